package com.ibm.usmi.services.discovery.profile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This is a listener for events regarding extended discovery profile events.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IExtendedDiscoveryProfileChangeListener
{
    /**
     * This method is called when a new discovery profile is created.
     *
     * @param dp The extended discovery profile that was created
     */
    public void notifyProfileCreated(ExtendedDiscoveryProfile dp);

    /**
     * This method is called when a discovery profile has been updated
     *
     * @param dp The updated extended discovery profile
     */
    public void notifyProfileUpdated(ExtendedDiscoveryProfile dp);

    /**
     * This method is called when a discovery profile has been deleted
     *
     * @param id The id of the deleted profile
     */
    public void notifyProfileDeleted(String id);
}
