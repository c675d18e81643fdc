/*
 * Provides the Brazilian Portuguese variant of the task bundle, which ResourceBundle lookup
 * selects through the _pt_BR suffix, carrying both language and country.
 */
package com.ibm.usmi.kernel.externallaunch.resources;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + 
		   "(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\n" + 
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		   "Sample Vendor.\n\n\n")
public class ExternalLaunchResourceBundle_pt_BR extends ExternalLaunchResourceBundle {
	
	public static final String CLASS_NAME = "com.ibm.usmi.console.demo.TaskTitleResourceBundle_pt_BR"; //$NON-NLS-1$

	@Override
	public Object[][] getContents() {
	    // The locale sets both language and country, so each task's display info is asked for
	    // Brazilian texts rather than generic Portuguese ones.
	    return getTaskDisplayInfo(new Locale( 
                "pt", "BR" )); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
