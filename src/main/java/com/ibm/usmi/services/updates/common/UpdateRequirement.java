/*
 * Describes one leaf requirement of an update: a constraint name, its values, a requirement type,
 * a value unit and operation strings. Returning false from isRequirementSet is what separates it
 * from the composite UpdateRequirementSet. The single-value view is worked out by
 * UpdateServicesUtilities from this object.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of Example Vendor\n" +
           "\n" +
           "(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Example Vendor\n" +
           "\n" +
           "\n")
public class UpdateRequirement extends AbstractUpdateRequirement
{
    private static final long serialVersionUID = 200810202L;
    public static final int OPERATOR_TYPE_ANY = 0;
    public static final int OPERATOR_TYPE_ALL = 1;
    public static final int OPERATOR_TYPE_NOT_ANY = 2;
    public static final int OPERATOR_TYPE_NOT_ALL = 3;

    private String m_constraint = null;
    /**
     * Both lists start empty, but the setters store the caller's list as given. Later changes to
     * that list show through the getters, and a null argument leaves the field null.
     */
    private List<String> m_values = new ArrayList<String>();
    private String m_requirementType = null;
    private String m_valueUnit = null;
    private List<String> m_operations = new ArrayList<String>();

    public String getConstraint()
    {
        return m_constraint;
    }
    
    public void setConstraint(String name)
    {
        m_constraint = name;
    }

    public List<String> getValues()
    {
        return m_values;
    }

    public String getValue()
    {
        // The result depends entirely on how the utility reads this requirement's fields.
        return UpdateServicesUtilities.getValue(this);
    }

    public void setValues(List<String> values)
    {
        m_values = values;
    }
    
    @Override
    public boolean isRequirementSet()
    {
        // False marks a leaf, as opposed to a requirement set.
        return false;
    }
    
    public String getValueUnit()
    {
        return m_valueUnit;
    }
    
    public void setValueUnit(String valueUnit)
    {
        m_valueUnit = valueUnit;
    }
    
    public String getRequirementType()
    {
        return m_requirementType;
    }

    public void setRequirementType(String requirement)
    {
        m_requirementType = requirement;
    }

    public List<String> getOperations()
    {
        return m_operations;
    }

    public void setOperations(List<String> operations)
    {
        m_operations = operations;
    }    
    
    /**
     * Shows only the constraint and the values. Type, unit and operations are left out.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateRequirement [getConstraint()=");
        builder.append(getConstraint());
        builder.append(", getValues()=");
        builder.append(getValues());
        builder.append("]");
        return builder.toString();
    }        
}
