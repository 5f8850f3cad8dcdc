package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Google Play services' object wrapper: a binder interface, local calls only. */
public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub {
        /** The wrapper behind a binder of this process, or null. */
        public static IObjectWrapper h0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
        }
    }
}
