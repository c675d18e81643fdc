/*
 * Default factory that PersistenceFactory.getInstance uses when no factory class name is found or
 * its class cannot be instantiated; each getPersistence call returns a new NullPersistence and
 * ignores the class loader.
 */
package com.ibm.usmi.console.utils.persistence;

public class NullPersistenceFactory extends PersistenceFactory {
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
	
	public NullPersistenceFactory() {
    super();
	}

	public IPersistence getPersistence(ClassLoader classLoader) {
    return( new NullPersistence() );
	}

}
