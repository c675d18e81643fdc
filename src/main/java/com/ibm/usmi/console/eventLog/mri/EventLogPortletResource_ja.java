/*
 * A Japanese-language resource bundle for an event log console view: it maps string keys to the
 * labels, prompts and messages the view shows. Each public key constant holds its own name as its
 * value, so callers can look up text either through the constant or through the same literal. The
 * getContents method hands ResourceBundle the static CONTENTS table of key and text pairs, and
 * lookups through getString or getObject resolve against that table. Some texts carry numbered
 * placeholders such as {0} and {1} for the caller to fill in at format time.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * Resource strings file
 * 
 */

public class EventLogPortletResource_ja extends ListResourceBundle {

    /**
     * Not listed in CONTENTS, so getString cannot reach it; it exists only as a class constant.
     */
    public static final String COPYRIGHT = 
    "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2007, 2014 All Rights Reserved";


    /**
     * Spells out this class's own package and name; it is plain text, so a rename or move of the
     * class leaves it stale unless it is edited too.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_ja";

    /**
     * Labels for event attributes; the Japanese text for each key is paired with it in CONTENTS.
     */
    public static final String DateTime = "DateTime";
    public static final String ComponentType = "ComponentType";
    public static final String ComponentCategory = "ComponentCategory";
    public static final String ComponentInstance = "ComponentInstance";
    public static final String Condition = "Condition";
    public static final String ConditionValue = "ConditionValue";
    public static final String EventText = "EventText";
    /**
     * The key string keeps the odd prefix exactly, since lookups match the whole key.
     */
    public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";
    public static final String Source = "Source";
    public static final String Severity = "Severity";
    public static final String Category = "Category";
    public static final String SenderName = "SenderName";
    public static final String ReceivedTime = "ReceivedTime";
    public static final String OccurredTime = "OccurredTime";

    /**
     * Maps to the same Japanese text as TaskTitle, but the two keys are separate, so changing one
     * text leaves the other as it is.
     */
    public static final String Event_Log = "Event_Log";

    /**
     * Keys for the message reply dialog; the MSG_REPLY_TASK text ends in an ellipsis because it
     * labels an action that opens a further dialog.
     */
    public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
    public static final String MSG_REPLY = "MSG_REPLY";
    public static final String MSG_TEXT = "MSG_TEXT";
    public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
    public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";

    /* Event filter/Tasks resources */
    public static final String EventFilterComboLabel = "EventFilterComboLabel";
    /**
     * Labels for the simple event filter creation dialog and its severity choices.
     */
    public static final String EventFilters = "EventFilters";
    public static final String CreateFilter = "CreateFilter";
    public static final String CREATE_FILTER = "CREATE_FILTER";
    public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
    public static final String FILTER_NAME   = "FILTER_NAME";
    public static final String DESCRIPTION   = "DESCRIPTION";
    public static final String EVENT_TYPE    = "EVENT_TYPE";
    public static final String EVENT_SEVERITY   = "EVENT_SEVERITY";
    /**
     * LESS_SPECIFIC and MORE_SPECIFIC label the two ends of the severity scale, with the five
     * levels FATAL to INFO between them.
     */
    public static final String LESS_SPECIFIC   = "LESS_SPECIFIC";
    public static final String MORE_SPECIFIC   = "MORE_SPECIFIC";
    public static final String ALL             = "ALL";
    public static final String CUSTOM          = "CUSTOM";
    public static final String FATAL           = "FATAL";
    public static final String CRITICAL        = "CRITICAL";
    public static final String MINOR           = "MINOR";
    public static final String WARNING         = "WARNING";
    public static final String INFO            = "INFO";
    
    /* Task resources */
    public static final String TaskTitle = "TaskTitle";
    /**
     * Title and description text for the event log task, looked up like any other key.
     */
    public static final String TaskDescription = "TaskDescription";
    
    /* strings for filter/"no events" messages */
    public static final String NoFilterService = "NoFilterService";
    /**
     * A short and a long form of the same condition, for places with little and with more room.
     */
    public static final String NoFilterServiceLong = "NoFilterServiceLong";
    public static final String NoFilters = "NoFilters";
    public static final String NoName = "NoName";
    
    /* Delete button strings */
    public static final String Delete = "Delete";
    /**
     * Label and description text for the delete action.
     */
    public static final String DeleteDesc = "DeleteDesc";
    
    // Preferences strings
    public static final String Preferences = "Preferences";
    /**
     * Two sentences of introduction for the preferences page, kept as separate keys so they can be
     * shown apart.
     */
    public static final String PreferencesIntro = "PreferencesIntro";
    public static final String PreferencesIntro2 = "PreferencesIntro2";
    
