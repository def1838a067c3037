/*
 * Builds a title bar by inflating a layout into this RelativeLayout and reading the title, colors,
 * icons and two flags from TitleHeaderBar XML attributes. Its left, center and right slots are
 * exposed through getters and setters, and callers can add custom views that hide the default back
 * icon or title text. When isAdd is set, measuring pads the top by the status bar height and fixes
 * the height to dp_50 plus that height. The setters act directly on children the constructor found
 * by id, so they rely on the inflated layout containing those ids.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavifen.baselib.R;
import com.quavifen.baselib.util.statusBar.StatusBarUtils;
import com.quavifen.baselib.widget.edittext.ClearEditText;

public class TitleBar extends RelativeLayout {

    private RelativeLayout mLeftViewContainer;
    private RelativeLayout mCenterViewContainer;
    private RelativeLayout mRightViewContainer;
    private ImageView mLeftReturnImageView;
    private ImageView mRightImageView;
    private TextView mCenterTitleTextView;
    private TextView mRightTextView;
    private TextView mLeftTextView;
    private String mTitle;
    private View      viewTop;
    private LinearLayout llSrarch;
    private ClearEditText etSearch;

    /**
     * 标题栏的背景色
     */
    int    titleBgColor;
    /**
     * 标题栏的标题颜色
     */
    int    titleTextColor;
    /**
     * 标题栏左边图标icon
     */
    Drawable    leftDrawable;
    /**
     * 标题栏右边图标icon
     */
    Drawable    rightDrawable;
    /**
     * 是否显示返回图标
     */
    boolean isShowBack;
    /**
     * 是否为状态栏padding top
     */
    boolean isAdd;

    /**
     * Inner layout with id title. The setTitle2 overloads change its background, not this bar's
     * own background color set in the constructor.
     */
    private RelativeLayout title;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read and the TypedArray recycled before inflating. Every findViewById below
     * expects the layout from getHeaderViewLayoutId to contain that id with a matching view class.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleHeaderBar);
        mTitle = typedArray.getString(R.styleable.TitleHeaderBar_title_text);
        // When an attribute is absent, the background falls back to white and the text to
        // color_333333. show_back and status_bar_add both default to true.
        titleBgColor = typedArray.getColor(R.styleable.TitleHeaderBar_title_bgColor, ContextCompat.getColor(context,R.color.white));
        titleTextColor = typedArray.getColor(R.styleable.TitleHeaderBar_title_text_color,ContextCompat.getColor(context,R.color.color_333333));
        leftDrawable = typedArray.getDrawable(R.styleable.TitleHeaderBar_left_icon);
        rightDrawable = typedArray.getDrawable(R.styleable.TitleHeaderBar_right_icon);
        isShowBack = typedArray.getBoolean(R.styleable.TitleHeaderBar_show_back, true);
        isAdd = typedArray.getBoolean(R.styleable.TitleHeaderBar_status_bar_add, true);
        typedArray.recycle();
        // Passing this as the root attaches the layout's children directly under this bar.
        LayoutInflater.from(context).inflate(getHeaderViewLayoutId(), this);
        mLeftViewContainer = (RelativeLayout) findViewById(R.id.rl_title_bar_left);
        title = (RelativeLayout) findViewById(R.id.title);
        mCenterViewContainer = (RelativeLayout) findViewById(R.id.rl_title_bar_center);
        mRightViewContainer = (RelativeLayout) findViewById(R.id.rl_title_bar_right);
        mLeftReturnImageView = (ImageView) findViewById(R.id.iv_title_bar_left);
        mRightImageView = (ImageView) findViewById(R.id.iv_title_bar_right);
        mCenterTitleTextView = (TextView) findViewById(R.id.tv_title_bar_title);
        mRightTextView = (TextView) findViewById(R.id.tv_title_bar_right);
        mLeftTextView = (TextView) findViewById(R.id.tv_title_bar_left);

        llSrarch = (LinearLayout) findViewById(R.id.ll_title_srarch);
        etSearch = (ClearEditText) findViewById(R.id.et_search);
        viewTop = findViewById(R.id.view_title_top);

        setBackgroundColor(titleBgColor);
        mCenterTitleTextView.setTextColor(titleTextColor);
        mCenterTitleTextView.setText(mTitle);
        // INVISIBLE rather than GONE, so the hidden icon still takes up its space.
        if (!isShowBack) {
            mLeftReturnImageView.setVisibility(INVISIBLE);
        }
        // A left_icon is applied even when show_back is false, in which case it stays invisible.
        if (leftDrawable != null) {
            mLeftReturnImageView.setImageDrawable(leftDrawable);
        }
        if (rightDrawable != null) {
            mRightImageView.setImageDrawable(rightDrawable);
        }
    }

    /**
     * Only read during the next measure pass, and nothing here requests a new layout.
     */
    public void setAdd(boolean add) {
        isAdd = add;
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


    public ImageView getLeftImageView() {
        return mLeftReturnImageView;
    }


    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public TextView getTitleTextView() {
        return mCenterTitleTextView;
    }
    public TextView getRightTextVeiw() {
        return mRightTextView;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Keeps the cached mTitle returned by getTitle in step with the visible text.
     */
    public void setTitle(String title) {
        mTitle = title;
        mCenterTitleTextView.setText(title);
    }
    /**
     * Works like setTitle and also switches the inner title layout's background to
     * share_title_yellow.
     */
    public void setTitle2(String title) {
        mTitle = title;
        this.title.setBackgroundResource(R.drawable.share_title_yellow);
        mCenterTitleTextView.setText(title);
    }

    public void setTitle2(String title, int background) {
        mTitle = title;
        this.title.setBackgroundResource(background);
        mCenterTitleTextView.setText(title);
    }
    /**
     * color is a color resource id resolved through Resources, unlike setTitleTextColor, which
     * takes a color value.
     */
    public void setTitle2(String title, int background,int color) {
        mTitle = title;
        this.title.setBackgroundResource(background);
        mCenterTitleTextView.setText(title);
        mCenterTitleTextView.setTextColor(getResources().getColor(color));
    }

    public LinearLayout getLlSrarch() {
        return llSrarch;
    }

    public ClearEditText getEtSearch() {
        return etSearch;
    }
    /**
     * false uses GONE, so the search row gives up its space.
     */
    public void setSearchVisibility(boolean visibility) {
        if (visibility) {
            llSrarch.setVisibility(VISIBLE);
        } else {
            llSrarch.setVisibility(GONE);
        }
    }

    public View getViewTop() {
        return viewTop;
    }

    /**
     * Only replaces the stored reference; the view shown in the layout stays the same.
     */
    public void setViewTop(View viewTop) {
        this.viewTop = viewTop;
    }

    /**
     * Subclasses may override this to inflate another layout. It runs from the constructor, before
     * subclass fields are set, and the layout must hold every id looked up there.
     */
    protected int getHeaderViewLayoutId() {
        return R.layout.title_bar_layout;
    }


    /**
     * Hides the default back icon and centers v in the left container. Views are added, not
     * replaced, so an earlier custom view stays.
     */
    public void setCustomizedLeftView(View v) {
        mLeftReturnImageView.setVisibility(View.GONE);
        getLeftViewContainer().setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = makeLayoutParams(v);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getLeftViewContainer().addView(v, params);
    }

    /**
     * Ignores null and the back icon itself. Otherwise it removes the view and shows the back
     * icon, even if show_back had hidden it.
     */
    public void removeCustomizedLeftView(View view) {
        if (view != null) {
            if (mLeftReturnImageView != view) {
                getLeftViewContainer().removeView(view);
                mLeftReturnImageView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Inflating with a null parent leaves the root without LayoutParams, so makeLayoutParams falls
     * back to WRAP_CONTENT by MATCH_PARENT.
     */
    public void setCustomizedLeftView(int layoutResId) {
        setCustomizedLeftView(RelativeLayout.inflate(getContext(), layoutResId, null));
    }

    public void setCustomizedLeftString(String left) {
        mLeftTextView.setVisibility(View.VISIBLE);
        mLeftTextView.setText(left);
    }
    public void setCustomizedleftStringColor(int color) {
        mLeftTextView.setTextColor(color);
    }
    /**
     * The title text is hidden, so a later setTitle updates text that is not shown.
     */
    public void setCustomizedCenterView(View v) {
        mCenterTitleTextView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = makeLayoutParams(v);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        getCenterViewContainer().addView(v, params);
    }

    public void setCustomizedCenterView(int layoutResId) {
        setCustomizedCenterView(RelativeLayout.inflate(getContext(), layoutResId, null));
    }

    public void setTitleTextColor(int color) {
        mCenterTitleTextView.setTextColor(color);
    }

    /**
     * dimenRes is a dimension resource id whose pixel size is applied in px units with no further
     * scaling. For example, 18dp at density 2 gives 36 px text.
     */
    public void setTitleTextSize(int dimenRes) {
        mCenterTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(dimenRes));
    }

    /**
     * Unlike the left and center variants, this leaves the default right text and icon visible and
     * pins v to the container's right edge, vertically centered.
     */
    public void setCustomizedRightView(View v) {
        RelativeLayout.LayoutParams params = makeLayoutParams(v);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        getRightViewContainer().addView(v, params);
    }

    public void setCustomizedRightString(String right) {
        mRightViewContainer.setVisibility(View.VISIBLE);
        mRightTextView.setVisibility(VISIBLE);
        mRightTextView.setText(right);
    }

    public void setCustomizedRightStringColor(int color) {
        mRightTextView.setTextColor(color);
    }

    /**
     * Takes a drawable resource id for the default right icon and makes the right text INVISIBLE.
     * Unlike setCustomizedRightString, it does not make the right container visible.
     */
    public void setCustomizedRightView(int resId) {
        mRightTextView.setVisibility(View.INVISIBLE);
        mRightImageView.setVisibility(View.VISIBLE);
        mRightImageView.setImageResource(resId);
    }


    /**
     * Listeners go on the containers, so a tap on any child inside reaches them unless that child
     * handles the click itself.
     */
    public void setCenterOnClickListener(View.OnClickListener listener) {
        mCenterViewContainer.setOnClickListener(listener);
    }

    public void setLeftOnClickListener(View.OnClickListener listener) {
        mLeftViewContainer.setOnClickListener(listener);
    }


    public void setRightOnClickListener(View.OnClickListener listener) {
        mRightViewContainer.setOnClickListener(listener);
    }


    public void setleftViewAndStr(int leftImgId, String leftStr) {
        mLeftTextView.setVisibility(VISIBLE);
        mLeftReturnImageView.setVisibility(VISIBLE);
        mLeftReturnImageView.setImageResource(leftImgId);
        mLeftTextView.setText(leftStr);
    }

    /**
     * Null or empty text leaves the right text view's visibility and content unchanged, while the
     * icon is always shown.
     */
    public void setRightViewAndStr(int leftImgId, String leftStr) {
        if (! TextUtils.isEmpty(leftStr)) {
            mRightTextView.setVisibility(VISIBLE);
            mRightTextView.setText(leftStr);
        }
        mRightImageView.setVisibility(VISIBLE);
        mRightImageView.setImageResource(leftImgId);
    }

    /**
     * Copies only width and height from v's existing params and drops margins and rules. Without
     * params it uses WRAP_CONTENT width and MATCH_PARENT height.
     */
    private RelativeLayout.LayoutParams makeLayoutParams(View v) {
        ViewGroup.LayoutParams oldLps = v.getLayoutParams();
        if (oldLps == null) {
            return new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        return new RelativeLayout.LayoutParams(oldLps.width, oldLps.height);
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * After normal measuring, when isAdd is set, this pads the top by the status bar height and
     * overrides the measured size: width is the spec size, and height is dp_50 plus the status
     * bar. For example, 150 px plus 72 px gives 222 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isAdd) {
            setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getContext().getResources().getDimensionPixelSize(R.dimen.dp_50) + StatusBarUtils.getStatusBarHeight(getContext()));
        }
    }

}
