/*
 * Supplies the Japanese display text for the active alerts portlet as a ListResourceBundle, so
 * that ResourceBundle.getBundle picks it for a Japanese locale through the _ja suffix. The public
 * string constants serve as lookup keys and as compile-time names that callers can pass to
 * getString. The CONTENTS table pairs each key with its Japanese text, and getContents hands that
 * table to the ListResourceBundle machinery, which answers later key lookups from it.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 * <b>PREREQUISITE: </b>None
 * </p>
 * <p>
 * <b>PURPOSE:</b>Locale specific Messages File. To provide code mapping the strings to user interface
 * layer, to localize and present strings to the user.
 * </p>
 * <p>
 * <b>CLASS:</b>ActiveAlertsPortletResource_ja
 *  
 */
public class ActiveAlertsPortletResource_ja extends ListResourceBundle
{
  /**
   * Holds the notice text as a constant only; it is not in CONTENTS, so it can't be looked up as a
   * bundle key.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 1998, 2007. All Rights Reserved.";
  /**
   * Gives the fully qualified name of this class as a string, for code that refers to the bundle
   * by name rather than by class literal.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_ja";

  /**
   * Each key constant's value equals its own name, so a caller can use either the constant or the
   * literal text with getString. A key added here is only resolvable once a matching row is also
   * added to CONTENTS.
   */
  public static final String DateTime = "DateTime";
  public static final String SetName = "SetName";  
  public static final String Membername = "Membername";
  public static final String Active_Alerts = "Active_Alerts";
  /**
   * Uses the same text as the mixed-case key on the next line; keys are case-sensitive, so both
   * spellings must stay in CONTENTS for callers using either one.
   */
  public static final String IGNORED_ALERTS = "IGNORED_ALERTS";
  public static final String Ignored_Alerts = "Ignored_Alerts";
  public static final String CatName = "CatName";
  public static final String SetDescription = "SetDescription";
  public static final String CatDescription = "CatDescription";  
  public static final String Severity = "Severity";
  /**
   * Is in the table even though its text matches the key, so a lookup still succeeds for this
   * locale.
   */
  public static final String OK = "OK";
  public static final String Cancel = "Cancel";
  public static final String Yes = "Yes";
  public static final String No = "No";
  public static final String meNameLabel = "meNameLabel";
  public static final String Reset = "Reset";
  public static final String DeleteQuestion = "DeleteQuestion";
  public static final String ConfirmDelete = "ConfirmDelete";
  public static final String TaskTitle = "TaskTitle";
  public static final String ProblemsTaskTitle = "ProblemsTaskTitle";
  public static final String TaskDescription = "TaskDescription";
  public static final String ProblemsTaskDescription = "ProblemsTaskDescription";
  public static final String Delete = "Delete";
  public static final String ConfirmIgnore = "ConfirmIgnore";
  public static final String IgnoreQuestion = "IgnoreQuestion";
  public static final String Ignore = "Ignore";
  public static final String All = "All";
  public static final String SelectedEndpoints = "SelectedEndpoints";
  public static final String AllEndpoints = "AllEndpoints";
  public static final String UnignoreQuestion = "UnignoreQuestion";
  public static final String UnignoreQuestionSet = "UnignoreQuestionSet";
  public static final String ConfirmUnignore = "ConfirmUnignore";
  public static final String Unignore = "Unignore";
  public static final String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";
  public static final String EventDateTime = "EventDateTime";
  public static final String EventComponentType = "EventComponentType";
  public static final String EventComponentCategory = "EventComponentCategory";
  public static final String EventComponentInstance = "EventComponentInstance";
  public static final String EventCondition = "EventCondition";
  public static final String EventConditionValue = "EventConditionValue";
  public static final String EventText = "EventText";
  public static final String EventSource = "EventSource";
  public static final String EventSeverity = "EventSeverity";
  public static final String EventCategory = "EventCategory";
  public static final String EventSenderName = "EventSenderName";
  public static final String DELETE_FAILED = "DELETE_FAILED";
  public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
  public static final String IGNORE_FAILED = "IGNORE_FAILED";
  public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
  /**
   * Its text carries a {0} placeholder for the category name. If the text is run through
   * java.text.MessageFormat, each doubled single quote turns into one literal quote around the
   * inserted value.
   */
  public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
  public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";
  public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
  /**
   * Its text uses the same {0} placeholder and quote pairing as EMPTY_COLLECTION_FOR_CATEGORY,
   * with the rejected category name filling the placeholder.
   */
  public static final String BAD_CAT = "BAD_CAT";
  public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
  public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
  public static final String UNKNOWN = "UNKNOWN";
  public static final String MCNAME = "MCNAME";
  public static final String MEPNAME = "MEPNAME";
  public static final String AutoClear = "AutoClear";
  public static final String Details = "Details";
  public static final String Persisted = "Persisted";
  public static final String InstanceID = "InstanceID";
  /**
   * The INTRO and INTRO2 texts take {0} as the item kind being shown, for example the text stored
   * under STATUS or PROBLEMS, so these keys work as templates rather than final labels.
   */
  public static final String INTRO = "INTRO";
  public static final String INTRO2 = "INTRO2";
  public static final String STATUS = "STATUS";
  public static final String PROBLEMS = "PROBLEMS";
  /**
   * Its text takes {0} as the name of what the tab reports on, filled in by whoever formats it.
   */
  public static final String INTRO_TAB = "INTRO_TAB";
  /**
   * Gives the text to show where an entry has no text of its own; its row ends the CONTENTS table.
   */
  public static final String NO_TEXT = "NO_TEXT";

