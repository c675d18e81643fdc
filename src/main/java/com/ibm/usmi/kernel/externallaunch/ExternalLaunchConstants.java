/*
 * Defines five public static final String constants holding fixed names such as ComputerSystem and
 * PhysicalFrame, so code can share one spelling of each.
 */
package com.ibm.usmi.kernel.externallaunch;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class ExternalLaunchConstants
{

    /**
     * As compile-time constants, these values are copied into each class that references them, so
     * changing one needs those classes recompiled too.
     */
    public static final String CDM_COMPUTER_SYSTEM    = "ComputerSystem";

    public static final String CDM_OPERATING_SYSTEM   = "OperatingSystem";

    public static final String USMI_DM_SYSTEM         = "System";

    public static final String USMI_COLLECTION        = "Collection";

    public static final String USMI_PHYSICAL_FRAME    = "PhysicalFrame";

}
