package com.ibm.usmi.console.compliance;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.compliance.impl.ComplianceMessageAction;
import com.ibm.usmi.console.compliance.mri.ComplianceResources;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This provides a place to centralize base functionality for compliance backing beans.
 * This bean is derived from NavSessionScopedManagedBean and thus has information about the router page that it 
 * is running in.  
 * It also provides various static methods to make jsf backing beans simple.
 *
 */
public abstract class ComplianceBaseBean extends NavSessionScopedManagedBean 
{
	protected Logger m_logger = null;
	
	static final String copyright = "(C) Copyright Sample Vendor 2007, 2011.";			

	
	public ComplianceBaseBean() 
	{
		super();
		// Each bean gets the shared activator logger; the static helpers below do not use this
		// field.
		m_logger = ComplianceActivator.getLogger();
	}

	/**
	 * clear any existing messages
	 */
	public static void clearDisplayMessages() 
	{
		ErrorMessageHelper.removeAllMessages(getCurrentPortletSession());
		return;
	}//clearDisplayMessages

	
	/**
	 * Display the message to the user.
	 * @param key String The name of the key in the resource bundle for the error name
	 * 
	 */
	public static void displayMessage(String key) 
	{
		// Every overload routes to a form that uses the compliance bundle and gives the message
		// the class loader of ComplianceResources to look the bundle up with, instead of the
		// caller's loader.
		displayMessage(true, ComplianceConstants.BUNDLE, ComplianceResources.class.getClassLoader(), key, null);
	}//displayMessage

	
	/**
	 * Display the message to the user.
	 * 
	 * @param  clear not used
	 * @param key String The name of the key in the resource bundle for the error name
	 */
	public static void displayMessage(boolean clear, String key) 
	{
		displayMessage(clear, ComplianceConstants.BUNDLE, ComplianceResources.class.getClassLoader(), key, null);
	}//displayMessage

	/**
	 * Display the message to the user.
	 * The message can have optional parameters 
	 * @param key String The name of the key in the resource bundle for the error name
	 * @param parms
	 */
	public static void displayMessage(String key, Object[] parms) 
	{
		displayMessage(true, ComplianceConstants.BUNDLE, ComplianceResources.class.getClassLoader(), key, parms);
	}//displayMessage

	/**
	 * Display the message to the user.
	 * The message can have optional parameters. A link to an action can be also added 
	 * @param key String The name of the key in the resource bundle for the error name
	 * @param parms
	 * @param action 
	 */
	public static void displayMessage(String key, Object[] parms, ComplianceMessageAction action) 
	{
		displayMessage(true, ComplianceConstants.BUNDLE, ComplianceResources.class.getClassLoader(), key, parms, action);
	}//displayMessage

	
	
	/**
	 * Display the message to the user.
	 * The message can have optional parameters 
	 * 
	 * @param clear	not used
	 * @param bundle String The name of the resource bundle to lookup the msg from
	 * @param key String The name of the key in the resource bundle for the error name
	 * @param parms
	 */
	private static void displayMessage(boolean clear, String bundle, ClassLoader loader, String key, Object[] parms) 
	{
		// These helpers read the portlet request from ConsoleThreadContext, so they only work on a
		// thread that is handling a portlet request.
		PortletRequest rblReq = ConsoleThreadContext.getCurrent().getPortletRequest();
		GlobalizedMessage message = new GlobalizedMessage(key, bundle, parms);
		message.setClassLoader(loader);
		ErrorMessageHelper.displayMessage(rblReq, message);
		return;
	}//displayMessage

