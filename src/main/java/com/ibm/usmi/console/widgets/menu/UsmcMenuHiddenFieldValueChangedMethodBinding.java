package com.ibm.usmi.console.widgets.menu;

import com.ibm.usmi.console.faces.menu.IMenuModel;
import com.ibm.usmi.console.faces.menu.MenuHiddenFieldValueChangedMethodBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

public class UsmcMenuHiddenFieldValueChangedMethodBinding extends
		MenuHiddenFieldValueChangedMethodBinding {

	/**
     * <p>Perform any cleanup required on the input hidden component after it
     * has been processed.<p>
     *
     * @param context <code>FacesContext</code> for the current request
     * @param inputHidden <code>HTMLInputHidden</code> to be processed
     */
    protected void clearInputHidden(FacesContext context, HtmlInputHidden inputHidden) {
    	// The server-side value is cleared first, then the same client ID is queued so the browser
    	// field is cleared too.
    	super.clearInputHidden(context, inputHidden);
        // also have the field cleared on the client
        UsmcUIUtils.addDeferredFieldToClear(context,inputHidden.getClientId(context));
    }
	
	

    /**
     * Returns the menu model stored in the application scope of the
     * portlet session.
     * 
     * @return the menu model, or null if none is stored
     */
    public IMenuModel getMenuModel(FacesContext context) {
    	PortletSession portletSession = UsmcUIUtils.getPortletSession(context);
    	// Application scope is the part of the portlet session that servlets in the same
    	// application also see. This is the scope where ContextMenuServlet removes this attribute.
    	IMenuModel model = (IMenuModel)portletSession.getAttribute(
    			ContextMenuServlet.MENU_MODEL_ATTRIBUTE, PortletSession.APPLICATION_SCOPE);
    	return model;
    }
    
	/**
	 * Remove the menu model from the session.
	 *
	 */
    public void removeMenuModel(FacesContext context) {
    	PortletSession portletSession = UsmcUIUtils.getPortletSession(context);
    	// This must use the same scope as getMenuModel, or the stored model is not removed.
    	portletSession.removeAttribute(
    			ContextMenuServlet.MENU_MODEL_ATTRIBUTE, PortletSession.APPLICATION_SCOPE);
    }

    
}
