/*
 * Reports ReactiveNetwork ping errors by printing the exception's stack trace, ignoring the
 * message text.
 */
package com.fenriro.beauty.data.source.system.network

import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.error.ErrorHandler

object StackTraceErrorHandler : ErrorHandler {
    override fun handleError(e: Exception, message: String) = e.printStackTrace()
}
