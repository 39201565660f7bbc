/*
 * When run, checks under lock whether future.l is done. If it is not, it reports the elapsed time
 * and "Timeout." through owner, marks the request with "Timeout", passes request.p() to owner.p
 * and completes the future with false.
 */
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

import adscore.ServiceLocator;

public final class Il implements Runnable {
    public final Kl l;
    public final Object m;
    public final Sd n;
    public final String o;
    public final long p;
    public final Ir q;

    public Il(long startTime, Sd future, Kl owner, Ir request, Object lock, String tag) {
        this.l = owner;
        this.m = lock;
        this.n = future;
        this.o = tag;
        this.p = startTime;
        this.q = request;
    }

    @Override
    public final void run() {
        Kl owner = this.l;
        Object lock = this.m;
        Sd future = this.n;
        String tag = this.o;
        long startTime = this.p;
        Ir request = this.q;
        synchronized (lock) {
            // The done check sits inside the lock, so a future that has already finished is left
            // untouched and nothing is reported.
            if (!future.l.isDone()) {
                ServiceLocator.instance.clock.getClass();
                // Elapsed time is the milliseconds since startTime on the elapsedRealtime clock,
                // cast to int.
                owner.d(tag, (int) (SystemClock.elapsedRealtime() - startTime), "Timeout.", false);
                owner.l.a(tag, "timeout");
                owner.o.j(tag, "timeout");
                Nr reporter = owner.p;
                request.z("Timeout");
                request.f(false);
                reporter.b(request.p());
                future.b(Boolean.FALSE);
            }
        }
    }
}
