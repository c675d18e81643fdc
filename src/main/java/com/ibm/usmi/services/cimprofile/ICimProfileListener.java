package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Interface for clients that wish to be notified of creations, removals and changes of CIM
 * profiles. The changeSetId identifies the set of changes.
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor\n\n\n")
public interface ICimProfileListener
{
    /**
     * The default list of profiles that the ICimProfileListener can register to listen for. This
     * will listen for CIM profile creations, CIM profile removals, and profiles won't be
     * differentiated using this.
     */
    public final static String[] ANY_PROFILE = { "ANY_PROFILE" }; //$NON-NLS-1$

    /**
     * The listener method to notify subscribing objects of creations of cim profiles.
     * 
     * @param changeSetId
     * @param profiles
     */
    public void profilesCreated(long changeSetId, CimProfile[] profiles);

    /**
     * The listener method to notify subscribing objects of removals of cim profiles.
     * 
     * @param changeSetId
     * @param profiles
     */
    public void profilesRemoved(long changeSetId, CimProfile[] profiles);

    /**
     * The listener method to notify subscribing objects of changes of cim profiles.
     * 
     * @param changeSetId
     * @param oldProfiles
     * @param newProfiles
     */
    public void profilesChanged(long changeSetId, CimProfile[] oldProfiles, CimProfile[] newProfiles);
}
