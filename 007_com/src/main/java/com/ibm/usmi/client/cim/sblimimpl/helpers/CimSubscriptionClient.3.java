package com.ibm.usmi.client.cim.sblimimpl.helpers;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/*
 * Helper routines that look up, match and remove CIM indication subscriptions,
 * filters and listener destinations.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CimSubscriptionClient {
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.client.cim.sblimimpl.helpers");

    /**
     * Removes every indication subscription whose handler Destination contains the given
     * destination, together with that handler. A null client or a blank destination makes this a
     * no-op.
     */
    private static void deleteSubscriptionByDest(IUsmiCimClient client, String accessInfo, String namespace, String destination) {
        String sourceMethod = "deleteSubscriptionByDest";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { client, accessInfo, namespace, destination });
        }
        if (client == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Could not get CIM client for: {0}", accessInfo);
            }
            return;
        }
        // Blank destinations are rejected because the substring test below would otherwise match
        // far too widely: an empty string is contained in every Destination.
        if ((destination == null) || "".equals(destination.trim())) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "The destination cannot be null for: {0}", accessInfo);
            }
            return;
        }
        CIMObjectPath handlerPath = null;
        CloseableIterator<?> i = null;
        try {
            i = listSubscriptions(client, namespace, "CIM_IndicationSubscription");
        } catch (WBEMException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when list subscriptions" + " accessInfo:" + accessInfo + " instance:" + handlerPath, e);
            }
        }
        // If listing subscriptions fails, i stays null and nothing is deleted.
        if (i != null) {
            for (; i.hasNext();) {
                CIMInstance instance = (CIMInstance) i.next();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "instance:" + instance);
                }
                // handlerPath is reassigned for every subscription. When Handler is null, the
                // match check is skipped, and the null check before deletion then leaves that
                // subscription alone.
                handlerPath = (CIMObjectPath) instance.getProperty("Handler").getValue();
                if (handlerPath != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "HandlerPath = " + handlerPath.toString());
                    }
                    String key = null;
                    CIMInstance handlerInstance = null;
                    try {
                        handlerInstance = client.getInstance(handlerPath, true, true, null);
                    } catch (WBEMException e) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when get instance" + " accessInfo:" + accessInfo + " instance:" + handlerPath, e);
                        }
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "handlerInstance is " + handlerInstance);
                    }
                    CIMProperty<?> destProp = (handlerInstance != null) ? handlerInstance.getProperty("Destination") : null;
                    if (destProp != null) {
                        key = (String) destProp.getValue();
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "handlerInstance = " + handlerInstance);
                    }
                    boolean handlerMatches = false;
                    if (key != null && key.indexOf(destination) != -1) {
                        handlerMatches = true;
                    }
                    if (!handlerMatches) {
                        continue;
                    }
                }
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Found matching handler");
                }
                // The subscription references its handler, so the subscription is deleted first
                // and the handler second. A failure in either delete is only logged, and the loop
                // goes on to the next subscription.
                if (handlerPath != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Deleting subscription " + instance.getObjectPath().toString());
                    }
                    try {
                        client.deleteInstance(instance.getObjectPath());
                    } catch (WBEMException e) {
                        switch (e.getID()) {
                        // ID 6 is CIM_ERR_NOT_FOUND. A subscription that is already gone is
                        // reported and the handler delete is still attempted.
                        case 6:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Subscription {0} does not exist, cannot delete it", instance);
                            }
                            break;
                        default:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when delete" + " accessInfo:" + accessInfo + " instance:" + instance.getObjectPath(), e);
                            }
                            break;
                        }
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Deleting handler " + handlerPath.toString());
                    }
                    try {
                        client.deleteInstance(handlerPath);
                    } catch (WBEMException e) {
                        switch (e.getID()) {
                        // CIM_ERR_FAILED (1) is handled like CIM_ERR_NOT_FOUND (6) here. Both are
                        // logged as a missing handler rather than a general delete failure.
                        case 1:
                        case 6:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Handler " + destination + " does not exist, cannot delete it", e);
                            }
                            break;
                        default:
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "Got exception when delete" + " accessInfo:" + accessInfo + " instance:" + handlerPath, e);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, "CimSubscriptionClient", sourceMethod, "The default subscription could not be found");
        }
    }

    /**
     * Tells whether listener destinations for this managed element are matched with "/" plus the
     * namespace appended.
     */
    public static boolean ifAppendSuffixToDestination(String meID) {
        String sourceMethod = "ifAppendSuffixToDestination";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, meID);
        }
        IManageableElementService mes = UsmiCimClientPlugin.getElementService();
        // meID must be a decimal long. A null or non-numeric value throws NumberFormatException
        // before any lookup is made.
        IManageableElement me = mes.getByID(Long.valueOf(meID).longValue());
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "OS MEP is " + me);
        }
        boolean isNeeded = false;
        // An unknown element ID, a missing ManagementSoftware property or a property of another
        // type all give false.
        if (me != null) {
            Property pro = me.getProperty("ManagementSoftware", Locale.getDefault());
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Property is " + pro);
            }
            // type 20 is a string array property
            if ((pro != null) && (pro.getType() == 20)) {
                if (pro.getValueObject() != null) {
                    String[] values = (String[]) pro.getValueObject();
                    for (String value : values) {
                        // Only these two agent version strings, compared ignoring case, call for
                        // the namespace suffix on the destination.
                        if ("IBM-IBM Director Platform Agent-v6.3".equalsIgnoreCase(value) || "IBM-IBM Director Platform Agent-v6.3.1".equalsIgnoreCase(value)) {
                            isNeeded = true;
                            break;
                        }
                    }
                }
            }
        }
        logger.exiting("CimSubscriptionClient", sourceMethod, isNeeded);
        return isNeeded;
    }

    /**
     * Looks up the listener destination in the given namespace, optionally with the namespace
     * suffix applied. Returns null when none matches.
     */
    private static CIMObjectPath findLocalListenerDestination(String handlerDestination, IUsmiCimClient client, String handlerName, String namespace, boolean ifAppendSuffixToDestination) throws WBEMException {
        String sourceMethod = "getLocalListenerDestination";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { handlerDestination, client, handlerName, namespace, ifAppendSuffixToDestination });
        }
        // A WBEMException raised while listing destinations propagates to the caller.
        List<CIMInstance> existingDestinations = getExistingListenerDestinations(client, namespace);
        CIMObjectPath handlerPath = findMatchingListenerDestination(existingDestinations, handlerDestination, namespace, ifAppendSuffixToDestination);
        logger.exiting("CimSubscriptionClient", sourceMethod, handlerPath);
        return handlerPath;
    }

    private static boolean isReliableIndicationsEnabled(IUsmiCimClient client, String interopNamespace) {
        String sourceMethod = "isReliableIndicationsEnabled";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { client, interopNamespace });
        }
        CIMObjectPath indicationServiceOP = new CIMObjectPath("CIM_IndicationService", interopNamespace);
        boolean reliableIndicationsEnabled = false;
        try {
            CIMInstance indicationService = null;
            // Only the first CIM_IndicationService instance is inspected. Reliable indications
            // count as enabled only when DeliveryRetryAttempts is present and greater than zero.
            CloseableIterator<?> iter = client.enumerateInstances(indicationServiceOP, false, false, false, null);
            if ((iter != null) && iter.hasNext()) {
                indicationService = (CIMInstance) iter.next();
                CIMProperty<?> prop = indicationService.getProperty("DeliveryRetryAttempts");
                UnsignedInteger16 deliveryRetryAttempts = (prop != null) ? (UnsignedInteger16) prop.getValue() : null;
                reliableIndicationsEnabled = (deliveryRetryAttempts != null) ? (deliveryRetryAttempts.intValue() > 0) : false;
            }
        } catch (WBEMException e) {
            // treated as reliable indications not enabled
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("CimSubscriptionClient", sourceMethod, reliableIndicationsEnabled);
        }
        return reliableIndicationsEnabled;
    }

    private static List<CIMInstance> getExistingIndicationFilters(IUsmiCimClient client, String namespace) {
        String sourceMethod = "getExistingIndicationFilters";
        logger.entering("CimSubscriptionClient", sourceMethod, namespace);
        List<CIMInstance> instanceList = new ArrayList<CIMInstance>();
        // A null client or namespace yields an empty list, and this method never returns null. An
        // enumeration failure is logged at FINEST and also yields an empty list.
        if ((client != null) && (namespace != null)) {
            try {
                CIMObjectPath filterPath = new CIMObjectPath("CIM_IndicationFilter", namespace);
                CloseableIterator<?> iterator = client.enumerateInstances(filterPath, false, false, false, null);
                for (; (iterator != null) && iterator.hasNext();) {
                    CIMInstance instance = (CIMInstance) iterator.next();
                    instanceList.add(instance);
                }
            } catch (WBEMException e) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "Got exception when enumerate instance for " + namespace + "/" + "CIM_IndicationFilter", e);
                }
            }
        }
        logger.exiting("CimSubscriptionClient", sourceMethod, instanceList);
        return instanceList;
    }

    private static CIMObjectPath findMatchingIndicationFilter(IUsmiCimClient client, String namespace, String query, String queryLang, List<String> sourceNamespaces) {
        logger.entering("CimSubscriptionClient", "findMatchingIndicationFilters", new Object[] { client, namespace, query, queryLang, sourceNamespaces });
        CIMObjectPath filterObjectPath = null;
        List<CIMInstance> instanceList = getExistingIndicationFilters(client, namespace);
        // Without a query or query language nothing can match, so null is returned.
        if ((instanceList != null) && (instanceList.size() > 0) && (query != null) && (queryLang != null)) {
            String[] queryTokens = query.split("\\s++");
            for (CIMInstance instance : instanceList) {
                boolean match = queryMatches(instance, queryTokens, queryLang);
                if (match) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Matched on query and queryLang, lets check sourceNamespaces");
                    }
                    // With no requested source namespaces, the first filter whose query matches is
                    // returned. Otherwise the filter's SourceNamespaces must contain every
                    // requested namespace. Order and extra entries are ignored, so
                    // ["root/a","root/b"] satisfies a request for ["root/b"].
                    if (sourceNamespaces == null || sourceNamespaces.isEmpty()) {
                        filterObjectPath = instance.getObjectPath();
                        break;
                    }
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "sourceNamespaces=" + sourceNamespaces);
                    }
                    CIMProperty<?> srcNSProp = instance.getProperty("SourceNamespaces");
                    String[] srcNSArray = (srcNSProp != null) ? (String[]) srcNSProp.getValue() : null;
                    // Filters without a SourceNamespaces value are skipped when source namespaces
                    // were requested.
                    if (srcNSArray != null) {
                        List<String> srcNSList = Arrays.asList(srcNSArray);
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "instance SourceNamespaces=" + srcNSList);
                        }
                        if (srcNSList.containsAll(sourceNamespaces)) {
                            filterObjectPath = instance.getObjectPath();
                            break;
                        }
                    }
                }
            }
        }
        logger.exiting("CimSubscriptionClient", "findMatchingIndicationFilters", filterObjectPath);
        return filterObjectPath;
    }

    private static CIMObjectPath findMatchingIndicationFilter(IUsmiCimClient client, String namespace, String query, String queryLang, String sourceNamespace) {
        String sourceMethod = "findMatchingIndicationFilter";
        logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { client, namespace, query, queryLang, sourceNamespace });
        CIMObjectPath filterObjectPath = null;
        List<CIMInstance> instanceList = getExistingIndicationFilters(client, namespace);
        if ((instanceList != null) && (instanceList.size() > 0) && (query != null) && (queryLang != null)) {
            String[] queryTokens = query.split("\\s++");
            for (CIMInstance instance : instanceList) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "instance:", new Object[] { instance });
                }
                boolean match = queryMatches(instance, queryTokens, queryLang);
                if (match) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Matched on query and queryLang, lets check sourceNamespaces");
                    }
                    // Unlike the list variant, a null sourceNamespace never matches any filter, so
                    // this method then returns null.
                    if (sourceNamespace != null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "sourceNamespace=" + sourceNamespace);
                        }
                        CIMProperty<?> srcNSProp = instance.getProperty("SourceNamespace");
                        String srcNS = (srcNSProp != null) ? (String) srcNSProp.getValue() : null;
                        if (srcNS != null) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "instance SourceNamespaces=" + srcNS);
                            }
                            // Source namespaces are compared ignoring case. The first matching
                            // filter wins.
                            if (srcNS.toLowerCase().equals(sourceNamespace.toLowerCase())) {
                                filterObjectPath = instance.getObjectPath();
                                break;
                            }
                        }
                    }
                }
            }
        }
        logger.exiting("CimSubscriptionClient", "findMatchingIndicationFilters", filterObjectPath);
        return filterObjectPath;
    }

    private static CIMObjectPath findGlobalMatchingListenerDestination(List<CIMInstance> destinationList, String listenerDestination) {
        String sourceMethod = "findGlobalMatchingListenerDestination";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { destinationList, listenerDestination });
        }
        // Passing a null namespace and false means no suffix is ever appended, so only the bare
        // destination is searched for.
        CIMObjectPath destinationPath = findMatchingListenerDestination(destinationList, listenerDestination, null, false);
        logger.exiting("CimSubscriptionClient", sourceMethod, destinationPath);
        return destinationPath;
    }

    private static CIMObjectPath findMatchingListenerDestination(List<CIMInstance> destinationList, String listenerDestination, String namespace, boolean ifAppendSuffixToDestination) {
        String sourceMethod = "findMatchingListenerDestination";
        logger.entering("CimSubscriptionClient", sourceMethod, new Object[] { destinationList, listenerDestination, namespace, ifAppendSuffixToDestination });
        CIMObjectPath destinationPath = null;
        if ((destinationList != null) && (listenerDestination != null)) {
            if (ifAppendSuffixToDestination && namespace != null) {
                listenerDestination = listenerDestination + "/" + namespace;
            }
            for (CIMInstance instance : destinationList) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "CimSubscriptionClient", sourceMethod, "instance is " + instance);
                }
                CIMProperty<?> destProp = instance.getProperty("Destination");
                String destination = (destProp != null) ? (String) destProp.getValue() : null;
                if (destination != null) {
                    // Unlike the subscription deletion path, this is an exact, case-sensitive
                    // comparison. The first equal Destination wins.
                    if (destination.equals(listenerDestination)) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "Found a Destination Match, instance=" + instance);
                        }
                        CIMObjectPath instancePath = instance.getObjectPath();
                        destinationPath = instancePath;
                        break;
                    }
                } else {
                    logger.log(Level.FINEST, "destination was null:" + instance);
                }
            }
        }
        logger.exiting("CimSubscriptionClient", sourceMethod, destinationPath);
        return destinationPath;
    }

    private static boolean queryMatches(CIMInstance instance, String[] queryTokens, String queryLang) {
        logger.entering("CimSubscriptionClient", "queryMatches", new Object[] { instance, Arrays.asList(queryTokens), queryLang });
        boolean match = true;
        CIMProperty<?> queryProp = instance.getProperty("Query");
        CIMProperty<?> queryLangProp = instance.getProperty("QueryLanguage");
        String instanceQueryValue = (queryProp != null) ? (String) queryProp.getValue() : null;
        String instanceQueryLangValue = (queryLangProp != null) ? (String) queryLangProp.getValue() : null;
        String[] instanceQueryTokens = (instanceQueryValue != null) ? instanceQueryValue.split("\\s++") : null;
        logger.log(Level.FINEST, "QueryLang(requested/instance):" + queryLang + "/" + instanceQueryLangValue);
        // Query languages are compared ignoring case. Queries are compared token by token,
        // ignoring case, so differences in whitespace runs between tokens do not matter. For
        // example, "SELECT * FROM  CIM_Alert" matches "select * from CIM_Alert". Leading
        // whitespace does change the result: " SELECT" splits into ["", "SELECT"], so the token
        // counts differ.
        if (instanceQueryLangValue.equalsIgnoreCase(queryLang)) {
            // Queries with different token counts never match, even if one is a prefix of the
            // other.
            if (instanceQueryTokens.length == queryTokens.length) {
                for (int i = 0; i < queryTokens.length; i++) {
                    logger.log(Level.FINEST, "QueryToken(req/inst):" + queryTokens[i] + "/" + instanceQueryTokens[i]);
                    if (!instanceQueryTokens[i].equalsIgnoreCase(queryTokens[i])) {
                        match = false;
                        break;
                    }
                }
            } else {
                match = false;
            }
        } else {
            match = false;
        }
        logger.exiting("CimSubscriptionClient", "queryMatches", match);
        return match;
    }

    /**
     * Returns true only when the subscription in root/ibmsd was deleted. It returns false when no
     * server UID or client is available.
     */
    public static boolean removeDefaultSubscription(String accessInfo) throws Exception {
        String sourceMethod = "removeDefaultSubscription";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("CimSubscriptionClient", sourceMethod, "accessInfo" + accessInfo);
        }
        String serverUID = getLocalServerUID();
        // Without a local server UID no handler name can be built, so nothing is removed.
        if (serverUID == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, "CimSubscriptionClient", sourceMethod, "No unique handler name could be determined for " + accessInfo);
            }
            return false;
        }
        IUsmiCimClient client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
        if (client == null) {
            logger.log(Level.INFO, "Could not find CIM client for: {0}", accessInfo);
            return false;
        }
        String[] destAndMEID = getHandlerDestinationAndMEID(accessInfo);
        boolean deleteResult = false;
        try {
            String filterName = "IBM:" + serverUID;
            String handlerName = "IBM:" + serverUID;
            // The destination is parsed before deleteSubscription is called. A malformed URI
            // therefore throws before anything is deleted, and the client is still closed in the
            // finally block.
            URI destUri = new URI(destAndMEID[0]);
            handlerName += ":" + destUri.getHost();
            deleteResult = deleteSubscription(client, accessInfo, "root/ibmsd", serverUID, true, true);
        } finally {
            // The client is closed on every path once obtained, including when the URI parse or
            // the delete throws.
            client.close();
        }
        // The namespace is purged only after the subscription deletion reports success.
        if (deleteResult) {
            purgeNamespace("root/ibmsd", accessInfo);
        }
        return deleteResult;
    }
}
