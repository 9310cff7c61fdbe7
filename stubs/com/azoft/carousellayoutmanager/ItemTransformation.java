// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), which Maven Central does not serve: only what this app calls.
package com.azoft.carousellayoutmanager;

/**
 * Scale and translation that {@link CarouselLayoutManager} applies to one child after laying it out.
 */
public class ItemTransformation {
    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
