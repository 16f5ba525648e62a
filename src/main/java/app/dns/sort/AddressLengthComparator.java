/*
 * Orders socket addresses by the byte length of their IP address, longest first, using one shared
 * stateless instance. Each argument must be an InetSocketAddress whose address is resolved.
 */
package app.dns.sort;

import java.net.InetSocketAddress;
import java.util.Comparator;

public final class AddressLengthComparator implements Comparator {

	public static final AddressLengthComparator INSTANCE = new AddressLengthComparator();

	/**
	 * Orders addresses with longer raw addresses first (IPv6 before IPv4).
	 */
	@Override
	public final int compare(Object o1, Object o2) {
		InetSocketAddress a1 = (InetSocketAddress)o1;
		InetSocketAddress a2 = (InetSocketAddress)o2;
		// The swapped arguments give descending order. With an IPv6 address as o1 and an IPv4
		// address as o2 this is Integer.compare(4, 16) = -1, so o1 sorts first.
		return Integer.compare(a2.getAddress().getAddress().length, a1.getAddress().getAddress().length);
    }
}
