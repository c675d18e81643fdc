/*
 * Supplies the Korean wording of the server preferences screen as a java.util.ListResourceBundle.
 * A static table maps 28 keys to display text, and getContents passes it to the ResourceBundle
 * lookup, which indexes it the first time any key is asked for. ResourceBundle.getBundle finds
 * this class through its _ko suffix for Korean locales such as ko_KR. Every screen label comes
 * from here, button captions included, so even the OK button gets Korean text.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_ko extends ListResourceBundle
{

	/**
	 * Full four-part notice stored as a constant only; it is not in CONTENTS, so bundle lookups
	 * never see it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
			"(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved " +
			"US Government Users Restricted Rights - " +
			"Use, duplicate or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class as a string, kept in step with the real name by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_ko";

        /**
         * Key constants whose values equal their names; the same strings appear in every locale
         * bundle, and getString finds a row only when the key string matches exactly. A mismatch
         * sends the lookup to a parent bundle or ends in MissingResourceException.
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
         * Rows are {key, text} pairs, and ListResourceBundle throws NullPointerException if either
         * cell is null. Hangul is typed directly, so the source must be compiled with its true
         * encoding. In the three ATKSPP messages, the doubled apostrophes around both the field
         * name and {0} each print as one apostrophe under MessageFormat; with argument Server, the
         * slot shows as 'Server'. In hms_label, {0} sits between words with no quotes.
         */
        private static final Object[][] CONTENTS = {


            {error_setting_opstatus, "ATKSPP001E 자원 유형 ''{0}''에 대한 ''연결 확인 간격''의 값을 설정할 수 없습니다." },
            {error_setting_pingtime,  "ATKSPP002E 관리 가능한 자원 유형 ''{0}''에 대한 ''필수 특성 쿼리 간격''의 값을 설정할 수 없습니다." },
            {error_setting_autoadd,   "ATKSPP003E 자원 유형 ''{0}''에 대한 ''서버 접속 자원''의 값을 설정할 수 없습니다." },
            {task_title,              "서버 기본 설정" },
            {task_description,        "기본 상태 정보를 얻기 위해 서버가 자원과 통신하는 빈도를 수정하십시오." },
            {status_box_title,        "상태" },
            {status_box_description,  "시스템 상태 및 그룹 구성원 계수를 업데이트하는 빈도를 설정하십시오." },
            {status_label,            "상태 새로 고침 간격:" },
            {discovery_box_title,     "자원 명세" },
            {discovery_box_description, "시스템을 ping하고 기본 자원 명세를 수집하는 명목상 간격을 설정하십시오." },
            {mep_type_label,          "자원 유형" },
            {inventory_label,         "필수 특성 쿼리 간격" },
            {ping_label,              "연결 확인 간격" },
            {autoAdd_label,           "서버에 접속하는 자원" },
            {list_item_seconds,       "초" },
            {list_item_minutes,       "분" },
            {list_item_hours,         "시간" },
            {list_item_days,          "일" },
            {list_item_weeks,         "주" },
            {autoAdd_checkbox_label,  "자동 추가" },
            {ok_button,               "확인" },
            {apply_button,            "적용" },
            {restoreDefaults_button,  "기본값 복원" },
            {cancel_button,           "취소" },
            {eventLog_box_title,      "이벤트 로그" },
            {eventLog_label,          "관리 서버에 저장된 최대 이벤트 수:" },
            {hms_box_title,           "계층 관리" },
            {hms_label,               "복수 {0} 서버 관리 사용" }

        };

	/**
	 * Returns the static table itself, not a copy, so every instance of this bundle reads the same
	 * rows.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
