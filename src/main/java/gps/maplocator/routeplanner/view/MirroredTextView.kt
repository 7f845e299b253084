/*
 * Text view that, when mirrored, draws its text flipped left to right about its centre;
 * setMirrored triggers a redraw at once.
 */
package gps.maplocator.routeplanner.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the driving HUD that can draw its text flipped left to right, so that it reads
 * correctly as a reflection in the windshield.
 */
class MirroredTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var mirrored = false

    fun setMirrored(mirrored: Boolean) {
        this.mirrored = mirrored
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!mirrored) {
            super.onDraw(canvas)
            return
        }
        // Save and restore bracket the flip so that nothing drawn later on this canvas is
        // mirrored.
        canvas.save()
        // Scaling x by -1 around the centre maps x to width minus x, so 10 becomes 190 in a
        // 200-pixel view.
        canvas.scale(-1f, 1f, width / 2f, height / 2f)
        super.onDraw(canvas)
        canvas.restore()
    }
}
