/*
 * Builds and shows dialogs over an Activity: a non-cancelable progress spinner, an install or
 * update prompt that opens the Play Store page of a package, and a privacy-policy list.
 * showInstallRequired and showUpdateDialog only pass fixed texts and a required flag to
 * showInstallDialog. That flag decides whether the remind-later link shows, whether the install
 * button closes the dialog and whether back presses count toward finishing the activity. The
 * privacy dialog takes its button colors from AdManager color strings.
 */
package app.util

import ads3.AdManager
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.LayoutIds
import app.res2.ViewIds
import databinding.InstallDialogBinding
import kotlin.jvm.internal.Ref

object DialogHelper {
    /**
     * Returns the dialog even when it was not shown, so the caller always has an instance to
     * dismiss later.
     */
    fun showProgressDialog(context: Activity): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(LayoutIds.lib_dialog_progress)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        try {
            // A finishing activity gets no dialog shown. Any exception from show is only passed to
            // Logger, which prints it only in debug or template mode.
            if (!context.isFinishing) dialog.show()
        } catch (e: Exception) {
            Logger.printException(e)
        }
        return dialog
    }

    fun showInstallDialog(
        activity: Activity,
        title: String,
        subtitle: String,
        btntitle: String,
        isRequiredInstall: Boolean,
        packagename: String
    ): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = InstallDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.headTitle.text = title
        binding.headSubTitle.text = subtitle
        binding.btnInstall.text = btntitle
        // Both branches make the dialog non-cancelable, so the flag here only switches the
        // remind-later link.
        if (isRequiredInstall) {
            dialog.setCancelable(false)
            binding.tvRemindlater.visibility = View.GONE
        } else {
            dialog.setCancelable(false)
            binding.tvRemindlater.visibility = View.VISIBLE
        }
        binding.btnInstall.setOnClickListener {
            openStore(
                isRequiredInstall,
                dialog,
                packagename,
                activity,
                it
            )
        }
        binding.tvRemindlater.setOnClickListener { hideDialog(dialog, it) }
        dialog.show()
        // A required install gets a key listener so that repeated back presses can finish the
        // activity, since this dialog cannot be cancelled and has no remind-later link.
        if (isRequiredInstall) {
            // IntRef gives the listener and the delayed reset one shared mutable counter, and each
            // dialog gets its own.
            val backPressCount = Ref.IntRef()
            dialog.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent? ->
                onBackKey(
                    backPressCount,
                    activity,
                    dialogInterface,
                    keyCode,
                    event
                )
            }
        }
        return dialog
    }

    /**
     * Required prompt with fixed English texts. The dialog it creates is not returned.
     */
    fun showInstallRequired(
        activity: Activity,
        packagename: String
    ) {
        showInstallDialog(
            activity,
            "Install New App",
            "We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.",
            "Install Now",
            true,
            packagename
        )
    }

    /**
     * Counts back-key events. While the count is below 3, each event increments it, shows a toast
     * and queues a reset to 0 after 4000 ms. An event that finds the count at 3 dismisses the
     * dialog and finishes the activity. Example: four events step the count 0→1→2→3, and the
     * fourth finishes the activity. The reset queued by the first event clears the count, so all
     * four must fall within 4 seconds of it. Every path returns false, so no event is consumed
     * here.
     */
    private fun onBackKey(
        backPressCount: Ref.IntRef,
        activity: Activity,
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressCount.element == 3) {
                dialogInterface.dismiss()
                activity.finish()
            } else {
                backPressCount.element++
                Toast.makeText(
                    activity,
                    "Please click BACK again to exit",
                    Toast.LENGTH_SHORT
                ).show()
                Handler(
                    Looper.getMainLooper()
                ).postDelayed(
                    { resetBackPressCount(backPressCount) },
                    4000
                )
            }
            return false
        }
        return false
    }

    private fun resetBackPressCount(backPressCount: Ref.IntRef) {
        backPressCount.element = 0
    }


    /**
     * A required install keeps the dialog open behind the store page, so it is still there when
     * the user returns; an optional one closes first. If no activity can handle the view intent,
     * ActivityNotFoundException is caught and nothing further happens.
     */
    private fun openStore(
        isRequiredInstall: Boolean,
        dialog: Dialog,
        packagename: String,
        activity: Activity,
        view: View?
    ) {
        if (!isRequiredInstall) dialog.dismiss()
        try {
            val goToMarket = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + packagename
                )
            )
            activity.startActivity(goToMarket)
        } catch (anf: ActivityNotFoundException) {
        }
    }

    private fun hideDialog(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * The !! on context throws before any dialog is built when context is null. The RecyclerView
     * then gets a vertical LinearLayoutManager and one row per policy string.
     */
    fun showPrivacyPolicy(context: Activity?, policies: Array<String>) {
        //Creating a Dialog:
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setDimAmount(0.7f)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(LayoutIds.lib_privacy_dialog)
        //Finding Children by their unique ids:
        val policiesRecyclerView =
            dialog.findViewById<RecyclerView>(ViewIds.policiesRecyclerView)
        policiesRecyclerView.setLayoutManager(LinearLayoutManager(context))
        val adapter = PolicyAdapter(policies)
        policiesRecyclerView.setAdapter(adapter)
        val acceptButton = dialog.findViewById<RelativeLayout>(ViewIds.acceptButton)
        acceptButton.setOnClickListener { v: View? -> hideDialogOnClick(dialog, v) }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // AdManager must supply valid color strings before this dialog is shown.
        dialog.findViewById<RelativeLayout>(ViewIds.acceptButton).setBackgroundTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    AdManager.getPrimaryColor()
                )
            )
        )
        dialog.findViewById<TextView>(ViewIds.txtBtn).setTextColor(
            Color.parseColor(
                AdManager.getSecondaryColor()
            )
        )
        //show the dialog
        dialog.show()
    }
    private fun hideDialogOnClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * Adapter over a fixed array, with one row per string, bound by position into the row's
     * tv_item TextView.
     */
    class PolicyAdapter(var policies: Array<String>) :
        RecyclerView.Adapter<PolicyAdapter.PolicyViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
            // Inflate the layout of a single item in the RecyclerView
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.lib_row_item_privacy_policy, parent, false)
            return PolicyViewHolder(view)
        }

        override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
            // Bind the data to the TextView
            holder.textView.text = policies[position]
        }

        override fun getItemCount(): Int {
            return policies.size
        }

        inner class PolicyViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById<TextView>(ViewIds.tv_item)
        }
    }

    /**
     * Optional prompt for this app's own package, so the store button dismisses the dialog and the
     * remind-later link stays visible.
     */
    fun showUpdateDialog(activity: Activity): Dialog {
        val packagename = activity.packageName
        return showInstallDialog(
            activity,
            "Update Available!",
            "Looks Like you have an older version of the app. There is newer version of this Application available.",
            "Update Now",
            false,
            packagename
        )
    }
}
