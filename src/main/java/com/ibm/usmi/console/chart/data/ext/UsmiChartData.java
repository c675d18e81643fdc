package com.ibm.usmi.console.chart.data.ext;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.ColorPalette;
import com.ibm.usmi.console.chart.IChartTask;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataListener;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricListener;
import com.ibm.usmi.services.metric.MetricData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * UsmiChartData is a data model object for a performance chart.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class UsmiChartData implements IChartData, ILiveDataMetricListener {

    // the metric definition and target
    private ResourceInstance m_metricDefinition;
    private IManageableElement m_target;
    
    // the live metric for updates
    private ILiveDataMetric m_metric;

    // the color for showing the plot
    private int[] m_color = null;
    
    // the locale for formatting
    private Locale m_locale = null;
    
    // the time stamp, value pairs
    private List<IChartDataPoint> m_datapoints = null;
    
    // the list of listeners
    private List<IChartDataListener> m_listeners = null;
    
    // maximum time (in ms) to show in a chart ... defaults to 1 hour
    private static long MAX_TIME_LIMIT;
    /**
     * One hour in milliseconds: 1 * 60 * 60 * 1000 = 3,600,000. This is used when the system
     * property is absent or cannot be read.
     */
    private static final long MAX_TIME_LIMIT_DEFAULT = 1 * 60 * 60 * 1000;
    static {    
        // The limit is read once, when the class loads. A new property value takes effect only in
        // a new class loader or JVM.
        try {
            String maxTimeString = System.getProperty(
                "com.ibm.usmi.console.chart.data.ext.MaxTimeLimit", 
                Long.toString(MAX_TIME_LIMIT_DEFAULT));
            // A non-numeric value such as "1h" makes parseLong throw, and the catch below then
            // uses the one-hour default.
            MAX_TIME_LIMIT = Long.parseLong(maxTimeString);
        } catch (Throwable t) {
            // The catch takes Throwable, so a failure reading the property also falls back to the
            // default instead of stopping class initialization.
            MAX_TIME_LIMIT = MAX_TIME_LIMIT_DEFAULT;
        }
    }
    
    /**
     * Constructs a chart data object for a metric definition and a target
     * @param metricDefinitionId    the metric definition id
     * @param targetId              the target id
     * @param locale                the locale
     */
    public UsmiChartData(String metricDefinitionId,
                         long targetId,
                         Locale locale) {
        
        // store the locale
        m_locale = locale;
        
        // get the ME for the target id
        List<Long> oids = new ArrayList<Long>(1);
        // getByID takes a list, so the single target ID is wrapped in a one-element list.
        oids.add(Long.valueOf(targetId));
        List<IManageableElement> mes = UsmiService.ManageableElement.getByID(oids);
        // Only the first element returned is used. If the lookup returns null or an empty list,
        // m_target stays null.
        if (mes != null && mes.size() > 0) {
            m_target = mes.get(0);
        }
        
        // get the metric definition instance
        m_metricDefinition = 
            UsmiService.LiveData.getMetric(metricDefinitionId);
        
        // grab the next color
        m_color = ColorPalette.getNextColor();
        
        // create the data points list and the listeners collection
        m_datapoints = Collections.synchronizedList(new ArrayList<IChartDataPoint>());
        // Data points are synchronized per call. Listeners use a copy-on-write list, so adding or
        // removing one needs no external lock.
        m_listeners = new CopyOnWriteArrayList<IChartDataListener>();
    }

    /**
     * Returns the target's DisplayName in this object's locale. When the property or its display
     * value is missing, it logs a warning and returns "" rather than null.
     */
    public String getLabel() {
        String result = null;
        Property nameProperty = m_target != null ? m_target.getProperty("DisplayName", m_locale) : null;
        if (nameProperty != null) {
            result = nameProperty.getDisplayValue();
        }
        // This covers two cases: the property itself is missing, or it exists but has a null
        // display value.
        if (null == result) {
            if (Log.logger.isEnabled(Level.WARNING)) {
                LogUtils.warning(Log.logger, getClass(), "getLabel", 
                                 "label not found, nameProperty:="+nameProperty);
            }
            result = "";
        }
        return result;
    }

    public int[] getColor() {
        return m_color;
    }
    
    public List<IChartDataPoint> getDataPoints() {
        return m_datapoints;
    }
    
    public IChartTask getDefaultTask() {
        return null;
    }

    /**
     * Live monitoring starts only for the first listener. Later listeners share the same metric,
     * and the listener is added even if no metric was obtained.
     */
    public void registerChartDataListener(final IChartDataListener listener) {
        
        // register for metric data if this is the first listener and the target was found
        if (m_listeners.size() == 0 && m_target != null) {
            
            // register for updates
            final ILiveDataMetric[] liveDataMetrics = UsmiService.LiveData.startMonitoring(
                new long[] {m_target.getObjectID()},
                new String[] {m_metricDefinition.getResourceId()},
                m_locale);
            // One target and one metric ID are requested, so only the first returned metric is
            // used. With none, m_metric is null and no updates arrive.
            if (liveDataMetrics != null && liveDataMetrics.length > 0) {
                m_metric = liveDataMetrics[0];
                m_metric.registerMetricListener(this);
            } else {
                m_metric = null;
            }
        }
        
        // register the listener
        m_listeners.add(listener);
    }

    /**
     * When the last listener leaves, monitoring stops with the same target and metric ID used to
     * start it. The plotted points are then cleared.
     */
    public void unregisterChartDataListener(IChartDataListener listener) {
        
        // unregister the listener
        m_listeners.remove(listener);
        
        // deregister for metric data if there are no more listeners
        if (m_listeners.size() == 0) {
            // A null metric means startMonitoring returned nothing, so there is no listener to
            // unregister and nothing to stop.
            if (m_metric != null) {
                m_metric.unregisterMetricListener(this);
                UsmiService.LiveData.stopMonitoring(
                    new long[] {m_target.getObjectID()},
                    new String[] {m_metricDefinition.getResourceId()},
                    m_locale);
                // Resetting the field lets the next first listener start monitoring afresh.
                m_metric = null;
            }
            // This clear runs even when no metric was started, so a later registration begins with
            // an empty plot.
            m_datapoints.clear();
        }
    }
    
    /**
     * Gets the locale for the data
     * @return  the locale
     */
    public Locale getLocale() {
        return m_locale;
    }
    
    /**
     * Adds a data point for the changed live metric value and notifies the listeners.
     */
    public void liveDataMetricChanged() {

        // This is called back by the live metric registered in registerChartDataListener. A null
        // MetricData is ignored and no point is added.
        MetricData metricData = m_metric.getMetricData();
        if(metricData != null) {
            // Any Throwable from reading the value, building the point or notifying a listener is
            // logged here. The update is then dropped, so nothing propagates back to the metric.
            try {
                double dataValue = metricData.getNumericData();
    
                // the time of the new data point
                long time = System.currentTimeMillis();
                
                // remove stale data if the first data point has fallen behind the time limit
                if (m_datapoints.size() > 0) {
                    // Every stale point is removed on each update. With the default 3,600,000 ms
                    // limit, a point stamped T is dropped by the first update after T +
                    // 3,600,000.
                    while (m_datapoints.size() > 0 && ((UsmiChartDataPoint)m_datapoints.get(0)).getTimeStamp() + MAX_TIME_LIMIT < time) {
                        m_datapoints.remove(0);
                    }
                }
                
                // add a new data point
                m_datapoints.add(new UsmiChartDataPoint(getLabel(), new Double(dataValue), time, metricData.getDataAsFormatedString()));
    
                // notify listeners
                for (int i = 0; i < m_listeners.size(); i++) {
                    // Each listener receives this object and can read the whole list through
                    // getDataPoints. A listener that throws stops the loop, so later listeners
                    // miss that update.
                    m_listeners.get(i).newDataAvailable(this);
                }
            } catch (Throwable t) {
                // The ERROR level check skips building the log call when error logging is
                // disabled.
                if (Log.logger.isEnabled(Level.ERROR)) {
                    LogUtils.exception(Log.logger, getClass(), "liveDataMetricChanged", t);
                }
            }
        }
    }
}
