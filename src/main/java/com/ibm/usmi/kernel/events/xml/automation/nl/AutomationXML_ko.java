/*
 * Supplies the Korean text for the messages of an XML import of event actions, filters and
 * automation plans, as a ResourceBundle that holds key and message pairs. Each public String
 * constant names a key whose value is its own name, and the same constant opens a row of the
 * CONTENTS table, so callers and the table share one spelling. getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. Message text keeps markers
 * such as &0 and &1 unfilled; this class stores patterns only and does no substitution.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle pick this class for a Korean locale. A key
 * missing from CONTENTS is looked up in the parent bundle of the chain, and a key found nowhere
 * makes getString throw MissingResourceException.
 */
public class AutomationXML_ko extends ListResourceBundle
{
   /**
    * Not placed in CONTENTS, so it is never returned by a bundle lookup and is only reachable as a
    * plain constant.
    */
   public static final String COPYRIGHT         = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   /**
    * Holds the fully qualified name of this class as text. It does not follow a rename or a move
    * to another package, so it must be edited by hand to stay equal to the real name.
    */
   public static final String CLASS_NAME =
        "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_ko";

   /**
    * From here on each constant's value is the exact key string that ResourceBundle.getString
    * compares against. Changing a value changes the key every lookup must use, even though
    * CONTENTS follows along because it refers to the constant.
    */
   public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN    = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
   public static final String ERR_ACTION_BEAN_WRONG_IN_XML    = "ERR_ACTION_BEAN_WRONG_IN_XML";
   public static final String ERR_ACTION_EMPTY_NAME  =  "ERR_ACTION_EMPTY_NAME";
   public static final String ERR_ACTION_INVALID_EMAIL    = "ERR_ACTION_INVALID_EMAIL";
   public static final String ERR_ACTION_INVALID_HOST_IP   = "ERR_ACTION_INVALID_HOST_IP";
   public static final String ERR_ACTION_INVALID_PASSWORD  = "ERR_ACTION_INVALID_PASSWORD";
   public static final String ERR_ACTION_LOG_EVENT_EXIST   = "ERR_ACTION_LOG_EVENT_EXIST";
   /**
    * Detail labels such as this one, ERR_ELEMENT_NAME and ERR_PLAN_NAME carry no message code.
    * Each is a single labelled line whose one value comes in through &0.
    */
   public static final String ERR_ACTION_NAME                 = "ERR_ACTION_NAME";
   /**
    * The _IN_XML keys word a clash between two entries inside the same XML file.
    * ERR_ACTION_NAME_EXIST below words a clash with an action already in the system.
    */
   public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML =
                "ERR_ACTION_NAME_DUPLICATE_IN_XML";
   public static final String ERR_ACTION_NAME_EXIST =  "ERR_ACTION_NAME_EXIST";
   public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM  ="ERR_ACTION_NOT_EXIST_IN_SYSTEM";
   public static final String ERR_ELEMENT_NAME                ="ERR_ELEMENT_NAME";
   public static final String ERR_ELEMENT_VALUE    = "ERR_ELEMENT_VALUE";
   public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE    = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
   public static final String ERR_FILTER_BEAN_WRONG_IN_XML     = "ERR_FILTER_BEAN_WRONG_IN_XML";
   public static final String ERR_FILTER_NAME                 = "ERR_FILTER_NAME";
   public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML =
                                                    "ERR_FILTER_NAME_DUPLICATE_IN_XML";
   public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM  ="ERR_FILTER_NOT_EXIST_IN_SYSTEM";
   public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR  = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
   /**
    * The text starts with a newline, as ERR_TOTLAL_ERROR_NUMBER and WARNING_INDEX do, so it begins
    * on a fresh line after whatever text comes before it.
    */
   public static final String ERR_INDEX                       = "ERR_INDEX";
   public static final String ERR_INTEGER_VALUE_INVALID       ="ERR_INTEGER_VALUE_INVALID";
   public static final String ERR_MESSAGE                     = "ERR_MESSAGE";
   /**
    * Takes two values in number order: &0 is the root element name and &1 is the file name.
    */
   public static final String ERR_MISSING_ROOT_ELEMENT        = "ERR_MISSING_ROOT_ELEMENT";
   public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN   =
                                                    "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
   public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN =
                                                 "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
   public static final String ERR_PLAN_BEAN_WRONG_IN_XML      = "ERR_PLAN_BEAN_WRONG_IN_XML";
   public static final String ERR_PLAN_DATA_BEAN_IS_NULL      = "ERR_PLAN_DATA_BEAN_IS_NULL";
   public static final String ERR_PLAN_EMPTY_NAME             = "ERR_PLAN_EMPTY_NAME";
   /**
    * The text names the authority needed for the action and puts the user in &0.
    * ERR_CREATE_ACTION_NOT_ALLOWED on the next line takes no value at all.
    */
   public static final String ERR_NOT_AUTH_CREATE_ACTION      = "ERR_NOT_AUTH_CREATE_ACTION";
   public static final String ERR_CREATE_ACTION_NOT_ALLOWED   = "ERR_CREATE_ACTION_NOT_ALLOWED";
   public static final String ERR_PLAN_NAME                   = "ERR_PLAN_NAME";
   public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML  =
                                                                "ERR_PLAN_NAME_DUPLICATE_IN_XML";
   public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE  =
                                                                "ERR_PLAN_SERVICE_NOT_AVAILABLE";
   public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML =
                                            "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
   public static final String ERR_SYNTAX_COLUMNNO             = "ERR_SYNTAX_COLUMNNO";
   /**
    * The line number fills &0 here. ERR_SYNTAX_COLUMNNO just above supplies a separate line for
    * the column, so a position is shown as two lines.
    */
   public static final String ERR_SYNTAX_LINENO               = "ERR_SYNTAX_LINENO";
   /**
    * Keys spelled TOTLAL must be used exactly as written. Keys are compared case- and
    * letter-exact, and a corrected spelling would not be found.
    */
   public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER  = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
   public static final String ERR_TARGET_NAME                 = "ERR_TARGET_NAME";
   public static final String ERR_TOTLAL_ERROR_NUMBER         =  "ERR_TOTLAL_ERROR_NUMBER";
   public static final String ERR_TOTLAL_WARNING_NUMBER       =  "ERR_TOTLAL_WARNING_NUMBER";
   public static final String ERR_WARNING_CODE                = "ERR_WARNING_CODE";
   /**
    * Takes no value. The text is a fixed sentence saying entities were created but warnings
    * occurred.
    */
   public static final String FILTER_XML_WARNING_SUMMARY      = "FILTER_XML_WARNING_SUMMARY";
   public static final String INFO_CREATED_ACTION             = "INFO_CREATED_ACTION";
   public static final String INFO_CREATED_FILTER             = "INFO_CREATED_FILTER";
   public static final String INFO_CREATED_PLAN               = "INFO_CREATED_PLAN";
   /**
    * &0 receives the target and &1 the plan name.
    */
   public static final String INFO_TARGETS_APPLIED            =  "INFO_TARGETS_APPLIED";

