/*
 * Holds string constants for the acquisition package: PLUGIN_NAME and LOGGER_NAME share the
 * package name as their value, and two more hold a criteria id and a version override key.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorAcquisitionConstants
{

	public static final String PLUGIN_NAME = "com.ibm.director.updates.director.acquisition";

	public static final String LOGGER_NAME = "com.ibm.director.updates.director.acquisition";
	
    public static final String DIRECTOR_CRITERIA_VERSION_ID    = "directorVersionCriteria";
    
    /**
     * The value of this constant is the same text as its own name.
     */
    public static final String PRODUCT_VERSION_OVERRIDE             = "PRODUCT_VERSION_OVERRIDE";

}
