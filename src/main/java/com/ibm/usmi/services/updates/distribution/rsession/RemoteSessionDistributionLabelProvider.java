/*
 * Supplies the locale-specific display label for the remote-session distribution provider by
 * looking up the ID_LABEL_REMOTE_SESSION_PROVIDER key in the named resource bundle.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

/**
 * This class provides the label for the remote session distribution provider.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteSessionDistributionLabelProvider implements ILabelProvider
{
    
    public String getLabel( Locale locale )
    {
        // The bundle is loaded through this class's own class loader, and the last argument is a
        // fallback message text.
        String labelValue = UpdateStringFetcher.getString(
                getClass().getClassLoader(),
                "ID_LABEL_REMOTE_SESSION_PROVIDER", 
                "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources",
                locale, "Message in resource bundle not found!" );
        return labelValue;
    }
   
}
