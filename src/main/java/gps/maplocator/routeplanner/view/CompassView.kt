package gps.maplocator.routeplanner.view

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import app.compass.CompassRedrawRunnable
import app.compass.CompassRenderer
import app.compass.OrientationState

/**
 * The compass dial: CompassRenderer draws it from sensorValue, redrawn every 16 ms while shown.
 */
class CompassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val renderer = CompassRenderer(context)
    private val redraw = CompassRedrawRunnable(this)
    val sensorValue: OrientationState get() = renderer.orientation

    override fun onDraw(canvas: Canvas) = renderer.draw(canvas)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        renderer.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handlerOf(this).post(redraw)
    }

    override fun onDetachedFromWindow() {
        handlerOf(this).removeCallbacks(redraw)
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun handlerOf(view: CompassView): Handler = view.handler ?: Handler(Looper.getMainLooper())
    }
}
