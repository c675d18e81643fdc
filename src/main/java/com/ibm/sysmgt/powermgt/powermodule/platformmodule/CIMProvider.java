/*
 * Finds out which power operations a physical server or a logical partition supports by asking its
 * CIM provider, records them with the power management service, and carries out requested power
 * changes. Discovery runs through processPowerCheck. It picks either a platform manager endpoint
 * or the local CIM proxy, reads the PowerCapabilities of the capabilities instance linked to the
 * system, and turns them into a PowerProviderAgent of enabled and disabled tasks. That turn also
 * uses the object's power state, operating state and suspend bit. Power changes run as queue
 * elements: RunPowerOp maps a task ID to a target state and invokes the matching CIM method, then
 * enqueues CheckForPowerStateChange, which polls until the expected state appears and refreshes
 * the tasks. Static batch queues, a timer queue and static tables keyed by object ID are shared by
 * all these elements.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.BitMask;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgent;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProviderAgentImpl;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectConstants;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.TWGInteger;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMClass;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMMethod;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;

/**
 * The <code>CIMProvider</code> class is responsible for interacting and passing
 * CIM messages to Platform Power Providers, i.e. IBMP_LPAR_CS,
 * IBMP_CEC_CS. This class is also responsible for determining the types of
 * power services supported by the power objects.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CIMProvider {

    /**
     * Class Name: CEC Computer System
     */
    private static String CEC_COMPSYS = "IBMP_CEC_CS";

    /**
     * Class Name: LPAR Computer System
     */
    private static String LPAR_COMPSYS = "IBMP_LPAR_CS";

    /**
     * Class Name: the Intermediate Class IBM_PowerManagementCapabilities
     */
    private static final String POWER_CAP_CLASSNAME = "IBM_PowerManagementCapabilities";

    /**
     * Association Name: IBM_ElementCapabilities
     */
    private static final String COMPSYS_ELEMENT_CAP_ASSOC = "IBM_ElementCapabilities";

    /**
     * Association from a computer system to its power management service. It is the fallback
     * discovery path in getPowerOperationsSupported, and setPMSPowerState uses it to find the
     * service whose methods it invokes.
     */
    private static final String COMPSYS_PWRMGMT_SERVICE_ASSOC = "IBM_AssociatedPowerManagementService";

    /**
     * Power capability value: other
     */
    public static final int POWERCAP_STATE_OTHER = 1;

    /**
     * Power capability value: power state settable
     */
    private static final int POWERCAP_STATE_SETTABLE = 3;

    /**
     * Power capability value: power cycling supported
     */
    private static final int POWERCAP_STATE_RECYCLE = 4;

    /**
     * A UnsignedInteger16 Object with int value 3
     */
    private static final UnsignedInteger16 POWERCAP_STATE_SETTABLE_OBJ = new UnsignedInteger16(
            POWERCAP_STATE_SETTABLE);

    /**
     * A UnsignedInteger16 Object with int value 4
     */
    private static final UnsignedInteger16 POWERCAP_STATE_RECYCLE_OBJ = new UnsignedInteger16(
            POWERCAP_STATE_RECYCLE);

    /**
     * the class name for CIM_PowerManagementService
     */
    private static final String CIM_PMS_CLASSNAME_TASE = "CIM_PowerManagementService";

    /**
     * the class name for CIM_PowerManagementCapabilities
     */
    private static final String CIM_POWER_CAP_CLASSNAME_TASE = "CIM_PowerManagementCapabilities";

    /**
     * CIM_ElementCapabilities
     */
    private static final String CIM_PMS_ELEMENT_CAP_ASSOC_TASE = "CIM_ElementCapabilities";

    /**
     * Requested power states. RunPowerOp maps each task ID to one of these, and setPowerState,
     * setPMSPowerState, setPowerStateWithOptions, waitSomeTimeForLimitedOperation and
     * suspendResumeComplete branch on them.
     */
    private static final int POWER_STATE_ON = 1;
    private static final int POWER_STATE_RESET = 5;
    private static final int POWER_STATE_OFF = 6;
    private static final int POWER_STATE_SUSPENDED = 9;
    private static final int POWER_STATE_RESUMED = 11;

    /**
     * Bit index that suspendResumeCapable reads. DS_SUSPEND_CAPABLE_BITS holds this index and the
     * next one, so setting or clearing the suspend capability always changes bits 4 and 5
     * together.
     */
    private static final int DS_POWER_MGMT_CAPABILITIES_SUSPEND_BIT = 4;

    /**
     * Provider power-state values, as returned by CIMUtils.getPowerState and compared in
     * getOperatingState. CIMToDirectorPowerState maps them to MO.PowerState values: 2 becomes 1, 6
     * becomes 0, 1 becomes -3 and -1 stays -1.
     */
    private static final int CIM_POWER_STATE_UNKNOWN = -1;
    private static final int CIM_POWER_STATE_OPENFIRMWARE = 1;
    private static final int CIM_POWER_STATE_POWERED_ON = 2;
    private static final int CIM_POWER_STATE_POWERED_OFF = 6;
    private static final int CIM_POWER_STATE_SUSPENDED = 7;
    /**
     * Resume waits for the same provider state as power on, so CheckForPowerStateChange treats a
     * resumed partition as done once the provider reports 2.
     */
    private static final int CIM_POWER_STATE_RESUMED = CIM_POWER_STATE_POWERED_ON;

    /**
     * Property of the CEC instance telling whether its LPARs can be suspended.
     * 0=>disable 1=>enable
     */
    public static final String CIM_CEC_SUSPEND_CAPABLE_NAME = "LparSuspendCapable";

    /**
     * Property of the LPAR instance telling whether it can be suspended.
     * 0=>disable 1=>enable
     */
    public static final String CIM_LPAR_SUSPEND_CAPABLE_NAME = "SuspendCapable";

    /**
     * 1=>enable
     */
    public static final String CIM_SUSPEND_CAPABLE = "1";

    /**
     * 1==> Suspend/Resume can be using for the CEC/LPAR
     */
    public static final int DS_SUSPEND_CAPABLE_TURNON = 1;

    /**
     * 0==> Suspend/Resume can not be using for the CEC/LPAR
     */
    public static final int DS_SUSPEND_CAPABLE_TURNOFF = 0;

    /**
     * A int[] containing the POWER_MGMT_CAPABILITIES_SUSPEND_BIT
     */
    public static final int DS_SUSPEND_CAPABLE_BITS[] = { DS_POWER_MGMT_CAPABILITIES_SUSPEND_BIT,
            DS_POWER_MGMT_CAPABILITIES_SUSPEND_BIT + 1 };

    /**
     * Namespace for objects reached through a platform manager. It is also the only namespace
     * CimObjQuery, getCIMInstanceForMEP and listLimitedOperation ever use.
     */
    public static final String DEFAULT_NAMESPACE = "root/ibmsd";

    /**
     * Namespace for physical servers reached through the local CIM proxy. It is always paired with
     * the proxy object-path attribute rather than the regular path attribute.
     */
    public static final String PROXY_NAMESPACE = "root/ibmsd_remote";

    /**
     * Batch queue for follow-up work. RunPowerOp enqueues CheckForPowerStateChange here after a
     * successful change, and enqueueCheckOpenFirmwareForSuspend enqueues
     * CheckOpenFirmwareForSuspend here.
     */
    static QueueBatch queue = new QueueBatch("com.ibm.sysmgt.powermgt.powermodule.platformmodule.CIMProvider");

    static QueueBatch queueSuspend = new QueueBatch(
            "com.ibm.sysmgt.powermgt.powermodule.platformmodule.CIMProvider.queueSuspend", 2);

    /**
     * Number of concurrent suspend/resume/relocate/remote restart operations at
     * which new suspend/resume requests wait
     */
    public static final int LIMIT_OPERATIONS_TOTAL = 8;

    /**
     * Running states returned by getLPARRunningState. listLimitedOperation counts every partition
     * whose state is one of the five non-default values.
     */
    public static final int LPAR_RUNNING_STATE_DEFAULT = -1;
    public static final int LPAR_RUNNING_STATE_SUSPENDING = 0;
    public static final int LPAR_RUNNING_STATE_RESUMING = 1;
    public static final int LPAR_RUNNING_STATE_RELOCATING = 2;
    public static final int LPAR_RUNNING_STATE_SOURCE_REMOTE_RESTARTING = 3;
    public static final int LPAR_RUNNING_STATE_DESTINATION_REMOTE_RESTARTING = 4;

    /**
     * Queue for CimObjQuery retries. processPowerCheck enqueues a query here when an object path
     * is missing, and each query re-enqueues itself while its retry count lasts.
     */
    static QueueBatch cimobjpathqueue = new QueueBatch(
            "com.ibm.sysmgt.powermgt.powermodule.platformmodule.CIMProvider.CIMOBJPATHQUEUE");

    /**
     * The class string name
     */
    private static String className = CIMProvider.class.getName();

    /**
     * The logger instance
     */
    private static Logger logger = PowerModulePlugin.getLogger();

    /**
     * Resource cache shared by all lookups here: filtered queries, related-resource queries, and
     * the changeResource write-back in suspendResumeComplete.
     */
    private static BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();

    /**
     * Element service that getPlatformManager uses to turn a resource GUID into the managed object
     * of the chosen platform manager.
     */
    private static USMSManageableElementService mes = USMSManageableElementService.getInstance();

    /**
     * Timer queue that delivers an element again after a delay. CheckForPowerStateChange and
     * CheckOpenFirmwareForSuspend use it to schedule their next poll instead of sleeping on a
     * queue thread.
     */
    public static QueueTimer delayQueue = new QueueTimer("CEC/LPMOPowerProvider-delayQueue");

    /**
     * Creates a new instance of PowerProvider
     */
    private CIMProvider() {

    }

    /**
     * This method returns a vector of the power operation supported by the CIM
     * Provider
     * 
     * @param client
     *            the UsmiCimClient used to retrieve the Management Capabilities
     *            from
     * @param op
     *            the CIMObjectPath that defines the management service
     * @return a <code>Vector</code> containing the types of power tasks
     *         supported platforms of this type
     */
    private static Vector<UnsignedInteger16> getPowerOperationsSupported(IUsmiCimClient client,
            CIMObjectPath op) {
        logger.entering(className, "getPowerOperationsSupported", new Object[] { client, op });

        // The iterator holds the latest association result. Each fallback step overwrites it, so
        // only the last query that ran is read below.
        CloseableIterator iterator = null;
        Vector<UnsignedInteger16> support = new Vector<UnsignedInteger16>();

        try {
            // First attempt: the capabilities instance linked directly to the computer system. An
            // exception is logged and leaves the iterator null, so control falls through to the
            // service-based path.
            iterator = client.associators(op, COMPSYS_ELEMENT_CAP_ASSOC, POWER_CAP_CLASSNAME, null,
                    null, false, false, null);
        } catch (WBEMException e) {
            logger.info("an Exception throwed when getIBM_PowerManagementCapabilities by IBM_ElementCapabilities: "
                    + e);
        } catch (Exception e) {

            logger.log(Level.SEVERE, "Platform Power Module hit an unaccounted exception");
        }
        // An empty first result counts the same as a failure. A system that exposes no direct
        // capabilities is therefore retried through its power management service and the standard
        // capabilities association.
        if (iterator == null || !iterator.hasNext()) {
            /**
             * LPAR did not find the XXX_PowerManagementCapabilities; try
             * through PowerManagementService (using IBM_AssociatedPowerManagementService).
             */
            try {
                // Fallback step one: find the power management service. Only the first service
                // returned is used, and a failure leaves the empty-or-null iterator from the first
                // attempt in place.
                iterator = client.associators(op, COMPSYS_PWRMGMT_SERVICE_ASSOC,
                        CIM_PMS_CLASSNAME_TASE, null, null, false, false, null);
            } catch (Exception e) {
                logger.info("an Exception throwed when getCIM_PowerManagementService by IBM_AssociatedPowerManagementService: "
                        + e);
            }
            if (iterator != null && iterator.hasNext()) {
                CIMInstance objInstance = (CIMInstance) iterator.next();
                // op is rebound to the service path, so the next associator query starts from the
                // service rather than from the computer system.
                op = objInstance.getObjectPath();
                try {
                    /**
                     * use the service path to get CIM_PowerManagementCapabilities
                     */
                    iterator = client.associators(op, CIM_PMS_ELEMENT_CAP_ASSOC_TASE,
                            CIM_POWER_CAP_CLASSNAME_TASE, null, null, false, false, null);
                } catch (Exception e) {
                    logger.info("an Exception throwed when getCIM_PowerManagementCapabilities by CIM_ElementCapabilities: "
                            + e);
                }
            }
        }
        // Only the first capabilities instance is read; any others are ignored. If every query
        // failed or found nothing, the empty vector is returned, and updatePowerService then
        // disables every task that needs the settable capability.
        if (iterator != null && iterator.hasNext()) {
            CIMInstance objInstance = (CIMInstance) iterator.next();
            if (logger.isLoggable(Level.INFO))
                logger.info(" CIMInstance = " + objInstance);

            // PowerCapabilities is cast straight to an unsigned 16-bit array. A missing property
            // or a null value throws out of this method; each caller wraps the call in a try block
            // that logs the exception.
            CIMProperty prop = objInstance.getProperty("PowerCapabilities");
            UnsignedInteger16[] powerCapabilities = (UnsignedInteger16[]) prop
                    .getValue();

            // The enumeration is closed once its single instance has been read. The capability
            // array is then walked without further provider calls.
            CIMUtils.closeCIMEnumeration(iterator);
            // Only values 3 (settable) and 4 (power cycling) are kept, in the provider's order.
            // For example, capabilities [1,3,4] yield [3,4], and [2] yields an empty vector. A
            // repeated value would be added twice, which updatePowerService absorbs by building a
            // set.
            for (UnsignedInteger16 powerCapability : powerCapabilities) {
                if (logger.isLoggable(Level.INFO))
                    logger.info(" powerCapability = " + powerCapability);

                if (powerCapability.equals(POWERCAP_STATE_SETTABLE_OBJ)) {
                    support.add(POWERCAP_STATE_SETTABLE_OBJ);
                } else if (powerCapability.equals(POWERCAP_STATE_RECYCLE_OBJ)) {
                    support.add(POWERCAP_STATE_RECYCLE_OBJ);
                }
            }
        }
        logger.exiting(className, "getPowerOperationsSupported");
        return support;
    }

    /**
     * check if managedObject has operating system installed on it.
     * 
     * @param mo
     *            - managedObject representing the power resource
     * @return always true
     */
    private static boolean osInstalledOn(TWGManagedObject mo) {
        return true;
    }

    /**
     * This method set bits for PowerMgmtCapabilities
     * 
     * @param powerMgmtCapabilities
     * @param supendCapable
     * @return the new powerMgmtCapabilities
     */
    public static Property setBitsForPowerMgmtCapabilities(Property powerMgmtCapabilities,
            int supendCapable) {
        String methodName = "setBitsForPowerMgmtCapabilities";
        if (logger.isLoggable(Level.INFO))
            logger.entering(className, "setBitsForPowerMgmtCapabilities", new Object[] {
                    powerMgmtCapabilities, supendCapable });

        // When the caller gives no property, or one without a value, a fresh mask is used. The
        // result then holds only the two suspend bits as set below.
        BitMask powerMgmtCapabilitiesVal = null;
        Property newPowerMgmtCapabilities = null;
        try {
            if (powerMgmtCapabilities != null && powerMgmtCapabilities.getValueObject() != null) {
                // The existing value must be a BitMask. Any other type throws ClassCastException,
                // which the catch block below turns into a null return.
                powerMgmtCapabilitiesVal = (BitMask) powerMgmtCapabilities.getValueObject();
            } else {
                powerMgmtCapabilitiesVal = new BitMask();
            }
            // Only the value 1 turns the bits on. Any other value, including 0 or a negative
            // number, turns both bits off. Example: a mask with bits 4 and 5 set and
            // suspendCapable 0 comes out with both cleared and every other bit unchanged.
            if (supendCapable == DS_SUSPEND_CAPABLE_TURNON) {
                powerMgmtCapabilitiesVal.turnOnBits(DS_SUSPEND_CAPABLE_BITS);
            } else {
                powerMgmtCapabilitiesVal.turnOffBits(DS_SUSPEND_CAPABLE_BITS);
            }

            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, className, "setBitsForPowerMgmtCapabilities",
                        "set powerMgmtCapabilitiesVal:" + powerMgmtCapabilitiesVal.toLong());

            // The property is rebuilt under the fixed name PowerMgmtCapabilities with the type
            // code 19 as given. setPowerMgmtCapabilities passes it straight to setProperty on the
            // managed object.
            newPowerMgmtCapabilities = new Property("PowerMgmtCapabilities",
                    powerMgmtCapabilitiesVal, 19);

        } catch (Exception e1) {
            // On any failure null is returned. setPowerMgmtCapabilities hands this null to
            // setProperty without checking it.
            logger.log(Level.SEVERE, "Exception", e1);
            return newPowerMgmtCapabilities;
        }
        if (logger.isLoggable(Level.INFO))
            logger.exiting(className, "setBitsForPowerMgmtCapabilities",
                    new Object[] { newPowerMgmtCapabilities });
        return newPowerMgmtCapabilities;
    }

    /**
     * This method gets the suspend capability from the computer system instance.
     * For a CEC the property LparSuspendCapable is read, otherwise the property
     * SuspendCapable. If the property is "1", 1 is returned; if the instance
     * or property does not exist or is not "1", 0 is returned.
     * 
     * @param Inst
     *            The instance to be checked
     * @return 1, if suspend capable, 0 otherwise
     */
    public static int getSuspendCapableFromInst(CIMInstance Inst) {
        String methodName = "getSuspendCapableFromInst";
        if (logger.isLoggable(Level.FINE))
            logger.entering(className, "getSuspendCapableFromInst", new Object[] { Inst });

        CIMProperty propertySuspendCapable = null;
        // Defaults to 0, so a null instance, a thrown exception and a missing property all report
        // not capable.
        int suspendCapable = DS_SUSPEND_CAPABLE_TURNOFF;
        if (null != Inst) {
            try {
                // The class name in the instance path decides which flag is read. The CEC class
                // reads LparSuspendCapable; every other class, partitions included, reads
                // SuspendCapable.
                if (Inst.getObjectPath().getObjectName().equals(CEC_COMPSYS)) {
                    propertySuspendCapable = Inst.getProperty(CIM_CEC_SUSPEND_CAPABLE_NAME);

                    // The value is compared as a string with "1", so both a numeric 1 and the text
                    // "1" count as capable. A present property with a null value throws on
                    // toString; the catch below logs it and the result stays 0.
                    if (propertySuspendCapable != null
                            && propertySuspendCapable.getValue().toString()
                                    .equals(CIM_SUSPEND_CAPABLE)) {
                        suspendCapable = DS_SUSPEND_CAPABLE_TURNON;
                    } else {
                        suspendCapable = DS_SUSPEND_CAPABLE_TURNOFF;
                    }
                } else {
                    propertySuspendCapable = Inst.getProperty(CIM_LPAR_SUSPEND_CAPABLE_NAME);

                    if (propertySuspendCapable != null
                            && propertySuspendCapable.getValue().toString()
                                    .equals(CIM_SUSPEND_CAPABLE)) {
                        suspendCapable = DS_SUSPEND_CAPABLE_TURNON;
                    }
                }
            } catch (Exception e) {
                logger.log(Level.SEVERE, "Cannot get CIMProperty", e);
            }
        } else {
            logger.log(Level.WARNING, "getSuspendCapableFromInst input Instance is null");
        }
        if (logger.isLoggable(Level.FINE))
            logger.exiting(className, "getSuspendCapableFromInst", "Returning : " + suspendCapable);

        return suspendCapable;
    }

    /**
     * This method set the MEP's attribute powerMgmtCapabilities according to the
     * given suspendCapable.
     * 
     * @param mo
     * @param suspendCapable
     *            1 or 0 (1 stands for support suspend, 0 not support suspend
     */
    private static void setPowerMgmtCapabilities(TWGManagedObject mo, int suspendCapable) {
        final String METHOD = "setPowerMgmtCapabilities";
        if (logger.isLoggable(Level.FINER))
            logger.entering(className, METHOD, new Object[] { mo, suspendCapable });
        try {
            Property powerMgmtCapabilities = null;

            // get the ResourceInstance and set the power management
            // capabilities as determined earlier
            ResourceInstance resInst = mo.getResourceInstance();
            // With no resource instance the current capabilities are treated as absent. The new
            // value then holds only the suspend bits, and any other bits the object had are not
            // carried over.
            if (resInst != null)
                powerMgmtCapabilities = resInst.getProperty("PowerMgmtCapabilities");

            Property newPowerMgmtCapabilities = setBitsForPowerMgmtCapabilities(
                    powerMgmtCapabilities, suspendCapable);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "setPowerMgmtCapabilities set newPowerMgmtCapabilities to "
                        + newPowerMgmtCapabilities + ",for MEP=" + mo.getObjectID());
            }
            // The rebuilt property is stored on the managed object. suspendResumeCapable later
            // reads bit 4 back from the object's resource instance.
            mo.setProperty(newPowerMgmtCapabilities);
        } catch (Exception e) {
            logger.logp(Level.SEVERE, className, METHOD, "an exception throwed:" + e);
        }

        logger.exiting(className, METHOD);
    }

    /**
     * This method returns the operating state for the power state
     * 
     * @param client
     *            the <code>IUsmiCimClient</code> to process instances from
     * @param objPath
     *            the <code>CIMObjectPath</code> used for enumeration of instances
     * @return the int representing the state
     */

    private static int getOperatingState(IUsmiCimClient client, CIMObjectPath objPath) {
        String methodName = "getOperatingState";
        if (logger.isLoggable(Level.FINE))

            logger.entering(className, "getOperatingState", new Object[] { client, objPath });

        // v holds PartitionState and migrationState holds MigrationState; -1 means the property
        // was absent or null. state starts at 0, the value returned when no mapping below applies.
        int v = -1;
        int migrationState = -1;
        CIMInstance inst = null;
        String serverType = "";
        int state = 0;
        int stateCEC = -1;

        try {
            // A failed lookup leaves inst null. Every property then stays at its default, and the
            // method falls back to the provider power state further down.
            inst = client.getInstance(objPath, false, false, null);
        } catch (WBEMException e) {
        }

        if (null != inst) {

            // All four properties are read first, each optional, before any decision. A value that
            // is not a Number throws ClassCastException to the caller.
            CIMProperty miProp = inst.getProperty("MigrationState");

            if (null != miProp) {

                Object o = miProp.getValue();

                if (null != o)
                    migrationState = ((Number) o).intValue();
            }

            CIMProperty prop = inst.getProperty("PartitionState");

            if (null != prop) {

                Object o = prop.getValue();

                if (null != o)
                    v = ((Number) o).intValue();
            }
            // CreationClassName and State are used only in the fallback branch, to tell apart the
            // CEC start-up sub-states that share the Open Firmware power state.
            CIMProperty propServerType = inst.getProperty("CreationClassName");
            if (null != propServerType) {
                Object objServerType = propServerType.getValue();
                if (null != objServerType)
                    serverType = objServerType.toString();
            }

            CIMProperty propStateCEC = inst.getProperty("State");
            if (null != propStateCEC) {
                Object objStateCEC = propStateCEC.getValue();
                if (null != objStateCEC) {
                    stateCEC = ((Number) objStateCEC).intValue();
                }
            }
        }

        /*
         * The state is determined first from the MigrationState. If it does not
         * decide the state, migrationState is reset and the PartitionState is
         * used instead.
         */
        if (migrationState != -1) {
            // MigrationState 2 or 4 gives 9 and 3 gives 1; any other value is reset to -1 so the
            // PartitionState mapping runs. This result holds only when PartitionState is present.
            // Example: MigrationState 3 with PartitionState 2 returns 1, but MigrationState 3 with
            // no PartitionState is overwritten by the fallback below.
            switch (migrationState) {
            case 2:
            case 4:
                state = 9;
                break;
            case 3:
                state = 1;
                break;
            default:
                migrationState = -1;
                break;
            }
        }

        // Without a PartitionState the provider power state is read instead, and it overrides any
        // value set from MigrationState. This is a second provider call for the same path.
        if (v == -1) {

            int cimPowerState = CIMUtils.getPowerState(client, objPath);

            if (logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "CIMOM Power State: " + cimPowerState);
            // Provider state 2 gives 8, 6 gives 5, and unknown or other values give 0.
            // mapOpStateToCimPState in CheckForPowerStateChange maps 8 and 5 back to 2 and 6, so
            // these pairs close the loop for power-on and power-off checks.
            switch (cimPowerState) {
            case CIM_POWER_STATE_OPENFIRMWARE:
                // For the Open Firmware power state, a CEC with State 32 gives 4 and one with
                // State 6 gives 3. Every other case, including any partition, gives 8, the same as
                // powered on.
                if (serverType.equals(CEC_COMPSYS) && stateCEC == 32) {
                    state = 4;
                } else if (serverType.equals(CEC_COMPSYS) && stateCEC == 6) {
                    state = 3;
                } else {
                    state = 8;
                }
                break;
            case CIM_POWER_STATE_POWERED_ON:
                state = 8;
                break;
            case CIM_POWER_STATE_POWERED_OFF:
                state = 5;
                break;
            default:
                state = 0;
                break;
            }
        }

        else if (migrationState == -1) {
            // PartitionState mapping, used only when MigrationState decided nothing.
            // suspendResumeComplete copies results 8, 16, 17 and 26 into the cached resource and
            // ends a suspend at 17 or a resume at 8. So PartitionState 9 ends a suspend wait, and
            // 2 or 8 end a resume wait.
            switch (v) {
            case 0:
                state = 5;
                break;
            case 1:
                state = 3;
                break;
            case 2:
            case 8:
                state = 8;
                break;
            case 3:
                state = 4;
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 252:
                state = 1;
                break;
            case 9:
                state = 17;
                break;
            case 10:
                state = 16;
                break;
            case 11:
                state = 26;
                break;
            default:
                state = 0;
                break;
            }
        }
        if (logger.isLoggable(Level.FINE))

            logger.exiting(className, "getOperatingState", "Returning Operating State of: "
                    + state);

        return state;
    }

    /**
     * Get the CIMInstance for the MEP
     * 
     * @param mo
     * @return CIMInstance
     */
    private static CIMInstance getCIMInstanceForMEP(TWGManagedObject mo) {
        final String METHOD = "getCIMInstanceForMEP";
        if (logger.isLoggable(Level.FINER))
            logger.entering(className, METHOD, new Object[] { mo });
        CIMInstance inst = null;

        // Long.MIN_VALUE marks a removed object. Returning null makes getSuspendCapableFromInst
        // report 0 and theLparIsOpenFirmware report true for it.
        if (mo.getObjectID() == Long.MIN_VALUE) {
            logger.logp(Level.SEVERE, className, METHOD,
                    "The MEP has been removed and terminates getCIMInstanceForMEP.");
            return inst;
        }

        TWGManagedObject platformManager = getPlatformManager(mo);
        // Only objects reached through a platform manager, and not providing a virtualization
        // manager service, are queried. Physical servers reached through the local proxy always
        // get null here.
        if (platformManager != null && !isIVM(mo.getResourceInstance())) {

            String platMgrID = Long.toString(platformManager.getObjectID());
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, METHOD, "platMgrID = " + platMgrID + " "
                        + platformManager.getClass().getName());

            // The path comes from the object's CIM path attribute or from a hosted access point,
            // and it is always read in the default namespace.
            String objPathStr = getCimObjectPathStr(mo);
            String nameSpace = DEFAULT_NAMESPACE;
            CIMObjectPath op = CIMUtils.generateObjectType(objPathStr, nameSpace);
            IUsmiCimClient client = null;
            try {
                // A client is obtained for each call and closed in the finally block. The returned
                // instance is then used after the client is gone.
                client = PowerModulePlugin.getUsmiCimService().getClientByEndpoint(platMgrID);
                if (client == null) {
                    logger.logp(Level.SEVERE, className, METHOD, "CIM Client is null");
                    return inst;
                }
                if (client != null) {
                    inst = CIMUtils.getInstance(client, op);

                    if (inst != null) {
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(Level.FINER, className, METHOD,
                                    "getCIMInstanceForMEP get instance");
                    } else {
                        logger.logp(Level.WARNING, className, METHOD,
                                "getCIMInstanceForMEP Can't get CIMInstance.");
                    }
                }
            } catch (Exception e) {
                logger.logp(Level.SEVERE, className, METHOD, "an exception throwed:" + e);
            } finally {
                if (client != null)
                    client.close();
            }
        }
        logger.exiting(className, METHOD, inst);
        return inst;
    }

    /**
     * Decide from the CIMInstance whether the LPAR is running Open Firmware
     * 
     * @param instance
     * @return boolean: true - if decided it is Open Firmware or the instance is
     *         null, false - not Open Firmware
     */
    private static boolean theLparIsOpenFirmware(CIMInstance instance) {
        final String METHOD = "theLparIsOpenFirmware";
        if (logger.isLoggable(Level.FINER))
            logger.entering(className, METHOD, new Object[] { instance });
        // Defaults to true. A null instance, a missing PartitionState (whose access throws and is
        // caught) and a null value therefore all report Open Firmware.
        boolean ret = true;

        try {
            if (instance != null) {
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, className, METHOD, "instance != null");

                CIMProperty propertyPartitionState = instance.getProperty("PartitionState");

                // Only PartitionState 8 counts. Example: PartitionState 2 returns false here even
                // though getOperatingState maps both 2 and 8 to operating state 8. That difference
                // is what lets updatePowerService offer suspend for 2 but not for 8.
                if (((Number) propertyPartitionState.getValue()).intValue() == 8)
                {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, METHOD,
                                "theLparIsOpenFirmware OpenFirmware OK or SMS");
                    ret = true;
                } else {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, METHOD,
                                "theLparIsOpenFirmware set return code to false");
                    ret = false;
                }
            } else {
                logger.logp(Level.WARNING, className, METHOD,
                        "theLparIsOpenFirmware Can't get CIMInstance.");
            }
        } catch (Exception e) {
            logger.logp(Level.SEVERE, className, METHOD, "an exception throwed:" + e);
        }

        logger.exiting(className, METHOD, ret);
        return ret;
    }

    /**
     * Reports whether the class of the given path defines an OSShutdown method. Only partition
     * paths are inspected, so any other class gives false without a provider call. A failed class
     * lookup is logged and also gives false.
     */
    private static boolean OSShutdownExist(IUsmiCimClient client, CIMObjectPath op) {
        boolean existance = false;
        if (op.getObjectName().equals(LPAR_COMPSYS)) {
            try {
                CIMClass csClass = client.getClass(op, true, true, false, null);
                CIMMethod csClassMeth = csClass.getMethod("OSShutdown");
                if (csClassMeth != null)
                    existance = true;
            } catch (Exception ex) {
                logger.severe("CIMProvider.OSShutdownExist() getClass Exception, :" + ex
                        + "return false");
                return false;
            }
        }
        if (logger.isLoggable(Level.INFO))
            logger.info("OSShutdownExist existance=" + existance);
        return existance;
    }

    /**
     * This method set the power state using OSShutdown method
     * 
     * @param client
     *            the UsmiCimclient to use to set the power with
     * @param op
     *            the CIMObjectPath associated with the resource we are setting the
     *            power on
     * @param powerOperation
     *            the power operation
     * @return false if anything fails, else return true
     */
    private static boolean osShutdown(IUsmiCimClient client, CIMObjectPath op, boolean forceOption,
            boolean rebootOption, int powerOperation) {
        logger.entering(className, "osShutdown", new Object[] { client, op, forceOption,
                rebootOption, powerOperation });
        Object rc = null;
        boolean status = false;
        // When the method is absent, returns non-zero, or throws, a plain power-state change with
        // the same operation is used instead. A graceful request therefore always ends in some
        // power-off attempt.
        if (OSShutdownExist(client, op)) {

            CIMArgument[] inargs = new CIMArgument[2];
            CIMArgument[] outargs = null;
            // Both options go as booleans. RunPowerOp passes false for force and reboot.
            inargs[0] = new CIMArgument("forceOption", CIMDataType.BOOLEAN_T, forceOption);
            inargs[1] = new CIMArgument("rebootOption", CIMDataType.BOOLEAN_T, rebootOption);
            try {
                rc = client.invokeMethod(op, "OSShutdown", inargs, outargs);
            } catch (Exception ex) {
                logger.severe("CIMProvider.osShutdown() invokeMethod Exception, :" + ex
                        + "try call setPowerState");
                status = setPowerState(client, op, powerOperation);
                if (logger.isLoggable(Level.INFO))
                    logger.info("osShutdown setPowerState status=" + status);
                return status;
            }
            if (logger.isLoggable(Level.INFO))
                logger.info("OSShutdown rc=" + rc);
            // Success means the trimmed string form of the return value is "0". A null return
            // falls back to setPowerState as well.
            if (rc == null || !(rc.toString().trim().equals("0"))) {
                if (logger.isLoggable(Level.INFO))
                    logger.info("osShutdown call setPowerState, Because OSShutdown is not succ");
                status = setPowerState(client, op, powerOperation);
            } else
                status = true;
        } else {
            if (logger.isLoggable(Level.INFO))
                logger.info("osShutdown call setPowerState");
            status = setPowerState(client, op, powerOperation);
        }

        logger.exiting(className, "osShutdown:" + status);
        return status;
    }

    /**
     * This method set the power state
     * 
     * @param client
     *            the UsmiCimclient to use to set the power with
     * @param op
     *            the CIMObjectPath associated with the resource we are setting the
     *            power on
     * @param powerState
     *            the power state we are setting
     * @return false if anything fails, else return true
     */
    private static boolean setPowerState(IUsmiCimClient client, CIMObjectPath op, int powerState) {
        return setPowerState(client, op, powerState, null);
    }

    /**
     * This method set the power state
     * 
     * @param client
     *            the UsmiCimclient to use to set the power with
     * @param op
     *            the CIMObjectPath associated with the resource we are setting the
     *            power on
     * @param powerState
     *            the power state we are setting
     * @return false if anything fails, else return true
     */
    private static boolean setPowerState(IUsmiCimClient client, CIMObjectPath op, int powerState,
            StringBuilder statusReason) {
        final String METHOD = "setPowerState";

        if (logger.isLoggable(Level.FINER))

            logger.entering(className, "setPowerState", new Object[] { client, op, powerState });
        boolean ret = false;

        if (client == null) {
            logger.severe("The client: [" + client + "] is null and can't continue the power operation.");
            return ret;
        }

        CIMClass cecClass = null;
        try {
            // A failed class lookup is logged and leaves cecClass null, which routes the request
            // through the power management service below.
            cecClass = client.getClass(op, true, true, false, null);
        } catch (WBEMException e) {
            logger.severe("CIMProvider.setPowerState() can not get cecClass:" + e);
        }
        CIMMethod powerStateWithOptions = null;
        // Every non-CEC path, and any CEC whose class could not be read, goes through
        // setPMSPowerState. Only a CEC whose class defines the matching WithOptions method uses
        // setPowerStateWithOptions. The class-name test ignores case.
        if (cecClass == null || !op.getObjectName().equalsIgnoreCase(CEC_COMPSYS)) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, "setPowerState",
                        "setPowerState call setPMSPowerState for Lpar");
            ret = setPMSPowerState(client, op, powerState, statusReason);
        } else {
            // Only the on request looks up PowerOnWithOptions; every other state looks up
            // PowerOffWithOptions. When that method is missing the service path is used instead.
            if (powerState == POWER_STATE_ON) {
                powerStateWithOptions = cecClass.getMethod("PowerOnWithOptions");
            } else {
                powerStateWithOptions = cecClass.getMethod("PowerOffWithOptions");
            }
            if (powerStateWithOptions == null) {
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, className, "setPowerState",
                            "setPowerState call setPMSPowerState");
                ret = setPMSPowerState(client, op, powerState, statusReason);
            } else {
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, className, "setPowerState",
                            "setPowerState call setPowerStateWithOptions");
                // statusReason is not filled on this path, so RunPowerOp logs no reason message
                // for CEC WithOptions calls.
                ret = setPowerStateWithOptions(client, op, powerState, cecClass);
            }
        }
        logger.exiting(className, "setPowerState", ret);
        return ret;
    }

    /**
     * Changes power through the system's power management service. It finds the service through
     * the ServiceProvided reference of the association, then calls RequestPowerStateChange if the
     * service class defines it, or SetPowerState otherwise. On the SetPowerState path, suspend and
     * resume first wait for free operation slots and afterwards poll until complete. Returns true
     * when the call returned "0", or when a timed-out call is followed by a completed suspend or
     * resume.
     */
    private static boolean setPMSPowerState(IUsmiCimClient client, CIMObjectPath op,
            int powerState, StringBuilder statusReason) {
        final String METHOD = "setPMSPowerState";
        if (logger.isLoggable(Level.FINER))
            logger.entering(className, "setPMSPowerState", new Object[] { client, op, powerState });
        CloseableIterator iterator = null;
        boolean retVal = false;
        try {
            // references returns association instances, not the service itself. The service path
            // is read from their ServiceProvided property below.
            iterator = client.references(op, COMPSYS_PWRMGMT_SERVICE_ASSOC, null, false, false, null);
        } catch (WBEMException e) {
            logger.warning("Exception throwed when retrieving IBM_AssociatedPowerManagementService: "
                    + e);
        }
        // If the Associate was found then determine what the
        // name of the service to use is and get it.
        if (iterator != null && iterator.hasNext()) {

            // Only the first association is used, and its iterator is closed right away.
            CIMInstance pInstance = (CIMInstance) iterator.next();
            iterator.close();
            CIMProperty p = pInstance.getProperty("ServiceProvided");
            if (p == null) {
                logger.warning("CIMProvider.setPMSPowerState() could not retrieve ServiceProvided prop");
                return false;
                
            }
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, METHOD, "CIMProperty ServiceProvided: " + p);
            // The method is invoked on this service path, not on the computer system path.
            CIMObjectPath pmsObjectPath = (CIMObjectPath) p.getValue();
            // The input array is sized for RequestPowerStateChange's four arguments. The first two
            // slots are shared with the SetPowerState fallback for not-found errors.
            CIMArgument[] inargs = new CIMArgument[4];
            CIMArgument[] outargs = null;
            UnsignedInteger16 powerStateCim = new UnsignedInteger16(powerState);
            inargs[0] = new CIMArgument("PowerState", CIMDataType.UINT16_T, powerStateCim);
            // ManagedElement is passed as a string path built by CIMUtils from the system path, so
            // the service knows which system to change.
            String managedElem = CIMUtils.generateLocalClassInstancePath(op);
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, METHOD, "managedElem:" + managedElem);
            inargs[1] = new CIMArgument("ManagedElement", CIMDataType.STRING_T, managedElem);
            Object rc = null;

            try {
                CIMClass pms = client.getClass(pmsObjectPath, true, true, false, null);
                CIMMethod sps = pms.getMethod("RequestPowerStateChange");

                // The service class decides the method. Without RequestPowerStateChange the
                // SetPowerState branch runs, and only that branch includes the slot wait and the
                // completion polling for suspend and resume.
                if (sps == null) {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, METHOD,
                                "Failed to get method RequestPowerStateChange. Use method SetPowerState op="
                                + op + ",powerState=" + powerState);

                    // Blocks for up to 20 waits of 30 seconds while eight or more partitions are
                    // busy. It returns at once for any state other than suspend and resume.
                    waitSomeTimeForLimitedOperation(client, op, powerState);

                    // A one-element output array is passed so the provider can return a failure
                    // reason in its first slot.
                    CIMArgument[] outargsSetPowerState = new CIMArgument[1];
                    CIMArgument[] inargsSetPowerState = new CIMArgument[2];

                    inargsSetPowerState[0] = new CIMArgument("PowerState", CIMDataType.UINT16_T,
                            powerStateCim);
                    inargsSetPowerState[1] = new CIMArgument("ManagedElement", CIMDataType.STRING_T,
                            managedElem);

                    rc = client.invokeMethod(pmsObjectPath, "SetPowerState", inargsSetPowerState,
                            outargsSetPowerState);

                    // Only the first output argument is copied into statusReason. RunPowerOp logs
                    // it on the task when it is not empty.
                    if (null != outargsSetPowerState[0]) {
                        if (null != statusReason) {
                            statusReason.append(outargsSetPowerState[0].getValue().toString());
                            logger.info("Failure reason is =" + statusReason);
                        }
                    }

                    // On success of a suspend or resume this blocks until the partition reaches
                    // the target state or 100 polls of 30 seconds pass. retVal below still depends
                    // only on rc.
                    if (rc != null && rc.toString().trim().equals("0")) {
                        suspendResumeComplete(client, op, powerState);
                    } else {
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(
                                    Level.FINER,
                                    className,
                                    "setPMSPowerState",
                                    "CIMProvider.setPMSPowerState() invokeMethod SetPowerState return failure , op="
                                    + op + ",powerState=" + powerState);
                    }
                } else {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, METHOD,
                                "use the method RequestPowerStateChange");
                    // Both time arguments are passed as null datetimes.
                    inargs[2] = new CIMArgument("TimeoutPeriod", CIMDataType.DATETIME_T, null);
                    inargs[3] = new CIMArgument("Time", CIMDataType.DATETIME_T, null);
                    try {
                        rc = client.invokeMethod(pmsObjectPath, "RequestPowerStateChange", inargs,
                                outargs);
                    } catch (WBEMException wbemex) {
                        // When the service advertises RequestPowerStateChange but the call fails
                        // with a not-found error, SetPowerState is invoked with the same array
                        // after its time slots are cleared. Any other WBEM error is rethrown to
                        // the outer catch.
                        if (wbemex.getMessage().contains("CIM_ERR_METHOD_NOT_FOUND")
                                || wbemex.getMessage().contains("CIM_ERR_NOT_FOUND")) {
                            inargs[2] = null;
                            inargs[3] = null;
                            if (logger.isLoggable(Level.INFO))
                                logger.info("WBEM Exception Caught: Trying SetPowerState instead of RequestPowerStateChange "
                                        + wbemex);
                            rc = client.invokeMethod(pmsObjectPath, "SetPowerState", inargs, outargs);
                        } else {
                            throw wbemex;
                        }
                    }
                }// end of use RequestPowerStateChange
            } catch (Exception ce) {
                logger.logp(Level.SEVERE, className, METHOD, "CIMProvider.setPMSPowerState() ", ce);

                boolean ret = false;
                // A connection timeout is treated as a call that may still be running. For suspend
                // or resume the partition is polled and the poll's outcome becomes the result; for
                // any other state suspendResumeComplete returns false at once. Every other
                // exception returns false.
                if(ce.getMessage().contains("Connection timed out")){
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, METHOD,
                                "CIMProvider.setPMSPowerState() Connection timed out, op=" + op
                                + ",powerState=" + powerState);

                    ret = suspendResumeComplete(client, op, powerState);
                }
                logger.exiting(className, METHOD, "In timed out Exception. setPMSPowerState retrun=" + ret
                    + ",op=" + op + ",powerState=" + powerState);
                return ret;
            }// end of try
            // Success is the trimmed string "0"; a null return and any other code both give false.
            if (rc != null && rc.toString().trim().equals("0")) {
                retVal = true;
            }

            logger.exiting(className, METHOD, "setPMSPowerState retrun=" + retVal + ",op=" + op
                    + ",powerState=" + powerState);
            return retVal;
        } else {
            logger.warning("CIMProvider.setPMSPowerState() error could not retrieve IBM_AssociatedPowerManagementService");
            // Reached when the association query failed or returned nothing.
            CIMUtils.closeCIMEnumeration(iterator);
            return false;
        }

    }

    /**
     * Powers a CEC on or off through the WithOptions methods of the class that setPowerState
     * already read. Returns true only when the method returns "0". A WBEM error, a missing method,
     * or a state other than on and off gives false.
     */
    private static boolean setPowerStateWithOptions(IUsmiCimClient client, CIMObjectPath op,
            int powerState, CIMClass cecClass) {
        final String METHOD = "setPowerStateWithOptions";
        if (logger.isLoggable(Level.FINER))

            logger.entering(className, METHOD, new Object[] { client, op, powerState, cecClass });
        Object rc = null;

        if (powerState == POWER_STATE_ON) {
            CIMMethod powerOnWithOptions = null;
            powerOnWithOptions = cecClass.getMethod("PowerOnWithOptions");
            if (powerOnWithOptions != null) {
                CIMArgument[] inargs = new CIMArgument[4];
                CIMArgument[] outargs = null;
                // Argument values are fixed: Action 2 as an 8-bit value, an empty profile name,
                // and both error-stop and profile-validation flags false.
                inargs[0] = new CIMArgument("Action", CIMDataType.UINT8_T, Short.valueOf((short) 2));
                inargs[1] = new CIMArgument("SysProfName", CIMDataType.STRING_T, "");
                inargs[2] = new CIMArgument("StopOnError", CIMDataType.BOOLEAN_T, Boolean.FALSE);
                inargs[3] = new CIMArgument("ValidateSysProfile", CIMDataType.BOOLEAN_T,
                        Boolean.FALSE);

                try {
                    rc = client.invokeMethod(op, powerOnWithOptions.getName(), inargs, outargs);

                } catch (WBEMException e) {
                    logger.severe("powerOnWithOptions: " + e);
                    return false;
                }
            }
        } else if (powerState == POWER_STATE_OFF) {
            CIMMethod powerOffWithOptions = cecClass.getMethod("PowerOffWithOptions");
            if (powerOffWithOptions != null) {
                CIMArgument[] inargs = new CIMArgument[2];
                CIMArgument[] outargs = null;

                // Off is requested with immediate and restart both false.
                inargs[0] = new CIMArgument("immediate", CIMDataType.BOOLEAN_T, Boolean.FALSE);
                inargs[1] = new CIMArgument("restart", CIMDataType.BOOLEAN_T, Boolean.FALSE);

                try {
                    rc = client.invokeMethod(op, powerOffWithOptions.getName(), inargs, outargs);

                } catch (WBEMException e) {
                    logger.severe("powerOffWithOptions: " + e);
                    return false;
                }
            }
        }

        logger.exiting(className, METHOD);
        if (rc != null) {
            if (rc.toString().trim().equals("0"))
                return true;
        }
        return false;
    }

    /**
     * Finds the cached server resource for a partition path from the MTMS and LPARID keys of the
     * path, and returns the first match or null. suspendResumeComplete uses it to keep the
     * resource's OperatingState in step while polling.
     */
    private static ResourceInstance getResourceInstanceViaObjectPath(CIMObjectPath op) {
        String methodName = "getResourceInstanceViaObjectPath";
        if (logger.isLoggable(Level.FINER))
            logger.entering(className, "getResourceInstanceViaObjectPath", new Object[] { op });

        ResourceInstance lpar = null;
        try {

            CIMProperty propertyMTMS = op.getKey("MTMS");
            if (propertyMTMS == null) {
                logger.logp(Level.SEVERE, className, "getResourceInstanceViaObjectPath",
                        "Can not get property MTMS from " + op);
            } else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, className, "getResourceInstanceViaObjectPath",
                            "Property MTMS is " + propertyMTMS.getValue().toString());
                try {
                    // MTMS is split on dots into the machine type, model and serial number filter
                    // terms; for example "T.M.S" gives MachineType T, Model M and SerialNumber S.
                    // A value with fewer than three parts throws, and the outer handler returns
                    // null.
                    String[] mtms = propertyMTMS.getValue().toString().split("\\.");
                    // This initial value is always replaced by the VMID term below.
                    String lparidStr = "Virtual='false'";

                    CIMProperty propertyLPARID = op.getKey("LPARID");
                    if (propertyLPARID == null) {
                        logger.severe("Can not get property LPARID from " + op);
                    }
                    String lparid = propertyLPARID.getValue().toString();
                    lparidStr = "VMID='" + lparid + "'";

                    ResourceFilter sourceFilter = new ResourceFilter("Server");

                    // All five terms must match, including a fixed platform manager type. The VMID
                    // term carries the partition ID taken from the path.
                    sourceFilter.setFilterString("MachineType='" + mtms[0] + "' && " + "Model='"
                            + mtms[1] + "' && " + "SerialNumber='" + mtms[2] + "' && " + lparidStr
                            + " && " + "PlatformManagerType='HMC'");
                    ResourceListCriteria criteria = new ResourceListCriteria();
                    criteria.addResourceFilter(sourceFilter);
                    ResourceInstance[] ris = rcs.getResources(criteria);
                    if (ris != null && ris.length > 0) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(
                                    Level.FINEST,
                                    className,
                                    "getResourceInstanceViaObjectPath",
                                    "getResourceInstanceViaObjectPath, find the ris.length="
                                    + ris.length + ",ResourceInstance=" + ris[0]);
                        // Only the first match is used when several resources fit.
                        lpar = ris[0];
                    } else {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, className,
                                    "getResourceInstanceViaObjectPath",
                                    "getResourceInstanceViaObjectPath, Can not find the ResourceInstance");
                    }
                } catch (ResourceCachingException ex) {
                    logger.logp(Level.SEVERE, className, "getResourceInstanceViaObjectPath",
                            "getResourceInstanceViaObjectPath Failed to update LPAR's SuspendCapable property: ",
                            ex);
                }

            }
        } catch (Exception exp) {
            logger.logp(Level.SEVERE, className, "getResourceInstanceViaObjectPath",
                    "getResourceInstanceViaObjectPath Faild to check LPAR Suspend Capable, exception:",
                    exp);
        }
        logger.exiting(className, "getResourceInstanceViaObjectPath",
                "getResourceInstanceViaObjectPath return =" + lpar);
        return lpar;
    }

    /**
     * Classifies a partition instance for listLimitedOperation as relocating, suspending,
     * resuming, or the source or destination of a remote restart; otherwise the default -1. The
     * checks go in the order MigrationState, PartitionState, RemoteRestartState, and the first one
     * that matches decides.
     */
    private static int getLPARRunningState(CIMInstance inst) {
        String methodName = "getLPARRunningState";
        if (logger.isLoggable(Level.FINE))

            logger.entering(className, "getLPARRunningState", new Object[] { inst });

        // A null instance leaves every property at -1, so it is classified as the default and not
        // counted.
        int state = LPAR_RUNNING_STATE_DEFAULT;

        int partitionState = -1;
        int migrationState = -1;
        int remoteRestartState = -1;

        if (null != inst) {

            CIMProperty miProp = inst.getProperty("MigrationState");

            if (null != miProp) {

                Object o = miProp.getValue();

                if (null != o)
                    migrationState = ((Number) o).intValue();
            }

            CIMProperty parProp = inst.getProperty("PartitionState");

            if (null != parProp) {

                Object o = parProp.getValue();

                if (null != o)
                    partitionState = ((Number) o).intValue();
            }

            CIMProperty remProp = inst.getProperty("RemoteRestartState");

            if (null != remProp) {

                Object o = remProp.getValue();

                if (null != o)
                    remoteRestartState = ((Number) o).intValue();
            }
        }

        /*
         * The state is determined first from the MigrationState. If it does not
         * decide the state, migrationState is reset and the PartitionState is
         * used, then the RemoteRestartState.
         */
        if (migrationState != -1) {

            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, "getLPARRunningState", "migrationState:"
                        + migrationState);
            // MigrationState 2 or 4 counts as relocating. Any other value is reset to -1 so
            // PartitionState is checked next.
            switch (migrationState) {
            case 2:
            case 4:
                state = LPAR_RUNNING_STATE_RELOCATING;
                break;
            default:
                migrationState = -1;
                break;
            }
        }

        if (migrationState == -1) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, "getLPARRunningState", "partitionState:"
                        + partitionState);
           // PartitionState 10 is suspending and 11 resuming; getOperatingState maps the same
           // values to 16 and 26.
           switch (partitionState){
           case 10:
                state = LPAR_RUNNING_STATE_SUSPENDING;
                break;
            case 11:
                state = LPAR_RUNNING_STATE_RESUMING;
                break;
            default:
                partitionState = -1;
                break; 
            }// end of PartitionState
        }// end of if (migrationState == -1)

        // Reached only when both earlier checks reset to -1. Example: MigrationState 0,
        // PartitionState 2 and RemoteRestartState 3 give destination remote restarting.
        if (migrationState == -1 && partitionState == -1) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, "getLPARRunningState", "remoteRestartState:"
                        + remoteRestartState);
            // enum {Unknown=0, Inferred=1, Source instance=2, Destination instance=3} 
            switch (remoteRestartState) {
            case 2:
                state = LPAR_RUNNING_STATE_SOURCE_REMOTE_RESTARTING;
                break;
            case 3:
                state = LPAR_RUNNING_STATE_DESTINATION_REMOTE_RESTARTING;
                break;

            default:
                remoteRestartState = -1;
                break;

            }// end of remoteRestartState
        }

        if (logger.isLoggable(Level.FINE))
            logger.exiting(className, "getLPARRunningState",
                    "Returning Running State of: " + state + ",migrationState:" + migrationState
                    + ",partitionState:" + partitionState + ",remoteRestartState:" + remoteRestartState);

        return state;
    }

    /**
     * Blocks the calling thread while the count from listLimitedOperation is at least
     * LIMIT_OPERATIONS_TOTAL. It polls every 30 seconds up to 20 times and returns the number of
     * waits made. Only suspend and resume requests wait; any other state returns 0 immediately.
     */
    public static int waitSomeTimeForLimitedOperation(IUsmiCimClient client, CIMObjectPath op,
            int powerState) {
        String methodName = "waitSomeTimeForLimitedOperation";
        if (logger.isLoggable(Level.FINE))

            logger.entering(className, "waitSomeTimeForLimitedOperation", new Object[] { client, op,
                    powerState });

        int ret = 0;

        if(powerState != POWER_STATE_SUSPENDED && powerState != POWER_STATE_RESUMED){
             if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, className, "waitSomeTimeForLimitedOperation",
                    "waitSomeTimeForLimitedOperation not the suspend/resume");
        }else{
        int operations = listLimitedOperation(client);
        int tryTime = 20;
        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, className, "waitSomeTimeForLimitedOperation",
                    "waitSomeTimeForLimitedOperation op=" + op + ",tryTime=" + tryTime + ",operations="
                    + operations);
        // Example: with 9 busy partitions that drop to 8 and then 7, it sleeps twice and returns
        // 2. After 20 waits it returns 20 and the caller goes ahead regardless of the count.
        while (tryTime > 0 && LIMIT_OPERATIONS_TOTAL <= operations) {
            // While the limit of concurrent operations is reached, wait up to
            // 20 times 30 seconds.
            try {
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, className, "waitSomeTimeForLimitedOperation",
                            "waitSomeTimeForLimitedOperation op=" + op
                            + ",Thread.sleep tryTime=" + tryTime);
                // An interrupt is caught and logged, so the loop keeps counting and does not end
                // early.
                Thread.sleep(30 * 1000);
            } catch (Exception e) {
                logger.logp(Level.WARNING, className, "waitSomeTimeForLimitedOperation",
                        "waitSomeTimeForLimitedOperation Ex", e);
            }
            tryTime--;
            ret++;
            operations = listLimitedOperation(client);
        }
        }// else for the suspend/resume
        if (logger.isLoggable(Level.FINE))
            logger.exiting(className, "waitSomeTimeForLimitedOperation",
                    "waitSomeTimeForLimitedOperation Returning ret: " + ret);
        return ret;
    }

    /**
     * Counts partitions that the client's provider reports as suspending, resuming, relocating or
     * remote restarting. It enumerates instances of the partition class in the default namespace
     * and classifies each one with getLPARRunningState.
     */
    public static int listLimitedOperation(IUsmiCimClient client) {
        String methodName = "listLimitedOperation";
        if (logger.isLoggable(Level.FINE))
            logger.entering(className, "listLimitedOperation", new Object[] { client });
        int ret = 0;
        int relocatings = 0;
        int suspendings = 0;
        int resumings = 0;
        int srcRemoteRestarting = 0;
        int desRemoteRestarting = 0;

        CloseableIterator e = CIMUtils.enumerateInstances(client, LPAR_COMPSYS, DEFAULT_NAMESPACE);

        // No enumeration or no instances counts as zero busy operations, so a waiting caller
        // proceeds at once.
        if (e == null || !e.hasNext()) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.WARNING, className, "listLimitedOperation",
                        "listLimitedOperation enumerateInstances: e == null || !e.hasNext()");
            return ret;
        } else {
            while (e.hasNext()) {
                CIMInstance instance = (CIMInstance) e.next();
                // Get each partition running state.
                int state = getLPARRunningState(instance);
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, className, "listLimitedOperation",
                            "listLimitedOperation state=" + state + ",instance=" + instance.toString());
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, className, "listLimitedOperation", "listLimitedOperation state="
                            + state + ",check op=" + instance.getObjectPath().toString());

                if (state == LPAR_RUNNING_STATE_SUSPENDING) {
                    suspendings++;
                } else if (state == LPAR_RUNNING_STATE_RESUMING) {
                    resumings++;
                } else if (state == LPAR_RUNNING_STATE_RELOCATING) {
                    relocatings++;
                } else if (state == LPAR_RUNNING_STATE_SOURCE_REMOTE_RESTARTING) {
                    srcRemoteRestarting++;
                } else if (state == LPAR_RUNNING_STATE_DESTINATION_REMOTE_RESTARTING) {
                    desRemoteRestarting++;
                } else {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, className, "listLimitedOperation",
                                "listLimitedOperation Do not add the state="
                                + state + ",check op=" + instance.getObjectPath().toString());
                }
            }
            CIMUtils.closeCIMEnumeration(e);
            // The total is the sum of all five categories. Example: 3 suspending, 2 resuming and 3
            // relocating give 8, which reaches the limit and keeps waitSomeTimeForLimitedOperation
            // waiting.
            ret = suspendings + resumings + relocatings + srcRemoteRestarting
                    + desRemoteRestarting;
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, "listLimitedOperation",
                        "listLimitedOperation ret= " + ret + ",relocatings=" + relocatings
                        + ",suspendings=" + suspendings + ",resumings=" + resumings
                        + ",srcRemoteRestarting=" + srcRemoteRestarting + ",desRemoteRestarting="
                        + desRemoteRestarting);
            if (logger.isLoggable(Level.FINE))
                logger.exiting(className, "listLimitedOperation", "listLimitedOperation Returning ret: "
                        + ret);
            return ret;
        }
    }

    /**
     * Called after SetPowerState succeeded or when the call timed out; polls
     * the LPAR until the suspend or resume has finished.
     * @param client
     * @param op
     * @param powerState
     * @return 
     *      return true - suspend or resume is successfully
     *      return false- suspend or resume did not finish in time, or the
     *      power state is neither suspend nor resume
     */
    private static boolean suspendResumeComplete(IUsmiCimClient client, CIMObjectPath op, int powerState) {
        final String METHOD = "suspendResumeComplete";
        if (logger.isLoggable(Level.FINER))

            logger.entering(className, "suspendResumeComplete",
                    new Object[] { client, op, powerState });
        boolean ret = false;
        // Only suspend and resume are polled. Other states return false without contacting the
        // provider.
        if (powerState == POWER_STATE_SUSPENDED || powerState == POWER_STATE_RESUMED) {
            // The cached resource is looked up once before polling. If it is not found, polling
            // still runs but nothing is written back.
            ResourceInstance lpar = getResourceInstanceViaObjectPath(op);

            // At most 100 polls 30 seconds apart, so a wait can last about 50 minutes.
            int tryTime = 100; // 100*30s
            int state = 0;
            while (tryTime > 0) {
                state = getOperatingState(client, op);
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, className, "suspendResumeComplete",
                            "suspendResumeComplete, op=" + op + ",powerState=" + powerState
                            + ",lapr state=" + state + ",tryTime=" + tryTime);
                try {
                    if (lpar != null) {
                        // Only states 8, 16, 17 and 26 are copied into the resource, and only when
                        // they differ from its current value. This lets the cached OperatingState
                        // follow progress while the wait runs.
                        if (state == 26
                                || state == 16
                                || state == 8
                                || state == 17) {
                            // Update the "operating state" of the RI if it differs.

                            Property opeState = lpar.getProperty("OperatingState");
                            if (opeState != null && opeState.getValueObject() != null) {

                                if (logger.isLoggable(Level.FINER))
                                    logger.logp(Level.FINER, className,
                                            "suspendResumeComplete", "suspendResumeComplete, op="
                                            + op + ",current RI state=" + opeState
                                            + ",powerState=" + powerState + ",tryTime=" + tryTime);

                                // The current value must be an Integer; any other type throws, is
                                // logged by the catch below, and polling continues.
                                Integer opeStateValue = (Integer) opeState.getValueObject();
                                if (opeStateValue != null) {
                                    if (opeStateValue.intValue() != state) {
                                        if (logger.isLoggable(Level.FINER))
                                            logger.logp(Level.FINER, className,
                                                    "suspendResumeComplete",
                                                    "suspendResumeComplete, op=" + op
                                                    + ",set the state=" + state + ",tryTime=" + tryTime);
                                        // The type code 7 is used as given. changeResource then
                                        // writes the changed instance back to the cache.
                                        lpar.setProperty(new Property("OperatingState",
                                                Integer.valueOf(state), 7));
                                        rcs.changeResource(lpar);
                                    }
                                }
                            } else {
                                if (logger.isLoggable(Level.FINER))
                                    logger.logp(
                                            Level.WARNING,
                                            className,
                                            "suspendResumeComplete",
                                            "suspendResumeComplete, op="
                                            + op
                                            + ",opeState != null && opeState.getValueObject() != null tryTime="
                                            + tryTime);
                            }

                        } else {
                            if (logger.isLoggable(Level.FINER))
                                logger.logp(Level.WARNING, className, "suspendResumeComplete",
                                        "suspendResumeComplete, op=" + op
                                        + ", state no in scope state=" + state + ",tryTime="
                                        + tryTime);
                        }
                    } else {
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(Level.WARNING, className, "suspendResumeComplete",
                                    "suspendResumeComplete, op=" + op
                                    + ",lpar == null ,tryTime=" + tryTime);
                    }
                } catch (Exception e) {
                    logger.logp(Level.WARNING, className, "suspendResumeComplete",
                            "suspendResumeComplete try to update the operatingState", e);
                }

                // A suspend finishes at 17 and a resume at 8. The state is checked after the
                // resource update, so the final state is already written when true is returned.
                if (powerState == POWER_STATE_SUSPENDED) {
                    if (state == 17) {
                        // for suspend, should wait the state change to
                        // SUSPENDED
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(Level.FINER, className, "suspendResumeComplete",
                                    "suspendResumeComplete, op=" + op
                                    + ",state == OperatingStateProperty.SUSPENDED. so return true");
                        ret = true;
                        break;
                    }
                } else if (powerState == POWER_STATE_RESUMED) {
                    if (state == 8) {
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(Level.FINER, className, "suspendResumeComplete",
                                    "suspendResumeComplete, op=" + op
                                    + ",state == OperatingStateProperty.STARTED. so return true");
                        // for resume, should wait the state change to
                        // STARTED
                        ret = true;
                        break;
                    }
                } else {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, "suspendResumeComplete",
                                "suspendResumeComplete, op=" + op + ",not the expect state=" + state);
                }

                // The sleep also runs after the last unsuccessful poll, so a timed-out wait ends
                // 30 seconds after its final check.
                try {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, "suspendResumeComplete",
                                "suspendResumeComplete Thread.sleep tryTime=" + tryTime);
                    Thread.sleep(30 * 1000);
                } catch (Exception e) {
                    logger.logp(Level.WARNING, className, "suspendResumeComplete",
                            "suspendResumeComplete Ex", e);
                }
                tryTime--;
                if (tryTime <= 0) {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, className, "suspendResumeComplete",
                                "suspendResumeComplete, suspending/resuming take too time, op=" + op
                                + ",powerState=" + powerState + ",tryTime=" + tryTime);
                }
            }// end wile
        } else {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, "suspendResumeComplete",
                        "suspendResumeComplete, op=" + op
                        + ", it is not suspen/resume powerState=" + powerState);
            ret = false;
        }
        logger.exiting(className, "suspendResumeComplete", "suspendResumeComplete, op="
                + op + ", suspendResumeComplete return="
                + ret);
        return ret;
    }

    /**
     * This method gets information relating to the particular TWGManagedObject's
     * power services and determines the states that the object can transition to.
     * If there are operations available to carry out these transitions then this
     * object is added to the queue for determining what operations are supported.
     * 
     * @param mo
     *            - The TWGManagedObject to which power services and status will be
     *            determined.
     * 
     */
    private static void processPowerCheck(TWGManagedObject mo) {
        logger.info("processPowerCheck(TWGManagedObject mo) moid = " + mo.getObjectID()
                + ", motype:" + mo.getClass().getName());

        // Long.MIN_VALUE marks a removed object. The check stops here and leaves that object's
        // tasks as they were.
        if (mo.getObjectID() == Long.MIN_VALUE) {
            logger.severe("The MEP has been removed and terminates the power check.");
            return;
        }

        TWGManagedObject platformManager = getPlatformManager(mo);
        // The platform-manager branch runs unless the object is a physical server whose manager is
        // missing or is itself a logical partition. Those servers go to the local CIM proxy branch
        // below.
        if (((!isLPmo(platformManager) && platformManager != null) || !isPPmo(mo))) {

            // The manager can still be null here for a non-physical object. Such an object, and
            // any object providing a virtualization manager service, loses all power tasks.
            if (platformManager == null || isIVM(mo.getResourceInstance())) {
                /*
                 * No platform manager was found, or the MO is an IVM.
                 */
                removePowerService(mo);
                return;
            }

            String platMgrID = Long.toString(platformManager.getObjectID());

            if (logger.isLoggable(Level.INFO)) {
                logger.info("platMgrID = " + platMgrID + " "
                        + platformManager.getClass().getName());
            }
            IUsmiCimClient client = null;

            try {

                // A null client leaves the tasks as they were, while an exception clears them
                // through removePowerService.
                client = PowerModulePlugin.getUsmiCimService().getClientByEndpoint(platMgrID);
                if (client == null) {
                    logger.warning("CIM Client is null!");
                    return;
                }

                processPowerCheck(client, mo, platformManager);
            } catch (Exception e) {
                logger.severe("an exception throwed:" + e);
                removePowerService(mo);
            } finally {
                if (client != null)
                    client.close();
            }
        } // IVM
        else {

            // Proxy branch: the server needs a CIM proxy access point whose AccessState is
            // Unlocked; otherwise all power tasks are removed.
            ResourceInstance rsap = getProxyRSAP(mo);

            if (rsap != null) {

                if (isRsapUnlocked(rsap)) {

                    IUsmiCimClient localClient = getLocalCimClient();

                    if (localClient == null) {
                        logger.log(Level.WARNING, "Local cim client is null");
                        removePowerService(mo);
                    } else {
                        try {
                            // Passing a null manager makes the inner processPowerCheck choose the
                            // proxy object path and proxy namespace.
                            processPowerCheck(localClient, mo, null);
                        } finally {
                            localClient.close();
                        }
                    }
                } else {
                    logger.log(Level.FINER, "CIM Proxy isn't unlocked.  Power options unsupported");
                    removePowerService(mo);
                }
            } else {
                logger.log(Level.FINER, "Couldn't get CIM Proxy RSAP");
                removePowerService(mo);
            }
        }
    }

    /**
     * Returns an IUsmiCimClient for the DSM LOCAL system.
     * 
     * @return The UsmiCimClient
     */
    private static IUsmiCimClient getLocalCimClient() {

        // The local system's endpoint ID is the key for the client. Null is returned when either
        // service is unavailable or the lookup throws.
        ILocalSystemService local = PowerModulePlugin.getLocalSystemService();
        IUsmiCimClientFactory cimService = PowerModulePlugin.getUsmiCimService();

        if (local != null && cimService != null) {

            try {
                return cimService.getClientByEndpoint(Long.toString(local.getEndpointID()));
            } catch (Exception e) {
                logger.log(Level.WARNING, "Exception occurred getting local endpoint", e);
            }
        }
        return null;
    }

    /**
     * Retrieve the CIM Proxy RSAP for the provided managed object
     * 
     * @param mo
     *            The managed object to retrieve the proxy sap for
     * @return The CIM Proxy RSAP object or <code>null</code> if not found.
     */
    private static ResourceInstance getProxyRSAP(TWGManagedObject mo) {
        // Searches the cache for access points with the proxy access class that the object is
        // linked to by accessedVia, with direction enforced from the object. The first match is
        // returned; a cache error or no match gives null.
        ResourceReference ref = mo.getResourceReference();
        RelationshipFilter accessedVia_filter = new RelationshipFilter("accessedVia");
        accessedVia_filter.setSourceResourceFilter(new ResourceFilter(ref.getResourceId(), ref
                .getResourceType()));
        accessedVia_filter.setEnforceDirectionality(true);

        RelationshipFilterClause accessedVia_clause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        accessedVia_clause.addRelationshipFilter(accessedVia_filter);

        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint", null,
                "AccessClass='com.ibm.sysmgt.power.accesspoint.cimproxy.cimproxysap'");
        rsapFilter.addRelationshipFilterClause(accessedVia_clause);

        ResourceListCriteria listCrit = new ResourceListCriteria();
        listCrit.addResourceFilter(rsapFilter);
        ResourceInstance[] resources = null;
        try {
            resources = rcs.getResources(listCrit);

            if (resources != null && resources.length > 0) {
                return resources[0];
            }
        } catch (ResourceCachingException e) {
        }
        return null;
    }

    /**
     * Retrieve the CIM RSAP for the provided platform manager
     * 
     * @param platformMgr
     *            The resource representing the platform manager
     * @return The CIM RSAP object or <code>null</code> if not found.
     */
    private static ResourceInstance getCIMRSAP(ResourceInstance platformMgr) {

        // Same search as getProxyRSAP, but from the platform manager and for the CIM access class.
        // getPlatformManager uses it to accept only a manager whose access point is unlocked.
        ResourceReference ref = platformMgr.getResourceReference();
        RelationshipFilter accessedVia_filter = new RelationshipFilter("accessedVia");
        accessedVia_filter.setSourceResourceFilter(new ResourceFilter(ref.getResourceId(), ref
                .getResourceType()));
        accessedVia_filter.setEnforceDirectionality(true);

        RelationshipFilterClause accessedVia_clause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        accessedVia_clause.addRelationshipFilter(accessedVia_filter);

        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint", null,
                "AccessClass='com.ibm.sysmgt.power.accesspoint.cim.cimsap'");
        rsapFilter.addRelationshipFilterClause(accessedVia_clause);

        ResourceListCriteria listCrit = new ResourceListCriteria();
        listCrit.addResourceFilter(rsapFilter);

        ResourceInstance[] resources = null;
        try {
            resources = rcs.getResources(listCrit);

            if (resources != null && resources.length > 0) {
                return resources[0];
            }
        } catch (ResourceCachingException e) {
        }
        return null;
    }

    /**
     * Checks whether or not the provided rsap is unlocked
     * 
     * @param rsap
     *            The RSAP to check
     * @return <code>true</code> if unlocked, <code>false</code> otherwise
     */
    private static boolean isRsapUnlocked(ResourceInstance rsap) {
        boolean isUnlocked = false;
        if (rsap != null) {
            Property accessProp = rsap.getProperty("AccessState");

            if (accessProp != null) {
                // The value is compared with "Unlocked" exactly, including case.
                String accessState = accessProp.getValue().toString();

                if (accessState.equals("Unlocked"))
                    isUnlocked = true;
            }
        }
        return isUnlocked;
    }

    /**
     * This method retrieves the platform specific TWGManagedObject that has access
     * to the power interface for the managed object in question.
     * 
     * @param mo
     *            - The TWGManagedObject who's platform manager will be
     *            retrieved
     * @return the TWGManagedObject which represents the unlocked platform
     *         manager who has access to power operations, null if none is found
     * 
     */
    private static TWGManagedObject getPlatformManager(TWGManagedObject mo) {
        logger.entering(className, "getPlatformManager");
        TWGManagedObject platformManager = null;
        if (mo != null) {
            ResourceInstance resourceInstance = mo.getResourceInstance();

            String resourceType = resourceInstance.getResourceType();
            Property pty = resourceInstance.getProperty("Virtual");
            if (logger.isLoggable(Level.INFO))
                logger.info("getPlatformManager(TWGManagedObject mo) pty =" + pty);
            // Only Server resources with a Virtual property are considered; anything else returns
            // null.
            if (pty != null) {
                String virtual = pty.getValue();
                if ("Server".equals(resourceType)) {
                    try {
                        // For a virtual server, the host is found through the hosts relationship,
                        // and the host's Virtual value replaces the partition's, so the search
                        // below runs for the physical host. If no host is found, virtual stays
                        // "true" and null is returned.
                        if ("true".equals(virtual)) {
                            logger.info("mo is an lpmo!");
                            // use RCS to get the hosting server through the
                            // relationship with the name "hosts"
                            ResourceReference resourceReference = new ResourceReference(
                                    resourceInstance.getResourceName(), resourceInstance
                                    .getResourceId(), resourceInstance.getResourceType());
                            ResourceInstance[] resInstances = rcs.getRelatedResources(
                                    resourceReference, "hosts", "Server");
                            if (resInstances != null && resInstances.length > 0) {
                                logger.info("get PPMO(cec) resInstances:" + resInstances[0]);
                                resourceInstance = resInstances[0];
                                pty = resourceInstance.getProperty("Virtual");
                                virtual = pty.getValue();
                            }
                        }
                        if ("false".equals(virtual)) {

                            // Builds one query with two filters. One matches a management console
                            // resource that controls this server; the other matches a server that
                            // both hosts this server and provides the named virtualization manager
                            // service. A resource matching either filter is a candidate.
                            ResourceListCriteria rcList = new ResourceListCriteria();
                            ResourceFilter cecResourceFilter = new ResourceFilter("Server");
                            cecResourceFilter.setFilterString("Guid='"
                                    + resourceInstance.getResourceId() + "'");
                            ResourceFilter serviceResourceFilter = new ResourceFilter("Service");
                            serviceResourceFilter
                            .setFilterString("ServiceName='Integrated Virtualization Manager'");

                            RelationshipFilter ctrlRelationshipFilter = new RelationshipFilter(
                                    "controls");
                            ctrlRelationshipFilter.setResourceFilter(cecResourceFilter);

                            RelationshipFilter hostsRelationshipFilter = new RelationshipFilter(
                                    "hosts");
                            hostsRelationshipFilter.setResourceFilter(cecResourceFilter);

                            RelationshipFilter providesRelationshipFilter = new RelationshipFilter(
                                    "provides");
                            providesRelationshipFilter.setResourceFilter(serviceResourceFilter);

                            RelationshipFilterClause ivmRelationshipFilterClause = new RelationshipFilterClause(
                                    RelationshipFilterClause.INTERSECTION);
                            ivmRelationshipFilterClause
                            .setRelationshipFilters(new RelationshipFilter[] {
                                    hostsRelationshipFilter, providesRelationshipFilter });

                            ResourceFilter ivmResourceFilter = new ResourceFilter("Server");
                            ivmResourceFilter
                            .setRelationshipFilterClauses(new RelationshipFilterClause[] { ivmRelationshipFilterClause });

                            ResourceFilter hmcResourceFilter = new ResourceFilter(
                                    "HardwareManagementConsole");
                            RelationshipFilterClause hmcRelationshipFilterClause = new RelationshipFilterClause(
                                    RelationshipFilterClause.INTERSECTION);
                            hmcRelationshipFilterClause
                            .setRelationshipFilters(new RelationshipFilter[] { ctrlRelationshipFilter });
                            hmcResourceFilter
                            .setRelationshipFilterClauses(new RelationshipFilterClause[] { hmcRelationshipFilterClause });

                            rcList.setResourceFilters(new ResourceFilter[] { hmcResourceFilter,
                                    ivmResourceFilter });

                            ResourceInstance[] sesourceInstance = rcs.getResources(rcList);

                            // Candidates are tried in the order the cache returns them. The first
                            // one whose CIM access point is unlocked is taken, and its managed
                            // object is the first element listed for its GUID.
                            if (sesourceInstance != null && sesourceInstance.length > 0) {
                                for (ResourceInstance inst : sesourceInstance) {
                                    ResourceInstance rsap = getCIMRSAP(inst);
                                    if (isRsapUnlocked(rsap)) {
                                        List<IManageableElement> mepList = mes.getByGUID(inst
                                                .getResourceId());
                                        platformManager = (TWGManagedObject) mepList.get(0);
                                        break;
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Any failure, including an empty element list, is logged and leaves the
                        // manager null.
                        logger.severe("can not find related ppmo resource for lpmo "
                                + mo.getName());
                    }
                }

            }
        }
        logger.exiting(className, "getPlatformManager", platformManager);
        return platformManager;
    }

    /**
     * Returns the CIM object path string for an object: first its own path attribute, otherwise
     * the AccessInfo of the first hosted access point whose AccessType is CIMObjectPath. Returns
     * null when neither exists or the cache lookup fails; callers treat null as a path that is not
     * yet known.
     */
    private static String getCimObjectPathStr(TWGManagedObject mo) {
        logger.entering(className, "getCimObjectPathStr");

        String resourceType = "RemoteServiceAccessPoint";
        String objPathStr = null;
        objPathStr = CIMUtils.getAttributeValue(mo, TWGManagedObjectConstants.ATTRIB_CIM_OBJECTPATH);
        if (objPathStr != null)
            return objPathStr;

        logger.fine("getCimObjectPathStr: getAttributeValue returned null");
        ResourceReference resourceRef = mo.getResourceReference();
        // get the related resources through relationship with the
        // name "hosts"
        try {
            ResourceInstance[] coRsap = rcs.getRelatedResources(resourceRef, "hosts", resourceType);
            for (int i = 0; coRsap != null && i < coRsap.length; i++) {
                Property accessTypeProperty = coRsap[i].getProperty("AccessType");
                if (accessTypeProperty == null) {
                    continue;
                }
                String accessType = accessTypeProperty.getValue();
                if (accessType.equals("CIMObjectPath")) {
                    Property prop = coRsap[i].getProperty("AccessInfo");
                    String cimObjectPath = null;
                    if (prop != null) {
                        cimObjectPath = prop.getValue();
                    }
                    logger.fine("in " + className + ".getCimObjectPath, cimObjectPath = "
                            + cimObjectPath);

                    // Returns as soon as a CIMObjectPath access point is found, even if its
                    // AccessInfo is missing, giving null without checking later access points.
                    return cimObjectPath;
                }
            }
        } catch (ResourceCachingException e) {
            return null;
        }
        logger.exiting(className, "getCimObjectPathStr");
        return null;
    }

    /**
     * This method determines the power operations supported by a particular MEP
     * and its state and updates the PowerProviderAgent associated with that MEP to
     * process the operations declared.
     * 
     * @param client
     *            - CIMClient used to retrieve information on CIM Object
     * @param mo
     *            - TWGManagedObject to which power services and status is being
     *            assigned
     * @param platformManager
     *            - PlatformManager which is the gateway for query to the CIM object
     *            in question
     */
    private static void processPowerCheck(IUsmiCimClient client, TWGManagedObject mo,
            TWGManagedObject platformManager) {

        final String METHOD = "processPowerCheck";
        if (logger.isLoggable(Level.FINER))
            logger.entering(className, METHOD,
                    new Object[] { client, mo == null ? "null" : Long.valueOf(mo.getObjectID()),
                    platformManager == null ? "null" : Long.valueOf(platformManager.getObjectID()) });

        String objPathStr = null;
        String nameSpace = null;

        // Uses the same test as the outer processPowerCheck. Physical servers without a usable
        // manager get the proxy path attribute and proxy namespace, objects not providing a
        // virtualization manager get the regular path, and anything else returns without changing
        // tasks.
        if (((isLPmo(platformManager) || platformManager == null) && isPPmo(mo))) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, METHOD, "is IVM!");

            objPathStr = CIMUtils.getAttributeValue(mo,
                    TWGManagedObjectConstants.ATTRIB_CIM_PROXY_OBJECTPATH);
            nameSpace = PROXY_NAMESPACE;
        } else if (platformManager != null && !isIVM(mo.getResourceInstance())) {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, METHOD, "is not IVM!");

            objPathStr = getCimObjectPathStr(mo);
            nameSpace = DEFAULT_NAMESPACE;
        } else
            return;

        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, className, METHOD, "objPathStr = " + objPathStr
                    + "nameSpace = " + nameSpace);
        // When the path is not yet known, a CimObjQuery retries later with a client of its own. Only one
        // such query is active at a time across all objects.
        if (objPathStr == null) {
            logger.logp(Level.WARNING, className, METHOD, "ObjPathStr null" + mo);
            if (CimObjQuery.cimobjquerycounter == 0) {
                // only enqueue a query when none is retrying
                cimobjpathqueue.enqueue(new CimObjQuery(mo, client));
            }
            return;
        }
        CIMObjectPath op = CIMUtils.generateObjectType(objPathStr, nameSpace);

        // A path string that CIMUtils cannot turn into an object path only logs a warning, and the
        // object's tasks stay as they were.
        if (op == null) {
            logger.logp(Level.WARNING, className, METHOD, "ObjPath null" + mo);
            return;
        }

        try {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, className, METHOD, "CIMObjectPath = " + op);

            // Discovery and the task update run in one try block. An exception in either is
            // logged, and the object's tasks stay as they were.
            Vector<UnsignedInteger16> support = getPowerOperationsSupported(client, op);

            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, className, METHOD, "support vector = " + support);

            updatePowerService(mo, support);
        } catch (Exception e) {
            logger.logp(Level.SEVERE, className, METHOD, "Exception :", e);
        }
        logger.exiting(className, METHOD);
    }

    /**
     * This method checks whether the suspend bit of the MEP's
     * PowerMgmtCapabilities is on.
     * 
     * @param mo
     *            - TWGManagedObject to check
     * @return true if the MEP is capable of suspend/resume
     */
    private static boolean suspendResumeCapable(TWGManagedObject mo) {
        final String METHOD = "suspendResumeCapable";
        if (logger.isLoggable(Level.INFO))
            logger.entering(className, METHOD, new Object[] { mo });

        boolean ret = false;

        Property powerMgmtCapabilities = mo.getResourceInstance().getProperty(
                "PowerMgmtCapabilities");
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, className, METHOD, "PPMO/LPMO powerMgmtCapabilities:"
                    + powerMgmtCapabilities + ",mo.getObjectID=" + mo.getObjectID());

        // Only bit 4 is read; its companion bit 5 is not checked. A missing property, a null value
        // or a null bit all mean not capable.
        if (powerMgmtCapabilities != null && powerMgmtCapabilities.getValueObject() != null) {
            BitMask powerMgmtCapabilitiesVal = (BitMask) powerMgmtCapabilities.getValueObject();
            if (powerMgmtCapabilitiesVal != null) {
                Boolean bitValue = powerMgmtCapabilitiesVal
                        .getBit(DS_POWER_MGMT_CAPABILITIES_SUSPEND_BIT);
                if (bitValue != null && bitValue)
                    ret = true;
            }
        }

        logger.exiting(className, METHOD, ret);
        return ret;
    }

    /**
     * Builds a fresh agent from the supported capabilities and the object's current state, then
     * hands it to the power management service for this object. Power on, off and graceful
     * shutdown depend on the settable capability and MO.PowerState. Restart also needs the cycling
     * capability. Suspend and resume need the suspend bit, a logical partition and an
     * OperatingState of 8 or 17.
     */
    private static void updatePowerService(TWGManagedObject mo, Vector<UnsignedInteger16> support) {
        final String METHOD = "updatePowerService";
        if (logger.isLoggable(Level.INFO))
            logger.entering(className, METHOD, new Object[] { mo, support });
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, className, METHOD, "updatePowerService mo.getObjectID="
                    + mo.getObjectID() + ",mo.name=" + mo.getName());
        PowerProviderAgent agent = new PowerProviderAgentImpl();
        // A set makes the capability checks below independent of order and duplicates.
        Set<UnsignedInteger16> suppSet = new HashSet<UnsignedInteger16>(support);

        TWGInteger ps = (TWGInteger) mo.getAttributeValue("MO.PowerState", Locale.ENGLISH);
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, className, METHOD, "PPMO/LPMO power state:" + ps);

        Property operatingState = mo.getResourceInstance().getProperty("OperatingState");
        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, className, METHOD, "PPMO/LPMO for mo.getObjectID="
                    + mo.getObjectID() + ",OperatingState=" + operatingState);

        // With the settable capability and power state 1, the object can be powered off, and
        // partitions can also shut down gracefully; with 0 it can only be powered on. Example:
        // support [3] and power state 0 enable power on and disable both off tasks.
        if (ps != null && suppSet.contains(POWERCAP_STATE_SETTABLE_OBJ)) {
            if (ps.getValue() == 1) {
                agent.setSupportedTask(PlatformPowerSubSystem.powerDown,
                        "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", true);
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, className, METHOD,
                            "try to set gracefully or osshutdown task agent"
                            + ".setSupportedTask POWER_TASK_SHUTDOWN_N_POWEROFF:");

                if (isLPmo(mo)) {
                    agent.setSupportedTask(PlatformPowerSubSystem.powerDownGracefully,
                            "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", true);
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, className, METHOD,
                                "set gracefully or osshutdown task agent"
                                + ".setSupportedTask POWER_TASK_SHUTDOWN_N_POWEROFF:");
                }
                agent.setSupportedTask(PlatformPowerSubSystem.powerOn,
                        "com.ibm.sysmgt.powermgt.powerservice.PowerOn", false);

            } else if (ps.getValue() == 0) {
                agent.setSupportedTask(PlatformPowerSubSystem.powerOn,
                        "com.ibm.sysmgt.powermgt.powerservice.PowerOn", true);
                agent.setSupportedTask(PlatformPowerSubSystem.powerDown,
                        "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", false);
                agent.setSupportedTask(PlatformPowerSubSystem.powerDownGracefully,
                        "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
            } else {
                // Any other power state value only logs a warning and leaves these three tasks
                // unset on the agent.
                logger.warning("updatePowerService CIMProvider.addPowerService() invalid powerState"
                        + mo.getName() + "//" + ps);
            }
        } else {

            agent.setSupportedTask(PlatformPowerSubSystem.powerOn,
                    "com.ibm.sysmgt.powermgt.powerservice.PowerOn", false);
            agent.setSupportedTask(PlatformPowerSubSystem.powerOn,
                    "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
            agent.setSupportedTask(PlatformPowerSubSystem.powerDown,
                    "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", false);
            agent.setSupportedTask(PlatformPowerSubSystem.powerDownGracefully,
                    "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
        }

        // Restart requires all three conditions: not a physical server, the cycling capability 4,
        // and power state 1.
        if (!"com.ibm.sysmgt.platform.PhysicalPlatform".equals(mo.getClass().getName()) && ps != null
                && suppSet.contains(POWERCAP_STATE_RECYCLE_OBJ) && ps.getValue() == 1) {
            agent.setSupportedTask(PlatformPowerSubSystem.restart,
                    "com.ibm.sysmgt.powermgt.powerservice.RestartNow", true);
        } else {
            agent.setSupportedTask(PlatformPowerSubSystem.restart,
                    "com.ibm.sysmgt.powermgt.powerservice.RestartNow", false);
        }

        // Refreshes the suspend bits from the provider before they are read. The instance fetched
        // here is reused for the Open Firmware test, so the provider is asked for it only once.
        CIMInstance inst = updatePowerMgmtCapabilitiesForMep(mo);
        boolean suspendResumeCapable = suspendResumeCapable(mo);

        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, className, METHOD,
                    "try to set POWER_TASK_SUSPEND/POWER_TASK_RESUME for mo.getObjectID="
                    + mo.getObjectID() + ",mo.name=" + mo.getName() + ",suspendResumeCapable="
                    + suspendResumeCapable);
        if (operatingState != null && suppSet.contains(POWERCAP_STATE_SETTABLE_OBJ)) {
            // Suspend is offered to a capable partition in operating state 8 that is not in Open
            // Firmware; resume to a capable partition in state 17. The operating state value must
            // be an Integer. Example: state 8 with PartitionState 8 disables both, since that
            // partition counts as in Open Firmware.
            if (suspendResumeCapable && ((Integer) operatingState.getValueObject()).intValue() == 8
                    && isLPmo(mo) && !theLparIsOpenFirmware(inst)) {
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, className, METHOD,
                            "set POWER_TASK_SUSPEND to true for mo.getObjectID="
                            + mo.getObjectID() + ",mo.name=" + mo.getName());
                agent.setSupportedTask(PlatformPowerSubSystem.suspend,
                        "com.ibm.sysmgt.powermgt.powerservice.Suspend", true);
                agent.setSupportedTask(PlatformPowerSubSystem.resume,
                        "com.ibm.sysmgt.powermgt.powerservice.Resume", false);
            } else if (suspendResumeCapable
                    && ((Integer) operatingState.getValueObject()).intValue() == 17
                    && isLPmo(mo)) {
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, className, METHOD,
                            "set POWER_TASK_RESUME to true for mo.getObjectID="
                            + mo.getObjectID() + ",mo.name=" + mo.getName());
                agent.setSupportedTask(PlatformPowerSubSystem.suspend,
                        "com.ibm.sysmgt.powermgt.powerservice.Suspend", false);
                agent.setSupportedTask(PlatformPowerSubSystem.resume,
                        "com.ibm.sysmgt.powermgt.powerservice.Resume", true);
            } else {
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, className, METHOD,
                            "set POWER_TASK_SUSPEND/POWER_TASK_RESUME to false for mo.getObjectID="
                            + mo.getObjectID() + ",mo.name=" + mo.getName());
                agent.setSupportedTask(PlatformPowerSubSystem.suspend,
                        "com.ibm.sysmgt.powermgt.powerservice.Suspend", false);
                agent.setSupportedTask(PlatformPowerSubSystem.resume,
                        "com.ibm.sysmgt.powermgt.powerservice.Resume", false);
            }
        } else {
            agent.setSupportedTask(PlatformPowerSubSystem.suspend,
                    "com.ibm.sysmgt.powermgt.powerservice.Suspend", false);
            agent.setSupportedTask(PlatformPowerSubSystem.resume,
                    "com.ibm.sysmgt.powermgt.powerservice.Resume", false);
        }

        if (logger.isLoggable(Level.INFO))
            logger.logp(Level.INFO, className, METHOD, "suppoert agent: " + agent);
        // The agent is handed to the power management service for this object, so it carries the
        // full set of task flags decided above.
        PowerMgmtService.getInstance().setSupportedTasks(mo, agent);
        logger.exiting(className, METHOD);
        return;
    }

    /**
     * Marks power on, power off, graceful shutdown and restart unsupported. Suspend and resume are
     * not set on this agent.
     */
    private static void removePowerService(TWGManagedObject mo) {

        if (logger.isLoggable(Level.INFO))
            logger.entering(className, "removePowerService", mo);
        PowerProviderAgent agent = new PowerProviderAgentImpl();

        agent.setSupportedTask(PlatformPowerSubSystem.powerOn,
                "com.ibm.sysmgt.powermgt.powerservice.PowerOn", false);
        agent.setSupportedTask(PlatformPowerSubSystem.powerDown,
                "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", false);
        agent.setSupportedTask(PlatformPowerSubSystem.powerDownGracefully,
                "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff", false);
        agent.setSupportedTask(PlatformPowerSubSystem.restart,
                "com.ibm.sysmgt.powermgt.powerservice.RestartNow", false);

        PowerMgmtService.getInstance().setSupportedTasks(mo, agent);
    }

    /**
     * Maps a provider power state to an MO.PowerState value. A state with no case, such as
     * suspended 7, gives -2; CheckForPowerStateChange relies on that when deciding whether to
     * write the attribute.
     */
    public static int CIMToDirectorPowerState(int cimState) {
        switch (cimState) {
        case CIM_POWER_STATE_UNKNOWN:
            return -1;
        case CIM_POWER_STATE_POWERED_ON:
            return 1;
        case CIM_POWER_STATE_OPENFIRMWARE:
            return -3;
        case CIM_POWER_STATE_POWERED_OFF:
            return 0;
        default:
            return -2;
        }
    }

    /**
     * Maps MO.PowerState back to an operating state. Both powered on (1) and Open Firmware (-3)
     * give 8, 0 gives 5, and every other value, including -2, gives 0.
     */
    public static int DirectorPowerStateToOperatingState(int powerState) {

        switch (powerState) {
        case -3:
        case 1:
            return 8;
        case 0:
            return 5;
        case -1:
            return 0;
        default:
            return 0;
        }
    }

    private static Property createOperatingStateProp(int operatingState)
    throws ResourceCollectionException {
        // The type code 10 is used as given. CheckForPowerStateChange stores this property on the
        // object whenever the observed operating state differs from the stored one.
        Property operatingStateProp = new Property("OperatingState",
                Integer.valueOf(operatingState), 10);
        return operatingStateProp;
    }

    private static boolean isPPmo(TWGManagedObject mo) {
        // Identification is by exact runtime class name, so subclasses do not match. A null object
        // throws here.
        return "com.ibm.sysmgt.platform.PhysicalPlatform".equals(mo.getClass().getName());
    }

    private static boolean isLPmo(TWGManagedObject mo) {
        // A null object is reported as not a logical partition, so callers can pass a missing
        // platform manager directly.
        if (mo == null)
            return false;
        return "com.ibm.sysmgt.platform.LogicalPlatform".equals(mo.getClass().getName());

    }

    /**
     *  This method determines if the resource represents an Integrated
     * Virtualization Environment.
     * 
     * @param resInst
     * @return <code>true</code> if it is an IVM,else <code>false</code>.
     * 
     */
    private static boolean isIVM(ResourceInstance resInst) {

        // The resource instance must not be null; every caller passes the managed object's own
        // resource instance.
        ResourceReference resRef = resInst.getResourceReference();

        ResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();

        // default flag
        boolean retval = false;

        try {

            // look for all services provided by the resource
            ResourceInstance[] services = cacheSvc.getRelatedResources(resRef, "provides",
                    "service");

            Property serviceTypeProp = null;
            // Any related service whose ServiceType equals "Virtualization Manager", ignoring
            // case, is enough. A cache error is logged and gives false.
            if (services.length > 0) {

                for (int i = 0; i < services.length; i++) {

                    ResourceInstance service = services[i];

                    serviceTypeProp = service.getProperty("ServiceType");

                    if (serviceTypeProp != null) {
                        String serviceTypeValue = serviceTypeProp.getValue();
                        // figure out serviceType value
                        if (serviceTypeValue != null
                                && serviceTypeValue.equalsIgnoreCase("Virtualization Manager")) {
                            retval = true;
                            break;
                        }
                    }
                }
            }
        } catch (ResourceCachingException e) {
            // if error occurred, return flag as false
            logger.log(Level.WARNING, "isIVM", e);
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting("CIMProvider", "isIVM :" + retval);
        return retval;
    }

    /**
     * This class runs a power operation for a specified TWGManagedObject and
     * associated PowerTask. When a power operation is run a completion state is
     * passed to the PowerTask according to the success of the operation.
     * 
     */
    public static class RunPowerOp implements QueueElement {

        /**
         * class name for this class
         */
        private static String CLASSNAME = RunPowerOp.class.getName();

        /**
         * The power task to run
         */
        PowerTask task = null;

        /**
         * Contructs a RunPowerOp's object with the given PowerTask task
         * 
         * @param powerTask
         *            a power task to be constructed
         */
        public RunPowerOp(PowerTask powerTask) {
            final String METHOD = "RunPowerOp";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, METHOD, new Object[] { powerTask });
            // At FINER level an exception is created and caught only to write the constructing
            // call stack to the log; nothing reaches the caller.
            if (logger.isLoggable(Level.FINER)) {
                try {
                    throw new Exception("For trace only to see the real "
                            + "class initiate RunPowerOp Task:"
                            + powerTask.getTaskID() + ",object:"
                            + powerTask.getTWGManagedObject().getObjectID() + ",name:"
                            + powerTask.getTWGManagedObject().getName());
                } catch (Exception e) {
                    logger.throwing(CLASSNAME, METHOD + "() method call trace is ", e);
                }
            }
            task = powerTask;
            logger.exiting(CLASSNAME, METHOD);
        }

        /**
         * This method processes the specific power type specified by the RunPowerOp
         * object. If the power operation is successful this method sets the
         * task to complete and enqueues a CheckForPowerStateChange to verify
         * the expected power state.
         * 
         * @param qType
         *            - type of queue to be processed
         */
        public void process(int qType) {
            final String METHOD = "process";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, METHOD);
            try {
                String taskID = task.getTaskID();
                int powerOperation = 0;
                int expectedPowerState = 0;
                boolean powerOffGracefully = false;

                // Each task ID maps to a requested state and to the provider state that
                // CheckForPowerStateChange waits for. For example, Suspend requests 9 and waits
                // for 7, and Restart requests 5 and waits for 2. An unknown ID leaves both at 0.
                if ("com.ibm.sysmgt.powermgt.powerservice.PowerOn".equals(taskID)) {
                    powerOperation = POWER_STATE_ON;
                    expectedPowerState = CIM_POWER_STATE_POWERED_ON;
                } else if ("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow".equals(taskID)) {
                    powerOperation = POWER_STATE_OFF;
                    expectedPowerState = CIM_POWER_STATE_POWERED_OFF;
                } else if ("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff".equals(taskID)) {
                    powerOperation = POWER_STATE_OFF;
                    expectedPowerState = CIM_POWER_STATE_POWERED_OFF;
                    powerOffGracefully = true;
                } else if ("com.ibm.sysmgt.powermgt.powerservice.RestartNow".equals(taskID)) {
                    powerOperation = POWER_STATE_RESET;
                    expectedPowerState = CIM_POWER_STATE_POWERED_ON;
                } else if ("com.ibm.sysmgt.powermgt.powerservice.Suspend".equals(taskID)) {
                    powerOperation = POWER_STATE_SUSPENDED;
                    expectedPowerState = CIM_POWER_STATE_SUSPENDED;
                } else if ("com.ibm.sysmgt.powermgt.powerservice.Resume".equals(taskID)) {
                    powerOperation = POWER_STATE_RESUMED;
                    expectedPowerState = CIM_POWER_STATE_RESUMED;
                }

                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASSNAME, METHOD, "Print RunPowerOp "
                            + "ObjectID=" + task.getTWGManagedObject().getObjectID() + ",Name="
                            + task.getTWGManagedObject().getName() + ",taskID=" + taskID
                            + ",powerOperation=" + powerOperation
                            + ",expectedPowerState=" + expectedPowerState
                            + ",powerOffGracefully=" + powerOffGracefully);
                }
                TWGManagedObject mo = task.getTWGManagedObject();
                // A null manager is allowed here, because physical servers may still be reached
                // through the local proxy.
                TWGManagedObject platMgr = getPlatformManager(mo);
                if (platMgr == null) {
                    logger.log(Level.FINE,
                            "getPlatformManager did not return an unlocked platform manager");
                }
                boolean status = false;

                IUsmiCimClient client = null;
                String opStr = null;
                String nameSpace = null;

                // Client selection follows the same rule as processPowerCheck. Proxy-reached
                // physical servers need an unlocked proxy access point and use the local client;
                // other objects use their platform manager's endpoint.
                if (((isLPmo(platMgr) || platMgr == null) && isPPmo(mo))) {

                    ResourceInstance rsap = getProxyRSAP(mo);

                    if (rsap != null) {

                        if (isRsapUnlocked(rsap)) {

                            client = getLocalCimClient();
                        } else {

                            logger.warning("This RSAP is locked. Cannot perform power tasks!");
                        }
                    }

                } else if (platMgr != null && !isIVM(mo.getResourceInstance())) {
                        String platMgrID = Long.toString(platMgr.getObjectID());

                        try {

                            client = PowerModulePlugin.getUsmiCimService().getClientByEndpoint(
                                    platMgrID);
                        } catch (Exception e) {
                            logger.logp(Level.SEVERE, CLASSNAME, METHOD, "RunPowerOp Exception: ",
                                    e);
                        }

                }

                // Without a client the task is reported with the same result code as a failed
                // change, and nothing else happens.
                if (client == null) {
                    logger.logp(Level.WARNING, CLASSNAME, METHOD, "CIM Client is null!");
                    task.notifyResults(5);
                    return;
                }

                // The path choice repeats the test above, so the namespace always matches the kind
                // of client chosen.
                if (((isLPmo(platMgr) || platMgr == null) && isPPmo(mo))) {
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, CLASSNAME, METHOD, "is IVM!");

                    opStr = CIMUtils.getAttributeValue(mo,
                            TWGManagedObjectConstants.ATTRIB_CIM_PROXY_OBJECTPATH);
                    nameSpace = PROXY_NAMESPACE;
                } else if (platMgr != null && !isIVM(mo.getResourceInstance())) {
                        if (logger.isLoggable(Level.FINER))
                            logger.logp(Level.FINER, CLASSNAME, METHOD, "is not IVM!");

                        opStr = getCimObjectPathStr(mo);
                        nameSpace = DEFAULT_NAMESPACE;
                }

                // When no path is known, status stays false and the task is reported as failed
                // below.
                if (opStr != null) {

                    CIMObjectPath op = CIMUtils.generateObjectType(opStr, nameSpace);
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, CLASSNAME, METHOD, "RunPowerOp "
                                + "process ObjectID=" + task.getTWGManagedObject().getObjectID()
                                + ",Name=" + task.getTWGManagedObject().getName() + ",taskID="
                                + taskID + ",powerOperation=" + powerOperation
                                + ",op=" + op + ",nameSpace=" + nameSpace);
                    // Graceful shutdown tries the OS shutdown method first. Every other task goes
                    // straight to setPowerState, and any failure reason it collects is logged on
                    // the task.
                    if (powerOffGracefully && osInstalledOn(mo)) {
                        status = osShutdown(client, op, false, false, powerOperation);
                    } else {
                        StringBuilder statusReason = new StringBuilder();
                        status = setPowerState(client, op, powerOperation, statusReason);
                        String reason = statusReason.toString();
                        if (!reason.isEmpty())
                            this.task.logMessage(reason, 250);
                    }

                }

                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, CLASSNAME, METHOD, "RunPowerOp "
                            + "process result ObjectID="+ task.getTWGManagedObject().getObjectID() + ",Name="
                            + task.getTWGManagedObject().getName() + ",taskID=" + taskID
                            + ",powerOperation=" + powerOperation + ",opStr=" + opStr
                            + ",ret=" + status);
                // Success is reported as soon as the provider accepts the change. The actual state
                // is confirmed later by the queued check, which also refreshes the tasks.
                if (status) {
                    task.notifyResults(0);

                    try {
                        // The check's constructor throws when no path can be found. That is only
                        // logged, since the task result has already been reported.
                        queue.enqueue(new CheckForPowerStateChange(mo, platMgr,
                                expectedPowerState));
                    } catch (Exception e) {
                        logger.logp(Level.SEVERE, CLASSNAME, METHOD, "Exception: ", e);

                    } finally {
                        if (client != null)
                            client.close();
                    }
                } else {
                    task.notifyResults(5);
                    if (client != null)
                        client.close();
                }
            } catch (Exception ex) {
                logger.logp(Level.SEVERE, CLASSNAME, METHOD, "Exception: ", ex);
            }
            logger.exiting(CLASSNAME, METHOD);
        }
    }

    /**
     * This class runs a power check for a given TWGManagedObject when it is
     * dequeued, determining which power operations the object supports.
     */

    public static class RunPowerChk implements QueueElement {

        /** The TWGManagedObject contained within this class */
        TWGManagedObject mo = null;

        /**
         * This is the constructor for the RunPowerCheck class.
         * 
         * @param mo
         *            the TWGManagedObject within this class to run a power check on
         */
        public RunPowerChk(TWGManagedObject mo) {
            if (logger.isLoggable(Level.INFO))
                logger.entering("RunPowerChk", "RunPowerChk", mo);
            this.mo = mo;
            logger.exiting("RunPowerChk", "RunPowerChk");

        }

        /**
         * Process the power check call for the given TWGManagedObject.
         */
        public void process(int qType) {
            try {

                if (logger.isLoggable(Level.INFO))
                    logger.entering("RunPowerChk", "process", qType);
                // Runs the full check on the queue's thread; the nested methods obtain and close
                // their own clients.
                processPowerCheck(mo);
                logger.exiting("RunPowerChk", "process");
            } catch (Exception ex) {
                logger.severe("Something exception has occured! ex: " + "[" + ex.getMessage()
                        + "]");

            }
        }

    }

    /**
     * Retries the object-path lookup for a MEP whose path is not yet known, then records its
     * supported tasks. It always uses the default namespace and opens its own client once the
     * path is found.
     */
    public static class CimObjQuery implements QueueElement {
        /**
         * Client handed in by processPowerCheck. process overwrites it with a newly obtained
         * client before use and closes that one.
         */
        IUsmiCimClient client = null;

        TWGManagedObject mo = null;

        public static int cimobjquerycounter = 0;

        public CimObjQuery(TWGManagedObject mo, IUsmiCimClient client) {
            if (logger.isLoggable(Level.INFO))
                logger.entering("CimObjQuery", "CimObjQuery", mo);
            this.client = client;
            this.mo = mo;
            logger.exiting("CimObjQuery", "CimObjQuery");
        }

        public void process(int qType) {
            if (logger.isLoggable(Level.INFO))
                logger.entering("CimObjQuery", "process", qType);
            String nameSpace = null;
            String objPathStr = null;
            nameSpace = DEFAULT_NAMESPACE;

            objPathStr = CIMProvider.getCimObjectPathStr(mo);
            // The static counter is raised before the check and reset to 0 on success or when
            // the retries run out. processPowerCheck enqueues a new query only while it is 0.
            cimobjquerycounter++;
            if (objPathStr == null) {
                // Each miss sleeps 5 seconds on the queue's thread and re-enqueues the same query.
                // A path that never appears is tried 60 times, about five minutes of sleeping,
                // before the counter resets and the query is dropped.
                try {
                    Thread.sleep(5000);
                } catch (Exception e) {
                    logger.severe("CIMProvider.CimObjQuery()" + e);
                }
                if (cimobjquerycounter < 60)
                    cimobjpathqueue.enqueue(this);
                else
                    cimobjquerycounter = 0;
                return;
            }
            cimobjquerycounter = 0;
            // From here the counter is already 0, so processPowerCheck may enqueue a new query for
            // another object while this one finishes.
            CIMObjectPath op = CIMUtils.generateObjectType(objPathStr, nameSpace);
            if (op == null) {
                logger.warning("CIMProvider.CimObjQuery(client,pmo) ObjPath null" + mo);
                return;
            }
            try {
                TWGManagedObject platformManager = getPlatformManager(mo);
                // Client choice mirrors RunPowerOp. For a non-physical object without a manager,
                // the client is null. getPowerOperationsSupported then catches its own failures
                // and returns an empty vector, so the object's tasks are disabled.
                if ((isLPmo(platformManager) || platformManager == null) && isPPmo(mo))
                    client = getLocalCimClient();
                else if (platformManager != null)
                    client = PowerModulePlugin.getUsmiCimService().getClientByEndpoint(
                            Long.toString(platformManager.getObjectID()));
                else
                    client = null;
                if (logger.isLoggable(Level.INFO))
                    logger.info("CIMObjectPath = " + op);
                Vector<UnsignedInteger16> support = CIMProvider.getPowerOperationsSupported(client,
                        op);
                if (logger.isLoggable(Level.INFO))
                    logger.info("support vector = " + support);
                CIMProvider.updatePowerService(mo, support);
            } catch (Exception e) {
                logger.severe("CIMProvider.CimObjQuery()" + e);
            } finally {
                if (client != null)
                    client.close();
            }
            logger.exiting("CimObjQuery", "process");
        }

    }

    /**
     * Refreshes the object's suspend bits from its provider instance and returns that instance so
     * the caller can reuse it. A null instance clears the bits.
     */
    public static CIMInstance updatePowerMgmtCapabilitiesForMep(TWGManagedObject mo) {
        String METHOD = "updatePowerMgmtCapabilitiesForMep";
        if (logger.isLoggable(Level.INFO))
            logger.entering(className, METHOD, new Object[] { mo });

        CIMInstance inst = getCIMInstanceForMEP(mo);
        int suspendCapable = getSuspendCapableFromInst(inst);
        setPowerMgmtCapabilities(mo, suspendCapable);
        logger.exiting(className, METHOD);
        return inst;
    }

    /**
     * Reports whether an operating-state change from 5 to 8 on a suspend-capable partition calls
     * for an Open Firmware check. As a side effect it first refreshes the suspend bits from the
     * provider, so the answer reflects the provider's current flag.
     */
    public static boolean needCheckOpenFirmwareForSuspend(int firstOpState, int secondOpState,
            TWGManagedObject mo) {
        String METHOD = "needCheckOpenFirmwareForSuspend";
        if (logger.isLoggable(Level.INFO))
            logger.entering(className, METHOD,
                    new Object[] { firstOpState, secondOpState, mo });

        boolean ret = false;
        if (firstOpState == 5
                && secondOpState == 8 && isLPmo(mo)) {
            updatePowerMgmtCapabilitiesForMep(mo);
            if (suspendResumeCapable(mo))
                ret = true;
        }

        logger.exiting(className, METHOD, ret);
        return ret;
    }

    /**
     * Queues a check on the shared batch queue. The check's constructor registers it in the
     * per-object table, and an earlier check for the same object ends when it finds a different
     * entry there.
     */
    public static void enqueueCheckOpenFirmwareForSuspend(TWGManagedObject mo) {
        String METHOD = "enqueueCheckOpenFirmwareForSuspend";
        if (logger.isLoggable(Level.INFO))
            logger.entering(className, METHOD, mo);
        try {
            queue.enqueue(new CheckOpenFirmwareForSuspend(mo));
        } catch (Exception e) {
            logger.logp(Level.SEVERE, className, METHOD,
                    "enqueueCheckOpenFirmwareForSuspend Exception: ", e);
        }
        logger.exiting(className, METHOD);
    }

    /**
     * Polls whether a partition is in Open Firmware, retrying through the timer queue, and
     * refreshes the object's power tasks once it is. A static table keyed by object ID points to
     * the current check for each object; a check that finds another entry stops.
     */
    public final static class CheckOpenFirmwareForSuspend implements QueueElement {
        /**
         * class name for this class
         */
        private static String CLASSNAME = CheckOpenFirmwareForSuspend.class.getName();
        TWGManagedObject mo = null;
        long oidValue = 0;
        int retryCnt = 0;
        int msDelay = 0;
        static LongKeyTable qeTable = new LongKeyTable();

        public CheckOpenFirmwareForSuspend(TWGManagedObject mo) throws Exception {
            // The defaults give 5 retries 60 seconds apart, so checking goes on for about five
            // minutes after the first attempt.
            this(mo, 5, 60 * 1000);// try 5 minutes
        }

        public CheckOpenFirmwareForSuspend(TWGManagedObject mo, int retryCnt, int msDelay)
                throws Exception {
            final String METHOD = "CheckOpenFirmwareForSuspend";
            if (logger.isLoggable(Level.INFO))
                logger.entering(CLASSNAME, METHOD, new Object[] { mo, retryCnt, msDelay });
            this.retryCnt = retryCnt;
            this.msDelay = msDelay;
            this.mo = mo;
            oidValue = mo.ObjectID();
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, METHOD, METHOD + " InsertObject oidValue="
                        + oidValue + ",retryCnt= " + retryCnt);
            // Registers this check under the object's ID. process runs only while the entry for
            // that ID is still this check.
            qeTable.InsertObject(oidValue, this);
            logger.exiting(CLASSNAME, METHOD);
        }

        /**
         * Checks whether the LPAR runs Open Firmware. If not, the check is
         * retried while retries remain; otherwise the power tasks of the MEP
         * are updated when Open Firmware was found.
         * 
         * @param qType
         *            - type of queue to be processed
         */
        public void process(int qType) {
            final String METHOD = "process";
            if (logger.isLoggable(Level.INFO))
                logger.entering(CLASSNAME, METHOD);
            IUsmiCimClient client = null;
            IManageableElement platMgr = null;
            TWGManagedObject csMEP = null;
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, METHOD, "CheckOpenFirmwareForSuspend process oidValue="
                        + oidValue + ",retryCnt=" + retryCnt);
            try {

                // A check that is no longer the table entry for its object ends through the catch
                // below, which logs the message.
                Object qe = qeTable.FindObject(oidValue);
                if (qe == null || !qe.equals(this))
                    throw new Exception(
                            "Another CheckOpenFirmwareForSuspend check has started.  Terminateing!");
                CIMInstance inst = getCIMInstanceForMEP(mo);
                boolean openFirmware = theLparIsOpenFirmware(inst);
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, CLASSNAME, METHOD, "CheckOpenFirmwareForSuspend process oidValue="
                            + oidValue+ ",openFirmware=" + openFirmware + ",retryCnt="
                            + retryCnt);

                // Example: with retryCnt 5 and no Open Firmware, the check is rescheduled five
                // times; on the sixth miss the entry is removed and the tasks are left unchanged.
                // A missing instance counts as Open Firmware and ends the check at once.
                if (!openFirmware && retryCnt > 0)// go on try
                {
                    dealWithRetryCnt();
                } else {
                    // The table entry is removed in both outcomes, but the tasks are refreshed
                    // only when Open Firmware was found.
                    removeObject();
                    // update the power tasks of the MEP
                    PlatformPowerSubSystem ppss = PlatformPowerSubSystem.getInstance();
                    if (ppss != null && openFirmware) {
                        if (logger.isLoggable(Level.INFO))
                            logger.logp(Level.INFO, CLASSNAME, METHOD,
                                    "CheckOpenFirmwareForSuspend process updatePowerTasks oidValue=" + oidValue
                                    + ",openFirmware=" + openFirmware + ",retryCnt="
                                    + retryCnt);
                        ppss.updatePowerTasks(mo);
                    }
                }// else of if(retryCnt>0)
            } catch (Exception e) {
                logger.warning("CheckOpenFirmwareForSuspend() " + e.getMessage());
            }
            logger.exiting(CLASSNAME, METHOD);
        }

        public void removeObject() {
            final String METHOD = "removeObject";
            if (logger.isLoggable(Level.INFO))
                logger.entering(CLASSNAME, METHOD);
            // Only this check's own entry is removed, so a newer check registered for the same
            // object keeps its entry.
            synchronized (qeTable) {
                Object qe = qeTable.FindObject(oidValue);
                if (qe != null && qe.equals(this)) {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASSNAME, METHOD,
                                "CheckOpenFirmwareForSuspend. removeObject oidValue=" + oidValue + ",retryCnt="
                                + retryCnt);
                    qeTable.RemoveObject(oidValue);
                }
            }
            logger.exiting(CLASSNAME, METHOD);
        }

        public void dealWithRetryCnt() {
            final String METHOD = "dealWithRetryCnt";
            if (logger.isLoggable(Level.INFO))
                logger.entering(CLASSNAME, METHOD);
            // Decrements before scheduling, so retryCnt counts the reschedules still allowed.
            if (retryCnt > 0) {
                retryCnt--;
                if (logger.isLoggable(Level.INFO))
                    logger.logp(Level.INFO, CLASSNAME, METHOD,
                            "CheckOpenFirmwareForSuspend enqueue it in delayQueue, oidValue=" + oidValue
                            + ",retryCnt=" + retryCnt);
                delayQueue.enqueue(this, msDelay, false);
            }
            logger.exiting(CLASSNAME, METHOD);
        }
    }// CheckOpenFirmwareForSuspend

    /**
     * After a power change, polls the provider until the object reaches the expected state or the
     * retries run out, keeping MO.PowerState and OperatingState current on each poll. At the end
     * it refreshes the power tasks when the power state changed. The current check per object is
     * kept in a static table keyed by object ID, and an older check ends when it finds a different
     * entry.
     */
    public static final class CheckForPowerStateChange implements QueueElement {

        TWGManagedObject mo = null;

        TWGManagedObject platMgr = null;

        int expectedPowerState = 0;

        int retryCnt = 0;

        int msDelay = 0;

        /**
         * Resolved once in the constructor and reused by every poll.
         */
        CIMObjectPath objectPath = null;

        /**
         * Filled on the final poll if still null, then passed to updatePowerService.
         */
        Vector<UnsignedInteger16> support = null;

        int initialMOPowerState = 0;

        static LongKeyTable qeTable = new LongKeyTable();

        public CheckForPowerStateChange(TWGManagedObject mo, TWGManagedObject platMgr,
                int expectedPowerState) throws Exception {
            // The defaults give 20 retries one minute apart.
            this(mo, platMgr, expectedPowerState, 20, 1 * 60 * 1000);
        }

        public CheckForPowerStateChange(TWGManagedObject mo, TWGManagedObject platMgr,
                int expectedPowerState, int retryCnt, int msDelay) throws Exception {

            this.mo = mo;
            this.platMgr = platMgr;
            this.expectedPowerState = expectedPowerState;
            this.retryCnt = retryCnt;
            this.msDelay = msDelay;

            String opStr = null;
            String nameSpace = null;

            // Path selection follows the same rule as RunPowerOp. A missing path throws, so no
            // check is registered or queued.
            if (((isLPmo(platMgr) || platMgr == null) && isPPmo(mo))) {
                logger.info("is IVM!");
                opStr = CIMUtils.getAttributeValue(mo,
                        TWGManagedObjectConstants.ATTRIB_CIM_PROXY_OBJECTPATH);
                nameSpace = PROXY_NAMESPACE;
            } else if (platMgr != null && !isIVM(mo.getResourceInstance())) {
                    logger.info("is not IVM!");

                    opStr = getCimObjectPathStr(mo);
                    nameSpace = DEFAULT_NAMESPACE;
            }

            if (opStr != null) {

                objectPath = CIMUtils.generateObjectType(opStr, nameSpace);

                qeTable.InsertObject(ObjectID(), this);
            } else {
                throw new Exception("CheckForPowerStateChange() "
                        + "Platform CIMObjectPath not set!");
            }
        }

        /**
         * Maps operating states back to provider states: 17 to suspended, 5 to powered off, 8 to
         * powered on, anything else unknown. Example: operating state 3 becomes -1, which never
         * equals an expected state, so the check keeps retrying until its count runs out.
         */
        private static int mapOpStateToCimPState(int operatingState) {
            int state = CIM_POWER_STATE_UNKNOWN;
            switch (operatingState) {
            case 17:
                state = CIM_POWER_STATE_SUSPENDED;
                break;
            case 5:
                state = CIM_POWER_STATE_POWERED_OFF;
                break;
            case 8:
                state = CIM_POWER_STATE_POWERED_ON;
                break;
            default:
                state = CIM_POWER_STATE_UNKNOWN;
            }
            return state;
        }

        public void process(int qType) {

            IUsmiCimClient client = null;

            try {

                Object qe = qeTable.FindObject(ObjectID());
                if (qe == null || !qe.equals(this))
                    throw new Exception("Another power state check " + "has started.  Terminateing!");

                // The client is chosen again for each poll and closed at the end of that poll.
                if (((isLPmo(platMgr) || platMgr == null) && isPPmo(mo))) {
                    logger.info("is IVM!");
                    ResourceInstance sap = getProxyRSAP(mo);
                    if (sap != null) {

                        client = getLocalCimClient();
                    }
                } else if (platMgr != null && !isIVM(mo.getResourceInstance())) {

                        String platMgrID = "" + platMgr.getObjectID();

                        client = PowerModulePlugin.getUsmiCimService().getClientByEndpoint(platMgrID);
                }
                // A null client is only logged, and the poll goes on to getOperatingState with it.
                if (client == null) {
                    logger.warning("CIM Client is null!");
                }

                // getOperatingState may contact the provider twice in one poll when PartitionState
                // is absent.
                int operatingState = getOperatingState(client, objectPath);
                int powerState = mapOpStateToCimPState(operatingState);

                TWGInteger initialState = (TWGInteger) mo.getAttributeValue(
                        "MO.PowerState", null);

                TWGInteger directorPowerState = new TWGInteger(CIMToDirectorPowerState(powerState));

                // For a suspend, the observed state maps to -2 in CIMToDirectorPowerState, and
                // MO.PowerState is left as it was.
                if (expectedPowerState != CIM_POWER_STATE_SUSPENDED) {
                    mo.setAttributeValue("MO.PowerState", directorPowerState);
                }
                Property currentOperatingStateProp = mo.getProperty("OperatingState", Locale.ENGLISH);
                // OperatingState must exist and hold an Integer. Otherwise the poll throws and is
                // logged without rescheduling, which ends the check.
                int currentOperatingState = ((Integer) currentOperatingStateProp.getValueObject()).intValue();

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "initialState: " + initialState.getValue());
                    logger.log(Level.FINER, "Current MEP Operating State: " + currentOperatingState);
                    logger.log(Level.FINER, "CIMOM Power State: " + powerState);
                    logger.log(Level.FINER, "Director Power State: " + directorPowerState.getValue());
                    logger.log(Level.FINER, "Director Operating State: " + operatingState);
                    logger.log(Level.FINER, "expectedPowerState: " + expectedPowerState);
                }

                // The object's OperatingState is updated on every poll where it differs, even
                // before the expected state is reached.
                if (operatingState != currentOperatingState) {
                    Property opState = createOperatingStateProp(operatingState);
                    mo.setProperty(opState);
                }

                // Example: expecting 6 while the provider still reports powered on, each poll
                // reschedules itself after msDelay. After the last retry the else branch runs with
                // whatever state was seen.
                if (powerState != expectedPowerState && retryCnt > 0) {
                    retryCnt--;
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, "Current Power State: " + powerState + " Expected Power State: "
                                + expectedPowerState);
                    }
                    logger
                    .log(Level.INFO, "Power State does not equal Expected Power State; Requeue Power Check");
                    delayQueue.enqueue(this, msDelay, false);
                } else {
                    // Tasks are refreshed only when MO.PowerState had no value or the newly mapped
                    // value differs from the one read at the start of this poll.
                    if (initialState == null
                            || directorPowerState.getValue() != initialState.getValue()) {
                        if (support == null)
                            support = getPowerOperationsSupported(client, objectPath);

                        // The client is closed before updatePowerService, which obtains its own
                        // client through getCIMInstanceForMEP. Setting it to null keeps the
                        // finally block from closing it a second time.
                        client.close();
                        client = null;
                        updatePowerService(mo, support);
                    }

                    // The entry is removed only if it is still this check, so a newer check for
                    // the same object keeps running.
                    synchronized (qeTable) {
                        qe = qeTable.FindObject(ObjectID());
                        if (qe != null && qe.equals(this)) {
                            qeTable.RemoveObject(ObjectID());
                        }
                    }// end sync

                }
            } catch (Exception e) {
                logger.warning("CheckForPowerStateChange() " + e.getMessage());
            } finally {
                if (client != null)
                    client.close();
            }
        }

        /**
         * The table key is the managed object's ID; the call throws InvalidObjectIDException when
         * that ID is not valid.
         */
        public long ObjectID() throws InvalidObjectIDException {
            return mo.ObjectID();
        }
    }
}
