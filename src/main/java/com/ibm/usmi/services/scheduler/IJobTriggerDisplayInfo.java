package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * IJobTriggerDisplayInfo provides display information for a trigger type.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IJobTriggerDisplayInfo {
    /**
     * Returns the name of this trigger type. This information pertains to this
     * trigger type overall, and not to this specific instance of this type.
     * 
     * @return the name of this trigger type
     */
    String getName();

    /**
     * Returns a description of the way the trigger is configured. The description
     * will be localized based on the provided {@link Locale} information.
     * 
     * @param locale information used for localizing the description 
     * @return a description of the current configuration
     */
    String getTriggerDescription(Locale locale);
}
