/*
 * Drives check-in from MainActivity's 健康打卡 tab. It logs in, grants location and sets a GPS fix,
 * opens the upload screen for a listed person, submits a temperature, then checks the first entry
 * on the history screen. Other tests cover accounts that do not check in and the temperature
 * form's validation rules.
 */
package com.selbedex.nlhome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.bean.CommentBean;
import com.yanzhenjie.permission.runtime.Permission;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class CheckInTest extends ScreenTestBase {

    /**
     * Clicks the 健康打卡 label and, if that view does not handle the click, walks up its parents
     * until one does.
     */
    private MainActivity tab() {
        MainActivity m = start(MainActivity.class, null);
        for (View v = findText(m.getWindow().getDecorView(), "健康打卡"); !v.performClick(); v = (View) v.getParent()) {
        }
        return m;
    }

    private void checkIn(String phone, String name, String temp, int colour) {
        login(phone);
        // Permission and a last-known GPS fix are set before the tab opens, so the upload screen
        // has a location to read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.LOCATION);
        Location fix = new Location("gps");
        fix.setLatitude(34.4541);
        fix.setLongitude(115.3201);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation("gps", fix);
        MainActivity m = tab();
        View row = (View) shown(m, name).getParent();
        row.findViewById(R.id.upload).performClick();
        TemptureActivity t = start(TemptureActivity.class, nextStarted(m, TemptureActivity.class));
        // The expected latitude and longitude differ from the fix set above; they are the
        // converted values the screen must report, checked to within 1e-9.
        assertEquals(34.459287537, t.latitude, 1e-9);
        assertEquals(115.332308469, t.longitude, 1e-9);
        // A ticked box is required, since temperatureRules shows 36.6 refused without cb4.
        t.binding.cb4.setChecked(true);
        submit(t, temp, "上传成功");
        row.findViewById(R.id.history).performClick();
        TextView first = shown(start(TempListActivity.class, nextStarted(m, TempListActivity.class)), temp + "℃");
        // The row's first text is expected to hold today's date, and the temperature text carries
        // the colour checked next.
        assertTrue(cells(first, 2).startsWith(LocalDate.now().toString()));
        assertEquals(colour, first.getCurrentTextColor());
    }

    @Test // returnee account: its people, a check-in with a BD-09 location, history newest first, green
    public void returneeAccountChecksIn() {
        checkIn("13800000002", "陈明", "36.6", 0xFF229C1C);
    }

    @Test // special-person account: the same by the special-person calls; above 37.3 red
    public void specialAccountChecksIn() {
        checkIn("13800000007", "杨帆", "37.4", 0xFFD00D0D);
    }

    @Test // not logged in the tab opens login; other accounts are told they need no check-in
    public void otherRoles() {
        nextStarted(tab(), LoginActivity.class);
        login("13800000001");
        shown(tab(), "您不是返乡人员,无需打卡");
    }

    /**
     * Resets toasts first so an earlier submit's toast cannot satisfy the wait; uploadClick is
     * called directly with a null view.
     */
    private static void submit(TemptureActivity t, String temp, String toast) {
        ShadowToast.reset();
        t.binding.etTemp.setText(temp);
        t.uploadClick(null);
        awaitToast(toast);
    }

    @Test // days since the observe time; refusals; above 37.3 ticks 发热 and clears 良好
    public void temperatureRules() {
        login("13800000002");
        CommentBean c = new CommentBean();
        c.setId(1);
        c.setObserveTime(LocalDate.now().minusDays(3).toString());
        TemptureActivity t = start(TemptureActivity.class, new Intent().putExtra("flag", "返乡").putExtra("comment", c));
        // An observe time three days back shows 3; calDays is also called directly, and a
        // slash-separated date yields 0.
        assertEquals("3 0", t.binding.days.getText() + " " + t.calDays("2026/12/01"));
        submit(t, "", "请完善信息后提交");
        submit(t, "36.6", "请完善信息后提交");
        t.binding.cb4.setChecked(true);
        // Both 34.9 and 41.1 are refused, so the accepted range lies strictly between them; 38.2
        // is then accepted.
        submit(t, "34.9", "请输入正确的体温值");
        submit(t, "41.1", "请输入正确的体温值");
        submit(t, "38.2", "上传成功");
        assertEquals("true false", t.binding.cb2.isChecked() + " " + t.binding.cb4.isChecked());
    }
}
