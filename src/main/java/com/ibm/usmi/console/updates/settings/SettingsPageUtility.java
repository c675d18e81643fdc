package com.ibm.usmi.console.updates.settings;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.extensions.IComplianceSettingsValidator;
import com.ibm.usmi.console.updates.extensions.IErrorMessageSettingsValidator;
import com.ibm.usmi.console.updates.extensions.ISettingsValidator;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.LocalUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.portlet.PortletRequest;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Validates the registered settings pages and displays their warnings
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
        + "(C) Copyright Example Corp. 2007, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n\n")
public class SettingsPageUtility {

    /**
     * One registered validator child of a settings tab, together with the tab's task id and the
     * phase types and provider filters it applies to.
     */
    private static class SettingsPageValidator {
        public String m_id = null;
        public ISettingsValidator m_validator = null;
        public String m_providerType = null;
        public List<String> m_providerSubtypes = new ArrayList<String>();

        public List<String> m_types = new ArrayList<String>();
        public String m_type = null;

        public SettingsPageValidator(String id, String type, String providerType, String providerSubtypes, ISettingsValidator validator) {
            UpdateConsolePlugin.getLogger().entering(SettingsPageUtility.class.getName(), "SettingsPageValidator", new Object[]{id, type, providerType, providerSubtypes});
            m_id = id;
            m_providerType = providerType;
            m_validator = validator;
            m_type = type;

            // A null or empty providerSubtype leaves the list empty, which the matching code
            // treats as "any subtype of the provider type".
            if ((providerSubtypes != null) && !providerSubtypes.equals("")) {
                m_providerSubtypes = UpdateTaskParameters.parse(providerSubtypes);
            }

            // An empty type leaves m_types empty; such a validator then matches no distribution,
            // install or compliance phase, only the other phase types.
            if ((type != null) && !type.equals("")) {
                m_types = UpdateTaskParameters.parse(type);
            }
        }
    }

    public final static String TYPE_ACQUISITION = "acquisition";
    public final static String TYPE_DISTRIBUTION = "distribution";
    public final static String TYPE_INSTALL = "install";
    public final static String TYPE_COMPLIANCE = "compliance";

    /**
     * Reads the extension registry again on every call and creates new validator and task
     * instances each time, so results reflect the contributions currently installed. One entry is
     * built per validator child, so a tab element with three validator children yields three
     * entries sharing one task id.
     */
    private static ArrayList<SettingsPageValidator> getValidators() {
        ArrayList<SettingsPageValidator> m_validators = new ArrayList<SettingsPageValidator>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.console.updates.settingsTab");
        IExtension[] extensions = point.getExtensions();
        for (int i = 0; i < extensions.length; i++) {
            IConfigurationElement[] config = extensions[i].getConfigurationElements();
            for (int j = 0; j < config.length; j++) {
                IConfigurationElement[] validators = config[j].getChildren();
                for (int k = 0; k < validators.length; k++) {
                    try {
                        // The task is created only to read its id for the entry; this happens once
                        // for each validator child.
                        IPropertiesTabTask task = (IPropertiesTabTask) config[j]
                                .createExecutableExtension("class");
                        String type = config[j].getAttribute("type");
                        // A tab with no type attribute counts as distribution, so through
                        // phaseMatch it also applies to the install phase.
                        if (type == null) type = SettingsPageUtility.TYPE_DISTRIBUTION;

                        String providerType = validators[k].getAttribute("providerType");
                        String providerSubtypes = validators[k].getAttribute("providerSubtype");
                        ISettingsValidator settingsValidator = (ISettingsValidator) validators[k].createExecutableExtension("class");

                        m_validators.add(new SettingsPageValidator(task.getTaskID(), type, providerType, providerSubtypes, settingsValidator));
                    } catch (Throwable t) {
                        UpdateConsolePlugin.getLogger().logp(Level.SEVERE, SettingsPageUtility.class.getName(), "getValidators", "Error loading the registered settings tab task for: " + config[j].getContributor().getName(), t);
                    }
                }
            }
        }
        return m_validators;
    }

