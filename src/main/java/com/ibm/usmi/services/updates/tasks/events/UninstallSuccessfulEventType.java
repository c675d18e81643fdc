/*
 * Defines the event type for a successful uninstall of updates, and builds its events from the
 * updates that were removed. The instance created first is stored as the singleton, and
 * createEvent reads it through getInstance, so construction must happen beforehand. createEvent
 * asks that instance for its one-entry type detail, labelled with the localized
 * LABEL_UNINST_SUCCESS text. It collapses the update IDs into one comma-joined detail, then lets
 * generateEvent build the event with severity 4, the Uninstall / Successful condition pair and the
 * management server's display name as sender.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Signals that a set of installed updates was uninstalled and was successful.
 */
@Copyright("\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
                "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
                "IBM Corp.\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "\n")
public class UninstallSuccessfulEventType extends UpdateEventType {

    private static final long serialVersionUID = 7704748825260569103L;
    public static final String CLASS = UninstallSuccessfulEventType.class.getName();

    private static UninstallSuccessfulEventType m_singleton = null;

    /**
     * Instantiates an update event indicating that uninstallation of a set of updates was successful.
     * The first instance created becomes the singleton.
     */
    public UninstallSuccessfulEventType() {
        super();

        // Construction is not idempotent for the singleton. Whatever instance is built first stays
        // registered, and every later one only triggers a warning when WARNING logging is on.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "UninstallSuccessfulEventType"; //$NON-NLS-1$
            String warningMsg = "m_singleton already assigned. EventType was instantiated twice. Skipping..."; //$NON-NLS-1$
            m_logger.logp(Level.WARNING, CLASS, METHOD, warningMsg);
        }
    }

    public static UninstallSuccessfulEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, List<IManageableUpdate> updates, Locale locale) {
        UpdateEventType eventType = getInstance();
        // The empty default is what gets sent when updates is null, giving an event with no
        // details. A non-null but empty list still produces one detail, with null data.
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);

        if (updates != null) {
            // Each update contributes its getUpdateId value, in list order. Three updates with IDs
            // X, Y and Z become the single data string "X,Y,Z".
            eventDetails = getEventDetailsForUpdates(typeDetail.getID(0), typeDetail.getLabel(0, locale), updates);
        }

        return generateEvent(eventType, source, eventDetails);
    }

    public String getConditionType() {
        // Shares the Uninstall condition type with the failed uninstall type. getConditionValue's
        // Successful is what distinguishes the two conditions.
        return UpdateEventType.UNINSTALL;
    }

    public String getConditionTypeLabelKey() {
        return UpdateEventType.UNINSTALL;
    }

    public String getConditionValue() {
        return UpdateEventType.SUCCESSFUL;
    }

    public String getConditionValueLabelKey() {
        return UpdateEventType.SUCCESSFUL;
    }

    public String getDescriptionKey() {
        return "LABEL_UNINST_SUCCESS"; //$NON-NLS-1$
    }

    @Override
    public int[] getSeverities() {
        // The single value 4 is both the event severity that generateEvent reads from index 0 and
        // the condition severity that getMostSevere picks, since it is below the cap of 5.
        return new int[]
        { 4 };
    }

    public IEventTypeDetail getEventTypeDetail(Locale locale) {
        DefaultEventTypeDetail typeDetail = new DefaultEventTypeDetail();
        // The label key matches getDescriptionKey, so the detail label and the description are
        // resolved from the same bundle entry through the same loader and bundle name.
        typeDetail.addEventTypeDetail(UpdateStringFetcher.getString(getBundleLoader(), "LABEL_UNINST_SUCCESS", getBundleName(), //$NON-NLS-1$
                        locale), "LABEL_UNINST_SUCCESS", 9, new String[] {}); //$NON-NLS-1$

        return typeDetail;
    }
}
