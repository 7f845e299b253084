/*
 * Plays a six-step intro of animation assets, then hands off to the main screen. `slideIndex`
 * picks which asset plays. The user can move forward by tapping the animation or Next, or the
 * slide advances by itself shortly after each animation ends. Skip, or moving past slide 6, starts
 * `showAd`. Its close callback records `AppStart`, opens `MainToolActivity` (and
 * `LanguageActivity` the first time), and finishes. `cleanupOnDestroy` decides whether `onDestroy`
 * calls `VpnConnector.stopVpn`; the close callback clears it so the normal hand-off skips that
 * call.
 */
package gps.maplocator.routeplanner.ui

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.binding.IntroV3Binding
import app.mapmenu.MapMenuActivity
import app.vpn.VpnConnector
import gps.maplocator.routeplanner.ui.introduction.MainToolActivity
import ads.AdUtils
import prefs.PreferenceStore
import think.outside.the.box.callback.AdsCallback

class IntroActivity : MapMenuActivity() {

    private var binding: IntroV3Binding? = null
    /**
     * Set true when an animation ends and reset by `nextSlide`. Example: an animation ends, the
     * 100 ms check is posted, and the user taps within that time; `nextSlide` resets the flag, so
     * the check finds false and does not skip a second slide.
     */
    private var animationFinished = false
    /**
     * Set once by `showAd` and never reset, so any auto-advance check that runs after the ad flow
     * starts does nothing.
     */
    private var adRequested = false
    /**
     * Ranges from 1 to 6.
     */
    private var slideIndex = 1

    private var cleanupOnDestroy = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroV3Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // `stopVpn` is called here only when `isPurchase` returns false.
        if (!AdUtils.isPurchase())
            VpnConnector.stopVpn()
        binding?.relPrevious?.visibility = View.GONE
        showSlide()

        binding?.animationView?.setOnClickListener(::onAnimationTap)
        binding?.animationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                animationFinished = true
                // Move on to the next slide shortly after the animation ends, unless the ad flow has started
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    if (animationFinished && !adRequested) nextSlide()
                }, 100)
            }
        })
        binding?.relNext?.setOnClickListener(::onNextClick)
        binding?.linSkip?.setOnClickListener(::onSkipClick)
        binding?.relPrevious?.setOnClickListener(::onRestartClick)
    }

    private fun onAnimationTap(view: View) {
        nextSlide()
    }

    private fun onNextClick(view: View) {
        nextSlide()
    }

    private fun onSkipClick(view: View) {
        showAd()
    }

    private fun onRestartClick(view: View) {
        // Jumps back to the first slide from any slide.
        slideIndex = 1
        showSlide()
    }

    fun showSlide() {
        // Assets are offset by one, so `slideIndex` 3 plays `slide4.json`; a value outside 1–6
        // replays whatever asset is already loaded.
        when (slideIndex) {
            1 -> binding?.animationView?.setAnimation("slide2.json")
            2 -> binding?.animationView?.setAnimation("slide3.json")
            3 -> binding?.animationView?.setAnimation("slide4.json")
            4 -> binding?.animationView?.setAnimation("slide5.json")
            5 -> binding?.animationView?.setAnimation("slide6.json")
            6 -> binding?.animationView?.setAnimation("slide7.json")
        }
        // Plays each asset once so that `onAnimationEnd` fires and drives the auto-advance.
        binding?.animationView?.repeatCount = 0
        binding?.animationView?.playAnimation()
    }

    fun nextSlide() {
        animationFinished = false
        // On slide 6 the index is not incremented; the ad flow starts instead.
        if (slideIndex == 6) {
            showAd()
        } else {
            binding?.relPrevious?.visibility = View.VISIBLE
            slideIndex++
            showSlide()
        }
    }

    fun showAd() {
        // Set before the ad is requested so a pending delayed check cannot call `nextSlide` while
        // the ad is showing.
        adRequested = true
        AdUtils.showInterstitialAd(this, false, object : AdsCallback {
            override fun onClose(adShown: Boolean) {
                // Cleared so the `onDestroy` that follows `finish()` skips `stopVpn`.
                setCleanupOnDestroy(false)

                PreferenceStore(this@IntroActivity).putBoolean("AppStart", true)
                val mainIntent = Intent(this@IntroActivity, MainToolActivity::class.java)
                startActivity(mainIntent)

                // The language picker is shown only once
                if (!PreferenceStore(this@IntroActivity).getBoolean("Lang")) {
                    val languageIntent = Intent(this@IntroActivity, LanguageActivity::class.java)
                    // Started after `MainToolActivity`, so it opens on top of it.
                    startActivity(languageIntent)
                    PreferenceStore(this@IntroActivity).putBoolean("Lang", true)
                }
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Still true if the activity is destroyed before the ad closes.
        if (cleanupOnDestroy) {
            VpnConnector.stopVpn()
        }
        super.onDestroy()
    }

    fun setAnimationFinished(finished: Boolean) {
        animationFinished = finished
    }

    fun isAnimationFinished(): Boolean = animationFinished

    fun isAdRequested(): Boolean = adRequested

    fun setCleanupOnDestroy(cleanup: Boolean) {
        cleanupOnDestroy = cleanup
    }
}
