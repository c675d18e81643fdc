package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides a simple way to save the information necessary to
 * reconstruct the associations of a resolution wizard. This provides a simple
 * way to relate the updates, systems, recommendations, issues and tasks.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class ResolutionBean implements Serializable {
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();
    /**
     * -1 is the value an OID holds before any is assigned.
     */
    private long m_updateOID = -1;
    private long m_systemOID = -1;
    private String m_recommendationID = null;
    private String m_issueID = null;
    private String m_taskID = null;
    /**
     * The delimiter must not appear inside any field. StringTokenizer also skips empty tokens, so
     * "1##rec#iss#task" counts only four tokens and is rejected, and a field containing "#" adds a
     * token.
     */
    private static final String RESOLUTION_DELIMITER = "#";
    
    private static final long serialVersionUID = -7784090677940378697L;
    
    public ResolutionBean(long updateOID, long systemOID, String recommendationID,
            String issueID, String taskID) {
        super();

        m_updateOID = updateOID;
        m_systemOID = systemOID;
        m_recommendationID = recommendationID;
        m_issueID = issueID;
        m_taskID = taskID;
    }

    /**
     * This constructor reverses toString(). The key has the form
     * updateOID#systemOID#recommendationID#issueID#taskID.
     */
    public ResolutionBean(String resolutionKey) throws IllegalArgumentException
    {
    	parseResolutionValues(resolutionKey);
    }
    
    /**
     * @return Returns the updateOID.
     */
    public long getUpdateOID() {
        return m_updateOID;
    }
    /**
     * @param updateOID The updateOID to set.
     */
    public void setUpdateOID(long updateOID) {
        m_updateOID = updateOID;
    }
    /**
     * @return Returns the systemOID.
     */
    public long getSystemOID() {
        return m_systemOID;
    }
    /**
     * @param systemOID The systemOID to set.
     */
    public void setSystemOID(long systemOID) {
        m_systemOID = systemOID;
    }
    /**
     * @return Returns the recommendationID.
     */
    public String getRecommendationID() {
        return m_recommendationID;
    }
    /**
     * @param recommendationID The recommendationID to set.
     */
    public void setRecommendationID(String recommendationID) {
        m_recommendationID = recommendationID;
    }
    /**
     * @return Returns the issueID.
     */
    public String getIssueID() {
        return m_issueID;
    }
    /**
     * @param issueID The issueID to set.
     */
    public void setIssueID(String issueID) {
        m_issueID = issueID;
    }
    /**
     * @return Returns the taskID.
     */
    public String getTaskID() {
        return m_taskID;
    }
    /**
     * @param taskID The taskID to set.
     */
    public void setTaskID(String taskID) {
        m_taskID = taskID;
    }
    
    /**
     * Parse the resolution values from a key
     * @param key
     * @throws IllegalArgumentException
     */
    private void parseResolutionValues(String key)
    {
        StringTokenizer tokenizer = new StringTokenizer(key, RESOLUTION_DELIMITER);
        // Exactly five tokens are required. For example, "12#34#rec#iss#UpdateInstallTask" gives
        // update 12, system 34 and task UpdateInstallTask.
        if (tokenizer.countTokens() == 5)
        {
            // A non-numeric OID throws NumberFormatException. That is a subclass of
            // IllegalArgumentException, so callers catching the latter also catch it.
            m_updateOID = Long.valueOf(tokenizer.nextToken()).longValue();
            m_systemOID = Long.valueOf(tokenizer.nextToken()).longValue();
            m_recommendationID = tokenizer.nextToken();
            m_issueID = tokenizer.nextToken();
            m_taskID = tokenizer.nextToken();
        }
        else
        {
            m_logger.logp(Level.SEVERE, 
                          this.getClass().getName(), 
                          "parseResolutionValues",
                          "An error occurred parsing the key for the resolution bean: " + key);
            throw new IllegalArgumentException("The input key does not parse appropriately for a resolution bean value");
        }
    }
    
    /**
     * Create the String for a resolution key
     * @return the string representation of the key
     */
    private String createResolutionValueString()
    {
        // Fields are joined in the same order parseResolutionValues reads them. A null string
        // field is written as the text "null" and is read back as that text, not as null.
        return m_updateOID + RESOLUTION_DELIMITER + m_systemOID + RESOLUTION_DELIMITER + m_recommendationID + RESOLUTION_DELIMITER + m_issueID + RESOLUTION_DELIMITER + m_taskID;
    }
    
    @Override
    public String toString() {
    	return createResolutionValueString();
    }
}
