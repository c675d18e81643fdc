/*
 * Returns the display label for RHEL acquisition by looking up a fixed key in the Linux resource
 * strings through Utils.
 */
package com.ibm.director.updates.linux.acquisition;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2007, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public final class RHELLabelProvider implements ILabelProvider 
{
	@Override
	public String getLabel(Locale locale)
	{
		// The key never changes; only the locale decides which text comes back.
		return Utils.getLinuxResourcesString(locale, "LABEL_RHEL_Acquisition");
	}
}
