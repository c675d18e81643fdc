package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSListenerCriteria;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICTSListener;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.services.IPersistenceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public final class CTSImpl implements ICTS
{
    /**
     * Singleton returned by getInstance. The caches below are static and are created by the
     * constructor only when still null. Hashtable and ConcurrentHashMap both reject null keys and
     * values, so every put needs a non-null ID and object.
     */
    private static CTSImpl ctsImpl;
    private static IPersistenceManager persistenceManager;
    private static IIdentityPersistenceManager identityPersistenceManager;

    // Cache all the mappings, registries and Identities.
    //  MappingId, IMapping>
    private static Hashtable<String, IMapping> mappings;
    //  RegistryId, IAuthRegistry>
    private static Map<String, IAuthRegistry> registries;
    //  IdentityId, IIdentity>
    private static Hashtable<String, IIdentity> identities;

    /**
     * IDs of the ANY registry and identity. They are set during the load, from a matching
     * persisted registry or by setupAnyIdentity. They keep those entries from being removed or
     * updated.
     */
    private String anyAuthRegGUID, anyIdentityGUID;
    
    /**
     * The static lookups read the caches directly. They do not take accessLock and never load from
     * persistence. A null ID throws NullPointerException, and before the first getInstance the
     * maps themselves are null.
     */
    public static IMapping getCachedMappingById(String mappingid) {
        return mappings.get(mappingid);
    }

    public static IAuthRegistry getCachedRegistryById(String registryid) {
        return registries.get(registryid);
    }

    public static IIdentity getCachedIdentityById(String identityid) {
        return identities.get(identityid);
    }
     
    /**
     * Guards every step that touches more than one cache or the persistence managers. The monitor
     * is reentrant, so public methods calling each other under it do not deadlock. getInstance
     * uses the class lock instead.
     */
    private static Object accessLock = new Object();
    
    private static final String CLASS_NAME = CTSImpl.class.getName();
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
    /**
     * Static and shared by all callers. Set to true only by a successful loadFromPersistence.
     */
    private static boolean loaded = false;
    static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    /**
     * If the constructor throws, the error is logged only at FINER, null is returned, and the next
     * call tries again. Caches are filled later on first use, not here.
     */
    public synchronized static CTSImpl getInstance() {
        if (ctsImpl == null) {
            try {
                ctsImpl = new CTSImpl();
                LOGGER.finest("Created new instance of CTSImpl.");
            } catch (CTSException e) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.throwing(CLASS_NAME, " CTSImpl()",e);
                }
            }
        } else {
            LOGGER.finest("Returning already created instance of CTSImpl");
        }
        return ctsImpl;
    }
    
    /**
     * constructor. Initialize cache and get the persistence managers.
     */
    private  CTSImpl() throws CTSException {
        // Only creates the caches and fetches the persistence managers; nothing is read from
        // persistence until a getAll method finds an empty cache.
        String methodName = " CTSImpl()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (mappings == null) {
            mappings = new Hashtable<String, IMapping>();
        }
        if (registries == null) {
            registries = new ConcurrentHashMap<String, IAuthRegistry>();
        }
        if (identities == null) {
            identities = new Hashtable<String, IIdentity>();
        }
        // Get the persistence managers
        persistenceManager =  
                                     PersistenceManagerFactory.getPersistenceManager();
        identityPersistenceManager =  
                                     PersistenceManagerFactory.getIdentityPersistenceManager();
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName + ".exit.");
        }
    }

    /**
     * Load the mappings, registry and identities from persistence
     */
    private void loadFromPersistence() throws CTSException {
        String methodName = "loadFromPersistence()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName + " cts is loaded? " + loaded);
        }
        // loaded is static and becomes true only after every step below succeeds. All shown
        // callers already hold accessLock, and the inner synchronized block re-enters the same
        // monitor.
        if (loaded == true) {
            return;
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "  ).  start loading AuthRegistry!");
        }
        synchronized(accessLock) {
            if (persistenceManager != null) {
                // With no persistence manager, no registries are restored and the ANY setup below
                // creates them from scratch.
                List<IAuthRegistry> allAuthRegs = persistenceManager.restoreAllAuthRegistries();
                Iterator<IAuthRegistry> iter = allAuthRegs.iterator();
                while (iter.hasNext()) {
                    IAuthRegistry aReg = iter.next();
                    AuthRegistryImpl aRegImpl = new AuthRegistryImpl(aReg.getRegistryId(),
                                                                    aReg.getRegistryURL(),
                                                                    aReg.getPassword(),
                                                                    aReg.getRegistryType(),
                                                                    aReg.getAllTargetServices());
                    // The ANY registry is recognised only by this exact triple of URL, password
                    // constant and type. It must stay identical to the values passed to
                    // addAuthRegistry in setupAnyIdentity, or a restart creates a second ANY
                    // registry.
                    if ((aReg.getRegistryURL().equals("any_dummy_localhost")) &&  
                        (aReg.getPassword().equals(CTSConstants.ANY_PASSWORD)) &&  
                        (aReg.getRegistryType().equals("other_auth_registry"))) {
                        anyAuthRegGUID = aReg.getRegistryId();
                    } 
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.log(Level.FINEST, " loadFromPersistence().  AuthRegistry=" + 
                            aRegImpl.toString());
                    }
                    registries.put(aReg.getRegistryId(), aRegImpl);          // add to cache
                }
            }
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.log(Level.FINEST, " loadFromPersistence().  start loading Identity!");
            }
            if (identityPersistenceManager != null) {
                List<IIdentity> allIdentities = 
                        identityPersistenceManager.restoreAllIdentities();
                Iterator<IIdentity> iter = allIdentities.iterator();
                while (iter.hasNext()) {
                   IIdentity anIdentity = iter.next();
                   // Identities without an ID, a registry or a registry ID are dropped. They could
                   // be neither keyed in the cache nor attached to a registry.
                   if (anIdentity == null || anIdentity.getIdentityId() == null ||
                       anIdentity.getAuthRegistry() == null || 
                       anIdentity.getAuthRegistry().getRegistryId() == null) {
                      continue;
                   }
                   // Only the first restored identity with a given ID is cached; later duplicates
                   // are still attached to matching registries below.
                   if (identities.get(anIdentity.getIdentityId()) == null) {
                       identities.put(anIdentity.getIdentityId(), anIdentity);
                   }
                   // Every cached registry is scanned, and the identity is attached wherever the
                   // registry ID matches. The put below stores the same object under the same key.
                   for (IAuthRegistry aReg : registries.values()) {
                       if (aReg != null && aReg.getRegistryId() != null) {
                           if (aReg.getRegistryId().equals(anIdentity.getAuthRegistry().getRegistryId())) {
                               String registryId = aReg.getRegistryId();
                               aReg.addIdentity(anIdentity);
                               registries.put(registryId, aReg); // update registries
                               if (LOGGER.isLoggable(Level.FINEST)) {
                                   LOGGER.log(Level.FINEST, " loadFromPersistence().  Identity=" + aReg.toString());
                               }
                           }
                       }
                   }
                }
            }
            // Order matters. The ANY setup runs after registries and identities are restored, so
            // addAuthRegistry and addIdentity can find persisted entries instead of creating
            // duplicates. It runs before mappings are restored, so a mapping that points at the
            // ANY identity finds it in the cache when matched by oid.
            setupAnyIdentity();
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.log(Level.FINEST, " loadFromPersistence().  start loading Mapping!");
            }
            List<IMapping> allMappings = persistenceManager.restoreAllMappings();
            Iterator<IMapping> allMappingsIter = allMappings.iterator();
            while (allMappingsIter.hasNext()) {
                IMapping aMapping = allMappingsIter.next();
                if (aMapping != null) {
                    long srcOid = aMapping.getSourceIdentityOid();
                    long trgOid = aMapping.getTargetIdentityOid();
                    boolean doneSrc = false;
                    boolean doneTrgt = false;
                    try {
                        // Source and target are matched by persisted oid, not by identity ID. A
                        // fresh copy of the identity cache is taken for each mapping. If an oid
                        // matches no identity, that side keeps whatever the restored mapping
                        // already held, and the validity check below decides whether the mapping
                        // is kept.
                        List<IIdentity> allIdentities = getAllIdentities();
                        if (allIdentities != null) {
                            Iterator aIter = allIdentities.iterator();
                            while (aIter.hasNext()) {
                                IIdentity identity = (IIdentity) aIter.next();
                                if (identity != null) {
                                    if (identity.getOid() == srcOid) {
                                        aMapping.setSourceUserIdentity(identity);
                                        doneSrc = true;
                                        if (LOGGER.isLoggable(Level.FINEST)) {
                                            LOGGER.finest("Found srcIdentity Id " + identity.getIdentityId());
                                        }
                                    }
                                    if (identity.getOid() == trgOid) {
                                        aMapping.setTargetUserIdentity(identity);
                                        doneTrgt = true;
                                        if (LOGGER.isLoggable(Level.FINEST)) {
                                            LOGGER.finest("Found trgetIdentity " + identity.getIdentityId());
                                        }
                                    }
                                    // Source and target may be the same identity. One iteration
                                    // can then set both sides, and the search stops as soon as
                                    // both are set.
                                    if (doneSrc == true && doneTrgt == true) {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (CTSException ctse) {
                        LOGGER.throwing(CLASS_NAME, methodName, ctse);
                    }
                    //Check to see if this mapping object has any null fields;  only add valid mapping to cache
                    if (checkForInvalidMapping(aMapping) == true) {
                        // Only valid mappings reach the cache. At load time the mapping is not
                        // cached yet, so the removeMapping call inside checkForInvalidMapping
                        // finds nothing and deletes nothing. An invalid persisted mapping is left
                        // out of memory and kept in persistence.
                        mappings.put(aMapping.getMappingId(), aMapping);
                    }
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.log(Level.FINEST, " loadFromPersistence().  end loading Mapping!");
                    }
                }
            }
        } // end of sync block
        // Reached only when no CTSException escaped. After a failure loaded stays false and
        // whatever was already cached stays in place. The next lazy access then runs the load
        // again, and puts with the same keys overwrite the earlier entries.
        loaded = true;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }//end of loadFromPersistence()
    
    
    /**
    *
    * @param aMapping  mapping
    * @return true for a valid mapping; false for an invalid mapping, which is removed
    */
   private boolean checkForInvalidMapping(IMapping aMapping) {
       // Returns true when the mapping is valid. Source and target must be present; the target
       // needs a credential, a registry and an ID; the source needs an ID. The source credential
       // is not required, because the ANY source identity has none. An invalid mapping with an ID
       // is removed from the cache and persistence.
       String methodName = "checkForInvalidMapping(IMapping aMapping)";
       if (LOGGER.isLoggable(Level.FINER)) {
           LOGGER.entering(CLASS_NAME,methodName);
       }
       String mappingId = null;
       boolean isValidMapping = false;
       synchronized(accessLock) {
           if (aMapping != null) {
               mappingId = aMapping.getMappingId();
               IIdentity trgtIdentity = aMapping.getTargetUserIdentity();
               if (aMapping.getSourceUserIdentity() != null) {
                   if (trgtIdentity != null) {
                       if (trgtIdentity.getCredential() != null) {
                           if (trgtIdentity.getAuthRegistry() != null) {
                               if (aMapping.getSourceUserIdentity().getIdentityId() != null) {
                                   if(aMapping.getTargetUserIdentity().getIdentityId() != null) {
                                       isValidMapping = true;
                                   } else {
                                       LOGGER.severe("Invalid mapping was discoved: target user identity were " +
                                               "null for MappingId: " + aMapping.getMappingId());
                                   }
                               } else {
                                   LOGGER.severe("Invalid mapping was discoved: source user identity were " +
                                           "null for MappingId: " + aMapping.getMappingId());
                               }
                           } else {
                               LOGGER.severe("Invalid mapping was discoved: Auth Registry were null for MappingId: "
                                   + aMapping.getMappingId());
                           }
                       } else {
                           LOGGER.severe("Invalid mapping was discoved: No Credential for MappingId: " +
                                   aMapping.getMappingId());
                       }
                   } else {
                       LOGGER.severe("Invalid mapping was discoved: No TargetIdentity is null for MappingId: " +
                               aMapping.getMappingId());
                   }
               } else {
                       LOGGER.warning("Invalid mapping was discoved: The srcIdentity is null for MappingId: "
                               + aMapping.getMappingId());
               }
           } else {
               LOGGER.severe("Invalid mapping was discoved: Mapping was null");
           }
           // If the mapping is invalid, remove it
           if (isValidMapping == false && (aMapping != null && aMapping.getMappingId() != null)) {
               // A failed removal is logged, not thrown, so validation always returns its verdict.
               try { 
                   removeMapping(aMapping.getMappingId());
               } catch (CTSException ctse) {
                   LOGGER.log(Level.SEVERE, "Exception when removing Invalid mapping: ", ctse);
               }
           }
       } //end of sync block
       if (LOGGER.isLoggable(Level.FINEST)) {
           LOGGER.finest("Mapping Id: " + mappingId + "  isValid : " + isValidMapping);
       }
       if (LOGGER.isLoggable(Level.FINER)) {
           LOGGER.exiting(CLASS_NAME,methodName);
       }
       return isValidMapping;
   }

    
    /**
     * setup ANY identity for Source id, dummy password, authentication registry 
     */
    private void setupAnyIdentity() throws CTSException {
        // Registers the ANY registry and an identity with principal "any_authenticated_user" and a
        // null credential. addAuthRegistry and addIdentity return existing IDs when matches exist,
        // so running this against a cache that already holds them creates nothing new.
        String methodName = "setup()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // Setup runs only while neither ID is known. A persisted registry that matches the ANY
        // triple is recorded while registries are restored, and that skips the whole block,
        // including the identity step.
        if (anyAuthRegGUID == null && anyIdentityGUID == null) { //must be the first time for ANY - setup
            anyAuthRegGUID = addAuthRegistry("any_dummy_localhost", 
                                                      CTSConstants.ANY_PASSWORD, 
                                                      "other_auth_registry");
            // set up identity
            ICredential dummyPwdCred = null;
            anyIdentityGUID = addIdentity("any_authenticated_user", dummyPwdCred, anyAuthRegGUID);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("The ANY identity created " + anyIdentityGUID);
            }
        }
    }//end of method setup
    /**
     * @param listener            receiever for the notifications
     * @param criteria            type of notifications to be sent
     */
    @Override
    public void addListener(ICTSListener listener, CTSListenerCriteria criteria) {
        CTSNotifier.getInstance().addListener(listener, criteria);
    }

    /**
     * @param listener            receiever for the notifications
     */
    @Override
    public void removeListener(ICTSListener listener) {
        CTSNotifier.getInstance().removeListener(listener);
    }
    
    /**
     * check integrity for an AuthRegistry
     * @throws CTSException 
     */
    private void checkIntegrityForAuthReg(String regName, char[] password, String type) 
            throws CTSException {
        // Name and type are only checked for null, so empty strings pass despite the wording of
        // the messages. A non-empty password is required only when the type is exactly
        // "rsa_auth_registry" or "x509_auth_registry", compared case-sensitively.
        String methodName = "checkIntegrityForAuthReg(regName, password, type)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if ((regName == null)) {
            throw new CTSException("AVESEC251E", new Object[] {"The registry name cannot be null or empty."});
        }
        
        if ((type == null)) {
            throw new CTSException("AVESEC251E", new Object[] {"The registry type cannot be null or empty."});
        }
        if (type.equals("rsa_auth_registry")  || 
                type.equals("x509_auth_registry")) {
            if ((password == null) || (password.length == 0)) {
                throw new CTSException("AVESEC251E", new Object[] {"The registry password cannot be null or empty."});
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }
   /**
     * Adds a new authentication registry to the repository. The authentication registry
     * object is created and saved to the persistent repository. If a registry with
     * the same URL and type already exists, its ID is returned instead.
     *
     * @param regName             the assigned name of the authentication registry
     * @param password            the password for the auth registry or null
     *@param type              The type of the registry. It is one of these 
     *                           values: AUTH_REGISTRY_LDAP, AUTH_REGISTRY_FILE, 
     *                           AUTH_REGISTRY_LOCALOS, AUTH_REGISTRY_X509, 
     *                           AUTH_REGISTRY_RSA, and AUTH_REGISTRY_OTHER
     *
     * @return the ID of the authentication registry
     *
     * @exception CTSException if the parameters are null or empty.
     */
    @Override
    public String addAuthRegistry(String regName, char[] password, String type) 
            throws CTSException {
        // Duplicate detection compares the URL exactly and the type ignoring case. When a match
        // exists, its ID is returned and nothing is saved or notified. Validation runs under the
        // lock so the check and the save cannot interleave with another add.
        String methodName = "addAuthRegistry(regName, password, type)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        String regId = null;
        boolean foundReg = false;
        synchronized(accessLock) {
            checkIntegrityForAuthReg(regName, password, type);
            findExisting: {
                // The same guard applies as in addIdentity. With no cached registries,
                // getAllAuthRegistries is not called, so a call from setupAnyIdentity during the
                // load cannot start the load again.
                if (! registries.isEmpty()) {
                    List<IAuthRegistry> allRegs = getAllAuthRegistries();
                    Iterator regIter = allRegs.iterator();
                    while (regIter.hasNext()) 
                    {
                        IAuthRegistry inMemReg = (IAuthRegistry)regIter.next();
                        if (inMemReg.getRegistryURL().equals(regName) && 
                            (inMemReg.getRegistryType().equalsIgnoreCase(type) )) 
                        {
                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.finest("The authentication registry already exists " 
                                   + "with the same url and type and its ID is :" + inMemReg.getRegistryId());
                            }
                            foundReg = true;
                            regId = inMemReg.getRegistryId();
                            break findExisting;
                        } 
                    }
                }
            }

            if (! foundReg) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Creating new Authentication Registry ");
                }
                // Create and save the auth registry object
                /*
                 * Pass NULL for registry Id  - DCM will set
                 */
                AuthRegistryImpl registry = new AuthRegistryImpl(regName, password, type);
                // The object handed to persistence carries no ID; the ID comes back from
                // saveAuthRegistry. A second object built with that ID is what gets cached and
                // sent to listeners. A null ID leaves the registry out of the cache, but listeners
                // are still notified.
                regId = persistenceManager.saveAuthRegistry(registry);

                AuthRegistryImpl reg = new AuthRegistryImpl(regId, regName, password,
                        type);
                if (regId != null && reg != null) {
                    registries.put(regId, reg); // add to cache
                }
                CTSNotifier.getInstance().notifyAuthRegistryCreate(reg);
            } 
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        
        return regId;
    }

    /**
     * check integrity for an Identity
     */
    private void checkIntegrityForIdentity(String userPrincipal, String registryId) 
            throws CTSException {
        // The registry must already be in the cache. Unlike getAuthRegistryById, there is no
        // fallback to persistence here, so a registry known only to persistence is rejected with
        // AVESEC263E.
        String methodName = "checkIntegrityForIdentity(userPrincipal, registryId)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (userPrincipal == null) 
            throw new CTSException("AVESEC262E", 
                    new Object[] {"The user principal cannot be null."});
        if (registryId == null) 
            throw new CTSException("AVESEC262E", 
                    new Object[] {"The registry ID cannot be null."});
        // Check and see if the registry exists
        IAuthRegistry reg = registries.get(registryId);
        if (reg == null) {
            throw new CTSException("AVESEC263E",
                    new Object[] {"The registry with the supplied ID cannot be found."});
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Returns registry URLs, not IDs, of identities that have a target service ID. The ANY
     * principal is skipped by exact, case-sensitive comparison, while setSearchKey matches it
     * ignoring case. Duplicate URLs collapse in the set.
     */
    private Set<String> getAllNonSharedAuthRegistries() throws CTSException {
        Set<String> regs = new HashSet<String>();
        List<IIdentity> allIdentities = getAllNonSharedIdentities();
        for (IIdentity anIdentity: allIdentities) {
            if (anIdentity.getUserPrincipal().equals("any_authenticated_user")) {
                continue;
            }
            regs.add(anIdentity.getAuthRegistry().getRegistryURL());
        }
        return regs;
    }
    /*
    * This method is for setting the SearchKey 
    * The ANY identity (and an identity whose principal is the rsa registry type) gets "any",
    * the first non-shared identity in an authentication registry gets "director",
    * all other identities get "generic"
    */
    private IIdentity setSearchKey(IIdentity identity, IAuthRegistry authRegistry ) 
            throws CTSException 
    {
        // Search key rules, decided in this order. A principal equal to "any_authenticated_user"
        // or "rsa_auth_registry", ignoring case, gets "any" without looking at other identities.
        // Otherwise the key is "director" when no non-shared identity exists yet, or when none
        // exists in a registry with this registry's URL; in all other cases it is "generic".
        // Example: with no non-shared identities, a new identity gets "director". Once URL "ldapA"
        // holds one, the next identity under "ldapA" gets "generic", while one under "ldapB" still
        // gets "director". Registries are compared by URL, so two registries sharing a URL but
        // differing in type count as one.
        String methodName = "setSearchKey(identity, authRegistry)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        boolean isSearchKeySet = false;
        String authRegName = authRegistry.getRegistryURL();
         // any user case
        if (identity.getUserPrincipal().equalsIgnoreCase("any_authenticated_user") ||
                identity.getUserPrincipal().equalsIgnoreCase("rsa_auth_registry" ) ) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("Setting... the source Identity searchKey ");
            }
            identity.setSearchKey("any");
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest(" finish Setting the source Identity's searchKey ");
            }
            isSearchKeySet = true;
        }
        if (!isSearchKeySet) {
            // Collect the URLs of all registries that already have non-shared identities
            Set<String> regURLs = getAllNonSharedAuthRegistries();
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("\n\nAllNonShared authentication registries  " + regURLs);
            }
            // If there is no non shared authentication registry, then set the searchKey
                // of the target Identity as director
            if (regURLs.isEmpty()) {
                // This is the first nonshared mapping, so set the searchKey as director
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("\n\nSet the first non-shared target Identity's searchKey size = 0 ");
                }
                identity.setSearchKey("director");
                isSearchKeySet = true;
                
            } 
            // the identity is the first non-shared identity in the registry
            else if (!isSearchKeySet) {
                if (!regURLs.contains(authRegName)) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest("\n\nSet the first non-shared target Identity's searchKey for new authentication registry");
                    }
                    // This is the first nonshared target Identitys that belongs to a new authentication registry,
                        // so set the searchKey as "director"
                    identity.setSearchKey("director");
                    isSearchKeySet = true;
                } 
            }
        }
      if(!isSearchKeySet) {
            identity.setSearchKey("generic");
            isSearchKeySet = true;
        }
       if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return identity;
     }
    /**
     * Adds a new identity to the repository. The identity  object is
     * created and associated with the registry.  The identity needs to be
     * saved to the persistent repository.
     * 
     * And set the searchkey for identity
     * In order for the server side ForwardCredentialInterceptor to initiate
     * the reference resolutions necessary to create the forwardable credential
     * handle and remap, it needs to know how to identify the associated target
     * identity token for the credential that will be remapped.
     * For forwardable credential case, the credential of source identity is always 
     * ANY Credential. 
     * The searchKey will be as follows:
     *       ANY identity, use searchKey=ANY
     *       First non-shared target identity for a service, use searchKey=DIRECTOR
     *       All others, use searchKey=GENERIC
     *
     *@param userPrincipal     the assigned user identity
     *@param credential        the credential object
     *@param registryId        the ID of the authentication registry
     *
     * @return the ID of the identity; the existing ID if the identity already exists
     * @exception CTSException if the parameters are null, or if
     *                         the registry cannot be found.
     */
    @Override
    public String addIdentity(String userPrincipal,
                              ICredential credential,
                              String registryId)
            throws CTSException {
        String methodName = "addIdentity(userPrincipal, credential, registryId)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        String identityId = null;
        boolean found = false;
        synchronized(accessLock) {
            checkIntegrityForIdentity(userPrincipal, registryId);
            // If the identity exists in the registry, then return it
            if (! identities.isEmpty()) {
                List<IIdentity> allIdentities = getAllIdentities();
                Iterator<IIdentity> iter = allIdentities.iterator();
                while (iter.hasNext()) {
                    IIdentity anIden = iter.next();
                    if (anIden != null) {
                        // Any existing ANY identity answers a request for the ANY principal,
                        // whatever registry or credential was passed. So at most one ANY identity
                        // is created through this method.
                        if (anIden.getUserPrincipal().equals("any_authenticated_user") &&
                            (userPrincipal.equals("any_authenticated_user") ) ) {
                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.finest("The ANY Source Identity is already created " +
                                        "its identity ID is: " + anIden.getIdentityId());
                            }
                            identityId = anIden.getIdentityId();
                            found = true;
                            break;
                        } else if (anIden.getCredential() != null && credential != null) {
                            if (anIden.getUserPrincipal().equals(userPrincipal) &&
                                (anIden.getCredential().getCredentialType() == 
                                credential.getCredentialType()) &&
                                anIden.getAuthRegistry().getRegistryId().equals(registryId) ) {
                                if (LOGGER.isLoggable(Level.FINEST)) {
                                    LOGGER.finest("The source Identity is already created " +
                                            "it's identity ID is : " + anIden.getIdentityId());
                                }
                                identityId = anIden.getIdentityId();
                                found = true;
                                break;
                            }
                        }
                    }
                } 
            }
            if (! found) {
                // Create and save the identity object
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Creating new Identity ");
                }
                // Cannot be null here. checkIntegrityForIdentity confirmed the registry under the
                // same lock that is still held.
                IAuthRegistry reg = registries.get(registryId);
                /*
                 * pass NULL for the identity Id (resourceId) - the DCM will set
                 */
                IIdentity newIdentity = new IdentityImpl(userPrincipal, credential, reg);
                // The search key is assigned before saving, so the object handed to saveIdentity
                // already carries it. The key depends on the identities present at this moment, so
                // adding the same principals in a different order can give different keys.
                newIdentity = setSearchKey(newIdentity, reg);
                /*
                 * call DCM to create the IIdentity, updating the resourceId
                 */
                identityId = identityPersistenceManager.
                                        saveIdentity(newIdentity);

                // The identity is re-read after saving. The copy returned by persistence, not
                // newIdentity, is what the registry, the cache and the listeners receive. If the
                // re-read returns null, the Hashtable put below throws NullPointerException after
                // the record is already saved.
                IIdentity savedIdentity = 
                    identityPersistenceManager.getIdentityById(identityId);
                reg.addIdentity(savedIdentity);
                identities.put(identityId, savedIdentity);
                registries.put(registryId, reg);
                CTSNotifier.getInstance().notifyIdentityCreate(savedIdentity);
            }  
        }  
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,"addIdentity()");
        }
        return identityId;
    }

    /**
     * Adds a new mapping to the repository. The mapping is saved to the
     * persistent repository.
     *
     * @param mapping            the mapping object
     *
     * @return the mapping object id; the existing ID if the mapping already exists
     * @exception CTSException if the parameter is null, or if source or
     *                         target identity do not exist, or if the
     *                         target service is not valid.
     */
    @Override
    public String addMapping(IMapping mapping) throws CTSException {
        // A null mapping fails before the lock is taken. Validation and the duplicate check then
        // run under one lock hold, so two equal concurrent adds cannot both save.
        String methodName = "addMapping()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        String mappingId = null;
        // Throw an arg exception if the mapping is null
        if (mapping == null) {
            throw new CTSException("AVESEC262E", 
                      new Object[] { "The mapping object cannot be null."});
        }
        synchronized(accessLock) {
            checkIntegrityForMapping(mapping.getSourceUserIdentity(), 
                        mapping.getTargetUserIdentity(), mapping.getAllTargetServices());
            mappingId = checkMappingExist(mapping.getSourceUserIdentity(), 
                            mapping.getTargetUserIdentity(), mapping.getAllTargetServices(),
                            mapping.getOperationalContext());
           if (mappingId == null) {
               // Save the mapping object and return its id
               mappingId = (persistenceManager).saveMapping(mapping);
               IMapping aNewMapping = new MappingImpl(mappingId, mapping.getSourceUserIdentity(),
                                                      mapping.getTargetUserIdentity(), 
                                                      mapping.getAllTargetServices(),
                                                      mapping.getOperationalContext(), 
                                                      SecurityContext.getCurrent());
               
               mappings.put(mappingId, aNewMapping);    // add to cache
               CTSNotifier.getInstance().notifyMappingCreate(aNewMapping);
           }  
        } 
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return mappingId;
    }

    /**
     * check the integrity of Mapping
     * @throws CTSException 
     */
    private void checkIntegrityForMapping(IIdentity srcIdentity, IIdentity targetIdentity,
                                          List<String> targetServices) 
            throws CTSException {
        // A null or empty service list, or a list holding only "", is accepted without any
        // registry check; that is the shared-mapping form. Identities are checked before services,
        // so a missing identity is reported even when the services are also invalid.
        String methodName = "checkIntegrityForMapping(srcIdentity, targetIdentity)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (srcIdentity == null) {
            throw new CTSException("AVESEC262E", 
                new Object[] { "The source identity for mapping cannot be null."});
        }
        // Both identities are resolved through getIdentityById. An identity known only to
        // persistence therefore passes and gets cached as a side effect, and a null identity ID
        // fails there with AVESEC262E.
        if (getIdentityById(srcIdentity.getIdentityId()) == null) {
            throw new CTSException("AVESEC264E", 
                 new Object[] { "The identity with the supplied ID cannot be found."});
        }
        
        if (targetIdentity == null) {
            throw new CTSException("AVESEC262E", 
                new Object[] { "The target identity for mapping cannot be null."});
        }
        if (getIdentityById(targetIdentity.getIdentityId()) == null) {
            throw new CTSException("AVESEC264E", 
                 new Object[] { "The identity with the supplied ID cannot be found."});
        }
         /*
          * - no target service - valid (shared registry)
          * - target service - must be associated with an authentication registry
          *   that is also the target identity's authentication registry
          */ 
        if (targetServices != null && ! targetServices.isEmpty()) {
             // If the target service is an empty string then it is a shared registry and cannot be validated
             if (targetServices.size() == 1 && targetServices.get(0).equals("")) {
                 if (LOGGER.isLoggable(Level.FINEST)) {
                     LOGGER.finest("Target Service is an empty string as its a shared AuthRegistry");
                 }
             } 
             else {
                 // Each non-null service must be tied to at least one registry, and the target
                 // identity's registry must be among them. Example: if service "svcA" is tied to
                 // registries R1 and R2, a target identity from R2 is accepted. One from R3 is
                 // rejected with AVESEC266E, and a service tied to no registry fails with
                 // AVESEC267E.
                 for(String aTrgtSrvs: targetServices) {
                       ArrayList<String> targetServiceRegsIds = new ArrayList<String>();
                       if (aTrgtSrvs != null ) {
                           List<IAuthRegistry> servAssocRegs = getAllAuthRegistriesByTargetService(aTrgtSrvs);
                           Iterator iter = servAssocRegs.iterator();
                           while (iter.hasNext()) {
                               IAuthRegistry aReg = (IAuthRegistry) iter.next();
                               if (aReg.isTargetServiceInRegistry(aTrgtSrvs)) {
                                   targetServiceRegsIds.add(aReg.getRegistryId());
                               }
                           }
                           // Throw an exception if target service is not associated with authentication registry
                           if (servAssocRegs.isEmpty()) {
                                throw new CTSException("AVESEC267E",
                                      new Object[]{"The target service is not associated with an authentication registry."});
                           } 
                           else if (! targetServiceRegsIds.contains(
                                          targetIdentity.getAuthRegistry().getRegistryId())) { 
                                  throw new CTSException("AVESEC266E",
                                         new Object[]{"The target identity and target service do not "
                                             + "have a common authentication registry."});
                              }
                       }
                 }
              }  
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }//end of checkIntegrityForMapping

    private String checkMappingExist(IIdentity srcIdentity, IIdentity targetIdentity,
            List<String> targetServices, String opctxt) throws CTSException {
        // Returns the ID of a mapping with equal source and target identity IDs and an equal
        // operational context, whose services include every requested service. Example: an
        // existing mapping for ["a", "b"] matches a request for ["a"]. An empty request list, as
        // used for shared mappings, matches such a mapping whatever its services. Mappings lacking
        // a source identity or its ID are deleted along the way.
        String methodName = "checkMappingExist()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        String mappingId = null;
        List<IMapping> allMappings = getAllMappings();
        if (allMappings != null) {
            Iterator<IMapping> iter = allMappings.iterator();
            while (iter.hasNext()) {
                IMapping mapping = iter.next();
                if (mapping != null && mapping.getSourceUserIdentity() != null &&
                    mapping.getSourceUserIdentity().getIdentityId() != null)
                {    
                   if ((mapping.getSourceUserIdentity().getIdentityId().equals(srcIdentity.getIdentityId()))
                      &&(mapping.getTargetUserIdentity().getIdentityId().equals(targetIdentity.getIdentityId()))
                      &&(mapping.getAllTargetServices().containsAll(targetServices))
                      &&(mapping.getOperationalContext().equals(opctxt)))  {
                        mappingId = mapping.getMappingId();
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.finest("The mapping is already created it's ID is : " + mapping.getMappingId());
                        }
                        return mappingId;
                    }
                }   
                else {
                    if (mapping != null && mapping.getMappingId() != null) {
                        try {
                            removeMapping(mapping.getMappingId());
                        } catch (CTSException ctse) {
                            LOGGER.log(Level.SEVERE, "Exception when removing Invalid mapping: ", ctse);
                        }
                    }
                }
            }
        }
        // it is not found. Check shared registry for the mapping
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("The mapping is not found. Check shared registry for the mapping.");
        }
        // The second pass looks only at mappings whose target identity belongs to a registry tied
        // to one of the requested services, and matches each service on its own. With an empty
        // request list this pass does nothing and the result is null.
        Iterator trgetServicesIter = targetServices.iterator();
        while (trgetServicesIter.hasNext()) {
            String targetService = (String) trgetServicesIter.next();
            List<IAuthRegistry> allAuthRegistriesByTargetService = 
                    getAllAuthRegistriesByTargetService(targetService);
            if (allAuthRegistriesByTargetService != null) {
                Iterator<IAuthRegistry> iterReg = allAuthRegistriesByTargetService.iterator();
                while (iterReg.hasNext()) {
                    IAuthRegistry registry = iterReg.next();
                    List<IMapping> allMappingsByAuthRegistry = 
                        getAllMappingsByAuthRegistry(registry);
                    if (allMappingsByAuthRegistry != null) {
                        Iterator<IMapping> iterMapping = allMappingsByAuthRegistry.iterator();
                        while (iterMapping.hasNext()) {
                            IMapping mapping = iterMapping.next();
                            if ((mapping.getSourceUserIdentity().getIdentityId().equals(srcIdentity.getIdentityId()))
                              && (mapping.getTargetUserIdentity().getIdentityId().
                                                                   equals(targetIdentity.getIdentityId()))
                              && (mapping.getAllTargetServices().
                                                                   contains(targetService))
                              &&(mapping.getOperationalContext().equals(opctxt))) {
                                  mappingId = mapping.getMappingId();
                                  if (LOGGER.isLoggable(Level.FINEST)) {
                                      LOGGER.finest("The mapping is already created in shared registry." +
                                              " it's ID is : " + mapping.getMappingId());
                                  }
                                  return mappingId;
                            }
                        }
                    }
                }
             }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return mappingId;
    }
    /**
     * Adds a new mapping to the repository.
     * The mapping is saved to the persistent repository.
     *
     * @param srcIdentity         the source identity object
     * @param targetIdentity      the target identity object
     * @param targetService       the target service name
     * @param opctxt              the AuthorizationConstants operational context
     *
     * @return the ID of the mapping; the existing ID if the mapping already exists
     * @exception CTSException if the parameters are null, or if
     *                         the source or target identity objects are
     *                         not valid, or if the target service is
     *                         not valid/does not exist.
     */
    @Override
    public String addMapping(IIdentity srcIdentity, IIdentity targetIdentity, 
            String targetService, String opctxt) throws CTSException {
        String methodName = "addMapping()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        // The mapping return value
        String mappingId = null;
      
        // A null service leaves the list empty, which makes this a shared mapping. Validation then
        // skips the registry checks, and the duplicate search matches an existing mapping for the
        // same identities and context whatever its services.
        List<String> trgSrvs = new ArrayList<String>();  //create target services
        if (targetService != null) {
            trgSrvs.add(targetService);
        }
        else {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("CTSImpl.addMapping().Target service is null. Create Shared Registry!");
            }
        }
        synchronized(accessLock) {
            checkIntegrityForMapping(srcIdentity, targetIdentity, trgSrvs);
            // The current security principal is recorded as the mapping's creator. It is read
            // before the duplicate check, so it is also logged when an existing mapping is
            // returned.
            String mappingCreator = SecurityContext.getCurrent();
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("Creating mapping with schema: " 
                    + "\n\tSrcId: " + srcIdentity.getIdentityId() 
                    + "\n\tTrgtId: " + targetIdentity.getIdentityId()
                    + "\n\tTrgSrv: " + targetService 
                    + "\n\tOpctxt: " + opctxt 
                    + "\n\tCreator: " + mappingCreator + "\n");
            }                                                                   
            if ((mappingId  = checkMappingExist(srcIdentity, targetIdentity, trgSrvs, opctxt))
                                                                             == null) {
                
                // Save the mapping object 
               IMapping aMapping = new MappingImpl(srcIdentity,targetIdentity,
                                         targetService, opctxt, mappingCreator);
               mappingId = (persistenceManager).saveMapping(aMapping);
               // The object saved has no ID. The cached and notified object is rebuilt with the ID
               // returned by saveMapping, and a null ID makes the Hashtable put throw
               // NullPointerException after the save.
               IMapping aNewMapping = new MappingImpl(mappingId, srcIdentity, targetIdentity,
                       targetService, opctxt, mappingCreator);
               mappings.put(mappingId, aNewMapping);    // add to cache
               CTSNotifier.getInstance().notifyMappingCreate(aNewMapping);
            }  
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,"addMapping()");
        }
        return mappingId;
    }

    /**
     * Associates a target service name with an authentication registry object.
     * An authentication registry is add to the target service.
     *
     * @param targetService       the target service
     * @param registryId          the authentication registry to associate with
     * @param isDefault           is default authentication registry
     *
     * @exception CTSException if the parameter is null, if the target service 
     *                         is already associated with that registry type, 
     *                         or if the registry object is not valid
     */
    @Override
    public void associateTargetServiceToAuthRegistry( String targetService,
                                                      String registryId,
                                                      boolean isDefault)
            throws CTSException {
        // Associating a service that is already associated is a silent no-op with no persistence
        // write and no notification. The registry must be cached; there is no persistence fallback
        // here.
        String methodName = "associateTargetServiceToAuthRegistry(targetService, registryId, isDefault)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        // Throw an arg exception if the target service is null
        if (targetService == null) {
            throw new CTSException("AVESEC262E", 
                      new Object[] {"The targetService value cannot be null."});
        }
        if (registryId == null) {
            throw new CTSException("AVESEC262E", 
                    new Object[] {"The registry object cannot be null."});
        }
        synchronized(accessLock) {
            IAuthRegistry registry = registries.get(registryId);
            // Throw an exception if the registry is null
            if (registry == null) {
                throw new CTSException("AVESEC263E", 
                            new Object[] {"The registry with the supplied ID cannot be found."});
            }
            if (registry.isTargetServiceInRegistry(targetService)) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "The target service: " + targetService + 
                            " is already associated with auth registryId " + registryId);    
                }
            } else {  // associate the target service with the auth registry and save it
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "Associating the target service: " + targetService + 
                            "  with auth registryId: " + registryId);
                }
                    
                List<IAuthRegistry> allAuthRegistries = getAllAuthRegistriesByTargetService(targetService);
                                
                Iterator iter = allAuthRegistries.iterator();
                while (iter.hasNext()) {
                    IAuthRegistry aReg = (IAuthRegistry) iter.next();
                    // A service may carry at most one registry of each type, compared ignoring
                    // case, and ldap and localOS registries exclude each other. Example: a service
                    // tied to an ldap registry rejects a second ldap registry or a localOS one,
                    // but accepts a file registry.
                    if (aReg.getRegistryType().equalsIgnoreCase(registry.getRegistryType())) { 
                        throw new CTSException("AVESEC269E", 
                                new Object[] {"The target service is already associated with that registry type."});
                    } else if (aReg.getRegistryType().equalsIgnoreCase("ldap_auth_registry") &&
                               registry.getRegistryType().equalsIgnoreCase("localOS_auth_registry")) {
                        throw new CTSException("AVESEC269E", 
                                new Object[] {"The target service is already associated with that registry type."});
                    } else if (aReg.getRegistryType().equalsIgnoreCase("localOS_auth_registry") &&
                               registry.getRegistryType().equalsIgnoreCase("ldap_auth_registry")) {
                        throw new CTSException("AVESEC269E", 
                                new Object[] {"The target service is already associated with that registry type." + aReg.getRegistryType()});
                    }
                }
                // The cached registry object is changed before the persistence update. If
                // updateAuthRegistry throws, the service stays attached in memory and no
                // notification is sent.
                registry.addTargetService(targetService, isDefault);  //Add trgt service to the IAuthRegistry
                persistenceManager.updateAuthRegistry(registry.getRegistryId(), registry); //Update IAuthRegistry in the database
                registries.put(registry.getRegistryId(), registry);   //Update IAuthRegistry cache

                CTSNotifier.getInstance().notifyAuthRegistryCreateRelationship(registry, targetService);
                
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.log(Level.FINEST, "Successfully associated target service: " + targetService + 
                            "  with auth registryId: " + registryId);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }


    /**
     * Dissociate the target service from the authentication registry.
     *
     * @param targetService       the target service object
     * @param registryId          the registry ID
     *
     * @exception CTSException if the parameter is null,
     *                         or if the authentication registry object is not valid.
     */
    @Override
    public void disAssociateTargetServiceFromAuthRegistry(String targetService,  
                                                          String registryId)
            throws CTSException {
        // Mappings are adjusted before the registry changes. A mapping whose only service is this
        // one is deleted. Otherwise the service is taken off the mapping and the mapping is saved
        // through updateMapping, which revalidates the remaining services and can throw before the
        // registry is touched.
        String methodName = "disAssociateTargetServiceFromAuthRegistry(targetService, registryId)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        // Throw an arg exception if the target service is null
        if (targetService == null) {
            throw new CTSException("AVESEC262E",
                          new Object[] {"The targetService value cannot be null."});
        }
        if (registryId == null) {
            throw new CTSException("AVESEC262E",
                               new Object[] {"The registry ID cannot be null."});
        }
        synchronized(accessLock) {
            IAuthRegistry registry = registries.get(registryId);
            // Throw an exception if the registry is null
            if (registry == null) {
                throw new CTSException("AVESEC263E",
                        new Object[] {"The registry with the supplied ID cannot be found."});
            }
            // Remove the associated mappings from this target service
            List<IMapping> allMappingsByTargetService = getAllMappingsByTargetService(targetService);
            Iterator<IMapping> iter = allMappingsByTargetService.iterator();
            while (iter.hasNext()) {
                IMapping aMapping = iter.next();
                List<String> allTargetServices = aMapping.getAllTargetServices();
                if (allTargetServices.size() == 1) {
                    // With a single service, that service must be this one, because the list was
                    // selected by this service.
                    removeMapping(aMapping.getMappingId());
                    continue;
                } else {
                    Iterator<String> iterString = allTargetServices.iterator();
                    while (iterString.hasNext()) {
                        String mappingTrgService = iterString.next();
                        if (targetService.equals(mappingTrgService)) {
                            // (1)remove mapping trgt service
                            aMapping.removeTargetService(targetService);
                            // (2) update the mapping in the persistence
                            updateMapping(aMapping.getMappingId(), aMapping);
                            break;
                        }
                    }
                }
            }
            // Remove the target service from the auth registry
            registry.removeTargetService(targetService);
            persistenceManager.updateAuthRegistry(registry.getRegistryId(), registry);
            registries.put(registry.getRegistryId(),registry);
            // The notification goes out after the registry change is written to persistence and
            // the cache.
            CTSNotifier.getInstance().notifyAuthRegistryDeleteRelationshp(registry, targetService);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }


    /**
     * Returns a list of all registries. If no registries are found, 
     * then an empty list is returned.
     *
     * @return a list of authentication registry objects
     *
     */
    @Override
    public List<IAuthRegistry> getAllAuthRegistries() {
        String methodName = "getAllAuthRegistries()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        List<IAuthRegistry> regs ;
        synchronized(accessLock) {
            // The load is triggered only while the registry cache is empty. Once any registry is
            // cached, for example through getAuthRegistryById, this no longer loads even though
            // loaded is still false.
            if ((registries.isEmpty()) && (loaded == false)) {
              try {
                this.loadFromPersistence();
              }
              catch (CTSException ctsex) {
                if (LOGGER.isLoggable(Level.WARNING)) {
                   // A failed load is not rethrown. The caller gets whatever is cached, possibly
                   // nothing, and a warning is written.
                   LOGGER.warning(CLASS_NAME + methodName + "." + ctsex.getMessage());
                }
              }
            }
            regs = new ArrayList<IAuthRegistry>(registries.values());
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME,methodName);
            }
        }
        return regs;
    }

    /**
     * Returns an authentication registry object associated with the 
     * authentication registry with the specified identifier.
     * If the authentication registry is not found, then NULL is returned.
     *
     * @param registryId          the registry ID
     * @return a authentication registry object matching the registry ID
     *
     * @exception CTSException if the registry cannot be read.
     */
    @Override
    public IAuthRegistry getAuthRegistryById(String registryId)
            throws CTSException {
        // Looks in the cache first, then in persistence, and caches a hit. A null ID throws
        // NullPointerException from ConcurrentHashMap.get. When persistenceManager is null, a
        // cache miss returns null without logging.
        String methodName = "getAuthRegistryById";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        synchronized(accessLock) {
            IAuthRegistry reg = null;
            reg = registries.get(registryId);
            if (reg == null && persistenceManager != null) {
               reg = persistenceManager.getAuthRegistryById(registryId);
               if (reg != null) { 
                   registries.put(reg.getRegistryId(), reg);
               }
               else {
                   LOGGER.severe("No Authentication Registry is available with ID : " + registryId);
               }
            }
            return reg;
        }
    }

    /**
     * Returns an authentication registry object associated with the 
     * authentication registry with the specified registry name and type.
     * If the authentication registry is not found, then NULL is returned.
     * 
     * @param regURL              the authentication registry URL
     * @param type                the authentication type
    *@return a authentication registry object matching the registry URL and type
     *
     * @exception CTSException if the parameters are null.
     */
    @Override
    public IAuthRegistry getAuthRegistry(String regURL, String type)
            throws CTSException {
        // The URL and the type are both compared exactly. Example: after addAuthRegistry created
        // type "ldap_auth_registry", a lookup with "LDAP_AUTH_REGISTRY" returns null, although
        // addAuthRegistry would treat that type as a duplicate.
        String methodName = "getAuthRegistry()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        //check the arguments
        if (regURL == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The registry name cannot be null or empty."});
        }
        
        if (type == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The registry type cannot be null or empty."});
        }
        synchronized(accessLock) {
            IAuthRegistry foundReg = null;
            List<IAuthRegistry> regs = getAllAuthRegistries();
            Iterator regIter = regs.iterator();
            while (regIter.hasNext()) 
            {
                IAuthRegistry aReg = (IAuthRegistry) regIter.next();
                if (regURL.equals(aReg.getRegistryURL()) && type.equals(aReg.getRegistryType())) 
                {
                    foundReg = aReg;
                    break;
                }
            }
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME,methodName);
            }
            return foundReg;
        }
       
    }
    
    /**
     * Returns the registry object referenced by the identity, which need not be the instance held
     * in the registry cache. On a cache miss, the identity is fetched from persistence, cached,
     * and swapped into its cached registry's identity set.
     */
    @Override
    public IAuthRegistry getAuthRegistryByIdentityId(String identityId)
                    throws CTSException{
        String methodName = "getAuthRegistryByIdentityId()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (identityId == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The identity ID is invalid."}); 
        }
        
        synchronized(accessLock) {
            IIdentity identity = null;
            identity = identities.get(identityId);
            if (identity != null) {    
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest(methodName + ".return existing identity.");
                }
               return identity.getAuthRegistry();
            } else { 
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest(methodName + ". get null identity for " + identityId);
                }
                IIdentity newIdentity = 
                    identityPersistenceManager.getIdentityById(identityId);
                if (newIdentity != null) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest(methodName + ". new identity from DCM is not null.");
                    }
                    identities.put(identityId, newIdentity);
                    IAuthRegistry updatedReg = 
                         registries.get(newIdentity.getAuthRegistry().getRegistryId());
                    if (updatedReg != null) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.finest(methodName + ".Get registry for new identity.");
                        }
                        updatedReg.removeIdentity(identityId);
                        updatedReg.addIdentity(newIdentity);
                        registries.put(updatedReg.getRegistryId(), updatedReg); 
                    }
                    return newIdentity.getAuthRegistry();
                } 
            }
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest(methodName + ".return null.");
            }
            return null;
        }
    }
    
    /**
     * Returns the authentication registry objects associated 
     * with a target service.
     * If no authentication registry is found, then an
     * empty list is returned.
     * 
     * @param targetService       the target service
     * @return a authentication registry object(s) matching the target service
     *
     * @exception CTSException if the parameter is null.
     */
    @Override
    public List<IAuthRegistry> getAllAuthRegistriesByTargetService
                                             (String targetService) throws CTSException {
        String methodName = "getAllAuthRegistriesByTargetService()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        synchronized(accessLock) {
            // The lazy load runs before the argument check, so even a call with a null service can
            // trigger it.
            if ((registries.isEmpty()) && (loaded == false)) {
                try {
                    this.loadFromPersistence();
                } catch (CTSException ctsex) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.warning(CLASS_NAME + methodName + "." + ctsex.getMessage());
                    }
                }
            }
        }
        if (targetService == null) {
            throw new CTSException("AVESEC262E", 
                          new Object[] {"The targetService value cannot be null."});
        }
        List<IAuthRegistry> foundReg = new ArrayList<IAuthRegistry>();
        synchronized(accessLock) {
            // Any number of registries can be returned, at most one per type as enforced by
            // associateTargetServiceToAuthRegistry. The result is a new list the caller may
            // modify.
            Collection<IAuthRegistry> regs = registries.values();
            Iterator<IAuthRegistry> iter = regs.iterator();
            while (iter.hasNext()) {
                IAuthRegistry reg = iter.next();
                boolean serInReg = reg.isTargetServiceInRegistry(targetService);
                if (serInReg) {
                    foundReg.add(reg);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundReg;
    }

    /**
     * Returns a list of Strings containing the authentication registry types.
     *
     * @return a list containing the authentication registry types
     * @exception CTSException if the list cannot be generated
     */
    @Override
    public List<String> getAllAuthRegistryTypes() throws CTSException {
        String methodName = "getAllAuthRegistryTypes()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        List<String> regTypes = new ArrayList<String>();
        synchronized(accessLock) {
            // One entry per registry, with duplicates kept. Two ldap registries give the ldap type
            // twice.
            List<IAuthRegistry> regs = getAllAuthRegistries();
            Iterator<IAuthRegistry> iter = regs.iterator();
            while (iter.hasNext()) {
                IAuthRegistry aReg = iter.next();
                regTypes.add(aReg.getRegistryType());
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return regTypes;
    }
  
    /**
     * Returns a list of authentication registry objects of the same type.
     *
     * @param regType           the type of registry
     * @return a list of authentication registry objects of the same type
     * @exception CTSException if the parameter is null or the list cannot
     *                         be generated
     */
    @Override
    public List<IAuthRegistry> getAllAuthRegistriesByType(String regType)
            throws CTSException {
        String methodName = "getAllAuthRegistriesByType(regType)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        synchronized(accessLock) {
            if ((registries.isEmpty()) && (loaded == false)) {
                try {
                    this.loadFromPersistence();
                } catch (CTSException ctsex) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.warning(CLASS_NAME + methodName + "." + ctsex.getMessage());
                    }
                }
            }
        }
        if ((regType == null)) {
            throw new CTSException("AVESEC262E", new Object[] {"The registry type cannot be null or empty."});
        }
        ArrayList<IAuthRegistry> allAuthRegsByType = new ArrayList<IAuthRegistry>();
        synchronized(accessLock) {
            for (IAuthRegistry registry: registries.values()) {
                if (regType.equals(registry.getRegistryType())) {
                    allAuthRegsByType.add(registry);
                } 
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return allAuthRegsByType;
    }
 
   /**
     * Returns a list of shared authentication registry objects of the same type.
     *
     * @param type   the type of registry
     * @return a list of shared authentication registry objects of the same type
     * @exception CTSException if the parameter is null or the list cannot
     *                         be generated
     */
    @Override
    public List<IAuthRegistry> getAllSharedAuthRegistriesByType(String type)
            throws CTSException {
        // A registry counts as shared when it has no services, and it is added once more for every
        // service whose name differs from its URL. Example: URL "r1" with services ["s1", "s2"] is
        // added twice, with ["r1"] not at all, and with a null service list never.
        String methodName = "getAllSharedAuthRegistriesByType(type)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        ArrayList<IAuthRegistry> allSharedAuthRegByType = new ArrayList<IAuthRegistry>();
        synchronized(accessLock) {  
            List<IAuthRegistry> allAuthRegistriesByType = getAllAuthRegistriesByType(type);
            Iterator<IAuthRegistry> iterator = allAuthRegistriesByType.iterator();
            while (iterator.hasNext()) {
                IAuthRegistry aReg = iterator.next();
                List<String> allTargetServices = aReg.getAllTargetServices();
                if (allTargetServices != null) {
                    if (allTargetServices.isEmpty()) {
                        allSharedAuthRegByType.add(aReg);
                    } 
                    // target service is not equal to the current registry
                    for (String trgtService : allTargetServices) {
                        if (!aReg.getRegistryURL().equals(trgtService)) {
                            allSharedAuthRegByType.add(aReg);
                        } 
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return allSharedAuthRegByType;
    }

    /**
     * Returns a list of all identity mappings. Invalid mappings are removed
     * from the repository; NULL is returned if the mapping cache does not exist.
     *
     * @return a list of mapping object(s) in the repository
     */
    @Override
    public List<IMapping> getAllMappings() {
        String methodName = "getAllMappings()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,"getAllMappings()");
        }
        synchronized(accessLock) {
            // mappings is set by the constructor and never set back to null, so once an instance
            // exists the null return is not reached.
            if (mappings != null) {
                if ((mappings.isEmpty()) && (loaded == false)) {
                    try {
                        this.loadFromPersistence();
                    } catch (CTSException ctsex) {
                        if (LOGGER.isLoggable(Level.WARNING)) {
                            LOGGER.warning(CLASS_NAME + methodName+ "." + ctsex.getMessage());
                        }
                    }
                }
                // The list is copied before validation. Removals made by checkForInvalidMapping
                // act on the cache and persistence, not on this copy; only null entries are taken
                // out of the copy. Every caller of getAllMappings can therefore delete mappings
                // and fire delete notifications as a side effect of a read.
                List<IMapping> allMappings = new ArrayList<IMapping>(mappings.values());
                if (allMappings != null) {
                    Iterator<IMapping> iter = allMappings.iterator();
                    while (iter.hasNext()) {
                        IMapping aMapping = iter.next();
                        if (aMapping == null) {
                            iter.remove();
                            continue;
                        }
                        // The result is ignored on purpose; the call is made for its side effect
                        // of deleting a mapping that lacks a source, target, target credential,
                        // target registry or identity ID.
                        checkForInvalidMapping(aMapping);
                    }
                }
                return allMappings;
            }
        }
        return null;
    }

    /**
     * Returns a list of mapping objects associated with the
     * authentication registry.
     * If none are found, an empty list is returned.
     *
     * @param registry            the registry object.
     *
     * @return a list of mapping object(s) matching the authentication
     *         registry
     * @exception CTSException if the parameter is null.
     */
    @Override
    public List<IMapping> getAllMappingsByAuthRegistry(IAuthRegistry registry)
            throws CTSException {
        String methodName = "getAllMappingsByAuthRegistry()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (registry == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The registry object cannot be null."});
        }
        ArrayList<IMapping> mappingsByReg = new ArrayList<IMapping>();
        synchronized(accessLock) {
            if (registry != null) {
                List<IMapping> mappings = getAllMappings();
                if (mappings != null) {
                    Iterator<IMapping> iterator = mappings.iterator();
                    while ( iterator.hasNext()) {
                        IMapping aMap = iterator.next();
                        // Membership is decided by the target identity only; the source identity's
                        // registry plays no part.
                        if (registry.isIdentityInRegistry(aMap.getTargetUserIdentity())) {
                             mappingsByReg.add(aMap);
                        } 
                    }
                }
            }
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME,methodName);
            }
            return mappingsByReg;
        }
    }

    /**
     * Returns a list of mapping objects associated with the
     * given identity.
     * If none are found, an empty list is returned.
     *
     * @param identity            the identity object
     *
     * @return a list of mapping object(s) matching the given identity,
     *         or NULL if the parameter is null
     */
    @Override
    public List<IMapping> getAllMappingsByIdentity(IIdentity identity)
            throws CTSException {
        // Identity IDs are compared ignoring case, on the source or the target side. A mapping
        // with the identity on both sides is added once. A null identity gives null, not an empty
        // list.
        String methodName = "getAllMappingsByIdentity()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (identity == null) {
            return null;
        }
        ArrayList<IMapping> mappingsByIdentity = new ArrayList<IMapping>();
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                Iterator<IMapping> iterator = mappings.iterator();
                while ( iterator.hasNext()) {
                    IMapping aMap = iterator.next();
                    if (identity.getIdentityId().equalsIgnoreCase(aMap.getSourceUserIdentity().getIdentityId()) ||
                         (identity.getIdentityId().equalsIgnoreCase(aMap.getTargetUserIdentity().getIdentityId()))  ) {
                        mappingsByIdentity.add(aMap);
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.exiting(CLASS_NAME,methodName);
        }
        return mappingsByIdentity;
    }

    /**
     * Returns list of mapping objects associated with the given
     * source user principal.
     * If none are found, an empty list is returned.
     *
     * @param srcUserPrincipal    the source user principal
     * @return list of mapping object(s) matching the identity,
     *         or NULL if the parameter is null
     */
    @Override
    public List<IMapping> getAllMappingsBySourceUserPrincipal(String srcUserPrincipal) 
            throws CTSException {
        String methodName = "getAllMappingsBySourceUserPrincipal(srcUserPrincipal)";
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.entering(CLASS_NAME,methodName);
        }
        // Returns null for a null principal rather than substituting the ANY principal as
        // getMapping does. Principals are compared exactly.
        if (srcUserPrincipal == null) {
             return null;
        }
        ArrayList<IMapping> mappingsBySrcUserPrincipal = new ArrayList<IMapping>();
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                Iterator<IMapping> iterator = mappings.iterator();
                while ( iterator.hasNext()) {
                    IMapping aMap = iterator.next();
                    if (srcUserPrincipal.equals(aMap.getSourceUserIdentity().getUserPrincipal())) {
                        mappingsBySrcUserPrincipal.add(aMap);
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return mappingsBySrcUserPrincipal;
    }

    /**
     * Returns a list of mapping objects associated with the
     * target service.
     * If none are found, an empty list is returned.
     *
     * @param targetService         the target service name
     *
     * @return a list of mapping object(s) matching the target service
     *
     * @exception CTSException if the parameter is null.
     */
    @Override
    public List<IMapping> getAllMappingsByTargetService(String targetService)
            throws CTSException {
        String methodName = "getAllMappingsByTargetService()";
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.entering(CLASS_NAME,methodName);
        }
        if (targetService == null) {
            throw new CTSException("AVESEC262E", 
                     new Object[] {"The targetService value cannot be null."});
        }
        ArrayList<IMapping> mappingsByService = new ArrayList<IMapping>();
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            List<String> mappedTargetServices;
            if (mappings != null) {
                Iterator<IMapping> iterator = mappings.iterator();
                while ( iterator.hasNext()) {
                    IMapping aMap = iterator.next();
                    mappedTargetServices = aMap.getAllTargetServices();
                    if (mappedTargetServices != null) {
                        for (Iterator iter = mappedTargetServices.iterator(); iter.hasNext(); ) {
                            String aTargetService = (String) iter.next();
                            // Services are compared ignoring case, and a mapping is added once per
                            // matching entry. Example: a mapping listing "svcA" and "SVCA" appears
                            // twice for "svca".
                            if (targetService.equalsIgnoreCase(aTargetService)) {
                                mappingsByService.add(aMap);
                            }
                        }
                    }
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return mappingsByService;
    }

    /**
     * Returns a list of all the source identities of the identity mappings.
     * If none are found, an empty list is returned.
     *
     * @return a list of source identity object(s) for mapping(s).
     */
    @Override
    public List<IIdentity> getAllMappingSourceIdentities() {
        String methodName = "getAllMappingSourceIdentities()";
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.entering(CLASS_NAME,methodName);
        }
        List<IIdentity> allSourceIdentities = new ArrayList<IIdentity>();
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                Iterator<IMapping> iterator = mappings.iterator();
                while ( iterator.hasNext()) {
                    IMapping aMap = iterator.next();
                    allSourceIdentities.add(aMap.getSourceUserIdentity());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return allSourceIdentities;
    }

    /**
     * Returns a list of all the target identiies of the identity mappings.
     * If none are found, an empty list is returned.
     *
     * @return a list of target identity object(s) for mapping(s).
     */
    @Override
    public List<IIdentity> getAllMappingTargetIdentities() {
        String methodName = "getAllMappingTargetIdentities()";
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.entering(CLASS_NAME,methodName);
        }
        ArrayList<IIdentity> targetIdentities = new ArrayList<IIdentity>();
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                Iterator<IMapping> iterator = mappings.iterator();
                while ( iterator.hasNext()) {
                    IMapping aMap = iterator.next();
                    targetIdentities.add(aMap.getTargetUserIdentity());
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return targetIdentities;
    }

    /**
     * Returns a list of mapping objects matching given source user principal, 
     * target service and 
     * operational context.
     * An empty list is returned if no mapping is found.
     *
     * Mappings with an invalid target identity are removed.
     *
     * @param srcUserPrincipal    the source user principal
     * @param targetService       the target service
     * @param opctxt              the operational context

     * 
     * @return a list of mapping object(s) matching the source user principal
     *         and target service
     *
     * @exception CTSException if the target service is null.
     */
    @Override
    public List<IMapping> getMapping( String srcUserPrincipal,
                                      String targetService,
                                      String opctxt)
            throws CTSException {
        String methodName = "getMapping()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        ArrayList<IMapping> foundMappings = new ArrayList<IMapping>();
        // A null principal, or the text "null" in any case, stands for the ANY source identity.
        if (srcUserPrincipal == null || srcUserPrincipal.equalsIgnoreCase("null")) {
            srcUserPrincipal = "any_authenticated_user";
        }
        if (targetService == null) {
            throw new CTSException("AVESEC262E",
                new Object[] {"The target service can not be null"});
        }
        String lookupUser = SecurityContext.getCurrent();
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Lookup mapping " + "\n\tSrcId: " + srcUserPrincipal 
            + "\n\tTrgSrv: " + targetService + "\n\tOpxtxt: " + opctxt 
            + "\n\tWho is preforming lookup: " + lookupUser);
        }
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                Iterator<IMapping> mappingIterator = mappings.iterator();
                    while (mappingIterator.hasNext()) 
                    {
                        IMapping aMap = mappingIterator.next();
                        List<String> allTargetServices = aMap.getAllTargetServices();
                        if (allTargetServices != null) {
                            Iterator<String> serviceIterator = allTargetServices.iterator();
                            //Invalid mapping
                            if (aMap.getTargetUserIdentity() == null || (aMap.getTargetUserIdentity().getIdentityId() == null)) {
                                // Removing during the loop is allowed because the loop walks a
                                // copy made by getAllMappings, not the cache itself.
                                if (aMap != null && aMap.getMappingId() != null) {
                                    try {
                                        removeMapping(aMap.getMappingId());
                                    } catch (CTSException ctse) {
                                        LOGGER.log(Level.SEVERE, "Exception when removing Invalid mapping: ", ctse);
                                    }
                                }
                                if (LOGGER.isLoggable(Level.FINEST)) {
                                    LOGGER.finest("mapping is invalid! Remove it.");
                                }
                                
                            //Valid Mapping
                            } else {
                                IAuthRegistry targetIdentityReg = getAuthRegistryByIdentityId(aMap.getTargetUserIdentity().getIdentityId());
                                while (serviceIterator.hasNext()) 
                                {  
                                    String serv = serviceIterator.next();
                                    // Strict matching applies only when the caller's context, the
                                    // mapping's context and the target's registry are all present.
                                    // The contexts must then be equal and the registry tied to the
                                    // service. Otherwise only service and principal are compared,
                                    // so a null opctxt matches mappings of every context.
                                    if (opctxt != null && aMap.getOperationalContext() != null 
                                        && targetIdentityReg != null)
                                    {
                                        if (serv.equals(targetService) 
                            && aMap.getSourceUserIdentity().getUserPrincipal().equals(srcUserPrincipal) 
                            && aMap.getOperationalContext().equals(opctxt) && 
                             targetIdentityReg.isTargetServiceInRegistry(targetService))
                                        {
                                           foundMappings.add(aMap);
                                        }
                                    } else {
                                         if (serv.equals(targetService) 
                                       && (aMap.getSourceUserIdentity().
                                               getUserPrincipal().equals(srcUserPrincipal)))
                                         {
                                           foundMappings.add(aMap);
                                         }
                                    }
                                }
                            }
                       }
                   }
            }
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("FoundMaping size" + foundMappings.size());
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundMappings;
    }

    /**
     * Returns a single mapping object matching the given srcUserPrincipal, targetService,
     * credential type and operational context (which may be NULL).
     * If there are several matches, the first one accessed is returned.
     * Mappings for the target service are searched first, then the shared
     * mappings of the registries associated with the target service.
     * 
     * @param srcUserPrincipal    the source user principal
     * @param targetService       the target service
     * @param credType            the credential type of the target identity
     * @param opctxt              the operational context
     * 
     * @return mapping object matching the search parameters.
     *  NULL if no mapping found.
     *
     * @exception CTSException if the target service is null.
     */
    @Override
    public IMapping getMapping( String srcUserPrincipal,
                                      String targetService,
                                      int credType,
                                      String opctxt)
                                              throws CTSException {
        // Service-specific mappings are searched first, then shared mappings, which are those with
        // no services, in registries tied to the service. getAllMappings copies a Hashtable, whose
        // iteration order is unspecified, so when several mappings match, which one is returned is
        // not fixed.
        String methodName = "getMapping()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
            LOGGER.finer("getMapping using srcUserPrincipal: " + srcUserPrincipal + " targetService: "
                  + targetService + " credType" + credType + " opctxt " + opctxt);
        }
        IMapping foundMapping = null;  //no match found
         if (srcUserPrincipal == null || srcUserPrincipal.equalsIgnoreCase("null")) {
          srcUserPrincipal = "any_authenticated_user";
        }
        if (targetService == null) {
            throw new CTSException("AVESEC262E",
              new Object[] {"The targetService value cannot be null."});
        }
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                Iterator<IMapping> iter = mappings.iterator();

            while ( iter.hasNext() && (foundMapping == null))
            {
                IMapping aMap = iter.next();
                List<String> allTargetServices = aMap.getAllTargetServices();

                if (allTargetServices != null) {
                    //Invalid mapping
                    if (aMap == null || (aMap.getTargetUserIdentity() == null) ||
                            (aMap.getTargetUserIdentity().getIdentityId() == null) ) {
                        if (aMap != null && aMap.getMappingId() != null) {
                            try {
                                removeMapping(aMap.getMappingId());
                            } catch (CTSException ctse) {
                                LOGGER.log(Level.SEVERE, "Exception when removing Invalid mapping: ", ctse);
                            }
                        }
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.finest("Mapping is invalid. Remove it!");
                        }
                        
                    //Valid Mapping
                    } else {
                        Iterator serviceIter = allTargetServices.iterator();
                        IAuthRegistry targetIdentityReg = getAuthRegistryByIdentityId(aMap.getTargetUserIdentity().getIdentityId());
                        while (serviceIter.hasNext()) {
                            String serv = (String) serviceIter.next();
                            if (LOGGER.isLoggable(Level.FINER)) {
                                LOGGER.finer(" target service = " + serv);
                            }
                            // A null service entry ends the whole search with null, so the shared
                            // pass below is skipped.
                            if (serv == null) {
                                // a null target service ends the search
                                return foundMapping;
                            } else {
                                // The same strict and loose rules as in the list variant apply,
                                // plus the target credential type must equal credType in both
                                // cases.
                                if (opctxt != null && aMap.getOperationalContext() != null && targetIdentityReg != null) {
                                    if (serv.equals(targetService) && (aMap.getSourceUserIdentity().getUserPrincipal().
                                         equals(srcUserPrincipal)) && (aMap.getOperationalContext().equals(opctxt)) &&
                                         targetIdentityReg.isTargetServiceInRegistry(targetService) &&
                                         aMap.getTargetUserIdentity().getCredential().getCredentialType() == credType) {
                                        return aMap;  // return from method
                                    }    
                                } else if (serv.equals(targetService) && (aMap.getSourceUserIdentity().
                                       getUserPrincipal().equals(srcUserPrincipal)) && 
                                       aMap.getTargetUserIdentity().getCredential().getCredentialType() == credType) {
                                    return aMap;   //return from method 
                                }
                            }
                        }
     
                    }
                }
            }
         }
            //Need to check for shared registry here instead of nest it in the main call
            List<IAuthRegistry> allAuthRegistriesByTargetService = getAllAuthRegistriesByTargetService(targetService);
            // The shared pass ignores the mapping's service list except to require it to be empty,
            // and uses the same loose rule when either context is null.
            if (allAuthRegistriesByTargetService != null) {
               // Check to see if there are any mappings in the target registries
               //        search looks for any credential in the shared registry
               Iterator<IAuthRegistry> iterReg = allAuthRegistriesByTargetService.iterator();
               while (iterReg.hasNext()) {
           
                   IAuthRegistry registry = iterReg.next();
                   List<IMapping> allMappingsByAuthRegistry = getAllMappingsByAuthRegistry(registry);
                   if (allMappingsByAuthRegistry != null) {
                        Iterator<IMapping> iterMapping = allMappingsByAuthRegistry.iterator();
                        while (iterMapping.hasNext()) {
                            IMapping mapping = iterMapping.next();
                            if (opctxt != null && mapping.getOperationalContext() != null) {
                            if ((srcUserPrincipal.equals(mapping.getSourceUserIdentity().getUserPrincipal())) &&
                               (mapping.getOperationalContext().equals(opctxt)) &&
                               (mapping.getAllTargetServices().size() == 0) && // this mapping should be a shared mapping
                               (mapping.getTargetUserIdentity().getCredential().getCredentialType() == credType)) {
                                  return mapping;  // exit method 
                               }
                            } else if ((srcUserPrincipal.equals(mapping.getSourceUserIdentity().getUserPrincipal())) &&
                                      (mapping.getAllTargetServices().size() == 0) && // this mapping should be a shared mapping
                                      (mapping.getTargetUserIdentity().getCredential().getCredentialType() == credType)) {
                                 return mapping; // exit method 
                            }
                        } // loop 2
                    }
               } // loop 1
            } // if something for shared registry to process
        }       
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundMapping;
     }   

    /**
     * Returns a mapping object by given mapping id.
     *
     * @param id id of a mapping.
     * @exception CTSException if the parameter is null.
     */
    @Override
    public IMapping getMappingById(String id) throws CTSException {
        // Looks in the cache, then in persistence, and caches a hit. A miss is logged at SEVERE
        // and returns null.
        String methodName = "getMappingById()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (id == null ) {
            throw new CTSException("AVESEC262E", 
                    new Object[] { "The mapping id can not be null or empty string. "});
        }
        IMapping existMapping = null;
        synchronized(accessLock) {
            existMapping = mappings.get(id);
            if (existMapping == null) {
                existMapping =  persistenceManager.getMappingById(id);
		if (existMapping != null) {     
                    mappings.put(id, existMapping);
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.fine(CLASS_NAME + ".getMappingById. " + existMapping.toString());
                    }
                }
                else {
                    LOGGER.severe("No existing mapping found with mapping ID :" + id);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
           
        return existMapping;
    }
  
    /**
     * Returns the target identity mapped for the current user, given the
     * target service, credential type and operational context.
     * Mappings for the target service are searched first, then the shared
     * mappings of the registries associated with the target service.
     * 
     * NULL return if not found
     *
     * @param targetService       the target service name
     * @param credType            the credential type needed
     * @param opctxt              the operational context
     * 
     * @return the mapped target identity
     * @exception CTSException if the current user cannot be fetched or
     *                         the target service is null.
     */
    @Override
    public IIdentity getMyMappedCredential(String targetService, 
                                       int credType,
                                       String opctxt) throws CTSException {
        // The principal comes from SecurityContext; here "null" is not translated to the ANY
        // principal. Even in the loose branch, the target's registry must be tied to the service,
        // which getMapping does not require there. The first match in iteration order is returned.
        String methodName = "getMyMappedCredentials(targetService, credType, opctxt)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        IIdentity foundIdentity = null;
        // Compare the srcUserPrincipal against the source user principal in the mappings
        String srcUserPrincipal = SecurityContext.getCurrent();
        if (srcUserPrincipal == null) {
            throw new CTSException("AVESEC275E", 
                     new Object[] {"The current user cannot be fetched from the SecurityContext."});
        }
        if (targetService == null) {
            throw new CTSException("AVESEC262E",
                    new Object[] {"The targetService value cannot be null."});
        }
        synchronized(accessLock) {
            // 1st - look for the credential mapped to the target service
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
            // Look for all mappings for the principal and target service and service specific
               Iterator<IMapping> mappingIter = mappings.iterator();
               while ( mappingIter.hasNext()) {
                   IMapping aMap = mappingIter.next();
                   List<String> allTargetServices = aMap.getAllTargetServices();
                   if (allTargetServices != null) {
                       // Resolved once per mapping. This can read persistence and update the
                       // identity and registry caches for identities that are not cached.
                       IAuthRegistry targetIdentityReg = 
                               getAuthRegistryByIdentityId(aMap.getTargetUserIdentity().getIdentityId());
                       Iterator<String> serviceIterator = allTargetServices.iterator();
                       while (serviceIterator.hasNext()) {
                           String serv = serviceIterator.next();
                           if (opctxt != null && aMap.getOperationalContext() != null) {
                               if (serv.equals(targetService) && 
                                     aMap.getSourceUserIdentity().getUserPrincipal().equals(srcUserPrincipal) 
                                     && aMap.getOperationalContext().equals(opctxt) && 
                                     targetIdentityReg.isTargetServiceInRegistry(targetService) && 
                                      aMap.getTargetUserIdentity().getCredential().getCredentialType() == credType) {
                                             foundIdentity = aMap.getTargetUserIdentity();
                                             return foundIdentity;
                                }
                           } else {
                               if (serv.equals(targetService) && (aMap.getSourceUserIdentity().
                                     getUserPrincipal().equals(srcUserPrincipal)) && 
                                     targetIdentityReg.isTargetServiceInRegistry(targetService) &&
                                      aMap.getTargetUserIdentity().getCredential().getCredentialType() == credType) 
                               {
                                   foundIdentity = aMap.getTargetUserIdentity();
                                   return foundIdentity;
                              }
                           }
                       } // end of service
                   } // end of mapped
               } // end of mapping
           } // end of mapping
            
            // 2nd - look for shared identity with target service mapped to the authentication registry
            // get all identities in authentication registries for the target service

            List<IAuthRegistry> allAuthRegistriesByTargetService = 
                    getAllAuthRegistriesByTargetService(targetService);
            if (allAuthRegistriesByTargetService != null) {
                Iterator<IAuthRegistry> iterReg = 
                        allAuthRegistriesByTargetService.iterator();
                while (iterReg.hasNext()) {
                    IAuthRegistry registry = iterReg.next();
                    List<IMapping> allMappingsByAuthRegistry  = 
                            getAllMappingsByAuthRegistry(registry);
                    if (allMappingsByAuthRegistry  != null) {
                        Iterator<IMapping> iterMapping = allMappingsByAuthRegistry.iterator();
                        while (iterMapping.hasNext()) {
                            IMapping mapping = iterMapping.next();
                            if (opctxt != null && mapping.getOperationalContext() != null) {
                                if ((srcUserPrincipal.equals(mapping.getSourceUserIdentity().getUserPrincipal())) &&
                                   (mapping.getOperationalContext().equals(opctxt)) &&
                                   (mapping.getAllTargetServices().size() == 0) && // this mapping should be a shared mapping
                                   (mapping.getTargetUserIdentity().getCredential().getCredentialType() == credType)) {
                                      foundIdentity = mapping.getTargetUserIdentity();
                                      return foundIdentity;
                                }
                            } else if ((srcUserPrincipal.equals(mapping.getSourceUserIdentity().getUserPrincipal())) &&
                                      (mapping.getAllTargetServices().size() == 0) && // this mapping should be a shared mapping
                                      (mapping.getTargetUserIdentity().getCredential().getCredentialType() == credType)) {
                                 foundIdentity = mapping.getTargetUserIdentity();
                                 return foundIdentity;
                            }
                        }
                    }
                }
            }
        } // end of sync block

        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundIdentity;  // NULL = not found
    }

    /**
     * Returns a list of all the target identities mapped for the current user,
     * given the target service & operational context. Includes the target
     * identities of shared mappings in the registries associated with the
     * target service.
     * @param targetService       the target service name
     * @param opctxt              the operational context
     * @return a list of mapped identities
     * @exception CTSException if the current user cannot be fetched or
     *                         the target service is null.
     */
    @Override
    public List<IIdentity> getMyMappedCredentials(String targetService,
                                                  String opctxt)
            throws CTSException {
        // Collects every match: service-specific mappings first, then shared mappings of
        // registries tied to the service. No de-duplication is done. An empty list means nothing
        // was found.
        String methodName = "getMyMappedCredentials()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        ArrayList<IIdentity> foundIdentities = new ArrayList<IIdentity>();
         // Compare the srcUserPrincipal against the source user principal in the mappings
        String srcUserPrincipal = SecurityContext.getCurrent();
        if (srcUserPrincipal == null) {
            throw new CTSException("AVESEC275E", 
                     new Object[] {"The current user cannot be fetched from the SecurityContext."});
        }
        if (targetService == null) {
            throw new CTSException("AVESEC262E",
                              new Object[] {"The targetService value cannot be null."});
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest("Mapping lookup Info : " + "\n\tSrcUserPrincipal: " + srcUserPrincipal + "\n\tTargetService: " + targetService
                + "\n\tOprCtxt: " + opctxt);
        }
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
                // check mappings for the principal and target service
                Iterator<IMapping> iterator = mappings.iterator();
                    while ( iterator.hasNext()) 
                    {
                        IMapping aMap = iterator.next();
                        List<String> allTargetServices = aMap.getAllTargetServices();
                        if (allTargetServices != null) {
                            IAuthRegistry targetIdentityReg = getAuthRegistryByIdentityId(aMap.getTargetUserIdentity().getIdentityId());
                            Iterator<String> serviceIterator = allTargetServices.iterator();
                            while (serviceIterator.hasNext()) {
                               String serv = serviceIterator.next(); 
                               if (opctxt != null && aMap.getOperationalContext() != null) {
                                   if (serv.equals(targetService) && aMap.getSourceUserIdentity().
                                           getUserPrincipal().equals(srcUserPrincipal) && 
                                           aMap.getOperationalContext().equals(opctxt) && 
                                           targetIdentityReg.isTargetServiceInRegistry(targetService)) {
                                                foundIdentities.add(aMap.getTargetUserIdentity());
                                                if (LOGGER.isLoggable(Level.FINEST)) {
                                                    LOGGER.finest("Found Mapping with ID: " + aMap.getMappingId());
                                                }
                                          
                                    }
                               } else {
                                    if (serv.equals(targetService) && aMap.getSourceUserIdentity().
                                       getUserPrincipal().equals(srcUserPrincipal) && 
                                       targetIdentityReg.isTargetServiceInRegistry(targetService)) 
                                    {
                                        foundIdentities.add(aMap.getTargetUserIdentity());
                                        if (LOGGER.isLoggable(Level.FINEST)) {
                                            LOGGER.finest("Found Mapping with ID: " + aMap.getMappingId());
                                        }
                                   }
                               }
                            }
                       }
                }// end of mapping
            }
            List<IAuthRegistry> allAuthRegistriesByTargetService = getAllAuthRegistriesByTargetService(targetService);
            if (allAuthRegistriesByTargetService != null) {
                Iterator<IAuthRegistry> iterReg = allAuthRegistriesByTargetService.iterator();
                while (iterReg.hasNext()) 
                {
                    IAuthRegistry registry = iterReg.next();
                    List<IMapping> allMappingsByAuthRegistry  = getAllMappingsByAuthRegistry(registry);
                    if (allMappingsByAuthRegistry  != null) {
                        Iterator<IMapping> iterMapping = allMappingsByAuthRegistry.iterator();
                        while (iterMapping.hasNext()) 
                        {
                            IMapping mapping = iterMapping.next();
                            // check if mapping set doesn't have an associated target service
                            List<String> allTargetServices = mapping.getAllTargetServices();
                            // A mapping counts as shared only when its service list is non-null
                            // and empty; under the loose rule, a null context on either side
                            // matches any context.
                            if (opctxt != null && mapping.getOperationalContext() != null &&
                               allTargetServices != null) {
                                if ((srcUserPrincipal.equals(mapping.getSourceUserIdentity().getUserPrincipal())) &&
                                   (mapping.getOperationalContext().equals(opctxt)) &&
                                   (allTargetServices.isEmpty()) ) 
                                {
                                   foundIdentities.add(mapping.getTargetUserIdentity());  // found
                                }
                            } else if ((srcUserPrincipal.equals(mapping.getSourceUserIdentity().
                                       getUserPrincipal()) && allTargetServices != null) 
                                      && (allTargetServices.isEmpty()) ) 
                            {
                                foundIdentities.add(mapping.getTargetUserIdentity());
                            }
                        }
                    }
                }
            } // end of shared     
        }
        if (LOGGER.isLoggable(Level.FINEST) ) {
            LOGGER.finest("Returning Credential Mappings of size " + foundIdentities.size());
        }
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundIdentities;   // returned empty or filled list of identities
    }

    /**
     * Returns a list of all mapping objects whose source user principal
     * is the invoking user.
     * 
     * If no mappings can be found for the current user, then an empty list
     * is returned.
     *
     * @return a list of mapping objects matching the current user
     *
     * @exception CTSException if the current user cannot be fetched.
     */
    @Override
    public List<IMapping> getMyMappings()
            throws CTSException {
        // Matches the current principal exactly against each mapping's source principal; no ANY
        // substitution is made.
        String methodName = "getMyMappings()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        ArrayList<IMapping> foundMappings = new ArrayList<IMapping>();
        // Compare the srcUserPrincipal against the source user principal in the mappings
        String srcUserPrincipal = SecurityContext.getCurrent();
        if (srcUserPrincipal == null) {
            throw new CTSException("AVESEC275E", 
                     new Object[] {"The current user cannot be fetched from the SecurityContext."});
        }
        
        synchronized(accessLock) {
            List<IMapping> mappings = getAllMappings();
            if (mappings != null) {
            Iterator<IMapping> iterator = mappings.iterator();
            while ( iterator.hasNext()) {
                IMapping aMap = iterator.next();
                if (aMap.getSourceUserIdentity().getUserPrincipal().equals(srcUserPrincipal)) {
                    foundMappings.add(aMap);
                }
            }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
             LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundMappings;
    }

    /**
     * Returns an identity object with the specified identity Id.
     * If no identity is found, then NULL is returned.
     *
     * @param identityId          the identity ID
     *
     * @return an identity token matching the identity ID
     * @exception CTSException if the parameter is null.
     */
    @Override
    public IIdentity getIdentityById(String identityId) throws CTSException {
        // On a cache miss, the identity is fetched from persistence and cached. Its registry's
        // identity set is also refreshed so that it holds this copy instead of any older one with
        // the same ID.
        String methodName = "getIdentityById()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (identityId == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The identity ID is invalid."});
        } 
        IIdentity idn = null;
        synchronized(accessLock) {
            idn = identities.get(identityId);
            if (idn != null) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest(methodName + ".return existing identity.");
                }
                return idn;
            } else {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest(methodName + ". get null identity for " + identityId);
                }
                IIdentity newIdentity = 
                        identityPersistenceManager.getIdentityById(identityId);
                if (newIdentity != null) {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest(methodName + ". new identity from DCM is not null.");
                    }
                    identities.put(identityId, newIdentity);
                    IAuthRegistry updatedReg = 
                          registries.get(newIdentity.getAuthRegistry().getRegistryId());
                    if (updatedReg != null) {
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.finest(methodName + ".Get registry for new identity.");
                        }
                        updatedReg.removeIdentity(identityId);
                        updatedReg.addIdentity(newIdentity);
                        registries.remove(newIdentity.getAuthRegistry().getRegistryId());
                        registries.put(updatedReg.getRegistryId(), updatedReg);
                    }
                    return newIdentity;
                }
            }
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.finest(methodName + ".return null.");
            }
            return null;
        }
    }

    /**
     * Removes the specified authentication registry
     * Remove the authentication registry, identites associated with the it, 
     * mappings for the identities, and target service/authentication registry
     *
     * @param registryId          the authentication registry ID
     *
     * @exception CTSException if the parameter is null.
     */
    @Override
    public void removeAuthRegistry(String registryId)
            throws CTSException {
        // Removal order: each identity's mappings, then the identity, then the registry in cache
        // and persistence, then the notification. The ANY registry is never removed; an unknown ID
        // is logged and ignored.
        String methodName = "removeAuthRegistry()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        // throw an arg exception if the registry id is null
        if (registryId == null) {
            throw new CTSException("AVESEC262E", 
                                   new Object[] {"The registry ID cannot be null."});
        }
        // The ANY registry is protected by ID. Its removal is refused with a warning and nothing
        // else happens.
        if (!registryId.equals(anyAuthRegGUID)) {
            synchronized(accessLock) {
                // get the auth registry object
                IAuthRegistry registry = getAuthRegistryById(registryId);
                if (registry != null) {
                    // get and remove associted identities
                    List<IIdentity> allIdentities = 
                        registry.getAllIdentities();
                    if (allIdentities != null) {
                         Iterator<IIdentity> iter = allIdentities.iterator();
                         while (iter.hasNext()) {
                             IIdentity anIdentity = iter.next();
                             //  remove mappings
                             List<IMapping> allMappings = 
                                     getAllMappingsByIdentity(getIdentityById(anIdentity.getIdentityId()) );
                             if (allMappings != null) {
                                 Iterator<IMapping> mappingIter = allMappings.iterator();
                                 while (mappingIter.hasNext()) {
                                     IMapping aMapping = mappingIter.next();
                                     // removeIdentity removes the same mappings again. That is
                                     // harmless because removeMapping ignores IDs it no longer
                                     // finds.
                                     removeMapping(aMapping.getMappingId());
                                 }
                             }
                             removeIdentity(anIdentity.getIdentityId());
                         }
                     }           
                    // Remove the registry in the cache and database
                    registries.remove(registryId);
                    persistenceManager.deleteAuthRegistry(registryId);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest("Successfully removed registry Id " + registryId);
                    }
                    CTSNotifier.getInstance().notifyAuthRegistryDelete(registry);
                }
                else {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                          LOGGER.finest("The registry Id " + registryId + " to be removed not found");
                    }
                }
            }
        }
        else {
            if (LOGGER.isLoggable(Level.WARNING)) {
                 LOGGER.log(Level.WARNING, "Trying to remove non-removable any authentication registry");
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }//end of remove registry


    /**
     * Removes the specified identity
     *
     * @param identityId          the identity ID
     *
     * @exception CTSException if the parameter is null.
     */
    @Override
    public void removeIdentity(String identityId)
            throws CTSException { 
        // Removal order: mappings of the identity, registry membership, persistence, cache, then
        // the notification. The registry used is the one referenced by the identity. The ANY
        // identity is never removed, and an unknown ID is only logged.
        String methodName = "removeIdentity(identityId)";
        IIdentity identity = null;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (identityId == null) { 
            throw new CTSException("AVESEC262E", new Object[] {"The identity ID is invalid."});
        }
        // the ANY SOURCE Identity is never removed
        if (!identityId.equals(anyIdentityGUID)) {
            synchronized(accessLock) {
                IAuthRegistry registry = getAuthRegistryByIdentityId(identityId);
                identity = getIdentityById(identityId);
                
                if (identity != null) {
                    //get all mappings and delete them all
                    List<IMapping> allMappings = 
                            getAllMappingsByIdentity(identity);
                    if (allMappings != null) {
                        Iterator<IMapping> mappingIter = allMappings.iterator();
                        while (mappingIter.hasNext()) {
                            IMapping aMapping = mappingIter.next();
                            removeMapping(aMapping.getMappingId());
                        }
                    }
                
                    // Remove the identity in the registry and the database
                    registry.removeIdentity(identityId);
                    // Stores the same registry object again under its own ID after its identity
                    // was dropped.
                    registries.put(registry.getRegistryId(),registry);
                    identityPersistenceManager.removeIdentity(identityId);
                    identities.remove(identityId);
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest("Successfull removed IdentityId: " + identityId);
                    }
                    CTSNotifier.getInstance().notifyIdentityDelete(identity);
                } else {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.finest("Identity Id " + identityId + " not found to be removed");
                    }
                }
            }
        } else {
            if (LOGGER.isLoggable(Level.WARNING)) {
                 LOGGER.log(Level.WARNING, "Trying to remove non-removable ANY source Identity");
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }//end of removeIdentity

    /**
     * Removes the any mapping, including shared mapping
     * @param mappingId           the mapping ID
     *
     * @exception CTSException if the parameter is null.
     */
    @Override
    public void removeMapping(String mappingId)
            throws CTSException {
        // Only cached mappings are removed. An unknown ID is a silent no-op, which the repeated
        // removals in removeAuthRegistry and removeIdentity rely on. A mapping present only in
        // persistence is not deleted here.
        String methodName = "removeMapping()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (mappingId == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The identity ID is invalid."});
        }
        synchronized(accessLock) {
            IMapping mapping = mappings.get(mappingId);
            if (mapping != null) {
                // Remove the mapping from cache and database
                mappings.remove(mappingId);
                persistenceManager.deleteMapping(mappingId);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Mapping Id : " + mappingId + " removed ");
                }
                CTSNotifier.getInstance().notifyMappingDelete(mapping);
            }
            else {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.finest("Mapping Id to be removed not found");
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }// end of removeMapping

    /**
     * Updates the properties of an existing authentication registry.
     *
     * @param registryId          the registry ID
     *
     * @param authregistry        the authentication registry object
     *
     * @exception CTSException if the authentication registry does not exist,
     *                         if the type of the authentication registry
     *                         is not the same, or if the parameters are null.
     */
    @Override
    public void updateAuthRegistry(String registryId,  IAuthRegistry authregistry)
            throws CTSException {
        // The registry must be cached. An update to the ANY registry is silently ignored after the
        // existence check. The type must stay exactly the same, compared case-sensitively. After
        // the write, the cache holds the copy re-read from persistence, not the argument.
        String methodName = "updateAuthRegistry()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (registryId == null) {
            throw new CTSException("AVESEC262E",
                          new Object[] {"The registry ID cannot be null."});
        }
        synchronized(accessLock) {
            IAuthRegistry oldReg = registries.get(registryId);
            // Throw an arg exception if the registry was not found
            if (oldReg == null) {
                throw new CTSException("AVESEC263E",
                new Object[] {"The registry with the supplied ID cannot be found."});
            }
            // the ANY auth registry is never modified
            if (!registryId.equals(anyAuthRegGUID)) {
                // Fields are validated before the type comparison, so a null URL or type is
                // reported as AVESEC251E rather than as a type change.
                checkIntegrityForAuthReg(authregistry.getRegistryURL(), 
                                         authregistry.getPassword(), 
                                         authregistry.getRegistryType());
                // throw an exception if the old and new auth registry is not the same
                if (!oldReg.getRegistryType().equals(authregistry.getRegistryType())) {
                    throw new CTSException("AVESEC271E", 
                        new Object[] {"The registry types are not the same."});
                } else {  
                    persistenceManager.updateAuthRegistry(registryId, authregistry);
                    IAuthRegistry updatedReg = 
                        persistenceManager.getAuthRegistryById(registryId);
                    registries.remove(oldReg.getRegistryId());
                    registries.put(updatedReg.getRegistryId(),updatedReg);
                    CTSNotifier.getInstance().notifyAuthRegistryChange(updatedReg);
                }
            } 
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }//end of updateRegistry


    /**
     * Updates the identity properties.
     * Note:  Trying to change the ANY source Identity does nothing
     *
     * @param identityId          the identity ID
     * @param identity            the identity object
     *
     * @exception CTSException if the identity does not exist, if the authentication
     *                         registry for the identity could not be found,
     *                         or if the parameters are NULL
     */
    @Override
    public void updateIdentity(String identityId, IIdentity identity)
            throws CTSException {
        // The identity must be cached; there is no persistence fallback, unlike getIdentityById.
        // Its registry ID may not change (compared ignoring case), and the registry must be
        // cached. An update to the ANY identity is silently ignored.
        String methodName = "updateIdentity()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (identityId == null) {
            throw new CTSException("AVESEC262E", new Object[] {"The identity ID is invalid."});
        } else if (identity == null) {
                throw new CTSException("AVESEC262E", 
                             new Object[] {"The identity object can not be null."});
        }
        // do nothing when trying to change ANY SOURCE Identity
        if (!identityId.equals(anyIdentityGUID)) {
            synchronized(accessLock) {
                IIdentity oldIdentity = identities.get(identityId);
                // Throw an arg exception if the identity was not found
                if (oldIdentity == null) {
                    throw new CTSException("AVESEC264E", 
                        new Object[] { "The identity with the supplied ID cannot be found."});
                }
                // Throw an exception if the association registry does not exist
                if (identity.getAuthRegistry() == null) {
                    throw new CTSException("AVESEC263E",
                            new Object[] {"The registry with the supplied ID cannot be found."});
                }
                checkIntegrityForIdentity(identity.getUserPrincipal(), 
                                       identity.getAuthRegistry().getRegistryId());
                // Throw an exception if the old and new auth registry is not the same
                if (oldIdentity != null && !oldIdentity.getAuthRegistry().
                        getRegistryId().equalsIgnoreCase(
                          identity.getAuthRegistry().getRegistryId())) {
                    throw new CTSException("AVESEC271E", new Object[] 
                     { "The authentication registry for the identity cannot be updated."});
                }
                identityPersistenceManager.updateIdentity(identityId, identity);
                IIdentity updatedIdentity = 
                        identityPersistenceManager.getIdentityById(identityId);
                // If the re-read returns null, persistence is already updated, but the cache keeps
                // the old identity and no notification is sent.
                if (updatedIdentity != null) {

                    identities.remove(oldIdentity.getIdentityId());
                    identities.put(identityId,updatedIdentity);
                    IAuthRegistry updatedReg = 
                          registries.get(oldIdentity.getAuthRegistry().getRegistryId());
                    if (updatedReg != null) {
                        updatedReg.removeIdentity(identityId);
                        updatedReg.addIdentity(updatedIdentity);
                        registries.remove(oldIdentity.getAuthRegistry().getRegistryId());
                        registries.put(updatedReg.getRegistryId(),updatedReg);
                        CTSNotifier.getInstance().notifyAuthRegistryChange(updatedReg);
                    }
                    CTSNotifier.getInstance().notifyIdentityChange(updatedIdentity);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }//end of updateIdentity



    /**
     * Updates the mapping
     *
     * @param mappingId           the mapping ID
     * @param mapping             the mapping object
     *
     * @exception CTSException if the mapping does not exist,
     *                         if the source identity/target identity/target service
     *                         is not valid, or if the mapping ID is null.
     */
    @Override
    public void updateMapping(String mappingId, IMapping mapping)
            throws CTSException {
        // The mapping argument must be non-null; a null one fails with NullPointerException at the
        // first dereference. Validation runs before the existence check, so an unknown ID with
        // invalid identities reports the identity error.
        String methodName = "updateMapping()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (mappingId == null) {
            throw new CTSException("AVESEC262E", 
                    new Object[] { "The mapping id can not be null or empty string. "});
        }
        synchronized(accessLock) {
            checkIntegrityForMapping(mapping.getSourceUserIdentity(), 
                    mapping.getTargetUserIdentity(), mapping.getAllTargetServices());
            IMapping oldMapping = mappings.get(mappingId);
            // Throw an arg exception if the mapping was not found
            if (oldMapping == null) {
                throw new CTSException("AVESEC265E", 
                        new Object[] { "The mapping with the supplied ID cannot be found."});
            }
            
            persistenceManager.updateMapping(mappingId, mapping);
            IMapping updatedMapping = 
                    persistenceManager.getMappingById(mappingId);
            mappings.remove(oldMapping);
            // A put with the same key replaces the old cached entry, so the cache ends up holding
            // the copy re-read from persistence.
            mappings.put(mappingId, updatedMapping);
            CTSNotifier.getInstance().notifyMappingChange(updatedMapping);
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
    }

    /*
     *  Returns all identities that have no target service id
     */
    @Override
    public  List<IIdentity> getAllSharedIdentities() throws CTSException
    {
        // Shared means a null target service ID. Together with getAllNonSharedIdentities, this
        // splits one snapshot of the identity cache in two.
        String methodName = "getAllSharedIdentities()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        List<IIdentity> sharedIdentities = new ArrayList<IIdentity>();
        synchronized(accessLock) {
            List<IIdentity> allIdentities = getAllIdentities(); 
            for (IIdentity anIdentity: allIdentities) {
                if (anIdentity.getTargetServiceId() == null) {
                    sharedIdentities.add(anIdentity);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return sharedIdentities;
    }

    /**
     * Non-shared means a non-null target service ID. setSearchKey builds its registry set from
     * this list.
     */
    public  List<IIdentity> getAllNonSharedIdentities() throws CTSException
    {
        String methodName = "getAllNonSharedIdentities()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        List<IIdentity> nonSharedIdentities = new ArrayList<IIdentity>();
        synchronized(accessLock) {
            List<IIdentity> allIdentities = getAllIdentities(); 
            for (IIdentity anIdentity: allIdentities) {
                if (anIdentity.getTargetServiceId() != null) {
                    nonSharedIdentities.add(anIdentity);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return nonSharedIdentities;
    }
     
    /***************** IIdentity helper methods *****************/
    
    /**
     * Returns a list of all identities contained in the repository
     *
     * @return a list of identity object(s) in the repository
     */
    @Override
    public List<IIdentity> getAllIdentities() throws CTSException {    
        // Loads from persistence while the identity cache is empty and no load has completed. Load
        // failures are swallowed. The result is a copy, so callers may iterate it while the cache
        // changes.
        String methodName = "getAllIdentities()";
        synchronized(accessLock) {
            if ((identities.isEmpty()) && (loaded == false)) {
                try {
                    this.loadFromPersistence();
                } catch (CTSException ctsex) {
                    if (LOGGER.isLoggable(Level.WARNING)) {
                        LOGGER.warning(CLASS_NAME + methodName + "." + ctsex.getMessage());
                    }
                }
            }
            return new ArrayList<IIdentity>(identities.values());
        }
    }

    /***************** TargetServices helper methods *****************/
    
    /**
     * Returns a list of all the target services associated with the 
     * authentication registry.
     *
     * @param registryId          the authentication registry ID
     *
     * @return a list of target services matching the authentication
     *         registry
     * @exception CTSException if the parameter is null.
     */
    @Override
    public List<String> getAllTargetServicesByAuthRegistry(String registryId)
            throws CTSException {
        // Falls back to persistence on a cache miss and caches the result. The returned list is a
        // copy of the registry's services.
        String methodName = "getAllTargetServicesByAuthRegistry()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        IAuthRegistry aReg = null;
        ArrayList<String> allTargetServices = new ArrayList<String>();
        
        // throw an arguments exception if the registry ID is null
        if (registryId == null) {
            throw new CTSException("AVESEC262E", 
                                    new Object[] {"The registry ID cannot be null."});
        }

        synchronized(accessLock) {
           aReg = registries.get(registryId);

           if (aReg == null && persistenceManager != null) {
               aReg = 
                    persistenceManager.getAuthRegistryById(registryId);
               if (aReg != null) {
                   registries.put(aReg.getRegistryId(), aReg);
               }
           }
           if (aReg != null) {
               allTargetServices.addAll(aReg.getAllTargetServices());
           }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return allTargetServices;

    }

    /**********************  CredentialCache helper methods ***************/

    /**
     * Returns a list of all credential types in the repository
     *
     * @return a list of credential types
     * @exception CTSException if the credential type cannot be found
     */
    @Override
    public List<String> getCredentialTypes() throws CTSException {
        // Returns each distinct credential type once, as a decimal string, in no fixed order.
        // Identities without a credential, such as the ANY identity, are skipped. Example: types
        // 1, 1 and 3 give "1" and "3".
        String methodName = "getCredentialTypes()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        Set<String> allCredentialTypes = new HashSet<String>();
        synchronized(accessLock) {
            getAllIdentities();
            List<IIdentity> identityList = getAllIdentities();
            Iterator<IIdentity> iterIdn = identityList.iterator();
            while (iterIdn.hasNext()) {
                IIdentity anIdentity = iterIdn.next();
                if (anIdentity.getCredential() != null) {  //ignore null credential i.e. for ANY source identity
                    allCredentialTypes.add( String.valueOf(anIdentity.getCredential().getCredentialType()) );
                }
            }
        }
        List<String> allCreds = new ArrayList<String>();
        allCreds.addAll(allCredentialTypes);
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return allCreds;

    }

    /**
     * Returns a list of identities by given credential type
     *
     * @param credType    credential type
     * @return a list of identity objects matching credential type,
     *         or NULL if the credential type is negative
     */
    @Override
    public List<IIdentity> getIdentitiesByCredentialType(long credType)
            throws CTSException {
        // A negative type returns null; zero is searched like any other value. The HashSet drops
        // identities that are equal by their own equals, and the result order is not fixed.
        String methodName = "getIdentitiesByCredentialType()";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME,methodName);
        }
        if (credType < 0) {
            return null;
        }
        ArrayList<IIdentity> foundIdentities = new ArrayList<IIdentity>();
        synchronized(accessLock) {
            HashSet<IIdentity> allIdentities = new HashSet<IIdentity>(getAllIdentities());
            Iterator<IIdentity> iter = allIdentities.iterator();
            while (iter.hasNext()) {
                IIdentity anIdentity = iter.next();
                if ((anIdentity.getCredential()!= null) && 
                    (anIdentity.getCredential().getCredentialType() == credType))
                {
                    foundIdentities.add(anIdentity);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME,methodName);
        }
        return foundIdentities;
    }
}
