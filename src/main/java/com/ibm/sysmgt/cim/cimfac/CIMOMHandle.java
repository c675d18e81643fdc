package com.ibm.sysmgt.cim.cimfac;

import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;

import java.util.Enumeration;

/**
 * A connection to a CIM object manager in the legacy (Sun WBEM) CIM client
 * API, as the engine's legacy CIM clients and subscriptions use it.
 */
public interface CIMOMHandle {

    /** Reads the class at the path; the engine uses it to check that the class exists. */
    Object getClass(CIMObjectPath path, boolean localOnly) throws CIMException;

    CIMObjectPath createInstance(CIMObjectPath path, CIMInstance instance) throws CIMException;

    /** The paths (CIMObjectPath) of the instances of the class at the path. */
    Enumeration enumerateInstanceNames(CIMObjectPath path) throws CIMException;

    /** The instances (CIMInstance) of the class at the path. */
    Enumeration enumerateInstances(CIMObjectPath path, boolean deep, boolean localOnly,
            boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws CIMException;
}
