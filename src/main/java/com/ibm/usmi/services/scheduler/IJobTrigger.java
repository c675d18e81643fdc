package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * IJobTrigger is the root interface for all job triggers.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IJobTrigger {
    /**
     * Returns the ID of this trigger
     * 
     * @return the trigger ID
     */
    long getTriggerID();

    /**
     * Returns meta information about this trigger type. This information
     * pertains to this trigger type overall, and not to this specific instance
     * of this type.
     * 
     * @return the meta information object for this trigger type
     */
    IJobTriggerDisplayInfo getDisplayInfo();

    /**
     * Returns the start date of the trigger.
     * 
     * @return timestamp for when the trigger should start
     */
    Date getStartDate();

    /**
    * Gets the date and time when this trigger expires
    *
    * @return a time stamp that could be nulled for no expiration; otherwise
    * the date and time that this trigger expires.
    */
    Date getEndDate();
}
