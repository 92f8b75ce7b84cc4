/*
 * Fills the add-returnee form step by step against the stub server and first checks that an empty
 * submit is refused. It then submits the full form, finds the new record through the search screen
 * and checks the stored fields on the bean passed to the detail screen. Small helpers set text,
 * click by id and add contacts through the latest popup window.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.selbedex.nlhome.activity.*;
import com.selbedex.nlhome.bean.ReturnListBean.DataBean.ObserversListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class PeoAddTest extends ServerTestBase {

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Expects the addpeo click to show a popup; its name, idno and phone fields take the first
     * three strings, so fewer than three throws.
     */
    private static void addContact(PeoAddActivity a, String... fields) {
        click(a, R.id.addpeo);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] ids = {R.id.name, R.id.idno, R.id.phone};
        for (int i = 0; i < 3; i++) ((TextView) pop.findViewById(ids[i])).setText(fields[i]);
        pop.findViewById(R.id.submit).performClick();
    }

    // refused until complete; date, linked area pickers, symptoms, contacts are stored, found by phone
    @Test
    public void fullFormIsStoredAndFound() {
        login("13800000005");
        PeoAddActivity a = Robolectric.setupActivity(PeoAddActivity.class);
        click(a, R.id.submit);
        awaitToast("请完善信息后提交");
        set(a, R.id.name, "钱二");
        click(a, R.id.rb2);
        set(a, R.id.age, "33");
        click(a, R.id.timein);
        // Confirms the date picker without changing it, so later only the date's yyyy-MM-dd shape
        // is checked.
        findText(a.getWindow().getDecorView(), "确定").performClick();
        // Three boxes are clicked, yet the expected body string below holds only two symptoms.
        for (int id : new int[]{R.id.cb4, R.id.cb1, R.id.cb2}) click(a, id);
        click(a, R.id.address);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup row = (ViewGroup) ((ViewGroup) d.findViewById(R.id.custom)).getChildAt(0);
        // Sets each area picker through its private setValueInternal with notify true, so change
        // listeners run as after a user's scroll. Index 2 goes to the first picker and 1 to the
        // next two, giving 柳河镇 王楼村 二组.
        for (int i = 0; i < 3; i++) {
            ReflectionHelpers.callInstanceMethod(row.getChildAt(i), "setValueInternal",
                    ClassParameter.from(int.class, i == 0 ? 2 : 1), ClassParameter.from(boolean.class, true));
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        layout(a);
        assertEquals("柳河镇 王楼村 二组", ((TextView) a.findViewById(R.id.address)).getText().toString());
        set(a, R.id.detail, "王楼村二组5号");
        set(a, R.id.phone, "13922223333");
        set(a, R.id.idnum, "411423199301021222");
        set(a, R.id.carno, "G88");
        ((Spinner) a.findViewById(R.id.sp1)).setSelection(1);
        addContact(a, "甲", "1", "2");
        addContact(a, "乙", "3", "4");
        // Each submitted contact adds one child to the peoples container.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.peoples)).getChildCount());
        click(a, R.id.submit);
        awaitToast("上传信息成功");
        assertTrue(a.isFinishing());

        SearchActivity s = Robolectric.setupActivity(SearchActivity.class);
        set(s, R.id.phone, "13922223333");
        click(s, R.id.search);
        await(() -> ((RecyclerView) s.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        layout(s);
        ((View) findText(s.getWindow().getDecorView(), "钱二").getParent()).performClick();
        ObserversListBean b = (ObserversListBean) nextStarted(s, PeoDetailActivity.class).getSerializableExtra("observersListBean");
        assertTrue(b.getObserveTime().matches("\\d{4}-\\d\\d-\\d\\d"));
        // Contacts are stored as name-idno-phone, each followed by a comma. Each area code extends
        // the one above it: 9, then 12, then 14 digits.
        assertEquals("1 33 干咳,发热, 柳河镇 411423102 411423102202 41142310220202 学生 甲-1-2,乙-3-4,",
                String.join(" ", b.getSex(), b.getAge(), b.getBody(), b.getCounty(), b.getCountyCode(),
                        b.getVillageCode(), b.getHamletCode(), b.getCategory(), b.getContact()));
    }
}
