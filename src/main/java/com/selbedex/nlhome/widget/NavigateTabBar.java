/*
 * A horizontal bar of tabs, each built in code by addTab, which records a ViewHolder per tab in
 * the order added. A tap on a tab only hands its holder to the listener; the selection changes
 * only when showFragment is called, which runs one fragment transaction over every holder and then
 * recolours all tabs. onRestoreInstanceState must be called before the first addTab, since addTab
 * reads mRestored to decide which tab to select while none is. Colours may be changed at any time
 * and are applied to every existing tab.
 */
package com.selbedex.nlhome.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbedex.nlhome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏:每个标签是图标加标题,各标签的Fragment放在activity_main的main_container里,
 * 切换时只显示/隐藏,不销毁。标签的标题同时作为其Fragment的tag。
 */
public class NavigateTabBar extends LinearLayout {

    /**
     * List position equals each holder's tabIndex, so the list order is the on-screen order.
     */
    private final List<ViewHolder> mViewHolderList = new ArrayList<>();
    /**
     * Null until the first showFragment; refreshTab marks a tab selected only by identity with
     * this holder.
     */
    private ViewHolder mCurrentSelectedTab;
    private OnTabSelectedListener mTabSelectListener;
    private int mTabTextColor = Color.parseColor("#333333");
    private int mSelectedTabTextColor = Color.parseColor("#4285F7");
    /**
     * true when the activity is recreated: its FragmentManager has brought the tab fragments back,
     * and the tab whose fragment is not hidden becomes the selected one.
     */
    private boolean mRestored;

    public NavigateTabBar(Context context) {
        this(context, null);
    }

    public NavigateTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigateTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so the first tab is chosen instead of the restored
        // visible one.
        mRestored = savedInstanceState != null;
    }

    public void setTabTextColor(int color) {
        mTabTextColor = color;
        // Recolours the existing tabs now; tabs added later pick the colour up in refreshTab.
        refreshTabs();
    }

    public void setSelectedTabTextColor(int color) {
        mSelectedTabTextColor = color;
        refreshTabs();
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        mTabSelectListener = listener;
    }

    /**
     * Adds a tab at the end. The first tab is selected and its fragment shown as soon as it is
     * added (after a recreation: the tab whose fragment was showing).
     */
    public void addTab(Class<?> fragmentClass, TabParam tabParam) {
        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(getContext());
        // dp(24) at a density of 3 gives 72 px, a square icon box.
        int size = dp(24);
        tabView.addView(icon, new LayoutParams(size, size));

        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setText(tabParam.title);
        tabView.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ViewHolder holder = new ViewHolder();
        holder.tabView = tabView;
        holder.tabIcon = icon;
        holder.tabTitle = title;
        holder.pageParam = tabParam;
        holder.fragmentClass = fragmentClass;
        // Titles must differ between tabs, since two tabs with the same title would look up the
        // same fragment.
        holder.tag = tabParam.title;
        // Read before the add, so the first tab gets index 0, the second 1, and so on.
        holder.tabIndex = mViewHolderList.size();
        mViewHolderList.add(holder);

        // The tap does not select anything itself; without a listener that calls showFragment,
        // clicking changes nothing.
        tabView.setOnClickListener(v -> {
            if (mTabSelectListener != null) {
                mTabSelectListener.onTabSelected(holder);
            }
        });
        // Width 0 with weight 1 splits the bar evenly, e.g. five tabs each take a fifth.
        addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Drawn unselected here, because mCurrentSelectedTab is not this new holder.
        refreshTab(holder);

        // Only while nothing is selected, so tabs added after the selection never move it.
        if (mCurrentSelectedTab == null) {
            Fragment fragment = getFragmentManager().findFragmentByTag(holder.tag);
            // On a fresh start only tab 0 is shown; on a restore, tabs are skipped until one whose
            // restored fragment is present and not hidden.
            if (mRestored ? fragment != null && !fragment.isHidden() : holder.tabIndex == 0) {
                showFragment(holder);
            }
        }
    }

    /**
     * Shows the holder's fragment (creating it the first time) and hides the other tabs' fragments;
     * none is replaced or destroyed. The holder's tab becomes the selected one.
     */
    public void showFragment(ViewHolder holder) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Each holder is visited: the target is added or shown, any other visible fragment is
        // hidden.
        for (ViewHolder h : mViewHolderList) {
            Fragment fragment = manager.findFragmentByTag(h.tag);
            if (h == holder) {
                if (fragment == null) {
                    // Created from the class name, only when the fragment manager holds none under
                    // this tag; after a restore the existing fragment is shown instead of a
                    // duplicate being added.
                    transaction.add(R.id.main_container, Fragment.instantiate(getContext(), h.fragmentClass.getName()), h.tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction before returning, so the next findFragmentByTag and
        // isHidden already see this add, show or hide.
        transaction.commitNow();
        // Set after the commit, then every tab is recoloured against it.
        mCurrentSelectedTab = holder;
        refreshTabs();
    }

    private void refreshTabs() {
        for (ViewHolder h : mViewHolderList) {
            refreshTab(h);
        }
    }

    private void refreshTab(ViewHolder holder) {
        boolean selected = holder == mCurrentSelectedTab;
        holder.tabIcon.setImageResource(selected ? holder.pageParam.iconSelectedResId : holder.pageParam.iconResId);
        holder.tabTitle.setTextColor(selected ? mSelectedTabTextColor : mTabTextColor);
    }

    private FragmentManager getFragmentManager() {
        Context context = getContext();
        // Unwraps context wrappers until the FragmentActivity is reached, so the bar must sit
        // inside a FragmentActivity.
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 24 × 1.5 = 36.0 gives 36,
        // and 12 × 2.625 = 31.5 gives 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    /**
     * Filled by addTab and passed to the listener, which can hand it back to showFragment.
     */
    public static class ViewHolder {
        public View tabView;
        public ImageView tabIcon;
        public TextView tabTitle;
        public TabParam pageParam;
        public Class<?> fragmentClass;
        public String tag;
        public int tabIndex;
    }

    /**
     * iconResId: the normal icon, iconSelectedResId: the icon of the selected tab.
     */
    public static class TabParam {
        /**
         * Resource ids chosen by refreshTab according to whether the tab is selected.
         */
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }
}
