package com.ibm.usmi.services.template.type.composite;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.TemplateFactory;
import com.ibm.usmi.services.template.TemplateManageableComponent;
import com.ibm.usmi.services.template.type.resources.TemplateTypeStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CompositeTemplateUtil class provides utility methods for Composite Template.
 *
 */
public class CompositeTemplateUtil
{
    /**
     * Logger name shared by every method in this class.
     */
    private static final String LOGGER = "com.ibm.usmi.services.template.type";
    
    /**
     * Gets the Relationship between a composite Template and a child Template.
     * @param compositeTemplate The ResourceInstance of the composite Template.
     * @param childTemplate The ResourceInstance of the child Template.
     * @return The RelationshipInstance of the relationship, if available.
     *         Otherwise null.
     */
    public static RelationshipInstance getCompositeTemplateAssoc(
        ResourceInstance compositeTemplate,
        ResourceInstance childTemplate)
        throws MessageException
    {
        // If either template is null, no search is made and null is returned. Callers use this to
        // treat a missing child as having no relationship.
        if (compositeTemplate != null && childTemplate != null)
        {
            try
            {
                // relationship filter
                RelationshipFilter relationshipFilter = new RelationshipFilter("federates");
    
                // source resource filter
                ResourceFilter sourceFilter = new ResourceFilter(compositeTemplate.getResourceId(),
                                                                 compositeTemplate.getResourceType());
                // Source is the composite and target is the child. This is the same direction
                // addChildrenTemplate creates.
                relationshipFilter.setSourceResourceFilter(sourceFilter);
                
                // target resource filter
                ResourceFilter targetFilter = new ResourceFilter(childTemplate.getResourceId(),
                                                                 childTemplate.getResourceType());
                relationshipFilter.setTargetResourceFilter(targetFilter);
                
                // get relationship criteria
                RelationshipListCriteria criteria = new RelationshipListCriteria();
                criteria.addRelationshipFilter(relationshipFilter);
                
                // do relationship search
                RelationshipInstance[] relationships = 
                    TemplateServiceUtil.getResourceCachingService().
                        getRelationships(criteria);
                if (relationships == null || relationships.length == 0)
                    return null;
                // If several federates relationships link the same pair, only the first one
                // returned by the cache is used.
                return relationships[0];
    
            }
            catch (ResourceCachingException rCachingEx)
            {
                LocalizedMessage msg = new LocalizedMessage(
                    TemplateTypeStringFetcher.getString("MESSAGE_GET_ASSOCIATION_FAILED", compositeTemplate.getResourceId()));
                
                // The failure is logged at SEVERE here and also rethrown wrapped, so callers
                // should not log it again as a new error.
                Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
    
                throw new MessageException(msg, rCachingEx);
            }
        }
        return null;
    }
    
    
    /**
     * Creates a federates relationship instance of type 'federates' between a composite
     * Template and a child Template.  The relationship direction will be from
     * the composite Template to the child Template.
     * @param compositeTemplate The ResourceInstance of composite Template.
     * @param childTemplate The ResourceInstance of child Template
     * @param position The position of the child Template in the composite Template.
     * @return true if the relationship was successfully created or updated.
     */
    public static boolean addChildrenTemplate(ResourceInstance compositeTemplate, ResourceInstance childTemplate, int position)
        throws MessageException
    {
        // get the federates relationship between the composite Template and the child Template
        RelationshipInstance compTemplateAssoc = getCompositeTemplateAssoc(compositeTemplate, childTemplate);

        try
        {
            // An existing relationship is reused so that calling this again for the same pair only
            // moves the position and never adds a second federates relationship.
            if (compTemplateAssoc == null)
            {
                // no relationship yet exists between composite Template and the child Template
                // so create a new relationship instance
                compTemplateAssoc = new RelationshipInstance(null, "federates");

                compTemplateAssoc.setSourceReference(compositeTemplate);
                compTemplateAssoc.setTargetReference(childTemplate);
                compTemplateAssoc.setProperty(new Property("Position", position, 7));
            }
            else
                // a federates relationship between composite Template and the child Template
                // already exists, so we need to update the position property of the
                // relationship as the position property might have changed.
                compTemplateAssoc.setProperty(new Property("Position", position, 7));

            // Create ResourceCollection to store the 'new' federates relationship instance
            ResourceCollection resourceCollection = new ResourceCollection();

            // First add the both 'new' ResourceInstances of the composite Template and 
            // on of it's child to the ResourceCollection.
            resourceCollection.addResourceInstance(compositeTemplate.getResourceType(), compositeTemplate);
            resourceCollection.addResourceInstance(childTemplate.getResourceType(), childTemplate);

            // Second add the new federates relationship instance to the ResourceCollection
            resourceCollection.addRelationshipInstance(compTemplateAssoc.getRelationshipType(), compTemplateAssoc);

            // The templates and the relationship are submitted together in one collection update.
            // Either failure type is logged and rethrown as MessageException.
            TemplateServiceUtil.getResourceCachingService().updateResourceCollection(resourceCollection);

            // This method never returns false: it either returns true or throws.
            return true;
        }
        catch (ResourceCollectionException rCollectEx)
        {
            LocalizedMessage msg = new LocalizedMessage(
                TemplateTypeStringFetcher.getString("MESSAGE_ADD_ASSOCIATION_PROP_FAILED", compositeTemplate.getResourceId()));
            
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCollectEx);

            throw new MessageException(msg, rCollectEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg = new LocalizedMessage(
                TemplateTypeStringFetcher.getString("MESSAGE_ADD_ASSOCIATION_FAILED", compositeTemplate.getResourceId()));
                                                        
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);

            throw new MessageException(msg, rCachingEx);
        }
    }

    
    /**
     * Gets the federates relationships for a particular composite Template.  This
     * returns only the relationships where the specified Template is the owner
     * of the relationship.
     * @param parentTemplate The composite Template which contains the child Templates.
     * @return The relationships for the specified composite Template as a RelationshipInstance[].
     */
    private static RelationshipInstance[] getChildrenTemplateRelationships(ResourceInstance parentTemplate)
        throws MessageException, ResourceCachingException
    {
        // A null parent yields an empty array rather than null.
        if (parentTemplate == null)
            return new RelationshipInstance[0];
      
        // source resource filter
        ResourceFilter sourceTemplateFilter =
            new ResourceFilter(parentTemplate.getResourceId(), parentTemplate.getResourceType());
          
        // relationship filter
        RelationshipFilter relationshipFilter = new RelationshipFilter("federates");
        // Only the source is constrained, so every federates relationship leaving the parent is
        // returned, whatever the child type.
        relationshipFilter.setSourceResourceFilter(sourceTemplateFilter);
      
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        criteria.addRelationshipFilter(relationshipFilter);
      
        RelationshipInstance[] relationships = 
            TemplateServiceUtil.getResourceCachingService().
                getRelationships(criteria);
      
        return relationships;
    }

    /**
     * Gets all the child Templates that belong to a particular composite Template.
     * @param parentTemplate The composite Template for which the child Templates are 
     * to be returned.
     * @return An array of ResourceInstance's of Templates that belong to the
     *         composite Template, ordered by their position.
     */
    public static ResourceInstance[] getChildrenTemplates(ResourceInstance parentTemplate)
        throws MessageException
    {
        if (parentTemplate == null)
            return new ResourceInstance[0];

        try
        {
            RelationshipInstance[] childRelationships = 
                getChildrenTemplateRelationships(parentTemplate);
            // Sorted with CompositeTemplateComparator before any child is fetched, so index i of
            // the result corresponds to index i of the sorted relationships.
            Arrays.sort(childRelationships, new CompositeTemplateComparator());

            if (childRelationships == null||childRelationships.length==0)
                return new ResourceInstance[0];

            ResourceInstance[] returnTemplates = new ResourceInstance[childRelationships.length];

            for (int i = 0; i < childRelationships.length; i++)
            {
                // One cache lookup per child, made in the sorted order, so the returned array
                // keeps that order.
                ResourceInstance childTemplate = TemplateServiceUtil.getResourceCachingService().getResource(
                    (childRelationships[i]).getTargetReference());

                returnTemplates[i] = childTemplate;
            }

            return returnTemplates;

        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg = new LocalizedMessage(
                TemplateTypeStringFetcher.getString("MESSAGE_GET_CHILDREN_TEMPLATES_FAILED", parentTemplate.getResourceId()));                    
            
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);

            throw new MessageException(msg, rCachingEx);
        }
    }
    
    /**
     * Gets the federates relationships in which the specified Template is the child.
     * @param childTemplate The ResourceInstance of the Template that is the child of the
     *        relationships that are returned.
     * @return The federates RelationshipInstances, or null if childTemplate is null.
     */
    private static RelationshipInstance[] getParentTemplateRelationship(ResourceInstance childTemplate)
        throws MessageException, ResourceCachingException
    {
        // Unlike the children lookup, a null child yields null here. getParentTemplates checks for
        // both null and empty.
        if (childTemplate == null)
            return null;
      
        // target resource filter
        ResourceFilter targetTemplateFilter =
            new ResourceFilter(childTemplate.getResourceId(), childTemplate.getResourceType());
          
        // relationship filter
        RelationshipFilter relationshipFilter = new RelationshipFilter("federates");
        // Only the target is constrained, so a template shared by several composites returns one
        // relationship per parent.
        relationshipFilter.setTargetResourceFilter(targetTemplateFilter);
      
        // get relationship criteria
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        criteria.addRelationshipFilter(relationshipFilter);
      
        // do relationship search
        RelationshipInstance[] relationships = 
            TemplateServiceUtil.getResourceCachingService().
                getRelationships(criteria);
      
        return relationships;
    }

    /**
     * Gets the parent Templates for a particular child Template.
     * @param childTemplate The child Template for which the parent Templates
     *        are to be returned.
     * @return The parent Templates of the specified child Template.  If no
     *         parent is found, an empty array is returned.
     */
    public static ResourceInstance[] getParentTemplates(ResourceInstance childTemplate)
        throws MessageException
    {
        if (childTemplate == null)
            return new ResourceInstance[0];
            
        try
        {
            RelationshipInstance[] parentRelationships =
                getParentTemplateRelationship(childTemplate);
      
            if (parentRelationships ==null||parentRelationships.length==0)
                return new ResourceInstance[0];
            
            // The source references are collected first so that all parents are fetched in a
            // single getResources call.
            ResourceReference[] parentTemplateIds = new ResourceReference[parentRelationships.length];
            
            for (int i=0; i<parentRelationships.length; i++)
            {
                parentTemplateIds[i] = 
                    parentRelationships[i].getSourceReference();
            }
            
            return TemplateServiceUtil.getResourceCachingService().
                getResources(parentTemplateIds);
      
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg = new LocalizedMessage(
                TemplateTypeStringFetcher.getString("MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED", childTemplate.getResourceId()));
                                                        
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
            
            throw new MessageException(msg, rCachingEx);
        }
    }
    
    /**
     * Removes a child Template from it's parent Template.
     * @param parentTemplate The parent Template for which the child Template is to be removed.
     * @param childTemplate The Template to be removed from the parent.
     */
    public static void removeTemplateFromParent(ResourceInstance parentTemplate, ResourceInstance childTemplate)
        throws MessageException
    {
        try
        {
            // get the federates relationship from the parent to the child
            RelationshipInstance compositeAssoc = getCompositeTemplateAssoc(parentTemplate, childTemplate);
        
            // No relationship, including the case where either argument is null, makes this a
            // no-op rather than an error.
            if (compositeAssoc != null)
                TemplateServiceUtil.getResourceCachingService().removeRelationship(compositeAssoc.getRelationshipId());
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg = new LocalizedMessage(
                TemplateTypeStringFetcher.getString("MESSAGE_REMOVE_FROM_COMPOSITE_FAILED", parentTemplate.getResourceId()));
    
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
            
            throw new MessageException(msg, rCachingEx);
        }
    }
    
    /**
     * Removes a child Template from all of it's parent Template.
     * @param childTemplate The Template to be removed from all the parent Templates.
     */
    public static void removeTemplateFromParent(ResourceInstance childTemplate)
        throws MessageException
    {
        ResourceInstance[] parentTemplates = getParentTemplates(childTemplate);     
        
        // Each parent is handled by its own lookup and removal. If one fails, the exception stops
        // the loop, and removals already made for earlier parents stay in place.
        for (int i=0; i<parentTemplates.length; i++)
            removeTemplateFromParent(parentTemplates[i], childTemplate);
    }
    
    /**
     * Returns a map with child ResourceInstances keyed by the resource IDs.
     * @param childrenTemplates The child template ResourceInstances of the composite template.
     */
    public static HashMap<String, ResourceInstance> getChildrenMap(ResourceInstance[] childrenTemplates)
        throws MessageException
    {
        HashMap<String, ResourceInstance> childrenMap = new HashMap<String, ResourceInstance>();
        // childrenTemplates must not be null; an empty array gives an empty map. If two instances
        // share a resource ID, the later one replaces the earlier.
        for (int i=0; i<childrenTemplates.length; i++)
        {
            childrenMap.put(childrenTemplates[i].getResourceId(),
                childrenTemplates[i]);
            
        }
        return childrenMap;
    }
    
    /**
     * Updates the children template ResourceInstances of a composite template.
     * @param templateData The template data manageable component.
     * @param objectsToBeUpdated The resource collection in which the modified child 
     *        template ResourceInstances are added.
     * @param template The parent ResourceInstance whose child is to be updated.
     * @param childrenMap The existing child ResourceInstances keyed by resource ID;
     *        matched children are removed from it.
     * @param subComponentName The name of the sub-component of the template data 
     *        manageable component containing the list of child template 
     *        manageable components.
     * @param position The order in which the child ResourceInstance occurs among
     *        all child ResourceInstances;
     */
    public static void modifyChildren(
        TemplateManageableComponent templateData,
        ResourceCollection objectsToBeUpdated,
        ResourceInstance template,
        HashMap<String, ResourceInstance> childrenMap,
        String subComponentName,
        int position)
        throws ResourceCachingException, ResourceCollectionException,
            MessageException
    {
        // get the list of child template components
        Object dataSubCompList = templateData.getSubComponents(subComponentName);
        
        // A sub-component value that is not a List leaves objectsToBeUpdated untouched. Elements
        // that are not TemplateManageableComponent are ignored.
        if (dataSubCompList instanceof List)
        {
            Iterator valueIter = ((List)dataSubCompList).iterator();
            while (valueIter.hasNext())
            {
                Object dataSubComp = valueIter.next();
                if (dataSubComp instanceof TemplateManageableComponent)
                {
                    TemplateManageableComponent childTemplateComponent = 
                        (TemplateManageableComponent)dataSubComp;
                    
                    // Components whose resource type has no template implementation are skipped
                    // entirely: they take no position, and their GUID stays in childrenMap.
                    AbstractTemplateType typeImpl = 
                        TemplateFactory.getNullableTemplateImpl(
                            childTemplateComponent.getResourceType());
                    
                    if (typeImpl != null)
                    {
                        // Removing the matched child from childrenMap is what marks it as still
                        // present. Whatever is left in the map after all sub-component lists are
                        // processed is a child with no matching component.
                        ResourceInstance currentChild = 
                            childrenMap.remove(childTemplateComponent.getGUID());
                                                
                        // When no existing child matched, currentChild is null, so this lookup
                        // returns null and the branch below builds the relationship instead.
                        RelationshipInstance parentRel = 
                            getCompositeTemplateAssoc(template, currentChild);
                        
                        if (currentChild == null)
                        {
                            // create a new child template instance
                            currentChild = 
                                childTemplateComponent.getResourceInstance();
                            
                            // create a new relationship between the
                            // parent template and the new child template 
                            parentRel = new RelationshipInstance(null, 
                                "federates");
                            
                            // The new relationship points from the parent template to the new
                            // child, matching the direction getCompositeTemplateAssoc searches.
                            parentRel.setSourceReference(template);
                            parentRel.setTargetReference(currentChild);
                            
                            parentRel.setProperty(new Property("Position",
                                position, 7));
                        }
                        
                        // modify the child template instance
                        typeImpl.modifyTemplate(currentChild, 
                            childTemplateComponent, objectsToBeUpdated);
                        
                        // update the order of the child template within the parent
                        parentRel.setProperty(new Property("Position", 
                            position++, 7));
                        // Only the relationship is queued here; modifyTemplate adds the changed
                        // child instance to the same collection, and nothing is written until the
                        // caller submits it.
                        objectsToBeUpdated.addRelationshipInstance(
                                parentRel.getRelationshipType(), parentRel);
                    }
                }
            }
        }
    }
}
