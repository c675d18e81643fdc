package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.utils.MessageException;

/**
 * Generic interface for storing persistent data for console. Its members are the DOM documents by
 * type, user and key of the file, database and null persistences; UsmiPersistence, which keeps bytes
 * by system, user and document on the server's persistent storage, has none of them (they throw
 * UnsupportedOperationException there).
 */
public interface IPersistence {
public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
	
  /**
   * saveData and retrieveData by type, user and key are public methods of the implementations and are not declared on
   * this interface.
   */
  public default void setFileRoot( java.lang.String fileRoot ) { throw new UnsupportedOperationException(); }
	
/**
 * Check for existence of persistent data and return its timestamp.
 * 
 * @param type - generic type for task
 * @param userName - userName which uniquely identifies the page
 * @param key - key which uniquely identifies the data for a person
 * @return timestamp of the persisted data, 0 if there is none
 */
  public default long checkData( int type, String userName, String key ) throws MessageException { throw new UnsupportedOperationException(); }

/**
 * Return a parsed DOM object for the given data item.
 * @param type - generic type for task
 * @param userName - userName which uniquely identifies the page
 * @param key - key which uniquely identifies the data for a person  
 * @return parsed DOM object, else null for lack of existence.
 */
  public default org.w3c.dom.Document retrieveDomDocument( int type, String userName, String key ) throws MessageException { throw new UnsupportedOperationException(); }
  
/**
 * Persist a DOM document. 
 *
 * @param type - generic type for task
 * @param userName - userName which uniquely identifies the page
 * @param key - key which uniquely identifies the data for a person
 * @param object - document   
 */
  public default void saveDomDocument( int type, String userName, String key, org.w3c.dom.Document object ) throws MessageException { throw new UnsupportedOperationException(); }
  
/**
 * Delete the persisted information of a particular document. 
 *
 * @param type - generic type of persisted data
 * @param userName - namespace for key
 * @param key - key uniquely identifies the data for a person  
 */
  public default void deleteDocument( int type, String userName, String key ) throws MessageException { throw new UnsupportedOperationException(); }

}
