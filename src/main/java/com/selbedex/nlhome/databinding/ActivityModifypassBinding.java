/*
 * Abstract binding that exposes three EditText views of one layout, password1, password2 and
 * password3, as final fields. The constructor sets each field once, in parameter order, after the
 * ViewDataBinding super call, so a subclass must pass the views in that same order.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

public abstract class ActivityModifypassBinding extends ViewDataBinding {
  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  @NonNull
  public final EditText password3;

  protected ActivityModifypassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText password1, EditText password2, EditText password3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
  }
}
