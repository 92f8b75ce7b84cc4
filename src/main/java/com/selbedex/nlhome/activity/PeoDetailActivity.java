/*
 * Loads the returnee passed in the intent into an edit form, lets the user change it, and sends
 * the whole record back through Requestes.modifyPeo. fillForm decodes the bean's encoded strings
 * (sex code, comma-joined symptoms, area triple, dash-separated contacts) into widgets, and submit
 * encodes the widgets again the same way. cityArray and codeArray are shared by fillForm, the area
 * dialog callback and submit, which reads all three slots of each. After the form is filled,
 * getTempList fetches the person's check-ins and appends one row per record.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.bean.ReturnListBean;
import com.selbedex.nlhome.bean.TempListBean;
import com.selbedex.nlhome.databinding.ActivityPeodetailBinding;
import com.selbedex.nlhome.utils.ChooseCityUtil;
import com.selbedex.nlhome.utils.T;
import com.selbedex.nlhome.widget.MySpinner;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 人员详情: the returnee passed as "observersListBean", editable as in PeoAddActivity, with its
 * contacts and its check-ins. The values are encoded as PeoAddActivity encodes them.
 */
public class PeoDetailActivity extends BaseActivity {

    /**
     * The labels of cb1 to cb4, in the order PeoAddActivity appends them to body.
     */
    private static final String[] SYMPTOMS = {"干咳", "发热", "乏力", "良好"};

