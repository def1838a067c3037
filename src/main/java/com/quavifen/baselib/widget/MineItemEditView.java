/*
 * A labelled form row with an editable field, set up from XML attributes. The constructors all
 * lead to init, which inflates the row layout, binds its child views into the fields and copies
 * the styled attributes onto them: title, hint, length limit, icons and line mode. It then
 * attaches the layout and sets the input type and an optional digit restriction. Callers read and
 * write the field through getText, setText and setHintText.
 */
package com.quavifen.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.quavifen.baselib.R;
import com.quavifen.baselib.R2;
import com.quavifen.baselib.util.FilterUtils;

public class MineItemEditView extends FrameLayout {


    @BindView(R2.id.left_icon)
    ImageView leftIcon;

    @BindView(R2.id.tv_subtitle)
    public TextView tvSubtitle;
    @BindView(R2.id.et)
    public EditText et;
    @BindView(R2.id.right_icon)
    ImageView rightIcon;
    @BindView(R2.id.title_right_icon)
    ImageView tRightIcon;
    /**
     * Allowed characters from ItemInputDigits; null when the attribute is absent, and then no
     * digit restriction is installed.
     */
    CharSequence digits;
    int maxLength=20;
    /**
     * Stays 0 when no attributes are given, which selects phone input in the switch in init.
     */
    int inputType;

    /**
     * Value used when ItemInputType is missing from the attributes; it selects the multi-line text
     * branch.
     */
    private static final int TYPE_DEFAUT = 3;

    public String getText() {
        // The text is trimmed, so "  abc " comes back as "abc" and input of only spaces comes back
        // as an empty string.
        return et.getText().toString().trim();
    }

    public void setHintText(String hint) {
        et.setHint(hint);
    }

    public void setText(String text) {
        et.setText(text);
    }

    public MineItemEditView(@NonNull Context context) {
        this(context, null);
    }

    public MineItemEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public MineItemEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated without a parent so the bindings can find its children before it
        // is added to this frame at the end of init.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mine_item_edit, null);
        ButterKnife.bind(this, view);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MineItemEditView);
            String title = array.getString(R.styleable.MineItemEditView_ItemTitleText);
            tvSubtitle.setText(title);
            inputType=array.getInt(R.styleable.MineItemEditView_ItemInputType,TYPE_DEFAUT);
            String hint = array.getString(R.styleable.MineItemEditView_itemEditText);
            et.setHint(hint);
            digits=array.getText(R.styleable.MineItemEditView_ItemInputDigits);
            maxLength = array.getInt(R.styleable.MineItemEditView_ItemInputLength, 200);
            FilterUtils.setFilter(et,maxLength);
            // One attribute drives both focusability and cursor visibility. Both are off by
            // default, so the field shows text but cannot be typed into.
            et.setFocusable(array.getBoolean(R.styleable.MineItemEditView_ItemEditClickAble, false));
            et.setCursorVisible(array.getBoolean(R.styleable.MineItemEditView_ItemEditClickAble, false));

            boolean rightShow = array.getBoolean(R.styleable.MineItemEditView_ItemEditRightShow, false);
            rightIcon.setVisibility(rightShow?VISIBLE:GONE);
            int resourceId = array.getResourceId(R.styleable.MineItemEditView_ItemEditRightImg, 0);
            rightIcon.setImageResource(resourceId);

            boolean  tRightShow= array.getBoolean(R.styleable.MineItemEditView_ItemEditTitleRightShow, false);
            tRightIcon.setVisibility(tRightShow?VISIBLE:GONE);

            int tRightResourceId = array.getResourceId(R.styleable.MineItemEditView_ItemEditTitleRightImgS, 0);
            tRightIcon.setImageResource(tRightResourceId);

            // Single-line mode only lasts with input types 0 or 1. For example,
            // ItemSingleLine=true with the default type 3 is undone by setSingleLine(false) in the
            // switch below.
            boolean singleLine = array.getBoolean(R.styleable.MineItemEditView_ItemSingleLine, false);
            if (singleLine) {
                et.setSingleLine();
                et.setHorizontallyScrolling(true);
            }
            array.recycle();
        }
        addView(view);
        // Types 2 and 3 and any other value all give the same multi-line text setup.
        switch (inputType){
            case 0:
                et.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 1:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                et.setSingleLine(false);
                et.setHorizontallyScrolling(false);
                break;
            case 3:
                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                et.setSingleLine(false);
                et.setHorizontallyScrolling(false);
                break;
            default:
                et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                et.setSingleLine(false);
                et.setHorizontallyScrolling(false);
                break;
        }

        // This runs after the switch because setting a key listener on a TextView also replaces
        // its input type, so the digit list takes precedence.
        if (digits!=null) {
            et.setKeyListener(DigitsKeyListener.getInstance(digits.toString()));
        }

    }
}
