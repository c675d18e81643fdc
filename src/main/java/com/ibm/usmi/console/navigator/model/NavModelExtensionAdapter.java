/*
 * Gives each INavModelExtension method a fixed default result without reading its arguments or
 * keeping any state, so a subclass can override only the methods it needs.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Adapter class for the model extension interface.
 *
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n" )
public class NavModelExtensionAdapter implements INavModelExtension {

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollectionIds()
   */
  @Override
  public String[] getCollectionIds() {
    // Returns null rather than an empty array, so a caller that loops over the ids without a null
    // check gets a NullPointerException.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollectionLabel(java.lang.String)
   */
  @Override
  public String getCollectionLabel(String collectionId) throws NavException {
    // Null for any collectionId, known or not; the declared NavException is never thrown here.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavModelExtension#getCollection(java.lang.String, java.lang.String[])
   */
  @Override
  public INavCollection getCollection(String collectionId,
                                      String[] parms)
                throws NavException {
    // Both arguments are ignored, so a null collectionId or parms has no effect.
    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.INavModelExtension#isAuthorized(java.lang.String, java.lang.String)
   */
  @Override
  public boolean isAuthorized(String user,
                              String collectionId) {
    // False for every user and collection id, including nulls.
    return false;
  }

} // end of com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter class
