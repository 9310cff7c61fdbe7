package com.fenriro.beauty.domain.entity

/**
 * Sealed, so a when over it can cover all four objects without an else branch.
 */
sealed class PopupCloseAction(val actionName: String) {

    /**
     * Pressing the close button of the popup
     */
    object CloseButton : PopupCloseAction("Close")

    /**
     * Pressing the button on the phone to return to the previous state
     */
    object BackButton : PopupCloseAction("Phone Button")

    /**
     * Touching outside the area of the popup
     */
    object EmptySpace : PopupCloseAction("Empty Space")

    /**
     * Closing when press Try button
     */
    object SuccessButton : PopupCloseAction("Try")
}
