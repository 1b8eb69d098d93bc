/*
 * Declares typed handles for the actionbar_one title bar: its FrameLayout root plus image and text
 * views for the left, center and right slots and several icons. Static factories inflate the
 * layout or wrap an existing view. Both inflate pairs and the bind pair funnel into
 * ViewDataBinding helpers keyed by R.layout.actionbar_one, which return the binding that fills
 * these fields.
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public abstract class ActionbarOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout barLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final ImageView fankui;

  @NonNull
  public final ImageView imgInfor;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightDele;

  @NonNull
  public final TextView rightFabu;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView soundExt;

  @NonNull
  public final TextView tvInfoSize;

  @NonNull
  public final ImageView unverified;

  protected ActionbarOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout barLayout, TextView centerText, ImageView fankui, ImageView imgInfor,
      ImageView info, ImageView leftImg, TextView leftText, TextView rightDele, TextView rightFabu,
      ImageView rightImg, TextView rightText, ImageView soundExt, TextView tvInfoSize,
      ImageView unverified) {
    // Parameters follow the alphabetical order of the field names, not view order. A subclass that
    // passes views out of an array has to match this parameter order exactly, since each slot is
    // cast to the declared type.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.centerText = centerText;
    this.fankui = fankui;
    this.imgInfor = imgInfor;
    this.info = info;
    this.leftImg = leftImg;
    this.leftText = leftText;
    this.rightDele = rightDele;
    this.rightFabu = rightFabu;
    this.rightImg = rightImg;
    this.rightText = rightText;
    this.soundExt = soundExt;
    this.tvInfoSize = tvInfoSize;
    this.unverified = unverified;
  }

  @NonNull
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarOneBinding>inflateInternal(inflater, R.layout.actionbar_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root gets no layout params from a
    // container yet.
    return ViewDataBinding.<ActionbarOneBinding>inflateInternal(inflater, R.layout.actionbar_one, null, false, component);
  }

  public static ActionbarOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the FrameLayout root of an actionbar_one layout, because the cast assumes
    // the lookup found that layout.
    return (ActionbarOneBinding)bind(component, view, R.layout.actionbar_one);
  }
}
