/*
 * Implements the virtual-system template type as a tree of cached resources. A template resource
 * links by "realizes" to a VirtualSystemSettings resource, which links by "definedUsing" to
 * ResourceAllocationSettings resources, and each of those may link by "allocatedFrom" to a
 * ResourcePool. Private helpers walk these relationships through the resource caching service, and
 * the public operations use them to clone, delete, export to and import from XML elements, read as
 * a component tree, and modify. Changes are gathered in ResourceCollection objects: import, modify
 * and clone write them through updateResourceCollection, while delete and modifyTemplateData only
 * queue entries in the caller's collection. Nesting child templates is not supported, but parent
 * lookup and removal are handed to CompositeTemplateUtil.
 */
package com.ibm.usmi.services.template.type.virtualsystem;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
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
import com.ibm.usmi.services.template.type.composite.CompositeTemplateUtil;
import com.ibm.usmi.services.template.type.generic.GenericTemplateConstants;
import com.ibm.usmi.services.template.type.generic.GenericTemplateUtil;
import com.ibm.usmi.services.template.type.resources.TemplateTypeStringFetcher;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

/**
 * Template-type handler for "VirtualSystemTemplate" resources, used wherever an
 * AbstractTemplateType is resolved for that type; isApplicable gates modifyTemplate on that exact
 * type name.
 */
public class VirtualSystemTemplateImpl extends AbstractTemplateType 
{
   /**
    * Logger name shared by every log call in this class; it is a category name, not a logger
    * instance, so each call looks the logger up again.
    */
   private static final String LOGGER = "com.ibm.usmi.services.template.type";
    
   /**
    * Follows the "definedUsing" relationship from a VirtualSystemSettings resource to all of its
    * ResourceAllocationSettings. A null input yields an empty array, so callers can loop over the
    * result without a null check.
    */
   private ResourceInstance[] getResourceAllocationSettings(ResourceInstance vssd) 
      throws MessageException, ResourceCachingException 
   {
      if (vssd == null) {
         return new ResourceInstance[0];
      } 
         
      ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
      // The reference is rebuilt from name, id and type so the lookup works the same for instances
      // read from the cache and for ones built from a component.
      return rcs.getRelatedResources(new ResourceReference(vssd.getResourceName(), vssd.getResourceId(), vssd.getResourceType()), "definedUsing", "ResourceAllocationSettings");
   }
   
   /**
    * Finds every "realizes" relationship whose target is the given settings resource, one per
    * template that uses it. deleteTemplate uses the count to tell whether the settings are shared.
    * Returns null for a null input.
    */
   private static RelationshipInstance[] getTemplateRelationships(ResourceInstance vss)
      throws MessageException, ResourceCachingException 
   {
      if (vss == null) {
         return null;
      } 
      
      // Only the target end is filtered, so relationships from any source template are returned.
      ResourceFilter targetTemplateFilter = new ResourceFilter(vss.getResourceId(), vss.getResourceType());      
      RelationshipFilter relationshipFilter = new RelationshipFilter("realizes");
      relationshipFilter.setTargetResourceFilter(targetTemplateFilter);
      
      RelationshipListCriteria criteria = new RelationshipListCriteria();
      criteria.addRelationshipFilter(relationshipFilter);
      
      return TemplateServiceUtil.getResourceCachingService().getRelationships(criteria);
   }

   /**
    * Follows "realizes" from a template to its VirtualSystemSettings. When several are related,
    * only the first returned is used; with none, or a null template, the result is null.
    */
   private ResourceInstance getVirtualSystemSettings(ResourceInstance template) 
      throws MessageException, ResourceCachingException 
   {
      if (template == null) {
         return null;
      } 
         
      ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
      ResourceInstance[] vssdArray = rcs.getRelatedResources(new ResourceReference(template.getResourceName(), template.getResourceId(), template.getResourceType()), "realizes", "VirtualSystemSettings");
      if (vssdArray != null && vssdArray.length > 0) {
         return vssdArray[0];  
      } 

      return null;      
   }

   /**
    * Follows "allocatedFrom" from an allocation setting to its resource pool, taking the first
    * match and returning null when there is none or the input is null.
    */
   private ResourceInstance getResourcePool(ResourceInstance ras) 
      throws MessageException, ResourceCachingException 
   {
      if (ras == null) {
         return null;
      } 
         
      ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
      ResourceInstance[] resourcePools = rcs.getRelatedResources(new ResourceReference(ras.getResourceName(), ras.getResourceId(), ras.getResourceType()), "allocatedFrom", "ResourcePool");
      if (resourcePools != null && resourcePools.length > 0) {
         return resourcePools[0];  
      } 

      return null;      
   }

