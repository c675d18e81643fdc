/*
 * Drives a credential wizard that configures an agent's service access point (SAP), then asks the
 * endpoint to grant access when the wizard finishes. reset() reads the session's activation
 * context to find the endpoint and SAP and copy their access details. It also builds one page per
 * registered credential type and registers the initial page set with the steps model.
 * setCredentialType() rebuilds that page set when the user picks another type. finish() maps an
 * "any authenticated user" identity to the identity entered on the chosen page, then blocks in
 * executeApplyCredentials() until RequestListener reports a result code or five minutes pass. A
 * non-zero code is turned into a message shown on the launching portlet.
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
import com.ibm.usmi.console.credential.model.AccessPointNode;
import com.ibm.usmi.console.credential.task.AgentSapConfigureTask;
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
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class AgentSapConfigureWizardStateMachine extends UsmcAbstractWizardStateMachine {
	public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Northwind Systems\n\n" +
    "(C) Copyright Northwind Systems 2008, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Northwind Systems.\n\n\n";
	
	private String m_title = CredentialStringFetcher.getString("agentSapConfWizTitle", NavLocale.current());
      
	/**
	 * Cached task ID from the activation context; getTaskId() refreshes it and falls back to this
	 * value when no context is in the session.
	 */
	private String taskId = null;

	private List<ICredentialTypePage> typePages = null;

	/**
	 * Page whose identity finish() uses; reset() sets it to a default and setCredentialType()
	 * replaces it with the user's choice.
	 */
	private ICredentialTypePage loadedTypePage = null;

	/**
	 * Credential type pages keyed by ICredentialType.getCredentialType(); setCredentialType()
	 * looks pages up here, so it must be filled by reset() first.
	 */
	public Map<Integer,ICredentialTypePage> credentialTypePage = null;

	private ICredentialType credType = null;

	/**
	 * Set by backAction() and cleared by nextAction(); while true, setCredentialType() leaves the
	 * current page set unchanged.
	 */
	private boolean backPressed = false;
	
	/**
	 * Properties of the portlet that launched the wizard, passed back to ErrorMessageHelper so a
	 * failure message appears on that portlet.
	 */
	private List<Property> m_launchingPortletProps = null;
	
	
	private AgentSapConfigureWizardPageSet steps = null;

	private static int CREATE = CredentialConsoleConstants.CREATE_MODE;

	private static int EDIT = CredentialConsoleConstants.EDIT_MODE;

	private IManageableEndpoint m_endpoint = null;
	
	public String m_endpointName = null;
	
	public String m_sapType = null;
	
	public String m_sapAccessInfo = null;
	
	public IManageableComponent SAP = null;
	
	/**
	 * Set by RequestListener before it notifies, so executeApplyCredentials() can skip waiting
	 * when the result arrived during requestAccess().
	 */
	public boolean m_receivedResult = false;
	
	/**
	 * Monitor shared by executeApplyCredentials() and RequestListener; a fresh object is created
	 * for each access request.
	 */
	private Object m_requestAccessSemaphore = null;
	/**
	 * Result code of the last access request: finish() treats 0 as success, and getResultMessage()
	 * has messages for 1 through 6.
	 */
	private int m_requestAccessStatus = 0;
	/**
	 * Timeout in seconds; executeApplyCredentials() multiplies it by 1000L, so wait() gets 300000
	 * milliseconds.
	 */
	private static final int REQUEST_ACCESS_COMMAND_TIMEOUT = 60 * 5;
	
	
    public AgentSapConfigureWizardStateMachine() {
		super();
        // Runs resetWizard() at construction, which may advance past the welcome step straight
        // away.
        resetWizard();
    
    
    
    }
  	
    /** 
     * The following method will run when the finish button is pressed.
     * It does a couple things...
     * 1.  Map the any authenticated user to the identity and request access
     * 2.  Close the wizard
     * 3.  Display a message on the launching portlet if the request failed
     */ 
    protected boolean finish() {
    	String methodName = "finish";

    	LocalizedMessage localMsg = null;
    	PortletRequest portletRequest = null;
    	
    	// The identity comes from whichever type page is currently loaded; if it is null, no
    	// mapping or access request happens and the wizard just closes.
    	IIdentity ident = loadedTypePage.getIdentity();

    	if (ident != null) {
    		
   		  // The mapping must exist before access is requested, because the request sends no
   		  // credentials of its own.
   		  createAnyToOneMapping(ident);
   		  
	      int result = executeApplyCredentials();
	      
	      if (result != 0) {
	    	  if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.WARNING)) {
	    		  com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.WARNING,
		                getClass(), methodName, "Result of executeApplyCredentials is NOT OK -- result is: " + result);
	    	  }
	    	  
	    	  // Something happened in the access request
	    	  // we'll display a message to the user
	    	  localMsg = new LocalizedMessage(getResultMessage(m_requestAccessStatus));
	    	  localMsg.m_isDisplayable = true;
	    	  
	         //  Get the portlet request from the current thread context
	          ConsoleThreadContext cts_context = ConsoleThreadContext.getCurrent();
	          // The portlet request is captured here, while still on the request thread, for use
	          // after the wizard page is closed.
	          portletRequest = cts_context.getPortletRequest();
	    	  
	    	  
	      } else {
	    	  if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.FINER)) {
	    		  com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.FINER,
		                getClass(), methodName, "Result of executeApplyCredentials OKAY -- result is: " + result);
	    	  }
	    	  
	      }
    	}
        
        	
        // The wizard is closed whatever the outcome, and before any failure message is shown, so
        // the message lands on the launching portlet.
        closeWizard();

        if(localMsg != null) {
         ErrorMessageHelper.displayMessageOnPortlet(portletRequest, m_launchingPortletProps, localMsg);
        
        	
        }

       return true; // close the page
    }
    
	/**
	 * Makes the access request and turns the listener callback into a blocking call. Because the
	 * caller holds the monitor from before requestAccess() until wait() releases it, a listener on
	 * another thread cannot notify before this thread is waiting. A listener that runs on this
	 * same thread can re-enter the monitor; it then sets m_receivedResult, and the wait is
	 * skipped. If nothing arrives within 300 seconds, wait() returns and the preset code 2 is
	 * returned.
	 */
	public int executeApplyCredentials() {
		String methodName = "executeApplyCredentials";
		
		// Assume failure until the listener reports a result
		m_requestAccessStatus = 2;
		// A new monitor per request keeps a late notifyAll from an earlier listener out of this
		// request's wait.
		m_requestAccessSemaphore = new Object();
	
		synchronized (m_requestAccessSemaphore) {
			
			// Cleared inside the monitor and before requestAccess(), so only a callback for this
			// request can set it.
			m_receivedResult = false;
			
			try { 	
				
				   if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.FINER)) {
					   com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.FINER,
						        getClass(), methodName, "Attempting the access request -- we'll wait 5 minutes (300 seconds)...");
				   }
				   
				   IActionListener iActListener = new RequestListener();
				   // The endpoint's own GUID is the target; m_endpoint is set in reset() only when
				   // the SystemOID property names an IManageableEndpoint.
				   m_endpoint.requestAccess(null, null, m_endpoint.getGUID(), iActListener);

				   
				   // Check to determine whether we have already received a result.
				   // Note that the following flag is set by the request listener
				   // If we have received a result, we can skip the wait
				   if (!m_receivedResult) {
						  if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.FINER)) {
							   com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.FINER,
								        getClass(), methodName, "No result yet -- wait up to 5 minutes.");
						   }
						  
					    // If no result yet, we'll wait for the listener to notify
					    // us...
						// OR => The timeout is reached!!
					    m_requestAccessSemaphore.wait(REQUEST_ACCESS_COMMAND_TIMEOUT * 1000L);
					    

				   } else {
					   
					   if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.FINER)) {
						   com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.FINER,
							        getClass(), methodName, "We're skipping the wait -- we already have a result.");
					   }
				   }
				   
					
				} catch (InterruptedException ie) {
					   if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.WARNING)) {
						   com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.WARNING,
							        getClass(), methodName, "InterruptedException received while attempting to request access.  Request results will not be available.  Exception received is: ", ie);
					   }
					   
					   // Assume the access request failed in this case
					   m_requestAccessStatus = 2;
					
				}
			 
			  
			      
	     }
		
		
		
		  
		  return m_requestAccessStatus;

	        
	}   
	
	/**
	 * Finds or creates the shared "any_authenticated_user" identity in a registry of type
	 * localOS_auth_registry, then maps it to ident for this SAP's access info under the "DEFAULT"
	 * key. Registry and principal names are matched case-insensitively, but the registry type must
	 * match exactly. CTS failures are only logged, so the caller cannot tell whether the mapping
	 * was made.
	 */
	private void createAnyToOneMapping(IIdentity ident){
		  String methodName = "createAnyToOneMapping";
		  ICTS iCTSsvc = UsmiService.ICTS;
		  IIdentity anyIdent = null;
	      List<IAuthRegistry>authRegs;
	      authRegs = new ArrayList<IAuthRegistry>();
	      authRegs = iCTSsvc.getAllAuthRegistries();
	      if (authRegs != null) {
		      for (IAuthRegistry next : authRegs) {
		    	  if (next.getRegistryURL().equalsIgnoreCase("any_authenticated_user") && next.getRegistryType().equals("localOS_auth_registry")) {
		    		  //we found the anyauthenticated user registry, let's find the identity
		    		  List<IIdentity> idents = next.getAllIdentities();
		    		  for (IIdentity nextId : idents) {
		    			  if (nextId.getUserPrincipal().equalsIgnoreCase("any_authenticated_user")){
		    				  anyIdent = nextId;
		    				  // The break leaves only the identity loop; the registry loop keeps
		    				  // going, so a later matching registry with that principal would
		    				  // replace anyIdent.
		    				  break;
		    			  }
		    		  }
		    	  }
		      }
	      }
	        // create any authenticated user identity and its registry
			if (anyIdent == null){
				try{
					PasswordCredential credAnyAuthUser = new PasswordCredential(("any_authenticated_user").toCharArray());
					credAnyAuthUser.setUserName("any_authenticated_user");
			
					ICredential cred = credAnyAuthUser;
					// The registry is created first because addIdentity() needs the new registry's
					// ID; the identity is then fetched by the ID it returned.
					String regid = iCTSsvc.addAuthRegistry("any_authenticated_user", "any_authenticated_user".toCharArray(), "localOS_auth_registry");
					String id = iCTSsvc.addIdentity("any_authenticated_user", cred, regid);	
					anyIdent = iCTSsvc.getIdentityById(id);
				}catch (CTSException e) {
					if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR)) {
		   			 	com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR,
		   				   this.getClass(), methodName, "Unexpected exception trying to create identity: ", e);
		   		    }	
		 		}		
			}
			try {
				// The SAP's AccessInfo value, read in reset(), scopes the mapping to this access
				// point.
				iCTSsvc.addMapping(anyIdent, ident, m_sapAccessInfo, "DEFAULT");
			} catch (CTSException e) {
				if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR)) {
			   			 com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR,
			   				   this.getClass(), methodName, "Unexpected exception trying to add mapping: ", e);
			   		}	
			}
			
	}  
	
    // custom hook for the UI
    protected void performPreProcessing(String step) {
        // Do nothing
    }

    // custom hook for the UI
    protected void performPostProcessing(String step) {
        // Do nothing
    }    
    
   
    // This is from the super class
    protected void reset() {        
    	
       // The activation context is stored in the session under "ACTIVATION_CONTEXT_KEY" by
       // whatever launched the task; it carries the task and the target OIDs.
       IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
       List<Property> props = activContext.getData();
       String systemId = null;
       String sapId = null;
       ITask task = activContext.getTask();
       
       // Let's check for a launching props
       
       if (task instanceof ICredentialWizardTask) {
    	   // Only credential wizard tasks carry launching portlet properties; otherwise the field
    	   // keeps its earlier value.
    	   m_launchingPortletProps = ((ICredentialWizardTask)task).getPropsList();

       }
       Long OID;
       if (props != null)
       {
    	   // Names are matched case-insensitively; if a name repeats, the last value wins.
    	   for (Property prop : props) {
	    	   String name = prop.getName();
	    	   
	    	   if ( name.equalsIgnoreCase("SystemOID")) {
	    		   systemId = prop.getValue();
	    	   } else if ( name.equalsIgnoreCase("NON_ME_TARGET_CONTEXT")) {
	    		   sapId = prop.getValue();
	    	   }
	       
    	   }
    	   if (systemId != null) {	     
           List<Long> systemOIDs = new ArrayList<Long>(1);
           // SystemOID must parse as a long; only the first element returned by getByID is used.
           systemOIDs.add(Long.parseLong(systemId));
           List<IManageableElement> systems = UsmiService.ManageableElement.getByID(systemOIDs);
           IManageableComponent system = (IManageableComponent)systems.get(0);
	       if(system instanceof IManageableEndpoint) {
	    	   m_endpoint = (IManageableEndpoint)system;
	    	} 
	       }
    	    // Whenever properties are present, NON_ME_TARGET_CONTEXT must hold a parsable OID,
    	    // because the SAP is always looked up here.
    	    OID = Long.parseLong(sapId);
            List<Long> sapOIDs = new ArrayList<Long>();
            sapOIDs.add(OID);
            List<IManageableElement> saps = UsmiService.ManageableElement.getByID(sapOIDs);
            SAP = (IManageableComponent)saps.get(0);
    	 
		 	Property sap_info = SAP.getProperty("AccessInfo", NavLocale.current());
		 	m_sapAccessInfo = sap_info.getValue();
		 
		 	Property accessType = SAP.getProperty("AccessType", NavLocale.current());
		 	m_sapType = accessType.getValue();
		 						 		
		 	AccessPointNode apnode = new AccessPointNode(SAP);
		 	// The endpoint name shown in the wizard comes from the SAP's access point node, not
		 	// from m_endpoint.
		 	m_endpointName = apnode.getEndpoint();
    	 
        
       } else {
    	   	
    	    // With no properties, fixed placeholder strings fill the display fields so the pages
    	    // still render.
    	    m_sapAccessInfo = "Access Info";  
		 	m_endpointName = "Endpoint Name";
		 	m_sapType = "Sap Type";
    	   
       }
       
       if (activContext != null) {
    	   taskId = activContext.getTask().getTaskID();
    	   List<ICredentialType> cred_list = CredentialTypeRegistry.getInstance().getTypes();
    	   credentialTypePage = new HashMap<Integer, ICredentialTypePage>();
    	   if(null != cred_list) {
    		   Iterator<ICredentialType> currender = cred_list.iterator();
    		   ICredentialTypePage typePage = null;
    		   ICredentialType cred_type = null;
    		   while (currender.hasNext()) {
    			   cred_type = currender.next();
    			   typePage = CredentialTypeRegistry.getInstance().getPage(cred_type.getType()).getInstance();       	
    			   // Types that share a getCredentialType() value overwrite each other, so the map
    			   // holds one page per distinct key.
    			   credentialTypePage.put(cred_type.getCredentialType(), typePage);
    		   }
    	   }
    	   // Always pick one element as currently selected/default 
    	   typePages = new ArrayList<ICredentialTypePage>(credentialTypePage.values());
    	   // The default page is the first value of a HashMap, so which type starts selected
    	   // depends on hash order, not registry order; at least one type must be registered or
    	   // next() throws.
    	   loadedTypePage = typePages.iterator().next();
    	   // The first page set is always built in create mode; setCredentialType() later uses
    	   // getWizardMode() instead.
    	   steps = new AgentSapConfigureWizardPageSet(typePages, loadedTypePage.getPageName(), ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL,CREATE);
    	   m_stepsModel.addSteps(steps);
    	   
       }
       
    }
    
    public String getEndpointName() {
       return m_endpointName;
    }
    
    public String getSapType() {
        return m_sapType;
      }
    
    public String getSapAccessInfo() {
        return m_sapAccessInfo;
      }
   
    
    // Closes the wizard
    protected String yesAction() {
    	closeWizard();
        return null;
    }

    public void resetWizard(){
        super.resetWizard();
        AgentSapConfigureWizardWelcomePageBean bean = 
        	AgentSapConfigureWizardWelcomePageBean.getInstance();
        // If the user turned off the welcome page, the wizard advances one step at once.
        if (!bean.isAgentSapConfigureShowWelcomeSelected())
            nextAction();
    }
    
    // Returns no title input
    public String getTitleInput() {
    	return null;
    }
    // Does nothing, title must not be entered
    public void setTitleInput(String input) {

    }
    
    /**
     * Gets the wizard title displayed at the top of the wizard
     */
    public String getWizardTitle() {
    	return m_title;
    }
    
    public boolean isWelcomeStepSelected() {
        // Step checks compare the current step ID with fixed page IDs; m_currentStep must be set
        // by the superclass before these are called.
        return m_currentStep.equals("AgentSapConfigureWizardWelcomePage");
    }
    public boolean isTypeStepSelected() {
        return m_currentStep.equals("AgentSapConfigureWizardCredentialTypePage");
    }
    public boolean isSummaryStepSelected() {
        return m_currentStep.equals("AgentSapConfigureWizardSummaryPage");
    }
    
    private void closeWizard() {
        IThreadContext context = ThreadContextService.getCurrent();
        if (context != null) {
            // The GUI service is stored in the thread context under its interface's class name; if
            // either is missing, nothing is closed.
            INavGuiService gui = (INavGuiService) context.getAttribute(INavGuiService.class.getName());
            if (gui != null)
                gui.closePage();
        }
    }
    
    public static AgentSapConfigureWizardStateMachine getInstance() {
        FacesContext ctx = FacesContext.getCurrentInstance();
        // Resolves the managed bean through the JSF expression, so callers share the instance the
        // faces configuration scopes.
        return (AgentSapConfigureWizardStateMachine)
            ctx.getApplication().createValueBinding(
                    "#{agentSapConfigureWizardStateMachine}").getValue(ctx);
    }
    
    public String backAction() {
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
    
    public void setCredentialType(String credType_str) {
    	
    	// Setting the type while going back would rebuild the steps model and lose the user's
    	// position, so it only happens after a forward move.
    	if(!backPressed)
    	{
    		credType = CredentialTypeRegistry.getInstance().getType(credType_str);
    		ICredentialTypePage page = credentialTypePage.get(credType.getCredentialType()).getInstance();
    		// The steps model is cleared before the new set is added so pages for the old type do
    		// not stay in the sequence.
    		m_stepsModel.reset();
			steps = new AgentSapConfigureWizardPageSet(typePages, page.getPageName(), ICredentialTypePage.Mode.MODE_CREATE_CREDENTIAL, getWizardMode());
			m_stepsModel.addSteps(steps);
			loadedTypePage = page;
    	}
		return;  
		
    }

    public List<IWizardDynamicPage> getDynamicPages() {
        List<IWizardDynamicPage> dynamicPages = new ArrayList<IWizardDynamicPage>();
        // Only pages that implement IWizardDynamicPage are returned, in the order the page set
        // lists them.
        for (IPage p : steps.getPages()) {
            if (p instanceof IWizardDynamicPage)
                dynamicPages.add((IWizardDynamicPage) p);
        }
        return dynamicPages;
    }
    
    public Map<Integer,ICredentialTypePage> getAvailableTypePages() {
		return credentialTypePage;
	}
    
    private String getTaskId(){
        IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        if (activContext != null)
        	taskId = activContext.getTask().getTaskID();
        return taskId;
    }	 	
    
    private int getWizardMode() 
	{ 
			String taskId = getTaskId(); 
			// Create mode only for AgentSapConfigureTask, matched by fully qualified class name;
			// any other task ID, for example one for an edit task, gives EDIT.
			if (taskId.equals(AgentSapConfigureTask.class.getName())) 
				return CREATE; 
			else 
				return EDIT; 
	}
    
   public IManageableComponent getSAP() {
    	return SAP;
    }
    
    public void setSAP(IManageableComponent managedSAP) {
    	SAP = managedSAP;
    }
    
    public ICredentialType getCredType() {
    	return credType;
    }
    
    private void setRequestAccessStatus (int reqAccStatus) {
		
		m_requestAccessStatus = reqAccStatus;
 	    
	}
    
    
    /**
     * Maps codes 1 through 6 to a localized failure message each; any other code, including 0,
     * returns an empty string.
     */
    private String getResultMessage(int result) {
		String methodName = "getResultMessage";
		String msgToDisplay = "";

		if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.FINER)) {
			   com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.FINER,
				        getClass(), methodName, "Result received is: " + " " + result);
		   }
		
	   // Map the access request result code to a failure message
	   switch (result)
	   {
	   case 1:
		 	msgToDisplay = CredentialStringFetcher.getString("msg106_ReAccFailure", NavLocale.current());
		   break;
	   case 2:
		   msgToDisplay = CredentialStringFetcher.getString("msg105_ReAccFailure", NavLocale.current());
		   break;
	   case 3:
		   msgToDisplay = CredentialStringFetcher.getString("msg103_ReAccFailure", NavLocale.current());
		   break;
	   case 4:
		   msgToDisplay = CredentialStringFetcher.getString("msg104_ReAccFailure", NavLocale.current());
		   break;
	   case 5:
		   msgToDisplay = CredentialStringFetcher.getString("msg102_ReAccFailure", NavLocale.current());
		   break;
	   case 6:
		   msgToDisplay = CredentialStringFetcher.getString("msg107_ReAccFailure", NavLocale.current());
		   break;
	      
	   }	
	   
	   
	    return msgToDisplay;	
	}
	
	
			
			private class RequestListener
			implements IActionListener {			
			    /**
			     * Called by the endpoint when the access request completes. It sets the flag, then
			     * the status, and only then notifies, so a waiter that wakes reads both values.
			     */
			    public void actionResultNotification(Object request, int result)
			    {
			    	String methodName = "actionResultNotification";
			    	
			    	m_receivedResult = true;
			    	if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.FINER)) {
				   			 com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.FINER,
				   				   getClass(), methodName, "RequestListener received result: " + result
				   				     + " for requestId:  " + request.toString());
				    }

			    	setRequestAccessStatus(result);    	
			    	
			       // Notify on the semaphore
			       synchronized (m_requestAccessSemaphore) {
			    	   m_requestAccessSemaphore.notifyAll();			    	   
			       }
			       
			    }

			    public String getResultMessage(Locale paramLocale)
			    {
			        // Returns no message; the wizard builds its own text from the result code in
			        // getResultMessage(int).
			        return null;
			    }

			}

}
