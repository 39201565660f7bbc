/*
 * One class builds six different kinds of objects. Each constructor stores a fixed tag (0 to 5) in
 * a and spreads its seven arguments over fields b through h in its own order. d then switches on
 * that tag, reads those fields back with matching casts and builds a new object on each call. The
 * declared field types are wider than what each constructor passes, so the casts in a case hold
 * only for the constructor with the same tag, and the two must be changed together. Values come
 * from d() on dependency fields, from the a field of PD holders, or from a() and b() on the
 * others.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.ClientSettings;
import adscore.RuntimeInfo;
import adutil.VersionInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ll implements OD {
    /**
     * Set once by the constructor and never changed; it selects the branch in d.
     */
    public final int a;
    public final ND c;
    public final OD b;
    public final SD e;
    public final OD f;
    public final ND d;
    public final SD g;
    public final SD h;

    public ll(zf primary, ND second, ND third, jh fifth, jh sixth, ND fourth, OD seventh) {
        this.a = 0;
        this.b = primary;
        this.c = second;
        this.d = third;
        this.f = fifth;
        this.g = sixth;
        this.e = fourth;
        this.h = seventh;
    }

    public ll(zf primary, ND second, xf fifth, Jh sixth, ND third, SD seventh, ND fourth) {
        this.a = 1;
        this.b = primary;
        this.c = second;
        this.f = fifth;
        this.g = sixth;
        this.d = third;
        this.h = seventh;
        this.e = fourth;
    }

    public ll(PD primary, ND second, ND third, ND fourth, Jh fifth, ND sixth, ND seventh) {
        this.a = 2;
        this.b = primary;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
        this.g = sixth;
        this.h = seventh;
    }

    public ll(ND second, Zp primary, Zp fourth, Zp fifth, ND third, Zp sixth, Zp seventh) {
        this.a = 3;
        this.c = second;
        this.b = primary;
        this.e = fourth;
        this.f = fifth;
        this.d = third;
        this.g = sixth;
        this.h = seventh;
    }

    public ll(PD primary, PD fifth, PD sixth, ND second, ND third, zf seventh, ND fourth) {
        this.a = 4;
        this.b = primary;
        this.f = fifth;
        this.g = sixth;
        this.c = second;
        this.d = third;
        this.h = seventh;
        this.e = fourth;
    }

    public ll(PD primary, ND second, PD fifth, PD sixth, ND third, ND fourth, ND seventh) {
        this.a = 5;
        this.b = primary;
        this.c = second;
        this.f = fifth;
        this.g = sixth;
        this.d = third;
        this.e = fourth;
        this.h = seventh;
    }

    /**
     * Builds a wn from the tag-2 field layout; the casts assume the fields were set by the tag-2
     * constructor.
     */
    public wn a() {
        return new wn(
                (Jf) ((PD) this.b).a,
                (Context) this.c.d(),
                (Executor) this.d.d(),
                (Wk) ((ND) this.e).d(),
                ((Jh) this.f).a(),
                (nu) ((ND) this.g).d(),
                (pl) ((ND) this.h).d());
    }

    @Override
    public final Object d() {
        switch (this.a) {
            case 0: {
                Context context = ((zf) this.b).a();
                br source = (br) this.c.d();
                rl registry = (rl) this.d.d();
                // Options come straight from the m field of f's b rather than from a getter, and
                // are handed to J7.H before use.
                Rq options = (Rq) ((jh) this.f).b.m;
                J7.H(options);
                Lq config = ((jh) this.g).a();
                Tm monitor = (Tm) ((ND) this.e).d();
                String name = (String) ((OD) this.h).d();
                return new kl(context, source, registry, options, config, monitor, name);
            }
            case 1: {
                Context context = ((zf) this.b).a();
                ul store = (ul) this.c.d();
                Md metadata = ((xf) this.f).b();
                Wq settings = ((Jh) this.g).a();
                String name = (String) this.d.d();
                String version = (String) this.h.d();
                RuntimeInfo info = (RuntimeInfo) ((ND) this.e).d();
                return new pl(context, store, metadata, settings, name, version, info);
            }
            case 2:
                return a();
            case 3: {
                Kd component = (Kd) this.c.d();
                // Both flags are read fresh on each call: is_gbid through getBoolean on the l
                // object, the other from the v field.
                boolean isGbid = ((zc) ((Zp) this.b).b.m).l.getBoolean("is_gbid");
                boolean enabled = ((zc) ((Zp) this.e).b.m).v;
                // defaults is the shared Rd.a value rather than a field of this object.
                Pd defaults = Rd.a;
                J7.H(defaults);
                J7.H(((zc) ((Zp) this.f).b.m).o);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) this.d.d();
                int initialCount = ((Zp) this.g).a();
                int limitCount = ((Zp) this.h).a();
                return new aq(component, isGbid, enabled, defaults, scheduler, initialCount, limitCount);
            }
            case 4: {
                // Here b, f and g are PD holders whose a field is read directly instead of calling
                // d.
                Ef model = (Ef) ((PD) this.b).a;
                Context context = (Context) ((PD) this.f).a;
                String name = (String) ((PD) this.g).a;
                fq factory = (fq) this.c.d();
                eq handler = (eq) this.d.d();
                VersionInfo versionInfo = ((zf) this.h).b();
                rl registry = (rl) ((ND) this.e).d();
                return new iq(model, context, name, factory, handler, versionInfo, registry);
            }
            // Covers tag 5, the only remaining value the constructors set.
            default: {
                Context context = (Context) ((PD) this.b).a;
                Executor executor = (Executor) this.c.d();
                ClientSettings clientSettings = (ClientSettings) ((PD) this.f).a;
                Ef model = (Ef) ((PD) this.g).a;
                Co collector = (Co) this.d.d();
                Eo emitter = (Eo) ((ND) this.e).d();
                // A new Uq is created on every call instead of coming from a field, so each jq
                // gets its own.
                Uq tracker = new Uq();
                zi loader = (zi) ((ND) this.h).d();
                return new jq(context, executor, clientSettings, model, collector, emitter, tracker, loader);
            }
        }
    }
}
