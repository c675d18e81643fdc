/*
 * Implements the SoftwareModule operations, and only install does any work; the other three
 * methods return null at once. install first resolves a BLK file path for the given software
 * module, then runs a TWGSwDistNativeDistributor against the operating system of every system
 * whose OID matches the device ID. It reads the module's "BlkFilePath" property directly when the
 * mechanism or template ID is missing. When both are given it treats the call as a CAS upgrade
 * and, if the property is absent, calls distributeInstallable on the registered SoftwareModule
 * service and reads the property again. Every failure inside install ends as an
 * IPCInstallerException carrying the IPC_INSTALLER_EXCEP text, plus REDISCOVER_CAS_AGENT on the
 * CAS path.
 */
package com.ibm.director.updates.legacy.installation.IPCInstaller;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldo.software.SoftwareModule;
import com.ibm.tivoli.ldoengine.LdoEngineUtil;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.softwaredist.TWGSwDistNativeDistributor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * The LDO implementation class for SoftwareModule.Install
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IPCInstallerImplementation implements SoftwareModule {

	/** logger member */
	static final Logger logger = Logger
			.getLogger(IPCInstallerConstants.LOGGER);

	/**
	 * Passed as the source class to every logp call in this class.
	 */
	static final String CLASS = IPCInstallerImplementation.class.getName();

	// **************************************************
	// Member variables
	// **************************************************

	/** Endpoint Utility class to get handle to Endpoint's managable component */
	private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();

	/**
	 * Constructor
	 */
	public IPCInstallerImplementation() {

	}

    /**
     * Does no distribution here and returns null.
     */
    public OutputParameter[] distributeInstallable(
            java.lang.String softwareModuleID,
            java.lang.String softwareInstallationMechanismID,
            java.lang.String deviceID, java.lang.String ignoreFunctionalValidation)
            throws Exception {
        // Callers get no output parameters from this class; install instead resolves another
        // SoftwareModule service to do this step.
        return null;
    }
    
	/**
	 * This will install the update on an agent using the agent local
	 * BLK file
	 */
    public OutputParameter[] install(
            java.lang.String SoftwareModuleID,
            java.lang.String SoftwareInstallationMechanismID,
            java.lang.String DeviceID,
            java.lang.String SoftwareResourceTemplateID, 
            java.lang.String IgnoreFunctionalValidation)
            throws IPCInstallerException {

        // Declared before the try so that the catch at the end of the method can still read
        // blkFilePath and CASupgrade.
        final String METHOD = "install";
        IManageableUpdate update = null;
        String blkFilePath = null;
        boolean CASupgrade = false;

        // Guarded so the argument string is only concatenated when FINE logging is enabled.
        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASS, METHOD, SoftwareModuleID + ", "
                    + SoftwareInstallationMechanismID + ", " + DeviceID + ", "
                    + SoftwareResourceTemplateID + ", "
                    + IgnoreFunctionalValidation);

        // Both services are fetched outside the try, so an exception thrown while getting them
        // leaves install unwrapped rather than as an IPCInstallerException.
        IManageableElementService manageableElementService = MgrUpdatesServerBundleActivator
                .getDefault().getManageableElementService();

        ResourceCachingService rcs = MgrUpdatesServerBundleActivator
                .getDefault().getCachingService();

        // Any exception thrown inside this try, including the IPCInstallerExceptions raised below,
        // reaches the final catch, which throws a new exception with the generic message.
        try {

            // The CAS path is taken only when both IDs are non-null and non-empty; for example a
            // mechanism ID of "m1" with an empty template ID still takes the plain path.
            if ((SoftwareInstallationMechanismID == null)
                    || (SoftwareInstallationMechanismID.length() <= 0)
                    || (SoftwareResourceTemplateID == null)
                    || (SoftwareResourceTemplateID.length() <= 0)) {

                // If both parameters, SoftwareInstallationMechanismID and
                // SoftwareResourceTemplateID
                // are not provided, it can be assumed that the invoker is not
                // trying to do a CAS installation.
                // So look up the BLK file path property and do a normal AMM
                // install
                if (manageableElementService != null) {

                    // A non-numeric SoftwareModuleID makes parseLong throw NumberFormatException,
                    // which the final catch turns into an IPCInstallerException.
                    List<Long> smIdList = new ArrayList<Long>();
                    smIdList.add(Long.valueOf(Long
                            .parseLong(SoftwareModuleID)));
                    // If the service is null this whole block is skipped, blkFilePath stays null
                    // and the check after the branches fails the install.
                    List<IManageableElement> mes = manageableElementService
                                .getByID(smIdList);

                    IManageableElement me;
                    // An empty or null result also leaves blkFilePath null, so the install fails
                    // later with no matching module.
                    if (mes != null && !mes.isEmpty()) {
                        Iterator iterator = mes.iterator();

                        // Only the first element found is used
                        if (iterator.hasNext()) {

                            me = (IManageableElement) iterator.next();
                            // The element must be an IManageableUpdate; any other type raises
                            // ClassCastException, which the final catch converts.
                            update = (IManageableUpdate) me;

                            // Now get the update's property: "BlkFilePath"
                            Object blkFile = update
                            .getPropertyValue("BlkFilePath");

                            // The explicit throw below still reaches the final catch, so the
                            // caller sees IPC_INSTALLER_EXCEP rather than COULD_NOT_FIND_BLK_FILE.
                            if (blkFile == null) {

                                // No BLK file exists, so we can't install
                                // this on the agent
                                if (logger.isLoggable(Level.SEVERE))
                                    logger.logp(Level.SEVERE, CLASS, METHOD,
                                            "BLK file path not found....");

                                throw new IPCInstallerException(IPCInstallerUtils.getResourceString("COULD_NOT_FIND_BLK_FILE"));
                            }

                            // The property value must be a String, or the cast fails and the final
                            // catch takes over.
                            blkFilePath = (String) blkFile;

                            if (logger.isLoggable(Level.FINE))
                                logger.logp(Level.FINE, CLASS, METHOD, 
                                            "BLK file path: " + blkFilePath);

                        }
                    }
                }
            } else {
                // Set before anything on this path can fail, so every failure from here on gets
                // the REDISCOVER_CAS_AGENT text appended in the final catch.
                CASupgrade = true;
                // If both of these parameters are non-null and non-zero in
                // length, it can be
                // assumed that this is a CAS upgrade. So we call the
                // SoftwareModule.distributeInstallable
                // LDO and obtain the path to the BLK file, and then use it to
                // do the CAS install
                if (rcs == null) {
                    if (logger.isLoggable(Level.SEVERE))
                        logger.logp(Level.SEVERE, CLASS, METHOD,
                                "The resource caching service is not available.");

                    // The CAS path requires the caching service; without it the install ends here.
                    throw new IPCInstallerException(IPCInstallerUtils.getResourceString("COULD_NOT_FIND_CLASS"));
                }

                // Get the SoftwareModule object from the Manageable element
                // service
                List<Long> smIdList = new ArrayList<Long>();
                smIdList.add(Long.valueOf(Long
                        .parseLong(SoftwareModuleID)));
                // The same single-ID list is reused for the second lookup after distribution.
                List<IManageableElement> mes = manageableElementService
                            .getByID(smIdList);

                if (mes != null && !mes.isEmpty()) {

                    Iterator iterator = mes.iterator();

                    // Only the first element found is used
                    if (iterator.hasNext()) {
                        IManageableElement sm = (IManageableElement) iterator
                                .next();
                        // Fetched only to feed the FINE log entry just below.
                        Class mesClass = sm.getClass();
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASS, METHOD,
                                "Found a SoftwareModule. Classname: "
                                        + mesClass.getPackage() + "."
                                        + mesClass.getName());
                        }

                        if (logger.isLoggable(Level.FINE))
                            logger.logp(Level.FINE, CLASS, METHOD, sm
                                    .toString());

                            //Try to get the BLK file path
                            Property prop = sm.getProperty("BlkFilePath",
                                    UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                            // A missing property is not an error on this path; blkFilePath stays
                            // null, which triggers the distributeInstallable fallback below.
                            if (prop != null) {
                                blkFilePath = prop.getValue();
                                if (logger.isLoggable(Level.FINE)) {
                                    logger
                                            .logp(Level.FINE, CLASS,
                                                METHOD,
                                                "BLK file path: "
                                                        + blkFilePath);
                                }

                            } else {
                                // Logged at INFO rather than SEVERE because the fallback may still
                                // produce the path.
                                if (logger.isLoggable(Level.INFO)) {
                                    logger.logp(Level.INFO, CLASS,
                                            METHOD, "BLK file path not found....");
                                }

                            }
                        
                    }
                }

                // If the above code to obtain the BLK path failed, call the
                // IPCDistributor class to create the BLK file
                if (blkFilePath == null) {

                    // Get the IPCDistributor
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, CLASS, METHOD,
                                "Calling IPCDistributor to create BLK file....");
                    }

                    // If no SoftwareModule service is registered, blkFilePath stays null and the
                    // check after the branches fails the install.
                    SoftwareModule smLdo = LdoEngineUtil
                            .getService(SoftwareModule.class);

                    if (smLdo != null) {

                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASS, METHOD,
                                    "Found implementation of SoftwareModule....");
                        }

                        // The catch for this try also catches the BLK_FILE_NOT_FOUND throw below,
                        // so that case surfaces as IPC_DISTRIBUTOR_EXCEP before the final catch
                        // rewrites it again.
                        try {
                            // The returned parameters are discarded; only the property read back
                            // afterwards decides whether a path now exists.
                            smLdo.distributeInstallable(SoftwareModuleID,
                                    SoftwareInstallationMechanismID, DeviceID,
                                    IgnoreFunctionalValidation);

                            if (logger.isLoggable(Level.FINE)) {
                                logger.logp(Level.FINE, CLASS, METHOD,
                                        "Finished distribution....");
                            }

                            //		Try to get the BLK file path again
                            mes = manageableElementService
                                        .getByID(smIdList);

                                // If the re-query finds nothing, no exception is thrown here;
                                // blkFilePath stays null and the later check fails the install.
                                if (mes != null && !mes.isEmpty()) {

                                    Iterator iterator = mes.iterator();

                                    // Only the first element found is used
                                    if (iterator.hasNext()) {
                                        IManageableElement sm = (IManageableElement) iterator
                                                .next();
                                        Class mesClass = sm.getClass();
                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.logp(
                                                Level.FINE, CLASS, METHOD,
                                                "Found a SoftwareModule. Classname: "
                                            + mesClass.getPackage()
                                            + "."
                                                            + mesClass.getName());
                                        }

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger
                                                    .logp(Level.FINE, CLASS,
                                                            METHOD, sm
                                                                    .toString());
                                        }

                                        // Try to get the BLK file path
                                        Property prop = sm.getProperty(
                                        "BlkFilePath",
                                        UpdateServicesConstants.DEFAULT_SERVER_LOCALE);

                                        // Unlike the first lookup, a missing property after
                                        // distribution is fatal.
                                        if (prop != null) {
                                            blkFilePath = prop.getValue();
                                            if (logger.isLoggable(Level.FINE)) {
                                                logger
                                                .logp(Level.FINE,
                                                    CLASS,
                                                    METHOD,
                                                    "BLK file path: "
                                                            + blkFilePath);
                                            }

                                        } else {
                                            if (logger
                                                    .isLoggable(Level.SEVERE)) {
                                                logger.logp(Level.SEVERE,
                                                    CLASS, METHOD,
                                                    "BLK file path not found....");
                                            }

                                            // Caught by the catch of the enclosing try right
                                            // below, not passed directly to the caller.
                                            throw new IPCInstallerException(
                                                    IPCInstallerUtils
                                                            .getResourceString("BLK_FILE_NOT_FOUND"));
                                        }
                                    }
                                }

                        } catch (Exception exc) {
                            if (logger.isLoggable(Level.SEVERE))
                                logger
                                        .logp(
                                            Level.SEVERE,
                                            CLASS,
                                            METHOD,
                                            "Exception occurred when invoking SoftwareModule.distributeInstallable LDO");
                            if (logger.isLoggable(Level.SEVERE))
                                logger.logp(Level.SEVERE, CLASS, METHOD,
                                        "Exception" + exc);

                            // Records the exception for FFDC together with blkFilePath, which is
                            // normally still null at this point.
                            FfdcLogger.log(exc, this,
                                    185,
                                    new Object[] {
                                            "Exception occurred when invoking SoftwareModule.distributeInstallable LDO",
                                        blkFilePath});
                            // This exception then reaches the final catch, which replaces its
                            // message with IPC_INSTALLER_EXCEP and the CAS rediscovery hint.
                            throw new IPCInstallerException(IPCInstallerUtils
                                    .getResourceString("IPC_DISTRIBUTOR_EXCEP"));
                        }
                    }

                }
            }

            // If no BLK file could be found, the update cannot be installed
            if (blkFilePath == null) {
                if (logger.isLoggable(Level.SEVERE))
                    logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Could not find BLK file. Hence cannot install this update....");

                // Both paths converge here; any route that left blkFilePath null, such as an empty
                // lookup or a missing service, ends the install.
                throw new IPCInstallerException(IPCInstallerUtils.getResourceString("COULD_NOT_FIND_BLK_FILE"));
            }

            // Do the normal installation on each target l2 agent
            ResourceCollectionCriteria resCollCriteria = new ResourceCollectionCriteria();
            // Selects "System" resources by object ID; a DeviceID of "1234" gives the filter
            // "OID==1234".
            ResourceListCriteria resListCriteria = new ResourceListCriteria(
                    "System", null, "OID==" + DeviceID);

            // Add the above resource list criteria object to the resource
            // collection criteria
            resCollCriteria.addResourceListCriteria(resListCriteria);

            // With a null manageableElementService this call throws, which the final catch
            // converts.
            List<IManageableElement> meps = manageableElementService
                    .getByCriteria(resCollCriteria);

            // With no matching system the loop never runs, and the install fails.
            if (meps != null && !meps.isEmpty()) {

                // Get the System component
                IManageableComponent m_mComp;
                IManageableElement mep;
                // Systems are installed one at a time, and the first failing system throws, so
                // systems after it are not attempted.
                for (Iterator iter = meps.iterator(); iter.hasNext();) {

                    mep = (IManageableElement) iter.next();

                    if (logger.isLoggable(Level.FINE))
                        logger.logp(Level.FINE, CLASS, METHOD, "OID: "
                                + mep.getObjectID() + ", GUID: " + mep.getGUID());

                    m_mComp = (IManageableComponent) mep;

                    // The distributor runs against the operating system component of the system
                    // rather than the system itself.
                    IManageableComponent mComp = m_endpointUtilities
                            .getOperatingSystemForComputerSystem(m_mComp);

                    // This cast sits outside the inner try, so a ClassCastException here goes
                    // straight to the final catch without the per-system FFDC entry.
                    IManageableEndpoint iMep = (IManageableEndpoint) mComp;

                    TWGManagedObject twgMo = null;

                    try {

                        twgMo = (TWGManagedObject) iMep;

                        // Passes the numeric module ID, the resolved BLK path and the CAS flag;
                        // SoftwareModuleID was already parsed earlier, so this parse cannot newly
                        // fail.
                        TWGSwDistNativeDistributor dist = new TWGSwDistNativeDistributor(twgMo, Long.parseLong(SoftwareModuleID), blkFilePath, CASupgrade);

                        // The distribution runs first, and the client state is read from the same
                        // distributor only after it returns.
                        dist.SwDistDistributor();

                        int distroStatus = dist.getClientState();

                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, CLASS, METHOD, "Installation Status: " + distroStatus);
                        }

                        // Only these four client states count as success; any other value throws,
                        // which the catch just below logs and converts.
                        if (distroStatus == 8202 || distroStatus == 8203
                                || distroStatus == 8209
                                || distroStatus == 8211) {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.info("LDO Installation of update with Id "
                                        + SoftwareModuleID
                                        + " on L2 Agent with Id " + DeviceID + " succeeded");
                            }
                        } else {

							if (logger.isLoggable(Level.INFO)) {
								logger.info("LDO Installation of update with Id "
										+ SoftwareModuleID
										+ " on L2 Agent with Id "
										+ DeviceID
										+ " failed");
							}
							// Caught by the catch below, which records it for FFDC and throws
							// again with the same message.
							throw new IPCInstallerException(IPCInstallerUtils
									.getResourceString("IPC_INSTALLER_EXCEP"));
                        }

                    } catch (Exception exc) {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.logp(Level.SEVERE, CLASS, METHOD, 
                                    exc.toString());

                        // Records the exception for FFDC with the resolved BLK path, which is
                        // non-null on every route that reaches this loop.
                        FfdcLogger.log(exc, this,
                                289,
                                new Object[] {
                                        "Exception occurred when invoking SoftwareModule.distributeInstallable LDO",
                                        blkFilePath});
                        throw new IPCInstallerException(IPCInstallerUtils
                                .getResourceString("IPC_INSTALLER_EXCEP"));
                    }
                }
            } else {
                // No system matched the device ID, so nothing was installed and the call fails.
                throw new IPCInstallerException(IPCInstallerUtils
                        .getResourceString("IPC_INSTALLER_EXCEP"));
            }

        } catch (Exception exc) {

            // Everything thrown in the try ends here, so the caller gets only this exception type
            // and never the original cause as a chained exception.
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, CLASS, METHOD, "Exception" + exc);

            // Use below to get a trace of the error
            FfdcLogger.log(exc, this,
                    305, new Object[] {
                blkFilePath});

            // The message is IPC_INSTALLER_EXCEP, followed on the CAS path by two spaces and
            // REDISCOVER_CAS_AGENT.
            StringBuffer msg = new StringBuffer(IPCInstallerUtils
                    .getResourceString("IPC_INSTALLER_EXCEP"));

            if (CASupgrade) {
                msg.append("  "
                        + IPCInstallerUtils
                                .getResourceString("REDISCOVER_CAS_AGENT"));
            }
            throw new IPCInstallerException(msg.toString());

        }

        // A successful install returns null.
        return null;
    }
    
    /**
     * Does nothing and returns null; installation covers a single device ID per call.
     */
    public OutputParameter[] multipleInstall(
            java.lang.String softwareModuleID,
            java.lang.String softwareInstallationMechanismID,
            java.lang.String[] deviceIDs, java.lang.String resID,
            java.lang.String ignoreFunctionalValidation) throws Exception {
        return null;
    }
    
    /**
     * Does nothing and returns null; no removal is done.
     */
    public OutputParameter[] uninstall(
            java.lang.String softwareModuleID,
            java.lang.String deviceID) throws Exception {
        return null;
    }

}
