/*
 * Defines the event type for a successful installation of updates, under condition
 * Installation/Successful, with severity 4 where the failure types in this package use 3. The
 * first constructed instance is the singleton. createEvent builds a type detail holding one
 * LABEL_INST_SUCCESS entry, turns the update list into details under that entry and passes them to
 * generateEvent. The type detail is rebuilt per call for the requested locale.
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

public class InstallSuccessfulEventType extends UpdateEventType {

    private static final long serialVersionUID = -2980116383688998990L;
    public static final String CLASS = InstallSuccessfulEventType.class.getName();
    /**
     * Null until the constructor first runs; createEvent dereferences it and so needs an instance
     * first.
     */
    private static InstallSuccessfulEventType m_singleton = null;

    public InstallSuccessfulEventType() {
        // Only the first instance is stored; any later one only logs a warning.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "InstallSuccessfulEventType";
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "m_singleton already assigned. EventType was instantiated twice. Skipping...");
        }
    }

    public static InstallSuccessfulEventType getInstance() {
        return m_singleton;
    }

    public static DefaultEvent createEvent(IManageableComponent source, List<IManageableUpdate> updates, Locale locale) {
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();
        // The locale goes to the label lookup as given; no default replaces a null locale here.
        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);

        // Null updates give an event whose detail list is empty.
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
        return "Successful";
    }

    @Override
    public String getConditionValueLabelKey() {
    	return "Successful";
    }

    @Override
    public String getDescriptionKey() {
    	return "LABEL_INST_SUCCESS";
    }

    @Override
    public int[] getSeverities() {
        // A new array on each call, so callers cannot change the severity seen by others.
        return new int[] { 4 };
    }

    @Override
    public IEventTypeDetail getEventTypeDetail(Locale locale) {
        // Built fresh with a single entry, so position 0 read by createEvent is always the
        // install-success label.
        DefaultEventTypeDetail detail = new DefaultEventTypeDetail();
        
        detail.addEventTypeDetail(
                UpdateStringFetcher.getString(getBundleLoader(),
                        "LABEL_INST_SUCCESS",
            			getBundleName(),
                        locale),
                "LABEL_INST_SUCCESS",
                9, new String[] { });
        
        return detail;
    }
}
