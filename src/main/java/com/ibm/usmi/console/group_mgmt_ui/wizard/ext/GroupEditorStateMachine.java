package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtStringFetcher;
import com.ibm.usmi.console.group_mgmt_ui.IGroupWizardTask;
import com.ibm.usmi.console.group_mgmt_ui.ViewGroupActionListener;
import com.ibm.usmi.console.group_mgmt_ui.membertype.IGroupMemberType;
import com.ibm.usmi.console.group_mgmt_ui.utils.PersonalGroupsUtils;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.properties.GroupTypeProperty;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * GroupEditorStateMachine implements the state machine logic
 * for the Create Group and Edit Group wizard.
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor 2008, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor.\n\n\n")
public class GroupEditorStateMachine extends UsmcAbstractWizardStateMachine {
    /*
    * static variables
    */
	/** The key in the resource bundle that stores the page title. */
	private static final String GROUPEDITOR_WIZARD_TITLE = "groupEditorWizardTitle"; //$NON-NLS-1$
	
    /*
    * instance variables
    */

    /** The Steps for this wizard. */
    private GroupEditorPageSet 		m_steps = null;
    
    /** A list of Define pages for this wizard. */
    private List<IDefinePage>		m_definePages = null;
    
    /** The loaded Define page for this wizard. */
    private IDefinePage 			m_loadedDefinePage = null;
    
    /** GroupService used to create the new group. */
    private IGroupService			m_groupSvc = null;
    
    /* Targets selected by the user to add as members to the new group.
     * If the target context was also passed as a target, it is removed from
     * this list and the wizard is treated as launched from the Health Summary.
     */
    /** List of targets passed from the Activation Context. */
    private List<IManageableElement> m_createTargets = null;
    
    /** Target context passed from the Activation Context. */
    private IManageableElement		m_targetContext = null;
    
    /** Group to edit or opened dynamic group. */
    private IGroup     		 	 	m_targetGroup = null;
    
    /** Our Task Id. */
    private String 					m_taskId = null;

    /** True if we are creating a group with targets. */
    private boolean 				m_createWithTargets = false;
    
    /** True if we were launched from 'Health Summary', 
     * false if launched from Group tree 
     */
    private boolean 				m_createLaunchedFromHS = false;
    
    /** Store if the Back button was pressed. */
    private boolean 				m_backPressed = false;
    
    /** The task associated with this wizard. */
    private ITask					m_task = null;

	/** launching portlet props */
	private List<Property>			m_launchingPortletProps = null;
    
    private static final String CLASS = GroupEditorStateMachine.class.getName();
    private static final String PKG = GroupEditorStateMachine.class.getPackage().getName();
    
    /**
     * The logger is named after the package, and CLASS is passed as the source class.
     */
    private static final Logger logger = Logger.getLogger(PKG);
    
    /** 
     * Static web tier method called to get the managed instance of this class.
     *
     * @return An instance of the state machine bean
     */
    static public GroupEditorStateMachine getInstance() {
    	FacesContext fc = FacesContext.getCurrentInstance();
        // Resolving the EL name returns the scoped managed bean instead of a new object. The bean
        // must be registered as groupEditorStateMachine.
        GroupEditorStateMachine stateMachine =
            (GroupEditorStateMachine) fc.getApplication().createValueBinding("#{groupEditorStateMachine}").getValue(fc); //$NON-NLS-1$
        return stateMachine;       
    } //  end getInstance()

    /**
     * GroupEditorStateMachine Constructor
     */
    public GroupEditorStateMachine() {
        // Populate the page set with all the Define pages from the registry
    	Map<String, IDefinePage> pages = GroupWizardRegistry.getInstance().getDefinePages();
    	// Generic pages are replaced by their managed instances, so the steps, m_definePages and
    	// the registry's bean map all point at the same objects.
    	Map<String, IDefinePage> pageBeans = new HashMap<String, IDefinePage>();
    	m_definePages = new ArrayList<IDefinePage>();
    	Set<String> keys = pages.keySet();
    	
    	for (String key : keys) {
    		IDefinePage page = pages.get(key);
    		if (page instanceof GenericStaticDefinePage) {
    			GenericStaticDefinePage staticDefinePage = GenericStaticDefinePage.getInstance();
    			pageBeans.put(key, staticDefinePage);
    			m_definePages.add(staticDefinePage);
    			// Until a type is chosen, the generic static page counts as the loaded Define
    			// page.
    			m_loadedDefinePage = staticDefinePage;
    		}
    		else if (page instanceof GenericDynamicDefinePage) {
    			GenericDynamicDefinePage dynamicDefinePage = GenericDynamicDefinePage.getInstance();
    			pageBeans.put(key, dynamicDefinePage);
    			m_definePages.add(dynamicDefinePage);
    		}
    		else {
    			pageBeans.put(key, page);
    			m_definePages.add(page);
    		}
    	}
    	
    	// Populate the page set with the generic static define page
    	m_steps = new GroupEditorPageSet(m_definePages, "GenericStaticDefinePage");
    	
    	// The registry must receive the bean map before resetWizard, which may already navigate.
    	GroupWizardRegistry.getInstance().setDefinePageBeans(pageBeans);

    	// Reset the wizard
    	resetWizard();
    	
    } // end constructor

    /**
     * Cleans up the name page, called when this bean goes out of scope
     */
    @Override
    public void destroy() {
        // Notify the NamePage Bean that this wizard is complete
        IWizardPage page = m_stepsModel.getStep("NamePage"); //$NON-NLS-1$
        if (page != null) {
            // The NamePage step must be a GroupEditorNamePageBean for this cast to work.
            GroupEditorNamePageBean namePage = (GroupEditorNamePageBean) page;
            namePage.cleanUp();
        }
        
        // Call the parent method
        super.destroy();
    } // end destroy
    
    /** 
     * A JSF 'set' method is mandatory but it does nothing.
     *
     * @param input  The title input from the UI
     */
    public void setTitleInput(String input) {
        // Do nothing
    } // end setTitleInput()
    
