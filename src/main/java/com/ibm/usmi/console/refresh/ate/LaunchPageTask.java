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
 * Task that launches a page on the portal.
 */
public class LaunchPageTask implements IRunnableTask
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
    public static final String classname = com.ibm.usmi.console.refresh.ate.LaunchPageTask.class.getName();

    /**
     * Key read from controlInfo by both portlet run methods. Its value is used as a page unique
     * name and looked up under portal:uniquename/.
     */
    public static final String PAGE_UID              = "pageUID";
    private static final String CONTEXT_PASSED    = "Context";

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
     * storePageToLaunchURL writes these three names under PORTLET_SCOPE. Code that reads the
     * values must use the same names and the same scope.
     */
    private static final String TARGET_WIN_NAME     = "new_win_name";
    private static final String TARGET_WIN_FEATURES = "new_win_features";
	/**
	 * Passed to getDynamicUICtrl for every page this class adds.
	 */
	private static String extPoint = "isc.tasklaunch";
	
    /**
     * setup core logger.
     */
    protected static Log coreLogger = new Log(
                                                "cspi", 
                                                com.ibm.usmi.console.refresh.ate.LaunchPageTask.class.getClassLoader()
                                                );
     /**
     * initialization of the class.  Obtains the necessary services from the engine.
     */
    public static void init() throws javax.portlet.PortletException, javax.portlet.UnavailableException   
    {
        String method = "init";

        // All three lookups share one try block. A NamingException or
        // PortletServiceUnavailableException on an earlier lookup skips the later ones. The error
        // is logged and not rethrown, so init returns normally.
        try
        {
           // find the PropertyBrokerService
           javax.naming.Context ctx = new javax.naming.InitialContext();
           // The service fields are static, so one init call configures every instance. launchPage
           // uses them without null checks, so init must succeed before any launch.
           PortletServiceHome propertyFactoryServiceHome =
                        (PortletServiceHome) ctx.lookup("portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService");
                        
           // A null home is only logged. The service field keeps its previous value, which stays
           // null until a lookup succeeds.
           if(propertyFactoryServiceHome == null) {
              coreLogger.message("INFO",
                                  classname, method,
                                  "No propertyBrokerService Home");
           } else {
              propertyFactoryService =
                              (PropertyFactory) propertyFactoryServiceHome.getPortletService(PropertyBrokerService.class);
           }
                
           // This is logged whether or not the lookup succeeded, so "null" in the log shows the
           // service was not found.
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
     * This method is called from IRunnableTask classes in the portlet environment
     * @param request the PortletRequest object from the portlet
     * @param portletConfig the PortletConfig for the portlet
     * @param controlInfo the HashMap containing the control arguments.  Arguments must include 
     *        pageUID - the unique name of the page to launch
     * @param cookieArray context values passed on to the page launch
     * @return true if task ran successfully
     * @exception TaskFailedException if the pageUID control argument is missing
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

       // With a PortletRequest argument, the launchPage call below binds to the four-argument
       // overload. That overload only traces entry and exit, so no page is added from this path.
       String pageUIDString;
       try {

          // Check that we have the necessary control information to run the action
          pageUIDString = (String) controlInfo.get(PAGE_UID);
          // Only an absent or null value is rejected. An empty string is passed on unchanged, and
          // a value that is not a String throws ClassCastException at the cast above.
          if (pageUIDString == null) {
             // We did not have sufficient information missing page UID
             String msgNumber = "AZPATE024E";
             coreLogger.message("ERROR",
                                this, methodName,
                                msgNumber);

             // The finally block below still traces exit when this is thrown.
             throw new TaskFailedMessageException(msgNumber,
                                                  null,
                                                  msgNumber,
                                                  "com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",
                                                  (Object[]) null);
          }

          // launch the page
          launchPage(request, portletConfig, pageUIDString,cookieArray);

       } finally {
          coreLogger.traceExit("DEBUG_MIN", this, methodName);
       }
       // Reached whenever pageUID is present. On this path true is returned even though nothing
       // was launched.
       return true;

    }
    
    /**
     * This method is called from IRunnableTask classes in the portlet environment
     * @param request the ActionRequest object from the portlet
     * @param response the ActionResponse object available in processAction method
     * @param portletConfig the PortletConfig for the portlet
     * @param controlInfo the HashMap containing pairs of the control arguments and their values.  
     * @param cookieArray context values passed to the new page as properties
     * @return true if task ran successfully
     * @exception TaskFailedException if the pageUID control argument is missing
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

       // The launchPage call below binds to the ActionRequest overload. That overload adds the
       // page, stores its URL in the session, and catches and logs its own errors.
       String pageUIDString;
       try {

          // Check that we have the necessary control information to run the action
          pageUIDString = (String) controlInfo.get(PAGE_UID);
          if (pageUIDString == null) {
             // We did not have sufficient information missing page UID
             String msgNumber = "AZPATE024E";
             coreLogger.message("ERROR",
                                this, methodName,
                                msgNumber);

             throw new TaskFailedMessageException(msgNumber,
                                                  null,
                                                  msgNumber,
                                                  "com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",
                                                  (Object[]) null);
          }

          // launch the page
          launchPage(request, response, portletConfig, pageUIDString,cookieArray);

       } finally {
          coreLogger.traceExit("DEBUG_MIN", this, methodName);
       }
       // True is returned even if launchPage logged a failure, because launchPage does not throw
       // on lookup, creation or URL errors.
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
    * launchPage variant for a plain PortletRequest; only traces entry and exit.
    * @param request PortletRequest from this portlet
    * @param portletConfig PortletConfig from this portlet
    * @param pageUID The unique name of the page definition
    * @param cookieArray context values
    * @exception TaskFailedMessageException declared for callers
    */
   public static void launchPage(PortletRequest request,
                                  PortletConfig portletConfig,
                                  String pageUID,
                                  Map cookieArray)
        throws TaskFailedMessageException {

       String method = "launchPage";
       
      coreLogger.traceEntry("DEBUG_MIN", classname, method);
   	
     coreLogger.traceExit("DEBUG_MIN",
                          classname, method);


   }

   /**
    * This method is called to launch a new page.
    * @param request ActionRequest from this portlet
    * @param response ActionResponse from this portlet
    * @param portletConfig PortletConfig from this portlet
    * @param pageUID unique name of the page definition for the new page
    * @param cookieArray context values passed to the new page as properties
    */
   public static void launchPage(ActionRequest request, 
                                  ActionResponse response,
                                  PortletConfig portletConfig,
                                  String pageUID,
                                  Map cookieArray)
   {
       String method = "launchPage";
      
   	/**
   	* Look up the defined page from which the launch will occur
   	*/
   	ObjectID pageDefinitionID = null;
	
	// The name is appended as-is after the portal:uniquename/ prefix, with no trimming or
	// encoding.
	String pagename = pageUID;
	
    coreLogger.traceEntry("DEBUG_MIN", classname, method);
	
    try {
    	javax.naming.Context ctx = new javax.naming.InitialContext();

    	pageDefinitionID = (ObjectID)ctx.lookup("portal:uniquename/" + pagename);
    } catch (javax.naming.NamingException ne) {
        coreLogger.message("ERROR",
                           classname, method,
                           "Naming Exception: ", ne);
        // A name that cannot be resolved ends the launch here. No page is added, nothing is stored
        // in the session, and exit is not traced.
        return;
    }	

    
    try
    {

           // One slot per context entry. A null map gives an empty array, so the page is added
           // with no properties.
           PropertyValue[] propertyValues = new PropertyValue[cookieArray == null ? 0 : cookieArray.size()];
           
           if (cookieArray != null)  
           {
              
              int i = 0;
              // Entries are copied in the map's iteration order. i stays in step with the array
              // because the array was sized from the same map just above.
              Iterator iter = cookieArray.entrySet().iterator();
              while (iter.hasNext())
              {
                 Map.Entry mapEntry = (Map.Entry)iter.next();
                 
                 // Each entry becomes its own String-typed property named by its key. Keys and
                 // values must be Strings, or the casts throw ClassCastException, which the final
                 // catch below logs.
                 PropertyController cproperty = propertyFactoryService.createProperty(portletConfig);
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
      	   // The URL is built for the newly added page, not the page definition looked up above.
      	   // No redirect is sent here; the URL, the target name new_win and empty window features
      	   // are only stored in the session.
      	   EngineURL             redirectURL        = urlGenerator.createPageURL(newPageID);
          
      	   //Store redirect URL and Target Name in session
       	   storePageToLaunchURL((PortletRequest)request, redirectURL.toString(), "new_win", "");            

    } catch (DynamicUIManagementException e) {
        coreLogger.message("ERROR", classname, method, "DyanmicUIMgmtException:", e);
    } catch (StateException e) {
        coreLogger.message("ERROR", classname, method, "StateException:", e);
    } catch (CreateFailedException e) {
        coreLogger.message("ERROR", classname, method, "CreateFailedException:", e);
    } catch (AccessFailedException e) {
        coreLogger.message("ERROR", classname, method, "AccessFailedException:", e);
    } catch (Exception e) {
        // Catches everything else, including a ClassCastException from the casts and a failure
        // while storing session attributes. This method therefore always returns normally.
        coreLogger.message("ERROR", classname, method, "Exception:", e);
    }
      
   	
     // Not reached when the name lookup failed, since that path returns early.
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
        // retrieve session. Use true so a new session is created if none already exists
        PortletSession psession = request.getPortletSession(true);
               
           // getPortletSession(true) creates the portlet session when none exists yet.
           // PORTLET_SCOPE keeps these attributes in this portlet's own
           // session namespace.
           psession.setAttribute(NEW_PAGE_URL, pageURL, PortletSession.PORTLET_SCOPE);
           psession.setAttribute(TARGET_WIN_NAME, NewWindowName, PortletSession.PORTLET_SCOPE);
           psession.setAttribute(TARGET_WIN_FEATURES, NewWindowFeatures, PortletSession.PORTLET_SCOPE);
    } 
   
}