    ActivityPeodetailBinding binding;
    ReturnListBean.DataBean.ObserversListBean observersListBean;
    /**
     * Indexed in step with SYMPTOMS: box i is checked when body contains label i, and submit
     * appends label i for each checked box.
     */
    CheckBox[] boxes;
    private TimePickerView pvTime;
    /**
     * Parallel arrays of county, village and hamlet names and their codes. They are seeded from
     * the bean and replaced whole by the area picker, and submit sends slots 0, 1 and 2 of each.
     */
    String[] cityArray;
    String[] codeArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_peodetail);
        observersListBean = (ReturnListBean.DataBean.ObserversListBean) getIntent().getSerializableExtra("observersListBean");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("人员详情");
        boxes = new CheckBox[]{binding.cb1, binding.cb2, binding.cb3, binding.cb4};

        // fillForm runs before the listeners below are attached, so the boxes restored from body
        // keep their stored state and do not clear one another.
        fillForm();

        // As in PeoAddActivity: any of cb1 to cb3 clears cb4 (良好), and cb4 clears the three.
        for (CheckBox box : boxes) {
            box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!isChecked) {
                    return;
                }
                for (CheckBox other : boxes) {
                    // other is cleared only when cb4 is one of the pair: checking cb2 clears cb4
                    // alone, and checking cb4 clears cb1 to cb3. Unchecking clears nothing because
                    // of the early return above.
                    if (other != buttonView && (buttonView == binding.cb4 || other == binding.cb4)) {
                        other.setChecked(false);
                    }
                }
            });
        }

        // Only year, month and day are offered. The pick is written back as yyyy-MM-dd into
        // timein, which is the text submit reads.
        pvTime = new TimePickerBuilder(this, (date, v) -> binding.timein.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .build();
        binding.timein.setOnClickListener(v -> pvTime.show(v));
        binding.address.setOnClickListener(v -> new ChooseCityUtil().createDialog(this, (array, codes) -> {
            cityArray = array;
            codeArray = codes;
            // The label joins the three names with spaces, the same format fillForm builds from
            // the bean.
            binding.address.setText(array[0] + " " + array[1] + " " + array[2]);
        }));
        binding.submit.setOnClickListener(v -> submit());
        binding.cancel.setOnClickListener(v -> finish());

        // Check-ins are fetched once each time the screen is created, and their rows are appended
        // to templist, not replaced.
        getTempList();
    }

    private void fillForm() {
        ReturnListBean.DataBean.ObserversListBean b = observersListBean;
        binding.name.setText(b.getName());
        // PeoAddActivity sends sex 0 for 男 (rb1) and 1 otherwise.
        binding.rb1.setChecked("0".equals(b.getSex()));
        binding.rb2.setChecked(!"0".equals(b.getSex()));
        binding.age.setText(b.getAge());
        binding.timein.setText(b.getObserveTime());
        // body is the checked labels, each followed by a comma, e.g. "干咳,发热,".
        for (int i = 0; i < boxes.length; i++) {
            // Matching is by substring of the stored body, so the order of labels in body does not
            // matter; a null body leaves all four boxes unchecked.
            boxes[i].setChecked(b.getBody() != null && b.getBody().contains(SYMPTOMS[i]));
        }
        cityArray = new String[]{b.getCounty(), b.getVillage(), b.getHamlet()};
        codeArray = new String[]{b.getCountyCode(), b.getVillageCode(), b.getHamletCode()};
        // An empty county shows a blank label, though cityArray still holds the bean's values and
        // submit sends them.
        binding.address.setText(isEmpty(b.getCounty()) ? "" : b.getCounty() + " " + b.getVillage() + " " + b.getHamlet());
        binding.detail.setText(b.getAddress());
        binding.phone.setText(b.getPhone());
        binding.idnum.setText(b.getCard());
        select(binding.sp1, b.getCategory());
        select(binding.sp2, b.getGohomeFlag());
        select(binding.sp3, b.getVehicle());
        binding.carno.setText(b.getShift());

        // contact is "name-idno-phone," once per person, as PeoAddActivity builds it.
        if (!isEmpty(b.getContact())) {
            // Splitting "a-b-c," on commas gives one entry, and splitting that on dashes gives the
            // three fields. Entries with fewer than three parts are skipped, and any parts after
            // the third are ignored.
            for (String person : b.getContact().split(",")) {
                String[] parts = person.split("-");
                if (parts.length < 3) {
                    continue;
                }
                View v1 = View.inflate(this, R.layout.view_peo, null);
                ((TextView) v1.findViewById(R.id.name)).setText(parts[0]);
                ((TextView) v1.findViewById(R.id.idno)).setText(parts[1]);
                ((TextView) v1.findViewById(R.id.phone)).setText(parts[2]);
                binding.peolist.addView(v1);
            }
        }
    }

    /**
     * Selects the spinner entry equal to value; an unknown value keeps the first entry.
     */
    private void select(MySpinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Each item is compared by its toString, so value must equal the displayed text
            // exactly; a null value matches nothing.
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    private void submit() {
        String name = getEText(binding.name);
        // Only rb1 decides the code: 0 when it is checked and 1 otherwise, the encoding fillForm
        // reads back.
        String sex = binding.rb1.isChecked() ? "0" : "1";
        String age = getEText(binding.age);
        String timein = getTText(binding.timein);
        String symptom = "";
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                // Builds body in box order with a trailing comma; for example, cb2 and cb3 checked
                // give "发热,乏力,". No box checked leaves it empty, which fails the check below.
                symptom = symptom + SYMPTOMS[i] + ",";
            }
        }
        String phone = getEText(binding.phone);
        String idnum = getEText(binding.idnum);
        String car = getEText(binding.carno);
        // The detail address, the area and the spinners are not checked here; only these seven
        // values must be non-empty.
        if (isEmpty(name) || isEmpty(age) || isEmpty(timein) || isEmpty(symptom) ||
                isEmpty(phone) || isEmpty(idnum) || isEmpty(car)) {
            T.showT("请完善信息后提交");
            return;
        }
        showProgressBar();
        // The contact string goes back unchanged from the bean, because the contact rows shown on
        // screen are not read back.
        Requestes.modifyPeo(observersListBean.getId(), name, sex, age, timein, getEText(binding.detail), phone,
                (String) binding.sp1.getSelectedItem(), cityArray[0], codeArray[0], cityArray[1], codeArray[1],
                cityArray[2], codeArray[2], symptom, idnum, (String) binding.sp2.getSelectedItem(),
                (String) binding.sp3.getSelectedItem(), car, observersListBean.getContact(), new BaseLoadListener<NoMsgBean>() {
                    @Override
                    public void loadSuccess(NoMsgBean data) {
                        dismissProgressBar();
                        T.showT("修改成功");
                        // Finishing returns to the caller, and PeoListActivity reloads in
                        // onResume, so the edit shows up there.
                        finish();
                    }

                    @Override
                    public void loadFailure(String msg) {
                        dismissProgressBar();
                        T.showT(msg);
                    }
                });
    }

    private void getTempList() {
        showProgressBar();
        Requestes.getTempList(observersListBean.getId(), new BaseLoadListener<TempListBean>() {
            @Override
            public void loadSuccess(TempListBean tempListBean) {
                dismissProgressBar();
                List<TempListBean.DataBean.SignListBean> tempList = tempListBean.getData().getSignList();
                for (int i = 0; i < tempList.size(); i++) {
                    try {
                        final TempListBean.DataBean.SignListBean signBean = tempList.get(i);
                        View view = View.inflate(PeoDetailActivity.this, R.layout.view_temp, null);
                        TextView time = view.findViewById(R.id.time);
                        TextView temp = view.findViewById(R.id.temp);
                        TextView body = view.findViewById(R.id.body);
                        time.setText(signBean.getSignTimeStr());
                        temp.setText(signBean.getAnimal() + "℃");
                        // Commas in the stored symptoms become spaces for display.
                        body.setText(signBean.getBody().replace(",", " "));
                        // the same colours and 37.3 threshold as HotDetailActivity
                        if (Double.parseDouble(signBean.getAnimal()) > 37.3) {
                            temp.setTextColor(Color.parseColor("#d00d0d"));
                        } else {
                            temp.setTextColor(Color.parseColor("#229c1c"));
                        }
                        binding.templist.addView(view);
                    } catch (Exception e) {
                        // A record whose temperature is not numeric, or whose body is null, is
                        // skipped. The view already inflated for it is simply not added.
                        continue;
                    }
                }
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }
}
