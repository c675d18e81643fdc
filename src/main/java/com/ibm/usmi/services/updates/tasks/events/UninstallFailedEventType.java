/*
 * Defines the event type for a failed uninstall of updates, and builds its events from the updates
 * involved. The first constructor call registers the instance that getInstance returns, and
 * createEvent needs it before it can run. createEvent takes the one-entry type detail labelled
 * with the localized LABEL_UNINST_FAILED text and turns the updates into a single detail whose
 * data is their comma-separated update IDs. It hands that detail to generateEvent, which sets
 * severity 3, the Uninstall / Failed condition pair and the management server's display name as
 * sender.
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
 * Signals that uninstallation of a set of updates failed.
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
public class UninstallFailedEventType extends UpdateEventType {

    private static final long serialVersionUID = -5988159191304081091L;
    public static final String CLASS = UninstallFailedEventType.class.getName();

    private static UninstallFailedEventType m_singleton = null;

    /**
     * Instantiates an update event indicating that uninstallation of a set of updates failed.
     * The first instance created becomes the singleton.
     */
    public UninstallFailedEventType() {
        super();

        // Only the first instance is kept. A second construction leaves the stored one unchanged
        // and logs a warning when WARNING is enabled.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "UninstallFailedEventType"; //$NON-NLS-1$
            String warningMsg = "m_singleton already assigned. EventType was instantiated twice. Skipping..."; //$NON-NLS-1$
            m_logger.logp(Level.WARNING, CLASS, METHOD, warningMsg);
        }
    }

    public static UninstallFailedEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, List<IManageableUpdate> updates, Locale locale) {
        UpdateEventType eventType = getInstance();
        // Starts empty, so a null update list yields an event with no details. An empty list
        // instead yields one detail whose data is null, because no ID is ever joined.
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);

        if (updates != null) {
            // For example, updates with IDs A and B give one detail with data "A,B", carrying the
            // type detail's first ID and label.
            eventDetails = getEventDetailsForUpdates(typeDetail.getID(0), typeDetail.getLabel(0, locale), updates);
        }

        return generateEvent(eventType, source, eventDetails);
    }

    public String getConditionType() {
        // The condition type and its label key share one string. Only the value, Failed, sets this
        // type apart from the successful uninstall type.
        return UpdateEventType.UNINSTALL;
    }

    public String getConditionTypeLabelKey() {
        return UpdateEventType.UNINSTALL;
    }

    public String getConditionValue() {
        return UpdateEventType.FAILED;
    }

    public String getConditionValueLabelKey() {
        return UpdateEventType.FAILED;
    }

    public String getDescriptionKey() {
        return "LABEL_UNINST_FAILED"; //$NON-NLS-1$
    }

    @Override
    public int[] getSeverities() {
        // Under getMostSevere's rule, a lower value is more severe. So 3 marks this event as more
        // severe than the 4 used by the success and new-updates types.
        return new int[]
        { 3 };
    }

    public IEventTypeDetail getEventTypeDetail(Locale locale) {
        DefaultEventTypeDetail typeDetail = new DefaultEventTypeDetail();
        // The same key is returned by getDescriptionKey, so the detail label and the event text
        // come from one entry in the task service bundle.
        typeDetail.addEventTypeDetail(UpdateStringFetcher.getString(getBundleLoader(), "LABEL_UNINST_FAILED", getBundleName(), //$NON-NLS-1$
                        locale), "LABEL_UNINST_FAILED", 9, new String[] {}); //$NON-NLS-1$

        return typeDetail;
    }
}
