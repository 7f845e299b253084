/*
 * Loads and shows one Audience Network interstitial, kept in a static field, and reports the
 * outcome through a static AdsCallback. The constructor starts a load. showInterstitial then does
 * one of three things: it shows a ready ad, waits on the running load behind a progress dialog, or
 * starts a fresh load when there is no ad or the last load failed. loadInterstitial's listener
 * sets adFailed and passes load results to an optional ResultCallback. After each dismissal it
 * starts the next load, so an ad can be ready for the following call.
 */
package ads;

import ads3.AdManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.util.DialogHelper;
import app.util.Logger;

import think.outside.the.box.callback.AdsCallback;

public class InterstitialAdManager {

    /**
     * Shared by every instance and replaced by each loadInterstitial call, so isAdLoaded reads
     * false while a new load runs.
     */
    public static InterstitialAd interstitialAd;
    public static String logTag = "FBInterstitialAd";
    /**
     * Gets onClose(true) when no ad is shown (timeout, failure or giving up) and onClose(false)
     * after a shown ad is dismissed. Every path clears it after reporting, so the same callback is
     * not called twice.
     */
    public static AdsCallback callback;

    public Dialog dialog;

    public CountDownTimer timer = null;

    /**
     * Set by the listener's onError and reset at the start of each load. showInterstitial uses it
     * to tell a failed load from one still running.
     */
    public boolean adFailed = false;
    /**
     * Counts 800 ms polls. Polling gives up when the load fails, or on the 32nd run, about
     * 32 × 800 ms = 25.6 s after the start.
     */
    public int retryCount = 0;


    /**
     * Starts the first load at once, so an ad may already be ready when showInterstitial is first
     * called.
     */
    public InterstitialAdManager(Context context) {
        loadInterstitial(context, null);
    }

    /**
     * Runs when a load started by showInterstitial's last branch finishes. close[0] is shared with
     * the timeout runnable, so only the first of the two to run reports to the caller. A load that
     * finishes after the timeout only dismisses the dialog and returns.
     */
    private void closeAndShow(Activity activity, boolean[] close, Handler handler, boolean show) {
        if(!activity.isFinishing()) {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
        if (close[0]) {
            // Removes the pending timeout runnable so it cannot report as well.
            handler.removeCallbacksAndMessages(null);
            close[0] = false;
        } else {
            return;
        }
        // show is the load result; when the load failed, the caller is released with onClose(true)
        // instead.
        if(show) {
            interstitialAd.show();
        }else{
            if (callback != null) {
                callback.onClose(true);
                callback = null;
            }
        }
    }

    public void showInterstitial(final Activity activity, AdsCallback callback) {
        // The parameter goes into the static field so that listeners and runnables created in
        // other calls can report to it.
        InterstitialAdManager.callback = callback;

        // A ready ad is shown at once, a load still running is waited on, and a missing or failed
        // ad leads to a fresh load.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else if (interstitialAd != null && !adFailed) {
            this.dialog = DialogHelper.INSTANCE.showProgressDialog(activity);
            AdManager adManager = AdManager.INSTANCE;
            // Delays above one second use a timer that checks the ad about once a second and gives
            // up when the delay ends. Shorter delays poll on a handler instead.
            if (adManager.getAdDelayMillis() > 1000) {
                // start count down to wait loading ads
                timer = new CountDownTimer(adManager.getAdDelayMillis(), 1000) {
                    // Reached only when no tick found the ad ready, because a tick that shows the
                    // ad cancels the timer first. With a 3000 ms delay, for example, the ad has
                    // about three seconds to load before the caller gets onClose(true). No new
                    // load is started here.
                    public void onFinish() {
                        if(!activity.isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        if (InterstitialAdManager.callback != null) {
                            InterstitialAdManager.callback.onClose(true);
                            InterstitialAdManager.callback = null;
                        }
                    }

                    public void onTick(long millisUntilFinished) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            // Cancelling first keeps onFinish from also reporting a close after
                            // the ad is shown.
                            timer.cancel();
                            if(!activity.isFinishing()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            interstitialAd.show();
                        }
                    }
                };
                timer.start();
            } else {
                // wait until load complete
                retryCount = 0;
                // The retry count is the only time limit here; polling stops as soon as the load
                // succeeds or adFailed turns true.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            if(!activity.isFinishing()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            interstitialAd.show();
                        } else if (retryCount > 30 || adFailed) {
                            // Giving up, after the retries run out or the load fails, releases the
                            // caller with onClose(true) and drops the dialog.
                            if (InterstitialAdManager.callback != null) {
                                InterstitialAdManager.callback.onClose(true);
                                InterstitialAdManager.callback = null;
                            }
                            if(!activity.isFinishing()) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            // Starts a fresh load after giving up, so a later call may find an ad
                            // ready.
                            loadInterstitial(activity, null);
                        } else {
                            retryCount++;
                            handler.postDelayed(this, 800);
                        }
                    }
                };
                handler.postDelayed(runnable, 800);
            }
        } else {
            // show progress dialog during load ads
            this.dialog = DialogHelper.INSTANCE.showProgressDialog(activity);

            // A one-element array lets the timeout runnable and the load lambda share and clear
            // the same flag.
            final boolean[] close = {true};

            Handler handler = new Handler(Looper.getMainLooper());
            AdManager adManager = AdManager.INSTANCE;
            // Only delays above one second get a timeout; otherwise the dialog stays until the
            // load reports success or failure.
            if (adManager.getAdDelayMillis() > 1000) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!activity.isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        // Clearing the flag means a later load result only dismisses the dialog
                        // and does not show the ad.
                        if (close[0]) {
                            close[0] = false;
                            if (InterstitialAdManager.callback != null) {
                                InterstitialAdManager.callback.onClose(true);
                                InterstitialAdManager.callback = null;
                            }
                        }
                    }
                }, adManager.getAdDelayMillis());
            }

            // The ResultCallback gets true on load and false on error. closeAndShow turns that
            // into showing the ad or calling onClose(true).
            this.loadInterstitial(activity, showAd -> closeAndShow(activity, close, handler, showAd));
        }
    }

    /**
     * Replaces the static ad with a new one and attaches a listener. The optional resultCallback
     * is told the outcome and may be null when nothing waits for it.
     */
    public final void loadInterstitial(final Context context, ResultCallback resultCallback) {
        // Reset before loading, so showInterstitial treats the new ad as still loading rather than
        // failed.
        adFailed = false;
        interstitialAd = new InterstitialAd(context, AdManager.INSTANCE.getFacebookInterId());
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Logger.error(logTag, "Interstitial ad dismissed.");
                // onClose(false) marks that the ad was really shown, unlike the true passed on
                // every give-up path.
                if (InterstitialAdManager.callback != null) {
                    InterstitialAdManager.callback.onClose(false);
                    InterstitialAdManager.callback = null;
                }
                // Starts the next load after each dismissal, with no resultCallback, so an ad may
                // be ready for the next showInterstitial call.
                loadInterstitial(context, null);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                adFailed = true;
                // adFailed, set just above, ends the 800 ms poll and sends the next
                // showInterstitial call to the fresh-load branch.
                Logger.error(logTag, "Interstitial ad failed to load: "
                        + adError.getErrorMessage());
                if (resultCallback != null) {
                    resultCallback.onResult(false);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Logger.debug(logTag, "Interstitial ad is loaded and ready to be displayed!");
                if (resultCallback != null) {
                    resultCallback.onResult(true);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // load a new interstitial ad

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Single-method callback told whether a load succeeded; showInterstitial passes it as a
     * lambda.
     */
    public interface ResultCallback {
        void onResult(boolean result);
    }
}