	/**
	 * Display the message to the user, with an attached action.
	 * 
	 * @param clear	not used
	 * @param bundle String The name of the resource bundle to lookup the msg from
	 * @param key String The name of the key in the resource bundle for the error name
	 * @param parms
	 * @param action 
	 */
	public static void displayMessage(boolean clear, String bundle, ClassLoader loader, String key, Object[] parms, ComplianceMessageAction action) 
	{
		PortletRequest rblReq = ConsoleThreadContext.getCurrent().getPortletRequest();
		GlobalizedMessage message = new GlobalizedMessage(key, bundle, parms);
		message.setClassLoader(loader);
		// Setting m_prescription attaches the action to the message; it is the only difference
		// from the five-argument form.
		message.m_prescription = action;
		ErrorMessageHelper.displayMessage(rblReq, message);
		return;
	}//displayMessage

	
	/**
	 * @return Locale the locale for this thread
	 */
	public static Locale getLocale() 
	{
	    // The locale comes from ThreadContextService, not from the portlet request.
	    return ThreadContextService.getCurrent().getLocale();
	}//getLocale

	/**
	 * @return PortletSession the current portlet session for this thread
	 */
	public static PortletSession getCurrentPortletSession() 
	{
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		PortletRequest request = ctx.getPortletRequest();
		// Per the Portlet API, getPortletSession() with no argument creates a session if none
		// exists, so clearing messages can start a session.
		return request.getPortletSession();
	}//getCurrentPortletSession

	/**
	 * Retrieve the object for this attrib name from the current portlet session
	 * @param attribName
	 * @return Object
	 */
	public static Object getSessionAttribute(String attribName) 
	{
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		PortletRequest request = ctx.getPortletRequest();
		// Without a scope argument the Portlet API reads PORTLET_SCOPE, so attributes set by other
		// portlets in application scope are not seen here.
		return request.getPortletSession().getAttribute(attribName);
	}//getSessionAttribute
	
	/**
	 * Place the passed in object associated with this key into the portlet session 
	 * @param attribName String The name of the associated object
	 * @param value Object the object to place in the session 
	 */
	public static void setSessionAttribute(String attribName, Object value) 
	{
		ConsoleThreadContext ctx = ConsoleThreadContext.getCurrent();
		PortletRequest request = ctx.getPortletRequest();
		// Stored in PORTLET_SCOPE, which is private to this portlet window.
		request.getPortletSession().setAttribute(attribName, value);
	}//setSessionAttribute
	
	/**
	 * Close the active page and return to the previous page. 
	 * 
	 */
	public static void closePage() 
	{
		// The casts hold only during the action phase; in the render phase the request is not an
		// ActionRequest and the cast throws ClassCastException.
		ActionRequest req = (ActionRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
		ActionResponse resp = (ActionResponse)FacesContext.getCurrentInstance().getExternalContext().getResponse();
		UsmcPortlet.closePage(req, resp);
	}//closePage	
	
	/**
	 * Walk the current tree looking for the component with this id
	 * @param id String
	 * @return UIComponent The component with this id or null
	 */
	 public static UIComponent findComponentInRoot(String id) 
	 {
		 return PageCodeBase.findComponentInRoot(id);
	 }//findComponentInRoot
	/**
	 * Given a JSF InputComponent id, get the unique client id for it on the page
	 * @param id String
	 * @return String The unique client id as it appears on the page
	 */
	public static String getClientID(String id) 
	{
		UIComponent comp = findComponentInRoot(id);
		if(comp == null) {
			// A missing component is logged and the bare id is returned, so callers get a non-null
			// string that may not match any client id on the page.
			ComplianceActivator.getLogger().logp(Level.SEVERE, "ComplianceBaseBean", "getClientID", "unable to find id in root: "+id);
			return id;
		}
		FacesContext context = FacesContext.getCurrentInstance();
		return comp.getClientId(context);
	}//getClientID
	
	
	/**
	 * Cancel request on a form. The default behavior is to close
	 * the page on 'Cancel'
	 * 
	 */
	public static void doCancel() 
	{
		// Subject to the same action-phase rule as closePage.
		closePage();
	}//doCancel
	
	
	
}//ComplianceBaseBean
