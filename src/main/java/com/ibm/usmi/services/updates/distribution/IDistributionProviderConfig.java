package com.ibm.usmi.services.updates.distribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.extensions.IUpdateServicesProviderConfig;

/**
 * Interface that defines the metadata which describes an update distribution provider.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public interface IDistributionProviderConfig extends IUpdateServicesProviderConfig, Comparable<IDistributionProviderConfig>
{
    // ////////////////////////////////////////////////////////////////
    // Constants
    // ////////////////////////////////////////////////////////////////

    /** The copyright string. */
    public static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    // ////////////////////////////////////////////////////////////////
    // Public Methods
    // ////////////////////////////////////////////////////////////////

    /**
     * Gets the ID of the task that is used to set options for this provider
     * 
     * @return The ID of the options task for this provider
     */
    String getOptionsTaskId();

    /**
     * Determines if this provider supports distribution to the supplied target for the specified update type
     * 
     * @param target
     *            The target where the update will be distributed
     * @param updateType
     *            The type of the update that will be distributed
     * @return TRUE, if this provider supports the target and update type. FALSE, otherwise.
     */
    boolean supportsTarget(IManageableComponent target, String updateType);

    /**
     * Gets the priority for this provider. The priority is used to determine what distribution provider to use when
     * more than one provider supports a particular endpoint or update.
     * 
     * @return the priority that applies to this distribution provider
     */
    int getPriority();

    /**
     * Gets the {@link ClassLoader} used by this provider
     * 
     * @return The {@link ClassLoader} used by this provider
     */
    ClassLoader getProviderClassLoader();

    /**
     * Gets the agent action used to collect endpoint discovery information when this provider is used.
     * 
     * @return The string value of the agent action to be collected
     */
    String getCollectionAction();
}
