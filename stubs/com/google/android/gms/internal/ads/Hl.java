// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Hl {
    public String tag;
    public String reason;

    public void j(String tag, String reason) {
        this.tag = tag;
        this.reason = reason;
    }
}
