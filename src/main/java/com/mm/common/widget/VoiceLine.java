/*
 * Draws three sine-shaped strokes across the view and animates them by stepping their phase.
 * onSizeChanged caches the size once and derives the two wave heights, keeping a 10-pixel margin
 * above and below. onDraw samples each wave every 5 pixels into its path, then posts one delayed
 * step. That step clears the paths, shifts every phase by a quarter of pi and requests a redraw,
 * so the waves move every 150 ms. xPos, the paths and stepPosted are shared by onDraw and that
 * step.
 */
package com.mm.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.mm.common.R;

public class VoiceLine extends View {

    private int height, width;//控件宽高

    private float frequency; //波长（像素）
    private float frequency_small;

    private float amplitude_big; // 中心振幅
    private float amplitude_small;

    private float waveHeight_big;
    private float waveHeight_small;

    private float startAngle1 = (float) (Math.PI / 4);//左右移动的角度
    private float startAngle2 = (float) (Math.PI * 3 / 4);//左右移动的角度
    private float startAngle3 = (float) Math.PI;//左右移动的角度

    private int xPos = 0;
    // One step of the animation is waiting: a redraw that is not its own starts no second one
    private boolean stepPosted = false;

    private int lineColor;

    private Paint paint;
    private Path path1, path2, path3;

    public VoiceLine(Context context) {
        this(context, null);
    }

    public VoiceLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        // Defaults apply when an attribute is absent: amplitudes of 100 and 50 pixels and a
        // wavelength of 100 pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceLine);
        amplitude_big = typedArray.getDimension(R.styleable.VoiceLine_amplitude_big, 100);
        amplitude_small = typedArray.getDimension(R.styleable.VoiceLine_amplitude_small, 50);
        frequency = typedArray.getFloat(R.styleable.VoiceLine_frequency, 100);
        lineColor = typedArray.getColor(R.styleable.VoiceLine_lineColor, Color.GREEN);

        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        path1 = new Path();
        path2 = new Path();
        path3 = new Path();

        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first non-zero size is cached; later resizes keep the old height, width and
        // wave heights.
        if (height == 0) {
            height = getMeasuredHeight();

            // The 20 subtracted pairs with the 10 added to each y, giving a 10-pixel margin on
            // both sides; for example, height 80 and amplitude 100 give 80 - 20 = 60.
            waveHeight_big = Math.min(height, amplitude_big) - 2 * 10;
            waveHeight_small = Math.min(height, amplitude_small) - 2 * 10;


            Log.e("VoiceLine", "高度" + waveHeight_big + "getMeasuredHeight()" + getMeasuredHeight() + "amplitude_big" + amplitude_big);
        }
        if (width == 0) {
            width = getMeasuredWidth();//不能在构造函数中直接获取
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paths are only rebuilt while xPos is below the width; a redraw that is not an
        // animation step finds xPos already past the width and just repaints the existing paths.
        while (xPos < width)//当小于控件宽度时
        {
            // y runs from 10 to 10 + waveHeight_big; with height 60, xPos 0 and phase pi/4, y is
            // 10 + 30 + 30 * 0.707, about 51.2.
            float y1 = 10 + (float) (waveHeight_big / 2.0 + (waveHeight_big / 2.0 * Math.sin(((2 * Math.PI / frequency) * xPos) + startAngle1)));

            if (xPos == 0) {
                path1.moveTo(0, y1);
            } else {
                path1.lineTo(xPos, y1);
            }

            float y2 = 10 + (float) (waveHeight_big / 2.0 + (waveHeight_big / 2.0 * Math.sin(((2 * Math.PI / frequency) * xPos) + startAngle2)));

            if (xPos == 0) {
                path2.moveTo(0, y2);
            } else {
                path2.lineTo(xPos, y2);
            }

            // The small wave uses the same wavelength but its own height, so it stays inside the
            // big waves' band.
            float y3 = 10 + (float) (waveHeight_small / 2f + (waveHeight_small / 2f * Math.sin(((2 * Math.PI / frequency) * xPos) + startAngle3)));

            if (xPos == 0) {
                path3.moveTo(0, y3);
            } else {
                path3.lineTo(xPos, y3);
            }


            xPos += 5;//每次移动5个像素
        }
        // Without this flag every redraw would queue another step and the animation would speed
        // up.
        if (!stepPosted) {
            stepPosted = true;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    stepPosted = false;
                    // Resetting xPos to 0 lets the next onDraw rebuild all three paths from the
                    // left edge.
                    xPos = 0;
                    path1.reset();
                    // A quarter of pi per step means eight steps, 1.2 seconds, for one full cycle;
                    // the angles keep growing and are never wrapped.
                    startAngle1 += Math.PI / 4;
                    path2.reset();
                    startAngle2 += Math.PI / 4;
                    path3.reset();
                    startAngle3 += Math.PI / 4;
                    postInvalidate();
                }
            }, 150);
        }

        canvas.drawPath(path1, paint);
        canvas.drawPath(path2, paint);
        canvas.drawPath(path3, paint);
    }

}
