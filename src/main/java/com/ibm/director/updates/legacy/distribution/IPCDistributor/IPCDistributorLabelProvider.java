package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Label provider for IPC extension
 **/

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class IPCDistributorLabelProvider implements ILabelProvider
{
    /**
     * Same logger name as the distributor implementation and resolver, so they share one Logger
     * and its level.
     */
    static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.distribution.IPCDistributor");

    /**
     * Get the label for this extension.
     * 
     * @param locale
     *           The locale for which the label is to be returned.
     * @return The label text that uniquely identifies this extension.
     */
    @Override
    public String getLabel(Locale locale)
    {
        final String METHOD = "getLabel";
        if (Log.isLoggable(Level.FINE))
        {
            Log.logp(Level.FINE, getClass().getName(), METHOD, "Retrieving label "
                                                               + "IPC_DISTRIBUTION_EXTENSION_LABEL");
        }

        // The key is resolved in the named resource bundle through this class's own class loader,
        // so that bundle must be visible to this loader.
        return UpdateStringFetcher.getString(getClass().getClassLoader(),
                                             "IPC_DISTRIBUTION_EXTENSION_LABEL",
                                             "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources", locale, null);
    }

}
