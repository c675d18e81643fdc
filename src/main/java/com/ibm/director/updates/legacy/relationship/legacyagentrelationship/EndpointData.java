package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Encapsulates discovered endpoint data.
 */
@Copyright("\n" + 
"\n" + 
"Licensed Materials - Property of IBM\n" + 
"\n" + 
"(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n" + 
"\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n" + 
"\n" + 
"\n" + 
"")
public class EndpointData
{
   //-----------------------------------------------------
   // member constants:
   //-----------------------------------------------------
   /** The name of this class that is used for loggers and managers. */
   private static final String CLASS = EndpointData.class.getName();

   /** The logger for this class. */
   private static final Logger m_logger = Logger.getLogger(
      "com.ibm.director.updates.legacy.relationship.legacyagentrelationship");

   /** The Locale used by this class. */
   private static final Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

   
   //-----------------------------------------------------
   // member attributes:
   //-----------------------------------------------------
   /** Helper class for calling resource collection service. */
   private IRcsUtilities m_rcsUtils = null;

   /** Helper class for manageable endpoint utility methods. */
   private IEndpointUtilities m_endpointUtilities = null;

   /** Helper class for general utility methods. */
   private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;

   /** Helper class for data normalization. */
   private INormalizeData m_normalizeData = null;

   /** Helper class for property data. */
   private IUpdatePropData m_updatePropData = null;

   /** The cached display name of the endpoint. */
   private String m_endpointName = null;

   /** The cached ManageableComponent for the ComputerSystem. */
   private IManageableComponent m_csMe = null;

   /** The cached ManageableComponent for the OperatingSystem. */
   private IManageableComponent m_osMe = null;
   
   /** The cached ComputerSystem ResourceInstance. */
   private ResourceInstance m_computerSystemRi = null;

   /** The cached OperatingSystem ResourceInstance. */
   private ResourceInstance m_operatingSystemRi = null;

   /** The Director SoftwareInstallation ResourceInstances mapped by updateType. */
   private Map<String, ResourceInstance[]> m_dirSiByUpdateTypeMap = new HashMap<String, ResourceInstance[]>();

   /** The SoftwareInstallation ResourceInstances mapped by siName. */
   private Map<String, ResourceInstance[]> m_siByNameMap = new HashMap<String, ResourceInstance[]>();

   /** The Capability ResourceInstances mapped by capabilityId. */
   private Map<String, ResourceInstance[]> m_capByUpdateTypeMap = new HashMap<String, ResourceInstance[]>();

   /** Indicates whether the endpoint is the local server. */
   private boolean m_isLocalServer = false;

   /** Indicates whether the endpoint is an an appliance. */
   private boolean m_isAppliance = false;

   /** The cached OSType for the endpoint; 1 means unknown. */
   private int m_osType = 1;

   /** Indicates whether the endpoint is a Linux/Unix type. */
   private boolean m_isOsTypeLinux = false;

   /** The cached OSVersion property value of OSType endpoints. */
   private String m_osVersion = null;

   /** The cached KernelVersion property value of OSType endpoints. */
   private String m_kernelVersion = null;

   /** The cached Architecture property value of OSType endpoints. */
   private String m_architecture = null;

   /** Indicates the endpoint has a Director Level1 CAS type agent. */
   private UMBoolean m_isCoreServicesAgent = null;

   /** Indicates the endpoint has a Director Level1 Platform type agent. */
   private UMBoolean m_isPlatformAgent = null;

   /** Indicates the endpoint has a Director Legacy agent. */
   private UMBoolean m_isLegacyAgent = null;

   /** Indicates the endpoint has a Director Common Agent. */
   private UMBoolean m_isCommonAgent = null;

   /** Indicates the endpoint does not have an agent, an is therefore an agentless Common Agent. */
   private UMBoolean m_isAgentless = null;

   /** Indicates if the endpoint has common agent 6.1.0 installed. */
   private UMBoolean m_isCommonAgent610 = null;


