/*
 * Supplies the Traditional Chinese (Taiwan) texts for the event server's user interface as
 * key-to-string pairs that Java's resource bundle lookup serves to callers. The single table
 * covers filter and automation-plan names, labels and sublabels for each event action dialog,
 * action history status texts, error messages, event states and categories, input validation
 * messages and SNMP action strings. The only method hands that table to the ListResourceBundle
 * base class. The base class turns the table into its own lookup map the first time a key is
 * requested. Many values are MessageFormat patterns, so callers that use them must pass them
 * through a formatter to fill placeholders such as {0} and {1}.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle returns
 * this class when the requested locale is Chinese with country TW. A key missing here is looked up
 * in the parent bundle the lookup chain attaches. Only when no bundle in that chain has the key
 * does getString throw MissingResourceException. Adding a key therefore means adding it with the
 * same spelling to this table and to each sibling locale that should translate it. Otherwise the
 * parent's text is shown for this locale.
 */
public class TWGEventServerBundle_zh_TW extends ListResourceBundle
{
   /**
    * Each row is a two-element array: a String key first, then its translated value, and
    * ListResourceBundle reads the rows in that fixed order. A null key or null value makes the
    * first lookup fail with NullPointerException. If a key appears twice, the later row replaces
    * the earlier one in the map, so duplicates are not reported. Keys ending in .accessible.name
    * or .accessible.description sit beside a base label key and carry its screen-reader text.
    * Values with {0} or {1} are MessageFormat patterns: FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL
    * formatted with a host name and a port fills {0} with the host and {1} with the port. A
    * doubled single quote ('') comes out as one literal quote after formatting, so a plain-text
    * consumer would show both marks. In example paths, \\ in the Java literal becomes a single
    * backslash, so C:\\MYAPPS\\BIN displays as C:\MYAPPS\BIN.
    */
   private final static Object[][] contents = {
      {          "extension.name",		      "事件支援"                    		},
      {          "extension.vendor",		"IBM"                         		},
      {             "secticktape", 		"安全性事件的跑馬燈"   	  		},


     { "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif",   	"事件過濾器圖示"		},
     { "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif",   	"事件過濾器圖示"		},

      
     {"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",   	"未限定事件自動化計劃圖示"	},
     {"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",   	"未限定事件自動化計劃圖示"	},
     {"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",   	"未限定事件自動化計劃圖示"	},
     {"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif",   	"事件自動化計劃圖示"		},
     {"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif",   	"事件自動化計劃圖示"		},
     {"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif",   	"事件自動化計劃圖示"		},

     { "EventmgrShowObjects",       	"顯示實作方式"	},
     { "EventmgrSimpleEventFilter",  	"簡易事件過濾器"	},
     { "EventmgrDuplicationEventFilter","重複事件過濾器"	},
     { "EventmgrThresholdEventFilter",  "臨界值事件過濾器"	},
     { "EventmgrExclusionEventFilter", "排除事件過濾器"	},

     { "EventmgrSimpleEventFilterBuilder",      "簡易事件過濾建置器："		},
     { "EventmgrDuplicationEventFilterBuilder", "重複事件過濾建置器："		},
     { "EventmgrThresholdEventFilterBuilder",   "臨界值事件過濾建置器："		},
     { "EventmgrExclusionEventFilterBuilder",   "排除事件過濾建置器："		},

     { "FORWARD_EVENT_BUFFERED",    "事件緩衝"		},
     { "FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "主要目的地位址"		},
     { "FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "替代目的地位址"		},
     { "FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "伺服器路徑"		},
     {  "FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "存活年限"		},
     {  "FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", "（範例：NETBIOS::TWGSvr1）"		},
     {  "FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", "（範例：TCPIP::Backup1.site.example）"		},
     {  "FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", "附加字串至事件的伺服器路徑"		},
     {  "FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "分鐘"		},
     {  "ACTION_LOG_END_STATUS_NOT_PERFORMED", "不執行"		},
     {  "ACTION_LOG_END_STATUS_SUCCESSFUL", "順利完成"		},
     {  "ACTION_LOG_END_STATUS_FAILED", "失敗"		},
     {  "ACTION_LOG_END_STATUS_UNKNOWN", "不明"		},

		 {  "ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "不明"		},
		 {  "ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "順利完成"		},
		 {  "ACTION_LOG_LAUNCH_STATUS_FAILED", "失敗"		},

     {  "DEF_FILTER_ALL_EVENTS",    "所有事件"		},
     {  "DEF_FILTER_ALL_EVENTS_DESC",
        "處理任何系統上發生的任何事件，但不含 Windows 特定及 IBM i 特定事件"		
     },
     {  "DEF_PLAN_LOG_ALL_EVENTS",		"記錄所有事件"		},
     {  "DEF_FILTER_CRITICAL_EVENTS",	"嚴重的事件"		},
     {  "DEF_FILTER_CRITICAL_EVENTS_DESC",
        "僅處理那些具有「重要」嚴重性的事件"		
     },
     {  "DEF_FILTER_MINOR_EVENTS",		"次要事件"		},
     {  "DEF_FILTER_MINOR_EVENTS_DESC",
        "僅處理那些具有「次要」嚴重性的事件"		
     },
     {  "DEF_FILTER_WARNING_EVENTS",	"警告事件"		},
     {  "DEF_FILTER_WARNING_EVENTS_DESC",
        "僅處理那些具有「警告」嚴重性的事件"		
     },
     {  "DEF_FILTER_HARMLESS_EVENTS",	"資訊事件"		},
     {  "DEF_FILTER_HARMLESS_EVENTS_DESC",
        "僅處理那些具有「資訊」嚴重性的事件"		
     },
     {  "DEF_FILTER_FATAL_EVENTS",   	"危險事件"		},
     {  "DEF_FILTER_FATAL_EVENTS_DESC",
        "僅處理那些具有「危險」嚴重性的事件"		
     },
     {  "DEF_FILTER_UNKNOWN_EVENTS", 	"不明事件"		},
     {  "DEF_FILTER_UNKNOWN_EVENTS_DESC",
        "僅處理那些具有「不明」嚴重性的事件"		
     },
     {  "DEF_FILTER_TEC_EVENTS",     	"所有 Tivoli Enterprise Console 事件"		},
		 {  "MAX_ACTION_LOG_ENTRIES",  "動作歷程項目"		},
		 {  "MAX_EVENT_LOG_ENTRIES",   "事件日誌項目"		},

		// task launcher dialog
		{ "TASK_LAUNCHER_ACTION_TITLE",		"在產生事件的系統上啟動作業"		},
		{ "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",		"已完成啟動。"		},
		{ "TASK_LAUNCHER_TASK_ACTIVATION_FAILED",		"啟動失敗。"		},
		{ "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",		"執行已完成，但發生錯誤。"		},
		{ "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",		"執行已完成。"		},
		{ "TASK_LAUNCHER_MOID_INVALID", "指定的目標系統無效。"			},
		{ "TASK_LAUNCHER_TASK_NOT_FOUND", "找不到作業 {0}。"			},
		{ "TASK_LAUNCHER_LABEL_TASK_NAME", 			"作業"		},
		{ "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", 			"指定作業。非互動式作業清單是動態的，而且是在您建立自訂事件動作時所建構。在儲存事件動作之後，即會凍結清單。只在建立新的自訂事件動作時，才會重新整理清單。"		},
		{ "TASK_LAUNCHER_SUBLABEL_TASK_NAME", 			"選取作業"		},
		{ "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name", 			"選取作業"		},
		{ "TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description", 			"指定作業。非互動式作業清單是動態的，而且是在您建立自訂事件動作時所建構。在儲存事件動作之後，即會凍結清單。只在建立新的自訂事件動作時，才會重新整理清單。"		},
		{ "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", 			"作業"		},
		{"TASK_LAUNCHER_NO_SELECTION", "未選取作業。"			},
		{ "REMOTE_EXECUTION_NOT_SUPPORTED", "不支援遠端執行。"			},
		{ "APPLICATION_RETURN_CODE", "應用程式回覆碼 = {0}"		},


	 // action logger dialog
     {  "EVENT_LOGGER_ACTION_TITLE",           "新增至事件日誌"		},
     {  "POPUP_EVENT_ACTION_LABEL_WINDOW",		"視窗標題"		},
     {  "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description",			"顯示訊息的文字"		},
     {  "POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name",			"訊息"		},
     {  "POPUP_EVENT_ACTION_LABEL_MESSAGE",		"訊息"		},

     {  "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description",			"從下拉功能表選取此訊息的指定接收者是否必須登入"		},
     {  "POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name",			"遞送準則"		},
     {  "POPUP_EVENT_ACTION_LABEL_DELIVERY",		"遞送準則"		},
     {  "POPUP_IMMED_ONLY",		"僅限作用中的使用者"		},
     {  "POPUP_NEXT_LOGON",		"下次登入時"		},
     {  "POPUP_SUCCESSFUL",		"順利完成"		},
     {  "POPUP_FAILED_CONN_DIED",		"失敗；通訊錯誤"		},
     {  "POPUP_FAILED_PARMS",		"失敗；無效參數"		},
     {  "POPUP_FAILED_USER_LIST",		"失敗；找不到使用者"		},
     {  "POPUP_FAILED_UNKNOWN",		"失敗；原因不明"		},
     {  "POPUP_EVENT_ACTION_LABEL_USER.accessible.name",			"使用者"		},
     {  "POPUP_EVENT_ACTION_LABEL_USER.accessible.description",			"指定要接收此訊息的 Director 主控台使用者名稱"		},
     {  "POPUP_EVENT_ACTION_LABEL_USER",		"使用者"		},
     {  "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name",			"（範例：User1, Administrator）"		},
     {  "POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description",			"指定要接收此訊息的 Director 主控台使用者名稱"		},
     {  "POPUP_EVENT_ACTION_SUBLABEL_USER",		"（範例：User1, Administrator）"		},
     {  "POPUP_EVENT_ACTION_TITLE",			"將事件訊息傳送至主控台使用者"		},
     {  "POPUP_WINDOW_TITLE",		"事件通知"		},

    {  "FORWARD_TO_EIF_ACTION_EVENT_NO_TEC_AGENT",    		"無法傳送事件至「Tivoli 事件整合機能 (EIF)」探針。"		},
    {	"FORWARD_TO_EIF_ACTION_EVENT_FILTERED",   		"已過濾事件"		},
    {	"FORWARD_TO_EIF_ACTION_EVENT_NO_MAP",   		"無法對映傳送事件至「Tivoli 事件整合機能 (EIF)」探針事件。"		},
    {   "FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT",    		"沒有可用的 Tivoli Enterprise Console 代理站物件。"		},
    {	"FORWARD_TO_TEC_ACTION_EVENT_FILTERED",   		"已過濾事件"		},
    {	"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP",   		"無法將事件對映至 Tivoli Enterprise Console 事件。"		},

			// maximum events and actions logged
		{ "MAX_ACTION_LOG_ENTRIES_PROMPT", "輸入動作歷程項目最大數"		},
		{ "MAX_EVENT_LOG_ENTRIES_PROMPT", "輸入事件日誌項目最大數"		},

    {  "ALPHA_PAGER_ACTION_TITLE",          			"傳送文數字傳呼（使用 TAP）"                         	               	},
    {  "ALPHA_PAGER_ACTION_LABEL_COM_PORT",     			"序列埠裝置名稱"                			},
    {  "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", 	"序列埠裝置名稱"             			},
    {  "ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description", 			"選取下列四個序列通訊埠的其中一個：COM1、COM2、COM3 或 COM4。選取某個埠可讓撥號軟體得知，何處可找到用來傳送傳呼訊息的數據機。"		},
    {  "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG",   			"要傳送的文字訊息"             			},
    {  "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name",   			"要傳送的文字訊息"			},
    {  "ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description",   			"鍵入要顯示在呼叫器上的資訊。"		},
    {  "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT",				"數據機起始設定字串"                              				},
    {  "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",				"數據機起始設定字串"                              				},
    {  "ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", 	"這是選用欄位；可用來輸入起始設定數據機時所需的任何字元。"  },
    {  "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT",			"[選用的]"                             			},
    {  "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",			"[選用的]"                             			},
    {  "ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", 	"這是選用欄位；可用來輸入起始設定數據機時所需的任何字元。"  },
    {  "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER",	"呼叫器 ID 或 PIN"                 				},
    {  "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name",	"呼叫器 ID 或 PIN"                 				},
    {  "ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description",
													"選取某個埠可讓撥號軟體得知，何處可找到用來傳送傳呼訊息的數據機。"	},
    {  "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS",         	"傳呼網路存取號碼"          						},
    {  "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
														"傳呼網路存取號碼"          						},
    {  "ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
														"鍵入傳呼網路的電話號碼。"			},

    {  "BOSSMAN_TEST_ACTION_TEXT",             			"內部產生的事件，目的是測試 ''{0}'' 動作配置。"   },

			// event automation plans
		{ "EVENT_ACTION_PLANS",		"事件自動化計劃"		},
		{ "DIST_EVENT_ACTION_PLANS",		"配送事件自動化計劃"		},
		{ "EAPWizardLauncher",		"利用精靈編輯計劃..."		},

	  //ticker tape
   {  "TICKER_TAPE_ACTION_TITLE",			"新增訊息至主控台跑馬燈"							 },
   {  "TICKER_TAPE_ACTION_LABEL_MESSAGE",			"訊息"							 },
   {  "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name",			"訊息"							 },
   { "TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", "輸入要在「Director 主控台」跑馬燈中顯示的訊息"	},
   {  "TICKER_TAPE_ACTION_LABEL_USER",			"使用者"							 },
   {  "TICKER_TAPE_ACTION_LABEL_USER.accessible.name",			"使用者"							 },
   {  "TICKER_TAPE_ACTION_LABEL_USER.accessible.description", "輸入要在主控台跑馬燈中檢視此訊息的 Director 使用者名稱"	},
   {  "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name",			"（範例：User1, Administrator）"		},
   {  "TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description",			"輸入要在主控台跑馬燈中檢視此訊息的 Director 使用者名稱"		},
   {  "TICKER_TAPE_ACTION_SUBLABEL_USER",			"（範例：User1, Administrator）"		},
   {  "TICKER_TAPE_ACTION_SUCCESSFUL",			"順利完成"							 },
   {  "TICKER_TAPE_ACTION_FAILED_CONN_DIED",			"失敗；通訊錯誤"						 },
   {  "TICKER_TAPE_ACTION_FAILED_PARMS",			"失敗；無效參數"							 },
   {  "TICKER_TAPE_ACTION_FAILED_USER_LIST",			"失敗；找不到使用者"							 },
   {  "TICKER_TAPE_ACTION_FAILED_UNKNOWN",			"失敗；原因不明"							 },
   {  "TICKER_MESSAGE_TITLE",			"事件跑馬燈訊息"							},



   {"FORWARD_TO_TEC_ACTION_LABEL_ENCODING",		"編碼"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING",		"空白表示預設值"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE",		"連線模式"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE",		"事件資料編碼"},
   {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1",		"無連線"},
   {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2",		"連線導向"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CACHE",		"緩衝位置"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE",		"檔名或空白表示無緩衝"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CACHING",		"事件快取"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name",		"事件快取"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description",		"指定是要啟用還是停用事件快取。當事件無法轉遞至指定的目的地時，就會使用事件快取。啟用事件快取會導致這些事件儲存在檔案中，直到可以順利地遞送它們為止。當停用事件快取時，會捨棄無法遞送至指定目的地的事件。"},
   {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1",		"已停用"},
   {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2",		"已啟用"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS",		"配置參數"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS",		"選用的 <keyword>=<value> 配對。每一行鍵入一個配對。"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name",		"配置參數"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name",		"選用的 <keyword>=<value> 配對。每一行鍵入一個配對。"},
   {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description",		"輸入 keyword=value 配對，以控制事件的處理。這個動作會使用「Tivoli 事件整合機能 (EIF)」，將事件遞送至 Tivoli Enterprise Console 事件伺服器。如需相關資訊，請參閱 Tivoli Enterprise Console 配接器文件。"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description",		"輸入 keyword=value 配對，以控制事件的處理。這個動作會使用「Tivoli 事件整合機能 (EIF)」，將事件遞送至 Tivoli Enterprise Console 事件伺服器。如需相關資訊，請參閱 Tivoli Enterprise Console 配接器文件。"},
   {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM",		"伺服器埠"},
   {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name",		"伺服器埠"},
   {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description",		"指定 Tivoli Enterprise Console 事件伺服器的目的地埠。如果未鍵入明確的埠號，則可以讓此欄位空白，並使用 portmapper 在指定的主機上尋找服務程式。"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM",		"空白表示 portmapper"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name",		"空白表示 portmapper"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description",		"指定 Tivoli Enterprise Console 事件伺服器的目的地埠。如果未鍵入明確的埠號，則可以讓此欄位空白，並使用 portmapper 在指定的主機上尋找服務程式。"},
   {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR",		"伺服器位置"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR",		"IP 位址或主機名稱"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name",		"IP 位址或主機名稱"},
   {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name",		"伺服器位置"},
   {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description",		"指定 Tivoli Enterprise Console 事件伺服器的 IP 位址或主機名稱。"},
   {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description",		"指定 Tivoli Enterprise Console 事件伺服器的 IP 位址或主機名稱。"},
   {"FORWARD_TO_TEC_ACTION_TITLE",		"傳送 Tivoli Enterprise Console 事件"},

   //tec action handler

   {"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL",		"成功使用埠 ''{1}'' 將事件轉遞到伺服器 ''{0}''；"},
   {"FORWARD_TO_TEC_ACTION_HISTORY_FAILED",		"無法使用埠 ''{1}'' 將事件轉遞到伺服器 ''{0}''；"},

   {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR",		"伺服器位置"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR",		"IP 位址或主機名稱"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.name",		"IP 位址或主機名稱"},
   {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.name",		"伺服器位置"},
   {"FORWARD_TO_EIF_ACTION_LABEL_DEST_ADDR.accessible.description",		"指定「Tivoli 事件整合機能 (EIF)」探針的 IP 位址或主機名稱。"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_DEST_ADDR.accessible.description",		"指定「Tivoli 事件整合機能 (EIF)」探針的 IP 位址或主機名稱。"},
   {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM",		"伺服器埠"},
   {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.name",		"伺服器埠"},
   {"FORWARD_TO_EIF_ACTION_LABEL_PORT_NUM.accessible.description",		"指定「Tivoli 事件整合機能 (EIF)」探針的目的地埠。如果未鍵入明確的埠號，則可以讓此欄位空白，並使用 portmapper 在指定的主機上尋找服務程式。"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM",		"空白表示 portmapper"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.name",		"空白表示 portmapper"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_PORT_NUM.accessible.description",		"指定「Tivoli 事件整合機能 (EIF)」探針的目的地埠。如果未鍵入明確的埠號，則可以讓此欄位空白，並使用 portmapper 在指定的主機上尋找服務程式。"},
   {"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.1",		"已停用"},
   {"FORWARD_TO_EIF_ACTION_CACHING_CHOICE.2",		"已啟用"},
   {"FORWARD_TO_EIF_ACTION_LABEL_CACHING",		"事件快取"},
   {"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.name",		"事件快取"},
   {"FORWARD_TO_EIF_ACTION_LABEL_CACHING.accessible.description",		"指定是要啟用還是停用事件快取。當事件無法轉遞至指定的目的地時，就會使用事件快取。啟用事件快取會導致這些事件儲存在檔案中，直到可以順利地遞送它們為止。當停用事件快取時，會捨棄無法遞送至指定目的地的事件。"},
   {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS",		"配置參數"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS",		"選用的 <keyword>=<value> 配對。每一行鍵入一個配對。"},
   {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.name",		"配置參數"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.name",		"選用的 <keyword>=<value> 配對。每一行鍵入一個配對。"},
   {"FORWARD_TO_EIF_ACTION_LABEL_CONF_PARMS.accessible.description",		"輸入 keyword=value 配對，以控制事件的處理。這個動作會使用「Tivoli 事件整合機能 (EIF)」，將事件遞送至 Tivoli Enterprise Console 事件伺服器。如需相關資訊，請參閱 Tivoli Enterprise Console 配接器文件。"},
   {"FORWARD_TO_EIF_ACTION_SUBLABEL_CONF_PARMS.accessible.description",		"輸入 keyword=value 配對，以控制事件的處理。這個動作會使用「Tivoli 事件整合機能 (EIF)」，將事件遞送至 Tivoli Enterprise Console 事件伺服器。如需相關資訊，請參閱 Tivoli Enterprise Console 配接器文件。"},
   //eif action handler
   {"FORWARD_TO_EIF_ACTION_TITLE",		"傳送事件至「Tivoli 事件整合機能 (EIF)」探針"},



   {"NUMERICAL_PAGER_ACTION_TITLE",		"傳送數值傳呼"},
   {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",		"數據機起始設定字串"},
   {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",		"這是選用欄位；可用來輸入起始設定數據機時所需的任何字元。"},
   {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name",		"數字訊息"},
   {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE",		"數字訊息"},
   {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description",		"鍵入操作答錄裝置功能表與訊息的數字部分（您的電話號碼）所需的撥號鍵字元。"},
   {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT",		"序列埠裝置名稱"},
   {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name",		"序列埠裝置名稱"},
   {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description",		"選取下列四個序列通訊埠的其中一個：COM1、COM2、COM3 或 COM4。選取某個埠可讓撥號軟體得知，何處可找到用來傳送傳呼訊息的數據機。"},
   {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT",		"[選用的]"},
   {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",		"[選用的]"},
   {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT",		"數據機起始設定字串"},
   {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",		"這是選用欄位；可用來輸入起始設定數據機時所需的任何字元。"},
   {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS",		"呼叫器號碼（撥號數字）"},
   {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",		"呼叫器號碼（撥號數字）"},
   {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",		"指定傳呼網路的電話號碼。"},

   // serial ports and paging results
   {"COM_PORT1",		"COM1"},
   {"COM_PORT2",		"COM2"},
   {"COM_PORT3",		"COM3"},
   {"COM_PORT4",		"COM4"},
   {"PAGING_SUCCESSFUL",		"分頁順利完成。"},
   {"PAGING_FAILED",		"呼叫回覆碼 = {0}"},

   {"SERIAL_FORWARD_EVENT_ACTION_TITLE",		"透過序列連線轉遞事件"},
   {"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME",		"序列連線名稱"},

   // failover events dialog
 {  "FAILOVER_SERVER_ADDR",				"失效接手伺服器位址" },
 {  "FAILOVER_SERVER_ADDR_PROMPT",				"（範例：TCPIP::NTSERVER3）" },
 {  "failoverPanelAccessibleDesc",				"使用這個視窗，可以指定失效接手伺服器位址。" },
 {  "failoverTextFieldAccessibleDesc",				"遵循格式 TCPIP::NTSERVER3 輸入失效接手伺服器位址。" },
 {  "actionPanelAccessibleDesc",				"使用這個視窗，可以指定動作歷程項目的設定。" },
 {  "eventPanelAccessibleDesc",				"使用這個視窗，可以指定事件日誌項目的設定。" },


    {  "REMOTE_COMMAND_ACTION_TITLE",			"在系統上啟動程式"			  						 },
    {  "REMOTE_COMMAND_ACTION_LABEL_COMMAND",			"程式檔案名稱"							 },
    {  "REMOTE_COMMAND_ACTION_LABEL_TARGET",			"IP 位址或主機名稱"								 },
    {  "REMOTE_COMMAND_ACTION_LABEL_WORKDIR",			"程式路徑"							 },
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND",			"（範例：C:\\WINNT\\MYPROG.EXE）"				 },
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET",			"（範例：TCPIP::NTCLIENT2）" 				 },
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR",		"（範例：C:\\MYAPPS\\BIN）"					 },
    {  "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description",			"指定要在目標系統上執行的程式檔案名稱。執行程式時，程式檔案名稱可能會包括與目標系統相關的磁碟機及目錄資訊。或者，可以使用工作目錄來完全限定程式。"		},
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",			"指定要在目標系統上執行的程式檔案名稱。執行程式時，程式檔案名稱可能會包括與目標系統相關的磁碟機及目錄資訊。或者，可以使用工作目錄來完全限定程式。"		},
    {  "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description",			"指定執行程式的系統位址。"		},
    {  "REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name",			"IP 位址或主機名稱"		},
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name",			"（範例：TCPIP::NTCLIENT2）"		},
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description",			"指定執行程式的系統位址。"		},
    {  "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",			"指定程式使用的工作目錄。指定工作目錄所具有的效果，與在啟動程式之前將現行目錄切換至指定的磁碟機及目錄的效果相同。如果正在啟動的程式需要載入其他假定位於相同位置的檔案或程式，則這個功能很有幫助。"		},
    {  "REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name",			"程式檔案名稱"		},
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",			"（範例：C:\\WINNT\\MYPROG.EXE）"		},
    {  "REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",			"程式路徑"		},
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",			"（範例：C:\\MYAPPS\\BIN）"		},
    {  "REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",			"指定程式使用的工作目錄。指定工作目錄所具有的效果，與在啟動程式之前將現行目錄切換至指定的磁碟機及目錄的效果相同。如果正在啟動的程式需要載入其他假定位於相同位置的檔案或程式，則這個功能很有幫助。"		},
	{  "NATIVE_MPM_REMOTE_CMD_ACTION_TITLE",			"在產生事件的系統上啟動程式"		},
	{  "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR",			"（範例：C:\\MYAPPS\\BIN）"		},
	{  "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND",			"（範例：MYPROG.EXE）"		},
	{  "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND",			"程式檔案名稱"		},
	{  "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR",			"程式路徑"		},
   {  "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name",			"程式檔案名稱"							 },
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name",			"（範例：MYPROG.EXE）"				 },
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description",			"指定要在目標系統上執行的程式檔案名稱。執行程式時，程式檔案名稱可能會包括與目標系統相關的磁碟機及目錄資訊。或者，可以使用工作目錄來完全限定程式。"		},
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description",			"指定要在目標系統上執行的程式檔案名稱。執行程式時，程式檔案名稱可能會包括與目標系統相關的磁碟機及目錄資訊。或者，可以使用工作目錄來完全限定程式。"		},
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name",			"程式路徑"		},
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name",			"（範例：C:\\MYAPPS\\BIN）"		},
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description",			"指定程式使用的工作目錄。指定工作目錄所具有的效果，與在啟動程式之前將現行目錄切換至指定的磁碟機及目錄的效果相同。如果正在啟動的程式需要載入其他假定位於相同位置的檔案或程式，則這個功能很有幫助。"		},
    {  "NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description",			"指定程式使用的工作目錄。指定工作目錄所具有的效果，與在啟動程式之前將現行目錄切換至指定的磁碟機及目錄的效果相同。如果正在啟動的程式需要載入其他假定位於相同位置的檔案或程式，則這個功能很有幫助。"		},

    // MPM errors
    {  "MPM_ERROR_CODE",			"MPM 錯誤 = {0}"		},
    {  "MPM_AGENT_NOT_AVAILABLE",			"MPM 錯誤 = {0}，未載入目標代理站"		},
    {  "MPM_PATH_NOT_FOUND",			"MPM 錯誤 = {0}，找不到路徑或程式"		},
    {  "MPM_PROVIDER_NOT_FOUND",			"在 {1} 找不到供應商 ID 為 {0} 的 MPM 提供者。"		},



    {  "TWGSetSysVarHandlerName",			"設定事件系統變數"		},
    {  "SysVarIDFieldLabel",						"變數名稱"                  },
    {  "SysVarIDFieldSubLabel",						"（必要的，區分大小寫名稱字串）"		},
    {  "SysVarValueFieldLabel",						"新值"		},
    {  "SysVarValueFieldSubLabel",						"（字串值，或結構化類型資料以 (int)、(long)、(boolean) 或 (timestamp) 作為字首）"		},
    {  "SysVarAutoResetPeriodFieldLabel",						"自動值重設前的時間"		},
    {  "SysVarAutoResetPeriodFieldSubLabel",						"（秒數，0=永不）"		},
    {  "SysVarResetValueFieldLabel",						"重設當 IBM Systems Director Server 重新啟動時要使用的值（選用）"		},
    {  "SysVarResetValueFieldSubLabel",						"（選用的，空白表示無重設值，* 表示保留現有的重設值）"		},
    {  "SetClearDefFieldLabel",						"動作"		},
    {  "SetClearDefFieldSubLabel",						"如果伺服器重新啟動則可維護持續狀態設定"		},
    {  "StatusDefFieldLabel",						"狀態"                  },
    {  "StatusDefFieldSubLabel",						"要在產生事件的系統上設定或清除的狀態"		},
    {  "StatusDefFieldLabel.accessible.name",						"狀態"		},
     {  "StatusDefFieldSubLabel.accessible.description",						"指定要針對產生事件的系統設定或清除的來源說明及適當嚴重性層次（資訊、錯誤或警告）。"		},
     {  "StatusDefFieldLabel.accessible.description",						"指定要針對產生事件的系統設定或清除的來源說明及適當嚴重性層次（資訊、錯誤或警告）。"		},
     {  "StatusDefFieldSubLabel.accessible.name",						"要在產生事件的系統上設定或清除的狀態"		},
     {  "SetClearDefFieldLabel.accessible.name",						"動作"		},
     {  "SetClearDefFieldSubLabel.accessible.name",						"如果伺服器重新啟動則可維護持續狀態設定"		},
     {  "SysVarIDFieldLabel.accessible.name",						"變數名稱"		},
     {  "SysVarIDFieldLabel.accessible.description",						"指定系統變數的名稱。"		},
     {  "SysVarIDFieldSubLabel.accessible.name",						"（必要的，區分大小寫名稱字串）"		},
     {  "SysVarIDFieldSubLabel.accessible.description",						"指定系統變數的名稱。"		},
     {  "SysVarValueFieldLabel.accessible.name",						"新值"		},
     {  "SysVarValueFieldLabel.accessible.description",						"指定當這個動作起始時指派給系統變數的值。"		},
     {  "SysVarValueFieldSubLabel.accessible.name",						"（字串值，或結構化類型資料以 (int)、(long)、(boolean) 或 (timestamp) 作為字首）"		},
     {  "SysVarValueFieldSubLabel.accessible.description",						"指定當這個動作起始時指派給系統變數的值。"		},
     {  "SysVarAutoResetPeriodFieldLabel.accessible.name",						"自動值重設前的時間"		},
     {  "SysVarAutoResetPeriodFieldSubLabel.accessible.name",						"（秒數，0=永不）"		},
     {  "SysVarAutoResetPeriodFieldLabel.accessible.description",						"指定重設系統變數值之前必須經歷的間隔（以秒為單位）。當這個動作起始時（亦即，當值重設時），間隔即開始。只在已指定重設值時，這個設定才適用。"		},
     {  "SysVarAutoResetPeriodFieldSubLabel.accessible.description",						"指定重設系統變數值之前必須經歷的間隔（以秒為單位）。當這個動作起始時（亦即，當值重設時），間隔即開始。只在已指定重設值時，這個設定才適用。"		},
     {  "SysVarResetValueFieldLabel.accessible.name",						"重設當 IBM Systems Director Server 重新啟動時要使用的值（選用）"		},
     {  "SysVarResetValueFieldSubLabel.accessible.name",						"（選用的，空白表示無重設值，* 表示保留現有的重設值）"		},
     {  "SysVarResetValueFieldLabel.accessible.description",						"（選用項目）指定如果符合下列其中一項準則時，要對系統變數設定的值：(1)「自動值重設前的時間」欄位中指定的間隔過期。(2) 重新啟動 IBM Systems Director Server。"		},
     {  "SysVarResetValueFieldSubLabel.accessible.description",						"（選用項目）指定如果符合下列其中一項準則時，要對系統變數設定的值：(1)「自動值重設前的時間」欄位中指定的間隔過期。(2) 重新啟動 IBM Systems Director Server。"		},

     {  "NULL_RESPONSE_ERROR",				"空回應"							 },
     {  "RESPONSE_MISSING",				"遺漏回應。"							 },
     {  "TIMEOUT_ERROR",				"逾時"							 },
     {  "COMMUNICATION_ERROR",				"通訊錯誤 = {0}"							 },
     {  "SOFTWARE_ERROR",				"軟體錯誤"							 },
     {  "SOFTWARE_COMMUNICATION_ERROR",				"軟體通訊錯誤 = {0}"							 },
     {  "ADDRESS_NOT_FOUND",				"找不到位址。"							 },

     {  "SetClearDefFieldLabel.accessible.description",						"指定下列其中一個選項，以設定或清除「狀態」欄位中選取的說明。"		},
     {  "SetClearDefFieldSubLabel.accessible.description",						"指定下列其中一個選項，以設定或清除「狀態」欄位中選取的說明。"		},


	 {"SetStatusDefTransient","設定狀態"},
	 {"ClearStatusDefTransient","清除狀態"},
	 {"SetStatusDefPersist","設定狀態（持續）"},
	 {"ClearStatusDefPersist","清除狀態（持續）"},
	 {"SetClearMOStatusHandlerName","更新產生事件的系統狀態"},



     {  "LOCAL_COMMAND_ACTION_TITLE",			"在管理伺服器上啟動程式"		},
     {  "LOCAL_COMMAND_ACTION_LABEL_COMMAND",			"程式檔案名稱"		},
     {  "LOCAL_COMMAND_ACTION_LABEL_WORKDIR",			"程式路徑"		},
     {  "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND",			"（範例：MYPROG.EXE）"		},
     {  "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description",			"指定要在目標系統上執行的程式檔案名稱。執行程式時，程式檔案名稱可能會包括與目標系統相關的磁碟機及目錄資訊。或者，可以使用工作目錄來完全限定程式。"		},
     {  "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",			"指定要在目標系統上執行的程式檔案名稱。執行程式時，程式檔案名稱可能會包括與目標系統相關的磁碟機及目錄資訊。或者，可以使用工作目錄來完全限定程式。"		},
     {  "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",			"指定程式使用的工作目錄。指定工作目錄所具有的效果，與在啟動程式之前將現行目錄切換至指定的磁碟機及目錄的效果相同。如果正在啟動的程式需要載入其他假定位於相同位置的檔案或程式，則這個功能很有幫助。"		},
     {  "LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name",			"程式檔案名稱"		},
     {  "LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",			"（範例：MYPROG.EXE）"		},
     {  "LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",			"程式路徑"		},
     {  "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",			"（範例：C:\\MYAPPS\\BIN）"		},
     {  "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR",			"（範例：C:\\MYAPPS\\BIN）"		},
{ "LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", 
"指定程式使用的工作目錄。指定工作目錄所具有的效果，與在啟動程式之前將現行目錄切換至指定的磁碟機及目錄的效果相同。如果正在啟動的程式需要載入其他假定位於相同位置的檔案或程式，則這個功能很有幫助。" },

{ "EVENT_SERVER_PREF_TAB",			"事件管理"		},

{"NullReplacementString", "不適用"},

/******************************************************
 *
 * Generic Strings
 *
 *****************************************************/

//* labels


{ "EVENT_STATE_OPEN",              "開啟"},
{ "EVENT_STATE_ACKNOWLEDGED",   "已確認"},
{ "EVENT_STATE_RESOLVED",   "已解決"},
{ "EVENT_STATE_CLOSED",            "已結束"  },
{ "EVENT_STATE_AUTOMATED",      "自動化"},

{ "EVENT_CATEGORY_ALERT",		"警示"},
{ "EVENT_CATEGORY_RESOLUTION",              "解決"},
{ "EVENT_CATEGORY_UPDATE",   "更新"},

{ "EVENT_TYPE_QUALIFIER_TEST",		"測試"},
{ "EVENT_TYPE_QUALIFIER_ACTION",		"動作"},

//* input validation
{ "INPUT_ERROR",		"錯誤"},
{ "VALIDATE_INPUT_REQUIRED",		"需要輸入"},
{ "VALIDATE_INVALID_LENGTH",		"輸入太長"},
{ "VALIDATE_INVALID_CHAR",		"無效字元"},
{ "VALIDATE_INVALID_PARM",		"無效參數"},
{ "VALIDATE_INVALID_ADDRESS",		"無效位址"},
{ "VALIDATE_INVALID_PORT",		"無效埠號"},
{ "VALIDATE_INVALID_PROTOCOL",		"無效通訊協定"},
{ "VALIDATE_INVALID_ENCODING",		"無效編碼"},
{ "VALIDATE_INVALID_FILENAME",		"無效檔名"},
{ "VALIDATE_INVALID_CONN_NAME",		"無效連線名稱"},
{ "VALIDATE_UNKNOWN_HOST",		"不明主機"},



/******************************************************
 *
 *  Next are the Strings for SNMP
 *
 *****************************************************/
{ "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", 	  "目的地 IP 位址或主機名稱"},
{ "SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description", 	"指定當相關聯事件發生時，想要傳送 SNMP 設陷至其中的系統 IP 位址（以帶點的十進位數格式表示）或主機名稱。若要輸入多個位置（位址及（或）主機名稱），請使用逗點或空格來區隔目的地。"},
{ "SEND_SNMP_ACTION_LABEL_IP_ADDRESS",               "目的地 IP 位址或主機名稱"                       },
{ "SEND_SNMP_ACTION_LABEL_COMMUNITY",      "社群名稱"			  },
{ "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name",      "社群名稱"			  },
{ "SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description", 	"指定目的地主機使用的社群名稱。預設值為 public，指出目標主機正在使用公用社群名稱。如果目標主機需要 public 以外的社群名稱，請在這個欄位中鍵入社群名稱。"	  },
{ "snmpTrapVersionLabel.accessible.description",      "指定要傳送至 IP 位址或主機名稱的設陷版本（SNMPv1 或 SNMPv2c）。"			  },
{ "snmpTrapVersionLabel",      "SNMP 設陷版本"			  },
{ "snmpTrapVersionLabel.accessible.name", 	 "SNMP 設陷版本"},
{ "snmpVersion1",      "SNMPv1"			  },
{ "snmpVersion2",      "SNMPv2c"			  },
{ "SEND_SNMP_ACTION_TITLE",              "將 SNMP 設陷傳送至 IP 主機"  },
{ "SEND_SNMP_ENHANCED_ACTION_TITLE",      "將 SNMP 通知要求傳送至 IP 主機" },
{ "NETVIEW_SNMP_ACTION_TITLE",      "將 SNMP 設陷確實地傳送至 NetView 主機" },

};


   /**
    * ListResourceBundle calls this the first time a key is looked up and builds its lookup map
    * from the rows. Later lookups use that map rather than calling this method again. The shared
    * static array is returned as is, with no copy, so every instance of this bundle reads the same
    * table.
    */
   public Object[][] getContents() { return contents; }


}
