package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Japanese resources for the external launch portlet.
 */
public class ExternalLaunchPortletResource_ja extends ListResourceBundle {

    /**
     * Not a key in CONTENTS, so getString cannot return it; it is only a compile-time constant for
     * code that reads the field directly.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2010, 2011 All Rights Reserved"; //$NON-NLS-1$

    /**
     * Matches this class's fully qualified name exactly, so renaming or moving the class means
     * updating this string as well; it is not itself a bundle entry.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_ja"; //$NON-NLS-1$

    /**
     * Each key constant from here down holds its own name as its value, and it is that string
     * value, not the Java identifier, that ListResourceBundle matches; changing a value therefore
     * changes the key callers must pass and breaks any lookup that still uses the old string.
     */
    public static final String HOST_NAME = "HOST_NAME"; //$NON-NLS-1$

    public static final String USER_NAME = "USER_NAME"; //$NON-NLS-1$

    public static final String PASSWORD = "PASSWORD"; //$NON-NLS-1$

    public static final String DATABASE_NAME = "DATABASE_NAME"; //$NON-NLS-1$

    public static final String PORT_NUMBER = "PORT_NUMBER"; //$NON-NLS-1$

    /**
     * The three platform keys map to display names for the database choices; unlike most values in
     * CONTENTS, these are partly or wholly left in Latin script.
     */
    public static final String DB2 = "DB2"; //$NON-NLS-1$

    public static final String ORACLE = "ORACLE"; //$NON-NLS-1$

    public static final String SQLSERVER = "SQLSERVER"; //$NON-NLS-1$

    /**
     * Used as the label for the platform selection; its value ends with a colon, like the field
     * labels at the top of CONTENTS.
     */
    public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM"; //$NON-NLS-1$

    public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS"; //$NON-NLS-1$

    public static final String REGISTER = "REGISTER"; //$NON-NLS-1$

    public static final String UNREGISTER = "UNREGISTER"; //$NON-NLS-1$

    public static final String CANCEL = "CANCEL"; //$NON-NLS-1$

    /**
     * The first instructions text contains a {0} placeholder that this bundle returns unfilled, so
     * the caller must format it, for example with java.text.MessageFormat, before showing it; the
     * second instructions text has no placeholder and can be shown as returned.
     */
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1"; //$NON-NLS-1$

    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2"; //$NON-NLS-1$

    public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU"; //$NON-NLS-1$

    public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY"; //$NON-NLS-1$

    public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS"; //$NON-NLS-1$

    public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM"; //$NON-NLS-1$
    
    public static final String LEARN_MORE = "LEARN_MORE"; //$NON-NLS-1$

    /**
     * SELECT_A_PLATFORM and SELECT_PLATFORM map to identical text in CONTENTS, as do
     * REMOTE_TASK_START_SETTINGS and EXT_LAUNCH_TASK_TITLE; because they are separate keys, either
     * member of a pair can be retranslated without affecting the other.
     */
    public static final String SELECT_PLATFORM = "SELECT_PLATFORM"; //$NON-NLS-1$
    
    public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM"; //$NON-NLS-1$
    
    /**
     * The task title and description are plain text with no message code and no placeholder,
     * unlike the status keys that follow.
     */
    public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE"; //$NON-NLS-1$
    
    public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION"; //$NON-NLS-1$
    
    public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL"; //$NON-NLS-1$
    
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL"; //$NON-NLS-1$
    
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL"; //$NON-NLS-1$
    
    /**
     * None of the inputs-required or connection-not-established texts contains a placeholder, so
     * they cannot name the particular empty field or failing host; any such detail has to be shown
     * by the caller separately.
     */
    public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED"; //$NON-NLS-1$
    
    public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED"; //$NON-NLS-1$
    
    public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED"; //$NON-NLS-1$
    
    public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED"; //$NON-NLS-1$
    
    public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED"; //$NON-NLS-1$
    
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED"; //$NON-NLS-1$
    
    public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED"; //$NON-NLS-1$
	
	public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED"; //$NON-NLS-1$

    

