/*
 * Keeps a submit-style button enabled only while every registered input is valid. One validation
 * pass runs again whenever a watched text view changes or a watched check control toggles. The
 * inputs are the varargs text views, string, file and list arrays, and an optional checkbox, radio
 * button, password field and numeric field; all of them feed the single setupActivateBtn check.
 * That check stops at the first failure, disables and restyles the button and reports onTextFail;
 * if everything passes, it enables the button and reports onTextSuccess. Setting string, file or
 * list data runs the check at once, while attaching controls only takes effect on their next
 * change.
 */
package com.quavifen.baselib.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavifen.baselib.R;
import com.quavifen.baselib.base.BaseApp;

import java.io.File;
import java.util.List;

/**
 * @Description 激活按钮辅助类
 */
public class ETBtnHelper {
    private TextView mActivateBtn;
    private TextView vTvPwd;
    private TextView vTvLongNotZero;
    private java.lang.String mDefHintStr = "";
    private java.lang.String mDefStr = "";
    private TextView[] mList;
    private java.lang.String[] mStrList;
    private File[] mFiles;
    private List<String>[] mPicList;
    private List<File>[] mPicList2;
    private CheckBox vCheckBox;
    private RadioButton vRadioButton;
    private ETextBtnHelperCallback mCallback;
    /**
     * Static, so a style passed to one constructor or to setmDefStyle applies to every helper,
     * including ones already built, the next time they restyle. Style 0 changes background alpha
     * and text colour, style 1 swaps red and gray backgrounds, and any other value only toggles
     * the enabled state.
     */
    private static int mDefStyle = 0;

    public interface ETextBtnHelperCallback {
        void onTextSuccess();

        void onTextFail();
    }

    /**
     * Runs the check at once, but no callback can be registered yet, so the starting state reaches
     * the button only and no listener.
     */
    public ETBtnHelper(TextView activateBtn, TextView... list) {
        this.mActivateBtn = activateBtn;
        this.mList = list;
        for (TextView editText : list) {
            editText.addTextChangedListener(fTextWatcher);
        }
        setupActivateBtn();

    }


    /**
     * Does not run the check again; the listener hears only about later changes.
     */
    public void setOnTextListener(ETextBtnHelperCallback callback) {
        mCallback = callback;
    }

    /**
     * 若mList的内容变化，或者有新成员加入为达到监听多控件的效果，请调用此方法重新赋值一个新的mList
     *
     * @param mList 不定个数的mList
     */
    public void setEditTextList(TextView... mList) {
        // Detaching from the old views first stops them from driving this button after the swap. A
        // view that is in both lists ends up with a single watcher.
        for (TextView editText : this.mList) {
            editText.removeTextChangedListener(fTextWatcher);
        }
        for (TextView editText : mList) {
            editText.addTextChangedListener(fTextWatcher);
        }
        this.mList = mList;
        setupActivateBtn();
    }

    /**
     * 若mList的内容变化，或者有新成员加入为达到监听多控件的效果，请调用此方法重新赋值一个新的mList
     *
     * @param mList 不定个数的mList
     */
    public void setPwdTextList(TextView... mList) {
        // Works exactly like setEditTextList; the password rule comes from each view's "pwd" tag,
        // not from which setter was called.
        for (TextView editText : this.mList) {
            editText.removeTextChangedListener(fTextWatcher);
        }
        for (TextView editText : mList) {
            editText.addTextChangedListener(fTextWatcher);
        }
        this.mList = mList;
        setupActivateBtn();
    }

    /**
     * An empty array passes the string check; any entry that StringUtil.isNullOrEmpty flags fails
     * it.
     */
    public void setStrs(java.lang.String... str) {
        this.mStrList = str;
        setupActivateBtn();
    }

    /**
     * Only null entries fail, and a null array skips the check.
     */
    public void setFile(File... str) {
        this.mFiles = str;
        setupActivateBtn();
    }

