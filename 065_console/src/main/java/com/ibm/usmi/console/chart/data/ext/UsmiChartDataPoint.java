/*
 * Holds one chart sample (source label, raw value, timestamp in milliseconds, optional tooltip
 * text) and turns it into display strings for the chart's current locale. getTooltip joins the
 * source, a medium-style time and the value with a localized separator, and uses getValue for the
 * value unless a non-empty tooltip text was given. getValue formats Number values with the
 * locale's number format and other values with toString.
 */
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiChartDataPoint  implements IChartDataPoint, ITimeBasedChartDataPoint, ICategoryBasedChartDataPoint {
    private long m_timestamp;
    private Object m_value;
    private String m_source;
    private String m_tooltipValue;
    
    public UsmiChartDataPoint(String source, Object value, long timestamp) {
        this(source, value, timestamp, null);
    }
    
    public UsmiChartDataPoint(String source, Object value, long timestamp, String tooltipValue) {
        m_timestamp = timestamp; 
        m_value = value;
        m_source = source;
        m_tooltipValue = tooltipValue;
    }
    
    public String getTooltip() {
        Locale locale = ChartLocale.current();
        StringBuilder tooltip = new StringBuilder();
        // The fetched separator always gets a trailing space, so with separator S the result reads
        // "srvA" + S + " " + time + S + " " + value.
        String separator = ChartStringFetcher.getString("TOOLTIP_SEPARATOR",locale) + " ";
        boolean addSeparator = false;

        if (m_source != null) {
            tooltip.append(m_source);
            addSeparator = true;
        }

        // With a null source no separator is added, so the tooltip starts with the time.
        if (addSeparator) {
            tooltip.append(separator);
            addSeparator = false;
        }

        // Retrieve formatted timestamp
        DateFormat df = DateFormat.getTimeInstance( DateFormat.MEDIUM , locale);
        tooltip.append(df.format(new Date(m_timestamp)));

        // The time is always present, so a separator is always owed before a value.
        addSeparator = true;

        // A null value leaves the tooltip ending at the time, with no trailing separator.
        if (m_value != null) {
            if (addSeparator) {
                tooltip.append(separator);
                addSeparator = false;
            }
            // An empty tooltip text counts as absent and falls back to the formatted value.
            if (m_tooltipValue != null && m_tooltipValue.length() > 0) {
                tooltip.append(m_tooltipValue);
            } else {
                tooltip.append(getValue());
            }
        }
        
        return tooltip.toString();
    }
    
    public String getValue() {
        Object value = m_value;
        if (m_value != null) {
            if (value instanceof Number) {
                NumberFormat nf = NumberFormat.getNumberInstance(ChartLocale.current());
                // For example, 1234.5 under a US English locale becomes "1,234.5".
                return nf.format(((Number) value).doubleValue());
            }
            else {
                return value.toString();
            }
        } else {
            return "";
        }

    }
    
    public Object getValueObject() {
        return m_value;
    }
    
    public long getTimeStamp() {
        return m_timestamp;
    }

    /**
     * The locale argument is ignored, and the result is null when the source is null.
     */
    public String getCategoryName(Locale loc) {
        return m_source; // we dont have locale switch for now, we don't have locale in the source name
    }


}
