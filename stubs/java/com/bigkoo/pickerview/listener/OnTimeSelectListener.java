// Stand-in for Android-PickerView's OnTimeSelectListener (stubs/): called with the picked date and
// the view that TimePickerView.show(v) was given.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
