/*
 * Adapts the navigator's GUI-service calls to the portlet request and response this instance was
 * built with, forwarding them to UsmcPortlet's helpers, to the form bean of the current JSF view
 * or to the error-message helper. Page launch and close need action-phase objects, and their
 * failures are logged rather than thrown. A task is either run at once against its selected
 * targets or handed to a task launch dialog task through the task service. In that second case the
 * launching portlet session is parked in the console session so that the dialog task can reach it.
 */
package com.ibm.usmi.console.guiservice;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.form.FormBean;
import com.ibm.usmi.console.widgets.utils.IHasUIComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.FacesException;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;

public class GuiService implements INavGuiService
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
            + "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Set once in the constructor and read by every forwarding method; launchPage and closePage
     * treat them as ActionRequest and ActionResponse.
     */
    PortletRequest m_request;
    PortletResponse m_response;

    /**
     *  Constructor
     */
    public GuiService(PortletRequest request, PortletResponse response)
    {
        m_request = request;
        m_response = response;
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchPage(java.lang.String, java.util.Map)
     */
    public void launchPage(String pageUID, Map contextMap)
    {
        launchPage(pageUID, contextMap, false);
    }
    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchPage(java.lang.String, java.util.Map, boolean)
     */
    public void launchPage(String pageUID, Map contextMap, boolean launchExternalPage)
    {
        final String methodName = "launchPage"; //$NON-NLS-1$
        
        // The portlet comes from the thread context, not from the stored request, so this must run
        // on the thread that is handling the portlet call.
        ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
        Portlet portlet = ctxt.getPortlet();

        if( portlet instanceof UsmcPortlet )
        {
            // The request and response are cast without a check, so this path needs the action
            // phase; a render request would throw ClassCastException, which is not caught here.
            try
            {
                ((UsmcPortlet)portlet).launchPage((ActionRequest)m_request,
                                                  (ActionResponse)m_response,
                                                  ((UsmcPortlet)portlet).getPortletConfig(),
                                                  pageUID,
                                                  contextMap,
                                                  launchExternalPage);
            }
            catch (FacesException e)
            {
                // issue an error message
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    // Faces and portlet failures are only logged, so the caller gets no sign that
                    // the page did not open.
                    LogUtils.exception(Log.logger, this.getClass(), methodName, e);
                }
            }
            catch (PortletException e)
            {
                // issue an error message
                if (Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger, this.getClass(), methodName, e);
                }
            }
        }
        else
        {
            // Any portlet type other than UsmcPortlet gets no launch at all, only a severe log
            // entry.
            if( Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.severe(Log.logger, this.getClass(), methodName, ">>> Portlet is not of instance UsmcPortlet. "); //$NON-NLS-1$
            }
        } 
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#closePage()
     */
    public void closePage()
    {
        final String methodName = "closePage"; //$NON-NLS-1$
        
        // Unlike launchPage, the types are checked before casting, so outside the action phase
        // this only logs.
        if( m_request instanceof ActionRequest && m_response instanceof ActionResponse)
        {
            UsmcPortlet.closePage((ActionRequest)m_request, (ActionResponse)m_response);
        }
        else
        {
            if( Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.severe(Log.logger, this.getClass(), methodName,
                "Need ActionRequest and ActionResponse in order to close page"); //$NON-NLS-1$
            }
        }
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchBrowser(java.lang.String)
     */
    public void launchBrowser(String url)
    {
        UsmcPortlet.launchBrowser(m_request, url);
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchBrowser(java.lang.String, java.lang.String)
     */
    public void launchBrowser(String url, String windowName)
    {
        UsmcPortlet.launchBrowser(m_request, url, windowName);
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchBrowserWithPost(java.lang.String, java.util.Map)
     */
    public void launchBrowserWithPost(String url, Map contextMap)
    {
        UsmcPortlet.launchBrowserWithPost(m_request, url, contextMap);
    }
    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchBrowserWithPost(java.lang.String, java.util.Map, java.lang.String)
     */
    public void launchBrowserWithPost(String url, Map contextMap, String windowName)
    {
        UsmcPortlet.launchBrowserWithPost(m_request, url, contextMap, windowName);
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchJWS(java.util.Map)
     */
    public void launchJWS(Map contextMap)
    {
        UsmcPortlet.launchJWS(m_request, contextMap);
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#launchHelp(com.ibm.usmi.console.navigator.model.INavHelpId)
     */
    public void launchHelp(INavHelpId helpId)
    {
        // A null help ID is ignored without any log entry.
        if(helpId != null)
        {
            UsmcPortlet.launchHelp(m_request, helpId.getLaunchId());
        }
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#showDialog(java.lang.String, java.lang.Object)
     */
    public void showDialog(String title, Object uiObject)
    {
        UIComponent dialogContents = null;

        // For example, a UIComponent is used as it is, a widget implementing IHasUIComponent
        // supplies its own component, and anything else, null included, throws
        // IllegalArgumentException before the form bean is touched.
        if( uiObject instanceof UIComponent )
        {
            dialogContents = (UIComponent)uiObject;
        }
        else if( uiObject instanceof IHasUIComponent)
        {
            dialogContents = ((IHasUIComponent)uiObject).getUIComponent();
        }
        else
        {
            throw new IllegalArgumentException("uiObject is NOT an instance of UIComponent or IHasUIComponent."); //$NON-NLS-1$
        }
        
        // The dialog belongs to the form bean of the current JSF view, so a Faces view must be
        // active when this is called.
        FormBean fBean = UIUsmcForm.getFormBeanInView();
        fBean.showDialog(title, dialogContents);
    }
    

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#hideDialog()
     */
    public void hideDialog()
    {
        // Works on the same current-view form bean as showDialog, so it needs an active Faces view
        // as well.
        FormBean fBean = UIUsmcForm.getFormBeanInView();
        fBean.hideDialog();
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#addMessage(com.ibm.usmi.utils.TranslatedMessage)
     */
    public void addMessage(TranslatedMessage msg)
    {
        ErrorMessageHelper.displayMessage(m_request, msg);
    }

    /**
     *  @see com.ibm.usmi.console.navigator.model.INavGuiService#processTask(com.ibm.usmi.console.navigator.model.INavTask)
     */
    public void processTask(INavTask task)
    {
        final String methodName = "processTask"; //$NON-NLS-1$
        
        // task type 8 always goes through the task launch dialog
        if (task.getTaskType() == 8) {
            launchTaskLaunchDialog(task);
        }
        else {
            List<INavNode> targets = task.getTargets();
            
            if ((targets != null) && (targets.size() != 0)) {
                try {
                    // A NavException is logged and swallowed, while other runtime exceptions reach
                    // the caller.
                    task.run(null);
                }
                catch (NavException ne) {
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception:", ne ); //$NON-NLS-1$
                    }
                }
            }
            else {
                launchTaskLaunchDialog(task);
            }
        }
    }
    
    private void launchTaskLaunchDialog(INavTask task) {
        final String methodName = "launchTaskLaunchDialog"; //$NON-NLS-1$
        
        // The whole lookup and activation sits inside a Throwable catch, so any exception or error
        // ends in a single error log that carries only the throwable's text and no stack trace.
        try {
            ITaskService        taskService = UsmiService.Task;
            IManageableElementService meService = UsmiService.ManageableElement;
            
            ITask taskLaunchDialogTask = taskService.getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask"); //$NON-NLS-1$
            // The task to schedule is found by its own ID through the same task service, and the
            // result is handled as a manageable element.
            IManageableElement taskToSchedule = taskService.getByTaskID(task.getId());
            List<IManageableElement> taskToScheduleList = new ArrayList<IManageableElement>();
            taskToScheduleList.add(taskToSchedule);
            
            List<INavNode> targets = task.getTargets();
            List<IManageableElement> targetList = null;
            
            // Null targets leave targetList null, and it is passed to activateTask that way;
            // otherwise each node's unique ID becomes a Long and all of them are resolved in one
            // getByID call, so nodes with IDs 12 and 40 give [12L, 40L].
            if (targets != null) {
                List<Long> targetIDList = new ArrayList<Long>();
                
                for (INavNode target : targets) {
                    targetIDList.add(Long.valueOf(target.getNodeId().getUniqueId()));
                }
                
                targetList = meService.getByID(targetIDList);
            }
            
            PortletSession pSession = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
            // The key embeds the portlet session ID, so session "abc" gives
            // "launchingPortletSessionID_abc"; this keeps the entries of different portlet
            // sessions apart within the console session.
            String sessionKey = "launchingPortletSessionID_" + pSession.getId(); //$NON-NLS-1$
            // The console session comes from the FacesContext request rather than from the
            // thread-context request used above, so a current Faces context is also needed.
            ISession cSession = ConsoleSession.getSession((javax.portlet.PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
            cSession.setAttribute(sessionKey, pSession);
            // The key travels to the dialog task as a property, which lets the activated task
            // fetch the launching portlet session stored just above.
            Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1); //$NON-NLS-1$
            List<Property> propsList = new ArrayList<Property>();
            propsList.add(sessionProp);
            
            // The dialog task is activated with the chosen task as its subject, the resolved
            // targets or null, and the session property.
            taskService.activateTask(taskLaunchDialogTask, taskToSchedule, targetList, propsList);
        }
        catch (Throwable t) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.log(Level.ERROR, this.getClass(), methodName, "Error launching task launch dialog", t.toString()); //$NON-NLS-1$
            }
        }
    }
}
