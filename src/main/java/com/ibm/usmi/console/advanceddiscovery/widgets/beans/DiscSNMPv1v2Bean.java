package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright(
// @formatter:off
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n"
// @formatter:on
)
/**
 * Expected to function as a storage place for commonly used items that are
 * needed across pages.
 */
public class DiscSNMPv1v2Bean {

    private static final String CLASSNAME = DiscSNMPv1v2Bean.class.getName();
    /**
     * Handle for the logger for this class (the logger for the
     * com.ibm.usmi.console.advanceddiscovery package is used).
     */
    public static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

    /** Alias for accessing an instance of this class. */
    public static final String SNMP_V1_V2_CONFIG_BEAN_ALIAS = "discSNMPv1v2Config";
    /** Constant representing SNMP v1 option. */
    public static final String USE_SNMP_V1 = "Value0";
    /** Constant representing SNMP v2c option. */
    public static final String USE_SNMP_V2C = "Value1";
    
    /**
     * Matches USE_SNMP_V1, the same default the page bean uses.
     */
    private String radioValue = "Value0";
    private String communityName = "";
    private List<SelectItem> communityNameList;
    private String [] selectedItems;
    private boolean editingDefaultProfile = false;

    /**
     * Reference to the panel pagebean that's using this widget. It is used by
     * this class for methods that must copy data to this panel bean.
     */
    private DiscSNMPv1v2AbstractPageBean pageBean;


    /**
     * Constructs an instance of this class.
     */
    public DiscSNMPv1v2Bean() {

        final String METHOD_NAME = "DiscSNMPv1v2Bean";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        /* Initialize data. */
        communityNameList = new ArrayList<SelectItem>();
    }


    /**
     * Gets an instance of this class, from a scoped variable (from a managed-bean)
     * registered under the alias of this class.
     * 
     * @return an instance of the DiscSNMPv1v2Bean
     */
    public static DiscSNMPv1v2Bean getInstance() {

      // Resolves the managed bean through "#{discSNMPv1v2Config}", so this only works while a
      // FacesContext is current.
      final FacesContext fc = FacesContext.getCurrentInstance();

        return (DiscSNMPv1v2Bean) fc.getApplication()
            .createValueBinding("#{" + SNMP_V1_V2_CONFIG_BEAN_ALIAS + "}").getValue(fc);
    }


    /**
     * For internal use. Sets the reference to the panel bean using this widget.
     * <p>
     * This non-standard method should not be called by page beans.
     * 
     * @param pageBean the page that is using this widget
     */
    public void setPageBean(DiscSNMPv1v2AbstractPageBean pageBean) {
        this.pageBean = pageBean;
    }


    /**
     * Clears the community name list, the selected items and the page bean
     * reference.
     */
    public void reset() {
        // A new list is assigned rather than clearing the old one. A list already handed to a page
        // bean keeps its entries.
        communityNameList = new ArrayList<SelectItem>();
        // A null selection stays null; otherwise it becomes an empty array.
        if (this.selectedItems != null) {
            this.selectedItems = new String[0];
        }
        // updatePageBeanCommunityNames() only logs a warning until setPageBean is called again.
        this.pageBean = null;
    }


    public String getCommunityName() {
        return communityName;
    }


    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }


    public String[] getSelectedItems() {
        return selectedItems;
    }


    public void setSelectedItems(final String[] selectedItems) {
        this.selectedItems = selectedItems;
    }


    public void setCommunityNameList(final List<SelectItem> communityNameList) {
        this.communityNameList = communityNameList;
    }


    public List<SelectItem> getCommunityNameList() {
        return communityNameList;
    }


    public void addButtonPressed() {
        final String METHOD_NAME = "addButtonPressed";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.log(Level.FINER, "Entering addButtonPressed, community name=" + getCommunityName());
        }

        // A null or empty name is ignored, and the page bean is not updated.
        if (getCommunityName() == null || getCommunityName().trim().length() < 1) {
            return;
        }

        // value and label are the same
        SelectItem item = new SelectItem(getCommunityName().trim(), getCommunityName().trim());

        // prevent duplicate communities
        if (!containsCommunityName(item.getValue())) {
            // Adds only if no entry has the same value; the value and label are the trimmed
            // name.
            communityNameList.add(item);
        }

        // Hands the list reference to the page bean so the page sees the change.
        updatePageBeanCommunityNames();
    }


    private boolean containsCommunityName(final Object value) {
        for (SelectItem existing : communityNameList) {
            if (value.equals(existing.getValue())) {
                return true;
            }
        }
        return false;
    }


    public void deleteButtonPressed() {
        final String METHOD_NAME = "deleteButtonPressed";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.log(Level.FINER, "Entering deleteButtonPressed, selectedItems=" + selectedItems);
        }

        /* Remove selected items from list. */
        for (int i = 0; selectedItems != null && i < selectedItems.length; i++) {
            // For each selected value, the first matching entry is removed. Names are unique
            // because of the check in addButtonPressed, so one removal per value is enough.
            final String selectedItem = selectedItems[i];
            for (int j = 0; communityNameList != null && j < communityNameList.size(); j++) {
                SelectItem listItem = communityNameList.get(j);
                if (selectedItem.equals(listItem.getValue())) {
                    communityNameList.remove(j);
                    // Stops after removing, because the later entries have shifted down one index.
                    break;
                }
            }
        }

        updatePageBeanCommunityNames();
    }


    private void updatePageBeanCommunityNames() {

        // This is null between reset() and setPageBean(); the list is then changed only on this
        // bean.
        if (pageBean != null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.log(Level.FINER, "Calling setCommunityNameList() on page bean: " + pageBean);
            }
            /* Update page. */
            pageBean.setCommunityNameList(communityNameList);
        } else {
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.log(Level.WARNING, "pageBean is null, cannot call setCommunityNameList()");
            }
        }
    }


    public String getRadioValue() {
        return radioValue;
    }


    public void setRadioValue(String radioValue) {
        this.radioValue = radioValue;
    }


    public boolean getEditingDefaultProfile() {
        return editingDefaultProfile;
    }


    public void setEditingDefaultProfile(boolean editingDefaultProfile) {
        this.editingDefaultProfile = editingDefaultProfile;
    }
}
