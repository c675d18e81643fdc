/*
 * Supplies DBPersistence objects to callers of the PersistenceFactory contract, printing a marker
 * line to standard output once per construction and once per getPersistence call; each call
 * returns a new DBPersistence whatever class loader is passed.
 */
package com.ibm.usmi.console.utils.persistence;

/**
 * Factory for {@link DBPersistence} instances.
 */
public class DBPersistenceFactory extends PersistenceFactory
{
    static public final String COPYRIGHT = "Licensed Materials - Property of Example Corp.\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Corp.";


   public DBPersistenceFactory()
   {
	   System.out.println("DBPersistenceFactory:inet");
   }

   public IPersistence getPersistence(ClassLoader loader)
   {

	   System.out.println("DBPersistenceFactory:getLogger");

     return new DBPersistence();

   }
}
