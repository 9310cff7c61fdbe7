/*
 * Shows a web page in an embedded WebView that has a back button. The URL goes from newInstance
 * through the arguments bundle into WebPagePresenter, which later calls showWebPage to load it.
 */
package com.fenriro.beauty.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.fenriro.beauty.App
import com.fenriro.beauty.R
import com.fenriro.beauty.presentation.presenter.WebPagePresenter
import com.fenriro.beauty.presentation.view.WebPageView
import com.fenriro.beauty.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_web_page.*

class WebPageFragment : BaseFragment(), WebPageView {

    override val layoutRes: Int = R.layout.fragment_web_page

    companion object {
        fun newInstance(url: String) = WebPageFragment().apply {
            val bundle = Bundle()
            bundle.putString("WEB_PAGE_URL", url)
            arguments = bundle
        }
    }

    @InjectPresenter
    override lateinit var presenter: WebPagePresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to another app.
        webView.webViewClient = WebViewClient()
        backButton.setOnSingleClickListener {
            presenter.onBackClick()
        }
    }

    @ProvidePresenter
    fun providePresenter(): WebPagePresenter {
        return App.appComponent.provideWebPagePresenter().apply {
            // Both non-null assertions throw if the fragment was built without newInstance, or if
            // the key does not match the one written there.
            url =
                arguments!!.getString("WEB_PAGE_URL")!!
        }
    }

    override fun showWebPage(url: String) {
        webView.loadUrl(url)
    }
}
