/*
 * Declares a callback that receives an action type plus any number of data values.
 */
package com.ss.schoolapp.events;

public interface ActionHandler {
    void onEvent(editor.rich.core.ActionType event, Object... data);
}
