package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.UINavigator;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class is the JavaServer Faces backing bean for the update compliance page.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2012, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class UpdateCompliancePolicyBean extends UpdateBaseBean {

    /**
     * A named constant used to identify the dynamic policy button.
     */
    private static final String DYNAMIC_POLICY_BUTTON = "dynamic"; //$NON-NLS-1$

    /**
     * A named constant used to identify the static policy button.
     */

    private static final String STATIC_POLICY_BUTTON = "static"; //$NON-NLS-1$

    /**
     * Facilitates getter.
     */
    public static final String DYNAMIC_TABLE_ID = "updateCompliance_dynamicTable";  //$NON-NLS-1$

    /**
     * Facilitates getter.
     */
    public static final String DYNAMIC_TABLE_LABEL_ID = "UpdateCompliance_dynamicTableLabel";  //$NON-NLS-1$

    /**
     * Facilitates getter.
     */
    public static final String STATIC_TABLE_ID = "updateCompliance_staticTable";  //$NON-NLS-1$

    /**
     * Facilitates getter.
     */
    public static final String STATIC_TABLE_LABEL_ID = "UpdateCompliance_staticTableLabel";  //$NON-NLS-1$

    /**
     * Facilitates getter.
     */
    public static final String RADIO_BUTTONS_ID = "updateCompliance_radioButtons";  //$NON-NLS-1$

    /**
     * Used to track which of the button groups is selected.
     */
    private String m_selectedButton = DYNAMIC_POLICY_BUTTON;

    /**
     * The constructor for the UpdateCompliancePolicyBean bean.
     */
    public UpdateCompliancePolicyBean() {
        // These collections are built only to choose the initial table. By their names, true gives
        // the dynamic collection and false the static one.
        UpdateComplianceCollection dynamicCollection = new UpdateComplianceCollection(true);
        UpdateComplianceCollection staticCollection = new UpdateComplianceCollection(false);

        // Default to the dynamic table unless only the static table has entries.
        if (dynamicCollection.isEmpty() && !staticCollection.isEmpty()) {
            // Static is chosen only when dynamic is empty and static is not. When both are empty,
            // dynamic wins.
            m_selectedButton = STATIC_POLICY_BUTTON;
        } else {
            m_selectedButton = DYNAMIC_POLICY_BUTTON;
        }
    }

    /**
     * Getter for selected radio button. It's actually returns the selected table's identifier.
     *
     * @return Returns the selectedButton.
     */
    public String getSelectedButton() {
        return m_selectedButton;
    }

    /**
     * Setter for selected radio button which means it sets the selection state of the policies.
     *
     * @param button The selectedButton to set.
     */
    public void setSelectedButton(String button) {
        String methodName = "setSelectedButton"; //$NON-NLS-1$
        m_logger.entering(getClass().getName(), methodName, button);

        // Any value other than "dynamic", including null, selects the static table in the branch
        // below.
        m_selectedButton = button;
        clearDisplayMessages();

        // Both tables must be in the current view and must be backed by
        // UpdateComplianceCollection, or the casts and calls below fail.
        UINavigator dynamicNavigator = (UINavigator) findComponentInRoot(DYNAMIC_TABLE_ID);
        UINavigator staticNavigator = (UINavigator) findComponentInRoot(STATIC_TABLE_ID);

        UpdateComplianceCollection dynamicCollection = (UpdateComplianceCollection) dynamicNavigator
                .getNavController().getNavCollection();

        UpdateComplianceCollection staticCollection = (UpdateComplianceCollection) staticNavigator
                .getNavController().getNavCollection();

        // Exactly one collection is marked selected after this call.
        if (DYNAMIC_POLICY_BUTTON.equals(button)) {
            dynamicCollection.setSelected(true);
            staticCollection.setSelected(false);
        } else {
            dynamicCollection.setSelected(false);
            staticCollection.setSelected(true);
        }

        m_logger.exiting(getClass().getName(), methodName, button);
    }

    /**
     * Dynamic getter method for the property radioButtons.
     *
     * @return List of SelectItems containing the list of radio buttons to be set.
     */
    public List<SelectItem> getRadioButtons() {
        List<SelectItem> items = new ArrayList<SelectItem>();

        // The item values must equal the constants compared in setSelectedButton. The list order
        // is the display order.
        items.add(new SelectItem(DYNAMIC_POLICY_BUTTON, UpdateStringFetcher.getString(
                "COMPLIANCE_POLICY_DYNAMIC", UpdateBaseBean.getLocale()))); //$NON-NLS-1$
        items.add(new SelectItem(STATIC_POLICY_BUTTON, UpdateStringFetcher.getString(
                "COMPLIANCE_POLICY_STATIC", UpdateBaseBean.getLocale()))); //$NON-NLS-1$

        return items;
    }

    /**
     * Getter method for dynamic table's identifier.
     *
     * @return The HTML identified of the dynamic table.
     */
    public String getDynamicTableId() {
        return getClientID(DYNAMIC_TABLE_ID);
    }

    /**
     * Getter method for static table's identifier.
     *
     * @return The HTML identified of the static table.
     */
    public String getStaticTableId() {
        return getClientID(STATIC_TABLE_ID);
    }

    /**
     * Getter method for the message box table's identifier.
     *
     * @return The HTML identifier of the message box table.
     */
    public String getMessageBoxTableId() {
        // The literal must match the message box component id on the page.
        return getClientID("mMessageBoxGrid"); //$NON-NLS-1$
    }

    /**
     * Getter method for label that precedes the dynamic table.
     *
     * @return The HTML identifier for the dynamic table label.
     */
    public String getDynamicTableLabelId() {
        return getClientID(DYNAMIC_TABLE_LABEL_ID);
    }

    /**
     * Getter method for label that precedes the static table.
     *
     * @return The HTML identifier for the static table label.
     */
    public String getStaticTableLabelId() {
        return getClientID(STATIC_TABLE_LABEL_ID);
    }

    /**
     * Getter method for the radio buttons.
     *
     * @return The HTML identified of the radio buttons.
     */
    public String getRadioButtonsId() {
        return getClientID(RADIO_BUTTONS_ID);
    }

    /**
     * Obtains an instance of this class from FacesContext.
     *
     * @return An instance of this class.
     */
    public static UpdateCompliancePolicyBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // The expression name must match the managed bean name this page registers. The bean is
        // resolved through the current FacesContext.
        return (UpdateCompliancePolicyBean) fc.getApplication().createValueBinding("#{updateCompliancePolicyBean}") //$NON-NLS-1$
                .getValue(fc);
    }

    /**
     * Refresh the pages corresponding collections.
     */
    public void refresh() {

        // Unlike the constructor, this reads the collections already attached to the tables. It
        // then applies the same default rule.
        UINavigator dynamicNavigator = (UINavigator) findComponentInRoot(DYNAMIC_TABLE_ID);
        UINavigator staticNavigator = (UINavigator) findComponentInRoot(STATIC_TABLE_ID);

        UpdateComplianceCollection dynamicCollection = (UpdateComplianceCollection) dynamicNavigator
                .getNavController().getNavCollection();

        UpdateComplianceCollection staticCollection = (UpdateComplianceCollection) staticNavigator
                .getNavController().getNavCollection();

        // Default to the dynamic table.
        if (dynamicCollection.isEmpty() && !staticCollection.isEmpty()) {
            m_selectedButton = STATIC_POLICY_BUTTON;
        } else {
            m_selectedButton = DYNAMIC_POLICY_BUTTON;
        }
    }

}
