/*
 * Drives the notice list against the stub server. It waits for the first page, pulls up twice to
 * load more and reach the end, opens row 11's detail, returns the detail's result by hand and
 * checks the row's read state, then pulls down to reload. The activity and its RecyclerView are
 * kept in fields so the pull and state helpers share them.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.activity.NoticeDetailActivity;
import com.selbedex.nlhome.activity.NoticeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1920dp")
public class NoticeListTest extends ServerTestBase {
    private NoticeListActivity a;
    private RecyclerView rv;

    // page 1, pull up appends page 2 then toasts at the end, pull down reloads page 1; the detail's back marks its row read
    @Test
    public void pagesAndMarksRead() {
        login("13800000001");
        a = Robolectric.setupActivity(NoticeListActivity.class);
        rv = a.findViewById(R.id.recycler_view);
        // Page one holds 10 rows. The first pull up raises the count to 12, and the second finds
        // nothing more, so it waits for the same 12 and the end toast is checked.
        await(() -> rv.getAdapter().getItemCount() == 10);
        pull(-1, 12);
        pull(-1, 12);
        awaitToast("没有更多了");
        layout(a);
        rv.findViewHolderForAdapterPosition(11).itemView.performClick();
        Intent intent = nextStarted(a, NoticeDetailActivity.class);
        assertEquals(11, intent.getIntExtra("pos", -1));
        NoticeDetailActivity d = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        await(() -> text(d, R.id.content).length() > 0);
        assertEquals("关于做好返乡人员登记工作的通知", text(d, R.id.title));
        assertEquals("2026-12-01 09:00", text(d, R.id.time));
        d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // The detail was built on its own, so its result is handed to the list by hand, together
        // with the intent that carries pos 11.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        layout(a);
        assertEquals("已读", state(11));
        assertEquals("未读", state(10));
        // A pull down reloads page one, so the count falls back to 10.
        pull(1, 10);
    }

    /**
     * Simulates a vertical drag on the refresh view: a down at y 500, moves in 100-pixel steps in
     * direction dir (-1 up, 1 down) capped at 400 pixels, and an up at the last point, 20 ms
     * apart. It then waits until the adapter holds exactly rows items.
     */
    private void pull(int dir, int rows) {
        View v = a.findViewById(R.id.refresh);
        layout(a);
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, 100, 500 + Math.min(i, 4) * dir * 100, 0));
        }
        await(() -> rv.getAdapter().getItemCount() == rows);
    }

    /**
     * Reads a row's state text, which needs the row laid out, since
     * findViewHolderForAdapterPosition gives null for rows not laid out.
     */
    private String state(int pos) {
        return text(rv.findViewHolderForAdapterPosition(pos).itemView, R.id.state);
    }

    /**
     * Takes either an activity, searched from its decor view, or a view, and reads the text of the
     * TextView with that id.
     */
    private static String text(Object parent, int id) {
        View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
