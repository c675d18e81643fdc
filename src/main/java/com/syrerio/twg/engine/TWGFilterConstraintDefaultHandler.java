package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class has methods that return one of the default
 * objects list
**/

@Copyright(
  "\n\n" +
  "Licensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n"
)
public class TWGFilterConstraintDefaultHandler {


	/**
	 * Returns the first OID of the chosen list, or -1 when nothing matches, including an empty
	 * array. tableName, columnName and propertyName are not read.
	 */
	public static int checkConstraint (ResourceList[] resources, String tableName, String columnName, String resourceName, String propertyName) {
		int rc = -1;
		// if we got no objects back, return an error
		// we got a list of OIDs
		if (resources.length == 1 && resourceName.equalsIgnoreCase("OperatingSystem")) {
			rc = Integer.parseInt(resources[0].getResources()[0].getProperty("OID").getValue());
		}
		// we got a list of ResourceLists that could have multiple OIDS
		else if (resources.length > 1) {
			// With several lists the last one is used, whatever its type.
			rc = Integer.parseInt(resources[resources.length - 1].getResources()[0].getProperty("OID").getValue());
		}
		// list of ResourceLists but of different type
		else {
			for (int i = 0; i < resources.length; i ++){
				if (resources[i].getResourceType().equalsIgnoreCase(resourceName)) {
					rc = Integer.parseInt(resources[i].getResources()[0].getProperty("OID").getValue());
					break;
				}
			}
		}
		return rc;
	}

}