   /**
    * Markers are filled by number, not by where they stand in the sentence. In the Korean text &2,
    * the plan name, appears before &1, the IP address, and &0, the target. So a caller passing
    * target, IP and plan in that order gets each value placed correctly.
    */
   public static final String INFO_TARGET_WAS_FOUND_WITH_IP  = "INFO_TARGET_WAS_FOUND_WITH_IP";

   public static final String NODE_HAS_NO_VALUE               = "NODE_HAS_NO_VALUE";
   /**
    * A bare label with no code and no trailing newline, so it runs straight into any text joined
    * after it.
    */
   public static final String TARGET_EVENT_ACTION             = "TARGET_EVENT_ACTION";
   /**
    * The text states a permitted range of 0 to 96 inclusive and shows the rejected value through
    * &0.
    */
   public static final String TIME_OUT_OF_RANGE               ="TIME_OUT_OF_RANGE";
   /**
    * The text says a time slice array must have three elements and shows the offending value
    * through &0.
    */
   public static final String TIME_SLICE_OUT_OF_RANGE         ="TIME_SLICE_OUT_OF_RANGE";
   public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE
                                   = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
   public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED =
                                     "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
   public static final String WARNING_DUPLICATE_ACTION_IN_XML =
                                          "WARNING_DUPLICATE_ACTION_IN_XML";
   public static final String WARNING_DUPLICATE_FILTER_IN_XML =
                                             "WARNING_DUPLICATE_FILTER_IN_XML";
   /**
    * WARNING_INDEX and WARNING_NUMBER map to identical text, yet they remain separate keys, so
    * each must keep its own row in CONTENTS.
    */
   public static final String WARNING_INDEX                   = "WARNING_INDEX";
   public static final String WARNING_NUMBER                  =  "WARNING_NUMBER";
   public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM =
                                        "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
   public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM =
                                        "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
   public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM =
                                         "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
   /**
    * Uses four values: &0 is the missing target, &1 the plan, &2 the target found instead, and &3
    * the IP address used to find it.
    */
   public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED =
                                    "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
   /**
    * &0 receives the schema file that could not be written.
    */
   public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE =
                                     "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
   public static final String WARNING_UNNEEDED_ELEMENT_IGNORED =
                                     "WARNING_UNNEEDED_ELEMENT_IGNORED";
   public static final String WRONG_DATE_VALUE                = "WRONG_DATE_VALUE";
   /**
    * The XML_ACTION keys cover problems in action definitions. This one and
    * XML_ACTION_NO_CLASS_NAME take no value, so extra arguments would have no marker to fill.
    */
   public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT =
                                     "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
   public static final String XML_ACTION_NO_CLASS_NAME        =
                                        "XML_ACTION_NO_CLASS_NAME";
   public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT =
                                        "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
   public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM =
                                     "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
   public static final String XML_ACTION_NO_PARAMETERS_ELEMENT =
                                     "XML_ACTION_NO_PARAMETERS_ELEMENT";
   /**
    * &0 receives the required element whose value is missing.
    */
   public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE =
                                     "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
   public static final String XML_ACTION_WRONG_HISTORY        =
                                        "XML_ACTION_WRONG_HISTORY";
   public static final String XML_ACTION_WRONG_LANGUAGE       =
                                        "XML_ACTION_WRONG_LANGUAGE";
   public static final String XML_ACTION_WRONG_TIMEZONE       =
                                        "XML_ACTION_WRONG_TIMEZONE";
   /**
    * In the filter keys, &0 usually carries the filter name or the offending value.
    */
   public static final String XML_FILTER_CATEGORY_MISSING     = "XML_FILTER_CATEGORY_MISSING";
   public static final String XML_FILTER_COMPONENT_TYPE_MISSING =
                                           "XML_FILTER_COMPONENT_TYPE_MISSING";
   public static final String XML_FILTER_CONDITION_HAS_NO_VALUE =
                                           "XML_FILTER_CONDITION_HAS_NO_VALUE";
   public static final String XML_FILTER_CREATION_FAILED      = "XML_FILTER_CREATION_FAILED";
   public static final String XML_FILTER_FILTER_DUPLICATE     =
                                        "XML_FILTER_FILTER_DUPLICATE";
   public static final String XML_FILTER_INVALID_CHOICE       = "XML_FILTER_INVALID_CHOICE";
   public static final String XML_FILTER_KEYWORD_NEED_OPERATOR =
                                           "XML_FILTER_KEYWORD_NEED_OPERATOR";
   public static final String XML_FILTER_KEYWORD_NEED_VALUE   = "XML_FILTER_KEYWORD_NEED_VALUE";
   public static final String XML_FILTER_NAME_EXIST           = "XML_FILTER_NAME_EXIST";
   /**
    * Although named like the other XML_FILTER errors, this entry and the System_Variable one are
    * worded as runtime warnings.
    */
   public static final String XML_FILTER_NO_EVENT_TYPE        =
                                             "XML_FILTER_NO_EVENT_TYPE";
   /**
    * The mixed case in the key is part of the key. A lookup with "XML_FILTER_NO_SYSTEM_VARIABLE"
    * would miss this entry.
    */
   public static final String XML_FILTER_NO_System_Variable   =
                                        "XML_FILTER_NO_System_Variable";
   public static final String XML_FILTER_NO_UNIT         = "XML_FILTER_NO_UNIT";
   /**
    * &0 receives the detail type that does not match the first detail type.
    */
   public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH =
                                           "XML_FILTER_OPERATOR_TYPE_MISMATCH";
   public static final String XML_FILTER_TYPE_UNDEFINED    =
                                      "XML_FILTER_TYPE_UNDEFINED";
   public static final String XML_FILTER_WRONG_FILTERTYPE  =
                                       "XML_FILTER_WRONG_FILTERTYPE";

