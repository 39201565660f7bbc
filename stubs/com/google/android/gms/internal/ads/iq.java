// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adutil.VersionInfo;

public class iq {
    public final Ef a;
    public final Context b;
    public final String c;
    public final fq d;
    public final eq e;
    public final VersionInfo f;
    public final rl g;

    public iq(Ef a, Context b, String c, fq d, eq e, VersionInfo f, rl g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
