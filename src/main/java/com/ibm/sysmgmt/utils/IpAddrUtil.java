package com.ibm.sysmgmt.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Address rules of the server: which addresses it manages, the server addresses that agents
 * should prefer and the address prefixes that agents must not use. The byte and mask helpers
 * come from {@link com.syrerio.twg.netipc.IpAddrUtil}.
 */
public class IpAddrUtil extends com.syrerio.twg.netipc.IpAddrUtil {

    private static volatile List<String> s_preferredServerIPs = Collections.emptyList();
    private static volatile List<String> s_excludedEndpointPrefixes = Collections.emptyList();

    /** The address without its "%scope" or "/prefix" suffix. */
    public static String retrieveIPAddressFromLocalOrScope(String ip) {
        if (ip == null) {
            return null;
        }
        int i = suffixStart(ip);
        return i < 0 ? ip : ip.substring(0, i);
    }

    /** What follows "%" or "/" in the address, or null when there is no suffix. */
    public static String retrieveSuffixFromLocalOrScope(String ip) {
        int i = ip == null ? -1 : suffixStart(ip);
        return i < 0 ? null : ip.substring(i + 1);
    }

    private static int suffixStart(String ip) {
        int p = ip.indexOf('%');
        int s = ip.indexOf('/');
        return p < 0 ? s : (s < 0 ? p : Math.min(p, s));
    }

    /** The address (or host name's address) in its standard text form; fails when it cannot be resolved. */
    public static String standardizeIpString(String ip) throws UnknownHostException {
        if (ip == null) {
            return null;
        }
        return InetAddress.getByName(retrieveIPAddressFromLocalOrScope(ip.trim())).getHostAddress();
    }

    /** Whether the address is the all-zero ("any") address. */
    public static boolean isAllZeroIP(InetAddress address, String text) {
        return address != null ? address.isAnyLocalAddress()
            : text != null && text.matches("[0:.]+");
    }

    public static boolean isLinkLocalAddress(String ip) {
        try {
            return InetAddress.getByName(retrieveIPAddressFromLocalOrScope(ip)).isLinkLocalAddress();
        } catch (UnknownHostException e) {
            return false;
        }
    }

    public static boolean isLinkLocalAddress(InetAddress address) {
        return address.isLinkLocalAddress();
    }

    /** The standard form of an address that the server can manage, or null for a loopback, all-zero or excluded one. */
    public static String getManageableIPAddress(String ip) {
        return getManageableIPAddress(ip, false);
    }

    /** As {@link #getManageableIPAddress(String)}; with {@code saveInterfaceId} a "%scope" suffix is kept. */
    public static String getManageableIPAddress(String ip, boolean saveInterfaceId) {
        String standard;
        try {
            standard = standardizeIpString(ip);
            if (standard == null) {
                return null;
            }
            InetAddress address = InetAddress.getByName(standard);
            if (address.isLoopbackAddress() || address.isAnyLocalAddress()) {
                return null;
            }
        } catch (UnknownHostException e) {
            return null;
        }
        if (!isValidEndpointManageableIP(standard)) {
            return null;
        }
        String scope = ip.indexOf('%') >= 0 ? retrieveSuffixFromLocalOrScope(ip) : null;
        return saveInterfaceId && scope != null ? standard + "%" + scope : standard;
    }

    /** Whether the address starts with none of the excluded prefixes. */
    public static boolean isValidEndpointManageableIP(String ip) {
        if (ip == null) {
            return false;
        }
        for (String prefix : s_excludedEndpointPrefixes) {
            if (ip.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    public static List<String> getPreferredDirectorServerIP() {
        return s_preferredServerIPs;
    }

    /** Sets the preferred server addresses from a comma-separated list; "" clears them. */
    public static boolean setPreferredDirectorServerIP(String ips) {
        s_preferredServerIPs = split(ips);
        return true;
    }

    public static List<String> getExcludedDirectorEndpointIPPrefixes() {
        return s_excludedEndpointPrefixes;
    }

    /** Sets the excluded address prefixes from a comma-separated list; "" clears them. */
    public static boolean setExcludedDirectorEndpointIPPrefixes(String prefixes) {
        s_excludedEndpointPrefixes = split(prefixes);
        return true;
    }

    private static List<String> split(String list) {
        List<String> items = new ArrayList<String>();
        if (list != null) {
            for (String s : list.split(",")) {
                if (!s.trim().isEmpty()) {
                    items.add(s.trim());
                }
            }
        }
        return Collections.unmodifiableList(items);
    }

    /** The eight 16-bit groups of an IPv6 address. */
    public static int[] parseIPv6AsLong(String ip) {
        try {
            byte[] b = InetAddress.getByName(retrieveIPAddressFromLocalOrScope(ip)).getAddress();
            int[] groups = new int[8];
            int off = b.length - 16;
            for (int i = 0; i < 8; i++) {
                int hi = off + 2 * i >= 0 ? b[off + 2 * i] & 0xFF : 0;
                int lo = off + 2 * i + 1 >= 0 ? b[off + 2 * i + 1] & 0xFF : 0;
                groups[i] = (hi << 8) | lo;
            }
            return groups;
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /** The network interface that a link-local address's "%scope" names, or null. */
    public static NetworkInterface llaGetIf(String ip, int port) {
        String scope = retrieveSuffixFromLocalOrScope(ip);
        if (scope == null) {
            return null;
        }
        try {
            return scope.matches("\\d+") ? NetworkInterface.getByIndex(Integer.parseInt(scope))
                : NetworkInterface.getByName(scope);
        } catch (SocketException e) {
            return null;
        }
    }
}
