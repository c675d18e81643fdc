package com.ibm.sysmgmt.utils;

import java.net.InetAddress;

/**
 * Who the current thread works for: the user of its context and the address the user signed in
 * from (the session's "LoginInetAddress" attribute).
 */
public final class SecurityContext {

    /** The session attribute that holds the address the user signed in from. */
    public static final String LOGIN_INET_ADDRESS = "LoginInetAddress";

    private SecurityContext() {
    }

    /** The user of the current thread's context, or null. */
    public static String getCurrent() {
        IThreadContext context = ThreadContextService.getCurrent();
        return context != null ? context.getUser() : null;
    }

    /** The address that the current session signed in from, or null. */
    public static InetAddress getAddress() {
        IThreadContext context = ThreadContextService.getCurrent();
        ISession session = context != null ? context.getSession() : null;
        Object address = session != null ? session.getAttribute(LOGIN_INET_ADDRESS) : null;
        return address instanceof InetAddress ? (InetAddress) address : null;
    }
}
