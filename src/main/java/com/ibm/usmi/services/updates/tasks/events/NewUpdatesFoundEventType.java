/*
 * Defines the event type raised when an update check finds new updates, and builds events of that
 * type. The first constructor call stores the instance that getInstance returns, and createEvent
 * needs that instance to exist. createEvent gets a one-entry type detail for the locale and turns
 * the update severity into one event detail. It passes both to the shared generateEvent, which
 * fills in the category, severity 4 from getSeverities, the description key and the
 * UpdateOperationState / NewUpdatesFound condition pair.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateStringFetcher;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Signals that new updates were found.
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
public class NewUpdatesFoundEventType extends UpdateEventType {

    private static final long serialVersionUID = -7070118164755365802L;
    public static final String CLASS = NewUpdatesFoundEventType.class.getName();

    private static NewUpdatesFoundEventType m_singleton = null;

    /**
     * Instantiates an update event indicating that new updates were found.
     * The first instance created becomes the singleton.
     */
    public NewUpdatesFoundEventType() {
        super();

        // A later instance is still built and usable, but it is not stored, so getInstance keeps
        // returning the first one. The warning is only logged when WARNING is enabled.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "NewUpdatesFoundEventType"; //$NON-NLS-1$

            String warningMsg = "m_singleton already assigned. EventType was instantiated twice. Skipping..."; //$NON-NLS-1$
            m_logger.logp(Level.WARNING, CLASS, METHOD, warningMsg);
        }
    }

    public static NewUpdatesFoundEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, int updateSeverity, Locale locale) {
        UpdateEventType eventType = getInstance();
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);
        // Index 0 is the single entry that getEventTypeDetail adds. The detail's data is the
        // severity's display text for this locale, not the raw number.
        List<IEventDetail> eventDetails = getEventDetailForSeverity(typeDetail.getID(0), typeDetail.getLabel(0, locale),
                updateSeverity, locale);

        return generateEvent(eventType, source, eventDetails);
    }

    public String getConditionType() {
        // The label key is the same string as the condition type. getConditionTypes sets both on
        // the one condition type it builds and then caches.
        return UpdateEventType.UPDATE_OPERATION_STATE;
    }

    public String getConditionTypeLabelKey() {
        return UpdateEventType.UPDATE_OPERATION_STATE;
    }

    public String getConditionValue() {
        return UpdateEventType.NEW_UPDATES_FOUND;
    }

    public String getConditionValueLabelKey() {
        return UpdateEventType.NEW_UPDATES_FOUND;
    }

    public String getDescriptionKey() {
        return "LABEL_NEW_UPDATES_FOUND"; //$NON-NLS-1$
    }

    @Override
    public int[] getSeverities() {
        // generateEvent uses element 0 as the event severity. getConditionTypes takes the lowest
        // value, capped at 5, so both see 4 here.
        return new int[]
        { 4 };
    }

    public IEventTypeDetail getEventTypeDetail(Locale locale) {
        DefaultEventTypeDetail typeDetail = new DefaultEventTypeDetail();
        // The label comes from the two-argument fetcher rather than this class's bundle loader and
        // name. getDescription, by contrast, resolves the description key from the task service
        // bundle.
        typeDetail.addEventTypeDetail(UpdateStringFetcher.getString("UPDATE_SEVERITY", locale), "UPDATE_SEVERITY", //$NON-NLS-1$ //$NON-NLS-2$
                        9, new String[] {});

        return typeDetail;
    }
}
