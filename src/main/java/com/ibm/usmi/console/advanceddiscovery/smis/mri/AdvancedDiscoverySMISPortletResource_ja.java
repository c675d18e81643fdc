/*
 * Supplies Japanese display text for an SMI-S discovery configuration page through Java's
 * ListResourceBundle mechanism. Public string constants serve as lookup keys, so other code can
 * refer to a key by constant instead of by literal. The private CONTENTS table pairs each key with
 * its Japanese text. getContents hands that table to ListResourceBundle, which reads it into a
 * lookup map on first use and answers getString calls from that map. Keys not found here fall
 * through to any parent bundle that ResourceBundle has chained in, and fail with
 * MissingResourceException if none holds them.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Japanese locale because of the _ja suffix on
 * its name. Its only override is getContents, so lookup, caching and parent fallback are all left
 * to ListResourceBundle.
 */
public class AdvancedDiscoverySMISPortletResource_ja extends ListResourceBundle {

	/**
	 * Public constant that does not appear in the CONTENTS table, so it is not a key and getString
	 * never returns it.
	 */
	public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM, " +
     "(C) Copyright IBM Corp. 1998, 2007. All Rights Reserved.";

	/**
	 * Holds this class's fully qualified name as a hand-written literal rather than one taken from
	 * getClass, so moving or renaming the class leaves this value unchanged until it is edited to
	 * match.
	 */
	public static final String CLASS_NAME= "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_ja";
	
	
	
	/***********************************
	 * Titles and general page text
	 ***********************************/
	public static final String smisConsoleTitle							= "smisConsoleTitle";
	/**
	 * Each key's value matches its field name character for character, e.g. smisConfigPageTitle
	 * holds "smisConfigPageTitle". The bundle matches on the string value, not the field, so
	 * callers passing the literal and callers passing the constant agree only while the two stay
	 * identical.
	 */
	public static final String smisConfigPageTitle						= "smisConfigPageTitle";
	public static final String smisConfigPageHeading					= "smisConfigPageHeading";
	public static final String smisExplainScreenText					= "smisExplainScreenText";
	public static final String smisExplainMBText						= "smisExplainMBText";
	public static final String smisMulticastBroadcastEUALink			= "smisMulticastBroadcastEUALink";
	public static final String smisExplainProxyText						= "smisExplainProxyText";
	public static final String smisProxyEUALink							= "smisProxyEUALink";
	public static final String smisExplainDirectText					= "smisExplainDirectText";
	/**
	 * The value is an introductory sentence ending in a colon, written to precede a list of
	 * problems rather than to stand alone.
	 */
	public static final String smisValidateMsgIntro						= "smisValidateMsgIntro";
	public static final String smisRequiredFieldText					= "smisRequiredFieldText";
	public static final String smisSelectLabelText						= "smisSelectLabelText";
		
	
	/***********************************
	 * General settings
	 ***********************************/
	// Field text
	public static final String smisMBRadio								= "smisMBRadio";
	/**
	 * Entries come in label and Title pairs, where the Title value is a fuller instruction
	 * sentence. The bundle does not link the two keys, so each one needs its own CONTENTS row.
	 */
	public static final String smisMBRadioTitle							= "smisMBRadioTitle";	
	public static final String smisProxyRadio							= "smisProxyRadio";	
	public static final String smisProxyRadioTitle						= "smisProxyRadioTitle";	
	public static final String smisDirectRadio							= "smisDirectRadio";
	public static final String smisDirectRadioTitle						= "smisDirectRadioTitle";
	