   /**
    * The fully qualified EndpointData constructor.
    *
    * @param  rcsUtils                      The collection service utility object.
    * @param  endpointUtilities             The endpoint utility object.
    * @param  legacyAgentRelationshipUtils  The utility object.
    * @param  normalizeData                 The data normalization object.
    * @param  updatePropData                The property data object.
    * @param  csMe                          The ManageableComponent for this endpoint.
    *
    * @throws LegacyAgentRelationshipException  Thrown if an error occurred.
    */
   public EndpointData(
      IRcsUtilities                      rcsUtils,
      IEndpointUtilities                 endpointUtilities,
      ILegacyAgentRelationshipUtils      legacyAgentRelationshipUtils,
      INormalizeData                     normalizeData,
      IUpdatePropData                    updatePropData,
      IManageableComponent               csMe)
   throws LegacyAgentRelationshipException
   {
      // All helpers must be assigned before init runs, because init reads every one of them.
      m_rcsUtils = rcsUtils;
      m_endpointUtilities = endpointUtilities;
      m_updatePropData = updatePropData;
      m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
      m_normalizeData = normalizeData;
      init(csMe);
   }


   /**
    * The EndpointData constructor that is useful at runtime.
    *
    * @param  csMe  The ManageableComponent for this endpoint.
    *
    * @throws LegacyAgentRelationshipException  Thrown if an error occurred.
    */
   public EndpointData(
      IManageableComponent csMe)
   throws LegacyAgentRelationshipException
   {
      final String METHOD = "EndpointData(IManageableComponent)";

      // The RCS helper is created first because the endpoint helper is built on it.
      m_rcsUtils = new RcsUtils();
      m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
      m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
      m_normalizeData = new DefaultNormalizeData();

      try
      {
         // A failure here is wrapped with its cause, so the constructor fails and no half-built
         // object is returned.
         m_updatePropData = UpdatePropData.getInstance();
      }
      catch (Exception propDataExc)
      {
         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            "Got Exception from UpdatePropData.getInstance()",
            propDataExc);

         throw new LegacyAgentRelationshipException(propDataExc);
      }

