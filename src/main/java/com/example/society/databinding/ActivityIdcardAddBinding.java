/*
 * Declares typed handles for the activity_idcard_add layout: a name EditText, two images, a
 * NoScrollRecView list, a submit text view and the included title-bar binding. The static inflate
 * and bind overloads all resolve through ViewDataBinding helpers keyed by
 * R.layout.activity_idcard_add, which return the binding that fills these fields.
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;
import com.purewhite.ywc.purewhitelibrary.ui.NoScrollRecView;

public abstract class ActivityIdcardAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyFor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgIdcard;

  @NonNull
  public final NoScrollRecView rvPublishNewDynamic;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityIdcardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyFor, EditText etName, ImageView imgIdcard,
      NoScrollRecView rvPublishNewDynamic, ActionbarOneBinding titleBarLayout, TextView tvSubmit) {
    // Fields are final and assigned in the alphabetical order of their names, so a subclass that
    // passes views from an array has to use exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFor = applyFor;
    this.etName = etName;
    this.imgIdcard = imgIdcard;
    this.rvPublishNewDynamic = rvPublishNewDynamic;
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the container of the title bar, so rebind work queued on the title bar
    // runs through this binding.
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityIdcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads only add the default component. The parent and the
    // attach flag behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdcardAddBinding>inflateInternal(inflater, R.layout.activity_idcard_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdcardAddBinding>inflateInternal(inflater, R.layout.activity_idcard_add, null, false, component);
  }

  public static ActivityIdcardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdcardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_idcard_add layout.
    return (ActivityIdcardAddBinding)bind(component, view, R.layout.activity_idcard_add);
  }
}
