/*
 * Provides the Korean strings for the update search results page through ListResourceBundle.
 * CONTENTS maps each key constant to its Korean text, and getContents returns that table for
 * ResourceBundle to index. A lookup by key reads from that index. When the key is absent, it falls
 * back to the parent bundle and then throws MissingResourceException.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * getBundle chooses this class for a Korean locale because of its _ko suffix.
 */
public class UpdateSearchResources_ko extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_ko";

	public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";

	public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";

	public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";

	public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";

	/**
	 * With 5 in {0}, this reads "검색에서 5개의 결과가 리턴되었습니다.".
	 */
	public static final String INFO_NUMRESULTS = "INFO_NUMRESULTS";

	public static final String INFO_PAGING_NEXT = "INFO_PAGING_NEXT";

	public static final String INFO_PAGING_NEXT_ALT = "INFO_PAGING_NEXT_ALT";

	public static final String INFO_PAGING_PREVIOUS = "INFO_PAGING_PREVIOUS";

	public static final String INFO_PAGING_PREVIOUS_ALT = "INFO_PAGING_PREVIOUS_ALT";

	/**
	 * The current page comes first and then the total, so 1 and 2 give "페이지 1 / 2".
	 */
	public static final String INFO_PAGING_TEXT = "INFO_PAGING_TEXT";

	/**
	 * No period follows {0} here, so 3 is shown as "3".
	 */
	public static final String RESULT_INDEX = "RESULT_INDEX";

	/**
	 * Joins its three arguments with " - ", so "a", "b" and "c" give "a - b - c".
	 */
	public static final String TEST = "TEST";

	public static final String LINK_TO_PROPERTIES = "LINK_TO_PROPERTIES";

	public static final String LINK_TO_INSTALL = "LINK_TO_INSTALL";

	public static final String LINK_TO_ADD_TO_PROFILE = "LINK_TO_ADD_TO_PROFILE";

	public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";

	public static final String UPDATE_SIZE = "UPDATE_SIZE";

	public static final String LINK_HYPHEN = "LINK_HYPHEN";

	/** The static string array of key name/value name pairs. */
	private static final Object[][] CONTENTS = {
			{ TITLE_SEARCHRESULTS, "검색 결과" },

			{ SEARCH_BAR_LABEL, "모든 로컬 갱신의 릴리스 정보에서 검색할 텍스트 스트링을 입력하십시오. 예를 들어 APAR 또는 IC60210과 같은 기술 노트 번호를 입력하십시오." },

			{ SEARCH_BAR_ALT, "갱신 정보 검색" },

			{ SEARCH_BUTTON_LABEL, "검색" },

			{ INFO_NUMRESULTS, "검색에서 {0}개의 결과가 리턴되었습니다." },

			{ INFO_PAGING_NEXT, "다음 >" },

			{ INFO_PAGING_NEXT_ALT, "다음" },

			{ INFO_PAGING_PREVIOUS, "< 이전" },

			{ INFO_PAGING_PREVIOUS_ALT, "이전" },

			{ INFO_PAGING_TEXT, "페이지 {0} / {1}" },

			{ RESULT_INDEX, "{0}" },

			{ TEST, "{0} - {1} - {2}" },

			/* Links in search results table row */
			{ LINK_TO_PROPERTIES, "등록정보" }, { LINK_TO_INSTALL, "설치" },
			{ LINK_TO_ADD_TO_PROFILE, "갱신 그룹에 추가" }, { UPDATE_SEVERITY, "심각도:" },

			{ UPDATE_SIZE, "크기:" },

			{ LINK_HYPHEN, "-" }

	};

	/**
	 * The constructor is public and parameterless so that getBundle can instantiate the class
	 * reflectively.
	 */
	public UpdateSearchResources_ko() {
		super();
	}

	/**
	 * Gets the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of all key/value name pairs
	 */
	@Override
	public Object[][] getContents() {
		// Hands back CONTENTS without copying. If a key appeared twice, the later row would win
		// when loaded into the lookup map.
		return CONTENTS;
	}
}
