// Stands in for com.ibm.lwi.security.interfaces.IGroupInfo (the host runtime's user registry group).
package com.ibm.lwi.security.interfaces;

public interface IGroupInfo {

    String getDescription();

    /** The registry's unique identifier of the group (for example its distinguished name), or null. */
    String getUniqueIdentifier();
}
