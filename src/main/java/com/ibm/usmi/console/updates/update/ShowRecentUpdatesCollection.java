/*
 * Builds a criteria-based collection of software patch resources acquired within the period chosen
 * in the page bean. populate reads the bean's time period and deletes any previous backing group.
 * It then turns the period into a filter string on the acquired date and installs the new
 * criteria. ShowRecentBean calls clear, populate and fireCollectionChanged on this collection when
 * the period changes. Column handling adds an acquired-date column to the patch defaults and
 * resolves descriptors that the parent class cannot resolve.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.tasks.updates.UpdateInstallUserInterfaceTask;
import com.ibm.usmi.console.updates.tasks.updates.UpdateUninstallUserInterfaceTask;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

/**
 * Collection implementation for updates acquired within the selected time
 * period.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ShowRecentUpdatesCollection extends UsmiCriteriaCollection
{
	static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = -7323121644648848224L;

	/**
	 * Constructor - instantiates the collection and populates it.
	 * 
	 */
	public ShowRecentUpdatesCollection()
	{
		// The table heading is localized with the current session locale.
		super(UpdateStringFetcher.getString(
				"SHOWRECENT_TABLE_HEADING", UpdateBaseBean.getLocale()));

		// Populating in the constructor requires the ShowRecentBean managed bean to be resolvable
		// in the current Faces context.
		populate();
	}

	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		return UsmiMetaData.getInstance()
				.getAvailableTableColumnDescriptors("SoftwarePatch");
	}

	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		// Inserting at index 1 needs a list that accepts insertion and already holds at least one
		// column.
		List<INavTableColumnDescriptor> columns = UsmiMetaData.getInstance()
				.getDefaultTableColumnDescriptors("SoftwarePatch");

		// Acquired date is not a default column for the Software Patch, so
		// we create it and add it as the second column.

		columns.add(
				1,
				new NavTableColumnDescriptor(
						"AcquiredDate",
						14, true,
						false, 0, 150, this.getClass().getClassLoader(),
						UpdateStringFetcher.getBundle()));
		return columns;
	}

	/**
	 * Restores a saved column descriptor from bytes, falling back when the parent returns null.
	 */
	@Override
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
	{
		INavTableColumnDescriptor descriptor = super.newTableColumnDescriptor(
				byteArray);

		if (descriptor == null)
		{
			// First tries to resolve the label against the update service resource bundle.
			NavTableColumnDescriptor desc = new NavTableColumnDescriptor(
					byteArray, 
					MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
					"com.ibm.usmi.services.updates.mri.UpdateServiceResources");
			// The acquired-date column's label lives in this console's bundle, so it is rebuilt
			// with this class's loader and UpdateStringFetcher's bundle.
			if (desc.getLabel().equals("AcquiredDate"))
			{
				return new NavTableColumnDescriptor(byteArray, this.getClass()
						.getClassLoader(), UpdateStringFetcher.getBundle());
			}
			else
			{
				return desc;
			}
		}

		return descriptor;
	}

	/**
	 * Rebuilds the query from the bean's current period; any failure is caught below, so callers
	 * never see an exception.
	 */
	public void populate()
	{
		try
		{
			// time period
			ShowRecentBean bean = ShowRecentBean.getInstance();
			String timePeriod = bean.getTimePeriod();

			// discard the previous group
			IGroup group = getGroup();
			// The group left by the previous criteria is deleted before new criteria replace it.
			if (group != null)
				group.delete();

			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			// Default filter used for ALL: it matches every patch whose description is not that
			// literal value.
			String queryString = "Description != 'placeholder'";
			int days = -1;
			if (!timePeriod.equals(ShowRecentBean.ALL))
			{
				// if it's the last check, get the time from persistent storage
				if (timePeriod.equals(ShowRecentBean.LAST_CHECK))
				{
					IPersistenceService persistence = MgrUpdatesConsoleBundleActivator
							.getDefault().getPersistenceService();
					IPersistentStorage storage = null;
					try
					{
						// Reads the last update-check time saved under UpdateLastCheckTime.
						storage = persistence.getPersistentStorage("UPDATES_CONNECTION");
						storage.open();

						Long time = (Long) PersistenceUtility
								.loadPersistentObject(storage,
										"UpdateLastCheckTime");
						String dcmDate = null;
						// A stored time yields a filter for patches acquired after that check.
						if (time != null)
						{
							dcmDate = Property.parseDate(new Date(
									time.longValue()));
							queryString = "AcquiredDate"
									+ " > '" + dcmDate + "'";
						}
						else
						{
							// need to display a message inviting the user to
							// check for updates first
							UpdateBaseBean
									.displayMessage(
											"ID_MESSAGE_115",
											new Object[] {},
											new UpdateMessageAction(
													"com.ibm.usmi.console.updates.checkUpdates"));

							// there was not a 'last check', so use the
							// current time
							Calendar calendar = Calendar
									.getInstance(UpdateBaseBean.getLocale());
							// With no recorded check, the cutoff is now, so only patches acquired
							// after this moment match, and the user is invited to run a check.
							time = Long
									.valueOf(calendar.getTimeInMillis());
							dcmDate = Property.parseDate(new Date(time
									.longValue()));
							queryString = "AcquiredDate"
									+ " > '" + dcmDate + "'";

						}
					}
					finally
					{
						// Storage is closed even when loading fails; a close failure is logged and
						// not rethrown.
						if (storage != null)
						{
							try
							{
								storage.close();
							}
							catch (PersistentStorageException e)
							{
								UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(),
										"populate", "Error closing persistence service storage.", e);
							}
						}
					}
				}
				else
				{
					// Any other period must be a whole number of days; a non-numeric value throws
					// and lands in the catch below.
					days = Integer.valueOf(timePeriod).intValue();

					// get the time the given number of days ago
					Calendar calendar = Calendar
							.getInstance(UpdateBaseBean.getLocale());
					long time = calendar.getTimeInMillis();
					long daysAgo = 0;
					// Converts days to milliseconds in long arithmetic; for 7 days that is 7 × 24
					// × 60 × 60 × 1000 = 604,800,000.
					daysAgo += days; // in days
					daysAgo *= 24; // in hours
					daysAgo *= 60; // in mins
					daysAgo *= 60; // in secs
					daysAgo *= 1000; // in ms

					String dcmDate = Property.parseDate(new Date(time - daysAgo));
					queryString = "AcquiredDate"
							+ " > '" + dcmDate + "'";
				}

			}

			ResourceListCriteria resource = new ResourceListCriteria();
			ResourceFilter filter = new ResourceFilter(
					"SoftwarePatch", null, queryString);
			// Adds a relationship clause from UpdateResourceFilterUtility that excludes member
			// updates.
			filter.addRelationshipFilterClause(UpdateResourceFilterUtility
					.getExcludeMemberUpdateRelationshipFilterClause());
			resource.addResourceFilter(filter);
			criteria.addResourceListCriteria(resource);

			// The column persistence key is the class name, so saved column layouts are shared by
			// every instance of this collection.
			setCriteria(criteria);
			setColumnPersistenceKey(getClass().getName());
		}
		catch (Throwable t)
		{
			// Throwable is caught so that any failure, including the parse above, is logged and
			// shown as a user message instead of breaking the page.
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
					this.getClass().getName(), "populate",
					"Error populating most recent updates", t);
			UpdateBaseBean.displayMessage("ID_MESSAGE_116");
		}
	}

	/**
	 * Install and uninstall tasks are given the highest possible value; every other task falls
	 * back to the parent's evaluation.
	 */
	@Override
	protected int evaluateTaskUIContext(ITask task)
	{
		if (task instanceof UpdateInstallUserInterfaceTask
				|| task instanceof UpdateUninstallUserInterfaceTask)
		{
			return Integer.MAX_VALUE;
		}
		else
		{
			return super.evaluateTaskUIContext(task);
		}
	}
}
