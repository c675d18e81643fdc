/*
 * Defines the console task that opens the create-group wizard page. It supplies the task ID, the
 * page ID, the permission category, the UI context strings and a target query that it builds once
 * and caches. Each execute call stores the caller's portlet session in the console session, under
 * a key derived from the portlet session ID. It records that key as the one property that
 * getPropsList returns, and only then hands off to the superclass's execute.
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
 * UI task for the create group wizard.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n" + "(C) Copyright Acme Systems 2008, 2011 All Rights"
        + " Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CreateGroupUITask extends DefaultISCPageTask implements IGroupWizardTask {

    /**
     * Holds the same string as GroupMgmtConstants.CREATE_GROUP_TASK_ID, so a change to one must be
     * copied to the other.
     */
    public static final String ID = "com.ibm.usmi.console.group_mgmt_ui.createGroup";

    /**
     * getUIContext returns this array itself, not a copy; the first entry's UIWEIGHT:75 sits next
     * to the 74 that getUIWeight returns.
     */
    private final String[] context = { "GROUP:ROOT UIWEIGHT:75", "GROUP:*", "LIST:*", "RELATIONSHIP:*:*:*" };

    /**
     * Stays null until the first execute call, so getPropsList returns null before any launch;
     * each execute then replaces it with a new list.
     */
    private List<Property> propsList = null;

    /**
     * Built lazily by getTargetSpec and then reused for the life of this task instance.
     */
    private ResourceListCriteria m_criteria;

    private static final String CLASS = CreateGroupUITask.class.getName();
    private static final String PKG = CreateGroupUITask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public String getTaskID() {
        return ID;
    }

    protected String getpageUID(IUserInterfaceActivationContext context) {
        return GroupMgmtConstants.CREATE_WIZARD_PAGE_ID;
    }

    public String getCategory() {
        return "GeneralPermission";
    }

    public boolean isTaskMapEntry() {
        return true;
    }

    public int isTargeted() {
        return 3;
    }

    public boolean isMultiTargeted() {
        return true;
    }

    /* 
     * Skip hidden and temporary entries as well as internal object types
     * (task definitions, permissions, users, user groups and access roles).
     */
    public ResourceListCriteria getTargetSpec() {
        // The query is built only on the first call; every later call returns the same criteria
        // object.
        if (m_criteria == null) {
            // The finished query reads "(Hidden is-null || Hidden=='false') and (Temporary is-null
            // || Temporary=='false') and (ObjectType!='TaskDefinition') and ..." through
            // InstanceAccessRole, so an entry with no Hidden or Temporary property still
            // qualifies.
            StringBuffer queryStringBuffer = new StringBuffer();
            queryStringBuffer.append('(');
            queryStringBuffer.append("Hidden");
            queryStringBuffer.append(" is-null || ");
            queryStringBuffer.append("Hidden");
            queryStringBuffer.append("=='false') and (");
            queryStringBuffer.append("Temporary");
            queryStringBuffer.append(" is-null || ");
            queryStringBuffer.append("Temporary");
            queryStringBuffer.append("=='false') and (");
            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("TaskDefinition");
            queryStringBuffer.append("') and (");
            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("InstancePermission");
            queryStringBuffer.append("') and (");
            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("User");
            queryStringBuffer.append("') and (");
            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("UserGroup");
            queryStringBuffer.append("') and (");
            queryStringBuffer.append("ObjectType");
            queryStringBuffer.append("!='");
            queryStringBuffer.append("InstanceAccessRole");
            queryStringBuffer.append("')");

            // Passes null for the first two arguments, whereas EditGroupUITask passes "Group" as
            // the first, so this filter rests on the query string alone.
            m_criteria = new ResourceListCriteria(null, null, queryStringBuffer.toString());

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
        // Reads the request from the console thread context, so execute must run on a thread that
        // carries a current portlet request.
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
        // For a portlet session ID of "abc" the key becomes "launchingPortletSessionID_abc".
        final String sessionKey = "launchingPortletSessionID_" + pSession.getId();

        // A fresh list on each launch keeps the property from an earlier launch out of this one.
        propsList = new ArrayList<Property>();

        // If the console session cannot be obtained, the exception is logged and the steps below
        // still run.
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
            // The property name is the bare prefix and its value is the full key used for the
            // console-session attribute above.
            sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
            propsList.add(sessionProp);
        } catch (ResourceCollectionException rce) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.FINE, CLASS, METHOD, "ResourceCollectionException trying to get launching portlet "
                        + "session ID", rce);
            }
        }

        // Runs after both preparation steps, whether or not either of them failed.
        super.execute(context);
    }

    @Override
    public List<Property> getPropsList() {
        return propsList;
    }

    public String[] getUIContext() {

        return context;

    }

    public int getUIWeight() {
        return 74; // one less than this task's UI weight
    }

    @Override
    public String getTitle(Locale locale) {

        // The locale argument is not consulted; GroupMgmtBaseBean.getString resolves the text with
        // NavLocale.current().
        return GroupMgmtBaseBean.getString("createGroupTaskTitle");

    }

    public String getDescription(Locale locale) {

        return GroupMgmtBaseBean.getString("createGroupTaskDescription");

    }

    public String getContextChooserDescription(Locale locale) {

        return null;

    }

}
