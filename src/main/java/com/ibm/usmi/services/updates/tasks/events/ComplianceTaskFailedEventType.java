/*
 * Defines the event type for failed update compliance tasks, reported under condition
 * ComplianceTaskState/TaskFailed. The first constructed instance becomes the singleton that every
 * static factory reads. Its type detail holds two labelled entries, and each factory chooses one
 * by position. The failed-request event uses position 1 with details built from the update list,
 * while the policy-validation and generic events use position 0 with a single localized message.
 * All factories finish in constructEvent, which hands the singleton, the source and the details to
 * generateEvent.
 */
package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class ComplianceTaskFailedEventType extends UpdateEventType {
    private static final long serialVersionUID = -7848525580312209196L;
    public static final String CLASS = ComplianceTaskFailedEventType.class.getName();
    /**
     * Only createGenericFailureEvent uses it, to obtain the management server as the event source
     * when no component is given.
     */
    private static final IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

    /**
     * Null until the first constructor call, so an instance must have been created before any
     * factory runs.
     */
    private static ComplianceTaskFailedEventType m_singleton = null;

    public ComplianceTaskFailedEventType() {
        // A second instance is only logged; the singleton keeps pointing at the first.
        if (m_singleton == null) {
            m_singleton = this;
        } else if (m_logger.isLoggable(Level.WARNING)) {
            final String METHOD = "ComplianceTaskFailedEventType";
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "m_singleton already assigned. EventType was instantiated twice. Skipping...");
        }
    }

    public static ComplianceTaskFailedEventType getInstance() {
        return m_singleton;
    }

    /**
     * Get the IEvent that represents the failure to request updates from a node
     * @param source IManageableComponent representing the node that failed the request
     * @param updates List<IManageableUpdate> containing the failed updates
     * @param locale Locale requested by the caller
     * @return IEvent representing the failure
     */
    public static IEvent createFailedRequestEvent(IManageableComponent source, List<IManageableUpdate> updates,
            Locale locale) {
        UpdateEventType eventType = getInstance();
        // As built by getEventTypeDetail, position 1 holds the second entry, the
        // relationship-check-failed label.
        IEventTypeDetail detail = eventType.getEventTypeDetail(locale);
        List<IEventDetail> eventDetails = getEventDetailsForUpdates(detail.getID(1), detail.getLabel(1, locale), updates);
        return constructEvent(source, eventDetails, locale);
    }

    /**
     * Get the IEvent that represents the failure of update policy validation
     * @param source IManageableComponent representing the node that failed the request
     * @param locale Locale requested by the caller
     * @return IEvent representing the failure
     */
    public static IEvent createFailedPolicyValidationEvent(IManageableComponent source, Locale locale) {
        final String METHOD = "createFailedPolicyValidationEvent";
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
        IEventTypeDetail detail = eventType.getEventTypeDetail(locale);
        // The message comes from the compliance resource bundle under EXC_GENERIC, with the
        // source's display name and the literal key passed as further arguments to the lookup.
        eventDetails
                .add(new DefaultEventDetail(detail.getID(0), detail.getLabel(0, locale), UpdateStringFetcher
                    .getString(UpdateComplianceResources.class.getClassLoader(), 
                               "EXC_GENERIC",
                               "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources",
                               locale,
                               UpdateServicesUtilities.getDisplayName(source),
                               "EXC_GENERIC")));
        IEvent event = constructEvent(source, eventDetails, locale);
        // The event is turned into text only when FINEST logging is on, so the toString cost is
        // skipped otherwise.
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Created Event: " + event.toString());
        }
        return event;
    }

    /**
     * Create a generic failure event for update compliance task failure
     * @param ex Exception that triggered the failed task
     * @param locale Locale requested by the caller
     * @return IEvent representing the failure
     */
    public static IEvent createGenericFailureEvent(Exception ex, Locale locale) {
        UpdateEventType eventType = getInstance();
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
        IEventTypeDetail detail = eventType.getEventTypeDetail(locale);
        eventDetails.add(new DefaultEventDetail(detail.getID(0), detail.getLabel(0, locale), getLocalizedMessage(ex,
                locale)));

        // There is no component parameter here, so the management server from the endpoint
        // utilities stands as the event's source.
        return constructEvent(m_endpointUtilities.getManagementServer(), eventDetails, locale);
    }


    /**
     * Helper used to construct events of this type
     */
    private static IEvent constructEvent(IManageableComponent source, List<IEventDetail> eventDetails, Locale locale) {
        // Looks the singleton up itself, so callers only supply the source and the details.
        UpdateEventType eventType = getInstance();
        return generateEvent(eventType, source, eventDetails);
    }

    @Override
    public String getConditionType() {
        return "ComplianceTaskState";
    }

    @Override
    public String getConditionTypeLabelKey() {
        return "ComplianceTaskState";
    }

    @Override
    public String getConditionValue() {
        return "TaskFailed";
    }

    @Override
    public String getConditionValueLabelKey() {
    	return "TaskFailed";
    }

    @Override
    public String getDescriptionKey() {
    	return "LABEL_COMPLIANCE_FAILED";
    }

    @Override
    public int[] getSeverities() {
        // A new array is built on every call, so a caller that changes it affects no other caller.
        int[] severities = { 3 };
        return severities;
    }

    @Override
    public IEventTypeDetail getEventTypeDetail(Locale locale) {
    	// Entries are added in a fixed order, compliance-failed first and
    	// relationship-check-failed second, and the factories depend on this order when they read
    	// positions 0 and 1.
    	DefaultEventTypeDetail detail = new DefaultEventTypeDetail();

    	detail.addEventTypeDetail(	
                UpdateStringFetcher.getString(getBundleLoader(),
                        "LABEL_COMPLIANCE_FAILED",
            			getBundleName(),
                        locale),
                "LABEL_COMPLIANCE_FAILED",
                9, new String[] {});

        detail.addEventTypeDetail(	
                UpdateStringFetcher.getString(getBundleLoader(),
                        "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED",
            			getBundleName(),
                        locale),
                "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED",
                9, new String[] {});
        
        return detail;
    }
}
