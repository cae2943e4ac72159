/*
 * Concrete binding for a floating-action menu layout: a RelativeLayout root, a FloatingActionMenu
 * and three FloatingActionButtons from the clans fab library. The public constructor maps five
 * slots and the private one casts them into BaseFabMenuBinding's fields. The layout binds no
 * variables, so its only dirty flag marks a pending full rebind that executeBindings clears.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.blog.eduglobal.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class FabMenuBinding extends BaseFabMenuBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 is the menu and slots 2 to 4 are the three buttons; slot 0 is left for the root.
        VIEWS_WITH_IDS.put(R.id.layout_balloon_fab, 1);
        VIEWS_WITH_IDS.put(R.id.fab1, 2);
        VIEWS_WITH_IDS.put(R.id.fab2, 3);
        VIEWS_WITH_IDS.put(R.id.fab3, 4);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FabMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private FabMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed first, in slot order 2, 3, 4, and the menu from slot 1 comes
        // last.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (FloatingActionButton) bindings[4]
                , (FloatingActionMenu) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind; hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
}
