/*
 * Checks that the user-roles collection puts the user, looked up through the manageable-element
 * service, in first place in its tasks' target context.
 */
package com.ibm.usmi.console.security.model;

import static org.junit.Assert.assertSame;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.security.IUser;

public class UserRolesCollectionTest {

    /**
     * Answers the one named method with the given value, and getGUID on any stubbed type with the
     * same fixed GUID; other primitive returns get zero values and object returns get null.
     */
    private static Object stub(Class<?> type, final String method, final Object answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
                (p, m, a) -> m.getName().equals(method) ? answer
                        : m.getName().equals("getGUID") ? "user-roles-test-guid"
                        : m.getReturnType().isPrimitive() && m.getReturnType() != void.class
                        ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null);
    }

    @After
    public void tearDown() {
        UsmiService.ManageableElement = null;
    }

    @Test
    public void theUserIsTheTargetOfTheTasks() {
        IUser user = (IUser) stub(IUser.class, "getName", "operator");
        UsmiService.ManageableElement = (IManageableElementService) stub(IManageableElementService.class,
                "getByGUID", Arrays.asList(user));
        // The collection is built with the same GUID that the stubs report.
        UserRolesCollection collection = new UserRolesCollection("user-roles-test-guid");
        // assertSame demands the very user instance the service returned, wrapped in a
        // UsmiUserNode, not merely an equal one.
        assertSame(user, ((UsmiUserNode) collection.getTasksTargetContext().get(0)).getUser());
    }
}
