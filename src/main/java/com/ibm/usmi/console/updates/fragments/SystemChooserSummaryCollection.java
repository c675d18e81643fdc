package com.ibm.usmi.console.updates.fragments;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.wizards.WizardSystemSelectionBean;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * Defines the collection of systems selected in the systems chooser page, used to populate
 * the summary panel.
 */
@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of Example\n" +
"\n" +
"(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n" +
"\n" +
"\n")
public class SystemChooserSummaryCollection extends UsmiAbstractCollection {
    private static final long serialVersionUID = 3352341834785980758L;
    static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    /**
     * Transient and filled lazily, so after deserialization it is null and is reloaded on the next
     * call.
     */
    private transient List<INavTableColumnDescriptor> m_columns=null;

    /**
     * Constructor that asks the system selector bean for the systems to display
     */
    public SystemChooserSummaryCollection() {

        // Both beans are resolved through the current FacesContext, so this can only be built on a
        // JSF request thread.
        WizardSystemSelectionBean systemSelection=WizardSystemSelectionBean.getInstance();
        List<IManageableElement> systems=systemSelection.getSummarySelection();
        populate(systems);

        // Registration comes after the initial populate. From then on, each post-processing of the
        // systems page refreshes this collection.
        SystemChooserPageBean systemPage=SystemChooserPageBean.getInstance();
        systemPage.setCollection(this);
    }

    /**
     * Returns the decription for the collection used within the navigator.
     *
     * @return the decription for the collection used within the navigator.
     */
    public String getLabel() {
        return UpdateStringFetcher.getString("SYSTEMSPAGE_SUMMARY_LABEL", UpdateBaseBean.getLocale());
    }

    /**
     * Returns the available table column descriptors.
     *
     * @return the available table column descriptors.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        // Available and default columns come from different sources; this one is left to the base
        // class.
        return getTableColumnDescriptors();
    }

    /**
     * Returns the default table column descriptors.
     *
     * @return the default table column descriptors.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        if ( m_columns == null ) {
            m_columns=UsmiMetaData.getInstance().getDefaultTableColumnDescriptors();
        }
        return m_columns;
    }

    /**
     * Returns the persisted table column descriptors to render.
     *
     * @return always null, column descriptors are not persisted.
     */
    protected List<INavTableColumnDescriptor> getPersistedTableColumnDescriptors() {
        return null;
    }

    /**
     * Does nothing, column descriptors are not persisted.
     *
     * @param descriptors List [INavTableColumnDescriptor] The table column descriptors to persist.
     */
    protected void persistTableColumnDescriptors(List<INavTableColumnDescriptor> descriptors) {
        return;
    }

    /**
     * Called to refersh the summary collection
     *
     * @param selection The new selection used to populate the collection
     */
    public void refresh(List<IManageableElement> selection) {
        // The contents are replaced before the change event fires, so listeners read the new
        // selection.
        populate(selection);
        fireCollectionChanged();
    }
}
