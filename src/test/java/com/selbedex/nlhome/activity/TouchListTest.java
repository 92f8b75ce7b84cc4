/*
 * Covers the close-contact list. One account swipes a row, taps its phone field to open the
 * temperature screen and uploads a reading. The row and detail then read 已打卡. Another account
 * finds the tap ignored and the swipe closed.
 */
package com.selbedex.nlhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TouchListTest extends ScreenTestBase {

    @Test // a manager taps a contact's 未打卡 and checks it in; the list and detail then read 已打卡
    public void managerChecksContactIn() {
        login("13800000005");
        // The controller is kept so the list can be paused and resumed after the upload.
        ActivityController<TouchListActivity> c = Robolectric.buildActivity(TouchListActivity.class).setup();
        TouchListActivity a = c.get();
        TextView name = shown(a, "徐婷");
        assertEquals("2 徐婷 未打卡 未上传 柳河镇", cells(name, 5));
        assertNotNull(swiped(name));
        ((View) name.getParent()).findViewById(R.id.phone).performClick();
        TemptureActivity t = start(TemptureActivity.class, nextStarted(a, TemptureActivity.class));
        assertEquals("徐婷", t.binding.name.getText().toString());
        t.binding.etTemp.setText("36.6");
        t.binding.cb4.setChecked(true);
        t.uploadClick(null);
        await(t::isFinishing);
        // The resume is expected to refresh the list with the new status.
        c.pause().resume();
        name = shown(a, "已打卡");
        assertEquals("2 徐婷 已打卡 良好 柳河镇", cells(name, 5));
        ((View) name.getParent()).performClick();
        SpecDetailActivity d = start(SpecDetailActivity.class, nextStarted(a, SpecDetailActivity.class));
        assertEquals("VVV 已打卡 良好", visibility(d.binding.duty1, d.binding.duty2, d.binding.sign)
                + " " + d.binding.signstatus.getText() + " " + d.binding.bodystatus.getText());
    }

    @Test // other accounts can neither check a contact in nor swipe
    public void othersCannotCheckInOrSwipe() {
        login("13800000001");
        TouchListActivity a = start(TouchListActivity.class, null);
        TextView name = shown(a, "徐婷");
        // performClick returns false when no click listener is set, so for this account the phone
        // field has none.
        assertFalse(((View) name.getParent()).findViewById(R.id.phone).performClick());
        assertNull(swiped(name));
    }
}
