/*
 * Supplies the Japanese text for the messages reported while XML files that define event filters,
 * event actions and event automation plans are checked and imported. Each public key constant
 * holds a string equal to its own name. The CONTENTS table pairs each key with its Japanese text,
 * and ListResourceBundle serves those pairs by key once getContents hands them over. The text that
 * comes back still contains &0, &1 and similar markers, which are filled in outside this class.
 */
package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Japanese locale through its _ja suffix. A key
 * missing here is then looked up in whatever parent bundle the lookup chain supplies.
 */
public class AutomationXML_ja extends ListResourceBundle{
    
    /**
     * getBundle creates the bundle by reflection, so this public no-argument constructor must
     * stay; it does nothing beyond the ListResourceBundle setup.
     */
    public AutomationXML_ja() { 
        super(); 
    }
    
    /**
     * This is notice text, not a lookup key: no CONTENTS row uses it, so passing it to the bundle
     * finds nothing here.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. All Rights Reserved";
    /**
     * This plain string repeats the fully qualified class name and is not a key in CONTENTS.
     * Renaming or moving the class does not update it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_ja";
    
    // syntax error line number, column number and total error count
    public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
    /**
     * This piece carries no DNZEAP code of its own; its text holds only the column label and &0,
     * so it reads as the continuation of the ERR_SYNTAX_LINENO message that carries code 2006E.
     */
    public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";    
    /**
     * This is the count line that closes a syntax report. Its text counts errors and warnings
     * together, for example &0 = 4 prints the combined total 4.
     */
    public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
    
    // the filter type is not supported
    //      XML validation: this string must be one of the defined filter types.
    // フィルター・タイプはサポートされていません
    // XML検証：この文字列は、定義されたフィルタ・タイプの1つでなければなりません。
    public static final String XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";
    // the event action type element is missing
    // イベント・アクション・タイプ・エレメントがありません
    public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
    // can't find the implementation class for action type
    //      XML validation: the action type must be an implemented action class type
    // アクション・タイプの実装クラスが見つかりません
    // XML検証：アクション・タイプは実装されたアクション・クラス・タイプでなければなりません
    public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
    // the history value for an action is invalid
    // アクションのヒストリー値が正しくありません
    public static final String XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
    // the action type parameters element is missing
    // アクション・タイプ・パラメーター・エレメントが見つかりません
    public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
    // the element value is not in the drop down menu list
    // エレメント値がドロップダウン・メニュー・リストにありません
    public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
    // the element has no drop down menu list
    // エレメントにドロップダウン・メニュー・リストがありません
    public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
    // a required element has no value
    // 必須エレメントの値がありません
    public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
    // action timezone is invalid
    //    XML validation: the timezone must be valid
    // アクション・タイムゾーンが無効です
    // XML検証：タイムゾーンは有効でなければなりません。
    public static final String XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
    // action language is invalid
    // アクション言語が無効です
    public static final String XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
    // invalid email string in action bean
    // アクションBean内の電子メール文字列が無効です
    public static final String ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";
    // invalid system name or IP address
    // 無効なシステム名またはIPアドレス
    public static final String ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";            
    /**
     * ERR_ELEMENT_NAME, ERR_ELEMENT_VALUE and ERR_WARNING_CODE are bare labels with one &0 insert
     * and a trailing newline. Because of the newline, each one added to a report starts the next
     * piece on a fresh line.
     */
    public static final String ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";
    public static final String ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";
    /**
     * This label takes the code itself as &0, so a caller can print a code such as DNZEAP2020E
     * separately from its message text.
     */
    public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";
    //DNZEAP2081E: (Runtime error) The specified Password is in encrypted format. Instead, please use a tagging element '&0'.
    public static final String ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";

    /*external constant strings*/
    public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";
    
    // management by events: the plan data bean is null
    // イベントによる管理：プラン・データ Bean がヌルです
    public static final String ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";
    
    // management by events: the plan bean was faulty when it was added to the collection
    public static final String ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";
    
    // management by events: the action data bean was faulty when it was added to the collection
    public static final String ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";
    
    // management by events: the filter data bean was faulty when it was added to the collection
    public static final String ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";
    // the file has no root element
    public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";    // &0 - element name, &1 - file name
    // a different plan with the same name already exists in the system
    public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
    // The specified element has no value
    // 指定されたエレメントには値がありません。
    public static final String NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";
    
