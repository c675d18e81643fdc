/*
 * Supplies the Simplified Chinese texts for the same message keys as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the zh_CN locale by the _zh_CN suffix on the GeneventNLS
 * base name. The single static table reaches ListResourceBundle through getContents and is loaded
 * once into a lookup map. {0} and {1} in values are argument slots filled when the message is
 * formatted.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Only supplies data; lookup, caching and fallback to parent bundles come from ListResourceBundle.
 */
public class GeneventNLS_zh_CN extends ListResourceBundle {
    /**
     * Invoked lazily by ListResourceBundle on the first lookup; every row must be a non-null
     * String key with a non-null value.
     */
    public Object[][] getContents() {
        // Hands over the static array itself, which is read once while the bundle builds its map.
        return contents;
    }
    
    /**
     * The RC messages here wrap {0} in full-width quotation marks instead of doubled apostrophes,
     * so no MessageFormat quote escaping is involved: argument 1F gives X“1F”. Help lines use
     * full-width colons and parentheses in the translated parts but keep the leading tab and
     * padding of the other tables, so the columns still line up.
     */
    private static final Object[][] contents = {
       {"BAD_PARM",                  "为关键字 {0}:{1} 指定的值无效"},
       {"CMD_CONN_FAIL",             "在将事件发送至 {0} 时连接中断"},
       {"COPYRIGHT",                 "© Copyright IBM Corp. 1999, 2005, 2006. All Rights Reserved."},
       {"HELP_SEV",                  "\t/SEV:sev                   事件严重性"},
       {"HELP_SEVDEF",               "\t                              缺省值：{0}"},
       {"HELP_SEVTYPE",              "\t                              {0}"},
       {"HELP_TEXT0",                "Genevent"},
       {"HELP_TEXT1",                ""},
       {"HELP_TEXT2",                "\t参数：                     描述"},
       {"HELP_TEXT3",                ""},
       {"HELP_TEXT4",                "\t必需参数："},
       {"HELP_TEXT5",                "\t------------------------"},
       {"HELP_TEXT6",                "\t/TYPE:\"type\"               点分字符串（最少 2 层名称）"},
       {"HELP_TEXT7",                "\t                             （\"UserAppName.Database.Update Record\"）"},
       {"HELP_TEXT8",                "\t/TEXT:\"text\"               加引号的自由格式字符串"},
       {"HELP_TEXT9",                "\t                             （\"User application encountered an error\"）"},
       {"HELP_TEXT10",               ""},
       {"HELP_TEXT11",               "\t可选参数："},
       {"HELP_TEXT12",               "\t------------------------"},
       {"HELP_TEXT13",               "\t/DEST:destination          服务器地址"},
       {"HELP_TEXT14",               "\t                              格式：（protocol::name）"},
       {"HELP_TEXT15",               "\t                              缺省值：此站的事件服务器"},
       {"HELP_TEXT16",               "\t                              示例：NETBIOS::TWGSVR1"},
       {"HELP_TXT0",                 ""},
       {"HELP_TXT1",                 "\t附加参数："},
       {"HELP_TXT2",                 "\t------------------------"},
       {"HELP_TXT3",                 "\t/STRING:keyword=value      字符串事件详细数据"},
       {"HELP_TXT4",                 "\t                              示例：release=director2"},
       {"HELP_TXT5",                 "\t/INTEGER:keyword=value     整型事件详细数据"},
       {"HELP_TXT6",                 "\t                              示例：returnCode=16"},
       {"HELP_TXT7",                 "\t/LONG:keyword=value        长整型事件详细数据"},
       {"HELP_TXT8",                 "\t                              示例：returnCode=70000"},
       {"HELP_TXT9",                 "\t注意：每个附加参数都可包括用逗号分隔的"},
       {"HELP_TXT10",                "\t      多个键/值对。示例：release=director2,build=BVT"},
       {"INVALID_KEYWORD",           "未将 {0} 识别为有效关键字"},
       {"MISS_DATA",                 "{0} 是必需参数"},
       {"MISS_DATA_TYPE",            "类型"},
       {"MISS_DATA_TEXT",            "文本"},
       {"OUT_RANGE",                 "对 {0} 指定的值超出了范围（{1}）"},
       {"SEND_LOC_FAIL",             "当将事件发送至服务器时发生通信故障。（RC = X“{0}”）"},
       {"SEND_LOC_SUCC",             "事件已成功发送至服务器"},
       {"SEND_REM_FAIL",             "当将事件发送至 {0} 处的服务器时发生通信故障。（RC = X“{1}”）"},
       {"SEND_REM_SUCC",             "事件已成功发送至 {0} 处的服务器"},
       {"SERV_NODE_CLSE_FAIL",       "不能关闭服务节点"},
       {"SERV_NODE_CONN_DROP",       "在将事件发送至 {0} 时连接中断"},
       {"SERV_NODE_CONN_FAIL",       "将事件发送至 {0} 时连接失败"},
       {"SERV_NODE_CREATE_FAIL",     "不能创建服务节点"},
       {"SERV_NODE_FACT_CLASS",      "找不到服务节点工厂类：{0}"},
       {"SERV_NODE_FACT_INST",       "不能实例化服务节点实施工厂：{0}"},
       {"SERV_NODE_IMPL_ACC",        "不能访问服务节点实施工厂：{0}"},
       {"SERV_NODE_INIT_FAIL",       "致命错误：不能初始化服务节点"},
       {"SERV_NODE_UNIQUE_ID",       "致命错误：不能确定系统唯一标识"},
       {"STR_CANT_GET_SERVERS",      "GENEVENT 不能请求 EventServer 列表"},
       {"TERM",                      "处理已终止！"},
   };
}
