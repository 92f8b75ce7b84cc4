/*
 * Abstract binding that exposes the layout's one ImageView as the final field img. The constructor
 * sets it once, after passing component, root and field count to ViewDataBinding.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  protected ActivityPictureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }
}
