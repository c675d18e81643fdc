/*
 * Drives the configure credential wizard, which maps a source identity onto a target identity for
 * one software access point. reset reads the access point the user acted on from the session's
 * activation context and fills the endpoint and access info fields. It also builds the credential
 * type pages and picks the user and password page as the target. The page beans read this state
 * through getInstance. finish passes the source identity from the source page bean and the target
 * identity from the loaded page to the credential service. It then extends the target registry's
 * mappings to this access point and closes the page.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.AccessPointNode;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;

public class ConfigureWizardStateMachine extends UsmcAbstractWizardStateMachine
	{
		public static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of Example Holdings" + "\n"
			+ "\n(C) Copyright Example Holdings 2007, 2010 All Rights Reserved." + "\n"
			+ "\nUS Government Users Restricted Rights - Use, duplication or"
			+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
			+ "\nExample Holdings." + "\n\n\n";
		
		public final String jsfNameForTarget = "configureWizard" ;
		public final String jsfNameForSource = "configureWizardSource";
		/**
		 * The title is resolved once, in the locale that is current when the bean is built.
		 */
		private String m_title = CredentialStringFetcher.getString("configure_Wizard_Title", NavLocale.current());
		private String taskId = null ;
		/**
		 * Built by reset from the values of targetCredentialTypeMap, in that map's iteration
		 * order.
		 */
		private List<ICredentialTypePage> targetTypePages = null;
		/**
		 * Set by reset to the page named UserPwCredentialPage, and read by finish and both
		 * getPageBy methods.
		 */
		private ICredentialTypePage loadedTargetTypePage = null;
		/**
		 * Keyed by each type's numeric credential type. Only reset fills it, and getDynamicPages
		 * needs it filled.
		 */
		public Map<Integer, ICredentialTypePage> targetCredentialTypeMap = null;
		public Map<Integer, ICredentialTypePage> sourceCredentialTypeMap = null;		
		/**
		 * True after backAction and cleared by nextAction, so it tells whether the last move was
		 * backward.
		 */
		private boolean backPressed = false;
		private ConfigureWizardPageSet steps = null;
		
     	/**
     	 * These four fields describe the access point. reset fills them, and finish and the
     	 * summary page read them.
     	 */
     	public String m_endpointName = null;
     	public String m_endpointGuid = null;
     	public String m_sapType = null;
     	public String m_sapAccessInfo = null;


   		public ConfigureWizardStateMachine() 
		{
    		super();
    		// Running the reset at construction lets a user who turned off the welcome page start
    		// on the next step.
    		resetWizard();
		}

		/**
		 * Needs reset to have picked loadedTargetTypePage first. CTS failures are logged, and the
		 * wizard then stays open and reports failure.
		 */
		protected boolean finish()
		{
			final String methodName = "finish";
			IIdentity targetIdentity = loadedTargetTypePage.getIdentity();
		
			ICTS cts = UsmiService.ICTS;
			taskId = getTaskId();
			// The source identity comes from the source page bean, so that bean's post processing
			// must have run before finish.
			IIdentity srcIdentity = ConfigureWizardSourceIdentityPageBean.getInstance().getSourceCredential(); 
			
			try 
			{
				 // The new mapping is tied to this access point's info, with the string DEFAULT as
				 // the last argument.
				 cts.addMapping(srcIdentity, targetIdentity, m_sapAccessInfo, "DEFAULT");
				 IAuthRegistry currentReg = targetIdentity.getAuthRegistry();
				 // After the mapping is added, every mapping of every identity in the target's
				 // registry gets this access point as a target service. The contains check keeps a
				 // mapping that already lists it from getting a second entry.
				 List<IIdentity> idents = currentReg.getAllIdentities();
				 if(idents != null && !idents.isEmpty())
				 {
					 for(IIdentity ident : idents)
					 {
						 List<IMapping> mappings = cts.getAllMappingsByIdentity(ident);
						 
						 if(mappings != null && !mappings.isEmpty())
						 {
							 for(IMapping mapping : mappings)
							 {
								 if(!(mapping.getAllTargetServices().contains(getSapAccessInfo())))
								 {
									 mapping.addTargetService(getSapAccessInfo());
								 }
							 }
						 }
					 }
				 }
			}
			catch(CTSException e)
			{
				if(Log.logger.isEnabled(Level.ERROR))
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception working with mappings:  ", e);
				}
				// Returning false skips closeWizard, so the wizard stays on screen.
				return false;
			}
			closeWizard();
			return true;
		}

		public ICredentialTypePage getPageBySourceCredentialType()
		{	
			// Both lookups return the instance the loaded target page gives, so source and target
			// resolve to the same page.
			return loadedTargetTypePage.getInstance();
		}
	
		public ICredentialTypePage getPageByTargetCredentialType()
		{
				return loadedTargetTypePage.getInstance();	
		}
	
		protected String yesAction()
		{
			closeWizard();
			return null;
		}

		protected void performPreProcessing(String stepName)
			{
			}

		protected void performPostProcessing(String stepName)
			{
			}

		@Override
		public void resetWizard()
		{
			super.resetWizard();
			ConfigureWizardWelcomePageBean welcomeBean = 
					ConfigureWizardWelcomePageBean.getInstance();
			// When the stored preference turns off the welcome page, one nextAction moves past it
			// at once.
			if (!welcomeBean.isShowWelcomeSelected()) nextAction();
		}

		public String getTitleInput()
		{
			return null;
		}

		public void setTitleInput( String input )
		{
		}

		public String getWizardTitle()
		{
			return m_title;
		}
		
		public boolean isWelcomeStepSelected()
		{
			// These checks compare the superclass's current step name with each page's PAGE_NAME.
			return m_currentStep.equals(ConfigureWizardWelcomePageBean.PAGE_NAME);
		}

		public boolean isSourceStepSelected()
		{
			return m_currentStep.equals(ConfigureWizardSourceIdentityPageBean.PAGE_NAME);
		}

		public boolean isSummaryStepSelected()
		{
			return m_currentStep.equals(ConfigureWizardSummaryPageBean.PAGE_NAME);
		}
		
		public void reset()
		{
			final String methodName = "reset";
			
			/* Get the running Software Access Point's endpoint name and access info. */
		     
   	 	    IUserInterfaceActivationContext activContext = 
				(IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
   	 	    
   	 	    /* List of data property(ies) on which the action was performed. */
   	 	    
		    List<Property> props = activContext.getData();
		    String systemOid = null;	
		    String sapOid = null;	    
		        
		    if(props != null) 
		    {
		        Iterator<Property> propsI = props.iterator();
		        while (propsI.hasNext()) 
		        {
		            Property prop = propsI.next();
		            String name = prop.getName();
		            // Names match without regard to case. When a name repeats, the last value read
		            // wins.
		            if (name.equalsIgnoreCase("SystemOID")) 
		            {
		                systemOid = prop.getValue();
		            }  
		            else if (name.equalsIgnoreCase("NON_ME_TARGET_CONTEXT")) 
		            {
		            sapOid = prop.getValue();
		            }                      
		        }
		        		        		       
		        /* Only continue if we found a systemOid and sapOid. */
		        if((systemOid != null) && (sapOid != null)) 
		        {
		        
		            /* Use the systemOid to convert it into an IManageableElement. */
		            List<Long> systemOids = new ArrayList<Long>(1);
		            // The ids are parsed as decimal longs, and Long.parseLong throws
		            // NumberFormatException on anything else. Only the first element of each
		            // lookup is used.
		            systemOids.add(Long.valueOf(Long.parseLong(systemOid)));
		            List<IManageableElement> systems = UsmiService.ManageableElement.getByID(systemOids);
		            IManageableComponent system = (IManageableComponent) systems.get(0);
                    
		            /* Get the GUID for the endpoint represented as 
		               a system. */
		            m_endpointGuid = system.getGUID();
		        
		            /* Use the sapOid to convert it into an IManageableElement */
		            List<Long> sapOids = new ArrayList<Long>(1);
		            sapOids.add(Long.valueOf(Long.parseLong(sapOid)));
		            List<IManageableElement> saps = UsmiService.ManageableElement.getByID(sapOids);
		            IManageableComponent SAP = (IManageableComponent) saps.get(0); 
		        
		            /* Get the access info property from the SAP as a string. */
		            Property sap_info = SAP.getProperty("AccessInfo", NavLocale.current());                 
		            // Access info and access type are read as properties of the access point in
		            // the current locale.
		            m_sapAccessInfo = sap_info.getValue();
		        
		            /* Get the access type (sap_ type) property from the SAP. */
		            Property accessType = SAP.getProperty("AccessType", NavLocale.current());
		            m_sapType = accessType.getValue();
		            
		            /* Get the endpoint name */
		            AccessPointNode node = new AccessPointNode(SAP);
		            // The endpoint name is taken from an AccessPointNode built around the access
		            // point.
		            m_endpointName = node.getEndpoint();
		            }      
		        } 
		 else 
		 { /* else - if NULL props  */
			// Without any data properties, three fields get fixed placeholder text and the GUID is
			// left alone. Properties that lack either id leave all four fields as they were.
			m_sapAccessInfo = "Access Info";
		    m_endpointName = "Endpoint Name";		
		    m_sapType = "Sap Type";            
		    }
		    List<ICredentialType> credentialTypes = CredentialTypeRegistry.getInstance().getTypes();
		    
		    // A fresh map is built on each call, so pages from an earlier reset do not linger.
		    targetCredentialTypeMap = new HashMap<Integer, ICredentialTypePage>();
			if (credentialTypes != null)
		    {
		    
					Iterator itTarget = credentialTypes.iterator();
					while (itTarget.hasNext())
					{
			    		ICredentialType type =  (ICredentialType) itTarget.next();
				    	// Each type's page comes from the registry by type name, and getInstance
				    	// supplies the instance to use. Null instances are skipped.
				    	ICredentialTypePage targetPage = CredentialTypeRegistry.getInstance().getPage(type.getType()).getInstance();
						if(targetPage != null)
						{
						// When two types share a numeric credential type, only the page seen last
						// is kept.
						targetCredentialTypeMap.put(Integer.valueOf(type.getCredentialType()), targetPage); 
						}
					}
					
		    }		
			targetTypePages = new ArrayList<ICredentialTypePage>(targetCredentialTypeMap.values());
					
		    for(ICredentialTypePage  page : targetTypePages)
			{
				// The last page whose trimmed name is UserPwCredentialPage becomes the target.
				// With none, loadedTargetTypePage keeps its earlier value.
				if(page.getPageName().trim().equals("UserPwCredentialPage"))
				{
					loadedTargetTypePage = page;
				}
			}			

			steps = new ConfigureWizardPageSet(targetTypePages);
			m_stepsModel.addSteps(steps);		
		}	
		
		private void closeWizard()
		{
			// The navigator GUI service is stored on the thread context under its interface's
			// class name. Without a context or a service, nothing is closed.
			IThreadContext threadCtxt = ThreadContextService.getCurrent();
			if(threadCtxt != null)
			{
				INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
				if(gui != null)
				{
		 			gui.closePage();
				}
			}
		}

    	public static ConfigureWizardStateMachine getInstance()
    	{
        	FacesContext fc = FacesContext.getCurrentInstance();
        	// Returns the JSF managed instance configureWizardStateMachine, the same one the page
        	// beans and the summary read.
        	return (ConfigureWizardStateMachine) fc.getApplication().createValueBinding("#{configureWizardStateMachine}").getValue(fc);
   		}

		@Override
		public String backAction()
		{
		    backPressed = true;	
			return super.backAction();
		}
		
		@Override
		public String nextAction()
		{
			// The wizard id is set before each forward move, and then the superclass advances.
			setWizardId( "configureWizard_wizard" );
		    backPressed = false;
			return super.nextAction();
		}
		
		public boolean backWasPressed()
		{
			return backPressed;
		}
		
		public List<IWizardDynamicPage> getDynamicPages()
		{
			List<IWizardDynamicPage> dynPages =
				new ArrayList<IWizardDynamicPage>();
			
			// Only map values that also implement IWizardDynamicPage are returned, in the map's
			// iteration order.
			Iterator iterator = targetCredentialTypeMap.values().iterator();
			while (iterator.hasNext())
			{
				IPage page = (ICredentialTypePage) iterator.next();
				if (page instanceof IWizardDynamicPage)
					dynPages.add( (IWizardDynamicPage) page );
			}
			return dynPages;
		}
		
		private String getTaskId()
		{
			IUserInterfaceActivationContext activContext = 
				(IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");

			if(activContext != null)
			{
				// The task id is stored in the field as a side effect. Without an activation
				// context, the field's earlier value is returned, which is null at first.
				taskId = activContext.getTask().getTaskID();
			}
	
			return taskId;		
		}
		
		public String getEndpointName()
		{
			return m_endpointName;
		}

      	public String getSapType()
      	{
      		return m_sapType;
      	}
      	    	
     	public String getSapAccessInfo()
     	{
     		return m_sapAccessInfo;
     	}
     	
     	public String getEndpointGuid()
     	{
     		return m_endpointGuid;
     	}

	}
