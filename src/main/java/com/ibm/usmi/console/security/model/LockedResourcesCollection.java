/*
 * A criteria-driven navigator collection that lists endpoints whose AccessState is 'Locked',
 * labeled with a localized string. The constructor builds the query, sets the criteria and sets a
 * column key taken from the class name. Both column lists come from the metadata of the
 * ALL_ENDPOINTS group.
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

/**
 * Represents the set of locked endpoint resources.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class LockedResourcesCollection extends UsmiCriteriaCollection {

	public LockedResourcesCollection() {
		super(StringFetcher.getString("LOCKED_RESOURCES_HOME_LABEL"));
		final String methodName = "LockedResourecesCollection constructor";
		  try
		    {
			  // The query selects elements of the manageable-endpoint type with AccessState
			  // 'Locked' from the "System" list; the second argument to ResourceListCriteria is
			  // null.
			  ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
 
              String queryString = "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'" +
              " && AccessState == 'Locked'";
              
              ResourceListCriteria listCriteria = new ResourceListCriteria("System",null,queryString);
		                
              criteria.addResourceListCriteria(listCriteria);
        	   	 setCriteria(criteria); 
               // The key is this object's runtime class name, so column choices are stored
               // separately for each collection class.
               setColumnPersistenceKey(this.getClass().getName());
		    }
		   catch (Throwable t)
		   {
		       // Any Throwable during setup is logged at ERROR and swallowed, so the constructor
		       // still returns, possibly without criteria or a column key.
		       if (Log.logger.isEnabled(Level.ERROR))
		       {
		           Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception: ", t);
		       }
		   }
		
	}
	
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// The ALL_ENDPOINTS group is looked up on every call, so the columns follow that group's
		// current metadata.
		IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS");
		return UsmiMetaData.getInstance().getAvailableTableColumnDescriptors(grp);
	}
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		IGroup grp = UsmiService.Group.getByGroupID("ALL_ENDPOINTS");
	    return UsmiMetaData.getInstance().getDefaultTableColumnDescriptors(grp);
	}
}
