package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Maps update services provider types and subtypes to a string key, and each
 * provider key to its collection action.</p>
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class ProviderList
{
  ////////////////////////////////////////////////////////////////////////////
  // Statics
  ////////////////////////////////////////////////////////////////////////////
  private static final String CLASS = ProviderList.class.getName();
  /**
   * The logger is named after the package, not the class, so every class in this package shares
   * its level and handlers.
   */
  private static final Logger m_logger = Logger.getLogger( ProviderList.class.getPackage().getName() );


  ////////////////////////////////////////////////////////////////////////////
  // Class Variables
  ////////////////////////////////////////////////////////////////////////////	  
  private Map<String, HashMap<String, String>> m_providers = null;
  
  // provider key to provider collection action
  private Map<String, String> m_providerToCollectionActionMap = null;

  
  ////////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////////
  public ProviderList()
  {
    // The outer map is keyed by provider type, and each inner map takes a subtype to its provider
    // key. A key is therefore found in two lookups: type, then subtype.
    m_providers = new HashMap<String, HashMap<String, String>>();
    m_providerToCollectionActionMap = new HashMap<String, String>();
  }
  
  
  ////////////////////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////////////////////   
  /**
   * <p>Adds a key associated with the given provider type and subtypes. 
   * Multiple subtypes are passed in as a List, i.e., the subtypes are all 
   * mapped to this provider key. An existing key for a subtype is overwritten.</p>
   * @param providerType The provider type.
   * @param providerSubtypes The provider subtypes mapped to the key.
   * @param providerKey The key mapped to the given type and subtypes.
   * @param collectionAction The collection action for the provider key.
   */
  public void addProvider(String providerType, List<String> providerSubtypes, String providerKey, String collectionAction)
  {
    final String METHOD = "addProvider";
    
    if (m_logger.isLoggable(Level.FINEST)) {
      // The subtype list is joined only when FINEST logging is on. The buffer starts at ten
      // characters per subtype (three subtypes start at 30) and grows if needed. A null subtype
      // list is never valid, because the loop below always iterates it.
      StringBuilder sTypeOut = new StringBuilder(providerSubtypes.size() * 10);
      Iterator<String> it = providerSubtypes.iterator();
      while (it.hasNext()) {
        sTypeOut.append(it.next());
        
        if (it.hasNext()) {
          sTypeOut.append(",");
        }
      }
      
      m_logger.logp(Level.FINEST, CLASS, METHOD, "Adding provider to list with type ''{0}'' and subtypes ''{1}'' using key: {2}",
          new String[]{providerType, sTypeOut.toString(), providerKey});
    }

    // The inner map for a type is created once, on first use. Later calls for the same type reuse
    // it, so subtypes added by earlier calls are kept.
    HashMap<String, String> innerMap = m_providers.get(providerType);
    if (innerMap == null) {
      innerMap = new HashMap<String, String>(providerSubtypes.size());
      m_providers.put(providerType, innerMap);
    }
    
    // update existing instance (allows multiple subtypes to map to one provider key)
    for (String sType : providerSubtypes) {
      // put returns the key previously held by this subtype, or null if there was none. The later
      // call wins, and the replaced key is only logged.
      String existingProviderKey = innerMap.put(sType, providerKey);
      
      if (existingProviderKey != null) {
        m_logger.logp(Level.WARNING, CLASS, METHOD, "Overwrote provider key ''{0}'' for type ''{1}'' and subtype ''{2}'' with provider: {3}",
            new Object[]{existingProviderKey, providerType, sType, providerKey});
      }
    }
    
    // add to collection action map
    if (m_logger.isLoggable(Level.FINEST)) {
      m_logger.logp(Level.FINEST, CLASS, METHOD, "Mapping provider ''{0}'' to collection action: {1}",
          new String[]{providerKey, collectionAction});
    }
    // Actions are keyed by provider key alone. A later call with the same key replaces the action
    // for every subtype already mapped to that key.
    m_providerToCollectionActionMap.put(providerKey, collectionAction);
    
  }
  
  
  /**
   * <p>Get the providerKey for the given providerType and providerSubType.</p>
   * 
   * @param pType The provider type.
   * @param sType The provider subtype.
   * @return the provider key. If the type does not exist, an empty string is 
   * returned; if the subtype does not exist, null is returned.
   */
  public String getKey(String pType, String sType)
  {
    final String METHOD = "getKey";
    
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(CLASS, METHOD, new String[]{pType, sType});
    }

    HashMap<String, String> innerMap = m_providers.get(pType);
    // An unknown type yields the empty string, while a known type with an unknown subtype yields
    // null. Callers must treat both as meaning no provider.
    String key = "";
    
    // a missing inner map should never be the case...
    if (innerMap != null) {
      key = innerMap.get(sType); 
    }
    else {
      m_logger.logp(Level.WARNING, CLASS, METHOD, "Inner map not initialized for provider type: {0}", pType);
    }
    
    m_logger.exiting(CLASS, METHOD, key);
    return key;
  }
  
  
  /**
   * <p>Determines if the provider collection action is expand or expandAllWithMembers.</p>
   * 
   * @param providerKey Provider key for provider.
   * @return True for expand or expandAllWithMembers values. False otherwise.
   */
  public boolean isExpandCollection(String providerKey)
  {
    final String METHOD = "isExpandCollection";

    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(CLASS, METHOD, providerKey);
    }

    String colAction = m_providerToCollectionActionMap.get(providerKey);

    if (m_logger.isLoggable(Level.FINEST)) {
      m_logger.logp(Level.FINEST, CLASS, METHOD, "Collection action for provider ''{0}'' is: {1}",
          new String[]{providerKey, colAction});
    }

    boolean result = false;
    // A key with no recorded action counts as not expandable.
    if (colAction == null) {
      // consider the provider = not found
      result = false;
    }
    else {
      // Matching is exact and case-sensitive.
      if (colAction.equals("expand") ||
          colAction.equals("expandAllWithMembers")) {
        return true;
      }
      else {
        result = false;
      }
    }
    
    m_logger.exiting(CLASS, METHOD, result);   
    return result;
  }
  
  
  /**
   * <p>Determines if the provider collection action is expandAllWithMembers.</p>
   * 
   * @param key Provider key for provider.
   * @return True for expandAllWithMembers values. False otherwise.
   */
  public boolean isExpandCollectionMembers(String key)
  {
    final String METHOD = "isExpandCollectionMembers";
    
    if (m_logger.isLoggable(Level.FINER)) {
      m_logger.entering(CLASS, METHOD, key);
    }    
    
    String colAction = m_providerToCollectionActionMap.get(key);
    
    boolean result = false;
    if (colAction == null) {
      // consider the provider = not found
      result = false;
    }
    else if (colAction.equals("expandAllWithMembers")) {
      result = true;
    }
    else {
      result = false;
    }
    
    m_logger.exiting(CLASS, METHOD, result);  
    return result;
  }
  
  
  /**
   * <p>Determines if the provider collection action is expand or expandAllWithMembers.</p>
   * 
   * @param pType Provider type.
   * @param sType Provider subtype.
   * @return True for expand or expandAllWithMembers values. False otherwise.
   */
  public boolean isExpandCollection(String pType, String sType)
  {
    final String METHOD = "isExpandCollection";
    
    m_logger.entering(CLASS, METHOD, new String[]{pType,sType});
    
    String key = getKey(pType, sType);
    
    boolean result = false;
    // A null, empty or whitespace-only key means no provider was found. The answer is false
    // without consulting the action map.
    if (key == null || key.trim().length() == 0) {
      result = false;
    }
    else {
      // This calls the one-argument overload, which looks up the action by provider key.
      result = this.isExpandCollection(key);
    }
        
    m_logger.exiting(CLASS, METHOD, result);   
    return result;
  }
  
  
  /**
   * <p>Determines if the provider collection action is expandAllWithMembers.</p>
   * 
   * @param pType Provider type.
   * @param sType Provider subtype.
   * @return True for expandAllWithMembers values. False otherwise.
   */
  public boolean isExpandCollectionMembers(String pType, String sType)
  {
    final String METHOD = "isExpandCollectionMembers";
    
    m_logger.entering(CLASS, METHOD, new String[]{pType,sType});
    
    String key = getKey(pType, sType);
    
    boolean result = false;
    if (key == null || key.trim().length() == 0) {
      result = false;
    }
    else {
      result = this.isExpandCollectionMembers(key);
    }
        
    m_logger.exiting(CLASS, METHOD, result);
    return result;
  }
  

}
