/*
 * Groups child requirements, which may be leaves or further sets, into a tree under one node, with
 * an optional SDD category label. isRequirementSet returns true here, marking the node as
 * composite. toString walks the whole subtree through each child's own toString.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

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
public class UpdateRequirementSet extends AbstractUpdateRequirement
{

    private static final long serialVersionUID = 200810203L;
    public static final int OPERATOR_TYPE_AND = 0;
    public static final int OPERATOR_TYPE_OR = 1;

    /**
     * toString gives the label rather than the constant name, e.g. SDDCATEGORY_REQBASE prints
     * "RequiredBase".
     */
    public static enum SddCategory {
        SDDCATEGORY_CONDITION("Condition"),
        SDDCATEGORY_REQBASE("RequiredBase");
        
        private final String m_label;
        
        private SddCategory(String label) {
            m_label = label;
        }
        
        public String toString() {
            return m_label;
        }
    }    
    /**
     * The list is stored and returned as is, with no copy, so callers of getRequirements see and
     * change the live list.
     */
    private List<AbstractUpdateRequirement> m_requirements = new ArrayList<AbstractUpdateRequirement>();
    private SddCategory m_sddCategory = null;

    public List<AbstractUpdateRequirement> getRequirements()
    {
        return m_requirements;
    }
    
    public void addRequirement(AbstractUpdateRequirement childReq)
    {
        // setRequirements can leave the list null, so adding a child first makes a new list.
        if(m_requirements == null) 
        {
            m_requirements = new ArrayList<AbstractUpdateRequirement>();
        }
        m_requirements.add(childReq);
    }

    public void setRequirements(List<AbstractUpdateRequirement> requirements)
    {
        m_requirements = requirements;
    }

    /**
     * True marks this node as composite, so its children come from getRequirements.
     */
    public boolean isRequirementSet()
    {
        return true;
    }
    
    /**
     * This class returns false for every instance.
     */
    public boolean isAlternative()
    {
        return false;
    }
    
    public SddCategory getSddCategory()
    {
        return m_sddCategory;
    }
    
    public void setSddCategory(SddCategory sddCategory)
    {
        m_sddCategory = sddCategory;
    }    
    
    /**
     * Printing the requirements list calls each child's toString, so nested sets print their own
     * subtrees. getName comes from the base class.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateRequirementSet [getRequirements()=");
        builder.append(getRequirements());
        builder.append(", isAlternative()=");
        builder.append(isAlternative());
        builder.append(", getSddCategory()=");
        builder.append(getSddCategory());
        builder.append(", getName()=");
        builder.append(getName());
        builder.append("]");
        return builder.toString();
    }        
}
