/*
 * Draws the ImageView's picture on top of a filled disc, and adds a faint ring around the disc
 * while the view is pressed. The constructor sets up two paints from the layout attributes: one
 * for the disc and one for the ring. setPressed forces a redraw so the ring tracks the pressed
 * state. onDraw paints the ring, then the disc, then lets ImageView draw the picture above both.
 */
package fr.pelvitor.android.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import fr.pelvitor.android.library.R;

/**
 * Round button: a disc of the colour cb_color under the picture, with a ring of width
 * cb_pressed_ring_width while it is pressed.
 */
public class CircleButton extends ImageView {

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int pressedRingWidth;

	public CircleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setFocusable(true);
		setScaleType(ScaleType.CENTER_INSIDE);
		int color = Color.BLACK;
		// The default ring width is 4dp in pixels, for example 8 px at density 2.0; it is kept
		// when attrs is null or cb_pressed_ring_width is absent.
		pressedRingWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleButton);
			color = a.getColor(R.styleable.CircleButton_cb_color, color);
			pressedRingWidth = a.getDimensionPixelSize(R.styleable.CircleButton_cb_pressed_ring_width, pressedRingWidth);
			a.recycle();
		}
		circlePaint.setColor(color);
		ringPaint.setColor(color);
		// Alpha 75 of 255 makes the ring a translucent halo of the disc's own colour.
		ringPaint.setAlpha(75);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(pressedRingWidth);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		// onDraw depends on isPressed(), so without this redraw the ring would only appear or
		// vanish at the next unrelated redraw.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// The ring's width is kept free inside the bounds: a 100 x 80 view with an 8 px ring gives
		// cx 50, cy 40 and radius 40 - 8 = 32.
		float radius = Math.min(cx, cy) - pressedRingWidth;
		if (isPressed()) {
			// A stroke is centred on its circle, so radius 32 + 4 = 36 with width 8 covers 32 to
			// 40, touching the disc and the view's edge.
			canvas.drawCircle(cx, cy, radius + pressedRingWidth / 2f, ringPaint);
		}
		canvas.drawCircle(cx, cy, radius, circlePaint);
		// The picture is drawn last, so it stays visible over the disc.
		super.onDraw(canvas);
	}
}