    /**
     * Get the keys and their translated values that make up this bundle.
     */
    @Override
    public Object[][] getContents() {
    
		// Returns the shared static array itself rather than a copy; ListResourceBundle reads it
		// once per bundle instance, on the first lookup, to fill its own key map, so changing the
		// array's rows afterwards does not alter text that instance has already loaded.
		return CONTENTS;
	}    
    
    /**
     * Each row is a two-element {key, value} pair, and a null key or value makes
     * ListResourceBundle throw NullPointerException when it loads the table. The key constants are
     * compile-time constants and getContents reads CONTENTS only when called, after class
     * initialisation, so declaring the array below the method and the fields does not matter. A
     * key missing from this table is looked up in the parent chain that ResourceBundle.getBundle
     * sets up, and MissingResourceException is thrown if no bundle in that chain defines it.
     */
    private static final Object[][] CONTENTS = {
    	{HOST_NAME, "\u30db\u30b9\u30c8\u540d:"}, //$NON-NLS-1$
    	{USER_NAME, "\u30e6\u30fc\u30b6\u30fc\u540d:"}, //$NON-NLS-1$
    	{PASSWORD, "\u30d1\u30b9\u30ef\u30fc\u30c9:"}, //$NON-NLS-1$
    	{DATABASE_NAME, "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u540d:"}, //$NON-NLS-1$
    	{PORT_NUMBER, "\u30dd\u30fc\u30c8\u756a\u53f7:"}, //$NON-NLS-1$
    	{DB2, "IBM DB2 \u30e6\u30cb\u30d0\u30fc\u30b5\u30eb\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"}, //$NON-NLS-1$
    	{ORACLE, "Oracle \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9"}, //$NON-NLS-1$
    	{SQLSERVER, "Microsoft SQL Server"}, //$NON-NLS-1$
    	{DATABASE_PLATFORM, "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3:"}, //$NON-NLS-1$
    	{TEST_CONNECTIONS, "\u63a5\u7d9a\u306e\u30c6\u30b9\u30c8"}, //$NON-NLS-1$
    	{REGISTER, "\u767b\u9332"}, //$NON-NLS-1$
    	{UNREGISTER, "\u767b\u9332\u62b9\u6d88"}, //$NON-NLS-1$
    	{CANCEL, "\u30ad\u30e3\u30f3\u30bb\u30eb"}, //$NON-NLS-1$
    	{EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "\u65e2\u5b58\u306e IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u96c6\u4e2d\u578b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30b7\u30b9\u30c6\u30e0\u63a5\u7d9a\u8a2d\u5b9a\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306b\u767b\u9332\u3059\u308b\u3068\u3001{0} \u306f\u5916\u90e8\u63a5\u7d9a\u3092\u53d7\u3051\u5165\u308c\u308b\u3053\u3068\u304c\u3067\u304d\u308b\u3088\u3046\u306b\u306a\u308a\u3001\u30bf\u30b9\u30af\u304a\u3088\u3073\u30ea\u30bd\u30fc\u30b9\u3092 Tivoli \u88fd\u54c1\u306a\u3069\u306e\u5916\u90e8\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3068\u5171\u6709\u3067\u304d\u307e\u3059\u3002"}, //$NON-NLS-1$
    	{EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "\u521d\u56de\u306e\u767b\u9332\u5f8c\u3001\u767b\u9332\u62b9\u6d88\u3092\u884c\u3063\u3066\u3001\u73fe\u5728\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3064\u3044\u3066\u3001\u63a5\u7d9a\u8a2d\u5b9a\u3068\u3001\u30bf\u30b9\u30af\u304a\u3088\u3073\u30ea\u30bd\u30fc\u30b9\u7528\u306b\u4ee5\u524d\u306b\u767b\u9332\u3055\u308c\u305f\u30c7\u30fc\u30bf\u3092\u3059\u3079\u3066\u524a\u9664\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002\u307e\u305f\u3001\u5225\u306e IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3059\u308b\u305f\u3081\u306b\u3001\u518d\u5ea6\u767b\u9332\u3092\u884c\u3046\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"}, //$NON-NLS-1$
    	{CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8a2d\u5b9a"}, //$NON-NLS-1$
    	{CONNECTION_SETTINGS_FOR_IT_REGISTRY, "IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u8a2d\u5b9a"}, //$NON-NLS-1$
    	{REMOTE_TASK_START_SETTINGS, "IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u767b\u9332"}, //$NON-NLS-1$
    	{SELECT_A_PLATFORM, "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u9078\u629e"}, //$NON-NLS-1$
    	{LEARN_MORE, "IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3068\u306e\u5916\u90e8\u63a5\u7d9a\u306b\u3064\u3044\u3066\u306e\u8a73\u7d30"}, //$NON-NLS-1$
    	{SELECT_PLATFORM, "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u9078\u629e"}, //$NON-NLS-1$
    	{SELECT_A_DATABASE_PLATFORM, "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093"}, //$NON-NLS-1$
    	{EXT_LAUNCH_TASK_TITLE, "IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u767b\u9332"}, //$NON-NLS-1$
    	{EXT_LAUNCH_TASK_DESCRIPTION, "\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u304a\u3088\u3073 IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u4f7f\u7528\u3059\u308b\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u8a2d\u5b9a\u306b\u5f79\u7acb\u3061\u307e\u3059\u3002"}, //$NON-NLS-1$
    	{TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u6b63\u5e38\u306b\u63a5\u7d9a\u3057\u307e\u3057\u305f\u3002"}, //$NON-NLS-1$
    	{DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u6b63\u5e38\u306b\u63a5\u7d9a\u3057\u307e\u3057\u305f\u3002"}, //$NON-NLS-1$
    	{CMS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL002I \u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u6b63\u5e38\u306b\u63a5\u7d9a\u3057\u307e\u3057\u305f\u3002"}, //$NON-NLS-1$
    	{DIS_INPUTS_REQUIRED, "ATKEXL003I IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u5fc5\u8981\u306a 1 \u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u7a7a\u3067\u3059\u3002"}, //$NON-NLS-1$
    	{CMS_INPUTS_REQUIRED, "ATKEXL004I \u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u5fc5\u8981\u306a 1 \u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u7a7a\u3067\u3059\u3002"}, //$NON-NLS-1$
    	{BOTH_INPUTS_REQUIRED, "ATKEXL005I IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u63a5\u7d9a\u306b\u5fc5\u8981\u306a 1 \u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u7a7a\u3067\u3059\u3002"}, //$NON-NLS-1$
    	{REGISTRATION_STARTED, "ATKEXL006I IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u767b\u9332\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002 \u5b8c\u4e86\u30e1\u30c3\u30bb\u30fc\u30b8\u307e\u305f\u306f\u30a8\u30e9\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u306b\u3064\u3044\u3066\u306f\u3001\u30a4\u30d9\u30f3\u30c8\u30fb\u30ed\u30b0\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, //$NON-NLS-1$
    	{UNREGISTRATION_STARTED, "ATKEXL007I IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u304a\u3088\u3073\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3078\u306e\u767b\u9332\u62b9\u6d88\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002 \u5b8c\u4e86\u30e1\u30c3\u30bb\u30fc\u30b8\u307e\u305f\u306f\u30a8\u30e9\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u306b\u3064\u3044\u3066\u306f\u3001\u30a4\u30d9\u30f3\u30c8\u30fb\u30ed\u30b0\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, //$NON-NLS-1$
    	{CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E \u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304a\u3088\u3073 IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u3069\u3061\u3089\u3078\u3082\u63a5\u7d9a\u304c\u78ba\u7acb\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"}, //$NON-NLS-1$
    	{DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL002E IT \u30ec\u30b8\u30b9\u30c8\u30ea\u30fc\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u5bfe\u3057\u3066\u63a5\u7d9a\u304c\u78ba\u7acb\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"}, //$NON-NLS-1$
    	{CMS_CONNECTION_NOT_ESTABLISHED, "ATKEXL003E \u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30fb\u30e1\u30cb\u30e5\u30fc\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u5bfe\u3057\u3066\u63a5\u7d9a\u304c\u78ba\u7acb\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"}, //$NON-NLS-1$
    };
}
