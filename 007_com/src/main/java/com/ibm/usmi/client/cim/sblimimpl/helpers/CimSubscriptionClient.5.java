package com.ibm.usmi.client.cim.sblimimpl.helpers;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

import static java.util.logging.Level.FINER;
import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.SEVERE;
import static java.util.logging.Level.WARNING;

/**
 * Static helpers that remove CIM indication subscriptions for a server and pick the local address
 * a CIM endpoint can reach back to.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CimSubscriptionClient
{
  private static final Logger logger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl.helpers");

  /**
   * Timeout for the second, longer reachability pass. The first pass always uses 500.
   */
  private static int isReachableLongWait;

  /**
   * Delete the subscription and other related data.
   * 
   * param client The IUsmiCimClient object
   * param accessInfo The CIM object manager access information.
   * param namespace The CIM namespace to remove subscription from. 
   * param serverUID The unique ID of the server
   * param deleteFilter If true then delete the filter otherwise do not delete.
   * param deleteHandler If true then delete the handler otherwise do not delete.
   * 
   * return true if a matching subscription was found.
   * @throws Exception
   */
  public static boolean deleteSubscription(IUsmiCimClient client, String accessInfo,
    String namespace, String serverUID, boolean deleteFilter,
    boolean deleteHandler) throws Exception
  {
    // Uses CIM_IndicationSubscription as the subscription class.
    return deleteSubscription(client, accessInfo, namespace, serverUID, 
      "CIM_IndicationSubscription", deleteFilter, deleteHandler);
  }

  /**
   * Delete the subscription and other related data.
   * 
   * param client The IUsmiCimClient object
   * param accessInfo The CIM object manager access information.
   * param namespace The CIM namespace to remove subscription from. 
   * param serverUID The unique ID of the server
   * param subscriptionClass The class of the subscription, e.g. CIM_IndicationSubscription.
   * param deleteFilter If true then delete the filter otherwise do not delete.
   * param deleteHandler If true then delete the handler otherwise do not delete.
   * 
   * return true if a matching subscription was found.
   * @throws Exception
   */
  public static boolean deleteSubscription(IUsmiCimClient client, String accessInfo,
    String namespace, String serverUID, String subscriptionClass,
    boolean deleteFilter, boolean deleteHandler) throws Exception
  {
    final String sourceMethod = "deleteSubscription";

    if (logger.isLoggable(FINER)) {
      Object[] traceParms = new Object[] {
        client, accessInfo, namespace, serverUID,
        subscriptionClass, Boolean.valueOf(deleteFilter),
        Boolean.valueOf(deleteHandler) };
      logger.entering("CimSubscriptionClient", sourceMethod, traceParms);
    }

    if (client == null) {
      logger.log(Level.INFO, "Could not get CIM client for: {0}", accessInfo);
      return false;
    }

    // Ignore the quiesce state. 
    if (logger.isLoggable(FINEST))
      logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
        "Cim client is not null, now set IgnoreQuiesceState for accessInfo "
          + accessInfo);

    // This runs before the serverUID check, so it is applied even when that check returns false.
    client.setIgnoreQuiesceState();

    if (serverUID == null) {
      if (logger.isLoggable(SEVERE))
        logger.logp(SEVERE, "CimSubscriptionClient", sourceMethod,
          "serverUID cannot be null for: {0}", accessInfo);

      return false;
    }

    boolean subscriptionFound = false;

    CIMObjectPath filterPath = null;
    CIMObjectPath handlerPath = null;

    CloseableIterator<?> i =
      listSubscriptions(client, namespace, subscriptionClass);

    // A null iterator skips everything and the method returns false.
    if (i != null) {
      ResourceInstance rsap = getRSAPByAccessInfo(accessInfo);

      // Without an RSAP for accessInfo, destProp is null and the destination comparison below
      // cannot match.
      Property destProp =
        (rsap != null) ? rsap.getProperty("SubscribedDestination")
          : null;

      while (i.hasNext()) {
        CIMInstance instance = (CIMInstance) i.next();

        if (logger.isLoggable(FINEST))
          logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "instance:"
            + instance);

        // A null Handler skips all handler matching. Such a subscription is still never deleted,
        // because deletion needs both paths to be non-null.
        handlerPath = (CIMObjectPath) instance
          .getProperty("Handler").getValue();

        if (handlerPath != null) {
          logger.log(FINEST, "HandlerPath = " + handlerPath.toString());
          String key = (String) handlerPath.getKey("Name").getValue();
          
          if (logger.isLoggable(FINEST))
            logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "key is " + key);

          // If this is the handler that does not match, try the next one
          boolean handlerMatches = false;
          // A handler matches in one of three ways, tried in order: its Name contains serverUID,
          // its Destination equals the RSAP's SubscribedDestination ignoring case, or its
          // Destination contains one of this server's local addresses as a substring. A null Name
          // never matches.
          if (key != null) {
            if (key.indexOf(serverUID) != -1) {
              handlerMatches = true;
            } else {
              // May not be the right handler, need to check if the destination
              // specified in handler matches the subscribed destination

              if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "Ready to check if destinations match.");
              
              CIMInstance handlerInstance = client.getInstance( handlerPath, true, true, null);
              if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "handlerInstance is " + handlerInstance);
              
              CIMProperty<?> cimDestProp = null;
              if (handlerInstance != null)
                cimDestProp = handlerInstance.getProperty("Destination");
              if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "cimDestProp is {0}\n destProp is {1}",
                  new Object[] { cimDestProp, destProp });

              String cimDestPropStr = null;
              if(cimDestProp != null && destProp != null) {
                cimDestPropStr = (String) cimDestProp.getValue();
                String destPropStr = destProp.getValue();
                
                if (logger.isLoggable(FINEST))
                  logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "cimDestPropStr is {0}\n destPropStr is {1}",
                    new Object[] { cimDestPropStr, destPropStr });
                
                if(destPropStr != null) {
                  if(destPropStr.equalsIgnoreCase(cimDestPropStr)) {
                    handlerMatches = true;
                  }
                }
              }
              
              //If handler matches, no need to continue in this inner if loop
              //else go ahead and check for addresses
              if ( !handlerMatches) {
                Set<String> localAddresses = getLocalServerAddresses();
                for (String localAddress : localAddresses) {
                  if (logger.isLoggable(FINEST))
                    logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "localServerAddress is " + localAddress);
                  // cimDestPropStr is only filled when both the handler's Destination and the
                  // RSAP's SubscribedDestination exist. Without them this address check can never
                  // match. The loop does not stop at the first hit.
                  if (cimDestPropStr != null && cimDestPropStr.indexOf(localAddress) != -1) {
                    if (logger.isLoggable(FINEST))
                      logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "Remove destination: " + localAddress);
                    handlerMatches = true;
                  }
                }
              }
            }
          }
          if (!handlerMatches) {
              continue;
          }
        }

        logger.log(Level.FINEST, "Found matching handler");

        filterPath = (CIMObjectPath) instance.getProperty("Filter")
          .getValue();

        boolean filterDeleteOverride = false;

        if (filterPath != null) {
          logger.log(Level.FINEST, "FilterPath = " + filterPath.toString());
          String key = (String) filterPath.getKey("Name").getValue();

          // If the handler matches but the filter Name lacks serverUID, the subscription is still
          // deleted. The filter is kept even when deleteFilter is true.
          if (key.indexOf(serverUID) == -1) {
            logger.log(Level.FINEST, "Found Handler but Filter Name doesn't match");
            filterDeleteOverride = true;
          } else
            logger.log(Level.FINEST, "Found matching filter");
        }

        // subscriptionFound becomes true only here. A subscription missing its Filter or Handler
        // reference is left alone.
        if (filterPath != null && handlerPath != null) {
          subscriptionFound = true;

          logger.log(Level.FINE, "Deleting subscription "
            + instance.getObjectPath().toString());

          // The subscription is deleted before its filter and handler because it references both.
          // The loop goes on after a match, so every matching subscription in the namespace is
          // removed, not just the first.
          try {
            client.deleteInstance(instance.getObjectPath());
          } catch (WBEMException e2) {
            // 6 is WBEMException.CIM_ERR_NOT_FOUND, so a subscription that is already gone counts
            // as deleted. Any other ID is logged and rethrown, which leaves its filter and handler
            // in place and stops work on later subscriptions.
            switch (e2.getID()) {
              case 6:
                logger.log(Level.FINE,
                  "Subscription {0} does not exist, cannot delete it",
                  instance);
                break;
              default:
                if (logger.isLoggable(WARNING))
                  logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                    "Got exception when delete accessInfo:" + accessInfo
                      + " instance:" + instance.getObjectPath(), e2);
                throw e2;
            }
          }

          if (deleteFilter && !filterDeleteOverride) {
            logger.log(FINEST, "Deleting filter " + filterPath.toString());

            try {
              client.deleteInstance(filterPath);
            } catch (WBEMException e3) {
              // Both 1 (CIM_ERR_FAILED) and 6 (CIM_ERR_NOT_FOUND) are logged and skipped, so a
              // filter that is gone or still in use does not stop the handler delete or later
              // subscriptions.
              switch (e3.getID()) {
              case 1:
              case 6:
                logger.log(Level.FINE,
                  "Filter {0} does not exist or is in use, cannot delete it",
                  filterPath);
                break;
              default:
                if (logger.isLoggable(WARNING))
                  logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                    "Got exception when delete accessInfo:" + accessInfo
                      + " instance:" + filterPath, e3);
                throw e3;
              }
            }
          }

          if (deleteHandler) {
            logger.log(FINEST, "Deleting handler " + handlerPath.toString());

            try {
              client.deleteInstance(handlerPath);
            } catch (WBEMException e) {
              switch (e.getID()) {
                case 1:
                case 6:
                  logger.log(Level.FINE,
                    "Handler {0} does not exist, cannot delete it",
                    handlerPath);
                  break;
                default:
                  if (logger.isLoggable(WARNING))
                    logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                      "Got exception when delete accessInfo:" + accessInfo
                        + " instance:" + handlerPath, e);
                  throw e;
              }
            }
          }

        }

      }
    }
    logger.log(FINEST, "The default subscription could not be found");

    return subscriptionFound;
  }

    /**
     * return the filter name for a given subscription. 
     * @param subscriptionName
     * @return the filter name.
     */
  private static String getDefaultFilterName(String subscriptionName)
  {
      final String sourceMethod = "getDefaultFilterName";
      if (logger.isLoggable(Level.FINER)) {
        logger.entering("CimSubscriptionClient", sourceMethod, new Object[] {
              subscriptionName });
        logger.exiting("CimSubscriptionClient", "getDefaultFilterName", "IBM:" + subscriptionName);
      } 
      // Example: "Alerts" gives "IBM:Alerts".
      return "IBM:" + subscriptionName;
  }

    /**
     * return the handler name for a given subscription. 
     * @param subscriptionName
     * @param listenerDestination - The listener destination URI
     * @return the handler name.
     */
    private static String getDefaultHandlerName(String subscriptionName, String listenerDestination)
    {
        final String sourceMethod = "getDefaultHandlerName";
        if (logger.isLoggable(Level.FINER)) {
          Object[] traceParms = new Object[] {
            subscriptionName, listenerDestination };
          logger.entering("CimSubscriptionClient", sourceMethod, traceParms);
        }

        String handlerName = "IBM:" + subscriptionName;

        try {
            URI destUri = new URI(listenerDestination);
            handlerName = handlerName + ":" + destUri.getHost();
        } catch (URISyntaxException e) {
          if (logger.isLoggable(Level.SEVERE)) {
              logger.logp(Level.SEVERE, "CimSubscriptionClient", sourceMethod, "BAD URL with listenerDestination {0} for subscriptionName {1} ", 
                  new Object[] { listenerDestination, subscriptionName });
          }
        }        
        return handlerName;
    }

    public static String getLocalServerAddress(String accessInfo) {
        final String sourceMethod = "getLocalServerAddress";
        if(logger.isLoggable(FINEST)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "accessInfo:"+accessInfo);
        }
        String localIP = null;

        try {
            InetAddress inetAddr;
            int inetAddrPort = 0;
            
            if (accessInfo.startsWith("ipc:"))
            {
                //the host is enclosed by the first and the last "::"
                inetAddr = InetAddress.getByName( accessInfo.substring(accessInfo.indexOf("::") + 2,
                        accessInfo.lastIndexOf("::")));
            }
            else {
                //the host lies between "://" and the port separator
                inetAddr = InetAddress.getByName( accessInfo.substring(accessInfo.indexOf("://") + 3,
                        accessInfo.lastIndexOf(':')));
            }

            if (logger.isLoggable(FINEST))
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod, "First try obtaining the preferred ip address of Director server");
            try {
                final URI uri = new URI(accessInfo);
                inetAddrPort = uri.getPort();
            } catch (URISyntaxException e) {
                if (logger.isLoggable(WARNING)) {
                    logger.logp(WARNING, "CimSubscriptionClient", sourceMethod, "Could not parse accessInfo:" + accessInfo, e);
                }
            }
            //Verify the port number is valid
            if(inetAddrPort <= 0) {
                if (logger.isLoggable(FINER))
                    logger.logp(FINER, "CimSubscriptionClient", sourceMethod, "Unable to get port from accessInfo");
            }
            else {
                // Search order: preferred Director server addresses, then local NIC addresses,
                // then the server's primary address.
                localIP = getPreferredDirectorServerAddress(inetAddr, inetAddrPort);
                if (localIP != null) {
                    // A ':' marks an IPv6 literal. It is reduced to its bare form and bracketed so
                    // it can stand as a URL host.
                    if(localIP.contains(":")) {
                        //the ip is a ipv6 address. Need to format the address for java.net.URL
                        localIP = formatAddress(localIP);
                        //wrap the bare ipv6 address in brackets
                        localIP = "["+retrieveBareIPAddress(localIP)+"]";;
                    }
                    if (logger.isLoggable(FINEST)) {
                        logger.exiting("CimSubscriptionClient", sourceMethod, "The preferred director server IP:"+localIP);
                    }
                    return localIP;
                }
                else {
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    // The sorted order decides which interface is tried first, and the first
                    // reachable IPv4 or non-link-local IPv6 address wins.
                    List<NetworkInterface> sortedNics = sortNICsByPredefinedServerIP( Collections.list(interfaces));
                    // whether the endpoint address is an ipv6 address
                    boolean remoteIsIPv6 = inetAddr instanceof Inet6Address;
                    if (logger.isLoggable(FINEST)) {
                        logger.exiting("CimSubscriptionClient", sourceMethod, "The result about whether endpoint IP address is the ipv6 address is :" + remoteIsIPv6);
                    }
                    HashSet<InetAddress> availableLLAs = new HashSet();
                    // Two passes over all NICs: 500 ms first, then isReachableLongWait. IPv4 and
                    // non-link-local IPv6 return at the first reachable match, while link-local
                    // IPv6 is only collected. Addresses whose family differs from the endpoint's
                    // are never tried.
                    for( int j=0; j<=1; j++) {
                        int timeout = (j==0) ? 500 : isReachableLongWait;
                        for (NetworkInterface nif : sortedNics) {
                            Enumeration<InetAddress> localAddrs = nif.getInetAddresses();
                            for (InetAddress locAddr : Collections.list(localAddrs)) {
                                if (logger.isLoggable(FINEST)) {
                                    logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                                          "local address:"+locAddr);
                                }
                                //skip the loopback address or wildcard address
                                if( locAddr.isLoopbackAddress() || locAddr.isAnyLocalAddress()) {
                                    //skip loopback address
                                    if (logger.isLoggable(FINEST)) {
                                        logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                                                "skip loopback/wildcard address:", new Object[]{locAddr});
                                    }
                                    continue;
                                }
                                //Get the local address type
                                boolean localIsIPv6 = locAddr instanceof Inet6Address;
            
                                //local and remote addresses must be of the same type
                                if (remoteIsIPv6 == localIsIPv6 && isReachable(locAddr, inetAddr, inetAddrPort, timeout)) {
                                    //ipv4 address, skip checking, just use this address
                                    if (!localIsIPv6) {
                                        //return ipv4 address directly
                                        localIP = locAddr.getHostAddress();
                                        if (logger.isLoggable(FINEST)) {
                                            logger.exiting("CimSubscriptionClient", sourceMethod, "returned ipv4 address:"+localIP);
                                        }
                                        return localIP;
                                    } else if ( locAddr.isLinkLocalAddress()) {
                                        //ipv6 link local address, do preference by LLAs
                                        availableLLAs.add(locAddr);
                                        continue;
                                    } else {
                                        //non-LLA ipv6 address, use it
                                        //make all ipv6 addreess in the form of []
                                        localIP = "["+retrieveBareIPAddress(locAddr.getHostAddress())+"]";
                                        if (logger.isLoggable(FINEST)) {
                                            logger.exiting("CimSubscriptionClient", sourceMethod, "returned ipv6 address:"+localIP);
                                        }
                                        return localIP;
                                    }
                                }
                                else {
                                    if (logger.isLoggable(FINEST)) {
                                        logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                                                "Skip address:"+locAddr+" because it is not reachable" );
                                    }
                                }
                            }
                        }
                    }
                    // Link-local addresses are used only when no other reachable address turned up
                    // in either pass. The pick comes from a HashSet, so which of several wins is
                    // not defined. LLAs found in the first pass do not cut the second pass short.
                    if (!availableLLAs.isEmpty()) {
                        Iterator<InetAddress> availableLLAsIt = availableLLAs.iterator();
                        InetAddress availLLA = availableLLAsIt.next();
                        //make all ipv6 address in the form of []
                        localIP = "["+retrieveBareIPAddress(availLLA.getHostAddress())+"]";
                        if (logger.isLoggable(FINEST)) {
                            logger.exiting("CimSubscriptionClient", sourceMethod, "returned reachable LLA ip address:"+localIP);
                        }
                        return localIP;
                    }
                }
            }
        } catch (UnknownHostException e) {
            if (logger.isLoggable(WARNING)) {
                logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                        "Could not get endpoint address for " + accessInfo, e);
            }
        } catch (SocketException e) {
            if (logger.isLoggable(WARNING)) {
                logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                        "Could not get network interfaces for " + accessInfo, e);
            }
        }
            // We were not able to determine what's best for the endpoint, so
            // let's fall back to the primary address of the server.
            if (logger.isLoggable(WARNING)) {
                logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                        "Unable to determine what address {0} the endpoint can reach", accessInfo);
            }
          // get the local system service and return its primary address.
          localIP = UsmiCimClientPlugin.getLocalSystemService().getPrimaryIPAddress();
          if(localIP.contains(":")) {
              //the ip is a ipv6 address. Need to format the address for java.net.URL
              localIP = formatAddress(localIP);
              //wrap the bare ipv6 address in brackets
              localIP = "["+retrieveBareIPAddress(localIP)+"]";;
          }            
          if (logger.isLoggable(FINEST)) {
              logger.exiting("CimSubscriptionClient", sourceMethod, "Return primary IP address of the Server:"+localIP);
          }
          return localIP;
    }

    //Strips the surrounding brackets and any %scopeId from an IP address.
    private static String retrieveBareIPAddress(String ipAddr) {
        final String sourceMethod = "retrieveBareIPAddress";
        if(logger.isLoggable(FINEST)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "ipAddr:"+ipAddr);
        }
        if( ipAddr == null || ipAddr.isEmpty()) {
            if(logger.isLoggable(FINEST)) {
                logger.exiting("CimSubscriptionClient", sourceMethod);
            }
            return ipAddr;
        }
        String newIPAddr = ipAddr;
        int idx = (newIPAddr.charAt(0) == '[') ? 1 : 0;
        
        if( newIPAddr.contains("%")) {
            newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("%"));
        }
        else if(idx > 0) {
            newIPAddr = newIPAddr.substring(idx, newIPAddr.indexOf("]"));
        }
        if(logger.isLoggable(FINEST)){
            logger.exiting("CimSubscriptionClient", sourceMethod, "new ip address:"+newIPAddr);
        }
        return newIPAddr;
    }

    /**
     * Returns the first entry of IpAddrUtil.getPreferredDirectorServerIP() that resolves, is not
     * wildcard or loopback, and passes isReachable toward the endpoint port. The check uses 500 ms
     * first, then isReachableLongWait. The string is returned as listed, not in its resolved form.
     * Returns null when the list is null or empty or nothing is reachable.
     */
    private static String getPreferredDirectorServerAddress(InetAddress endpointInetAddr, int port) {
        final String sourceMethod = "getPreferredDirectorServerAddress";
        if (logger.isLoggable(FINEST)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "endpointInetAddr:" + endpointInetAddr);
        }
        
        String preferredIP;
        List<String> preferredIPs = IpAddrUtil.getPreferredDirectorServerIP();
        List<String> validPreferredIPs = new ArrayList<String>();
        List<InetAddress> validPreferredInetAddrs = new ArrayList<InetAddress>();
        preferredIP = null;
        if (preferredIPs != null && !preferredIPs.isEmpty()) {
            for (int i = 0; i < preferredIPs.size(); i++) {
                String ipAddr = preferredIPs.get(i);
                if (logger.isLoggable(FINEST))
                    logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                            "ipAddr : " + ipAddr);
                try {
                    InetAddress serverInetAddr = InetAddress.getByName(ipAddr);
                    if (logger.isLoggable(FINEST)) {
                        logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                            "serverInetAddr: "+serverInetAddr );
                    }
                    if(serverInetAddr != null && !serverInetAddr.isAnyLocalAddress() && !serverInetAddr.isLoopbackAddress()) {
                            // Both lists are filled together so that one index refers to one
                            // entry, and the string is looked up by the index of the reachable
                            // address. Keep them in step.
                            validPreferredIPs.add(ipAddr);
                            validPreferredInetAddrs.add(serverInetAddr);
                    }
                } catch (IOException e) {
                    if (logger.isLoggable(WARNING)) {
                        logger.logp(WARNING, "CimSubscriptionClient", sourceMethod,
                                "Failed to determine if " + ipAddr
                                + "  is preferred one for " + endpointInetAddr, e);
                    }
                }
            }
            if(validPreferredInetAddrs != null && !validPreferredInetAddrs.isEmpty()) {
                for( int i=0; i<validPreferredInetAddrs.size();i++) {
                    InetAddress serverInetAddr = validPreferredInetAddrs.get(i);
                    if( isReachable(serverInetAddr, endpointInetAddr, port, 500)) {
                        preferredIP = validPreferredIPs.get(i);
                        break;
                    }
                }
                //loop it again with longer timeout for reachable check
                if(preferredIP ==null) {
                    for( int i=0; i<validPreferredInetAddrs.size();i++) {
                        InetAddress serverInetAddr = validPreferredInetAddrs.get(i);
                        if( isReachable(serverInetAddr, endpointInetAddr, port, isReachableLongWait)) {
                            preferredIP = validPreferredIPs.get(i);
                            break;
                        }
                    }
                }
            }
        } else {
            if (logger.isLoggable(FINEST)) {
                logger.logp(FINEST, "CimSubscriptionClient", sourceMethod,
                        "Preferred list is empty");
            }
        }
        if (logger.isLoggable(FINEST)) {
            logger.exiting("CimSubscriptionClient", sourceMethod, "Preferred IP :" + preferredIP);
        }
        return preferredIP;
    }
}
