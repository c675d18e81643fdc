/*
 * Describes one dynamic refresh change that updates a command history entry, carrying the link's
 * index, text and description. toJSONObject adds these three under fixed keys to the parent's
 * JSON, and getChangeTypeString names the custom type when the parent gives no name.
 */
package com.ibm.usmi.console.widgets.navigator.history.refresh;

import com.ibm.usmi.console.refresh.DynamicRefreshChange;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandHistoryDynamicRefreshChange extends DynamicRefreshChange {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n";

	/**
	 * Taken from the parent's custom type counter once, at class load; getChangeTypeString relies
	 * on this value to recognise the change.
	 */
	public static final int CHANGE_TYPE_UPDATE_COMMAND_HISTORY = DynamicRefreshChange
			.getNextCustomChangeType();

	public static final String LINK_INDEX_KEY = "LinkIndex";

	public static final String LINK_TEXT_KEY = "LinkText";

	public static final String LINK_DESCRIPTION_KEY = "LinkDescription";

	/**
	 * Stays -1 until set, and that -1 is what goes into the JSON when no index was given.
	 */
	protected int m_linkIndex = -1;

	protected String m_linkText;

	protected String m_linkDescription;

	public CommandHistoryDynamicRefreshChange(String source) {
		super(source, CHANGE_TYPE_UPDATE_COMMAND_HISTORY);
	}

	public CommandHistoryDynamicRefreshChange(String source, int linkIndex,
			String linkText, String linkTitle) {
		this(source);
		m_linkIndex = linkIndex;
		m_linkText = linkText;
		m_linkDescription = linkTitle;
	}

	public JSONObject toJSONObject() {
		JSONObject json = super.toJSONObject();
		try {
			json.put(LINK_INDEX_KEY, m_linkIndex);
			json.put(LINK_TEXT_KEY, m_linkText);
			json.put(LINK_DESCRIPTION_KEY, m_linkDescription);
		} catch (JSONException jse) {
			logger.warning(jse.toString());
		}
		return json;
	}

	public String getChangeTypeString() {
		String result = super.getChangeTypeString();
		if (result == null
				&& m_changeType == CHANGE_TYPE_UPDATE_COMMAND_HISTORY) {
			result = "updateCommandHistory";
		}
		return result;
	}

	public int getLinkIndex() {
		return m_linkIndex;
	}

	public void setLinkIndex(int linkIndex) {
		this.m_linkIndex = linkIndex;
	}

	public String getLinkText() {
		return m_linkText;
	}

	public void setLinkText(String linkText) {
		this.m_linkText = linkText;
	}

	public String getLinkDescription() {
		return m_linkDescription;
	}

	/**
	 * Sets the value that getLinkDescription returns and that toJSONObject writes under
	 * LINK_DESCRIPTION_KEY.
	 */
	public void setLinkTitle(String linkDescription) {
		this.m_linkDescription = linkDescription;
	}
}
