/*
 * Builds, for a list of local system oids, a map from each oid to the requested console
 * properties. getProperties first runs chunked queries on the local System table
 * (createQueryString, processDBQueryResults) to learn each system's object type, remote server and
 * remote oid. It then starts one LocalDataCollector per object type on a shared pool; each loads
 * entities in chunks and turns their values into Property objects through createMapForOid and
 * getLocalProperty. When STATUS is requested, each remote server's RemoteStatus is asked for
 * status entries, and their severities are folded into per-category columns. All results gather in
 * refmepFinalProperties under its own monitor, and the status step relies on the static
 * composite-category map the constructor builds.
 */
package com.ibm.usmi.kernel.distmgmt.rds.endpoint;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.datamodel.core.DynamicProperty;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller;
import com.ibm.usmi.kernel.status.RemoteStatus;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.ArchitectureProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.MachineTypeProperty;
import com.ibm.usmi.properties.ManagementSoftwareProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.properties.ModelProperty;
import com.ibm.usmi.properties.OSArchitectureTypeProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OSTypeStringProperty;
import com.ibm.usmi.properties.OSVersionProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.OwningNodeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.ProtocolsProperty;
import com.ibm.usmi.properties.QueryableProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SecuredClientProperty;
import com.ibm.usmi.properties.SerialNumberProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteMEPUtilities
{
   private static final String CLASS_NAME = RemoteMEPUtilities.class.getName();

   private static final Logger logger = Logger.getLogger(CLASS_NAME);

   /**
    * Upper bound on oids in one IN list. Both the System query in loadLocalProperties and each
    * collector's entity query are cut into chunks of this size. For example, 250 oids give chunks
    * of 100, 100 and 50, and exactly 100 oids give a single chunk.
    */
   private static final int MAX_SYSTEMS_IN_QUERY = 100;

   /**
    * Requested status columns are named with this prefix followed by a category id.
    * isCategoryApplicable builds names the same way to match entries to columns, so a column is
    * filled only when its requested name has exactly this form.
    */
   private static final String STATUS_PROP_PREFIX = "STATUS_CAT:";

   /**
    * Timing-log key that is reset and written around the collector phase in doLocalPropResolution.
    * The other timing keys in this class are literals built per phase or per resource type.
    */
   public static final String TIME_DELTA_LOGGER = "HMS_BULK";

   /**
    * Names that getLocalProperty resolves itself, through fixed values or lookups, instead of
    * taking the entity column of the same name. createMapForOid checks membership in this set
    * before it reads anything from the entity.
    */
   public static final Set<String> PROPS_IN_LOCAL_DB = new HashSet<String>(Arrays.asList("OwningDomainServer", "ImageSet", "Ping", 
      "OperationalStatusTime", "PingType", "PingTypeOperationalStatus", "ElementType", "Notifiable", "HardwareControlType"));

   // These are read directly from the DB table rather than through getProperty.
   public static final Set<String> PROPS_DIRECTLY_LOCAL_DB = new HashSet<String>(Arrays.asList("OID", "ObjectType", "Guid", "SystemId", "RemoteServer",
      "RemoteOID"));

   // List of already loaded composite categories and its parent categories.
   private static Map<String, Set<String>> compositeCategoryMap = new ConcurrentHashMap<String, Set<String>>();

   // Utility to check if the compositeCategoryMap already filled or not.
   private static boolean compositeCategoryMapInitialized = false;

   /**
    * Local system oids to resolve, kept as the list passed in. The constructor reads its size, so
    * it must not be null, and getProperties returns at once when it is empty.
    */
   private final List<Long> refOids;

   /**
    * Requested property names. The same array feeds the direct-column check, the list given to
    * every collector and the STATUS check in getProperties.
    */
   private final String[] consoleProps;

   private String objectType;

   /**
    * Remote server oid to the set of remote oids found for it. processDBQueryResults fills it, and
    * retrieveStatusPropsForRemoteResource walks it to send one status request per server.
    */
   private Map<Long, Set<Long>> ds_remoteOidsMap = new ConcurrentHashMap<Long, Set<Long>>();

   // key: remoteOid#remoteServerOid, value: local oid
   private Map<String, Long> remoteAndLocalOidMap = new ConcurrentHashMap<String, Long>();

   /**
    * Resource type to local oids, filled on the calling thread while the System rows are loaded.
    * doLocalPropResolution starts one collector per key, and the collectors only read it, so it is
    * complete before any task starts.
    */
   private Map<String, Set<Long>> resTypeLocalOID = new HashMap<String, Set<Long>>();

   /**
    * One static executor shared by all instances; every LocalDataCollector task runs on it.
    */
   private static ManagedThreadPoolExecutor mtpe = new ManagedThreadPoolExecutor(5);

   /**
    * Created anew by each doLocalPropResolution call, with one count per resource type. Each
    * LocalDataCollector counts it down once, in its finally block.
    */
   private CountDownLatch doneSignal = null;

   /**
    * Final map use to return data.
    */
   private Map<Long, Map<String, Property>> refmepFinalProperties;

   /**
    * Presizes the result map to the number of oids and builds the static composite-category map
    * before any status work needs parent categories. After the first instance, that call only
    * takes the lock, sees the flag and returns.
    */
   public RemoteMEPUtilities(String objectType, List<Long> refOids, String[] props)
   {
      this.objectType = objectType;
      this.refOids = refOids;
      this.consoleProps = props;
      this.refmepFinalProperties = new ConcurrentHashMap<Long, Map<String, Property>>(refOids.size());
      this.getCompositeCategoriesInfo(); // initialize the utility once
   }

   /**
    * Load System rows, then return early when only direct columns were requested; otherwise run
    * the per-type collectors and, if asked, the status step. Example: props {OID, Guid} leave
    * nothing once the direct names are removed, so the loaded columns (OID, ObjectType, Guid,
    * SystemId, RemoteServer, RemoteOID where not null) are returned as they are. Props {OID,
    * Model} go through the collectors instead, and the loaded map is dropped.
    */
   public Map<Long, Map<String, Property>> getProperties() throws IOException, ResourceCollectionException
   {
      String methodName = "getProperties";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, methodName, "Size of refOids - " + refOids.size() +
            " , Props-" + Arrays.asList(consoleProps).toString());
      }
      // An empty oid list or an empty property array returns an immutable empty map, and no query
      // is run.
      if (refOids.isEmpty() || consoleProps.length == 0)
      {
         // nothing to do
         if (logger.isLoggable(Level.FINER))
         {
            logger.exiting(CLASS_NAME, methodName, "refOids is null or empty.");
         }
         return Collections.emptyMap();
      }
      
      List<String> allProperties = new ArrayList<>(Arrays.asList(consoleProps));
      
      // Query the local GS db first to get the locally stored properties.
      if (TimeDeltaLogger.isEnabled("HMS_BULK_PRE_DB")) 
      {
         TimeDeltaLogger.reset("HMS_BULK_PRE_DB");
         TimeDeltaLogger.log("HMS_BULK_PRE_DB", "Prelim db call starts");
      }
         
      // Besides its result, this call fills the three instance maps: remote server to remote oids,
      // remoteOid#serverOid to local oid, and type to local oids. The collectors and the status
      // step read them afterwards, so this call has to come first.
      Map<Long, Map<String, Property>> localPropertiesMap = loadLocalProperties(ds_remoteOidsMap, remoteAndLocalOidMap, refOids, resTypeLocalOID);

      if (TimeDeltaLogger.isEnabled("HMS_BULK_PRE_DB")) 
      {
         TimeDeltaLogger.log("HMS_BULK_PRE_DB", "Prelim db call ends");
      }
      // remove all properties that are read directly from the DB
      allProperties.removeAll(PROPS_DIRECTLY_LOCAL_DB);

      if (logger.isLoggable(Level.FINE))
      {
         logger.logp(Level.FINE, CLASS_NAME, methodName, "Properties after removing " + "PROPS_DIRECTLY_LOCAL_DB - " + allProperties.toString());
      }
      // If all the requested props in the console are directly in the DB, just send the same local property details.
      if (allProperties.isEmpty())
      {
         if (logger.isLoggable(Level.FINER))
         {
         logger.exiting(CLASS_NAME, methodName,
            "Returning localPropertiesMap. Map size: " + localPropertiesMap.size());
         }
         return localPropertiesMap;
      }
      // Since the rest will be used by the other methods, we'll refetch the entire consoleProps.
      allProperties = new ArrayList<String>(Arrays.asList(consoleProps));
      // Returns once every resource-type collector has counted down, or once the wait inside it
      // expires.
      doLocalPropResolution(resTypeLocalOID, allProperties);

      // Status columns are filled only when the plain STATUS name is also requested. STATUS_CAT:
      // names on their own are skipped by createMapForOid and produce no values.
      if (allProperties.contains("STATUS"))
      {
         // get the status properties for remote managed resources.	
         retrieveStatusPropsForRemoteResource(allProperties);
      }

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, methodName, "refmepFinalProperties - " + refmepFinalProperties.toString());
      }
      // This is the same map that the collectors and the status step wrote into, keyed by local
      // oid.
      return refmepFinalProperties;
   }

   /**
    * Task for one resource type. It copies that type's oid set into a list and queries it in
    * chunks through doQuery, which merges each entity's properties into refmepFinalProperties of
    * the enclosing instance.
    */
   private class LocalDataCollector implements Runnable
   {
      String restype;

      Map<String, Set<Long>> restypeLocaloid;

      List<String> queryProperties;

      public LocalDataCollector(String restype, Map<String, Set<Long>> restypeLocaloid, List<String> queryProperties)
      {
         this.restype = restype;
         this.restypeLocaloid = restypeLocaloid;
         this.queryProperties = queryProperties;
      }

      @Override
      public void run()
      {
         String methodName = "LocalDataCollector.run";
         // Copied into a list so that subList can cut fixed-size chunks out of the set; the set
         // itself has at least one oid, because types are added only together with an oid.
         List<Long> localoids = new ArrayList<Long>(restypeLocaloid.get(restype));
         List<Long> tempList = null;
         if (TimeDeltaLogger.isEnabled("HMS_BULK_LocalDataCollector_" + restype)) 
         {
            TimeDeltaLogger.reset("HMS_BULK_LocalDataCollector_" + restype);
            TimeDeltaLogger.log("HMS_BULK_LocalDataCollector_" + restype, "LocalDataCollector starts for " + restype);
         }
         try
         {
         // The chunk count is (n - 1) / 100 + 1. For example, 100 oids give 1 chunk, 101 give 2
         // and 250 give 3, and Math.min cuts the last chunk short.
         for (int i = 0; i < (localoids.size() - 1) / MAX_SYSTEMS_IN_QUERY + 1; i++) {
            int startIndex = i * MAX_SYSTEMS_IN_QUERY;

            tempList = localoids.subList(startIndex, Math.min(startIndex + MAX_SYSTEMS_IN_QUERY, localoids.size()));

            if (tempList != null && !tempList.isEmpty())
            {
               if (logger.isLoggable(Level.FINER))
               {
                  logger.logp(Level.FINER, CLASS_NAME, methodName, "Refmep subset size :" + tempList.size());
                  logger.logp(Level.FINEST, CLASS_NAME, methodName, "Refmep for " + restype + " >> " + tempList.toString());
               }
               // Any exception from the query ends this task early, but the finally block below
               // still counts the latch down.
               doQuery(tempList, queryProperties, restype);
            }
         }
         if (TimeDeltaLogger.isEnabled("HMS_BULK_LocalDataCollector_" + restype)) 
         {
            TimeDeltaLogger.log("HMS_BULK_LocalDataCollector_" + restype, "LocalDataCollector ends for " + restype);
         }
         }
         finally
         {
            // Counted down once every batch has been merged or one has failed, so the wait does
            // not run to its timeout when a query throws.
            doneSignal.countDown();
         }
      }
   }

   /**
    * gets the locally available properties
    * 
    * @param reqProp
    * @param entity
    * @return
    */
   private Property getLocalProperty(String reqProp, IEntity entity)
   {
      String methodName = "getLocalProperty";
      Property prop = null;
      if (logger.isLoggable(Level.FINE))
         logger.logp(Level.FINE, CLASS_NAME, methodName, "RequestedProp-" + reqProp);

      if (reqProp == null) {
         return prop;
      }
         
      // The locale comes from the current thread context when there is one; with no context, the
      // JVM default locale is used.
      IThreadContext context = ThreadContextService.getCurrent();
      Locale locale = null;
      if (context != null) {
         locale = context.getLocale();
      }
      else {
         locale = Locale.getDefault();
      }
      try
      {
         // The RemoteServer dynamic property holds the owning server's oid as text. The element
         // with that oid is looked up, and its display name in the chosen locale becomes the
         // value. A blank value leaves imep null, so the result stays null.
         if (reqProp.equals("OwningDomainServer"))
         {
            // get the display name of the owning domain server
            Object remServerObj = entity.getProperty("RemoteServer");

            if (remServerObj != null && remServerObj.toString().length() > 0)
            {
               DynamicProperty dynProp = (DynamicProperty)remServerObj;
               IManageableElement imep = null;

               if (dynProp.getValue() != null && !dynProp.getValue().trim().equals(""))
               {
                  String value = dynProp.getValue();
                  if (logger.isLoggable(Level.FINEST))
                     logger.logp(Level.FINEST, CLASS_NAME, methodName, "Value of dynProp is: " + value);
                  // Long.parseLong throws NumberFormatException on a non-numeric value, and only
                  // ResourceCollectionException is caught here, so such a value leaves this
                  // method.
                  long oid = Long.parseLong(value);
                  imep = getMEService().getByID(oid);
               }
               else
               {
                  if (logger.isLoggable(Level.FINER))
                  {
                     logger.logp(Level.FINER, CLASS_NAME, methodName, "Value of dynProp is null");
                  }
               }
               if (imep != null)
               {
                  String owningNodeName = imep.getProperty("DisplayName", locale).getDisplayValue();
                  prop = new OwningNodeProperty(owningNodeName, locale);
               }
            }
         }
         else if (reqProp.equals("ImageSet"))
         {
            // The image set depends on the object type, the Virtual flag (false when missing or
            // blank) and MCType, which may be null. Without an ObjectType the result stays null.
            Object temProp = entity.getProperty("ObjectType");
            if (temProp != null)
            {
               String resourceType = temProp.toString();
               if (logger.isLoggable(Level.FINER))
                  logger.logp(Level.FINER, CLASS_NAME, methodName, "resourceType - " + resourceType);

               boolean isVirtual = false;
               temProp = entity.getProperty("Virtual");
               if (temProp != null && temProp.toString().trim().length() > 0)
               {
                  isVirtual = Boolean.parseBoolean(temProp.toString());
                  if (logger.isLoggable(Level.FINER))
                     logger.logp(Level.FINER, CLASS_NAME, methodName, "isVirtual - " + isVirtual);
               }

               String mcType = null;
               temProp = entity.getProperty("MCType");
               if (temProp != null)
               {
                  mcType = temProp.toString();
                  if (logger.isLoggable(Level.FINER))
                     logger.logp(Level.FINER, CLASS_NAME, methodName, "mcType - " + mcType);
               }

               String[] imageSet = ReferenceManageableEndpointHelper.getCorrespondingImageSet(resourceType, isVirtual, mcType);
               prop = new ImageSetProperty(imageSet, locale, new HashMap());
               prop.setReadOnly(1);
            }
         }
         else if (reqProp.equals("Ping"))
         {
            // Ping, OperationalStatusTime, PingType, ElementType and Notifiable get fixed values
            // here; nothing is read from the entity for them.
            prop = new PingTimeProperty(0L,  locale);
         }
         else if (reqProp.equals("OperationalStatusTime"))
         {
            prop = new OperationalStatusTimeProperty(Long.valueOf(0L), locale);
         }
         else if (reqProp.equals("PingType") || reqProp.equals("PingTypeOperationalStatus"))
         {
            // Both requested names give a property whose id is PingType. createMapForOid stores it
            // under the requested name, so the PingTypeOperationalStatus key maps to a property
            // with a different id.
            prop = new Property("PingType", Integer.valueOf(0), 7);
         }
         else if ("ElementType".equals(reqProp))
         {
            prop = new Property("ElementType", "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint", 1);
         }
         else if (reqProp.equals("Notifiable"))
         {
            prop = new Property(reqProp, Boolean.valueOf(false), 15);
         }
         else if (reqProp.equals("HardwareControlType"))
         {
            Object oid = entity.getProperty("OID");
            // The OID column is read from the entity and parsed to long before RemoteServerUtils
            // looks up the hardware control type.
            prop = RemoteServerUtils.getHardwareControlTypeForRefMep(Long.parseLong(oid.toString()));
         }
         else
         {
            if (logger.isLoggable(Level.FINER))
            {
               logger.logp(Level.FINER, CLASS_NAME, methodName, reqProp + " is a remote property");
            }
         }
         if (logger.isLoggable(Level.FINEST))
         {
            if (prop != null)
            {
               logger.logp(Level.FINEST, CLASS_NAME, methodName, reqProp + "-value - " + prop.getValue());
            }
            else
            {
               logger.logp(Level.FINEST, CLASS_NAME, methodName, reqProp + "-value - " + prop);
            }
         }
      }
      catch (ResourceCollectionException e)
      {
         logger.logp(Level.WARNING, CLASS_NAME, methodName,
            "ResourceCollectionException while setting property " + reqProp + ">>" + e.getMessage());
      }
      return prop;
   }

   /**
    * Looked up through the service tracker on every call; no reference is kept.
    */
   private IManageableElementService getMEService()
   {
      return USMSServiceTracker.getInstance().getManageableElementService();
   }

   private static IStatusService getStatusService()
   {
      return USMSServiceTracker.getInstance().getStatusService();
   }

   /**
    * Maps each child status category to the composite categories that contain it. The map is built once.
    * 
    * @return
    */
   private Map<String, Set<String>> getCompositeCategoriesInfo()
   {
      String methodName = "getCompositeCategoriesInfo";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, methodName);
      }
      // The lock on the static map together with the static flag means the build runs once for the
      // class, and every later caller returns the finished map.
      synchronized (compositeCategoryMap)
      {
         if (compositeCategoryMapInitialized)
         {
            if (logger.isLoggable(Level.FINER))
            {
               logger.exiting(CLASS_NAME, methodName);
            }
            return compositeCategoryMap;
         }
         // The ListIterator is tied to this list, so giving allCategories the child lists inside
         // the loop does not change what is iterated.
         List<IStatusCategory> allCategories = getStatusService().getAllStatusCategories();
         ListIterator<IStatusCategory> allcatstatusss = allCategories.listIterator();
         Property compositeProp = null;

         while (allcatstatusss.hasNext())
         {
            compositeProp = null;
            allCategories = null;
            IStatusCategory statusCat = allcatstatusss.next();

            compositeProp = statusCat.getProperty("CompositeCategory", null);

            // A category is kept if it carries a CompositeCategory property or is an
            // ICompositeStatusCategory. Children are read only from ICompositeStatusCategory
            // instances, so a category with just the property adds nothing.
            if ((compositeProp == null) && !(statusCat instanceof ICompositeStatusCategory)) // status category is not composite
            {
               if (logger.isLoggable(Level.FINER))
               {
                  logger.logp(Level.FINER, CLASS_NAME, methodName, statusCat.getCategoryID() + " is a not a composite category");
               }
               continue;
            }

            if (logger.isLoggable(Level.FINER))
            {
               if (compositeProp == null)
               {
                  logger.logp(Level.FINER, CLASS_NAME, methodName, statusCat.getCategoryID() + " ,compositeProp is NULL");
               }
               else
               {
                  logger.logp(Level.FINER, CLASS_NAME, methodName, statusCat.getCategoryID() + ",compositeProp : " + compositeProp.toString());
               }
            }
            ICompositeStatusCategory comCat = null;

            if (statusCat instanceof ICompositeStatusCategory)
            {
               comCat = (ICompositeStatusCategory)statusCat;
            }
            if (comCat != null)
            {
               allCategories = comCat.getStatusCategories();

               if (allCategories != null && !allCategories.isEmpty())
               {
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.logp(Level.FINEST, CLASS_NAME, methodName, "CHILD CATS of " + comCat.getCategoryID() + " are-" + allCategories.toString());
                  }
                  // Only direct children are recorded, as child id to parent ids. For example,
                  // composite C with children A and B gives A -> {C} and B -> {C}; if composite D
                  // also holds A, A becomes {C, D}.
                  for (IStatusCategory child : allCategories)
                  {
                     // Entries where either id is null are skipped, since the map cannot hold null
                     // keys.
                     if (child.getCategoryID() == null || comCat.getCategoryID() == null)
                     {
                        continue;
                     }
                     if (logger.isLoggable(Level.FINEST))
                     {
                        logger.logp(Level.FINEST, CLASS_NAME, methodName, "key - " + child.getCategoryID() + "value - " + comCat.getCategoryID());
                     }
                     if (compositeCategoryMap.containsKey(child.getCategoryID()))
                     {
                        compositeCategoryMap.get(child.getCategoryID()).add(comCat.getCategoryID());
                     }
                     else
                     {
                        Set<String> parents = new HashSet<String>();
                        parents.add(comCat.getCategoryID());
                        compositeCategoryMap.put(child.getCategoryID(), parents);
                     }
                  }
               }
            }
         }
         // Set even when no composite categories exist, so an empty map is not rebuilt by later
         // instances.
         compositeCategoryMapInitialized = true;
      }

      if (logger.isLoggable(Level.FINER))
      {

         logger.exiting(CLASS_NAME, methodName, "compositeCategoryMap - " + compositeCategoryMap.toString());

      }

      return compositeCategoryMap;
   }

   /**
    * Run bulk query to retrieve remote oid and oid for each reference manageable endpoint
    * @throws ResourceCollectionException 
    */
   public static Map<Long, Map<String, Property>> loadLocalProperties(Map<Long, Set<Long>> ds_remoteOidsMap,
      Map<String, Long> remoteAndLocalOidMap, List<Long> refOids, Map<String, Set<Long>> resTypeLocalOID) throws ResourceCollectionException
   {
      String methodName = "loadLocalProperties";

      // Static, and the callers pass in the three maps to be filled. Null or empty refOids returns
      // an empty map without querying.
      Map<Long, Map<String, Property>> localData = new ConcurrentHashMap<Long, Map<String, Property>>();

      if (refOids != null && !refOids.isEmpty())
      {
         List<Long> tempList = null;
         int refmepSize = refOids.size();
         if (logger.isLoggable(Level.FINE))
         {
            logger.logp(Level.FINE, CLASS_NAME, methodName, "Total refmepSize :" + refmepSize);
         }
         // Same chunking as the collectors, so each IN list holds at most 100 oids; each chunk's
         // result map is merged into localData.
         for (int i = 0; i < (refmepSize - 1) / MAX_SYSTEMS_IN_QUERY + 1; i++)
         {
            int startIndex = i * MAX_SYSTEMS_IN_QUERY;
            tempList = refOids.subList(startIndex, Math.min(startIndex + MAX_SYSTEMS_IN_QUERY, refmepSize));
            if (tempList != null && !tempList.isEmpty())
            {
               if (logger.isLoggable(Level.FINE))
               {
                  logger.logp(Level.FINE, CLASS_NAME, methodName, "Refmep subset size :" + tempList.size());
               }
               localData.putAll(loadLocalPropSubset(tempList, ds_remoteOidsMap, remoteAndLocalOidMap, resTypeLocalOID));
            }
         }
      }
      return localData;
   }

   /**
    * 
    * @param refOidsSubSet
    * @param ds_remoteOidsMap
    * @param remoteAndLocalOidMap
    * @param resTypeLocalOID
    * @throws ResourceCollectionException
    */
   private static Map<Long, Map<String, Property>> loadLocalPropSubset(List<Long> refOidsSubSet, Map<Long, Set<Long>> ds_remoteOidsMap,
      Map<String, Long> remoteAndLocalOidMap, Map<String, Set<Long>> resTypeLocalOID) throws ResourceCollectionException
   {
      String methodName = "loadLocalPropSubset";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, methodName);
      }
      // propsInOrder starts empty, and createQueryString fills it in the same order as the SELECT
      // columns; processDBQueryResults relies on that order to name each column.
      List<String> propsInOrder = new ArrayList<String>();

      // Now get the static props first and then the dynamic props.
      List<String> propsFromModel = new ArrayList<String>();

      // The first two columns must stay OID and ObjectType, because processDBQueryResults treats
      // columns 0 and 1 specially no matter what they are named.
      propsFromModel.add(0, "OID");

      propsFromModel.add(1, "ObjectType");

      propsFromModel.add(2, "Guid");

      propsFromModel.add(3, "SystemId");

      List<String> dynamicProps = new ArrayList<String>();

      // RemoteServer is placed before RemoteOID, so its column is read first in each row. The
      // RemoteOID branch can then build the remoteOid#serverOid key with the server already known.
      dynamicProps.add(0, "RemoteServer");
      dynamicProps.add(1, "RemoteOID");

      String queryString = createQueryString(propsInOrder, propsFromModel, dynamicProps, refOidsSubSet);

      List<?> results = RemoteServerUtils.runQuery(queryString, null);

      // An empty result is only logged. An empty map is returned, and the three shared maps get
      // nothing from this chunk.
      if (results != null && !results.isEmpty())
      {
         return processDBQueryResults(propsInOrder, results, ds_remoteOidsMap, remoteAndLocalOidMap, resTypeLocalOID);
      }
      else
      {
         //This should never happen. Everything else is going to fail, if the DB refuses to return...
         if (logger.isLoggable(Level.SEVERE))
            logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Local DB query has returned with no results. This means sometime is wrong!");
      }

      return Collections.emptyMap();
   }

   /**
    * Take ORM result of DB query and processes it
    * 
    * @param propsInOrder
    * @param results
    * @param ds_remoteOidsMap
    * @param remoteAndLocalOidMap
    * @param resTypeLocalOID
    * @throws ResourceCollectionException 
    */
   @SuppressWarnings("unchecked")
   private static Map<Long, Map<String, Property>> processDBQueryResults(List<String> propsInOrder, List<?> results,
      Map<Long, Set<Long>> ds_remoteOidsMap, Map<String, Long> remoteAndLocalOidMap, Map<String, Set<Long>> resTypeLocalOID) throws ResourceCollectionException
   {
      String methodName = "processDBQueryResults";
      if (logger.isLoggable(Level.FINER))

      {
         logger.entering(CLASS_NAME, methodName, "propsInOrder - " + propsInOrder.toString());
      }

      // A fresh map for each chunk; loadLocalProperties merges it into its concurrent map.
      Map<Long, Map<String, Property>> localPropertiesMap = new HashMap<Long, Map<String, Property>>();

      // Iterate through the results.
      if (results != null)
      {
         int resultListSize = results.size();
         if (resultListSize != 0)
         {
            // Each row is an Object[] in propsInOrder order: OID, ObjectType, Guid, SystemId, then
            // the RemoteServer and RemoteOID dynamic values.
            for (int j = 0; j < resultListSize; j++)
            {
               Long oid = null;
               Object[] resultObject = (Object[])results.get(j);

               if (resultObject != null && resultObject.length > 0)
               {
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.logp(Level.FINEST, CLASS_NAME, methodName, "Result Properties size - " + resultObject.length);
                     logger.logp(Level.FINEST, CLASS_NAME, methodName, "All Properties list size - " + propsInOrder.size());
                  }
                  // These are reset for each row, so a remote oid and server pair never mixes
                  // values from different rows.
                  Long remoteOid = null;
                  Long remoteServeroid = null;
                  String resType = null;
                  
                  for (int k = 0; k < resultObject.length; k++)
                  {
                     Object propObj = null;
                     // Column 0 opens a new entry for the oid, and every later column of the row
                     // is added to that entry, so OID must be the first column.
                     if (k == 0)
                     {
                        //The first column in the result is the OID
                        if (resultObject[k] != null)
                        {
                           if (logger.isLoggable(Level.FINE))
                           {
                              logger.logp(Level.FINE, CLASS_NAME, methodName, "OID " + resultObject[k].toString());
                           }
                           propObj = resultObject[k];
                           oid = Long.parseLong(propObj.toString());
                        }
                        Map<String, Property> localProperties = new HashMap<String, Property>();
                        Property prop = null;
                        try
                        {
                           prop = new Property("OID", oid, 8);
                           localProperties.put("OID", prop);
                           if (logger.isLoggable(Level.FINE) && prop != null)
                           {
                              logger.logp(Level.FINE, CLASS_NAME, methodName, "Added property 0 is " + "OID" + " - " + prop.getValue());
                           }
                        }
                        catch (ResourceCollectionException e)
                        {
                           if (logger.isLoggable(Level.WARNING))
                           {
                              logger.logp(Level.WARNING, CLASS_NAME, methodName, "Added property 0 is " + "OID" + " is null");
                           }
                        }
                        //Add the entry for this OID; the remaining properties are added to it below.
                        localPropertiesMap.put(oid, localProperties);
                        if (logger.isLoggable(Level.FINE))
                        {
                           logger.logp(Level.FINE, CLASS_NAME, methodName, "Added property 0 is " + "OID" + " " + oid);
                        }
                     }
                     else if (k == 1)
                     {
                        //The second column in the result is the ResourceType.
                        resType = resultObject[k].toString();
                        // Also records the oid under its type in resTypeLocalOID, which later
                        // decides how many collectors start. For example, rows of types A, A, B
                        // give A -> {o1, o2} and B -> {o3}, so two collectors run.
                        Property prop = null;
                        try
                        {
                           prop = new Property("ObjectType", resType, 1);
                           localPropertiesMap.get(oid).put("ObjectType", prop);
                           // Fill the resType vs oid mapping. 
                           if (resTypeLocalOID != null)
                           {
                              if (!resTypeLocalOID.containsKey(resType))
                              {
                                 Set<Long> localoids = new HashSet<Long>();
                                 localoids.add(oid);
                                 resTypeLocalOID.put(resType, localoids);
                              }
                              else
                              {
                                 resTypeLocalOID.get(resType).add(oid);
                              }
                           }
                           if (logger.isLoggable(Level.FINE))
                           {
                              logger.logp(Level.FINE, CLASS_NAME, methodName, "Added property 1 is " + "ObjectType" + " - " + resType);
                           }
                        }
                        catch (ResourceCollectionException e)
                        {
                           if (logger.isLoggable(Level.WARNING))
                           {
                              logger.logp(Level.WARNING, CLASS_NAME, methodName, "Added property 1 is " + "ObjectType" + " - " + resType);
                           }
                        }
                     }
                     else
                     {
                        //Remaining values are in the same order as the properties list. Also, k-0 and k-1 will
                        //be for OID and Object Type respectively.
                        Object propvalue = resultObject[k];
                        // propsInOrder.get(k) names the column because that list was built to
                        // match the SELECT order.
                        String propId = propsInOrder.get(k);
                        if (logger.isLoggable(Level.FINER))
                           logger.logp(Level.FINER, CLASS_NAME, methodName, "Prop " + k + " is " + propId);
                        if (propvalue != null)
                        {
                           if (logger.isLoggable(Level.FINER))
                           {
                              logger.logp(Level.FINER, CLASS_NAME, methodName, "Prop " + k + " value is " + propvalue.toString());
                           }
                           Property prop = null;
                           // Example: server column 7, then remote oid column 42, for local oid
                           // 1001 stores key 42#7 -> 1001 and adds 42 to the set for server 7.
                           if (propId.equals("RemoteOID"))
                           {
                              prop = new Property("RemoteOID", Long.valueOf(Long.parseLong(propvalue.toString())), 8);
                              remoteOid = Long.parseLong(prop.getValue());
                              remoteAndLocalOidMap.put(remoteOid + "#" + remoteServeroid, oid);
                              if (logger.isLoggable(Level.FINER))
                              {
                                 logger.logp(Level.FINER, CLASS_NAME, methodName, "Added key-" + remoteOid + " value-" + oid
                                    + " to the remote_localoid map");
                              }
                              // The server mapping is added in whichever of the two branches runs
                              // second, so either column order works. If the server value was
                              // null, the key ends in #null and no server mapping is added.
                              if (remoteServeroid != null)
                              {
                                 populateDS_RemoteOIdMapping(ds_remoteOidsMap, remoteOid, remoteServeroid);
                              }
                           }
                           else if (propId.equals("RemoteServer"))
                           {
                              prop = new Property("RemoteServer", Long.valueOf(Long.parseLong(propvalue.toString())), 8);
                              remoteServeroid = Long.parseLong(prop.getValue());
                              if (remoteOid != null)
                              {
                                 populateDS_RemoteOIdMapping(ds_remoteOidsMap, remoteOid, remoteServeroid);
                              }
                           }
                           else if (propId.equals("Guid"))
                           {
                              // Guid and SystemId are stored with type code 1, while OID,
                              // RemoteServer and RemoteOID use 8 and are parsed as long.
                              prop = new Property("Guid", propvalue, 1);
                           }
                           else if (propId.equals("SystemId"))
                           {
                              prop = new Property("SystemId", propvalue, 1);
                           }
                           //Populating the localPropertiesMap with property Id and value.
                           localPropertiesMap.get(oid).put(propId, prop);
                           if (logger.isLoggable(Level.FINE))
                           {
                              logger.logp(Level.FINE, CLASS_NAME, methodName, "For oid " + oid + "added propID-" + propId + " value-" + prop.getValue()
                                 + " to the localPropertiesMap");
                           }
                        }
                        else
                        {
                           if (logger.isLoggable(Level.FINER))
                           {
                              logger.logp(Level.FINER, CLASS_NAME, methodName, propId + " has no value in GS db.");
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      else
      {
         if (logger.isLoggable(Level.WARNING))
            logger.logp(Level.WARNING, CLASS_NAME, methodName, "Results for the bulk DB query is null.Please check query");
      }
      if (logger.isLoggable(Level.FINER))
      {
         logger.logp(Level.FINER, CLASS_NAME, methodName, "localPropertiesMap - " + localPropertiesMap.toString());
         logger.logp(Level.FINER, CLASS_NAME, methodName, "ds_remoteOidsMap - " + ds_remoteOidsMap.toString());
         logger.exiting(CLASS_NAME, methodName, "remoteAndLocalOidMap - " + remoteAndLocalOidMap.toString());
      }
      return localPropertiesMap;
   }

   /**
    * Adds remoteOid to the set for the server and creates the set on first use; a HashSet keeps a
    * repeated oid only once.
    */
   private static void populateDS_RemoteOIdMapping(Map<Long, Set<Long>> ds_remoteOidsMap, Long remoteOid, Long remoteServeroid)
   {

      String methodName = "populateDS_RemoteOIdMapping";
      if (ds_remoteOidsMap.containsKey(remoteServeroid))
      {
         ds_remoteOidsMap.get(remoteServeroid).add(remoteOid);
      }
      else
      {
         Set<Long> remote = new HashSet<Long>();
         remote.add(remoteOid);
         ds_remoteOidsMap.put(remoteServeroid, remote);
      }
      if (logger.isLoggable(Level.FINER))
      {
         logger.logp(Level.FINER, CLASS_NAME, methodName, "Added key-" + remoteServeroid + " value-" + remoteOid + " to the ds_remoteOidsMap map");

      }
   }

   /**
    * Create a query that will retrieve the model and dynamic properties and set them up in dbProps.
    * 
    * Note: When done, the property order of the first param (OID) in the query will be dbProps.get(0), second param (ResourceType)
    * will be in dbProps.get(1) and so forth. This will mean that all the result lists will be in the same order. 
    * 
    * @param dbProps
    * @param propsFromModel
    * @param dynamicProps
    * @param refOidsSubSet
    * @return
    */
   private static String createQueryString(List<String> dbProps, List<String> propsFromModel, List<String> dynamicProps, List<Long> refOidsSubSet)
   {
      String methodName = "createQueryString";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, methodName);
      }
      //Query start
      StringBuffer propNames = new StringBuffer();

      String SYS = "s";
      String SPACE = " ";

      //First, make a query using all the static properties.
      int k = 0;
      int modelSize = propsFromModel.size();
      // Model columns come out as s.OID, s.ObjectType, s.Guid, s.SystemId, with a comma after all
      // but the last.
      for (String prop : propsFromModel)
      {
         ++k;
         propNames.append(SYS);
         propNames.append(".");
         propNames.append(prop);
         if (k != modelSize)
         {
            propNames.append(",");
         }
         propNames.append(SPACE);
      }

      //Next, handle all dynamic properties.
      String JOIN = "join";
      String DYNAMIC_PROP = "dp";
      String VALUE = "value";
      StringBuffer join = new StringBuffer();
      StringBuffer name = new StringBuffer();

      int i = 0;
      int dynaSize = dynamicProps.size();
      // For n dynamic properties this adds the columns dp1.value to dpn.value, one join per
      // property on s.DynamicProperty_appliesTo, and one and dpi.name='name' condition per alias.
      // The position number keeps the aliases apart, for example dp1 for RemoteServer and dp2 for
      // RemoteOID.
      for (String dynaProp : dynamicProps)
      {
         ++i;

         // Separate the dynamic property columns from the model property columns
         if (i == 1)
         {
            propNames.append(",");
         }

         // name#. where name is dp and number is the position.
         // this is done to differentiate dynamic properties when we iterate through the list
         propNames.append(DYNAMIC_PROP);
         propNames.append(i);
         propNames.append(".");
         propNames.append(VALUE);

         if (i != dynaSize)
         {
            propNames.append(",");
         }
         propNames.append(SPACE);
         join.append(SPACE);
         join.append(JOIN);
         join.append(SPACE);
         join.append(SYS);
         join.append(".");
         join.append("DynamicProperty_appliesTo ");
         join.append(DYNAMIC_PROP);
         join.append(i);

         name.append(SPACE);
         name.append("and");
         name.append(SPACE);
         name.append(DYNAMIC_PROP);
         name.append(i);
         name.append(".");
         name.append("name");
         name.append("=");
         name.append("'");
         name.append(dynaProp);
         name.append("'");
      }
      // dbProps is filled only after both loops, in the same model-then-dynamic order as the
      // SELECT columns, so column k is named by dbProps.get(k).
      dbProps.addAll(propsFromModel);

      dbProps.addAll(dynamicProps);

      if (logger.isLoggable(Level.FINEST))
      {
         logger.logp(Level.FINEST, CLASS_NAME, methodName, "size of all properties " + dbProps.size());

         int size = propsFromModel.size() + dynamicProps.size();
         logger.logp(Level.FINEST, CLASS_NAME, methodName, "size of props passed to db query : " + size);
      }

      // Example for oids 1,2 (spacing aside): SELECT s.OID, s.ObjectType, s.Guid, s.SystemId,
      // dp1.value, dp2.value FROM System s join s.DynamicProperty_appliesTo dp1 join
      // s.DynamicProperty_appliesTo dp2 where s.OID in (1,2) and dp1.name='RemoteServer' and
      // dp2.name='RemoteOID'. The JPQL joins are inner, so a system without both dynamic
      // properties gives no row.
      String query = "SELECT " + propNames.toString() + " FROM System " + SYS + join.toString() + " where s.OID in " + "("
         + StringUtils.join(refOidsSubSet.iterator(), ",") + ")" + name.toString();

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, methodName, "Query : " + query);
      }

      //Query end
      return query;

   }

   /**
    * Retrieve status properties for remote resource
    * 
    * @param props
    * @return
    */
   private Map<Long, Map<String, Property>> retrieveStatusPropsForRemoteResource(List<String> props)
   {
      String methodName = "retrieveStatusPropsForRemoteResource";

      if (logger.isLoggable(Level.FINER))

      {
         logger.entering(CLASS_NAME, methodName);
      }
      //Here, create a duplicate properties so that we can modify elements during time of the query.
      List<String> remProps = new ArrayList<String>(props);
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, methodName, "Props for bulk rest query : " + remProps.toString());
      }

      Map<Long, Map<String, Property>> remoteProperties = new HashMap<Long, Map<String, Property>>();

      // One status request per remote server, carrying that server's remote oids. When no system
      // had a remote server and remote oid pair, nothing is requested and no status columns
      // appear.
      if (!ds_remoteOidsMap.isEmpty())
      {
         Iterator<Long> itr = ds_remoteOidsMap.keySet().iterator();
         int i = 0;
         while (itr.hasNext())
         {
            ++i;
            Long remoteServerOID = itr.next();

            // Copied from the set into a list for the status request.
            List<Long> remoteOids = new ArrayList<Long>(ds_remoteOidsMap.get(remoteServerOID));

            if (remoteOids != null && !remoteOids.isEmpty())
            {
               if (logger.isLoggable(Level.FINE))
               {
                  logger.logp(Level.FINE, CLASS_NAME, methodName, "remoteServerOID : " + remoteServerOID + ", remoteOids size: " + remoteOids.size());
               }
               getStatusEntriesForRemoteOids(remoteOids, remProps, remoteServerOID);
            }
            else
            {
               if (logger.isLoggable(Level.WARNING))
               {
                  logger.logp(Level.FINE, CLASS_NAME, methodName, " remoteOids is empty for remoteServerOID : " + remoteServerOID);
               }
            }
         }
      }
      else
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, methodName, "Not retrieving status entries. Either the properties or the oids are empty");
         }
      }

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, methodName, "remoteProperties - " + remoteProperties.toString());
      }
      return remoteProperties;
   }

   /**
    * @param remoteOids
    * @param remProps
    * @param remoteServerOID
    */
   private void getStatusEntriesForRemoteOids(List<Long> remoteOids, List<String> remProps,
	      Long remoteServerOID)  {

	   String methodName = "getStatusEntriesForRemoteOids";

	   if (logger.isLoggable(Level.FINER)) {
		   logger.entering(CLASS_NAME, methodName, "remoteServerOID: " + remoteServerOID + ", remoteOids size: " + remoteOids.size());

	   }

	   // Returns without writing anything when the server or its RemoteStatus is unknown, or when
	   // no entries come back, so those systems get no status columns.
	   RemoteServer remoteServer = RemoteServer.getRemoteServer(remoteServerOID.longValue());
	   if (remoteServer == null) {
		   if (logger.isLoggable(Level.FINER)) {
			   logger.exiting(CLASS_NAME, methodName, "RemoteServer instance for " + remoteServerOID + " is not found.");
		   }
		   return;
	   }

	   RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
	   if (remoteStatus == null) {
		   if (logger.isLoggable(Level.FINER)) {
			   logger.exiting(CLASS_NAME, methodName, "RemoteStatus instance for " + remoteServerOID + " is not found.");
		   }
		   return;
	   }

	   List<IStatusEntry> statusEntries = remoteStatus.getStatusEntriesByRemoteOIDs(remoteOids, false);
	   if (statusEntries.isEmpty()) {
		   if (logger.isLoggable(Level.FINER)) {
			   logger.exiting(CLASS_NAME, methodName, "No status entries found. ");
		   }
		   return;
	   }

	   // Each entry adds its severity to every requested column it maps to, its own category and
	   // any requested composite parents, under the key returned by the entry's
	   // getManagedEndPointID.
	   for (IStatusEntry statusEntry : statusEntries) {
		   String categoryID = statusEntry.getStatusCategory().getCategoryID();
		   int severity = statusEntry.getStatusSet().getSeverity();
		   // An empty set means no requested column matches, and putHighestSeverity then does
		   // nothing for this entry.
		   Set<String> applicablePropID = isCategoryApplicable(categoryID, remProps);
		   long localOid = statusEntry.getManagedEndPointID();
		   putHighestSeverity(applicablePropID, localOid, severity);
	   }

	   if (logger.isLoggable(Level.FINER)) {
		   logger.exiting(CLASS_NAME, methodName, "No. of status entries found: " + statusEntries.size());
	   }
   }

   /**
    * Is status category applicable in the list of properties the user requires
    * 
    * @param categoryID
    * @param remProps
    * @return
    */
   private Set<String> isCategoryApplicable(String categoryID, List<String> remProps)
   {
      String methodName = "isCategoryApplicable";
      Set<String> applicableCats = new HashSet<String>();

      // Example: category X with composite parents {Y, Z} and requested columns STATUS_CAT:X and
      // STATUS_CAT:Z gives {STATUS_CAT:X, STATUS_CAT:Z}.
      String propID = STATUS_PROP_PREFIX + categoryID;
      if (remProps.contains(propID))
      {
         applicableCats.add(propID);
      }

      if (logger.isLoggable(Level.INFO))

         logger.logp(Level.INFO, CLASS_NAME, methodName, "compositeCategoryMap - " + compositeCategoryMap);

      // Only one level of parents is checked, matching how getCompositeCategoriesInfo built the
      // map from direct children.
      if (compositeCategoryMap.containsKey(categoryID))
      {
         Set<String> parents = compositeCategoryMap.get(categoryID);
         for (String parent : parents)
         {
            propID = STATUS_PROP_PREFIX + parent;
            if (remProps.contains(propID))
            {
               applicableCats.add(propID);
            }
         }
      }
      return applicableCats;
   }

   /**
    * Get the highest severity for a system property
    * 
    * @param supportedProps
    * @param localSysOID
    * @param severity
    */
   private void putHighestSeverity(Set<String> supportedProps, Long localSysOID, int severity)
   {

      String methodName = "putHighestSeverity";

      if (logger.isLoggable(Level.FINER))
      {

         logger.entering(CLASS_NAME, methodName, " localSysOID : " + localSysOID + ",severity : " + severity + ",supportedProps - " + supportedProps.toString());
      }

      for (String propsID : supportedProps)
      {

         if (logger.isLoggable(Level.FINER))
         {
            logger.logp(Level.FINER, CLASS_NAME, methodName, "Status Column propsID - " + propsID);
         }
         Property property;

         // Same monitor that doQuery uses, so creating the per-oid map and reading or updating a
         // column cannot interleave with a collector merging into the same oid.
         synchronized (refmepFinalProperties)
         {
            if (!refmepFinalProperties.containsKey(localSysOID))
            {
               Map<String, Property> props = new HashMap<String, Property>();
               refmepFinalProperties.put(localSysOID, props);
            }
            property = refmepFinalProperties.get(localSysOID).get(propsID);

            try
            {
               // First entry for this column: its severity becomes the value, and StatusMarshaller
               // supplies the display text.
               if (property == null)
               {
                  property = new Property(propsID, Integer.valueOf(severity), 7);
                  String displayValue = StatusMarshaller.getSeverityText(severity);
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.logp(Level.FINEST, CLASS_NAME, methodName, "displayValue : " + displayValue);
                  }

                  property.setDisplayValue(displayValue);
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.logp(Level.FINEST, CLASS_NAME, methodName, "Setting currentSev :" + severity + " for " + localSysOID);
                  }
               }
               else
               {
                  if (property.getValue() != null)
                  {
                     // -1 marks a stored value that could not be parsed, and in that case the new
                     // severity replaces it.
                     int overallSev = -1;
                     try
                     {
                        overallSev = Integer.parseInt(property.getValue());
                        if (logger.isLoggable(Level.FINEST))
                        {
                           logger.logp(Level.FINEST, CLASS_NAME, methodName, "currentSev-" + severity + "\n ,overallSev :" + overallSev + " for "
                              + localSysOID);
                        }
                     }
                     catch (NumberFormatException e1)
                     {
                        if (logger.isLoggable(Level.INFO))
                        {
                           logger.logp(Level.INFO, CLASS_NAME, methodName,
                              "NumberFormatException:Couldn't parse " + property.getValue() + " , " + e1.getMessage());
                        }
                     }
                     // The numerically lower value is kept. Stored 3 with new 1 gives 1, stored 3
                     // with new 5 stays 3, and a stored -1 counts as unparsed, so the new severity
                     // takes its place.
                     overallSev = ((severity >= overallSev) && (overallSev != -1)) ? overallSev : severity;

                     if (logger.isLoggable(Level.FINEST))
                     {
                        logger.logp(Level.FINEST, CLASS_NAME, methodName, "CurrentSev is greater than OverallSev.So setting currentsev : " + severity + ","
                           + StatusMarshaller.getSeverityText(overallSev));
                     }
                     property.setValueObject(Integer.valueOf(overallSev), 7);
                     property.setDisplayValue(StatusMarshaller.getSeverityText(overallSev));

                  }
               }
            }
            catch (ResourceCollectionException e2)
            {
               if (logger.isLoggable(Level.INFO))
               {
                  logger.logp(Level.INFO, CLASS_NAME, methodName, "ResourceCollectionException:Trouble creating or setting property " + e2.getMessage());
               }
            }
            // After a creation failure property is null, and nothing is written for this column.
            if (property != null)
            {
               refmepFinalProperties.get(localSysOID).put(propsID, property);
               if (logger.isLoggable(Level.FINER))
               {
                  logger.exiting(CLASS_NAME, methodName, " Highest severity for" + localSysOID + "/" + propsID + " : "
                     + refmepFinalProperties.get(localSysOID).get(propsID).getValue());
               }
            }
            else
            {
               if (logger.isLoggable(Level.FINER))
               {
                  logger.exiting(CLASS_NAME, methodName, "Property null for " + localSysOID + "/" + propsID);
               }
            }
         }
      }
   }

   /**
    * Fetched from the service tracker on every call; createMapForOid calls it once per property
    * for each entity.
    */
   public static ResourceMetaDataService getMetaDataService()
   {
      return USMSServiceTracker.getInstance().getRMDService();
   }

   /**
    * Resolves the local properties with one collector task per resource type.
    * 
    * @param restypeLocaloid
    * @param queryProperties
    */
   private void doLocalPropResolution(Map<String, Set<Long>> restypeLocaloid, List<String> queryProperties)
   {
      String methodName = "doLocalPropResolution";
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CLASS_NAME, "doLocalPropResolution");
      }

      // The keys come from resTypeLocalOID as filled by loadLocalProperties. With no keys, no
      // collectors start and no latch is created.
      Set<String> resourceTypes = restypeLocaloid.keySet();
      if (resourceTypes.isEmpty())
      {
         if (logger.isLoggable(Level.FINER))
         {

            logger.logp(Level.FINER, CLASS_NAME, "doLocalPropResolution", "No resource types are specified");

            logger.exiting(CLASS_NAME, "doLocalPropResolution");
         }
         // nothing to do
         return;
      }

      if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
         TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
         TimeDeltaLogger.log(TIME_DELTA_LOGGER, "Bulk query flow starts.");
      }
      
      // The latch is created before any task is submitted, since the tasks count it down in their
      // finally blocks.
      doneSignal = new CountDownLatch(resourceTypes.size());

      for (String restype : resourceTypes)
      {

         if (logger.isLoggable(Level.FINER))
         {
            logger.logp(Level.FINER, CLASS_NAME, "doLocalPropResolution", restype + "new thread for local resolutn");
            logger.logp(Level.FINEST, CLASS_NAME, "doLocalPropResolution", restype + " oids - " + restypeLocaloid.get(restype).toString());
         }
         
         mtpe.execute(new LocalDataCollector(restype, restypeLocaloid, queryProperties), "LocalPropResolutionThrd-" + restype,
        		 5);
      }

      try
      {
         //Wait up to 15 seconds for all collectors to finish
         boolean isDone = doneSignal.await(15, TimeUnit.SECONDS);
         if (logger.isLoggable(Level.FINE)) 
         {
        	 // After a timeout, the method goes on without cancelling the collectors, and any that
        	 // are still running keep merging into refmepFinalProperties.
        	 if (isDone)
        		 logger.logp(Level.FINE, CLASS_NAME, "doLocalPropResolution", "all threads has completed.");
        	 else
        		 logger.logp(Level.FINE, CLASS_NAME, "doLocalPropResolution", 
        		 "Waiting period for all threads has expired.");
         }

      }
      catch (InterruptedException e)
      {
    	  if (logger.isLoggable(Level.FINE)) {
    		  logger.logp(Level.FINE, CLASS_NAME, "doLocalPropResolution", "InterruptedException occurred. Exception message: " + e.getMessage());
    	  }
    	  // Restores the interrupt flag so code further up can still see it.
    	  Thread.currentThread().interrupt();
      }

      if (TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)) {
          TimeDeltaLogger.log(TIME_DELTA_LOGGER, "Bulk query flow ends.");
       }

      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, "doLocalPropResolution");
      }

   }

   /**
    * 
    * @param oids
    * @param queryProperties
    * @param resType
    */
   private void doQuery(Collection<Long> oids, List<String> queryProperties, String resType)
   {
      String methodName = "doQuery";
      String oidString = StringUtils.join(oids.iterator(), ',');
      // resType is used as the JPQL entity name. For example, type Foo with oids 5,6 gives SELECT
      // s FROM Foo s WHERE s.OID IN (5,6).
      String queryString = "SELECT s FROM " + resType + " s WHERE s.OID IN (" + oidString + ")";
      if (logger.isLoggable(Level.FINEST))
      {
         logger.logp(Level.FINEST, CLASS_NAME, methodName, "Query string is " + queryString);
         logger.logp(Level.FINEST, CLASS_NAME, methodName, "properties are " + queryProperties);
      }
      // Without JPA services, only a warning is logged, and this chunk adds nothing.
      if (RemoteServerUtils.getJPAServices() != null)
      {
         // One READ entity manager per chunk, closed in the finally block even when the query
         // throws.
         EntityManager em = RemoteServerUtils.getJPAServices().createEntityManager(IJPAServices.ConnectionType.READ);

         try
         {
        	 if (TimeDeltaLogger.isEnabled("HMS_BULK_Query")) {
        		 TimeDeltaLogger.reset("HMS_BULK_Query");
        	     TimeDeltaLogger.log("HMS_BULK_Query", "jpql query starts");
        	 }
        	 
            Query qry = em.createQuery(queryString);
            List<?> result = qry.getResultList();
            
            if (TimeDeltaLogger.isEnabled("HMS_BULK_Query")) {
                TimeDeltaLogger.log("HMS_BULK_Query", "jpql query ends");
            }
            
            for (Object resultObj : result)
            {
               IEntity entity = (IEntity)resultObj;
               // The OID property is cast straight to Long, so the entity must hold it as a Long.
               long oid = ((Long)entity.getProperty("OID")).longValue();
               if (logger.isLoggable(Level.FINEST))
               {
                  logger.logp(Level.FINEST, CLASS_NAME, methodName, "oid is " + oid);
               }
               
               // The map is built outside the lock; only the merge into the shared map is
               // synchronized.
               Map<String, Property> tempMap = createMapForOid(queryProperties, entity, resType);
               synchronized (refmepFinalProperties)
               {
                  // putAll onto an existing entry keeps the other columns already stored for the
                  // oid and overwrites any with the same name.
                  if (refmepFinalProperties.containsKey(oid))
                  {
                     refmepFinalProperties.get(oid).putAll(tempMap);
                  }
                  else
                  {
                     refmepFinalProperties.put(oid, tempMap);
                  }
               }
               if (logger.isLoggable(Level.FINEST))
               {
                  logger.logp(Level.FINEST, CLASS_NAME, methodName, "Updated refmepFinalProperties for " + oid + ">>" + refmepFinalProperties.toString());
               }
            }
         }
         catch (NoResultException nre)
         {
            if (logger.isLoggable(Level.SEVERE))
            {
               logger.logp(Level.SEVERE, CLASS_NAME, methodName, "No Results Error for query:" + queryString, nre);
            }
         }
         finally
         {
            em.close();
         }
      }
      else
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.warning("ElementStorage: JPA Service not initialized.");
         }
      }
   }

   /**
    * Use given entity to set properties in the query list and return map.
    * 
    * @param queryProperties
    * @param entity
    * @param resType 
    * @return
    */
   private Map<String, Property> createMapForOid(List<String> queryProperties, IEntity entity, String resType)
   {
      String methodName = "createMapForOid";
      Map<String, Property> tempMap = new HashMap<String, Property>(queryProperties.size());
      // The locale is read once per entity, from ThreadContextService.getLocale().
      Locale locale = ThreadContextService.getLocale();
      if (logger.isLoggable(Level.FINEST))
      {
         logger.logp(Level.FINEST, CLASS_NAME, methodName, "entity is " + entity);
      }
      
      for (String property : queryProperties)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CLASS_NAME, methodName, "eproperty ID" + property);
         }
         // Status properties are resolved separately.
         if (property == null || property.startsWith("STATUS_CAT:") || property.equals("STATUS"))
         {
            continue;
         }
         else
         {
            // The definition is looked up for each property. A null propDef sends the value
            // through the DynamicProperty branch below.
            ResourceDefinition resDef = getMetaDataService().getResourceDefinition(resType); 
            PropertyDefinition propDef = RemoteServerUtils.getPropertyDefinition(property, resDef);
            Property tempProp = null;

            // Names in PROPS_IN_LOCAL_DB never read the entity column of the same name;
            // getLocalProperty reads other columns, such as RemoteServer or ObjectType, instead.
            if (PROPS_IN_LOCAL_DB.contains(property))
            {
               tempProp = getLocalProperty(property, entity);
            }
            else
            {
               Object propValue = entity.getProperty(property);
               Object propObject = propValue;
               // A null entity value leaves tempProp null, and the null is still put into the map,
               // so the key is present with no property.
               if (propValue != null)
               {
                  try
                  {
                     // With no property definition, the value is treated as a DynamicProperty.
                     // Array values are taken as their list and scalar ones as text, except
                     // RemoteOID and RemoteServer, which are parsed to Long and typed 8.
                     if (propDef == null)
                     {
                        if (property.equals("OSVersion"))
                        {
                           tempProp = new Property(property, 1);
                        }
                        else if (property.equals("RemoteOID") || property.equals("RemoteServer"))
                        {
                           tempProp = new Property(property, 8);
                        }
                        else
                        {
                           tempProp = new Property(property);
                        }
                        DynamicProperty dynProp = (DynamicProperty)propValue;

                        if (dynProp.getIsArray())
                        {
                           if (logger.isLoggable(Level.FINER))
                           {
                              logger.logp(Level.FINEST, CLASS_NAME, methodName, "value of dynprop:" + dynProp.getValues().toString());
                           }
                           tempProp.setValueObject(dynProp.getValues());
                        }
                        else
                        {
                           if (logger.isLoggable(Level.FINER))
                           {
                              logger.logp(Level.FINEST, CLASS_NAME, methodName, "value of dynprop:" + dynProp.getValue().toString());
                           }
                           if (property.equals("RemoteOID") || property.equals("RemoteServer"))
                           {
                              tempProp.setValueObject(Long.valueOf(Long.parseLong(dynProp.getValue())));
                           }
                           else
                           {
                              tempProp.setValueObject(dynProp.getValue());
                           }
                        }
                     }
                     else if (property.equals("IPv4Address"))
                     {
                        String[] propArray = RemoteServerUtils.getStringArray(propObject);
                        tempProp = new IPAddressProperty(propArray, locale);
                     }
                     else if (property.equals("HostName"))
                     {
                        String[] propArray = RemoteServerUtils.getStringArray(propObject);
                        tempProp = new IPHostProperty(propArray, locale);
                     }
                     else if (property.equals("MACAddress"))
                     {
                        String[] propArray = RemoteServerUtils.getStringArray(propObject);
                        tempProp = new MACAddressProperty(propArray, locale);
                     }
                     else if (property.equals("Protocols"))
                     {
                        String[] propArray = RemoteServerUtils.getStringArray(propObject);
                        tempProp = new ProtocolsProperty(propArray, locale, null);
                     }
                     else if (property.equals("ManagementSoftware"))
                     {
                        String[] propArray = RemoteServerUtils.getStringArray(propObject);
                        tempProp = new ManagementSoftwareProperty(propArray, locale);
                     }
                     else if ("ImageSet".equals(property))
                     {
                        String[] propArray = RemoteServerUtils.getStringArray(propObject);
                        tempProp = new ImageSetProperty(propArray, locale, null);
                     }
                     else if (property.equals("OSType"))
                     {
                        // OSType is parsed as an int, and its type is set to 10 after
                        // construction.
                        tempProp = new OSTypeProperty(Integer.parseInt(propValue.toString()), locale);
                        tempProp.setType(10);
                     }
                     else if (property.equals("OSTypeString"))
                     {
                        tempProp = new OSTypeStringProperty(propObject.toString(), locale);
                     }
                     else if (property.equals("OSVersion"))
                     {
                        tempProp = new OSVersionProperty(propObject.toString(), locale);
                     }
                     else if ("AccessState".equals(property))
                     {
                        tempProp = new AccessStateProperty(propObject.toString(), locale, null);
                     }
                     else if ("CurrentTimeZone".equals(property))
                     {
                        tempProp = new AgentTimeZoneOffsetProperty(Integer.valueOf(Integer.parseInt(propObject.toString())), locale);
                     }
                     else if ("ApplicationObjectStateChange".equals(property))
                     {
                        tempProp = new ApplicationObjectStateChangeProperty(Integer.valueOf(Integer.parseInt(propObject.toString())), locale, null);
                     }
                     else if ("Architecture".equals(property))
                     {
                        tempProp = new ArchitectureProperty(propObject.toString(), locale, null);
                     }
                     else if ("CommunicationState".equals(property))
                     {
                        tempProp = new CommunicationStateProperty(Integer.valueOf(Integer.parseInt(propObject.toString())), locale, null);
                     }
                     else if ("Description".equals(property))
                     {
                        tempProp = new DescriptionProperty(propObject.toString(), locale);
                     }
                     else if ("Guid".equals(property))
                     {
                        tempProp = new GUIDProperty(propObject.toString(), locale, null);
                     }
                     else if ("IsAccessSuppoorted".equals(property))
                     {
                        tempProp = new AccessSupportedProperty(Integer.valueOf(1), locale, null);
                     }
                     else if ("IsPingable".equals(property))
                     {
                        tempProp = new PingableProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())), locale, null);
                     }
                     else if ("IsQueryable".equals(property))
                     {
                        tempProp = new QueryableProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())), locale, null);
                     }
                     else if ("IsRevokeAccessSupported".equals(property))
                     {
                        tempProp = new RevokeAccessSupportedProperty(Integer.valueOf(Integer.parseInt(propObject.toString())), locale, null);
                     }
                     else if ("IsDeleteable".equals(property))
                     {
                        tempProp = new DeleteableProperty(Boolean.valueOf(false), locale, null);
                     }
                     else if ("IsRenameable".equals(property))
                     {
                        tempProp = new RenameableProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())), locale, null);
                     }
                     else if ("Model".equals(property))
                     {
                        tempProp = new ModelProperty(propObject.toString(), locale);
                     }
                     else if ("MachineType".equals(property))
                     {
                        tempProp = new MachineTypeProperty(propObject.toString(), locale);
                     }
                     else if ("Manufacturer".equals(property))
                     {
                        tempProp = new ManufacturerProperty(propObject.toString(), locale);
                     }
                     else if ("MCType".equals(property))
                     {
                        tempProp = new MCTypeProperty(propObject.toString(), locale, null);
                     }
                     else if ("OperatingState".equals(property))
                     {
                        tempProp = new OperatingStateProperty(Integer.valueOf(Integer.parseInt(propObject.toString())), locale, null);
                     }
                     else if ("Family".equals(property))
                     {
                        tempProp = new OSArchitectureTypeProperty(Integer.parseInt(propObject.toString()), locale, null);
                     }
                     else if ("SerialNumber".equals(property))
                     {
                        tempProp = new SerialNumberProperty(propObject.toString(), locale);
                     }
                     else if ("SystemBoardUUID".equals(property))
                     {
                        tempProp = new UUIDProperty(propObject.toString(), locale);
                     }
                     else if ("SecuredClient".equals(property))
                     {
                        tempProp = new SecuredClientProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())), locale, null);
                     }
                     else if ("Ping".equals(property))
                     {
                        tempProp = new PingTimeProperty(Long.parseLong(propObject.toString()), locale);
                     }
                     else if ("OperationalStatusTime".equals(property))
                     {
                        tempProp = new OperationalStatusTimeProperty(Long.valueOf(Long.parseLong(propObject.toString())), locale, null);
                     }
                     else if ("DisplayPingTime".equals(property))
                     {
                        tempProp = new DisplayPingTimeProperty(Long.valueOf(Long.parseLong(propObject.toString())), locale);
                     }
                     else if ("DisplayOperationalStatusTime".equals(property))
                     {
                        tempProp = new DisplayOperationalStatusTimeProperty(Long.valueOf(Long.parseLong(propObject.toString())), locale);
                     }
                     else
                     {
                        // Any other defined property uses the definition's type code. An enum
                        // definition with an Enum value is stored as its ordinal with the enum
                        // flag set, so the third constant becomes 2.
                        tempProp = new Property(property, propDef.getIntType());
                        if (propDef.isEnum() && propValue instanceof Enum) {
                           tempProp.setEnum(true);
                           tempProp.setValueObject(Integer.valueOf(((Enum)propValue).ordinal()));
                        }
                        else {
                           tempProp.setValueObject(propValue);
                        }
                     }
                     if (logger.isLoggable(Level.FINEST))
                     {
                        logger.logp(Level.FINEST, CLASS_NAME, methodName, "Property directly from db :" + tempProp.toString());
                     }
                  }
                  catch (ResourceCollectionException e)
                  {
                     // On failure the warning is logged, and tempProp keeps whatever it held,
                     // possibly null; it is still put into the map below.
                     logger.logp(Level.WARNING, CLASS_NAME, methodName, "ResourceCollectionException while setting property " + property + ">>"
                        + e.getMessage());
                     logger.logp(Level.WARNING, CLASS_NAME, methodName, "propValue - " + propValue.toString());
                  }
               }
            }
            if (logger.isLoggable(Level.FINEST))
            {
               if (tempProp == null)
               {
                  logger.logp(Level.FINEST, CLASS_NAME, methodName, property + "-" + tempProp);
               }
               else
               {
                  logger.logp(Level.FINEST, CLASS_NAME, methodName, property + "-" + tempProp.toString());
               }
            }
            tempMap.put(property, tempProp);
         }
      }
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting(CLASS_NAME, methodName, "tempMap - " + tempMap.toString());
      }
      return tempMap;
   }
   
}
