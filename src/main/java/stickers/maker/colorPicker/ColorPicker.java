/*
 * Draws a horizontal rainbow strip with a black frame at the hue of the current colour; a touch
 * sets the colour to the full-strength hue under the finger. The gradient is built in
 * onSizeChanged so that it spans the current width. setColor stores the colour and redraws, and
 * getColor reads it back.
 */
package stickers.maker.colorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip of hues from left to right. A touch picks the hue under it; the chosen colour is marked
 * by a frame at its hue.
 */
public class ColorPicker extends View {

    private final Paint stripPaint = new Paint();
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Red until setColor or a touch changes it.
     */
    private int color = Color.RED;

    public ColorPicker(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        // A minimum of 64 dp, converted to pixels with the screen density.
        setMinimumHeight((int) (64 * density));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * density);
        markPaint.setColor(Color.BLACK);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Seven stops at 0, 60, ..., 360 degrees; the last is red again, so the strip ends where
        // it starts.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = hueColor(i * 60f);
        }
        stripPaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), stripPaint);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the hue sets the frame's place: hue 180 on a 600 px wide view puts it at x 300.
        float x = hsv[0] / 360f * getWidth();
        float half = 6 * density;
        // The frame is 12 dp wide and inset 3 dp from the top and bottom.
        canvas.drawRect(x - half, half / 2, x + half, getHeight() - half / 2, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped to the view, so a drag past either edge gives hue 0 or 360, which are both red;
        // returning true keeps the rest of the gesture coming here.
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        setColor(hueColor(x / getWidth() * 360f));
        return true;
    }

    private static int hueColor(float hue) {
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }
}
