/*
 * Holds the IBinder a proxy wraps along with a descriptor string, and returns that IBinder from
 * asBinder for subclasses.
 */
package com.google.android.binder;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

}
