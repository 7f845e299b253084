package gps.maplocator.routeplanner.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that can be drawn mirrored left to right, to be read in a windscreen (head-up display).
 */
class MirroredTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var mirrored = false
        private set

    fun setMirrored1(mirrored: Boolean) {
        this.mirrored = mirrored
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (mirrored) canvas.scale(-1f, 1f, width / 2f, height / 2f)
        super.onDraw(canvas)
    }
}
