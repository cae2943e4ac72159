/*
 * Abstract binding base for a floating action menu layout. The constructor accepts the menu and
 * its three buttons but passes only the component, the root and the local field count to
 * ViewDataBinding.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public abstract class BaseFabMenuBinding extends ViewDataBinding {

    protected BaseFabMenuBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fabFirst, FloatingActionButton fabSecond, FloatingActionButton fabThird, FloatingActionMenu fabMenu) {
        super(bindingComponent, root, localFieldCount);
    }
}
