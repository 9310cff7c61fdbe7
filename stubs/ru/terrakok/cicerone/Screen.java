// Stand-in for Cicerone (ru.terrakok.cicerone), which Maven Central does not serve: only what this app calls.
package ru.terrakok.cicerone;

/**
 * A navigation target. Its key names the screen for navigators (fragment tags, back-stack names).
 */
public abstract class Screen {

    public String getScreenKey() {
        return getClass().getName();
    }
}
