package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * Japanese translations of ResNav.
 */
public class ResNavPortletResource_ja extends ListResourceBundle {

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
      + " ****************************************************************";

    /**
     *The name of this class.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_ja";
    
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
		// The base class calls this lazily, the first time any key is looked up, and copies each
		// row into a hash map keyed by the first column, so row order does not matter, and if two
		// rows shared a key the later row would replace the earlier one. Every key and value must
		// be non-null or that load throws a NullPointerException. For example,
		// getString("resnav_title") on this bundle returns "リソース・エクスプローラー"; a key absent from the
		// table is sought in the parent bundle, and MissingResourceException is thrown if no
		// bundle in the chain holds it.
		return CONTENTS;
    }

    /**
     * contents
     */
    private final static Object[][] CONTENTS = {

        {resnav_title,								"リソース・エクスプローラー"},
        {resnav_description, 	 					"システム管理環境にあるリソースとグループを表示します"},
        {resnav_prefs_title,						"ナビゲーション・プリファレンス"},
        {resnav_prefs_description,        			"テーブルおよびトポロジー・マップ・ビューに、ナビゲーションをカスタマイズするための設定を表示します"},

        {resnav_resnavpropertiesviewtask_title,					"プロパティー"},
        {resnav_resnavpropertiesviewtask_dojo_title,			"拡張プロパティー"},
        {resnav_resnavpropertiesviewtask_description,			"リソースのプロパティーを表示します"},
        {resnav_resnavvirtualizationtopologytask_title,			"仮想トポロジー"},
        {resnav_resnavvirtualizationtopologytask_description,	"リソースの仮想トポロジーを表示します"},
        {resnav_resnavbasictopologytask_title,					"基本トポロジー"},
        {resnav_resnavbasictopologytask_description,			"リソースの基本トポロジーを表示します"},
        {resnav_viewmemberstask_title, 							"メンバー"},
        {resnav_viewmemberstask_description,					"グループのメンバーを表示"},
        {resnav_mememberstask_description,						"リソースのメンバーを表示"}
    };
}
