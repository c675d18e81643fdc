package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/*******************************************************************************************
 * This interface provides normalized property data about an endpoint, such as its
 * operating system.
 *******************************************************************************************/
public interface INormalizeData
{
    // Constants
    public static final int ENDPOINT_OS_ERROR = -1;
    /**
     * Every distro match fragment is lower case. The two Red Hat fragments cover the spellings
     * with and without a space.
     */
    public static final String REDHAT_DISTROTYPE_MATCH1 = "red hat";
    public static final String REDHAT_DISTROTYPE_MATCH2 = "redhat";
    public static final String SUSE_DISTROTYPE_MATCH1 = "suse";
    /**
     * Used in the RHEL check described by isLinuxRHEL alongside the Red Hat fragments.
     */
    public static final String LINUX_ENTERPRISE_MATCH1 = "enterprise";



    /**
     * Get the OS string for the given OS type.
     * @param osType The OS type.
     * @return The OS String describing this OS type.
     */
    public String getOsString(int osType);


    /**
     * Translate the Linux OS type of the endpoint.
     * @param csOsRi The resource instance of the endpoint's system or OS.
     * @param endpoint The endpoint to return the OS type for
     * @return The base distro type, such as SUSE11 or RHEL5.
     */
    public String convertLinuxOsType(ResourceInstance csOsRi, IManageableComponent endpoint);


    /**
     * Get the OS type of the endpoint.
     * @param endpoint The endpoint to return the OS type for
     * @return The OSType property for the OS object.
     */
    public int getOsType(IManageableComponent endpoint);


    /**
     * Check to see if the OS object is for Linux.
     * @param endpoint The endpoint object.
     * @return false If this is a non-Linux system.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    public boolean hasLinuxOS(IManageableComponent endpoint) throws ResourceCachingException;


    /**
     * Check to see if the OS object is for Linux, and that the distro type is RedHat Linux
     * Enterprise Edition (RHEL).
     * @param endpoint The endpoint object.
     * @return false If this is a non-Linux system or not RHEL.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    public boolean isLinuxRHEL(IManageableComponent endpoint) throws ResourceCachingException;
}
