/*
 * Supplies Simplified Chinese text for the SLP preferences panel, including labels, check box
 * captions, dialog titles, messages and accessible descriptions, each found by a string key
 * through the standard ResourceBundle lookup.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale from the suffix on its name, and
 * falls back to a parent bundle for any key not listed here.
 */
public class slpConfigNLS_zh_CN extends ListResourceBundle   {
   
    /**
     * Each row is a key and then its text; a null key or value makes the first lookup throw
     * NullPointerException.
     */
    private static final Object [][] contents = 
      {
        {"BadScopeStringMessage", "输入了无效或重复的限定作用域。请联系您的 SLP 管理员以获取更多信息。"}, 
        {"slpDiscoveryPanelAccessibleDesc", "发现选项"},
        {"slpDiscMaxTimeTextAccessibleDesc", "等待发现的最长时间（以秒计）"},
        {"slpScopesPanelAccessibleDesc", "发现期间进行搜索的 SLP 限定作用域"},
    	{"slpDAAddButtonAccessibleDesc", "添加新的目录代理程序"},
    	{"slpDARemoveButtonAccessibleDesc", "除去目录代理程序"},
    	{"slpScopesAddButtonAccessibleDesc", "添加 SLP 限定作用域"},
    	{"slpAdd", "添加"},
        {"slpDiscBroadcastCBAccessibleDesc", "将广播用于发现"},
        {"slpPredefinedDAPanelAccessibleDesc", "发现期间要搜索的目录代理程序服务器的列表"},
        {"slpDiscMulticastCBAccessibleDesc", "将多点广播用于发现"},
        {"slpRemove", "除去"},
    	{"SLPPreferencesTitle", "SLP 首选项"},
    	{"InputErrorTitle", "无效输入"},
    	{"SLPCommunicationErrorTitle", "通信错误"},
    	{"slpScopesRemoveButtonAccessibleDesc", "除去 SLP 限定作用域"},
        {"SLPConfirmEntryMade", "成功保存了 SLP 设置。"},
    	{"SLPCommunicationErrorMessage", "将设置保存到服务器时存在通信错误。未保存设置。"},
        {"DiscoveryLabel", "发现"},
        {"DiscoveryBroadcastCheckbox", "使用广播"},
        {"DiscoveryMulticastCheckbox", "使用多点广播"},
        {"DiscoveryMaxtimeLabel", "最长等待时间（以秒计）："},
        {"ScopesLabel", "SLP 限定作用域"},
        {"PredefinedDALabel", "预定义的目录代理程序服务器"},
        {"DEFAULT", "缺省值"},
        {"SLPInfoTitle", "保存了 SLP 设置"},
    	{"SLPPreferencesToolTip", "使用该选项卡以设置 SLP 发现首选项"},
        {"AddScopeTitle", "添加限定作用域"},
    	{"AddDATitle", "添加目录代理程序"},
    	{"AddScopeMessage", "输入用于发现的限定作用域："},
    	{"AddDAMessage", "输入目录代理程序以用于发现："},
    	{"BadDAStringMessage", "输入了无效或重复的目录代理程序名称。DA 名称必须是非重复的有效主机名或 IP 地址。"},
    };
    
    
    /**
     * ListResourceBundle reads this array when the bundle's first lookup builds its key map.
     */
    public Object[][] getContents(){
        return contents;
    } 
   
}
