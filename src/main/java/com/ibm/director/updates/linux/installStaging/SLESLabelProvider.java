/*
 * Supplies the display label for the SLES distribution, reading the localized string for a single
 * fixed key from the Linux resources.
 */
package com.ibm.director.updates.linux.installStaging;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

/**
 * LabelProvider for SLES distribution
 *
 */
@Copyright("\n" +
            "\nLicensed Materials - Property of Example Corp." +
            "\n" +
            "\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved." +
            "\n" +
            "\nUS Government Users Restricted Rights - Use, duplication or" +
            "\ndisclosure restricted by GSA ADP Schedule Contract with" +
            "\nExample Corp." +
            "\n" +
            "\n")
public class SLESLabelProvider implements ILabelProvider 
{

    /**
     * A public no-argument constructor; there are no fields to set up.
     */
    public SLESLabelProvider()
    {
        super();
    }

	/**
	 * Only the locale varies between calls, since the key LABEL_SLES_Distribution is fixed.
	 */
	public String getLabel(Locale locale)
    {
        return Utils.getLinuxResourcesString(locale,
                "LABEL_SLES_Distribution");
    }
}