   /**
    * Looks up a ResourcePool by its Name property, used on import to relink an allocation setting
    * to the pool named in the XML. Every failure path logs a warning and returns null rather than
    * throwing, so a missing pool only drops the link.
    */
   private ResourceInstance getResourcePool(String resourcePoolName) throws MessageException 
   {
      if (resourcePoolName == null) {
         return null;  
      }

      // The name is embedded between double quotes in the filter expression below, so a name
      // containing a quote or a backslash is rejected here with a warning instead of being placed
      // in the query.
      if (resourcePoolName.indexOf('"') >= 0 || resourcePoolName.indexOf('\\') >= 0) {
         Logger.getLogger(LOGGER).log( Level.WARNING, "MESSAGE_GET_RESOURCE_POOL_FAILED"); 
         return null;
      }

      try {
         // Builds the filter text Name="<name>"; for a pool named "Pool1" the expression is
         // Name="Pool1".
         ResourceListCriteria criteria = new ResourceListCriteria("ResourcePool", null, "Name=\"" + resourcePoolName + "\"");
         ResourceInstance[] templates = TemplateServiceUtil.getResourceCachingService().getResources( criteria );
         if (templates != null) {
            for (int i=0; i<templates.length; i++) {
               // The query result is checked again for an exact Name match, and the first pool
               // that matches is returned; any others with the same name are ignored.
               if (templates[i] != null && hasName(templates[i], resourcePoolName)) {
                  return templates[i];
               }
            }
         } 
         
         // Reached when the query returned nothing or nothing matched exactly.
         Logger.getLogger(LOGGER).log( Level.WARNING, "MESSAGE_GET_RESOURCE_POOL_FAILED"); 
      } catch (ResourceCachingException rCachingEx) {            
         Logger.getLogger(LOGGER).log( Level.WARNING, "MESSAGE_GET_RESOURCE_POOL_FAILED", rCachingEx);         
      }         
      
      return null;
   }

   /**
    * Exact, case-sensitive comparison of the Name property with the given text; a resource without
    * a Name property never matches.
    */
   private static boolean hasName(ResourceInstance resource, String name)
   {
      Property nameProp = resource.getProperty("Name");
      return nameProp != null && name.equals(nameProp.getValue());
   }
   
   /**
    * Virtual-system templates take no child templates, so this always reports failure and changes
    * nothing.
    */
   public boolean addChildTemplate(ResourceInstance parentTemplate, ResourceInstance childTemplate, int position) throws MessageException 
   {
      //Not supported
      return false;
   }
   
