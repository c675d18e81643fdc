package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;

/**
 * This class represents a criterion object which is a component of <code>ExtendedCriteria</code>.
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Examplesoft\n\n" + 
        "(C) Copyright Examplesoft 2008, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "Examplesoft.\n\n\n")
public class Criterion {

    /**
     * Rebuilt on every getDisplayString call, so a value given to setDisplayString lasts only
     * until the next call.
     */
    private String m_displayString;
    private CriteriaAttribute m_attribute;
    private String m_resourceType;
    private String m_displayResourceType;
    private String m_operator;
    private String m_selectedValue;
    
    /**
     * False until setCustomValue is called.
     */
    private boolean m_customValue = false;
    
    private String m_uniqueId;
    
    /**
     * Criterion
     * @param uniqueID
     */
    public Criterion(String uniqueID) {
        m_uniqueId = uniqueID;
    }
    
    /**
     * Return the unique id of the criterion
     */
    public String getUniqueId() {
        return m_uniqueId;
    }

    /**
     * Set the unique id of the criterion.
     * @param uniqueID Unique id of the criterion.
     */
    public void setUniqueId(String uniqueID) {
        m_uniqueId = uniqueID;
    }

    /**
     * Generate the display string.
     * @return The display string.
     */
    public String getDisplayString() {

        // Requires m_attribute to be set; the status branch also requires m_selectedValue to be
        // non-null.
        StringBuffer displayStringBuff = new StringBuffer();

        m_displayString = "";
        String operatorKey = "";

        // Property type 42785 is the status property; its operator key is resolved further below.
        if (m_attribute.getPropertyType() == 42785) {
            // Do nothing!!
        } else {
            // An operator with no key here, such as "contains" or "starts-with", is used as its
            // own key; the hyphen is turned into an underscore at lookup, so "starts-with" becomes
            // "starts_with".
            if (CriterionConstants.EQUALS.equals(m_operator)) {
                operatorKey = CriterionConstants.EQUALS_KEY;
            } else if (CriterionConstants.NOT_EQUALS.equals(m_operator)) {
                operatorKey = CriterionConstants.NOT_EQUALS_KEY;
            } else if (CriterionConstants.GREATER_THAN.equals(m_operator)) {
                operatorKey = CriterionConstants.GREATER_THAN_KEY;
            } else if (CriterionConstants.GREATER_THAN_EQUAL.equals(m_operator)) {
                operatorKey = CriterionConstants.GREATER_THAN_EQUAL_KEY;
            } else if (CriterionConstants.LESS_THAN.equals(m_operator)) {
                operatorKey = CriterionConstants.LESS_THAN_KEY;
            } else if (CriterionConstants.LESS_THAN_EQUAL.equals(m_operator)) {
                operatorKey = CriterionConstants.LESS_THAN_EQUAL_KEY;
            } else {
                operatorKey = m_operator;
            }
        }

        String selectedValueString = null;
        if (m_attribute.getProperty() != null) {
            if (m_attribute.getProperty().isEnum()) {
                String[] enumValues = m_attribute.getProperty().getEnumValues();
                // Integer.valueOf throws NumberFormatException when an enum property's selected
                // value is not an integer string.
                Integer enumVal = Integer.valueOf(m_selectedValue);

                // An out-of-range index or missing enum values leave selectedValueString null, so
                // the raw value is shown; for example, "3" with two enum values is shown as "3".
                if (enumValues != null && enumVal.intValue() >= 0 && enumVal.intValue() < enumValues.length) {
                    selectedValueString = enumValues[Integer.valueOf(m_selectedValue).intValue()];
                }
            }
            // See if the property needs formatting
            else if (GroupMgmtBaseBean.hasFormatting(m_attribute.getProperty())) {
                selectedValueString = getFormattedDisplayValue();
            } 
        }
        
        // Non-enum properties without formatting, and attributes with only a status
        // pseudo-property, show the raw selected value.
        if (selectedValueString == null) {
            selectedValueString = m_selectedValue;
        }

        // For the status property, status operators should be reversed.
        if (m_attribute.getPropertyType() == 42785) {
            // For example, ">" is shown with the "lt" key and "<=" with the "gte" key.
            if (CriterionConstants.EQUALS.equals(this.m_operator))
                operatorKey = CriterionConstants.EQUALS_KEY;
            else if (CriterionConstants.NOT_EQUALS.equals(this.m_operator))
                operatorKey = CriterionConstants.NOT_EQUALS_KEY;
            else if (CriterionConstants.GREATER_THAN.equals(this.m_operator))
                operatorKey = CriterionConstants.LESS_THAN_KEY;
            else if (CriterionConstants.GREATER_THAN_EQUAL.equals(this.m_operator))
                operatorKey = CriterionConstants.LESS_THAN_EQUAL_KEY;
            else if (CriterionConstants.LESS_THAN.equals(this.m_operator))
                operatorKey = CriterionConstants.GREATER_THAN_KEY;
            else if (CriterionConstants.LESS_THAN_EQUAL.equals(this.m_operator))
                operatorKey = CriterionConstants.GREATER_THAN_EQUAL_KEY;
            else
                operatorKey = this.m_operator;

            // Severity values 0 (fatal) through 5 (unknown)
            String valueKey = "";
            // Only the exact strings "0" through "5" match; a value such as "05" or " 1" matches
            // none.
            if (m_selectedValue.equals(Integer.toString(0)))
                valueKey = CriterionConstants.FATAL_KEY;
            else if (m_selectedValue.equals(Integer.toString(1)))
                valueKey = CriterionConstants.CRITICAL_KEY;
            else if (m_selectedValue.equals(Integer.toString(2)))
                valueKey = CriterionConstants.MINOR_KEY;
            else if (m_selectedValue.equals(Integer.toString(3)))
                valueKey = CriterionConstants.WARNING_KEY;
            else if (m_selectedValue.equals(Integer.toString(4)))
                valueKey = CriterionConstants.HARMLESS_KEY;
            else if (m_selectedValue.equals(Integer.toString(5)))
                valueKey = CriterionConstants.UNKNOWN_KEY;

            // The status value always replaces any enum or formatted value computed above.
            selectedValueString = GroupMgmtBaseBean.getString(valueKey);
        }

        // Operators containing hyphens are mapped to underscore resource keys, for example
        // "ends-with" to "ends_with".
        String opString = GroupMgmtBaseBean.getString(operatorKey.replace('-', '_'));

        // The result has the form: resource type label, space, display resource type, ", ",
        // attribute display name, space, operator, space, value.
        displayStringBuff.append(GroupMgmtBaseBean.getString("resourceTypeLabel"));
        displayStringBuff.append(' ');
        // This uses the criterion's own display resource type, not the attribute's, and prints
        // "null" when it is unset.
        displayStringBuff.append(m_displayResourceType);
        displayStringBuff.append(", ");
        displayStringBuff.append(m_attribute.getDisplayName());
        displayStringBuff.append(' ');
        displayStringBuff.append(opString);
        displayStringBuff.append(' ');
        displayStringBuff.append(selectedValueString);

        m_displayString = displayStringBuff.toString();

        return m_displayString;
    }
    
    /**
     * Gets the formatted display value for this criterion's value.
     * @return The formated display value.
     */
    protected String getFormattedDisplayValue() {
        
        // The raw value is returned if cloning fails or the value cannot be formatted.
        String selectedValueString = m_selectedValue;
        Property tempProperty = null;
        
        // A CloneNotSupportedException leaves tempProperty null, so the raw value is kept.
        try {
            // The value is set on the clone rather than on the attribute's Property.
            tempProperty = (Property) this.m_attribute.getProperty().clone();
        } catch (CloneNotSupportedException cnse) {
        }
        
        //  First, see if we have a clone of the property to work with.
        if (tempProperty != null) {
            
            try {
                // A value that setValue rejects with ResourceCollectionException leaves the raw
                // string in place.
                tempProperty.setValue(m_selectedValue);
                
                // Get the formatted display value.
                selectedValueString = tempProperty.getDisplayValue();
                
            } catch (ResourceCollectionException rce) {
                // Keep the unformatted value.
           }
        }
        
        return selectedValueString;
    }

    /**
     * @return Returns the operator.
     */
    public String getOperator() {
        return m_operator;
    }

    /**
     * @param operator
     *            The operator to set.
     */
    public void setOperator(String operator) {
        m_operator = operator;
    }

    /**
     * @return Returns m_attribute
     */
    public CriteriaAttribute getAttribute() {
        return m_attribute;
    }

    /**
     * @param attribute
     *            The attribute to set.
     */
    public void setAttribute(CriteriaAttribute attribute) {
        m_attribute = attribute;
    }

    /**
     * @return Returns m_selectedValue
     */
    public String getSelectedValue() {
        return m_selectedValue;
    }

    /**
     * Return the resource type of the criterion
     * @return Resource type of the criterion
     */
    public String getResourceType() {
        return m_resourceType;
    }

    /**
     * Set the resource type of the criterion
     * @param resourceType
     */
    public void setResourceType(String resourceType) {
        m_resourceType = resourceType;
    }
    
    /**
     * Return the resource type of the criterion that is the displayed to the user
     * for this criterion.
     * @return The resource type of the criterion.
     */
    public String getDisplayResourceType() {
        return m_displayResourceType;
    }
    
    public void setDisplayResourceType(String displayResourceType) {
        m_displayResourceType = displayResourceType;
    }

    /**
     * @param selectedValue
     *            The selectedValue to set.
     */
    public void setSelectedValue(String selectedValue) {
        m_selectedValue = selectedValue;
    }
   
    /**
     * Sets the generated display name for this criterion.
     * @param displayName The display name to set
     */
    public void setDisplayString(String displayName) {
        m_displayString = displayName;
    }

    /**
     * Returns <code>true</code> if this criterion uses a custom value, <code>false</code> otherwise.
     * @return True or false
     */
    public boolean isCustomValue() {
        return m_customValue;
    }

    /**
     * Explicitly set whether this criterion has a custom value.
     * @param customValue Wheter this criterion has a custom value
     */
    public void setCustomValue(boolean customValue) {
        m_customValue = customValue;
    }

    /**
     * toString
     */
    @Override
    public String toString() {

        // 150 is only an initial capacity; the buffer grows as needed.
        StringBuffer sBuff = new StringBuffer(150);

        sBuff.append("Criterion displayString = ");
        sBuff.append(m_displayString);
        sBuff.append("; operator = ");
        sBuff.append(m_operator);
        sBuff.append("; attribute = ");
        sBuff.append(m_attribute);
        sBuff.append("; selectedValue = ");
        sBuff.append(m_selectedValue);
        sBuff.append("; isCustomValue = ");
        sBuff.append(m_customValue);
        sBuff.append("; uniqueId = ");
        sBuff.append(m_uniqueId);

        return sBuff.toString();
    }
}
