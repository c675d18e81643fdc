/*
 * Hands the persistence layer the classes named in a fixed list, currently just MetricSetData.
 * Each name is loaded with Class.forName; a name that fails to load is skipped after printing its
 * stack trace, so the returned list can be shorter than the list or empty.
 */
package com.ibm.usmi.kernel.metric.persistence;

import com.ibm.sysmgmt.persistence.jpa.services.IDataModelExtension;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.persistence.MetricSetData;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")  
public class MetricPersistenceDataModelExtension implements IDataModelExtension {
	private static final String[] EXTENSION_CLASSES = {MetricSetData.class.getName()};
	
	public List<Class<?>> getPersistentClasses() {
		List<Class<?>> extensionClasses = new ArrayList<Class<?>>();
		for(String extensionClassName : EXTENSION_CLASSES){
			try {
				// The single-argument forName loads through the class loader of this class, so
				// each named class must be visible to that loader.
				Class<?> extensionClass = Class.forName(extensionClassName);
				extensionClasses.add(extensionClass);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return extensionClasses;
	}
}
