// Stand-in for the Google Mobile Ads SDK's utilities, which are not rebuilt here:
// getQueryParameters reads a URI's query parameters, hasPermission tells whether the context holds
// a permission.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class AdUtils {
    public static Map<String, String> getQueryParameters(Uri uri) {
        Map<String, String> parameters = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
