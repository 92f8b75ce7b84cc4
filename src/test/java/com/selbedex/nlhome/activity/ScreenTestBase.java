/*
 * Builds on ServerTestBase with helpers that start activities fully and wait for texts to appear
 * or vanish after layout. Others read and swipe list rows, or record temperatures straight through
 * the app's requests so screens have data to show.
 */
package com.selbedex.nlhome.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbedex.nlhome.ServerTestBase;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.NoMsgBean;

import org.robolectric.Robolectric;

abstract class ScreenTestBase extends ServerTestBase {

    static <A extends Activity> A start(Class<A> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Passing any gone argument makes it wait for the text to vanish, and the result is then null.
     * Layout runs in every round so new rows become views.
     */
    static TextView shown(Activity a, String text, boolean... gone) {
        View d = a.getWindow().getDecorView();
        await(() -> {
            layout(a);
            return (findText(d, text) == null) == (gone.length > 0);
        });
        return findText(d, text);
    }

    static String cells(TextView cell, int n) {
        String s = "";
        for (int i = 0; i < n; i++) {
            // Joins the texts of the first n children of the cell's parent with single spaces;
            // each of those children must be a TextView.
            s += (i > 0 ? " " : "") + ((TextView) ((ViewGroup) cell.getParent()).getChildAt(i)).getText();
        }
        return s;
    }

    /** Swipes the cell's row left: the row if its 删除 opened, else null. */
    static View swiped(TextView cell) {
        View row = (View) cell.getParent().getParent();
        for (int i = 0; i < 4; i++) {
            // Actions 0 down, 2 move and 1 up run from x 900 to 0 in 300-pixel steps at y 9; a
            // positive scroll afterwards means the menu opened.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? 0 : i == 3 ? 1 : 2, 900 - 300 * i, 9, 0));
        }
        return row.getScrollX() > 0 ? row : null;
    }

    static String visibility(View... views) {
        String s = "";
        for (View v : views) {
            s += v.getVisibility() == View.VISIBLE ? "V" : "G";
        }
        return s;
    }

    /**
     * returnee picks addTempture, otherwise addTempture2, both with body 良好 and zero coordinates;
     * a failure fails the test.
     */
    static void sign(boolean returnee, int id, String temp) {
        boolean[] done = {false};
        BaseLoadListener<NoMsgBean> l = new BaseLoadListener<NoMsgBean>() {
            public void loadSuccess(NoMsgBean b) {
                done[0] = true;
            }

            public void loadFailure(String m) {
                throw new AssertionError(m);
            }
        };
        if (returnee) {
            Requestes.addTempture(temp, "良好,", 0, 0, id, l);
        } else {
            Requestes.addTempture2(temp, "良好,", 0, 0, id, l);
        }
        await(() -> done[0]);
    }
}
