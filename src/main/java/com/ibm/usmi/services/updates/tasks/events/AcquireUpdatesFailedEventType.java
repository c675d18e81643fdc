/*
 * Defines the event type for a failed acquisition of updates, reported under condition type
 * UpdateOperationState with value DownloadUpdatesFailed. The first constructed instance becomes
 * the shared singleton. The static createEvent reads that singleton, settles on a locale, and
 * takes the ID and label at position 0 of the type detail. It then builds the update-ID details
 * and passes everything to generateEvent.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class AcquireUpdatesFailedEventType extends UpdateEventType {

    private static final long        serialVersionUID = 1116577359928419715L;
    public static final String       CLASS            = AcquireUpdatesFailedEventType.class.getName();
    /**
     * Stays null until the first constructor call; a createEvent call made before that fails with
     * a NullPointerException when it dereferences the instance.
     */
    private static AcquireUpdatesFailedEventType m_singleton = null;

    public AcquireUpdatesFailedEventType() {
        // Only the first instance is kept; later instances are still created but only logged, so
        // getInstance keeps returning the first one.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "AcquireUpdatesFailedEventType";
            m_logger
                    .logp(Level.WARNING, CLASS, METHOD,
                            "m_singleton already assigned. EventType was instantiated twice. Skipping...");
        }
    }

    public static AcquireUpdatesFailedEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, List<String> updateIDs, Locale locale) {
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();

        Locale loc = locale;
        // A null locale falls back to the server default, so the type detail and label lookups in
        // this method always get a concrete locale.
        if (loc == null) {
            loc = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }
        
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(loc);

        // With a null ID list the details stay an empty list and the event is still generated,
        // just without per-update details.
        if (updateIDs != null) {
            eventDetails = getEventDetailsForUpdateIDs(typeDetail.getID(0), typeDetail.getLabel(0, loc), updateIDs);
        }

        return generateEvent(eventType, source, eventDetails);
    }

    @Override
    public String getConditionType() {
        return "UpdateOperationState";
    }

    @Override
    public String getConditionTypeLabelKey() {
        return "UpdateOperationState";
    }

    @Override
    public String getConditionValue() {
        return "DownloadUpdatesFailed";
    }

    @Override
    public String getConditionValueLabelKey() {
    	return "DownloadUpdatesFailed";
    }

    @Override
    public String getDescriptionKey() {
    	return "LABEL_ACQUIRE_FAILED";
    }

    @Override
    public int[] getSeverities() {
        return new int[] { 3 };
    }

    @Override
    public IEventTypeDetail getEventTypeDetail(Locale locale) {
    	return getUpdatesEventTypeDetail(this, locale);
    }
}
