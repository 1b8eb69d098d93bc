/*
 * Declares typed view handles for the action_scroll_rec layout: a top image, a RecyclerView, a
 * ScrollSwipeLayout and the nested title-bar binding. Static factories either inflate that layout
 * or wrap a view that is already inflated. Each factory ends in a ViewDataBinding helper keyed by
 * R.layout.action_scroll_rec, which returns the binding that fills these final fields.
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

public abstract class ActionScrollRecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  protected ActionScrollRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, RecyclerView recyclerView, ScrollSwipeLayout swipeLayout,
      ActionbarOneBinding titleBarLayout) {
    // The base constructor has to run first; each field is then set exactly once, so callers can
    // read them as soon as any factory returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Makes this binding the container of the included title bar, so rebind requests from the
    // child are routed through this binding.
    setContainedBinding(this.titleBarLayout);
  }

  @NonNull
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and when attachToRoot is
    // true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionScrollRecBinding>inflateInternal(inflater, R.layout.action_scroll_rec, root, attachToRoot, component);
  }

  @NonNull
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionScrollRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionScrollRecBinding>inflateInternal(inflater, R.layout.action_scroll_rec, null, false, component);
  }

  public static ActionScrollRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionScrollRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an action_scroll_rec layout, because the lookup is keyed by
    // that layout id.
    return (ActionScrollRecBinding)bind(component, view, R.layout.action_scroll_rec);
  }
}
