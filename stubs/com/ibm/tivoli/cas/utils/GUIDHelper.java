// Stand-in for the common agent services client (com.ibm.tivoli.cas): the identifiers of this host and of a running instance, as 32 hex digits.
package com.ibm.tivoli.cas.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class GUIDHelper {
    private static final String INSTANCE = hex(UUID.randomUUID());

    /** The same for every call on this host: made from its name. */
    public static String getHostId() {
        String name;
        try {
            name = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            name = "localhost";
        }
        return hex(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)));
    }

    /** The id of this running instance. */
    public static String getInstanceId() {
        return INSTANCE;
    }

    /** The id of the instance that a repository holds. */
    public static String getInstanceId(String repositoryInstanceId) {
        return repositoryInstanceId != null ? repositoryInstanceId : INSTANCE;
    }

    private static String hex(UUID u) {
        return u.toString().replace("-", "").toUpperCase();
    }
}
