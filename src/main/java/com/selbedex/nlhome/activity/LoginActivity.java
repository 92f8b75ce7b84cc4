/*
 * Login screen that checks the typed account and password and then sends the login request. On
 * success it stores the returned token, observers flag, user name and telephone through SpUtils,
 * opens MainActivity and finishes itself. loginClick handles both the forget-password and login
 * buttons by view id.
 */
package com.selbedex.nlhome.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.LoginBean;
import com.selbedex.nlhome.databinding.ActivityLoginBinding;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;
    /**
     * Holds the most recently created LoginActivity; set in onCreate and cleared when it is
     * destroyed. Other code reaches it through getInstance().
     */
    public static Activity context;

    /**
     * Returns null before any LoginActivity is created and after the registered one is destroyed.
     */
    public static Activity getInstance() {
        return context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears only if this instance is still the registered one, so destroying an older
        // instance cannot wipe a newer one's reference.
        if (context == this) context = null;
    }

    /**
     * Dispatches on the clicked view's id; ids other than forget and login do nothing.
     */
    public void loginClick(View view) {
        switch (view.getId()) {
            case R.id.forget:
                startActivity(new Intent(this,ForgetActivity.class));
                break;
            case R.id.login:
                // Both inputs are trimmed, so whitespace-only entries fail the emptiness checks
                // below.
                String account=binding.account.getText().toString().trim();
                String password=binding.password.getText().toString().trim();
                if (TextUtils.isEmpty(account)){
                    T.showT("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    T.showT("密码不能为空");
                    return;
                }
                showProgressBar();
                Requestes.login(account, password, new BaseLoadListener<LoginBean>() {
                    @Override
                    public void loadSuccess(LoginBean loginBean) {
                        dismissProgressBar();
                        // These stored values are read elsewhere, e.g. HotListActivity reads
                        // "flag" to decide whether rows can be swiped.
                        SpUtils.put("token", loginBean.getData().getToken());
                        SpUtils.put("flag", loginBean.getData().getObserversFlag());
                        SpUtils.put("name", loginBean.getData().getUserName());
                        SpUtils.put("phone", loginBean.getData().getTelephone());
                        startActivity(new Intent(LoginActivity.this,MainActivity.class));
                        // Finishing removes the login screen, so back from MainActivity does not
                        // return here.
                        finish();
                    }

                    @Override
                    public void loadFailure(String msg) {
                        dismissProgressBar();
                        T.showT(msg);
                    }
                });
            break;
        }
    }
}
