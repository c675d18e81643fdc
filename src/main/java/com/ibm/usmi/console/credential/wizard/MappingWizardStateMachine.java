/*
 * Drives the wizard that creates or edits a credential mapping between a source identity and a
 * target identity. The task ID, read from the session's activation context, selects create or edit
 * mode. reset builds the step set for that mode, and in edit mode it first loads the source and
 * target page beans from the mapping chosen in the request. displayCredentialTypePage and
 * setCredentialType rebuild the step model when the user chooses between a new credential and an
 * existing one, or picks a credential type. finish reads both identities from the page beans and
 * then adds a mapping or updates the stored one. It closes the page unless an error message was
 * shown.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class MappingWizardStateMachine
	extends UsmcAbstractWizardStateMachine
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n";

	/**
	 * Page set currently added to m_stepsModel. It is replaced each time the step sequence is
	 * rebuilt.
	 */
	private MappingWizardPageSet m_steps;	
	
	// String to store the wizard title
	private String m_title = CredentialStringFetcher.getString(
			"create_Mapping_Wizard_Title", NavLocale.current());

	/**
	 * Set by backAction and cleared by nextAction. setCredentialType reads it so that it does not
	 * rebuild the steps while the user is moving backwards.
	 */
	private boolean backPressed = false;
	
	/**
	 * One page instance per registered credential type, keyed by the type's credential-type
	 * number. reset replaces it with a fresh map.
	 */
	public Map<Integer, ICredentialTypePage> credentialTypePage = null;	

	/**
	 * Snapshot of the credentialTypePage values, taken when "newCredential" is chosen and reused
	 * by setCredentialType. It stays null until then.
	 */
	private List<ICredentialTypePage> typePages = null;

	/**
	 * Type page currently shown: first the first entry of typePages, then whichever page
	 * setCredentialType picks.
	 */
	private ICredentialTypePage loadedTypePage = null;
	
	/**
	 * Cached task ID. getTaskId overwrites it only when an activation context is present, so
	 * otherwise the last value is kept.
	 */
	private String taskId = null;
	
	private static int CREATE = CredentialConsoleConstants.CREATE_MODE;
	
	private static int EDIT   = CredentialConsoleConstants.EDIT_MODE;
	
	/**
	 * Set by getSelectedMapping in edit mode. finish uses its ID to look up the stored mapping
	 * again before updating it.
	 */
	private IMapping mapping = null;

	public MappingWizardStateMachine()
	{
		super();
		
		// May advance past the welcome step right away (see resetWizard).
		resetWizard();
	}


	/**
	 * <code>finish</code> Executed when the wizard is closed.
	 * 
	 * @return always true
	 */
	protected boolean finish()
	{
		String methodName = "finish";
		ICTS cts = UsmiService.ICTS;
		
		taskId = getTaskId();
	
		MappingWizardTargetPageBean targetInstance = MappingWizardTargetPageBean
				.getInstance();
		
		IIdentity targetIdentity = targetInstance.getTargetIdentity();
		IIdentity srcIdentity = null;
		
		MappingWizardSourcePageBean.getInstance().getSourceType();		
		
		MappingWizardSourcePageBean sourceInstance = MappingWizardSourcePageBean.getInstance();														
		srcIdentity = sourceInstance.getSourceCredential();
		
		boolean msgDisplaying = false;
		
		try
		{
			// The create task adds a new mapping. Any other task ID is treated as an edit.
			if (taskId.equals(CredentialConsoleConstants.MAPPING_CREATE_TASK))
			{
				cts.addMapping(srcIdentity, targetIdentity, null, "DEFAULT");
				
			} else
			{
				// Reloads the mapping by its saved ID so the update starts from the stored copy.
				// Only the source identity is changed on it.
				IMapping updatedMapping = cts.getMappingById(mapping.getMappingId());
				if ( updatedMapping == null) {
					// The mapping being edited no longer exists; inform the user and keep the wizard open.
					LocalizedMessage lMessage = new LocalizedMessage(CredentialStringFetcher.getString(
							"CREDENTIAL_WIZARD_FAILURE",
							NavLocale.current()));
					lMessage.m_isDisplayable = true;
					ErrorMessageHelper.displayMessage(ConsoleThreadContext.getCurrent().getPortletRequest(), lMessage);
					msgDisplaying = true;
				} else {
					updatedMapping.setSourceUserIdentity(srcIdentity);					
					cts.updateMapping(mapping.getMappingId(),
							updatedMapping);
				}
			}
		} catch (CTSException cte)
		{
			// A CTSException is only logged. The wizard still closes and finish still returns
			// true.
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE,
						Level.ERROR,
								getClass(),
								methodName,
								"Unexpected exception working with mappings:  ",
								cte
						);
			}
			
		}
		
		// The page stays open only when the missing-mapping message was displayed.
		if (!msgDisplaying) {
			closeWizard();
		}
		return true;
	}

	/**
	 * Takes the mapping ID from the "NON_ME_TARGETS" request parameter, looks it up and caches the
	 * result in the mapping field. It returns null when the parameter is absent; if the lookup
	 * throws, the error is logged, null is returned and the field is left unchanged.
	 */
	private IMapping getSelectedMapping() {
		String methodName = "getSelectedMapping";
		
		PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
		String mappingId = request.getParameter("NON_ME_TARGETS");
		IMapping mapping = null;
		if (mappingId != null) {
			try {
				ICTS cts = UsmiService.ICTS;
				mapping = cts.getMappingById(mappingId);
				this.mapping = mapping;
			} catch (CTSException e)	{
				if (Log.logger.isEnabled(Level.ERROR))
				{
					Log.logger.trace(TraceType.NOTE,
							Level.ERROR,
									getClass(),
									methodName,
									"Unexpected exception trying to get mapping by ID:  "
											+ mappingId
											+ ". Exception is:  ",
									e
							);
				}
				
			}
		}
		return mapping;
	}
	
	public ICredentialTypePage getPageByCredentialType() {
		return this.loadedTypePage;
	}

	/**
	 * Returns a null outcome, so JSF stays on the current view after the page is closed.
	 */
	protected String yesAction()
	{
		closeWizard();
		return null;
	}
	

	protected void performPreProcessing(String nextPage)
	{
		
	}

	/**
	 * <code>performPostProcessing</code> Hook run after a step; nothing to
	 * do for this wizard.
	 * 
	 * @param currentPage
	 *            the string which represents the name of the current page
	 */
	protected void performPostProcessing(String currentPage)
	{
		
	}

	/**
	 * After the base reset, an unset show-welcome option makes the wizard advance one step, which
	 * skips the welcome page. That call also clears backPressed.
	 */
	@Override
	public void resetWizard()
	{
		super.resetWizard();

		MappingWizardWelcomePageBean welcomeBean = MappingWizardWelcomePageBean
				.getInstance();
		if (!welcomeBean.isShowWelcomeSelected())
		{
			nextAction();
		}

	}
	
	/**
	 * Rebuilds the type-page map from the registry, then builds the step set for the current task.
	 */
	public void reset() {
		
		List<ICredentialType> credentialTypes = CredentialTypeRegistry.getInstance().getTypes();
		credentialTypePage = new HashMap<Integer, ICredentialTypePage>();
						
		// A null type list leaves the map empty, but it is never null after this point.
		if (credentialTypes != null) {
			for (ICredentialType type : credentialTypes ) {
				
				ICredentialTypePage page =  CredentialTypeRegistry.getInstance().getPage(type.getType()).getInstance();
				credentialTypePage.put(type.getCredentialType(), page);
			}
		}

				
		taskId = getTaskId();
		// With no task ID known, no steps are added.
		if (taskId != null) {
			if (taskId.equals(CredentialConsoleConstants.MAPPING_CREATE_TASK))
			{
				m_steps = new MappingWizardPageSet(false, null, null, null, null, null, CREATE );
			} else if (taskId.equals(CredentialConsoleConstants.MAPPING_EDIT_TASK) )	{
				IMapping selectedMapping = getSelectedMapping();
				// The beans are loaded before the steps are built, so the edit pages open with the
				// existing identities.
				setEditData(selectedMapping);
				m_steps = new MappingWizardPageSet(false, null, null, null, null, null, EDIT );
			}	
			m_stepsModel.addSteps(m_steps);
		}
		
	}		
	
	/**
	 * Copies the mapping's target and source identities into their page beans, which hold them for
	 * the edit pages and for finish.
	 */
	private void setEditData(IMapping mapping) {
		IIdentity targetIdentity = mapping.getTargetUserIdentity();
		MappingWizardTargetPageBean targetBean = MappingWizardTargetPageBean.getInstance();
		targetBean.setIdentity(targetIdentity);

		mapping.getOperationalContext();
		
		IIdentity sourceIdentity = mapping.getSourceUserIdentity();
		MappingWizardSourcePageBean sourceBean = MappingWizardSourcePageBean.getInstance();
		sourceBean.setIdentity(sourceIdentity);
	}

	public String getTitleInput()
	{
		return null;

	}

	public void setTitleInput(String validInput)
	{

	}

	public String getWizardTitle()
	{
		return m_title;
	}

	// compare if wizard step value is equal to the current step selected
	// returns boolean value if step selected is or is not equal to current step

	public boolean isWelcomeStepSelected()
	{
		// m_currentStep holds the name of the active page. Each check compares it with one page
		// name.
		return m_currentStep.equals("CreateMappingWizardWelcomePage");
	}

	public boolean isSourceStepSelected()
	{
		return m_currentStep.equals("CreateMappingWizardSourcePage");
	}

	public boolean isTargetStepSelected()
	{
		return m_currentStep.equals("CreateMappingWizardTargetPage");
	}

	public boolean isSummaryStepSelected()
	{
		return m_currentStep.equals(MappingWizardSummaryPageBean.PAGE_NAME);
	}
	
	/**
	 * Records backward movement before delegating, so setCredentialType can tell how it was
	 * reached.
	 */
	@Override
	public String backAction() {
		this.backPressed = true;
		return super.backAction();
	}

	@Override
	public String nextAction() {
		this.backPressed = false;
		return super.nextAction();
	}
	
	public boolean backWasPressed() {
		return this.backPressed;
	}
	
	/**
	 * Closes the page through the navigation GUI service kept in the thread context. It does
	 * nothing if either the context or the service is absent.
	 */
	private void closeWizard()
	{
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		if (threadCtxt != null)
		{
			INavGuiService gui = (INavGuiService) threadCtxt
					.getAttribute(INavGuiService.class.getName());
			if (gui != null)
			{
				gui.closePage();
			}
		}
	}

	/**
	 * Resolves the managed bean through an EL expression, so the bean's JSF scope decides which
	 * instance is returned.
	 */
	public static MappingWizardStateMachine getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		return (MappingWizardStateMachine) fc.getApplication()
		    .createValueBinding("#{mappingWizardStateMachine}").getValue(fc);
	}
	

	public void  displayCredentialTypePage(String sourceType, String authRegistryId, String authRegName) {

		// The step model is cleared first, so the new page set replaces the old steps instead of
		// being appended to them.
		m_stepsModel.reset();
		if (sourceType.equals("newCredential")) { // Display the pages associated with the type selected

			typePages = new ArrayList<ICredentialTypePage>(credentialTypePage.values());
			
			// HashMap iteration order is unspecified, so which type page is shown first is not
			// fixed.
			loadedTypePage = typePages.iterator().next().getInstance();

			m_steps = new MappingWizardPageSet(true,typePages, loadedTypePage.getPageName(), ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL, authRegistryId, authRegName, getWizardMode());
					

		} else if (sourceType.equals("selectedCredentials")) { // Display the list of available credentials			 
			m_steps = new MappingWizardPageSet(false, null, null, null, authRegistryId, authRegName, getWizardMode());
		}  
		m_stepsModel.addSteps(m_steps);
	  
	}
	
	/**
	 * Rebuilds the steps around the page of the named type and makes it the loaded page. When
	 * backPressed is set, nothing changes.
	 */
	public void setCredentialType(String credentialType) {
		
		if (!backPressed) {
			ICredentialType type = CredentialTypeRegistry.getInstance().getType(credentialType);
				
			ICredentialTypePage page = credentialTypePage.get(type.getCredentialType()).getInstance();
					
			m_stepsModel.reset();
			
			 // Reuses the typePages snapshot from displayCredentialTypePage. The registry ID and
			 // name are passed as null here.
			 m_steps = new MappingWizardPageSet(true, typePages, page.getPageName(), ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL, null, null, getWizardMode());
			 m_stepsModel.addSteps(m_steps);
			 
			loadedTypePage = page;
	
		}
 
	}
	
	/**
	 * Returns a new list with just the type pages that implement IWizardDynamicPage.
	 */
	public List<IWizardDynamicPage> getDynamicPages() {
		
		List<IWizardDynamicPage> dynPages = new ArrayList<IWizardDynamicPage>();
  
		for (IPage page : this.credentialTypePage.values()) {
			if (page instanceof IWizardDynamicPage) {
				dynPages.add((IWizardDynamicPage) page);
			}
		}
		
		return dynPages;
	}
	
	public Map<Integer, ICredentialTypePage> getAvailableTypePages()  {
		return this.credentialTypePage;
	}
	
	/**
	 * Falls back to the cached taskId when the session holds no activation context.
	 */
	private String getTaskId() {
		// The activation context is kept as a session attribute.
		IUserInterfaceActivationContext activContext =  (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		if (activContext != null) {
			this.taskId = activContext.getTask().getTaskID();
		}
		return this.taskId;
	}
	
	/**
	 * Every task ID other than the create task maps to EDIT.
	 */
	private int getWizardMode() {
		String taskId = getTaskId();
		if (taskId.equals(CredentialConsoleConstants.MAPPING_CREATE_TASK) ) {
			return CREATE;
		} else {
			return EDIT;
		}
	}
}
