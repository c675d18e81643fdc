/*
 * Runs the multi-step wizard that edits an existing user. On construction it looks up the user
 * named in the portlet session and pre-fills the shared page beans with that user's properties,
 * access choice, groups and role-to-group mappings. The pages edit those beans, and finish() reads
 * them back: it copies page properties onto the user, clears assigned roles, re-adds groups and
 * roles, removes groups the user no longer belongs to, changes the password and saves. Which pages
 * apply depends on the service type: a type containing "LDAP" uses the LDAP pages, and a type
 * equal to "OS:CIM" (ignoring case) uses the OS pages. Page processing fills newPassword and
 * oldPassword before changePassword reads them, and processGroupsAndRoles fills modUserGroupNames
 * before cleanupDiffUserGroups reads it, so that order inside finish() must be kept.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.INewUser;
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class EditUserWizardStateMachine extends AbstractWizardStateMachine {

  // Regular data for this wizard implementation.
  private final CreateUserWizardPageSet m_steps;
  /**
   * Resolved once, when the instance is built, from the string table.
   */
  private final String                  m_title          = StringFetcher.getString("EDIT_USER_WIZARD_TITLE");
  /**
   * Name of the user being edited, read from the session attribute SELECTED_TARGET_NAVNODE_NAME in
   * populateBeanProperties; it stays null if that attribute is missing.
   */
  private String                        userName         = null;
  /**
   * Set from the password entry of the general or LDAP general page map while finish() processes
   * pages; changePassword treats an empty string as "no change".
   */
  String                                newPassword      = null;
  /**
   * Current password from the general page bean, passed to the service together with the new one.
   */
  char[]                                oldPassword      = null;
  /**
   * Names of the groups the user is put into during processGroupsAndRoles, cleared before each
   * pass; cleanupDiffUserGroups keeps only these groups and removes the user from every other
   * original group.
   */
  private List<String>                  modUserGroupNames= new ArrayList<String>();


  /**
   * Beans are pre-filled from the service before the page set is built, and no external resource
   * bundle is used.
   */
  public EditUserWizardStateMachine() {
    super();
    populateBeanProperties();
    this.m_steps = new CreateUserWizardPageSet(null);
  }

  /**
   * A non-null external bundle is handed to the welcome page bean before the beans are populated,
   * and it is also passed to the page set; a null bundle behaves like the default constructor.
   */
  public EditUserWizardStateMachine(ResourceBundle externallySuppliedResourceBundle) {
    super();

    if (externallySuppliedResourceBundle != null) {
      CreateUserWizardWelcomePageBean.getInstance().setExternallySuppliedResBundle(externallySuppliedResourceBundle);
    }

    populateBeanProperties();
    this.m_steps = new CreateUserWizardPageSet(externallySuppliedResourceBundle);
  }

  /**
   * Resolves the managed bean through the JSF expression "#{editUserWizardStateMachine}", so the
   * faces runtime returns the instance from its scope or creates one; a current FacesContext must
   * exist.
   */
  public static EditUserWizardStateMachine getInstance() {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (EditUserWizardStateMachine) (fc.getApplication().createValueBinding("#{editUserWizardStateMachine}")).getValue(fc);
  }

  /**
   * True only while the plain general page is the current step, whatever the service type.
   */
  public boolean isFirTabSelected() {
    return (m_currentStep.equals("CreateUserWizardGeneralPage")) ? true : false;
  }

  /**
   * Chooses the general page name by the type of the group management service: an LDAP type
   * matches the LDAP general page, and any other type matches the plain general page.
   */
  public boolean isServiceLdap() {

    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserGroupManagementService service = null;
    try {
      service = registry.getUserGroupManagementService();

    }
    catch (UserManagementServiceException e) {

      // The error message is shown only when error logging is enabled; in every case the method
      // answers false when the service cannot be obtained.
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()", traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    } ;

    // Here the type is read from the group management service, while the other page predicates ask
    // the user management service.
    if (service.getType().contains("LDAP")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()",
                       "Service.getType()::Inside LDAPUserManagement::");
      return (m_currentStep.equals("CreateUserWizardLDAPGeneralPage")) ? true : false;
    }
    else {
      return (m_currentStep.equals("CreateUserWizardGeneralPage")) ? true : false;
    }
  }

  /**
   * Returns false as soon as either service lookup fails, or when a later service call fails. If
   * no user exists for userName, nothing is changed, the page stays open and true is returned.
   */
  protected boolean finish() {
    String methodName = "finish";

    boolean success = true;

    IUserManagementService service = null;
    IUserGroupManagementService groupService = null;
    try {
      UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
      service = registry.getUserManagementService();
      groupService = registry.getUserGroupManagementService();
    }
    catch (UserManagementServiceException e) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }

    try {

      INewUser user = service.getUser(userName);
      if (user != null) {

        // The general page is processed first because it captures newPassword and oldPassword. The
        // properties map it returns is passed on to the second properties step.
        if (service.getType().contains("LDAP")) {
          processLDAPGeneralPage(user);
          HashMap<String, Object> propertiesPageMap = processLDAPPropertiesPage(user);
          processLDAPProperties2Page(user, propertiesPageMap);

        }

        // "OS:CIM" does not contain "LDAP", so at most one of the two branches runs; for any other
        // type no page properties are copied.
        if (service.getType().equalsIgnoreCase("OS:CIM")) {
          processOSGeneralPage(user);
          HashMap<String, Object> accountSettingsMap = processOSAccountSettingsPage(user);
          processOSSettingsPage(user, accountSettingsMap);
        }

        // List of user groups before edit operation
        List<IUserGroup> origUserGroups = user.getOldUSMSUser().getGroupMembership();

        // Cleanup the assigned roles
        success = cleanupAssignRoles(user);

        // cleanupAssignRoles always returns true, so groups and roles are processed whenever a
        // user is found; the group snapshot was taken before the roles were cleared.
        if (success) {
          // adding to groups and explicitly granting roles
          modUserGroupNames.clear();
          // The list was emptied just before this call, so after it the list holds only the groups
          // granted in this pass.
          success = processGroupsAndRoles(service, groupService, user);

          // Cleanup diff user groups
          if (success) {
            // Runs only after groups were granted without error. Example: the original groups are
            // smadmin and ops, and the choice is SMMANAGER, so the list is ["smmgr"] and the user
            // is removed from both smadmin and ops.
            cleanupDiffUserGroups(origUserGroups, groupService, user.getName());
          }
        }

        // The password result becomes the method result, but updateUser still runs whether or not
        // the password change succeeded.
        if (success) {
          // Also take care of change password.
          success = changePassword(service, user);
          // Saves the properties copied from the pages onto the user.
          service.updateUser(user);
        }

        // Close the wizard
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());

        // The navigation service is taken from the thread context and the page is closed whenever
        // a user was found and no exception escaped, even when success is false.
        gui.closePage();
      }
    }
    catch (UserManagementServiceException e) {
      // Exceptions from getUser, updateUser or cleanupDiffUserGroups end here; the page is then
      // not closed.
      Log.logger.log(Level.ERROR, this.getClass(), methodName, "Error while Edit User Operation:::", e.getLocalizedMessage());
      SecurityBaseBean.displayMessage(true, e.getMessageID());
      success = false;
    }

    return success;
  }

  /**
   * Only a non-empty newPassword calls the service, with the user name, the old password chars and
   * the new password converted to a char array. An empty value leaves the password unchanged and
   * counts as success.
   */
  protected boolean changePassword(IUserManagementService service, INewUser user) {
    String methodName = "changePassword";

    if (newPassword.length() > 0) {
      try {
        service.changePassword(user.getName(), oldPassword, newPassword.toCharArray());
        return true;
      }
      catch (UserManagementServiceException e) {
        Log.logger.log(Level.ERROR, this.getClass(), "changePassword", "Error while Edit User Operation:::", e.getLocalizedMessage());
        SecurityBaseBean.displayMessage(true, e.getMessageID());
        return false;
      }

    }
    return true;

  }

  /**
   * Maps the access choice to one fixed group, for example "SMMONITOR" to smmon; only "CUSTOM"
   * uses the selected groups and explicit roles. A choice matching none of the five adds nothing
   * and returns true, so the later cleanup removes the user from every original group.
   */
  protected boolean processGroupsAndRoles(IUserManagementService service, IUserGroupManagementService groupService, INewUser user) {
    String methodName = "processGroupsAndRoles";
    try {
      // Process add groups assignments.

      CreateUserWizardUserAccessPageBean userAccessPage = CreateUserWizardUserAccessPageBean.getInstance();

      // Each branch records the group name before adding the user, so that modUserGroupNames
      // matches the membership that cleanupDiffUserGroups must keep.
      if (userAccessPage.getCurrentChoice().equals("ADMINISTRATOR")) {
        // add to smadmin group
        modUserGroupNames.add("smadmin");
        groupService.addUsertoUserGroup(user.getName(), "smadmin");
      }
      else if (userAccessPage.getCurrentChoice().equals("SMMANAGER")) {
        // add to smmgr group.
        modUserGroupNames.add("smmgr");
        groupService.addUsertoUserGroup(user.getName(), "smmgr");
      }
      else if (userAccessPage.getCurrentChoice().equals("SMMONITOR")) {
        // add to smmon group.
        modUserGroupNames.add("smmon");
        groupService.addUsertoUserGroup(user.getName(), "smmon");
      }
      else if (userAccessPage.getCurrentChoice().equals("SMUSER")) {
        // add to smuser group.
        modUserGroupNames.add("smuser");
        groupService.addUsertoUserGroup(user.getName(), "smuser");
      }
      else if (userAccessPage.getCurrentChoice().equals("CUSTOM")) {

        // Now add the user to all groups that are selected in the group view.
        CreateUserWizardGroupAssignmentPageBean groupAssignmentPage = CreateUserWizardGroupAssignmentPageBean.getInstance();

        // Each selected node wraps a group, which is cast to IUserGroup; its name is recorded and
        // the user is added to it.
        UsmiUserNode groupNodes[] = groupAssignmentPage.getSelectedTargets();
        for (int i = 0; i < groupNodes.length; i++) {

          IUserGroup userGroup = (IUserGroup) groupNodes[i].getUser();

          modUserGroupNames.add(userGroup.getName());
          groupService.addUsertoUserGroup(user.getName(), userGroup.getName());
        }

        // Add to default smuser group, if no group is selected.

        if (groupNodes.length == 0) {
          // With zero groups selected the user still gets smuser, so this pass never leaves the
          // name list empty.
          modUserGroupNames.add("smuser");
          groupService.addUsertoUserGroup(user.getName(), "smuser");
        }

        // Finally process the roles and resources selected
        INewUser userFromService = service.getUser(user.getName());
        // The user is read again from the service after the group additions, and the roles below
        // are added to that fresh record's underlying user object.
        IUser oldUserAfterUpdate = userFromService.getOldUSMSUser();
        if (Log.logger.isEnabled(Level.FINEST))
          Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "finish()", "oldUser:::::::::" + oldUserAfterUpdate);

        CreateUserWizardCustomAccessPageBean customAccessPage = CreateUserWizardCustomAccessPageBean.getInstance();
        // Maps each role chosen on the custom access page to its resource IDs.
        HashMap<IRole, List<Long>> roleAndResourceMap = customAccessPage.getRoleAndResourceMap();

        Iterator<IRole> roleResourceMapItr = roleAndResourceMap.keySet().iterator();
        while (roleResourceMapItr.hasNext()) {
          IRole selectedRole = roleResourceMapItr.next();
          List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);

          // -1 marks "all resources"
          if (resourceIDList.contains(new Long(-1L))) {
            // A list containing -1 grants the role on all resources, with no ID array. Example:
            // [-1, 5] gives an all-resources grant and 5 is ignored.
            oldUserAfterUpdate.addRole(selectedRole, true, null);
          }
          else {
            // Otherwise the boxed IDs are unboxed in order. Example: [3, 7] becomes {3, 7} and the
            // role is granted on just those resources.
            long[] resourceIDListToArray = new long[resourceIDList.size()];
            for (int j = 0; j < resourceIDList.size(); j++) {
              resourceIDListToArray[j] = resourceIDList.get(j).longValue();
            }
            oldUserAfterUpdate.addRole(selectedRole, false, resourceIDListToArray);
          }

        }
      }
    }
    catch (UserManagementServiceException e) {
      // A failure stops processing at that call and returns false, so finish() skips the group
      // cleanup and the password change.
      if (Log.logger.isEnabled(Level.ERROR)) {
        Log.logger.log(Level.ERROR, this.getClass(), "processGroupsAndRoles", "Error while Edit User Operation:::",
                       e.getLocalizedMessage());
      }
      SecurityBaseBean.displayMessage(true, e.getMessageID());

      return false;
    }
    return true;
  }

  /**
   * Removes every role assigned before the edit from the old user object, so processGroupsAndRoles
   * can grant only what the pages now list; always returns true.
   */
  private boolean cleanupAssignRoles(INewUser user) {
    String methodName = "cleanupAssignRoles";
    IUser oldUserBeforeUpdate = user.getOldUSMSUser();

    IRole assgnRoles[] = oldUserBeforeUpdate.getAssignedRoles();

    for (IRole role : assgnRoles) {
      oldUserBeforeUpdate.removeRole(role);
    }
    return true;
  }

  /**
   * Copies every OS settings page entry onto the user; the account settings map is used only for
   * its size in the trace.
   */
  protected void processOSSettingsPage(INewUser user, HashMap<String, Object> accountSettingsMap) {
    String methodName = "processOSSettingsPage";
    CreateUserWizardOSSettingsPageBean osSettingsBean = CreateUserWizardOSSettingsPageBean.getInstance();

    HashMap<String, Object> osSettingsMap = osSettingsBean.getPropertiesMap();

    if (Log.logger.isEnabled(Level.FINEST))
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "processOSSettingsPage", "Account Settings Page Map Size:::"
                                                                                              + accountSettingsMap.size());

    Iterator<String> itrOSSettingsPage = osSettingsMap.keySet().iterator();

    while (itrOSSettingsPage.hasNext()) {
      String key = itrOSSettingsPage.next();
      user.setProperty(key, osSettingsMap.get(key));

    }
  }

  /**
   * Copies every account settings entry onto the user and returns the same map so the next OS step
   * can receive it.
   */
  protected HashMap<String, Object> processOSAccountSettingsPage(INewUser user) {
    String methodName = "processOSAccountSettingsPage";
    CreateUserWizardAccountSettingsPageBean accountSettingsBean = CreateUserWizardAccountSettingsPageBean.getInstance();

    HashMap<String, Object> accountSettingsMap = accountSettingsBean.getPropertiesMap();

    Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "processOSAccountSettingsPage", "Account Settings Page Map Size:::"
                                                                                                    + accountSettingsMap.size());

    Iterator<String> itrAccountSettingsPage = accountSettingsMap.keySet().iterator();

    while (itrAccountSettingsPage.hasNext()) {
      String key = itrAccountSettingsPage.next();
      Object value = accountSettingsMap.get(key);
      user.setProperty(key, value);

    }
    return accountSettingsMap;
  }

  /**
   * Every entry except "Password" is copied onto the user; the password goes to newPassword
   * instead. oldPassword is read from the bean even when the map is null or empty.
   */
  protected void processOSGeneralPage(INewUser user) {
    CreateUserWizardGeneralPageBean generalBean = CreateUserWizardGeneralPageBean.getInstance();

    HashMap<String, Object> generalPagePropertiesMap = generalBean.getPropertiesMap();

    if (generalPagePropertiesMap != null && generalPagePropertiesMap.size() > 0) {
      Iterator<String> itrGeneralPage = generalPagePropertiesMap.keySet().iterator();

      while (itrGeneralPage.hasNext()) {
        String key = itrGeneralPage.next();
        Object value = generalPagePropertiesMap.get(key);
        // The match is case-sensitive, and this page uses "Password" while the LDAP general page
        // uses "password".
        if (key.equals("Password")) {
          newPassword = (String) value;

        }
        else {
          user.setProperty(key, value);
        }
      }
    }

    // Get the old password here.
    oldPassword = generalBean.getOldPassword();

  }

  /**
   * Copies every second properties page entry onto the user; the first page's map is used only in
   * trace text.
   */
  protected void processLDAPProperties2Page(INewUser user, HashMap<String, Object> propertiesPageMap) {
    String methodName = "processLDAPProperties2Page";
    CreateUserWizardProperties2PageBean properties2Bean = CreateUserWizardProperties2PageBean.getInstance();

    HashMap<String, Object> propertiesPage2Map = properties2Bean.getPropertiesMap();

    if (Log.logger.isEnabled(Level.FINEST))
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "processLDAPProperties2Page",
                       "Properties2 Page Map Size:::" + propertiesPageMap.size());

    if (propertiesPage2Map != null && propertiesPage2Map.size() > 0) {
      Iterator<String> itrPropertiesPage2 = propertiesPage2Map.keySet().iterator();
      Object value;

      while (itrPropertiesPage2.hasNext()) {
        String key = itrPropertiesPage2.next();

        value = propertiesPage2Map.get(key);

        // The trace pairs each key of the second page with the value stored under that key in the
        // first page's map, and reports the class of the second page's value.
        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "processLDAPProperties2Page", "Inputted value:::key:::" + key
                                                                                                      + "Value::::"
                                                                                                      + propertiesPageMap.get(key)
                                                                                                      + "Value class:::"
                                                                                                      + (value == null ? null : value.getClass()));
        user.setProperty(key, value);
      }
    }
  }

  /**
   * Copies every properties page entry onto the user and returns the map for the second properties
   * step.
   */
  protected HashMap<String, Object> processLDAPPropertiesPage(INewUser user) {
    String methodName = "processLDAPPropertiesPage";
    CreateUserWizardPropertiesPageBean propertiesBean = CreateUserWizardPropertiesPageBean.getInstance();

    HashMap<String, Object> propertiesPageMap = propertiesBean.getPropertiesMap();

    if (Log.logger.isEnabled(Level.FINEST))
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "processLDAPPropertiesPage", "Properties Page Map Size:::"
                                                                                                  + propertiesPageMap.size());

    if (propertiesPageMap != null && propertiesPageMap.size() > 0) {
      Iterator<String> itrPropertiesPage = propertiesPageMap.keySet().iterator();
      Object value;

      while (itrPropertiesPage.hasNext()) {
        String key = itrPropertiesPage.next();
        value = propertiesPageMap.get(key);

        user.setProperty(key, value);

      }
    }
    return propertiesPageMap;
  }

  /**
   * Unlike the OS general page, the "password" entry is both stored in newPassword and set as a
   * user property. oldPassword is then read from the bean.
   */
  protected void processLDAPGeneralPage(INewUser user) {
    CreateUserWizardLDAPGeneralPageBean ldapGeneralPage = CreateUserWizardLDAPGeneralPageBean.getInstance();
    HashMap<String, Object> ldapgeneralPagePropertiesMap = ldapGeneralPage.getPropertiesMap();

    if (ldapgeneralPagePropertiesMap != null && ldapgeneralPagePropertiesMap.size() > 0) {
      Iterator<String> itrldapGeneralPage = ldapgeneralPagePropertiesMap.keySet().iterator();
      while (itrldapGeneralPage.hasNext()) {
        String key = itrldapGeneralPage.next();
        Object value = ldapgeneralPagePropertiesMap.get(key);
        if (key.equals("password")) {
          newPassword = (String) ldapgeneralPagePropertiesMap.get(key);
          user.setProperty(key, value);
        }
        else {
          user.setProperty(key, value);
        }
      }
    }

    oldPassword = ldapGeneralPage.getOldPassword();
  }

  /**
   * Closes the current page through the thread's navigation service; a null outcome leaves JSF on
   * the same view.
   */
  protected String yesAction() {
    INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());

    gui.closePage();

    return null;
  }

  /**
   * No step needs work before it is shown.
   */
  protected void performPreProcessing(String stepName) {}

  /**
   * After the access page, any choice other than "CUSTOM" hides the group assignment and custom
   * access pages. After any other step both pages are shown again, so the hiding depends on the
   * last step that was processed.
   */
  protected void performPostProcessing(String stepName) {
    CreateUserWizardGroupAssignmentPageBean groupAssignmentPage = CreateUserWizardGroupAssignmentPageBean.getInstance();
    CreateUserWizardCustomAccessPageBean customAccessPage = CreateUserWizardCustomAccessPageBean.getInstance();

    if (stepName.equals("CreateUserWizardUserAccessPage")
        && CreateUserWizardUserAccessPageBean.getInstance().getCurrentChoice().equals("CUSTOM") == false) {
      groupAssignmentPage.setHidden(true);
      customAccessPage.setHidden(true);
    }
    else {
      groupAssignmentPage.setHidden(false);
      customAccessPage.setHidden(false);
    }
  }

  /**
   * After the base reset, the wizard skips the welcome page by advancing one step, but only when
   * the welcome page is turned off and the wizard is not in edit mode.
   */
  @Override
