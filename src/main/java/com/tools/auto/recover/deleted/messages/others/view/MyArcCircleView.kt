/*
 * Draws one stroked arc over the view's full size, recomputing its bounds on every draw so the arc
 * follows size changes.
 */
package com.tools.auto.recover.deleted.messages.others.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring whose arc shows progress from 0 to 1; the animators set [progress] and invalidate. */
class MyArcCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Not clamped: 1 draws a full ring, and values above 1 ask for a sweep past a full turn.
     */
    var progress = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = Color.parseColor("#FF25D366")
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by the stroke width keeps the stroke inside the view: a 100 by 100 view gets
        // the oval 8 to 92 on each axis.
        bounds.set(paint.strokeWidth, paint.strokeWidth, width - paint.strokeWidth, height - paint.strokeWidth)
        // Starts at 12 o'clock (-90 degrees) and runs clockwise; progress 0.25 sweeps 90 degrees
        // and ends at 3 o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint)
    }
}
