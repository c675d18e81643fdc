/*
 * Drives a two-tree chooser of update criteria values for a JSF page: one tree lists the values
 * that can be picked, the other the picked ones. Both constructors fill the target fields and then
 * call read. read fetches criteria values from the acquisition service, builds one TreeBuilder per
 * tree onto the bean's two roots, and pairs each value's two leaves in a CriteriaMap. Selection
 * lives only in the leaves' available flags, which are set in opposite ways on the two leaves of a
 * pair. setSelectedCriteria writes those flags and getSelectedCriteria reads them back.
 */
package com.ibm.usmi.console.updates.tree;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.common.UpdateCriteriaUtility;
import com.ibm.usmi.services.updates.common.CriteriaPersistenceUtility;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 " +
        "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TreeBean
        extends UpdateBaseBean {

    final public static String copyright =
            "(C) Copyright IBM Corp. 2006, 2010.";

    private static final String AVAILABLE_TREE_ID = "availableTree";
    private static final String SELECTED_TREE_ID = "selectedTree";

    /**
     * Pairs one criteria value with its leaf in the available tree and its leaf in the selected
     * tree. Both nodes must be set before checkSelected or isSelected is called, because those
     * methods work only through the nodes' available flags.
     */
    private class CriteriaMap {
        ITreeNode m_availableNode = null;
        ITreeNode m_selectedNode = null;
        CriteriaValue m_criteriaValue = null;

        CriteriaMap(CriteriaValue criteriaValue) {
            m_criteriaValue = criteriaValue;
        }

        public ITreeNode getAvailableNode() {
            return m_availableNode;
        }

        public void setAvailableNode(ITreeNode availableNode) {
            this.m_availableNode = availableNode;
        }

        public ITreeNode getSelectedNode() {
            return m_selectedNode;
        }

        public void setSelectedNode(ITreeNode selectedNode) {
            this.m_selectedNode = selectedNode;
        }

        /**
         * Selecting turns the available-tree leaf off and the selected-tree leaf on, and
         * deselecting does the reverse, so after either call exactly one of the two flags is true.
         */
        public void checkSelected(boolean selected) {
            if (selected) {
                m_availableNode.setAvailable(false);
                m_selectedNode.setAvailable(true);
            } else {
                m_availableNode.setAvailable(true);
                m_selectedNode.setAvailable(false);
            }
        }

        public boolean isSelected() {
            final String methodName = "isSelected";

            // Available-tree leaf on and selected-tree leaf off means not selected; the opposite
            // pair below means selected.
            if ((m_availableNode.isAvailable()) && 
                (!m_selectedNode.isAvailable())) {
                return false;
            }

            if ((!m_availableNode.isAvailable()) &&
                (m_selectedNode.isAvailable())) {
                return true;
            }

            // Reached only when both flags are equal. The message is shown and the selected-tree
            // leaf's flag decides, so both false yields false and both true yields true.
            displayMessage("ID_MESSAGE_006");
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                "Chooser Trees should always be mutually exclusive");

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.exiting(getClass().getName(), methodName);
            }
            return m_selectedNode.isAvailable();
        }

        public CriteriaValue getCriteriaValue() {
            return m_criteriaValue;
        }

        // matches on criteria config id and display value
        public boolean contains(CriteriaValue criteriaValue) {

            // Matching uses only the config id and the display value, not CriteriaValue's own
            // equals.
            if (m_criteriaValue.getCriteriaConfigId().equals(
                criteriaValue.getCriteriaConfigId()) &&
                m_criteriaValue.getDisplayValue().equals(
                    criteriaValue.getDisplayValue())) {
                    return true;
                }

            // no match found
            return false;
        }

    }

    /**
     * Request context path, passed to each TreeBuilder; it stays empty until a constructor sets
     * it.
     */
    private String m_imagePath = "";
    private final static String AVAILABLE_ROOT = "AVAILABLE_ROOT";
    private final static String SELECTED_ROOT = "SELECTED_ROOT";
    /**
     * Both roots get id 0 and are passed into the TreeBuilders by read, which hangs the folders
     * and leaves directly under them, so the page shows these same objects.
     */
    private ITreeNode m_availableTreeRoot =
        new CriteriaTreeNode(AVAILABLE_ROOT, "folder-open", 0);
    private ITreeNode m_selectedTreeRoot =
        new CriteriaTreeNode(SELECTED_ROOT, "folder-open", 0);
    /**
     * Holds one entry per value kept in the trees, in the order of the filtered criteria list;
     * read appends to it without clearing it first.
     */
    private List<CriteriaMap> m_criteriaMap = new ArrayList<CriteriaMap>();
    private TreeBuilder m_availableTreeBuilder = null;
    private TreeBuilder m_selectedTreeBuilder = null;
    private List<IManageableComponent> m_systems =
            new ArrayList<IManageableComponent>();
    private List<IGroup> m_systemGroups = new ArrayList<IGroup>();
    /**
     * Set by read only when targets are given without groups.
     */
    private boolean m_filtered = false;
    /**
     * Set by the no-argument constructor, so that read loads the user's saved criteria as the
     * default selection when there are no groups or systems.
     */
    private boolean m_loadUserData = false;
    /**
     * Set by the list constructor, so that read uses getAllCriteriaValues instead of
     * getCriteriaValues(locale) when there are no groups or systems.
     */
    private boolean m_loadAllCriteria = false;

    /**
     * Takes its targets from the launch parameters and converts them to computer systems before
     * reading; it needs a current FacesContext.
     */
    public TreeBean() {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        // set the context path
        m_imagePath = facesContext.getExternalContext().getRequestContextPath();
        /*
         * load the computer systems for the launch targets
         */
        UpdateTaskParameters taskParameters = getLaunchParameters();
        
        List<IManageableComponent> targets = taskParameters.getSystems();
        List<IManageableComponent> computerSystems =
                EndpointUtilities.getComputerSystemsForTargets(new ArrayList<IManageableElement>(targets), false);
        m_systems = new ArrayList<IManageableComponent>(computerSystems.size());
        for (IManageableElement element : computerSystems) {
            m_systems.add((IManageableComponent) element);
        }

        m_systemGroups = taskParameters.getSystemGroups();
        m_loadUserData = true;
        read();
    }

    /**
     * Keeps the given lists without copying them, so destroy later empties the caller's lists as
     * well.
     */
    public TreeBean(List<IManageableComponent> systems, 
            List<IGroup> systemGroups) {
        FacesContext facesContext = FacesContext.getCurrentInstance();
        // set the context path
        m_imagePath = facesContext.getExternalContext().getRequestContextPath();
        m_systems = systems;
        m_systemGroups = systemGroups;
        m_loadAllCriteria = true;
        read();
    }

    /**
     * Chooses the lists case by case. With groups, it uses all values plus those of any systems,
     * and the default selection comes from systems only. With systems alone, it uses just their
     * values and their default selection. With neither, it uses all values or the plain list, plus
     * the user's saved criteria if m_loadUserData is set. Values with an empty display value are
     * then dropped before the trees are built.
     */
    public void read() {
        final String methodName = "read";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        IAcquisitionService acquisitionService = 
            MgrUpdatesConsoleBundleActivator.getServices().getAcquisitionService();
        List<CriteriaValue> criteriaList = new ArrayList<CriteriaValue>();
        List<CriteriaValue> selectedCriteriaList = new ArrayList<CriteriaValue>();
        Locale locale = getLocale();

        if (acquisitionService != null) {
            try {
                if (m_systemGroups.size() > 0) {
                    /*
                     * a group filter is set: start from all criteria values
                     */

                    criteriaList = acquisitionService.getAllCriteriaValues(locale);

                    if (m_systems.size() > 0) {
                        /*
                         * add the criteria values of the selected targets as well
                         */
                        List<CriteriaValue> filteredList =
                                acquisitionService.getCriteriaValues(m_systems, locale);

                        // The merge relies on List.contains, so a system value is added only if no
                        // equal value is already present; the full list comes first and any new
                        // system values follow it.
                        for (CriteriaValue cv : filteredList) {
                            if (!criteriaList.contains(cv)) {
                                criteriaList.add(cv);
                            }
                        }

                        selectedCriteriaList =
                                acquisitionService.getCriteriaValuesForDefaultSelection(m_systems, locale);
                    }
                } else if (m_systems.size() > 0) {
                    m_filtered = true;
                    criteriaList =
                            acquisitionService.getCriteriaValues(m_systems, locale);
                    selectedCriteriaList =
                            acquisitionService.getCriteriaValuesForDefaultSelection(m_systems, locale);
                } else {
                    if (m_loadAllCriteria) {
                        criteriaList = acquisitionService.getAllCriteriaValues(locale);
                    }
                    else {
                        criteriaList = acquisitionService.getCriteriaValues(locale);
                    }

                    if (m_loadUserData) {
                        String user = ThreadContextService.getCurrent().getUser();
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, getClass().getName(), 
                                          methodName, 
                                          "Loading the saved criteria history for user ''{0}''.",
                                          user);
                        }

                        // Saved entries are resolved by resolveWildCardCriteria against the full
                        // criteriaList; a null or empty saved list leaves the default selection
                        // empty.
                        List<CriteriaValue> wildcardCriteria = 
                            CriteriaPersistenceUtility.loadUserCriteria(user);
                        if (wildcardCriteria != null && wildcardCriteria.size() > 0) {
                            selectedCriteriaList = 
                                UpdateCriteriaUtility.resolveWildCardCriteria(criteriaList, 
                                                                              wildcardCriteria);
                        }
                    }
                }

                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, getClass().getName(), 
                                  methodName, 
                                  "Using the following criteria values for available list: " +
                                  criteriaList.toString());
                    m_logger.logp(Level.FINER, getClass().getName(), 
                                  methodName, 
                                  "Using the following criteria values for selected list: " +
                                  selectedCriteriaList.toString());
                }
                /*
                 * drop criteria values with an empty display value
                 */
                List<CriteriaValue> cc = new ArrayList<CriteriaValue>();

                // This runs after the selection list has been chosen, so a selected value with an
                // empty display value finds no CriteriaMap and is logged and skipped by
                // setSelectedCriteria.
                for (CriteriaValue value : criteriaList) {
                    if (!"".equals(value.getDisplayValue())) {
                        cc.add(value);
                    }
                }

                criteriaList = cc;

                // Both builders get the same filtered list, so each value gets a leaf in each
                // tree; true builds nodes for the available tree and false for the selected tree.
                m_availableTreeBuilder =
                        new TreeBuilder(criteriaList, true, m_imagePath,
                                        acquisitionService, getLocale(),
                                        (CriteriaTreeNode) m_availableTreeRoot);
                m_selectedTreeBuilder =
                        new TreeBuilder(criteriaList, false, m_imagePath,
                                        acquisitionService, getLocale(),
                                        (CriteriaTreeNode) m_selectedTreeRoot);

                for (CriteriaValue criteriaValue : criteriaList) {
                    CriteriaMap map = new CriteriaMap(criteriaValue);
                    ITreeNode availableNode =
                            m_availableTreeBuilder.getCriteriaValueTreeNode(criteriaValue);
                    ITreeNode selectedNode =
                            m_selectedTreeBuilder.getCriteriaValueTreeNode(criteriaValue);

                    map.setAvailableNode(availableNode);
                    map.setSelectedNode(selectedNode);
                    m_criteriaMap.add(map);
                }

                // apply the default selection
                setSelectedCriteria(selectedCriteriaList);
            } catch (UpdateServiceException use) {
                m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                    "Failed to retrieve all CriteriaValues from the acquisition service: ",
                    use);
                // Service failures show the exception's own message, while any other Throwable
                // caught below gets the generic ID_MESSAGE_120.
                displayMessage(use);
            } catch (Throwable t) {
                m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                    "Failed to retrieve all CriteriaValues from the acquisition service: ",
                    t);
                displayMessage("ID_MESSAGE_120");
            }
        } else {
            // Without the service, no nodes or CriteriaMap entries are built, so both roots stay
            // empty and getSelectedCriteria returns an empty list.
            displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                "unable to obtain acquisition service");
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.exiting(getClass().getName(), methodName);
            }
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    public void resetCriteriaMap() {
        final String methodName = "resetCriteriaMap";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        for (CriteriaMap map : m_criteriaMap) {
            map.checkSelected(false);
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    /**
     * Replaces the current selection rather than adding to it: every pair is reset first, then
     * each given value is matched by config id and display value. Values without a matching pair
     * are logged and ignored, and an empty list leaves nothing selected.
     */
    public void setSelectedCriteria(List<CriteriaValue> criteriaValues) {
        final String methodName = "setSelectedCriteria";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        resetCriteriaMap();

        for (CriteriaValue criteriaValue : criteriaValues) {
            CriteriaMap map = findCriteriaMap(criteriaValue);
            if (map != null) {
                map.checkSelected(true);
            }
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
    }

    /**
     * Returns values in CriteriaMap order, not in the order they were picked; a pair with equal
     * flags also triggers the error message in isSelected.
     */
    public List<CriteriaValue> getSelectedCriteria() {
        final String methodName = "getSelectedCriteria";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        List<CriteriaValue> selectedCriteriaMap = 
                new ArrayList<CriteriaValue>();

        for (CriteriaMap map : m_criteriaMap) {
            if (map.isSelected()) {
                selectedCriteriaMap.add(map.getCriteriaValue());
            }
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
        return selectedCriteriaMap;
    }

    public List<CriteriaValue> getAvailableCriteria() {
        final String methodName = "getAvailableCriteria";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), methodName);
        }

        List<CriteriaValue> availableCriteriaMap = 
                new ArrayList<CriteriaValue>();

        for (CriteriaMap map : m_criteriaMap) {
            availableCriteriaMap.add(map.getCriteriaValue());
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), methodName);
        }
        return availableCriteriaMap;
    }

    public ITreeNode getAvailableTreeRoot() {
        return m_availableTreeRoot;
    }

    public void setAvailableTreeRoot(ITreeNode availableTreeRoot) {
        this.m_availableTreeRoot = availableTreeRoot;
    }

    public ITreeNode getSelectedTreeRoot() {
        return m_selectedTreeRoot;
    }

    public void setSelectedTreeRoot(ITreeNode selectedTreeRoot) {
        this.m_selectedTreeRoot = selectedTreeRoot;
    }

    public String getAvailableTreeId() {
        return AVAILABLE_TREE_ID;
    }

    public String getSelectedTreeId() {
        return SELECTED_TREE_ID;
    }

    public String getFullAvailableTreeId() {
        return getClientID(AVAILABLE_TREE_ID);
    }

    public String getFullSelectedTreeId() {
        return getClientID(SELECTED_TREE_ID);
    }

    public boolean isFiltered() {
        return m_filtered;
    }

    /**
     * Linear search that returns the first pair whose value shares the config id and display
     * value, or null if none does.
     */
    private CriteriaMap findCriteriaMap(CriteriaValue selectedValue) {
        final String methodName = "findCriteriaMap";

        for (CriteriaMap map : m_criteriaMap) {
            if (map.contains(selectedValue)) {
                return map;
            }
        }
        m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
            "unable to find a CriteriaMap object that contains the selected CriteriaValue2");
        return null;
    }

    /**
     * Clears the lists and drops every reference before delegating to the base class; the bean
     * can't be used afterwards because m_criteriaMap is null.
     */
    @Override
    public void destroy() {
        if (m_criteriaMap != null) {
            m_criteriaMap.clear();
            m_criteriaMap = null;
        }
        if (m_systems != null) {
            m_systems.clear();
            m_systems = null;
        }
        if (m_systemGroups != null) {
            m_systemGroups.clear();
            m_systemGroups = null;
        }
        m_imagePath = null;
        m_availableTreeRoot = null;
        m_selectedTreeRoot = null;
        m_availableTreeBuilder = null;
        m_selectedTreeBuilder = null;

        super.destroy();
    }

    /**
     * Evaluates the treeBean expression in the current FacesContext and returns the bean under
     * that name, so it must be called during a JSF request.
     */
    public static TreeBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();

        return (TreeBean) fc.getApplication().
                createValueBinding("#{treeBean}").getValue(fc);
    }

}