   /**
    * Copies a template with its settings and allocation settings under new generated names. The
    * settings copies are written to the cache early so they get object ids; the new template, its
    * "realizes" link and the renamed copies are written together afterwards, and the new template
    * is also queued in the caller's collection.
    */
   public ResourceInstance cloneTemplate(ResourceInstance template, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException 
   {
      // The copy's name is the source name followed by the current time in milliseconds, so "Web"
      // at 12345 becomes "Web12345". Its id is left null for the cache to assign.
      ResourceInstance newTemplate = new ResourceInstance(template.getResourceName() + (new java.util.Date()).getTime(), null, template.getResourceType());
      Property prop = new Property("CreationTime", new Date());
      newTemplate.setProperty( prop );

      // Generic properties are copied after CreationTime is set, so whether the copy keeps the
      // fresh time depends on what cloneProperties copies.
      GenericTemplateUtil.cloneProperties(template, newTemplate);

      ResourceCollection resourceCollection = new ResourceCollection();            
      ResourceInstance vss = getVirtualSystemSettings(template); 
      // The settings are cloned before the template is added to the collection. The "realizes"
      // relationship created there points at newTemplate as an instance, so both end up in the
      // same write below.
      cloneVSS(vss, newTemplate, resourceCollection);

      resourceCollection.addResourceInstance(newTemplate.getResourceType(), newTemplate);         
      ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
      // One write stores the new template together with the settings copy, its "realizes" link and
      // the allocation-setting copies that cloneVSS queued in this collection.
      rcs.updateResourceCollection(resourceCollection);
      
      // Runs after the write, so the name update works on a template that already has a cache
      // identity.
      GenericTemplateUtil.updateClonedObjectName(template, newTemplate);
      objectsToBeUpdated.addResourceInstance( newTemplate.getResourceType(), newTemplate );        

      return newTemplate;
   }

   /**
    * Copies one VirtualSystemSettings resource, skipping properties listed in
    * GenericTemplateConstants.IGNORE_PROP_NAMES, and then copies each of its allocation settings.
    * A null vss, meaning the source template had no settings, makes this do nothing.
    */
   private void cloneVSS(ResourceInstance vss, ResourceInstance newTemplate, ResourceCollection objectsToBeUpdated) throws ResourceCollectionException, ResourceCachingException, MessageException 
   {
      if (vss != null) 
      {
         // The id is null so the copy becomes a new resource instead of overwriting the source.
         ResourceInstance newVss = new ResourceInstance(vss.getResourceName(), null, vss.getResourceType());
         Property prop;
         Property[] properties = vss.getProperties();
         for (int i=0; i<properties.length; i++) {
            if (properties[i] != null) {
               if (! GenericTemplateConstants.IGNORE_PROP_NAMES.contains(properties[i].getName())) {          
                  prop = new Property(properties[i].getName(), properties[i].getValueObject(), properties[i].getType());
                  newVss.setProperty( prop );
               }
            }
         }         
         
         // A placeholder SettingId of "Temp" plus the current milliseconds is set before the first
         // write, because the final id needs the object id the cache assigns on that write.
         prop = new Property("SettingId", "Temp" + (new java.util.Date()).getTime());
         newVss.setProperty( prop );
      
         ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
         // Adding the copy to the cache immediately is what lets getObjectId return a value just
         // below.
         rcs.addResource(newVss);
         
         // With object id 42 and placeholder "Temp12345" the final id is "Temp12345.42". If no
         // object id is found the placeholder stays as the id.
         String settingId = newVss.getProperty("SettingId").getValue();
         Long oid = TemplateServiceUtil.getObjectId(newVss);
         if (oid != null) {
            settingId = settingId + "." + oid.longValue();
         }
         
         // The same derived id becomes Name, DisplayName, the resource name and SettingId, so
         // every identifier of the copy agrees.
         prop = new Property("Name", settingId );
         newVss.setProperty( prop );
         
         prop = new Property("DisplayName", settingId );
         newVss.setProperty( prop );
         newVss.setResourceName(settingId);
         
         prop = new Property("SettingId", settingId );
         newVss.setProperty( prop );      
         
         // Queued again with its final names so the later collection write stores them.
         objectsToBeUpdated.addResourceInstance(newVss.getResourceType(), newVss);  
         
         RelationshipInstance vssRel = new RelationshipInstance(null, "realizes");
         vssRel.setSourceReference(newTemplate);
         vssRel.setTargetReference(newVss);
         
         objectsToBeUpdated.addRelationshipInstance(vssRel.getRelationshipType(), vssRel);  

         // Allocation settings are read from the source settings, not from the copy, which has no
         // "definedUsing" links yet.
         ResourceInstance[] rasList = getResourceAllocationSettings(vss); 
         // cloneRAS reads the copy's SettingId, so the renaming above has to finish before this
         // loop runs.
         for (int i=0; i<rasList.length; i++) { 
            cloneRAS(rasList[i], newVss, objectsToBeUpdated);
         }
      }
   }

   /**
    * Copies one allocation setting and links it to the settings copy. The pair and the link are
    * written at once in a separate collection so the new setting gets an object id; the renamed
    * setting is then queued in the caller's collection.
    */
   private void cloneRAS(ResourceInstance ras, ResourceInstance newVss, ResourceCollection objectsToBeUpdated) throws ResourceCollectionException, ResourceCachingException, MessageException 
   {
      ResourceCollection rc = new ResourceCollection();      
      // The settings copy goes into the same write because the "definedUsing" relationship below
      // refers to it as its source.
      rc.addResourceInstance(newVss.getResourceType(), newVss);  
      ResourceInstance newRas = new ResourceInstance(ras.getResourceName(), null, ras.getResourceType());
      Property prop;
      Property[] properties = ras.getProperties();
      for (int i=0; i<properties.length; i++) {
         if (properties[i] != null) {
            if (! GenericTemplateConstants.IGNORE_PROP_NAMES.contains(properties[i].getName())) {
               prop = new Property(properties[i].getName(), properties[i].getValueObject(), properties[i].getType());
               newRas.setProperty( prop );
            }
         }
      }
      
      // Placeholder id used only for the first write; it is replaced below once the object id is
      // known.
      prop = new Property("SettingId", "Temp" + (new java.util.Date()).getTime());
      newRas.setProperty( prop );

      rc.addResourceInstance(newRas.getResourceType(), newRas);  
      
      RelationshipInstance rasRel = new RelationshipInstance(null, "definedUsing");
      rasRel.setSourceReference(newVss);
      rasRel.setTargetReference(newRas);
      
      rc.addRelationshipInstance(rasRel.getRelationshipType(), rasRel);  

      ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
      rcs.updateResourceCollection(rc);
      
      // The new id is built from the settings copy's final SettingId plus this setting's object
      // id. With "Temp12345.42" and object id 43 it becomes "Temp12345.42.43", so each allocation
      // setting's id starts with its parent's.
      String settingId = newVss.getProperty("SettingId").getValue();
      Long oid = TemplateServiceUtil.getObjectId(newRas);
      if (oid != null) {
         settingId = settingId + "." + oid.longValue();
      }
      
      prop = new Property("Name", settingId);
      newRas.setProperty( prop );
      
      prop = new Property("DisplayName", settingId );
      newRas.setProperty( prop );
      newRas.setResourceName(settingId);
      
      prop = new Property("SettingId", settingId );
      newRas.setProperty( prop );      

      // The renamed setting is queued so the caller's later write stores the final names; the
      // "definedUsing" link was already written above.
      objectsToBeUpdated.addResourceInstance( newRas.getResourceType(), newRas );        
   }

   /**
    * Queues the template for deletion in the caller's collection, together with its settings when
    * no other template uses them. Allocation settings are not queued here. A null template does
    * nothing. Nothing is written to the cache by this method.
    */
   public void deleteTemplate(ResourceInstance template, ResourceCollection objectsToBeDeleted) throws MessageException 
   {
      if (template == null) {
         return;
      }

      // Existence false is the marker that turns a collection entry into a deletion.
      template.setExistence(false);
      objectsToBeDeleted.addResourceInstance( "VirtualSystemTemplate", template );

      try 
      {
         ResourceInstance vss = getVirtualSystemSettings(template);
         if (vss != null) 
         {
            RelationshipInstance[] templateRel = getTemplateRelationships(vss);
            // The settings are deleted only when at most one template realizes them. For example,
            // two templates sharing one settings resource give a length of 2, so the settings and
            // both links are kept.
            if (templateRel.length <= 1) 
            {               
               // A count of 0 means no link is visible from the cache; the settings are still
               // deleted, but there is no relationship to remove.
               if (templateRel.length == 1) 
               {
                  templateRel[0].setExistence(false);
                  objectsToBeDeleted.addRelationshipInstance("realizes", templateRel[0]);
               }
               
                  vss.setExistence(false);
               objectsToBeDeleted.addResourceInstance( "VirtualSystemSettings", vss );
            }
         }
      } catch (ResourceCachingException rCachingEx) {
          // Cache errors become a localized MessageException carrying the template name; the
          // template stays queued for deletion in the caller's collection.
          LocalizedMessage msg = new LocalizedMessage( TemplateTypeStringFetcher.getString("MESSAGE_DELETE_VIR_SYSM_FAILED", template.getResourceName()) );
          Logger.getLogger(LOGGER).log( Level.SEVERE, msg.toString(), rCachingEx); 
          throw new MessageException(msg, rCachingEx );        
      }
   }

   /**
    * Appends a VirtualSystemTemplate element under parentElement, with a VirtualSystemSettings
    * child that holds one child per allocation setting; importTemplate reads the same layout.
    * Cache failures become a MessageException carrying the template name.
    */
   @Override
   public Element exportTemplate(Element parentElement, ResourceInstance template) throws MessageException 
   {
      try {
         Element templateElement = new Element("VirtualSystemTemplate");

         ResourceInstance vss = getVirtualSystemSettings(template);
         exportVSS(templateElement, vss);
         
         // In this class getChildrenTemplates returns an empty array, so this loop adds nothing
         // unless a subclass overrides it.
         ResourceInstance[] childTemplates = getChildrenTemplates(template);
         for(int i=0; i<childTemplates.length; i++) {
            AbstractTemplateType typeImpl = TemplateFactory.getTemplateImpl(childTemplates[i].getResourceType());
            typeImpl.exportTemplate(templateElement, childTemplates[i]);
         }

         parentElement.addContent( templateElement );         
         // Generic template attributes are added after the element is attached to the parent, and
         // the same element is returned to the caller.
         GenericTemplateUtil.populateGenericTemplateElement(template, templateElement);
         return templateElement;

      } catch (ResourceCachingException rCachingEx) {
          Logger.getLogger(LOGGER).log( Level.SEVERE, "MESSAGE_EXPORT_FAILED", rCachingEx); 
          throw new MessageException("MESSAGE_EXPORT_FAILED", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", new String[] { template.getResourceName() }, rCachingEx );        
      }
   }
   
   /**
    * Writes the settings as attributes of a new element and appends one child per allocation
    * setting. Name prefers the SettingId property over the resource name. Other attributes are
    * written only when the property exists with a non-null value, so missing values are left out
    * instead of written empty.
    */
   private Element exportVSS(Element templateElement, ResourceInstance vss) 
      throws ResourceCachingException, MessageException {
      
       Element vssElement = new Element( "VirtualSystemSettings" );
       String vssName = vss.getResourceName();
       Property prop = vss.getProperty( "SettingId" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               // SettingId is used for the Name attribute so import can restore it: importVSS sets
               // SettingId from Name.
               vssName = propValue;
           }
       }
           vssElement.setAttribute("Name", vssName);

       prop = vss.getProperty( "Description" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               vssElement.setAttribute("Description", propValue);
           }
       }
       
       prop = vss.getProperty( "VirtualSystemType" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               vssElement.setAttribute("VirtualSystemType", propValue);
           }
       }

