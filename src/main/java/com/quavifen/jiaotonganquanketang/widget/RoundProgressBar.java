/*
 * Draws a circular progress indicator: a ring, an optional filled centre, and for the current
 * progress either a stroked arc with a percentage label or a filled pie wedge. Colours, sizes,
 * max, start angle, style and label visibility are read once from XML attributes and can be
 * changed by the setters. setProgress clamps the value and asks for a redraw, and onDraw works out
 * all geometry from the view width on each pass.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.quavifen.jiaotonganquanketang.R;

public class RoundProgressBar extends View
{
	/**
	 * 画筆對象
	 */
	private Paint paint = new Paint();

	/**
	 * 繪制內; 外圓顏色，已走進度圓弧顏色，進度字體大小和顏色
	 */
	private int roundColor;
	private int roundProgressColor;
	private int textColor;
	private float textSize;

	/**
	 * 圓環寬度; 已走進度; 進度最大值
	 */
	private float roundWidth;
	private int progress;
	private int max;

	/**
	 * 圓環中心顏色
	 */
	private int centerColor;

	/**
	 * 起始角度
	 */
	private int startAngle;

	/**
	 * 進度圓樣式 是否顯示文字
	 */
	private boolean showText;
	private int style;

	/**
	 * 圓圈進度圓圈開始; 填充類型
	 *
	 */
	public static final int START_STYLE = 0;
	public static final int FILL_STYLE = 1;

	public RoundProgressBar(Context context)
	{
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}


	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// Attributes are read by position in the R.styleable.RoundProgressBar array, so the
		// numbers below must follow that array's order. The second argument is used when an
		// attribute is missing; dimension defaults are raw pixels. A start angle of -90 starts at
		// 12 o'clock, because canvas angles start at 3 o'clock and grow clockwise.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

		/**
		 * 屬性值設置
		 */
		roundColor = a.getColor(2, 0xFFFF0000);
		roundProgressColor = a.getColor(3, 0xFF00FF00);
		textColor = a.getColor(7, 0xFF00FF00);
		textSize = a.getDimension(9, 15);

		roundWidth = a.getDimension(4, 5);
		max = a.getInteger(1, 100);

		showText = a.getBoolean(8, true);
		style = a.getInt(6, 0);
		startAngle = a.getInt(5, -90);

		centerColor = a.getColor(0, 0x00000000);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Only the width is used, and centre serves as both x and y. The radius keeps the stroke
		// inside the view: width 200 and roundWidth 10 give centre 100 and radius 95, so the
		// stroke spans 90 to 100 from the centre.
		super.onDraw(canvas);

		/**
		 * 圓心的x坐標
		 */
		int centre = getWidth() / 2;
		/**
		 * 圓環半徑
		 */
		int radius = (int) (centre - roundWidth / 2);

		/**
		 * 圓環顏色
		 */
		paint.setColor(roundColor);

		/**
		 * 設置空心
		 */
		paint.setStyle(Paint.Style.STROKE);

		/**
		 * 設置圓環寬度
		 */
		paint.setStrokeWidth(roundWidth);
		paint.setAntiAlias(true); // 消除鋸齒

		canvas.drawCircle(centre, centre, radius, paint); // 畫出圓環

		if(centerColor != 0) {
			paint.setAntiAlias(true);
			paint.setColor(centerColor);
			paint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(centre, centre, radius, paint);
		}

		/**
		 * 設置文字顏色
		 */
		paint.setStrokeWidth(0);
		paint.setColor(textColor);

		/**
		 * 設置文字大小
		 */
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD); // 設置字體

		// The percentage is cut down to a whole number: 30 of 120 gives 25, and 1 of 3 gives 33.
		int percent = (int) (((float) progress / (float) max) * 100); // 中間的進度百分比，先轉換成float在進行運算

		float textWidth = paint.measureText(percent + "%"); // 測量字體寬度，我們需要根據字體的寬度設置在圓環中間

		if (showText && percent >= 0 && style == START_STYLE)
		{
			canvas.drawText(percent + "%", centre - textWidth / 2 , centre + textSize / 2, paint); // 畫出進度百分比
		}
		/**
		 * 設置進度圓弧寬度和顏色
		 */
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundProgressColor);
		// 用於定義的圓弧的形狀和大小的界限
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);

		switch (style)
		{
		case START_STYLE:
			/**
			 * 設置空心
			 */
			paint.setStyle(Paint.Style.STROKE);

			// The sweep is in whole degrees: 30 of 120 gives 90, a quarter turn from startAngle.
			// With max 0 an empty arc is drawn instead of dividing by zero.
			canvas.drawArc(oval, startAngle, max == 0 ? 0 : 360 * progress / max, false, paint);
			break;
		case FILL_STYLE:
			paint.setStyle(Paint.Style.FILL_AND_STROKE); // 實心
			// Zero progress draws nothing. Otherwise useCenter true joins the arc ends to the
			// centre, which makes a pie slice.
			if (progress != 0)
			{
				canvas.drawArc(oval, startAngle, 360 * progress / max, true, paint); // 根據進度畫圓弧
			}
			break;
		}
	}


	public int getCircleColor()
	{
		return roundColor;
	}

	public void setCircleColor(int roundColor)
	{
		this.roundColor = roundColor;
	}

	public int getCircleProgressColor()
	{
		return roundProgressColor;
	}

	public void setCircleProgressColor(int roundProgressColor)
	{
		this.roundProgressColor = roundProgressColor;
	}

	public int getTextColor()
	{
		return textColor;
	}

	public void setTextColor(int textColor)
	{
		this.textColor = textColor;
	}

	public float getTextSize()
	{
		return textSize;
	}

	public void setTextSize(float textSize)
	{
		this.textSize = textSize;
	}

	public float getRoundWidth()
	{
		return roundWidth;
	}

	public void setRoundWidth(float roundWidth)
	{
		this.roundWidth = roundWidth;
	}

	/**
	 * The accessors for max and progress are synchronized on this view. setProgress redraws
	 * through postInvalidate, which may be called off the UI thread.
	 */
	public synchronized int getMax()
	{
		return max;
	}

	public synchronized void setMax(int max)
	{
		if (max < 0)
		{
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	public synchronized int getProgress()
	{
		return progress;
	}

	/**
	 * Negative values throw. Values above max are clamped, so with max 100, setProgress(150)
	 * stores 100.
	 */
	public synchronized void setProgress(int progress)
	{
		if (progress < 0)
		{
			throw new IllegalArgumentException("progress not less than 0");
		}
		if (progress > max)
		{
			progress = max;
		}
		if (progress <= max)
		{
			this.progress = progress;
			postInvalidate();
		}
	}
}
