/*
 * Opens a web page in a WebView with JavaScript on; the title comes from the "title" extra and is
 * empty when that extra is absent.
 */
package com.alsavik.app.mvp.ui.activity

import android.annotation.SuppressLint
import app.ui.binding.WebViewBinding
import com.alsavik.app.base.BaseTitle2UI

/** Shows the page of the "url" extra under the title of the "title" extra. */
class WebActivity : BaseTitle2UI<WebViewBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        setTitleText(intent.getStringExtra("title") ?: "")
        mViewBinding.webView.settings.javaScriptEnabled = true
        // Without a url extra the view stays blank.
        intent.getStringExtra("url")?.let { mViewBinding.webView.loadUrl(it) }
    }
}
