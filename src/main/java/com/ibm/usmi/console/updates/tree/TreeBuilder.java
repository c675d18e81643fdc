/*
 * Turns a flat list of criteria values into a folder tree. Each value becomes a leaf under the
 * folder for its criteria config, and missing folders are created by walking config parent ids up
 * to the node registered as ROOT. Folders and leaves are also kept in maps, so repeated config ids
 * reuse one folder and callers can look up a value's leaf later. The available flag sets every new
 * node's availability and decides whether folders start open or closed.
 */
package com.ibm.usmi.console.updates.tree;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.CriteriaConfig;
import com.ibm.usmi.services.updates.common.CriteriaValue;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 " +
        "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class TreeBuilder {

    final public static String copyright =
            "(C) Copyright IBM Corp. 2006, 2010.";
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();
    private static final String ROOT_LABEL = "ROOT_LABEL";
    private static final String ROOT = "ROOT";
    private String m_imagePath = "";
    private boolean m_available = true;
    private Locale m_locale = null;
    /**
     * Keys are config ids for folders, ROOT for the root, and the config id joined to the display
     * value for leaves; createBranch checks this map to see whether a folder already exists.
     */
    private Map<String, CriteriaTreeNode> m_folderNodeMap =
        new HashMap<String, CriteriaTreeNode>();
    /**
     * Used by getCriteriaValueTreeNode, so lookups depend on CriteriaValue's equals and hashCode.
     */
    private Map<CriteriaValue, CriteriaTreeNode> m_leafNodeMap =
        new HashMap<CriteriaValue, CriteriaTreeNode>();
    /**
     * Holds each folder's alphabetical-sort flag from its config, with the root always true; each
     * leaf copies its parent's entry.
     */
    private Map<CriteriaTreeNode, Boolean> m_sortMap =
            new HashMap<CriteriaTreeNode, Boolean>();
    private IAcquisitionService acqSvc = MgrUpdatesConsoleBundleActivator.getServices().getAcquisitionService();
    private CriteriaTreeNode m_root = null;
    /**
     * Each node built here takes the next id, starting at 1000; roots passed in keep their own
     * ids.
     */
    private int idCounter = 1000;

    /**
     * Creates its own root; initCriteriaConfig must run before buildTreeFromValues, because the
     * ROOT map entry is what ends createBranch's recursion.
     */
    public TreeBuilder(List<CriteriaValue> values, boolean available, 
                       String imagePath, 
                       IAcquisitionService acquisitionService, Locale locale) {

        m_locale = locale;
        m_available = available;
        acqSvc = acquisitionService;
        m_imagePath = imagePath;
        initCriteriaConfig();
        buildTreeFromValues(values);
    }

    private void expandFolders(ITreeNode node) {
        if (!node.isLeaf()) {
            m_logger.logp(Level.FINE, getClass().getName(), "expandFolders", 
                          "Expanding folder ''{0}'' ",
                          new String[] { String.valueOf(node.getId()) });

            node.setNodeType("folder-open");

            Enumeration<ITreeNode> enumeration = node.children();

            while (enumeration.hasMoreElements()) {
                final ITreeNode child = enumeration.nextElement();
                if (!child.isLeaf()) {
                    expandFolders(child);
                }
            }
        }

    }

    /**
     * For the available tree, if the root ends up with exactly one child, such as a single
     * platform folder, every folder below it is opened; with two or more children they stay
     * closed.
     */
    public TreeBuilder(List<CriteriaValue> values, boolean available, 
                       String imagePath, 
                       IAcquisitionService acquisitionService, Locale locale, 
                       CriteriaTreeNode root) {

        m_locale = locale;
        m_available = available;
        acqSvc = acquisitionService;
        m_imagePath = imagePath;
        initCriteriaConfig(root);
        buildTreeFromValues(values);

        /*
         * expand available folders if a single one exists
         */
        if (available) {
            m_logger.logp(Level.FINE, getClass().getName(), 
                          "TreeBuilder <ctor>", 
                          "Number of available update folders: ''{0}'' ",
                          new String[] { String.valueOf(m_root.getChildCount()) });

            if (m_root.getChildCount() == 1) {
                expandFolders(m_root);
            }
        }
    }

    /**
     * For each value, finds or creates its folder chain and adds a new leaf to that folder; the
     * leaf takes the folder's sort flag whenever the folder has one in m_sortMap.
     */
    private void buildTreeFromValues(List<CriteriaValue> values) {
        for (CriteriaValue criteriaValue : values) {
            final String id = criteriaValue.getCriteriaConfigId();
            // create the folder tree (always returns the parent)
            CriteriaTreeNode parentNode = createBranch(id);
            // create the leaf and add to the parent node
            CriteriaTreeNode valueNode =
                createCriteriaValueTreeNode(criteriaValue);

            if (m_sortMap.get(parentNode) != null) {
                valueNode.setAlphaSort(m_sortMap.get(parentNode).booleanValue());
            }

            parentNode.addChild(valueNode);
            m_folderNodeMap.get(id);
        }
    }

    /**
     * A later value with the same config id and display value replaces this leaf's entry in
     * m_folderNodeMap.
     */
    private CriteriaTreeNode createCriteriaValueTreeNode(CriteriaValue criteriaValue) {

        CriteriaTreeNode node =
            new CriteriaTreeNode(criteriaValue.getDisplayValue(), "leaf", 
                                 idCounter++);
        node.setAvailable(m_available);
        node.setAlphaSort(true);

        String key =
            criteriaValue.getCriteriaConfigId() + criteriaValue.getDisplayValue();
        m_folderNodeMap.put(key, node);
        m_leafNodeMap.put(criteriaValue, node);

        return node;
    }

    /**
     * Folders start closed in the available tree and open in the selected tree; configs whose
     * parent id is ROOT, in any letter case, get the platform icon and all others the category
     * icon.
     */
    private CriteriaTreeNode createCriteriaConfigTreeNode(CriteriaConfig criteriaConfig) {

        String folderState = null;

        if (m_available) {
            folderState = "folder-closed";
        } else {
            folderState = "folder-open";
        }

        CriteriaTreeNode node =
            new CriteriaTreeNode(criteriaConfig.getLabel(m_locale), 
                                 folderState, idCounter++);
        node.setAvailable(m_available);
        node.setAlphaSort(true);

        if (criteriaConfig.getParentId().equalsIgnoreCase(ROOT)) {
            node.setIconName("/com.ibm.director.mgr.updates.console/images/tree/criteriaPlatform_obj.gif");
            node.setSkipContextPathForIcons(true);
        } else {
            node.setIconName("/com.ibm.director.mgr.updates.console/images/tree/criteriaCategory_obj.gif");
            node.setSkipContextPathForIcons(true);
        }

        m_folderNodeMap.put(criteriaConfig.getId(), node);
        m_sortMap.put(node, criteriaConfig.isAlphaSort());

        return node;
    }

    /**
     * Returns the folder for id, first creating it and any missing ancestors. Example: a value has
     * config B, whose parent is A, whose parent is ROOT, and none are built yet. B's node is
     * created and registered, createBranch(A) creates A, createBranch(ROOT) finds the root, then A
     * is added to the root and B to A. A missing config or a missing service attaches the value to
     * the root instead.
     */
    private CriteriaTreeNode createBranch(String id) {
        final String methodName = "createBranch";

        // try to find an entry for this reference
        // if it does not exist, create a set of
        // TreeNode objects to represent the entry
        if (acqSvc == null) {
            m_logger.logp(Level.SEVERE, getClass().getName(), "createBranch", 
                          "Unable to obtain acquisition service, cannot build tree.");
            return m_root;
        } else {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, getClass().getName(), "createBranch", 
                              "Current context path : " + m_imagePath);
            }
        }

        CriteriaTreeNode criteriaConfigNode = null;

        if (!m_folderNodeMap.containsKey(id)) {
            CriteriaConfig cc = acqSvc.getCriteriaConfigForCriteriaConfigId(id);

            if (cc == null) {
                m_logger.logp(Level.WARNING, getClass().getName(), 
                              methodName, 
                              "Could not find the criteria extension matching ''{0}''.  This extension will "
                              + "be skipped and the ROOT criteria will be used instead.", 
                              id);

                return m_root;
            }

            // create a folder node for this category
            criteriaConfigNode = createCriteriaConfigTreeNode(cc);

            // create a folder node for the parent, and add this node as a child
            CriteriaTreeNode parentNode = createBranch(cc.getParentId());

            parentNode.addChild(criteriaConfigNode);
        } else {
            criteriaConfigNode = m_folderNodeMap.get(id);
        }

        // return the node to which another call can attach this as a child
        return criteriaConfigNode;
    }

    private void initCriteriaConfig() {
        initCriteriaConfig(new CriteriaTreeNode(ROOT_LABEL, "folder-open", 
                                                idCounter++));
    }

    /**
     * Registers the node under ROOT so createBranch stops there, and marks it available and
     * alphabetically sorted whatever the builder's flag.
     */
    private void initCriteriaConfig(CriteriaTreeNode node) {
        m_root = node;
        m_root.setAvailable(true);
        m_folderNodeMap.put(ROOT, m_root);
        m_sortMap.put(m_root, true);
    }

    public ITreeNode getTree() {
        return m_root;
    }

    public ITreeNode getCriteriaValueTreeNode(CriteriaValue criteriaValue) {

        return m_leafNodeMap.get(criteriaValue);
    }
}
