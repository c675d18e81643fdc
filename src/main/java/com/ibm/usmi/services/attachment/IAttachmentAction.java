/*
 * Describes one action that an attachment offers for a managed object: its ID, label, sort weight,
 * default flag, command, type code, dialog message and dialog properties. The dialog properties
 * are the only part with a setter.
 */
package com.ibm.usmi.services.attachment;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IAttachmentAction {
    /**
     * These are the type codes that getActionType returns, numbered 0 to 6. The interface itself
     * does not check that an implementation returns one of them.
     */
    public final static int ACTION_TYPE_SIMPLE = 0;
    public final static int ACTION_TYPE_DIALOG = 1;
    public final static int ACTION_TYPE_MSG_DIALOG = 2;
    public final static int ACTION_TYPE_PORTLET = 3;
    public final static int ACTION_TYPE_NONINTERACTIVE = 4;
    public final static int ACTION_TYPE_NATIVELAUNCH = 5;
    public final static int ACTION_TYPE_URL = 6;

    public long getActionID();

    public int getSortingWeight();

    public String getActionLabel();

    public boolean isDefaultAction();

    public String getActionCommand();

    public int getActionType();

    public String getDialogMessage();

    public List<Property> getDialogProperties();

    public void setDialogProperties(List<Property> properties);

}
