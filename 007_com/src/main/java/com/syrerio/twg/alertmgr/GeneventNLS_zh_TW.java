/*
 * Supplies the Traditional Chinese texts for the same message keys as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the zh_TW locale by the _zh_TW suffix on the GeneventNLS
 * base name. getContents hands the one static table to ListResourceBundle, which loads it into a
 * lookup map on first use. Values with {0} or {1} are patterns that take arguments when formatted.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Holds no state; key lookup and fallback to a parent bundle are inherited from
 * ListResourceBundle.
 */
public class GeneventNLS_zh_TW extends ListResourceBundle {
    /**
     * Called by ListResourceBundle the first time a key is needed; each row must be a non-null
     * String key paired with a non-null value, or loading fails with NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the static array by reference; it is read only while the bundle fills its map.
        return contents;
    }
    
    /**
     * As in the Portuguese table, the RC messages use doubled apostrophes, so under MessageFormat,
     * SEND_REM_FAIL with arguments host and 1F yields X'1F'. BAD_PARM separates {0} and {1} with a
     * full-width colon. HELP_TEXT9 translates its example sentence, unlike the other two tables.
     */
    private static final Object[][] contents = {
       {"BAD_PARM",                  "指定給關鍵字 {0}：{1} 的值無效"},
       {"CMD_CONN_FAIL",             "傳送事件至 {0} 時連線被岔斷"},
       {"COPYRIGHT",                 "© Copyright IBM Corp. 1999, 2011  All Rights Reserved."},
       {"HELP_SEV",                  "\t/SEV:sev                   事件嚴重性"},
       {"HELP_SEVDEF",               "\t                              預設：{0}"},
       {"HELP_SEVTYPE",              "\t                              {0}"},
       {"HELP_TEXT0",                "Genevent"},
       {"HELP_TEXT1",                ""},
       {"HELP_TEXT2",                "\t參數：                       說明"},
       {"HELP_TEXT3",                ""},
       {"HELP_TEXT4",                "\t必要的參數："},
       {"HELP_TEXT5",                "\t------------------------"},
       {"HELP_TEXT6",                "\t/TYPE:\"type\"               以點區隔的字串（最少 2 層名稱）"},
       {"HELP_TEXT7",                "\t                              (\"UserAppName.Database.Update Record\")"},
       {"HELP_TEXT8",                "\t/TEXT:\"text\"               自由形式的加引號字串"},
       {"HELP_TEXT9",                "\t                             （\"使用者應用程式發現錯誤\"）"},
       {"HELP_TEXT10",               ""},
       {"HELP_TEXT11",               "\t選用的參數："},
       {"HELP_TEXT12",               "\t------------------------"},
       {"HELP_TEXT13",               "\t/DEST:destination          伺服器位址"},
       {"HELP_TEXT14",               "\t                              格式：(protocol::name)"},
       {"HELP_TEXT15",               "\t                              預設：此工作站的事件伺服器"},
       {"HELP_TEXT16",               "\t                              範例：NETBIOS::TWGSVR1"},
       {"HELP_TXT0",                 ""},
       {"HELP_TXT1",                 "\t其他參數："},
       {"HELP_TXT2",                 "\t------------------------"},
       {"HELP_TXT3",                 "\t/STRING:keyword=value      字串事件明細資料"},
       {"HELP_TXT4",                 "\t                              範例：release=director2"},
       {"HELP_TXT5",                 "\t/INTEGER:keyword=value     整數事件明細資料"},
       {"HELP_TXT6",                 "\t                              範例：returnCode=16"},
       {"HELP_TXT7",                 "\t/LONG:keyword=value        長事件明細資料"},
       {"HELP_TXT8",                 "\t                              範例：returnCode=70000"},
       {"HELP_TXT9",                 "\t附註：每一個其他參數可包含以逗點區隔的"},
       {"HELP_TXT10",                "\t      多個關鍵字及值配對。範例：release=director2,build=BVT"},
       {"INVALID_KEYWORD",           "{0} 未被辨識為有效的關鍵字"},
       {"MISS_DATA",                 "{0} 是必要的參數"},
       {"MISS_DATA_TYPE",            "類型"},
       {"MISS_DATA_TEXT",            "文字"},
       {"OUT_RANGE",                 "指定給 {0} 的值超出範圍 ({1})"},
       {"SEND_LOC_FAIL",             "傳送事件至伺服器時發生通訊失敗。(RC = X''{0}'')"},
       {"SEND_LOC_SUCC",             "事件順利傳送至伺服器"},
       {"SEND_REM_FAIL",             "傳送事件至 {0} 上的伺服器時發生通訊失敗。(RC = X''{1}'')"},
       {"SEND_REM_SUCC",             "事件順利傳送至 {0} 上的伺服器"},
       {"SERV_NODE_CLSE_FAIL",       "無法關閉服務節點"},
       {"SERV_NODE_CONN_DROP",       "傳送事件至 {0} 時連線被岔斷"},
       {"SERV_NODE_CONN_FAIL",       "傳送事件至 {0} 時連線失敗"},
       {"SERV_NODE_CREATE_FAIL",     "無法建立服務節點"},
       {"SERV_NODE_FACT_CLASS",      "找不到服務節點原廠類別 {0}"},
       {"SERV_NODE_FACT_INST",       "無法個體化服務節點實作原廠 {0}"},
       {"SERV_NODE_IMPL_ACC",        "無法存取服務節點實作原廠 {0}"},
       {"SERV_NODE_INIT_FAIL",       "嚴重錯誤：無法起始服務節點"},
       {"SERV_NODE_UNIQUE_ID",       "嚴重錯誤：無法判定系統唯一 ID"},
       {"STR_CANT_GET_SERVERS",      "GENEVENT 無法要求 EventServer 清單"},
       {"TERM",                      "處理程序中斷！"},
   };
}
