package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Level;
import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.jndi.Constants;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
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
import com.ibm.ui.application.StandardPortlet;
import com.ibm.usmi.console.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.UnavailableException;

/**
 * Portlet base that looks up portal services at init and offers a static launchPage. The service
 * fields are static, so every instance's init overwrites them, and launchPage works only after
 * some instance has set them.
 */
public class SharedStandardPortlet extends StandardPortlet
{
	/** Property Factory Service */
	private static PropertyFactory m_propertyFactoryService;

	/** Dynamic UI Manager Factory Service */
	private static DynamicUIManagerFactoryService m_dynamicUIManagerFactoryService;

	/** URL Generator Factory Service */
	private static URLGeneratorFactoryService m_urlGeneratorFactoryService;

	/** Extension point used when launching page */
	private static String extPoint="isc.tasklaunch";

	/* Url for the new window */
	private static final String NEW_PAGE_URL = "mynewurl";
	
	/* Name of new window */
	private static final String TARGET_WIN_NAME = "new_win_name";
	
	/* Features of new window */
	private static final String TARGET_WIN_FEATURES = "new_win_features";	
	
	
	public SharedStandardPortlet()
	{
		super();
	}

	/**
	 * 	@see javax.portlet.Portlet#init(PortletConfig)
	 */
	public void init(PortletConfig config) throws PortletException {		
		// The base portlet is initialised before the service lookups run.
		super.init(config);
		// Look up the services needed for launching pages
		initForPageLaunch(config);
	}	
			
	/**
	 * Look up the property broker, dynamic UI manager and URL generator services.
	 * Failures are logged and leave the corresponding service unset.
	 * 
	 * @param portletConfig The <code>PortletConfig</code> object of the portlet
	 *
	 * @see javax.portlet.PortletConfig
	 */
	 protected void initForPageLaunch(PortletConfig portletConfig) throws PortletException, UnavailableException
	 {		
		 final String methodName = "initForPageLaunch";
		 if (Log.logger.isEnabled(Level.FINER)) {
			 LogUtils.entering(Log.logger, getClass(), methodName);
		 }

		 // Obtain property factory portlet service through JNDI lookup
		 Context ctx = null;
		 try
		 {		 		     
			 // The default naming environment is used here, whereas launchPage uses Constants.ENV
			 // for the portal page lookup.
			 ctx = new InitialContext();

			 // Obtain property factory service through JNDI lookup
			 PortletServiceHome propertyFactoryServiceHome =
			 (PortletServiceHome) ctx.lookup("portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService");

			 // A missing home only logs; the other lookups still run and this field keeps its
			 // previous value.
			 if (propertyFactoryServiceHome == null) {
				 // This is an error and there is no recovery
				 if (Log.logger.isEnabled(Level.ERROR)) {
					 LogUtils.severe(Log.logger, getClass(), methodName,
					 "No propertyBrokerService Home");
				 }
			 }else{		     
				 // Get PropertyBrokerService object
				 m_propertyFactoryService = (PropertyFactory)
				 propertyFactoryServiceHome.getPortletService(PropertyBrokerService.class);
		
				 if (Log.logger.isEnabled(Level.FINE)) {
					 LogUtils.fine(Log.logger, getClass(), methodName,
					 "propertyBrokerService=" + m_propertyFactoryService.toString());
				 }			 				 
			 }			

			 // Obtain DynamicUIManager factory service through JNDI lookup
			 PortletServiceHome dynamicUIManagerFactoryServiceHome = (PortletServiceHome)
			 ctx.lookup("portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService");

			 if (dynamicUIManagerFactoryServiceHome == null) {
				 // This is an error and there is no recovery
				 if (Log.logger.isEnabled(Level.ERROR)) {
					 LogUtils.severe(Log.logger, getClass(), methodName,
					 "No dynamicUIManagerFactoryService Home");
				 }
			 }else{		  			  
				 // Get DynamicUIManagerFactoryService object
				 m_dynamicUIManagerFactoryService = 
				 dynamicUIManagerFactoryServiceHome.getPortletService
				 (DynamicUIManagerFactoryService.class);

				 if (Log.logger.isEnabled(Level.FINE)) {
					 LogUtils.fine(Log.logger, getClass(), methodName,
					 "dynamicUIManagerFactoryService=" + m_dynamicUIManagerFactoryService.toString());
				 }			 			   
			 }		

			 // Obtain URLGeneratorFactory service through JNDI lookup
			 PortletServiceHome urlGeneratorFactoryServiceHome = (PortletServiceHome) ctx.lookup("portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService");

			 if (urlGeneratorFactoryServiceHome == null) {
				 // This is an error and there is no recovery
				 if (Log.logger.isEnabled(Level.ERROR)) {
					 LogUtils.severe(Log.logger, getClass(), methodName,
					 "No urlGeneratorFactoryService Home");
				 }
			 }else{		  
				  // Get URLGeneratorFactoryService object
				  m_urlGeneratorFactoryService =
				  urlGeneratorFactoryServiceHome.getPortletService
				  (URLGeneratorFactoryService.class);

				  if (Log.logger.isEnabled(Level.FINE)) {
					  LogUtils.fine(Log.logger, getClass(), methodName,
					  "urlGeneratorFactoryService=" + m_urlGeneratorFactoryService.toString());
				  }
			  }
		 
		 }catch(NamingException e){						
			 // Any lookup exception skips the lookups after it. Services already obtained stay
			 // set, and init completes without throwing.
			 if( Log.logger.isEnabled( Level.ERROR ) ){
				 LogUtils.exception( Log.logger, getClass(), methodName, e);
			 }

		 }catch(PortletServiceUnavailableException e){				
			 if( Log.logger.isEnabled( Level.ERROR ) ){
				 LogUtils.exception( Log.logger, getClass(), methodName, e);
			 }
		  }finally{
			 SharedJsfStandardPortlet.closeContext(ctx);
		  }
	
		  if( Log.logger.isEnabled( Level.FINER ) ){
			  LogUtils.exiting( Log.logger, getClass(), methodName );
		  }
	}

