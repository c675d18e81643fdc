/*
 * Supplies the Japanese user-interface text for the discovery portlet as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is the
 * same as its own name, so callers can pass the constant to getString in place of a literal. The
 * ResourceBundle machinery calls getContents to get the key-to-text table in CONTENTS, and a
 * lookup then returns the Japanese text paired with that key. A key missing from this table is
 * looked up in the bundle's parent chain, and getString throws MissingResourceException if no
 * bundle has it.
 */
package com.ibm.usmi.console.discovery.mri;

/**
 * ResourceBundle.getBundle selects this class for a Japanese locale because of the _ja suffix on
 * the base name. For that, the class must stay public with a public no-argument constructor, which
 * here is the implicit one, so the loader can create it.
 */
public class DiscoveryPortletResource_ja extends java.util.ListResourceBundle 
{
	/**
	 * Kept only as a constant: it is not a key in CONTENTS, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2007, 2011 " + "All Rights Reserved" ;
	/**
	 * Spells out this class's fully qualified name by hand, so moving or renaming the class leaves
	 * this string out of step.
	 */
	public static final String CLASS_NAME="com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_ja";
	/**
	 * From here to the last constant, each value is the same as its name, and that value is the
	 * actual key that lookups match, case-sensitively. Changing a value changes the key that
	 * callers must use.
	 */
	public static final String msg_Processing_in_progress="msg_Processing_in_progress";
	public static final String msg_Processing_stopping="msg_Processing_stopping";
	public static final String msg_Big_range_warning="msg_Big_range_warning";
	public static final String SystemExistedColumnName="SystemExistedColumnName";
	public static final String SystemExistedColumnValue="SystemExistedColumnValue";
	public static final String SystemNewColumnValue="SystemNewColumnValue";
	/**
	 * The five prompt keys that follow label the address forms a user can choose from: a single
	 * IPv4 address, an IPv4 range, a single IPv6 address, an IPv6 range and a single hostname.
	 */
	public static final String promptSingleV4="promptSingleV4";
	public static final String promptRangeV4="promptRangeV4";
	public static final String promptSingleV6="promptSingleV6";
	public static final String promptRangeV6="promptRangeV6";
	public static final String promptSingleHostname="promptSingleHostname";
	public static final String promptSelectProfile = "promptSelectProfile";
	public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
	public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader" ;
	public static final String createNewProfileLink = "createNewProfileLink";
	public static final String manageProfilesLink = "manageProfilesLink";
	public static final String viewHistoryLink = "viewHistoryLink";
	public static final String discoveryJobsTitle = "discoveryJobsTitle";
	public static final String newDiscPopupTitle = "newDiscPopupTitle";
	public static final String newDiscPopupTextOne = "newDiscPopupTextOne";
	public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo"; 
	/**
	 * The OK and Cancel button labels sit beside the popup text that refers to them by those same
	 * words. Editing one without the other leaves the instructions naming buttons that no longer
	 * match.
	 */
	public static final String newDiscPopupOkButton = "newDiscPopupOkButton";
	public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton"; 
	public static final String discoveryEUALink = "discoveryEUALink";
	public static final String learn_more_alt = "learn_more_alt";
	public static final String explainPanel1 = "explainPanel1";
	public static final String prompt_IP_Address_format="prompt_IP_Address_format";
	public static final String basicDiscovery_prompt_Select_Discovery_Method="basicDiscovery_prompt_Select_Discovery_Method";
	public static final String basicDiscovery_prompt_Single_System="basicDiscovery_prompt_Single_System";
	public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems";
	public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname";
	public static final String prompt_Enter_IP_Address="prompt_Enter_IP_Address";
	public static final String prompt_Starting_IP="prompt_Starting_IP";
	public static final String prompt_Ending_IP="prompt_Ending_IP";
	public static final String prompt_Hostname="prompt_Hostname";
	public static final String prompt_Resource_Type="prompt_Resource_Type";
	public static final String defaultJobName="defaultJobName";
	public static final String basicDiscovery_btn_Discover="basicDiscovery_btn_Discover";
	public static final String basicDiscovery_btn_Schedule="basicDiscovery_btn_Schedule";
	public static final String CancelDiscovery_btn="CancelDiscovery_btn";
	public static final String RunAnother_btn="RunAnother_btn";
	public static final String taskTitle="taskTitle";
	public static final String taskMsg="taskMsg";
	public static final String welcomePageTitle="welcomePageTitle";
	public static final String welcomePageMsg="welcomePageMsg";
	public static final String discoveredSystemsLabel="discoveredSystemsLabel";
	public static final String all_Resource_Types="all_Resource_Types";
	/**
	 * The keys from here to the end map to error and information texts. Each text begins with a
	 * message identifier such as ATKDIS001E, followed by the Japanese message.
	 */
	public static final String IP_ADDRESS_INVALID="IP_ADDRESS_INVALID";
	public static final String IP_ADDRESS_INVALID_RANGE="IP_ADDRESS_INVALID_RANGE";
	public static final String INVALID_HOSTNAME="INVALID_HOSTNAME";
	public static final String INVALID_IP_RANGE="INVALID_IP_RANGE";
	public static final String MEP_ALREADY_EXISTED_SINGLE="MEP_ALREADY_EXISTED_SINGLE";
	/**
	 * Its text holds the placeholder {0}, so callers must format it, for example with
	 * java.text.MessageFormat, supplying the count. Passing 3 puts 3 where {0} stands, while
	 * MEP_ALREADY_EXISTED_SINGLE carries fixed wording for exactly one system.
	 */
	public static final String MEP_ALREADY_EXISTED_MULTIPLE="MEP_ALREADY_EXISTED_MULTIPLE";
	public static final String CANNOT_RESOLVE_HOSTNAME="CANNOT_RESOLVE_HOSTNAME";
	public static final String LOOPBACK="LOOPBACK";
	public static final String LOOPBACK_RANGE="LOOPBACK_RANGE";
	public static final String NOT_MANAGEABLE_SINGLE="NOT_MANAGEABLE_SINGLE";
	public static final String IPV6_WITH_SUFFIX="IPV6_WITH_SUFFIX";
	
