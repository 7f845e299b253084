/*
 * Draws a compass dial onto a Canvas in a 1000-unit design space that scaled maps to pixels of the
 * smaller canvas side. Each draw recomputes scale, center and offset and refreshes the paints. It
 * then paints the fixed background rings, then the dial rotated by -orientation.azimuth (ticks,
 * north marker, degree numbers, cardinal labels), and last the fixed pointer and heading text on
 * top. The paints, pointerPath and cached tick paths are mutable state shared across steps and
 * frames, and later steps rely on settings left by earlier ones, so the call order in draw
 * matters. onSizeChanged drops the cached paths and the initialized flag so geometry and colors
 * are rebuilt on the next draw.
 */
package app.compass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import androidx.core.content.ContextCompat
import gps.maplocator.routeplanner.R
import map.nav.CompassDirection
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin


class CompassRenderer(private val context: Context) {


    /**
     * Set by draw before any helper runs; the helpers dereference it with !!, so they only work
     * when reached through draw.
     */
    private var center: Point? = null
    /**
     * A gap of scaled(5) that pulls the primary ring's outer edge and the cardinal-label radius
     * slightly inward.
     */
    private var offset: Float = 0.toFloat()
    private var initialized : Boolean = false
    private var typeface: Typeface? = null
    /**
     * Paint for the degree numbers; its line height also sets the width of the primary ring in
     * drawRings.
     */
    private val textPaint: Paint
    /**
     * Built on first use from that draw's center and scale, then reused until onSizeChanged drops it.
     */
    private var tickPath: Path? = null

    private val letterPaint: Paint
    private val strokePaint: Paint
    /**
     * Cached like tickPath, holding the 30° major ticks.
     */
    private var majorTickPath: Path? = null

    /**
     * Pixels per design unit, min(width, height)/1000; a 1080×1920 canvas gives 1.08.
     */
    private var scale = 0f

    private val secondaryLabelPaint: Paint
    private val fillPaint: Paint
    private var primaryColor: Int = 0
    private var primaryDarkColor: Int = 0
    private var textColor: Int = 0
    private var lightTextColor: Int = 0
    private var accentColor: Int = 0
    /**
     * Scratch path shared by the north marker in drawDegreeTicks and the pointer in
     * drawHeadingBox; each resets it before use.
     */
    private val pointerPath: Path
    /**
     * Outer dial radius in design units; 430 leaves a 70-unit margin inside the 500-unit half of
     * the smaller side.
     */
    private val radius = 430f

