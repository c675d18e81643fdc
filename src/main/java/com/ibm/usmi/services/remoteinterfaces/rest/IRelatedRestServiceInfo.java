package com.ibm.usmi.services.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Map;

/**
 * IRelatedRestServiceInfo stores the information related to a
 * specific related REST service.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRelatedRestServiceInfo {

    /**
     * Return the name used to identify the Related Rest service.
     * @return the name of the Related Rest service
     */
    public String getName();

    /**
     * Return the URI used to obtain the Related Rest service.
     * @param oid the object id of the resource
     * @param hateoasQueryMap query parameters for the URI
     * @return the URI used to obtain the Related Rest service
     */
    public String getUri(String oid, Map<String, String> hateoasQueryMap);

    /**
     * Return the object types for which this Related Rest service is defined.
     * @return the object types for which this Related Rest service is defined
     */
    public List<String> getObjectTypes();

    /**
     * Return the resource provider class that implements the Related Rest service.
     * @return the resource provider class that implements the Related Rest service
     */
    public Class<?> getUriHandlerClass();

    /**
     * Return a boolean value that indicates whether the URI associated with the Related Rest service
     * is an absolute or relative URI.
     * @return true if the URI is absolute, false if it is relative to the parent resource
     */
    public boolean isAbsoluteURI();

    /**
     * Return a boolean value that indicates whether the related rest service is hidden.
     * @return true if the related rest service is hidden, false otherwise
     */
    public boolean isHidden();

    /**
     * Return the sub resource name.
     * 
     * @return sub resource name
     */
    public String getSubResourceName();

    /**
     * Return the base resource URI used to obtain this REST service.
     * 
     * @return base resource URI
     */
    public String getBaseRootResourceURI();

}
