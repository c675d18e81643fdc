/*
 * Runs as a persistence extension whose Restore operation migrates discovery data held in
 * persistent stores and in the resource cache; Save and Reset do no work and report success.
 * Restore works in fixed order: it reads collection statuses from the DiscoveryStatus store and
 * finds the latest date for each OID, then writes that date onto each system and its runsOn
 * partner, then rewrites an old module ID on Discovery resources. Only when the restore image
 * version starts with "6.2" does it go on to increment SNMPv3 protocol numbers, rename the
 * LOCAL-suffixed delete cache stores after the local server GUID, and copy the agent module's
 * LOCAL entry to the local server and OS OIDs. The local server GUID found by getLocalCsGuid is
 * shared by those last two steps. Each step has its own catch-all handler and reports progress to
 * both the logger and the messages writer, and the lookup helpers return null rather than
 * throwing.
 */
package com.ibm.usmi.discovery;

import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the {@link com.ibm.usmi.kernel.persistence.IPersistenceExtension}
 * interface class that is specific to the discovery services module.
 */

public class DiscoveryPersistenceExtension implements IPersistenceExtension {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved." //$NON-NLS-1$
            + "\n\nUS Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
            + "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * One logger is shared by every method. Each log call is guarded by isLoggable, so message
     * strings are only concatenated when that level is enabled.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery"); //$NON-NLS-1$

    /**
     * Class canonical name string
     */
    private static final String CLASSNAME =
        DiscoveryPersistenceExtension.class.getName();
    
    /**
     * Persistent store read in the first restore step. Its keys are treated as numeric system
     * OIDs, and each value is parsed as a serialized ResourceCollectionStatus.
     */
    private static final String STATUS_PERSISTENCE_ID = "DiscoveryStatus"; //$NON-NLS-1$

    /**
     * Property name that setLastCollectedDate writes onto system instances with the merged date.
     */
    private static final String LAST_COLLECTED_DATE_PROPID = "LastInventoryDate"; //$NON-NLS-1$

    /**
     * Resource type used as the filter whenever a system instance is looked up by OID, both to
     * find its runsOn partner and to set its date.
     */
    private static final String SYSTEM_RESOURCE_TYPE = "System"; //$NON-NLS-1$

    /**
     * Module ID that the module ID step replaces. It is matched with equals, so only an exact,
     * case-sensitive match is migrated.
     */
    private static final String SNMP_62_OS_MOD_ID =
        "com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryModule"; //$NON-NLS-1$
    /**
     * Replacement module ID. It is written onto matching Discovery resources and then compared
     * again after the instance is re-read.
     */
    private static final String SNMP_63_OS_MOD_ID =
        "com.ibm.sdnm.sdx.discovery.impl.SnmpDiscoveryModuleBase"; //$NON-NLS-1$

    /**
     * Resource type of the discovery profiles loaded by both the module ID step and the SNMPv3
     * step.
     */
    private static final String DISCOVERY_RESOURCE_TYPE = "Discovery"; //$NON-NLS-1$

    /**
     * Name of the Discovery property whose String value is compared against SNMP_62_OS_MOD_ID.
     */
    private static final String MODULE_ID_PROPID = "ModuleId"; //$NON-NLS-1$

    /**
     * Matched with contains rather than endsWith. Any property name that includes this text
     * anywhere is treated as a String array of serialized credential instances.
     */
    private static final String SNMPV3_PROPID_SUFFIX = "SNMPv3Credentials"; //$NON-NLS-1$

    /**
     * Property inside each parsed credential instance; its Short value is raised by one in the
     * SNMPv3 step.
     */
    private static final String AUTH_PROTOCOL_PROPID = "AuthenticationProtocol"; //$NON-NLS-1$

    /**
     * Second credential property raised by one, handled independently of the authentication
     * property, so a credential may have either, both or neither.
     */
    private static final String PRIV_PROTOCOL_PROPID = "PrivacyProtocol"; //$NON-NLS-1$

    /**
     * Store IDs handled by the delete cache step. Each must end in "LOCAL", because that many
     * trailing characters are cut off before the GUID is appended. For example,
     * "ProviderCacheLOCAL" becomes "ProviderCache" followed by the GUID.
     */
    private static final String[] DELETE_CACHE_LOCAL_KEYS =
        new String[] {"DeleteFlaggedResourcesCacheLOCAL", "ProviderCacheLOCAL"}; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Store in which updateAgentModuleStatus moves the entry under the "LOCAL" key to per-system
     * OID keys.
     */
    private static final String AGENT_MOD_PERSISTENCE_ID = "AgentModLastRetrieved"; //$NON-NLS-1$

    
    /**
     * Dispatches on op, and every return statement in it yields Success. Failures therefore
     * surface only as text written to messages and as log records, never through the return code
     * or an exception thrown by the handled steps.
     */
    public IPersistenceExtension.ReturnCode execute(Operation op, Writer messages, String absPayloadLoc) {
        
        // The matching exiting call at the end of the method is reached only by Restore and by
        // unrecognised operations, because Save and Reset return from inside their branches.
        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "execute"); //$NON-NLS-1$
        
