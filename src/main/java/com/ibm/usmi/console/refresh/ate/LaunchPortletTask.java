package com.ibm.usmi.console.refresh.ate;

import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.AccessFailedException;
import com.ibm.portal.propertybroker.service.CreateFailedException;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.usmi.console.refresh.util.Log;

import java.util.Iterator;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Task for launching a portlet on the portal.
 */
public class LaunchPortletTask implements IRunnableTask
{  
	/**
     * Licensing
     */
    public static final String COPYRIGHT = 
                "Licensed Materials - Property of IBM - 5724-I01 - " +
                "(C) Copyright IBM Corp. 2003.  " +
                "All Rights Reserved. - " +
                "US Government Users Restricted Rights - " +
                "Use, duplication or disclosure restricted " +
                "by GSA ADP Schedule Contract with IBM Corp.";

    /*
     * static class initializers
     */
    public static final String classname = com.ibm.usmi.console.refresh.ate.LaunchPortletTask.class.getName();

    /**
     * The ActionRequest run method requires both keys, and it checks portletName first.
     */
    public static final String PORTLET_NAME   = "portletName";
    public static final String PORTLET_UID    = "portletUID";

    /**
	* Dynamic UI Manager
	*/
	private static DynamicUIManagerFactoryService dynamicUIManagerFactoryService;
	
	/**
	* The URL generator.
	*/
	private static URLGeneratorFactoryService	urlGeneratorFactoryService;
	
	/**
	* PropertyBroker service
	*/
	private static PropertyFactory		  propertyFactoryService;

    /**
     * Session attribute names
     */		  
    private static final String NEW_PAGE_URL        = "mynewurl";
    /**
     * These are the same attribute names LaunchPageTask uses. Both classes write under
     * PORTLET_SCOPE, so readers must use the same names and scope.
     */
    private static final String TARGET_WIN_NAME     = "new_win_name";
    private static final String TARGET_WIN_FEATURES = "new_win_features";
	/**
	 * Passed to getDynamicUICtrl when the new page is added.
	 */
	private static String extPoint = "isc.tasklaunch";
	
    /**
     * setup core logger.
     */
    protected static Log coreLogger = new Log(
                                                "cspi", 
                                                com.ibm.usmi.console.refresh.ate.LaunchPortletTask.class.getClassLoader()
                                                );
     /**
     * initialization of the class.  Obtains the necessary services from the engine.
     */
    public static void init() throws javax.portlet.PortletException, javax.portlet.UnavailableException   
    {
        String method = "init";

        // One try covers all three lookups. An exception from an earlier lookup leaves the later
        // services unresolved; it is logged, and init returns normally.
        try
        {
           // find the PropertyBrokerService
           javax.naming.Context ctx = new javax.naming.InitialContext();
           // The static services are shared by all instances and used by launchPortlet without
           // null checks, so init must succeed before any launch.
           PortletServiceHome propertyFactoryServiceHome =
                        (PortletServiceHome) ctx.lookup("portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService");
                        
           // A null home is only logged. The field keeps its prior value, which is null until a
           // lookup succeeds.
           if(propertyFactoryServiceHome == null) {
              coreLogger.message("INFO",
                                  classname, method,
                                  "No propertyBrokerService Home");
           } else {
              propertyFactoryService =
                              (PropertyFactory) propertyFactoryServiceHome.getPortletService(PropertyBrokerService.class);
           }
                
           // Logged either way, so "null" here shows the service was not found.
           coreLogger.message("INFO",
                                  classname, method,
                                  "propertyBrokerService=" + propertyFactoryService);
           
           // find the DynamicUIManager   
           PortletServiceHome dynamicUIManagerFactoryServiceHome =
                   (PortletServiceHome) ctx.lookup("portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService"); 
           
		   if(dynamicUIManagerFactoryServiceHome == null) {
              coreLogger.message("INFO",
                                  classname, method,
             	 				  "no dynamicUIManagerFactoryService Home");
           } else {
              dynamicUIManagerFactoryService = dynamicUIManagerFactoryServiceHome.getPortletService(DynamicUIManagerFactoryService.class);
		     }
          
          coreLogger.message("INFO",
                                classname, method,
                                "dynamicUIManagerFactoryService=" + dynamicUIManagerFactoryService);
          
      	      	  // find the url generator   
             PortletServiceHome urlGeneratorFactoryServiceHome =
		         (PortletServiceHome) ctx.lookup("portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService"); 
		         
		      if(urlGeneratorFactoryServiceHome == null) {
              coreLogger.message("INFO",
	                                 classname, method,
	                                 "no urlGeneratorFactoryService Home");
           } else {
              urlGeneratorFactoryService =
			                 urlGeneratorFactoryServiceHome.getPortletService(URLGeneratorFactoryService.class);
		     }
          
          coreLogger.message("INFO",
	          	               classname, method,
	          	      	       "urlGeneratorFactoryService=" + urlGeneratorFactoryService);
        }
        catch (javax.naming.NamingException e)
        {
           coreLogger.message("ERROR",
                              classname, method,
                              "Naming Exception: ", e);
        }
        catch (com.ibm.portal.portlet.service.PortletServiceUnavailableException psue)
        {
           coreLogger.message("ERROR",
                              classname, method,
                              "Portlet Service Unavailable Exception failure: ", psue);
        }
	}	

