package com.ibm.usmi.console.inventory;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * This base bean holds the static utility methods which are 
 * common to all the pages
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
abstract public class InventoryBaseBean extends NavSessionScopedManagedBean {
    // The logger that this bean and the inventory page beans trace to.
    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");

    /**
     * Displays information or error messages associated with the task.  The
     * strings must be in the INVENTORY package.<p>
     * @param resourceId - key which identifies the message.
     */
    public static void displayMessage(String resourceId) {
        displayMessage(true, "com.ibm.usmi.console.inventory.InventoryResources", resourceId, null);	
    }
    /**
     * Displays information or error messages associated with the task.  The
     * strings must be in the INVENTORY package.<p>
     * @param append - not used.
     * @param resourceId - key which identifies the message.
     */
    public static void displayMessage(boolean append, String resourceId) {
        displayMessage(append, "com.ibm.usmi.console.inventory.InventoryResources", resourceId, null);	
    }

    /**
     * Displays information or error messages associated with the task.  The
     * strings must be in the INVENTORY package.<p>
     * @param resourceId - key which identifies the message.
     * @param params - message parameters
     */
    public static void displayMessage(String resourceId, Object[] params) {
        displayMessage(true, "com.ibm.usmi.console.inventory.InventoryResources", resourceId, params);	
    }
    /**
     * Displays information or error messages associated with the task.<p>
     * @param base - not used; the message is always read from the inventory resources.
     * @param resourceId - key which identifies the message.
     */
    public static void displayMessage(String base, String resourceId) {
        displayMessage(true, base, resourceId, null);	
    }
    /**
     * Displays information or error messages associated with the task.<p>
     * @param base - not used; the message is always read from the inventory resources.
     * @param resourceId - key which identifies the message.
     * @param params - message parameters
     */
    public static void displayMessage(String base, String resourceId, Object[] params) {
        displayMessage(true, base, resourceId, params);	
    }
    /**
     * Displays information or error messages associated with the task.  The
     * strings must be in the INVENTORY package.<p>
     * @param append - not used.
     * @param resourceId - key which identifies the message.
     * @param params - message parameters
     */
    public static void displayMessage(boolean append, String resourceId, Object[] params) {
        displayMessage(append, "com.ibm.usmi.console.inventory.InventoryResources", resourceId, params);	
    }
    /**
     * Displays information or error messages associated with the task.<p>
     * Nothing is shown when there is no current portlet request.
     * @param append - not used.
     * @param base - not used; the message is always read from the inventory resources.
     * @param resourceId - key which identifies the message.
     * @param params - message parameters
     */
    public static void displayMessage(boolean append, String base, String resourceId, Object[] params) {
        ConsoleThreadContext targetContext =  ConsoleThreadContext.getCurrent();
        // Both checks are needed. With no thread context, or no request attached to it, the
        // message is dropped without an error.
        if (targetContext != null && targetContext.getPortletRequest() != null) {
                // The text is resolved here with the per-thread locale, so the helper gets
                // finished text rather than a key. The base argument plays no part.
                String localizedMessage = InventoryStringFetcher.getString(resourceId, getLocale(), params);
                TranslatedMessage msg = new LocalizedMessage( localizedMessage );
                ErrorMessageHelper.displayMessage(targetContext.getPortletRequest(), msg );
        }
    }

