/*
 * Checks that a user whose IsLocked property is true shows the Locked state in the users table's
 * state column.
 */
package com.ibm.usmi.console.security.model;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.security.IUser;

public class UsmiUserNodeTest {

    @Test
    public void aLockedUserShowsLockedInTheStateColumn() throws Exception {
        // Fixes the JVM default locale to English so the label is looked up as English text; the
        // setting stays in force for later tests.
        Locale.setDefault(Locale.ENGLISH);
        // The user service hands the lock as a Boolean shown as "Yes" (USMSUser.getProperty).
        final Property locked = new Property("IsLocked", Boolean.TRUE, 15);
        // The display value is set apart from the Boolean value, as the user service supplies
        // both.
        locked.setDisplayValue("Yes");
        // Only getProperty("IsLocked") answers with the property; any other property name or
        // method gets a zero value or null.
        IUser user = (IUser) Proxy.newProxyInstance(IUser.class.getClassLoader(), new Class[] { IUser.class },
                (p, m, a) -> m.getName().equals("getProperty") && "IsLocked".equals(a[0]) ? locked
                        : m.getReturnType().isPrimitive()
                        ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null);
        // Reads the state property's value as a status object and compares its label.
        assertEquals("Locked", ((UsmiUserStateStatus) new UsmiUserNode(user).getProperty(UsmiUserNode.PROPID_USER_STATE).getValue()).getLabel());
    }
}
