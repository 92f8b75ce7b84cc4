/*
 * Abstract binding that exposes the layout's two EditText views, account and password, as final
 * fields. The constructor sets each field once, right after the ViewDataBinding super call.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final EditText password;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText account, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.password = password;
  }
}
