/*
 * Sends process lifecycle events to ChatApp: only an ON_START delivered outside the any-event pass
 * calls onMoveToForeground, and a non-null MethodCallsLogger can block a repeated call.
 */
package com.welsanix.myvideohd.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChatApp_LifecycleAdapter implements GeneratedAdapter {
   public final ChatApp activity;

   public ChatApp_LifecycleAdapter(ChatApp app) {
      this.activity = app;
   }

   @Override
   public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      // With a null logger there is no repeat check, and the ON_START call is always made.
      boolean hasLogger = logger != null;

      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
               // the logger lets the callback run only once per event
               if (!logger.approveCall("onMoveToForeground", 1)) {
                  return;
               }
            }

            this.activity.onMoveToForeground();
         }

      }
   }
}
