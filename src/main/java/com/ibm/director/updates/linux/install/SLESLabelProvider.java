package com.ibm.director.updates.linux.install;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

/**
 * SLESLabelProvider supplies the label string for the SLES install update type
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public final class SLESLabelProvider implements ILabelProvider
{

    /**
     * Constructor.
     */
    public SLESLabelProvider()
    {
    }

    /**
     * Gets a String representing the SLES install update type.
     * @return String representing the type of update 
     */
    public String getLabel( Locale locale ) 
    {
    	// The label comes from the Linux resources under the key LABEL_SLES_Install, resolved for
    	// the caller's locale.
    	return Utils.getLinuxResourcesString(locale, "LABEL_SLES_Install");
    }

}
