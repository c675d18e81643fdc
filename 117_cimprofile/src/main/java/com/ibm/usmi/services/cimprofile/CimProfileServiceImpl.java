/*
 * Discovers the CIM registered profiles of a managed system through a CIM client, works out which
 * of them are top level and which profiles each top-level one references, and publishes the result
 * to the resource cache as CapabilityGroup and Capability resources linked to the system and to a
 * service resource. Each enumeration of profiles starts with init, which finds the interop
 * namespaces that hold the registered-profile class and builds a vendor-name map for each one. The
 * getters that take an access string open a CIM client, call the matching overload that takes a
 * client, and close the client in a finally block. A single shared instance also subscribes to
 * cache changes and hands each callback to an executor, which maps the changed capabilities to
 * manageable endpoints and notifies the registered profile listeners.
 */
package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * Singleton that is both the profile service and a cache listener. Callers obtain it through
 * getInstance, and the constructor subscribes it to the cache. The listeners field is the only
 * per-instance mutable state, and it is read and written only under this object's monitor.
 */
public class CimProfileServiceImpl implements ICimProfileService, ICimProfileServiceConstants, ResourceCachingListener {
    /**
     * Key in the map returned by init under which the list of usable namespaces is stored. Every
     * other key in that map is a namespace name mapped to its vendor-name map.
     */
    private static final String HASKMAP_KEY_NAMESPACES = "NAMESPACE_KEY";
    private static final String HASKMAP_KEY_VENDOR_NAME = "VENDOR_NAME_KEY";
    private static Logger logger = Logger.getLogger("com.ibm.usmi.services.cimprofile");
    private static String CLASSNAME = CimProfileServiceImpl.class.getName();
    /**
     * Lazily created shared instance, guarded by the class lock taken in getInstance.
     */
    private static ICimProfileService cimprofileservice  = null;
    /**
     * Maps each profile listener to the profile names it wants to hear about. All access goes
     * through synchronized methods, and notification threads work on a snapshot taken by
     * copyListeners.
     */
    private HashMap<ICimProfileListener, List<String>> listeners = new HashMap<ICimProfileListener, List<String>>();
    /**
     * Static so that the cache subscriptions are made at most once, even if construction were
     * repeated.
     */
    private static boolean rcsListenersRegistered = false;
    
    /**
     * Synchronized lazy creation. Concurrent first callers get the same instance, and only that
     * one construction registers the cache listeners.
     */
    public static synchronized ICimProfileService getInstance() {        
        if (cimprofileservice == null){
            cimprofileservice = new CimProfileServiceImpl();
        }     
        return cimprofileservice;        
    }
    
    /**
     * Private so that instances come only from getInstance. Construction registers the cache
     * listeners right away.
     */
    private CimProfileServiceImpl() {

        registerRCSListeners();
    }
    
    /**
     * Subscribes this object to three cache views: CapabilityGroup resources of type
     * CIM.RegisteredProfile, Capability resources of type CIM.RegisteredProfile, and
     * "advertises" relationships from a System to either. Without a caching service nothing is
     * registered. A ResourceCachingException is logged, and any registrations made before it stay
     * in place.
     */
    private void registerRCSListeners() {

        // The plugin can return null for the caching service. In that case the guard below skips
        // registration, and the flag stays false.
        ResourceCachingService resourceCachingService = CimProfileServicePlugin.getResourceCachingService();        
        try {
            if (!rcsListenersRegistered && resourceCachingService != null) {
                
                //CapabilityGroup Listener
                ResourceListCriteria capGrpCrit = new ResourceListCriteria("CapabilityGroup", null, 
                        "CapabilityType = 'CIM.RegisteredProfile'");
                resourceCachingService.registerListener(this, capGrpCrit, 3);

                //Capability Listener
                ResourceListCriteria capCrit = new ResourceListCriteria("Capability", null, 
                        "CapabilityType = 'CIM.RegisteredProfile'");
                resourceCachingService.registerListener(this, capCrit, 3);
                
                //Relationship listener
                RelationshipListCriteria relCrit = new RelationshipListCriteria();
                RelationshipFilter relFilt = new RelationshipFilter("advertises");
                relFilt.setSourceResourceFilter(new ResourceFilter("System"));
                relFilt.setTargetResourceFilter(new ResourceFilter("CapabilityGroup"));
                relCrit.addRelationshipFilter(relFilt);
                relFilt = new RelationshipFilter("advertises");
                relFilt.setSourceResourceFilter(new ResourceFilter("System"));
                relFilt.setTargetResourceFilter(new ResourceFilter("Capability"));
                relCrit.addRelationshipFilter(relFilt);
                resourceCachingService.registerListener(this, relCrit, 5);
                // Set only after all three registerListener calls have returned. An exception part
                // way through leaves the flag false.
                rcsListenersRegistered = true;
            }

        } catch (ResourceCachingException e) {
            logger.log(Level.WARNING, "Error Registering Caching Service Listener", e);
        }
    }

    /**
     * A second call for the same listener replaces its earlier profile list, and a null or empty
     * profile array is ignored. Arrays.asList gives a view of the caller's array, so later writes
     * to that array change what the listener is matched against.
     */
    public synchronized void registerListener(ICimProfileListener listener, String[] profiles) {
        logger.entering(CLASSNAME, "registerListener", new Object[] {listener != null ? listener.getClass().getName() : null, profiles != null ? Arrays.asList(profiles) : null});
        if (listener != null && profiles != null && profiles.length > 0)
            listeners.put(listener, Arrays.asList(profiles));
        logger.exiting(CLASSNAME, "registerListener");
    }
    
