/*
 * Adapts a URI launch point into a console URL task. The constructor reads the launch point's
 * binding settings once to decide whether a target is required and which resource criteria select
 * it. The display-info getters mostly forward to the launch point or return fixed values. When the
 * task is activated, getWindowName picks the browser window name and getURL builds the address to
 * open: it uses the first selected target when one is required and, for credential-based single
 * sign-on, appends the user's mapped user name and password as query parameters. getURL clears a
 * session error attribute that getLaunchErrorMessage later reads back, so both work through the
 * console session of the current thread.
 */
package com.ibm.director.ecosystem.outboundlaunch.tasks;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.URILaunchPoint;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointSSOUtil;
import com.ibm.director.ecosystem.outboundlaunch.utils.LaunchPointUtil;
import com.ibm.director.ecosystem.outboundlaunch.utils.OutboundLaunchConstants;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n"
)

public class OutboundLaunchURITask extends DefaultURLTask implements ITaskDisplayInfo
{
    /**
     * Passed as the source class in every logp, entering and exiting call below.
     */
    private static final String CLASS_NAME = OutboundLaunchURITask.class.getName();
    /**
     * Looked up by the shared outbound launch logger name rather than this class name, so its
     * level is controlled together with the rest of that package's logging.
     */
    private static final Logger LOGGER = Logger.getLogger(OutboundLaunchConstants.OUTBOUND_LAUNCH_COMMON_LOGGER);

