package com.selbedex.nlhome.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

public class SummaryTest extends ScreenTestBase {

    @Test // counts per town; a returnee's check-in today counts as 已打卡; a tap opens that town's abnormal list
    public void countsPerTownAndTapOpensTheTown() {
        login("13800000005");
        sign(true, 1, "36.6");
        TotalActivity a = start(TotalActivity.class, null);
        TextView town = shown(a, "城关回族镇");
        assertEquals("1 城关回族镇 3 1 2", cells(town, 5));
        assertEquals("2 张弓镇 3 0 3", cells(shown(a, "张弓镇"), 5));
        ((android.view.View) town.getParent()).performClick();
        assertEquals("411423100", nextStarted(a, HotListActivity.class).getStringExtra("countyCode"));
    }
}
