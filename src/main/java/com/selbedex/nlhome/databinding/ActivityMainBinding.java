/*
 * Abstract binding that exposes the layout's NavigateTabBar as the final field mainTabBar. The
 * constructor sets it once, after the ViewDataBinding super call.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selbedex.nlhome.widget.NavigateTabBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final NavigateTabBar mainTabBar;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NavigateTabBar mainTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabBar = mainTabBar;
  }
}
