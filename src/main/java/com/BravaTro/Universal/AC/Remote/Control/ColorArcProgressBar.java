/*
 * Draws a temperature dial: a grey 270-degree track, a blue arc over part of it, and the rounded
 * value as centred text. setCurrentValues starts a 500 ms animation from the value now shown. The
 * AnimationUpdateListener it registers moves currentValue and valueFraction and redraws. onDraw
 * recomputes stroke, text size and bounds from the view's current width and height on every pass.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.remote.AnimationUpdateListener;

/**
 * The temperature dial: an arc filled to valueFraction of maxValue, with the value as text in its
 * middle.
 */
public class ColorArcProgressBar extends View {

	public float currentValue = 0.0f;
	public float maxValue = 30.0f;
	public float valueFraction = 0.0f;
	public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final RectF arcBounds = new RectF();

	public ColorArcProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setColor(Color.LTGRAY);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setColor(Color.rgb(0, 120, 215));
		textPaint.setColor(Color.DKGRAY);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Animates from the shown value to the new one; AnimationUpdateListener kind 0 moves
	 * currentValue and valueFraction and redraws the bar.
	 */
	public void setCurrentValues(float value) {
		ValueAnimator animator = ValueAnimator.ofFloat(currentValue, value);
		animator.setDuration(500L);
		animator.addUpdateListener(new AnimationUpdateListener(this, 0));
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// For a 240 by 300 view: size is 240, stroke 20 and text size 60. The bounds run from 20
		// to 220 and are then shifted down 30 to centre them vertically.
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 12.0f;
		trackPaint.setStrokeWidth(stroke);
		arcPaint.setStrokeWidth(stroke);
		textPaint.setTextSize(size / 4.0f);
		arcBounds.set(stroke, stroke, size - stroke, size - stroke);
		arcBounds.offset((getWidth() - size) / 2.0f, (getHeight() - size) / 2.0f);
		// Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 ends at 45.
		// That leaves the 90-degree gap at the bottom, and the blue arc fills 270 times
		// valueFraction of the track.
		canvas.drawArc(arcBounds, 135.0f, 270.0f, false, trackPaint);
		canvas.drawArc(arcBounds, 135.0f, 270.0f * valueFraction, false, arcPaint);
		canvas.drawText(String.valueOf(Math.round(currentValue)), arcBounds.centerX(), arcBounds.centerY() + size / 12.0f, textPaint);
	}
}
