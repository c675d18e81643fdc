/*
 * Looks up three portal services through JNDI when a portlet instance is initialized and keeps
 * them in static fields. The static launchPage then uses them for one request. It resolves a page
 * by unique name, adds a dynamic page instance carrying the context map as string properties, and
 * then either redirects to it or stores its URL in the portlet session for a new window.
 * launchPage reads the static fields, so it needs init to have run first in the same class loader;
 * invoke and closeContext are helpers for these two paths.
 */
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
import com.ibm.ui.application.AUIMLJSFStandardPortlet;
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
 * SharedJsfStandardPortlet
 * AUIML JSF portlet that initializes the services needed
 * to launch portal pages.
 * 
 */
public class SharedJsfStandardPortlet extends AUIMLJSFStandardPortlet{
	
	/**
	 * Static, so it is shared by every instance and by launchPage, and the last instance to run
	 * init sets it; it stays null if its lookup never succeeds.
	 */
	private static DynamicUIManagerFactoryService  m_dynamicUIManagerFactoryService;
	private static URLGeneratorFactoryService m_urlGeneratorFactoryService;
	/**
	 * Holds the PropertyBrokerService object cast to PropertyFactory, which launchPage uses to
	 * build page properties.
	 */
	private static PropertyFactory m_propertyFactoryService;
	/**
	 * Extension point name passed to getDynamicUICtrl when launchPage adds a page.
	 */
	private static String extPoint = "isc.tasklaunch";
	
	/**
	 * Session attribute keys written by storePageToLaunchURL.
	 */
	private static final String NEW_PAGE_URL = "mynewurl";
	private static final String TARGET_WIN_NAME = "new_win_name";
	private static final String TARGET_WIN_FEATURES = "new_win_features";
	

    /**
     * Overridden init method. Initializes services needed for page launch. 
     * 
     * @param config   portlet configuration data
     * @throws                PortletException
     */
	@Override
    public void init(PortletConfig config) 
        throws PortletException 
    {
	    // The base portlet is initialized before the service lookups run.
	    super.init(config);
	    initForPageLaunch(config);
    }

    /**
	 * Method is used to find required services objects from JNDI 
	 * 
	 * @param portletConfig   portlet configuration data
     * @throws                PortletException
     * @throws                UnavailableException
	 */
	protected void initForPageLaunch(PortletConfig portletConfig) 
	throws PortletException, UnavailableException {

		final String  methodName = "initForPageLaunch";
		if ( Log.logger.isEnabled(Level.FINER) )
			LogUtils.entering(Log.logger, getClass(), methodName);

		// Declared outside the try so the finally can close it; it stays null if the
		// InitialContext constructor throws, which closeContext accepts.
		Context ctx = null;
		try {

			ctx = new InitialContext();

			// Each of the three lookups follows the same pattern: a null home is logged as severe
			// and its field is left unchanged, and the next lookup still runs.
			PortletServiceHome propertyFactoryServiceHome = (PortletServiceHome) ctx
					.lookup("portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService");
			if (propertyFactoryServiceHome == null) {
				if ( Log.logger.isEnabled(Level.ERROR) )
					LogUtils.severe(Log.logger, getClass(), methodName,"No propertyBrokerService Home");
			} else {
				// The service is fetched under the PropertyBrokerService class but held as a
				// PropertyFactory.
				m_propertyFactoryService = (PropertyFactory) propertyFactoryServiceHome
						.getPortletService(PropertyBrokerService.class);
				if ( Log.logger.isEnabled(Level.FINE) )
					LogUtils.fine(Log.logger, getClass(), methodName,"propertyBrokerService=" + m_propertyFactoryService.toString());
			}

			PortletServiceHome dynamicUIManagerFactoryServiceHome = (PortletServiceHome) ctx
					.lookup("portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService");
			if (dynamicUIManagerFactoryServiceHome == null) {
				if ( Log.logger.isEnabled(Level.ERROR) )
					LogUtils.severe(Log.logger, getClass(), methodName,"No dynamicUIManagerFactoryService Home");
			} else {
				m_dynamicUIManagerFactoryService = 
					dynamicUIManagerFactoryServiceHome
					.getPortletService(DynamicUIManagerFactoryService.class);
				if ( Log.logger.isEnabled(Level.FINE) )
					LogUtils.fine(Log.logger, getClass(), methodName,"dynamicUIManagerFactoryService="
							+ m_dynamicUIManagerFactoryService.toString());
			}
			//Obtain URLGeneratorFactoryService reference		
			PortletServiceHome urlGeneratorFactoryServiceHome = (PortletServiceHome) ctx.
			   lookup("portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService");
			if (urlGeneratorFactoryServiceHome == null) {
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.severe(Log.logger, getClass(), methodName, "No urlGeneratorFactoryService Home");
			      } else {
			    	  m_urlGeneratorFactoryService = urlGeneratorFactoryServiceHome
			         .getPortletService(URLGeneratorFactoryService.class);
			         if ( Log.logger.isEnabled(Level.FINE) )
			        	 LogUtils.fine(Log.logger, getClass(),methodName,"urlGeneratorFactoryService=" + m_urlGeneratorFactoryService.toString());
			}
			
			} catch (NamingException e) {
			// A naming failure or an unavailable service skips the remaining lookups, but fields
			// already assigned keep their values and init finishes without throwing.
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, getClass(),
			      methodName, e);
			     } catch (PortletServiceUnavailableException e) {
			     if ( Log.logger.isEnabled(Level.ERROR) )
			       LogUtils.exception(Log.logger, getClass(), methodName, e);
			    } finally {
			    	// Runs on every path, so the context is closed whether or not the lookups
			    	// succeeded.
			    	closeContext(ctx);
			    }

