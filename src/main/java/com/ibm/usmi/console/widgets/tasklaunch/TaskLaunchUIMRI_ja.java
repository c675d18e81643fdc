/*
 * Supplies the Japanese text for the task launch wizard: job status and validation messages, page
 * titles and headings, notification and e-mail fields, scheduling and repeat choices, and extra
 * options. It extends java.util.ListResourceBundle, so ResourceBundle.getBundle can pick this
 * class for Japanese locales because of its _ja suffix. Callers look up text by key, either
 * through the public String constants or through the same literal strings. On the first lookup,
 * ListResourceBundle reads the key/text pairs from getContents and keeps them in its own map for
 * later lookups.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

//
// Localizable messages for the taskLaunch component.
//

public class TaskLaunchUIMRI_ja extends ListResourceBundle 
{
  /**
   * This string is a plain static field and has no row in s_contents, so getKeys never returns it
   * and getString cannot find it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of " + 
    "IBM, (C) Copyright IBM Corp. 2007, 2010. All Rights Reserved.";

  /**
   * Holds the fully qualified name of this class as text. Nothing checks it against the real name,
   * so it has to be edited by hand if the class is renamed or moved to another package.
   */
  public static final String CLASS_NAME = 
    "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_ja";

  /**
   * ListResourceBundle calls this on the first lookup and loads every row into a hash map. A row
   * with a null key or null text throws NullPointerException at that point. If two rows share a
   * key, the later row wins.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself rather than building a new one. A key missing from the table
    // is looked up in the parent bundle, and if no bundle has it, a MissingResourceException is
    // thrown.
    return s_contents;
  }

  /**
   * Each key constant's value is spelled exactly like its own name, so getString(createJobSuccess)
   * and getString("createJobSuccess") return the same text. These are compile-time constants, so
   * the compiler copies their values into the classes that use them. If a value changes, those
   * classes must be recompiled. Otherwise they keep looking up the old key.
   */
  public static final String createJobSuccess = "createJobSuccess";
  public static final String createExecuteJobSuccess = "createExecuteJobSuccess";
  public static final String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";
  public static final String createJobFailure = "createJobFailure";
  public static final String noTargetsSelectedError = "noTargetsSelectedError";
  public static final String replaceJobFailure = "replaceJobFailure";
  public static final String editJobSuccess = "editJobSuccess";
  public static final String editExecuteJobSuccess = "editExecuteJobSuccess";
  public static final String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";
  public static final String duplicateJobNameMessage = "duplicateJobNameMessage";
  /**
   * The text for this key covers two cases in one sentence: a date in the past, and an end date
   * earlier than the start date. It also says that a job scheduled in the past is not run.
   */
  public static final String endDateBeforeStartDate = "endDateBeforeStartDate";
  public static final String monthlyDateListEmpty = "monthlyDateListEmpty";

  /**
   * These keys hold the dialog title and the title and heading of each wizard page. The text for
   * taskLaunchDialogTitle contains a {0} placeholder. If it is passed to
   * java.text.MessageFormat.format with the argument "X", the result is "実行 - X". If it is shown
   * without formatting, the braces appear as they are.
   */
  public static final String taskLaunchDialogTitle = "taskLaunchDialogTitle";
  public static final String targetsPageTitle = "targetsPageTitle";
  public static final String targetsPageHeading = "targetsPageHeading";
  public static final String parametersPageTitle = "parametersPageTitle";
  public static final String parametersPageHeading = "parametersPageHeading";
  public static final String notificationPageTitle = "notificationPageTitle";
  public static final String notificationPageHeading = "notificationPageHeading";

  /**
   * These keys hold the notification page text. Keys ending in _field, and the two ...Title keys,
   * hold longer descriptions of the input fields rather than their visible labels. For example,
   * email maps to the short label "電子メール・アドレス:", while email_field says the address field is
   * required.
   */
  public static final String when_job_begins = "when_job_begins";
  public static final String when_job_completes_successfully = "when_job_completes_successfully";
  public static final String when_job_fails = "when_job_fails";
  /**
   * The texts for this key and failureNumberTitle both say the value can be raised or lowered with
   * the up and down arrow keys. One describes a percentage of targets and the other a count of
   * targets.
   */
  public static final String failurePercentageTitle = "failurePercentageTitle";
  public static final String failureNumberTitle = "failureNumberTitle";
  public static final String notify_when = "notify_when";
  public static final String any_errors = "any_errors";
  public static final String targets_with_errors = "targets_with_errors";
  public static final String number_targets_errors = "number_targets_errors";
  public static final String email = "email";
  public static final String email_field = "email_field";
  public static final String email_server = "email_server";
  public static final String email_field_format_error = "email_field_format_error";
  public static final String email_server_field = "email_server_field";
  public static final String email_server_port = "email_server_port";
  public static final String email_server_port_field = "email_server_port_field";

  /**
   * These keys hold the scheduling page text. schedule_radio and schedulingPageTitle map to the
   * same word, "スケジュール", but they are separate keys, so one can be retranslated without changing
   * the other.
   */
  public static final String schedulingPageTitle = "schedulingPageTitle";
  public static final String schedulingPageHeading = "schedulingPageHeading";
  public static final String job_name = "job_name";
  public static final String when_and_how = "when_and_how";
  public static final String schedule_radio = "schedule_radio";
  public static final String run_now_radio = "run_now_radio";
  /**
   * select_date and select_time are the short labels. The matching _field keys describe the input
   * fields, and the date one also points the user to the calendar beside the field.
   */
  public static final String select_date = "select_date";
  public static final String select_date_field = "select_date_field";
  public static final String select_time = "select_time";
  public static final String select_time_field = "select_time_field";
  public static final String description_summary = "description_summary";
  public static final String select_appropriate_entries = "select_appropriate_entries";
  public static final String run_now_description = "run_now_description";
  public static final String refresh = "refresh";
  
  /**
   * These keys hold the repeat-option text: the frequency choices from once to custom, how to
   * handle weekends, the duration limits and the calendar controls.
   */
  public static final String repeat_options = "repeat_options";
  public static final String frequency = "frequency";
  public static final String only_once = "only_once";
  public static final String hourly = "hourly";
  public static final String daily = "daily";
  public static final String weekly = "weekly";
  public static final String monthly = "monthly";
  public static final String yearly = "yearly";
  public static final String custom = "custom";
  public static final String on_weekends = "on_weekends";
  /**
   * The key forr maps to "期間", the same text as duration. Because they are separate keys, one can
   * be changed without affecting the other.
   */
  public static final String forr = "forr";
  public static final String until_date_time = "until_date_time";
  public static final String unlimited = "unlimited";
  /**
   * These four keys, dont_move through move_to_nearest, are the weekend choices. They map to "no
   * move", "move to Friday", "move to Monday" and "move to the nearest weekday".
   */
  public static final String dont_move = "dont_move";
  public static final String move_to_friday = "move_to_friday";
  public static final String move_to_monday = "move_to_monday";
  public static final String move_to_nearest = "move_to_nearest";
  /**
   * delete and remove are separate keys, but both map to "削除".
   */
  public static final String delete = "delete";
  public static final String days_ofthe_week = "days_ofthe_week";
  /**
   * These keys hold the short day names from Sunday to Saturday, each written with the Japanese
   * suffix for "day of the week". For example, wed maps to "水曜".
   */
  public static final String sun = "sun";
  public static final String mon = "mon";
  public static final String tue = "tue";
  public static final String wed = "wed";
  public static final String thur = "thur";
  public static final String fri = "fri";
  public static final String sat = "sat";
  /**
   * These keys hold the bare unit words used with a repeat interval: hours, days, weeks, months
   * and years map to "時間", "日", "週", "月" and "年".
   */
  public static final String hours = "hours";
  public static final String days = "days";
  public static final String weeks = "weeks";
  public static final String months = "months";
  public static final String years = "years";
  public static final String every_month = "every_month";
  /**
   * There are 31 day-of-month keys, and each maps to the day number followed by a space and "日".
   * For example, d15th maps to "15 日" and d31st maps to "31 日".
   */
  public static final String d1st = "d1st";
  public static final String d2nd = "d2nd";
  public static final String d3rd = "d3rd";
  public static final String d4th = "d4th";
  public static final String d5th = "d5th";
  public static final String d6th = "d6th";
  public static final String d7th = "d7th";
  public static final String d8th = "d8th";
  public static final String d9th = "d9th";
  public static final String d10th = "d10th";
  public static final String d11th = "d11th";
  public static final String d12th = "d12th";
  public static final String d13th = "d13th";
  public static final String d14th = "d14th";
  public static final String d15th = "d15th";
  public static final String d16th = "d16th";
  public static final String d17th = "d17th";
  public static final String d18th = "d18th";
  public static final String d19th = "d19th";
  public static final String d20th = "d20th";
  public static final String d21st = "d21st";
  public static final String d22nd = "d22nd";
  public static final String d23rd = "d23rd";
  public static final String d24th = "d24th";
  public static final String d25th = "d25th";
  public static final String d26th = "d26th";
  public static final String d27th = "d27th";
  public static final String d28th = "d28th";
  public static final String d29th = "d29th";
  public static final String d30th = "d30th";
  public static final String d31st = "d31st";
  /**
   * add, clear and remove label the controls of the custom date list. The custom_label text tells
   * the user to click 追加, which is the same word that add maps to, to move the chosen date into
   * the list of scheduled dates.
   */
  public static final String add = "add";
  public static final String clear = "clear";
  public static final String custom_label = "custom_label";
  public static final String remove = "remove";
  public static final String duration = "duration";
  /**
   * repeat_for, repeat_until and repeat_forever label the three ways a repeating job can end. They
   * map to "repeat for the following period:", "repeat until the following time:" and "repeat
   * forever".
   */
  public static final String repeat_for = "repeat_for";
  public static final String repeat_until = "repeat_until";
  public static final String repeat_forever = "repeat_forever";

  /**
   * These keys hold the options page text: which clock to use, how many job instances to keep in
   * the history, and how to handle systems that are unavailable.
   */
  public static final String optionsPageTitle = "optionsPageTitle";
  public static final String optionsPageHeading = "optionsPageHeading";
  public static final String system_time = "system_time";
  public static final String max_activations = "max_activations";
  public static final String max_activations_field = "max_activations_field";
  public static final String unavailable_systems = "unavailable_systems";
  public static final String use_local_systems_time = "use_local_systems_time";
  /**
   * The text for use_director_server_time says "use the management server time" and does not
   * repeat the word in the key name.
   */
  public static final String use_director_server_time = "use_director_server_time";
  public static final String run_when_system_available = "run_when_system_available";
  public static final String fail_if_system_not_available = "fail_if_system_not_available";
  public static final String taskExecuted = "taskExecuted";
  /**
   * These keys hold the dialog button captions. Ok_Button keeps the Latin "OK", and Cancel_Button
   * maps to "キャンセル".
   */
  public static final String Ok_Button = "Ok_Button";
  public static final String Cancel_Button = "Cancel_Button";
  /**
   * The task_lunch_ keys are spelled that way in their names, and callers must use exactly this
   * spelling to find the launch dialog title, the portlet title and the description text.
   */
  public static final String task_lunch_dialog_title = "task_lunch_dialog_title";
  public static final String task_lunch_portlet_title = "task_lunch_portlet_title";
  public static final String task_lunch_dialog_description = "task_lunch_dialog_description"; 
  
  /**
   * Each row is a two-element array: the key constant first, then its Japanese text. Every key
   * constant declared above has exactly one row here, listed in the order the constants are
   * declared. Adding a message needs both a new constant and a new row. The twelve status and
   * validation messages each start with an identifier, which stays part of the text the user sees.
   */
  private static final Object[][] s_contents = {
    { createJobSuccess , 
    "ATKCOR101I 次のジョブは正常に作成されスケジュールされました:"},
    { createExecuteJobSuccess , 
    "ATKCOR102I 次のジョブは正常に作成され開始されました:"},
    { createJobSuccessExecuteFailure , 
    "ATKCOR103E 次のジョブは正常に作成されましたが、開始されませんでした:"},
    { createJobFailure , 
    "ATKCOR104E 新規ジョブの作成に失敗しました。"},
    { noTargetsSelectedError , 
    "ATKCOR105E ターゲットが指定されていません。"},
    { replaceJobFailure , 
    "ATKCOR106E ジョブが既に実行されたか、削除されているため、そのジョブを置き換えることができませんでした。"},
    { editJobSuccess , 
    "ATKCOR107I このジョブは正常に編集されスケジュールされました。"},
    { editExecuteJobSuccess , 
    "ATKCOR108I このジョブは正常に編集され開始されました。"},
    { editJobSuccessExecuteFailure , 
    "ATKCOR109E このジョブは正常に編集されましたが、開始されませんでした。"},
    { duplicateJobNameMessage , 
    "ATKCOR110E このジョブは既に存在します。"},
    { endDateBeforeStartDate , 
    "ATKCOR111E ユーザーが、過去の日付、または開始日よりも前の終了日を入力した可能性があります。 過去にスケジュールされていたジョブは実行されません。"},
    { monthlyDateListEmpty , 
    "ATKCOR112E 毎月発生するインスタンスの日付リストを空にすることはできません。"},
    { taskLaunchDialogTitle , 
    "実行 - {0}"},
    { targetsPageTitle , 
    "ターゲット"},
    { targetsPageHeading , 
    "ジョブを実行するターゲットを選択します。"},
    { parametersPageTitle , 
    "パラメーター"},
    { parametersPageHeading , 
    "追加のジョブ・パラメーター"},
    { notificationPageTitle , 
    "通知"},
    { notificationPageHeading , 
    "このジョブの進行状況を知らせる電子メール通知を受け取ります。"},
    { when_job_begins , 
    "このジョブの開始時に通知する。"},
    { when_job_completes_successfully , 
    "このジョブの正常終了時に通知する。"},
    { when_job_fails , 
    "このジョブの失敗時に通知する。"},
    { failurePercentageTitle , 
    "エラーがあり失敗するターゲット総数の割合 (%) を入力するテキスト・フィールド。 キーボードの上矢印キーまたは下矢印キーを使用して値を増減できます。"},
    { failureNumberTitle , 
    "エラーがあり失敗するターゲット総数を入力するテキスト・フィールド。 キーボードの上矢印キーまたは下矢印キーを使用して値を増減できます。"},
    { notify_when , 
    "次の事象が発生したときに通知します:"},
    { any_errors , 
    "すべてのエラー"},
    { targets_with_errors , 
    "エラーのあるターゲットの割合 (%)"},
    { number_targets_errors , 
    "エラーのあるターゲットの数"},
    { email , 
    "電子メール・アドレス:"},
    { email_field , 
    "電子メール・アドレスを入力するテキスト・フィールド。 これは必須フィールドです。"},
    { email_server , 
    "電子メール・サーバー名:"},
    { email_field_format_error , 
    "電子メール・アドレスの形式が正しくありません。"},
    { email_server_field , 
    "電子メール・サーバー名を入力するテキスト・フィールドです。 これは必須フィールドです。"},
    { email_server_port , 
    "電子メール・サーバー・ポート番号:"},
    { email_server_port_field , 
    "電子メール・サーバーのポート番号を入力するテキスト・フィールドです。 これは必須フィールドです。"},
    { schedulingPageTitle , 
    "スケジュール"},
    { schedulingPageHeading , 
    "ジョブ名およびスケジュール"},
    { job_name , 
    "ジョブ名:"},
    { when_and_how , 
    "ジョブを実行するタイミングを選択してください。"},
    { schedule_radio , 
    "スケジュール"},
    { run_now_radio , 
    "今すぐ実行"},
    { select_date , 
    "日付:"},
    { select_date_field , 
    "日付を入力するテキスト・フィールド。 日付を入力するには、フィールドの横にあるカレンダーを使用してください。 これは必須フィールドです。"},
    { select_time , 
    "時刻:"},
    { select_time_field , 
    "時刻を入力するテキスト・フィールド。 これは必須フィールドです。"},
    { description_summary , 
    "サマリー:"},
    { select_appropriate_entries , 
    "繰り返しタイプに対して適切なエントリーを選択してください。"},
    { run_now_description , 
    "いますぐタスクを実行します。"},
    { refresh , 
    "最新表示"},
    { repeat_options , 
    "繰り返しオプション"},
    { frequency , 
    "頻度:"},
    { only_once , 
    "1 度"},
    { hourly , 
    "毎時"},
    { daily , 
    "毎日"},
    { weekly , 
    "毎週"},
    { monthly , 
    "毎月"},
    { yearly , 
    "毎年"},
    { custom , 
    "カスタム"},
    { on_weekends , 
    "週末:"},
    { forr , 
    "期間"},
    { until_date_time , 
    "期限"},
    { unlimited , 
    "無制限"},
    { dont_move , 
    "移動なし"},
    { move_to_friday , 
    "金曜に移動"},
    { move_to_monday , 
    "月曜に移動"},
    { move_to_nearest , 
    "最も近い平日に移動"},
    { delete , 
    "削除"},
    { days_ofthe_week , 
    "毎週以下の曜日に実行します:"},
    { sun , 
    "日曜"},
    { mon , 
    "月曜"},
    { tue , 
    "火曜"},
    { wed , 
    "水曜"},
    { thur , 
    "木曜"},
    { fri , 
    "金曜"},
    { sat , 
    "土曜"},
    { hours , 
    "時間"},
    { days , 
    "日"},
    { weeks , 
    "週"},
    { months , 
    "月"},
    { years , 
    "年"},
    { every_month , 
    "毎月以下の日に実行します:"},
    { d1st , 
    "1 日"},
    { d2nd , 
    "2 日"},
    { d3rd , 
    "3 日"},
    { d4th , 
    "4 日"},
    { d5th , 
    "5 日"},
    { d6th , 
    "6 日"},
    { d7th , 
    "7 日"},
    { d8th , 
    "8 日"},
    { d9th , 
    "9 日"},
    { d10th , 
    "10 日"},
    { d11th , 
    "11 日"},
    { d12th , 
    "12 日"},
    { d13th , 
    "13 日"},
    { d14th , 
    "14 日"},
    { d15th , 
    "15 日"},
    { d16th , 
    "16 日"},
    { d17th , 
    "17 日"},
    { d18th , 
    "18 日"},
    { d19th , 
    "19 日"},
    { d20th , 
    "20 日"},
    { d21st , 
    "21 日"},
    { d22nd , 
    "22 日"},
    { d23rd , 
    "23 日"},
    { d24th , 
    "24 日"},
    { d25th , 
    "25 日"},
    { d26th , 
    "26 日"},
    { d27th , 
    "27 日"},
    { d28th , 
    "28 日"},
    { d29th , 
    "29 日"},
    { d30th , 
    "30 日"},
    { d31st , 
    "31 日"},
    { add , 
    "追加"},
    { clear , 
    "消去"},
    { custom_label , 
    "上にある日付を、下にあるスケジュール済み日付のリストに追加するには、 「追加」をクリックします。"},
    { remove , 
    "削除"},
    { duration , 
    "期間"},
    { repeat_for , 
    "次の期間で繰り返す:"},
    { repeat_until , 
    "次の期間まで繰り返す:"},
    { repeat_forever , 
    "永続的に繰り返す"},
    { optionsPageTitle , 
    "オプション"},
    { optionsPageHeading , 
    "追加オプション"},
    { system_time , 
    "システム時刻:"},
    { max_activations , 
    "ヒストリー内の最大ジョブ・インスタンス数:"},
    { max_activations_field , 
    "ヒストリー内の最大ジョブ・インスタンス数を入力するテキスト・フィールド。 これは必須フィールドです。"},
    { unavailable_systems , 
    "使用不能システム:"},
    { use_local_systems_time , 
    "ローカル・システム時刻を使用する"},
    { use_director_server_time , 
    "管理サーバー時刻を使用する"},
    { run_when_system_available , 
    "システムが使用可能になったときに実行する"},
    { fail_if_system_not_available , 
    "システムが使用不能の場合に失敗する"},
    { taskExecuted , 
    "完了タスク"},
    { Ok_Button , 
    "OK"},
    { Cancel_Button , 
    "キャンセル"},
    { task_lunch_dialog_title , 
    "ジョブの起動"},
    { task_lunch_portlet_title , 
    "タスク起動ポートレット"},
    { task_lunch_dialog_description, "タスクの実行方法とそのタイミングを決定するためのスケジューリング・オプションを提供します"}
};

}
