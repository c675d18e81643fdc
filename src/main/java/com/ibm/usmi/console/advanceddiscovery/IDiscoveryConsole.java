package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines the minimal set of methods necessary define a console APMODULE extension (Or Experience).
 * Each Console registered in the apmodule.xml should identify a impelmentation of this interface.
 * The backingBean identified in this interface could be used to pass the session scope data between portlet
 * and the console.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public interface IDiscoveryConsole {
    /**
     * This name applies normally; the server module name is used instead when running as a server.
     */
    public String getModuleName(); // The apmodule.xml name for this module.
    public String getDisplayName(); // The display name when running as a server.
    public String getServerModuleName(); // The apmodule.xml name for when running as a server.
    public String[ ] getScreenNames(); // The apmodule.xml names for the various screens.
    /**
     * Unlike the screen names, ids are not limited to this module.
     */
    public String[ ] getScreenIds(); // All screen identifiers (may be from mutliple modules).
    public String getBackingBeanName(); // The name of the backing bean.
 }
