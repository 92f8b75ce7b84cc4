/*
 * Opens the special-person list with a value extra of 确诊 or 疑似 and checks its time header. It then
 * taps a person and inspects which detail blocks are visible. A manager test swipes a row to
 * delete it and reloads to confirm.
 */
package com.selbedex.nlhome.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class SpecTest extends ScreenTestBase {

    /**
     * Also checks that 林峰 is absent, then returns the detail built from the intent the tap
     * started.
     */
    private SpecDetailActivity detail(String value, String name, String time) {
        SpecListActivity a = start(SpecListActivity.class, new Intent().putExtra("value", value));
        ((View) shown(a, name).getParent()).performClick();
        assertEquals(time, a.binding.time.getText().toString());
        shown(a, "林峰", true);
        return start(SpecDetailActivity.class, nextStarted(a, SpecDetailActivity.class));
    }

    @Test // 确诊 and 疑似 lists; their detail hides duty and check-in blocks, shows the hospital only for 确诊
    public void confirmedAndSuspectedListsAndDetails() {
        login("13800000005");
        SpecDetailActivity d = detail("确诊", "黄静", "确诊时间");
        // The letters follow duty1, duty2, sign and hopmsg, so only the hospital block shows for
        // 确诊.
        assertEquals("GGGV", visibility(d.binding.duty1, d.binding.duty2, d.binding.sign, d.binding.hopmsg));
        // bodystatus is empty here, which leaves a trailing space.
        assertEquals("商丘市第一人民医院 2026-12-15 ", "" + d.binding.hospital.getText() + " " + d.binding.outtime.getText()
                + " " + d.binding.bodystatus.getText());
        d = detail("疑似", "马超", "确定时间");
        assertEquals("GGGG 确定时间 ", visibility(d.binding.duty1, d.binding.duty2, d.binding.sign, d.binding.hopmsg)
                + " " + d.binding.sure.getText() + " " + d.binding.hospital.getText());
    }

    @Test // a manager swipes open 删除, which deletes for good
    public void managerDeletes() {
        login("13800000008");
        SpecListActivity a = start(SpecListActivity.class, new Intent().putExtra("value", "疑似"));
        swiped(shown(a, "马超")).findViewById(com.selbedex.nlhome.R.id.btnDelete).performClick();
        shown(a, "马超", true);
        SpecListActivity b = start(SpecListActivity.class, new Intent().putExtra("value", "疑似"));
        shown(b, "杨帆");
        shown(b, "马超", true);
    }
}
