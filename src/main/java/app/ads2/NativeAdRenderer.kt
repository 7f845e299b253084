package app.ads2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Puts a loaded AdMob native ad into a container: headline, body (card and small) and the tinted call to action. */
class NativeAdRenderer(private val context: Context) {

    fun renderCard(ad: NativeAd?, primaryHex: String, secondaryHex: String, container: ViewGroup) =
        render(ad, primaryHex, secondaryHex, container, true)

    fun renderSmall(ad: NativeAd?, primaryHex: String, secondaryHex: String, container: ViewGroup) =
        render(ad, primaryHex, secondaryHex, container, true)

    fun renderBanner(ad: NativeAd?, primaryHex: String, secondaryHex: String, container: ViewGroup) =
        render(ad, primaryHex, secondaryHex, container, false)

    private fun render(ad: NativeAd?, primaryHex: String, secondaryHex: String, container: ViewGroup, withBody: Boolean) {
        if (ad == null) return
        val adView = NativeAdView(context)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val headline = TextView(context)
        headline.text = ad.headline
        column.addView(headline)
        adView.headlineView = headline
        if (withBody) {
            val body = TextView(context)
            body.text = ad.body
            column.addView(body)
            adView.bodyView = body
        }
        val action = Button(context)
        action.text = ad.callToAction
        action.backgroundTintList = ColorStateList.valueOf(Color.parseColor(primaryHex))
        action.setTextColor(Color.parseColor(secondaryHex))
        column.addView(action)
        adView.callToActionView = action
        adView.addView(column)
        adView.setNativeAd(ad)
        container.removeAllViews()
        container.addView(adView)
    }
}
