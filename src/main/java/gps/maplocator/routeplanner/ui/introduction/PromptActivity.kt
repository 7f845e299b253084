/*
 * Builds a centred, padded text view in code, fills it with the overlay-permission how-to when
 * PROMPT_TYPE is 0 or absent, and finishes on any tap.
 */
package gps.maplocator.routeplanner.ui.introduction

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import gps.maplocator.routeplanner.R

/**
 * A small how-to shown over a system settings screen; PROMPT_TYPE 0 explains the "display over
 * other apps" switch. A tap closes it.
 */
class PromptActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        // 24 dp in pixels, truncated by toInt; e.g. 48 at density 2.0.
        val padding = (24 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.gravity = Gravity.CENTER
        text.textSize = 16f
        // Any other prompt type leaves the text empty.
        if (intent.getIntExtra("PROMPT_TYPE", 0) == 0) {
            text.text = getString(R.string.prompt_overlay, getString(R.string.app_name))
        }
        text.setOnClickListener { finish() }
        setContentView(text)
    }
}
