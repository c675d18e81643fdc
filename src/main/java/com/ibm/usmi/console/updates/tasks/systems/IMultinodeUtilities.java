package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.util.List;

/**
 * Utility interface to Access Multi-node account system relationship
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2014 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public interface IMultinodeUtilities {

    /**
     * Determines whether the given endpoint is Multi-node related.
     * 
     * @param endpoint 
     * The endpoint to determine if it is multi-node related.
     * @return True if it is multi-node related
     */
    public boolean isMultinodeEndpoint(IManageableComponent endpoint);

    /**
     * Determines whether the given endpoint is a OS endpoint.
     * 
     * @param endpoint 
     * The endpoint to determine if it is a OS endpoint.
     * @return True if it is a OS endpoint
     */
    public boolean isOSEndpoint(IManageableComponent endpoint);
    

    /**
     * Determines whether the given endpoint is a Partition endpoint.
     * 
     * @param endpoint 
     * The endpoint to determine if it is a Partition endpoint.
     * @return True if it is a partition endpoint
     */
    public boolean isPartitionEndpoint(IManageableComponent endpoint);
    

    /**
     * Determines whether the given endpoint is a Physical endpoint.
     * 
     * @param endpoint 
     * The endpoint to determine if it is a Physical endpoint.
     * @return True if it is a physical endpoint
     */
    public boolean isPhysicalEndpoint(IManageableComponent endpoint);
    
    
    /**
     * Determines whether the given endpoint is a Complex(aka Hybrid) endpoint.
     * 
     * @param endpoint 
     * The endpoint to determine if it is a Complex endpoint.
     * @return True if it is a Complex endpoint
     */
    public boolean isComplexEndpoint(IManageableComponent endpoint);

    /**
     * Returns the Complex endpoint (aka Hybrid endpoint) that the given endpoint belongs to.
     * 
     * @param endpoint 
     * The endpoint to get the complex endpoint for
     * @return The manageable component that is the complex endpoint of the given endpoint, it's parent
     */
    public IManageableComponent getComplexEndpoint(IManageableComponent endpoint);
    
    /**
     * Returns the Partition endpoints that the given endpoint belongs to.
     * 
     * @param endpoint
     * @return <br>
     * 1) null, if the input endpoint is null<br>
     * 2) a array of children Partition endpoint for complex endpoint<br>
     * 3) a array of parent Partition endpoint for a OS or Physical endpoint<br>
     * 4) an array contains only itself if the input is Partition already<br>
     * 5) null for other endpoint types
     */
    public List<IManageableComponent> getPartitionEndpoints(IManageableComponent endpoint);

    /**
     * Returns the OS endpoints that the given endpoint belongs to.
     * 
     * @param endpoint 
     * The endpoint to get the OS endpoint for
     * @return <br>
     * 1) null, if the input endpoint is null<br>
     * 2) a array of children OS endpoints for complex endpoint
     * 3) a array of children OS endpoints for each partition of the given endpoint if it's Physical endpoint<br>
     * 4) a array of children OS endpoints for the given endpoint if it's Partition endpoint<br>
     * 5) an array only contains itself if the input endpoint is OS already<br>
     * 6) empty array for others
     */
    public List<IManageableComponent> getOSEndpoints(IManageableComponent endpoint);

    /**
     * Returns the Physical server endpoints that the given endpoint belongs to.
     * 
     * @param endpoint 
     * The endpoint to get the Physical endpoint for
     * @return <br>
     * 1) null, if the input endpoint is null<br>
     * 2) a array of underneath physical servers for complex endpoint<br>
     * 3) a array of physical servers the given endpoint belongs to if it's Partition endpoint<br>
     * 4) a array of physical servers the given endpoint belongs to if it's OS endpoint<br>
     * 4) an array only contains itself if the input itself is physical server already<br>
     * 5) null for other endpoint types
     */
    public List<IManageableComponent> getPhysicalEndpoints(IManageableComponent endpoint);
}
