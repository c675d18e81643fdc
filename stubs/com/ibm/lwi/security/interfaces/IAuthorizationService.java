// Stands in for com.ibm.lwi.security.interfaces.IAuthorizationService (the host runtime's user registry,
// offered by the host runtime as an OSGi service).
package com.ibm.lwi.security.interfaces;

public interface IAuthorizationService {

    IUserInfo getUserInfo(String user);

    IGroupInfo getGroupInfo(String group);

    String[] getGroups();

    String[] getGroupsByUser(String user);

    String[] getGroupsByGroup(String group);

    String[] getUsersByGroup(String group, boolean nested);
}
