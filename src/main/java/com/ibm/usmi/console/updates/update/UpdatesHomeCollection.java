/*
 * Builds a navigator collection whose title is a localized label and whose contents are limited by
 * the caller's resource filter. The constructor wraps that filter in list criteria, attaches the
 * list criteria to collection criteria, and stores the result on the inherited collection.
 */
package com.ibm.usmi.console.updates.update;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdatesHomeCollection extends UsmiCriteriaCollection
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	private static final long serialVersionUID = -7416670102214268273L;

	public UpdatesHomeCollection(ResourceFilter filter)
	{
		// call the super class constructor UsmiCriteriaCollection()
		super(UpdateStringFetcher.getString("UPDATES_HOME_LABEL",UpdateBaseBean.getLocale()));
		
		try
		{
			// create the collection criteria for UsmiCriteriaCollection
			ResourceCollectionCriteria collectionCriteria = 
				new ResourceCollectionCriteria("updates", "UPDATES");
		
			ResourceListCriteria listCriteria = new ResourceListCriteria();
			
			// The filter is passed through unchanged, and the one list criteria object that
			// carries it is the only one attached to the collection criteria.
			listCriteria.addResourceFilter(filter);
			collectionCriteria.addResourceListCriteria(listCriteria);
			
			// Both the criteria and the column persistence key are set inside the try, so a
			// failure in any earlier step leaves them unset on the constructed object.
			this.setCriteria(collectionCriteria);
			
			// set the persistence key for the column headers.
			this.setColumnPersistenceKey(this.getClass().getName());
			
		}
		catch (Throwable t)
		{
			// Any Throwable is logged at SEVERE under the method name init and is not rethrown, so
			// it does not abort construction.
			if (UpdateConsolePlugin.getLogger().isLoggable(Level.SEVERE))
			{
				UpdateConsolePlugin.getLogger().logp(Level.SEVERE,this.getClass().getName(),"init",
						"********** unexpected exception:",t);
			}


		}
	}
}
