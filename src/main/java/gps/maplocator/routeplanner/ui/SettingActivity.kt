/*
 * Shows the app's settings screen: it inflates the SettingBinding layout, sets up the toolbar and
 * pro banner, and routes the option rows' clicks through onClick. Speed alerts are edited in a
 * dialog that reads and writes the "speed_alerts" and "speed_limit" entries of PreferenceStore;
 * the seek bar's listener saves every change at once. onResume shows or hides the pro banner from
 * the current pro-mode state each time the screen comes back.
 */
package gps.maplocator.routeplanner.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.Switch
import android.widget.TextView
import app.binding.SettingBinding
import app.mapmenu.MapMenuActivity
import gps.maplocator.routeplanner.R
import map.nav.FeedbackListener
import map.nav.MapStyleDialog
import ads.AdUtils
import prefs.PreferenceStore

class SettingActivity : MapMenuActivity(), View.OnClickListener {
    /**
     * Null until onCreate inflates the layout; setupListeners and the ad call dereference it with
     * !!, so they must run after that point.
     */
    var binding: SettingBinding? = null
    var prefs: PreferenceStore? = null

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding?.root!!)
        binding?.toolBar?.apply {
            txtTitle.text = "Settings"
            toolBarIcon.visibility = View.VISIBLE
            toolBarIcon.setImageResource(R.drawable.angle_left)
            toolBarIcon.setOnClickListener {
                onBackPressed()
            }
        }
        // The banner opens the subscription flow; whether it is visible is decided in onResume.
        binding?.ivProBanner?.setOnClickListener {
            MapStyleDialog.openSubscription(this)
        }
        setupListeners()
        AdUtils.loadBanner(this, binding!!.adContainer)

    }

    /**
     * The activity is the one click handler for all five rows, and onClick tells them apart by
     * view id.
     */
    fun setupListeners(
     ) {
        binding!!.textSpeedAlert.setOnClickListener(this)
        binding!!.textFeedBack.setOnClickListener(this)
        binding!!.textShare.setOnClickListener(this)
        binding!!.textPrivacy.setOnClickListener(this)
        binding!!.textLanguage.setOnClickListener(this)


        // This field is assigned but the dialog code below builds a new PreferenceStore for each
        // read and write.
        prefs = PreferenceStore(this)
    }

    @SuppressLint("SuspiciousIndentation")
    fun showSpeedAlertDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.speed_alerts_dialog_constraints, null)
        val speedAlertDialog = Dialog(this, R.style.Theme_Dialog)
        speedAlertDialog.setContentView(layout)
        speedAlertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent drawable is inset by 10 * 4 = 40 on every side, so the match-parent
        // dialog content sits 40 px inside the window edges.
        speedAlertDialog.window?.setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                10 * 4
            )
        )
        val switch: Switch = speedAlertDialog.findViewById<View>(R.id.alert_switch) as Switch
        // The switch starts from the stored "speed_alerts" flag.
        if (PreferenceStore(this).getBoolean("speed_alerts")) {
            switch.isChecked = true
        } else {
            switch.isChecked = false
        }
        val speedBar: SeekBar = speedAlertDialog.findViewById<View>(R.id.speed_range) as SeekBar
        val cancel: TextView = speedAlertDialog.findViewById<View>(R.id.cancel) as TextView
        val textView : TextView = speedAlertDialog.findViewById<View>(R.id.speed_text_view) as TextView
        val savedSpeedLimit = PreferenceStore(this).getInt("speed_limit")
        // When the stored limit equals 999, the text and bar keep their layout defaults; any other
        // value is shown as text and set as bar progress.
        if (savedSpeedLimit == Integer.valueOf(999))
        else {
            textView.setText("" + savedSpeedLimit)
            speedBar.setProgress(savedSpeedLimit)

        }

        cancel.setOnClickListener(View.OnClickListener { speedAlertDialog.dismiss() })
        // These listeners are attached only after the initial values are set, so filling in the
        // stored state does not write it back to preferences.
        switch.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            PreferenceStore(this).putBoolean(
                "speed_alerts",
                isChecked
            )
        })
        speedBar.setOnSeekBarChangeListener(SpeedBarListener(textView,this))
        speedAlertDialog.show()
    }

    /**
     * Mirrors each progress value into the dialog text and saves it under "speed_limit" straight
     * away, so there is no separate save step and the cancel button only dismisses the dialog.
     */
    class SpeedBarListener(private val speedText: TextView,  private val activity: SettingActivity ) : OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            speedText.setText("" + progress)
            PreferenceStore(activity).putInt("speed_limit", progress)
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    /**
     * Passed to the feedback dialog; its onDone does nothing, so this screen does not react when
     * feedback finishes.
     */
    class FeedbackCallback() : FeedbackListener {
        override fun onDone() {
         }

    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.textSpeedAlert -> showSpeedAlertDialog()
            // Sends a plain-text share intent through a chooser; any exception thrown while
            // building or starting it is caught and ignored.
            R.id.textShare -> try {
                var shareMessage: String = "\nLet me recommend you this application\n\n"
                shareMessage =
                    "\n                        ${shareMessage}https://play.google.com/store/apps/details?id=gps.maplocator.routeplanner\n                        ".trimIndent()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: java.lang.Exception) {
            }

            R.id.textPrivacy -> AdUtils.openPrivacyPolicy(this)
            R.id.textFeedBack -> MapStyleDialog.showFeedbackDialog(this,FeedbackCallback())

            R.id.textLanguage -> startActivityClassWithAd(this, LanguageActivity::class.java)
        }
    }

    /**
     * Both the system back action and the toolbar icon end up here and simply close this activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so the banner reflects the pro state whenever this
        // screen returns to the front.
        if (MapStyleDialog.isProMode(this)){
            binding?.ivProBanner?.visibility=View.GONE

        }else{
            binding?.ivProBanner?.visibility=View.VISIBLE
        }

    }
}
