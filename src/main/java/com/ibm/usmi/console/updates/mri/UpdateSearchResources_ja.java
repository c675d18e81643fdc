/*
 * Supplies the Japanese strings for the update search results page as a ListResourceBundle. Each
 * key constant is paired with its text in CONTENTS, and getContents returns that table. Callers
 * look messages up by key, and keys missing here are resolved from the parent bundle.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets getBundle select this class for a Japanese locale.
 */
public class UpdateSearchResources_ja extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2010 All Rights Reserved";

	public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_ja";

	public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";

	public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";

	public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";

	public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";

	/**
	 * The count goes in {0}, so 8 gives "検索で 8 個の結果が返されました。".
	 */
	public static final String INFO_NUMRESULTS = "INFO_NUMRESULTS";

	public static final String INFO_PAGING_NEXT = "INFO_PAGING_NEXT";

	public static final String INFO_PAGING_NEXT_ALT = "INFO_PAGING_NEXT_ALT";

	public static final String INFO_PAGING_PREVIOUS = "INFO_PAGING_PREVIOUS";

	public static final String INFO_PAGING_PREVIOUS_ALT = "INFO_PAGING_PREVIOUS_ALT";

	/**
	 * The current page goes in {0} and the total in {1}, so 2 and 3 give "ページ 2 / 3".
	 */
	public static final String INFO_PAGING_TEXT = "INFO_PAGING_TEXT";

	/**
	 * Unlike the Spanish, French and Italian tables, this pattern has no trailing period, so 3
	 * gives "3".
	 */
	public static final String RESULT_INDEX = "RESULT_INDEX";

	public static final String TEST = "TEST";

	public static final String LINK_TO_PROPERTIES = "LINK_TO_PROPERTIES";

	public static final String LINK_TO_INSTALL = "LINK_TO_INSTALL";

	public static final String LINK_TO_ADD_TO_PROFILE = "LINK_TO_ADD_TO_PROFILE";

	public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";

	public static final String UPDATE_SIZE = "UPDATE_SIZE";

	public static final String LINK_HYPHEN = "LINK_HYPHEN";

	/** The static string array of key name/value name pairs. */
	private static final Object[][] CONTENTS = {
			{ TITLE_SEARCHRESULTS, "検索結果" },

			{ SEARCH_BAR_LABEL, "すべてのローカル更新のリリース情報から検索するテキスト・ストリングを入力してください。(例: IC60210 などの APAR または技術情報番号)" },

			{ SEARCH_BAR_ALT, "更新情報の検索" },

			{ SEARCH_BUTTON_LABEL, "検索" },

			{ INFO_NUMRESULTS, "検索で {0} 個の結果が返されました。" },

			{ INFO_PAGING_NEXT, "次へ >" },

			{ INFO_PAGING_NEXT_ALT, "次へ" },

			{ INFO_PAGING_PREVIOUS, "< 戻る" },

			{ INFO_PAGING_PREVIOUS_ALT, "戻る" },

			{ INFO_PAGING_TEXT, "ページ {0} / {1}" },

			{ RESULT_INDEX, "{0}" },

			{ TEST, "{0} - {1} - {2}" },

			/* Links in search results table row */
			{ LINK_TO_PROPERTIES, "プロパティー" }, { LINK_TO_INSTALL, "インストール" },
			{ LINK_TO_ADD_TO_PROFILE, "更新グループに追加" }, { UPDATE_SEVERITY, "重大度:" },

			{ UPDATE_SIZE, "サイズ:" },

			{ LINK_HYPHEN, "-" }

	};

	/**
	 * getBundle needs this public no-argument constructor to create the bundle reflectively.
	 */
	public UpdateSearchResources_ja() {
		super();
	}

	/**
	 * Gets the contents of this <code>ListResourceBundle</code>.
	 * 
	 * @return the contents of all key/value name pairs
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself. A null key or value in it would raise
		// NullPointerException when the bundle first loads its lookup map.
		return CONTENTS;
	}
}
