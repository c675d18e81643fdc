/*
 * Defines the event type for failed distribution of updates, under condition
 * UpdateOperationState/DistributeUpdatesFailed. The first constructed instance is kept as the
 * singleton. createEvent uses it to fetch the shared updates type detail and builds details from
 * the update list under the ID and label at position 0. It then passes them to generateEvent.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class DistributeUpdatesFailedEventType extends UpdateEventType {

    private static final long serialVersionUID = -8387403162785326455L;
    public static final String CLASS = DistributeUpdatesFailedEventType.class.getName();
    /**
     * Null until an instance is constructed; createEvent dereferences it, so construction must
     * come first.
     */
    private static DistributeUpdatesFailedEventType m_singleton = null;

    public DistributeUpdatesFailedEventType() {
        // Later instances are logged and never replace the stored singleton.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "DistributeUpdatesFailedEventType";
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "m_singleton already assigned. EventType was instantiated twice. Skipping...");
        }
    }

    public static DistributeUpdatesFailedEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, List<IManageableUpdate> updates, Locale locale) {
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
        // The locale is used as given, with no server-default fallback like the one in the acquire
        // and check types.
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);

        // A null update list leaves the detail list empty, and the event is still generated.
        if (updates != null) {
            eventDetails = getEventDetailsForUpdates(typeDetail.getID(0), typeDetail.getLabel(0, locale), updates);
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
        return "DistributeUpdatesFailed";
    }

    @Override
    public String getConditionValueLabelKey() {
    	return "DistributeUpdatesFailed";
    }

    @Override
    public String getDescriptionKey() {
    	return "LABEL_DISTRIBUTE_FAILED";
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
