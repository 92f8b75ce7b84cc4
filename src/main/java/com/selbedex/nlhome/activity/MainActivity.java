/*
 * Hosts the five main tabs in a NavigateTabBar, each bound to a fragment class with two icons and
 * a label, and keeps the screen on while the activity is shown. Selecting a tab asks the bar to
 * show that tab's fragment. The back key needs two presses within 2000 ms to finish.
 */
package com.selbedex.nlhome.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.base.BaseActivity;
import com.selbedex.nlhome.databinding.ActivityMainBinding;
import com.selbedex.nlhome.fragments.HomeFragment;
import com.selbedex.nlhome.fragments.ManageFragment;
import com.selbedex.nlhome.fragments.MeFragment;
import com.selbedex.nlhome.fragments.NowFragment;
import com.selbedex.nlhome.fragments.SignInFragment;
import com.selbedex.nlhome.utils.T;
import com.selbedex.nlhome.widget.NavigateTabBar;

public class MainActivity extends BaseActivity {



    private static final String TAG_FRAGMENT_0 = "首页";
    private static final String TAG_FRAGMENT_1 = "数据管理";
    private static final String TAG_FRAGMENT_2 = "健康打卡";
    private static final String TAG_FRAGMENT_3 = "宁陵疫情";
    private static final String TAG_FRAGMENT_4 = "系统设置";
    /**
     * Public and static, so it can be reached without an instance; it points at the layout of the
     * most recently created MainActivity.
     */
    public static ActivityMainBinding binding;
    /**
     * Time of the last back press that showed the prompt. Starting at 0 means the first press
     * always shows the prompt.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The saved state is handed to the bar before the tabs are added.
        binding.mainTabBar.onRestoreInstanceState(savedInstanceState);
        binding.mainTabBar.setSelectedTabTextColor(Color.parseColor("#4285F7"));
        binding.mainTabBar.setTabTextColor(Color.parseColor("#333333"));
        // The order of the addTab calls sets the order of the tabs.
        binding.mainTabBar.addTab(HomeFragment.class, new NavigateTabBar.TabParam(R.drawable.home2, R.drawable.home1, "首页"));
        binding.mainTabBar.addTab(ManageFragment.class, new NavigateTabBar.TabParam(R.drawable.manage2, R.drawable.manage1, "数据管理"));
        binding.mainTabBar.addTab(SignInFragment.class, new NavigateTabBar.TabParam(R.drawable.sign2, R.drawable.sign1, "健康打卡"));
        binding.mainTabBar.addTab(NowFragment.class, new NavigateTabBar.TabParam(R.drawable.now2, R.drawable.now1, "宁陵疫情"));
        binding.mainTabBar.addTab(MeFragment.class, new NavigateTabBar.TabParam(R.drawable.setting2, R.drawable.setting1, "系统设置"));
        binding.mainTabBar.setTabSelectListener(new NavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigateTabBar.ViewHolder holder) {
                binding.mainTabBar.showFragment(holder);
            }
        });

    }

    @Override
    public void onBackPressed() {
        //退出
        if (System.currentTimeMillis() - firstTime > 2000) {
            T.showT("再点一次退出");
            firstTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
