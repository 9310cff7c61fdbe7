package com.fenriro.beauty.data.source.facebook

import android.content.Context
import android.net.Uri
import com.facebook.applinks.AppLinkData
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class FacebookAppLinkProviderImpl @Inject constructor(
    private val context: Context
) : FacebookAppLinkProvider {

    /**
     * Nothing runs until subscription; each subscriber starts its own fetch.
     */
    override fun getAppLinkUri() = Single.create<Uri> { emitter ->
        AppLinkData.fetchDeferredAppLinkData(context, DeferredAppLinkHandler(emitter))
    }

    private class DeferredAppLinkHandler(
        private val emitter: SingleEmitter<Uri>
    ) : AppLinkData.CompletionHandler {

        /**
         * Only a non-null link with a non-null target URI reaches the emitter as a success;
         * otherwise the Single ends with NoSuchElementException.
         */
        override fun onDeferredAppLinkDataFetched(data: AppLinkData?) {
            data?.targetUri?.let { uri ->
                emitter.onSuccess(uri)
            } ?: emitter.onError(NoSuchElementException("No deferred app link"))
        }
    }
}
