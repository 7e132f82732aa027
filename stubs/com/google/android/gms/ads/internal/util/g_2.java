// Stand-in for the Google Mobile Ads SDK's utilities (obfuscated as ads.internal.util.g_2), which
// are not rebuilt here: i is the scheduler of background work, o reads a URI's query parameters, d
// tells whether the context holds a permission.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import m4.SchedulerService;

public final class g_2 {
    public static SchedulerService i = new SchedulerService(AsyncTask.THREAD_POOL_EXECUTOR);

    public static Map<String, String> o(Uri uri) {
        Map<String, String> parameters = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }

    public static boolean d(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
