/*
 * Custom view that hands sizing and drawing to CompassRenderer. On attach it starts its redraw
 * loop by running the redraw runnable once. On detach it removes that runnable from the
 * main-thread handler, so no redraw is pending once the view has left the window.
 */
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
 * The compass dial: CompassRenderer draws it from the sensor values, and it is redrawn every
 * CompassRedrawRunnable.REFRESH_RATE_MS while the view is attached.
 */
class CompassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val renderer = CompassRenderer(context)
    /**
     * Main-looper handler that other code reaches through handlerOf; its pending redraw posts are
     * removed on detach.
     */
    private val redrawHandler = Handler(Looper.getMainLooper())
    private val redraw = CompassRedrawRunnable(this)

    /** The orientation that the next draw shows. */
    val sensorValue: OrientationState
        get() = renderer.orientation

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        redraw.run()
    }

    override fun onDetachedFromWindow() {
        redrawHandler.removeCallbacks(redraw)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forwards the new size so that the renderer draws from the current dimensions.
        renderer.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        renderer.draw(canvas)
    }

    companion object {
        @JvmStatic
        fun handlerOf(view: CompassView): Handler = view.redrawHandler
    }
}
