package com.ibm.usmi.console.banner.area.scoreboard;

/**
 * Constants class for DPSM constants.
 */
public class DPSMConstants {

    public static final String COPYRIGHT = "\n\n" // $NON-NLS-0$
            + "Licensed Materials - Property of Acme Software" // $NON-NLS-0$
            + "\n\n" // $NON-NLS-0$
            + "(C) Copyright Acme Software 2000, 2010" // $NON-NLS-0$
            + " All Rights Reserved.\n\n" // $NON-NLS-0$
            + "US Government Users Restricted Rights - Use, duplication or\n" // $NON-NLS-0$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" // $NON-NLS-0$
            + "Acme Software\n\n\n"; //$NON-NLS-1$

    /**
     * Unlike the other constants this field is not final and can be reassigned at run time. The
     * status set names below match the strings returned by DPSMHelperMethods.getSeverityString, so
     * a change to one must be made in the other as well.
     */
    public static String COMPONENT = "DPSMSTATUS"; //$NON-NLS-1$

    /**
     * DPSM status category
     */
    public static final String DPSM_STATUS_CATEGORY = "DPSMStatusCategory"; //$NON-NLS-1$
    /**
     * A sorting weight
     */
    public static final int SORT_WEIGHT = 0;
    /**
     * The maximum time to wait for a task to complete
     */
    public static final int MAX_WAIT_TIME = 1200;
    /**
     * The standard event router service
     */
    public static final int EVENT_ROUTER = 2;
    /**
     * The manageable element service
     */
    public static final int MANAGEABLE_ELEMENT_SERVICE = 3;
    /**
     * The status service
     */
    public static final int ISTATSUS_SERVICE = 6;
    /**
     * The persistence service
     */
    public static final int PERSIST_SERVICE = 10;
    /**
     * Critical status set
     */
    public static final String CRITICAL_STATUS_SET = "critical"; //$NON-NLS-1$
    /**
     * Fatal status set
     */
    public static final String FATAL_STATUS_SET = "fatal"; //$NON-NLS-1$
    /**
     * Unknown status set
     */
    public static final String UNKNOWN_STATUS_SET = "unknown"; //$NON-NLS-1$
    /**
     * Warning status set
     */
    public static final String WARNING_STATUS_SET = "warning"; //$NON-NLS-1$

}
