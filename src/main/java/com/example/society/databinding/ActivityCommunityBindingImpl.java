/*
 * Maps the activity_community view tree into fourteen slots and hands the public views to
 * ActivityCommunityBinding. It also keeps private hold of an included action_septal_line1 binding
 * that the base class has no field for. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass along to the title bar first and then to that include. A dirty-flag
 * word guarded by synchronized(this) records title-bar changes and full invalidation.
 */
package com.example.society.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.society.BR;
import com.example.society.R;

public class ActivityCommunityBindingImpl extends ActivityCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes actionbar_one at slot 1 and action_septal_line1
        // at slot 2. The id table fills slots 3 to 13; for example, R.id.view_pager at 13 becomes
        // viewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_one", "action_septal_line1"},
            new int[] {1, 2},
            new int[] {R.layout.actionbar_one, R.layout.action_septal_line1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_shaixuan, 3);
        sViewsWithIds.put(R.id.search_tv_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_marqueetextview, 6);
        sViewsWithIds.put(R.id.home_location_iv, 7);
        sViewsWithIds.put(R.id.marqueetextview, 8);
        sViewsWithIds.put(R.id.title_tab_layout, 9);
        sViewsWithIds.put(R.id.ll_msg, 10);
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.society.databinding.ActionSeptalLine1Binding mboundView01;

    public ActivityCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the title bar, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.society.view.MarqueeTextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (com.example.society.databinding.ActionbarOneBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.example.society.databinding.ActionSeptalLine1Binding) bindings[2];
        // The base constructor registers only the title bar, so the second include is registered
        // here to route its rebind requests through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs after the all-ones field initializer, replacing it with 0x2 and cascading
        // invalidation to both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBarLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Each include is asked only if the checks
        // before it found nothing pending.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so anything lifecycle-aware that they bind follows the
        // same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id without storing it.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.example.society.databinding.ActionbarOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.example.society.databinding.ActionbarOneBinding TitleBarLayout, int fieldId) {
        // A BR._all change sets flag 0x1. Narrower field ids return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a change that lands while the
            // includes run their passes sets a new flag for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
