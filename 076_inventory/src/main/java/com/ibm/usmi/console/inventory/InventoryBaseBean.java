package com.ibm.usmi.console.inventory;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This class is the abastract base bean that is to be implemented by all the backing
 * beans for the Inventory Console plugin.  
 *
 */
public abstract class InventoryBaseBean
{	
	/**
	 * Logger that will log statements to inventory trace.
	 */
	public static Logger logger = Logger.getLogger(InventoryConstants.LOGGERNAME);
		
	/**
	 * Constructor
	 */
	public InventoryBaseBean()
	{}
	
	/**
	 * This method clears all the messages in the portlet's title banner
	 */
	public static void clearDisplayMessages()
	{
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}


	/**
	 * This method displays an (unformated) error message from the inventory resource bundle. 
	 * There is no additional parameters.
	 * @param key the key to identify the error message in the resource bundle.
	 */
	public static void displayMessage(String key)
	{
		displayMessage( true, InvBundleActivator.getBundlename(), key, null);
	}
	

	/**
	 * This method displays an (unformated) error message in the banner.
	 * There is no additional parameters.
	 * @param bDisplay - not used
	 * @param key the key to identify the error message in the resource bundle.
	 */
	public static void displayMessage(boolean bDisplay, String key)
	{
		displayMessage( bDisplay, InvBundleActivator.getBundlename(), key, null);
	}

	/**
	 * This method displays a parameterized message in the banner.
	 * @param key the key to identify the error message in the resource bundle.
	 * @param parameters - the parameters for the message where {0} is in the string.
	 */	
	public static void displayMessage(String key, Object[] parameters)
	{
		displayMessage( true, InvBundleActivator.getBundlename(), key, parameters);
	}

	/**
	 * This method displays a (unformated) error message in the banner.
	 * There is no additional parameters.
	 * @param resBundle - the resource bundle name (the inventory bundle is used for the lookup).
	 * @param key the key to identify the error message in the resource bundle.
	 */
	public static void displayMessage(String resBundle, String key)
	{
		displayMessage( true, resBundle, key, null);
	}
	
	
	/**
	 * This method displays a parameterized message in the banner.
	 * @param resBundle - the resource bundle name (the inventory bundle is used for the lookup).
	 * @param key the key to identify the error message in the resource bundle.
	 * @param parameters - the parameters for the message where {0} is in the string.
	 */	
	public static void displayMessage(String resBundle, String key, Object[] parameters)
	{
		displayMessage( true, resBundle, key, parameters);
	}

	
	/**
	 * This method displays a parameterized message in the banner.
	 * @param bDisplay - not used
	 * @param key the key to identify the error message in the resource bundle.
	 * @param parameters - the parameters for the message where {0} is in the string.
	 */	
	public static void displayMessage(boolean bDisplay, String key, Object[] parameters)
	{
		displayMessage( bDisplay, InvBundleActivator.getBundlename(), key, parameters);
	}
	
	
	/**
	 * This method displays a parameterized message in the banner.
	 * @param bDisplay - not used
	 * @param resBundle - the resource bundle name (the inventory bundle is used for the lookup).
	 * @param key the key to identify the error message in the resource bundle.
	 * @param parameters - the parameters for the message where {0} is in the string.
	 */	
	public static void displayMessage(boolean bDisplay, String resBundle, String key, Object[] parameters)
	{
		// Relies on a portlet request being bound to the current thread.
		PortletRequest portletRequest = ConsoleThreadContext.getCurrent().getPortletRequest();
		// bDisplay is never read, and the key is always looked up in the inventory strings.
		String message = InvBundleActivator.getString(key, getLocale(), parameters);
		TranslatedMessage transMsg = new LocalizedMessage(message);
		
		ErrorMessageHelper.displayMessage(portletRequest, transMsg);
	}
	

	/**
	 * This method displays a message in the banner.
	 * @param trMessage The translated Message
	 */	
	public static void displayMessage(MessageException trMessage)
	{
		displayMessage(true, trMessage);
	}
	

	
	/**
	 * This method displays a message in the banner.
	 * @param bDisplay - not used
	 * @param trMessage The translated Message
	 */	
	public static void displayMessage(boolean bDisplay, MessageException trMessage)
	{
		PortletRequest portletRequest = ConsoleThreadContext.getCurrent().getPortletRequest();
		
		ErrorMessageHelper.displayMessage(portletRequest, trMessage);
	}
	


	public static PortletSession getPortletSession()
	{
		PortletRequest portletRequest = ConsoleThreadContext.getCurrent().getPortletRequest();
		// Under the Portlet API this creates a session if none exists.
		return portletRequest.getPortletSession();
	}
	
	/*
	 * Get the attribute from the portlet session
	 * @return an object - this could be null.
	 */
	public static Object getSessionAttribute(String attribName)
	{
		PortletRequest portletRequest = ConsoleThreadContext.getCurrent().getPortletRequest();
		
		// The lookup uses the default portlet scope, so application-scoped attributes are not
		// seen.
		return portletRequest.getPortletSession().getAttribute(attribName);
	}
	
