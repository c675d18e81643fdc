/*
 * Tests when the remove-role global task of CustomAccessCollection is enabled, building the
 * collection on dynamic-proxy stubs for a role, the user, the manageable-element service and the
 * thread context. Each run of removeRoleEnabled installs stubs into static holders
 * (UsmiService.ManageableElement and the current thread context), so tearDown must clear them or
 * later tests would see them. The task must stay disabled both for a selection that holds a
 * default role and for a user who is also the logged-in user.
 */
package com.ibm.usmi.console.security.model;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.task.RemoveRoleFromUserTask;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

public class CustomAccessCollectionTest {

    /**
     * Answers a method from the map by its name; otherwise it gives the zero value of a primitive
     * return type, read from a fresh one-element array (false for boolean, 0 for int), and null
     * for object and void returns, because a proxy returning null where a primitive is expected
     * throws NullPointerException.
     */
    private static <T> T stub(Class<T> type, final Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
                (p, m, a) -> answers.containsKey(m.getName()) ? answers.get(m.getName())
                        : m.getReturnType().isPrimitive() && m.getReturnType() != void.class
                        ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null));
    }

    /**
     * The role stub answers only isDefault; every other role method gets a zero value or null.
     */
    private static RolePropertiesNode roleNode(String id, boolean isDefault) {
        IRole role = stub(IRole.class, Collections.<String, Object>singletonMap("isDefault", isDefault));
        return new RolePropertiesNode(null, new NavNodeId("role", id), null, "All Systems", role, null, null, null);
    }

    @After
    public void tearDown() {
        // Both holders are static, so leaving the stubs in place would leak them into any test
        // that runs later.
        UsmiService.ManageableElement = null;
        ThreadContextService.resetCurrent();
    }

    private static boolean removeRoleEnabled(String userName, INavNode... selected) throws Exception {
        IUser user = stub(IUser.class, Collections.<String, Object>singletonMap("getName", userName));
        // getByGUID answers a one-element list holding the user, whatever arguments it is called
        // with.
        UsmiService.ManageableElement = stub(IManageableElementService.class,
                Collections.<String, Object>singletonMap("getByGUID", Arrays.asList(user)));
        // The logged-in user is always "admin", so a user named "admin" counts as removing their
        // own roles.
        ThreadContextService.setCurrent(stub(IThreadContext.class,
                Collections.<String, Object>singletonMap("getUser", "admin")));
        CustomAccessCollection collection = new CustomAccessCollection("guid", "propertiesRolePage");
        // Scans the global tasks for the remove-role task and reports its enabled state.
        for (INavTask task : collection.getGlobalTasks(new NavCollectionSelection(Arrays.asList(selected), null))) {
            if (task instanceof RemoveRoleFromUserTask) {
                return task.isEnabled();
            }
        }
        // Fails the test, rather than returning false, when the collection offers no remove-role
        // task at all.
        throw new AssertionError("no remove role task");
    }

    @Test
    public void aDefaultRoleInTheSelectionKeepsRemoveRoleDisabled() throws Exception {
        assertFalse(removeRoleEnabled("operator", roleNode("1", true), roleNode("2", false)));
    }

    @Test
    public void theLoggedInUserCannotRemoveOwnRoles() throws Exception {
        // The user name matches the thread context's user, so the task stays disabled even though
        // the role is not a default.
        assertFalse(removeRoleEnabled("admin", roleNode("2", false)));
    }
}
