/*
 * Detects screenshots by watching MediaStore's external image collection and emitting `Unit` for
 * each change whose file path contains "screenshots". `observeScreenShot` registers a
 * `ContentObserver` when subscribed and unregisters it on disposal. `isScreenshotUri` queries the
 * changed row to classify it.
 */
package com.fenriro.beauty.data.source.system.display

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.Locale
import javax.inject.Inject

class DisplayManagerImpl @Inject constructor(
    private val appContext: Context
) : DisplayManager {

    override fun observeScreenShot(): Observable<Unit> = Observable.create { emitter ->
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                if (uri != null && isScreenshotUri(uri)) {
                    emitter.onNext(Unit)
                }
            }
        }
        // Passing true also delivers changes for individual image URIs under the collection, which
        // is what carries the specific row to inspect.
        appContext.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )

        // Unregistering on disposal stops notifications once the subscriber is gone; without it
        // the observer would outlive the stream.
        emitter.setDisposable(Disposables.fromRunnable {
            appContext.contentResolver.unregisterContentObserver(observer)
        })
    }

    private fun isScreenshotUri(uri: Uri): Boolean {
        // URIs outside the external images collection are rejected before any query is made.
        return if (uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) {
            try {
            // A null cursor from the query falls through to false.
            appContext.contentResolver.query(
                uri,
                arrayOf(
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA
                ),
                null,
                null,
                null
            )?.run {
                try {
                    if (moveToFirst()) {
                        val data = getString(getColumnIndex(MediaStore.Images.Media.DATA))
                        // The match ignores case, so a path such as
                        // ".../Pictures/Screenshots/a.png" counts. A null path throws here and is
                        // caught below as false.
                        data.lowercase(Locale.getDefault()).contains("screenshots")
                    } else false
                } catch (se: SecurityException) {
                    // A denied read while the cursor is being read is also treated as a
                    // screenshot.
                    true
                } catch (th: Throwable) {
                    false
                } finally {
                    // The cursor is closed on every path, including caught exceptions.
                    close()
                }
            } ?: false
            } catch (se: SecurityException) {
                // Without read access the query itself fails, so the change is assumed to be a
                // screenshot.
                true
            }
        } else {
            false
        }
    }
}
