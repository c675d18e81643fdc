/*
 * Supplies the Japanese wording of the server preferences screen as a
 * java.util.ListResourceBundle. Its static table holds the same 28 keys as the sibling bundles,
 * and getContents exposes that table for the ResourceBundle lookup to index on first use.
 * ResourceBundle.getBundle reaches this class through its _ja suffix for Japanese locales such as
 * ja_JP. Three error texts and hms_label hold a {0} slot for the caller's value.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_ja extends ListResourceBundle
{

	/**
	 * Shorter two-part notice, kept only as a constant; since it is outside CONTENTS, getString
	 * never returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved";

	/**
	 * This class's fully qualified name as text; it must be updated by hand on any rename or move.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_ja";

        /**
         * The key constants keep names and values identical and match the other locale bundles
         * exactly; a changed value makes Japanese lookups of that key fall back to a parent bundle
         * or fail with MissingResourceException.
         */
        public static final String error_setting_opstatus  = "error_setting_opstatus";
        public static final String error_setting_pingtime  = "error_setting_pingtime";
        public static final String error_setting_autoadd   = "error_setting_autoadd";
        public static final String task_title              = "task_title";
        public static final String task_description        = "task_description";
        public static final String status_box_title        = "status_box_title";
        public static final String status_box_description  = "status_box_description";
        public static final String status_label            = "status_label";
        public static final String discovery_box_title     = "discovery_box_title";
        public static final String discovery_box_description = "discovery_box_description";
        public static final String mep_type_label          = "mep_type_label";
        public static final String inventory_label         = "inventory_label";
        public static final String ping_label              = "ping_label";
        public static final String autoAdd_label           = "autoAdd_label";
        public static final String list_item_seconds       = "list_item_seconds";
        public static final String list_item_minutes       = "list_item_minutes";
        public static final String list_item_hours         = "list_item_hours";
        public static final String list_item_days          = "list_item_days";
        public static final String list_item_weeks         = "list_item_weeks";
        public static final String autoAdd_checkbox_label  = "autoAdd_checkbox_label";
        public static final String ok_button               = "ok_button";
        public static final String apply_button            = "apply_button";
        public static final String restoreDefaults_button  = "restoreDefaults_button";
        public static final String cancel_button           = "cancel_button";
        public static final String eventLog_box_title      = "eventLog_box_title";
        public static final String eventLog_label          = "eventLog_label";
        public static final String hms_box_title           = "hms_box_title";
        public static final String hms_label               = "hms_label";


        /**
         * Each row is {key, text}; a null in either cell makes the lookup build throw
         * NullPointerException. The Japanese characters are typed directly rather than escaped, so
         * javac must be given the file's real encoding, for example -encoding UTF-8. Under
         * MessageFormat, ''{0}'' has no inner spaces, so argument Server prints as 'Server'.
         */
        private static final Object[][] CONTENTS = {


            {error_setting_opstatus, "ATKSPP001E リソース・タイプ ''{0}'' の「接続検査の間隔」の値を設定できませんでした。" },
            {error_setting_pingtime,  "ATKSPP002E 管理可能なリソース・タイプ ''{0}'' の「必須プロパティー照会の間隔」の値を設定できませんでした。" },
            {error_setting_autoadd,   "ATKSPP003E リソース・タイプ ''{0}'' の「サーバーに接続しているリソース」の値を設定できませんでした。" },
            {task_title,              "サーバー・プリファレンス" },
            {task_description,        "サーバーが基本ヘルス情報を取得するためにリソースと通信する頻度を変更します。" },
            {status_box_title,        "状況" },
            {status_box_description,  "システム状況とグループ・メンバー・カウントを更新する頻度を設定します。" },
            {status_label,            "状況最新表示間隔:" },
            {discovery_box_title,     "インベントリー" },
            {discovery_box_description, "システムに ping して基本インベントリーを収集する公称間隔を設定します。" },
            {mep_type_label,          "リソース・タイプ" },
            {inventory_label,         "必須プロパティー照会の間隔" },
            {ping_label,              "接続検査の間隔" },
            {autoAdd_label,           "サーバーに接続しているリソース" },
            {list_item_seconds,       "秒" },
            {list_item_minutes,       "分" },
            {list_item_hours,         "時間" },
            {list_item_days,          "日" },
            {list_item_weeks,         "週間" },
            {autoAdd_checkbox_label,  "自動的に追加" },
            {ok_button,               "OK" },
            {apply_button,            "適用" },
            {restoreDefaults_button,  "デフォルトの復元" },
            {cancel_button,           "キャンセル" },
            {eventLog_box_title,      "イベント・ログ" },
            {eventLog_label,          "管理サーバーに保管されるイベントの最大数:" },
            {hms_box_title,           "階層管理" },
            {hms_label,               "複数の {0} サーバーを管理できるようにする" }

        };

	/**
	 * Hands back the single static CONTENTS array on every call rather than a copy, so all
	 * instances share one table.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
