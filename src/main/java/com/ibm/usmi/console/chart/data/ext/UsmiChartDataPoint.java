package com.ibm.usmi.console.chart.data.ext;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.chart.ChartLocale;
import com.ibm.usmi.console.chart.ChartStringFetcher;
import com.ibm.usmi.console.chart.data.ICategoryBasedChartDataPoint;
import com.ibm.usmi.console.chart.data.IChartDataPoint;
import com.ibm.usmi.console.chart.data.ITimeBasedChartDataPoint;

import java.util.Date;
import java.util.Locale;

/**
 * UsmiChartDataPoint is the time stamp and value pair for a chart.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class UsmiChartDataPoint implements IChartDataPoint, 
                                           ITimeBasedChartDataPoint,
                                           ICategoryBasedChartDataPoint {

    // the timestamp
    private long m_timestamp;

    // the value
    private Object m_value;
    
    // the source (i.e. the source of the plot)
    private String m_source;
    
    // the value to display in the tooltip of data point
    private String m_tooltipValue;
    
    /**
     * Constructs a chart data point for a source, a value and a timestamp
     * @param source            the source of the plot
     * @param value             the value
     * @param timestamp         the time stamp
     */
    public UsmiChartDataPoint(String source, 
                              Object value, 
                              long timestamp) {
        // A null tooltip value makes getTooltip fall back to the locale-formatted value from
        // getValue.
        this(source, value, timestamp, null);
    }
    
    /**
     * Constructs a chart data point for a source, a value and a timestamp
     * @param source            the source of the plot
     * @param value             the value
     * @param timestamp         the time stamp
     * @param tooltipValue      the value to display in the tooltip of data point
     */
    public UsmiChartDataPoint(String source, 
                              Object value, 
                              long timestamp, 
                              String tooltipValue) {
        // The source is required because it is both the tooltip prefix and the category name
        // returned by getCategoryName.
        if (null == source) {
            throw new IllegalArgumentException("source can't be null");
        }
        m_timestamp = timestamp;
        m_value = value;
        m_source = source;
        m_tooltipValue = tooltipValue;
    }
    
    /**
     * The tooltip reads as source, separator, time, separator, value. With a separator of ":", a
     * point might show as "Disk: 10:15:30 AM: 42.5". The time is in MEDIUM style for the current
     * chart locale and includes no date.
     */
    public String getTooltip() {
        Locale locale = ChartLocale.current();
        StringBuilder tooltip = new StringBuilder();

        // set the separator, adding a trailing space
        String separator = ChartStringFetcher.getString("TOOLTIP_SEPARATOR", locale) + " ";

        boolean addSeparator = false;
        if (m_source != null) {
            tooltip.append(m_source);
            addSeparator = true;
        }
        
        // add a separator (optional) followed by the time
        if (addSeparator) {
            tooltip.append(separator);
            addSeparator = false;
        }
        DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM, locale);
        tooltip.append(df.format(new Date(m_timestamp)));
        addSeparator = true;
        
        // add a separator followed by the value (optional)
        if (m_value != null) {
            if (addSeparator) {
                tooltip.append(separator);
                addSeparator = false;
            }       
            // use the tooltip value, if not provided use the object value
            if (m_tooltipValue != null && 0 < m_tooltipValue.length()) {
                tooltip.append(m_tooltipValue);
            } else {
                tooltip.append(getValue());
            }
        }        
        return tooltip.toString();
    }

    /**
     * Numbers are formatted for the current chart locale, for example 1234.5 as "1,234.5" in US
     * English. Other objects use toString, and null gives "".
     */
    public String getValue() {
        if (m_value != null) {
            if (m_value instanceof Number) {
                NumberFormat nf = NumberFormat.getNumberInstance(ChartLocale.current());
                return nf.format(((Number)m_value).doubleValue());
            }
            return m_value.toString();
        }
        return "";
    }
    
    public Object getValueObject() {
        return m_value;
    }    
    
    /**
     * Obtains the timestamp for the data.
     * @return the timestamp
     */
    public long getTimeStamp() {
        return m_timestamp;
    }

    /**
     * Gets the name of the category that the data point belongs in.
     * @param   loc   the locale to use
     * @return  the category name the data point belongs in
     */
    public String getCategoryName(Locale loc) {
        // The locale argument is ignored, because the category is always the plot source.
        return m_source;
    }

}
