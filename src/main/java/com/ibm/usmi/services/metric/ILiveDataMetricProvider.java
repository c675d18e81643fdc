package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Locale;

/**
 * A provider of live data metrics.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataMetricProvider
{
    /**
     * Initializes the provider.
     * 
     * @param liveDataService A reference to the LiveDataService.
     * 
     * @return An indication of whether initialization succeeded.
     */
    String initializeLiveData(final ILiveDataService liveDataService);

    /**
     * Retrieves the provider ID.
     * 
     * @return The resource provider's ID.
     */
    String getProviderID();

    /**
     * Retrieves the display version of the provider ID.
     * 
     * @return The displayable provider ID.
     */
    String getDisplayableProviderID();

    /**
     * Gets a task ID to be run based on the specified task identifier.
     * 
     * @param taskIdentifier The task to be run.
     * 
     * @return The task ID.
     */
    String getTaskID(String taskIdentifier);

    /**
     * Gets a task ID to be run based on the specified task identifier and MOID
     * 
     * @param taskIdentifier The task to be run.
     * 
     * @param MOID The MOID of the object which the task will be run against
     * 
     * @return The task ID.
     */
    String getTaskID(String taskIdentifier, long MOID);

    /**
     * Get a list of target metric nodes for the specified locale.
     * 
     * @param branchPoint The metric path to get the nodes below.
     * 
     * @param locale The locale for which to retrieve the metrics.
     * 
     * @param MOID The MOID of the endpoint.
     * 
     * @return A list containing the live data metric nodes.
     */
    List<ILiveDataNode> getLiveDataTargetMetricNodes(String branchPoint, Locale locale, long MOID);

    /**
     * Retrieves the live data metric which corresponds to the specified programPath and MOID.
     * 
     * @param MOID The MOID of the metric to be retrieved.
     * 
     * @param programPath The program path which represents the metric.
     * 
     * @param locale The locale.
     * 
     * @return ILiveDataMetric The corresponding metric.
     */
    ILiveDataMetric getLiveDataMetric(long MOID, String programPath, Locale locale);

    /**
     * @param MOID The MOID associated with metric.
     * 
     * @param programPath The metric program path
     * 
     * @return Indicates whether the specified metric is valid for the specified endpoint.
     */
    boolean isMetricValidForEndpoint(long MOID, String programPath);

    /**
     * Starts monitoring the specified metric.
     * 
     * @param MOID The MOID of the metric to be monitored.
     * 
     * @param programPath The program path for the metric to be monitored.
     * 
     * @param locale The locale.
     */
    void startMonitoring(long MOID, String programPath, Locale locale);

    /**
     * Stops monitoring the specified metric.
     * 
     * @param MOID The MOID of the metric to be monitored.
     * 
     * @param programPath The program path for the metric to be monitored.
     * 
     * @param locale The locale.
     */
    void stopMonitoring(long MOID, String programPath, Locale locale);

    /**
     * Gets the metadata for the specified metric.
     * 
     * @param MOID The MOID of the metric.
     * 
     * @param programPath The program path of the metric for which to get metadata.
     * 
     * @param locale The locale.
     * 
     * @return The metric metadata
     */
    Property[] getMetricMetadata(long MOID, String programPath, Locale locale);

    /**
     * Returns the resource filters which filters the set of resource instances to which the column applies to.
     * 
     * @return The resource filters for this column.
     */
    ResourceFilter[] getResourceFilters();

    /**
     * Retrieves all thresholds for the provider.
     * 
     * @return A list of ILiveDataThreshold objects.
     */
    List<ILiveDataThreshold> getAllThresholds();

    /**
     * Retrieves the thresholds for the associated metric.
     * 
     * @param MOID The MOID for which the thresholds are defined for the associated metric.
     * @param programPath The program path of the metric for which to get thresholds.
     * @return A list of ILiveDataThreshold objects.
     */
    List<ILiveDataThreshold> getThresholds(long MOID, String programPath);

    /**
     * Retrieves the thresholds for the associated metric.
     * 
     * @param MOID The MOID for which the thresholds are defined for the associated metric.
     * @param programPath The program path of the metric for which to get thresholds.
     * @param defaultRequired If true, and no moid specific threshold is found, then check for default threshold.
     * @return A list of ILiveDataThreshold objects.
     */
    List<ILiveDataThreshold> getThresholds(long MOID, String programPath, boolean defaultRequired);

    /**
     * Signals a threshold definition has been created.
     * 
     * @param threshold The created threshold.
     * @return The return code.
     */
    int createThreshold(ILiveDataThreshold threshold);

    /**
     * Signals a threshold definition has changed.
     * 
     * @param threshold The threshold that has changed.
     */
    void changeThreshold(ILiveDataThreshold threshold);

    /**
     * Signals a threshold has been removed.
     * 
     * @param threshold The removed threshold.
     * @return The return code.
     */
    int deleteThreshold(ILiveDataThreshold threshold);
}
