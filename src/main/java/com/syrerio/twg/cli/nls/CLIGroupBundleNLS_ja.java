/*
 * Supplies the Japanese text for the group commands lsgp, mkgp, chgp and rmgp: usage screens,
 * manual-page fragments, usage and execution errors, warnings and verbose success messages. The
 * class is a ListResourceBundle, so it holds one fixed table of key/value pairs, and the standard
 * ResourceBundle lookup reads that table through getContents. Text is found only by its string
 * key, so a key here must match the key the calling code asks for. Several values contain {0} or
 * {1} markers that the code reading them is expected to fill with a group name, type or argument.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _ja suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for a Japanese locale under the base name com.syrerio.twg.cli.nls.CLIGroupBundleNLS. Any
 * key missing here goes to a parent bundle if one exists. If no bundle in the chain has the key,
 * getString throws MissingResourceException.
 */
public class CLIGroupBundleNLS_ja extends ListResourceBundle {

  /**
   * Each row is a pair: a String key, then its text. Keys group by prefix: usage.display.* for
   * short help, manpage.* for long-help fragments, usage.err.* and exec.err.* for errors,
   * exec.warn.* for warnings, msg.verbose.* for success notes. Adjacent literals joined with +
   * form one compile-time constant, so splitting a word across source lines doesn't alter the
   * text; only \n ends a line. For example, msg.verbose.MKGPSuccess with argument 0 set to group1
   * reads "次のグループが正常に作成されました: group1" plus a newline. The exit-status numbers in the trailers are
   * only text, and they differ by command: 50 means read-only for rmgp but an invalid definition
   * for mkgp.
   */
  private static final Object[][] contents = {
    {"msg.verbose.MKGPSuccess", "次のグループが正常に作成されました: {0}\n"},
    {
      "manpage.chgp.header.operands",
      "\nオペランド:\n"
          + "       chgp コマンドには、グループ名または ID をオペランドとして使用で"
          + "きます。\n"
          + "       -f | --file オプションを使用しない場合、これは必須です。\n"
          + "\nオプション:"
    },
    {
      "exec.warn.MKGPTaskInvisible",
      "アイコンなしでタスクを使用するタスク・ベース・グループを作成し"
          + "ました。\n"
          + "グループ定義を IBM Director コンソールを使用して表示することはでき"
          + "ません: {0}\n"
    },
    {
      "manpage.option.rename.chgp",
      "\n       -m | --move new_name\n"
          + "              ターゲット・グループを new_name に名前変更します。\n"
    },
    {"usage.err.ActionNotChosen", "使用法エラー: 操作を指定してください。\n詳しく"
        + "は、--help オプションを使用してください。\n"},
    {"msg.verbose.RMGPGrpCatSuccess",
      "次のグループ・カテゴリーが正常に削除されました: {0}\n"},
    {
      "manpage.option.long",
      "\n       -l | --long\n"
          + "              出力を以下の形式で表示することを指定します。\n"
          + "\n"
          + "              <group_name>\n"
          + "                  GP.name =<string>\n"
          + "                  GP.type = ManagedObject | Static | "
          + "GroupCategory | Task\n"
          + "                  GP.readonly = true | false\n"
          + "                  GP.deletable = true | false\n"
          + "                  GP.members = {'mo_name1', 'mo_name2'...}\n"
          + "                  GP.definition = "
          + "{'obj_name1','obj_name2',...}\n"
    },
    {
      "usage.err.CHGPCInvalidNumberOfGroups",
      "使用法エラー: 複数のグループを一度に変更するには、-f オプション"
          + "を使用してください。\n"
          + "詳しくは、--help オプションを使用してください。\n"
    },
    {
      "usage.display.lsgp",
      "\n"
          + "使用法: dircli lsgp [-h | --help] [-L language]\n"
          + "\n"
          + "        dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n"
          + "                    [-A key_1,key_2,...key_n [-s] | -F | -l ]\n"
          + "                    [-f file | -n list | [-N] list]\n"
          + "\n"
          + "       -A | --attribute key_1,key_2,...key_n\n"
          + "              表示するグループ属性を指定します。\n"
          + "       -d | --delimiter symbol\n"
          + "              データ・セットを区切るための区切り文字を指定します。\n"
          + "       -F | --format\n"
          + "              出力をリダイレクトに適した形式で表示すること"
          + "を指定します。\n"
          + "       -f | --file file\n"
          + "              ファイルまたは標準入力パイプで指定されたオブ"
          + "ジェクトを\n"
          + "              ターゲットにします。\n"
          + "       -h | -?\n"
          + "              要約ヘルプをリストします。\n"
          + "       --help\n"
          + "              詳細ヘルプをリストします。(man ページと同等)\n"
          + "       -L | --lang language\n"
          + "              コマンドの実行に使用されるロケールを指定します。\n"
          + "       -l | --long\n"
          + "              出力を長形式で表示することを指定します。\n"
          + "       -N | --groups list\n"
          + "              グループ名または ID のリストで指定されたグループを"
          + "ターゲットに\n"
          + "              します。\n"
          + "       -n | --names list\n"
          + "              管理対象オブジェクト名または ID のリストで指定された\n"
          + "              管理対象オブジェクトをターゲットにします。\n"
          + "       -o | --oid\n"
          + "              他の情報に加えてオブジェクト ID を表示することを指定"
          + "します。\n"
          + "       -p | --pipe\n"
          + "              オブジェクト ID のみを表示することを指定します。\n"
          + "       -s | --sort\n"
          + "              指定された最初の属性の値に基づいて出力をソートし"
          + "ます。\n"
          + "       -v | --verbose\n"
          + "              詳細メッセージを標準出力に書き込みます。\n"
    },
    {"manpage.option.force.mkgp",
      "\n"
          + "       -c | --force\n"
          + "             未検出のインベントリー値を使用して、動的グループの作成を"
          + "\n"
          + "             強制します。\n"
    },
    {"msg.verbose.RMGPGrpSuccess", "次のグループが正常に削除されました: {0}\n"},
    {
      "manpage.rmgp.trailer",
      "\n終了時の状況:\n       0  = グループは正常に削除されました。\n"
          + "       1  = 使用法エラーが発生しました。\n"
          + "       10 = ファイルが見つかりませんでした。\n"
          + "       21 = グループが見つかりませんでした。\n"
          + "       25 = 数値フォーマット・エラーが発生しました。\n"
          + "       50 = グループは読み取り専用です。\n"
          + "       52 = グループを削除できません。\n"
          + "\n"
          + "例:\n"
          + "      1.  次のコマンドは group1 および group2 を削除します。\n"
          + "               dircli rmgp group1,group2\n"
          + "\n"
          + "       2.  次のコマンドは、file.txt に指定されている"
          + "グループを\n"
          + "           削除します。\n"
          + "               dircli rmgp -f file.txt\n"
    },
    {
      "manpage.option.names.1",
      "\n       -n | --names list\n"
          + "              指定された管理対象オブジェクトが属するグループをリ"
          + "ストします。\n"
    },
    {
      "usage.err.CHGPFInvalidGroup",
      "使用法エラー: 次のグループが見つかりません: {0}\n"
          + "入力ファイルを確認してください。\n"
          + "詳しくは、--help オプションを使用してください。\n"
    },
    {
      "manpage.option.groups.1",
      "\n       -N | --groups list\n"
          + "              指定されたグループに関する情報をリストします。\n"
    },
    {
      "manpage.chgp.header.main",
      "\n"
          + "chgp コマンド\n"
          + "\n"
          + "目的:\n"
          + "       chgp - グループを変更します。\n"
    },
    {
      "manpage.rmgp.header.operands",
      "\n"
          + "オペランド:\n"
          + "       rmgp コマンドは、入力ファイルをオペランドとして使用します。"
          + "これは、\n"
          + "       -f または -N オプションへの引数となります。\n"
          + "\n"
          + "オプション:"
    },
    {
      "usage.err.NoOperandsSupportedWithFileOption",
      "使用法エラー: -f オプションではオペランドを使用できません。\n"
          + "次の引数は無効です: {0}\n"
          + "詳しくは、--help オプションを使用してください。\n"
    },
    {"exec.err.MkgpTypeInvalid", "実行エラー: 次のグループ・タイプが無効です: {0}\n"},
    {"msg.verbose.CHGPExtended", "次のグループが正常に拡張されました: {0}\n"},
    {
      "usage.display.rmgp",
      "\n"
          + "使用法: dircli rmgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n"
          + "\n"
          + "       -f | --file file\n"
          + "              入力ファイルまたは標準入力パイプを使用してグループ"
          + "に関する\n"
          + "              データを提供することを指定します。\n"
          + "       -h | -?\n"
          + "              要約ヘルプをリストします。\n"
          + "       --help\n"
          + "              詳細ヘルプをリストします。(man ページに相当)\n"
          + "       -L | --lang language\n"
          + "              コマンドの実行に使用するロケールを指定します。\n"
          + "       -N | --groups group_list\n"
          + "              グループに関するデータをコンマ区切りリストで提供"
          + "することを\n"
          + "              指定します。\n"
          + "       -v | --verbose\n"
          + "              詳細メッセージを標準出力に書き込みます。\n"
    },
    {
      "usage.err.CHGPFInvalidNumberOfGroups",
      "使用法エラー: 指定された複数のグループが"
          + "同じグループに解決しています。\n"
          + "詳しくは、--help オプションを使用してください。\n"
    },
    {"manpage.option.dynamic.mkgp",
      "\n"
          + "       -D | --dynamic criterialist\n"
          + "             インベントリー基準を基に動的グループを作成し"
          + "ます。\n"
          + "             基準情報は、lsinv コマンドを実行することに"
          + "よって得られます。\n"
          + "             基準形式:\n"
          + "                   INV.table.column op value\n"
          + "\n"
          + "             基準間の関係はネストできますが、括弧で区切る"
          + "必要があります。\n"
          + "             ff が一般的な関係の形式です。\n"
          + "             ((INV.table.column1 op value) rel "
          + "(INV.table.column2 op value)...)\n"
    },
    {
      "manpage.option.file.2.mkgp",
      "\n"
          + "              例:\n"
          + "                  group1:Static:mo_id1,mo_id2,...\n"
          + "                  group2:Task:task_id1,task_id2,..\n"
          + "                  group3:GroupCategory:group_id1,group_id2,...\n"
          + "                  group4:Dynamic:((criteria_id1 op value) rel \n"
          + "                                  (criteria_id2 op value)...)\n"
    },
    {
      "manpage.mkgp.header.synopsis",
      "\n"
          + "構文:\n"
          + "       dircli mkgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli mkgp [-L language] [-v][-c]\n"
          + "                   {-f file | {-n list | -T list | -N list | "
          + "-D criterialist}\n"
          + "                   <group_name>}\n"
    },
    {
      "exec.err.ChgpDefInvalid",
      "実行エラー: 次の入力データ形式は無効です: {0}\n"
    },
    {"manpage.option.tasks.mkgp",
      "\n"
          + "       -T | --tasks list\n"
          + "              タスク・ベース・グループを作成します。l"
          + "ist は、タスク名、\n"
          + "              タスク ID、またはタスク ID ストリングのコ"
          + "ンマ区切りリストです。\n"
    },
    {
      "exec.err.FormatDupDefinitionV",
      "次のオブジェクトは固有ではありません: {0}\n"
    },
    {
      "exec.err.GrpNotCreated",
      "実行エラー: 有効な定義が指定されていないため、次のグループが作成され"
          + "ませんでした: {0}\n"
    },
    {
      "usage.err.GroupIsReadOnly",
      "使用法エラー: このグループは読み取り専用であるため、変更できません。"
          + "\n"
          + "詳しくは、--help オプションを使用してください。\n"
    },
    {"usage.display.mkgp",
      "\n"
          + "使用法: dircli mkgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli mkgp [-L language] [-v] [-c]\n"
          + "                   {-f file | {-n list | -T list | -N list | -D"
          + " criterialist}\n"
          + "                   <group_name>}\n"
          + "\n"
          + "       -c | --force\n"
          + "              まだ見つかっていないインベントリー値に基づいた"
          + "グループの作成を\n"
          + "              強制します。-D オプションとともに使用してください。\n"
          + "       -D | --dynamic\n"
          + "              有効なインベントリー基準に基づいて管理対象オブジェクトの"
          + "\n"
          + "              グループを作成します。\n"
          + "       -f | --file file\n"
          + "              ファイルまたは標準入力パイプで指定されたグループを"
          + "作成します。\n"
          + "       -h | -?\n"
          + "              要約ヘルプをリストします。\n"
          + "       --help\n"
          + "              詳細ヘルプをリストします。(man ページと同等)\n"
          + "       -L | --lang language\n"
          + "              コマンドの実行に使用するロケールを指定します。\n"
          + "       -N | --groups list\n"
          + "              リストで指定されたグループを含むグループ・カテゴリ"
          + "ーを\n"
          + "              作成します。\n"
          + "       -n | --names list\n"
          + "              リストで指定された管理対象オブジェクトを含む静的グル"
          + "ープを\n"
          + "              作成します。\n"
          + "       -T | --tasks list\n"
          + "              リストで指定されたタスクをサポートする管理対象オブジェ"
          + "クトの\n"
          + "              動的グループを作成します。\n"
          + "       -v | --verbose\n"
          + "              詳細メッセージを標準出力に書き込みます。\n"
          + "       group_name\n"
          + "              作成するグループの名前を指定します。\n"
    },
    {"exec.err.GrpCatFailure",
      "実行エラー: dircli がグループ・カテゴリーの作成に失敗したため、"
          + "次のエラーが生成されました: {0}\n"},
    {"usage.err.TargetGroupCannotBeChanged",
      "使用法エラー: 動的グループの管理対象オブジェクトは追加も削除もできま"
          + "せん。\n詳しくは、--help オプションを使用してください。\n"
    },
    {
      "manpage.chgp.header.description",
      "\n"
          + "説明:\n"
          + "       chgp コマンドは {0} グループを変更します。管理対象オブジェク"
          + "トを\n"
          + "       追加または削除することができ、グループの名前変更も可能です。\n"
    },
    {
      "manpage.option.attrib",
      "\n"
          + "       -A | --attribute attrKey,attrKey,...\n"
          + "              表示するグループ属性値を指定します。複数のグル"
          + "ープ属性は、\n"
          + "              コンマで区切る必要があります。有効なグループ属性には"
          + "以下が\n"
          + "              あります。\n"
          + "\n"
          + "              GP.name         グループ名\n"
          + "              GP.type         グループ・タイプ\n"
          + "              GP.readonly     True または false\n"
          + "              GP.deletable    True または false\n"
          + "              GP.members      ターゲット・グループに属するすべて"
          + "の管理対象\n"
          + "                              オブジェクトをリストします。\n"
          + "              GP.definition   GP.type の値に応じて表示される情"
          + "報が変わります。\n"
          + "                                o (GP.type = Static) ターゲッ"
          + "ト・グループに\n"
          + "                                  属するすべての管理対象オブジ"
          + "ェクトをリスト\n"
          + "                                  します。\n"
          + "                                o (GP.type = Task) ターゲッ"
          + "ト・グループ用に\n"
          + "                                  定義されたタスクをリ"
          + "ストします。\n"
          + "                                o (GP.type = GroupCategory) "
          + "グループ・\n"
          + "                                  カテゴリーに属する"
          + "グループをリストします。\n"
          + "                                o (GP.type = ManagedObject) "
          + "ターゲット・\n"
          + "                                  グループの管理対象"
          + "オブジェクト・タイプを\n"
          + "                                  リストします。\n"
          + "                                  上記以外のグループ・タイプ"
          + "はサポートされ\n"
          + "                                  ません。\n"
    },
    {
      "manpage.lsgp.trailer",
      "\n"
          + "終了時の状況:\n"
          + "       0  = グループが正常にリストされました。\n"
          + "       1  = 使用法エラーが発生しました。\n"
          + "       10 = ファイルが見つかりませんでした。\n"
          + "       20 = 管理対象オブジェクトが見つかりませんでした。\n"
          + "       21 = グループが見つかりませんでした。\n"
          + "       25 = 数値フォーマット・エラーが発生しました。\n"
          + "\n"
          + "例:\n"
          + "      1. 次のコマンドは、{0} グループの名前および固有オブ"
          + "ジェクト ID を\n"
          + "         リストします。\n"
          + "             dircli lsgp -o\n"
          + "\n"
          + "      2. 次のコマンドは、/tmp/groups ファイルに指定されて"
          + "いるグループの\n"
          + "         属性をすべてリストします。\n"
          + "             dircli lsgp -l -f /tmp/groups\n"
    },
    {"manpage.option.file.rmgp",
      "\n"
          + "       -f | --file list\n"
          + "              ファイルまたは標準入力パイプで指定されたグ"
          + "ループを削除します。\n"
          + "              グループはコンマまたは改行で区切る必要があ"
          + "ります。\n"
    },
    {
      "exec.err.MkgpInvalidConditional",
      "実行エラー: 次の基準が無効です: {0}\n"
    },
    {
      "exec.err.MkgpDynamicInvalidColVal",
      "実行エラー: 次の列の値が無効です: {0}\n"
    },
    {
      "manpage.mkgp.trailer",
      "\n"
          + "終了時の状況:\n"
          + "       0  = グループは正常に作成されました。\n"
          + "       1  = 使用法エラーが発生しました。\n"
          + "       10 = ファイルが見つかりませんでした。\n"
          + "       20 = 管理対象オブジェクトが見つかりませんでした。\n"
          + "       21 = グループが見つかりませんでした。\n"
          + "       22 = タスクが見つかりませんでした。\n"
          + "       25 = 数値フォーマット・エラーが発生しました。\n"
          + "       50 = 指定されたグループ定義が無効でした。\n"
          + "       51 = 有効なグループ定義が指定されませんでした。\n"
          + "       52 = 動的グループ基準が無効でした。\n"
          + "\n"
          + "例:\n"
          + "       1. 次のコマンドは、2 つの管理対象オブジェクトを含む静的"
          + "グループを\n"
          + "          作成します。\n"
          + "              dircli mkgp -n node1,node2 groupname1\n"
          + "\n"
          + "       2. 次のコマンドは、CIM ブラウザー・タスクをサポートする動的"
          + "グループを\n"
          + "          作成します。\n"
          + "              dircli mkgp -T \"CIM Browser\" CIM\n"
          + "\n"
          + "       3. 次のコマンドは、入力ファイルのデータを使用してグループを\n"
          + "          作成します。\n"
          + "              dircli mkgp -f filename1\n"
          + "\n"
          + "       4. 次のコマンドは、基準リストを使用して動的グループを作成し"
          + "ます。\n"
          + "              dircli mkgp "
          + "-D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n"
          + "                     AND "
          + "(INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n"
          + "                     dynamicname1\n"
    },
    {
      "exec.err.MkmoDefInvalid",
      "実行エラー: 次のグループが無効です: {0}\n"
    },
    {"usage.err.NoGrpName", "使用法エラー: グループ名が指定されませんでした。\n詳し"
        + "くは、--help オプションを使用してください。\n"
    },
    {
      "manpage.mkgp.header.operands",
      "\n"
          + "オペランド:\n"
          + "       mkgp コマンドには、グループ名をオペランドとして使用できます"
          + "。 \n"
          + "       -f | --file オプションを使用しない場合、グループ名が必要で"
          + "す。\n"
          + "\n"
          + "オプション:\n"
    },
    {"manpage.option.format",
      "\n"
          + "       -F | --format\n"
          + "              出力を次の形式で表示することを指定します。\n"
          + "\n"
          + "                  GP.name:GP.type:GP.definition\n"
          + "\n"
          + "              この出力は、グループ定義ファイルとして保存"
          + "できますが、\n"
          + "              mkgp コマンドの入力としても使用できます。グ"
          + "ループ属性キーの\n"
          + "              値は、1 つの例外を除き、リストされている -A "
          + "オプションの値と\n"
          + "              同じです。このとき、GP.definition の値はタス"
          + "ク・ストリング ID に\n"
          + "              なります。\n"
          + "\n"
          + "              このオプションは、動的または管理対象オブジ"
          + "ェクト・グループには\n"
          + "              使用できません。処理されないグループのリス"
          + "トが表示されるように\n"
          + "              するには、verbose オプションを使用してください。\n"
          + "\n"
          + "              固有でない名前を持つ管理対象オブジェクトが"
          + "静的または\n     "
          + "         グループ・カテゴリー・グループに含まれる場合、{0} はエラーを\n"
          + "              生成します。非固有の名前を持つ管理対象オブジェクトのリストが\n"
          + "              表示されるようにするには、verbose オプションを使用してください。\n"
    },
    {"manpage.lsgp.header",
      "\n"
          + "lsgp コマンド\n"
          + "\n"
          + "目的:\n"
          + "       lsgp - {0} グループをリストします。\n"
          + "\n"
          + "構文:\n"
          + "       dircli lsgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n"
          + "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n"
          + "                   [-f file | -n list | [-N] list]\n"
          + "\n"
          + "説明:\n"
          + "       lsgp コマンドは {0} グループをリストします。オプションまたは"
          + "\n"
          + "       オペランドが使用されないと、このコマンドは、定義されている"
          + "グループを\n"
          + "       すべてリストします。\n"
          + "       表示オプションを指定しない場合は、グループ名のみが表示されます。\n"
          + "       グループ名は固有でない場合があることに注意してください。\n"
          + "       固有のグループ ID が表示されるようにするには、-o フラグを使用して\n"
          + "       ください。\n"
          + "\n"
          + "オペランド:\n"
          + "       lsgp コマンドは、オプションでグループ・リストをオペランドとして"
          + "\n"
          + "       使用します。グループ・リストの前に -N フラグを付けることも\n"
          + "       できます。\n"
          + "\n"
          + "オプション:\n"
    },
    {
      "exec.err.GroupNotContain",
      "実行エラー: このグループには、すべての削除対象のオブジェクトが含まれて"
          + "いません。\n"
          + "グループに含まれているオブジェクトのみが削除されます。\n"
    },
    {
      "manpage.mkgp.header.main",
      "\n"
          + "mkgp コマンド\n"
          + "\n"
          + "目的:\n"
          + "       mkgp - {0} グループを作成します。\n"
    },
    {"manpage.option.names.mkgp",
      "\n"
          + "       -n | --names list\n"
          + "              静的グループを作成します。list は、管理対象"
          + "オブジェクト名または\n"
          + "              固有オブジェクト ID のコンマ区切りリストです。\n"
    },
    {"manpage.option.extend.chgp",
      "\n"
          + "       -e | --extend list\n"
          + "              オブジェクトをグループに追加します。list はオ"
          + "ブジェクトの\n"
          + "              コンマ区切りリストで、ターゲットとなるグループのタイプに"
          + "よって\n"
          + "              よって異なります。\n"
          + "                o (Static) 管理対象オブジェクト名または ID の"
          + "\n"
          + "                           コンマ区切りリスト。\n"
          + "                o (Task)   タスク名、タスク ID、またはタスク"
          + " ID ストリングの\n"
          + "                           コンマ区切りリスト。\n"
          + "                o (Group category) グループ名またはグループ"
          + " ID の\n"
          + "                           コンマ区切りリスト。\n"
    },
    {
      "manpage.rmgp.header.main",
      "\n"
          + "rmgp コマンド\n"
          + "\n"
          + "目的:\n"
          + "       rmgp - {0} グループを削除します。\n"
    },
    {
      "usage.display.chgp",
      "\n"
          + "使用法: dircli chgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli chgp [-L language] [-v]\n"
          + "              {-f file | {-e list | -r list | -m new_name} "
          + "<group>}\n"
          + "\n"
          + "       -e | --extend list\n"
          + "              追加する管理対象オブジェクトを指定します。\n"
          + "       -f | --file file\n"
          + "              変更するグループのリストを含むファイルを指定"
          + "します。\n"
          + "       -h | -?\n"
          + "              要約ヘルプをリストします。\n"
          + "       --help\n"
          + "              詳細ヘルプをリストします。(man ページと同等)\n"
          + "       -L | --lang language\n"
          + "              コマンドの実行に使用するロケールを指定します。\n"
          + "       -m | --move new_name\n"
          + "              新規グループ名を指定します。\n"
          + "       -r | --remove list\n"
          + "              削除する管理対象オブジェクトを指定します。\n"
          + "       -v | --verbose\n"
          + "              詳細メッセージを標準出力に書き込みます。\n"
          + "       <group>\n"
          + "              変更するグループを特定します。\n"
    },
    {
      "exec.warn.NotTargetedGrpNotValidWithFV",
      "実行警告: 次のグループ・タイプはサポートされていないため、"
          + "処理されませんでした: {0}\n"
          + "次のグループは処理されませんでした: {1}\n"
    },
    {
      "exec.err.TargetedGrpNotValidWithF",
      "実行エラー: 次のグループ・タイプはサポートされていないため、"
          + "処理されませんでした: {0}\n"
          + "次のグループは処理されませんでした: {1}\n"
    },
    {"manpage.option.remove.chgp",
      "\n"
          + "       -r | --remove list\n"
          + "              オブジェクトをグループから削除します。list は"
          + "オブジェクトの\n"
          + "              コンマ区切りリストで、ターゲットとなるグループのタイプに"
          + "よって\n"
          + "              よって異なります。\n"
          + "                o (Static) 管理対象オブジェクト名または ID の"
          + "\n"
          + "                           コンマ区切りリスト。\n"
          + "                o (Task)   タスク名、タスク ID、またはタスク"
          + " ID ストリングの\n"
          + "                           コンマ区切りリスト。\n"
          + "                o (Group category) グループ名またはグループ"
          + " ID の\n"
          + "                           コンマ区切りリスト。\n"
    },
    {
      "exec.err.GrpUndeletable",
      "実行エラー: 次のグループを削除できません: {0}\n"
    },
    {"manpage.option.groups.rmgp",
      "\n"
          + "       -N | --groups group_list\n"
          + "              コンマ区切りリストで指定されたグループを"
          + "削除します。\n"
    },
    {"manpage.chgp.header.synopsis",
      "\n"
          + "構文:\n"
          + "       dircli chgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli chgp [-v] [-L language]\n"
          + "                   {-f file | {-e list | -r list | -m new_name}"
          + " <group>}\n"
    },
    {"manpage.option.pipe",
      "\n"
          + "       -p | --pipe\n"
          + "              オブジェクト ID (OID) のみをリストします。オ"
          + "ブジェクト名は\n"
          + " 表示されません。 -p オプションは、-l および -A オプションと"
          + "\n"
          + "              組み合わせることができます。また単独で、lsgp "
          + "コマンドとともに\n"
          + "              使用することもできます。\n"
    },
    {"manpage.mkgp.header.description",
      "\n"
          + "説明:\n"
          + "       mkgp コマンドは {0} グループを作成します。以下のタイプのグ"
          + "ループを\n"
          + "       作成できます。\n"
          + "           o 静的 (Static)\n"
          + "           o タスク・ベース (Task)\n"
          + "           o グループ・カテゴリー (GroupCategory)\n"
          + "           o 動的グループ (Dynamic)\n"
          + "       作成されるグループのタイプは、mkgp コマンドで指定したオプショ"
          + "ンに\n"
          + "       よって決まります。\n"
    },
    {
      "msg.verbose.CHGPChanged",
      "次のグループが正常に変更されました: {0}\n"
    },
    {
      "msg.verbose.CHGPReduced",
      "次のグループが正常に削減されました: {0}\n"
    },
    {
      "exec.err.FormatDupDefinition",
      "実行エラー: 次のグループに名前が固有でないオブジェクトが"
          + "含まれています: {0}\n"
    },
    {"manpage.option.oid",
      "\n"
          + "       -o | --oid\n"
          + "              他の情報に加え、オブジェクト ID (OID) をリスト"
          + "します。\n"
          + "              -o オプションは、-l および -A オプションとともに"
          + "使用できます。\n"
          + "              また単独で、lsgp コマンドとともに使用することもでき"
          + "ます。\n"
    },
    {"manpage.option.file.1.mkgp",
      "\n"
          + "       -f | --file filename\n"
          + "             ファイルまたは標準入力パイプで指定された定義を基に"
          + "グループを\n"
          + "             作成します。ファイル名は以下のいずれかでなければなり"
          + "ません。\n"
          + "                 o  入力ファイルの完全修飾名。\n"
          + "                 o  ダッシュ (-)。データは標準入力パイプから読み"
          + "取られ、\n"
          + "                    lsgp -F コマンドの出力にすることができます。"
          + "\n"
          + "\n"
          + "             入力データは次の形式でなければなりません。\n"
          + "\n"
          + "                 <group_name>:<group_type>:<list>\n"
          + "\n"
          + "             説明:\n"
          + "                 o <groupname> は作成されるグループの名前です。\n"
          + "                 o <group_type> は以下のいずれかのストリング"
          + "です。\n"
          + "                     - Static\n"
          + "                     - Task\n"
          + "                     - GroupCategory\n"
          + "                     - Dynamic\n"
          + "                 o <list> は作成されるグループのタイプによ"
          + "って異なります。\n"
          + "                     - (Static)         管理対象オブジェクト"
          + "名または ID の\n"
          + "                                        コンマ区切りリスト\n"
          + "                     - (Task)           タスク名、タスク ID、"
          + "またはタスク ID\n"
          + "                                        ストリングのコンマ"
          + "区切りリスト\n"
          + "                     - (Group category) グループ名またはグルー"
          + "プ ID の\n"
          + "                                        コンマ区切りリスト\n"
          + "                     - (Dynamic)        括弧で区切られたインベント"
          + "リー基準\n"
          + "                                        または基準関係のリスト\n"
          + "              入力ファイル内の各グループ定義は改行で区切る必要があります。\n"
    },
    {
      "manpage.chgp.trailer",
      "\n"
          + "終了時の状況:\n"
          + "       0  = グループは正常に変更されました。\n"
          + "       1  = 使用法エラーが発生しました。\n"
          + "       10 = ファイルが見つかりませんでした。\n"
          + "       21 = グループが見つかりませんでした。\n"
          + "       25 = OID フォーマット設定エラーが発生しました。\n"
          + "       50 = グループは読み取り専用です。\n"
          + "       51 = グループを変更できません。\n"
          + "\n"
          + "例:\n"
          + "       1. 次のコマンドは、管理対象オブジェクト \"websrv1\" を静的グループ\n"
          + "          \"webgrp\" から削除します。\n"
          + "              dircli chgp -r websrv1 webgrp\n"
          + "\n"
          + "       2. 次のコマンドは、\"Remote Control\" および \"Remote Session\" タスクを\n"
          + "          タスク・ベース・グループ \"RemoteGroup\" に追加します。\n"
          + "              dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n"
          + "\n"
          + "       3. 次のコマンドは、名前 \"RemoteGroup\" を \"RemoteTaskGroup\" に\n"
          + "          変更します。\n"
          + "              dircli chgp -m RemoteTaskGroup RemoteGroup\n"
    },
    {
      "manpage.option.groups.mkgp",
      "\n"
          + "       -N | --groups list\n"
          + "              グループ・カテゴリーを作成します。list は、グループ名または\n"
          + "              固有グループ ID のコンマ区切りリストです。\n"
    },
    {
      "msg.verbose.MKGPForceValue", "未検出のインベントリー基準を強制します。\n"
    },
    {
      "manpage.rmgp.header.synopsis",
      "\n"
          + "構文:\n"
          + "       dircli rmgp [-h | --help] [-L language]\n"
          + "\n"
          + "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n"
    },
    {
      "manpage.rmgp.header.description",
      "\n"
          + "説明:\n"
          + "       rmgp コマンドは {0} グループを削除します。すべてのグループを"
          + "\n"
          + "       削除できるわけではありません。\n"
    },
    {"manpage.option.file.chgp",
      "\n"
          + "       -f | --file filename\n"
          + "              ファイルまたは標準入力パイプで指定された定義"
          + "を基にグループを\n"
          + "              変更します。ファイル名は以下のいずれかでな"
          + "ければなりません。\n"
          + "                  o  入力ファイルの完全修飾名。\n"
          + "                  o  ダッシュ (-)。 データは標準入力パイプから読"
          + "み取られ、\n"
          + "                     lsgp -F コマンドの出力にすることができます。\n"
          + "\n"
          + "             入力データは次の形式でなければなりません。\n"
          + "\n"
          + "                 <group>:<operation>:<list>\n"
          + "\n"
          + "             説明:\n"
          + "                 o <group> はグループ名前または固有の ID で"
          + "す。\n"
          + "                 o <operation> は以下のいずれかのストリング"
          + "です。\n"
          + "                     - extend\n"
          + "                     - move\n"
          + "                     - remove\n"
          + "                 o <list> は変更するグループのタイプによっ"
          + "て異なります。\n"
          + "                     - (Static)         管理対象オブジェクト"
          + "名または ID の\n"
          + "                                        コンマ区切りリスト。\n"
          + "                     - (Task)           タスク名、タスク ID、"
          + "または\n"
          + "                                        タスク ID ストリングの\n"
          + "                                        コンマ区切りリスト。\n"
          + "                     - (Group category) グループ名またはグルー"
          + "プ ID の\n"
          + "                                        コンマ区切りリスト。\n"
          + "              入力ファイル内の変更定義はそれぞれ、改行で区切られていなければ\n"
          + "              なりません。\n"
          + "\n"
          + "              例: \n"
          + "                  group1:extend:mo_id1,mo_id2,...\n"
          + "                  group2:remove:task_id1,task_id2,...\n"
          + "                  0x300A:extend:group_id1,group_id2,...\n"
          + "                  OldName:move:NewName\n"
    },
  };

  /**
   * ListResourceBundle calls this to build its key lookup. Each inner array must hold exactly a
   * String key and its value, in that order.
   */
  public Object[][] getContents() {
    // Returns the same static array on every call, not a copy. A caller that writes into it
    // changes the table for every later reader in the same class loader.
    return contents;
  }
}
