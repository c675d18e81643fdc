/*
 * Contract for finding a chart data model by its id and asking it for the data series or
 * descriptor that belong to a data id.
 */
package com.ibm.usmi.console.chart.data;

import com.ibm.usmi.console.chart.IChartDescriptor;

import java.util.List;

public interface IChartDataModelRegistry
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
    public List<IChartData> getChartData(String dataModelId, String dataId);
    
    public IChartDescriptor getChartDescriptor(String dataModelId, String dataId);
}
