/*
 * Concrete binding for the tabbed app-bar layout. The public constructor has mapBindings collect
 * the root and four id-listed views into a five-slot array, and the private constructor casts
 * those slots into the fields of AppBarTabsBinding. The dirty-flag methods then drive
 * ViewDataBinding's rebind cycle, but the layout binds no variables, so a rebind only clears the
 * flag.
 */
package com.ss.schoolapp.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.blog.eduglobal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class AppBarTabsPagerBinding extends AppBarTabsBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves only the root and
     * the id-listed views.
     */
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {

        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // the constructor reads as the CoordinatorLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar_layout, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.tabs, 3);
        VIEWS_WITH_IDS.put(R.id.viewpager, 4);
    }
    private long mDirtyFlags = -1L;

    public AppBarTabsPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private AppBarTabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the CoordinatorLayout comes from slot 0 although
        // it is the second view argument, and the AppBarLayout comes from slot 1.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TabLayout) bindings[3]
                , (Toolbar) bindings[2]
                , (ViewPager) bindings[4]
        );
        this.coordinatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and marks a full rebind; executeBindings resets it, after
                // which hasPendingBindings reports false.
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
