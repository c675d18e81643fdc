package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.group_mgmt_ui.utils.PersonalGroupsUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/** 
 * This user interface task is called to add 1..n groups of Resources to the current user's
 * health summary group. If there isn't an existing health summary group for this <code>userId</code>,
 * then one is created automatically. 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Corp.\n\n\n")
public class AddToHealthSummaryUITask extends DefaultUserInterfaceTask implements IGroupWizardTask, ITaskDisplayInfo {

    // region constants

    public static final String ID = "com.ibm.usmi.console.group_mgmt_ui.addToHealthSummary";           //$NON-NLS-1$

    // endregion

    // region fields

    /** List of properties so we can map back the calling portlet code. */
    private List<Property>      propsList   = null;

    /** Resource list criteria for target specification. */
    private ResourceListCriteria   m_criteria = null;

    // endregion

    // region static fields

    private static final String CLASS = AddToHealthSummaryUITask.class.getName();
    private static final String PKG = AddToHealthSummaryUITask.class.getPackage().getName();

    private static final Logger logger = Logger.getLogger(PKG);

    // endregion


    // region methods

    public String getTaskID() {
        return ID;
    }

        public boolean isTaskMapEntry() {
            return false;
        }


    /**
     * The same page UID is returned whatever ctx is.
     */
    protected String getpageUID(IUserInterfaceActivationContext ctx) {
        return "com.ibm.usmi.console.group_mgmt_ui.createGroup.navigationElement";
    }
        
    public String getCategory() {
        return "AddToRootMenu";
    }

    public ResourceListCriteria getTargetSpec() {
        if (m_criteria == null)
        {
            // Limited by "Group" and excluding _healthSummary, _userIdGroup and PERSONAL_GROUPS.
            // Unlike the favorites task, _favorites groups are allowed and ObjectType is not
            // filtered.
            m_criteria = new ResourceListCriteria(
                    "Group",
                    null, 
                    (new StringBuffer()
                     .append('(').append("GroupID").append(" is-null || !(").append("GroupID").append(" ends-with '").append("_healthSummary").append("' || ").append("GroupID").append(" ends-with '").append("_userIdGroup").append("' || ").append("GroupID").append(" == '").append("PERSONAL_GROUPS").append("')) && (").append("Hidden").append(" is-null || ").append("Hidden").append(" == 'false') && (").append("Temporary").append(" is-null || ").append("Temporary").append(" == 'false')")
                     .toString()));
        }
        return m_criteria;
    }

    public void execute(IUserInterfaceActivationContext ctx) {
        final String METHOD = "execute"; //$NON-NLS-1$
        // Values used for result message to user, messageResponse label, and response listener

        String resultMessage = GroupMgmtBaseBean.getString("addGroupsToHSFailure");

        // get the current session and set it's launchingPortletId attribute
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
        String sessionKey = "launchingPortletSessionID_" + pSession.getId(); 

        // A new list is made on every execute and exposed through getPropsList, which returns null
        // before the first execute.
        propsList = new ArrayList<Property>();

        ISession cSession;
        try {
            cSession = ConsoleSession.getSession(request);
            cSession.setAttribute(sessionKey, pSession);
        } catch (MessageException me) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASS, METHOD, "MessageException trying to get current session"); //$NON-NLS-1$
        }

        Property sessionProp = null;
        try {
            sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
            propsList.add(sessionProp);        		
        } catch (ResourceCollectionException rce) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASS, METHOD, "ResourceCollectionException trying to get launching portlet session ID"); //$NON-NLS-1$
            // continue and try to setup the action message listener
        }

        // Get the current user ID
        String userId = ThreadContextService.getCurrent().getUser();
        // does this group exist for this userId?
        if (!PersonalGroupsUtils.doesHealthSummaryGroupExist(userId)) {

            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASS, METHOD, "Creating health summary group for " + userId + "..."); //$NON-NLS-1$  //$NON-NLS-2$  				

            // A failed creation is only logged; getHealthSummaryGroup below may then return null,
            // which leaves the failure text.
            boolean success = PersonalGroupsUtils.createHealthSummaryGroup(userId, NavLocale.current());	            	
            if (!success) {
                if (logger.isLoggable(Level.SEVERE))
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Creating health summary group FAILED for " + userId + "!"); //$NON-NLS-1$  //$NON-NLS-2$  				
            }
        }        	
        IGroup hsGroup = PersonalGroupsUtils.getHealthSummaryGroup(userId);

        if (hsGroup != null)
        {

            // Count targets already in the health summary group
            List<Long> memOids = hsGroup.getGroupMemberIdentifiers();

            List <Long> targetOids;

            List<IManageableElement> targets = ctx.getTargets();

            int dupCount = 0;

            // With no targets, dupCount 0 equals size 0, so the duplicate message is shown.
            if (!targets.isEmpty()) { 

                targetOids = GroupMgmtBaseBean.getTargetOids(targets);

                if (targetOids != null) {
                    for (Long gTgtOid : targetOids) {
                        if (memOids.contains(gTgtOid)) {
                            dupCount++;
                        }
                    }
                }
            }

            // Duplicates are counted but not removed. With 3 targets of which 2 are members, 2
            // differs from 3, so all 3 OIDs go to addMembers.
            if (dupCount != targets.size() ) {

                // One non-group target cancels the whole add, leaving the failure text.
                boolean allGroups = true;
                // Check to make sure all targets are groups first, otherwise don't do anything
                for (IManageableElement target : targets) {
                    if (!(target instanceof IGroup)) {
                        allGroups = false;
                        break;
                    }
                }
                // if all harvested targets are groups, then add groups to the health summary group
                if (allGroups) {
                    if (!PersonalGroupsUtils.doesHealthSummaryGroupExist(userId)) {
                        // should not happen since this was created above, or earlier
                        PersonalGroupsUtils.createHealthSummaryGroup(userId, NavLocale.current());
                    }

                    targetOids = GroupMgmtBaseBean.getTargetOids(targets);
                    boolean rc = hsGroup.addMembers(targetOids);
                    if (rc)
                        resultMessage = GroupMgmtBaseBean.getString("addGroupsToHSSuccess");
                }
            } else {
                // All targets already in health summary group
                resultMessage = GroupMgmtBaseBean.getString("addToHSDuplicate"); 
            }
        }

        ActionMessage viewHSActionMessage = ActionMessage.createActionMessage(resultMessage);

        ActionMessageResponse response = new ActionMessageResponse("VIEW_HS_BTN", 
                GroupMgmtBaseBean.getString("VIEW_HS_BTN_LABEL"));
        // specify the listener
        response.setListener(new ViewHealthSummaryActionListener());

        // Add this response to the message
        viewHSActionMessage.addMessageResponse(response);

        // now display the message
        ErrorMessageHelper.displayMessage(pSession, viewHSActionMessage);
        
    }


    @Override
    public List<Property> getPropsList() {
        return propsList;
    }

        public boolean isMultiTargeted() {
            return true;
        }

        /**
   * Gets the human-readable name of this task.
   * 
   * @param loc the desired <code>Locale</code>.
   * @return the task's title.
   */
  @Override
  public String getTitle(Locale loc) {
    return GroupMgmtBaseBean.getString("addToHealthSummaryTaskTitle");
  }

  /**
   * Gets the human-readable description of this task.
   * 
   * @param loc the desired <code>Locale</code>.
   * @return the task's description.
   */
  public String getDescription(Locale loc) {
      return GroupMgmtBaseBean.getString("addToHealthSummaryTaskDescription");
  }

  /**
   * Gets the human-readable description for the context chooser.
   * 
   * @param loc the desired <code>Locale</code>.
   * @return the task's ContextChooserDescription.
   */
  public String getContextChooserDescription(Locale loc) {
  	  return null;
  }

  public int getLaunchType() {
    return -1;
  }

  public ITaskDisplayInfo getDisplayInfo() {
    return this;
  }

        public boolean isCustomTask() {
            return false;
        }

        public int isTargeted() {
            return 1;
        }

}
