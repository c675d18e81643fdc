/*
 * Builds and caches chart data series and chart descriptors for keys of the form
 * "targetId;metricDefinitionId", under the model id "USMI". Both caches are split first by the
 * locale NavLocale.current() gives at call time, then by key, so the same key asked for under
 * another locale gets new objects. For a group target, getChartData recurses once per member.
 * Every element that is not a group gets one UsmiChartData. The descriptor title comes from the
 * metric definition's Name property.
 */
package com.ibm.usmi.console.chart.data.ext;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.chart.ChartStringFetcher;
import com.ibm.usmi.console.chart.ChartWithAxesDescriptor;
import com.ibm.usmi.console.chart.IChartDescriptor;
import com.ibm.usmi.console.chart.data.IChartData;
import com.ibm.usmi.console.chart.data.IChartDataModel;
import com.ibm.usmi.console.chart.data.TimeBasedDataPointCollator;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

public class UsmiChartDataModel implements IChartDataModel
{
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";
    
    public final static String MODEL_ID = "USMI";
    
    private static final String CLASS_NAME=UsmiChartDataModel.class.getName();	
    /**
     * Maps locale to key to series. Entries are never removed, so each UsmiChartData built here is
     * reused by every later request for that locale and key.
     */
    private Map<Locale, Map<String, List<IChartData>>> m_chartDatas = new HashMap<Locale, Map<String, List<IChartData>>>();
    private Map<Locale, Map<String, IChartDescriptor>> m_chartDescriptors = new HashMap<Locale, Map<String, IChartDescriptor>>();
    

    /**
     * return an ID which uniquely identifies this IChartDataModel
     */
    public String getId()
    {
        return MODEL_ID;
    }

    public List<IChartData> getChartData(String key)
    {
        // cache the chart datas by Locale
        Locale locale = NavLocale.current();
        Map<String, List<IChartData>> localeChartDatas = m_chartDatas.get(locale);
        if(localeChartDatas == null)
        {
            localeChartDatas = new HashMap<String, List<IChartData>>();
            m_chartDatas.put(locale, localeChartDatas);
        }
        // A cached list is returned as it is, so callers share the list and its UsmiChartData
        // objects.
        if ((List<IChartData>)localeChartDatas.get(key) != null) {
            return localeChartDatas.get(key);
        }
        // For the key "42;m1", this gives targetId 42 and metricDefinitionId "m1".
        long targetId = getTargetId(key);
        String metricDefinitionId = getMetricDefinitionId(key);
        List<IChartData> allChartDatas = new ArrayList<IChartData>();
                
        List<Long> oids = new ArrayList<Long>();
        oids.add(new Long(targetId));
        IManageableElement me = UsmiService.ManageableElement.getByID(oids).get(0);

        // A group expands into its members. Each member id is paired with the same metric to form
        // a new key and resolved through this method, which also caches that member's list under
        // its own key; nested groups expand again.
        if (me instanceof IGroup) {
            IGroup group = (IGroup)me;
            
            List<Long> groupMemberOids = group.getGroupMemberIdentifiers();
            for (int i = 0; i < groupMemberOids.size(); i++) {
                String groupMemberKey = createKey(
                        groupMemberOids.get(i).longValue(), 
                        metricDefinitionId);
                List<IChartData> chartDatas = this.getChartData(groupMemberKey);
                for(int j =0; j< chartDatas.size(); j++)
                {
                   allChartDatas.add(chartDatas.get(j));
                }
            }
        } else { 
            // Any element that is not a group becomes a single series bound to the current locale.
            IChartData chartData = 
                new UsmiChartData(metricDefinitionId, targetId, locale);
            allChartDatas.add(chartData);
        }
        localeChartDatas.put(key, allChartDatas);
        return allChartDatas;
    }

    public IChartDescriptor getChartDescriptor(String key)
    {
        // cache the chart descriptors by Locale
        Locale locale = NavLocale.current();
        Map<String, IChartDescriptor> localeChartDescriptors = m_chartDescriptors.get(locale);
        if(localeChartDescriptors == null)
        {
            localeChartDescriptors = new HashMap<String, IChartDescriptor>();
            m_chartDescriptors.put(locale, localeChartDescriptors);
        }
        if ((IChartDescriptor)localeChartDescriptors.get(key) != null) {
            return localeChartDescriptors.get(key);
        }
        // On any exception while fetching the metric or its Name property, the failure is logged
        // through the live data model's logger and a single space is used as the title.
        String title = null;
        try
        {
            ResourceInstance metricDefinition =
                UsmiService.LiveData.getMetric(getMetricDefinitionId(key));
            title = metricDefinition.getProperty("Name").getValue();
        }
        catch (Exception e) {
			if (com.ibm.usmi.console.widgets.livedata.model.Log.logger.isLoggable(Level.SEVERE)) {
				com.ibm.usmi.console.widgets.livedata.model.Log.logger.logp(Level.SEVERE, CLASS_NAME, "getChartDescriptor",
						"Metric definition with key " + key +
						 				 " was not retrieved successfully");
			}
            title = " ";
        }
        
        IChartDescriptor chartDescriptor = 
            new ChartWithAxesDescriptor(title, ChartStringFetcher.getString("TIME_AXIS_LABEL",locale), 0, new TimeBasedDataPointCollator(), "", 1, null, null);
        localeChartDescriptors.put(key, chartDescriptor);
        return chartDescriptor;
    }
    
    /**
     * Parses the text before the first ';'. A key with no ';' makes substring throw
     * StringIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
     */
    private static long getTargetId(String key) {
        String targetId = key.substring(0, key.indexOf(";"));
        return Long.parseLong(targetId);
    }

    /**
     * Returns everything after the first ';', so "42;a;b" gives "a;b"; a key with no ';' is
     * returned whole.
     */
    private static String getMetricDefinitionId(String key) {
        return key.substring(key.indexOf(";") + 1);
    }

    /**
     * Builds keys the two parsers above read back: createKey(42, "m1") gives "42;m1".
     */
    private static String createKey(long targetId, String metricDefinitionId) {
        return targetId + ";" + metricDefinitionId;
    }
}
