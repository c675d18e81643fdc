/*
 * Supplies Simplified Chinese text for the lsinv inventory-listing command as a fixed table of
 * key/value pairs: short field labels, error lines with a {0} slot for the name that failed, and
 * the pieces of the short usage text and full manual page. The inherited ResourceBundle machinery
 * calls getContents, builds its own key map from the pairs, and answers getString and getObject
 * from that map. Every key here has a matching key in the Traditional Chinese bundle below, so the
 * two must be edited together.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _zh_CN suffix against a zh_CN locale when the base name
 * CLIInventoryBundleNLS is requested. Renaming the class or moving it out of this package would
 * make that lookup skip it and fall back to a parent bundle. Keys missing here are also looked up
 * in the parent chain.
 */
public class CLIInventoryBundleNLS_zh_CN extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to load its lookup map, so any pair added to contents can be
     * read through getString with no further code. A null key or value in the array makes that
     * load throw NullPointerException, and if a key appeared twice the later pair would win.
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so the same 19 rows come back on
        // every call.
        return contents;
    }

    /**
     * Each row is a key followed by a String, and row order has no effect on lookup. Keys are
     * grouped by prefix: longformat.option.* are short field labels, exec.err.* are error lines
     * whose {0} is a positional argument in java.text.MessageFormat style, and manpage.* and
     * usage.display.lsinv hold help text. The multi-line help values begin and end with \n and
     * carry their own leading spaces, so those characters are printed exactly as written. In the
     * trailer, exit codes 60, 61 and 62 line up with the tableNotFound, colNotFound and dbInactive
     * messages.
     */
    private static final Object[][] contents = {
            { "longformat.option.disname", "显示名称" },
            { "exec.err.dbInactive", "执行错误：数据库不活动。\n"},
            { "manpage.lsinv.header.description", "\n"
                    + "描述：\n"
                    + "       lsinv 命令列出有关受管对象或组的清单\n"
                    + "       信息。\n"
                    + "\n"
                    + "       如果未给定选项，那么该命令将列出所有清单表\n"
                    + "       和列。\n"},
            { "exec.err.colNotFound", "执行错误：找不到以下列：{0}\n"},
            { "manpage.lsinv.trailer", "\n"
                    + "退出状态：\n"
                    + " 0  = 已成功列出清单。\n"
                    + "       1  = 发生用法错误。\n"
                    + "       20 = 找不到受管对象。\n"
                    + "       21 = 找不到组。\n"
                    + "       60 = 找不到表。\n"
                    + "       61 = 找不到列。\n"
                    + "       62 = 数据库不活动。\n"
                    + "\n"
                    + "示例：\n"
                    + " 1. 要列出所有可用的数据库、表和列，请输入：\n"
                    + "             dircli lsinv\n"
                    + "\n"
                    + "      2. 要以长格式列出特定条目，请输入：\n"
                    + "             dircli lsinv -l -e \"INV.UMS_CACHE\"\n"
                    + "\n"
                    + "      3. 要列出某个对象的所有清单信息，请输入：\n"
                    + "             dircli lsinv -n node1\n"
                    + "\n"
                    + "      4. 要列出使用目标对象的特定表条目，请输入：\n"
                    + "             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n"
                    + "\n"
                    + "      5. 要列出使用目标对象的特定列，请输入：\n"
                    + " dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},
            { "manpage.lsinv.header.main", "\n"
                    + "lsinv 命令\n"
                    + "\n"
                    + "用途：\n"
                    + " lsinv － 列出清单值\n" },
            { "longformat.option.supval", "受支持的运算符" },
            { "manpage.lsinv.header.synopsis", "\n"
                    + "主要用法：\n"
                    + "       dircli lsinv [-e EntryList]\n"
                    + "\n"
                    + "       dircli lsinv [-l] [-e EntryList]\n"
                    + "\n"
                    + "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
                    + "                    -N group_list | -f file | -t type | [-n] object_list]\n" },
            { "exec.err.tableNotFound", "执行错误：找不到以下表：{0}\n"},
            { "manpage.lsinv.header.operands", "\n"
                    + "操作数：\n"
                    + " 可选择采用对象列表操作数。\n"
                    + "       对象列表前面可使用 -n 选项。\n"
                    + "\n"
                    + "选项：\n" },
            { "usage.display.lsinv", "\n"
                    + "用法： dircli lsinv [-h | -? | --help] [-L language]\n"
                    + "\n"
                    + "       dircli lsinv [-e EntryList]\n"
                    + "       dircli lsinv [-l] [-e EntryList]\n"
                    + "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
                    + "                    -N group_list | -f file| -t type | [-n] object_list]\n"
                    + "\n"
                    + "       -d | --delimiter symbol\n"
                    + "              指定用于分隔清单条目的定界符\n"
                    + "       -e | --entry entry_list\n"
                    + "              显示指定的条目列表\n"
                    + "       -f | --file file\n"
                    + "              以文件或标准输入管道中指定的对象为目标\n"
                    + "       -h | -?\n"
                    + "              列出简短帮助\n"
                    + "       --help\n"
                    + "              列出完整帮助（等同于联机帮助页）\n"
                    + "       -L | --lang language\n"
                    + "              指定运行该命令的语言环境\n"
                    + "       -l | --long\n"
                    + "              指定以长格式显示输出\n"
                    + "       -N | --groups list\n"
                    + "              以组名或标识的列表中指定的组为目标\n"
                    + "       -n | --names list\n"
                    + "              以受管对象名称或标识的列表中指定的受管对象\n"
                    + "              为目标\n"
                    + "       -t | --type list\n"
                    + "              过滤目标受管对象以仅选择特定类型的\n"
                    + "              受管对象\n"
                    + "       -V | --values\n"
                    + "              显示某个条目的不同值\n"
                    + "       -v | --verbose\n"
                    + "              将详细消息写至标准输出\n" },
            { "manpage.option.Values", "\n"
                    + " -V | --values\n"
                    + " 显示给定表条目中的所有不同列值。\n" },
            { "manpage.option.entry", "\n"
                    + " -e | --entry entry_list\n"
                    + " 显示指定的条目列表。entry_list 操作数遵循\n"
                    + " INV.table 或 INV.table.column 格式。如果与\n"
                    + " 目标对象一起提供，那么它列出特定表和列值\n"
                    + " 信息。\n" },
            { "manpage.option.delimiter", "\n"
                    + "       -d | --delimiter symbol\n"
                    + "              指定分隔数据集的字符或\n"
                    + "              字符集：\n"
                    + "\n"
                    + "              o 不带选项使用时，IBM Director 缺省情况下使用\n"
                    + "                换行符来分隔单个数据集。当您发出 -d\n"
                    + "                选项时，换行符被作为分隔符的字符或\n"
                    + "                字符集替换。\n"
                    + "\n"
                    + " o 如果与 -l 一起使用，那么会忽略 -d 选项。\n" },
            { "longformat.option.coltype", "列类型" },
            { "exec.err.invalidEntry", "执行错误：以下清单条目无效：{0}\n"},
            { "longformat.option.colval", "列值" },
            { "longformat.option.dbname", "数据库名称" },
            { "manpage.option.long", "\n"
                    + " -l | --long\n"
                    + " 以长格式显示清单信息。如果不带目标对象进行\n"
                    + " 调用，那么它将仅显示诸如列数据类型、标识和支持\n"
                    + " 的运算符之类的信息。\n" } };
}
