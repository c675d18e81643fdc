package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IMutableSubJobActivation;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeInspector;
import com.ibm.usmi.services.updates.common.tree.IFreeTreeNodeVisitor;
import com.ibm.usmi.services.updates.extensions.IUpdatingValidator;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.listener.ComplianceListener;
import com.ibm.usmi.services.updates.tasks.listener.IComplianceListener;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ISupersedeUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.SupersedeUtils;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class implements a command to perform verification for FSM Upgrade update.
 */
@Copyright
("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ValidateFSMUpgradeCL implements IUpdateCommand {
    
    private static final Logger logger = Logger.getLogger(ValidateFSMUpgradeCL.class.getPackage().getName());
    private static final String CLASS = ValidateFSMUpgradeCL.class.getName();
    private static final IUpdateUtils updateUtils = new UpdateUtils();
    private static final IEndpointUtilities endpointUtils = new DefaultEndpointUtilities();
    private static final ISupersedeUtilities supersedeUtils = new SupersedeUtils();
    
    private static final String CMD_SKIP_INVENTORY = "s|skipinventory";
    private static final String VALIDATOR_EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.updatingValidator";
    private static final String PROVIDER_TYPE_XBC = "systemxandbc";
    private static final String PROVIDER_SUBTYPE_PA = "CoreServices";
    // This is computed once at class load. Skip files and the result file are both resolved under
    // it, and the public getters return the same location.
    private static final String VERSION_CHECK_DIR = new File(TWGEnvironment.getDataDirectory(), "versioncheck").getAbsolutePath();
    private static final String UPDATE_CONFIGURATION_FILE = "missingupdates.conf";
    private static final String UPDATE_SKIP_FILE_SUFFIX = ".skipfix.list";
    
    // This is matched with matches(), so each alternative must cover the whole update ID. The
    // escaped dots in the two feature names match literal dots, while every .* is a wildcard. It
    // is used only when no skip file for the update yields a pattern.
    private static final String DEFAULT_UPDATE_SKIP_REGEX = "fsm_appliance_update_preparation_.*"
                      + "|ibm_fw_cmm_2pet.*_anyos_noarch"
                      + "|ibm_utl_uxspi_.*_rhel6_32-64"
                      + "|com\\.ibm\\.director\\.platformagent\\.xlinux\\.feature_6\\.3\\.4"
                      + "|com\\.ibm\\.director\\.agent\\.jre\\.update\\.xlinux\\.feature_6\\.3\\.4";
    
    // Counts errors that do not stop the run. runValidation throws once this is above zero.
    private int validationErrors = 0;
    
    /** Command Line arguments */
    private static final String[] USAGE = {
        "help",          //$NON-NLS-1$
        "h|?",           //$NON-NLS-1$
        "u|update=",     //$NON-NLS-1$
        CMD_SKIP_INVENTORY,
        "v|verbose"      //$NON-NLS-1$
    };
    
    /**
     * Implements execution logic for the command
     * @param helper the UpdateCommandHelper object containing the calling environment
     * @return return code
     * @throws Exception
     */
    @Override
    public int doCommand(UpdateCommandHelper helper)
                       throws Exception {
        final String METHOD = "doCommand";
        final CLIContext cliContext = helper.getCliContext();
        final CLIGetOpts options = helper.getOptions();
        
        try {
            // The option names passed to argumentGiven and argumentValue repeat the USAGE entries
            // literally and must stay in step with them. printInfo and printWarning publish at 75,
            // the same level set here for runs without verbose.
            if (options.argumentGiven("v|verbose")) {
                cliContext.setLogLevel(150);
            }
            else {
                cliContext.setLogLevel(75);
            }
            
            // A missing -u prints usage and returns 1. Any failure after this point returns 110,
            // and success returns 0.
            if (!options.argumentGiven("u|update=")) {
                printError(cliContext, "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR", "u|update=");
                printShortHelp(helper);
                return 1;
            }
            
            // The update is checked before the management server is looked up, so a wrong ID fails
            // without starting inventory.
            IManageableUpdate update = getValidUpdate(options.argumentValue("u|update="));
            IManageableComponent endpoint = endpointUtils.getManagementServer();
            if (endpoint == null) {
                throw generateException("CLI_NO_MGT_SYSTEM_FOUND");
            }
            printInfo(cliContext, "VALIDATEFSMUPGRADE_START");
            // With -s|skipinventory no new collection is started and validation runs at once.
            if (!options.argumentGiven(CMD_SKIP_INVENTORY)) {
                collectInventory(endpoint, cliContext);
            }
            runValidation(update, endpoint, cliContext);
            printInfo(cliContext, "VALIDATEFSMUPGRADE_COMPLETED");
        }
        catch (UpdateServiceException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "FSM Upgrade Validation failed.", e);
            printError(cliContext, "VALIDATEFSMUPGRADE_FAILED", e.getMessage());
            return 110;
        }
        catch (Exception e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred.", e);
            printError(cliContext, "VALIDATEFSMUPGRADE_ERROR");
            return 110;
        }
        return 0;
    }
    
    /**
     * Get the IManageableUpdate for given updateId, and check the provider and 
     * provider type to see whether the update is an FSM upgrade. 
     * 
     * @param updateId the update ID.
     * @return the IManageableUpdate
     * @throws UpdateServiceException
     */
    public IManageableUpdate getValidUpdate(String updateId) throws UpdateServiceException {
        // The lookup already names provider type DirectorAppliance. isFSMUpdate additionally
        // requires subtype update.
        IManageableUpdate update = updateUtils.getManageableUpdate(updateId, "DirectorAppliance");
        if (update == null) {
            throw generateException("VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED");
        }
        
        if (!isFSMUpdate(update)) {
            throw generateException("VALIDATEFSMUPGRADE_NOT_FSM_UPDATE");
        }
        
        return update;
    }
    
    /**
     * Check whether given update has provider type "DirectorAppliance" and provider 
     * subtype "update".
     * 
     * @param update the update
     * @return <code>true</code> if those string match with update's provider type and 
     *         subtype respectively; <code>false</code>, otherwise.
     */
    private boolean isFSMUpdate(IManageableUpdate update) {
        boolean result = "DirectorAppliance".equals(update.getProviderType()) 
                      && "update".equals(update.getProviderSubtype());
        
        return result;
    }
    
    /**
     * Collects inventory on the endpoint and its host server and waits for it to complete.
     * 
     * @param endpoint the endpoint whose inventory is collected.
     * @param cliContext the CLIContext for printing status message to console.
     * @throws UpdateServiceException if the inventory fails.
     */
    public void collectInventory(IManageableComponent endpoint, CLIContext cliContext) throws UpdateServiceException {
        final String METHOD = "collectInventory";
        printInfo(cliContext, "VALIDATEFSMUPGRADE_INVENTORY_START");
        // The list holds 2 elements, or 4 when a host server exists. InventoryData scales its
        // compliance timeout by this count.
        List<IManageableElement> targetEndpoints = expandEndpointForInventory(endpoint);
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASS, METHOD, 
                    "Start collecting inventory on endpoints: {0}.", 
                    UpdateServicesUtilities.getElementDisplayNamesString(targetEndpoints));
        }
        
        InventoryData inventoryData = new InventoryData(targetEndpoints, null);
        // This returns false only when the collection reported failure. A failed compliance wait
        // arrives as an UpdateServiceRCException from the call instead.
        if (inventoryData.waitForInventoryToComplete()) {
            printInfo(cliContext, "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED");
        }
        else {
            if (inventoryData.isInventoryFailed()) {
                throw generateException("VALIDATEFSMUPGRADE_INVENTORY_FAILED");
            }
            else {
                throw generateException("VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT");
            }
        }
    }
    
    /**
     * Collects the computer and operating systems of the endpoint and of its host server, if any.
     * 
     * @param endpoint the endpoint.
     * @return the elements to collect inventory on.
     */
    private List<IManageableElement> expandEndpointForInventory(IManageableComponent endpoint) {
        List<IManageableElement> expandedEndpoints = new LinkedList<IManageableElement>();
        expandedEndpoints.add(endpointUtils.getComputerSystemForTarget(endpoint));
        expandedEndpoints.add(endpointUtils.getOperatingSystemForTarget(endpoint));
        IManageableComponent hostServer = endpointUtils.getHostServer(endpoint);
        if (hostServer != null) {
            expandedEndpoints.add(endpointUtils.getComputerSystemForTarget(hostServer));
            expandedEndpoints.add(endpointUtils.getOperatingSystemForTarget(hostServer));
        }
        return expandedEndpoints;
    }
    
    /**
     * Runs all registered {@link IUpdatingValidator}s to validate whether all required 
     * updates are installed.
     * 
     * @param update the update being validated.
     * @param endpoint the endpoint where validation is performed.
     * @param cliContext the CLIContext for printing status message to console.
     * @throws UpdateServiceException is thrown when there are validation errors.
     */
    public void runValidation(IManageableUpdate update, IManageableComponent endpoint, CLIContext cliContext) 
                              throws UpdateServiceException {
        final String METHOD = "runValidation";
        logger.entering(CLASS, METHOD);
        
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IConfigurationElement[] configs = registry.getConfigurationElementsFor(VALIDATOR_EXTENSION_POINT_ID);
        printInfo(cliContext, "VALIDATEFSMUPGRADE_EXTENSION_NUMBER", String.valueOf(configs.length));
        
        // With no registered validators nothing is expanded, no summary or result file is
        // produced, and the command succeeds.
        if (configs.length > 0) {
            // Expand the update
            List<IManageableUpdate> updatesToBeChecked = expandUpdate(update);
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS, METHOD, 
                        "Updates to be checked: {0}", 
                        UpdateServicesUtilities.getUpdateIdsString(updatesToBeChecked));
            }
            
            List<IManageableUpdate> checkedUpdates = new LinkedList<IManageableUpdate>();
            List<IManageableUpdate> notInstalledUpdates = new LinkedList<IManageableUpdate>();
            
            for (IConfigurationElement config : configs) {
                List<IManageableUpdate> notInstalledUpdatesOnExtension = validateOnExtension(config, updatesToBeChecked, checkedUpdates, endpoint, cliContext);
                notInstalledUpdates.addAll(notInstalledUpdatesOnExtension);
            }
            
            List<IManageableUpdate> updatesNotChecked = new LinkedList<IManageableUpdate>(updatesToBeChecked);
            // removeAll compares with equals. The result is only logged.
            updatesNotChecked.removeAll(checkedUpdates);
            logger.logp(Level.INFO, CLASS, METHOD, 
                    "The following updates are not checked: {0}", 
                    UpdateServicesUtilities.getUpdateIdsString(updatesNotChecked));
            
            printResultSummary(checkedUpdates, notInstalledUpdates, cliContext);
            
            // Errors counted during skip-file reading, requires queries, extension filtering or
            // validation all fail the command. This happens only after the summary has been
            // printed and the result file written.
            if (validationErrors > 0) {
                UpdateServiceException use = generateException("VALIDATEFSMUPGRADE_VALIDATION_ERROR", String.valueOf(validationErrors));
                logger.throwing(CLASS, METHOD, use);
                throw use;
            }
        }
        logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Runs the specified validator and return not installed updates.
     * 
     * @param config the configuration element.
     * @param updatesToBeChecked a list of updates to be checked. It is not modified by this method.
     * @param checkedUpdates a list containing all updates checked by validators.
     * @param endpoint the endpoint where validation is performed.
     * @param cliContext the CLIContext for printing status message to console.
     * @return a list containing the not installed updates.
     */
    private List<IManageableUpdate> validateOnExtension(IConfigurationElement config, 
            List<IManageableUpdate> updatesToBeChecked, 
            List<IManageableUpdate> checkedUpdates,
            IManageableComponent endpoint, 
            CLIContext cliContext) {
        final String METHOD = "validateOnExtension";
        logger.entering(CLASS, METHOD);
        String extensionID = "";
        // Every failure path below leaves this immutable empty list as the result. A failing
        // extension therefore reports no missing updates, and the failure shows only through
        // validationErrors.
        List<IManageableUpdate> notInstalledUpdates = Collections.<IManageableUpdate>emptyList();
        try {
            extensionID = config.getAttribute("id");
            Object validator = config.createExecutableExtension("class");
            
            // createExecutableExtension builds a new validator instance on every run. An extension
            // whose class is not an IUpdatingValidator checks nothing and counts as an error.
            if (validator instanceof IUpdatingValidator) {
                List<IManageableUpdate> filteredUpdates = filterUpdates(updatesToBeChecked, config);
                // Updates are recorded as checked before the validator runs, so they count as
                // checked even if checkInstalled then throws.
                checkedUpdates.addAll(filteredUpdates);
                
                printInfo(cliContext, "VALIDATEFSMUPGRADE_EXTENSION_START", extensionID);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD, 
                            "Start validating on extension {0} for updates {1}.", 
                            new String[] {extensionID, UpdateServicesUtilities.getUpdateIdsString(filteredUpdates)});
                }
                notInstalledUpdates = ((IUpdatingValidator)validator).checkInstalled(endpoint, filteredUpdates, cliContext, null);
                
                printInfo(cliContext, "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED", extensionID);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD, 
                            "Validation result on extension {0}: {1}.", 
                            new String[] {extensionID, UpdateServicesUtilities.getUpdateIdsString(notInstalledUpdates)});
                }
            }
            else {
                logger.logp(Level.SEVERE, CLASS, METHOD, 
                        "The class of extension {0} is not an instance of IUpdatingValidator.", 
                        extensionID);
                validationErrors++;
            }    
        }
        catch (CoreException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to get the class of extension " + extensionID, e);
            validationErrors++;
        }
        catch (UpdateServiceException e) {
            printError(cliContext, "VALIDATEFSMUPGRADE_EXTENSION_FAILED", extensionID, e.getMessage());
            logger.logp(Level.SEVERE, CLASS, METHOD, "Validation failed on extension " + extensionID, e);
            validationErrors++;
        }
        catch (Exception e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected error occurred.", e);
            validationErrors++;
        }
        logger.exiting(CLASS, METHOD);
        return notInstalledUpdates;
    }
    
    /**
     * Expand the specified update, which means to collect all member updates and require updates.
     * 
     * @param update the update being expanded.
     * @return a list containing the updates to be checked.
     */
    private List<IManageableUpdate> expandUpdate(IManageableUpdate update) {
        Pattern skipPattern = getSkipPattern(update);
        
        List<IManageableUpdate> result = new LinkedList<IManageableUpdate>();
        doExpand(update, skipPattern, result);
        
        return result;
    }
    
    /**
     * Get the skip-update pattern for the update. Those skip-update need not to be checked.
     * 
     * @param update the update being expanded.
     * @return a pattern instance representing the list of updates to be skipped.
     */
    private Pattern getSkipPattern(IManageableUpdate update) {
        final String METHOD = "getSkipPattern";
        logger.entering(CLASS, METHOD, update.getUpdateId());
        Pattern pattern = null;
        // The per-update skip file is <updateId>.skipfix.list in the versioncheck directory. When
        // it is absent or unreadable, DEFAULT_UPDATE_SKIP_REGEX is used.
        File skipfixFile = new File(VERSION_CHECK_DIR, update.getUpdateId() + UPDATE_SKIP_FILE_SUFFIX);
        if (skipfixFile.exists()) {
            pattern = getSkipPatternFromFile(skipfixFile);
        }
        else {
            logger.logp(Level.INFO, CLASS, METHOD, 
                    "Skipfix file: {0} does not exist. Will use default list instead.", 
                    skipfixFile.getAbsolutePath());
        }
        if (pattern == null) {
            logger.logp(Level.INFO, CLASS, METHOD, "Skipfix file does not exist or error happens while reading skipfix file.");
            pattern = Pattern.compile(DEFAULT_UPDATE_SKIP_REGEX);
        }
        logger.exiting(CLASS, METHOD, pattern);
        return pattern;
    }
    
    /**
     * Reads skipfix file and get a pattern instance representing the list of updates to be 
     * skipped.
     * 
     * @param skipfixFile a file containing updates to be skipped.
     * @return a pattern instance representing the list of updates to be skipped.
     */
    private Pattern getSkipPatternFromFile(File skipfixFile) {
        final String METHOD = "getSkipPatternFromFile";
        Pattern pattern = null;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(skipfixFile)));
            StringBuilder regex = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                // Lines are trimmed, and blank lines and lines starting with # are ignored. Each
                // entry is a glob in which only * is a wildcard and becomes .*. Other regex
                // characters such as . keep their regex meaning. Entries are joined with |, so
                // lines ibm_fw_* and fsm_x give |ibm_fw_.*|fsm_x.
                if (!"".equals(line) && !line.startsWith("#")) {
                    regex.append('|').append(line.replace("*", ".*"));
                }
            }
            // Drops the leading | added before the first entry. A file with no entries still
            // compiles to a non-null pattern, so the default list is not used in that case.
            regex.delete(0, 1);
            pattern = Pattern.compile(regex.toString());
        }
        catch (Exception e) {
            // On any read error or bad regex this returns null, so getSkipPattern falls back to
            // the default list. The error is still counted and makes the whole validation fail at
            // the end.
            logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while reading skip update file: " + skipfixFile.getAbsolutePath(), e);
            validationErrors++;
        }
        finally {
            if (br != null) {
                try {
                    br.close();
                }
                catch (IOException e) {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while closing writer.", e);
                    validationErrors++;
                }
            }
        }
        return pattern;
    }
    
    /**
     * Internal method for recursively expanding the specified update.
     * 
     * @param update the update being expanded.
     * @param skipPattern a pattern instance representing the list of updates to be skipped.
     * @param expandedUpdates a list of updates being expanded. Expanded updates are appended 
     *        to this list by this method.
     */
    private void doExpand(IManageableUpdate update, Pattern skipPattern, List<IManageableUpdate> expandedUpdates) {
        final String METHOD = "doExpand";
        // Checking membership first stops cycles in member and requires links and keeps each
        // update once in the result. A skipped update is not added, so its members and requisites
        // are left out unless another path that is not skipped reaches them.
        if (expandedUpdates.contains(update)) {
            return;
        }
        if (isSkipped(update, skipPattern)) {
            logger.logp(Level.INFO, CLASS, METHOD, "Update {0} is skipped. Those updates that are only required by it will also be skipped.", update.getUpdateId());
            return;
        }
        
        // The update is added before recursing, so the result is in pre-order: an update comes
        // before its members, and its members come before its requisites.
        expandedUpdates.add(update);
        if (update.isCollection()) {
            for (IManageableUpdate member : ((IManageableUpdateCollection)update).getMemberUpdates()) {
                doExpand(member, skipPattern, expandedUpdates);
            }
        }
        
        for (IManageableUpdate requireUpdate : getRequireUpdates(update)) {
            doExpand(requireUpdate, skipPattern, expandedUpdates);
        }
    }
    
    /**
     * Check whether the specified update should be skipped.
     * 
     * @param update the update to be checked.
     * @param skipPattern a pattern instance representing the list of updates to be skipped.
     * @return <code>true</code> if the update is to be skipped; <code>false</code>, otherwise.
     */
    private boolean isSkipped(IManageableUpdate update, Pattern skipPattern) {
        if (skipPattern == null) {
            return false;
        }
        // matches() requires the whole update ID to fit the pattern, not just a substring.
        return skipPattern.matcher(update.getUpdateId()).matches();
    }
    
    /**
     * Get requires updates of the specified update.
     * 
     * @param update the update.
     * @return a list containing all requires updates.
     */
    private List<IManageableUpdate> getRequireUpdates(IManageableUpdate update) {
        final String METHOD = "getRequireUpdates";
        ResourceListCriteria listCriteria = new ResourceListCriteria();
        // Selects SoftwarePatch resources that are linked by a requires relationship whose source
        // is this update's GUID.
        ResourceFilter patchFilter = new ResourceFilter("SoftwarePatch");
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter requiresFilter = new RelationshipFilter("requires");
        requiresFilter.setSourceResourceFilter(new ResourceFilter(update.getGUID(), "SoftwarePatch"));
        clause.addRelationshipFilter(requiresFilter);
        patchFilter.addRelationshipFilterClause(clause);
        listCriteria.addResourceFilter(patchFilter);
        
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(listCriteria);
        List<IManageableElement> elements = null;
        try {
            elements = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(rcc);
        }
        catch (MessageException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "Error occurred while quering RCS. ResourceCollectionCriteria: {0}; Exception: {1}.", 
                    new Object[] {rcc, e});
            // A failed query counts as a validation error, and the update is treated as requiring
            // nothing so that expansion can continue.
            validationErrors++;
            return Collections.<IManageableUpdate>emptyList();
        }
        // Each element is stored into an IManageableUpdate array, so an element of any other type
        // raises ArrayStoreException. The returned list is fixed-size.
        return Arrays.asList(elements.toArray(new IManageableUpdate[elements.size()]));
    }
    
    /**
     * Filter out those updates that are not supported by the validator of the specified 
     * extension. The filtered updates are returned as a list.
     * 
     * @param updates a list of updates to be filtered.
     * @param config the configuration element of the extension.
     * @return a list containing filtered updates.
     */
    private List<IManageableUpdate> filterUpdates(List<IManageableUpdate> updates, IConfigurationElement config) {
        final String METHOD = "filterUpdates";
        List<IManageableUpdate> filteredUpdates = new LinkedList<IManageableUpdate>();
        String providerType = config.getAttribute("providerType");
        String subtypeString = config.getAttribute("providerSubtype");
        // An extension lacking either attribute gets an empty list and its validator still runs.
        // The missing attribute is counted as a validation error.
        if (providerType == null || subtypeString == null) {
            logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid providerType {0} or providerSubtype {1} of the extension.", new String[] {providerType, subtypeString});
            validationErrors++;
            return filteredUpdates;
        }
        
        // Splits on commas with optional surrounding whitespace and treats runs of commas as one
        // separator. For example, "update , CoreServices,,firmware" gives update, CoreServices and
        // firmware. split drops trailing empty strings, but whitespace before the first entry is
        // kept.
        List<String> providerSubtypes = Arrays.asList(subtypeString.split("\\s*,+\\s*,*\\s*"));
        
        for (IManageableUpdate update : updates) {
            if (isUpdateSupported(update, providerType, providerSubtypes)) {
                filteredUpdates.add(update);
            }
        }
        
        return filteredUpdates;
    }
    
    /**
     * Check whether an update is supported by the validator of given provider type and 
     * subtypes.
     * 
     * @param update the update to be checked.
     * @param extensionProviderType the provider type of the extension.
     * @param extensionProviderSubtypes a list of provider subtypes of the extension.
     * @return <code>true</code> if the update is supported; <code>false</code> otherwise.
     */
    private boolean isUpdateSupported(IManageableUpdate update, String extensionProviderType, List<String> extensionProviderSubtypes) {
        String updateProviderType = update.getProviderType();
        String updateProviderSubtype = update.getProviderSubtype();
        
        // Both checks are exact and case-sensitive. An update with no provider type or subtype is
        // never supported.
        if (updateProviderType != null && updateProviderType.equals(extensionProviderType) &&
            updateProviderSubtype != null && extensionProviderSubtypes.contains(updateProviderSubtype)) {
            return true;
        }
        return false;
    }
    
    /**
     * Print the summary of the result to the CLIContext.
     * 
     * @param checkedUpdates a list containing all updates checked by validators.
     * @param notInstalledUpdates a list containing all updates that are not installed.
     * @param cliContext the CLIContext for printing status message to console.
     */
    private void printResultSummary(List<IManageableUpdate> checkedUpdates, List<IManageableUpdate> notInstalledUpdates, CLIContext cliContext) {
        final String METHOD = "printResultSummary";
        String filePath = generateUpdateConfigurationFile(notInstalledUpdates);
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASS, METHOD, 
                    "The following updates are not installed: {0}.", 
                    UpdateServicesUtilities.getUpdateIdsString(notInstalledUpdates));
        }
        if (notInstalledUpdates.size() > 0) {
            printWarning(cliContext, "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED", String.valueOf(checkedUpdates.size()), String.valueOf(notInstalledUpdates.size()), filePath);
        }
        else {
            printInfo(cliContext, "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED", String.valueOf(checkedUpdates.size()));
        }
    }
    
    /**
     * Generate a file containing detail information for those not installed updates.
     * 
     * @param notInstalledUpdates a list containing all updates that are not installed.
     * @return the absolute path of the generated file.
     */
    private String generateUpdateConfigurationFile(List<IManageableUpdate> notInstalledUpdates) {
        // Updates are written in requisite order, requisites first, so the file can be processed
        // from top to bottom.
        List<IManageableUpdate> sortedNotInstalledUpdates = new RequisiteTree(notInstalledUpdates).getSortedUpdates();
        File updateConfigFile = new File(VERSION_CHECK_DIR, UPDATE_CONFIGURATION_FILE);
        // getParentFile cannot be null here, because the file is built from the absolute
        // VERSION_CHECK_DIR.
        if (!updateConfigFile.getParentFile().exists()) {
            updateConfigFile.getParentFile().mkdirs();
        }
        writeFile(sortedNotInstalledUpdates, updateConfigFile);
        
        // With ownerOnly false, read and write are granted to all users, not just the owner. These
        // calls act on whatever file is already present, since writeFile writes nothing for an
        // empty list.
        updateConfigFile.setReadable(true, false);
        updateConfigFile.setWritable(true, false);
        
        return updateConfigFile.getAbsolutePath();
    }
    
    /**
     * Get the file containing detail information for those not installed updates.
     * 
     * @return the update configuration file.
     */
    public static File getResultFile() {
        return new File(VERSION_CHECK_DIR, UPDATE_CONFIGURATION_FILE);
    }
    
    /**
     * Get the name of the file containing detail information for those not installed updates.
     * 
     * @return the update configuration file name.
     */
    public static String getResultFileName() {
        return UPDATE_CONFIGURATION_FILE;
    }
    
    /**
     * Get the directory where detail information for those not installed updates is stored.
     * 
     * @return the version check directory path.
     */
    public static String getVersionCheckDir() {
        return VERSION_CHECK_DIR;
    }
    
    /**
     * Write the not installed updates to a file. Nothing is written if the list is empty.
     * 
     * @param updates the ordered list of updates.
     * @param file the file where updates are written out.
     */
    private void writeFile(List<IManageableUpdate> updates, File file) {
        final String METHOD = "writeFile";
        BufferedWriter bw = null;
        try {
            // An empty list leaves the file untouched: it is neither created nor truncated.
            if (!updates.isEmpty()) {
                // OutputStreamWriter without a charset uses the platform default encoding.
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
                
                StringBuilder sb = new StringBuilder();
                // The format is a # header line followed by one line per update: HOST:<update id>
                // for updates for the host server, GUEST:<update id> otherwise.
                sb.append("# Update Configuration File used by ").append("installupdforce").append(" command").append(UpdateServicesConstants.SERVER_NEWLINE);
                for (IManageableUpdate update : updates) {
                    if (isForHostServer(update)) {
                        sb.append("HOST");
                    }
                    else {
                        sb.append("GUEST");
                    }
                    sb.append(":").append(update.getUpdateId()).append(UpdateServicesConstants.SERVER_NEWLINE);
                }
                bw.write(sb.toString());
                bw.flush();
            }
        }
        catch (Exception e) {
            // Write failures are only logged and not counted in validationErrors, so the command
            // can still succeed without a result file.
            logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "Exception occurred while processing update configuration file.", e);
        }
        finally {
            if (bw != null) {
                try {
                    bw.close();
                }
                catch (IOException e) {
                    logger.logp(Level.SEVERE, CLASS, METHOD, "Exception occurred while closing writer.", e);
                }
            }
        }
    }
    
    /**
     * Check whether the update is to be installed on host server.
     * 
     * @param update the update to be checked.
     * @return <code>true</code> if the update is to be installed on host server; <code>false</code> otherwise.
     */
    private boolean isForHostServer(IManageableUpdate update) {
        // HOST covers any update with provider type systemxandbc, and Director updates with
        // subtype CoreServices.
        return isXBCUpdate(update) || isPAUpdate(update);
    }
    
    /**
     * Checks whether the update is a PA update.
     * 
     * @param update the update to be checked.
     * @return <code>true</code> if the update is PA update; <code>false</code> otherwise.
     */
    private boolean isPAUpdate(IManageableUpdate update) {
        return "Director".equals(update.getProviderType()) 
            && PROVIDER_SUBTYPE_PA.equals(update.getProviderSubtype());
    }
    
    /**
     * Check whether the update is a xbc update.
     * 
     * @param update the update to be checked.
     * @return <code>true</code> if the update is xbc update; <code>false</code> otherwise.
     */
    private boolean isXBCUpdate(IManageableUpdate update) {
        return PROVIDER_TYPE_XBC.equals(update.getProviderType());
    }
    
    /**
     * Sorting tree for all not installed updates.
     * 
     * The sorting result places the leaves of the tree, i.e. the requisites,
     * before the updates that require them.
     */
    private final class RequisiteTree {
        private final List<IManageableUpdate> specifiedUpdates;
        private final Map<IManageableUpdate, Node> allNodes = new HashMap<IManageableUpdate, Node>();
        private final Map<IManageableUpdate, Node> leafNodes = new HashMap<IManageableUpdate, Node>();
        
        /**
         * Construct the tree and populate it with all requisites updates 
         * of the specified ones.
         * 
         * @param updates a list of updates whose requisites are to be 
         *                included in the tree.
         */
        public RequisiteTree(List<IManageableUpdate> updates) {
            // The caller's list is held by reference. It decides which updates get nodes and which
            // count as superseding.
            this.specifiedUpdates = updates;
            for (IManageableUpdate update : specifiedUpdates) {
                buildTree(null, update);
            }
            logTree();
        }
        
        private void buildTree(Node parentNode, IManageableUpdate update) {
            // A node already built keeps its subtree, and only the new parent edge is added. A
            // shared requisite is therefore walked once and ends up with several parents. The
            // lookup covers specified updates only, since no other update ever enters allNodes.
            if (allNodes.containsKey(update)) {
                if (parentNode != null) {
                    parentNode.addChild(allNodes.get(update));
                }
                return;
            }

            // Only updates in the specified list get a node. For any other update the current
            // parent is passed on unchanged, so the walk continues through it. A specified update
            // found beyond it is attached directly to the nearest specified ancestor. Example: if
            // A requires X, X requires B, and only A and B are specified, then B becomes a child
            // of A.
            Node node = parentNode;
            if (specifiedUpdates.contains(update)) {
                node = new Node(parentNode, update);
            }
            
            for (IManageableUpdate reqUpdate : getRequisites(update)) {
                buildTree(node, reqUpdate);
            }
            return;
        }
        
        /**
         * Get the requisites of given update.
         * 
         * @param update the update.
         * @return the requisites of the update.
         */
        private List<IManageableUpdate> getRequisites(IManageableUpdate update) {
            final String METHOD = "getRequisites";
            logger.entering(CLASS, METHOD, update.getUpdateId());
            List<IManageableUpdate> requisiteUpdates = new LinkedList<IManageableUpdate>();
            // Members come first, then direct requires, the same order doExpand uses.
            if (update.isCollection()) {
                requisiteUpdates.addAll(((IManageableUpdateCollection)update).getMemberUpdates());
            }
            requisiteUpdates.addAll(getRequireUpdates(update));
            // A requisite that is superseded by specified updates is replaced by the topmost of
            // them, so the edge leads to an update in the list rather than to the superseded one.
            requisiteUpdates = replaceUpdatesWithTopSupersedingUpdatesAmongSpecifiedUpdates(requisiteUpdates);
            logger.exiting(CLASS, METHOD, UpdateServicesUtilities.getUpdateIdsString(requisiteUpdates));
            return requisiteUpdates;
        }
        
        /**
         * Replace the updates with their superseding ones among the specified updates, if they have. Ensure 
         * the final updates list are not superseded (transitively) by any others in the same list.
         * 
         * @param updates a list of updates to be replaced with superseding ones.
         * @return a list of updates where some are replaced by their superseding ones.
         */
        private List<IManageableUpdate> replaceUpdatesWithTopSupersedingUpdatesAmongSpecifiedUpdates(List<IManageableUpdate> updates) {
            List<IManageableUpdate> result = new LinkedList<IManageableUpdate>();
            // An update no specified update supersedes is kept as is. Otherwise it is replaced by
            // every top superseding specified update, which can be more than one.
            for (IManageableUpdate update : updates) {
                if (isNotSupersededByAnySpecifiedUpdates(update)) {
                    result.add(update);
                }
                else {
                    result.addAll(getTopSupersedingUpdatesAmongSpecifiedUpdates(update));
                }
            }
            return result;
        }
        
        /**
         * Get the top superseding updates of the update among the specified updates. The result is:
         * <ul>
         *    <li>Not superseded by any specified updates;</li>
         *    <li>A superseding update of the update.</li>
         * </ul> 
         * @param update the superseded update.
         * @return the top superseding updates; empty if there are none.
         */
        private List<IManageableUpdate> getTopSupersedingUpdatesAmongSpecifiedUpdates(IManageableUpdate update) {
            final String METHOD = "getTopSupersedingUpdatesAmongSpecifiedUpdates";
            List<IManageableUpdate> topSupersedingUpdates = new LinkedList<IManageableUpdate>();
            
            // A superseding update that is itself superseded by another specified one is dropped
            // here. The traversal is transitive, so that higher update is in the same list and
            // only the topmost ones remain.
            List<IManageableUpdate> supersedingUpdates = getSupersedingUpdatesAmongSpecifiedUpdates(update);
            for (IManageableUpdate supersedingUpdate : supersedingUpdates) {
                if (isNotSupersededByAnySpecifiedUpdates(supersedingUpdate)) {
                    topSupersedingUpdates.add(supersedingUpdate);
                }
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS, METHOD, 
                        "The top superseding updates of {0} is {1}", 
                        new String[] {update.getUpdateId(), UpdateServicesUtilities.getUpdateIdsString(topSupersedingUpdates)});
            }
            return topSupersedingUpdates;
        }
        
        /**
         * Check if an update is not superseded, directly or transitively, by any specified updates.
         * 
         * @param update the update.
         * @return <code>true</code> if the update is not superseded (transitively) by any specified updates;
         *         <code>false</code> otherwise.
         */
        private boolean isNotSupersededByAnySpecifiedUpdates(IManageableUpdate update) {
            return getSupersedingUpdatesAmongSpecifiedUpdates(update).isEmpty();
        }
        
        private final Map<IManageableUpdate, List<IManageableUpdate>> supersedingCache = 
            new HashMap<IManageableUpdate, List<IManageableUpdate>>();
        
        /**
         * Gets a list of superseding updates of the update among the specified updates. An update is superseded
         * directly or transitively by other updates if the update is considered fully installed when other
         * updates are installed. Results are cached.
         * 
         * @param update the update whose superseding updates among the specified updates list are to be found
         * @return a list of superseding updates, excluding the update itself; empty if there are none.
         */
        private List<IManageableUpdate> getSupersedingUpdatesAmongSpecifiedUpdates(IManageableUpdate update) {
            // Results are cached per update for the life of this tree. The cached list itself is
            // returned, so callers must only read it.
            if (supersedingCache.containsKey(update)) {
                return supersedingCache.get(update);
            }
            final List<IManageableUpdate> supersedingUpdates = new LinkedList<IManageableUpdate>();
            supersedeUtils.traverseUpSupersedesTree(update, new IFreeTreeNodeVisitor<IManageableUpdate>() {
                @Override
                public void visit(IFreeTreeNodeInspector<IManageableUpdate> node) {
                    IManageableUpdate currentUpdate = node.getNodeObject();
                    // An update is never counted as its own superseder, and only members of the
                    // specified list are collected.
                    if (!currentUpdate.equals(update) && specifiedUpdates.contains(currentUpdate)) {
                        supersedingUpdates.add(currentUpdate);
                    }
                }
            });
            supersedingCache.put(update, supersedingUpdates);
            return supersedingUpdates;
        }
        
        /**
         * Logs the tree structure to aid in visualization of the structure.
         */
        public void logTree() {
            if (logger.isLoggable(Level.FINEST)) {
                for (Node node : leafNodes.values()) {
                    node.logBranch("Requisite Tree, Branch:");
                }
            }
        }
        
        /**
         * Returns the sorted list of updates in the requisite tree.
         * 
         * @return the sorted list of updates in the requisite tree.
         */
        public List<IManageableUpdate> getSortedUpdates() {
            List<IManageableUpdate> updates = new LinkedList<IManageableUpdate>();
            // Peels the tree in layers. Every current leaf is emitted and then removed, which
            // turns each parent whose last child went away into a leaf for the next round.
            // Requisites therefore always come before the updates that need them. Within one layer
            // the order follows HashMap iteration and is not fixed. Example: if A requires B and B
            // requires C, the result is C, B, A.
            while (!leafNodes.isEmpty()) {
                updates.addAll(leafNodes.keySet());
                removeLeafNodes();
            }
            
            return updates;
        }
        
        private void removeLeafNodes() {
            List<Node> leaves = new LinkedList<Node>(leafNodes.values());
            for (Node leaf : leaves) {
                leaf.remove();
            }
        }
        
        /**
         * There is one node per specified update. children are its requisites and parents are the
         * updates that need it. leafNodes holds exactly the nodes that have no children left in
         * the tree.
         */
        private class Node {
            private final IManageableUpdate update;
            private final List<Node> children;
            private final List<Node> parents;
            
            /**
             * Base constructor.
             * 
             * @param parent The node that will be the parent of this node.
             * @param update The update that this node represents
             */
            public Node(Node parent, IManageableUpdate update) {
                this.update = update;
                this.children = new LinkedList<Node>();
                this.parents = new LinkedList<Node>();
                allNodes.put(update, this);
                // A new node starts as a leaf. The addChild call that gives it a child removes it
                // from leafNodes again.
                leafNodes.put(update, this);
                
                if (parent != null) {
                    parent.addChild(this);
                }
            }
            
            /**
             * Removes this Node and all references to it in this RequisiteTree. Does nothing if
             * this Node is not in leafNodes.
             */
            public void remove() {
                // Only leaves are removed, so a node never leaves the tree while a requisite below
                // it is still present.
                if (!leafNodes.containsKey(update)) {
                    return;
                }
                
                allNodes.remove(update);
                leafNodes.remove(update);
                // Removing the leaf from each parent can turn that parent into a leaf for the next
                // round of getSortedUpdates.
                for (Node parent : parents) {
                    parent.removeChild(this);
                }
                parents.clear();
            }
            
            /**
             * Adds a child to this node.
             * @param child The child to add.
             */
            public void addChild(Node child) {
                // Duplicate edges are ignored, so that removeChild, which removes a single entry,
                // leaves children empty when it should.
                if (!children.contains(child)) {
                    children.add(child);
                    child.addParent(this);
                    if (leafNodes.containsKey(update)) {
                        leafNodes.remove(update);
                    }
                }
            }
            
            /**
             * Removes a child from this Node. If this leaves the Node with no children, add it to
             * leafNodes.
             * @param child The child to remove.
             */
            public void removeChild(Node child) {
                if (children.contains(child)) {
                    children.remove(child);
                    if (children.isEmpty()) {
                        leafNodes.put(update, this);
                    }
                }
            }
            
            /**
             * Adds a parent to this Node.
             * @param parent The parent.
             */
            public void addParent(Node parent) {
                if (!parents.contains(parent)) {
                    parents.add(parent);
                }
            }
            
            /**
             * Recursively follow this branch to the root, logging each Node.
             * 
             * @param prefix The logging prefix (to show branching generations)
             */
            public void logBranch(String prefix) {
                final String METHOD = "logBranch";
                if (parents.isEmpty()) {
                    logger.logp(Level.FINEST, CLASS, METHOD, prefix + "->" + update.getUpdateId());
                }
                else {
                    // Logs one line per path to a root, so a node shared by several parents
                    // appears in each of those paths.
                    for (Node parent : parents) {
                        parent.logBranch(prefix + "->" + update.getUpdateId());
                    }
                }
            }
        }
    }
    
    /**
     * This class is used to perform inventory for those updates to be checked.
     */
    private final class InventoryData implements IExtendedDiscoveryStatusListener {

        private final String LN = UpdateServicesConstants.SERVER_NEWLINE;
        private final String TASK_ID = "ValidateFSMUpgradeCL";
        private final String m_inventoryCollectionId;
        private final IComplianceListener m_complianceListener;
        private volatile boolean m_inventoryCompleted = false;
        private volatile boolean m_inventoryFailed = false;
        private final int m_nbrSystems;
        private final IMutableSubJobActivation m_inventorySubJob;
        private final Map<String,Boolean> m_completedInventoriesMap = Collections.synchronizedMap(new HashMap<String,Boolean>());
        /**
         * Create an InventoryData object and start the inventory collection.
         * @param expandedTargetCS The elements to collect inventory on.
         * @param inventorySubJob The inventory subjob to set progress on.
         */
        public InventoryData (List<IManageableElement> expandedTargetCS, IMutableSubJobActivation inventorySubJob) {
            final String METHOD = "InventoryData";
            logger.entering(CLASS, METHOD);

            m_nbrSystems = expandedTargetCS.size();
            m_complianceListener = new ComplianceListener();
            // The listener is started before discovery begins and is tied to the collection id
            // only after discover() has returned it.
            m_complianceListener.startListening();
            
            m_inventoryCollectionId = MgrUpdatesServerBundleActivator.getDefault().getExtendedDiscoveryService().discover(
                    expandedTargetCS.toArray(new IManageableElement[expandedTargetCS.size()]),
                    new String[]{"com.ibm.usmi.services.updates.SWinstalledOnCSExtDiscProfile"}, this);
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS, METHOD, TASK_ID + ": Started inventory. m_inventoryCollectionId: " + m_inventoryCollectionId + ". ");
            }
            
            m_complianceListener.setupListenerWithId(m_inventoryCollectionId);
            m_inventorySubJob = inventorySubJob;
            // discoveryComplete may run before discover() has returned and the id is assigned. Its
            // own refreshStatus then finds nothing under the null id, so the status is checked
            // again here once the id is known.
            refreshStatus();
            
            logger.exiting(CLASS, METHOD);
        }
        
        /**
         * Wait for the inventory collection for this InventoryData to complete, then wait for compliance.
         * @return true if the inventory completes successfully, false if the inventory failed.
         * @throws UpdateServiceRCException if waiting for compliance fails.
         */
        public boolean waitForInventoryToComplete() throws UpdateServiceRCException {
            final String METHOD = "waitForInventoryToComplete";
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS, METHOD, TASK_ID + ": Waiting for inventory to complete for InventoryData: " + LN + toString());
            }
            
            // Thread.sleep takes milliseconds, so each poll waits 2000 ms and durationSec counts
            // milliseconds. The loop ends only when a discoveryComplete callback marks this
            // collection done, or when the thread is interrupted.
            long pollIntervalSec = 2000;
            long durationSec = 0;
            
            while (!m_inventoryCompleted) {
                try {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASS, METHOD, TASK_ID + ": Waiting for inventory to complete" + " (durationSec=" + durationSec + ")...");
                    }
                    Thread.sleep(pollIntervalSec);
                    durationSec += pollIntervalSec;
                }
                catch (InterruptedException ex) {
                    logger.logp(Level.SEVERE, CLASS, METHOD, TASK_ID + ": An error occurred while waiting for inventory collection to complete. Error: " + ex.getMessage());
                    break;
                }
            }
            
            // This flag is set even after an interrupt, so isInventoryFailed() can still be
            // called. An interrupted wait leaves m_inventoryFailed false and goes on to the
            // compliance wait. The warning threshold is 30 * 60 * 1000 = 1,800,000 ms. The minutes
            // logged are durationSec / 60000 + 1, so for example 1,802,000 ms gives 31.
            m_inventoryCompleted = true;
            //If it took more than 30 minutes, log a warning.
            if (durationSec > 30 * 60 * 1000) {
                logger.logp(Level.WARNING, CLASS, METHOD, TASK_ID + ": Inventory took about {0} minutes to complete for InventoryData:" + LN + toString(), (durationSec / (60 * 1000) + 1));
            }
            else if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, CLASS, METHOD, TASK_ID + ": Inventory completed for InventoryData: " + LN + toString());
            }
            if (m_inventoryFailed) {
                return false;
            }
            
            // Allow 30 minutes per system for this phase of the command.
            final long timeoutSec = m_nbrSystems * 30 * 60 * 1000L;
            // timeoutSec scales with the number of inventoried elements. Two elements give 2 * 30
            // * 60 * 1000 = 3,600,000, and four elements (endpoint plus host server) give
            // 7,200,000, which is one and two hours read as milliseconds. The product is widened
            // to long only in the last multiplication.
            try {
                m_complianceListener.waitForCompliance(timeoutSec, null);
                return true;
            }
            catch (UpdateServiceRCException rce) {
                throw rce;
            }
        }
        
        public void discoveryComplete(String inventoryCollectionId, ResourceCollectionStatus rcStatus) {
            String METHOD = "discoveryComplete";
            
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASS, METHOD, new Object[] { m_inventoryCollectionId, inventoryCollectionId });
            }
            
            if (m_inventoryCollectionId == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASS, METHOD, TASK_ID + ": m_inventoryCollectionId is null. inventoryCollectionId for completed job: " + inventoryCollectionId);
                }
            }

            boolean failed = false;
            int overallStatus = rcStatus.getOverallStatus();
            // Only overall status 5 or 6 counts as success; every other value marks the collection
            // as failed.
            if (overallStatus == 5 || overallStatus == 6) {
                failed = false;
            }
            else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASS, METHOD, TASK_ID + ": An inventory job failed. inventoryCollectionId: " + inventoryCollectionId);
                }
                failed = true;
            }
            
            //If it has an inventorySubJob, surface messages to the subjob
            if (m_inventorySubJob != null) {
                List<String> messages = rcStatus.getSurfacedMessages();
                if (messages != null && !messages.isEmpty()) {
                    for (String message : messages) {
                        m_inventorySubJob.logMessage(message, 150);
                    }
                }
            }
            
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS, METHOD, TASK_ID + ": An inventory job completed, adding to map. inventoryCollectionId: " + inventoryCollectionId + ". failed: " + failed + ".");
            }
            
            // Results are keyed by the id the callback reports. A completion for another
            // collection is recorded but never marks this one done.
            m_completedInventoriesMap.put(inventoryCollectionId, failed);
            refreshStatus();
            logger.exiting(CLASS, METHOD);
        }

        public void refreshStatus() {
            String METHOD = "refreshStatus";

            if (m_completedInventoriesMap.containsKey(m_inventoryCollectionId)) {
                //There has been a callback for this inventory collection, so its status is known.
                m_inventoryFailed = m_completedInventoriesMap.get(m_inventoryCollectionId);
                m_inventoryCompleted = true;
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD, TASK_ID
                            + ": InstallNeededTask inventory job completed. m_inventoryCollectionId: " + m_inventoryCollectionId + ". m_inventoryFailed: " + m_inventoryFailed + ".");
                }
             }
        }
        
        public void discoveryProgressUpdate (String inventoryCollectionId, ResourceCollectionStatus status ) {
            
            if (m_inventorySubJob != null) {
                m_inventorySubJob.setPercentComplete(status.getOverallPercentComplete());
            }
            
        }
        
        /**
         * Whether the inventory failed. Must not be called before waitForInventoryToComplete() returns.
         * @return true if inventory has completed and failed.
         */
        public boolean isInventoryFailed() {
            if (!m_inventoryCompleted) {
                // The failed flag has no meaning before completion, so an early call is rejected
                // with an unchecked exception.
                throw new IllegalArgumentException("Do not call this method until waitForInventoryToComplete() returns.");
            }
            return m_inventoryFailed;
        }
        
        @Override
        public String toString() {
            return new String( "(InventoryData object: " + LN +
                    "m_inventoryCollectionId = " + m_inventoryCollectionId + LN + 
                    "m_inventoryCompleted = " + m_inventoryCompleted + LN +
                    "m_inventoryFailed = " + m_inventoryFailed + LN +
                    "m_nbrSystems = " + m_nbrSystems + ")");
        }
        
    } //end InventoryData
    
    /*
     * Helper methods to display messages. 
     */
    
    private UpdateServiceException generateException(String messageKey, String... params) {
        return new UpdateServiceException("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources", UpdateCommandResources.class.getClassLoader(), messageKey, params);
    }
    
    private void printError(CLIContext cliContext, String messageKey, String... params) {
        printMessage(cliContext, messageKey, params, 50);
    }
    
    private void printWarning(CLIContext cliContext, String messageKey, String... params) {
        printMessage(cliContext, messageKey, params, 75);
    }
    
    private void printInfo(CLIContext cliContext, String messageKey, String... params) {
        printMessage(cliContext, messageKey, params, 75);
    }
    
    private void printMessage(CLIContext cliContext, String messageKey, String[] params, int level) {
        UpdateLogUtilities.publishMessage(UpdateCommandResources.class.getClassLoader(), 
                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                messageKey, 
                params, 
                level, 
                0, 
                null, 
                cliContext);
    }

    /**
     * Prints the short help for the "validatefsmupgrade" command as a standard log.
     *
     * @param helper - the UpdateCommandHelper object containing the calling parameters
     */
    @Override
    public void printShortHelp(UpdateCommandHelper helper) {
        helper.printPropertiesResourceString("usage.display.validatefsmupgrade");
    }


    /**
     *  Prints the long-form help (i.e. manpage form) as a standard log
     *
     * @param helper - the UpdateCommandHelper object containing the calling parameters
     */
    @Override
    public void printLongHelp(UpdateCommandHelper helper) {
        
        helper.printPropertiesResourceString("manpage.validatefsmupgrade.header.main");
        helper.printPropertiesResourceString("manpage.validatefsmupgrade.header.synopsis");
        helper.printPropertiesResourceString("manpage.validatefsmupgrade.header.description");
        helper.printPropertiesResourceString("manpage.validatefsmupgrade.header.options");
        helper.printPropertiesResourceString("manpage.validatefsmupgrade.trailer");
        
    }


    /**
     * Returns the number of required operands
     * 
     * @return int minimum number of required operands.
     */
    @Override
    public int getRequiredOperandCount() {
           // Everything comes in through options; the update ID is given with -u, not as an
           // operand.
           return 0;        
    }


    /**
     * Returns the list of command line options that are
     * used by this command.
     * 
     * @return String[] arguments list.
     */
    @Override
    public String[] getUsage() {        
        
        return USAGE;    
    }
    
}
