/*
 * Supplies the Japanese-language texts for a command-line tool that lists, creates, changes,
 * removes, pings, discovers and unlocks managed objects. Callers look the texts up by key through
 * ResourceBundle. The one static table of key and text pairs goes to ListResourceBundle through
 * getContents, and the library builds its lookup map from it the first time any key is requested.
 * The key prefix sorts the texts into man-page pieces (manpage.), short usage screens
 * (usage.display.), execution errors and warnings (exec.err., exec.warn.) and progress messages
 * (msg.verbose.). Braced indexes such as {0} and {1} are left unfilled here, and callers must
 * supply those values.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the base name makes ResourceBundle.getBundle choose this class for a Japanese
 * locale. A key missing here is looked for next in any parent bundle on the lookup chain, and
 * MissingResourceException is thrown if none has it. Keys match exactly, including case. A key
 * renamed or misspelt here therefore breaks only Japanese lookups, while other locales keep
 * working, so every key must stay the same as the one callers pass. All values are Strings, so
 * getString and getObject both return them without a cast failure.
 */
public class CLIManagedObjectBundleNLS_ja extends ListResourceBundle {

    /**
     * Each row is a two-element pair of a String key and its text. ListResourceBundle casts the
     * first element to String, so any other key type fails with ClassCastException, and a null key
     * or null text fails with NullPointerException when the table is loaded. Row order has no
     * effect on lookup, and a key that appeared twice would keep only its later row. The accessmo
     * and pingmo man pages are split into main, synopsis, description and operands keys, while the
     * other commands have one header key. Every header part ends with an options heading and no
     * newline, and every manpage.option text starts with a newline, so header, then options, then
     * trailer read one line after another.
     */
    private static final Object[][] contents = {
    		{ "manpage.option.all.chmo"
    			, "\n" +
                "-a | --all\n" +
                "属性をサポートする管理対象オブジェクトをすべて変更します。\n" }

    		, { "exec.warn.NotTargetedMONotValidWithFV"
    			, "実行警告: サポートされていない管理対象オブジェクトが含まれているため、次の管理対象オブジェクト・タイプは処理されませんでした: {0}\n" +
                "次の管理対象オブジェクトは処理されませんでした: {1}\n" }

    		, { "manpage.option.listtype"
    			, "\n" +
                "-i | --listtype\n" +
                "すべての管理対象オブジェクト・タイプをリストします。 この\n" +
                "オプションは、-t | --type オプションの値をリストします。 この\n" +
                "オプションを他のオプションまたは引数と一緒に使用することは\n" +
                "できません。\n" }

    		, { "manpage.option.return"
    			, "\n" +
                "-r | --return\n" +
                "10 秒後に MO.state 属性の値を戻します。\n" +
                "MO.state 値を戻す前に {0} が待機する時間を変更する\n" +
                "には、-d | --delay オプションを使用します。\n" }

    		, { "msg.verbose.PINGSuccessStop"
    			, "次の管理対象オブジェクトで存在確認が停止しました: {0}\n" }

    		, { "exec.err.discValMissing"
    			, "実行エラー: キーワード {0} が見つかりません: {1}\n" }

    		, { "exec.err.StartPingFailed"
    			, "実行エラー: 次の管理対象オブジェクトへの ping 操作の開始に失敗しました: {0}\n" }

    		, { "manpage.accessmo.header.operands"
    			, "\n" +
                "オペランド:\n" +
                "場合によって、accessmo コマンドはオブジェクト・リストをオペランドとして\n" +
                "使用します。オブジェクト・リストの前にも、-n オプションを付けることが\n" +
                "できます。\n" +
                "\n" +
                "オプション:" }

    		, { "manpage.option.userid"
    			, "\n" +
                "-u | --userid\n" +
                "ユーザー ID を指定します。 このオプションが使用されていない場合、\n" +
                "accessmo はユーザー ID を入力するようユーザーに指示します。\n" +
                "\n" +
                "注: シェルまたは他のオペレーティング・システム領域に記録される\n" +
                "可能性があるため、コマンド・プロンプトで信用証明情報を指定することは\n" +
                "セキュリティー・リスクを伴います。\n" }

    		, { "exec.err.WaitCompletion"
    			, "実行エラー: 操作がタイムアウトしました。\n" }

    		, { "manpage.discover.header"
    			, "\n" +
                "discover command\n" +
                "\n" +
                "目的:\n" +
                "discover - discovers managed objects\n" +
                "\n" +
                "構文:\n" +
                "dircli discover [-h | --help] [-L language]\n" +
                "\n" +
                "dircli discover [-L language] [-v] [-t type]\n" +
                "\n" +
                "説明:\n" +
                "discover コマンドは、管理サーバーに接続されているネットワークで管理\n" +
                "対象オブジェクトを検出するよう {0} に指示します。 すべての\n" +
                "管理対象オブジェクトを検出、または指定された管理対象オブジェクト・\n" +
                "タイプのみを検出するために使用できます。 デフォルトで、discover\n" +
                "コマンドはすべての管理対象オブジェクトを検出します。\n" +
                "\n" +
                "オペランド:\n" +
                "なし。\n" +
                "\n" +
                "オプション:" }

    		, { "usage.display.accessmo"
    			, "\n" +
                "使用法: dircli accessmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
                "{-a | -w string | -N list | -f file | [-n] list}\n" +
                "\n" +
                "-a | --all\n" +
                "すべてのロックされた管理対象オブジェクトへのアクセスを要求\n" +
                "します。\n" +
                "-f | --file file\n" +
                "ファイルまたは標準入力パイプに指定されている管理対象\n" +
                "オブジェクトをターゲットにします。\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-N | --groups list\n" +
                "コンマで区切られたグループ名または ID のリストに指定されて\n" +
                "いるグループをターゲットにします。\n" +
                "-n | --names list\n" +
                "コンマで区切られた管理対象オブジェクト名または ID のリストに\n" +
                "指定されている管理対象オブジェクトをターゲットにします。\n" +
                "-p | --password\n" +
                "パスワードを指定します。\n" +
                "-t | --type type\n" +
                "ターゲットとなる管理対象オブジェクトをフィルターし、\n" +
                "特定のオブジェクトのみ選択します。\n" +
                "管理対象オブジェクトのタイプ。\n" +
                "-u | --user\n" +
                "ユーザー ID を指定します。\n" +
                "-v | --verbose\n" +
                "標準出力に詳細メッセージを書き込みます。\n" +
                "-w | --where string\n" +
                "選択ステートメントに指定されている管理対象オブジェクト属性に\n" +
                "基づいて、管理対象オブジェクトをターゲットにします。\n" }

    		, { "msg.verbose.ACCESSMOAlreadyAvailable"
    			, "次の管理対象オブジェクトはすでにアンロックされています: {0}\n" }

    		, { "manpage.pingmo.header.synopsis"
    			, "\n" +
                "構文:\n" +
                "dircli pingmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n" +
                "{-a | -w string | -N list | -f file | [-n] list}\n" }

    		, { "manpage.pingmo.trailer"
    			, "\n" +
                "\n" +
                "終了時の状況:\n" +
                "0  = ping 操作は正常に開始されました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "10 = ファイルが見つかりませんでした。\n" +
                "20 = 管理対象オブジェクトが見つかりませんでした。\n" +
                "21 = グループが見つかりませんでした。\n" +
                "25 = 数値フォーマット・エラーが発生しました。\n" +
                "26 = 無効なオブジェクト・タイプが指定されました。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドは、管理対象オブジェクト \"websvr\" に ping します。\n" +
                "dircli pingmo websvr\n" +
                "\n" +
                "2. 次のコマンドは、/tmp/mobjects に指定されている管理対象オブジェクトに\n" +
                "ping します。\n" +
                "dircli pingmo -f /tmp/mobjects\n" }

    		, { "msg.verbose.DefinitionStarted"
    			, "次の管理対象オブジェクトが作成されています: {0}\n" }

    		, { "exec.err.DiscoveryNotSup"
    			, "実行エラー: ディスカバリーは、次のオブジェクト・タイプではサポートされていません: {0}\n" }

    		, { "manpage.accessmo.header.description"
    			, "\n" +
                "説明:\n" +
                "accessmo コマンドは、ロックされているセキュア管理対象オブジェクトへの\n" +
                "アクセスを要求します。{0} は有効な信用証明情報 (ユーザー ID およびパスワード) を保管し、それを\n" +
                "オブジェクトにアクセスするときに使用します。 信用証明情報が無効であれば、この\n" +
                "コマンドは失敗します。\n" +
                "\n" +
                "accessmo コマンドは、一度に複数の管理対象オブジェクトをターゲットに\n" +
                "できます。この場合、指定されたすべての管理対象オブジェクトにアクセス\n" +
                "するため、同じユーザー ID およびパスワードが使用されます。\n" +
                "\n" +
                "注: accessmo コマンドは、管理対象オブジェクトにアクセスするときに\n" +
                "{0} が使用する信用証明情報を設定するだけです。管理対象オブジェクトの実際の\n" +
                "ユーザー ID またはパスワードを設定/変更するわけではありません。\n" }

    		, { "manpage.chmo.header"
    			, "\n" +
                "chmo command\n" +
                "\n" +
                "目的:\n" +
                "chmo - 管理対象オブジェクト属性を変更します。\n" +
                "\n" +
                "構文:\n" +
                "dircli chmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli chmo [-L language] [-v] [-t type]\n" +
                "{-a | -w string | -N list | -f file | -n list}\n" +
                "<key1>=<value1> <key2>=<value2> ...\n" +
                "\n" +
                "説明:\n" +
                "chmo コマンドは、管理対象オブジェクト属性を変更します。 変更できるのは、\n" +
                "書き込み可能な管理対象オブジェクト属性だけです。\n" +
                "\n" +
                "オペランド:\n" +
                "<key1>=<value1> <key2>=<value2> ...\n" +
                "\n" +
                "管理対象オブジェクト属性の値を設定します。 値がスペースを含む\n" +
                "ストリングである場合は、ストリングを引用符で囲んでください。\n" +
                "管理対象オブジェクト定義 (type ステートメントおよびキー/値のペア) を\n" +
                "リストするには、lsmo -l コマンドを使用してください。\n" +
                "\n" +
                "オプション:" }

    		, { "msg.verbose.PINGSuccessRestart"
    			, "次の管理対象オブジェクトで存在確認を再開しました: {0}\n" }

    		, { "manpage.option.attrib"
    			, "\n" +
                "-A | --attribute attrKey,attrKey,...\n" +
                "指定された管理対象オブジェクト属性をリストします。 属性はコンマで\n" +
                "区切る必要があります。\n" }

    		, { "manpage.discover.trailer"
    			, "\n" +
                "終了時の状況:\n" +
                "0  = ディスカバリー操作は正常に開始されました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "26 = 無効なオブジェクト・タイプが指定されました。\n" +
                "50 = 指定されたオブジェクト・タイプはディスカバリーをサポートして\n" +
                "いません。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドは、すべての管理対象オブジェクトを検出します。\n" +
                "dircli discover\n" +
                "\n" +
                "2. 次のコマンドは、BladeCenter シャーシのみを検出します。\n" +
                "dircli discover -t \"BladeCenter Chassis\"\n" }

    		, { "exec.err.discValInvalid"
    			, "実行エラー: 次のオブジェクトに無効な定義があります: {0}\n" }

    		, { "exec.err.CreateDataValueErr"
    			, "実行エラー: {0} は、次の管理対象オブジェクトではサポートされていません: {1}\n" }

    		, { "manpage.option.format"
    			, "\n" +
                "-F | --format\n" +
                "出力をリダイレクトに適した形式で出力をリストします。 出力は定義\n" +
                "ファイルとして保管することも、mkmo コマンドの入力として使用する\n" +
                "こともできます。\n" +
                "\n" +
                "ある特定のタイプの管理対象オブジェクトは、このオプションで\n" +
                "サポートされていません。 そのようなオブジェクトがターゲットに\n" +
                "なっている場合、実行エラーが表示されます。  処理されなかった\n" +
                "オブジェクトをリストするには verbose オプションを使用して\n" +
                "ください。\n" }

    		, { "manpage.option.showtype"
    			, "\n" +
                "-T | --showtype\n" +
                "管理対象オブジェクト名の後に管理対象オブジェクト・タイプを\n" +
                "リストします。\n" }

    		, { "manpage.pingmo.header.description"
    			, "\n" +
                "説明:\n" +
                "pingmo コマンドは、管理対象オブジェクトに ping します。 ping が完了\n" +
                "すると、その結果が管理対象オブジェクト状態属性 (MO.state) に反映され\n" +
                "ます。 これは {0} 存在確認で、ICMP ping ではありません。\n" +
                " pingmo コマンドの終了時の状況は、ping 操作の成功または失敗を報告する\n" +
                "わけではないことに注意してください。ping 操作が正常に開始されたか\n" +
                "どうかを報告するだけです。\n" }

    		, { "msg.verbose.CHMONameChangeSuccess"
    			, "次の管理対象オブジェクトは正常に名前変更されました: {0}\n" }

    		, { "manpage.lsmo.trailer"
    			, "\n" +
                "終了時の状況:\n" +
                "0  = 管理対象オブジェクトは正常にリストされました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "10 = ファイルが見つかりませんでした。\n" +
                "20 = 管理対象オブジェクトが見つかりませんでした。\n" +
                "21 = グループが見つかりませんでした。\n" +
                "25 = 数値フォーマット・エラーが発生しました。\n" +
                "26 = 無効なオブジェクト・タイプが指定されました。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドは、すべての管理対象オブジェクトの名前をリストします。\n" +
                "dircli lsmo\n" +
                "\n" +
                  "出力の例:\n" +
                  "aixServer\n" +
                  "webServer\n" +
                  "mailServer\n" +
                "\n" +
                "2. 次のコマンドは、管理対象オブジェクト \"websvr\" のすべての属性を\n" +
                "リストします。\n" +
                "dircli lsmo -l websvr\n" +
                "\n" +
                "3. 次のコマンドは、POWER または IA32 アーキテクチャーの管理システム\n" +
                "すべての名前をリストします。\n" +
                "dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n" +
                "\n" +
                "4. 次のコマンドは、指定されている最初の属性 (MO.name) で出力をソート\n" +
                "します。\n" +
                "dircli lsmo -sA MO.name,MO.status\n" +
                "\n" +
                  "出力の例:\n" +
                  "aixServer, Online\n" +
                  "mailServer, Online\n" +
                  "webServer, Offline\n" }

    		, { "msg.verbose.CHMOAttrChangeSuccess"
    			, "次の管理対象オブジェクトで {0} が正常に変更されました: {1}\n" }

    		, { "manpage.option.all"
    			, "\n" +
                "-a | --all\n" +
                "すべての管理対象オブジェクトをターゲットにします。\n" }

    		, { "usage.display.lsmo"
    			, "\n" +
                "使用法: dircli lsmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli lsmo -i\n" +
                "\n" +
                "dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
                "[-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n" +
                "[-w string | -N list | -f file | [-n] list]\n" +
                "\n" +
                "-A | --attribute key_1,key_2,...key_n\n" +
                "表示される管理対象オブジェクト属性を指定します。\n" +
                "-d | --delimiter symbol\n" +
                "データ・セットを区切るための区切り文字を指定します。\n" +
                "-e | --expand\n" +
                "-l フラグで表示される属性データを拡張します。\n" +
                "-F | --format\n" +
                "出力がリダイレクトに適した形式で表示されるよう指定します。\n" +
                "-f | --file file\n" +
                "ファイルまたは標準入力パイプに指定されている管理対象\n" +
                "オブジェクトをターゲットにします。\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-i | --listtype\n" +
                "管理対象オブジェクト・タイプをリストします。\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-l | --long\n" +
                "出力が長形式で表示されるよう指定します。\n" +
                "-N | --groups list\n" +
                "コンマで区切られたグループ名または ID のリストに指定されている\n" +
                "グループをターゲットにします。\n" +
                "-n | --names list\n" +
                "コンマで区切られた管理対象オブジェクト名または ID のリストに\n" +
                "指定されている管理対象オブジェクトをターゲットにします。\n" +
                "-o | --oid\n" +
                "他の情報に加え、オブジェクト ID も表示されるよう指定します。\n" +
                "-p | --pipe\n" +
                "オブジェクト ID だけが表示されるよう指定します。\n" +
                "-s | --sort\n" +
                "指定された最初の属性の値に基づいて出力をソートします。\n" +
                "-T | --showtype\n" +
                "管理対象オブジェクト名の後に管理対象オブジェクト・タイプを\n" +
                "リストします。\n" +
                  "このオプションは、-p | -- pipe オプションと一緒に使用できません。\n" +
                "-t | --type type\n" +
                "ターゲットとなる管理対象オブジェクトをフィルターし、特定の\n" +
                "タイプの管理対象オブジェクトのみ選択します。\n" +
                "-v | --verbose\n" +
                "詳細メッセージを標準出力に書き込みます。\n" +
                "-w | --where string\n" +
                "選択ステートメントに指定されている管理対象オブジェクト属性に\n" +
                "基づいて、管理対象オブジェクトをターゲットにします。\n" }

    		, { "manpage.mkmo.trailer"
    			, "\n" +
                "\n" +
                "終了時の状況:\n" +
                "0  = 管理対象オブジェクトは正常に作成されました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "10 = ファイルが見つかりませんでした。\n" +
                "26 = 無効なプラットフォームが指定されました。\n" +
                "50 = 無効な管理対象オブジェクト定義が指定されました。\n" +
                "51 = ディスカバリー操作がタイムアウトになりました。\n" +
                "52 = 無効なオブジェクト・タイプが指定されました。\n" +
                "53 = 指定されたオブジェクト・タイプはサポートされていません。\n" +
                "54 = オブジェクト定義にタイプが指定されていません。\n" +
                "55 = 無効な定義が指定されました。\n" +
                "56 = 必要な値が指定されませんでした。\n" +
                "57 = 管理対象オブジェクト・プロバイダー特定のエラー条件が発生しました。\n" +
                "\n" +
                "{0} サーバー・レイヤーでエラーが発生すると、{0} 戻りコードが\n" +
                "終了時の状況として返されます。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドは、管理対象オブジェクトを作成するために必要な情報を\n" +
                "リストします。\n" +
                "dircli mkmo\n" +
                "\n" +
                "2. 次のコマンドは、レベル 2 管理対象システムを作成します。\n" +
                "dircli mkmo type=\"Systems\" name=WebServer\n" +
                "network=TCPIP ip=192.168.1.100\n" +
                "\n" +
                "3. 次のコマンドは、/tmp/modef に指定されている管理対象オブジェクトを\n" +
                "作成します。\n" +
                "dircli mkmo -f /tmp/modef\n" }

    		, { "usage.display.discover"
    			, "\n" +
                "使用法: dircli discover [-h | --help] [-L language]\n" +
                "\n" +
                "dircli discover [-L language] [-v] [-t type]\n" +
                "\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-t | --type type\n" +
                "指定されたタイプの管理対象オブジェクトのみ検出します。\n" +
                "-v | --verbose\n" +
                "詳細メッセージを標準出力に書き込みます。\n" }

    		, { "manpage.option.sort"
    			, "\n" +
                "-s | --sort\n" +
                "指定された最初の属性の値に基づいて出力をソートします。\n" +
                " 行にはそれぞれ、管理対象オブジェクト名が前に付きます。\n" }

    		, { "manpage.accessmo.header.main"
    			, "\n" +
                "accessmo コマンド\n" +
                "\n" +
                "目的:\n" +
                "accessmo - セキュア管理対象オブジェクトへのアクセスを要求します。\n" }

    		, { "manpage.option.oid"
    			, "\n" +
                "-o | --oid\n" +
                "他の情報に加え、管理対象オブジェクト ID をリストします。\n" }

    		, { "exec.err.discTypeInvalid"
    			, "実行エラー: 指定されたタイプは無効です: {0}\n" }

    		, { "exec.err.discTimeout"
    			, "実行エラー: 次のオブジェクトの作成中に操作がタイムアウトになりました: {0}\n" }

    		, { "manpage.rmmo.trailer"
    			, "\n" +
                "終了時の状況:\n" +
                "0  = 管理対象オブジェクトは正常に削除されました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "10 = ファイルが見つかりませんでした。\n" +
                "20 = 管理対象オブジェクトが見つかりませんでした。\n" +
                "21 = グループが見つかりませんでした。\n" +
                "25 = 数値フォーマット・エラーが発生しました。\n" +
                "26 = 無効なオブジェクト・タイプが指定されました。\n" +
                "50 = 管理対象オブジェクトを除去できません。\n" +
                "51 = 操作が失敗しました。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドは管理対象オブジェクト websvr、および OID 0x9A5 の管理\n" +
                "対象オブジェクトを削除します。\n" +
                "dircli rmmo -n websvr,0x9A5\n" +
                "\n" +
                "2. 次のコマンドは、/tmp/mobjects に指定されている管理対象オブジェクトを\n" +
                "削除します。\n" +
                "dircli rmmo -f /tmp/mobjects\n" }

    		, { "exec.warn.UnsupportedAttrib"
    			, "実行警告: 属性は、このリストにある管理対象オブジェクトのいずれによってもサポートされていません: {0}\n " }

    		, { "msg.verbose.ACCESSMOAccessGranted"
    			, "次の管理対象オブジェクトはアンロックされています: {0}\n" }

    		, { "manpage.pingmo.header.operands"
    			, "\n" +
                "オペランド:\n" +
                "場合によって、pingmo コマンドはオブジェクト・リストをオペランドとして\n" +
                "使用します。オブジェクト・リストの前にも、-n オプションを付けることが\n" +
                "できます。\n" +
                "\n" +
                "オプション:" }

    		, { "usage.display.chmo"
    			, "\n" +
                "使用法: dircli chmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli chmo [-L language] [-v] [-t type]\n" +
                "{-a | -w string | -N list | -f file | -n list}\n" +
                "<key1>=<value1> <key2>=<value2> ...\n" +
                "\n" +
                "-a | --all\n" +
                "属性をサポートする管理対象オブジェクトをすべて変更します。\n" +
                "-f | --file file\n" +
                "ファイルまたは標準入力パイプに指定されている管理対象\n" +
                "オブジェクトをターゲットにします。\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-N | --groups list\n" +
                "コンマで区切られたグループ名または ID のリストに指定されて\n" +
                "いるグループをターゲットにします。\n" +
                "-n | --names list\n" +
                "コンマで区切られた管理対象オブジェクト名または ID のリストに\n" +
                "指定されている管理対象オブジェクトをターゲットにします。\n" +
                "-t | --type type\n" +
                "ターゲットとなる管理対象オブジェクトをフィルターし、特定の\n" +
                "タイプの管理対象オブジェクトのみ選択します。\n" +
                "-v | --verbose\n" +
                "標準出力に詳細メッセージを書き込みます。\n" +
                "-w | --where string\n" +
                "選択ステートメントに指定されている管理対象オブジェクト属性に\n" +
                "基づいて、管理対象オブジェクトをターゲットにします。\n" +
                "<key1>=<value1>,<key2>=<value2> ...\n" +
                "変更する属性を識別します。\n" }

    		, { "manpage.option.password"
    			, "\n" +
                "-p | --password\n" +
                "パスワードを指定します。 このオプションが使用されていない場合、\n" +
                "accessmo は値を入力するようユーザーに指示します。\n" +
                "注: シェルまたは他のオペレーティング・システム領域に記録される\n" +
                "可能性があるため、コマンド・プロンプトで信用証明情報を指定することは\n" +
                "セキュリティー・リスクを伴います。\n" }

    		, { "exec.err.MONotRemovable"
    			, "実行エラー: 次の管理対象オブジェクトは除去できません: {0}\n" }

    		, { "exec.err.MORMFailed"
    			, "実行エラー: 次の管理対象オブジェクトは削除されませんでした: {0}\n" }

    		, { "exec.err.MKMONoGoodDefs"
    			, "実行エラー: 管理対象オブジェクトの定義が無効です。\n" }

    		, { "manpage.option.delay"
    			, "\n" +
                "-d | --delay\n" +
                "MO.state の値を戻す前に、{0} が待機する秒数を\n" +
                "変更します。\n" }

    		, { "manpage.pingmo.header.main"
    			, "\n" +
                "pingmo command\n" +
                "\n" +
                "目的:\n" +
                "pingmo - 管理対象オブジェクトに ping します。\n" }

    		, { "manpage.mkmo.option.file"
    			, "\n" +
                "-f | --file file\n" +
                "ファイルに定義されている管理対象オブジェクトを作成します。 \n" +
                "file には、1 つ以上の管理対象オブジェクト定義が入ります。 管理\n" +
                "対象オブジェクト定義は type ステートメント (たとえば type = \"Level 1: Core Services Systems\") で始まり、その後に管理対象\n" +
                "オブジェクトを作成するために必要なキー/値のペアが続きます。\n" +
                " type ステートメントおよびそれぞれのキー/値のペアは改行で区切る\n" +
                "必要があります。 管理対象オブジェクト・タイプおよびキー/値の\n" +
                "ペアを判別するには、オプションなしで mkmo コマンドを実行して\n" +
                "ください。\n" }

    		, { "manpage.lsmo.header"
    			, "\n" +
                "lsmo コマンド\n" +
                "\n" +
                "目的:\n" +
                "lsmo - 管理対象オブジェクトおよびその属性をリストします。\n" +
                "\n" +
                "構文:\n" +
                "dircli lsmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli lsmo -i\n" +
                "\n" +
                "dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
                "[-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n" +
                "[-w string | -N list | -f file | [-n] list]\n" +
                "\n" +
                "説明:\n" +
                "lsmo コマンドは、管理対象オブジェクト属性をリストします。 特定の管理\n" +
                "対象オブジェクトがターゲットになっていない場合、lsmo コマンドは、\n" +
                "すべての管理対象オブジェクトをリストします。\n" +
                "\n" +
                "表示オプションを指定しないと、管理対象オブジェクト名のみが表示され\n" +
                "ます。 管理対象オブジェクト名は、固有ではない場合があります。 管理\n" +
                "対象オブジェクトの固有 ID をリストするには、-o フラグを使用してください。\n" +
                "\n" +
                "オペランド:\n" +
                "場合によって、lsmo コマンドはオブジェクト・リストをオペランドとして\n" +
                "使用します。オブジェクト・リストの前にも、-n | --names オプションを\n" +
                "付けることができます。\n" +
                "\n" +
                "オプション:" }

    		, { "usage.display.mkmo"
    			, "\n" +
                "使用法: dircli mkmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli mkmo [-L language]\n" +
                "\n" +
                "dircli mkmo [-L language] [-v]\n" +
                "{-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
                "\n" +
                "-f | --file file\n" +
                "1 つ以上の管理対象オブジェクト定義が入っているファイルを\n" +
                "指定します。\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-v | --verbose\n" +
                "詳細メッセージを標準出力に書き込みます。\n" +
                "type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
                "管理対象オブジェクト定義を指定します。\n" }

    		, { "msg.verbose.NewObjDisplayDelay"
    			, "現在オンラインではない、または Director エージェントを稼働していない場合、\n" +
                "新しい管理対象オブジェクトはすぐに表示されない可能性があります。\n" }

    		, { "exec.err.discTypeNotSpecified"
    			, "実行エラー: キーワード・タイプが見つかりません: {0}\n" }

    		, { "manpage.accessmo.header.synopsis"
    			, "\n" +
                "構文:\n" +
                "dircli accessmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
                "{-a | -w string | -N list | -f file | [-n] list}\n" }

    		, { "usage.display.rmmo"
    			, "\n" +
                "使用法: dircli rmmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli rmmo [-L language] [-v] [-t type]\n" +
                "{-w string | -N list | -f file | [-n] list}\n" +
                "\n" +
                "-f | --file file\n" +
                "ファイルまたは標準入力パイプに指定されている管理対象\n" +
                "オブジェクトをターゲットにします。\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-N | --groups list\n" +
                "コンマで区切られたグループ名または ID のリストに指定されて\n" +
                "いるグループをターゲットにします。\n" +
                "-n | --names list\n" +
                "コンマで区切られた管理対象オブジェクト名または ID のリストに\n" +
                "指定されている管理対象オブジェクトをターゲットにします。\n" +
                "-t | --type type\n" +
                "ターゲットとなる管理対象オブジェクトをフィルターし、特定の\n" +
                "タイプの管理対象オブジェクトのみ選択します。\n" +
                "-v | --verbose\n" +
                "標準出力に詳細メッセージを書き込みます。\n" +
                "-w | --where selectstring\n" +
                "選択ステートメントに指定されている管理対象オブジェクト属性に\n" +
                "基づいて、管理対象オブジェクトをターゲットにします。\n" }

    		, { "manpage.option.expand"
    			, "\n" +
                "-e | --expand\n" +
                "l | long オプションの出力を拡張して、ロケール固有の属性名および\n" +
                "属性値ストリングを組み込みます。\n" +
                "属性値ストリングは、{0} コンソールに表示される\n" +
                "値です。\n" }

    		, { "msg.verbose.CHMOPingChangeSuccess"
    			, "次の管理対象オブジェクトで ping 間隔が正常に変更されました: {0}\n" }

    		, { "manpage.rmmo.header"
    			, "\n" +
                "rmmo コマンド\n" +
                "\n" +
                "目的:\n" +
                "rmmo - 管理対象オブジェクトを削除します。\n" +
                "\n" +
                "構文:\n" +
                "dircli rmmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli rmmo [-L language] [-v] [-t type]\n" +
                "{-w string | -N list | -f file | [-n] list}\n" +
                "\n" +
                "説明:\n" +
                "rmmo コマンドは、管理対象オブジェクトを削除します。\n" +
                "\n" +
                "オペランド:\n" +
                "場合によって、rmmo コマンドはオブジェクト・リストをオペランドとして\n" +
                "使用します。object_list の前にも -n フラグを付けることができます。\n" +
                "\n" +
                "オプション:" }

    		, { "manpage.option.all.accessmo"
    			, "\n" +
                "-a | --all\n" +
                "すべてのロックされた管理対象オブジェクトへのアクセスを要求\n" +
                "します。\n" }

    		, { "manpage.mkmo.header"
    			, "\n" +
                "mkmo command\n" +
                "\n" +
                "目的:\n" +
                "mkmo - 管理対象オブジェクトを作成します。\n" +
                "\n" +
                "構文:\n" +
                "dircli mkmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli mkmo [-L language]\n" +
                "\n" +
                "dircli mkmo [-L language] [-v]\n" +
                "{-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n" +
                "\n" +
                "説明:\n" +
                "mkmo コマンドで、管理対象オブジェクトを手操作で作成します。 mkmo \n" +
                "コマンドは、1 つ以上の管理対象オブジェクト定義で呼び出すことができます。\n" +
                "管理対象オブジェクト定義はファイルに置くこともできますが、コマンド\n" +
                "ラインで指定することもできます。 管理対象オブジェクト定義は、該当する\n" +
                "キー/値のペアが後に続く、type ステートメントで構成されています。\n" +
                "\n" +
                "mkmo がオプションまたは引数なしで実行されると、手操作で作成できる管理\n" +
                "オブジェクト、および必要なキー/値のペアが表示されます。\n" +
                "\n" +
                "オペランド:\n" +
                "type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
                "\n" +
                "キー/値のペアが後に続くオブジェクト・タイプは、1 つの管理対象\n" +
                "オブジェクト定義です。\n" +
                "管理対象オブジェクト・タイプおよびキー/値のペアを判別するには、\n" +
                "オプションなしで mkmo コマンドを実行してください。\n" +
                "複数のオブジェクト定義を指定できます。 オブジェクト定義はそれぞれ\n" +
                "type キーワードで始まっていなければなりません。そうではない場合、\n" +
                "コマンドの結果は予想できないものになります。\n" +
                "\n" +
                "オプション:" }

    		, { "manpage.chmo.trailer"
    			, "\n" +
                "終了時の状況:\n" +
                "0  = 属性は正常に変更されました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "10 = ファイルが見つかりませんでした。\n" +
                "20 = 管理対象オブジェクトが見つかりませんでした。\n" +
                "21 = グループが見つかりませんでした。\n" +
                "25 = 数値フォーマット・エラーが発生しました。\n" +
                "26 = 無効なオブジェクト・タイプが指定されました。\n" +
                "27 = 無効な属性が指定されました。\n" +
                "28 = 属性はサポートされていません。\n" +
                "61 = 属性は読み取り専用です。\n" +
                "62 = 属性が指定されませんでした。\n" +
                "63 = 管理対象オブジェクトを名前変更できません。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドは、管理対象オブジェクト \"websvr\" の名前を変更します。\n" +
                "dircli chmo -n websvr MO.name=SMTPsvr\n" +
                "\n" +
                "2. 次のコマンドは、ping 間隔が 15 分の管理対象オブジェクトをすべて\n" +
                "ターゲットにして、その ping 間隔を 30 分に変更します。\n" +
                "dircli chmo -w MO.ping=15 MO.ping=30\n" +
                "\n" +
                "3. 次のコマンドは、/tmp/modef に指定されている管理対象オブジェクトを\n" +
                "すべてターゲットにして、その ping 間隔を 120 分に変更します。\n" +
                "dircli chmo -f /tmp/modef MO.ping=120\n" }

    		, { "exec.err.MORequestNotSupported"
    			, "実行エラー: 次の管理対象オブジェクトはアクセス要求をサポートしていません: {0}\n" }

    		, { "exec.err.MOReadOnly"
    			, "実行エラー: 次の管理対象オブジェクトの属性は読み取り専用です: {0}\n" }

    		, { "exec.err.discTypeNotSupported"
    			, "実行エラー: 指定された管理対象オブジェクト・タイプはサポートされていません: {0}\n" }

    		, { "exec.err.TargetedMONotValidWithF"
    			, "実行エラー: サポートされていない管理対象オブジェクトが含まれているため、次の管理対象オブジェクト・タイプは処理されませんでした: {0}\n" +
                "次の管理対象オブジェクトは処理されませんでした: {1}\n" }

    		, { "usage.display.pingmo"
    			, "\n" +
                "使用法: dircli pingmo [-h | --help] [-L language]\n" +
                "\n" +
                "dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n" +
                "{-a | -w string | -N list | -f file | [-n] list}\n" +
                "\n" +
                "-a | --all\n" +
                "すべての管理対象オブジェクトをターゲットにします。\n" +
                "-d | --delay value\n" +
                "{0} が MO.state 属性の値を戻すまでに待機する時間の長さを\n" +
                "設定します。\n" +
                "-f | --file file\n" +
                "ファイルまたは標準入力パイプに指定されている管理対象\n" +
                "オブジェクトをターゲットにします。\n" +
                "-h | -?\n" +
                "要約ヘルプをリストします。\n" +
                "--help\n" +
                "詳細ヘルプをリストします。(man ページと同等)\n" +
                "-L | --lang language\n" +
                "コマンドが実行されるときのロケールを指定します。\n" +
                "-N | --groups list\n" +
                "コンマで区切られたグループのリストに指定されているグループを\n" +
                "ターゲットにします。\n" +
                "-n | --names list\n" +
                "コンマで区切られた管理対象オブジェクト名または ID のリストに\n" +
                "指定されている管理対象オブジェクトをターゲットにします。\n" +
                "-r | --return\n" +
                "ターゲットとなる管理対象オブジェクトの MO.state 属性の値を\n" +
                "戻します。\n" +
                "-t | --type type\n" +
                "ターゲットとなる管理対象オブジェクトをフィルターし、特定の\n" +
                "タイプの管理対象オブジェクトのみ選択します。\n" +
                "-v | --verbose\n" +
                "標準出力に詳細メッセージを書き込みます。\n" +
                "-w | --where selectstring\n" +
                "選択ステートメントに指定されている管理対象オブジェクト属性に\n" +
                "基づいて、管理対象オブジェクトをターゲットにします。\n" }

    		, { "manpage.accessmo.trailer"
    			, "\n" +
                "\n" +
                "終了時の状況:\n" +
                "0  = 管理対象オブジェクトは正常にアクセスされました。\n" +
                "1  = 使用法エラーが発生しました。\n" +
                "10 = ファイルが見つかりませんでした。\n" +
                "20 = 管理対象オブジェクトが見つかりませんでした。\n" +
                "21 = グループが見つかりませんでした。\n" +
                "25 = 数値フォーマット・エラーが発生しました。\n" +
                "26 = 無効なオブジェクト・タイプが指定されました。\n" +
                "51 = 管理対象オブジェクトはロックされていません。\n" +
                "60 = アクセスの要求はサポートされていません。\n" +
                "61 = 管理対象オブジェクトがありません。\n" +
                "62 = 管理対象オブジェクトにアクセスできません。\n" +
                "63 = アクセス要求は許可されていません。\n" +
                "64 = アクセス要求操作が失敗しました。\n" +
                "65 = 暗号化管理対象オブジェクトはアクセスされませんでした。\n" +
                "66 = アクセス要求は完了していません。\n" +
                "\n" +
                "例:\n" +
                "1. 次のコマンドによって、{0} が管理対象オブジェクト \"websvr\" に\n" +
                "アクセスするときのユーザー ID およびパスワードを入力するよう、\n" +
                "{0} がユーザーに指示するようにします。\n" +
                "dircli accessmo websvr\n" +
                "\n" +
                "2. 次のコマンドは、管理対象オブジェクト \"websvr\" をアンロックします。\n" +
                "dircli accessmo -u userA -p passwordA websvr\n" +
                "\n" +
                "        注: シェルまたは他のオペレーティング・システム領域に信用証明情報が\n" +
                "書き込まれる可能性があるため、この方法で管理対象オブジェクトに\n" +
                "アクセスすることはセキュリティー・リスクを伴います。\n" }

    		, { "msg.verbose.DiscoveryStarted"
    			, "ディスカバリー操作が正常に開始されました。\n" }

    		, { "manpage.option.pipe"
    			, "\n" +
                "-p | --pipe\n" +
                "管理対象オブジェクト ID のみをリストします。 これで、出力を\n" +
                "他の dircli コマンドにパイピングできるようになります。\n" }

    		, { "manpage.option.long"
    			, "\n" +
                "-l | --long\n" +
                "すべての管理対象オブジェクト属性を長形式でリストします。\n" }

    };

    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle calls this when it
     * first builds its lookup map, so every instance serves the same texts. A lookup such as
     * getString("exec.err.StartPingFailed") yields the pattern with {0} still in it. Handing that
     * pattern and an object name such as websvr to java.text.MessageFormat.format would put websvr
     * where {0} stands. Some man-page and usage texts, such as usage.display.pingmo and
     * manpage.option.delay, also contain {0}, so they need the same formatting before display or
     * the braces print as they are.
     */
    public Object[][] getContents() {
        // Writing into the returned rows changes the one static table that every instance of this
        // class shares. Adding a text means adding a new key and text pair to that table and
        // keeping its key the same as the one callers request.
        return contents;
    }
}
