/*
 * Draws a knob as a grey ring with a coloured arc whose length is proportional to the value, with
 * the value as text in the middle. Touch events are turned into an angle around the view's centre
 * and then into a value. A turn reports a value only when it changes, while setProgress reports
 * every call, clamped first. min and max are read once from the layout attributes, 0 and 100 if
 * absent, and the value starts at min.
 */
package com.jalsaren.cc.code.wiegt.croller;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.jalsaren.cc.code.R;

/**
 * Rotary knob. Its value runs from the layout's min to its max over a 270 degree arc that opens
 * at the bottom, and follows a finger dragged around the centre. setProgress and each turn to a
 * new value are reported to the OnCrollerChangeListener.
 */
public class CrollerView extends View {

    /**
     * Angles are in degrees, clockwise from the positive x axis because screen y grows downward.
     * The arc starts at 135 (lower left), and its end at 135 + 270 lands at 45 (lower right),
     * leaving a 90 degree gap at the bottom.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int min;
    private final int max;
    private int progress;
    private OnCrollerChangeListener onCrollerChangeListener;

    public CrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CrollerView);
        min = array.getInt(R.styleable.CrollerView_min, 0);
        max = array.getInt(R.styleable.CrollerView_max, 100);
        array.recycle();
        progress = min;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFF555555);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF00EAFF);
        textPaint.setColor(0xFFE1E1E1);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCrollerChangeListener(OnCrollerChangeListener onCrollerChangeListener) {
        this.onCrollerChangeListener = onCrollerChangeListener;
    }

    /** Values outside min to max are held at the nearer end. */
    public void setProgress(int progress) {
        // Unlike turnTo, this notifies the listener even when the value does not change.
        this.progress = Math.max(min, Math.min(progress, max));
        invalidate();
        if (onCrollerChangeListener != null) {
            onCrollerChangeListener.onProgressChanged(this, this.progress);
        }
    }

    /**
     * The default size is 96dp, and resolveSize lets an exact or smaller parent size win.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * The stroke is centred on the radius, so pulling the radius in by one stroke leaves half a
     * stroke of margin. At size 120 the stroke is 10 and the radius is 50.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        float radius = size / 2 - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, ringPaint);
        // The guard keeps the sweep from dividing by zero when min equals max. For example, with a
        // range of 0..100 and a value of 50, the sweep is 135 degrees.
        if (max > min) {
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * (progress - min) / (max - min), false, arcPaint);
        }
        textPaint.setTextSize(size / 4);
        // ascent is negative, so this offset places the text's visual middle on the centre line.
        canvas.drawText(String.valueOf(progress), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    /**
     * Returning true for ACTION_DOWN is what makes the later MOVE and UP events come to this view.
     * Any other action returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pager around the knob would otherwise take sideways drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onStartTrackingTouch(this);
                }
                turnTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                turnTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onCrollerChangeListener != null) {
                    onCrollerChangeListener.onStopTrackingTouch(this);
                }
                return true;
        }
        return false;
    }

    /** Points the knob at the touch; in the gap at the bottom it stays at the nearer end. */
    private void turnTo(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // Measures the angle from the arc's start and normalises it into 0..360. A touch straight
        // above the centre gives an angle of -90, which becomes 135, so the value is half the
        // range: 50 for 0..100.
        double turned = ((angle - START_ANGLE) % 360 + 360) % 360;
        // Inside the gap, the first 45 degrees past the end go to the maximum and the rest go to
        // the minimum. Straight down, an angle of 90 gives 315, which is 45 past the end, so the
        // value becomes min.
        if (turned > SWEEP_ANGLE) {
            turned = turned - SWEEP_ANGLE < (360 - SWEEP_ANGLE) / 2 ? SWEEP_ANGLE : 0;
        }
        // turned is now between 0 and 270, so the rounded value stays between min and max when max
        // is at least min.
        int value = min + (int) Math.round(turned / SWEEP_ANGLE * (max - min));
        if (value != progress) {
            progress = value;
            invalidate();
            if (onCrollerChangeListener != null) {
                onCrollerChangeListener.onProgressChanged(this, value);
            }
        }
    }
}
