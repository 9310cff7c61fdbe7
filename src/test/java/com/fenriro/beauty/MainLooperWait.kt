package com.fenriro.beauty

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Waits, at most [seconds], for the Single's value while the main looper runs (the app's chains
 * end on it), as AppStart drives the app; fails on the Single's error or when no value comes.
 */
fun <T : Any> Single<T>.awaitOnMainLooper(seconds: Long = 10): T {
    val observer = test()
    val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
    while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
    observer.assertNoErrors()
    assertEquals("a value within $seconds s", 1, observer.valueCount())
    return observer.values().single()
}

fun Completable.awaitOnMainLooper(seconds: Long = 10) {
    toSingleDefault(Unit).awaitOnMainLooper(seconds)
}
