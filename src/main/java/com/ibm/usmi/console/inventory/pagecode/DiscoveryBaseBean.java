/*
 * Shared base for the inventory discovery page beans, offering static helpers callable without an
 * instance. Message keys are resolved through InvBundleActivator and shown by ErrorMessageHelper
 * against the current portlet request or session. Closing goes through UsmcPortlet or the
 * INavGuiService held in the thread context. Component lookup walks the current view depth first
 * by plain id, and getClientID turns that id into a rendered client id.
 */
package com.ibm.usmi.console.inventory.pagecode;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public abstract class DiscoveryBaseBean extends PageCodeBase {
	
	protected static final String NLS = "com.ibm.usmi.console.inventory.InventoryResources";
	
	/**
	 * Static, so each constructor call replaces it for all instances; getStringForKey falls back
	 * to it only when there is no view root.
	 */
	public static ResourceBundle resBundle = null;
	
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
	
	FacesContext facesContext;
	
	public DiscoveryBaseBean ()
	{
		// Needs a current FacesContext with a view root, since both are dereferenced unchecked.
		facesContext = FacesContext.getCurrentInstance();
		
		resBundle = ResourceBundle.getBundle(NLS,facesContext.getViewRoot().getLocale());		
	}

	public static void clearDisplayMessages() {
	}

	public static void displayMessage(String key) {
		ErrorMessageHelper.displayMessage(getPortletSession(), InvBundleActivator
				.getString(key));
	}
	
	public static PortletSession getPortletSession()
	{
		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance()
		.getExternalContext().getRequest(); 
		return request.getPortletSession();
	}

	public static void displayMessage(boolean display, String key) {
		displayMessage(display, key, null);
	}

	public static void displayMessage(String key, Object[] parameters) {
		displayMessage(true, key, parameters);
	}

	public static void displayMessage(boolean display, String key,
			Object[] parameters) {
		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance()
				.getExternalContext().getRequest(); 
		ErrorMessageHelper.displayMessage(request, InvBundleActivator.getString(key, parameters));
	}

	public static void launchPage(String navElementId, Hashtable context) {
	}

	/**
	 * Closes the portlet.
	 */
	public static void closePage() {
		// The casts hold only while an action request is being processed; during rendering the
		// request and response are not action types and the casts fail.
		ActionRequest request = (ActionRequest) FacesContext.getCurrentInstance()
			.getExternalContext().getRequest(); 
		ActionResponse response = (ActionResponse)FacesContext.getCurrentInstance()
			.getExternalContext().getResponse(); 
		
		//Closing the portlet from here
		ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
		INavGuiService gui = (INavGuiService) ctxt
				.getAttribute(INavGuiService.class.getName());
		UsmcPortlet portlet = (UsmcPortlet) ctxt.getPortlet();
		UsmcPortlet.closePage(request,response);
	}

	public static void doCancel() 
	{
		// In event of a Cancel, the Cancel button calls this method which
	    // closes the portlet
		
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		// Does nothing when there is no thread context or it holds no INavGuiService under that
		// interface's class name.
		if (null != threadCtxt)
		{
			INavGuiService gui = (INavGuiService) threadCtxt
					.getAttribute(INavGuiService.class.getName());
			if(null != gui)
			{
				gui.closePage();
			}
		}
	}

	/**
	 * Unloads the named managed bean from the session
	 * 
	 */
	public void unloadBean(String bean) 
	{
		FacesContext.getCurrentInstance()
			.getExternalContext().getSessionMap().remove(bean);
	}

	/**
	 * Helper method for finding child UIComponents
	 */
	public static UIComponent findComponent(UIComponent base, String id) {
		// Is this a match
		if (id.equals(base.getId()))
			return base;

		// Nope, so check the children if any
		UIComponent kid = null;
		UIComponent result = null;
		Iterator kids = base.getFacetsAndChildren();
		// Depth first: each child is checked and then searched fully before its next sibling, so
		// with duplicate ids the first one in facet and child order wins.
		while (kids.hasNext() && (result == null)) {
			kid = (UIComponent) kids.next();
			// Is there a match with this child
			if (id.equals(kid.getId())) {
				result = kid;
				break;
			}
			// Check the children of this child
			result = findComponent(kid, id);
			if (result != null)
				break;
		}
		return result;
	}
	
	public static UIComponent findComponentInRoot(String id) {
		UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();
		// Returns null when there is no current context; matching uses getId, so ids are plain
		// component ids, not client ids.
		if (context != null)
		{
			UIComponent root = context.getViewRoot();
			ret = findComponent(root, id);
		}
		return ret;
	}

	/**
	 * Helper method to navigate over and through all the child components.
	 * @param c
	 */
	protected static void printChildren(UIComponent c)
	{
		Iterator it = c.getFacetsAndChildren();
		
		for (; it.hasNext();)
		{
			UIComponent c2 = (UIComponent) it.next();
			System.out.println("child.getId() = " + c2.getId());
			System.out.println("  child.getFamily() = " + c2.getFamily());
			System.out.println("  child.getRendererType() = " + c2.getRendererType());
			System.out.println("  child.getParent().getId() = " + c2.getParent().getId());
			printChildren(c2);
		}
	}
	
	public static String getClientID(String id)
	{
		UIComponent component = findComponentInRoot(id);
		logger.info("DiscoveryBaseBean getClientID looking for: " + id);		
		
		if (null != component)
		{
			logger.info("DiscoveryBaseBean getClientID FOUND IT: " + component.getClientId(FacesContext.getCurrentInstance()));
			return component.getClientId(FacesContext.getCurrentInstance());
		}
		else
		{
			logger.severe("DiscoveryBaseBean getClientID unable to find id in root: " + id);
			// Returning the raw id when nothing matches means callers cannot tell a missing
			// component from one whose client id equals its id.
			return id;
		}
	}
	
	/**
	 * Retrieves the localized / translated strings for component labels and
	 * field error messages
	 * 
	 * @param key
	 */
	public static String getStringForKey(String key) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		// A new bundle is loaded for the current view's locale whenever a view root exists;
		// otherwise the bundle from the last constructor call is used, and with neither a
		// placeholder text is returned.
		ResourceBundle bundle = (ctx != null && ctx.getViewRoot() != null)
				? ResourceBundle.getBundle(NLS, ctx.getViewRoot().getLocale()) : resBundle;
		if (null != bundle) {
			// A key absent from the bundle makes getString throw MissingResourceException instead
			// of reaching the placeholder branch.
			return bundle.getString(key);
		} else {
			logger
					.warning("DiscoveryBaseBean.getString() - null ResourceBundle");
			return "Unknown key: " + key;
		}
	}
	
}
