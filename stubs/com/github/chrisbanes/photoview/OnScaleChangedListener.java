// Stand-in for PhotoView (com.github.chrisbanes.photoview), which Maven Central does not serve: only what this app calls.
package com.github.chrisbanes.photoview;

/**
 * Told each time a pinch or double tap changes the zoom of a {@link PhotoView}.
 */
public interface OnScaleChangedListener {
    /**
     * @param scaleFactor factor applied by this step (new scale / old scale)
     * @param focusX      x of the zoom focus, in view coordinates
     * @param focusY      y of the zoom focus, in view coordinates
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
