/*
 * Builds short-named library classes by hand and checks their fields and results against fixed
 * numbers. It covers I1 with a known range, Il run with a pending Sd and with an already-set one,
 * and ll's d() with two different sets of providers.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.SystemClock;

import adclient.ClientSettings;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {

    @Test
    public void i1ClampsPositionAndGivesDuration() {
        // o.i=1000, data range [100, 100100], q=10000: estimate is 10*ms + 100, then 30000 back
        I1 seeker = new I1(new J1(new R1_2(1000), 100, 100100, 10000));
        assertEquals(10000000L, seeker.a());
        X_2 mid = seeker.c(5000000L);
        assertEquals(5000000L, mid.a.a);
        // Taking 5000000 as 5000 ms, the formula above gives 10 × 5000 + 100 = 50100, and 30000
        // back gives the expected 20100.
        assertEquals(20100L, mid.a.b);
        // At 0 the same arithmetic gives 100 - 30000, below the range, and the expected value is
        // the range start, 100.
        assertEquals(100L, seeker.c(0).a.b);
        // At 20000000 it gives 200100 - 30000 = 170100, past 100100, and the expected value is
        // 100099, one below the range end.
        assertEquals(100099L, seeker.c(20000000L).b.b);
    }

    @Test
    public void ilTimesOutOnlyWhilePending() throws Exception {
        Kl owner = new Kl();
        Sd future = new Sd();
        Ir request = new Ir();
        Il timeout = new Il(SystemClock.elapsedRealtime() - 250, future, owner, request, new Object(), "t1");
        timeout.run();
        assertEquals("t1", owner.tag);
        // Robolectric's SystemClock stays put unless the looper is advanced, so the elapsed time
        // read back is exactly the 250 subtracted.
        assertEquals(250, owner.elapsed);
        assertEquals("Timeout.", owner.message);
        assertEquals("timeout", owner.l.reason);
        assertEquals("timeout", owner.o.reason);
        assertEquals("Timeout", request.status);
        assertSame(request, owner.p.report);
        assertEquals(Boolean.FALSE, future.l.get());

        Kl later = new Kl();
        Sd done = new Sd();
        done.b(Boolean.TRUE);
        // Here the Sd already holds TRUE before run, and the test expects the owner and request
        // left untouched and the value unchanged.
        new Il(0, done, later, new Ir(), new Object(), "t2").run();
        assertNull(later.tag);
        assertNull(later.p.report);
        assertEquals(Boolean.TRUE, done.l.get());
    }

    @Test
    public void llBuildsWhatItsConstructorChose() {
        Context context = RuntimeEnvironment.getApplication();
        Executor executor = Runnable::run;
        ClientSettings settings = new ClientSettings();
        Ef model = new Ef();
        Co collector = new Co();
        Eo emitter = new Eo();
        zi loader = new zi();
        jq made = (jq) new ll(new PD(context), () -> executor, new PD(settings), new PD(model),
                () -> collector, () -> emitter, () -> loader).d();
        // The first provider set is expected to give a jq holding each supplied object in fields a
        // to h in order, with g checked only for being non-null.
        assertSame(context, made.a);
        assertSame(executor, made.b);
        assertSame(settings, made.c);
        assertSame(model, made.d);
        assertSame(collector, made.e);
        assertSame(emitter, made.f);
        assertNotNull(made.g);
        assertSame(loader, made.h);

        Jf jf = new Jf();
        Wq wq = new Wq();
        wn built = (wn) new ll(new PD(jf), () -> context, () -> executor, () -> null,
                new Jh(wq), () -> null, () -> null).d();
        // A different provider set, with a Jh around wq in fifth place, is expected to give a wn.
        // Field d and the null-returning providers are not checked.
        assertSame(jf, built.a);
        assertSame(context, built.b);
        assertSame(executor, built.c);
        assertSame(wq, built.e);
    }
}
