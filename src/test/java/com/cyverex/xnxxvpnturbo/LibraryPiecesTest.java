/*
 * Exercises two library pieces directly under Robolectric, with no activity: the sort order of
 * AddressLengthComparator and a round trip of the zaa proxy through a Binder. The second test
 * serves requests from an in-process Binder subclass, so no service is bound. That Binder records
 * each request's int and turns code 2 into an exception in the reply, so both the plain path and
 * the rethrow are seen.
 */
package com.cyverex.xnxxvpnturbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.base.zaa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dns.sort.AddressLengthComparator;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void comparatorPutsIpv6BeforeIpv4AndKeepsEqualLengthsEqual() throws Exception {
        InetSocketAddress ipv4 = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 53);
        InetSocketAddress ipv6 = new InetSocketAddress(InetAddress.getByName("::1"), 53);
        List<InetSocketAddress> addresses = new ArrayList<>(Arrays.asList(ipv4, ipv6));
        addresses.sort(AddressLengthComparator.INSTANCE);
        assertSame(ipv6, addresses.get(0));
        // Two IPv4 addresses compare as 0, so List.sort, being stable, leaves them in their given
        // order.
        assertEquals(0, AddressLengthComparator.INSTANCE.compare(ipv4, new InetSocketAddress(InetAddress.getByName("127.0.0.2"), 53)));
    }

    @Test
    public void zaaSendsItsTokenAndRethrowsTheRemoteException() throws Exception {
        List<Integer> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws SecurityException unless the parcel starts with the token test.IRemote,
                // so a recorded int also shows that the token was written ahead of it.
                data.enforceInterface("test.IRemote");
                received.add(data.readInt());
                if (code == 2) {
                    // Parcel.readException on the caller's side rebuilds an IllegalStateException
                    // from this reply, and the second call must let it out with its message.
                    reply.writeException(new IllegalStateException("refused"));
                } else {
                    reply.writeNoException();
                }
                return true;
            }
        };
        zaa proxy = new zaa(remote, "test.IRemote");
        Parcel request = proxy.X();
        request.writeInt(7);
        proxy.v0(1, request);
        assertEquals(Arrays.asList(7), received);

        request = proxy.X();
        request.writeInt(8);
        try {
            proxy.v0(2, request);
            fail("the remote exception was not rethrown");
        } catch (IllegalStateException expected) {
            assertEquals("refused", expected.getMessage());
        }
    }
}
