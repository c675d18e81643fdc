package com.ibm.usmi.console.group_mgmt_ui.wizard;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/**
 * Describes one kind of group the wizard can create. The value from getType() is what tells group
 * types apart, so two implementations must never return the same one.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IGroupType
{
    /**
     * @return String representing the type of group this is.  This must be unique.
     */
    public String getType();

    /**
     * @param locale The locale for use in the UI.
     * 
     * @return String representing the localized title of this group type.
     */
    public String getTitle(Locale locale);

    /**
     * @return A list of String values representing the types of members this
     *         group can contain. These should match the records of IResource
     *         registered.
     */
    public List<String> getMemberTypes();
}
