/*
 * Abstract binding holding 27 final references to views in its layout: 23 TextViews and four
 * LinearLayouts (duty1, duty2, hopmsg and sign). The constructor first passes the component, root
 * and observable-field count to ViewDataBinding. It then copies each argument into the field of
 * the same name, so no field changes for the life of the binding. Callers read these views through
 * the fields instead of searching the view tree.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivitySpecdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView bodystatus;

  /**
   * duty1, duty2, hopmsg and sign are typed LinearLayout, not TextView. Code can only treat them
   * as containers, for example to change their visibility, and cannot call setText on them.
   */
  @NonNull
  public final LinearLayout duty1;

  @NonNull
  public final LinearLayout duty2;

  @NonNull
  public final TextView dutyname;

  @NonNull
  public final TextView dutyphone;

  @NonNull
  public final TextView gohometime;

  @NonNull
  public final LinearLayout hopmsg;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView hospstatus;

  @NonNull
  public final TextView mainaddress;

  @NonNull
  public final TextView mainname;

  @NonNull
  public final TextView mainphone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outtime;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView reporttime;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sicktime;

  @NonNull
  public final LinearLayout sign;

  @NonNull
  public final TextView signstatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView wuhan;

  @NonNull
  public final TextView yestime;

  /**
   * Parameters are in alphabetical order of field name, which is not the slot order the subclass
   * reads them from. Almost all are TextView, so a caller that swaps two adjacent ones still
   * compiles but puts the wrong view in each field.
   */
  protected ActivitySpecdetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView age, TextView bodystatus, LinearLayout duty1, LinearLayout duty2, TextView dutyname, TextView dutyphone, TextView gohometime, LinearLayout hopmsg, TextView hospital, TextView hospstatus, TextView mainaddress, TextView mainname, TextView mainphone, TextView name, TextView outtime, TextView phone, TextView remark, TextView reporttime, TextView sex, TextView sicktime, LinearLayout sign, TextView signstatus, TextView status, TextView sure, TextView wuhan, TextView yestime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.age = age;
    this.bodystatus = bodystatus;
    this.duty1 = duty1;
    this.duty2 = duty2;
    this.dutyname = dutyname;
    this.dutyphone = dutyphone;
    this.gohometime = gohometime;
    this.hopmsg = hopmsg;
    this.hospital = hospital;
    this.hospstatus = hospstatus;
    this.mainaddress = mainaddress;
    this.mainname = mainname;
    this.mainphone = mainphone;
    this.name = name;
    this.outtime = outtime;
    this.phone = phone;
    this.remark = remark;
    this.reporttime = reporttime;
    this.sex = sex;
    this.sicktime = sicktime;
    this.sign = sign;
    this.signstatus = signstatus;
    this.status = status;
    this.sure = sure;
    this.wuhan = wuhan;
    this.yestime = yestime;
  }
}
