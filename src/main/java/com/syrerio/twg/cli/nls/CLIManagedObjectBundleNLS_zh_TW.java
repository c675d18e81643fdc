/*
 * Supplies the Traditional Chinese (zh_TW) text that a managed-object command-line tool shows for
 * the accessmo, chmo, discover, lsmo, mkmo, pingmo and rmmo commands. The text covers man-page
 * sections, short usage screens, execution errors, warnings, verbose progress messages and option
 * descriptions. Every entry is a key/value pair in one static two-dimensional array. The
 * ListResourceBundle base class reads that array through getContents and answers lookups by key.
 * Many values carry numbered placeholders such as {0} and {1}, which the caller fills in before
 * printing.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Java's ResourceBundle lookup chooses this class by the _zh_TW suffix on its base name when the
 * requested locale matches. Keys not defined here are looked up in the bundle's parent chain, as
 * ResourceBundle normally does. Keys follow a prefix scheme: manpage.* for full help sections,
 * usage.display.* for the brief help, exec.err.* and exec.warn.* for problems, and msg.verbose.*
 * for verbose output. Each value is a String, and its numeric exit statuses and sample command
 * lines are part of the displayed text.
 */
public class CLIManagedObjectBundleNLS_zh_TW extends ListResourceBundle {

  /**
   * Returns the contents of this specified resource bundle.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on every call rather than building a new one. The base class
    // turns these pairs into its key lookup, so each row must hold exactly a String key followed
    // by its value. A null key or value makes that load throw a NullPointerException. If two rows
    // share a key, only one of their values can be returned.
    return contents;
  }

  /** The contents of the resource bundle. */
  static final private Object[][] contents = { 

    /** Main Programs */
    
    //---------------------------------------------------------------------------
    // Program: accessmo
    //---------------------------------------------------------------------------
    {"manpage.accessmo.header.main"
        , "\naccessmo 指令\n\n用途：\naccessmo - 要求存取安全的受管理物件\n"},
    {"manpage.accessmo.header.synopsis"
        , "\n用法概要：\ndircli accessmo [-h | --help] [-L language]\n\ndircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n{-a | -w string | -N list | -f file | [-n] list}\n"},
    {"manpage.accessmo.header.description"
        , "\n說明：\naccessmo 指令會要求存取已鎖定的受管理物件。\n{0} 會儲存有效的認證 (使用者 ID 及密碼)，並使用它們\n來存取物件。若認證無效，指令即\n失敗。\n\naccessmo 指令能一次將目標放在多個受管理物件上；\n在此情況下，會使用相同的使用者 ID 及密碼來\n存取所有指定的受管理物件。\n\n附註：accessmo 指令只會設定 {0}\n用來存取受管理物件的認證；它不會設定或變更\n受管理物件上的實際使用者 ID 或密碼。\n"},
    {"manpage.accessmo.header.operands"
        , "\n運算元：\naccessmo 指令可選擇性地將物件清單當成運算元使用。\n-n 選項也能放在物件清單前面。\n\n選項："},
    {"manpage.option.all.accessmo"
        , "\n-a | --all\n要求存取所有已鎖定的受管理物件。\n"},
    {"manpage.option.userid"
        , "\n-u | --userid\n指定使用者 ID。如果未使用這個選項，\naccessmo 會請使用者指定使用者 ID。\n\n附註：從指令提示指定認證可能有安全\n上的風險，因為系統可能會將它們記錄\n在 Shell 或其他作業系統區域中。\n"},
    {"manpage.option.password"
        , "\n-p | --password\n指定密碼。若未使用此選項，\naccessmo 就會提示使用者指定值。\n附註：從指令提示指定認證可能有安全上的風險，\n因為系統可能會將它們記錄在 Shell\n或其他作業系統區域中。\n"},
    {"manpage.accessmo.trailer"
        , "\n\n結束狀態：\n0  = 成功存取受管理物件。\n1  = 發生用法錯誤。\n10 = 找不到檔案。\n20 = 找不到受管理物件。\n21 = 找不到群組。\n25 = 發生數字格式化錯誤。\n26 = 指定的物件類型無效。\n51 = 未鎖定受管理物件。\n60 = 不支援要求的存取。\n61 = 無法使用受管理物件。\n62 = 無法存取受管理物件。\n63 = 要求的存取未獲授權。\n64 = 要求的存取作業失敗。\n65 = 未存取加密的受管理物件。\n66 = 未完成存取要求。\n\n範例：\n1. 下列指令會指示 {0}，\n提示使用者出示使用者 ID 及密碼，讓 {0} 可以\n存取名為 \"websvr\" 的受管理物件：\ndircli accessmo websvr\n\n2. 下列指令會對名為 \"websvr\" 的受管理物件解除鎖定：\ndircli accessmo -u userA -p passwordA websvr\n\n        附註：這個存取受管理物件的方法會有\n安全上的風險，因為認證可能記錄在\nShell 或其他作業系統區域。\n"},
    {"usage.display.accessmo"
        , "\n用法：dircli accessmo [-h | --help] [-L language]\n\ndircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n{-a | -w string | -N list | -f file | [-n] list}\n\n-a | --all\n要求存取所有已鎖定的受管理物件\n-f | --file file\n將目標設為檔案或標準輸入管線中指定的\n受管理物件\n-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n-L | --lang language\n指定執行指令的語言環境\n-N | --groups list\n將目標放在群組名稱或 ID 清單 (以逗\n點分隔) 中所指定的群組\n-n | --names list\n將目標放在受管理物件名稱或 ID 清單\n(以逗點分隔) 中所指定的受管理物件\n-p | --password\n指定密碼\n-t | --type type\n過濾目標受管理物件，僅選取特定的受管理物件\n受管理物件的類型\n-u | --user\n指定使用者 ID\n-v | --verbose\n將詳細訊息寫入標準輸出\n-w | --where string\n根據 select 陳述式中指定的受管理物\n件屬性，將目標放在受管理物件\n"},
     
    //---------------------------------------------------------------------------
    // Program: chmo
    //---------------------------------------------------------------------------
    {"manpage.chmo.header"
        , "\nchmo 指令\n\n用途：\nchmo - 變更受管理物件屬性\n\n用法概要：\ndircli chmo [-h | --help] [-L language]\n\ndircli chmo [-L language] [-v] [-t type]\n{-a | -w string | -N list | -f file | -n list}\n<key1>=<value1> <key2>=<value2> ...\n\n說明：\nchmo 指令會變更受管理物件屬性。只能變更可寫入的\n受管理物件屬性。\n\n運算元：\n<key1>=<value1> <key2>=<value2> ...\n\n這個選項可設定受管理物件屬性的值。如果值是\n包含空格的字串，請以引號含括字串。\n使用 lsmo -l 指令可列出受管理物件定義，包括\ntype 陳述式及鍵=值配對。\n\n選項："},
    {"manpage.option.all"
        , "\n-a | --all\n將目標放在所有受管理物件。\n"},
    {"manpage.option.attrib"
        , "\n-A | --attribute attrKey,attrKey,...\n列出指定的受管理物件屬性。屬性\n必須以逗點區隔。\n"},
    {"manpage.chmo.trailer"
        , "\n結束狀態：\n0  = 成功變更屬性。\n1  = 發生用法錯誤。\n10 = 找不到檔案。\n20 = 找不到受管理物件。\n21 = 找不到群組。\n25 = 發生數字格式化錯誤。\n26 = 指定的物件類型無效。\n27 = 指定的屬性無效。\n28 = 不支援的屬性。\n61 = 屬性是唯讀的。\n62 = 未指定屬性。\n63 = 無法重新命名受管理物件。\n\n範例：\n1. 下列指令會變更名為\n\"websvr\" 的受管理物件名稱：\ndircli chmo -n websvr MO.name=SMTPsvr\n\n2. 下列指令會以 15 分鐘連線測試間隔來尋找所有受管理物件目標，\n並將連線測試間隔變為 30 分鐘：\ndircli chmo -w MO.ping=15 MO.ping=30\n\n3. 下列指令會將目標放在\n/tmp/modef 所指定的所有受管理物件，並將連線測試間隔變為 120 分鐘：\ndircli chmo -f /tmp/modef MO.ping=120\n"},
    {"usage.display.chmo"
        , "\n用法：dircli chmo [-h | --help] [-L language]\n\ndircli chmo [-L language] [-v] [-t type]\n{-a | -w string | -N list | -f file | -n list}\n<key1>=<value1> <key2>=<value2> ...\n\n-a | --all\n變更支援屬性的所有受管理物件\n-f | --file file\n將目標放在檔案或標準輸入管線中所指\n定的受管理物件\n-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n-L | --lang language\n指定執行指令的語言環境\n-N | --groups list\n將目標放在群組名稱或 ID 清單 (以逗\n點分隔) 中所指定的群組\n-n | --names list\n將目標放在受管理物件名稱或 ID 清單\n(以逗點分隔) 中所指定的受管理物件\n-t | --type type\n過濾已設定目標的受管理物件，只選取特定類型\n的受管理物件\n-v | --verbose\n將詳細訊息寫入標準輸出\n-w | --where string\n根據 select 陳述式中指定的受管理物\n件屬性，將目標放在受管理物件\n<key1>=<value1>,<key2>=<value2> ...\n識別要修改的屬性。\n"},
     
    //---------------------------------------------------------------------------
    // Program: discover
    //---------------------------------------------------------------------------
    {"manpage.discover.header"
        , "\ndiscover 指令\n\n用途：\ndiscover - 探索受管理物件\n\n用法概要：\ndircli discover [-h | --help] [-L language]\n\ndircli discover [-L language] [-v] [-t type]\n\n說明：\ndiscover 指令會指示 {0} 來探索連接至管理伺服器\n之網路上的受管理物件。它也能用來探\n查所有受管理物件，或僅探索指定的受管理物\n件類型。根據預設值，discover 指令會探索\n所有受管理物件。\n\n運算元：\n無。\n\n選項："},
    {"manpage.option.format"
        , "\n-F | --format\n以適合重新導向的格式列示輸出。可將輸出\n另存為定義檔，或當做 mkmo\n指令的輸入。\n\n這個選項不支援某些\n受管理物件類型。若將目標放在此類物件，\n則會顯示執行錯誤。使用 verbose 選項可列出\n未處理的物件。\n"},
    {"manpage.option.listtype"
        , "\n-i | --listtype\n列示全部受管理物件類型。此選項列出\n-t | --type 選項的值。這個選項不能與\n其他任何選項或引數搭配使用。\n"},
    {"manpage.option.long"
        , "\n-l | --long\n使用長格式列示全部受管理物件屬性。\n"},
    {"manpage.option.oid"
        , "\n-o | --oid\n除了列出其他資訊外，也列出受管理物件 ID。\n"},
    {"manpage.option.pipe"
        , "\n-p | --pipe\n僅列出受管理物件 ID。這能將輸出\n以管線送至其他 dircli 指令。\n"},
    {"manpage.option.sort"
        , "\n-s | --sort\n根據指定的第一個屬性值來\n排序輸出。每一列皆以受管理物件名稱開頭。\n"},
    {"manpage.option.showtype"
        , "\n-T | --showtype\n在受管理物件名稱後列出受管理物件類型。\n"},
    {"manpage.discover.trailer"
        , "\n結束狀態：\n0  = 成功啟動探索作業。\n1  = 發生用法錯誤。\n26 = 指定的物件類型無效。\n50 = 指定的物件類型不支援探索。\n\n範例：\n1. 下列指令可探索所有受管理物件：\ndircli discover\n\n2. 下列指令只會探索 BladeCenter 機座：\ndircli discover -t \"BladeCenter Chassis\"\n"},
    {"usage.display.discover"
        , "\n用法：dircli discover [-h | --help] [-L language]\n\ndircli discover [-L language] [-v] [-t type]\n\n-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n-L | --lang language\n指定執行指令的語言環境\n-t | --type type\n只探索特定類型的受管理物件\n-v | --verbose\n將詳細訊息寫入標準輸出\n"},
     
    //---------------------------------------------------------------------------
    // Program: lsmo
    //---------------------------------------------------------------------------
    {"manpage.lsmo.header"
        , "\nlsmo 指令\n\n用途：\nlsmo - 列出受管理物件及其屬性\n\n用法概要：\ndircli lsmo [-h | --help] [-L language]\n\ndircli lsmo -i\n\ndircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n[-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n[-w string | -N list | -f file | [-n] list]\n\n說明：\nlsmo 指令會列出受管理物件屬性。若未將目標放在特定的受管理物件，\nlsmo 指令就會列出所有受管理物件。\n\n若未指定顯示選項，則只會顯示受管理物件\n名稱。受管理物件名稱可能不是唯一的。若要\n列出唯一的受管理物件 ID，請使用 -o 旗標。\n\n運算元：\nlsmo 指令可選擇性地將物件清單當做運算元使用。\n-n | --names 選項也能放在物件清單前面。\n\n選項："},
    {"manpage.lsmo.trailer"
        , "\n結束狀態：\n0  = 成功列出受管理物件。\n1  = 發生用法錯誤。\n10 = 找不到檔案。\n20 = 找不到受管理物件。\n21 = 找不到群組。\n25 = 發生數字格式化錯誤。\n26 = 指定的物件類型無效。\n\n範例：\n1. 下列指令清單可列出所有受管理物件名稱：\ndircli lsmo\n\n得到下列類似輸出：\naixServer\nwebServer\nmailServer\n\n2. 下列指令列出名為 websvr 的受管理物件之\n所有屬性：\ndircli lsmo -l websvr\n\n3. 下列指令列示所有具有 POWER 或\nIA32 架構之受管理系統的名稱：\ndircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n\n4. 下列指令會按指定的第一個屬性\n排序輸出 (MO.name)：\ndircli lsmo -sA MO.name,MO.status\n\n得到下列類似輸出：\naixServer, Online\nmailServer, Online\nwebServer, Offline\n"},
    {"usage.display.lsmo"
        , "\n用法：dircli lsmo [-h | --help] [-L language]\n\ndircli lsmo -i\n\ndircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n[-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n[-w string | -N list | -f file | [-n] list]\n\n-A | --attribute key_1,key_2,...key_n\n指定顯示的受管理物件屬性。\n-d | --delimiter symbol\n指定用來分隔資料集的區隔字元。\n-e | --expand\n展開以 -l 旗標顯示的屬性資料。\n-F | --format\n指定以適合重新導向的格式\n顯示輸出。\n-f | --file file\n將目標放在檔案或標準輸入管線中指定的\n受管理物件。\n-h | -?\n列出簡短說明。\n--help\n列出完整說明 (相等於線上指令說明)。\n-i | --listtype\n列出受管理物件類型。\n-L | --lang language\n指定執行指令的語言環境。\n-l | --long\n指定以長格式顯示輸出。\n-N | --groups list\n將目標放在以逗點分隔的群組名稱或 ID 清單\n所指定的群組。\n-n | --names list\n將目標放在以逗點分隔的受管理物件名稱或 ID 清單\n所指定的受管理物件。\n-o | --oid\n指定除了顯示其它相關資訊外，\n也顯示物件 ID。\n-p | --pipe\n指定只顯示物件 ID。\n-s | --sort\n根據指定的第一個屬性值來\n排序輸出。\n-T | --showtype\n在受管理物件名稱後列出受管理物件類型。\n這個選項不能與 -p | -- pipe 選項搭配使用。\n-t | --type type\n過濾已設定目標的受管理物件，只選取特定\n類型的受管理物件。\n-v | --verbose\n將詳細訊息寫入標準輸出。\n-w | --where string\n根據 select 陳述式中指定的受管理物件屬性，\n選取所要的受管理物件。\n"},

    //---------------------------------------------------------------------------
    // Program: mkmo
    //---------------------------------------------------------------------------
    {"manpage.mkmo.header"
        , "\nmkmo 指令\n\n用途：\nmkmo - 建立受管理物件\n\n用法概要：\ndircli mkmo [-h | --help] [-L language]\n\ndircli mkmo [-L language]\n\ndircli mkmo [-L language] [-v]\n{-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n\n說明：\nmkmo 指令會手動建立受管理物件。您可利用一或多個受管理物件定義呼叫\nmkmo 指令。\n受管理物件定義可在檔案中，或\n從指令行中指定。受管理物件定義由\n後面接著適用鍵=值配對的 type 陳述式組成。\n\n若單獨執行 mkmo 而不搭配使用選項或引數，則會顯示可\n手動建立的受管理物件及必要的鍵=值\n配對。\n\n運算元：\ntype=<type> <key1>=<value1> <key2>=<value2> ...\n\n後面有鍵=值配對的物件類型是單一受管理物件\n定義。\n若要決定受管理物件類型及及鍵=值配對，請發出\nmkmo 指令不需要任何選項。\n可以指定多個物件定義。每一個物件定義\n都必須以 type 關鍵字開始，否則將無法預測\n指令結果。\n\n選項："},
    {"manpage.mkmo.option.file"
        , "\n-f | --file file\n建立檔案中定義的受管理物件。檔案包含一或多個\n受管理物件定義。受管理物件定義\n會以 type 陳述式開頭，例如，type = \"Level 1:\nCore Services Systems\"，後面接著建立受管理物件時\n所需的鍵=值配對。type 陳述式及\n每一個鍵=值配對必須利用換行隔開。若要決定\n受管理物件類型及鍵=值配對，請發出 mkmo 指令\n而不發出任何選項。\n"},
    {"manpage.mkmo.trailer"
        , "\n\n結束狀態：\n0  = 成功建立受管理物件。\n1  = 發生用法錯誤。\n10 = 找不到檔案。\n26 = 指定的平台無效。\n50 = 指定的受管理物件定義無效。\n51 = 探索作業逾時。\n52 = 指定的物件類型無效。\n53 = 不支援指定的物件類型。\n54 = 物件定義沒有指定的類型。\n55 = 指定的定義無效。\n56 = 未指定必要值。\n57 = 發生受管理物件提供者的特定錯誤狀況。\n\n如果「{0} 伺服器」層中發生錯誤，就會傳回 {0}\n回覆碼來代表結束狀態。\n\n範例：\n1. 下列指令列出建立受管理物件時\n所需的資訊：\ndircli mkmo\n\n2. 下列指令會建立層次 2 受管理系統：\ndircli mkmo type=\"Systems\" name=WebServer\nnetwork=TCPIP ip=192.168.1.100\n\n3. 下列指令可建立\n/tmp/modef 中指定的受管理物件：\ndircli mkmo -f /tmp/modef\n"},
    {"usage.display.mkmo"
        , "\n用法：dircli mkmo [-h | --help] [-L language]\n\ndircli mkmo [-L language]\n\ndircli mkmo [-L language] [-v]\n{-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n\n-f | --file file\n指定一個包含一或多個受管理物件\n定義的檔案\n-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n-L | --lang language\n指定要在哪一個語言環境下執行指令\n-v | --verbose\n將詳細訊息寫入標準輸出\ntype=<type> <key1>=<value1> <key2>=<value2> ...\n指定受管理物件定義\n"},

    //---------------------------------------------------------------------------
    // Program: pingmo
    //---------------------------------------------------------------------------
    {"manpage.pingmo.header.main"
        , "\npingmo 指令\n\n用途：\npingmo - 連線測試受管理物件\n"},
    {"manpage.pingmo.header.description"
        , "\n說明：\npingmo 指令會連線測試受管理物件。完成連線測試後，\n會在受管理物件狀態屬性中反映\n結果 (MO.state)。這是 {0} 存在檢查而非 ICMP\n連線測試。請注意，pingmo 指令的結束狀態不會報告\n連線測試作業成功或失敗；它只會報告是否已順利啟動\n連線測試作業。\n"},
    {"manpage.pingmo.header.synopsis"
        , "\n用法概要：\ndircli pingmo [-h | --help] [-L language]\n\ndircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n{-a | -w string | -N list | -f file | [-n] list}\n"},
    {"manpage.pingmo.header.operands"
        , "\n運算元：\npingmo 指令可選擇性地將物件清單當成運算元使用。\n-n 選項也能放在物件清單前面。\n\n選項："},
    {"manpage.pingmo.trailer"
        , "\n\n結束狀態：\n0  = 成功啟動連線測試作業。\n1  = 發生用法錯誤。\n10 = 找不到檔案。\n20 = 找不到受管理物件。\n21 = 找不到群組。\n25 = 發生數字格式化錯誤。\n26 = 指定的物件類型無效。\n\n範例：\n1. 下列指令會連線測試名為 \"websvr\" 的受管理物件：\ndircli pingmo websvr\n\n2. 下列指令可連線測試\n/tmp/mobjects 中指定的受管理物件：\ndircli pingmo -f /tmp/mobjects\n"},
    {"usage.display.pingmo"
        , "\n用法：dircli pingmo [-h | --help] [-L language]\n\ndircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n{-a | -w string | -N list | -f file | [-n] list}\n\n-a | --all\n將目標放在所有受管理物件\n-d | --delay value\n設定在傳回\nMO.state 屬性值之前等待的時間長度 {0}\n-f | --file file\n將目標放在檔案或標準\n輸入管線中指定的受管理物件\n-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n-L | --lang language\n指定執行指令的語言環境\n-N | --groups list\n將目標放在群組清單 (以逗點分隔) 中指定的群組\n-n | --names list\n將目標放在受管理物件名稱或 ID 清單\n(以逗點分隔) 中所指定的受管理物件\n-r | --return\n傳回目標受管理物件的 MO.state 屬性\n值\n-t | --type type\n過濾已設定目標的受管理物件，只選取特定類型\n的受管理物件\n-v | --verbose\n將詳細訊息寫入標準輸出\n-w | --where selectstring\n根據 select 陳述式中指定的受管理物\n件屬性，將目標放在受管理物件\n"},

    //---------------------------------------------------------------------------
    // Program: rmmo
    //---------------------------------------------------------------------------
    {"manpage.rmmo.header"
        , "\nrmmo 指令\n\n用途：\nrmmo - 刪除受管理物件\n\n用法概要：\ndircli rmmo [-h | --help] [-L language]\n\ndircli rmmo [-L language] [-v] [-t type]\n{-w string | -N list | -f file | [-n] list}\n\n說明：\nrmmo 指令會刪除受管理物件。\n\n運算元：\nrmmo 指令可選擇性地將物件清單當做運算元使用。\n-n 旗標也能放在物件清單前面。\n\n選項："},
    {"manpage.rmmo.trailer"
        , "\n結束狀態：\n0  = 成功刪除受管理物件。\n1  = 發生用法錯誤。\n10 = 找不到檔案。\n20 = 找不到受管理物件。\n21 = 找不到群組。\n25 = 發生數字格式化錯誤。\n26 = 指定的物件類型無效。\n50 = 無法移除受管理物件。\n51 = 作業失敗。\n\n範例：\n1. 下列指令會刪除受管理物件 websvr，並刪除\n內含 OID 0x9A5 的受管理物件：\ndircli rmmo -n websvr,0x9A5\n\n2. 下列指令可刪除\n/tmp/mobjects 中指定的受管理物件：\ndircli rmmo -f /tmp/mobjects\n"},
    {"usage.display.rmmo"
        , "\n用法：dircli rmmo [-h | --help] [-L language]\n\ndircli rmmo [-L language] [-v] [-t type]\n{-w string | -N list | -f file | [-n] list}\n\n-f | --file file\n將目標放在檔案或標準\n輸入管線中指定的受管理物件\n-h | -?\n列出簡短說明\n--help\n列出完整說明 (相等於線上指令說明)\n-L | --lang language\n指定執行指令的語言環境\n-N | --groups list\n將目標放在群組名稱或 ID 清單 (以逗\n點分隔) 中所指定的群組\n-n | --names list\n將目標放在受管理物件名稱或 ID 清單\n(以逗點分隔) 中所指定的受管理物件\n-t | --type type\n過濾已設定目標的受管理物件，只選取特定類型\n的受管理物件\n-v | --verbose\n將詳細訊息寫入標準輸出\n-w | --where selectstring\n根據 select 陳述式中指定的受管理物\n件屬性，將目標放在受管理物件\n"},

    //---------------------------------------------------------------------------
    // Exception Messages
    //---------------------------------------------------------------------------
    {"exec.err.discValInvalid"
        , "執行錯誤：下列物件有無效的定義：{0}。\n"},
    {"exec.err.discValMissing"
        , "執行錯誤：遺漏關鍵字 {0}：{1}。\n"},
    {"exec.err.discTypeInvalid"
        , "執行錯誤：指定的類型無效：{0}。\n"},
    {"exec.err.discTypeNotSpecified"
        , "執行錯誤：遺漏關鍵字類型：{0}。\n"},
    {"exec.err.discTypeNotSupported"
        , "執行錯誤：不支援指定的受管理物件類型：{0}。\n"},
    {"exec.err.discTimeout"
        , "執行錯誤：嘗試建立下列物件時作業逾時：{0}。\n"},
    {"exec.err.CreateDataValueErr" ,
        "執行錯誤：不支援下列受管理物件的 {0}：{1}。\n"},
    {"exec.err.DiscoveryNotSup"
        , "執行錯誤：不支援下列物件類型的探索：{0}。\n"},
    {"exec.err.MKMONoGoodDefs"
        , "執行錯誤：受管理物件定義無效。\n"},    
    {"exec.err.MORequestNotSupported"
        , "執行錯誤：下列受管理物件不支援存取要求：{0}。\n"},
    {"exec.err.MONotRemovable"
        , "執行錯誤：無法移除下列受管理物件：{0}。\n"},
    {"exec.err.MOReadOnly"
        , "執行錯誤：下列受管理物件屬性是唯讀的：{0}。\n"},
    {"exec.err.MORMFailed"
        , "執行錯誤：未刪除下列受管理物件：{0}。\n"},    
    {"exec.err.WaitCompletion"
        , "執行錯誤：作業逾時。\n"},
    {"exec.err.StartPingFailed"
        , "執行錯誤：無法為下列受管理物件啟動連線測試作業：{0}。\n"},
    {"exec.err.TargetedMONotValidWithF"
        , "執行錯誤：下列受管理物件類型包含不支援且不處理的受管理物件：{0}。\n不會處理下列受管理物件：{1}。\n"},

    //---------------------------------------------------------------------------
    // Warning Messages
    //---------------------------------------------------------------------------
    {"exec.warn.NotTargetedMONotValidWithFV"
        , "執行警告：下列受管理物件類型包含不支援且不處理的受管理物件：{0}。\n不會處理下列受管理物件：{1}。\n"},
    {"exec.warn.UnsupportedAttrib"
        , "執行警告：這份清單中的任何受管理物件都不支援屬性：{0}。\n "},

    //---------------------------------------------------------------------------
    // Verbose messages
    //---------------------------------------------------------------------------
    {"msg.verbose.CHMONameChangeSuccess"
        , "已順利重新命名下列受管理物件：{0}。\n"},
    {"msg.verbose.DiscoveryStarted"
        , "已順利啟動探索作業。\n"},
    {"msg.verbose.DefinitionStarted"
        , "已建立下列受管理物件：{0}。\n"},
    {"msg.verbose.ACCESSMOAccessGranted"
        , "已解除鎖定下列受管理物件：{0}。\n"},
    {"msg.verbose.CHMOAttrChangeSuccess"
        , "已為下列受管理物件順利變更 {0}：{1}。\n"},
    {"msg.verbose.ACCESSMOAlreadyAvailable"
        , "已解除鎖定下列受管理物件：{0}。\n"},
    {"msg.verbose.CHMOPingChangeSuccess"
        , "已為下列受管理物件順利變更連線測試間隔：{0}。\n"},
    {"msg.verbose.PINGSuccessRestart"
        , "已在下列受管理物件上重新啟動存在檢查：{0}。\n"},
    {"msg.verbose.PINGSuccessStop"
        , "已在下列受管理物件上停止存在檢查：{0}。\n"},
    {"msg.verbose.NewObjDisplayDelay"
        , "若目前未連線\n或執行 Director 代理站，則可能不會立即出現新的受管理物件。\n"},

    //---------------------------------------------------------------------------
    // Option text
    //---------------------------------------------------------------------------
    {"manpage.option.delay"
        , "\n-d | --delay\n變更傳回 MO.state 的值之前所\n等待的秒數 {0}。\n"},
    {"manpage.option.expand"
        , "\n-e | --expand\n展開 l | 長選項的輸出以包括\n語言環境特有的屬性名稱及屬性值字串。\n屬性值字串是在\n「{0} 主控台」中顯示的值。\n"},
    {"manpage.option.return"
        , "\n-r | --return\n10 秒後傳回 MO.state 屬性值。\n若要變更傳回 MO.state 值之前所等待的時間 {0}，\n請使用 -d | --delay 選項。\n"},
    {"manpage.option.all.chmo"
        , "\n-a | --all\n變更支援屬性的所有受管理物件。\n"},

  };

}
