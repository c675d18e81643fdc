/*
 * Supplies Japanese display text for general GUI buttons, menus, labels and accessibility
 * descriptions as a table of key and text pairs. The standard ResourceBundle lookup picks this
 * class for a Japanese locale because of its _ja suffix. ListResourceBundle then calls getContents
 * and builds its key map from the pairs. Callers fetch text with getString and the key, and a key
 * missing here is looked up in the parent bundle, if one is present. Values that hold {0} are
 * patterns whose argument the caller must fill in, for example through MessageFormat.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because key lookup and
 * key listing come from the superclass.
 */
public class GeneralResources_ja extends ListResourceBundle
	{
		/**
		 * Each row is a key followed by its text, and keys must match exactly, including
		 * characters such as '&' and '/', so "Set&CloseButton" has to be requested as written. A
		 * null key or value makes the superclass throw NullPointerException when it loads the
		 * table. If a key were repeated, the later row would replace the earlier one. In
		 * "TaskAccessibleDesc" the same {0} slot appears twice, so formatting it with the argument
		 * "Editor" yields "Editor をクリックして、Editor をアクティブにします。", with one argument filling both
		 * places.
		 */
		static private final Object[][] contents = {
			{"AboutMenuItem",                 "バージョン情報"},

			{"AddButton",                     "追加"},

			{"AddWithEllipsis",               "追加..."},

			{"ApplyButton",                   "適用"},

			{"ApplyButtonAccessibleDesc",     "「適用」をクリックして、現在の設定を配置します。"},

			{"Backup/RestoreMenuItem",        "バックアップ/復元"},

			{"BeanPreferencesMenuItem",       "Bean プリファレンス..."},

			{"BrowseButton",                  "参照"},

			{"CancelButton",                  "キャンセル"},

			{"CancelButtonAccessibleDesc",    "「キャンセル」をクリックして、このダイアログを取り消します。"},

			{"Set&CloseButton",               "設定して閉じる"},

			{"ClearButton",                   "クリア"},

			{"ClearButtonAccessibleDesc",     "「クリア」をクリックして、これらの設定を消去します。"},

			{"CloseButton",                   "閉じる"},

			{"CloseButtonAccessibleDesc",     "「閉じる」をクリックして、このウィンドウを閉じます。"},

			{"CloseMenuItem",                 "閉じる"},

			{"CloseMenuItemAccessibleDesc",   "「閉じる」をクリックして、このウィンドウを閉じます。"},

			{"ColorMenuItem",                 "カラー"},

			{"ContentsMenuItem",              "目次"},

			{"CopyMenuItem",                  "コピー"},

			{"CopyMenuItemAccessibleDesc",    "「コピー」をクリックして、現在の選択をクリップボードにコピーします。"},

			{"CreateMenu",                    "作成"},

			{"CutMenuItem",                   "切り取り"},

			{"DoneButton",                    "完了"},

			{"DoneButtonAccessibleDesc",      "「完了」をクリックして、このウィンドウを終了します。"},

			{"DeleteMenuItem",                "削除"},

			{"DeleteMenuItemAccessibleDesc",  "「削除」をクリックして、現在の選択を削除します。"},

			{"DeselectAllMenuItem",           "選択をすべて解除"},

			{"EditMenu",                      "編集"},

			{"EditMenuAccessibleDesc",        "「編集」をクリックして、現在選択されている項目を編集します。"},

			{"ErrorIconAccessibleDesc",       "このアイコンは、エラーが報告されていることを示します。"},

			{"ErrorIconAccessibleName",       "エラー・アイコン"},

			{"ExitMenuItem",                  "終了"},

			{"ExitMenuItemAccessibleDesc",    "「終了」をクリックして、このウィンドウを終了します。"},

			{"ExportButton",                  "エクスポート"},

			{"FileMenu",                      "ファイル"},

			{"FindMenuItem",                  "ページ内で検索..."},

			{"FindMenuItemAccessibleDesc",    "「検索」をクリックして、テキストが最初に現れる場所を検索します。"},

			{"FindNextMenuItem",              "次を検索"},

			{"FindNextMenuItemAccessibleDesc", "「次を検索」をクリックして、テキストが次に現れる場所を検索します。"},

			{"FontsMenuItem",                 "フォント"},

			{"FontsMenuItemAccessibleDesc",   "「フォント」をクリックして、現在のフォントを変更します。"},

			{"HelpButton",                    "ヘルプ"},

			{"HelpButtonAccessibleDesc",      "「ヘルプ」をクリックして、このウィンドウのヘルプを表示します。"},

			{"HelpContentMenuAccessibleDesc", "{0} ヘルプを表示するにはクリックしてください。"},

			{"HelpIndexAccessibleDesc",       "ヘルプ索引を表示するにはクリックしてください。"},

			{"HelpMenu",                      "ヘルプ"},

			{"HelpNextBtn",                   "次へ"},

			{"HelpPreviousBtn",               "戻る"},

			{"HelpReloadBtn",                 "再ロード"},

			{"InformationIconAccessibleDesc", "このアイコンは、情報が提供されていることを示します。"},

			{"InformationIconAccessibleName", "情報アイコン"},

			{"InputObjectAccessibleName",     "ユーザー入力"},

			{"InputObjectEnterAccessibleDesc", "タイプを入力してください。"},

			{"InputObjectSelectAccessibleDesc", "値を選択してください。"},

			{"LoadBeanText",                  "Bean のロード:"},

			{"MenuAccessibleDesc",            "{0} メニューから選択するにはクリックしてください。"},

			{"NameLabel",                     "名前:"},

			{"NewMenuItem",                   "新規"},

			{"NoButtonAccessibleDesc",        "「いいえ」をクリックして、このアクションを取り消します。"},

			{"NoCheckBox",                    "いいえ"},

			{"NoneText",                      "なし"},

			{"OKButton",                      "OK"},

			{"OKButtonAccessibleDesc",        "「OK」をクリックして、現在の選択を受け入れます。"},

			{"OpenMenuItem",                  "開く"},

			{"OpenMenuItemAccessibleDesc",    "「開く」をクリックして、現在の選択を開きます。"},

			{"OptionsMenu",                   "オプション"},

			{"OtherMenuItem",                 "その他..."},

			{"PasteMenuItem",                 "貼り付け"},

			{"PasteMenuItemAccessibleDesc",   "「貼り付け」をクリックして、クリップボードの内容をウィンドウに貼り付けます。"},

			{"PreferencesMenuItem",           "プリファレンス..."},

			{"PrintMenuItem",                 "印刷..."},

			{"PrintMenuItemAccessibleDesc",   "「印刷」をクリックして、このページを印刷します。"},

			{"QuestionIconAccessibleDesc",    "このアイコンは、質問があることを示します。"},

			{"QuestionIconAccessibleName",    "質問アイコン"},

			{"ReadyText",                     "作動可能"},

			{"RedoMenuItem",                  "再実行"},

			{"RefreshMenuItem",               "最新表示"},

			{"RefreshMenuItemAccessibleDesc", "「最新表示」をクリックして、表示を最新表示します。"},

			{"RemoveAllButton",               "すべて削除"},

			{"RemoveButton",                  "削除"},

			{"RemoveMenuAccessibleDesc",      "「削除」をクリックして、現在選択されている項目をこの場所から削除します。"},

			{"RemoveWithEllipsis",            "削除..."},

			{"ResetButton",                   "リセット"},

			{"ResetButtonAccessibleDesc",     "「リセット」をクリックして、設定をこのウィンドウが表示されたときの値に復元します。"},

			{"SaveButton",                    "保存"},

			{"SaveButtonAccessibleDesc",      "「保存」をクリックして、現在の選択を保存します。"},

			{"SaveAsMenuItem",                "別名保存..."},

			{"SaveAsMenuItemAccessibleDesc",  "「別名保存」をクリックして、現在の選択を保存します。"},

			{"SaveMenuItem",                  "保存"},

			{"SaveMenuItemAccessibleDesc",    "「保存」をクリックして、現在の選択を保存します。"},

			{"SearchForHelpOnMenuItem",       "次のヘルプを検索..."},

			{"SelectAllMenuItem",             "すべて選択"},

			{"SetButton",                     "設定"},

			{"SortMenuItem",                  "ソート"},

			{"TaskAccessibleDesc",            "{0} をクリックして、{0} をアクティブにします。"},

			{"ToolbarMenuItem",               "ツールバー"},

			{"ToolsMenu",                     "ツール"},

			{"UndoMenuItem",                  "元に戻す"},

			{"UnknownText",                   "不明"},

			{"UserPreferencesMenuItem",       "ユーザー・プリファレンス..."},

			{"ViewMenu",                      "表示"},

			{"WarningIconAccessibleDesc",     "このアイコンは、警告が出されていることを示します。"},

			{"WarningIconAccessibleName",     "警告アイコン"},

			{"WindowMenuItem",                "ウィンドウ"},

			{"WindowsMenu",                   "ウィンドウ"},

			{"YesButtonAccessibleDesc",       "「はい」をクリックして、このアクションを続行します。"},

			{"YesCheckBox",                   "はい"},

		};

		/**
		 * ListResourceBundle calls this when a key is first requested and copies the rows into its
		 * own lookup map.
		 */
		public Object[][] getContents()
		{
			// Each call returns the same static array itself rather than a copy.
			return contents;
		}
	}
