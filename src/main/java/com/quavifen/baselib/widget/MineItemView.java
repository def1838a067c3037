/*
 * A labelled display row with a value text and optional left, right and title-side icons, set up
 * from XML attributes. init inflates the layout, binds the child views, applies colors, texts and
 * icon visibility, then adds the layout to this frame. The value text also serves as the
 * placeholder: setHintText and setText write to the same view and differ only in text color.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.quavifen.baselib.R;
import com.quavifen.baselib.R2;

public class MineItemView extends FrameLayout {

    @BindView(R2.id.left_icon)
    ImageView vLeftIcon;
    @BindView(R2.id.tv_subtitle)
    public TextView vTvSubtitle;
    @BindView(R2.id.tv_hint)
    TextView vTvHint;
    @BindView(R2.id.right_icon)
    ImageView vRightIcon;
    @BindView(R2.id.title_right_icon)
    ImageView tRightIcon;

    /**
     * Returns the value view itself, so callers can restyle it or attach listeners to it.
     */
    public TextView getHintText() {
        return vTvHint;
    }

    public String getText() {
        // Returns whatever the value view holds, trimmed, including placeholder text set by
        // setHintText.
        return vTvHint.getText().toString().trim();
    }

    public void setHintText(CharSequence text) {
        // Null becomes an empty string, and the grey placeholder color then replaces any color set
        // from attributes.
        vTvHint.setText(text == null ? "" : text);
        vTvHint.setTextColor(getResources().getColor(R.color.color_999999));

    }

    public void setText(CharSequence text) {
        // Null clears the text; the darker value color marks the text as real content rather than
        // a placeholder.
        vTvHint.setText(text==null?"":text);
        vTvHint.setTextColor(getResources().getColor(R.color.color_333333));
    }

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

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_mine_item, null);
        ButterKnife.bind(this, view);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
            String subTitle = array.getString(R.styleable.MineItemView_ItemSubtitleText);
            vTvSubtitle.setText(subTitle);
            // Missing colors fall back to #333333 for the title and #999999 for the value text.
            int subtitleColor = array.getColor(R.styleable.MineItemView_ItemSubtitleColor, Color.parseColor("#333333"));
            vTvSubtitle.setTextColor(subtitleColor);

            int hintColor = array.getColor(R.styleable.MineItemView_ItemHintTextColor, Color.parseColor("#999999"));
            vTvHint.setTextColor(hintColor);
            String hint = array.getString(R.styleable.MineItemView_ItemHintText);
            vTvHint.setText(hint);
            // Left and right icons are shown unless switched off, while the title-side icon is
            // hidden unless switched on. Missing image attributes fall back to resource id 0.
            boolean rightShow =array.getBoolean(R.styleable.MineItemView_ItemRightShow, true);

            vRightIcon.setVisibility(rightShow?VISIBLE:GONE);
            int resourceId = array.getResourceId(R.styleable.MineItemView_ItemRightImg, 0);
            vRightIcon.setImageResource(resourceId);

            boolean leftShow =array.getBoolean(R.styleable.MineItemView_ItemLeftShow, true);

            vLeftIcon.setVisibility(leftShow?VISIBLE:GONE);
            int lResourceId = array.getResourceId(R.styleable.MineItemView_ItemLeftImgS, 0);
            vLeftIcon.setImageResource(lResourceId);

            boolean tRightShow =array.getBoolean(R.styleable.MineItemView_ItemTitleRightShow, false);
            tRightIcon.setVisibility(tRightShow?VISIBLE:GONE);
            int tRightResourceId = array.getResourceId(R.styleable.MineItemView_ItemTitleRightImgS, 0);
            tRightIcon.setImageResource(tRightResourceId);

            array.recycle();
        }
        addView(view);


    }
}
