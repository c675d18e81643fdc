package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

import java.util.List;
import java.util.Map;

/**
 * Read side of the element registry: lookups by type, object ID, GUID, property or criteria, plus
 * listener registration. Listeners hear of property changes only through notifyPropertiesChanged,
 * so code that sets properties on an element has to call it afterwards with the exact names it
 * changed. The String forms of getByCriteria, getManageableElementReferences and
 * registerNotificationListener take an LDAP-style filter whose attribute names are the PROPID
 * values, such as Guid or ObjectType. satisfiesCriteria applies the full criteria. couldSatisfy
 * ignores the relationship part, so it can return true for an element the full check would reject.
 * The reference queries return ManageableElementReference objects holding only object ID, display
 * name and resource type. mapGUIDtoOIDs returns a list because one GUID can stand for several
 * object IDs.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IManageableElementService {
    /**
     * A compile-time constant, so its text is inlined into classes that read it and stays stale
     * there until they are recompiled.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

    /**
     * Registry key equal to the fully qualified interface name. It is set when the interface is
     * initialized and is not a compile-time constant, so renaming or moving the interface changes
     * the key.
     */
    public static final String SERVICE_NAME = IManageableElementService.class.getName();

    /**
     * Sentinel object ID equal to Long.MIN_VALUE (-9223372036854775808). Being negative, it never
     * equals an ID from a scheme that hands out only non-negative values. Compare it with ==,
     * since it is a primitive long.
     */
    public static final long NEW_OBJECT_ID = Long.MIN_VALUE;

    /**
     * Result type of getHWControlType. NONE is a real constant, so "no control" can be returned
     * without null. Inserting a constant ahead of others shifts their ordinal(), which matters to
     * anything that stores ordinals.
     */
    static public enum HARDWARE_CONTROL_TYPE {
        SDMC, FSM, DOMAIN_SERVER, DOMAIN_ANCHOR, NONE
    }

    /**
     * Get a list of IManageableElements available by the resource type (ex. AIX.lpar)
     */
    public List<IManageableElement> getByType(final String aManageableElementType);

    /**
     * Indicates if the ManageableElement of objectid <code>oid</code> is of type <code>metype</code>
     * 
     * @param oid is the object id of the ManageableElement being tested
     * @param metype is the resource type (ex. SDMC.lpar)
     * @return boolean
     */
    public boolean isOfType(final long oid, final String metype);

    /**
     * Get a list of IManageableElements associated the ObjectIDs
     */
    public List<IManageableElement> getByID(final List<Long> aOids);

    /**
     * Get IManageableElement associated with a single ObjectID
     */
    public IManageableElement getByID(final long aOid);

    /**
     * Get a list of IManageableElements associated by the GUID
     */
    public List<IManageableElement> getByGUID(final String aGuid);

    /**
     * Get a list of IManageableElements representing the IManageableComponent instances. If <code>aTraverse</code> is
     * set to true, the method also returns the IManageableComponents from all associated more granular
     * IManageableComponentFactories to the leaf node. If <code>aTraverse</code> is set to false, all associated
     * instances of all more granular factories will be ignored.
     */
    public List<IManageableElement> getByResourceType(final String aResourceType, final boolean aTraverse);

    /**
     * This method returns the list of ObjectIDs associated with a resource GUID.
     * 
     * @param aGuid is the globally unique identifier used by a domain server for the resource
     * @return List<Long>, a list of all of the ObjectIDs that are associated with this GUID
     */
    public List<Long> mapGUIDtoOIDs(String aGuid);

    /**
     * This method filters through a list of ObjectIDs and returns only the ones that are of type
     * IManageableElement
     * 
     * @param aOids is a list of ObjectIDs that are used to get the IManageableElement
     * @return List<Long>, a list of all of the ObjectIDs that are associated with IManageableElements
     */
    public List<Long> hasRegisteredMEs(List<Long> aOids);

    /**
     * This returns a list of IManageableElements based on the input property.
     * @param property which is used in the filter
     * @return List<IManageableElement> which have a property that matches the input property
     */
    public List<IManageableElement> getByProperty(final Property property);

    /**
     * This returns a list of IManageableElements based on the input ResourceCollectionCriteria.
     * @param searchCriteria which is used to filter through the ManageableElements
     * @return List<IManageableElement> which match the input ResourceCollectionCriteria
     */
    public List<IManageableElement> getByCriteria(final ResourceCollectionCriteria searchCriteria)
    		throws MessageException;

    
    /**
     * This returns a list of IManageableElements based on the input criteria string.
     * The string should be given in the form of an LDAP filter.  (e.g. "(Guid=123123435)" will return
     * all elements that have a Guid that matches the input string.  The field "Guid" 
     * is the property ID 
     * @param searchCriteria which is an LDAP filter
     * @return List<IManageableElement> which match the input criteria
     */
    public List<IManageableElement> getByCriteria(final String searchCriteria)
    		throws MessageException;
    
    
    /**
     * This returns a list of IManageableReferences based on the criteria
     * given.  This is useful to web client components that just need to get a list of
     * ME oids to paint them in a display.
     * @param rcCriteria the criteria used for searching
     * @throws MessageException
     */
    public List<ManageableElementReference> getManageableElementReferences(final ResourceCollectionCriteria rcCriteria,
    		final Integer limit)
    throws MessageException;    
    
    /**
     * This returns a list of IManageableReferrences based on the criteria
     * given.  This is useful to web client components that just need to get a list of
     * ME oids to paint them in a display.
     * @param filter the LDAP filter used for searching
     * @throws MessageException if anything goes wrong back to the client
     */
    public List<ManageableElementReference> getManageableElementReferences(final String filter,
    		final Integer limit)
    throws MessageException;    
    
    
    /**
     * This method is used by other services to register for notification of a predefined set of domain resources.
     * 
     * @param aMEListener object that implements the IManageableElementListener
     * @param searchCriteria criteria selecting the elements which are of interest.
     * @see IManageableElementListener
     */
    public void registerNotificationListener(final IManageableElementListener aMEListener,
                                             final ResourceCollectionCriteria searchCriteria);
    
    /**
     * Same as above, but takes a filter string.
     * @param aMEListener object that implements the IManageableElementListener
     * @param filter the LDAP filter selecting the elements which are of interest
     * @throws MessageException if anything goes wrong back to the client
     */
    public void registerNotificationListener(final IManageableElementListener aMEListener,
            final String filter) throws MessageException;   
    
    /**
     * This method is used by other services to unregister from notification of getting events.
     * 
     * @param aMEListener object that implements the IManageableElementListener
     * @see IManageableElementListener
     */
    public void unregisterNotificationListener(final IManageableElementListener aMEListener);

    /**
     * If an entity changes the value of properties of a IManageableElement, this method must be invoked(post-property
     * setting callback) or else the service may not notify listeners of change. It is the caller's responsibility to
     * ensure that the array of property names is accurate.
     * 
     * @param aElement ME which was changed
     * @param aChangedProperties - array of names of property that are being changed.
     * @see ManageableElementEvent
     */

    public void notifyPropertiesChanged(final IManageableElement aElement, final String[] aChangedProperties);

    /**
     * This method determines if the element satisfies this ResourceList criteria as if the element was considered for
     * inclusion in the ResourceList
     * @throws MessageException if anything goes wrong back to the client
     */
    public boolean satisfiesCriteria(final IManageableElement element, final ResourceListCriteria criteria) throws MessageException;

    /**
     * This method determines if the elements satisfies this ResourceList criteria as if the element was considered for
     * inclusion in the ResourceList
     * @throws MessageException if anything goes wrong back to the client
     */
    public List<IManageableElement> satisfiesCriteria(final List<IManageableElement> elements,
                                                      final ResourceListCriteria criteria) throws MessageException;
    
    /**
     * This method determines if the element satisfies the criteria as to whether to add the element to a list and
     * traverse further through its relationships
     * @throws MessageException if anything goes wrong back to the client
     */
    public boolean satisfiesCriteria(final IManageableElement element, final RelationshipListCriteria criteria) throws MessageException;
    
    /**
     * This method determines if the element satisfies the criteria as to whether to this one should be
     * added to the list of resources as w.r.t the given criteria.
     *    
     * @return returns true if the element should be added to the resulting resource list
     * @throws MessageException if anything goes wrong back to the client
     */
    public boolean satisfiesCriteria(final IManageableElement element, final ResourceCollectionCriteria criteria) 
    throws MessageException;
    
    /**
     * This method determines if the element could satisfy this ResourceListCriteria.
     * @return returns true if the element should be added to the resulting resource list
     * @throws MessageException if anything goes wrong back to the client
     */
    public boolean couldSatisfy(final IManageableElement element, final ResourceListCriteria criteria) throws MessageException;

    /**
     * This method determines if the element could satisfy the criteria as to whether to add the element to a list and
     * traverse further through its relationships.  The relationships in RelationshipListCriteria are ignored
     * when performing this query to be sure we get a list of all ME's that could satisfy the input criteria.
     * @throws MessageException if anything goes wrong back to the client
     */
    public boolean couldSatisfy(final IManageableElement element, final RelationshipListCriteria criteria) throws MessageException;
    
    /**
     * This method determines if the element could satisfy the criteria as to whether this one should be
     * added to the list of resources as w.r.t the given criteria.  The relationships in the 
     * ResourceCollectionCriteria are ignored when performing this query to be sure we get a list
     * of all ME's that could satisfy the input criteria.
     *    
     * @return returns true if the element should be added to the resulting resource list
     * @throws MessageException if anything goes wrong back to the client
     */
    public boolean couldSatisfy(final IManageableElement element, final ResourceCollectionCriteria criteria) 
    throws MessageException;

    /**
     * Overloaded by object ID and by element, so both forms have to give the same answer for the
     * same element.
     */
    public boolean isReferenceMep(final long aOid);

    public boolean isReferenceMep(final IManageableElement me);

    /**
     * Takes only an element. Unlike isReferenceMep, there is no object-ID overload.
     */
    public boolean isDomainMep(final IManageableElement e);

    /**
     * Overloaded by object ID and by element, like isReferenceMep.
     */
    public HARDWARE_CONTROL_TYPE getHWControlType(final long aOid);

    public HARDWARE_CONTROL_TYPE getHWControlType(final IManageableElement me);

    /**
     * Overloaded by object ID and by element, like getHWControlType.
     */
    public IManageableElement getHWControlME(final long aOid);

    public IManageableElement getHWControlME(final IManageableElement me);

    public List<IManageableElement> getDomainServers();
   
    /**
     * Method called to get the properties of the input list of Manageable Elements
     * @param oids the object ids of the Manageable Elements
     * @return Map<Long, Map<String,Property>> where the key is the oid of the ME
     * and the Map value contains the Map where the key is the propertyID and the Property
     * is the value
     */
    public Map<Long, Map<String, Property>> getProperties(final List<Long> oids, final String... propertyIds);

}