    /**
     * Removing a listener that was never registered has no effect. A notification already running
     * on a snapshot may still reach the removed listener once.
     */
    public synchronized void deregisterListener(ICimProfileListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a shallow snapshot taken under the lock. The notification runnables iterate it while
     * other threads register or deregister without touching the live map.
     */
    private synchronized HashMap<ICimProfileListener, List<String>> copyListeners() {
        return new HashMap<ICimProfileListener, List<String>>(listeners);
    }
    
    /**
     * Three-step publish: build the profile structure over a fresh client, turn it into a resource
     * collection, and push that collection to the cache in one update. Any step that fails returns
     * false after logging.
     */
    public boolean discoverCimProfiles(String accessInfo) {
        
        // Opens and closes its own CIM client. It returns null only when no client could be
        // obtained for accessInfo.
        Map<CimProfile, Collection<CimProfile>> profileStructure = this.getCimProfileStructure(accessInfo);
        if (profileStructure == null) {
            logger.log(Level.WARNING, "Failed to get cim profile structure for accessInfo:{0}", accessInfo);
            return false;
        }
        
        //create the resource instances
        ResourceCollection collection = new ResourceCollection();
                
        // Passing null for both the system and the access point makes createResourceInstances look
        // them up in the cache by accessInfo.
        if (!createResourceInstances(accessInfo, profileStructure, null, null, collection))  {
            logger.log(Level.WARNING, "Failed to fill in ResourceCollection for accessInfo:{0}", accessInfo);
            return false;
        }

        try {
            // Any exception from the cache update, including a null caching service, is caught and
            // reported as false.
            CimProfileServicePlugin.getResourceCachingService().updateResourceCollection(collection);
        } catch (Exception e) {
            logger.log(Level.FINEST, "Error: Adding CIM RegisteredbProfile resource instance");
            return false;    
        }
        
        return true;
    }
       
    public boolean removeCimProfiles(String accessInfo) {
        
        return true;
    }
    
    /**
     * Returns null when no client can be obtained for accessInfo. Otherwise it returns the flat
     * list of every registered profile, and the client is closed in the finally block.
     */
    public Vector<CimProfile> getCimProfileNames(String accessInfo) {
        
        IUsmiCimClient client = null;
        
        try {
            
            client = this.getCimClient(accessInfo);
            if (client != null)
                return this.getCimProfileNames(client);
            
            return null;
            
        } finally {
            
            if (client != null)
                client.close();
        }            
    }
        
    /**
     * The client belongs to the caller and is not closed here.
     */
    public Vector<CimProfile> getCimProfileNames(IUsmiCimClient client) {
        Vector<CimProfile> allProfiles = this.getCimProfileNamesPrivate(client);
        return allProfiles;
    }
   
    /**
     * Collects every CIM_RegisteredProfile instance from every namespace that init accepted,
     * without any hierarchy. A namespace whose enumeration fails is logged and skipped, and
     * profiles already found in other namespaces are kept.
     */
    private Vector<CimProfile> getCimProfileNamesPrivate(IUsmiCimClient client) {
        Vector<CimProfile> allProfiles = new Vector<CimProfile>();
        HashMap<String, Object> initMap = init(client);
        // Holds only the namespaces that have both ValueMap and Values qualifiers on
        // RegisteredOrganization, so each one has a vendor map under its own key.
        List<String> namespaces = (ArrayList<String>)initMap.get(HASKMAP_KEY_NAMESPACES);

        for (String namespace : namespaces) {
            HashMap<String, String> vendorNames = (HashMap<String, String>)initMap.get(namespace);
            String cimClassName = "CIM_RegisteredProfile";
            logger.log(Level.FINEST, "Enumerating instances of " + cimClassName + " in namespace " + namespace);
            try {
                CIMObjectPath cop = new CIMObjectPath(cimClassName, namespace);
                CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
                while ((it != null) && it.hasNext()) {
                    // The vendor name is looked up in the map of the namespace being enumerated.
                    // The same numeric organization value can therefore resolve differently in
                    // different namespaces.
                    allProfiles.add(this.makeCimProfile((CIMInstance)(it.next()), vendorNames));
                }
                // The iterator is closed only on the normal path. If enumeration throws, control
                // goes straight to the catch.
                if (it != null)
                    it.close();
            } catch (WBEMException e) {
                logger.log(Level.FINEST, "Error in Enumerating instances of " + cimClassName + " in namespace " + namespace);
            } 
        }
        
        return allProfiles;
    }

    /**
     * Returns null when no client is available for accessInfo. Otherwise the client is opened and
     * closed around the client overload.
     */
    public Vector<CimProfile> getTopLevelCimProfileNames(String accessInfo) {
        
        IUsmiCimClient client = null;
        
        try {
            
            client = this.getCimClient(accessInfo);
            if (client != null)
                return this.getTopLevelCimProfileNames(client);
            
            return null;
            
        } finally {
            
            if (client != null)
                client.close();
        }            

    }
    
    /**
     * Returns the keys of the profile structure, that is, the top-level profiles. The result is an
     * empty vector, never null, when the structure has no entries.
     */
    public Vector<CimProfile> getTopLevelCimProfileNames(IUsmiCimClient client) {
        Map<CimProfile, Collection<CimProfile>> profileStructure = this.getCimProfileStructurePrivate(client);        
        
        Vector<CimProfile> toplevelProfiles = new Vector<CimProfile>();
        if((profileStructure != null && profileStructure.isEmpty() != true)) {
            Set<CimProfile> topLevelProfileSet = profileStructure.keySet();
            toplevelProfiles = new Vector<CimProfile>(topLevelProfileSet);
        }
        return toplevelProfiles;
    }
    
    /**
     * Builds the map from each top-level profile to its neighbouring profiles, merged across all
     * accepted namespaces. For each namespace it loads the registered profiles, walks the
     * CIM_ReferencedProfile associations to record neighbours in both directions, finds out which
     * end of the association the server profile sits on, and then treats as top level every
     * profile that does not appear on the other end.
     */
    private Map<CimProfile, Collection<CimProfile>> getCimProfileStructurePrivate(IUsmiCimClient client) {

        
        HashMap<String, Object> initMap = init(client);
        List<String> namespaces = (ArrayList<String>)initMap.get(HASKMAP_KEY_NAMESPACES);
        HashMap<CimProfile, Collection<CimProfile>> profileStructure = new HashMap<CimProfile, Collection<CimProfile>>();

        for (String namespace : namespaces) {
            HashMap<String, String> vendorNames = (HashMap<String, String>)initMap.get(namespace);

            // Raw instances of this namespace. They are kept so that paths from the association
            // can be resolved back to instances by findInstanceforObjectPath and
            // createCimProfiles.
            Vector<CIMInstance> allProfiles =new Vector<CIMInstance>();
            String cimClassName = "CIM_RegisteredProfile";
            // True once any profile in this namespace resolves to the vendor string tested by
            // isSNIAInstance. Only then are the separate server flags for those profiles worth
            // computing.
            boolean sniaInstanceExist = false;
            logger.log(Level.FINEST, "getTopLevelCimPrifileNames Step 1");
            logger.log(Level.FINEST, "Enumerating instances of " + cimClassName + " in namespace " + namespace);
            try {
                CIMObjectPath cop = new CIMObjectPath(cimClassName, namespace);
                CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
                
                while ((it != null) && it.hasNext()) {
                    CIMInstance ci = (CIMInstance)(it.next());
                    allProfiles.add(ci);

                    //check for SNIA instances
                    if (sniaInstanceExist == false) {
                        // Checked only until the first match, so later instances are not tested
                        // again.
                        sniaInstanceExist = isSNIAInstance(ci, vendorNames);
                    }
                    logger.log(Level.FINEST, "Returned CIMObjectPaths: " + ci.getObjectPath().toString());
                }
                if (it != null)
                    it.close();
            } catch (WBEMException e) {
                logger.log(Level.FINEST, "Error in Enumerating instances of " + cimClassName + " in namespace " + namespace);
              
            }
            logger.log(Level.FINEST, "getTopLevelCimPrifileNames Step 2");
            Vector<CIMObjectPath> allDependent = new Vector<CIMObjectPath>();
            Vector<CIMObjectPath> allAntecedent = new Vector<CIMObjectPath>();
            // These four flags record whether a matching server profile was seen as the Antecedent
            // or as the Dependent of any reference. Together they decide which end of the
            // association marks a profile as not top level.
            boolean baseServerInAntecedent = false;
            boolean baseServerInDetecedent = false;
            boolean sniaServerInAntecedent = false;
            boolean sniaServerInDetecedent = false;
            // Adjacency map from the string key of a profile path to the paths linked to it by a
            // reference, filled in both directions. The string key from convertCIMObjectPathToKey
            // is used instead of the path object itself.
            HashMap<String, Vector<CIMObjectPath>> cimObjectPathRef = new HashMap<String, Vector<CIMObjectPath>>();
            try {
                CIMObjectPath cop = new CIMObjectPath("CIM_ReferencedProfile", namespace);
                CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
                while ((it != null) && it.hasNext()) {

                    CIMInstance ci = (CIMInstance)(it.next());
                    CIMObjectPath antecedentPath = (CIMObjectPath)ci.getProperty("Antecedent").getValue();
                    CIMObjectPath dependentPath = (CIMObjectPath)ci.getProperty("Dependent").getValue();
                    
                    // The instance lookups are skipped once every flag still needed is set. The
                    // server flags for the profiles checked by isSNIAInstance are needed only when
                    // sniaInstanceExist is true.
                    if ((baseServerInAntecedent == false) || (baseServerInDetecedent == false) ||
                            ((sniaInstanceExist == true) && ((sniaServerInAntecedent == false) || (sniaServerInDetecedent == false)))) {//Check for Base Server
                        try {
                            if ((baseServerInDetecedent == false) || ((sniaInstanceExist == true) && (sniaServerInDetecedent == false))) {

                                    // findInstanceforObjectPath returns null for a path that is
                                    // not among the enumerated profiles. The property read then
                                    // throws, the catch below swallows it, and the flags for this
                                    // reference stay as they were.
                                    CIMInstance dependentInstance =  findInstanceforObjectPath(dependentPath, allProfiles);
                                    String registeredName =(String)dependentInstance.getProperty("RegisteredName").getValue();
                                    UnsignedInteger16 vendorid = (UnsignedInteger16)dependentInstance.getPropertyValue("RegisteredOrganization");
                                    // Example: a Dependent with organization value 2 whose
                                    // RegisteredName is "Base Server" lowercases to "base server",
                                    // contains the substring, and sets baseServerInDetecedent.
                                    if (vendorid.intValue() == 2 && registeredName.toLowerCase().indexOf("base server") != -1) {
                                        baseServerInDetecedent = true;
                                    }
                                    // The test is only a "server" substring, so any name
                                    // containing it counts when the organization value is 11.
                                    if (vendorid.intValue() == 11 && registeredName.toLowerCase().indexOf("server") != -1) {
                                        sniaServerInDetecedent = true;
                                    }
                            }
                            
                            
                            
                        } catch(Exception e) { /* we failed to find base server in dependent*/}
                        
                        try {
                            // Because && binds tighter than ||, this reads as: not yet seen as
                            // Antecedent, or (the extra check is needed and its Antecedent flag is
                            // unset). This is the same pattern as the Dependent check above.
                            if ((baseServerInAntecedent == false) || (sniaInstanceExist == true) && (sniaServerInAntecedent == false))  {

                                    CIMInstance antecedentInstance =  findInstanceforObjectPath(antecedentPath, allProfiles);
                                    String registeredName =(String)antecedentInstance.getProperty("RegisteredName").getValue();
                                    UnsignedInteger16 vendorid = (UnsignedInteger16)antecedentInstance.getPropertyValue("RegisteredOrganization");
                                    if ((vendorid.intValue() == 2) && (registeredName.toLowerCase().indexOf("base server") != -1)) {
                                        baseServerInAntecedent = true;
                                    }
                                    if ((vendorid.intValue() == 11) && (registeredName.toLowerCase().indexOf("server") != -1)) {
                                        sniaServerInAntecedent = true;
                                    }
                            }
                        } catch(Exception e) { /* we failed to find base server in antecedent*/}
                    }
                    // Records the Antecedent as a neighbour of the Dependent, and the next block
                    // records the reverse. The structure below therefore lists every profile
                    // linked to a top-level one, whichever end it was on.
                    String dependentPathStr = convertCIMObjectPathToKey(dependentPath);
					Vector<CIMObjectPath> dependentReference = cimObjectPathRef.get(dependentPathStr);
                    if (dependentReference == null) {
                        dependentReference = new Vector<CIMObjectPath>();
                        dependentReference.add(antecedentPath);
                        cimObjectPathRef.put(dependentPathStr, dependentReference);
                    } else {
                        dependentReference.add(antecedentPath);
                        cimObjectPathRef.put(dependentPathStr, dependentReference);
                    }
                    String antecedentPathStr = convertCIMObjectPathToKey(antecedentPath);
					Vector<CIMObjectPath> antecedentReference = cimObjectPathRef.get(antecedentPathStr);
                    if (antecedentReference == null) {
                        antecedentReference = new Vector<CIMObjectPath>();
                        antecedentReference.add(dependentPath);
                        cimObjectPathRef.put(antecedentPathStr, antecedentReference);
                    } else {
                        antecedentReference.add(dependentPath);
                        cimObjectPathRef.put(antecedentPathStr, antecedentReference);
                    }                    
                    
                    // Every endpoint path is kept in order, duplicates included. The top-level
                    // test only needs to know whether a path is present.
                    allDependent.add(dependentPath);
                    allAntecedent.add(antecedentPath);
                }
                if (it != null)
                    it.close();
            } catch (WBEMException e) {
                logger.log(Level.FINEST, "Error in Enumerating instances of " + cimClassName + " in namespace " + namespace);
                // A failed association enumeration skips the rest of this namespace, so none of
                // its profiles reach the structure. Results from earlier namespaces are kept.
                continue;
            }
            // By default a profile is not top level if it appears as an Antecedent. When the
            // server profile was seen only as Antecedent and never as Dependent, the association
            // runs the other way, and appearing as a Dependent is what rules a profile out
            // instead.
            Vector<CIMObjectPath> baseServerTopReference = allAntecedent;
            Vector<CIMObjectPath> sniaServerTopReference = allAntecedent;
            // Example: the single reference Antecedent=BaseServer, Dependent=CPU sets only
            // baseServerInAntecedent. The dependents list [CPU] is chosen, so BaseServer is top
            // level and CPU is not. If the reference ran the other way, the antecedents list [CPU]
            // would be used, and the outcome would be the same.
            if ((baseServerInAntecedent == true) && (baseServerInDetecedent != true)) {
                baseServerTopReference = allDependent;
            }
            if ((sniaServerInAntecedent == true) && (sniaServerInDetecedent != true)) {
                sniaServerTopReference = allDependent;
            }
            logger.log(Level.FINEST, "getTopLevelCimPrifileNames Step 3");
            
            Vector<CimProfile> toplevelProfiles = new Vector<CimProfile>();
            
            // Each profile is compared by object path against the reference list chosen for its
            // vendor group, and those not found are top level.
            for(int i = 0; i < allProfiles.size(); i++) {
                boolean found = false;
                CIMInstance currentInstance = (CIMInstance)(allProfiles.elementAt(i));
                boolean isSNIAInstance = isSNIAInstance(currentInstance, vendorNames);
                Vector<CIMObjectPath> compareReferences = baseServerTopReference;
                if (isSNIAInstance == true) {
                    // Profiles that match the vendor string in isSNIAInstance are judged by the
                    // direction detected for their own server profile, independently of the other
                    // profiles.
                    compareReferences = sniaServerTopReference;
                }                
                // Linear scan of the chosen list, which stops at the first match.
                for (int j = 0; j < compareReferences.size(); j++) {
                    if (currentInstance.getObjectPath().equals((CIMObjectPath)compareReferences.elementAt(j))) {
                        found =true;
                        break;
                    }
                }                
                if (found != true) {
                    // A new CimProfile is built here, and createCimProfiles builds separate
                    // objects for the same instances. Equality of map keys then depends on
                    // CimProfile's own equals.
                    CimProfile cimProfile = makeCimProfile(currentInstance, vendorNames);
                    toplevelProfiles.add(cimProfile);
                    // Null when the profile takes part in no reference. createCimProfiles turns
                    // that into an empty collection.
                    Vector<CIMObjectPath> reference = cimObjectPathRef.get(convertCIMObjectPathToKey(currentInstance.getObjectPath()));
                    profileStructure.put(cimProfile, createCimProfiles(reference, allProfiles, vendorNames));
                    logger.log(Level.FINEST, "Found top level profofile CIMObjectPaths: " + ((CIMInstance)(allProfiles.elementAt(i))).getObjectPath().toString());                
                }
            }           
            
        }
        return profileStructure;
    }
    /**
     * Resolves each neighbour path to its enumerated instance and converts it. Paths with no
     * matching instance are dropped, and order follows the reference list. Null or empty input
     * gives an empty vector.
     */
    private Collection<CimProfile> createCimProfiles(Vector<CIMObjectPath> reference, Vector<CIMInstance> allProfiles, HashMap<String, String> vendorNames) {
        
        Vector<CimProfile> returnProfiles = new Vector<CimProfile>();
        if ((reference == null) || (reference.size() == 0)) {
            return returnProfiles;
        }
        
        for(int i = 0; i < reference.size(); i++) {
            CIMObjectPath curr = (CIMObjectPath)reference.get(i);
            for(int j = 0; j < allProfiles.size(); j++) {
                CIMInstance instance = allProfiles.get(j);
                if (curr.equals(instance.getObjectPath())) {
                    returnProfiles.add(makeCimProfile(instance, vendorNames));
                    break;
                }
            }
        }
        return returnProfiles;
      
    }
    /**
     * Linear search by path equality. Returns null when nothing matches, and callers rely on the
     * exception that follows to skip that reference.
     */
    private CIMInstance findInstanceforObjectPath(CIMObjectPath objectPath, Vector<CIMInstance> allProfiles) {
        
        for(int j = 0; j < allProfiles.size(); j++) {
            CIMInstance instance = (CIMInstance)allProfiles.get(j);
            if (objectPath.equals(instance.getObjectPath())) {
                return instance;
            }
        }        
        return null;
    }

    /**
     * Builds a string key from the namespace, class name and InstanceId key. If the key is absent
     * or its value is not a String, the id part is left empty. Paths that differ only in that key
     * then map to the same string.
     */
    private String convertCIMObjectPathToKey(CIMObjectPath objectPath) {
        String namespace = objectPath.getNamespace();
        String objectName = objectPath.getObjectName();
        String instanceID = "";
        try {
           instanceID = (String)objectPath.getKey("InstanceId").getValue();
        } catch (Exception e) {
            //ignore, instanceID == ""
        }
        // Example: namespace "ns", class "C" and key value "7" give the key "ns:C.InstanceID=7"
        // wrapped in double quotes.
        return  "\"" + namespace + ":" + objectName + ".InstanceID=" + instanceID + "\"";
    }
    
    
    /**
     * Resolves RegisteredOrganization through the namespace's vendor map and compares the result,
     * ignoring case, with the literal below. A missing or unexpectedly typed value resolves to
     * null and yields false.
     */
    private boolean isSNIAInstance(CIMInstance instance, HashMap<String, String> vendorNames) {
        Object tmpObj = instance.getPropertyValue("RegisteredOrganization");
        UnsignedInteger16 vendorid = null;
        // Some providers return the value as Integer instead of UnsignedInteger16. It is converted
        // after a severe log entry so that the lookup still works.
        if (tmpObj instanceof UnsignedInteger16) {
            vendorid = (UnsignedInteger16)tmpObj;
        } else if (tmpObj instanceof Integer) {
            logger.severe("RegisteredOrganization is Integer instance=" + instance.toString());
            vendorid = new UnsignedInteger16(((Integer)tmpObj).intValue());
        }            
        String vendor = getVendorString(vendorid, vendorNames);
        if ((vendor != null) && (vendor.equalsIgnoreCase("SNIA"))) {
            return true;
        }
        return false;
    }
    /**
     * The client belongs to the caller and is not closed here.
     */
    public  Vector<CimProfile> getReferencedCimProfileNames(IUsmiCimClient client, CimProfile profile) {
        
        Vector<CimProfile> referencedProfiles = this.getReferencedCimProfileNamesPrivate(client, profile);        
        return referencedProfiles;
    }

    /**
     * Returns the profiles linked to the given profile through CIM_ReferencedProfile, in either
     * role. Only the first namespace whose query succeeds contributes, because the loop breaks
     * after it.
     */
    private Vector<CimProfile> getReferencedCimProfileNamesPrivate(IUsmiCimClient client, CimProfile profile) { 
        
        HashMap<String, Object> initMap = this.init(client);
        List<String> namespaces = (ArrayList<String>)initMap.get(HASKMAP_KEY_NAMESPACES);
        
        Vector<CimProfile> referencedProfiles =new Vector<CimProfile>();

        for (String namespace : namespaces) {
            // When the profile's own namespace is among the accepted ones, only that namespace is
            // queried. Otherwise each accepted namespace is tried in turn until one query does not
            // throw.
            if (namespaces.contains(profile.getNamespace()) && !namespace.equals(profile.getNamespace()))
                continue;
            HashMap<String, String> vendorNames = (HashMap<String, String>)initMap.get(namespace);
            // Reset on each pass, so a failed namespace leaves no partial results behind.
            referencedProfiles = new Vector<CimProfile>();
            String cimClassName = "CIM_RegisteredProfile";
            logger.log(Level.FINEST, "getReferencedCimProfileNames for "+ profile.getName());
            try {
                // Built from the profile's class name and InstanceID alone. A profile without a
                // namespace gives a path with a null namespace.
                CIMObjectPath cop = makeCIMInstancePath(profile);
                logger.log(Level.FINEST, "AssociatorNames of "+ cop.toString());                
                // The association class and the result class are fixed and the role filters are
                // null, so neighbours are returned whichever end of the reference they are on.
                CloseableIterator it = client.associators(cop, 
                                                          "CIM_ReferencedProfile",
                                                          cimClassName, 
                                                          null,
                                                          null,
                                                          false,            
                                                          true, null);

                while ((it != null) && it.hasNext()) {
                    CIMInstance ci = (CIMInstance)it.next();
                    referencedProfiles.add(this.makeCimProfile(ci, vendorNames));
                    logger.log(Level.FINEST, "found profile instance is : " + ci.getObjectPath().toString());
                }
                if (it != null)
                    it.close();
                // Reached only when the query and the iteration finished without a WBEMException.
                break;
            } catch (WBEMException e) {
                logger.log(Level.FINEST, "Error in Enumerating instances of " + cimClassName + " in namespace " + profile.getNamespace());
            } 
        }
        
        return referencedProfiles;
    }

    /**
     * Returns null when no client is available for accessInfo. Otherwise the client is closed
     * after the client overload returns.
     */
    public  Vector<CimProfile> getReferencedCimProfileNames(String accessInfo, CimProfile profile) {
        
        IUsmiCimClient client = null;
        
        try {
            
            client = this.getCimClient(accessInfo);
            if (client != null)
                return this.getReferencedCimProfileNames(client, profile);
            
            return null;
            
        } finally {
            
            if (client != null)
                client.close();
        }            
    }
      
    
    /**
     * Returns null when no client is available for accessInfo. Otherwise the client is opened and
     * closed around the client overload.
     */
    public  Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(String accessInfo, CimProfile profile) {
        
        IUsmiCimClient client = null;
        
        try {
            
            client = this.getCimClient(accessInfo);
            if (client != null) {
                return this.getCimProfileBaseCimObjectPath(client, profile);
            }
            
            return null;
            
        } finally {
            
            if (client != null)
                client.close();
        }            
    }
    
    
    /**
     * The client belongs to the caller and is not closed here.
     */
    public Vector<CIMObjectPath> getCimProfileBaseCimObjectPath(IUsmiCimClient client, CimProfile profile)
    {
        Vector<CIMObjectPath> objectPaths = this.getCimProfileBaseCimObjectPathPrivate(client, profile);        
        return objectPaths;
        
    }
    
    /**
     * Lists the paths of managed elements that declare conformance to the profile through
     * CIM_ElementConformsToProfile. Any failure is logged and whatever was gathered so far is
     * returned, possibly an empty vector, never null.
     */
    private Vector<CIMObjectPath> getCimProfileBaseCimObjectPathPrivate(IUsmiCimClient client, CimProfile profile)
    {
        Vector<CIMObjectPath> instances = new Vector<CIMObjectPath>();
        
        logger.log(Level.FINEST, "getCimProfileBaseCimObjectPath: " + profile.toString());            
        try {
                    
            CIMObjectPath cop = makeCIMInstancePath(profile);
            logger.log(Level.FINEST, "Associating instances of " + cop.toString()); 
            
            // The profile must be in the ConformantStandard role and the result in the
            // ManagedElement role, so only elements that conform to this profile are returned.
            CloseableIterator it = client.associatorNames(cop, "CIM_ElementConformsToProfile",
                    null,
                    "ConformantStandard",
                    "ManagedElement");
            
            logger.log(Level.FINEST, "Came back from Associating instances of " + cop.toString()); 
            while ((it != null) && it.hasNext()) {

                CIMObjectPath op_cb = ((CIMObjectPath)it.next());
                instances.add(op_cb);
                logger.log(Level.FINEST, "Base instance path : " + op_cb.toString());                    
            }
            if (it != null)
                it.close();
        } catch (Exception e) {
            logger.log(Level.FINEST, "Error in Associating instances"); 
            logger.log(Level.FINEST, "Exception :" + e.toString()); 
        }
        this.getScopingCimProfileBaseCimObjectPath(client, profile, instances);
        return instances;
        
    }
    
    /**
     * Probes each interop namespace in turn. A namespace is accepted only if the
     * registered-profile class can be read, at least one instance name exists, and
     * RegisteredOrganization carries both ValueMap and Values qualifiers. The returned map holds
     * the accepted namespace list under the namespace key and, for each namespace whose class was
     * read, its vendor-name map.
     */
    private HashMap<String, Object> init(IUsmiCimClient client) {

        String cimClassName = "CIM_RegisteredProfile";
        HashMap<String, String> vendorNames = null;
        
        HashMap<String, Object> returnMap = new HashMap<String, Object>();
        ArrayList<String> regNamespaces = new ArrayList<String>();
      
        for (int i = 0, max = INTEROP_NAMESPACE_ARRAY.length; i < max; i++) {
            String namespace = INTEROP_NAMESPACE_ARRAY[i];
            // A fresh map per namespace, so the vendor names of one namespace never leak into
            // another.
            vendorNames = new HashMap<String, String>();
            
            logger.log(Level.FINEST, "get Class of " + cimClassName + " in namespace " + namespace);
            CIMObjectPath cop = new CIMObjectPath(cimClassName, namespace);
            
            CIMClass registeredProfile = null;
            
            try {
                registeredProfile = client.getClass(cop, false, true, true, null);

                CloseableIterator names = client.enumerateInstanceNames(cop);
                // Instance names are walked only to log them at FINEST. An empty or null iterator
                // means there are no profiles, and the namespace is skipped.
                if (names != null && names.hasNext()) {
                    if (logger.isLoggable(Level.FINEST)) {
                        while (names.hasNext()) {
                            String name = names.next().toString();
                            logger.log(Level.FINEST, "namespace=" + namespace + " profile=" + name);
                        }
                    }
                    names.close();
                } else {
                    if (names != null)
                        names.close();
                    continue;
                }

            } catch (Exception e) {
                logger.log(Level.FINEST, "Error in GetClass of " + cimClassName + " in namespace " + namespace);
            }
            
            if (registeredProfile != null) {
                CIMClassProperty registeredOrganization = registeredProfile.getProperty("RegisteredOrganization");
                if (registeredOrganization != null) {
                    // The two qualifiers are parallel arrays: ValueMap holds the numeric codes as
                    // strings, and Values holds the names at the same positions.
                    String[] valueMap = (String[])(String[])registeredOrganization.getQualifierValue("ValueMap");
                    String[] values = (String[])(String[])registeredOrganization.getQualifierValue("Values");
                    
                    if (valueMap != null && values != null) {
                        // Pairs entries up to the shorter length. For example, ValueMap
                        // ["1","2","3"] and Values ["A","B"] give {"1":"A","2":"B"}, and "3" has
                        // no name.
                        for (int j = 0; j < valueMap.length && j < values.length; j++) {
                            vendorNames.put(valueMap[j], values[j]);
                        }
                        // Only namespaces with both qualifiers are listed. Namespaces whose class
                        // lacks them still get an empty vendor map below but are never iterated by
                        // callers.
                        regNamespaces.add(namespace);
                    }
                }
                
                returnMap.put(namespace, vendorNames);
                logger.log(Level.FINEST, "Registered profile namespace(s) = " + regNamespaces);
            }
        }
        // Always present, possibly empty, so callers can iterate the list without a null check.
        returnMap.put(HASKMAP_KEY_NAMESPACES, regNamespaces);
        
        return returnMap;
    }

    /**
     * Returns null instead of throwing when the client service is missing or the access point
     * cannot be resolved. Every caller checks for null before use.
     */
    private IUsmiCimClient getCimClient(String accessInfo) {

        IUsmiCimClient client = null;
        
        logger.log(Level.FINEST, "Getting a CIM Client connection"); 
        
        try {
            
            client = (IUsmiCimClient)(CimProfileServicePlugin.getCimClientService().getClientByAccessPoint(accessInfo));
        } catch (Exception e) {
            logger.log(Level.SEVERE, "Exception while trying to get CIM client for {0}", accessInfo);
            logger.log(Level.FINE, "Exception: ", e);
        }
    
        return client;
    }
        
    /**
     * The client belongs to the caller and is not closed here.
     */
    public Map<CimProfile, Collection<CimProfile> > getCimProfileStructure(IUsmiCimClient client) {
        return this.getCimProfileStructurePrivate(client);
    }
        
    /**
     * Fills the collection with the access point, the system, one Service resource, and for each
     * top-level profile a CapabilityGroup plus one Capability per referenced profile. Each is
     * linked by accessedVia, provides, federates and advertises relationships. Returns false only
     * when the access point or the system cannot be found. A failure inside one profile's block
     * skips the rest of that block and the method moves to the next profile.
     */
    public boolean createResourceInstances(String accessInfo, 
                         Map<CimProfile, Collection<CimProfile>> profileStructure,
                         ResourceInstance system,
                         ResourceInstance cimsap,
                         ResourceCollection collection) {
        
        ResourceInstance service = null;
        
        logger.log(Level.FINEST, "Entry:createResourceInstances");
        
        //Get the SAP and the system
        try {
            // When no access point is given, the first RemoteServiceAccessPoint whose AccessInfo
            // equals accessInfo is used. If there are several, the cache's order decides which
            // one.
            if (cimsap == null) {
                // The value is placed between single quotes as it is, so an access string that
                // contains a quote changes the query text.
                String querystring = "AccessInfo='" + accessInfo + "'";
                ResourceInstance[] sap = CimProfileServicePlugin.getResourceCachingService().getResources(new ResourceListCriteria("RemoteServiceAccessPoint", null, querystring));
                    if ((sap != null) && (sap.length > 0)) {
                        logger.log(Level.FINEST, "Found SAP");
                        cimsap = sap[0];
                    } else {
                        logger.log(Level.WARNING, "No SAP is associated with the AccessInfo: " + accessInfo);
                        return false;
                    }
            }
            
            // The access point and the system are added to the collection even when they were
            // passed in, so the relationships below refer to resources that are present in the
            // same update.
            collection.addResourceInstance(cimsap.getResourceType(), cimsap);
            if (system == null) {

                // The system is the first System related to the access point by "hosts".
                ResourceInstance [] mep =  CimProfileServicePlugin.getResourceCachingService().getRelatedResources(cimsap.getResourceReference(), 
                                                                           "hosts", "System");
                  if ((mep != null) && (mep.length > 0)) {
                      system = mep[0];
                      logger.log(Level.FINEST, "Found MEP");
                  } else {
                      logger.log(Level.WARNING, "No MEP is associated with the AccessInfo: " + accessInfo);
                      return false;                  
                  }  
            }
            collection.addResourceInstance(system.getResourceType(), system);
        } catch (Exception e) {
           logger.log(Level.WARNING, "No MEP is associated with the AccessInfo: " + accessInfo);
           return false;
        }
        
        RelationshipInstance rel = null;
        
        try {
          
            logger.log(Level.FINEST, "Adding CIM Profile Service");
            //Create a ResourceInstance for the Service
            service = new ResourceInstance("", null, "Service");
            service.setProperty(new Property("ServiceName", "CimProfileService", 1));
            service.setProperty(new Property("Name", "CimProfileService", 1));
            service.setProperty(new Property("DisplayName", "CimProfileService", 1));
            service.setProperty(new Property("ServiceType", "CimProfileService", 1));

            collection.addResourceInstance("Service", service);
        
        } catch (Exception e) {
            logger.log(Level.FINEST, "Error: Adding CIM Profile Service resource instance: " + e.toString() + ":" + e.getMessage());  
        }
        
        //Create a RelationshipInstance for the Service and SAP, and connect them
        rel = new RelationshipInstance(null, "accessedVia");
        rel.setSourceReference(service);
        rel.setTargetReference(cimsap);
        collection.addRelationshipInstance("accessedVia", rel);
        
        //Create a RelationshipInstance for the Service and MEP, and connect them
        rel = new RelationshipInstance(null, "provides");
        rel.setSourceReference(system);
        rel.setTargetReference(service);
        collection.addRelationshipInstance("provides", rel);
        
        // Order follows the key set of the map passed in, so for a HashMap the resource order is
        // not fixed.
        Set<CimProfile> toplevelProfiles = profileStructure.keySet();
        for(CimProfile toplevel : toplevelProfiles)  {

            try {
                // The same property layout is used for Capability below, and
                // createCimProfileFromCapability reads back CapabilityId, CapabilityName, Vendor
                // and Version from it.
                ResourceInstance capabilitygroup = new ResourceInstance("", null, "CapabilityGroup");
                capabilitygroup.setProperty(new Property("CapabilityType", "CIM.RegisteredProfile", 1));
                capabilitygroup.setProperty(new Property("CapabilityId", toplevel.getId(), 1));
                capabilitygroup.setProperty(new Property("CapabilityName", toplevel.getName(), 1));
                capabilitygroup.setProperty(new Property("Name", toplevel.getName(), 1));
                capabilitygroup.setProperty(new Property("Vendor", toplevel.getVendor(), 1));
                capabilitygroup.setProperty(new Property("Version", toplevel.getVersion(), 1));

                
                // Only logs each property at FINEST and has no effect on the collection.
                Property[] props = capabilitygroup.getProperties();
                for(int j = 0;j < props.length; j++) {
                    Property p = props[j];
                    logger.log(Level.FINEST, "Name " + p.getName() + ", Value: " + p.getDisplayValue() );
                }

                logger.log(Level.FINEST, "Adding CIM_RegisteredProfile capability to RCS: " + toplevel.toString());                
                logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile resource instance");                 

                collection.addResourceInstance(capabilitygroup.getResourceType(), capabilitygroup);
                

                logger.log(Level.FINEST, "Adding advertiese relationship for CapabilityGroup");
                // Both the service and the system advertise the group. The listener registered in
                // registerRCSListeners matches the System-to-CapabilityGroup one.
                rel = new RelationshipInstance(null, "advertises");
                rel.setSourceReference(service);
                rel.setTargetReference(capabilitygroup);
                collection.addRelationshipInstance("advertises", rel);
                
                
                logger.log(Level.FINEST, "Adding advertiese relationship for CapabilityGroup");
                rel = new RelationshipInstance(null, "advertises");
                rel.setSourceReference(system);
                rel.setTargetReference(capabilitygroup);
                collection.addRelationshipInstance("advertises", rel);
                
               
                // Taken from the same map as the key set. A null collection would throw inside the
                // try and skip the rest of this profile.
                Collection<CimProfile> referencedprofiles = profileStructure.get(toplevel);
                for(CimProfile referencedprofile : referencedprofiles)  {

                    //Create a Capability ResourceInstance for this profile
                    ResourceInstance capability = new ResourceInstance("", null, "Capability");
                    capability.setProperty(new Property("CapabilityType", "CIM.RegisteredProfile", 1));
                    capability.setProperty(new Property("CapabilityId", referencedprofile.getId(), 1));
                    capability.setProperty(new Property("CapabilityName", referencedprofile.getName(), 1));
                    capability.setProperty(new Property("Name", referencedprofile.getName(), 1));
                    capability.setProperty(new Property("Vendor", referencedprofile.getVendor(), 1));
                    capability.setProperty(new Property("Version", referencedprofile.getVersion(), 1));
                    props = capability.getProperties();
                    for(int j = 0;j < props.length; j++) {
                        Property p = props[j];
                        logger.log(Level.FINEST, "Name " + p.getName() + ", Value: " + p.getDisplayValue() );
                    }

                    logger.log(Level.FINEST, "Adding capability to RCS");
                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile resource instance");
                    
                    collection.addResourceInstance(capability.getResourceType(), capability);
                    
                    logger.log(Level.FINEST, "Adding faderates relationship");
                    //Create a RelationshipInstance for the RegisteredProfile and RegisteredSubprofile, and connect them
                    rel = new RelationshipInstance(null , "federates");
                    rel.setSourceReference(capabilitygroup);
                    rel.setTargetReference(capability);
                    collection.addRelationshipInstance("federates", rel);
                    
                    logger.log(Level.FINEST, "Adding advertises relationship for Capability");

                    //The Service advertises the Capability
                    rel = new RelationshipInstance(null, "advertises");
                    rel.setSourceReference(service);
                    rel.setTargetReference(capability);
                    collection.addRelationshipInstance("advertises", rel); 
                    
                    logger.log(Level.FINEST, "Adding advertises relationship for Capability");
                    
                    //The system advertises the Capability
                    rel = new RelationshipInstance(null, "advertises");
                    rel.setSourceReference(system);
                    rel.setTargetReference(capability);
                    collection.addRelationshipInstance("advertises", rel);
                }
            } catch (Exception e) {
                logger.log(Level.FINEST, "Error: Adding CIM RegisteredbProfile resource instance");  
            }
        
        }

        logger.log(Level.FINEST, "Exit:createResourceInstances");
        // Reaching this point returns true even if the service or some profile blocks failed.
        return true;
    }

   
    /**
     * Reads the identifying properties of a registered-profile instance and resolves the
     * organization code to a vendor name. Returns null if the id, name, version, class name or
     * namespace is missing. The vendor may be null when the code is absent or unmapped.
     */
    private CimProfile makeCimProfile(CIMInstance instance, HashMap<String, String> vendorNames) {

        String id = (String)(instance.getPropertyValue("InstanceID"));
        String name = (String)(instance.getPropertyValue("RegisteredName"));
        String version = (String)(instance.getPropertyValue("RegisteredVersion"));
        String namespace = instance.getObjectPath().getNamespace();
        

        // Accepts either UnsignedInteger16 or Integer. Any other type leaves vendorid null, and
        // the vendor is then null.
        Object tmpObj = instance.getPropertyValue("RegisteredOrganization");
        UnsignedInteger16 vendorid = null;
        if (tmpObj instanceof UnsignedInteger16) {
            vendorid = (UnsignedInteger16)tmpObj;
        } else if (tmpObj instanceof Integer) {
            logger.severe("RegisteredOrganization is Integer instance=" + instance.toString());
            vendorid = new UnsignedInteger16(((Integer)tmpObj).intValue());
        }
        String vendor = getVendorString(vendorid, vendorNames);      
        
        String objectName = instance.getClassName();
        
        if (id == null || name == null || version == null || 
                        objectName == null || namespace == null )
            return null;        
        
        return (new CimProfile(id, name, vendor, version, objectName, namespace));
                
    }

    /**
     * Builds an instance path keyed only by InstanceID. When the profile has no object name, the
     * class defaults to CIM_RegisteredProfile.
     */
    private CIMObjectPath makeCIMInstancePath(CimProfile profile) {
        
        String cimClassName = "CIM_RegisteredProfile";
        if (profile.getObjectName() != null) {
            cimClassName = profile.getObjectName();
        }
        String namespace = profile.getNamespace();

        CIMProperty[] keyProperties = new CIMProperty[1];
        CIMProperty prop = new CIMProperty("InstanceID", CIMDataType.getDataType("InstanceID"), profile.getId()); 
        keyProperties[0] = prop;
        CIMObjectPath op = new CIMObjectPath(cimClassName, namespace, keyProperties);
        return op;
    }

    /**
     * Looks up the decimal string of the code, so code 11 is looked up as "11". A null code or an
     * unmapped code gives null.
     */
    private String getVendorString(UnsignedInteger16 vendorid, HashMap<String, String> vendorNames) {
        
        if (vendorid == null) {
            return null; 
        }
          
        return vendorNames.get(vendorid.toString());        
    }

    
    private void getScopingCimProfileBaseCimObjectPath(IUsmiCimClient client, CimProfile profile, Collection<CIMObjectPath> instances) {
        //scoping profiles are not resolved; instances is left unchanged
    }
    
    /**
     * Returns null when no client can be obtained. Otherwise it builds the structure and closes
     * the client before returning.
     */
    private Map<CimProfile, Collection<CimProfile> > getCimProfileStructure(String accessInfo) {
        
        IUsmiCimClient client = null;
            
        try {
            logger.log(Level.FINEST, "Getting a CIM Client connection:{0}", accessInfo);
            client = (IUsmiCimClient)(getCimClient(accessInfo));
            if (client != null) {
                return this.getCimProfileStructurePrivate(client);
            }
            return null;
        } finally {
            
            if (client != null)
                client.close();
        }            
    }

    /**
     * Each cache callback only wraps its arguments in a Runnable and submits it to the plugin's
     * executor. The cache thread returns at once, and the work runs later on an executor thread.
     */
    public void relationshipsAdded(RelationshipInstance[] relationships) {
        logger.entering(CLASSNAME, "relationshipsAdded");
        RelationshipsAddedQE element = new RelationshipsAddedQE(relationships);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);
        logger.exiting(CLASSNAME, "relationshipsAdded");
    }

    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
        logger.entering(CLASSNAME, "relationshipsChanged");
        RelationshipsChangedQE element = new RelationshipsChangedQE(oldRelationships, newRelationships);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);
        logger.exiting(CLASSNAME, "relationshipsChanged");
    }

    public void relationshipsRemoved(RelationshipInstance[] relationships) {
        logger.entering(CLASSNAME, "relationshipsRemoved");
        RelationshipsRemovedQE element = new RelationshipsRemovedQE(relationships);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);
        logger.exiting(CLASSNAME, "relationshipsRemoved");
    }

    public void resourcesAdded(ResourceInstance[] resources) {
        logger.entering(CLASSNAME, "resourcesAdded");
        ResourcesAddedQE element = new ResourcesAddedQE(resources);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);
        logger.exiting(CLASSNAME, "resourcesAdded");
    }

    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
        logger.entering(CLASSNAME, "resourcesChanged");
        ResourcesChangedQE element = new ResourcesChangedQE(oldResources, newResources);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);
        logger.exiting(CLASSNAME, "resourcesChanged");
    }

    public void resourcesRemoved(ResourceInstance[] resources) {
        logger.entering(CLASSNAME, "resourcesRemoved");
        ResourcesRemovedQE element = new ResourcesRemovedQE(resources);
        ExecutorService service = CimProfileServicePlugin.getExecutorService();
        service.execute(element);
        logger.exiting(CLASSNAME, "resourcesRemoved");
    }
    
    /**
     * Handles added relationships. Each System-or-other advertises link that targets a Capability
     * or CapabilityGroup is resolved to profiles grouped by endpoint object id, and then each
     * listener is told about the profiles it asked for.
     */
    private class RelationshipsAddedQE implements Runnable {

        private RelationshipInstance[] relationships;
        public RelationshipsAddedQE(RelationshipInstance[] relationships) {
            this.relationships = relationships;
        }

        public void run() {
            logger.entering(CLASSNAME, "RelationshipsAddedQE.run()");
            HashMap<Long, List<CimProfile>> map = new HashMap<Long, List<CimProfile>>();
            for (int i = 0; i < relationships.length; i++) {
                RelationshipInstance relationship = relationships[i];
                ResourceReference srcRef = relationship.getSourceReference();
                ResourceReference tgtRef = relationship.getTargetReference();
                logger.log(Level.FINER, "Relationship Added: "+ relationship.getRelationshipId());
                logger.log(Level.FINER, "" + srcRef + relationship.getRelationshipType() + tgtRef);
                // The relationship type is compared ignoring case, but the target type must match
                // exactly.
                if (relationship.getRelationshipType().equalsIgnoreCase(
                        "advertises")
                        && tgtRef != null
                        && (tgtRef.getResourceType().equals("Capability") || tgtRef.getResourceType().equals("CapabilityGroup"))) {
                    // Reads from the shared caching service instance, not from the one the plugin
                    // provides.
                    ResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();
                    try {
                        ResourceInstance capability = cacheSvc.getResource(tgtRef);
                        // updateMap resolves the endpoints that advertise this capability and adds
                        // its profile under each endpoint's object id.
                        updateMap(capability, map);
                    } catch (ResourceCachingException e) {
                        // A failed lookup only prints a stack trace and moves on to the next
                        // relationship.
                        e.printStackTrace();
                    }
                }
            }
            //notify all interested listeners
            HashMap<ICimProfileListener, List<String>> current = copyListeners();
            // Uses the snapshot, so listeners that change during the notification do not affect
            // this pass.
            Iterator<ICimProfileListener> it = current.keySet().iterator();
            while(it.hasNext()) {
                ICimProfileListener listener = (ICimProfileListener)it.next();
                logger.log(Level.FINEST, "Listener=" + listener.getClass().getName());
                List<String> profileNames = current.get(listener);
                logger.log(Level.FINEST, "Profiles=" + profileNames);
                Iterator<Long> moids = map.keySet().iterator();
                while (moids.hasNext()) {
                    Long moid = moids.next();
                    ArrayList<CimProfile> notifyList = new ArrayList<CimProfile>();
                    List<CimProfile> profList = map.get(moid);
                    Iterator<CimProfile> items = profList.iterator();
                    while(items.hasNext()) {
                        CimProfile profile = items.next();
                        // A listener whose list contains the first ANY_PROFILE entry receives
                        // every profile. Otherwise a profile matches when its name is in the list
                        // exactly.
                        if (profileNames.contains(ANY_PROFILE[0]) || profileNames.contains(profile.getName())) {
                            notifyList.add(profile);
                        }
                    }
                    // profilesCreated is called once per endpoint, and only when at least one of
                    // its profiles matched this listener.
                    if (!notifyList.isEmpty()) {
                        CimProfile[] profiles = new CimProfile[notifyList.size()];
                        logger.log(Level.FINEST, "profilesCreated being called for moid=" + moid + "and profiles="+notifyList);
                        listener.profilesCreated(moid.longValue(), (CimProfile[])((List)notifyList).toArray(profiles));
                    } else {
                        logger.log(Level.FINEST, "no profiles added that are being waited for by listener=" + listener.getClass().getName());
                    }
                } 
            }
        }
    }
    
    /**
     * Logs each old relationship at FINER and does nothing else. The new relationships are stored
     * but not read.
     */
    private class RelationshipsChangedQE implements Runnable {

        private RelationshipInstance[] oldRelationships;
        private RelationshipInstance[] newRelationships;
        public RelationshipsChangedQE(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
            this.oldRelationships = oldRelationships;
            this.newRelationships = newRelationships;
        }

        public void run() {
            logger.entering(CLASSNAME, "RelationshipsChangedQE.run()");
            for (int i = 0; i < oldRelationships.length; i++) {
                RelationshipInstance relationship = oldRelationships[i];
                logger.log(Level.FINER, "Relationship Changed: "+ relationship.getRelationshipId());
                logger.log(Level.FINER, "" + relationship.getSourceReference() +
                                        relationship.getRelationshipType() +
                                        relationship.getTargetReference());
            }

        }
    }
    
    /**
     * Logs each removed relationship at FINER, and no listener is notified.
     */
    private class RelationshipsRemovedQE implements Runnable {

        private RelationshipInstance[] relationships;
        public RelationshipsRemovedQE(RelationshipInstance[] relationships) {
            this.relationships = relationships;
        }

        public void run() {
            logger.entering(CLASSNAME, "RelationshipsRemovedQE.run()");
            for (int i = 0; i < relationships.length; i++) {
                RelationshipInstance relationship = relationships[i];
                logger.log(Level.FINER, "Relationship Removed: "+ relationship.getRelationshipId());
                logger.log(Level.FINER, "" + relationship.getSourceReference() +
                                        relationship.getRelationshipType() +
                                        relationship.getTargetReference());
            }

        }
    }
    
    /**
     * Logs each added resource at INFO. A null array is tolerated by the loop condition.
     */
    private class ResourcesAddedQE implements Runnable {

        private ResourceInstance[] resources;
        public ResourcesAddedQE(ResourceInstance[] resources) {
            this.resources = resources;
        }

        public void run() {
            logger.entering(CLASSNAME, "ResourcesAddedQE.run()");
            for (int i = 0; resources != null && i < resources.length; i++) {
                logger.info("resources[" + i + "].getResourceName = " + resources[i].getResourceName() +
                            "\nresources[" + i + "].getResourceId = " + resources[i].getResourceId() +
                            "\nresources[" + i + "].getResourceType = " + resources[i].getResourceType());
            }

        }
    }
    
    /**
     * Logs the old resources at INFO. The map below is created empty and nothing adds to it, so
     * the notification loop has no endpoints to visit.
     */
    private class ResourcesChangedQE implements Runnable {

        private ResourceInstance[] oldResources;
        private ResourceInstance[] newResources;
        public ResourcesChangedQE(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
            this.oldResources = oldResources;
            this.newResources = newResources;
        }

        public void run() {
            logger.entering(CLASSNAME, "ResourcesChangedQE.run()");
            HashMap<Long, List<CimProfile>> map = new HashMap<Long, List<CimProfile>>();
            for (int i = 0; oldResources != null && i < oldResources.length; i++) {
                logger.info("resources[" + i + "].getResourceName = " + oldResources[i].getResourceName() +
                            "\nresources[" + i + "].getResourceId = " + oldResources[i].getResourceId() +
                            "\nresources[" + i + "].getResourceType = " + oldResources[i].getResourceType());
            }

            //notify all interested listeners
            HashMap<ICimProfileListener, List<String>> current = copyListeners();
            Iterator<ICimProfileListener> it = current.keySet().iterator();
            while(it.hasNext()) {
                ICimProfileListener listener = (ICimProfileListener)it.next();
                logger.log(Level.FINEST, "Listener=" + listener.getClass().getName());
                List<String> profileNames = current.get(listener);
                logger.log(Level.FINEST, "Profiles=" + profileNames);
                Iterator<Long> moids = map.keySet().iterator();
                while (moids.hasNext()) {
                    Long moid = (Long)moids.next();
                    ArrayList<CimProfile> notifyList = new ArrayList<CimProfile>();
                    List<CimProfile> profList = map.get(moid);
                    Iterator<CimProfile> items = profList.iterator();
                    while(items.hasNext()) {
                        CimProfile profile = items.next();
                        if (profileNames.contains(ANY_PROFILE[0]) || profileNames.contains(profile.getName())) {
                            notifyList.add(profile);
                        }
                    }
                    CimProfile[] profiles = new CimProfile[notifyList.size()];
                    logger.log(Level.FINEST, "profilesCreated being called for moid=" + moid + "and profiles="+notifyList);
                    listener.profilesCreated(moid.longValue(), (CimProfile[])((List)notifyList).toArray(profiles));
                } 
            }
        }
    }
    
    /**
     * Handles removed resources. Each removed Capability or CapabilityGroup whose CapabilityType
     * matches, ignoring case, is grouped by advertising endpoint, and listeners get
     * profilesRemoved for each endpoint.
     */
    private class ResourcesRemovedQE implements Runnable {

        private ResourceInstance[] resources;
        public ResourcesRemovedQE(ResourceInstance[] resources) {
            this.resources = resources;
        }

        public void run() {
            logger.entering(CLASSNAME, "ResourcesRemovedQE.run()");
            HashMap<Long, List<CimProfile>> map = new HashMap<Long, List<CimProfile>>();
            for (int i = 0; i < resources.length; i++) {
                ResourceInstance capability = resources[i];
                String resourceId = capability.getResourceId();
                String resourceType = capability.getResourceType();
                logger.fine("Removed: ID: " + resourceId + ", " + 
                                        "Name: " + capability.getResourceName() + ", " +
                                        "Type: " + resourceType);
                if (capability.getResourceType().equals("Capability") || 
                        capability.getResourceType().equals("CapabilityGroup")) {
                    // A missing CapabilityType property is treated as no match, so the resource is
                    // skipped.
                    Property capTypeProp = resources[i].getProperty("CapabilityType");
                    String capType =  capTypeProp != null ? capTypeProp.getValue() : null;
                    if (capType != null && capType.equalsIgnoreCase("CIM.RegisteredProfile")) {
                        updateMap(capability, map);
                    }
                }
            }
            
            //notify all interested listeners
            HashMap<ICimProfileListener, List<String>> current = copyListeners();
            Iterator<ICimProfileListener> it = current.keySet().iterator();
            while(it.hasNext()) {
                ICimProfileListener listener = it.next();
                logger.log(Level.FINEST, "Listener=" + listener.getClass().getName());
                List<String> profileNames = current.get(listener);
                logger.log(Level.FINEST, "Profiles=" + profileNames);
                Iterator<Long> moids = map.keySet().iterator();
                while (moids.hasNext()) {
                    Long moid = moids.next();
                    ArrayList<CimProfile> notifyList = new ArrayList<CimProfile>();
                    List<CimProfile> profList = map.get(moid);
                    Iterator<CimProfile> items = profList.iterator();
                    while(items.hasNext()) {
                        CimProfile profile = items.next();
                        if (profileNames.contains(ANY_PROFILE[0]) || profileNames.contains(profile.getName())) {
                            notifyList.add(profile);
                        }
                    }
                    // Unlike the added path, profilesRemoved is called for every endpoint in the
                    // map, even when the filtered array is empty.
                    CimProfile[] profiles = new CimProfile[notifyList.size()];
                    logger.log(Level.FINEST, "profilesDeleted being called for moid=" + moid + "and profiles="+notifyList);
                    listener.profilesRemoved(moid.longValue(), (CimProfile[])((List)notifyList).toArray(profiles));
                } 

            }

        }
    }
    
     /**
      * Adds the capability's profile to the list of every endpoint that advertises it, creating
      * the list on first use. A profile that cannot be built is not added, and a new list is
      * created only if there is something to put in it.
      */
     private void updateMap(ResourceInstance capability, HashMap<Long, List<CimProfile>> map) {
        List<IManageableEndpoint> meps = getAdvertisingMEP(capability);
        Iterator<IManageableEndpoint> it = meps.iterator();
        while (it.hasNext()) {
            IManageableEndpoint mep = it.next();
            Long oid = mep.getObjectID();
            if (map.containsKey(oid)) {
                List<CimProfile> cimProfiles = map.get(oid);
                // A fresh CimProfile, with its own cache read, is built for each endpoint, so each
                // endpoint's list gets its own object.
                CimProfile profile = createCimProfileFromCapability(capability.getResourceReference());
                if (profile != null) {
                    cimProfiles.add(profile);
                }
            } else {
                ArrayList<CimProfile> cimProfiles = new ArrayList<CimProfile>();
                CimProfile profile = createCimProfileFromCapability(capability.getResourceReference());
                if (profile != null) {
                    cimProfiles.add(profile);
                    map.put(oid, cimProfiles);
                }
            }
        }        
    }
  
    /**
     * Reads CapabilityId, CapabilityName, Vendor and Version from the cached resource and builds a
     * profile from them. Returns null if the type is not a capability type, if any of the four
     * properties is missing, or if the cache lookup throws. The profile has no object name or
     * namespace.
     */
    CimProfile createCimProfileFromCapability(ResourceReference tgtRef) {
        CimProfile profile = null;
        
        if (tgtRef.getResourceType().equals("Capability") || tgtRef.getResourceType().equals("CapabilityGroup")) {
            ResourceCachingService rcs = CimProfileServicePlugin.getResourceCachingService();
            ResourceInstance tgtInstance = null;
            
            try {
                tgtInstance = rcs.getResource(tgtRef);
                
                Property prop = tgtInstance.getProperty("CapabilityId");
                String id = prop != null ? prop.getValue() : null;
                prop = tgtInstance.getProperty("CapabilityName");                
                String name = prop != null ? prop.getValue() : null;
                prop = tgtInstance.getProperty("Vendor");                
                String vendor = prop != null ? prop.getValue() : null;
                prop = tgtInstance.getProperty("Version");                
                String version = prop != null ? prop.getValue() : null;                
                if (id != null && name != null && vendor != null && version != null) {
                    profile = new CimProfile(id, name, vendor, version); 
                }
            } catch (ResourceCachingException e) {
            }
        }
        return profile;
    }
    
    /**
     * Finds the System that advertises the capability, replaces a ManagementController with the
     * Server it controls, and returns the manageable endpoints registered under that resource's
     * id. Returns an empty list whenever a step finds nothing.
     */
    private List<IManageableEndpoint> getAdvertisingMEP (ResourceInstance capability) {
        
        logger.entering(CLASSNAME, "getAdvertisingMEP", capability);
        
        ResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();
        ResourceListCriteria advertisingResListCrit = new ResourceListCriteria();
        ArrayList<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();
        
        // Matches exactly this capability by id and type, so the query returns the sources of
        // advertises relationships that point at it.
        ResourceFilter tgtResourceFilter =
            new ResourceFilter(capability.getResourceId(),
                                capability.getResourceType());
        ResourceFilter srcResourceFilter =
            new ResourceFilter("System");
    
        // The clause holds a single filter, so the INTERSECTION mode only requires that one
        // relationship to exist.
        RelationshipFilterClause systemAdvertisesCapabilityFilterClause =
            new RelationshipFilterClause
                    (RelationshipFilterClause.INTERSECTION);
        RelationshipFilter systemAdvertisesCapabilityFilter =
            new RelationshipFilter("advertises");
    
        systemAdvertisesCapabilityFilter.setTargetResourceFilter
            (tgtResourceFilter);
            
        systemAdvertisesCapabilityFilterClause.addRelationshipFilter
            (systemAdvertisesCapabilityFilter);
        srcResourceFilter.addRelationshipFilterClause
                (systemAdvertisesCapabilityFilterClause);
        // The criteria ask for System resources that carry the relationship clause.
        advertisingResListCrit.addResourceFilter(srcResourceFilter);
        
        ResourceInstance[] systems = new ResourceInstance[0];
        try {
            // If the query throws, systems stays an empty array, and the method returns an empty
            // list below.
            systems = cacheSvc.getResources(advertisingResListCrit);
        } catch (ResourceCachingException e) {
            logger.throwing(CLASSNAME, "updateMap", e);
        }
        
        // Zero or several advertising systems are logged at INFO. With several, only the first is
        // used.
        if (systems.length == 0 || systems.length > 1) {
            logger.log(Level.INFO, "Systems found = " + systems.length);    
        }
        
        if (systems.length == 0) {
            logger.exiting(CLASSNAME, "getAdvertisingMEP", "Empty List");
            return meps;
        }
        
        ResourceInstance system = systems[0];
        
        // A management controller is resolved to the server it controls.
        if (system.getResourceType().equalsIgnoreCase("ManagementController")) {
        	try {
				systems = cacheSvc.getRelatedResources(system.getResourceReference(), 
				                                   "controls", "Server");
			} catch (ResourceCachingException e) {
				e.printStackTrace();
			}
            // No related Server means no endpoint can be resolved, so an empty list is returned.
            if (systems.length == 0) {
                logger.exiting(CLASSNAME, "getAdverisingMEP", "Empty List from MgmtCtrl");
                return meps;
            }
            
            system = systems[0];
        }
              
        //Get the ManageableElement for the ResourceInstance
        USMSManageableElementService meService = 
            USMSManageableElementService.getInstance();
        // The cache resource id is used as the GUID. Several manageable elements can share it, and
        // only the endpoints among them are kept.
        List<IManageableElement> mes = meService.getByGUID(system.getResourceId());
        Iterator<IManageableElement> it = mes.iterator();
        while (it.hasNext()) {
            IManageableElement element = it.next();
            if (element instanceof IManageableEndpoint) {
                meps.add((IManageableEndpoint)element);
            }
        }
        logger.exiting(CLASSNAME, "getAdvertisingMEP", meps);
        return meps;
    }
    
   
}
