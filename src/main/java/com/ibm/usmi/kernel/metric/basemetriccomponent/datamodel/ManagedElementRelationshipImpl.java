/*
 * Holds a named, directed link between two managed element wrappers, where two links count as
 * equal when their from-end, to-end and name all match by their own equals.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementRelationship;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class ManagedElementRelationshipImpl implements
		IManagedElementRelationship {
	/**
	 * All three fields start null and stay null when the empty constructor is used, until the
	 * setters fill them.
	 */
	private IManagedElementWrapper relateFrom = null;
	private IManagedElementWrapper relateTo = null;
	private String name = null;

	/**
	 * empty constructor
	 * 
	 */
	public ManagedElementRelationshipImpl() {

	}

	/**
	 * parameterized constructor
	 * 
	 * @param relateFrom
	 * @param relateTo
	 * @param relationshipName
	 */
	public ManagedElementRelationshipImpl(IManagedElementWrapper relateFrom,
			IManagedElementWrapper relateTo, String relationshipName) {
		super();
		this.relateFrom = relateFrom;
		this.relateTo = relateTo;
		this.name = relationshipName;
	}

	@Override
	public IManagedElementWrapper getRelateFrom() {
		return relateFrom;
	}

	@Override
	public IManagedElementWrapper getRelateTo() {
		return relateTo;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * These setters change fields that feed hashCode and equals, so an instance should not be
	 * changed while it is held in a hash-based collection.
	 */
	public void setName(String relationshipName) {
		this.name = relationshipName;
	}

	public void setRelateFrom(IManagedElementWrapper relateFrom) {
		this.relateFrom = relateFrom;
	}

	public void setRelateTo(IManagedElementWrapper relateTo) {
		this.relateTo = relateTo;
	}

	@Override
	public int hashCode() {
		// Folds the same three fields that equals compares, with a null field adding 0; with all
		// three null the result is ((1*31)*31)*31 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((relateFrom == null) ? 0 : relateFrom.hashCode());
		result = prime * result + ((relateTo == null) ? 0 : relateTo.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a base-class instance,
		// even when all three fields match.
		if (getClass() != obj.getClass())
			return false;
		final ManagedElementRelationshipImpl other = (ManagedElementRelationshipImpl) obj;
		// Each field matches only if both are null or the first one's equals accepts the other.
		if (relateFrom == null) {
			if (other.relateFrom != null)
				return false;
		} else if (!relateFrom.equals(other.relateFrom))
			return false;
		if (relateTo == null) {
			if (other.relateTo != null)
				return false;
		} else if (!relateTo.equals(other.relateTo))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}
}
