// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class J7 {
    public static Object H(Object value) {
        return Objects.requireNonNull(value);
    }
}
