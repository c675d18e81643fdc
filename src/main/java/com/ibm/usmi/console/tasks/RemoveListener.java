/*
 * Removes the elements targeted by a console task and reports progress in a dialog. The
 * constructor records the targets' object IDs and registers for deletion notifications; a Remove
 * button press then validates the targets, audits endpoint deletions and starts a background
 * thread that deletes each element. Completion is not reported by that thread:
 * manageableElementDeleted counts each tracked ID once, asks for an ajax refresh of the progress
 * panel, and calls doFinish when the count reaches the total. doFinish posts the result message
 * and destroys the listener, which unregisters it. The request thread, the removal thread and the
 * notification callbacks share the counters and flags through synchronized accessors.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlProgressBar;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.tasks.mb.RemoveCloseMethodBinding;
import com.ibm.usmi.console.tasks.vb.RemoveInstructionsValueBinding;
import com.ibm.usmi.console.tasks.vb.RemoveMessageValueBinding;
import com.ibm.usmi.console.tasks.vb.RemoveProgressValueBinding;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
/**
 * Message dialog listener that removes a collection of IManageableElements.
 * <p>
 * The deletes are done one by one on a separate thread. When notifications arrive that elements have been
 * removed, the progress shown in the dialog is refreshed.
 */
public class RemoveListener extends NavSessionScopedManagedBean
    implements IMessageDialogListener, IManageableElementListener {
    
    /**
     * Key under which a multi-target removal stores this listener in the session while its
     * progress panel is shown; doClose removes it again.
     */
    public static final String SESSION_ATTRIBUTE_ID = "REMOVE_LISTENER";
    
    /**
     * Button IDs handled by buttonPressed; CANCEL_ID is also the ID given to the progress panel's
     * Close button.
     */
    private static final int REMOVE_ID = 0;

    private static final int CANCEL_ID = 1;
    
    /**
     * Locale taken from the thread context at construction and used for the product name and
     * result messages; validation messages and the progress panel use NavLocale.current() instead.
     */
    private Locale m_locale = ThreadContextService.getLocale();
    
    private INavGuiService m_guiService;
    
    /**
     * Client ID of removePanelGrid, set only by doRemove on the multi-target path;
     * manageableElementDeleted passes it to dynamicRefreshContainer.
     */
    private String m_ajaxSubmitClientId;
    
    /**
     * Starts as the activation targets; validateTargets replaces it with the elements re-read by
     * GUID, and that list is what RemoveThread deletes.
     */
    private List<IManageableElement> m_targets;
    
    /**
     * Object IDs still waiting for a deletion notification; an ID leaves the set when its first
     * notification arrives, so a repeated event for the same element is not counted again.
     */
    private TreeSet<Long> m_oids;
    
    /**
     * Display name of the only target; set only when there is exactly one target.
     */
    private String m_name;
    
    private int m_removedCount;
    
    /**
     * Fixed at construction from the activation target count and not recomputed when
     * validateTargets rebuilds m_targets.
     */
    private int m_totalCount;
    
    /**
     * True from a successful validation in doRemove until doFinish, or until RemoveThread sees a
     * failed delete; while true a Cancel press closes the dialog without destroying the listener.
     */
    private boolean m_removing;
    
    private boolean m_finished;
    
    /**
     * This class only ever clears the flag; when it is true, the next tracked deletion triggers a
     * refresh of the progress panel.
     */
    private boolean m_progressUpdated;
    
    /**
     * Set by doClose; once true, notifications still count and finish the removal but no longer
     * trigger panel refreshes.
     */
    private boolean m_closed;
    
    /**
     * Registers for notifications here, before any removal starts, so deletions are counted even
     * if they arrive before doRemove returns. For example, targets of resource types A, A and B
     * give a total of 3, three tracked IDs, and criteria for A and B.
     */
    public RemoveListener (FacesContext facesContext, IUserInterfaceActivationContext activationContext,
        INavGuiService guiService) {
        
        m_guiService = guiService;
        
        m_targets = activationContext.getTargets();
        m_totalCount = m_targets.size();
        m_oids = new TreeSet<Long>();
        for (IManageableElement me : m_targets) {
            m_oids.add(me.getObjectID());
        }
        
        registerCriteria(m_targets);

        if (m_totalCount == 1) {
            Property nameProp = activationContext.getTargets().get(0).getProperty("DisplayName", m_locale);
            m_name = nameProp.getDisplayValue();
        }
    }
    
    /**
     * destroy can be reached from doFinish, from Cancel and from RemoveThread; isDestroyed ensures
     * the notification listener is unregistered only once.
     */
    public void destroy() {
        if (!isDestroyed()) {
            unregisterCriteria();
        }
        super.destroy();
    }
    
    public synchronized int getRemovedCount () {
        return m_removedCount;
    }
    
    /**
     * Runs under the lock so the increment and the finished check happen together; with three
     * targets, the third counted notification sets m_finished.
     */
    private synchronized void incrementRemovedCount () {
        m_removedCount++;
        if (m_removedCount == m_totalCount) {
            m_finished = true;
        }
    }
    
    public int getTotalCount () {
        return m_totalCount;
    }
    
    public synchronized void setRemoving (boolean removing) {
        m_removing = removing;
    }
    
    public synchronized boolean isRemoving () {
        return m_removing;
    }
    
    public synchronized boolean isFinished () {
        return m_finished;
    }
    
    public synchronized void setProgressUpdated (boolean updated) {
        m_progressUpdated = updated;
    }
    
    public synchronized boolean isProgressUpdated() {
        return m_progressUpdated;
    }
    
    public synchronized boolean isClosed () {
        return m_closed;
    }
    
    /**
     * Marks the listener closed before hiding the dialog so later notifications skip the refresh;
     * it does not destroy the listener, which is left to the caller.
     */
    public synchronized void doClose () {
        m_closed = true;
        m_guiService.hideDialog();
        UIFacesUtils.removeSessionAttribute(RemoveListener.SESSION_ATTRIBUTE_ID);
    }
    
    public synchronized void doStop () {
        // Stopping a removal in progress is not supported.
    }
    
    /**
     * Returns false with the validation messages left on display when validation fails, and
     * nothing is removed. If every tracked deletion was already counted before this point,
     * doFinish runs at once and no thread is started.
     */
    public boolean doRemove () {
        String methodName = "doRemove";
        
        boolean rc = validateTargets();
        
        if (rc) {
            setRemoving(true);
            if (m_totalCount > 1) {
                FacesContext facesContext = FacesContext.getCurrentInstance();
                HtmlPanelGrid removePanelGrid = (HtmlPanelGrid) PageCodeBase.findComponentInRoot("removePanelGrid");
                // If the grid is not found, no progress panel is shown, the ajax client ID stays
                // unset and the listener is not stored in the session.
                if (removePanelGrid != null) {
                    m_ajaxSubmitClientId = removePanelGrid.getClientId(facesContext);
                    removePanelGrid.getChildren().clear();
                    removePanelGrid.getChildren().add(getProgressDialog());
                    UIFacesUtils.addAjaxRefreshSubmit(facesContext, removePanelGrid);
                    UIFacesUtils.setSessionAttribute(RemoveListener.SESSION_ATTRIBUTE_ID, this);
                }
            }
            else {
                // A single target gets no progress panel: the dialog closes and a pending message
                // is shown, which doFinish later removes and replaces.
                m_guiService.hideDialog();
                if (!isFinished()) {
                    String msg = CommonTasksUIStringFetcher.getString(
                        "REMOVING_ONE_MSG", m_locale, m_name,
                        ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", m_locale));
                    ErrorMessageHelper.displayMessage(getPortletSession(), msg);
                }
            }
            
            if (isFinished()) {
                doFinish();
            }
            else {
                // Audit records are sent on the request thread before the thread starts, one for
                // each target that is an endpoint, using its DisplayName in the JVM default
                // locale; a failed audit is only logged and does not stop the removal.
                RemoveThread thread = new RemoveThread(m_targets);
                for (IManageableElement me : m_targets) {
                    if (me instanceof IManageableEndpoint) {
                        //we are going to send an audit to auditing service here as its last chance when we have the ME with us.
                        IAuditService auditService = CoreConsoleTasksBundleActivator.getAuditService();
                        if (auditService != null) {
                            IAuditCategory auditCategory = auditService.getAuditCategory("Task");
                            IAuditAction auditAction = auditService.getAuditAction("Task", "MEP_DELETE_RECORD");
                            try {
                                if (Log.logger.isLoggable(Level.FINEST))
                                    Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName,
                                        "Audit record being sent for category: Task & action: MEP_DELETE_RECORD");
                                Property nameProp = me.getProperty("DisplayName", Locale.getDefault());
                                String[] params = {nameProp.getDisplayValue()};
                                auditService.audit(auditCategory, auditAction, params);
                            }
                            catch (AuditException exception) {
                                if (Log.logger.isLoggable(Level.FINE))
                                    Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
                                        "Unable to send message to audit: " + exception.toString());
                            }
                        }
                        else {
                            if (Log.logger.isLoggable(Level.FINE))
                                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName,
                                    "Can not get a handle of the Audit service from OSGI ");
                        }
                    }
                }
                thread.start();
            }
        }
        
        return rc;
    }
    
    /**
     * Can run on the request thread from doRemove or on a notification thread. For one target, the
     * pending message is removed by its text, which matches because it is rebuilt from the same
     * key, locale, name and product as in doRemove; destroy then unregisters the listener.
     */
    private void doFinish () {
        String methodName = "doFinish";
        
        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, 
                    "RemoveListener:  finished");
        }
        
        setRemoving(false);
        
        String product = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", m_locale);
        String msg;
        if (m_totalCount > 1) {
            msg = CommonTasksUIStringFetcher.getString(
                    "REMOVE_MULTIPLE_MSG", m_locale, String.valueOf(m_totalCount), product);
            ErrorMessageHelper.displayMessage(getPortletSession(), msg);
        }
        else {
            msg = CommonTasksUIStringFetcher.getString(
                "REMOVING_ONE_MSG", m_locale, m_name, product);
            ErrorMessageHelper.removeMessage(getPortletSession(), msg);
            msg = CommonTasksUIStringFetcher.getString(
                "REMOVE_ONE_MSG", m_locale, m_name, product);
            ErrorMessageHelper.displayMessage(getPortletSession(), msg);
        }

        destroy();
    }
    
    /**
     * Clears all portlet messages, then rebuilds m_targets by GUID: an element that is no longer
     * found drops out, and a GUID matching several elements adds each of them. Each static group
     * is then checked for child groups whose only parent it is. Dynamic groups and non-group
     * elements always pass.
     */
    private boolean validateTargets () {
        boolean valid = true;
        
        int invalidTargetCount = 0; //limits # error messages displayed

        ErrorMessageHelper.removeAllMessages(getPortletSession());
        
        /**
         * Refresh the list of target elements from the ones in the directory.
         * Then check all static groups being removed and make sure none of their
         * child groups would be left without a parent.
         **/
        List<IManageableElement> targets = new ArrayList<IManageableElement>();
        for(IManageableElement me:m_targets) {
           List meList = UsmiService.ManageableElement.getByGUID(me.getGUID());
           targets.addAll(meList);
        }
        
        m_targets = targets;
        
        for (IManageableElement me : m_targets) {
            if (me instanceof IGroup) {
                IGroup targetGroup = (IGroup)me;
                if (!targetGroup.isDynamic()) {
                    StringBuffer buffer = new StringBuffer();
                    // Lists at most five orphan names, then appends ", ..."; for children X and Y
                    // with one parent each and Z with two, the list is "X, Y".
                    int orphanCount = 0;
                    IGroupMemberIterator i = targetGroup.getGroupMemberIterator();
                    while (i.hasNext()) {
                        IManageableElement member = i.next();
                        if (member instanceof IGroup) {
                            IGroup childGroup = (IGroup)member;
                            if (childGroup.getParentCount() == 1) {
                                if (buffer.length() > 0) {
                                    buffer.append(", ");
                                }
                                buffer.append(childGroup.getName());
                                ++orphanCount;
                                if (orphanCount == 5) {
                                    buffer.append(", ...");
                                    break;
                                }
                            }
                        }
                    }
                    
                    if (orphanCount > 0) {
                        valid = false;
                        String msg = CommonTasksUIStringFetcher.getString(
                                "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG", NavLocale.current(), targetGroup.getName(), buffer.toString());
                        // A lookup that returns the key itself is treated as a missing translation
                        // and retried in English.
                        if (msg.equals("MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG")) {
                            msg = CommonTasksUIStringFetcher.getString(
                                    "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG", Locale.ENGLISH, targetGroup.getName(), buffer.toString());
                        }
                        ErrorMessageHelper.displayMessage(getPortletSession(), msg);

                        // Each offending group adds one message; after five messages the scan
                        // stops, although valid is already false.
                        if (++invalidTargetCount == 5) {
                            break;
                        }
                    }
                }
            }
        }

        return valid;
    }
    
    /**
     * Builds the progress panel: an outer grid holding the header, an inner grid with the message
     * text and the progress bar, and a box with the Close button. The text and the bar value come
     * from value bindings evaluated at render time, so each ajax refresh shows the current counts.
     */
    private UIComponent getProgressDialog () {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        Locale locale = NavLocale.current();
        
        //Remove progress panel grid.
        HtmlPanelGrid panelGrid = new HtmlPanelGrid();
        panelGrid.setId("removeProgressPanelGrid");
        panelGrid.setStyleClass("panelGrid");
        panelGrid.setColumns(1);
        panelGrid.setCellspacing("0");
        panelGrid.setCellpadding("10");
        panelGrid.setWidth("100%");
        
        HtmlOutputText header = new HtmlOutputText();
        header.setId("progressHeader");
        header.setStyleClass("outputText");
        header.setValueBinding("value", new RemoveInstructionsValueBinding());

        //Progress bar panel grid
        HtmlPanelGrid progressBarPanelGrid = new HtmlPanelGrid();
        progressBarPanelGrid.setId("progressBarPanelGrid");
        progressBarPanelGrid.setStyleClass("panelGrid");
        progressBarPanelGrid.setColumns(1);
        progressBarPanelGrid.setCellspacing("0");
        progressBarPanelGrid.setCellpadding("3");
        progressBarPanelGrid.setWidth("100%");
        
        HtmlOutputText message = new HtmlOutputText();
        message.setId("progressMessage");
        message.setStyleClass("outputText");
        message.setValueBinding("value", new RemoveMessageValueBinding());
        progressBarPanelGrid.getChildren().add(message);
        
        HtmlProgressBar progressBar = new HtmlProgressBar();
        progressBar.setId("progressBar");
        progressBar.setStyleClass("newFaceProgressBar");
        progressBar.setStyle("width:400px;");
        progressBar.setValueBinding("initValue", new RemoveProgressValueBinding());
        progressBarPanelGrid.getChildren().add(progressBar);

        HtmlPanelBox buttonBox = new HtmlPanelBox();
        buttonBox.setStyleClass("panelBox");
        buttonBox.setId("progressButtonBox");

        // The Close button is created with CANCEL_ID and a RemoveCloseMethodBinding.
        HtmlCommandExButton closeButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(
                facesContext, CANCEL_ID, 
                JavaScriptUtil.makeVariableName("closeButton"),
                CommonTasksUIStringFetcher.getString("CLOSE_BUTTON", locale),
                new RemoveCloseMethodBinding(), true);
        buttonBox.getChildren().add(closeButton);

        panelGrid.getChildren().add(header);
        panelGrid.getChildren().add(progressBarPanelGrid);
        panelGrid.getChildren().add(buttonBox);
        
        return panelGrid;
    }
    
    /**
     * The constructor runs on the request thread, so it captures that thread's context; if the
     * capture throws, m_ctxt stays null and run deletes without propagating a context.
     */
    private class RemoveThread extends Thread {
        String methodName = "RemoveThread";

        private List<IManageableElement> m_meList;
        private IThreadContext m_ctxt;
        
        public RemoveThread (List<IManageableElement> meList) {
            super("RemoveListenerThread");
            m_meList = meList;
	       /**
		* Grab the user's context and propagate it over to our thread. Also, be sure to dup the context so ID of
		* the current thread isn't overridden.
		*/
            try {
        	   IThreadContext currentCtxt = ThreadContextService.getCurrent();
           	   m_ctxt = new ThreadContext(currentCtxt.getSession(), currentCtxt.getApplicationPath(), 
        	   currentCtxt.getApplicationLoader());
            } catch (Exception e) {
        	   if (Log.logger.isLoggable(Level.SEVERE))
        	   Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
            };
        }
        
        /**
         * Deletes in list order; a RuntimeException from one delete is logged and the loop moves
         * on to the next element. On success nothing is called here, because completion is driven
         * by the deletion notifications. resetCurrent in finally clears the propagated context
         * even if the loop throws.
         */
        public void run () {
            if (m_ctxt != null) {
                ThreadContextService.propagateToThread(this, m_ctxt);
            }
            boolean failed = false;
            try {
                for (IManageableElement me : m_meList) {
                    try {
                        me.delete();
                    } catch (RuntimeException e) {
                        failed = true;
                        if (Log.logger.isLoggable(Level.SEVERE))
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
                    }
                }
                // A target that could not be deleted is never reported, so the listener is
                // released here instead of waiting for doFinish.
                if (failed) {
                    setRemoving(false);
                    destroy();
                }
            } finally {
                ThreadContextService.resetCurrent();
            }
        }
    }
    
    /**
     * A sorted set yields one ResourceListCriteria per distinct resource type; notifications for
     * other elements of those types also arrive and are filtered out by m_oids.
     */
    private void registerCriteria(List<IManageableElement> targets) {
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        SortedSet<String> resourceTypes = new TreeSet<String>();
        for (IManageableElement me : targets) {
            resourceTypes.add(me.getResourceType());
        }
        for (String resourceType : resourceTypes) {
            criteria.addResourceListCriteria(new ResourceListCriteria(resourceType));
        }
        UsmiService.ManageableElement.registerNotificationListener(this, criteria);
    }
    
    private void unregisterCriteria() {
        UsmiService.ManageableElement.unregisterNotificationListener(this);
    }

    /**
     * rc starts true only for the two known IDs, so any other ID returns false with no action;
     * Remove replaces rc with the result of doRemove.
     */
    public boolean buttonPressed (int buttonId) {
        boolean rc = (buttonId == REMOVE_ID || buttonId == CANCEL_ID);
        
        switch (buttonId) {
        case REMOVE_ID:
            rc = doRemove();
            break;
        case CANCEL_ID:
            // if there's still stuff being removed, don't call destroy!
            if (!isRemoving()) {
                destroy();
            }
            // Close always runs, so the dialog hides even while a removal continues in the
            // background.
            doClose();
            break;
        }
        
        return rc;
    }

    public void manageableElementPropertiesChanged (ManageableElementEvent event) {
    }
    
    public void manageableElementCreated (ManageableElementEvent event) {
    }
    
    /**
     * Counts only tracked IDs. A refresh happens only for multiple targets, when the dialog is not
     * closed and either the progress was marked updated or the run has finished. With two targets:
     * the first notification counts 1; the second counts 2, sets finished, refreshes and calls
     * doFinish.
     */
    public void manageableElementDeleted (ManageableElementEvent event) {
        String methodName = "manageableElementDeleted";
     
        IManageableElement me = (IManageableElement)event.getSource();
        long oid = me.getObjectID();
        
        if (me != null && m_oids.contains(oid)) {
            // Removing the ID before counting makes a duplicate notification for the same element
            // a no-op.
            m_oids.remove(oid);
            incrementRemovedCount();
            
            if (Log.logger.isLoggable(Level.FINE)) {
                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, 
                    "RemoveListener:  oid=" + oid + " removed=" + m_removedCount + " total=" + m_totalCount);
            }
            
            // Notifications that arrive before doRemove sets removing are counted but do not
            // finish; doRemove's own isFinished check then handles that case.
            if (isRemoving()) {
                if (!isClosed() && (isProgressUpdated() || isFinished())) {
                    if (Log.logger.isLoggable(Level.FINE)) {
                        Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, 
                                "RemoveListener:  doing ajax submit; removed=" + m_removedCount + " total=" + m_totalCount);
                    }
                    setProgressUpdated(false);
                    if (m_totalCount > 1) {
                        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
                    }
                }
                
                if (isFinished()) {
                    doFinish();
                }
            }
        }
    }
    //==========================================================================
    // LOGGER
    //==========================================================================
    
    private static class Log {
        /**
         * Reuses the logger defined in the vb package, so this listener's messages go to the same
         * log as the value bindings.
         */
        private static Logger logger = com.ibm.usmi.console.tasks.vb.Log.logger;
    }

}
