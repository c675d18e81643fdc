/*
 * Gives each optional ILiveDataMetricProvider operation a do-nothing body, so a concrete provider
 * must implement only initializeLiveData, getProviderID and getDisplayableProviderID, and can
 * override the rest as it needs them. Lookups answer null or false, and collection queries answer
 * a fresh empty list or a zero-length array. Monitoring and threshold-change calls ignore their
 * arguments, and threshold create and delete report the fixed code 2. The two-argument
 * getThresholds delegates to the three-argument form, so an override of the latter also serves the
 * former.
 */
package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Default implementation of ILiveDataMetricProvider with empty results; subclasses supply the provider identity.
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2010, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public abstract class LiveDataMetricProviderAdapter implements
        com.ibm.usmi.services.metric.ILiveDataMetricProvider
{
    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#initializeLiveData(com.ibm.usmi.services.metric.
     * ILiveDataService)
     */
    public abstract String initializeLiveData(final ILiveDataService liveDataService);

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getProviderID()
     */
    public abstract String getProviderID();

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getDisplayableProviderID()
     */
    public abstract String getDisplayableProviderID();

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getTaskID(java.lang.String)
     */
    public String getTaskID(String taskIdentifier)
    {
        // No task is mapped by default, so callers get a null task ID for every identifier.
        return null;
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getTaskID(java.lang.String, long)
     */
    public String getTaskID(String taskIdentifier, long moid)
    {
        // The MOID is ignored as well, so a subclass that overrides only the one-argument form
        // still gets null here unless it overrides both.
        return null;
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getLiveDataTargetMetricNodes(java.lang.String,
     * java.util.Locale, long)
     */
    public List<ILiveDataNode> getLiveDataTargetMetricNodes(String branchPoint, Locale callersLocale, long moid)
    {
        // A new list is built on each call, so a caller may add to it without affecting later
        // calls.
        return new ArrayList<ILiveDataNode>();
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getLiveDataMetric(long, java.lang.String,
     * java.util.Locale)
     */
    public ILiveDataMetric getLiveDataMetric(final long moid, final String programPath, final Locale callersLocale)
    {
        // Null is returned rather than a placeholder metric, so callers must check the result
        // before using it.
        return null;
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#isMetricValidForEndpoint(long, java.lang.String)
     */
    public boolean isMetricValidForEndpoint(final long moid, final String programPath)
    {
        // Because this returns false, no metric counts as valid for any endpoint until a subclass
        // overrides it.
        return false;
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#startMonitoring(long, java.lang.String,
     * java.util.Locale)
     */
    public void startMonitoring(final long moid, final String programPath, final Locale callersLocale)
    {
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#stopMonitoring(long, java.lang.String,
     * java.util.Locale)
     */
    public void stopMonitoring(final long moid, final String programPath, final Locale callersLocale)
    {
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getMetricMetadata(long, java.lang.String,
     * java.util.Locale)
     */
    public Property[] getMetricMetadata(final long moid, final String programPath, final Locale callersLocale)
    {
        // A zero-length array is returned instead of null, so callers can iterate over it without
        // a null check.
        return new Property[0];
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getResourceFilters()
     */
    public ResourceFilter[] getResourceFilters()
    {
        // The same empty-array convention applies here, and this provider contributes no filters.
        return new ResourceFilter[0];
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getAllThresholds()
     */
    public List<ILiveDataThreshold> getAllThresholds()
    {
        // A fresh, mutable empty list is returned on each call.
        return new ArrayList<ILiveDataThreshold>();
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getThresholds(long, java.lang.String)
     */
    public List<ILiveDataThreshold> getThresholds(final long moid, final String programPath)
    {
        // defaultRequired defaults to true, so overriding the three-argument form changes both
        // entry points.
        return getThresholds(moid, programPath, true);
    }

    /*
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#getThresholds(long, java.lang.String, boolean)
     */
    public List<ILiveDataThreshold> getThresholds(final long moid, final String programPath,
            final boolean defaultRequired)
    {
        // defaultRequired is ignored, and the list is empty whether or not a default threshold was
        // requested.
        return new ArrayList<ILiveDataThreshold>();
    }

    /**
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#createThreshold(com.ibm.usmi.services.metric.ILiveDataThreshold)
     */
    public int createThreshold(ILiveDataThreshold threshold)
    {
        // The code is a fixed 2 whatever threshold is passed. The threshold is not kept, so a
        // later getThresholds on this adapter still returns an empty list.
        return 2;
    }

    /**
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#changeThreshold(com.ibm.usmi.services.metric.ILiveDataThreshold)
     */
    public void changeThreshold(ILiveDataThreshold threshold)
    {
    }

    /**
     * @see com.ibm.usmi.services.metric.ILiveDataMetricProvider#deleteThreshold(com.ibm.usmi.services.metric.ILiveDataThreshold)
     */
    public int deleteThreshold(ILiveDataThreshold threshold)
    {
        // This returns the same fixed code 2 as createThreshold, and nothing is removed because
        // this adapter stores nothing.
        return 2;
    }
}
