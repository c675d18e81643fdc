package com.ibm.usmi.console.preferences.server;

import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Represents all the options for a MEP factory.
 */
public class MepFactoryOptions {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	static String copyright() {
		return COPYRIGHT;
	}

	private String m_factoryName;

	/**
	 * Factory whose properties fill these options and receive them back when the preferences are
	 * written.
	 */
	private IManageableEndpointFactory m_mepFactory;

	/**
	 * Index into m_opStatusChoices, matching the values produced by getOpStatusItems.
	 */
	Integer m_opStatusValue;

	String[] m_opStatusChoices;

	/**
	 * Index into m_pingChoices, matching the values produced by getPingItems.
	 */
	Integer m_pingValue;

	String[] m_pingChoices;

	boolean m_autoAddOption;

	/**
	 * no-argument constructor for use in a web tier
	 */
	public MepFactoryOptions() {
	}

	/**
	 * Used by ServerPreferencesBean as the ping value when a factory has no DisplayPingTime
	 * property.
	 */
	protected static final long DEFAULT_PING_TIME = (long) (0);

	/**
	 * Used by ServerPreferencesBean as the op status value when a factory has no
	 * DisplayOperationalStatusTime property.
	 */
	protected static final long DEFAULT_OPSTATUS_TIME = (long) (0);

	/**
	 * constructor.
	 * 
	 * @param factoryName
	 * @param opStatusValue
	 * @param opStatusChoices
	 * @param pingValue
	 */
	public MepFactoryOptions(String factoryName, Integer opStatusValue,
			String[] opStatusChoices, Integer pingValue) {
		m_factoryName = factoryName;
		m_opStatusValue = opStatusValue;
		m_opStatusChoices = opStatusChoices;
		m_pingValue = pingValue;
	}

	/**
	 * Returns the factory name.
	 * 
	 * @return
	 */
	public String getFactoryName() {
		return m_factoryName;
	}

	/**
	 * Sets the factory name.
	 * 
	 * @param name
	 */
	public void setFactoryName(String name) {
		m_factoryName = name;
	}

	/**
	 * Returns the Operational Status Value object.
	 * 
	 * @return
	 */
	public Integer getOpStatusValue() {

		return m_opStatusValue;
	}

	/**
	 * Sets the Operational Status Value.
	 * 
	 * @param opStatusValue
	 */
	public void setOpStatusValue(Integer opStatusValue) {
		m_opStatusValue = opStatusValue;
	}

	/**
	 * Returns the operational status choices.
	 * 
	 * @return
	 */
	public String[] getOpStatusChoices() {
		return m_opStatusChoices;
	}

	/**
	 * Sets the operational status choices.
	 * 
	 * @param opStatusChoices
	 */
	public void setOpStatusChoices(String[] opStatusChoices) {
		m_opStatusChoices = opStatusChoices;
	}

	/**
	 * Return the operational status items.
	 * 
	 * @return
	 */
	public List<SelectItem> getOpStatusItems() {
		// Builds one item per op status choice, valued by its zero-based position, so the stored
		// op status value is an index. For example, choices {"a","b"} give items (0,"a") and
		// (1,"b"). The choices must be set before this is called.
		List<SelectItem> items = new ArrayList<SelectItem>();
		Integer choiceNum = new Integer(0);
		for (String opStatusChoice : m_opStatusChoices) {
			SelectItem item = new SelectItem(choiceNum++, opStatusChoice);
			items.add(item);
		}
		return items;
	}

	/**
	 * Returns the ping Value.
	 * 
	 * @return
	 */
	public Integer getPingValue() {
		return m_pingValue;
	}

	/**
	 * Sets the ping value.
	 * 
	 * @param pingValue
	 */
	public void setPingValue(Integer pingValue) {
		m_pingValue = pingValue;
	}

	/**
	 * Returns the ping choices.
	 * 
	 * @return
	 */
	public String[] getPingChoices() {
		return m_pingChoices;
	}

	/**
	 * Sets the ping choices.
	 * 
	 * @param pingChoices
	 */
	public void setPingChoices(String[] pingChoices) {
		m_pingChoices = pingChoices;
	}

	/**
	 * Returns the ping items.
	 * 
	 * @return
	 */
	public List<SelectItem> getPingItems() {
		// Builds one item per ping choice, valued by its zero-based position. For example, three
		// choices give values 0, 1 and 2. The ping choices must be set before this is called.
		List<SelectItem> items = new ArrayList<SelectItem>();
		Integer choiceNum = new Integer(0);
		for (String pingChoice : m_pingChoices) {
			SelectItem item = new SelectItem(choiceNum++, pingChoice);
			items.add(item);
		}
		return items;
	}

	/**
	 * Returns the automatic Add option
	 * 
	 * @return
	 */
	public boolean getAutoAddOption() {
		return m_autoAddOption;
	}

	/**
	 * Sets the automatic Add option.
	 * 
	 * @param autoAddOption
	 */
	public void setAutoAddOption(boolean autoAddOption) {
		m_autoAddOption = autoAddOption;
	}

	/**
	 * Retrieves the Manageable Endpoint Factory.
	 * 
	 * @return
	 */
	public IManageableEndpointFactory getMepFactory() {
		return m_mepFactory;
	}

	/**
	 * Sets the Manageable Endpoint Factory.
	 * 
	 * @param mepFactory
	 */
	public void setMepFactory(IManageableEndpointFactory mepFactory) {
		m_mepFactory = mepFactory;
	}

}
