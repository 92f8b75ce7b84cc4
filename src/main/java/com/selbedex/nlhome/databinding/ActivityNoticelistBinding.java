/*
 * Gives typed access to the RecyclerView and the SmartRefreshLayout of the activity_noticelist
 * layout. The inflate overloads create the view tree from that layout, and bind wraps a tree that
 * already exists. Every overload without a DataBindingComponent forwards DataBindingUtil's default
 * component to its sibling, so both forms reach the same DataBindingUtil or ViewDataBinding call
 * and the same cast to this type. The two fields are final, so callers can hold them for the life
 * of the binding.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selbedex.nlhome.R;

public abstract class ActivityNoticelistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass supplies the views positionally in recyclerView, refresh order. The two arguments
   * differ in type, so a swap would fail to compile.
   */
  protected ActivityNoticelistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (ActivityNoticelistBinding)DataBindingUtil.<ActivityNoticelistBinding>inflate(inflater, R.layout.activity_noticelist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the inflated view has no container layout params until the caller adds it
    // somewhere.
    return (ActivityNoticelistBinding)DataBindingUtil.<ActivityNoticelistBinding>inflate(inflater, R.layout.activity_noticelist, null, false, bindingComponent);
  }

  public static ActivityNoticelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticelistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the lookup which layout the view came from, so that it produces this
    // binding type.
    return (ActivityNoticelistBinding)bind(bindingComponent, view, R.layout.activity_noticelist);
  }
}
