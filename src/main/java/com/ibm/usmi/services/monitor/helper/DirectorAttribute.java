package com.ibm.usmi.services.monitor.helper;

import com.ibm.usmi.services.monitor.IMonAttribute;

import java.util.logging.Logger;

/**
 * DirectorAttribute class represents an attribute as per the monitoring
 * service. The session id identifies the session the attribute belongs to
 * and the metric id identifies the metric.
 * 
 */
public class DirectorAttribute 
{
    /**
     * Declared for logging, but no method in this class logs anything.
     */
    private static final String CLASSNAME = DirectorAttribute.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
    
    private IMonAttribute m_monAttrib;
    private long m_sessionId;
    /**
     * Holds the value passed as metricId and returned by getMetricId.
     */
    private String m_metricPath;
    
    /**
     * Returns the attribute
     * 
     * @return The monitor attribute.
     */
    public IMonAttribute getMonitorAttribute() 
    {
        return m_monAttrib;
    }
    
    /**
     * Returns the session id corresponding to this attribute
     * 
     * @return The session id.
     */
    public long getSessionId() 
    {
        return m_sessionId;
    }
    
    /**
     * Returns the metric identifier corresponding to this attribute
     * 
     * @return The metric id.
     */
    public String getMetricId() 
    {
        return m_metricPath;
    }
  
    /**
     * The Constructor.
     * 
     * @param attrib
     *            the monitor attribute
     * @param sessionId
     *            the session identifier
     * @param metricId
     *            the metric id
     */
    public DirectorAttribute(IMonAttribute attrib, long sessionId, 
            String metricId) 
    {
        // All three fields are set only here and have no setters, so the values are fixed for the
        // object's lifetime.
        m_monAttrib = attrib;
        m_sessionId = sessionId;
        m_metricPath = metricId;
    }
}
