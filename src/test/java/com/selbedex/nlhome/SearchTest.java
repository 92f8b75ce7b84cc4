/*
 * Tries an empty phone and a ten-digit phone on the search screen and expects the same refusal
 * toast each time.
 */
package com.selbedex.nlhome;

import android.widget.TextView;

import com.selbedex.nlhome.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends ServerTestBase {

    // an empty or short phone is refused
    @Test
    public void refusesEmptyAndShortPhone() {
        login("13800000005");
        SearchActivity a = Robolectric.setupActivity(SearchActivity.class);
        for (String phone : new String[]{"", "1390000000"}) {
            // Clears earlier toasts so the second pass cannot be satisfied by the first pass's
            // toast.
            ShadowToast.reset();
            ((TextView) a.findViewById(R.id.phone)).setText(phone);
            a.findViewById(R.id.search).performClick();
            awaitToast("请输入正确电话号码");
        }
    }
}
