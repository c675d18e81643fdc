package com.ibm.usmi.console.utils.persistence;

import com.ibm.usmi.utils.MessageException;

/**
 * Generic interface for storing persistent data for console
 *
 *
 */
public interface IPersistence {
public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft\n5724-I01\n5733-VE1\n5765-G28\n(C) Copyright Examplesoft 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Examplesoft.";
	
  /**
   * saveData and retrieveData are public methods of the implementations and are not declared on
   * this interface.
   */
  public void setFileRoot( java.lang.String fileRoot );
	
/**
 * Check for existence of persistent data and return its timestamp.
 * 
 * @param type - generic type for task
 * @param userName - userName which uniquely identifies the page
 * @param key - key which uniquely identifies the data for a person
 * @return timestamp of the persisted data, 0 if there is none
 */
  public long checkData( int type, String userName, String key ) throws MessageException;

/**
 * Return a parsed DOM object for the given data item.
 * @param type - generic type for task
 * @param userName - userName which uniquely identifies the page
 * @param key - key which uniquely identifies the data for a person  
 * @return parsed DOM object, else null for lack of existence.
 */
  public org.w3c.dom.Document retrieveDomDocument( int type, String userName, String key ) throws MessageException;
  
/**
 * Persist a DOM document. 
 *
 * @param type - generic type for task
 * @param userName - userName which uniquely identifies the page
 * @param key - key which uniquely identifies the data for a person
 * @param object - document   
 */
  public void saveDomDocument( int type, String userName, String key, org.w3c.dom.Document object ) throws MessageException;
  
/**
 * Delete the persisted information of a particular document. 
 *
 * @param type - generic type of persisted data
 * @param userName - namespace for key
 * @param key - key uniquely identifies the data for a person  
 */
  public void deleteDocument( int type, String userName, String key ) throws MessageException;
  
}
