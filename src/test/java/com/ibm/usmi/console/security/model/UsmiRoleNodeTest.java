/*
 * Checks that a UsmiRoleNode can be built for a role whose permission is a top-level category
 * permission, whose Category property has a null value.
 */
package com.ibm.usmi.console.security.model;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;

public class UsmiRoleNodeTest {

    /**
     * Gives the one answer to every method whose return type accepts it, an empty array to array
     * returns, zero values to primitive returns and null otherwise; the permission thus returns
     * the Property from any Property- or Object-returning method, and the role returns the
     * permission array from IPermission[] methods.
     */
    private static Object stub(Class<?> type, final Object answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, a) -> answer != null
                && m.getReturnType().isInstance(answer) ? answer : m.getReturnType().isArray() ? Array.newInstance(m.getReturnType().getComponentType(), 0)
                : m.getReturnType().isPrimitive()
                ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null);
    }

    @Test
    public void aRoleWithATopLevelCategoryPermissionIsListed() throws Exception {
        // A top-level category permission's Category property has no value (CategoryPermission.getCategoryId).
        IPermission top = (IPermission) stub(IPermission.class, new Property("Category", null, 1));
        // A one-element array holding only the top-level permission.
        IPermission[] perms = { top };
        // The test passes when the constructor finishes without throwing.
        assertNotNull(new UsmiRoleNode((IRole) stub(IRole.class, perms)));
    }
}
