/*
 * A fixed set of tutorial actions as singleton objects, each with a constant actionName string.
 */
package com.fenriro.beauty.domain.entity

sealed class TutorialAction(val actionName: String) {
    object Close : TutorialAction("Close")

    object Back : TutorialAction("System Back")

    object TakeFirstPhoto : TutorialAction("Take First Photo")

    object GotIt : TutorialAction("Ok")
}
