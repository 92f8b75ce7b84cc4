/*
 * Change-password form that checks all three fields are filled and that the second and third
 * entries match, then sends the first and third values. On success it clears everything stored in
 * SpUtils and opens LoginActivity as a new task.
 */
package com.selbedex.nlhome.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.api.Requestes;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.base.BaseLoadListener;
import com.selbedex.nlhome.bean.NoMsgBean;
import com.selbedex.nlhome.databinding.ActivityModifypassBinding;
import com.selbedex.nlhome.utils.SpUtils;
import com.selbedex.nlhome.utils.T;

public class ModifyPassActivity extends BaseActivity {
    ActivityModifypassBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modifypass);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_content)).setText("修改密码");


    }

    /**
     * All three fields must be non-empty and the second and third must be equal before any request
     * is made.
     */
    public void modifyClick(View view) {
        String password1 = getEText(binding.password1);
        String password2 = getEText(binding.password2);
        String password3 = getEText(binding.password3);
        if (isEmpty(password1)||isEmpty(password2)||isEmpty(password3)){
            T.showT("请先完善信息后提交");
            return;
        }
        // String.equals is exact and case-sensitive, so "Ab1" and "ab1" count as different.
        if (!password3.equals(password2)){
            T.showT("两次输入的新密码不一致");
            return;
        }
        // password1 is passed as the first request value and the confirmed new password,
        // password3, as the second.
        modifyPassword(password1,password3);
    }

    private void modifyPassword(String password1, String password2) {
        showProgressBar();
        Requestes.modifyPassword(password1, password2, new BaseLoadListener<NoMsgBean>() {
            @Override
            public void loadSuccess(NoMsgBean noMsgBean) {
                dismissProgressBar();
                // Clearing removes the stored token, flag, name and phone, so the next screen
                // starts with no saved session values.
                SpUtils.clear();
                Intent intent = new Intent(ModifyPassActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空原任务栈，在新的task中打开登录页
                startActivity(intent);
            }

            @Override
            public void loadFailure(String msg) {
                T.showT(msg);
                dismissProgressBar();
            }
        });
    }
}
