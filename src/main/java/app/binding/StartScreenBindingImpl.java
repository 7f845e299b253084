/*
 * Implements the start-screen data binding. sViewsWithIds maps view ids to array slots, and
 * mapBindings fills an 11-slot array from the root. The constructor casts each slot into the
 * parent's fields and registers the binding on the root. Because the layout has no variables or
 * observed fields, a rebind only clears dirtyFlags, which is shared under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import gps.maplocator.routeplanner.R;

public class StartScreenBindingImpl extends StartScreenBinding {

    /**
     * Slot 0 is kept for the root, so the children take indexes 1 to 10; index and id must stay
     * paired with the casts in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads_native_130, 1);
        sViewsWithIds.put(R.id.user_make, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.btn_start, 6);
        sViewsWithIds.put(R.id.btn_privacy, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.layoutAd, 10);
    }

    /**
     * Starts non-zero (-1), so hasPendingBindings() reports pending work until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout root;

    public StartScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest index in sViewsWithIds. Adding a view needs a new map
        // entry, a larger count and a new cast, or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public StartScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot holds the view registered for that index. For example, R.id.btn_privacy maps
        // to 7, so bindings[7] becomes btnPrivacy. The parent's parameter order does not follow
        // the index order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ShapeableImageView) bindings[7]
                , (ShapeableImageView) bindings[8]
                , (ShapeableImageView) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (ScrollView) bindings[9]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then stores this binding on the root view,
        // and invalidateAll marks it dirty so a first rebind is scheduled.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag while holding the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /** The layout declares no variables and observes no fields. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
