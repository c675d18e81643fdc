/*
 * Answers relationship questions for one configured relationship type by querying the resource
 * caching service on each call instead of tracking relationships itself. setInitializationData
 * must run first: it fills the relationship, source and target type names that every later query
 * filter is built from, plus display settings. The source and target checks and the type lookups
 * each build a resource filter pinned to one element's object ID, with an INTERSECTION
 * relationship clause naming the other end, and turn the returned references into a boolean or a
 * set of type names. getElement resolves one relationship OID, checking deletedRelList before
 * querying. Added and removed events are ignored, while change events push property and endpoint
 * changes into the matching DefaultRelationship element.
 */
package com.ibm.usmi.kernel.relationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor\n\n\n")
public class NonCachedRelationshipFactory extends DefaultRelationshipFactory
{
    private static final String LOGGER =
        "com.ibm.usmi.kernel.relationship";

    /**
     * Shared by every instance; messages go to the logger named by LOGGER.
     */
    private static final Logger logger = Logger.getLogger(LOGGER);

    private static final String CLASSNAME =
        DefaultRelationshipFactory.class.getName();

    /**
     * Resource Caching Service.
     */
    protected static ResourceCachingService cachingService =
        USMSServiceTracker.getInstance().getResourceCachingService();

    /**
     * Reads the type names from the parent of the factory element, not from the factory element
     * itself; only resourceBundle comes from the factory element.
     */
    @Override
    public void setInitializationData(IConfigurationElement factoryClassElement, String propertyName, Object data)
    {
        String method = "setInitializationData";
        logger.entering(CLASSNAME, method, new Object[]
            { factoryClassElement, propertyName, data });
        IConfigurationElement ice = (IConfigurationElement) factoryClassElement.getParent();
        relationshipType = ice.getAttribute("relationshipType");
        sourceType = ice.getAttribute("sourceType");
        targetType = ice.getAttribute("targetType");
        // Line colour, style and width come from the registered relationship type rather than from
        // this configuration element.
        ExtRelationshipType _relType = RFChangeListener.getRelationshipType(relationshipType);
        lineColor = _relType.getLineColor();
        lineStyle = _relType.getLineStyle();
        // Default width, kept when parsing fails: a null width makes Double.parseDouble throw
        // NullPointerException, which the catch of Exception also handles.
        lineWidth = 3;
        try
        {
            // Parsed as a double and truncated by the int cast, so "2.7" gives 2 and "3" gives 3.
            lineWidth = (int) (Double.parseDouble(_relType.getLineWidth()));
        }
        catch (Exception e)
        {
            String msg = "Error processing line width, will be defaulting to a width of 3.";
            logger.logp(Level.SEVERE, CLASSNAME, method, msg, e);
        }
        ExtRelationshipDefinition _relDef =
            _relType.getRelationshipDefinition(sourceType, targetType);
        // With no definition for this source and target pair, a fresh definition built from the
        // two type names supplies the isDisplayable default.
        if (_relDef == null)
        {
            _relDef = new ExtRelationshipDefinition(sourceType, targetType);
        }
        isDisplayable = _relDef.isDisplayable();
        // An explicit isDisplayable attribute overrides the definition; Boolean.parseBoolean
        // ignores case, so "TRUE" gives true and any other text, such as "yes", gives false.
        if (ice.getAttribute("isDisplayable") != null)
        {
            isDisplayable = Boolean.parseBoolean(ice.getAttribute("isDisplayable"));
        }
        resourceBundleLocation = factoryClassElement.getAttribute("resourceBundle");
        logger.exiting(CLASSNAME, method);
    }

    /**
     * It tests if the specified Manageable Element is a source of a Relationship.
     * 
     * @param sourceME the element to test.
     * 
     * @return true if and only if the specified Manageable Element is the source of a Relationship.
     * 
     */