      init(csMe);
   }


   /**
    * Initialize this EndpointData object.
    *
    * @param  csMe  The ManageableComponent for this endpoint.
    *
    * @throws LegacyAgentRelationshipException  Thrown if an error occurred.
    */
   protected void init(
      IManageableComponent csMe)
   throws LegacyAgentRelationshipException
   {
      final String METHOD = "EndpointData(IManageableComponent)";

      // The display name is resolved first so that every log and exception message below can name
      // the endpoint.
      m_endpointName = UpdateServicesUtilities.getDisplayName(csMe);

      m_logger.entering(
         CLASS,
         CLASS,
         new String[] { m_endpointName, csMe.getGUID(), String.valueOf(csMe.getObjectID()) });

      // Stored before the lookups below, because isManagementServer reads the field rather than
      // the parameter.
      m_csMe = csMe;

      // Cache ComputerSystem ResourceInstance and OperatingSystem ManageableComponent and ResourceInstance.

      // Cache the ComputerSystem ResourceInstance.
      try
      {
         // A caching failure here is fatal: the exception carries only the message, and the cause
         // goes to the log and FFDC.
         m_computerSystemRi = m_rcsUtils.getResource(csMe);
      }
      catch (ResourceCachingException e)
      {
         String msg = "Got ResourceCachingException while querying for ComputerSystem ResourceInstance for csMe: '" +
                      m_endpointName + "'. ";

         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            msg,
            e);

         FfdcLogger.log(e, this, 114, new Object[] { msg });
         throw new LegacyAgentRelationshipException(msg);
      }

      // A missing ComputerSystem instance is fatal, so every constructed object has a non-null
      // m_computerSystemRi, which equals and hashCode rely on.
      if (m_computerSystemRi == null)
      {
         String msg = "Cannot find ComputerSystem resource instance for csMe '" + m_endpointName + "'.";

         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            msg);

         throw new LegacyAgentRelationshipException(msg);
      }

      // Cache the OperatingSystem ManageableComponent and ResourceInstance.
      m_osMe = m_endpointUtilities.getOperatingSystemForTarget(csMe);

      // A missing OperatingSystem is not fatal; m_osMe and m_operatingSystemRi stay null, and
      // isKVMEndpoint then reports false.
      if (m_osMe == null)
      {
         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "os == null for csMe: '" + m_endpointName + "'. " +
               "Verify there is a 'runsOn' relationship from the Server to the OperatingSystem.");
         }
      }
      else
      {
         // Cache the OperatingSystem ResourceInstance.
         try
         {
            // Must run before the KernelVersion and OSVersion steps below, which read
            // m_operatingSystemRi.
            m_operatingSystemRi = m_rcsUtils.getResource(m_osMe);
         }
         catch (ResourceCachingException e)
         {
            String msg = "Got ResourceCachingException while querying for OperatingSystem ResourceInstance for csMe: '" +
                         m_endpointName + "'. ";

            m_logger.logp(
               Level.SEVERE,
               CLASS,
               METHOD,
               msg,
               e);

            FfdcLogger.log(e, this, 139, new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);
         }

         // A null OperatingSystem instance is only logged; the kernel and OS version then stay
         // null.
         if (m_operatingSystemRi == null &&
             m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "OperatingSystem ResourceInstance is null for csMe: '" + m_endpointName + "'. ");
         }
      }

      // Check if the ComputerSystem is this local management server.
      m_isLocalServer = m_endpointUtilities.isManagementServer(m_csMe);

      if (m_logger.isLoggable(Level.FINE))
      {
         m_logger.logp(
            Level.FINE,
            CLASS,
            METHOD,
            "m_isLocalServer: " + m_isLocalServer);
      }

      // Check if the ComputerSystem is an appliance.
      try
      {
         // Unlike the OperatingSystem lookup, a caching failure while checking for an appliance
         // aborts construction.
         m_isAppliance = m_endpointUtilities.isAppliance(csMe);

         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "m_isAppliance: " + m_isAppliance);
         }
      }
      catch (ResourceCachingException e)
      {
         String msg = "Got ResourceCachingException while checking if ComputerSystem is an appliance. csMe: '" +
                       m_endpointName + "'. ";

         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            msg,
            e);

         FfdcLogger.log(e, this, 149, new Object[] { msg });
         throw new LegacyAgentRelationshipException(msg);
      }

      // Cache the normalized OS Type for the endpoint.
      m_osType = m_normalizeData.getOsType(csMe);

      if (m_logger.isLoggable(Level.FINE))
      {
         m_logger.logp(
            Level.FINE,
            CLASS,
            METHOD,
            "m_osType: " + m_osType);
      }

      // Reset here so that an unknown OSType, which skips the Linux check, always leaves the flag
      // false.
      m_isOsTypeLinux = false;

      // OSType 1 means unknown; OS version, kernel version and architecture then all stay null.
      if (m_osType == 1)
      {
         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "OSType is unknown. Skipping OS properties...");
         }
      }
      else
      {
         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "Checking OS properties...");
         }

         // Check if endpoint is a Linux/Unix operating system type.
         try
         {
            // Architecture below is read only when this returns true; other OS types keep a null
            // architecture.
            m_isOsTypeLinux = m_normalizeData.hasLinuxOS(csMe);
         }
         catch (ResourceCachingException e)
         {
            String msg = "Got ResourceCachingException while checking if endpoint is a Linux/Unix type. csMe: '" +
                          m_endpointName + "'. ";

            m_logger.logp(
               Level.SEVERE,
               CLASS,
               METHOD,
               msg,
               e);

            FfdcLogger.log(e, this, 193, new Object[] { msg });
            throw new LegacyAgentRelationshipException(msg);
         }

         if (m_isOsTypeLinux)
         {
            // Cache the Architecture property of the endpoint.
            Property prop_Architecture = csMe.getProperty("Architecture", locale);

            if (prop_Architecture != null)
            {
               m_architecture = prop_Architecture.getValue();
            }

            if (m_logger.isLoggable(Level.FINE))
            {
               m_logger.logp(
                  Level.FINE,
                  CLASS,
                  METHOD,
                  "m_architecture: " + m_architecture);
            }
         }

         // Cache the endpoint Kernel version.
         // Only the first space-separated token of the KernelVersion property value is kept.
         if (m_operatingSystemRi != null)
         {
            Property prop = m_legacyAgentRelationshipUtils.checkForProperty(m_operatingSystemRi ,"KernelVersion");

            if (prop != null)
            {
               String propVal = prop.getValue();

               // Only the first space-separated token is kept, e.g. "2.6.32 smp" gives "2.6.32". A
               // value of only spaces yields no token and leaves the field null.
               StringTokenizer kernelVersionTokenizer = new StringTokenizer(propVal, " ");

               if (kernelVersionTokenizer.hasMoreElements())
               {
                  m_kernelVersion = kernelVersionTokenizer.nextToken();
               }
            }
         }

         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "m_kernelVersion: " + m_kernelVersion);
         }

         // Cache the endpoint O/S version.
         if (m_operatingSystemRi != null)
         {
            Property prop = m_legacyAgentRelationshipUtils.checkForProperty(m_operatingSystemRi ,"OSVersion");

            if (prop != null)
            {
               String propVal = prop.getValue();

               // Same rule as the kernel version: the first space-separated token is kept, e.g.
               // "10 SP3" gives "10".
               StringTokenizer osVersionTokenizer = new StringTokenizer(propVal, " ");

               if (osVersionTokenizer.hasMoreElements())
               {
                  m_osVersion = osVersionTokenizer.nextToken();
               }
            }
         }

         if (m_logger.isLoggable(Level.FINE))
         {
            m_logger.logp(
               Level.FINE,
               CLASS,
               METHOD,
               "m_osVersion: " + m_osVersion);
         }
      }

      if (m_logger.isLoggable(Level.FINE))
      {
         m_logger.logp(
            Level.FINE,
            CLASS,
            METHOD,
            "m_isOsTypeLinux: " + m_isOsTypeLinux);
      }

      m_logger.exiting(CLASS, METHOD);
   }


   /**
    * Expires any cached data retrieved from other Director components, i.e.
    * ResourceInstances and ManageableComponents, for this endpoint.
    */
   public void prepareForDestroy()
   {
      // Clears only the references to other components and the caches; the agent flags and OS
      // properties keep their values. The cache methods, equals and hashCode read the fields
      // cleared here, so the object is only to be discarded after this.
      m_endpointName = null;
      m_csMe = null;
      m_osMe = null;
      m_computerSystemRi = null;
      m_operatingSystemRi = null;
      m_dirSiByUpdateTypeMap = null;
      m_siByNameMap = null;
      m_capByUpdateTypeMap = null;
   }


   public boolean equals(
      Object o)
   {
      if (this == o)
      {
         return true;
      }

      if (!(o instanceof EndpointData))
      {
         return false;
      }

      // Equality rests only on the ComputerSystem resource id, so two objects built separately for
      // the same resource are equal.
      EndpointData rhs = (EndpointData) o;

      // Two EndpointData objects are equal if the ResourceInstances they are based off are equal.

      return m_computerSystemRi.getResourceId().equals(rhs.getComputerSystemRi().getResourceId());
   }


   public int hashCode()
   {
      // Uses the same resource id as equals, keeping the two consistent.
      return m_computerSystemRi.getResourceId().hashCode();
   }


   public void cacheDirectorSoftwareInstallations(
      String updateType,
      ResourceInstance[] softwareInstallationInstances)
   throws LegacyAgentRelationshipException
   {
      final String METHOD = "cacheSoftwareInstallations";

      m_logger.entering(
         CLASS,
         METHOD,
         new String[] { updateType, softwareInstallationInstances == null ? "null" : String.valueOf(softwareInstallationInstances.length) });

      // Empty arrays are rejected, so every cached entry holds at least one element.
      if (softwareInstallationInstances == null ||
          softwareInstallationInstances.length == 0)
      {
         throw new IllegalArgumentException("softwareInstallationInstances is null or empty.");
      }

      // No endpoint should have more then one set of Director
      // SoftwareInstallations for a given updateType.

      if (m_dirSiByUpdateTypeMap.containsKey(updateType))
      {
         String msg = "Director SoftwareInstallations are already registered for updateType '" + updateType +
                      "' for endpoint: '" + m_endpointName + "'. ";

         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            msg);

         throw new LegacyAgentRelationshipException(msg);
      }

      // The caller's array is stored by reference, not copied.
      m_dirSiByUpdateTypeMap.put(updateType, softwareInstallationInstances);

      // An endpoint with Director SoftwareInstallations is not agentless.
      if (m_isAgentless == null)
      {
         // Only fills an unset value. A value already given by setIsAgentless is kept, and a later
         // setIsAgentless call will throw.
         m_isAgentless = new UMBoolean(false);
      }

      m_logger.exiting(CLASS, METHOD);
   }


   public ResourceInstance[] getCachedDirectorSoftwareInstallations(
      String updateType)
   {
      // Returns null for an updateType that was never cached.
      return m_dirSiByUpdateTypeMap.get(updateType);
   }


   public void cacheSoftwareInstallations(
      String siName,
      ResourceInstance[] softwareInstallationInstances)
   throws LegacyAgentRelationshipException
   {
      final String METHOD = "cacheSoftwareInstallations";

      m_logger.entering(
         CLASS,
         METHOD,
         new String[] { siName, softwareInstallationInstances == null ? "null" : String.valueOf(softwareInstallationInstances.length) });

      if (softwareInstallationInstances == null ||
          softwareInstallationInstances.length == 0)
      {
         throw new IllegalArgumentException("softwareInstallationInstances is null or empty.");
      }

      // This should not occur, but no endpoint should have more then one
      // non-Director SoftwareInstallation for a given siName.

      if (m_siByNameMap.containsKey(siName))
      {
         String msg = "SoftwareInstallations are already registered for siName '" + siName +
                      "' for endpoint: '" + m_endpointName + "'. ";

         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            msg);

         throw new LegacyAgentRelationshipException(msg);
      }

      // Each siName can be registered once; a second registration throws instead of replacing the
      // first.
      m_siByNameMap.put(siName, softwareInstallationInstances);

      m_logger.exiting(CLASS, METHOD);
   }


   public ResourceInstance[] getCachedSoftwareInstallations(
      String siName)
   {
      return m_siByNameMap.get(siName);
   }


   public void cacheCapabilityRiArray(
      String capabilityId,
      ResourceInstance[] capabilityRIs)
   throws LegacyAgentRelationshipException
   {
      final String METHOD = "cacheCapabilityRiArray";

      m_logger.entering(
         CLASS,
         METHOD,
         new String[] { capabilityId, String.valueOf(capabilityRIs.length) });

      // This should not occur, but no endpoint should have more then one Capability resource
      // instance for a given capabilityId.

      if (m_capByUpdateTypeMap.containsKey(capabilityId))
      {
         String msg = "Capability RI's are already registered for capabilityId '" + capabilityId +
                      "' for endpoint: '" + m_endpointName + "'. ";

         m_logger.logp(
            Level.SEVERE,
            CLASS,
            METHOD,
            msg);

         throw new LegacyAgentRelationshipException(msg);
      }

      // Each capabilityId can be registered once; a second registration throws instead of
      // replacing the first.
      m_capByUpdateTypeMap.put(capabilityId, capabilityRIs);

      m_logger.exiting(CLASS, METHOD);
   }


   public ResourceInstance[] getCachedCapabilityRiArray(
      String capabilityId)
   {
      return m_capByUpdateTypeMap.get(capabilityId);
   }

   public ResourceInstance getCapabilityRi(
      String capabilityId)
   {
      final String METHOD = "getCapabilityRi(String)";
      // Returns null when nothing was cached for this capabilityId.
      ResourceInstance[] capabilityRIs = m_capByUpdateTypeMap.get(capabilityId);
      if (capabilityRIs == null || capabilityRIs.length == 0) {
         return null;
      }
      if (capabilityRIs.length > 1)
      {
         m_logger.logp(
            Level.WARNING,
            CLASS,
            METHOD,
            "Found more than one Capability with capabilityId: " + capabilityId);
      }
      // With several instances, the first in the cached array's order wins; the warning above is
      // the only sign of the others.
      return capabilityRIs[0];
   }

   public IManageableComponent getCsMe()
   {
      return m_csMe;
   }


   public IManageableComponent getOsMe()
   {
      return m_osMe;
   }


   public ResourceInstance getComputerSystemRi()
   {
      return m_computerSystemRi;
   }


   public ResourceInstance getOperatingSystemRi()
   {
      return m_operatingSystemRi;
   }


   public String getEndpointName()
   {
      return m_endpointName;
   }


   public boolean isLocalServer()
   {
      return m_isLocalServer;
   }


   public boolean getIsAppliance()
   {
      return m_isAppliance;
   }


   public int getOsType()
   {
      return m_osType;
   }


   public boolean getIsOsTypeLinux()
   {
      return m_isOsTypeLinux;
   }


   public String getOsVersion()
   {
      return m_osVersion;
   }


   public String getKernelVersion()
   {
      return m_kernelVersion;
   }


   public String getArchitecture()
   {
      return m_architecture;
   }


   public UMBoolean getIsCoreServicesAgent()
   {
      return m_isCoreServicesAgent;
   }


   public void setIsCoreServicesAgent(
      UMBoolean isCoreServicesAgent)
   {
      // Each agent flag is write-once: a second call throws, even with the same value.
      if (m_isCoreServicesAgent != null)
      {
         throw new IllegalArgumentException("m_isCoreServicesAgent is already set.");
      }

      // The argument must not be null, since its value is read. A true value marks the endpoint as
      // not agentless, unless that flag is already set. A false value leaves the agentless flag
      // untouched.
      if (isCoreServicesAgent.booleanValue() &&
          m_isAgentless == null)
      {
         m_isAgentless = new UMBoolean(false);
      }

      m_isCoreServicesAgent = isCoreServicesAgent;
   }
   public UMBoolean getIsPlatformAgent()
   {
      return m_isPlatformAgent;
   }


   public void setIsPlatformAgent(
      UMBoolean isPlatformAgent)
   {
      if (m_isPlatformAgent != null)
      {
         throw new IllegalArgumentException("m_isPlatformAgent is already set.");
      }

      // The same write-once and agentless rules apply as for the core services flag.
      if (isPlatformAgent.booleanValue() &&
          m_isAgentless == null)
      {
         m_isAgentless = new UMBoolean(false);
      }

      m_isPlatformAgent = isPlatformAgent;
   }

   public UMBoolean getIsLegacyAgent()
   {
      return m_isLegacyAgent;
   }


   public void setIsLegacyAgent(
      UMBoolean isLegacyAgent)
   {
      if (m_isLegacyAgent != null)
      {
         throw new IllegalArgumentException("m_isLegacyAgent is already set.");
      }

      // The same write-once and agentless rules apply as for the core services flag.
      if (isLegacyAgent.booleanValue() &&
          m_isAgentless == null)
      {
         m_isAgentless = new UMBoolean(false);
      }

      m_isLegacyAgent = isLegacyAgent;
   }
   public UMBoolean getIsCommonAgent()
   {
      return m_isCommonAgent;
   }


   public void setIsCommonAgent(
      UMBoolean isCommonAgent)
   {
      if (m_isCommonAgent != null)
      {
         throw new IllegalArgumentException("m_isCommonAgent is already set.");
      }

      // The same write-once and agentless rules apply as for the core services flag.
      if (isCommonAgent.booleanValue() &&
          m_isAgentless == null)
      {
         m_isAgentless = new UMBoolean(false);
      }

      m_isCommonAgent = isCommonAgent;
   }


   public UMBoolean getIsAgentless()
   {
      return m_isAgentless;
   }


   public void setIsAgentless(
      UMBoolean isAgentless)
   {
      // Must be called before any agent setter that passes true, or before
      // cacheDirectorSoftwareInstallations; either of those sets this flag, and this call would
      // then throw.
      if (m_isAgentless != null)
      {
         throw new IllegalArgumentException("m_isAgentless is already set.");
      }

      m_isAgentless = isAgentless;
   }


   public UMBoolean getIsL1Agent()
   {
      // This method should only be called once all the agent types have
      // been set.
      if (m_isCoreServicesAgent == null ||
          m_isPlatformAgent == null)
      {
         // Returns null until all four agent flags (core services, platform, legacy and common)
         // are set, because the L2 result below needs the last two.
         return null;
      }

      UMBoolean isL2Agent = getIsL2Agent();

      if (isL2Agent == null)
      {
         return null;
      }
      else if (isL2Agent.booleanValue())
      {
         // L2 takes precedence: core services true with legacy true gives L1 false and L2 true.
         return new UMBoolean(false);
      }

      // With no L2 agent, the endpoint is L1 if either the core services or the platform flag is
      // true.
      return new UMBoolean(m_isCoreServicesAgent.booleanValue() || m_isPlatformAgent.booleanValue());
   }


   public UMBoolean getIsL2Agent()
   {
      // This method should only be called once all the agent types have
      // been set.
      if (m_isLegacyAgent == null ||
          m_isCommonAgent == null)
      {
         // Stays null until both the legacy and common agent flags are set, so callers must treat
         // null as "not yet known" rather than false.
         return null;
      }

      // Core services and platform flags play no part in L2; only legacy or common agent counts.
      return new UMBoolean(m_isLegacyAgent.booleanValue() || m_isCommonAgent.booleanValue());
   }


   public UMBoolean getIsCommonAgent610()
   {
      return m_isCommonAgent610;
   }


   public void setIsCommonAgent610(
      UMBoolean isCommonAgent610)
   {
      if (m_isCommonAgent610 != null)
      {
         throw new IllegalArgumentException("m_isCommonAgent610 is already set.");
      }

      // The same write-once and agentless rules apply as for the other agent flags.
      if (isCommonAgent610.booleanValue() &&
          m_isAgentless == null)
      {
         m_isAgentless = new UMBoolean(false);
      }

      m_isCommonAgent610 = isCommonAgent610;
   }
   /**
    * Checks whether this endpoint is also hosting the KVM hypervisor.
    * @return true when found Capability instance, otherwise false.
    * @throws ResourceCachingException when RCS error occurs
    */
   public boolean isKVMEndpoint() throws ResourceCachingException
   {
      final String METHOD = "isKVMEndpoint";

      m_logger.entering(
         CLASS,
         METHOD, new Object[] { getOsMe() });

      boolean result = false;
      IManageableComponent os = getOsMe();
      // Without an OperatingSystem component there is nothing to query, so the result is false
      // rather than an exception.
      if (null == os)
      {
         m_logger.logp(
            Level.WARNING,
            CLASS,
            METHOD,
            "operatingSystem is null. The OperatingSystem resource instance was not found.");

         m_logger.exiting(CLASS, METHOD, result);

         return result;
      }

      String filterCriteria = "CapabilityId='hypervisor.openkvm'";
      // The capability is looked up on the OperatingSystem, not on the ComputerSystem. Only
      // caching errors propagate to the caller.
      ResourceInstance[] ris = m_legacyAgentRelationshipUtils.queryForCapabilitysByFilterString(os,filterCriteria);
      /*
       * In case Capability is null, false
       */
      if (null != ris && ris.length != 0)
      {
         /*
          * We expect to get Capability instance corresponding with criteria.
          */
         result = true;
         if (m_logger.isLoggable(Level.FINER))
         {
            m_logger.logp(
               Level.FINER,
               CLASS,
               METHOD,
               "Found {0} Capability instances for {1} endpoint with {2} criteria.",
               new Object[] {
            	   Integer.valueOf(ris.length),
            	   UpdateServicesUtilities.getDisplayName(os),
            	   filterCriteria
            		   });
         }
      }
      else
      {
         result = false;
         if(m_logger.isLoggable(Level.FINER))
            m_logger.logp(
               Level.FINER,
               CLASS,
               METHOD,
               "Capability instance is null or {0} endpoint did not find any Capability instances with {1} criteria.",
               new Object[] {
            	   UpdateServicesUtilities.getDisplayName(os),
            	   filterCriteria });
      }
      m_logger.exiting(CLASS, METHOD, result);
      return result;

   }
}
