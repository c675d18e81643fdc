package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese translations of ResNav.
 */
public class ResNavPortletResource_zh_CN extends ListResourceBundle {

	/**
	 * Copyright
	 */
    public final static String COPYRIGHT =
 		"****************************************************************"
      + " OCO Source Materials"
      + " Licensed Materials - Property of Example Co."
      + " 5724-C02"
      + " \u00a9 Copyright Example Co. 2003"
      + " All Rights Reserved."
      + " US Government Users Restricted Rights - Use, duplication or"
      +	" disclosure restricted by GSA ADP Schedule Contract" 
      +	" with Example Co." 
      + " ****************************************************************";

    /**
     *The name of this class.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_zh_CN";
    
    /**
     * resnav_title
     */
    public final static String resnav_title = "resnav_title";
    
    /**
     * resnav_description
     */
    public final static String resnav_description = "resnav_description";
    
    /**
     * resnav_prefs_title
     */
    public final static String resnav_prefs_title = "resnav_prefs_title";
    
    /**
     * resnav_prefs_description
     */
    public final static String resnav_prefs_description = "resnav_prefs_description";
    
    /**
     * resnav_resnavpropertiesviewtask_title
     */
    public final static String resnav_resnavpropertiesviewtask_title = "resnav_resnavpropertiesviewtask_title";
    
    /**
     * resnav_resnavpropertiesviewtask_dojo_title
     */
    public final static String resnav_resnavpropertiesviewtask_dojo_title = "resnav_resnavpropertiesviewtask_dojo_title";
    
    /**
     * resnav_resnavpropertiesviewtask_description
     */
    public final static String resnav_resnavpropertiesviewtask_description = "resnav_resnavpropertiesviewtask_description";
    
    /**
     * resnav_resnavvirtualizationtopologytask_title
     */
    public final static String resnav_resnavvirtualizationtopologytask_title = "resnav_resnavvirtualizationtopologytask_title";
    
    /**
     * resnav_resnavvirtualizationtopologytask_description
     */
    public final static String resnav_resnavvirtualizationtopologytask_description = "resnav_resnavvirtualizationtopologytask_description";
    
    /**
     * resnav_resnavbasictopologytask_title
     */
    public final static String resnav_resnavbasictopologytask_title = "resnav_resnavbasictopologytask_title";
    
    /**
     * resnav_resnavbasictopologytask_description
     */
    public final static String resnav_resnavbasictopologytask_description = "resnav_resnavbasictopologytask_description";
    
    /**
     * resnav_viewmemberstask_title
     */
    public final static String resnav_viewmemberstask_title = "resnav_viewmemberstask_title";
    
    /**
     * resnav_viewmemberstask_description
     */
    public final static String resnav_viewmemberstask_description = "resnav_viewmemberstask_description";    
    
	/**
	 * resnav_mememberstask_description
	 */
	public final static String resnav_mememberstask_description = "resnav_mememberstask_description";    


    /**
     * getContents
     */
    public Object[][] getContents() {
		return CONTENTS;
    }

    /**
     * contents
     */
    private final static Object[][] CONTENTS = {

        {resnav_title,								"\u8d44\u6e90\u6d4f\u89c8\u5668"},
        {resnav_description, 	 					"\u663e\u793a\u7cfb\u7edf\u7ba1\u7406\u73af\u5883\u4e2d\u7684\u8d44\u6e90\u548c\u7ec4"},
        {resnav_prefs_title,						"\u5bfc\u822a\u9996\u9009\u9879"},
        {resnav_prefs_description,        			"\u63d0\u4f9b\u7528\u4e8e\u5728\u8868\u89c6\u56fe\u548c\u62d3\u6251\u56fe\u89c6\u56fe\u4e2d\u5b9a\u5236\u5bfc\u822a\u7684\u8bbe\u7f6e"},
        
        {resnav_resnavpropertiesviewtask_title,					"\u5c5e\u6027"},
        {resnav_resnavpropertiesviewtask_dojo_title,			"\u9ad8\u7ea7\u5c5e\u6027"},
        {resnav_resnavpropertiesviewtask_description,			"\u663e\u793a\u8d44\u6e90\u7684\u5c5e\u6027"},
        {resnav_resnavvirtualizationtopologytask_title,			"\u865a\u62df\u62d3\u6251"},
        {resnav_resnavvirtualizationtopologytask_description,	"\u663e\u793a\u8d44\u6e90\u7684\u865a\u62df\u62d3\u6251"},
        {resnav_resnavbasictopologytask_title,					"\u57fa\u672c\u62d3\u6251"},
        {resnav_resnavbasictopologytask_description,			"\u663e\u793a\u8d44\u6e90\u7684\u57fa\u672c\u62d3\u6251"},
        {resnav_viewmemberstask_title,							"\u6210\u5458"},
        {resnav_viewmemberstask_description,					"\u663e\u793a\u67d0\u4e2a\u7ec4\u7684\u6210\u5458"},
        {resnav_mememberstask_description,						"\u663e\u793a\u67d0\u4e2a\u8d44\u6e90\u7684\u6210\u5458"}

    };
}
