/*
 * Supplies a localized branding label by looking up one fixed key in the acquisition resource
 * bundle.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorBranding implements ILabelProvider 
{
    @Override
	public String getLabel(Locale locale) 
    {
        // Unlike the provider label, this passes the locale through unchecked, with no null
        // fallback, no message arguments and no fallback text.
        return UpdateStringFetcher.getString(DirectorAcquisitionResources.class.getClassLoader(), 
                                             "LABEL_DIRECTOR_BRANDING", 
                                             DirectorAcquisitionResources.class.getName(),locale);
    }
}
