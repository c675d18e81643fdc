/*
 * Defines the event type for a failed installation of updates, under condition
 * Installation/Failed. The first constructed instance is the singleton. createEvent builds a type
 * detail holding one LABEL_INST_FAILED entry, turns the update list into details under that entry
 * and passes them to generateEvent. The type detail is rebuilt on every call, so each event
 * carries a label looked up for the locale requested.
 */
package com.ibm.usmi.services.updates.tasks.events;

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

public class InstallFailedEventType extends UpdateEventType {

    private static final long serialVersionUID = 3656418459668676060L;
    public static final String CLASS = InstallFailedEventType.class.getName();
    /**
     * Null until the constructor first runs; createEvent needs that to have happened.
     */
    private static InstallFailedEventType m_singleton = null;

    public InstallFailedEventType() {
        // Only the first instance is stored; later ones just produce a warning.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "InstallFailedEventType";
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "m_singleton already assigned. EventType was instantiated twice. Skipping...");
        }
    }

    public static InstallFailedEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, List<IManageableUpdate> updates, Locale locale) {
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
        // A null locale is passed straight to the label lookup with no default substitution.
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);

        // Null updates give an event with an empty detail list.
        if (updates != null) {
            eventDetails = getEventDetailsForUpdates(typeDetail.getID(0), typeDetail.getLabel(0, locale), updates);
        }

        return generateEvent(eventType, source, eventDetails);
    }

    @Override
    public String getConditionType() {
        return "Installation";
    }

    @Override
    public String getConditionTypeLabelKey() {
        return "Installation";
    }

    @Override
    public String getConditionValue() {
        return "Failed";
    }

    @Override
    public String getConditionValueLabelKey() {
    	return "Failed";
    }

    @Override
    public String getDescriptionKey() {
    	return "LABEL_INST_FAILED";
    }

    @Override
    public int[] getSeverities() {
        int[] severities = { 3 };
        // A fresh array is returned on each call, so changes by one caller do not reach another.
        return severities;
    }

    @Override
    public IEventTypeDetail getEventTypeDetail(Locale locale) {
        // Built fresh with a single entry, so position 0 read by createEvent is always the
        // install-failed label.
        DefaultEventTypeDetail detail = new DefaultEventTypeDetail();
        
        detail.addEventTypeDetail(
                UpdateStringFetcher.getString(getBundleLoader(),
                        "LABEL_INST_FAILED",
            			getBundleName(),
                        locale),
                "LABEL_INST_FAILED",
                9, new String[] { });
        
        return detail;
    }
}
