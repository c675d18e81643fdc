package com.ibm.usmi.console.updates.tree;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.console.faces.component.UIDualTreeChooser;
import com.ibm.usmi.console.faces.component.UITree;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBaseValueBinding;
import com.ibm.usmi.console.updates.UpdateBaseVariableBinding;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.HtmlMessageBox;
import com.ibm.usmi.console.widgets.messagebox.event.CloseEvent;
import com.ibm.usmi.console.widgets.messagebox.event.HelpEvent;
import com.ibm.usmi.console.widgets.messagebox.event.ResponseEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * This class implements the IDynamicDefinePage to provide dual tree
 * chooser for the acquisition system type criteria.
 */
public class CriteriaChooserComponent implements IDynamicDefinePage {

    static final String copyright = "(C) Copyright Example Vendor 2006, 2007."; //$NON-NLS-1$

    private static Logger m_logger = UpdateConsolePlugin.getLogger();

    /** This is the name of the page */
    public static final String PAGE_NAME = "CriteriaChooserPage"; //$NON-NLS-1$

    /** Controls the visibility of the page */
    private boolean m_hidden = false;

    /** Whether the criteria selected by the user have been validated and prepared for storing */
    private boolean m_finishedPostProcessing = false;

    /** The backing bean for this tree of criteria */
    private TreeBean m_bean = null;

    /** The update group in context. This may be null for create. */
    private IGroup m_group = null;

