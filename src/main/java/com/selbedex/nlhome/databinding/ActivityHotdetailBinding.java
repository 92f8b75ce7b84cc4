/*
 * Abstract binding that exposes twelve views of one layout as public final fields: eleven
 * TextViews and the LinearLayout templist, each set once by the constructor. The constructor takes
 * the views in alphabetical order of field name, not in the order of the view ids, so a subclass
 * must pass them in that order.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityHotdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView gohometime;

  @NonNull
  public final TextView hosptial;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outbreak;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout templist;

  @NonNull
  public final TextView wuhan;

  /**
   * Argument order must match the assignments below; swapping two TextView arguments still
   * compiles but leaves fields pointing at the wrong views.
   */
  protected ActivityHotdetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView age, TextView body, TextView gohometime, TextView hosptial, TextView name, TextView outbreak, TextView phone, TextView remark, TextView sex, LinearLayout templist, TextView wuhan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.age = age;
    this.body = body;
    this.gohometime = gohometime;
    this.hosptial = hosptial;
    this.name = name;
    this.outbreak = outbreak;
    this.phone = phone;
    this.remark = remark;
    this.sex = sex;
    this.templist = templist;
    this.wuhan = wuhan;
  }
}
