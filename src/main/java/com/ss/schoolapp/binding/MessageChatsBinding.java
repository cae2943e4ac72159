/*
 * Keeps the chats tab's message RecyclerView and its progress and no-data include bindings as
 * public final fields, set once by a subclass through the constructor. The error state uses the
 * same NoDataFoundBinding type as other screens.
 */
package com.ss.schoolapp.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the chats tab: the message list with the progress and error (no-data) includes.
 */
public abstract class MessageChatsBinding extends ViewDataBinding {

    public final NoDataFoundBinding errorLayout;
    public final RecyclerView messageList;
    public final BaseProgressBinding progressBinding;

    protected MessageChatsBinding(Object bindingComponent, View root, int localFieldCount, NoDataFoundBinding errorLayout, RecyclerView messageList, BaseProgressBinding progressBinding) {
        super(bindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.messageList = messageList;
        this.progressBinding = progressBinding;
    }
}
