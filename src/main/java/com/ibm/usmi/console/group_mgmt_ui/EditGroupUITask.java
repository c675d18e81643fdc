/*
 * Defines the console task that opens the edit-group wizard page for an existing group. Its target
 * query admits only objects of type "Group" whose Hidden, ReadOnly and Temporary properties equal
 * 'false'. Like CreateGroupUITask, each execute call stores the caller's portlet session in the
 * console session and records the key as the single property returned by getPropsList, then
 * delegates to the superclass. Unlike the create task, it reports that it is not a task map entry.
 */
package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * UI task for the edit group wizard.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2008, 2011 All Rights"
        + " Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class EditGroupUITask extends DefaultISCPageTask implements IGroupWizardTask {

    /**
     * Holds the same string as GroupMgmtConstants.EDIT_GROUP_TASK_ID.
     */
    public static final String ID = "com.ibm.usmi.console.group_mgmt_ui.editGroup";

    private List<Property> propsList = null;

    private ResourceListCriteria m_criteria = null;

    private static final String CLASS = EditGroupUITask.class.getName();
    private static final String PKG = EditGroupUITask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public String getTaskID() {
        return ID;
    }

    public String getCategory() {
        return "GeneralPermission";
    }

    public boolean isTaskMapEntry() {
        // Returns false, where CreateGroupUITask returns true.
        return false;
    }

    protected String getpageUID(IUserInterfaceActivationContext context) {
        return GroupMgmtConstants.EDIT_WIZARD_PAGE_ID;
    }

    /**
     * Only groups that are not hidden, read-only or temporary can be edited.
     */
    @Override
    public ResourceListCriteria getTargetSpec() {
        // The criteria are built on the first call and reused afterwards.
        if (m_criteria == null) {
            // Uses plain =='false' tests without the is-null alternatives found in
            // CreateGroupUITask's query.
            String queryString = "(Hidden=='false') and (ReadOnly=='false') and (Temporary=='false')";
            // The first argument "Group" is where this task differs from the create task, which
            // passes null.
            m_criteria = new ResourceListCriteria("Group", null, queryString);
        }
        return m_criteria;
    }

    /**
     * Places the launching portlet session into the console session and records its key
     * as a property before launching the page.
     */
    @Override
    public void execute(IUserInterfaceActivationContext context) {
        final String METHOD = "execute";
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
        // For a portlet session ID of "abc" the key becomes "launchingPortletSessionID_abc".
        final String sessionKey = "launchingPortletSessionID_" + pSession.getId();

        // Replaced on every launch; getPropsList returns null before the first one.
        propsList = new ArrayList<Property>();

        // A failure to reach the console session is logged, and the property is still recorded.
        try {
            ISession cSession = ConsoleSession.getSession(request);
            cSession.setAttribute(sessionKey, pSession);
        } catch (MessageException me) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.FINE, CLASS, METHOD, "MessageException trying to get current session", me);
            }
        }

        Property sessionProp = null;
        try {
            // The value matches the console-session attribute key set above.
            sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
            propsList.add(sessionProp);
        } catch (ResourceCollectionException rce) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, CLASS, METHOD, "ResourceCollectionException trying to get launching portlet "
                        + "session ID", rce);
            }
        }

        // Reached even if either preparation step failed.
        super.execute(context);
    }

    @Override
    public List<Property> getPropsList() {
        return propsList;
    }

    @Override
    public String getTitle(Locale locale) {
        // The locale argument is ignored; the text follows NavLocale.current() via
        // GroupMgmtBaseBean.getString.
        return GroupMgmtBaseBean.getString("editGroupTaskTitle");
    }

    public String getDescription(Locale locale) {
        return GroupMgmtBaseBean.getString("editGroupTaskDescription");

    }

    public String getContextChooserDescription(Locale locale) {
        return null;

    }
}
