package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMClass;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CimSubscriptionClient
{
   private static final Logger logger =
         Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl.helpers");

   private static final String RESOURCE_BUNDLE;

   private static final String CALSSNAME;

   private static void sendIndicationRegisterEvent(boolean registerSuccess,
                                                   String textKey,
                                                   String[] subVars,
                                                   long meid,
                                                   List<USMSEventDetail> eventDetails)
   {
      final String methodName = "sendIndicationRegisterEvent";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", methodName,
               new Object[] {registerSuccess, textKey,
                             Arrays.toString(subVars), meid, eventDetails});
      }

      String family = "CIM";
      String[] qualifiers = {"CIM_Indication", "Register"};

      IEventType type = null;
      // If the event type cannot be built, nothing is sent. The failure is only logged, and the
      // caller is never told.
      try
      {
         type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
      }
      catch (USMSEventException uee)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.log(Level.WARNING,
                  "Send event fails for family:" + family + ",qualifiers:" +
                  Arrays.toString(qualifiers), uee);
         }
         return;
      }

      short severity = 4;
      int    category = 0;
      int    flags = 0;
      String conditionValue = "";

      // A successful registration is sent with severity 4 and condition "Normal". A failed one is
      // sent with severity 3 and condition "Failed". The category is 0 either way.
      if (registerSuccess)
      {
         severity = 4;
         category = 0;
         conditionValue = "Normal";
      }
      else
      {
         severity = 3;
         category = 0;
         conditionValue = "Failed";
      }

      //send event
      USMSEvent event = new USMSEvent(type,
                                severity,
                                category,
                                flags,
                                0L,
                                meid,
                                textKey,
                                null,
                                eventDetails);

      // Substitution variables are set only when given. A null subVars leaves the event without
      // any.
      if (subVars != null)
      {
         logger.logp(Level.FINEST, "CimSubscriptionClient", methodName,
               "subVars is \n" + Arrays.asList(subVars));
         event.setSubVars(subVars);
      }
      // The text key is resolved against RESOURCE_BUNDLE, so the key must exist in that bundle.
      event.setTextKeywordAndBundleName(textKey, RESOURCE_BUNDLE);

      String compType = "System";
      // The category path runs from the most general class to compType, which must be the last
      // entry and match the component type set below.
      String[] compCat = new String[4];
      compCat[0] ="ManagedElement";
      compCat[1] = "ManagedSystemElement";
      compCat[2] = "LogicalElement";
      compCat[3] = compType;
      event.setComponentCategory(compCat);
      event.setComponentType(compType);

      // If the local host name cannot be resolved, the event is still sent without a sender.
      try
      {
         event.setSender(InetAddress.getLocalHost().getHostName());
      }
      catch (UnknownHostException e)
      {
         logger.log(Level.FINEST, "UnknownHostException while getting local host");
      }

      event.setConditionType("Indication");
      event.setConditionValue(conditionValue);

      //send
      IEventRouterService router = USMSEventRouterService.getInstance();

      // Without a router the event is dropped with a warning. The caller is not told.
      if (router == null)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", methodName,
                        "No IEventRouterService available for meid :" + meid);
         }
      }
      else
      {
         router.queueEvent(event);
      }
   }
   
   /**
    * Get the reliable subscription name for a CAS endpoint.
    * The name is "CAS_" followed by the endpoint UID, the endpoint UUID
    * or, if neither is found, the local server UID.
    * @param accessInfo endpoint access information
    *
    * @return the reliableSubscriptionName, or an empty string if no id could be found
    * @throws Exception the exception
    */
   public static String getCASReliableSubscriptionName(String accessInfo) throws Exception
   {
      String sourceMethod = "getCASReliableSubscriptionName";
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {accessInfo});
      }

      String id = null;

      try
      {
         // Index 0 of the returned array holds the id. The lookup order is the cached endpoint
         // UID, then a live CAS query for UniqueID, then the endpoint UUID, and last the local
         // server UID.
         String[] endpointUID = getEndpointUIDAndMEID(accessInfo);
         
         if (endpointUID[0] == null)
         {
            //if UID is not available, try to get UID from cas
            endpointUID[0] = getCASSystemUID(accessInfo);
         }

         //Succeeded to get UID
         if (endpointUID[0] != null)
         {
            logger.log(Level.FINEST, "UID (" + endpointUID[0] + ") was found for creating" +
                                    " subscription name for " + accessInfo);
            id = endpointUID[0];
         }
         // Cannot get UID, try to get UUID
         else
         {
            logger.log(Level.INFO, "Cannot find UID for creating subscription name, " +
                                   "try UUID ...");
            endpointUID = getEndpointUUIDAndMEID(accessInfo);
            if (endpointUID[0] != null)
            {
               logger.log(Level.FINEST, "UUID (" + endpointUID[0] + ") was found for " +
                                       "creating subscription name for " + accessInfo);
               id = endpointUID[0];
            }
            else
            {
               //Cannot get UUID
               logger.log(Level.FINEST, "Cannot find UID or UUID for creating subscription " +
                                        "name for " + accessInfo);
            }
         }
      }
      catch(ResourceCachingException e)
      {
         logger.logp(Level.INFO, "CimSubscriptionClient", "createCASReliableSubscriptionAllNamespaces",
               "Could not find MEP with that UID ", e);
      }
      

      // The server UID is shared by every endpoint handled by this server, so endpoints that reach
      // this fallback all get the same subscription name.
      if (id == null)
      {
         logger.log(Level.INFO, "Cannot find UID or UUID for creating subscription name for endpoint "
               + accessInfo + ". Try to use server UID instead, this could cause multiple subscription.");
         //get the server UID
         String serverUID = getLocalServerUID();
         if (serverUID == null)
         {
            if (logger.isLoggable(Level.WARNING))
            {
               logger.logp(Level.WARNING, "CimSubscriptionClient", "getCASReliableSubscriptionName",
                     "No unique handler name could be determined for accessInfo:" + accessInfo);
            }

            if (logger.isLoggable(Level.INFO))
            {
               logger.logp(Level.INFO, "CimSubscriptionClient",
                     "getCASReliableSubscriptionName", "Can not get the server UID.");
            }

            // An empty string, not null, means no name could be built. Callers must check for it
            // before using the value as a subscription name.
            return "";
         }
         else
         {
            id = serverUID;
         }
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, "CAS_" + id);
      }

      // For example, an id of "ABC" gives the name "CAS_ABC".
      return "CAS_"+id;
   }

   /**
    * Try to get the UID of the target system
    * @param accessInfo the endpoint access information
    * @return the unique ID of the system, or null if it could not be queried
    */
   private static String getCASSystemUID(String accessInfo)
   {
      final String sourceMethod = "getCASSystemUID";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {accessInfo});
      }

      String uid = null; 
      
      ICasClient casClient = null;
      PooledWSProxy wsProxy = null;
      ICoreAgent coreagent = null;

      // Any failure while getting the proxy or querying the agent is logged and ends with null,
      // which lets the caller move on to the UUID lookup.
      try
      {
         casClient = UsmiCimClientPlugin.getCasClientService();
         
         wsProxy = casClient.getPooledWebService(accessInfo, 
                                                 ICoreAgent.class, 
                                                 null);

         if (wsProxy != null)
         {
            coreagent = (ICoreAgent)wsProxy.getProxy();
         
            if (coreagent != null)
            {   
               String[] propertyNames = new String[] { "UniqueID" };
               int[] propertyTypes = new int[] {1};
               PropertyHintList hintList = new PropertyHintList(propertyNames, propertyTypes);
               hintList = coreagent.query(hintList);
               // The result is cast to String, so the agent must return UniqueID as a string.
               uid = (String)hintList.getAttributeValue("UniqueID");
               logger.log(Level.FINEST, "Get system uniqueID " + uid + " by coreagent query");
            }
         }  
      }
      catch (Exception e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Remote CAS Service was not available for " + accessInfo, e);
         }
      }
      finally
      {
         //Must return the proxy back to the pool
         if (casClient != null && wsProxy != null)
         {
            try
            {
               casClient.returnPooledWebService(wsProxy);
            }
            catch (Exception e)
            {
               if (logger.isLoggable(Level.WARNING))
               {
                  logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                              "Failed to return cached proxy for " + accessInfo, e);
               }
            }
         }
      }
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, uid);
      }
      
      return uid;
   }
   
   /**
    * Get the list of namespaces that support alerts.
    * @param client the cim client
    * @param namespaceList the list of all namespaces
    * @return the list of namespace that support alerting
    */
   private static List<String> getAlertingNamespaces(IUsmiCimClient client,
                                                     List<String> namespaceList)
   {
      final String sourceMethod = "getAlertingNamespaces";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {client, namespaceList});
      }

      List<String> alertingNamespaces = new ArrayList<String>();

      if (namespaceList != null)
      {
         for (String namespace : namespaceList)
         {
            // The namespace is kept only if the server can return the CIM_AlertIndication class
            // there. Any WBEMException counts as unsupported, and the input order is preserved.
            CIMObjectPath alertObjectPath = new CIMObjectPath("CIM_AlertIndication", namespace);
            try
            {
               client.getClass(alertObjectPath, false, false, false, new String[]{});
               alertingNamespaces.add(namespace);
            }
            catch (WBEMException e)
            {
               //if we can not find cim alert, we should continue and try the next namespace
            }
         }
      }

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, alertingNamespaces);
      }

      return alertingNamespaces;
   }

   /**
    * Get the list of namespaces that support indication subscription.
    * @param client the cim client
    * @param namespaceList the list of all namespaces
    * @return the list of namespace that support indication subscription
    */
   private static List<String> getSubscriptionNamespaces(IUsmiCimClient client,
                                                         List<String> namespaceList)
   {
      final String sourceMethod = "getSubscriptionNamespaces";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {client, namespaceList});
      }

      List<String> subscriptionNamespaces = new ArrayList<String>();

      if (namespaceList != null)
      {
         for (String namespace : namespaceList)
         {
            // Same probe as in getAlertingNamespaces, but for CIM_IndicationSubscription. A null
            // list gives an empty result.
            CIMObjectPath subscriptionObjectPath = new CIMObjectPath("CIM_IndicationSubscription", namespace);
            try
            {
               client.getClass(subscriptionObjectPath, false, false, false, new String[]{});
               subscriptionNamespaces.add(namespace);
            }
            catch (WBEMException e)
            {
               //if we can not find indication subscription, we should continue and try the next namespace
            }
         }
      }

      if (logger.isLoggable(Level.FINER))
      {
         logger.exiting("CimSubscriptionClient", sourceMethod, subscriptionNamespaces);
      }

      return subscriptionNamespaces;
   }
   
   /**
    * Return true if the CIM_IndicationFilter find its SourceNamespaces property, and
    * it successfully creates an instance of the CIM_IndicationFilter.
    * 
    * @param client
    * @param namespaceList
    * @return
    */
   private static boolean supportsSourceNamespaces(IUsmiCimClient client,
                                                   List<String> namespaceList,
                                                   List<String> sourceNamespaces)
   {
      logger.entering("CimSubscriptionClient", "supportsSourceNamespaces", namespaceList);
      
      Boolean result = null;
      
      if (namespaceList != null)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.log(Level.FINEST, "first check filter in interop");
         }
         
         // Every namespace whose lower-cased name contains "interop" is checked and the loop never
         // breaks, so with several such namespaces the answer from the last one checked is
         // returned. With none, result stays null and the method returns false.
         for (String namespace : namespaceList)
         {
            if (namespace.toLowerCase().contains("interop"))
            {   
               // Find an 'interop' namespace.

               if (logger.isLoggable(Level.FINEST))
               {
                  logger.log(Level.FINEST, "Found interop Namespace=" + namespace);
               }
            
               CIMObjectPath filterObjectPath = new CIMObjectPath("CIM_IndicationFilter", namespace);   
               try
               {
                  CIMClass filterClass = client.getClass(filterObjectPath, false, false, false, null);
                  if (filterClass.getProperty("SourceNamespaces") != null)
                  {
                     // Having the SourceNamespaces property is not enough. The server must also
                     // accept a real filter that uses it, which verifySourceNamespacesSupported
                     // tests by creating one.
                     result = verifySourceNamespacesSupported(client, namespace, sourceNamespaces);
                  } else
                  {
                     result = new Boolean(false).booleanValue();
                  }
               } catch (WBEMException e) {
                  result = new Boolean(false);
               }
            }
         }
      }
      
      logger.exiting("CimSubscriptionClient", "supportsSourceNamespaces", (result != null)?result.booleanValue():false);

      return(result != null)?result.booleanValue():false;
   }
   
   /**
    * Try to create an arbitrary filter with the source namespaces, and ensure
    * it can successfully created.
    * @param client
    * @param namespace
    * @param sourceNamespaces
    * @return
    */
   private static boolean verifySourceNamespacesSupported(IUsmiCimClient client,
                                                          String namespace, 
                                                          List<String> sourceNamespaces)
   {
      final String sourceMethod = "verifySourceNamespacesSupported";
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {client, namespace, sourceNamespaces});
      }
      
      boolean result = false;
      
      if (client != null && namespace != null && sourceNamespaces != null)
      {
         CIMObjectPath filterPath   = null;
         try
         {
            filterPath   = createFilter(client, namespace, 
                                        "TestFilter123789456", 
                                        "SELECT * FROM CIM_AlertIndication", 
                                        "WQL", sourceNamespaces);
            // Success is marked as soon as createFilter returns. The getInstance read that follows
            // only feeds the trace log, but if it throws, the catch turns the result back to
            // false.
            result = true;
            CIMInstance ci = client.getInstance(filterPath, false, false, null);
            if (logger.isLoggable(Level.FINEST))
            {
               logger.log(Level.FINEST, "bogus filter=" + ci);
            }
         }
         catch (WBEMException e)
         {
            result = false;
         }

         // Delete the filter we just created because we don't want it anymore.
         if (result == true && filterPath != null)
         {
            try
            {
               if (logger.isLoggable(Level.FINEST))
               {
                  logger.log(Level.FINEST, "deleting bogus filter with object path=" + filterPath);
               }
               client.deleteInstance(filterPath);
            }
            catch (WBEMException e)
            {
               //What if we can't delete it? nothing we can do.
            }
         }
      }
      else
      {
         result = false;
      }

      logger.exiting("CimSubscriptionClient", "verifySourceNamespacesSupported", result);

      return result;
   }

   /**
    * This returns the first namespace whose lower-cased name contains "interop", or null when the
    * list is null, empty or has no match.
    */
   private static String getInteropNamespace(List<String> namespaceList)
   {
      String result = null;
      
      if (namespaceList != null && !namespaceList.isEmpty())
      {
         for (String namespace : namespaceList)
         {
            if (namespace.toLowerCase().contains("interop"))
            {
               result = new String(namespace);
               break;
            }
         }
      }
      
      return result;
   }
   
   /**
    * If the server fails during enumeration, the method returns the instances collected so far. It
    * never returns null.
    */
   private static List<CIMInstance> getExistingListenerDestinations(IUsmiCimClient client,
                                                  String namespace)
   {
      logger.entering("CimSubscriptionClient", "getExistingListenerDestinations", namespace);
      List<CIMInstance> instanceList = new ArrayList<CIMInstance>();
      if (client != null && namespace != null)
      {
         try
         {
            CIMObjectPath filterPath = new CIMObjectPath("CIM_ListenerDestinationCIMXML", namespace);   
            CloseableIterator<?> iterator = client.enumerateInstances(filterPath, false, false, false, null); 
            while (iterator != null && iterator.hasNext())
            {
               CIMInstance instance = (CIMInstance)iterator.next();
               instanceList.add(instance);            
            }
         } catch (WBEMException e) {
            //on failure, return the instances collected so far
         }
      }
      
      return instanceList;
   }
   
   private static ResourceInstance getRSAPByAccessInfo(String accessInfo)
   {
      final String sourceMethod = "getRSAPByAccessInfo";

      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod, accessInfo);
      }

      // accessInfo is placed between single quotes in the query exactly as given, with nothing
      // escaped.
      String querystring = "AccessInfo=\'" + accessInfo + "\'";

      if (logger.isLoggable(Level.FINEST))
      {
         logger.logp(Level.FINE, "CimSubscriptionClient", sourceMethod, "querystring is " + querystring);
      }
      
      ResourceInstance[] rsaps = null;
      ResourceInstance rsap = null;
      try
      {
         rsaps =
            UsmiCimClientPlugin.getResourceCachingService().getResources(
                                  new ResourceListCriteria("RemoteServiceAccessPoint",
                                                           null, querystring));
      }
      catch (ResourceCachingException e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod,
                        "Got exception when get RemoteServiceAccessPoint by accessInfo" + accessInfo,
                        e);
         }
      }
      
      // Only the first matching access point is used. The method returns null when there is no
      // match or when the cache lookup threw.
      if (rsaps != null && rsaps.length > 0)
      {
         logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod,
                     "Resource Instance with the AccessInfo {0} found", accessInfo);
         rsap = rsaps[0];
      }
      
      logger.exiting("CimSubscriptionClient", sourceMethod, rsap);

      return rsap;
   }
   
   /**
    * Generate the listener destination based on the IP address and id.
    * @param ipAddr the listener IP address
    * @param id the suffix appended to the listener path
    * @return the listener destination URL
    */
   private static String generateDestination(String ipAddr, String id)
   {
      final String sourceMethod = "generateDestination";
   
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CALSSNAME, sourceMethod, new Object[] {ipAddr, id});
      }

      StringBuffer buffer = new StringBuffer();
      buffer.append("http://");
      buffer.append(ipAddr);
      buffer.append(':');
      buffer.append(6989);
      buffer.append("/CIMListener/DirectorConsumer");
      buffer.append(id);
   
      logger.exiting("CimSubscriptionClient", "generateDestination", buffer.toString());
   
      return buffer.toString();
   }
   
   /**
    * Format the IP address to the canonical form such as "fe80:0:0:0:20c:29ff:fe39:6741%4"
    * @param ipAddress
    * @return
    */
   private static String formatAddress(String ipAddress)
   {
      final String sourceMethod = "formatAddress";
   
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering(CALSSNAME, sourceMethod, ipAddress);
      }

      String formattedIP = null;
      
      try
      {
         // For an address literal, getByName only parses the text. For a host name it resolves the
         // name. Either way, getHostAddress returns the numeric form.
         InetAddress oldIP = InetAddress.getByName(ipAddress);
         formattedIP = oldIP.getHostAddress();
      }
      catch (UnknownHostException e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, CALSSNAME, sourceMethod,
                  "Get exception when format IP address.", e);
         }
      }
      
      logger.exiting(CALSSNAME, sourceMethod, formattedIP);
   
      // The result is null when the address could not be resolved, and the caller skips that
      // entry.
      return formattedIP;
   }

   /**
    * Collect the non-loopback addresses of the local network interfaces and the
    * preferred Director server addresses, with IPv6 addresses in brackets.
    * @return the set of addresses
    */
   private static Set<String> getLocalServerAddresses()
   {
      final String sourceMethod = "getLocalServerAddresses";
      
      if (logger.isLoggable(Level.FINER))
      {
         logger.entering("CimSubscriptionClient", sourceMethod);
      }

      // Using a set removes duplicates, such as an address that is both bound to a local interface
      // and listed as a preferred server address.
      Set<String> ret = new HashSet<String>();

      List<String> localIPs = new ArrayList<String>();
      try
      {
         Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
         if (interfaces != null && interfaces.hasMoreElements())
         {
            List<NetworkInterface> nifs = Collections.list(interfaces);
            for (NetworkInterface nif : nifs)
            {
               if (logger.isLoggable(Level.FINEST))
               {
                  logger.logp(Level.FINER, "CimSubscriptionClient", "getLocalServerAddresses", "nif is " + nif);
               }
               Enumeration<InetAddress> localAddrs = nif.getInetAddresses();
               for (InetAddress localAddr : Collections.list(localAddrs))
               {
                  if (logger.isLoggable(Level.FINEST))
                  {
                     logger.logp(Level.FINER, "CimSubscriptionClient", "getLocalServerAddresses", "localAddr is " + localAddr);
                  }
                  // Loopback and wildcard addresses are excluded because a remote CIM server
                  // cannot deliver indications to them.
                  if ( !localAddr.isLoopbackAddress() && !localAddr.isAnyLocalAddress())
                  {
                     if (localAddr instanceof Inet6Address)
                     {
                        localIPs.add("[" + retrieveBareIPAddress(localAddr.getHostAddress()) + "]");
                     }
                     else
                     {
                        localIPs.add(localAddr.getHostAddress());
                     }
                  }
               }
            }
         }
         else
         {
            if (logger.isLoggable(Level.INFO))
            {
               logger.logp(Level.INFO, CALSSNAME, sourceMethod, "interfaces is null or empty: " + interfaces);
            }
         }

      }
      catch (SocketException e)
      {
         if (logger.isLoggable(Level.WARNING))
         {
            logger.logp(Level.WARNING, "CimSubscriptionClient", "getLocalServerAddresses",
                        "Fail to get network interfaces", e);
         }
      }

      for (String localIP : localIPs)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "localIP is " + localIP);
         }
         // IPv6 entries contain ':' and are passed through retrieveBareIPAddress and bracketed
         // again before being added. IPv4 entries are added as they are.
         if (localIP.contains(":"))
         {// IPv6: wrap the bare address in brackets
            localIP = "[" + retrieveBareIPAddress(localIP) + "]";
            if (logger.isLoggable(Level.FINEST))
            {
               logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "processed localIP is " + localIP);
            }
            ret.add(localIP);
         }
         else
         {// support IPv4
            ret.add(localIP);
         }
      }

      List<String> haIPs = IpAddrUtil.getPreferredDirectorServerIP();

      for (String haIP : haIPs)
      {
         if (logger.isLoggable(Level.FINEST))
         {
            logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "haIP is " + haIP);
         }
         String formattedIP = formatAddress(haIP);
         // Preferred addresses that formatAddress could not resolve are left out instead of being
         // added as null.
         if (formattedIP == null)
         {// address could not be resolved
            continue;
         }
         if (formattedIP.contains(":"))
         {// IPv6: wrap the bare address in brackets
            formattedIP = "[" + retrieveBareIPAddress(formattedIP) + "]";
            if (logger.isLoggable(Level.FINEST))
            {
               logger.logp(Level.FINEST, CALSSNAME, sourceMethod, "formattedIP is " + formattedIP);
            }
            ret.add(formattedIP);
         }
         else
         {// support IPv4
            ret.add(formattedIP);
         }
      }

      logger.exiting(CALSSNAME, sourceMethod, ret);

      return ret;
   }
   
   /**
    * Small demo that merges two address lists and strips the colons.
    */
   public static void main(String[] args)
   {
      List<String> haIPs = new ArrayList<String>();
      haIPs.add("123");
      haIPs.add("456");
      haIPs.add("111:");
      
      List<String> localIPs = new ArrayList<String>();
      localIPs.add("456");
      localIPs.add("789");
      haIPs.add(":111");
      
      // Taking the union drops the duplicate "456". For example, the first print holds 123, 456,
      // 111:, :111 and 789, in HashSet order.
      Set<String> tmp = new HashSet<String>(localIPs);
      tmp.addAll(new HashSet<String>(haIPs));
      
      System.out.println(tmp);
      
      Set<String> ret = new HashSet<String>();
      Iterator<String> itor = tmp.iterator();
      while (itor.hasNext())
      {
         // Removing every ':' makes "111:" and ":111" both become "111", and the set keeps it
         // once. The second print is 123, 456, 111 and 789 in some order.
         String s = itor.next().replace(":", "");
         ret.add(s);
      }
      
      System.out.println(ret);
   }
}
