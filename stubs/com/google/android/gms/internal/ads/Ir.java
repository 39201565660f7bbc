// Stand-in for a shrunk class of the Google Mobile Ads SDK (not served here).
package com.google.android.gms.internal.ads;

public class Ir {
    public String status;
    public boolean flag;

    public void z(String status) {
        this.status = status;
    }

    public void f(boolean flag) {
        this.flag = flag;
    }

    public Ir p() {
        return this;
    }
}
