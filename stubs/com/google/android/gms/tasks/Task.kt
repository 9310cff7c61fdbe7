// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which Maven Central does not serve: only what this app calls.
package com.google.android.gms.tasks

/**
 * A task that is already complete when it is handed out, and never fails. It carries no result,
 * since no caller reads one.
 */
class Task<TResult> internal constructor() {

    /**
     * The task is complete, so the listener is called at once.
     */
    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        listener.onComplete(this)
        return this
    }

    /**
     * The task never fails, so the listener is never called.
     */
    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> = this
}
