/*
 * Fills SkipActivityAnimation1Binding from a view tree: mapBindings collects seventeen views into
 * an array indexed by the static id table, and the private constructor casts those slots into the
 * parent's fields. The dirty-flag methods then track pending rebinds, which with no variables
 * amount to clearing the flag.
 */
package com.privirex.callernameandlocation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privirex.callernameandlocation.R;

public class SkipActivityAnimation1BindingImpl extends SkipActivityAnimation1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 hold views found by id; slot 0 is kept for the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_image_header, 1);
        sViewsWithIds.put(R.id.relative_main1, 2);
        sViewsWithIds.put(R.id.img_top, 3);
        sViewsWithIds.put(R.id.relative_toolbaar, 4);
        sViewsWithIds.put(R.id.txtHeader, 5);
        sViewsWithIds.put(R.id.floating_header_second, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.recyclerview1, 8);
        sViewsWithIds.put(R.id.relative_image_bottom, 9);
        sViewsWithIds.put(R.id.floating, 10);
        sViewsWithIds.put(R.id.imageview_floating, 11);
        sViewsWithIds.put(R.id.RLBottomView, 12);
        sViewsWithIds.put(R.id.linear_Skip, 13);
        sViewsWithIds.put(R.id.linear_More, 14);
        sViewsWithIds.put(R.id.relative_Skip_bottom, 15);
        sViewsWithIds.put(R.id.linear_Skip_bottom, 16);
    }

    public SkipActivityAnimation1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 17 covers the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SkipActivityAnimation1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor, not the slot numbers: slot 12 (R.id.RLBottomView)
        // comes first, and slot 0, the root, is passed as header.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // header is the root here, so this clears the root's plain tag; setRootTag then attaches
        // this binding to the same view so it can later be looked up from it.
        this.header.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, leaving only bit 0 set and
        // a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, as the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings just resets the flag, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
