/*
 * A lighter helper that only toggles the button's enabled state, with no restyling and no
 * callbacks. It validates again on each change of a watched text view or checkbox. The rules cover
 * the varargs text views (six characters for views tagged "pwd"), an optional checkbox, an
 * optional password field, and an optional numeric field whose leading zero is stripped. The
 * constructor does not run the check, so the button keeps its state until the first edit, toggle
 * or list replacement.
 */
package com.quavifen.baselib.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * @Description 激活按钮辅助类
 */
public class ETListenerBtnHelper {
    private TextView mActivateBtn;
    private TextView vTvPwd;
    private TextView vTvLongNotZero;

    private TextView[] mList;
    private CheckBox vCheckBox;

    public interface EditTextListenActivateBtnHelperCallback {
        void onSuccess();
    }

    public ETListenerBtnHelper(TextView activateBtn, TextView... list) {
        this.mActivateBtn = activateBtn;
        this.mList = list;
        for (TextView editText : list) {
            editText.addTextChangedListener(fTextWatcher);
        }

    }


    /**
     * 若mList的内容变化，或者有新成员加入目的是达到监听多控件的效果，请调用此方法重新赋值一个新的mList
     *
     * @param mList 不定个数的mList
     */
    public void setEditTextList(TextView... mList) {
        // Removing the watcher from the old views before attaching it to the new ones stops old
        // inputs from enabling the button again. The check then runs at once.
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
     * 若mList的内容变化，或者有新成员加入目的是达到监听多控件的效果，请调用此方法重新赋值一个新的mList
     *
     * @param mList 不定个数的mList
     */
    public void setPwdTextList(TextView... mList) {
        // Same as setEditTextList; the "pwd" tag on each view decides the length rule.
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
     * The first failing rule disables the button and returns; only when every rule passes does the
     * last line enable it.
     */
    private void setupActivateBtn() {


        for (TextView editText : this.mList) {
            if (TextUtils.isEmpty(editText.getText())) {
                mActivateBtn.setEnabled(false);

                return;
            } else if (editText.getTag() != null && (editText.getTag().equals("pwd")) && editText.length() < 6) {
                mActivateBtn.setEnabled(false);

                return;
            }

        }
        if (vCheckBox != null) {
            if (!vCheckBox.isChecked()) {
                mActivateBtn.setEnabled(false);
                return;
            }
        }
        // A separately attached password field must be non-empty and at least six characters long.
        if (vTvPwd != null) {
            if (TextUtils.isEmpty(vTvPwd.getText())) {
                mActivateBtn.setEnabled(false);
                return;
            } else {
                if (vTvPwd.getText().toString().length() < 6) {
                    mActivateBtn.setEnabled(false);
                    return;
                }
            }

        }
        if (vTvLongNotZero != null) {
            if (TextUtils.isEmpty(vTvLongNotZero.getText())) {
                mActivateBtn.setEnabled(false);
                return;
            } else {
                // Removes one leading zero per pass when more digits follow. The edit fires the
                // watcher again, so "007" ends as "7" and a lone "0" stays.
                if (vTvLongNotZero.getEditableText().toString().startsWith("0") && vTvLongNotZero.getEditableText().toString().length() > 1) {
                    vTvLongNotZero.getEditableText().delete(0, 1);
                }
                if (vTvLongNotZero.getEditableText().toString().length() == 0) {
                    vTvLongNotZero.getEditableText().append("0");
                }
            }

        }

        mActivateBtn.setEnabled(true);
    }

    /**
     * Replaces the box's existing check listener, and the state is not checked until the box is
     * next toggled.
     */
    public void setCheckBox(CheckBox checkBox) {
        this.vCheckBox = checkBox;
        vCheckBox.setOnCheckedChangeListener(fOnCheckListener);
    }

    public void setTvPwd(TextView tvPwd) {
        this.vTvPwd = tvPwd;
        vTvPwd.addTextChangedListener(fTextWatcher);
    }

    /**
     * Needs an editable view, since validation rewrites its text through getEditableText().
     */
    public void setTvLongNotZero(TextView tvPwd) {
        this.vTvLongNotZero = tvPwd;
        vTvLongNotZero.addTextChangedListener(fTextWatcher);
    }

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

    private final CompoundButton.OnCheckedChangeListener fOnCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setupActivateBtn();
        }
    };
}
