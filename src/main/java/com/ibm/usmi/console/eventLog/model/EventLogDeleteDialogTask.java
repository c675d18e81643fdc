/*
 * Asks the user to confirm deleting the selected event log nodes and, on OK, deletes their events
 * through the event log service. getUIComponent builds a MessageDialog with OK and Cancel buttons
 * and registers this task as the listener. The dialog's callback, buttonPressed, collects the
 * IEvent of each target node on OK, deletes them in one call and refreshes the collection given to
 * the constructor. It then hides the dialog for either button.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.events.IEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * This class displays a dialog to confirm the deletion of an event.
 * 
 */

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EventLogDeleteDialogTask extends NavDialogTask implements IMessageDialogListener {
    /** ID of 'OK' button. */
    private static final int OK_ID = 0;
    
    /**
     * The collection refreshed after a deletion. It must not be null if OK is pressed while there
     * are targets.
     */
    private EventLogCollection m_collection = null;
    private String m_title = null;
    
    public EventLogDeleteDialogTask(final String id, final ClassLoader loader, final String bundleName,
        EventLogCollection collection) {
        super(id, loader, bundleName);
        m_collection = collection;
        // The title is resolved once at construction, not each time getTitle is called.
        m_title = EventLogBean.getString(EventLogConstants.CONFIRM_DELETE);
    }
    
    public Object getUIComponent() {
        final String msg = EventLogBean.getString(EventLogConstants.DELETE_QUESTION);
        // OK is added first. buttonPressed treats id 0 (OK_ID) as OK, so this order and OK_ID must
        // agree.
        List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
        buttonNames.add(new ButtonDescriptor(EventLogBean.getString(EventLogConstants.OK_BUTTON_LABEL)));
        buttonNames.add(new ButtonDescriptor(EventLogBean.getString(EventLogConstants.CANCEL_BUTTON_LABEL)));
        MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
        
        return dialog.getUIComponent();
    }

    protected String getTitle() {
        return m_title;
    }
    
    public int getUIWeight() {
        return 75;
    }

    public int getTaskType() {
        return 4;
    }

    public boolean buttonPressed(int buttonId) {
        if (buttonId == OK_ID) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer(this.getClass().getName() + ": in button pressed, OK clicked");
            }
            // The deletion runs before the dialog is hidden. The hide and the return of true
            // happen for every button.
            deleteNodes();
        }
        INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
        guiService.hideDialog();
        return true;
    }
    
    private void deleteNodes() {
        List<INavNode> targets = getTargets();
        List<IEvent> events = new ArrayList<IEvent>();
        // With null targets, nothing is deleted or refreshed. An empty list still leads to an
        // empty deleteEvents call and a refresh.
        if (targets != null) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer(this.getClass().getName() + ": deleteNodes(), target size: " + targets.size());
            }
            for (INavNode node : targets) {
                // Each target is cast to EventLogNode. A different node type throws
                // ClassCastException here, before any event is deleted.
                events.add(((EventLogNode)node).getEvent());
            }
            UsmiService.EventLog.deleteEvents(events);
            // Re-reads the collection so the deleted events drop out of the view.
            m_collection.refreshCollection();
        }
    }
}