    /**
     * Starts as the launch point's ID in the constructor; setTaskID can replace it later.
     */
    private String taskID = "";
    /**
     * Stays null when the launch point has no bind-to object type, or when its binding criteria
     * yield no list criteria; returned as-is by getTargetSpec.
     */
    private ResourceListCriteria criteria = null;
    private final URILaunchPoint lp;
    /**
     * Set in the constructor whenever a bind-to object type is present; it decides isTargeted's
     * result and whether getURL demands a selected target.
     */
    private boolean targeted = false;        // true when the launch point needs a target
    
    
    /**
     * lp must be non-null, since its ID is read at once to become the initial task ID.
     */
    public OutboundLaunchURITask(URILaunchPoint lp) 
    {
    	final String METHOD_NAME = "OutboundLaunchURITask";
    	if (LOGGER.isLoggable(Level.FINER)){
    		LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
    	}
        taskID =  lp.getID();
        this.lp = lp;
        
        // With a bound type X but no binding criteria, any resource of type X is accepted, giving
        // new ResourceListCriteria(X).
        if(lp.getBindToObjectType() != null && lp.getBindingCriteria() == null) {  //SinlgeObjectTarget=true
            targeted = true;
            criteria = new ResourceListCriteria(lp.getBindToObjectType());
        }//SinlgeObjectTarget=false
        // With binding criteria, only the first ResourceListCriteria of the collection criteria is
        // kept; if the collection is null or empty, criteria stays null but the task still counts
        // as targeted.
        if(lp.getBindToObjectType() != null && lp.getBindingCriteria() != null)  {
        	ResourceCollectionCriteria rcc = lp.getRCSBindingCriteria();
        	if(rcc != null){
        		if(rcc.getResourceListCriteria().length >0){
        		    criteria=rcc.getResourceListCriteria()[0];
        	    }
        	}
        	targeted = true;
        }
        
        if (LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
    }

    
    /**
     * The task serves as its own display info because it implements ITaskDisplayInfo.
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        return this;
    }
    
    
    public void setTaskID(String taskid)
    {
        this.taskID = taskid;        
    }
    
    public String getTaskID() 
    {
        return taskID;
    }
    
    
    public String getCategory() 
    {
        return lp.getParentCategoryID();
    }
    
    
    public ResourceListCriteria getTargetSpec() 
    {
        if(LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER, CLASS_NAME, "", "Launch point '" + lp.getID() + "' criteria is: " + criteria);
        return criteria;
    }
    
    
    public String getParentTaskID() 
    {
        return null;
    }
    
    
    public boolean isCustomTask() 
    {
        return false;
    }
    
    
    /**
     * Weights of zero or below clamp to 0, so -5 gives 0 and 7 gives 7.
     */
    public int getUISortWeight() 
    {
        return (lp.getSortWeight() > 0 ? lp.getSortWeight() : 0);
    }
    
    
    public boolean isHidden() 
    {
        return false;
    }
    
    
    public boolean isMultiTargeted() 
    {
        return false;
    }
    
    
    /**
     * Maps the targeted flag to 1, otherwise 2, as the inline comments describe.
     */
    public int isTargeted() 
    {
        final String METHOD_NAME = "isTargeted";
        if(LOGGER.isLoggable(Level.FINER)){
        	LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
        }
        int targetType;
        
        if(targeted) 
            targetType = 1;         // launch point is targeted
        else 
            targetType = 2;      // launch point is automatically targeted
        
        if (LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME, targetType);
		}
        return targetType;
    }
    
    
    public int getLaunchType() 
    {
        return 2; 
    }
    
    
    /**
     * When the URI resolves against the target, the window is named after the first target's
     * object ID, so object ID 1234 gives "1234" and different targets get different names; with no
     * targets the name stays empty. Otherwise the launch point's configured window ID is used.
     */
    protected String getWindowName(IUserInterfaceActivationContext context) 
    {
    	final String METHOD_NAME = "getWindowName";
    	if (LOGGER.isLoggable(Level.FINER)){
    		LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
    	}
        String browserWinName =  "";
        if(lp.isResolveURI()){
        	List<IManageableElement> mes = context.getTargets();           
        	if(mes !=null && !mes.isEmpty()){
        		browserWinName = Long.toString(mes.get(0).getObjectID());
        	}
        } else
          browserWinName = lp.getBrowserWindowID();
          
        // Every path, including the empty name, passes through this helper before being returned.
        browserWinName = LaunchPointUtil.fixBrowserWindowName(browserWinName);
        
    	if (LOGGER.isLoggable(Level.FINER)){
    		LOGGER.exiting(CLASS_NAME, METHOD_NAME, browserWinName);
    	}
        return browserWinName;
    }

    
    /**
     * Returns null when a target is required but none is selected, after queuing a localized error
     * for the user; otherwise returns the launch point's final URI, with mapped credentials
     * appended when single sign-on applies and succeeds.
     */
    protected String getURL(IUserInterfaceActivationContext context) 
    {
    	final String METHOD_NAME = "getURL";
    	if (LOGGER.isLoggable(Level.FINER)){
    		LOGGER.entering(CLASS_NAME, METHOD_NAME, lp);
    	}
    	
		ConsoleThreadContext consoleThreadContext = ConsoleThreadContext.getCurrent();
		ISession consoleSession = consoleThreadContext.getSession();
		// clear previous errors
		consoleSession.removeAttribute("GET_URL_ERROR");
    	
    	String finalURL = null;
    	boolean credentialsAdded = false;
        IManageableElement me = null;
        try {
	    	if(targeted) // Launch point targeted
	    	{
	    		List<IManageableElement> mes = context.getTargets();
	    		// A targeted launch cannot build its URI without a target, so it stops here with
	    		// the MISSING_LAUNCH_TARGET_ERROR message.
	    		if(mes ==null || mes.isEmpty())
	    		{
			        GlobalizedMessage gMsg = new GlobalizedMessage("MISSING_LAUNCH_TARGET_ERROR", OutboundLaunchConstants.OUTBOUND_TMS_RESOURCE_BUNDLE, new Object[0]);
			        gMsg.setClassLoader(getClass().getClassLoader());
			        String msg = gMsg.getStringForLocale(ThreadContextService.getLocale());
		            LaunchPointUtil.addMessage(getGuiService(), new LocalizedMessage("ATKEML027E", 5, msg));
    		    	if(LOGGER.isLoggable(Level.FINER))
    		    		LOGGER.exiting(CLASS_NAME, METHOD_NAME, "No valid target selected.");
		            return null;
	    		}
	            // Only the first selected target is used; any further selections are ignored.
	            me = mes.get(0);
	    	}
	        
	        // Calculate the "final" URL
	    	finalURL = lp.getFinalURI(me, targeted, true);
	
	        // Check for credential-based SSO and add credentials to the URL if appropriate.
	    	String accessInfo = lp.getUriBase(); 
	        // Stays null unless the URI resolves against the target; it is later passed to the
	        // configure-credential message.
	        IManageableEndpoint hostingMEP = null;
	        if(lp.isCredentialBasedSSO()) {
	        	
            if(LOGGER.isLoggable(Level.FINER))
                LOGGER.logp(Level.FINER, CLASS_NAME, "getURL", "Credential based SSO is enabled, getting mapped credential to be passed to external application");
            
            ResourceInstance rsap = null;
            String authRegUrl = lp.getAuthRegistryName();
            // Only in this case is the target treated as the hosting endpoint: the {hostname}
            // placeholder in the URI base is replaced by its host name, so a base containing
            // {hostname} for host db01 gets db01 in its place, and this resolved string is used
            // for both the RSAP and the credential lookup.
            if(lp.isResolveURI() && targeted){
            	hostingMEP = (IManageableEndpoint)me;
	            String hostName = LaunchPointUtil.getHostName((IManageableEndpoint)me);
	            accessInfo = accessInfo.replace(OutboundLaunchConstants.HOSTNAME_SUBST_VARIABLE, hostName);
	            if(LOGGER.isLoggable(Level.FINER))
	            	LOGGER.logp(Level.FINER, CLASS_NAME, "getURL", "External application is running on selected targted as resolveUri is true and resolved accessInfo is "+accessInfo);
            	rsap = LaunchPointSSOUtil.getRSAP(accessInfo, lp.getCTSDefinedAuthRegType(), authRegUrl, hostingMEP);	
            }else{
            	rsap = LaunchPointSSOUtil.getRSAP(accessInfo, lp.getCTSDefinedAuthRegType(), lp.getAuthRegistryName(),null);	
            }

            // Without an RSAP, the URL is returned at once without credentials, and the credential
            // lookup is skipped.
            if(rsap==null) {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, "getURL", "Unable to get Console RSAP to fetch mapped credentials for external application. Will skipp single sign-on");	        	
                if(LOGGER.isLoggable(Level.FINER))
                	LOGGER.exiting(CLASS_NAME, METHOD_NAME, finalURL);	
                
                return finalURL;
            }
          
            
          // Expected to hold exactly two non-null entries, the user name first and the password
          // second.
          String[] credentials = LaunchPointSSOUtil.getMyPasswordCredentials(accessInfo,
                            lp.getCTSDefinedAuthRegType(), lp.getAuthCredPassingTechnique());
          // Any other shape leaves the URL without credentials and queues a message telling the
          // user how to map a credential.
          if(credentials == null || credentials.length !=2 || credentials[0] == null || credentials[1] == null){
        	  // No mapped credential found; tell the user how to configure one
              LaunchPointUtil.addMessage(getGuiService(), LaunchPointSSOUtil.getConfigureCredentialPrescriptionMsg(context.getTask(), rsap, hostingMEP));
              
          }else{
        	
	          // Both values are URL-encoded as UTF-8 under the launch point's configured keys, so
	          // keys user and pw with values "a b" and "p&1" give user=a+b&pw=p%261.
	          String credAppend = lp.getUserNameKey() + "=" + URLEncoder.encode(credentials[0], "UTF-8")+
	          			OutboundLaunchConstants.AMPERSAND + lp.getPasswordKey() + "=" + URLEncoder.encode(credentials[1], "UTF-8");
	      
	          // Joined with & when the URL already contains a ?, otherwise with ?, so app?x=1
	          // becomes app?x=1&user=..., while app becomes app?user=....
	          finalURL = (finalURL.contains(OutboundLaunchConstants.QUESTIONMARK))? finalURL + OutboundLaunchConstants.AMPERSAND + credAppend :
	            	finalURL + OutboundLaunchConstants.QUESTIONMARK + credAppend;	      
	          // Marks the result so the exit log below masks the URL instead of printing it.
	          credentialsAdded = true;
	         }
		    }	

        }catch(OutboundLaunchException e) {
        	// Failures are logged and not rethrown; finalURL keeps its last value, which is null
        	// if getFinalURI failed, or the URL without credentials if encoding failed.
        	LOGGER.logp(Level.WARNING, CLASS_NAME, "getURL", e.getLocalizedMessage(), e);
          } catch(UnsupportedEncodingException e) {
        	LOGGER.logp(Level.SEVERE, CLASS_NAME, "getURL", e.getLocalizedMessage(), e);
          }

