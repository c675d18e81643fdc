/*
 * Reads the navigator portlet's settings through UsmcUIUtils, loading each one on first use and
 * caching it in a field. Most settings come only from init parameters. homeID and homeParms check
 * the launch parameter, then the activation context attribute, then the init parameter. root,
 * depth and hint check only the launch parameter and the activation context. A null result is not
 * cached, so the lookup runs again on the next call. All values are returned as raw strings.
 */
package com.ibm.usmi.console.widgets.navigator.portlet;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

public class NavigatorPortletInitializationBean
{

	public static final String COPYRIGHT =
		"(C)Copyright Example Software Co. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

	/**
	 * Each field stays null until a lookup returns a value; once set, it is never refreshed.
	 */
	private String m_modelID = null;
	private String m_homeID = null;
	private String m_homeParms = null;
	private String m_includeAjax = null;
	private String m_includeColumnChooser = null;
	private String m_includeContextChooser = null;
	private String m_includeEditableTable = null;
	private String m_includeEmptyRows = null;
	private String m_includeFilter = null;
	private String m_includeFooter = null;
	private String m_includeMapView = null;
    private String m_includeNavigationalHistory = null;
    private String m_hyperlinkNavigationalHistory = null;
    private String m_includePropertiesView = null;
	private String m_includeSearch = null;
	private String m_includeSort = null;
	private String m_includeToolbar = null;
	private String m_navigationPolicy = null;
	private String m_nonNavigationActionsAllowed = null;
	private String m_selectionPolicy = null;
	private String m_root = null;
	private String m_depth = null;
	private String m_hint = null;


	/**
	 * Repeats the init-parameter lookup on every call while the parameter is absent.
	 */
	public String getModelID ()
	{
		if (null == m_modelID) {
			m_modelID = UsmcUIUtils.getInitParameter("modelID"); //$NON-NLS-1$
		}
		return m_modelID;
	}


	/**
	 * Example: with no launch parameter but an activation-context "homeID", that value is cached
	 * and the init parameter is never read.
	 */
	public String getHomeID ()
	{
		if (null == m_homeID) {
			// The launch and context values are cast to String, so a stored value of another type
			// would throw ClassCastException here.
			m_homeID = (String) UsmcUIUtils.getLaunchParameter(NavigatorPortlet.HOME_ID_PARM);
            if (null == m_homeID) {
            	m_homeID = (String) UsmcUIUtils.getActivationContextAttribute(NavigatorPortlet.HOME_ID_PARM);
            	if (null == m_homeID) {
					m_homeID = UsmcUIUtils.getInitParameter("homeID"); //$NON-NLS-1$
            	}
            }
		}
		return m_homeID;
	}


	/**
	 * Follows the same three-step precedence as getHomeID, using the homeParms keys.
	 */
	public String getHomeParms ()
	{
		if (null == m_homeParms) {
			m_homeParms = (String) UsmcUIUtils.getLaunchParameter(NavigatorPortlet.HOME_PARMS_PARM);
            if (null == m_homeParms) {
				m_homeParms = (String) UsmcUIUtils.getActivationContextAttribute(NavigatorPortlet.HOME_PARMS_PARM);
            	if (null == m_homeParms) {
				m_homeParms = UsmcUIUtils.getInitParameter("homeParms"); //$NON-NLS-1$
            	}
            }
		}
		return m_homeParms;
	}


	/**
	 * The raw string is returned without any conversion to a boolean; callers interpret it.
	 */
	public String getIncludeAjax ()
	{
		if (null == m_includeAjax) {
			m_includeAjax = UsmcUIUtils.getInitParameter("includeAjax"); //$NON-NLS-1$
		}
		return m_includeAjax;
	}


	public String getIncludeColumnChooser ()
	{
		if (null == m_includeColumnChooser) {
			m_includeColumnChooser = UsmcUIUtils.getInitParameter("includeColumnChooser"); //$NON-NLS-1$
		}
		return m_includeColumnChooser;
	}


	public String getIncludeContextChooser ()
	{
		if (null == m_includeContextChooser) {
			m_includeContextChooser = UsmcUIUtils.getInitParameter("includeContextChooser"); //$NON-NLS-1$
		}
		return m_includeContextChooser;
	}


	public String getIncludeEditableTable ()
	{
		if (null == m_includeEditableTable) {
			m_includeEditableTable = UsmcUIUtils.getInitParameter("includeEditableTable"); //$NON-NLS-1$
		}
		return m_includeEditableTable;
	}


	public String getIncludeEmptyRows ()
	{
		if (null == m_includeEmptyRows) {
			m_includeEmptyRows = UsmcUIUtils.getInitParameter("includeEmptyRows"); //$NON-NLS-1$
		}
		return m_includeEmptyRows;
	}


