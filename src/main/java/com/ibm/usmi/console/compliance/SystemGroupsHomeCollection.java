package com.ibm.usmi.console.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * This class provides the TRL collection for System Groups. Makes use of
 * UsmiAbstractCollection and adds the logic to create TRL for System Groups.
 * 
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class SystemGroupsHomeCollection extends UsmiAbstractCollection
{

	private static final long serialVersionUID = -7972552459522557993L;
	/**
	 * Transient, so after deserialization the list is rebuilt lazily by
	 * getDefaultTableColumnDescriptors.
	 */
	private transient List<INavTableColumnDescriptor> m_columns = null;

	/**
	 * Matches only groups not marked Hidden whose member type is one of the listed system kinds;
	 * groups of any other member type are left out. This one criteria object is shared by every
	 * instance.
	 */
	private static final ResourceListCriteria CS_GROUP_RLC = new ResourceListCriteria(
			"Group",
			null,
			"Hidden='False' AND "
					+ "(MemberType== 'System'"
					+ " || MemberType== 'OperatingSystem'"
					+ " || MemberType== 'ComputerSystem'"
					+ " || MemberType== 'Server'"
					+ " || MemberType== 'SystemChassis'"
					+ " || MemberType== 'Switch'"
					+ " || MemberType== 'PassThroughModule'"
					+ " || MemberType== 'StorageSubsystem')");

	/**
	 * Constructor to initialize the data object by applying the criteria to
	 * search and form TRL for System Groups.
	 */
	public SystemGroupsHomeCollection()
	{
		IManageableElementService meSvc = MgrUpdatesConsoleBundleActivator
				.getServices().getManageableElementService();
		List<IManageableElement> meList = new ArrayList<IManageableElement>();

		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
		rcc.addResourceListCriteria(CS_GROUP_RLC);

		try
		{
			// If the query fails, the error is logged with the criteria text and the empty list is
			// used, so the collection shows no groups instead of failing to construct.
			meList = meSvc.getByCriteria(rcc);
		}
		catch (MessageException e)
		{
			ComplianceActivator.getLogger().logp(
					Level.SEVERE,
					this.getClass().getName(),
					"<init>",
					CS_GROUP_RLC.toString(), e);
		}

		populate(meList);
	}

	/**
	 * Method to get the label for System Groups Home Collection.
	 * 
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getLabel()
	 */
	public String getLabel()
	{
		return ComplianceStringFetcher.getString("SYSTEMGROUPS_HOME_LABEL",
				ComplianceBaseBean.getLocale());
	}

	/**
	 * Method to provide the list of persisted column descriptors. No columns
	 * are persisted for this collection, so this returns null.
	 * 
	 * @return List descriptors
	 */
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
	{
		return null;
	}

	/**
	 * Method to persist the list of column descriptors. Column descriptors are
	 * not persisted for this collection.
	 * 
	 * @param desc
	 */
	protected void persistTableColumnDescriptors(
			List<INavTableColumnDescriptor> desc)
	{
	}

	/**
	 * Method to provide the list of column descriptors to be assigned to the
	 * navigator table used to display it by default, if there is no persisted
	 * column information available. Gets initialized with column information
	 * from meta data.
	 * 
	 * @return List descriptors
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
	{
		// Loaded once per instance from the Group metadata. A null result is fetched again on the
		// next call.
		if (m_columns == null)
			m_columns = UsmiMetaData.getInstance()
					.getDefaultTableColumnDescriptors("Group");

		return m_columns;
	}

	/**
	 * Method to provide the list of column descriptors other than the ones the
	 * collection displays by default that might be useful to display in the
	 * navigator Table used to display it. Overridden to return all columns as
	 * candidates.
	 * 
	 * @return List descriptors
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
	{
		return getTableColumnDescriptors();
	}
}