      	// never log a URL that carries credentials
      	if(LOGGER.isLoggable(Level.FINER))
      		LOGGER.exiting(CLASS_NAME, METHOD_NAME, credentialsAdded ? "<URL with credentials>" : finalURL);	
      	return finalURL;
    }
     
    
    /**
     * Description and title come from the launch point for the requested locale.
     */
    public String getDescription(Locale locale) 
    {
        return lp.getDescription(locale);
    }
    
    
    @Override
    public String getTitle(Locale locale) 
    {
        return lp.getDisplayName(locale);
    }


    public String getContextChooserDescription(Locale loc) {
    	return null;
    }
    
    
    /* Get the error message to display (if any) if the task should fail to launch.
	 */
	public String getLaunchErrorMessage(IUserInterfaceActivationContext context) {

		// Reads the GET_URL_ERROR session attribute that getURL clears at its start; returns null
		// when it is absent, otherwise its String value.
		final String METHOD_NAME = "getLaunchErrorMessage()";

		// Fetch error reason from session if something went wrong for
		// outbound launch
		ConsoleThreadContext consoleThreadContext = ConsoleThreadContext.getCurrent();
		ISession consoleSession = consoleThreadContext.getSession();
		Object errorReason = consoleSession.getAttribute("GET_URL_ERROR");
		
		if (null == errorReason) {
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Returning Error reason : " + errorReason);
			return null;
		}
		
		// The attribute must hold a String, or this cast throws a ClassCastException.
		LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Returning Error reason : " + (String)errorReason);
		return (String)errorReason;
	}


}
