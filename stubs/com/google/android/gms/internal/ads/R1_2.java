// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class R1_2 {
    public final int i;

    public R1_2(int i) {
        this.i = i;
    }
}
