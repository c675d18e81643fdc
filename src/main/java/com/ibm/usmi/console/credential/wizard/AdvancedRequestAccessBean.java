package com.ibm.usmi.console.credential.wizard;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.CancelButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletSession;

/**
 * Backing bean for Advanced credential page - requesting access or revoking
 * access
 */
public class AdvancedRequestAccessBean extends NavSessionScopedManagedBean
	implements IManageableElementListener{
    /** Copyright block. */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";

    /**
     * Each value tags one FFDC call site: 1 for apply credentials, 2 for task activation, 3 for
     * the request button check, 4 for the revoke button check and 5 for the selection policy
     * lookup.
     */
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    private static final int FFDC_LINE3 = 3;
    private static final int FFDC_LINE4 = 4;
    private static final int FFDC_LINE5 = 5;

    /**
     * Task ids are looked up in the task service. The management request task is preferred
     * whenever its target spec matches the endpoint.
     */
    private final static String REVOKE_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.RevokeAccess";
    private final static String BASIC_REQUEST_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.BasicRequestAccess";
    private final static String REQUEST_MANAGEMENT_ACCESS_TASK_ID = "com.ibm.usmi.console.tasks.RequestManagementAccess";

    // user selection ID - used to determine which button is clicked.
    private static final int REVOKE_ID = 0;
    private static final int CANCEL_ID = 1;
    
    /**
     * This is captured in getContextInfo and handed to RevokeDialogListener, which revokes every
     * target in it, not just endpoint.
     */
    IUserInterfaceActivationContext context;
    private IManageableEndpoint endpoint;
    private String systemValue; // for display on page
    private UsmiAccessState access;
    private Boolean isAdvancedType;
    private Map<String, String> mri; // constant NLS strings
    private boolean m_overallTrustIssue = false;
    IEventRouterService m_eventRouterSvc = null;
    /**
     * This accumulates across setSapInfo calls and is never reset in this class.
     */
    private boolean m_overallExpiredPasswordIssue = false;
    private boolean buttonClicked;
    /**
     * This is true from the button click until RequestListener reports a result. The state getters
     * switch to the in-progress display while it is set.
     */
    private boolean running = false;
    private boolean revoking = false;
    private boolean failed = false;
    private boolean success = false;
    private boolean removed = false; // not live...has been removed from USMi
    private String m_overallPanelId; // ID of the overall panel grid, used for
    // dynamic refresh of the pane after a change

    private String m_pagePanelId; // ID of the overall panel itself (our
    // dynamic refresh covers entire panel
    // NOT just what's in the grid)

    private String selectionPolicy = "multiple";
    private String navigationPolicy = "normal";
    private boolean nonNavigationActionsAllowed = true;
    private ICTS cts = UsmiService.ICTS;
    /**
     * The listener is created in the constructor and released in destroy.
     */
    private CertEventListener m_listener = null;

    /**
     * This is set only when the message was actually displayed, so a missing portlet session lets
     * a later call retry.
     */
    private boolean m_overallExpiredPasswordIssueMessageDisplayedAlready = false; // for screen display (see comments where used)
    
    /**
     * Retrieve context info and the other info that needs to be displayed down
     * the page. Context will allow us to find the manageable endpoint, which in
     * turn will allow us to get the remote system access point.
     */
    public AdvancedRequestAccessBean() {
        Locale locale = NavLocale.current();

        // These strings are resolved once, with the locale current at construction. Getters that
        // call CredentialStringFetcher directly follow the current locale on each call instead.
        mri = new HashMap<String, String>();
        mri.put("ADVANCED_REQUEST_INFO_NOTE", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_INFO_NOTE", locale));
        mri.put("ADVANCED_REQUEST_INSTRUCT", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_INSTRUCT", locale));
        mri.put("ADVANCED_REQUEST_INFO", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_INFO", locale));
        mri.put("ADVANCED_REQUEST_SYSTEM_LABEL", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_SYSTEM_LABEL", locale));
        mri.put("ADVANCED_REQUEST_STATE_LABEL", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_STATE_LABEL", locale));
        mri.put("APPLY_CREDENTIALS_BUTTON", CredentialStringFetcher.getString(
        "APPLY_CREDENTIALS_BUTTON", locale));
        mri.put("ADVANCED_REQUEST_REQUEST_BUTTON", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_REQUEST_BUTTON", locale));
        mri.put("ADVANCED_MANAGEMENT_REQUEST_BUTTON", CredentialStringFetcher.getString(
                "ADVANCED_MANAGEMENT_REQUEST_BUTTON", locale));
        mri.put("ADVANCED_REQUEST_REVOKE_BUTTON", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_REVOKE_BUTTON", locale));
        mri.put("ADVANCED_REQUEST_STATUS_REQUESTING", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_STATUS_REQUESTING", locale));
        mri.put("ADVANCED_REQUEST_STATUS_REVOKING", CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_STATUS_REVOKING", locale));
        
        //get the message string translation for the USMI messages
        //Note: these messages will be used to map the message result to the proper Nav context message
        mri.put("msg100_ImrCnnFailure", CredentialStringFetcher.getString(
                "msg100_ImrCnnFailure", locale));
        mri.put("msg101_AddAssocInq", CredentialStringFetcher.getString(
                "msg101_AddAssocInq", locale));
        mri.put("msg102_ReAccFailure", CredentialStringFetcher.getString(
                "msg102_ReAccFailure", locale));
        mri.put("msg103_ReAccFailure", CredentialStringFetcher.getString(
                "msg103_ReAccFailure", locale));
       mri.put("msg104_ReAccFailure", CredentialStringFetcher.getString(
        "msg104_ReAccFailure", locale));
        mri.put("msg105_ReAccFailure", CredentialStringFetcher.getString(
        "msg105_ReAccFailure", locale));
        mri.put("msg106_ReAccFailure", CredentialStringFetcher.getString(
        "msg106_ReAccFailure", locale));
        mri.put("msg107_ReAccFailure", CredentialStringFetcher.getString(
        "msg107_ReAccFailure", locale));
        

        // This must run first. Every later step reads endpoint, which is only set here.
        getContextInfo();
        setAccessState();
        // This needs endpoint and a portlet session for messages. Afterwards the overall state
        // changes only through the element and certificate event listeners.
        setOverallTrustState(); // initial call sets the overall trust...it gets
        // updated when appropriate via the
        // ManageableElementListener and the
        // CertEventListener.
        setSystemValue();
        setSupportType();
        setButtonClicked(false);
        
        // The criteria name only this endpoint's GUID and resource type, so the element callbacks
        // below should concern this one target.
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(new ResourceListCriteria(
        endpoint.getGUID(), endpoint.getResourceType()));
        UsmiService.ManageableElement.registerNotificationListener(this,
                criteria);
        
        //create and register a Cert Event Listener...we will use this to catch events that will
        //affect our information displayed on this page regarding the certificate status and trustState
        m_listener = new CertEventListener();
        // If no event router service is available, no certificate events arrive. Trust state is
        // then refreshed only by AccessState and CommunicationState property changes.
        m_eventRouterSvc = com.ibm.director.security.Activator.getEventRouterService();
        if (m_eventRouterSvc != null) {
            m_eventRouterSvc.addListener(m_listener);
        }
    }
    
    /**
     * Clean up code specific to this backing bean and call the destroy method
     * in the super class.
     */
    public void destroy() {
        // The isDestroyed check keeps a second destroy call from unregistering again. The element
        // service may also be null at shutdown.
        if (!isDestroyed() && UsmiService.ManageableElement != null) {
            UsmiService.ManageableElement.unregisterNotificationListener(this);
        }

        // The listener is removed from the router before it is destroyed and cleared, so no event
        // is delivered to a destroyed listener.
        if (m_eventRouterSvc != null) {
            m_eventRouterSvc.removeListener(m_listener);
            m_eventRouterSvc = null;
        }

        if (m_listener != null) {
            m_listener.destroy();
            m_listener = null;
        }
        
        super.destroy();
    }
    
    /**
     * Retrieve info from the activation context
     */
    public void getContextInfo() {

        this.context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
                FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");

        // Only the first target is used. An empty target list throws IndexOutOfBoundsException
        // from the constructor.
        List<IManageableElement> endpoints = context.getTargets();
        this.endpoint = (IManageableEndpoint) endpoints.get(0);

        // Get client id corresponding to the overall panel grid -- view pane is
        // refreshed based on
        // changes to config, AND changes to the ManageableElement -- so cover
        // both cases.
        // point it to the panel_grid ID.

        m_overallPanelId = PageCodeBase.findComponentInRoot(
                "overallPanelGrid").getClientId(FacesContext.getCurrentInstance());
    }

    /**
     * Determines if any Access Points bound to this endpoint are type CAS or
     * IPC...if so return true.
     * 
     * @return
     */
    private boolean isCASorIPCPresent() {
        // A null access point list, or access points without an AccessType, yield false.
        boolean CASorIPCPresent = false;
        List<String> relationshipTypes = new ArrayList<String>(1);
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add("RemoteServiceAccessPoint");
        relationshipTypes.add("accessedVia");

        List<IManageableComponent> saps = endpoint.getRelatedComponents(
                relationshipTypes, resourceTypes);

        Property accessTypeProp = null;
        String accessType = null;

        if (saps != null) {
            for (IManageableComponent sap : saps) {
                accessTypeProp = sap.getProperty("AccessType",
                        NavLocale.current());

                // If we cannot get the AccessType for this SAP, don't do
                // anything with it and get the next one

                if (accessTypeProp != null) {
                    accessType = accessTypeProp.getValue();

                    // The match is exact and case sensitive. The first CAS or IPC access point
                    // ends the scan.
                    if (accessType.equals("CAS") || accessType.equals("IPC")) {
                        CASorIPCPresent = true;
                        break;
                    }
                } // otherwise continue...this is an SAP we are not worried or
                // concerned about
            }
        }

        return CASorIPCPresent;
    }
    
    /** 
     * Apply credentials to the current item by requesting access to the
     * endpoint.
     */
    public void executeApplyCredentials(ActionEvent e) {
    	ErrorMessageHelper.removeAllMessages(getPortletSession());	
        String methodName = "executeApplyCredentials";

    	// Resolved on first use rather than in the constructor, and then reused by RequestListener
    	// for its refresh.
    	if(m_pagePanelId == null) {
    	    //first time through for dynamic refresh after setting done -- be sure to get the panel_grid clientId not the pane itself
    	    m_pagePanelId = PageCodeBase.findComponentInRoot(
                    "pagePanel").getClientId(FacesContext.getCurrentInstance());
    	}   
    	
        // Flags are set before the asynchronous request, so the page shows the requesting state
        // until the callback clears running.
        reset();
        setRunning(true);
        setRevoking(false);
        setButtonClicked(true);
        setAccessState();

          try {
            // The outcome arrives later through RequestListener. A synchronous exception is only
            // logged and recorded with FFDC, and no message is shown to the user.
            endpoint.requestAccess(null, null, endpoint.getGUID(),
                    new RequestListener());
        } catch (Exception ex) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                if (endpoint.getGUID() != null) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to request access to endpoint with GUID:"
                            + endpoint.getGUID()
                                    + ". Exception is: ", ex);
                } else {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to request access to endpoint with GUID: (no value). Exception is: ",
                             ex);
                }
            }
            FfdcLogger.debugp(
                    ex,
                    this,
                    AdvancedRequestAccessBean.class.getName(),
                    methodName,
                    FFDC_LINE1,
                    new Object[]{
                        endpoint});
        }
     
    }

    /**
     * User has clicked Request Access button - start process
     * 
     * @param ActionEvent
     *            e - JSF event
     */
    public void executeRequestCommand(ActionEvent e) {
        String methodName = "executeRequestCommand";

        ITask task = null;
        // The same choice between the management task and the basic task is made in
        // getRequestButtonText and isButtonDisabled. These must stay in step, or the label and the
        // permission check will describe a different task than the one activated.
        if (taskBinds(REQUEST_MANAGEMENT_ACCESS_TASK_ID, endpoint)) {
            task = UsmiService.Task.getByTaskID(REQUEST_MANAGEMENT_ACCESS_TASK_ID);
        } else {
            task = UsmiService.Task.getByTaskID(BASIC_REQUEST_ACCESS_TASK_ID);
        }

        List<IManageableElement> targets = new ArrayList<IManageableElement>();
        targets.add(endpoint);

        try {
            // Activation failure is only logged and recorded with FFDC, with no message shown on
            // the page.
            UsmiService.Task.activateTask(task, null, targets);
        } catch (MessageException e1) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName,
                        "Unexpected exception trying to activate task: ", e1);
            }
            FfdcLogger.debugp(e1, this,
                    AdvancedRequestAccessBean.class.getName(), methodName,
                    FFDC_LINE2, new Object[]{
                        task, targets});
        }
    }

    /**
     * Launches a "Revoke Access" dialog, after which user may confirm or cancel
     * 
     * @param ActionEvent
     *            e - JSF event
     */
    public void executeRevokeCommand(ActionEvent e) {
    	
    	// Old messages are cleared before the dialog opens. The revoke work itself runs only from
    	// RevokeDialogListener after OK.
    	ErrorMessageHelper.removeAllMessages(getPortletSession());
    	
    	if( m_pagePanelId == null) {
    		//first time through for dynamic refresh after setting done -- be sure to get the panel_grid clientId not the pane itself
    		m_pagePanelId = PageCodeBase.findComponentInRoot(
                    "pagePanel").getClientId(FacesContext.getCurrentInstance());            
    	}
    	
        reset();
        setAccessState();
        
        String msg = CredentialStringFetcher.getString("ADVANCED_REQUEST_REVOKE_ACCESS",
                NavLocale.current(), getSystemValue());

        List<ButtonDescriptor> buttons = new ArrayList<ButtonDescriptor>();
        buttons.add(new ButtonDescriptor(CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_OK_BUTTON_LABEL", NavLocale.current()),
                false, true, true));
        buttons.add(new CancelButtonDescriptor(CredentialStringFetcher.getString(
                "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL", NavLocale.current()),
                true));
        buttons.add(new ButtonDescriptor(NavHelpIdService.getInstance().getTaskHelpId(
                REVOKE_ACCESS_TASK_ID)));

        // The listener gets the activation context as it is now, so the targets revoked are the
        // ones current when the dialog opened.
        MessageDialog dialog = new MessageDialog(msg, buttons, new RevokeDialogListener(context));
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
                                                                         .getAttribute(INavGuiService.class.getName());
        guiService.showDialog(CredentialStringFetcher.getString("ADVANCED_REQUEST_TITLE_REVOKE_ACCESS",NavLocale.current()), dialog.getUIComponent());
    }
    
    /**
     * Checks to see if a given task is bound to an endpoint
     * 
     * @param String
     *            taskId -- ID of task to be checked
     * @param IManageableEndpoint
     *            mep -- ManagealeEndpoint to be checked for binding
     * @return
     */
    private boolean taskBinds(String taskId, IManageableEndpoint mep) {
        boolean binds = false;

        ITask task = UsmiService.Task.getByTaskID(taskId);

        // A task id with no registered task counts as not bound.
        if (task != null) {
            try {
                // Any exception from the criteria check is treated as not bound rather than
                // reported.
                if (UsmiService.ManageableElement.satisfiesCriteria(mep,
                        task.getTargetSpec())) {
                    binds = true;
                }
            } catch (Exception e) {
                // fall through
                binds = false;
            }
        }

        return binds;
    }
    
    /**
     * @return true if the target was removed
     */
    public boolean isResourceRemoved() {
        return removed;
    }

    /**
     * @return text to display in place of the Access Information table
     */
    public String getResourceRemovedMsg() {
        return CredentialStringFetcher.getString("resourceRemovedMsg",
                NavLocale.current(), systemValue);
    }

    /**
     * Return target AjaxRefresh call.
     * 
     * @return target to pass to modal dialog.
     */
    public String getDialogTargetActionStr() {
        return UsmcUIUtils.getTargetActionForDialogLaunchButton();
    }

    /**
     * Return behavior action AjaxRefresh call.
     * 
     * @return action to pass to modal dialog.
     */
    public String getBehaviorActionForDialogLaunchButton() {
        return UsmcUIUtils.getBehaviorActionForDialogLaunchButton();
    }
    
    /**
     * Get the javascript for an onstart in the ajax call
     * 
     * @return javascript for onstart
     */
    public String getAjaxRefreshSubmitOnStart() {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }
    
    /**
     * Get the javascript for an oncomplete in the ajax call
     * 
     * @return javascript for oncomplete
     */
    public String getAjaxRefreshSubmitOnComplete() {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
    }
    
    /**
     * Get the javascript for an onerror in the ajax call
     * 
     * @return javascript for onerror
     */
    public String getAjaxRefreshSubmitOnError() {
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
    }

    /**
     * @return description text
     */
    public String getDescText() {
        String prodName = ProductInfoGlobalizationService.getString(
                "SHORT_PRODUCT_NAME", NavLocale.current());
        return CredentialStringFetcher.getString("CONFIGURE_ACCESS_DESCRIPTION_TEXT",
                NavLocale.current(), prodName);
    }

    /**
     * @return NLS string for page title
     */
    public String getTitleText() {
        return CredentialStringFetcher.getString("CONFIGURE_ACCESS_TITLE",
                NavLocale.current());
    }

    /**
     * @return system label
     */
    public String getSystemLabel() {
        return mri.get("ADVANCED_REQUEST_SYSTEM_LABEL");
    }
    
    /**
     * @return state label
     */
    public String getStateLabel() {
        return mri.get("ADVANCED_REQUEST_STATE_LABEL");
    }

    /**
     * Saves system name of managed resource
     */
    public void setSystemValue() {
        // A null display name keeps the previous systemValue, which starts as null.
        String systemName = endpoint.getProperty("DisplayName",
                NavLocale.current()).getDisplayValue();

        if (systemName != null) {
            systemValue = systemName;
        }
    }

    /**
     * @return corresponding value of system name of managed resource
     */
    public String getSystemValue() {
        return systemValue;
    }

    /**
     * @return request button text for corresponding locale
     */
    public String getRequestButtonText() {
        // This check runs on every render of the button label.
        if (taskBinds(REQUEST_MANAGEMENT_ACCESS_TASK_ID, endpoint)) {
            return mri.get("ADVANCED_MANAGEMENT_REQUEST_BUTTON");
        } else {
            return mri.get("ADVANCED_REQUEST_REQUEST_BUTTON");
        }
    }

    /**
     * @return revoke button text for corresponding locale
     */
    public String getRevokeButtonText() {
        return mri.get("ADVANCED_REQUEST_REVOKE_BUTTON");
    }

    /**
     * @return instruction text instructing target system access information
     */
    public String getInstrText() {
        return mri.get("ADVANCED_REQUEST_INFO_NOTE");
    }
    
    /**
     * @return note text with resource name displayed
     */
    public String getNoteText() {
        return CredentialStringFetcher.getString("CONFIGURE_ACCESS_NOTE_TEXT",
                NavLocale.current());
    }

    /**
     * @return CAS or IPC text with resource name displayed
     */
    public String getCASorIPCText() {
        String prodName = ProductInfoGlobalizationService.getString(
                "SHORT_PRODUCT_NAME", NavLocale.current());
        
        return CredentialStringFetcher.getString("CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT",
                NavLocale.current(), prodName);
    }

    /**
     * Recomputes the overall trust and expired password state from the access
     * points of the managed system, then shows the expired password message or
     * clears all messages.
     */
    public synchronized void setOverallTrustState() {
        String methodName = "setOverallTrustState";
	
        // This method is synchronized because it runs from the constructor, from page requests,
        // from CertEventListener and from the manageable element callbacks. All of these read and
        // write the same two overall flags.
        boolean initialTrustValue = m_overallTrustIssue;  // get the initial value   				
        List<IManageableComponent> saps = null;

        List<String> relationshipTypes = new ArrayList<String>(1);
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add("RemoteServiceAccessPoint");
        relationshipTypes.add("accessedVia");

        // There are three early returns: a null endpoint, a null access point list, or an
        // exception from the lookup. Each one leaves both overall flags and the page messages
        // unchanged.
        if (endpoint != null) {
            try {
                saps = endpoint.getRelatedComponents(relationshipTypes,
                        resourceTypes);

                // If we cannot get any RemoteServiceAccessPoints related to
                // this endpoint, don't do anything else...just return

                if (saps == null) {
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.ERROR,
                                this.getClass(),
                                methodName,
                                "The list of access points for the resource is null...so we are not able to set trust value...just return.");
                    }
                    
                    return;                                               
                }
            } catch (Exception e) {
                if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to get the related components....so we are not able to set trust valie.  The exception is:", e);
                
                    return;
                }
            }
        } else {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
                        methodName,
                        "The endpoint is null...so we are not able to set trust value...just return.");
            }
            
            return;
        }
        
        //we have the endpoint, we have all the SAPs
        //we need to check it out and set the values based on the status of each SAP relative to Trust State and Expired Password state -- initialize before executing for any updates

        m_overallTrustIssue = false;
        // m_overallTrustIssue was cleared just above, so the flag reflects only the access points
        // read on this call. An empty list leaves it false. The expired password flag is not
        // cleared the same way.
        if(saps != null) {
            for (IManageableComponent sap : saps) {
                setSapInfo(sap);            
            }
        }
        
        // Display a message if there is an expired password indicated and the
        // message has not been displayed already.
        // Do not set this flag back to false since we can't really detect if
        // the user has
        // fixed the password or not. So we will not display anything if
        // reaccess fails
        // do to an expired password as long as we already told the user of an
        // expired password on this page.
        if (m_overallExpiredPasswordIssue && !m_overallExpiredPasswordIssueMessageDisplayedAlready) {
            // The message is shown at most once per bean, guarded by
            // m_overallExpiredPasswordIssueMessageDisplayedAlready. If there is no portlet
            // session, that guard stays false, so the next call tries again.
            String msg = CredentialStringFetcher.getString("CONFIG_ACCESS_PASSWORD_EXPIRED",
                    NavLocale.current());

            PortletSession theSession = getPortletSession();
            if (theSession != null) {
                ErrorMessageHelper.displayMessage(getPortletSession(), msg);
                m_overallExpiredPasswordIssueMessageDisplayedAlready = true;
            } else {
                if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(
                        TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        methodName,
                        "An expired password issue was detected, but we couldn't display the expired password message...because we had no portlet session.  Just continue");
                }
            }
        } else {
            if (Log.logger.isEnabled(Level.FINER)) {
                Log.logger.trace(TraceType.NOTE, Level.FINER,
                    this.getClass(), methodName, "No trust or expired password issues detected....remove any messages."
                    );
            }
            // This branch runs on every call that does not show the expired password message, and
            // it clears every message in the session. That includes failure messages shown by
            // RequestListener or by other flows.
            PortletSession theSession = getPortletSession();
            if (theSession != null) {
                ErrorMessageHelper.removeAllMessages(getPortletSession());
            } else {
                if (Log.logger.isEnabled(Level.ERROR)) {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR,
                                this.getClass(), methodName, "*****************  ARB_....couldn't remove messages -- no portlet session"
                                );
                }
            }
        } // end !m_overallExpiredPasswordIssue

    }

    /**
     * Set access state for UI components
     */
    public void setAccessState() {
        // A fresh UsmiAccessState is built on each call, and this overwrites the value set while
        // running.
        access = new UsmiAccessState(endpoint);
    }

    /**
     * @return the value of the overall system state
     */
    public UsmiAccessState getAccessState() {
        return access;
    }

    /**
     * @return access state icon
     */
    public String getAccessStateIcon() {
        // This getter has side effects. When idle, it rebuilds access from the endpoint on every
        // render. While a request runs, it overwrites the value on the current access object
        // instead.
        if (isRunning()) {
            // state value shown while a request is in progress
            access.setValue(-6);
        } else {
            setAccessState();
        }

        return NavUtil.getImageFileName(access.getIcon());
    }

    /**
     * @return access state value
     */
    public String getAccessStateValue() {
        // While running, the status text comes from mri rather than from access. So the label and
        // the icon can come from different sources during a request.
        if (isRunning()) {
            if (!isRevoking()) {
                return mri.get("ADVANCED_REQUEST_STATUS_REQUESTING");
            } else {
                return mri.get("ADVANCED_REQUEST_STATUS_REVOKING");
            }
        } else {
            setAccessState();
            return access.getLabel();
        }
    }

    public boolean isApplyButtonDisabled() {
    	// The button starts disabled. It is enabled only by a non-CONSOLE access point that is
    	// neither CAS nor IPC and whose AccessState is exactly "Locked". For example, a Locked
    	// access point of another type enables it.
    	boolean disabled = true;
    
    	List<String> relationshipTypes = new ArrayList<String>(1);
		List<String> resourceTypes = new ArrayList<String>(1);
		resourceTypes.add("RemoteServiceAccessPoint");
		relationshipTypes.add("accessedVia");

		List<IManageableComponent> saps = endpoint.getRelatedComponents(
				relationshipTypes, resourceTypes);

		Property accessTypeProp = null;
		Property accessStateProp = null;
		String accessType = null;

		if(saps != null) {
			for (IManageableComponent sap : saps) {
				accessTypeProp = sap.getProperty("AccessType",
						NavLocale.current());

				// If we cannot get the AccessType for this SAP, don't do anything with
				// it and get the next one 

				if(accessTypeProp != null) {
					accessType = accessTypeProp.getValue();

					// CONSOLE access points are skipped entirely. They neither enable nor disable
					// the button.
					if (!accessType.equals("CONSOLE")) {
						// we found a non usmi sap ... check on it for locked
						if(!accessType.equals("CAS") && !accessType.equals("IPC")) {
							accessStateProp = sap.getProperty(
									"AccessState", Locale.getDefault());

							if (accessStateProp != null) {
								String accessState = accessStateProp.getValue();
								if (accessState.equals("Locked")) {
									disabled = false;
								}
							}
						} else {
							// Any CAS or IPC access point forces the button disabled and stops the
							// scan. This overrides a Locked access point found earlier in the
							// list, so list order does not change the result.
							disabled = true;
							break;
						}
					}
				}
			}
		} 
	    return disabled;
    }

    /**
     * Access state button should be disabled if user does not have permissions,
     * or if the system is in a state where re-access does not make sense
     * 
     * @return true if button should be disabled
     */
    public boolean isButtonDisabled() {
    	String methodName = "isButtonDisabled";
        // Disabled is the default. The button is enabled only when the task's target spec matches
        // and the user holds the task permission on this endpoint. A MessageException keeps it
        // disabled.
        boolean disabled = true;

        String user = ConsoleThreadContext.getCurrent().getUser();
        ITask task = null;

        if (taskBinds(REQUEST_MANAGEMENT_ACCESS_TASK_ID, endpoint)) {
            task = UsmiService.Task.getByTaskID(REQUEST_MANAGEMENT_ACCESS_TASK_ID);
        } else {
            task = UsmiService.Task.getByTaskID(BASIC_REQUEST_ACCESS_TASK_ID);
        }

        ResourceListCriteria rlc = null;

        try {
            rlc = task.getTargetSpec();

            if (UsmiService.ManageableElement.satisfiesCriteria(endpoint, rlc)) {
                IPermission taskPermission = UsmiService.Authorization.getPermission(task.getPermissionId());

                if (UsmiService.Authorization.checkPermission(user,
                        taskPermission, endpoint.getObjectID())) {
                    disabled = false;
                }
            }
        } catch (MessageException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(
                        TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        methodName,
                        "Unexpected exception trying to determine if request access button should be disabled (will assume it should be disabled): ",
                         e);
            }
            FfdcLogger.debugp(
                    e,
                    this,
                    AdvancedRequestAccessBean.class.getName(),
                    methodName,
                    FFDC_LINE3,
                    new Object[]{
                        task, endpoint, rlc});
        }

        return disabled;
    }

    /**
     * Revoke state button should be disabled if user does not have permissions,
     * or if the system is in a state where user can't revoke access -- should
     * be same critera as RequestAccess button
     * 
     * @return true if button should be disabled
     */
    public boolean isRevokeButtonDisabled() {
    	String methodName = "isRevokeButtonDisabled";
        // Same rule as isButtonDisabled, but against the revoke task only.
        boolean disabled = true;

        ITask task = UsmiService.Task.getByTaskID(REVOKE_ACCESS_TASK_ID);
        String user = ConsoleThreadContext.getCurrent().getUser();

        ResourceListCriteria rlc = null;

        try {
            rlc = task.getTargetSpec();

            if (UsmiService.ManageableElement.satisfiesCriteria(endpoint, rlc)) {
                IPermission taskPermission = UsmiService.Authorization.getPermission(task.getPermissionId());

                if (UsmiService.Authorization.checkPermission(user,
                        taskPermission, endpoint.getObjectID())) {
                    disabled = false;
                }
            }
        } catch (MessageException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(
                        TraceType.NOTE,
                        Level.ERROR,
                        this.getClass(),
                        methodName,
                        "Unexpected exception trying to determine if Revoke button should be disabled (assume it should be disabled) :", 
                         e);
            }
            FfdcLogger.debugp(
                    e,
                    this,
                    AdvancedRequestAccessBean.class.getName(),
                    methodName,
                    FFDC_LINE4,
                    new Object[]{
                        task, endpoint, rlc});
        }

        return disabled;
    }

    /**
     * Get access support type from endpoint and remember whether it is the
     * advanced type.
     */
    public void setSupportType() {
        String accessSupportValue = null;
        // The property name is looked up exactly as written here.
        Property prop = endpoint.getProperty("IsAccessSuppoorted", NavLocale.current());

        if (prop != null) {
            accessSupportValue = prop.getValue();
        }
        
        // Only the exact numeric value 2 counts as advanced. A missing property gives false. A
        // non-numeric value throws NumberFormatException out of the constructor.
        if (accessSupportValue!=null &&
        2 == Integer.parseInt(accessSupportValue)) { // 2: Advanced
            isAdvancedType = true;
        } else {
            isAdvancedType = false;
        }
    }
    
    /**
     * @return true if the access type is advanced.
     */
    public boolean isAdvancedType(){
         return isAdvancedType;
    }

    public boolean isButtonClicked() {
        return buttonClicked;
    }
    
    public void setButtonClicked(boolean clicked) {
        buttonClicked = clicked;
    }
    
    /**
     * @return true if state is "No Access"
     */
    public boolean isNoAccess() {
        return access.isNoAccess();
    }

    /**
     * @return true if state is full access
     */
    public boolean isFullAccess() {
        return access.isFullAccess();
    }

    /**
     * @return true if the resource is offline
     */
    public boolean isOffline() {
        return !access.isOnline();
    }

    /**
     * @return true if I am waiting for success/failure notification
     */
    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRevoking() {
        return revoking;
    }

    public void setRevoking(boolean revoking) {
        this.revoking = revoking;
    }

    /** 
     * Set flag indicating that the last re-access attempt failed 
     * */
    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public boolean isFailed() {
        return failed;
    }

    /** 
     * Set flag indicating that the last re-access attempt succeeded 
     * */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Reset failed and success flags
     */
    public void reset() {
        setFailed(false);
        setSuccess(false);
    }
    

    /**
     * @return the text resource of the "Apply Credential" button
     */
    public String getApplyCredentialsButtonText() {
    	return mri.get("APPLY_CREDENTIALS_BUTTON");
    }

    /**
     * Get Selection Policy to the Crediential Wizard page.
     * @return "none" if there is no local system endpoint or no auth registries,
     *         otherwise "multiple"
     */
    public String getSelectionPolicy()
    {
        String methodName = "getSelectionPolicy";

        ILocalSystemService lss = UsmiService.LocalSystem;
        IManageableEndpoint lssMep = lss.getEndpoint();
        String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
        List<IAuthRegistry> authRegistries = null;
        try {
            authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
        } catch (CTSException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                if (sapURL != null) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to get all authorization registries by target service: "
                                    + sapURL + ". Exception is: ",  e);
                    }
                else {
                    com.ibm.usmi.console.credential.model.Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected exception trying to get all authorization registries by target service: (no value for sapURL): ", 
                             e);
                }
            }
            FfdcLogger.debugp(
                    e,
                    this,
                    AdvancedRequestAccessBean.class.getName(),
                    methodName,
                    FFDC_LINE5,
                    new Object[]{
                        cts, sapURL, authRegistries});
        }         
        // "none" while the local endpoint or the registries are unavailable, and back to
        // "multiple" once they are available.
        if (lssMep == null) {
            setSelectionPolicy("none");
        } else if (lssMep != null && (sapURL == null || authRegistries == null)) {
            setSelectionPolicy("none");
        } else {
            setSelectionPolicy("multiple");
        }
        return selectionPolicy;
    }

    public void setSelectionPolicy( String selectionPolicy ) {
        this.selectionPolicy = selectionPolicy;
    }

    public void setNavigationPolicy( String navigationPolicy ) {
        this.navigationPolicy = navigationPolicy;
    }

    public void setNonNavigationActionsAllowed(boolean nonNavigationActionsAllowed) {
        this.nonNavigationActionsAllowed = nonNavigationActionsAllowed;
    }
    
    public boolean getNonNavigationActionsAllowed() {
        // This value is computed on every call, false when any CAS or IPC access point is bound.
        // The value kept by setNonNavigationActionsAllowed is not consulted.
        return !isCASorIPCPresent();
    }
    
    /**
     * Folds the trust state and access state of ONE SAP into the overall
     * trust issue and expired password flags.
     * 
     * A trust state other than 0 (unknown) or 3 (revoked) marks a trust issue;
     * a missing TrustState property is ignored.
     * 
     * @return the overall trust issue flag after this SAP
     */

    private boolean setSapInfo(IManageableComponent sap) {
        Property trustStateProperty = sap.getProperty("TrustState", NavLocale.current());
        // A missing TrustState property maps to -1, which the check below ignores. A value that is
        // not a number throws NumberFormatException out of this method and out of
        // setOverallTrustState. For example, "0" and "3" raise no issue, "1" raises one.
        int trustState = (trustStateProperty != null) ? Integer.parseInt(trustStateProperty.getValue()) : -1;

        // Trust states 0 and 3 are not issues. A single access point with any other value marks
        // the overall state as a trust issue.
        if (trustState != -1 && trustState != 0) {
            if (trustState != 3) {
                m_overallTrustIssue = true;
            }
        }

        // Use the UsmiAccessState to determine the value for the access state.
        // If there is an expired password, we will need to display a message
        // to the user.
        // However, we can't get the message until the access state is updated.

        UsmiAccessState sapUsmiAccessState = new UsmiAccessState(sap, null,
                true);
        // m_overallExpiredPasswordIssue is only ever ORed toward true here and is never cleared in
        // this class. Once any access point reports 108, the flag stays set for the life of the
        // bean, even after the credentials are fixed.
        int accessStateValue = sapUsmiAccessState.getValue();

        // The message itself is handled later in setOverallTrustState,
        // because it needs a portlet session.

        m_overallExpiredPasswordIssue = m_overallExpiredPasswordIssue
                || (accessStateValue == 108); // 108: expired credential

        return m_overallTrustIssue;
    }

    /**
     * Listens for result notifications after a re-access.
     */
    private class RequestListener implements IActionListener {

        /**
         * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object,
         *      int)
         */
        public void actionResultNotification(Object reqId, int result) {
            // the request completed.
            // It might, or might not have completed normally
            // if result is 0: the operation was successful
            // any other result is a failure code that is mapped to a message

            AdvancedRequestAccessBean.this.setRunning(false);
            // running and revoking are cleared before the isDestroyed check, so they are reset
            // even when the bean is gone and nothing is redrawn.
            AdvancedRequestAccessBean.this.setRevoking(false);

            // Result 0 is the only success code. Every other value is treated as a failure and
            // routed through getResultMessage.
            if (0 == result) {
                // request was successful
            	if(!isDestroyed()) {
            		AdvancedRequestAccessBean.this.setAccessState();
                    AdvancedRequestAccessBean.this.setFailed(false);
                    AdvancedRequestAccessBean.this.setSuccess(true);

                    // m_pagePanelId was resolved when the button was clicked. The refresh covers
                    // the whole page panel, not only the grid.
                    UsmcUIUtils.dynamicRefreshContainer(getPortletSession(),m_pagePanelId);
            	}
            	
            } else {
                if (!isDestroyed()) {
                    // The message is looked up before the state is rebuilt. It is displayed after
                    // the refresh so it appears on the redrawn page.
                    String msg = getResultMessage(result);                   
                    
                    AdvancedRequestAccessBean.this.setAccessState();
                    AdvancedRequestAccessBean.this.setFailed(true);
                    
                    UsmcUIUtils.dynamicRefreshContainer(getPortletSession(),m_pagePanelId);
                    ErrorMessageHelper.displayMessage(getPortletSession(), msg);
                }
            }
        }

        /**
         * Not used.
         */
        public String getResultMessage(Locale locale) {
            return null;
        }

        /**
         * Map numeric result codes to user-facing error messages
         * 
         * @param result
         *            - numeric result code
         * @return user-facing error message
         */
        private String getResultMessage(int result) {
            String methodName = "getResultMessage";
            String msg = "";
            
            if (Log.logger.isEnabled(Level.FINER)) {
                Log.logger.trace(
                        TraceType.NOTE,
                        Level.FINER,
                        this.getClass(),
                        methodName,
                        "Result received is:  " + result);
            }

            // Codes 1 to 6 map to the msg102 to msg107 strings in a non-sequential order. For
            // example, 3 gives msg103 and 5 gives msg102. Code 0 and any unlisted code return an
            // empty string, so the failure path shows an empty message.
            switch (result) {
                case 0:
                    break;
                case 1:
                    msg = mri.get("msg106_ReAccFailure");
                    break;
                case 2:
                    msg = mri.get("msg105_ReAccFailure");
                    break;
                case 3:
                    msg = mri.get("msg103_ReAccFailure");
                    break;
                case 4:
                    msg = mri.get("msg104_ReAccFailure");
                    break;
                case 5:
                    msg = mri.get("msg102_ReAccFailure");
                    break;
                case 6:
                    msg = mri.get("msg107_ReAccFailure");
                    break;
            }
            return msg;
        }
    }
    
    private class RevokeDialogListener implements IMessageDialogListener {

        private IUserInterfaceActivationContext m_context;


        public RevokeDialogListener( IUserInterfaceActivationContext context ) {
            m_context = context;
        }

        /**
         * @see com.ibm.usmi.console.widgets.dialog.IMessageDialogListener#buttonPressed(int)
         * Handles the dialog button press.  Depending on which button
         * is pressed, the appropriate action is taken.  If the OK
         * button is pressed, access is revoked and the dialog is hidden.  
         * @param buttonID
         * @return 	true if the button press was the OK or Cancel button and the
         *         dialog need not be redisplayed, false otherwise.
         */
        public boolean buttonPressed(int buttonId) {
            INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
                                                                         .getAttribute(INavGuiService.class.getName());
            switch (buttonId) {
                case REVOKE_ID:
                	// The flags are set before revokeAccess so the state getters report "revoking"
                	// while the page waits for the RequestListener callback.
                	setRunning(true);
                    setRevoking(true);
                    setButtonClicked(true);
                	guiService.hideDialog();
                    List<IManageableElement> meList = m_context.getTargets();
                    for( IManageableElement me : meList ) {
                        
                        IManageableEndpoint mep = (IManageableEndpoint) me;
                        // Each target gets its own RequestListener. Every callback clears running
                        // and revoking, so the first target to finish ends the in-progress
                        // display.
                        mep.revokeAccess(me.getGUID(), new RequestListener());
                    }
                break;
                case CANCEL_ID:
                	guiService.hideDialog();
                	break;
            }
            // OK and Cancel both close the dialog and return true. Any other button id, such as
            // the help button, returns false and changes nothing.
            return (buttonId == REVOKE_ID || buttonId == CANCEL_ID);
        }
    }
    
    /** 
     * Inner Class that is our Listener for Events.  
     * We need this class to get event changes on:
     * 1.  Trust State Changes
     * 
     * This is used in conjunction with the setOverallTrustState() method.
     */
	class CertEventListener implements
			IEventListener {
		
		public CertEventListener() {
			
		}
		
	    /**
	     * The filters run in order: a portlet session, a RemoteServiceAccessPoint component, the
	     * TrustState condition, a value of trusted, nottrusted or revoked, and a known endpoint.
	     * Only an event that passes all of them recomputes the trust state. Any exception is
	     * logged with its message only and then dropped.
	     */
	    public void receiveEvent(IEvent event) {
	    	String methodName = "receiveEvent";
	    	//we need a portlet session...because we can't refresh anything without it.  If we don't have a handle on one...don't get excited...just return silently
	    	PortletSession theSession = getPortletSession();
	    	
	    	if(theSession == null) {
	    		if (Log.logger.isEnabled(Level.FINE)) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.FINE,
                            this.getClass(),
                            methodName,
                            "Received event, but could not get a handle on the portlet session (which we need to refresh things...just return.");
	    		}
	    		
	    		return;
	    	}
	    	
	        try { 
	        	//we need some info from the event object to see if it if of the type we care about
	        	//# 1, what kind of component changed?
	        	String compType = event.getComponentType();
	        	if(compType == null) {
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "Received event:  but component type is null...Not interested in this event.");
	        		}
	        		
	        		return;
	        	}
	        	

	        	// Only access point components carry the trust state this page shows.
	        	if(!compType.equals("RemoteServiceAccessPoint")){
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "Received event:  and the component type for the event is: " + compType + "....Not interested in this event.");
	        		}
	        		
	        		return;
	        	}
	        	
	        	if (Log.logger.isEnabled(Level.FINER)) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.FINER,
                            this.getClass(),
                            methodName,
                            "Received event:  and the component type for the event is: " + compType + "....will continue processing event.");
	        	}
	        	
	        	//2.  What type of condition...we only care about "TrustState"
	        	String condType = event.getConditionType();
	        	if(condType == null) {
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "Received event:  but condition type is null...Not interested in this event.");
	        		}
	        		
	        		return;
	        	}
	        	
	        	if(!condType.equals("TrustState")) {
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "Received event:  and the condition type is: " + condType + "....Not interested in this event.");
	        		}
	        		
	        		return;
	        	}
	        	
	        	if (Log.logger.isEnabled(Level.FINER)) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.FINER,
                            this.getClass(),
                            methodName,
                            "Received event:  and the condition type for the event is: " + condType + "....will continue processing event.");
	        	}
	        	
	        	//3.  get the value of the trust condition...and we only care about trusted or nottrusted or revoked right now
	        	String eventValue = event.getConditionValue();
	        	if(eventValue == null) {
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "Received event:  but event value is null.....Not interested in this event.");
	        		}

	        		return;
	        	}
	        	
	        	// The comparisons are exact and case sensitive. Any other value, such as a
	        	// differently cased "Trusted", is ignored.
	        	if ( (!eventValue.equals("trusted")) && (!eventValue.equals("nottrusted")) && (!eventValue.equals("revoked")) ) {  
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "Received event:  but event value is not 'trusted' or 'nottrusted' or 'revoked'...Not interested in this event.");
	        		}
	        		
	        		return;
	        	}
	        	
	        	if (Log.logger.isEnabled(Level.FINER)) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.FINER,
                            this.getClass(),
                            methodName,
                            "Received event:  and the event value is:  " + eventValue + "....will continue processing event.");
	        	}
	        	
	        	if(endpoint == null) {
	        		if (Log.logger.isEnabled(Level.FINE)) {
                        Log.logger.trace(
                                TraceType.NOTE,
                                Level.FINE,
                                this.getClass(),
                                methodName,
                                "The ManageableElement we're working with is null -- we can't determine if a trust issue exists...Not interested in this event.");
	        		}

	        		return;	
	        	} 
	        	
	        	// Take a snapshot before recomputing, so that only a real flip of the overall
	        	// trust state triggers a refresh. A TrustState event that leaves the overall
	        	// result unchanged causes no redraw.
	        	boolean initialOverallTrustIssue = m_overallTrustIssue;

	        	setOverallTrustState();
	        	                    
                    // theSession was checked for null at the start of this method, so this inner
                    // check always passes here. The refresh targets the panel grid, not the whole
                    // page panel.
                    if(m_overallTrustIssue != initialOverallTrustIssue) {
                            	if(theSession != null) {
                            		UsmcUIUtils.dynamicRefreshContainer(theSession ,m_overallPanelId);
                            	}
                    } // else condition changed, but the overall trust state remained the same...just continue
            	
	        } catch (Exception e) {
	        	if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(),
                            methodName,
                            "Unexpected error occurred trying to handle event.  The event is ignored.  The exception is:  " + e.getMessage());
	        	}
	        	
	            return;
	        }

	    }
	    
	    /**
	    * Destroy memory associated with instance variables
	    */
	    public void destroy() {
	    }
	    
	    // Not used
	    public void receiveUnpublishEventType(IEventType arg0) {
		
	    }

	    public void receivePublishEventType(IEventType arg0) {
		
	    }

	    public void receivePublishList(Vector arg0) {
		
	    }
	}

    
    /**
	 * Called after a manageable element is deleted
	 * 
	 * @param event
	 *            - event describing the deleted element
	 */
	public void manageableElementDeleted(ManageableElementEvent event) {
		// removed switches the page to getResourceRemovedMsg in place of the access table. It is
		// never set back to false.
		removed = true;
	    
	    ErrorMessageHelper.removeAllMessages(getPortletSession());
	    
	    // Refresh so the page shows that the target was removed.
	    
		UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_overallPanelId);
	}

    /**
	 * Called after a manageable element is created
	 * 
	 * @param event
	 *            - event describing the created element
	 */
	public void manageableElementCreated(ManageableElementEvent event) {
		// Do nothing for now
	}

    /**
     * Rebuild display based on the properties changed in the event. 
     * 
     * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
     */
	 public void manageableElementPropertiesChanged(ManageableElementEvent event) {

	        String[] propIds = event.getChangedPropertyNames();
	        for (String propId : propIds) {
	            // A DisplayName change refreshes the name and ends the loop.
	            if (propId.equals("DisplayName")) {
	            	// name changed, refresh tar name only
	            	setSystemValue();
			        if( null!=m_overallPanelId ){
	        			UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_overallPanelId);
			        }
	        		break;
	            } else if (propId.equals("AccessState")
	            		|| propId.equals("CommunicationState")) {
	            	// refresh System status when AccessState or
	            	// CommunicationState changes
	            	setOverallTrustState();
	            	// The trust state is recomputed before the access state is rebuilt. This lets
	            	// an expired password message be shown or cleared in the same refresh.
	            	setAccessState();
			        if( null!=m_overallPanelId ){
	            		UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_overallPanelId);
	            	}
	            } 
	        }
	    }
}
