package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * Provides the property values entered in the group wizard.
 */
@Copyright(
           "\n\nLicensed Materials - Property of Example Corp\n\n" +
           "(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Corp.\n\n\n")
public interface IGroupWizardTask {
    /**
     * Returns the list of Property objects representing the input given by user.
     *
     * @return
     *    A list of Property objects.
     */
    public List<Property> getPropsList();

}
