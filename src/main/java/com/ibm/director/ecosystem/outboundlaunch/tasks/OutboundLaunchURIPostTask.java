/*
 * Turns one URI launch point into a console task whose page is opened by a URL POST. The
 * constructor reads the launch point's binding fields once and sets the targeted flag and the
 * target criteria, which all later calls use. getURL and getContextMap share the same target
 * check: when targeted, the first selected target drives them, and an empty selection posts an
 * error message to the GUI and returns null. getURL asks the launch point for the final URI.
 * getContextMap gathers the resolved URI parameters and, for credential-based SSO, adds the user
 * name and password. The display-info methods pass through to the launch point.
 */
package com.ibm.director.ecosystem.outboundlaunch.tasks;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.URILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointSSOUtil;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointUtil;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultURLPostTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task for URI Launch Points
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class OutboundLaunchURIPostTask extends DefaultURLPostTask implements ITaskDisplayInfo {

    /** Class name for logging purposes */
    private static final String CLASS_NAME = OutboundLaunchURIPostTask.class.getName();
    
    /** Logger */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");
    
    /** Task ID for this task */
    private String taskID = "";
    
    /** Target spec for this launch point's task. Null for non-targeted launch points. */
    private ResourceListCriteria criteria = null;
    
    /** Launch point for this task */
    private final URILaunchPoint lp;
    
    /**
     * This is set whenever the launch point has a bind-to object type. isTargeted reads it, and it
     * decides whether getURL and getContextMap require a selected target.
     */
    private boolean targeted = false;

    /**
     * Constructor.
     *
     */
    public OutboundLaunchURIPostTask(URILaunchPoint lp) {
        final String METHOD_NAME = "OutboundLaunchURIPostTask";
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
        }
        
        // The task ID starts as the launch point's ID; setTaskID can replace it later.
        this.taskID = lp.getID();
        this.lp = lp;
        
        // This is the first binding case: an object type with no binding criteria. For example, a
        // type "Server" with null criteria gives targeted true and criteria matching the type
        // "Server" itself.
        if (lp.getBindToObjectType()!=null) {
            if (lp.getBindingCriteria()==null) {
                //bind to the object type itself
                this.targeted = true;
                this.criteria = new ResourceListCriteria(lp.getBindToObjectType());
            }
        }
        
        // This is the second binding case: a type and criteria both present. Only the first
        // ResourceListCriteria of the parsed binding criteria is kept. If that yields none,
        // criteria stays null but targeted is still true.
        if (lp.getBindToObjectType()!=null && lp.getBindingCriteria()!=null) {
            //bind to normal resource type
            ResourceCollectionCriteria rcc = lp.getRCSBindingCriteria(); 
            if(rcc != null && rcc.getResourceListCriteria().length > 0){
                this.criteria = rcc.getResourceListCriteria()[0];
            }
            this.targeted=true;
        }
        
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.exiting(CLASS_NAME, "OutboundLaunchURIPostTask");
        }
    }

	/**
	 * The task is its own display info, so the title, description and sort weight below are what
	 * the console shows.
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return this;
	}

    public void setTaskID(String taskid) {
        this.taskID = taskid;
    }

	/**
     * Returns the ID that Core Services can use to identify this Task.
     */
	public String getTaskID() {
		return this.taskID;
	}

    /**
     * Return the Category id of this Task.
     */
	public String getCategory() {
		// The parent category comes from the launch point, so tasks can sit under categories other
		// than OutboundLaunchCategory.
		return this.lp.getParentCategoryID();
	}
    
    
	/**
	 * Returns the criteria built in the constructor. It is null when there is no bind-to type, or
	 * when the binding criteria gave no list.
	 */
	public ResourceListCriteria getTargetSpec() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASS_NAME, "", "Launch point '" + lp.getID()
                    + "' criteria is: " + this.criteria);
        }

		return this.criteria;
	}
    
    
    
    

    /**
     * This Task is always top-level, so null will always be returned here.  
     */
	public String getParentTaskID() {
		return null;
	}

    /**
     * @return false.
     */
	public boolean isCustomTask() {
		return false;
	}

    /**
     * Returns the sort weight of this Task.
     */
	public int getUISortWeight() {
		// Non-positive weights clamp to zero. For example, -5 gives 0 and 7 gives 7.
		return this.lp.getSortWeight()>0? this.lp.getSortWeight(): 0;
	}

    /**
     * @return false.
     */
	public boolean isHidden() {
		return false;
	}

	/**
	 * @return false.
	 */
	public boolean isMultiTargeted() {
		return false;
	}



    /**
     * @return 1 if this launch point requires a target specification, 2 otherwise. 
     */
	public int isTargeted() {
		final String METHOD_NAME = "isTargeted";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
		}
		
		int targetType;
		
		if(this.targeted){
			targetType = 1;
		} else{
			targetType = 2;
		}
		
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, targetType);
		}
		
		return targetType;
	}

    public int getLaunchType()
    {
       return 2;
    }
    
    protected String getWindowName(IUserInterfaceActivationContext context){
		final String METHOD_NAME = "getWindowName";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
		}
    	
		String browserWinName = "";
		
		// When resolveURI is set, the window name is the first target's object ID as a decimal
		// string; for example, ID 4711 gives "4711". With no targets it stays "". Otherwise the
		// launch point's configured window ID is used. The result is then normalized by
		// fixBrowserWindowName.
		if(this.lp.isResolveURI()){
			List<IManageableElement> mes = context.getTargets();
			if(mes!=null && !mes.isEmpty()){
				browserWinName = Long.toString(mes.get(0).getObjectID());
			}
		} else{
			browserWinName = this.lp.getBrowserWindowID();
		}
		
		//in case the ID has some funny characters
		browserWinName = LaunchPointUtil.fixBrowserWindowName(browserWinName);
		
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, browserWinName);
		}
		
    	return browserWinName;
    }
    
    protected String getURL(IUserInterfaceActivationContext context) {
		final String METHOD_NAME = "getURL";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
		}
		
	    ConsoleThreadContext consoleThreadContext = ConsoleThreadContext.getCurrent();
	    ISession consoleSession = consoleThreadContext.getSession();
	    
	    // Clearing GET_URL_ERROR at the start of each launch means getLaunchErrorMessage reports
	    // only an error recorded during this launch, not one left in the session earlier.
	    consoleSession.removeAttribute("GET_URL_ERROR");
	    
    	String finalURL = null;
    	IManageableElement me = null;
    	
    	try {
			// For a targeted task with no selection, the user sees the MISSING_LAUNCH_TARGET_ERROR
			// text under message ID ATKEML027E, and no URL is produced. For an untargeted task, me
			// stays null.
			if(this.targeted){
				List<IManageableElement> mes = context.getTargets();
				if(mes==null || mes.isEmpty()){
					GlobalizedMessage gMsg = new GlobalizedMessage("MISSING_LAUNCH_TARGET_ERROR","com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI", new Object[0]);
					gMsg.setClassLoader(this.getClass().getClassLoader());
					String msg = gMsg.getStringForLocale(ThreadContextService.getLocale());

					LaunchPointUtil.addMessage(this.getGuiService(), new LocalizedMessage("ATKEML027E" ,5,msg));
					
					if(LOGGER.isLoggable(Level.FINER)){
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, "No valid target selected.");
					}
					return null;
				}
	
				// Only the first selected element is used, which matches isMultiTargeted returning
				// false.
				me = mes.get(0);
			}
			
			// me is null for untargeted launch points; the targeted flag and a false third
			// argument are passed through to getFinalURI.
			finalURL = this.lp.getFinalURI(me, this.targeted, false);
    	} catch (OutboundLaunchException e) {
    		// On an OutboundLaunchException the failure is only logged, and finalURL stays null,
    		// so the method returns null.
    		LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage(), e);
		}
    	
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, finalURL);
		}
		
		return finalURL;
    }
    
	/**
	 * Builds the name/value pairs posted with the launch. It makes the same target check as
	 * getURL, so both fail the same way when no target is selected.
	 */
	protected Map<String, String> getContextMap(IUserInterfaceActivationContext context) {
		final String METHOD_NAME = "getContextMap";
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
		}
		
		Map<String,String> paramMap = null;
	    	
    	IManageableElement me = null;
    	
    	try {
			if(this.targeted){
				List<IManageableElement> mes = context.getTargets();
				if(mes==null || mes.isEmpty()){
					GlobalizedMessage gMsg = new GlobalizedMessage("MISSING_LAUNCH_TARGET_ERROR","com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI", new Object[0]);
					gMsg.setClassLoader(this.getClass().getClassLoader());
					String msg = gMsg.getStringForLocale(ThreadContextService.getLocale());

					LaunchPointUtil.addMessage(this.getGuiService(), new LocalizedMessage("ATKEML027E" ,5,msg));
					
					if(LOGGER.isLoggable(Level.FINER)){
						LOGGER.exiting(CLASS_NAME, METHOD_NAME, "No valid target selected.");
					}
					return null;
				}
	
				me = mes.get(0);
			}
			
			// Get parameters (if such exist)
			Map<String, String> uriParamsMap = this.lp.getResolvedURIParams(me);
			
			// A null or empty parameter map leaves paramMap null. Without parameters and without
			// credentials, the method returns null.
			if (uriParamsMap != null && !uriParamsMap.isEmpty()) {
				if (paramMap == null) {
					// Leave room for the SSO credentials that may be added below.
					paramMap = new LinkedHashMap<String, String>(uriParamsMap.size() + 2);
				}
				paramMap.putAll(uriParamsMap);
			}
			
			// ***************************************************************************
			//
			//Now check if SSO is required and if it is get the user credentials from console data store and pass it along with the launch request
			//
			// ***************************************************************************
			String accessInfo = this.lp.getUriBase();
	    	// hostingMEP stays null unless the URI is resolved against the selected target. It is
	    	// passed both to the RSAP lookup and to the credential prescription message.
	    	IManageableEndpoint hostingMEP = null;
			if(this.lp.isCredentialBasedSSO()){
				if(LOGGER.isLoggable(Level.FINER)){
					LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Credential based SSO is enabled, getting mapped credential to be passed to external application");
				}
	    		ResourceInstance rsap = null;
	    		String authRegUrl = this.lp.getAuthRegistryName();
	    		if(this.lp.isResolveURI() && this.targeted) {
	    			hostingMEP = (IManageableEndpoint) me;
	    			String hostName = LaunchPointUtil.getHostName((IManageableEndpoint) me);
	    			accessInfo = accessInfo.replace("{hostname}", hostName);
	    			
	    			if(LOGGER.isLoggable(Level.FINER)){
	    				LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "External application is running on selected targted as resolveUri is true and resolved accessInfo is " + accessInfo);
	    			}

	    			//get the RSAP for the selected target
	    			rsap = LaunchPointSSOUtil.getRSAP(accessInfo, this.lp.getCTSDefinedAuthRegType(),authRegUrl,hostingMEP);
	    		} else{
	    			//Get RSAP for the credentials stored in the common RSAP
	    			rsap = LaunchPointSSOUtil.getRSAP(accessInfo, this.lp.getCTSDefinedAuthRegType(),this.lp.getAuthRegistryName(),null);
	    		}

    			// Without an RSAP, single sign-on is skipped. The caller gets whatever URI
    			// parameters were gathered, possibly null, with no credentials added.
    			if(rsap==null){
    				LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get Console RSAP to fetch mapped credentials for external application. Will skipp single sign-on");
    				if(LOGGER.isLoggable(Level.FINER)){
    					LOGGER.exiting(CLASS_NAME, METHOD_NAME, paramMap);
    				}
    				return paramMap;
    			}
		    	
	    		//Get the user name and password for the access Info
				String[] credentials = LaunchPointSSOUtil.getMyPasswordCredentials(accessInfo, this.lp.getCTSDefinedAuthRegType(),this.lp.getAuthCredPassingTechnique());

				// Credentials are used only when the array has exactly two non-null entries, where
				// [0] is the user name and [1] is the password. They are stored under the launch
				// point's configured key names. Otherwise the GUI gets a message prompting the
				// user to configure credentials for this task, RSAP and endpoint, and the
				// parameters are posted without them.
				if(credentials!= null && credentials.length == 2 && credentials[0] != null && credentials[1] != null){
					if (paramMap == null) {
						paramMap = new LinkedHashMap<String, String>(2);
					}
					paramMap.put(this.lp.getUserNameKey(), credentials[0]);
					paramMap.put(this.lp.getPasswordKey(), credentials[1]);
				} else{
					//prompt user to configure credential
					LaunchPointUtil.addMessage(this.getGuiService(), LaunchPointSSOUtil.getConfigureCredentialPrescriptionMsg(context.getTask(),rsap,hostingMEP));
				}
			
			}
			
		} catch (OutboundLaunchException e) {
			// After a logged OutboundLaunchException, the map built so far is still returned. It
			// may hold URI parameters without credentials, or be null.
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, e.getLocalizedMessage(), e);
		}

		if(LOGGER.isLoggable(Level.FINER)){
			// only the keys are logged, the map may hold credentials
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, paramMap == null ? null : paramMap.keySet());
		}
		
		return paramMap;
	}

    /**
     * Returns the launch point's description.
     */
	public String getDescription(Locale locale) {
		// Description and title are both delegated to the launch point with the caller's locale.
		return lp.getDescription(locale);
	}

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale) 
     */
	@Override
	public String getTitle(Locale locale) {
		return lp.getDisplayName(locale);
	}

    /**
     * Returns null.
     */
	public String getContextChooserDescription(Locale loc) {
		return null;
	}

	@Override
	public String getLaunchErrorMessage(IUserInterfaceActivationContext context) {
		final String METHOD_NAME = "getLaunchErrorMessage()";
		//in case of errors preparing task launch return errors to console
	    ConsoleThreadContext consoleThreadContext = ConsoleThreadContext.getCurrent();
	    ISession consoleSession = consoleThreadContext.getSession();
	    
	    // Returns the session's GET_URL_ERROR attribute as a String, or null when it is absent.
	    // Because getURL removes the attribute first, the result reflects only the current launch
	    // attempt.
	    Object errorReason = consoleSession.getAttribute("GET_URL_ERROR");
	    if(null == errorReason)
	    {
	    	LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Returning Error reason : " + errorReason);
	    	return null;
	    }
	    else
	    {
	    	LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Returning Error reason : " + (String)errorReason);
	    	return (String)errorReason;
	    }
	}
	
}
