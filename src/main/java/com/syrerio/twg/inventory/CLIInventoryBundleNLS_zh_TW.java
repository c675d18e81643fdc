/*
 * Holds the Traditional Chinese strings for the lsinv command, using the same nineteen keys as the
 * Simplified Chinese bundle above. Each value is one of three kinds: a field label, an error line
 * carrying a {0} argument, or a fragment of the usage summary or manual page. Lookups go through
 * the map that ListResourceBundle builds from getContents. If a key is added here but not to the
 * sibling bundle, zh_CN users can only get it from the parent chain, and only if it exists there.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle pairs this class with a zh_TW locale by its name suffix and creates it
 * through the implicit public no-argument constructor. Adding a constructor that takes parameters,
 * without also keeping a no-argument one, would stop the loader from creating the bundle.
 */
public class CLIInventoryBundleNLS_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when the bundle is first queried and turns the rows into a
     * map. It rejects a null key or value with NullPointerException, so every entry in contents
     * must stay a non-null object.
     */
    public Object[][] getContents() {
        // Hands back the static array directly, so all instances and calls see the same rows.
        return contents;
    }

    /**
     * Lookup ignores row order, so the rows need not be sorted or grouped. Values are printed as
     * written, including the leading and trailing \n and the runs of spaces that indent help
     * lines. Indentation varies from row to row: the -e and -l help lines here start with seven
     * spaces, while manpage.option.Values uses one. Keep {0} in each exec.err value, because it is
     * the slot for the table, column or entry name, written in MessageFormat syntax.
     */
    private static final Object[][] contents = {
            { "longformat.option.disname", "顯示名稱" },
            { "exec.err.dbInactive", "執行錯誤：資料庫非作用中。\n"},
            { "manpage.lsinv.header.description", "\n"
                    + "說明：\n"
                    + " lsinv 指令可列示受管理物件或群組上的\n"
                    + " 配備盤點資訊。\n"
                    + "\n"
                    + " 如果未給定選項，指令將列示全部配備盤點表格\n"
                    + " 及直欄。\n"},
            { "exec.err.colNotFound", "執行錯誤：找不到下列直欄：{0}\n"},
            { "manpage.lsinv.trailer", "\n"
                    + "結束狀態：\n"
                    + "       0  = 成功列示配備盤點。\n"
                    + "       1  = 發生用法錯誤。\n"
                    + "       20 = 找不到受管理物件。\n"
                    + "       21 = 找不到群組。\n"
                    + "       60 = 找不到表格。\n"
                    + "       61 = 找不到直欄。\n"
                    + "       62 = 非作用中資料庫。\n"
                    + "\n"
                    + "範例：\n"
                    + "      1. 若要列出所有可用的資料庫、表格及直欄，請輸入下列指令：\n"
                    + "             dircli lsinv\n"
                    + "\n"
                    + "      2. 若要以長格式列出特定的項目，請輸入下列指令：\n"
                    + "             dircli lsinv -l -e \"INV.UMS_CACHE\"\n"
                    + "\n"
                    + "      3. 若要列出某個物件的所有配備盤點資訊，請輸入下列指令：\n"
                    + "             dircli lsinv -n node1\n"
                    + "\n"
                    + "      4. 若要使用目標物件來列出特定的表格項目，請輸入下列指令：\n"
                    + "             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n"
                    + "\n"
                    + "      5. 若要使用目標物件來列出特定的直欄，請輸入下列指令：\n"
                    + " dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},
            { "manpage.lsinv.header.main", "\n"
                    + "lsinv 指令：\n"
                    + "\n"
                    + "用途：\n"
                    + " lsinv - 列示配備盤點值\n" },
            { "longformat.option.supval", "支援的運算子" },
            { "manpage.lsinv.header.synopsis", "\n"
                    + "用法概要：\n"
                    + "       dircli lsinv [-e EntryList]\n"
                    + "\n"
                    + "       dircli lsinv [-l] [-e EntryList]\n"
                    + "\n"
                    + "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
                    + "                    -N group_list | -f file | -t type | [-n] object_list]\n" },
            { "exec.err.tableNotFound", "執行錯誤：找不到下列表格：{0}\n"},
            { "manpage.lsinv.header.operands", "\n"
                    + "運算元：\n"
                    + " 選擇性地取得物件清單運算元。\n"
                    + "       -n 選項可以放在物件清單前面。\n"
                    + "\n"
                    + "選項：\n" },
            { "usage.display.lsinv", "\n"
                    + "用法：dircli lsinv [-h | -? | --help] [-L language]\n"
                    + "\n"
                    + "       dircli lsinv [-e EntryList]\n"
                    + "       dircli lsinv [-l] [-e EntryList]\n"
                    + "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
                    + "                    -N group_list | -f file| -t type | [-n] object_list]\n"
                    + "\n"
                    + "       -d | --delimiter symbol\n"
                    + "              指定用來區隔配備盤點項目的定界字元\n"
                    + "       -e | --entry entry_list\n"
                    + "              顯示指定的項目清單\n"
                    + "       -f | --file file\n"
                    + "              將目標設為在檔案或標準輸入管線中指定的物件\n"
                    + "       -h | -?\n"
                    + "              列出簡短說明\n"
                    + "       --help\n"
                    + "              列出完整說明（相等於線上指令說明）\n"
                    + "       -L | --lang language\n"
                    + "              指定執行指令的語言環境\n"
                    + "       -l | --long\n"
                    + "              指定以長格式顯示輸出\n"
                    + "       -N | --groups list\n"
                    + "              將目標設為在群組名稱或 ID 清單中指定的群組\n"
                    + "       -n | --names list\n"
                    + "              將目標設為在受管理物件名稱或 ID 清單中\n"
                    + "              指定的受管理物件\n"
                    + "       -t | --type list\n"
                    + "              過濾目標受管理物件，只選取特定類型的\n"
                    + "              受管理物件\n"
                    + "       -V | --values\n"
                    + "              顯示項目的不同值\n"
                    + "       -v | --verbose\n"
                    + "              將詳細資訊寫入標準輸出\n" },
            { "manpage.option.Values", "\n"
                    + " -V | --values\n"
                    + " 顯示給定的表格項目中的所有特殊直欄值。\n" },
            { "manpage.option.entry", "\n"
                    + "       -e | --entry entry_list\n"
                    + "              顯示指定的項目清單。entry_list 運算元會遵循\n"
                    + " INV.table 或 INV.table.column 格式。如果與目標物件\n"
                    + " 一起提供，它會列出特定的表格及直欄值\n"
                    + " 資訊。\n" },
            { "manpage.option.delimiter", "\n"
                    + "       -d | --delimiter symbol\n"
                    + "              指定可區隔資料集的字元或字元集：\n"
                    + "              \n"
                    + "\n"
                    + "              o 不能與任何選項一起使用，依預設，IBM Director 會\n"
                    + "                使用換行來區隔個別的資料集。發出 -d 選項時，\n"
                    + "                會以字元或字元集取代換行，\n"
                    + "                作為定界字元。\n"
                    + "\n"
                    + " o 如果與 -l 搭配使用，將忽略 -d 選項。\n" },
            { "longformat.option.coltype", "直欄類型" },
            { "exec.err.invalidEntry", "執行錯誤：下列配備盤點項目無效：{0}\n"},
            { "longformat.option.colval", "直欄值" },
            { "longformat.option.dbname", "資料庫名稱" },
            { "manpage.option.long", "\n"
                    + "       -l | --long\n"
                    + "              以長格式來顯示配備盤點資訊。如果以不含\n"
                    + " 目標物件的方式呼叫，則它只會顯示如直欄資料類型、\n"
                    + " ID 及支援的運算子等資訊。\n" } };
}