	// Field text
	public static final String smisMBEnableMulticastCheckbox			= "smisMBEnableMulticastCheckbox";
	public static final String smisMBEnableMulticastCheckboxTitle		= "smisMBEnableMulticastCheckboxTitle";
	/**
	 * The label value speaks of a timeout period and the Title value of a time to live, both
	 * measured in seconds, under two separate keys.
	 */
	public static final String smisMBTimeToLive							= "smisMBTimeToLive";
	public static final String smisMBTimeToLiveTitle					= "smisMBTimeToLiveTitle";
	public static final String smisMBEnableGenBroadcast					= "smisMBEnableGenBroadcast";
	public static final String smisMBEnableGenBroadcastTitle			= "smisMBEnableGenBroadcastTitle";
	public static final String smisMBRelayMsg							= "smisMBRelayMsg";
	/**
	 * The values for smisMBRelayMsg, this key and smisMBBroadcastMsg1 contain a {0} token in
	 * java.text.MessageFormat syntax. ListResourceBundle returns the value untouched, so any
	 * substitution into that slot is left to the caller.
	 */
	public static final String smisMBRelayMsg2							= "smisMBRelayMsg2";
	public static final String smisMBSubnetPrompt						= "smisMBSubnetPrompt";
	public static final String smisMBRelayCancelBtn						= "smisMBRelayCancelBtn";
	public static final String smisMBBroadcastMsg1						= "smisMBBroadcastMsg1";
	public static final String smisMBBroadcastMsg2						= "smisMBBroadcastMsg2";
	
	// Field text
	public static final String smisProxyIPOrHostnameText				= "smisProxyIPOrHostnameText";
	public static final String smisProxyIPAOrHostnameTextTitle			= "smisProxyIPAOrHostnameTextTitle";
	public static final String smisProxySpecifiedIPAddressText			= "smisProxySpecifiedIPAddressText";
	public static final String smisProxyIPAddressesListBoxTitle			= "smisProxyIPAddressesListBoxTitle";
	public static final String smisProxyAddButton						= "smisProxyAddButton";
	public static final String smisProxyAddButtonTitle					= "smisProxyAddButtonTitle";
	public static final String smisProxyDeleteButton					= "smisProxyDeleteButton";
	public static final String smisProxyDeleteButtonTitle				= "smisProxyDeleteButtonTitle";
	public static final String smisProxySpecifiedScopesText				= "smisProxySpecifiedScopesText";
	public static final String smisProxyScopesListBoxTitle				= "smisProxyScopesListBoxTitle";
	public static final String smisProxyScopeText						= "smisProxyScopeText";
	
	// Field text		
	public static final String smisDirectProtocolsText					= "smisDirectProtocolsText";
	/**
	 * The direct-connect keys also come in Text and Title pairs. The Text values end in a colon
	 * for use as field labels, while the Title values are full sentences telling the user what to
	 * enter.
	 */
	public static final String smisDirectProtocolsTitle					= "smisDirectProtocolsTitle";
	public static final String smisDirectHardwareTypeText				= "smisDirectHardwareTypeText";
	public static final String smisDirectHardwareTypeTitle				= "smisDirectHardwareTypeTitle";
	public static final String smisDirectIPAddressText					= "smisDirectIPAddressText";
	public static final String smisDirectIPAddressTitle					= "smisDirectIPAddressTitle";
	public static final String smisDirectPortText						= "smisDirectPortText";
	public static final String smisDirectPortTitle						= "smisDirectPortTitle";
	public static final String smisDirectInteropNamespaceText			= "smisDirectInteropNamespaceText";
	public static final String smisDirectInteropNamespaceTitle			= "smisDirectInteropNamespaceTitle";
	public static final String smisDirectVersionText					= "smisDirectVersionText";
	public static final String smisDirectVersionTitle					= "smisDirectVersionTitle";
	public static final String smisDirectNamespaceText					= "smisDirectNamespaceText";
	public static final String smisDirectNamespaceTitle					= "smisDirectNamespaceTitle";
	public static final String smisDirectCIMUseridText					= "smisDirectCIMUseridText";
	public static final String smisDirectCIMUseridTitle					= "smisDirectCIMUseridTitle";
	public static final String smisDirectCIMPwdText						= "smisDirectCIMPwdText";
	public static final String smisDirectCIMPwdTitle					= "smisDirectCIMPwdTitle";
	
