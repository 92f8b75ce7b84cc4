/*
 * Abstract binding that exposes seventeen views of its layout as public final fields: two
 * TextViews, six EditTexts, four CheckBoxes, a RadioButton, three MySpinner views and a
 * LinearLayout. The constructor takes them in field-name order and stores each once, so the fields
 * stay fixed for the binding's life.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selbedex.nlhome.widget.MySpinner;

public abstract class ActivityAddpeoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final EditText age;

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
  public final EditText idnum;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout peoples;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioButton rb1;

  /**
   * Typed as MySpinner, so the layout must declare these ids with that class, or the subclass's
   * casts throw ClassCastException.
   */
  @NonNull
  public final MySpinner sp1;

  @NonNull
  public final MySpinner sp2;

  @NonNull
  public final MySpinner sp3;

  @NonNull
  public final TextView timein;

  /**
   * Arguments arrive in field-name order, not layout order, and each is assigned unchanged;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityAddpeoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView address, EditText age, EditText carno, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, EditText detail, EditText idnum, EditText name, LinearLayout peoples, EditText phone, RadioButton rb1, MySpinner sp1, MySpinner sp2, MySpinner sp3, TextView timein) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.age = age;
    this.carno = carno;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.detail = detail;
    this.idnum = idnum;
    this.name = name;
    this.peoples = peoples;
    this.phone = phone;
    this.rb1 = rb1;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.sp3 = sp3;
    this.timein = timein;
  }
}
