/*
 * Supplies the Japanese-locale strings for the Genevent command, under the same keys as the Korean
 * bundle. They cover argument and parameter errors, the results of sending an event to a local or
 * named server, failures while setting up the service node, and the lines of the usage text.
 * ResourceBundle.getBundle resolves this class through its _ja suffix and reads getContents once
 * into a key map. Values with {0} or {1} are MessageFormat patterns, and the caller supplies the
 * arguments.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Every key here also appears in the Korean bundle, so either locale can answer the same lookups.
 * A key added to only one bundle is found for that locale alone. Other locales then fall back to
 * the parent chain for it.
 */
public class GeneventNLS_ja extends ListResourceBundle
{
    /**
     * Each row pairs a String key with a String value. The switch names such as /TYPE:, /DEST:,
     * /STRING:, /INTEGER:, /LONG: and /SEV: stay in ASCII and match the Korean bundle. Some
     * example lines, like HELP_TEXT9 and HELP_TEXT14, keep English sample text. In SEND_LOC_FAIL
     * and SEND_REM_FAIL, '' is a MessageFormat escape for one apostrophe. Formatting SEND_REM_FAIL
     * with a server name and 1F shows the name first and then RC = X'1F'. Changing '' to a lone '
     * would quote out the placeholder after it. HELP_SEVTYPE and HELP_SEVDEF each take one
     * argument in {0}. The leading tab and space padding of the help lines keep the description
     * text in one column.
     */
    private static final Object myContents[][] =
    {
            {"COPYRIGHT", "(C) Copyright Sample Vendor 1999, 2011  All Rights Reserved."},
            // Generic GENEVENT messages
            {"INVALID_KEYWORD", "{0} \u306f\u6709\u52b9\u306a\u30ad\u30fc\u30ef\u30fc\u30c9\u3068\u3057\u3066\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093"},
            {"BAD_PARM", "\u30ad\u30fc\u30ef\u30fc\u30c9 {0}:{1} \u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u304c\u7121\u52b9\u3067\u3059"},
            {"MISS_DATA", "{0} \u306f\u5fc5\u8981\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3067\u3059"},
            {"MISS_DATA_TYPE", "\u30bf\u30a4\u30d7"},
            {"MISS_DATA_TEXT", "\u30c6\u30ad\u30b9\u30c8"},
            {"OUT_RANGE", "{0} \u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u304c\u7bc4\u56f2\u5916\u3067\u3059 ({1})"},
            {"SEND_LOC_FAIL", "\u30b5\u30fc\u30d0\u30fc\u306b\u30a4\u30d9\u30f3\u30c8\u3092\u9001\u4fe1\u4e2d\u306b\u901a\u4fe1\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 (RC = X''{0}'')"},
            {"SEND_REM_FAIL", "{0} \u306e\u30b5\u30fc\u30d0\u30fc\u306b\u30a4\u30d9\u30f3\u30c8\u3092\u9001\u4fe1\u4e2d\u306b\u901a\u4fe1\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 (RC = X''{1}'')"},
            {"SEND_LOC_SUCC", "\u30a4\u30d9\u30f3\u30c8\u304c\u30b5\u30fc\u30d0\u30fc\u306b\u6b63\u5e38\u306b\u9001\u4fe1\u3055\u308c\u307e\u3057\u305f"},
            {"SEND_REM_SUCC", "\u30a4\u30d9\u30f3\u30c8\u304c {0} \u306e\u30b5\u30fc\u30d0\u30fc\u306b\u6b63\u5e38\u306b\u9001\u4fe1\u3055\u308c\u307e\u3057\u305f"},
            {"STR_CANT_GET_SERVERS", "GENEVENT \u304c EventServer \u30ea\u30b9\u30c8\u3092\u8981\u6c42\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"SERV_NODE_CONN_FAIL", "{0} \u3078\u306e\u30a4\u30d9\u30f3\u30c8\u306e\u9001\u4fe1\u4e2d\u306b\u63a5\u7d9a\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
            {"SERV_NODE_CONN_DROP", "{0} \u3078\u306e\u30a4\u30d9\u30f3\u30c8\u306e\u9001\u4fe1\u4e2d\u306b\u63a5\u7d9a\u5272\u308a\u8fbc\u307f\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
            {"CMD_CONN_FAIL", "{0} \u3078\u306e\u30a4\u30d9\u30f3\u30c8\u306e\u9001\u4fe1\u4e2d\u306b\u63a5\u7d9a\u5272\u308a\u8fbc\u307f\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
            {"SERV_NODE_CLSE_FAIL",  "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u3092\u9589\u3058\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"SERV_NODE_CREATE_FAIL",  "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"SERV_NODE_IMPL_ACC", "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u30fb\u30a4\u30f3\u30d7\u30ea\u30e1\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30af\u30c8\u30ea\u30fc: {0} \u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"SERV_NODE_FACT_CLASS", "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u30fb\u30d5\u30a1\u30af\u30c8\u30ea\u30fc\u30fb\u30af\u30e9\u30b9: {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"SERV_NODE_FACT_INST", "\u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u30fb\u30a4\u30f3\u30d7\u30ea\u30e1\u30f3\u30c6\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30af\u30c8\u30ea\u30fc: {0} \u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"SERV_NODE_INIT_FAIL", "\u81f4\u547d\u7684\u30a8\u30e9\u30fc: \u30b5\u30fc\u30d3\u30b9\u30fb\u30ce\u30fc\u30c9\u3092\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093"},
            {"SERV_NODE_UNIQUE_ID", "\u81f4\u547d\u7684\u30a8\u30e9\u30fc: \u30b7\u30b9\u30c6\u30e0\u56fa\u6709\u306e ID \u3092\u5224\u5225\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
            {"TERM", "\u51e6\u7406\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f!"},

            {"HELP_TEXT0", "Genevent"},
            {"HELP_TEXT1", ""},
            {"HELP_TEXT2", "\t\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc:                \u8aac\u660e"},
            {"HELP_TEXT3", ""},
            {"HELP_TEXT4", "\t\u5fc5\u8981\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc:"},
            {"HELP_TEXT5", "\t------------------------"},
            {"HELP_TEXT6", "\t/TYPE:\"type\"               \u30c9\u30c3\u30c8\u533a\u5207\u308a\u30b9\u30c8\u30ea\u30f3\u30b0 (\u6700\u5c0f\u3067 2 \u30ec\u30d9\u30eb\u540d)"},
            {"HELP_TEXT7", "\t                              (\"UserAppName.Database.Update Record\")"},
            {"HELP_TEXT8", "\t/TEXT:\"text\"               \u30d5\u30ea\u30fc\u30fb\u30d5\u30a9\u30fc\u30e0\u5f15\u7528\u7b26\u4ed8\u304d\u30b9\u30c8\u30ea\u30f3\u30b0"},
            {"HELP_TEXT9", "\t                              (\"User application encountered an error\")"},
            {"HELP_TEXT10", ""},
            {"HELP_TEXT11", "\t\u30aa\u30d7\u30b7\u30e7\u30f3\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc:"},
            {"HELP_TEXT12", "\t------------------------"},
            {"HELP_TEXT13", "\t/DEST:destination          \u30b5\u30fc\u30d0\u30fc\u30fb\u30a2\u30c9\u30ec\u30b9"},
            {"HELP_TEXT14", "\t                              \u5f62\u5f0f: (protocol::name)"},
            {"HELP_TEXT15", "\t                              \u30c7\u30d5\u30a9\u30eb\u30c8: \u3053\u306e\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30d9\u30f3\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc"},
            {"HELP_TEXT16", "\t                              \u4f8b: NETBIOS::TWGSVR1"},

            {"HELP_TXT2", "\t------------------------"},
            {"HELP_TXT3", "\t/STRING:keyword=value      \u30b9\u30c8\u30ea\u30f3\u30b0\u30fb\u30a4\u30d9\u30f3\u30c8\u8a73\u7d30\u30c7\u30fc\u30bf"},
            {"HELP_TXT4", "\t                              \u4f8b: release=director2"},
            {"HELP_TXT5", "\t/INTEGER:keyword=value     \u6574\u6570\u30a4\u30d9\u30f3\u30c8\u8a73\u7d30\u30c7\u30fc\u30bf"},
            {"HELP_TXT6", "\t                              \u4f8b: returnCode=16"},
            {"HELP_TXT7", "\t/LONG:keyword=value        \u9577\u30a4\u30d9\u30f3\u30c8\u8a73\u7d30\u30c7\u30fc\u30bf"},
            {"HELP_TXT8", "\t                              \u4f8b: returnCode=70000"},
            {"HELP_TXT9", "\t\u6ce8: \u305d\u306e\u4ed6\u306e\u5404\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306b\u306f\u3001\u8907\u6570\u306e\u30ad\u30fc\u30ef\u30fc\u30c9\u3068\u5024\u306e\u5bfe\u3092\u30b3\u30f3\u30de\u3067"},
            {"HELP_TXT10", "\t    \u533a\u5207\u3063\u3066\u7d44\u307f\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002  \u4f8b: release=director2,build=BVT"},
            {"HELP_TXT0", ""},
            {"HELP_TXT1", "\t\u305d\u306e\u4ed6\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc:"},

            {"HELP_SEV", "\t/SEV:sev                   \u30a4\u30d9\u30f3\u30c8\u91cd\u5927\u5ea6"},
            {"HELP_SEVTYPE", "\t                              {0}"},
            {"HELP_SEVDEF", "\t                              \u30c7\u30d5\u30a9\u30eb\u30c8: {0}"},

};

    /**
     * ListResourceBundle invokes this on the first lookup and keeps the map it builds from the
     * result. Later changes to the array are not reflected in lookups. The static array is handed
     * back directly, without copying.
     */
    public Object[][] getContents()
    {
        // Row order carries no meaning for lookup, which goes by key. So the entries HELP_TXT0 and
        // HELP_TXT1, listed after HELP_TXT10, resolve the same as if listed first. CMD_CONN_FAIL
        // and SERV_NODE_CONN_DROP carry identical text in this bundle as well.
        return myContents;
    }

}
