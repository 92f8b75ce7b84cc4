/*
 * Abstract binding exposing eight TextViews as public final fields, each named with a tv prefix.
 * The constructor hands the component, root and observable-field count to ViewDataBinding first.
 * It then copies each argument into its field in the order tvConfirm, tvHot, tvPeoadd, tvPeolist,
 * tvSearch, tvSuspect, tvTotal, tvTouch.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FragmentDatamanageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPeoadd;

  @NonNull
  public final TextView tvPeolist;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSuspect;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTouch;

  /**
   * All eight parameters share the TextView type, so a caller that swaps two still compiles but
   * assigns the wrong view to each field.
   */
  protected FragmentDatamanageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm, TextView tvHot, TextView tvPeoadd, TextView tvPeolist, TextView tvSearch, TextView tvSuspect, TextView tvTotal, TextView tvTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvHot = tvHot;
    this.tvPeoadd = tvPeoadd;
    this.tvPeolist = tvPeolist;
    this.tvSearch = tvSearch;
    this.tvSuspect = tvSuspect;
    this.tvTotal = tvTotal;
    this.tvTouch = tvTouch;
  }
}
