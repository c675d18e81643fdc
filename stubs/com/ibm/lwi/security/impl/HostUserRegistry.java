// Stands in for the host runtime's user registry service (IAuthorizationService), which the host
// published as an OSGi service. This plain stand-in knows no users or groups, so the kernel's own
// providers decide who signs in.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IGroupInfo;
import com.ibm.lwi.security.interfaces.IUserInfo;

public class HostUserRegistry implements IAuthorizationService {

    public IUserInfo getUserInfo(String user) {
        return null;
    }

    public IGroupInfo getGroupInfo(String group) {
        return null;
    }

    public String[] getGroups() {
        return new String[0];
    }

    public String[] getGroupsByUser(String user) {
        return new String[0];
    }

    public String[] getGroupsByGroup(String group) {
        return new String[0];
    }

    public String[] getUsersByGroup(String group, boolean nested) {
        return new String[0];
    }
}
