// Stand-in for Android-PickerView's TimePickerView: NumberPickers for the shown fields under a 取消 / 确定
// row, over the bottom of the activity's content; 确定 calls onTimeSelect(date, v) with the v of show(v).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Shows platform NumberPickers for the chosen fields over the activity's content, with a 取消 and 确定
 * row; unlike the library's TimePickerView, which draws its own WheelView wheels and slides its
 * panel in and out with animations, this stub adds and removes the panel at once and takes no
 * range, label or style options beyond which fields are shown.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Context context;
    /** Hidden fields keep their minimum (month and day 1, time 0). */
    private final NumberPicker[] pickers = new NumberPicker[6];
    /** Full size: dims what is behind it and holds the panel at its bottom. */
    private final FrameLayout rootView;
    private final LinearLayout panel;
    private View clickView;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("取消", Gravity.START, v -> dismiss()), new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(button("确定", Gravity.END, v -> {
            dismiss();
            listener.onTimeSelect(selected(), clickView);
        }), new LinearLayout.LayoutParams(0, dp(44), 1));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = pickers[i] = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(MIN[i]);
            picker.setMaxValue(MAX[i]);
            picker.setValue(type[i] ? now.get(FIELDS[i]) + (i == 1 ? 1 : 0) : MIN[i]);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> limitDays());
            if (type[i]) {
                TextView unit = new TextView(context);
                unit.setText("年月日时分秒".substring(i, i + 1));
                wheels.addView(picker);
                wheels.addView(unit);
            }
        }
        limitDays();

        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.addView(buttons);
        panel.addView(wheels);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        rootView.addView(panel, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView button(String text, int gravity, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xff057dff);
        button.setGravity(gravity | Gravity.CENTER_VERTICAL);
        button.setPadding(dp(16), 0, dp(16), 0);
        button.setOnClickListener(listener);
        return button;
    }

    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private Date selected() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < 6; i++) {
            calendar.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
        }
        return calendar.getTime();
    }

    /** Keeps the day within the picked month. */
    private void limitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show(View v) {
        clickView = v;
        if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, MATCH_PARENT, MATCH_PARENT);
        }
    }

    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Never shown in a Dialog: null. */
    public Dialog getDialog() {
        return null;
    }

    /** The white panel of buttons and wheels (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return panel;
    }
}