    /**
     * Validate the updates and return the settings pages that are not valid and should appear in a wizard
     *
     * @param phaseType The phasetype
     * @param updates List of updates to install, distribute or acquire
     * @return the ids of the settings pages that are not valid
     */
    public static List<String> validate(String phaseType, List<IManageableUpdate> updates) {
        // Validators are loaded fresh for this call, so nothing is shared between calls.
        ArrayList<SettingsPageValidator> m_validators = getValidators();
        // A set so that a page matched by several updates or several validator children is
        // reported once; the returned list therefore has no defined order.
        Set<String> invalidSettingsPages = new HashSet<String>();

        // go through each update to determine which validator is invalid
        List<SettingsPageValidator> validators = (ArrayList) m_validators.clone();
        for (IManageableUpdate update : updates) {
            // The list is never shortened inside the loop, so this exits early only when no
            // validators are registered at all.
            if (validators.isEmpty()) break;
            // if the validator is for the same provider type and subtype
            for (SettingsPageValidator validator : validators) {
                UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "validate", "Checking validator {0} {1} {2}", new String[]{validator.m_id, validator.m_type, validator.m_providerType});
                // The provider type is compared by calling equals on the validator's value, so
                // every validator child must declare providerType.
                if (phaseMatch(phaseType, validator.m_types) && validator.m_providerType.equals(update.getProviderType())) {
                    if (validator.m_providerSubtypes.isEmpty() ||
                            validator.m_providerSubtypes.contains(update.getProviderSubtype())) {
                        UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "validate", "Validator {0} matched update {1}", new String[]{validator.m_id, update.getUpdateId()});
                        // if the validator doesn't have its requirement, add it to the list to display
                        if (!validator.m_validator.isValid()) {
                            invalidSettingsPages.add(validator.m_id);
                            UpdateConsolePlugin.getLogger().logp(Level.WARNING, SettingsPageUtility.class.getName(), "validate", "Before installing, update settings configuration required for ''{0}''", new String[]{validator.m_id});
                        } else {
                            UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "validate", "Validator {0} is valid for update {1}", new String[]{validator.m_id, update.getUpdateId()});
                        }
                    }
                }
            }
        }

        // Copied into a list of page ids, each one once.
        return new ArrayList<String>(invalidSettingsPages);
    }

    /**
     * Validate the systems for the compliance task and return the settings pages that are not valid and should appear in a wizard
     *
     * @param phaseType The phasetype
     * @param systems   List of systems to validate
     */
    public static List<String> validateSystem(String phaseType, List<IManageableElement> systems) {
        UpdateConsolePlugin.getLogger().entering(SettingsPageUtility.class.getName(), "validateSystem", new Object[]{phaseType, systems});

        // Validators are loaded fresh for this call; the result is a set of page ids, so a page
        // invalid for several systems is listed once.
        ArrayList<SettingsPageValidator> m_validators = getValidators();
        Set<String> invalidSettingsPages = new HashSet<String>();

        // go through each parameter to determine which validator is invalid
        List<SettingsPageValidator> validators = (ArrayList) m_validators.clone();
        for (IManageableElement system : systems) {
            if (validators.isEmpty()) break;
            // if the validator applies to this phase and supports compliance checks
            for (SettingsPageValidator validator : validators) {
                UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "validate", "Checking validator {0} {1}", new String[]{validator.m_id, validator.m_providerType});
                // Only validators that can check a single system take part, and the provider type
                // is not compared because systems are checked rather than updates.
                if (phaseMatch(phaseType, validator.m_types) && (validator.m_validator instanceof IComplianceSettingsValidator)) {
                    IComplianceSettingsValidator iValidator = (IComplianceSettingsValidator) validator.m_validator;
                    // if the validator doesn't have its requirement, add it to the list to display
                    if (!iValidator.isValid(system)) {
                        invalidSettingsPages.add(validator.m_id);
                        UpdateConsolePlugin.getLogger().logp(Level.WARNING, SettingsPageUtility.class.getName(), "validate", "Before installing, update settings configuration required for ''{0}''", new String[]{validator.m_id});
                    } else {
                        UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "validate", "Validator {0} is valid for update {1}", new String[]{validator.m_id, system.getGUID()});
                    }
                } else {
                    // A validator outside this phase or without per-system checks is logged as
                    // valid and never makes a page invalid.
                    UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator {0} is valid for update {1}", new String[]{validator.m_id, system.getGUID()});
                }
            }
        }

        UpdateConsolePlugin.getLogger().exiting(SettingsPageUtility.class.getName(), "validateSystem", invalidSettingsPages.toArray());
        return new ArrayList<String>(invalidSettingsPages);
    }

    /**
     * Validate the updates and return a map of settings pages that are not valid and should appear in a wizard and the custom message to display in the wizard.
     *
     * @param phaseType The phasetype
     * @param updates   The updates to check validation for
     * @return the messages keyed by settings page id
     */
    public static Map<String, String> getValidationMessages(String phaseType, List<IManageableUpdate> updates) {
        ArrayList<SettingsPageValidator> m_validators = getValidators();
        // go through each update to determine which validator is invalid
        List<SettingsPageValidator> validators = (ArrayList) m_validators.clone();
        // Keyed by settings page id, holding the message the validator gave for the current
        // locale.
        Map<String, String> results = new HashMap<String, String>();
        for (IManageableUpdate update : updates) {
            if (validators.isEmpty()) break;
            // if the validator is for the same provider type and subtype
            for (SettingsPageValidator validator : validators) {
                UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Checking validator {0} {1} {2}", new String[]{validator.m_id, validator.m_type, validator.m_providerType});
                if (phaseMatch(phaseType, validator.m_types) && validator.m_providerType.equals(update.getProviderType())) {
                    if (validator.m_providerSubtypes.isEmpty() ||
                            validator.m_providerSubtypes.contains(update.getProviderSubtype())) {
                        UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator {0} matched update {1}", new String[]{validator.m_id, update.getUpdateId()});
                        // if the validator doesn't have its requirement, add it to the list to display
                        if ((validator.m_validator instanceof IErrorMessageSettingsValidator) && !validator.m_validator.isValid()) {
                            String message = ((IErrorMessageSettingsValidator) validator.m_validator).getErrorMessage(UpdateBaseBean.getLocale());
                            UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator is returning message '{0}'", new String[]{message});
                            results.put(validator.m_id, message);
                        } else {
                            UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator {0} is valid for update {1}", new String[]{validator.m_id, update.getUpdateId()});
                        }
                    }
                }
            }
        }
        return results;
    }

    /**
     * Validate the systems and return the map of settings pages that are not valid and should appear in a wizard.
     *
     * @param phaseType The phasetype
     * @param systems   List of systems to validate
     */
    public static Map<String, String> getValidationSystemMessages(String phaseType, List<IManageableElement> systems) {
        UpdateConsolePlugin.getLogger().entering(SettingsPageUtility.class.getName(), "getValidationSystemMessages", new Object[]{phaseType, systems});

        // Every validator whose phase matches is considered here, whatever its provider type; only
        // compliance validators can add a message.
        ArrayList<SettingsPageValidator> m_validators = getValidators();
        // go through each systems to determine which validator is invalid
        List<SettingsPageValidator> validators = (ArrayList) m_validators.clone();
        Map<String, String> results = new HashMap<String, String>();
        for (IManageableElement system : systems) {
            if (validators.isEmpty()) break;
            // if the validator applies to this phase
            for (SettingsPageValidator validator : validators) {
                UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Checking validator {0} {1} {2}", new String[]{validator.m_id, validator.m_type, validator.m_providerType});
                // Unlike validateSystem, a validator that is not a compliance validator is still
                // logged as matched and then as valid.
                if (phaseMatch(phaseType, validator.m_types)) {
                    UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator {0} matched update {1}", new String[]{validator.m_id, system.getGUID()});
                    // if the validator doesn't have its requirement, add it to the list to display
                    if ((validator.m_validator instanceof IComplianceSettingsValidator)
                            && !((IComplianceSettingsValidator) validator.m_validator).isValid(system)) {
                        String message = ((IComplianceSettingsValidator) validator.m_validator).getComplianceErrorMessage(UpdateBaseBean.getLocale());
                        UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator is returning message '{0}'", new String[]{message});
                        // An empty compliance message adds no entry, so the display code falls
                        // back to the standard message for that page; the message returned must
                        // not be null.
                        if (!message.isEmpty())
                            results.put(validator.m_id, message);
                    } else {
                        UpdateConsolePlugin.getLogger().logp(Level.FINE, SettingsPageUtility.class.getName(), "getValidationMessage", "Validator {0} is valid for update {1}", new String[]{validator.m_id, system.getGUID()});
                    }
                }
            }
        }
        UpdateConsolePlugin.getLogger().exiting(SettingsPageUtility.class.getName(), "validateSystem", results);
        return results;
    }

    /**
     * Display the warnings for each of the settings pages in the taskIds List
     *
     * @param taskIds List of settings pages to show warnings for
     */
    public static void displayValidationWarnings(List<String> taskIds) {
        // With no custom messages every page gets the standard titled or generic warning.
        displayValidationWarnings(taskIds, null);
    }

    /**
     * Display the warnings for each of the settings pages in the taskIds List
     *
     * @param taskIds  List of settings pages to show warnings for
     * @param messages Custom messages keyed by settings page id, may be null
     */
    public static void displayValidationWarnings(List<String> taskIds, Map<String, String> messages) {
        String methodName = "displayValidationWarnings";
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            UpdateConsolePlugin.getLogger().entering(SettingsPageUtility.class.getName(), methodName);

        // An empty id list shows nothing and does not touch the registry.
        if (taskIds.size() > 0) {
            // get the registered settings tabs
            List<IPropertiesTabTask> tabs = getExtensionDynamicTabs();
            Map<String, ITaskDisplayInfo> tabMap = new HashMap<String, ITaskDisplayInfo>();
            // Only tabs that implement ITaskDisplayInfo can provide a title; a page id not in this
            // map gets the generic message without a title.
            for (IPropertiesTabTask tab : tabs) {
                if (tab instanceof ITaskDisplayInfo) {
                    ITaskDisplayInfo tabTask = (ITaskDisplayInfo) tab;
                    tabMap.put(tab.getTaskID(), tabTask);
                }
            }

            for (String taskid : taskIds) {
                // set the task to be launched when the error is clicked
                ArrayList<Object> taskParms = new ArrayList<Object>(1);
                // If the property cannot be built the action gets an empty parameter list, and the
                // log notes that the default settings page opens instead.
                try {
                    taskParms.add(new Property("SettingsPage", taskid, 1));
                } catch (ResourceCollectionException e) {
                    UpdateConsolePlugin.getLogger().logp(Level.WARNING, SettingsPageUtility.class.getName(), "displayValidationWarnings", "The task ''" + taskid + "'' could not be set as a job property to launch the settings page.  Will display the default settings page instead.", e);
                }
                // get the task from the map for the title or get the generic warning message
                ITaskDisplayInfo tab = tabMap.get(taskid);
                String message = null;

                if (messages != null)
                    message = messages.get(taskid);
                // A null, empty or whitespace-only custom message falls back to the standard
                // message with the tab title or the generic text.
                if ((message != null) && !message.trim().isEmpty()) {
                    PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
                    LocalizedMessage msg = new LocalizedMessage(message);
                    // For this one settings page, when LocalUtils.isNIST() is true, the message is
                    // shown without an action, so no link to the settings page is offered.
                    if (taskid.equals("com.ibm.director.updates.systemxandbc.tftpftpsettings") && LocalUtils.isNIST()) {
                        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINEST))
                            UpdateConsolePlugin.getLogger().logp(Level.FINEST, SettingsPageUtility.class.getName(), methodName, "tftpftp message for NIST should be shown in the wizard without any message action button.");

                    } else {
                        msg.m_prescription = new UpdateMessageAction("com.ibm.usmi.console.updates.settings", taskParms);
                    }
                    ErrorMessageHelper.displayMessage(request, msg);
                } else {
                    if (tab != null) {
                        UpdateBaseBean.displayMessage("ID_MESSAGE_118", new Object[]{tab.getTitle(UpdateBaseBean.getLocale())}, new UpdateMessageAction("com.ibm.usmi.console.updates.settings", taskParms));
                    } else {
                        UpdateBaseBean.displayMessage("ID_MESSAGE_117", new Object[0], new UpdateMessageAction("com.ibm.usmi.console.updates.settings", taskParms));
                    }
                }
            }
        }
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            UpdateConsolePlugin.getLogger().exiting(SettingsPageUtility.class.getName(), methodName);
    }

    /**
     * Display the warnings for each of the settings pages in the taskIds List
     *
     * @param taskIds  List of settings pages to show warnings for
     * @param messages Custom messages keyed by settings page id, may be null
     * @param systems  Systems whose ids are passed to the settings page
     */
    public static void displayValidationWarnings(List<String> taskIds, Map<String, String> messages, List<IManageableElement> systems) {
        String methodName = "displayValidationWarnings";
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            UpdateConsolePlugin.getLogger().entering(SettingsPageUtility.class.getName(), methodName);
        // get the list of system object IDs
        StringBuilder systemsID = new StringBuilder();
        // Object ids are joined with a trailing "$" after each one, for example ids 12 and 34 give
        // "12$34$"; no systems give an empty string. systems must not be null.
        if (systems.size() > 0) {
            for (IManageableElement system : systems)
                systemsID.append(system.getObjectID()).append("$");
        }

        if (taskIds.size() > 0) {
            // get the registered settings tabs
            List<IPropertiesTabTask> tabs = getExtensionDynamicTabs();
            Map<String, ITaskDisplayInfo> tabMap = new HashMap<String, ITaskDisplayInfo>();
            for (IPropertiesTabTask tab : tabs) {
                if (tab instanceof ITaskDisplayInfo) {
                    ITaskDisplayInfo tabTask = (ITaskDisplayInfo) tab;
                    tabMap.put(tab.getTaskID(), tabTask);
                }
            }

            for (String taskid : taskIds) {
                // set the task to be launched when the error is clicked
                ArrayList<Object> taskParms = new ArrayList<Object>(1);
                try {
                    taskParms.add(new Property("SettingsPage", taskid, 1));
                    // If the first property is created but this one fails, the action carries only
                    // the SettingsPage property.
                    taskParms.add(new Property("SystemIDs", systemsID.toString(), 1));
                } catch (ResourceCollectionException e) {
                    UpdateConsolePlugin.getLogger().logp(Level.WARNING, SettingsPageUtility.class.getName(), "displayValidationWarnings", "The task ''" + taskid + "'' could not be set as a job property to launch the settings page.  Will display the default settings page instead.", e);
                }

                // get the task from the map for the title or get the generic warning message
                ITaskDisplayInfo tab = tabMap.get(taskid);
                String message = null;
                if (messages != null)
                    message = messages.get(taskid);
                // Only a missing message falls back here; unlike the two-argument form, an empty
                // or blank message is still shown as a custom message.
                if (message == null) {
                    if (tab != null) {
                        UpdateBaseBean.displayMessage("ID_MESSAGE_118", new Object[]{tab.getTitle(UpdateBaseBean.getLocale())}, new UpdateMessageAction("com.ibm.usmi.console.updates.settings", taskParms));
                    } else {
                        UpdateBaseBean.displayMessage("ID_MESSAGE_117", new Object[0], new UpdateMessageAction("com.ibm.usmi.console.updates.settings", taskParms));
                    }
                } else {
                    PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
                    LocalizedMessage msg = new LocalizedMessage(message);
                    msg.m_prescription = new UpdateMessageAction("com.ibm.usmi.console.updates.settings", taskParms);
                    ErrorMessageHelper.displayMessage(request, msg);
                }
            }
        }
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            UpdateConsolePlugin.getLogger().exiting(SettingsPageUtility.class.getName(), methodName);
    }

    /**
     * Retrieves the IPropertiesTabTask instances of the dynamic tabs for this
     * plugin.
     *
     * @return the registered settings tab tasks
     */
    public static List<IPropertiesTabTask> getExtensionDynamicTabs() {
        // New task instances are created on each call; a null result or a failure to create one
        // skips only that tab.
        List<IPropertiesTabTask> dynamicPages = new ArrayList<IPropertiesTabTask>();
        // get the registered tabs for this task
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point = registry.getExtensionPoint("com.ibm.usmi.console.updates.settingsTab");
        IExtension[] extensions = point.getExtensions();
        for (int i = 0; i < extensions.length; i++) {
            IConfigurationElement[] config = extensions[i].getConfigurationElements();
            for (int j = 0; j < config.length; j++) {
                try {
                    // One task per tab element, whatever number of validator children it has,
                    // unlike getValidators.
                    IPropertiesTabTask task = (IPropertiesTabTask) config[j].createExecutableExtension("class");
                    if (task != null) dynamicPages.add(task);
                } catch (Throwable t) {
                    UpdateConsolePlugin.getLogger().logp(Level.SEVERE, SettingsPropertiesHandler.class.getName(), "getExtensionDynamicTabs", "Error loading the registered settings tab task for: " + config[j].getContributor().getName(), t);
                }
            }
        }
        return dynamicPages;
    }

    /**
     * Return true if the validator of this type will run in the desired phase type
     *
     * @param phaseType           The type of phase to compare
     * @param settingsPhaseType   The type of phase the settings pages are used for
     * @return whether the settings page applies to the phase
     */
    private static boolean phaseMatch(String phaseType, List<String> settingsPhaseType) {
        // Phase matching rules: a distribution phase matches only pages typed distribution;
        // install matches pages typed distribution or install, so a page whose type defaults to
        // distribution also shows before installing; compliance matches only compliance pages;
        // acquisition or any other phase matches every page. phaseType must not be null.
        if (phaseType.equals(SettingsPageUtility.TYPE_DISTRIBUTION)) {
            return settingsPhaseType.contains(SettingsPageUtility.TYPE_DISTRIBUTION);
        } else if (phaseType.equals(SettingsPageUtility.TYPE_INSTALL)) {
            return settingsPhaseType.contains(SettingsPageUtility.TYPE_DISTRIBUTION) || settingsPhaseType.contains(SettingsPageUtility.TYPE_INSTALL);
        } else if (phaseType.equals(SettingsPageUtility.TYPE_COMPLIANCE)) {
            return settingsPhaseType.contains(SettingsPageUtility.TYPE_COMPLIANCE);
        } else {
            // any other phase type matches every settings page
            return true;
        }
    }

}
