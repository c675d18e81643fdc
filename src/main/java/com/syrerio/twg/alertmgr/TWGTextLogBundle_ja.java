/*
 * Supplies Japanese text for the text-log alert handler's settings form, chosen by ResourceBundle
 * for locales whose language is Japanese through the "_ja" suffix. It carries the same keys, in
 * the same order, as the Spanish, French and Italian bundles. The pairs are read once through
 * getContents and cached, and an absent key falls back to the parent bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with its implicit public constructor so the loader can create it
 * reflectively.
 */
public class TWGTextLogBundle_ja extends ListResourceBundle
{
/**
 * Returns the shared array without copying; it is read once, when the lookup table is first built.
 */
public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * A null in any row fails the first lookup with NullPointerException, and a repeated key keeps
	 * its last row.
	 */
	private static final Object[][] contents =
	{
		{"LogFileNameFieldSubLabel.accessible.description", "ログ・ファイルの名前を指定します。 ログは、プレーン・テキスト・ファイルとしてフォーマットされ、管理サーバーに配置されます。 デフォルト・ロケーションは使用されません。 ファイル・パスを指定する必要があります。"},
		{"LogFileMaxSizeFieldSubLabel", "ログ・ファイルとオーバーフロー・ファイルを合わせた最大サイズ (KB)"},
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "ログ・ファイルとオーバーフロー・ファイルを合わせた最大サイズ (KB) を指定します。"},
		{"LogFileNameFieldSubLabel", "基本ログ・ファイル名 (オーバーフロー・ファイルの場合はファイル拡張子が .1 に変更される)"},
		{"LogFileMaxSizeFieldLabel.accessible.name", "最大ログ・サイズ"},
		{"LogFileNameFieldLabel.accessible.name", "ログ・ファイル名"},
		{"LogFileCommentFieldLabel", "ログ・コメント欄"},
		{"VALIDATE_INVALID_FILENAME", "ファイル名が無効です。"},
		{"VALIDATE_INVALID_NUMBER", "数値が無効です。"},
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "ログ・ファイルとオーバーフロー・ファイルを合わせた最大サイズ (KB)"},
		{"LogFileCommentFieldLabel.accessible.name", "ログ・コメント欄"},
		{"LogFileCommentFieldLabel.accessible.description", "ログ・エントリーに含めるコメントを表示します。 自分のコメントにはイベント・データ置換変数を使用できます。"},
		{"LogFileNameFieldLabel.accessible.description", "ログ・ファイルの名前を指定します。 ログは、プレーン・テキスト・ファイルとしてフォーマットされ、管理サーバーに配置されます。 デフォルト・ロケーションは使用されません。 ファイル・パスを指定する必要があります。"},
		{"VALIDATE_INPUT_REQUIRED", "入力が必要です。"},
		{"LogFileCommentFieldSubLabel", "ログ・エントリーに含まれるオプションの COMMENT=value フィールド: マクロがサポートされる"},
		{"LogFileMaxSizeFieldLabel.accessible.description", "ログ・ファイルの最大サイズ (KB) を指定します。 ログ・ファイルが指定の最大サイズに達すると、ファイル名が MyLogFile.1 に変更され、新しい MyLogFile がオープンされます。"},
		{"LogFileCommentFieldSubLabel.accessible.name", "ログ・エントリーに含まれるオプションの COMMENT=value フィールド: マクロがサポートされる"},
		{"LogFileCommentFieldSubLabel.accessible.description", "ログ・エントリーに含めるコメントを表示します。 自分のコメントにはイベント・データ置換変数を使用できます。"},
		{"LogFileNameFieldSubLabel.accessible.name", "基本ログ・ファイル名 (オーバーフロー・ファイルの場合はファイル拡張子が .1 に変更される)"},
		{"TWGTextLogHandlerName", "ログ・ファイルに記録"},
		{"LogFileMaxSizeFieldLabel", "最大ログ・サイズ"},
		{"LogFileNameFieldLabel", "ログ・ファイル名"}
	};
}