	/**
	 * Sets the attribute object in portlet session.
	 * @param attribName the name of the attribute to set in the session.
	 * @param value the new value of the attribute.
	 */
	public static void setSessionAttribute(String attribName, Object value)
	{
		PortletRequest portletRequest = ConsoleThreadContext.getCurrent().getPortletRequest();
		portletRequest.getPortletSession().setAttribute(attribName,value);
	}
	
	public static Locale getLocale()
	{
		return ThreadContextService.getCurrent().getLocale();
	}

	
	/**
	 * Call Manage Application Task launchPage. 
	 * @param targetNavTaskId the task id of the target page
	 * @param navContext context to pass to targetPage
	 */
	public static void launchPage( String targetNavTaskId, Hashtable<String,String> navContext)
	{
		// The GUI service must already be stored in the thread context under the interface's class
		// name; the call goes through whatever is found there.
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.launchPage(targetNavTaskId, navContext);
	}

	/**
	 * Shows the dialog in the Manage Application Framework.
	 * @param dialogTitle -- the title of the dialog
	 * @param uiComponentToRender  uicomponent for Manage Application Framework to render.
	 */
	public static void showDialog(String dialogTitle, Object uiComponentToRender)
	{
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.showDialog(dialogTitle, uiComponentToRender);
	}
	
	/**
	 * Hides the dialog in the Manage Application Framework.
	 */
	public static void hideDialog()
	{
		INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		gui.hideDialog();
	}
	
	/**
	 * Gets the portlet task name.
	 * @return portlet task name.
	 */
	public static String getPortletName()
	{	
		return CollectPortlet.getPortlet(getPortletSession()).getPortletName();		
	}

	/**
	 * Method used to close the task.
	 */	
	public static void closePage()
	{
		CollectPortlet.getPortlet(getPortletSession()).closePageRequest();
	}
	

	/**
	 * Method used to simply close the profile list page on a cancel.
	 */
	public void doCancel()
	{
		closePage();
	}
	
	/**
	 * This method unloads this bean from the session.
	 * This basically will cause the data in the bean to be erased.
	 * @param bean - the name of the bean that is going to unloaded.
	 */
	public void unloadBean(String bean)
	{
		FacesContext context = FacesContext.getCurrentInstance();
    	ExternalContext ex = context.getExternalContext();
    	// Removing a session-scoped managed bean makes the next reference create a fresh instance,
    	// so its data is lost.
    	ex.getSessionMap().remove(bean);
	}
	
	/**
	 * Looks up component based on idString
	 * @param base	Component to start looking from
	 * @param idString	Id to find
	 * @return	component found in component tree
	 */
	public static UIComponent findComponent(UIComponent base, String idString) {
		return PageCodeBase.findComponent(base, idString);
	}
	
	/**
	 * Looks for component in root component
	 * @param id	Id of component to find
	 * @return		component found in root component
	 */
	public static UIComponent findComponentInRoot(String id) {
		return PageCodeBase.findComponentInRoot(id);
	}
	
	/**
	 * Depth-first search. The base is checked before its facets and children, and the result is
	 * the parent of the first HtmlAjaxRefreshSubmit found, or null if there is none.
	 */
	private static UIComponent findAJAX(UIComponent base){
    	if (base instanceof HtmlAjaxRefreshSubmit)
    		return base.getParent();
		UIComponent kid = null;
		UIComponent result = null;
		Iterator<UIComponent> kids = base.getFacetsAndChildren();
		while (kids.hasNext() && result == null) {
			kid = (UIComponent)kids.next();
			if (kid instanceof HtmlAjaxRefreshSubmit) {
				result = (UIComponent) kid.getParent();
				break;
			} else {
				// Stops at the first match found in a subtree.
				result = findAJAX(kid);
				if (result != null) break;
			}
		}
		return result;
    }
	
	public static UIComponent findAJAXInRoot() {
		UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();
		// Returns null when no FacesContext is bound to the current thread.
		if (context != null){
			UIComponent root = context.getViewRoot();
			ret = findAJAX(root);
		}
		return ret;
	}
	
	/**
	 * Prints the ids of the component and all of its children and facets.
	 * @param c the component to start from
	 */
	public static void printChildren(UIComponent c) {
		UIUtils.printAllChildrenAndFacetsIds(FacesContext.getCurrentInstance(), c);
	}
	
	/**
	 * Get client id of component with id.  Looks through root component
	 * @param id		Id of component to get client id
	 * @return			the clientID of component
	 */
	public static String getClientID(String id) {
		UIComponent component = findComponentInRoot(id);
		// An unknown id is returned unchanged instead of a client id.
		if (component == null) {
			return id;
		}
		return component.getClientId(FacesContext.getCurrentInstance());
	}
}
