package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.kernel.events.eventtype.BasicEventType;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.SoftwarePatchSeverity;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateTarget;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for update task event types. Subclasses supply the condition type and value, the
 * description key, the severities and the detail labels. This class turns them into condition
 * types and DefaultEvent instances.
 */
@Copyright("\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
                "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
                "IBM Corp.\n" + //$NON-NLS-1$
                "\n" + //$NON-NLS-1$
                "\n")
public abstract class UpdateEventType extends DefaultEventType {

    private static final long serialVersionUID = -5896997019495458560L;
    private static final String CLASS = UpdateEventType.class.getName();

    /**
     * A single static logger, named for the package, is shared by this class and every subclass.
     */
    protected static final Logger m_logger = Logger.getLogger(UpdateEventType.class.getPackage().getName());
    private final IEndpointUtilities m_endpointUtilities;

    /**
     * Cached on the first getResourceBundle call and never reloaded.
     */
    private ResourceBundle m_bundle = null;
    /**
     * Built lazily by getConditionTypes and then reused for the life of the instance.
     */
    private List<IEventConditionType> m_conditionTypes = null;

    /**
     * UPDATES and UPDATES_CAT are returned raw by the non-localized getters. The localized getters
     * also use them as translation keys.
     */
    public static final String UPDATES = "Updates"; //$NON-NLS-1$
    public static final String UPDATES_CAT = "IBMSystemsDirectorProgram"; //$NON-NLS-1$

    // Condition types, values and label keys
    public static final String NEW_UPDATES_FOUND = "NewUpdatesFound"; //$NON-NLS-1$
    public static final String NEW_UPDATES_FOUND_KEY = "NewUpdatesFoundKey"; //$NON-NLS-1$

    public static final String CHECK_FOR_UPDATES_FAILED = "CheckForUpdatesFailed"; //$NON-NLS-1$
    public static final String CHECK_FOR_UPDATES_FAILED_KEY = "CheckForUpdatesFailedKey"; //$NON-NLS-1$

    public static final String DOWNLOAD_UPDATES_FAILED = "DownloadUpdatesFailed"; //$NON-NLS-1$
    public static final String DOWNLOAD_UPDATES_FAILED_KEY = "DownloadUpdatesFailedKey"; //$NON-NLS-1$

    public static final String DISTRIBUTED_UPDATES_FAILED = "DistributeUpdatesFailed"; //$NON-NLS-1$
    public static final String DISTRIBUTED_UPDATES_FAILED_KEY = "DistributeUpdatesFailedKey"; //$NON-NLS-1$

    public static final String SUCCESSFUL = "Successful"; //$NON-NLS-1$
    public static final String INSTALL_SUCCESSFUL_KEY = "InstallSuccessfulKey"; //$NON-NLS-1$

    public static final String FAILED = "Failed"; //$NON-NLS-1$

    public static final String TASK_FAILED = "TaskFailed"; //$NON-NLS-1$
    public static final String TASK_FAILED_KEY = "TaskFailedKey"; //$NON-NLS-1$

    public static final String UPDATE_OPERATION_STATE = "UpdateOperationState"; //$NON-NLS-1$
    public static final String INSTALLATION = "Installation"; //$NON-NLS-1$
    public static final String INSTALL_FAILED_KEY = "InstallFailedKey"; //$NON-NLS-1$

    public static final String UNINSTALL = "Uninstall"; //$NON-NLS-1$
    public static final String UNINSTALL_FAILED_KEY = "UninstallFailedKey"; //$NON-NLS-1$
    public static final String UNINSTALL_SUCCESSFUL_KEY = "UninstallSuccessfulKey"; //$NON-NLS-1$

    public static final String COMPLIANCE_TASK_STATE = "ComplianceTaskState"; //$NON-NLS-1$
    public static final String CHECK_MODIFIED = "CheckModified"; //$NON-NLS-1$

