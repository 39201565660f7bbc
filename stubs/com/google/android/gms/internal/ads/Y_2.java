// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public interface Y_2 {
    X_2 c(long timeUs);

    boolean h();

    long a();
}
