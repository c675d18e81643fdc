/*
 * Provides shared helpers for the credential console beans. Static helpers take the current
 * portlet request from ConsoleThreadContext so they can post globalized messages, clear messages,
 * and read or write portlet session attributes. Other helpers close the page through the navigator
 * GUI service, and a depth-first JSF search turns a component id into its client id. Instance
 * methods map the task ID in the activation context to a create or edit mode, or to a task ID. The
 * activation context is read once from the Faces session when a subclass instance is built, so
 * every later call sees that same context.
 */
package com.ibm.usmi.console.credential;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with\nIBM Corp.\n\n\n")
public abstract class CredentialBaseBean
{
    /**
     * Written only by setWizardMode. getWizardMode computes its value from the activation context
     * instead, so this field has no effect on its result.
     */
    public int m_mode = CredentialConsoleConstants.CREATE_MODE;

    /**
     * Field initializers run during construction, so this needs a current FacesContext when the
     * bean is built. If it is null, getWizardMode returns -1 and getTaskId returns an empty
     * string.
     */
    private IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
                                                            "ACTIVATION_CONTEXT_KEY");

    /**
     * Overwritten with the activation context's task ID on each call to getWizardMode or
     * getTaskId. Neither method reads an earlier value.
     */
    private String taskId = null;

    /**
     * Clears every message queued on the current request's portlet session, using the same request
     * lookup as getPortletSession.
     */
    public static void clearDisplayMessages()
    {
        ErrorMessageHelper.removeAllMessages(getPortletSession());
    }

    /**
     * Each overload passes its arguments to the four-argument form. The bundle defaults to
     * CredentialConsoleConstants.BUNDLE, display defaults to true, and parameters default to null.
     */
    public static void displayMessage(String key)
    {
        displayMessage(true, CredentialConsoleConstants.BUNDLE, key, null);
    }

    public static void displayMessage(boolean display, String key)
    {
        displayMessage(display, CredentialConsoleConstants.BUNDLE, key, null);
    }

    public static void displayMessage(String key, Object[] parameters)
    {
        displayMessage(true, CredentialConsoleConstants.BUNDLE, key, parameters);
    }

    public static void displayMessage(String bundle, String key)
    {
        displayMessage(true, bundle, key, null);
    }

    public static void displayMessage(String bundle, String key,
                                      Object[] parameters)
    {
        displayMessage(true, bundle, key, parameters);
    }

    public static void displayMessage(boolean display, String key,
                                      Object[] parameters)
    {
        displayMessage(display, CredentialConsoleConstants.BUNDLE, key, parameters);
    }

    /**
     * The message is built from key, bundle and parameters and posted against the request held by
     * the console context on the current thread.
     */
    public static void displayMessage(boolean display, String bundle,
                                      String key, Object[] parameters)
    {
        PortletRequest request =
                ConsoleThreadContext.getCurrent().getPortletRequest();
        TranslatedMessage message = new GlobalizedMessage(key, bundle, parameters);
        ErrorMessageHelper.displayMessage(request, message);
    }

    /**
     * Like the two session-attribute helpers below, this needs ConsoleThreadContext to hold a
     * context for the current thread.
     */
    public static PortletSession getPortletSession()
    {
        PortletRequest request =
                ConsoleThreadContext.getCurrent().getPortletRequest();
        return request.getPortletSession();
    }

    public static Object getSessionAttribute(String attribName)
    {
        PortletRequest request =
                ConsoleThreadContext.getCurrent().getPortletRequest();
        return request.getPortletSession().getAttribute(attribName);
    }

    public static void setSessionAttribute(String attribName, Object value)
    {
        PortletRequest request =
                ConsoleThreadContext.getCurrent().getPortletRequest();
        request.getPortletSession().setAttribute(attribName, value);
    }

    /**
     * Finds the navigator GUI service in the thread context, stored under the fully qualified name
     * of the INavGuiService interface.
     */
    public static void closePage()
    {
        INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        gui.closePage();
    }

    /**
     * Create tasks give CREATE_MODE (0), and the three edit task IDs give EDIT_MODE (1). For
     * example, a task ID equal to MAPPING_EDIT_TASK returns 1. Any other ID, or no activation
     * context, returns -1.
     */
    public int getWizardMode()
    {
        if (activContext !=null)
        {
            taskId = activContext.getTask().getTaskID();
            if (taskId.equals(CredentialConsoleConstants.CREDENTIAL_CREATE_TASK) || taskId.equals(CredentialConsoleConstants.MAPPING_CREATE_TASK))
            {
                return CredentialConsoleConstants.CREATE_MODE;
            }
            else if (taskId.equals(CredentialConsoleConstants.CREDENTIAL_EDIT_TASK) || taskId.equals(CredentialConsoleConstants.MAPPING_EDIT_TASK) || taskId.equals(CredentialConsoleConstants.CREDENTIAL_TARGETED_EDIT_TASK))
            {
                return CredentialConsoleConstants.EDIT_MODE;
            }
        }
        return -1;
    }

    public void setWizardMode(int mode)
    {
        m_mode = mode;
    }

    /**
     * Only the credential create and edit IDs are passed back. Mapping and targeted-edit tasks
     * give an empty string, just as a missing activation context does.
     */
    public String getTaskId()
    {
        if (activContext !=null)
        {
            taskId = activContext.getTask().getTaskID();
            if (taskId.equals(CredentialConsoleConstants.CREDENTIAL_CREATE_TASK))
            {
                return CredentialConsoleConstants.CREDENTIAL_CREATE_TASK;
            }
            else if (taskId.equals(CredentialConsoleConstants.CREDENTIAL_EDIT_TASK))
            {
                return CredentialConsoleConstants.CREDENTIAL_EDIT_TASK;
            }
        }
        return "";

    }

    /**
     * The text is resolved here for the current navigator locale and posted to the session as a
     * plain string. Unlike displayMessage, it is not sent as a GlobalizedMessage on the request.
     */
    public void displayErrorMessages(String key)
    {

        /* the next line is to get the error message string from the resource bundle*/
        String resultMsg = CredentialStringFetcher.getString(key, NavLocale.current());
        /* the next two lines are for clearing any previous error messages and reloading with this latest message */
        ErrorMessageHelper.removeAllMessages(CredentialBaseBean.getPortletSession());
        // Messages are cleared first, so after this call only the new message is queued.
        ErrorMessageHelper.displayMessage(CredentialBaseBean.getPortletSession(), resultMsg);

    }

    /**
     * If no component matches, for example when no FacesContext exists, the plain id is returned
     * unchanged.
     */
    public static String getClientID(String id) {
        UIComponent component = findComponentInRoot(id);
        if (component == null) {
            return id;
        } else {
            FacesContext context = FacesContext.getCurrentInstance();
            return component.getClientId(context);
        }
    }

    /**
     * Returns null when no FacesContext is bound to the current thread. Otherwise it searches the
     * whole view tree from the root.
     */
    public static UIComponent findComponentInRoot(String id) {
        UIComponent ret = null;
        FacesContext context = FacesContext.getCurrentInstance();
        if (context != null) {
            UIComponent root = context.getViewRoot();
            ret = findComponent(root, id);
        }
        return ret;
    }

    /**
     * This is a depth-first, pre-order search over facets and children, and the first match wins.
     * Example: for root "f" with children "a" and "b", where "a" holds "x", a search for "x"
     * checks "f", then "a", then goes down into "a" and finds "x" before it looks at "b".
     */
    public static UIComponent findComponent(UIComponent base, String id) {
        if (id.equals(base.getId())) {
            return base;
        }

        UIComponent kid = null;
        UIComponent result = null;
        Iterator kids = base.getFacetsAndChildren();
        while ((kids.hasNext()) && (result == null)) {
            kid = (UIComponent) kids.next();
            // Checks a child's id before descending, so a direct child that matches is returned
            // without a recursive call.
            if (id.equals(kid.getId())) {
                result = kid;
                break;
            }
            result = findComponent(kid, id);
            if (result != null) {
                break;
            }
        }
        return result;
    }

}
