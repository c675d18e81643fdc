/*
 * Serializable base for update requirements: each subclass decides through isRequirementSet
 * whether it is filled in, while this class keeps the shared name, description, operator type and
 * requirement id. Identity rests on the requirement id alone, and visitors reach a requirement
 * through accept.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright
(
	"\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n"
)
public abstract class AbstractUpdateRequirement implements Serializable
{
    static final String copyright = "(C) Copyright Acme Systems Ltd. 2006, 2010.";
    
    private static final long serialVersionUID = 2008102_01L;

    // Stays 0 until setOperatorType is called.
    private int m_operatorType = 0;
   private String m_name = null;

	private String m_description = null;
	
    private String m_reqId = null;
    
    
    public abstract boolean isRequirementSet();
    
    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    public int getOperatorType()
    {
        return m_operatorType;
    }

    public void setOperatorType(int operatorType)
    {
        m_operatorType = operatorType;
    }

    public String getRequirementId()
    {
        return m_reqId;
    }

    public void setRequirementId(String requirementId)
    {
        m_reqId = requirementId;
    }

    // Returns the name, so it gives null until setName has been called.
    public String toString() 
    {
        return getName();
    }

    // Passes this object typed as the base class, so the visitor must check the concrete subclass
    // itself.
    public void accept(AbstractUpdateRequirementVisitor visitor) 
    {
        visitor.visit(this);
    }
    
    
    // Only requirement ids are compared, so two requirements with the same id are equal even when
    // their name, description or operator type differ; this object's id must be set, since equals
    // is called on it.
    public boolean equals(Object obj)
    {
        if (obj instanceof AbstractUpdateRequirement)
        {
        	AbstractUpdateRequirement that = (AbstractUpdateRequirement) obj;
            return getRequirementId().equals(that.getRequirementId());
        }
        else
        {
            return false;
        }        
    }
    
    // Hashes the id alone so it stays consistent with equals.
    public int hashCode()
    {
        return getRequirementId().hashCode();
    }
   
}
