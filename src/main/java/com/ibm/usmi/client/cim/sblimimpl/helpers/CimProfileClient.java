/*
 * Reads the CIM registered profiles and subprofiles that a managed endpoint advertises and, on
 * request, turns each into a capability resource linked to the endpoint's superior system in the
 * resource cache. Each public entry point first resolves that superior through getSuperior, which
 * asks the element service for the element with the numeric ID and can fall back to a
 * resource-cache query by OID. During enumeration, every CIM instance adds a ResourceInstance, the
 * superior and an "advertises" relationship to one ResourceCollection. After enumeration, that
 * collection goes to the endpoint itself when it is an ISAPManageableEndpoint, or else straight to
 * the resource caching service. The CIM instances themselves are returned in enumeration order.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernel.manageablecomponent.DefaultManageableComponent;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CimProfileClient {
    
    /**
     * Uses the package-level name "com.ibm.usmi.client.cim" rather than the class name, so the
     * level set on that logger controls output here; nearly every message is FINEST and appears
     * only when that level is enabled.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    
    /**
     * Fully qualified class name, passed as the source class to logp and throwing.
     */
    private static final String CLASSNAME = CimProfileClient.class.getName();
    
    /**
     * CIM class enumerated in every profile pass and named in the log text of that pass.
     */
    public static final String CIM_PROFILE = "CIM_RegisteredProfile";
    
    /**
     * CIM class enumerated in every subprofile pass.
     */
    public static final String CIM_SUBPROFILE = "CIM_RegisteredSubprofile";
    
    /**
     * Property names read from each enumerated instance. InstanceID is copied into the resource's
     * CapabilityId.
     */
    public static final String INSTANCE_ID = "InstanceID";
    
    /**
     * RegisteredName is copied into both CapabilityName and Name.
     */
    public static final String REGISTERED_NAME = "RegisteredName";
    
    /**
     * RegisteredOrganization is read as an UnsignedInteger16 and its decimal text becomes Vendor,
     * so a value of 2 is stored as "2".
     */
    public static final String REGISTERED_ORGANIZATION = "RegisteredOrganization";
    
    /**
     * RegisteredVersion is copied into Version.
     */
    public static final String REGISTERED_VERSION = "RegisteredVersion";
    
    /**
     * CapabilityType value written on the CapabilityGroup resources built from profiles.
     */
    public static final String PROFILE_TYPE = "CIM.RegisteredProfile";
    
    /**
     * CapabilityType value written on the Capability resources built from subprofiles.
     */
    public static final String SUBPROFILE_TYPE = "CIM.RegisteredSubProfile";
    
    /**
     * Gets the superior (System) instance for the given ManageableElement ID
     * or null if it doesn't exist
     * @param id The ID of the ManageableElement
     * @return The superior (System) ResourceInstance or null if it doesn't exist
     */
    public static ResourceInstance getSuperior( String id ) {
        
        final String methodName = "getSuperior";
        
        List<IManageableElement> mes = null;
        ResourceInstance[] superiors = null;
        
        // The id must parse as a decimal long. Long.valueOf throws NumberFormatException for input
        // such as "abc" or null, and nothing here catches it, so it reaches the caller before any
        // CIM call is made.
        mes = UsmiCimClientPlugin.getElementService().getByID( Collections.singletonList( Long.valueOf(id) ) );
        
        // If several elements come back, only the first is used. A null or empty result skips the
        // cache fallback and ends with a SEVERE log and a null return.
        if(mes != null && mes.size() >= 1){
        
            IManageableElement me = mes.get(0);
            
            // Both of these element types carry their own ResourceInstance, which is returned
            // directly with no cache query. The RCS fallback is reached only when an element
            // exists but is of neither type.
            if( me instanceof TWGManagedObject) {

                TWGManagedObject mo = (TWGManagedObject) me;
            
                if(logger.isLoggable(Level.FINEST) ) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "TWGManagedObject with the id was  found: "+ id );
                }
                return mo.getResourceInstance();
            }
            else if( me instanceof DefaultManageableComponent) {
                DefaultManageableComponent mc = (DefaultManageableComponent) me;
            
                if(logger.isLoggable(Level.FINEST) ) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "DefaultManageableComponent with the id was  found: "+ id );
                }
                return mc.getResourceInstance();
            }
            else{
                // let's use RCS 
                return getSuperiorFromRCS(id);
            }

        }
        else {
            //Can't find IManagealbeElement 
            if(logger.isLoggable(Level.SEVERE) ) {
                // This is the only SEVERE message in the class; after it the method falls through
                // to return null.
                logger.logp(Level.SEVERE, CLASSNAME, methodName, "IManageableElement with the id was not found: "+ id );
            }
        }
        
        // fail the operation
        return null;
    }
    
    /**
     * Queries the resource cache for a "ManagedElement" resource matching the OID and returns the
     * first match. For example, id "1234" gives the query "OID=1234". A ResourceCachingException
     * is logged and treated like an empty result, so callers see null in both cases.
     */
    public static ResourceInstance getSuperiorFromRCS( String id ) {
        
        logger.log(Level.FINEST, "getSuperiorFromRCS with the id: " + id);
        
        String querystring = "OID=" + id;
            
        ResourceInstance[] superiors = null;
            
        try {
            superiors = UsmiCimClientPlugin.getResourceCachingService().getResources( 
                    new ResourceListCriteria("ManagedElement", null, querystring));
        } catch (ResourceCachingException e) {
            logger.throwing(CLASSNAME, "getSuperior", e);
            // fail the operation
        }
        
        // superiors stays null when the query threw, and may be empty when nothing matched; both
        // cases lead to null.
        if(superiors != null && superiors.length >= 1) {
            return superiors[0];
        } 
        else {
            logger.log(Level.FINEST, "Resource Instance with the id was not found: "+ id); 
            return null;
        }
    }
    
    
    /**
     * Gets the CIM registered profiles (CIM_RegisteredProfile) of the given
     * endpoint from the given namespace and optionally populates the RC
     * @param id The ID of the managed endpoint to get the profiles from
     * @param namespace The CIM namespace to get the profiles from
     * @param populate if the profiles should be converted to ResourceInstances and 
     * put in the ResourceCache, this can be expensive
     */
    public static List<CIMInstance> getCIMProfiles(String id, 
            String namespace, 
            boolean populate) throws Exception {
        
        final String methodName = "getCIMProfiles";
        
        // The client is looked up by endpoint id. A null client returns null, which callers can
        // tell apart from an empty list, meaning enumeration ran but found no profiles.
        IUsmiCimClient client = UsmiCimClientFactory.instance().getClientByEndpoint(id);
        
        if( client == null ) {
            logger.log(Level.FINEST, "Could not get client for MEP: " + id);
            return null;
        }
            
        // The superior is resolved even when populate is false, and a null superior returns null
        // in that case too. Because this runs outside the try, a NumberFormatException from
        // getSuperior escapes to the caller.
        ResourceInstance superior=getSuperior(id);

        // One collection gathers the resources and relationships from every iteration, so the
        // cache is updated once, after the loop, instead of once per profile.
        ResourceCollection updates = new ResourceCollection();
        
        if(superior == null) {
            logger.log(Level.FINEST, "The ComputerSystem instance could not be found");
            return null;
        }
        
        List<CIMInstance> instances = new ArrayList<CIMInstance>();
        
        // For example, namespace "root/interop" gives "root/interop:CIM_RegisteredProfile".
        String copPath = namespace + ":" + CIM_PROFILE;
        CIMObjectPath cop = new CIMObjectPath(copPath);
        
        try {
            logger.log(Level.FINEST, "Getting CIM profiles");
            
            // The iterator is raw, so each element is cast to CIMInstance below. A non-CIMInstance
            // element would throw ClassCastException into the outer catch.
            Iterator i = client.enumerateInstances(cop, true, true, false, null);
            
            while (i.hasNext()) {
                CIMInstance instance = (CIMInstance) i.next();
                CIMProperty property;
                
                logger.log(Level.FINEST, "CIM Instance " + instance.getClassName());                
                /*
                 * If RC population is turned on
                 */
                if (populate) {
                    // A fresh CapabilityGroup resource is built for each profile. Each property is
                    // set only when the CIM property exists and has a non-null value, so a profile
                    // without RegisteredVersion yields a resource with no Version.
                    ResourceInstance resource = new ResourceInstance("", null, "CapabilityGroup");
                
                    resource.setProperty(new Property("CapabilityType", PROFILE_TYPE));
                
                    property = instance.getProperty(INSTANCE_ID);
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityId", (String) property.getValue()));
                    }                
                    property = instance.getProperty(REGISTERED_NAME);
                    if (property!= null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityName", (String) property.getValue()));
                        resource.setProperty(new Property("Name", (String) property.getValue()));
                    }
                    property = instance.getProperty(REGISTERED_ORGANIZATION );
                    if (property != null && property.getValue()!= null) {
                        // If RegisteredOrganization holds any other type, the cast throws
                        // ClassCastException. The outer catch then stops enumeration, and the
                        // returned list holds only the instances read before that one.
                        resource.setProperty(new Property("Vendor", ((UnsignedInteger16)property.getValue()).toString()));
                    }                
                    property = instance.getProperty(REGISTERED_VERSION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Version", (String) property.getValue()));
                    }
                    
                    
                    logger.log(Level.FINEST, "Adding " + CIM_PROFILE + " capability to RCS");
                
                    // Logs every property placed on the resource, to trace what will be written to
                    // the cache.
                    Property[] props = resource.getProperties();
                    for (int j=0; j<props.length; j++) {
                        Property p = props[j];
                        logger.log(Level.FINEST, "Name " + p.getName() + ", Value: " + p.getDisplayValue());
                    }

                    logger.log(Level.FINEST, "Adding " + CIM_PROFILE + " resource instance");
                    // The capability is added first, then the superior. The superior is added
                    // again on every iteration, so the collection always contains the source of
                    // each relationship built below.
                    updates.addResourceInstance(resource.getResourceType(),resource);
                
                    updates.addResourceInstance(superior.getResourceType(),superior);
                
                    logger.log(Level.FINEST, "Adding " + CIM_PROFILE + " relationship instance");
                
                    // The relationship runs from the superior as source to the new capability as
                    // target, and it is stored in the same collection as both ends.
                    RelationshipInstance rel =
                        new RelationshipInstance(null,"advertises");
                
                    rel.setSourceReference(superior);
                    rel.setTargetReference(resource);
                
                    updates.addRelationshipInstance(rel.getRelationshipType(), rel);
                }
            
                // add it to the return list as well
                instances.add(instance);
            }
        
            // The cache is written only after the whole enumeration completes. If enumeration
            // throws, the outer catch skips this block and nothing from the partial run is
            // written.
            if (populate) {
                try {
                    List<IManageableElement> mes = null;
                    
                    // The element is looked up a second time, separately from getSuperior, only to
                    // choose which route applies the updates.
                    mes = UsmiCimClientPlugin.getElementService().getByID( Collections.singletonList( Long.valueOf(id) ) );
                    
                    if(mes != null && mes.size() >= 1){
                    
                        IManageableElement me = mes.get(0);
                        
                        // An ISAPManageableEndpoint applies the collection itself. Any other
                        // element type, or no element at all, sends the collection straight to the
                        // caching service.
                        if( me instanceof ISAPManageableEndpoint) {
                            if(logger.isLoggable(Level.FINEST) ) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "it's the ISAPManageableEndpoint object " + me.getObjectID() + ". Call MEP updateResourceCollection");
                            }
                            
                            // SAP-based MEP update. Use the MEP to update RCS.
                            ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint)me;
                            // Exceptions other than ResourceCachingException raised here are
                            // caught by the outer Exception handler, which also ends the method
                            // normally with the full list.
                            sapMEP.updateResourceCollection( updates );
                        }
                        else {
                            // let's use RCS directly
                            if(logger.isLoggable(Level.FINEST) ) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is: " + me.getObjectID() + " and updates is:" + updates + " use RCS instead.");
                            }
                            UsmiCimClientPlugin.getResourceCachingService().updateResourceCollection(updates);
                        }

                    }
                    else {
                        //Can't find IManagealbeElement. Use RCS directly
                        if(logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "IManageableElement with the id was not found: " + id + ". Call RCS to update ResourceCollection");
                        }
                        UsmiCimClientPlugin.getResourceCachingService().updateResourceCollection(updates);
                    }
                }
                catch (ResourceCachingException e) {
                    // A cache failure is logged at WARNING and its stack trace printed, but the
                    // profiles are still returned, because the enumeration has already finished.
                    logger.log(Level.WARNING, "Exception adding " + CIM_PROFILE + " "+e.toString());
                    e.printStackTrace();
                }
            }
        } 
        catch (Exception e) {
            // Logger.throwing records the exception at FINER and does not rethrow it. The caller
            // gets whatever was collected so far, possibly an empty list, even though the
            // signature declares throws Exception.
            logger.throwing(CLASSNAME, "getCIMProfiles", e);
        }
        
        return instances;
    }
    
    /*
     * Get CIM SubProfiles
     */
    public static List<CIMInstance> getCIMSubProfiles(String id, 
            String namespace, 
            boolean populate) throws Exception {
        
        final String methodName = "getCIMSubProfiles";
        
        // The client is looked up by endpoint id, and a null client returns null before the
        // superior is resolved.
        IUsmiCimClient client = UsmiCimClientFactory.instance().getClientByEndpoint(id);
        
        ResourceCollection updates = new ResourceCollection();
        
        if( client == null ) {
            logger.log(Level.FINEST, "Could not get client for MEP: " + id);
            return null;
        }
            
        ResourceInstance superior=getSuperior(id);
        
        // Unlike the profile pass, a missing superior aborts only when populate is true. With
        // populate false, superior may stay null, which is harmless because every use of it is
        // inside a populate block.
        if(superior == null && populate) {
            logger.log(Level.FINEST, "The ComputerSystem instance could not be found");
            return null;
        }
        
        List<CIMInstance> instances = new ArrayList<CIMInstance>();
        
        // For example, namespace "root/interop" gives "root/interop:CIM_RegisteredSubprofile".
        String copPath = namespace + ":" + CIM_SUBPROFILE;
        CIMObjectPath cop = new CIMObjectPath(copPath);
        
        try {
            logger.log(Level.FINEST, "Getting CIM subprofiles");
            
            Iterator i = client.enumerateInstances(cop, true, true, false, null);
            
            while (i.hasNext()) {
                CIMInstance instance = (CIMInstance) i.next();
                CIMProperty property;
                
                logger.log(Level.FINEST, "CIM Instance " + instance.getClassName());                
                /*
                 * If RC population is turned on
                 */
                if (populate) {
                    // Subprofiles become "Capability" resources rather than CapabilityGroup ones.
                    // Every property here uses the three-argument Property constructor with 1,
                    // while the profile passes use the two-argument form.
                    ResourceInstance resource = new ResourceInstance("", null, "Capability");
                    resource.setProperty(new Property("CapabilityType", SUBPROFILE_TYPE,1));
                
                    property = instance.getProperty(INSTANCE_ID);
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityId", (String) property.getValue(),1));
                    }                
                    property = instance.getProperty(REGISTERED_NAME);
                    if (property!= null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityName", (String) property.getValue(),1));
                        resource.setProperty(new Property("Name", (String) property.getValue(),1));
                    }
                    property = instance.getProperty(REGISTERED_ORGANIZATION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Vendor", ((UnsignedInteger16)property.getValue()).toString(),1));
                    }                
                    property = instance.getProperty(REGISTERED_VERSION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Version", (String) property.getValue(),1));
                    }
                    
                    
                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile capability to RCS");
                
                    Property[] props = resource.getProperties();
                    for (int j=0; j<props.length; j++) {
                        Property p = props[j];
                        logger.log(Level.FINEST, "Name " + p.getName() + ", Value: " + p.getDisplayValue());
                    }

                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile resource instance");
                    
                    updates.addResourceInstance(resource.getResourceType(), resource);                    
                    // The superior is added again on each iteration, as in the profile pass, so
                    // every relationship source is present in the collection.
                    updates.addResourceInstance(superior.getResourceType(), superior);
                
                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile relationship instance");
                
                    RelationshipInstance rel =
                        new RelationshipInstance(null,"advertises");
                
                    rel.setSourceReference(superior);
                    rel.setTargetReference(resource);
                
                    updates.addRelationshipInstance(rel.getRelationshipType(), rel);
                }
            
                // add it to the return list as well
                instances.add(instance);
            }
        
            // Uses the same update routing as getCIMProfiles: the endpoint itself when it is an
            // ISAPManageableEndpoint, otherwise the caching service.
            if (populate) {
                try {
                    List<IManageableElement> mes = null;
                    
                    mes = UsmiCimClientPlugin.getElementService().getByID( Collections.singletonList( Long.valueOf(id) ) );
                    
                    if(mes != null && mes.size() >= 1){
                    
                        IManageableElement me = mes.get(0);
                        
                        if( me instanceof ISAPManageableEndpoint) {
                            if(logger.isLoggable(Level.FINEST) ) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "it's the ISAPManageableEndpoint object " + me.getObjectID() + ". Call MEP updateResourceCollection");
                            }
                            
                            // SAP-based MEP update. Use the MEP to update RCS.
                            ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint)me;
                            sapMEP.updateResourceCollection( updates );
                        }
                        else {
                            // let's use RCS directly
                            if(logger.isLoggable(Level.FINEST) ) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is: " + me.getObjectID() + " and updates is:" + updates + " use RCS instead.");
                            }
                            UsmiCimClientPlugin.getResourceCachingService().updateResourceCollection(updates);
                        }
                    }
                    else {
                        //Can't find IManagealbeElement. Use RCS directly
                        if(logger.isLoggable(Level.FINEST) ) {
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "IManageableElement with the id was not found: " + id + ". Call RCS to update ResourceCollection");
                        }
                        UsmiCimClientPlugin.getResourceCachingService().updateResourceCollection(updates);
                    }
                }
                catch (ResourceCachingException e) {
                    logger.log(Level.WARNING, "Exception adding CIM_RegisteredSubProfile "+e.toString());
                    e.printStackTrace();
                }
            }
        } 
        catch (Exception e) {
            // Exceptions are logged and swallowed here as well, so a failure partway through
            // returns the subprofiles gathered up to that point.
            logger.throwing(CLASSNAME, "getCIMProfiles", e);
        }
        
        return instances;
    }
    
    /*
     * Get CIM Profiles and CIM SubProfiles
     */
    public static List<CIMInstance>[] getCIMProfilesAndSubProfiles(String accessInfo, String id, String namespace, boolean populate) throws Exception {
        // Passing a null client makes the full overload fetch its own client by access point and
        // close it before returning.
        return getCIMProfilesAndSubProfiles(accessInfo, null, id, namespace, populate);
    }
    
    /**
     * Runs the profile pass and then the subprofile pass over one client and one
     * ResourceCollection, and returns a two-element array with profiles at index 0 and subprofiles
     * at index 1. It returns null when the superior or the client is missing. A client supplied by
     * the caller is never closed here, while one obtained from the factory is always closed once
     * the enumeration starts.
     */
    public static List<CIMInstance>[] getCIMProfilesAndSubProfiles(String accessInfo, IUsmiCimClient client, String id,
            String namespace, boolean populate) throws Exception {
        
        final String methodName = "getCIMProfilesAndSubProfiles";
        
        // The superior is checked before any client is fetched, so this early null return never
        // leaves a factory client open. Unlike getCIMSubProfiles, the check applies even when
        // populate is false.
        ResourceInstance superior=getSuperior(id);

        ResourceCollection updates = new ResourceCollection();
        
        if(superior == null) {
            logger.log(Level.FINEST, "The ComputerSystem instance could not be found");
            return null;
        }
        
        // Records who owns the client. It stays true only for a caller-supplied client, and the
        // finally block closes the client only when it is false.
        boolean isSharedClient = true;
        if (client == null) {
            // This lookup uses the access information, whereas the two single-pass methods look up
            // by endpoint id; here id is used only for the superior and element lookups.
            client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
            isSharedClient = false;
        }
     
        if (isSharedClient) {
            // The "{0}" placeholder is filled from the parameter accessInfo.
            logger.log(Level.FINEST, "Using shared cim client for accessInfo: {0}", accessInfo);
        } else {
            logger.log(Level.FINEST, "Retrieve cim client from UsmiCimClientFactory: {0}", accessInfo);
        }
        
        // This return happens before the try, so the finally block does not run; since the factory
        // lookup returned null, there is nothing to close.
        if( client == null ) {
            logger.log(Level.FINEST, "Could not get client for MEP: " + accessInfo);
            return null;
        }
        
        // Separate lists keep the two kinds apart, while both passes feed the single updates
        // collection.
        List<CIMInstance> profileInstance = new ArrayList<CIMInstance>();
        List<CIMInstance> subProfileInstance = new ArrayList<CIMInstance>();
        
        String copPath = namespace + ":" + CIM_PROFILE;
        CIMObjectPath cop = new CIMObjectPath(copPath);
        
        try {
            logger.log(Level.FINEST, "Getting CIM profiles");
            
            // Uses the same enumeration flags as the single-pass methods.
            Iterator i = client.enumerateInstances(cop, true, true, false, null);
            
            while (i.hasNext()) {
                CIMInstance instance = (CIMInstance) i.next();
                CIMProperty property;
                
                logger.log(Level.FINEST, "CIM Instance " + instance.getClassName());                
                /*
                 * If RC population is turned on
                 */
                if (populate) {
                    // Profile resources are built exactly as in getCIMProfiles, as CapabilityGroup
                    // resources with two-argument properties.
                    ResourceInstance resource = new ResourceInstance("", null, "CapabilityGroup");
                
                    resource.setProperty(new Property("CapabilityType", PROFILE_TYPE));
                
                    property = instance.getProperty(INSTANCE_ID);
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityId", (String) property.getValue()));
                    }                
                    property = instance.getProperty(REGISTERED_NAME);
                    if (property!= null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityName", (String) property.getValue()));
                        resource.setProperty(new Property("Name", (String) property.getValue()));
                    }
                    property = instance.getProperty(REGISTERED_ORGANIZATION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Vendor", ((UnsignedInteger16)property.getValue()).toString()));
                    }                
                    property = instance.getProperty(REGISTERED_VERSION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Version", (String) property.getValue()));
                    }
                    
                    
                    logger.log(Level.FINEST, "Adding " + CIM_PROFILE + " capability to RCS");
                
                    Property[] props = resource.getProperties();
                    for (int j=0; j<props.length; j++) {
                        Property p = props[j];
                        logger.log(Level.FINEST, "Name " + p.getName() + ", Value: " + p.getDisplayValue());
                    }

                    logger.log(Level.FINEST, "Adding " + CIM_PROFILE + " resource instance");
                    updates.addResourceInstance(resource.getResourceType(),resource);
                
                    updates.addResourceInstance(superior.getResourceType(),superior);
                
                    logger.log(Level.FINEST, "Adding " + CIM_PROFILE + " relationship instance");
                
                    RelationshipInstance rel =
                        new RelationshipInstance(null,"advertises");
                
                    rel.setSourceReference(superior);
                    rel.setTargetReference(resource);
                
                    updates.addRelationshipInstance(rel.getRelationshipType(), rel);
                }
            
                // add it to the return list as well
                profileInstance.add(instance);
            }
            
            //Process Subprofiles        
            copPath = namespace + ":" + CIM_SUBPROFILE;
            // Subprofiles are enumerated only after profiles succeed. An exception in either pass
            // is rethrown below, so no partial lists are returned.
            cop = new CIMObjectPath(copPath);
        
            logger.log(Level.FINEST, "Getting CIM subprofiles");
            
            // The iterator variable is reused for the second enumeration on the same client.
            i = client.enumerateInstances(cop, true, true, false, null);
            
            while (i.hasNext()) {
                CIMInstance instance = (CIMInstance) i.next();
                CIMProperty property;
                
                logger.log(Level.FINEST, "CIM Instance " + instance.getClassName());                
                /*
                 * If RC population is turned on
                 */
                if (populate) {
                    ResourceInstance resource = new ResourceInstance("", null, "Capability");
                    // Subprofile resources match getCIMSubProfiles: type Capability, with the
                    // three-argument Property form.
                    resource.setProperty(new Property("CapabilityType", SUBPROFILE_TYPE,1));
                
                    property = instance.getProperty(INSTANCE_ID);
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityId", (String) property.getValue(),1));
                    }                
                    property = instance.getProperty(REGISTERED_NAME);
                    if (property!= null && property.getValue()!= null) {
                        resource.setProperty(new Property("CapabilityName", (String) property.getValue(),1));
                        resource.setProperty(new Property("Name", (String) property.getValue(),1));
                    }
                    property = instance.getProperty(REGISTERED_ORGANIZATION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Vendor", ((UnsignedInteger16)property.getValue()).toString(),1));
                    }                
                    property = instance.getProperty(REGISTERED_VERSION );
                    if (property != null && property.getValue()!= null) {
                        resource.setProperty(new Property("Version", (String) property.getValue(),1));
                    }
                    
                    
                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile capability to RCS");
                
                    Property[] props = resource.getProperties();
                    for (int j=0; j<props.length; j++) {
                        Property p = props[j];
                        logger.log(Level.FINEST, "Name " + p.getName() + ", Value: " + p.getDisplayValue());
                    }

                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile resource instance");
                    
                    updates.addResourceInstance(resource.getResourceType(), resource);                    
                    // The superior is re-added in this pass too, next to every subprofile
                    // relationship.
                    updates.addResourceInstance(superior.getResourceType(), superior);
                
                    logger.log(Level.FINEST, "Adding CIM_RegisteredSubProfile relationship instance");
                
                    RelationshipInstance rel =
                        new RelationshipInstance(null,"advertises");
                
                    rel.setSourceReference(superior);
                    rel.setTargetReference(resource);
                
                    updates.addRelationshipInstance(rel.getRelationshipType(), rel);
                }
            
                // add it to the return list as well
                subProfileInstance.add(instance);
            }
            
            // A single cache update applies the resources and relationships from both passes
            // together.
            if (populate) {
                try {
                    List<IManageableElement> mes = null;
                    
                    mes = UsmiCimClientPlugin.getElementService().getByID( Collections.singletonList( Long.valueOf(id) ) );
                    
                    if(mes != null && mes.size() >= 1){
                    
                        IManageableElement me = mes.get(0);
                        
                        if( me instanceof ISAPManageableEndpoint) {
                            if(logger.isLoggable(Level.FINEST) ) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "it's the ISAPManageableEndpoint object " + me.getObjectID() + ". Call MEP updateResourceCollection");
                            }
                            
                            // SAP-based MEP update. Use the MEP to update RCS.
                            ISAPManageableEndpoint sapMEP = (ISAPManageableEndpoint)me;
                            sapMEP.updateResourceCollection( updates );
                        }
                        else {
                            // let's use RCS directly
                            if(logger.isLoggable(Level.FINEST) ) {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "it's not ISAPManageableEndpoint and then fail to use MEP updateResourceCollection on MEP ObjectID is: " + me.getObjectID() + " and updates is:" + updates + " use RCS instead.");
                            }
                            UsmiCimClientPlugin.getResourceCachingService().updateResourceCollection(updates);
                        }

                    }
                    else {
                        //Can't find IManagealbeElement. Use RCS directly
                        if(logger.isLoggable(Level.FINEST) ) {
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "IManageableElement with the id was not found: " + id + ". Call RCS to update ResourceCollection");
                        }
                        UsmiCimClientPlugin.getResourceCachingService().updateResourceCollection(updates);
                    }
                }
                catch (ResourceCachingException e) {
                    // A cache failure is only logged here, so both lists are still returned to the
                    // caller.
                    logger.log(Level.WARNING, "Exception adding " + CIM_PROFILE + " "+e.toString());
                    e.printStackTrace();
                }
            }
        } 
        catch (Exception e) {
            // The exception is logged at FINER before being rethrown, so the caller receives the
            // original exception object.
            logger.throwing(CLASSNAME, "getCIMProfiles", e);
            throw e;
        } finally {
            // Runs on success and on a rethrown exception alike, after the cache update, so the
            // factory client is released on every path past the null check.
            if (!isSharedClient) {
                client.close();
            }
        }
        
        // The array is created raw because Java cannot create an array of a generic type, which
        // makes the assignment an unchecked conversion. Both elements are ArrayLists and are never
        // null at this point.
        List<CIMInstance>[] instances = new List[2];
        instances[0] = profileInstance;
        instances[1] = subProfileInstance;
        
        return instances;
    }
}
