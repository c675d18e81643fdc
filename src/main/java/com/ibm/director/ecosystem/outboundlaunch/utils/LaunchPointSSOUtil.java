package com.ibm.director.ecosystem.outboundlaunch.utils;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.services.ILaunchPoint;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.widgets.tasklaunch.TaskMessagePrescription;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.binary.Base64;

/**
 * Utility methods to support Advanced Launch Point Credential mapping
 */

@Copyright(
      "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n"
)

public final class LaunchPointSSOUtil
{

   /**
    * The name of this class.
    */
   private static final String CLASS_NAME = LaunchPointSSOUtil.class.getName();

   /**
    * Logger instance to use when logging messages to
    * our tasks log
    */
   private static final Logger LOGGER = Logger.getLogger("com.ibm.director.ecosystem.outboundlaunch");


   /**
    * Constructor for LaunchPointSSOUtil
    */
   private LaunchPointSSOUtil()
   {
      // prevent instantiation of this class.
   }

   /**
    * Gets the username & password credentials for the current logged in user.
    * @param targetService String which represents the target service for which credentials are defined
    * @param authRegType authRegType - Specify whether the authentication registry should be of type URL or LocalOS
    * @param credPassingTechnique String naming the technique used to pass the credentials
    * @return String[] An array containing the username and password - If credential information cannot be obtained, both entries are null
    * @throws OutboundLaunchException - If error occurs
    */
   public static String[] getMyPasswordCredentials(String targetService, String authRegType, String credPassingTechnique) throws OutboundLaunchException
   {

      final String methodName = "getMyPasswordCredentials";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, new Object[]{targetService, authRegType});

      ICTS ctsService = CoreConsoleTasksBundleActivator.getService(ICTS.class);

      IIdentity userIdentity = null;

      ICredential userCredentials = null;

      PasswordCredential passwordCredential = null;

      // Both entries stay null when CTS returns no identity or the identity has no credential, so
      // callers must check for null rather than expect an exception.
      String[] userCred = new String[2];

      try
      {

         userIdentity = ctsService.getMyMappedCredential(targetService,
                                                         1,
                                                         "DEFAULT");

         if (userIdentity != null)
            userCredentials = userIdentity.getCredential();

         if (userCredentials != null)
         {
            /**
             * The user name is always URL encoded. The password is URL encoded for the
             * plain text passing techniques and Base64 encoded for the encoded text techniques.
             */
            passwordCredential = (PasswordCredential) userCredentials;

            String userName = userIdentity.getUserPrincipal();

            String password = String.valueOf(passwordCredential.getPassword());

            try
            {

               // A null or empty user name is passed through unencoded. Otherwise UTF-8 URL
               // encoding turns "a b@c" into "a+b%40c".
               userName = ((userName != null) && !"".equalsIgnoreCase(userName)) ?
                           URLEncoder.encode(userName, "UTF-8") : userName;

               // Only the two plain text techniques URL-encode the password here. The two encoded
               // techniques are handled by the Base64 step below, so a password is never both
               // URL-encoded and Base64-encoded. A technique matching none of the four leaves the
               // password unchanged.
               if ((ILaunchPoint.SSOAuthCredPassingEnum.QUERY_STRING_PLAIN_TEXT.toString()).equals(credPassingTechnique) ||
                   (ILaunchPoint.SSOAuthCredPassingEnum.POST_PLAIN_TEXT.toString()).equals(credPassingTechnique))
                  password = ((password != null) && !"".equalsIgnoreCase(password)) ?
                              URLEncoder.encode(password, "UTF-8") : password;

            }
            catch (UnsupportedEncodingException useEx)
            {
               if (LOGGER.isLoggable(Level.FINER))
                  LOGGER.logp(Level.WARNING, CLASS_NAME, methodName,
                              "Error occured while urlencoding username and/or password '" + userName + "'.", useEx);
            }

            // This sits outside the URL-encoding try, so it still runs if encoding failed. It
            // encodes the platform-default bytes of the password, so "pw" becomes "cHc=". Null or
            // empty passwords are returned as they are.
            if ((ILaunchPoint.SSOAuthCredPassingEnum.POST_ENCODED_TEXT.toString()).equals(credPassingTechnique) ||
                (ILaunchPoint.SSOAuthCredPassingEnum.QUERY_STRING_ENCODED_TEXT.toString()).equals(credPassingTechnique))
            {
               password = ((password != null) && !"".equalsIgnoreCase(password)) ?
                           new String(Base64.encodeBase64(password.getBytes())) : password;
            }

            userCred[0] = userName;

            userCred[1] = password;

         }

      }
      catch (CTSException e)
      {
         // Only CTSException is wrapped. Runtime failures from the CTS service propagate
         // unchanged.
         throw new OutboundLaunchException(("Error getting mapped credentials credeantials using authentication registry type '" +
                                           authRegType + "' and accessInfo '" + targetService + "'."), e);

      }

