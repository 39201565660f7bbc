// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zc {
    public final Bundle l;
    public final boolean v;
    public final Object o;

    public zc(Bundle l, boolean v, Object o) {
        this.l = l;
        this.v = v;
        this.o = o;
    }
}
