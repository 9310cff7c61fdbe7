// Stand-in for Moxy (com.arellomobile.mvp), which Maven Central does not serve: only what this app calls.
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a presenter that has a view state. The pairing itself is listed in MoxyReflector.
 */
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