   public static final String XML_PLAN_CREATION_FAILED            =
                                                               "XML_PLAN_CREATION_FAILED";
   /**
    * Worded as a warning: the plan has the same name and the same definition as one in the system.
    * XML_SAME_NAME_DIFFERENT_PLAN_EXIST is the error for a same name with a different definition.
    */
   public static final String XML_PLAN_NAME_EXIST                 =
                                                               "XML_PLAN_NAME_EXIST";
   public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST  =
                                                               "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";


   /**
    * Takes no value. The text says element values may not contain scripting tags.
    */
   public static final String ERR_INVALID_INPUT          =  "ERR_INVALID_INPUT";

   /**
    * Each row is a pair of a String key and its message. ListResourceBundle copies the rows into a
    * hash map the first time the bundle is used, so row order has no effect on lookups. For a
    * repeated key the later row wins, and a null key or value throws NullPointerException at that
    * point.
    */
   private static final Object[][] CONTENTS =
      {
         {ERR_ACTIONS_NEEDED_FOR_A_PAN,
         "DNZEAP2048E: (런타임 오류) 계획 '&0'에 하나 이상의 조치가 필요합니다.\n"},
         {ERR_ACTION_BEAN_WRONG_IN_XML,
         "DNZEAP2057E: (런타임 오류) 조치 데이터 Bean을 콜렉션에 추가할 " +
         "때 문제가 발생했습니다.\n"},
         {ERR_ACTION_EMPTY_NAME,
         "DNZEAP2018E: (런타임 오류) 이벤트 조치 이름은 비워 둘 수 없습니다.\n"},
         {ERR_ACTION_INVALID_EMAIL,
         "DNZEAP2016E: (런타임 오류) 이메일 주소 '&0'이(가) 올바르지 않습니다.\n"},
         {ERR_ACTION_INVALID_HOST_IP,
         "DNZEAP2017E: (런타임 오류) 호스트 이름 '&0'의 IP 주소가 올바르지 않습니다.\n"},
         {ERR_ACTION_INVALID_PASSWORD,
         "DNZEAP2081E: (런타임 오류) 지정된 비밀번호는 암호화된 형식입니다. 대신 태그 요소 '&0'을 사용하십시오.\n"},
         {ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2015E: " +
         "(런타임 오류) 이벤트 로그에 이벤트를 추가할 기본 이벤트 조치가 시스템에 있습니다." +
         " 동일한 이벤트 조치를 다시 작성할 수 없습니다."},
         {ERR_ACTION_NAME, "조치 이름: &0\n"},{ERR_ACTION_NAME_DUPLICATE_IN_XML,
         "DNZEAP2013E: " +
         "(런타임 오류) 두 개의 조치에 같은 이름 '&0'이(가) 지정되어 있지만 XML 파일에서의 정의가 다릅니다.\n"},
         {ERR_ACTION_NAME_EXIST, "DNZEAP2005E: (런타임 오류) 이름이 '&0'(으)로 같지만 " +
         "정의가 다른 조치가 시스템에 있습니다.\n"},
         {ERR_ACTION_NOT_EXIST_IN_SYSTEM, "DNZEAP2044E: " +
         "(런타임 오류) 이벤트 계획이 작성될 때 이름이 '&0'인 이벤트 조치가 시스템에 없습니다.\n"},
         {ERR_ELEMENT_NAME, "요소 이름: &0\n"},
         {ERR_ELEMENT_VALUE, "요소 값: &0\n"},
         {ERR_EVTRSP_SVC_NOT_AVAILABLE,
         "DNZEAP2004E: (런타임 오류) 이벤트 응답 서비스를 사용할 수 없습니다.\n"},
         {ERR_FILTER_BEAN_WRONG_IN_XML,
         "DNZEAP2055E: (런타임 오류) 필터 데이터 Bean을 콜렉션에 추가할 때 문제가 발생했습니다.\n"},
         {ERR_FILTER_NAME, "필터 이름: &0\n"},
         {ERR_FILTER_NAME_DUPLICATE_IN_XML,
         "DNZEAP2019E: (런타임 오류) 두 개의 필터에 같은 이름 '&0'이(가) " +
         "지정되어 있지만 XML 파일에서의 정의가 다릅니다.\n"},
         {ERR_FILTER_NOT_EXIST_IN_SYSTEM, "DNZEAP2045E: " +
         "(런타임 오류) 이벤트 계획이 작성될 때 이름이 '&0'인 필터가 시스템에 없습니다.\n"},
         {ERR_IMPORT_NOT_DONE_DUE_TO_ERR,
         "DNZEAP2063E: (런타임 오류) XML 파일 오류로 인해 가져오기가 수행되지 않습니다. " +
         "오류를 정정하고 가져오기를 다시 시도하십시오.\n"},
         {ERR_INDEX, "\n오류 번호: &0\n"},
         {ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: (런타임 오류) '&0' 값은 올바른 정수여야 합니다."},
         {ERR_MESSAGE, "오류 메시지: &0\n"},
         {ERR_MISSING_ROOT_ELEMENT, "DNZEAP2043E: " +
         "(런타임 오류) 루트 요소 '&0'이(가) '&1' 파일에서 누락되었습니다.\n"},
         {ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN,
         "DNZEAP2046E: (런타임 오류) 이벤트 자동화 계획 '&0'에 필터가 필요합니다.\n"},
         {ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: " +
         "(런타임 오류) '&0' 계획에서는 멀티 필터가 지원되지 않습니다.\n"},
         {ERR_PLAN_BEAN_WRONG_IN_XML,
         "DNZEAP2054E: (런타임 오류) 계획 Bean을 콜렉션에 추가할 때 문제가 발생했습니다.\n"},
         {ERR_PLAN_DATA_BEAN_IS_NULL,
         "DNZEAP2050E: (런타임 오류) 계획 데이터 Bean 오브젝트가 null입니다.\n"},
         {ERR_PLAN_EMPTY_NAME, "DNZEAP2039E: " +
         "(런타임 오류) 계획 이름은 비워 둘 수 없습니다.\n"},
         {ERR_NOT_AUTH_CREATE_ACTION ,
         "DNZEAP2065E: (런타임 오류) 이 조치를 작성하려면 " +
         "SMAdministrator 권한이 필요한데, 사용자 '&0'에게 SMAdministrator 권한이 없습니다.\n"},
         {ERR_CREATE_ACTION_NOT_ALLOWED , "DNZEAP2066E: " +
         "(런타임 오류) 현재 시스템 관리 구성에서 이 조치의 작성을 허용하지 않습니다.\n"},
         {ERR_PLAN_NAME, "계획 이름: &0\n"},
         {ERR_PLAN_NAME_DUPLICATE_IN_XML,
         "DNZEAP2040E: (런타임 오류) XML 파일에 이름이 '&0'인 계획이 중복되어 있습니다.\n"},
         {ERR_PLAN_SERVICE_NOT_AVAILABLE,
         "DNZEAP2051E: (런타임 오류) 계획 서비스를 사용할 수 없습니다.\n"},
         {ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML,
         "DNZEAP2053E: (런타임 오류) " +
         "두 개의 계획 이름이 '&0'(으)로 같지만 XML 파일에서의 정의가 다릅니다.\n"},
         {ERR_SYNTAX_COLUMNNO, "컬럼 번호: &0\n"},
         {ERR_SYNTAX_LINENO, "DNZEAP2006E: (런타임 오류) 다음 행 번호에 있는 구문 오류: &0\n"},
         {ERR_SYNTAX_TOTLAL_ERROR_NUMBER, "총 오류 및 경고 수: &0\n"},
         {ERR_TARGET_NAME, "대상 이름: &0\n"},
         {ERR_TOTLAL_ERROR_NUMBER, "\n총 오류 수: &0\n"},
         {ERR_TOTLAL_WARNING_NUMBER, "\n총 경고 수: &0\n"},
         {ERR_WARNING_CODE, "오류 또는 경고 코드: &0\n"},
         {FILTER_XML_WARNING_SUMMARY, "엔티티를 작성했으나 경고가 발생했습니다.\n"},
         {INFO_CREATED_ACTION, "DNZEAP2064I: (정보용) 이벤트 조치 '&0'을(를) 작성했습니다.\n"},
         {INFO_CREATED_FILTER, "DNZEAP2065I: (정보용) 이벤트 필터 '&0'을(를) 작성했습니다.\n"},
         {INFO_CREATED_PLAN, "DNZEAP2066I: (정보용) 이벤트 자동화 계획 '&0'을(를) 작성했습니다.\n"},
         {INFO_TARGETS_APPLIED, "DNZEAP2067I: " +
         "(정보용) 대상 &0이(가) 이벤트 자동화 계획 '&1'에 적용되었습니다.\n"},
         {INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: (정보용) " +
         "이름이 '&2'인 계획에 대해 IP 주소 '&1'을(를) 사용하여 시스템에서 대상 '&0'을(를) " +
         "찾았습니다. 계획이 이 대상과 함께 작성됩니다.\n"},
         {NODE_HAS_NO_VALUE, "DNZEAP2034E: (런타임 오류) '&0' 노드에 값이 없습니다.\n"},
         {TARGET_EVENT_ACTION, "이벤트 조치"},
         {TIME_OUT_OF_RANGE, "DNZEAP2029E: " +
         "(런타임 오류) 시간은 0 - 96(포함) 사이어야 하지만 이를 해당 범위를 벗어난 '&0' 값으로 설정했습니다.\n"},
         {TIME_SLICE_OUT_OF_RANGE, "DNZEAP2028E: " +
         "(런타임 오류) 시간 슬라이스 어레이에는 세 가지 요소가 있어야 하지만 이를 해당 범위를 벗어난 '&0' 값으로 설정했습니다.\n"},
         {WARNING_ACTION_HOST_IP_NOT_ACCESSABLE,
         "DNZEAP2068W: (런타임 경고) IP 주소 또는 호스트 이름 '&0'에 액세스할 수 없습니다.\n"},
         {WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED,
         "DNZEAP2069W: (런타임 경고) 호스트 이름 '&0'이(가) 시스템에 없습니다. 대상 시스템 없이 조치가 작성됩니다.\n"},
         {WARNING_DUPLICATE_ACTION_IN_XML,
         "DNZEAP2056W: (런타임 경고) XML 파일에 이름이 '&0'인 조치가 중복되어 있습니다.\n"},
         {WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: " +
         "(런타임 경고) 동일한 XML에 이름이 '&0'인 필터가 중복되어 있습니다. " +
         "하나만 작성됩니다.\n"},
         {WARNING_INDEX, "\n경고 번호: &0\n"},
         {WARNING_NUMBER, "\n경고 번호: &0\n"},
         {WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: " +
         "(런타임 경고) 이름이 '&0'인 이벤트 조치에 시스템의 기존 조치와 동일한 이름 및 정의가 있습니다. " +
         "조치를 다시 작성할 수 없습니다.\n"},
         {WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: " +
         "(런타임 경고) 이름이 '&0'인 이벤트 필터에 시스템의 기존 필터와 동일한 이름 및 정의가 있습니다. " +
         "필터를 다시 작성할 수 없습니다.\n"},
         {WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: (런타임 경고) " +
         "이름이 '&1'인 계획에 대한 대상 '&0'이(가) 시스템에 없습니다. " +
         "이 대상 없이 계획이 작성됩니다.\n"},
         {WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: (런타임 경고) " +
         "이름이 '&1'인 계획에 대한 대상 '&0'이(가) 시스템에 없습니다. " +
         "IP 주소 '&3'을(를) 사용하여 대상 '&2'을(를) 찾았습니다. " +
         "계획이 이 대상과 함께 작성됩니다.\n"},
         {WARNING_UNABLE_TO_WRITE_SCHEMA_FILE,
         "DNZEAP2070W: (런타임 경고) 스키마 파일 '&0'을(를) 작성할 수 없습니다.\n"},
         {WARNING_UNNEEDED_ELEMENT_IGNORED,
         "DNZEAP2071W: (런타임 경고) 필요하지 않은 요소 '&0'이 지정되었으며 " +
         "이 요소를 무시합니다.\n"},
         {WRONG_DATE_VALUE, "DNZEAP2038E: (런타임 오류) 날짜 값 '&0'이(가) 잘못되었습니다.\n"},
         {XML_ACTION_NO_ACTION_TYPE_ELEMENT,
         "DNZEAP2001E: (런타임 오류) 이벤트 조치 유형 요소가 없습니다.\n"},
         {XML_ACTION_NO_CLASS_NAME, "DNZEAP2002E: (런타임 오류) " +
         "해당 이벤트 조치 유형에 대한 클래스 이름을 찾을 수 없습니다.\n"},
         {XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT, "DNZEAP2010E: " +
         "(런타임 오류) '&0' 요소에 드롭 다운 메뉴 목록이 없습니다.\n"},
         {XML_ACTION_NO_DROP_DOWN_MENU_ITEM, "DNZEAP2011E: " +
         "(런타임 오류) 요소 값 '&0'이(가) 드롭 다운 메뉴 목록에 없습니다.\n"},
         {XML_ACTION_NO_PARAMETERS_ELEMENT,
         "DNZEAP2003E: (런타임 오류) 조치 유형 매개변수 요소를 찾을 수 없습니다.\n"},
         {XML_ACTION_NO_REQUIRED_ELEMENT_VALUE,
         "DNZEAP2012E: (런타임 오류) 필수 요소 '&0'의 값이 없습니다."},
         {XML_ACTION_WRONG_HISTORY, "DNZEAP2009E: (런타임 오류) 히스토리 값이 잘못되었습니다.\n"},
         {XML_ACTION_WRONG_LANGUAGE,
         "DNZEAP2007E: (런타임 오류) 언어 이름 '&0'이(가) 잘못 되었습니다.\n"},
         {XML_ACTION_WRONG_TIMEZONE,
         "DNZEAP2008E: (런타임 오류) 시간대 '&0'이(가) 잘못 되었습니다.\n"},
         {XML_FILTER_CATEGORY_MISSING, "DNZEAP2021E: " +
         "(런타임 오류) '&0' 필터에 구성요소 카테고리가 필요하지만 누락되었습니다.\n"},
         {XML_FILTER_COMPONENT_TYPE_MISSING, "DNZEAP2022E: " +
         "(런타임 오류) '&0' 필터에 구성요소 유형이 필요하지만 누락되었습니다.\n"},
         {XML_FILTER_CONDITION_HAS_NO_VALUE,
         "DNZEAP2027E: (런타임 오류) 조건 유형 '&0'에 값이 없습니다.\n"},
         {XML_FILTER_CREATION_FAILED,
         "DNZEAP2032E: (런타임 오류) 이벤트 필터 '&0'을(를) 작성하지 못했습니다.\n"},
         {XML_FILTER_FILTER_DUPLICATE, "DNZEAP2031E: " +
         "(런타임 오류) XML 파일에 이름이 '&0'인 필터가 중복되어 있습니다.\n"},
         {XML_FILTER_INVALID_CHOICE, "DNZEAP2023E: (런타임 오류) '&0' 값이 올바르지 않습니다.\n"},
         {XML_FILTER_KEYWORD_NEED_OPERATOR, "DNZEAP2024E: " +
         "(런타임 오류) '&0' 키워드에 연산자 값이 필요합니다.\n"},
         {XML_FILTER_KEYWORD_NEED_VALUE, "DNZEAP2025E: " +
         "(런타임 오류) '&0' 키워드에 값을 지정해야 합니다.\n"},
         {XML_FILTER_NAME_EXIST,
         "DNZEAP2030E: (런타임 오류) 이름이 '&0'(으)로 같은 다른 필터가 시스템에 이미 있습니다.\n"},
         {XML_FILTER_NO_EVENT_TYPE,
         "DNZEAP2036W: (런타임 경고) 이벤트 유형 '&0'이(가) 이 시스템에 없습니다.\n"},
         {XML_FILTER_NO_System_Variable,
         "DNZEAP2037W: (런타임 경고) 시스템 변수 '&0'이(가) 이 시스템에 없습니다.\n"},
         {XML_FILTER_NO_UNIT, "DNZEAP2035E: (런타임 오류) 간격 유닛이 필요하지만 없습니다.\n"},
         {XML_FILTER_OPERATOR_TYPE_MISMATCH, "DNZEAP2026E: " +
         "(런타임 오류) 세부 유형 '&0'이(가) 첫 번째 세부 유형과 일치하지 않습니다.\n"},
         {XML_FILTER_TYPE_UNDEFINED,
         "DNZEAP2033E: (런타임 오류) 필터 이벤트 유형이 필요하지만 지정되지 않았습니다.\n"},
         {XML_FILTER_WRONG_FILTERTYPE,
         "DNZEAP2020E: (런타임 오류) 필터 유형 '&0'이(가) 지원되지 않습니다.\n"},
         {XML_PLAN_CREATION_FAILED,
         "DNZEAP2042E: (런타임 오류) '&0' 계획을 작성하지 못했습니다.\n"},
         {XML_PLAN_NAME_EXIST,
         "DNZEAP2041W: (런타임 경고) 이름이 '&0'인 계획에 시스템의 기존 계획과 동일한 이름 및 정의가 있습니다." +
         " 계획을 다시 작성할 수 없습니다.\n"},
         {XML_SAME_NAME_DIFFERENT_PLAN_EXIST,
         "DNZEAP2049E: (런타임 오류) 이름이 '&0'(으)로 같지만 정의가 다른 계획이 시스템에 이미 있습니다.\n"},
         {ERR_INVALID_INPUT, "DNZEAP2085E: " +
         "(런타임 오류) 지정된 값이 올바르지 않습니다. " +
         "요소 값은 스크립팅 태그를 포함할 수 없습니다.\n"}
       };

   /**
    * ListResourceBundle calls this method when it builds its lookup table. The table is read once
    * per bundle instance and cached after that, so edits to the returned array after loading are
    * not seen by getString.
    */
   public Object[][] getContents()
   {
      // Returns the one static array itself, the same object on every call.
      return CONTENTS;
   }
}
