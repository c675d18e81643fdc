/*
 * Supplies the Korean text of the discovery portlet's messages as a Java ListResourceBundle. Each
 * public key constant holds a lookup key equal to its own name, and CONTENTS pairs each key with
 * its Korean string. ResourceBundle calls getContents to build its key-to-text table, so callers
 * look text up with getString and these constants rather than string literals. The _ko suffix on
 * the class name lets ResourceBundle.getBundle pick this class for a Korean locale when given the
 * base name without the suffix.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle containing messages for the discovery portlet
 */
public class DiscoveryPortletResource_ko extends ListResourceBundle {

    // Copyright banner

    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM (C) Copyright IBM Corp."
                    + "2007, 2011 All Rights Reserved US Government Users Restricted Rights - Use, "
                    + "duplicate or disclosure restricted by GSA ADP Schedule Contract with "
                    + "IBM Corp.";

    /**
     * Holds this class's fully qualified name as a plain string, so it does not follow a rename or
     * move of the class and must be edited by hand to stay in step.
     */
    public static final String CLASS_NAME =
            "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_ko";

    // Message keys
    public final static String msg_Processing_in_progress =
            "msg_Processing_in_progress";
    /**
     * Like every key below, the value equals the constant's name, and CONTENTS uses the same
     * constants. A key in CONTENTS and a key passed to getString can drift apart only if someone
     * types a literal instead of using a constant.
     */
    public final static String msg_Processing_stopping =
            "msg_Processing_stopping";
    /**
     * The text for this key warns that the range is large and tells the user to press OK to go on
     * or Cancel to stop, so the page that shows it is expected to offer both choices.
     */
    public final static String msg_Big_range_warning = "msg_Big_range_warning";
    /**
     * This key labels a column, and the next two keys supply its cell values: one for a system
     * found earlier and one for a newly found system. The three are meant to be shown together.
     */
    public final static String SystemExistedColumnName =
            "SystemExistedColumnName";
    public final static String SystemExistedColumnValue =
            "SystemExistedColumnValue";
    public final static String SystemNewColumnValue =
            "SystemNewColumnValue";
    /**
     * These five prompts name the input forms a user can pick: a single IPv4 address, an IPv4
     * range, a single IPv6 address, an IPv6 range and a single host name.
     */
    public final static String promptSingleV4 =
            "promptSingleV4";
    public final static String promptRangeV4 =
            "promptRangeV4";
    public final static String promptSingleV6 =
            "promptSingleV6";
    public final static String promptRangeV6 =
            "promptRangeV6";
    public final static String promptSingleHostname =
            "promptSingleHostname";
    public final static String promptSelectProfile =
            "promptSelectProfile";
    public final static String promptDiscoveryProfile =
            "promptDiscoveryProfile";
    public final static String discoveryProfileTableHeader =
            "discoveryProfileTableHeader";
    public final static String createNewProfileLink =
            "createNewProfileLink";
    public final static String manageProfilesLink =
            "manageProfilesLink";
    public final static String viewHistoryLink =
            "viewHistoryLink";
    public final static String discoveryJobsTitle =
            "discoveryJobsTitle";
    /**
     * The popup keys from here through the cancel button make one dialog: a title, two paragraphs
     * explaining what OK and Cancel do, and the two button labels. The paragraphs name the buttons
     * with the same words as the button texts, so changing one label means changing the matching
     * paragraph too.
     */
    public final static String newDiscPopupTitle =
            "newDiscPopupTitle";
    public final static String newDiscPopupTextOne =
            "newDiscPopupTextOne";
    public final static String newDiscPopupTextTwo =
            "newDiscPopupTextTwo";
    public final static String newDiscPopupOkButton =
            "newDiscPopupOkButton";
    public final static String newDiscPopupCancelButton =
            "newDiscPopupCancelButton";
    public final static String discoveryEUALink =
            "discoveryEUALink";
    public final static String learn_more_alt =
            "learn_more_alt";
    public final static String explainPanel1 =
            "explainPanel1";
    public final static String prompt_IP_Address_format =
            "prompt_IP_Address_format";
    /**
     * These four keys give the heading for choosing a discovery method and the three choices under
     * it: one system by IP address, a range of IP addresses, and one system by host name.
     */
    public final static String basicDiscovery_prompt_Select_Discovery_Method =
            "basicDiscovery_prompt_Select_Discovery_Method";
    public final static String basicDiscovery_prompt_Single_System =
            "basicDiscovery_prompt_Single_System";
    public final static String basicDiscovery_prompt_Multiple_systems =
            "basicDiscovery_prompt_Multiple_systems";
    public final static String basicDiscovery_prompt_hostname =
            "basicDiscovery_prompt_hostname";
    public final static String prompt_Enter_IP_Address =
            "prompt_Enter_IP_Address";
    public final static String prompt_Starting_IP =
            "prompt_Starting_IP";
    public final static String prompt_Ending_IP =
            "prompt_Ending_IP";
    public final static String prompt_Hostname =
            "prompt_Hostname";
    public final static String prompt_Resource_Type =
            "prompt_Resource_Type";
    /**
     * Its text is identical to that of taskTitle and welcomePageTitle. Because they are separate
     * keys, each can be reworded without touching the others.
     */
    public final static String defaultJobName =
            "defaultJobName";
    public final static String basicDiscovery_btn_Discover =
            "basicDiscovery_btn_Discover";
    public final static String basicDiscovery_btn_Schedule =
            "basicDiscovery_btn_Schedule";
    public final static String CancelDiscovery_btn =
            "CancelDiscovery_btn";
    public final static String RunAnother_btn =
            "RunAnother_btn";
    public final static String taskTitle =
            "taskTitle";
    public final static String taskMsg =
            "taskMsg";
    public final static String welcomePageTitle =
            "welcomePageTitle";
    public final static String welcomePageMsg =
            "welcomePageMsg";
    public final static String discoveredSystemsLabel =
            "discoveredSystemsLabel";
    public final static String all_Resource_Types =
            "all_Resource_Types";
    /**
     * Keys from here to the end map to messages whose text starts with a code from ATKDIS001E to
     * ATKDIS011E, numbered in the order the rows appear in CONTENTS. The code is part of the
     * stored string, so getString returns it together with the text.
     */
    public final static String IP_ADDRESS_INVALID =
            "IP_ADDRESS_INVALID";
    public final static String IP_ADDRESS_INVALID_RANGE =
            "IP_ADDRESS_INVALID_RANGE";
    public final static String INVALID_HOSTNAME =
            "INVALID_HOSTNAME";
    public final static String INVALID_IP_RANGE =
            "INVALID_IP_RANGE";
    /**
     * Of this pair, only the MULTIPLE text holds a {0} placeholder. getString returns that pattern
     * unchanged, so a caller must format it; for example, MessageFormat.format with the argument 5
     * puts 5 where {0} stands.
     */
    public final static String MEP_ALREADY_EXISTED_SINGLE =
            "MEP_ALREADY_EXISTED_SINGLE";
    public final static String MEP_ALREADY_EXISTED_MULTIPLE =
            "MEP_ALREADY_EXISTED_MULTIPLE";
    /**
     * Its text matches that of INVALID_HOSTNAME except for the code, ATKDIS007E rather than
     * ATKDIS003E, so the code is what tells the two cases apart in output.
     */
    public final static String CANNOT_RESOLVE_HOSTNAME =
            "CANNOT_RESOLVE_HOSTNAME";
    /**
     * This key is for a single address, and LOOPBACK_RANGE is for a range that contains loopback
     * addresses. They carry codes ATKDIS008E and ATKDIS009E.
     */
    public final static String LOOPBACK =
            "LOOPBACK";
    public final static String LOOPBACK_RANGE =
            "LOOPBACK_RANGE";
    public final static String NOT_MANAGEABLE_SINGLE =
            "NOT_MANAGEABLE_SINGLE";
    public final static String IPV6_WITH_SUFFIX =
            "IPV6_WITH_SUFFIX";
    /**
     * Each row is a two-element array holding a key and then its Korean text. ListResourceBundle
     * loads the rows into a hash map the first time a lookup needs them. A repeated key keeps only
     * its last row, and a null key or value throws NullPointerException at that load. Row order
     * only affects readability, since lookups go by key.
     */
    private static final Object[][] CONTENTS = { 
    		{ msg_Processing_in_progress, 
    			"발견 프로토콜 처리 중"}, 
    		{ msg_Processing_stopping, 
    			"발견 프로토콜 정지 중"}, 
    		{ msg_Big_range_warning, 
    			"발견을 위해 제공된 IP 주소 범위가 너무 큽니다. 너무 많은 IP 주소를 처리하는 데에는 상당한 시간이 걸릴 수 있습니다. 계속하려면 확인을 누르고 중지하려면 취소를 누르십시오."},
    		{ SystemExistedColumnName,
    			"발견됨"},
    		{ SystemExistedColumnValue,
    			"이전"},
    		{ SystemNewColumnValue,
    			"새로 작성"},
    		{promptSingleV4,
    			"단일 IPv4 주소"},
    		{promptRangeV4,
    			"IPv4 주소 범위"},
    		{promptSingleV6,
    			"단일 IPv6 주소"},
    		{promptRangeV6,
    			"IPv6 주소 범위"},
    		{promptSingleHostname,
    			"단일 호스트 이름"},
    		{promptSelectProfile,
    			"실행할 발견 프로파일 선택"},
    		{promptDiscoveryProfile,
    			"실행할 발견 프로파일:"},
    		{discoveryProfileTableHeader,
    			"고급 태스크"},
    		{createNewProfileLink,
    			"새 프로파일 작성"},
    		{manageProfilesLink,
    			"발견 프로파일 관리"},
    		{viewHistoryLink,
    			"발견 작업"},		
    		{discoveryJobsTitle,
    			"발견"},
    		{newDiscPopupTitle,
    			"새 발견"},
    		{newDiscPopupTextOne,
			"현재 발견을 백그라운드에서 계속 실행하면서 새 발견을 수행하려면 확인을 누르십시오. 시스템 발견 페이지에는 새 발견의 결과만 표시됩니다. 나중에 현재 발견에 대한 결과를 보려면 발견 작업을 누르고 조사할 작업을 선택한 다음 발견된 시스템 페이지에서 결과를 봅니다."},
    		{newDiscPopupTextTwo,
			"새 발견을 수행하지 않고 현재 발견을 계속 실행하려면 취소를 누르십시오."},
    		{newDiscPopupOkButton,
    			"확인"},
    		{newDiscPopupCancelButton,
    			"취소"},
    		{discoveryEUALink,
    			"발견 사용에 대한 자세한 내용"},
    		{learn_more_alt,
    			"자세히 보기"},
    		{explainPanel1,
    			"시스템 발견을 사용하여 관리 가능한 자원을 지금 발견하거나 발견을 나중에 실행하도록 예약합니다. 단일 IP 주소 또는 호스트 이름에 대한 자원을 발견하거나, IP 주소 범위에 대해 동일한 유형의 자원을 발견하거나, 발견 프로파일을 사용할 수 있습니다. 발견 프로파일을 사용하여 발견을 사용자 정의할 수 있습니다. 예를 들어 IP 주소를 가져오고, 발견된 자원에 대해 액세스를 요청하고 자원 명세를 수집할 수 있습니다."},
    		{prompt_IP_Address_format,
    			"IP 주소 형식"},
    		{basicDiscovery_prompt_Select_Discovery_Method,
    			"발견 옵션 선택:"},
    		{basicDiscovery_prompt_Single_System,
    			"단일 시스템(IP 주소)"},
    		{basicDiscovery_prompt_Multiple_systems,
    			"다중 시스템(IP 주소의 범위)"},
    		{basicDiscovery_prompt_hostname,
    			"단일 시스템(호스트 이름)"},
    		{prompt_Enter_IP_Address,
    			"IP 주소:"},
    		{prompt_Starting_IP,
    			"시작 IP 주소:"},
    		{prompt_Ending_IP,
    			"종료 IP 주소:"},
    		{prompt_Hostname,
    			"호스트 이름:"},
    		{prompt_Resource_Type,
    			"발견한 자원 유형 선택:"},
    		{defaultJobName,
    			"시스템 발견"},
    		{basicDiscovery_btn_Discover,
    			"지금 발견"},
    		{basicDiscovery_btn_Schedule,
    			"스케줄..."},
    		{CancelDiscovery_btn,
    			"정지"},
    		{RunAnother_btn,
    			"새 발견..."},
    		{taskTitle,
    			"시스템 발견"},
    		{taskMsg,
    			"관리할 자원 발견"},
    		{welcomePageTitle,
    			"시스템 발견"},
    		{welcomePageMsg,
    			"관리할 시스템 자원 발견"},
    		{discoveredSystemsLabel,
    			"발견된 관리 가능한 시스템:"},
    		{all_Resource_Types,
    			"모두"},
        	{IP_ADDRESS_INVALID,
	 			"ATKDIS001E 지정된 IP 주소가 올바르지 않습니다."},
        	{IP_ADDRESS_INVALID_RANGE,
				"ATKDIS002E 지정된 IP 주소 범위가 올바르지 않습니다."},
			{INVALID_HOSTNAME,
				"ATKDIS003E 지정된 호스트 이름이 올바르지 않습니다."},
			{INVALID_IP_RANGE,
				"ATKDIS004E 제공된 IP 주소 범위가 너무 커서 처리할 수 없습니다."},
			{MEP_ALREADY_EXISTED_SINGLE,
			 	"ATKDIS005I 시스템 또는 자원이 이전에 지정된 위치 중 하나 이상에서 발견되었습니다."},
			{MEP_ALREADY_EXISTED_MULTIPLE,
				"ATKDIS006I {0} 시스템 또는 자원이 이전에 지정된 위치 중 하나 이상에서 발견되었습니다."},
			{CANNOT_RESOLVE_HOSTNAME,
				"ATKDIS007E 지정된 호스트 이름이 올바르지 않습니다."},
			{LOOPBACK,
				"ATKDIS008E 제공된 IP 주소는 발견에서 지원되지 않는 루프백 주소입니다."},
			{LOOPBACK_RANGE,
				"ATKDIS009E 지정된 IP 주소 범위는 발견에서 지원되지 않는 루프백 주소를 포함합니다."},
			{NOT_MANAGEABLE_SINGLE,
				"ATKDIS010E 발견은 제공된 IP 주소 또는 호스트 이름을 관리할 수 없습니다."},
			{IPV6_WITH_SUFFIX,
				"ATKDIS011E 제공된 IPv6 주소가 지원되지 않습니다."}
			}; 
    /**
     * ListResourceBundle calls this when it builds its lookup table. The returned rows are the
     * only source of this bundle's own keys; a key missing here is searched for in the parent
     * bundle that ResourceBundle.getBundle chains in.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static table shared by every instance of this bundle.
        return CONTENTS;
    }
}
