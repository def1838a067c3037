/*
 * Draws a filled red circle over the normal radio button when setRedPointShow is on. setRadius and
 * setRedPointShow both call invalidate, so the next onDraw shows the new size or visibility.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.quavifen.jiaotonganquanketang.util.DisplayUtil;

public class PointTipRadioButton extends AppCompatRadioButton {

	Paint paint;
	//小圆点半径
	private int radius;
	//是否显示小圆点
	private boolean isRedPointShow = false;

	// 提供了几个方法设置右上角样式
	public void setRadius(int radius) {
		this.radius = radius;
		invalidate();
	}

	public void setRedPointShow(boolean enabled) {
		isRedPointShow = enabled;
		invalidate();
	}

	private void init() {
		paint = new Paint();
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		// The default radius is 4dp converted to pixels, so it looks the same across screen
		// densities.
		radius = DisplayUtil.dip2px(4);
	}

	public PointTipRadioButton(Context context) {
		super(context);
		init();
	}

	public PointTipRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public PointTipRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The dot is drawn after super so it sits on top of the button and its text.
		super.onDraw(canvas);
		if (isRedPointShow) {
			// The center is 15dp right of the horizontal middle and 8dp below the top; getWidth()
			// / 2 is integer division, so a 101px-wide button measures from 50.
			float cx = getWidth() / 2 + DisplayUtil.dip2px(15);
			float cy = DisplayUtil.dip2px(8);
			canvas.drawCircle(cx, cy, radius, paint);
		}
	}

}