    /**
     * Each list must be non-null and hold at least one element; for example, passing (photos,
     * emptyList) disables the button.
     */
    public void setImgPic(List<java.lang.String>... str) {
        this.mPicList = str;
        setupActivateBtn();
    }
    public void setImgPic2(List<File>... str) {
        this.mPicList2 = str;
        setupActivateBtn();
    }

    /**
     * Used on the next enable under style 0; setting it does not restyle the button now.
     */
    public void setmDefStr(java.lang.String mDefStr) {
        this.mDefStr = mDefStr;
    }

    public void setmDefHintStr(java.lang.String mDefHintStr) {
        this.mDefHintStr = mDefHintStr;
    }

    /**
     * Overwrites the shared static style before the first check, so the button gets this style
     * right away.
     */
    public ETBtnHelper(TextView activateBtn, int style, TextView... list) {
        this.mActivateBtn = activateBtn;
        mDefStyle = style;
        this.mList = list;
        for (TextView editText : list) {
            editText.addTextChangedListener(fTextWatcher);
        }
        setupActivateBtn();
    }


    public static void setmDefStyle(int mStyle) {
        mDefStyle = mStyle;
    }


    /**
     * The checks run in a fixed order and the first failure returns. While an earlier input is
     * invalid, the later checks are skipped, including the leading-zero cleanup of the numeric
     * field.
     */
    private void setupActivateBtn() {
        if (mStrList != null && mStrList.length > 0) {
            for (java.lang.String mStr : mStrList) {
                if (StringUtil.isNullOrEmpty(mStr)) {
                    if (mCallback != null) {
                        mCallback.onTextFail();
                    }
                    enableStyle(mActivateBtn, false);
                    return;
                }
            }

        }
        if (mFiles != null) {
            for (File file : mFiles) {
                if (file == null) {
                    if (mCallback != null) {
                        mCallback.onTextFail();
                    }
                    enableStyle(mActivateBtn, false);
                    return;
                }
            }
        }
        if (mPicList != null && mPicList.length > 0) {
            for (List<String> mStr : mPicList) {
                if (mStr == null || mStr.size() <= 0) {
                    if (mCallback != null) {
                        mCallback.onTextFail();
                    }
                    enableStyle(mActivateBtn, false);
                    return;
                }
            }
        }
        if (mPicList2 != null && mPicList2.length > 0) {
            for (List<File> mStr : mPicList2) {
                if (mStr == null || mStr.size() <= 0) {
                    if (mCallback != null) {
                        mCallback.onTextFail();
                    }
                    enableStyle(mActivateBtn, false);
                    return;
                }
            }
        }

        for (TextView editText : this.mList) {
            if (TextUtils.isEmpty(editText.getText())) {
                enableStyle(mActivateBtn, false);
                if (mCallback != null) {
                    mCallback.onTextFail();
                }
                return;
            } else if (editText.getTag() != null && (editText.getTag().equals("pwd")) && editText.length() < 6) {
                enableStyle(mActivateBtn, false);
                if (mCallback != null) {
                    mCallback.onTextFail();
                }
                return;
            }

        }
        if (vCheckBox != null) {
            if (!vCheckBox.isChecked()) {
                enableStyle(mActivateBtn, false);
                if (mCallback != null) {
                    mCallback.onTextFail();
                }
                return;
            }
        }
        if (vRadioButton != null) {
            if (!vRadioButton.isChecked()) {
                enableStyle(mActivateBtn, false);
                if (mCallback != null) {
                    mCallback.onTextFail();
                }
                return;
            }
        }

        if (vTvPwd != null) {
            if (TextUtils.isEmpty(vTvPwd.getText())) {
                enableStyle(mActivateBtn, false);
                if (mCallback != null) {
                    mCallback.onTextFail();
                }
                return;
            } else {
                // The separately attached password field has the same six-character minimum.
                if (vTvPwd.getText().toString().length() < 6) {
                    enableStyle(mActivateBtn, false);
                    if (mCallback != null) {
                        mCallback.onTextFail();
                    }
                    return;
                }
            }

        }
        if (vTvLongNotZero != null) {
            if (TextUtils.isEmpty(vTvLongNotZero.getText())) {
                enableStyle(mActivateBtn, false);
                if (mCallback != null) {
                    mCallback.onTextFail();
                }
                return;
            } else {
                // Strips one leading zero when more digits follow. Editing the Editable inside
                // afterTextChanged fires the watcher again, so "007" becomes "07" and then "7"
                // through nested calls, and a lone "0" is kept. Each outer call then goes on, so
                // success can be reported more than once for one keystroke.
                if (vTvLongNotZero.getEditableText().toString().startsWith("0") && vTvLongNotZero.getEditableText().toString().length() > 1) {
                    vTvLongNotZero.getEditableText().delete(0, 1);
                }
                if (vTvLongNotZero.getEditableText().toString().length() == 0) {
                    vTvLongNotZero.getEditableText().append("0");
                }
            }

        }
        if (mCallback != null) {
            mCallback.onTextSuccess();
        }
        enableStyle(mActivateBtn, true);
    }

