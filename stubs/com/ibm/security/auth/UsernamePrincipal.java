// Stands in for com.ibm.security.auth.UsernamePrincipal (a vendor JDK's JAAS): a principal named by a user name.
package com.ibm.security.auth;

import java.io.Serializable;
import java.security.Principal;

public class UsernamePrincipal implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    public UsernamePrincipal(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object o) {
        return o instanceof UsernamePrincipal && name.equals(((UsernamePrincipal) o).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return "UsernamePrincipal: " + name;
    }
}
