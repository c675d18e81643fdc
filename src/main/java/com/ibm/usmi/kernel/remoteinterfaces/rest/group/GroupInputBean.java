/*
 * An immutable set of inputs for creating a group, built from a request's JSON object by
 * createBeanFromJSON. Each key missing from the JSON leaves its field null, so callers can tell
 * "not given" apart from false or empty. The Resources array is flattened into one comma-joined
 * string, DefaultColumns into a list of strings, and Parent is resolved to an IGroup through the
 * group service while parsing. The root flag is always false.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

import java.util.ArrayList;
import java.util.List;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GroupInputBean {
	private final String displayName;
	private final String description;
	private final String groupID;
	/**
	 * The Boolean wrappers use null to mean that the key was absent from the JSON.
	 */
	private final Boolean dynamic;
	private final Boolean readOnly;
	private final Boolean hidden;
	private final Boolean root;
	private final String memberType;
	/**
	 * Member IDs joined with commas, or null when Resources was absent.
	 */
	private final String members;
	private final String criteria;
	private final List<String> defaultColumns;
	/**
	 * Resolved at parse time; it is null when Parent was absent or when the service returned null
	 * for the given ID.
	 */
	private final IGroup parent;
	private final Boolean isRenameable;
	private final Boolean isDeleteable;

	/**
	 * A key present with the wrong JSON type makes the typed getter throw a JSONException, which
	 * propagates to the caller. Keys are case-sensitive, so "displayname" is ignored and leaves
	 * the field null.
	 */
	public static GroupInputBean createBeanFromJSON(JSONObject obj)
			throws JSONException {
		String name = obj.has("DisplayName") ? obj.getString("DisplayName")
				: null;
		String desc = obj.has("Description") ? obj.getString("Description")
				: null;
		String groupID = obj.has("GroupID") ? obj.getString("GroupID") : null;
		Boolean dynamic = obj.has("Dynamic") ? obj.getBoolean("Dynamic") : null;
		Boolean readOnly = obj.has("ReadOnly") ? obj.getBoolean("ReadOnly")
				: null;
		Boolean hidden = obj.has("Hidden") ? obj.getBoolean("Hidden") : null;
		String memberType = obj.has("MemberType") ? obj.getString("MemberType")
				: null;
		String members = obj.has("Resources") ? obj.getJSONArray("Resources")
				.join(",") : null;
		String criteria = obj.has("Criteria") ? obj.getString("Criteria")
				: null;
		List<String> defaultColumns = obj.has("DefaultColumns") ? parseCols(obj
				.getJSONArray("DefaultColumns")) : null;
		// The group service is fetched on every call, even when the JSON has no Parent key.
		IGroupService gpService = RESTUtilities.getService(IGroupService.class);
		IGroup parent = obj.has("Parent") ? gpService.getByGroupID(obj
				.getString("Parent")) : null;
		Boolean isRenameable = obj.has("IsRenameable") ? obj
				.getBoolean("IsRenameable") : null;
		Boolean isDeleteable = obj.has("IsDeleteable") ? obj
				.getBoolean("IsDeleteable") : null;
		return new GroupInputBean(name, desc, groupID, dynamic, readOnly,
				hidden, memberType, members, criteria, defaultColumns, parent,
				isRenameable, isDeleteable);
	}

	/**
	 * Keeps the array's order and reads each element through getString, so a non-string element
	 * raises a JSONException.
	 */
	private static List<String> parseCols(JSONArray array)
			throws JSONException {
		int length = array.length();
		List<String> columns = new ArrayList<String>(length);
		for (int i = 0; i < length; i++) {
			columns.add(array.getString(i));
		}
		return columns;
	}

	/**
	 * Package-private, so outside this package beans come only from createBeanFromJSON.
	 */
	GroupInputBean(String displayName, String description, String groupID,
			Boolean dynamic, Boolean readOnly, Boolean hidden,
			String memberType, String members, String criteria,
			List<String> defaultColumns, IGroup parent, Boolean isRenameable,
			Boolean isDeleteable) {
		this.displayName = displayName;
		this.description = description;
		this.groupID = groupID;
		this.dynamic = dynamic;
		this.readOnly = readOnly;
		this.hidden = hidden;
		// Fixed to false regardless of the input; the JSON has no key that sets it.
		this.root = false;
		this.memberType = memberType;
		this.members = members;
		this.criteria = criteria;
		this.defaultColumns = defaultColumns;
		this.parent = parent;
		this.isRenameable = isRenameable;
		this.isDeleteable = isDeleteable;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getDescription() {
		return description;
	}

	public String getGroupID() {
		return groupID;
	}

	public Boolean isDynamic() {
		return dynamic;
	}

	public Boolean isReadOnly() {
		return readOnly;
	}

	public Boolean isHidden() {
		return hidden;
	}

	public Boolean isRoot() {
		return root;
	}

	public String getMemberType() {
		return memberType;
	}

	public String getMembers() {
		return members;
	}

	public String getCriteria() {
		return criteria;
	}

	/**
	 * Returns the list built at parse time, not a copy, so changes made through it are visible in
	 * the bean.
	 */
	public List<String> getDefaultColumns() {
		return defaultColumns;
	}

	public IGroup getParent() {
		return parent;
	}

	public Boolean isRenameable() {
		return isRenameable;
	}

	public Boolean isDeleteable() {
		return isDeleteable;
	}
}
