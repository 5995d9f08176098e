// Replaces CrystalRangeSeekbar's widgets.CrystalRangeSeekbar (not served): a bar with a min and a
// max thumb over [minValue, maxValue], whole-number values. With a fixed gap the max thumb stays
// fixGap after the min thumb and dragging either moves both. Setters take effect on apply().
// Dragging a thumb tells the change listener each move and the final value listener on release.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {

    private static final float NO_FIXED_GAP = -1f;

    private float absoluteMinValue = 0f;
    private float absoluteMaxValue = 100f;
    private float fixGap = NO_FIXED_GAP;
    // Thumb positions and the fixed gap in percent of the range, as the library keeps them.
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 100d;
    private double normalizedFixGap = NO_FIXED_GAP;
    private boolean draggingMin;
    private boolean dragging;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;
    private OnRangeSeekbarFinalValueListener onRangeSeekbarFinalValueListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float thumbRadius;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads attributes such as its min and max values, fix gap and
     * colors from the layout, this stub reads none of them from attrs, so only the setters change
     * the range.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.absoluteMinValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.absoluteMaxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setFixGap(float fixGap) {
        this.fixGap = fixGap;
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.onRangeSeekbarChangeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.onRangeSeekbarFinalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        return Math.round(normalizedToValue(normalizedMinValue));
    }

    public Number getSelectedMaxValue() {
        return Math.round(normalizedToValue(normalizedMaxValue));
    }

    /** Puts the thumbs at the start of the range set before (fixGap apart if set), then redraws. */
    public void apply() {
        float range = absoluteMaxValue - absoluteMinValue;
        normalizedMinValue = 0d;
        normalizedMaxValue = 100d;
        normalizedFixGap = fixGap == NO_FIXED_GAP ? NO_FIXED_GAP : Math.min(fixGap, absoluteMaxValue) / range * 100;
        setNormalizedMinValue(0d);
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private double normalizedToValue(double normalized) {
        return absoluteMinValue + normalized / 100 * (absoluteMaxValue - absoluteMinValue);
    }

    private void setNormalizedMinValue(double value) {
        if (normalizedFixGap >= 0) {
            normalizedMinValue = Math.max(0d, Math.min(value, 100d - normalizedFixGap));
            normalizedMaxValue = normalizedMinValue + normalizedFixGap;
        } else {
            normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue));
        }
    }

    private void setNormalizedMaxValue(double value) {
        if (normalizedFixGap >= 0) {
            setNormalizedMinValue(value - normalizedFixGap);
        } else {
            normalizedMaxValue = Math.max(normalizedMinValue, Math.min(value, 100d));
        }
    }

    private float normalizedToScreen(double normalized) {
        return (float) (thumbRadius + normalized / 100 * (getWidth() - 2 * thumbRadius));
    }

    private double screenToNormalized(float x) {
        float width = getWidth() - 2 * thumbRadius;
        if (width <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(100d, (x - thumbRadius) / width * 100));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(2 * thumbRadius);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float barHalfHeight = thumbRadius * 0.3f;
        // The colors here are always gray and black, while the library draws with its configurable
        // bar, highlight and thumb colors.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        rect.set(thumbRadius, centerY - barHalfHeight, getWidth() - thumbRadius, centerY + barHalfHeight);
        canvas.drawRect(rect, paint);
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);
        paint.setColor(Color.BLACK);
        rect.set(minX, centerY - barHalfHeight, maxX, centerY + barHalfHeight);
        canvas.drawRect(rect, paint);
        paint.setColor(dragging && draggingMin ? Color.DKGRAY : Color.BLACK);
        canvas.drawCircle(minX, centerY, thumbRadius, paint);
        paint.setColor(dragging && !draggingMin ? Color.DKGRAY : Color.BLACK);
        canvas.drawCircle(maxX, centerY, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(x - normalizedToScreen(normalizedMinValue))
                        <= Math.abs(x - normalizedToScreen(normalizedMaxValue));
                dragging = true;
                setPressed(true);
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                trackTouch(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    trackTouch(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    trackTouch(x);
                    dragging = false;
                    setPressed(false);
                    invalidate();
                    if (onRangeSeekbarFinalValueListener != null) {
                        onRangeSeekbarFinalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        if (draggingMin) {
            setNormalizedMinValue(screenToNormalized(x));
        } else {
            setNormalizedMaxValue(screenToNormalized(x));
        }
        invalidate();
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
