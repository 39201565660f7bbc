// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class kl {
    public final Context a;
    public final br b;
    public final rl c;
    public final Rq d;
    public final Lq e;
    public final Tm f;
    public final String g;

    public kl(Context a, br b, rl c, Rq d, Lq e, Tm f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