		if ( Log.logger.isEnabled(Level.FINER) )
			LogUtils.exiting(Log.logger, getClass(), methodName);
	}
	
	
	/**
	 * launchPage
	 * creates an instance of a page for the current user's portal session.
	 * @param request
	 * @param response
	 * @param portletConfig
	 * @param pagename
	 * @param contextMap
	 * @param bLaunchExtWindow
	 */

	public static void launchPage(ActionRequest request, ActionResponse response, PortletConfig portletConfig, String pagename, 
			Map contextMap, boolean bLaunchExtWindow) {
		// Full signature text used only to label the trace and error log entries.
		final String  methodName = "launchPage(ActionRequest request, ActionResponse response, PortletConfig portletConfig, String pagename, Map contextMap, boolean launchExternalWindow";
		if ( Log.logger.isEnabled(Level.FINER) )
			LogUtils.entering(Log.logger, SharedJsfStandardPortlet.class, methodName);
		
		// Stays null only if the lookup throws, and in that case the method returns before using
		// it.
		ObjectID pageDefinitionID=null;
		
		try {
			// Unlike init, this context is built with Constants.ENV, and the inner finally closes
			// it even when the lookup throws.
			Context ctx = new InitialContext(Constants.ENV);
			try {
				// For pagename "myPage" the name looked up is "portal:uniquename/myPage".
				pageDefinitionID = (ObjectID) ctx.lookup("portal:uniquename/" +pagename);
			} finally {
				closeContext(ctx);
			}
			} catch (NamingException ne) {
				if ( Log.logger.isEnabled(Level.ERROR) )
					LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName, " problem finding page: "+pagename, ne);
				// With no page found, nothing is added and nothing is redirected, and the exit
				// trace is not logged.
				return;
			}

		// Get controller for portal Dynamic UI APIs
        
        try {

			// invoke calls getOriginalRequest and getOriginalResponse by reflection on the objects
			// passed in; if either call fails, invoke logs it and null is passed in its place.
			DynamicUICtrl dmanagerCtrl = m_dynamicUIManagerFactoryService.
					getDynamicUICtrl( (ActionRequest)invoke(request, "getOriginalRequest", null, null),
							(ActionResponse)invoke(response, "getOriginalResponse", null, null), extPoint );
			
			// Stays null when contextMap is null, so addPage then receives no properties.
			PropertyValue [] propertyValues = null;
			if ( contextMap != null )
			{
				// if context map available
				propertyValues = new PropertyValue[contextMap.size()];
				// i keeps the array slot in step with the iterator, giving one property value per
				// map entry.
				int i=0;
				for (Iterator it = contextMap.entrySet().iterator(); it.hasNext();){
					// Keys and values are cast to String, so an entry of another type throws a
					// ClassCastException, which none of the catches below handles.
					Map.Entry entry = (Map.Entry )it.next();
					// A fresh controller per entry, typed "String" and named by the map key, so
					// each value gets its own named property.
					PropertyController cproperty = m_propertyFactoryService.createProperty(portletConfig);
					cproperty.setType("String");  
					cproperty.setName((String)entry.getKey()); 
					propertyValues[i] = m_propertyFactoryService.createPropertyValue(request, cproperty, (String)entry.getValue());
					i++;
				}
			}
			
			// Add new page
			ObjectID newPageID = dmanagerCtrl.addPage(pageDefinitionID, null, propertyValues ); //null for top level root page

			// Redirect to new page
			RedirectURLGenerator urlGenerator = m_urlGeneratorFactoryService.getURLGenerator(request, response);
	        // Builds the portal URL for the page instance just added.
	        EngineURL redirectURL = urlGenerator.createPageURL(newPageID);
	        
			try {
				// For a new window nothing is redirected; the URL is only stored in the session
				// with window name "new_win" and empty window features.
				if( bLaunchExtWindow )  //The new page is to be opened in a new window
				{
	        	storePageToLaunchURL( request, redirectURL.toString(), "new_win", "");
				}
				else // Current page is replaced by the new page
				{
					// Otherwise the response redirects, replacing the current page with the new
					// one.
					response.sendRedirect(redirectURL.toString());  
				}
			} catch (IOException ioe) {
				// A failed redirect is logged, and the method still returns normally.
				if ( Log.logger.isEnabled(Level.ERROR) )
					LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName,
							"problem handling login", ioe);
			}
				
		} catch (DynamicUIManagementException e) {
			// Each failure is logged and none is rethrown, so the caller cannot tell from the
			// return whether a page was launched.
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName,
						"problem handling login", e);
		} catch (StateException e) {
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName,
						"problem handling login", e);
		} catch (CreateFailedException e) {
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName,
						"problem handling login", e);
		} catch (AccessFailedException e) {
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName,
						"problem handling login", e);
		}

		// Logged on every path except the early return after a failed page lookup.
		if ( Log.logger.isEnabled(Level.FINER) )
			LogUtils.exiting(Log.logger, SharedJsfStandardPortlet.class, methodName);
		
	}
	
	/**
	 * invoke
	 * Reflectively invokes the named method on the given object.
	 * @param obj
	 * @param method
	 * @param parameters
	 * @param values
	 * @return the result of the call, or null if the call failed
	 */
	
	public static Object invoke(Object obj, String method, Class[] parameters, Object[] values){
		final String methodName = "invoke";
		// One-slot holder for the result; it stays null if the lookup or the call throws.
		Object[] returnValue = new Object[1];
		try{
			// getMethod finds public methods only, inherited ones included; null parameters means
			// a method with no arguments, as in the calls from launchPage.
			Method m = obj.getClass().getMethod(method, parameters);
			returnValue[0] = m.invoke(obj, values);
		}
		catch(Exception e){
			// Any exception is logged and swallowed, including a missing method or a null obj, so
			// callers get null instead of an error.
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, methodName,
					"problem getting original request or response", e);
		}
		return returnValue[0];
	}

	/**
	 * closeContext
	 * Closes the given JNDI context, logging any failure.
	 * @param ctx
	 */
	static void closeContext(Context ctx) {
		// Accepting null lets callers close in a finally even when the context was never created.
		if (ctx == null)
			return;
		try {
			ctx.close();
		} catch (NamingException e) {
			// A failed close is only logged, so it cannot replace an exception already leaving the
			// caller's try.
			if ( Log.logger.isEnabled(Level.ERROR) )
				LogUtils.exception(Log.logger, SharedJsfStandardPortlet.class, "closeContext", e);
		}
	}

	/**
	 * storePageToLaunchURL
	 * store page URL into session
	 * @param request
	 * @param pageURL
	 * @param NewWindowName
	 * @param NewWindowFeatures
	 */
	
	protected static void storePageToLaunchURL( PortletRequest request, String pageURL, 
 			 String NewWindowName, String NewWindowFeatures ){
		// Passing true creates a session if none exists yet.
		PortletSession psession = request.getPortletSession(true);  
		// Stored in PORTLET_SCOPE, so the three values belong to this portlet, and each call
		// overwrites the previous ones.
		psession.setAttribute(NEW_PAGE_URL, pageURL, PortletSession.PORTLET_SCOPE);
		psession.setAttribute(TARGET_WIN_NAME, NewWindowName, PortletSession.PORTLET_SCOPE);
		psession.setAttribute(TARGET_WIN_FEATURES, NewWindowFeatures, PortletSession.PORTLET_SCOPE);
	}
	
 
}
