/*
 * Abstract binding exposing seven views from its layout: four CheckBoxes (cb1 to cb4), an EditText
 * (etTemp) and two TextViews (days and name). The constructor forwards the component, root and
 * observable-field count to ViewDataBinding. It then stores each view in its final field.
 * Subclasses pass the views already cast.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityTemptureBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final TextView days;

  @NonNull
  public final EditText etTemp;

  @NonNull
  public final TextView name;

  protected ActivityTemptureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4, TextView days, EditText etTemp, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.days = days;
    this.etTemp = etTemp;
    this.name = name;
  }
}
