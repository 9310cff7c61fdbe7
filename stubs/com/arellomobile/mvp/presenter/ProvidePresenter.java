// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the method that creates a presenter; the binder's providePresenter calls it.
 */
@Target(ElementType.METHOD)
public @interface ProvidePresenter {
}
