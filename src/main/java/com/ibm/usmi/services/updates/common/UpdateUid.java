/*
 * Identifies an update by provider type, optional subtype, update ID and severity, plus a uid
 * string derived from type and ID alone. Equality, hash code and toString all go through that uid,
 * so subtype and severity never affect comparisons. Instances come from the constructors, from a
 * ResourceInstance's properties, or from parsing a slash-separated uid with parseUpdateUid.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright ( 
		"\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "(C) Copyright Example Vendor 2006, 2012"
				+ " All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - "
				+ "Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule "
				+ "Contract with\n"
				+ "Example Vendor.\n\n\n"
		)
/**
 * UpdateUid is a utility for consolidating the different attributes which one
 * can use to uniquely identify an Update.
 */
public final class UpdateUid {
	static final String CLASS = UpdateUid.class.getName();
	private static final Logger m_logger = Logger.getLogger(UpdateUid.class.getPackage()
			.getName());

	protected String m_providerType = null;
	protected String m_providerSubtype = null;
	protected String m_updateId = null;
	protected String m_updateUid = null;
	protected String m_severity = null;
	
	public UpdateUid(String providerType, String updateId) {
		this(providerType, null, updateId);
	}

	public UpdateUid(String providerType, String providerSubtype,
			String updateId) {
		this(providerType, providerSubtype, updateId, null);
	}

	public UpdateUid(String providerType, String providerSubtype,
			String updateId, String severity) {
		m_providerType = providerType;
		m_providerSubtype = providerSubtype;
		m_updateId = updateId;
		m_severity = severity;
		// The uid is computed once here from provider type and update ID only, so a later change
		// to the protected m_providerType or m_updateId fields would not refresh it.
		m_updateUid = UpdateServicesUtilities.getUpdateUid(m_providerType,
				m_updateId);
	}

	public UpdateUid(ResourceInstance patch) {
		// Only Severity is null-checked below; the three properties read here are dereferenced
		// directly.
		this(patch.getProperty("ProviderType")
				.getValue(), patch.getProperty(
				"ProviderSubType").getValue(),
				patch.getProperty("UpdateID")
						.getValue());
		Property severity = patch.getProperty("Severity");
		if(severity != null){
			this.m_severity = severity.getValue();	
		}
		else{
			// A missing Severity property defaults to the string "4".
			this.m_severity = String.valueOf(4);
		}
	}

	public String getProviderType() {
		return m_providerType;
	}

	public String getProviderSubtype() {
		return m_providerSubtype;
	}

	public String getUpdateId() {
		return m_updateId;
	}

	public String getUpdateUid() {
		return m_updateUid;
	}

	public String getSeverity() {
		return m_severity;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof UpdateUid)) {
			return false;
		}

		// Compares the uid with the other UpdateUid's toString, so
		// equality rests on the uid string alone.
		return toString().equals(o.toString());
	}

	// Currently only checks updateUid
	@Override
	public int hashCode() {
		// Hashes the same uid string that equals compares through toString, keeping the two
		// methods consistent.
		return getUpdateUid().hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return getUpdateUid();
	}

	public static UpdateUid parseUpdateUid(String updateUid) {
		final String METHOD = "parseUpdateUid";
		// Whitespace-only input is rejected the same way as null.
		if (null == updateUid || updateUid.trim().equalsIgnoreCase("")) { 
			System.out.println("Invalid updateUid (null or empty): " + updateUid);
			throw new IllegalArgumentException(
			"Invalid updateUid (null or empty): " + updateUid);
		}

		String providerType = null;
		String providerSubtype = null;
		String updateId = null;
		// StringTokenizer skips empty tokens, so repeated, leading or trailing slashes add
		// nothing: "a//b" counts as two tokens.
		StringTokenizer st = new StringTokenizer(updateUid, "/");
		int nbrTokens = st.countTokens();
		// With one token, the whole input string becomes the update ID rather than the token, so
		// "/X" gives the ID "/X".
		if (nbrTokens == 1) {
			updateId = updateUid;
		} else if (nbrTokens == 2) {
			providerType = st.nextToken();
			updateId = st.nextToken();
		} else if (nbrTokens == 3) {
			providerType = st.nextToken();
			providerSubtype = st.nextToken();
			updateId = st.nextToken();
		} else {
			m_logger.logp(Level.SEVERE,
					CLASS, METHOD,
					"Invalid updateUid (to many slashes): " + updateUid);
			throw new IllegalArgumentException(
					"Invalid updateUid (to many slashes): " + updateUid);
		}

		// A parsed uid carries no severity, so this leaves it null.
		return new UpdateUid(providerType, providerSubtype, updateId);
	}
}
