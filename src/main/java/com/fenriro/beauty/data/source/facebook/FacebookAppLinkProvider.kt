/*
 * Supplies the URI of an app link as one asynchronous result.
 */
package com.fenriro.beauty.data.source.facebook

import android.net.Uri
import io.reactivex.Single

interface FacebookAppLinkProvider {

    fun getAppLinkUri(): Single<Uri>
}
