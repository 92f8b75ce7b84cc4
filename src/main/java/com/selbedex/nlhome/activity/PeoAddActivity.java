/*
 * Collects one returning person's record from form fields and uploads it through Requestes.addPeo.
 * onCreate binds the layout, links the symptom checkboxes and builds the date picker, and addClick
 * then routes clicks by view id. The region dialog fills cityArray and codeArray, and the person
 * popup appends to contact. The submit branch reads both, so either can still be unset at upload
 * time. A successful upload closes the activity.
 */
package com.selbedex.nlhome.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.databinding.ActivityAddpeoBinding;
import com.selbedex.nlhome.interfaces.ChooseCityInterface;
import com.selbedex.nlhome.utils.ChooseCityUtil;
import com.selbedex.nlhome.utils.T;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 添加返乡人员
 */

public class PeoAddActivity extends BaseActivity{
    /**
     * Generated views of activity_addpeo; every handler reads and writes the form through it, so
     * it must be set before any listener runs.
     */
    ActivityAddpeoBinding binding;
    /**
     * One date picker shared by timein and timeout; the view passed to show decides which field
     * receives the picked date.
     */
    private TimePickerView pvTime;
    /**
     * Province, city and area names from the last confirmed region pick, at indices 0 to 2; null
     * until the dialog is confirmed.
     */
    String[] cityArray;
    /**
     * Region codes in the same order as cityArray, set in the same callback.
     */
    String[] codeArray;
    /**
     * Accumulates people added through the popup; stays null until the first one is confirmed.
     */
    String contact;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_addpeo);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView)findViewById(R.id.title_content)).setText("新增返乡人员");
        // cb1 to cb3 are symptoms and cb4 is the "良好" (good) state, so checking any symptom clears
        // cb4. setChecked(false) re-enters the other listeners with isChecked false, which do
        // nothing, so the clearing never loops.
        binding.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.cb4.setChecked(false);
                }
            }
        });

        binding.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.cb4.setChecked(false);
                }
            }
        });
        binding.cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.cb4.setChecked(false);
                }
            }
        });
        // Checking cb4 clears all three symptoms, so on submit the symptom string holds either
        // "良好," alone or some mix of the other three.
        binding.cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    binding.cb1.setChecked(false);
                    binding.cb2.setChecked(false);
                    binding.cb3.setChecked(false);
                }
            }
        });

        // Built once here so the timein and timeout clicks can show it at once.
        initTimePicker();

    }
    /**
     * The address case opens the region dialog, addpeo opens the person popup, cancel closes
     * without saving, submit validates and uploads, and both time fields open the picker.
     */
    public void addClick(View v){
        switch (v.getId()){
            case R.id.address:
                showAddressWindow();
                break;
            case R.id.addpeo:
                addPeo();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.submit:
                String job = (String)binding.sp1.getSelectedItem();
                String name = getEText(binding.name);
                int sex ;
                // sex is 0 only when rb1 is checked and 1 otherwise, including when no radio
                // button is checked.
                if(!binding.rb1.isChecked()){
                    sex = 1;
                }else{
                    sex = 0;
                }
                String age = getEText(binding.age);
                String timein = getTText(binding.timein);
                // Each checked box adds its label and a comma, so checking cb1 and cb3 gives
                // "干咳,乏力," with a trailing comma; with nothing checked the string stays empty and
                // fails the check below.
                String symptom = "";
                if (binding.cb1.isChecked()) {
                    symptom = symptom+"干咳"+",";
                }
                if (binding.cb2.isChecked()) {
                    symptom = symptom+"发热"+",";
                }
                if (binding.cb3.isChecked()) {
                    symptom = symptom+"乏力"+",";
                }
                if (binding.cb4.isChecked()) {
                    symptom = symptom+"良好"+",";
                }
                String address = getEText(binding.detail);
                String province="";
                String city ="";
                String area="";
                String pcode = "";
                String ccode = "";
                String acode = "";
                // Without a region pick, the names and codes go out as empty strings.
                if(cityArray!=null){
                    province = cityArray[0];
                    city = cityArray[1];
                    area = cityArray[2];
                }
                if(codeArray!=null){
                    pcode = codeArray[0];
                    ccode = codeArray[1];
                    acode = codeArray[2];
                }
                String phone = getEText(binding.phone);
                String idnum = getEText(binding.idnum);
                String sp2 = (String) binding.sp2.getSelectedItem();
                String sp3 = (String) binding.sp3.getSelectedItem();
                String car = getEText(binding.carno);

                // address, job, sp2, sp3, the picked region and contact are not checked here. contact
                // is still null if no person was added through the popup.
                if(isEmpty(name)||isEmpty(age)||isEmpty(timein)||isEmpty(symptom)||
                        isEmpty(phone)||isEmpty(idnum)||isEmpty(car)){
                    T.showT("请完善信息后提交");
                    return ;
                }
                // Calls the private overload with every field; the no-argument addPeo is the
                // person popup, not an upload.
                addPeo(name,sex, age, timein, address, phone,job, province, pcode, city,ccode,  area, acode, symptom, idnum, sp2,sp3,car,contact);
                break;
            case R.id.timein:
                // Passing the clicked view lets onTimeSelect write the date back into that same
                // field.
                pvTime.show(v);
                break;
            case R.id.timeout:
                pvTime.show(v);
                break;
            default:
                break;
        }
    }
    /**
     * The progress bar shown here is dismissed by both callbacks. Success toasts and finishes,
     * while failure toasts the returned message and keeps the form filled so the user can submit
     * again.
     */
    private void addPeo(String name, int sex, String age, String timein, String address, String phone, String job, String province,String pcode, String city, String ccode,String area,String acode, String symptom, String idnum, String sp2, String sp3, String car, String contact) {
        showProgressBar();
        Requestes.addPeo(name, sex, age, timein, address, phone,job, province, pcode, city,ccode,  area, acode, symptom, idnum, sp2,sp3,car,contact,new BaseLoadListener<NoMsgBean>() {

            @Override
            public void loadSuccess(NoMsgBean t) {
                dismissProgressBar();
                T.showT("上传信息成功");
                finish();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }
    private void initTimePicker() {
        // Only the first three setType flags are true, so the picker offers year, month and day
        // with no time of day.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .build();

        // Runs only when the picker has a dialog. It then anchors the container full width at the
        // bottom, with the slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }
    /**
     * The "yyyy-MM-dd" pattern gives a four-digit year and two-digit month and day joined by
     * dashes, and drops the time of day.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    private void showAddressWindow() {
        // The arrays are stored before the check, so an empty first name clears the address field
        // but still leaves the returned arrays in place for submit.
        new ChooseCityUtil().createDialog(this, new ChooseCityInterface() {
            @Override
            public void sure(String[] array, String[] codes) {
                cityArray = array;
                codeArray = codes;
                if(isEmpty(array[0])){
                    binding.address.setText("");
                }else{
                    // Names are joined with single spaces for display only; submit reads the
                    // arrays, not this text.
                    binding.address.setText(array[0]+" "+array[1]+" "+array[2]);
                }
            }
        });
    }
    /**
     * Opens a focusable popup at the centre of the screen to collect one contact person's name, ID
     * number and phone.
     */
    public void addPeo(){
        View view = View.inflate(this, R.layout.dialog_check,null);
        EditText name = view.findViewById(R.id.name);
        EditText idno = view.findViewById(R.id.idno);
        EditText phone = view.findViewById(R.id.phone);
        Button btn = view.findViewById(R.id.submit);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // A background drawable lets the popup close on a touch outside it; a transparent one
        // keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
        // Dims the activity to 40% while the popup is open. The dismiss listener restores full
        // opacity however the popup closes, by the button or by an outside touch.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
        popupWindow.update();
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameStr = getEText(name);
                String idnoStr = getEText(idno);
                String phoneStr = getEText(phone);
                // Any empty field leaves the popup open without a message.
                if(isEmpty(nameStr)||isEmpty(idnoStr)||isEmpty(phoneStr)){
                     return ;
                }
                popupWindow.dismiss();
                // Each confirmed person gets a new row appended to the peoples container, one row
                // per confirmation.
                View v1 = View.inflate(PeoAddActivity.this, R.layout.view_peo,null);
                TextView name2 = v1.findViewById(R.id.name);
                TextView idno2 = v1.findViewById(R.id.idno);
                TextView phone2 = v1.findViewById(R.id.phone);
                // The same three values also feed contact as name-idno-phone, so two adds with
                // values A,1,2 then B,3,4 give "A-1-2,B-3-4,".
                name2.setText(nameStr);
                idno2.setText(idnoStr);
                phone2.setText(phoneStr);
                // each added person is appended to the comma-separated contact list
                contact = (contact == null ? "" : contact)+nameStr+"-"+idnoStr+"-"+phoneStr+",";
                binding.peoples.addView(v1);
            }
        });
    }
    /**
     * Sets the alpha of the whole activity window, where 1.0 is opaque and 0.4 is the dimmed state
     * used behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