    /**
     * Displays information or error messages associated with the task.<p>
     * @param msg - the message to display.
     */
    public static void displayMessage(MessageException msg) {
        displayMessage(true, msg);	
    }
    /**
     * Displays information or error messages associated with the task.<p>
     * Nothing is shown when there is no current portlet request.
     * @param append - not used.
     * @param msg - the message to display.
     */
    public static void displayMessage(boolean append, MessageException msg) {
        ConsoleThreadContext targetContext =  ConsoleThreadContext.getCurrent();
        if (targetContext != null && targetContext.getPortletRequest() != null) {
            ErrorMessageHelper.displayMessage(targetContext.getPortletRequest(), msg );
        }
    }    
    /**
     * Clears the list of displayed messages.  Usually called at the beginning of a new task
     * launch to clear any messages which did not get displayed.
     */
	public static void clearDisplayMessages() {
            PortletSession session = getVIPortletSession();
            if(session != null){
		// This removes the messages queued in the session, including ones not yet shown.
		ErrorMessageHelper.removeAllMessages(session);	
            }
	}
    /**
     * Returns a PortletSession object for this UI's thread.
     * Use this method when trying to store and retrieve session-scoped values inside of a thread branch
     * where external context cannot be obtained.
     * @return Returns a PortletSession object for this UI's thread, or null if there is no current request.
     */
    public static PortletSession getVIPortletSession() {
    	PortletRequest request = null;
	    if (null != ConsoleThreadContext.getCurrent() && null!=ConsoleThreadContext.getCurrent().getPortletRequest()){
		 	request = ConsoleThreadContext.getCurrent().getPortletRequest();		
	   }
	   // This returns null when there is no current context or request, so callers must check, as
	   // clearDisplayMessages does.
	   return  request != null? request.getPortletSession(): null;
   }
    /**
     * Returns the panel grid id of the session's message box bean, or an empty string if there is none.
     */
    public static String getPanelGridId() {
        MessageBoxBean msgboxbean = ErrorMessageHelper.getMessagingBean(getVIPortletSession());
        return (msgboxbean != null) ? msgboxbean.getPanelGridId() : "";
    }
    
    /**
     * Unlike the static getter, this reads the session through the inherited getPortletSession.
     * With no message box bean, the ID is not stored and no error is raised.
     */
    public void setPanelGridId(String pgId) {
        MessageBoxBean msgboxbean = ErrorMessageHelper.getMessagingBean(getPortletSession());
        if (null != msgboxbean){
            msgboxbean.setPanelGridId(pgId);
        }
    }   
    
    /**
     * Interface to fetch attribute value from the portlet session.
     * @param attribName The name of the desired attribute
     * @return The value of the attribute or null
     * @see #setSessionAttribute(String, Object)
     */
    public static Object getSessionAttribute(String attribName) {
        // There is no null check here, unlike getVIPortletSession. A current thread context with a
        // portlet request is a precondition; without one this throws NullPointerException.
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        return request.getPortletSession().getAttribute(attribName);
    }

    /**
     * Interface to set an attribute value within the portlet session.
     * @param attribName The name of the desired attribute
     * @param value The value to save into the attribute
     * @see #getSessionAttribute(String)
     */
    public static void setSessionAttribute(String attribName, Object value) {
		// This has the same precondition as getSessionAttribute: call it only while a portlet
		// request is current.
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		request.getPortletSession().setAttribute(attribName, value);
    }
    /**
     * Return the current per-thread locale.
     * @return The current per-thread locale.
     */
    public static Locale getLocale() {
        return ThreadContextService.getLocale();
    }
    /**
     * launches other navigator pages from within a NavTask
     * @param locationId The requested target navid for the page.
     * @param parameters Map of parameters to pass to new page.
     */
    public static void launchPage(String locationId, Hashtable<String, String> parameters) {
		IThreadContext threadCtx = ThreadContextService.getCurrent();
		// This works only on a thread whose context holds the navigator GUI service under the
		// interface's class name; the cast and the call assume it is there.
		INavGuiService gui = (INavGuiService) threadCtx.getAttribute(INavGuiService.class.getName());
		gui.launchPage(locationId, parameters);
    }
    /**
     * Launch a dialog
     * @see com.ibm.usmi.console.navigator.model.INavGuiService#showDialog
     * @param title The title string for the dialog.
     * @param dialog The UI component to display in the dialog.
     */
    public static void showDialog(String title, Object dialog) {
		IThreadContext threadCtx = ThreadContextService.getCurrent();
		// This is the same lookup as launchPage; the GUI service must be registered in the current
		// thread context.
		INavGuiService gui = (INavGuiService) threadCtx.getAttribute(INavGuiService.class.getName());
		gui.showDialog(title, dialog);
    }
    /**
     * Hide a dialog
     * @see com.ibm.usmi.console.navigator.model.INavGuiService#hideDialog
     */
    public static void hideDialog() {
		IThreadContext threadCtx = ThreadContextService.getCurrent();
		// This is the same lookup as launchPage; the GUI service must be registered in the current
		// thread context.
		INavGuiService gui = (INavGuiService) threadCtx.getAttribute(INavGuiService.class.getName());
		gui.hideDialog();
    }
    /**
     * closes the current view and switches to the previous one
     */
    public static void closePage() {
	// These casts hold only during an action request; from a render request they throw
	// ClassCastException. A current console thread context is also required.
	ActionRequest request = (ActionRequest)ConsoleThreadContext.getCurrent().getPortletRequest();
	ActionResponse response = (ActionResponse)ConsoleThreadContext.getCurrent().getPortletResponse();
	
	// Closing the page comes first. responseComplete then makes JSF skip its remaining phases, so
	// the view being closed is not rendered.
	UsmcPortlet.closePage(request, response);
	// let the JSF not handle the page any longer
	FacesContext context = FacesContext.getCurrentInstance();
	context.responseComplete();
    }
    /**
     * the default cancel behavior. This can be overwrriten by other beans if the need for the canel action arises
     */
    public void doCancel() {
		closePage();
    }
    /**
     * Removes a bean from the session map.
     *
     * @param beanName -- The name of the session bean mapping to be removed.
     */
    public void unloadBean(String beanName) {
    	// Removing the session map entry makes JSF create a new instance of a session-scoped
    	// managed bean the next time its name is resolved.
    	FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove(beanName);
    }
    
