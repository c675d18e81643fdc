/*
 * Implements the template service on top of the resource caching service. Most operations first
 * look up a template or managed element by its numeric id. They then pass the type-specific work
 * to the AbstractTemplateType that TemplateFactory picks from the template's resource type. Writes
 * are usually gathered into one ResourceCollection and committed with a single
 * updateResourceCollection call. Populate, deploy and delete go through the Template LDO obtained
 * from LdoEngineUtil. Caching and collection failures are logged at SEVERE and rethrown as
 * MessageException carrying a localized message. The class keeps no instance state, so every call
 * reads current data from the cache.
 */
package com.ibm.usmi.services.template.impl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.tivoli.ldoengine.LdoEngineUtil;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.template.AbstractTemplateType;
import com.ibm.usmi.services.template.ITemplateService;
import com.ibm.usmi.services.template.TemplateFactory;
import com.ibm.usmi.services.template.TemplateManageableComponent;
import com.ibm.usmi.services.template.ldo.Template;
import com.ibm.usmi.services.template.resources.TemplateStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Implementation of the template service interface.
 */
public class TemplateServiceImpl implements ITemplateService
{
    /**
     * Name of the java.util.logging logger that the catch blocks here write their SEVERE entries
     * to; every lookup goes through Logger.getLogger with this name.
     */
    private static final String LOGGER =
        "com.ibm.usmi.services.template";

    /**
     * Get a managed element resource instance from managed element OID.
     * 
     * @param managedElementId
     *            Managed element OID.
     * @return Managed element resource instance, or null if none found.
     * @throws MessageException
     */
    private ResourceInstance getManagedElementInstance(long managedElementId)
        throws MessageException
    {
        // Only ResourceCachingException is translated here; a null or empty result is returned as
        // null, and each caller decides whether that is an error.
        try
        {
            // Builds a structured filter on the ManagedElement type, unlike getTemplateInstance,
            // which passes a textual condition string.
            ResourceListCriteria criteria = new ResourceListCriteria();
            ResourceFilter filter =
                new ResourceFilter("ManagedElement");
            // Matches on the cache's internal id, so the caller's long must be that internal id
            // and not a name or GUID.
            filter.addInternalId(managedElementId);
            criteria.addResourceFilter(filter);

            // More than one match is possible from the API's point of view, but only the first
            // element is used.
            ResourceInstance[] managedElement =
                TemplateServiceUtil.getResourceCachingService().getResources(
                    criteria);
            // A null array and an empty array are treated alike: both mean no managed element has
            // this id.
            if (managedElement != null && managedElement.length > 0)
            {
                return managedElement[0];
            }
            else
            {
                return null;
            }
        }
        catch (ResourceCachingException rCachingEx)
        {
            // The failing id goes into the localized text, so the log entry and the thrown message
            // both say which element could not be read.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_DEVICE_FAILED",
                    Long.toString(managedElementId)));
            // The original exception is logged and also kept as the cause of the MessageException,
            // so the stack trace survives both ways.
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /**
     * Get a template resource instance from template OID.
     * 
     * @param templateId
     *            Template OID.
     * @return Template resource instance; returns null if none found.
     * @throws MessageException
     */
    private ResourceInstance getTemplateInstance(long templateId)
        throws MessageException
    {
        // Shared by nearly every public method; those methods throw MESSAGE_CANNOT_FIND_TEMPLATE
        // themselves when this returns null.
        try
        {
            // The condition is a plain string built from the id; for id 42 the criteria are type
            // "Template" with condition "OID=42". The middle argument is passed as null.
            ResourceListCriteria criteria = new ResourceListCriteria(
                "Template", null, "OID="
                                  + templateId);
            // As with managed elements, only the first matching template is returned even if the
            // query yields several.
            ResourceInstance[] templateInstances = TemplateServiceUtil
                .getResourceCachingService().getResources(criteria);
            if (templateInstances != null && templateInstances.length > 0)
            {
                return templateInstances[0];
            }
            else
            {
                return null;
            }
        }
        catch (ResourceCachingException rCachingEx)
        {
            // Read failures are reported with MESSAGE_GET_TEMPLATE_FAILED and the template id,
            // then logged and rethrown with the cause attached.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_FAILED",
                    Long.toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#addChildTemplate(long,
     *      long, int)
     */
    public boolean addChildTemplate(long parentTemplateId,
        long childTemplateId, int position) throws MessageException
    {
        // Both ends must exist before any linking; a missing parent or child throws without
        // logging and nothing is changed.
        ResourceInstance parentTemplate = getTemplateInstance(parentTemplateId);
        if (parentTemplate == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(parentTemplateId)));
            throw new MessageException(msg);
        }

