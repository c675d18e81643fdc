/*
 * Fetches OSGi services through the core kernel bundle context and wraps two element queries:
 * reading an element's display name and listing elements linked to one element by a single
 * relationship. Every typed getter casts the result of getService, which yields null when there is
 * no bundle context or no registered reference, so callers receive null rather than an exception.
 * getRelatedElements builds a criteria tree (collection, list, resource filter, union clause,
 * relationship filter) and passes it to the element service obtained through the same lookup. A
 * MessageException from that query becomes an empty list.
 */
package com.ibm.director.ffdc.events.endpoint;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Helper APIs to retrieve resource information
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor Inc. 2010, 2011 "
        + "All Rights Reserved.\n\nUS Government Users Restricted Rights - "
        + "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
        + "Contract with\nSample Vendor Inc.\n\n\n")
public class EndpointHelper {
    private static final String                         CLASS = EndpointHelper.class.getName();
    /**
     * Named after the package rather than the class, so its level is configured per package; CLASS
     * supplies the source class name to logp, entering and exiting.
     */
    private static final Logger                         logger    = Logger.getLogger(EndpointHelper.class
                                                                          .getPackage().getName());

    /**
     * Gets the local system service
     * 
     * @return ILocalSystemService
     */
    public static ILocalSystemService getLocalSystemService() {
        return (ILocalSystemService) getService(ILocalSystemService.class);
    }

    /**
     * Gets the metadata service
     * 
     * @return ResourceMetaDataService
     */
    public static ResourceMetaDataService getMetadataService() {
        return (ResourceMetaDataService) getService(ResourceMetaDataService.class);
    }

    /**
     * Get a service from the service registry
     * 
     * @param service
     *            service interface class
     * @return Object
     */
    private static Object getService(Class service) {
        final String METHOD = "getService"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASS, METHOD, //$NON-NLS-1$
                    "Getting service for ServiceEnum '" //$NON-NLS-1$
                    + service.getName() + "'..."); //$NON-NLS-1$
        }

        // The context is read on each call, not cached, so a lookup made while the framework is
        // stopping returns null here instead of using a stale context.
        BundleContext m_context = CoreKernelBundleActivator.getBundleContext();
        if (m_context == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASS, METHOD, //$NON-NLS-1$
                        "BundleContext is null. This should only occur when"
                                + " LWI is being shutdown."); //$NON-NLS-1$
            }
            logger.exiting(CLASS, METHOD, null);
            return null;
        }

        // Looked up by the fully qualified interface name, which must match the name the service
        // was registered under; OSGi returns the highest-ranked reference when several match.
        ServiceReference ref = m_context.getServiceReference(service
                .getName());
        if (ref == null) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASS, METHOD,
                        "Failed to retrieve the service reference for the " //$NON-NLS-1$
                                + service + " service"); //$NON-NLS-1$

            logger.exiting(CLASS, METHOD, null);
            return null;
        }

        logger.exiting(CLASS, METHOD);
        // The framework may still return null here if the service was unregistered after the
        // reference was obtained.
        return m_context.getService(ref);
    }

    /**
     * Gets the USMI ManageableEndpoint Service
     * 
     * @return IManageableEndpointService
     */
    public static IManageableEndpointService getManageableEndpointService() {
        return (IManageableEndpointService) getService(IManageableEndpointService.class);
    }

    /**
     * Gets the USMI ManageableElement Service
     * 
     * @return IManageableElementService
     */
    public static IManageableElementService getManageableElementService() {
        return (IManageableElementService) getService(IManageableElementService.class);
    }

    /**
     * Gets the Name property value from an IManageableElement or the name of
     * the IGroup
     * 
     * @param element
     *            IManageableElement
     * 
     * @return name of the resource
     */
    public static String getElementName(IManageableElement element) {
        final String METHOD = "getElementName"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, element);
        }
        
        // A null element yields null rather than an exception.
        if (element == null) {
            logger.exiting(CLASS, METHOD, null);
            return null;
        }

        // Groups expose their name directly; other elements carry it as the Name property, read in
        // the server's default locale.
        if (element instanceof IGroup) {
            String name = ((IGroup) element).getName();
            logger.exiting(CLASS, METHOD, name);
            return name;
        } else {
            Property property = element.getProperty(EndpointConstants.PROPID_NAME,
                    EndpointConstants.DEFAULT_SERVER_LOCALE);
            logger.exiting(CLASS, METHOD);
            // Null when the element has no Name property.
            return (property != null ? property.getValue() : null);
        }
    }
    
    /**
     * Returns a List of elements that is related to the given element
     * @param source element related to the list of elements
     * @param relationshipType relationship type to search for
     * @param targetResourceType target resource type to return elements for
     * @param reverseDirection boolean indicating whether the relationship should be traversed in reverse direction
     * @return a List of elements related to the source element
     */
    public static List<IManageableElement> getRelatedElements(
            IManageableElement source, String relationshipType, 
            String targetResourceType, boolean reverseDirection) {
        final String METHOD = "getRelatedElements";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD);
        }
        // The filter names the resource type to return; the relationship clause below narrows it
        // to elements linked to source.
        ResourceFilter resourceFilter = new ResourceFilter(
                targetResourceType);
        
        // A UNION clause holding a single relationship filter, so only that one relationship
        // constrains the result.
        RelationshipFilterClause filterClause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        RelationshipFilter relationshipFilter = new RelationshipFilter(
                relationshipType);
        
        // Direction decides which end of the relationship the source element sits on. With false,
        // source is the relationship's source and the results are its targets, e.g. an
        // OperatingSystem with runsOn and ComputerSystem returns the ComputerSystems it runs on;
        // with true, source is the target and the results are the elements pointing at it.
        if (!reverseDirection) {
            relationshipFilter.setSourceResourceFilter(new ResourceFilter(
                    source.getGUID(), source.getResourceType()));
        } else {
            relationshipFilter.setTargetResourceFilter(new ResourceFilter(
                    source.getGUID(), source.getResourceType()));
        }
        filterClause.addRelationshipFilter(relationshipFilter);
        resourceFilter.addRelationshipFilterClause(filterClause);
        ResourceListCriteria listCriteria = new ResourceListCriteria();
        listCriteria.addResourceFilter(resourceFilter);
        ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria();
        collectionCriteria.addResourceListCriteria(listCriteria);
        List<IManageableElement> results = null;
        
        try {
            results = getManageableElementService()
                .getByCriteria(collectionCriteria);
        } catch (MessageException e) {
            results = new ArrayList<IManageableElement>(0);
        }

        if (logger.isLoggable(Level.FINER)) {
            // Placeholders {0} to {3} are filled from the array in order: result count, target
            // type, source type and relationship type.
            logger.logp(Level.FINER, CLASS, METHOD, 
                    "Found {0} {1} elements related to the given {2}"
                    + " through the \"{3}\" relationship.", 
                    new String[] {String.valueOf(results.size()), 
                    targetResourceType, source.getResourceType(), 
                    relationshipType});
        }
        logger.exiting(CLASS, METHOD, results);
        return results;
    }

}
