package com.ibm.sysmgt.platform;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObjectFactory;
import com.ibm.usmi.properties.AbstractProperty;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The factory of the {@link PhysicalPlatform} endpoints: one for each Server resource that no
 * element stands for yet (the Server that an operating system endpoint makes when it finds what
 * it runs on).
 */
public class PhysicalPlatformFactory extends DefaultSAPManagedObjectFactory
{
   private static final Logger logger = Logger.getLogger("com.ibm.sysmgt.platform");

   private static final String CLASSNAME = PhysicalPlatformFactory.class.getName();

   public PhysicalPlatformFactory() throws ClassNotFoundException
   {
      super(PhysicalPlatform.class.getName(), "Server");
   }

   /**
    * @return Server, already while the base constructor registers the resource listener
    */
   @Override
   public String getResourceType()
   {
      return "Server";
   }

   /**
    * The endpoints are made, so the factory is not abstract.
    */
   @Override
   public Property getProperty(String propertyID, Locale logicalLocale)
   {
      if ("isAbstract".equals(propertyID))
      {
         try
         {
            return new AbstractProperty(Boolean.FALSE, logicalLocale);
         }
         catch (ResourceCollectionException e)
         {
            logger.logp(Level.SEVERE, CLASSNAME, "getProperty", "isAbstract", e);
         }
      }
      return super.getProperty(propertyID, logicalLocale);
   }

   @Override
   protected void createMEFromChangedResource(ResourceInstance resource)
   {
      try
      {
         new PhysicalPlatform(resource).save();
      }
      catch (TWGPersistentObjectSaveException e)
      {
         logger.logp(Level.SEVERE, CLASSNAME, "createMEFromChangedResource", "No endpoint made for " + resource, e);
      }
   }
}
