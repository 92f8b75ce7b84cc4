/*
 * Shows the data-management menu. Each of its eight TextViews opens one activity. Six open their
 * screen directly. The confirmed and suspected entries both open SpecListActivity and differ only
 * by the "value" extra, which openSpecList attaches. No state is kept beyond the binding.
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
import com.selbedex.nlhome.activity.HotListActivity;
import com.selbedex.nlhome.activity.PeoAddActivity;
import com.selbedex.nlhome.activity.PeoListActivity;
import com.selbedex.nlhome.activity.SearchActivity;
import com.selbedex.nlhome.activity.SpecListActivity;
import com.selbedex.nlhome.activity.TotalActivity;
import com.selbedex.nlhome.activity.TouchListActivity;
import com.selbedex.nlhome.base.BaseFragment;
import com.selbedex.nlhome.databinding.FragmentDatamanageBinding;

/**
 * 数据管理: one entry per data screen.
 */
public class ManageFragment extends BaseFragment {

    FragmentDatamanageBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_datamanage, container, false);

        binding.tvPeolist.setOnClickListener(v -> startActivity(new Intent(getActivity(), PeoListActivity.class)));
        binding.tvPeoadd.setOnClickListener(v -> startActivity(new Intent(getActivity(), PeoAddActivity.class)));
        binding.tvSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        binding.tvTotal.setOnClickListener(v -> startActivity(new Intent(getActivity(), TotalActivity.class)));
        binding.tvHot.setOnClickListener(v -> startActivity(new Intent(getActivity(), HotListActivity.class)));
        // The confirmed and suspected entries share one screen: tv_confirm sends value "确诊" and
        // tv_suspect sends "疑似", and SpecListActivity reads that extra to decide what to list.
        binding.tvConfirm.setOnClickListener(v -> openSpecList("确诊"));
        binding.tvSuspect.setOnClickListener(v -> openSpecList("疑似"));
        binding.tvTouch.setOnClickListener(v -> startActivity(new Intent(getActivity(), TouchListActivity.class)));
        return binding.getRoot();
    }

    /**
     * Builds the intent for SpecListActivity, with the category text under the key "value".
     */
    private void openSpecList(String value) {
        Intent intent = new Intent(getActivity(), SpecListActivity.class);
        intent.putExtra("value", value);
        startActivity(intent);
    }
}
