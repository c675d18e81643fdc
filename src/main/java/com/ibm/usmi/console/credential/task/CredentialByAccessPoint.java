package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;

import java.util.Locale;

/**
 * Tasks which launch credential wizards when we do credential by access point should subclass this class.
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public class CredentialByAccessPoint extends DefaultISCPageTask {
    /**
     * Every method in this class returns null, so a subclass has to override each one whose value
     * it needs.
     */
    public String getContextChooserDescription(Locale arg0) {
        // TODO Stubbed method
        return null;
    }
    public String getDescription(Locale arg0) {
        // TODO Stubbed method
        return null;
    }
    public ResourceListCriteria getTargetSpec() {
        // TODO Stubbed method
        return null;
    }
    @Override
    public String getTitle(Locale arg0) {
        // TODO Stubbed method
        return null;
    }
}
