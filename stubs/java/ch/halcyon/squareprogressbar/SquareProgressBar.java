// Replaces SquareProgressBar's SquareProgressBar (not served): an image with a progress line drawn
// clockwise around its edge from the top centre, and the percent as text in the middle when
// showProgress(true).
package ch.halcyon.squareprogressbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.text.DecimalFormat;

import ch.halcyon.squareprogressbar.utils.PercentStyle;

public class SquareProgressBar extends FrameLayout {

    private final ImageView imageView;
    private final ProgressView bar;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new ProgressView(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setImageScaleType(ImageView.ScaleType scale) {
        imageView.setScaleType(scale);
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(double progress) {
        bar.progress = progress;
        bar.invalidate();
    }

    /** A colour such as "#2A5AF5". */
    public void setColor(String colorString) {
        bar.progressPaint.setColor(Color.parseColor(colorString));
        bar.invalidate();
    }

    /** The line's width in dp; the image is inset by as much. */
    public void setWidth(int width) {
        int padding = Math.round(width * getResources().getDisplayMetrics().density);
        imageView.setPadding(padding, padding, padding, padding);
        bar.progressPaint.setStrokeWidth(padding);
        bar.invalidate();
    }

    public void showProgress(boolean showProgress) {
        bar.showProgress = showProgress;
        bar.invalidate();
    }

    public void setPercentStyle(PercentStyle percentStyle) {
        bar.percentStyle = percentStyle;
        bar.invalidate();
    }

    public void setRoundedCorners(boolean roundedCorners) {
        bar.progressPaint.setPathEffect(roundedCorners
                ? new CornerPathEffect(10 * getResources().getDisplayMetrics().density) : null);
        bar.invalidate();
    }

    private static class ProgressView extends View {
        double progress;
        boolean showProgress;
        PercentStyle percentStyle = new PercentStyle(Paint.Align.CENTER, 0, true);
        final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();

        ProgressView(Context context) {
            super(context);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setColor(Color.GREEN);
            progressPaint.setStrokeWidth(10 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float half = progressPaint.getStrokeWidth() / 2;
            float left = half;
            float top = half;
            float right = getWidth() - half;
            float bottom = getHeight() - half;
            float centerX = getWidth() / 2f;
            // The edge clockwise from the top centre, as corner points.
            float[] xs = {centerX, right, right, left, left, centerX};
            float[] ys = {top, top, bottom, bottom, top, top};
            float perimeter = 2 * (right - left) + 2 * (bottom - top);
            float remaining = (float) (Math.max(0, Math.min(progress, 100)) / 100 * perimeter);
            path.reset();
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < xs.length && remaining > 0; i++) {
                float length = Math.abs(xs[i] - xs[i - 1]) + Math.abs(ys[i] - ys[i - 1]);
                float fraction = length == 0 ? 1 : Math.min(1, remaining / length);
                path.lineTo(xs[i - 1] + (xs[i] - xs[i - 1]) * fraction, ys[i - 1] + (ys[i] - ys[i - 1]) * fraction);
                remaining -= length;
            }
            if (progress > 0) {
                canvas.drawPath(path, progressPaint);
            }
            if (showProgress) {
                textPaint.setTextAlign(percentStyle.getAlign());
                textPaint.setTextSize(percentStyle.getTextSize() == 0
                        ? getHeight() / 10f : percentStyle.getTextSize());
                textPaint.setColor(percentStyle.getTextColor());
                String text = new DecimalFormat("###").format(progress);
                if (percentStyle.isPercentSign()) {
                    text = text + percentStyle.getCustomText();
                }
                canvas.drawText(text, centerX, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
                        textPaint);
            }
        }
    }
}
