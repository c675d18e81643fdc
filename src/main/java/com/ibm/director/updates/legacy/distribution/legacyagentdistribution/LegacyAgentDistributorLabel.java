package com.ibm.director.updates.legacy.distribution.legacyagentdistribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.Locale;

/**
 * 
 * The implementation of ILabelProvider interface
 * 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LegacyAgentDistributorLabel implements ILabelProvider {
    
    static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    // **************************************************
    // Constructor(s)
    // **************************************************
    public LegacyAgentDistributorLabel() {
        /* Do Nothing */
    }
    
    /**
     * This method will get a label which describes the distribution provider
     * 
     * @param locale Locale
     * 
     * @return String
     */
    public String getLabel(Locale locale) {
        
       // Gets the localized label of this extension from the resource bundle
       String label = UpdateStringFetcher.getString(this.getClass().getClassLoader(), "LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL", LegacyAgentDistributorConstants.BUNDLE_BASE_NAME, locale, null);
       
       // The label is read from key LEGACY_AGENT_DISTRIBUTION_EXTENSION_LABEL in the
       // BUNDLE_BASE_NAME bundle through this class's loader, so that bundle must be visible to
       // that loader.
       return label;
    }
}