  /**
   * Contents
   */
  private final static Object[][] CONTENTS = {
    { DateTime, "受信時刻"},
    { SetName, "名前"},  
    { Membername, "システム"},
    { Active_Alerts, "アクティブ状況"},
    { IGNORED_ALERTS, "無視された状況"},
    { Ignored_Alerts, "無視された状況"},
    { CatName, "カテゴリー"},
    { SetDescription, "設定記述"},
    { CatDescription, "カテゴリー記述"},
    { Severity, "重大度"},
    { OK, "OK"},
    { Cancel, "キャンセル"},
    { Yes, "はい"},
    { No, "いいえ"},
    { meNameLabel, "ターゲット:"},
    { Reset, "リセット"},
    { DeleteQuestion, "選択したエントリーを削除しますか?"},
    { ConfirmDelete, "削除の確認"},
    { TaskTitle, "アクティブ状況"},
    { ProblemsTaskTitle, "問題"},
    { TaskDescription, "いずれかの状況カテゴリーでアクティブになった状況を報告したリソースを表示します。"},
    { ProblemsTaskDescription, "システムについて報告されたアクティブ問題を表示します。"},
    { Delete, "削除"},
    { ConfirmIgnore, "無視の確認"},
    { IgnoreQuestion, "無視操作の範囲の選択:"},
    { Ignore, "無視"},
    { All, "すべて"},
    { SelectedEndpoints, "選択されたリソースのみ"},
    { AllEndpoints, "すべてのリソース"},
    { UnignoreQuestion, "選択したエントリーをアクティブ化しますか?"},
    { UnignoreQuestionSet, "選択した 1 つ以上のエントリーをアクティブ化すると、そのセット内のすべてのエントリーがアクティブ化されます。続行しますか?"},
    { ConfirmUnignore, "アクティブ化の確認"},
    { Unignore, "アクティブ化"},
    { ActiveAlertsResNavTaskID, "プロパティー"},
    { EventDateTime, "イベント日付および時刻"},
    { EventComponentType, "イベント・コンポーネント・タイプ"},
    { EventComponentCategory, "イベント・コンポーネント・カテゴリー"},
    { EventComponentInstance, "イベント・コンポーネント・インスタンス"},
    { EventCondition, "イベント条件"},
    { EventConditionValue, "イベント条件値"},
    { EventText, "イベント・テキスト"},
    { EventSource, "イベント・ソース"},
    { EventSeverity, "イベント重大度"},
    { EventCategory, "イベント・カテゴリー"},
    { EventSenderName, "イベント送信側名"},
    { DELETE_FAILED, "ATKALT000E 選択した状況エントリーをクリアするときにエラーが発生しました。"},
    { DELETE_SUCCESSFUL, "ATKALT001I 選択された状況エントリーが正常にクリアされました。"},
    { IGNORE_FAILED, "ATKALT002E 選択された状況エントリーを無視するときにエラーが発生しました。"},
    { IGNORE_SUCCESSFUL, "ATKALT003I 選択された状況エントリーが正常に無視されました。"},
    { EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I カテゴリー '' {0} '' で選択したターゲットには、状況エントリーがありません。"},
    { UNIGNORE_FAILED, "ATKALT005E 選択した状況エントリーを無視しないようにするときにエラーが発生しました。"},
    { UNIGNORE_SUCCESSFUL, "ATKALT006I 選択された状況エントリーを無視しない処理が正常に行われました。"},
    { BAD_CAT, "ATKALT007E ''{0}'' は有効な状況カテゴリーではありません。"},
    { CATEGORY_ALERT, "アラート"},
    { CATEGORY_RESOLUTION, "解決"},
    { UNKNOWN, "不明"},
    { MCNAME, "コンポーネント"},
    { MEPNAME, "エンドポイント"},
    { AutoClear, "自動クリア"},
    { Details, "詳細"},
    { Persisted, "永続"},
    { InstanceID, "インスタンス ID"},
    { INTRO, "検出されたすべてのシステムについて報告されたアクティブ {0} を 表示します。"},
    { INTRO2, "ターゲット・システムについて報告されたアクティブ {0} を表示します。"},
    { STATUS, "状況"},
    { PROBLEMS, "問題"},
    { INTRO_TAB, "{0} について報告されたアクティブ状況を表示します。"},
    { NO_TEXT, "テキストなし" }
  };

  /**
   * Get Contents 
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy. ListResourceBundle reads it into
    // its key map when a key is first looked up, and any change to the array after that point is
    // not seen. Each row must be a key string followed by its value.
    return CONTENTS;
  }  
}
