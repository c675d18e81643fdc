/*
 * Implements the composite template type, a template whose children are other templates of any
 * registered type, linked through associations handled by CompositeTemplateUtil. Export, import,
 * getTemplate and modifyTemplateData look up each child's type implementation through
 * TemplateFactory and delegate to it, so nested composites recurse through this class. Clone,
 * delete and modify add the affected instances and relationships to a caller-supplied
 * ResourceCollection, while importTemplate adds the new resource to the caching service directly.
 * Child order travels as a position index, assigned on import and add and reported as a Position
 * property by getTemplate.
 */
package com.ibm.usmi.services.template.type.composite;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.TemplateFactory;
import com.ibm.usmi.services.template.TemplateManageableComponent;
import com.ibm.usmi.services.template.type.generic.GenericTemplateUtil;
import com.ibm.usmi.services.template.type.resources.TemplateTypeStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

public class CompositeTemplateImpl extends AbstractTemplateType {

    /**
     * Logger name used for the SEVERE entries written when a caching service call fails in
     * getValidTarget or importTemplate.
     */
    private static final String LOGGER = "com.ibm.usmi.services.template.type"; //$NON-NLS-1$

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.TemplateType#cloneTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance,
     * com.ibm.sysmgmt.resource.collection.ResourceCollection)
     */
    public ResourceInstance cloneTemplate(ResourceInstance template, ResourceCollection objectsToBeUpdated) throws ResourceCachingException,
            ResourceCollectionException, MessageException {
        // This method makes no caching service call itself; it adds the clone to
        // objectsToBeUpdated under the clone's resource type and returns it.
        ResourceInstance newTemplate = GenericTemplateUtil.cloneGenericTemplate(template);
        objectsToBeUpdated.addResourceInstance(newTemplate.getResourceType(), newTemplate);
        return newTemplate;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.TemplateType#deleteTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance,
     * com.ibm.sysmgmt.resource.collection.ResourceCollection)
     */
    public void deleteTemplate(ResourceInstance template, ResourceCollection objectsToBeDeleted) throws MessageException {
        // The template is flagged as not existing and queued in objectsToBeDeleted; this method
        // does not visit child templates or their associations.
        template.setExistence(false);
        objectsToBeDeleted.addResourceInstance(template.getResourceType(), template);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.AbstractTemplateType#exportTemplate(org.jdom.Element,
     * com.ibm.sysmgmt.resource.collection.ResourceInstance)
     */
    public Element exportTemplate(Element parentElement, ResourceInstance template) throws MessageException {
        Element templateElement = new Element(CompositeTemplateConstants.TAG_COMPOSITE_TEMPLATE);
        parentElement.addContent(templateElement);

        // Each child is exported into templateElement by its own type implementation, so nested
        // composites recurse here and child elements come before the content added by
        // populateGenericTemplateElement. importTemplate assigns positions in document order, so
        // this order is what an export and import round trip keeps.
        ResourceInstance[] childTemplates = getChildrenTemplates(template);
        for (int i = 0; i < childTemplates.length; i++) {
            AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplates[i].getResourceType());
            typeImpl.exportTemplate(templateElement, childTemplates[i]);
        }

        GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
        return templateElement;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.TemplateType#getTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.util.List)
     */
    public TemplateManageableComponent getTemplate(ResourceInstance template, List<String> resourceTypes) throws MessageException {

        // get all children
        ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
        // Maps each child resource type to the converted children of that type, in the order
        // returned by getChildrenTemplates.
        HashMap<String, List<TemplateManageableComponent>> childrenMap = new HashMap<String, List<TemplateManageableComponent>>();
        if (childrenTemplates != null && childrenTemplates.length > 0) {
            for (int i = 0; i < childrenTemplates.length; i++) {
                String childTemplateType = childrenTemplates[i].getResourceType();
                // A null or empty resourceTypes list means no filtering; otherwise children of
                // types not in the list are skipped entirely.
                if ((resourceTypes == null) || (resourceTypes.size() == 0) || (resourceTypes.contains(childTemplateType))) {
                    AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplateType);
                    // The same filter is passed down, so nested composite children apply it to
                    // their own children as well.
                    TemplateManageableComponent childTemplate = typeImpl.getTemplate(childrenTemplates[i], resourceTypes);

                    // Position is the child's index in the full children array, not among the
                    // filtered ones, so it still records order after children are split by type.
                    // Example: children of types A, B, A with resourceTypes [A] give two A
                    // components with positions 0 and 2.
                    childTemplate.addProperty("Position", i); //$NON-NLS-1$
                    List<TemplateManageableComponent> templateList = childrenMap.get(childTemplateType);
                    if (templateList == null) {
                        templateList = new ArrayList<TemplateManageableComponent>();
                        childrenMap.put(childTemplateType, templateList);
                    }
                    templateList.add(childTemplate);
                }
            }
        }

        TemplateManageableComponent templateComponent = new TemplateManageableComponent(template);

        // HashMap iteration order is unspecified, so the order in which sub-component types are
        // set carries no meaning; the Position property is what records order.
        Iterator childIter = childrenMap.keySet().iterator();
        while (childIter.hasNext()) {
            String childTemplateType = (String) childIter.next();
            List<TemplateManageableComponent> templateList = childrenMap.get(childTemplateType);
            templateComponent.setSubComponents(childTemplateType, templateList);
        }

        return templateComponent;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.AbstractTemplateType#isApplicable(java.lang.String)
     */
    protected boolean isApplicable(String templateType) {
        // Only the exact composite template type name matches; the comparison is case sensitive
        // and a null argument yields false.
        if (CompositeTemplateConstants.RESOURCE_TYPE_COMPOSITE_TEMPLATE.equals(templateType)) {
            return true;
        }
        return false;
    }

    /**
     * This method is called to add child template to this composite template
     * 
     * @param compositeTemplate
     * @param childTemplate
     * @param position
     * @return true if the add operation is successful, false otherwise.
     * @throws MessageException
     */
    public boolean addChildTemplate(ResourceInstance compositeTemplate, ResourceInstance childTemplate, int position) throws MessageException {
        // The child type is resolved with the nullable lookup; when it yields no implementation,
        // or compositeTemplate is null, nothing is linked and false is returned, otherwise the
        // result of CompositeTemplateUtil.addChildrenTemplate is returned unchanged.
        AbstractTemplateType typeImpl = TemplateFactory.getNullableTemplateImpl(childTemplate.getResourceType());
        if ((typeImpl != null) && (compositeTemplate != null) && (childTemplate != null)) {
            return CompositeTemplateUtil.addChildrenTemplate(compositeTemplate, childTemplate, position);
        }
        return false;
    }

    /**
     * This method is called to remove a child template from its parent template
     * 
     * @param parentTemplate
     * @param childTemplate
     * @throws MessageException
     */
    public void removeTemplateFromParent(ResourceInstance parentTemplate, ResourceInstance childTemplate) throws MessageException {
        CompositeTemplateUtil.removeTemplateFromParent(parentTemplate, childTemplate);
    }

    /**
     * This method is called to get all child templates within this composite template
     * 
     * @param parentTemplate
     * @return Array of childrenTemplates for a given parentTemplate
     * @throws MessageException
     */
    public ResourceInstance[] getChildrenTemplates(ResourceInstance parentTemplate) throws MessageException {
        // exportTemplate, getTemplate, modifyTemplate and modifyTemplateData all read a
        // composite's children through this method.
        return CompositeTemplateUtil.getChildrenTemplates(parentTemplate);
    }

    /**
     * This method is called to get all parent templates of a given template
     * 
     * @param childTemplate
     * @return Array of parentTemplates for a given childTemplate
     * @throws MessageException
     */
    public ResourceInstance[] getParentTemplates(ResourceInstance childTemplate) throws MessageException {
        return CompositeTemplateUtil.getParentTemplates(childTemplate);
    }

    /**
     * This method is called to get the managed element with the given id as target for deploying a template.
     * 
     * @param targetId
     * @return the managed element with the given id, or null if none is found.
     * @throws MessageException
     */
    public ResourceInstance getValidTarget(long targetId) throws MessageException {
        try {
            // Looks up ManagedElement resources by internal id through the caching service; when
            // several match, only the first is returned.
            ResourceListCriteria criteria = new ResourceListCriteria();
            ResourceFilter filter = new ResourceFilter("ManagedElement"); //$NON-NLS-1$
            filter.addInternalId(targetId);
            criteria.addResourceFilter(filter);
            ResourceInstance[] targets = TemplateServiceUtil.getResourceCachingService().getResources(criteria);
            // A null or empty result falls through to return null rather than throwing.
            if (targets != null && targets.length > 0) {
                return targets[0];
            }
        } catch (ResourceCachingException rCachingEx) {
            // Caching failures are logged as SEVERE with the target id in the message and rethrown
            // wrapped in MessageException, keeping the cause.
            LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher.getString("MESSAGE_GET_MANAGED_ELEMENT_FAILED", //$NON-NLS-1$
                    Long.toString(targetId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.AbstractTemplateType#importTemplate(org.jdom.Element,java.lang.String)
     */
    public ResourceInstance importTemplate(Element templateElement, String customData) throws MessageException {
        // The template instance and its generic properties are built from the element before any
        // child element is processed.
        ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties(CompositeTemplateConstants.RESOURCE_TYPE_COMPOSITE_TEMPLATE,
                templateElement, customData);
        try {
            // The composite is added to the caching service before its children are imported, so
            // it already exists when addChildTemplate links each child to it.
            TemplateServiceUtil.getResourceCachingService().addResource(template);
            List templateElements = templateElement.getChildren();
            int position = 0;
            for (Iterator iter = templateElements.iterator(); iter.hasNext();) {
                Element childElement = (Element) iter.next();
                // properties are already imported through GenericTemplateUtil.populateGenericTemplateProperties(..)
                if (!childElement.getName().equals("Property")) { //$NON-NLS-1$
                    // Any other child element name is taken as a resource type, and its
                    // implementation imports it recursively with null custom data, so customData
                    // applies only to the top-level template.
                    AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childElement.getName());
                    ResourceInstance childTemplate = typeImpl.importTemplate(childElement, null);
                    // Position counts only non-Property children: with children Property, A,
                    // Property, B the templates A and B get positions 0 and 1, matching export
                    // order.
                    addChildTemplate(template, childTemplate, position++);
                }
            }
        } catch (ResourceCachingException rCachingEx) {
            // A caching failure when adding the composite is logged as SEVERE and rethrown wrapped
            // in MessageException with the original cause.
            LocalizedMessage msg = new LocalizedMessage(TemplateTypeStringFetcher.getString("MESSAGE_ADD_TEMPLATE_FAILED")); //$NON-NLS-1$
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(), rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
        return template;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.TemplateType#modifyTemplate(com.ibm.sysmgmt.resource.collection.ResourceInstance,
     * com.ibm.usmi.services.template.TemplateManageableComponent, com.ibm.sysmgmt.resource.collection.ResourceCollection)
     */
    public void modifyTemplate(ResourceInstance template, TemplateManageableComponent data, ResourceCollection objectsToBeUpdated)
            throws ResourceCachingException, ResourceCollectionException, MessageException {

        // Data of another resource type, or data whose GUID differs from the template's resource
        // id, is ignored without error; both checks run before anything is queued.
        if (!isApplicable(data.getResourceType())) {
            return;
        }

        if (!template.getResourceId().equals(data.getGUID())) {
            return;
        }

        // Modify parent info
        objectsToBeUpdated.addResourceInstance(template.getResourceType(), template);

        // Get the data template components and current template children
        ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
        // childrenMap holds the current children; any entry still present after modifyChildren has
        // handled every sub-component type is detached by the loop below.
        HashMap<String, ResourceInstance> childrenMap = CompositeTemplateUtil.getChildrenMap(childrenTemplates);
        Set<String> dataSubCompTypes = data.getSubComponentTypes();

        int position = 0;
        // Each sub-component type in data is handed to modifyChildren together with the template,
        // childrenMap and objectsToBeUpdated.
        for (Iterator dataSubCompIter = dataSubCompTypes.iterator(); dataSubCompIter.hasNext();) {
            String dataSubCompType = (String) dataSubCompIter.next();
            CompositeTemplateUtil.modifyChildren(data, objectsToBeUpdated, template, childrenMap, dataSubCompType, position);
        }

        // Remove deleted children from Parent
        for (int i = 0; i < childrenTemplates.length; i++) {
            // Only children whose id is still a key in childrenMap are detached: their association
            // with this template is marked nonexistent and queued, and the child instances
            // themselves are not queued here.
            if (childrenMap.get(childrenTemplates[i].getResourceId()) != null) {
                ResourceInstance currentChild = childrenMap.get(childrenTemplates[i].getResourceId());
                RelationshipInstance parentRel = CompositeTemplateUtil.getCompositeTemplateAssoc(template, currentChild);
                if (parentRel != null) {
                    parentRel.setExistence(false);
                    objectsToBeUpdated.addRelationshipInstance(parentRel.getRelationshipType(), parentRel);
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.template.TemplateType#modifyTemplateData(com.ibm.sysmgmt.resource.collection.ResourceInstance, java.util.List,
     * com.ibm.sysmgmt.resource.collection.ResourceCollection)
     */
    public void modifyTemplateData(ResourceInstance template, List<IManageableComponent> data, ResourceCollection objectsToBeUpdated)
            throws ResourceCachingException, ResourceCollectionException, MessageException {

        // An empty update list does nothing; data must not be null, as size is called on it.
        if (data.size() == 0) {
            return;
        }

        // Working on a copy lets matched components be removed while the original list is
        // iterated, without a ConcurrentModificationException.
        List<IManageableComponent> newDataList = new ArrayList<IManageableComponent>();
        newDataList.addAll(data);

        // Update Composite Template data on this level
        Iterator dataIter = data.iterator();
        while (dataIter.hasNext()) {
            IManageableComponent updateComponent = (IManageableComponent) dataIter.next();

            // Composite template components are handled at this level: the instance is loaded from
            // the caching service by GUID and queued for update, and the component is dropped from
            // the list passed down.
            if (updateComponent.getResourceType().equals(CompositeTemplateConstants.RESOURCE_TYPE_COMPOSITE_TEMPLATE)) {
                ResourceInstance updateInstance = TemplateServiceUtil.getResourceCachingService().getResource(
                        new ResourceReference(null, updateComponent.getGUID(), updateComponent.getResourceType()));
                newDataList.remove(updateComponent);
                objectsToBeUpdated.addResourceInstance(updateInstance.getResourceType(), updateInstance);
            }
        }

        // Only leftover components are pushed to every child through its own type implementation,
        // so a composite nested below receives the remaining list and repeats this step.
        if (newDataList.size() != 0) {
            // Go down to children and update
            ResourceInstance[] childrenTemplates = getChildrenTemplates(template);
            for (int i = 0; i < childrenTemplates.length; i++) {
                String childTemplateType = childrenTemplates[i].getResourceType();
                AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplateType);
                typeImpl.modifyTemplateData(childrenTemplates[i], newDataList, objectsToBeUpdated);
            }
        }
        data = newDataList;
    }
}
