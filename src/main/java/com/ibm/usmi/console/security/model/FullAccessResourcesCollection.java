/*
 * Defines a navigator collection, titled by a localized label, that lists manageable endpoints
 * whose AccessState is 'Unlocked'. The constructor builds one query criterion joining the element
 * type test and the access state test with &&. Any failure while building it is logged at error
 * level and swallowed, leaving the instance without the criteria set here. The available and
 * default table columns come from the metadata of the "ALL_ENDPOINTS" group, the same source
 * DiscoveredResourcesCollection uses.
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
			"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" + 
			"IBM Corp.\n\n\n") 
					
					
public class FullAccessResourcesCollection extends UsmiCriteriaCollection
{
	/**
	 * Not read anywhere in this class.
	 */
	public final static String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";
	public FullAccessResourcesCollection()
	{
		// This label lookup runs before the try block, so any exception it throws goes to the
		// caller.
		super( StringFetcher.getString("UNLOCKED_RESOURCES_HOME_LABEL") );

		String methodName = "FullAccessResourcesCollection constructor";
		
		try
		{
	    	ResourceCollectionCriteria resourceCollectionCriteria = new ResourceCollectionCriteria();
	    	
	    	// Both conditions must hold, so an endpoint in any access state other than 'Unlocked'
	    	// is left out.
	    	String queryString = "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && AccessState == 'Unlocked'";
	    	
		    // Targets resources of the "System" kind; the second argument is passed as null.
		    ResourceListCriteria resourceListCriteria = 
		    	new ResourceListCriteria("System", null, queryString );
		
		    resourceCollectionCriteria.addResourceListCriteria( resourceListCriteria );
	
		    this.setCriteria( resourceCollectionCriteria );
		    // Keyed by class name, so saved column settings are kept apart from those of
		    // DiscoveredResourcesCollection.
		    this.setColumnPersistenceKey( this.getClass().getName() );    
		}
		catch (Throwable t )
		{
			// Logging is skipped when error level is disabled, so the failure then leaves no
			// trace.
			if ( Log.logger.isEnabled( Level.ERROR) )
			{
				Log.logger.trace( TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "********** unexpected exception: ", t );  
	
			}
		}
	}
	
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
    {
    	// The group is fetched again on each call, so column lists follow the group's current
    	// metadata.
    	IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS"); 
        return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(grp);
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
    {
    	IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS"); 
        return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(grp);
    }
}
