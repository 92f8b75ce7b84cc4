/*
 * Checks the abnormal-temperature list. Readings signed for person 5 put that person on the list
 * with a coloured history. A town filter and the account decide which rows show and whether 删除 can
 * be swiped open.
 */
package com.selbedex.nlhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;

import org.junit.Test;

public class HotListTest extends ScreenTestBase {

    @Test // above 37.3 lists the person; the detail has its readings, red above 37.3, green at 37.3
    public void abnormalCheckInListedWithColouredHistory() {
        login("13800000005");
        sign(false, 5, "37.3");
        sign(false, 5, "37.4");
        HotListActivity a = start(HotListActivity.class, null);
        TextView row = shown(a, "林峰");
        // The body text is the 良好 signed with each reading.
        assertEquals("1 林峰 男 52 良好", cells(row, 5));
        ((View) row.getParent()).performClick();
        HotDetailActivity d = start(HotDetailActivity.class, nextStarted(a, HotDetailActivity.class));
        assertEquals(0xFFD00D0D, shown(d, "37.4℃").getCurrentTextColor());
        assertEquals(0xFF229C1C, shown(d, "37.3℃").getCurrentTextColor());
    }

    @Test // one town's list; only managers swipe open 删除, which deletes for good
    public void countyListAndManagerDelete() {
        login("13800000001");
        // countyCode limits the list to one town, so 吴芳 must stay absent.
        HotListActivity a = start(HotListActivity.class, new Intent().putExtra("countyCode", "411423100"));
        assertNull(swiped(shown(a, "高原")));
        shown(a, "吴芳", true);
        login("13800000008");
        HotListActivity b = start(HotListActivity.class, null);
        swiped(shown(b, "高原")).findViewById(R.id.btnDelete).performClick();
        shown(b, "高原", true);
        // A fresh activity reloads from the server, showing the delete was stored and not only
        // dropped from the adapter.
        HotListActivity c = start(HotListActivity.class, null);
        shown(c, "吴芳");
        shown(c, "高原", true);
    }
}
