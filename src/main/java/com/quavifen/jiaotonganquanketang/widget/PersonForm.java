/*
 * Shows an icon and a title in a LinearLayout by inflating layout_person_form into itself and
 * filling both views from PersonForm XML attributes.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavifen.jiaotonganquanketang.R;

public class PersonForm extends LinearLayout {
	public PersonForm(Context context) {
		this(context, null);
	}
	
	public PersonForm(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public PersonForm(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Index 0 is the drawable and 1 the title, and each is null when absent; they are read
		// before inflation but only applied in init, once ivIcon and tvTitle have been found.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PersonForm);
		icon = ta.getDrawable(0);
		title = ta.getString(1);
		// Passing this as root attaches the layout at once, so no addView is needed.
		LayoutInflater.from(context).inflate(R.layout.layout_person_form, this);
		ivIcon = findViewById(R.id.ivIcon);
		tvTitle = findViewById(R.id.tvTitle);
		init();
		ta.recycle();
	}
	
	private void init() {
		ivIcon.setImageDrawable(icon);
		tvTitle.setText(title);
	}
	
	Drawable icon;
	String title;
	ImageView ivIcon;
	TextView tvTitle;
	
}
