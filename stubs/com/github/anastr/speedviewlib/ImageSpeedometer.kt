// Stand-in for speedviewlib (not served): a plain view keeping the speed given to speedTo and drawing it as text.
package com.github.anastr.speedviewlib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

class ImageSpeedometer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 32 * resources.displayMetrics.density
    }
    var speed = 0f
        private set
    val currentSpeed get() = speed

    fun speedTo(speed: Float) {
        this.speed = speed
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawText(speed.roundToInt().toString(), width / 2f, (height - paint.ascent() - paint.descent()) / 2f, paint)
    }
}
