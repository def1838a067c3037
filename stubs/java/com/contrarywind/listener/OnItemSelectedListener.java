// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), which no registry serves:
// told when the user turns a WheelView to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
