/*
 * Binder base class whose onTransact lets Binder handle system codes, checks the interface token
 * on user codes, and reports success if Binder handled the code or the static delegate returns
 * true.
 */
package com.google.android.binder;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TransactionStub extends Binder implements IInterface {

    private static BooleanCallback delegate = null;

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // codes above the last user transaction code are handled by Binder itself
        if (code > 0xffffff) {
            handled = super.onTransact(code, data, reply, flags);
        }
        else {
            // Throws when the caller's interface token differs from this binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handled || (delegate != null && delegate.check());
    }

}
