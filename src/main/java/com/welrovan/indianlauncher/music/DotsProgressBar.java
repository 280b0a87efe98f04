/*
 * Draws a row of dots with one highlighted and moves the highlight every 300 ms as a loading
 * indicator. DotsRunnable, posted on the view's handler, changes activeIndex and step and
 * invalidates the view. onDraw then paints the dot at activeIndex in the active colour and the
 * rest in white. startAnimation restarts the cycle, and detaching from the window stops it.
 */
package com.welrovan.indianlauncher.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bound to the looper of the constructing thread, normally the UI thread, so the runnable and
     * its invalidate() run there.
     */
    Handler handler = new Handler();
    int activeIndex = 0;
    private int dotSpacing = 7; // px
    /**
     * Read by DotsRunnable on every tick, so changing it with setDotsCount also changes how far
     * the highlight travels.
     */
    int dotsCount = 6;
    /**
     * Direction of travel, +1 or -1; DotsRunnable flips it at either end of the row.
     */
    int step = 1;
    Runnable animator = new DotsRunnable(this);
    private int barHeight;
    private float dotRadius;
    private int barWidth;

    public DotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        dotRadius = 8;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#01fff5"));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#ffffff"));
        startAnimation();
    }

    public void startAnimation() {
        // With step +1 the next tick lands on dot 0; if a backward step is still stored, the tick
        // reaches -2 and DotsRunnable resets to dot 1 moving forward.
        activeIndex = -1;
        // The constructor and onAttachedToWindow both call this, so removing first keeps only one
        // runnable chain queued.
        handler.removeCallbacks(animator);
        handler.post(animator);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting runnable, which would otherwise hold the view and its activity.
        handler.removeCallbacks(animator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the row: 6 dots of radius 8 with spacing 7 take 6*16+5*7 = 131 px, so a 200 px
        // bar starts at (200-131)/2 = 34.5 and the first centre is one radius further, at 42.5.
        float xPos = (barWidth - (((dotRadius + dotRadius) * dotsCount) + ((dotsCount - 1) * dotSpacing))) / 2 + dotRadius;
        int cy = barHeight / 2;
        for (int i = 0; i < dotsCount; i++) {
            if (i == activeIndex) {
                canvas.drawCircle(xPos, cy, dotRadius, activePaint);
            } else {
                canvas.drawCircle(xPos, cy, dotRadius, inactivePaint);
            }
            xPos += (dotRadius + dotRadius) + dotSpacing;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        barWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is one dot diameter plus vertical padding, e.g. 16 px with no padding, whatever
        // the parent offers; the width is taken as offered.
        barHeight = ((int) (dotRadius * 2) + getPaddingBottom() + getPaddingTop());
        setMeasuredDimension(barWidth, barHeight);
    }

    public void setDotsCount(int dotsNumber) {
        dotsCount = dotsNumber;
    }

}