	public String getIncludeFilter ()
	{
		if (null == m_includeFilter) {
			m_includeFilter = UsmcUIUtils.getInitParameter("includeFilter"); //$NON-NLS-1$
		}
		return m_includeFilter;
	}


	public String getIncludeFooter ()
	{
		if (null == m_includeFooter) {
			m_includeFooter = UsmcUIUtils.getInitParameter("includeFooter"); //$NON-NLS-1$
		}
		return m_includeFooter;
	}


	public String getIncludeMapView ()
	{
		if (null == m_includeMapView) {
			m_includeMapView = UsmcUIUtils.getInitParameter("includeMapView"); //$NON-NLS-1$
		}
		return m_includeMapView;
	}


    /**
     * Like the other include settings, this one comes only from the portlet init parameters.
     */
    public String getIncludeNavigationalHistory ()
    {
        if (null == m_includeNavigationalHistory) {
            m_includeNavigationalHistory = UsmcUIUtils.getInitParameter("includeNavigationalHistory"); //$NON-NLS-1$
        }
        return m_includeNavigationalHistory;
    }


    /**
     * This setting is separate from includeNavigationalHistory and is read on its own key.
     */
    public String getHyperlinkNavigationalHistory ()
    {
        if (null == m_hyperlinkNavigationalHistory) {
            m_hyperlinkNavigationalHistory = UsmcUIUtils.getInitParameter("hyperlinkNavigationalHistory"); //$NON-NLS-1$
        }
        return m_hyperlinkNavigationalHistory;
    }


    public String getIncludePropertiesView ()
    {
        if (null == m_includePropertiesView) {
            m_includePropertiesView = UsmcUIUtils.getInitParameter("includePropertiesView"); //$NON-NLS-1$
        }
        return m_includePropertiesView;
    }


	public String getIncludeSearch ()
	{
		if (null == m_includeSearch) {
			m_includeSearch = UsmcUIUtils.getInitParameter("includeSearch"); //$NON-NLS-1$
		}
		return m_includeSearch;
	}


	public String getIncludeSort ()
	{
		if (null == m_includeSort) {
			m_includeSort = UsmcUIUtils.getInitParameter("includeSort"); //$NON-NLS-1$
		}
		return m_includeSort;
	}


	public String getIncludeToolbar ()
	{
		if (null == m_includeToolbar) {
			m_includeToolbar = UsmcUIUtils.getInitParameter("includeToolbar"); //$NON-NLS-1$
		}
		return m_includeToolbar;
	}


	/**
	 * The policy value is returned exactly as configured, with no check against allowed values.
	 */
	public String getNavigationPolicy ()
	{
		if (null == m_navigationPolicy) {
			m_navigationPolicy = UsmcUIUtils.getInitParameter("navigationPolicy"); //$NON-NLS-1$
		}
		return m_navigationPolicy;
	}


	public String getNonNavigationActionsAllowed ()
	{
		if (null == m_nonNavigationActionsAllowed) {
			m_nonNavigationActionsAllowed = UsmcUIUtils.getInitParameter("nonNavigationActionsAllowed"); //$NON-NLS-1$
		}
		return m_nonNavigationActionsAllowed;
	}


	public String getSelectionPolicy ()
	{
		if (null == m_selectionPolicy) {
			m_selectionPolicy = UsmcUIUtils.getInitParameter("selectionPolicy"); //$NON-NLS-1$
		}
		return m_selectionPolicy;
	}


	/**
	 * Has no init-parameter fallback, so null is returned when neither the launch nor the
	 * activation context supplies a root.
	 */
	public String getRoot ()
	{
		if (null == m_root) {
			m_root = (String) UsmcUIUtils.getLaunchParameter(NavigatorPortlet.ROOT_PARM);
			if (null == m_root) {
				m_root = (String) UsmcUIUtils.getActivationContextAttribute(NavigatorPortlet.ROOT_PARM);
			}
		}
		return m_root;
	}

	/**
	 * The depth is returned as a string; any numeric parsing happens at the caller.
	 */
	public String getDepth ()
	{
		if (null == m_depth) {
			m_depth = (String) UsmcUIUtils.getLaunchParameter(NavigatorPortlet.DEPTH_PARM);
			if (null == m_depth) {
				m_depth = (String) UsmcUIUtils.getActivationContextAttribute(NavigatorPortlet.DEPTH_PARM);
			}
		}
		return m_depth;
	}

	/**
	 * Same two-step lookup as root and depth; a missing hint stays null and is looked up again on
	 * each call.
	 */
	public String getHint ()
	{
		if (null == m_hint) {
			m_hint = (String) UsmcUIUtils.getLaunchParameter(NavigatorPortlet.HINT_PARM);
			if (null == m_hint) {
				m_hint = (String) UsmcUIUtils.getActivationContextAttribute(NavigatorPortlet.HINT_PARM);
			}
		}
		return m_hint;
	}


}
