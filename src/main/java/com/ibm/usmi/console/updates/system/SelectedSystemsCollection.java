package com.ibm.usmi.console.updates.system;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the selected systems for Update Manager tasks
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("nls")
public class SelectedSystemsCollection extends UsmiAbstractCollection {

	static final String        copyright        = "(C) Copyright Example Corp. 2006, 2010.";

	/**
	 * The user's column choices are stored under this key. Persist and read must use the same key.
	 */
	private static final String COLUMNS_KEY     = "UPDATE_SYSTEM_SELECTION_COLUMNS";

	/**
	 * Default constructor
	 */
	public SelectedSystemsCollection() {
		// The bean is found through JSF, so this constructor needs a current FacesContext.
		SystemHealthDetailsBean systemSelection =
			SystemHealthDetailsBean.getInstance();
		// The list is copied so the collection does not share the bean's list.
		List<IManageableElement> systems =
			new ArrayList<IManageableElement>(systemSelection.getSystems());
		populate(systems);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.ibm.usmi.console.navigator.model.NavCollection#getLabel()
	 */
	public String getLabel() {
		return UpdateStringFetcher.getString("SYSTEMSPAGE_SUMMARY_LABEL",
			UpdateBaseBean.getLocale());
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#
	 * getAvailableTableColumnDescriptors()
	 */
	@Override
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// Both the available and the default columns come from the "System" resource metadata.
		return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors("System");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.navigator.model.NavCollection#
	 * getDefaultTableColumnDescriptors()
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors("System");
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#
	 * persistTableColumnDescriptors(java.util.List)
	 */
	@Override
	protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(
				SelectedSystemsCollection.COLUMNS_KEY, columns);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#
	 * getPersistedTableColumnDescriptors()
	 */
	@Override
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
		/* if the persisted column descriptors can not be found then create & return the
		 * default column descriptors
		 */
		return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(
				SelectedSystemsCollection.COLUMNS_KEY, this);
	}

	/**
	 * This will perform a refresh of the collection with the given list of
	 * IManageableElements.
	 *
	 * @param selections
	 *            the selections to refresh the collection with.
	 */
	public void refresh(List<IManageableElement> selections) {
		// The collection is populated before listeners are notified, so they see the new contents.
		populate(selections);
		fireCollectionChanged();
	}
}
