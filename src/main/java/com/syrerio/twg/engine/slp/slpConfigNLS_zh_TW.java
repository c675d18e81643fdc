/*
 * Supplies Traditional Chinese text for the same SLP preferences keys, so the panel's labels,
 * prompts, error messages and accessible descriptions read in that script when the zh_TW locale is
 * chosen.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix is what ResourceBundle.getBundle matches against the requested locale; keys
 * absent here resolve through the parent bundle chain instead.
 */
public class slpConfigNLS_zh_TW extends ListResourceBundle   {
   
    /**
     * Rows pair a key with its translated text, and the keys match the zh_CN bundle's keys so both
     * locales answer the same lookups.
     */
    private static final Object [][] contents = 
      {
        {"BadScopeStringMessage", "輸入的範圍無效或重複。請洽詢您的 SLP 管理員以取得相關資訊。"}, 
        {"slpDiscoveryPanelAccessibleDesc", "探索選項"},
        {"slpDiscMaxTimeTextAccessibleDesc", "等待探索的最長時間 (以秒為單位)"},
        {"slpScopesPanelAccessibleDesc", "探索期間要搜尋的 SLP 範圍"},
    	{"slpDAAddButtonAccessibleDesc", "新增目錄代理站"},
    	{"slpDARemoveButtonAccessibleDesc", "移除目錄代理站"},
    	{"slpScopesAddButtonAccessibleDesc", "新增 SLP 範圍"},
    	{"slpAdd", "新增"},
        {"slpDiscBroadcastCBAccessibleDesc", "使用播送來進行探索"},
        {"slpPredefinedDAPanelAccessibleDesc", "要在探索期間搜尋的目錄代理站伺服器清單"},
        {"slpDiscMulticastCBAccessibleDesc", "使用多點播送來進行探索"},
        {"slpRemove", "移除"},
    	{"SLPPreferencesTitle", "SLP 喜好設定"},
    	{"InputErrorTitle", "無效項目"},
    	{"SLPCommunicationErrorTitle", "通訊發生錯誤"},
    	{"slpScopesRemoveButtonAccessibleDesc", "移除 SLP 範圍"},
        {"SLPConfirmEntryMade", "SLP 設定已順利儲存。"},
    	{"SLPCommunicationErrorMessage", "將設定儲存到伺服器時，發生通訊錯誤。尚未儲存設定。"},
        {"DiscoveryLabel", "探索"},
        {"DiscoveryBroadcastCheckbox", "使用播送"},
        {"DiscoveryMulticastCheckbox", "使用多點播送"},
        {"DiscoveryMaxtimeLabel", "最長等待時間 (以秒為單位)："},
        {"ScopesLabel", "SLP 範圍"},
        {"PredefinedDALabel", "預先定義的目錄代理站伺服器"},
        {"DEFAULT", "預設值"},
        {"SLPInfoTitle", "已儲存 SLP 設定"},
    	{"SLPPreferencesToolTip", "使用此標籤來設定 SLP 探索喜好設定"},
    	
        {"AddScopeTitle", "新增範圍"},
    	{"AddDATitle", "新增目錄代理站"},
    	{"AddScopeMessage", "輸入要探索的範圍："},
    	{"AddDAMessage", "輸入目錄代理站以用於探索："},
    	{"BadDAStringMessage", "輸入的目錄代理站名稱無效或重複。目錄代理站名稱必須是非重複的有效主機名稱或 IP 位址。"},
    };
    
    
    /**
     * Handed to ListResourceBundle, which loads these rows into its lookup map on first use.
     */
    public Object[][] getContents(){
        return contents;
    } 
   
}
