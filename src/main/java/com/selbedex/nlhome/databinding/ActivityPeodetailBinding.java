/*
 * Gives typed access to the 24 id'd views of the activity_peodetail layout: text fields,
 * checkboxes, radio buttons, MySpinner widgets, containers and the submit and cancel views. The
 * inflate overloads build the tree from that layout, and bind wraps one that is already inflated.
 * Each overload without a DataBindingComponent forwards DataBindingUtil's default component to its
 * sibling, so every path ends in a DataBindingUtil or ViewDataBinding call cast to this type. The
 * fields are final and are set only by the constructor. Code that reads or fills these views goes
 * through these fields rather than looking views up by id.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.widget.MySpinner;

public abstract class ActivityPeodetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText age;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText carno;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final EditText detail;

  @NonNull
  public final EditText gowith;

  @NonNull
  public final EditText idnum;

  @NonNull
  public final RelativeLayout llout;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout peolist;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * The declared type is MySpinner, so the layout element with this id must be a MySpinner for the
   * subclass cast to succeed.
   */
  @NonNull
  public final MySpinner sp1;

  @NonNull
  public final MySpinner sp2;

  @NonNull
  public final MySpinner sp3;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout templist;

  @NonNull
  public final TextView timein;

  @NonNull
  public final TextView timeout;

  /**
   * Arguments are taken by position in alphabetical field order, from address to timeout. Many
   * share a type, such as eight EditTexts and four CheckBoxes, so a misordered argument compiles
   * and silently binds the wrong view. Any change here must be matched in the subclass's super
   * call.
   */
  protected ActivityPeodetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, EditText age, TextView cancel, EditText carno,
      CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, EditText detail, EditText gowith,
      EditText idnum, RelativeLayout llout, EditText name, LinearLayout peolist, EditText phone,
      RadioButton rb1, RadioButton rb2, MySpinner sp1, MySpinner sp2, MySpinner sp3,
      TextView submit, LinearLayout templist, TextView timein, TextView timeout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.age = age;
    this.cancel = cancel;
    this.carno = carno;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.detail = detail;
    this.gowith = gowith;
    this.idnum = idnum;
    this.llout = llout;
    this.name = name;
    this.peolist = peolist;
    this.phone = phone;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.submit = submit;
    this.templist = templist;
    this.timein = timein;
    this.timeout = timeout;
  }

  @NonNull
  public static ActivityPeodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return (ActivityPeodetailBinding)DataBindingUtil.<ActivityPeodetailBinding>inflate(inflater, R.layout.activity_peodetail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPeodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the view gets no container layout params until it is added somewhere.
    return (ActivityPeodetailBinding)DataBindingUtil.<ActivityPeodetailBinding>inflate(inflater, R.layout.activity_peodetail, null, false, bindingComponent);
  }

  public static ActivityPeodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPeodetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the lookup which layout the view came from, so that it produces this
    // binding type.
    return (ActivityPeodetailBinding)bind(bindingComponent, view, R.layout.activity_peodetail);
  }
}