    /**
     * Returns the CONTENTS array, which ListResourceBundle reads to build its key lookup. Each row
     * is a two-element array holding the key first and then the value.
     */
    public Object[][] getContents() { return CONTENTS; }
     
    /**
     * Each row pairs a key constant declared above with its Japanese text. Because those keys are
     * compile-time constants, using them here does not depend on the order in which the fields are
     * declared. Texts that mention a count or a name reach the user unformatted unless the caller
     * applies MessageFormat.
     */
    private static final Object[][] CONTENTS = {
    	{ msg_Processing_in_progress, "ディスカバリー・プロトコルの処理中" },
    	{msg_Processing_stopping, "ディスカバリー・プロトコルの停止中"},
    	{msg_Big_range_warning, "検出対象として大きな範囲の IP アドレスが指定されています。処理する IP アドレスが多いと、相当な時間がかかることがあります。続行するには「OK」を、停止するには「キャンセル」をクリックしてください。"},
    	{SystemExistedColumnName, "検出"},
    	{SystemExistedColumnValue, "前回"},
    	{SystemNewColumnValue, "新規"},
    	{promptSingleV4, "単一 IPv4 アドレス"},	
		{promptRangeV4, "IPv4 アドレスの範囲"},
		{promptSingleV6, "単一 IPv6 アドレス"},	
		{promptRangeV6, "IPv6 アドレスの範囲"},
		{promptSingleHostname, "単一ホスト名"},
		{promptSelectProfile, "ディスカバリー・プロファイルを選択して実行する"},
		{promptDiscoveryProfile, "実行するディスカバリー・プロファイル:"},
		{discoveryProfileTableHeader, "拡張タスク"},
		{createNewProfileLink, "新規プロファイルの作成"},
		{manageProfilesLink, "ディスカバリー・プロファイルの管理"},
		{viewHistoryLink, "ディスカバリー・ジョブ"},
		{discoveryJobsTitle, "ディスカバリー"},
		{newDiscPopupTitle, "新規ディスカバリー"},
		{newDiscPopupTextOne, "現在のディスカバリーがバックグラウンドで続行している間に新しいディスカバリーを実行するには、「OK」をクリックします。 「システム・ディスカバリー」ページには、新しいディスカバリーの結果のみ表示されます。 現在のディスカバリーの結果を後で調べるには、「ディスカバリー・ジョブ」をクリックし、調べたいジョブを選択し、結果を「検出されたシステム」ページに表示してください。"},
		{newDiscPopupTextTwo, "新しいディスカバリーを実行せずに現在のディスカバリーを実行するには、「キャンセル」をクリックします。"},
		{newDiscPopupOkButton, "OK"},
		{newDiscPopupCancelButton, "キャンセル"},
		{discoveryEUALink, "ディスカバリーの使用についての詳細"},
		{learn_more_alt, "詳細"}, 
		{explainPanel1, "システム・ディスカバリーを使用して、すぐに管理可能リソースを検出したり、後で実行するようにディスカバリーをスケジュールしたりすることができます。 単一 IP アドレスまたはホスト名のリソースを検出するか、IP アドレスの範囲について同じタイプのリソースを検出するか、またはディスカバリー・プロファイルを使用できます。ディスカバリー・プロファイルを使用すると、ディスカバリーをカスタマイズ (IP アドレスのインポート、検出されたリソースへのアクセス要求および検出されたリソースのインベントリー収集など) することができます。"},
		{prompt_IP_Address_format, "IP アドレス・フォーマット"},
		{basicDiscovery_prompt_Select_Discovery_Method, "ディスカバリー・オプションの選択:"},
		{basicDiscovery_prompt_Single_System, "単一システム (IP アドレス)"},
		{basicDiscovery_prompt_Multiple_systems, "複数システム (IP アドレスの範囲)"},
		{basicDiscovery_prompt_hostname, "単一システム (ホスト名)"},
		{prompt_Enter_IP_Address, "IP アドレス:"},
		{prompt_Starting_IP, "開始 IP アドレス:"},
		{prompt_Ending_IP, "終了 IP アドレス:"},
		{prompt_Hostname, "ホスト名:"},
		{prompt_Resource_Type, "検出するリソース・タイプの選択:"},
		{defaultJobName, "システム・ディスカバリー"},
		{basicDiscovery_btn_Discover, "今すぐ検出"},
		{basicDiscovery_btn_Schedule, "スケジュール..."},
		{CancelDiscovery_btn, "停止"},
		{RunAnother_btn, "新規ディスカバリー..."},
		{taskTitle, "システム・ディスカバリー"},
		{taskMsg, "管理するリソースの検出"},
		{welcomePageTitle, "システム・ディスカバリー"},
		{welcomePageMsg, "管理するシステム・リソースの検出"},
		{discoveredSystemsLabel, "検出された管理可能システム:"},
		{all_Resource_Types, "すべて"},
		{IP_ADDRESS_INVALID, "ATKDIS001E 指定された IP アドレスが無効です。"},
		{IP_ADDRESS_INVALID_RANGE, "ATKDIS002E 指定された IP アドレス範囲が無効です。"},
		{INVALID_HOSTNAME, "ATKDIS003E 指定されたホスト名が無効です。"},
		{INVALID_IP_RANGE, "ATKDIS004E 指定された IP アドレス範囲が大きすぎるため、処理できません。"},
		{MEP_ALREADY_EXISTED_SINGLE, "ATKDIS005I 指定された 1 つ以上のロケーションで 1 個のシステムまたはリソースが以前に検出されました。"},
		{MEP_ALREADY_EXISTED_MULTIPLE, "ATKDIS006I 指定された 1 つ以上のロケーションで {0} 個のシステムまたはリソースが以前に検出されました。"},
		{CANNOT_RESOLVE_HOSTNAME, "ATKDIS007E 指定されたホスト名が無効です。"},
		{LOOPBACK, "ATKDIS008E 指定された IP アドレスはループバック・アドレスで、これはディスカバリーでサポートされていません。"},
		{LOOPBACK_RANGE, "ATKDIS009E 指定された IP アドレス範囲にはループバック・アドレスが含まれていて、これはディスカバリーでサポートされていません。"},
		{NOT_MANAGEABLE_SINGLE, "ATKDIS010E ディスカバリーでは、指定された IP アドレスまたはホスト名を管理できません。"},
		{IPV6_WITH_SUFFIX, "ATKDIS011E 指定された IPv6 アドレスはサポートされていません。"}    };
}
