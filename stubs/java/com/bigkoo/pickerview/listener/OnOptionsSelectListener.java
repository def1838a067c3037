// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: given the
// picked positions of the option wheels when OptionsPickerView.returnData() is called.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
