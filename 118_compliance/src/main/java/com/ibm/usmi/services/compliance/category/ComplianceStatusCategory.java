package com.ibm.usmi.services.compliance.category;

import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.compliance.ComplianceConstants;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.SubCategory;
import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.services.compliance.util.ComplianceUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;

/**
 * <p>This class provides support for Simple Compliance Status.</p>
 */
public class ComplianceStatusCategory 
	extends 
		DefaultStatusCategory 
{
    static final String copyright = 
        "(C) Copyright Acme Systems Ltd. 2006, 2007.";

	/*-------------------
	 * Private Constants
	 *-------------------*/

	/** <p>Class Name</p> */
	private static final String CLASS =
		ComplianceStatusCategory.class.getName();

	/**<p>SerialVersionUID</p> */
	static final long serialVersionUID =
		20070605L;

	/*--------------------
	 * Private Static Fields
	 *-------------------*/

	/** <p>Sort Weight</p> */
	private static final int SORT_WEIGHT = 11;

	/*-------------------
	 * Private Fields
	 *-------------------*/

	/** <p>Lock Object</p> */
	private final Object LOCK = new Object();

	/** <p>List used for storing status sets.</p> */
	private final List<IStatusSet> m_statusSets =
		new Vector<IStatusSet>(3);

	/*-------------------
	 * Methods
	 *-------------------*/

	/**
	 * <p>Constructs and returns a new status set for the given parameters.</p>
	 * 
	 * @param category
	 *   The IStatusCategory to associate with the status set.
	 * @param statusSetSeverity
	 *   The IStatusSet constant severity.
	 * @param locale
	 *   The Locale for which the descriptor is to be translated,
	 *   or null to use the current default.
	 *   
	 * @return
	 *   The constructed IStatusSet.
	 */
	protected static DefaultStatusSet constructStatusSet(
               DefaultStatusCategory category, 
               int statusSetSeverity, 
               Locale locale)
	{
        // The label is translated once here for the given locale (null means the current default),
        // while the label and description keys are stored so the set can be translated again
        // later.
        ComplianceStatus status = ComplianceStatus.getComplianceStatusForIStatusSetSeverity(statusSetSeverity);
		return new DefaultStatusSet(
				statusSetSeverity,
				category.getSortWeight(),
				status.getLabel(locale),
				category.getCategoryID(),
				null,
				status.getDescriptionKey(),
                status.getLabelKey(),
				null,
				null);
	}

	/** <p>Creates a List of IStatusSets for the specified Category.</p> */
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.status.DefaultStatusCategory#createStatusSets()
	 */
	protected List<IStatusSet> createStatusSets()
	{
		final String METHOD = "createStatusSets";
		//---------------------------------------

		// Check for emptiness. This prevents race conditions
		// without needing synchronization on check.
		//---------------------------------------------------
		if (m_statusSets.isEmpty())
		{
			// The status set must be empty, so lock until we
			// know the true status of the status set creation.
			synchronized (LOCK)
			{
				// Double-check to eliminate race conditions.
				if (m_statusSets.isEmpty())
				{
					// All four adds share one try block. Sets added before a failure stay in the
					// list, so the list is no longer empty and later calls return the partial list
					// without another attempt.
					List<IStatusSet> sets = new Vector<IStatusSet>(4);
					try
					{
						// Create the required status sets.
						//----------------------------------
						sets.add(constructStatusSet(this, 1, null));
						// Sets are created in severity order 1, 3, 2, 4, and refresh walks the
						// list in this same order.
						sets.add(constructStatusSet(this, 3, null));
						sets.add(constructStatusSet(this, 2, null));
						sets.add(constructStatusSet(this, 4, null));
					}
					catch (Exception ex)
					{
						// Report the error.
						//------------------
						ComplianceActivator.getLogger().logp(
								Level.SEVERE,
								CLASS,
								METHOD,
								"An error occurred while creating status sets for this category. " +
								"Not all status sets may exist.",
								ex);
					}
					m_statusSets.addAll(sets);
				}
			}
		}

		// Return the status sets.
		//------------------------
		return m_statusSets;
	}

	/** <p>Returns the bundle for the specified Locale</p> */
	protected ResourceBundle getBundle(Locale locale)
	{
		// Provide the bundle.
		//--------------------
		return ComplianceActivator.getBundle(locale);
	}

	/** <p>Returns the ID of the status category</p> */
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.status.IStatusCategory#getCategoryID()
	 */
	@Override
	public String getCategoryID()
	{
		// Provide the ID.
		//----------------
		return ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID;
	}

	/** <p>Returns the sort weight of the status category</p> */
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.status.IStatusCategory#getSortWeight()
	 */
	@Override
	public int getSortWeight()
	{
		// Provide the weight.
		//--------------------
		return SORT_WEIGHT;
	}

	/** <p>Refreshes the Status Sets for this Category. Assumes Status Service was started</p> */
	public void refresh()
	{
		// Holding LOCK for the whole rebuild keeps refresh from running while createStatusSets is
		// filling the list. Only sets already in the list are refreshed, so before they are
		// created this does nothing.
		final String METHOD = "refresh";
		//----------------------------
		ComplianceActivator.getLogger().entering(CLASS, METHOD);

		// Lock on LOCK
		//-------------
		synchronized (LOCK)
		{
			// Iterate through the status sets.
			//---------------------------------
			for (IStatusSet statusSet : m_statusSets)
			{
				ComplianceActivator.getLogger().logp(
							Level.FINER,
							CLASS,
							"refresh",
							"Refreshing compliance status set: " + statusSet.getStatusID());

				// Clear the status sets.
				//-----------------------
				List<IStatusEntry> entries = statusSet.getStatusEntries();
					
				ComplianceActivator.getLogger().logp(
						Level.FINER, CLASS, "refresh", "Clearing " + entries.size() + " members.");
	
				// Every current entry is cleared before the new targets are set, so an element
				// whose summary no longer maps to this severity drops out of the set.
				for (IStatusEntry entry : entries)
				{
					statusSet.clearStatus(entry);
				}

				// Targets are taken across all subcategories, for the compliance status that this
				// set's severity maps to.
				List<IManageableElement> targets = 
					ComplianceUtilities.getCompSummaryTargetsByStatusAndSubCategory(
						ComplianceStatus.getComplianceStatusForIStatusSetSeverity(statusSet.getSeverity()), 
						SubCategory.ALL);

				ComplianceActivator.getLogger().logp(
						Level.FINER, CLASS, "refresh", "Adding " + targets.size() + " members.");
			
				// The cast holds because createStatusSets only adds instances built by
				// constructStatusSet.
				for (IManageableElement target : targets)
				{
					((DefaultStatusSet)statusSet).setStatus(target.getObjectID(), true, false);
				}
			}
		}
		
		// Log the exit.
		//--------------
		ComplianceActivator.getLogger().exiting(CLASS, "refresh");
	}
}
