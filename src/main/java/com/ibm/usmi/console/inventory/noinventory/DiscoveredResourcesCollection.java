/*
 * Defines a navigator collection of discovered manageable endpoints. The constructor sets resource
 * criteria that match "System" resources whose ElementType is the manageable-endpoint interface.
 * Both column methods take their column set from the "ALL_ENDPOINTS" group metadata. Other code
 * reads the collection's nodes; NoInvSystemsCollection does so through getAllNodes.
 */
package com.ibm.usmi.console.inventory.noinventory;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;

/**
 * Discovered resources container
 */
public class DiscoveredResourcesCollection extends UsmiCriteriaCollection
{
    public final static String COPYRIGHT =
        "\n\n" + "Licensed Materials - Property of Example Systems" + "\n\n" + "(C) Copyright Example Systems 2000, 2010 All Rights Reserved." + "\n\n" +
            "US Government Users Restricted Rights - Use, duplication or" + "\n" + "disclosure restricted by GSA ADP Schedule Contract with" + "\n" +
            "Example Systems." + "\n\n\n";

    /**
     * The constructor
     */
    public DiscoveredResourcesCollection()
    {

        // set the label
        super(InvBundleActivator.getString("LOCKEDSYSTEMTITLE")); //$NON-NLS-1$
        final String methodName = "LockedResourecesCollection constructor"; //$NON-NLS-1$

        // Everything after the super call runs inside this try, so a failure while building or
        // setting the criteria does not stop construction. In that case setColumnPersistenceKey is
        // also skipped.
        try
        {

            // Set the criteria
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

            // The second argument is null. The filter string compares ElementType with the fully
            // qualified endpoint interface name, so only endpoints are matched.
            ResourceListCriteria listCriteria =
                new ResourceListCriteria("System", null, "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'");
            criteria.addResourceListCriteria(listCriteria);
            setCriteria(criteria);
            // The key is the runtime class name, so a subclass saves its column layout under its
            // own key.
            setColumnPersistenceKey(this.getClass().getName());
        }
        catch (Throwable e)
        {
            // failures leave the collection without criteria
        }
    }

    /**
     * Determine the columns that are available
     * 
     * @return <code>List</code> of <code>INavTableColumnDescriptor</code>
     */
    @Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
        // The group found here is passed straight to the metadata lookup, with no fallback when it
        // is absent.
        IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS");

        return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(grp);
    }

    /**
     * Determine the default columns that are present
     * 
     * @return <code>List</code> of <code>INavTableColumnDescriptor</code>
     */
    @Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
        IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS");

        return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(grp);
    }

}
