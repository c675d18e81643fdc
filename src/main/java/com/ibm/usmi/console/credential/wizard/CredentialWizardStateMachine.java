/*
 * Drives the create and edit credential wizards and, on finish, has the managed endpoint request
 * access again. reset() reads the activation context from the session, finds the endpoint from a
 * SystemOID property, builds type pages from CredentialTypeRegistry and installs a
 * CredentialWizardPageSet into m_stepsModel. setCredentialType replaces that page set when a type
 * is chosen while moving forward. finish() calls executeApplyCredentials, which starts
 * requestAccess with a RequestListener and blocks on a lock object until the listener reports a
 * status or the wait times out. A nonzero status becomes a localized message on the launching
 * portlet.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.credential.task.ICredentialWizardTask;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class CredentialWizardStateMachine extends UsmcAbstractWizardStateMachine
{
	public final static String COPYRIGHT =
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n" +
		"\n";

	/**
	 * Looked up once with the create-wizard key when the bean is built, using the locale current
	 * at that moment, and returned unchanged by getWizardTitle in both modes.
	 */
	private String m_title = CredentialStringFetcher.getString("create_Credential_Wizard_Title", NavLocale.current());
	
	private String taskId = null;
	private List<ICredentialTypePage> typePages = null;
	private ICredentialTypePage loadedTypePage = null;
	/**
	 * Keyed by the integer from ICredentialType.getCredentialType, replaced with a new map on
	 * every reset, and read by setCredentialType to find the chosen page.
	 */
	public Map<Integer, ICredentialTypePage> credentialTypePage = null;
	/**
	 * Set by backAction and cleared by nextAction, so setCredentialType ignores a type selection
	 * that arrives while the user is moving backwards.
	 */
	private boolean backPressed = false;
	/**
	 * Taken from an ICredentialWizardTask in reset and passed to ErrorMessageHelper so failure
	 * messages reach the portlet that launched the wizard.
	 */
	private List<Property> m_launchingPortletProps = null;
	private CredentialWizardPageSet steps = null;
	
	
	/** The system launches the Edit Credential Wizard on currently managed endpoint */
	private IManageableEndpoint m_endpoint = null;
	
	/** boolean to flag when we've received a result from the java re-access */
	public boolean m_receivedResult = false;
	
	/** used to sync the requestAccess calls */
	private Object m_requestAccessSemaphore = null;
	
	/** status value storing whether or not an access/pw change/key push occurred during task */
	private int m_requestAccessStatus = 0;
	
	/**
	 * Object.wait takes milliseconds, so this is multiplied by 1000 there, giving 300 000 ms, and
	 * divided by 60 in the trace text, giving 5 minutes.
	 */
	private static final int REQUEST_ACCESS_COMMAND_TIMEOUT = 300; // 5 minutes in secs
	
	/**
	 * Passed as the wizardMode argument of CredentialWizardPageSet, which stores it on the summary
	 * page bean.
	 */
	private static int CREATE = CredentialConsoleConstants.CREATE_MODE;
	private static int EDIT = CredentialConsoleConstants.EDIT_MODE;
	
	public CredentialWizardStateMachine()
	{
		// resetWizard may call nextAction straight away, so a new instance can start past the
		// welcome step.
		resetWizard();
		
	}
	
	protected boolean finish()
	{
		LocalizedMessage failureMessage = null;
		PortletRequest request = null;
		
		try {
			// The request is made only when the loaded page holds an identity and reset found an
			// endpoint. Otherwise the wizard just closes.
			IIdentity i = loadedTypePage.getIdentity();
			
			if (i != null && m_endpoint != null) {
				int result = executeApplyCredentials();
					/*
					 * If the access request did not succeed, report the failure
					 * on the launching portlet.
					 */
					if (result != 0) {
						// result equals m_requestAccessStatus, so the message follows that code.
						// For example, status 5 loads "msg102_ReAccFailure", and a code outside 1
						// to 6 gives an empty message.
						failureMessage = new LocalizedMessage(getResultMessage(m_requestAccessStatus));
						failureMessage.m_isDisplayable = true;
						ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
						// The portlet request is captured only on failure. On success it stays
						// null and no message is displayed.
						request = ctxt.getPortletRequest();
					}
			
			}
			
			// The task window is closed before the failure message is posted to the launching
			// portlet.
			closeWizard();
			
			if (failureMessage != null)
				ErrorMessageHelper.displayMessageOnPortlet(request, m_launchingPortletProps, failureMessage);
		
		// If loadedTypePage is null, we aren't going to have much luck with it anyway...
		} catch (NullPointerException npe) {
			// Any NullPointerException in the try block ends here, including one from a null
			// loadedTypePage. A generic failure message is shown and closeWizard runs again,
			// because the throw may have come before the earlier call.
			LocalizedMessage lMessage = new LocalizedMessage(CredentialStringFetcher.getString("CREDENTIAL_WIZARD_FAILURE",  NavLocale.current()));
			lMessage.m_isDisplayable = true;
			ErrorMessageHelper.displayMessageOnPortlet(ConsoleThreadContext.getCurrent().getPortletRequest() ,m_launchingPortletProps, lMessage);
			closeWizard();
			
		}
		
		
		return true;
	}
	
	/**
	 * Returns 0 on success, or the code from the listener. It returns 2 when no result arrives
	 * within the timeout or the wait is interrupted.
	 */
	public int executeApplyCredentials() {
		String methodName = "executeApplyCredentials";
		int result;
		
		// We need to set a default value for m_requestAccessStatus because we don't want to
		// falsely report that requestAccess on this cell has worked when it most likely has not
		m_requestAccessStatus = 2;
		
		// A fresh lock per call means the listener for this request notifies the object this
		// thread is waiting on.
		m_requestAccessSemaphore = new Object();
		
		synchronized (m_requestAccessSemaphore) {
			// Cleared while holding the lock before the request starts, so only a result for this
			// request can set it.
			m_receivedResult = false;
			
			try {
				if (Log.logger.isEnabled(Level.FINER))
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Attempting the access request -- we'll wait " + (REQUEST_ACCESS_COMMAND_TIMEOUT / 60) + " minutes (" + REQUEST_ACCESS_COMMAND_TIMEOUT + " seconds)...");

				// If the listener runs before requestAccess returns, m_receivedResult is already
				// true and the wait below is skipped. The listener can enter its synchronized
				// block on this thread because Java locks are reentrant.
				m_endpoint.requestAccess(null, null, m_endpoint.getGUID(), new RequestListener());

				if (m_receivedResult == false) {
					if (Log.logger.isEnabled(Level.FINER))
						Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "No result yet -- wait up to " + (REQUEST_ACCESS_COMMAND_TIMEOUT / 60) + " minutes.");
					
					// wait releases the lock so the listener's synchronized block can enter and
					// call notifyAll. If 300 000 ms pass without a notification, the status is
					// still the preset 2.
					m_requestAccessSemaphore.wait(REQUEST_ACCESS_COMMAND_TIMEOUT * 1000);
				}
				else {
					if (Log.logger.isEnabled(Level.FINER))
						Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "We're skipping the wait -- we already have a result.");
				}
			}
			catch (InterruptedException ie) {
				if (Log.logger.isEnabled(Level.WARNING))
					Log.logger.trace(TraceType.NOTE, Level.WARNING, this.getClass(), methodName, "InterruptedException received while attempting to request access.  Request results will not be available.  Exception received is: ", ie);
				
				// An interrupt forces the failure code even if the listener had already stored a
				// different result.
				m_requestAccessStatus = 2;
			}
		}

		// Read after the lock is released. It holds either the listener's value or the preset 2.
		result = m_requestAccessStatus;
		
		return (result);
		
	}
	
	
	/**
	 * Reads the NON_ME_TARGETS parameter from the current portlet request and looks up that
	 * identity through ICTS. It returns null when the parameter is absent or the lookup throws a
	 * CTSException, which is logged.
	 */
	private IIdentity getSelectedIdentity() {
		String methodName = "getSelectedIdentity";
		
		final FacesContext context = FacesContext.getCurrentInstance();
		ExternalContext externalContext = context.getExternalContext();
		PortletRequest request = (PortletRequest) externalContext.getRequest();
		String id= request.getParameter("NON_ME_TARGETS");
		IIdentity i = null;
		ICTS cts = null;
		
		if (id != null) {
			try {
				cts = UsmiService.ICTS;
				i = cts.getIdentityById(id);
			
			} catch (CTSException e) {
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to retrieve identity by id: " + id + ".  Exception is: ", e);
			}
		}
		
		
		return i;	
	}

	protected String yesAction()
	{
		// Returning null yields no JSF navigation outcome after the task window is asked to close.
		closeWizard();
		return null;
	}
	
	protected void performPreProcessing(String stepName){
		//Do Nothing
	}
	
	protected void performPostProcessing(String stepName)
	{
	}
	
    public void resetWizard()
	{
        super.resetWizard();
        
        CredentialWizardWelcomePageBean welcomeBean = CredentialWizardWelcomePageBean.getInstance();

        // When the user has turned off the welcome page, the wizard advances one step at once.
        // nextAction also clears backPressed.
        if (!welcomeBean.isShowWelcomeSelected()) {
        	nextAction();
        }
	}

    /**
     * @return On this page this is optional
     */
    public String getTitleInput()
    {
    	return null;
    }
    
    /**
     * Nothing should be stored here.
     */
    public void setTitleInput(String input)
    {
        // do not store anything
    }
    
	public String getWizardTitle()
	{
		return m_title;
	}
	
	public boolean isCreateWelcomeStepSelected()
	{
		// Each of these step checks compares the base class's current step name with a fixed page
		// name.
		return m_currentStep.equals("CreateCredentialWizardWelcomePage");
	}
	
	public boolean isTypeStepSelected()
	{
		return m_currentStep.equals("CreateCredentialWizardTypePage");
	}
	
   public boolean isSummaryStepSelected()
	{
		return m_currentStep.equals("CreateCredentialWizardSummaryPage");
	}
		
	public boolean isEditWelcomeStepSelected()
	{
		return m_currentStep.equals("EditCredentialWizardWelcomePage");
	}
	
	public boolean isEditSummaryStepSelected()
	{
		return m_currentStep.equals("EditCredentialWizardSummaryPage");
	}
	

    public void reset()
	{
    	
    	IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
    	// Without an activation context in the session, reset changes nothing.
    	if (activContext != null)
    	{
    	   List<Property> props = activContext.getData();
    	   String systemOid=null;
    	   
    	   //Get the parameters to show the proper message on the portlet after wizard is finished.
    	   ITask task = activContext.getTask();
    	   if( task instanceof ICredentialWizardTask){
    	          // When the task is not an ICredentialWizardTask, the field keeps whatever it
    	          // held before.
    	          m_launchingPortletProps  = ((ICredentialWizardTask)task).getPropsList();
    	   }
    	   
    	   if (props != null) {
    		   for (Property prop:props)
               {
    			   String name = prop.getName();
    			  
    	           // The name match ignores case, and if several properties match, the last one's
    	           // value is used.
    	           if (name.equalsIgnoreCase("SystemOID"))
    	               	systemOid = prop.getValue();
               }
    		   
    		   if(systemOid !=null)
    		   {
    			   List <Long> systemOids = new ArrayList<Long>(1);	   
                   // Long.parseLong throws NumberFormatException on a value that is not a decimal
                   // long.
                   systemOids.add(Long.parseLong(systemOid));
                   
                   List<IManageableElement>systems = UsmiService.ManageableElement.getByID(systemOids);
                   // Only the first element returned is used, and it is kept only when it is an
                   // IManageableEndpoint.
                   IManageableComponent system=((IManageableComponent)systems.get(0));
                   if(system instanceof IManageableEndpoint){

                	 // evaluate just endpoint.
                 	m_endpoint =  ((IManageableEndpoint)system);
                   }
    		   }
    	   }
    	   
    		   taskId = activContext.getTask().getTaskID();
    		   List <ICredentialType> credentialTypes = CredentialTypeRegistry.getInstance().getTypes();
    		
    		   credentialTypePage = new HashMap<Integer, ICredentialTypePage>();
    		   // The create task id selects the create branch, and every other task id is treated
    		   // as an edit.
    		   if (taskId.equals(CredentialConsoleConstants.CREDENTIAL_CREATE_TASK)) {
    			   if(credentialTypes != null)
    		      	{  	 
    		             for(ICredentialType type : credentialTypes) {
    			       	     ICredentialTypePage page = CredentialTypeRegistry.getInstance().getPage(type.getType()).getInstance();
    				         // A HashMap keeps one page per integer type, so a later type with the
    				         // same integer replaces the earlier page.
    				         credentialTypePage.put(type.getCredentialType(), page);
    				     }    				 
    			    }
    			    
    			    // Page order in the wizard follows the map's iteration order, which HashMap
    			    // does not define.
    			    typePages = new ArrayList<ICredentialTypePage>(credentialTypePage.values());
    			    for (ICredentialTypePage page : typePages) {
    					if (page.getPageName().trim().equals("UserPwCredentialPage")) {
    						// The page set below reads loadedTypePage's name, so a page named
    						// "UserPwCredentialPage" must be present when it is constructed.
    						loadedTypePage = page;
    					}
    				}
    	    		steps = new CredentialWizardPageSet(typePages, loadedTypePage.getPageName(), ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL, null, CREATE);
    	    	
    		   } else {
    			   String visiblePageName = "";
    			   IIdentity identity = getSelectedIdentity();
    			   // getCredentialType reads the registry type before anything else, so a registry
    			   // is required even when the credential class alone decides the type.
    			   IAuthRegistry authRegistry = identity.getAuthRegistry();
    			    				 
    				if (credentialTypes != null) {
    				   int authRegistryCredentialType = getCredentialType(identity, authRegistry);
    				 	for (ICredentialType type : credentialTypes) {
    			      
    					   // Only the page whose integer type matches the identity's credential is
    					   // loaded. If none matches, visiblePageName stays empty and the page set
    					   // gets no type pages.
    					   if (type.getCredentialType() == authRegistryCredentialType) {
    						   ICredentialTypePage page = CredentialTypeRegistry.getInstance().getPage(type.getType()).getInstance();
    						   credentialTypePage.put(type.getCredentialType(), page);
    						   visiblePageName = page.getPageName();
    					       loadedTypePage = page;
    					   }		
    				    }
    				}
    				
    				typePages = new ArrayList<ICredentialTypePage>(credentialTypePage.values());
    				// The page set receives the identity, so the visible page can show the
    				// existing credential for editing.
    				steps = new CredentialWizardPageSet(typePages, visiblePageName, ICredentialTypePage.Mode.MODE_EDIT_CREDENTIAL, identity, EDIT);
    		   }
    		
    		// Installs the pages for this run. setCredentialType later resets the model and
    		// installs a replacement set.
    		m_stepsModel.addSteps(steps);
    	   
    	}						

	}
    
    /**
     * The credential's class is checked first, and the registry type string is used only when the
     * class is not recognised. Codes are 1 password, 2 RSA, 3 SNMP, 4 SNMPv3, 5 X509 and -1
     * unknown. For example, an unrecognised credential in "ldap_auth_registry" gives 1.
     */
    private int getCredentialType(IIdentity identity, IAuthRegistry authRegistry) {
    	int credentialType = -1;
    	String registryType = authRegistry.getRegistryType();
    	if (identity.getCredential() instanceof RSACredential) {
    		credentialType =  2;
    		
    	} else if (identity.getCredential() instanceof PasswordCredential) {
    		credentialType = 1;
    		
    	} else if (identity.getCredential() instanceof X509Credential) {
    	    credentialType = 5;
    	    
    	} else if (identity.getCredential() instanceof SNMPCredential) {
    		credentialType = 3;
    		
    	} else if (identity.getCredential() instanceof SNMPV3Credentials) {
    		credentialType = 4;
    		
    	// if credential type can't be determined via CTS credential object, will try regType
    	} else if (registryType.equals("localOS_auth_registry") || registryType.equals("ldap_auth_registry") || registryType.equals("domain_auth_registry")) {
    		credentialType = 1;
    		
    	} else if (registryType.equals("rsa_auth_registry")) {
    		credentialType = 2;
    		
    		
    	} else if (registryType.equals("snmp_auth_registry")) {
    		credentialType = 3;
    		
    	} else if (registryType.equals("snmpv3_auth_registry")) {
    		credentialType = 4;
    	}
    	else if (registryType.equals("x509_auth_registry")) {
    	    credentialType = 5;
    	}
    	
    
    	return credentialType;
    }
    
    
    /**
     * Closes the Task window.
     */
    private void closeWizard()
    {
    	// If either the thread context or the INavGuiService attribute is missing, nothing is
    	// closed and no error is raised.
    	IThreadContext threadCtxt = ThreadContextService.getCurrent();
    	if( threadCtxt != null){
    	    INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
    	    if( gui != null ){
    	        gui.closePage();
    	    }
    	}
    }
    
    public static CredentialWizardStateMachine getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Resolves the JSF managed bean through the EL expression, so callers get the instance JSF
        // manages for the current scope.
        return (CredentialWizardStateMachine) fc.getApplication().createValueBinding("#{credentialWizardStateMachine}").getValue(fc);
    }
    
	public String backAction() {
		// The flag is set before delegating, so it is already true while the base class moves to
		// the previous step.
		backPressed = true;
		
		return super.backAction();
	}
	
	public String nextAction() {
		backPressed = false;

		return super.nextAction();
	}
	
	public boolean backWasPressed() {
		
		return backPressed;
	}
	
	
	public void setCredentialType(String credentialType) {
		ICredentialTypePage page;
		if (!backPressed) {
			ICredentialType type = CredentialTypeRegistry.getInstance().getType(credentialType);
            // The string type is mapped to its integer key, and that key selects the page built in
            // reset.
            page = credentialTypePage.get(type.getCredentialType()).getInstance();
            // The step model is cleared before the new page set is added, so no pages from the
            // previous set remain.
            m_stepsModel.reset();
            steps = new CredentialWizardPageSet(typePages, page.getPageName(), ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL, null, getWizardMode());
			m_stepsModel.addSteps(steps);
			// The chosen page then serves the finish step and the summary getters below.
			loadedTypePage = page;
		}
	}
	
	/**
	 * Depends on steps having been built by reset or setCredentialType, and returns only the pages
	 * that implement IWizardDynamicPage.
	 */
	public List<IWizardDynamicPage> getDynamicPages() {
		List<IWizardDynamicPage> dynPages = new ArrayList<IWizardDynamicPage>();
		for (IPage page : steps.getPages()) {
			if (page instanceof IWizardDynamicPage) {
				dynPages.add((IWizardDynamicPage)page);
			}
		}
		
		return dynPages;
	}

	 public Map<Integer, ICredentialTypePage> getAvailableTypePages() {
		 return credentialTypePage;
	 }
	
	 private String getTaskId() {
		 IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
		 if (activContext != null) {
		     // The task id is refreshed from the session when an activation context exists.
		     // Otherwise the value cached by reset is returned.
		     taskId = activContext.getTask().getTaskID();
		 }
		 return taskId;
	 }
	
	private int getWizardMode() {
		String taskId = getTaskId();
		// Any task id other than the create task id selects EDIT.
		if (taskId.equals(CredentialConsoleConstants.CREDENTIAL_CREATE_TASK)) {
			return CREATE;
		} else {
			return EDIT;
		}
	}	
	public String getCredentialName() {
		// The summary getters all read from getInstance() of the page recorded in loadedTypePage.
		ICredentialTypePage page = loadedTypePage.getInstance();
		return page.getUserPrincipal();		
	}
	
	public String getAuthRegName() {
		ICredentialTypePage page  = loadedTypePage.getInstance();
		return page.getAuthRegistryName();
	}
	
	public String getCredentialType() {
		ICredentialTypePage page = loadedTypePage.getInstance();
		// The resource key is the page name plus "_Title", for example
		// "UserPwCredentialPage_Title".
		String name =  page.getPageName() + "_Title";
		
		return CredentialStringFetcher.getString(name, NavLocale.current());
	}
	
	/**
	 * Sets the <code>requestAccess</code> status for the managed endpoint.
	 * @param status - The status of a <code>requestAccess</code> call on the endpoint.
	 */
	private void setRequestAccessStatus(int status) {
		// Called from RequestListener, possibly on the thread that delivers the requestAccess
		// result.
		m_requestAccessStatus = status;
	}
	
	/**
	 * Retrieves the message that should be displayed to the user based on the results of the
	 * <code>requestAccess</code> call made on the endpoint.
	 * @param result - The results from requestAccess
	 * @return the message in String format to be displayed
	 */
	private String getResultMessage(int result) {
		String methodName = "getResultMessage";
		String msg = "";
		
		if (Log.logger.isEnabled(Level.FINER))
			Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Result received is:  " + result);
		
		// Codes without a case, including 0, leave msg as an empty string.
		switch (result) {
			case 2:
				msg =  CredentialStringFetcher.getString("msg105_ReAccFailure", NavLocale.current());
				break;
			case 5:
				msg =  CredentialStringFetcher.getString("msg102_ReAccFailure", NavLocale.current());
				break;
			case 1:
				msg =  CredentialStringFetcher.getString("msg106_ReAccFailure", NavLocale.current());
				break;
			case 3:
				msg =  CredentialStringFetcher.getString("msg103_ReAccFailure", NavLocale.current());
				break;
			case 4:
				msg =  CredentialStringFetcher.getString("msg104_ReAccFailure", NavLocale.current());
				break;
			case 6:
				msg =  CredentialStringFetcher.getString("msg107_ReAccFailure", NavLocale.current());
				break;
			
			default:
				break;
		}
		
		return (msg);
	}
	
	/**
	 * <code>RequestListener</code> is an inner class used to define what should happen when a result
	 * has been retrieved from any <code>requestAccess</code> call.
	 *
	 */
	private class RequestListener implements IActionListener{
		public void actionResultNotification(Object reqId, int result) {
			String methodName = "actionResultNotification";
			
			// we've received a result -- flag it so the requesting thread can skip the wait
			m_receivedResult = true;
			
			if (Log.logger.isEnabled(Level.FINER))
				Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "RequestListener received result: " + result + " for requestId:  " + reqId.toString());
			
			setRequestAccessStatus(result);
			
			synchronized (m_requestAccessSemaphore) {
				// notifyAll wakes the thread blocked in executeApplyCredentials before its
				// 300-second timeout.
				m_requestAccessSemaphore.notifyAll();
			}
			
		}
		
		public String getResultMessage(Locale l){
			// Returns no message; the wizard builds its own text from the status code in
			// getResultMessage.
			return null;
		}
		
	}

}
