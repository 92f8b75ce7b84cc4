/*
 * Holds non-null references to the four TextViews of the "me" layout: logout, modify, name and
 * phone. The layout root and the local field count go up to ViewDataBinding. MeFragment fills name
 * and phone with text and attaches click handlers to modify and logout through these fields.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  protected FragmentMeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView logout, TextView modify, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.modify = modify;
    this.name = name;
    this.phone = phone;
  }
}