	/**
	 *  
	 * 	Launches page
	 * 
	 * @param request ActionRequest
	 * @param response ActionResponse
	 * @param portletConfig PortletConfig used to create the context properties
	 * @param pagename Unique name of the page
	 * @param contextMap Map of context variables to send to the pageLayout container. 
	 * @param launchExternalWindow true to store the page URL on the session for a new window instead of redirecting
	 *
	 */
	public static void launchPage(ActionRequest request, ActionResponse response, PortletConfig portletConfig, 
											   String pagename, java.util.Map contextMap, boolean launchExternalWindow )
	{
		// Used only as the logging label.
		final String methodName="launchPage(ActionRequest request, ActionResponse response, PortletConfig portletConfig, String pagename, Map contextMap, boolean launchExternalWindow";
		if( Log.logger.isEnabled( Level.FINER ) ){
			LogUtils.entering( Log.logger, SharedStandardPortlet.class, methodName);							
		}	
		
		// The page is resolved by unique name, for example pagename "x" becomes
		// "portal:uniquename/x". If it is not found, the method returns without redirecting or
		// storing anything.
		ObjectID pageDefinitionID = null;					
		try 
		{
			Context ctx = new InitialContext(Constants.ENV);
			try {
				pageDefinitionID = (ObjectID)ctx.lookup
				("portal:uniquename/" + pagename);
			} finally {
				SharedJsfStandardPortlet.closeContext(ctx);
			}
		} catch (NamingException ne) {		
			if( Log.logger.isEnabled( Level.ERROR ) ){
				LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, " problem finding page: " + pagename,ne);
			}
			return;
		}	
		
