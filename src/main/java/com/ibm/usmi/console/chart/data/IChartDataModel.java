package com.ibm.usmi.console.chart.data;

import com.ibm.usmi.console.chart.IChartDescriptor;

import java.util.List;

/**
 * In order to register as an extension, an IChartDataModel must support default (empty) construction.
 *
 */
public interface IChartDataModel
{
    public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
    
    /**
     *  return an ID which uniquely identifies this IChartDataModel
     */
    public String getId();
    
    /**
     * Provides the series of IChartData objects for a key, or an null if the key is invalid.  The key is
     * implementation dependent and is usually instance dependent.  It should likely use some data from 
     * the IManageableElement locator so that the information from wherever the request originated can be
     * used to determine the appropriate IChartData.
     */
    public List<IChartData> getChartData(String key);
    
    /**
     * Provides the IChartDescriptor data for a key, or an null if the key is invalid.  The key is
     * implementation dependent and is usually instance dependent.  It should likely use some data from 
     * the IManageableElement locator so that the information from wherever the request originated can be
     * used to determine the appropriate IChartDescriptor.
     */
    public IChartDescriptor getChartDescriptor(String key);
}
