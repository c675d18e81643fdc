package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.updates.ResourcePropertyLauncher;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.RcsUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * This class represents an IU in the compliance policy collection.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class UpdateComplianceNode extends UsmiMeNode {
    static final String copyright = "(C) Copyright Examplesoft 2006, 2010.";

    /**
     * The node style for this class.
     */
    private static final INavNodeStyle STYLE = new NavNodeStyle("UPDATE_COMPLIANCE_NODE_TYPE", //$NON-NLS-1$
            null, "UPDATE_COMPLIANCE_NODE_DESC", //$NON-NLS-1$
            UpdateComplianceNode.class.getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources"); //$NON-NLS-1$

    public static final String TYPE = "UpdateComplianceNode"; //$NON-NLS-1$

    /**
     * Marks if this node's DSE is compliant
     */
    private enum COMPLIANT {UNKNOWN, NO, YES}

    ;

    /**
     * Facilitates getter.
     */
    private IGroup m_group = null;

    /**
     * Facilitates getter.
     */
    private IManageableUpdate m_update = null;

    /**
     * Facilitates getter.
     */
    private int m_installState = 0;

    /**
     * The parent of this node
     */
    private IGroup m_parent = null;

    /**
     * Facilitates getter
     */
    private ResourceInstance m_dse = null;

    /**
     * Flag for tracking if the compliance result
     * has already been calculated
     */
    private boolean m_complianceCalculated = false;

    /**
     * Whether the IU is compliant
     */
    private COMPLIANT m_compliant = COMPLIANT.UNKNOWN;

    /**
     * Creates a new UpdateComplianceNode instance.
     */
    public UpdateComplianceNode(IGroup group, int installState) {
        // Exactly one of m_group and m_update is set, depending on the constructor, so exactly one
        // of getGroup() and getUpdate() returns non-null. Group nodes therefore show "-" in the
        // version column.
        super(group);
        m_group = group;
        m_installState = installState;
    }

    /**
     * Creates a new UpdateComplianceNode instance.
     */
    public UpdateComplianceNode(IManageableUpdate update, int installState) {
        super(update);
        m_update = update;
        m_installState = installState;
    }

    /**
     * Provides a reference to the node style for this class.
     *
     * @return The node style for this class.
     */
    @Override
    public INavNodeStyle getNodeStyle() {
        return STYLE;
    }

    /**
     * @return Returns the update.
     */
    public IManageableUpdate getUpdate() {
        return m_update;
    }

    /**
     * @return Returns the group.
     */
    public IGroup getGroup() {
        return m_group;
    }

    /**
     * @return Returns the install state of the node.
     */
    public int getInstallState() {
        return m_installState;
    }

    /**
     * @param installState Changes that state of the node.
     */
    public void setInstallState(int installState) {
        m_installState = installState;
        // We also need to clear the compliance result.
        m_compliant = COMPLIANT.UNKNOWN;
        m_complianceCalculated = false;
    }

    /**
     * @return Returns the node's parent.
     */
    public IGroup getParent() {
        return m_parent;
    }

    /**
     * @param parent The parent of node.
     */
    public void setParent(IGroup parent) {
        m_parent = parent;
    }

    /**
     * @param dse The DSE that this node represents.
     */
    public void setDSE(ResourceInstance dse) {
        m_dse = dse;
    }

    /**
     * @return The DSE that this node represents.
     */
    public ResourceInstance getDSE() {
        return m_dse;
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public List<INavProperty> getProperties() throws NavException {
        // The order of these calls sets the column order of the row. Each id must match a branch
        // in getProperty, or a null entry is added to the list.
        List<INavProperty> properties = new ArrayList<INavProperty>();

        properties.add(getProperty("COMPLIANCE_COLUMN_NAME")); //$NON-NLS-1$
        properties.add(getProperty("COMPLIANCE_COLUMN_TYPE")); //$NON-NLS-1$
        properties.add(getProperty("COMPLIANCE_COLUMN_VERSION")); //$NON-NLS-1$
        properties.add(getProperty("COMPLIANCE_COLUMN_COMPLIANT")); //$NON-NLS-1$
        properties.add(getProperty("COMPLIANCE_COLUMN_INHERITED")); //$NON-NLS-1$

        return properties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public INavProperty getProperty(String propertyId) throws NavException {
        // An id that matches no branch returns null rather than throwing. A null propertyId throws
        // NullPointerException.
        NavProperty property = null;

        if (propertyId.equals("COMPLIANCE_COLUMN_NAME")) { //$NON-NLS-1$
            property = new NavProperty("COMPLIANCE_COLUMN_NAME", //$NON-NLS-1$
                    getManageableElement().getProperty("DisplayName", UpdateBaseBean.getLocale()) //$NON-NLS-1$
                            .getDisplayValue(), 31, MgrUpdatesConsoleBundleActivator
                    .getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");  //$NON-NLS-1$
            // The name cell launches a properties task for the element's object ID, for group and
            // update nodes alike.
            property.setTask(new ResourcePropertyLauncher(String.valueOf(getManageableElement().getObjectID())));
        } else if (propertyId.equals("COMPLIANCE_COLUMN_TYPE")) { //$NON-NLS-1$
            // Defaults to the group label and switches to the update label only when the wrapped
            // element is an IManageableUpdate.
            String type = UpdateStringFetcher.getString("COMPLIANCE_GROUP", UpdateBaseBean //$NON-NLS-1$
                    .getLocale());

            if (getManageableElement() instanceof IManageableUpdate) {
                type = UpdateStringFetcher.getString("COMPLIANCE_UPDATE", UpdateBaseBean //$NON-NLS-1$
                        .getLocale());
            }

            property = new NavProperty("COMPLIANCE_COLUMN_TYPE", type, 32, //$NON-NLS-1$
                    MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");  //$NON-NLS-1$
        } else if (propertyId.equals("COMPLIANCE_COLUMN_VERSION")) { //$NON-NLS-1$
            String version = "-"; //$NON-NLS-1$

            if (m_update != null) {
                version = m_update.getProperty("Version", UpdateBaseBean.getLocale()) //$NON-NLS-1$
                        .getDisplayValue();
            }

            property = new NavProperty("COMPLIANCE_COLUMN_VERSION", version, //$NON-NLS-1$
                    0, MgrUpdatesConsoleBundleActivator.getDefault().getClass()
                    .getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");  //$NON-NLS-1$
        } else if (propertyId.equals("COMPLIANCE_COLUMN_COMPLIANT")) { //$NON-NLS-1$
            // Compliance is worked out lazily, the first time this column is requested, and the
            // result is cached in m_compliant.
            property = new NavProperty("COMPLIANCE_COLUMN_COMPLIANT", calculateCompliance(), //$NON-NLS-1$
                    0, MgrUpdatesConsoleBundleActivator.getDefault().getClass()
                    .getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");  //$NON-NLS-1$
        } else if (propertyId.equals("COMPLIANCE_COLUMN_INHERITED")) { //$NON-NLS-1$
            String inherited = UpdateStringFetcher.getString("BUTTON_NO", UpdateBaseBean //$NON-NLS-1$
                    .getLocale());

            // A non-null parent means the check is inherited. The cell then shows the parent's
            // display name and, further down, gets a task that opens the parent's compliance.
            if (m_parent != null) {
                inherited = UpdateStringFetcher.getString("COMPLIANCE_INHERIT_YES", //$NON-NLS-1$
                        UpdateBaseBean.getLocale(), m_parent.getProperty("DisplayName", UpdateBaseBean.getLocale()) //$NON-NLS-1$
                        .getDisplayValue());
            }

            property = new NavProperty("COMPLIANCE_COLUMN_INHERITED", inherited, //$NON-NLS-1$
                    0, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(),
                    "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");  //$NON-NLS-1$

            if (m_parent != null) {
                property.setTask(new UpdateComplianceForParentTask(String.valueOf(getManageableElement().getObjectID()),
                        m_parent));
            }
        }

        return property;
    }

    /**
     * Helper method used to calculate the IU compliance based
     * on the results of the compliance check.
     *
     * @return <code>NLS</code> string indicating compliance or not
     */
    private String calculateCompliance() {
        // Set default
        String compliant = UpdateStringFetcher.getString("COMPLIANCE_UNKNOWN", UpdateBaseBean //$NON-NLS-1$
                .getLocale());

        // The compliance results are queried at most once per node. After a successful query,
        // later calls reuse m_compliant. After an UpdateServiceException the flag stays false, so
        // the next call queries again. Without a DSE nothing is queried and the cached value is
        // shown.
        if ((m_dse != null) && !m_complianceCalculated) {
            try {
                List<ResourceInstance> instances = RcsUtilities.getResourceInstanceList(m_dse.getResourceId(),
                        m_dse.getResourceType(), "resolvesFrom", "ComplianceResult"); //$NON-NLS-1$ //$NON-NLS-2$

                // An empty result list leaves UNKNOWN in place but still sets the flag, so it is
                // not re-queried. With three results where the second is false, the outcome is NO
                // and the third is never read.
                if (instances.size() > 0) {
                    m_compliant = COMPLIANT.YES;

                    for (ResourceInstance instance : instances) {
                        // Each ComplianceResult must carry a Boolean "Compliant" value. Any other
                        // type fails the cast.
                        if (!((Boolean) instance.getProperty("Compliant").getValueObject()).booleanValue()) { //$NON-NLS-1$
                            m_compliant = COMPLIANT.NO;
                            break;
                        }
                    }
                }

                m_complianceCalculated = true;
            }
            catch (UpdateServiceException use) {
                // The log names "getProperty" because this helper is reached only from there. On
                // failure the last cached result, or UNKNOWN, is still returned below.
                UpdateConsolePlugin.getLogger().logp(
                        Level.SEVERE,
                        getClass().getName(),
                        "getProperty", "Unable to calculate the results for DSE: " + m_dse, use); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        // UNKNOWN falls through to the COMPLIANCE_UNKNOWN default set at the top.
        if (m_compliant == COMPLIANT.YES) {
            compliant = UpdateStringFetcher.getString("BUTTON_YES", UpdateBaseBean.getLocale()); //$NON-NLS-1$
        } else if (m_compliant == COMPLIANT.NO) {
            compliant = UpdateStringFetcher.getString("BUTTON_NO", UpdateBaseBean.getLocale()); //$NON-NLS-1$
        }

        return compliant;
    }
}
