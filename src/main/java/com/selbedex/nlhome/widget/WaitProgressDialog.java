/*
 * A dialog built entirely in code: a padded vertical layout with a progress spinner above a white
 * message, set as the content when constructed.
 */
package com.selbedex.nlhome.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 功能:加载等待对话框 (a ProgressBar and "加载中..." built in code, no layout file)
 */
public class WaitProgressDialog extends Dialog {

    public WaitProgressDialog(Context context, int theme) {
        super(context, theme);
        // 16 dp in pixels, truncated rather than rounded, e.g. density 2.625 gives 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xcc000000);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        message.setTextColor(Color.WHITE);
        layout.addView(message);
        setContentView(layout);
        // Taps outside the box do not close it, so it stays until dismissed or cancelled by the
        // back key.
        setCanceledOnTouchOutside(false);
    }
}
