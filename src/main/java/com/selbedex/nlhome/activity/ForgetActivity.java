/*
 * Shows a static forgot-password screen: it inflates the layout, sets the shared title bar text
 * and lets the back button close the activity, while sending no request and keeping no state.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.base.BaseActivity;

/**
 * 忘记密码:应用没有重置密码的接口,提示用户联系管理员重置。
 */
public class ForgetActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_forget);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("忘记密码");
    }
}
