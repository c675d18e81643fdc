/*
 * Builds the localized display label for the acquisition provider by inserting the full product
 * name into a resource-bundle message. When no locale is given, the server default locale is used
 * for both the product name lookup and the message lookup.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DirectorAcquisitionProviderLabel implements ILabelProvider
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    @Override
	public String getLabel(Locale locale)
    {
    	// Argument checks
    	Locale l_locale = locale;
    		// A null locale falls back to the server default, so the product name and the label
    		// are always fetched in a concrete locale.
    		if (l_locale == null)
    	    l_locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
    	
       // The product name is fetched in the same locale as the label, so the text inserted into
       // the message matches the language of the message itself.
       String l_ProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", l_locale); 
       // The product name is passed as the only message argument, and the last string is passed as
       // the fallback message text.
       return UpdateStringFetcher.getString(DirectorAcquisitionResources.class.getClassLoader(), 
                                    "LABEL_DIRECTOR_ACQUISITION_PROVIDER", 
                                    DirectorAcquisitionResources.class.getName(), l_locale, 
                                    new Object[]{l_ProductName}, 
                                    "Message in resource bundle not found!");
        
    }
}
