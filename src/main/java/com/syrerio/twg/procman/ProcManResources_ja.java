/*
 * Supplies the Japanese text for the process-management screens, dialogs, alerts and accessibility
 * descriptions as a java.util.ListResourceBundle. Java's ResourceBundle lookup picks this class
 * when the base name ProcManResources is requested for a Japanese locale, because the class name
 * is that base name plus the "_ja" suffix. The single getContents method gives the library one
 * static table of key/value pairs, and the library copies it into its own key map the first time a
 * string is asked for. Callers then read values by key and often fill {0}-style placeholders
 * afterwards.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Lookup is done by the library: getString checks this table first, then any parent bundle in the
 * locale chain, and throws MissingResourceException if no bundle has the key. Keys must therefore
 * match exactly, including case and zero padding. For example, the PMFEAT family has only the
 * suffixes 01, 02, 04, 08 and 10, so a key built as "PMFEAT4" or "PMFEAT03" is not found in this
 * table. The class holds no state beyond the static table, so every instance serves the same
 * strings.
 */
public class ProcManResources_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this while building its lookup map, once per bundle instance, and
     * puts each row into that map keyed by the row's first element. Each row must be a two-element
     * array whose first element is a String key. A row with a null key or null value makes the map
     * build throw NullPointerException. Row order has no effect on lookup, and if a key appeared
     * twice, the later row's value would replace the earlier one.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than building a new array, so repeated
        // calls and all instances give the library the same rows. Embedded "\n" sequences stay in
        // the returned values as real line breaks. Whether a break shows depends on the component
        // that displays the text.
        return(contents);
    }

    /**
     * Values are plain Strings, and many use MessageFormat argument markers, so the final text
     * depends on how the caller formats them. PMVersion "{0}.{1}.{2}" with the Integers 5, 20 and
     * 1 gives "5.20.1", but 1000 would come out with locale grouping as "1,000". PMManageProcsOn,
     * PMApplyTo and PMRunOn use only {1}, so the caller must pass at least two arguments; with
     * one, the output keeps the literal "{1}". In PMDeleteTask each doubled single quote prints as
     * one, so the argument "backup" shows as 'backup'. A lone quote there would suppress the
     * placeholder.
     */
    static private final Object[][] contents = { {"PMHelp" ,"ヘルプ"}
        ,
                {"PMRCAccessibleDesc" ,
         "実行戻りコード"}
        ,
                {"PMNA" ,"N/A"}
        ,
                {"PMAgentOffline" ,
         
"エージェントがオフラインであるか、またはアクセス不能です。\n" +
"取得可能なプロセス情報はありません。"}
        ,
                {"process.started" ,
         "プロセス \"{0}\" が開始しました。"}
        ,
                {"PMLogSendFail" ,
         "コマンド送信が失敗しました"}
        ,
                {"PMGrab" ,"検索モニター"}
        ,
                {"PMLogExecNotFound" ,
         "実行可能ファイルが見つかりません"}
        ,
                {"PMProcMons" ,"プロセス・モニター"}
        ,
                {"PMDisplayNode3" ,"プロセス・アラート"}
        ,
                {"PMDisplayNode2" ,"プロセス・モニター"}
        ,
                {"PMDisplayNode1" ,"Director エージェント"}
        ,
                {"PMPasswordAccessibleDesc" ,
         "指定されたユーザー ID のパスワードです。"}
        ,
                {"PMHelpIndex" ,"索引"}
        ,
                {"PMVersionAccessibleDesc" ,
         "オペレーティング・システムのバージョンは {0} です。"}
        ,
                {"PMUseUserid" ,"ユーザー ID を指定"}
        ,
                {"PMExecBadFormat" ,
         "指定されたプログラムに問題があります。"}
        ,
                {"PMSaving" ,"保存中..."}
        ,
                {"PMSubtaskAccessibleDesc" ,
         "サブタスクの名前です。"}
        ,
                {"PMGeneratedThreshold" ,
         "プロセス・マネージャーがしきい値を生成しました"}
        ,
                {"PMExecNotFound" ,
         "実行可能ファイルが見つかりません。\nコマンドを検査してください。"}
        ,
                {"PMRemoveProcsFrom" ,
         "プロセス・モニターの削除"}
        ,
                {"PMSaveTaskAsAccessibleDesc" ,
         "「別名保存...」を押して、このコマンド定義を指定されたファイルに保存します。"}
        ,
                {"PMOSMenu" ,"OS 情報"}
        ,
                {"PMExecBadIdPw" ,
         "無効なユーザー ID またはパスワードが提供されています。"}
        ,
                {"SIG_ACCESS_DENIED" ,
         "アクセスが拒否されました"}
        ,
                {"PMRefreshing" ,"最新表示しています..."}
        ,
                {"ProcManTitle" ,"プロセス管理"}
        ,
                {"PMOpenMonitorAccessibleDesc" ,
         "「オープン...」を押して、既存のプロセス・モニターをオープンし、編集します。"}
        ,
                {"PMStopAccessibleDesc" ,
         "「停止」を押して、この実行を停止します。"}
        ,
                {"PMUserID" ,"ユーザー ID"}
        ,
                {"PMFailToConfigure2" ,
         "構成の検索に失敗しました \nシステムとの対話を継続できません。"}
        ,
                {"PMAlertSTART" ,"プロセスが開始しました"}
        ,
                {"PMLogOutput" ,"出力:"}
        ,
                {"PMRunCom" ,"コマンドの実行"}
        ,
                {"PMLogSecureFail" ,"セキュリティー障害"}
        ,
                {"PMRun" ,"コマンドの実行..."}
        ,
                {"PMExecuteAccessibleDesc" ,
         "「実行」を押して、このコマンドを実行します。"}
        ,
                {"PMSIGNAL1AccessibleDesc" ,
         "「Ctrl-Break」を押して、このプロセスを停止します。"}
        ,
                {"ProcMan.Description" ,
         "プロセス・モニターおよびタスクを管理します。"}
        ,
                {"PMSIGNAL23AccessibleDesc" ,
         "「サービスの再開」を押して、このサービスを再開します。"}
        ,
                {"PMJobType8" ,"SCPF"}
        ,
                {"PMJobType7" ,"ライター"}
        ,
                {"PMOS12" ,"i5/OS"}
        ,
                {"PMConfirm" ,"確認アクション"}
        ,
                {"PMJobType6" ,"システム"}
        ,
                {"PMOS11" ,"Windows 95"}
        ,
                {"PMJobType5" ,"リーダー"}
        ,
                {"PMOS10" ,"Workplace/OS"}
        ,
                {"PMJobType4" ,"サブシステム・モニター"}
        ,
                {"PMJobType3" ,"対話式"}
        ,
                {"PMJobType2" ,"バッチ"}
        ,
                {"PMJobType1" ,"自動的に起動"}
        ,
                {"PMSIGNAL8AccessibleDesc" ,
         "「サービスの停止」を押して、このサービスを停止します。"}
        ,
                {"PMSaveTaskAccessibleDesc" ,
         "「保存」を押して、このコマンド定義を保存します。"}
        ,
                {"PMCreateTaskTitle" ,"コマンド定義の作成"}
        ,
                {"PMSIGNAL0AccessibleDesc" ,
         "「Ctrl-C」を押して、このプロセスを停止します。"}
        ,
                {"PMProcMonsAccessibleDesc" ,
         
"これを押して、新しいプロセス・モニター・タスクを作成します。"}
        ,
                {"SIG_UNKNOWN_TARGET" ,
         "アクションのターゲットが無効です"}
        ,
                {"PMTaskExitConfirm" ,
         "終了する前に変更を保存しますか?"}
        ,
                {"PMGrabConfirm" ,
         "モニターを検索しますか?\n(現在の情報は失われます)"}
        ,
                {"PMSIGNAL22AccessibleDesc" ,
         "「高」を押して、この優先順位を選択します。"}
        ,
                {"PMAgentNotTalking" ,
         
"エージェントは通信を停止しています。\n再試行するには、「プロセス管理」ウィンドウを再び開いてください。"}
        ,
                {"PMInitialConfig" ,"構成の収集..."}
        ,
                {"PMNoOutput" ,
         "[コマンドから出力が戻されませんでした]"}
        ,
                {"PMVersion" ,"{0}.{1}.{2}"}
        ,
                {"PMPMVersionAccessibleDesc" ,
         "プロセス管理エージェント・バージョンのバージョンは {0} です。"}
        ,
                {"PMSureMessage" ,
         "次のアクションを実行しますか: {0}"}
        ,
                {"PMServNodeClosedExc2" ,
         
"サーバーとの通信リンクが予期せずにクローズしました \n システムとの対話を継続できません。"}
        ,
                {"PMSubtaskCreate" ,"名前タスク"}
        ,
                {"extension.name" ,
         "プロセス・マネージャー・サポート"}
        ,
                {"PMOSTitle" ,
         "オペレーティング・システム情報"}
        ,
                {"PMSIGNAL7AccessibleDesc" ,
         "「サービスの継続」を押して、このサービスを継続します。"}
        ,
                {"PMOS_WIN2000" ,"Windows 2000"}
        ,
                {"PMRunComClient" ,
         "コマンドの実行 - {0}"}
        ,
                {"PMIOException" ,
         "内部エラーのため新規タスクを作成できません"}
        ,
                {"PMCreate" ,"プロセス・モニターの作成"}
        ,
                {"PMServNodeExc2" ,
         "通信エラー \nシステムとの対話を継続できません。"}
        ,
                {"PMFeatures" ,"フィーチャー"}
        ,
                {"PMTaskMode" ,"タスク・モード:"}
        ,
                {"PMFEAT10" ,"プロセス・モニター"}
        ,
                {"PMDisplayNode4Stopped" ,
         "プロセスが停止しました"}
        ,
                {"PMTaskReplace" ,"置換"}
        ,
                {"PMDeleteMonsTask" ,
         "プロセス・モニターの削除"}
        ,
                {"PMManageOn.Description" ,
         
"オペレーティング・システムで稼働しているプロセスを管理します。"}
        ,
                {"PMExistingMonitors" ,"既存のモニター"}
        ,
                {"PMSIGNAL6AccessibleDesc" ,
         "「サービスの休止」を押して、このサービスを休止します。"}
        ,
                {"PMCreateMonitorAccessibleDesc" ,
         
"「タスクの作成...」を押して、新規プロセス・モニターを作成します。"}
        ,
                {"PMOpenTaskAccessibleDesc" ,
         "「オープン...」を押して、既存のコマンド定義をオープンし、編集します。"}
        ,
                {"PMInterruptedExc2" ,
         "サーバーとの通信が中断されました \nシステムとの対話を継続できません。"}
        ,
                {"PMExecConfirm" ,"確認"}
        ,
                {"PMTaskify" ,"タスク化"}
        ,
                {"PMFEAT08" ,"プログラム実行"}
        ,
                {"PMFEAT04" ,"終了するまで実行を待機"}
        ,
                {"PMInformation" ,"情報"}
        ,
                {"PMSIGNAL15AccessibleDesc" ,
         "「サーバーの終了」を押して、このサーバーを停止します。"}
        ,
                {"PMFEAT02" ,"ログイン"}
        ,
                {"PMFEAT01" ,"出力取り込み"}
        ,
                {"PMProcMons.Description" ,
         
"リソース上のプロセス・モニターを管理します。"}
        ,
                {"PMOpenTask" ,"オープン..."}
        ,
                {"PMExistingTasks" ,"既存のタスク"}
        ,
                {"PMUnableToTaskify" ,
         "新規モニター・タスクを作成するには、実行可能ファイル名を\n少なくとも 1 つ指定する必要があります"}
        ,
                {"PMOS9" ,"UNIX システム V"}
        ,
                {"PMAlertFAILRaw" ,"0000002306"}
        ,
                {"PMTaskError" ,"新規タスク作成中のエラー:"}
        ,
                {"PMNoMonitors" ,
         "定義されたプロセス・モニターがありませんでした"}
        ,
                {"PMOS8" ,"Xenix"}
        ,
                {"PMOS7" ,"PC-DOS"}
        ,
                {"PMOS6" ,"Banyan VINES"}
        ,
                {"PMOS5" ,"AIX"}
        ,
                {"PMDMThresholdTitle" ,
         "デバイス・モニターしきい値"}
        ,
                {"PMOS4" ,"Windows NT"}
        ,
                {"PMOS3" ,"Netware"}
        ,
                {"PMLogSuccess" ,"成功"}
        ,
                {"PMOS2" ,"Windows"}
        ,
                {"PMOS1" ,"OS/2"}
        ,
                {"PMOS0" ,"不明"}
        ,
                {"SIG_UNSUPPORTED_SIG" ,
         
"指定されたターゲットに対して、この\nアクションを処理することはできません。"}
        ,
                {"SIG_SIGNAL_FAILED" ,
         
"指定されたターゲットに対して、この\nアクションを処理することはできません。"}
        ,
                {"PMOS_WIN98" ,"Windows 98"}
        ,
                {"PMSignals" ,"アクション"}
        ,
                {"PMFIELD28" ,"CPU 時間"}
        ,
                {"PMApplyMonitors" ,
         "エージェント・モニターの交換"}
        ,
                {"PMSIGNAL14AccessibleDesc" ,
         "「サーバーの開始」を押して、このサーバーを開始します。"}
        ,
                {"PMFIELD27" ,"%CPU"}
        ,
                {"PMFIELD26" ,"サーバー"}
        ,
                {"PMFIELD25" ,"ライブラリー"}
        ,
                {"PMFIELD24" ,"フィルター・ストリング"}
        ,
                {"PMFIELD23" ,"ストレージ・プール"}
        ,
                {"PMFIELD22" ,"合計ストレージ"}
        ,
                {"PMFIELD21" ,"アクティブ・ジョブ・カウント"}
        ,
                {"PMLogOther" ,"その他のエラー"}
        ,
                {"PMFIELD20" ,"サブシステム"}
        ,
                {"PMStopAlert" ,"停止"}
        ,
                {"PMVersion2" ,"{0}.{1}"}
        ,
                {"PMLogExecStart" ,"タスクが開始しました"}
        ,
                {"PMDeleteRow" ,"行の削除"}
        ,
                {"PMAddDeviceThresholdAccessibleDesc" ,
         
"「サービスしきい値の追加...」を押して、デバイスの状況をモニターするしきい値を作成します。"}
        ,
                {"PMAlertSTOPRaw" ,"0000002305"}
        ,
                {"PMFIELD19" ,"状況"}
        ,
                {"PMFIELD18" ,"ジョブ番号"}
        ,
                {"PMFIELD17" ,"メモリー使用量"}
        ,
                {"PMFIELD16" ,"モニター対象"}
        ,
                {"PMUnableToContinue" ,
         "システムとの対話を継続できません"}
        ,
                {"PMFIELD15" ,"サービス状況"}
        ,
                {"PMAlertFAIL" ,
         "プロセスの開始に失敗しました"}
        ,
                {"PMFIELD14" ,"サービス開始"}
        ,
                {"PMFIELD13" ,"説明"}
        ,
                {"PMFIELD12" ,"日付"}
        ,
                {"PMSIGNAL13AccessibleDesc" ,
         "「サブシステムの終了」を押して、このサブシステムを停止します。"}
        ,
                {"PMFIELD11" ,"バージョン"}
        ,
                {"PMFIELD10" ,"開始時刻"}
        ,
                {"PMExecute" ,"実行"}
        ,
                {"PMAlertSTOP" ,"プロセスが終了しました"}
        ,
                {"PMNewRow" ,"新規行"}
        ,
                {"PMRunAccessibleDesc" ,
         "「コマンドの実行...」を押して、コマンドを実行します。"}
        ,
                {"PMCloseProcMonDialog" ,"\"CloseProcMonDialog\""}
        ,
                {"PMServiceMonDisplayNode3" ,"サービス状態"}
        ,
                {"PMFEAT04AccessibleDesc" ,
         
"「終了するまで実行を待機」は、このオペレーティング・システムのサポート機能です。"}
        ,
                {"PMServiceMonDisplayNode1" ,"NT サービス・モニター"}
        ,
                {"PMDelTask" ,"削除"}
        ,
                {"PMUnknownSig" ,
         
"シグナル・コマンドが、無効な戻りコードと一緒に戻りました。"}
        ,
                {"ProcessMonitorEditor" ,"プロセス・モニター"}
        ,
                {"PMLogExecDoneWithRC" ,
         "タスクがエラー・コードで完了しました"}
        ,
                {"SIG_INFRA_FAILED" ,
         "アクセスが拒否されました"}
        ,
                {"PMSaveMons" ,
         "変更を保存しますか?"}
        ,
                {"PMManageProcsOn" ,
         "{1} でプロセスを管理"}
        ,
                {"PMRCOutputAccessibleDesc" ,
         "コマンド実行の状況を、プログラム出力を含めて表示します。"}
        ,
                {"PMExecShareViolation" ,
         
"このプログラムは、現在使用中です。"}
        ,
                {"PMSynch" ,"終了するまで待機"}
        ,
                {"image.desc.com.tivoli.twg.procman.images.prcmgr32.gif" ,
         "プロセス・マネージャー・アイコン"}
        ,
                {"PMAddServiceThresholdAccessibleDesc" ,
         
"「サービスしきい値の追加...」を押して、サービスの状況をモニターするしきい値を作成します。"}
        ,
                {"ProcManNotebkAccessibleName" ,
         "プロセス管理表示"}
        ,
                {"PMOpenConfirm" ,
         "新規タスクをオープンしますか?\n  (現在の情報は失われます)"}
        ,
                {"image.desc.com.tivoli.twg.procman.images.prcmgr24.gif" ,
         "プロセス・マネージャー・アイコン"}
        ,
                {"PMPMVersionLabel" ,
         "プロセス管理エージェント・バージョン"}
        ,
                {"PMServiceStatus7" ,"一時停止"}
        ,
                {"PMSIGNAL9" ,"サービスの開始"}
        ,
                {"PMServiceStatus6" ,"休止保留"}
        ,
                {"PMSIGNAL8" ,"サービスの停止"}
        ,
                {"image.desc.com.tivoli.twg.procman.images.prcmgr16.gif" ,
         "プロセス・マネージャー・アイコン"}
        ,
                {"PMServiceStatus5" ,"継続保留"}
        ,
                {"PMSIGNAL7" ,"サービスの継続"}
        ,
                {"PMServiceStatus4" ,"実行中"}
        ,
                {"PMSIGNAL6" ,"サービスの休止"}
        ,
                {"PMServiceStatus3" ,"停止保留"}
        ,
                {"PMSIGNAL5" ,"アプリケーションの終了"}
        ,
                {"PMCommandAccessibleDesc" ,
         
"このタスクが実行する必要のあるコマンドです。"}
        ,
                {"PMServiceStatus2" ,"開始保留"}
        ,
                {"PMSIGNAL4" ,"終了シグナル"}
        ,
                {"PMServiceStatus1" ,"停止"}
        ,
                {"PMSIGNAL3" ,"モジュールのアンロード"}
        ,
                {"PMSIGNAL2" ,"プロセス強制終了"}
        ,
                {"PMSIGNAL1" ,"Ctrl-Break"}
        ,
                {"PMDllCooked" ,"プロセス・モニター"}
        ,
                {"PMPriority9" ,"リアルタイム"}
        ,
                {"PMSIGNAL0" ,"Ctrl-C"}
        ,
                {"PMPriority8" ,"タイム・クリティカル"}
        ,
                {"PMUserParams" ,"ログイン"}
        ,
                {"PMExecOSError" ,
         "このコマンドを実行できませんでした。"}
        ,
                {"PMTimeout" ,"タイムアウト (秒数)"}
        ,
                {"PMPriority7" ,"サーバー"}
        ,
                {"PMTimeoutTextAccessibleDesc" ,
         
"このタスクが完了するか、タイムアウトになるまでの秒数を入力します。"}
        ,
                {"PMPriority6" ,"高"}
        ,
                {"PMPriority5" ,"フォアグラウンド"}
        ,
                {"PMPriority4" ,"標準"}
        ,
                {"PMSIGNAL19AccessibleDesc" ,
         "「標準」を押して、この優先順位を選択します。"}
        ,
                {"PMApplyTo" ,"{1} に適用"}
        ,
                {"PMPriority3" ,"バックグラウンド"}
        ,
                {"PMPriority2" ,"低"}
        ,
                {"PMPriority1" ,"アイドル"}
        ,
                {"PMRunComAccessibleDesc" ,
         "これを押して、{0} のヘルプを表示します。"}
        ,
                {"PMClient" ,"エージェント"}
        ,
                {"PMEraseMonitors" ,
         "エージェント・モニターの削除"}
        ,
                {"PMTaskEditTitleNoMode" ,
         "モニター: {0}"}
        ,
                {"PMCommand" ,"コマンド"}
        ,
                {"PMDisplayNode4Started" ,"プロセスが開始しました"}
        ,
                {"PMSIGNAL21AccessibleDesc" ,
         "「高」を押して、この優先順位を選択します。"}
        ,
                {"PMTimeoutAccessibleDesc" ,
         "タイムアウトになるまでに待機する秒数です。"}
        ,
                {"PMSMThresholdTitle" ,
         "サービス・モニターしきい値"}
        ,
                {"extension.vendor" ,"IBM"}
        ,
                {"PMDeleteTask" ,
         "''{0}'' タスクを削除しますか?"}
        ,
                {"PMExecuting" ,"実行中..."}
        ,
                {"PMMonitorListAccessibleDesc" ,
         "既存のモニターを選択します。"}
        ,
                {"PMNoAddress" ,
         "エージェント・アドレスを検索できません"}
        ,
                {"PMCloseAccessibleDesc" ,
         "「クローズ」を押して、このウィンドウを閉じます。"}
        ,
                {"PMOutputPane" ,"出力"}
        ,
                {"PMAgentUnstarted" ,
         "{0} 上の必要なサービスを開始できません"}
        ,
                {"PMReady" ,"作動可能"}
        ,
                {"PMUSERIDREQUIRED" ,
         "パスワードが入力された場合、ユーザー ID を指定する必要があります。"}
        ,
                {"PMCommandTextAccessibleDesc" ,
         
"このタスクが実行する必要のあるコマンドを入力します。"}
        ,
                {"PMSIGNAL20AccessibleDesc" ,
         "「高 (標準)」を押して、この優先順位を選択します。"}
        ,
                {"PMTaskUpdate" ,"更新"}
        ,
                {"PMPasswordTextAccessibleDesc" ,
         
"指定されたユーザー ID のパスワードを入力します。"}
        ,
                {"PMSeverity" ,"重大度"}
        ,
                {"ProcManMon" ,"プロセス・モニター"}
        ,
                {"PMClose" ,"クローズ"}
        ,
                {"PMPMVersion" ,"{0}.{1}"}
        ,
                {"PMNITTitleNamed" ,
         "コマンド定義 : {0}"}
        ,
                {"PMExecTimeout" ,
         "実行タイムアウト。"}
        ,
                {"PMSIGNAL5AccessibleDesc" ,
         "「アプリケーションの終了」を押して、このアプリケーションを閉じます。"}
        ,
                {"PMPMVersionLabelAccessibleDesc" ,
         
"プロセス管理エージェント・バージョンのバージョンです。"}
        ,
                {"ProcManNotebkAccessibleDesc" ,
         
"このノートブックを使用して、システムで実行中のプロセスその他の項目を管理します。"}
        ,
                {"PMClientServNodeClosedExc2" ,
         
"エージェントとの通信リンクがクローズしました \nシステムとの対話を継続できません。"}
        ,
                {"PMMonitors" ,"モニター"}
        ,
                {"PMDirectorCooked" ,"Director エージェント"}
        ,
                {"PMLogTimeout" ,"タイムアウト"}
        ,
                {"PMRefreshFailure" ,
         "最新表示コマンドが失敗しました"}
        ,
                {"PMExecDynaLink" ,
         "プログラムの必須のコンポーネントの 1 つが見つかりませんでした。\n"}
        ,
                {"PMDisplayNode4Failed" ,
         "プロセスの開始に失敗しました"}
        ,
                {"PMAgentAccessDenied" ,
         "{0} に対してアクセスが拒否されています"}
        ,
                {"PMFEAT10AccessibleDesc" ,
         
"「プロセス・モニター」は、このオペレーティング・システムのサポート機能です。"}
        ,
                {"PMDataConfirm" ,
         "このタスクを置き換えますか?"}
        ,
                {"PMSIGNAL4AccessibleDesc" ,
         
"「終了シグナル」を押して、このプロセスの停止を通知します。"}
        ,
                {"PMPassword" ,"パスワード"}
        ,
                {"PMSetPriority" ,"優先順位の設定"}
        ,
                {"PMExecParams" ,"コマンド"}
        ,
                {"PMRunOn" ,"{1} で実行"}
        ,
                {"PMCreateTaskAccessibleDesc" ,
         
"「タスクの作成...」を押して、新規コマンド定義を作成します。"}
        ,
                {"PMNewRowAccessibleDesc" ,
         "「新規行」を押して、エントリーのリストにブランク行を追加します。 "}
        ,
                {"PMFile" ,"ファイル"}
        ,
                {"PMLogExecRC" ,
         "コマンドが戻されました"}
        ,
                {"PMMonAttrPath" ,"{0} エージェント"}
        ,
                {"PMFailAlert" ,"失敗"}
        ,
                {"PMUpdatePerfProcUnavail" ,
         
"プロセス・パフォーマンス・モニターの拡張機能が、管理対象システムで使用可能ではありません。"}
        ,
                {"PMIndepName" ,"プロセス・アラート"}
        ,
                {"PMSaveTaskAs" ,"別名保存..."}
        ,
                {"PMSIGNAL3AccessibleDesc" ,
         "「モジュールのアンロード」を押して、このモジュールをアンロードします。"}
        ,
                {"PMSaveMonitorAccessibleDesc" ,
         "「保存」を押して、このプロセス・モニターを保存します。"}
        ,
                {"PMTableAccessibleName" ,
         "プロセス・モニター・テーブル"}
        ,
                {"PMAddDeviceThreshold" ,"デバイスしきい値の追加..."}
        ,
                {"PMSIGNAL12AccessibleDesc" ,
         "「サブシステムの開始」を押して、このサブシステムを開始します。"}
        ,
                {"PMAddToMonAccessibleDesc" ,
         
"「モニターへの追加」を押して、選択したアプリケーションにモニター・エントリーを追加します。"}
        ,
                {"process.stopped" ,
         "プロセス \"{0}\" が終了しました。"}
        ,
                {"PMMonWipeConfirm" ,
         
"このエージェントからモニターを削除しますか?\n"}
        ,
                {"PMClientIntExc2" ,
         
"エージェントとの通信が中断されました \nシステムとの対話を継続できません。"}
        ,
                {"PMSIGNAL2AccessibleDesc" ,
         "「プロセス強制終了」を押して、このプロセスを強制終了します。"}
        ,
                {"PMExecAccessDenied" ,
         
"プログラムにアクセスできませんでした。\nアクセス権を検査してください。"}
        ,
                {"PMUseUseridAccessibleDesc" ,
         
"このボックスをチェックして、別のユーザー ID を使用します。"}
        ,
                {"PMOSAccessibleDesc" ,
         "オペレーティング・システムのバージョンです。"}
        ,
                {"PMAlertSTARTRaw" ,"0000002304"}
        ,
                {"PMProcName" ,"プログラム名"}
        ,
                {"PMSIGNAL11AccessibleDesc" ,
         "「ジョブの終了」を押して、このジョブを停止します。"}
        ,
                {"MenuAccessibleDesc" ,
         "これを押して、{0} メニューから選択します。"}
        ,
                {"PMDeviceMonDisplayNode3" ,"デバイス状態"}
        ,
                {"PMAlteredCommandLine" ,
         
"***** 注: すべてのパイプ・シンボルは、表示目的の場合のみ \"!\" シンボルに変更されています*****"}
        ,
                {"PMBOOL1" ,"はい"}
        ,
                {"PMBOOL0" ,"いいえ"}
        ,
                {"PMDeviceMonDisplayNode1" ,"NT デバイス・モニター"}
        ,
                {"PMTAB4" ,"サーバー(S)"}
        ,
                {"PMTaskEditTitle" ,
         "プロセス・モニター: {0}"}
        ,
                {"PMRetrieveInfo" ,"構成情報の検索"}
        ,
                {"PMTAB3" ,"サブシステム"}
        ,
                {"PMError" ,"エラー"}
        ,
                {"PMTAB2" ,"デバイス・サービス"}
        ,
                {"PMTAB1" ,"サービス"}
        ,
                {"PMTAB0" ,"アプリケーション"}
        ,
                {"PMAddServiceThreshold" ,
         "サービスしきい値の追加..."}
        ,
                {"PMSIGNAL9AccessibleDesc" ,
         "「サービスの開始」を押して、このサービスを開始します。"}
        ,
                {"ExecuteDlgNotebkAccessibleName" ,
         "コマンド設定"}
        ,
                {"PMFEAT02AccessibleDesc" ,
         "「ログイン」は、このオペレーティング・システムのサポート機能です。"}
        ,
                {"PMHelpContents" ,"目次"}
        ,
                {"PMCreateTask" ,"タスクの作成..."}
        ,
                {"PMLogAccessibleDesc" ,
         
"標準出力およびエラー情報を「スケジューラー」ログに記録する場合に、このボックスをチェックします。"}
        ,
                {"PMSvcNodeFailure" ,
         "エージェントへの通信リンクを構築できません"}
        ,
                {"PMSIGNAL18AccessibleDesc" ,
         "「低 (標準)」を押して、この優先順位を選択します。"}
        ,
                {"PMSIGNAL10AccessibleDesc" ,
         "「ジョブの表示」を押して、ジョブを表示します。"}
        ,
                {"PMMonUpdateConfirm" ,
         "モニターを交換しますか?\n"}
        ,
                {"PMExit" ,"終了"}
        ,
                {"PMStop" ,"停止"}
        ,
                {"PMExecNoAnon" ,
         "エージェントでは、ログインを指定する必要があります。"}
        ,
                {"PMStartAlert" ,"開始"}
        ,
                {"PMRC" ,"戻りコード"}
        ,
                {"PMUserIDAccessibleDesc" ,
         "デフォルト・ユーザー ID の代わりに使用するユーザー ID です。"}
        ,
                {"PMAgentUnlicensed" ,
         "{0} には、ライセンスが認可されていません"}
        ,
                {"PMNEEDUSERID" ,
         "「ユーザー ID を指定」が選択された場合、ユーザー ID を\n少なくとも 1 つ指定する必要があります。"}
        ,
                {"PMFIELD9" ,"優先順位"}
        ,
                {"PMExecTooManyFiles" ,
         
"オープンしているファイルが多すぎます。  ターゲットとなる一部のファイルをクローズし、\n再試行してください。"}
        ,
                {"PMFeaturesAccessibleDesc" ,
         "このオペレーティング・システムでサポートされる機能:"}
        ,
                {"PMFIELD8" ,"ユーザー"}
        ,
                {"PMFIELD7" ,"セッション ID"}
        ,
                {"PMFIELD6" ,"親プロセス ID"}
        ,
                {"PMFIELD5" ,"オープン・ファイル・カウント"}
        ,
                {"PMFIELD4" ,"スレッド・カウント"}
        ,
                {"PMFIELD3" ,"コマンドライン"}
        ,
                {"PMFIELD2" ,"名前"}
        ,
                {"PMFIELD1" ,"プロセス ID"}
        ,
                {"PMFEAT01AccessibleDesc" ,
         
"「出力取り込み」は、このオペレーティング・システムのサポート機能です。"}
        ,
                {"PMFIELD0" ,"タイプ"}
        ,
                {"PMNoPath2" ,
         
"エージェントへのパスを取得できません。\nシステムとの対話を継続できません。"}
        ,
                {"PMLogExecDone" ,"タスク完了"}
        ,
                {"PMLoadTask" ,"オープン"}
        ,
                {"PMDeleteRowAccessibleDesc" ,
         
"「行の削除」を押して、現在選択されている行をリストから削除します。"}
        ,
                {"PMAgentSecured" ,
         "{0} に対してアクセスが拒否されました"}
        ,
                {"PMLog" ,"ログ"}
        ,
                {"SIG_INVALID_GROUP" ,
         "無効グループが指定されました"}
        ,
                {"PMSIGNAL23" ,"サービスの再開"}
        ,
                {"PMExecNoMem" ,
         
"このプログラムを実行するための十分なメモリーがありません。"}
        ,
                {"PMSIGNAL22" ,"リアルタイム"}
        ,
                {"PMSIGNAL21" ,"高"}
        ,
                {"PMSIGNAL20" ,"高 (標準)"}
        ,
                {"PMSIGNAL17AccessibleDesc" ,
         "「低」を押して、この優先順位を選択します。"}
        ,
                {"PMTableAccessibleDesc" ,
         "プロセス・モニターを選択します。"}
        ,
                {"PMEdit" ,"編集"}
        ,
                {"ProcManNIT" ,"コマンド定義"}
        ,
                {"PMSIGNAL19" ,"標準"}
        ,
                {"PMFEAT08AccessibleDesc" ,
         
"「プログラム実行」は、このオペレーティング・システムのサポート機能です。"}
        ,
                {"PMSIGNAL18" ,"低 (標準)"}
        ,
                {"PMSaveTask" ,"保存"}
        ,
                {"PMSIGNAL17" ,"低"}
        ,
                {"PMSIGNAL16" ,"ジョブの即時終了"}
        ,
                {"PMManageOn" ,"プロセスを管理"}
        ,
                {"PMSIGNAL15" ,"サーバーの終了"}
        ,
                {"PMSIGNAL14" ,"サーバーの開始"}
        ,
                {"PMSIGNAL13" ,"サブシステムの終了"}
        ,
                {"PMSIGNAL12" ,"サブシステムの開始"}
        ,
                {"PMSubtaskTextAccessibleDesc" ,
         "このサブタスクの名前を入力します。"}
        ,
                {"PMSIGNAL11" ,"ジョブの終了"}
        ,
                {"PMSIGNAL10" ,"ジョブの表示"}
        ,
                {"PMCorruptInfo2" ,
         "構成情報が壊れています \nシステムとの対話を継続できません。"}
        ,
                {"PMCancel" ,"キャンセル"}
        ,
                {"PMProcMgr" ,"ProcMgr"}
        ,
                {"PMRCTextAccessibleDesc" ,
         "実行戻りコードは {0} です。"}
        ,
                {"PMAddToMon" ,"モニターへの追加"}
        ,
                {"PMExecFailed" ,
         "実行は失敗しました。\nコマンドを検査してください。"}
        ,
                {"PMNITTitleHelpMenuAccessibleDesc" ,
         
"これを押して、{0} のヘルプを表示します。"}
        ,
                {"PMSIGNAL16AccessibleDesc" ,
         
"「ジョブの即時終了」を押して、このジョブを即時停止します。"}
        ,
                {"PMNITTitle" ,"コマンド定義"}
        ,
                {"PMSynchAccessibleDesc" ,
         
"「タイムアウト」ボックスを有効にする場合に、このボックスをチェックします。完了状況はモニターされ、結果は出力ペインに表示されます。"}
        ,
                {"PMOS" ,"オペレーティング・システム・バージョン"}
        ,
                {"PMUserIDTextAccessibleDesc" ,
         
"デフォルト・ユーザー ID の代わりに使用するユーザー ID を入力します。"}
        ,
                {"PMOK" ,"OK"}
        ,
                {"PMSubtask" ,"名前"}
        ,
                {"PMPriority11" ,"高 (標準)"}
        ,
                {"PMPriority10" ,"低 (標準)"}
        ,
                {"PMAlteredCommandOutput" ,
         
"* 注: すべてのパイプ・シンボルは、表示の問題があるため \"!\" シンボルに変更されています"}
        ,
                {"SIG_INVALID_STATE" ,
         
"この時点で、指定されたターゲットに対して、\nこのアクションを処理することはできません。"}
        ,
                {"PMSaveMonitorAsAccessibleDesc" ,
         "「別名保存...」を押して、このプロセス・モニターを指定されたファイルに保存します。"}
        ,
                {"ExecuteDlgNotebkAccessibleDesc" ,
         
"このノートブックを使用して、このコマンドのパラメーターを指定し、出力を表示します。"}
        ,
                {"process.failed" ,
         "プロセス \"{0}\" の開始に失敗しました。"}
        ,
                {"PMTaskListAccessibleDesc" ,
         "既存のタスクを選択します。"}
        ,
                {"PMInvalidTimeout" ,
         
"タイムアウト値を 65535 秒よりも大きくすることはできません。"}
        ,
                {"PMLogScheduler" ,
         "{1} をターゲットとするコマンド \"{0}\" が、{2} で完了しました"}
                                       };
}
