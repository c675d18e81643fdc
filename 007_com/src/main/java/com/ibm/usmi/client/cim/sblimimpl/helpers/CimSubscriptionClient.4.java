package com.ibm.usmi.client.cim.sblimimpl.helpers;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMClass;
import javax.cim.CIMClassProperty;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
/**
 * Utility to support adding and removing CIM Subscriptions in various
 * namespaces. 
 */
public class CimSubscriptionClient
{

   /**
    * One logger is shared by the whole helpers package, so its level controls every class there.
    */
   private static final Logger logger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl.helpers");

   /**
    * Remove the default subscription of the local server in all namespaces.
    * 
    * @param String accessInfo - Access info of the CIM server to use
    */
   public static boolean removeDefaultSubscriptionAllNamespaces(String accessInfo) throws Exception
   {
      final String sourceMethod = "removeDefaultSubscriptionAllNamespaces";

      // Without a local server UID, nothing is contacted and false is returned.
      String serverUID = getLocalServerUID();

      if (serverUID == null) {
         if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                  "No unique handler name could be determined for removeDefaultSubscriptionAllNamespaces");
         }
         return false;
      }
      String[] destAndMEID = getHandlerDestinationAndMEID(accessInfo);
      // Only the destination element of the returned pair is used here.
      return removeSubscriptionAllNamespaces(accessInfo, destAndMEID[0], serverUID);
   }

   /**
    * Remove the CAS reliable subscription in all namespaces.
    * 
    * @param String accessInfo - Access info of the CIM server to use
    */
   public static boolean removeCASReliableSubscriptionAllNamespaces(String accessInfo) throws Exception
   {
      final String sourceMethod = "removeCASReliableSubscriptionAllNamespaces";

      String subscriptionName = getCASReliableSubscriptionName(accessInfo);

      // An empty name means the endpoint UID or server UID could not be obtained. Then false is
      // returned without contacting the server.
      if ("".equals(subscriptionName)) {
         if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                  "Subscription removal for all namespaces for " + accessInfo +
                  " failed, can not get endpoint UID or the server UID.");
         }
         return false;
      }
      // The destination comes from the local handler lookup, unlike the default-subscription path.
      String[] destAndMEid = getLocalHandlerDestinationAndMEID(accessInfo);
      return removeSubscriptionAllNamespaces(accessInfo, destAndMEid[0], subscriptionName);
   }

   /**
    * Remove USMI subscription in all namespaces
    * 
    * @param String accessInfo - Access info of the CIM server to use
    */
   private static boolean removeSubscriptionAllNamespaces(String accessInfo,
         String handlerDestination, String subscriptionName) throws Exception {
      final String sourceMethod = "removeSubscriptionAllNamespaces";

      if (logger.isLoggable(Level.FINER)) {
         logger.entering("CimSubscriptionClient", "removeSubscriptionAllNamespaces",
               new Object[] {accessInfo, handlerDestination, subscriptionName});
      }

      // get a CIM client for the access point
      IUsmiCimClient client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
      // A missing client yields false, so nothing is deleted and the recorded namespaces stay as
      // they were.
      if (client == null) {
         logger.log(Level.INFO, "Could not find CIM client for: {0}", accessInfo);
         return false;
      }

      try {
         if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod,
                  "Cim client is not null, now set IgnoreQuiesceState for accessInfo "
                        + accessInfo);
         }
         // The quiesce override is set on the client before any namespace is listed or changed.
         client.setIgnoreQuiesceState();
         String[] alreadyCreatedNS = getNamspacesCreatedAlready(accessInfo);
         if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod,
                  "alreadyCreatedNS:" + Arrays.toString(alreadyCreatedNS));
         }
         // A null list of recorded namespaces skips all deletion. The method still resets the
         // namespaces and returns true.
         if (alreadyCreatedNS != null) {
            List<String> namespaceList = listNamespaces(client);

            if (namespaceList != null && !namespaceList.isEmpty()) {
               for (String namespace : namespaceList) {
                  boolean isExist = false;
                  for (String ns : alreadyCreatedNS) {
                     // Namespace names are compared case-insensitively, so "root/CIMV2" matches
                     // "root/cimv2".
                     if (ns.equalsIgnoreCase(namespace)) {
                        isExist = true;
                        break;
                     }
                  }
                  // Only namespaces that exist on the server and were recorded as created here are
                  // cleaned up. Others are left untouched.
                  if (isExist) {
                     // now remove the filter, handler and subscription in this namespace
                     deleteSubscription(client, accessInfo, namespace,
                           getLocalServerUID(), true, true);
                  }
               }
            }
         }
      } finally {
         // The client is closed whether or not deletion throws. On an exception, resetNamespaces
         // is skipped and the exception propagates.
         client.close();
      }
      // The recorded namespaces are reset only after a normal run, and after the client has been
      // closed.
      resetNamespaces(accessInfo);
      return true;
   }

   /**
    * Create a CIM_IndicationFilter.
    * 
    * @param client The IUsmiCimClient object used to create the filter
    * @param namespace The namespace to create the filter in
    * @param filterName The name of the filter
    * @param filterQuery The query of the filter
    * @param sourceNamespaces the namespace(s) which the filter query runs against, only used when namespace contains interop
    * @return the path of the created or already existing filter
    * @throws WBEMException
    */
   private static CIMObjectPath createFilter(IUsmiCimClient client,
         String namespace, String filterName, String filterQuery,
         String filterQueryLang, List<String> sourceNamespaces) throws WBEMException {
      final String sourceMethod = "createFilter";
      long startTime = System.currentTimeMillis();
      if (logger.isLoggable(Level.FINEST)) {
         logger.entering("CimSubscriptionClient", "createFilter", new Object[] {
               "\nnamespace=", namespace, "\nfilterName=", filterName, "\nfilterQuery=",
               filterQuery, "\nfilterQuery=", filterQueryLang, "\nsourceNamespaces=",
               sourceNamespaces });
      }

      // Create CIM properties for the filter
      CIMDataType stringType = CIMDataType.getDataType("string");
      List<CIMProperty<?>> properties = new ArrayList();
      properties.add(new CIMProperty("SystemCreationClassName", stringType,
            "CIM_ComputerSystem", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("CreationClassName", stringType,
            "CIM_IndicationFilter", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("Name", stringType, filterName, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("Query", stringType, filterQuery, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("QueryLanguage", stringType, "WQL", false, false,
            "CimSubscriptionClient"));

      // Interop namespace requires indication filter to have either a SourceNamespace property or a SourceNamespaces property defined and to have a valid defined value
      if (namespace.toLowerCase().contains("interop") && sourceNamespaces != null) {
         //retrieve the filter class to determine if the SourceNamespaces property or the SourceNamspace property is supported
         CIMObjectPath classPath = new CIMObjectPath("CIM_IndicationFilter", namespace);
         // Fetch the filter class definition to see which source property this server's schema
         // declares. A server without that class fails here and the WBEMException goes to the
         // caller.
         CIMClass filterClass = client.getClass(classPath, false, false, false, null);
         CIMClassProperty sourceNamespaceClassProp = filterClass.getProperty("SourceNamespace");
         CIMClassProperty sourceNamespacesClassProp = filterClass.getProperty("SourceNamespaces");
         boolean hasSourceNamespace = (sourceNamespaceClassProp != null);
         boolean hasSourceNamespaces = (sourceNamespacesClassProp != null);
         // SourceNamespaces is preferred when both exist and gets the whole list. If the class
         // declares neither property, the filter is created with no source property.
         if (hasSourceNamespaces) {
            CIMProperty addedProperty = new CIMProperty(
                  "SourceNamespaces",
                  CIMDataType.STRING_ARRAY_T, sourceNamespaces.toArray(new String[] {}));
            properties.add(addedProperty);

         } else if (hasSourceNamespace) {
            // Only the first entry of sourceNamespaces is sent, so the list needs at least one
            // entry on this path.
            CIMProperty addedProperty = new CIMProperty(
                  "SourceNamespace",
                  CIMDataType.STRING_T, sourceNamespaces.get(0));
            properties.add(addedProperty);
         }
      }

      logger.finest("Filter Properties=\n" + properties);
      logger.finest("Filter Properties array size=" + properties.size());
      CIMProperty[] propertyArray = new CIMProperty[properties.size()];
      propertyArray = properties.toArray(propertyArray);

      for (CIMProperty prop : properties) {
         logger.finest("FilterProperty=" + prop.toString());
      }

      // The object path carries only class and namespace. Keys and values come from the property
      // array.
      CIMInstance instance = new CIMInstance(new CIMObjectPath(
            "CIM_IndicationFilter", namespace), propertyArray);

      logger.finest("Instance to be created=" + instance.toString());
      CIMObjectPath filterPath = null;
      try {
         filterPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            // NOT_FOUND is handled like ALREADY_EXISTS for filters only. Both IDs lead to
            // recovering the path of an existing filter, and every other ID is rethrown unchanged.
            case WBEMException.CIM_ERR_NOT_FOUND:
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The filter already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               // filterPath is still null here because createInstance threw. The path is looked
               // for first in the CIMErrors and then by a search.
               if (filterPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     // The first CIMError instance's object path is taken as the existing filter's
                     // path. Other entries are only logged.
                     filterPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a filter instance:" + filterPath.toString());
                  }

               }

               // This is reached only when the error carried no CIMErrors. The search matches on
               // name, namespace, class and query, and may still yield null, which is returned as
               // is.
               if (filterPath == null) {
                  //  the existing filter is not in the CIMErrors, so search for it
                  filterPath = findFilterOrHandler(client, filterName, namespace,
                        "CIM_IndicationFilter", filterQuery);
                  logger.finest("It exists but not in the CIMErrors, so try " + filterPath);
               }

               break;
            default:
               throw e;
         }

      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", "createFilter", filterPath);
      }
      return filterPath;
   }
   
   /**
    * Create a CIM_IndicationFilter.
    * 
    * @param client The IUsmiCimClient object used to create the filter
    * @param namespace The namespace to create the filter in
    * @param filterName The name of the filter
    * @param filterQuery The query of the filter
    * @param sourceNamespace the namespace which the filter query runs against, only used when namespace contains interop
    * @return the path of the created or already existing filter
    * @throws WBEMException
    */
   private static CIMObjectPath createFilter(IUsmiCimClient client, String namespace,
         String filterName, String filterQuery, String filterQueryLang,
         String sourceNamespace) throws WBEMException {
      long startTime = System.currentTimeMillis();
      if (logger.isLoggable(Level.FINEST)) {
         logger.entering("CimSubscriptionClient", "createFilter", new Object[] {
               "\nnamespace=", namespace, "\nfilterName=", filterName, "\nfilterQuery=",
               filterQuery, "\nfilterQuery=", filterQueryLang, "\nsourceNamespace=",
               sourceNamespace });
      }

      // Create CIM properties for the filter
      CIMDataType stringType = CIMDataType.getDataType("string");
      List<CIMProperty<?>> properties = new ArrayList();
      properties.add(new CIMProperty("SystemCreationClassName", stringType,
            "CIM_ComputerSystem", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("CreationClassName", stringType,
            "CIM_IndicationFilter", false, false, "CimSubscriptionClient"));

      properties.add(new CIMProperty("Name", stringType, filterName, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("Query", stringType, filterQuery, false, false,
            "CimSubscriptionClient"));

      properties.add(new CIMProperty("QueryLanguage", stringType, "WQL", false, false,
            "CimSubscriptionClient"));

      // Interop namespace requires indication filter to have the SourceNamespace property defined and to have a valid defined value
      if (namespace.toLowerCase().contains("interop") && sourceNamespace != null) {
            // This overload always uses the single SourceNamespace property without inspecting the
            // class. The property is added only for interop namespaces when a source namespace is
            // given.
            CIMProperty sourceNamespaceProperty = new CIMProperty(
                  "SourceNamespace",
                  CIMDataType.STRING_T, sourceNamespace);
      
         properties.add(sourceNamespaceProperty);
      }

      logger.finest("Filter Properties=\n" + properties);
      logger.finest("Filter Properties array size=" + properties.size());
      CIMProperty[] propertyArray = new CIMProperty[properties.size()];
      propertyArray = properties.toArray(propertyArray);

      for (CIMProperty prop : properties) {
         logger.finest("FilterProperty=" + prop.toString());
      }

      CIMInstance instance = new CIMInstance(new CIMObjectPath(
            "CIM_IndicationFilter", namespace), propertyArray);

      logger.finest("Instance to be created=" + instance.toString());
      CIMObjectPath filterPath = null;
      try {
         filterPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_NOT_FOUND:
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The filter already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (filterPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     filterPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a filter instance:" + filterPath.toString());
                  }

               }

               if (filterPath == null) {
                  //  the existing filter is not in the CIMErrors, so search for it
                  filterPath = findFilterOrHandler(client, filterName, namespace,
                        "CIM_IndicationFilter", filterQuery);
                  logger.finest("It exists but not in the CIMErrors, so try " + filterPath);
               }

               break;
            default:
               throw e;
         }

      }
      // The elapsed time is logged only for this overload.
      logger.finest("ELAPSEDTIME CreateFilter=" + (System.currentTimeMillis() - startTime));

      return filterPath;
   }

   /**
    * Create a CIM_IndicationHandlerCIMXML
    * 
    * @param client The IUsmiCimClient object used to create the handler
    * @param namespace The namespace to create the handler in 
    * @param name The name of the handler
    * @param destination The location of the listener destination, most likely a URI
    * @throws WBEMException
    */
   public static CIMObjectPath createHandler(IUsmiCimClient client,
         String accessInfo, String namespace, String name, String destination)
         throws WBEMException {
      return createHandler(client, accessInfo, null, namespace, name,
            "CIM_IndicationHandlerCIMXML", "CIM_ComputerSystem", destination);
   }

   /**
    * Creates a handler of the given class and returns its path. If it already exists, the existing
    * path is returned.
    */
   private static CIMObjectPath createHandler(IUsmiCimClient client,
         String accessInfo, String hostname, String namespace, String name,
         String handlerClass, String systemClass, String destination)
         throws WBEMException {

      final String sourceMethod = "createHandler";
      long startTime = System.currentTimeMillis();
      // A null client yields null rather than an exception, so callers must check the result.
      if (client == null) {
         logger.log(Level.INFO, "Could not get CIM client for: {0}", accessInfo);
         return null;
      }

      // Create CIM handler name properties
      CIMDataType stringType = CIMDataType.getDataType("string");
      CIMProperty propertyArray[];
      // The array length depends on hostname. SystemName takes the fifth slot only when a hostname
      // is given, and the public overload passes null, so it sends four properties.
      if (hostname == null) {
         propertyArray = new CIMProperty[4];
      } else {
         propertyArray = new CIMProperty[5];
      }
      propertyArray[0] = new CIMProperty("SystemCreationClassName", stringType,
            systemClass, false, false, "CimSubscriptionClient");

      propertyArray[1] = new CIMProperty("CreationClassName", stringType, handlerClass,
            false, false, "CimSubscriptionClient");

      propertyArray[2] = new CIMProperty("Name", stringType, name, false, false,
            "CimSubscriptionClient");

      propertyArray[3] = new CIMProperty("Destination", stringType, destination, false,
            false, "CimSubscriptionClient");

      if (hostname != null) {
         propertyArray[4] = new CIMProperty("SystemName", stringType, hostname, false,
               false, "CimSubscriptionClient");
      }

      // Create the instance
      CIMInstance instance = new CIMInstance(new CIMObjectPath(handlerClass,
            namespace), propertyArray);

      CIMObjectPath handlerPath = null;
      try {
         handlerPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            // Unlike filters, only ALREADY_EXISTS is tolerated for handlers. A WARNING is logged
            // before any other error is rethrown.
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The handler already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (handlerPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     handlerPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a handler instance:" + handlerPath.toString());
                  }

               }

               if (handlerPath == null) {
                  //  the existing handler is not in the CIMErrors, so search for it
                  handlerPath = findFilterOrHandler(client, name, namespace, handlerClass,
                        null);
                  logger.finest("It exists but not in the CIMErrors, so try "
                        + handlerPath);
               }

               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exception when create instance:" + instance, e);
               }
               throw e;
         }
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", sourceMethod, handlerPath);
      }

      return handlerPath;
   }

   /**
    * Create a listener destination of the given class
    * 
    * @param client The IUsmiCimClient object used to create the handler
    * @param namespace The namespace to create the handler in 
    * @param name The name of the handler
    * @param listenerDestinationClass The CIM class of the listener destination
    * @param destination The location of the listener destination, most likely a URI
    * @param ifAppendSuffixToDestination whether the namespace is appended to the name and the destination
    * @throws WBEMException
    */
   private static CIMObjectPath createListenerDestination(IUsmiCimClient client,
         String namespace, String name, String listenerDestinationClass,
         String destination, boolean ifAppendSuffixToDestination) throws WBEMException {
      final String sourceMethod = "createListenerDestination";
      long startTime = System.currentTimeMillis();

      CIMDataType stringType = CIMDataType.getDataType("string");
      CIMProperty propertyArray[] = new CIMProperty[4];
      // The namespace is appended to both the name and the destination. For example, name "h",
      // destination "D" and namespace "root/cimv2" give name "h:root/cimv2" and destination
      // "D/root/cimv2".
      if (ifAppendSuffixToDestination) {
         name = name + ":" + namespace;
         destination = destination + "/" + namespace;
      }
      propertyArray[0] = new CIMProperty("SystemCreationClassName", stringType,
            "CIM_ComputerSystem", false, false, "CimSubscriptionClient");

      propertyArray[1] = new CIMProperty("CreationClassName", stringType,
            listenerDestinationClass, false, false, "CimSubscriptionClient");

      propertyArray[2] = new CIMProperty("Name", stringType, name, false, false,
            "CimSubscriptionClient");

      propertyArray[3] = new CIMProperty("Destination", stringType, destination, false,
            false, "CimSubscriptionClient");

      // Create the instance
      CIMInstance instance = new CIMInstance(new CIMObjectPath(listenerDestinationClass,
            namespace), propertyArray);

      CIMObjectPath handlerPath = null;
      try {
         handlerPath = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The handler already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (handlerPath == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     handlerPath = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a handler instance:" + handlerPath.toString());
                  }

               }

               if (handlerPath == null) {
                  //  the existing listener destination is not in the CIMErrors, so search for it
                  handlerPath = findFilterOrHandler(client, name, namespace,
                        listenerDestinationClass, null);
                  logger.finest("It exists but not in the CIMErrors, so try "
                        + handlerPath);
               }

               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exceptin when create instance " + instance, e);
               }
               throw e;
         }
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", sourceMethod, handlerPath);
      }
      return handlerPath;
   }

   /**
    * Create a CIM_IndicationSubscription
    * 
    * @param client The IUsmiCimClient object used to create the subscription
    * @param namespace The namespace to create the subscription in (usually the namespace to watch for events)
    * @param filterInstance The CIMObjectPath to an exisitng filter instance
    * @param handlerInstance The CIMObjectPath to an existing handler instance
    * @throws WBEMException
    */
   public static CIMObjectPath createSubscription(IUsmiCimClient client,
         String namespace, CIMObjectPath filterInstance, CIMObjectPath handlerInstance)
         throws WBEMException {
      return createSubscription(client, namespace, filterInstance, handlerInstance,
            "CIM_IndicationSubscription");
   }

   /**
    * Create a subscription of the given class
    * 
    * @param client The IUsmiCimClient object used to create the subscription
    * @param namespace The namespace to create the subscription in (usually the namespace to watch for events)
    * @param filterInstance The CIMObjectPath to an exisitng filter instance
    * @param handlerInstance The CIMObjectPath to an existing handler instance
    * @param subscriptionClass The CIM class of the subscription
    * @throws WBEMException
    */
   public static CIMObjectPath createSubscription(IUsmiCimClient client,
         String namespace, CIMObjectPath filterInstance, CIMObjectPath handlerInstance,
         String subscriptionClass) throws WBEMException {

      final String sourceMethod = "createSubscription";
      long startTime = System.currentTimeMillis();
      // A null client yields null rather than an exception.
      if (client == null) {
         logger.log(Level.INFO, "Could not get CIM client");
         return null;
      }
      if (logger.isLoggable(Level.FINEST)) {
         if (filterInstance == null) {
            logger.log(Level.FINEST, "Filter instance is null");
         } else {
            logger.log(Level.FINEST, "Filter Instance\n" + filterInstance.toString());
            logger.log(Level.FINEST,
                  "Filter type " + CIMDataType.getDataType(filterInstance));
         }
         if (handlerInstance == null) {
            logger.log(Level.FINEST, "Handler instance is null");
         } else {
            logger.log(Level.FINEST, "Handler Instance\n" + handlerInstance.toString());
            logger.log(Level.FINEST,
                  "Handler type " + CIMDataType.getDataType(handlerInstance));
         }
      }

      // The check comes after the FINEST logging so both nulls get logged first. If either
      // reference is missing, nothing is created and null is returned.
      if (handlerInstance == null || filterInstance == null) {
         return null;
      }

      // Create CIM propertys for the subscription
      CIMProperty propertyArray[] = new CIMProperty[2];
      // Each reference property takes its data type from the object path it points to.
      propertyArray[0] = new CIMProperty("Filter",
            CIMDataType.getDataType(filterInstance), filterInstance, false, false,
            "CimSubscriptionClient");

      propertyArray[1] = new CIMProperty("Handler",
            CIMDataType.getDataType(handlerInstance), handlerInstance, false, false,
            "CimSubscriptionClient");

      // Create the instance
      CIMInstance instance = new CIMInstance(new CIMObjectPath(subscriptionClass,
            namespace), propertyArray);

      CIMObjectPath result = null;
      try {
         result = client.createInstance(instance);
      } catch (WBEMException e) {
         switch (e.getID()) {
            case WBEMException.CIM_ERR_ALREADY_EXISTS:
               logger.log(Level.FINE, "The subscription already exists");
               CIMInstance[] errors = e.getCIMErrors();
               if (errors != null) {
                  for (CIMInstance error : errors) {
                     logger.finest("AlreadyExits:" + error);
                  }
               }
               if (result == null) {
                  errors = e.getCIMErrors();
                  if (errors != null) {
                     result = errors[0].getObjectPath();
                     logger.log(Level.FINEST,
                           "CIMError has a handler instance:" + result.toString());
                  }

               }

               // With no CIMErrors, the path is built locally from the Filter and Handler
               // reference properties without asking the server. It is correct only if those two
               // references are the subscription's keys.
               if (result == null) {
                  //  the existing subscription is not in the CIMErrors, so build its path from the properties
                  result = new CIMObjectPath(subscriptionClass, namespace, propertyArray);
                  logger.finest("It exists but not in the CIMErrors, so try " + result);
               }
               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exception when create instance" + instance, e);
               }
               throw e;
         }
      }
      if (logger.isLoggable(Level.FINER)) {
         logger.exiting("CimSubscriptionClient", sourceMethod, result);
      }
      return result;
   }

   /**
    * Enumerate the subscriptions of the given class in a namespace.
    * 
    * @param client The IUsmiCimClient object used to enumerate the subscriptions
    * @param namespace The namespace to enumerate the subscriptions in
    * @param subscriptionClass The CIM class of the subscriptions
    * @return an iterator over the subscriptions, or null if the class is not defined in the namespace
    * @throws WBEMException
    */
   private static CloseableIterator<?> listSubscriptions(IUsmiCimClient client,
         String namespace, String subscriptionClass) throws WBEMException {
      final String sourceMethod = "listSubscriptions";
      if (logger.isLoggable(Level.FINEST)) {
         logger.entering("CimSubscriptionClient", sourceMethod,
               new Object[] {client, namespace, subscriptionClass});
      }
      CloseableIterator<?> iterator = null;
      try {
         iterator = client.enumerateInstances(new CIMObjectPath(subscriptionClass,
               namespace), true, true, false, null);
      } catch (WBEMException e) {
         switch (e.getID()) {
            // A namespace that does not define the subscription class is not an error: null is
            // returned and callers must check for it before iterating. The caller owns the
            // returned iterator and must close it.
            case WBEMException.CIM_ERR_INVALID_CLASS:
               // the subscription class is not defined in this namespace
               break;

            default:
               if (logger.isLoggable(Level.WARNING)) {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exceptin when enumerate instalce for " + namespace + "/"
                              + subscriptionClass);
               }
               throw e;
         }
      }
      // This is logged without a level check, unlike the entry trace.
      logger.exiting("CimSubscriptionClient", sourceMethod, iterator);
      return iterator;
   }
}