	// Hardware Types Display Names
	public static final String smisDS3KDisplayName						= "smisDS3KDisplayName";
	/**
	 * Several of these values are product names kept in Latin script, while others mix in Japanese
	 * words, so the bundle returns them exactly as written for this locale.
	 */
	public static final String smisDS4KDisplayName						= "smisDS4KDisplayName";
	public static final String smisDS3KDS4KDisplayName					= "smisDS3KDS4KDisplayName";
	public static final String smisDS6KDisplayName						= "smisDS6KDisplayName";
	public static final String smisIDEBDisplayName						= "smisIDEBDisplayName";
	public static final String smisQLogicDisplayName					= "smisQLogicDisplayName";
	public static final String smisBrocadeDisplayName					= "smisBrocadeDisplayName";
	public static final String smisRSSMDisplayName						= "smisRSSMDisplayName";
	public static final String smisNSeriesDisplayName					= "smisNSeriesDisplayName";
	
	
	/******************************************
	 * Messages and their supporting
	 * text/parameters
	 ******************************************/
	// Validation parameters
	public static final String smisProxyMissingIPOrHostname				= "smisProxyMissingIPOrHostname";
	/**
	 * Values under these keys are short noun phrases, not sentences. For example, the text for
	 * smisDirectMissingPort is only the words for port number, with no verb or punctuation.
	 */
	public static final String smisDirectMissingIPOrHostname			= "smisDirectMissingIPOrHostname";
	public static final String smisDirectMissingPort					= "smisDirectMissingPort";
	public static final String smisMissingCIMUserID						= "smisMissingCIMUserID";
	public static final String smisMissingCIMPassword					= "smisMissingCIMPassword";
	
	// Error messages and codes
	public static final String GENERAL_INTERNAL_ERROR								= "GENERAL_INTERNAL_ERROR";
	/**
	 * Each value begins with a message code token followed by the Japanese sentence, and that code
	 * is part of the returned string. MISSING_REQUIRED_FIELDS is the only one of these five with a
	 * {0} slot, and its value ends with a trailing space.
	 */
	public static final String MISSING_REQUIRED_FIELDS								= "MISSING_REQUIRED_FIELDS";
	public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME				= "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
	public static final String DIRECT_IP_ADDRESS_INVALID 							= "DIRECT_IP_ADDRESS_INVALID";
	public static final String DIRECT_PORT_NUMBER_INVALID							= "DIRECT_PORT_NUMBER_INVALID";


	

