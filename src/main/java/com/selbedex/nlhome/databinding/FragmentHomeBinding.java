/*
 * Holds non-null, typed references to the home layout's notice TextView and its RecyclerView, and
 * passes the shared binding state to ViewDataBinding. Callers such as HomeFragment reach both
 * views through these fields instead of looking them up by id.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView notice;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView notice, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notice = notice;
    this.recyclerView = recyclerView;
  }
}
