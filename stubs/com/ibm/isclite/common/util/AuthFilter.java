// Stand-in for AuthFilter of the outside integrated console runtime: the console's sign-in filter, which tells its listeners of each sign-in and sign-out.
package com.ibm.isclite.common.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthFilter {
    private static final List<AuthListener> LISTENERS = new CopyOnWriteArrayList<AuthListener>();

    public static void addAuthListener(AuthListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeAuthListener(AuthListener listener) {
        LISTENERS.remove(listener);
    }

    /** Tells every listener of a sign-in (or of a sign-out where login is false). */
    public static void fire(AuthEvent event, boolean login) {
        for (AuthListener listener : LISTENERS) {
            if (login) {
                listener.login(event);
            } else {
                listener.logout(event);
            }
        }
    }
}
