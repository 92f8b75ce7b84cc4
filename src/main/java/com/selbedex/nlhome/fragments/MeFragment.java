/*
 * Shows the saved user name and phone number, and offers password change and logout. showUser
 * reads both values from SpUtils. It runs on view creation, on resume and whenever the fragment is
 * shown again, so edits saved elsewhere appear without recreating the view. Logout clears the
 * stored values and restarts at LoginActivity.
 */
package com.selbedex.nlhome.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.activity.LoginActivity;
import com.selbedex.nlhome.activity.ModifyPassActivity;
import com.selbedex.nlhome.base.BaseFragment;
import com.selbedex.nlhome.databinding.FragmentMeBinding;
import com.selbedex.nlhome.utils.SpUtils;

/**
 * 系统设置:登录时保存的姓名和手机号,修改密码,退出登录。
 */
public class MeFragment extends BaseFragment {
    FragmentMeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);

        binding.modify.setOnClickListener(v -> startActivity(new Intent(getActivity(), ModifyPassActivity.class)));
        binding.logout.setOnClickListener(v -> {
            // The stored values are cleared before the login screen starts, so that screen finds
            // none of the old values.
            SpUtils.clear();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK finishes the current activity stack, so pressing
            // Back after logout cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        showUser();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * A fragment switched with hide and show does not get onResume, so the text is refreshed here
     * when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        // A missing value defaults to "", which leaves the label with nothing after the colon.
        binding.name.setText("姓名:" + SpUtils.get("name", ""));
        binding.phone.setText("手机号:" + SpUtils.get("phone", ""));
    }
}
