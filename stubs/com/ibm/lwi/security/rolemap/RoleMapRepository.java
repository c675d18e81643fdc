// Stands in for com.ibm.lwi.security.rolemap.RoleMapRepository (the host runtime's role map): hands out the
// default repository, a file-backed one.
package com.ibm.lwi.security.rolemap;

import com.ibm.lwi.security.exceptions.RoleMappingException;
import com.ibm.lwi.security.interfaces.IRoleMapRepository;
import com.ibm.lwi.security.rolemap.file.RoleMapRepositoryFileImpl;

public class RoleMapRepository {

    private static IRoleMapRepository defaultImpl;

    /** The default repository, or null where it cannot be read. */
    public static synchronized IRoleMapRepository getDefaultImpl() {
        if (defaultImpl == null) {
            try {
                defaultImpl = new RoleMapRepositoryFileImpl();
            } catch (RoleMappingException e) {
                return null;
            }
        }
        return defaultImpl;
    }
}
