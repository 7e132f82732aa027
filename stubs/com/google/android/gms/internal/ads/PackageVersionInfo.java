// Stand-in for the Google Mobile Ads SDK's app version signal, which is not rebuilt here: the app's
// package name and version code.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class PackageVersionInfo {
    public final String packageName;
    public final String versionCode;

    private PackageVersionInfo(String packageName, String versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public static PackageVersionInfo create(Context context, String packageName, String versionCode) {
        return new PackageVersionInfo(packageName, versionCode);
    }
}
