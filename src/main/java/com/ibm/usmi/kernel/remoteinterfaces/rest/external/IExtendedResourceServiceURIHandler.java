package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import java.util.List;

/**
 * This interface must be implemented by classes that support extended resource
 * services.
 * 
 */
public interface IExtendedResourceServiceURIHandler {

    /**
     * Fields in an interface are implicitly public static final, so every implementing class
     * inherits this constant.
     */
    String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Set the root resource info for the current request
     * 
     * @param oids
     *            a list of oids for the resource
     * @param resourceType
     *            root resource type that is being requested on
     * @param rootURIHandler
     *            handler of the root resources
     */
    public void setRootResourceInfo(List<Long> oids, String resourceType, AbstractURIHandler rootURIHandler);
}
