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
import com.ibm.usmi.console.utils.ITaskFromRest;
import com.ibm.usmi.console.utils.UsmcUtils;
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
 * User Interface Task to add targets(groups and individual servers/resources) to the current user's Favorites Group.
 * We automatically create the Favorites for the user if it does not already exist.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Corp.\n\n\n")
public class AddToFavoritesUITask extends DefaultUserInterfaceTask implements
		ITaskDisplayInfo, ITaskFromRest {

        /** Resource list criteria for target specification. */
        private ResourceListCriteria   m_criteria = null;


	// UID for this task
	public static final String ID = "com.ibm.usmi.console.group_mgmt_ui.addToFavorites"; //$NON-NLS-1$

	/**
	 * Each result code is also the message key passed to GroupMgmtBaseBean.getString, so renaming
	 * one needs a matching resource entry.
	 */
	private static final String SUCCESS = "addToFavoritesSuccess"; //$NON-NLS-1$
	private static final String FAILURE = "addToFavoritesFailure"; //$NON-NLS-1$
	private static final String DUPLICATE = "addToFavoritesDuplicate"; //$NON-NLS-1$

	private static final String CLASS = AddToFavoritesUITask.class.getName();
	private static final String PKG = AddToFavoritesUITask.class.getPackage()
			.getName();

	/**
	 * The logger is named after the package, not the class; CLASS is passed to each logp call to
	 * identify this class in the output.
	 */
	private static final Logger logger = Logger.getLogger(PKG);

        public boolean isTaskMapEntry() {
            return false;
        }

	public String getTaskID() {
		return ID;
	}

	public String getCategory() {
		return "AddToRootMenu";
	}

	public ResourceListCriteria getTargetSpec() {
             // Built on first call and cached for the life of this instance, so later calls return
             // the same criteria object.
             if (m_criteria == null) {
                 // Don't allow adding groups ended with _favorites, _healthSummary or _userIdGroup,
                 // nor the Personal Groups group.
                 // Also don't allow any groups that are flagged as Hidden or Temporary.
                 // Don't allow InstancePermissions, Users, UserGroups or InstanceAccessRole objects.
                 StringBuffer queryStringBuffer = new StringBuffer();
                 // The first clause lets non-groups through because their GroupID is null. Groups
                 // pass only if their ID does not end in a personal-group suffix and is not
                 // PERSONAL_GROUPS.
                 queryStringBuffer.append('(');
                 queryStringBuffer.append("GroupID").append(" is-null ");  // groupID may be null for non-groups
                 queryStringBuffer.append(" or ");
                 queryStringBuffer.append("!(");
                 queryStringBuffer.append("GroupID");
                 queryStringBuffer.append(" ends-with '");
                 queryStringBuffer.append("_favorites");
                 queryStringBuffer.append("' || ");
                 queryStringBuffer.append("GroupID");
                 queryStringBuffer.append(" ends-with '");
                 queryStringBuffer.append("_healthSummary");
                 queryStringBuffer.append("' || ");
                 queryStringBuffer.append("GroupID");
                 queryStringBuffer.append(" ends-with '");
                 queryStringBuffer.append("_userIdGroup");
                 queryStringBuffer.append("' || ");
                 queryStringBuffer.append("GroupID");
                 queryStringBuffer.append(" == '");
                 queryStringBuffer.append("PERSONAL_GROUPS");
                 queryStringBuffer.append("'))");
                 queryStringBuffer.append(" and ");
                 // Don't allow Hidden groups to be visible to normal users.
                 queryStringBuffer.append('(');
                 queryStringBuffer.append("Hidden");
                 queryStringBuffer.append(" is-null || ");
                 queryStringBuffer.append("Hidden");
                 queryStringBuffer.append("=='");
                 queryStringBuffer.append("false");
                 queryStringBuffer.append("') and (");
                 // Don't allow Temporary groups to be visible to normal users.
                 queryStringBuffer.append("Temporary");
                 queryStringBuffer.append(" is-null || ");
                 queryStringBuffer.append("Temporary");
                 queryStringBuffer.append("=='");
                 queryStringBuffer.append("false");
                 queryStringBuffer.append("')");
                 // Don't allow InstancePermission groups to be listed.
                 queryStringBuffer.append(" and (");
                 queryStringBuffer.append("ObjectType");
                 queryStringBuffer.append("!='");
                 queryStringBuffer.append("InstancePermission");
                 queryStringBuffer.append("') and (");
                 // Don't allow Users groups to be listed.
                 queryStringBuffer.append("ObjectType");
                 queryStringBuffer.append("!='");
                 queryStringBuffer.append("User");
                 queryStringBuffer.append("') and (");
                 // Don't allow UserGroups groups to be listed.
                 queryStringBuffer.append("ObjectType");
                 queryStringBuffer.append("!='");
                 queryStringBuffer.append("UserGroup");
                 queryStringBuffer.append("') and (");
                 // Don't allow access role groups to be listed.
                 queryStringBuffer.append("ObjectType");
                 queryStringBuffer.append("!='");
                 queryStringBuffer.append("InstanceAccessRole");
                 queryStringBuffer.append("')");

                 // Both leading arguments are null here, whereas AddToHealthSummaryUITask passes
                 // "Group", so this filter covers individual resources as well as groups.
                 m_criteria = new ResourceListCriteria(null, null, queryStringBuffer.toString());
             }

             return m_criteria;
	}

            
        /**
         * The REST entry point does the add here, because execute skips the work when
         * UsmcUtils.isRest() is true. FAILURE and DUPLICATE surface to the caller as a
         * MessageException carrying the localized text.
         */
        public void executeFromRest(IUserInterfaceActivationContext context)
                throws MessageException {
        	final String METHOD = "executeFromRest";

        	if (logger.isLoggable(Level.FINER))
        		logger.entering(CLASS, METHOD);

        	String rc = doWork(context);
        	String resultMsg = GroupMgmtBaseBean.getString(rc);

        	if (logger.isLoggable(Level.FINER)){
        		logger.logp(Level.FINER, CLASS, METHOD, "addtofavs, executeFromRest: rc="+rc);
        		logger.logp(Level.FINER, CLASS, METHOD, "addtofavs, executeFromRest: resultMsg="+resultMsg);
        	}

        	// A partial duplicate also throws. If the favorites group holds 2 and the targets are
        	// [2,3], then 3 is still added, yet DUPLICATE comes back and the caller sees an
        	// exception.
        	if (FAILURE.equals(rc)|| DUPLICATE.equals(rc))
        		throw new MessageException(resultMsg);
        	else {

        		if (logger.isLoggable(Level.FINER))
        			logger.exiting(CLASS, METHOD);
        		return;
        	}

        }

    /**
     * Adds 1..n resources/groups to this task to be added to the current user's Favorites group. 
     * 
     * @param context The activation context.
     */	
    public void execute(IUserInterfaceActivationContext context) {
        final String METHOD =  "execute"; //$NON-NLS-1$  

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS, METHOD);

        // Under REST only a trace is written; the add happens through executeFromRest instead.
        if (UsmcUtils.isRest()) {
            if (logger.isLoggable(Level.FINER)) 
                logger.finer("execute called via rest!"); //$NON-NLS-1$
        }
        else {

        	String rc = doWork(context);
        	String resultMsg = GroupMgmtBaseBean.getString(rc);

        	// get the current session and set it's launchingPortletId attribute
        	PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        	PortletSession pSession = request.getPortletSession();
        	// Keying on the portlet session ID gives each portlet session its own attribute in the
        	// console session.
        	String sessionKey = "launchingPortletSessionID_" + pSession.getId(); 

        	List<Property> propsList = new ArrayList<Property>();

        	ISession cSession;
        	// A missing console session is only logged; the result message is still built and
        	// shown.
        	try {
        		cSession = ConsoleSession.getSession(request);
        		cSession.setAttribute(sessionKey, pSession);
        	} catch (MessageException me) {
        		if (logger.isLoggable(Level.WARNING))
        			logger.logp(Level.WARNING, CLASS, METHOD, "MessageException trying to get current session"); //$NON-NLS-1$
        	}

        	Property sessionProp = null;
        	try {
        		// The property carries the key under which pSession was stored, and it travels
        		// with the displayed message. If construction fails, propsList stays empty and the
        		// message is still shown.
        		sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
        		propsList.add(sessionProp);        		
        	} catch (ResourceCollectionException rce) {
        		if (logger.isLoggable(Level.WARNING))
        			logger.logp(Level.WARNING, CLASS, METHOD, "ResourceCollectionException trying to get launching portlet session ID"); //$NON-NLS-1$
        		// continue and try to setup the action message listener
        	}
        	
                // The view-favorites button is attached whatever the outcome, including failure
                // and duplicate.
                ActionMessage viewHSActionMessage = ActionMessage.createActionMessage(resultMsg);

                ActionMessageResponse response = new ActionMessageResponse("VIEW_HS_BTN", 
                                                                           GroupMgmtBaseBean.getString("VIEW_FAVORITES_BTN_LABEL"));
                // specify the listener
                response.setListener(new ViewHealthSummaryActionListener());

                // Add this response to the message
                viewHSActionMessage.addMessageResponse(response);

                // now display the message
                ErrorMessageHelper.displayMessageOnPortlet(request, propsList, viewHSActionMessage);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS, METHOD);          
    }

    /**
     * Returns SUCCESS, FAILURE or DUPLICATE. A null or empty user ID gives FAILURE without reading
     * the targets, and so does a null OID list.
     */
    private String doWork(IUserInterfaceActivationContext context) {

        String rc = SUCCESS;
        final String METHOD = "doWork"; //$NON-NLS-1$

        // Get the current user ID
        String userId = ThreadContextService.getCurrent().getUser();
        if ((userId == null) || (userId.equals(""))) { //$NON-NLS-1$
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, CLASS, METHOD,"userId null"); //$NON-NLS-1$
            rc = FAILURE;
        }

        if (rc.equals(SUCCESS)) {
            List<IManageableElement> targets = context.getTargets();
            List<Long> targetOids = GroupMgmtBaseBean.getTargetOids(targets);
            if (targetOids != null) {
                rc = doAddToFavorites(targetOids, userId);
            }
            else {
                if (logger.isLoggable(Level.SEVERE))
                    logger.logp(Level.SEVERE,CLASS, METHOD,"targetOids null"); //$NON-NLS-1$
                rc = FAILURE;
            }
        }

        return rc;
    }

	/**
	 * Add the given list of targets to the current users Favorites group.
	 * 
	 * @param targetOids 
	 * 		The list of targets to add to the users Favorites group
	 * @param userId 
	 * 		The current user ID
	 * 
	 * @return result of the operation
	 */
        private String doAddToFavorites(List<Long> targetOids, String userId) {
		// Creates the user's favorites group if missing, then adds only targets not already
		// members. For example, members [1,2] and targets [2,3] add [3] and return DUPLICATE.
		// Targets [2] add nothing, leave bRc true and return DUPLICATE.
		final String METHOD = "doAddToFavorites"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS, METHOD);

            boolean bRc = true;
            String rc = SUCCESS;

		// does Favorites group exist for this userId?
		if (!PersonalGroupsUtils.doesFavoritesGroupExist(userId)) {
			bRc = PersonalGroupsUtils.createFavoritesGroup(userId, NavLocale.current());
		}

		if (bRc) {
			IGroup favoritesGroup = PersonalGroupsUtils.getFavoritesGroup(userId);
			// Make sure oidsToAdd are not duplicates to those already in Favorites Group
			List<Long> memOids = (favoritesGroup != null) ? favoritesGroup.getGroupMemberIdentifiers() : new ArrayList<Long>();
                        List <Long> oidsToAdd = new ArrayList<Long>();
			boolean foundDuplicate = false;
			// Only existing members are filtered out. Repeats inside targetOids itself, such as
			// [3,3], all reach addMembers.
			for (Long tgtOid : targetOids) {
                            if (memOids.contains(tgtOid)) {
                                foundDuplicate = true;
                            } else {
                                oidsToAdd.add(tgtOid);
                            }
			}
                        if (foundDuplicate) {
                            rc = DUPLICATE;
                        }
			// The addMembers result replaces bRc. A false result makes the block below set
			// FAILURE, overriding DUPLICATE.
			if (!oidsToAdd.isEmpty() && (favoritesGroup != null)) {
                            bRc = favoritesGroup.addMembers(oidsToAdd);
			} else {
                            if (favoritesGroup == null) {
                                // null favGroup object
                                if (logger.isLoggable(Level.WARNING))
                                    logger.logp(Level.WARNING, CLASS, METHOD, "AddToFavoritesUITask.doAddToFavorites() - Favorites group null");
                                rc = FAILURE;
                            }
			}
                } else {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, METHOD, "error creating Favorites group"); //$NON-NLS-1$
			rc = FAILURE;
		}

                // This also fires when group creation failed, so that case logs both SEVERE
                // messages; rc is FAILURE either way.
                if (!bRc) {
                    // error adding target oids.
                    if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, METHOD, "error adding members to Favorites group"); //$NON-NLS-1$
			rc = FAILURE;
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS, METHOD, "returning "+rc); //$NON-NLS-1$

		return rc;
	}
        
        @Override
        public String getTitle(Locale loc) {
        	return GroupMgmtBaseBean.getString("addToFavoritesTaskTitle");
        }

        /**
         * Gets the human-readable description of this task.
         * 
         * @param loc the desired <code>Locale</code>.
         * @return the task's description.
         */
        public String getDescription(Locale loc) {
            return GroupMgmtBaseBean.getString("addToFavoritesTaskDescription");

        }

    public String getContextChooserDescription(Locale loc) {
        return null;
    }

    public int getLaunchType() {
        return -1;
    }

    /**
     * This class is its own display info, since it implements ITaskDisplayInfo.
     */
    public ITaskDisplayInfo getDisplayInfo() {
        return this;
    }

        public boolean isCustomTask() {
            return false;
        }


        public boolean isMultiTargeted() {
            return true;
        }


        public int isTargeted() {
            return 1;
        }

}
