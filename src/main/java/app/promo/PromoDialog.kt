/*
 * Shows a full-screen, non-cancelable dialog that promotes either the first configured ad from
 * AdManager or the item loaded from assets, under a header with the host app's own icon and label.
 * onCreate inflates the binding, sizes the window to the screen, picks a branch and wires the
 * buttons to the handler methods. In the configured branch, the action and more buttons go to the
 * ad package's store page through openStore. The binding lives in a lateinit field that exists
 * only after onCreate has run.
 */
package app.promo

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.WindowManager
import ads3.AdManager
import databinding.LibPromoDialogBinding
import com.bumptech.glide.Glide
import think.outside.the.box.AppClass
import think.outside.the.box.model.AdvertiseListItem

/**
 * Full-screen cross-promotion dialog showing either a configured ad or the bundled Qureka ad.
 */
class PromoDialog(context: Context, theme : Int) : Dialog(context,theme) {

    /**
     * This is set once in onCreate, and calling getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LibPromoDialogBinding

    /**
     * This reads the default display's size in pixels through the deprecated Display.getSize, and
     * onCreate calls it once for the width and once for the height.
     */
    fun getScreenSize(context: Context): Point {
        val size = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val display: Display = windowManager.defaultDisplay
        display.getSize(size)

        return size
    }

    fun getBinding(): LibPromoDialogBinding {
        return binding
    }

    /**
     * This returns the label the package manager shows for the package, and appName stays empty
     * when the package is not installed. A null packageName throws at the !! and is not caught.
     */
    fun getAppName(context: Context, packageName: String?): String {
        var appName = ""
        try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(packageName!!, PackageManager.GET_META_DATA)
            val applicationLabel = pm.getApplicationLabel(appInfo)
            appName = applicationLabel.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName
    }

    fun setBinding(binding: LibPromoDialogBinding) {
        this.binding = binding
    }

    fun openStore(value: String?) {

        try {
            // The activity is started from the application context, not from an activity, and that
            // is why FLAG_ACTIVITY_NEW_TASK is added.
            val appContext = AppClass.applicationContext()
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$value")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val appContext = AppClass.applicationContext()
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$value")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

    /**
     * This returns without doing anything when the item or its package name is null.
     */
    fun onRateClick(item: AdvertiseListItem?, view: View) {
        val packageName = item?.appPackageName ?: return
        openStore(packageName)
    }

    /**
     * This behaves the same as onDismissClick and only closes the dialog.
     */
    fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * This does the same as onRateClick, so both buttons lead to the ad's store page.
     */
    fun onMoreClick(item: AdvertiseListItem?, view: View) {
        val packageName = item?.appPackageName ?: return
        openStore(packageName)
    }

    fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * Unlike the close and dismiss handlers, this one opens the promo site (PromoSite) before
     * dismissing.
     */
    fun onSkipClick(view: View) {
        PromoSite.open()
        dismiss()
    }

    /**
     * This runs the same steps as onSkipClick: it opens the promo site, then dismisses.
     */
    fun onCancelClick(view: View) {
        PromoSite.open()
        dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before any getBinding call below, and setContentView can only
        // use it after inflation.
        setBinding(LibPromoDialogBinding.inflate(layoutInflater))
        setContentView(getBinding().root)

        // With cancel disabled, a back press or an outside touch does not close the dialog, so
        // only the button handlers dismiss it.
        setCancelable(false)
        val window = getWindow()
        // lp is null when there is no window, and changes to it take effect only after
        // setAttributes.
        val lp = window?.getAttributes()
        lp?.width = getScreenSize(getContext()).x
        lp?.height = getScreenSize(getContext()).y
        if (window != null) {
            window.setAttributes(lp)
        }

        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Both items are fetched up front, but defaultAd is used only in the else branch.
        val selectedAd = AdManager.getFirstAdvertiseItem()
        val defaultAd = AdManager.loadAdsListFromAssets()
        // Configured ad when custom ads are enabled, bundled Qureka ad otherwise
        if (AdManager.hasCustomAds() && selectedAd != null) {
            getBinding().actionButton.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        AdManager.getPrimaryColor()
                    )
                )
            )
            getBinding().actionButton.setTextColor(ColorStateList.valueOf(Color.parseColor(AdManager.getSecondaryColor())))
            // The header icon and name belong to the host app, that is the application context's
            // own package, not to the advertised app, and this holds in both branches.
            val icon: Drawable = AppClass.applicationContext().getPackageManager().getApplicationIcon(AppClass.applicationContext().getPackageName())
            getBinding().appIconView.setImageDrawable(icon)
            getBinding().appNameView.setText(
                getAppName(
                    AppClass.applicationContext(),
                    AppClass.applicationContext().getPackageName()
                )
            )
            // The configured logo and banner are passed to Glide as given. The bundled branch, by
            // contrast, prefixes them with the asset-folder URL.
            Glide.with(AppClass.applicationContext()).load(selectedAd.appLogo).into(getBinding().iconView)
            Glide.with(AppClass.applicationContext()).load(selectedAd.appBanner).into(getBinding().bannerView)
            getBinding().titleView.setText(selectedAd.appName)
            getBinding().descriptionView.setText(selectedAd.appShortDescription)
            getBinding().closeButton.setOnClickListener(
                { view ->
                    run {
                        onCloseClick(view)
                    }
                }
            )
            // selectedAd is a local val, so it stays smart-cast to non-null inside these
            // listeners.
            getBinding().actionButton.setOnClickListener(
                { view -> onRateClick(selectedAd, view) }
            )
            getBinding().moreButton.setOnClickListener(
                { view -> onMoreClick(selectedAd, view) }
            )
        } else {
            getBinding().actionButton.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        AdManager.getPrimaryColor()
                    )
                )
            )
            getBinding().actionButton.setTextColor(ColorStateList.valueOf(Color.parseColor(AdManager.getSecondaryColor())))

            val icon: Drawable = AppClass.applicationContext().getPackageManager().getApplicationIcon(AppClass.applicationContext().getPackageName())
            getBinding().appIconView.setImageDrawable(icon)
            getBinding().appNameView.setText(
                getAppName(
                    AppClass.applicationContext(),
                    AppClass.applicationContext().getPackageName()
                )
            )
            // The bundled branch builds the same asset-folder URLs as NativeAdViews for the logo
            // and banner.
            Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appLogo).into(getBinding().iconView)
            Glide.with(AppClass.applicationContext()).load("file:///android_asset/" + defaultAd.appBanner).into(getBinding().bannerView)
            getBinding().titleView.setText(defaultAd.appName)
            getBinding().descriptionView.setText(defaultAd.appShortDecription)
            getBinding().closeButton.setOnClickListener(
                { view -> onDismissClick(view) }
            )
            // In the bundled branch, no button opens the store. These buttons only dismiss, and
            // skip and cancel also open the promo site.
            getBinding().actionButton.setOnClickListener(
                { view -> onSkipClick(view) }
            )
            getBinding().moreButton.setOnClickListener(
                { view ->
                    run {
                        onCancelClick(view)
                    }
                }
            )
        }
    }
}
