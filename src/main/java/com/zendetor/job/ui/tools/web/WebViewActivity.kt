/*
 * Shows a full-screen WebView on the URL passed in the intent, and uses the optional title extra
 * as the activity title. skipTo builds and starts that intent from any context.
 */
package com.zendetor.job.ui.tools.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        // This throws if the activity starts without a url extra, so launch it through skipTo.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")!!) })
    }

    companion object {
        /**
         * When showTitle is false, the title extra is null, so onCreate assigns a null title.
         */
        fun skipTo(context: Context, url: String, title: String, showTitle: Boolean) = context.startActivity(
            Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", if (showTitle) title else null)
        )
    }
}
