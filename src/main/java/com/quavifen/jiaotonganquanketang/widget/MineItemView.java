/*
 * Builds a settings-style row by inflating view_mine_item and binding its subtitle, hint and two
 * icons through ButterKnife. init styles them once from MineItemView XML attributes, and
 * setLeftText and setHintText replace the texts afterwards.
 */
package com.quavifen.jiaotonganquanketang.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavifen.jiaotonganquanketang.R;

public class MineItemView extends FrameLayout {
    @BindView(R.id.tv_subtitle)
    TextView vTvSubtitle;
    @BindView(R.id.tv_hint)
    TextView vTvHint;
    @BindView(R.id.left_icon)
    ImageView vLeftIcon;
    @BindView(R.id.right_icon)
    ImageView vRightIcon;

    public MineItemView(@NonNull Context context) {
        this(context, null);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void setLeftText(String txt) {
        vTvSubtitle.setText(txt);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.view_mine_item, null);
        // Binding to the inflated view fills the four @BindView fields, and it must come before
        // the attribute block, since every call there uses them.
        ButterKnife.bind(this, view);
        // Without XML attributes the inflated layout keeps its own texts, colors and icons.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
            // Attributes are read by position in the styleable array, so these indices must follow
            // its declared order: 9 is the subtitle text, 7 its color with #333333 as fallback,
            // and 1 the hint color with #999999.
            vTvSubtitle.setText(typedArray.getString(9));
            vTvSubtitle.setTextColor(typedArray.getColor(7, Color.parseColor("#333333")));
            vTvHint.setTextColor(typedArray.getColor(1, Color.parseColor("#999999")));
            // getDimension yields pixels, so the 12sp fallback is first converted to pixels with
            // the display metrics and setTextSize is told the value is in px; the subtitle does
            // the same with a 14sp fallback.
            vTvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            12, context.getResources().getDisplayMetrics())));
            vTvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    typedArray.getDimension(8, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            14, context.getResources().getDisplayMetrics())));
            vTvHint.setText(typedArray.getString(0));
            // Both icons stay visible unless their flag is set to false.
            boolean isRight = typedArray.getBoolean(6, true);
            vRightIcon.setVisibility(isRight ? VISIBLE : GONE);
            vRightIcon.setImageResource(typedArray.getResourceId(5, 0));
            boolean left = typedArray.getBoolean(4, true);
            vLeftIcon.setVisibility(left ? VISIBLE : GONE);
            vLeftIcon.setImageResource(typedArray.getResourceId(3, 0));
            // Recycling hands the TypedArray back for reuse, so it has to come after the last
            // read.
            typedArray.recycle();
        }
        addView(view);
    }

    public void setHintText(CharSequence hintText) {
        // A null hint becomes an empty string, which clears the text.
        vTvHint.setText(null == hintText ? "" : hintText);
    }
}
