// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.presenter;

/**
 * Scope of a bound presenter. The app only uses LOCAL: one presenter per delegate (fragment).
 */
public enum PresenterType {
    LOCAL
}
