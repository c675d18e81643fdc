package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IPlatformExtensionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.eccbase.impl.PlatformExtensionProviderConfig;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Loads and looks up the eccbase platform extension overrides.
 */
@Copyright()
public final class EccBaseExtensionManager
{
   /**
    * The name of this class.
    */
   private static final String                                   CLASS                    = EccBaseExtensionManager.class.getName();
   /**
    * Lock guarding the singleton instance of this class.
    */
   private static final Object                                   SLOCK                    = new Object();

   /**
    * The Manager Updates Server logger.
    */
   private static final Logger                                   m_logger                  = MgrUpdatesServerBundleActivator.getLogger();
   /**
    * The singleton instance of this class.
    */
   private static EccBaseExtensionManager    m_instance               = null;

   /**
    * A cache of "<eccbase extension point> extension id"s that have been
    * processed by {@link #loadEccbaseExtensions()} so far for this
    * manager instance.
    */
   private final Set<String>                                     extIdCache               = new HashSet<String>();

   /**
    * Keyed first by override element name, then by override key. One provider config is stored
    * under each of its keys.
    */
   private final Map<String, Map<String, IPlatformExtensionProviderConfig>> m_platformExtensionConfigsMap = new HashMap<String, Map<String, IPlatformExtensionProviderConfig>>();





   private EccBaseExtensionManager()
   {
      super();
   }

   /**
    * Returns the singleton instance of
    * {@link EccBaseExtensionManager}.
    *
    * @return the singleton instance.
    */
   public static EccBaseExtensionManager getInstance()
   {
      // init runs on every call, not just on creation, so extensions added to the registry since
      // the last call are picked up. extIdCache keeps earlier extensions from being loaded twice.
      synchronized (SLOCK)
      {
         if (m_instance == null)
         {
            m_instance = new EccBaseExtensionManager();
         }
         m_instance.init();

         return m_instance;
      }
   }


   protected synchronized void init()
   {
      loadEccbaseExtensions();
   }


   protected void loadEccbaseExtensions()
   {
      final String METHOD = "loadEccbaseExtensions"; //$NON-NLS-1$

      IExtensionRegistry registry = Platform.getExtensionRegistry();
      IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.services.updates.acquisition.eccbase.eccbase"); 

      IExtension[] extensions = point.getExtensions();

      for (IExtension extension : extensions)
      {
         // The cache is keyed by the simple identifier, so a later extension with the same simple
         // identifier is skipped even if it comes from a different plug-in.
         String extensionId = extension.getSimpleIdentifier();

         // If this extension point has already been processed by this manager then skip it
         if (extIdCache.contains(extensionId))
         {
            continue;
         }
         // The id is cached before its elements are processed, so an extension whose elements fail
         // to load is not retried on later calls.
         extIdCache.add(extensionId); // Add to cache
         
         IConfigurationElement[] configElements = extension.getConfigurationElements();

         for (IConfigurationElement configElement : configElements)
         {
            // Each IConfigurationElement in the configElements array represents one
            //   eccbase extension instance

            String extensionName = configElement.getName();
            if (m_logger.isLoggable(Level.FINER))
            {
               m_logger.logp(Level.FINER, CLASS, METHOD,
                     "Processing IConfigurationElement: " +  //$NON-NLS-1$
                     "extensionId = '" + extensionId + "'. " + //$NON-NLS-1$ //$NON-NLS-2$
                     "extensionName = '" + extensionName + "'.");  //$NON-NLS-1$ //$NON-NLS-2$
            }

            // <retrieveSecurelyOverride> and <storeSecurelyOverride> share the same processing logic:
            if (extensionName.equals("retrieveSecurelyOverride") || //$NON-NLS-1$
                  extensionName.equals("storeSecurelyOverride")) //$NON-NLS-1$
            {
               // Process <retrieveSecurelyOverride> and <storeSecurelyOverride> extensions
               loadPlatformExtensionOverride(extensionId, configElement);
            }
            else
            {
               // Unsupported eccbase extension element
               m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unsupported eccbase extension element."); //$NON-NLS-1$
            }
         }
      }
   }


