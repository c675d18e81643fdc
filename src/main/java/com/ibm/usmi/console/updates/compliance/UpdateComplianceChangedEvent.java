/*
 * Defines the event type for changes to compliance checks and builds events of that type. The
 * first instance created becomes a shared singleton, and createEvent reads type details from it.
 * createEvent joins the display names of the edited groups into detail 0 and the names of the
 * removed elements into detail 1, both in the server's default locale. getEventTypeDetail
 * registers the edit entry before the remove entry, and createEvent's indices 0 and 1 depend on
 * that order. The remaining getters return fixed keys and resources for the event type.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.tasks.events.UpdateEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * This is the UpdateComplianceChangedEvent class, an Update Event Type
 */
@Copyright(
    """


    Licensed Materials - Property of IBM

    (C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    IBM Corp.


    """
)
public class UpdateComplianceChangedEvent extends UpdateEventType
{
    private static final long serialVersionUID = 7430433272978978438L;
    public static final String CLASS = UpdateComplianceChangedEvent.class.getName();
    /**
     * Set by the first constructor call. getInstance returns null until some instance has been
     * created.
     */
    private static UpdateComplianceChangedEvent m_singleton = null;

    /** 
     * Constructor
     */
    public UpdateComplianceChangedEvent() {
        super();
        // only the first instance becomes the singleton
        if (m_singleton == null){
            m_singleton = this;
        } else {
            // Later instances still exist as objects, but they are only logged and never replace
            // the singleton.
            if (m_logger.isLoggable(Level.WARNING)) {
                final String METHOD = "UpdateComplianceChangedEvent"; //$NON-NLS-1$
                m_logger.logp(Level.WARNING, CLASS, METHOD, "m_singleton already assigned. EventType was instantiated twice. Skipping..." ); //$NON-NLS-1$
            }
        }
    }

    public static UpdateComplianceChangedEvent getInstance() {
        return m_singleton;
    }
    
    public static DefaultEvent createEvent(IManageableElement source,
                                           List<UpdateComplianceNode> edits,
                                           List<UpdateComplianceNode> removals)
    {
        // An instance must have been constructed before this call, since the type detail below is
        // read from the singleton.
        UpdateEventType eventType = UpdateComplianceChangedEvent.getInstance();
        // Names and labels use the server's default locale, not the caller's.
        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;
        IEventDetail eventDetail = null;

        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>();

        IEventTypeDetail typeDetail = eventType.getEventTypeDetail(locale);

        String editString = null;
        // Null or empty edits add no detail at all, so an event can carry zero, one or two
        // details. For example, edits for groups A and B give the value "A,B".
        if ((edits != null) && !edits.isEmpty()) {
            for (UpdateComplianceNode edit : edits) {
                if (editString == null) {
                    // Edits are named from getGroup(), so each edit node must carry a group.
                    // Removals are named from getManageableElement() instead.
                    editString = edit.getGroup().getProperty("DisplayName", locale).getDisplayValue(); //$NON-NLS-1$
                } else {
                    editString += "," + edit.getGroup().getProperty("DisplayName", locale).getDisplayValue(); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // Index 0 is the COMPLIANCE_EVENT_EDIT entry, because getEventTypeDetail adds it
            // first.
            eventDetails.add(new DefaultEventDetail(typeDetail.getID(0),
                                                    typeDetail.getLabel(0, locale),
                                                    editString));
        }

        String removalString = null;
        if ((removals != null) && !removals.isEmpty()) {
            for (UpdateComplianceNode removal : removals) {
                if (removalString == null) {
                    removalString = removal.getManageableElement().getProperty("DisplayName", locale).getDisplayValue(); //$NON-NLS-1$
                } else {
                    removalString += "," + removal.getManageableElement().getProperty("DisplayName", locale).getDisplayValue(); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // Index 1 is the COMPLIANCE_EVENT_REMOVE entry, the second one added in
            // getEventTypeDetail.
            eventDetails.add(new DefaultEventDetail(typeDetail.getID(1),
                                                    typeDetail.getLabel(1, locale),
                                                    removalString));
        }
        IManageableComponent sourceForEvent = null;
        // A source that is not an IManageableComponent, null included, produces an event with a
        // null source.
        if (source instanceof IManageableComponent) {
            sourceForEvent = (IManageableComponent)source;
        }
        return UpdateComplianceChangedEvent.generateEvent(eventType, sourceForEvent, eventDetails);
    }
    
    /**
     * The same string serves as both the condition type and its label key, and the condition value
     * getters below follow the same pattern.
     */
    public String getConditionType() {
        return "ComplianceTaskState"; //$NON-NLS-1$

    }

    public String getConditionTypeLabelKey() {
        return "ComplianceTaskState"; //$NON-NLS-1$

    }

    public String getConditionValue() {
        return "CheckModified"; //$NON-NLS-1$

    }

    public String getConditionValueLabelKey() {
        return "CheckModified"; //$NON-NLS-1$

    }

    public String getDescriptionKey() {
        return "COMPLIANCE_EVENT_LABEL"; //$NON-NLS-1$

    }

    /**
     * Returns a new array with the single severity 4 on every call.
     */
    public int[] getSeverities() {
        return new int[] {
            4
        };

    }

    public String getDescription(Locale locale) {
        // Resolves the description key in the locale passed in, not the server default.
        return UpdateStringFetcher.getString(getDescriptionKey(),
                                             locale);

    }

    @Override
    public ClassLoader getBundleLoader() {
        // The loader and the bundle name both refer to UpdateConsoleResources, which holds the
        // strings for the keys used here.
        return UpdateConsoleResources.class.getClassLoader();

    }

    public String getBundleName() {
        return "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"; //$NON-NLS-1$

    }

    @Override
    public IEventTypeDetail getEventTypeDetail(Locale locale) {
        // Builds a new detail on each call. The order of the two adds sets indices 0 and 1, and
        // both entries get 9 and an empty string array.
        DefaultEventTypeDetail etd = new DefaultEventTypeDetail();
        etd.addEventTypeDetail(UpdateStringFetcher.getString("COMPLIANCE_EVENT_EDIT",locale), //$NON-NLS-1$
                               "COMPLIANCE_EVENT_EDIT",9,  //$NON-NLS-1$
                               new String[] {
                               });
        etd.addEventTypeDetail(UpdateStringFetcher.getString("COMPLIANCE_EVENT_REMOVE",locale), //$NON-NLS-1$
                               "COMPLIANCE_EVENT_REMOVE",9,  //$NON-NLS-1$
                               new String[] {
                               });
        return etd;

    }
}
