/*
 * Defines an unchecked exception that is raised without a message or cause.
 */
package com.fenriro.beauty.domain.exception

class SubscriptionNotFoundException : RuntimeException()