    /**
     * This method is called from IRunnableTask classes in the portlet environment.
     * It only traces entry in this environment.
     * @param request the PortletRequest object from the portlet
     * @param portletConfig the PortletConfig for the portlet
     * @param controlInfo the HashMap containing the control arguments
     * @param cookieArray context values
     * @return true
     * @exception TaskFailedException declared for callers
     */
    public boolean run(
           PortletRequest request, 
           PortletConfig portletConfig, 
           Map controlInfo, 
           Map cookieArray)
       throws TaskFailedException
    {
       String methodName = "run";
       coreLogger.traceEntry("DEBUG_MIN", this, methodName);



       // controlInfo and cookieArray are never read, and nothing is launched. The method always
       // returns true and never traces exit.
       return true;

    }

    /**
     * This method is called from IRunnableTask classes in the portlet environment
     * @param request the ActionRequest object from the portlet
     * @param response the ActionResponse object available in processAction method
     * @param portletConfig the PortletConfig for the portlet
     * @param controlInfo the HashMap containing pairs of the control arguments and their values.  
     *        These pairs include: 
     *        portletName - name of the portlet
     *        portletUID - unique object identifier for the portlet on the portal
     * @param cookieArray context values
     * @return true if task ran successfully
     * @exception TaskFailedException if a required control argument is missing
     */
    public boolean run(
           ActionRequest request, 
           ActionResponse response, 
           PortletConfig portletConfig, 
           Map controlInfo, 
           Map cookieArray)
       throws TaskFailedException
    {
       String methodName = "run";
       coreLogger.traceEntry("DEBUG_MIN", this, methodName);

       String portletNameString;
       String portletUIDString;
       // Both names are validated, and the launchPortlet call below passes the response so that
       // it binds to the ActionRequest overload, which adds the page for portletUID.
       try {

          // Check that we have the necessary control information to run the action
          portletNameString = (String) controlInfo.get(PORTLET_NAME);
          // Checked before portletUID, so when both are missing, AZPATE026E is the one reported.
          if (portletNameString == null) {
             // We did not have sufficient information missing portlet name
             String msgNumber = "AZPATE026E";
             coreLogger.message("ERROR",
                                this, methodName,
                                msgNumber);

             throw new TaskFailedMessageException(msgNumber,
                                                  null,
                                                  msgNumber,
                                                  "com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",
                                                  (Object[]) null);
          }
          portletUIDString = (String) controlInfo.get(PORTLET_UID);
          if (portletUIDString == null) {
             // We did not have sufficient information missing portlet UID
             String msgNumber = "AZPATE025E";
             coreLogger.message("ERROR",
                                this, methodName,
                                msgNumber);

             throw new TaskFailedMessageException(msgNumber,
                                                  null,
                                                  msgNumber,
                                                  "com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",
                                                  (Object[]) null);
          }

          // launch the portlet
          launchPortlet(request, response, portletConfig, portletUIDString,cookieArray);

       } finally {
          coreLogger.traceExit("DEBUG_MIN", this, methodName);
       }
       // True is returned once both arguments are present, whatever the launch did.
       return true;

    }


    /**
     * This method is called from IRunnableTask classes in the servlet environment
     * @param request the HttpServletRequest object from the servlet
     * @param response the HttpServletResponse object from the servlet
     * @param controlInfo the HashMap containing the control arguments
     * @param cookieArray context values
     * @return never returns normally
     * @exception TaskFailedException always, servlet mode is not implemented
     */
    public boolean run(
           HttpServletRequest request, 
           HttpServletResponse response, 
           Map controlInfo, 
           Map cookieArray)
       throws TaskFailedException
    {
       // Only portlet mode is implemented
       throw new TaskFailedException("Servlet Mode Not Implemented");
    }



   /**
    * launchPortlet variant for a plain PortletRequest; only traces entry and exit.
    * @param request PortletRequest from this portlet
    * @param portletConfig PortletConfig from this portlet
    * @param portletName The Name of the portlet
    * @param portletUID The UID of the portlet object
    * @param cookieArray context values
    * @exception TaskFailedMessageException declared for callers
    */
   public static void launchPortlet(PortletRequest request,
                                  PortletConfig portletConfig,
                                  String portletName,
                                  String portletUID,
                                  Map cookieArray)
        throws TaskFailedMessageException {

       String method = "launchPortlet";
       
      coreLogger.traceEntry("DEBUG_MIN", classname, method);
   	
      coreLogger.traceExit("DEBUG_MIN", classname, method);
   }

