/*
 * Checks how RoleMapRepositoryService turns the authorization service's users, groups, roles and
 * permissions into arrays of role names. Every collaborator is a dynamic proxy that answers by
 * method name. Each test installs its stub in the static UsmiService.Authorization field, which
 * the repository reads, and the @After hook clears that field so no stub carries over into the
 * next test.
 */
package com.ibm.usmi.console.custom.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

public class RoleMapRepositoryServiceTest {

	@After
	public void noAuthorizationService() {
		// The field is static, so a stub left here would be handed to any later test that reads
		// it.
		UsmiService.Authorization = null;
	}

	@Test
	public void aUserAndAGroupOfTheSameNameEachKeepTheirOwnRoles() throws Exception {
		// Only getName is answered. The test expects a group that holds the role named
		// SMAdministrator to map to the single name AllPermission, not to a list of that role's
		// permissions.
		IRole admin = (IRole) proxy(IRole.class, (m, a) -> m.equals("getName") ? "SMAdministrator" : null);
		IPermission[] view = { permission("View") };
		IRole viewer = (IRole) proxy(IRole.class, (m, a) -> m.equals("getName") ? "Viewer"
				: m.equals("getAllPermissions") ? view : null);
		IUserGroup group = (IUserGroup) proxy(IUserGroup.class, (m, a) -> m.equals("getAssignedRoles") ? new IRole[] { admin } : null);
		IUser user = (IUser) proxy(IUser.class, (m, a) -> m.equals("getAssignedRoles") ? new IRole[] { viewer } : null);
		// Both lookups answer for any name, so "operators" resolves to a group and to a user at
		// once; the two asserts show that their roles don't mix.
		UsmiService.Authorization = (IAuthorizationService) proxy(IAuthorizationService.class, (m, a) ->
				m.equals("getUserGroupByName") ? group : m.equals("getUserByName") ? user : null);

		RoleMapRepositoryService repository = new RoleMapRepositoryService();
		assertArrayEquals(new String[] { "AllPermission" }, repository.getRolesByGroup("operators"));
		// The user's Viewer role gives its permission ids, here only View.
		assertArrayEquals(new String[] { "View" }, repository.getRolesByUser("operators"));
	}

	@Test
	public void aPermissionWithoutAnIdLeavesNoEmptySlotInTheRoleList() throws Exception {
		IPermission[] permissions = { permission("View"), permission(null), permission("Edit") };
		UsmiService.Authorization = (IAuthorizationService) proxy(IAuthorizationService.class, (m, a) ->
				m.equals("getAllPermissions") ? permissions : null);

		// The middle permission has no property at all, so the expected array has two entries
		// rather than three with a gap.
		assertArrayEquals(new String[] { "View", "Edit" }, new RoleMapRepositoryService().getRoles());
	}

	@Test
	public void removingOneUserFromARoleLeavesTheSharedRoleWhole() throws Exception {
		// Records, in order, which proxy got a removal call. Each add sits inside the condition
		// and runs only when the method name matches; ArrayList.add returns true, so the Boolean
		// answer still follows.
		List<String> calls = new ArrayList<String>();
		IPermission[] permissions = { permission("View"), permission("Edit") };
		// The operator role holds both View and Edit. Removing View from the role itself would
		// take it from every user who shares the role.
		IRole operator = (IRole) proxy(IRole.class, (m, a) -> m.equals("getAllPermissions") ? permissions
				: m.equals("removePermission") && calls.add("role.removePermission") ? Boolean.TRUE : null);
		IUser user = (IUser) proxy(IUser.class, (m, a) -> m.equals("getAssignedRoles") ? new IRole[] { operator }
				: m.equals("removeRole") && calls.add("user.removeRole") ? Boolean.TRUE : null);
		UsmiService.Authorization = (IAuthorizationService) proxy(IAuthorizationService.class, (m, a) ->
				m.equals("getUserByName") ? user : null);

		new RoleMapRepositoryService().removeUsersFromRole(new String[] { "jane" }, "View");
		// Only the user's own link to the role is dropped; role.removePermission must not appear.
		assertEquals("[user.removeRole]", calls.toString());
	}

	private static IPermission permission(String id) throws Exception {
		// A null id gives a null property, so getProperty on this permission returns null.
		Property property = id == null ? null : new Property("PermissionId", (Object) id);
		return (IPermission) proxy(IPermission.class, (m, a) -> m.equals("getProperty") ? property : null);
	}

	interface Answer {
		Object answer(String method, Object[] args);
	}

	/**
	 * Returning null from a proxy method whose return type is int throws a NullPointerException,
	 * so hashCode is answered with 1 here. Every other call, equals and toString included, goes to
	 * the Answer, which gives null for any name it does not match.
	 */
	private static Object proxy(Class<?> type, Answer answer) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, method, args) -> method.getName().equals("hashCode") ? 1 : answer.answer(method.getName(), args));
	}
}
