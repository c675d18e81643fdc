package com.ibm.usmi.console.widgets.scoreboard;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.List;

/**
 * Provides the information for the row of a scoreboard table.
 * For each row, the following are calculated:
 *
 *    - Number of Critical alerts in each tile for the given category.
 *    - Number of Warning alerts in each tile for the given category.
 *    - Number of Informational alerts in each tile for the given category.
 */
public class ScoreboardRow {

    private List<IGroup> m_groups;

    private String m_categoryName;
    private String m_categoryId;

	private int m_criticalCount;
	private int m_warningCount;
	private int m_informationalCount;

    /**
     * Constructor.
     */
	public ScoreboardRow(
			IStatusCategory category,
			List<IGroup> groups) {

		// The groups are kept so calculateCounts can be run again later against the current
		// status.
		m_groups = groups;

    	Property nameProp = category.getProperty(
							"DisplayName", //$NON-NLS-1$
							ThreadContextService.getLocale());

    	m_categoryId = category.getCategoryID();
    	// Falls back to the category ID when the category has no display name for the current
    	// locale.
    	m_categoryName = (nameProp != null ? nameProp.getDisplayValue() : m_categoryId);

    	// Calculate the various counts.
    	calculateCounts();
	}

    /**
     * Get the row category Id.
     */
	public String getCategoryId() { return m_categoryId; }

    /**
     * Get the row category name.
     */
	public String getCategoryName() { return m_categoryName; }

	/**
     * Get the number of Critical alerts in each tile for the given category.
     */
	public int getCriticalCount() { return m_criticalCount; }

	/**
     * Get the number of Warning alerts in each tile for the given category.
     */
	public int getWarningCount() { return m_warningCount; }

    /**
     * Get the number of Informational alerts in each tile for the given category.
     */
	public int getInformationalCount() { return m_informationalCount; }

    /**
     * Calculate the row counts for a given category ID.
     */
	public void calculateCounts() {

        String methodName = "calculateCounts"; 					//$NON-NLS-1$

        // Reset counts to zero.
        m_criticalCount = 0;
        m_warningCount = 0;
        m_informationalCount = 0;

        // Loop over each of the groups.
        for (IGroup group : m_groups) {

        	// Loop over each of the group members.
        	for (Long oid : group.getGroupMemberIdentifiers()) {

        		// Get the status set with the highest severity for each resource
        		// with the given category.
        		List<IStatusSet> statusSets =
        			UsmiService.Status.getMostSevereStatusSetsForObjectId(oid, m_categoryId);

        		if (statusSets != null && !statusSets.isEmpty()) {

        			// Severities 0 and 1 count as critical, 2 and 3 as warning,
        			// and 4 as informational.

        			int severity = (statusSets.get(0)).getSeverity();

        			// Severities outside 0–4 are not counted in any bucket. These buckets match
        			// the severity lists in ScoreboardDetailsCollection.
        			switch (severity) {

        				case 0:
        				case 1:
        					m_criticalCount++;
        					break;

        				case 2:
        				case 3:
        					m_warningCount++;
        					break;

        				case 4:
        					m_informationalCount++;
        					break;
        			}
        		}
        	}
        }

        // The level check avoids building the message string when FINE logging is off.
        if (Log.logger.isEnabled(Level.FINE)) {
            LogUtils.fine(Log.logger, this.getClass(), methodName,
                    "*** category=" + m_categoryId + " critical=" + m_criticalCount + //$NON-NLS-1$ //$NON-NLS-2$
                    						" warning=" + m_warningCount + //$NON-NLS-1$
                    						" informational=" + m_informationalCount); //$NON-NLS-1$
        }
	}


}
