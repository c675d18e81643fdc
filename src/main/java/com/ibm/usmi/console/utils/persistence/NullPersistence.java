/*
 * Implementation that stores nothing: saves are discarded, reads return an empty string and checks
 * return timestamp 0, so callers see every key as absent. The DOM and delete operations throw
 * IllegalStateException instead of the interface default. PersistenceFactory.getInstance falls
 * back to it through NullPersistenceFactory when no factory class is configured or the configured
 * one cannot be instantiated.
 */
package com.ibm.usmi.console.utils.persistence;

public class NullPersistence implements IPersistence {
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";

  public void setFileRoot( String fileRoot ) {
  }

  public void saveData( int type, String userName, String key, String data ) {
  }

  public String retrieveData( int type, String userName, String key ) {
    return( "" );
  }

  public long checkData( int type, String userName, String key ) {
    return( 0 );
  }

  public org.w3c.dom.Document retrieveDomDocument(int type, String userName, String key) {
  	throw new IllegalStateException( "Method retrieveDomDocument() is not implemented in this class" );
  }
  
  public void saveDomDocument(int type, String userName, String key, org.w3c.dom.Document document) {
  	throw new IllegalStateException( "Method saveDomDocument() is not implemented in this class" );
  }
  
  public void deleteDocument(int type, String userName, String key) {
  	throw new IllegalStateException( "Method deleteDocument() is not implemented in this class" );
  }

  
}
