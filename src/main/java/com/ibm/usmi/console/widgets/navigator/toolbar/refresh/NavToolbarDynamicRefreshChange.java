package com.ibm.usmi.console.widgets.navigator.toolbar.refresh;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.refresh.DynamicRefreshChange;
import com.ibm.usmi.console.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A specialization of DynamicRefreshChange for the siW.webDynamicContent.Navigator toolbar.  
 */
public class NavToolbarDynamicRefreshChange extends DynamicRefreshChange
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * Indicates that the toolbar has changed
	 */
	public static final int CHANGE_TYPE_UPDATE_TOOLBAR = DynamicRefreshChange.getNextCustomChangeType();
	
	// serializable keys
	public static final String BUTTONS_ENABLED_KEY = "ButtonsEnabled";                    //$NON-NLS-1$
	
	// one entry per toolbar button, true when the button is enabled
	protected List<Boolean> m_buttonsEnabled = new ArrayList<Boolean>(0);
	
	/**
	 * Construct the dynamic refresh change with no button states.
	 * 
	 * @param source             Source of the data in this change.
	 */
	public NavToolbarDynamicRefreshChange (String source)
	{
		// The fixed change type is what lets getChangeTypeString map this change to
		// "updateToolbar".
		super (source, CHANGE_TYPE_UPDATE_TOOLBAR);
	}
	
	/**
	 * Construct the dynamic refresh change.
	 * 
	 * @param source             Source of the data in this change.
	 * @param buttonsEnabled A list representing 'visible' buttons icons in the toolbar and their associated sequence, a true value represents to the currently shown button, whereas false represents a button no longer in the toolbar.
	 */
	public NavToolbarDynamicRefreshChange (String source, List<Boolean> buttonsEnabled)
	{
		// Delegates first so the change type is set. Without a list the button states stay an
		// empty list.
		this(source);
		// Keeps the caller's list itself, not a copy, so later edits to that list change what
		// toJSONObject writes.
		m_buttonsEnabled = buttonsEnabled;
	}
	
	/**
	 * Converts internal fields into a JSONObject.
	 * 
	 * @return a JSONObject representing the internal fields of NavToolbarDynamicRefreshChange.
	 */
	@Override
	public JSONObject toJSONObject()
	{
		String methodName = "toJSONObject"; //$NON-NLS-1$
		JSONObject json = super.toJSONObject();
		// make sure to call super first, ala JSONObject.put(...) will overwrite existing entries
		try
		{
			// List order is kept as the button order. For example, [true, false] is written as
			// "ButtonsEnabled":[true,false].
			json.put(BUTTONS_ENABLED_KEY, new JSONArray(m_buttonsEnabled));
		}
		catch (JSONException jse)
		{
			// If the put fails, the warning is logged and the base object is still returned
			// without the button states.
			if (com.ibm.usmi.console.widgets.navigator.properties.Log.logger.isEnabled(Level.WARNING))
				LogUtils.warning(com.ibm.usmi.console.widgets.navigator.properties.Log.logger, getClass(), methodName, jse.toString());
		}
		return json;
	}	
	
	/**
	 * Return the type of dynamic refresh change in string format.
	 * 
	 * @return The type of the dynamic refresh change.
	 */
	@Override
	public String getChangeTypeString()
	{
		String result = super.getChangeTypeString();
		// The base class's name wins. This name is used only when super knows no name for the
		// type, so other change types still return null.
		if (result == null && m_changeType == CHANGE_TYPE_UPDATE_TOOLBAR)
		{
			result = "updateToolbar"; //$NON-NLS-1$
		}
		return result;
	}
	
	/**
	 * Return the value of the buttons in a List
	 * 
	 * @return The Value as a List.  Each list value at position in the list represnets 'visible buttons icons, and their associated sequence, a true value represents to the currently shown button, whereas false represents a button no longer in the toolbar.
	 */
	public List<Boolean> getButtonEnabled()
	{
		// Returns the stored list itself, so changes made through it show up in later JSON output.
		return m_buttonsEnabled;
	}
	
	/**
	 * Set the value of the buttons as a List
	 * 
	 * @param value The Value as a List.  Each list value at position in the list represnets 'visible buttons icons, and their associated sequence, a true value represents to the currently shown button, whereas false represents a button no longer in the toolbar.
	 */
	public void setButtonEnabled(List<Boolean> value)
	{
		// Stores the reference as given; nothing is copied or checked here.
		m_buttonsEnabled = value;
	}
}
