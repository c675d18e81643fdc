package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;
import java.util.Locale;

/**
 * This class provides a collection of all resources and visible groups that
 * have a 'DisplayName' that contains the specified search text.
 */
public class QuickFindResultsCollection extends UsmiGroupCollection
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * The key that associates the group to the table columns in which the user
     * (un)selects.
     */
    private static final String COLLECTION_KEY = "QuickFindResults";

	private String m_searchText;

	/**
	 * Builds a dynamic group from the same criteria as the quick find box. searchText must not be
	 * null, because building the criteria upper-cases it.
	 */
	public QuickFindResultsCollection(String searchText)
	{
		super();

		m_searchText = searchText;
		ResourceCollectionCriteria criteria = QuickFindBean.getResourceCriteria(m_searchText);
		IGroup group = UsmiService.Group.createDynamicGroup(
				COLLECTION_KEY, getClass().getName(),
				false, true, true, false,
				criteria, null);
		setGroup(group);
	}


	/**
	 * @see com.ibm.usmi.console.navigator.model.ext.UsmiGroupCollection#evaluateGroup()
	 */
	@Override
	protected void evaluateGroup()
	{
		// The superclass fills the nodes from the group criteria first. Visible groups whose
		// display name matches are appended after that, with no MAX_LINKS limit.
		super.evaluateGroup();

		// add matching display names of groups to result list
        Locale locale = NavLocale.current();
		String upperSearchText = m_searchText.toUpperCase(locale);
		List<IGroup> groups = UsmiService.Group.getAll();
		for (IGroup group : groups)
		{
		    if (!group.isHidden())
		    {
		        Property nameProp = group.getProperty("DisplayName", locale);
		        if (nameProp != null)
		        {
		            String upperName = nameProp.getDisplayValue().toUpperCase(locale);
		            if (upperName.indexOf(upperSearchText) >= 0)
		            {
		                addNode(newMeNode(group));
		            }
		        }
		    }
		}
	}


	/**
	 * Persists the table column selections.
	 *
	 * @see UsmiTableColumnPersistence#setTableColumnDescriptors(String,
	 *      List)
	 */
    protected void persistTableColumnDescriptors(
            List<INavTableColumnDescriptor> columns)
    {
        // Column choices are stored under one fixed key, so every quick find result table shares
        // the same column layout whatever the search text.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLLECTION_KEY, columns);
    }


	/**
	 * Returns the persisted table column selections.
	 */
	protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors()
    {
        return UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLLECTION_KEY, this);
    }


    /** {@inheritDoc} */
	public String getLabel()
	{
		// The search text is the format argument of the localized title.
		return CommonTasksUIStringFetcher.getString("QUICK_FIND_RESULTS_TITLE", NavLocale.current(), m_searchText);
	}
}
