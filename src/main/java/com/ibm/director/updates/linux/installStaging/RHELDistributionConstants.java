package com.ibm.director.updates.linux.installStaging;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constants for the RHEL Distribution Provider
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems\n\n\n")
public class RHELDistributionConstants {

    /**
     * The anchor for the logger for this framework
     */
    public static final String RHEL_INSTALL_STAGING_LOGGER = "com.ibm.director.updates.linux.installStaging";

    /**
     * The property for the endpoint name
     */
    public static final String NAME_PROPERTY = "Name";

    /**
     * Yum remove command, followed by the update id
     */
    public static final String CLEAN_YUM_COMMAND = "yum -y remove ";

}
