/*
 * Supplies the Korean text for the SMI-S discovery configuration console through Java's
 * ListResourceBundle mechanism, which picks this class for a Korean locale from its _ko suffix.
 * Public String constants name the lookup keys, and the private CONTENTS table pairs each key with
 * its translated text. ResourceBundle calls getContents to build its key-to-text table, so a key
 * is found only if it appears as a row in CONTENTS. Some texts carry a {0} placeholder in
 * MessageFormat syntax, meant to be filled in before display.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * Being a ResourceBundle subclass named with a locale suffix, a lookup for a key missing from this
 * class falls through the standard parent chain to the less specific bundle of the same base name.
 */
public class AdvancedDiscoverySMISPortletResource_ko extends ListResourceBundle {
	/**
	 * This constant is not a row in CONTENTS, so it is reachable only as a Java field and never
	 * through getString.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, " +
	                                         "(C) Copyright IBM Corp. 1998, 2007. All Rights Reserved.";
	public static final String CLASS_NAME       = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_ko";
	/**
	 * Each key constant's value spells its own name, and bundles are matched by that string value,
	 * not by the field name. Changing a value here breaks the match with the same key in every
	 * sibling locale bundle and in callers that pass the literal.
	 */
	public static final String smisConsoleTitle = "smisConsoleTitle";
	public static final String smisConfigPageTitle = "smisConfigPageTitle";
	public static final String smisConfigPageHeading = "smisConfigPageHeading";
	public static final String smisExplainScreenText = "smisExplainScreenText";
	public static final String smisExplainMBText = "smisExplainMBText";
	public static final String smisMulticastBroadcastEUALink = "smisMulticastBroadcastEUALink";
	public static final String smisExplainProxyText = "smisExplainProxyText";
	public static final String smisProxyEUALink = "smisProxyEUALink";
	public static final String smisExplainDirectText = "smisExplainDirectText";
	/**
	 * The text for this key introduces a list of validation problems; smisRequiredFieldText
	 * explains the "*" marker on required fields.
	 */
	public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
	public static final String smisRequiredFieldText = "smisRequiredFieldText";
	public static final String smisSelectLabelText = "smisSelectLabelText";
	/**
	 * Radio and checkbox controls each have two keys: the plain one is the visible label and the
	 * one ending in Title is the longer hint text.
	 */
	public static final String smisMBRadio = "smisMBRadio";
	public static final String smisMBRadioTitle = "smisMBRadioTitle";
	public static final String smisProxyRadio = "smisProxyRadio";
	public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
	public static final String smisDirectRadio = "smisDirectRadio";
	public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
	public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
	public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
	public static final String smisMBTimeToLive = "smisMBTimeToLive";
	public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
	public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
	public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
	/**
	 * The texts for this key and the next four each contain one {0} argument, except
	 * smisMBSubnetPrompt, smisMBRelayCancelBtn and smisMBBroadcastMsg2, which are complete
	 * strings.
	 */
	public static final String smisMBRelayMsg = "smisMBRelayMsg";
	public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
	public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
	public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
	public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
	public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";
	public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
	/**
	 * The key string keeps the spelling of the constant name exactly, so lookups must use this
	 * spelling rather than one aligned with smisProxyIPOrHostnameText.
	 */
	public static final String smisProxyIPAOrHostnameTextTitle = "smisProxyIPAOrHostnameTextTitle";
	public static final String smisProxySpecifiedIPAddressText = "smisProxySpecifiedIPAddressText";
	public static final String smisProxyIPAddressesListBoxTitle = "smisProxyIPAddressesListBoxTitle";
	public static final String smisProxyAddButton = "smisProxyAddButton";
	public static final String smisProxyAddButtonTitle = "smisProxyAddButtonTitle";
	public static final String smisProxyDeleteButton = "smisProxyDeleteButton";
	public static final String smisProxyDeleteButtonTitle = "smisProxyDeleteButtonTitle";
	public static final String smisProxySpecifiedScopesText = "smisProxySpecifiedScopesText";
	public static final String smisProxyScopesListBoxTitle = "smisProxyScopesListBoxTitle";
	public static final String smisProxyScopeText = "smisProxyScopeText";
	public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
	public static final String smisDirectProtocolsTitle = "smisDirectProtocolsTitle";
	public static final String smisDirectHardwareTypeText = "smisDirectHardwareTypeText";
	public static final String smisDirectHardwareTypeTitle = "smisDirectHardwareTypeTitle";
	public static final String smisDirectIPAddressText = "smisDirectIPAddressText";
	public static final String smisDirectIPAddressTitle = "smisDirectIPAddressTitle";
	/**
	 * Field labels end with a colon in their text; the matching Title keys hold the prompt shown
	 * as hint text.
	 */
	public static final String smisDirectPortText = "smisDirectPortText";
	public static final String smisDirectPortTitle = "smisDirectPortTitle";
	public static final String smisDirectInteropNamespaceText = "smisDirectInteropNamespaceText";
	public static final String smisDirectInteropNamespaceTitle = "smisDirectInteropNamespaceTitle";
	public static final String smisDirectVersionText = "smisDirectVersionText";
	public static final String smisDirectVersionTitle = "smisDirectVersionTitle";
	public static final String smisDirectNamespaceText = "smisDirectNamespaceText";
	public static final String smisDirectNamespaceTitle = "smisDirectNamespaceTitle";
	public static final String smisDirectCIMUseridText = "smisDirectCIMUseridText";
	public static final String smisDirectCIMUseridTitle = "smisDirectCIMUseridTitle";
	public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
	public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";
	/**
	 * Display-name entries hold product names that are left untranslated in the Korean text.
	 */
	public static final String smisDS3KDisplayName = "smisDS3KDisplayName";
	public static final String smisDS4KDisplayName = "smisDS4KDisplayName";
	public static final String smisDS3KDS4KDisplayName = "smisDS3KDS4KDisplayName";
  /**
   * Declared between the other display-name keys and present as a row in CONTENTS like them,
   * despite the different indentation.
   */
  public static final String smisDS6KDisplayName = "smisDS6KDisplayName";
	public static final String smisIDEBDisplayName = "smisIDEBDisplayName";
	public static final String smisQLogicDisplayName = "smisQLogicDisplayName";
	public static final String smisBrocadeDisplayName = "smisBrocadeDisplayName";
	public static final String smisRSSMDisplayName = "smisRSSMDisplayName";
	public static final String smisNSeriesDisplayName = "smisNSeriesDisplayName";
	/**
	 * These five texts are bare field names, not sentences, which suits the {0} slot of the
	 * MISSING_REQUIRED_FIELDS message. For example, a missing port would give "필수 정보 포트 번호이(가)
	 * 제공되지 않았습니다." after substitution.
	 */
	public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
	public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
	public static final String smisDirectMissingPort = "smisDirectMissingPort";
	public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
	public static final String smisMissingCIMPassword = "smisMissingCIMPassword";
	/**
	 * Error keys are upper case. Their texts start with a message identifier ending in E, carried
	 * inside the translated value so the same identifier shows whatever the locale.
	 */
	public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
	/**
	 * Only this error text takes an argument; the other four error messages are complete without
	 * substitution.
	 */
	public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
	public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
	public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
	public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";

