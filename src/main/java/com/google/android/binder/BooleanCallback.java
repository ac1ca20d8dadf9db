/*
 * Single-method callback whose boolean result TransactionStub can fold into onTransact.
 */
package com.google.android.binder;

public interface BooleanCallback {

    boolean check();

}
