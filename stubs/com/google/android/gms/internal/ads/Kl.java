// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Kl {
    public final Gl l = new Gl();
    public final Hl o = new Hl();
    public final Nr p = new Nr();
    public String tag;
    public int elapsed;
    public String message;
    public boolean flag;

    public void d(String tag, int elapsed, String message, boolean flag) {
        this.tag = tag;
        this.elapsed = elapsed;
        this.message = message;
        this.flag = flag;
    }
}
