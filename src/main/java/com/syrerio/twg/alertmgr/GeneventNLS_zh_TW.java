/*
 * Maps the same message keys as the zh_CN bundle to zh_TW-locale text, through ListResourceBundle.
 * getBundle selects this class by its _zh_TW suffix and reads the key/value pairs from
 * getContents. Callers then fetch each message by key. The static contents array is the only
 * state. Messages with {0} or {1} placeholders need their arguments filled in before display.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Any key the calling code requests that is missing here is looked up in the parent bundle chain.
 * If no bundle in the chain has it, getString throws MissingResourceException.
 */
public class GeneventNLS_zh_TW extends ListResourceBundle
{
    /**
     * Hands back the one static table on each call. ListResourceBundle loads those pairs into a
     * key-indexed table, so the help rows can appear in any order.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the field directly, with no copying or locale checks.
        return contents;
    }

    /**
     * The rows are the same keys as zh_CN with different text, but HELP_SEV, HELP_SEVDEF and
     * HELP_SEVTYPE come after the HELP_TXT rows here. Because lookup is by key, that ordering
     * changes nothing. SEND_LOC_FAIL and SEND_REM_FAIL wrap their placeholder in doubled
     * apostrophes, as in X''{0}''. Under MessageFormat each pair becomes one apostrophe, so
     * argument 0A gives X'0A'. Printed without formatting, both apostrophes would show. BAD_PARM,
     * OUT_RANGE and SEND_REM_FAIL use {0} and {1}. HELP_SEVDEF and HELP_SEVTYPE each take one
     * value in {0}.
     */
    private static final Object[][] contents =
    {
        { "TERM", "\u8655\u7406\u7a0b\u5e8f\u4e2d\u65b7\uff01" },
        { "COPYRIGHT", "\u00a9 Copyright IBM Corp. 1999, 2005. All Rights Reserved." },
        { "STR_CANT_GET_SERVERS", "GENEVENT \u7121\u6cd5\u8981\u6c42 EventServer \u6e05\u55ae" },
        { "SERV_NODE_CREATE_FAIL", "\u7121\u6cd5\u5efa\u7acb\u670d\u52d9\u7bc0\u9ede" },
        { "SERV_NODE_INIT_FAIL", "\u56b4\u91cd\u932f\u8aa4\uff1a\u7121\u6cd5\u8d77\u59cb\u670d\u52d9\u7bc0\u9ede" },
        { "SERV_NODE_IMPL_ACC", "\u7121\u6cd5\u5b58\u53d6\u670d\u52d9\u7bc0\u9ede\u5be6\u4f5c\u539f\u5ee0 {0}" },
        { "SERV_NODE_FACT_INST", "\u7121\u6cd5\u500b\u9ad4\u5316\u670d\u52d9\u7bc0\u9ede\u5be6\u4f5c\u539f\u5ee0 {0}" },
        { "SERV_NODE_UNIQUE_ID", "\u56b4\u91cd\u932f\u8aa4\uff1a\u7121\u6cd5\u5224\u5b9a\u7cfb\u7d71\u552f\u4e00 ID" },
        { "SERV_NODE_FACT_CLASS", "\u627e\u4e0d\u5230\u670d\u52d9\u7bc0\u9ede\u539f\u5ee0\u985e\u5225 {0}" },
        { "SERV_NODE_CONN_FAIL", "\u50b3\u9001\u4e8b\u4ef6\u81f3 {0} \u6642\u9023\u7dda\u5931\u6557" },
        { "SERV_NODE_CONN_DROP", "\u50b3\u9001\u4e8b\u4ef6\u81f3 {0} \u6642\u9023\u7dda\u88ab\u5c94\u65b7" },
        { "CMD_CONN_FAIL", "\u50b3\u9001\u4e8b\u4ef6\u81f3 {0} \u6642\u9023\u7dda\u88ab\u5c94\u65b7" },
        { "SERV_NODE_CLSE_FAIL", "\u7121\u6cd5\u95dc\u9589\u670d\u52d9\u7bc0\u9ede" },
        
        //
        // Error messages
        //
        
        { "INVALID_KEYWORD",        "{0} \u672a\u88ab\u8fa8\u8b58\u70ba\u6709\u6548\u7684\u95dc\u9375\u5b57" },
        { "MISS_DATA",              "{0} \u662f\u5fc5\u8981\u7684\u53c3\u6578" },
        { "BAD_PARM",               "\u6307\u5b9a\u7d66\u95dc\u9375\u5b57 {0}\uff1a{1} \u7684\u503c\u7121\u6548" },
        { "OUT_RANGE",              "\u6307\u5b9a\u7d66 {0} \u7684\u503c\u8d85\u51fa\u7bc4\u570d ({1})" },
        { "MISS_DATA_TYPE",         "\u985e\u578b" },
        { "MISS_DATA_TEXT",         "\u6587\u5b57" },
        { "SEND_LOC_FAIL",          "\u50b3\u9001\u4e8b\u4ef6\u81f3\u4f3a\u670d\u5668\u6642\u767c\u751f\u901a\u8a0a\u5931\u6557\u3002(RC = X''{0}'')" },
        { "SEND_REM_FAIL",          "\u50b3\u9001\u4e8b\u4ef6\u81f3 {0} \u4e0a\u7684\u4f3a\u670d\u5668\u6642\u767c\u751f\u901a\u8a0a\u5931\u6557\u3002(RC = X''{1}'')" },

        //
        // Informational messages
        //
        
        { "SEND_LOC_SUCC", "\u4e8b\u4ef6\u9806\u5229\u50b3\u9001\u81f3\u4f3a\u670d\u5668"  },
        { "SEND_REM_SUCC", "\u4e8b\u4ef6\u9806\u5229\u50b3\u9001\u81f3 {0} \u4e0a\u7684\u4f3a\u670d\u5668"  },
    
        //
        // Help text, line by line
        //
        
        { "HELP_TEXT0",   "Genevent"  },
        { "HELP_TEXT1",   ""  },
        { "HELP_TEXT2",   "\t\u53c3\u6578\uff1a                       \u8aaa\u660e"  },
        { "HELP_TEXT3",   ""  },
        { "HELP_TEXT4",   "\t\u5fc5\u8981\u7684\u53c3\u6578\uff1a"  },
        { "HELP_TEXT5",   "\t------------------------"  },
        { "HELP_TEXT6",   "\t/TYPE:\"type\"               \u4ee5\u9ede\u5340\u9694\u7684\u5b57\u4e32\uff08\u6700\u5c11 2 \u5c64\u540d\u7a31\uff09"  },
        { "HELP_TEXT7",   "\t                              (\"UserAppName.Database.Update Record\")"  },
        { "HELP_TEXT8",   "\t/TEXT:\"text\"               \u81ea\u7531\u5f62\u5f0f\u7684\u52a0\u5f15\u865f\u5b57\u4e32"  },
        { "HELP_TEXT9",   "\t                              (\"\u4f7f\u7528\u8005\u61c9\u7528\u7a0b\u5f0f\u767c\u73fe\u932f\u8aa4\")"  },
        { "HELP_TEXT10",  ""  },
        { "HELP_TEXT11",  "\t\u9078\u7528\u7684\u53c3\u6578\uff1a"  },
        { "HELP_TEXT12",  "\t------------------------"  },
        { "HELP_TEXT13",  "\t/DEST:destination          \u4f3a\u670d\u5668\u4f4d\u5740"  },
        { "HELP_TEXT14",  "\t                              \u683c\u5f0f\uff1a(protocol::name)"  },
        { "HELP_TEXT15",  "\t                              \u9810\u8a2d\uff1a\u6b64\u5de5\u4f5c\u7ad9\u7684\u4e8b\u4ef6\u4f3a\u670d\u5668"  },
        { "HELP_TEXT16",  "\t                              \u7bc4\u4f8b\uff1aNETBIOS::TWGSVR1"  },
        { "HELP_TXT0",    ""  },
        { "HELP_TXT1",    "\t\u5176\u4ed6\u53c3\u6578\uff1a"  },
        { "HELP_TXT2",    "\t------------------------"  },
        { "HELP_TXT3",    "\t/STRING:keyword=value      \u5b57\u4e32\u4e8b\u4ef6\u660e\u7d30\u8cc7\u6599"  },
        { "HELP_TXT4",    "\t                              \u7bc4\u4f8b\uff1arelease=director2"  },
        { "HELP_TXT5",    "\t/INTEGER:keyword=value     \u6574\u6578\u4e8b\u4ef6\u660e\u7d30\u8cc7\u6599"  },
        { "HELP_TXT6",    "\t                              \u7bc4\u4f8b\uff1areturnCode=16"  },
        { "HELP_TXT7",    "\t/LONG:keyword=value        \u9577\u4e8b\u4ef6\u660e\u7d30\u8cc7\u6599"  },
        { "HELP_TXT8",    "\t                              \u7bc4\u4f8b\uff1areturnCode=70000"  },
        { "HELP_TXT9",    "\t\u9644\u8a3b\uff1a\u6bcf\u4e00\u500b\u5176\u4ed6\u53c3\u6578\u53ef\u5305\u542b\u4ee5\u9017\u9ede\u5340\u9694\u7684"  },
        { "HELP_TXT10",   "\t      \u591a\u500b\u95dc\u9375\u5b57\u53ca\u503c\u914d\u5c0d\u3002\u7bc4\u4f8b\uff1arelease=director2,build=BVT"  },
        { "HELP_SEV",     "\t/SEV:sev                   \u4e8b\u4ef6\u56b4\u91cd\u6027"  },
        { "HELP_SEVDEF",  "\t                              \u9810\u8a2d\uff1a{0}"  },
        { "HELP_SEVTYPE", "\t                              {0}"  }
    };
}