    // Preferences specific strings
    public static final String TimeRange = "TimeRange";                    //$NON-NLS-1$
    /**
     * Time units offered next to the TimeRange label; each is a bare word, not a pattern.
     */
    public static final String Hours = "Hours";                            //$NON-NLS-1$
    public static final String Days = "Days";                              //$NON-NLS-1$
    public static final String Weeks = "Weeks";                            //$NON-NLS-1$
    public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve"; //$NON-NLS-1$
    
    /**
     * Note shown on the preferences page about the reach of the settings.
     */
    public static final String SettingsSpan = "SettingsSpan";                  //$NON-NLS-1$
    /**
     * The bounds appear only as display text; nothing in this class checks a value against them,
     * and the ATKEVT018E and ATKEVT019E messages below carry the matching error text.
     */
    public static final String MinMax = "MinMax";                              //$NON-NLS-1$
    /**
     * Its text contains {0} for the configured server entry count, so it has to be formatted with
     * an argument before display.
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";   //$NON-NLS-1$
    public static final String MaximumServerEntries2 = "MaximumServerEntries2"; //$NON-NLS-1$
    
    // Generic strings
    public static final String OK = "OK";                            			//$NON-NLS-1$
    /**
     * Button labels; OK keeps the same text in the Japanese table.
     */
    public static final String Cancel = "Cancel";  						   		//$NON-NLS-1$
    public static final String Save = "Save";  								    //$NON-NLS-1$
    public static final String Restore = "Restore";  							//$NON-NLS-1$
    public static final String Apply = "Apply";  								//$NON-NLS-1$
    
	// e.g., "Configured maximum server log size:"
    public static final String ServerLogSize = "ServerLogSize";					//$NON-NLS-1$
    /**
     * Key names are used as they stand; the paired text in CONTENTS is what gets shown.
     */
    public static final String meNameLabel = "meNameLabel";
    public static final String Reset = "Reset";
    
    // prompt for deletion of events
    public static final String DeleteQuestion = "DeleteQuestion";
    /**
     * Question and dialog title used together when asking to confirm a deletion.
     */
    public static final String ConfirmDelete = "ConfirmDelete";
    
    /* preferences resources */
    public static final String TaskTitlePrefs = "TaskTitlePrefs";
    /**
     * The text for TaskDescriptionPrefs in CONTENTS is joined from two literals with +, a
     * compile-time concatenation; the second literal begins with a space, so the joined text has
     * one at the seam.
     */
    public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";
    
    /* Errors */
    public static final String NoEventServices = "NoEventServices";
    
	/* Refresh */
	public static final String Refresh = "Refresh"; //$NON-NLS-1$
	
	/**
	 * The //$NON-NLS-1$ markers follow the Eclipse convention for telling the tooling that the
	 * first string on the line needs no externalizing.
	 */
	public static final String Events = "Events"; //$NON-NLS-1$
	public static final String EventLogResNavTaskID = "EventLogResNavTaskID"; //$NON-NLS-1$
	
	/**
	 * <code>ATKEVT000I 拡張イベンティング・サービスが使用できません。</code>
	 */
	public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE";
	
	/**
	 * <code>ATKEVT001I 現時点で使用可能なイベント・フィルターはありません。</code>
	 */
	public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
	
	/**
	 * <code>ATKEVT002E 選択されたイベントの削除中にエラーが発生しました。</code>
	 */
	public static final String DELETE_FAILED = "DELETE_FAILED";
	
	/**
	 * <code>ATKEVT003E イベント・ログ・ビューアーの最新表示中にエラーが発生しました。</code>
	 */
	public static final String REFRESH_FAILED = "REFRESH_FAILED";
	
	/**
	 * <code>ATKEVT004I 現在のターゲットおよび選択されたイベント・フィルター ''{0}'' に対応するイベント・ログ・エントリーはありません。</code>
	 */
	public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
	
	/**
	 * <code>ATKEVT005I 選択したイベント・ログ・エントリーが正常に削除されました。</code>
	 */
	public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
	
	/**
	 * <code>ATKEVT006I イベント・ログ・プリファレンスが正常に保存されました。</code>
	 */
	public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
	
	/**
	 * <code>ATKEVT007E イベント・ログ・プリファレンスの保存にエラーがありました。</code>
	 */
	public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
	
	/**
	 * <code>ATKEVT008E デフォルトのイベント・フィルターが見つかりませんでした。 適切なフィルターをリストから選択してください。</code>
	 */
	public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
	
