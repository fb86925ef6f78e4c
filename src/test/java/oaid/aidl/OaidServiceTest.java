/*
 * Tests the proxy that OaidService.OaidStub.asInterface builds around a binder. An in-process
 * Binder plays the service, so each call's marshalled request, and the reply the proxy reads back,
 * are checked without a real service. The fail flag turns every reply into an exception, to check
 * that errors reach the caller.
 */
package oaid.aidl;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OaidServiceTest {

    /** Answers as the OAID service does, after checking the caller's interface token. */
    private static class FakeService extends Binder {
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException unless the request starts with the stub's
            // DESCRIPTOR, so a call sent without the token fails here.
            data.enforceInterface(OaidService.OaidStub.DESCRIPTOR);
            if (fail) {
                reply.writeException(new SecurityException("denied"));
            } else if (code == OaidService.OaidStub.TRANSACTION_GET_OAID) {
                reply.writeNoException();
                reply.writeString("0f1e2d3c-oaid");
            } else if (code == OaidService.OaidStub.TRANSACTION_IS_TRACK_LIMITED) {
                reply.writeNoException();
                reply.writeInt(2);
            } else {
                // Returning false tells transact the code is unknown.
                return false;
            }
            return true;
        }
    }

    @Test
    public void proxyReadsOaidAndLimitFlagFromTheBinder() throws Exception {
        FakeService binder = new FakeService();
        OaidService service = OaidService.OaidStub.asInterface(binder);

        assertSame(binder, service.asBinder());
        assertEquals("0f1e2d3c-oaid", service.getOaid());
        assertTrue(service.isTrackLimited());

        binder.fail = true;
        try {
            // The SecurityException written into the reply must come back out of getOaid with its
            // message intact.
            service.getOaid();
            fail("the service's exception must reach the caller");
        } catch (SecurityException expected) {
            assertEquals("denied", expected.getMessage());
        }
    }
}
