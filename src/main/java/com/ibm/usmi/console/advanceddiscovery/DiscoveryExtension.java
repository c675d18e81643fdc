/*
 * Registers the discovery collection with the navigation model. It advertises the single
 * collection ID "DISCOVERY". When that ID is requested, it first removes the "discoveryCollection"
 * entry from the JSF application map and then returns the result of
 * DiscoveryCollection.getInstance(). Any other ID raises NavException.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "IBM Corp.\n\n\n" )
public class DiscoveryExtension extends NavModelExtensionAdapter {
  
  private static final String DC = "discoveryCollection";

  // getCollectionIds returns this array itself rather than a copy, and getCollection accepts only
  // the one ID it holds.
  private static String[] COLLECTION_IDS = { "DISCOVERY" };
  
  public static Logger logger = 
    Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
  
  private String CLASSNAME = DiscoveryExtension.class.getSimpleName();
  
  static DiscoveryCollection discoveryCol = null;
  
  public DiscoveryExtension() {
    if (logger.isLoggable(Level.FINEST))  {
      logger.entering(CLASSNAME, "Constructor");
    }
  }

  
  @Override
  public String[] getCollectionIds() {
    return COLLECTION_IDS;
  }

  @Override
  public INavCollection getCollection(
      String collectionId, String[] parms) 
      throws NavException {
    String METHOD_NAME = "getCollection";
    if (logger.isLoggable(Level.FINEST))  {
      logger.entering(CLASSNAME, METHOD_NAME);
    }
    
    // A null collectionId throws NullPointerException here rather than NavException.
    if (collectionId.equals("DISCOVERY")) {
      
      // This needs a current FacesContext. Outside a JSF request, getCurrentInstance returns null
      // and this line throws NullPointerException.
      ExternalContext ec = FacesContext.getCurrentInstance().getExternalContext();
      
      ec.getApplicationMap().remove(DC);

      // The parms argument is not used; the returned collection depends only on the ID matching.
      return DiscoveryCollection.getInstance();
      
    } else {
      
      // The unrecognised ID is passed to NavException, for example a request for "HISTORY" throws
      // NavException("HISTORY").
      throw new NavException(collectionId);
    }
  }
  
}
