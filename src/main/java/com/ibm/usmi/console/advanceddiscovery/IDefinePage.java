/*
 * Sets out what a dynamic wizard page must provide: a hidden flag, discovery module attributes, a
 * backing bean name and test data. setData takes an array, yet getData returns a single attributes
 * object.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public interface IDefinePage extends IWizardDynamicPage
{
    public void setHidden(boolean flag); // Hides the Page from the Wizard.
    public void setData(BasicDiscoveryModuleAttributes[] data);
    public BasicDiscoveryModuleAttributes getData();
    public String getBackingBeanName();
    /**
     * Test data is set as two strings and read back as a String array.
     */
    public void setTestData(String job, String text);
    public String[] getTestData();
}
