/*
 * Removes the rows a user selected in a compliance table from the collection this task was built
 * with. setSelection must be called before run, because run reads only the stored selection and
 * never queries the collection for it. Each selected node then goes to the collection's
 * removeCheck, one call per node.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.List;
import java.util.Map;

/**
 * This task removes the selected compliance checks from the collection.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public final class UpdateComplianceRemoveTask extends NavUITaskAdapter {
    static final String copyright = "(C) Copyright Examplesoft 2006, 2010.";

    /**
     * The collection with which this task is associated.
     */
    private UpdateComplianceCollection m_collection = null;

    /**
     * The selection for this task
     */
    private INavCollectionSelection m_selection = null;

    /**
     * Creates a new UpdateComplianceRemoveTask instance.
     */
    public UpdateComplianceRemoveTask(UpdateComplianceCollection collection) {
        super("update.compliance.remove", false, false, 75, 0); //$NON-NLS-1$
        m_collection = collection;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLabel() {
        // The button label is looked up with the locale of the current console session, so it
        // follows the user's language.
        return UpdateStringFetcher.getString("BUTTON_REMOVE", UpdateBaseBean.getLocale()); //$NON-NLS-1$
    }

    /**
     * Sets the selection for this task
     */
    public void setSelection(INavCollectionSelection selection) {
        m_selection = selection;
    }

    @Override
    public void run(Map map) throws NavException {
        List<INavNode> nodes = m_selection.getNodeContext();

        for (INavNode node : nodes) {
            // The cast assumes that every node in the selection is an UpdateComplianceNode; any
            // other node type throws ClassCastException, and nodes already removed stay removed.
            m_collection.removeCheck((UpdateComplianceNode) node);
        }
    }
}
