/*
 * Defines a navigator collection, titled by a localized label, whose members are found by a query
 * for "System" resources with the manageable endpoint element type. The constructor builds the
 * query criteria once. Any failure while doing so is logged at error level and swallowed, so the
 * object is still created but without the criteria set here. The table column descriptors are
 * taken from the metadata of the "ALL_ENDPOINTS" group.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.group.IGroup;

import java.util.List;

@Copyright( "\n\nLicensed Materials - Property of IBM\n\n" + 
			"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" + 
			"IBM Corp.\n\n\n") 
					
public class DiscoveredResourcesCollection extends UsmiCriteriaCollection
{
	public DiscoveredResourcesCollection()
	{
		// The superclass call must come first in a Java constructor, so the label lookup happens
		// outside the try block and its failures are not caught.
		super( StringFetcher.getString("PARTIAL_LOCKED_RESOURCES_HOME_LABEL") );

		String methodName = "LockedResourecesCollection constructor";
		
		try
		{
			ResourceCollectionCriteria resourceCollectionCriteria = new ResourceCollectionCriteria();
			
			// Create the criteria
			ResourceListCriteria manageableEndpointCriteria =
				new ResourceListCriteria(
						"System",
						null,
						"ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'" );
		
			// A single list criterion is added, so membership rests on the ElementType test alone.
			resourceCollectionCriteria.addResourceListCriteria( manageableEndpointCriteria );

			this.setCriteria( resourceCollectionCriteria );
			// The class name is the persistence key, so column layout choices for this collection
			// are saved apart from other collections.
			this.setColumnPersistenceKey( this.getClass().getName() );
		}
		catch ( Throwable t )
		{
			if ( Log.logger.isEnabled( Level.ERROR ) )
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "unexpected exception: ", t );  
			}
		}
	}
	
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
    	// The group is looked up again on every call rather than cached.
    	IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS"); 
        return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(grp);
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
    	IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS"); 
        return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(grp);
    }      
}
