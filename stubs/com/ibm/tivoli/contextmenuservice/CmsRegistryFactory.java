// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): gives the registry of a context menu service.
package com.ibm.tivoli.contextmenuservice;

import com.ibm.tivoli.contextmenuservice.exception.CmsException;
import com.ibm.tivoli.contextmenuservice.impl.CmsRemoteDbRegistryImpl;
import java.sql.Connection;

public class CmsRegistryFactory {
    /** The registry named (host:port of the service) on the service that the connection reaches. */
    public static ICmsRemoteDbRegistry getRemoteDbRegistry(Connection connection, String name) throws CmsException {
        if (connection == null) {
            throw new CmsException("No connection to the context menu service " + name);
        }
        return new CmsRemoteDbRegistryImpl(name);
    }
}
