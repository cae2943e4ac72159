package com.ss.schoolapp.events;

/**
 * Receiver for app events that carry any number of extra values.
 */
public interface ActionHandler {
    void onEvent(c.b.a.a_2 event, Object... data);
}
