/*
 * Pairs one update with one target component and treats the pair as a value. Equality and hash
 * code combine both objects, while getId and toString build string keys from them. equals,
 * hashCode, getId and toString all dereference both parts, so the constructor arguments are
 * expected to be non-null.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

@Copyright ( 
		"\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "(C) Copyright Example Vendor 2007, 2011"
				+ " All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - "
				+ "Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule "
				+ "Contract with\n"
				+ "Example Vendor.\n\n\n"
		)
/**
 * UpdateTarget represents the pairing of an update to a target
 */
public final class UpdateTarget {
	final static String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2010.";

	private IManageableUpdate m_update = null;
	private IManageableComponent m_target = null;

	public UpdateTarget(final IManageableUpdate update,
			final IManageableComponent target) {
		this.m_update = update;
		this.m_target = target;
	}

	public IManageableUpdate getUpdate() {
		return m_update;
	}

	public IManageableComponent getTarget() {
		return m_target;
	}

	// Concatenates the two object IDs with no separator, so update ID 12 and target ID 3 yield
	// "123".
	public String getId() {
		return String.valueOf(m_update.getObjectID())
				+ String.valueOf(m_target.getObjectID());

	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof UpdateTarget) {
			UpdateTarget otherTarget = (UpdateTarget) other;
			return m_update.equals(otherTarget.getUpdate())
					&& m_target.equals(otherTarget.getTarget());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashValue = 31;
		// Uses seed 31 and multiplier 17 over the same two fields that equals compares, which
		// keeps hashCode consistent with equals.
		hashValue = 17 * hashValue + m_update.hashCode();
		hashValue = 17 * hashValue + m_target.hashCode();
		return hashValue;
	}

	@Override
	public String toString() {
		return m_update.getUpdateId() + ","
				+ UpdateServicesUtilities.getElementName(m_target);
	}
}
