/*
 * Shows a daily check-in form for one person named in the launching Intent, takes a temperature
 * and ticked symptoms, and uploads them with a last-known position. The Intent must carry a "flag"
 * string and a "comment" CommentBean; onCreate and uploadClick both read these, and the flag picks
 * both the name colour and which Requestes endpoint gets the upload. getLocations runs once at
 * start and fills the coordinate fields asynchronously, so an upload sent before that, or with no
 * known fix, carries 0.0 for both.
 */
package com.selbedex.nlhome.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.CommentBean;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.databinding.ActivityTemptureBinding;
import com.selbedex.nlhome.utils.GpsUtil;
import com.selbedex.nlhome.utils.T;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TemptureActivity extends BaseActivity {


    ActivityTemptureBinding binding;
    /**
     * Written only by the granted-permission callback in getLocations; until then they hold their
     * default 0.0.
     */
    double longitude, latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tempture);
        String flag = getIntent().getStringExtra("flag");
        CommentBean commentBean = (CommentBean) getIntent().getSerializableExtra("comment");
        binding.days.setText("" + calDays(commentBean.getObserveTime()));
        // Any flag other than the literal "返乡", such as the "接触" sent by TouchListActivity, takes
        // the else branch; flag must not be null, since equals is called on it.
        if (flag.equals("返乡")) {
            binding.name.setTextColor(Color.parseColor("#229c1c"));
        } else {
            binding.name.setTextColor(Color.parseColor("#333333"));
        }
        binding.name.setText(commentBean.getName());
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_content)).setText("居家隔离打卡表");

        // cb4 excludes cb1 to cb3: ticking any of the three clears cb4, and ticking cb4 clears all
        // three, so cb4 and a symptom box are never checked together.
        binding.cb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb4.setChecked(false);
            }
        });
        binding.cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb4.setChecked(false);
            }
        });
        binding.cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb4.setChecked(false);
            }
        });
        binding.cb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.cb1.setChecked(false);
                binding.cb2.setChecked(false);
                binding.cb3.setChecked(false);
            }
        });
        getLocations();

    }


    /**
     * Counts whole calendar days from the given yyyy-MM-dd date to today by cutting both calendars
     * to midnight in the default time zone and dividing the millisecond gap by one day. For a date
     * nine days back the gap is 9 × 86,400,000 ms, giving 9; a future date gives a negative count.
     * On a parse failure the stack trace is printed and 0 is returned.
     */
    public long calDays(String time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        long days = 0;
        try {
            Log.e("syw", time);
            Date observeDate = sf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(observeDate);
            calendar2.set(Calendar.HOUR_OF_DAY, 0);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            calendar2.set(Calendar.MILLISECOND, 0);
            // 24 * 60 * 60 * 1000 = 86,400,000 ms. Rounding absorbs the hour that a daylight-saving
            // change adds to or takes from the span.
            days = Math.round((calendar.getTimeInMillis() - calendar2.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * The permission result arrives later in one of the two callbacks, so the coordinates are not
     * set when onCreate returns.
     */
    private void getLocations() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onAction(List<String> permissions) {
                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        List<String> allProviders = locationManager.getAllProviders();
                        Location mlocation = null;
                        // keep the most accurate last known location among all providers
                        for (String s : allProviders) {
                            Location location = locationManager.getLastKnownLocation(s);
                            if (location == null) {
                                continue;
                            }
                            // The first non-null fix is kept as is; a later one replaces it only
                            // when its accuracy radius is smaller.
                            if (mlocation == null) {
                                mlocation = location;
                                continue;
                            }
                            if (location.getAccuracy() < mlocation.getAccuracy()) {
                                mlocation = location;
                            }
                        }
                        if (mlocation == null) {
                            return;
                        }
                        // The result holds latitude at index 0 and longitude at index 1.
                        double[] bd09 = GpsUtil.wgs2bd(mlocation.getLatitude(), mlocation.getLongitude());
                        latitude = bd09[0];
                        longitude = bd09[1];
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Denial is only logged; an upload still goes out with the 0.0
                        // coordinates.
                        Log.e("syw", "onDenied" + permissions.toString());
                    }
                })
                .start();
    }


    /**
     * A reading above 37.3 ticks cb2 before the symptom text is built, so it is included and its
     * listener clears cb4. Each ticked box adds its text plus a comma, e.g. cb1 and cb2 give
     * "干咳,发热,". Non-numeric input leaves temp2 at 0, which the 35–41 check then rejects.
     */
    public void uploadClick(View view) {
        String temp = getEText(binding.etTemp);
        double temp2 = 0;
        try {
            temp2 = Double.parseDouble(temp);
            if (temp2 > 37.3) {
                binding.cb2.setChecked(true);
            }
        } catch (Exception e) {
            //ignore
        }
        String symptoms = "";
        if (binding.cb1.isChecked()) {
            symptoms += "干咳,";
        }
        if (binding.cb2.isChecked()) {
            symptoms += "发热,";
        }
        if (binding.cb3.isChecked()) {
            symptoms += "乏力,";
        }
        if (binding.cb4.isChecked()) {
            symptoms += "良好,";
        }
        if (isEmpty(temp) || isEmpty(symptoms)) {
            T.showT("请完善信息后提交");
            return;
        }
        if (temp2 < 35 || temp2 > 41) {
            T.showT("请输入正确的体温值");
            return;
        }
        String flag = getIntent().getStringExtra("flag");
        CommentBean commentBean = (CommentBean) getIntent().getSerializableExtra("comment");
        binding.days.setText("" + calDays(commentBean.getObserveTime()));
        if (flag.equals("返乡")) {
            uploadTempture(temp, symptoms, longitude, latitude, commentBean.getId());
        } else {
            uploadTempture2(temp, symptoms, longitude, latitude, commentBean.getId());
        }
    }


    /**
     * Used for the "返乡" flag; the progress bar is dismissed on both outcomes, and only success
     * closes the screen, so a failure leaves the form filled for another try.
     */
    private void uploadTempture(String temp, String symptoms, double longitude, double latitude, int id) {
        showProgressBar();
        Requestes.addTempture(temp, symptoms, longitude, latitude, id, new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean b) {
                dismissProgressBar();
                T.showT("上传成功");
                TemptureActivity.this.finish();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }

    /**
     * Same flow as uploadTempture but through Requestes.addTempture2, used for every other flag
     * value.
     */
    private void uploadTempture2(String temp, String symptoms, double longitude, double latitude, int id) {
        showProgressBar();
        Requestes.addTempture2(temp, symptoms, longitude, latitude, id, new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean b) {
                dismissProgressBar();
                T.showT("上传成功");
                TemptureActivity.this.finish();
            }

            @Override
            public void loadFailure(String msg) {
                dismissProgressBar();
                T.showT(msg);
            }
        });
    }
}
