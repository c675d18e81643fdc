/*
 * Supplies the Japanese display text for the event server's user interface and action messages as
 * a fixed key-to-string table that the standard resource bundle machinery reads. When a Japanese
 * locale is requested for the same base name, ResourceBundle.getBundle selects this class by its
 * _ja suffix and calls getContents to build its lookup map. Any key missing here is then looked up
 * in the parent bundle, if getBundle found one. The table holds no logic: each row pairs a lookup
 * key with a Japanese string, and some strings are message patterns that callers fill in with
 * arguments.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
  Japanese text for the event server resources.
*/


public class TWGEventServerBundle_ja extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time any key is looked up on this bundle instance, and
   * builds its internal map from the pairs it returns. Later lookups read that map and do not call
   * this method again.
   */
  @Override
  public Object[][] getContents() {

    // The shared static array is returned itself, not a copy. A caller that changed it before the
    // first lookup would change what this bundle serves. After the map is built, such changes have
    // no effect on lookups.
    return contents;
  }

  /**
   * Each row must be a two-element pair of a non-null String key and a non-null value. When
   * ListResourceBundle builds its map, a null key or value throws NullPointerException. If a key
   * appears twice, the later row overwrites the earlier one. Keys follow a few patterns: a field
   * label key, the same key with .accessible.name and .accessible.description for assistive text,
   * SUBLABEL variants for hint text, .1/.2 suffixes for choice lists, and image.desc. prefixed
   * with an image path. Strings joined with + are folded into one constant at compile time, and
   * "\\" stores a single backslash, so the workdir example reads C:\MYAPPS\BIN. Values with {0} or
   * {1} are MessageFormat patterns when passed through MessageFormat.format. There, '' yields one
   * literal quote, so BOSSMAN_TEST_ACTION_TEXT with the argument Log puts 'Log' in front of the
   * rest of the sentence. Values without placeholders can be shown directly through getString.
   */
  private static final Object[][] contents = {
    {"extension.name",                         "イベント・サポート"},
    {"extension.vendor",                       "IBM"},

    {"EVENT_LOGGER_ACTION_TITLE",              "イベント・ログに追加"},
    {"FORWARD_TO_TEC_ACTION_TITLE",            "Tivoli Enterprise Console イベントの送信"},
    {"FORWARD_EVENT_ACTION_TITLE",             "別のサーバーに転送"},

    {"LOCAL_COMMAND_ACTION_TITLE",             "管理サーバーでプログラムを開始"},
    {"REMOTE_COMMAND_ACTION_TITLE",            "システムでのプログラムの開始"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE",     "イベントを生成したシステムでプログラムを開始"},
    {"TASK_LAUNCHER_ACTION_TITLE",             "イベントを生成したシステムでタスクを開始"},

    {"POPUP_EVENT_ACTION_TITLE",               "コンソール・ユーザーへのイベント・メッセージの送信"},
    {"TICKER_TAPE_ACTION_TITLE",               "コンソール・ティッカー・テープへのメッセージの追加"},

    {"NUMERICAL_PAGER_ACTION_TITLE",           "数値ポケットベル送信"},
    {"ALPHA_PAGER_ACTION_TITLE",               "英数字ポケットベル送信 (TAP 経由)"},

    {"SEND_SNMP_ACTION_TITLE",                 "IP ホストへの SNMP トラップの送信"},
    {"NETVIEW_SNMP_ACTION_TITLE",              "NetView ホストへの SNMP トラップの確実な送信"},
    {"SEND_SNMP_ENHANCED_ACTION_TITLE",        "IP ホストへの SNMP INFORM 要求の送信"},

    {"SERIAL_FORWARD_EVENT_ACTION_TITLE",      "シリアル接続を介したイベントの転送"},


    {"EventmgrExclusionEventFilter",           "排他イベント・フィルター"},
    {"EventmgrDuplicationEventFilter",         "重複イベント・フィルター"},
    {"EventmgrSimpleEventFilter",              "単純イベント・フィルター"},
    {"EventmgrThresholdEventFilter",           "しきい値イベント・フィルター"},
    {"EventmgrShowObjects",                    "インプリメンテーションの表示"},

    {"TWGSetSysVarHandlerName",                "イベント・システム変数の設定"},
    {"SetClearMOStatusHandlerName",            "イベントを生成したシステムの状況を更新"},


    {"EAPWizardLauncher",                      "ウィザードで計画を編集..."},

    {"EventmgrExclusionEventFilterBuilder",    "排他イベント・フィルター・ビルダー:"},
    {"EventmgrDuplicationEventFilterBuilder",  "重複イベント・フィルター・ビルダー:"},
    {"EventmgrSimpleEventFilterBuilder",       "単純イベント・フィルター・ビルダー:"},
    {"EventmgrThresholdEventFilterBuilder",    "しきい値イベント・フィルター・ビルダー:"},

    {"EVENT_TYPE_QUALIFIER_TEST",              "テスト"},
    {"EVENT_TYPE_QUALIFIER_ACTION",            "アクション"},
    {"EVENT_CATEGORY_ALERT",                   "アラート"},
    {"EVENT_CATEGORY_RESOLUTION",              "解決"},
    {"EVENT_CATEGORY_UPDATE",                  "更新"},
    {"EVENT_STATE_OPEN",                       "オープン"},
    {"EVENT_STATE_ACKNOWLEDGED",               "確認"},
    {"EVENT_STATE_AUTOMATED",                  "自動化"},
    {"EVENT_STATE_RESOLVED",                   "解決済み"},
    {"EVENT_STATE_CLOSED",                     "クローズ"},
    {"BOSSMAN_TEST_ACTION_TEXT",               "''{0}'' アクション構成をテストするために内部的に生成されたイベント。"},

    {"POPUP_EVENT_ACTION_LABEL_USER",                         "ユーザー"},
    {"POPUP_EVENT_ACTION_LABEL_USER.accessible.name",         "ユーザー"},
    {"POPUP_EVENT_ACTION_SUBLABEL_USER",                      "(例: User1, Administrator)"},
    {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name",      "(例: User1, Administrator)"},
    {"POPUP_EVENT_ACTION_LABEL_USER.accessible.description",
     "このメッセージを受信する Director コンソール・ユーザーの名前を指定します。"},
    {"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description",
     "このメッセージを受信する Director コンソール・ユーザーの名前を指定します。"},

    {"POPUP_EVENT_ACTION_LABEL_DELIVERY",                     "デリバリー基準"},
    {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name",     "デリバリー基準"},
    {"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description",
     "このメッセージの指定された受信者がログオンしていなければならないかどうかを、プルダウン・メニューから選択します。"},

    {"POPUP_EVENT_ACTION_LABEL_MESSAGE",                      "メッセージ"},
    {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name",      "メッセージ"},
    {"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description",
     "メッセージのテキストを表示します。"},

    {"POPUP_NEXT_LOGON",                                      "次回ログオン時"},
    {"POPUP_IMMED_ONLY",                                      "アクティブ・ユーザーのみ"},
    {"POPUP_WINDOW_TITLE",                                    "イベント通知"},


    {"TICKER_TAPE_ACTION_LABEL_USER",                         "ユーザー"},
    {"TICKER_TAPE_ACTION_LABEL_USER.accessible.name",         "ユーザー"},
    {"TICKER_TAPE_ACTION_SUBLABEL_USER",                      "(例: User1, Administrator)"},
    {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name",      "(例: User1, Administrator)"},
    {"TICKER_TAPE_ACTION_LABEL_USER.accessible.description",
     "このメッセージがコンソール・ティッカー・テープに表示される Director ユーザーの名前を入力します。"},
    {"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description",
     "このメッセージがコンソール・ティッカー・テープに表示される Director ユーザーの名前を入力します。"},


    {"TICKER_TAPE_ACTION_LABEL_MESSAGE",                      "メッセージ"},
    {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name",      "メッセージ"},
    {"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description",
     "Director コンソールのティッカー・テープに表示されるメッセージを入力します。"},

    {"TICKER_TAPE_ACTION_SUCCESSFUL",              "成功"},
    {"TICKER_TAPE_ACTION_FAILED_USER_LIST",        "失敗: ユーザーが見つかりません"},
    {"TICKER_TAPE_ACTION_FAILED_CONN_DIED",        "失敗: 通信エラー"},
    {"TICKER_TAPE_ACTION_FAILED_PARMS",            "失敗: 無効なパラメーター"},
    {"TICKER_TAPE_ACTION_FAILED_UNKNOWN",          "失敗: 理由不明"},


    {"LOCAL_COMMAND_ACTION_LABEL_COMMAND",                           "プログラム・ファイル名"},
    {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name",           "プログラム・ファイル名"},
    {"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
     "ターゲット・システムで実行するプログラム・ファイル名を指定します。 "+
     "プログラムを実行するとき、プログラム・ファイル名に、ターゲット・システムに関連するドライブおよびディレクトリー情報が含まれることがあります。 "+
     "プログラムを完全に修飾する代わりに使用する方法は、作業ディレクトリーを使用することです。"},
    {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND",                        "(例: MYPROG.EXE)"},
    {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",        "(例: MYPROG.EXE)"},
    {"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
     "ターゲット・システムで実行するプログラム・ファイル名を指定します。 "+
     "プログラムを実行するとき、プログラム・ファイル名に、ターゲット・システムに関連するドライブおよびディレクトリー情報が含まれることがあります。 "+
     "プログラムを完全に修飾する代わりに使用する方法は、作業ディレクトリーを使用することです。"},

    {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR",                           "作業ディレクトリー"},
    {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",           "作業ディレクトリー"},
    {"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
     "プログラムによって使用される作業ディレクトリーを指定します。 "+
     "作業ディレクトリーを指定することには、プログラムを開始する前に現行ディレクトリーを特定のドライブとディレクトリーに変更するのと同じ効果があります。 "+
     "開始しようとしているプログラムが、同じ場所にあると想定される他のファイルあるいはプログラムをロードする必要がある場合に、この機能が役に立ちます。"},
    {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR",                        "(例: C:\\MYAPPS\\BIN)"},
    {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",        "(例: C:\\MYAPPS\\BIN)"},
    {"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
     "プログラムによって使用される作業ディレクトリーを指定します。 "+
     "作業ディレクトリーを指定することには、プログラムを開始する前に現行ディレクトリーを特定のドライブとディレクトリーに変更するのと同じ効果があります。 "+
     "開始しようとしているプログラムが、同じ場所にあると想定される他のファイルあるいはプログラムをロードする必要がある場合に、この機能が役に立ちます。"},

    {"REMOTE_COMMAND_ACTION_LABEL_TARGET",                           "IP アドレスまたはホスト名"},
    {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name",           "IP アドレスまたはホスト名"},
    {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description",
     "プログラムが実行されるシステム・アドレスを指定します。 "},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET",                          "(例: TCPIP::NTCLIENT2)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name",          "(例: TCPIP::NTCLIENT2)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description",
     "プログラムが実行されるシステム・アドレスを指定します。"},


    {"REMOTE_COMMAND_ACTION_LABEL_COMMAND",                           "プログラム・ファイル名"},
    {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name",           "プログラム・ファイル名"},
    {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description",
     "ターゲット・システムで実行するプログラム・ファイル名を指定します。 "+
     "プログラムを実行するとき、プログラム・ファイル名に、ターゲット・システムに関連するドライブおよびディレクトリー情報が含まれることがあります。 "+
     "プログラムを完全に修飾する代わりに使用する方法は、作業ディレクトリーを使用することです。"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND",                        "(例: C:\\WINNT\\MYPROG.EXE)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name",        "(例: C:\\WINNT\\MYPROG.EXE)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description",
     "ターゲット・システムで実行するプログラム・ファイル名を指定します。 "+
     "プログラムを実行するとき、プログラム・ファイル名に、ターゲット・システムに関連するドライブおよびディレクトリー情報が含まれることがあります。 "+
     "プログラムを完全に修飾する代わりに使用する方法は、作業ディレクトリーを使用することです。"},

    {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR",                           "作業ディレクトリー"},
    {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name",           "作業ディレクトリー"},
    {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description",
     "プログラムによって使用される作業ディレクトリーを指定します。 "+
     "作業ディレクトリーを指定することには、プログラムを開始する前に現行ディレクトリーを特定のドライブとディレクトリーに変更するのと同じ効果があります。 "+
     "開始しようとしているプログラムが、同じ場所にあると想定される他のファイルあるいはプログラムをロードする必要がある場合に、この機能が役に立ちます。"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR",                        "(例: C:\\MYAPPS\\BIN)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name",        "(例: C:\\MYAPPS\\BIN)"},
    {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description",
     "プログラムによって使用される作業ディレクトリーを指定します。 "+
     "作業ディレクトリーを指定することには、プログラムを開始する前に現行ディレクトリーを特定のドライブとディレクトリーに変更するのと同じ効果があります。 "+
     "開始しようとしているプログラムが、同じ場所にあると想定される他のファイルあるいはプログラムをロードする必要がある場合に、この機能が役に立ちます。"},

    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND",                            "プログラム・ファイル名"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name",            "プログラム・ファイル名"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description",
     "ターゲット・システムで実行するプログラム・ファイル名を指定します。 "+
     "プログラムを実行するとき、プログラム・ファイル名に、ターゲット・システムに関連するドライブおよびディレクトリー情報が含まれることがあります。 "+
     "プログラムを完全に修飾する代わりに使用する方法は、作業ディレクトリーを使用することです。"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND",                         "(例: MYPROG.EXE)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name",         "(例: MYPROG.EXE)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description",
     "ターゲット・システムで実行するプログラム・ファイル名を指定します。 "+
     "プログラムを実行するとき、プログラム・ファイル名に、ターゲット・システムに関連するドライブおよびディレクトリー情報が含まれることがあります。 "+
     "プログラムを完全に修飾する代わりに使用する方法は、作業ディレクトリーを使用することです。"},

    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR",                            "作業ディレクトリー"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name",            "作業ディレクトリー"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description",
     "プログラムによって使用される作業ディレクトリーを指定します。 "+
     "作業ディレクトリーを指定することには、プログラムを開始する前に現行ディレクトリーを特定のドライブとディレクトリーに変更するのと同じ効果があります。 "+
     "開始しようとしているプログラムが、同じ場所にあると想定される他のファイルあるいはプログラムをロードする必要がある場合に、この機能が役に立ちます。"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR",                         "(例: C:\\MYAPPS\\BIN)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name",         "(例: C:\\MYAPPS\\BIN)"},
    {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description",
     "プログラムによって使用される作業ディレクトリーを指定します。 "+
     "作業ディレクトリーを指定することには、プログラムを開始する前に現行ディレクトリーを特定のドライブとディレクトリーに変更するのと同じ効果があります。 "+
     "開始しようとしているプログラムが、同じ場所にあると想定される他のファイルあるいはプログラムをロードする必要がある場合に、この機能が役に立ちます。"},

    {"TASK_LAUNCHER_LABEL_TASK_NAME",                     "タスク"},
    {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",     "タスク"},

    {"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
     "タスクを指定します。 "+
     "非対話式タスクのリストは動的で、カスタマイズ・イベント・アクションの作成時に構成されます。 "+
     "イベント・アクションを保存した後、リストは凍結されます。 "+
     "新しいカスタマイズ・イベント・アクションを作成したときにのみ、リストはリフレッシュされます。 "},

    {"TASK_LAUNCHER_SUBLABEL_TASK_NAME",                     "タスクの選択"},
    {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name",     "タスクの選択"},
    {"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description",
     "タスクを指定します。 "+
     "非対話式タスクのリストは動的で、カスタマイズ・イベント・アクションの作成時に構成されます。 "+
     "イベント・アクションを保存した後、リストは凍結されます。 "+
     "新しいカスタマイズ・イベント・アクションを作成したときにのみ、リストはリフレッシュされます。 "},


    {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS",                     "宛先 IP アドレスまたはホスト名"},
    {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name",     "宛先 IP アドレスまたはホスト名"},
    {"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description",
     "関連するイベント発生時の SNMP トラップの送信先にするシステムの IP アドレス (小数点付き 10 進数形式) またはホスト名を指定します。 複数のロケーション (アドレスやホスト名) を入力するには、コンマまたはスペースで宛先を区切ります。"},

    {"SEND_SNMP_ACTION_LABEL_COMMUNITY",                      "コミュニティー名"},
    {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name",      "コミュニティー名"},
    {"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description",
     "宛先ホストによって使用されるコミュニティー名を指定します。 デフォルト値は「パブリック」です。これは、ターゲット・ホストがパブリック・コミュニティー名を使用することを示しています。 ターゲット・ホストに「パブリック」以外のコミュニティー名が必要な場合は、このフィールドにコミュニティー名を入力します。"},

    {"snmpTrapVersionLabel",                     "SNMP トラップ・バージョン"},
    {"snmpVersion1",                             "SNMPv1"},
    {"snmpVersion2",                             "SNMPv2c"},

    {"snmpTrapVersionLabel.accessible.name",     "SNMP トラップ・バージョン"},
    {"snmpTrapVersionLabel.accessible.description",
     "IP アドレスまたはホスト名に送信されるトラップのバージョン (SNMPv1 または SNMPv2c）を指定します。"},


    {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER",                     "ポケットベル ID または PIN"},
    {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name",     "ポケットベル ID または PIN"},
    {"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description",
     "ポケットベルで呼び出す相手のポケットベル ID または PIN を入力します。"},


    {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM",                         "サーバー・ポート"},
    {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name",         "サーバー・ポート"},
    {"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description",
     "Tivoli Enterprise Console イベント・サーバーの宛先ポートを指定します。 明示的なポート番号を入力しない場合は、このフィールドをブランクのままにしておき、ポートマッパーを使用して指定のホスト上のサービスを検出することができます。"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM",                      "ポートマッパーの場合ブランク"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name",      "ポートマッパーの場合ブランク"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description",
     "Tivoli Enterprise Console イベント・サーバーの宛先ポートを指定します。 明示的なポート番号を入力しない場合は、このフィールドをブランクのままにしておき、ポートマッパーを使用して指定のホスト上のサービスを検出することができます。"},

    {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR",                         "サーバー・ロケーション"},
    {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name",         "サーバー・ロケーション"},

    {"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description",
     "Tivoli Enterprise Console イベント・サーバーの IP アドレスまたはホスト名を指定します。"},

    {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR",                      "IP アドレスまたはホスト名"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name",      "IP アドレスまたはホスト名"},

    {"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description",
     "Tivoli Enterprise Console イベント・サーバーの IP アドレスまたはホスト名を指定します。"},

    {"FORWARD_TO_TEC_ACTION_LABEL_CACHING",                         "イベント・キャッシング"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name",         "イベント・キャッシング"},

    {"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description",
     "イベント・キャッシングを有効にするのか無効にするのかを指定します。 イベント・キャッシングは、指定された宛先にイベントを転送できないときに使用されます。 "+
     "イベント・キャッシングを有効にすると、転送できないイベントは、正常に送信されるまでファイルに保存されます。 "+
     "イベント・キャッシングを無効にすると、指定された宛先に送信できないイベントは廃棄されます。"},

    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE",                         "ファイル名、またはバッファリングなしの場合はブランク"},

    {"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE",                         "接続モード"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE",                      "イベント・データのエンコード"},
    {"FORWARD_TO_TEC_ACTION_LABEL_ENCODING",                          "エンコード"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING",                       "デフォルトではブランク"},
    {"VALIDATE_INVALID_ENCODING",                                     "無効なエンコード方式"},
    {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1",                      "コネクションレス"},
    {"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2",                      "コネクション指向"},

    {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1",                     "無効"},
    {"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2",                     "有効"},

    {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS",                                   "構成パラメーター"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS",                                "オプションで <キーワード>=<値> のペア。  1 行に 1 つのペアを入力します。"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name",                   "構成パラメーター"},
    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name",                "オプションで <キーワード>=<値> のペア。  1 行に 1 つのペアを入力します。"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description",
     "キーワード=値のペアを入力して、イベントの処理を制御します。 "+
     "このアクションでは、Tivoli Enterprise Console イベント・サーバーにイベントを送信するために、Tivoli Event Integration Facility (EIF) が使用されます。 "+
     "詳しくは、Tivoli Enterprise Console アダプターの資料を参照してください。"},

    {"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description",
     "キーワード=値のペアを入力して、イベントの処理を制御します。 "+
     "このアクションでは、Tivoli Enterprise Console イベント・サーバーにイベントを送信するために、Tivoli Event Integration Facility (EIF) が使用されます。 "+
     "詳しくは、Tivoli Enterprise Console アダプターの資料を参照してください。"},

    {"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "分"},
    {"FORWARD_TO_TEC_ACTION_LABEL_CACHE",                         "バッファリング・ロケーション"},
    {"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE",                   "ライブ・スパン"},
    {"FORWARD_TO_TEC_ACTION_EVENT_FILTERED",             "イベントがフィルタリングされました"},
    {"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP",               "イベントを Tivoli Enterprise Console イベントへマップできません。"},
    {"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT",         "使用可能な Tivoli Enterprise Console エージェント・オブジェクトはありません。"},
    {"FORWARD_EVENT_BUFFERED",                           "バッファーに入れられたイベント"},
    {"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL",         "ポート ''{1}'' を使用してイベントをサーバー ''{0}'' に正常に転送しました。"},
    {"FORWARD_TO_TEC_ACTION_HISTORY_FAILED",             "ポート ''{1}'' を使用してイベントをサーバー ''{0}'' に転送できませんでした。"},

    {"MPM_PROVIDER_NOT_FOUND",               "ベンダー ID {0} の MPM プロバイダーが {1} に見つかりません。"},
    {"MPM_PATH_NOT_FOUND",                   "MPM エラー = {0}。パスまたはプログラムが見つかりません"},
    {"MPM_AGENT_NOT_AVAILABLE",              "MPM エラー = {0}。ターゲット・エージェントがロードされませんでした"},
    {"MPM_ERROR_CODE",                       "MPM エラー = {0}"},


    {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS",
     "ポケットベル番号 (ダイヤル番号)"},
    {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE",      "数値メッセージ"},
    {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT",
     "モデム初期化ストリング"},
    {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT",              "[オプション]"},

    {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT",                "シリアル・ポート・デバイス名"},
    {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "シリアル・ポート・デバイス名"},
    {"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
     "4 つのシリアル通信ポート COM1、COM2、COM3、または COM4 のいずれかを選択します。 "+
     "ポートを選択すると、ダイヤリング・ソフトウェアに、ポケットベル呼び出しメッセージの送信に使用されるモデムを検出する場所が指示されます。"},
    {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
     "ポケットベル呼び出しネットワークの電話番号を指定します。" },
    {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
     "このフィールドは任意指定です。これを使用して、モデムの初期化に必要な文字を入力します。"},
    {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
     "[オプション]"},
    {"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
     "ポケットベル番号 (ダイヤル番号)"},
    {"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "モデム初期化ストリング"},
    {"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
     "このフィールドは任意指定です。これを使用して、モデムの初期化に必要な文字を入力します。"},


    {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", "数値メッセージ"},
    {"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description",
     "応答デバイスのメニューを操作するために必要な電話埋め込み文字およびメッセージの数値部分 (自分の電話番号) を入力します。"},
    {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "シリアル・ポート・デバイス名"},

    {"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description",
     "4 つのシリアル通信ポート COM1、COM2、COM3、または COM4 のいずれかを選択します。 "+
     "ポートを選択すると、ダイヤリング・ソフトウェアに、ポケットベル呼び出しメッセージの送信に使用されるモデムを検出する場所が指示されます。"},

    {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description",
     "このフィールドは任意指定です。これを使用して、モデムの初期化に必要な文字を入力します。"},
    {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description",
     "このフィールドは任意指定です。これを使用して、モデムの初期化に必要な文字を入力します。"},
    {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description",
     "ポケットベルに表示する情報を入力します。"},
    {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description",
     "ポケットベル呼び出しネットワークの電話番号を入力します。"},
    {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name",
     "送信するテキスト・メッセージ"},
    {"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG",                         "送信するテキスト・メッセージ"},
    {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name",
     "[オプション]"},
    {"ALPHA_PAGER_ACTION_LABEL_COM_PORT",                "シリアル・ポート・デバイス名"},
    {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS",             "ポケットベル呼び出しネットワーク・アクセス番号"},
    {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT",              "モデム初期化ストリング"},
    {"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name",     "モデム初期化ストリング"},
    {"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name",
     "ポケットベル呼び出しネットワーク・アクセス番号"},
    {"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME",        "シリアル接続名"},
    {"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT",             "[オプション]"},

    {"COM_PORT1",                                          "COM1"},
    {"COM_PORT2",                                          "COM2"},
    {"COM_PORT3",                                          "COM3"},
    {"COM_PORT4",                                          "COM4"},

    {"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",   "無制限イベント自動化プラン・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif",   "イベント自動化プラン・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",   "無制限イベント自動化プラン・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif",   "イベント自動化プラン・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",   "無制限イベント自動化プラン・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif",   "イベント自動化プラン・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif",   "イベント・フィルター・アイコン"},
    {"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif",   "イベント・フィルター・アイコン"},

    {"POPUP_EVENT_ACTION_LABEL_WINDOW",        "ウィンドウ・タイトル"},

    {"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH",             "サーバー・パス"},
    {"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH",          "イベントのサーバー・パスへのストリングの追加"},
    {"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR",               "基本宛先アドレス"},
    {"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR",            "(例: NETBIOS::TWGSvr1)"},
    {"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR",           "代替宛先アドレス"},
    {"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR",        "(例: TCPIP::host1.example)"},
    {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",          "アクティブ化が失敗しました。"},
    {"TASK_LAUNCHER_MOID_INVALID",
     "指定されたターゲット・システムは無効です。"},
    {"TASK_LAUNCHER_NO_SELECTION",
     "タスクが選択されませんでした。"},
    {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",        "アクティブ化が完了しました。"},
    {"TASK_LAUNCHER_TASK_NOT_FOUND",
     "タスク {0} が見つかりませんでした。"},
    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",         "実行が完了しました。"},
    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
     "実行が完了しましたが、エラーがあります。"},

    {"MAX_ACTION_LOG_ENTRIES",                     "アクション・ヒストリー・エントリー"},
    {"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL",        "成功"},
    {"ACTION_LOG_END_STATUS_SUCCESSFUL",           "成功"},
    {"ACTION_LOG_LAUNCH_STATUS_FAILED",            "失敗"},
    {"ACTION_LOG_END_STATUS_FAILED",               "失敗"},
    {"ACTION_LOG_LAUNCH_STATUS_UNKNOWN",           "不明"},
    {"ACTION_LOG_END_STATUS_UNKNOWN",              "不明"},
    {"ACTION_LOG_END_STATUS_NOT_PERFORMED",        "実行されませんでした"},
    {"MAX_ACTION_LOG_ENTRIES_PROMPT",              "アクション・ヒストリー・エントリーの最大数を入力してください"},
    {"MAX_EVENT_LOG_ENTRIES",                      "イベント・ログ・エントリー"},

    {"MAX_EVENT_LOG_ENTRIES_PROMPT",               "イベント・ログ・エントリーの最大数を入力してください"},

    {"VALIDATE_INVALID_PORT",                      "無効なポート番号"},
    {"VALIDATE_INVALID_PROTOCOL",                  "無効なプロトコル"},
    {"VALIDATE_INVALID_CONN_NAME",                 "無効な接続名"},
    {"VALIDATE_UNKNOWN_HOST",                      "不明ホスト"},
    {"VALIDATE_INVALID_FILENAME",                  "無効なファイル名"},
    {"VALIDATE_INVALID_PARM",                      "無効なパラメーター"},
    {"VALIDATE_INPUT_REQUIRED",                    "入力が必要です"},
    {"VALIDATE_INVALID_ADDRESS",                   "無効なアドレス"},
    {"VALIDATE_INVALID_LENGTH",                    "入力が長すぎます"},
    {"VALIDATE_INVALID_CHAR",                      "無効な文字"},

    {"EVENT_ACTION_PLANS",                             "イベント自動化プラン"},
    {"DIST_EVENT_ACTION_PLANS",                        "分散イベント自動化プラン"},
    {"DEF_PLAN_LOG_ALL_EVENTS",                        "すべてのイベントのログ"},
    {"ClearStatusDefPersist",                          "状況のクリア (永続)"},
    {"SetStatusDefPersist",                            "状況の設定 (永続)"},
    {"ClearStatusDefTransient",                        "状況のクリア"},
    {"SetStatusDefTransient",                          "状況の設定"},
    {"StatusDefFieldLabel",                            "状況"},
    {"StatusDefFieldLabel.accessible.name",            "状況"},
    {"StatusDefFieldLabel.accessible.description",
     "イベントが生成されるシステムについて設定またはクリアされる、ソースの説明および該当する重大度レベル (通知、エラー、または警告) を指定します。"},

    {"StatusDefFieldSubLabel",
     "イベントを生成したシステムで設定またはクリアされる状況"},
    {"StatusDefFieldSubLabel.accessible.description",
     "イベントが生成されるシステムについて設定またはクリアされる、ソースの説明および該当する重大度レベル (通知、エラー、または警告) を指定します。"},
    {"StatusDefFieldSubLabel.accessible.name",
     "イベントを生成したシステムで設定またはクリアされる状況"},
    {"SetClearDefFieldLabel",                          "アクション"},
    {"SetClearDefFieldLabel.accessible.name",          "アクション"},
    {"SetClearDefFieldLabel.accessible.description",
     "「状況」フィールドで選択された説明を設定またはクリアするために以下のいずれかのオプションを指定します。"},
    {"SetClearDefFieldSubLabel",
     "永続的な状況設定値は、サーバーが再起動しても維持されます"},
    {"SetClearDefFieldSubLabel.accessible.name",
     "永続的な状況設定値は、サーバーが再起動しても維持されます"},
    {"SetClearDefFieldSubLabel.accessible.description",
     "「状況」フィールドで選択された説明を設定またはクリアするために以下のいずれかのオプションを指定します。"},

    {"SysVarIDFieldLabel",                             "変数名"},
    {"SysVarIDFieldLabel.accessible.name",             "変数名"},
    {"SysVarIDFieldLabel.accessible.description",
     "システム変数の名前を指定します。"},
    {"SysVarIDFieldSubLabel",
     "(必須、大文字小文字の区別のあるストリング)"},
    {"SysVarIDFieldSubLabel.accessible.name",
     "(必須、大文字小文字の区別のあるストリング)"},
    {"SysVarIDFieldSubLabel.accessible.description",
     "システム変数の名前を指定します。"},

    {"SysVarValueFieldLabel",                          "新規の値"},
    {"SysVarValueFieldLabel.accessible.name",          "新規の値"},
    {"SysVarValueFieldLabel.accessible.description",
     "このアクションが開始されるときにシステム変数に割り当てられる値を指定します。"},
    {"SysVarValueFieldSubLabel",
     "(ストリング値、またはタイプ入力されたデータ用に (int)、(long)、 (boolean)、または (timestamp) の接頭部があるもの)"},
    {"SysVarValueFieldSubLabel.accessible.name",
     "(ストリング値、またはタイプ入力されたデータ用に (int)、(long)、 (boolean)、または (timestamp) の接頭部があるもの)"},
    {"SysVarValueFieldSubLabel.accessible.description",
     "このアクションが開始されるときにシステム変数に割り当てられる値を指定します。"},

    {"SysVarResetValueFieldLabel",
     "IBM Systems Director サーバーの再起動時に使用する値をリセット (任意指定)"},
    {"SysVarResetValueFieldLabel.accessible.name",
     "IBM Systems Director サーバーの再起動時に使用する値をリセット (任意指定)"},
    {"SysVarResetValueFieldLabel.accessible.description",
     "(任意指定) 次のいずれかの基準に適合する場合に、システム変数に設定する値を指定します: (1) 「自動値リセットを行うまでの時間」フィールドに指定された間隔が経過した。 (2) IBM Systems Director サーバーが再起動された。 "},
    {"SysVarResetValueFieldSubLabel",
     "(任意指定、リセット値がない場合はブランク、既存のリセット値を保存する場合は *)"},
    {"SysVarResetValueFieldSubLabel.accessible.name",
     "(任意指定、リセット値がない場合はブランク、既存のリセット値を保存する場合は *)"},
    {"SysVarResetValueFieldSubLabel.accessible.description",
     "(任意指定) 次のいずれかの基準に適合する場合に、システム変数に設定する値を指定します: (1) 「自動値リセットを行うまでの時間」フィールドに指定された間隔が経過した。 (2) IBM Systems Director サーバーが再起動された。 "},

    {"SysVarAutoResetPeriodFieldLabel",                "自動値リセットを行うまでの時間"},
    {"SysVarAutoResetPeriodFieldLabel.accessible.name", "自動値リセットを行うまでの時間"},
    {"SysVarAutoResetPeriodFieldLabel.accessible.description",
     "システム変数の値がリセットされるまでの間隔 (秒) を指定します。 この間隔は、このアクションが開始されたとき (つまり、値がリセットされたとき) から始まります。 この設定値は、リセット値を指定した場合にのみ適用できます。"},
    {"SysVarAutoResetPeriodFieldSubLabel",             "(秒数、0 = リセットしない)"},
    {"SysVarAutoResetPeriodFieldSubLabel.accessible.name", "(秒数、0 = リセットしない)"},
    {"SysVarAutoResetPeriodFieldSubLabel.accessible.description",
     "システム変数の値がリセットされるまでの間隔 (秒) を指定します。 この間隔は、このアクションが開始されたとき (つまり、値がリセットされたとき) から始まります。 この設定値は、リセット値を指定した場合にのみ適用できます。"},

    {"TICKER_MESSAGE_TITLE",
     "イベント・ティッカー・メッセージ"},
    {"TIMEOUT_ERROR",                                 "タイムアウト"},

    {"REMOTE_EXECUTION_NOT_SUPPORTED",
     "リモート実行はサポートされていません。"},


    {"PAGING_FAILED",
     "ポケットベル呼び出し戻りコード = {0}"},
    {"PAGING_SUCCESSFUL",
     "ページングが成功しました。"},
    {"SOFTWARE_COMMUNICATION_ERROR",               "ソフトウェア通信エラー = {0}"},
    {"COMMUNICATION_ERROR",                        "通信エラー = {0}"},
    {"SOFTWARE_ERROR",                             "ソフトウェア・エラー"},
    {"NULL_RESPONSE_ERROR",                        "ヌル応答"},
    {"INPUT_ERROR",                                "エラー"},
    {"APPLICATION_RETURN_CODE",                    "アプリケーション戻りコード = {0}"},
    {"POPUP_SUCCESSFUL",                           "成功"},
    {"POPUP_FAILED_UNKNOWN",                       "失敗: 理由不明"},
    {"POPUP_FAILED_CONN_DIED",                     "失敗: 通信エラー"},
    {"POPUP_FAILED_PARMS",                         "失敗: 無効なパラメーター"},
    {"POPUP_FAILED_USER_LIST",                     "失敗: ユーザーが見つかりません"},
    {"RESPONSE_MISSING",                           "応答がありません。"},
    {"ADDRESS_NOT_FOUND",                          "アドレスが見つかりません。"},
    {"failoverPanelAccessibleDesc",                "このウィンドウを使用して、フェイルオーバー・サーバー・アドレスを指定します。"},
    {"failoverTextFieldAccessibleDesc",            "フェイルオーバー・サーバー・アドレスを TCPIP::NTSERVER3 の形式で入力してください。"},
    {"actionPanelAccessibleDesc",                  "このウィンドウを使用して、アクション・ヒストリー・エントリーの設定値を指定します。"},
    {"FAILOVER_SERVER_ADDR",                       "フェイルオーバー・サーバー・アドレス"},
    {"FAILOVER_SERVER_ADDR_PROMPT",                "(例: TCPIP::NTSERVER3)"},

    {"EVENT_SERVER_PREF_TAB",                         "イベント管理"},

    {"DEF_FILTER_ALL_EVENTS",                         "すべてのイベント"},
    {"DEF_FILTER_MINOR_EVENTS",                       "マイナー・イベント"},
    {"DEF_FILTER_WARNING_EVENTS",                     "警告イベント"},
    {"DEF_FILTER_CRITICAL_EVENTS",                    "クリティカル・イベント"},
    {"DEF_FILTER_FATAL_EVENTS",                       "致命的なイベント"},
    {"DEF_FILTER_HARMLESS_EVENTS",                    "通知イベント"},
    {"DEF_FILTER_UNKNOWN_EVENTS",                     "不明イベント"},
    {"DEF_FILTER_TEC_EVENTS",
     "Tivoli Enterprise Console のすべてのイベント"},


    {"DEF_FILTER_ALL_EVENTS_DESC",
     "任意のシステムで発生するあらゆるイベント (ただし、Windows および IBM i に特定のイベントを除く) を処理します。"},
    {"DEF_FILTER_MINOR_EVENTS_DESC",
     "重大度が「マイナー」であるイベントのみを処理します。"},
    {"DEF_FILTER_WARNING_EVENTS_DESC",
     "重大度が「警告」であるイベントのみを処理します。"},
    {"DEF_FILTER_CRITICAL_EVENTS_DESC",
     "重大度が「クリティカル」であるイベントのみを処理します。"},
    {"DEF_FILTER_FATAL_EVENTS_DESC",
     "重大度が「致命的」であるイベントのみを処理します。"},
    {"DEF_FILTER_HARMLESS_EVENTS_DESC",
     "重大度が「通知」であるイベントのみを処理します。"},
    {"DEF_FILTER_UNKNOWN_EVENTS_DESC",
     "重大度が「不明」であるイベントのみを処理します。"},

    {"eventPanelAccessibleDesc",
     "このウィンドウを使用して、イベント・ログ・エントリーの設定値を指定します。"},
    {"secticktape",
     "セキュリティー・イベントのテロップ"},

    {"NullReplacementString",                  "適用外"}
  };
}
