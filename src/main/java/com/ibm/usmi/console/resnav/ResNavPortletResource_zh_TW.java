package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese translations of ResNav.
 */
public class ResNavPortletResource_zh_TW extends ListResourceBundle {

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
    public final static String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_zh_TW";
    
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

        {resnav_title,								"\u8cc7\u6e90\u700f\u89bd\u5668"},
        {resnav_description, 	 					"\u986f\u793a\u7cfb\u7d71\u7ba1\u7406\u74b0\u5883\u4e2d\u7684\u8cc7\u6e90\u53ca\u7fa4\u7d44"},
        {resnav_prefs_title,						"\u5c0e\u89bd\u559c\u597d\u8a2d\u5b9a"},
        {resnav_prefs_description,        			"\u63d0\u4f9b\u5728\u8868\u683c\u53ca\u62d3\u8e7c\u5c0d\u6620\u8996\u5716\u4e2d\u7528\u65bc\u81ea\u8a02\u5c0e\u89bd\u7684\u8a2d\u5b9a"},
        
        {resnav_resnavpropertiesviewtask_title,					"\u5167\u5bb9"},
        {resnav_resnavpropertiesviewtask_dojo_title,			"\u9032\u968e\u5167\u5bb9"},
        {resnav_resnavpropertiesviewtask_description,			"\u986f\u793a\u8cc7\u6e90\u7684\u5167\u5bb9"},
        {resnav_resnavvirtualizationtopologytask_title,			"\u865b\u64ec\u62d3\u8e7c"},
        {resnav_resnavvirtualizationtopologytask_description,	"\u986f\u793a\u8cc7\u6e90\u7684\u865b\u64ec\u62d3\u8e7c"},
        {resnav_resnavbasictopologytask_title,					"\u57fa\u672c\u62d3\u8e7c"},
        {resnav_resnavbasictopologytask_description,			"\u986f\u793a\u8cc7\u6e90\u7684\u57fa\u672c\u62d3\u8e7c"},
        {resnav_viewmemberstask_title,							"\u6210\u54e1"},
        {resnav_viewmemberstask_description,					"\u986f\u793a\u7fa4\u7d44\u7684\u6210\u54e1"},
        {resnav_mememberstask_description,						"\u986f\u793a\u8cc7\u6e90\u7684\u6210\u54e1"}
    };
}
