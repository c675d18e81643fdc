// Stands in for the host runtime's sign-in and user registry services (IAuthenticationService,
// IAuthorizationService), which the host published as OSGi services. This plain stand-in knows no
// users or groups and accepts no password, so the kernel's own providers decide who signs in.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.lwi.security.interfaces.IAuthorizationService;
import com.ibm.lwi.security.interfaces.IGroupInfo;
import com.ibm.lwi.security.interfaces.IUserInfo;

public class HostSecurityService implements IAuthenticationService, IAuthorizationService {

    public boolean isValid(String user, String password) {
        return false;
    }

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
