/*
 * Shows one flagged person's record, passed in by HotListActivity as a serialized extra, then
 * fetches and appends that person's temperature history below it. onCreate fills the fixed text
 * fields from the bean. It then picks one of two temperature requests by the bean's source flag.
 * Both success callbacks inflate one view_temp row per record into binding.templist and colour the
 * temperature by a 37.3 threshold. The progress bar shown before each request is dismissed in both
 * the success and failure callbacks.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.HotBean;
import com.selbedex.nlhome.bean.TempListBean;
import com.selbedex.nlhome.bean.TempListBean2;
import com.selbedex.nlhome.databinding.ActivityHotdetailBinding;
import com.selbedex.nlhome.utils.T;

import java.util.List;

public class HotDetailActivity extends BaseActivity {

    ActivityHotdetailBinding binding;
    /**
     * Set once in onCreate from the intent; both request methods read its source id.
     */
    HotBean.DataBean.HeatListBean heatListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotdetail);
        // The key must match the one HotListActivity puts, and the extra must be a HeatListBean
        // for the cast to succeed.
        heatListBean = (HotBean.DataBean.HeatListBean) getIntent().getSerializableExtra("observersListBean");
        ((TextView) findViewById(R.id.title_content)).setText("异常人员详情");
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding .name.setText(heatListBean.getName());
        binding .sex.setText(heatListBean.getSex());
        binding .age.setText(heatListBean.getAge());
        binding .phone.setText(heatListBean.getPhone());
        binding.address.setText(heatListBean.getAddress());
        binding.wuhan.setText(heatListBean.getGohomeFlag());
        binding.gohometime.setText(heatListBean.getHeatTime());
        binding.outbreak.setText(heatListBean.getOutbreakLevel());
        binding.remark.setText(heatListBean.getRemark());
        // Commas are removed outright here, so "a,b" displays as "ab", while the history rows
        // below turn each comma into a space.
        if (isEmpty(heatListBean.getBody())) {
            binding.body.setText("");
        } else {
            binding.body.setText(heatListBean.getBody().replace(",", ""));
        }
        binding.hosptial.setText(heatListBean.getHosptial());
        // Only an exact "1" selects getTempList; every other value goes to getTempList2.
        if (heatListBean.getSourceFlag().equals("1")) {
            getTempList();
        } else {
            getTempList2();
        }
    }

    /**
     * Requests the sign-in history by source id and appends one row per SignListBean; rows are
     * only added, never cleared, so each call extends the existing list.
     */
    private void getTempList() {
        showProgressBar();
        Requestes.getTempList(heatListBean.getSourceId(), new BaseLoadListener<TempListBean>() {
            @Override
            public void loadSuccess(TempListBean tempListBean) {
                dismissProgressBar();
                List<TempListBean.DataBean.SignListBean> tempList = tempListBean.getData().getSignList();
                for (int i = 0; i < tempList.size(); i++) {
                    // Any exception while building a row skips just that row, for example a
                    // temperature string that parseDouble cannot read. Because addView is the last
                    // step, a failing row is never partly added.
                    try {
                        final TempListBean.DataBean.SignListBean signBean = tempList.get(i);
                        View view = View.inflate(HotDetailActivity.this, R.layout.view_temp, null);
                        TextView time = view.findViewById(R.id.time);
                        TextView temp = view.findViewById(R.id.temp);
                        TextView body = view.findViewById(R.id.body);
                        time.setText(signBean.getSignTimeStr());
                        // The raw temperature string is shown with a ℃ suffix, e.g. "36.8" becomes
                        // "36.8℃".
                        temp.setText(signBean.getAnimal() + "℃");
                        body.setText(signBean.getBody().replace(",", " "));
                        // The comparison is strictly greater: 37.3 gets the "#229c1c" colour and
                        // 37.4 gets "#d00d0d".
                        if (Double.parseDouble(signBean.getAnimal()) > 37.3) {
                            temp.setTextColor(Color.parseColor("#d00d0d"));
                        } else {
                            temp.setTextColor(Color.parseColor("#229c1c"));
                        }
                        binding.templist.addView(view);
                    } catch (Exception e) {
                        continue;
                    }
                }
            }

            @Override
            public void loadFailure(String msg) {
                // On failure no rows are added and only the message is shown.
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }

    /**
     * Same row building and colouring as getTempList, but it calls getTempList2 and reads
     * getSignYsList from a TempListBean2.
     */
    private void getTempList2() {
        showProgressBar();
        Requestes.getTempList2(heatListBean.getSourceId(), new BaseLoadListener<TempListBean2>() {
            @Override
            public void loadSuccess(TempListBean2 tempListBean) {
                dismissProgressBar();
                // The rows share the view_temp layout with getTempList, so the two sources look
                // identical on screen.
                List<TempListBean2.DataBean.SignYsListBean> tempList = tempListBean.getData().getSignYsList();
                for (int i = 0; i < tempList.size(); i++) {
                    try {
                        final TempListBean2.DataBean.SignYsListBean signBean = tempList.get(i);
                        View view = View.inflate(HotDetailActivity.this, R.layout.view_temp, null);
                        TextView time = view.findViewById(R.id.time);
                        TextView temp = view.findViewById(R.id.temp);
                        TextView body = view.findViewById(R.id.body);
                        time.setText(signBean.getSignTimeStr());
                        temp.setText(signBean.getAnimal() + "℃");
                        body.setText(signBean.getBody().replace(",", " "));
                        if (Double.parseDouble(signBean.getAnimal()) > 37.3) {
                            temp.setTextColor(Color.parseColor("#d00d0d"));
                        } else {
                            temp.setTextColor(Color.parseColor("#229c1c"));
                        }
                        binding.templist.addView(view);
                    } catch (Exception e) {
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
