package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Represents a system metric. Composed of individually measurable data points which are also considered metrics.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataMetric
{
    /**
     * Gets the display name of this live data metric.
     * 
     * @return The human readable metric name for this locale.
     */
    String getDisplayName();

    /**
     * Returns a human readable representation of this monitor instance.
     * 
     * @return String A human readable representation of this monitor instance.
     */
    String getLiveDataId();

    /**
     * Returns this instance's locale.
     * 
     * @return Locale The locale.
     */
    Locale getLocale();

    /**
     * Gets the metric's data. The data can be considered to be split more than one piece of data at a time. This method
     * allows all data points to be gathered at one time, instead of retrieving one piece of data at a time.
     * 
     * @return The metric data.
     */
    MetricData getMetricData();

    /**
     * Returns the ManagedObject moid associated with this ILiveDataMetric instance.
     * 
     * @return The moid associated this ILiveDataMetric instance.
     */
    long getMOID();

    /**
     * Returns the count of how many listeners are interested in events from this instance.
     * 
     * @return long The number of listeners that are interested in events of this instance.
     */
    long getMonitorCount();

    /**
     * Gets the name of this live data metric.
     * 
     * @return The human readable represenation of the metric name.
     */
    String getName();

    /**
     * Gets the program path, which is used to construct the metric's name. It is a forward slash (/) delimited string.
     * 
     * @return The program path used by this metric.
     */
    String getProgramPath();

    /**
     * Indicates if charting support is available.
     * 
     * @return boolean The indication of charting support.
     */
    boolean isRecordingSupport();

    /**
     * Returns a list of the supported data fields for this monitor instance.
     * 
     * @return String[] The supported data fields.
     */
    String[] getDataPoints();

    /**
     * Returns the associated instance property with the specified name.
     * 
     * @param dataPointName which is the name of the instance property to retrieve.
     * 
     * @return Object[] The extended data points associated with the specified name.
     */
    Object[] getExtendedDataPoints(String dataPointName);

    /**
     * Sets the associated instance property with the specified name and the specified value.
     * 
     * @param dataPointName which is the name of the instance property to retrieve.
     * 
     * @param value which is the value for the specified instance property.
     */
    void setExtendedDataPoints(String dataPointName, Object[] value);

    /**
     * Initiates the collection of data points associated with a metric instance.
     */
    void startDataPointCollection();

    /**
     * Stops the collection of data points associated with a metric instance.
     */
    void stopDataPointCollection();

    /**
     * Allows the provider to notify that a particular metric's data has changed.
     */
    void notifyDataChanged(MetricData metricData);

    /**
     * Starts data collection for this metric.
     */
    void startMonitoring();

    /**
     * Stops data collection for this metric.
     */
    void stopMonitoring();

    /**
     * Registers a metric listener with this metric.
     * 
     * @param liveDataListener The listener to add.
     */
    void registerMetricListener(ILiveDataMetricListener liveDataListener);

    /**
     * Unregisters a metric listener from this metric.
     * 
     * @param liveDataListener The listener to remove.
     */
    void unregisterMetricListener(ILiveDataMetricListener liveDataListener);

}
