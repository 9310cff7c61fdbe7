/*
 * Maps each request straight to the standard RxJava scheduler of the same name; the empty @Inject
 * constructor lets the injector build it.
 */
package com.fenriro.beauty.domain.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulersProviderImpl @Inject constructor() : SchedulersProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun newThread(): Scheduler = Schedulers.newThread()

    override fun single(): Scheduler = Schedulers.single()

    /**
     * Work observed here runs on the Android UI thread, where view updates must happen.
     */
    override fun main(): Scheduler = AndroidSchedulers.mainThread()
}
