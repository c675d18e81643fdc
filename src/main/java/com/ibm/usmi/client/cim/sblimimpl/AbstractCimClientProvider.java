package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientProvider;
import com.ibm.usmi.client.cim.sblimimpl.helpers.PasswordExpiredException;
import com.ibm.usmi.client.cim.sblimimpl.helpers.UsmiCimClientHelper;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the base impl class for CIM client providers
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
abstract class AbstractCimClientProvider implements IUsmiCimClientProvider {

    /** Constant for the RsapResourceInstance type for Server */
    public static final String RESOURCE_TYPE_SERVER = "Server";
    /** Constant for the RsapResourceInstance type for operating system */
    public static final String RESOURCE_TYPE_OS = "OperatingSystem";
    /** Constant for the RsapResourceInstance type for a storage subsystem */
    public static final String RESOURCE_TYPE_STORAGE = "StoragePlatform";
    /** Constant for the RsapResourceInstance type for a HMC */
    public static final String RESOURCE_TYPE_HMC = "HardwareManagementConsole";
    /** Constant for the RsapResourceInstance type for a CMM */
    public static final String RESOURCE_TYPE_CMM = "SystemChassis";


    // High layer set protocols
    final protected static String PROTOCOL_IPC = "IPC";
    final protected static String PROTOCOL_CAS = "CAS";

    // Low layer set protocols
    final protected static String PROTOCOL_CIM = "CIM";


    protected static ResourceCachingService rcs =
        UsmiCimClientPlugin.getResourceCachingService();


    private static final Logger logger =
        Logger.getLogger(AbstractCimClientProvider.class.getPackage().getName());
    private static final String CLASSNAME = AbstractCimClientProvider.class.getName();


    public Set<String> highSetProtocols() {
        Set<String> protocols = new HashSet<String>();
        protocols.add(PROTOCOL_IPC);
        protocols.add(PROTOCOL_CAS);
        return protocols;
    }

    public Set<String> lowSetProtocols() {
        Set<String> protocols = new HashSet<String>();

        protocols.add(PROTOCOL_CIM);

        return protocols;
    }

    @Override
    public ResourceInstance getSuitableRsap(IManageableElement mep,
        ResourceReference resRef, boolean checkAccessStatus)
    throws Exception {
        final String sourceMethod = "getSuitableRsap";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, sourceMethod,
                new Object[] {mep,resRef,checkAccessStatus});
        }

        ResourceInstance[] rsaps = getRsapResourceInstances(mep, resRef);

        if (rsaps == null || rsaps.length == 0) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                    "mep {0} has no rsaps",mep);
            }
            return null;
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                "get rsaps of mep {0}: {1}",new Object[]{mep,Arrays.toString(rsaps)});
        }

        ResourceInstance rsap = filterRsaps(rsaps, checkAccessStatus);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, sourceMethod, rsap);
        }
        return rsap;
    }


    /**
     * Picks the first usable SAP with a high layer protocol, otherwise the last
     * usable SAP with a low layer protocol.
     */
    public ResourceInstance filterRsaps(
        ResourceInstance[] rsaps, boolean checkAccessStatus)
    throws PasswordExpiredException {
        final String sourceMethod = "filterRsaps";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, sourceMethod,
                new Object[] {Arrays.toString(rsaps),checkAccessStatus});
        }

        ResourceInstance suitableRsap = null;
        for ( ResourceInstance rsap : rsaps ) {
            Property typeP = rsap.getProperty("AccessType");
            String typeV = typeP!=null ? typeP.getValue() : null;

            if (typeV == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "SAP {0} has no property AccessType", rsap);
                }
            } else if (highSetProtocols().contains(typeV)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        "high layer protocols {0}", highSetProtocols());
                }
                // if access status not checked or the SAP status is ok
                if (UsmiCimClientHelper.checkSap(rsap, checkAccessStatus)) {
                    // get the first OK SAP from the list
                    suitableRsap = rsap;
                    break;
                }
            } else if (lowSetProtocols().contains(typeV)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, sourceMethod,
                        "low layer protocols {0}", lowSetProtocols());
                }
                // if access status not checked or the SAP status is OK
                if (UsmiCimClientHelper.checkSap(rsap, checkAccessStatus)) {
                    // get one and go on looking for a higher set SAP
                    suitableRsap = rsap;
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, sourceMethod, suitableRsap);
        }

        return suitableRsap;

    }

    /**
     * Get the managed element resource instance with given type and OID
     *
     * @param  type      The Type of the instance
     * @param  oid       The OID of the instance
     * @return ResourceInstance
     */
    protected ResourceInstance getResourceInstance(
        final String type, final long oid) {

        // Initialization
        final String methodName = "getResourceInstance";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, new Object[] { type, oid });
        }

        ResourceInstance ret = null;

        // Ensure the resource caching service is non-null
        if (rcs == null) {
            logger.logp(Level.WARNING, CLASSNAME, methodName,
                "Fail to get resource caching service.");
            return ret;
        }

        // Check if resource caching service contains such instances
        ResourceListCriteria rLC = new ResourceListCriteria(type, null,
                "OID=" + oid);
        ResourceInstance[] instances = null;
        try {
            instances = rcs.getResources(rLC);
        } catch (ResourceCachingException e) {
            logger.logp(Level.WARNING, CLASSNAME, methodName,
                "Fail to invoke getResources()", e);
        }
        if (instances == null || instances.length < 1 || instances[0] == null) {
            logger.logp(Level.FINE, CLASSNAME, methodName,
                "Can not find " + type +
                " Instance with OID " + oid);
            return ret;
        }

        // Set the resource instance and return
        ret = instances[0];
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, ret);
        }
        return ret;
    }

    @Override
    public Properties getCimClientProperties() {
     // make sure we copy the values into a new instance
        return (Properties)UsmiCimClientPlugin.getDomainProperties().clone();
    }

}