       prop = vss.getProperty( "VirtualSystemIdentifier" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               vssElement.setAttribute("VirtualSystemIdentifier", propValue);
           }
       }

         // Allocation settings are exported in the order the cache returns them; import recreates
         // them in document order.
         ResourceInstance[] rasList = getResourceAllocationSettings(vss);
         for(int i=0; i<rasList.length; i++) {
            exportRAS(vssElement, rasList[i]);
         }            
         
         templateElement.addContent( vssElement );         
         return vssElement;
   }

   /**
    * Writes one allocation setting as attributes of a new element, using the same rules as
    * exportVSS: Name from SettingId when set, and optional attributes only when present.
    * ResourceType, ConsumerVisibility and MappingBehavior are passed through the
    * VirtualSystemTemplateConstants maps before writing; importRAS passes the attribute text
    * through the same maps before parsing it.
    */
   private Element exportRAS(Element vssElement, ResourceInstance ras) 
      throws ResourceCachingException, MessageException {
      
       Element rasElement = new Element( "ResourceAllocationSettings" );       
       String rasName = ras.getResourceName();
       Property prop = ras.getProperty( "SettingId" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasName = propValue;
           }
       }
           rasElement.setAttribute("Name", rasName);
       
       prop = ras.getProperty( "Description" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("Description", propValue);
           }
       }
       
       prop = ras.getProperty( "ResourceType" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) 
           {
               propValue = VirtualSystemTemplateConstants.ENUM_RESOURCE_TYPE.get(propValue);               
               rasElement.setAttribute("ResourceType", propValue);
           }
       }

       prop = ras.getProperty( "Reservation" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("Reservation", propValue);
           }
       }
       
       prop = ras.getProperty( "Weight" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("Weight", propValue);
           }
       }

       prop = ras.getProperty( "AutomaticAllocation" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("AutomaticAllocation", propValue);
           }
       }
       
       prop = ras.getProperty( "AutomaticDeallocation" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("AutomaticDeallocation", propValue);
           }
       }
       
       prop = ras.getProperty( "Limit" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("Limit", propValue);
           }
       }

       prop = ras.getProperty( "AllocationUnits" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("AllocationUnits", propValue);
           }
       }
       
       prop = ras.getProperty( "VirtualQuantity" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("VirtualQuantity", propValue);
           }
       }

       prop = ras.getProperty( "ResourceSubType" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("ResourceSubType", propValue);
           }
       }
       
       prop = ras.getProperty( "Address" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("Address", propValue);
           }
       }

       prop = ras.getProperty( "OtherResourceType" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("OtherResourceType", propValue);
           }
       }
       
       prop = ras.getProperty( "Parent" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) {
               rasElement.setAttribute("Parent", propValue);
           }
       }
       
       prop = ras.getProperty( "ConsumerVisibility" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) 
           {
               propValue = VirtualSystemTemplateConstants.ENUM_CONSUMER_VISIBILITY.get(propValue);               
               rasElement.setAttribute("ConsumerVisibility", propValue);
           }
       }
       
       prop = ras.getProperty( "MappingBehavior" );
       if (prop != null) {
           String propValue = prop.getValue();
           if (propValue != null) 
           {
               propValue = VirtualSystemTemplateConstants.ENUM_MAPPING_BEHAVIOR.get(propValue);               
               rasElement.setAttribute("MappingBehavior", propValue);
           }
       }
       
       // The pool is written by resource name only; importRAS relinks by looking a pool up through
       // its Name property.
       ResourceInstance pool = getResourcePool(ras);
       if (pool != null) {
           rasElement.setAttribute("ResourcePoolName", pool.getResourceName());
       }
       
       vssElement.addContent( rasElement );         
       return rasElement;       
   }

   /**
    * Virtual-system templates have no child templates, so this always returns an empty array,
    * which exportTemplate relies on.
    */
   public ResourceInstance[] getChildrenTemplates(ResourceInstance parentTemplate) throws MessageException 
   {
      return new ResourceInstance[0];
   }

   /**
    * Parent lookup is shared with composite templates.
    */
   public ResourceInstance[] getParentTemplates(ResourceInstance childTemplate) throws MessageException 
   {
      return CompositeTemplateUtil.getParentTemplates(childTemplate);
   }

   /**
    * Builds a component tree: the template, with its settings as the "VirtualSystemSettings"
    * sub-component, which in turn holds the allocation settings as a "ResourceAllocationSettings"
    * list. A null or empty resourceTypes list loads everything. A null template returns null.
    */
   @Override
   public TemplateManageableComponent getTemplate(ResourceInstance template, List<String> resourceTypes) throws MessageException 
   {
      if (template == null) {
         return null;  
      }
      
      try 
      {
         TemplateManageableComponent templateComponent = new TemplateManageableComponent(template);

         // Asking only for ResourceAllocationSettings still loads the settings, because the
         // allocation settings hang under them. For example, a list holding only
         // "ResourceAllocationSettings" gives both levels, and a list holding only
         // "VirtualSystemSettings" gives the settings with no allocation list.
         if (resourceTypes == null || resourceTypes.size() == 0 || resourceTypes.contains("VirtualSystemSettings") || resourceTypes.contains("ResourceAllocationSettings")) {
            ResourceInstance vssd = getVirtualSystemSettings(template);
            // A template without settings still returns its own component, with no sub-component.
            if (vssd != null) {
               TemplateManageableComponent vssdComponent = new TemplateManageableComponent(vssd);
               
               if (resourceTypes == null || resourceTypes.size() == 0 || resourceTypes.contains("ResourceAllocationSettings")) {
                  ResourceInstance[] rasdArray = getResourceAllocationSettings(vssd);
                  List<TemplateManageableComponent> rasdComponents = new ArrayList<TemplateManageableComponent>();
                  for (int i=0; i<rasdArray.length; i++) {
                     rasdComponents.add( new TemplateManageableComponent(rasdArray[i]) );
                  }
                  vssdComponent.setSubComponents("ResourceAllocationSettings", rasdComponents);        
               }
               
               templateComponent.setSubComponent("VirtualSystemSettings", vssdComponent);        
            }
         }
         
         return templateComponent;
      } catch (ResourceCachingException rCachingEx) {
          Logger.getLogger(LOGGER).log( Level.SEVERE, "MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED", rCachingEx); 
          throw new MessageException("MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", new String[] { template.getResourceName() }, rCachingEx );        
      }
   }   
   
   /**
    * Always returns null for this template type, whatever the id.
    */
   public ResourceInstance getValidTarget(long targetId) throws MessageException 
   {
      return null;
   }
   
   /**
    * Creates a new template from an exported element. Generic properties come from
    * GenericTemplateUtil, then the settings and allocation settings are built with their
    * relationships, and everything is stored in one updateResourceCollection call. Collection
    * errors in the helpers arrive here already as MessageException; cache write errors are
    * converted here.
    */
   @Override
   public ResourceInstance importTemplate(Element templateElement, String customData) throws MessageException 
   {
      try {
         ResourceCollection objectsToBeAdded = new ResourceCollection();
         ResourceInstance template = GenericTemplateUtil.populateGenericTemplateProperties("VirtualSystemTemplate", templateElement, customData);         
                
         // The element is expected to have a VirtualSystemSettings child, since importVSS reads
         // attributes from it directly.
         Element vssElement = templateElement.getChild("VirtualSystemSettings");
         importVSS(vssElement, template, objectsToBeAdded);
         
         objectsToBeAdded.addResourceInstance( template.getResourceType(), template ); 
         
         ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
         rcs.updateResourceCollection(objectsToBeAdded);         
         return template;
      } catch (ResourceCachingException rCachingEx) {
          Logger.getLogger(LOGGER).log( Level.SEVERE, "MESSAGE_ADD_TEMPLATE_FAILED", rCachingEx); 
          throw new MessageException("MESSAGE_ADD_TEMPLATE_FAILED", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", rCachingEx );        
      }
   }

   /**
    * Builds a new VirtualSystemSettings resource from its element, links it to the template by
    * "realizes", and imports each ResourceAllocationSettings child in document order. Everything
    * is only queued in objectsToBeAdded; nothing is written here.
    */
   private ResourceInstance importVSS(Element vssElement, ResourceInstance template, ResourceCollection objectsToBeAdded) throws MessageException 
   {
      try 
      {
            String vssName = vssElement.getAttributeValue( "Name" );
            ResourceInstance vss = new ResourceInstance( vssName, null, "VirtualSystemSettings" );

            String vsDesc = vssElement.getAttributeValue( "Description" );
            String vsId = vssElement.getAttributeValue( "VirtualSystemIdentifier" );
            String vsType = vssElement.getAttributeValue( "VirtualSystemType" );
                               
            // The exported Name becomes SettingId, which exportVSS reads back as Name, so Name
            // survives an export and import cycle. Absent attributes become properties with null
            // values.
            vss.setProperty( new Property("SettingId", vssName, 1) );
            vss.setProperty( new Property("Description", vsDesc, 1) );
            vss.setProperty( new Property("VirtualSystemIdentifier", vsId, 1) );
            vss.setProperty( new Property("VirtualSystemType", vsType, 1) );
         
            objectsToBeAdded.addResourceInstance( vss.getResourceType(), vss );            
            
            RelationshipInstance vssRel = new RelationshipInstance(null, "realizes");
            vssRel.setSourceReference(template);
            vssRel.setTargetReference(vss);
            
            objectsToBeAdded.addRelationshipInstance(vssRel.getRelationshipType(), vssRel);  

            List rasElements = vssElement.getChildren("ResourceAllocationSettings");
            Iterator iter = rasElements.iterator();
            while (iter.hasNext())
            {
               Element rasElement = (Element)iter.next();
               importRAS(rasElement, vss, objectsToBeAdded);
            }
         
            return vss;
      } catch (ResourceCollectionException rCollectionEx) {
          Logger.getLogger(LOGGER).log( Level.SEVERE, "MESSAGE_ADD_VSSD_FAILED", rCollectionEx); 
          throw new MessageException("MESSAGE_ADD_VSSD_FAILED", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", rCollectionEx );        
      }
   }

   /**
    * Builds one ResourceAllocationSettings resource from its element, links it to the settings by
    * "definedUsing", and links it to a pool by "allocatedFrom" when the named pool exists.
    * Everything is only queued in objectsToBeAdded.
    */
   private ResourceInstance importRAS(Element rasElement, ResourceInstance vss, ResourceCollection objectsToBeAdded) throws MessageException 
   {
      try 
      {
            String rasName = rasElement.getAttributeValue( "Name" );
            ResourceInstance ras = new ResourceInstance( rasName, null, "ResourceAllocationSettings" );

            String description = rasElement.getAttributeValue( "Description" );
            String resourceType = rasElement.getAttributeValue( "ResourceType" );
            String resourcePoolName = rasElement.getAttributeValue( "ResourcePoolName" );
            String reservation = rasElement.getAttributeValue( "Reservation" );
            String weight = rasElement.getAttributeValue( "Weight" );
            String autoAlloc = rasElement.getAttributeValue( "AutomaticAllocation" );
            String autoDealloc = rasElement.getAttributeValue( "AutomaticDeallocation" );
            String limit = rasElement.getAttributeValue( "Limit" );
            String allocUnits = rasElement.getAttributeValue( "AllocationUnits" );
            String virutalQuantity = rasElement.getAttributeValue( "VirtualQuantity" );
            String resourceSubType = rasElement.getAttributeValue( "ResourceSubType" );
            String address = rasElement.getAttributeValue( "Address" );
            String otherResourceType = rasElement.getAttributeValue( "OtherResourceType" );
            String parent = rasElement.getAttributeValue( "Parent" );
            String consumerVis = rasElement.getAttributeValue( "ConsumerVisibility" );
            String mappingBehavior = rasElement.getAttributeValue( "MappingBehavior" );

            // The three enumerated attributes are passed through the constants maps first; the
            // results are then parsed as integers only when not null.
            resourceType = VirtualSystemTemplateConstants.ENUM_RESOURCE_TYPE.get(resourceType);            
            consumerVis = VirtualSystemTemplateConstants.ENUM_CONSUMER_VISIBILITY.get(consumerVis);
            mappingBehavior = VirtualSystemTemplateConstants.ENUM_MAPPING_BEHAVIOR.get(mappingBehavior);            
                               
            // Text-valued properties are set even when the attribute is absent, giving a property
            // with a null value, while numeric and boolean ones are skipped when absent.
            ras.setProperty( new Property("SettingId", rasName, 1) );
            ras.setProperty( new Property("Description", description, 1) );
            if (resourceType != null) {
               // Numeric attributes are parsed with the Integer and Long constructors, so text
               // that is not a number throws NumberFormatException, which the
               // ResourceCollectionException handler below does not catch.
               ras.setProperty( new Property("ResourceType", new Integer(resourceType), 7) );
            }
            
            if (reservation != null) {
               ras.setProperty( new Property("Reservation", new Long(reservation), 8) );
            }

            if (weight != null) {
               ras.setProperty( new Property("Weight", new Long(weight), 8) );
            }
            
            if (autoAlloc != null) {
               // The Boolean constructor gives true only for "true" in any case; any other text
               // gives false rather than an error.
               ras.setProperty( new Property("AutomaticAllocation", new Boolean(autoAlloc), 15) );
            }
            
            if (autoDealloc != null) {
               ras.setProperty( new Property("AutomaticDeallocation", new Boolean(autoDealloc), 15) );
            }
            
            if (limit != null) {
               ras.setProperty( new Property("Limit", new Long(limit), 8) );
            }
            
            ras.setProperty( new Property("AllocationUnits", allocUnits, 1) );
            
            if (virutalQuantity != null) {
               ras.setProperty( new Property("VirtualQuantity", new Long(virutalQuantity), 8) );
            }
            
            ras.setProperty( new Property("ResourceSubType", resourceSubType, 1) );
            ras.setProperty( new Property("Address", address, 1) );
            ras.setProperty( new Property("OtherResourceType", otherResourceType, 1) );
            ras.setProperty( new Property("Parent", parent, 1) );

            if (consumerVis != null) {
               ras.setProperty( new Property("ConsumerVisibility", new Integer(consumerVis), 7) );
            }
            
            if (mappingBehavior != null) {
               ras.setProperty( new Property("MappingBehavior", new Integer(mappingBehavior), 7) );
            }
            
            objectsToBeAdded.addResourceInstance( ras.getResourceType(), ras );            
            // A missing or unusable pool name only logs a warning inside getResourcePool, so the
            // setting is still imported without a pool link.
            ResourceInstance resourcePool = getResourcePool(resourcePoolName);
            if (resourcePool != null) {
               RelationshipInstance poolRel = new RelationshipInstance(null, "allocatedFrom");
               poolRel.setSourceReference(ras);
               poolRel.setTargetReference(resourcePool);
                  
               // The existing pool instance is queued together with the "allocatedFrom" link whose
               // target it is.
               objectsToBeAdded.addResourceInstance( resourcePool.getResourceType(), resourcePool );            
               objectsToBeAdded.addRelationshipInstance(poolRel.getRelationshipType(), poolRel);  
            }
            
            RelationshipInstance rasdRel = new RelationshipInstance(null, "definedUsing");
            rasdRel.setSourceReference(vss);
            rasdRel.setTargetReference(ras);
            
            objectsToBeAdded.addRelationshipInstance(rasdRel.getRelationshipType(), rasdRel);  
         
            return ras;
      } catch (ResourceCollectionException rCollectionEx) {
          Logger.getLogger(LOGGER).log( Level.SEVERE, "MESSAGE_ADD_VSSD_FAILED", rCollectionEx); 
          throw new MessageException("MESSAGE_ADD_VSSD_FAILED", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", rCollectionEx );        
      }
   }
   
   /**
    * Case-sensitive exact match; null or any other type name gives false.
    */
   protected boolean isApplicable(String templateType)
   {
      if ("VirtualSystemTemplate".equals(templateType)) {
         return true;
      } else {
         return false;
      }
   }
   
   /**
    * Applies an edited component tree to a stored template. Components of another type, or with a
    * GUID other than the template's id, are ignored without error. A missing or wrongly typed
    * settings sub-component throws. Otherwise the changes are queued and the whole of
    * objectsToBeUpdated is written, including anything the caller had already queued there.
    */
   @Override
   public void modifyTemplate(ResourceInstance template, TemplateManageableComponent templateComponent, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException 
   {
      try 
      {
         if (!isApplicable(templateComponent.getResourceType())) {
            return;
         }
            
         // The GUID check keeps a component built for one template from being applied to another.
         if (!template.getResourceId().equals(templateComponent.getGUID())) {
            return;
         }

            objectsToBeUpdated.addResourceInstance(template.getResourceType(), template);                  
            Object vssdObj = templateComponent.getSubComponents("VirtualSystemSettings");
            if (vssdObj == null || (!(vssdObj instanceof TemplateManageableComponent))) {
            throw new MessageException("MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", new String[] { template.getResourceName() });                  
         }
            TemplateManageableComponent vssdComponent = (TemplateManageableComponent)vssdObj;            
            if (!vssdComponent.getResourceType().equals("VirtualSystemSettings")) {
            throw new MessageException("MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", new String[] { template.getResourceName() });                  
         }  
            
            // This has to run before the write below, because it queues the settings and
            // allocation-setting changes into the same collection.
            modifyVirtualSystemSettings(template, vssdComponent, objectsToBeUpdated);
            ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
            rcs.updateResourceCollection(objectsToBeUpdated);         
      } catch (ResourceCachingException rCachingEx) {
          Logger.getLogger(LOGGER).log( Level.SEVERE, "MESSAGE_MODIFY_VIR_SYSM_FAILED", rCachingEx); 
          throw new MessageException("MESSAGE_MODIFY_VIR_SYSM_FAILED", "com.ibm.usmi.services.template.type.resources.TemplateTypeResources", new String[] { template.getResourceName() }, rCachingEx );        
      }
   }

   /**
    * Replaces the template's settings with the ones in the component. When the stored settings
    * have a different id from the component's GUID, the stored ones are queued for deletion. The
    * component's instance is queued as the current settings, and its allocation settings are
    * reconciled next.
    */
   private void modifyVirtualSystemSettings(ResourceInstance virtualSysTemplate, TemplateManageableComponent vssdComponent, ResourceCollection objectsToBeUpdated) throws MessageException, ResourceCachingException 
   {
      ResourceInstance vssd = getVirtualSystemSettings(virtualSysTemplate);
      if (vssd != null && !vssd.getResourceId().equals(vssdComponent.getGUID())) {
         vssd.setExistence(false);
         objectsToBeUpdated.addResourceInstance(vssd.getResourceType(), vssd);         
         vssd = null;
      }      
         
      ResourceInstance newVssd = vssdComponent.getResourceInstance();
      objectsToBeUpdated.addResourceInstance(newVssd.getResourceType(), newVssd);

      // Allocation settings are reconciled against the component's settings instance, so the
      // existing ones are looked up through that instance.
      modifyResourceAllocationSettings(newVssd, vssdComponent, objectsToBeUpdated);
   }
   
   /**
    * Reconciles allocation settings by id: every component instance is queued, a "definedUsing"
    * link is added for ids not related before, and related ids missing from the component are
    * marked deleted. For example, stored {A,B} and component {B,C} update B, add C with a new
    * link, and delete A.
    */
   private void modifyResourceAllocationSettings(ResourceInstance vssd, TemplateManageableComponent vssdComponent, ResourceCollection objectsToBeUpdated) throws MessageException, ResourceCachingException 
   {
      ResourceInstance[] rasdArray = getResourceAllocationSettings(vssd);
      HashSet<String> oldRasdId = new HashSet<String>();
      for (int i=0; i<rasdArray.length; i++) {
         oldRasdId.add(rasdArray[i].getResourceId());
      }         
      
      TemplateManageableComponent rasdComponent;
      // A missing list gives an empty new-id set, so every existing allocation setting is deleted
      // below.
      List rasdList = (List)vssdComponent.getSubComponents("ResourceAllocationSettings");
      HashSet<String> newRasdId = new HashSet<String>();
      if (rasdList != null) 
      {
         Iterator rasdIter = rasdList.iterator();
         while (rasdIter.hasNext())                  
         {
            Object element = rasdIter.next();
            // Entries that are not components, or that have another resource type, are skipped,
            // and their ids do not count as kept.
            if (element instanceof TemplateManageableComponent)
            {
               rasdComponent = (TemplateManageableComponent)element;
               if (rasdComponent.getResourceType().equals("ResourceAllocationSettings")) {
                  ResourceInstance newRasd = rasdComponent.getResourceInstance();
                     objectsToBeUpdated.addResourceInstance(newRasd.getResourceType(), newRasd);                  
                  newRasdId.add(newRasd.getResourceId());

                  if (! oldRasdId.contains(newRasd.getResourceId())) 
                  {
                     RelationshipInstance rasdRel = new RelationshipInstance(null, "definedUsing");
                     rasdRel.setSourceReference(vssd);
                     rasdRel.setTargetReference(newRasd);
                     
                     objectsToBeUpdated.addRelationshipInstance(rasdRel.getRelationshipType(), rasdRel);
                  }
               }
            }
         }
      }
            
      // Existing settings missing from the component are marked for deletion
      for (int i=0; i<rasdArray.length; i++) {
         if (! newRasdId.contains(rasdArray[i].getResourceId())) {
            rasdArray[i].setExistence(false);
            objectsToBeUpdated.addResourceInstance(rasdArray[i].getResourceType(), rasdArray[i]);                  
         }
      }         
   }
   
   /**
    * For each VirtualSystemTemplate, VirtualSystemSettings or ResourceAllocationSettings
    * component, reloads the stored instance by the component's GUID and queues it for update;
    * components of other types are left alone. Nothing is written here, and an empty list returns
    * at once.
    */
   @Override
   public void modifyTemplateData(ResourceInstance template, List<IManageableComponent> data, ResourceCollection objectsToBeUpdated) throws ResourceCachingException, ResourceCollectionException, MessageException 
   {
      if (data.size() == 0) {
         return;
      }

      ResourceCachingService rcs = TemplateServiceUtil.getResourceCachingService();
      List<IManageableComponent> newDataList = new ArrayList<IManageableComponent>();
      newDataList.addAll(data);

      Iterator dataIter = data.iterator();
      while (dataIter.hasNext())
      {
         IManageableComponent updateComponent = (IManageableComponent)dataIter.next();
         String resourceType = updateComponent.getResourceType();

         if (resourceType.equals("VirtualSystemTemplate") ||
             resourceType.equals("VirtualSystemSettings") ||
             resourceType.equals("ResourceAllocationSettings")) {  
            // The instance is read fresh from the cache by id; the component's own values are not
            // copied onto it here.
            ResourceInstance updateInstance = rcs.getResource(new ResourceReference(null, updateComponent.getGUID(), updateComponent.getResourceType()));            
            newDataList.remove(updateComponent);
            objectsToBeUpdated.addResourceInstance( updateInstance.getResourceType(), updateInstance );        
         }
      }
   }
   
   /**
    * Removal from a parent is shared with composite templates.
    */
   public void removeTemplateFromParent(ResourceInstance parentTemplate, ResourceInstance childTemplate) throws MessageException 
   {
      CompositeTemplateUtil.removeTemplateFromParent(parentTemplate, childTemplate);
   }
   
}