    /** The criteria selected by the user, with wildcard criteria inserted */
    private List<CriteriaValue> m_selectedWildcardCriteria = null;

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#getCriteria()
     */
    public ResourceCollectionCriteria getCriteria() {
        String methodName = "getCriteria";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "getCriteria");  //$NON-NLS-1$
        }

        ResourceCollectionCriteria resCriteria = null;
        // Built from the criteria prepared by a successful validate. Before that,
        // m_selectedWildcardCriteria is still null.
        resCriteria = UpdateCriteriaUtility.buildUpdateCollectionCriteria(m_selectedWildcardCriteria, true);

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "getCriteria", resCriteria);//$NON-NLS-1$
        }
        return resCriteria;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#setGroup(com.ibm.usmi.services.group.IGroup)
     */
    public boolean setGroup(IGroup group) {
        String methodName = "setGroup";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "setGroup", group); //$NON-NLS-1$
        }

        // Records the group and stores the criteria on it only once validate has prepared them.
        // Returns false if storing fails; the error is logged and shown to the user instead of
        // thrown.
        boolean succeeded = true;
        m_group = group;

        // Nothing is stored until validate has succeeded, so calling setGroup earlier only records
        // the group.
        if (m_finishedPostProcessing) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), "setGroup", "Storing the update criteria for the group... "); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Store the selected criteria. Warn the user if something goes wrong.
            try {
                // If group is null here, the NullPointerException falls into the Throwable branch
                // and is reported as a store failure.
                CriteriaPersistenceUtility.storeGroupCriteriaValues(m_group.getGUID(), m_selectedWildcardCriteria);

                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, this.getClass().getName(), "setGroup", "Selected to add the following update criteria to the group : {0}", m_selectedWildcardCriteria); //$NON-NLS-1$ //$NON-NLS-2$
                }

            } catch (UpdateServiceException e) {
                m_logger.logp(Level.SEVERE, this.getClass().getName(), "setGroup", "Failed to store update criteria values on the ''" + m_group.getGUID() + "'' group : ", e); //$NON-NLS-1$ //$NON-NLS-2$
                UpdateBaseBean.displayMessage(e);
                succeeded = false;
            } catch (Throwable t) {
                m_logger.logp(Level.SEVERE, this.getClass().getName(), "setGroup", "Failed to store criteria to the persistence service: ", t); //$NON-NLS-1$ //$NON-NLS-2$
                UpdateBaseBean.displayMessage("ID_MESSAGE_121");   //$NON-NLS-1$
                succeeded = false;
            }
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "setGroup"); //$NON-NLS-1$
        }
        return succeeded;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#setGroupType(java.lang.String)
     */
    public void setGroupType(String type) {
        String methodName = "setGroupType";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "setGroupType", type); //$NON-NLS-1$
        }

        // A mismatched type is only logged and the page keeps working. A null type throws
        // NullPointerException here.
        if (!type.equals("dynamic_type")) { //$NON-NLS-1$
            // The doubled single quotes are MessageFormat escapes and print as one quote around
            // each value.
            m_logger.logp(Level.WARNING, this.getClass().getName(), "setGroupType", "Group Type ''{0}'' does not match expected type for this wizard page ''{1}''", new Object[] { type, "dynamic_type" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "setGroupType"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#setHidden(boolean)
     */
    public void setHidden(boolean hidden) {
        String methodName = "setHidden";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "setHidden", Boolean.valueOf(hidden)); //$NON-NLS-1$
        }

        m_hidden = hidden;

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "setHidden"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#setMemberType(java.lang.String)
     */
    public void setMemberType(String memberType) {
        String methodName = "setMemberType";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "setMemberType", memberType); //$NON-NLS-1$
        }

        // As with the group type, a mismatched member type only produces a warning, and a null one
        // throws.
        if (!memberType.equals("SoftwarePatch")) { //$NON-NLS-1$
            m_logger.logp(Level.WARNING, this.getClass().getName(), "setMemberType", "Group Member Type ''{0}'' does not match expected member type for this wizard page ''{1}''", new Object[] { memberType, "SoftwarePatch" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "setMemberType"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#getPage()
     */
    public UIComponent getPage() {
        String methodName = "getPage";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "getPage"); //$NON-NLS-1$
        }

        // Must run during a JSF request, since the bindings below are created through the current
        // FacesContext.
        FacesContext context = FacesContext.getCurrentInstance();
        String availableLabel = UpdateStringFetcher.getString("CRITERIAPAGE_AVAILABLE_LABEL", UpdateBaseBean.getLocale());//$NON-NLS-1$
        String selectLabel = UpdateStringFetcher.getString("CRITERIAPAGE_SELECTED_LABEL", UpdateBaseBean.getLocale());//$NON-NLS-1$

        // master panel
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId("criteriaChooser_mainPanel"); //$NON-NLS-1$
        container.setCellpadding("0");   //$NON-NLS-1$
        container.setCellspacing("0");   //$NON-NLS-1$
        container.setWidth("100%"); //$NON-NLS-1$
        container.setLayout("pageDirection"); //$NON-NLS-1$

        // message box
        HtmlMessageBox messageBox = new HtmlMessageBox();
        messageBox.setId("criteriaChooser_messageBox"); //$NON-NLS-1$
        messageBox.setStyleClass("taskInfo");  //$NON-NLS-1$
        // Immediate, so the message box's events are handled in the Apply Request Values phase,
        // before the page's input is validated.
        messageBox.setImmediate(true);
        messageBox.setCloseLinkVisible(true);

        // Add the message collection to the message box.
        ValueBinding messageColBinding = context.getApplication().createValueBinding("#{messageBoxBean.messages}");//$NON-NLS-1$
        messageBox.setValueBinding("messageCollection", messageColBinding);//$NON-NLS-1$

        // Create the listeners for the message box.
        Class[] hArgs = { HelpEvent.class };
        MethodBinding helpListenerBinding = context.getApplication().createMethodBinding("#{messageBoxBean.handleHelp}", hArgs); //$NON-NLS-1$
        messageBox.setHelpListener(helpListenerBinding);

        Class[] cArgs = { CloseEvent.class };
        MethodBinding closeListenerBinding = context.getApplication().createMethodBinding("#{messageBoxBean.handleClose}", cArgs); //$NON-NLS-1$
        messageBox.setCloseListener(closeListenerBinding);

        Class[] rArgs = { ResponseEvent.class };
        MethodBinding responseListenerBinding = context.getApplication().createMethodBinding("#{messageBoxBean.handleResponse}", rArgs); //$NON-NLS-1$
        messageBox.setResponseListener(responseListenerBinding);

        container.getChildren().add(messageBox);

        // This is the tree chooser component
        UIDualTreeChooser chooser = new UIDualTreeChooser();
        chooser.setId("updateGroupCriteriaChooser"); //$NON-NLS-1$
        chooser.setAvailableLabel(availableLabel);
        chooser.setSelectedLabel(selectLabel);
        chooser.setAddType("move"); //$NON-NLS-1$
        chooser.setBehavior("all"); //$NON-NLS-1$
        chooser.setHeight(300);
        chooser.setWidth(220);
        chooser.setShowRoot(false);

        // value bindings for the trees

        // Prepare criteria for both available and selected trees: with no systems and no groups
        // the bean offers every criteria value of the acquisition service
        m_bean = new TreeBean(new ArrayList<IManageableComponent>(), new ArrayList<IGroup>());

        // Bind the tree root properties to the bean
        UpdateBaseValueBinding binding = new UpdateBaseValueBinding(TreeBean.class, m_bean);
        UpdateBaseVariableBinding availableTreeBinding = new UpdateBaseVariableBinding(binding, "availableTreeRoot", ITreeNode.class); //$NON-NLS-1$
        UpdateBaseVariableBinding selectedTreeBinding = new UpdateBaseVariableBinding(binding, "selectedTreeRoot", ITreeNode.class); //$NON-NLS-1$

        chooser.setValueBinding("availableTree", availableTreeBinding); //$NON-NLS-1$
        chooser.setValueBinding("selectedTree", selectedTreeBinding); //$NON-NLS-1$

        container.getChildren().add(chooser);

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "getPage"); //$NON-NLS-1$
        }
        return container;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#getWizardDescription()
     */
    public String getWizardDescription() {
        return UpdateStringFetcher.getString("CRITERIAPAGE_HEADING", UpdateBaseBean.getLocale()); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#getWizardTitle()
     */
    public String getWizardTitle() {
        return UpdateStringFetcher.getString("CRITERIAPAGE_TITLE", UpdateBaseBean.getLocale()); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#getWizardTOCTitle()
     */
    public String getWizardTOCTitle() {
        return UpdateStringFetcher.getString("CRITERIAPAGE_TITLE", UpdateBaseBean.getLocale()); //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#getPageName()
     */
    public String getPageName() {
        return PAGE_NAME;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#isHidden()
     */
    public boolean isHidden() {
        return m_hidden;
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#performPreProcessing()
     */
    public void performPreProcessing() {
        String methodName = "performPreProcessing";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "performPreProcessing"); //$NON-NLS-1$
        }

        // When creating a group there is none yet, so the selected tree starts empty. When
        // editing, the group's stored criteria are loaded into the selected tree.
        if (m_group != null) {
            // Load the stored update criteria of the group unless the page was already validated
            if (!m_finishedPostProcessing) {
                // Skipped once validate has succeeded, so revisiting the page keeps the user's
                // pending selection instead of reloading the stored one.
                List<CriteriaValue> availableCriteria = m_bean.getAvailableCriteria();

                List<CriteriaValue> selectedCriteria = null;

                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "Editing criteria for update group ''" + m_group.getGUID() + "''..."); //$NON-NLS-1$ //$NON-NLS-2$
                }

                try {
                    selectedCriteria = CriteriaPersistenceUtility.loadGroupCriteriaValues(m_group.getGUID());
                    // Stored criteria are in wildcard form and are resolved against the available
                    // criteria before being shown as selected.
                    m_bean.setSelectedCriteria(UpdateCriteriaUtility.resolveWildCardCriteria(availableCriteria, selectedCriteria));
                } catch (UpdateServiceException e) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Failed to load update criteria values for the ''" + m_group.getGUID() + "'' group : ", e); //$NON-NLS-1$ //$NON-NLS-2$
                    UpdateBaseBean.displayMessage(e);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "Failed to retrieve all CriteriaValues from the acquisition service: ", t); //$NON-NLS-1$
                    UpdateBaseBean.displayMessage("ID_MESSAGE_120");   //$NON-NLS-1$
                }
            }
        } else {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, this.getClass().getName(), "performPreProcessing", "Creating criteria for new update group...");  //$NON-NLS-1$//$NON-NLS-2$
            }
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "performPreProcessing"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#performPostProcessing()
     */
    public void performPostProcessing() {
        String methodName = "performPostProcessing";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "performPostProcessing");  //$NON-NLS-1$
        }

        // Preparing the criteria for storage happens in validate, which also sets
        // m_finishedPostProcessing.
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "performPostProcessing"); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#reset()
     */
    public void reset() {
        String methodName = "reset";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "reset");  //$NON-NLS-1$
        }

        // After reset, setGroup stores nothing and performPreProcessing loads the stored criteria
        // again, until validate succeeds once more.
        m_finishedPostProcessing = false;

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "reset");  //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IDynamicDefinePage#validate(boolean)
     */
    public PageStatus validate(boolean validate) {

        String methodName = "validate";  //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "validate"); //$NON-NLS-1$
        }

        // Messages from earlier validations are cleared first, so only the outcome of this call is
        // shown.
        UpdateBaseBean.clearDisplayMessages();

        PageStatus status = PageStatus.VALID;

        // See if the user selected any update criteria
        if (m_bean.getSelectedCriteria().isEmpty()) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, this.getClass().getName(), "validate", "No update criteria selected. Page is invalid."); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // An empty selection makes the page invalid, and no criteria are prepared for storing.
            UpdateBaseBean.displayMessage("ID_MESSAGE_070"); //$NON-NLS-1$
            status = PageStatus.ERROR;
        }

        // Build up the list of criteria values that was selected by the user
        // so that it can be saved for the group.
        if (status == PageStatus.VALID) {
            List<CriteriaValue> availableCriteria = m_bean.getAvailableCriteria();
            List<CriteriaValue> selectedCriteria = m_bean.getSelectedCriteria();
            // Converts the selection into the wildcard form that setGroup stores and getCriteria
            // builds from. performPreProcessing resolves that form back when loading.
            m_selectedWildcardCriteria = UpdateCriteriaUtility.insertWildcardCriteria(availableCriteria, selectedCriteria);
            // From here on, setGroup stores the criteria and performPreProcessing no longer
            // overwrites the selection.
            m_finishedPostProcessing = true;
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "validate"); //$NON-NLS-1$
        }
        return status;
    }

    // ///////////////////////////////////////////////////////////////////////
    // Custom methods implemented by this class are below this point
    // ///////////////////////////////////////////////////////////////////////

    /**
     * This method returns a visual component that can be displayed on a
     * different page to display the selected criteria.
     *
     * @return UIComponent that can be placed in a container.
     */
    public UIComponent getCriteriaDisplayComponent() {

        // Root tree container
        HtmlPanelGrid container = new HtmlPanelGrid();
        // Shows the selected criteria read-only, for use on another page.
        container.setId("updateTreeSummary_container"); //$NON-NLS-1$
        container.setColumns(1);
        container.setCellpadding("3"); //$NON-NLS-1$
        container.setCellspacing("0"); //$NON-NLS-1$
        container.setBorder(0);
        container.setWidth("100%"); //$NON-NLS-1$

        // Create the tree
        UITree tree = new UITree();
        tree.setId("summaryTree");   //$NON-NLS-1$
        tree.setHeight(150);
        tree.setWidth(250);
        // Not selectable, since this tree only displays the choice made in the chooser.
        tree.setSelectable(false);
        tree.setMultiSelect(false);
        tree.setShowRoot(false);

        // Bind the tree root to the selected tree of the member bean
        UpdateBaseValueBinding binding = new UpdateBaseValueBinding(TreeBean.class, m_bean);
        // Binds to the m_bean instance present at this call, so call this after getPage. A later
        // getPage creates a new bean that this tree does not follow.
        UpdateBaseVariableBinding selectedTreeBinding = new UpdateBaseVariableBinding(binding, "selectedTreeRoot", ITreeNode.class); //$NON-NLS-1$

        tree.setValueBinding("value", selectedTreeBinding); //$NON-NLS-1$

        // Add the tree to the container
        container.getChildren().add(tree);
        return container;
    }
}
