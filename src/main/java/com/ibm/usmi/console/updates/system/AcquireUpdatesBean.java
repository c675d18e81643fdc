/*
 * Backs the acquire-updates page. The bean offers the user a radio group of ways to get updates:
 * check for updates against the selected criteria, import updates, or options contributed by an
 * extension point. The constructor calls load(), which reads the launched systems and groups and
 * warns about missing inventory or empty criteria. It then fetches the custom options from
 * AcquireUpdatesExtensionPoint and restores the user's last option from per-user storage. Option
 * ids, panel client ids, radio items and the custom option panel are all built by walking
 * m_idToCustomOption in iteration order, so position N in each one means the same option. onOK
 * dispatches on m_acquireOption: check schedules a task, import delegates to ImportUpdateBean, and
 * a custom option validates and commits its component.
 */
package com.ibm.usmi.console.updates.system;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.updates.AbstractDynamicComponent;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateMessageAction;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.tree.TreeBean;
import com.ibm.usmi.console.updates.update.ImportUpdateBean;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.persistence.PersistenceUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

/**
 * Class for Acquire Updates panel
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AcquireUpdatesBean extends UpdateBaseBean {

    /**
     * Short component id of the criteria chooser; getChooserPanelLongID resolves it to the full
     * client id.
     */
    private static final String CHOOSER_PANEL_ID = "checkForUpdatesPage_selectCriteriaChooser"; //$NON-NLS-1$

    private static final String NO_UPDATE_RADIO_PANEL = "noUpdateRadioPanel"; //$NON-NLS-1$

    /**
     * Fixed keys handed to the page through getComplianceKey and getChooserKey, so the page does
     * not hard-code them.
     */
    private static final String COMPLIANCE_KEY = "complianceKey"; //$NON-NLS-1$

    private static final String CHOOSER_KEY = "chooserKey"; //$NON-NLS-1$

    private static final String DISPLAY_BLOCK = "display:block;"; //$NON-NLS-1$

    /**
     * Values m_acquireOption takes for the two built-in options. A custom option is CUSTOM_OPTION
     * followed by its position, e.g. customOption0.
     */
    private static final String CHECK_OPTION = "checkOption"; //$NON-NLS-1$

    private static final String IMPORT_OPTION = "importOption"; //$NON-NLS-1$

    private static final String CUSTOM_OPTION = "customOption"; //$NON-NLS-1$

    /**
     * Short id of the radio group; getAcquireRadioButtonsClientId resolves it to a client id.
     */
    private static final String ACQUIRE_RADIO_BUTTONS_ID = "acquireUpdates_radioButtonOptions"; //$NON-NLS-1$

    /**
     * Should the current selected criteria be persisted to the database?
     */
    private boolean m_saveUserData = false;

    /**
     * List of systems to be used as targets of the task.
     */
    private List<IManageableComponent> m_systems = null;

    /**
     * List of groups to be used as targets of the task.
     */
    private List<IGroup> m_systemGroups = null;

    /**
     * Targets for the scheduled check task, replaced by prepareTask. createTaskTargets may set
     * this to null when no systems or groups were launched.
     */
    private List<IManageableElement> m_taskTargets = new ArrayList<IManageableElement>();

    /**
     * Properties passed to the scheduled task. prepareTask replaces this with a list holding the
     * serialized criteria.
     */
    private List<Property> m_taskProperties =  new ArrayList<Property>();

    /**
     * Selected option: checkOption, importOption, customOptionN, or the empty string when nothing
     * is selected. It is set by loadSelectedOption and by JSF through setAcquireOption.
     */
    private String m_acquireOption = null;
    
    /**
     * Custom options from the extension point, keyed by id. An option's position in key iteration
     * order is the N in customOptionN.
     */
    private Map<String, AbstractDynamicComponent> m_idToCustomOption = null;

    /**
     * Lazily built JavaScript array strings, computed once for the life of the bean. Later changes
     * to the OEM, NIST or criteria state do not reach them.
     */
    private String m_optionIds = null;

    private String m_optionPanels = null;

    /**
     * Used both to find targets that lack inventory and to serialize the criteria list into task
     * data.
     */
    private TaskUtils m_taskUtils = null;

    /**
     * Import description from the extension point, exposed through getImportLabelProvider.
     */
    private ILabelProvider m_importLabel = null;
    
    /**
     * Per-user storage that holds the last option the user ran on this page.
     */
    private IPersistenceUtilities m_persistenceUtil = new PersistenceUtilities();

    /**
     * All page state is loaded at construction, before JSF reads any property. A runtime failure
     * is logged and rethrown, so creating the bean fails.
     */
    public AcquireUpdatesBean() {
        m_taskUtils=new TaskUtils();
        try {
            load();
        } catch (RuntimeException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "<init>", "Exception in constructor: ", e);  //$NON-NLS-1$
            throw e;
        }
    }

    /**
     * Returns the option chosen by the user.
     */
    public String getAcquireOption() {
        final String METHOD = "getAcquireOption"; //$NON-NLS-1$
        
        // In NIST mode every read forces the import option, overriding any stored or user-chosen
        // value.
        if (this.isNist()) {
            if(m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, this.getClass().getName(), METHOD, "Now we are in NIST mode, return import option as default one."); //$NON-NLS-1$
            }
            this.setAcquireOption(IMPORT_OPTION);
        } 
        if(m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, this.getClass().getName(), METHOD, "Acquire option returned to JSF: '" + m_acquireOption + "'");  //$NON-NLS-1$ //$NON-NLS-2$
        }
        return m_acquireOption;
    }
    
    /**
     * Sets the option chosen in the UI.
     */
    public void setAcquireOption(String acquireOption) {
        if(m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, this.getClass().getName(), "setAcquireOption", "Acquire option set by JSF: '" + acquireOption + "'");  //$NON-NLS-1$ //$NON-NLS-2$
        }
        this.m_acquireOption = acquireOption;
    }

    /**
     * Exposes the option constants so the page can compare radio values against them.
     */
    public String getCheckKey() {
        return CHECK_OPTION; 
    }
    
    public String getImportKey() {
        return IMPORT_OPTION; 
    }
    
    public String getChooserPanelLongID() {
        return getClientID(CHOOSER_PANEL_ID);
    }

    public String getChooserPanelDisplayStyle() {
        return DISPLAY_BLOCK;
    }

    public String getChooserPanelDisplayStyleClass() {
        return NO_UPDATE_RADIO_PANEL;
    }

    public String getComplianceKey() {
        return COMPLIANCE_KEY;
    }

    public String getChooserKey() {
        return CHOOSER_KEY;
    }
    
    /**
     * Builds a new panel on each call with one box per custom option. Each box starts hidden
     * (display:none) and has the id acquireUpdates_customOptionN, matching the entry at the same
     * position in getOptionPanels.
     */
    public UIComponent getCustomOptions() {
        HtmlPanelBox panelBox = new HtmlPanelBox();
        panelBox.setLayout("pageDirection");  //$NON-NLS-1$
        panelBox.setWidth("100%");  //$NON-NLS-1$
        panelBox.setId("acquireUpdates_custom_options");  //$NON-NLS-1$
        
        for (int i=0; i<m_idToCustomOption.size(); i++) {
            HtmlPanelBox optionBox = new HtmlPanelBox();
            optionBox.setLayout("pageDirection");  //$NON-NLS-1$
            optionBox.setWidth("100%");  //$NON-NLS-1$
            optionBox.setId("acquireUpdates_customOption" + i);  //$NON-NLS-1$
            optionBox.setStyle("display:none"); //$NON-NLS-1$
            
            // Looks up the option by position in key order, so box N wraps the same component that
            // the radio value customOptionN selects.
            UIComponent customOption = m_idToCustomOption.get(getCustomOptionIdAt(i)).getComponent();
            optionBox.getChildren().add(customOption);

            panelBox.getChildren().add(optionBox);
        }
        return panelBox;
    }

    /**
     * Exists for the value binding; the getter rebuilds the panel every time, so nothing needs
     * storing.
     */
    public void setCustomOptions(UIComponent panelBox) {
        // Ignored
    }

    /**
     * True when the extension point contributed at least one custom option.
     */
    public boolean isCustomOptionsDisplayed() {
        boolean displayed = false;
        if (!m_idToCustomOption.isEmpty()) {
            displayed = true;
        }
        return displayed;
    }

    /**
     * Builds a JavaScript array of panel client ids once, in the same order as getOptionIds. With
     * the check option shown and one custom option it holds three ids: check, import, then
     * customOption0.
     */
    public String getOptionPanels() {
    	if (m_optionPanels == null) {
            m_optionPanels = "["; //$NON-NLS-1$
            // The check entry is added only when the environment is not OEM, criteria exist and
            // NIST is off. This is the same test used by getOptionIds and getOptionButtons, which
            // keeps the three lists aligned.
            if (!isOem() && !isNoCriteria() && !isNist()) {
                m_optionPanels += "'" + this.getClientID("acquireUpdates_checkOption") + "'," ; //$NON-NLS-1$  //$NON-NLS-2$
            }
            m_optionPanels += "'" + this.getClientID("acquireUpdates_importOption") + "'" ; //$NON-NLS-1$  //$NON-NLS-2$
    	    for (int i=0; i<m_idToCustomOption.size(); i++) {
    	        m_optionPanels += "," + "'" + this.getClientID("acquireUpdates_customOption" + i) + "'";  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$ 
    	    }
    	    m_optionPanels += "]";  //$NON-NLS-1$
        }
        return m_optionPanels;
    }

    /**
     * Returns, in order, the ids of the acquire option radio buttons.
     * The value is computed once and cached.
     * 
     * @return a list in JScript format with the ids of the acquire options radio 
     *         buttons (['checkOption','importOption','customOption0',...])
     */
    public String getOptionIds(){
    	// Example: in OEM mode with two custom options this yields
    	// ['importOption','customOption0','customOption1'].
    	if(m_optionIds == null){
    		m_optionIds = "["; //$NON-NLS-1$
    		if (!isOem() && !isNoCriteria() && !isNist()) {
    		    m_optionIds += "'" + CHECK_OPTION + "'," ; //$NON-NLS-1$  //$NON-NLS-2$
    		}
    		m_optionIds += "'" + IMPORT_OPTION + "'" ; //$NON-NLS-1$  //$NON-NLS-2$
    		for(int i=0; i<m_idToCustomOption.size(); i++){
    		    m_optionIds += "," + "'" + CUSTOM_OPTION + i + "'";  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$ 
    		}
    		m_optionIds += "]";  //$NON-NLS-1$
    	}
    	return m_optionIds;
    }

    /**
     * 
     * @return an String with the client Id of the radio group of the acquire options
     */
    public String getAcquireRadioButtonsClientId(){
    	return getClientID(ACQUIRE_RADIO_BUTTONS_ID);
    }
    
    /**
     * Gets the string used for the radio label, with the product name filled in.
     * 
     * @return <code>String</code> with the radio label
     */
    public String getRadioLabel() {
        // The product's full name is substituted into the localized label.
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale()); //$NON-NLS-1$
        return UpdateStringFetcher.getString("ACQUIRE_UPDATES_LABEL", getLocale(), product); //$NON-NLS-1$
        
    }

    /**
     * Gets the string used for the radio label in NIST mode, with the product name filled in.
     * 
     * @return <code>String</code> with the radio label
     */
    public String getRadioLabelNIST() {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());  //$NON-NLS-1$

        return UpdateStringFetcher.getString("ACQUIRE_UPDATES_LABEL_NIST", getLocale(), product); //$NON-NLS-1$
        
    }
    
    /**
     * loadSelectedOption sets the empty string when no usable option was stored, and that state
     * reads false here.
     */
    public boolean isOptionSelected() {
        return !"".equals(m_acquireOption); //$NON-NLS-1$
    }
    
    public String getOkButtonId() {
        return getClientID("acquireUpdates_scheduleButton"); //$NON-NLS-1$
    }
    
    public String getEditButtonId() {
        return getClientID("acquireUpdates_editButton"); //$NON-NLS-1$
    }
    
    public String getPanelBoxId() {
        return getClientID("acquireUpdates_panelBox"); //$NON-NLS-1$
    }
    
    /**
     * Both mode flags are read from their utilities on every call rather than cached.
     */
    public boolean isOem() {
        return UpdateOEMUtility.isOEMEnvironment();
    }
    
    public boolean isNist() {
        return LocalUtils.isNIST();
    }

    /**
     * Runs the selected option. Messages are cleared first so that only messages from this attempt
     * are shown.
     */
    public void onOK(ActionEvent event) {
        final String METHOD = "onOK"; //$NON-NLS-1$
        
        if(m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), METHOD, m_acquireOption);
        }
        
        UpdateBaseBean.clearDisplayMessages();
        
        if (CHECK_OPTION.equals(m_acquireOption)) {
            boolean valid = this.validate();
            if (valid) {
                try {
                    this.prepareTask();
                    // Schedules UpdateCheckTask with the targets and properties built by
                    // prepareTask. The option is saved only after scheduling returns without
                    // error.
                    UpdateTaskUtility.schedule("UpdateCheckTask", m_taskTargets, m_taskProperties); //$NON-NLS-1$
                    saveSelectedOption(m_acquireOption);
                } catch (UpdateServiceException use) {
                    displayMessage(use);
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "error scheduling the UpdateCheckTask from UpdateServicesException", use); //$NON-NLS-1$ 
                } catch (Throwable t) {
                    displayMessage("ID_MESSAGE_122");  //$NON-NLS-1$ 
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "error scheduling the UpdateCheckTask", t); //$NON-NLS-1$ 
                }
            }
        } else if (IMPORT_OPTION.equals(m_acquireOption)) {
            // The import is handled by ImportUpdateBean's own OK logic. The option is then saved
            // whatever the outcome of the import.
            ImportUpdateBean importBean = ImportUpdateBean.getInstance();
            importBean.onOK(event);
            saveSelectedOption(m_acquireOption);
        } else {
            // Any other value is read as customOptionN: the text after the last occurrence of
            // customOption is parsed as the index. For example, customOption2 gives 2, and a
            // non-numeric suffix makes parseInt throw.
            int index = Integer.parseInt(m_acquireOption.substring(m_acquireOption.lastIndexOf(CUSTOM_OPTION) + CUSTOM_OPTION.length()));
            String id = this.getCustomOptionIdAt(index);
            AbstractDynamicComponent abstractDynamicComponent = m_idToCustomOption.get(id);
            if (abstractDynamicComponent.validate()) {
                try {
                    abstractDynamicComponent.commit();
                    // After a successful commit, this marks taskLaunchComplete in the session. It
                    // saves the map key rather than customOptionN, and loadSelectedOption maps
                    // that key back to its current position.
                    setSessionAttribute("taskLaunchComplete", Boolean.TRUE.toString()); //$NON-NLS-1$
                    saveSelectedOption(id);
                } catch (UpdateServiceException updateServiceException) {
                    displayMessage(updateServiceException);
                }
            }
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), METHOD);
        }
    }
    
    /**
     * Copies the key set into a list on each call, so the index follows key iteration order. An
     * index outside the map's size throws IndexOutOfBoundsException.
     */
    private String getCustomOptionIdAt(int index) {
        return new ArrayList<String>(m_idToCustomOption.keySet()).get(index);
    }

    /**
     * Go to the update settings page.
     * 
     * @param event <code>ActionEvent</code> triggered by the button click.
     */
    public void onEdit(ActionEvent event) {
        final String METHOD = "onEdit"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), METHOD);
        }
        // Navigates to the update settings page with no launch parameters.
        launchPage("com.ibm.usmi.console.updates.settings.navElem", new Hashtable<String, String>());
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), METHOD);
        }
    }

    public void onCancel(ActionEvent event) {
        final String METHOD = "onCancel"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), METHOD);
        }
        // Cancellation is handled entirely by the base class.
        super.doCancel();
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), METHOD);
        }
    }

    /**
     * Used only for the check option. It passes when TreeBean has at least one selected criterion;
     * otherwise it shows ID_MESSAGE_070 and returns false.
     */
    public boolean validate() {
        final String METHOD = "validate"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), METHOD);
        }
        boolean valid = true;
        
        TreeBean treeBean = TreeBean.getInstance();
        List<CriteriaValue> selectedList = treeBean.getSelectedCriteria();
        boolean foundCriteria = !selectedList.isEmpty();
        if (!foundCriteria) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, this.getClass().getName(), METHOD, "No update criteria selected. Page is invalid."); //$NON-NLS-1$
            }
            displayMessage("ID_MESSAGE_070"); //$NON-NLS-1$
            valid = false;
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), METHOD);
        }
        return valid;
    }

    /**
     * Get component HtmlPanelBox for building link for help
     * 
     * @return HtmlPanelBox
     */
    public HtmlPanelBox getHelpLink() {
        String label = UpdateStringFetcher.getString("ACQUIRE_UPDATES_HELPLINK", UpdateBaseBean.getLocale()); //$NON-NLS-1$
        // Builds the help link panel with the localized label and the manual download help target.
        return getHelpLink("acquireUpdates_helpLink", label, "com.ibm.usmi.console.updates.manualdownloadhelp", false); //$NON-NLS-1$
    }

    /**
     * Set HtmlPanelBox for building link for help. The value is ignored.
     */
    public void setHelpLink(HtmlPanelBox helpLink) {}

    private void load() {
        final String METHOD = "load"; //$NON-NLS-1$
        if(m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), METHOD);
        }
        // The systems and groups from the launch parameters must be non-null, because isEmpty and
        // the loops below use them directly.
        UpdateTaskParameters taskParams = this.getLaunchParameters();
        this.m_systems = taskParams.getSystems();
        this.m_systemGroups = taskParams.getSystemGroups();

        if (m_systemGroups.isEmpty() && m_systems.isEmpty()){
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, this.getClass().getName(), METHOD, 
                        "Check updates launched from summary page. Hiding checktype panel."); //$NON-NLS-1$
            }
        } else if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, this.getClass().getName(), METHOD, 
                    "Check updates launched with {0} systems on the context", m_systems.size()); //$NON-NLS-1$
        }

        // Merges systems first, then groups, into one list used both for the inventory check and
        // for the extension point.
        List<IManageableElement> targets = new LinkedList<IManageableElement>();
        for (IManageableComponent system : m_systems) {
            targets.add(system);
        }
        for (IGroup group : m_systemGroups) {
            targets.add(group);
        }
        // If any target lacks inventory, the inventory message is shown and the empty-criteria
        // check is skipped.
        List<IManageableElement> needInventory = m_taskUtils.getInventoryMissing(targets);
        if (!needInventory.isEmpty()) {
            UpdateBaseBean.displayInventoryMessage(needInventory);
        } else {
            // With systems present but no criteria available or selected, this shows
            // ID_MESSAGE_135 with the product name and a support URL action. isNoCriteria tests
            // the same condition to hide the check option.
            if(!m_systems.isEmpty()) {
                TreeBean treeBean = TreeBean.getInstance();
                if(treeBean !=null){
                    List<CriteriaValue> selectedList = treeBean.getSelectedCriteria();
                    List<CriteriaValue> availableList = treeBean.getAvailableCriteria();
                    if (availableList.isEmpty() && selectedList.isEmpty()) {
                        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", getLocale());  //$NON-NLS-1$
                        displayMessage("ID_MESSAGE_135",new Object[]{product},new UpdateMessageAction("com.ibm.usmi.console.updates.supporturl")); //$NON-NLS-1$  //$NON-NLS-2$
                    }
                }
            }
        }

        if(m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), METHOD);
        }
        
        // The extension point gets the same targets whatever the inventory outcome. It must run
        // before loadSelectedOption, which maps stored ids to positions in m_idToCustomOption.
        AcquireUpdatesExtensionPoint extensionPoint = new AcquireUpdatesExtensionPoint(targets);
        m_idToCustomOption = extensionPoint.getCustomOptions();
        m_importLabel = extensionPoint.getImportDescription();
        loadSelectedOption();
        // Removes the ACTIVATION_CONTEXT_KEY session attribute once loading has finished.
        UIFacesUtils.removeSessionAttribute(FacesContext.getCurrentInstance(), 
                "ACTIVATION_CONTEXT_KEY"); //$NON-NLS-1$
    }
    
    /**
     * Examples: a stored importOption is kept as it is, and a stored custom key found at position
     * 1 becomes customOption1. An unknown key, nothing stored, or a failed load leaves the empty
     * string, which becomes importOption in OEM mode.
     */
    private void loadSelectedOption() {
        String user = ConsoleThreadContext.getCurrent().getUser();
        String option = null;
        try {
            // If loading fails, the error is logged and option stays null, so the selection falls
            // back to empty.
            option = (String) m_persistenceUtil.loadPersistentObjectForUser(user, "UPDATES_UI", "ACQUIRE_OPTION");
            m_logger.logp(Level.FINE, this.getClass().getName(), "loadLastOption", "Loaded last selected option used on Acquire Updates: ''{0}''", new String[] {option});
        } catch (PersistentStorageException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "loadLastOption", "Unable to load the persisted Acquire Updates option.");
        }
        
        if (option == null) {
            m_acquireOption = "";
        }
        else if (!IMPORT_OPTION.equals(option) && !CHECK_OPTION.equals(option)) {
            m_acquireOption = "";
            Iterator<String> iter = m_idToCustomOption.keySet().iterator();
            int index = 0;
            while (iter.hasNext()) {
                String id = iter.next();
                // Map keys are unique, so at most one key matches. The loop still counts every key
                // so that index always equals the position.
                if (id.equals(option)) {
                    m_acquireOption = CUSTOM_OPTION + index;
                }
                index++;
            }
        }
        else {
            m_acquireOption = option;
        }
        
        if ("".equals(m_acquireOption) && isOem()) {
            m_acquireOption = IMPORT_OPTION;
        }
    }
    
    /**
     * Stores the option for the current user under UPDATES_UI / ACQUIRE_OPTION. A failure is only
     * logged, so the OK action that called this still completes without a user message.
     */
    private void saveSelectedOption(String option) {
        String user = ConsoleThreadContext.getCurrent().getUser();
        try {
            m_persistenceUtil.storePersistentObjectForUser(user, "UPDATES_UI", "ACQUIRE_OPTION", option);
        } catch (PersistentStorageException e) {
            m_logger.logp(Level.SEVERE, this.getClass().getName(), "saveOption", "Unable to load the persisted Acquire Updates option.");
        }
    }
    
    /**
     * An unfiltered tree sets m_saveUserData, which makes createChooserTaskProperties replace the
     * user's stored criteria; a filtered selection is not saved. The flag must be set before the
     * properties are built.
     */
    private void prepareTask() throws ResourceCollectionException, UpdateServiceException {
        final String METHOD = "prepareTask"; //$NON-NLS-1$
        if (TreeBean.getInstance().isFiltered()) {
            if(m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), METHOD, "Launching check for updates task using custom criteria filtered for selected targets..."); //$NON-NLS-1$
            }
        } else {
            if(m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), METHOD, "Launching check for updates task using unfiltered criteria..."); //$NON-NLS-1$
            }   
            m_saveUserData = true;
        }
        m_taskProperties = createChooserTaskProperties();
        m_taskTargets = createTaskTargets();
    }

    /**
     * Puts groups first, then systems. Returns null when both lists are null or empty.
     */
    private List<IManageableElement> createTaskTargets() {
        if ((m_systemGroups != null && !m_systemGroups.isEmpty()) || (m_systems != null && !m_systems.isEmpty())) {
            List<IManageableElement> list =  new ArrayList<IManageableElement>(m_systemGroups);
            list.addAll(m_systems);
            return list;
        }
        return null;
    }

    /**
     * Starts each build from a new empty list, so properties from an earlier OK are not carried
     * over.
     */
    private List<Property> createTaskProperties() {
        return new ArrayList<Property>();
    }

    @SuppressWarnings("unchecked")
    private List<Property> createChooserTaskProperties() throws ResourceCollectionException, UpdateServiceException {
        final String METHOD = "createChooserTaskProperties"; //$NON-NLS-1$
        List<Property> jobProperties = createTaskProperties();
        List<CriteriaValue> availableList = TreeBean.getInstance().getAvailableCriteria();
        List<CriteriaValue> selectedList = TreeBean.getInstance().getSelectedCriteria();
        // insertWildcardCriteria combines the available and selected criteria into the list that
        // is saved and sent with the task.
        List<CriteriaValue> criteriaList = UpdateCriteriaUtility.insertWildcardCriteria(availableList, selectedList);
        
        if (this.m_saveUserData) {
            String user = ThreadContextService.getCurrent().getUser();
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), METHOD, "Saving the criteria history for user ''{0}''.", user); //$NON-NLS-1$
            }
            // The user's stored criteria are deleted before the new list is stored, so the saved
            // history is replaced rather than added to.
            CriteriaPersistenceUtility.deleteUserCriteria(user);
            CriteriaPersistenceUtility.storeUserCriteria(user, criteriaList);
        }
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, this.getClass().getName(), METHOD, "Selected ''{0}'' items: ", criteriaList.size()); //$NON-NLS-1$
            for (CriteriaValue criteriaValue : criteriaList) {
                m_logger.logp(Level.FINER, this.getClass().getName(), METHOD, "Selected Criteria: " + criteriaValue.getDisplayValue()); //$NON-NLS-1$
            }
        }
        
        // The criteria list must be Serializable at run time or this cast throws. The serialized
        // bytes become the single UpdateCheckCriteriaList task property.
        byte[] data = m_taskUtils.serializeContributorObject((Serializable) criteriaList);
        jobProperties.add(new Property("UpdateCheckCriteriaList", data, 23)); //$NON-NLS-1$
        return jobProperties;
    }

    /**
     * True only when systems were launched and the tree has neither available nor selected
     * criteria. No systems, or a null TreeBean, gives false.
     */
    public boolean isNoCriteria() {
        if(m_systems != null && !m_systems.isEmpty()) {
            TreeBean treeBean = TreeBean.getInstance();
            if(treeBean !=null){
                List<CriteriaValue> selectedList = treeBean.getSelectedCriteria();
                List<CriteriaValue> availableList = treeBean.getAvailableCriteria();
                if (availableList.isEmpty() && selectedList.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns all the options for the radio button group
     * @return the options to display
     */
    public List<SelectItem> getOptionButtons() {
        // Order: check (under the same condition as getOptionIds), then import, then each custom
        // option in values() order as customOption0, customOption1 and so on. Custom labels come
        // from each component for the current locale.
        List<SelectItem> list = new ArrayList<SelectItem>();
        if (!isOem() && !isNoCriteria() && !isNist()) {
            list.add(new SelectItem(CHECK_OPTION, UpdateStringFetcher.getString("ACQUIRE_UPDATES_CHECK_OPTION", UpdateBaseBean.getLocale()))); 
        }
        list.add(new SelectItem(IMPORT_OPTION, UpdateStringFetcher.getString("ACQUIRE_UPDATES_IMPORT_OPTION", UpdateBaseBean.getLocale()))); 
        int i = 0;
        for (AbstractDynamicComponent option : m_idToCustomOption.values()) {
            list.add(new SelectItem(CUSTOM_OPTION + i, option.getLabel(getLocale())));
            i++;
        }
        
        return list;
    }
    
    /**
     * Returns an instance of this object
     * @return this
     */
    public static AcquireUpdatesBean getInstance(){
        // Resolves the managed bean through the #{acquireUpdatesBean} expression in the current
        // faces context. If the bean does not yet exist, this can create it and so run load().
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AcquireUpdatesBean)fc.getApplication().createValueBinding("#{acquireUpdatesBean}").getValue(fc); //$NON-NLS-1$
    }
    
    /**
     * Retrieve the task properties used in the UI for scheduling the
     * Update Check.
     * 
     * @return List of Property instances.
     */
    public List<Property> getTaskProperties() {
        // Returns the properties from the last prepareTask call, or the initial empty list if no
        // check task has been prepared.
        return m_taskProperties;
    }

    /**
     * Called to retrieve the task targets used in the UI for scheduling the Update Check.
     * 
     * @return List of IManageableElement instances.
     */
    public List<IManageableElement> getTaskTargets() {
        // Returns the targets from the last prepareTask call. This may be null when no systems or
        // groups were launched.
        return m_taskTargets;
    }
    
    @Override
    public void destroy() {
        // Drops the target and property references before the base class tears down its own state.
        this.m_systems = null;
        this.m_systemGroups = null;
        this.m_taskProperties = null;
        this.m_taskTargets = null;
        super.destroy();
    }

    public ILabelProvider getImportLabelProvider() {
        // Returns null if the extension point supplied no import description.
        return m_importLabel;
    }

}
