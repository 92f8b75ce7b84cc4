/*
 * Loads a record by phone through the app's search call and edits its body, contacts and vehicle.
 * It then opens the detail screen with that bean and checks that buttons, address, spinners,
 * contacts and temperature rows reflect it. Finally it blanks age to see the submit refused,
 * refills it to save, and reloads the record to confirm the change.
 */
package com.selbedex.nlhome;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.*;

import com.selbedex.nlhome.activity.PeoDetailActivity;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.bean.ReturnListBean.DataBean.ObserversListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PeoDetailTest extends ServerTestBase {

    /**
     * Returns the first match of the app's search call. A failure is ignored, so a missing record
     * shows only as the await timing out. The one-element array lets the anonymous listener hand
     * the bean back.
     */
    private ObserversListBean byPhone(String phone) {
        ObserversListBean[] found = new ObserversListBean[1];
        Requestes.getSearchList(phone, new BaseLoadListener<ReturnListBean>() {
            public void loadSuccess(ReturnListBean data) {
                found[0] = data.getData().getObserversList().get(0);
            }

            public void loadFailure(String message) {
            }
        });
        await(() -> found[0] != null);
        return found[0];
    }

    // form, contacts and red/green check-ins come from the extra; a complete change is saved
    @Test
    public void showsRecordAndSavesChange() {
        login("13800000005");
        ObserversListBean b = byPhone("13900000005");
        b.setBody("发热,乏力,");
        b.setContact("甲-1-2,乙-3-4,");
        b.setVehicle("飞机");
        PeoDetailActivity a = Robolectric.buildActivity(PeoDetailActivity.class,
                new Intent().putExtra("observersListBean", b)).setup().get();
        // Each button appends 1 if checked, else 0, in the listed order, so 010110 means rb2, cb1
        // and cb3 are checked.
        String checked = "";
        for (int id : new int[]{R.id.rb1, R.id.rb2, R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4}) {
            checked += ((CompoundButton) a.findViewById(id)).isChecked() ? 1 : 0;
        }
        assertEquals("010110", checked);
        assertEquals("张弓镇 李庄村 二组", ((TextView) a.findViewById(R.id.address)).getText().toString());
        Spinner sp1 = a.findViewById(R.id.sp1), sp3 = a.findViewById(R.id.sp3);
        assertEquals(b.getCategory() + "飞机", sp1.getSelectedItem() + "" + sp3.getSelectedItem());
        ViewGroup peo = a.findViewById(R.id.peolist);
        assertEquals(2, peo.getChildCount());
        assertEquals("4", ((TextView) peo.getChildAt(1).findViewById(R.id.phone)).getText().toString());
        ViewGroup temps = a.findViewById(R.id.templist);
        // Check-in rows are filled asynchronously, so their count is awaited rather than read at
        // once.
        await(() -> temps.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            TextView t = temps.getChildAt(i).findViewById(R.id.temp);
            double value = Double.parseDouble(t.getText().toString().replace("℃", ""));
            // A reading above 37.3 must use the red colour and any other the green one, so 37.3
            // itself is green.
            assertEquals(value > 37.3 ? 0xFFD00D0D : 0xFF229C1C, t.getCurrentTextColor());
        }

        TextView age = a.findViewById(R.id.age);
        age.setText("");
        a.findViewById(R.id.submit).performClick();
        // An empty age on its own is enough to refuse the submit.
        awaitToast("请完善信息后提交");
        age.setText("50");
        a.findViewById(R.id.submit).performClick();
        awaitToast("修改成功");
        assertTrue(a.isFinishing());
        ObserversListBean saved = byPhone("13900000005");
        // The saved record must carry the new age and the three fields set before opening; the
        // card is compared with the loaded bean's own value.
        assertEquals("50 发热,乏力, 甲-1-2,乙-3-4, 飞机 41142310120202 " + b.getCard(), String.join(" ", saved.getAge(),
                saved.getBody(), saved.getContact(), saved.getVehicle(), saved.getHamletCode(), saved.getCard()));
    }
}
