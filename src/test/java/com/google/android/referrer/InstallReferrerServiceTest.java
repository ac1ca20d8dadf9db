/*
 * Checks InstallReferrerService.Stub's Binder handling: asInterface maps null to null, a Stub to
 * itself and any other Binder to a Proxy over it, and onTransact reads an interface token first,
 * refusing a foreign one with SecurityException.
 */
package com.google.android.referrer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
	static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

	static InstallReferrerService.Stub stub() {
		return new InstallReferrerService.Stub() {
			@Override
			public IBinder asBinder() {
				// The stub serves as its own binder.
				return this;
			}
		};
	}

	@Test
	public void asInterfaceGivesNullTheStubOrAProxy() {
		assertNull(InstallReferrerService.Stub.asInterface(null));

		InstallReferrerService.Stub stub = stub();
		assertSame(stub, InstallReferrerService.Stub.asInterface(stub));

		// A plain Binder has no local interface attached, so asInterface wraps it in a Proxy.
		Binder remote = new Binder();
		InstallReferrerService proxy = InstallReferrerService.Stub.asInterface(remote);
		assertTrue(proxy instanceof InstallReferrerService.Stub.Proxy);
		assertSame(remote, proxy.asBinder());
	}

	@Test
	public void onTransactTakesOnlyItsOwnInterfaceToken() throws Exception {
		InstallReferrerService.Stub stub = stub();
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		// Rewinds the Parcel so onTransact reads the token from the start.
		data.setDataPosition(0);
		// The right token with code 1 gives false, not an exception.
		assertFalse(stub.onTransact(1, data, Parcel.obtain(), 0));

		data = Parcel.obtain();
		data.writeInterfaceToken("some.other.Service");
		data.setDataPosition(0);
		try {
			stub.onTransact(1, data, Parcel.obtain(), 0);
			fail("a wrong interface token was taken");
		} catch (SecurityException expected) {
		}
	}
}