    public UpdateEventType() {
        // Every other constructor also falls back to DefaultEndpointUtilities. This chain makes
        // the protected constructor the single place where another implementation can be supplied.
        this(new DefaultEndpointUtilities());
    }

    /**
     * Creates the event type from an event descriptor.
     *
     * @param iet
     *            event descriptor
     */
    public UpdateEventType(IEventDescriptor iet) {
        super(iet);
        m_endpointUtilities = new DefaultEndpointUtilities();
    }

    /**
     * Creates the event type from another event type.
     *
     * @param iet
     *            event type
     */
    public UpdateEventType(IEventType iet) {
        super(iet);
        m_endpointUtilities = new DefaultEndpointUtilities();
    }

    /**
     * Creates the event type from its parts.
     *
     * @param compcategory
     *            category of the object reporting the event
     * @param rb
     *            ResourceBundle used to obtain translation
     * @param details
     *            event type detail
     * @param severities
     *            severity of this event type
     * @param condtypes
     *            condition types
     * @param correlate
     *            whether or not the event needs to be correlated
     * @param compinstance
     *            instance of the object reporting the event
     * @param comptype
     *            type of object reporting the event
     */
    public UpdateEventType(String[] compcategory, ResourceBundle rb, IEventTypeDetail details, int[] severities,
                    List<IEventConditionType> condtypes, boolean correlate,
                    String compinstance, String comptype) {
        super(compcategory, rb, details, severities, condtypes, correlate, compinstance, comptype);
        m_endpointUtilities = new DefaultEndpointUtilities();
    }

    /**
     * Creates the event type from a component category and type.
     *
     * @param compcategory
     *            category of the object reporting the event
     * @param comptype
     *            type of object reporting the event
     */
    public UpdateEventType(String[] compcategory, String comptype) {
        super(compcategory, comptype);
        m_endpointUtilities = new DefaultEndpointUtilities();
    }

    /**
     * Creates the event type with the given endpoint utilities.
     *
     * @param endpointUtils
     *            {@link IEndpointUtilities}
     */
    protected UpdateEventType(IEndpointUtilities endpointUtils) {
        // The superclass is built with its no-argument constructor here. Only
        // getDefaultEventSender reads m_endpointUtilities.
        m_endpointUtilities = endpointUtils;
    }

    public abstract IEventTypeDetail getEventTypeDetail(Locale locale);

    public abstract String getDescriptionKey();

    public abstract String getConditionType();

    public abstract String getConditionTypeLabelKey();

    public abstract String getConditionValue();

    public abstract String getConditionValueLabelKey();

