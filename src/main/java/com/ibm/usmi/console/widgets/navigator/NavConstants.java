package com.ibm.usmi.console.widgets.navigator;

import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

/**
 * Shared navigator constants. PROPERTIES_KEY is this package's name, which is the base name of the
 * navigator-wide properties. ATTR_NAV_CONTROLLER_BEAN is the fully qualified class name of
 * NavControllerBean, so renaming or moving that class changes the attribute key. RES_PATH ends
 * with a slash, so image file names are appended to it directly. All icon sizes are 16 by 16
 * pixels.
 */
public interface NavConstants 
{
    /**
     * Interface fields are implicitly static and final, so this is a compile-time constant that
     * every implementor inherits.
     */
    public static final String COPYRIGHT = "\n" + 
    									   "\n" + 
    									   "Licensed Materials - Property of IBM\n" + 
    									   "\n" + 
    									   "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n" + 
    									   "\n" + 
    									   "US Government Users Restricted Rights - Use, duplication or\n" + 
    									   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    									   "IBM Corp.\n" + 
    									   "\n" + 
    									   "\n"; 
    /**
     * Base properties filename for navigator-wide properties
     */
	public final static String PROPERTIES_KEY = NavConstants.class.getPackage().getName();
	/**
	 * Id for the navigation element for
	 * launching the Resource Navigator 
	 */
	public final static String RESOURCE_NAVIGATOR_LAUNCH_ID = "com.ibm.usmi.console.resnav.navigationElement";
	/**
	 * The location of the resources folder relative
	 * to webcontent of the application supporting the resource navigator
	 */
	public static final String RES_PATH = UsmcUIUtils.resourcePathOf(NavConstants.class) + "resources/";
	/**
	 * What shows up between resource names in html
	 */
	public final static String HTML_RELATIONSHIP = "&nbsp;&nbsp;&nbsp;";
	/**
	 * Minimum collection depth of the resource navigator.
	 */
	public final static int MIN_RES_NAV_COLLECTION_DEPTH = 1;
    /**
     * The NavControllerBean managed bean
     */
    public final static String ATTR_NAV_CONTROLLER_BEAN = NavControllerBean.class.getName();
    /**
     * The ValueBinding property used for custom INavProperties managed beans
     */
	public final static String ATTR_PROPERTY = "navProperty";
	/**
	 * The ValueBinding used to signal if a record inside a table/dataScroller is in editPanel
	 */
	public final static String ATTR_EDIT_PANEL = "isEditPanel";
	/**
	 * The checkbox image where the checkbox is checked
	 */
    public final static String CHECKBOX_CHECKED_IMAGE = NavConstants.RES_PATH + "checkboxChecked.gif";
    /**
	 * The checkbox image where the checkbox is checked and disabled
	 */	
    public final static String CHECKBOX_CHECKED_DISABLED_IMAGE = NavConstants.RES_PATH + "checkboxCheckedDisabled.gif";
    /**
	 * The checkbox image where the checkbox is not checked
	 */	    
    public final static String CHECKBOX_UNCHECKED_IMAGE = NavConstants.RES_PATH + "checkboxUnchecked.gif";
    /**
	 * The checkbox image where the checkbox is not checked and disabled
	 */	    
    public final static String CHECKBOX_UNCHECKED_DISABLED_IMAGE = NavConstants.RES_PATH + "checkboxUncheckedDisabled.gif";
	
	/**
	 * The standard height of a node type icon
	 */
	public final static int NODE_TYPE_ICON_HEIGHT = 16;
	/**
	 * The standard width of a node type icon
	 */
	public final static int NODE_TYPE_ICON_WIDTH = 16;	
	/**
	 * The standard height of a status icon
	 */
	public final static int STATUS_ICON_HEIGHT = 16;
	/**
	 * The standard width of a status icon
	 */
	public final static int STATUS_ICON_WIDTH = 16;	
	/**
	 * The standard height of a relationship type icon
	 */
	public final static int RELATIONSHIP_TYPE_ICON_HEIGHT = 16;
	/**
	 * The standard width of a relationship type icon
	 */
	public final static int RELATIONSHIP_TYPE_ICON_WIDTH = 16;		

}
