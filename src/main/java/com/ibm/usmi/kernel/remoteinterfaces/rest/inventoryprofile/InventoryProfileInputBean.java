/*
 * Turns a JSON request object into a holder of inventory profile settings. createBeanFromJSON
 * reads each top-level key and three keys inside a nested "Options" object, converts them to
 * wrapper types, and passes all eight values to the constructor. The getters then return them
 * unchanged. Because every value is a wrapper type, a key left out of the request stays null
 * instead of becoming false or zero. toString renders all fields for trace output.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class represents an InventoryProfileInputBean Object
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class InventoryProfileInputBean {
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileInputBean";

	private static final Logger logger = Logger
			.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");

	private String profileName;

	private String description;

    /**
     * Holds the inverse of the JSON "Hidden" flag, not its raw value.
     */
    private Boolean isVisible;

    private Boolean isReadOnly;

	private List<String> objectTypes;

    /**
     * This and the next two fields come from the nested "Options" object, not the top level.
     */
    private Integer timeout;

    private Integer maxConcurrentThread;

    private Boolean restartOnFail;

	/**
	 * Construct an InventoryProfileInputBean instance with the passed in data
	 * 
	 * @param profileName
	 * @param description
	 * @param objectTypes
	 * @param isReadOnly
     * @param isVisible
     * @param timeout
     * @param maxConcurrentThread
     * @param restartOnFail
	 */
	public InventoryProfileInputBean(String profileName, String description,
            Boolean isVisible, Boolean isReadOnly, List<String> objectTypes, Integer timeout, Integer maxConcurrentThread,
            Boolean restartOnFail) {
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASSNAME, "InventoryProfileInputBean", new Object[] {
                    profileName, description, isVisible, isReadOnly, objectTypes, timeout, maxConcurrentThread, restartOnFail });
		}

        this.profileName = profileName;
        this.description = description;
        this.isVisible = isVisible;
        this.isReadOnly = isReadOnly;
        this.objectTypes = objectTypes;
        this.timeout = timeout;
        this.maxConcurrentThread = maxConcurrentThread;
        this.restartOnFail = restartOnFail;

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASSNAME, "InventoryProfileInputBean");
		}
	}

	/**
	 * Parse the passed in json object and convert it into
	 * InventoryProfileInputBean object
	 * 
	 * @param obj
	 * @throws JSONException
	 */
    public static InventoryProfileInputBean createBeanFromJSON(JSONObject obj)
            throws JSONException {
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASSNAME, "createBeanFromJSON", obj.toString());
		}

        // Each lookup checks has() first, so a missing key yields null and only a present key with
        // the wrong type can raise a JSONException.
        String profileName = obj.has("DisplayName") ? obj.getString("DisplayName") : null;

        String desc = obj.has("Description") ? obj.getString("Description") : null;

        // The flag is negated: "Hidden": true gives isVisible false, "Hidden": false gives true,
        // and an absent key gives null rather than true.
        Boolean isVisible = obj.has("Hidden") ? Boolean.valueOf(!obj
                .getBoolean("Hidden")) : null;

        Boolean isReadOnly = obj.has("ReadOnly") ? Boolean.valueOf(obj
                .getBoolean("ReadOnly")) : null;


        // An empty "ObjectTypes" array gives an empty list, while a missing key gives null, so the
        // two cases stay distinguishable.
        List<String> objectTypes = obj.has("ObjectTypes") ? parseObjectTypes(obj
                        .getJSONArray("ObjectTypes")) : null;

        // When "Options" is absent, options is null and the three checks below all short-circuit
        // to null without reading anything.
        JSONObject options = obj.has("Options") ? obj.getJSONObject("Options") : null;

        // For example, {"Options":{"TimeoutPeriod":30}} gives timeout 30, with maxConcurrentThread
        // and restartOnFail both null.
        Integer timeout = (options != null && options.has("TimeoutPeriod")) ? Integer
                .valueOf(options.getInt("TimeoutPeriod")) : null;

        Integer maxConcurrentThread = (options != null && options
                .has("MaxSimultaneousConnections")) ? Integer.valueOf(options.getInt("MaxSimultaneousConnections")) : null;

        // The JSON key "RetryFailedAgent" maps to restartOnFail.
        Boolean restartOnFail = (options != null && options.has("RetryFailedAgent")) ? Boolean
                .valueOf(options.getBoolean("RetryFailedAgent")) : null;

        // Argument order must match the constructor, which takes isVisible before isReadOnly and
        // objectTypes after them.
        InventoryProfileInputBean invProfileBean = new InventoryProfileInputBean(
                profileName, desc, isVisible, isReadOnly, objectTypes, timeout,
                maxConcurrentThread, restartOnFail);

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASSNAME, "createBeanFromJSON", invProfileBean);
		}

        return invProfileBean;
	}

	/**
	 * This method reads the JSONArray of object types and returns list of
	 * objectTypes
	 * 
	 * @param array
	 * @return
	 * @throws JSONException
	 */
	private static List<String> parseObjectTypes(JSONArray array)
			throws JSONException {
		// Reads elements in array order and sizes the list to the array length up front; a
		// JSONException from getString propagates to the caller.
		int length = array.length();

		List<String> objectTypes = new ArrayList<String>(length);
		for (int i = 0; i < length; i++)
			objectTypes.add(array.getString(i));

		return objectTypes;
	}

	/**
	 * @return the ProfileName
	 */
	public String getProfileName() {
		return profileName;
	}

	/**
	 * @return the Description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the isVisible
	 */
	public Boolean getIsVisible() {
		return isVisible;
	}

	/**
	 * @return the isReadOnly
	 */
	public Boolean getIsReadOnly() {
		return isReadOnly;
	}

    /**
     * @return the objectTypes
     */
	public List<String> getObjectTypes() {
		return objectTypes;
	}

	/**
	 * @return the timeout
	 */
	public Integer getTimeout() {
		return timeout;
	}

	/**
	 * @return the maxConcurrentThread
	 */
	public Integer getMaxConcurrentThread() {
		return maxConcurrentThread;
	}

	/**
	 * @return the restartOnFail
	 */
	public Boolean getRestartOnFail() {
		return restartOnFail;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Null fields print as "null". The reader's exit trace calls this method, so every field
		// appears there whether or not the request supplied it.
		return " ProfileName: " + getProfileName() + '\n' + " Description: "
				+ getDescription() + '\n' + " ObjectTypes: "
				+ getObjectTypes() + '\n' + " ReadOnly: " + getIsReadOnly()
				+ '\n' + " Visible: " + getIsVisible() + '\n'
				+ " TimeOutPeriod: " + getTimeout() + '\n'
				+ " MaxConcurrentThreads: " + getMaxConcurrentThread() + '\n'
				+ " RestartOnFail: " + getRestartOnFail() ;
	}
}
