// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class wn {
    public final Jf a;
    public final Context b;
    public final Executor c;
    public final Wk d;
    public final Wq e;
    public final nu f;
    public final pl g;

    public wn(Jf a, Context b, Executor c, Wk d, Wq e, nu f, pl g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
