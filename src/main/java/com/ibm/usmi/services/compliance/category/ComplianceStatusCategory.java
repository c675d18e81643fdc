package com.ibm.usmi.services.compliance.category;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.compliance.ComplianceConstants;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.SubCategory;
import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.compliance.util.DefaultComplianceUtilities;
import com.ibm.usmi.services.compliance.util.IComplianceUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

/**
 * Keeps one status set per built severity. Each set is filled with the objects whose compliance
 * summaries currently have that status. The sets are built lazily, and refresh keeps them in step.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ComplianceStatusCategory extends DefaultStatusCategory
{
	static final String copyright="(C) Copyright IBM Corp. 2006, 2007.";
	
	static final long serialVersionUID = 20070605L;
	
	private static final String CLASS = ComplianceStatusCategory.class.getName();
	/**
	 * Greater than the composite category's weight of 0.
	 */
	private static final int SORT_WEIGHT = 11;

	/**
	 * Guards both the lazy creation of the sets and refresh, so a refresh never runs while the
	 * sets are being built.
	 */
	private final Object LOCK = new Object();
	
	/**
	 * A Vector, so the isEmpty check made outside LOCK is itself a synchronized read. The capacity
	 * of 5 matches the five sets that are built.
	 */
	private final List<IStatusSet> m_statusSets = new Vector<IStatusSet>(5);
	
	private IComplianceUtilities m_complianceUtilities = new DefaultComplianceUtilities();

	/**
	 * Constructs a DefaultStatusSet (thread safe) with the supplied properties. The static nature provides a 
	 * lightweight way to create a single-status set from elsewhere if necessary.
	 * 
	 * @param category the category from which the status set will be constructed
	 * @param statusSetSeverity the severity of the status set
	 * @param locale the Locale to which labelling should apply. This may be null for the systems default Locale.
	 * @return a DefaultStatusSet (thread safe) for the supplied status set severity.
	 */
	protected static DefaultStatusSet constructStatusSet(DefaultStatusCategory category, int statusSetSeverity,
		Locale locale)
	{
		// Get the Compliance status for this set severity
		ComplianceStatus status = 
			ComplianceStatus.getComplianceStatusForIStatusSetSeverity(statusSetSeverity);
							
		// The label text is resolved once, here, for the given locale. The label and description
		// keys are passed as well. A severity outside 0 to 5 has already thrown
		// IllegalArgumentException from the ComplianceStatus lookup.
		DefaultStatusSet statusSet = new DefaultStatusSet(statusSetSeverity, 
			category.getSortWeight(), 
			status.getLabel(locale),
			category.getCategoryID(),
			null,
			status.getDescriptionKey(),
			status.getLabelKey(),
			null,
			null);
			
		return statusSet;
	}
	
	@Override
	protected List<IStatusSet> createStatusSets()
	{
		final String METHOD = "createStatusSets";

		// The first check skips the lock once the sets exist. The second check, made under LOCK,
		// stops two threads from both adding the sets.
		if(m_statusSets.isEmpty())
		{
			synchronized(LOCK)
			{
				if(m_statusSets.isEmpty())
				{
					// FATAL (0) gets no set. Sets already added before a failure stay in the list,
					// and because the list is then non-empty, later calls do not retry the rest.
					// Refresh walks the sets in this list order.
					List<IStatusSet> sets = new Vector<IStatusSet>(5);
					try
					{
						// Severities: 1 critical, 3 warning, 2 minor, 4 harmless, 5 unknown
						sets.add(constructStatusSet(this, 1, null));
						sets.add(constructStatusSet(this, 3, null));
						sets.add(constructStatusSet(this, 2, null));
						sets.add(constructStatusSet(this, 4, null));
						sets.add(constructStatusSet(this, 5, null));
					}
					catch(Exception ex)
					{
						ComplianceActivator.getLogger().logp(Level.SEVERE, CLASS, METHOD,
							"An error occurred while creating status sets for this category. Not all status sets may exist.",
							ex);
					}
					this.m_statusSets.addAll(sets);
				}
			}
		}

		return m_statusSets;
	}

	@Override
	protected ResourceBundle getBundle(Locale locale)
	{
		return ComplianceActivator.getBundle(locale);
	}

	/**
	 * Returns a unique ID for this category.
	 * 
	 * @return {@link ComplianceConstants#COMPLIANCE_STATUS_CATEGORY_ID}
	 */
	public String getCategoryID()
	{
		return ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID;
	}

	/**
	 * Returns the sort weight used for this category when presented in an ordered list
	 * with other Compliance Status Categories (i.e. relative to the compliance status composite category).
	 * 
	 * @return the sort weight of this category
	 */
	public int getSortWeight()
	{
		return SORT_WEIGHT;
	}
	
	/**
	 * Works in two passes under LOCK. Every set is pruned of stale entries before any missing
	 * entry is added. If the sets were never created, both loops do nothing.
	 */
	public void refresh()
	{
		final String METHOD = "refresh";
		ComplianceActivator.getLogger().entering(CLASS, METHOD);
		
		synchronized(LOCK)
		{
			HashMap<String, List<Long>> deferredAdditions = new HashMap<String, List<Long>>();
			// Make sure the entries in each status set are valid
			
			for(IStatusSet statusSet : this.m_statusSets)
			{
				if(ComplianceActivator.getLogger().isLoggable(Level.FINER))
				{
					ComplianceActivator.getLogger().logp(Level.FINER, CLASS, METHOD, 
						"Refreshing compliance status set: " + statusSet.getStatusID());
				}

				// Every set in the list was built by constructStatusSet, so this cast holds for
				// them.
				DefaultStatusSet ss = (DefaultStatusSet) statusSet;
				
				// For each status set, query the compliance summary targets with the specified status
				List<IManageableElement> targets = 
					m_complianceUtilities.getCompSummaryTargetsByStatusAndSubCategory(
						ComplianceStatus.getComplianceStatusForIStatusSetSeverity(statusSet.getSeverity()),
						SubCategory.ALL);
				
				// ID map -- all managed objects related to the status
				HashMap<Long, Long> idMap = new HashMap<Long, Long>();
				// Used only as a membership set, so a target listed twice collapses to one key.
				for(IManageableElement target : targets)
				{
					idMap.put(target.getObjectID(), target.getObjectID());
					
					if(ComplianceActivator.getLogger().isLoggable(Level.FINER))
					{
						ComplianceActivator.getLogger().logp(Level.FINER, CLASS, METHOD, "ComplianceStatusCategory - compliance status for " + target.getObjectID());
					}
				}
				
				// Remove entries whose objects no longer have this status
				List<IStatusEntry> entries = statusSet.getStatusEntries();
				for(IStatusEntry entry : entries)
				{
					// Entry IDs are compared against object IDs. This matches the second pass,
					// which adds entries by object ID.
					if(idMap.get(entry.getID()) == null)
					{
						if(ComplianceActivator.getLogger().isLoggable(Level.FINER))
						{
							ComplianceActivator.getLogger().logp(Level.FINER, CLASS, METHOD, "ComplianceStatusCategory - removing entry " + entry.getID());
						}

						statusSet.clearStatus(entry);
					}
				}
				
				idMap = null;

				// May add these -- check for each whether an entry currently exists in status set
				List<Long> list = deferredAdditions.get(ss.getStatusID());
				
				if(list == null)
				{
					list = new ArrayList<Long>();
				}
				
				for(IManageableElement target : targets)
				{
					// Only targets with no current entry are queued, so repeated refreshes do not
					// duplicate entries already present.
					if(ss.getEntriesById(target.getObjectID()).isEmpty())
					{
						// We need to add it to this status set
						if(ComplianceActivator.getLogger().isLoggable(Level.FINER))
						{
							ComplianceActivator.getLogger().logp(Level.FINER, CLASS, METHOD, "ComplianceStatusCategory - deferring adding entry " + target.getObjectID());
						}

						list.add(target.getObjectID());
					}
				}
				
				deferredAdditions.put(ss.getStatusID(), list);
			}
			
			for(IStatusSet statusSet : this.m_statusSets)
			{
				List<Long> list = deferredAdditions.get(statusSet.getStatusID());
				
				if(list != null)
				{
					if(ComplianceActivator.getLogger().isLoggable(Level.FINER))
					{
						ComplianceActivator.getLogger().logp(Level.FINER, CLASS, METHOD, "ComplianceStatusCategory - adding " + list.size() + " deferred entry entries to " + statusSet.getStatusID() + " GUID: " + statusSet.getGUID());
					}

					for(Long id : list)
					{
						((DefaultStatusSet) statusSet).setStatus(id.longValue(), true, false);
					}
				}
			}
		}
		
		ComplianceActivator.getLogger().exiting(CLASS, METHOD);
		
		return;
	}
	
}