      // Only the user name is logged on exit, so the password never reaches the trace log.
      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName, userCred[0]);

      return userCred;

   }


   /**
    * Generates a localized prescription message, prompting users to set up
    * credentials for the selected system.
    * @param task ITask instance associated with the launch point executed
    * @param rsap ResourceInstance which represents the access point to the target machine
    * @param hostingMEP Is the manageable element that hosts the RSAP, looked up from the RSAP if null
    * @return TranslatedMessage with correct prescription item
    * @throws OutboundLaunchException - If error occurs
    */
   public static TranslatedMessage getConfigureCredentialPrescriptionMsg(ITask task, ResourceInstance rsap, IManageableElement hostingMEP) throws OutboundLaunchException
   {
      final String methodName = "getConfigureCredentialPrescriptionMsg";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, new Object[]{task, rsap, hostingMEP});

      IManageableElement vHostingMEP = hostingMEP;

      // When no hosting element is given it is looked up from the RSAP, and that lookup throws if
      // none exists. vHostingMEP is therefore non-null below. rsap must not be null in either
      // case.
      if (hostingMEP == null)
         vHostingMEP = getHostingMEP4RSAP(rsap.getResourceReference().getInternalId());

      TaskMessagePrescription tme = null;

      String taskName = null;

      Locale locale = ThreadContextService.getLocale();

      // A null task leaves the task name null in the message text.
      if (task != null)
         taskName = task.getDisplayInfo().getTitle(locale);

      String hostingMEPName = vHostingMEP.getProperty("DisplayName", locale).getDisplayValue();

      GlobalizedMessage gMsg = new GlobalizedMessage("CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG",
                                                     "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI",
                                                     new Object[]{taskName, hostingMEPName});

      // The class loader is set so the message bundle resolves from this class's loader.
      gMsg.setClassLoader(LaunchPointSSOUtil.class.getClassLoader());

      String msg = gMsg.getStringForLocale(locale);

      LocalizedMessage lm =
            new LocalizedMessage(
                  "ATKEML021I",
                  1,
                  msg);

      List<Object> parmList = new ArrayList<Object>();

      try
      {

         long lMepOID = vHostingMEP.getObjectID();

         // The system OID and the SAP OID are passed to the credential wizard. The SAP OID is
         // given twice, as a string and as a Long target context.
         Property systemOIDProp = new Property("SystemOID",String.valueOf(lMepOID), 1);

         long oid = rsap.getResourceReference().getInternalId();

         Property sapOIDProp = new Property("sapOIDProp",String.valueOf(oid), 1);

         Property prop = new Property("NON_ME_TARGET_CONTEXT",
               Long.valueOf(oid), 8);

         parmList.add(systemOIDProp);

         parmList.add(sapOIDProp);

         parmList.add(prop);

         tme = new TaskMessagePrescription("com.ibm.usmi.console.credential.task.SSOCreateWizardTask",
                                           parmList);

      }
      catch (Exception exp)
      {
         LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, exp.getLocalizedMessage(), exp);

      }

      // This is assigned after the try, so a message is returned whether or not the prescription
      // was built.
      lm.m_prescription = tme;

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName, lm);

      return lm;

   }


   /**
    * Get hosting MEP for a SAP. 
    * @param rsapOID long OID of the RSAP to look for the associated hosting MEP
    * @return IManageableEndpoint Hosting MEP
    * @throws OutboundLaunchException - Exception if error occurs while looking up hosting MEP for RSAP
    */
   public static IManageableEndpoint getHostingMEP4RSAP(long rsapOID) throws OutboundLaunchException
   {

      final String methodName = "getHostingME4RSAP";

      IManageableEndpoint hostingMEP = null;

      IManageableElementService meService =
            CoreConsoleTasksBundleActivator.getService(IManageableElementService.class);

      try
      {

         if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER,
                        CLASS_NAME,
                        methodName,
                        "Looking for System MEP associated to CONSOLE RSAP with OID " + rsapOID);

         String oidCriteria = "OID == " + rsapOID;

         ResourceListCriteria resLC = new ResourceListCriteria();

         // This selects the System that reaches, through "accessedVia", the
         // RemoteServiceAccessPoint with the given OID.
         ResourceFilter sResF = new ResourceFilter("System",
                                                   null,
                                                   null);

         RelationshipFilterClause relFC =
               new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

         RelationshipFilter accessedViaRelF = new RelationshipFilter("accessedVia");

         accessedViaRelF.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint",
                                                                    null,
                                                                    oidCriteria));

         relFC.addRelationshipFilter(accessedViaRelF);

         sResF.addRelationshipFilterClause(relFC);

         resLC.addResourceFilter(sResF);

         ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();

         rcc.addResourceListCriteria(resLC);

         List<IManageableElement> mes = meService.getByCriteria(rcc);

         if ((mes != null) && (!mes.isEmpty()))
         {
            // When several systems match, the first is used. It is cast to IManageableEndpoint.
            hostingMEP = (IManageableEndpoint) mes.get(0);

            if (LOGGER.isLoggable(Level.FINER))
               LOGGER.log(Level.FINER, "Extended Management Console SAP is associated with hosting MEP : " + hostingMEP);

         }

      }
      catch (MessageException e)
      {
         LOGGER.logp(Level.SEVERE,
                     CLASS_NAME,
                     methodName,
                     "Error looking up hostingMEP associated with " +
                     "External Mgmt Console RSAP.",
                     e);

         // The original MessageException is reduced to its localized text in the new exception.
         throw new OutboundLaunchException("INTERNAL_SERVER_ERROR",
                                           new Object[]{e.getLocalizedMessage()});

      }

      // A lookup that succeeds but finds nothing is also an error, so a non-null endpoint is
      // always returned.
      if (hostingMEP == null)
         throw new OutboundLaunchException("Unable to find Hosting MEP associated with Console RSAP: " + rsapOID);

      return hostingMEP;
   }


   /**
    * Returns the Extended Management Console RSAP for the protocol, host & port in the target advanced Launch Point
    * @param uriBase String URI which represents the target host for which credentials are defined
    * @param authRegistryType Specify whether the authentication registry should be of type URL or LocalOS
    * @param authRegistryUrl String which represents the authentication registry name
    * @param hostingMEP IManageableEndpoint that can be used to identify a particular system if there 
    * are multiple systems associated with the authentication registry
    * @return RSAP ResourceInstance bound to Console Task
    * @throws OutboundLaunchException - If error occurs getting or creating the RSAP
    */
   public static ResourceInstance getRSAP(String uriBase, String authRegistryType, String authRegistryUrl, IManageableEndpoint hostingMEP) throws OutboundLaunchException
   {

      final String methodName = "getRSAP";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, new Object[]{uriBase, authRegistryType, authRegistryUrl, hostingMEP});

      ResourceInstance extMgmtConsoleSAP = null;

      IManageableEndpoint vHostingMEP = hostingMEP;

      String host = null;

      int port = 0;

      try
      {
         URL url = new URL(uriBase);

         host = url.getHost();

         port = url.getPort();

         port = (port == -1) ? 0 : port;

         /**
          * The uriBase must contain a host name
          */
         if (host == null || "".equals(host))
            throw new OutboundLaunchException("INVALID_URIBASE_ERROR", new Object[]{uriBase});


      }
      catch (MalformedURLException e)
      {
         LOGGER.logp(Level.SEVERE,
                     CLASS_NAME,
                     methodName,
                     "Invalid uriBase passed: ", e);

         throw new OutboundLaunchException("INVALID_URIBASE_ERROR",
                                           new Object[]{uriBase});

      }

      // With no hosting endpoint given, it is resolved from the URI host, and that call throws if
      // nothing matches.
      if (vHostingMEP == null)
         vHostingMEP = getHostingMepByIPOrHostname(host);

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.logp(Level.FINER,
                     CLASS_NAME,
                     methodName,
                     "managed resource hosting external application is : " + vHostingMEP);

      ResourceCachingService resourceCachingService =
            CoreConsoleTasksBundleActivator.getService(ResourceCachingService.class);

      // The whole uriBase string serves as the RSAP AccessInfo and as the CTS target service. A
      // different spelling of the same address therefore matches a different RSAP and registry.
      String accessInfo = uriBase;

      try
      {

         if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER,
                        CLASS_NAME,
                        methodName,
                        "Looking for console RSAP associated to System with OID " + vHostingMEP.getObjectID() +
                        " and RSAP accessInfo " + accessInfo);

         // This finds an existing CONSOLE RSAP with this AccessInfo that the hosting system
         // reaches through "accessedVia". A new one is created only when none matches, so repeated
         // launches of the same uriBase reuse one RSAP.
         String criteria = "RemoteServiceAccessPoint.AccessInfo = '" + accessInfo +
                           "' && RemoteServiceAccessPoint.AccessType = 'CONSOLE'";



         String oidCriteria = "OID == " + vHostingMEP.getObjectID();



         ResourceListCriteria resLC = new ResourceListCriteria();

         ResourceFilter sResF = new ResourceFilter("RemoteServiceAccessPoint",
                                                   null,
                                                   criteria);

         RelationshipFilterClause relFC =
               new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

         RelationshipFilter accessedViaRelF = new RelationshipFilter("accessedVia");

         accessedViaRelF.setSourceResourceFilter(new ResourceFilter(vHostingMEP.getResourceType(), null, oidCriteria));

         relFC.addRelationshipFilter(accessedViaRelF);

         sResF.addRelationshipFilterClause(relFC);

         resLC.addResourceFilter(sResF);

         ResourceInstance[] saps = resourceCachingService.getResources(resLC);

         if ((saps != null) && (saps.length > 0))
         {

            // When several RSAPs match, the first is used.
            extMgmtConsoleSAP = saps[0];

            if (LOGGER.isLoggable(Level.FINER))
               LOGGER.log(Level.FINER, "Extended Management Console SAP was found: " + extMgmtConsoleSAP);

         }
         else
         {

            if (LOGGER.isLoggable(Level.INFO))
               LOGGER.log(Level.INFO,
                          "Creating Extended Management Console SAP " +
                          "for external application launch '" +
                          uriBase + "' on hosting managed endpoint '" +
                          vHostingMEP.getObjectID());

            extMgmtConsoleSAP = createExtMgmtConsoleSAP("Extended Management Console", accessInfo, port, vHostingMEP);

         }

      }
      catch (ResourceCachingException e)
      {
         LOGGER.logp(Level.SEVERE,
                     CLASS_NAME,
                     methodName,
                     "Error creating Extended Management Console RSAP for credential mapping.",
                     e);

         throw new OutboundLaunchException("INTERNAL_SERVER_ERROR",
                                           new Object[]{e.getLocalizedMessage()});

      }

      // The CTS registry is prepared only after an RSAP has been found or created. A failure there
      // is logged inside prepareCredentialAuthRegistry and does not stop the RSAP being returned.
      if (extMgmtConsoleSAP != null)
      {
         if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER, CLASS_NAME, methodName, "preparing cts authentication registry..");

         String vAuthRegistryUrl = authRegistryUrl;

         // For a LocalOS registry, the hosting endpoint's GUID replaces the given registry URL.
         // authRegistryType must not be null, since equalsIgnoreCase is called on it.
         if (authRegistryType.equalsIgnoreCase(ILaunchPoint.SSOAuthRegistryEnum.LocalOS.getCTSDefinedString()))
            vAuthRegistryUrl = vHostingMEP.getGUID();

         prepareCredentialAuthRegistry(vAuthRegistryUrl, authRegistryType, accessInfo);

      }

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName, extMgmtConsoleSAP);

      return extMgmtConsoleSAP;

   }


   /**
    * Prepare the authentication registry in CTS
    * @param authRegistryUrl String which represents the authentication registry name
    * @param authRegistryType String which represents the authentication registry type
    * @param targetService String which ties a credential or certificate to a target service
    */
   private static void prepareCredentialAuthRegistry(String authRegistryUrl,
                                                     String authRegistryType,
                                                     String targetService)
   {

      final String methodName = "prepareCredentialAuthRegistry";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, new Object[]{authRegistryUrl, authRegistryType, targetService});

      try
      {

         boolean authRegFound = false;

         ICTS ctsService = CoreConsoleTasksBundleActivator.getService(ICTS.class);

         List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(targetService);

         if (registries != null)

            for (Iterator registryIterator = registries.iterator(); registryIterator.hasNext();)
            {
               IAuthRegistry authReg = (IAuthRegistry) registryIterator.next();

               // Registry URLs are compared ignoring case. An existing match for this target
               // service means nothing is added, so repeated calls do not create duplicate
               // registries. authRegistryUrl must not be null.
               if (authRegistryUrl.equalsIgnoreCase(authReg.getRegistryURL()))
               {
                  authRegFound = true;

                  break;

               }

            }
         if (!authRegFound)
         {

            if (LOGGER.isLoggable(Level.FINER))
               LOGGER.logp(Level.FINER, CLASS_NAME, methodName, "Creating new authentication registry in CTS and " +
                                                                "association it with targetService " + targetService);

            // The registry is created first and then associated with the target service using the
            // ID it returned, so the order of these two calls matters.
            String regId = ctsService.addAuthRegistry(authRegistryUrl, authRegistryType.toCharArray(), authRegistryType);

            ctsService.associateTargetServiceToAuthRegistry(targetService, regId, true);

         }

      }
      catch (CTSException ctse)
      {

         if (LOGGER.isLoggable(Level.SEVERE))
            LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName, ctse.getLocalizedMessage(), ctse);

      }

   }


   /**
    * create an Extended Management Console SAP
    * @param sapName String Name of the SAP
    * @param accessInfo String - Access information associated with the Remote Service Access Point (SAP)
    * @param port integer which represents the port associated with the Remote Service Access Point
    * @param hostingMEP - IManageableEndpoint which will host this SAP
    * @return ResourceInstance representing a new Extended Management Console SAP
    * @throws OutboundLaunchException
    */
   private static ResourceInstance createExtMgmtConsoleSAP(String sapName,
                                                           String accessInfo, int port,
                                                           IManageableEndpoint hostingMEP) throws OutboundLaunchException
   {

      final String methodName = "createExtMgmtConsoleSAP";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, new Object[]{sapName, accessInfo, Integer.valueOf(port), hostingMEP});

      ResourceInstance extMgmtConsoleSAP = null;

      try
      {

         ResourceInstance sapInstance =
               new ResourceInstance(sapName, null, "RemoteServiceAccessPoint");

         sapInstance.setProperty(new Property(
                                       "Name", sapName, 1));

         sapInstance.setProperty(new Property(
                                       "AccessInfo", accessInfo, 1));

         // Port is 0 when the uriBase had no explicit port.
         sapInstance.setProperty(new Property(
                                       "Port", Integer.valueOf(port), 7));

         sapInstance.setProperty(new Property(
                                       "AccessType", "CONSOLE", 1));

         sapInstance.setProperty(new Property(
                                       "AccessState", "NotApplicable", 1));

         sapInstance.setProperty(new Property(
                                       "AccessClass", "", 1));

         sapInstance.setProperty(new Property(
                                       "OperationalStatus", Integer.valueOf(12), 7));

         ResourceCachingService resourceCachingService =
               CoreConsoleTasksBundleActivator.getService(ResourceCachingService.class);

         if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER, CLASS_NAME, methodName, "Adding relationship System hosts RemoteServiceAccessPoint " +
                                                             "and System accessedVia RemoteServiceAccessPoint");

         ResourceCollection collection = new ResourceCollection();

         collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);

         // The hosting system is read back from the caching service by GUID and type so it can go
         // into the same collection as the relationship source. If that read returns null, the
         // resulting exception is converted by the catch below.
         ResourceInstance hostingResInst =
               resourceCachingService.getResource(new ResourceReference(null,
                                                                        hostingMEP.getGUID(),
                                                                        hostingMEP.getResourceType()));

         collection.addResourceInstance(hostingResInst.getResourceType(), hostingResInst);

         RelationshipInstance rel = new RelationshipInstance(
               null, "hosts");

         rel.setSourceReference(hostingResInst);

         rel.setTargetReference(sapInstance);

         rel = new RelationshipInstance(
               null, "accessedVia");

         rel.setSourceReference(hostingResInst);

         rel.setTargetReference(sapInstance);

         // getRSAP's lookup follows the "accessedVia" relationship from the hosting system. That
         // relationship must therefore be written here, or the new SAP will not be found on the
         // next launch.
         collection.addRelationshipInstance("accessedVia", rel);

         // One update writes the new SAP, the hosting resource and the relationship together.
         resourceCachingService.updateResourceCollection(collection);

         extMgmtConsoleSAP = sapInstance;

      }
      catch (Exception e)
      {
         LOGGER.logp(Level.SEVERE,
                     CLASS_NAME,
                     methodName,
                     "Error creating Extended Management Console RSAP " +
                     "for SSO credential mapping.",
                     e);

         throw new OutboundLaunchException("INTERNAL_SERVER_ERROR",
                                           new Object[]{e.getLocalizedMessage()});

      }

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName, extMgmtConsoleSAP);

      return extMgmtConsoleSAP;

   }


   /**
    * Find the 'best' hosting MEP for a given hostnameOrIP from an external app launch configuration.
    * @param IPOrHostname - String representing an IP address or Hostname
    * @return IManageableEndpoint of the 'best' MEP to host the console RSAP
    * @throws OutboundLaunchException
    */
   public static IManageableEndpoint getHostingMepByIPOrHostname(String IPOrHostname) throws OutboundLaunchException
   {
      final String methodName = "getHostingMepByIPOrHostname";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, IPOrHostname);

      IManageableEndpoint hostingMep = null;

      IManageableElementService meService =
            CoreConsoleTasksBundleActivator.getService(IManageableElementService.class);

      // The same string is tried as a DNS host name, as an IP endpoint address and as a System
      // address property, so the caller need not know which form it has.
      ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();

      rcc.addResourceListCriteria(getRLC4MepByHostName(IPOrHostname));

      rcc.addResourceListCriteria(getRLC4MepByIP(IPOrHostname));

      rcc.addResourceListCriteria(getRLC4MepByIPProp(IPOrHostname));

      List<IManageableElement> meps;

      try
      {

         meps = meService.getByCriteria(rcc);

      }
      catch (MessageException e)
      {
         LOGGER.logp(Level.SEVERE, CLASS_NAME, methodName,
                     "Exception occured " +
                     "while retrieving target '" +
                     IPOrHostname + "' hosting external application.", e);

         throw new OutboundLaunchException("INTERNAL_SERVER_ERROR",
                                           new Object[]{e.getLocalizedMessage()});

      }

      //if no MEP found matching IPOrHostname - throw exception
      if ((meps != null) && (!meps.isEmpty()))
      {
         //prefer MEPs of resource type "OperatingSystem" over something else in case we find more than one MEP...
         if (meps.size() != 1)
         {

            for (IManageableElement mep : meps)

               if ("OperatingSystem".equals(mep.getResourceType()))
               {

                  hostingMep = (IManageableEndpoint) mep;

                  break;

               }

            if (hostingMep == null)
            {
               LOGGER.logp(Level.INFO, CLASS_NAME, methodName,
                           "Console RSAP for Advacned External Application " +
                           "Launch will be bound to non OS MEP '" + IPOrHostname + "'.");

               hostingMep = (IManageableEndpoint) meps.get(0);
            }

         }
         else
            hostingMep = (IManageableEndpoint) meps.get(0);



         if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASS_NAME, methodName, hostingMep);

         return hostingMep;
      }

      // With no matching system the launch fails with HOSTING_TARGET_NOT_FOUND_ERROR, naming the
      // branded product.
      String productName = BrandingService.getInstance().getGlobalizedString(
            ThreadContextService.getLocale(), "FULL_PRODUCT_NAME");

      throw new OutboundLaunchException("HOSTING_TARGET_NOT_FOUND_ERROR",
                                        new Object[]{IPOrHostname, productName});

   }


   /**
    * Gets a ResourceListCriteria for a System hosting an IPProtocolEndpoint
    * whose IPv4 or IPv6 address matches the specified ipaddress.
    * @param ipAddress the IP address to match
    * @return The ResourceListCriteria instance.
    */
   private static ResourceListCriteria getRLC4MepByIP(String ipAddress)
   {
      final String methodName = "getRLC4MepByIP";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, ipAddress);

      ResourceListCriteria resLC = null;
      //Desired query
      //  (IPProtocolEndpoint.IPv4Address = 'ipaddress' or IPProtocolEndpoint.IPv6Address = 'ipaddress')
      StringBuilder query = new StringBuilder("IPProtocolEndpoint");
      query.append(".IPv4Address");
      query.append(" = ").append("'").append(ipAddress).append("' OR ");
      query.append("IPProtocolEndpoint").append(".IPv6Address");
      query.append(" = ").append("'").append(ipAddress).append("'");

      /*
       * System
       *    hosts-> IPProtocolEndpoint
       *    (IPProtocolEndpoint.IPv4Address = 'ipaddress' or IPProtocolEndpoint.IPv6Address = 'ipaddress')
       */
      ResourceFilter resourceFilter = new ResourceFilter("System");
      // UNION with a single "hosts" filter selects Systems hosting a matching endpoint.
      RelationshipFilterClause relFC =
            new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
      relationshipFilter.setTargetResourceFilter(new ResourceFilter("IPProtocolEndpoint", null,
            query.toString()));
      relFC.addRelationshipFilter(relationshipFilter);
      resourceFilter.addRelationshipFilterClause(relFC);
      resLC = new ResourceListCriteria();
      resLC.addResourceFilter(resourceFilter);

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName);

      return resLC;
   }


   /**
    * Gets a ResourceListCriteria for a System whose IPv4Address or
    * IPv6Address property contains the specified ipaddress.
    * @param ipAddress the IP address to match
    * @return The ResourceListCriteria instance.
    */
   private static ResourceListCriteria getRLC4MepByIPProp(String ipAddress)
   {
      final String methodName = "getRLC4MepByIPProp";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, ipAddress);

      ResourceListCriteria resLC = null;
      //Desired query
      //  (IPv4Address array-contains 'ipaddress' or IPv6Address array-contains 'ipaddress')
      StringBuilder query = new StringBuilder();
      query.append("IPv4Address");
      query.append(" array-contains ").append("'").append(ipAddress).append("' OR ");
      query.append("IPv6Address");
      query.append(" array-contains ").append("'").append(ipAddress).append("'");

      resLC = new ResourceListCriteria("System", null, query.toString());
      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName);
      return resLC;
   }


   /**
    * Gets a ResourceListCriteria for a System hosting a DNSProtocolEndpoint
    * whose host name matches the specified hostName, ignoring case.
    * @param hostName the host name to match
    * @return The ResourceListCriteria instance.
    */
   private static ResourceListCriteria getRLC4MepByHostName(String hostName)
   {
      final String methodName = "getRLC4MepByHostName";

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.entering(CLASS_NAME, methodName, hostName);

      ResourceListCriteria resLC = null;
      //Desired query
      //  UPPER(DNSProtocolEndpoint.Hostname) = 'HOSTNAME'
      StringBuilder query = new StringBuilder("UPPER(");
      query.append("DNSProtocolEndpoint").append(".Hostname").append(")");
      // The stored name is uppercased by the query and the input by the default locale, so "Web01"
      // matches "WEB01" in "UPPER(DNSProtocolEndpoint.Hostname) = 'WEB01'".
      query.append(" = ").append("'").append(hostName.toUpperCase(Locale.getDefault())).append("'");

      /*
       * System
       *	hosts-> DNSProtocolEndpoint
       *    UPPER(DNSProtocolEndpoint.Hostname) = 'HOSTNAME'
       */
      ResourceFilter resourceFilter = new ResourceFilter("System");
      // UNION with a single "hosts" filter selects Systems hosting a matching DNS endpoint.
      RelationshipFilterClause relFC =
            new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
      relationshipFilter.setTargetResourceFilter(new ResourceFilter("DNSProtocolEndpoint", null,
            query.toString()));
      relFC.addRelationshipFilter(relationshipFilter);
      resourceFilter.addRelationshipFilterClause(relFC);
      resLC = new ResourceListCriteria();
      resLC.addResourceFilter(resourceFilter);

      if (LOGGER.isLoggable(Level.FINER))
         LOGGER.exiting(CLASS_NAME, methodName);

      return resLC;
   }

}
