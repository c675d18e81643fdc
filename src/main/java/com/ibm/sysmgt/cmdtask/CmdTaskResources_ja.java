/*
 * Supplies the Japanese text for the external application launch feature: validation errors for
 * task parameters, launch failures and warnings, target-state messages, status labels, button and
 * accessibility text, and command-line help. The class is a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle picks it when a Japanese locale is requested. It then serves lookups by
 * key from the single static table. Keys this table lacks fall back to the parent bundle that
 * getBundle chains in. Values are plain strings. Some carry {0} or {1} slots in
 * java.text.MessageFormat syntax for a file name, target, attribute, exception or return code.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * The _ja suffix ties the bundle to Japanese through getBundle's name-based lookup, so the class
 * name and package must match the base bundle's name for it to be found. Every key here is a
 * String and every value a String, as ListResourceBundle requires keys to be strings. A key
 * spelled differently from the base bundle's key is simply never found, and the lookup falls
 * through to the parent's text.
 */
public class CmdTaskResources_ja extends java.util.ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key-to-value map, and each key/value pair becomes
     * one entry. If a key appeared twice, the map would keep only one of the two values, so keys
     * in the table should stay unique.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every call sees the same
        // pairs.
        return contents;
    }

    /**
     * Each row is a two-element pair of key then localized text, and the order of rows has no
     * effect on lookups. The entries FastTSupport, NodeOffline and LaunchedSuccessfully begin with
     * a Japanese particle rather than a full sentence. That makes them endings meant to follow a
     * device or task name placed before them, not standalone messages.
     * SystemAttributeParameterNotDefined2 places {1} before {0} because of Japanese word order.
     * The argument indexes still refer to the caller's argument positions, so {0} stays the
     * attribute and {1} the target, as in the one-argument variant. The CLI_HELP and CLI_COMMAND
     * rows are numbered lines of help and command-list text. Literal command words such as help,
     * list, refreshcmdexts and the dircli usage line are kept untranslated. The trailing comma
     * after the last row is legal in a Java array initializer and adds no empty entry.
     */
    private static final Object[][] contents = {
            // LOCALIZE THIS
        {"BadSystemAttributeParameter","無効なパラメーター - System.Attribute.x。  設定できる値は有効な属性キーです。"},
        {"BadShellRequiredParameter","無効なパラメーター - ShellRequired。  設定できる値は true または false です。"},
        {"BadShellRequiredServerParameter","無効なパラメーター - ShellRequired.Server。設定できる値は true または false です。"},
        {"BadTargetedParameter","無効なパラメーター - Targeted。  設定できる値は none、one、multi、none|one、none|multi です。"},
        {"BadTimeOutParameter","無効なパラメーター - Timeout。  設定できる値は 1 から 60 秒の間です。"},
        {"BadClientBindParameter","無効なパラメーター - Client.x.Bind。  設定できる値は Class または Class.soft です。"},
        {"BadClientClassParameter","無効なパラメーター - Client.x.Class。"},
        {"BadHideTaskWhenFileExistsFailsParameter","無効なパラメーター - HideTaskWhenFileExistsFails。  設定できる値は true または false です。"},
        {"ResourceBundleParameter","パラメーター ResourceBundle を使用しているときに問題が見つかりました。  ご使用の言語に対応するバンドル名およびバンドル・ファイルを確認してください。"},
        {"SystemAttributeParameterNotDefined1","ターゲットにシステム属性 \"{0}\" が定義されていません。  パラメーターを検査してください。"},
        {"SystemAttributeParameterNotDefined2","ターゲット \"{1}\" には、システム属性 \"{0}\" が定義されていません。  パラメーターを検査してください。"},

        {"extension.name",                              "外部アプリケーションの起動"},
        {"extension.vendor",                            "IBM"},

        {"CmdTaskNotAccessible",                        "{0} はアクセス不能で、ロックされている可能性があります。"},
        {"CmdTaskInvalidFileExists",                    "外部アプリケーションの起動に失敗しました。  FileExists パラメーター \"{0}\" が見つからないか、または無効です。"},
        {"CmdTaskInvalidCWD",                           "外部アプリケーションの起動に失敗しました。  現行作業ディレクトリー・パラメーター \"{0}\" は無効です。\n\n起動するアプリケーションがインストール済みで、環境が正しく構成され、{1} での設定が正しいことを確認してください。"},
        {"CmdTaskTimeoutError",                         "エラー: この「外部アプリケーションの起動」タスクの起動を待機しているときにタイムアウトになりました。  非対話式コマンドで対話式タスクを起動していないかを確認してください。"},
        {"CmdTaskNotInstalled",                         "外部アプリケーションの起動に失敗しました。  アプリケーション製品資料および「外部アプリケーションの起動」オンライン・ヘルプを使用して、アプリケーションが適切にインストールおよび構成されていることを確認してください。"},

        {"CmdTaskServerTaskLaunchFailed",               "サーバー・タスクを起動できませんでした。"},
        {"CmdTaskServerTaskLaunchFailedWithRC",         "サーバー・タスクを起動できませんでした: プロセス戻りコード {0}"},
        {"CmdTaskConsoleTaskLaunchFailed",               "コンソール・タスクを起動できませんでした。"},
        {"CmdTaskConsoleTaskLaunchFailedWithRC",        "コンソール・タスクを起動できませんでした: プロセス戻りコード {0}"},
        {"CmdTaskServerConsoleTaskCannotLaunch",        "コンソールおよびサーバー・コマンドの両方を起動するタスクは、そのタスクが実行されるオペレーティング・システムごとにコマンドのペアを含んでいる必要があるため、このタスクを起動できませんでした。"},
        {"CmdTaskTimeoutWarning",                       "警告: この「外部アプリケーションの起動」タスクの起動を待機しているときにタイムアウトになりました。  コマンドが対話式タスクを起動する場合、これはエラーではありません。"},
        {"CmdTaskTimeoutNoServerCommandError",          "サーバー・コマンド・ストリングが起動に使用できません。  CommandString.Server キーワードが指定されているかを確認してください。"},
        {"CmdTaskException",                            "外部アプリケーションが例外 {0} をスローしました。"},
        {"CmdTaskReturnCode",                           "外部アプリケーションが戻りコード {0} を返しました。"},
        {"CmdTaskIOError",                              "外部アプリケーションが例外 {0} をスローしました。 この例外は、無効なコマンド構文またはシステム・リソースの問題が原因で起こった可能性があります。"},
        {"CmdTaskNotSupported0",                        "タスク \"{0}\" に動作が定義されていません。  コマンド構文を調べて、ターゲット OS がサポートされていることを確認してください。"},
        {"CmdTaskNotSupported1",                        "タスク \"{0}\" に定義されている操作が多すぎます。  CommandString と CommandString.Server をどちらも使用することはサポートされていません。"},
        {"CmdTaskNotDefined",                           "「外部アプリケーションの起動」タスクの定義が正しくありません。  タスクを起動できません。"},
        {"CmdTaskServerLaunchCommunicationError",       "サーバーとの通信エラーが原因で、タスクを起動できませんでした。"},
        {"CmdTaskAttributesNotAvailable",               "このターゲットによって必要とされている情報にアクセスできませんでした。"},
        {"CmdTaskAttributesOfflineNotAvailable",        "このオフライン・ターゲットによって必要とされている情報にアクセスできませんでした。"},
        {"CmdTaskAttributesOnlineErrorNotAvailable",    "エラー状態にあるため、このオンライン・ターゲットによって必要とされている情報にアクセスできませんでした。"},
        {"CmdTaskAttributesUnlicensedNotAvailable",     "この非ライセンス・ターゲットによって必要とされている情報にアクセスできませんでした。"},
        {"CmdTaskAttributesLockedNotAvailable",         "このロック済みターゲットによって必要とされている情報にアクセスできませんでした。"},
        {"CmdTaskAttributesIndeterminateNotAvailable",  "不確定な状態にあるため、このターゲットによって必要とされている情報にアクセスできませんでした。"},
        {"CmdTaskAttributesAvailable",                  "このターゲットによって必要とされている情報に正常にアクセスしました。"},
        {"SystemAttributeMOnameNotDefined",             "このターゲットには、システム属性 \"MO.name\" が定義されていません。"},
        {"ParentTaskFilenameParameter",                 "パラメーター - ParentTaskFilename の親タスクが見つかりません。  ファイル名を確認してください。"},
        {"FastTSupport",                                "は FAStT ストレージ・デバイスではありません。  Storage Manager を起動することはできません。"},
        {"NodeOffline",                                 "はオンラインではありません。"},
        {"SkippingOperations",                          "「外部アプリケーションの起動」操作をスキップします。"},
        {"ParameterNotDefined",                         "変数 \"{0}\" が環境に定義されていません。  これらのパラメーターが正しく設定されていることを確認してください。  例: Storage Manager を起動するには、\"JAVA_FAStT\" および \"STORAGE_MANAGER\" が正しく設定されていなければなりません。"},
        {"FailedStatus",                                "失敗"},
        {"ReadyStatus",                                 "作動可能"},
        {"RunningStatus",                               "実行中..."},
        {"LaunchingStatus",                             "起動中..."},
        {"LaunchFailedStatus",                          "起動に失敗しました"},
        {"LaunchWarningStatus",                         "起動警告"},

        {"StorageManager",                              "Storage Manager"},

        {"ParentTaskTitle",                             "外部アプリケーションの起動"},
        {"TaskTitle",                                   "外部アプリケーションの起動..."},
        {"MsgPanelAccessibleName",                      "「外部アプリケーションの起動」の出力"},

        {"LaunchedSuccessfully",                        "を正常に起動しました。"},

        {"OKButton",                                    "OK"},
        {"refreshLabel",                                "最新表示"},
        {"openLabel",                                   "オープン"},

        {"MsgPanelAccessibleDesc",                      "このペインを使用して、この「外部アプリケーションの起動」タスクからの出力を表示します。"},
        {"OKButtonAccessibleDesc",                      "「OK」をクリックして、このウィンドウを閉じます。"},

        // Help
        {"CLI_HELP1", "EAL CLI バンドル使用法"},
        {"CLI_HELP2", "このバンドルは、CMDExt ファイルの「外部アプリケーションの起動」コマンドを提供します。"},
        {"CLI_HELP3", "refreshcmdexts コマンド"},
        {"CLI_HELP4", "目的:"},
        {"CLI_HELP5", "refreshcmdexts - CMDExt ファイルをすべてリフレッシュします。(EAL リフレッシュ・アクションと同じ)"},
        {"CLI_HELP6", "使用法:"},
        {"CLI_HELP7", "dircli refreshcmdexts [-h | --help]"},
        {"CLI_HELP8", "-h | -?"},
        {"CLI_HELP9", "ヘルプをリストします。"},
        {"CLI_HELP10","--help"},
        {"CLI_HELP11","ヘルプをリストします。"},

        // CLI
        {"CLI_COMMANDS", "EAL バンドル・コマンド・リスト:"},
        {"CLI_COMMAND1", "help"},
        {"CLI_COMMAND2", "list"},
        {"CLI_COMMAND3", "refreshcmdexts"},
        {"CLI_ERROR",    "refreshcmdexts コマンド使用法にエラー"},
        
    };
}
