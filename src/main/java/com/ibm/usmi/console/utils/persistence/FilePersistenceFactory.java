/*
 * Factory that can be named in the persistence.factory.class setting read by
 * PersistenceFactory.getInstance; each getPersistence call builds a new FilePersistence without
 * consulting the class loader.
 */
package com.ibm.usmi.console.utils.persistence;

public class FilePersistenceFactory extends PersistenceFactory {

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
	
	public FilePersistenceFactory() {
		super();
	}

	public IPersistence getPersistence( ClassLoader classLoader ) {
    return ( new FilePersistence() );
	}

}
