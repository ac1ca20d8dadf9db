/*
 * Declares a binder interface under a fixed descriptor. Stub attaches that descriptor to itself,
 * and asInterface turns an IBinder into either the same-process stub or a Proxy wrapping the
 * binder.
 */
package com.google.android.referrer;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.binder.BinderProxy;
import com.google.android.binder.TransactionStub;

public interface InstallReferrerService extends IInterface {

    abstract class Stub extends TransactionStub implements InstallReferrerService {

        public Stub() {
            // Same-process callers then get this object back from asInterface.
            attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }

        /**
         * Returns null for a null binder. Otherwise an object registered locally under the
         * descriptor is returned as-is, and any other binder gets a new Proxy.
         */
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder != null) {
                IInterface iface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                if (iface != null && iface instanceof InstallReferrerService) {
                    return (InstallReferrerService) iface;
                }
                return new Proxy(binder);
            }
            return null;
        }

        /**
         * Carries the descriptor but declares no methods beyond asBinder from BinderProxy.
         */
        public static final class Proxy extends BinderProxy implements InstallReferrerService {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }
        }

    }

}
