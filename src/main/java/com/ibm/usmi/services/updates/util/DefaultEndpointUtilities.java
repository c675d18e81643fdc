/*
 * Answers questions about managed endpoints for an update service. It finds the ComputerSystem
 * that is the local management server and caches it in static fields. It maps targets between
 * ComputerSystem and OperatingSystem resources, and reads remote service access points to judge
 * lock state, communication state, agent kind, OS family and IP address. Most lookups build
 * ResourceListCriteria filters and run them against a ResourceCachingService, or walk
 * relationships through the IMesUtils and IRcsUtilities helpers. Services not passed to a
 * constructor are fetched from the bundle activator the first time a method needs them and then
 * kept in instance fields.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ITargetExpander;
import com.ibm.usmi.services.updates.internal.AgentQueryListener;
import com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil;
import com.ibm.usmi.services.updates.persistence.LocationsPersistenceUtil;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;


@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DefaultEndpointUtilities implements IEndpointUtilities {

   private static final String CLASS = DefaultEndpointUtilities.class.getName();
   /**
    * The logger is named after the package rather than the class, so its level settings are shared
    * with other classes in the same package; CLASS supplies the source-class name on each logp
    * call.
    */
   private static final Logger m_logger = Logger.getLogger(DefaultEndpointUtilities.class.getPackage().getName());
   private static final String LOCALHOST = "localhost";

   /**
    * Maps the "id" attribute of each registered extension to its expander. It is built on the
    * first getTargetExpanders call and never reset in this class, so the extension registry is
    * read once per class load; null means not yet loaded.
    */
   private static Map<String, ITargetExpander> m_targetExpandersMap = null;

   /**
    * Guards the writes to the static m_mgmtServer and m_mgmtServerRI in getManagementServer and
    * flushManagementServer, so a flush cannot interleave with a lookup that is part way through.
    */
   private static final Object GET_MGMT_SERVER_LOCK = new Object();

   /**
    * Matched as a lower-case substring of an access point's AccessType in isLegacyAgent, so any
    * casing or any longer type name that contains it counts.
    */
   public static final String IPC_PROTOCOL = "ipc";
   /**
    * Property id read on Server resources by isAppliance and getHostServer; a Virtual value of
    * false marks a server as a physical host rather than a guest.
    */
   public static final String PROPID_VIRTUAL = "Virtual";

   /**
    * Static cache of the management server. getManagementServer overwrites it on every call, even
    * with null. oldGetManagementServer returns it unchanged when it is already set, and
    * flushManagementServer clears it.
    */
   private static IManageableComponent m_mgmtServer = null;
   /**
    * Resource form of the management server. It is filled on the first getMgtServerComputerSystem
    * call that finds a server and stays until flushManagementServer, even if getManagementServer
    * later resolves a different component.
    */
   private static ResourceInstance m_mgmtServerRI = null;

   /**
    * The three helper layers and the locations persistence helper are set by every constructor,
    * either from arguments or from default implementations; none of them is looked up lazily.
    */
   private IRcsUtilities m_rcsUtils                          = null;
   private IMesUtils                                    m_mesUtils           = null;
   private IGroupUtilities                              m_groupUtils         = null;
   private ILocationsPersistenceUtil                    m_locationsPersUtils = null;
   /**
    * These four services may start as null; each method that needs one fills the field from the
    * bundle activator on first use and reuses it afterwards.
    */
   private ResourceCachingService                       m_rcs                = null;
   private IManageableElementService                    m_mes                = null;
   private ResourceMetaDataService                      m_metadataService    = null;
   private ILocalSystemService                          m_localSystemService = null;
   /**
    * Milliseconds slept between checks of the query listener in queryEndpoint; the default of
    * 20000 is 20 seconds. It is protected so a subclass can shorten it.
    */
   protected Long                               m_queryEndpointPollInterval = 20000l;


   /**
    * The default MesUtils wraps the RcsUtils created just before it, so both layers share one
    * resource-caching helper; the four services stay null and are looked up on first use.
    */
   public DefaultEndpointUtilities() {
      m_rcsUtils           = new RcsUtils(this);
      m_mesUtils           = new MesUtils(m_rcsUtils);
      m_groupUtils         = new GroupUtils();
      m_locationsPersUtils = new LocationsPersistenceUtil(this);
   }


   /**
    * Wraps the given RCS helper in a new MesUtils and then chains through the two-helper and
    * three-helper constructors, which adds a default GroupUtils and null services.
    */
   public DefaultEndpointUtilities(IRcsUtilities rcsUtils) {
      this(rcsUtils, new MesUtils(rcsUtils));
   }


   /**
    * Keeps the caller's group helper but builds the RCS and MES layers the same way as the default
    * constructor, with the MES layer wrapping this instance's RcsUtils.
    */
   public DefaultEndpointUtilities(IGroupUtilities groupUtils) {
      m_rcsUtils           = new RcsUtils(this);
      m_mesUtils           = new MesUtils(m_rcsUtils);
      m_groupUtils         = groupUtils;
      m_locationsPersUtils = new LocationsPersistenceUtil(this);
   }


   public DefaultEndpointUtilities(IRcsUtilities rcsUtils, IGroupUtilities groupUtils) {
      this(rcsUtils, new MesUtils(rcsUtils), groupUtils);
   }


   /**
    * Uses the given MES helper but still builds its own RcsUtils, so the two layers are not tied
    * together the way the default constructor ties them.
    */
   public DefaultEndpointUtilities(IMesUtils mesUtils) {
      m_mesUtils           = mesUtils;
      m_rcsUtils           = new RcsUtils(this);
      m_groupUtils         = new GroupUtils();
      m_locationsPersUtils = new LocationsPersistenceUtil(this);
   }


   public DefaultEndpointUtilities(IMesUtils mesUtils, IGroupUtilities groupUtils) {
      m_mesUtils           = mesUtils;
      m_rcsUtils           = new RcsUtils(this);
      m_groupUtils         = groupUtils;
      m_locationsPersUtils = new LocationsPersistenceUtil(this);
   }


   public DefaultEndpointUtilities(IRcsUtilities rcsUtils, IMesUtils mesUtils) {
      this(rcsUtils, mesUtils, new GroupUtils());
   }


   /**
    * Every constructor that takes all three helpers ends here, passing null for the four services
    * so they are fetched from the bundle activator on demand.
    */
   public DefaultEndpointUtilities(IRcsUtilities rcsUtils, IMesUtils mesUtils, IGroupUtilities groupUtils) {
      this(rcsUtils, mesUtils, groupUtils, null, null, null, null);
   }


   /**
    * Creates a new endpoint utility instance and injects the specified services.
    *
    * @param rcsUtils RCS utility layer.
    * @param mesUtils MES utility layer.
    * @param groupUtils {@code IGroupUtilities} to use.
    * @param rcs Optional {@code ResourceCachingService}. If null, it is looked up from the bundle activator when needed.
    * @param mes Optional {@code IManageableElementService}. If null, it is looked up from the bundle activator when needed.
    * @param metadataService Optional {@code ResourceMetaDataService}. If null, it is looked up from the bundle activator when needed.
    * @param localSystemService Optional {@code ILocalSystemService}. If null, it is looked up from the bundle activator when needed.
    */
   protected DefaultEndpointUtilities(IRcsUtilities rcsUtils,
                                      IMesUtils mesUtils,
                                      IGroupUtilities groupUtils,
                                      ResourceCachingService rcs,
                                      IManageableElementService mes,
                                      ResourceMetaDataService metadataService,
                                      ILocalSystemService localSystemService) {
      m_rcsUtils           = rcsUtils;
      m_mesUtils           = mesUtils;
      m_groupUtils         = groupUtils;
      // The persistence helper is always created here rather than injected; it receives this
      // instance before the service fields below are assigned.
      m_locationsPersUtils = new LocationsPersistenceUtil(this);
      m_rcs                = rcs;
      m_mes                = mes;
      m_metadataService    = metadataService;
      m_localSystemService = localSystemService;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isManagementServer(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isManagementServer(IManageableComponent endpoint) {
      // A null endpoint is logged at SEVERE with a NullPointerException attached as the cause, but
      // nothing is thrown; the caller just gets false.
      if (endpoint == null) {
         String msg = "endpoint input parameter is null";
         m_logger.logp(Level.SEVERE, CLASS, "isManagementServer", msg, new NullPointerException(msg));
         return false;
      }

      // getManagementServer re-resolves the server on each call, so every check performs a lookup.
      // The match is plain GUID equality; a server lookup that returns null always yields false.
      IManageableComponent mgmtServer = getManagementServer();
      if (mgmtServer != null && (mgmtServer.getGUID().equals(endpoint.getGUID()))) {
         return true;
      }
      else {
         return false;
      }
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isManagementServer(com.ibm.sysmgmt.resource.collection.ResourceInstance)
    */
   @Override
   public boolean isManagementServer(ResourceInstance system) {
      // Delegates to the ResourceReference overload; a null instance becomes a null reference, so
      // it reaches that overload's null check and returns false.
      return isManagementServer((system != null) ? system.getResourceReference() : null);
   }


   public boolean isManagementServer(ResourceReference system) {
      if (system == null) {
         String msg = "system input parameter is null";
         m_logger.logp(Level.SEVERE, CLASS, "isManagementServer", msg, new NullPointerException(msg));
         return false;
      }

      IManageableComponent mgmtServer = getManagementServer();
      // Compares the management server's GUID with the reference's resource ID, so the two
      // identifiers must be in the same form for a match.
      if (mgmtServer != null && mgmtServer.getGUID().equals(system.getResourceId())) {
         return true;
      }
      else {
         return false;
      }
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getMgtServerComputerSystem()
    */
   @Override
   public ResourceInstance getMgtServerComputerSystem() throws UpdateServiceException {
      String METHOD = "getMgtServerComputerSystem";

      // Lazy cache: once set, the value is returned without checking whether the management server
      // has changed. If no server is found, nothing is cached and null is returned, so a later
      // call tries again.
      if (m_mgmtServerRI == null) {
         IManageableComponent managementServer = getManagementServer();
         if (managementServer != null) {
            try {
               m_mgmtServerRI = m_rcsUtils.getResource(managementServer);
            } catch (ResourceCachingException e) {
               m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException from getResource(): " + e.getMessage(), e);
               // The caching failure is wrapped in an UpdateServiceException and rethrown. It is
               // logged twice, once as the raw exception and once wrapped, and the cache is left
               // unset.
               UpdateServiceException ese = new UpdateServiceException("ID_ERROR_441", e);
               m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException: ", ese);
               throw ese;
            }
         }
      }
      return m_mgmtServerRI;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getManagementServerUsedSpace()
    */
   @Override
   public long getManagementServerUsedSpace() throws UpdateServiceException {
      String METHOD = "getManagementServerUsedSpace";
      long curTotalSize = 0;

      try {
         // The total comes entirely from the RCS helper; a caching failure is converted to
         // UpdateServiceException so callers deal with one exception type.
         curTotalSize = m_rcsUtils.getTotalSizeOFAllFilesOnTheManagmentSystem();
      } catch (ResourceCachingException e) {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException from getTotalSizeOFAllFilesOnTheManagmentSystem(): " + e.getMessage(), e);
         UpdateServiceException ese = new UpdateServiceException("EXC_RESOURCE_CACHING", e);
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got ResourceCachingException: ", ese);
         throw ese;
      }

      return curTotalSize;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getAvailableManagementServerSpace()
    */
   @Override
   public long getAvailableManagementServerSpace() throws UpdateServiceException {
      // Any caching failure from the used-space lookup propagates before the limit is loaded.
      long curTotalSize = getManagementServerUsedSpace();
      IManageableComponent endpoint = getManagementServer();
      // The disk limit is stored per endpoint, and here it is loaded for whatever component
      // getManagementServer returns.
      long maxLocationSize = m_locationsPersUtils.loadMaxDiskSize(endpoint);
      // The difference is clamped at zero; for example, a limit of 10000 bytes with 12000 bytes
      // already used gives 0 rather than -2000.
      long freeSizeInBytes = Math.max(0, (maxLocationSize - curTotalSize));

      return freeSizeInBytes;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getManagementServer()
    */
   @Override
   public IManageableComponent getManagementServer() {
      String METHOD = "getManagementServer";
      m_logger.entering(CLASS, METHOD);

      // Both the lazy service lookup and the writes to the static m_mgmtServer happen under the
      // shared lock, so a concurrent flushManagementServer either runs before or after the whole
      // resolution.
      synchronized (GET_MGMT_SERVER_LOCK) {
         if (m_localSystemService == null) {
            m_localSystemService = MgrUpdatesServerBundleActivator.getDefault().getLocalSystemService();
         }
         // The local system service supplies the endpoint for the local OS; the management server
         // is taken to be the ComputerSystem that this OS endpoint runs on.
         IManageableEndpoint lssMep = m_localSystemService.getEndpoint();

         if (lssMep != null) {
            if (m_logger.isLoggable(Level.FINER)) {
               m_logger.logp(Level.FINER, CLASS, METHOD, "ILocalSystemService MEP = " + lssMep.getObjectID() + "..."
                     + UpdateServicesUtilities.getDisplayName(lssMep));
            }

            // The static cache is overwritten on each call, so a failed lookup here replaces a
            // previously found server with null before the fallback runs.
            m_mgmtServer = getComputerSystemForOS(lssMep);

            if (m_mgmtServer == null) {
               m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to find ComputerSystem which local MEP (OS) runs on; local MEP may need to be unlocked. Attempting old lookup...");
               // m_mgmtServer was just set to null, so the fallback always performs a full search
               // in this branch.
               m_mgmtServer = oldGetManagementServer();
            }
            else if (m_logger.isLoggable(Level.FINER)) {
               m_logger.logp(Level.FINER, CLASS, METHOD, "Server MEP OID=" + m_mgmtServer.getObjectID() + " Server MEP Name=" + UpdateServicesUtilities.getDisplayName(m_mgmtServer));
            }
         }
         else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "No ManageableEndpoint was retrieved from the ILocalSystemService. Attempting old lookup...");
            // In this branch m_mgmtServer still holds whatever an earlier call stored, and
            // oldGetManagementServer returns that value without searching; it searches only when
            // nothing was stored.
            m_mgmtServer = oldGetManagementServer();
         }
      }
      m_logger.exiting(CLASS, METHOD, (m_mgmtServer != null) ? m_mgmtServer.getObjectID() : "null");
      return m_mgmtServer;
   }


   /**
    * Old method that looks up the management server for the local system.
    * @return The system if found, or null.
    */
   private IManageableComponent oldGetManagementServer() {
      // The search runs only when no server is cached; otherwise the cached component is returned
      // as is.
      if (m_mgmtServer == null) {
         String METHOD = "oldGetManagementServer";
         String hostname = null;
         String fqdnHostname = null;
         String ip = null;
         // If the activator also has no element service, the warning below is logged and the
         // method returns the still-null cache.
         if (m_mes == null) {
            m_mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
         }

         if (m_mes != null) {
            boolean is6Address = false;

            InetAddress localhost = null;
            try {
               // If the local host cannot be resolved, the catch below replaces all three names
               // with "localhost" so the query filters can still be built; is6Address then stays
               // false.
               localhost = InetAddress.getLocalHost();
               is6Address = localhost instanceof Inet6Address;
               hostname = localhost.getHostName();
               m_logger.logp(Level.FINER, CLASS, METHOD, "Local hostname: " + hostname);
               fqdnHostname = localhost.getCanonicalHostName();
               m_logger.logp(Level.FINER, CLASS, METHOD, "Local fully-qualified hostname: " + fqdnHostname);
               ip = localhost.getHostAddress();
               m_logger.logp(Level.FINER, CLASS, METHOD, "Local IP: " + ip);

               // getCanonicalHostName returns the textual IP when it cannot produce a name, so
               // this equality means no domain name was found. In that case an FQDN is built from
               // the resolver's search list.
               if(ip.equals(fqdnHostname)) {
                  // The search list is the last "search" or "domain" line of /etc/resolv.conf.
                  List<String> searchSuffixes = new ArrayList<String>();
                  try {
                     // Each "search" or "domain" line replaces the list, so the last such line
                     // wins. substring(6) removes the keyword, since both keywords are six
                     // characters long.
                     for (String l : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/etc/resolv.conf")))
                        if (l.startsWith("search") || l.startsWith("domain")) {
                           searchSuffixes.clear();
                           searchSuffixes.addAll(Arrays.asList(l.substring(6).trim().split("\\s+")));
                        }
                  } catch (java.io.IOException e) {
                     // no resolver file: no search list
                  }
                  String longest = "";
                  // Picks the longest suffix. For example, "search lab.test eng.lab.test" with
                  // host name host1 gives "host1.eng.lab.test". Because the comparison is strict,
                  // the first of two equally long suffixes is kept.
                  for(String suffix : searchSuffixes) {
                     m_logger.logp(Level.FINER, CLASS, METHOD, "Domain check: " + suffix);
                     if (suffix.length() > longest.length()) {
                        longest = suffix;
                     }
                  }
                  // With no search list, fqdnHostname keeps the textual IP, so the name filters
                  // then compare Name and HostName against that IP text.
                  if (longest.length() > 0) {
                     fqdnHostname = hostname + "." + longest;
                  }
               }
            }
            catch (UnknownHostException ex) {
               m_logger.logp(Level.WARNING, CLASS, METHOD, "Could not retrieve InetAddress for localhost.", ex);
               // On failure the IP filter compares the IPv4Address property with the word
               // "localhost" instead of a real address, so matches can come only from the name
               // filters.
               hostname = LOCALHOST;
               fqdnHostname = LOCALHOST;
               ip = LOCALHOST;
            }

            // One list criteria holds three filters: ComputerSystems by name, Systems hosting an
            // IP endpoint with the local address, and Systems hosting a DNS endpoint with one of
            // the local names.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria rlc = new ResourceListCriteria();

            // Look for ComputerSystem resources where the name is localhost
            // or the fully-qualified name or the short name of the local system.
            ResourceFilter csNameFilter = new ResourceFilter("ComputerSystem", null,
                  "Name" + " = '" + LOCALHOST + "'" + " OR " + "Name" + " = '" + fqdnHostname + "'"
                        + " OR " + "Name" + " = '" + hostname + "'");
            rlc.addResourceFilter(csNameFilter);

            // Check the IPv4 or IPv6 address of the local system ComputerSystem.
            ResourceFilter systemIPFilter = new ResourceFilter("System");
            RelationshipFilterClause sys_hosts_ipClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            RelationshipFilter sys_hosts_ipFilter = new RelationshipFilter("hosts");
            // The address property is chosen by the kind of local address, IPv6Address for an
            // Inet6Address and IPv4Address otherwise, and compared with the textual address from
            // getHostAddress.
            sys_hosts_ipFilter.setTargetResourceFilter(new ResourceFilter("IPProtocolEndpoint", null,
                  ((is6Address) ? "IPv6Address" : "IPv4Address") + " = '" + ip + "'"));
            sys_hosts_ipClause.addRelationshipFilter(sys_hosts_ipFilter);
            systemIPFilter.addRelationshipFilterClause(sys_hosts_ipClause);
            rlc.addResourceFilter(systemIPFilter);

            // Check if the local system ComputerSystem has an endpoint with a HostName of the local system.
            ResourceFilter systemDNSFilter = new ResourceFilter("System");
            RelationshipFilterClause sys_hosts_dnsClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            RelationshipFilter sys_hosts_dnsFilter = new RelationshipFilter("hosts");
            sys_hosts_dnsFilter.setTargetResourceFilter(new ResourceFilter("DNSProtocolEndpoint", null,
                  "HostName" + " = '" + LOCALHOST + "'" + " OR " + "HostName" + " = '" + fqdnHostname + "'"
                        + " OR " + "HostName" + " = '" + hostname + "'"));
            sys_hosts_dnsClause.addRelationshipFilter(sys_hosts_dnsFilter);
            systemDNSFilter.addRelationshipFilterClause(sys_hosts_dnsClause);
            rlc.addResourceFilter(systemDNSFilter);

            criteria.addResourceListCriteria(rlc);

            // A MessageException from the element service is ignored. meList then stays the empty
            // list, and the method falls through to the "no match" warning and returns null.
            List<IManageableElement> meList = new ArrayList<IManageableElement>();
            try {
               meList = m_mes.getByCriteria(criteria);
            } catch (MessageException mex) {}

            if (meList != null && !meList.isEmpty()) {
               if (m_logger.isLoggable(Level.FINEST)) {
                  m_logger.logp(Level.FINEST, CLASS, METHOD, "Found " + meList.size() + " systems.");
               }

               // Only accept a component with a positive OID, or with a negative OID when it is the only match.
               for (IManageableElement me : meList) {
                  if (m_logger.isLoggable(Level.FINEST)) {
                     m_logger.logp(Level.FINEST, CLASS, METHOD, "Checking " + me.getResourceType() + ": " + UpdateServicesUtilities.getDisplayName(me) + " ("
                           + me.getObjectID() + ")");
                  }

                  if (me instanceof IManageableComponent) {
                     // Positive object IDs are always accepted, and a negative ID only when it is
                     // the sole match. For example, with IDs -5 and 12, -5 is skipped and 12 is
                     // used; a lone -5 is used; an ID of 0 is never used.
                     if ((me.getObjectID() > 0) || ((me.getObjectID() < 0) && (meList.size() == 1))) {
                        // An OperatingSystem match is converted to the ComputerSystem it runs on.
                        // Other resource types give null, so the loop moves on to the next
                        // element.
                        m_mgmtServer = getComputerSystemForTarget(me);
                        if (m_logger.isLoggable(Level.FINEST)) {
                           m_logger.logp(Level.FINEST, CLASS, METHOD, "Target ComputerSystem found = " + ((m_mgmtServer != null) ? "true" : "false"));
                        }

                        if (m_mgmtServer != null) {
                           break;
                        }
                     }
                  }
               }
               if (m_mgmtServer == null) {
                  m_logger.logp(Level.SEVERE, CLASS, METHOD, "No ComputerSystem IManageableComponents with a valid OID matched query: " + rlc);
               }
            }
            else if (m_logger.isLoggable(Level.WARNING)) {
               m_logger.logp(Level.WARNING, CLASS, METHOD, "No ComputerSystems matched query: " + rlc);
            }
         }
         else {
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                  "The Manageable Element Service is not yet available, could not look up management server system with element service.");
         }
      }

      return m_mgmtServer;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isRichAgent(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isRichAgent(IManageableComponent endpoint) throws ResourceCachingException {
      String METHOD = "isRichAgent";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, (endpoint != null) ? endpoint.getResourceType() + ":" + endpoint.getObjectID() : "null");
      }

      // Any CAS access point counts, with no communication-state or access-state filtering. A null
      // endpoint leads to a null reference from the helper, so the result is false.
      boolean isCAS = (getCasRemoteSAPReference(endpoint, false, false) != null) ? true : false;
      m_logger.exiting(CLASS, METHOD, isCAS);
      return isCAS;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getCasAccessInfoUrl(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public String getCasAccessInfoUrl(IManageableComponent endpoint) throws ResourceCachingException {
      String sourceMethod = "getCasAccessInfoUrl";
      if (m_logger.isLoggable(Level.FINER)) {
    	  m_logger.entering(CLASS, sourceMethod, endpoint);
      }

      // Assume at first that the server and OS RI are the same.
      String url = null;
      IManageableComponent system = endpoint;

      // Get the OperatingSystem in case the endpoint is a ComputerSystem.
      IManageableComponent os = getOperatingSystemForTarget(endpoint);
      if (os != null) {
         if (m_logger.isLoggable(Level.FINEST)) {
        	 m_logger.logp(Level.FINEST, CLASS, sourceMethod, "Using OperatingSystem \"{0}\" to look for CAS RSAP.",
         			UpdateServicesUtilities.getDisplayName(os));
         }
         system = os;
      }

      // The communication state must match; getCasRemoteSAP also always adds the Unlocked
      // access-state filter.
      ResourceInstance remoteSAP = getCasRemoteSAP(system, true);

      if (remoteSAP != null) {
         Property accessInfoProp = remoteSAP.getProperty("AccessInfo");
         if (accessInfoProp != null) {
            // The URL is the raw AccessInfo value; getIPAddressFromRSAP parses this same property
            // as a URI to extract a host.
            url = accessInfoProp.getValue();
         }
         else {
        	 m_logger.logp(Level.WARNING, CLASS, sourceMethod, "No AccessInfo property for RSAP: {0}", remoteSAP);
         }

      }
      else if (m_logger.isLoggable(Level.INFO)) {
    	  // In MessageFormat patterns two single quotes produce a literal quote, so the display
    	  // name is printed wrapped in quotes.
    	  m_logger.logp(Level.INFO, CLASS, sourceMethod,
         			"No communicable unlocked CAS RSAP for {0} ''{1}''. Verify the connection to the system and retry the operation.",
         			new String[]{ system.getResourceType(), UpdateServicesUtilities.getDisplayName(system) });
      }

      if (m_logger.isLoggable(Level.FINER)) {
    	  m_logger.exiting(CLASS, sourceMethod, url);
      }
      return url;
   }


   protected ResourceInstance getCasRemoteSAP(IManageableComponent system, boolean filterCommState) throws ResourceCachingException {
      String METHOD = "getCasRemoteSAP";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, new Object[] {system, Boolean.valueOf(filterCommState)});
      }

      ResourceInstance rsap = null;
      if (system != null) {
         // Access-state filtering is always on here, so only unlocked CAS points are resolved.
         ResourceReference ref = getCasRemoteSAPReference(system, filterCommState, true);
         if (ref != null) {
            if (m_rcs == null) {
               m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            }

            // Turns the chosen reference into its full ResourceInstance, which carries properties
            // such as AccessInfo.
            rsap = m_rcs.getResource(ref);
         }
      }
      else if (m_logger.isLoggable(Level.INFO)) {
         m_logger.logp(Level.INFO, CLASS, METHOD, "Null formal 'system' parameter passed to method.");
      }

      m_logger.exiting(CLASS, METHOD, rsap);
      return rsap;
   }


   protected static ResourceListCriteria getCasRemoteSAPReferenceCriteria(IManageableComponent system, boolean filterCommState, boolean filterAccessState) {
      // Builds a filter string from the flags. For example, filterCommState true and
      // filterAccessState false gives "AccessType='CAS' AND CommunicationState=2".
      String filterString = "AccessType='CAS'";
      if (filterCommState) {
         filterString += " AND CommunicationState=2";
      }

      if (filterAccessState) {
         filterString += " AND AccessState='Unlocked'";
      }

      ResourceFilter casRSAP = new ResourceFilter("RemoteServiceAccessPoint", null, filterString);

      RelationshipFilterClause cs_hosts_rsapClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter cs_hosts_rsap = new RelationshipFilter("accessedVia");
      // The source filter is keyed by the system's GUID and type, so only access points reached
      // from this exact system through accessedVia are returned.
      cs_hosts_rsap.setSourceResourceFilter(new ResourceFilter(system.getGUID(), system.getResourceType()));
      cs_hosts_rsapClause.addRelationshipFilter(cs_hosts_rsap);
      casRSAP.addRelationshipFilterClause(cs_hosts_rsapClause);

      ResourceListCriteria criteria = new ResourceListCriteria();
      criteria.addResourceFilter(casRSAP);

      return criteria;
   }


   protected ResourceReference getCasRemoteSAPReference(IManageableComponent system, boolean filterCommState, boolean filterAccessState)
         throws ResourceCachingException {
      String METHOD = "getCasRemoteSAPReference";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, new Object[] {system, Boolean.valueOf(filterCommState), Boolean.valueOf(filterAccessState)});
      }

      if (system != null) {
         ResourceListCriteria criteria = getCasRemoteSAPReferenceCriteria(system, filterCommState, filterAccessState);

         if (m_rcs == null) {
            m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
         }

         ResourceReference[] remoteSAPs = m_rcs.getResourceReferences(criteria);

         ResourceReference result = null;
         // No matches gives null, and exactly one is taken directly. Only when several match is
         // the management IP used to choose among them.
         if (remoteSAPs.length == 1) {
            result = remoteSAPs[0];
         }
         else if (remoteSAPs.length > 1) {
            if (m_logger.isLoggable(Level.FINE)) {
               m_logger.logp(Level.FINE, CLASS, METHOD, "Found {0} CAS access points for {1} \"{2}\". Attempting to filter by management IP.",
                     new Object[] {remoteSAPs.length, system.getResourceType(), UpdateServicesUtilities.getDisplayName(system) });
            }

            // Now see if we can get the management IP
            String managementIP = getManagementIP(system);
            // Each candidate is loaded in full to read its address. The first whose address equals
            // the management IP wins, and missing instances or addresses are logged and skipped.
            if (managementIP != null) {
               for (ResourceReference sap : remoteSAPs) {
                  ResourceInstance rsap = m_rcs.getResource(sap);
                  if (rsap == null) {
                     m_logger.logp(Level.WARNING, CLASS, METHOD, "No ResourceInstance found for SAP reference: {0}", sap);
                  }
                  else {
                     String ipAddress = getIPAddressFromRSAP(rsap);
                     if (ipAddress == null) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to determine IP for RemoteServiceAccessPoint: {0}", sap);
                     }
                     else if (managementIP.equals(ipAddress)) {
                        result = sap;
                        break;
                     }
                  }
               }

               if (result == null) {
                  String msg = "Unable to determine management CAS access point for system: " + system;
                  m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                  FfdcLogger.debugp(new Exception(msg), this, CLASS, METHOD, 810, new Object[] { (new ArrayList<ResourceReference>(Arrays.asList(remoteSAPs))).toString(),
                        system.toString(), Boolean.valueOf(filterCommState), Boolean.valueOf(filterAccessState) });
                  // When nothing matches, an FFDC debug record with all candidates is written and
                  // the first reference is used anyway, so the result is non-null whenever at
                  // least one access point exists.
                  result = remoteSAPs[0];
               }
            }
            else {
               String msg = "Unable to determine management CAS access point for system: " + system;
               m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
               FfdcLogger.debugp(new Exception(msg), this, CLASS, METHOD, 774, new Object[] { (new ArrayList<ResourceReference>(Arrays.asList(remoteSAPs))).toString(),
                     system.toString(), Boolean.valueOf(filterCommState), Boolean.valueOf(filterAccessState) });
               // When there is no management IP, the method falls back to the first reference in
               // the same way, after the same warning and FFDC record.
               result = remoteSAPs[0];
            }
         }

         m_logger.exiting(CLASS, METHOD, result);
         return result;
      }
      else {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "Null formal 'system' parameter passed to method.");
         m_logger.exiting(CLASS, METHOD, null);
         return null;
      }
   }


   protected static ResourceListCriteria getManagementIpCriteria(IManageableComponent endpoint) {
      // Selects IPProtocolEndpoint resources flagged IsManagement='true' that are reached from the
      // endpoint through the hosts relationship.
      ResourceFilter filter = new ResourceFilter("IPProtocolEndpoint", null, "IsManagement" + "=" + "'true'");
      RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
      RelationshipFilter hostsFilter = new RelationshipFilter("hosts");
      hostsFilter.setSourceResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
      clause.addRelationshipFilter(hostsFilter);
      filter.addRelationshipFilterClause(clause);

      ResourceListCriteria criteria = new ResourceListCriteria();
      criteria.addResourceFilter(filter);
      return criteria;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getManagementIP(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public String getManagementIP(IManageableComponent endpoint) throws ResourceCachingException {
      String METHOD = "getManagementIP";
      m_logger.entering(CLASS, METHOD, endpoint);

      String ip = null;
      ResourceListCriteria criteria = getManagementIpCriteria(endpoint);

      if (m_rcs == null) {
         m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
      }
      ResourceInstance[] ipProtocolEndpoints = m_rcs.getResources(criteria);
      ResourceInstance ippe = null;
      // Exactly one endpoint is used directly. With several, the first is taken after a warning,
      // and with none ip stays null.
      if (ipProtocolEndpoints.length == 1) {
         ippe = ipProtocolEndpoints[0];
      }
      else if (ipProtocolEndpoints.length > 1) {
         m_logger.logp(Level.WARNING, CLASS, METHOD, "Found {0} management IPProtocolEndpoint resources for system: {1}",
               new Object[] {ipProtocolEndpoints.length, endpoint});

         // Grab the first one and hope for the best.
         ippe = ipProtocolEndpoints[0];
      }

      if (ippe != null) {
         // The management IP text is read from the endpoint's Name property, not from an address
         // property.
         ip = ippe.getProperty("Name").getValue();
      }

      m_logger.exiting(CLASS, METHOD, ip);
      return ip;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getUnlockedSAPs(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public ResourceInstance[] getUnlockedSAPs(IManageableComponent system) throws ResourceCachingException {
      // No access-type or access-class filter is applied, so every unlocked access point of the
      // system is returned.
      return getUnlockedSAPs(system, null, null);
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getUnlockedSAPs(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String, java.lang.String)
    */
   @Override
   public ResourceInstance[] getUnlockedSAPs(IManageableComponent system, String accessType, String accessClass) throws ResourceCachingException {
      if (m_rcs == null) {
         m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
      }

      // Resolves the caching service first, so the four-argument overload always receives a
      // non-null service when the activator has one.
      return getUnlockedSAPs(system, accessType, accessClass, m_rcs);
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getUnlockedSAPs(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String, java.lang.String, com.ibm.sysmgmt.resource.caching.ResourceCachingService)
    */
   @Override
   public ResourceInstance[] getUnlockedSAPs(IManageableComponent system, String accessType, String accessClass, ResourceCachingService rcs) throws ResourceCachingException {
      // The public overloads never filter by the Primary relationship flag; only hasUnlockedCimSAP
      // asks for primary access points.
      return getUnlockedSAPs(system, accessType, accessClass, false, rcs);
   }


   /**
    * Returns all unlocked access points for the specified ME for querying.
    *
    * @param system - The system to be queried
    * @param accessType - The type of access point; example CIM, RSH, etc.  If null, no access type filtering will be performed.
    * @param accessClass - The access class to filter by.  If null, no access class filtering will be performed.
    * @param filterPrimary - If this value is set to true, we should look for primary access points only.
    * @param rcs - An existing {@code ResourceCachingService} to use.
    * @return Unlocked access points for the specified system that match the accessType param, if present.
    * @throws ResourceCachingException If there is an exception querying the {@code ResourceCachingService}.
    */
   private ResourceInstance[] getUnlockedSAPs(IManageableComponent system, String accessType, String accessClass, boolean filterPrimary, ResourceCachingService rcs)
         throws ResourceCachingException {
      String METHOD = "getUnlockedSAPs";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, new Object[] {system, accessType, accessClass, Boolean.valueOf(filterPrimary), rcs });
      }

      // Find the RemoteServiceAccessPoints for this operating system that are unlocked.
      String filterString = "AccessState='Unlocked'";
      // Conditions are appended only for non-null arguments. For example, accessType "CAS" with
      // accessClass null gives "AccessState='Unlocked' AND AccessType='CAS'".
      if (accessType != null) {
         filterString += " AND AccessType='" + accessType + "'";
      }
      if (accessClass != null) {
         filterString += " AND AccessClass='" + accessClass + "'";
      }

      ResourceFilter rsap = new ResourceFilter("RemoteServiceAccessPoint", null, filterString);

      RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter sys_accessedVia_rsap = new RelationshipFilter("accessedVia");
      if (filterPrimary) {
         // The Primary condition is placed on the accessedVia relationship, not on the access
         // point's own properties.
         sys_accessedVia_rsap.setFilterString("Primary = 'true'");
      }
      sys_accessedVia_rsap.setSourceResourceFilter(new ResourceFilter(system.getGUID(), system.getResourceType()));
      clause.addRelationshipFilter(sys_accessedVia_rsap);
      rsap.addRelationshipFilterClause(clause);

      ResourceListCriteria criteria = new ResourceListCriteria();
      criteria.addResourceFilter(rsap);

      // The query uses the caller's service, which may differ from the instance's own m_rcs.
      ResourceInstance[] saps = rcs.getResources(criteria);
      m_logger.exiting(CLASS, METHOD, saps.length);
      return saps;
   }


   /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isCasRsapUnlocked(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isCasRsapUnlocked(IManageableComponent cs) {
        String METHOD = "isCasRsapUnlocked";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, cs);
        }

        // Assume at first that the server and OS RI are the same.
        IManageableComponent system = cs;

        // Get the OperatingSystem in case the endpoint is a ComputerSystem.
        IManageableComponent os = getOperatingSystemForTarget(cs);
        if (os != null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Using OperatingSystem \"{0}\" to look for CAS RSAP.",
                        UpdateServicesUtilities.getDisplayName(os));
            }

            system = os;
        }

        boolean isUnlocked = false;
        ResourceInstance[] unlockedSAPs;
        try {
            // Looks only at unlocked CAS access points; the loop below then also needs
            // CommunicationState equal to 2.
            unlockedSAPs = getUnlockedSAPs(system, "CAS", null);
        }
        catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "An error occurred while getting unlocked CAS RSAPs from " + system.getResourceType() + ": " + UpdateServicesUtilities.getDisplayName(system),
                    e);
            // A caching failure is treated the same as finding no access points, so the method
            // returns false instead of propagating the error.
            unlockedSAPs = new ResourceInstance[0];
        }

        if (unlockedSAPs.length > 0) {
            // We only need one CAS RSAP in OK state
            for (ResourceInstance rsap : unlockedSAPs) {
                Property commStateProp = rsap.getProperty("CommunicationState");
                // The property value is compared as text with "2", so a missing property or any
                // other value does not count.
                if (commStateProp != null && String.valueOf(2).equals(commStateProp.getValue())) {
                    if (m_logger.isLoggable(Level.FINEST)) {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Found unlocked CAS RSAP with CommunicationState=OK:\n{0}", rsap);
                    }

                    isUnlocked = true;
                    break;
                }
            }
        }
        else if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, "There are no unlocked CAS RSAPs for {0}: {1}",
                    new Object[] { system.getResourceType(), UpdateServicesUtilities.getDisplayName(system) });
        }

        if (m_logger.isLoggable(Level.INFO)) {
            // Logged at INFO on every call, not only on failure.
            m_logger.logp(Level.INFO, CLASS, METHOD, "isUnlocked = " + isUnlocked + ". System = " + system.getGUID());
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, isUnlocked);
        }

        return isUnlocked;
    }


   /* (non-Javadoc)
   * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getOsForSystem(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
   */
   @Override
   public ResourceInstance getOsForSystem(IManageableComponent cs) throws ResourceCachingException {
      String METHOD = "getOsForSystem";
      m_logger.entering(CLASS, METHOD, cs.getObjectID());

      ResourceListCriteria osRLC = new ResourceListCriteria();
      // Only OperatingSystems with a non-null OSType that run on the given system are matched; if
      // several are found, the first returned is used.
      ResourceFilter osResFilter = new ResourceFilter("OperatingSystem", null, "OSType is-not-null");
      RelationshipFilterClause os_runsOn_csClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter os_runsOn_csRelFilter = new RelationshipFilter("runsOn");
      os_runsOn_csRelFilter.setTargetResourceFilter(new ResourceFilter(cs.getGUID(), cs.getResourceType()));
      os_runsOn_csClause.addRelationshipFilter(os_runsOn_csRelFilter);
      osResFilter.addRelationshipFilterClause(os_runsOn_csClause);
      osRLC.addResourceFilter(osResFilter);
      if (m_rcs == null) {
         m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
      }
      ResourceInstance[] os = m_rcs.getResources(osRLC);
      // A null array and an empty array both give null.
      ResourceInstance ret = (os != null && os.length > 0) ? os[0] : null;
      m_logger.exiting(CLASS, METHOD, (ret != null) ? ret.getResourceId() : "null");
      return ret;
   }

   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isWindows(com.ibm.sysmgmt.resource.collection.ResourceInstance)
    */
   @Override
   public boolean isWindows(ResourceInstance os) {
      Property type = os.getProperty("OSType");
      // Assumes the OSType property is present and holds an Integer; the element overload below
      // covers a missing property, but this one does not.
      return (OSTypeProperty.isWindows(((Integer) type.getValueObject()).intValue()));
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isWindows(com.ibm.usmi.services.manageableelement.IManageableElement)
    */
   @Override
   public boolean isWindows(IManageableElement os) {
      // The property is read from the element first, using the server's default locale.
      Property type = os.getProperty("OSType", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
      if (type == null) {
         String METHOD = "isWindows";
         m_logger.logp(Level.WARNING, CLASS, METHOD, "OSType property not set for OperatingSystem MEP: {0}", os);
         FfdcLogger.debugp((Exception)null, this, CLASS, METHOD, 1214, new Object[] { "OSType property not set for OperatingSystem MEP.", os });

         try {
            // When the element lacks OSType, the cached resource is loaded as a fallback. Each
            // missing piece is logged and recorded through FFDC, and the method returns false if
            // nothing usable is found.
            ResourceInstance osRI = m_rcsUtils.getResource(os);
            if (osRI == null) {
               m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find OperatingSystem resource in the database for MEP: {0}", os);
               FfdcLogger.debugp((Exception)null, this, CLASS, METHOD, 1220, new Object[] { "Unable to find OperatingSystem resource in the databae for MEP.", os });
            }
            else {
               type = osRI.getProperty("OSType");
               if (type == null) {
                  m_logger.logp(Level.WARNING, CLASS, METHOD, "OSType property not set for OperatingSystem resource: {0}", osRI);
                  FfdcLogger.debugp((Exception)null, this, CLASS, METHOD, 1229, new Object[] { "OSType property not set for OperatingSystem resource.", osRI });
               }
               else {
                  return (OSTypeProperty.isWindows(((Integer) type.getValueObject()).intValue()));
               }
            }
         }
         catch (ResourceCachingException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred when trying to get ResourceInstance for OS MEP: " + os, e);
            FfdcLogger.logp(e, this, CLASS, METHOD, 1221, new Object[] { os.toString() });
         }

         // Default to false.
         return false;
      }
      else {
         return (OSTypeProperty.isWindows(((Integer) type.getValueObject()).intValue()));
      }
   }


   /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isWindowsRichAgent(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isWindowsRichAgent(IManageableComponent endpoint) throws ResourceCachingException {
        boolean result = false;

        // The OS is examined only when some CAS access point exists, with no state filters; a
        // system without one is never reported as a Windows rich agent.
        ResourceReference casRSAP = getCasRemoteSAPReference(endpoint, false, false);
        if (casRSAP != null) {
            // Get the OS to check if it's Windows.
            IManageableComponent os = getOperatingSystemForTarget(endpoint);
            if (os != null) {
                result = isWindows(os);
            }
        }

        return result;
    }


   /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getComputerSystemForOS(com.ibm.usmi.services.manageableelement.IManageableElement)
     */
    @Override
    public IManageableComponent getComputerSystemForOS(IManageableElement os) {
        // Follows runsOn to ComputerSystem elements, passing false where
        // getOperatingSystemForComputerSystem passes true, and returns the first element or null
        // when the list is null or empty.
        List<IManageableElement> csList = m_mesUtils
                .getRelatedElements(os, "runsOn", "ComputerSystem", false);
        return (csList != null && !csList.isEmpty()) ? (IManageableComponent)csList.get(0) : null;
    }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getSAPs(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public List<ResourceInstance> getSAPs(IManageableComponent endpoint) throws UpdateServiceException {
      List<ResourceInstance> retList = null;

      if (endpoint != null) {
         // A null endpoint gives null rather than an empty list.
         retList = m_rcsUtils.getResourceInstanceList(endpoint.getGUID(), endpoint.getResourceType(), "accessedVia",
               "RemoteServiceAccessPoint");
      }

      return retList;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getAccessPointReferences(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String, boolean)
    */
   @Override
   public ResourceReference[] getAccessPointReferences(IManageableComponent endpoint, String accessType, boolean filterPrimary) {
      String METHOD = "getAccessPointReferences";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, new Object[] {endpoint, accessType, Boolean.valueOf(filterPrimary)});
      }

      String filterString = null;
      // With a null access type the filter string stays null, so every access point reached
      // through accessedVia is returned.
      if (accessType != null) {
         filterString = "AccessType='" + accessType + "'";
      }

      ResourceFilter rsap = new ResourceFilter("RemoteServiceAccessPoint", null, filterString);

      RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter sys_accessedVia_rsap = new RelationshipFilter("accessedVia");
      if (filterPrimary) {
         sys_accessedVia_rsap.setFilterString("Primary = 'true'");
      }
      sys_accessedVia_rsap.setSourceResourceFilter(new ResourceFilter(endpoint.getGUID(), endpoint.getResourceType()));
      clause.addRelationshipFilter(sys_accessedVia_rsap);
      rsap.addRelationshipFilterClause(clause);

      ResourceListCriteria criteria = new ResourceListCriteria();
      criteria.addResourceFilter(rsap);

      ResourceReference[] references = null;
      if (m_rcs == null) {
         m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
      }

      try {
         references = m_rcs.getResourceReferences(criteria);
      }
      catch (ResourceCachingException rcsExc) {
         // On a caching failure, an empty array is returned after logging, so callers always get
         // an array, never null.
         references = new ResourceReference[] {};
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while querying the RCS for access points.", rcsExc);
         FfdcLogger.logp(rcsExc, this, CLASS, METHOD, 110, new Object[] { criteria.toString() });
      }

      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.exiting(CLASS, METHOD, references.length);
      }

      return references;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isAnyUnlocked(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isAnyUnlocked(IManageableComponent operatingSystem) {
      String METHOD = "isAnyUnlocked";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, operatingSystem);
      }

      boolean unlocked = false;
      // Tries the argument's own AccessState first; only a locked or unknown state leads to
      // checking the ComputerSystem below.
      unlocked = isUnlocked(operatingSystem);

      if (unlocked == false) {
         // Falls back to the ComputerSystem the OS runs on. If there is none, false is returned
         // early and the exit trace is skipped.
         IManageableComponent server = getComputerSystemForOS(operatingSystem);
         if (server == null) {
            return false;
         }
         unlocked = isUnlocked(server);
      }

      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.exiting(CLASS, METHOD, unlocked);
      }
      return unlocked;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isUnlocked(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isUnlocked(IManageableComponent endpoint) {
      String METHOD = "isUnlocked";

      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, endpoint);
      }

      boolean unlocked = false;
      // Reads AccessState with a null locale and casts it to AccessStateProperty. A missing
      // property leaves the result false.
      AccessStateProperty accessState = (AccessStateProperty) endpoint.getProperty("AccessState", null);
      if (accessState != null) {
         String accessStateValue = accessState.getValue();
         if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "The AccessState property for mep ''{0}'' of resource type ''{1}'': ''{2}''", new String[] { UpdateServicesUtilities.getDisplayName(endpoint), endpoint.getResourceType(), accessStateValue });
         }

         // PartiallyLocked counts as unlocked here, so partly accessible systems pass.
         if ("Unlocked".equals(accessStateValue) || "PartiallyLocked".equals(accessStateValue)) {
            unlocked = true;
         }
      }
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.exiting(CLASS, METHOD, unlocked);
      }
      return unlocked;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isCommStateOK(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isCommStateOK(IManageableComponent endpoint) {
      String METHOD = "isCommStateOK";

      boolean ok = false;
      // A missing property gives false, with a warning rather than an exception.
      Property commState = endpoint.getProperty("CommunicationState", null);
      if (commState != null) {
         String commStateValue = commState.getValue();
         if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, METHOD, "CommunicationState for {0} with OID {1}: {2}",
                  new Object[] { endpoint.getResourceType(), endpoint.getObjectID(), commStateValue });
         }

         // Compared as text, so only the exact string "2" passes.
         ok = String.valueOf(2).equals(commStateValue);
      }
      else if (m_logger.isLoggable(Level.WARNING)) {
         m_logger.logp(Level.WARNING, CLASS, METHOD, "CommunicationState property not found for {0}: {1}", new String[] { endpoint.getResourceType(),
               endpoint.toString() });
      }

      return ok;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#flushManagementServer()
    */
   @Override
   public void flushManagementServer() {
      // After a flush, getMgtServerComputerSystem fetches the resource again on its next call;
      // getManagementServer reassigns m_mgmtServer on every call anyway.
      synchronized (GET_MGMT_SERVER_LOCK) {
         m_mgmtServer = null;
         m_mgmtServerRI = null;
      }
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getComputerSystemsForTargets(java.util.List, boolean)
    */
   @Override
   public List<IManageableComponent> getComputerSystemsForTargets(List<? extends IManageableElement> targets, boolean expandGroups) {
      // The set drops duplicates, as judged by the components' equals and hashCode, when several
      // targets or group members lead to the same ComputerSystem. The result order follows the
      // HashSet, not the input.
      Set<IManageableComponent> computerSystems = new HashSet<IManageableComponent>();
      for (IManageableElement target : targets) {
         // Groups are skipped entirely when expandGroups is false, so only non-group targets
         // contribute.
         if (target instanceof IGroup) {
            if (expandGroups) {
               List<IManageableElement> group = new ArrayList<IManageableElement>(1);
               group.add(target);
               // Each group is expanded on its own, wrapped in a one-element list. Members whose
               // type maps to no ComputerSystem give null and are left out.
               List<IManageableComponent> members = m_groupUtils.expandSystemGroups(group);
               for (IManageableComponent member : members) {
                  IManageableComponent cs = getComputerSystemForTarget(member);
                  if (cs != null) {
                     computerSystems.add(cs);
                  }
               }
            }
         }
         else {
            // Got a system.
            IManageableComponent cs = getComputerSystemForTarget(target);
            if (cs != null) {
               computerSystems.add(cs);
            }
         }
      }
      
      // Result is the Set conversion to List.
      return new ArrayList<IManageableComponent>(computerSystems);
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getComputerSystemForTarget(com.ibm.usmi.services.manageableelement.IManageableElement)
    */
   @Override
   public IManageableComponent getComputerSystemForTarget(IManageableElement target) {
      String METHOD = "getComputerSystemForTarget";
      String targetType = target.getResourceType();
      if (m_metadataService == null) {
         m_metadataService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
      }

      // ComputerSystem is recognised through the metadata service's type check, while
      // OperatingSystem is matched by case-insensitive name alone.
      if (m_metadataService.isResourceType(targetType, "ComputerSystem")) {
         // Got a system, return it.
         return (IManageableComponent)target;
      }
      else if ("OperatingSystem".equalsIgnoreCase(targetType)) {
         // Got an operating system, find the system it runs on.
         return getComputerSystemForOS(target);
      }
      else {
         // Don't know.
         if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unsupported resource type '" + targetType + "' to retrieve associated ComputerSystem.");
         }
         return null;
      }

   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getOperatingSystemsForTargets(java.util.List, boolean)
    */
   @Override
   public List<IManageableComponent> getOperatingSystemsForTargets(List<? extends IManageableElement> targets, boolean expandGroups) {
      // Works like getComputerSystemsForTargets but maps every target or group member to its
      // OperatingSystem instead.
      Set<IManageableComponent> operatingSystems = new HashSet<IManageableComponent>();
      for (IManageableElement target : targets) {
         if (target instanceof IGroup) {
            if (expandGroups) {
               // Expand the group recursively and get the OperatingSystem from each system.
               List<IManageableElement> group = new ArrayList<IManageableElement>(1);
               group.add(target);
               List<IManageableComponent> members = m_groupUtils.expandSystemGroups(group);
               for (IManageableComponent member : members) {
                  IManageableComponent os = getOperatingSystemForTarget(member);
                  if (os != null) {
                     operatingSystems.add(os);
                  }
               }
            }
         }
         else {
            // Got a system.
            IManageableComponent os = getOperatingSystemForTarget(target);
            if (os != null) {
               operatingSystems.add(os);
            }
         }
      }
      
      // Result is the Set conversion to List.
      return new ArrayList<IManageableComponent>(operatingSystems);
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getOperatingSystemForTarget(com.ibm.usmi.services.manageableelement.IManageableElement)
    */
   @Override
   public IManageableComponent getOperatingSystemForTarget(IManageableElement target) {
      String METHOD = "getOperatingSystemForTarget";
      String targetType = target.getResourceType();
      if (m_metadataService == null) {
         m_metadataService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();
      }

      // The OperatingSystem name is checked before the ComputerSystem type test, which reverses
      // the order used in getComputerSystemForTarget.
      if ("OperatingSystem".equalsIgnoreCase(targetType)) {
         // Got an operating system, return it.
         return (IManageableComponent)target;
         
      }
      else if (m_metadataService.isResourceType(targetType, "ComputerSystem")) {
         // Got a computer system, get its operating system.
         return getOperatingSystemForComputerSystem((IManageableComponent)target);
      }
      else {
         if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unsupported resource type '" + targetType + "' to retrieve associated OperatingSystem.");
         }
         return null;
      }
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getOperatingSystemForComputerSystem(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public IManageableComponent getOperatingSystemForComputerSystem(IManageableComponent computerSystem) {
      List<IManageableElement> operatingSystems =
            m_mesUtils.getRelatedElements(computerSystem, "runsOn", "OperatingSystem", true);

      // Returns the first related OperatingSystem, or null when the list is null or empty.
      return (operatingSystems != null && !operatingSystems.isEmpty()) ? (IManageableComponent)operatingSystems.get(0) : null;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isI5(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isI5(IManageableComponent endpoint) throws ResourceCachingException {
      IManageableElement os = getOperatingSystemForTarget(endpoint);
      if (os != null) {
         // The OS element is turned into its cached resource, and the decision reads that
         // resource's OSType.
         return isI5(m_rcsUtils.getResource(os));
      }
      else {
         m_logger.logp(Level.WARNING, CLASS, "isI5", "No OperatingSystem resource found for {0}: {1}",
               new String[] {endpoint.getResourceType(), UpdateServicesUtilities.getDisplayName(endpoint)});
         return false;
      }
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isI5(com.ibm.sysmgmt.resource.collection.ResourceInstance)
    */
   @Override
   public boolean isI5(ResourceInstance operatingSystem) {
      Property osTypeProp = operatingSystem.getProperty("OSType");
      // Assumes OSType is present and holds an Integer.
      return OSTypeProperty.isOS400(((Integer)osTypeProp.getValueObject()).intValue());
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isAppliance(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isAppliance(IManageableComponent endpoint) throws ResourceCachingException {
      String METHOD = "isAppliance";
	  m_logger.entering(CLASS, METHOD, endpoint);
      boolean result = false;

      // A null endpoint is logged at SEVERE and yields false rather than an exception.
      if (endpoint == null) {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, "Null endpoint parameter. Ensure that the system is discovered and unlocked, then retry the operation.");

      }
      else {
         IManageableElement os = getOperatingSystemForTarget(endpoint);
         if (os != null) {
            // The decision is made on the OS resource fetched from the cache, through the
            // ResourceInstance overload.
            result = isAppliance(m_rcsUtils.getResource(os));
         }
         else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "No OperatingSystem resource found for {0}: {1}",
                  new String[] {endpoint.getResourceType(), UpdateServicesUtilities.getDisplayName(endpoint)});
         }
      }

      m_logger.exiting(CLASS, METHOD, result);

      return result;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isAppliance(com.ibm.sysmgmt.resource.collection.ResourceInstance)
    */
   @Override
   public boolean isAppliance(ResourceInstance operatingSystem) {
      String METHOD = "isAppliance";
      if (m_logger.isLoggable(Level.FINER)) {
    	  m_logger.entering(CLASS, METHOD, (operatingSystem != null) ? operatingSystem.getResourceReference() : null);
      }

      boolean result = false;

      if (operatingSystem == null) {
    	  m_logger.logp(Level.SEVERE, CLASS, METHOD, "Null operatingSystem parameter. Ensure that the system is discovered and unlocked, then retry the operation.");

      }
      else {
         Property osTypeProp = operatingSystem.getProperty("OSType");
         if (osTypeProp != null) {
            int osType = ((Integer)osTypeProp.getValueObject()).intValue();
            // An OSType of 23 is enough on its own to count as an appliance.
            if (osType == 23) {
               result = true;

            }
            else if (osType == 20) {
               // For OSType 20, the OS's Server is checked. If that Server is marked non-virtual,
               // the Servers it hosts are listed, and the OS counts as an appliance when any of
               // those guests is the management server. Any other OSType leaves the result false.
               try {
                  List<ResourceInstance> servers = m_rcsUtils.getResourceInstanceList(operatingSystem.getResourceId(), operatingSystem.getResourceType(),
                        "runsOn", "Server");
                  if (!servers.isEmpty()) {
                     if (servers.size() > 1) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Found {0} Server resources for OS: {1}", new Object[] {Integer.valueOf(servers.size()), operatingSystem});
                     }
                     ResourceInstance hostServer = servers.get(0);
                     Property virtualProp = hostServer.getProperty(PROPID_VIRTUAL);
                     // Boolean.valueOf yields true only for "true" in any casing, so a Virtual
                     // value of "false" or any other text marks the server as a physical host; a
                     // missing property stops the check.
                     if ((virtualProp != null) && (!Boolean.valueOf(virtualProp.getValue()).booleanValue())) {

                        List<ResourceReference> hostedServers = m_rcsUtils.getResourceReferenceList(hostServer.getResourceId(),
                              hostServer.getResourceType(), "hosts",
                              "Server");

                        if (m_logger.isLoggable(Level.FINER)) {
                           m_logger.logp(Level.FINER, CLASS, METHOD, "Found {0} virtual guest servers for endpoint: {1}",
                                 new Object[] {hostedServers.size(), hostServer});
                        }

                        if (!hostedServers.isEmpty()) {
                           for (ResourceReference guestServer : hostedServers) {
                              // Each guest check re-resolves the management server through
                              // isManagementServer, so a host with many guests triggers one lookup
                              // per guest until a match.
                              if (isManagementServer(guestServer)) {
                            	  if (m_logger.isLoggable(Level.FINEST)) {
                                     m_logger.logp(Level.FINEST, CLASS, METHOD, "Found local management server ''{0}'' as a guest of host server endpoint: {1}",
                                           new Object[] { guestServer.getResourceName(), hostServer });
                            	  }

                                  result = true;
                                  break;
                              }
                           }
                        }
                     }
                  }
               }
               catch (UpdateServiceException e) {
                  String msg = "An error occurred while getting the Server resource for OS: " + operatingSystem;
                  m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                  FfdcLogger.logp(e, this, CLASS, METHOD, 1590, new Object[] { msg, operatingSystem });
               }
            }

         }
         else {
        	 m_logger.logp(Level.WARNING, CLASS, METHOD, "No OSType property found for resource: {0}", operatingSystem);
        	 FfdcLogger.debugp((Exception)null, this, CLASS, METHOD, 1716, new Object[] { "No OSType property found for ResourceInstance.", operatingSystem });
         }
      }

      m_logger.exiting(CLASS, METHOD, result);

      return result;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isLegacyAgent(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public boolean isLegacyAgent(IManageableComponent system) throws UpdateServiceException {
      boolean rc = false;
      String METHOD = "isLegacyAgent";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, system.getResourceType() + "=" + system.getObjectID());
      }

      try {
         // Only unlocked access points are considered, with no type or class filter.
         ResourceInstance[] remoteSAPs = getUnlockedSAPs(system);
         if (remoteSAPs != null && remoteSAPs.length > 0) {
            for (ResourceInstance remoteSAP : remoteSAPs) {
               Property accessTypeProp = remoteSAP.getProperty("AccessType");
               if (accessTypeProp != null) {
                  // Assumes the AccessType value object is a String.
                  String accessTypeValue = (String)accessTypeProp.getValueObject();
                  if (m_logger.isLoggable(Level.FINEST)) {
                     m_logger.logp(Level.FINEST, CLASS, METHOD, "Protocol: " + accessTypeValue);
                  }

                  // Lower-cases with a fixed locale so the match does not depend on the default
                  // locale. For example, "IPC-Agent" becomes "ipc-agent", which contains "ipc".
                  if (accessTypeValue.toLowerCase(Locale.ENGLISH).indexOf(IPC_PROTOCOL) >= 0) {
                     rc = true;
                     break;
                  }
               }
            }
         }
      }
      catch (ResourceCachingException rcsExc) {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, rcsExc.getMessage(), rcsExc);
         throw new UpdateServiceException("EXC_RESOURCE_CACHING", rcsExc);
      }

      m_logger.exiting(CLASS, METHOD, rc);
      return rc;
   }


   /**
    * Extracts the IP address from the specified {@code RemoteServiceAccessPoint}.
    *
    * @param rsap The SAP to get the IP from.
    * @return The IP address as a String, or null if it cannot be determined.
    */
   @Override
   public String getIPAddressFromRSAP(ResourceInstance rsap) {
	   String sourceMethod = "getIPAddressFromRSAP";
	   // Get the IP address from the URL if possible
	   String ip = null;
	   // The AccessInfo URL is preferred; the IPAddress property is used only when the URL gives
	   // no address.
	   Property accessInfoUrlProperty = rsap.getProperty("AccessInfo");
	   if (accessInfoUrlProperty != null) {
		   URI uri = null;
		   try {
				// URI.create throws IllegalArgumentException on bad syntax. The broad catch logs
				// it and leaves uri null, so the IPAddress fallback runs.
				uri = URI.create(accessInfoUrlProperty.getValue());
			} catch (Exception ex) {
				m_logger.logp(Level.SEVERE, CLASS, sourceMethod, "An error occurred while creating URI for string: " + accessInfoUrlProperty.getValue(), ex);
			}

			if ((uri != null) && (uri.getHost() != null)) {
				try {
                // InetAddress.getByName returns a literal address without a lookup and resolves a
                // host name through the resolver, so ip is always in numeric text form.
                InetAddress ipAddr = InetAddress.getByName(uri.getHost());
					if (ipAddr != null) {
						ip = ipAddr.getHostAddress();
					}
            }
            catch (UnknownHostException e) {
					m_logger.logp(Level.SEVERE, CLASS, sourceMethod, "An error occurred while resolving IP for host: " + uri.getHost(), e);
				}
			}
		}

		// Reached when there is no AccessInfo, the URL has no host, or resolution fails.
		if (ip == null) {
			Property ipProp = rsap.getProperty("IPAddress");
			if (ipProp != null) {
				ip = ipProp.getValue();
			}
		}
		return ip;
	}


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getIPAddress(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public String getIPAddress(IManageableComponent endpoint) throws UpdateServiceException {
      // Defaults: no access-type or access-class filter, and a ComputerSystem is swapped for its
      // OperatingSystem before searching.
      return getIPAddress(endpoint, null, null, true);
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getIPAddress(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String, java.lang.String, boolean)
    */
   @Override
   public String getIPAddress(IManageableComponent endpoint, String accessType, String accessClass, boolean convertToOS) throws UpdateServiceException {
      String METHOD = "getIPAddress";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, new Object[] { endpoint, accessType, accessClass, Boolean.valueOf(convertToOS) });
      }

      String ip = null;

      // Assume at first that the server and OS RI are the same.
      IManageableComponent system = endpoint;

      // Optionally get the OperatingSystem to look for an unlocked access point, in case the endpoint is a server.
      if (convertToOS) {
         // With convertToOS, a ComputerSystem is replaced by its OperatingSystem; other types, or
         // no OS found, leave the endpoint itself in use.
         IManageableComponent os = getOperatingSystemForTarget(endpoint);
         if (os != null) {
            if (m_logger.isLoggable(Level.FINEST)) {
               m_logger.logp(Level.FINEST, CLASS, METHOD, "Using OperatingSystem \"{0}\" to look for IP.",
                     UpdateServicesUtilities.getDisplayName(os));
            }
            system = os;
         }
      }

      ResourceInstance[] unlockedRSAPs;
      try {
         // A caching failure on the access-point query ends the method with
         // UpdateServiceException; the later property and host-name fallbacks are not tried.
         unlockedRSAPs = getUnlockedSAPs(system, accessType, accessClass);
      }
      catch (ResourceCachingException e1) {
         m_logger.logp(Level.SEVERE, CLASS, METHOD, e1.getMessage(), e1);
         throw new UpdateServiceException("EXC_RESOURCE_CACHING", e1);
      }

      if (unlockedRSAPs.length > 0) {
         // If we have multiple options, try to filter by the management IP.
         String managementIP = null;
         // The management IP is looked up only when there is more than one access point to choose
         // between.
         if (unlockedRSAPs.length > 1) {
            if (m_logger.isLoggable(Level.FINER)) {
               m_logger.logp(Level.FINER, CLASS, METHOD, "Found {0} unlocked access points for {1} \'\'{2}\'\'. Trying to filter by management IPPE.",
                     new Object[] { unlockedRSAPs.length, system.getResourceType(),
                           UpdateServicesUtilities.getDisplayName(system) });
            }

            try {
               managementIP = getManagementIP(system);
            }
            catch (ResourceCachingException e) {
               m_logger.logp(Level.SEVERE, CLASS, METHOD, e.getMessage(), e);
               FfdcLogger.logp(e, this, CLASS, METHOD, 1912, new Object[] { "system=" + system });
               throw new UpdateServiceException("EXC_RESOURCE_CACHING", e);
            }
         }

         // With managementIP null, the first access point that yields any IP wins; otherwise the
         // loop stops at the first IP equal to the management IP.
         for (ResourceInstance rsap : unlockedRSAPs) {
            ip = getIPAddressFromRSAP(rsap);

            // Stop at the first IP found that matches the management IP, if there is one.
            if (ip != null && (managementIP == null || managementIP.equals(ip))) {
               break;
            }
         }
      }

      // If we still don't have one, try to get one from the IP address of the server.
      if (ip == null) {
         // Falls back to the system's own IPv4Address values, taking the first. IPv6Address is
         // read only when the IPv4 property is missing entirely, not when it is present but empty.
         Property ipProp = system.getProperty("IPv4Address", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
         if (ipProp != null) {
            // The address properties are expected to hold String arrays.
            String[] values = (String[]) ipProp.getValueObject();
            if (values.length > 0) {
               ip = values[0];
            }
         }
         else {
            ipProp  = system.getProperty("IPv6Address", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
            if (ipProp != null) {
               String[] values = (String[]) ipProp.getValueObject();
               if (values.length > 0) {
                  ip = values[0];
               }
            }
            else {
               m_logger.logp(Level.WARNING, CLASS, METHOD, "No IPv4Address or IPv6Address found for system: {0}", system);
            }
         }
      }

      // Still nothing, try translating the PrimaryHostName to IP.
      if (ip == null) {
         // Last resort: resolve PrimaryHostName through the resolver. A failure is logged and ip
         // stays null.
         Property primaryHostname = system.getProperty("PrimaryHostName", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
         if (primaryHostname != null) {
            if (m_logger.isLoggable(Level.FINE)) {
               m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to get InetAddress for host: " + primaryHostname.getValue());
            }
            try {
               InetAddress address = InetAddress.getByName(primaryHostname.getValue());
               if (address != null) {
                  ip = address.getHostAddress();
               }
            }
            catch (UnknownHostException e) {
               m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while resolving host: " + primaryHostname.getValue(), e);
            }
         }
         else if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, "PrimaryHostName property not found on system: {0}", system);
         }
      }

      m_logger.exiting(CLASS, METHOD, String.valueOf(ip));
      return ip;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#getTargetExpanders()
    */
   @Override
   public synchronized List<ITargetExpander> getTargetExpanders() {
      String METHOD = "getTargetExpanders";
      m_logger.entering(CLASS, METHOD);

      // The map is built once and never reset here, so extensions registered after the first call
      // are not picked up.
      if (m_targetExpandersMap == null) {
         m_targetExpandersMap = new HashMap<String, ITargetExpander>();
         if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Loading registered extension points for: {0}",
                  "com.ibm.usmi.services.updates.targetExpander");
         }

         IExtensionRegistry registry = Platform.getExtensionRegistry();
         IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.services.updates.targetExpander");
         if (point != null) {
            IExtension[] extensions = point.getExtensions();
            for (IExtension extension : extensions) {
               IConfigurationElement[] configs = extension.getConfigurationElements();
               for (IConfigurationElement config : configs) {
                  // Entries are keyed by the "id" attribute. A second registration with the same
                  // id keeps the first expander and logs a warning.
                  String extensionPointId = config.getAttribute("id"); //$NON-NLS-1$
                  ITargetExpander targetExpander = m_targetExpandersMap.get(extensionPointId);
                  if (targetExpander == null) {
                     String classname = config.getAttribute("class"); //$NON-NLS-1$
                     if (classname != null && classname.trim().length() != 0) {
                        try {
                           // createExecutableExtension instantiates the class named in the "class"
                           // attribute through the platform's extension registry. Classes that are
                           // not ITargetExpanders or fail to load are logged and left out.
                           Object expander = config.createExecutableExtension("class"); //$NON-NLS-1$
                           if (expander instanceof ITargetExpander) {
                              targetExpander = (ITargetExpander)expander;
                              if (m_logger.isLoggable(Level.FINER)) {
                                 m_logger.logp(Level.FINER, CLASS, METHOD, "Mapping config ID ''{0}'' to ITargetExpander: {1}",
                                       new Object[] {extensionPointId, targetExpander});
                              }

                              m_targetExpandersMap.put(extensionPointId, targetExpander);
                           }
                           else {
                              m_logger
                                    .logp(Level.SEVERE, CLASS, METHOD, "Invalid registration for extension point ''{0}'' with ID ''{1}''. The class does not implement {2}.",
                                          new String[] {"com.ibm.usmi.services.updates.targetExpander", extensionPointId, ITargetExpander.class.getName()});
                           }
                        }
                        catch (CoreException e) {
                           String msg = "An error occurred while instantiating class '" + classname + "' for extension point: " + extensionPointId;
                           m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                           FfdcLogger.logp(e, null, CLASS, METHOD, 1830, new Object[] {msg, config});
                        }
                     }
                     else {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                              "Invalid registration for extension point ''{0}'' with ID ''{1}''. The class attribute is required.",
                              new String[] {"com.ibm.usmi.services.updates.targetExpander", extensionPointId});
                     }
                  }
                  else {
                     m_logger.logp(Level.WARNING, CLASS, METHOD, "Duplicate registration ''{0}'' for extension point {1}. Extension already registered with ITargetExpander: {2}",
                           new String[] {extensionPointId, "com.ibm.usmi.services.updates.targetExpander", targetExpander.toString()});
                  }
               }
            }
         }
         else if (m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, "No extension points registered for: {0}", "com.ibm.usmi.services.updates.targetExpander");
         }
      }

      // A new list is returned each time, so callers cannot change the map. Its order follows
      // HashMap iteration, not registration order.
      List<ITargetExpander> targetExpanders = new ArrayList<ITargetExpander>(m_targetExpandersMap.values());
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.exiting(CLASS, METHOD, targetExpanders);
      }
      return targetExpanders;
   }


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#expandTarget(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
    */
   @Override
   public List<IManageableComponent> expandTarget(IManageableComponent target) {
      String METHOD = "expandTarget";
      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.entering(CLASS, METHOD, target);
      }

      List<IManageableComponent> retList = null;

      List<ITargetExpander> targetExpanders = getTargetExpanders();
      if (!targetExpanders.isEmpty()) {
         // The first expander that accepts the target and returns a non-empty list wins. An
         // expander that accepts but returns nothing lets the next one try.
         for (ITargetExpander expander : targetExpanders) {
            if (expander.accept(target)) {
               if (m_logger.isLoggable(Level.FINEST)) {
                  m_logger.logp(Level.FINEST, CLASS, METHOD, "Expanding {0} ''{1}'' using: {2}",
                        new Object[] { target.getResourceType(), UpdateServicesUtilities.getDisplayName(target), expander });
               }

               List<IManageableComponent> expanded = expander.expand(target);
               if (expanded == null || expanded.isEmpty()) {
                  m_logger.logp(Level.WARNING, CLASS, METHOD, "ITargetExpander ''{0}'' accepted {1} ''{2}'' but did not return any expanded targets.", new Object[] {
                     expander, target.getResourceType(), UpdateServicesUtilities.getDisplayName(target) });
               }
               else {
                  retList = expanded;
                  if (m_logger.isLoggable(Level.FINEST)) {
                     m_logger.logp(Level.FINEST, CLASS, METHOD, "{0} ''{1}'' is expanded to {2} systems: {3}",
                        new Object[] { target.getResourceType(), UpdateServicesUtilities.getDisplayName(target), retList.size(), retList });
                  }
                  break;
               }
            }
         }
      }
	  else if (m_logger.isLoggable(Level.FINE)) {
		  m_logger.logp(Level.FINE, CLASS, METHOD, "There are no registered ITargetExpanders, nothing to do.");
	  }

      if (m_logger.isLoggable(Level.FINER)) {
         m_logger.exiting(CLASS, METHOD, retList);
      }
      // Returns null rather than an empty list when no expander is registered or none produces
      // targets.
      return retList;
   }


	/* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#hasUnlockedCimSAP(com.ibm.usmi.services.manageablecomponent.IManageableComponent, java.lang.String, boolean, com.ibm.sysmgmt.resource.caching.ResourceCachingService)
     */
    @Override
    public boolean hasUnlockedCimSAP(IManageableComponent endpoint, String accessClass, boolean filterCommState, ResourceCachingService rcs) {

        String METHOD = "hasUnlockedCimSAP";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] { endpoint, accessClass, filterCommState, rcs });
        }

        ResourceInstance[] unlockedCimSAPs = null;
        // Unlocked primary CIM access points, optionally narrowed to an access class, are read
        // through the caller's caching service.
        try {
            // Only look at the primary CIM SAPs.
            unlockedCimSAPs = getUnlockedSAPs(endpoint, "CIM", accessClass, true, rcs);

        }
        catch (ResourceCachingException e) {
            // On a caching failure the array stays null, so the method returns false.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error checking for unlocked CIM SAPs for " + endpoint.getResourceType() + ": "
                  + UpdateServicesUtilities.getDisplayName(endpoint), e);
        }

        boolean result = false;
        if (unlockedCimSAPs != null && unlockedCimSAPs.length > 0) {
            // When communication state matters, at least one access point must have
            // CommunicationState equal to the text "2"; otherwise any unlocked primary CIM point
            // is enough.
            if (filterCommState) {
                for (ResourceInstance cimSAP : unlockedCimSAPs) {
                    Property commStateProp = cimSAP.getProperty("CommunicationState");
                    if  (commStateProp != null && String.valueOf(2).equals(commStateProp.getValue())) {
                        result = true;
                        break;
                    }
                }

                if (!result && m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Found {0} unlocked CIM access points but none have CommunicationState=OK for system: {1}",
                          new Object[] { unlockedCimSAPs.length, endpoint });
                }
            }
            else {
                result = true;
            }
        }
        else if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, METHOD, "Did not find any unlocked CIM access points for system: {0}", endpoint);
        }

        m_logger.exiting(CLASS, METHOD, result);

        return result;
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#queryEndpoint(com.ibm.usmi.services.manageableendpoint.IManageableEndpoint, int, long)
     */
    @Override
    public boolean queryEndpoint(IManageableEndpoint endpoint, int level, long timeout) {
        String METHOD = "queryEndpoint";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] {endpoint, Integer.valueOf(level), Long.valueOf(timeout)});
        }

        boolean result = false;

        // look up status the first time right way, if anything but ok, then loop.
        long pollInterval = m_queryEndpointPollInterval;
        long duration = 0;            // used for timeout
        String id = endpoint.getGUID();

        // One listener, keyed by the endpoint's GUID, is reused for every query round and reset
        // before each one.
        AgentQueryListener listener = new AgentQueryListener(id);

        // Each round sends a query, waits at least one poll interval, and keeps waiting until the
        // listener completes or the timeout passes. For example, with the 20000 ms default and a
        // 60000 ms timeout, a failing endpoint is queried again after 40000 ms, if its first round
        // completes by then, and given up at 60000 ms.
        do {
        	listener.reset();

        	// Query the endpoint.
        	endpoint.query(level, id, listener);

        	// Wait for listener.isComplete to return true or for the timeout,
        	// whichever comes first. An interrupt during the first wait ends the query.
        	try {
        		// The first wait happens unconditionally. The finally block adds the interval even
        		// when interrupted, and an interrupt here leaves the outer loop entirely.
        		Thread.sleep(pollInterval);
        	} catch (InterruptedException e) {
        		m_logger.logp(Level.WARNING, CLASS, METHOD, "Sleep thread interrupted while performing operational status query on endpoint: " + endpoint, e);
        		break;
        	} finally {
        		duration += pollInterval;
        	}
        	// Completion is checked only between sleeps, so a reply is noticed up to one poll
        	// interval late and the total wait can pass the timeout by up to one interval.
        	while (!listener.isComplete() && duration < timeout) {
        		try {
        			Thread.sleep(pollInterval);
        		} catch (InterruptedException e) {
        			m_logger.logp(Level.WARNING, CLASS, METHOD, "Sleep thread interrupted while performing operational status query on endpoint: " + endpoint, e);
        			// This break leaves only the inner wait loop; the outer condition then decides
        			// whether another query round starts.
        			break;
        		} finally {
        			duration += pollInterval;
        		}
        	}

        	if (!listener.isSuccessful()) {
        		m_logger.logp(Level.WARNING, CLASS, METHOD, "Listener status: " + listener.getCurrentStatus());
        	}

        } while (!listener.isSuccessful() && duration < timeout);

        // Success means the listener's final state, regardless of how many rounds were needed.
        result = listener.isSuccessful();

        if (!result) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Query of level ''{0}'' was not successful for {1} ''{2}''. Listener state: {3}",
                  new Object[] { Integer.valueOf(level), endpoint.getResourceType(), UpdateServicesUtilities.getDisplayName(endpoint), listener });
        }

        m_logger.exiting(CLASS, METHOD, result);

        return result;
    }


    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.util.IEndpointUtilities#isEndpointCommStateOK(com.ibm.usmi.services.manageableendpoint.IManageableEndpoint)
     */
    @Override
    public boolean isEndpointCommStateOK(IManageableEndpoint endpoint) {
        String METHOD = "isEndpointCommStateOK";

        m_logger.entering(CLASS, METHOD, (endpoint != null) ? String.valueOf(endpoint.getObjectID()) : "null");

        boolean ok = false;
        if (endpoint != null) {
            Property commStateProperty = endpoint.getProperty("CommunicationState", null);
            if (commStateProperty != null) {
                // Unlike isCommStateOK, this reads the value as an Integer and compares it with 2;
                // a null endpoint or a missing property gives false.
                ok = (2 == ((Integer)commStateProperty.getValueObject()).intValue());
            }
            else {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "No CommunicationState property found for " + endpoint.getResourceType() + ": "
                      + UpdateServicesUtilities.getDisplayName(endpoint));
            }
        }

        m_logger.exiting(CLASS, METHOD, ok);

        return ok;
    }
    
    @Override
    public IManageableComponent getHostServer(IManageableComponent guestServer) {
       String METHOD = "getHostServer";
       IManageableComponent hostServer = null;
       // Follows hosts to Server elements related to the guest.
       List<IManageableElement> elements = m_mesUtils.getRelatedElements(guestServer, "hosts", "Server", true);

       if (m_logger.isLoggable(Level.INFO)) {
          m_logger.logp(Level.INFO, CLASS, METHOD, "Found {0} virtual host servers for endpoint: {1}", new Object[] { elements.size(), guestServer});
       }

       if ((elements != null) && (!elements.isEmpty())) {
          // The host is the first related server that is not virtual.
          for (IManageableElement element : elements) {
             // Reads Virtual with the JVM default locale and unboxes it as a Boolean. The first
             // element whose value is false is the host; elements without the property are
             // skipped, and null is returned if none qualifies.
             Property virtualProp = element.getProperty(PROPID_VIRTUAL, Locale.getDefault());
             if ((virtualProp != null) && (!(Boolean)virtualProp.getValueObject())) {
                hostServer = (IManageableComponent)element;
                break;
             }
          }
       }
       else {
          m_logger.logp(Level.WARNING, CLASS, METHOD, "There is no endpoint that has hosts relationship with {0}.", guestServer);
       }

       return hostServer;
    }
}