	/**
	 * <code>ATKEVT009E イベント・フィルターを作成するときにエラーが発生しました。</code>
	 */
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	
	/**
	 * <code>ATKEVT010I 単純イベント・フィルター '' {0} '' は正常に作成されました。</code>
	 */
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	
	/**
	 * <code>ATKEVT011E 指定されたイベント・フィルター名 ({0}) はすでに存在します。</code>
	 */
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	
	/**
	 * <code>ATKEVT012E 指定された {0} が無効です。</code>
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	
	/**
	 * <code>ATKEVT013I メッセージ応答が正常に送信されました。</code>
	 */
	public static final String MSG_REPLY_SUCCESS = "MSG_REPLY_SUCCESS";
	
	/**
	 * <code>ATKEVT014E 管理対象システムが見つかりません。削除された可能性があります。</code>
	 */
	public static final String MSG_REPLY_ENDPOINT_NOT_FOUND = "MSG_REPLY_ENDPOINT_NOT_FOUND";
	
	/**
	 * <code>ATKEVT015E 管理対象システムのコンソール信用証明情報が見つかりません。 コンソール信用証明情報を作成したかを確認してください。</code>
	 */
	public static final String MSG_REPLY_SAP_NOT_FOUND = "MSG_REPLY_SAP_NOT_FOUND";
	
	/**
	 * <code>ATKEVT016E メッセージ応答コマンドが失敗しました:
 {0}</code>
	 */
	public static final String MSG_REPLY_COMMAND_EXEC_FAILE = "MSG_REPLY_COMMAND_EXEC_FAILE";
	
	/**
	 * <code>ATKEVT017E メッセージ応答が失敗しました。原因は不明です。</code>
	 */
	public static final String MSG_REPLY_FAILE_UNKNOWN = "MSG_REPLY_FAILE_UNKNOWN";
	
	/**
	 * <code>ATKEVT018E 取り出すエントリー数が最大数を超えてはいけません。</code>
	 */
	public static final String Number_of_entries_to_retrieve = "Number_of_entries_to_retrieve";
	
	/**
	 * <code>ATKEVT019E 取り出すエントリー数は 0 より大きくなければなりません。</code>
	 */
	public static final String Number_of_entries_to_retrieve_min = "Number_of_entries_to_retrieve_min";

    /**
     * Category labels and a fallback text for a value with no known label.
     */
    public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
    public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
    public static final String UNKNOWN = "UNKNOWN";
    
    // Intro string for EventLog
    public static final String INTRO = "INTRO";
    /**
     * FULL_PREFS takes two arguments, and its Japanese text places {1} before {0}; with
     * java.text.MessageFormat and arguments ("500", "24 時間"), {1} becomes 24 時間 and {0} becomes
     * 500, because each is filled by index, not by order of appearance in the text.
     */
    public static final String FULL_PREFS = "FULL_PREFS";
    public static final String LAST_UPDATED = "LAST_UPDATED";    
    public static final String NO_TEXT = "NO_TEXT";
    

	/**
	 * ResourceBundle calls this to build its lookup table; it returns the same static array on
	 * each call rather than building a new one.
	 */
	@Override
	public Object[][] getContents() {
		// CONTENTS is declared below, but as a static field it is set up when the class
		// initializes, before any instance can call this.
		return CONTENTS;
	}
	