    /**
     * The DNZEAP2085E text says an element value must not contain script tags. It takes no insert,
     * so it does not name the offending element.
     */
    public static final String ERR_INVALID_INPUT = "ERR_INVALID_INPUT";
    
    /**
     * The text reports that the entities were created successfully but with warnings, so it
     * belongs after a warning-only run, not after errors.
     */
    public static final String FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";
    /**
     * The keys from ERR_INDEX to ERR_TOTLAL_WARNING_NUMBER are report labels with no message code.
     * ERR_INDEX with &0 = 2 yields a newline, then the error-number label with 2, then a newline,
     * which opens a new numbered block.
     */
    public static final String ERR_INDEX = "ERR_INDEX"; 
    /**
     * Its text is identical to WARNING_NUMBER's, so either key produces the same warning-number
     * label.
     */
    public static final String WARNING_INDEX = "WARNING_INDEX"; 
    /**
     * Unlike ERR_INDEX, this label has no leading newline, so it continues the block that the
     * index label opened.
     */
    public static final String ERR_MESSAGE = "ERR_MESSAGE"; 
    /**
     * ERR_FILTER_NAME, ERR_ACTION_NAME, ERR_PLAN_NAME and ERR_TARGET_NAME each print one entity
     * name as &0. They can follow ERR_MESSAGE inside the same block.
     */
    public static final String ERR_FILTER_NAME = "ERR_FILTER_NAME"; 
    public static final String ERR_ACTION_NAME = "ERR_ACTION_NAME"; 
    public static final String ERR_PLAN_NAME = "ERR_PLAN_NAME"; 
    public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME"; 
    /**
     * The totals begin with a newline, which separates them from the last numbered block; &0 is
     * the count.
     */
    public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
    public static final String WARNING_NUMBER = "WARNING_NUMBER";
    public static final String ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";

    /**
     * DNZEAP2018E takes no insert, since there is no name to show when the name is empty.
     * ERR_PLAN_EMPTY_NAME (2039E) follows the same pattern for plans.
     */
    public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";
    
    /**
     * &0 is the filter name that a plan refers to but that the system lacks when the plan is
     * created. ERR_ACTION_NOT_EXIST_IN_SYSTEM is the matching message for actions.
     */
    public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
    
    /**
     * Both service-unavailable messages (2051E for the plan service, 2004E for the event response
     * service) take no inserts.
     */
    public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE = "ERR_PLAN_SERVICE_NOT_AVAILABLE";
    public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
    /**
     * The texts of 2019E here and 2013E for actions report two entries with one name but different
     * definitions. WARNING_DUPLICATE_FILTER_IN_XML and WARNING_DUPLICATE_ACTION_IN_XML are only
     * warnings.
     */
    public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
    public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML = "ERR_ACTION_NAME_DUPLICATE_IN_XML";
    /**
     * The 2040E text reports only a repeated plan name. ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML
     * (2053E) is the message that also says the definitions differ.
     */
    public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML = "ERR_PLAN_NAME_DUPLICATE_IN_XML";
    public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
    public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
    public static final String ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
    /**
     * This is an error (2005E) for an existing action with the same name and a different
     * definition. If the definition is identical, WARNING_SAME_ACTION_EXIST_IN_SYSTEM (2058W)
     * applies instead, and the text says the action is not created again.
     */
    public static final String ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";
    /**
     * &0 is the raw value that could not be read as an integer.
     */
    public static final String ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
    /**
     * The 2015E text says a default action that adds events to the event log already exists and
     * cannot be created a second time. It takes no insert.
     */
    public static final String ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";
    /**
     * The text states that the time-slice array needs three elements; &0 is the value that fell
     * outside the range.
     */
    public static final String TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";
    /**
     * The text gives the allowed range as 0 to 96. A value of 97 is out of range and would be
     * shown as &0.
     */
    public static final String TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";
    
    
    /**
     * This is a warning (2069W), not an error: the text says the action is still created, without
     * a target system. &0 is the host name that was not found.
     */
    public static final String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
    /**
     * &0 is the IP address or host name that could not be reached; the W code marks the message as
     * a warning.
     */
    public static final String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
    /**
     * &0 is the plan name; the text requires at least one action per plan.
     */
    public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
    
