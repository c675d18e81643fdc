/*
 * Drives a multi-page JSF wizard that creates a user group through the user group management
 * service. The wizard page set is added to the inherited steps model on reset, and the
 * is...Selected checks compare the inherited current step name with fixed page names. On finish,
 * the LDAP and general page beans' properties are copied into a new group. The group is then
 * created, member groups and users are added, and roles are assigned, each step running only after
 * the previous one succeeded.
 */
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
import com.ibm.usmi.services.security.IUserGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class CreateGroupWizardStateMachine extends AbstractWizardStateMachine {
	/**
	 * Built once in the constructor and handed to the steps model each time reset runs.
	 */
	private final CreateGroupWizardPageSet m_steps;
	private final String m_title;
	/**
	 * Starts as an empty map. The setter stores the given map itself, so callers share it with
	 * this wizard.
	 */
	private Map<String, UserAndUserGroupAttributes> propertiesMapFromService;

	public CreateGroupWizardStateMachine() {
		m_title = StringFetcher.getString("CREATE_GROUP_WIZARD_TITLE");
		propertiesMapFromService = new HashMap<String,UserAndUserGroupAttributes>();
		// No external bundle is given, so the page set receives null and must cope with it.
		m_steps = new CreateGroupWizardPageSet(null);
	}

	public CreateGroupWizardStateMachine(
			ResourceBundle externallySuppliedResourceBundle) {
		m_title = StringFetcher.getString("CREATE_GROUP_WIZARD_TITLE");
		propertiesMapFromService = new HashMap<String,UserAndUserGroupAttributes>();
		m_steps = new CreateGroupWizardPageSet(externallySuppliedResourceBundle);
	}

	/**
	 * Resolves the managed bean named createGroupWizardStateMachine through the current
	 * FacesContext, so it only works while a JSF request is active on this thread.
	 */
	public static CreateGroupWizardStateMachine getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateGroupWizardStateMachine)fc.getApplication().createValueBinding("#{createGroupWizardStateMachine}").getValue(fc);
	}

	/**
	 * Checks only the step name, unlike isGeneralPageSelected, which also requires an OS:CIM
	 * service.
	 */
	public boolean isFirTabSelected() {
		return m_currentStep.equals("CreateGroupWizardGeneralPage");
	}

	/**
	 * Returns true only when every step succeeded, and stops at the first step that fails. A
	 * failure to get the service returns false with nothing created, and its message is shown only
	 * if ERROR logging is enabled.
	 */
	protected boolean finish() {
	    String methodName = "finish";
		boolean success = true;
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
        IUserGroupManagementService service = null;
        try {
            service = registry.getUserGroupManagementService();
        } catch (UserManagementServiceException e) {
        	if (Log.logger.isEnabled(Level.ERROR)) {
        		String traceText = e.getLocalizedMessage();
        		Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        		SecurityBaseBean.displayMessage(true, e.getMessageID());
        	}
            return false;
        }

       INewUserGroup newUserGroup = new NewUSMSUserGroup();
       // The LDAP page properties are applied before the general page properties, so both pages
       // feed the same group object.
       processLDAPgeneralPage(newUserGroup);
       processGeneralPage(newUserGroup);
       
       // Later steps look the group up by newUserGroup's name, so the group must exist before they
       // run.
       success = createAndAuthorizeGroup(service, newUserGroup);
       
       if(success){
    	   success = addGroupMembers(service, newUserGroup);
       }
       
       if(success){
    	   success = addUserMembers(service, newUserGroup);
       }
       
       if(success){
    	   success = assignRoleAndResourceAccess(service, newUserGroup);
       }
       
       // Signal that the group was modified so other console pages can refresh
       UserManagementRefreshUtility.getInstance().generateModifiedEvent(newUserGroup.getName(), true);
       
         //Close the current window
	   INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
       // The modified event fires even when a step failed, but the page closes only when every
       // step succeeded, so a step's own message stays visible.
       if(success)
    	   gui.closePage();
       
       return success;
	}
	
	/**
	 * Reads the group back from the service by name and works on the IUserGroup it wraps. Each
	 * role's resource list is passed as a flag plus an ID array. For example, [5, 9] becomes
	 * addRole(role, false, {5, 9}), while any list holding -1, such as [-1, 5], becomes
	 * addRole(role, true, null) and its other IDs are not passed.
	 */
	protected boolean assignRoleAndResourceAccess(IUserGroupManagementService service, INewUserGroup newUserGroup){
		String methodName = "assignRoleAndResourceAccess";
		boolean success = true;
	      try{
	    	  INewUserGroup userGroupFromService = service.getUserGroup(newUserGroup.getName());
	    	  IUserGroup oldUserGroup = userGroupFromService.getOldUSMSUserGroup();
	    	  IRole selectedRole = null;
	    	  long[] resourceIDListToArray = null;
	    	  CreateGroupWizardAssignAccessPageBean assignAccessPage = CreateGroupWizardAssignAccessPageBean.getInstance();
	    	  HashMap<IRole, List<Long>> roleAndResourceMap = assignAccessPage.getRoleAndResourceMap();
	    	  // Map iteration order is not defined, so roles are added in no fixed order. Roles
	    	  // added before an exception stay on the group.
	    	  Iterator<IRole>  roleResourceMapItr = roleAndResourceMap.keySet().iterator();
	    	  while(roleResourceMapItr.hasNext()){
	    		  selectedRole = roleResourceMapItr.next();
	    		  List<Long> resourceIDList = roleAndResourceMap.get(selectedRole);
	    		  // A list with no -1 but no IDs either still reaches the else branch and sends an
	    		  // empty array.
	    		  if(resourceIDList.contains(new Long(-1))){
	    			  oldUserGroup.addRole(selectedRole, true, null);
	    		  }else{
	    			  resourceIDListToArray = new long[resourceIDList.size()];
	    			  for(int j = 0;j<resourceIDList.size();j++){
	    				  resourceIDListToArray[j] = resourceIDList.get(j).longValue();
	    			  }
	    			  oldUserGroup.addRole(selectedRole, false, resourceIDListToArray);  
	    		  }
	    	  }
	      }catch(UserManagementServiceException e){
	    	  Log.logger.log(Level.ERROR, this.getClass(), "assignRoleAndResourceAccess", "Error while creating Group ::",e.getLocalizedMessage());
			  SecurityBaseBean.displayMessage(true, e.getMessageID());
			  success = false;
	      }
	      return success;
	}
	
	/**
	 * Adds each user selected on the membership page to the new group, passing the user name first
	 * and the group name second. An empty selection adds nothing and returns true. The first
	 * exception ends the loop, and users already added stay in the group.
	 */
	protected boolean addUserMembers(IUserGroupManagementService service, INewUserGroup newUserGroup){
		String methodName = "addUserMembers";
		boolean success = true;
      try{
    	  CreateGroupWizardMembershipPageBean groupMembershipPage = CreateGroupWizardMembershipPageBean.getInstance();
    	  UsmiUserNode[] userNodes = groupMembershipPage.getSelectedTargets();
    	  for(int i = 0; i<userNodes.length;i++){
    		  UsmiUserNode users = userNodes[i];
    		  service.addUsertoUserGroup(users.getUser().getName(), newUserGroup.getName());
    	  }
      }catch(UserManagementServiceException e){
    	  Log.logger.log(Level.ERROR, this.getClass(), "addUserMembers", "Error while creating Group ::",e.getLocalizedMessage());
		  SecurityBaseBean.displayMessage(true, e.getMessageID());
		  success = false;
      }
      return success;
	}
	
	/**
	 * Links each group selected on the group assignment page, passing the new group's name first
	 * and the selected group's name second. That is the reverse of the member-then-group order
	 * used in addUserMembers.
	 */
	protected boolean addGroupMembers(IUserGroupManagementService service, INewUserGroup newUserGroup){
		String methodName = "addGroupMembers";
		boolean success = true;
      try{
    	  CreateGroupWizardGroupAssignmentPageBean groupAssignmentPage = CreateGroupWizardGroupAssignmentPageBean.getInstance();
    	  UsmiUserNode[] groupNodes = groupAssignmentPage.getSelectedTargets();
    	  for(int i = 0; i<groupNodes.length;i++){
    		  // Selected nodes on this page are expected to wrap groups, so the wrapped principal
    		  // is cast to IUserGroup.
    		  IUserGroup userGroup = (IUserGroup)groupNodes[i].getUser();
    		  service.addUserGroupToUserGroup(newUserGroup.getName(), userGroup.getName());
    	  }
      }catch(UserManagementServiceException e){
    	  Log.logger.log(Level.ERROR, this.getClass(), "addGroupMembers", "Error while creating Group ::",e.getLocalizedMessage());
		  SecurityBaseBean.displayMessage(true, e.getMessageID());
		  success = false;
      }
      return success;
	}
	
	/**
	 * Only creates the group. Its properties must already be set by the two process methods, since
	 * finish calls those first.
	 */
	protected boolean createAndAuthorizeGroup(IUserGroupManagementService service, INewUserGroup newUserGroup){
		String methodName = "createAndAuthorizeGroup";
		boolean success = true;
		try{
	       service.createUserGroup(newUserGroup);
		}catch (UserManagementServiceException e) {
			  Log.logger.log(Level.ERROR, this.getClass(), "createAndAuthorizeGroup", "Error while creating Group ::",e.getLocalizedMessage());
			  SecurityBaseBean.displayMessage(true, e.getMessageID());
			  success = false;
          }
		return success;
	}
	
	/**
	 * Copies every general page property except keys named password or Password into the group.
	 * Empty strings become null, so a map of {description: "", owner: "ops"} sets description to
	 * null and owner to "ops". Other values are passed unchanged.
	 */
	protected void processGeneralPage(INewUserGroup newUserGroup){
		String methodName = "processGeneralPage";
        CreateGroupWizardGeneralPageBean generalBean = CreateGroupWizardGeneralPageBean.getInstance();
        HashMap<String, Object> generalPagePropertiesMap = generalBean.getPropertiesMap();
		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "General Page Map Size:::"+generalPagePropertiesMap.size());
        if(generalPagePropertiesMap!=null && generalPagePropertiesMap.size()>0){
        	Iterator<String> itrGeneralPage = generalPagePropertiesMap.keySet().iterator();
	        while(itrGeneralPage.hasNext()){
	        	String key = itrGeneralPage.next();
	        	if(key.equals("password")||key.equals("Password")){
	        		continue;
	        	}
	        	Object value = generalPagePropertiesMap.get(key);
	        	// Calling equals on value only after the null check lets null values fall through
	        	// to the else branch and be set as null directly.
	        	if(value!=null && value.equals("")){
        			newUserGroup.setProperty(key, null);
	        	}else{
	        		newUserGroup.setProperty(key, value);
	        	}
                Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Inputted value:::"+generalPagePropertiesMap.get(key));
    	  }
        }
	}
	
    /**
     * Follows the same rules as processGeneralPage, but reads the LDAP general page bean, and it
     * runs first in finish.
     */
    protected void processLDAPgeneralPage(INewUserGroup newUserGroup){
    	String methodName = "processLDAPgeneralPage";
        CreateGroupWizardLDAPGeneralPageBean ldapGeneralPage = CreateGroupWizardLDAPGeneralPageBean.getInstance();
        HashMap<String, Object> ldapgeneralPagePropertiesMap = ldapGeneralPage.getPropertiesMap();
		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "LDAP General Page Map Size:::"+ldapgeneralPagePropertiesMap.size());
        
        if(ldapgeneralPagePropertiesMap!=null && ldapgeneralPagePropertiesMap.size()>0){
	        Iterator<String> itrldapGeneralPage = ldapgeneralPagePropertiesMap.keySet().iterator();
	        while(itrldapGeneralPage.hasNext()){
	        	String key = itrldapGeneralPage.next();
	        	if(key.equals("password")||key.equals("Password")){
	        		continue;
	        	}
	        	Object value = ldapgeneralPagePropertiesMap.get(key);
	        	if(value!=null && value.equals("")){
        			newUserGroup.setProperty(key, null);
	        	}else{
	        		newUserGroup.setProperty(key, value);
	        	}
                Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Inputted value:::"+ldapgeneralPagePropertiesMap.get(key));
    	   }
        }
	}
	
	/**
	 * Closes the current page through the navigation GUI service stored in the thread context,
	 * without creating anything.
	 */
	protected String yesAction(){
		//Close the current window
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.closePage();
		return null;
	}

	/**
	 * No per-step work is needed before a step is shown.
	 */
	protected void performPreProcessing(String stepName) {
	}

	/**
	 * No per-step work is needed after a step is left.
	 */
	protected void performPostProcessing(String stepName) {
	}
	
	/**
	 * After the base reset, moves straight past the welcome step when the user chose not to see
	 * it. The skip does not happen in EDIT_MODE.
	 */
	public void resetWizard() {
		super.resetWizard();
		
		// If the welcome page is not shown, automatically advance to the first wizard step...
		CreateGroupWizardWelcomePageBean welcomeBean = CreateGroupWizardWelcomePageBean.getInstance();
		if (!welcomeBean.isShowWelcomeSelected() && welcomeBean.getWizardMode() != SecurityConsoleConstants.EDIT_MODE){
			nextAction();
		}
	}
	
	/**
	 * Invoked as part of the base wizard reset to load this wizard's pages into the steps model.
	 */
	protected void reset() {
		m_stepsModel.addSteps(m_steps);
	}
	
	/**
	 * The wizard has no editable title input, so the getter returns null and the setter ignores
	 * its argument.
	 */
	public String getTitleInput() {
		return null;
	}

	public void setTitleInput(String string) {
	}

	/**
	 * Resolved once in the constructor from the CREATE_GROUP_WIZARD_TITLE string.
	 */
	public String getWizardTitle() {
		return m_title;
	}
	
	public boolean isWelcomeStepSelected(){
		return m_currentStep.equals("CreateGroupWizardWelcomePage");
	}
	
	/**
	 * Looks up the user management service on every call. True only when the service type equals
	 * OS:CIM, ignoring case, and the current step is the general page. A lookup failure returns
	 * false.
	 */
	public boolean isGeneralPageSelected(){
		String methodName = "isGeneralPageSelected";
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
        IUserManagementService service = null;
        try {
            service = registry.getUserManagementService();
        } catch (UserManagementServiceException e) {
        	if (Log.logger.isEnabled(Level.ERROR)) {
        		String traceText = e.getLocalizedMessage();
        		Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        		SecurityBaseBean.displayMessage(true, e.getMessageID());
        	}
            return false;
        }
        // Any other service type, including LDAP, returns false even when the general page is the
        // current step.
        if(service.getType().equalsIgnoreCase("OS:CIM")){
      	   Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "isServiceLdap()", "Service.getType()::Inside OSUserManagement::");
      	   return m_currentStep.equals("CreateGroupWizardGeneralPage");
      	   }
		return false;
	}
	
	/**
	 * Like isGeneralPageSelected, but matches any service type containing LDAP, with
	 * case-sensitive matching, and checks for the LDAP general page step.
	 */
	public boolean isLdapGeneralPageSelected(){
		String methodName = "isLdapGeneralPageSelected";
		UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
        IUserManagementService service = null;
        try {
            service = registry.getUserManagementService();
        } catch (UserManagementServiceException e) {
        	if (Log.logger.isEnabled(Level.ERROR)) {
        		String traceText = e.getLocalizedMessage();
        		Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, traceText);
        		SecurityBaseBean.displayMessage(true, e.getMessageID());
        	}
            return false;
        }
        if(service.getType().contains("LDAP")){
      	   return m_currentStep.equals("CreateGroupWizardLDAPGeneralPage");
      	   }
		return false;
	}
	
	/**
	 * These checks compare the current step with the fixed page names, which must match the step
	 * names in the page set.
	 */
	public boolean isGroupAssignmentPageSelected(){
		return m_currentStep.equals("CreateGroupWizardGroupAssignmentPage");
	}
	public boolean isGroupMembershipPageSelected(){
		return m_currentStep.equals("CreateGroupWizardMembershipPage");
	}
	public boolean isAssignAccessPageSelected(){
		return m_currentStep.equals("CreateGroupWizardAssignAccessPage");
	}
	
	public boolean isSummaryPageSelected(){
		return m_currentStep.equals("CreateUserWizardSummaryPage");
	}
	
	/**
	 * Not read by finish. Group properties come from the page beans instead.
	 */
	public Map<String, UserAndUserGroupAttributes> getPropertiesMapFromService() {
		return propertiesMapFromService;
	}

	public void setPropertiesMapFromService(
			Map<String, UserAndUserGroupAttributes> propertiesMapFromService) {
		this.propertiesMapFromService = propertiesMapFromService;
	}

	/**
	 * Returns the same page set instance that reset adds to the steps model.
	 */
	public CreateGroupWizardPageSet getSteps()
    {
        return m_steps;
    }
}
