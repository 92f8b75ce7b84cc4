/*
 * Describes a notice list row that holds three TextViews (state, time, title). Those references go
 * to ViewDataBinding along with the root. The static inflate method lets a list adapter create a
 * row binding straight from a LayoutInflater.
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

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected ItemNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView state, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.item_notice through DataBindingUtil with the default binding component and
    // casts the result. When attachToRoot is false, the parent only supplies layout parameters and
    // the row is not added to it.
    return (ItemNoticeBinding)DataBindingUtil.<ItemNoticeBinding>inflate(inflater, R.layout.item_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
