/*
 * Checks that the end-session dialog is still built when the targeted user has no sessions.
 */
package com.ibm.usmi.console.security.task;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

public class EndUserConsoleSessionTest {

    /**
     * Both stubs answer getTargets with the given object; other primitive returns get zero values
     * and object returns get null.
     */
    private static <T> T stub(Class<T> type, final Object targets) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
                (p, m, a) -> m.getName().equals("getTargets") ? targets
                        : m.getReturnType().isPrimitive()
                        ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null));
    }

    @Test
    public void theDialogIsBuiltForAUserWithoutSessions() {
        // The user service hands null for a user with no sessions (USMSUser.getUserSessions).
        IUser user = stub(IUser.class, null);
        // The activation context targets just this one user.
        IUserInterfaceActivationContext context = stub(IUserInterfaceActivationContext.class,
                Collections.singletonList(user));
        // Passes when getDialog returns a dialog instead of failing on the missing sessions.
        assertNotNull(new EndUserConsoleSession().getDialog(context));
    }
}
