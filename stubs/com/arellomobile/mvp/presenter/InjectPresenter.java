// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a presenter field. The binding itself is done by the PresenterBinder listed in MoxyReflector.
 */
@Target(ElementType.FIELD)
public @interface InjectPresenter {
}
