package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * Korean translations of ResNav.
 */
public class ResNavPortletResource_ko extends ListResourceBundle {

	/**
	 * Copyright
	 */
    public final static String COPYRIGHT =
 		"****************************************************************"
      + " OCO Source Materials"
      + " Licensed Materials - Property of Example Co."
      + " 5724-C02"
      + " (C) Copyright Example Co. 2003"
      + " All Rights Reserved."
      + " US Government Users Restricted Rights - Use, duplication or"
      +	" disclosure restricted by GSA ADP Schedule Contract" 
      +	" with Example Co." 
      + " ****************************************************************";

    /**
     *The name of this class.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_ko";
    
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
		// Called by ListResourceBundle on the first lookup, not when the class loads; the rows are
		// then copied into a hash map by key, so a second row with an existing key would overwrite
		// the first and a null key or value would stop the load with a NullPointerException.
		// Adding a translation means adding one row here and, by the pattern of this file, a
		// matching key constant above. For example, getString("resnav_viewmemberstask_title")
		// returns "구성원", while a key with no row here falls back to the parent bundle and, failing
		// that, raises MissingResourceException.
		return CONTENTS;
    }

    /**
     * contents
     */
    private final static Object[][] CONTENTS = {

        {resnav_title,								"자원 탐색기"},
        {resnav_description, 	 					"시스템 관리 환경에서 자원 및 그룹을 표시합니다."},
        {resnav_prefs_title,						"탐색 기본 설정"},
        {resnav_prefs_description,        			"테이블 및 토폴로지 맵 보기에서 탐색을 사용자 정의하는 설정을 제공합니다."},
        
        {resnav_resnavpropertiesviewtask_title,					"특성"},
        {resnav_resnavpropertiesviewtask_dojo_title,			"고급 특성"},
        {resnav_resnavpropertiesviewtask_description,			"자원의 특성을 표시합니다."},
        {resnav_resnavvirtualizationtopologytask_title,			"가상 토폴로지"},
        {resnav_resnavvirtualizationtopologytask_description,	"자원의 가상 토폴로지를 표시합니다."},
        {resnav_resnavbasictopologytask_title,					"기본 토폴로지"},
        {resnav_resnavbasictopologytask_description,			"자원의 기본 토폴로지를 표시합니다."},
        {resnav_viewmemberstask_title,							"구성원"},
        {resnav_viewmemberstask_description,					"그룹의 구성원 표시"},
        {resnav_mememberstask_description,	                    "자원의 멤버 표시"}
    };
}
