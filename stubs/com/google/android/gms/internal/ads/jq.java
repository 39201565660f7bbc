// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.ClientSettings;

import java.util.concurrent.Executor;

public class jq {
    public final Context a;
    public final Executor b;
    public final ClientSettings c;
    public final Ef d;
    public final Co e;
    public final Eo f;
    public final Uq g;
    public final zi h;

    public jq(Context a, Executor b, ClientSettings c, Ef d, Co e, Eo f, Uq g, zi h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
