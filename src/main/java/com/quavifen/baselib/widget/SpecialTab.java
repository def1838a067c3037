/*
 * Builds a bottom-navigation tab in code: an icon above a title in a vertical column, plus a round
 * red count badge laid over it near the icon's top right. The selection state lives in mChecked.
 * initialize and the two colour setters store their new values, then call setChecked(mChecked)
 * again so the icon and text colour reflect them at once. setMessageNumber shows or hides the
 * badge.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部导航的页签：图标在上、标题在下，右上角可显示消息数
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessages;

    /**
     * A value of 0 means no icon has been set yet; setChecked then leaves the current image
     * untouched.
     */
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private int mDefaultTextColor = Color.GRAY;
    private int mCheckedTextColor = Color.BLACK;
    private boolean mChecked;

    public SpecialTab(Context context) {
        this(context, 24);
    }

    /**
     * iconSizeDp is converted to pixels with the screen density, e.g. 24 dp at density 3 gives 72
     * px; subclasses pass a larger size.
     */
    protected SpecialTab(Context context, int iconSizeDp) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(4 * density);
        column.setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        int iconSize = Math.round(iconSizeDp * density);
        column.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));

        mTitle = new TextView(context);
        mTitle.setTextSize(12);
        mTitle.setGravity(Gravity.CENTER);
        column.addView(mTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mMessages = new TextView(context);
        mMessages.setTextSize(10);
        mMessages.setTextColor(Color.WHITE);
        mMessages.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(0xFFF02A2E);
        mMessages.setBackground(badge);
        int badgeSize = Math.round(16 * density);
        LayoutParams badgeParams = new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The badge is centred horizontally, so this margin shifts it right by half the icon plus
        // half the badge. At density 3 that is 72/2 + 48/2 = 60 px, which puts the badge's left
        // edge at the icon's right edge.
        badgeParams.leftMargin = iconSize / 2 + badgeSize / 2;
        mMessages.setVisibility(GONE);
        addView(mMessages, badgeParams);
    }

    /**
     * @param defaultDrawable icon while not selected
     * @param checkedDrawable icon while selected
     * @param title           text under the icon
     * @param content         description read out for accessibility
     */
    public void initialize(@DrawableRes int defaultDrawable, @DrawableRes int checkedDrawable, String title, String content) {
        mDefaultDrawable = defaultDrawable;
        mCheckedDrawable = checkedDrawable;
        mTitle.setText(title);
        setContentDescription(content);
        // Reapplies the current state so the new drawables show without waiting for the next
        // selection change.
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        setChecked(mChecked);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        setChecked(mChecked);
    }

    public ImageView getmIcon() {
        return mIcon;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        int drawable = checked ? mCheckedDrawable : mDefaultDrawable;
        // Skipped while the drawable for this state is still 0, which is the case before
        // initialize.
        if (drawable != 0) {
            mIcon.setImageResource(drawable);
        }
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
        // Also marks the view as selected, so any state-dependent drawables follow the tab.
        setSelected(checked);
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setVisibility(number > 0 ? VISIBLE : GONE);
        // Counts above 99 show as 99+. Zero or a negative count hides the badge, though its text
        // is still set.
        mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
    }
}