    public IEventTypeDetail getDetails() {
        // Always resolved for the default server locale.
        return getEventTypeDetail(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
    }

    /**
     * Class loader used to load the task service resources.
     *
     * @return the bundle loader
     */
    public ClassLoader getBundleLoader() {
        return TaskServiceResources.class.getClassLoader();
    }

    public String getBundleName() {
        return "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources"; //$NON-NLS-1$
    }

    protected String getString(String key, Locale loc) {
        return BasicEventType.getDefaultTranslation(key, loc);
    }

    /**
     * Updates events are not correlated.
     *
     * @return false
     */
    public boolean correlateInstance() {
        return false;
    }

    /**
     * The subclass getters are called only on the first call, so later changes to their results
     * are not reflected. The cached list itself is returned, so changes a caller makes to it
     * persist.
     */
    public List<IEventConditionType> getConditionTypes() {
        final String METHOD = "getConditionTypes"; //$NON-NLS-1$
        if (m_conditionTypes == null) {
            m_conditionTypes = new ArrayList<IEventConditionType>(1);
            UpdateTaskEventConditionType conditionType = new UpdateTaskEventConditionType(this);
            conditionType.setConditionType(getConditionType());
            conditionType.setLabelKey(getConditionTypeLabelKey());

            UpdateTaskEventConditionValue conditionValue = new UpdateTaskEventConditionValue(conditionType);
            conditionValue.setConditionValue(getConditionValue());
            conditionValue.setLabelKey(getConditionValueLabelKey());
            // The mode and the severity set here are the same values generateEvent puts on the
            // event. A subclass with severities {3} gets severity 3.
            conditionValue.setMode(getMode());
            conditionValue.setSeverity(getMostSevere(getSeverities()));
            conditionType.addValue(conditionValue);
            m_conditionTypes.add(conditionType);
        }

        // The cached list is logged at FINEST on every call, not just when it is built.
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, m_conditionTypes.toString());
        }
        return m_conditionTypes;
    }

    @Override
    public String getDescription() {
        return getDescription(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
    }

    @Override
    public String getDescription(Locale locale) {
        return UpdateStringFetcher.getString(getBundleLoader(), getDescriptionKey(), getBundleName(), locale);
    }

    @Override
    public ResourceBundle getResourceBundle() {
        return getResourceBundle(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
    }

    /**
     * Gets the resource bundle; it is loaded once, for the locale of the first call.
     *
     * @return the cached resource bundle
     */
    public ResourceBundle getResourceBundle(Locale locale) {
        // If the no-argument getResourceBundle runs first, the bundle stays tied to the default
        // server locale for all later calls, whatever locale they pass.
        if (m_bundle == null) {
            m_bundle = ResourceBundle.getBundle(getBundleName(), locale, getBundleLoader());
        }
        return m_bundle;
    }

    @Override
    public String getComponentInstance() {
        // There is no component instance, so generateEvent always passes null for it.
        return null;
    }

    @Override
    public String getComponentInstance(Locale locale) {
        return null;
    }

    @Override
    public String getFamily() {
        return getFamily(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
    }

    @Override
    public String getFamily(Locale locale) {
        return null;
    }

    @Override
    public String[] getQualifiers() {
        return getQualifiers(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
    }

    @Override
    public String[] getQualifiers(Locale locale) {
        return null;
    }

    @Override
    public String[] getComponentCategory() {
        return new String[]
        { UpdateEventType.UPDATES_CAT };
    }

    @Override
    public String[] getComponentCategory(Locale locale) {
        // A null locale falls back to the default server locale instead of being passed to the
        // translation lookup.
        if (locale == null) {
            return new String[]
            { getString(UpdateEventType.UPDATES_CAT, UpdateServicesConstants.DEFAULT_SERVER_LOCALE) };
        } else {
            return new String[]
            { getString(UpdateEventType.UPDATES_CAT, locale) };
        }
    }

    @Override
    public String getComponentType() {
        return UpdateEventType.UPDATES;
    }

    @Override
    public String getComponentType(Locale locale) {
        // As with the category, a null locale uses the default server locale.
        if (locale == null) {
            return getString(UpdateEventType.UPDATES, UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        } else {
            return getString(UpdateEventType.UPDATES, locale);
        }
    }

    /**
     * Lower values are more severe; the result is never above 5.
     *
     * @param severities
     *            list of severity levels
     * @return most critical level of event
     */
    public static int getMostSevere(int[] severities) {
        // For {4, 2, 3} the result is 2. For an empty array it is 5. A null array throws
        // NullPointerException.
        int severity = 5;
        for (int sev : severities) {
            if (sev < severity) {
                severity = sev;
            }
        }
        return severity;
    }

    /**
     * Builds a single event detail holding the update identifiers.
     *
     * @param eventTypeDetailID
     *            {@link IEventTypeDetail} id
     * @param eventTypeDetailLabel
     *            {@link IEventTypeDetail} label
     * @param updateIDs
     *            {@link List} of {@link String} identifiers for updates.
     * @return list with one detail whose data is the comma-separated update identifiers.
     */
    public static List<IEventDetail> getEventDetailsForUpdateIDs(String eventTypeDetailID, String eventTypeDetailLabel,
                    List<String> updateIDs) {
        final String METHOD = "getEventDetailsForUpdateIDs"; //$NON-NLS-1$
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
        // Stays null when updateIDs is null or empty, so the single detail then carries null data.
        String updateIDsString = null;
        if (updateIDs != null) {
            for (String id : updateIDs) {
                if (updateIDsString == null) {
                    // For IDs "a", "b", "c" the data becomes "a,b,c". IDs are joined as they are,
                    // with no escaping.
                    updateIDsString = new String(id);
                } else {
                    updateIDsString += ","; //$NON-NLS-1$
                    updateIDsString += id;
                }
            }
        }
        DefaultEventDetail eventDetail = new DefaultEventDetail(eventTypeDetailID, eventTypeDetailLabel, updateIDsString);
        logEventDetails(METHOD, eventDetail);

        // Exactly one detail is always returned, even when there are no IDs.
        eventDetails.add(eventDetail);
        return eventDetails;
    }

    /**
     * Builds a single event detail holding the targets.
     *
     * @param targets
     *            {@link List} of {@link UpdateTarget} objects used in the operation
     * @return list with one detail whose data is the comma-separated targets.
     */
    public static List<IEventDetail> getEventDetailsForTargets(String eventTypeDetailID, String eventTypeDetailLabel,
                    List<UpdateTarget> targets) {
        final String METHOD = "getEventDetailsForTargets";
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
        String detailString = null;
        // Unlike getEventDetailsForUpdateIDs, targets must be non-null. An empty list leaves the
        // data null. Each target is rendered with its toString.
        for (UpdateTarget target : targets) {
            if (detailString == null) {
                detailString = target.toString();
            } else {
                detailString += ","; //$NON-NLS-1$
                detailString += target.toString();
            }
        }
        DefaultEventDetail eventDetail = new DefaultEventDetail(eventTypeDetailID, eventTypeDetailLabel, detailString);
        logEventDetails(METHOD, eventDetail);
        eventDetails.add(eventDetail);
        return eventDetails;
    }

    /**
     * Similar to {@link #getEventDetailsForUpdateIDs(String, String, List)} except uses {@link List} of {@link IManageableUpdate}s instead.
     *
     * @param updates
     *            {@link List} of {@link IManageableUpdate}
     * @return {@link List} of {@link IEventDetail}s
     * @see UpdateEventType#getEventDetailsForUpdateIDs(String, String, List)
     */
    public static List<IEventDetail> getEventDetailsForUpdates(String eventTypeDetailID, String eventTypeDetailLabel,
                    List<IManageableUpdate> updates) {
        // updates must be non-null; the uninstall event types check for null before calling this.
        List<String> updateIDs = new ArrayList<String>(updates.size());

        for (IManageableUpdate update : updates) {
            updateIDs.add(update.getUpdateId());
        }

        return getEventDetailsForUpdateIDs(eventTypeDetailID, eventTypeDetailLabel, updateIDs);
    }

    /**
     * Builds a single event detail holding the display value of the update severity.
     *
     * @param updateSeverity
     *            severity of updates
     * @return list with one detail whose data is the localized severity.
     */
    public static List<IEventDetail> getEventDetailForSeverity(String eventTypeDetailID, String eventTypeDetailLabel,
                    int updateSeverity, Locale locale) {
        final String METHOD = "getEventDetailForSeverity";
        List<IEventDetail> eventDetails = new ArrayList<IEventDetail>(1);
        // updateSeverity is mapped to its localized display text. That text, not the number,
        // becomes the detail data.
        String severityValue = SoftwarePatchSeverity.getSeverityDisplayValueForEnum(updateSeverity, locale);
        DefaultEventDetail eventDetail = new DefaultEventDetail(eventTypeDetailID, eventTypeDetailLabel, severityValue);
        logEventDetails(METHOD, eventDetail);
        eventDetails.add(eventDetail);
        return eventDetails;
    }

    public int getMode() {
        // Mode 0 is used both in the condition value and in every generated event.
        return 0;
    }

    protected static void logEventDetails(String sourceMethod, IEventDetail eventDetail) {
        // The detail's values are only read when FINE is enabled. String.valueOf makes null data
        // print as "null".
        if (m_logger.isLoggable(Level.FINE)) {
            String logId = eventDetail.getID();
            String logLabel = eventDetail.getLabel();
            String logData = String.valueOf(eventDetail.getData());
            // The doubled quotes are needed because MessageFormat treats a single quote as an
            // escape. ''{0}'' prints the value inside single quotes.
            m_logger.logp(Level.FINE, CLASS, sourceMethod, "Adding Event detail.  ID: ''{0}'' label: ''{1}'' data: ''{2}''", //$NON-NLS-1$
                            new String[]
                            { logId, logLabel, logData });
        }
    }

    /**
     * Uses the display name of the management server as the event sender.
     *
     * @return the management server name, or <code>null</code> if it can't be located.
     */
    public String getDefaultEventSender() {
        final String METHOD = "getDefaultEventSender";
        // This is looked up on every call, not cached. Each event created without a management
        // server logs this warning again and gets a null sender.
        IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
        if (mgmtServer != null) {
            return UpdateServicesUtilities.getDisplayName(mgmtServer);
        } else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find the management server."); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Convenience method used for obtaining a translated error message from an exception.
     * Update service exceptions are translated for the given locale; a value of "n/a" is
     * returned when no exception is given.
     *
     * @param ex
     *            {@link Exception}
     * @param locale
     *            {@link Locale}
     * @return localized string of exception, or "n/a"
     */
    protected static String getLocalizedMessage(Exception ex, Locale locale) {
        String errorMsg = "n/a"; //$NON-NLS-1$
        if (ex != null) {
            if (ex instanceof UpdateServiceException) {
                // Only UpdateServiceException honours the locale argument. Other exceptions use
                // their own getLocalizedMessage, which ignores it.
                errorMsg = ((UpdateServiceException) ex).getLocalizedMessage(locale);
            } else {
                errorMsg = ex.getLocalizedMessage();
            }
        }
        return errorMsg;
    }

    protected static DefaultEvent generateEvent(UpdateEventType eventType, IManageableComponent source, List<IEventDetail> eventDetails) {
        // Only the first severity is used, narrowed to short, so getSeverities must return at
        // least one element. A null source gives object ID 0. eventType must be non-null, which is
        // why the subclasses' createEvent needs a constructed singleton.
        DefaultEvent event = new DefaultEvent(eventType.getComponentCategory(),
                        eventType.getComponentType(), eventType.getComponentInstance(),
                        (short) eventType.getSeverities()[0],
                        eventType.getMode(), 128, 0L,
                        source != null ? source.getObjectID() : 0L,
                        eventType.getDescriptionKey(), null, eventDetails,
                        eventType.getConditionType(), eventType.getConditionValue());

        String bundleName = eventType.getBundleName();
        // The description key is also registered with the bundle name, so the event text can be
        // resolved later from the task service bundle in any locale.
        event.setTextKeywordAndBundleName(eventType.getDescriptionKey(), bundleName);
        // The sender is resolved per event and may be null when no management server is found.
        event.setSender(eventType.getDefaultEventSender());
        return event;
    }

    /**
     * Gets the updates event type detail.
     *
     * @param eventType
     *            event type
     * @param locale
     *            the locale
     *
     * @return the updates event type detail
     */
    protected static IEventTypeDetail getUpdatesEventTypeDetail(UpdateEventType eventType, Locale locale) {
        DefaultEventTypeDetail updatesEventTypeDetail = new DefaultEventTypeDetail();
        // The loader and bundle name are hard-coded rather than read from getBundleLoader and
        // getBundleName, so subclass overrides of those methods do not apply here.
        updatesEventTypeDetail.addEventTypeDetail(
                        UpdateStringFetcher.getString(TaskServiceResources.class.getClassLoader(), "LABEL_UPDATES", //$NON-NLS-1$
                                        "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", locale), //$NON-NLS-1$
                        "LABEL_UPDATES", 9, new String[] {}); //$NON-NLS-1$
        return updatesEventTypeDetail;
    }
}
