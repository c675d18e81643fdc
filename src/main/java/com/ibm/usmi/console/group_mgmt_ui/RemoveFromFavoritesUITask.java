package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 * UI Task that removes the selected group list element(s) from the favorites list.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2008, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class RemoveFromFavoritesUITask extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest {

    /** The ID of this task. */
    public static final String ID =
          "com.ibm.usmi.console.group_mgmt_ui.removeFromFavorites";

    /** The unique id for the remove button. */
    private static final int REMOVE_ID = 0;

    /** The unique id for the cancel button. */
    private static final int CANCEL_ID = 1;

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getCategory()
     */
    @Override
    public String getCategory() {
        // Every user with the general permission category can run this task; it is not tied to a
        // specific group-management permission.
        return "GeneralPermission";
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getTargetSpec()
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getTitle(java.util.Locale)
     */
    public String getTitle(Locale locale) {
        return GroupMgmtStringFetcher.getString("removeFromFavoritesTaskTitle",
                locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getDescription(java.util.Locale)
     */
    public String getDescription(Locale locale) {
        return GroupMgmtStringFetcher.getString("removeFromFavoritesTaskDescription",
                locale);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale locale) {
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#isTargeted()
     */
    public int isTargeted() {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#isMultiTargeted()
     */
    public boolean isMultiTargeted() {
        return true;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialogTitle(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        return GroupMgmtStringFetcher.getString("removeFromFavoritesDialogTitle",
                NavLocale.current());
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialog(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        Locale locale = NavLocale.current();


        // get the list of members that are getting removed
        List<IManageableElement> meList = context.getTargets();


        // create a list of member names that are getting removed
        // (to display in the confirmation message).
        StringBuffer buffer = new StringBuffer();
        // The confirmation lists at most five display names. For seven targets A to G the text
        // becomes "A, B, C, D, E, ...". Exactly five targets get no trailing ", ...".
        int count = 0;
        for (IManageableElement me : meList) {
            if (buffer.length() > 0) {
                buffer.append(", ");
            }
            Property nameProp = me.getProperty("DisplayName", locale);
            buffer.append(nameProp.getDisplayValue());

            // only allow 5 names to be displayed in the list of objects that are getting removed
            count++;
            if (count == 5) {
                if (count < meList.size()) {
                    buffer.append(", ...");
                }
                break;
            }
        }


        // get the confirmation message
        String msg = GroupMgmtStringFetcher.getString("removeFromFavoritesVerifyMsg",
                locale, buffer.toString());

        // create list of buttons
        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();

        // add Remove and Cancel button
        buttons.add(new ButtonDescriptor(
                        GroupMgmtStringFetcher.getString("ok", locale),
                        false, true, false));
        buttons.add(new CancelButtonDescriptor(
                        GroupMgmtStringFetcher.getString("cancel", locale),
                        true, true));

        // This help button gets an id other than REMOVE_ID and CANCEL_ID, so the listener ignores
        // it and returns false.
        buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId(getTaskID())));

        // The listener keeps the activation context, so the targets removed on confirm are the
        // same ones named in the message.
        MessageDialog dialog = new MessageDialog(msg,
                                buttons,
                                new RemoveFromFavoritesListener(context));

        return dialog.getUIComponent();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#isTaskMapEntry()
     */
    public boolean isTaskMapEntry() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getTaskID()
     */
    @Override
    public String getTaskID() {
        return ID;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.utils.IDojoDialogTask#getLaunchParameters(com.ibm.usmi.kernel.task.UserInterfaceTaskActivation)
     */
    public String getLaunchParameters(UserInterfaceTaskActivation uita) {

        // This builds the dialog launch parameters as comma-separated JSON members with no
        // enclosing braces. Apostrophes are stripped from the message first.
        Locale locale = NavLocale.current();


        // get the list of members that are getting removed
        List<IManageableElement> meList = uita.getTargets();


        // create a list of member names that are getting removed
        // (to display in the confirmation message).
        StringBuilder buffer = new StringBuilder();
        int count = 0;
        for (IManageableElement me : meList) {
            if (buffer.length() > 0) {
                buffer.append(", ");
            }
            Property nameProp = me.getProperty("DisplayName", locale);
            buffer.append(nameProp.getDisplayValue());

            // only allow 5 names to be displayed in the list of objects that are getting removed
            count++;
            if (count == 5) {
                if (count < meList.size()) {
                    buffer.append(", ...");
                }
                break;
            }
        }


        // get the confirmation message
        String msg = GroupMgmtStringFetcher.getString("removeFromFavoritesVerifyMsg",
                locale, buffer.toString()).replaceAll("'", "");
        // escape backslashes and double quotes so member names cannot break the JSON string
        msg = msg.replace("\\", "\\\\").replace("\"", "\\\"");

        // Backslashes in msg were doubled before quotes were escaped. Doing it the other way round
        // would double the backslash added for each quote: a"b must become a\"b, not a\\"b.
        StringBuilder js = new StringBuilder();
        js.append("\"topic\":\"DefaultDialogLaunch\",");
        js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");
        js.append("\"modulePath\": \"ibm.usmi.tasks\",");
        js.append("\"confirmationText\":\"");
        js.append(msg);
        js.append("\",");


        js.append("\"dialogTitle\":\"");
        js.append(getDialogTitle(uita));
        js.append("\"");
        return js.toString();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.ITaskFromRest#executeFromRest(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    public void executeFromRest(IUserInterfaceActivationContext context)
        throws MessageException {
        // This runs without the confirmation dialog. If the context is not a group, or there are
        // no targets, it returns without removing anything and without error.
        IManageableElement targetContext = context.getTargetContext();
        List<IManageableElement> targets = context.getTargets();
        if (targetContext != null && targetContext instanceof IGroup
                && targets != null && !targets.isEmpty()) {
            IGroup group = (IGroup)targetContext;
            List<Long> oids = new ArrayList<Long>();
            for (IManageableElement target : targets) {
                oids.add(target.getObjectID());
            }
            boolean rc = group.removeMembers(oids);
            // A false result from removeMembers is reported to the REST caller as a
            // MessageException. Success produces no message.
            if (!rc) {
                String msg = GroupMgmtStringFetcher.getString("removeFromFavoritesFailure",
                        NavLocale.current());
                TranslatedMessage message =
                    new LocalizedMessage("ATKGRP030E", 5, msg);
                MessageException exception = new MessageException((Message)message);
                throw exception;
            }
        }

    }

    /**
     * Listener to respond to events in the Remove From Favorites dialog.
     */
    private class RemoveFromFavoritesListener implements IMessageDialogListener {

        /** Activation context */
        private final IUserInterfaceActivationContext m_activationContext;

        /**
         * Creates a new listener.
         *
         * @param activationContext
         *    The UI Activation Context
         */
        public RemoveFromFavoritesListener(IUserInterfaceActivationContext activationContext) {
            super();
            m_activationContext = activationContext;
        }

        /* (non-Javadoc)
         * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
         */
        public boolean buttonPressed(int buttonId) {
            // Returns true only for the remove and cancel buttons; any other id is left unhandled.
            switch (buttonId) {
                case REMOVE_ID:
                    doRemove();
                    break;
                case CANCEL_ID:
                    doClose();
                    break;
                default:
                    break;
            }

            return ((buttonId == REMOVE_ID) || (buttonId == CANCEL_ID));
        }

        /**
         * Removes the selected item(s) from the Favorites list.
         */
        private void doRemove() {
            // The dialog is hidden before the removal, so it closes whether or not removeMembers
            // succeeds. The outcome is reported only through displayMessage.
            DefaultUserInterfaceTask.getGuiService().hideDialog();

            IManageableElement targetContext = m_activationContext.getTargetContext();
            // If the target context is not a group, nothing is removed and no message is shown.
            if (targetContext != null && targetContext instanceof IGroup) {
                IGroup group = (IGroup)targetContext;
                List<Long> oids = new ArrayList<Long>();
                for (IManageableElement me : m_activationContext.getTargets()) {
                    oids.add(me.getObjectID());
                }
                boolean rc = group.removeMembers(oids);
                String key = rc ? "removeFromFavoritesSuccess" : "removeFromFavoritesFailure";
                GroupMgmtBaseBean.displayMessage(key);
            }
        }

        /**
         * Closes the dialog.
         */
        private void doClose() {
            DefaultUserInterfaceTask.getGuiService().hideDialog();
        }
    }
}
