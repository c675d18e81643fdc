package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Abstract class for listening to the Eclipse extension Point Registry registrations 
 * for IServiceAccessPoint classes. Subclasses can determine at 
 * registration time which implementations support a protocol of interest. 
 * 
 */
@Copyright("\n\n"+
   "Licensed Materials - Property of IBM\n\n"+
   "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
   "US Government Users Restricted Rights - Use, duplication or\n"+
   "disclosure restricted by GSA ADP Schedule Contract with\n"+
   "IBM Corp.\n\n\n")
public abstract class ServiceAccessPointRegistryListener implements
        IRegistryChangeListener {
    public static final String CLASSNAME2 = ServiceAccessPointRegistryListener.class.getName();
    private static Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint");
    
    /**
     * Mapping between extension identifiers and access points registered for that ID. 
     */
    private Map<String, Set<IServiceAccessPoint>> accessPointMap = Collections.synchronizedMap(new HashMap<String, Set<IServiceAccessPoint>>(10));
    /**
     * Convenience cache for getting all access points
     */
    private Set<IServiceAccessPoint> allSaps = Collections.synchronizedSet(new HashSet<IServiceAccessPoint>(10));
    
    public static final int ADDED = 0;
    public static final int REMOVED = 1;

    
    /**
     * Subclasses return the namespace of the extension point.
     */
    public abstract String getExtensionNamespace();

    /**
     * Subclasses return the identifier of the extension point.
     */
    public abstract String getExtensionID();
    
    public ServiceAccessPointRegistryListener() {
        super();
        logger.log(Level.FINEST,"Constructor called");
        
    }
    
    /**
     * This method should be called by subclasses to set up all of the accesspoints.
     */
    public void initialize() {

        logger.log(Level.FINER,"The extension id is " + this.getExtensionID());
        logger.log(Level.FINER,"The extension ns is " + this.getExtensionNamespace());
        
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        // The full extension point ID is the namespace and ID joined by a dot. For namespace "a.b"
        // and ID "sap" it is "a.b.sap". registryChanged builds the same string, so the two must
        // stay in step.
        String extName = this.getExtensionNamespace() + '.' + this.getExtensionID();
        IExtensionPoint extPoint = null;
        // Platform.getExtensionRegistry() can return null when no registry is running. extPoint
        // then stays null, only a warning is logged, and no access points are registered.
        if (reg != null) {
            extPoint = reg.getExtensionPoint(extName);
        }

        if (extPoint == null) {
            // No registry available or the extension point is not declared.
            logger.log(Level.WARNING,"The extension point was not found " + extName);
        }
        else {
            
            IExtension ext[] = extPoint.getExtensions();
            logger.log(Level.FINER,"Number of SAP extensions for '" + extName + "' is " + ext.length);
            // The full dump walks every extension point in the registry, so it is only produced at
            // FINEST.
            if (logger.isLoggable(Level.FINEST)) {
                dumpRegistryInfo();
            }
    
            String extID = null;
            // Each extension is registered under its unique identifier. Running initialize again
            // replaces each ID's set in accessPointMap and its members in allSaps.
            for (int i = 0; i < ext.length; i++) {
                extID = ext[i].getUniqueIdentifier();
    
                IConfigurationElement[] ice = ext[i].getConfigurationElements();
                registerServiceAccessPoint(extID, ice);
            }
        }

    }
    
    /**
     * for debugging purposes
     */
    public void dumpRegistryInfo()
    {
        // Logs every extension point in the registry at INFO, not just the one this listener
        // serves.
        logger.entering(CLASSNAME2, "dumpRegistryInfo");
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IExtensionPoint[] extpts = reg.getExtensionPoints();
        
        for (int j = 0; j < extpts.length; j++) {
            logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", "extpts include:  " + extpts[j].toString() );
            IExtension[] exts = extpts[j].getExtensions();
            for (int e = 0; e < exts.length; e++) {
                logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", "   extensions include:  " + exts[e].toString() );
            }
            IConfigurationElement[] ce = extpts[j].getConfigurationElements(); 
            for (int q = 0; q < ce.length; q++ ) {
                logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", "    configuration elements include:  " + ce[q].toString() );
            }
            
            
        }
        logger.exiting(CLASSNAME2, "dumpRegistryInfo");
        
    }

    
    /**
     * Called by the registry for each change. Only deltas for this listener's extension point are
     * applied.
     */
    public void registryChanged(IRegistryChangeEvent event) {
		String extName = this.getExtensionNamespace() + '.' + this.getExtensionID();

		IExtensionDelta deltas[] = event.getExtensionDeltas(this.getExtensionNamespace(), this.getExtensionID());
		
        if (logger.isLoggable(Level.FINEST)) {
            dumpRegistryChangeEvent(event);
        }

		for (int i = 0; i < deltas.length; i++) {
            if( logger.isLoggable(Level.FINE) ) {
                logger.logp(Level.INFO, CLASSNAME2, "registryChanged", "registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extName);
            }
			if( deltas[i].getExtensionPoint().toString().equals( extName) ) {
				
				IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();

				// Any delta kind other than ADDED is treated as a removal. The configuration
				// elements are passed along, but deregistration works only from the unique
				// identifier.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					 registerServiceAccessPoint( deltas[i].getExtension().getUniqueIdentifier() , ext );				
				} else {
					 deregisterServiceAccessPoint( deltas[i].getExtension().getUniqueIdentifier() , ext );
				}
			}
		}
	}
    
    /**
     * Used for debug; called by registryChanged when FINEST logging is enabled.
     */
    public void dumpRegistryChangeEvent(IRegistryChangeEvent event)
    {
        // testdeltas counts only this listener's deltas, while the loop below dumps every delta in
        // the event.
        IExtensionDelta[] testdeltas = event.getExtensionDeltas(this.getExtensionNamespace(), this.getExtensionID());
        logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);
        IExtensionDelta changes[] = event.getExtensionDeltas();

        for (int j = 0; j < changes.length; j++ ) {

            IExtension extension = changes[j].getExtension();
            logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "extension point string = " + changes[j].getExtensionPoint().toString());
            logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "an extension that changed is " + extension.getLabel());

            IConfigurationElement elements[] = extension.getConfigurationElements();

            for (int k = 0; k < elements.length; k++) {
                logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "     element that changed is " + elements[k].getName());
                logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "     element declaring extension is " + elements[k].getDeclaringExtension());
            }
        }
        logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length);
        logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "kernelnamespace = " + this.getExtensionNamespace() + " extpt = " + this.getExtensionID() );
    }


	
	/**
	 * Instantiates the "class" attribute of every configuration element. An element that fails
	 * with CoreException is logged and skipped, so an ID can end up mapped to an empty set. A
	 * previous set for the same ID is replaced in accessPointMap, and its members leave allSaps.
	 */
	private void registerServiceAccessPoint(String extID, IConfigurationElement[] ice ) {
        final Set<IServiceAccessPoint> saps = new HashSet<IServiceAccessPoint>();
		for (int j = 0; j < ice.length; j++) {
			logger.log(Level.FINER,"Name of extension " + extID );
			try {
			//Make a new instance of this SAP.
			IServiceAccessPoint accessPoint = (IServiceAccessPoint) ice[j].createExecutableExtension("class");
			    saps.add(accessPoint);
				
				logger.log(Level.FINER,"Successfully registered SAP with ServiceAccessPointListener : " + extID);
			} catch (CoreException ce) {
			    logger.log(Level.FINER,"Error registering id");
				String err = "Bundle " + ice[j].getName()
                        + " experienced an exception while creating an executable extension: "
                        + ce.toString();
				logger.log(Level.SEVERE,err);
			}
			
		}
        // The set is filled completely before it is put into the map, so readers never see a
        // partly built set for this ID.
        Set<IServiceAccessPoint> oldSaps = accessPointMap.put(extID, saps);
        if (oldSaps != null) {
            allSaps.removeAll(oldSaps);
        }
		allSaps.addAll(saps);
	}
	
	private void deregisterServiceAccessPoint( String extID , IConfigurationElement[] ext ) {
	    // Removing from the map first means a repeated removal of the same ID finds null and does
	    // nothing.
	    Set<IServiceAccessPoint> saps = this.accessPointMap.remove(extID);
	    if( saps == null) {
	        // Nothing to do
	        return;
	    }
		
		// Only the instances created for this ID are dropped from allSaps.
		allSaps.removeAll(saps);
        logger.log(Level.FINER,"Successfully de-registered SAPs with ServiceAccessPointListener : " + extID);
	}
	
    public Collection<IServiceAccessPoint> getAllAccessPoints() {
        // A read-only view over the live set, so later registry changes show through to callers.
        return Collections.unmodifiableSet(allSaps);
	}
    
    /**
     * Get one IServiceAccessPoint, if one exists.
     * @param extensionID the extension identifier from the Eclipse extension registry
     * @return the first access point registered for the ID, or null if there is none
     */
    public IServiceAccessPoint getAccessPointByID(String extensionID) {
        // The first element comes from HashSet iteration, so when one ID has several access
        // points, which one is returned is not fixed.
        Collection<IServiceAccessPoint> saps = getAccessPointsByID(extensionID);
        if( saps.isEmpty() ) {
            return null;
        } else {
            return saps.iterator().next();
        }
    }

    
    /**
     * Multiple IServiceAccessPoints are currently registered by the same ID, so 
     * we query this way.
     * @param extensionID the extension identifier from the Eclipse extension registry
     * @return Collection of IServiceAccessPoints, if any exist. Will be an empty
     * set if the extension is not a valid ID or does not have any access points for
     * that extension.
     */
    public Collection<IServiceAccessPoint> getAccessPointsByID(String extensionID) {

        // For a known ID this returns the stored set itself. For an unknown or null ID it returns
        // an immutable empty set.
        Collection<IServiceAccessPoint> saps = this.accessPointMap.get(extensionID);
        if( saps == null ) {
            saps = Collections.emptySet();
        }
        return saps;
    }


    /**
     * Returns an set of all the protocols used by accesspoints.
     * 
     * @return Set containing all of the protocols that are used by access points for this 
     * basetype. Will return an empty set of no saps are registered, but will never be null.
     */
    public Set<String> getAllAccessPointProtocols() {		
        // Duplicates collapse, so two access points with the same protocol give one entry. A null
        // protocol is kept as a null element.
        Set<String> protocols = new HashSet<String>();
		synchronized (allSaps) {
		    for ( IServiceAccessPoint sap : allSaps ) {
		        protocols.add( sap.getProtocol() );
		    }
		}
		
		return protocols;
	}
    
    /**
     * Same as {@link #getAllAccessPointProtocols()}.
     */
    public Set getAccessPointProtocols() {
        return getAllAccessPointProtocols();
    }
	
    /**
	 * Rank list of all access points by weighting
	 * @param weightType The weighting request.
	 * @return A List containing the IServiceAccessPoints with the highest priority.
	 */
	public List<IServiceAccessPoint> getAccessPointsWithHighestWeight(int weightType) {
        // NOTE: This uses an ArrayList for all of the results to keep the ordering consistent.

	    logger.log(Level.FINE, "getAccessPointsWithHighestWeight");
        // Weights below zero are skipped, zero goes to an always-run list, and among positive
        // weights only the highest survives. Example: weights 3, 0, 5, 5, -1 give the two 5s
        // followed by the 0. If no weight is positive, the result holds only the zero-weight
        // entries, or is empty.
        List<IServiceAccessPoint> hsaps = new ArrayList<IServiceAccessPoint>();
        List<IServiceAccessPoint> alwaysRunSaps = new ArrayList<IServiceAccessPoint>();
        // Starting at -1 means the first positive weight always resets the list.
        int weight = -1;
        
        for ( IServiceAccessPoint sap : allSaps.toArray(new IServiceAccessPoint[0]) ) {
            int sapWeight = sap.getWeighting(weightType);
            
            logger.log(Level.FINE, "Weight " + sapWeight);
            
            // If someone returns a weight less than zero, assume that they don't want to be considered.
            if (sapWeight < 0) {
                continue;
            }
            // If someone returns a weight of zero, they probably want to always run. Add this
            // provider to a separate list that will be added AFTER we get whatever has a high
            // weight, if anything.
            if (sapWeight == 0) {
                alwaysRunSaps.add(sap);
                continue;
            }            
            // If the current SAP weight is higher than what has 
            // already been seen, then reset our list with this
            // new SAP in the result.
            if (sapWeight > weight) {
                weight = sapWeight;
                // A higher weight discards everything collected so far at a lower weight.
                hsaps.clear();
                hsaps.add(sap);
            // If this SAP is as common as others we've seen
            // so far, then make sure it gets returned also
            } else if (sapWeight == weight) {
                hsaps.add(sap);
            }
           
        }
        
        // Append the always-run saps after the highest weighted ones.
        if (alwaysRunSaps.size() > 0) {
            // Zero-weight entries always come last, after the winning group.
            hsaps.addAll(alwaysRunSaps);
        }
        
        return hsaps; 
		
	}
	
	
	/** Rank list of access points by weighting based on given set of protocols
	 * @param protocols Collection of protocols to use for filtering
	 * @param weightType The weighting request.
	 * @return A List containing the IServiceAccessPoints with the highest priority.
	 */
    public List<IServiceAccessPoint> getAccessPointsWithHighestWeight( List<String> protocols, int weightType) {
        // NOTE: This uses an ArrayList for all of the results to keep the ordering consistent.
        
        logger.log(Level.FINE, "getAccessPointsWithHighestWeight");
        // Same selection as the single-argument form, but only over access points whose protocol
        // is in protocols.
        List<IServiceAccessPoint> hsaps = new ArrayList<IServiceAccessPoint>();
        List<IServiceAccessPoint> alwaysRunSaps = new ArrayList<IServiceAccessPoint>();
        int weight = -1;
        
        // Candidates come from a HashSet, so order within each group follows its iteration order,
        // not registration order.
        for (IServiceAccessPoint sap : getAccessPointsForProtocols(protocols) ) {
            int sapWeight = sap.getWeighting(weightType);
            
            logger.log(Level.FINE, "Weight " + sapWeight);
            
            // If someone returns a weight less than zero, assume that they don't want to be considered.
            if (sapWeight < 0) {
                continue;
            }
            // If someone returns a weight of zero, they probably want to always run. Add this
            // provider to a separate list that will be added AFTER we get whatever has a high
            // weight, if anything.
            if (sapWeight == 0) {
                alwaysRunSaps.add(sap);
                continue;
            }
            
            // If the current SAP weight is higher than what has 
            // already been seen, then reset our list with this
            // new SAP in the result.
            if (sapWeight > weight) {
                weight = sapWeight;
                hsaps.clear();
                hsaps.add(sap);
            // If this SAP is as common as others we've seen
            // so far, then make sure it gets returned also
            } else if (sapWeight == weight) {
                hsaps.add(sap);
            }
           
        }
        
        // Append the always-run saps after the highest weighted ones.
        if (alwaysRunSaps.size() > 0) {
            hsaps.addAll(alwaysRunSaps);
        }
  
        return hsaps; 
         
    }
    
    /** List of access points for the given protocols, skipping those with a negative weight
     * @param protocols Collection of protocols to use for filtering
     * @param weightType The weighting request.
     * @return A List containing the IServiceAccessPoints with a weight of zero or more.
     */
    public List<IServiceAccessPoint> getAccessPoints( List<String> protocols, int weightType) {
        // NOTE: This uses an ArrayList for all of the results to keep the ordering consistent.
        
        logger.log(Level.FINE, "getAccessPoints");
        List<IServiceAccessPoint> hsaps = new ArrayList<IServiceAccessPoint>();
       
        // Zero and positive weights are kept alike. No ranking is applied, unlike the
        // highest-weight variants.
        for (IServiceAccessPoint sap : getAccessPointsForProtocols(protocols) ) {
            int sapWeight = sap.getWeighting(weightType);
            logger.log(Level.FINE, "getAccessPoints Weight " + sapWeight);
            
            // If someone returns a weight less than zero, assume that they don't want to be considered.
            if (sapWeight < 0) {
                logger.log(Level.FINE, "getAccessPoints Weight is less than zero, skip this one");
                continue;
            }
            hsaps.add(sap);
        }
        return hsaps; 
    }
	
	
	/**
	 * @param accessClass
	 * @return  an access point which has a matching string for its
	 * 	getProtocol method. or null if no access point is found.
	 */
	public IServiceAccessPoint getAccessPointForType(final String accessClass) {
	    // accessClass is matched against getProtocol(). A null accessClass throws
	    // NullPointerException in getAccessPointsForProtocol.
	    Collection<IServiceAccessPoint> saps = getAccessPointsForProtocol(accessClass);
        if( saps.isEmpty() ) {
            return null;
        } else {
            return saps.iterator().next();
        }
	}
	
	/**
     * Multiple IServiceAccessPoints are currently registered for the same protocol, so 
	 * we query this way.
	 * @param protocol  the protocol that the IServiceAccessPoint is using for its message traffic.
     * @return  the access points which have a matching string for their
     *  getProtocol method; an empty set if none is found.
	 */
	public Collection<IServiceAccessPoint> getAccessPointsForProtocol(final String protocol)  {
	    final Set<IServiceAccessPoint> saps = new HashSet<IServiceAccessPoint>();
		for (IServiceAccessPoint sap : allSaps.toArray(new IServiceAccessPoint[0])) {
			// protocol is the receiver of equals, so it must not be null. An access point with a
			// null protocol simply does not match.
			if( protocol.equals( sap.getProtocol() )) {
				saps.add(sap);
			}
		}
		return saps;
	}
	
	/**
     * Return list of all access points whose getProtocol method matches one of the given strings.
	 * @param accessClasses A list of acccess classes.
     * @return A List containing the matching IServiceAccessPoints.
	 */
	public List<IServiceAccessPoint> getAccessPointsForTypes(final List<String> accessClasses) {
	    final ArrayList<IServiceAccessPoint> saps = new ArrayList<IServiceAccessPoint>();
		// Order follows the HashSet returned by getAccessPointsForProtocols.
		saps.addAll(getAccessPointsForProtocols(accessClasses));
		return saps;
	}
	
	/**
     * @param protocols The protocols for which we want accesspoints
     * @return A Collection containing the IServiceAccessPoints that can be used with the 
     * specified protocols.
     * 
     */	
	public Collection<IServiceAccessPoint> getAccessPointsForProtocols(final List<String> protocols) {
		final Set<IServiceAccessPoint> saps = new HashSet<IServiceAccessPoint>();
		for (IServiceAccessPoint sap : allSaps.toArray(new IServiceAccessPoint[0])) {
			// See if this sap can be used with one or more of the protocols
			if( protocols.contains( sap.getProtocol() ) ) {
				saps.add(sap);
			}
			
		}
		
		return saps;
		
	}
	
}