   /**
    * Adds a new page from the given page definition and redirects to it.
    * @param request ActionRequest from this portlet
    * @param response ActionResponse from this portlet
    * @param portletConfig PortletConfig from this portlet
    * @param pageUID unique name of the page definition for the new page
    * @param cookieArray context values passed to the new page as properties
    */
   public static void launchPortlet(ActionRequest request, 
                                  ActionResponse response,
                                  PortletConfig portletConfig,
                                  String pageUID,
                                  Map cookieArray)
   {
       // Trace records for this method carry the name launchPage.
       String method = "launchPage";
      
   	/**
   	* Look up the defined page from which the launch will occur
   	*/
   	ObjectID pageDefinitionID = null;
	
	// pageUID is a page unique name, appended unchanged after portal:uniquename/.
	String pagename = pageUID;
	
    coreLogger.traceEntry("DEBUG_MIN", classname, method);
	
    try {
    	javax.naming.Context ctx = new javax.naming.InitialContext();

    	pageDefinitionID = (ObjectID)ctx.lookup("portal:uniquename/" + pagename);
    } catch (javax.naming.NamingException ne) {
        coreLogger.message("ERROR",
                           classname, method,
                           "Naming Exception: ", ne);
        // An unresolvable name stops here. No page is added, nothing is written to the session, no
        // redirect is sent, and exit is not traced.
        return;
    }	

    
    try
    {

           PropertyController cproperty = null;
           // A null map gives an empty array, so the page is added without properties.
           PropertyValue[] propertyValues = new PropertyValue[cookieArray == null ? 0 : cookieArray.size()];
           
           if (cookieArray != null) 
           {
              int i = 0;
              // The map's iteration order decides the property order. i matches the slot because
              // the array was sized from this same map.
              Iterator iter = cookieArray.entrySet().iterator();
              while (iter.hasNext())
              {
                 Map.Entry mapEntry = (Map.Entry)iter.next();
                 
                 // Creates a new String property per entry, named by its key. A key or value that
                 // is not a String throws ClassCastException. That exception is not among the
                 // caught types and propagates to the caller.
                 cproperty = propertyFactoryService.createProperty(portletConfig);
                 cproperty.setType("String");
                 cproperty.setName((String) mapEntry.getKey());
				 propertyValues[i] = propertyFactoryService.createPropertyValue(request, cproperty, (String)mapEntry.getValue());
                 i++;
              }             
           }
           
      	  /**
      	  * Get the DynamicUiCtrl service and use it to add page
      	  */
          DynamicUICtrl dmanagerCtrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request, response, extPoint);
          ObjectID newPageID = dmanagerCtrl.addPage(pageDefinitionID, null, propertyValues);
         
          /**
          * Get the URL generator.
          */
          RedirectURLGenerator  urlGenerator       = urlGeneratorFactoryService.getURLGenerator(request, response);
      	   // The URL points to the newly added page, not to the page definition.
      	   EngineURL             redirectURL        = urlGenerator.createPageURL(newPageID);
          
          
// Written to standard output, not the core logger. The URL is stored in the session first, and
// then the current window is redirected. If the redirect throws IOException, it is logged, and the
// session already holds the URL.
System.out.println("Redirecting URL: " + redirectURL);           

      	   //Store redirect URL and Target Name in session
       	   storePageToLaunchURL((PortletRequest)request, redirectURL.toString(), "new_win", "");            

           /**
            * Redirect the current browser window to the url we just generated
            */
            response.sendRedirect(redirectURL.toString());

    } catch (DynamicUIManagementException e) {
        coreLogger.message("ERROR", classname, method, "DyanmicUIMgmtException:", e);
    } catch (StateException e) {
        coreLogger.message("ERROR", classname, method, "StateException:", e);
    } catch (CreateFailedException e) {
        coreLogger.message("ERROR", classname, method, "CreateFailedException:", e);
    } catch (AccessFailedException e) {
        coreLogger.message("ERROR", classname, method, "AccessFailedException:", e);
    } catch (java.io.IOException e) {
        // Only these five checked types are caught. Runtime exceptions propagate and skip the exit
        // trace.
        coreLogger.message("ERROR", classname, method, "IOException:", e);
    }
      
   	
     // Reached after any caught failure as well as on success.
     coreLogger.traceExit("DEBUG_MIN",
                          classname, method);


   }
   
   /**
     * Stores the URL of the newly added page and the target window settings as session attributes.
     * @param request PortletRequest from this portlet
     * @param pageURL Redirected URL for newly added page
     * @param NewWindowName String target name for new page window
     * @param NewWindowFeatures new pages window features
     */
    private static void storePageToLaunchURL(PortletRequest request, String pageURL, String NewWindowName, String NewWindowFeatures) {
        // retrieve session. Use false to prevent a new session from being created, if none already exists
        PortletSession psession = request.getPortletSession(false);
               
           // Nothing is stored when there is no portlet session, because getPortletSession(false)
           // returns null rather than creating one. The attributes are kept in this portlet's
           // PORTLET_SCOPE namespace.
           if (psession == null) {
              return;
           }
           psession.setAttribute(NEW_PAGE_URL, pageURL, PortletSession.PORTLET_SCOPE);
           psession.setAttribute(TARGET_WIN_NAME, NewWindowName, PortletSession.PORTLET_SCOPE);
           psession.setAttribute(TARGET_WIN_FEATURES, NewWindowFeatures, PortletSession.PORTLET_SCOPE);
    } 
   
}
