/*
 * Represents one monitored metric for one managed object, keeping its latest data, its change
 * listeners and an optional log of data points. Monitoring is reference counted: start and stop
 * calls must be paired, and only the moves away from and back to zero reach the provider. New
 * values arrive through notifyDataChanged, which updates the data, records a point while
 * collection is on, and calls each listener.
 */
package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.ILiveDataMetricProvider;
import com.ibm.usmi.services.metric.MetricData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class USMSLiveDataMetric
  implements ILiveDataMetric
{
  /**
   * Number of startMonitoring calls not yet balanced by stopMonitoring.
   */
  private long monitorCount;
  private long MOID;
  private ResourceInstance metric;
  private ILiveDataMetricProvider provider;
  private Locale locale;
  private MetricData metricData;
  private String name;
  private String programPath;
  private String liveDataId;
  private boolean recordingSupport;
  private boolean dataPointCollection;
  private List<ILiveDataMetricListener> liveDataMetricListeners;
  private List<String> dataCollectionPoints;
  private Map<String, Object[]> extendedDataPoints;
  
  protected USMSLiveDataMetric(ILiveDataMetricProvider provider, long MOID, ResourceInstance metric, Locale locale, MetricData metricData)
  {
    this.MOID = MOID;
    this.locale = locale;
    this.name = metric.getResourceName();
    this.metric = metric;
    this.provider = provider;
    String resourceId = metric.getResourceId();
    // Drops everything up to and including the first ']', so "[prov]cpu/load" becomes "cpu/load".
    // With no ']', indexOf gives -1 and the whole id is kept.
    this.programPath = resourceId.substring(resourceId.indexOf(']') + 1);
    this.metricData = metricData;
    // Joins the object id and the full resource id, so MOID 42 and "[prov]cpu" give
    // "42;[prov]cpu".
    this.liveDataId = (this.MOID + ";" + metric.getResourceId());
    this.dataPointCollection = false;
    this.dataCollectionPoints = Collections.synchronizedList(new ArrayList<>());
    this.extendedDataPoints = Collections.synchronizedMap(new HashMap<>());
    this.monitorCount = 0L;
    this.liveDataMetricListeners = Collections.synchronizedList(new ArrayList<>());
  }
  
  @Override
  public String getDisplayName() {
    String displayName = null;
    if (this.metric != null)
    {
      Property displayNameProp = this.metric.getProperty("DisplayName");
      if (displayNameProp != null) {
        displayName = displayNameProp.getDisplayValue();
      }
    }
    return displayName;
    
  }
  
  @Override
  public String getLiveDataId() {
    return this.liveDataId;
  }
  
  @Override
  public Locale getLocale() {
    return this.locale;
  }
  
  @Override
  public MetricData getMetricData() {
    return this.metricData;
  }
  
  @Override
  public long getMOID() {
    return this.MOID;
  }
  
  @Override
  public long getMonitorCount() {
    return this.monitorCount;
  }
  
  @Override
  public String getName() {
    return this.name;
  }
  
  @Override
  public String getProgramPath() {
    return this.programPath;
  }
  
  @Override
  public boolean isRecordingSupport() {
    return this.recordingSupport;
  }
  
  @Override
  public String[] getDataPoints() {
    String[] dataList = null;
    

    // Returns a fresh array copied from the collected points, so callers cannot change the
    // internal list through it.
    dataList = new String[this.dataCollectionPoints.size()];
    for (int count = 0; count < this.dataCollectionPoints.size(); count++) {
      dataList[count] = this.dataCollectionPoints.get(count);
    }
    return dataList;
  }
  
  @Override
  public Object[] getExtendedDataPoints(String extendedDataId)
  {
    Object[] dataList = null;
    // A key mapped to null and a missing key both return null; otherwise the stored array itself
    // is returned, not a copy.
    if (this.extendedDataPoints.get(extendedDataId) != null) {
      dataList = this.extendedDataPoints.get(extendedDataId);
    }
    return dataList;
  }
  
  @Override
  public void setExtendedDataPoints(String extendedDataId, Object[] extendedData) {
    if (this.extendedDataPoints.get(extendedDataId) != null) {
      this.extendedDataPoints.remove(extendedDataId);
    }
    this.extendedDataPoints.put(extendedDataId, extendedData);
  }
  
  @Override
  public void startDataPointCollection() {
    this.dataPointCollection = true;
  }
  
  @Override
  public void stopDataPointCollection() {
    this.dataPointCollection = false;
  }
  
  @Override
  public void notifyDataChanged(MetricData metricData) {
    this.metricData = metricData;
    String dataPoint = null;
    // Points are recorded only while collection is on; each is a fixed prefix followed by the
    // data's string form.
    if (this.dataPointCollection) {
      dataPoint = "metric.name:" + metricData.getDataAsString();
      this.dataCollectionPoints.add(dataPoint);
    }
    ILiveDataMetricListener[] listeners = null;
    // Listeners are copied under the list's lock and called after it is released, so a listener
    // may register or unregister during its callback without disturbing the loop.
    synchronized (this.liveDataMetricListeners) {
      listeners = new ILiveDataMetricListener[this.liveDataMetricListeners.size()];
      this.liveDataMetricListeners.toArray(listeners);
    }
    



    for (ILiveDataMetricListener listener : listeners) {
      listener.liveDataMetricChanged();
    }
  }
  
  @Override
  public void startMonitoring() {
    // Only the first start reaches the provider, and only if the provider accepts the metric for
    // this object. The count is incremented either way, so each stop still undoes one start.
    if ((this.monitorCount == 0L) && 
      (this.provider.isMetricValidForEndpoint(this.MOID, this.programPath))) {
      // Placeholder data is set only when none exists yet, so data given to the constructor or
      // received earlier is kept.
      if (this.metricData == null) {
        this.metricData = new MetricData(2, 6, new Date(System.currentTimeMillis()), null, null);
      }
      

      this.provider.startMonitoring(this.MOID, this.programPath, this.locale);
    }
    


    this.monitorCount += 1L;
  }
  
  @Override
  public void stopMonitoring() {
    this.monitorCount -= 1L;
    // The provider is told to stop when the count returns to zero.
    if (this.monitorCount == 0L) {
      this.provider.stopMonitoring(this.MOID, this.programPath, this.locale);
    }
    
  }
  
  @Override
  public void registerMetricListener(ILiveDataMetricListener liveDataMetricListener)
  {
    // Duplicates are not checked, so a listener added twice is called twice per change.
    this.liveDataMetricListeners.add(liveDataMetricListener);
  }
  
  @Override
  public void unregisterMetricListener(ILiveDataMetricListener liveDataMetricListener) {
    synchronized (this.liveDataMetricListeners) {
      // Removes every entry identical to the given listener, compared by reference; the i-- keeps
      // the loop from skipping the element that shifts into the removed slot.
      for (int i = 0; i < this.liveDataMetricListeners.size(); i++) {
        ILiveDataMetricListener currListener = 
          this.liveDataMetricListeners.get(i);
        if (currListener == liveDataMetricListener)
        {
          this.liveDataMetricListeners.remove(i);
          i--;
        }
      }
    }
  }
}