		// The dynamic UI control is given the unwrapped request and response, fetched by
		// reflection through getOriginalRequest and getOriginalResponse. If either method is
		// absent, invoke logs and null is passed.
		try 
		{				
			// Fetch the object used for adding pages
			DynamicUICtrl dmanagerCtrl = 
				m_dynamicUIManagerFactoryService.getDynamicUICtrl(
					(ActionRequest) invoke(request, "getOriginalRequest", null, null), 
					(ActionResponse) invoke(response, "getOriginalResponse", null, null), 
					extPoint);

			//Convert Map to properties
			PropertyValue[] propertyValues=null;
			
			// A null map passes null properties to addPage; an empty map passes a zero-length
			// array. Every key and value must be a String, or the casts throw ClassCastException.
			if( contextMap!=null)
			{						
				propertyValues = new PropertyValue[contextMap.size()];
				int i=0;
				Iterator it = contextMap.entrySet().iterator();
				while (it.hasNext()) {
					java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
					PropertyController cproperty = m_propertyFactoryService.createProperty(portletConfig);
					cproperty.setType("String");
					cproperty.setName((String)entry.getKey());				
					propertyValues[i] = m_propertyFactoryService.createPropertyValue(request, cproperty, (String)entry.getValue() );
					i++;
				}
			}
			
			// A new page is created from the definition, and its ID, not the definition's, is the
			// redirect target.
			ObjectID newPageID=dmanagerCtrl.addPage(pageDefinitionID, null, propertyValues);
			RedirectURLGenerator urlGenerator = m_urlGeneratorFactoryService.getURLGenerator(request, response);										
			EngineURL redirectURL = urlGenerator.createPageURL(newPageID);			
			try 
			{
				//Store page to launch on the session for later reading							
				if (launchExternalWindow) 
				{
					// No redirect happens here. The URL is stored on the session with window name
					// "new_win" and empty features, for later reading.
					storePageToLaunchURL(request,redirectURL.toString(), "new_win","");					
				} else { //If action request handled normally						
					response.sendRedirect(redirectURL.toString());
				}
			} catch (java.io.IOException ioe) {								
				if( Log.logger.isEnabled( Level.ERROR ) ){
					LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, "problem handling login",ioe);
				}
		}   
		} catch (com.ibm.portal.dynamicui.DynamicUIManagementException e) {			
			// Failures from here on are only logged, so the caller cannot tell that the launch
			// failed and the response gets no redirect.
			if( Log.logger.isEnabled( Level.ERROR ) ){
				LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, "problem handling login",e);
			}		
		} catch (com.ibm.portal.state.exceptions.StateException e) {			
			if( Log.logger.isEnabled( Level.ERROR ) ){
				LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, "problem handling login",e);
			}
		} catch (com.ibm.portal.propertybroker.service.CreateFailedException e) {
			if( Log.logger.isEnabled( Level.ERROR ) ){
				LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, "problem handling login",e);
			}
		} catch (com.ibm.portal.propertybroker.service.AccessFailedException e) {
			if( Log.logger.isEnabled( Level.ERROR ) ){
				LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, "problem handling login",e);
			}
		}
		
		if( Log.logger.isEnabled( Level.FINER ) ){
			LogUtils.exiting( Log.logger, SharedStandardPortlet.class, methodName );
		}			
	}

	
	/**
	 * Helper method for invoking a public method by name through reflection
	 * @param obj Object to execute
	 * @param method String method to execute
	 * @param parameters Class[] types to match parameters to.
	 * @param values Object[] actual parameter values
	 * @return Object result of the method invoked, or null if the invocation failed
	 */
   public static Object invoke(Object obj, String method, Class[] parameters, Object[] values)
   {
      final String methodName="invoke";
      Object[] returnValue = new Object[1];
      try
      {
         // getMethod finds public methods only, inherited ones included, and a null parameter
         // array matches a no-argument method.
         Method m = obj.getClass().getMethod(method, parameters);
         // Any exception is caught, including one thrown by the target method, and the result then
         // stays null.
         returnValue[0] = m.invoke(obj, values);
      }
      catch (Exception e)
      {
			if( Log.logger.isEnabled( Level.ERROR ) ){
				LogUtils.exception( Log.logger, SharedStandardPortlet.class, methodName, "problem getting original request or response",e);
			}      	
      }
      return returnValue[0];
   }		
	
   
   /**
    * Store a URL for a new window to launch.
    * @param request
    * @param pageURL
    * @param NewWindowName
    * @param NewWindowFeatures
    */
	protected static void storePageToLaunchURL(PortletRequest request, String pageURL, String NewWindowName, String NewWindowFeatures	) {		
		// Passing true creates a session if none exists yet.
		PortletSession psession = request.getPortletSession(true);
		// Application scope lets other portlets in the same web application read these names. Each
		// call overwrites the previous values.
		psession.setAttribute(NEW_PAGE_URL, pageURL,PortletSession.APPLICATION_SCOPE);
		psession.setAttribute(TARGET_WIN_NAME, NewWindowName,PortletSession.APPLICATION_SCOPE);
		psession.setAttribute(TARGET_WIN_FEATURES, NewWindowFeatures,PortletSession.APPLICATION_SCOPE);
	}   
}
