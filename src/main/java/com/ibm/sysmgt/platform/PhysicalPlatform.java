package com.ibm.sysmgt.platform;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The endpoint of a Server resource (the physical or virtual computer an operating system runs on),
 * reached through the access points that the Server is AccessedVia. Made by
 * {@link PhysicalPlatformFactory} for each Server the resource cache holds; the local system service
 * takes the one its own operating system runs on as the local server.
 */
public class PhysicalPlatform extends DefaultSAPManagedObject
{
   private static final Logger logger = Logger.getLogger("com.ibm.sysmgt.platform");

   /** The properties a query or access asks the access points for. */
   private static final String[] HINT_NAMES = { "OID", "Ping", "SAPAccessInfo" };

   private static final int[] HINT_TYPES = { 8, 8, 1 };

   /** Default ctor, used when the endpoint is restored. */
   public PhysicalPlatform()
   {
      super();
   }

   /**
    * @param resource the Server resource this endpoint stands for
    */
   public PhysicalPlatform(ResourceInstance resource)
   {
      super(resource);
   }

   /**
    * @return a new hint list with this endpoint's OID and ping interval
    */
   @Override
   public PropertyHintList getPropertyHintListForQuery()
   {
      PropertyHintList hintList = new PropertyHintList(HINT_NAMES, HINT_TYPES);
      hintList.setAttributeValue("OID", new Long(getObjectID()));
      hintList.setAttributeValue("Ping", new Long(getPingInterval()));
      return hintList;
   }

   @Override
   public PropertyHintList getPropertyHintListForRequestAccess()
   {
      return getPropertyHintListForQuery();
   }

   @Override
   public PropertyHintList getPropertyHintListForRevokeAccess()
   {
      return getPropertyHintListForQuery();
   }

   /**
    * The Server's properties are kept by the operating system endpoint that runs on it, so the
    * results are only logged.
    */
   @Override
   public void updateMEPModel(PropertyHintList resultProps)
   {
      if (resultProps != null && logger.isLoggable(Level.FINE))
         logger.log(Level.FINE, "Server endpoint properties: {0}", resultProps);
   }
}
