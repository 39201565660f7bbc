// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class J1 {
    public final R1_2 o;
    public final long m;
    public final long n;
    public final long q;

    public J1(R1_2 o, long m, long n, long q) {
        this.o = o;
        this.m = m;
        this.n = n;
        this.q = q;
    }
}
