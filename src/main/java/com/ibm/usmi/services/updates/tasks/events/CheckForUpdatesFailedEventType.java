/*
 * Defines the event type for a failed check for updates, under condition
 * UpdateOperationState/CheckForUpdatesFailed. The first constructed instance is the shared
 * singleton used by both static createEvent overloads. Its type detail is the shared updates
 * detail with a LABEL_CHECK_FAILED entry appended. The update-ID overload reads position 0 of that
 * detail, while the exception overload reads position 1 and carries the error's localized message.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class CheckForUpdatesFailedEventType extends UpdateEventType {

    private static final long serialVersionUID = 2285364151272421676L;
    public static final String CLASS = CheckForUpdatesFailedEventType.class.getName();
    private static CheckForUpdatesFailedEventType m_singleton = null;

    public CheckForUpdatesFailedEventType() {
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "CheckForUpdatesFailedEventType";
            m_logger
                    .logp(
                            Level.WARNING,
                            CLASS,
                            METHOD,
                            "m_singleton already assigned. EventType was instantiated twice. Skipping...");
        }
    }

    public static CheckForUpdatesFailedEventType getInstance() {
        return m_singleton;
    }

    /**
     * Builds the update-ID details from the ID and label at position 0 of the type detail; null
     * IDs yield an event with an empty detail list.
     */
    public static IEvent createEvent(IManageableComponent source, List<String> updateIDs, Locale locale) {
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();

        Locale loc = locale;
        // A null locale falls back to the server default before any lookup is made.
        if (loc == null) {
            loc = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        }

        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(loc);

        if (updateIDs != null) {
            eventDetails = getEventDetailsForUpdateIDs(typeDetail.getID(0), typeDetail.getLabel(0, loc), updateIDs);
        }

        return generateEvent(eventType, source, eventDetails);
    }

    /**
     * Unlike the ID overload, this one substitutes no default for a null locale; the locale goes
     * unchanged to the type detail, the label and the error message lookup.
     */
    public static IEvent createEvent(IManageableComponent source, Exception error, Locale locale) {
        UpdateEventType eventType = getInstance();
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);
        // Exactly one detail is produced, pairing the ID and label at position 1 with the
        // exception's localized message.
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
        eventDetails.add(new DefaultEventDetail(typeDetail
                .getID(1), typeDetail.getLabel(1, locale), getLocalizedMessage(error, locale)));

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
        return "CheckForUpdatesFailed";
    }

    @Override
    public String getConditionValueLabelKey() {
    	return "CheckForUpdatesFailed";
    }

    @Override
    public String getDescriptionKey() {
    	return "LABEL_CHECK_FAILED";
    }

    @Override
    public int[] getSeverities() {
        int[] severities = { 3 };
        return severities;
    }

    @Override
    public IEventTypeDetail getEventTypeDetail(Locale locale) {
    	// Starts from the shared updates detail and appends the check-failed label after its
    	// entries; this order decides which ID and label the two createEvent overloads find at
    	// positions 0 and 1.
    	DefaultEventTypeDetail eventTypeDetail = new DefaultEventTypeDetail(getUpdatesEventTypeDetail(this, locale));

    	eventTypeDetail.addEventTypeDetail(
        		UpdateStringFetcher.getString(getBundleLoader(), "LABEL_CHECK_FAILED", getBundleName(), locale),
        		"LABEL_CHECK_FAILED",
        		9,
        		new String[] { });
    	
    	return eventTypeDetail;
    }
}