    /**
     * Together, 2046E (no filter) and 2047E (more than one filter) mean that a plan must name
     * exactly one filter. &0 is the plan name in both.
     */
    public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
    
    public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";

      
    /**
     * The text says only one of the repeated filters named &0 is created, so a duplicate with the
     * same name is a warning here, not an error.
     */
    public static final String WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
    
    public static final String INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";
    
    /**
     * &0 is the target and &1 is the plan; the text says the plan is created without that target.
     */
    public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
    
    public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
    
    public static final String WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";
    
    /**
     * Both 2059W and 2058W apply when the name and the definition both match what is already in
     * the system; the texts say the entity is not created again.
     */
    public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
    
    public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
    
    /**
     * Despite the XML_ prefix, this is a warning (2041W) for an identical existing plan.
     * XML_SAME_NAME_DIFFERENT_PLAN_EXIST (2049E) covers the case where the definitions differ.
     */
    public static final String XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";
    public static final String XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
    
    /**
     * The category (2021E) and component-type (2022E) messages both take the filter name as &0.
     */
    public static final String XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";
    public static final String XML_FILTER_COMPONENT_TYPE_MISSING = "XML_FILTER_COMPONENT_TYPE_MISSING";
    public static final String XML_FILTER_CONDITION_HAS_NO_VALUE = "XML_FILTER_CONDITION_HAS_NO_VALUE";
    public static final String XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";
    public static final String XML_FILTER_FILTER_DUPLICATE = "XML_FILTER_FILTER_DUPLICATE";
    /**
     * &0 is the rejected value. The text does not name the element the value belongs to.
     */
    public static final String XML_FILTER_INVALID_CHOICE = "XML_FILTER_INVALID_CHOICE";
    /**
     * For these two messages, &0 is the keyword that lacks an operator (2024E) or a value (2025E).
     */
    public static final String XML_FILTER_KEYWORD_NEED_OPERATOR = "XML_FILTER_KEYWORD_NEED_OPERATOR";
    public static final String XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";
    public static final String XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";
    /**
     * Although they sit in the XML_FILTER group, 2036W and 2037W are warnings, for an unknown
     * event type and an unknown system variable respectively.
     */
    public static final String XML_FILTER_NO_EVENT_TYPE = "XML_FILTER_NO_EVENT_TYPE";
    public static final String XML_FILTER_NO_System_Variable = "XML_FILTER_NO_System_Variable";
    public static final String XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";
    /**
     * &0 is the detail type that fails to match the first detail type given.
     */
    public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
    /**
     * DNZEAP2033E takes no insert, unlike most XML_FILTER messages.
     */
    public static final String XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";
    
    /**
     * &0 is the user name; the text names the administrator authority that this user lacks.
     */
    public static final String ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
    /**
     * The text blames the current system management configuration rather than the user, and takes
     * no insert.
     */
    public static final String ERR_CREATE_ACTION_NOT_ALLOWED = "ERR_CREATE_ACTION_NOT_ALLOWED";
    
    /**
     * The three INFO_CREATED messages (2064I, 2065I, 2066I) report the action, filter or plan
     * named &0 as created.
     */
    public static final String INFO_CREATED_ACTION = "INFO_CREATED_ACTION";
    public static final String INFO_CREATED_FILTER = "INFO_CREATED_FILTER";
    public static final String INFO_CREATED_PLAN = "INFO_CREATED_PLAN";
    
    /**
     * &0 is the target and &1 is the plan it was applied to.
     */
    public static final String INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";
    
    /**
     * &0 is the schema file that could not be written; the W code marks this as a warning.
     */
    public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";

    /**
     * &0 is the element that was not needed and was ignored.
     */
    public static final String WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";

    /**
     * The 2063E text says the import is not run because the XML has errors and asks for a retry
     * after they are corrected. It takes no insert.
     */
    public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";

