package com.ibm.usmi.console.widgets.navigator.portlet;

import com.ibm.usmi.console.portlet.UsmcPortlet;

/**
 * Request parameter names that NavigatorPortletInitializationBean looks up as launch parameters
 * and as activation context attributes.
 */
public class
NavigatorPortlet
    extends UsmcPortlet
{

    public static final String COPYRIGHT =
        "(C)Copyright Example Software Co. 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    /**
     * The homeID request parameter.
     */
    public static final String	HOME_ID_PARM = "homeID"; //$NON-NLS-1$

    /**
     * The homeParms request parameter.
     */
    public static final String	HOME_PARMS_PARM = "homeParms"; //$NON-NLS-1$

    /**
     * The root request parameter.
     */
    public static final String	ROOT_PARM = "root"; //$NON-NLS-1$

    /**
     * The depth request parameter.
     */
    public static final String	DEPTH_PARM = "depth"; //$NON-NLS-1$

    /**
     * The hint request parameter.
     */
    public static final String	HINT_PARM = "hint"; //$NON-NLS-1$
}
