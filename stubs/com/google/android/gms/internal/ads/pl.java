// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adscore.RuntimeInfo;

public class pl {
    public final Context a;
    public final ul b;
    public final Md c;
    public final Wq d;
    public final String e;
    public final String f;
    public final RuntimeInfo g;

    public pl(Context a, ul b, Md c, Wq d, String e, String f, RuntimeInfo g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
