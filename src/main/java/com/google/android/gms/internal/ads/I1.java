/*
 * c turns a time in microseconds into a position estimate clamped between source.m and source.n -
 * 1, and a turns source.q back into microseconds by the same o.i factor; h always returns true.
 */
package com.google.android.gms.internal.ads;

import java.math.BigInteger;

public final class I1 implements Y_2 {
    public final J1 a;

    public I1(J1 source) {
        this.a = source;
    }

    @Override
    public final X_2 c(long timeUs) {
        J1 source = this.a;
        BigInteger scaledTime = BigInteger.valueOf(source.o.i * timeUs / 1000000L);
        long end = source.n;
        long start = source.m;
        // Linear estimate of the position within the data range
        long estimate = scaledTime.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(source.q)).longValue() + start;
        int i = np.a;
        // The estimate is backed off by 30000 and kept within m to n - 1. Example: o.i 1000,
        // timeUs 2,000,000, m 100, n 1,000,100, q 4000 give scaledTime 2000, estimate 500100, and
        // then 470100.
        long max = Math.max(start, Math.min(estimate + -30000L, end + -1L));
        Z_2 point = new Z_2(timeUs, max);
        return new X_2(point, point);
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final long a() {
        J1 source = this.a;
        R1_2 format = source.o;
        return source.q * 1000000L / format.i;
    }
}
