/*
 * Builds a navigator collection of every ComputerSystem resource, labeled with a localized string.
 * The constructor passes the label to the superclass. It then builds a collection criteria holding
 * one list criteria with a single ComputerSystem filter, and installs that criteria together with
 * a column persistence key.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;
import com.ibm.usmi.console.navigator.model.ext.UsmiCriteriaCollection;

import java.util.logging.Level;

@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class SystemsHomeCollection extends UsmiCriteriaCollection
{
	static final String copyright = "(C) Copyright IBM Corp. 2007, 2011.";

	private static final long serialVersionUID = -2503263915778518629L;

	public SystemsHomeCollection()
	{
		// The label is looked up once, with the locale in effect when the collection is
		// constructed.
		super(ComplianceStringFetcher
				.getString("SYSTEM_HOME_LABEL", ComplianceBaseBean.getLocale()));
		try
		{
			// construct a resource collection criteria to fetch
			// all systems

			final ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria(
					"systems", "SYSTEMS");
			final ResourceListCriteria listCriteria = new ResourceListCriteria();

			// select computer systems
			final ResourceFilter filter = new ResourceFilter("ComputerSystem");
			listCriteria.addResourceFilter(filter);
			collectionCriteria.addResourceListCriteria(listCriteria);

			// The criteria is set only after the filter and list criteria are fully assembled.
			setCriteria(collectionCriteria);
			// The column persistence key is the fully qualified class name of the runtime class.
			setColumnPersistenceKey(this.getClass().getName());
		}
		// Any failure while building the criteria is only logged.
		catch (Throwable t)
		{
			// Any Throwable, including Errors, is caught and only logged; if the failure comes
			// before setCriteria, the collection is left with no criteria.
			if (ComplianceActivator.getLogger().isLoggable(Level.SEVERE))
				ComplianceActivator
						.getLogger()
						.logp(Level.SEVERE, this.getClass().getName(), "init",
								"********** unexpected exception:", t);
		}
	}
}
