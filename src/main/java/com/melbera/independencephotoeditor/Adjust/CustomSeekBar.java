/*
 * Draws a two-way track behind the seek bar thumb. A gray bar spans the width between the thumb
 * offsets, then a colored segment runs from the horizontal midpoint toward the thumb: one color
 * when progress is above 50 and another when below. At exactly 50 only the gray bar shows.
 */
package com.melbera.independencephotoeditor.Adjust;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.melbera.independencephotoeditor.R;

import attrs.ThemeAttrs;

public class CustomSeekBar extends AppCompatSeekBar {
    public Paint trackPaint;
    public Rect trackRect;
    public int trackHeight;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, ThemeAttrs.seekBarStyle);
        this.trackRect = new Rect();
        this.trackPaint = new Paint();
        this.trackHeight = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // The gray base track is inset by the thumb offset at both ends and centered vertically,
        // trackHeight pixels thick (6 as set by the two-argument constructor).
        this.trackRect.set(getThumbOffset(), (getHeight() / 2) - (this.trackHeight / 2), getWidth() - getThumbOffset(), (getHeight() / 2) + (this.trackHeight / 2));
        this.trackPaint.setColor(Color.GRAY);
        canvas.drawRect(this.trackRect, this.trackPaint);
        if (getProgress() > 50) {
            // Each progress unit above 50 adds width/100 pixels, using integer division; e.g.
            // width 400 and progress 75 give a step of 4 and a segment from 200 to 300.
            this.trackRect.set(getWidth() / 2, (getHeight() / 2) - (this.trackHeight / 2), (getWidth() / 2) + ((getWidth() / 100) * (getProgress() - 50)), (getHeight() / 2) + (this.trackHeight / 2));
            this.trackPaint.setColor(getResources().getColor(R.color.progrssbar));
            canvas.drawRect(this.trackRect, this.trackPaint);
        }
        if (getProgress() < 50) {
            // The mirror case grows leftward from the midpoint; e.g. width 400 and progress 20
            // give a segment from 80 to 200.
            this.trackRect.set((getWidth() / 2) - ((getWidth() / 100) * (50 - getProgress())), (getHeight() / 2) - (this.trackHeight / 2), getWidth() / 2, (getHeight() / 2) + (this.trackHeight / 2));
            this.trackPaint.setColor(getResources().getColor(R.color.progrssbar2));
            canvas.drawRect(this.trackRect, this.trackPaint);
        }
        // The superclass draws last so the thumb paints on top of the custom track.
        super.onDraw(canvas);
    }
}
