/*
 * Supplies the table columns for the activation history detail view, whose rows show target,
 * status and description. getTableColumnDescriptors serves a cached layout. On first use it loads
 * that layout from the shared column persistence store under one fixed key, and falls back to the
 * built-in default set. setTableColumnDescriptors writes a new layout to that store and drops the
 * cache, so the following read reloads it. getLabel gives the localized job-targets title.
 */
package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActivationRecordHistoryDetailsCollection extends NavCollectionAdapter
        implements INavTableColumnConstructor {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n";
	private static final String COLUMN_PERSISTENCE_KEY = "SCHED_HISTORY_DETAIL";
	private static final String CLASS = ActivationRecordHistoryDetailsCollection.class.getName();
	private static final String PKG = ActivationRecordHistoryDetailsCollection.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
	public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";

	private List<INavTableColumnDescriptor> m_columns;

	public ActivationRecordHistoryDetailsCollection() {
		super();
	}

	public ActivationRecordHistoryDetailsCollection(INavigationHint navHint) {
		super(navHint);
	}

	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		return null;
	}

	/**
	 * Builds a new list on each call. The three ids, in this order, match the property ids that
	 * ActivationRecordHistoryDetailsNode answers in getProperty. Each descriptor gets this class's
	 * loader and the CLASS_NAME resource name.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		String METHOD = "getAvailableTableColumnDescriptors";
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS, METHOD);

		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
		ClassLoader loader = this.getClass().getClassLoader();

		cols.add(new NavTableColumnDescriptor("TARGET", 0, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("STATUS", 0, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("DESCRIPTION", 0, loader, CLASS_NAME));

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS, METHOD);

		return cols;
	}

	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		String METHOD = "getTableColumnDescriptors";
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS, METHOD);

		// Null and empty are treated alike, whether the empty list is cached or returned by the
		// store. An empty layout therefore never sticks, and a saved layout with no columns still
		// yields the three defaults.
		if (m_columns == null || m_columns.size() == 0) {
			// The store receives this collection, which implements INavTableColumnConstructor,
			// along with the key.
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY,
			        this);
			if (m_columns == null || m_columns.size() == 0)
				m_columns = getAvailableTableColumnDescriptors();
		}

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS, METHOD);

		return m_columns;
	}

	/**
	 * The persisted layout is updated and m_columns is cleared, so the next read loads the new
	 * layout.
	 */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		String METHOD = "setTableColumnDescriptors";
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS, METHOD, "INavTableColumnDescriptor: " + columns);

		// Give the columns to the persistence layer.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
		m_columns = null;

		if (logger.isLoggable(Level.FINEST))
			logger.exiting(CLASS, METHOD);
	}

	@Override
	public String getLabel() {
		String METHOD = "getLabel";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASS, METHOD, "Label is:" + SchedulerUIStringFetcher.getString("JOB_TARGETS_LABEL"));
		// The string is fetched again here, apart from the copy built for the log message. It is
		// fetched without a locale argument, unlike the node's lookups, which pass the view
		// locale.
		return SchedulerUIStringFetcher.getString("JOB_TARGETS_LABEL");
	}
}
