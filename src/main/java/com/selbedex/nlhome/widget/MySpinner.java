package com.selbedex.nlhome.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * 功能:下拉选择框 (used in layouts by its full class name; callers use the Spinner API)
 */
public class MySpinner extends AppCompatSpinner {

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
