/*
 * An empty AdPlaceholder whose constructor takes an app-open ad manager but keeps nothing from it.
 */
package com.welsanix.myvideohd.activity;

public class AppOpenCallbackHolder implements ChatApp.AdPlaceholder {
    public AppOpenCallbackHolder(ChatApp.AppOpenAdManager appOpenAdManager) {
    }
}
