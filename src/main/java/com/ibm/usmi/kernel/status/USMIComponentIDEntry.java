package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.relationship.USMSRelationshipService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.relationship.IRelationshipService;
import com.ibm.usmi.services.status.IStatusEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class that represents a particular instance of a status set where the set is
 * related to an endpoint or a manageable component.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("nls")
class USMIComponentIDEntry extends AbstractStatusEntry 
{

    private static final String CLASSNAME = USMIComponentIDEntry.class.getName();
    private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.status";
    /**
     * The endpoint resource types used, in both directions, when searching relationship factories
     * from a component to an endpoint.
     */
    private static final List<String> endPointResourceTypes = Arrays.asList(new String[] { "ComputerSystem" });
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);

    /**
     * Constructor for USMIComponentIDEntry class.
     *
     * @param oid manageable component id
     * @param endpointID endpoint id
     * @param categoryID category identifier
     * @param set status set
     * @param detailsKey key
     * @param eventLogKey event log key
     */
    @SuppressWarnings("hiding")
    USMIComponentIDEntry( long oid,long endpointID, String categoryID, DefaultStatusSet set,
                    String detailsKey, long eventLogKey, boolean persisted, boolean autoClear)
    {
        super(categoryID, set, detailsKey, eventLogKey, persisted, autoClear);
        this.setId(oid);
        this.setManagedEndPointId(endpointID);
    }

    /**
     * Constructor for USMIComponentIDEntry class.
     *
     * @param oid manageable component id
     * @param categoryID category identifier
     * @param set status set
     * @param detailsKey key
     * @param eventLogKey event log key
     */
    USMIComponentIDEntry( long oid, String categoryID, DefaultStatusSet set,
                    String detailsKey, long eventLogKey,
                    boolean persisted, boolean autoClear )
    {
        super(categoryID, set, detailsKey, eventLogKey, persisted, autoClear);
        this.setId(oid);
        // The lookup runs through the element and relationship services while the object is being
        // built; the result is -1 when the element is missing, is neither an endpoint nor a
        // component, or has no related endpoint.
        long endpointID = findEndPointID(oid);
        this.setManagedEndPointId(endpointID);
    }

    /**
     * Used when reloading from bytes; the fields come from the stored form, so no endpoint lookup
     * is made.
     */
    USMIComponentIDEntry(DefaultStatusCategory category, DefaultStatusSet set, byte[] bytes, int version) {
        super(category, set, bytes, version);
    }

    public EntryType getEntryType()
    {
        return IStatusEntry.EntryType.COMPONENT_ID_ENTRY;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.status.IStatusEntry#getMatchingIds()
     */
    public long[] getMatchingIds()
    {
        // Matches on both the endpoint id and the component id.
        return new long[] { getManagedEndPointID(), getID() };
    }

    public String toString()
    {
        return "[Status Entry for " + getID() + " on endpoint " + this.getManagedEndPointID() + "]";
    }

    public String getEntryId()
    {
        // For category "c", set "s", endpoint 5 and id 7 this yields "c/s:5,7".
        return categoryID + "/" + statusSetID + ":" + getManagedEndPointID() + "," + getID();
    }


    /**
     * Returns oid itself when it names an endpoint, the id of a related endpoint when it names a
     * component, and -1 otherwise.
     */
    private long findEndPointID(long oid)
    {
        if(logger.isLoggable(Level.FINE))
        {
            logger.entering(CLASSNAME, "findEndPointID", Long.valueOf(oid));
        }

        long endpointID = -1;

        IManageableElementService meService = getManageableElementService();
        List<IManageableElement> elements = meService.getByID( Arrays.asList(new Long[] {Long.valueOf(oid) }));
        if (elements.isEmpty() )
        {
            if(logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, "findEndPointID",  "Unable to find endpoint for " + oid );
            }
            // -1 marks "no endpoint" to callers; the same value is kept for elements of any other
            // kind.
            return -1;
        }
        IManageableElement me = elements.get(0);

        if(me instanceof IManageableEndpoint)
        {
            // if it is a manageable endpoint, the endpoint id is the same.
            if(logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, "findEndPointID",  "object itself is endpoint");
            }
            endpointID = oid;
        }
        else if( me instanceof IManageableComponent ){
            // if it is a manageable component then we check its relationships to endpoints
            IManageableComponent mc = (IManageableComponent)me;
            String resourceType = mc.getResourceType();

            IRelationshipService relationshipService = getRelService();
            // Use the relationship service to get the relationship factories between this component's
            // resource type and the endpoint resource types, in both directions.
            List<IRelationshipFactory> sourceFactories = relationshipService.getRelationshipFactories( null,  Arrays.asList(new String[]{resourceType}),endPointResourceTypes);
            // Reverse direction: factories with an endpoint type as source and the component type
            // as target.
            List<IRelationshipFactory> targetFactories = relationshipService.getRelationshipFactories( null,  endPointResourceTypes, Arrays.asList(new String[]{resourceType}));

            // Using the relationship factories, generate lists of relationships allowed for this component to/from
            // an endpoint
            List<String> sourceRelationshipTypes = new ArrayList<String>(sourceFactories.size());
            for( IRelationshipFactory factory:  sourceFactories ){
                sourceRelationshipTypes.add(factory.getRelationshipType());
            }
            List<String> targetRelationshipTypes = new ArrayList<String>(targetFactories.size());
            for( IRelationshipFactory factory:  targetFactories ){
                targetRelationshipTypes.add(factory.getRelationshipType());
            }


            // Find the source relationships from this component, and take the first one to an endpoint.
            List<IRelationship> relationships = mc.getRelationships(sourceRelationshipTypes);
            // The break leaves only this loop. The loop over target relationships below still
            // runs, so an endpoint found there replaces the one found here.
            for( IRelationship relationship:  relationships ){
                IManageableElement endpoint = relationship.getTarget();
                // Relationship targets that are not endpoints are skipped, so only an endpoint id
                // can be assigned.
                if(endpoint != null && endpoint instanceof IManageableEndpoint){
                    endpointID = endpoint.getObjectID();
                    break;
                }
            }

            // Find any target relationships to this component, and take the first one from an endpoint.
            relationships = mc.getRelationships(targetRelationshipTypes);
            // The first endpoint found as the source of a relationship wins here and overrides any
            // endpoint from the loop above.
            for( IRelationship relationship:  relationships ){
                IManageableElement endpoint = relationship.getSource();
                if(endpoint != null && endpoint instanceof IManageableEndpoint){
                    endpointID = endpoint.getObjectID();
                    break;
                }
            }


        }
        else
        {
            // endpointID keeps its -1 initial value on this path.
            if(logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, "findEndPointID",
                            "element associated with oid " + oid + " is not a manageable component.");
            }
        }

        if(logger.isLoggable(Level.FINE))
        {
            logger.exiting(CLASSNAME, "findEndPointID", Long.valueOf(endpointID));
        }

        return endpointID;
    }

    /**
     * Prefers the relationship service registered through the kernel activator and falls back to
     * the singleton when none is registered. It is protected so subclasses can supply another
     * service.
     */
    protected IRelationshipService getRelService() {
        IRelationshipService relService = CoreKernelBundleActivator.getService(IRelationshipService.class);
        return relService == null ? USMSRelationshipService.getInstance() : relService;
    }

    @Override
    public String getComponentName(Locale locale)
    {
        IManageableElementService meService = USMSManageableElementService.getInstance();
        List<IManageableElement> elements =
            meService.getByID(Arrays.asList(new Long[] { Long.valueOf(getID()) }));
        // An unknown id gives an empty name and a warning rather than an exception.
        if (elements.isEmpty()) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, "getComponentName",
                            "Unable to find endpoint for " + getID());
            }
            return "";
        }
        IManageableElement me = elements.get(0);

        Property nameProp = me.getProperty("DisplayName", locale);
        if (nameProp != null && nameProp.getDisplayValue() != null) {
            // Unlike the factory entry, no instance id is appended; the name is the display name
            // alone.
            return nameProp.getDisplayValue();
        }
        return "";
    }

}
