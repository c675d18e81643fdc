/*
 * Pairs an UpdateUid with the resource reference of its patch and a display name. The update id,
 * type, subtype and severity are read from the UpdateUid, and the resource id is read from the
 * reference. Equality and hashing depend only on the patch reference.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * A wrapper around an existing SoftwarePatch RealizableResource.
 * This class also carries an associated ProviderSubtype, UpdateID and severity.
 *
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor\n" +
        "\n" +
        "\n")
public class UpdateReference {
	private final UpdateUid m_updateUid;
	private final ResourceReference m_patch;
	private final String m_displayName;

	public UpdateReference(UpdateUid updateUid, ResourceReference patch, String displayName) {
		m_updateUid = updateUid;
		m_patch = patch;
		// With a null display name, the name falls back to the patch's resource name, so the patch
		// must then be non-null.
		if (displayName == null) {
			m_displayName = m_patch.getResourceName();
		} else {
			m_displayName = displayName;
		}
	}

	public String getProviderSubtype(){
		return m_updateUid.getProviderSubtype();
	}

	public String getProviderType(){
		return m_updateUid.getProviderType();
	}

	public String getSeverity() {
		return m_updateUid.getSeverity();
	}

	public String getUpdateId() {
		return m_updateUid.getUpdateId();
	}

	public String getUpdateUid(){
		return m_updateUid.getUpdateUid();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UpdateUID: ").append(m_updateUid).append("\n");
		sb.append("ResourceReference: ").append(m_patch).append("\n");
		sb.append("DisplayName: ").append(m_displayName);
		return sb.toString();
	}

	public ResourceReference getPatchReference() {
		return m_patch;
	}

	public String getResourceId(){
		return m_patch.getResourceId();
	}

	public String getResourceName() {
		return m_displayName;
	}

	@Override
	public boolean equals(Object obj) {

		if(obj instanceof UpdateReference) {
			// Only the patch decides equality, so two references to the same patch are equal even
			// if their UpdateUid or display name differ.
			return m_patch.equals((((UpdateReference) obj).m_patch));
		}
		else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return m_patch.hashCode();
	}
}
