/*
 * Abstract binding exposing three views as public final fields: an EditText, a RecyclerView and a
 * TextView. The constructor sets each field once, after the component, root and observable-field
 * count go to ViewDataBinding. Subclasses pass the views already cast.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText phone, RecyclerView recyclerView, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.search = search;
  }
}
