/*
 * A custom view whose setters store a value and call invalidate, so onDraw repaints from the
 * stored state. It draws the ring arc, then either the centered text or a cross, all in white,
 * with sizes scaled by the display density.
 */
package com.free.tools.audience.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A countdown ring: the arc shows progress of maxProgress with a text in the middle, or a close
 * mark once setShowClose(true).
 */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxProgress = 100;
    private int progress;
    private String text = "";
    private boolean showClose;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // At density 2, the ring is 4 px wide and the text 24 px.
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setStrokeWidth(2 * density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the stroked ring inside the view bounds.
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Progress 30 of 120 sweeps 90 degrees clockwise from the top. A maxProgress of 0 or below
        // draws no arc.
        float sweep = maxProgress > 0 ? 360f * progress / maxProgress : 0f;
        canvas.drawArc(bounds, -90f, showClose ? 360f : sweep, false, ringPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (showClose) {
            // A 40 px view gives arms of 8 px, so each line of the cross spans 16 px.
            float arm = Math.min(getWidth(), getHeight()) / 5f;
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, textPaint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, textPaint);
        } else {
            // Shifts the baseline so the text's middle sits at cy: with ascent -12 and descent 4,
            // the baseline lands at cy + 4.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
