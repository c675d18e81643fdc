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

@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class UsmiChartData implements IChartData, ILiveDataMetricListener {
    private ResourceInstance m_metricDefinition = null;

    /**
     * Null when the id lookup finds no element.
     */
    private IManageableElement m_target = null;

    private ILiveDataMetric m_metric = null;

    private int[] m_color = null;

    private Locale m_locale = null;

    private List<IChartDataPoint> m_datapoints = null;

    private List<IChartDataListener> m_listeners = null;

    // The below property sets the time limit for the data points kept
    // by each UsmiChartData object. For example, if the MAX_TIME_LIMIT
    // property is set to 3600000 which is 1 hour, every data point that is
    // older than 1 hour will be removed from the list of data points
    private final static long MAX_TIME_LIMIT_DEFAULT = 60 * 60 * 1000;

    // Variable to hold the actual time limit
    private static long MAX_TIME_LIMIT = MAX_TIME_LIMIT_DEFAULT;
    
    static {
     // An unset property falls back to the default. A value that does not parse as a long also
     // resets to the default.
     try{
    	String maxTimeString = System.getProperty("com.ibm.usmi.console.chart.data.ext.MaxTimeLimit", Long.toString(MAX_TIME_LIMIT_DEFAULT));
		MAX_TIME_LIMIT = Long.parseLong(maxTimeString);

    } catch (Throwable t) {
			MAX_TIME_LIMIT = MAX_TIME_LIMIT_DEFAULT;
    }
    }

    /**
     * Each new instance takes the next palette color, so series get distinct colors in creation
     * order.
     */
    public UsmiChartData(String metricDefinitionId, long targetId, Locale locale) {

        m_locale = locale;

        ArrayList<Long> oids = new ArrayList<Long>();
        oids.add(new Long(targetId));
        List<IManageableElement> mes = UsmiService.ManageableElement
                .getByID(oids);
        if (mes != null && mes.size() > 0)
            m_target = (IManageableElement) mes.get(0);

        m_metricDefinition = UsmiService.LiveData.getMetric(metricDefinitionId);

        m_color = ColorPalette.getNextColor();

        // The point and listener lists are synchronized because liveDataMetricChanged writes them
        // while charts read them.
        m_datapoints = Collections
                .synchronizedList(new ArrayList<IChartDataPoint>());
        m_listeners = Collections
                .synchronizedList(new ArrayList<IChartDataListener>());

    }

    // Properties ////////////////////////////////////////////////////////////////

    public String getLabel() {
        Property nameProperty = m_target != null ? m_target.getProperty("DisplayName", m_locale) : null;
        if (nameProperty != null) {
            return nameProperty.getDisplayValue();
        }
        // An element without a DisplayName gets an empty label.
        return "";
    }

    public int[] getColor() {
        return m_color;
    }

    /**
     * Returns the live list, not a copy. Callers iterating it must synchronize on the list.
     */
    public List<IChartDataPoint> getDataPoints() {
        return m_datapoints;
    }

    /**
     * No task associated for the data
     */
    public IChartTask getDefaultTask() {
        return null;
    }

    /**
     * Only the first listener starts monitoring. Later ones just join the list.
     */
    public void registerChartDataListener(IChartDataListener listener) {
        // start the monitoring only if there were not previous listeners
        // registered
        if (m_listeners.size() == 0 && m_target != null) {
            // For now, using the first element in the target array returned
            // from startMonitoring
            ILiveDataMetric[] liveDataMetrics = UsmiService.LiveData
            		.startMonitoring(new long[] { m_target.getObjectID() },
                                     new String[] { m_metricDefinition
                                             .getResourceId() },
                                     m_locale);
            // Guard against no metric being returned
            if (liveDataMetrics != null && liveDataMetrics.length > 0) {
                m_metric = liveDataMetrics[0];
                m_metric.registerMetricListener(this);
            } else {
                // With no metric returned, no updates will arrive, but the listener is still
                // added.
                m_metric = null;
            }
        }
        m_listeners.add(listener);
    }

    
    /**
     * Removes the listener. When no listeners remain, the live data metric is
     * released, monitoring is stopped and the collected data points are cleared.
     * The listener list is locked so it does not change while being checked.
     *  @param listener The IChartDataListener to remove
     */
    public void unregisterChartDataListener(IChartDataListener listener) {
        // Uses the same lock as the notification loop, so the list cannot change mid-notify.
        synchronized (m_listeners) {
            m_listeners.remove(listener);
            // if there are no more listeners, stop all related demon monitors
            if (m_listeners.size() == 0) {
                if (m_metric != null) {
                    m_metric.unregisterMetricListener(this);
                    UsmiService.LiveData.stopMonitoring(
                                                        new long[] { m_target.getObjectID() },
                                                        new String[] { m_metricDefinition.getResourceId() },
                                                        m_locale);
                    m_metric = null;
                }
                // Cleared so a later first listener starts from an empty history.
                m_datapoints.clear();
            }
        }
    }


    /**
     * @return gets what locale we think we're on
     */
    public Locale getLocale(){
    	return this.m_locale;
    }

    
    /**
     * Used by the Live Data Service to tell this registered object
     * that the data has been changed
     */
    public void liveDataMetricChanged() {
        // Each call records one point with the current time.
        MetricData metricData = m_metric.getMetricData();
        // The metric may not have any data yet
        if (metricData != null) {
            try {
                double dataValue = metricData.getNumericData();
                long time = System.currentTimeMillis();

                // Check to see if you need to remove an old datapoint (older
                // than MAX_TIME_LIMIT)
                if (m_datapoints.size() > 0
                        && ((UsmiChartDataPoint) m_datapoints.get(0))
                                .getTimeStamp()
                                + MAX_TIME_LIMIT < time) {
                    m_datapoints.remove(0);
                }
                // The label is read when the point is created, so a later rename does not change
                // older points.
                m_datapoints.add(new UsmiChartDataPoint(getLabel(), new Double(
                        dataValue), time, metricData.getDataAsFormatedString()));

                synchronized (m_listeners) {
                    for (int i = 0; i < m_listeners.size(); i++) {
                        m_listeners.get(i).newDataAvailable(this);
                    }
                }

            } catch (Throwable t) {
                if (Log.logger.isEnabled(Level.ERROR)) {
            		LogUtils.exception(Log.logger, this.getClass(), "liveDataMetricChanged", t);
                }                    
            }
	}
    }
}
