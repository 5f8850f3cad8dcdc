package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbvn;

import java.util.ArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's settings manager (an ad service, not rebuilt here),
 * with the members SplashActivity's initialisation block uses: b and f are locks, c the queued
 * listeners, d "initialising", e "initialised", g the settings client, h the request
 * configuration.
 */
public class zzej {
    public static final zzej instance = new zzej();

    public final Object b = new Object();
    public final ArrayList<OnInitializationCompleteListener> c = new ArrayList<>();
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public Client g;
    public final Object h = new Object();

    /** The settings client, a binder call in the SDK: keeps what it is handed. */
    public static class Client {
        public zzei initListener;
        public zzbvn adapterCreator;

        public void K2(zzei listener) throws RemoteException {
            this.initListener = listener;
        }

        public void Y3(zzbvn creator) throws RemoteException {
            this.adapterCreator = creator;
        }
    }

    public static zzej b() {
        return instance;
    }

    /** The status of an initialisation that is complete. */
    public InitializationStatus a() {
        return new InitializationStatus();
    }

    /** Makes the settings client on first use. */
    public void e(Context context) {
        if (g == null) {
            g = new Client();
        }
    }

    /** Initialises and tells each queued listener that it is complete. */
    public void d(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (b) {
            d = false;
            e = true;
            listeners = new ArrayList<>(c);
            c.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(a());
        }
    }
}
