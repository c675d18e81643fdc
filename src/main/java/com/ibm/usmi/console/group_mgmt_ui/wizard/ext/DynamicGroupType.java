/*
 * Describes the dynamic group type to the group wizard through IGroupType, using DYNAMIC_TYPE both
 * as the returned type id and as the resource-bundle key for the localized title.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType;

import java.util.List;
import java.util.Locale;

/**
 * The dynamic group type.
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Examplesoft\n\n" + 
        "(C) Copyright Examplesoft 2007, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "Examplesoft.\n\n\n")
public class DynamicGroupType implements IGroupType {
    public static final String DYNAMIC_TYPE = "dynamic_type";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType#getMemberTypes()
     */
    @Override
    public List<String> getMemberTypes() {
        // No member type list is given: this returns null, not an empty list, so callers must
        // check for null.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType#getTitle(java.util.Locale)
     */
    @Override
    public String getTitle(Locale locale) {
        // The same key yields a different title for each locale passed in.
        return GroupMgmtBaseBean.getString(DYNAMIC_TYPE, locale);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType#getType()
     */
    @Override
    public String getType() {
        return DYNAMIC_TYPE;

    }

}
