/*
 * Abstract holder for a screen with a floating actions menu: nine action buttons, the menu itself,
 * a dimmed background view, a container, and included child bindings for a toolbar, a recycler
 * view and an empty-state view. Its constructor only copies the resolved references into public
 * final fields. Locating the views and linking the children is done by a subclass such as
 * MainFabMenuBinding, after which callers can read the fields directly.
 */
package com.ss.schoolapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public abstract class FabMenuBaseBinding extends ViewDataBinding {

    public final FloatingActionButton actionA;
    public final FloatingActionButton actionB;
    public final FloatingActionButton actionC;
    public final FloatingActionButton actionD;
    public final FloatingActionButton actionE;
    public final FloatingActionButton actionF;
    public final FloatingActionButton actionG;
    public final FloatingActionButton actionH;
    public final FloatingActionButton actionI;
    public final LinearLayout actionsContainer;
    public final View dimmedBackground;
    /**
     * This and the next two fields are child binding objects rather than views; their own views
     * are reached through them.
     */
    public final com.ss.schoolapp.binding.NoDataFoundBinding noDataFound;
    public final com.ss.schoolapp.binding.LayoutRecyclerViewBinding recyclerView;
    public final com.ss.schoolapp.binding.ToolbarBaseBinding toolbar;
    public final FloatingActionsMenu actionsMenu;
    /**
     * The nine FloatingActionButton parameters share one type, so a subclass that passes them out
     * of order still compiles and silently swaps buttons. Keep the order actionA through actionI.
     */
    protected FabMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton actionA
        , FloatingActionButton actionB
        , FloatingActionButton actionC
        , FloatingActionButton actionD
        , FloatingActionButton actionE
        , FloatingActionButton actionF
        , FloatingActionButton actionG
        , FloatingActionButton actionH
        , FloatingActionButton actionI
        , LinearLayout actionsContainer
        , View dimmedBackground
        , com.ss.schoolapp.binding.NoDataFoundBinding noDataFound
        , com.ss.schoolapp.binding.LayoutRecyclerViewBinding recyclerView
        , com.ss.schoolapp.binding.ToolbarBaseBinding toolbar
        , FloatingActionsMenu actionsMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.actionF = actionF;
        this.actionG = actionG;
        this.actionH = actionH;
        this.actionI = actionI;
        this.actionsContainer = actionsContainer;
        this.dimmedBackground = dimmedBackground;
        this.noDataFound = noDataFound;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.actionsMenu = actionsMenu;
    }

}
