/*
 * Hosts a web login page inside the activity's frame. initHeadView inflates the web layout into
 * flFragment and keeps its binding. initView then finds the source, fills the title bar, and
 * either shows a no-login message or loads the login page, with the progress bar following page
 * loads. onDestroy destroys the WebView and drops the binding.
 */
package com.weltatra.ztdh.app.read

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weltatra.ztdh.app.base.BaseActivity
import com.weltatra.ztdh.app.databinding.ActivitySourceLoginBinding
import com.weltatra.ztdh.app.databinding.FragmentWebViewLoginBinding
import java.net.URL

/**
 * Logs in to a book source: its login page in a WebView. Extras "type" ("bookSource") and "key"
 * (the source's url). The source is the reader's when the url matches; without a login url the
 * screen says there is nothing to log in to.
 */
class SourceLoginActivity : BaseActivity<ActivitySourceLoginBinding>() {

    /**
     * Null before initHeadView and after onDestroy; initView does nothing while it is null.
     */
    private var webBinding: FragmentWebViewLoginBinding? = null

    override fun initHeadView(savedInstanceState: Bundle?) {
        val binding = FragmentWebViewLoginBinding.inflate(LayoutInflater.from(this), mViewBinding.flFragment, false)
        mViewBinding.flFragment.addView(binding.root)
        webBinding = binding
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val binding = webBinding ?: return
        val key = intent.getStringExtra("key").orEmpty()
        // Only the source open in ReadBook counts, and only when its url equals the key; otherwise
        // source is null and the no-login path follows.
        val source = ReadBook.bookSource?.takeIf { it.bookSourceUrl == key }
        binding.titleBar.setTitle("\u767b\u5f55")
        // The key stands in when the name is empty or there is no source.
        binding.titleBar.setSubtitle(source?.bookSourceName?.ifEmpty { null } ?: key)
        val loginUrl = source?.loginUrl?.trim().orEmpty()
        if (loginUrl.isEmpty()) {
            binding.progressBar.gone()
            val message = "\u8be5\u4e66\u6e90\u6ca1\u6709\u767b\u5f55\u5730\u5740"
            toastOnUi(message)
            // The message is also written into the page, so the screen is not left blank.
            binding.webView.loadDataWithBaseURL(
                null, "<html><body><p style=\"padding:16px\">$message</p></body></html>", "text/html", "utf-8", null
            )
            return
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.gone()
            }
        }
        // The key is the base against which a relative login url is resolved.
        binding.webView.loadUrl(absoluteUrl(key, loginUrl))
    }

    // A relative login url is taken against the source's url.
    private fun absoluteUrl(base: String, url: String): String {
        // The scheme check ignores case, so an upper-case scheme also passes through unchanged.
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) return url
        return try {
            // A url starting with a slash keeps the base's scheme and host and replaces its path.
            URL(URL(base), url).toString()
        } catch (e: Exception) {
            // When either url cannot be parsed, the login url is loaded exactly as given.
            url
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the binding is cleared with it.
        webBinding?.webView?.destroy()
        webBinding = null
        super.onDestroy()
    }
}
