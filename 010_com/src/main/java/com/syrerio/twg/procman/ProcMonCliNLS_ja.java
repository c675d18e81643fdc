/*
 * Holds the Japanese translations of the process monitor CLI messages. ResourceBundle.getBundle
 * chooses this class for Japanese locales through the _ja class-name suffix, and values are
 * returned by key through the inherited getString and getObject methods.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Any key absent from this table falls back to the parent bundle in the lookup chain, if the
 * loader set one.
 */
public class ProcMonCliNLS_ja extends ListResourceBundle {
    /**
     * The command syntax in CLI_COMMANDS.5 and .6 keeps English placeholder words such as
     * <task-oid>, and TRUE and FALSE keep the English words, so only the headings and messages are
     * translated.
     */
    private static final Object[][] contents = {

            {"CLI_COMMANDS.1","コマンド・リスト:"},
            {"CLI_COMMANDS.2","	Help"},
            {"CLI_COMMANDS.3","	List"},
            {"CLI_COMMANDS.4","	ListPMTasks [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5","	CreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>"},
            {"CLI_COMMANDS.6","	ApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>"},

            {"TITLE", "プロセス・モニター CLI バンドルの使用法"},
            {"ERROR.NUMFORMAT", "エラー: ID の形式が無効"},
            {"ERROR.ACCESS_DENIED", "エラー: システムに対するアクセスが拒否されました"},
            {"ERROR.DEFAULT", "エラー: アクション障害"},
            {"ERROR.SYS_NOT_FOUND", "エラー: システムが見つかりません"},
            {"ERROR.SYS_TYPE_INVALID", "エラー: システムに対するアクションが無効です"},
            {"ERROR.ID", "エラー: 無効 ID"},
            {"ERROR.OBJ", "エラー: 無効なオブジェクトが処理されました"},
            {"ERROR.SYNTAX", "エラー: 無効なコマンド構文"},
            {"ERROR.SECTIME_FORMAT", "エラー: 時間の値 seconds の形式エラー"},
            {"ERROR.UID_PWORD_FORMAT", "エラー: ユーザー ID なしでパスワードが指定されました"},
            {"ERROR.NO_DATA", "エラー: タスクが空です"},
            {"ERROR.MISSING_RESOURCES", "エラー: 欠落しているか無効なリソース・ファイル"},
            {"ERROR.RESOURCE_ERROR", "エラー: リソース・プロパティーが無効です"},
            {"ERROR.TASK_CREATION_FAILED", "エラー: タスク作成が失敗しました"},
            {"ERROR.APPLY_FAILED", "エラー: システムに対するタスク適用が失敗しました"},
            {"ERROR.INVAILID_TASKID", "エラー: タスク ID が無効です"},
            {"ERROR.NOT_PROCMON_TASK", "エラー: タスクはプロセス・モニターではありません"},
            {"EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"},
            {"EMPTY_RTRV", "使用可能なプロセス・モニター・タスクはありません"},
            {"ID", "タスク oid..."},
            {"TIMEOUT", "タイムアウト (秒):"},
            {"START", "開始:"},
            {"STOP", "停止:"},
            {"NAME", "名前......."},
            {"TRUE", "true"},
            {"FALSE", "false"},
            {"APPS", "アプリケーション:"},
            {"FAIL", "障害:"}
            };

                /**
     * @return An object array of messages
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this when it first needs a key and puts the pairs into its own
        // lookup map.
        return contents;
    }

}