    private val headingPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Read at draw time; only azimuth is used here, to rotate the dial and build the heading text.
     */
    val orientation = OrientationState()


    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        letterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        secondaryLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointerPath = Path()
    }


    private lateinit var  queryUrl: String

    init {
        queryUrl = "https://www.overpass-api.de/api/xapi?*[maxspeed=*][name=*][highway=speed_camera|motorway|trunk|primary|secondary|tertiary][bbox=72.6669667,23.0199839,72.2923147,21.2232601]"
    }

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        Log.d("CanvasHelper", "onSizeChanged() called with: w = [" + w + "], h = [" + h + "], oldw = [" + oldw + "], oldh = [" + oldh + "]")

            // Makes the next initPaints reload the colors and the one-time paint settings.
            initialized = false
            // The tick paths hold the old center and scale.
            tickPath = null
            majorTickPath = null
    }
    fun draw(canvas: Canvas) {
        // On a 1080×1920 canvas this gives scale 1.08, center (540, 960) and offset 5.4 px,
        // recomputed every frame, unlike the cached tick paths.
        scale = min(canvas.width, canvas.height) / 1000f
        center = Point(canvas.width / 2, canvas.height / 2)
        offset = scaled(5f)
        // Must follow the scale assignment, because initPaints sizes textPaint from it.
        initPaints()
        drawRings(canvas)
        drawRotatingDial(canvas)
        drawHeadingBox(canvas)
    }

    private fun drawHeadingBox(canvas: Canvas) {
        val bounds = Rect()
        val centerX= center!!.x.toFloat()
        val boxWidth = scaled(30f)
        val halfBoxHeight = boxWidth / 2
        // The pointer tip sits at boxY, half a box below the top of the outer ring, and the path
        // runs to a base one boxWidth higher; with scale 1 and center.y 500 the tip is at 85 and
        // the base at 55.
        val boxY = center!!.y - scaled(radius) + halfBoxHeight
        pointerPath.reset()

        pointerPath.lineTo(centerX - halfBoxHeight, boxY - boxWidth)
        pointerPath.lineTo(centerX + halfBoxHeight, boxY - boxWidth)
        pointerPath.lineTo(centerX, boxY)
        pointerPath.lineTo(centerX - halfBoxHeight, boxY - boxWidth)
        strokePaint.style = Paint.Style.FILL
        strokePaint.color = accentColor
        strokePaint.setShadowLayer(scaled(4f), 0f, 0f, Color.RED)
        canvas.drawPath(pointerPath, strokePaint)

        // Clears the fill style and the shadow layer so later draws do not inherit them;
        // anti-aliasing and the round cap are dropped too and are restored on the next lines.
        strokePaint.reset()
        strokePaint.isAntiAlias = true
        strokePaint.strokeCap = Paint.Cap.ROUND

        headingPaint.textSize = scaled(80f)
        // toInt truncates, so an azimuth of 359.7 shows as 359°.
        val heading = ""+orientation.azimuth.toInt() + "° " + CompassDirection.directionFromBearing(orientation.azimuth)
        headingPaint.getTextBounds(heading, 0, heading.length, bounds)
        val textX = center!!.x - headingPaint.measureText(heading)/2
        // The baseline is moved down by half the text's bounds height so the text sits roughly
        // centred vertically on the center point.
        canvas.drawText(heading, textX, center!!.y + bounds.height()/2.0f, headingPaint)
    }

    private fun drawRings(canvas: Canvas) {
        val outerRadius = this.scaled(radius)
        val centerX = this.center!!.x.toFloat()
        val centerY = this.center!!.y.toFloat()
        // The filled disc under everything else; initPaints gives fillPaint the primaryDarkColor.
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint)

        strokePaint.color = lightTextColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = scaled(3f)

        canvas.drawCircle(center!!.x.toFloat(), center!!.y.toFloat(), this.scaled(radius) , strokePaint)
        strokePaint.color = primaryColor
        // The band is thick enough for one line of degree numbers plus 20 units of padding.
        val strokeWidth = textPaint.fontMetrics.run {
            scaled(20f) + (bottom - top) + leading
        }
        strokePaint.strokeWidth = strokeWidth
        // The stroke is centred on the radius, so the band's outer edge lands at scaled(350) -
        // offset, just inside the minor ticks that start at scaled(350).
        canvas.drawCircle(center!!.x.toFloat(),
                center!!.y.toFloat(),
                scaled(350f) - strokeWidth / 2 - offset,
                strokePaint)
    }

    private fun drawRotatingDial(canvas: Canvas) {
        canvas.save()
        // The dial is turned by the negative azimuth. At azimuth 90, north, drawn at canvas angle
        // 270, ends up at 180, on the left, as it should when facing east.
        canvas.rotate(-orientation.azimuth, center!!.x.toFloat(), center!!.y.toFloat())
        drawTicks(canvas, center)
        drawDegreeTicks(canvas, center)
        drawDegreeNumbers(canvas)
        drawCardinalLabels(canvas)
        canvas.restore()
    }

    private fun drawTicks(canvas: Canvas, center: Point?) {
        strokePaint.color = primaryColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = scaled(3f)

            // The path is built in absolute pixels from this frame's center and scale, which is
            // why a size change must drop it.
            if (tickPath == null) {
                tickPath = Path()
                var angle = 0f
                // Angles here are canvas angles: 0 points along +x and they grow clockwise because
                // y grows downward, so 270 is up. Minor ticks run from 350 to 380 units.
                while (angle < 2 * PI) {
                    val cos = cos(angle).toFloat()
                    val sin = sin(angle).toFloat()

                    // Draw shorter lines for increments of 2.5 degrees
                    tickPath!!.moveTo(center!!.x + scaled(350f) * cos, center.y + scaled(350f) * sin)
                    tickPath!!.lineTo(center.x + scaled(380f) * cos, center.y + scaled(380f) * sin)

                    val radians = Math.toRadians(2.5)

                    angle = (angle + radians).toFloat()
                }
            }
            canvas.drawPath(tickPath!!, strokePaint)
    }

    private fun drawDegreeTicks(canvas: Canvas, center: Point?) {
        // Style is still STROKE from drawTicks, which has to run first.
        strokePaint.strokeWidth = scaled(7f)
            // Major ticks every 30°, longer (330 to 380 units) and thicker than the minor ones.
            if (majorTickPath == null) {
                majorTickPath = Path()
                var angle = 0f
                while (angle < 2 * PI) {
                    val cos = cos(angle).toFloat()
                    val sin = sin(angle).toFloat()
                    majorTickPath!!.moveTo(center!!.x + scaled(330f) * cos, center.y + scaled(330f) * sin)
                    majorTickPath!!.lineTo(center.x + scaled(380f) * cos, center.y + scaled(380f) * sin)
                    val radians = Math.toRadians(30.0)
                    angle = (angle + radians).toFloat()
                }
            }

            strokePaint.color = Color.WHITE
            canvas.drawPath(majorTickPath!!, strokePaint)
            pointerPath.reset()
            // 270° in canvas angles is straight up, so this accent line marks north on the dial
            // and turns with it.
            val northAngle = Math.toRadians((270.0f).toDouble()).toFloat()
            val cosNorth = cos(northAngle).toFloat()
            val sinNorth = sin(northAngle).toFloat()

            pointerPath.moveTo(center!!.x + scaled(320f) * cosNorth, center.y + scaled(320f) * sinNorth)
            pointerPath.lineTo(center.x + scaled(400f) * cosNorth, center.y + scaled(400f) * sinNorth)
            strokePaint.color = accentColor
            strokePaint.strokeWidth = scaled(9f)
            canvas.drawPath(pointerPath, strokePaint)

    }

    private fun drawCardinalLabels(canvas: Canvas) {
        val textLineHeight = textPaint.fontMetrics.run {
            bottom - top + leading
        }

        // Labels are anchored at scaled(330) - offset; drawLabel then places the text one line
        // height further toward the center.
        val distanceCardinal = (scaled(330f) - textLineHeight - offset)

        letterPaint.color = accentColor
        letterPaint.textSize = scaled(60f)

        // The canvas angle is the bearing minus 90: N at 270 is up, E at 0 is right, S at 90 is
        // down, W at 180 is left. Only N uses the accent color.
        drawLabel(canvas, 270f, "N", distanceCardinal, letterPaint)
        letterPaint.color = textColor
        drawLabel(canvas, 0f, "E", distanceCardinal, letterPaint)
        drawLabel(canvas, 90f, "S", distanceCardinal, letterPaint)
        drawLabel(canvas, 180f, "W", distanceCardinal, letterPaint)

        // The ordinal labels are smaller (40 vs 60 units) and lighter than the cardinal ones.
        letterPaint.textSize = scaled(40f)
        letterPaint.color = lightTextColor
        drawLabel(canvas, 315f, "NE", distanceCardinal, letterPaint)
        drawLabel(canvas, 45f, "SE", distanceCardinal, letterPaint)
        drawLabel(canvas, 135f, "SW", distanceCardinal, letterPaint)
        drawLabel(canvas, 225f, "NW", distanceCardinal, letterPaint)
    }

    private fun drawLabel(canvas: Canvas, angle: Float, text: String, distanceCenter: Float, paint: Paint) {
        val textHeight = paint.fontMetrics.run { bottom - top + leading }
        val degrees = angle.toDouble()
        canvas.save()
        val cos = cos(Math.toRadians(degrees)).toFloat()
        val xText = center!!.x + cos * distanceCenter
        val sinText = sin(Math.toRadians(degrees)).toFloat()
        val yText = center!!.y + sinText * distanceCenter
        // Translating, then rotating by angle + 90 makes the text tops face outward with the
        // baselines tangent to the circle; at 270 the rotation is 360, so N stays upright.
        canvas.translate(xText, yText)
        canvas.rotate((angle + 90f))
        val textWidth = paint.measureText(text)
        // x = -textWidth/2 centres the word on the radial line; a baseline at +textHeight places
        // the text just inside the anchor, toward the center.
        canvas.drawText(text, -textWidth / 2, textHeight, paint)
        canvas.restore()
    }

    private fun drawDegreeNumbers(canvas: Canvas) {
        // Unscaled; drawDegreeLabel applies the scale
        val distanceDegree = 330f

        // The label angle is a canvas angle, and the shown bearing is angle + 90 mod 360: 300
        // gives 30, 30 gives 120, 360 gives 90.
        drawDegreeLabel(canvas, 300f, "30", distanceDegree)
        drawDegreeLabel(canvas, 330f, "60", distanceDegree)
        drawDegreeLabel(canvas, 360f, "90", distanceDegree)
        drawDegreeLabel(canvas, 30f, "120", distanceDegree)
        drawDegreeLabel(canvas, 60f, "150", distanceDegree)
        drawDegreeLabel(canvas, 90f, "180", distanceDegree)
        drawDegreeLabel(canvas, 120f, "210", distanceDegree)
        drawDegreeLabel(canvas, 150f, "240", distanceDegree)
        drawDegreeLabel(canvas, 180f, "270", distanceDegree)
        drawDegreeLabel(canvas, 210f, "300", distanceDegree)
        drawDegreeLabel(canvas, 240f, "330", distanceDegree)

    }

    private fun drawDegreeLabel(canvas: Canvas, angle: Float, text: String, distanceCenter: Float) {
        val textHeight = textPaint.fontMetrics.run { bottom - top + leading }
        val degrees = angle.toDouble()
        canvas.save()
        // Unlike drawLabel, this scales distanceCenter itself and always draws with textPaint.
        val xText = center!!.x + cos(Math.toRadians(degrees)).toFloat() * scaled(distanceCenter)
        val yText = center!!.y + sin(Math.toRadians(degrees)).toFloat() * scaled(distanceCenter)
        canvas.translate(xText, yText)
        canvas.rotate((angle + 90f))
        val textWidth = textPaint.measureText(text)
        canvas.drawText(text, -textWidth / 2, textHeight, textPaint)
        canvas.restore()
    }

    private fun initPaints() {
        // Applied on every draw because scale can change between frames.
        textPaint.textSize = scaled(30f)
        textPaint.typeface = typeface

        // Colors come from app resources through ContextCompat; this block runs on the first draw
        // and again only after onSizeChanged, not every frame.
        if (!initialized) {

            letterPaint.textSize = scaled(60f)
            letterPaint.typeface = typeface

            primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
            primaryDarkColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
            textColor = ContextCompat.getColor(context, R.color.colorText)
            lightTextColor = ContextCompat.getColor(context, R.color.colorTextLight)
            accentColor = ContextCompat.getColor(context, R.color.colorAccent)

            fillPaint.color = primaryDarkColor
            fillPaint.style = Paint.Style.FILL

            strokePaint.strokeCap = Paint.Cap.ROUND
            secondaryLabelPaint.color = lightTextColor
            secondaryLabelPaint.typeface = typeface

            headingPaint.color = textColor
            headingPaint.typeface = typeface

            initialized = true
        }
        // After the block, so the first draw already has the loaded color.
        textPaint.color = textColor
    }

    /**
     * Converts design units to pixels; it returns 0 until draw has set scale.
     */
    private fun scaled(value: Float): Float = value * scale

    companion object
}