    /**
     * &0 is the date value that was rejected.
     */
    public static final String WRONG_DATE_VALUE = "WRONG_DATE_VALUE";
    
    
/**
 * ListResourceBundle calls this when it first needs a lookup and builds its key-to-text map from
 * the returned rows. A null key or null text in any row makes that build throw
 * NullPointerException.
 */
public Object[][] getContents(){
   return CONTENTS;
}

/**
 * Each row is a key and its text. Lookup matches keys by string equality, so row order has no
 * effect and new rows can go anywhere. The array is static, so it is filled at class
 * initialization, before getContents can run. The code letter at the end of each DNZEAP code (E, W
 * or I) matches the runtime error, runtime warning or notice label in the text. If a key appeared
 * twice, only one of its texts could be looked up.
 */
private static final Object[][] CONTENTS = {

    {ERR_MISSING_ROOT_ELEMENT,        	
        "DNZEAP2043E: (実行時エラー) ファイル「&1」にルート・エレメント「&0」がありません。\n"
    },  
    {XML_SAME_NAME_DIFFERENT_PLAN_EXIST,        
        "DNZEAP2049E: (実行時エラー) 名前が同じで定義が異なるプラン「&0」がすでにシステムに存在します。\n"        
    },          
    {ERR_PLAN_DATA_BEAN_IS_NULL,
        "DNZEAP2050E: (実行時エラー) プラン・データ Bean オブジェクトがヌルです。\n"
    },
    {ERR_PLAN_BEAN_WRONG_IN_XML,
        "DNZEAP2054E: (実行時エラー) プラン Bean がコレクションに追加されたとき、その Bean に何らかの障害がありました。\n"
    }, 
    {ERR_ACTION_BEAN_WRONG_IN_XML,
        "DNZEAP2057E: (実行時エラー) アクション・データ Bean がコレクションに追加されたとき、その Bean に何らかの障害がありました。\n"
    },
    {ERR_FILTER_BEAN_WRONG_IN_XML,
        "DNZEAP2055E: (実行時エラー) フィルター・データ Bean がコレクションに追加されたとき、その Bean に何らかの障害がありました。\n"
    },

    { ERR_SYNTAX_LINENO, 
        "DNZEAP2006E: (実行時エラー) 構文エラー。行番号: &0\n"
    },
     { ERR_SYNTAX_COLUMNNO, 
         "列番号: &0\n"
     },  
     { ERR_SYNTAX_TOTLAL_ERROR_NUMBER, 
         "エラーおよび警告の総数: &0\n"
     },
     
      {ERR_INDEX,
          "\nエラー番号: &0\n"
      }, 
      {WARNING_INDEX,
          "\n警告番号: &0\n"
      }, 
      {ERR_MESSAGE,
          "エラー・メッセージ: &0\n"
      }, 
      {ERR_FILTER_NAME,
          "フィルター名: &0\n"
      }, 
      {ERR_ACTION_NAME,
          "アクション名: &0\n"
      }, 
      {ERR_PLAN_NAME,
          "プラン名: &0\n"
      }, 
      {ERR_TARGET_NAME,
          "ターゲット名: &0\n"
      }, 
      {ERR_ELEMENT_NAME,
          "エレメント名: &0\n"
      }, 
      {ERR_ELEMENT_VALUE,
          "エレメント値: &0\n"
      }, 
      {ERR_TOTLAL_ERROR_NUMBER,
          "\nエラー総数: &0\n"
      },
      { WARNING_NUMBER,
          "\n警告番号: &0\n"
      }, 
      {ERR_TOTLAL_WARNING_NUMBER,
          "\n警告総数: &0\n"
      },    
      { NODE_HAS_NO_VALUE, "DNZEAP2034E: (実行時エラー) ノード「&0」に値がありません。\n" },   
      { WRONG_DATE_VALUE, "DNZEAP2038E: (実行時エラー) 日付値「&0」は正しくありません。\n" },

     {XML_FILTER_WRONG_FILTERTYPE,        
    "DNZEAP2020E: (実行時エラー) フィルター・タイプ「&0」はサポートされていません。\n"},  
       {XML_ACTION_NO_ACTION_TYPE_ELEMENT,        
           "DNZEAP2001E: (実行時エラー) イベント・アクション・タイプ・エレメントがありません。\n"},  
       {XML_ACTION_NO_CLASS_NAME,        
    	         "DNZEAP2002E: (実行時エラー) 対応するイベント・アクション・タイプのクラス名が見つかりません。\n"},  
       {XML_ACTION_NO_PARAMETERS_ELEMENT,        
    	         "DNZEAP2003E: (実行時エラー) アクション・タイプ・パラメーター・エレメントが見つかりません。\n"},          
       {ERR_EVTRSP_SVC_NOT_AVAILABLE,        
            "DNZEAP2004E: (実行時エラー) イベント応答サービスが使用不可です。\n"},  
       {ERR_ACTION_NAME_EXIST,        
            "DNZEAP2005E: (実行時エラー) 名前が同じで定義が異なるアクション「&0」がシステムに存在します。\n"},  
       {XML_ACTION_WRONG_LANGUAGE,        
            "DNZEAP2007E: (実行時エラー) 言語名「&0」は正しくありません。\n"},
       {XML_ACTION_WRONG_TIMEZONE,        
            "DNZEAP2008E: (実行時エラー) 時間帯「&0」は正しくありません。\n"},
       {XML_ACTION_WRONG_HISTORY,        
            "DNZEAP2009E: (実行時エラー) ヒストリー値が正しくありません。\n"},
       {XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT,        
        	  "DNZEAP2010E: (実行時エラー) エレメント「&0」にドロップダウン・メニュー・リストがありません。\n"},  
       {XML_ACTION_NO_DROP_DOWN_MENU_ITEM,        
        	  "DNZEAP2011E: (実行時エラー) エレメント値「&0」はドロップダウン・メニュー・リストにありません。\n"},  
       {XML_ACTION_NO_REQUIRED_ELEMENT_VALUE,        
            "DNZEAP2012E: (実行時エラー) 必須エレメント「&0」の値がありません。"},  
       {XML_FILTER_NAME_EXIST,        
           "DNZEAP2030E: (実行時エラー) 同じフィルター名「&0」の異なるフィルターが、すでにシステムに存在します。\n"},  
       {ERR_WARNING_CODE,        
          "エラーまたは警告コード: &0\n"},   
       {ERR_IMPORT_NOT_DONE_DUE_TO_ERR,
    	     "DNZEAP2063E: (実行時エラー) XML ファイルにエラーがあるため、インポート・タスクは実行されません。エラーを修正して、インポート・タスクを再試行してください。\n"}, 
     { ERR_ACTION_EMPTY_NAME,
         "DNZEAP2018E: (実行時エラー) イベント・アクション名を空にすることはできません。\n"
     },
     { ERR_PLAN_EMPTY_NAME,
         "DNZEAP2039E: (実行時エラー) プラン名を空にすることはできません。\n"
     },
     { ERR_FILTER_NOT_EXIST_IN_SYSTEM,
         "DNZEAP2045E: (実行時エラー) イベント・プランが作成されるとき、名前「&0」のフィルターがシステムに存在しません。\n"
     },
     { ERR_ACTION_NOT_EXIST_IN_SYSTEM,
         "DNZEAP2044E: (実行時エラー) イベント・プランが作成されるとき、名前「&0」のイベント・アクションがシステムに存在しません。\n"
     },
     { ERR_PLAN_SERVICE_NOT_AVAILABLE,
         "DNZEAP2051E: (実行時エラー) プラン・サービスを使用できません。\n"
     },
     
     { ERR_FILTER_NAME_DUPLICATE_IN_XML,
            "DNZEAP2019E: (実行時エラー) 名前が同じで定義が異なる 2 つのフィルター「&0」が XML ファイルに存在します。\n"
     },
     
     { ERR_ACTION_NAME_DUPLICATE_IN_XML,
          "DNZEAP2013E: (実行時エラー) 名前が同じで定義が異なる 2 つのアクション「&0」が XML ファイルに存在します。\n"
     },
     { ERR_PLAN_NAME_DUPLICATE_IN_XML,
          "DNZEAP2040E: (実行時エラー) XML ファイルでプラン名「&0」が重複しています。\n"
     },      
     { ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML,
          "DNZEAP2053E: (実行時エラー) 名前が同じで定義が異なる 2 つのプラン「&0」が XML ファイルに存在します。\n"
     },
     
     {XML_FILTER_CATEGORY_MISSING,        
    	 "DNZEAP2021E: (実行時エラー) フィルター「&0」のコンポーネント・カテゴリーが必要ですが、指定されていません。\n"},
     {XML_FILTER_COMPONENT_TYPE_MISSING,        
    	 "DNZEAP2022E: (実行時エラー) フィルター「&0」のコンポーネント・タイプが必要ですが、指定されていません。\n"},
     {XML_FILTER_INVALID_CHOICE,        
         "DNZEAP2023E: (実行時エラー) 値「&0」は無効です。\n"},           
     {XML_FILTER_KEYWORD_NEED_OPERATOR,        
         "DNZEAP2024E: (実行時エラー) キーワード「&0」には演算子値が必要です。\n"},   
     {XML_FILTER_KEYWORD_NEED_VALUE,        
         "DNZEAP2025E: (実行時エラー) キーワード「&0」に値を指定する必要があります。\n"},
     {XML_FILTER_OPERATOR_TYPE_MISMATCH,
         "DNZEAP2026E: (実行時エラー) 詳細タイプ「&0」が最初の詳細タイプに一致しません。\n"},   
      {XML_FILTER_CONDITION_HAS_NO_VALUE,        
    	 "DNZEAP2027E: (実行時エラー) 条件タイプ「&0」に値がありません。\n"},
      {TIME_SLICE_OUT_OF_RANGE,        
    	 "DNZEAP2028E: (実行時エラー) タイム・スライス・アレイには 3 つのエレメントが必要ですが、このアレイが範囲外の値「&0」に設定されました。\n"},
      {TIME_OUT_OF_RANGE,        
    	 "DNZEAP2029E: (実行時エラー) 時間の値は 0 から 96 までの範囲内でなければなりませんが、この値が範囲外の値「&0」に設定されました。\n"},     
      {XML_FILTER_FILTER_DUPLICATE,        
    	 "DNZEAP2031E: (実行時エラー) XML ファイルでフィルター名「&0」が重複しています。\n"},       
      {XML_FILTER_CREATION_FAILED,        
    	 "DNZEAP2032E: (実行時エラー) イベント・フィルター「&0」を作成できませんでした。\n"},
      {XML_FILTER_TYPE_UNDEFINED,        
    	 "DNZEAP2033E: (実行時エラー) フィルター・イベント・タイプが必要ですが、指定されていません。\n"},        
      {XML_FILTER_NO_UNIT,        
    	 "DNZEAP2035E: (実行時エラー) 間隔の単位が必要ですが、指定されていません。\n"},        
      {XML_FILTER_NO_EVENT_TYPE,        
    	 "DNZEAP2036W: (実行時警告) イベント・タイプ「&0」はこのシステムに存在しません。\n"},
      {XML_FILTER_NO_System_Variable,        
    	 "DNZEAP2037W: (実行時警告) システム変数「&0」はこのシステムに存在しません。\n"},  
      {XML_PLAN_CREATION_FAILED,        
    	 "DNZEAP2042E: (実行時エラー) プラン「&0」を作成できませんでした。\n"},  
         
        /* External strings */
         {TARGET_EVENT_ACTION, "イベント・アクション"},
         
    // This message has no prefix.
         {FILTER_XML_WARNING_SUMMARY,
             "エンティティーが正常に作成されました。警告が出されています。\n"
         },
         
                 
     /* email from action */
     {ERR_ACTION_INVALID_EMAIL, "DNZEAP2016E: (実行時エラー) E メール・アドレス「&0」は無効です。\n"},
     {ERR_ACTION_INVALID_HOST_IP, "DNZEAP2017E: (実行時エラー) IP アドレスまたはホスト名「&0」は無効です。\n"},  
     {ERR_ACTION_INVALID_PASSWORD, "DNZEAP2081E: (実行時エラー) 指定されたパスワードが暗号化形式になっています。その代わりに、タグ・エレメント '&0' を使用してください。\n"},
     {ERR_ACTION_LOG_EVENT_EXIST, "DNZEAP2015E: (実行時エラー) イベントをイベント・ログに追加するためのデフォルト・イベント・アクションがシステムにあります。 同じイベント・アクションを再度作成することはできません。"},
     {ERR_INVALID_INPUT, "DNZEAP2085E: (実行時エラー) 指定された値が無効です。要素値にはスクリプト・タグが含まれていてはいけません。\n"},     
     {ERR_INTEGER_VALUE_INVALID, "DNZEAP2014E: (実行時エラー) 値「&0」は有効な整数でなければなりません。"},

     {WARNING_ACTION_HOST_IP_NOT_ACCESSABLE, "DNZEAP2068W: (実行時警告) IP アドレスまたはホスト名「&0」はアクセスできません。\n"},
     {WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED, "DNZEAP2069W: (実行時警告) ホスト名「&0」はシステムに存在しません。アクションは、ターゲット・システムなしで作成されます。\n"},   
     {ERR_ACTIONS_NEEDED_FOR_A_PAN, "DNZEAP2048E: (実行時エラー) プラン「&0」にはアクションが少なくとも 1 つ必要です。\n"},   
     {ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN, "DNZEAP2046E: (実行時エラー) イベント自動化プラン「&0」にはフィルターが必要です。\n"},   
     {ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN, "DNZEAP2047E: (実行時エラー) プラン「&0」で複数のフィルターはサポートされていません。\n"},   
     {WARNING_DUPLICATE_FILTER_IN_XML, "DNZEAP2052W: (実行時警告) 同じ XML 内で名前「&0」のフィルターが重複しています。1 つのみ作成されます。\n"},   
     
     
     {INFO_TARGET_WAS_FOUND_WITH_IP, "DNZEAP2062I: (通知) システムで IP アドレス「&1」を使用しているのは、プラン「&2」のターゲット「&0」であることが分かりました。このターゲットでプランは作成されます。\n"},   
     {WARNING_TARGET_NOT_EXIST_IN_SYSTEM, "DNZEAP2060W: (実行時警告) プラン「&1」のターゲット「&0」は、システムに存在しません。このターゲットなしで、プランは作成されます。\n"},   
     {WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED, "DNZEAP2061W: (実行時警告) プラン「&1」のターゲット「&0」は、システムに存在しません。IP アドレス「&3」を使用しているのは、ターゲット「&2」であることが分かりました。このターゲットでプランは作成されます。\n"},   
     {WARNING_DUPLICATE_ACTION_IN_XML, "DNZEAP2056W: (実行時警告) XML ファイルに、名前「&0」の重複するアクションがあります。\n"},   
     {WARNING_SAME_FILTER_EXIST_IN_SYSTEM, "DNZEAP2059W: (実行時警告) イベント・フィルター「&0」は、システムにあるフィルターと名前も定義も同じです。このフィルターが再び作成されることはありません。\n"},   
     {WARNING_SAME_ACTION_EXIST_IN_SYSTEM, "DNZEAP2058W: (実行時警告) イベント・アクション「&0」は、システムにあるアクションと名前も定義も同じです。このアクションが再び作成されることはありません。\n"},   
     {XML_PLAN_NAME_EXIST, "DNZEAP2041W: (実行時警告) プラン「&0」は、システムにあるプランと名前も定義も同じです。このプランが再び作成されることはありません。\n"},   
     
     {INFO_CREATED_ACTION, "DNZEAP2064I: (通知) イベント・アクション「&0」が作成されました。\n"},
     {INFO_CREATED_FILTER, "DNZEAP2065I: (通知) イベント・フィルター「&0」が作成されました。\n"},
     {INFO_CREATED_PLAN, "DNZEAP2066I: (通知) イベント自動化プラン「&0」が作成されました。\n"},
   
     {INFO_TARGETS_APPLIED, "DNZEAP2067I: (通知) ターゲット「&0」が、イベント自動化プラン「&1」に適用されました。\n"},
     {WARNING_UNABLE_TO_WRITE_SCHEMA_FILE, "DNZEAP2070W: (実行時警告) スキーマ・ファイル「&0」を書き込めません。\n"},
     {ERR_NOT_AUTH_CREATE_ACTION, "DNZEAP2065E: (実行時エラー) このアクションを作成するには、SMAdministrator 権限が必要です。ユーザー '&0' には SMAdministrator 権限がありません。\n"},
     {ERR_CREATE_ACTION_NOT_ALLOWED, "DNZEAP2066E: (実行時エラー) 現在のシステム管理構成では、このアクションの作成は許可されません。\n"},

       {WARNING_UNNEEDED_ELEMENT_IGNORED, "DNZEAP2071W: (実行時警告) 不要のエレメント '&0' が指定されたため、このエレメントは無視されます。\n"}
    };
       
}
