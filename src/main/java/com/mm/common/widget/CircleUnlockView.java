/*
 * Draws a circular track with a progress arc and a draggable knob, and turns a drag that starts on
 * the knob into a swept angle. The Status field moves from Empty to Ready on a down touch inside
 * the knob, to Drawing on the first move, and back to Empty on up or cancel. onMeasure derives the
 * ring, knob and drag geometry that both onTouchEvent and onDraw read, so touches only make sense
 * after a measure pass. Each move step is added into the deltaX/deltaY sums, the degree follows
 * from them, a redraw is requested, and the UnlockListener hears the angle once it reaches the set
 * maximum.
 */
package com.mm.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.mm.common.R;

public final class CircleUnlockView extends View {

    private final String TAG = "CircleUnlockView";
    private final Paint backgroundPaint;
    private final Paint progressPaint;
    private final PointF center;
    private final RectF ringRect, knobRect;
    private float strokeWidth = 50f;
    /**
     * degree is the current sweep in degrees, starting at 0 with no upper cap; deltaX and deltaY
     * are drag sums in pixels; dragRange is the pixel distance that maps to a full 360.
     */
    private float outerRadius, radius, knobSize = 100f, margin, touchStartX, touchStartY, deltaX, deltaY, degree, dragRange;
    private Status status;
    private Drawable knobIcon;
    private float mMaxDegree;
    // Sign applied to the sweep angle: 1 for orientation 0, -1 for orientation 1
    private int direction;
    @Nullable
    private UnlockListener mUnlockListener;

    {
        backgroundPaint = new Paint();
        progressPaint = new Paint();
        center = new PointF();
        ringRect = new RectF();
        knobRect = new RectF();
        status = Status.Empty;
        direction = 1;
        mMaxDegree = 0f;
        // Runs in the instance initializer, after the View super constructor has set the context,
        // so getResources() works here.
        init();
    }


    public CircleUnlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 滑动完成监听
     *
     * @param listener
     */
    public final void setUnlockListener(@Nullable UnlockListener listener) {
        mUnlockListener = listener;
    }

    private final void init() {
        Resources resources = getResources();
        knobIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_drag_rotate, null);
        strokeWidth = resources.getDimension(R.dimen.dp_20);
        knobSize = resources.getDimension(R.dimen.dp_42);
        // With this margin, radius works out to half the height minus half the knob, so a knob
        // drawn at the top of the ring touches the view's top edge; for a 42 dp knob and 20 dp
        // stroke, margin is 11 dp.
        margin = knobSize / 2 - strokeWidth / 2;


        backgroundPaint.setColor(ResourcesCompat.getColor(resources, R.color.color_F2F2F2, null));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setShadowLayer(5, 0, 1, (242 * 1000000 + 242 * 1000 + 242));
        //设置进度条颜色
        progressPaint.setColor(Color.parseColor("#FF83D1B1"));
        //设置进度条宽度
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
    }


    /**
     * Angle in degrees at or past which each further progress update calls the listener; the
     * default of 0 lets any positive update qualify.
     */
    public final void setMaxDegree(float maxDegree) {
        mMaxDegree = maxDegree;
    }

    /**
     * Values other than 0 and 1 leave the direction unchanged.
     */
    public final void setOrientation(int orientation) {
        if (orientation == 0) {
            direction = 1;
        } else if (orientation == 1) {
            direction = -1;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                touchStartY = event.getY();
                // knobRect holds only the knob's rest position at the top of the ring, so a drag
                // can begin only there.
                if (knobRect.contains(touchStartX, touchStartY)) {
                    status = Status.Ready;
                }
                deltaX = 0f;
                deltaY = 0f;
                degree = 0f;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                status = Status.Empty;
                degree = 0f;
                deltaX = 0f;
                deltaY = 0f;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (status == Status.Ready) {
                    status = Status.Drawing;
                }
                if (status == Status.Drawing) {
                    float stepX = event.getX() - touchStartX;
                    float stepY = event.getY() - touchStartY;
                    // The sign flips per quadrant of the current angle make movement along the
                    // circle, in the chosen direction, add positively to both sums; for example,
                    // clockwise between 90 and 180 the knob moves left and down, so -stepX and
                    // stepY are both positive.
                    if (degree <= 90f) {
                        deltaX += stepX * direction;
                        deltaY += stepY;
                    } else if (degree <= 180f) {
                        deltaX += -stepX * direction;
                        deltaY += stepY;
                    } else if (degree <= 270f) {
                        deltaX += -stepX * direction;
                        deltaY += -stepY;
                    } else {
                        deltaX += stepX * direction;
                        deltaY += -stepY;
                    }

                    // Calc the degree
                    // Progress updates only while both accumulated deltas are positive. The larger
                    // one, as a fraction of dragRange, sets the angle; for example, deltaX = 200
                    // with a dragRange of 800 gives 90 degrees.
                    if (deltaX > 0f && deltaY > 0f) {
                        degree = Math.max(deltaX / dragRange, deltaY / dragRange) * 360f;
                        Log.d(TAG, "deltaX = " + deltaX + " deltaY = " + deltaY + " dragRange = " + dragRange + " max = " + degree);
                        invalidate();


                        // Fires on every qualifying move step once the maximum is reached, not
                        // once per drag, so the listener may be called many times.
                        if (mUnlockListener != null && degree >= mMaxDegree) {
                            mUnlockListener.unlock(degree);

                        }
                    }
                }
                // Resetting the start point makes each stepX/stepY the distance since the previous
                // event rather than since the down touch.
                touchStartX = event.getX();
                touchStartY = event.getY();
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division halves the measured height before margin and half the stroke are taken
        // off, so radius is the centre line of the ring's stroke.
        radius = getMeasuredHeight() / 2 - margin;
        outerRadius = getMeasuredHeight() / 2 - margin;
        radius -= strokeWidth / 2;
        center.set((float) getMeasuredWidth() / 2, (float) getMeasuredHeight() / 2);
        ringRect.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        // A knobSize square centred on the top point of the ring; it is not moved when the knob is
        // drawn elsewhere.
        knobRect.set(center.x - knobSize / 2f, ringRect.top - knobSize / 2f, center.x + knobSize / 2f, ringRect.top + knobSize / 2f);
        dragRange = (radius - strokeWidth) * 4f;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center.x, center.y, radius, backgroundPaint);
        // The arc starts at -90, the top of the circle; a negative sweep from direction -1 draws
        // it counter-clockwise.
        canvas.drawArc(ringRect, -90f, degree * direction, false, progressPaint);
        float sweep = degree * direction;
        // Shifting by -90 puts a sweep of 0 at the top; for a sweep of 90 the angle becomes 0,
        // which places the knob at (center.x + radius, center.y).
        double knobX = center.x + (double) radius * Math.cos(Math.PI * (double) (sweep - 90f) / 180);
        double knobY = center.y + (double) radius * Math.sin(Math.PI * (double) (degree * direction - 90f) / 180);

        if (knobIcon != null) {
            double knob = knobSize / 2;
            knobIcon.setBounds((int) (knobX - knob), (int) (knobY - knob), (int) (knobX + knob), (int) (knobY + knob));
            knobIcon.draw(canvas);
        }

    }

    public interface UnlockListener {

        void unlock(float degree);
    }

    public enum Status {
        Empty,
        Ready,
        Drawing
    }
}
