package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Interface for registering as an update file listener.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public interface IUpdateFileListener {
    /**
     * Interface fields are implicitly public, static and final, so every implementing class
     * inherits this constant.
     */
    static final String copyright = "(C) Copyright ExampleCo Inc. 2006, 2010.";

    /**
     * Notification that files associated with an update package have been created on the client system.
     * 
     * @param updatePackage - the package associated with this collection of files
     * @param newFiles - the collection of newly added files
     */
    void filesAdded(ResourceInstance updatePackage, List<ResourceInstance> newFiles);
}
