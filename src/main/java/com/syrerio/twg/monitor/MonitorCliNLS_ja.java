/*
 * Japanese text for the monitor command line, which ResourceBundle.getBundle chooses through the
 * _ja suffix. The messages are in Japanese, while command names, option letters and oid
 * placeholders in the CLI_COMMANDS usage lines stay in ASCII, as in the other bundles.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_ja extends ListResourceBundle {

  /**
   * Kept public and argument-free so that getBundle can create the class by reflection.
   */
  public MonitorCliNLS_ja() {
    }

  /**
   * Supplies the pair table that ListResourceBundle indexes by key.
   */
  public Object[][] getContents() {
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "エラー: ID の形式が無効" },
   { "EMPTY_RTRV.RMT", "リソース・モニターしきい値タスクが使用可能ではありません" },
   { "NAME", "名前........." },
   { "ERROR.SYNTAX", "エラー: 無効なコマンド構文" },
   { "ERROR.NO_GROUP", "エラー: グループが見つかりません" },
   { "ID", "タスク oid....." },
   { "CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <task-oid>" },
   { "ERROR.SYS_NOT_FOUND", "エラー: システムが見つかりません" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "モニター CLI バンドルの使用法" },
   { "CLI_COMMANDS.2", "\tHelp" },
   { "CLI_COMMANDS.1", "コマンド・リスト:" },
   { "ERROR.NOTHING_TO_DO", "エラー: 実行するものがありません" },
   { "ERROR.NO_SYSTEM", "エラー: システムが見つかりません" },
   { "ERROR.APPLY_FAILED", "エラー: しきい値の設定に失敗しました" },
   { "ERROR.SYS_TYPE_INVALID", "エラー: システムに対するアクションが無効です" },
   { "ERROR.THRESH_ID", "エラー: 無効なリソース・モニターしきい値 ID" }
  };

}
