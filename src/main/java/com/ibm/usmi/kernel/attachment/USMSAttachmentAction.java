package com.ibm.usmi.kernel.attachment;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.attachment.IAttachmentAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Action that can be applied (the UI displays this action for the user to pick) to an instance
 * of an attachment belonging to the same attachment definition
 */
@Copyright(
        "\n\nLicensed Materials - Property of Acme\n\n"
                + "(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Acme Corp.\n\n\n")
public class USMSAttachmentAction implements IAttachmentAction {

    /**
     * Package-private, so classes in this package can read and set these fields without going
     * through the constructors.
     */
    String name;
    String label;
    String command;
    String dialogMsg;
    int sortingWeight;
    boolean isDefaultAction;
    int actionType;
    List<Property> properties = new ArrayList<Property>();

    /**
     * Construct an USMSAttachmentAction, that specifies actions that can be applied, before being
     * able to launch them. For example a view action would be identified here, with boolean
     * isDefaultAction.
     * 
     * @param name name of the action to identify this action for the launching handler
     * @param label label of the action, visible to the user in the UI
     * @param command command sent to the handler when the attachment action is launched
     * @param sortingWeight this specifies sorting order in the GUI
     * @param isDefaultAction specifies if this is the default action
     */
    public USMSAttachmentAction(String name, String label, String command, int sortingWeight,
            boolean isDefaultAction) {
        // This constructor leaves dialogMsg null and actionType 0, so getDialogMessage returns
        // null and getActionType returns 0 for actions built here.
        this.name = name;
        this.label = label;
        this.command = command;
        this.sortingWeight = sortingWeight;
        this.isDefaultAction = isDefaultAction;
    }

    /**
     * Construct an USMSAttachmentAction, that specifies actions that can be applied, before being
     * able to launch them. For example a view action would be identified here, with boolean
     * isDefaultAction.
     * 
     * @param name name of the action to identify this action for the launching handler
     * @param label label of the action, visible to the user in the UI
     * @param command command sent to the handler when the attachment action is launched
     * @param diaMsg the dialog message shown to the UI, when the attachment is launched.
     * @param sortingWeight this specifies sorting order in the GUI
     * @param actionType the type of the action
     * @param isDefaultAction specifies if this is the default action
     */
    public USMSAttachmentAction(String name, String label, String command, String diaMsg,
            int sortingWeight, int actionType, boolean isDefaultAction) {
        this.name = name;
        this.label = label;
        this.command = command;
        this.dialogMsg = diaMsg;
        this.sortingWeight = sortingWeight;
        this.actionType = actionType;
        this.isDefaultAction = isDefaultAction;
    }

    // getters are self-defining
    public String getName() {
        return name;
    }

    public String getActionLabel() {
        return label;
    }

    public String getActionCommand() {
        return command;
    }

    public int getSortingWeight() {
        return sortingWeight;
    }

    public boolean isDefaultAction() {
        return isDefaultAction;
    }

    /**
     * Every instance reports the same ID, 1, whatever its name or command, so this ID cannot tell
     * two actions apart.
     */
    public long getActionID() {
        return 1;
    }

    public int getActionType() {
        return actionType;
    }

    public String getDialogMessage() {
        return dialogMsg;
    }

    /**
     * Returns the list this action holds, not a copy. It starts empty and is null only if
     * setDialogProperties was given null.
     */
    public List<Property> getDialogProperties() {
        return properties;
    }

    @Override
    public void setDialogProperties(List<Property> propList) {
        // The caller's list is kept by reference, so the caller and this action share it
        // afterwards.
        this.properties = propList;

    }
}
