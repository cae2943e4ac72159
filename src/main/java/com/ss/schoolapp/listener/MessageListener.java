/*
 * Listener notified with a single message string through onMessage.
 */
package com.ss.schoolapp.listener;

public interface MessageListener {
    void onMessage(String message);
}
