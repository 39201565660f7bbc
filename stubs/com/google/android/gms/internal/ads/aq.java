// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class aq {
    public final Kd a;
    public final boolean b;
    public final boolean c;
    public final Pd d;
    public final ScheduledExecutorService e;
    public final int f;
    public final int g;

    public aq(Kd a, boolean b, boolean c, Pd d, ScheduledExecutorService e, int f, int g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
