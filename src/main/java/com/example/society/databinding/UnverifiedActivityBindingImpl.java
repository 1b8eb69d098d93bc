/*
 * Fills the fields of UnverifiedActivityBinding from the view tree and keeps a dirty bitmask whose
 * only job is to drive the included title bar binding. The constructor maps views into an 11-slot
 * array, hands them to the base constructor and calls invalidateAll once. invalidateAll sets the
 * bit for a full rebind and invalidates the child. onFieldChange sets the title bar bit when the
 * child reports a whole-object change, and executeBindings clears the mask and runs the child's
 * pending bindings.
 */
package com.example.society.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.society.BR;

public class UnverifiedActivityBindingImpl extends UnverifiedActivityBinding  {

    /**
     * Describes the include: slot 0 (the root) holds one actionbar_one layout, whose binding goes
     * into slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the include at 1 and the nine id-bearing views at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_one"},
            new int[] {1},
            new int[] {com.example.society.R.layout.actionbar_one});
        // Maps each view id to its slot in the bindings array; for example tv_type lands in
        // bindings[2], which the constructor passes on as tvType.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.society.R.id.tv_type, 2);
        sViewsWithIds.put(com.example.society.R.id.tv_county_id, 3);
        sViewsWithIds.put(com.example.society.R.id.tv_town_id, 4);
        sViewsWithIds.put(com.example.society.R.id.tv_village_id, 5);
        sViewsWithIds.put(com.example.society.R.id.et_name, 6);
        sViewsWithIds.put(com.example.society.R.id.tv_submit, 7);
        sViewsWithIds.put(com.example.society.R.id.swipe_layout, 8);
        sViewsWithIds.put(com.example.society.R.id.recycler_view, 9);
        sViewsWithIds.put(com.example.society.R.id.img_top, 10);
    }

    public UnverifiedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling an 11-element array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UnverifiedActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, for the title bar binding. Each cast's index
        // must match the slot given in sViewsWithIds, or a view goes to the wrong field or fails
        // the cast.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.purewhite.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout) bindings[8]
            , (com.example.society.databinding.ActionbarOneBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // ly is bindings[0], the root; its tag is cleared before setRootTag stores this binding on
        // the root view.
        this.ly.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the title bar binding executes at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the mask becomes exactly flag 1 (0x2), the full-rebind bit
                // in the mapping below.
                mDirtyFlags = 0x2L;
        }
        // The child has its own dirty state, so it must be invalidated separately.
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may be in this mask or only in the child, so both are checked.
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, registered for the title bar binding; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarLayout((com.example.society.databinding.ActionbarOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.example.society.databinding.ActionbarOneBinding TitleBarLayout, int fieldId) {
        // Only BR._all, a whole-object change, sets flag 0; any specific field id returns false.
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
        // Reading and clearing under the same lock means a flag set after this point starts a new
        // pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
