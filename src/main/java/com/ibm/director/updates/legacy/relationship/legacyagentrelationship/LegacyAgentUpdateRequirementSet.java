/*
 * Holds a group of legacy agent update requirements as a mutable bean, along with identifying
 * attributes such as GUID, name, OID, object type and operator type. It implements the same
 * requirement interface as its children, so one set can sit inside another set's list.
 * isRequirementSet lets callers tell a set apart from a single requirement.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class LegacyAgentUpdateRequirementSet implements ILegacyAgentUpdateRequirement
{
	/**
	 * Starts as an empty list, so getRequirements returns a non-null list until setRequirements
	 * replaces it.
	 */
	protected List<ILegacyAgentUpdateRequirement> requirements = new ArrayList<ILegacyAgentUpdateRequirement> ();
	protected String guid = null;
	protected String id = null;
	protected String name = null;
	protected long oid = -1;
	protected String objectType = null;
	protected int operatorType = 0;
	protected String displayName = null;
	
	/**
	 * Returns the stored list itself, so changes a caller makes to it also change this set.
	 */
	public List<ILegacyAgentUpdateRequirement> getRequirements()
	{
		return requirements;
	}

	/**
	 * Stores the caller's list reference as given; passing null makes getRequirements return null.
	 */
	public void setRequirements(List<ILegacyAgentUpdateRequirement> requirements)
	{
		this.requirements = requirements;
	}

	/**
	 * Always true here, marking this as a container rather than a single requirement.
	 */
	public boolean isRequirementSet() { return true; }

	public String getGuid()
	{
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
	public String getObjectType()
	{
		return objectType;
	}

	public void setObjectType(String objectType)
	{
		this.objectType = objectType;
	}
	public long getOid()
	{
		return oid;
	}

	public void setOid(long oid)
	{
		this.oid = oid;
	}

	public int getOperatorType()
	{
		return operatorType;
	}

	public void setOperatorType(int operatorType)
	{
		this.operatorType = operatorType;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String toString()
	{
		// The capacity of 70 is only a starting size; the buffer grows for longer values.
		// String.valueOf prints unset fields as the text "null", and an unset oid prints as -1.
		StringBuffer sb = new StringBuffer(70);
		sb.append("DisplayName: ").append(String.valueOf(displayName));
		sb.append(" GUID: ").append(String.valueOf(guid));
		sb.append(" id: ").append(String.valueOf(id));
		sb.append(" Name: ").append(String.valueOf(name));
		sb.append(" ObjectType: ").append(String.valueOf(objectType));
		sb.append(" OID: ").append(String.valueOf(oid));
		sb.append(" isRequirementSet: ").append(String.valueOf(isRequirementSet()));
		return sb.toString();
	}
}
