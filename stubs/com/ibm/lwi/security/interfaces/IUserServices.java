// Stands in for com.ibm.lwi.security.interfaces.IUserServices (the host runtime's account locking service,
// offered by the host runtime as an OSGi service).
package com.ibm.lwi.security.interfaces;

public interface IUserServices {

    String[] getLockedUsers();

    void lockUser(String user);

    void unlockUser(String user);

    void resetFailedCount(String user);
}
