/*
 * Lets code obtain RxJava schedulers through an interface, so another implementation can supply
 * them.
 */
package com.fenriro.beauty.domain.scheduler

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun io(): Scheduler
    fun computation(): Scheduler
    fun newThread(): Scheduler
    fun single(): Scheduler
    fun main(): Scheduler
}
