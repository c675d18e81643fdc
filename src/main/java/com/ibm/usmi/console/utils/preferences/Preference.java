package com.ibm.usmi.console.utils.preferences;

/**
 * A <code>Preference</code> represents a preference that can be personalized by
 * a user.
 */

public class Preference {

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Systems\n" + 
		"5724-I01\n" +
		"5733-VE1\n" +
		"5765-G28\n" +
		"(C) Copyright Example Systems Inc. 2000, 2004.  All Rights Reserved. US " +
			"Government Users " +
			"Restricted Rights - Use, duplication or disclosure" +
			"restricted by GSA ADP Schedule Contract with Example Systems Inc."; 

	/**
	 * A static integer that represents an int preference type.
	 */
	public static int TYPE_INT = 0;

	/**
	 * A static integer that represents a String preference type.
	 */
	public static int TYPE_STRING = 1;

	/**
	 * The name of the group to which this property belongs.
	 */
	private String groupName = "";

	/**
	 * The label for the group of this preference that is displayed in the UI.
	 */
	private String groupLabel = "";

	/**
	 * The name of the preference.
	 */
	private String prefName = "";

	/**
	 * The label for this preference that is displayed in the UI.
	 */
	private String prefLabel = "";

	/**
	 * The value of the preference.
	 */
	private String prefValue = "";

	/**
	 * The type of the preference.
	 * 
	 * @see com.ibm.usmi.console.utils.preferences.Preference#TYPE_STRING
	 * @see com.ibm.usmi.console.utils.preferences.Preference#TYPE_INT
	 */
	private String prefType = "";

	/**
	 * The name of the bundle this preference is contained within.
	 */
	private String bundle = "";

	/**
	 * Create a <code>Preference</code> with the specified <code>groupName</code>,
	 * <code>groupLabel</code>, <code>prefName</code>, <code>prefLabel</code>,
	 * <code>prefValue</code>, and <code>prefType</code>.
	 * 
	 * @param groupName The name of the group to which this property belongs.
	 * @param groupLabel The display label for the group to which this property
	 * belongs.
	 * @param prefName The name of the preference.
	 * @param prefLabel The display label for the preference.
	 * @param prefValue The value for the preference.
	 * @param prefType The preference type.
	 * @see com.ibm.usmi.console.utils.preferences.Preference#TYPE_STRING
	 * @see com.ibm.usmi.console.utils.preferences.Preference#TYPE_INT
	 */

	public Preference(String groupName, String groupLabel, String prefName,
					  String prefLabel, String prefValue, String prefType) {
		// No argument is checked or copied. A null passed here replaces the "" default, and the
		// matching getter later returns that null as is.
		this.groupName = groupName;
		this.groupLabel = groupLabel;
		this.prefName = prefName;
		this.prefLabel = prefLabel;
		this.prefValue = prefValue;
		// The bundle is not an argument, so it stays "" until setBundle is called.
		this.prefType = prefType;
	}

	/**
	 * Returns the value for the groupName.
	 * @return The value for the groupName.
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * Returns the value for the groupLabel.
	 * @return The value for the groupLabel.
	 */
	public String getGroupLabel() {
		return groupLabel;
	}

	/**
	 * Returns the value for the preference name.
	 * @return The value for the preference name
	 */
	public String getPrefName() {
		return prefName;
	}

	/**
	 * Returns the value for the preference label.
	 * @return The value for the preference label
	 */
	public String getPrefLabel() {
		return prefLabel;
	}

	/**
	 * Returns the value for the preference value.
	 * @return The value for the preference value.
	 */
	public String getValue() {
		// The value is held as text whatever the type, so an int preference comes back as a string
		// such as "30" that the caller has to parse.
		return prefValue;
	}

	/**
	 * Returns the value for the preference type.
	 * @return The value for the preference type.
	 */
	public String getType() {
		return prefType;
	}

	/**
	 * Returns the name of the bundle this preference is contained within.
	 * @return The name of the bundle this preference is contained within.
	 */
	public String getBundle() {
		// Returns "" if setBundle was never called. Otherwise it returns the last value passed,
		// including null.
		return bundle;
	}

	/**
	 * Sets the value for the bundle that this preference is contained within.
	 * @param bundle The value for the bundle that this preference is contained
	 * within.
	 */
	public void setBundle(String bundle) {
		// Each call replaces the previous bundle. No other field can change after construction.
		this.bundle = bundle;
	}
}
