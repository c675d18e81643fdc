package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * The monitorviews input bean is the representation used for adding or editing a MonitorView
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class MonitorviewsInputBean
{
	private static final String CLASSNAME = MonitorviewsInputBean.class.getName();	

	private static final Logger logger = 
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");


	/**
	 * Monitorview name for the monitorview.
	 */
	private String monitorviewName;


	/**
	 * monitorview ID.
	 */
	private String monitorviewID;

	/**
	 * The monitorview description.
	 */
	private String description;

	/**
	 * Whether the monitorview needs to be hidden.
	 */
	private Boolean isHidden;

	/**
	 * Whether the monitorview is read only.
	 */
	private Boolean isReadOnly;

	/**
	 * Constructor for MonitorviewsInputBean.
	 * 
	 * @param monitorviewNameParm
	 *            The name of the monitorview.
	 * @param monitorviewIDParm
	 *            The ID of the monitorview.
	 * @param descriptionParm
	 *            The description of the monitorview.
	 * @param isHiddenParm
	 *            Whether the monitorview is hidden.
	 * @param isReadOnlyParm
	 *            Whether the monitorview is read only.
	 */
	public MonitorviewsInputBean(String monitorviewNameParm, String monitorviewIDParm,
			String descriptionParm, Boolean isHiddenParm, Boolean isReadOnlyParm)
	{
		if (logger.isLoggable(Level.FINE)) {
			final String METHODNAME = "MonitorviewsInputBean";
			logger.entering(CLASSNAME, METHODNAME,
					new Object[] {monitorviewNameParm, monitorviewIDParm, descriptionParm, isHiddenParm, isReadOnlyParm});
		}

		// Values are stored as given. When this constructor is called directly, every field may be
		// null, including the Boolean flags.
		this.monitorviewName = monitorviewNameParm;
		this.monitorviewID = monitorviewIDParm;
		this.description = descriptionParm;
		this.isHidden = isHiddenParm;
		this.isReadOnly = isReadOnlyParm;

		if (logger.isLoggable(Level.FINE)) {
			final String METHODNAME = "MonitorviewsInputBean";
			logger.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Factory method for obtaining a MonitorviewsInputBean object from a JSON expression.
	 * 
	 * @param jsonBean
	 *            The JSON bean representing the input data.
	 * 
	 * @return A MonitorviewsInputBean created from the JSON expression.
	 * @throws JSONException
	 *             if a value in the JSON bean cannot be read
	 */
	public static MonitorviewsInputBean createBeanFromJSON(JSONObject jsonBean) throws JSONException
	{
		// When FINE logging is on, jsonBean must be non-null, since its toString is called before
		// anything else.
		if (logger.isLoggable(Level.FINE)) {
			final String METHODNAME = "createBeanFromJSON";
			logger.entering(CLASSNAME, METHODNAME, jsonBean.toString());
		}

		String monitorviewName;

		// Each string field is null when its key is absent from the JSON.
		monitorviewName = jsonBean.has("DisplayName") 
		? jsonBean.getString("DisplayName") : null;

		String monitorviewID = jsonBean.has("MonitorViewID") 
		? jsonBean.getString("MonitorViewID") : null;

		String description;

		description = jsonBean.has("Description") ? jsonBean.getString("Description") : null;



		// An absent "Hidden" is kept as null, so a new view is visible and an edited view keeps
		// its flag. An absent "ReadOnly" leaves the view writable.
		Boolean isHidden = jsonBean.has("Hidden") ? Boolean.valueOf(jsonBean.getBoolean("Hidden")) : null;


		Boolean isReadOnly = jsonBean.has("ReadOnly") ? jsonBean.getBoolean("ReadOnly") : false;



		

		MonitorviewsInputBean monitorViewBean = new MonitorviewsInputBean(monitorviewName, monitorviewID, description, isHidden, isReadOnly);

		if (logger.isLoggable(Level.FINE)) {
			final String METHODNAME = "createBeanFromJSON";
			logger.exiting(CLASSNAME, METHODNAME, monitorViewBean);
		}

		return monitorViewBean;
	}


	/**
	 * Returns the monitorview name.
	 * 
	 * @return The monitorview name.
	 */
	public String getMonitorviewName()
	{
		return monitorviewName;
	}

	/**
	 * Returns the monitorview ID.
	 * 
	 * @return The monitorview ID.
	 */
	public String getMonitorviewID()
	{
		return monitorviewID;
	}

	/**
	 * Sets the monitorview ID.
	 * 
	 * @param monitorviewID
	 */
	public void setMonitorviewID(String monitorviewID)
	{
		// The ID is the only field that can change after construction.
		this.monitorviewID = monitorviewID;
	}

	/**
	 * Returns the monitorview description.
	 * 
	 * @return The monitorview description.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Returns the monitorviews isHidden flag.
	 * 
	 * @return The monitorview hidden flag.
	 */
	public Boolean getIsHidden()
	{
		return isHidden;
	}

	/**
	 * Returns the monitorview readonly flag.
	 * 
	 * @return The monitorview readonly flag.
	 */
	public Boolean getIsReadOnly()
	{
		return isReadOnly;
	}

	@Override
	public String toString()
	{
		// Writes one "Label: value" line per field, each ending in a newline. Null fields print as
		// "null". The reader logs this text on exit.
		StringBuilder details = new StringBuilder();

		details.append("MonitorviewName: ").append(getMonitorviewName()).append("\n");
		details.append("MonitorviewID: ").append(getMonitorviewID()).append("\n");
		details.append("Description: ").append(this.getDescription()).append("\n");
		details.append("ReadOnly: ").append(this.getIsReadOnly()).append("\n");
		details.append("Hidden: ").append(this.getIsHidden()).append("\n");

		return details.toString();

	}

}
