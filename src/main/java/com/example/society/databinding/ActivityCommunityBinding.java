/*
 * Declares typed handles for the activity_community layout: a search box and button, filter and
 * message rows, a marquee text row with a location icon, a TabLayout, a ViewPager and the included
 * title-bar binding. Static factories inflate that layout or wrap an existing root. All of them
 * end in ViewDataBinding helpers keyed by R.layout.activity_community, which supply the binding
 * that fills these final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.view.MarqueeTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeLocationIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llMarqueetextview;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final MarqueeTextView marqueetextview;

  @NonNull
  public final EditText searchTvSearch;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeLocationIv, ImageView img, LinearLayout llMarqueetextview, LinearLayout llMsg,
      LinearLayout llShaixuan, MarqueeTextView marqueetextview, EditText searchTvSearch,
      ActionbarOneBinding titleBarLayout, TabLayout titleTabLayout, TextView tvContent,
      TextView tvSearch, ViewPager viewPager) {
    // Parameters arrive in the alphabetical order of the field names, so a subclass's casts must
    // line up with this list one for one.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeLocationIv = homeLocationIv;
    this.img = img;
    this.llMarqueetextview = llMarqueetextview;
    this.llMsg = llMsg;
    this.llShaixuan = llShaixuan;
    this.marqueetextview = marqueetextview;
    this.searchTvSearch = searchTvSearch;
    this.titleBarLayout = titleBarLayout;
    // Registered right after the field is set, so the title bar's rebind requests go through this
    // binding.
    setContainedBinding(this.titleBarLayout);
    this.titleTabLayout = titleTabLayout;
    this.tvContent = tvContent;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. root supplies layout params, and it is also the parent the view
    // joins when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view's layout_ attributes are not turned into params
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityCommunityBinding>inflateInternal(inflater, R.layout.activity_community, null, false, component);
  }

  public static ActivityCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_community layout.
    return (ActivityCommunityBinding)bind(component, view, R.layout.activity_community);
  }
}
