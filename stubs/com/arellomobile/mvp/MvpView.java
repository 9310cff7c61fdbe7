// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp;

/**
 * Marker for view interfaces that presenters drive through their view state.
 */
public interface MvpView {
}
