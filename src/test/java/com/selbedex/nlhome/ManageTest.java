/*
 * Opens the second tab of MainActivity, clicks each labelled entry on the fragment tagged 数据管理,
 * and checks which activity it starts and the extras it carries.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.selbedex.nlhome.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ManageTest extends ServerTestBase {

    // each 数据管理 entry opens its screen, the two special lists with their "value"
    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // binding is read as a static field of MainActivity, and child 1 of the tab bar is the tab
        // whose fragment is fetched next.
        MainActivity.binding.mainTabBar.getChildAt(1).performClick();
        View page = a.getSupportFragmentManager().findFragmentByTag("数据管理").getView();
        Object[][] entries = {{"返乡人员", PeoListActivity.class, null}, {"新增返乡人员", PeoAddActivity.class, null},
                {"搜索", SearchActivity.class, null}, {"打卡汇总", TotalActivity.class, null}, {"异常人员", HotListActivity.class, null},
                {"确诊人员", SpecListActivity.class, "1确诊"}, {"疑似人员", SpecListActivity.class, "1疑似"},
                {"密切接触人员", TouchListActivity.class, null}};
        for (Object[] e : entries) {
            findText(page, (String) e[0]).performClick();
            Intent i = nextStarted(a, (Class<?>) e[1]);
            // Extras are reduced to their count followed by the "value" string, so one extra of 确诊
            // gives "1确诊". An entry with no extras expects null.
            assertEquals(e[2], i.getExtras() == null ? null : i.getExtras().size() + i.getStringExtra("value"));
        }
    }
}
