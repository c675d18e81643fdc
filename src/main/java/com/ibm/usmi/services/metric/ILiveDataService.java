package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IRegistryChangeEvent;

@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataService
{

    /**
     * The name of the property which indicates if a metric or group isn't suppose to be visible to the end user and/or
     * in a chart menu.
     */
    public static final String PROPID_HIDDEN = "Hidden";

    /**
     * The type for the property which indicates if a metric or group isn't suppose to be visible to the end user and/or
     * in a chart menu.
     */
    public static final int PROPTYPE_HIDDEN = 15;

    /**
     * The name of the property which indicates if a group can be removed by a user or if a metric can be added to or
     * removed from a group.
     */
    public static final String PROPID_READONLY = "ReadOnly";

    /**
     * The type for the property which indicates if a group can be removed by a user or if a metric can be added to or
     * removed from a group.
     */
    public static final int PROPTYPE_READONLY = 15;

    /**
     * The name of the property which identifies the name of a group.
     */
    public static final String PROPID_NAME = "DisplayName";

    /**
     * The type for the property which identifies the name of a group.
     */
    public static final int PROPTYPE_NAME = 1;

    /**
     * The name of the property which identifies the description of a group.
     */
    public static final String PROPID_DESCRIPTION = "Description";

    /**
     * The type for the property which identifies the description of a group.
     */
    public static final int PROPTYPE_DESCRIPTION = 1;

    /**
     * The name of the property which identifies the program path of a metric.
     */
    public static final String PROPID_PROGRAM_PATH = "Program Path";

    /**
     * The type for the property which identifies the program path of a metric.
     */
    public static final int PROPTYPE_PROGRAM_PATH = 1;

    /**
     * The name of the property which identifies the localized display path of a metric.
     */
    public static final String PROPID_DISPLAY_PATH = "Displayable Path";

    /**
     * The type for the property which identifies the localized display path of a metric.
     */
    public static final int PROPTYPE_DISPLAY_PATH = 1;

    /**
     * The name of the property which identifies the provider.
     */
    public static final String PROPID_PROVIDER_ID = "Provider ID";

    /**
     * The type for the property which identifies the provider.
     */
    public static final int PROPTYPE_PROVIDER_ID = 1;

    /**
     * The name of the property which identifies the localized display provider.
     */
    public static final String PROPID_DISPLAY_PROVIDER_ID = "Displayable Provider ID";

    /**
     * The type for the property which identifies the localized display provider.
     */
    public static final int PROPTYPE_DISPLAY_PROVIDER_ID = 1;

    /**
     * The name of the property which identifies the version of the metric.
     */
    public static final String PROPID_VERSION = "Version";

    /**
     * The type for the property which identifies the version of the metric.
     */
    public static final int PROPTYPE_VERSION = 1;

    /**
     * The name of the property which identifies the type of metric data.
     */
    public static final String PROPID_DATA_TYPE = "Data Type";

    /**
     * The type for the property which identifies the type of metric data.
     */
    public static final int PROPTYPE_DATA_TYPE = 1;

    /**
     * The name of the property which the label of the unit the metric represents.
     */
    public static final String PROPID_UNIT_LABEL = "Unit Label";

    /**
     * The type for the property which the label of the unit the metric represents.
     */
    public static final int PROPTYPE_UNIT_LABEL = 1;

    /**
     * The name of the property which the string that provides the rules for formatting a numeric numeric value.
     */
    public static final String PROPID_FORMAT_STRING = "Format String";

    /**
     * The type for the property which the string that provides the rules for formatting a numeric numeric value.
     */
    public static final int PROPTYPE_FORMAT_STRING = 1;

    /**
     * The name of the property which indicates the rate at which the metric is sampled.
     */
    public static final String PROPID_SAMPLE_RATE = "Sample Rate";

    /**
     * The type for the property which indicates the rate at which the metric is sampled.
     */
    public static final int PROPTYPE_SAMPLE_RATE = 7;

    /**
     * The name of the property which indicates the lower threshold that will be used to determine if an event condition
     * is critical.
     */
    public static final String PROPID_NUMERIC_CRITICAL_THRESHOLD_MIN = "Numeric Critical Threshold Minimum";

    /**
     * The type for the property which indicates the lower threshold that will be used to determine if an event
     * condition is critical.
     */
    public static final int PROPTYPE_NUMERIC_CRITICAL_THRESHOLD_MIN = 7;

    /**
     * The name of the property which indicates the upper threshold that will be used to determine if an event condition
     * is critical.
     */
    public static final String PROPID_NUMERIC_CRITICAL_THRESHOLD_MAX = "Numeric Critical Threshold Maximum";

    /**
     * The type for the property which indicates the upper threshold that will be used to determine if an event
     * condition is critical.
     */
    public static final int PROPTYPE_NUMERIC_CRITICAL_THRESHOLD_MAX = 7;

    /**
     * The name of the property which indicates the lower threshold that will be used to determine if an event condition
     * is non-critical.
     */
    public static final String PROPID_NUMERIC_WARNING_THRESHOLD_MIN = "Numeric Warning Threshold Minimum";

    /**
     * The type for the property which indicates the lower threshold that will be used to determine if an event
     * condition is non-critical.
     */
    public static final int PROPTYPE_NUMERIC_WARNING_THRESHOLD_MIN = 7;

    /**
     * The name of the property which indicates the upper threshold that will be used to determine if an event condition
     * is non-critical.
     */
    public static final String PROPID_NUMERIC_WARNING_THRESHOLD_MAX = "Numeric Warning Threshold Maximum";

    /**
     * The type for the property which indicates the upper threshold that will be used to determine if an event
     * condition is non-critical.
     */
    public static final int PROPTYPE_NUMERIC_WARNING_THRESHOLD_MAX = 7;

    /**
     * The name of the property which indicates what value must be returned from the metric to generate a critical event
     * condition.
     */
    public static final String PROPID_STRING_CRITICAL_THRESHOLD = "String Critical Threshold";

    /**
     * The type for the property which indicates what value must be returned from the metric to generate a critical
     * event condition.
     */
    public static final int PROPTYPE_STRING_CRITICAL_THRESHOLD = 20;

    /**
     * The name of the property which indicates what value must be returned from the metric to generate a non-critical
     * event condition.
     */
    public static final String PROPID_STRING_WARNING_THRESHOLD = "String Warning Threshold";

    /**
     * The type for the property which indicates what value must be returned from the metric to generate a non-critical
     * event condition.
     */
    public static final int PROPTYPE_STRING_WARNING_THRESHOLD = 20;

    /**
     * The name of the property which indicates what value must be returned from the metric to generate an informational
     * event condition.
     */
    public static final String PROPID_STRING_NORMAL_THRESHOLD = "String Normal Threshold";

    /**
     * The type for the property which indicates what value must be returned from the metric to generate an informational
     * event condition.
     */
    public static final int PROPTYPE_STRING_NORMAL_THRESHOLD = 20;

    /**
     * The name of the property which indicates if the metric supports charting.
     */
    public static final String PROPID_SUPPORTS_CHARTING = "Supports Charting";

    /**
     * The type of the property which indicates if the metric supports charting.
     */
    public static final int PROPTYPE_SUPPORTS_CHARTING = 15;

    /**
     * The name of the property which indicates if the metric has an advanced threshold options dialog associated with
     * it.
     */
    public static final String PROPID_SUPPORTS_ADVANCED_THRESHOLD_OPTIONS = "Supports Advanced Threshold Options";

    /**
     * The type for the property which indicates if the metric has an advanced threshold options dialog associated with
     * it.
     */
    public static final int PROPTYPE_SUPPORTS_ADVANCED_THRESHOLD_OPTIONS = 15;

    /**
     * The name of the property which contains a string array of column management supporting resource types.
     */
    public static final String PROPID_SUPPORTED_RESOURCE_TYPES = "Column Management Resource Types";

    /**
     * The type for the property which contains a string array of column management supporting resource types.
     */
    public static final int PROPTYPE_SUPPORTED_RESOURCE_TYPES = 20;

    /**
     * The name of the property which indicates whether or not the metric supports a group threshold.
     */
    public static final String PROPID_SUPPORTS_GROUP_THRESHOLD = "Supports Group Threshold";

    /**
     * The type for the property which indicates whether or not the metric supports a group threshold.
     */
    public static final int PROPTYPE_SUPPORTS_GROUP_THRESHOLD = 15;

    /**
     * The name of the property which indicates the table model id.
     */
    public static final String PROPID_TABLE_MODEL_ID = "Table Model ID";

    /**
     * The type for the property which indicates the table model id.
     */
    public static final int PROPTYPE_TABLE_MODEL_ID = 1;

    /**
     * The name of the property which indicates the table home id.
     */
    public static final String PROPID_TABLE_HOME_ID = "Table Home ID";

    /**
     * The type for the property which indicates the table home id.
     */
    public static final int PROPTYPE_TABLE_HOME_ID = 1;

    /**
     * Indicates that the metric returns numeric data.
     */
    public static final String DATA_TYPE_NUMERIC = "Numeric";

    /**
     * Indicates that the metric returns text data.
     */
    public static final String DATA_TYPE_STRING = "String";

    /**
     * Indicates that metric returns enumerated data.
     */
    public static final String DATA_TYPE_ENUM = "Enum";

    /**
     * Notification type to indicate that a metric has been added.
     */
    public static final int METRIC_ADDED = 1;

    /**
     * Notification type to indicate that a metric has been changed.
     */
    public static final int METRIC_CHANGED = 2;

    /**
     * Notification type to indicate that a metric has been removed.
     */
    public static final int METRIC_REMOVED = 3;

    /**
     * Notification type to indicate that a live data group has been added.
     */
    public static final int LIVE_DATA_GROUP_ADDED = 4;

    /**
     * Notification type to indicate that a live data group has been removed.
     */
    public static final int LIVE_DATA_GROUP_REMOVED = 5;

    /**
     * Notification type to indicate that a threshold has been added.
     */
    public static final int LIVE_DATA_THRESHOLD_ADDED = 9;

    /**
     * Notification type to indicate that a threshold has been removed.
     */
    public static final int LIVE_DATA_THRESHOLD_REMOVED = 10;

    /**
     * Notification type to indicate that the data type is unknown.
     */
    public static final int LIVE_DATA_UNKNOWN = 99;

    /**
     * The task identifier used to activate a threshold.
     * 
     * @see ILiveDataMetricProvider#getTaskID(String)
     */
    public static final String TASK_ACTIVATE_THRESHOLD = "TaskActivateThreshold";

    /**
     * The task identifier used to edit a threshold.
     * 
     * @see ILiveDataMetricProvider#getTaskID(String)
     */
    public static final String TASK_EDIT_THRESHOLD = "TaskEditThreshold";

    /**
     * @return The list of metric providers which can be used by the UI to provide provider-specific information.
     */
    public String[] getProviderIDs();

    /**
     * @return The resource list criteria.
     */
    public ResourceListCriteria getResourceListCriteria();

    /**
     * Adds a new live data group.
     * 
     * @param name
     * @param hidden
     * @param readOnly
     * @param userDefined
     * @param description
     * @param displayName
     */
    ILiveDataGroup addLiveDataGroup(String name, boolean hidden, boolean readOnly, boolean userDefined,
            String description, String displayName);

    /**
     * Adds a new live data group.
     * 
     * @param name
     * @param hidden
     * @param readOnly
     * @param userDefined
     * @param description
     * @param displayName
     * @param members
     */
    ILiveDataGroup addLiveDataGroup(String name, boolean hidden, boolean readOnly, boolean userDefined,
            String description, String displayName, String[] members);

    /**
     * Adds a new live data group.
     * 
     * @param name
     * @param hidden
     * @param readOnly
     * @param userDefined
     * @param systemDefined
     * @param description
     * @param displayName
     * @param members
     */
    ILiveDataGroup addLiveDataGroup(String name, boolean hidden, boolean readOnly, boolean userDefined,
            boolean systemDefined, String description, String displayName, String[] members);

    /**
     * Adds a new live data group.
     * 
     * @param name
     * @param hidden
     * @param readOnly
     * @param userDefined
     * @param systemDefined
     * @param supportsGroupThreshold
     * @param description
     * @param displayName
     * @param members
     */
    ILiveDataGroup addLiveDataGroup(String name, boolean hidden, boolean readOnly, boolean userDefined,
            boolean systemDefined, boolean supportsGroupThreshold, String description, String displayName,
            String[] members);

    /**
     * Adds an existing live data group.
     * 
     * @param liveDataGroup
     */
    void addLiveDataGroup(ILiveDataGroup liveDataGroup);

    /**
     * Gets an existing live data group.
     * 
     * @param name
     */
    ILiveDataGroup getLiveDataGroup(String name);

    /**
     * Returns an array of live data group.
     */
    ILiveDataGroup[] getLiveDataGroups();

    /**
     * Removes an existing live data group.
     * 
     * @param name The name of the group to remove.
     */
    void removeLiveDataGroup(String name);

    /**
     * Adds a metric.
     * 
     * @param programPath
     * @param displayName The name must be viewable to the UI.
     * @param description
     * 
     * @return String that represents the error message, if an error occurred. null, if no error occurred.
     */
    public String addMetric(String programPath, String displayName, String description);

    /**
     * Adds a metric where the metadata is populated according to the specified properties.
     * 
     * @param programPath The program path of the metric.
     * @param displayName The display name of the metric.
     * @param description The description of the metric.
     * @param metadata The metric's metadata.
     * 
     * @return String that represents the error message, if an error occurred. null, if no error occurred.
     */
    public String addMetric(String programPath, String displayName, String description, Property[] metadata);

    /**
     * Adds a metric where the data points are added to the metric.
     * 
     * @param programPath The program path to associate with the metric.
     * @param displayName The display name of the metric.
     * @param description The description of the metric.
     * @param dataPoints The metric's data points.
     * 
     * @return String that represents the error message, if an error occurred. null, if no error occurred.
     */
    public String addMetric(String programPath, String displayName, String description, String[] dataPoints);

    /**
     * Adds a metric where the data points are added to the metric and the metadata is populated according to the
     * specified properties.
     * 
     * @param programPath The program path to associate with the metric.
     * @param displayName The display name of the metric.
     * @param description The description of the metric.
     * @param metadata The metric's metadata.
     * @param dataPoints The metric's data points.
     * 
     * @return String that represents the error message, if an error occurred. null, if no error occurred.
     */
    public String addMetric(String programPath, String displayName, String description, Property[] metadata,
            String[] dataPoints);

    /**
     * Retrieves the metric corresponding to the specified program path.
     * 
     * @param programPath The program path which represents the metric.
     * 
     * @return Object which is the metric corresponding to the program path.
     */
    public ResourceInstance getMetric(String programPath);

    /**
     * @return The metrics that comprise the model.
     */
    public ResourceInstance[] getMetrics();

    /**
     * Returns the associated metric model instance property.
     * 
     * @param programPath The program path representing the metric.
     * 
     * @param dataPointName The instance property we want.
     * 
     * @param locale The locale associated with object attrributes.
     * 
     * @return Property Returns the property corresponding to the model instance property. Returns null if either the
     *         model or instance property was not previously defined.
     */
    public Property getMetricMetadata(String programPath, String dataPointName, Locale locale);

    /**
     * Retrieves the metadata for the specified metric.
     * 
     * @param programPath The program path of the metric.
     * @param locale The locale associated with the object.
     * 
     * @return The properties representing the metadata of the specified metric. Returns null if either the model or
     *         instance property was not previously defined.
     */
    public Property[] getMetricMetadata(String programPath, Locale locale);

    /**
     * Retrieves the metadata for the specified metric.
     * 
     * @param programPath The program path of the metric.
     * @param locale The locale associated with the object.
     * @param moid The moid associated with the metric.
     * 
     * @return The properties representing the metadata of the specified metric. Returns null if either the model or
     *         instance property was not previously defined.
     */
    public Property[] getMetricMetadata(String programPath, Locale locale, long moid);

    /**
     * @param programPath The program path representing the metric to be removed.
     */
    public void removeMetric(String programPath);

    /**
     * Sets metric metadata according to the specified array of properties.
     * 
     * @param programPath The program path of the metric.
     * @param metadata The properties to be set.
     */
    public void setMetricMetadata(String programPath, Property[] metadata);

    /**
     * Sets the metric metadata information in the associated model for the given program path.
     * 
     * @param programPath The program path representing the metric.
     * @param dataPointName The instance property name.
     * @param data The data to set the model value. Typically, generated through the instance property.
     */
    public void setMetricMetadata(String programPath, String dataPointName, Object data);

    /**
     * @param programPath The program path representing the metric.
     * @param taskIdentifier The task id which is TASK_ACTIVATE_THRESHOLD or TASK_EDIT_THRESHOLD for this metric type.
     * @return The local task definition file to be used in the UI.
     */
    public String getTaskID(String programPath, String taskIdentifier);

    /**
     * @param programPath The program path representing the metric.
     * @param MOID The managed object id.
     * @param taskIdentifier The task id which is TASK_ACTIVATE_THRESHOLD or TASK_EDIT_THRESHOLD for this metric type.
     * @return The local task definition file to be used in the UI.
     */
    public String getTaskID(String programPath, long MOID, String taskIdentifier);

    /**
     * Starts monitoring the specified metric.
     * 
     * @param nodeIds The managed object ids associated with the objects to start monitoring.
     * @param programPath The program path of the metric to start monitoring.
     * @param callersLocale The caller's locale.
     * 
     * @return The metrics that we are monitoring.
     */
    public ILiveDataMetric[] startMonitoring(long[] nodeIds, String programPath, Locale callersLocale);

    /**
     * Starts monitoring the specified metric.
     * 
     * @param nodeIds The managed object ids associated with the objects to start monitoring.
     * @param programPaths The programs paths of the metrics to start monitoring.
     * @param callersLocale The caller's locale.
     * 
     * @return The metrics that we are monitoring.
     */
    public ILiveDataMetric[] startMonitoring(long[] nodeIds, String[] programPaths, Locale callersLocale);

    /**
     * Stops monitoring the specified metric.
     * 
     * @param nodeIds The managed object ids associated with the objects to stop monitoring.
     * @param programPath The program path of the metric to stop monitoring.
     * @param callersLocale The caller's locale.
     */
    public void stopMonitoring(long[] nodeIds, String programPath, Locale callersLocale);

    /**
     * Stops monitoring the specified metric.
     * 
     * @param nodeIds The managed object ids associated with the objects to stop monitoring.
     * @param programPaths The programs paths of the metrics to stop monitoring.
     * @param callersLocale The caller's locale.
     */
    public void stopMonitoring(long[] nodeIds, String[] programPaths, Locale callersLocale);

    /**
     * @param providerId The provider ID of the metric.
     * 
     * @param moid The moid of the entity to check for metric validity.
     * 
     * @param programPath The program path of the metric to check for validity.
     * 
     * @return Indicates if the metric is valid for the specified endpoint.
     */
    public boolean isMetricValidForEndpoint(final String providerId, final long moid, final String programPath);

    /**
     * @return Returns all the thresholds for the resource provider.
     */
    public List<ILiveDataThreshold> getAllThresholds();

    /**
     * Retrieves all thresholds for an associated program path and MOID.
     * 
     * @param moid The moid of the entity
     * @param programPath The program path of the metric
     */
    public List<ILiveDataThreshold> getThresholds(long moid, String programPath);

    /**
     * Retrieves threshold(s) for a given moid and programPath, optionally returning the default threshold.
     * 
     * @param moid The moid of the entity.
     * @param programPath The program path of the metric.
     * @param defaultRequired Whether to return the default threshold
     */
    public List<ILiveDataThreshold> getThresholds(long moid, String programPath, boolean defaultRequired);

    /**
     * Retrieves all thresholds for an associated provider ID, program path and MOID.
     * 
     * @param providerId The provider ID of the threshold to be retrieved.
     * @param moid The moid of the entity
     * @param programPath The program path of the metric
     */
    public List<ILiveDataThreshold> getThresholds(String providerId, long moid, String programPath);

    /**
     * Retrieves threshold(s) for a given provider ID, moid and programPath, optionally returning the default threshold.
     * 
     * @param providerId The provider ID of the threshold to be retrieved.
     * @param moid The moid of the entity.
     * @param programPath The program path of the metric.
     * @param defaultRequired Whether to return the default threshold
     */
    public List<ILiveDataThreshold> getThresholds(String providerId, long moid, String programPath,
            boolean defaultRequired);

    /**
     * Adds a metric threshold to the system.
     * 
     * @param threshold The threshold definition.
     * 
     * @return Return code.
     */
    public int addThreshold(ILiveDataThreshold threshold);

    /**
     * Removes the specified metric threshold definition.
     * 
     * @param threshold The threshold definition.
     * 
     * @return Return code.
     */
    public int removeThreshold(ILiveDataThreshold threshold);

    /**
     * Gets a list of metric tree node, with each node representing one node of a branch.
     * 
     * @param branchPoint Metric path to get the one level above this metric path.
     * @param locale The locale used for display purposes.
     * 
     * @return A list of metric tree nodes.
     */
    public List<ILiveDataNode> getLiveDataMetricNodes(String branchPoint, Locale locale);

    /**
     * Gets a list of target metric tree node, with each node representing one node of a branch.
     * 
     * @param branchPoint Metric path to get the one level above this metric path.
     * @param locale The locale used for display purposes.
     * @param moid The moid of the endpoint.
     * 
     * @return A list of metric tree nodes.
     */
    public List<ILiveDataNode> getLiveDataTargetMetricNodes(String branchPoint, Locale locale, long moid);

    /**
     * Registers a live data listener.
     * 
     * @param liveDataListener the live data listener.
     */
    public void registerLiveDataListener(final ILiveDataListener liveDataListener);

    /**
     * Unregisters a live data listener.
     * 
     * @param liveDataListener the live data listener.
     */
    public void unregisterLiveDataListener(final ILiveDataListener liveDataListener);

    /**
     * Adds a metric extension to the data store.
     * 
     * @param metricExtension The extension definition that contains metric meta-data.
     */
    public void addMetricExtensions(IExtension metricExtension);

    /**
     * Handles a change in the extension registry.
     * 
     * @param rce The registry change event.
     */
    public void registryChanged(IRegistryChangeEvent rce);

}
