/*
 * Sizes an image to a width-to-height ratio set by setAspectRatio. It fills the offered width and
 * derives the height, shrinks both to fit when the offered height is too small, and reports the
 * final height to an optional SizeListener after each measure.
 */
package com.welrovan.indianlauncher.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class FGImageView extends ImageView {
    Context context;
    float aspectRatio;
    SizeListener sizeListener;

    public FGImageView(Context context) {
        super(context);
        this.context = context;
    }

    public FGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int receivedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredWidth = receivedWidth;
        // With ratio 2.0 and 400 px of offered width the height is 200; if only 150 px of height
        // is offered, the height becomes 150 and the width 300. An offered height of 0 is treated
        // as unbounded.
        int measuredHeight = (int) Math.ceil(receivedWidth / aspectRatio);
        int receivedHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (receivedHeight != 0 && measuredHeight > receivedHeight) {
            measuredHeight = receivedHeight;
            measuredWidth = (int) Math.ceil(receivedHeight * aspectRatio);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);

        if (sizeListener != null) {
            sizeListener.onHeightMeasured(measuredHeight);
        }
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setSizeListener(SizeListener listener) {
        this.sizeListener = listener;
    }
}