    /**
     * Style 0 dims the button through its background drawable's alpha (255 against 127), which
     * needs a non-null background; style 1 replaces the background resource instead. In both
     * styles, enabled and focusable follow the flag.
     */
    private void enableStyle(TextView activateBtn, boolean enabled) {
        if (enabled) {
            if (mDefStyle == 0) {
                activateBtn.getBackground().setAlpha(255);
                // Optional label swap: the default text shows when the button is enabled and the
                // hint text when it is disabled, each only if it was set non-empty.
                activateBtn.setTextColor(BaseApp.getAppResources().getColor(R.color.color_333333));
                if (!StringUtil.isNullOrEmpty(getmDefStr())) {
                    activateBtn.setText(getmDefStr());
                }

            } else if (mDefStyle == 1) {
                activateBtn.setTextColor(BaseApp.getAppResources().getColor(R.color.white));
                activateBtn.setBackgroundResource(R.drawable.shape_red_radius_30);
            }
            activateBtn.setEnabled(true);
            activateBtn.setFocusable(true);
        } else {
            if (mDefStyle == 0) {
                activateBtn.getBackground().setAlpha(127);
                activateBtn.setTextColor(BaseApp.getAppResources().getColor(R.color.color_96855B));
                if (!StringUtil.isNullOrEmpty(getmDefHintStr())) {
                    activateBtn.setText(getmDefHintStr());
                }
            } else if (mDefStyle == 1) {
                activateBtn.setTextColor(BaseApp.getAppResources().getColor(R.color.white));
                activateBtn.setBackgroundResource(R.drawable.shape_gray_radius_30);
            }
            activateBtn.setEnabled(false);
            activateBtn.setFocusable(false);
        }
    }

    public java.lang.String getmDefHintStr() {
        return mDefHintStr;
    }

    public java.lang.String getmDefStr() {
        return mDefStr;
    }

    public int getmDefStyle() {
        return mDefStyle;
    }

    /**
     * Replaces any check listener already on the box, since a CompoundButton holds only one. The
     * state is not checked again until the next toggle.
     */
    public void setCheckBox(CheckBox checkBox) {
        this.vCheckBox = checkBox;
        vCheckBox.setOnCheckedChangeListener(fOnCheckListener);
    }

    public void setRadioButton(RadioButton checkBox) {
        this.vRadioButton = checkBox;
        vRadioButton.setOnCheckedChangeListener(fOnCheckListener);
    }

    public void setTvPwd(TextView tvPwd) {
        this.vTvPwd = tvPwd;
        vTvPwd.addTextChangedListener(fTextWatcher);
    }

    /**
     * The view must be editable, because the check edits its getEditableText() in place.
     */
    public void setTvLongNotZero(TextView tvPwd) {
        this.vTvLongNotZero = tvPwd;
        vTvLongNotZero.addTextChangedListener(fTextWatcher);
    }

    /**
     * Only afterTextChanged is used, so validation sees the finished text of each edit.
     */
    private final TextWatcher fTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setupActivateBtn();
        }
    };

    /**
     * Any toggle, to checked or unchecked, runs the full check again.
     */
    private final CompoundButton.OnCheckedChangeListener fOnCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setupActivateBtn();
        }
    };
}
