/*
 * Supplies the localized display name for the top-level entry: getLabel passes the caller's locale
 * and the key LABEL_MAIN to Utils.getLinuxResourcesString and returns that lookup's result,
 * keeping no state between calls.
 */
package com.ibm.director.updates.linuxtreenode;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LabelProvider implements ILabelProvider
{
	// ================================================================================
	// ILabelProvider Methods
	// ================================================================================

    public LabelProvider()
    {
    }

    /** {@inheritDoc} */
    @Override
	public String getLabel(Locale locale)
    {
		// The key is fixed, so only the locale changes the returned text.
		return Utils.getLinuxResourcesString(locale,"LABEL_MAIN");
    }
}
