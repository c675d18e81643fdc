// Stands in for com.ibm.lwi.security.interfaces.IRoleMapRepository (the host runtime's role map).
package com.ibm.lwi.security.interfaces;

import com.ibm.lwi.security.exceptions.RoleMappingException;

public interface IRoleMapRepository {

    String[] getRoles() throws RoleMappingException;

    String[] getRolesByUser(String user) throws RoleMappingException;

    String[] getRolesByGroup(String group) throws RoleMappingException;

    String[] getUsersByRole(String role) throws RoleMappingException;

    String[] getGroupsByRole(String role) throws RoleMappingException;

    boolean mapUsersToRole(String[] users, String role) throws RoleMappingException;

    boolean mapGroupsToRole(String[] groups, String role) throws RoleMappingException;

    boolean removeUsersFromRole(String[] users, String role) throws RoleMappingException;

    boolean removeGroupsFromRole(String[] groups, String role) throws RoleMappingException;

    boolean removeRoleMap(String role) throws RoleMappingException;
}
