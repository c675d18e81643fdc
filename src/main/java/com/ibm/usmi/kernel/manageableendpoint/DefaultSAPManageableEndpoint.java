/*
 * Abstract endpoint base that derives its overall access state, communication state and
 * operational status from the service access point (SAP) resource instances it owns, and runs
 * query, request-access and revoke-access operations against those access points. Static helpers
 * group SAP instances by AccessClass, ask the endpoint's registry listener for the matching access
 * points (all of them, or only the highest weighted for a weight type), and key the result by each
 * SAP's AccessInfo. The synchronized entry methods check a busy flag for that kind of operation
 * and the current access state, then hand an inner queue element to the endpoint's thread pool.
 * The element starts one worker per access point, waits on a shared result listener and reports to
 * the caller's listener. Results come back through the three-argument updateAfterX methods, which
 * rewrite changed SAP properties in one batch and recompute the endpoint states before calling the
 * subclass hook with the hint lists.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointExt;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointQueryThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRequestAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRevokeAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatusListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

@Copyright ( "\n" +
              "\n" +
              "Licensed Materials - Property of IBM\n" +
              "\n" +
              "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n" +
              "\n" +
              "US Government Users Restricted Rights - Use, duplication or\n" +
              "disclosure restricted by GSA ADP Schedule Contract with\n" +
              "IBM Corp.\n" +
              "\n" +
              "\n" )

public abstract class DefaultSAPManageableEndpoint
   extends DefaultManageableEndpoint
   implements ISAPManageableEndpoint {
  public static final String CLASSNAME = DefaultSAPManageableEndpoint.class.getName();
  // One package-level logger serves both the static helpers and the instance methods; CLASSNAME is
  // passed as the source class in every logp call.
  private static final Logger LOGGER = Logger.getLogger( "com.ibm.usmi.kernel.manageableendpoint" );

  // Timeout given to each ServiceAccessPointListener and ServiceAccessPointStatusListener built by
  // the queue elements, together with the number of access points they wait for.
  private final static int DEFAULT_THREAD_TIMEOUT = 120000;

  // Busy flag for query. query() sets it while holding the endpoint monitor, before the hand-off.
  // It is cleared again when the hand-off fails, or in the QueryQueueElement's finally block on
  // the pool thread. While it is set, a second query is answered at once with status 4.
  private boolean                  isQueryAlive;
  // Busy flag for request access. While it is set, both requestAccess and query are refused. The
  // RequestAccessQueueElement sets it again when it starts and clears it in its innermost finally
  // block, so a listener or audit failure still releases it.
  private boolean                  isRequestAccessAlive;
  // Busy flag for revoke access. It has the same life cycle as the others: set in revokeAccess,
  // and cleared either on a failed hand-off or at the end of RevokeAccessQueueElement.run. Unlike
  // the request flag, it does not block queries.
  private boolean                  isRevokeAccessAlive;

  // Reads the endpoint's current SAP list and delegates to the collection overload. For a null or
  // empty list it returns Collections.emptyMap(), which is immutable, so callers must not put
  // entries into the result.
  public static Map<String, IServiceAccessPoint>
  getWeightedAccessPointMap(ISAPManageableEndpoint mep, int weightType)
  {
    List<ResourceInstance> activeAccessPoints = mep.getServiceAccessPoints();

    if(activeAccessPoints != null && !activeAccessPoints.isEmpty()){
      return getWeightedAccessPointMap(activeAccessPoints, mep, weightType);
    } else {
      // if no access points were active, return an empty map
      return Collections.emptyMap();
    }
  }

  // Counts SAPs whose AccessState is "Unlocked" against those with any other non-"NotApplicable"
  // value; both comparisons ignore case. A null collection throws IllegalArgumentException after a
  // SEVERE log. An empty one is reported as "Unlocked".
  public static String determineMEPAccessState(Collection<ResourceInstance> saps)
  {
    if (null == saps) {
      LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
            "determineMEPAccessState",
            "SAP list is NULL, throwing IllegalArgumentException");
      throw new IllegalArgumentException("determineMEPAccessState parameter is null");
    }

    if (saps.isEmpty()) {
      LOGGER.logp(Level.WARNING, CLASSNAME, "determineMEPAccessState",
                  "SAP list is empty, returning UNLOCKED");
      return "Unlocked";
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "determineMEPAccessState", "Determining access state of MEP based on {0} SAPs", saps.size());
    }

    int unlockedSAPs = 0;
    int lockedSAPs = 0;

    for (ResourceInstance sap : saps) {
	  LOGGER.finer("determineMEPAccessState jdoe0001" + sap );
	  
      // A SAP with no AccessState property, or one whose value is null, is skipped and counts
      // toward neither total.
      Property property = sap.getProperty("AccessState");
      String accessState = null;

      if ((property != null)){
    	  if((accessState = property.getValue()) != null){
	        if ("Unlocked".equalsIgnoreCase(accessState))
	          unlockedSAPs++;
	        else if (!"NotApplicable".equalsIgnoreCase(accessState))
	          lockedSAPs++;
	      }
      }
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "determineMEPAccessState", "Unlocked SAPs: " + unlockedSAPs + " Locked SAPs " + lockedSAPs);
    }

		// Worked case: states Unlocked, LOCKED and NotApplicable give unlocked=1 and locked=1, so
		// the result is PartiallyLocked. Two Unlocked states give unlocked=2 and locked=0, so the
		// result is Unlocked.
		if (unlockedSAPs > 0 && lockedSAPs > 0)
			return "PartiallyLocked";
		else if (unlockedSAPs > 0)
      return "Unlocked";
    // Reached whenever no SAP counted as unlocked. This includes a non-empty list where every SAP
    // is NotApplicable or has no state, which yields Locked, whereas an empty list yields
    // Unlocked.
    return "Locked";
  }

  // Resolves the references through the resource caching service in a single batched getResources
  // call. If that call throws ResourceCachingException, the error is logged and the returned set
  // holds nothing from it. refs must be non-null because its size and array are taken.
  public static Collection<ResourceInstance> getResourcesFromReferences(Collection<ResourceReference> refs)
  {
    ResourceCachingService resourceCachingService =
        USMSServiceTracker.getInstance().getResourceCachingService();

    // A HashSet, so instances that are equal collapse into one and no ordering from the references
    // is kept.
    Collection<ResourceInstance> instances = new HashSet<ResourceInstance>();

    try {
      Collections.addAll(instances, resourceCachingService.getResources(refs.toArray(new ResourceReference[refs.size()])));
    } catch (ResourceCachingException e) {
      LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
            "getResourcesFromReferences",
            "Exception while trying to convert ResourceReferences to ResourceInstances: ",
            e);
    }

    return instances;
  }


  // Inverse of getResourcesFromReferences: it collects each instance's ResourceReference into a
  // HashSet, so two instances with equal references give one entry.
  public static Collection<ResourceReference> getReferencesFromResources(Collection<ResourceInstance> instances)
  {
    Collection<ResourceReference> refs = new HashSet<ResourceReference>();
    
    for( ResourceInstance inst : instances ) {
      refs.add( inst.getResourceReference() );
    }
    
    return refs;
    
  }

  @SuppressWarnings("boxing")
  public static Number determineMEPOperationalStatus(Collection<ResourceInstance> saps)
  {
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "determineMEPOperationalStatus", "Determining operational status of MEP based on {0} SAPs", saps.size());
    }

    // State 1 is left out of the temporary set
    // Remaining states have precedence of 11, then 6

    Set<Number> opStatusStates = new HashSet<Number>();

    for (ResourceInstance sap : saps) {
      Property property = sap.getProperty("OperationalStatus");
      Number state = null;

      // A SAP with no OperationalStatus property or a null value object is skipped; the value
      // object must be a Number or the cast fails.
      if (property != null && (state = (Number) property.getValueObject()) != null){
    	  if(state.intValue() != 1){
    		  opStatusStates.add(state);
    	  }
      }
    }

    // Covers an empty SAP collection, SAPs that all reported 1, and SAPs where none carried the
    // property.
    if (opStatusStates.isEmpty())
      return 1;

    if (opStatusStates.size() == 1)
      return opStatusStates.iterator().next();

    // contains() here compares against a boxed Integer, so only values held as Integer match the
    // 11 and 6 precedence checks.
    if (opStatusStates.contains(11))
      return 11;

    if (opStatusStates.contains(6))
      return 6;

    return 1;
  }

  // Same scheme as the operational status, applied to CommunicationState with 0 as the ignored
  // value. An empty collection returns 0 before any SAP is read. A single distinct non-zero value
  // is returned as is. Several values are ranked 5, then 2, then 3, and otherwise 1.
  public static Number determineMEPCommunicationState(Collection<ResourceInstance> saps)
  {
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "determineMEPCommunicationState", "Determining communication state of MEP based on {0} SAPs", saps.size());
    }

    // State 0 is left out of the temporary set
    // Remaining states have precedence of 5, 2, 3

    Set<Number> commStates = new HashSet<Number>();

    if( saps.isEmpty() ) {
      return 0;
    }

    // Each SAP's CommunicationState value object must be a Number; SAPs without the property or
    // with a null value contribute nothing.
    for (ResourceInstance sap : saps) {
      Property property = sap.getProperty("CommunicationState");
      Number state = null;
      
      if (property != null && (state = (Number) property.getValueObject()) != null){
    	  if(state.intValue() != 0){
    		  commStates.add( state );
    	  }
      }
    }

    // Reached when every SAP reported 0 or none had the property, so the endpoint is reported as
    // 0.
    if (commStates.isEmpty()) {
      LOGGER.logp(Level.WARNING, CLASSNAME, "determineMEPAccessState",
                  "SAP list is empty, returning UNKNOWN");
      return 0;
    }

    if (commStates.size() == 1)
      return commStates.iterator().next();

    if (commStates.contains(5))
      return 5;

    if (commStates.contains(2))
      return 2;

    if (commStates.contains(3))
      return 3;

    // Example: values {1, 4} hold several distinct states but none of 5, 2 or 3, so the result is
    // 1.
    return 1;
  }

  // Gives every SAP that has no AccessState value the value "Locked", collects those SAPs into one
  // ResourceCollection and pushes it with a single updateResourceCollection call. The return value
  // is true if any SAP was set in memory, even when the later batch update then fails and is only
  // logged.
  public static boolean initializeSAPAccessStates(Collection<ResourceInstance> saps)
  {
    boolean changed = false;
    ResourceCollection updates = new ResourceCollection();

    for (ResourceInstance sap : saps) {
      Property property = sap.getProperty("AccessState");

      // SAPs that already hold any AccessState value keep it untouched and are not added to the
      // batch.
      if (property != null && property.getValue() != null)
        continue;

      // A failure while setting one SAP's property is logged and that SAP is left out of the
      // batch; the loop carries on with the rest.
      try {
        sap.setProperty( new AccessStateProperty( "Locked",
                                                 Locale.getDefault() ) );
        updates.addResourceInstance(sap.getResourceType(), sap);
        changed = true;
      } catch (ResourceCollectionException e) {
        LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
              "initializeSAPAccessStates",
              "Exception while trying to set AccessState property of a RemoteServiceAccessPoint",
              e);
      }
    }

    // The update service is called only when at least one SAP was changed.
    if (changed)
      try {
        getRCSService().updateResourceCollection(updates);
      } catch (ResourceCachingException e) {
        LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
              "initializeSAPAccessStates",
              "Exception while trying to initialize RemoteServiceAccessPoint access states",
              e);
      }

    return changed;
  }

  // Does nothing to the SAPs: it logs at SEVERE on every call and returns false.
  public static boolean initializeSAPCommunicationStates(Collection<ResourceInstance> saps)
  {	
	  LOGGER.logp( java.util.logging.Level.SEVERE, CLASSNAME,
	          "initializeSAPCommunicationStates",
	          "This method initializeSAPCommunicationStates should not be used which returns false");
	  
	  return false;
  }

  // Keeps each SAP whose AccessInfo value is a key of sapMap and returns the kept SAPs as a
  // HashSet. Every SAP must carry an AccessInfo property, because its value object is read without
  // checking the property first; a null value is simply not kept.
  protected static Collection<ResourceInstance> getSAPsFromMap(Collection<ResourceInstance> saps,
        Map<String, IServiceAccessPoint> sapMap)
  {
    Collection<ResourceInstance> selected = new HashSet<ResourceInstance>();

    for (ResourceInstance sap : saps) {
      Property infoProperty = sap.getProperty("AccessInfo");
      String accessInfo = (String) infoProperty.getValueObject();
      if (accessInfo != null && sapMap.containsKey(accessInfo))
        selected.add(sap);
    }

    return selected;
  }

  /**
   * Returns a Collection of SAP ResourceInstances that include the IP address
   * supplied.  Only SAPs with that IP address (and optionally not-specified)
   * will be included in the Collection.
   * @param mgmtIP String
   * @param saps Collection
   * @param includeNoIPSAPs boolean
   * @return Collection
   */
  public static Collection<ResourceInstance> getServiceAccessPointsForIP(String mgmtIP,
      Collection<ResourceInstance> saps, boolean includeNoIPSAPs) {
	  
    // With a null mgmtIP, every SAP is returned without reading any IP address.
    Collection<ResourceInstance> selectedSaps = new HashSet<ResourceInstance>();

    if (mgmtIP == null) {
      selectedSaps.addAll(saps);
    } else {
      for (ResourceInstance sap : saps) {
        // The skip test keeps a SAP when its address equals mgmtIP, or when includeNoIPSAPs is
        // true and its address is null or empty. Example with mgmtIP "a": a SAP with address "" is
        // kept when the flag is true, and skipped when it is false because "a" differs from "". A
        // SAP with address "b" is always skipped.
        String sapIP = getIPAddressFromRSAP(sap);
        if (((sapIP != null && !"".equals(sapIP)) || !includeNoIPSAPs) &&
            !mgmtIP.equals(sapIP))
          continue;
        selectedSaps.add(sap);
      }
    }

    return selectedSaps;
  }
  
  /*
   * Convenience method to retrieve the IPAddress property from a
   * RemoteServiceAccessPoint ResourceInstance.
   */
  public static String getIPAddressFromRSAP(ResourceInstance rsap) {
    Property ipProp = rsap.getProperty("IPAddress");
    // Returns null when the SAP has no IPAddress property, which getServiceAccessPointsForIP
    // treats the same as an empty address.
    if (ipProp != null) {
      return ipProp.getValue();
    } else {
      return null;
    }
  }

  // Builds the weighted AccessInfo-to-access-point map for the given SAPs, then keeps only the
  // input SAPs whose AccessInfo is a key in that map. The empty case returns an immutable empty
  // list, while the other path returns a new HashSet.
  public static Collection<ResourceInstance> getHighestWeightedSAPResources(Collection<ResourceInstance> saps, ISAPManageableEndpoint mep, int weightType)
  {
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "getHeighestWeightedSAPResources",
      "Determining highest-weighted SAP ResourceInstances");
    }

    Map<String, IServiceAccessPoint> sapMap = getWeightedAccessPointMap(saps,
        mep, weightType);

    if (sapMap.isEmpty()) {
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.logp(Level.FINE, CLASSNAME, "getHeighestWeightedSAPResources",
        "No in-service access points were found for mep: {0}", mep);
      }
      return Collections.emptyList();
    } else {
      return getSAPsFromMap(saps, sapMap);
    }
  }

  // Per-thread slot holding an endpoint object id. Each thread sees only the id it bound itself,
  // and a pooled thread keeps an id until removeMEPObjectId runs on that same thread.
  private static ThreadLocal<Long> threadLocal = new ThreadLocal<Long>();

  public static void bindMEPObjectId(Long objectId) {
    threadLocal.set(objectId);
  }

  public static void removeMEPObjectId() {
    threadLocal.remove();
  }

  // Returns null when nothing is bound on the calling thread.
  public static Long retrieveMEPObjectId() {
    return threadLocal.get();
  }

  /**
   * This method looks at the accessPoints that will be given to it as
   * ResourceInstances and returns a Map of them which maps AccessInfo strings
   * to the highest-weighted access points of their access classes.
   * @param activeAccessPoints the SAP ResourceInstances to map
   * @param mep the endpoint owning the access points
   * @param weightType the weight type used to rank the access points
   * @return map of AccessInfo strings to access points
   */

  public static Map<String, IServiceAccessPoint>
  getWeightedAccessPointMap(Collection<ResourceInstance> activeAccessPoints,
                            ISAPManageableEndpoint mep,
                            int weightType)
  {
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "getWeightedAccessPointMap",
      Arrays.asList(activeAccessPoints, mep, weightType).toString());
    }

    //-------------------------------------------------------------------------
    // Determine the access classes and classes handled by each ServiceAccessPoint
    //-------------------------------------------------------------------------

    Map<String,Set<ResourceInstance>> accessClassToResources =
      mapAccessClassToSAPResources(activeAccessPoints);

    // Keyed by AccessInfo. Each value is the highest-weighted access point whose protocol equals
    // the access class of the SAP that carried that AccessInfo.
    HashMap<String, IServiceAccessPoint> accessPointMap =
      new HashMap<String, IServiceAccessPoint>();

    //-------------------------------------------------------------------------
    // Get a Collection of the accessClasses and from this get the list of
    // highest weighted sap's for the set of protocols and weight type
    //-------------------------------------------------------------------------
      ArrayList<String> accessClasses = new ArrayList<String>();

      // Each distinct AccessClass appears once, since the list is copied from the map's keys, and
      // in HashMap iteration order.
      accessClasses.addAll( accessClassToResources.keySet() );
      
    if( LOGGER.isLoggable(Level.FINE) ){
        LOGGER.logp(Level.FINE, CLASSNAME, "getWeightedAccessPointMap", "keyset  = " ,accessClassToResources.keySet().toString());
        LOGGER.logp(Level.FINE, CLASSNAME, "getWeightedAccessPointMap", "accessClasses  = " ,accessClasses.toString());

      }

    // The MEP's object id is bound to the current thread while the registry
    // listener determines the highest weighted access points.
    long objectId = mep.getObjectID();
    LOGGER.finer("Bind the MEP's object id [" + objectId + "] to the current thread.");
    // The id is bound just before the registry lookup and removed right after, so it is visible on
    // this thread only for the duration of getAccessPointsWithHighestWeight and can be read there
    // through retrieveMEPObjectId.
    bindMEPObjectId( objectId );

    List<IServiceAccessPoint> highestWeighted = mep.getServiceAccessPointRegistryListener()
              .getAccessPointsWithHighestWeight(accessClasses,weightType);

    LOGGER.finer("Remove the MEP's object id [" + objectId + "] from the current thread.");
    removeMEPObjectId();
    
    // An access point's protocol is used as the access class key. Example: SAPs A (class c1, info
    // i1) and B (class c1, info i2), with the registry returning point P of protocol c1, give {i1
    // -> P, i2 -> P}.
    for( IServiceAccessPoint sap : highestWeighted ) {
      String accessClass = sap.getProtocol();

      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.logp(Level.FINE, CLASSNAME, "getWeightedAccessPointMap",
        "Highest weighted active SAP: {0}", accessClass);
      }

      // Extract the different SAPs from this instance and map them item by item

      Set<ResourceInstance> resources =
          accessClassToResources.get(accessClass);

      // A returned access point whose protocol matches no SAP in the input adds nothing to the
      // map.
      if (resources == null || resources.isEmpty()) {
        continue;
      }

      for(ResourceInstance sapInstance : resources) {
        Property infoProperty = sapInstance.getProperty("AccessInfo");
        // The AccessInfo property must exist on every grouped SAP; only its value may be null, and
        // a null value is logged at WARNING and skipped.
        String accessInfo = (String) infoProperty.getValueObject();

        if (accessInfo != null) {
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "getWeightedAccessPointMap",
            "Adding access point to map: {0} -> {1}", new Object[]{accessClass, accessInfo});
          // If two returned access points share a protocol, the one iterated later overwrites the
          // earlier entries for the same AccessInfo keys.
          accessPointMap.put(accessInfo, sap);
        } else
          LOGGER.logp(Level.WARNING, CLASSNAME, "getWeightedAccessPointMap",
          "Access info was null for: {0}", sapInstance);
      }
    }
    return accessPointMap;
  }

  // Finds the SAPs chosen as highest weighted for weightType and collects their AccessClass
  // values, duplicates included. It then asks the registry for every access point of those
  // protocols and returns the largest getWeighting(weightType) among them. With no SAPs, or only
  // weights of 0 or below, the result is 0.
  public static int getHighestSAPWeight(ISAPManageableEndpoint mep, int weightType)
  {
    Collection <ResourceInstance> highlocalSAPs =
      getHighestWeightedSAPResources( mep.getServiceAccessPoints(), mep, weightType);

      int highestWeight = 0;
      ArrayList<String> protocols = new ArrayList<String>();

      for(ResourceInstance sap : highlocalSAPs){
        String accessType = sap.getProperty("AccessClass").getValue();
        protocols.add(accessType);
      }
      // This second lookup returns all points for the protocols, not only the highest-weighted
      // ones, so the maximum is taken over that wider set.
      for(IServiceAccessPoint sap : mep.getServiceAccessPointRegistryListener()
                .getAccessPointsForProtocols(protocols)){
        
        int sapWeight = sap.getWeighting( weightType );
        
        if( sapWeight > highestWeight ) {
          highestWeight = sapWeight;
        }
      }
      return highestWeight;
  }

  // Groups SAPs into HashSets keyed by their AccessClass string. SAPs without the property or with
  // a null value are left out. A null or empty input returns an immutable empty map, which the
  // callers only read.
  protected static Map<String,Set<ResourceInstance>> mapAccessClassToSAPResources(Collection<ResourceInstance> sapResources)
  {
    //----------------------------------------------------------------------------
    // Determine the access classes and classes handled by each ServiceAccessPoint
    //----------------------------------------------------------------------------

    //if the pass in collection is null or empty, return an empty map
    if (sapResources == null || sapResources.isEmpty())
      return Collections.emptyMap();

    if (LOGGER.isLoggable(Level.FINE)) {
      LOGGER.logp(Level.FINE, CLASSNAME, "mapAccessClassToSAPResources", "sapResources " + sapResources.toString());
    }
    // first up, determine what access classes are required

    HashMap<String,Set<ResourceInstance>> accessClassToResources =
      new HashMap<String,Set<ResourceInstance>>();

    for (ResourceInstance sap : sapResources) {
      Property property = sap.getProperty("AccessClass");
      String accessClass = property == null ? null : (String)property.getValueObject();
      if (accessClass != null) {
        if (LOGGER.isLoggable(Level.FINE)) {
          LOGGER.logp(Level.FINE, CLASSNAME, "mapAccessClassToSAPResources", "Adding active SAP: {0}", accessClass);
        }
        // Get-or-create: the first SAP of a class creates and registers its set, and later SAPs of
        // that class are added to the same set.
        Set<ResourceInstance> resources = accessClassToResources.get(accessClass);

        if (resources == null) {
          resources = new HashSet<ResourceInstance>();
          accessClassToResources.put(accessClass, resources);
        }
        resources.add(sap);
      }
    }
    if (LOGGER.isLoggable(Level.FINER)) {
      LOGGER.logp(Level.FINER, CLASSNAME, "mapAccessClassToSAPResources", " accessClassToResources = " + accessClassToResources.toString());
    }
    return accessClassToResources;
  }
  /**
   * Revokes access on all related SAPs before destroying the MEP.
   */
  public void destroy() {

    //-------------------------------------------------------------------------
    // Revoke the service access locks first
    //-------------------------------------------------------------------------
    
    revokeAccessForRelatedSAPs( this );
    // Runs only after revokeAccessForRelatedSAPs has returned for every AccessInfo of this
    // endpoint.
    super.destroy();
  }

  // Revokes on every access point mapped by the unweighted getAccessPointMap, so all points of
  // each access class are included, not just the highest weighted. The calls run directly on the
  // calling thread. No busy flag is touched, and no SAP or endpoint state is updated.
  public static void revokeAccessForRelatedSAPs(ISAPManageableEndpoint mep) {
    //-------------------------------------------------------------------------
    // Revoke the service access locks first
    //-------------------------------------------------------------------------

    Map<String, IServiceAccessPoint> sapMap = getAccessPointMap( mep );

    for( String accessInfo : sapMap.keySet() ) {

      Object sap = sapMap.get( accessInfo );

      // Extended access points also receive the endpoint's revoke hint list; plain ones get only
      // the AccessInfo.
      if (sap instanceof IServiceAccessPointExt) {
        ((IServiceAccessPointExt) sap).revokeAccess( accessInfo,
                                                    mep.getPropertyHintListForRevokeAccess() );
      } else {
        ((IServiceAccessPoint)sap).revokeAccess( accessInfo );
      }
    }
  }
  // Convenience form that uses the endpoint's current SAP list.
  public static Map<String, IServiceAccessPoint>
  getAccessPointMap(ISAPManageableEndpoint mep)
  {
    List<ResourceInstance> activeAccessPoints = mep.getServiceAccessPoints();
    return getAccessPointMap(mep, activeAccessPoints);
  }

  // Same mapping as the weighted overload, except that the registry is asked for every access
  // point of each access class. When several points share a protocol, each AccessInfo of that
  // class ends up mapped to the last such point iterated. A null or empty input returns an
  // immutable empty map.
  public static Map<String, IServiceAccessPoint>
  getAccessPointMap(ISAPManageableEndpoint mep, Collection<ResourceInstance> sapResources)
  {
    //-------------------------------------------------------------------------
    // Determine the access classes and classes handled by each ServiceAccessPoint
    //-------------------------------------------------------------------------

    //if the pass in collection is null or empty
    if (sapResources == null || sapResources.isEmpty())
      return Collections.emptyMap();

    Map<String, Set<ResourceInstance>> accessClassToResources =
      mapAccessClassToSAPResources( sapResources );

    HashMap<String, IServiceAccessPoint> accessPointMap =
      new HashMap<String, IServiceAccessPoint>();

    //-------------------------------------------------------------------------
    // Get a Collection of the accessClasses and from this get the list of
    // sap's for the set of protocols
    //-------------------------------------------------------------------------
      ArrayList<String> accessClasses = new ArrayList<String>();

      accessClasses.addAll( accessClassToResources.keySet() );

      Collection<IServiceAccessPoint> iSAPs =
      mep.getServiceAccessPointRegistryListener()
        .getAccessPointsForProtocols(accessClasses);

    for( IServiceAccessPoint sap : iSAPs ) {
      String accessClass = sap.getProtocol();

      // Extract the different SAPs from this instance and map them item by item

      Set<ResourceInstance> resources =
          accessClassToResources.get(accessClass);

      if (resources == null || resources.isEmpty()) {
        continue;
      }

      for(ResourceInstance sapInstance : resources) {
        // As in the weighted form, every grouped SAP must have an AccessInfo property; a null
        // value is logged and skipped.
        Property infoProperty = sapInstance.getProperty("AccessInfo");
        String accessInfo = (String) infoProperty.getValueObject();

        if (accessInfo != null) {
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "getAccessPointMap",
            "Adding access point to map: {0} -> {1}", new Object[]{accessClass, accessInfo});
          accessPointMap.put(accessInfo, sap);
        } else
          LOGGER.logp(Level.WARNING, CLASSNAME, "getAccessPointMap",
          "Access info was null for: {0}", sapInstance);
      }
    }
    //gather all of the access protocols and map them.
    return accessPointMap;
  }


  // After the base constructor, the initial access state and then the communication state are
  // computed. Both call getServiceAccessPoints, getObjectID and the registry listener during
  // construction. Java runs these subclass overrides before the subclass's own field initializers,
  // so they must work without those fields.
  public DefaultSAPManageableEndpoint(ResourceInstance resourceInstance,
                                      String[] imageURLs,
                                      String resourceBundleLocation,
                                      IManageableEndpointFactory mepf)
  {
    super(resourceInstance, imageURLs, resourceBundleLocation, mepf);

    determineInitialAccessState();
    determineInitialCommunicationState( resourceInstance );
  }

  // Uses weight type 20 to choose SAPs, derives the communication state from them and stores it
  // with setPropertyData(property, false); setCommunicationState passes true instead. With no
  // weighted SAPs, the stored value is 0.
  protected void determineInitialCommunicationState(){
    Collection<ResourceInstance> allSaps = getServiceAccessPoints();
    Collection<ResourceInstance> saps = getHighestWeightedSAPResources(allSaps, this, 20);

    Number commState = determineMEPCommunicationState(saps);
    try {
      Property property = new CommunicationStateProperty(Integer.valueOf(commState.intValue()), Locale.getDefault());
      setPropertyData( property, false );
    } catch (ResourceCollectionException e) {
      LOGGER.logp( Level.SEVERE, CLASSNAME, "determineInitialCommunicationState",
            "Error while trying to initialize CommunicationState of a MEP", e );
    }
  }
  // The ResourceInstance argument is not used; this form only delegates to the no-argument
  // version, so a subclass can override it to take the instance into account.
  protected void determineInitialCommunicationState(ResourceInstance ri){
    determineInitialCommunicationState();
  }
  // Chooses SAPs with weight type 10 and derives the access state from them. It sets operational
  // status 12 and then stores the access state. With no weighted SAPs, the list is empty and the
  // state stored is "Unlocked".
  protected void determineInitialAccessState()
  {
		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, "determineInitialAccessState", "Determining initial access state");

		Collection<ResourceInstance> allSaps = getServiceAccessPoints();
		Collection<ResourceInstance> saps = getHighestWeightedSAPResources(allSaps, this,
				10);

    String accessState = determineMEPAccessState(saps);

		// Both branches call setOverallOperationalStatus(12); only the log message differs.
		if ("Locked".equalsIgnoreCase(accessState))
		{
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASSNAME, "determineInitialAccessState", "Initial state: Locked");

			setOverallOperationalStatus(12);
		}
		else
		{
			if (LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST, CLASSNAME, "determineInitialAccessState", "Initial state: Unlocked or PartiallyLocked");

			setOverallOperationalStatus(12);
		}

    setInitialAccessState(accessState);
  }

  // Stores the given state as an AccessStateProperty with setPropertyData(p, false). A
  // ResourceCollectionException is logged and leaves the previous value in place.
  protected void setInitialAccessState(String accessState)
  {
    if (LOGGER.isLoggable(Level.FINE))
      LOGGER.logp(Level.FINE, CLASSNAME, "setInitialAccessState", "Setting AccessState property on the resource instance to: {0}", accessState);

    try {
      Property p = new AccessStateProperty(accessState, Locale.getDefault());
      setPropertyData(p, false);
    } catch (ResourceCollectionException e) {
      LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
            "setInitialAccessState",
            "Could not set initial access state",
            e);
    }
  }

  /**
   * {@inheritDoc}
   */
  public abstract List<ResourceInstance> getServiceAccessPoints();

  /**
   * {@inheritDoc}
   */
  public abstract PropertyHintList getPropertyHintListForQuery();

  /**
   * {@inheritDoc}
   */
  public abstract PropertyHintList getPropertyHintListForRequestAccess();

  /**
   * {@inheritDoc}
   */
  public abstract PropertyHintList getPropertyHintListForRevokeAccess();

  /**
   * {@inheritDoc}
   */
  public abstract void updateAfterQuery(ArrayList<PropertyHintList> resultProps);

  public void updateAfterQuery(final ArrayList<PropertyHintList> resultProps,
                                final List<ServiceAccessPointStatus> results,
                                final int overallResult)
  {
    // Order matters here: SAP properties and endpoint states are refreshed first, so the subclass
    // hook below already sees the updated access and communication state.
    updateStatusAfterQuery(results, overallResult);
    /* call the regular, not completed yet, method.
     */
    updateAfterQuery(resultProps);
  }

  /**
   * {@inheritDoc}
   */
  public abstract void updateAfterRequestAccess(ArrayList<PropertyHintList> resultProps);
  
  /**
   * {@inheritDoc}
   */
  public abstract void updateAfterRevokeAccess(ArrayList<PropertyHintList> resultProps);

  public void updateAfterRevokeAccess(ArrayList<PropertyHintList> resultProps,
                                       List<ServiceAccessPointListener.ServiceAccessPointResult> results,
                                       int overallResult)
  {

    // Same order as the query variant: status refresh first, then the subclass hook with the
    // per-access-point hint lists.
    updateStatusAfterRevokeAccess(results, overallResult);
    /* call the regular, not completed yet, method.
     */
    updateAfterRevokeAccess(resultProps);
  }

  /**
   * {@inheritDoc}
   */
  public abstract ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener();

  /**
   * {@inheritDoc}
   */
  public abstract ThreadPoolExecutor getThreadPoolExecutor();

  /**
   * {@inheritDoc}
   */
  public abstract void setOverallOperationalStatus(int operationalStatus);

  /**
   * {@inheritDoc}
   */
  public synchronized void query(
      final int level,
      final String reqID,
      final IExtendedDiscoveryStatusListener theListener)
    {

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "query", "Entering");
    }
    // This status object is used only for the immediate refusal replies below; a started query
    // builds its own inside QueryQueueElement.
    ResourceCollectionStatus status = new ResourceCollectionStatus();
    // Refusals are reported synchronously on the caller's thread and nothing is queued. An
    // outstanding query gives 4, and an outstanding request access gives 9. A running revoke
    // access does not block a query.
    if (isQueryAlive) {
      if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, CLASSNAME, "query", "A query is outstanding, aborting this query");
      if( null != theListener ) {
	      status.setOverallStatus(4);
	      theListener.discoveryComplete( reqID, status );
      }
    } else if (isRequestAccessAlive) {
      if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, CLASSNAME, "query", "A request access operation outstanding, aborting this query");
      if( null != theListener ) {
	      status.setOverallStatus(9);
	      theListener.discoveryComplete(reqID, status);
      }
    } else {
      String accessState = getAccessState();
      // Levels 2 and 3 need the endpoint to be Unlocked or PartiallyLocked; any other level runs
      // whatever the access state. getAccessState must not return null here, since equals is
      // called on it.
      if ((level == 2 ||
           level == 3)
          &&
          !accessState.equals("Unlocked") &&
          !accessState.equals("PartiallyLocked")
          ) {
        if (LOGGER.isLoggable(Level.FINE))
          LOGGER.logp(Level.FINE, CLASSNAME, "query", "The system is locked, aborting this query");

        if( null != theListener ) {
	        status.setOverallStatus(9);
	        theListener.discoveryComplete(reqID, status);
        }
        return;
      }
      // The flag is set before the hand-off, while the monitor is still held, so a concurrent
      // query() cannot slip in. It is reset when runInThreadPool reports false; in that case
      // nothing is sent to the listener from this method.
      isQueryAlive = true;
      // The calling thread is passed along so the pool thread can copy its context through
      // ThreadContextService before querying.
      Runnable queueElement = new QueryQueueElement(this,
                                                    getName(),
                                                    level,
                                                    reqID,
                                                    theListener,
                                                    Thread.currentThread());
      //check to see if we started the query properly.
      if (!runInThreadPool( this, queueElement ) )
               isQueryAlive = false; //if we did not run the query then clear out the flag.
    }
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "query", "Exiting");
    }
  }

  public void query (ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener theListener)
  {
  }

  /**
   * {@inheritDoc}
   */
  public synchronized void requestAccess(final String uid,
                                         final String pwd,
                                         final String reqID,
                                         final IActionListener listener)
  {
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "requestAccess", "Entering");
    }
    // An outstanding request access is answered with 2 at once. A running query or revoke does not
    // block a request.
    if (isRequestAccessAlive) {
      if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, CLASSNAME, "requestAccess", "A request access operation outstanding, aborting this request access");
      if( null != listener ) {
        listener.actionResultNotification(reqID, 2);
      }
    } else {
      // Only exactly "Unlocked" is treated as already granted and answered with 0;
      // "PartiallyLocked" goes on to request access again.
      if (getAccessState().equals("Unlocked")) {
        if (LOGGER.isLoggable(Level.FINE))
          LOGGER.logp(Level.FINE, CLASSNAME, "requestAccess", "Access has already been granted");
        if( null != listener ) {
          listener.actionResultNotification(reqID, 0);
        }
        return;
      }
      isRequestAccessAlive = true;
      
      /*
       * Let's get the information out of the SecurityContext before going into
       * the thread, just to be safe!
       */
      String address =
          SecurityContext.getAddress() != null ? SecurityContext.getAddress().
              toString() : null;
      // The caller's SecurityContext identity and address are captured here, on the calling
      // thread, and carried into the element, where both are used only for the two audit calls.
      Runnable accessElement = new RequestAccessQueueElement( this,
                                                              uid,
                                                              pwd,
                                                              reqID,
                                                              listener,
                                                              SecurityContext.getCurrent(),
                                                              address);
      // A failed hand-off clears the flag so a later requestAccess can run; the listener is not
      // called on that path.
      if (!runInThreadPool(this, accessElement))
        isRequestAccessAlive = false; // request access thread failed to run.

    }
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.logp(Level.FINEST, CLASSNAME, "requestAccess", "Exiting");
    }
  }

  /**
   * {@inheritDoc}
   */
  public synchronized void revokeAccess(String regId, IActionListener listener)
  {
    String reqID = regId;

    // An outstanding revoke is refused with 2 and nothing is queued.
    if (isRevokeAccessAlive) {
      if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, CLASSNAME, "revokeAccess", "A revoke access is outstanding, aborting this revoke access");
      if( null != listener ) {
        listener.actionResultNotification(reqID, 2);
      }
      return;
    }
    // Unlike requestAccess, which answers an already-unlocked endpoint with success, a fully
    // "Locked" endpoint is refused here with 2. PartiallyLocked and Unlocked both proceed.
    if (getAccessState().equals("Locked")) {
      if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, CLASSNAME, "revokeAccess", "The system is locked, aborting this revoke access");
      if( null != listener ) {
        listener.actionResultNotification(reqID, 2);
      }
      return;
    }
    isRevokeAccessAlive = true;
    // The calling thread is passed so the element can propagate its thread context before
    // revoking.
    Runnable accessElement = new RevokeAccessQueueElement(getName(), reqID, listener, Thread.currentThread());
    if (!runInThreadPool( this, accessElement ) )
      isRevokeAccessAlive = false; // revoke access thread failed to run.
  }

  /**
   * {@inheritDoc}
   */
  public void setCommunicationState(int communicationState)
  {
    // Stores the state with setPropertyData(property, true), unlike the initial computation, which
    // passes false. Failures are logged and the old value stays.
    try {
      Property property = new CommunicationStateProperty(Integer.valueOf(communicationState), Locale.getDefault());
      setPropertyData( property, true );

    } catch (ResourceCollectionException e) {
      LOGGER.logp( Level.SEVERE, CLASSNAME, "setCommunicationState",
            "Error while trying to change CommunicationState of a MEP", e );
    }
  }

  /**
   * {@inheritDoc}
   */
  public void updateSAPsStatusAfterQuery(List<ServiceAccessPointStatus> results)
  {
    // These instance forms delegate to the static helpers with this endpoint. The static
    // updateStatusAfterX methods call back through these instance methods, so a subclass that
    // overrides one changes what those helpers do.
    updateSAPsStatusAfterQuery(this, results);
  }

  /**
   * {@inheritDoc}
   */
  public void updateSAPsStatusAfterRequestAccess(List<ServiceAccessPointListener.ServiceAccessPointResult> results)
  {
    updateSAPsStatusAfterAccessOperation(this, results, true);
  }

  /**
   * {@inheritDoc}
   */
  public void updateSAPsStatusAfterRevokeAccess(List<ServiceAccessPointListener.ServiceAccessPointResult> results)
  {
    updateSAPsStatusAfterAccessOperation(this, results, false);
  }

  /**
   * {@inheritDoc}
   */
  public void updateStatusAfterQuery(List<ServiceAccessPointStatus> results, int overallResult) {
    updateStatusAfterQuery(this, results, overallResult);
  }

  /**
   * {@inheritDoc}
   */
  public void updateStatusAfterRequestAccess(List<ServiceAccessPointListener.ServiceAccessPointResult> results, int overallResult) {
    updateStatusAfterRequestAccess(this, results, overallResult);
  }

    // Same ordering as the query and revoke variants: statuses are refreshed before the subclass
    // hook receives the hint lists.
    public void updateAfterRequestAccess(ArrayList<PropertyHintList> resultProps,
                                             List<ServiceAccessPointListener.ServiceAccessPointResult> results,
                                             int overallResult) {
        updateStatusAfterRequestAccess(results, overallResult);
        updateAfterRequestAccess(resultProps);
    }

  /**
   * {@inheritDoc}
   */
  public void updateStatusAfterRevokeAccess(List<ServiceAccessPointListener.ServiceAccessPointResult> results, int overallResult) {
    updateStatusAfterRevokeAccess(this, results, overallResult);
  }

  /**
   * @see ISAPManageableEndpoint#setAccessState(String)
   */
  @Override
  public void setAccessState(String accessState)
  {
    // Adds nothing to the base implementation. It is overridden here to tie the method to
    // ISAPManageableEndpoint#setAccessState, which updateMEPAccessState calls.
    super.setAccessState(accessState);
  }

  protected Map<String, IServiceAccessPoint> getWeightedAccessPointMap(int weightType)
  {
    // The queue elements call this with 10 for request and revoke access, and with 20 for query.
    return getWeightedAccessPointMap(this, weightType );
  }

  // Maps AccessInfo value to SAP. SAPs without the property or with a null value are skipped. If
  // two SAPs share an AccessInfo, the later one in iteration order wins. The map never holds a
  // null key.
  public static Map<String, ResourceInstance> createSAPMap(Collection<ResourceInstance> saps)
  {
    Map<String, ResourceInstance> map = new HashMap<String, ResourceInstance>();

    for (ResourceInstance sap : saps) {
      Property property = sap.getProperty("AccessInfo");
      String accessInfo = null;
      if (property == null || (accessInfo = property.getValue()) == null)
        continue;
      map.put(accessInfo, sap);
    }

    return map;
  }

  // Turns one query result code into zero to three properties, in the order OperationalStatus,
  // CommunicationState, AccessState. Example: result 7 maps to states {6, 2} and also adds
  // AccessState "Locked", giving three properties. Result 1 gives an empty array, so the SAP is
  // left as it is.
  public static Property[] getQueryResultProperties(int actionResult)
        throws ResourceCollectionException
  {
    Integer[] states = mapQueryResultToStates(actionResult);
    Property accessState = null;
    Property commState = null;
    Property opStatusState = null;
    int numProps = 0;

    if (states[0] != null) {
      opStatusState = new OperationalStatusProperty(states[0], Locale.getDefault());
      ++numProps;
    }

    if (states[1] != null) {
      commState = new CommunicationStateProperty(states[1], Locale.getDefault());
      ++numProps;
    }

    if (actionResult == 7) {
        accessState = new AccessStateProperty("Locked", Locale.getDefault());
        ++numProps;
    }

    // Two passes: the first counts the non-null properties to size the array exactly, and the
    // second fills it in fixed order with the counter reused as an index.
    Property[] props = new Property[numProps];

    numProps = 0;
    if( null != opStatusState )
      props[numProps++] = opStatusState;
    if( null != commState )
      props[numProps++] = commState;
    if( null != accessState )
      props[numProps++] = accessState;
    return props;
  }

  // Index 0 holds the operational status and index 1 the communication state; null means leave
  // that property unchanged. Codes 1, 4 and 11 leave both null. Any code not listed, such as 0,
  // gives communication state 0 and operational status 1.
  @SuppressWarnings("boxing")
  public static Integer[] mapQueryResultToStates(int actionResult)
  {
    Integer[] result = {null, null};
    switch (actionResult) {
      case 1:
      case 4:
      case 11:
        break;
      case 2:
        result[1] = 3;
        result[0] = 1;
        break;
      case 3:
        result[1] = 3;
        result[0] = 6;
        break;
      case 5:
      case 6:
        result[1] = 2;
        result[0] = 11;
        break;
      case 7:
        result[1] = 2;
        result[0] = 6;
        break;
      case 8:
        result[1] = 3;
        result[0] = 13;
        break;
      case 9:
        result[1] = 1;
        result[0] = 13;
        break;
      case 10:
        result[1] = 1;
        result[0] = 1;
        break;
      case 12:
        result[1] = 5;
        result[0] = 6;
        break;
      default:
        result[1] = 0;
        result[0] = 1;
    }
    return result;
  }

  // Like getQueryResultProperties, but for access operations. The order is AccessState,
  // OperationalStatus, CommunicationState, and only non-null mapped values become properties.
  public static Property[] getAccessResultProperties(int actionResult,
                                                     boolean isRequestAccess)
        throws ResourceCollectionException
  {
    Object[] states = mapAccessResultToStates(actionResult, isRequestAccess);
    Property accessState = null;
    Property commState = null;
    Property opStatusState = null;
    int numProps = 0;

    if (states[0] != null) {
      accessState = new AccessStateProperty((String)states[0], Locale.getDefault());
      ++numProps;
    }

    if (states[1] != null) {
      opStatusState = new OperationalStatusProperty((Integer)states[1], Locale.getDefault());
      ++numProps;
    }

    if (states[2] != null) {
      commState = new CommunicationStateProperty((Integer)states[2], Locale.getDefault());
      ++numProps;
    }

    Property[] props = new Property[numProps];

    numProps = 0;
    if( null != accessState )
      props[numProps++] = accessState;
    if( null != opStatusState )
      props[numProps++] = opStatusState;
    if( null != commState )
      props[numProps++] = commState;

    return props;
  }

  // Index 0 is the access state string, index 1 the operational status and index 2 the
  // communication state; a null entry leaves that property untouched. A revoke starts from
  // "Locked" and a request starts from no access change. Traces: request 0 gives (Unlocked, 11, 2)
  // and revoke 0 gives (Locked, 1, null). Request 4 gives (Locked, 6, 2) and revoke 4 gives
  // (Locked, 6, null).
  @SuppressWarnings("boxing")
  public static Object[] mapAccessResultToStates(int actionResult, boolean isRequestAccess)
  {
    Object[] result = {null, null, null};

		if (!isRequestAccess)
			result[0] = "Locked";

    switch (actionResult) {
      case 0:
        if (isRequestAccess) {
          result[0] = "Unlocked";
          result[1] = 11;
          result[2] = 2;
        } else {
          result[1] = 1;
        }
        break;
      // For a revoke, code 1 clears even the default "Locked", so nothing about the SAP changes.
      // For a request, only operational status 1 is set.
      case 1:
        if (!isRequestAccess) {
          result[0] = null;
          result[1] = null;
          result[2] = null;
        } else {
          result[1] = 1;
        }
        break;
      case 4:
        if (isRequestAccess) {
          result[0] = "Locked";
          result[2] = 2;
        }
        result[1] = 6;
        break;
      case 5:
        result[1] = 6;
        break;
      case 6:
        if (isRequestAccess) {
          result[0] = "Unlocked";
          result[1] = 11;
          result[2] = 2;
        } else {
          result[1] = 1;
        }
        break;
      // Any other code sets operational status 1, plus "Locked" when revoking.
      default:
        result[1] = 1;
        break;
    }
    return result;
  }

  // Compares each new property with the SAP's property of the same name by value object. It writes
  // those that are absent or different straight into the SAP and returns true if any were written.
  // The SAP is changed in memory even if the caller never pushes the batch. Each new property
  // needs a non-null value object.
  protected static boolean isSAPChanged(final Property[] newProperties, final ResourceInstance sap)
        throws ResourceCollectionException
  {
    boolean sapPropertiesChanged = false;

    for (Property newProperty : newProperties) {
      Property existingProperty = sap.getProperty(newProperty.getName());
      if (existingProperty == null ||
          !newProperty.getValueObject().equals(existingProperty.getValueObject())) {
        sap.setProperty(newProperty);
        sapPropertiesChanged = true;
      }
    }
    return sapPropertiesChanged;
  }

  // Matches each status by its ID against the SAP's AccessInfo, applies the mapped properties and
  // collects changed SAPs both into the returned set and into the caller's updates batch. The
  // caller is responsible for pushing the batch. Unknown or null IDs match nothing, because
  // createSAPMap never stores a null key.
  public static Collection<ResourceInstance> updateSAPsStatusAfterQuery(Collection<ResourceInstance> saps, final List<ServiceAccessPointStatus> results, ResourceCollection updates)
  {
    Collection<ResourceInstance> changedSaps = new HashSet<ResourceInstance>();
    if (results.isEmpty()) {
      return changedSaps;
    }

    if (saps.isEmpty())
      return changedSaps;

    Map<String, ResourceInstance> sapMap = createSAPMap(saps);

    for (ServiceAccessPointStatus result : results) {
      String accessInfo = result.getID();
      ResourceInstance sap = sapMap.get(accessInfo);
      if (sap == null)
        continue;

      try {
        if (isSAPChanged(getQueryResultProperties(result.getResult()), sap)) {
          updates.addResourceInstance(sap.getResourceType(), sap);
          changedSaps.add(sap);
        }
      } catch (ResourceCollectionException e) {
        LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
              "updateSAPsStatusAfterQuery",
              "Exception while trying to create properties of a RemoteServiceAccessPoint",
              e);
      }
    }
    return changedSaps;
  }

  // The batch is pushed through the endpoint even when no SAP changed; a caching failure is logged
  // and the in-memory SAP changes stay.
  public static void updateSAPsStatusAfterQuery(ISAPManageableEndpoint mep, final List<ServiceAccessPointStatus> results)
  {
    //--------------------------------------------------------------------------
    // Parse the results and update the RSAP ResourceInstances based on the results
    //--------------------------------------------------------------------------

    ResourceCollection updates = new ResourceCollection();

    updateSAPsStatusAfterQuery(mep.getServiceAccessPoints(), results, updates);

    try {
      mep.updateResourceCollection(updates);
    } catch (ResourceCachingException e) {
      LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
            "updateSAPsStatusAfterQuery",
            "Exception while trying to update RemoteServiceAccessPoint resources",
            e);
    }
  }

  // Same flow as the query variant, but it uses the access-result mapping, where isRequestAccess
  // selects request or revoke semantics. Results with a null ID are skipped explicitly.
  public static Collection<ResourceInstance> updateSAPsStatusAfterAccessOperation(Collection<ResourceInstance> saps, List<ServiceAccessPointListener.ServiceAccessPointResult> results, boolean isRequestAccess, ResourceCollection updates)
  {
    Collection<ResourceInstance> changed = new HashSet<ResourceInstance>();
    if (results.isEmpty()) {
      return changed;
    }
    if (saps.isEmpty())
      return changed;

    Map<String, ResourceInstance> sapMap = createSAPMap(saps);

    for (ServiceAccessPointListener.ServiceAccessPointResult result : results) {
      String accessInfo = result.getID();
      if (accessInfo == null)
        continue;

      ResourceInstance sap = sapMap.get(accessInfo);
      if (sap == null)
        continue;

      try {
        if (isSAPChanged(getAccessResultProperties(result.getResult(), isRequestAccess), sap)) {
          updates.addResourceInstance(sap.getResourceType(), sap);
          changed.add(sap);
        }
      } catch (ResourceCollectionException e) {
        LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
              "updateSAPsStatusAfterAccessOperation",
              "Exception while trying to create properties of a RemoteServiceAccessPoint",
              e);
      }
    }
    return changed;
  }

  // Builds and pushes one batch of access-operation SAP changes through the endpoint; a failure is
  // only logged.
  public static void updateSAPsStatusAfterAccessOperation(ISAPManageableEndpoint mep, List<ServiceAccessPointListener.ServiceAccessPointResult> results, boolean isRequestAccess)
  {
    ResourceCollection updates = new ResourceCollection();

    updateSAPsStatusAfterAccessOperation(mep.getServiceAccessPoints(), results, isRequestAccess, updates);


    try {
      mep.updateResourceCollection(updates);
    } catch (ResourceCachingException e) {
      LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME,
            "updateSAPsStatusAfterAccessOperation",
            "Exception while trying to update RemoteServiceAccessPoint resources",
            e);
    }
  }

  // SAP properties are updated first through the endpoint's overridable instance method, and only
  // then are the endpoint states recomputed from them.
  public static void updateStatusAfterQuery(ISAPManageableEndpoint mep,
                                             List<ServiceAccessPointStatus> results,
                                             int overallResult)
  {
    mep.updateSAPsStatusAfterQuery(results);
    updateMEPStates(mep);
  }

  public static void updateStatusAfterRevokeAccess(ISAPManageableEndpoint mep,
                                                   List<ServiceAccessPointListener.ServiceAccessPointResult> results,
                                                   int overallResult)
  {
    mep.updateSAPsStatusAfterRevokeAccess(results);
    updateMEPStates(mep);
  }

  public static void updateStatusAfterRequestAccess(ISAPManageableEndpoint mep,
                                                    List<ServiceAccessPointListener.ServiceAccessPointResult> results,
                                                    int overallResult)
  {
    mep.updateSAPsStatusAfterRequestAccess(results);
    updateMEPStates(mep);
  }

  // The communication pass runs first with weight type 20 and also sets the overall operational
  // status. The access pass follows with weight type 10. Both read the same SAP list fetched once
  // at the start.
  public static void updateMEPStates(ISAPManageableEndpoint mep)
  {
    //-------------------------------------------------------------------------
    // Now refresh the MEP device status and overall access state
    // to reflect these recent updates.
    //-------------------------------------------------------------------------

    Collection<ResourceInstance> allSAPs = mep.getServiceAccessPoints();
    Collection<ResourceInstance> saps =
      getHighestWeightedSAPResources( allSAPs, mep, 20 );

    updateMEPCommunicationState(mep, saps);

    saps = getHighestWeightedSAPResources(allSAPs, mep, 10);

    updateMEPAccessState(mep, saps);
  }

  public static String updateMEPAccessState(ISAPManageableEndpoint mep,
                                             Collection<ResourceInstance> saps)
  {
    // The SAPs passed in are narrowed once more to those highest weighted for type 10. An empty
    // result becomes "Unlocked". determineMEPAccessState never returns null for a non-null
    // collection, so the setter is always reached here.
    Collection<ResourceInstance> heighestWeightedSaps = getHighestWeightedSAPResources(saps,mep,10);
    String accessState = determineMEPAccessState(heighestWeightedSaps);
    if( null != accessState ) mep.setAccessState(accessState);
    return accessState;
  }


  public static Number updateMEPCommunicationState(ISAPManageableEndpoint mep,
                                             Collection<ResourceInstance> saps)
  {
    // Communication state and operational status are both derived from the same type-20 selection.
    // With no selected SAPs they become 0 and 1.
    Collection<ResourceInstance> heighestWeightedSaps =
      getHighestWeightedSAPResources(saps,mep, 20);

    Number commState = determineMEPCommunicationState(heighestWeightedSaps);
    if( null != commState ) mep.setCommunicationState(commState.intValue());

    Number opStat = determineMEPOperationalStatus(heighestWeightedSaps);
    if( null != opStat ) mep.setOverallOperationalStatus(opStat.intValue());
    return commState;
  }

  public Property getProperty(String propID, Locale locale){
	  
	  // Any ID starting with "sap_" is answered from the SAPs instead of the base class, and the
	  // locale is not used for those.
	  if (propID.startsWith("sap_")) {
		  return getSAPProp(propID, this);
	  }
	  
	  return super.getProperty(propID,locale);
  }
  
  // Strips the first four characters, so the ID is expected to start with "sap_". The rest is
  // split on "-" into property IDs, and each SAP contributes one dash-joined value string.
  // Example: "sap_AccessClass-AccessInfo" on a SAP with class "c1" and no AccessInfo property
  // yields "c1-null". Property IDs that contain a dash therefore cannot be requested. On a
  // creation failure the method logs and returns null.
  public static Property getSAPProp(String propID, ISAPManageableEndpoint mep){
    
    
	  final String sapProperties = propID.substring("sap_".length()); 
	  
	  List<String> propertyValueList = new ArrayList<String>();
	  
	 
	  LOGGER.logp(Level.FINE, CLASSNAME, "getSAPProp", "Getting sap properties " + sapProperties);
	  
	  /* For each sap, grab the property values specified and join them by dash */
	  
	  for ( ResourceInstance sap: mep.getServiceAccessPoints() ) {
		  List<String> sapPropertyValue = new ArrayList<String>();
		  for ( String sapPropertyID: sapProperties.split("-") ) {
			  
			  Property prop = sap.getProperty(sapPropertyID);
			  if ( prop != null ) {
				  sapPropertyValue.add( prop.getValue() );
			  }else{
				  // A missing property is recorded as the literal text "null". A property whose
				  // value is null is joined as an empty string by StringUtils.join instead.
				  sapPropertyValue.add( "null" );
			  }
			 }
		  
		  propertyValueList.add( StringUtils.join(sapPropertyValue.iterator(), "-"));
	  }
	  
	  Property prop;
	try {
		prop = new Property(propID, propertyValueList.toArray(new String[] {}),
				 20); 
		LOGGER.logp(Level.FINE, CLASSNAME, "getSAPProp", "Got property " + propertyValueList);

		return prop;
	} catch (ResourceCollectionException e) {
		LOGGER.logp(Level.SEVERE, CLASSNAME, "getSAPProp", "unable to create sap property",e);
		return null;
	}
	
  }
  // An inner class, so it reads and writes the enclosing endpoint's busy flag and calls its
  // weighted map, hint lists and update methods. The endpoint field is used only for the audit
  // calls. The credentials are held until run forwards them to every access-point thread.
  public class RequestAccessQueueElement implements Runnable {
    private ISAPManageableEndpoint         endpoint;
    private String                    name;
    private String                    uid;
    private String                    pwd;
    private String                    reqID;
    private IActionListener    listener;
    
    private String user;
    private String address;

    public RequestAccessQueueElement(ISAPManageableEndpoint endpoint,
                                     String uid,
                                     String pwd,
                                     String reqID,
                                     IActionListener listener,
                                     String user,
                                     String address) {

      this.endpoint = endpoint;
      this.uid = uid;
      this.pwd = pwd;
      this.reqID = reqID;
      this.listener = listener;
      this.user = user;
      this.address = address;
    }

    /**
     * Runs on a pool thread. It audits the start, launches one thread per weighted access point
     * and waits for all of them. It then applies the result unless it is 7, and finally notifies
     * the listener, audits the end and clears the busy flag. No thread context is propagated here,
     * unlike the query and revoke elements.
     */
    public void run() {
      if (LOGGER.isLoggable(Level.FINE))
                    LOGGER.logp(Level.FINE, CLASSNAME, "RequestAccessQueueElement.run",
                          "Running RequestAccessQueueElement: " + name);
      isRequestAccessAlive = true;
      // Default reported to the listener and the audit if an exception escapes before the
      // access-point listener yields a result.
      int overallResult = 5;
      try {
        Map<String, IServiceAccessPoint> sapMap = getWeightedAccessPointMap(10);
        // The listener is built with the number of access points and the timeout. Each thread
        // reports into it, and waitForAllResponses blocks this pool thread until it returns. With
        // an empty map, no thread is started.
        ServiceAccessPointListener sapListener = new ServiceAccessPointListener(sapMap.size(), DEFAULT_THREAD_TIMEOUT);
        ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(sapMap.size());
        
        DefaultManageableEndpoint.auditRequestAccess(false, this.endpoint, 0, this.user, this.address);
          
        for (String accessInfo : sapMap.keySet()) {
          IServiceAccessPoint sap = sapMap.get(accessInfo);
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "RequestAccessQueueElement.run",
                  "Running request access via protocol: " + sap.getProtocol() + ", accessInfo " + accessInfo);
          PropertyHintList propertyList = getPropertyHintListForRequestAccess();
          // Each hint list is tagged with its AccessInfo. propertyLists keeps them in start order,
          // and that list is what updateAfterRequestAccess hands to the subclass.
          propertyList.setAttributeValue("SAPAccessInfo", accessInfo);
          propertyLists.add(propertyList);
          
          // Each access point reports its result to the shared listener.
          ServiceAccessPointRequestAccessThread ra =
              new ServiceAccessPointRequestAccessThread( sap,
                                                         accessInfo,
                                                         uid,
                                                         pwd,
                                                         propertyList,
                                                         sapListener);
          // Each access point gets its own new thread rather than a task in the endpoint's pool.
          ra.start();
        }
        // Just wait here until all access points have responded
        sapListener.waitForAllResponses();
        if (LOGGER.isLoggable(Level.FINE))
          LOGGER.logp(Level.FINE, CLASSNAME, "RequestAccessQueueElement.run",
                "RequestAccess listener received all responses: " + name);

        overallResult = sapListener.getOverallResult();

        // Result 7 means the request is still in progress and will be updated asynchronously.
        if (overallResult != 7) {
          // SAP properties, endpoint states and the subclass hook are all updated before the
          // caller's listener is told the result.
          updateAfterRequestAccess(propertyLists, sapListener.getResults(), overallResult);
        } else {
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "RequestAccessQueueElement.run",
                "Request access in progress, will be updated asynchronously");
        }

      } finally {
        try {

          // Runs even when the work above threw, so the caller always gets a result code. The
          // nested finally clears the busy flag even if the listener or the audit call throws.
          if (listener != null) {
            listener.actionResultNotification(reqID, overallResult);
          }
          DefaultManageableEndpoint.auditRequestAccess(true, this.endpoint, overallResult, this.user, this.address);
        } finally {
          isRequestAccessAlive = false;
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "RequestAccessQueueElement.run",
                  "Done RequestAccessQueueElement: " + name);
        }
      }
    }
  }

  // Revokes on the access points selected with weight type 10, each on its own new thread, and
  // reports through a shared listener. Unlike the request element, its hint lists are not tagged
  // with an AccessInfo, result 7 gets no special handling, and only the end of the operation is
  // audited.
  public class RevokeAccessQueueElement implements Runnable
  {
    private String name;
    private String reqID;
    private IActionListener listener;
    private Thread parentThread;

    public RevokeAccessQueueElement(String name,
                                    String reqID,
                                    IActionListener listener, Thread t)
    {
      this.name = name;
      this.reqID = reqID;
      this.listener = listener;
      this.parentThread = t;
    }

    public void run()
    {
      if (LOGGER.isLoggable(Level.FINE))
        LOGGER.logp(Level.FINE, CLASSNAME, "RevokeAccessQueueElement.run",
                    "Running RevokeAccessQueueElement: " + name);

      isRevokeAccessAlive = true;        // Mark ourselves as running
      // This value is what the listener and the audit receive if an exception escapes before the
      // access-point results are read.
      int overallResult = 5; // Default result

      try {
        // Copies the calling thread's context onto this pool thread before any access point is
        // contacted.
        ThreadContextService.propagateToThread(Thread.currentThread(),
                                               this.parentThread);

        Map<String,IServiceAccessPoint> sapMap =
          getWeightedAccessPointMap(10);
        ServiceAccessPointListener sapListener =
          new ServiceAccessPointListener(sapMap.size(), DEFAULT_THREAD_TIMEOUT);
        ArrayList<PropertyHintList> propertyLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        for(String accessInfo : sapMap.keySet()) {
          IServiceAccessPoint sap = sapMap.get(accessInfo);
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "RevokeAccessQueueElement.run",
                        "Running revoke access via protocol: " + sap.getProtocol() + ", accessInfo " +
                        accessInfo);
          PropertyHintList propertyList = getPropertyHintListForRevokeAccess();
          propertyLists.add(propertyList);
          //Each access point reports its result to the shared listener.
          ServiceAccessPointRevokeAccessThread ra =
            new ServiceAccessPointRevokeAccessThread(sap,
                                                     accessInfo,
                                                     propertyList,
                                                     sapListener);
          ra.start();
        }
        // Just wait here until all access points have responded
        sapListener.waitForAllResponses();
        if (LOGGER.isLoggable(Level.FINE))
          LOGGER.logp(Level.FINE, CLASSNAME, "RevokeAccessQueueElement.run",
                      "RevokeAccess complete");

        overallResult = sapListener.getOverallResult();

        // Applied for every overall result: SAP and endpoint states first, then the subclass hook.
        updateAfterRevokeAccess(propertyLists, sapListener.getResults(), overallResult);
      } finally {
        try {
          if (listener != null) {
            // Runs even on failure; the inner finally releases the busy flag even if notification
            // or audit throws.
            listener.actionResultNotification(reqID, overallResult);
          }

          DefaultManageableEndpoint.auditRevokeAccess(this.name, overallResult);

        } finally {

          isRevokeAccessAlive = false;
          if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.logp(Level.FINE, CLASSNAME, "RevokeAccessQueueElement.run",
                        "Done RevokeAccessQueueElement: {0}", name);
          }
        }
      }
    }
  }

  // Queries the access points chosen with weight type 20 and, for level 2 and certain results,
  // also runs the registered lite query extensions. It then reports one ResourceCollectionStatus
  // to the listener. The status starts at 3 and keeps that value if an exception escapes before
  // the final assignment.
  public class QueryQueueElement implements Runnable {
    private String name;
    private int level;
    private String reqID;
    private IExtendedDiscoveryStatusListener listener;
    private IManageableEndpoint manageableEndpoint;
    private Thread parentThread;

    public QueryQueueElement(IManageableEndpoint manageableEndpoint,
                             String name,
                             int level,
                             String reqID,
                             IExtendedDiscoveryStatusListener listener, Thread t) {

      this.name = name;
      this.level = level;
      this.reqID = reqID;
      this.listener = listener;
      this.manageableEndpoint = manageableEndpoint;
      this.parentThread = t;
    }

    public void run() {
      if (LOGGER.isLoggable(Level.FINE))
                    LOGGER.logp(Level.FINE, CLASSNAME, "QueryQueueElement.run", "Running QueryQueueElement: " + name);

        ResourceCollectionStatus status = new ResourceCollectionStatus();

      try {
        status.setOverallStatus(3);
        // Copies the calling thread's context onto this pool thread before the access points are
        // queried.
        ThreadContextService.propagateToThread( Thread.currentThread(), this.parentThread );

        Map<String, IServiceAccessPoint> sapMap = getWeightedAccessPointMap(20);
        ServiceAccessPointStatusListener sapListener = new ServiceAccessPointStatusListener(sapMap.size(), DEFAULT_THREAD_TIMEOUT);
        ArrayList<PropertyHintList> propertyLists = new ArrayList<PropertyHintList>(sapMap.size());

        for (String accessInfo : sapMap.keySet()) {
          IServiceAccessPoint sap = sapMap.get(accessInfo);
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "QueryQueueElement.run", "Running query via protocol!: " + sap.getProtocol() + ", accessInfo " +
                 accessInfo );
          PropertyHintList propertyList = getPropertyHintListForQuery();
          // Each query hint list is tagged with the AccessInfo it is used for and kept in start
          // order for the subclass update.
          propertyList.setAttributeValue("SAPAccessInfo", accessInfo);
          propertyLists.add(propertyList);

          //Each access point reports its result to the shared listener.
          ServiceAccessPointQueryThread query = new ServiceAccessPointQueryThread( sap,
                                                                                   accessInfo,
                                                                                   level,
                                                                                   propertyList,
                                                                                   sapListener);
          // A single access point is queried inline on this thread instead of taking another slot
          // of the same executor, which is already running this element. Several access points are
          // submitted to that executor and then awaited together.
          if (sapMap.size() == 1)
          {
        	  
        	  // there's only one sap call it
        	  query.run();
          }
          else
          {
        	  // there's more than one sap submit them to thread pool
        	  getThreadPoolExecutor().submit(query);
          }
          
        }
        // Just wait here until all access points have responded
        sapListener.waitForAllResponses();
        if (LOGGER.isLoggable(Level.FINE)) LOGGER.logp(Level.FINE, CLASSNAME, "QueryQueueElement.run", "Query complete");

        int sapQueryStatus = sapListener.getOverallResult();

        // An overall result of 4 skips the SAP updates and the extensions, and is reported
        // unchanged.
        if (sapQueryStatus != 4 ) {

          updateAfterQuery(propertyLists, sapListener.getResults(), sapQueryStatus);

          // Run the lite query extensions
          if ( (level == 2 ) &&
               sapQueryStatus != 8 &&
               sapQueryStatus != 3 &&
               sapQueryStatus != 7 &&
               sapQueryStatus != 9
               ) {

			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST, CLASSNAME, "QueryQueueElement.run".toString(), "RType " +getResourceType());
				LOGGER.logp(Level.FINEST, CLASSNAME, "QueryQueueElement.run".toString(), "CType " +getManageableComponentType());
			}

            USMSManageableEndpointService mepService = USMSManageableEndpointService.getInstance();
            int queryExtCount = mepService.mepQueryCount( getResourceType(),
                                                          getManageableComponentType());

            if( queryExtCount > 0 ) {
		        // Progress counts each access point and each extension as one unit. Example: 2
		        // access points and 3 extensions give 200 / 5 = 40 percent.
		        int percentComplete = (sapMap.size()*100)/(queryExtCount + sapMap.size());
		        status.setOverallPercentComplete( percentComplete );

				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.logp(Level.FINEST, CLASSNAME, "QueryQueueElement.run".toString(), "Running lite query for X extensions: "+ queryExtCount);
					LOGGER.logp(Level.FINEST, CLASSNAME, "QueryQueueElement.run".toString(), "Status going into lite query extensions: "+ status.getOverallStatus() +", percent complete: " + status.getOverallPercentComplete() );
				}

		        ServiceAccessPointStatusListener extendedQueryListener =
		              new ServiceAccessPointStatusListener(queryExtCount, DEFAULT_THREAD_TIMEOUT);
		        int extendedQueryStatus = 5;
		        // Extend it
		        try {
		          // The same status object is passed in, so the extensions can change it; the
		          // extension listener's overall result is read once the call returns. Any
		          // exception counts as extension result 3.
		          mepService.extendedQuery( manageableEndpoint, reqID, status, extendedQueryListener );
		          extendedQueryStatus = extendedQueryListener.getOverallResult();
		        } catch( Exception e ) {
		          extendedQueryStatus = 3;
		          LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME, "query",
		                "Exception thrown from extended query", e);
		        }

				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, "QueryQueueElement.run".toString(), "Status returning from lite query extensions: "+ status.getOverallStatus() +", percent complete: " + status.getOverallPercentComplete() );

		        // An access-point result of 5 combined with a failed extension run is reported as
		        // 6; every other pairing keeps the access-point result.
		        if( sapQueryStatus == 5
		            &&
		            extendedQueryStatus == 3 ) {
		          sapQueryStatus = 6;
		        }
            } else {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, "QueryQueueElement.run",
							"No lite query extensions for this MEP were found");
				}
            }
          }
        }
        // Overwrites any overall status the extensions set, while their percent-complete value is
        // kept.
        status.setOverallStatus(sapQueryStatus);
      } finally {
        try {
          if (listener != null) {
              listener.discoveryComplete(reqID, status);
          }
        } finally {
          // Cleared in the innermost finally so a throwing listener cannot leave the endpoint
          // refusing queries.
          isQueryAlive = false;
          if (LOGGER.isLoggable(Level.FINE))
            LOGGER.logp(Level.FINE, CLASSNAME, "QueryQueueElement.run",
                  "Done QueryQueueElement: " + name);
        }
      }
    }
  }

  /**
   * This hands off the task to the java.util.concurrent.ThreadPoolExecutor
   * returned by the getThreadPoolExecutor() method of the
   * ISAPManageableEndpoint.
   *
   * Returns false if there is no pool, the pool is shut down or the task
   * could not be handed off.
   */


  public static boolean runInThreadPool(ISAPManageableEndpoint mep, Runnable task){
    ThreadPoolExecutor threadPool = mep.getThreadPoolExecutor();
    // A null or shut-down pool returns false without trying, which lets each caller reset its busy
    // flag.
    if (threadPool != null && !threadPool.isShutdown()) {
        try {
          // Any exception from execute, such as a rejected task, is logged and turned into false
          // instead of reaching the synchronized caller.
          threadPool.execute(task);
          return true;
        } catch (Exception e) {
          LOGGER.logp(Level.SEVERE, CLASSNAME, "runInThreadPool", "DefaultSAPManageableEndpoint.runInThreadPool Caught Exception: ", e);
        }
      }
    return false;
  }

}
