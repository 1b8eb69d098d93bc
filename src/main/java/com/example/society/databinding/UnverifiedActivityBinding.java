/*
 * Holds typed references to the views of the unverified_activity layout and supplies static
 * factories that either inflate that layout or wrap an already inflated view. The overloads that
 * take no component pass DataBindingUtil's default component, and the component-taking ones
 * forward to ViewDataBinding with R.layout.unverified_activity, which returns the concrete binding
 * for that layout. The included title bar is held as its own nested binding, linked to this one in
 * the constructor.
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

public abstract class UnverifiedActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollSwipeLayout swipeLayout;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvCountyId;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTownId;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVillageId;

  /**
   * Subclasses pass in views already found in the inflated tree; _localFieldCount is the number of
   * observable slots the base class keeps for change listening.
   */
  protected UnverifiedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView imgTop, LinearLayout ly, RecyclerView recyclerView,
      ScrollSwipeLayout swipeLayout, ActionbarOneBinding titleBarLayout, TextView tvCountyId,
      TextView tvSubmit, TextView tvTownId, TextView tvType, TextView tvVillageId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.imgTop = imgTop;
    this.ly = ly;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBarLayout = titleBarLayout;
    // Marks this binding as the title bar binding's container, so rebinds the child requests are
    // routed through this binding.
    setContainedBinding(this.titleBarLayout);
    this.tvCountyId = tvCountyId;
    this.tvSubmit = tvSubmit;
    this.tvTownId = tvTownId;
    this.tvType = tvType;
    this.tvVillageId = tvVillageId;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated tree
   * is added to root.
   */
  @NonNull
  public static UnverifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnverifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding mapped
    // to that layout id.
    return ViewDataBinding.<UnverifiedActivityBinding>inflateInternal(inflater, R.layout.unverified_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UnverifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnverifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnverifiedActivityBinding>inflateInternal(inflater, R.layout.unverified_activity, null, false, component);
  }

  @NonNull
  public static UnverifiedActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated unverified_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnverifiedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the cast matches what is returned for this
    // layout.
    return (UnverifiedActivityBinding)bind(component, view, R.layout.unverified_activity);
  }
}
