/*
 * Lists the three referral trial states as plain constants with no attached data.
 */
package com.fenriro.beauty.domain.entity

enum class ReferralTrialStatus {
    NOT_USED,

    ACTIVE,

    NOT_ACTIVE
}
