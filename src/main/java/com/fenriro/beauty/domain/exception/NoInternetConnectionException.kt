/*
 * Defines an unchecked exception whose only state is a caller-given message.
 */
package com.fenriro.beauty.domain.exception

class NoInternetConnectionException(message: String) : RuntimeException(message)