	/**
	 * Each row is a two-element {key, text} pair. ListResourceBundle loads the rows into a map, so
	 * a later row with the same key replaces an earlier one, and a null key or text makes the load
	 * throw NullPointerException. Message texts begin with their ATKEVT identifier, which callers
	 * get as part of the string. In EMPTY_COLLECTION_FOR_FILTER the doubled apostrophes around {0}
	 * come out as single quotes when formatted with java.text.MessageFormat, while {0} is still
	 * replaced; the text for MSG_REPLY_COMMAND_EXEC_FAILE puts a \n line break before its {0}
	 * argument.
	 */
	private static final Object [][] CONTENTS = { 
	    	   {DateTime, "日付と時刻"},
	    	   {ComponentType, "コンポーネント・タイプ"},
	    	   {ComponentCategory, "コンポーネント・カテゴリー"},
	    	   {ComponentInstance, "コンポーネント・インスタンス"},
	    	   {Condition, "条件"},
	    	   {ConditionValue, "条件値"},
	    	   {EventText, "イベント・テキスト"},
	    	   {SBLIMJCC_SenderIPAddress, "送信側 IP アドレス"},
	    	   {Source, "ソース"},
	    	   {Severity, "重大度"},
	    	   {Category, "カテゴリー"},
	    	   {SenderName, "送信側名"},
	    	   {ReceivedTime, "イベントを受信した日時"},
	    	   {OccurredTime, "イベントが発生した日時"},

	    	   {Event_Log, "イベント・ログ"},

	    	   {MSG_REPLY_TASK, "応答..."},
	    	   {MSG_REPLY, "メッセージへの応答"},
	    	   {MSG_TEXT, "オリジナル・メッセージ・テキスト:"},
	    	   {MSG_REPLY_TIP, "応答:"},
	    	   {MSG_REMOVE_LABEL, "メッセージを管理対象システムから削除"},
	    	   
	    	   {EventFilterComboLabel, "イベント・フィルター:"},
	    	   {EventFilters, "イベント・フィルター"},
	    	   {CreateFilter, "フィルターの作成..."},
	    	   {CREATE_FILTER, "単純イベント・フィルターの作成"},
	    	   {CREATE_FILTER_MSG, "新しい単純イベント・フィルターの名前と説明を入力してください。このイベント・フィルターは、以下に示されたイベント・タイプを検出します。"},
	    	   {FILTER_NAME, "イベント・フィルター名:"},
	    	   {DESCRIPTION, "説明:"},
	    	   {EVENT_TYPE, "イベント・タイプ:"},
	    	   {EVENT_SEVERITY, "組み込むイベント重大度:"},
	    	   {LESS_SPECIFIC, "具体的でない"},
	    	   {MORE_SPECIFIC, "より具体的"},
	    	   {ALL, "すべて"},
	    	   {CUSTOM, "カスタム"},
	    	   {FATAL, "致命的"},
	    	   {CRITICAL, "クリティカル"},
	    	   {MINOR, "マイナー"},
	    	   {WARNING, "警告"},
	    	   {INFO, "通知"},
	    	   
	    	   {TaskTitle, "イベント・ログ"},
	    	   {TaskDescription, "管理対象リソースから受け取ったイベントを表示します。"},

	    	   {NoFilterService, "フィルター・サービスが使用不可"},
	    	   {NoFilterServiceLong, "フィルター・サービスが使用できません。"},
	    	   {NoFilters, "使用可能なフィルターがありません。"},
	    	   {NoName, "名前なし"},
	    	   
	    	   {Delete, "削除"},
	    	   {DeleteDesc, "イベント・ログからイベントを削除します。"},

	    	   {Preferences, "イベント・ログ・プリファレンス"},
	    	   {PreferencesIntro, "下の設定を変更して、「イベント・ログ」ページの動作を変更します。"},
	    	   {PreferencesIntro2, "これらはユーザーごとに設定されます。"},

	    	   /* preference page labels */
	    	   {TimeRange, "時刻範囲:"},
	    	   {Hours, "時間"},
	    	   {Days, "日"},
	    	   {Weeks, "週"},
	    	   {NumEntriesToRetrieve, "取り出すエントリー数:"},
	    	   {SettingsSpan, "注: 設定は、イベント・ログ・ビューアーのすべてのインスタンスに有効です。"},
	    	   {MinMax, "(最小: 1 - 最大: 50,000)"},
	    	   {MaximumServerEntries, "サーバーは、現在 {0} イベント・ログ・エントリーを格納するように構成されています。"},
	    	   {MaximumServerEntries2, "この設定を変更するには、「サーバー・プリファレンス」ページを開きます。"},

	    	   /* generic button labels */
	    	   {OK, "OK"},
	    	   {Cancel, "キャンセル"},
	    	   {Save, "保存"},
	    	   {Restore, "デフォルトの復元"},
	    	   {Apply, "適用"},
	    	   
	           /* e.g., "Configured maximum server log size:" */
	           {ServerLogSize, "管理サーバーのログ・ファイル・サイズ:"},	
	           
	           {meNameLabel, "ターゲット:"}, 
	           {Reset, "リセット"},
	           
	 	    	{DeleteQuestion, "選択したイベント・ログ・エントリーを削除しますか?"},
	 	    	{ConfirmDelete, "削除の確認"},
	 	    	
		    	/* Preferences task resources */
		    	{TaskTitlePrefs, "イベント・ログ・プリファレンス"},
		    	{TaskDescriptionPrefs, "イベント・ログによって取り出されるイベントの数、取り出されるイベントの時刻範囲、"+
		    							" およびイベント・ログの最大ファイル・サイズの設定に役立ちます。"},
		    	
		    	/* Errors */
		    	{NoEventServices, "拡張イベンティング・サービスが使用できません。"},

				{Refresh, "最新表示"}, //$NON-NLS-1$
				
				{Events, "イベント"}, //$NON-NLS-1$
				
				{EventLogResNavTaskID, "ソース・プロパティー"}, //$NON-NLS-1$

			    {EVENTING_UNAVAILABLE, "ATKEVT000I 拡張イベンティング・サービスが使用できません。"}, //$NON-NLS-1$
			    {NO_EVENT_FILTERS, "ATKEVT001I 現時点で使用可能なイベント・フィルターはありません。"}, //$NON-NLS-1$
			    {DELETE_FAILED, "ATKEVT002E 選択されたイベントの削除中にエラーが発生しました。"}, //$NON-NLS-1$
			    {REFRESH_FAILED, "ATKEVT003E イベント・ログ・ビューアーの最新表示中にエラーが発生しました。"}, //$NON-NLS-1$
			    {EMPTY_COLLECTION_FOR_FILTER, "ATKEVT004I 現在のターゲットおよび選択されたイベント・フィルター ''{0}'' に対応するイベント・ログ・エントリーはありません。"}, //$NON-NLS-1$
			    {DELETE_SUCCESSFUL, "ATKEVT005I 選択したイベント・ログ・エントリーが正常に削除されました。"}, //$NON-NLS-1$
			    {PREFS_SAVE_SUCCESSFUL, "ATKEVT006I イベント・ログ・プリファレンスが正常に保存されました。"}, //$NON-NLS-1$
			    {PREFS_SAVE_FAILED, "ATKEVT007E イベント・ログ・プリファレンスの保存にエラーがありました。"}, //$NON-NLS-1$
			    {NO_DEFAULT_FILTER, "ATKEVT008E デフォルトのイベント・フィルターが見つかりませんでした。 適切なフィルターをリストから選択してください。"}, //$NON-NLS-1$
			    {CREATE_FLTR_FAILED, "ATKEVT009E イベント・フィルターを作成するときにエラーが発生しました。"}, //$NON-NLS-1$
			    {CREATE_FLTR_SUCCESSFUL, "ATKEVT010I 単純イベント・フィルター '' {0} '' は正常に作成されました。"}, //$NON-NLS-1$
			    {CREATE_FLTR_NAME_EXIST, "ATKEVT011E 指定されたイベント・フィルター名 ({0}) はすでに存在します。"}, //$NON-NLS-1$
			    {ATKINPUT_INVALID, "ATKEVT012E 指定された {0} が無効です。"}, //$NON-NLS-1$
			    {MSG_REPLY_SUCCESS, "ATKEVT013I メッセージ応答が正常に送信されました。"}, //$NON-NLS-1$
			    {MSG_REPLY_ENDPOINT_NOT_FOUND, "ATKEVT014E 管理対象システムが見つかりません。削除された可能性があります。"}, //$NON-NLS-1$
			    {MSG_REPLY_SAP_NOT_FOUND, "ATKEVT015E 管理対象システムのコンソール信用証明情報が見つかりません。 コンソール信用証明情報を作成したかを確認してください。"}, //$NON-NLS-1$
			    {MSG_REPLY_COMMAND_EXEC_FAILE, "ATKEVT016E メッセージ応答コマンドが失敗しました:\n {0}"}, //$NON-NLS-1$
			    {MSG_REPLY_FAILE_UNKNOWN, "ATKEVT017E メッセージ応答が失敗しました。原因は不明です。"}, //$NON-NLS-1$
			    {Number_of_entries_to_retrieve, "ATKEVT018E 取り出すエントリー数が最大数を超えてはいけません。"}, //$NON-NLS-1$
			    {Number_of_entries_to_retrieve_min, "ATKEVT019E 取り出すエントリー数は 0 より大きくなければなりません。"}, //$NON-NLS-1$
			    
			    {CATEGORY_ALERT, "アラート"}, //$NON-NLS-1$
			    {CATEGORY_RESOLUTION, "解決"},
			    {UNKNOWN, "不明"},
			    
			    {INTRO, "特定のイベントのセットを表示するには、イベント・フィルターを選択します。 表示するイベント数をカスタマイズするには、イベント・ログ・プリファレンスを選択します。"}, //$NON-NLS-1$
			    {FULL_PREFS, "最近 {1} の最大 {0} 個のイベントを表示しています。"}, //$NON-NLS-1$
			    {LAST_UPDATED, "最終更新:"}, //$NON-NLS-1$
			    {NO_TEXT, "テキストなし"}, //$NON-NLS-1$

	};
	
	
	
}
