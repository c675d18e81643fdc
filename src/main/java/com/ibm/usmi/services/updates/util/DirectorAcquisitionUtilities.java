package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ProductVersionIfc;

import java.util.Set;

/**
 * Static utility methods allowing access to endpoint IPS receipts and
 * director agent information.
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public final class DirectorAcquisitionUtilities
{
    /**
     * Local variable for the interface implementation instance.
     */
    private static final IDirectorAcquisitionUtilities m_dirAcqUtils = new DirectorAcquisitionUtils();

    /**
     * Private so the class stays a static facade and is never instantiated.
     */
    private DirectorAcquisitionUtilities() {}

    /**
     * Retrieve the list of product / versions installed on this endpoint that
     * are needed for filtering generic updates.
     *    
     * @param endpoint  
     *             the {@link IManageableComponent} to query
     * @return a {@link Set} of {@link ProductVersionIfc}
     *             representing the currently installed product / versions
     */
    public static Set<ProductVersionIfc> getEndpointVersions(IManageableComponent endpoint)
    {
        // Every static method shares one DirectorAcquisitionUtils instance, created once when the
        // class loads. This method passes the endpoint straight through.
        return m_dirAcqUtils.getEndpointVersions(endpoint);
    }

    /**
     * Retrieve a list of the Director Agent versions installed 
     * on a specified operating system.
     * 
     * @param operatingSystem  
     *             the {@link IManageableComponent} representing the 
     *             operating system on which the director agent is expected to 
     *             be installed.
     *
     * @return A {@link Set} of {@link ProductVersionIfc} that describes the 
     *             installed version of the director agent(s) on the specified 
     *             operating system.
     *
     * @throws ResourceCachingException
     *             when an error occurs with the persistent store
     */
    public static Set<ProductVersionIfc> getDirectorAgentVersions(
                    IManageableComponent operatingSystem)
    throws ResourceCachingException
    {
        // ResourceCachingException from the instance method propagates unchanged to the caller.
        return m_dirAcqUtils.getDirectorAgentVersions(operatingSystem);
    }
    
    /**
     * Returns the {@link DirectorVersion} this {@link IManageableUpdate} applies
     * to or {@code null} if there is no Director specific requirement.
     * 
     * @param update to check
     * @return the relevant {@link DirectorVersion}
     */
    public static DirectorVersion getDirectorVersionForUpdate(IManageableUpdate update)
    {
        // Unlike the other methods, this calls a static method of DirectorAcquisitionUtils rather
        // than going through the shared instance. It returns null when the update has no Director
        // specific requirement.
        return DirectorAcquisitionUtils.getDirectorVersionForUpdate(update);
    }
    
    /**
     * Determine if a system is installed at the same level as the
     * specified Director installation.
     *
     * @param endpoint  IManageableComponent to check
     * @param dv        DirectorVersions data structure to compare against
     * @return          true if the supplied Director version value is
     *                  actually installed on the supplied manageable component
     */
    public static boolean doesSystemContainDirectorVersion(IManageableComponent endpoint, DirectorVersion dv)
    {
    	// Delegates to the shared instance with both arguments unchanged. The result says whether
    	// the endpoint is installed at the level given by dv.
    	return m_dirAcqUtils.doesSystemContainDirectorVersion(endpoint, dv);
    }
}
