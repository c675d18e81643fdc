/*
 * Supplies the Traditional Chinese (zh_TW) text for messages that the command-line tools share:
 * usage and execution errors, warnings, prompts, and manual-page sections for common options.
 * ResourceBundle.getBundle selects this class by its _zh_TW suffix when the requested locale is
 * zh_TW. ListResourceBundle turns the key/value rows returned by getContents into a lookup table
 * the first time any key is asked for. A key missing here falls back to the parent bundle in the
 * standard locale chain. Many values hold {0} and {1} placeholders that the caller fills in, and
 * most end in a newline so they print as whole lines.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The class holds no state beyond the static table. The ResourceBundle machinery creates it
 * reflectively, so it needs a public no-argument constructor, which is the implicit one here.
 * Changing the class name or package would stop getBundle from finding it for the zh_TW locale.
 */
public class CLICommonNLS_zh_TW extends ListResourceBundle {

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it
     * first builds its lookup table and takes the key from index 0 and the value from index 1 of
     * each row. A null key or value makes that first lookup throw NullPointerException, so every
     * row must supply both. Row order does not affect lookups. If a key appears twice, the later
     * row silently replaces the earlier one.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Maps dotted keys to display text, and the key prefix groups them by use. usage.err covers
     * command-line mistakes, exec.err and exec.warn cover run-time failures and warnings, msg
     * covers prompts and verbose output, manpage covers help sections, and usage.display covers
     * the short usage text. For example, formatting usage.err.OptsNotWithOpts with the arguments
     * -l and -d gives a line saying option -l cannot be used with -d, followed by the hint to run
     * --help. Keys must match the ones used in the base bundle exactly, or lookups fall through to
     * other locales.
     */
    private static final Object[][] contents = {
        {"manpage.option.verbose", "\n       -v | --verbose\n              將詳細訊息寫入標準輸出。\n"},
        {"usage.err.SelstrSpaceNoQuotes", "用法錯誤：內含空格的字串並未以單引號括住：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.OptsNotWithOpts", "用法錯誤：選項 {0} 不能與下列選項搭配使用：{1}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.OptsNotWithoutOpts", "用法錯誤：選項 {0} 需要下列選項：{1}\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.CommaString", "執行錯誤：目標物件中的逗點必須以反斜線字元跳出。\n"},
        {"usage.err.SelstrAttrWithSpace", "用法錯誤：select 字串包含具有一個以上空格字元的屬性關鍵字：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.InvalidTrailingOperands", "用法錯誤：運算元後面指定了選項。\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.WaitCompletion", "執行錯誤：作業逾時。\n"},
        {"usage.err.NoValueGivenToOption", "用法錯誤：下列選項需要引數：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"manpage.option.names.3", "\n              您也可以使用 -t | --type 選項，進一步過濾\n              聚焦的受管理物件。\n"},
        {"manpage.option.names.2", "\n              清單必須是以逗點區隔的受管理物件名稱或唯一\n              物件 ID 清單。\n\n              如果受管理物件名稱含有逗點，\n              請在逗點前面加上反斜線 (\\)。如果受管理物件名稱\n              包含空格，請以引號含括名稱。受管理物件名稱可\n              能不是唯一的。您可以使用 --verbose 選項，\n              以在 smcli 指令將目標設為多個具有相同名稱的\n              受管理物件時，產生警告訊息。若要將目標設為\n              具有非唯一名稱的受管理物件，請指定唯一的物件 ID\n              來識別該受管理物件。\n\n              必須以十六進位格式來指定唯一的物件 ID。\n              若要擷取物件 ID，您必須執行 smcli lsmo -o 指令。\n"},
        {"manpage.option.names.1", "\n       -n | --names list\n              將目標設為清單中指定的受管理物件。\n"},
        {"exec.err.GRPNotFound", "執行錯誤：找不到下列群組：{0}\n"},
        {"usage.err.OptNotWithOpts", "用法錯誤：選項 {0} 不能與下列選項搭配使用：{1}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.MissingReqOpt", "用法錯誤：指令需要下列選項：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.MONotFound", "執行錯誤：找不到下列受管理物件：{0}\n"},
        {"exec.err.SubtaskNotUniqueV", "下列子作業字串 ID 是唯一的：{0}\n"},
        {"usage.err.ObjTypeNotFound", "用法錯誤：找不到下列物件類型：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.GenFailure", "執行錯誤：作業失敗。\n"},
        {"exec.err.SubtaskNotUnique", "執行錯誤：下列子作業不是唯一的：{0}\n"},
        {"manpage.option.file", "\n       -f | --file file\n              將目標設為在檔案或標準輸入管線中指定的物件。\n              檔案必須是下列其中一項：\n                  o  輸入檔的完整名稱。\n                  o  橫線 (-)。會從標準輸入\n                     管線讀取資料。\n              必須以逗點或換行來區隔輸入檔中的項目。\n"},
        {"usage.err.OptsNotWithoutOpt", "用法錯誤：選項 {0} 需要下列選項：{1}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.NoActionSpecified", "用法錯誤：未指定電源管理作業。\n如需相關資訊，請使用 --help 選項。\n"},
        {"manpage.option.delim", "\n -d | --delimiter symbol\n 指定可區隔資料集的\n 字元或字元集：\n o  不能與選項 -o 或 -p 搭配使用：根據預設值，{0} 會使用\n 換行來區隔個別資料集，例如，\n 針對特定物件所傳回的資料。\n                     當您發出 -d 選項時，會以指定的字元或\n                     字元集來取代換行。每一個資料集\n 的個別項目，例如，\n 物件名稱及物件 ID，仍然會以逗點\n 加上空格區隔。\n                  o  與 -A 搭配使用：\n                     依預設，{0} 會使用換行來區隔個別的資料集，\n                     例如，針對特定的物件所傳回的資料。在每一個\n                     資料集內，{0} 會使用逗點加上空格來\n                     區隔子資料集，例如，\n                     針對特定物件屬性傳回的值。發出 -d 選項時，\n                     會以指定的字元或字元集\n                     取代逗點加上空格。每一個資料集\n                     的個別項目，例如，物件名稱，仍然會以逗點\n                     接著空格區隔。\n                  o  與 -l 或 -F 搭配使用：系統將不處理 -d 選項。\n"},
        {"exec.warn.MultGRPResolvedFromSpecification", "執行警告：下列目標規格解析成多個群組：{0}\n"},
        {"manpage.option.groups.3", "\n              您也可以使用 -t | --type 選項，進一步過濾\n              聚焦的受管理物件。\n"},
        {"exec.warn.MultMOResolvedFromSpecification", "執行警告：下列目標規格解析成多個受管理物件：{0}\n"},
        {"manpage.option.groups.2", "\n              list 必須是以逗點區隔的群組名稱或唯一群組 ID\n              清單。如果受管理物件屬於多個群組，\n              則只會聚焦受管理物件一次。\n\n              群組名稱必須符合語言環境。如果群組名稱\n              含有逗點，請在逗點前面加上反斜線 (\\)。\n              如果群組名稱含有空格，請以引號括住名稱。\n              群組名稱可能不是唯一的。您可以使用 --verbose 選項，\n              以在 smcli 指令將目標設為多個具有相同名稱的\n              群組時，產生警告訊息。若要將目標設為\n              具有非唯一名稱的群組，請指定唯一的群組 ID\n              來識別該群組。\n\n              必須以十六進位格式來指定唯一的群組 ID。若要\n              擷取群組 ID，您必須執行 smcli lsgp -o 指令。\n"},
        {"manpage.option.groups.1", "\n       -N | --groups list\n              將目標設為清單中指定的群組。\n"},
        {"manpage.option.lang", "\n       -L | --lang language\n              指定執行指令的語言環境。這個選項\n              將置換所有語言環境的指定機制，包括\n              DIR_LANG 環境變數及作業系統設定。\n              必須使用下列格式來指定語言：\n\n                  * <iso-639_code>_<iso-3166_code>\n\n              其中，<iso-639_code> 是用來指定語言的小寫雙字母代碼，\n              <iso-3166_code> 則是用來指定國家或地區的大寫雙字母\n              代碼。若要尋找這些 ISO\n              代碼，請使用關鍵字 ISO-639 及 ISO-3166 執行網際網路搜尋。\n"},
        {"exec.warn.MultTasksResolvedFromSpecification", "執行警告：下列作業規格解析成多個作業：{0}\n"},
        {"manpage.option.sort", "\n       -s | --sort\n              根據指定的第一個屬性值來\n              排序輸出。\n"},
        {"manpage.option.help", "\n --help\n 列出指令的完整資訊。這個選項與\n             UNIX 線上指令說明有相同的功能。\n"},
        {"exec.err.InterruptedException", "執行錯誤：指令失敗。請重試。\n"},
        {"exec.err.NoResWhereString", "執行錯誤：未將 select 字串解析成任何目標。\n"},
        {"exec.err.IDFormat", "執行錯誤：下列數值無效：{0}\n"},
        {"usage.err.SelstrParensNoMatch", "用法錯誤：左右括弧數目不符：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.SelstrUnescSingleQuote", "用法錯誤：屬性值包含單引號，該單引號未以反斜線 (\\) 跳出：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.OptReqNumValue", "用法錯誤：選項 {0} 需要數值。\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.NoAttributeSpecified", "用法錯誤：您必須指定所需的屬性。\n如需相關資訊，請使用 --help 選項。\n"},
        {"manpage.option.type", "\n       -t | --type type\n              過濾目標受管理物件，只選取特定類型的受管理物件。\n              類型是區分大小寫的字串。如果類型\n 包括空格，請以引號含括字串。\n              若要取得現行物件類型的清單，請發出下列指令：\n                  smcli lsmo -i\n\n              如果您指定的是母項受管理物件類型（例如，「機座」），\n              則會包括子項「BladeCenter 機座」。如需\n 受管理物件類型的相關資訊，請參閱 {0}\n 文件。\n"},
        {"usage.err.MultiFilesSpecified", "用法錯誤：只能以這個指令指定單一檔案。\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.warn.LongNoDelim", "執行警告：發出選項 -l 時，smcli 忽略選項 -d。\n"},
        {"exec.err.MKMONoGoodDefs", "執行錯誤：未指定有效的物件定義。\n"},
        {"msg.prompt.password", "鍵入密碼："},
        {"usage.err.NoTargetingOptions", "用法錯誤：您必須指定目標選項。\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.FileNotFound", "用法錯誤：找不到下列檔案：{0}\n"},
        {"usage.err.FileNotLoaded", "用法錯誤：無法載入下列檔案：{0}\n"},
        {"exec.warn.FormatNoOid", "執行警告：發出選項 -F 時，smcli 忽略選項 -d、-o 或 -p。\n"},
        {"manpage.option.h", "\n       -h     列出有關此指令的簡短資訊。這個選項與\n              -? 選項有相同的功能。\n## Common option [help]"},
        {"usage.err.ActionNotSupported", "用法錯誤：不支援這個電源管理作業：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.MultTargetingOptions", "用法錯誤：只能使用單一目標選項。\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.display.lsbundle", "\n用法： smcli lsbundle [-h | --help] [-L language]\n\n       -h | -?\n              列出簡短說明\n       --help\n              列出完整說明（相等於線上指令說明）\n       -L | --lang language\n              指定執行指令的語言環境。\n"},
        {"manpage.lsbundle.trailer", "\n結束狀態：\n       0 = 成功列出軟體組及指令。\n       1 = 發生用法錯誤。\n\n範例：\n       1. 若要列出 {0} 中定義的軟體組及指令：\n smcli lsbundle\n"},
        {"usage.err.AttribSpecFormat", "用法錯誤：屬性規格的格式需為 attribute=value。\n如需相關資訊，請使用 --help 選項。\n"},
        {"msg.help.listbundle", "{0} CLI。\n下列是可用的指令：\n\t"},
        {"usage.err.SelstrParensNoAndOr", "用法錯誤：右括號的後面必須接著 [AND | OR] 及一個表示式：{0}\n否則，smcli 會假設其已到達 select 字串的尾端。\n如需相關資訊，請使用 --help 選項。\n"},
        {"msg.prompt.userid", "鍵入使用者 ID："},
        {"usage.err.InvalidAttr", "用法錯誤：下列屬性無效：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"msg.verbose.RMSuccess", "已移除下列物件：{0}\n"},
        {"usage.err.OptNotWithoutOpt", "用法錯誤：選項 {0} 需要下列選項：{1}\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.InvalidObject", "執行錯誤：指定的物件 ID 無效。\n"},
        {"usage.err.NoOtherFlags", "用法錯誤：選項 {0} 只能與下列選項搭配使用：{1}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.InvalidCmdOpt", "用法錯誤：下列選項無效：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.NumberFormatError", "用法錯誤：指定的數字格式無效。\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.warn.NoMOTargetsResolved", "執行警告：未將目標規格解析成受管理物件。未執行作業。\n"},
        {"manpage.option.where.2", "\n              3. 若要將目標設為具有 POWER 或 IA32 架構，且在線上的\n 層次 2 受管理系統：\n -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n (MO.ArchType=POWERPC OR MO.ArchType=IA32) AND\n MO.state=Online\"\n"},
        {"manpage.option.?", "\n -?     列出指令的相關簡短資訊。這個選項與\n        -h 選項有相同的功能。\n"},
        {"manpage.option.where.1", "\n       -w | --where string\n              依據字串中所指定的受管理物件屬性，\n              將目標設為受管理物件。此字串是 select 陳述式，\n              它使用下列格式：\n\n              <key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n\n              請以引號括住 select 陳述式。若有任何受管理\n 物件屬性是包括空格的字串，請以\n 單引號含括該字串。使用括號以巢狀化邏輯\n 結構。\n\n              受管理物件屬性可能不是唯一的。\n              請參閱 {0} 文件，以取得受管理物件\n              屬性的相關資訊。\n\n              示範如何使用此選項的範例如下：\n              1. 若要將目標設為沒有 {0} 授權的受管理物件：\n                     -w \"MO.hasLicense=False\"\n\n              2. 若要將目標設為具有 POWER 或 IA32 架構的受管理物件：\n -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"},
        {"usage.err.SelstrNoAttrOrValue", "用法錯誤：select 字串內含的表示式，沒有屬性或值：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.SelstrSyntaxError", "用法錯誤：select 字串包含語法錯誤：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.SelstrNoAssignOp", "用法錯誤：select 字串內含的表示式，不含等號 (=)：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"usage.err.SelstrNoSpaceAfterAndOr", "用法錯誤：select 字串內含的 AND 或 OR 運算子，後面沒有空格字元：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.TaskNotFound", "執行錯誤：找不到下列作業：{0}\n"},
        {"usage.err.SelstrNoExpAfterAndOr", "用法錯誤：select 字串內含的 AND 或 OR 運算子，後面沒有表示式：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"manpage.lsbundle.header", "\nlsbundle command\n\n用途：\n       lsbundle - 列出 IBM Systems Director 中所定義的\n                  指令行介面軟體組及指令。\n\n用法概要：\n       smcli lsbundle [-h | --help] [-L <language>]\n\n說明：\n       lsbundle 指令會列出目前定義在 IBM Systems Director\n       的軟體組及指令。這個指令可讓您從指令行決定要使用的\n       函數。\n\n       輸出的每一行都會顯示軟體組的名稱，以及屬於\n       該軟體組的指令（以斜線區隔）：\n           bundleName/commandName\n       會先列出 IBM Director 5.10 之前存在的 Director\n       指令，後面接一個空白行。列在空白行之後的軟體組\n       及指令是 IBM Director 5.10、IBM Director 5.20 及\n       IBM Systems 中所建立的那些指令。\n       \n\n       IBM Director 5.20 及 IBM Systems Director 6.10、6.2 CLI\n       已引進許多新功能。下列是其中一部分：\n o 在 updatemgr 軟體組下新增指令集，\n 用於管理更新項目。\n           o 在使用者軟體組下新增指令集，用於進行\n             使用者及使用者群組授權。\n           o 使用角色來管理使用者群組。\n           o 對母作業及子作業進行作業授權。\n           o 透過 mkgp 指令建立動態群組。\n           o 新建用來執行電源管理作業的 rpower 指令，\n             用於建立安全憑證的 certmgr 指令，以及用來列出\n             配備盤點資料的 lsinv 指令。\n運算元：\n 無。\n\n選項："},
        {"usage.err.OnlyOneFlag", "用法錯誤：只能使用下列其中一個選項：{0}\n如需相關資訊，請使用 --help 選項。\n"},
        {"exec.err.SubtaskNotFound", "執行錯誤：找不到下列子作業：{0}\n"},
        {"exec.err.NotRenmable", "執行錯誤：無法重新命名下列受管理物件：{0}\n"}
    };

}
