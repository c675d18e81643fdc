package com.ibm.usmi.services.updates.compliance.util;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateUtils;

/*
 * This class matches the UpdateReference to its highest severity.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Corp.\n\n\n")

public class IssueableUpdate
{
    @FFDC_OMIT
    static final String CLASS = IssueableUpdate.class.getName();
    
    /**
     * Shared by all instances and used only to compare two severities.
     */
    private static final IUpdateUtils m_updateUtils = new UpdateUtils();
    
    private UpdateReference m_update = null;
    
    /**
     * Once set, no method here clears it.
     */
    private boolean m_forceLowestSeverity = false;
    /**
     * A smaller value means a higher severity, and 4 is the value forceLowestSeverity treats as
     * lowest.
     */
    private int m_highestSeverity = 4;
    
    /**
     * Creates an IssueableUpdate object.
     * 
     * @param update UpdateReference object.
     * 
     * @param severity Severity of the update.
     *  
     */
    public IssueableUpdate(UpdateReference update, int severity) throws UpdateServiceException
    {
        m_update = update;
        m_highestSeverity = severity;
    }

    /**
     * Gets highest severity associated with the update.
     * @return highest severity
     */
    public int getHighestSeverity()
    {
        return m_highestSeverity;
    }
    
    /**
     * Refresh highest severity unless we have forced this to the
     * lowest severity.
     * @param severity
     */
    void refreshHighestSeverity(int severity)
    {
        // After forceLowestSeverity, every later refresh is ignored and the value stays 4.
        if (m_forceLowestSeverity)
        {
            return;
        }
        // A smaller value means a higher severity
        if (severity < m_highestSeverity)
        {
            // Only a higher severity replaces the current one. For example, at 3 a refresh with 1
            // gives 1, and a later refresh with 2 leaves 1.
            m_highestSeverity = severity;
        }
    }

    /**
     * Refresh highest severity unless we have forced this to the
     * lowest severity.
     * @param complianceUpdate compliance update whose severity is used
     */
    void refreshHighestSeverity(ComplianceUpdate complianceUpdate)
    {
        refreshHighestSeverity(complianceUpdate.getUpdateSeverity());
    }

    /*
     * UpdateReference object.
     */
    public UpdateReference getUpdate()
    {
        return m_update;
    }
    
    /**
     * Force highest severity to be the lowest severity.
     */
    void forceLowestSeverity()
    {
        // The flag must stay set, or a later refresh would lower the value again. The value can
        // rise numerically here, for example from 1 to 4.
        m_forceLowestSeverity = true;
        m_highestSeverity = 4;
    }
    
    /**
     * Gets highest severity IssueableUpdate among the two passed IssueableUpdate object in the arguments.
     * 
     * @param issueableUpdate1 IssueableUpdate object
     * @param issueableUpdate2 IssueableUpdate object
     * @return One IssueableUpdate from the arguments list that has highest severity
     */
    public static IssueableUpdate getHighestSeverityIssueableUpdate(IssueableUpdate issueableUpdate1, IssueableUpdate issueableUpdate2)
    {
        int updateSev1 = issueableUpdate1.getHighestSeverity();
        int updateSev2 = issueableUpdate2.getHighestSeverity();
        int highestSeverity = m_updateUtils.getHighestSeverity(updateSev1,updateSev2);
        // On a tie the first argument is returned, because equality is tested against updateSev1
        // first.
        if (highestSeverity == updateSev1) {
        	return issueableUpdate1;
        }
        return issueableUpdate2;
    }
    
    
    /*
     * Override toString() method.
     */
    @Override
    public String toString()
    {
    	StringBuilder sb = new StringBuilder();
    	sb.append("Update: ").append(m_update).append(UpdateServicesConstants.SERVER_NEWLINE);
    	sb.append("Severity: ").append(m_highestSeverity).append(UpdateServicesConstants.SERVER_NEWLINE);
    	sb.append("Force lowest severity? ").append(m_forceLowestSeverity);
    	return sb.toString();
    }

}
