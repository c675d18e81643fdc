/*
 * Holds the data for one plain requirement of a legacy agent update: a GUID, name, object type,
 * OID, operator type and display name, each set and read through plain accessors. isRequirementSet
 * always returns false here, which marks the object as a single requirement rather than a set. The
 * setters store whatever they receive without validation, including null. toString writes every
 * field into one line for logging.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A single, non-set requirement of a legacy agent update.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class LegacyAgentUpdateRequirement implements ILegacyAgentUpdateRequirement {
	/**
	 * Defaults to 0 until setOperatorType is called; the class itself gives no meaning to any
	 * operator number.
	 */
	protected int operatorType = 0;
	protected String guid = null;
	protected String id = null;
	protected String name = null;
	/**
	 * Starts at -1 until setOid is called, so a value of -1 shows that no OID has been assigned.
	 */
	protected long oid = -1;
	protected String objectType = null;
	/**
	 * id has no accessor in this class and is only read by toString.
	 */
	protected String displayName = null;
	
	/**
	 * @see ILegacyAgentUpdateRequirement#getGuid()
	 */
	@Override
	public String getGuid() {
		return guid;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#setGuid(java.lang.String)
	 */
	@Override
	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#getName()
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#getObjectType()
	 */
	@Override
	public String getObjectType() {
		return objectType;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#setObjectType(java.lang.String)
	 */
	@Override
	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#getOid()
	 */
	@Override
	public long getOid() {
		return oid;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#setOid(long)
	 */
	@Override
	public void setOid(long oid) {
		this.oid = oid;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#getOperatorType()
	 */
	@Override
	public int getOperatorType() {
		return operatorType;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#setOperatorType(int)
	 */
	@Override
	public void setOperatorType(int operatorType) {
		this.operatorType = operatorType;
	}

	/**
	 * @see ILegacyAgentUpdateRequirement#isRequirementSet()
	 */
	@Override
	public boolean isRequirementSet() {
		// Hard-wired to false, so an instance of this class always reports itself as a single
		// requirement.
		return false;
	}

	/**
	 * @return Returns the displayName.
	 */
	@Override
	public String getDisplayName()
	{
	    return displayName;
	}

	/**
	 * @param displayName The displayName to set.
	 */
	@Override
	public void setDisplayName(String displayName)
	{
	    this.displayName = displayName;
	}
	
	/**
	 * Method "toString".
	 * 
	 * @return String - the object as a string
	 */
	@Override
	public String toString()
	{
	    // Starts with room for 70 characters, and the buffer grows when the text is longer.
	    StringBuffer sb = new StringBuffer(70);
	    // String.valueOf prints a null field as "null", so a fresh instance yields "DisplayName:
	    // null GUID: null id: null Name: null ObjectType: null OID: -1 isRequirementSet: false".
	    sb.append("DisplayName: "); sb.append(String.valueOf(displayName));
	    sb.append(" GUID: "); sb.append(String.valueOf(guid));
	    sb.append(" id: "); sb.append(String.valueOf(id));
	    sb.append(" Name: "); sb.append(String.valueOf(name));
	    sb.append(" ObjectType: "); sb.append(String.valueOf(objectType));
	    sb.append(" OID: "); sb.append(String.valueOf(oid));
	    // Calls the method rather than writing the value directly, so a subclass that overrides
	    // isRequirementSet shows its own answer here.
	    sb.append(" isRequirementSet: "); sb.append(String.valueOf(isRequirementSet()));
	    return sb.toString();
	}
}
