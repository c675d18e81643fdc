/*
 * Composite primary key for PersistentStorage: a store name plus a key name, compared ignoring
 * case so that ids differing only in letter case are equal.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * PersistentStorageId, also known as "ObjectIdClass", for Entity class PersistentStorage.
 * 
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
		   "(C) Copyright Acme Inc. 2010, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Inc.\n\n\n")
public class PersistentStorageId
{
	//----------------------------------------------------------------------------------------------------
	// Need a default constructor here 
	//----------------------------------------------------------------------------------------------------
	public PersistentStorageId()
	{
		super();
	}	
	
	//----------------------------------------------------------------------------------------------------
	// Public instance attributes holding the primary key values
	//----------------------------------------------------------------------------------------------------
	public String storeName;
	public String keyName;
	
	//----------------------------------------------------------------------------------------------------
	// Case-insensitive equality on store and key names
	//----------------------------------------------------------------------------------------------------
	public boolean equals(Object obj)
	{
	  // A null argument or any other type fails instanceof and gives false; a null storeName or
	  // keyName on this instance throws NullPointerException.
	  if (obj instanceof PersistentStorageId)
	  {
	    PersistentStorageId other = (PersistentStorageId) obj;
	    if (storeName.equalsIgnoreCase(other.storeName) &&
	        keyName.equalsIgnoreCase(other.keyName))
	      return true;
	  }
	  return false;
	}

	public int hashCode()
	{
	  // Upper-casing and then lower-casing in the root locale normalizes both names, so ids equal
	  // under equalsIgnoreCase get equal hashes; ("Store","KEY") and ("store","key") hash the
	  // same. Because the two hashes are summed, swapping the two names also gives the same hash.
	  return storeName.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode()
	      + keyName.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT).hashCode();
	}
}
