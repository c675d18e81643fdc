/*
 * Looks up a discovered target by its GUID and answers three kinds of question about it: whether
 * it satisfies a resource-collection criteria file, what default computer-system instance can be
 * built from cached resource data, and which remote access points and mapped credentials it has.
 * Each public entry first resolves the GUID through getMEP, which uses the element service that
 * getElementService fetches once and keeps in a static field. Failures and caught exceptions come
 * back as null or false rather than being thrown. getAccessInfo gathers access points from the
 * caching service, filters them with protocolMatches, and has getCredential turn the
 * credential-service mappings into a Subject. Services other than the element service are released
 * with ungetService once their calls are done.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.security.auth.UsernamePrincipal;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.uim.provider.utils.ProviderUtilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.tivoli.uim.model.UIMClass;
import com.ibm.tivoli.uim.model.UIMMutableNamedInstance;
import com.ibm.tivoli.uim.model.UIMNamedInstance;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.util.impl.EscalateUserImpl;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems Inc. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems Inc.\n\n\n")
public class Filterer {
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.extended");
    /**
     * Set on the first call to getElementService and reused by every later lookup; unlike the
     * caching and credential services, this reference is kept rather than handed back with
     * ungetService.
     */
    private static IManageableElementService MEService = null;
    /**
     * Passed as the source class to the logger entering/exiting calls and to every FfdcLogger.logp
     * call.
     */
    private static final String CLASSNAME = Filterer.class.getName();

    /**
     * Builds an instance of uimClass for the target in one of two ways. If the target's own
     * resource type equals the class name, its cached resource is copied. If the target is an
     * OperatingSystem, the first ComputerSystem it runs on is copied instead. Any other target
     * type, a missing related system, or an exception gives null.
     */
    public static UIMNamedInstance getDefaultCS(
            String targetId,
            UIMClass uimClass) {
        final String METHOD = "getDefaultCS";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD, "targetId: " + targetId);

        try {

            // getMEP gives null for an unknown GUID, for several matches, or for an element that
            // is not an endpoint, so all three cases return null here.
            IManageableEndpoint mep = getMEP(targetId);

            if (mep == null) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, METHOD);
                return null;
            }

            String resourceType = uimClass.getClassName();
            UIMMutableNamedInstance instance = new UIMMutableNamedInstance(uimClass);

            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "MEP found found for targetId " + targetId + ". The resource type is " + resourceType);

            // The branch is chosen by comparing the endpoint's type with the class name; for
            // example, class "Server" on a target of type "Server" takes this branch.
            if (mep.getResourceType().equals(resourceType)) {
                BundleContext ctx = ExtendedDiscoveryModulesBundle.getContext();
                ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
                ResourceCachingService serv = (ResourceCachingService) ctx.getService(ref);

                // As in every lookup in this class, the reference carries an empty first argument,
                // the target GUID and the endpoint's own resource type.
                ResourceReference rscRef = new ResourceReference("", targetId, mep.getResourceType());
                ResourceInstance CS = serv.getResource(rscRef);
                // The service is handed back straight after the single lookup; the returned
                // ResourceInstance is still used afterwards to fill the instance.
                ctx.ungetService(ref);
                populateProperties(CS, uimClass, instance);
                if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                return instance.toUIMNamedInstance();
            } else if (mep.getResourceType().equals("OperatingSystem")) {
                BundleContext ctx = ExtendedDiscoveryModulesBundle.getContext();
                ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
                ResourceCachingService serv = (ResourceCachingService) ctx.getService(ref);

                ResourceReference rscRef = new ResourceReference("", targetId, mep.getResourceType());
                // Follows the "runsOn" relation from the operating system to ComputerSystem
                // resources in the cache.
                ResourceInstance[] CS = serv.getRelatedResources(rscRef,
                        "runsOn", "ComputerSystem");
                ctx.ungetService(ref);

                // Only the first related resource is considered, and its type must also equal the
                // requested class name; if the class names another type, nothing is built and null
                // is returned after the log line.
                if (CS != null && CS.length >= 1 && CS[0].getResourceType().equals(resourceType)) {
                    populateProperties(CS[0], uimClass, instance);
                    if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                    return instance.toUIMNamedInstance();
                } else {
                    logger.log(Level.FINE, "There was no CS related to the OS "
                            + targetId + ". Cannot create the default CS instance");
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception getting default CS", e);
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 108, new Object[]{"Unable to get default CS", targetId, uimClass});
        }

        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        return null;
    }

    /**
     * Fills the instance from a live element. A "DefaultContextProvider.GUID=<guid>" token becomes
     * both the SourceTokens key binding and the SourceTokens property, ObjectType is set to the
     * class name, and the listed identity properties are copied when present.
     */
    private static void populateProperties(IManageableElement mep,
                                           UIMClass uimClass,
                                           UIMMutableNamedInstance instance) {
        // For a GUID of "ABC" the token is "DefaultContextProvider.GUID=ABC", which keys the
        // instance to its source element.
        String srcTokens = new StringBuilder("DefaultContextProvider.GUID=").append(mep.getGUID()).toString();
        ProviderUtilities.setKeyBinding(instance, uimClass, "SourceTokens", srcTokens);
        ProviderUtilities.setPropertyValue(instance, uimClass, "SourceTokens", srcTokens);
        ProviderUtilities.setPropertyValue(instance, uimClass, "ObjectType", uimClass.getClassName());

        // Each property is read with a null locale; absent properties or properties with a null
        // value are skipped by setPropertyValue.
        setPropertyValue(uimClass, instance, mep.getProperty("Name", null));
        setPropertyValue(uimClass, instance, mep.getProperty("SystemId", null));
        setPropertyValue(uimClass, instance, mep.getProperty("Manufacturer", null));
        setPropertyValue(uimClass, instance, mep.getProperty("MachineType", null));
        setPropertyValue(uimClass, instance, mep.getProperty("Model", null));
        setPropertyValue(uimClass, instance, mep.getProperty("SerialNumber", null));
        setPropertyValue(uimClass, instance, mep.getProperty("VMID", null));
        setPropertyValue(uimClass, instance, mep.getProperty("MultiNode", null));
        setPropertyValue(uimClass, instance, mep.getProperty("SystemBoardUUID", null));
        // Id and OID both get the element's object ID as a Long. Any exception here is swallowed,
        // so the instance can end up without OID, or without both Id and OID.
        try {
            setPropertyValue(uimClass, instance, new Property("Id", new Long(mep.getObjectID())));
            setPropertyValue(uimClass, instance, new Property("OID", new Long(mep.getObjectID())));
        } catch (Exception exception) {
            // do not set the ID property when it isn't there.
        }
    }

    /**
     * Same filling rules as the element variant, but the GUID token comes from getResourceId and
     * Id and OID are copied from cached properties instead of being taken from an object ID.
     */
    private static void populateProperties(ResourceInstance inst,
                                           UIMClass uimClass,
                                           UIMMutableNamedInstance instance) {
        String srcTokens = new StringBuilder("DefaultContextProvider.GUID=").append(inst.getResourceId()).toString();
        ProviderUtilities.setKeyBinding(instance, uimClass, "SourceTokens", srcTokens);
        ProviderUtilities.setPropertyValue(instance, uimClass, "SourceTokens", srcTokens);
        ProviderUtilities.setPropertyValue(instance, uimClass, "ObjectType", uimClass.getClassName());

        setPropertyValue(uimClass, instance, inst.getProperty("Name"));
        setPropertyValue(uimClass, instance, inst.getProperty("SystemId"));
        setPropertyValue(uimClass, instance, inst.getProperty("Manufacturer"));
        setPropertyValue(uimClass, instance, inst.getProperty("MachineType"));
        setPropertyValue(uimClass, instance, inst.getProperty("Model"));
        setPropertyValue(uimClass, instance, inst.getProperty("SerialNumber"));
        setPropertyValue(uimClass, instance, inst.getProperty("VMID"));
        setPropertyValue(uimClass, instance, inst.getProperty("MultiNode"));
        setPropertyValue(uimClass, instance, inst.getProperty("SystemBoardUUID"));
        try {
            setPropertyValue(uimClass, instance, inst.getProperty("Id"));
            setPropertyValue(uimClass, instance, inst.getProperty("OID"));
        } catch (Exception exception) {
            // do not set the ID property when it isn't there.
        }
    }

    /**
     * Only a non-null property whose value object is non-null reaches ProviderUtilities, under the
     * property's own name.
     */
    private static void setPropertyValue(UIMClass uimClass,
                                         UIMMutableNamedInstance instance,
                                         Property prop) {
        if (prop != null && prop.getValueObject() != null)
            ProviderUtilities.setPropertyValue(instance, uimClass, prop.getName(), prop.getValueObject());
    }

    /**
     * Parses criteriaFile on every call and asks the element service whether the resolved endpoint
     * satisfies it. The result is false when the target does not resolve to exactly one endpoint
     * or when anything throws.
     */
    public static boolean targetMeetsCriteria(
            String targetId,
            String criteriaFile) {
        final String METHOD = "targetMeetsCriteria";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD, "targetId: " + targetId);
        boolean satisfies;

        try {
            IManageableEndpoint mep = getMEP(targetId);

            if (mep == null) {
                if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
                return false;
            }

            // Parsing happens only after the endpoint is found, so an unknown target never
            // triggers parsing. A parse result of another type makes the cast throw, and the
            // method returns false.
            ResourceCollectionCriteria criteria =
                    (ResourceCollectionCriteria) ResourceCollectionParser.parse(criteriaFile);

            satisfies = getElementService().satisfiesCriteria(mep, criteria);

            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "checking if target " + targetId
                        + " meets the criteria in "
                        + criteriaFile + ": " + satisfies);

            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);

            return satisfies;
        } catch (Exception e) {
            // The failure is logged only at FINEST and through FfdcLogger, so callers see a parse
            // or service failure as a plain false.
            logger.log(Level.FINEST, "exception", e);
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 178, new Object[]{"Exception attempting to verify target meets the criteria", targetId, criteriaFile});
        }

        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        return false;
    }

    /**
     * Returns a table with the keys "IdentifyingInfo", "TargetType" and "RelatedGUID" when known,
     * plus "AccessInfo.<type>" and "Credential.<type>" for each matched access type and each
     * requested protocol. Returns null if any step throws.
     */
    public static Hashtable<String, Object> getAccessInfo(
            String targetId,
            String[] protocols,
            String[] protocolClasses) {
        final String METHOD = "getAccessInfo";
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "targetId: " + targetId);

        String osType = "";
        try {
            Hashtable<String, Object> accessInfo = new Hashtable<String, Object>();
            // The default reference of type "System" is used when no endpoint is found, so access
            // points are still looked up by GUID; a resolved endpoint replaces it with its real
            // type.
            ResourceReference rscRef = new ResourceReference("", targetId, "System");

            IManageableEndpoint mep = getMEP(targetId);
            if (mep != null) {
                // Besides returning the identity string, getIdentifyingInfo may put "RelatedGUID"
                // into accessInfo.
                String identity = getIdentifyingInfo(mep, accessInfo);

                if (identity != null && identity.length() > 0)
                    accessInfo.put("IdentifyingInfo", identity);

                accessInfo.put("TargetType", mep.getResourceType());
                rscRef = new ResourceReference("", targetId, mep.getResourceType());
            }


            BundleContext ctx = ExtendedDiscoveryModulesBundle.getContext();
            ServiceReference ref = ctx.getServiceReference(ResourceCachingService.class.getName());
            ResourceCachingService serv = (ResourceCachingService) ctx.getService(ref);

            ServiceReference ctsRef = ctx.getServiceReference(ICTS.class.getName());
            ICTS cts = (ICTS) ctx.getService(ctsRef);

            ArrayList<ResourceInstance> relatedResources = new ArrayList<ResourceInstance>();
            // Access points reached by "hosts" are listed before those reached by "accessedVia",
            // and this order decides which entry wins under the overwrite rule further down.
            ResourceInstance[] hostRscs = serv.getRelatedResources(rscRef,
                    "hosts", "RemoteServiceAccessPoint");
            ResourceInstance[] accvRscs = serv.getRelatedResources(rscRef,
                    "accessedVia", "RemoteServiceAccessPoint");
            // The caching service is released once both queries return; the credential service
            // stays held until the loop ends.
            ctx.ungetService(ref);
            for (int i = 0; (hostRscs != null && i < hostRscs.length); i++) {
                relatedResources.add(hostRscs[i]);
            }

            for (int i = 0; (accvRscs != null && i < accvRscs.length); i++) {
                relatedResources.add(accvRscs[i]);
            }

            for (int i = 0; i < relatedResources.size(); i++) {
                // Every related access point must carry AccessType and AccessInfo properties; if
                // one is missing, the exception goes to the catch and the method returns null.
                // AccessClass is optional and defaults to an empty string.
                String accesstype = relatedResources.get(i)
                        .getProperty("AccessType").getValue();

                String accessclass = "";
                Property accessclassprop = relatedResources.get(i)
                        .getProperty("AccessClass");
                if (accessclassprop != null)
                    accessclass = accessclassprop.getValue();
                if (protocolMatches(accesstype, accessclass, protocols, protocolClasses)) {
                    String info = relatedResources.get(i)
                            .getProperty("AccessInfo").getValue();
                    // mep is null here when the target did not resolve, and it is passed on as is.
                    Subject credential = getCredential(cts, info, accesstype, mep);

                    // A found credential always overwrites the slot for its access type, while a
                    // point without one fills the slot only if it is still empty. For two SSH
                    // points where the first yields null and the second a Subject, the second
                    // replaces the empty placeholder; in the reverse order the first is kept.
                    if (credential != null) {
                        accessInfo.put("AccessInfo." + accesstype, info);
                        accessInfo.put("Credential." + accesstype, credential);
                    } else if (!accessInfo.containsKey("Credential." + accesstype)) {
                        accessInfo.put("AccessInfo." + accesstype, info);
                        // The placeholder is a read-only Subject with empty principal, public and
                        // private credential sets.
                        accessInfo.put("Credential." + accesstype, new Subject(true, new HashSet(), new HashSet(), new HashSet()));
                    }
                }
            }
            ctx.ungetService(ctsRef);
            // Each requested protocol that received no entry gets the string "NULL" under both
            // keys, so in that case the Credential value is a String rather than a Subject.
            for (int i = 0; protocols != null && i < protocols.length; i++) {
                String protocol = protocols[i];
                String info = (String) accessInfo.get("AccessInfo." + protocol);
                if (info == null) {
                    accessInfo.put("AccessInfo." + protocol, "NULL");
                    accessInfo.put("Credential." + protocol, "NULL");
                }

            }

            if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
            return accessInfo;
        } catch (Exception e) {
            logger.log(Level.FINEST, "exception", e);
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 269, new Object[]{targetId, protocols, protocolClasses});
        }

        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        return null;
    }

    /**
     * Builds a read-only Subject from all credential mappings for the chosen source principal and
     * the access-info string in the "DEFAULT" domain. Password mappings add a principal and the
     * password, and RSA mappings add a key pair and a principal. X509 mappings set system
     * properties only and add nothing to the Subject.
     */
    private static Subject getCredential(
            ICTS cts,
            String accessinfo,
            String accessType,
            IManageableEndpoint mep
    ) {
        final String METHOD = "getCredential";

        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "cts: " + cts);
        String srcPrincipalName = null;
        HashSet userPrincipal = new HashSet();
        HashSet publicCredentials = new HashSet();
        HashSet privateCredentials = new HashSet();

        try {
            /**
             * Is the mapping 1:1 or M:1
             */
            if ( useOneToOneMapping(mep, accessType)) {
                logger.log(Level.FINEST, "Using 1:1 mapping");
                srcPrincipalName = SecurityContext.getCurrent();
                logger.log(Level.FINEST, "Using 1:1 credential: " + srcPrincipalName);
                // With no current user in one-to-one mode, the CTSException is caught below and
                // null is returned, so getAccessInfo falls back to its empty placeholder Subject.
                if (srcPrincipalName == null) {
                    logger.log(Level.SEVERE, "Failed to get the current user from Security Context");
                    throw new CTSException("AVESEC275E",
                            new Object[]{"The current user cannot be fetched from the SecurityContext."});
                }
            } else {
                srcPrincipalName = "any_authenticated_user";
                logger.log(Level.FINEST, "Using M:1 credential");
            }

            logger.log(Level.FINEST, "Looking up mappings for userId: " + srcPrincipalName + ", and accessinfo: " + accessinfo);
            List<IMapping> mappings = cts.getMapping
                    (srcPrincipalName,
                            accessinfo,
                            "DEFAULT");

            // An empty list only logs a warning here; the loop then does nothing and the check
            // after it returns null.
            if (mappings == null || mappings.size() == 0) {
                logger.log(Level.WARNING, "No mappings were found for user: " + srcPrincipalName + ", and accessinfo: " + accessinfo);
            }
            Iterator iterator = mappings.iterator();
            while (iterator.hasNext()) {
                IMapping aMapping = (IMapping) iterator.next();
                IIdentity trgtIdentity = aMapping.getTargetUserIdentity();

                // A mapping without a target identity or credential is skipped with a warning but
                // still counts toward the non-empty check that decides whether a Subject is
                // returned.
                if (trgtIdentity != null && trgtIdentity.hasCredential()) {
                    Object obj = trgtIdentity.getCredential().getCredential();
                    String principal = trgtIdentity.getUserPrincipal();
                    if (obj instanceof PasswordCredential) {
                        PasswordCredential pwdcred = (PasswordCredential) obj;
                        // The char array becomes a String in the private credentials. Several
                        // password mappings all accumulate into the same sets, so the Subject can
                        // hold more than one principal and password.
                        String pwd = String.valueOf(pwdcred.getPassword());
                        userPrincipal.add(new UsernamePrincipal(principal));
                        privateCredentials.add(pwd);
                    } else if (obj instanceof X509Credential) {
                        X509Credential xcred = (X509Credential) obj;
                        try {
                            // The keystore location and password are not placed in the Subject but
                            // stored as process-wide system properties with a "temp." prefix, so
                            // each later X509 mapping overwrites them. Failures are logged only at
                            // FINEST.
                            System.setProperty("temp.javax.net.ssl.keyStore",
                                    xcred.getKeystoreLocation());
                            System.setProperty("temp.javax.net.ssl.keyStorePassword",
                                    new String(xcred.getKeystorePassword()));
                        } catch (Throwable t) {
                        logger.log(Level.FINEST, "X509 exception", t);
                        }
                    } else if (obj instanceof RSACredential) {
                        RSACredential rsaCredential = (RSACredential) obj;
                        try {
                            String keystoreLocation = rsaCredential.getKeystoreLocation();
                            char[] keystorePassword = rsaCredential.getKeystorePassword();
                            // The principal is added only after the key pair has been read, so a
                            // failure to open the key file adds neither the key pair nor the
                            // principal.
                            PrivateKeyFile privateKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
                            KeyPair keypair = privateKeyFile.getKeyPair();
                            publicCredentials.add(keypair);
                            logger.log(Level.FINEST, "Add the username to credential.");
                            userPrincipal.add(new UsernamePrincipal(principal));
                        } catch (Throwable t) {
                            logger.log(Level.FINEST, "RSA Exceptionexception", t);
                        }
                    }
                } else {
                    logger.log(Level.WARNING, "No target identity credentials found for user: " + srcPrincipalName + ", and accessinfo: " + accessinfo);
                }

            }
            // A Subject is returned whenever any mapping existed, even if no usable credential was
            // found and all three sets are empty.
            if (!mappings.isEmpty()) {
                return new Subject(true, userPrincipal, publicCredentials, privateCredentials);
            }
        } catch (Exception e) {
            logger.log(Level.FINEST, "getCredential threw exception", e);
            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 411, new Object[]{cts, accessinfo, accessType, mep});
        }

        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
        return null;
    }


    /**
     * A new EscalateUserImpl is created on every call, so the setting is read afresh each time.
     */
    private static boolean isEscalateUser() {
        return new EscalateUserImpl().isUserEscalateEnabled();
    }


    /**
     * True only when the access type is SSH in any case, escalation is enabled, and the OS type is
     * LINUX or AIX in any case. Escalation is checked only for SSH, and the OS is looked up only
     * when both hold. For example "ssh" with escalation on and OSType "Linux" gives true, while
     * "CIM" gives false without any further lookups.
     */
    private static boolean useOneToOneMapping( IManageableEndpoint mep, String accessType) {

        if (accessType.equalsIgnoreCase("SSH") && isEscalateUser()) {
            String osType = getOSType(mep);
            if (osType != null && (osType.equalsIgnoreCase("LINUX") || osType.equalsIgnoreCase("AIX"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a comma-separated list of key=value pairs describing the target and, as a side
     * effect, stores the GUID of a related endpoint under "RelatedGUID" in map.
     */
    private static String getIdentifyingInfo(IManageableEndpoint mepi, Hashtable<String, Object> map) {
        String identity = "";
        Property prop = null;
        IManageableEndpoint mep = mepi;
        if ((prop = mep.getProperty("Name", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",Name=" + prop.getValue();
        }
        if ((prop = mep.getProperty("SystemId", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",SystemId=" + prop.getValue();
        }
        // For an operating system, OSOID is added. If it runs on a Server endpoint, mep switches
        // to that server, so Manufacturer and the properties after it, and CSOID, describe the
        // server hardware. With no server, mep stays the OS and no CSOID is added.
        if (mep.getResourceType().equalsIgnoreCase("OperatingSystem")) {
            identity = identity + ",OSOID=" + mep.getObjectID();
            List<String> relTypes = new ArrayList<String>();
            List<String> rscTypes = new ArrayList<String>();

            relTypes.add("runsOn");
            rscTypes.add("Server");
            List<IManageableComponent> svrMEs =
                    mep.getRelatedComponents(relTypes, rscTypes);
            if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint) {
                mep = (IManageableEndpoint) svrMEs.get(0);
                map.put("RelatedGUID", mep.getGUID());
            }
        } else {
            // For any other target, mep stays unchanged and RelatedGUID records the first
            // operating system that runs on it.
            List<String> relTypes = new ArrayList<String>();
            List<String> rscTypes = new ArrayList<String>();

            relTypes.add("runsOn");
            rscTypes.add("OperatingSystem");
            List<IManageableComponent> svrMEs =
                    mep.getRelatedComponents(relTypes, rscTypes);
            if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint) {
                IManageableEndpoint osMEP =
                        (IManageableEndpoint) svrMEs.get(0);
                map.put("RelatedGUID", osMEP.getGUID());
            }
        }
        if (!mep.getResourceType().equalsIgnoreCase("OperatingSystem"))
            identity = identity + ",CSOID=" + mep.getObjectID();
        if ((prop = mep.getProperty("Manufacturer", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",Manufacturer=" + prop.getValue();
        }
        if ((prop = mep.getProperty("MachineType", null)) != null
                && prop.getValueObject() != null) {
            String model = "";
            String machineType = prop.getValue();
            // A seven-character machine type is split into a four-character type and a
            // three-character model; for example "7870AC1" gives MachineType=7870 and model "AC1".
            if (machineType.length() == 7) {
                model = machineType.substring(4);
                machineType = machineType.substring(0, 4);
            }
            identity = identity + ",MachineType=" + machineType;

            // The model taken from the split is used only when the Model property is absent;
            // otherwise the Model block below adds the property value, so Model never appears
            // twice.
            if (model.length() > 0
                    && ((prop = mep.getProperty("Model", null)) == null
                    || prop.getValueObject() == null))
                identity = identity + ",Model=" + model;
        }
        if ((prop = mep.getProperty("Model", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",Model=" + prop.getValue();
        }
        if ((prop = mep.getProperty("SerialNumber", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",SerialNumber=" + prop.getValue();
        }
        if ((prop = mep.getProperty("SystemBoardUUID", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",SystemBoardUUID=" + prop.getValue();
        }
        if ((prop = mep.getProperty("VMID", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",VMID=" + prop.getValue();
        }
        if ((prop = mep.getProperty("MultiNode", null)) != null
                && prop.getValueObject() != null) {
            identity = identity + ",MultiNode=" + prop.getValue();
        }
        // Architecture is added unless its value is "Unknown" in any case.
        if ((prop = mep.getProperty("Architecture", null)) != null
                && prop.getValueObject() != null &&
                !prop.getValue().equalsIgnoreCase("Unknown")) {
            identity = identity + ",Architecture=" + prop.getValue();
        }
        // Every pair is added with a leading comma, so the first character is dropped;
        // ",Name=a,SystemId=b" becomes "Name=a,SystemId=b". An empty string is returned unchanged,
        // and getAccessInfo then omits IdentifyingInfo.
        return (identity.length() > 0 ? identity.substring(1) : identity);
    }

    /**
     * Fetches the element service from the bundle context on first use and stores it in MEService
     * for all later calls.
     */
    private static IManageableElementService getElementService() {
        if (MEService == null) {
            BundleContext ctx = ExtendedDiscoveryModulesBundle.getContext();
            ServiceReference ref = ctx.getServiceReference(IManageableElementService.class.getName());
            MEService = (IManageableElementService) ctx.getService(ref);
        }

        return MEService;
    }


    /**
     * Returns the single endpoint registered under targetId. Null is returned for no match, for
     * more than one match (the count is logged), or for an element that is not an endpoint.
     */
    private static IManageableEndpoint getMEP(String targetId) {

        List<IManageableElement> meps = getElementService().getByGUID(targetId);

        if (meps != null && meps.size() > 0) {
            if (meps.size() > 1) {
                logger.log(Level.WARNING, meps.size() + " meps found for one target id " + targetId);
                return null;
            }

            IManageableElement me = meps.get(0);
            if (me instanceof IManageableEndpoint) {
                return (IManageableEndpoint) me;
            } else {
                logger.log(Level.WARNING, "ME is not an MEP");
                return null;
            }
        } else {
            logger.log(Level.WARNING, "No mep found for target id " + targetId);
            return null;
        }

    }

    /**
     * Pairs protocols and protocolClasses by index, and each pair matches in one of three ways.
     * With both type and class, the type must match ignoring case and the class must be in the
     * comma list. With only a class, the class must match. With only a type, the type must match
     * exactly, including case. A pair with both parts empty never matches. When either array is
     * supplied, protocols must be non-null and protocolClasses at least as long.
     */
    private static boolean protocolMatches(String accesstype, String accessclass, String[] protocols, String[] protocolClasses) {
        // If neither protocols nor protocol classes are given, every access point matches
        if ((protocols == null || protocols.length == 0) &&
                (protocolClasses == null || protocolClasses.length == 0))
            return true;

        for (int i = 0; i < protocols.length; i++) {
            String protocolType = protocols[i];
            String protocolClass = protocolClasses[i];

            if (protocolType.length() > 0 &&
                    (accesstype != null && accesstype.equalsIgnoreCase(protocolType)) &&
                    protocolClass.length() > 0 &&
                    (accessclass != null && protocolClassMatch(accessclass, protocolClass)))
                return true;
            if (protocolType.length() == 0 && protocolClass.length() > 0 &&
                    (accessclass != null && protocolClassMatch(accessclass, protocolClass)))
                    return true;
            // Unlike the first test, this comparison is case-sensitive: protocols {"SSH"} with
            // classes {""} matches access type "SSH" but not "ssh".
            if (protocolClass.length() == 0 && protocolType.length() > 0 &&
                    (accesstype != null && accesstype.equals(protocolType)))
                return true;
        }
        return false;

    }

    /**
     * Splits protocolClass on commas and compares each piece ignoring case, without trimming; in
     * "a, b" the piece " b" does not match "b".
     */
    private static boolean protocolClassMatch(String accessClass, String protocolClass) {
        String[] protocolClassList = protocolClass.split(",");
        for (int i = 0; i < protocolClassList.length; i++) {
            if (accessClass.equalsIgnoreCase(protocolClassList[i]))
                    return true;
        }
        return false;
    }

    /**
     * Reads OSType in the default locale, either from the target itself when it is an operating
     * system or from the first operating system it runs on. Starts as an empty string and stays so
     * when no property is found or an exception is caught and logged.
     */
    private static String getOSType(IManageableEndpoint mep) {
        String osType = "";
        try {
            Property prop = null;
            if (mep.getResourceType().equalsIgnoreCase("OperatingSystem")) {
                prop = mep.getProperty("OSType", Locale.getDefault());
            } else {
                List<String> relTypes = new ArrayList<String>();
                List<String> rscTypes = new ArrayList<String>();

                relTypes.add("runsOn");
                rscTypes.add("OperatingSystem");
                List<IManageableComponent> svrMEs =
                        mep.getRelatedComponents(relTypes, rscTypes);
                if (!svrMEs.isEmpty() && svrMEs.get(0) instanceof IManageableEndpoint) {
                    IManageableEndpoint osMEP =
                            (IManageableEndpoint) svrMEs.get(0);
                    prop = osMEP.getProperty("OSType", Locale.getDefault());
                }
            }
            if (prop != null) {
                osType = prop.getDisplayValue();
            }
        } catch(Exception e) {
            logger.log(Level.WARNING, "Exception getting OSType", e);
        }
        logger.log(Level.FINEST, "OS type Id: " + osType);
        return osType;
    }
}
