/*
 * Offers a console task that revokes access on managed endpoints that are unlocked or partly
 * locked and that pass a communication and support filter built in the constructor. It can be
 * launched three ways: getDialog builds a server-side confirmation dialog, getLaunchParameters
 * returns JSON fields for a client-side confirmation dialog, and executeFromRest revokes directly
 * with no progress tracking. In the dialog path, DialogListener rechecks that every target still
 * exists, shows a progress message and starts one revoke per endpoint, all sharing one
 * RevokeAccessListener. That listener tallies results and reports up to five failures. Once all
 * results are in, it replaces the progress message with a summary, unless the portlet or console
 * session has closed first.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.IPortletCloseListener;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.utils.IDojoDialogTask;
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * RevokeAccess task.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RevokeAccess extends DefaultDialogTask implements IDojoDialogTask, ITaskFromRest {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    /**
     * Returned by getTaskID, which getDialog also uses to look up the task's help id.
     */
    private static final String REVOKE_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.RevokeAccess";

    /**
     * Button ids that buttonPressed switches on; the values follow the order in which getDialog
     * adds its buttons, OK first and Cancel second.
     */
    private static final int REVOKE_ID = 0;
    private static final int CANCEL_ID = 1;
    /**
     * Caps two things: the number of endpoint names listed in the confirmation text, and the
     * number of per-endpoint failure messages shown.
     */
    private static final int MAX_ERROR_MESSAGES = 5;

    /**
     * Set once in the constructor and handed out unchanged by getTargetSpec.
     */
    private ResourceListCriteria m_criteria;

    /**
     * Default constructor.
     */
    public RevokeAccess() {

        // Filter on access state, communication state and revoke access support
        StringBuffer propertyFilterString = new StringBuffer();
        // Assembled piece by piece, the filter reads (AccessState=='Unlocked' OR
        // AccessState=='PartiallyLocked') AND ((CommunicationState==2 AND
        // IsRevokeAccessSupported==1) OR (IsRevokeAccessSupported==2)); string values are quoted
        // and numbers are not.
        propertyFilterString.append("("); //$NON-NLS-1$

        propertyFilterString.append("AccessState"); //$NON-NLS-1$
        propertyFilterString.append("=='"); //$NON-NLS-1$
        propertyFilterString.append("Unlocked"); //$NON-NLS-1$
        propertyFilterString.append("' OR "); //$NON-NLS-1$
        propertyFilterString.append("AccessState"); //$NON-NLS-1$
        propertyFilterString.append("=='"); //$NON-NLS-1$
        propertyFilterString.append("PartiallyLocked"); //$NON-NLS-1$
        propertyFilterString.append("') AND ("); //$NON-NLS-1$

        propertyFilterString.append("("); //$NON-NLS-1$
        propertyFilterString.append("CommunicationState"); //$NON-NLS-1$
        propertyFilterString.append("=="); //$NON-NLS-1$
        propertyFilterString.append(2);
        propertyFilterString.append(" AND "); //$NON-NLS-1$
        propertyFilterString.append("IsRevokeAccessSupported"); //$NON-NLS-1$
        propertyFilterString.append("=="); //$NON-NLS-1$
        propertyFilterString.append(1);

        propertyFilterString.append(") OR ("); //$NON-NLS-1$

        propertyFilterString.append("IsRevokeAccessSupported"); //$NON-NLS-1$
        propertyFilterString.append("=="); //$NON-NLS-1$
        propertyFilterString.append(2);
        propertyFilterString.append("))"); //$NON-NLS-1$

        // The filter narrows the criteria that select all manageable endpoints, so an endpoint is
        // offered as a target only if it matches both.
        m_criteria = ManageableEndpointCriteria.addAdditionalFilterString(ManageableEndpointCriteria.ALL_MEPS,
                propertyFilterString.toString());
    }

    /**
     * Return the ID of this task.
     */
    @Override
    public String getTaskID() {
        return REVOKE_ACCESS_TASK_ID;
    }

    /**
     * Return the menu category of this task.
     */
    @Override
    public String getCategory() {
        return "SecurityRootMenu"; //$NON-NLS-1$
    }

    /**
     * Return the criteria selecting the endpoints this task applies to.
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        return m_criteria;
    }

    /**
     * Return the String that described this object in the user interface.
     *
     * @param loc Locale to display for.
     */
    public String getTitle(Locale loc) {
        return CommonTasksUIStringFetcher.getString("REVOKE_ACCESS_TASK_TITLE", NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Return the String that describes this object in more detail.
     *
     * @param loc Locale to display for.
     */
    public String getDescription(Locale loc) {
        return CommonTasksUIStringFetcher.getString("REVOKE_ACCESS_TASK_DESCRIPTION", NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Return null as no context chooser description is provided.
     *
     * @param loc Locale to display for.
     */
    public String getContextChooserDescription(Locale loc) {
        return null;
    }

    /**
     * The task is shown in the task map.
     */
    public boolean isTaskMapEntry() {
        return true;
    }

    /**
     * We are multi-targeted.
     */
    public boolean isMultiTargeted() {
        return true;
    }

    /**
     * Return the sort weight of this task in the user interface.
     */
    public int getUISortWeight() {
        return 101;
    }

    /**
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialogTitle(IUserInterfaceActivationContext)
     */
    protected String getDialogTitle(IUserInterfaceActivationContext context) {
        return CommonTasksUIStringFetcher.getString("REVOKE_ACCESS_DIALOG_TITLE", NavLocale.current());

    }

    /**
     * @see com.ibm.usmi.console.utils.DefaultDialogTask#getDialog(IUserInterfaceActivationContext)
     */
    protected UIComponent getDialog(IUserInterfaceActivationContext context) {
        Locale locale = NavLocale.current();
        List<IManageableElement> meList = context.getTargets();
        StringBuffer meNames = new StringBuffer();
        // Lists at most MAX_ERROR_MESSAGES names. With seven targets the text holds the first five
        // names followed by ", ...", while exactly five targets gives five names and no ellipsis.
        int count = 0;
        for (IManageableElement me : meList) {
            if (meNames.length() > 0) {
                meNames.append(", ");
            }
            // Each name is the target's DisplayName property, rendered for the current navigator
            // locale.
            Property nameProp = me.getProperty("DisplayName", locale); //$NON-NLS-1$
            meNames.append(nameProp.getDisplayValue());
            count++;
            if (count == MAX_ERROR_MESSAGES) {
                if (count < meList.size()) {
                    meNames.append(", ...");
                }
                break;
            }
        }

        // The joined names are substituted into the localized instruction text shown in the dialog
        // body.
        String msg = CommonTasksUIStringFetcher.getString("REVOKE_ACCESS_INSTRUCTIONS", locale, meNames.toString());

        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        // The OK button is added first and Cancel second, so their presses arrive as REVOKE_ID and
        // CANCEL_ID.
        buttons.add(new ButtonDescriptor(CommonTasksUIStringFetcher.getString("OK_BUTTON_LABEL", locale)
                , false
                , true
                , true));
        buttons.add(new CancelButtonDescriptor(CommonTasksUIStringFetcher.getString("CANCEL_BUTTON_LABEL", locale)
                , true));
        // The third button carries the help id registered for this task's ID.
        buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId(getTaskID())));
        MessageDialog dialog = new MessageDialog(
                msg,
                buttons,
                new DialogListener(context));
        return dialog.getUIComponent();

    }

    /**
     * @see IDojoDialogTask#getLaunchParameters(UserInterfaceTaskActivation)
     */
    @Override
    public String getLaunchParameters(UserInterfaceTaskActivation uita) {
        Locale locale = NavLocale.current();
        // Uses the same five-name truncation as getDialog, so both launch paths show the same
        // list.
        List<IManageableElement> meList = uita.getTargets();
        StringBuffer meNames = new StringBuffer();
        int count = 0;
        for (IManageableElement me : meList) {
            if (meNames.length() > 0) {
                meNames.append(", ");
            }
            Property nameProp = me.getProperty("DisplayName", locale); //$NON-NLS-1$
            meNames.append(nameProp.getDisplayValue());
            count++;
            if (count == MAX_ERROR_MESSAGES) {
                if (count < meList.size()) {
                    meNames.append(", ...");
                }
                break;
            }
        }

        // Apostrophes are stripped first. Backslashes are then doubled before quotes are escaped,
        // and the order matters: escaping quotes first would have their added backslashes doubled
        // again, turning \" into \\".
        String msg = CommonTasksUIStringFetcher.getString("REVOKE_ACCESS_INSTRUCTIONS", locale, meNames.toString()).replaceAll("'", "");
        // Escape the text so that endpoint names cannot break out of the JSON string
        msg = msg.replace("\\", "\\\\").replace("\"", "\\\"");

        // Produces comma-separated JSON members without enclosing braces, starting with
        // "topic":"DefaultDialogLaunch" and ending with the "dialogTitle" member.
        StringBuilder js = new StringBuilder();
        js.append("\"topic\":\"DefaultDialogLaunch\",");
        js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");
        js.append("\"modulePath\": \"ibm.usmi.tasks\",");
        js.append("\"confirmationText\":\"").append(msg).append("\",");
        js.append("\"dialogTitle\":\"").append(getDialogTitle(uita)).append("\"");

        return js.toString();
    }

    /**
     * @see ITaskFromRest#executeFromRest(IUserInterfaceActivationContext)
     */
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException {
        // Starts one revoke per target with a null listener, so no progress, failure or summary
        // message is posted. A null or empty target list does nothing, and a target that is not an
        // IManageableEndpoint makes the cast throw ClassCastException.
        List<IManageableElement> targets = context.getTargets();

        if (targets != null && targets.size() > 0) {
            for (IManageableElement me : targets) {
                IManageableEndpoint mep = (IManageableEndpoint) me;
                mep.revokeAccess(me.getGUID(), null);
            }
        }
    }

    /**
     * This class acts as the listener for dialogs.
     */
    private class DialogListener implements IMessageDialogListener {
        /**
         * Kept so validateTargets can re-read the targets chosen when the dialog opened.
         */
        private IUserInterfaceActivationContext m_activationContext;
        /**
         * Filled by validateTargets and read by doRevoke, so validation must run before each
         * revoke.
         */
        private List<IManageableElement> m_targets;

        public DialogListener(IUserInterfaceActivationContext activationContext) {
            m_activationContext = activationContext;
        }

        /**
         * Returns true for Cancel, and for Revoke when validation passes. It returns false when
         * validation fails, and for any other id, which otherwise does nothing.
         */
        public boolean buttonPressed(int buttonId) {
            switch (buttonId) {
            case REVOKE_ID: {
                // If any target has vanished, no revoke starts at all, even for targets that still
                // exist, and the dialog stays open.
                if (!validateTargets()) { return false; }

                doRevoke();

                break;
            }

            case CANCEL_ID: {
                DefaultUserInterfaceTask.getGuiService().hideDialog();
                break;
            }
            default:
                break;
            }
            return buttonId == REVOKE_ID || buttonId == CANCEL_ID;
        }

        /**
         * Validate the revoke access targets.
         *
         * @return <code>true</code> if valid
         */
        private boolean validateTargets() {
            boolean valid = true;
            // Rebuilt on every press, so a second press does not pile up targets from the first.
            m_targets = new ArrayList<IManageableElement>();
            for (IManageableElement me : m_activationContext.getTargets()) {
                // First check to see if the specified ManageableEndpoint still exists

                List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(me.getGUID());

                // A target counts as gone when the GUID lookup returns null or an empty list. Each
                // gone target posts its own message, and the loop continues so that all of them
                // are reported.
                if (meList == null || meList.size() == 0) {
                    // MEP no longer exists, so display error and continue

                    valid = false;

                    // Get the name
                    Property prop = me.getProperty("DisplayName", NavLocale.current()); //$NON-NLS-1$
                    // Falls back to an empty name when the element has no DisplayName property.
                    String name = prop != null ? prop.getDisplayValue() : ""; //$NON-NLS-1$

                    String product = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current()); //$NON-NLS-1$
                    String msg = CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG", NavLocale.current(), name, product); //$NON-NLS-1$

                    PortletSession portletSession = (PortletSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
                    ErrorMessageHelper.displayMessage(portletSession, msg);
                } else {
                    // Keeps the freshly looked-up elements rather than the originals, so doRevoke
                    // and the result listener work on current objects.
                    m_targets.addAll(meList);
                }
            }
            return valid;
        }

        /**
         * Display the status message and revoke access to the specified endpoints.
         */
        private void doRevoke() {
            // Hide the dialog
            DefaultUserInterfaceTask.getGuiService().hideDialog();

            Locale locale = NavLocale.current();
            // The progress message goes to the portlet session, which RevokeAccessListener later
            // uses to remove it.
            PortletSession portletSession = (PortletSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
            String msg = null;

            // Nothing is shown or started when no targets remain.
            if (m_targets != null && m_targets.size() > 0) {
                if (m_targets.size() == 1) {
                    Property nameProp = m_targets.get(0).getProperty("DisplayName", locale); //$NON-NLS-1$
                    // actionResultNotification later rebuilds this exact text, with the same key
                    // and arguments, and passes it to removeMessage.
                    msg = CommonTasksUIStringFetcher.getString("REVOKING_ONE_MSG", locale, nameProp.getDisplayValue());
                } else {
                    msg = CommonTasksUIStringFetcher.getString("REVOKING_MULTIPLE_MSG", locale, String.valueOf(m_targets.size()));
                }

                ErrorMessageHelper.displayMessage(portletSession, msg);

                // A single listener is shared by all requests so it can count results against the
                // total. It is created before any request starts, so the total and the session are
                // set before the first result can arrive.
                RevokeAccessListener listener = new RevokeAccessListener(m_targets, locale);

                for (IManageableElement me : m_targets) {
                    IManageableEndpoint mep = (IManageableEndpoint) me;
                    mep.revokeAccess(me.getGUID(), listener);
                }
            }
        }

    }

    /**
     * Collects the results of the revoke access requests and reports them in the portlet.
     */
    private class RevokeAccessListener implements IActionListener, IPortletCloseListener, ISessionListener {
        private Locale m_locale;
        private List<IManageableElement> m_targets;
        private PortletSession m_portletSession;
        private UsmcPortlet m_portlet;
        /**
         * Set by portletClosed; while it is true, no failure or summary message is posted and the
         * close listener is not removed.
         */
        boolean m_portletClosed;
        private ISession m_consoleSession;
        /**
         * Set by cleanUp; it blocks messages the same way m_portletClosed does.
         */
        private boolean m_consoleSessionClosed;
        private int m_okCount;
        private int m_failedCount;
        /**
         * Fixed at construction; the summary runs when m_okCount plus m_failedCount reaches it.
         */
        private int m_totalCount;

        public RevokeAccessListener(List<IManageableElement> targets, Locale locale) {
            m_targets = targets;
            m_locale = locale;

            // Stored now, and each later message is posted to this stored session rather than to
            // one looked up at result time.
            m_portletSession = (PortletSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);

            m_okCount = 0;
            m_failedCount = 0;
            m_totalCount = m_targets.size();

            // Add as a listener to the portlet and the session
            IThreadContext threadContext = ThreadContextService.getCurrent();
            // Close and session listeners are registered only under a console thread context.
            // Otherwise m_portlet and m_consoleSession stay null, and the unregister steps check
            // for that.
            if (threadContext != null && threadContext instanceof ConsoleThreadContext) {
                m_consoleSession = threadContext.getSession();
                m_consoleSession.addSessionListener(this);

                ConsoleThreadContext consoleThreadContext = (ConsoleThreadContext) threadContext;
                m_portlet = (UsmcPortlet) consoleThreadContext.getPortlet();
                m_portlet.addCloseListener(m_portletSession, this);
            }
        }

        /**
         * @see IActionListener#actionResultNotification(Object, int)
         */
        public void actionResultNotification(Object guid, int result) {
            // A result of 0 counts as success; any other value counts as a failure.
            if (result == 0) {
                m_okCount++;
            } else {
                m_failedCount++;
                // Only the first five failures get their own message; later failures are still
                // counted for the summary.
                if (m_failedCount <= MAX_ERROR_MESSAGES && !m_portletClosed && !m_consoleSessionClosed) {
                    // display error message
                    IManageableElement me = getME((String) guid);
                    Property nameProp = me.getProperty("DisplayName", m_locale); //$NON-NLS-1$
                    String msg = CommonTasksUIStringFetcher.getString("REVOKE_ERROR_MSG", m_locale, nameProp.getDisplayValue()); //$NON-NLS-1$
                    ErrorMessageHelper.displayMessage(m_portletSession, msg);
                }
            }

            // Runs once, when the last result arrives. For example, with 3 targets, 2 successes
            // and 1 failure, it fires on the third call, whatever order the results come in.
            if (m_okCount + m_failedCount == m_totalCount && !m_portletClosed && !m_consoleSessionClosed) {
                // Display final message
                String msg = null;
                String name = null;
                // If only one Manageable Endpoint, display more specific message with the name of the ME.
                if (m_totalCount == 1) {
                    // With a single target, the guid of this last result is that target's, so its
                    // name can be shown.
                    IManageableElement me = getME((String) guid);
                    Property nameProp = me.getProperty("DisplayName", m_locale); //$NON-NLS-1$
                    name = nameProp.getDisplayValue();
                    msg = CommonTasksUIStringFetcher.getString("REVOKING_ONE_MSG", m_locale, name); //$NON-NLS-1$
                } else {
                    msg = CommonTasksUIStringFetcher.getString("REVOKING_MULTIPLE_MSG", m_locale, String.valueOf(m_totalCount)); //$NON-NLS-1$
                }
                // Removes the progress message doRevoke posted, using the same key and arguments
                // so the text matches.
                ErrorMessageHelper.removeMessage(m_portletSession, msg);

                // A lone success names the endpoint. Any failure gives an x-of-y count, such as 2
                // of 3, or 0 of 1 for a lone failure. Otherwise the number of successes is shown.
                if (m_totalCount == 1 && m_failedCount == 0) {
                    msg = CommonTasksUIStringFetcher.getString("REVOKE_ONE_MSG", m_locale, name); //$NON-NLS-1$
                } else if (m_failedCount > 0) {
                    msg = CommonTasksUIStringFetcher.getString("REVOKE_X_OF_Y_MSG", m_locale, String.valueOf(m_okCount), String.valueOf(m_totalCount)); //$NON-NLS-1$
                } else {
                    msg = CommonTasksUIStringFetcher.getString("REVOKE_MULTIPLE_MSG", m_locale, String.valueOf(m_okCount)); //$NON-NLS-1$
                }

                ErrorMessageHelper.displayMessage(m_portletSession, msg);

                // Remove as a listener on the portlet and session since done
                if (!m_portletClosed && m_portlet != null) {
                    // Unregistering is skipped once the portlet or session has closed, and when
                    // registration never happened.
                    m_portlet.removeCloseListener(m_portletSession, this);
                }

                if (!m_consoleSessionClosed && m_consoleSession != null) {
                    m_consoleSession.removeSessionListener(this);
                }
            }
        }

        /**
         * @see IActionListener#getResultMessage(Locale)
         */
        public String getResultMessage(Locale locale) {
            // No result text is supplied, because this listener posts its messages to the portlet
            // session itself.
            return null;
        }

        /**
         * @see IPortletCloseListener#portletClosed
         */
        public void portletClosed() {
            // After this call, later results are still counted, but nothing more is posted.
            m_portletClosed = true;
        }

        /**
         * @see ISessionListener#cleanUp()
         */
        public void cleanUp() {
            // Called when the console session ends; it has the same effect on messages as a
            // portlet close.
            m_consoleSessionClosed = true;
        }

        /**
         * @param guid Guid of ME to find.
         * @return IManageableElement with the specified guid.
         */
        private IManageableElement getME(String guid) {
            // Linear search of the targets by GUID; returns null when none matches.
            for (IManageableElement me : m_targets) {
                if (guid.equals(me.getGUID())) {
                    return me;
                }
            }
            return null;
        }
    }
}