        if(op == Operation.Save) {

        	// The migration is done on restore; save only reports success.

            try {
                
            	// A write to messages may throw IOException. The catch below handles it, and
            	// control then falls through to the final Success return.
            	messages.write("DiscoveryPersistenceExtension: in the Save operation. No Op \n"); //$NON-NLS-1$
            	logger.log(Level.INFO, "DiscoveryPersistenceExtension: in the Save operation. No Op \n"); //$NON-NLS-1$

                // The Save branch leaves here after only writing and logging its message.
                return IPersistenceExtension.ReturnCode.Success;
                
            } catch (Exception e) {

            	// Any exception raised while reporting the error is swallowed, so a broken writer
            	// cannot stop the method from returning.
            	try {
                    messages.write("DiscoveryPersistenceExtension: Save operation error: " + e + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (Exception ex) {}
            }

        } else if(op == Operation.Restore) {
            
            // LAST COLLECTION DATE MIGRATION
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Begin setting the LastInventoryDate on every MEP with inventory collected."); //$NON-NLS-1$
            // Wraps the whole date migration. Any exception that escapes the inner handlers is
            // reported by the catch-all below, and Restore then goes on to the module ID step.
            try {
                // Use a Map to store OID-to-Last-Collected-Date entries, this is used later to ensure
                // that the last collected date of both the Server and OS MEP are set.
                Map<String,Date> dateMap = new HashMap<String,Date>();

                // The store obtained from this service is opened here and has to be closed in the
                // finally block below, whether or not reading succeeds.
                IPersistenceService pService = USMSPersistenceService.getInstance();
                // Left null until getPersistentStorage succeeds, so the finally block closes only
                // a store that was actually obtained.
                IPersistentStorage pStorage = null;
                try {
                    pStorage = pService.getPersistentStorage(STATUS_PERSISTENCE_ID);
                    pStorage.open();

                    // Counts every key seen, including keys skipped for empty data or parse
                    // errors. The reported total is therefore keys present, not dates found.
                    int count = 0;
                    Iterator<String> oidIt = pStorage.keySet();
                    while(oidIt.hasNext())
                    {
                        count++;
                        String oid = oidIt.next();
                        // Reads the raw bytes for one OID. A PersistentStorageException here ends
                        // the scan, but entries already put into dateMap are kept for the second
                        // phase.
                        byte[] buf = pStorage.readData(oid);
                        // Null or empty data cannot be parsed, so the key is logged and skipped
                        // without adding any entry to dateMap.
                        if(buf == null || buf.length <= 0) {
                            if(logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING, "Storage buffer size for OID " + oid + " is not valid"); //$NON-NLS-1$ //$NON-NLS-2$
                            continue;
                        }

                        try {
                            // A parse failure raises ResourceCollectionException, which the catch
                            // below logs before the loop moves on to the next key.
                            ResourceCollectionStatus status = ResourceCollectionParser.parseResourceCollectionStatus(buf);
                            ResourceListStatus[] listStatuses = status.getResourceListStatuses();
                            // The status-level date is the starting point. Each per-list date may
                            // then replace it if it is later.
                            Date date = status.getLastCollectedDate();
                            // Keeps the maximum date and ignores null dates. For example, a status
                            // date T1 with list dates T3 and null, where T3 is after T1, ends as
                            // T3. A status date of null with one list date T2 ends as T2.
                            for(ResourceListStatus listStatus : listStatuses) {
                                // set last collected date to the latest date found in the ResourceListStatuses
                                if(listStatus.getLastCollectedDate() != null && (date == null || listStatus.getLastCollectedDate().after(date))) {
                                    date = listStatus.getLastCollectedDate();
                                }
                            }
                            // OIDs with no date at any level are left out of dateMap, so the
                            // second phase never touches their systems.
                            if(date != null) {
                                if(logger.isLoggable(Level.INFO))
                                    logger.log(Level.INFO, "Last collected date of \"" + date + "\" found for oid: " + oid); //$NON-NLS-1$ //$NON-NLS-2$
                                dateMap.put(oid, date);
                            }
                            else {
                                if(logger.isLoggable(Level.INFO))
                                    logger.log(Level.INFO, "No last collected date set for status associated with oid: " + oid); //$NON-NLS-1$
                            }
                        } catch (ResourceCollectionException e) {
                            if(logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING, "Caught exception parsing the resource collection status", e); //$NON-NLS-1$
                        }
                    }

                    // Reached after the full key scan; a storage exception skips straight to the
                    // catch below instead.
                    if(logger.isLoggable(Level.INFO))
                        logger.log(Level.INFO, "Found " + count + " persisted keys"); //$NON-NLS-1$ //$NON-NLS-2$
                    // The count goes to the messages writer for the caller. A write failure is
                    // ignored so that the migration can continue.
                    try {
                        messages.write("DiscoveryPersistenceExtension: Found " + count + " persisted keys for the last collected discovery date\n"); //$NON-NLS-1$ //$NON-NLS-2$
                    } catch (IOException e) {}
                } catch (PersistentStorageException ex) {

                    // Handles failures to get, open or read the store. Whatever dates were already
                    // collected are still applied by the loop below.
                    try {
                        messages.write("Error opening the persistence service: " + ex + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                    } catch (IOException e) {}

                    if(logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING,
                            "The PersistentStorage failed to open with ID " + STATUS_PERSISTENCE_ID, ex); //$NON-NLS-1$
                } finally {
                    // A close failure is only logged. It does not undo the dates already collected
                    // or stop the second phase.
                    if(pStorage != null) {
                        try {
                            pStorage.close();
                        } catch (PersistentStorageException ex) {
                            if(logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING,
                                    "The PersistentStorage failed to close with ID " + STATUS_PERSISTENCE_ID, ex); //$NON-NLS-1$
                        }
                    }
                }

                // Cycle through the discovered OIDs, for each one check tha OS / CS related instance.
                // Use the latest date of the two, and update the value on BOTH the OS and CS instance using that date.
                List<String> processedOids = new ArrayList<String>();
                // Second phase. Each OID with a date is merged with its runsOn partner, and both
                // systems receive the later of the two dates.
                ResourceCachingService rcs = BaseResourceCachingService.getInstance();
                // HashMap iteration order is unspecified, so either OID of a server and OS pair
                // may come first. processedOids ensures the pair is written only once.
                Iterator<String> oidIt = dateMap.keySet().iterator();
                while(oidIt.hasNext()) {
                    String oid = oidIt.next();
                    // processedOids holds both visited OIDs and partners already written. A
                    // partner met later in the iteration is skipped. contains on a List is a
                    // linear scan.
                    if(!processedOids.contains(oid)) {
                        processedOids.add(oid);
                        Date date = dateMap.get(oid);
                        // Returns null when the OID cannot be found, has no runsOn partner, or is
                        // neither a ComputerSystem nor an OperatingSystem.
                        String relatedOid = getRelatedSystemOid(oid, rcs);
                        if(relatedOid != null) {
                            // The partner may have had no status entry, in which case relatedDate
                            // is null and the current OID's date is kept.
                            Date relatedDate = dateMap.get(relatedOid);
                            // use the related OID if the value of relatedDate is after date
                            if(relatedDate != null && relatedDate.after(date)) {
                                if(logger.isLoggable(Level.INFO))
                                    logger.log(Level.INFO, "Using date from related OID " + relatedOid + "=\"" + relatedDate + "\", " + //$NON-NLS-1$ //$NON-NLS-2$
                                            "it is after current OID " + oid + "=\"" + date + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                                date = relatedDate;
                            }
                            // use the original OID
                            else  {
                                if(logger.isLoggable(Level.INFO))
                                    logger.log(Level.INFO, "Using date from current OID " + oid + "=\"" + date + "\", " + //$NON-NLS-1$ //$NON-NLS-2$
                                            "it is after or the same as related OID " + relatedOid + "=\"" + relatedDate + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                        }
                        else {
                            if(logger.isLoggable(Level.INFO))
                                logger.log(Level.INFO, "No related OID found, using date from original OID " + oid + "=\"" + date + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                        }

                        // The chosen date is written to the current system first, then to the
                        // partner. This happens even when the partner had no date of its own, so
                        // it inherits this one.
                        setLastCollectedDate(oid, date, rcs, messages);
                        if(relatedOid != null) {
                            setLastCollectedDate(relatedOid, date, rcs, messages);
                            // Marks the partner so that, if it also appears as a dateMap key, it
                            // is not written a second time.
                            processedOids.add(relatedOid);
                        }
                    }
                }
            } catch (Exception e) {
                // A writer failure while reporting is swallowed, and Restore continues to the
                // module ID migration.
                try {
                    messages.write("DiscoveryPersistenceExtension: Restore operation error: " + e + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (Exception ex) {}
            } 
            
            // The end-of-step log line is written whether or not the date step succeeded.
            if(logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "End setting the LastInventoryDate on every MEP with inventory collected."); //$NON-NLS-1$
                logger.log(Level.INFO, "Begin migrating discovery profiles, updating module ID \"" + //$NON-NLS-1$
                        SNMP_62_OS_MOD_ID + "\" to \"" + SNMP_63_OS_MOD_ID + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            }

            /*
             * MODULE ID MIGRATION
             * Discovery profiles with the module ID com.ibm.usmi.systems.discovery.snmp.SNMPSystemsDiscoveryModule
             * are updated to the module ID com.ibm.sdnm.sdx.discovery.impl.SnmpDiscoveryModuleBase.
             */
            try {
                // The caching service is fetched again here because the earlier rcs variable is
                // scoped to the previous try block.
                ResourceCachingService rcs = BaseResourceCachingService.getInstance();
                // Loads every Discovery instance. Each one is examined for an exact module ID
                // match.
                ResourceInstance[] insts = rcs.getResources(DISCOVERY_RESOURCE_TYPE);
                for(ResourceInstance inst : insts) {
                    try {
                        // Instances without the property, or with a null value, are left
                        // unchanged.
                        Property moduleIdProp = inst.getProperty(MODULE_ID_PROPID);
                        if(moduleIdProp != null && moduleIdProp.getValueObject() != null) {
                            // The cast expects a String. Any other value type throws
                            // ClassCastException, which only the outer catch-all handles, and that
                            // ends the step for the remaining instances.
                            String moduleId = (String) moduleIdProp.getValueObject();
                            if(moduleId.equals(SNMP_62_OS_MOD_ID)) {
                                if(logger.isLoggable(Level.INFO)) {
                                    logger.log(Level.INFO, "Migrating ModuleId property for Discovery resource" + //$NON-NLS-1$
                                            " with oid " + inst.getResourceId()); //$NON-NLS-1$
                                }
                                try {
                                    // The GUID is written to messages before the change is made,
                                    // so the caller sees which instance was being migrated even if
                                    // the change then fails.
                                    messages.write("DiscoveryPersistenceExtension: Migrating ModuleId property for Discovery resource with GUID " + inst.getResourceId() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                                } catch (Exception e) {}
                                // The new value is set on the Property, put back onto the
                                // instance, and then persisted through changeResource. All three
                                // calls run in that order before the re-read.
                                moduleIdProp.setValue(SNMP_63_OS_MOD_ID);
                                inst.setProperty(moduleIdProp);
                                rcs.changeResource(inst);
                                // re-read the instance by its GUID to verify the change
                                inst = rcs.getResource(getResourceReferenceByGUID(inst.getResourceId(), DISCOVERY_RESOURCE_TYPE, rcs));
                                moduleIdProp = inst.getProperty(MODULE_ID_PROPID);
                                // A missing property or null value after the re-read takes the
                                // else branch and is reported as a failure to set the module ID.
                                if(moduleIdProp != null && moduleIdProp.getValueObject() != null) {
                                    String value = (String) moduleIdProp.getValueObject();
                                    // A value that is present but different is logged with the
                                    // value that was actually found.
                                    if(!value.equals(SNMP_63_OS_MOD_ID)) {
                                        if(logger.isLoggable(Level.WARNING))
                                            logger.log(Level.WARNING, "Failed to set ModuleId correctly," + //$NON-NLS-1$
                                                    " on instance " + inst.getResourceId() + ", value=" + value); //$NON-NLS-1$ //$NON-NLS-2$
                                        try {
                                            messages.write("DiscoveryPersistenceExtension: Failed to set ModuleId correctly, on inst " + inst.getResourceId() + ", value=" + value + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                                        } catch (IOException e) {}
                                    }
                                    else {
                                        if(logger.isLoggable(Level.INFO))
                                            logger.log(Level.INFO, "Set the ModuleId property on instance " + inst.getResourceId() + ""); //$NON-NLS-1$ //$NON-NLS-2$
                                        try {
                                            messages.write("DiscoveryPersistenceExtension: Set the ModuleId property on instance " + inst.getResourceId() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                                        } catch (IOException e) {}
                                    }
                                }
                                else {
                                    if(logger.isLoggable(Level.WARNING))
                                        logger.log(Level.WARNING, "Failed to set ModuleId on instance" + //$NON-NLS-1$
                                                " " + inst.getResourceId() + ""); //$NON-NLS-1$ //$NON-NLS-2$
                                    try {
                                        messages.write("DiscoveryPersistenceExtension: Failed to set ModuleId on inst " + inst.getResourceId() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                                    } catch (IOException e) {}
                                }
                            }
                        }
                    } catch (ResourceCachingException ex) {
                        // Caching and collection errors are caught per instance, so one bad
                        // profile skips only itself and the loop goes on to the next.
                        if(logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING, "Caught exception updating Discovery resource with GUID " + inst.getResourceId() + "", ex); //$NON-NLS-1$ //$NON-NLS-2$
                    } catch (ResourceCollectionException ex) {
                        if(logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING, "Caught exception updating Discovery resource with GUID " + inst.getResourceId() + "", ex); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            } catch (Exception e) {
                // Errors that reach this point, such as a failing getResources call or a
                // ClassCastException, end the module ID step. Restore still continues below.
                try {
                    messages.write("DiscoveryPersistenceExtension: Restore operation error: " + e + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (Exception ex) {}
            } 
            // Marks the end of the module ID step in the log whether or not any instance matched.
            if(logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "End migrating discovery profiles, updating module ID \"" + //$NON-NLS-1$
                        SNMP_62_OS_MOD_ID + "\" to \"" + SNMP_63_OS_MOD_ID + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            }

            /*
             * SNMPv3 AUTHENTICATION / PRIVACY PROTOCOL CHANGE
             * When restoring a 6.2 image, the AuthenticationProtocol and PrivacyProtocol values of every
             * SNMPv3 credential stored on a discovery profile are incremented by one.
             */
            String restoreImageVersion = PersistentDataService.get_restoreImageVersion();
            // All remaining steps, namely the SNMPv3 increment, the delete cache rename and the
            // agent status move, run only when the version string starts with this prefix. Any
            // other version skips straight to the final return.
            if(restoreImageVersion.startsWith("6.2")) { //$NON-NLS-1$
                    // The SNMPv3 step runs first, inside its own catch-all, so a failure here does
                    // not stop the delete cache step.
                    if(logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "Begin migrating discovery profiles, updating" + //$NON-NLS-1$
                                " SNMP v3 Credential instances"); //$NON-NLS-1$
                    }
                    try {
                        // Uses a fresh service reference and reloads all Discovery instances, so
                        // it sees the module ID changes made above.
                        ResourceCachingService rcs = BaseResourceCachingService.getInstance();
                        ResourceInstance[] insts = rcs.getResources(DISCOVERY_RESOURCE_TYPE);
                        for(ResourceInstance inst : insts) {
                            try {
                                // Every property is scanned. One instance may hold several
                                // credential arrays, and each is updated and persisted on its own.
                                for(Property prop : inst.getProperties()) {
                                    if(prop.getName().contains(SNMPV3_PROPID_SUFFIX)) {
                                        if(logger.isLoggable(Level.INFO)) {
                                            logger.log(Level.INFO, "Found SNMPv3 property with ID \"" + prop.getName() + "\" on Discovery" + //$NON-NLS-1$ //$NON-NLS-2$
                                                    " instance " + inst.getResourceName()); //$NON-NLS-1$
                                        }
                                        // Each array element is a serialized credential instance.
                                        // It is parsed, possibly changed, and then serialized back
                                        // into the same slot.
                                        String[] xmlValues = (String[]) prop.getValueObject();
                                        // Becomes true once any element in the array changes.
                                        // changeResource is called only for properties that
                                        // actually changed.
                                        boolean updated = false;
                                        for(int i = 0; i < xmlValues.length; i++) {
                                            // Converts with the platform default charset through
                                            // getBytes, matching the new String conversion used
                                            // when the element is serialized back.
                                            ResourceInstance v3Cred =
                                                ResourceCollectionParser.parseResourceInstance(xmlValues[i].getBytes());
                                            // Per-element flag, so only changed elements are
                                            // re-serialized and unchanged XML strings are left as
                                            // they were.
                                            boolean updateXmlValue = false;
                                            Property authProp = v3Cred.getProperty(AUTH_PROTOCOL_PROPID);
                                            if(authProp != null && authProp.getValueObject() != null) {
                                                // The value is a boxed Short. The increment unboxes
                                                // it, adds one, and reboxes, so 2 becomes 3, and
                                                // 32767 wraps to -32768.
                                                Short authValue = (Short) authProp.getValueObject();
                                                authValue++;
                                                if(logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, "Updating SNMP v3 AuthenticationProtocol" + //$NON-NLS-1$
                                                            " Property value on SNMPv3 instance " + i + " on Discovery" + //$NON-NLS-1$ //$NON-NLS-2$
                                                            " instance " + inst.getResourceName() + "\nNew value: " + authValue); //$NON-NLS-1$ //$NON-NLS-2$
                                                }
                                                try {
                                                    messages.write("DiscoveryPersistenceExtension: Updating SNMP v3 AuthenticationProtocol Property value on SNMPv3 instance " + i + " on Discovery instance " + inst.getResourceName() + ", new value: " + authValue + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                } catch (IOException e) {}
                                                // The new boxed value is placed on the same Property
                                                // object, which is then set back onto the parsed
                                                // credential.
                                                authProp.setValueObject(authValue);
                                                v3Cred.setProperty(authProp);
                                                updateXmlValue = true;
                                            }
                                            Property privProp = v3Cred.getProperty(PRIV_PROTOCOL_PROPID);
                                            if(privProp != null && privProp.getValueObject() != null) {
                                                // Same increment as the authentication value. For
                                                // example, a privacy value of 0 becomes 1.
                                                Short privValue = (Short) privProp.getValueObject();
                                                privValue++;
                                                if(logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, "Updating SNMP v3 PrivacyProtocol" + //$NON-NLS-1$
                                                            " Property value on SNMPv3 instance " + i + " on Discovery" + //$NON-NLS-1$ //$NON-NLS-2$
                                                            " instance " + inst.getResourceName() + "\nNew value: " + privValue); //$NON-NLS-1$ //$NON-NLS-2$
                                                }
                                                try {
                                                    messages.write("DiscoveryPersistenceExtension: Updating SNMP v3 PrivacyProtocol Property value on SNMPv3 instance " + i + " on Discovery instance " + inst.getResourceName() + ", new value: " + privValue + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                } catch (IOException e) {}
                                                v3Cred.setProperty(privProp);
                                                privProp.setValueObject(privValue);
                                                updateXmlValue = true;
                                            }
                                            // Only a changed credential is serialized again, and
                                            // the array slot is replaced with the new XML text.
                                            if(updateXmlValue) {
                                                updated = true;
                                                xmlValues[i] = new String(ResourceCollectionSerializer.serialize(v3Cred));
                                            }
                                        }
                                        // The whole array is written back to the property and the
                                        // instance is persisted once, after all its elements have
                                        // been processed.
                                        if(updated) {
                                            prop.setValueObject(xmlValues);
                                            inst.setProperty(prop);
                                            rcs.changeResource(inst);
                                            if(logger.isLoggable(Level.INFO)) {
                                                logger.log(Level.INFO, "Successfully changed SNMPv3 property with ID" + //$NON-NLS-1$
                                                        " \"" + prop.getName() + "\" on Discovery instance " + inst.getResourceName()); //$NON-NLS-1$ //$NON-NLS-2$
                                            }
                                            try {
                                                messages.write("DiscoveryPersistenceExtension: Successfully changed SNMPv3 property with ID \"" + prop.getName() + "\" on Discovery instance " + inst.getResourceName() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                            } catch (IOException e) {}
                                        }
                                    }
                                }
                            } catch (ResourceCachingException ex) {
                                // Per-instance catch. A failure skips any properties of this
                                // instance not yet handled, then the loop moves on to the next
                                // instance.
                                if(logger.isLoggable(Level.WARNING))
                                    logger.log(Level.WARNING, "Caught exception updating SNMPv3Credentials resource" + //$NON-NLS-1$
                                            " with GUID " + inst.getResourceId(), ex); //$NON-NLS-1$
                            } catch (ResourceCollectionException ex) {
                                if(logger.isLoggable(Level.WARNING))
                                    logger.log(Level.WARNING, "Caught exception updating SNMPv3Credentials resource" + //$NON-NLS-1$
                                            " with GUID " + inst.getResourceId(), ex); //$NON-NLS-1$
                            }
                        }
                    } catch (Exception e) {
                        // Reached by errors outside the per-instance handlers, for example a
                        // failing getResources call or an element whose cast fails.
                        try {
                            messages.write("DiscoveryPersistenceExtension: Restore operation error: " + e + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                        } catch (Exception ex) {}
                    } 
                    // Marks the end of the SNMPv3 step before the delete cache step begins.
                    if(logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "End migrating discovery profiles, updating" + //$NON-NLS-1$
                                " SNMP v3 Credential instances"); //$NON-NLS-1$
                    }

                    /*
                     * DELETE CACHE LOCAL CS MIGRATION
                     * If the "DeleteFlaggedResourcesCacheLOCAL" or "ProviderCacheLOCAL" persistent stores hold their
                     * own key, all their data is copied to a new store whose ID has the "LOCAL" suffix replaced by
                     * the GUID of the local CS instance.  The entry keyed by the original ID is stored under the new
                     * ID, and the original store is destroyed once all its data has been copied.
                     */
                    if(logger.isLoggable(Level.INFO)) {
                        // The delete cache step follows the SNMPv3 step regardless of its outcome.
                        logger.log(Level.INFO, "Begin migrating the name of the inventory persistence" + //$NON-NLS-1$
                                " based delete cache files."); //$NON-NLS-1$
                    }
                    // Declared outside the try block so that the agent status step below can reuse
                    // it. It stays null if the lookup fails or throws.
                    String localCsGUID = null;
                    try {
                        // Returns the GUID of the only Server instance matching this machine, or
                        // null when none or several match.
                        localCsGUID = getLocalCsGuid(messages);
                        // Without a GUID the new store names cannot be built, so the step is only
                        // reported and no store is touched.
                        if(localCsGUID == null) {
                            try {
                                messages.write("DiscoveryPersistenceExtension: Failed to determine the local CS instance, cannot migrate delete cache files\n"); //$NON-NLS-1$
                            } catch (Exception ex) {}
                            if(logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING, "Failed to determine the local CS instance," + //$NON-NLS-1$
                                        " cannot migrate delete cache files"); //$NON-NLS-1$
                        }
                        else {
                            if(logger.isLoggable(Level.INFO))
                                logger.log(Level.INFO, "Local CS instance GUID: " + localCsGUID); //$NON-NLS-1$
                            // Each ID in DELETE_CACHE_LOCAL_KEYS is handled in its own try block.
                            // A storage failure on one ID does not prevent an attempt on the next.
                            IPersistenceService pService = USMSPersistenceService.getInstance();
                            for(String cacheIdkey : DELETE_CACHE_LOCAL_KEYS) {
                                IPersistentStorage pStoreOrig = null;
                                // Set only after every entry has been copied without an exception.
                                // The finally block uses it to decide whether to destroy the
                                // original store.
                                boolean dataWritten = false;
                                try {
                                    pStoreOrig = pService.getPersistentStorage(cacheIdkey);
                                    pStoreOrig.open();
                                    // Migration happens only when the store holds an entry keyed
                                    // by its own ID. Otherwise nothing is copied, dataWritten
                                    // stays false, and the store is kept.
                                    if(pStoreOrig.hasKey(cacheIdkey)) {
                                        // Cuts off the five-character "LOCAL" suffix and appends
                                        // the GUID, so a GUID G turns
                                        // "DeleteFlaggedResourcesCacheLOCAL" into
                                        // "DeleteFlaggedResourcesCache" followed by G.
                                        String newStoreKey = cacheIdkey.substring(0, cacheIdkey.length() - "LOCAL".length()) + localCsGUID; //$NON-NLS-1$
                                        IPersistentStorage pStoreNew = null;
                                        try {
                                            // The new store is opened under the GUID-based name,
                                            // and it is closed in the inner finally block even if
                                            // a copy fails.
                                            pStoreNew = pService.getPersistentStorage(newStoreKey);
                                            pStoreNew.open();
                                            Iterator<String> it = pStoreOrig.keySet();
                                            while(it.hasNext()) {
                                                String key = it.next();
                                                // Every entry is copied, not just the self-keyed
                                                // one, so the new store receives the complete
                                                // contents of the original.
                                                byte[] data = pStoreOrig.readData(key);
                                                // Only the entry keyed by the store's own ID is
                                                // renamed, to newStoreKey. Every other entry keeps
                                                // its key in the new store.
                                                if(key.equals(cacheIdkey)) {
                                                    if(logger.isLoggable(Level.INFO)) {
                                                        logger.log(Level.INFO, " Updating key value from " + key + //$NON-NLS-1$
                                                                " to " + newStoreKey); //$NON-NLS-1$
                                                    }
                                                    key = newStoreKey;
                                                }
                                                // A write failure ends the copy loop before
                                                // dataWritten is set, which keeps the original store
                                                // from being destroyed.
                                                pStoreNew.writeData(key, data);
                                                if(logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, "Successfully wrote " + data.length + " bytes" + //$NON-NLS-1$ //$NON-NLS-2$
                                                            " from original persist store " + cacheIdkey + //$NON-NLS-1$
                                                            " (key=" + key + ") into new store " + newStoreKey); //$NON-NLS-1$ //$NON-NLS-2$
                                                }
                                                try {
                                                    messages.write("DiscoveryPersistenceExtension: Successfully wrote " + data.length + " bytes from original" + //$NON-NLS-1$ //$NON-NLS-2$
                                                            " persist store " + cacheIdkey + " (key=" + key + ") into new store " + newStoreKey + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                } catch (IOException e) {}
                                            }
                                            // Reached only when the loop finished without an
                                            // exception, so every key of the original was written.
                                            dataWritten = true;
                                        } finally {
                                            // Closing the new store happens before the outer
                                            // finally block closes and possibly destroys the
                                            // original.
                                            if(pStoreNew != null) {
                                                try {
                                                    pStoreNew.close();
                                                }
                                                catch(PersistentStorageException ex) {
                                                    if(logger.isLoggable(Level.WARNING))
                                                        logger.log(Level.WARNING, "The PersistentStorage failed to close" + //$NON-NLS-1$
                                                                " with ID " + newStoreKey, ex); //$NON-NLS-1$
                                                }
                                            }
                                        }
                                    }
                                } catch (PersistentStorageException ex) {
                                    // Handles failures to get, open, read or write either store
                                    // for this ID. The finally block below then decides what
                                    // happens to the original store.
                                    messages.write("DiscoveryPersistenceExtension: Restore operation error when migrating " + cacheIdkey + ": " + ex + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                    if(logger.isLoggable(Level.WARNING))
                                        logger.log(Level.WARNING, "Caught exception when migrating " + cacheIdkey, ex); //$NON-NLS-1$
                                } finally {
                                    // The original is closed before it is destroyed. If close
                                    // throws, destroy is skipped and only a warning is logged.
                                    if(pStoreOrig != null) {
                                        try {
                                            pStoreOrig.close();
                                            // The original store is closed first and destroyed
                                            // only if every entry was copied into the new
                                            // store. A store whose copy did not finish survives.
                                            if(dataWritten) {
                                                // Destroys the original only after a complete copy;
                                                // a store whose copy did not finish survives.
                                                pStoreOrig.destroy();
                                                if(logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, "Successfully destroyed original" + //$NON-NLS-1$
                                                            " persist store with ID " + cacheIdkey); //$NON-NLS-1$
                                                }
                                                try {
                                                    messages.write("DiscoveryPersistenceExtension: Successfully destroyed original persist store" + //$NON-NLS-1$
                                                            " with ID " + cacheIdkey + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                                                } catch (IOException e) {}
                                            }
                                            else {
                                                // This message also appears when the store had no
                                                // self-keyed entry and so was never copied.
                                                if(logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, "Did not destroy original" + //$NON-NLS-1$
                                                            " persist store with ID " + cacheIdkey + //$NON-NLS-1$
                                                            " because no data was written"); //$NON-NLS-1$
                                                }
                                                try {
                                                    messages.write("DiscoveryPersistenceExtension: Did not destroy original persist store" + //$NON-NLS-1$
                                                            " with ID " + cacheIdkey + " because no data was written\n"); //$NON-NLS-1$ //$NON-NLS-2$
                                                } catch (IOException e) {}
                                            }
                                        }
                                        catch(PersistentStorageException ex) {
                                            if(logger.isLoggable(Level.WARNING))
                                                logger.log(Level.WARNING, "The PersistentStorage failed to close" + //$NON-NLS-1$
                                                        " with ID " + cacheIdkey, ex); //$NON-NLS-1$
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        try {
                            messages.write("DiscoveryPersistenceExtension: Restore operation error: " + e + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                        } catch (Exception ex) {}
                    } 
                    // Marks the end of the delete cache step; the agent status step follows.
                    if(logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "End migrating the name of the inventory persistence" + //$NON-NLS-1$
                                " based delete cache files."); //$NON-NLS-1$
                    }

                    /*
                     * LOCAL AGENT LAST RESOURCE DATE MIGRATION
                     * The data stored under the "LOCAL" key of the AgentModLastRetrieved persistent store is copied
                     * to keys made up of the OIDs of the local CS instance and its related OS instance, and the
                     * "LOCAL" entry is deleted.
                     */
                    if(logger.isLoggable(Level.INFO)) {
                        // The last step reuses the GUID found for the delete cache step, so
                        // getLocalCsGuid is called only once.
                        logger.log(Level.INFO, "Begin migrating the AgentExtendedDiscovery module" + //$NON-NLS-1$
                                " local system status object."); //$NON-NLS-1$
                    }
                    // A missing GUID means no local server OID can be derived, so the agent status
                    // entry is left under its LOCAL key.
                    if(localCsGUID == null) {
                        try {
                            messages.write("DiscoveryPersistenceExtension: Failed to determine the local CS instance GUID, cannot migrate local Agent LRD\n"); //$NON-NLS-1$
                        } catch (Exception ex) {}
                        if(logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING, "Failed to determine the local CS instance GUID," + //$NON-NLS-1$
                                    " cannot migrate local Agent LRD"); //$NON-NLS-1$

                    }
                    else {
                        // This lookup runs outside any try block, unlike the earlier steps.
                        ResourceCachingService rcs = BaseResourceCachingService.getInstance();
                        // The GUID is resolved to a Server reference, whose internal ID is the
                        // numeric OID used as a key in the agent module store.
                        ResourceReference csRef = getResourceReferenceByGUID(localCsGUID, "Server", rcs); //$NON-NLS-1$
                        // Converts the internal ID to decimal text, the same form that
                        // getRelatedSystemOid parses back with Long.valueOf.
                        String localCsOID = Long.toString(csRef.getInternalId());
                        // Finds the OS that runs on the local server. Both OIDs are needed, and
                        // the move is skipped without the OS.
                        String localOsOID = getRelatedSystemOid(localCsOID, rcs);
                        if(localOsOID == null) {
                            try {
                                messages.write("DiscoveryPersistenceExtension: Failed to determine the local OS instance OID, cannot migrate local Agent LRD\n"); //$NON-NLS-1$
                            } catch (Exception ex) {}
                            if(logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING, "Failed to determine the local OS instance OID," + //$NON-NLS-1$
                                        " cannot migrate local Agent LRD"); //$NON-NLS-1$
                        }
                        else {
                            if(logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "Local CS instance OID: " + localCsOID); //$NON-NLS-1$
                                logger.log(Level.INFO, "Local OS instance OID: " + localOsOID); //$NON-NLS-1$
                            }
                            // The same LOCAL data is written under both the server OID and the OS
                            // OID, and then the LOCAL key is deleted.
                            updateAgentModuleStatus(new String[] { localCsOID, localOsOID }, messages);
                            if(logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "End migrating the AgentExtendedDiscovery module" + //$NON-NLS-1$
                                        " local system status object."); //$NON-NLS-1$
                            }
                        }
                    }
            }
        } else if(op == Operation.Reset) {

            try {

                // Reset performs no work and returns straight away, so the exiting log line is
                // skipped.
                return IPersistenceExtension.ReturnCode.Success;

            } catch (Exception e) {

                try {
                    // Reporting failures are swallowed here, as in the Save branch.
                    messages.write("DiscoveryPersistenceExtension: Reset operation error: " + e + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (Exception ex) {}
            }
        }
       
        // Reached after Restore and after any operation that none of the branches matches.
        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "execute"); //$NON-NLS-1$
        
        // Restore reaches this point after all its steps, even if some of them only reported
        // errors.
        return IPersistenceExtension.ReturnCode.Success;
    }

    /**
     * Get the related System OID.  If given a Server instance OID, returns the OS instance OID. If given an OS
     *  instance OID, returns the Server instance OID.
     */
    private String getRelatedSystemOid(String oid, ResourceCachingService rcs) {
        // Finds the System reference for the OID. If the OID is unknown, the method returns null
        // without querying relationships.
        ResourceReference ref = getResourceReferenceByOID(oid, SYSTEM_RESOURCE_TYPE, rcs);
        if(ref == null)
            return null;

        try {
            // Stays null when the type is neither ComputerSystem nor OperatingSystem, which leads
            // to the not-found warning and a null result.
            ResourceInstance[] relatedInst = null;
            // ComputerSystem maps to its OperatingSystem and OperatingSystem maps to its
            // ComputerSystem, both through the runsOn relationship.
            if(BaseResourceMetaDataService.getInstance().isResourceType(ref.getResourceType(),
                "ComputerSystem")) { //$NON-NLS-1$
                relatedInst = rcs.getRelatedResources(ref, "runsOn", //$NON-NLS-1$
                    "OperatingSystem"); //$NON-NLS-1$
            }
            else if(BaseResourceMetaDataService.getInstance().isResourceType(ref.getResourceType(),
                "OperatingSystem")) { //$NON-NLS-1$
                relatedInst = rcs.getRelatedResources(ref, "runsOn", //$NON-NLS-1$
                    "ComputerSystem"); //$NON-NLS-1$
            }

            // No partner, or a reference of another type, gives null, and callers then treat the
            // OID as having no related system.
            if(relatedInst == null || relatedInst.length == 0) {
                if(logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "Did not find a related instance with a \"runsOn\" relationship" + //$NON-NLS-1$
                            " for resource \"" + ref.getResourceName() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                return null;
            }
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Found related instance for resource \"" + ref.getResourceName() + "\", " + //$NON-NLS-1$ //$NON-NLS-2$
                        "related resource is \"" + relatedInst[0].getResourceName() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
            // Only the first related instance is used. Its OID property is read as a Long and
            // returned in decimal text, matching the keys used in dateMap.
            Long relatedOid = (Long) relatedInst[0].getProperty("OID").getValueObject(); //$NON-NLS-1$
            return Long.toString(relatedOid);
        } catch (ResourceCachingException e) {
            // Caching failures while querying relationships are logged and turned into null, the
            // same result as finding no partner.
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught exception retrieving resource reference for oid " + oid, e); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Gets the local CS instance GUID
     */
    private String getLocalCsGuid(Writer messages) {
        // Tries the system board UUID first and falls back to the hardware identity query only
        // when that gives no Server match.
        try {
            SystemEnvironment env = SystemRuntime.getRuntime().getEnvironment();
            // A null result here means either that the environment threw or that it has no UUID;
            // both skip the UUID query.
            String uuid = getSystemBoardUUID(env);
            ResourceReference[] refs = null;
            ResourceListCriteria resLC = null;
            if(uuid != null && uuid.length() > 0) {
                // Matches Server instances on SystemBoardUUID. The value is inserted between
                // single quotes exactly as the environment returned it.
                resLC = new ResourceListCriteria(
                    "Server", //$NON-NLS-1$
                    "", //$NON-NLS-1$
                    "SystemBoardUUID = '" + uuid + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                refs = BaseResourceCachingService.getInstance().getResourceReferences(resLC);
                if(logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "Found " + refs.length + " Server instances" + //$NON-NLS-1$ //$NON-NLS-2$
                            " for query:\n" + resLC); //$NON-NLS-1$
            }
            // The fallback runs when there was no UUID or when the UUID query returned no Server
            // instance.
            if(refs == null || refs.length == 0) {
                String machineType = getMachineType(env);
                String model = getModelNumber(env);
                String serialNumber = getSerialNumber(env);
                String vmid = getVMID(env);
                // Machine type, model and serial number are all required, and any null or empty
                // value returns null at once. VMID is optional.
                if(machineType == null || machineType.length() == 0) {
                    if(logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "Error retrieving machineType from SystemEnvironment," + //$NON-NLS-1$
                                " cannot determine local CS GUID, value=" + machineType); //$NON-NLS-1$
                    return null;
                }
                if(model == null || model.length() == 0) {
                    if(logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "Error retrieving model from SystemEnvironment," + //$NON-NLS-1$
                                " cannot determine local CS GUID, value=" + model); //$NON-NLS-1$
                    return null;
                }
                if(serialNumber == null || serialNumber.length() == 0) {
                    if(logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "Error retrieving serialNumber from SystemEnvironment," + //$NON-NLS-1$
                                " cannot determine local CS GUID, value=" + serialNumber); //$NON-NLS-1$
                    return null;
                }
                // With machine type X, model Y and serial S this builds "MachineType = 'X' AND
                // Model = 'Y' AND SerialNumber = 'S'".
                String query = "MachineType = '" + machineType + //$NON-NLS-1$
                    "' AND Model = '" + model + //$NON-NLS-1$
                    "' AND SerialNumber = '" + serialNumber + "'"; //$NON-NLS-1$ //$NON-NLS-2$
                // Appends a VMID condition only when one is present, which narrows the match to a
                // single virtual machine.
                if(vmid != null && vmid.length() > 0)
                    query += " AND VMID = '" + vmid + "'"; //$NON-NLS-1$ //$NON-NLS-2$
                resLC = new ResourceListCriteria(
                    "Server", //$NON-NLS-1$
                    "", //$NON-NLS-1$
                    query);
                refs = BaseResourceCachingService.getInstance().getResourceReferences(resLC);
                if(logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "Found " + refs.length + " Server instances" + //$NON-NLS-1$ //$NON-NLS-2$
                            " for query:\n" + resLC); //$NON-NLS-1$
            }
            // Exactly one match is required. Zero or several matches are logged, and the method
            // falls through to return null.
            if(refs.length == 1) {
                return refs[0].getResourceId();
            }
            else {
                if(logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, (refs == null ? "NULL" : (Integer) refs.length) + //$NON-NLS-1$
                            " Local Server instances exist (should have only 1) with query: \"" + resLC + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                try {
                    // The same text is written whether zero or several instances were found.
                    messages.write("DiscoveryPersistenceExtension: Found 0 local CS instances\n"); //$NON-NLS-1$
                } catch (Exception ex) {}
            }
        } catch (SystemRuntimeException e) {
            // Environment failures are logged and lead to the null result at the end of the
            // method.
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught exception retrieving the local SystemEnvironment", e); //$NON-NLS-1$
        } catch (ResourceCachingException e) {
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught exception retrieving the local CS instance", e); //$NON-NLS-1$
        }
        // Every failed lookup reaches this point, so callers only need to test for null.
        return null;
    }

    /**
     * Moves the agent module data stored under the "LOCAL" key to each given key in the same
     * store, then deletes the LOCAL entry. A store without that key is left unchanged.
     */
    private void updateAgentModuleStatus(String[] newLocalMepKeys, Writer messages) {
        // Key under which the agent module's local system data is stored before the migration.
        String ORIGINAL_LOCAL_KEY = "LOCAL"; //$NON-NLS-1$
        // get the data stored for the LOCAL key and store that for the new keys
        if(logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "Entering updateAgentModuleStatus(), newLocalMepKeys=" + Arrays.toString(newLocalMepKeys)); //$NON-NLS-1$
            
        IPersistenceService pService = USMSPersistenceService.getInstance();
        IPersistentStorage pStorage = null;
        try {
            // The store is obtained and opened here, and closed in the finally block whatever
            // happens.
            pStorage = pService.getPersistentStorage(AGENT_MOD_PERSISTENCE_ID);
            pStorage.open();
            // Checking for the key first means a store without a LOCAL entry is only logged and
            // left unchanged.
            if(pStorage.hasKey(ORIGINAL_LOCAL_KEY)) {
                // The same byte array is written under every new key, so all the new keys hold
                // identical data.
                byte[] buf = pStorage.readData(ORIGINAL_LOCAL_KEY);
                if(logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "Read data in updateAgentModuleStatus() for key=" + //$NON-NLS-1$
                            ORIGINAL_LOCAL_KEY + ", length=" + buf.length); //$NON-NLS-1$
                // Keys are written in the order given. A failure on one key skips the remaining
                // keys and the delete below.
                for(String newKey : newLocalMepKeys) {
                    if(logger.isLoggable(Level.INFO))
                        logger.log(Level.INFO, "Attempting to write local LRD data to persistent store" + //$NON-NLS-1$
                                " " + AGENT_MOD_PERSISTENCE_ID + " with key: " + newKey); //$NON-NLS-1$ //$NON-NLS-2$
                    pStorage.writeData(newKey, buf);
                    if(logger.isLoggable(Level.INFO))
                        logger.log(Level.INFO, "Successfully wrote local LRD data to persistent store" + //$NON-NLS-1$
                                " " + AGENT_MOD_PERSISTENCE_ID + " with key: " + newKey); //$NON-NLS-1$ //$NON-NLS-2$
                    try {
                        messages.write("DiscoveryPersistenceExtension: Successfully wrote local LRD data to persistent store " + AGENT_MOD_PERSISTENCE_ID + " with key: " + newKey + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    } catch (IOException e) {}
                }
                // The delete happens only after all writes succeed, so a failed write leaves the
                // LOCAL entry in place.
                pStorage.deleteData(ORIGINAL_LOCAL_KEY);
                if(logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "Successfully deleted local LRD data to persistent store" + //$NON-NLS-1$
                            " " + AGENT_MOD_PERSISTENCE_ID + " with key: " + ORIGINAL_LOCAL_KEY); //$NON-NLS-1$ //$NON-NLS-2$
            }
            else {
                if(logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "No LOCAL key was found in persistent store" + //$NON-NLS-1$
                            " " + AGENT_MOD_PERSISTENCE_ID + ", nothing to migrate"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        } catch (PersistentStorageException e) {
            // A key-not-found exception is ignored silently. Any other storage exception is logged
            // at SEVERE and not rethrown.
            if(!(e instanceof PersistentStorageKeyNotFoundException)) {
                if(logger.isLoggable(Level.SEVERE))
                    logger.log(Level.SEVERE, "Exception caught in updateAgentModuleStatus()", e); //$NON-NLS-1$
            }
        } finally {
            // Close failures are logged only. Writes that were already made are not rolled back.
            if(pStorage != null) {
                try {
                    pStorage.close();
                }
                catch(PersistentStorageException ex) {
                    if(logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "The PersistentStorage failed to close with ID" + //$NON-NLS-1$
                                " " + AGENT_MOD_PERSISTENCE_ID, ex); //$NON-NLS-1$
                }
            }
        }
        if(logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "Exiting updateAgentModuleStatus(), newLocalMepKeys=" + Arrays.toString(newLocalMepKeys)); //$NON-NLS-1$
    }

    /**
     * Get the resource reference for a resource by the GUID field
     */
    private ResourceReference getResourceReferenceByGUID(String guid, String type, ResourceCachingService rcs) {
        // GUID lookup: passes a null OID so that getResourceReference filters on resource ID
        // instead.
        return getResourceReference(null, guid, type, rcs);
    }

    /**
     * Get the resource reference for a resource by the OID field
     */
    private ResourceReference getResourceReferenceByOID(String oid, String type, ResourceCachingService rcs) {
        // OID lookup: the GUID is null and the OID wins in getResourceReference.
        return getResourceReference(oid, null, type, rcs);
    }

    /**
     * Get the resource reference for a resource by either the OID or GUID.
     */
    private ResourceReference getResourceReference(String oid, String guid, String type, ResourceCachingService rcs) {
        // Builds a single-filter query for the given type. A non-null oid takes precedence, and
        // guid is used only when oid is null.
        ResourceListCriteria rlc = new ResourceListCriteria();
        ResourceFilter filter = new ResourceFilter(type);
        // Long.valueOf throws NumberFormatException for a non-numeric oid. That exception is not a
        // ResourceCachingException, so the catch below does not handle it.
        if(oid != null)
            filter.addInternalId(Long.valueOf(oid));
        else
            filter.addResourceId(guid);
        rlc.addResourceFilter(filter);

        try {
            // Only the first matching reference is returned, and any further matches are ignored.
            ResourceReference[] ref = rcs.getResourceReferences(rlc);
            // No match gives null, and every caller checks for null before using the result.
            if(ref == null || ref.length == 0) {
                if(logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "Unable to find resource reference for oid " + oid); //$NON-NLS-1$
                return null;
            }
            return ref[0];
        } catch (ResourceCachingException e) {
            // Query failures are logged and turned into null, so callers see the same result as
            // for no match.
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught exception retrieving resource reference for oid " + oid, e); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Set the last collected date property on a managed system instance.
     */
    private void setLastCollectedDate(String oid, Date d, ResourceCachingService rcs, Writer messages) {
        // Unknown OIDs are logged and skipped, and no exception reaches the caller.
        ResourceReference ref = getResourceReferenceByOID(oid, SYSTEM_RESOURCE_TYPE, rcs);
        if(ref == null) {
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Failed to retrieve resource instance with oid" + //$NON-NLS-1$
                        oid + ", cannot set the last collected date"); //$NON-NLS-1$
            return;
        }
        try {
            ResourceInstance inst = rcs.getResource(ref);
            // A new Property replaces any existing value under this name with the merged date.
            Property lastCollectedProp = new Property(LAST_COLLECTED_DATE_PROPID, d, 3);
            inst.setProperty(lastCollectedProp);
            // The change is persisted before the re-read, so the check below reads back what the
            // cache actually stored.
            rcs.changeResource(inst);
            // re-read the instance to verify the change
            inst = rcs.getResource(ref);
            lastCollectedProp = inst.getProperty(LAST_COLLECTED_DATE_PROPID);
            // Success means only that some non-null value was read back. It is not compared with
            // d.
            if(lastCollectedProp != null && lastCollectedProp.getValueObject() != null) {
                if(logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, "Set the LastInventoryDate" + //$NON-NLS-1$
                            " property of \"" + d + "\" on instance \"" + inst.getResourceName() + "\""); //$NON-NLS-1$ //$NON-NLS-2$
                try {
                    messages.write("DiscoveryPersistenceExtension: Set the LastInventoryDate property of \"" + d + "\" on instance \"" + inst.getResourceName() + "\"\n"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (IOException e) {}
            }
            else {
                if(logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "Failed to set LastInventoryDate" + //$NON-NLS-1$
                            " on inst \"" + inst.getResourceName()); //$NON-NLS-1$
                try {
                    messages.write("DiscoveryPersistenceExtension: Failed to set LastInventoryDate on inst \"" + inst.getResourceName() + "\"\n"); //$NON-NLS-1$ //$NON-NLS-2$
                } catch (IOException e) {}
            }
        } catch (ResourceCachingException e) {
            // Both catches log and return, so one system that cannot be updated does not stop the
            // caller's loop.
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught exception retrieving resource for oid " + //$NON-NLS-1$
                        oid, e);
        } catch (ResourceCollectionException e) {
            if(logger.isLoggable(Level.WARNING))
                logger.log(Level.WARNING, "Caught exception retrieving resource for oid " + //$NON-NLS-1$
                        oid, e);
        }
    }

    /**
     * Retrieve the system board UUID property from the system environment
     */
    public String getSystemBoardUUID(SystemEnvironment env) {
        // Turns a SystemRuntimeException into null with an INFO log, so getLocalCsGuid treats a
        // failure like a missing UUID and falls back to the hardware query.
        try {
            return env.getSystemBoardUUID();
        } catch (SystemRuntimeException e) {
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Caught exception retrieving SystemBoardUUID", e); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Retrieve the MachineType property from the system environment
     */
    public String getMachineType(SystemEnvironment env) {
        // Null from here, whether from an exception or from the environment, makes getLocalCsGuid
        // give up when the UUID query did not match.
        try {
            return env.getMachineType();
        } catch (SystemRuntimeException e) {
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Caught exception retrieving MachineType", e); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Retrieve the ModelNumber property from the system environment
     */
    public String getModelNumber(SystemEnvironment env) {
        // Null or empty results end the local server lookup in the fallback path, just as for
        // machine type.
        try {
            return env.getModelNumber();
        } catch(SystemRuntimeException e) {
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Caught exception retrieving ModelNumber", e); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Retrieve the SerialNumber property from the system environment
     */
    public String getSerialNumber(SystemEnvironment env) {
        // Required in the fallback query; null or empty makes getLocalCsGuid return null.
        try {
            return env.getSerialNumber();
        } catch (SystemRuntimeException e) {
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Caught exception retrieving SerialNumber", e); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Retrieve the VMID property from the system environment
     */
    public String getVMID(SystemEnvironment env) {
        // Optional: null or empty simply leaves the VMID condition out of the fallback query.
        try {
            return env.getVMID();
        } catch (SystemRuntimeException e) {
            if(logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Caught exception retrieving VMID", e); //$NON-NLS-1$
            return null;
        }
    }
}