    /** 
     * This method is called from the jspx when the title is rendered.
     *
     * @return The title, to override the default implementation if needed
     */
    public String getTitleInput() {
    	// A null value leaves the default title in place.
    	return null;
    } // end getTitleInput()

	/**
	 * Determines if 'Welcome' is currently selected.
	 * 
	 * @return boolean True if 'Welcome' is currently selected. 
	 */
	public boolean isWelcomeStepSelected() {
		// Step names are compared literally and must match the names in the page set.
		return m_currentStep.equals("GroupEditorWelcomePage"); //$NON-NLS-1$
	} 	// end isWelcomeStepSelected()

	/**
	 * Determines if the 'name' step is currently selected.
	 * 
	 * @return boolean True if the 'name' step is currently selected. 
	 */
	public boolean isNameStepSelected() {
    	return m_currentStep.equals("NamePage"); //$NON-NLS-1$
	} 	// end isNameStepSelected()

	/**
	 * Determines if the 'type' step is currently selected.
	 * 
	 * @return boolean True if the 'type' step is currently selected. 
	 */
	public boolean isTypeStepSelected() {
		return m_currentStep.equals("GroupEditorTypePage"); //$NON-NLS-1$
	} 	// end isTypeStepSelected()

	/**
	 * Determines whether or not the Finish button should be disabled.
	 * 
	 * @return boolean True if the Finish button should be disabled. 
	 */
	@Override
	public boolean isFinishDisabled() {
		// The parent's rule applies first. The two special cases below can only enable Finish,
		// never disable it.
		boolean rc = super.isFinishDisabled();
		
		// Special case for Add to Health Summary
		if (m_taskId.equals("com.ibm.usmi.console.group_mgmt_ui.addToHealthSummary")) { //$NON-NLS-1$
			// Add to Health Summary can finish from the name page.
			if (getCurrentStep().equals("NamePage")) { //$NON-NLS-1$
				rc = false;
			}
		}
		
		// Special case for Edit group Wizard
		if (isEditMode() && (!getCurrentStep().equals("GroupEditorWelcomePage"))) { //$NON-NLS-1$
			// In edit mode, Finish is enabled on every step except Welcome.
			rc = false;
		}
		
		return rc;
	} // end isFinishDisabled()

