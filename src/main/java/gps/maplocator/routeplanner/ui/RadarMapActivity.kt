/*
 * Shows a wind map from an embedded web page inside a WebView, with a banner ad and a back
 * toolbar. onCreate sets up the layout, ad and toolbar, then calls loadWindyMap once with zoom 1.
 * loadWindyMap assembles the embed URL and enables JavaScript. It then installs a WebViewClient
 * that keeps navigation inside the view, shows the progress bar while a page loads, and switches
 * on the inherited radar flag when it is off. Only then does it start the load.
 */
package gps.maplocator.routeplanner.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.RadarMapActivityBinding
import app.mapmenu.MapMenuActivity
import ads.AdUtils
import gps.maplocator.routeplanner.R

class RadarMapActivity : MapMenuActivity() {

    private var binding: RadarMapActivityBinding? = null
    /**
     * Holds the URL most recently built by loadWindyMap; it is assigned before the client is
     * installed.
     */
    private var currentUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Template view binding initialization
        binding = RadarMapActivityBinding.inflate(layoutInflater)
        // The !! asserts that the inflate above produced a binding.
        setContentView(binding?.root!!)

        AdUtils.setupBannerContainer(this, binding?.adContainerBanner!!)

        // Toolbar implementation
        val toolbar = binding?.layoutToolBar
        toolbar?.txtTitle?.text = "Radar Map"
        toolbar?.toolBarIcon?.visibility = View.VISIBLE
        toolbar?.toolBarIcon?.setImageResource(R.drawable.angle_left)
        toolbar?.toolBarIcon?.setOnClickListener { binding -> goBack(binding) }

        // The argument is appended as the zoom query value, so 1 produces zoom=1 in the URL.
        loadWindyMap(1)
    }

    fun goBack(view: View){
        onBackPressed()
    }

    private fun loadWindyMap(zoom: Int) {
        // Parameters are appended in a fixed order. Only zoom changes with the argument; every
        // other value is literal text here.
        val url = StringBuilder()
            .append("https://embed.windy.com/embed2.html?")
            .append("lat=").append("")
            .append("&lon=").append("")
            .append("&zoom=").append(zoom)
            .append("&level=surface&overlay=wind&menu=&message=&marker=&calendar=&pressure=")
            .append("&type=map&location=coordinates&detail=&detailLat=").append("")
            .append("&detailLon=").append("")
            .append("&metricWind=default&metricTemp=default")
            .toString()

        val webView = binding?.webView
        // JavaScript is turned on before loadUrl so the page's scripts run from the very first
        // load.
        webView?.settings?.javaScriptEnabled = true
        webView?.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        webView?.isNestedScrollingEnabled = true

        currentUrl = url
        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Loading the URL in the same view and returning true keeps link navigation inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding?.progressBar?.visibility = View.GONE
                // Calls setRadarEnabled(true) only when isRadarEnabled() returns false, so later
                // page finishes leave the flag as it is.
                if (!isRadarEnabled()) setRadarEnabled(true)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar is shown at each page start and hidden in onPageFinished, so it
                // tracks the most recent load.
                binding?.progressBar?.visibility = View.VISIBLE
            }

            // Load errors are ignored
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
            }
        }

        // The load starts only after the client is attached, so this first page already triggers
        // its callbacks.
        webView?.loadUrl(url)
    }

}
