package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Marker interface for the scheduler service
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface SchedulerService{ }
