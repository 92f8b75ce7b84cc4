/*
 * Gives typed access to five views of the activity_peolist layout: a search container holding a
 * MySpinner, a keyword EditText and a search TextView, plus a RecyclerView. The inflate overloads
 * create the tree from the layout, and bind wraps an existing one. Overloads without a
 * DataBindingComponent forward DataBindingUtil's default component to a sibling, so each path ends
 * in one DataBindingUtil or ViewDataBinding call whose result is cast to this type. The fields are
 * final and are set once by the constructor.
 */
package com.selbedex.nlhome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbedex.nlhome.R;
import com.selbedex.nlhome.widget.MySpinner;

public abstract class ActivityPeolistBinding extends ViewDataBinding {
  @NonNull
  public final TextView btsearch;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout search;

  /**
   * The view with this id must be a MySpinner for the subclass cast to succeed.
   */
  @NonNull
  public final MySpinner sp;

  /**
   * Views arrive by position in alphabetical field order, btsearch to sp. Each argument has a
   * distinct type, so a swap would not compile, but the order must still match the subclass's
   * super call.
   */
  protected ActivityPeolistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btsearch, EditText keyword, RecyclerView recyclerView,
      LinearLayout search, MySpinner sp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btsearch = btsearch;
    this.keyword = keyword;
    this.recyclerView = recyclerView;
    this.search = search;
    this.sp = sp;
  }

  @NonNull
  public static ActivityPeolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout params and the view is not added to it.
    return (ActivityPeolistBinding)DataBindingUtil.<ActivityPeolistBinding>inflate(inflater, R.layout.activity_peolist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPeolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPeolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view has no container layout params until it is attached.
    return (ActivityPeolistBinding)DataBindingUtil.<ActivityPeolistBinding>inflate(inflater, R.layout.activity_peolist, null, false, bindingComponent);
  }

  public static ActivityPeolistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPeolistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the lookup which layout the view came from, so that it produces this
    // binding type.
    return (ActivityPeolistBinding)bind(bindingComponent, view, R.layout.activity_peolist);
  }
}
