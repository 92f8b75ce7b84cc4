/*
 * Holds a non-null reference to the WebView of the "now" layout and passes the root and local
 * field count to ViewDataBinding.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;

public abstract class FragmentNowBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected FragmentNowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
