/*
 * Shows the full record of one observer, received as a SpecListBean ObserversListBean under the
 * "observersListBean" extra. Three values shape the layout. The "flag" extra hides or shows the
 * duty sections and the sign row. The illness flag decides whether the hospital block is shown and
 * which time label appears. The sign flag sets the check-in text and its colour. All remaining
 * fields are copied straight into the bound views, with no network calls.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.bean.SpecListBean;
import com.selbedex.nlhome.databinding.ActivitySpecdetailBinding;

public class SpecDetailActivity extends BaseActivity {

    ActivitySpecdetailBinding binding;

    SpecListBean.DataBean.ObserversListBean observersListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specdetail);

        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_content)).setText("人员详情");


        // The cast requires the sender to put this exact bean type; SpecListActivity puts one
        // under this key.
        observersListBean = (SpecListBean.DataBean.ObserversListBean) getIntent().getSerializableExtra("observersListBean");
        binding.remark.setText(observersListBean.getRemark());

        String flag = getIntent().getStringExtra("flag");

        // SpecListActivity always sends "1", which hides both duty sections and the sign row and
        // blanks the body and hospital status fields.
        if(flag.equals("1")){
            binding.duty1.setVisibility(View.GONE);
            binding.duty2.setVisibility(View.GONE);
            binding.sign.setVisibility(View.GONE);

            binding.bodystatus.setText("");
            binding.hospstatus.setText("");
        }else {
            binding.duty1.setVisibility(View.VISIBLE);
            binding.duty2.setVisibility(View.VISIBLE);
            // Commas are stripped from the body text before display, so "a,b,c" is shown as "abc".
            if(isEmpty(observersListBean.getBody()))
                binding.bodystatus.setText(observersListBean.getBody());
            else
                binding.bodystatus.setText(observersListBean.getBody().replace(",",""));
            binding.hospstatus.setText(observersListBean.getHospstatus());
        }

        // Only the exact text "确诊" shows the hospital block and fills hospital and out time; any
        // other value hides the block and clears both fields, so earlier text is not left behind.
        if(observersListBean.getIllnessFlage().equals("确诊")){
            binding.hopmsg.setVisibility(View.VISIBLE);
            binding.sure.setText("确诊时间");
            binding.hospital.setText(observersListBean.getHospital());
            binding.outtime.setText(observersListBean.getOuttime());
        }else {
            binding.sure.setText("确定时间");
            binding.hopmsg.setVisibility(View.GONE);

            binding.hospital.setText("");
            binding.outtime.setText("");
        }

        // Only a sign flag of exactly 1 counts as checked in; any other value gets the other text
        // and colour.
        if(observersListBean.getSignFlag() ==1){
            binding.signstatus.setText("已打卡");
            binding.signstatus.setTextColor(Color.parseColor("#333333"));
        }else{
            binding.signstatus.setText("未打卡");
            binding.signstatus.setTextColor(Color.parseColor("#d00d0d"));
        }

        // The remaining fields are copied unchanged from the bean's getters.
        binding.name.setText(observersListBean.getName());
        binding.sex.setText(observersListBean.getSex());
        binding.age.setText(observersListBean.getAge());
        binding.phone.setText(observersListBean.getPhone());
        binding.sicktime.setText(observersListBean.getSickTime());
        binding.gohometime.setText(observersListBean.getGohomeTime());
        binding.yestime.setText(observersListBean.getYesTime());
        binding.reporttime.setText(observersListBean.getReportTime());
        binding.status.setText(observersListBean.getIllnessFlage());
        binding.address.setText(observersListBean.getAddress());
        binding.wuhan.setText(observersListBean.getWuhan());

        binding.dutyname.setText(observersListBean.getDutyName());
        binding.dutyphone.setText(observersListBean.getDutyPhone());
        binding.mainname.setText(observersListBean.getMainName());
        binding.mainphone.setText(observersListBean.getMainPhone());
        binding.mainaddress.setText(observersListBean.getMainAddress());

    }

}
