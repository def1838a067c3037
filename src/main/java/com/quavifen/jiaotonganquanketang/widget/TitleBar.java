/*
 * A title bar that inflates a fixed layout with left, center and right slots into itself, styles
 * it from XML attributes when it is built, and then lets callers put text, images or whole custom
 * views into each slot. The constructor looks up every child view, and every setter uses those
 * references. When the add flag is on, two things work together to reserve room for the status bar
 * above the title row: the constructor adds top padding, and onMeasure sets a fixed total height.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavifen.jiaotonganquanketang.R;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;

public class TitleBar extends RelativeLayout {
	private RelativeLayout mLeftViewContainer;

	private RelativeLayout title;
	private RelativeLayout mCenterViewContainer;

	private RelativeLayout mRightViewContainer;

	private ImageView mLeftReturnImageView;
	private ImageView mRightImageView;
	private TextView mCenterTitleTextView;
	private TextView mRightTextView;
	private TextView mLeftTextView;

	private String mTitle;
	int titleBgColor;
	int titleTextColor;
    Drawable leftDrawable;
	Drawable rightDrawable;

	/**
	 * Both flags default to true when the attribute is absent. isAdd is read again on every
	 * measure pass, not only at construction.
	 */
	boolean isShowBack;
	boolean isAdd;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Values are read by their position in the TitleHeaderBar styleable. Missing colors fall
		// back to the white and color_333333 resources. The array is recycled right after reading,
		// so it must not be touched again.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.TitleHeaderBar);
		mTitle = typedArray.getString(5);
		titleBgColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.white));
		titleTextColor = typedArray.getColor(6, ContextCompat.getColor(context, R.color.color_333333));
		leftDrawable = typedArray.getDrawable(0);
		rightDrawable = typedArray.getDrawable(1);
		isShowBack = typedArray.getBoolean(2, true);
		isAdd = typedArray.getBoolean(3, true);
		typedArray.recycle();
		// The layout is inflated with this view as its root, so its children attach directly here.
		// The lookups below need these ids to exist in whatever layout getHeaderViewLayoutId
		// returns; otherwise the fields are null and later calls fail.
		LayoutInflater.from(context).inflate(getHeaderViewLayoutId(), this);
		mLeftViewContainer = ((RelativeLayout) findViewById(R.id.rl_title_bar_left));
		title = (RelativeLayout) findViewById(R.id.title);
		mCenterViewContainer = ((RelativeLayout) findViewById(R.id.rl_title_bar_center));
		mRightViewContainer = ((RelativeLayout) findViewById(R.id.rl_title_bar_right));
		mLeftReturnImageView = ((ImageView) findViewById(R.id.iv_title_bar_left));
		mRightImageView = ((ImageView) findViewById(R.id.iv_title_bar_right));
		mCenterTitleTextView = ((TextView) findViewById(R.id.tv_title_bar_title));
		mRightTextView = ((TextView) findViewById(R.id.tv_title_bar_right));
		mLeftTextView = ((TextView) findViewById(R.id.tv_title_bar_left));


		setBackgroundColor(titleBgColor);
		mCenterTitleTextView.setTextColor(titleTextColor);
		mCenterTitleTextView.setText(mTitle);
		// INVISIBLE hides the back icon but keeps its layout space, unlike GONE.
		if (!isShowBack){
			mLeftReturnImageView.setVisibility(INVISIBLE);
		}

		// A drawable replaces the layout's own image only when the attribute was given.
		if (leftDrawable != null){
			mLeftReturnImageView.setImageDrawable(leftDrawable);
		}
		if (rightDrawable != null){
			mRightImageView.setImageDrawable(rightDrawable);
		}
		if (isAdd){
			// The top padding equals the status bar height, which pushes the title row below it.
			setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()),0,0);
		}
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Width is taken from the spec size whatever its mode, and height is forced, overriding
		// what super measured. For example, with a 72 px status bar and dp_45 resolving to 135 px,
		// the measured height is 207 px.
		if (isAdd){
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			Context context = getContext();
			Resources r = context.getResources();
			int defaultHeight = r.getDimensionPixelSize(R.dimen.dp_45);
			int heightSize = StatusBarUtils.getStatusBarHeight(getContext()) + defaultHeight;
			setMeasuredDimension(widthSize, heightSize);
		}
	}

	/**
	 * A subclass can override this, but its layout must carry the same view ids that the
	 * constructor looks up.
	 */
	protected int getHeaderViewLayoutId() {
		return R.layout.title_bar_layout;
	}
	public ImageView getLeftImageView() {
		return mLeftReturnImageView;
	}
	public TextView getTitleTextView() {
		return mCenterTitleTextView;
	}

	public void setTitle(String title) {
		this.mTitle = title;
		mCenterTitleTextView.setText(title);
	}
	public void setTitleTextColor(int color) {
		mCenterTitleTextView.setTextColor(color);
	}

	/**
	 * This takes a dimension resource id, not a size. The resolved pixel value is applied in PX
	 * units, so it is not scaled a second time.
	 */
	public void setTitleTextSize(int dimens) {
		mCenterTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().
				getDimensionPixelSize(dimens));
	}

	public String getTitle() {
		return mTitle;
	}


	/**
	 * Only width and height carry over from existing params; rules and margins do not. A view with
	 * no params gets wrap-content width and full parent height.
	 */
	private android.widget.RelativeLayout.LayoutParams makeLayoutParams(
			View view) {
		android.widget.RelativeLayout.LayoutParams lp = null;
		ViewGroup.LayoutParams lpOld = view.getLayoutParams();
		if (lpOld == null) {
			lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
		} else {
			lp = new android.widget.RelativeLayout.LayoutParams(lpOld.width,
					lpOld.height);
		}

		return lp;
	}

	/**
	 * Each call adds one more child, and views added earlier stay in the container.
	 */
	public void setCustomizedLeftView(View view) {
		mLeftReturnImageView.setVisibility(GONE);
		getLeftViewContainer().setVisibility(View.VISIBLE);
		android.widget.RelativeLayout.LayoutParams lp = makeLayoutParams(view);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		getLeftViewContainer().addView(view, lp);
	}

	/**
	 * A null view, or the back icon itself, is ignored, so the icon is never removed. On removal
	 * the icon is made visible again, even if it had been hidden before.
	 */
	public void removeCustomizedLeftView(View view) {
		if (view != null && mLeftReturnImageView != view) {
			getLeftViewContainer().removeView(view);
			mLeftReturnImageView.setVisibility(View.VISIBLE);
		}

	}

	public void setCustomizedLeftView(int layoutId) {
		// Inflating with a null parent leaves the root without layout params, so makeLayoutParams
		// applies its default size.
		View view = inflate(getContext(), layoutId, null);
		setCustomizedLeftView(view);
	}

	/**
	 * Unlike the left variant, this leaves the container's visibility as it is.
	 */
	public void setCustomizedCenterView(View view) {
		mCenterTitleTextView.setVisibility(GONE);
		android.widget.RelativeLayout.LayoutParams lp = makeLayoutParams(view);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		getCenterViewContainer().addView(view, lp);
	}

	public void setCustomizedCenterView(int layoutId) {
		View view = inflate(getContext(), layoutId, null);
		setCustomizedCenterView(view);
	}

	/**
	 * The right container's visibility is not changed here, unlike in setCustomizedRightString.
	 */
	public void setCustomizedRightView(View view) {
		android.widget.RelativeLayout.LayoutParams lp = makeLayoutParams(view);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		getRightViewContainer().addView(view, lp);
	}

	public void setCustomizedRightString(String str) {
		mRightViewContainer.setVisibility(View.VISIBLE);
		mRightTextView.setVisibility(VISIBLE);
		mRightTextView.setText(str);
	}
	public void setCustomizedRightStringColor( int color) {
		mRightTextView.setTextColor(color);
	}

	public void setCustomizedLeftString(String str) {
		mLeftTextView.setVisibility(VISIBLE);
		mLeftTextView.setText(str);
	}
	public void setCustomizedleftStringColor( int color) {
		mLeftTextView.setTextColor(color);
	}





	/**
	 * This overload takes an image resource. The right text becomes INVISIBLE, so it keeps its
	 * space.
	 */
	public void setCustomizedRightView(int resId) {
		mRightTextView.setVisibility(INVISIBLE);
		mRightImageView.setVisibility(VISIBLE);
		mRightImageView.setImageResource(resId);
	}

	public void setRightViewAndStr(int imgResId, String str) {
		// A null or empty string leaves the text view's visibility and its previous text as they
		// were.
		if (!TextUtils.isEmpty(str)){
			mRightTextView.setVisibility(VISIBLE);
			mRightTextView.setText(str);
		}

		mRightImageView.setVisibility(VISIBLE);
		mRightImageView.setImageResource(imgResId);
	}

	/**
	 * Both the text and the icon are shown, even for an empty string.
	 */
	public void setleftViewAndStr(int imgResId, String str) {
		mLeftTextView.setVisibility(VISIBLE);
		mLeftReturnImageView.setVisibility(VISIBLE);
		mLeftReturnImageView.setImageResource(imgResId);
		mLeftTextView.setText(str);
	}

	public RelativeLayout getLeftViewContainer() {
		return mLeftViewContainer;
	}

	public RelativeLayout getCenterViewContainer() {
		return mCenterViewContainer;
	}

	public RelativeLayout getRightViewContainer() {
		return mRightViewContainer;
	}

	/**
	 * Listeners go on the whole slot containers, so a tap anywhere in a slot reaches them.
	 */
	public void setLeftOnClickListener(OnClickListener l){
		mLeftViewContainer.setOnClickListener(l);
	}

	public void setCenterOnClickListener(OnClickListener l){
		mCenterViewContainer.setOnClickListener(l);
	}

	public void setRightOnClickListener(OnClickListener l){
		mRightViewContainer.setOnClickListener(l);
	}

	public ImageView getRightImageView() {
		return this.mRightImageView;
	}
	public TextView getRightTextVeiw() {
		return this.mRightTextView;
	}


}
