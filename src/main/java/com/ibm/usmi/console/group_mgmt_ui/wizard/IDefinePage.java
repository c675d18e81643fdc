/*
 * Extends the wizard dynamic page with setters for the group type, the member type and a hidden
 * flag, so that define pages can be configured before they are shown.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IDefinePage extends IWizardDynamicPage
{
    public void setGroupType(String groupType);

    public void setMemberType(String memberType);

    public void setHidden(boolean isHidden);
}