    /**
     * Finds the component with the given id, starting at the given component.
     * 
     * @param form
     * @param id
     * @return null on no match, otherwise a reference to the component matching the id.
     */
    public static UIComponent findComponent(UIComponent form, String id) {
       return PageCodeBase.findComponent(form, id);
    }
    
    public static UIComponent findComponentInRoot(String id){
    	return PageCodeBase.findComponentInRoot(id);
    }
    
    // Returns the parent of the first HtmlAjaxRefreshSubmit found at or below the component, or null.
    private static UIComponent findAJAX(UIComponent component) {
    	UIComponent result = null;
    	UIComponent kid = null;
    	// The search is depth-first, facets before children, and stops at the first match. The
    	// match itself is never returned, only its parent.
    	if (component instanceof HtmlAjaxRefreshSubmit) {
    		return component.getParent();
    	}
    	Iterator<?> kids = component.getFacetsAndChildren();
    	while (kids.hasNext() && (result == null)) {
    		kid = (UIComponent) kids.next();
    		if((kid instanceof HtmlAjaxRefreshSubmit)) {
    			result = kid.getParent();
    			break;
    		} 
    		// Recursion goes as deep as the component tree. A non-null result from any subtree
    		// ends the loop.
    		result = findAJAX(kid);
    		if (result != null) {
    			break;
    		}
    	}
    	return result;
    }
    public static UIComponent findAJAXInRoot() {
    	UIComponent ret = null;
		FacesContext context = FacesContext.getCurrentInstance();
		// Outside a JSF request there is no FacesContext, and null is returned.
		if (context != null) {
			UIComponent root = context.getViewRoot();
			ret = findAJAX(root);
		}
		return ret;
    }
    
    public static void printChildren(UIComponent root){
    	UIUtils.printAllChildrenAndFacetsIds(FacesContext.getCurrentInstance(), root);
    }
    public static String getClientID(String id) {
    	String ret = null;
    	UIComponent component = findComponentInRoot(id);
    	// An unknown ID falls back to the raw ID unchanged. For a known one, "save" inside naming
    	// container "form1" gives "form1:save" with the default separator.
    	if (component == null) {
    		ret = id;
    	} else {
    		ret = component.getClientId(FacesContext.getCurrentInstance());
    	}
    	return ret;
    }
    public static String getClientID(UIComponent component) {
    	// The component must not be null. Its client ID depends on its enclosing naming containers
    	// at the time of the call.
    	return component.getClientId(FacesContext.getCurrentInstance());
    }
}
