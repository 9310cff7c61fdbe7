/*
 * Defines an unchecked exception whose only state is a caller-given message.
 */
package com.fenriro.beauty.domain.exception

class NotEnoughSpaceException(message: String) : RuntimeException(message)
