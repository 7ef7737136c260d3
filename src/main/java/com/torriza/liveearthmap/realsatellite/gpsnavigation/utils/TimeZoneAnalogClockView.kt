/*
 * Draws the whole clock on each onDraw, reading the current time in timeZone at that moment. A
 * self-reposting Runnable triggers those redraws; it starts on attach and is removed on detach. A
 * single Paint is reset to each stroke's colour and width before it is used.
 */
package com.torriza.liveearthmap.realsatellite.gpsnavigation.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Analog clock (dial, hour, minute and second hands) showing the time of its time zone, the
 * device's own until setTimeZone; redrawn every second while attached to a window.
 */
class TimeZoneAnalogClockView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var timeZone: TimeZone = TimeZone.getDefault()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val ticker = object : Runnable {
        override fun run() {
            invalidate()
            // Delays to the next whole second: at 12:00:00.300 it waits 700 ms, so ticks stay on
            // the second boundary.
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000)
        }
    }

    fun setTimeZone(timeZone: TimeZone) {
        this.timeZone = timeZone
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(ticker)
    }

    override fun onDetachedFromWindow() {
        // Removed here so the loop stops; otherwise it would keep reposting for a detached view.
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Using 95% of half the smaller side leaves room for the stroke: a 200×300 view gives a
        // radius of 95 px.
        val radius = min(width, height) / 2f * 0.95f
        paint.color = Color.DKGRAY
        paint.strokeWidth = radius * 0.04f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        for (hour in 0 until 12) line(canvas, hour * 30f, radius * 0.85f, radius * 0.95f, radius * 0.03f, Color.DKGRAY)
        val time = Calendar.getInstance(timeZone)
        val seconds = time.get(Calendar.SECOND)
        // Minutes carry the seconds as a fraction: 10 min 30 s gives 10.5, which puts the minute
        // hand at 63°.
        val minutes = time.get(Calendar.MINUTE) + seconds / 60f
        // HOUR runs from 0 to 11 and each hour spans 30°: 3:30 gives 105°.
        line(canvas, (time.get(Calendar.HOUR) + minutes / 60f) * 30f, 0f, radius * 0.5f, radius * 0.07f, Color.BLACK)
        line(canvas, minutes * 6f, 0f, radius * 0.75f, radius * 0.05f, Color.BLACK)
        line(canvas, seconds * 6f, 0f, radius * 0.85f, radius * 0.02f, Color.RED)
    }

    /** A radial line at the given clockwise angle from 12 o'clock, between two distances from the centre. */
    private fun line(canvas: Canvas, degrees: Float, from: Float, to: Float, strokeWidth: Float, color: Int) {
        val angle = Math.toRadians(degrees.toDouble())
        // Angles run clockwise from 12 and screen y grows downward, so x uses sin and y uses -cos:
        // 90° gives (1, 0), which is 3 o'clock.
        val x = sin(angle).toFloat()
        val y = -cos(angle).toFloat()
        paint.color = color
        paint.strokeWidth = strokeWidth
        canvas.drawLine(width / 2f + from * x, height / 2f + from * y, width / 2f + to * x, height / 2f + to * y, paint)
    }
}
