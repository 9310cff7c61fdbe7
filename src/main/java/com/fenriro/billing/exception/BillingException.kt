/*
 * Defines a closed set of billing failures as singleton objects under one sealed RuntimeException,
 * each with a fixed message. Because the hierarchy is sealed, a when over BillingException can
 * cover every case without an else branch.
 */
package com.fenriro.billing.exception

/**
 * The message is passed to RuntimeException, so getMessage returns each subtype's fixed text.
 */
sealed class BillingException(message: String) : RuntimeException(message) {
    /**
     * As an object, each case is one shared instance. Its stack trace is filled once, when the
     * object is first initialized, not each time it is thrown.
     */
    object UserCanceled : BillingException(message = "User pressed back or canceled a dialog")


    object ServiceUnavailable : BillingException(message = "The network connection is down or Google Play is unavailable")

    object BillingUnavailable : BillingException(message = "This billing API version is not supported for the type requested")

    object ItemUnavailable : BillingException(message = "Requested SKU is not available for purchase")

    object DeveloperError : BillingException(message = "Invalid arguments provided to the API")

    object UnknownError : BillingException(message = "Fatal error during the API action")

    object ItemAlreadyOwned : BillingException(message = "Failure to purchase since item is already owned")

    object ItemNotOwned : BillingException(message = "Failure to consume since item is not owned")


    object ItemStillNotPurchased : BillingException(message = "Purchase is not purchased")

    object PurchaseIsAlreadyAcknowledged : BillingException(message = "Purchase is already acknowledged")


    /**
     * List of sku details is empty
     */
    object SkuDetailsListIsEmpty : BillingException(message = "Sku details list is empty")
}
