// Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker): a vertical wheel of text items around a selected centre row.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Dragged or flung, the wheel settles on the row nearest the centre; each settled or set
 * selection goes to the OnItemSelectedListener.
 */
public class WheelPicker extends View {

    /**
     * Five rows, fixed here; the library's picker lets the visible item count be set and shows
     * seven by default.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SELECTED_COLOR = 0xFF00EAFF;
    private static final int ITEM_COLOR = 0xFFE1E1E1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final int minFling;
    private final int maxFling;
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selected;
    /** How far the wheel is turned from the first item, in pixels. */
    private float offset;
    private float lastY;
    private VelocityTracker tracker;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                select(Math.round(offset / itemHeight), false);
            }
        }
    };

    /**
     * attrs goes only to View, and the text size, colours and row height are fixed; the library's
     * picker reads its own XML attributes for these and for its data and selected position.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = Math.round(paint.getTextSize() * 2);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<?> data) {
        this.data = data;
        select(selected, false);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the item at position in the centre and reports it. */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        removeCallbacks(settle);
        select(position, true);
    }

    private void select(int position, boolean report) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        offset = position * itemHeight;
        invalidate();
        boolean changed = position != selected;
        selected = position;
        if ((report || changed) && listener != null && !data.isEmpty()) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) {
            width = Math.max(width, paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(
                resolveSize((int) width + itemHeight + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(VISIBLE_ITEMS * itemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        paint.setColor(SELECTED_COLOR);
        paint.setAlpha(0x66);
        // The indicator lines are always drawn here, in a fixed colour; the library draws an
        // indicator only when that option is turned on.
        canvas.drawLine(0, centre - itemHeight / 2f, getWidth(), centre - itemHeight / 2f, paint);
        canvas.drawLine(0, centre + itemHeight / 2f, getWidth(), centre + itemHeight / 2f, paint);
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        // Rows are drawn flat and the list does not wrap round; the library's picker can curve the
        // rows and run cyclically.
        for (int i = 0; i < data.size(); i++) {
            float y = centre + i * itemHeight - offset;
            float distance = Math.abs(y - centre) / itemHeight;
            if (distance > VISIBLE_ITEMS / 2f + 1) {
                continue;
            }
            paint.setColor(distance < 0.5f ? SELECTED_COLOR : ITEM_COLOR);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / VISIBLE_ITEMS)));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(settle);
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(offset + lastY - event.getY(), (data.size() - 1) * itemHeight));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000, maxFling);
                float velocity = tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > minFling) {
                    scroller.fling(0, (int) offset, 0, (int) -velocity, 0, 0, 0, (data.size() - 1) * itemHeight);
                    scroller.setFinalY(Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight);
                } else {
                    int target = Math.round(offset / itemHeight) * itemHeight;
                    scroller.startScroll(0, (int) offset, 0, target - (int) offset);
                }
                postOnAnimation(settle);
                break;
        }
        return true;
    }

    public interface OnItemSelectedListener {

        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