	/**
	 * Rows of key and value pairs read by ListResourceBundle when it loads its lookup map. Every
	 * row must hold a String key and a non-null value: loading throws NullPointerException on a
	 * null in either position and ClassCastException on a non-String key. If two rows share a key,
	 * the later row replaces the earlier one. Row order has no other effect on lookups.
	 */
	private static final Object[][] CONTENTS = {
	
		/***********************************
		 * Titles and general page text
		 ***********************************/
		{smisConsoleTitle,							"Storage Management Initiative Specification (SMI-S) ディスカバリー"},
		{smisConfigPageTitle,						"SMI-S 構成"},
		{smisConfigPageHeading,						"Storage Management Initiative Specification (SMI-S) ディスカバリーの設定の構成"},
		{smisExplainScreenText,						"このパネルでは、使用する SMI-S ディスカバリーのタイプを選択し、対応する構成設定を選択します。"},
		{smisExplainMBText,							"Service Location Protocol (SLP) を使用してネットワーク上でサーバーおよび他のサービスを見つける、SMI-S マルチキャストおよびブロードキャスト・ディスカバリーの設定を構成します。"},
		{smisMulticastBroadcastEUALink,				"マルチキャストおよびブロードキャストの使用についての詳細"},
		{smisExplainProxyText,						"Service Location Protocol (SLP) ディレクトリー・エージェントを使用してネットワーク上でサーバーおよび他のサービスを見つける、SMI-S プロキシー・ディスカバリーの設定を構成します。"},
		{smisProxyEUALink,							"SLP ディレクトリー・エージェントの使用についての詳細"},
		{smisExplainDirectText,						"PCL を使用してネットワーク上で指定のシステムを見つける、SMI-S 直接接続ディスカバリーの設定を構成します。"},		
		{smisValidateMsgIntro,						"以下の問題が見つかりました:"},
		{smisRequiredFieldText,						"* 必須フィールドを示します"},
		{smisSelectLabelText,						"使用する SMI-S ディスカバリーのタイプを選択し、その設定を構成します。"},

		
		/***********************************
		 * General settings
		 ***********************************/		
		// Field text
		{smisMBRadio,								"マルチキャストおよびブロードキャスト"},
		{smisMBRadioTitle,							"マルチキャストおよびブロードキャストを使用する場合は、このボタンを 選択します。"},
		{smisProxyRadio,							"プロキシー - ディレクトリー・エージェントの使用"},
		{smisProxyRadioTitle,						"プロキシーを使用する場合は、このボタンを選択します。"},
		{smisDirectRadio,							"直接接続"},
		{smisDirectRadioTitle,						"直接接続を使用する場合は、このボタンを選択します。"},
		
		// Field text
		{smisMBEnableMulticastCheckbox,				"マルチキャストを有効化"},
		{smisMBEnableMulticastCheckboxTitle,		"マルチキャストを有効にするには、このボックスにチェック・マークを付けます。"},
		{smisMBTimeToLive,							"タイムアウト期間 (秒):"},
		{smisMBTimeToLiveTitle,						"存続時間 (秒) を選択します。"},
		{smisMBEnableGenBroadcast,					"一般ブロードキャストを有効化"},
		{smisMBEnableGenBroadcastTitle,				"一般ブロードキャストを有効にするには、このボックスにチェック・マークを付けます。"},
		{smisMBRelayMsg,							"リレー・ブロードキャストの追加 - ブロードキャスト・メッセージの送信に {0} を使用するプロキシー・ブロードキャストとしても知られています"},
		{smisMBRelayMsg2,							"ブロードキャストを送信する {0} の IP アドレスを入力してください"},
		{smisMBSubnetPrompt,						"サブネット・マスク:"},
		{smisMBRelayCancelBtn,						"キャンセル"},
		{smisMBBroadcastMsg1,						"ダイレクテッドの追加: ブロードキャストは、{0} サーバーから、入力されたシード・アドレスから得られるサブネットに送信されます"},
		{smisMBBroadcastMsg2,						"使用するシード IP アドレスを入力"},
		
		// Field text		
		{smisProxyIPOrHostnameText,					"IP アドレスまたはホスト名:"},
		{smisProxyIPAOrHostnameTextTitle,			"有効な IP アドレスまたはホスト名を入力します。"},
		{smisProxySpecifiedIPAddressText,			"指定 IP アドレス:"},
		{smisProxyIPAddressesListBoxTitle,			"「IP アドレス」フィールドに IP アドレスを入力して「追加」をクリックするか、または エントリーを選択して「削除」をクリックします。"},
		{smisProxyAddButton,						"追加"},
		{smisProxyAddButtonTitle,					"指定した値をリストに追加するには、「追加」をクリックします。"},
		{smisProxyDeleteButton,						"削除"},
		{smisProxyDeleteButtonTitle,				"選択した値をリストから削除するには、「削除」をクリックします。"},
		{smisProxySpecifiedScopesText,				"指定したスコープ:"},
		{smisProxyScopesListBoxTitle,				"「スコープ」フィールドにスコープを入力して「追加」をクリックするか、または エントリーを選択して「削除」をクリックします。"},
		{smisProxyScopeText,						"スコープ:"},

		// Field text		
		{smisDirectProtocolsText,					"プロトコル:"},
		{smisDirectProtocolsTitle,					"プロトコルを選択します。 デフォルト・ポート値が提供されます。"},
		{smisDirectHardwareTypeText,				"ハードウェア・タイプ:"},
		{smisDirectHardwareTypeTitle,				"ハードウェア・タイプを選択します。"},
		{smisDirectIPAddressText,					"IP アドレス :"},
		{smisDirectIPAddressTitle,					"IP アドレスを入力します。"},
		{smisDirectPortText,						"ポート:"},
		{smisDirectPortTitle,						"ポート番号を入力します。"},
		{smisDirectInteropNamespaceText,			"Interop ネーム・スペース:"},
		{smisDirectInteropNamespaceTitle,			"Interop ネーム・スペースを入力します。"},
		{smisDirectVersionText,						"バージョン:"},
		{smisDirectVersionTitle,					"バージョンを入力します。"},
		{smisDirectNamespaceText,					"ネーム・スペース:"},
		{smisDirectNamespaceTitle,					"ネーム・スペースを入力します。"},
		{smisDirectCIMUseridText,					"CIM ユーザー ID:"},
		{smisDirectCIMUseridTitle,					"CIM ユーザー ID を入力します。"},
		{smisDirectCIMPwdText,						"CIM パスワード:"},
		{smisDirectCIMPwdTitle,						"CIM パスワードを入力します。"},
		
		// Hardware Types Display Names
		{smisDS3KDisplayName,						"IBM System Storage DS3000"},
		{smisDS4KDisplayName,						"IBM System Storage DS4000"},
		{smisDS3KDS4KDisplayName,					"IBM System Storage DS3000/DS4000/DS5000"},
		{smisDS6KDisplayName,						"IBM System Storage DS6000"},
		{smisIDEBDisplayName,						"iDeb IBM ストレージ・ブレード"},
		{smisQLogicDisplayName,						"QLogic ファイバー・チャネル・スイッチ"},
		{smisBrocadeDisplayName,					"Brocade ファイバー・チャネル・スイッチ"},
		{smisRSSMDisplayName,						"IBM BladeCenter S SAS RAID コントローラー・モジュール"},
		{smisNSeriesDisplayName,					"IBM System Storage N3000"},
		
		
		/******************************************
		 * Messages and their supporting
		 * text/parameters
		 ******************************************/
		// Validation text
		{smisProxyMissingIPOrHostname,				"少なくとも 1 つの IP アドレスまたはホスト名"},
		{smisDirectMissingIPOrHostname,				"IP アドレスまたはホスト名"},
		{smisDirectMissingPort,						"ポート番号"},
		{smisMissingCIMUserID,						"CIM ユーザー ID"},
		{smisMissingCIMPassword,					"CIM パスワード"},

		// Error messages and codes
		{GENERAL_INTERNAL_ERROR,					"DNZSDS000E 処理中に内部エラーが検出されました。"},
		{MISSING_REQUIRED_FIELDS,					"DNZSDS001E 次の必須情報が指定されていません: {0} "},
		{PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME,	"DNZSDS002E 指定の IP アドレス・リストに、強調表示された無効なエントリーが 1 つ以上含まれています。"},
		{DIRECT_IP_ADDRESS_INVALID,					"DNZSDS003E 直接接続 IP アドレスが無効です。"},
		{DIRECT_PORT_NUMBER_INVALID,				"DNZSDS004E 直接接続ポート番号が無効です。"},

	};
    
    /**
     * Returns the same static array on every call without copying it. ListResourceBundle calls
     * this once, on the first lookup, and keeps its own HashMap built from the rows for every
     * later lookup.
     */
    @Override
    public Object[][] getContents() {
		return CONTENTS;
	}

}
