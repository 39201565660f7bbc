// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adutil.VersionInfo;

public class zf implements OD {
    public final Context l;
    public final VersionInfo m;

    public zf(Context l, VersionInfo m) {
        this.l = l;
        this.m = m;
    }

    public Context a() {
        return l;
    }

    public VersionInfo b() {
        return m;
    }

    @Override
    public Object d() {
        return a();
    }
}
