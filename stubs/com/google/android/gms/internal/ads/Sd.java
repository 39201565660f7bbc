// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class Sd {
    public final CompletableFuture<Object> l = new CompletableFuture<>();

    public void b(Object value) {
        l.complete(value);
    }
}
