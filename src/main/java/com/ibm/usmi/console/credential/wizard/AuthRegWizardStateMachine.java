/*
 * Drives the wizard that links a service access point to an authentication registry. On reset it
 * reads the launching task's activation context from the session, resolves the system and access
 * point by their object ids, and caches the access info, type and endpoint name for the pages. On
 * finish it takes the registry name and type from the type page and reuses a registry whose URL
 * matches that name, or creates one. It then replaces any existing registry link of the access
 * point and closes the console page.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.AccessPointNode;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

public class AuthRegWizardStateMachine
 extends UsmcAbstractWizardStateMachine {

	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
	        "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	        "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
	        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	        "IBM Corp.\n\n\n" + //$NON-NLS-1$
	        ""; //$NON-NLS-1$

	private ICTS cts = UsmiService.ICTS;
	private com.ibm.usmi.server.security.cts.services.IAuthRegistry authReg = null;
	private String newAuthRegistryId = null;
	/**
	 * Password given to addAuthRegistry when finish has to create a registry.
	 */
	private String authRegGenericPassword = "pass";

	/**
	 * Filled by reset from the activation context, or set to placeholder labels when the context
	 * carries no data; the summary page reads them through the getters below.
	 */
	public String m_endpointName = null;
	public String m_sapTypeName = null;
	public String m_sapAccessInfo = null;
	public String m_endpointGuid = null;

	public IManageableComponent SAP = null;

	//local AutenticationRegitry Type
	public String localType =
	        CredentialStringFetcher.getString("authenticationTypeLocal", NavLocale.current()); //$NON-NLS-1$
	//lDAP AuthentitcationRegistry type
	public String ldapType =
	        CredentialStringFetcher.getString("authenticationTypeLdap", NavLocale.current()); //$NON-NLS-1$
	//domain
	public String domainType =
	        CredentialStringFetcher.getString("authenticationTypeDomain", NavLocale.current()); //$NON-NLS-1$

	private String taskId = null;

	/**
	 * Created once in the constructor and added to the steps model whenever reset runs with an
	 * activation context.
	 */
	private AuthRegWizardPageSet steps = null;

	private String m_title = CredentialStringFetcher.getString("authReg_Wizard_Title", //$NON-NLS-1$
	        NavLocale.current());

	public AuthRegWizardStateMachine() {
		//This calls reset.
		steps = new AuthRegWizardPageSet();
		// Kept after the assignment of steps so the page set exists before anything adds it to the
		// steps model.
		resetWizard();
	}

	/**
	 *  Returns the title of the wizard
	 *  @return the wizard title
	 */
	public String getWizardTitle() {
		return m_title;
	}

	/**
	 * Returns if the AuthReg Wizard Welcome page is selected
	 * @return boolean
	 */
	public boolean isWelcomeStepSelected() {
		return (m_currentStep.equals("AuthRegWizardWelcomePage")); //$NON-NLS-1$
	}

	/**
	 * Returns if the AuthReg Wizard Type page is selected
	 * @return boolean
	 */
	public boolean isAuthRegTypeStepSelected() {
		return (m_currentStep.equals("AuthRegWizardTypePage")); //$NON-NLS-1$
	}

	/**
	 * Returns if the AuthReg Wizard Summary page is selected
	 * @return boolean
	 */
	public boolean isSummaryStepSelected() {
		return (m_currentStep.equals(AuthRegWizardSummaryPageBean.PAGE_NAME));
	}

	/**
	 * Perform the finish step in the wizard.
	 *
	 * @return boolean
	 */
	protected boolean finish() {
		String methodName = "finish"; //$NON-NLS-1$

		// Both values come from the type page's managed bean, so finish must run in the session
		// that filled that page.
		String authRegName = AuthRegWizardTypePageBean.getInstance().getAuthRegName();
		String authRegTypeCode = AuthRegWizardTypePageBean.getInstance().getAuthRegTypeCode();

		authReg = null;
		List<IAuthRegistry> authRegistries = new ArrayList<IAuthRegistry>();
		authRegistries = cts.getAllAuthRegistries();
		//if any authentication registry matches the correct name, use it
		//otherwise we make a new registry
		if (authRegistries != null) {
			// A registry matches when its URL equals the entered name, ignoring case. The loop
			// does not stop early, so if several registries match, the last one in list order is
			// used.
			for (IAuthRegistry registry : authRegistries) {
				if (registry.getRegistryURL().equalsIgnoreCase(authRegName)) {
					authReg = registry;
				}
			}
		}
		try {
			// When nothing matches, a registry is created with the entered name and type code,
			// then fetched by the returned id so authReg holds the full object.
			if (authReg == null) {
				newAuthRegistryId =
				        cts.addAuthRegistry(authRegName, authRegGenericPassword.toCharArray(),
				                authRegTypeCode);
				authReg = cts.getAuthRegistryById(newAuthRegistryId);
			}
			// If the access point already has registries, the first one returned is detached
			// before the new link is made. For example, if the access point is linked to A and the
			// user picks B, A is detached and B is attached.
			List<IAuthRegistry> regs = cts.getAllAuthRegistriesByTargetService(getSapAccessInfo());
			if ((regs != null) && !regs.isEmpty()) {
				IAuthRegistry currentReg = regs.get(0);
				cts.disAssociateTargetServiceFromAuthRegistry(getSapAccessInfo(),
				        currentReg.getRegistryId());
			}
			cts.associateTargetServiceToAuthRegistry(getSapAccessInfo(), authReg.getRegistryId(),
			        true);
		} catch (CTSException e) {
			// Registry service failures are logged. The wizard stays open and finish
			// returns false.
			if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR)) {
				com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR,
				        getClass(), methodName,
				        "Unexpected exception working with authorization registry:  ", e); //$NON-NLS-1$
			}
			return false;
		}

		//close wizard
		closeWizard();
		return true;
	}

	/**
	 * Does nothing after a step.
	 *
	 * @param stepName
	 */
	protected void performPostProcessing(String stepName) {
	}

	/**
	 * Does nothing before a step.
	 *
	 * @param stepName
	 */
	protected void performPreProcessing(String stepName) {
	}

	@Override
	public void resetWizard() {
		super.resetWizard();

		AuthRegWizardWelcomePageBean welcomeBean = AuthRegWizardWelcomePageBean.getInstance();
		// When the user has turned the welcome page off, nextAction is called once right after the
		// base reset.
		if (!welcomeBean.isShowWelcomeSelected())
        {
			nextAction();
		}
	}

	protected void reset() {
		String methodName = "reset"; //$NON-NLS-1$

		// The activation context is read from the session under a fixed key and may be absent;
		// without it, neither the data nor the task id is read.
		IUserInterfaceActivationContext activContext =
		        (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
		                FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY"); //$NON-NLS-1$
		List<Property> props = (activContext != null) ? activContext.getData() : null;
		String systemOid = null;
		String sapOid = null;

		if (props != null) {
			for (Property prop : props) {
				String name = prop.getName();
				if (name.equalsIgnoreCase("SystemOID")) { //$NON-NLS-1$
					systemOid = prop.getValue();
				} else if (name.equalsIgnoreCase("NON_ME_TARGET_CONTEXT")) { //$NON-NLS-1$
					sapOid = prop.getValue();
				}
			}

			// Both ids are needed: the system gives the endpoint GUID, and the access point gives
			// the access info, type and endpoint name. Each id must parse as a decimal long, and
			// only the first element of each lookup is used. If either id is missing, the fields
			// keep their earlier values.
			if ((systemOid != null) && (sapOid != null)) {
				List<Long> systemOids = new ArrayList<Long>(1);
				systemOids.add(Long.parseLong(systemOid));
				List<IManageableElement> systems =
				        UsmiService.ManageableElement.getByID(systemOids);
				IManageableComponent system = (IManageableComponent) systems.get(0);
				m_endpointGuid = system.getGUID();

				List<Long> sapOids = new ArrayList<Long>(1);
				sapOids.add(Long.parseLong(sapOid));
				List<IManageableElement> saps =
				        UsmiService.ManageableElement.getByID(sapOids);
				SAP = (IManageableComponent) saps.get(0);
				Property sap_info = SAP.getProperty(
				        "AccessInfo", NavLocale.current()); //$NON-NLS-1$
				m_sapAccessInfo = sap_info.getValue();

				Property accessType =
				        SAP.getProperty("AccessType", //$NON-NLS-1$
				                NavLocale.current());
				m_sapTypeName = accessType.getValue();

				AccessPointNode node = new AccessPointNode(SAP);
				m_endpointName = node.getEndpoint();
			}
		} else {
			// Placeholder labels used when the context has no data, so the summary page still has
			// text to show.
			m_sapAccessInfo = "Access Info"; //$NON-NLS-1$
			m_endpointName = "Endpoint Name"; //$NON-NLS-1$
			m_sapTypeName = "Sap Type"; //$NON-NLS-1$
		}

		// The task id is recorded, and the page set added to the model, only when an activation
		// context exists.
		if (activContext != null) {
			taskId = activContext.getTask().getTaskID();
			//Add the steps to the model.
			m_stepsModel.addSteps(steps);
		}
	}

	/**
	 * Closes the wizard.
	 *
	 * @return null
	 */
	protected String yesAction() {
		closeWizard();
		return null;
	}

	public String getEndpointName() {
		return this.m_endpointName;
	}

	public String getSapTypeName() {
		return this.m_sapTypeName;
	}

	public String getSapAccessInfo() {
		return this.m_sapAccessInfo;
	}

	public String getEndpointGuid() {
		return this.m_endpointGuid;
	}

	/**
	 * Closes the Authreg wizard.
	 */
	private void closeWizard() {
		//Get GUI service and close wizard.
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		// Closing goes through the GUI service stored in the thread context under the interface's
		// class name; with no context or no service, nothing happens.
		if (threadCtxt != null) {
			INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class
			        .getName());
			if (gui != null) {
				gui.closePage();
			}
		}
	}

	/**
	 * Returns the instance for the bean
	 * @return AuthRegWizardStateMachine
	 */
	public static AuthRegWizardStateMachine getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolved through the JSF expression, so the page beans and this class share one managed
		// instance.
		return (AuthRegWizardStateMachine) fc.getApplication().createValueBinding(
		        "#{authRegWizardStateMachine}").getValue(fc); //$NON-NLS-1$
	}
}
