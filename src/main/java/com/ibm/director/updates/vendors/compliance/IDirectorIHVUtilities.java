package com.ibm.director.updates.vendors.compliance;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**
 * Per-agent queries about installed software, the platform agent and its OS, and the endpoint data
 * built from them.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDirectorIHVUtilities
{   
    /**
     * if the agent has already installed the matching SDD file IDs, then return true
     * 
     * @param agent
     * @param update
     */
    public boolean isInstalled( IManageableComponent agent, IManageableUpdate update);
    /**
     * Overload that checks by an install type and ID string rather than by an IManageableUpdate.
     */
    public boolean isInstalled( IManageableComponent agent, String installType, String swID);
    
    /**
     * Query software installations on the managed system by Caching Services queries
     * 
     * @param agent
     * @param id
     */
    public List<IManageableElement> getSoftwareInstallationsByName( IManageableComponent agent, String id);

    /**
     * CTS Detected PlatformAgentOS for the provided Agent
     * 
     * @param agent
     */
    public PlatformAgentOS getEndpointPlatformAgentOS( IManageableComponent agent);

    /**
     * CTS reported installed platform agent version string for the provided Agent
     * 
     * @param agent
     * @throws ResourceCachingException
     */
    public String getInstalledPlatformAgentVersion( IManageableComponent agent) throws ResourceCachingException;
    
    /**
     * CTS Detected OperatingSystemType for the provided Agent
     * 
     * @param agent
     */
    public OperatingSystemType getOperatingSystemType( IManageableComponent agent);


    /**
     * Create a packaging EndpointData class from various CTS resources
     * 
     * @param agent
     */
    public EndpointData constructEndpointData( IManageableComponent agent);
}
