package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.ProductVersionIfc;

import java.util.Set;

/**
 * An interface for all of the Acquisition utilties that are specific to
 * director.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM"
    + "\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP Schedule Contract with"
    + "\nIBM Corp."
    + "\n\n\n")
public interface IDirectorAcquisitionUtilities
{
    /**
     * Gets the versions of eachEndpoint on the system.
     * 
     * @param me The management element to check.
     * 
     * @return The versions on the system.
     */
    public Set<ProductVersionIfc> getEndpointVersions(IManageableComponent me);

    /**
     * Gets the Director agent versions on the system.
     * 
     * @param me The management element to check.
     * 
     * @return The versions on the system.
     * @throws ResourceCachingException if an RCS error occurs
     */
    public Set<ProductVersionIfc> getDirectorAgentVersions(
        IManageableComponent me)
        throws ResourceCachingException;

    /**
     * Searches a endpoint managed element for the given Director Version.
     * 
     * @param me The me to search for version.
     * @param dirVersion The version to search for.
     * 
     * @return true if the version is on the me.
     */
    public boolean doesSystemContainDirectorVersion(
        IManageableComponent me,
        DirectorVersion dirVersion);
}