public void resetWizard() {
    super.resetWizard();
    // The wizard was reset. If the welcome page is not to be shown and the wizard is not in edit mode, jump beyond the
    // welcome page.
    CreateUserWizardWelcomePageBean welcomeBean = CreateUserWizardWelcomePageBean.getInstance();

    if (welcomeBean.isShowWelcomeSelected() == false) {
      if(welcomeBean.getWizardMode() != SecurityConsoleConstants.EDIT_MODE) {
        nextAction();
        }
    }
  }

  /**
   * Registers this wizard's page set with the steps model inherited from the base class.
   */
  protected void reset() {
    m_stepsModel.addSteps(m_steps);
  }

  /**
   * The title is not editable: the getter always returns null and the setter ignores its input.
   */
  public String getTitleInput() {
    return null;
  }

  public void setTitleInput(String input) {}

  public String getWizardTitle() {
    return m_title;
  }

  /**
   * True only while the welcome page is the current step.
   */
  public boolean isWelcomeStepSelected() {
    return (m_currentStep.equals("CreateUserWizardWelcomePage")) ? true : false;
  }

  /**
   * True only for an "OS:CIM" service while the plain general page is current; any other type, or
   * a failed lookup, gives false.
   */
  public boolean isGeneralPageSelected() {
    String methodName = "isGeneralPageSelected";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();

    }
    catch (UserManagementServiceException e) {

      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }
    if (service.getType().equalsIgnoreCase("OS:CIM")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()",
                       "Service.getType()::Inside OSUserManagement::");
      return (m_currentStep.equals("CreateUserWizardGeneralPage")) ? true : false;
    }
    else {
      return false;
    }
  }

  /**
   * True only for an LDAP service while the LDAP general page is current.
   */
  public boolean isLdapGeneralPageSelected() {
    String methodName = "isLdapGeneralPageSelected";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();
    }
    catch (UserManagementServiceException e) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }

    if (service.getType().contains("LDAP")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()",
                       "Service.getType()::Inside LDAPUserManagement::");

      return (m_currentStep.equals("CreateUserWizardLDAPGeneralPage")) ? true : false;
    }
    else {
      return false;
    }
  }

  /**
   * Like the LDAP general predicate, but for the first LDAP properties page.
   */
  public boolean isPropertiesPageSelected() {
    String methodName = "isPropertiesPageSelected";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();
    }
    catch (UserManagementServiceException e) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }

    if (service.getType().contains("LDAP")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isPropertiesPageSelected()",
                       "Service.getType()::Inside LDAPUserManagement::");

      return (m_currentStep.equals("CreateUserWizardPropertiesPage")) ? true : false;
    }
    else {
      return false;
    }
  }

  /**
   * Like the LDAP general predicate, but for the second LDAP properties page.
   */
  public boolean isProperties2PageSelected() {
    String methodName = "isProperties2PageSelected";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();
    }
    catch (UserManagementServiceException e) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }

    if (service.getType().contains("LDAP")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isPropertiesPage2Selected()",
                       "Service.getType()::Inside LDAPUserManagement::");
      return (m_currentStep.equals("CreateUserWizardProperties2Page")) ? true : false;

    }
    else {
      return false;
    }

  }

  /**
   * True only for an "OS:CIM" service while the account settings page is current.
   */
  public boolean isAccountSettingsPageSelected() {
    String methodName = "isAccountSettingsPageSelected";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();

    }
    catch (UserManagementServiceException e) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }

    if (service.getType().equalsIgnoreCase("OS:CIM")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()",
                       "Service.getType()::Inside OSUserManagement::");
      return (m_currentStep.equals("CreateUserWizardAccountSettingsPage")) ? true : false;

    }
    else {
      return false;
    }

  }

  /**
   * True only for an "OS:CIM" service while the OS settings page is current.
   */
  public boolean isOsSettingsPageSelected() {
    String methodName = "isOsSettingsPageSelected";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();

    }
    catch (UserManagementServiceException e) {
      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return false;
    }

    if (service.getType().equalsIgnoreCase("OS:CIM")) {
      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()",
                       "Service.getType()::Inside OSUserManagement::");
      return (m_currentStep.equals("CreateUserWizardOSSettingsPage")) ? true : false;

    }
    else {
      return false;
    }

  }

  /**
   * Unlike the type-dependent predicates, this one and the ones below check only the current step
   * name.
   */
  public boolean isUserAccessPageSelected() {
    return (m_currentStep.equals("CreateUserWizardUserAccessPage")) ? true : false;
  }

  public boolean isGroupAssignmentPageSelected() {
    return (m_currentStep.equals("CreateUserWizardGroupAssignmentPage")) ? true : false;
  }

  public boolean isCustomAccessPageSelected() {
    return (m_currentStep.equals("CreateUserWizardCustomAccessPage")) ? true : false;

  }

  public boolean isSummaryPageSelected() {
    return (m_currentStep.equals("CreateUserWizardSummaryPage")) ? true : false;
  }

  /**
   * Pre-fills every page bean from the current state of the user being edited. If the service
   * lookup fails it returns before any bean is touched; if the user is not found, only the welcome
   * description is set.
   */
  @SuppressWarnings("unchecked")
  private void populateBeanProperties() {
    String methodName = "populateBeanProperties";
    UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
    IUserManagementService service = null;
    try {
      service = registry.getUserManagementService();

    }
    catch (UserManagementServiceException e) {

      if (Log.logger.isEnabled(Level.ERROR)) {
        String traceText = e.getLocalizedMessage();
        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        SecurityBaseBean.displayMessage(true, e.getMessageID());
      }
      return;
    }

    // The welcome text is switched to the edit description before the user is looked up.
    CreateUserWizardWelcomePageBean welcomePage = CreateUserWizardWelcomePageBean.getInstance();
    welcomePage.setWizardDescription(StringFetcher.getString("WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION"));
    CreateUserWizardGeneralPageBean generalPage = CreateUserWizardGeneralPageBean.getInstance();
    CreateUserWizardLDAPGeneralPageBean ldapGeneralPage = CreateUserWizardLDAPGeneralPageBean.getInstance();
    CreateUserWizardPropertiesPageBean propertiesPage = CreateUserWizardPropertiesPageBean.getInstance();
    CreateUserWizardProperties2PageBean properties2Page = CreateUserWizardProperties2PageBean.getInstance();
    CreateUserWizardAccountSettingsPageBean accountSettingsPage = CreateUserWizardAccountSettingsPageBean.getInstance();
    CreateUserWizardOSSettingsPageBean osSettingsPage = CreateUserWizardOSSettingsPageBean.getInstance();
    CreateUserWizardUserAccessPageBean userAccessPage = CreateUserWizardUserAccessPageBean.getInstance();
    CreateUserWizardCustomAccessPageBean roleAssignmentPage = CreateUserWizardCustomAccessPageBean.getInstance();
    CreateUserWizardGroupAssignmentPageBean groupAssignmentsPage = CreateUserWizardGroupAssignmentPageBean.getInstance();
    HashMap<String, Object> generalPageMap = new HashMap<String, Object>();
    HashMap<String, Object> ldapGeneralPageMap = new HashMap<String, Object>();
    HashMap<String, Object> propertiesPageMap = new HashMap<String, Object>();
    HashMap<String, Object> properties2PageMap = new HashMap<String, Object>();
    HashMap<String, Object> accountSettingsPageMap = new HashMap<String, Object>();
    HashMap<String, Object> osSettingsPageMap = new HashMap<String, Object>();
    try {

      // If the session or its attribute is missing, userName keeps its earlier value.
      PortletSession session = CreateUserWizardGeneralPageBean.getPortletSession();
      if (session != null) {
        if ((String) session.getAttribute("SELECTED_TARGET_NAVNODE_NAME") != null) {
          userName = (String) session.getAttribute("SELECTED_TARGET_NAVNODE_NAME");
        }

      }

      Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Edit User name::::" + userName);

      INewUser user = service.getUser(userName);

      if (user != null) {

        // proxyType is the string form of the user's "proxyType" property, or null when that
        // property is absent. The property metadata is requested for this type.
        String proxyType = null;
        if (user.getProperty("proxyType") != null) {

          proxyType = user.getProperty("proxyType").toString();

        }

        Map<String, UserAndUserGroupAttributes> currentpropertiesMap = service.getUserPropertiesMetaData(proxyType);

        ArrayList<String> valueList = new ArrayList<String>();

        Iterator entries = currentpropertiesMap.entrySet().iterator();
        while (entries.hasNext()) {
          Map.Entry entry = (Map.Entry) entries.next();
          String key = (String) entry.getKey();
          UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes) entry.getValue();
          // Each attribute is sorted by its display group name into one of six page maps, keyed by
          // property name, with the user's current value. Attributes with any other group name are
          // skipped.
          if (attr.getDisplayMetaData().getDisplayGroupName().equals("General")) {

            generalPageMap.put(attr.getPropName(), user.getProperty(attr.getPropName()));
          }
          else if (attr.getDisplayMetaData().getDisplayGroupName().equals("GeneralLDAP")) {

            ldapGeneralPageMap.put(attr.getPropName(), user.getProperty(attr.getPropName()));
          }
          else if (attr.getDisplayMetaData().getDisplayGroupName().equals("LDAPUserProperties")) {
            propertiesPageMap.put(attr.getPropName(), user.getProperty(attr.getPropName()));
          }
          else if (attr.getDisplayMetaData().getDisplayGroupName().equals("LDAPUserProperties2")) {
            properties2PageMap.put(attr.getPropName(), user.getProperty(attr.getPropName()));
          }
          else if (attr.getDisplayMetaData().getDisplayGroupName().equals("LinuxAccountSettings")) {
            accountSettingsPageMap.put(attr.getPropName(), user.getProperty(attr.getPropName()));
          }
          else if (attr.getDisplayMetaData().getDisplayGroupName().equals("LinuxOSSettings")) {
            osSettingsPageMap.put(attr.getPropName(), user.getProperty(attr.getPropName()));
          }

        }

        IUserGroupManagementService groupService = registry.getUserGroupManagementService();

        // The implied roles are used to pick a preset access choice.
        IRole impliedRoles[] = user.getOldUSMSUser().getImpliedRoles();

        boolean isDefaultRole = false;
        for (int j = 0; j < impliedRoles.length; j++) {

          IRole impliedRole = impliedRoles[j];

          Log.logger.log(Level.INFO, this.getClass(), methodName, "GroupName::::", "Implied GroupName::::" + impliedRole.getName());

          String impliedRoleName = impliedRole.getName().trim();
          long[] resourceIds = user.getOldUSMSUser().getGroupsByRole(impliedRoleName);
          Log.logger.log(Level.INFO, this.getClass(), methodName, "resourceIds", "resourceIds::::" + resourceIds);

          boolean isAllGroups = user.getOldUSMSUser().isAllGroupsByRole(impliedRoleName);
          Log.logger.log(Level.INFO, this.getClass(), methodName, "isAllGroups", "isAllGroups::::" + isAllGroups);

          // A role sets a preset only when it covers all groups or has no resource IDs. If several
          // of the four named roles match, the last one in the array decides the choice.
          if (isAllGroups || resourceIds == null) {
            if (impliedRoleName.equals("SMAdministrator")) {
              userAccessPage.setCurrentChoice("ADMINISTRATOR");
              isDefaultRole = true;
            } else if (impliedRoleName.equals("SMManager")) {
              userAccessPage.setCurrentChoice("SMMANAGER");
              isDefaultRole = true;
            } else if (impliedRoleName.equals("SMMonitor")) {
              userAccessPage.setCurrentChoice("SMMONITOR");
              isDefaultRole = true;
            } else if (impliedRoleName.equals("SMUser")) {
              userAccessPage.setCurrentChoice("SMUSER");
              isDefaultRole = true;
            }
          }

        }

        Log.logger.log(Level.INFO, this.getClass(), methodName, "isDefaultRole", "isDefaultRole::::" + isDefaultRole);

        // CUSTOM is chosen when no preset role matched, or when one matched but the user has more
        // than one group, implied role or assigned role. Example: SMManager on all groups with one
        // group and one role stays SMMANAGER; a second group makes it CUSTOM.
        if (isDefaultRole == false ||
             (isDefaultRole == true && (user.getOldUSMSUser().getGroupMembership().size() > 1
                || impliedRoles.length > 1 || user.getOldUSMSUser().getAssignedRoles().length > 1)))
          userAccessPage.setCurrentChoice("CUSTOM");

        List<IUserGroup> iuserGroups = user.getOldUSMSUser().getGroupMembership();

        List<String> groupNames = new ArrayList<String>();
        for (int j = 0; j < iuserGroups.size(); j++) {
          IUserGroup groupName = iuserGroups.get(j);
          groupNames.add(groupName.getName());

        }

        // Preselects the user's current groups on the group assignment page.
        groupAssignmentsPage.setGroupNames(groupNames);

        if (user.getOldUSMSUser() != null) {
          IRole[] roles = user.getOldUSMSUser().getAssignedRoles();
          // Maps each assigned role to its group IDs. A role with no ID array still gets an empty
          // list, so every role appears in the map.
          HashMap<IRole, List<Long>> groupIDAndRoleMap = new HashMap<IRole, List<Long>>();

          if (roles != null) {
            for (int j = 0; j < roles.length; j++) {
              List<Long> groupIDCollection = new ArrayList<Long>();

              IRole role = roles[j];

              long[] groupIds = user.getOldUSMSUser().getGroupsByRole(role.getName());

              Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupIds", "groupIds:::" + groupIds);
              if (groupIds != null) {
                for (int k = 0; k < groupIds.length; k++) {
                  long groupId = groupIds[k];
                  Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "groupObj", "groupId:::" + groupId);
                  groupIDCollection.add(groupId);
                }
                groupIDAndRoleMap.put(role, groupIDCollection);
              } else {
                groupIDAndRoleMap.put(role, groupIDCollection);
              }
            }
          }

          // Sets the custom access page to ALL or SELECTED resources according to
          // getIsAllResourcePage.
          boolean isAllGroupsCustomPage = getIsAllResourcePage(roles, user);

          if (isAllGroupsCustomPage)
            roleAssignmentPage.setCurrentChoice("ALL");
          else
            roleAssignmentPage.setCurrentChoice("SELECTED");

          roleAssignmentPage.setGroupIDs(groupIDAndRoleMap);
        }

        // Only the LDAP beans get data for an LDAP service, and the user ID field is locked so the
        // edited user cannot be renamed.
        if (service.getType().contains("LDAP")) {
          ldapGeneralPage.setUserIDDisabled(true);
          ldapGeneralPage.setPropertiesMap(ldapGeneralPageMap);
          propertiesPage.setPropertiesMap(propertiesPageMap);
          properties2Page.setPropertiesMap(properties2PageMap);

        }

        // For "OS:CIM" the old password field and the password changed date are shown, and the
        // general, account and OS settings beans are filled.
        if (service.getType().equalsIgnoreCase("OS:CIM")) {

          generalPage.setOldPasswordTobeRendered(true);
          generalPage.setPropertiesMap(generalPageMap);
          accountSettingsPage.setPassChangedDateTobeRendered(true);
          accountSettingsPage.setPropertiesMap(accountSettingsPageMap);
          osSettingsPage.setPropertiesMap(osSettingsPageMap);
        }

      }
    }
    catch (UserManagementServiceException e) {
      Log.logger.log(Level.ERROR, this.getClass(), methodName, "Error while editing User Information:::", e.getLocalizedMessage());
      SecurityBaseBean.displayMessage(true, e.getMessageID());
    }

  }

  /**
   * With one role, the answer is that role's all-groups flag, even if the role is GroupRead. With
   * several roles, GroupRead is skipped and the first other role covering all groups gives true.
   * Null roles give false. Example: [GroupRead on all, Operator on some] gives false.
   */
  private boolean getIsAllResourcePage(IRole[] roles, INewUser user) {
    boolean isAllGroupsCustomPage = false;
    if (roles != null) {

      if (roles.length == 1) {
        IRole role = roles[0];
        
        isAllGroupsCustomPage = user.getOldUSMSUser().isAllGroupsByRole(role.getName());
        
      } else {
        for (int j = 0; j < roles.length; j++) {
          IRole role = roles[j];

          if (!role.getName().equals("GroupRead")) {
          
              isAllGroupsCustomPage = user.getOldUSMSUser().isAllGroupsByRole(role.getName());
          

            if (isAllGroupsCustomPage) {
              break;
            }

          }
        }
      }

    }
    return isAllGroupsCustomPage;
  }

  /**
   * Exposes the same page set that reset() adds to the steps model.
   */
  public CreateUserWizardPageSet getSteps() {
    return m_steps;
  }
  
  /**
   * Compares groups by name. Every group the user held before the edit that is not in
   * modUserGroupNames loses the user; a failed removal throws, and the loop stops at that group.
   */
  protected void cleanupDiffUserGroups(List<IUserGroup> origGroups, IUserGroupManagementService groupService, String user) throws UserManagementServiceException {
    for (IUserGroup userGroup : origGroups) {
        if (!modUserGroupNames.contains(userGroup.getName())) {
          groupService.removeUserFromUserGroup(user, userGroup.getName());
        }
    }
  }
}
