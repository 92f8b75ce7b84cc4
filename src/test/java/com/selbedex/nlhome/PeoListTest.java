/*
 * Filters the returnee list by area level and keyword, opens a row's detail, and checks that
 * swiping is enabled only for some stored flag values. It then deletes the first row. The activity
 * and its RecyclerView are held in fields so the search and cell helpers share them.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.selbedex.nlhome.activity.PeoDetailActivity;
import com.selbedex.nlhome.activity.PeoListActivity;
import com.selbedex.nlhome.bean.ReturnListBean.DataBean.ObserversListBean;
import com.selbedex.nlhome.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PeoListTest extends ServerTestBase {

    private PeoListActivity a;
    private RecyclerView rv;

    /**
     * Picks the spinner level, types the keyword and searches. It then waits for exactly rows
     * items and lays out so the rows exist as child views.
     */
    private void search(int level, String value, int rows) {
        ((Spinner) a.findViewById(R.id.sp)).setSelection(level);
        ((TextView) a.findViewById(R.id.keyword)).setText(value);
        a.findViewById(R.id.btsearch).performClick();
        await(() -> rv.getAdapter().getItemCount() == rows);
        layout(a);
    }

    private String cell(int row, int id) {
        // Reads by child index, which matches adapter position only while the list sits at the
        // top.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    // the spinner picks the area field; a tap opens the row; only flags 5 and 8 swipe; 删除 deletes and reloads
    @Test
    public void filtersByLevelOpensGatesAndDeletes() {
        login("13800000008");
        a = Robolectric.setupActivity(PeoListActivity.class);
        rv = a.findViewById(R.id.recycler_view);
        await(() -> rv.getAdapter().getItemCount() > 2);
        // Level 0 finds no match for this village name, level 1 finds two.
        search(0, "王楼村", 0);
        search(1, "王楼村", 2);
        assertEquals("王楼村王楼村", cell(0, R.id.end) + cell(1, R.id.end));
        String first = cell(0, R.id.name);
        rv.getChildAt(0).findViewById(R.id.llparent).performClick();
        ObserversListBean b = (ObserversListBean) nextStarted(a, PeoDetailActivity.class).getSerializableExtra("observersListBean");
        assertEquals(first, b.getName());
        // The flag is rewritten in storage and the rows rebound; swiping stays off for 1 and 2 and
        // turns on for 5 and 8.
        for (int flag : new int[]{1, 2, 5, 8}) {
            SpUtils.put("flag", flag);
            rv.getAdapter().notifyDataSetChanged();
            layout(a);
            assertEquals(flag > 2, ((SwipeMenuLayout) rv.getChildAt(0)).isSwipeEnable());
        }
        rv.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        // After the delete the list reloads to one row, whose name must differ from the deleted
        // one.
        await(() -> rv.getAdapter().getItemCount() == 1);
        layout(a);
        assertNotEquals(first, cell(0, R.id.name));
    }
}
