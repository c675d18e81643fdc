package com.ibm.usmi.console.security.wizard.usergroup;

import com.ibm.director.security.usermgmt.impl.NewUSMSUserGroup;
import com.ibm.director.security.usermgmt.services.INewUserGroup;
import com.ibm.director.security.usermgmt.services.IUserGroupManagementService;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractWizardStateMachine;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.model.UsmiUserNode;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.kernel.security.UserManagementRefreshUtility;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

/**
 * This is StateMachine for Edit User GroupWizard.
 *
 * User Management State Machine.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EditGroupWizardStateMachine extends AbstractWizardStateMachine
{

    /**
     * Localized text displayed at the top of the wizard.
     */
    private final String m_title = StringFetcher
            .getString("EDIT_GROUP_WIZARD_TITLE");

    /**
     * Built once per instance and added to the steps model by reset.
     */
    private final CreateGroupWizardPageSet m_steps;

    /*
     * To hold the name of the group
     */
    private String groupName = null;

    /**
     * Constructs a state machine and loads the properties of the group
     * selected for editing into the wizard page beans.
     */
    public EditGroupWizardStateMachine()
    {
        // The page beans are filled on every construction, so a new instance reflects the group
        // named in the portlet session at that moment.
        populateBeanProperties();

        // The cast fixes the type of the null argument, so the ResourceBundle constructor is the
        // one chosen.
        m_steps = new CreateGroupWizardPageSet((ResourceBundle) null);
    }

    /**
     * Constructs a state machine and loads the properties of the group
     * selected for editing into the wizard page beans. The supplied resource
     * bundle contains the localized strings dislpayed on the wizard pages.
     *
     * @param externallySuppliedResourceBundle
     *            the resource bundle that is used.
     */
    public EditGroupWizardStateMachine(ResourceBundle externallySuppliedResourceBundle)
    {
        populateBeanProperties();

        m_steps = new CreateGroupWizardPageSet(
                externallySuppliedResourceBundle);
    }

    /**
     * Returns the singleton instance of this bean
     *
     * @return Singleton instance of this bean
     */
    public static EditGroupWizardStateMachine getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();

        // The instance comes from the JSF expression #{editGroupWizardStateMachine}, so its scope
        // and lifetime are set by the faces configuration and not by this class.
        return (EditGroupWizardStateMachine) fc.getApplication()
                .createValueBinding("#{editGroupWizardStateMachine}").getValue(
                        fc);
    }

    /**
     * Retrieves if the first tab is being currently selected
     * 
     * @return true if the general page is the current step
     */
    public boolean isFirTabSelected()
    {
        return m_currentStep.equals("CreateGroupWizardGeneralPage");
    }

    /**
     * Applies the edited properties, memberships and role assignments to the
     * group and closes the wizard page.
     *
     * @return true if the group was updated successfully
     */
    protected boolean finish()
    {

        String methodName = "finish";
        boolean success = true;
        Log
                .logger
                .trace(
                        TraceType.NOTE,
                        Level.FINEST,
                        this.getClass(),
                        "finish",
                        "Entered finish()::");

        UserManagementServiceRegistry registry = UserManagementServiceRegistry
                .getInstance();
        IUserGroupManagementService service = null;
        try
        {
            service = registry.getUserGroupManagementService();
        }
        catch (UserManagementServiceException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                String traceText = e.getLocalizedMessage();
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        "finish", traceText);

                // The user sees a message only when ERROR logging is enabled. The method returns
                // false either way, before any page data is read.
                SecurityBaseBean.displayMessage(true, e
                        .getMessageID());
            }

            // if we encountered an exception, we should not proceed further; so
            // return false.
            return false;
        }

        // get the newWizardUserGroup

        INewUserGroup newUserGroup = new NewUSMSUserGroup();

        // get the LDAP General page properties and set them to newUserGroup
        processLDAPGeneralPage(newUserGroup);

        // get the General page properties and set them to newUserGroup
        processGeneralPage(newUserGroup);

        // call the updateGroup service

        try
        {

            // fetch the existing user group from the service
            INewUserGroup userGroupFromService = service
                    .getUserGroup(newUserGroup.getName());

            // if the user group has the roles already defined, then remove them
            // first.
            // also remove all the members of users and groups from that group.

            success = cleanupExistingChildrenOfGroup(service,
                    userGroupFromService);

            // The group is cleared before the update and refilled after it. First the old roles,
            // child groups and members are removed. Then the new properties are written. Then
            // child groups, users and roles are added from the wizard pages. Nothing is rolled
            // back, so if a later step fails, the removals already made stay in effect.
            // updateUserGroup reports failure only by throwing, and success is not changed by its
            // call.
            if (success)
                service.updateUserGroup(newUserGroup);

            // add the groups first and then the users
            if (success)
                success = addGroupChildren(service, newUserGroup);

            // Users are added only if every child group was added. Each helper stops at the first
            // name the service rejects, and additions made before it remain.
            if (success)
                success = addUserChildren(service, newUserGroup);

            if (success)
            {
                // now assign the roles. Get the USMSUserGroup from the
                // userGroupFromService
                IUserGroup oldUserGroup = userGroupFromService
                        .getOldUSMSUserGroup();
                // Roles are placed on the group object fetched before the cleanup, the same object
                // whose roles cleanupExistingChildrenOfGroup removed. Nothing is returned here, so
                // role assignment never sets success to false.
                assignRolesAndResourcesAccessToGroup(oldUserGroup);

            }

            // when all is done, call the generateModifiedEvent method to
            // trigger an event
            UserManagementRefreshUtility.getInstance().generateModifiedEvent(
                    newUserGroup.getName(), true);
            
            // at the end of the finish action, have to close the page explicitly
            INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
            .getAttribute(INavGuiService.class.getName());
	        // The refresh event runs whenever no exception reached this block, as removals may
	        // already be made. The page is closed only when every step succeeded, so a helper's
	        // own message stays visible when it returned false.
	        if (success)
	            gui.closePage();
        }
        catch (UserManagementServiceException e)
        {
            // ERROR: while editing the group
            Log.logger.log(Level.ERROR, this.getClass(),
                    "finish",
                    "Error while editing Group Information::",
                    e.getLocalizedMessage());

            SecurityBaseBean.displayMessage(true, e
                    .getMessageID());
            success = false;
        }

        return success;
    }

    /**
     * Assign roles and when chosen, resource access to this group
     *
     * @param oldUserGroup
     *            The old Group object.
     */
    protected void assignRolesAndResourcesAccessToGroup(IUserGroup oldUserGroup)
    {
        String methodName = "assignRolesAndResourcesAccessToGroup";

        CreateGroupWizardAssignAccessPageBean assignAccessPage = CreateGroupWizardAssignAccessPageBean
                .getInstance();
        // get the roleAndResourceMap, this map contain Role as key, and its
        // assigned resources as values in a list

        HashMap<IRole, List<Long>> roleAndResourceMap = assignAccessPage
                .getRoleAndResourceMap();
        Iterator<IRole> roleResourceMapItr = roleAndResourceMap.keySet()
                .iterator();

        while (roleResourceMapItr.hasNext())
        {

            IRole selectedRole = roleResourceMapItr.next();
            List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);

            // A -1 anywhere in the list selects all resources, and the other IDs are ignored. For
            // example, [5, -1] gives addRole(role, true, null), while [5, 9] gives addRole(role,
            // false, {5, 9}). Long.equals compares values, so a separately created -1 still
            // matches.
            if (resourceIDList.contains(new Long(-1)))
            {

                // This is an ALL choice. Apply the role to all resources.
                // Hence the resource list will be null.
                oldUserGroup.addRole(selectedRole, true, null);

            }
            else
            {
                // this is a list of resources that have to be assigned to a
                // role.
                long resourceIDListToArray[] = new long[resourceIDList.size()];
                // An empty list produces a zero-length array, which is still passed with the
                // all-resources flag false.
                for (int j = 0; j < resourceIDList.size(); j++)
                {
                    resourceIDListToArray[j] = resourceIDList.get(j)
                            .longValue();
                }
                oldUserGroup.addRole(selectedRole, false, resourceIDListToArray);

            }
        }

    }

    /**
     * To add all users to the group
     *
     * @param service
     *            the user group management service
     * @param newUserGroup
     *            the group the users are added to
     * @return boolean true if all users were added
     */
    protected boolean addUserChildren(IUserGroupManagementService service,
            INewUserGroup newUserGroup)
    {
        String methodName = "addUserChildren";
        boolean success = true;
        try
        {
            // get the membership page to collect the user
            // names
            CreateGroupWizardMembershipPageBean membershipPage = CreateGroupWizardMembershipPageBean
                    .getInstance();
            // The loop stops at the first user the service rejects. Users added before it stay in
            // the group, and the remaining users are not tried.
            UsmiUserNode[] userNodes = membershipPage.getSelectedTargets();
            // add all these users to the user group
            for (int i = 0; i < userNodes.length; i++)
            {
                UsmiUserNode users = userNodes[i];
                // The user name comes first and the group name second, the reverse of the order
                // used by addUserGroupToUserGroup.
                service.addUsertoUserGroup(users.getUser()
                        .getName(), newUserGroup.getName());
            }
        }
        catch (UserManagementServiceException e)
        {
            Log.logger.log(Level.ERROR, this.getClass(),
                    "addUserChildren",
                    "Error while editing Group Information::",
                    e.getLocalizedMessage());

            SecurityBaseBean.displayMessage(true, e
                    .getMessageID());

            success = false;
        }

        return success;
    }

    /**
     * To add all children of the group
     *
     * @param service
     *            the user group management service
     * @param newUserGroup
     *            the group the child groups are added to
     * @return boolean true if all groups were added
     */
    protected boolean addGroupChildren(IUserGroupManagementService service,
            INewUserGroup newUserGroup)
    {
        String methodName = "addGroupChildren";
        boolean success = true;
        try
        {

            CreateGroupWizardGroupAssignmentPageBean groupAssignmentPage = CreateGroupWizardGroupAssignmentPageBean
                    .getInstance();

            // The loop stops at the first group the service rejects. Groups added before it stay,
            // and the rest are not tried.
            UsmiUserNode[] groupNodes = groupAssignmentPage
                    .getSelectedTargets();
            for (int i = 0; i < groupNodes.length; i++)
            {
                UsmiUserNode group = groupNodes[i];
                // The parent group name comes first and the child second. Selected groups are
                // UsmiUserNode objects too, so their name is read through getUser().
                service.addUserGroupToUserGroup(newUserGroup.getName(), group.getUser().getName());
            }
        }
        catch (UserManagementServiceException e)
        {
            Log.logger.log(Level.ERROR, this.getClass(),
                    "addGroupChildren",
                    "Error while editing Group Information::",
                    e.getLocalizedMessage());

            SecurityBaseBean.displayMessage(true, e
                    .getMessageID());

            success = false;
        }

        return success;
    }

    /**
     * To remove or delete the existing children of one group
     *
     * @param service
     *            the user group management service
     * @param userGroupFromService
     *            the group as currently stored by the service
     * @return boolean true if the cleanup succeeded
     */
    protected boolean cleanupExistingChildrenOfGroup(
            IUserGroupManagementService service,
            INewUserGroup userGroupFromService)
    {
        String methodName = "cleanupExistingChildrenOfGroup";
        boolean success = true;
        try
        {

            IUserGroup oldUserGroupBeforeUpdate = userGroupFromService
                    .getOldUSMSUserGroup();

            IRole assgnRoles[] = oldUserGroupBeforeUpdate.getAssignedRoles();

            // The roles array is read once before any removal starts, so removing roles does not
            // change which roles the loop visits.
            for (IRole role : assgnRoles)
            {

                oldUserGroupBeforeUpdate.removeRole(role);

            }

            // get all group members for the user or group and delete them

            List<String> groupList = service
                    .getAllUserGroupsForUserGroup(userGroupFromService
                            .getName());

            // A null list means there are no child groups, and this step is skipped.
            if (groupList != null)
            {

                for (String group : groupList)
                {
                    service.removeUserGroupFromUserGroup(
                            userGroupFromService.getName(), group);
                }

            }

            // Now get the members list from userGroupFromService
            List<IUser> membersList = userGroupFromService
                    .getOldUSMSUserGroup().getMembers();

            // Members are read from the same group object the roles were taken from. Any service
            // failure ends the cleanup and makes it return false.
            for (int j = 0; j < membersList.size(); j++)
            {
                IUser users = membersList.get(j);
                service.removeUserFromUserGroup(users.getName(),
                        userGroupFromService.getName());
            }

        }
        catch (UserManagementServiceException e)
        {
            Log.logger.log(Level.ERROR, this.getClass(),
                    "cleanupExistingChildrenOfGroup",
                    "Error while editing Group Information::",
                    e.getLocalizedMessage());

            SecurityBaseBean.displayMessage(true, e
                    .getMessageID());
            success = false;
        }
        return success;
    }

    /**
     * Pick properties entered on GeneralPage and set each key value pair to
     * NewWizardUserGroup object
     *
     * @param newUserGroup
     *            the group that receives the properties
     */
    protected void processGeneralPage(INewUserGroup newUserGroup)
    {
        String methodName = "processGeneralPage";

        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                "processGeneralPage", "Getting OS General properties::");

        CreateGroupWizardGeneralPageBean generalBean = CreateGroupWizardGeneralPageBean
                .getInstance();
        HashMap<String, Object> generalPagePropertiesMap = generalBean
                .getPropertiesMap();

        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                "processGeneralPage", "General Page Map Size:::"
                        + generalPagePropertiesMap.size());

        // For a key that is also on the LDAP page, the value set here replaces the one set by
        // processLDAPGeneralPage, because finish calls this method second.
        if (generalPagePropertiesMap != null
                && generalPagePropertiesMap.size() > 0)
        {
            Iterator<String> itrGeneralPage = generalPagePropertiesMap.keySet()
                    .iterator();

            while (itrGeneralPage.hasNext())
            {
                String key = itrGeneralPage.next();
                // dont save the password info under key
                // "password"
                // or "Password"
                if (!key.equals("password") && !key.equals("Password"))
                {
                    // Only the exact keys "password" and "Password" are skipped; other spellings
                    // such as "PASSWORD" are copied.
                    Object value = generalPagePropertiesMap.get(key);
                    // In case of text field properties, null values are
                    // returned as "". Send it as null value
                    if (value != null && value.equals(""))
                    {
                        newUserGroup.setProperty(key, null);
                    }
                    else
                    {
                        newUserGroup.setProperty(key, value);
                    }
                }
            }
        }
    }

    /**
     * Pick properties entered on LDAPGeneralPage and set each key value pair to
     * NewUserGroup object
     *
     * @param newUserGroup
     *            the group that receives the properties
     */
    protected void processLDAPGeneralPage(INewUserGroup newUserGroup)
    {
        String methodName = "processLDAPGeneralPage";

        CreateGroupWizardLDAPGeneralPageBean ldapGeneralPage = CreateGroupWizardLDAPGeneralPageBean
                .getInstance();

        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                "processLDAPGeneralPage", "Getting LDAP properties::");
        HashMap<String, Object> ldapgeneralPagePropertiesMap = ldapGeneralPage
                .getPropertiesMap();
        Log.logger
                .trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                        "processLDAPGeneralPage",
                        "LDAP General Page Map Size:::"
                                + ldapgeneralPagePropertiesMap.size());

        // Each entry overwrites any value newUserGroup already holds for that key. finish calls
        // this method before processGeneralPage, so general page values win for shared keys.
        if (ldapgeneralPagePropertiesMap != null
                && ldapgeneralPagePropertiesMap.size() > 0)
        {

            Iterator<String> itrldapGeneralPage = ldapgeneralPagePropertiesMap
                    .keySet().iterator();
            while (itrldapGeneralPage.hasNext())
            {

                String key = itrldapGeneralPage.next();
                // dont save the password info under key "password"
                // or "Password"
                if (!key.equals("password") && !key.equals("Password"))
                {
                    Object value = ldapgeneralPagePropertiesMap.get(key);

                    // In case of text field properties, null values are
                    // returned as "". Send it as null value
                    if (value != null && value.equals(""))
                    {
                        newUserGroup.setProperty(key, null);
                    }
                    else
                    {
                        newUserGroup.setProperty(key, value);
                    }

                    Log.logger.trace(TraceType.NOTE, Level.FINEST, this
                            .getClass(), "processLDAPGeneralPage",
                            "Inputted value:::"
                                    + ldapgeneralPagePropertiesMap.get(key));

                }
            }

        }

    }

    /**
     * Closes the wizard page when the user confirms.
     *
     * @return always null
     */
    protected String yesAction()
    {
    	// the page has to be closed explicitly
    	INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
        .getAttribute(INavGuiService.class.getName());
		// A null outcome keeps JSF on the current view, so the page is closed through closePage
		// rather than through navigation.
		gui.closePage();
        return null;
    }

    /**
     * Do steps prior to current step.
     *
     * @param stepName
     *            the name of the step.
     */
    protected void performPreProcessing(String stepName)
    {
        // Group Wizard does not need any pre-processing and hence this method
        // is left empty.
    }

    /**
     * Do Post processing for the current step.
     *
     * @param stepName
     *            the name of the step.
     */
    protected void performPostProcessing(String stepName)
    {
        // Group Wizard does not need any post-processing and hence this method
        // is left empty.
    }

    /**
     * Resets the wizard. The welcome page is skipped if it is not to be shown
     * and the wizard is not in edit mode.
     */
    public void resetWizard()
    {
        super.resetWizard();

        CreateGroupWizardWelcomePageBean welcomeBean = CreateGroupWizardWelcomePageBean
                .getInstance();
        // In edit mode the welcome page is always shown. Otherwise, when the user has turned it
        // off, the wizard steps past it right after the reset.
        if (welcomeBean.isShowWelcomeSelected() == false && welcomeBean.getWizardMode() != SecurityConsoleConstants.EDIT_MODE)
        {
            nextAction();
        }
    }

    /**
     * Defines default set of steps of this wizard.
     */
    protected void reset()
    {
        // The page set built in the constructor is added; every call adds that same instance.
        m_stepsModel.addSteps(m_steps);
    }

    /**
     * This method does nothing in the edit wizard, it's just needed in case the
     * page is included as an include down in the page arbiter from the summary
     * page
     */
    public String getTitleInput()
    {
        return null;
    }

    /**
     * This method does nothing in the edit wizard, it's just needed in case the
     * page is included as an include down in the page arbiter from the summary
     * page
     */
    public void setTitleInput(String input)
    {
        // Not implemented in for edit wizard
    }

    /**
     * Returns the wizard's title.
     *
     * @return the wizard's title.
     */
    public String getWizardTitle()
    {
        return m_title;
    }

    /**
     * Each of these predicates compares the current step with a fixed page name using equals. A
     * step matching none of the names leaves them all false.
     */
    public boolean isWelcomeStepSelected()
    {
        return m_currentStep.equals("CreateGroupWizardWelcomePage");
    }

    public boolean isLdapGeneralPageSelected()
    {
        String methodName = "isLdapGeneralPageSelected";
        UserManagementServiceRegistry registry = UserManagementServiceRegistry
                .getInstance();
        IUserManagementService service = null;
        try
        {
            service = registry.getUserManagementService();
        }
        catch (UserManagementServiceException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                String traceText = e.getLocalizedMessage();
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName, traceText);

                SecurityBaseBean.displayMessage(true, e
                        .getMessageID());
            }
            return false;
        }
        // The LDAP page counts as selected only when the service type contains "LDAP", a
        // case-sensitive test. For any other type this returns false whatever the current step is.
        if (service.getType().contains("LDAP"))
        {
            return m_currentStep.equals("CreateGroupWizardLDAPGeneralPage");

        }
        return false;

    }

    public boolean isGeneralPageSelected()
    {
        String methodName = "isGeneralPageSelected";
        UserManagementServiceRegistry registry = UserManagementServiceRegistry
                .getInstance();
        IUserManagementService service = null;
        try
        {
            service = registry.getUserManagementService();
        }
        catch (UserManagementServiceException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                String traceText = e.getLocalizedMessage();
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName, traceText);

                SecurityBaseBean.displayMessage(true, e
                        .getMessageID());
            }
            return false;
        }
        // Only the type "OS:CIM", compared without regard to case, shows the general page. A type
        // matching neither this test nor the LDAP test selects neither general page.
        if (service.getType().equalsIgnoreCase("OS:CIM"))
        {

            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                    "isServiceLdap()",
                    "Service.getType()::Inside OSUserManagement::");
            return m_currentStep.equals("CreateGroupWizardGeneralPage");

        }
        return false;
    }

    public boolean isGroupAssignmentPageSelected()
    {
        return m_currentStep.equals("CreateGroupWizardGroupAssignmentPage");
    }

    public boolean isGroupMembershipPageSelected()
    {
        return m_currentStep.equals("CreateGroupWizardMembershipPage");
    }

    public boolean isAssignAccessPageSelected()
    {
        return m_currentStep.equals("CreateGroupWizardAssignAccessPage");
    }

    public boolean isSummaryPageSelected()
    {
        return m_currentStep.equals("CreateUserWizardSummaryPage");
    }

    /**
     * Reads the group named by the session attribute SELECTED_TARGET_NAVNODE_NAME. It then fills
     * the shared page beans with that group's properties, child groups, members and role scopes. A
     * UserManagementServiceException while loading is logged and shown, and beans already set keep
     * what was set.
     */
    private void populateBeanProperties()
    {
        String methodName = "populateBeanProperties";

        UserManagementServiceRegistry registry = UserManagementServiceRegistry
                .getInstance();
        IUserGroupManagementService service = null;
        try
        {
            service = registry.getUserGroupManagementService();
        }
        catch (UserManagementServiceException e)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                String traceText = e.getLocalizedMessage();
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName, traceText);

                SecurityBaseBean.displayMessage(true, e
                        .getMessageID());
            }
            return;
        }

        CreateGroupWizardWelcomePageBean welcomePage = CreateGroupWizardWelcomePageBean
                .getInstance();
        CreateGroupWizardGeneralPageBean generalPage = CreateGroupWizardGeneralPageBean
                .getInstance();

        CreateGroupWizardLDAPGeneralPageBean ldapGeneralPage = CreateGroupWizardLDAPGeneralPageBean
                .getInstance();

        CreateGroupWizardGroupAssignmentPageBean groupAssignmentPage = CreateGroupWizardGroupAssignmentPageBean
                .getInstance();
        CreateGroupWizardMembershipPageBean membershipPage = CreateGroupWizardMembershipPageBean
                .getInstance();
        CreateGroupWizardAssignAccessPageBean assignAccessPage = CreateGroupWizardAssignAccessPageBean
                .getInstance();

        // set the properties to beans.
        HashMap<String, Object> generalPageMap = new HashMap<String, Object>();
        HashMap<String, Object> ldapGeneralPageMap = new HashMap<String, Object>();

        try
        {
            // pick up the group that has been selected for editing from the
            // portlet session

            PortletSession session = CreateGroupWizardWelcomePageBean.getPortletSession();
            // Without a portlet session, groupName keeps the value it already had.
            if (session != null)
            {
                groupName = (String) session
                        .getAttribute("SELECTED_TARGET_NAVNODE_NAME");



            }

            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                    methodName, "Edit Group name::::" + groupName);

            INewUserGroup userGroup = service
                    .getUserGroup(groupName);

            if (userGroup != null)
            {
                String proxyType = null;

                // proxyType stays null when the group has no such property, and the metadata
                // lookup is then made with null.
                if (userGroup.getProperty("proxyType") != null)
                {
                    proxyType = userGroup.getProperty("proxyType").toString();
                }
                // now we have the group, get the property sheet configuration.
                // (only the properties
                // that are of Display group type "General" are displayed in the
                // Information property sheet
                Map<String, UserAndUserGroupAttributes> currentpropertiesMap = service
                        .getUserGroupPropertiesMetaData(proxyType);

                // Based on the information in the property sheet, iterate over
                // all the properties for the group object and put them into
                // the HashMaps so that we can load them into the pages for
                // possible editing.
                List<String> constPropsForAttribute = new ArrayList<String>();
                List<String> groupNames = null;
                HashMap<IRole, List<Long>> groupIDAndRoleMap = null;

                Iterator entries = currentpropertiesMap.entrySet().iterator();
                while (entries.hasNext())
                {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    // NOTE: The key is the name of the property.
                    // The attribute gives details on whether to display it on
                    // the General or the LDAP General page
                    UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes) entry
                            .getValue();

                    // Only properties whose display group is exactly "General" or "GeneralLDAP"
                    // are loaded; all others are left out of the editing pages.
                    if (attr.getDisplayMetaData().getDisplayGroupName()
                            .equals("General"))
                    {
                        String propName = attr.getPropName();
                        Object propValue = userGroup
                                .getProperty(attr.getPropName());
                        if (propName.equals("description"))
                        {
                            // The description is taken from the group object rather than from the
                            // group's property map.
                            propValue = userGroup.getOldUSMSUserGroup()
                                    .getDescription();
                        }
                        generalPageMap.put(attr.getPropName(), propValue);
                    }
                    else if (attr.getDisplayMetaData().getDisplayGroupName()
                            .equals("GeneralLDAP"))
                    {
                        ldapGeneralPageMap.put(attr.getPropName(), userGroup
                                .getProperty(attr.getPropName()));

                    }

                }

                welcomePage
                        .setWizardDescription(StringFetcher
                                .getString("WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION"));

                // set the general page properties to bean
                if (service.getType().contains("LDAP"))
                {
                    // Both maps are built, but only one reaches a page bean. The LDAP page gets
                    // its map when the service type contains "LDAP", the same test
                    // isLdapGeneralPageSelected uses; the general page gets its map otherwise.
                    ldapGeneralPage.setEditMode(true);
                    ldapGeneralPage.setPropertiesMap(ldapGeneralPageMap);

                }
                else
                {
                    generalPage.setEditMode(true);
                    generalPage.setPropertiesMap(generalPageMap);
                }
                // next, get the groups, members and roles of this group from
                // the service layer so that they can be rendered in the
                // group assignment, membership and assign access pages.
                groupNames = service.getAllUserGroupsForUserGroup(userGroup
                        .getName());
                // When the service returns null, the group assignment page keeps the names it
                // already had.
                if (groupNames != null)
                {
                    groupAssignmentPage.setGroupNames(groupNames);
                }
                // add all the users that are in the group to the membership page
                if (userGroup.getOldUSMSUserGroup() != null)
                {
                    List<String> userNames = new ArrayList<String>();
                    List<IUser> usersList = userGroup.getOldUSMSUserGroup()
                            .getMembers();
                    for (int j = 0; j < usersList.size(); j++)
                    {
                        userNames.add(usersList.get(j).getName());
                    }

                    // now pass the user names to the membership Page
                    membershipPage.setUserNames(userNames);
                    boolean isAllGroups = false;
                    // get all the roles assigned to the group
                    IRole[] roles = userGroup.getOldUSMSUserGroup()
                            .getAssignedRoles();

                    groupIDAndRoleMap = new HashMap<IRole, List<Long>>();

                    if (roles != null)
                    {
                        for (int j = 0; j < roles.length; j++)
                        {
                            List<Long> groupIDCollection = new ArrayList<Long>();
                            IRole role = roles[j];

                            long[] groupIds = userGroup.getOldUSMSUserGroup()
                                    .getGroupsByRole(role.getName());
                            // ALL is detected only for a group with exactly one role and no group
                            // IDs for that role; with two or more roles the access page always
                            // opens on SELECTED. For example, one role with null IDs and
                            // isAllGroupsByRole true gives ALL and a map from that role to an
                            // empty list.
                            if (!isAllGroups && roles.length == 1
                                    && groupIds ==null )
                            {
                                isAllGroups = userGroup.getOldUSMSUserGroup()
                                        .isAllGroupsByRole(role.getName());
                            }
                            Log.logger.trace(TraceType.NOTE, Level.FINER, this
                                    .getClass(), "groupIds", "groupIds:::"
                                    + groupIds);
                            // check for nulls
                            if (groupIds != null)
                            {
                                for (int k = 0; k < groupIds.length; k++)
                                {
                                    long groupId = groupIds[k];

                                    Log.logger.trace(TraceType.NOTE,
                                            Level.FINER, this.getClass(),
                                            "groupObj", "groupId:::" + groupId);

                                   groupIDCollection.add(Long.valueOf(groupId));

                                }
                                groupIDAndRoleMap.put(role, groupIDCollection);
                            }
                            else
                            {
                                // A role without group IDs still gets an entry, with an empty
                                // list, so every assigned role appears on the access page.
                                groupIDAndRoleMap.put(role, groupIDCollection);
                            }
                        }
                    }
                    // Now on the roles assignment panel, toggle the ALL/Select
                    // radio buttons

                    if (isAllGroups)
                    {
                        assignAccessPage.setSelectedChoice("ALL");
                    }
                    else
                    {
                        assignAccessPage.setSelectedChoice("SELECTED");
                    }

                    assignAccessPage.setGroupIDs(groupIDAndRoleMap);
                }

                Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
                        methodName, "Size:::::::::::::"
                                + generalPage.getPropertiesMap().size());

            }
        }
        catch (UserManagementServiceException e)
        {
            // ERROR: while editing the group
            Log.logger.log(Level.ERROR, this.getClass(),
                    methodName,
                    "Error while editing Group Information::",
                    e.getLocalizedMessage());

            SecurityBaseBean.displayMessage(true, e
                    .getMessageID());
        }

    }

    public CreateGroupWizardPageSet getSteps()
    {
        return m_steps;
    }

}