   /**
    * This is the common method used to process all
    * <LI><code>&lt;retrieveSecurelyOverride&gt;</code> extensions
    * <LI><code>&lt;storeSecurelyOverride&gt;</code> extensions
    *
    * @param extensionId The simple identifier of the eccbase extension.
    * @param configElement The config element to process representing the eccbase extension.
    */
   protected void loadPlatformExtensionOverride(String extensionId, IConfigurationElement configElement)
   {
      final String METHOD = "loadPlatformExtensionOverride"; //$NON-NLS-1$

      if (m_logger.isLoggable(Level.FINE))
      {
         m_logger.logp(Level.FINE, CLASS, METHOD,
               "Processing IConfigurationElement with extensionId '" + extensionId + "'."); //$NON-NLS-1$ //$NON-NLS-2$
      }

      try
      {
         IPlatformExtensionProviderConfig providerConfig = new PlatformExtensionProviderConfig(extensionId, configElement);

         String elementName = providerConfig.getOverrideElementName();

         // Error if the currently-processing extension is overriding one or more
         //   keys that have already been overridden
         List<String> overrideKeyList = providerConfig.getOverrideKeyList();

         // Every key is checked before any is registered, so a conflict on any key leaves
         // none of this config's keys registered.
         for (String overrideKey : overrideKeyList)
         {
            validateKey(overrideKey); // throws IllegalArgumentException

            // Error if this key is already being overridden
            if (getPlatformExtension(elementName, overrideKey) != null) //throws UpdateServiceException, IllegalArgumentException
            {
               String msg = "Already have an IPlatformExtensionProviderConfig registered for override key '" + //$NON-NLS-1$
                     overrideKey + "'. " + //$NON-NLS-1$
                     "The duplicate override extension will be skipped."; //$NON-NLS-1$

               m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
               return;
            }
         }

         for (String overrideKey : overrideKeyList)
         {
            Map<String, IPlatformExtensionProviderConfig> innerMap = m_platformExtensionConfigsMap.get(elementName);
            if (innerMap == null)
            {
               innerMap = new HashMap<String, IPlatformExtensionProviderConfig>();
               m_platformExtensionConfigsMap.put(elementName, innerMap);
            }
            innerMap.put(overrideKey, providerConfig);
         }

         if (m_logger.isLoggable(Level.FINER))
         {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                  "Finished processing IConfigurationElement with extensionId '" + extensionId + "'."); //$NON-NLS-1$ //$NON-NLS-2$
         }
      }
      catch (Exception e)
      {
         // For any exception, skip processing of this plugin
         m_logger.logp(Level.SEVERE, CLASS, METHOD,
               "Error loading eccbase extension instance representing an 'EccBase PlatformExtension Override'", //$NON-NLS-1$
               e);
      }
   }


   public IPlatformExtensionProviderConfig getRetrieveSecurelyOverrideConfig(String inputKey)
      throws UpdateServiceException, IllegalArgumentException
   {
      return getPlatformExtension("retrieveSecurelyOverride", inputKey); //$NON-NLS-1$
   }


   public IPlatformExtensionProviderConfig getStoreSecurelyOverrideConfig(String inputKey)
      throws UpdateServiceException, IllegalArgumentException
   {
      return getPlatformExtension("storeSecurelyOverride", inputKey); //$NON-NLS-1$
   }


   ///////////////////////////////////////////////////////////////////////////////////////////


   public synchronized IPlatformExtensionProviderConfig getPlatformExtension(String elementName, String inputKey)
      throws UpdateServiceException, IllegalArgumentException
   {
      final String METHOD = "getPlatformExtension"; //$NON-NLS-1$
      
      String pElementName = elementName;
      
	  if (pElementName == null)
	  {
	     throw new IllegalArgumentException("The elementName is null."); //$NON-NLS-1$
	  }
	  // The trimmed name is used only for the exact-key lookup below;
	  // getMatchingPlatformExtensions receives elementName as passed.
	  pElementName = pElementName.trim();
	  if (pElementName.length() == 0)
	  {
	     throw new IllegalArgumentException("The elementName is an empty string."); //$NON-NLS-1$
	  }
	  
      validateKey(inputKey); // throws IllegalArgumentException

      // For efficiency, first check registered keys with no wildcard character
      String inputKeyWildcardPrefix = getWildcardPrefix(inputKey);
      // An exact hit on a key without a wildcard is returned directly. Loading rejects overlapping
      // keys, so no registered wildcard key can also match it.
      if (inputKeyWildcardPrefix == null)
      {
    	 Map<String, IPlatformExtensionProviderConfig> innerMap = m_platformExtensionConfigsMap.get(pElementName);
    	 if (innerMap != null)
    	 {
	         IPlatformExtensionProviderConfig providerConfig = innerMap.get(inputKey);
	         if (providerConfig != null)
	         {
	            // Return this IPlatformExtensionProviderConfig
	            return providerConfig;
	         }
    	 }
      }

      // More than one overlapping registration for the same input is treated as a conflict and
      // thrown, rather than resolved by picking one.
      List<IPlatformExtensionProviderConfig> providerConfigsList = getMatchingPlatformExtensions(elementName, inputKey);

      if (providerConfigsList.isEmpty())
      {
         return null;
      }
      else if (providerConfigsList.size() > 1)
      {
         // Error: Have more than one IPlatformExtensionProviderConfig with a key in common with
         //        inputKey
         UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources", MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), "ECCBASEEXTENSION_CONFLICTINGKEYS", inputKey); //$NON-NLS-1$ //$NON-NLS-2$
         m_logger.logp(Level.SEVERE, CLASS, METHOD, toss.getMessage(), toss);
         throw toss;
      }

      return providerConfigsList.get(0);
   }


   /**
    *
    * @param elementName The override element name whose registered keys are searched.
    * @param inputKey The inputKey does not have to be validated.
    *
    * @return List of <code>IPlatformExtensionProviderConfig</code> objects
    */
   protected synchronized List<IPlatformExtensionProviderConfig> getMatchingPlatformExtensions(String elementName, String inputKey)
      throws IllegalArgumentException
   {
      // Collects every distinct config whose registered key overlaps inputKey in either direction.
      // An unknown elementName gives an empty list, and a config registered under several matching
      // keys is listed once.
      List<IPlatformExtensionProviderConfig> providerConfigsList = new ArrayList<IPlatformExtensionProviderConfig>();

      Map<String, IPlatformExtensionProviderConfig> innerMap = m_platformExtensionConfigsMap.get(elementName);

	  if (innerMap != null)
	  {
	      Set<String> registeredKeys = innerMap.keySet();
	      IPlatformExtensionProviderConfig providerConfig;
	
	      for (String registeredKey : registeredKeys)
	      {
	         // An IPlatformExtensionProviderConfig is a match if there is any overlap in
	         //   "inputKey" and "keys properly registered".  We'll use "registeredKey" to
	         //   refer to the "key properly registered".
	         
	         if (isEitherKeyMatches(registeredKey, inputKey)) // throws IllegalArgumentException
	         {
	            providerConfig = innerMap.get(registeredKey);
	
	            if (!providerConfigsList.contains(providerConfig))
	            {
	               providerConfigsList.add(providerConfig);
	            }
	         }
	      }
	  }
      return providerConfigsList;
   }


   /**
    * Returns the text before the first '*', so 'VENDOR.*' gives 'VENDOR.', or null when there is
    * no '*'. The length check uses the trimmed key, but the index and prefix come from the key as
    * passed. A null key throws NullPointerException.
    */
   public static String getWildcardPrefix(String inputKey)
      throws IllegalArgumentException
   {
      // Assume inputKey or "key" is an eccbase extension override key,
      //   which is either:
      //   * something like VENDOR.DIYSP348
      //   * something like VENDOR.*

      String pInputKey = inputKey.trim();

      // Keys shorter than 2 characters are treated as having no wildcard
      if (pInputKey.length() < 2)
      {
      	// A one-character key such as '*' is treated as having no wildcard.
      	return null;
      }

      int wildcardIndex = inputKey.indexOf("*"); //$NON-NLS-1$

      // inputKey doesn't have a wildcard
      if (wildcardIndex == -1)
      {
         return null;
      }

      // inputKey has a wildcard
      return inputKey.substring(0, wildcardIndex);
   }


   /**
    * Strips the wildcard and anything after it: 'VENDOR.*' gives 'VENDOR.', while
    * 'VENDOR.DIYSP348' comes back unchanged.
    */
   public static String getResolvedKey(String inputKey)
      throws IllegalArgumentException
   {
      String wildcardPrefix = getWildcardPrefix(inputKey);

      if (wildcardPrefix == null)
      {
         // "inputKey" does not have a wildcard - return "inputKey" as-is
         return inputKey;
      }

      // "inputKey" has a wildcard - return the portion of "inputKey" that comes
      //   before the wildcard character
      return wildcardPrefix;
   }


   /**
    * Returns true if inputKey matches wildcardKey.
    *
    * @param inputKey A key without the wildcard character.
    * @param wildcardKey A key that may end with the wildcard character.
    * @return true if wildcardKey has no wildcard and equals inputKey, or if inputKey
    * starts with the portion of wildcardKey before the wildcard character.
    */
   public static boolean isInputKeyMatches(String inputKey, String wildcardKey)
      throws IllegalArgumentException
   {
	  // A '*' anywhere in inputKey is rejected, so callers must pass a resolved key here.
	  if (inputKey.contains("*")) //$NON-NLS-1$
	  {
	      throw new IllegalArgumentException("inputKey '" + inputKey + "' cannot contain the wildcard character."); //$NON-NLS-1$ //$NON-NLS-2$
	  }

      String wildcardPrefix = getWildcardPrefix(wildcardKey);

      // Return "true" if wildcardKey has no wildcard, and is equal to inputKey
      if (wildcardPrefix == null)
      {
         return inputKey.equals(wildcardKey);
      }

      // Return "true" if inputKey starts with the portion of wildcardKey that
      //   comes before the wildcard character.
      return inputKey.startsWith(wildcardPrefix);
   }


   /**
    * Returns true if one of the keys matches the other of the keys.
    *
    * @param key1 The first key.
    * @param key2 The second key.
    * @return true if either key matches the other.
    */
   public static boolean isEitherKeyMatches(String key1, String key2)
      throws IllegalArgumentException
   {
      // Could be something like "VENDOR.*"
      String resolvedKey1 = getResolvedKey(key1);
      String resolvedKey2 = getResolvedKey(key2);

      // Each resolved key has no wildcard and is tested against the other raw key. 'VENDOR.*' and
      // 'VENDOR.X' match through the second test. Two wildcard keys match when one prefix starts
      // with the other, so 'VENDOR.*' and 'VEN*' match, while 'A.*' and 'B.*' do not.
      return isInputKeyMatches(resolvedKey1, key2) ||
         isInputKeyMatches(resolvedKey2, key1);
   }


   /**
    * Rejects null keys, blank keys and keys that start with '*' after trimming. A '*' later in the
    * key is allowed and marks a wildcard.
    */
   public static void validateKey(String key)
      throws IllegalArgumentException
   {
	  String pKey = key;
	  if (pKey == null)
	  {
	     throw new IllegalArgumentException("The key is null."); //$NON-NLS-1$
	  }
	  pKey = pKey.trim();
	  if (pKey.length() == 0)
	  {
	     throw new IllegalArgumentException("The key is an empty string."); //$NON-NLS-1$
	  }
	  
      if (pKey.startsWith("*")) //$NON-NLS-1$
      {
         throw new IllegalArgumentException("The key starts with the wildcard character (it matches everything)."); //$NON-NLS-1$
      }
   }

}