	/**
	 * Each row is a two-element {key, text} pair read by ListResourceBundle. A null key or text
	 * makes it throw NullPointerException when it builds its lookup table. A key listed twice
	 * keeps the later row's text. The array is static, so every instance of this bundle shares the
	 * same table.
	 */
	static private final Object[][] CONTENTS = {
	    {smisConsoleTitle, "SMI-S(Storage Management Initiative Specification) 발견"},
	    {smisConfigPageTitle, "SMI-S 구성"},
	    {smisConfigPageHeading, "SMI-S(Storage Management Initiative Specification) 발견 설정값을 구성합니다."},
	    {smisExplainScreenText, "이 패널에서는 사용하려는 SMI-S 찾기 유형을 선택한 후 해당 구성 설정을 선택합니다."},
	    {smisExplainMBText, "SLP(Service Location Protocol)를 사용하여 네트워크에서 서버 및 기타 서비스를 찾을 수 있도록 SMI-S 멀티캐스트 및 브로드캐스트 찾기 설정값을 구성합니다."},
	    {smisMulticastBroadcastEUALink, "멀티캐스트 및 브로드캐스트 사용에 대해 자세히 보기"},
	    {smisExplainProxyText, "SLP(Service Location Protocol) 디렉토리 에이전트를 사용하여 네트워크에서 서버 및 기타 서비스를 찾을 수 있도록 SMI-S 프록시 찾기 설정값을 구성합니다."},
	    {smisProxyEUALink, "SLP 디렉토리 에이전트 사용에 대해 자세히 보기"},
	    {smisExplainDirectText, "PCL을 사용하여 네트워크에서 지정된 시스템을 찾을 수 있도록 SMI-S 직접 연결 찾기 설정값을 구성합니다."},
	    {smisValidateMsgIntro, "발견된 문제는 다음과 같습니다."},
	    {smisRequiredFieldText, "* 표시는 필수 필드를 나타냄"},
	    {smisSelectLabelText, "사용할 SMI-S 찾기 유형에 대한 설정값을 선택하고 구성하십시오."},
	    {smisMBRadio, "멀티캐스트 및 브로드캐스트"},
	    {smisMBRadioTitle, "멀티캐스트 및 브로드캐스트를 사용하려면 이 단추를 선택하십시오."},
	    {smisProxyRadio, "프록시 - 디렉토리 에이전트 사용"},
	    {smisProxyRadioTitle, "프록시를 사용하려면 이 단추를 선택하십시오."},
	    {smisDirectRadio, "직접 연결"},
	    {smisDirectRadioTitle, "직접 연결을 사용하려면 이 단추를 선택하십시오."},
	    {smisMBEnableMulticastCheckbox, "멀티캐스트 사용"},
	    {smisMBEnableMulticastCheckboxTitle, "멀티캐스트를 사용 가능하게 하려면 이 상자를 선택하십시오."},
	    {smisMBTimeToLive, "시간종료 기간(초):"},
	    {smisMBTimeToLiveTitle, "계속할 시간(초)을 선택하십시오."},
	    {smisMBEnableGenBroadcast, "일반 브로드캐스트 사용"},
	    {smisMBEnableGenBroadcastTitle, "일반 브로드캐스트를 사용 가능하게 하려면 이 상자를 선택하십시오."},
	    {smisMBRelayMsg, "릴레이 브로드캐스트 추가 - 또는 프록시 브로드캐스트가 {0}을(를) 사용하여 브로드캐스트 메시지를 송신함"},
	    {smisMBRelayMsg2, "브로드캐스트를 송신할 {0}의 IP 주소 입력"},
	    {smisMBSubnetPrompt, "서브넷 마스크:"},
	    {smisMBRelayCancelBtn, "취소"},
	    {smisMBBroadcastMsg1, "직접 추가: {0}에서 서브넷(입력한 시드 주소에서 파생됨)으로 브로드캐스트가 송신됩니다."},
	    {smisMBBroadcastMsg2, "사용할 시드 IP 주소 입력"},
	    {smisProxyIPOrHostnameText, "IP 주소 또는 호스트 이름:"},
	    {smisProxyIPAOrHostnameTextTitle, "올바른 IP 주소 또는 호스트 이름을 입력하십시오."},
	    {smisProxySpecifiedIPAddressText, "지정한 IP 주소:"},
	    {smisProxyIPAddressesListBoxTitle, "IP 주소 필드에 IP 주소를 입력하고 추가를 누르거나, 항목을 선택하고 삭제를 누르십시오."},
	    {smisProxyAddButton, "추가"},
	    {smisProxyAddButtonTitle, "지정한 값을 목록에 추가하려면 추가를 누르십시오."},
	    {smisProxyDeleteButton, "삭제"},
	    {smisProxyDeleteButtonTitle, "선택한 값을 목록에서 제거하려면 삭제를 누르십시오."},
	    {smisProxySpecifiedScopesText, "지정한 범위:"},
	    {smisProxyScopesListBoxTitle, "범위 필드에 범위를 입력하고 추가를 누르거나, 항목을 선택하고 삭제를 누르십시오."},
	    {smisProxyScopeText, "범위:"},
	    {smisDirectProtocolsText, "프로토콜:"},
	    {smisDirectProtocolsTitle, "프로토콜을 선택하십시오. 기본 포트 값이 제공됩니다."},
	    {smisDirectHardwareTypeText, "하드웨어 유형:"},
	    {smisDirectHardwareTypeTitle, "하드웨어 유형을 선택하십시오."},
	    {smisDirectIPAddressText, "IP 주소:"},
	    {smisDirectIPAddressTitle, "IP 주소를 입력하십시오."},
	    {smisDirectPortText, "포트:"},
	    {smisDirectPortTitle, "포트 번호를 입력하십시오."},
	    {smisDirectInteropNamespaceText, "Interop 네임스페이스:"},
	    {smisDirectInteropNamespaceTitle, "Interop 네임스페이스를 입력하십시오."},
	    {smisDirectVersionText, "버전:"},
	    {smisDirectVersionTitle, "버전을 입력하십시오."},
	    {smisDirectNamespaceText, "네임스페이스:"},
	    {smisDirectNamespaceTitle, "네임스페이스를 입력하십시오."},
	    {smisDirectCIMUseridText, "CIM 사용자 ID:"},
	    {smisDirectCIMUseridTitle, "CIM 사용자 ID를 입력하십시오."},
	    {smisDirectCIMPwdText, "CIM 비밀번호:"},
	    {smisDirectCIMPwdTitle, "CIM 비밀번호를 입력하십시오."},
	    {smisDS3KDisplayName, "IBM System Storage DS3000"},
	    {smisDS4KDisplayName, "IBM System Storage DS4000"},
	    {smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000"},
    	{smisDS6KDisplayName, "IBM System Storage DS6000"},
	    {smisIDEBDisplayName, "iDeb IBM Storage Blade"},
	    {smisQLogicDisplayName, "QLogic Fibre Channel 스위치"},
	    {smisBrocadeDisplayName, "Brocade Fibre Channel 스위치"},
	    {smisRSSMDisplayName, "IBM BladeCenter S SAS RAID 제어기 모듈"},
	    {smisNSeriesDisplayName, "IBM System Storage N3000"},
	    {smisProxyMissingIPOrHostname, "하나 이상의 IP 주소 또는 호스트 이름"},
	    {smisDirectMissingIPOrHostname, "IP 주소 또는 호스트 이름"},
	    {smisDirectMissingPort, "포트 번호"},
	    {smisMissingCIMUserID, "CIM 사용자 ID"},
	    {smisMissingCIMPassword, "CIM 비밀번호"},
	    {GENERAL_INTERNAL_ERROR, "DNZSDS000E 처리하는 중에 내부 오류가 발생했습니다."},
	    {MISSING_REQUIRED_FIELDS, "DNZSDS001E 필수 정보 {0}이(가) 제공되지 않았습니다."},
	    {PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME, "DNZSDS002E 지정한 IP 주소 목록에 올바르지 않은 강조 표시 항목이 하나 이상 있습니다."},
	    {DIRECT_IP_ADDRESS_INVALID, "DNZSDS003E 직접 연결 IP 주소가 올바르지 않습니다."},
	    {DIRECT_PORT_NUMBER_INVALID, "DNZSDS004E 직접 연결 포트 번호가 올바르지 않습니다."}
  	};

	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
	 * when it first needs its lookup table, not on every getString.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

}