    @Override
    public boolean isSourceInstance(IManageableElement sourceME)
    {
        // Asks for resources of sourceType with the element's object ID that have at least one
        // relationshipType relationship to a resource of targetType.
        ResourceListCriteria resLC = new ResourceListCriteria();
        ResourceFilter sourceResF = new ResourceFilter(sourceType);
        sourceResF.addInternalId(sourceME.getObjectID());
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter relF = new RelationshipFilter(relationshipType);
        relF.setTargetResourceFilter(new ResourceFilter(targetType));
        relFC.addRelationshipFilter(relF);
        sourceResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(sourceResF);
        try
        {
            // Any non-empty result means true; a null or empty result, or a caching failure
            // (logged as a warning), means false.
            ResourceReference[] rels = cachingService.getResourceReferences(resLC);
            if (rels != null && rels.length > 0)
            {
                return true;
            }
        }
        catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, "isSourceInstance", e.getMessage(), e);
        }
        return false;
    }

    /**
     * Mirror of isSourceInstance: pins the element as a targetType resource and requires a
     * relationship from some sourceType resource.
     */
    @Override
    public boolean isTargetInstance(IManageableElement targetME)
    {
        ResourceListCriteria resLC = new ResourceListCriteria();
        ResourceFilter targetResF = new ResourceFilter(targetType);
        targetResF.addInternalId(targetME.getObjectID());
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter relF = new RelationshipFilter(relationshipType);
        relF.setSourceResourceFilter(new ResourceFilter(sourceType));
        relFC.addRelationshipFilter(relF);
        targetResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(targetResF);
        try
        {
            ResourceReference[] rels = cachingService.getResourceReferences(resLC);
            if (rels != null && rels.length > 0)
            {
                return true;
            }
        }
        catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, "isTargetInstance", e.getMessage(), e);
        }
        return false;
    }

    /**
     * Returns the Target types for a given source resource.
     * 
     * @param sourceME the source resource.
     * @return the target types.
     */
    @Override
    public Set<String> getTargetTypes(IManageableElement sourceME)
    {
        // Collects the distinct resource types of the returned references, so three references of
        // types A, A and B give {A, B}.
        Set<String> targettypes = new HashSet<String>();        
        ResourceListCriteria resLC = new ResourceListCriteria();
        // The query returns the target side: targetType resources related by relationshipType to
        // the one sourceType resource that has the given element's object ID.
        ResourceFilter targetResF = new ResourceFilter(targetType);
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter relF = new RelationshipFilter(relationshipType);
        ResourceFilter sourceResF = new ResourceFilter(sourceType);
        sourceResF.addInternalId(sourceME.getObjectID());
        relF.setSourceResourceFilter(sourceResF);
        relFC.addRelationshipFilter(relF);
        targetResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(targetResF);
        try
        {
            ResourceReference[] rels = cachingService.getResourceReferences(resLC);
            if (rels != null && rels.length > 0)
            {
                for (ResourceReference rel : rels)
                {
                    targettypes.add(rel.getResourceType());
                }
                // The filled set is returned only when something was found; otherwise the method
                // falls through to the shared empty result.
                return targettypes;
            }
        }
        catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, "getTargetTypes", e.getMessage(), e);
        }
        // Reached on a null or empty result or on a logged caching failure; the returned set is
        // immutable, unlike the filled one.
        return Collections.emptySet();
    }

    /**
     * Returns the source types for a given target resource.
     * 
     * @param targetME the target resource.
     * @return the source types.
     */
    
    @Override
    public Set<String> getSourceTypes(IManageableElement targetME)
    {
        // Mirror of getTargetTypes: the query returns sourceType resources whose relationship ends
        // at the given target, and the set collects their types.
        Set<String> targettypes = new HashSet<String>();        
        ResourceListCriteria resLC = new ResourceListCriteria();
        ResourceFilter sourceResF = new ResourceFilter(sourceType);
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter relF = new RelationshipFilter(relationshipType);
        ResourceFilter targetResF = new ResourceFilter(targetType);
        targetResF.addInternalId(targetME.getObjectID());
        relF.setTargetResourceFilter(targetResF);
        relFC.addRelationshipFilter(relF);
        sourceResF.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(sourceResF);
        try
        {
            ResourceReference[] rels = cachingService.getResourceReferences(resLC);
            if (rels != null && rels.length > 0)
            {
                for (ResourceReference rel : rels)
                {
                    targettypes.add(rel.getResourceType());
                }
                return targettypes;
            }
        }
        catch (ResourceCachingException e)
        {
            logger.logp(Level.WARNING, CLASSNAME, "getSourceTypes", e.getMessage(), e);
        }
        return Collections.emptySet();
    }

    /**
     * Returns null when the OID is neither in deletedRelList nor found in the cache, or when the
     * cache query fails; both cases are logged as severe.
     */
    @Override
    public IManageableElement getElement(long relOID)
    {
        String method = "getElement";
        logger.entering(CLASSNAME, method, relOID);
        IRelationship defRel = null;
        // Checked before querying, so a relationship held in deletedRelList is returned from there
        // and the cache is not consulted.
        if (deletedRelList.containsKey(relOID))
        {
            defRel = deletedRelList.get(relOID);
        }
        else
        {
            try
            {
                RelationshipListCriteria criteria = new RelationshipListCriteria();
                RelationshipFilter relF = new RelationshipFilter(relationshipType);
                relF.setSourceResourceFilter(new ResourceFilter(sourceType));
                relF.setTargetResourceFilter(new ResourceFilter(targetType));
                // Narrows the relationship filter, already limited to this type and its two end
                // types, to the single requested OID.
                relF.addInternalId(relOID);
                criteria.addRelationshipFilter(relF);
                RelationshipInstance[] rels = cachingService.getRelationships(criteria);
                if (rels.length > 0)
                {
                    // what if more are found?
                    RelationshipInstance rel = rels[0];
                    // Wraps only the first returned instance; the resource bundle location set
                    // during initialization is passed along with this factory.
                    defRel = new DefaultRelationship(rel, resourceBundleLocation, this, false);
                }
                else
                {
                    // Message shaped as source->relationship->target, for example
                    // "Host->contains->Disk with OID: 42 not found in the RCS.".
                    String errorText =
                        "Relationship " + sourceType + "->" + relationshipType + "->"
                            + targetType + " with OID: " + relOID + " not found in the RCS.";
                    logger.logp(Level.SEVERE, CLASSNAME, method, errorText);
                }
            }
            catch (ResourceCachingException e)
            {
                String errorText = "Error loading relationship with OID: " + relOID;
                logger.logp(Level.SEVERE, CLASSNAME, method, errorText, e);
                // Recorded as thrown for tracing, but the exception is not rethrown; the method
                // goes on to return null.
                logger.throwing(CLASSNAME, method, e);
            }
        }
        logger.exiting(CLASSNAME, method, defRel);
        return defRel;
    }

    /**
     * Additions and removals are not recorded here, since queries always go to the caching
     * service.
     */
    @Override
    public void relationshipsRemoved(RelationshipInstance[] relationships)
    {
        // Intentionally does nothing.
    }
    
    @Override
    public void relationshipsAdded(RelationshipInstance[] relationships)
    {
        // Intentionally does nothing.
    }
    
    /**
     * Old and new instances are paired by array index, and the loop runs over the length of the
     * new array.
     */
    @Override
    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships)
    {
        String method = "relationshipsChanged";
        logger.entering(CLASSNAME, method, new Object[]
            { oldRelationships, newRelationships });
        for (int relIndex = 0; relIndex < newRelationships.length; relIndex++)
        {
            RelationshipInstance newRel = newRelationships[relIndex];
            RelationshipInstance oldRel = oldRelationships[relIndex];
            List<String> newRelPropNames = Arrays.asList(newRel.getPropertyNames());
            List<Property> changedProperties = new ArrayList<Property>();
            boolean sourceReferenceChanged = false;
            boolean targetReferenceChanged = false;
            for (String propName : newRelPropNames)
            {
                // OID is left out of the comparison, so a difference only in OID does not count as
                // a change.
                if (propName.equalsIgnoreCase("OID"))
                {
                    continue;
                }
                Property newProp = newRel.getProperty(propName);
                // Only names present on the new instance are compared; a property missing from the
                // old instance makes equals(null) false, so it counts as changed.
                Property oldProp = oldRel.getProperty(propName);
                if (!newProp.equals(oldProp))
                {
                    changedProperties.add(newProp);
                }
            }
            // Handle SourceReference and TargetReferences if they changed.
            if (!newRel.getSourceReference().equals(oldRel.getSourceReference()))
            {
                // Endpoint changes are tracked apart from ordinary properties because they are
                // applied by replacing the whole instance, not by setting properties.
                sourceReferenceChanged = true;
            }
            if (!newRel.getTargetReference().equals(oldRel.getTargetReference()))
            {
                targetReferenceChanged = true;
            }
            // Nothing is looked up or updated when no property and neither endpoint differs.
            if (changedProperties.size() > 0 || sourceReferenceChanged || targetReferenceChanged)
            {
                // Finds the existing element by the relationship's GUID; it is updated only when
                // exactly one match exists and it is a DefaultRelationship, and zero or several
                // matches are skipped.
                List<IManageableElement> defMERels =
                    USMSManageableElementService.getInstance().getByGUID(
                        newRel.getRelationshipId());
                if (defMERels.size() == 1 && defMERels.get(0) instanceof DefaultRelationship)
                {
                    DefaultRelationship defRel = (DefaultRelationship) defMERels.get(0);
                    if (changedProperties.size() > 0)
                    {
                        // Passes only the properties whose values differ, not the full property
                        // list.
                        defRel.setProperties(changedProperties);
                    }
                    if (sourceReferenceChanged || targetReferenceChanged)
                    {
                        // Called while defRel still holds the old instance, before
                        // setRelationshipInstance swaps in the new one with its changed endpoints.
                        removeOIDs(defRel);
                        defRel.setRelationshipInstance(newRel);
                    }
                }
            }
        }
        logger.exiting(CLASSNAME, method);
    }
}
