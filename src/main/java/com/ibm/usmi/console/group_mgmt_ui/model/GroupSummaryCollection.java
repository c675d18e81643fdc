package com.ibm.usmi.console.group_mgmt_ui.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IStaticDefinePage;
import com.ibm.usmi.console.group_mgmt_ui.wizard.ext.GroupEditorStateMachine;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiMetaData;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class GroupSummaryCollection
extends UsmiAbstractCollection {
    @Override
    public String getLabel() {

        return GroupMgmtBaseBean.getString("summaryPageMELabel");
    }

    /**
     * Seeds the rows from the OIDs selected on the static define page of the group editor wizard.
     * No change event is fired because the collection is still being built.
     */
    public GroupSummaryCollection() {
        IStaticDefinePage definePage = GroupEditorStateMachine
            .getInstance().getStaticDefinePage();

        List<Long> selectedOIds = definePage.getSelectedOIDs();

        refreshCollection(selectedOIds, false);
    }

    /**
     * Available and default columns are the same "Group" descriptors, so every available column
     * shows by default.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {

        return UsmiMetaData.getInstance()
            .getDefaultTableColumnDescriptors("Group");
    }

    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {

        return UsmiMetaData.getInstance()
            .getDefaultTableColumnDescriptors("Group");
    }

    /**
     * Null means there is no saved layout, so the default columns are used.
     */
    protected List<INavTableColumnDescriptor>
    getPersistedTableColumnDescriptors() {
        // No persisted column list.
        return null;
    }

    /**
     * Column changes are dropped, so each new instance starts again from the default columns.
     */
    protected void persistTableColumnDescriptors(
        List<INavTableColumnDescriptor> columns) {
        // Not persistable
    }

    /**
     * Repopulates the collection with the given elements and fires a
     * change event.
     *
     * @param selections the elements to show
     */
    public void refresh(List<IManageableElement> selections) {
        // Populate before firing so listeners read the new contents.
        populate(selections);
        fireCollectionChanged();
    }

    /**
     * Used to refresh the collection to reflect the given group members,
     * firing a change event.
     *
     * @param selections the ids of the members
     */
    public void refreshCollection(List<Long> selections) {
        refreshCollection(selections, true);
    }

    /**
     * Used to refresh the collection to reflect the input group members.
     *
     * @param selections the ids of the members
     * @param fireCollectionChangedEvent whether to fire a change event
     */
    public void refreshCollection(List<Long> selections,
        boolean fireCollectionChangedEvent) {
        // Looks up the elements for the ids, replaces the contents, then fires a change event only
        // when asked.
        IManageableElementService elementService =
            UsmiService.ManageableElement;

        List<IManageableElement> items =
            elementService.getByID(selections);

        populate(items);

        // The constructor passes false here; the one-argument overload always passes true.
        if (fireCollectionChangedEvent) {
            fireCollectionChanged();
        }
    }
}
