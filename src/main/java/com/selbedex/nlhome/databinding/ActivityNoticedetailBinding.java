/*
 * Gives typed access to the three text views of the activity_noticedetail layout. The inflate
 * overloads build a new view tree from that layout, and bind attaches to a tree that is already
 * inflated. Each path ends in a DataBindingUtil or ViewDataBinding call whose result is cast to
 * this type. Overloads without a DataBindingComponent pass DataBindingUtil's default component, so
 * leaving it out gives the same result as passing that default yourself. The view fields are set
 * once in the constructor and are final.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selbedex.nlhome.R;

public abstract class ActivityNoticedetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views it looked up in content, time, title order. All three share the
   * TextView type, so a swapped argument would still compile but would put the wrong view in the
   * field.
   */
  protected ActivityNoticedetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads take the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return (ActivityNoticedetailBinding)DataBindingUtil.<ActivityNoticedetailBinding>inflate(inflater, R.layout.activity_noticedetail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated view gets no container layout params until the caller
    // adds it to one.
    return (ActivityNoticedetailBinding)DataBindingUtil.<ActivityNoticedetailBinding>inflate(inflater, R.layout.activity_noticedetail, null, false, bindingComponent);
  }

  public static ActivityNoticedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticedetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the lookup which layout the view came from, so that it produces this
    // binding type for the view.
    return (ActivityNoticedetailBinding)bind(bindingComponent, view, R.layout.activity_noticedetail);
  }
}