        // The child is resolved the same way as the parent, so the same not-found message key is
        // used with the child's id.
        ResourceInstance childTemplate = getTemplateInstance(childTemplateId);
        if (childTemplate == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(childTemplateId)));
            throw new MessageException(msg);
        }

        // The parent's resource type alone chooses the implementation that links the child, so the
        // child may be of another type.
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(parentTemplate.getResourceType());
        // The boolean result and the meaning of position are whatever the type implementation
        // returns and accepts; this method adds no checks of its own.
        return typeImpl.addChildTemplate(parentTemplate, childTemplate, position);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#addTemplateHandlerInfo(long,
     *      java.lang.String, java.lang.String, java.util.List)
     */
    public void addTemplateHandlerInfo(long templateId,
        String handlerName, String deviceInfo,
        List<IManageableComponent> configFiles) throws MessageException
    {
        // A MessageException thrown for a missing template inside this try is not caught by the
        // catch blocks below and reaches the caller unchanged.
        try
        {
            // The caching service is fetched once and reused for the config-file lookup and the
            // final commit.
            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();

            ResourceInstance template = getTemplateInstance(templateId);
            if (template == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(templateId)));
                throw new MessageException(msg);
            }

            // The generated name joins the template name, the handler name and the current time in
            // milliseconds; template "Web", handler "copy" at time 1000 gives "Web_copy_1000". Two
            // calls for the same pair in the same millisecond produce the same name.
            String templateHandlerName =
                template.getResourceName() + "_" + handlerName + "_"
                    + (new Date()).getTime();
            // The new handler has no id yet (null) and the resource type "TemplateHandlerInfo",
            // the type that getTemplateHandlerInfo later asks for.
            ResourceInstance templateHandler =
                new ResourceInstance(templateHandlerName, null,
                    "TemplateHandlerInfo");

            // Name and DisplayName carry the generated unique name, while HandlerName keeps the
            // caller's plain name; the filtered getTemplateHandlerInfo overload matches on
            // HandlerName.
            templateHandler.setProperty(new Property(
                "Name", templateHandlerName,
                1));
            templateHandler.setProperty(new Property(
                "DisplayName",
                templateHandlerName, 1));
            templateHandler.setProperty(new Property(
                "HandlerName", handlerName,
                1));
            // DeviceInfo is stored as given, including null.
            templateHandler.setProperty(new Property(
                "DeviceInfo", deviceInfo,
                1));

            // create relationship instance for relationship
            // "templatehandlerinfo appliesTo template"
            RelationshipInstance handlerRel =
                new RelationshipInstance(null, "appliesTo");
            // The handler is the source and the template the target, which is why
            // getTemplateHandlerInfo walks appliesTo from the template to find handlers.
            handlerRel.setSourceReference(templateHandler);
            handlerRel.setTargetReference(template);

            // The handler, the template and the relationship all go into one collection so a
            // single update call writes the handler together with both ends of its link.
            ResourceCollection objectsToBeAdded = new ResourceCollection();
            objectsToBeAdded.addResourceInstance(templateHandler
                .getResourceType(), templateHandler);
            objectsToBeAdded.addResourceInstance(template.getResourceType(),
                template);
            objectsToBeAdded.addRelationshipInstance(handlerRel
                .getRelationshipType(), handlerRel);

            // Config files are optional; with a null or empty list only the handler and its
            // appliesTo link are written.
            if (configFiles != null && configFiles.size() > 0)
            {
                // References are built from each component's GUID and resource type, with a null
                // name.
                ResourceReference[] configFileIds =
                    new ResourceReference[configFiles.size()];
                // The array length fixes the number of iterations, so the iterator is advanced
                // exactly once per list element.
                Iterator fileIter = configFiles.iterator();
                for (int i = 0; i < configFileIds.length; i++)
                {
                    IManageableComponent fileComponent =
                        (IManageableComponent) fileIter.next();
                    configFileIds[i] =
                        new ResourceReference(null, fileComponent.getGUID(),
                            fileComponent.getResourceType());
                }

                // All files are fetched in one call; the loop below pairs files[i] with
                // configFileIds[i] by index.
                ResourceInstance[] files =
                    rcs.getResources(configFileIds);

                // create relationship instance for relationship
                // "configFile realizes templatehandlerinfo"
                for (int i = 0; i < configFileIds.length; i++)
                {
                    // Each file becomes the source of a realizes link whose target is the new
                    // handler, one link per file.
                    RelationshipInstance fileRel =
                        new RelationshipInstance(null,
                            "realizes");
                    fileRel.setSourceReference(files[i]);
                    fileRel.setTargetReference(templateHandler);
                    // Each file is placed in the collection next to its relationship, like the
                    // template above.
                    objectsToBeAdded.addResourceInstance(files[i]
                        .getResourceType(), files[i]);
                    objectsToBeAdded.addRelationshipInstance(fileRel
                        .getRelationshipType(), fileRel);
                }
            }

            // Everything assembled above is written by this one call.
            rcs.updateResourceCollection(objectsToBeAdded);
        }
        catch (ResourceCollectionException rCollectionEx)
        {
            // The collection-failure message is built without the template id, while the
            // caching-failure message below includes it.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED"));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCollectionEx);
            throw new MessageException(msg, rCollectionEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#assignTemplate(long,
     *      long)
     */
    public void assignTemplate(long templateId, long targetId)
        throws MessageException
    {
        try
        {
            // A missing template fails before any target lookup is attempted.
            ResourceInstance templateInstance =
                getTemplateInstance(templateId);
            if (templateInstance == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(templateId)));
                throw new MessageException(msg);
            }

            // The template's type implementation decides whether targetId names an acceptable
            // target and returns its resource instance, or null.
            AbstractTemplateType typeImpl =
                TemplateFactory.getTemplateImpl(templateInstance
                    .getResourceType());
            ResourceInstance targetInstance
                = typeImpl.getValidTarget(targetId);

            // When the target is rejected (null), the method returns without error and without
            // creating anything.
            if (targetInstance != null)
            {
                // valid target found
                List<ResourceInstance> templateTargets =
                    TemplateServiceUtil.getTemplateTargets(templateInstance,
                        targetInstance, "0");
                if (templateTargets == null || templateTargets.size() == 0)
                {
                    // Only created when the lookup finds none; unassignTemplate later looks for
                    // records with the same "0" argument.
                    TemplateServiceUtil.createTemplateTarget(templateInstance,
                        targetInstance, "0", null);
                }
            }
        }
        catch (ResourceCachingException rCachingEx)
        {
            // The failure message names the target id rather than the template id.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_ASSIGN_TEMPLATE_FAILED", Long.toString(targetId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#cloneTemplate(long,
     *      java.lang.String, boolean)
     */
    public IManageableComponent cloneTemplate(long templateId,
        String newTemplateName, boolean cloneChildrenTemplates)
        throws MessageException
    {
        try
        {
            // The source template must exist before any copying starts.
            ResourceInstance templateInstance = getTemplateInstance(templateId);
            if (templateInstance == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(templateId)));
                throw new MessageException(msg);
            }

            // One collection receives every object created across the whole recursive clone so
            // that all of it is written in one commit.
            ResourceCollection objectsToBeUpdated = new ResourceCollection();
            // Maps each source template to its clone; a template reached through more than one
            // parent is cloned once and that clone is reused.
            HashMap<ResourceInstance, ResourceInstance> derivedMap =
                new HashMap<ResourceInstance, ResourceInstance>();

            // The recursive helper returns the clone of the root; its children, if requested, are
            // already linked to it in the collection.
            ResourceInstance newTemplateInstance =
                cloneTemplate(templateInstance, cloneChildrenTemplates,
                    objectsToBeUpdated,
                    derivedMap);

            // With a null name the clone keeps the name chosen by the type implementation;
            // otherwise Name, DisplayName and the resource name are all replaced.
            if (newTemplateName != null)
            {
                newTemplateInstance
                    .setProperty(new Property("Name",
                        newTemplateName));
                newTemplateInstance
                    .setProperty(new Property("DisplayName",
                        newTemplateName));
                newTemplateInstance.setResourceName(newTemplateName);
            }

            // The commit happens only after the full tree has been cloned, so any exception during
            // recursion means this call is never reached.
            TemplateServiceUtil.getResourceCachingService()
                .updateResourceCollection(objectsToBeUpdated);

            // The caller receives the root clone wrapped as a manageable component.
            return new TemplateManageableComponent(newTemplateInstance);
        }
        catch (ResourceCollectionException rCollectionEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CLONE_TEMPLATE_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCollectionEx);
            throw new MessageException(msg, rCollectionEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CLONE_TEMPLATE_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /**
     * Clone a template and all templates underneath.
     * 
     * @param template
     *            Template resource instance.
     * @param cloneChildrenTemplates
     *            true to clone children templates as well; false otherwise.
     * @param objectsToBeUpdated
     *            Resource collection for storing objects added.
     * @param derivedMap
     *            Map containing cloned derived templates for each shared
     *            template (a template which has more than one parent).
     * @return Cloned instance.
     * @throws ResourceCollectionException
     * @throws ResourceCachingException
     * @throws MessageException
     */
    private ResourceInstance cloneTemplate(ResourceInstance template,
        boolean cloneChildrenTemplates,
        ResourceCollection objectsToBeUpdated,
        HashMap<ResourceInstance, ResourceInstance> derivedMap)
        throws ResourceCollectionException, ResourceCachingException,
        MessageException
    {
        // Each template in the tree uses the implementation for its own type, so children of a
        // different type are cloned by their own implementation.
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(template.getResourceType());
        // Example: A has children B and C, and both have child D. D is cloned on the first visit,
        // and on the second the stored D' is returned so both B' and C' point to the same D'.
        ResourceInstance newTemplate = derivedMap.get(template);
        if (newTemplate == null)
        {
            // The type implementation creates the copy and records what it adds in
            // objectsToBeUpdated; the map entry is made right after so later visits reuse it.
            newTemplate = typeImpl.cloneTemplate(template,
                objectsToBeUpdated);
            derivedMap.put(template, newTemplate);
        }

        // Create relationship template derivedFrom sourceTemplate
        RelationshipInstance sourceTemplateRel =
            new RelationshipInstance(null, "derivedFrom");
        sourceTemplateRel.setSourceReference(newTemplate);
        sourceTemplateRel.setTargetReference(template);

        // This runs on every visit, including reuse from derivedMap, so a shared template reached
        // twice adds a derivedFrom relationship each time.
        objectsToBeUpdated.addRelationshipInstance(sourceTemplateRel
            .getRelationshipType(), sourceTemplateRel);

        // clone children templates
        if (cloneChildrenTemplates)
        {
            // Children are only walked when requested; otherwise only the root template is copied.
            ResourceInstance[] childrenTemplates =
                typeImpl.getChildrenTemplates(template);
            // The loop index is reused as the child position, so the clone keeps the source's
            // child order: the first child gets position 0, the second 1.
            for (int i = 0; i < childrenTemplates.length; i++)
            {
                // Recursion passes the same flag, collection and map, so the whole subtree shares
                // one batch and one cache of clones.
                ResourceInstance newChildTemplate =
                    cloneTemplate(childrenTemplates[i],
                        cloneChildrenTemplates, objectsToBeUpdated, derivedMap);
                // The child clone is linked under the new parent with the parent's type
                // implementation.
                typeImpl.addChildTemplate(newTemplate, newChildTemplate, i);
            }
        }

        return newTemplate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#createTemplate(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String,
     *      com.ibm.sysmgmt.resource.collection.Property[], java.lang.String)
     */
    public long createTemplate(String templateName, String templateType,
        String templateSubType, String description, Property[] properties,
        String customData) throws MessageException
    {
        // Delegates with detectApply set to false.
        return createTemplate(templateName, templateType, templateSubType,
            description, false, properties, customData);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#createTemplate(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String, boolean,
     *      com.ibm.sysmgmt.resource.collection.Property[], java.lang.String)
     */
    public long createTemplate(String templateName, String templateType,
        String templateSubType, String description, boolean detectApply,
        Property[] properties, String customData) throws MessageException
    {
        // Only name and type are required; sub-type, description, custom data and properties may
        // all be null.
        if (templateName == null || templateType == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(
                    TemplateStringFetcher.getString("MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE"));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString());
            throw new MessageException(msg);
        }

        // A second template with the same type and name is rejected before anything is created or
        // written.
        ResourceInstance templateInstance =
            TemplateServiceUtil.getTemplateByTypeAndName(templateType, templateName);

        if (templateInstance != null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_TEMPLATE_ALREADY_EXISTS", templateName,
                    templateType));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString());
            throw new MessageException(msg);
        }

        try
        {
            // The template name doubles as the resource name, and templateType becomes the
            // resource type that later selects the type implementation.
            templateInstance =
                new ResourceInstance(templateName, null, templateType);

            // The same trailing 1 argument is used for every string property set here.
            templateInstance.setProperty(new Property(
                "Name", templateName,
                1));
            templateInstance.setProperty(new Property(
                "DisplayName",
                templateName, 1));
            templateInstance.setProperty(new Property(
                "SubType",
                templateSubType, 1));
            templateInstance.setProperty(new Property(
                "Description",
                description, 1));
            // DetectApply is stored as a Boolean object, using the two-argument Property
            // constructor.
            templateInstance.setProperty(new Property(
                "DetectApply", new Boolean(
                    detectApply)));
            templateInstance.setProperty(new Property(
                "CustomData", customData,
                1));
            // CreationTime records the moment of creation.
            templateInstance.setProperty(new Property(
                "CreationTime", new Date()));
            templateInstance.setExistence(true);

            // Caller properties are applied after the standard ones set above; a null or empty
            // array leaves only the standard set.
            if (properties != null && properties.length > 0)
            {
                templateInstance.setProperties(properties);
            }

            // The instance is added to the cache before getDcmId and getObjectId are asked about
            // it below.
            TemplateServiceUtil.getResourceCachingService().addResource(
                templateInstance);

            // After the cache add, the Template LDO is populated with the new template's DCM id.
            Template templateLDO =
                LdoEngineUtil
                    .getService(Template.class);
            Integer templateDcmId =
                TemplateServiceUtil.getDcmId(templateInstance);
            templateLDO.populate(templateDcmId);

            // A template whose object id cannot be resolved yields 0 instead of an exception, so
            // callers should treat 0 as no id.
            Long oid =
                TemplateServiceUtil.getObjectId(templateInstance);
            if (oid == null)
            {
                return 0L;
            }
            else
            {
                return oid.longValue();
            }
        }
        catch (ResourceCollectionException rCollectionEx)
        {
            // Both failure kinds map to the same MESSAGE_ADD_TEMPLATE_FAILED key without any
            // argument.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_ADD_TEMPLATE_FAILED"));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCollectionEx);
            throw new MessageException(msg, rCollectionEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_ADD_TEMPLATE_FAILED"));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#deleteTemplate
     * (long, boolean)
     */
    public void deleteTemplate(long templateId, boolean deleteDerivedTemplates)
        throws MessageException
    {
        // The id-based overload only resolves the instance and reports a missing template; the
        // deletion logic is in the instance overload.
        ResourceInstance template = getTemplateInstance(templateId);
        if (template == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(templateId)));
            throw new MessageException(msg);
        }
        deleteTemplate(template, deleteDerivedTemplates);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#deleteTemplate
     * (ResourceInstance, boolean)
     */
    public void deleteTemplate(ResourceInstance template,
        boolean deleteDerivedTemplates) throws MessageException
    {
        try
        {
            // Derived templates are handled depth first: each clone, and in turn its own clones,
            // is deleted before the template it came from.
            if (deleteDerivedTemplates)
            {
                // Delete derived (cloned) templates
                RelationshipInstance[] derviedRelationships =
                    TemplateServiceUtil
                        .getDerivedTemplateRelationships(template);
                ResourceInstance[] derivedTemplates =
                    TemplateServiceUtil
                        .getDerivedTemplates(derviedRelationships);
                for (int i = 0; i < derivedTemplates.length; i++)
                {
                    // The derivedFrom link to each clone is marked as no longer existing before
                    // that clone is deleted.
                    derviedRelationships[i].setExistence(false);
                    // Recursion passes the same flag, so when it is true the whole chain of clones
                    // below this template is removed.
                    deleteTemplate(derivedTemplates[i],
                        deleteDerivedTemplates);
                }
            }

            // The template itself is removed through the Template LDO using its DCM id, not by
            // writing a ResourceCollection.
            Template templateLDO =
                LdoEngineUtil
                    .getService(Template.class);
            Integer templateDcmId = TemplateServiceUtil.getDcmId(template);
            templateLDO.delete(templateDcmId);
        }
        catch (ResourceCachingException rCachingEx)
        {
            // The message is built from the template's resource name, since no numeric id is at
            // hand in this overload.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_DEVICE_FAILED", template.getResourceName()));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getChildrenTemplates
     * (long)
     */
    public List<IManageableComponent> getChildrenTemplates(
        long parentTemplateId) throws MessageException
    {
        try
        {
            // The not-found MessageException thrown below is inside this try and is caught by the
            // handler at the end of the method.
            ResourceInstance parentTemplate =
                getTemplateInstance(parentTemplateId);
            if (parentTemplate == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(parentTemplateId)));
                throw new MessageException(msg);
            }

            // The parent's type implementation decides what counts as a child and in what order
            // the children are returned.
            AbstractTemplateType typeImpl =
                TemplateFactory.getTemplateImpl(parentTemplate
                    .getResourceType());
            ResourceInstance[] childrenArray =
                typeImpl.getChildrenTemplates(parentTemplate);
            List<IManageableComponent> childrenTemplates =
                new ArrayList<IManageableComponent>();

            // Each child instance is wrapped in a TemplateManageableComponent, keeping the
            // implementation's order.
            for (int i = 0; i < childrenArray.length; i++)
            {
                TemplateManageableComponent templateComponent =
                    new TemplateManageableComponent(childrenArray[i]);
                childrenTemplates.add(templateComponent);
            }

            return childrenTemplates;
        }
        catch (MessageException msgEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_CHILDREN_FAILED", Long
                        .toString(parentTemplateId)));
            throw new MessageException(msg, msgEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#deployTemplate(long,
     *      java.util.List)
     */
    public void deployTemplate(long templateId, List<Long> targetIds)
        throws MessageException
    {
        // Uses continueIfFailed false, so the first failed deployment stops the remaining ones.
        deployTemplate(templateId, targetIds, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#deployTemplate(long,
     *      java.util.List, boolean)
     */
    public void deployTemplate(long templateId, List<Long> targetIds,
        boolean continueIfFailed) throws MessageException
    {
        // An empty or null target list returns before the template is looked up, so a missing
        // template goes unreported in that case.
        if (targetIds == null || targetIds.size() == 0)
        {
            return;
        }

        // The template must exist once there is at least one target id.
        ResourceInstance templateInstance = getTemplateInstance(templateId);
        if (templateInstance == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(templateId)));
            throw new MessageException(msg);
        }

        /*
         * Remove duplicate ids.
         */
        HashMap<Long, ResourceInstance> targetIdResourceMap =
            new HashMap<Long, ResourceInstance>();

        // The map key is the target id, so the loop both drops repeats and remembers the resolved
        // instance; input [5, 5, null, 7] yields at most entries 5 and 7.
        Iterator targetIter = targetIds.iterator();
        while (targetIter.hasNext())
        {
            Long targetId = (Long) targetIter.next();
            // Null ids are skipped, and an id already in the map is not resolved or recorded
            // again.
            if (targetId != null
                && !targetIdResourceMap.containsKey(targetId))
            {
                // The implementation is looked up on every pass, from the same template type each
                // time.
                AbstractTemplateType typeImpl =
                    TemplateFactory.getTemplateImpl(templateInstance
                        .getResourceType());
                ResourceInstance targetInstance
                    = typeImpl.getValidTarget(targetId);

                // An id the type implementation rejects is skipped silently and not added to the
                // map, so a later repeat of that id is checked again.
                if (targetInstance == null)
                {
                    continue;
                }

                // A target record with the "1" argument is created for every valid target during
                // this first pass, before any deployment is attempted, so records exist even for
                // targets whose deployment later fails.
                TemplateServiceUtil.createTemplateTarget(templateInstance,
                    targetInstance, "1", null);

                targetIdResourceMap.put(targetId, targetInstance);
            }
        }

        // The Template LDO is obtained once and used for all deployments.
        Template templateLDO =
            LdoEngineUtil
                .getService(Template.class);

        // The second pass walks the map's values, whose order is that of the HashMap, not of the
        // caller's list.
        targetIter = targetIdResourceMap.values().iterator();
        while (targetIter.hasNext())
        {
            ResourceInstance deviceInstance =
                (ResourceInstance) targetIter.next();
            // The template's DCM id is recomputed on each pass; only the device DCM id differs
            // between passes.
            Integer templateDcmId =
                TemplateServiceUtil.getDcmId(templateInstance);
            Integer deviceDcmId =
                TemplateServiceUtil.getDcmId(deviceInstance);
            try
            {
                // The middle argument is passed as null.
                templateLDO.deploy(templateDcmId, null, deviceDcmId);
            }
            catch (MessageException msgEx)
            {
                // When continuing is allowed, the failure is logged with the key text and the
                // exception, and the next target is tried; otherwise the exception propagates and
                // the remaining targets are not deployed.
                if (continueIfFailed)
                {
                    Logger.getLogger(LOGGER).log(Level.SEVERE,
                        "MESSAGE_DEPLOY_TEMPLATE_FAILED", msgEx);
                }
                else
                {
                    throw msgEx;
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#exportTemplate(long)
     */
    public String exportTemplate(long templateId) throws MessageException
    {
        // A missing template fails before any XML is built.
        ResourceInstance template = getTemplateInstance(templateId);
        if (template == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(templateId)));
            throw new MessageException(msg);
        }

        // Every export has a TemplateService root; importTemplate reads the template from the
        // first child of such a root.
        Element rootElement = new Element("TemplateService");

        Document exportDocument = new Document(rootElement);

        // The template's type implementation appends the template content under the root.
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(template.getResourceType());
        typeImpl.exportTemplate(rootElement, template);

        // Pretty formatting adds indentation and line breaks; outputString returns the whole
        // document, declaration included, as one string.
        XMLOutputter serializer = new XMLOutputter();
        Format format = Format.getPrettyFormat();
        serializer.setFormat(format);

        return serializer.outputString(exportDocument);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getCustomData(long)
     */
    public String getCustomData(long templateId) throws MessageException
    {
        // Unlike most methods here, a missing template returns null rather than throwing.
        ResourceInstance templateInstance =
            getTemplateInstance(templateId);
        if (templateInstance != null)
        {
            Property property =
                templateInstance.getProperty("CustomData");
            // Null is also returned when the property is absent, so a caller cannot tell a missing
            // template from a template without custom data.
            if (property != null)
            {
                return property.getValue();
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getDerivedTemplates
     * (long)
     */
    public List<IManageableComponent> getDerivedTemplates(long sourceTemplateId)
        throws MessageException
    {
        try
        {
            // The source template must exist; the not-found exception is not caught by the
            // ResourceCachingException handler below.
            ResourceInstance template
                = getTemplateInstance(sourceTemplateId);
            if (template == null)
            {
                LocalizedMessage msg = new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE",
                    Long.toString(sourceTemplateId)));
                throw new MessageException(msg);
            }

            // Only templates linked to this one by derivedFrom relationships are returned, one
            // level deep with no recursion into clones of clones.
            RelationshipInstance[] derviedRelationships =
                TemplateServiceUtil
                    .getDerivedTemplateRelationships(template);
            ResourceInstance[] derivedArray =
                TemplateServiceUtil.getDerivedTemplates(derviedRelationships);
            List<IManageableComponent> derviedTemplates =
                new ArrayList<IManageableComponent>();

            // Each derived instance is wrapped as a component in the order returned by
            // TemplateServiceUtil.
            for (int i = 0; i < derivedArray.length; i++)
            {
                TemplateManageableComponent templateComponent =
                    new TemplateManageableComponent(derivedArray[i]);
                derviedTemplates.add(templateComponent);
            }

            return derviedTemplates;
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_DERIVED_TEMPLATE_FAILED", Long
                        .toString(sourceTemplateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getParentTemplates
     * (long)
     */
    public List<IManageableComponent> getParentTemplates(long childTemplateId)
        throws MessageException
    {
        // A missing child throws at once; this method has no catch block, so lookup failures
        // propagate from getTemplateInstance.
        ResourceInstance childTemplate = getTemplateInstance(childTemplateId);
        if (childTemplate == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(childTemplateId)));
            throw new MessageException(msg);
        }

        // The child's own type implementation finds its parents, which may be several when the
        // template is shared.
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(childTemplate.getResourceType());
        ResourceInstance[] parentArray =
            typeImpl.getParentTemplates(childTemplate);
        List<IManageableComponent> parentTemplates =
            new ArrayList<IManageableComponent>();

        // The parents are wrapped one to one, so an empty array gives an empty list.
        for (int i = 0; i < parentArray.length; i++)
        {
            TemplateManageableComponent templateComponent =
                new TemplateManageableComponent(parentArray[i]);
            parentTemplates.add(templateComponent);
        }

        return parentTemplates;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTargets(long,
     *      boolean)
     */
    public List<IManageableComponent> getTargets(long templateId,
        boolean includeDerivedTemplates) throws MessageException
    {
        try
        {
            // The template must exist before the recursive helper is called.
            ResourceInstance template =
                getTemplateInstance(templateId);
            if (template == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(templateId)));
                throw new MessageException(msg);
            }
            // All recursion and relationship walking happens in the private overload; this method
            // only adds id-based lookup and error translation.
            return getTargets(template, includeDerivedTemplates);
        }
        catch (ResourceCollectionException rCollectionEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_TARGET_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCollectionEx);
            throw new MessageException(msg, rCollectionEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_TARGET_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /**
     * Get targets for a template.
     * 
     * @param template
     *            Template resource instance.
     * @param includeDerivedTemplates
     *            true to include the target for all derived templates;
     *            false otherwise.
     * @return List<IManageableComponent> A list of targets.
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     * @throws MessageException
     */
    private List<IManageableComponent> getTargets(ResourceInstance template,
        boolean includeDerivedTemplates) throws ResourceCachingException,
        ResourceCollectionException, MessageException
    {
        // Target lookup is a two-step walk: template to TemplateTarget records, then each record
        // to the element or group it applies to.
        ResourceCachingService rcs =
            TemplateServiceUtil.getResourceCachingService();

        // The reference uses the template's name, id and type, and asks for TemplateTarget
        // instances related through "targets".
        ResourceInstance[] templateTargets =
            rcs.getRelatedResources(new ResourceReference(template
                .getResourceName(), template
                .getResourceId(), template.getResourceType()),
                "targets",
                "TemplateTarget");

        List<IManageableComponent> resultTargets =
            new ArrayList<IManageableComponent>();

        for (int i = 0; i < templateTargets.length; i++)
        {
            // Each record is first resolved as a ManagedElement through its appliesTo
            // relationship.
            ResourceInstance[] targetInstances = rcs.getRelatedResources(
                new ResourceReference(templateTargets[i].getResourceName(),
                    templateTargets[i].getResourceId(), templateTargets[i]
                        .getResourceType()),
                "appliesTo",
                "ManagedElement");

            // If no managed element is found the same record is retried as a Group target.
            if (targetInstances == null || targetInstances.length == 0)
            {
                // target is group
                targetInstances = rcs.getRelatedResources(
                    new ResourceReference(templateTargets[i].getResourceName(),
                        templateTargets[i].getResourceId(), templateTargets[i]
                            .getResourceType()),
                    "appliesTo",
                    "Group");
            }
            // A record that resolves to neither kind is skipped; when several are related, only
            // the first one is used.
            if (targetInstances != null && targetInstances.length > 0)
            {
                TemplateManageableComponent targetComponent =
                    new TemplateManageableComponent(targetInstances[0]);
                // DeployTime and TemplateStatus live on the TemplateTarget record, not on the
                // target itself, so they are copied onto the component to show per-assignment
                // data.
                Property deployTimeProp =
                    templateTargets[i]
                        .getProperty("DeployTime");
                if (deployTimeProp != null)
                {
                    targetComponent.addProperty(deployTimeProp.getName(),
                        deployTimeProp.getValueObject());
                }

                Property statusProp =
                    templateTargets[i]
                        .getProperty("TemplateStatus");
                if (statusProp != null)
                {
                    targetComponent.addProperty(statusProp.getName(),
                        statusProp.getValueObject());
                }

                resultTargets.add(targetComponent);
            }
        }

        // Find targets of cloned templates
        if (includeDerivedTemplates)
        {
            RelationshipInstance[] derviedRelationships =
                TemplateServiceUtil
                    .getDerivedTemplateRelationships(template);
            ResourceInstance[] derivedTemplates =
                TemplateServiceUtil.getDerivedTemplates(derviedRelationships);
            for (int i = 0; i < derivedTemplates.length; i++)
            {
                resultTargets
                    .addAll(getTargets(derivedTemplates[i],
                        includeDerivedTemplates));
            }
        }
        return resultTargets;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplate(long)
     */
    public IManageableComponent getTemplate(long templateId)
        throws MessageException
    {
        // Passes a null resource-type list through to the two-argument overload.
        return getTemplate(templateId, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplate
     * (long, java.util.List)
     */
    public IManageableComponent getTemplate(long templateId,
        List<String> resourceTypes) throws MessageException
    {
        // A missing template returns null here instead of throwing.
        ResourceInstance templateInstance = getTemplateInstance(templateId);
        if (templateInstance == null)
        {
            return null;
        }
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(templateInstance.getResourceType());
        // The type implementation builds the component, using resourceTypes as it sees fit.
        return typeImpl.getTemplate(templateInstance, resourceTypes);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplateHandlerInfo
     * (long)
     */
    public List<IManageableComponent> getTemplateHandlerInfo(long templateId)
        throws MessageException
    {
        try
        {
            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();

            ResourceInstance templateInstance = getTemplateInstance(templateId);
            if (templateInstance == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(templateId)));
                throw new MessageException(msg);
            }

            // Finds handlers through the appliesTo relationships that addTemplateHandlerInfo
            // creates from the handler to the template.
            ResourceInstance[] handlerInstances =
                rcs.getRelatedResources(new ResourceReference(
                    templateInstance
                        .getResourceName(), templateInstance
                        .getResourceId(), templateInstance
                        .getResourceType()),
                    "appliesTo",
                    "TemplateHandlerInfo");

            List<IManageableComponent> handlerComponents =
                new ArrayList<IManageableComponent>();

            // Every handler is returned, whatever its HandlerName.
            for (int i = 0; i < handlerInstances.length; i++)
            {
                TemplateManageableComponent templateComponent =
                    new TemplateManageableComponent(handlerInstances[i]);
                handlerComponents.add(templateComponent);
            }

            return handlerComponents;
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_HANDLER_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplateHandlerInfo
     * (long, java.lang.String)
     */
    public List<IManageableComponent> getTemplateHandlerInfo(long templateId,
        String handlerName) throws MessageException
    {
        try
        {
            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();

            ResourceInstance templateInstance = getTemplateInstance(templateId);
            if (templateInstance == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(templateId)));
                throw new MessageException(msg);
            }

            // Same relationship query as the one-argument overload; the filtering by name happens
            // in the loop below.
            ResourceInstance[] handlerInstances =
                rcs.getRelatedResources(new ResourceReference(
                    templateInstance
                        .getResourceName(), templateInstance
                        .getResourceId(), templateInstance.getResourceType()),
                    "appliesTo",
                    "TemplateHandlerInfo");

            List<IManageableComponent> handlerComponents =
                new ArrayList<IManageableComponent>();

            for (int i = 0; i < handlerInstances.length; i++)
            {
                Property property =
                    handlerInstances[i]
                        .getProperty("HandlerName");

                // The HandlerName must equal the caller's name exactly and case-sensitively; a
                // null handlerName matches nothing, since equals(null) is false.
                if (property != null && property.getValue() != null
                    && property.getValue().equals(handlerName))
                {
                    TemplateManageableComponent templateComponent =
                        new TemplateManageableComponent(handlerInstances[i]);

                    handlerComponents.add(templateComponent);
                }
            }

            return handlerComponents;
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_HANDLER_FAILED", Long
                        .toString(templateId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplateInfo
     * (long)
     */
    public IManageableComponent getTemplateInfo(long templateId)
        throws MessageException
    {
        // Unlike getTemplate, the raw instance is wrapped directly without involving the type
        // implementation, and a missing template gives null.
        ResourceInstance templateInstance = getTemplateInstance(templateId);
        if (templateInstance == null)
        {
            return null;
        }
        return new TemplateManageableComponent(templateInstance);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplates(java.lang.String)
     */
    public List<IManageableComponent> getTemplates(String templateType) throws MessageException
    {
        try
        {
            // Asks the cache for all instances of the given resource type, with no further
            // filtering.
            ResourceInstance[] templateInstances =
                TemplateServiceUtil.getResourceCachingService().getResources(
                    templateType);

            List<IManageableComponent> templateComponents =
                new ArrayList<IManageableComponent>();

            // Every instance is wrapped directly, without any type implementation.
            for (int i = 0; i < templateInstances.length; i++)
            {
                TemplateManageableComponent templateComponent =
                    new TemplateManageableComponent(templateInstances[i]);
                templateComponents.add(templateComponent);
            }

            return templateComponents;
        }
        catch (ResourceCachingException rCachingEx)
        {
            // The message is built from the type name rather than an id.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_TYPE_FAILED",
                    templateType));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplates(long)
     */
    public List<IManageableComponent> getTemplates(long targetId)
        throws MessageException
    {
        try
        {
            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();

            // The target id is resolved as a ManagedElement by internal id.
            ResourceInstance targetInstance =
                getManagedElementInstance(targetId);
            // This walks the reverse of getTargets: from the target through appliesTo to
            // TemplateTarget records, then from each record through targets to a Template.
            ResourceInstance[] templateTargets =
                rcs.getRelatedResources(new ResourceReference(targetInstance
                    .getResourceName(), targetInstance
                    .getResourceId(), targetInstance.getResourceType()),
                    "appliesTo",
                    "TemplateTarget");

            List<IManageableComponent> templateComponents =
                new ArrayList<IManageableComponent>();

            for (int i = 0; i < templateTargets.length; i++)
            {
                ResourceInstance[] templateInstances =
                    rcs.getRelatedResources(new ResourceReference(
                        templateTargets[i]
                            .getResourceName(), templateTargets[i]
                            .getResourceId(), templateTargets[i]
                            .getResourceType()),
                        "targets",
                        "Template");
                // Records with no related template are skipped, and only the first related
                // template is taken.
                if (templateInstances != null && templateInstances.length > 0)
                {
                    TemplateManageableComponent templateComponent =
                        new TemplateManageableComponent(templateInstances[0]);
                    // Per-assignment DeployTime and TemplateStatus are copied from the record onto
                    // the template component.
                    Property deployTimeProp =
                        templateTargets[i].getProperty("DeployTime");
                    if (deployTimeProp != null)
                    {
                        templateComponent.addProperty(
                            deployTimeProp.getName(), deployTimeProp
                                .getValueObject());
                    }

                    Property statusProp =
                        templateTargets[i]
                            .getProperty("TemplateStatus");
                    if (statusProp != null)
                    {
                        templateComponent.addProperty(statusProp.getName(),
                            statusProp.getValueObject());
                    }

                    templateComponents.add(templateComponent);
                }
            }

            return templateComponents;
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED", Long
                        .toString(targetId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplates(long, java.lang.String)
     */
    public List<IManageableComponent> getTemplates(long targetId, String status)
        throws MessageException
    {
        try
        {
            // A null status means no filter, so the call is handed to the one-argument overload
            // unchanged.
            if (status == null)
            {
                return getTemplates(targetId);
            }

            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();

            // The target is resolved the same way as in the unfiltered overload.
            ResourceInstance targetInstance =
                getManagedElementInstance(targetId);
            ResourceInstance[] templateTargets =
                rcs.getRelatedResources(new ResourceReference(targetInstance
                    .getResourceName(), targetInstance
                    .getResourceId(), targetInstance.getResourceType()),
                    "appliesTo",
                    "TemplateTarget");

            List<IManageableComponent> templateComponents =
                new ArrayList<IManageableComponent>();

            for (int i = 0; i < templateTargets.length; i++)
            {
                Property statusProp =
                    templateTargets[i].getProperty("TemplateStatus");

                // The status compare ignores case, so "deployed" matches "DEPLOYED"; records
                // without a TemplateStatus property never match.
                if (statusProp != null &&
                    status.equalsIgnoreCase(statusProp.getValue()))
                {
                    // The template is fetched only for records whose status passed the filter.
                    ResourceInstance[] templateInstances =
                        rcs.getRelatedResources(new ResourceReference(
                            templateTargets[i]
                                .getResourceName(),
                            templateTargets[i]
                                .getResourceId(),
                            templateTargets[i]
                                .getResourceType()),
                            "targets",
                            "Template");

                    if (templateInstances != null
                        && templateInstances.length > 0)
                    {
                        TemplateManageableComponent templateComponent =
                            new TemplateManageableComponent(templateInstances[0]);

                        Property deployTimeProp =
                            templateTargets[i]
                                .getProperty("DeployTime");
                        if (deployTimeProp != null)
                        {
                            templateComponent.addProperty(deployTimeProp
                                .getName(), deployTimeProp.getValueObject());
                        }

                        // The status is set from the record's own Property object, while
                        // DeployTime above is added by name and value.
                        templateComponent.setProperty(statusProp);
                        templateComponents.add(templateComponent);
                    }
                }
            }

            return templateComponents;
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED",
                    Long.toString(targetId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#getTemplates(long,
     *      java.lang.String, java.lang.String, java.util.List)
     */
    public List<IManageableComponent> getTemplates(long targetId,
        String templateType, String status, List<String> resourceTypes)
        throws MessageException
    {
        try
        {
            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();

            ResourceInstance targetInstance =
                getManagedElementInstance(targetId);
            ResourceInstance[] templateTargets =
                rcs.getRelatedResources(new ResourceReference(targetInstance
                    .getResourceName(), targetInstance
                    .getResourceId(), targetInstance.getResourceType()),
                    "appliesTo",
                    "TemplateTarget");

            List<IManageableComponent> templateComponents =
                new ArrayList<IManageableComponent>();

            for (int i = 0; i < templateTargets.length; i++)
            {
                Property statusProp =
                    templateTargets[i].getProperty("TemplateStatus");

                // A null status disables the status filter; otherwise records without a status are
                // excluded and matching ignores case.
                if (status == null ||
                    (statusProp != null &&
                    status.equalsIgnoreCase(statusProp.getValue())))
                {
                    // Without a template type the relationship query asks for the general
                    // "Template" type; with one, the query is narrowed to that type.
                    String searchType = templateType;
                    if (searchType == null)
                    {
                        searchType = "Template";
                    }

                    ResourceInstance[] templateInstances =
                        rcs.getRelatedResources(new ResourceReference(
                            templateTargets[i]
                                .getResourceName(),
                            templateTargets[i]
                                .getResourceId(),
                            templateTargets[i]
                                .getResourceType()),
                                "targets", searchType);

                    // When a type is given, the first returned template must also have that
                    // resource type, compared ignoring case, or the record is skipped.
                    if (templateInstances != null
                        && templateInstances.length > 0
                        && (templateType == null ||
                        templateInstances[0].getResourceType()
                            .equalsIgnoreCase(templateType)))
                    {

                        // Unlike the other target-based overloads, the full template is built by
                        // its type implementation, which receives resourceTypes.
                        AbstractTemplateType typeImpl =
                            TemplateFactory.getTemplateImpl(templateInstances[0]
                                .getResourceType());

                        TemplateManageableComponent templateComponent =
                            typeImpl.getTemplate(templateInstances[0],
                                resourceTypes);

                        // DeployTime is copied from the record when present.
                        Property deployTimeProp =
                            templateTargets[i]
                                .getProperty("DeployTime");

                        if (deployTimeProp != null)
                        {
                            templateComponent.addProperty(deployTimeProp
                                .getName(), deployTimeProp.getValueObject());
                        }
                        // The record's status property is set on the component; with a null status
                        // filter this is whatever the record holds.
                        templateComponent.setProperty(statusProp);
                        templateComponents.add(templateComponent);
                    }
                }
            }

            return templateComponents;
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED",
                    Long.toString(targetId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#importTemplate(java.lang.String, java.lang.String)
     */
    public long importTemplate(String templateServiceXML, String customData)
        throws MessageException
    {
        try
        {
            // The text is validated by TemplateServiceUtil before it is parsed here.
            TemplateServiceUtil.validateXML(templateServiceXML);

            StringReader reader = new StringReader(templateServiceXML);
            SAXBuilder builder = new SAXBuilder();
            // Never resolve external entities or external DTDs
            builder.setFeature(
                "http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature(
                "http://xml.org/sax/features/external-parameter-entities", false);
            builder.setFeature(
                "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // Internal entity references are replaced by their text in the tree that is built.
            builder.setExpandEntities(true);
            Element rootElement =
                builder.build(reader).getRootElement();
            // Only the first child of the root is imported; any further children are ignored, and
            // a root with no children returns 0 without creating anything.
            List templateElements = rootElement.getChildren();

            Iterator elementIter = templateElements.iterator();

            if (!elementIter.hasNext())
            {
                return 0L;
            }

            Element templateElement = (Element) elementIter.next();
            // The element name picks the type implementation, so it must be a name that
            // getTemplateImpl accepts, the same value it receives as a resource type elsewhere.
            AbstractTemplateType typeImpl =
                TemplateFactory.getTemplateImpl(templateElement.getName());

            // The type implementation creates the template from the element and stores customData
            // with it.
            ResourceInstance templateInstance =
                typeImpl.importTemplate(templateElement, customData);

            // As in createTemplate, 0 is returned when no object id can be resolved for the
            // imported template.
            Long oid =
                TemplateServiceUtil
                    .getObjectId(templateInstance);
            if (oid == null)
            {
                return 0L;
            }
            else
            {
                return oid.longValue();
            }
        }
        catch (IOException ioEx)
        {
            // Read and parse failures both give MESSAGE_INVALID_XML, with the whole input XML
            // included in the message and log entry.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_INVALID_XML", templateServiceXML));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                ioEx);
            throw new MessageException(msg, ioEx);
        }
        catch (JDOMException jDomEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_INVALID_XML", templateServiceXML));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                jDomEx);
            throw new MessageException(msg, jDomEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#isTypeSupported(java.lang.String)
     */
    public boolean isTypeSupported(String templateType) throws MessageException
    {
        // The nullable lookup returns null for an unknown type, so the answer is false instead of
        // an exception.
        AbstractTemplateType typeImpl
            = TemplateFactory.getNullableTemplateImpl(templateType);
        if (typeImpl != null)
        {
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#modifyChildrenPositions
     * (long, long[])
     */
    public void modifyChildrenPositions(long parentTemplateId,
        long[] childTemplateIds) throws MessageException
    {
        // The parent must exist before any child is looked at.
        ResourceInstance parentTemplate = getTemplateInstance(parentTemplateId);
        if (parentTemplate == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(parentTemplateId)));
            throw new MessageException(msg);
        }

        // Every child id is resolved before anything changes, so a missing child throws while the
        // current links are still intact.
        ResourceInstance[] newChildren =
            new ResourceInstance[childTemplateIds.length];

        for (int i = 0; i < childTemplateIds.length; i++)
        {
            ResourceInstance childTemplate =
                getTemplateInstance(childTemplateIds[i]);
            if (childTemplate == null)
            {
                LocalizedMessage msg =
                    new LocalizedMessage(TemplateStringFetcher.getString(
                        "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                            .toString(childTemplateIds[i])));
                throw new MessageException(msg);
            }
            newChildren[i] = childTemplate;
        }

        // All current children are unlinked, then the given ones are relinked in array order; for
        // ids [9, 4], template 9 gets position 0 and template 4 position 1. Former children
        // missing from the array stay unlinked.
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(parentTemplate.getResourceType());
        ResourceInstance[] oldChildren =
            typeImpl.getChildrenTemplates(parentTemplate);
        // Children are removed one by one through the parent's type implementation.
        for (int i = 0; i < oldChildren.length; i++)
        {
            typeImpl.removeTemplateFromParent(parentTemplate, oldChildren[i]);
        }

        // The array index is the new position.
        for (int i = 0; i < newChildren.length; i++)
        {
            typeImpl.addChildTemplate(parentTemplate, newChildren[i], i);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#modifyTemplate
     * (com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    public void modifyTemplate(IManageableComponent templateData)
        throws MessageException
    {
        // The component's object id decides which stored template is changed.
        ResourceInstance template = getTemplateInstance(templateData.getObjectID());
        if (template == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(templateData.getObjectID())));
            throw new MessageException(msg);
        }

        // Only TemplateManageableComponent carries what the type implementation reads, so any
        // other component type is rejected before any change.
        if (!(templateData instanceof TemplateManageableComponent))
        {
            LocalizedMessage msg =
                new LocalizedMessage(
                    TemplateStringFetcher.getString("MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY",
                        Long
                            .toString(templateData.getObjectID())));
            throw new MessageException(msg);
        }

        try
        {
            ResourceCollection objectsToBeUpdated =
                new ResourceCollection();

            // The type implementation records its changes in the collection and writes nothing
            // itself here; the update call below commits them.
            AbstractTemplateType typeImpl =
                TemplateFactory.getTemplateImpl(template.getResourceType());
            typeImpl.modifyTemplate(template, (TemplateManageableComponent) templateData,
                objectsToBeUpdated);

            ResourceCachingService rcs =
                TemplateServiceUtil.getResourceCachingService();
            // The cache is updated first, and only afterwards is the Template LDO repopulated from
            // the template's DCM id.
            rcs.updateResourceCollection(objectsToBeUpdated);

            Template templateLDO =
                LdoEngineUtil
                    .getService(Template.class);
            Integer templateDcmId =
                TemplateServiceUtil.getDcmId(template);
            templateLDO.populate(templateDcmId);
        }
        catch (ResourceCollectionException rCollectionEx)
        {
            // Both failure kinds use MESSAGE_MODIFY_TEMPLATE_FAILED with the component's object
            // id.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_MODIFY_TEMPLATE_FAILED", Long
                        .toString(templateData.getObjectID())));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCollectionEx);
            throw new MessageException(msg, rCollectionEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_MODIFY_TEMPLATE_FAILED", Long
                        .toString(templateData.getObjectID())));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#modifyTemplateData(long,
     *      java.util.List)
     */
    public void modifyTemplateData(long templateId, List<IManageableComponent> data) throws MessageException
    {
        ResourceCachingService rcs =
            TemplateServiceUtil.getResourceCachingService();

        // The template must exist before the data list is touched.
        ResourceInstance template =
            getTemplateInstance(templateId);

        if (template == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long.toString(templateId)));

            throw new MessageException(msg);
        }

        try
        {
            // The type implementation works on a copy, so changes it makes to the list's contents
            // do not reach the caller's list.
            List<IManageableComponent> clonedData = new ArrayList<IManageableComponent>();
            clonedData.addAll(data);
            ResourceCollection objectsToBeUpdated = new ResourceCollection();

            AbstractTemplateType typeImpl =
                TemplateFactory.getTemplateImpl(template.getResourceType());
            // The type implementation gathers its changes in objectsToBeUpdated, which the next
            // call commits in one update.
            typeImpl.modifyTemplateData(template, clonedData, objectsToBeUpdated);

            rcs.updateResourceCollection(objectsToBeUpdated);
        }
        catch (ResourceCollectionException rCollectionEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_MODIFY_TEMPLATE_FAILED", Long.toString(templateId)));

            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCollectionEx);

            throw new MessageException(msg, rCollectionEx);
        }
        catch (ResourceCachingException rCachingEx)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_MODIFY_TEMPLATE_FAILED", Long.toString(templateId)));

            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#removeTemplateFromParent
     * (long, long)
     */
    public void removeTemplateFromParent(long parentTemplateId,
        long childTemplateId) throws MessageException
    {
        // Parent and child must both exist before anything is unlinked.
        ResourceInstance parentTemplate = getTemplateInstance(parentTemplateId);
        if (parentTemplate == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(parentTemplateId)));
            throw new MessageException(msg);
        }

        ResourceInstance childTemplate = getTemplateInstance(childTemplateId);
        if (childTemplate == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long
                        .toString(childTemplateId)));
            throw new MessageException(msg);
        }

        // The parent's type implementation performs the unlink.
        AbstractTemplateType typeImpl =
            TemplateFactory.getTemplateImpl(parentTemplate.getResourceType());
        typeImpl.removeTemplateFromParent(parentTemplate, childTemplate);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.template.ITemplateService#unassignTemplate(long,
     *      long)
     */
    public void unassignTemplate(long templateId, long targetId)
        throws MessageException
    {
        // The template must exist before the target is looked up.
        ResourceCachingService rcs =
            TemplateServiceUtil.getResourceCachingService();
        ResourceInstance template =
            getTemplateInstance(templateId);
        if (template == null)
        {
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_CANNOT_FIND_TEMPLATE", Long.toString(templateId)));
            throw new MessageException(msg);
        }

        // The target is resolved as a ManagedElement by internal id.
        ResourceInstance target =
            getManagedElementInstance(targetId);

        try
        {
            // Uses the same "0" argument as assignTemplate, so only the records created by
            // assignment are removed and deployment records made with "1" stay.
            List<ResourceInstance> templateTargets =
                TemplateServiceUtil.getTemplateTargets(template, target,
                    "0");
            ResourceCollection resourceCollection = new ResourceCollection();

            // Each matching record is marked as no longer existing and added to one collection.
            Iterator targetIter = templateTargets.iterator();
            while (targetIter.hasNext())
            {
                ResourceInstance templateTarget =
                    (ResourceInstance) targetIter.next();
                templateTarget.setExistence(false);
                resourceCollection.addResourceInstance(templateTarget
                    .getResourceType(), templateTarget);
            }
            // All removals go in one update; when nothing matched, an empty collection is sent.
            rcs.updateResourceCollection(resourceCollection);
        }
        catch (ResourceCachingException rCachingEx)
        {
            // The failure message names the target id.
            LocalizedMessage msg =
                new LocalizedMessage(TemplateStringFetcher.getString(
                    "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED", Long
                        .toString(targetId)));
            Logger.getLogger(LOGGER).log(Level.SEVERE, msg.toString(),
                rCachingEx);
            throw new MessageException(msg, rCachingEx);
        }
    }
}
