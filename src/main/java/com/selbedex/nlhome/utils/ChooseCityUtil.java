/*
 * Opens a dialog with three linked NumberPickers for town, village and group, built from the tree
 * in assets/area.json. Each picker's current value is an index into the JSON array below the one
 * selected above it: villages() follows the town picker and groups() follows the village picker.
 * Changing an upper picker refills every picker beneath it and resets each to index 0. The
 * positive button reads all three picker values and reports the matching names and codes.
 */
package com.selbedex.nlhome.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.selbedex.nlhome.interfaces.ChooseCityInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 乡镇/村/组 三级联动选择, 数据来自 assets/area.json:
 * [{"name":"乡镇","code":"...","children":[{"name":"村","code":"...","children":[{"name":"组","code":"..."}]}]}]
 * 确定时回调 sure(名称[3], 编码[3]).
 */
public class ChooseCityUtil {

    /**
     * Read and parsed again on every createDialog call. The pickers' values are indexes into this
     * array and its children arrays.
     */
    private JSONArray towns;
    private NumberPicker townPicker;
    private NumberPicker villagePicker;
    private NumberPicker groupPicker;

    public void createDialog(Activity activity, ChooseCityInterface chooseCityInterface) {
        try {
            towns = new JSONArray(readAsset(activity, "area.json"));
        } catch (Exception e) {
            // Any read or JSON parse failure is rethrown unchecked, so no dialog is shown.
            throw new RuntimeException(e);
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        townPicker = addPicker(activity, layout);
        villagePicker = addPicker(activity, layout);
        groupPicker = addPicker(activity, layout);

        // The fill order matters: villages() reads the town picker's value and groups() reads the
        // village picker's, so each picker above must already hold its range.
        fill(townPicker, towns);
        fill(villagePicker, villages());
        fill(groupPicker, groups());
        // A new town resets the village picker to index 0, and groups() then follows that first
        // village.
        townPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(villagePicker, villages());
            fill(groupPicker, groups());
        });
        villagePicker.setOnValueChangedListener((picker, oldVal, newVal) -> fill(groupPicker, groups()));

        new AlertDialog.Builder(activity)
                .setTitle("选择地址")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The indexes are read when the button is pressed. The two result arrays are
                    // parallel: position 0 is the town, 1 the village and 2 the group.
                    JSONObject town = towns.optJSONObject(townPicker.getValue());
                    JSONObject village = villages().optJSONObject(villagePicker.getValue());
                    JSONObject group = groups().optJSONObject(groupPicker.getValue());
                    chooseCityInterface.sure(
                            new String[]{town.optString("name"), village.optString("name"), group.optString("name")},
                            new String[]{town.optString("code"), village.optString("code"), group.optString("code")});
                })
                .show();
    }

    private NumberPicker addPicker(Activity activity, LinearLayout layout) {
        NumberPicker picker = new NumberPicker(activity);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value is changed by scrolling, not typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Width 0 with weight 1 gives each of the three pickers an equal third of the row.
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private JSONArray villages() {
        return towns.optJSONObject(townPicker.getValue()).optJSONArray("children");
    }

    private JSONArray groups() {
        return villages().optJSONObject(villagePicker.getValue()).optJSONArray("children");
    }

    /**
     * The displayed values are cleared before the range changes, because NumberPicker rejects a
     * range longer than the names it holds.
     */
    private void fill(NumberPicker picker, JSONArray items) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.optJSONObject(i).optString("name");
        }
        // Example: moving from a village with five groups to one with two first drops the five
        // names, sets the maximum to 1, and then installs the two new names.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Every refill returns the selection to the first entry, so an index left over from a
        // longer list is never kept.
        picker.setValue(0);
    }

    private String readAsset(Activity activity, String name) throws Exception {
        InputStream in = activity.getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // read returns -1 at the end of the stream. Each chunk of n bytes is appended before the
        // whole asset is decoded as UTF-8.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
