// Stand-in for ChangePwdAction of the outside integrated console runtime: the console's change-password action, which hands the change to its handlers.
package com.ibm.isclite.common.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChangePwdAction {
    private static final List<Object> HANDLERS = new CopyOnWriteArrayList<Object>();

    public static void addChangePasswordHandler(Object handler) {
        HANDLERS.add(handler);
    }
}