	/**
	 * Resets parameters for the untargeted launch of the wizard.
	 */
	private void setupUntargeted() {
		final String METHOD = "setupUntargeted"; //$NON-NLS-1$
		
		// We're launching the untargeted wizard
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASS, METHOD, "launching untargeted Create Group"); //$NON-NLS-1$
		}
		
		m_createWithTargets = false;
		m_createLaunchedFromHS = false;
		m_targetGroup = null;
	} // end setupUntargeted()
	
	/**
	 * Returns OIDs as a List of Long objects
	 * based on the m_createTargets.
	 * 
	 * @return List<Long> List containing group member oids. 
	 */
	private List<Long> getTargetOids() {
		List<Long> oids = new ArrayList<Long>();
		
		// When the ManageableElement service is unavailable, this returns an empty list and no
		// targets are read.
		IManageableElementService meSvc = UsmiService.ManageableElement;
		if (meSvc != null) {
			for (IManageableElement me : m_createTargets) {
				oids.add(me.getObjectID());
			}
		}
		
		return oids;
	} // end getTargetOids()

    /**
     * The utility method to build the results dialog that appears after executing.
     * 
     * @param text the given results text.
     */
    private UIComponent buildResultsDialog(String text) {
    	List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
    	buttons.add(new ButtonDescriptor(GroupMgmtBaseBean.getString("ok"), false, false)); //$NON-NLS-1$
    	MessageDialog dialog = new MessageDialog(text, buttons, new Listener());
    	return dialog.getUIComponent();
    }
    
    /**
     * A Listener for the dialog.
     */
    private class Listener implements IMessageDialogListener {
    	/**
    	 * Every button hides the dialog and closes the wizard, whatever its index.
    	 */
    	public boolean buttonPressed(int buttonIndex) {
    		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
    		guiService.hideDialog();
    		closeWizard();
            return true;
    	}
    }
    
    /**
     * Performs validation and puts the necessary info into the
     * edited Dynamic group. Only call this method if we are
     * editing the type of group that requires this.
     * @return Overall success of the editing action
     */
    private boolean editDynamicGroup() {
    	final String METHOD = "editDynamicGroup"; //$NON-NLS-1$
    	boolean rc = true;
    	
    	// Existence is checked first, so nothing is written to a group that has been deleted since
    	// the wizard opened.
    	rc = groupExists();
    	
    	if (rc) {
    		rc = editNameAndDesc();
    	}
    	
    	if (rc) {
    		IDynamicDefinePage defineDynamicBean = null;
    		if (m_loadedDefinePage instanceof IDynamicDefinePage) {
    			defineDynamicBean = (IDynamicDefinePage) m_loadedDefinePage;
    			
    			// Only a group that already has criteria can take new ones. Without criteria, the
    			// edit fails after the name and description have already been set.
    			if (m_targetGroup.getCriteria() != null){
    				// Retrieve the criteria from the Define page
    				// and set it on the group
    				m_targetGroup.setCriteria(defineDynamicBean.getCriteria());
    				rc = ((IDynamicDefinePage)m_loadedDefinePage).setGroup(m_targetGroup);
    			} else {
    				if (logger.isLoggable(Level.SEVERE)) {
    					logger.logp(Level.SEVERE, CLASS, METHOD, "target group's criteria is null"); //$NON-NLS-1$
    				}
    				rc = false;
    			}
    		}
    	}
    	if (logger.isLoggable(Level.FINE)) {
    		logger.logp(Level.FINE, CLASS, METHOD, "rc after loadedDefinePage.setGroup() = " + rc); //$NON-NLS-1$
    	}
    	
    	return rc;
    } // end editDynamicGroup()
    
    /**
     * Verifies that the group being edited still exists.
     * 
     * @return if the group being edited still exists.
     */
    private boolean groupExists() {
    	boolean rc = true;
    	final String METHOD = "groupExists"; //$NON-NLS-1$
    	
    	// Get the latest version of the target group.
    	if (getGroupSvc().getByGroupID(m_targetGroup.getGroupID()) == null) {
    		if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, METHOD,"The follow group no longer exists and cannot be updated:  " + m_targetGroup.getName()); //$NON-NLS-1$
			}
			rc = false;
    	}
    	
    	return rc;
    }

    /**
     * Edits the target group name and description.
     * 
     * @return Overall success of all the editing action
     */
    private boolean editNameAndDesc() {
    	final String METHOD = "editNameAndDesc"; //$NON-NLS-1$
    	boolean rc = true;
    	GroupEditorNamePageBean nameBean = GroupEditorNamePageBean.getInstance();
    	
    	// Has the group name changed?
		if (!nameBean.getName().equals(m_targetGroup.getName())) {
			// change name
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS, METHOD, "changing group name"); //$NON-NLS-1$
			}
			// The name is set before the description. A description failure below does not undo
			// the rename on the group object.
			m_targetGroup.setName(nameBean.getName());
		}
    	
    	// Has the group description changed?
		Property descProp = m_targetGroup.getProperty("Description", NavLocale.current()); //$NON-NLS-1$
		if (!descProp.getValue().equals(nameBean.getDescription())) {
			// change description
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS, METHOD, "changing group description"); //$NON-NLS-1$
			}
			
			try {
				// The description is written through the Property and then pushed back with
				// setProperty. A false result or an exception both end the method with false.
				descProp.setValue(nameBean.getDescription());
				rc = m_targetGroup.setProperty(descProp);
			}
			catch (ResourceCollectionException rce) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS, METHOD, "There was a problem trying to set the new group's description property.", rce); //$NON-NLS-1$
				}
				rc = false;
			}

			if (!rc) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS, METHOD, "error trying to set group description"); //$NON-NLS-1$
				}
				return rc;
			}
		}

		return rc;
    	
    }
    
    /**
     * Edits the target static group so its members match the given oids. 
     * @param members List of new selected group members from the Define page
     * @param staticDefinePage The static Define page
     * @return Overall success of the editing action
     */
    private boolean editStaticGroup(List<Long> members, IStaticDefinePage staticDefinePage) {
    	final String METHOD = "editStaticGroup"; //$NON-NLS-1$
    	boolean rc = true;
    	
    	rc = groupExists();
    	
    	if (rc) {
    		rc = editNameAndDesc();
    		
    		if (rc) {
    			// Get the current members of the group
    			List<Long> currentMembers = m_targetGroup.getGroupMemberIdentifiers();
    			// When both lists are empty, this branch is skipped and the set comparison below
    			// finds them equal, so nothing is written. An empty selection against existing
    			// members removes every member.
    			if (members.isEmpty()&&(!currentMembers.isEmpty())) {
    				m_targetGroup.removeMembers(m_targetGroup.getGroupMemberIdentifiers());
    				staticDefinePage.setGroup(m_targetGroup, false);
    			} else if (!currentMembers.containsAll(members) || !members.containsAll(currentMembers)) {
    				// modifications were made
    				if (logger.isLoggable(Level.FINE)) {
    					logger.logp(Level.FINE, CLASS, METHOD, "members and currentMembers different - editing"); //$NON-NLS-1$
    				}
    				
    				// Remove members on the group that aren't in the selected members
    				List<Long> toRemove = new ArrayList<Long>();
    				// Only members missing from the selection are removed. For example, current
    				// [1,2,3] and selected [2,3,4] give toRemove [1].
    				for (Long currentMember:currentMembers) { 
    					if (!(members.contains(currentMember))){
    						toRemove.add(currentMember);
    					}
    				}
    				
    				// Add in the new members
    				m_targetGroup.removeMembers(toRemove);
    				// addMembers gets the whole selection, including members the group already
    				// holds. In the example above that is [2,3,4], not just [4].
    				m_targetGroup.addMembers(members);
    				staticDefinePage.setGroup(m_targetGroup, false);
    			}
    			else {
    				// no modifications were made 
    				if (logger.isLoggable(Level.FINE)) {
    					logger.logp(Level.FINE, CLASS, METHOD, "members not different from currentMembers - not editing"); //$NON-NLS-1$
    				}
    			}

    		}
    	}

    	return rc;
    } // end editStaticGroup()
    
    /**
     * Creates the new static group. It adds all records, 
     * by oid, as members to the new group. 
     * @param members All oids needed to be added as members to the group
     * @param staticDefinePage The static Define page
     * @return Overall success of the creation
     */
    private boolean createStaticGroup(List<Long> members, IStaticDefinePage staticDefinePage) {
    	final String METHOD = "createStaticGroup"; //$NON-NLS-1$
    	boolean rc = true;
    	GroupEditorNamePageBean nameBean = GroupEditorNamePageBean.getInstance();
    	GroupEditorTypePageBean typeBean = GroupEditorTypePageBean.getInstance();
    	
    	try {
    		IGroup newGroup = getGroupSvc().createStaticGroup(nameBean.getName(), nameBean.getDescription(),
    								null, members, null);
    		
    		if (newGroup != null) {
    			//set IS_RENAMEABLE property
    			rc = newGroup.setProperty(new Property("IsRenameable", Boolean.TRUE)); //$NON-NLS-1$

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting IS_RENAMEABLE property = " + rc); //$NON-NLS-1$
    			}
    			
    			//set IS_DELETEABLE property
    			rc = newGroup.setProperty(new Property("IsDeleteable", Boolean.TRUE)); //$NON-NLS-1$

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting IS_DELETEABLE property = " + rc); //$NON-NLS-1$
    			}
    			
    			// Set the group's member type property - this is NOT the group behavior type
    			rc = setMemberTypeProperty(typeBean, newGroup);
    			
    			// Add the group as a member to the selected location in the grouptree
    			IGroup selectedLocation = typeBean.getLocation();
    			// The new group is added to the tree location chosen on the type page. This
    			// happens after the member-type property is set and before the group-type property
    			// is set.
    			selectedLocation.addMembers(Collections.singletonList(newGroup.getObjectID()));
    			
    			// Set the group's Group Type Property
    			rc = setGroupTypeProperty(typeBean, newGroup);

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting GROUP_TYPE property = " + rc); //$NON-NLS-1$
    			}
    			
    			// Pass the new group to the Define page
    			rc = staticDefinePage.setGroup(newGroup,true);    			
    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "createStaticGroup() - rc after loadedDefinePage.setGroup() = " + rc); //$NON-NLS-1$
    			}
    			
                String newGroupOid = String.valueOf(newGroup.getObjectID());
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD, "*** newGroupOid = " + newGroupOid); //$NON-NLS-1$
                }
    			// This must stay after creation succeeds. finish() builds the view-group link from
    			// m_targetGroup's object ID.
    			setTargetGroup(newGroup);
    		}
    		else {
    			// There was some problem creating the new static group
    			if (logger.isLoggable(Level.SEVERE)) {
    				logger.logp(Level.SEVERE, CLASS, METHOD, "creation of new static group FAILED"); //$NON-NLS-1$
    			}
    			rc = false;
    		}
    	}
    	catch (ResourceCollectionException rce) {
    		if (logger.isLoggable(Level.WARNING)) {
    			logger.logp(Level.WARNING, CLASS, METHOD, "There was a problem trying to set a property on the new static group.", rce); //$NON-NLS-1$
    		}
    		// Any group already created stays in place. Only the result turns false, so the user
    		// still sees the failure dialog.
    		rc = false;
    	}
    	catch (DuplicateGroupIDException dgide) {
    		if (logger.isLoggable(Level.WARNING)) {
    			logger.logp(Level.WARNING, CLASS, METHOD, "There was a problem creating the new static group.  A group with the same group id already exists.", dgide); //$NON-NLS-1$
    		}
    		rc = false;
    	}
    	
    	return rc;
    } // end createStaticGroup()

    /**
     * Creates the new dynamic group. 
     * 
     * @return Overall success of the creation
     */
    private boolean createDynamicGroup() {
    	final String METHOD = "createDynamicGroup"; //$NON-NLS-1$
    	boolean rc = true;
    	GroupEditorNamePageBean nameBean = GroupEditorNamePageBean.getInstance();
    	GroupEditorTypePageBean typeBean = GroupEditorTypePageBean.getInstance();
    	
    	try {
    		IGroup newGroup = getGroupSvc().createDynamicGroup(nameBean.getName(), nameBean.getDescription(),
    								null, ((IDynamicDefinePage) m_loadedDefinePage).getCriteria(), null);
    		
    		if (newGroup != null) {
    			//set IS_RENAMEABLE property
    			rc = newGroup.setProperty(new Property("IsRenameable", Boolean.TRUE)); //$NON-NLS-1$

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting IS_RENAMEABLE property = " + rc); //$NON-NLS-1$
    			}
    			
    			//set IS_DELETEABLE property
    			rc = newGroup.setProperty(new Property("IsDeleteable", Boolean.TRUE)); //$NON-NLS-1$

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting IS_DELETEABLE property = " + rc); //$NON-NLS-1$
    			}
    			
    			// Set the group's member type property - this is NOT the group behavior type
    			rc = setMemberTypeProperty(typeBean, newGroup);

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting MEMBER_TYPE property = " + rc); //$NON-NLS-1$
    			}
    			
    			// Add the group as a member to the selected location in the grouptree
    			IGroup selectedLocation = typeBean.getLocation();
    			selectedLocation.addMembers(Collections.singletonList(newGroup.getObjectID()));
    			
    			// Set the group's Group Type Property
    			rc = setGroupTypeProperty(typeBean, newGroup);

    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "rc after setting GROUP_TYPE property = " + rc); //$NON-NLS-1$
    			}
    			
    			// Pass the new group to the Define page
    			rc = ((IDynamicDefinePage)m_loadedDefinePage).setGroup(newGroup);
    			if (logger.isLoggable(Level.FINE)) {
    				logger.logp(Level.FINE, CLASS, METHOD, "createDynamicGroup() - rc after loadedDefinePage.setGroup() = " + rc); //$NON-NLS-1$
    			}

                String newGroupOid = String.valueOf(newGroup.getObjectID());
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASS, METHOD, "*** newGroupOid = " + newGroupOid); //$NON-NLS-1$
                }
    			setTargetGroup(newGroup);
    		}
    		else {
    			// There was some problem creating the new dynamic group
    			if (logger.isLoggable(Level.SEVERE)) {
    				logger.logp(Level.SEVERE, CLASS, METHOD, "creation of new dynamic group FAILED"); //$NON-NLS-1$
    			}
    			rc = false;
    		}
    	}
    	catch (ResourceCollectionException rce) {
    		if (logger.isLoggable(Level.WARNING)) {
    			logger.logp(Level.WARNING, CLASS, METHOD, "There was a problem trying to set a property on the new dynamic group.", rce); //$NON-NLS-1$
    		}
    		rc = false;
    	}
    	catch (DuplicateGroupIDException dgide) {
    		if (logger.isLoggable(Level.WARNING)) {
    			logger.logp(Level.WARNING, CLASS, METHOD, "There was a problem creating the new dynamic group.  A group with the same group id already exists.", dgide); //$NON-NLS-1$
    		}
    		rc = false;
    	}
    	
    	return rc;
    } // end createDynamicGroup()

    /**
     * @return The GroupService being used to create the new group.
     */
    private IGroupService getGroupSvc() {
    	// The service is cached once found. While UsmiService.Group is null, each call tries
    	// again.
    	if (m_groupSvc == null) {
    		m_groupSvc = UsmiService.Group;
    	}
    	return m_groupSvc;
    } // end getGroupSvc()
    
    /**
     * Closes the wizard.
     */
    private void closeWizard() {
        IThreadContext threadCtxt = ThreadContextService.getCurrent();
        // Without a thread context or a GUI service, the wizard is not closed and nothing is
        // reported.
        if (threadCtxt != null) {
            INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
            if (gui != null) {
                gui.closePage();
            }
        }
    }
    
    /**
     * Returns a string with the specified key from this bundle. 
     * 
     * @param key The lookup key.
     * @return key's value from the bundle.
     */
    private static String getString(String key)
    {
        // The cast passes a null parameter array, not an array holding one null element.
        return getString(key, (Object[])null);
    }
    
    /**
     * Returns a string with the specified key from this bundle. 
     * 
     * @param key The lookup key.  
     * @param params Optional parameters to substitute into value.
     * @return key's value from the bundle.
     */
    private static String getString(String key, Object... params)
    {
    	// Strings are fetched in the navigator's current locale.
    	return GroupMgmtStringFetcher.getString(key,NavLocale.current(),params);
    }
    
    /**
     * Returns a string with the specified key from this bundle. 
     *  
     * @param key The lookup key.  
     * @param locale The locale to use to fetch the string.
     * @param params Optional parameters to substitute into value.
     * @return key's value from the bundle.
     */
    private static String getString(String key, Locale locale, Object... params)
    {    	    	
    	return GroupMgmtStringFetcher.getString(key,locale,params);
    }
    
    /**
     * @return m_createTargets
     */
    public List<IManageableElement> getCreateTargets() {
		return m_createTargets;
	}
	
	/**
	 * @return Object representing the target context.
	 */
	public IManageableElement getTargetContext() {
		return m_targetContext;
	}
	
	/**
	 * @return The selected group, targetGroup.
	 */
	public IGroup getTargetGroup() {
		return m_targetGroup;
	}
	
	/**
	 * @param targetGroup The selected group.
	 */
	public void setTargetGroup(IGroup targetGroup) {
		m_targetGroup = targetGroup;
	}
	
	/** @return the task ID. */
	public String getTaskId() {
		return m_taskId;
	}
	
	/** @return true if createWithTargets. */
	public boolean isCreateWithTargets() {
		return m_createWithTargets;
	}
	
	/** @return true if createLaunchedFromHS. */
	public boolean isCreateLaunchedFromHS() {
		return m_createLaunchedFromHS;
	}
	
	/**
	 * Event handler for the back button.
	 * @return the result of the parent back action.
	 */
	@Override
	public String backAction() {
		// The flag is set before the parent moves, so anything the navigation triggers sees the
		// direction of the current move.
		m_backPressed = true;
		return super.backAction();
	} // end backAction()

	/**
	 * Event handler for the next button.
	 * @return the result of the parent next action.
	 */
	@Override
	public String nextAction() {
		// Resetting here also covers the automatic nextAction calls in resetWizard.
		m_backPressed = false;
		return super.nextAction();
	} // end nextAction()
	
	/**
	 * Returns whether the back button was pressed.
	 * 
	 * @return true if the back button was pressed.
	 */
	public boolean backWasPressed() {
		return m_backPressed;
	}

    /**
	 * Returns whether or not the Group Editor wizard
	 * has been launched in Edit Mode.
	 * 
	 * @return boolean True if in Edit mode
	 */
	public boolean isEditMode() {
        return m_taskId.equals("com.ibm.usmi.console.group_mgmt_ui.editGroup"); //$NON-NLS-1$
    }
	
	/**
	 * Sets the group type, and member type of a newly 
	 * appointed Define page and appends it with 
	 * the Define pages steps of the flow.
	 * 
	 * @param groupBehaviorType The group behavior type.
	 * @param groupMemberTypeObject The group member type object.
	 */
	public void setGroupAndMemberTypes(String groupBehaviorType, IGroupMemberType groupMemberTypeObject) {
		final String METHOD = "setGroupAndMemberTypes"; //$NON-NLS-1$
		logger.entering(CLASS, METHOD);
		
		// Clean the steps and reset the model before adding the real steps
		// determined by the group behavior type and the group member type
		if (!m_backPressed) {
			
			String groupMemberType = groupMemberTypeObject.getGroupMemberType();
			
			// Static groups are all mapped to catch all pages as no need to have member type specific
			// define page
			String regMemberType = groupMemberType;
			// Static groups always look up the "all" page. The real member type is still passed to
			// the page below.
			if (groupBehaviorType.equals("static_type")) { //$NON-NLS-1$
				 regMemberType = "all"; //$NON-NLS-1$
			}
			IDefinePage page = GroupWizardRegistry.getInstance().getPage(groupBehaviorType, regMemberType);
			
			if (page != null) {
				Iterator<IDefinePage> iterator = m_definePages.iterator();
				while (iterator.hasNext()) {
					IDefinePage localPage = iterator.next();
					// The registry entry is swapped for the instance held in m_definePages,
					// matched by page name. The constructor stored managed beans there, so the
					// page configured below is the same object the page set navigates to.
					if (localPage.getPageName().equals(page.getPageName())) {
						// page found in local list
						page = localPage;
						break;
					}
				}
			}
			else {
				// No Define page has been registered for the current group
				// behaviour type and member type; use the default page
				// for this type of group behavior
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASS, METHOD, "Page not found in registry, using default page for type."); //$NON-NLS-1$
				}
				
				if (groupBehaviorType.equals("static_type")) { //$NON-NLS-1$
					// case: static type
					page = GroupWizardRegistry.getInstance().getPage("static_type", "all"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				else {
					// case: dynamic type
					page = GroupWizardRegistry.getInstance().getPage("dynamic_type", "all"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			
			}
			page.setGroupType(groupBehaviorType);
			page.setMemberType(groupMemberType);
			
			// Editing existing group
			if ((page instanceof IDynamicDefinePage) && isEditMode()) {
				((IDynamicDefinePage)page).setGroup(m_targetGroup);
			} else if ((page instanceof IStaticDefinePage) && isEditMode()) {
				((IStaticDefinePage)page).setGroup(m_targetGroup, false);
			}
			
			// The model must be emptied before the new page set is added, or the old Define steps
			// would stay beside the new ones.
			m_stepsModel.reset();

			m_steps = new GroupEditorPageSet(m_definePages, page.getPageName());
			
			// Populate the page set with the flow for the selected Define page
			m_stepsModel.addSteps(m_steps);
			
			// Remember which Define page was selected for later use in finish()
			m_loadedDefinePage = page;
			
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS, METHOD, "Loaded Define page = " + page.getPageName()); //$NON-NLS-1$
			}
		}
		
		logger.exiting(CLASS, METHOD);
	} // end setGroupAndMemberTypes()
	
	/**
	 * Returns the loaded Define page.
	 * 
	 * @return The loaded Define page.
	 */
	public IDefinePage getLoadedDefinePage() {
		return m_loadedDefinePage;
	} // end getLoadedDefinePage()
	
	/**
	 * Set the member type property on the newly created group.
	 * 
	 * @param typeBean Type page bean.
	 * @param newGroup The newly created group.
	 * @return A flag indicating overall success of property setting
	 * @throws ResourceCollectionException Exception setting property
	 */
	private boolean setMemberTypeProperty(GroupEditorTypePageBean typeBean, IGroup newGroup) throws
																					ResourceCollectionException {
    	boolean rc = true;

		// Get member type 
		String groupMemberType = typeBean.getGroupMemberTypeObject().getGroupMemberType();
		
        // set Member Type Property
    	rc = newGroup.setProperty(new MemberTypeProperty(groupMemberType, NavLocale.current()));
    	return rc;
	}

	/**
	 * Set the group type property on the newly created group.
	 * 
	 * @param typeBean Type page bean.
	 * @param newGroup The newly created group.
	 * @return A flag indicating overall success of property setting
	 * @throws ResourceCollectionException Exception setting property
	 */
	private boolean setGroupTypeProperty(GroupEditorTypePageBean typeBean, IGroup newGroup) throws
																					ResourceCollectionException {
    	boolean rc = true;

		// Get group type
		String groupType = typeBean.getGroupType();
		
        // set Group Type Property
		rc = newGroup.setProperty(new GroupTypeProperty(groupType, NavLocale.current()));
		return rc;
	}
	
	/**
	 * Returns a list of Define dynamic pages.
	 * 
	 * @return List<IWizardDynamicPage> List of dynamic Define pages.
	 */
	public List<IWizardDynamicPage> getDynamicPages() {
		List<IWizardDynamicPage> dynPages = new ArrayList<IWizardDynamicPage>();
		
		// m_steps is rebuilt when the type is chosen, so this list reflects the current flow.
		for (IPage page : m_steps.getPages()) {
			// Ignore static pages
			if (page instanceof IWizardDynamicPage) {
				dynPages.add((IWizardDynamicPage) page);
			}
		}
		
		return dynPages;
	}

	/**
	 * Reset all variables in preparation for when the wizard
	 * is opened again.  Initialize them from the Activation Context
	 * if needed.
	 */
	public void reset() {

		final String METHOD = "reset"; //$NON-NLS-1$
		logger.entering(CLASS, METHOD);
		
		// Get the Activation Context - first checks if we are editing a group, then
		// if we are launching in Create mode
        IUserInterfaceActivationContext activContext = 
        						(IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), 
        																				"ACTIVATION_CONTEXT_KEY"); //$NON-NLS-1$
		if (activContext != null) {
			
			List<IManageableElement> targets = activContext.getTargets();
			m_task = activContext.getTask();
			// The activation context is expected to carry a task. Its ID drives every mode check
			// in this class.
			m_taskId = m_task.getTaskID();
			m_targetContext = activContext.getTargetContext();
			
			// The launching portlet properties are set only for IGroupWizardTask. Otherwise the
			// value from an earlier run is kept. finish() checks both conditions before posting
			// messages.
			if (m_task instanceof IGroupWizardTask) {
				//IGroupWizardTask contains a list of properties of the portlet which
				//invoked this task.
				m_launchingPortletProps = ((IGroupWizardTask)m_task).getPropsList();
			}
			
			// A dynamic or root group can't be the default location for new groups
			if (m_targetContext instanceof IGroup ) {
				// A dynamic or root group cannot hold new groups. The user's personal group is
				// made sure to exist, and then the first root group becomes the location.
				if (((IGroup) m_targetContext).isDynamic() || ((IGroup) m_targetContext).isRoot()) {
					if (UsmiService.Group != null) {
						boolean success = true;
						
						// Retrieve the user id to create the personal group
						String userId = ThreadContextService.getCurrent().getUser();
						// With a null or empty user ID, personal group creation is skipped, but
						// the location is still replaced below.
						if (userId == null || userId.equals("")) { //$NON-NLS-1$
							// Failed to retrieve the user id
							if (logger.isLoggable(Level.SEVERE)) {
								logger.logp(Level.SEVERE, CLASS, METHOD, "userId null"); //$NON-NLS-1$
							}
							success = false;
						}
						
						// Create the user's personal group if it doesn't exist yet
						if (success && !PersonalGroupsUtils.doesUserIdGroupExist(userId)) {
							success = PersonalGroupsUtils.createPersonalUserIdGroup(userId, NavLocale.current());
						}
						
						List<IGroup> rootGroups = UsmiService.Group.getRootGroups();
						// If there are no root groups, the dynamic or root group stays as the
						// target context.
						if(rootGroups != null && !rootGroups.isEmpty()) {
							// Use the first root group as the default location
							m_targetContext = (IGroup) rootGroups.get(0);
						}
					}
				}
			}
			
			// Make sure we have some targets
			if (targets != null && !targets.isEmpty()) {
				// Since Targets is not empty, determine if we are editing an existing group
                if (isEditMode()) {
                    // A group is selected as the target to edit, so launch the wizard and do modifications to it
                    if ((targets.size() == 1) && (targets.get(0) instanceof IGroup)) {
                        // Edit mode accepts exactly one target, and it must be a group. Anything
                        // else is only logged, and the fields keep their earlier values.
                        m_createWithTargets = false;
                        // The only target is the group to be edited
                        m_targetGroup = (IGroup) targets.get(0);                        
                        
                        GroupEditorTypePageBean typeBean = GroupEditorTypePageBean.getInstance();
                        typeBean.setEditing(true);
                        
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASS, METHOD, "launching Edit Group"); //$NON-NLS-1$
                        }
                    } else {
                        // Invalid target selected for the group editor to pick up
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.logp(Level.SEVERE, CLASS, METHOD, "problem with targets while trying to launch in Edit mode"); //$NON-NLS-1$
                        }
                    }
                } else if (m_taskId.equals("com.ibm.usmi.console.group_mgmt_ui.createGroup") //$NON-NLS-1$
                        || m_taskId.equals("com.ibm.usmi.console.group_mgmt_ui.addToHealthSummary")) { //$NON-NLS-1$

                    m_createWithTargets = true;
                    m_createTargets = targets;
    
                    //for "Create Group Wizard" targeted mode:
                    //if the current group tree node is added to the target list
                    //remove it since we always use it as the target context
                    if (m_createTargets.contains(m_targetContext)) {
                        // If the current tree node was also picked as a target, it is dropped from
                        // the members and the launch counts as coming from the Health Summary.
                        m_createTargets.remove(m_targetContext);
                        m_createLaunchedFromHS = true;
                    } else {
                        m_createLaunchedFromHS = false;
                    }
                    
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, CLASS, METHOD, "launching targeted Create Group/Add to Health Summary"); //$NON-NLS-1$
                    }
                    
                } else { //has targets but invalid TaskID
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, CLASS, METHOD, "invalid task ID for Group Wizard"); //$NON-NLS-1$
                    }
                }
			}
			else {
				// No targets: launch the untargeted wizard
				setupUntargeted();
			}
		}
		else {
			// No activation context: launch the untargeted wizard
			setupUntargeted();
		}
			
        // Update model steps (page flow)
        m_stepsModel.addSteps(m_steps);
        
        logger.exiting(CLASS, METHOD);
			
	}  // end reset()
	
	/**
	 * Resets the wizard.
	 */
	@Override
	public void resetWizard() {
		// Edit mode always skips Welcome and opens on the name page. Create mode skips Welcome
		// only when the user turned it off.
		super.resetWizard();
		
		// Check if we are editing
		if (isEditMode()) {
			
			// Go straight to name page when editing
			nextAction();
		}
		else {
			// Don't go to Welcome page if user does not want to see it
			if (!GroupEditorWelcomePageBean.getInstance().isShowWelcome()) {
				nextAction();
			}
		}
	}
	
	/**
	 * Determines whether the group's behavior type is dynamic.
	 * @return True if group behavior is dynamic
	 */
	public boolean isGroupBehaviorDynamic() {
		boolean isGroupDynamic;
		
		if (isEditMode()) {
			// Edit mode takes the type from the existing group. Create mode takes it from the type
			// page.
			isGroupDynamic = m_targetGroup.isDynamic();
		}
		else {
			isGroupDynamic = GroupEditorTypePageBean.getInstance().isGroupTypeDynamic();
		}
		
		return isGroupDynamic;
	}
	
	/**
	 * Returns the proper static Define page based on the launch case.
	 * @return The proper static Define page based on the launch case.
	 */
	public IStaticDefinePage getStaticDefinePage() {
		IStaticDefinePage staticDefinePage = null;
		if (!isGroupBehaviorDynamic()) {
			if (isEditMode()) {
				String type = m_targetGroup.getGroupType();
				String memberType = m_targetGroup.getMemberType();
				// The registry page for a static type must implement IStaticDefinePage. When no
				// page is found, the generic page is used.
				staticDefinePage = (IStaticDefinePage) GroupWizardRegistry.getInstance().getPage(type, memberType);
			}
			else {
				String type = GroupEditorTypePageBean.getInstance().getGroupType();
				String memberType = GroupEditorTypePageBean.getInstance().getMemberType();
				staticDefinePage = (IStaticDefinePage) GroupWizardRegistry.getInstance().getPage(type, memberType);
			}
			
			if (staticDefinePage == null) {
				staticDefinePage = GenericStaticDefinePage.getInstance();
			}
		}
		
		return staticDefinePage;
	}
	
    /**
     * This method is called by the onClick event handler for the wizard's OK 
     * (finish) button.
     */
    protected boolean finish() 
    {
        final String METHOD = "finish"; //$NON-NLS-1$
        logger.entering(CLASS, METHOD);
        
    	// Save the welcome page's checkbox value
    	if (!GroupEditorWelcomePageBean.getInstance().write()) {
    		if (logger.isLoggable(Level.WARNING)) {
    			logger.logp(Level.WARNING, CLASS, METHOD, "Error trying to write Welcome page preference"); //$NON-NLS-1$
    		}
    	}
    	
        boolean success = true;
        boolean isGroupDynamic = isGroupBehaviorDynamic();
        
        List<String> orphanNames = null;
        
        if (!isGroupDynamic) {
        	List<Long> oids = new ArrayList<Long>();
        	
        	// This is never null here. The group is not dynamic, and getStaticDefinePage falls
        	// back to the generic page when the registry has none.
        	IStaticDefinePage staticDefinePage = getStaticDefinePage();
        	
        	//get OIDs
        	if (isEditMode()){
        		// Only the visited flag decides the member source in edit mode. If the Define page
        		// was never opened, the existing members are kept as they are. That flag is set in
        		// performPreProcessing.
        		if (staticDefinePage.isVisited()) {
        			// Define page was visited; use selected oids
        			oids = staticDefinePage.getSelectedOIDs();
        		}
        		else {
        			// Define page was not visited; get existing group members
        			oids = m_targetGroup.getGroupMemberIdentifiers();
        		}
        	} else {
				// A null selection, rather than an empty one, falls back to the launch targets. An
				// empty selection creates a group with no members.
				if ((staticDefinePage != null) && (staticDefinePage.getSelectedOIDs() != null)) {
					// Define page has selected oids; use them
					oids = staticDefinePage.getSelectedOIDs();
				}
				else {
					// Otherwise use oids from launch case
					oids = getTargetOids();
				}
        	}
        	                	
        	// This is null only when the Define page or the group returned null instead of a list.
        	if (oids == null) {
        		if (logger.isLoggable(Level.SEVERE)) {
        			logger.logp(Level.SEVERE, CLASS, METHOD, "could not get object IDs"); //$NON-NLS-1$
        		}
        		success = false;
        	}
        	
    		if (success) {
    			if (isEditMode()) {
    				// If the summary page did not show the orphaned members message,
    				// collect the orphan names to show on the launching portlet
    				GroupEditorSummaryPage summaryPage = GroupEditorSummaryPage.getInstance();
    				// Orphan names are carried to the launching portlet only when the summary page
    				// did not already show them, and only for the generic static page.
    				if (!summaryPage.isShowOrphanMsg() && staticDefinePage instanceof GenericStaticDefinePage) {
    					GenericStaticDefinePage defineStaticBean = (GenericStaticDefinePage) staticDefinePage;
    					if (defineStaticBean.getOrphanNames() != null && !defineStaticBean.getOrphanNames().isEmpty()) {
    						orphanNames = defineStaticBean.getOrphanNames();
    					}    					
    				}
    				success = editStaticGroup(oids, staticDefinePage);
    			}
    			else {
    				success = createStaticGroup(oids, staticDefinePage);
    			}
    		}
        }
        else {
        	if (isEditMode()) {
				success = editDynamicGroup();
			}
			else {
				success = createDynamicGroup();
			}
        }
 
        if (logger.isLoggable(Level.FINE)) 
        {
            logger.logp(Level.FINE, CLASS, METHOD, "group creation success = " + success); //$NON-NLS-1$
        }
        
        String resultMsg = null;
        if (success) 
        {
            ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
            Locale locale = NavLocale.current();
            PortletRequest request = ctxt.getPortletRequest();
        	
			GroupEditorNamePageBean nameBean = GroupEditorNamePageBean.getInstance();
			GroupEditorTypePageBean typeBean = GroupEditorTypePageBean.getInstance();
			
        	if (isEditMode())
        	{
        		resultMsg = getString("editGroupSuccess", locale, nameBean.getName()); //$NON-NLS-1$
        	} 
        	else 
        	{
        		// createGroupSuccess takes two values: the group name and the name of the chosen
        		// location.
        		resultMsg = getString("createGroupSuccess", locale, nameBean.getName(), typeBean.getLocation().getName() ); //$NON-NLS-1$     		
        	}    
            // The wizard is closed before messages are posted to the launching portlet.
            closeWizard();
            
            //link based messaging on the launching portlet
            if  ((m_task instanceof IGroupWizardTask) && (m_launchingPortletProps != null))
            {      
            	// Show the orphaned members message for an edited static group
        		if (!isGroupDynamic && isEditMode() && orphanNames != null && !orphanNames.isEmpty()) {
        			// MessageFormat receives the List as one argument, so {0} renders the list's
        			// toString. For names "a" and "b" it shows "[a, b]". A pattern with a second
        			// placeholder such as {1} would find nothing to fill it.
        			LocalizedMessage orphanLMessage = new LocalizedMessage(MessageFormat.format(getString("orphanedGroupError",locale),orphanNames));  //$NON-NLS-1$
        			orphanLMessage.m_isDisplayable = true;
        			ErrorMessageHelper.displayMessageOnPortlet(request, m_launchingPortletProps, orphanLMessage);
        		}
        	    //the message displayed on the launching portlet has a link that will
        	    //open the group
            	ActionMessage viewGroupActionMessage = ActionMessage.createActionMessage(resultMsg);
            	// The response's listener opens the group that was created or edited.
            	ActionMessageResponse response = new ActionMessageResponse(
            							"VIEW_GROUP_BTN", //$NON-NLS-1$
            							getString("VIEW_GROUP_BTN_LABEL", locale)); //$NON-NLS-1$
            	// In create mode this is the group stored by setTargetGroup during creation. In
            	// edit mode it is the group being edited.
            	response.setListener(new ViewGroupActionListener(m_targetGroup.getObjectID()));
            	viewGroupActionMessage.addMessageResponse(response);
            	ErrorMessageHelper.displayMessageOnPortlet(request, m_launchingPortletProps, viewGroupActionMessage);
            }
        }
        else 
        {
        	// The failure case
        	INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        	// The dialog's only button also closes the wizard, through Listener.
        	if (isEditMode())
        	{
        		guiService.showDialog(getString("errorTitle"), //$NON-NLS-1$
        				buildResultsDialog(getString("editGroupError"))); //$NON-NLS-1$
        	} 
        	else
        	{
        		guiService.showDialog(getString("errorTitle"), //$NON-NLS-1$
        				buildResultsDialog(getString("createGroupError"))); //$NON-NLS-1$
        	}
        }

        logger.exiting(CLASS, METHOD);
        
        return success;
    }   // end finish()
    
    /**
     * This method is called by the wizard container when the yes button is invoked.
     */
    protected String yesAction() 
    {
		// A null outcome keeps JSF on the current view while the page is closed.
		closeWizard();
    	
    	return null;

    }  // end yesAction()
    
    /**
     * Perform pre-processing as the wizard is about to navigate to the newly chosen step.
     * 
     * @param stepName The name of the step to navigate to.
     */
    protected void performPreProcessing(String stepName) {
    	// Marking a static Define page as visited here is what lets finish() trust its selection
    	// in edit mode.
    	IPage pageToOpen = m_steps.getBean(stepName);
    	if (pageToOpen instanceof IStaticDefinePage) {
    		((IStaticDefinePage) pageToOpen).setVisited(true);
    	}
    }
    
    /**
     * Perform post-processing for the chosen step; does nothing.
     * 
     * @param stepName The name of the step.
     */
    protected void performPostProcessing(String stepName) {
    }
    
	/** 
	 * Returns the wizard title string.
	 * 
	 * @return The string
	 */
	public String getWizardTitle() {
		return getString(GROUPEDITOR_WIZARD_TITLE);
	} // end getWizardTitle()
	
}  // end class GroupEditorStateMachine
