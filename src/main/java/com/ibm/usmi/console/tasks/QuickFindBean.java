/*
 * Session-scoped backing bean for the quick find widget. It holds the search text and runs the
 * search: first a display-name filter over several resource types, then a case-insensitive match
 * over visible groups. The results are stored as a name-sorted list with a count and an empty
 * flag, which the result components read. The search asks for one more result than can be shown,
 * so callers can tell that more matches exist. setQuickFindContainer adds the quick find child to
 * the first container it is given, and destroy drops the held state.
 */
package com.ibm.usmi.console.tasks;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class QuickFindBean extends NavSessionScopedManagedBean {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

	/**
	 * The maximum number of results to display.
	 */
    public static final int MAX_LINKS = 10;

    /**
     * Resource types the display-name filter in getResourceCriteria is limited to.
     */
    private static String[] QUICK_FIND_RESOURCE_TYPES = new String[] {
            "System",
            "LogicalDevice",
            "PhysicalElement",
            "FileSystem",
            "FileRepository",
            "ServiceAccessPoint",
            "SoftwareModule",
            "NetworkVLAN",
            "ResourcePool",
            "Zone",
            "ZoneSet",
    };

    private HtmlPanelGrid m_quickFindContainer;
    private String m_searchText = null;
    /**
     * Replaced wholesale by setResults and set to null by destroy.
     */
    private List<ManageableElementReference> m_results = new ArrayList<ManageableElementReference>();
    private int m_count;
    private boolean m_noResults = false;
    /**
     * Starts true, is set true while searchForResults runs, and is set false once results are
     * stored.
     */
    private boolean m_disable = true;

    /**
     * Looks up the session's quick find bean.
     *
     * @return the quick find bean
     */
    public static QuickFindBean getInstance()
    {
        // Resolves the #{qfBean} expression through JSF, so it returns whatever managed bean is
        // registered under that name for the current request.
        FacesContext fc = FacesContext.getCurrentInstance();
        ValueBinding vb = fc.getApplication().createValueBinding("#{" + "qfBean}");
        return (QuickFindBean)vb.getValue(fc);
    }

    /** {@inheritDoc} */
    @Override
    public void destroy()
    {
        // State is cleared only on the first destroy, but super.destroy runs on every call.
        if ( !isDestroyed() )
        {
            m_quickFindContainer = null;
            m_searchText = null;
            if ( m_results != null )
            {
                m_results.clear();
                m_results = null;
            }
        }
        super.destroy();
    }

    public boolean noResults()
    {
        return m_noResults;
    }

    public int getResultCount()
    {
        return m_count;
    }

    public List<ManageableElementReference> getResults()
    {
        return m_results;
    }

    public void setResults(List<ManageableElementReference> results)
    {
        // Sorts the given list in place rather than a copy, so the caller's list is reordered. It
        // must not be null. The count and the empty flag are derived after sorting.
        m_results = results;
        Collections.sort(m_results, new ResultsComparator());
        m_count = m_results.size();
        m_noResults = (m_count == 0);
    }

    public void searchForResults()
    {
        // If the search text is null, this empty list is what gets stored, giving a count of 0 and
        // noResults true.
        List<ManageableElementReference> results = new ArrayList<ManageableElementReference>();
        setDisable(true);
        try
        {
            //first search the ME's.
            if (m_searchText != null)
            {
                ResourceCollectionCriteria resourceCriteria = getResourceCriteria(m_searchText);
                // Asks for MAX_LINKS + 1 = 11 references. An eleventh result shows that there are
                // more matches than the ten links can display.
                results = UsmiService.ManageableElement.getManageableElementReferences(resourceCriteria, MAX_LINKS + 1);
                // Groups are searched only when elements left room. For example, 7 element matches
                // allow groups to be appended until the list reaches 11.
                if (results.size() <= MAX_LINKS)
                {
                    //if we have room, let's search the groups.
                    Locale locale = NavLocale.current();
                    // Upper-casing both sides with the same locale turns indexOf into a
                    // case-insensitive substring match.
                    String upperSearchText = m_searchText.toUpperCase(locale);
                    List<IGroup> groups = UsmiService.Group.getAll();
                    for (IGroup group : groups)
                    {
                        if (!group.isHidden()) //skip hidden groups
                        {
                            Property nameProp = group.getProperty("DisplayName", locale);
                            if (nameProp != null)
                            {
                                String upperName = nameProp.getDisplayValue().toUpperCase(locale);
                                if (upperName.indexOf(upperSearchText) >= 0)
                                {
                                    ManageableElementReference groupRef = new ManageableElementReference(group.getObjectID(), nameProp.getDisplayValue());
                                    results.add(groupRef);
                                    //stop once there is one more than MAX_LINKS items
                                    if (results.size() > MAX_LINKS)
                                    {
                                        // Stops as soon as the list holds 11 entries, the same cap
                                        // as the element query.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (MessageException mex)
        {
            // After an error, whatever was gathered before it is still stored below, and the
            // widget is enabled again.
            ErrorMessageHelper.displayMessage(FacesContext.getCurrentInstance(), mex);
        }
        setResults(results);
        setDisable(false);
    }

    public boolean isDisable()
    {
        return m_disable;
    }

    public void setDisable(boolean disable)
    {
        this.m_disable = disable;
    }

    public String getSearchText()
    {
        return m_searchText;
    }

    public void setSearchText(String searchText)
    {
        m_searchText = searchText;
    }

    public static ResourceCollectionCriteria getResourceCriteria(String searchText)
    {
        // Example: "o'neil" becomes O''NEIL, giving the filter upper(DisplayName) contains
        // 'O''NEIL'. The quote-doubling step below is what prevents the quote from ending the
        // literal early.
        String upperSearchText = searchText.toUpperCase(NavLocale.current());

        //In the filter string, the single quote is a special char.  We must escape it
        //by replacing one single quote with two single quotes.
        if (upperSearchText.indexOf("'") >= 0)
        {
            upperSearchText = upperSearchText.replaceAll("'", "''");
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("upper(").append("DisplayName").append(") contains '").append(upperSearchText).append("'");
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        ResourceListCriteria listCriteria = new ResourceListCriteria();
        ResourceFilter resourceFilter = new ResourceFilter(null, null, buffer.toString());
        resourceFilter.setResourceTypes(QUICK_FIND_RESOURCE_TYPES);
        criteria.addResourceListCriteria(listCriteria);
        listCriteria.addResourceFilter(resourceFilter);
        return criteria;
    }

    public HtmlPanelGrid getQuickFindContainer() {
		return m_quickFindContainer;
	}

	public void setQuickFindContainer(HtmlPanelGrid germaineContainer) {

		// Only the first container is given an id, a width and a UIQuickFind child. Later calls
		// just store the passed grid as it is.
		if (m_quickFindContainer == null)
		{
		    germaineContainer.setId("qFind");
			germaineContainer.setWidth("100%");

			UIQuickFind uiQuickFind = new UIQuickFind();
			uiQuickFind.setId("quickFind");
			uiQuickFind.setWidth("100%");
			germaineContainer.getChildren().add(uiQuickFind);

		}//end if

		m_quickFindContainer = germaineContainer;

	}//end method

	/**
	 * Quick & dirty comparator to sort results
	 */
	private class ResultsComparator implements Comparator<ManageableElementReference>
	{
	    /** {@inheritDoc} */
        public int compare(ManageableElementReference ref1, ManageableElementReference ref2)
        {
            // Orders references by name with a Collator for the current locale, so the sort
            // follows that locale's rules rather than raw character codes.
            return Collator.getInstance(NavLocale.current()).compare(ref1.getName(), ref2.getName());
        }

        /** {@inheritDoc} */
        @Override
        public boolean equals(Object obj)
        {
            // Two comparators are equal only if they are the same instance.
            return obj == this;
        }
    }// end class ResultsComparator
}
