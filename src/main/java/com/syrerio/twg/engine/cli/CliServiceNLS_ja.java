/*
 * Supplies the Japanese texts of the CLI service for the same 35 keys as the other CliServiceNLS
 * bundles. ResourceBundle.getBundle returns it for Japanese locales, and ListResourceBundle reads
 * the table from getContents once to build its key map.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * Chosen by the _ja suffix of its class name.
 */
public class CliServiceNLS_ja extends ListResourceBundle
{
	/**
	 * Rows are {key, text} pairs; the literals are non-ASCII, so the compiler must read this
	 * source in the encoding it was saved in or the texts come out garbled.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself.
		return contents;
	}

	/**
	 * The help paragraph breaks across CLI_HELP.2 to .5 at other points than in English, and
	 * CLI_HELP.7 holds what CLI_HELP.8 says in English, so these lines only read correctly when
	 * printed in key order 1 to 9. Placeholders, the newline after each exec.err text and the
	 * English command names are kept unchanged.
	 */
	private static final Object contents[][] =
	{
					// LOCALIZE THIS										
	                { "GENERAL_FORMAT_ERROR", "エラー: クライアントの引数形式が予期しないものでした" },
	                { "SYNTAX_ERROR", "エラー: コマンド構文が誤りです" },
	                { "BNF_ERROR", "エラー: バンドルが見つかりません->"},
	                { "CNF_ERROR.1", "エラー: バンドル・コマンドが見つかりません->"},
	                { "CNF_ERROR.2", "ヘルプには、usage コマンドを試みてください。"},
	                { "GENERAL_EXECUTION_ERROR", "エラー: コマンド実行障害" },
	                { "EXECUTE_DENIED_ERROR", "エラー: 正しくないコマンドが選択されました。アクセスは拒否されます" },
	                { "ERROR.RESULT_FAILED", "エラー: オブジェクトに対する要求に失敗しました" },
	                { "ERROR.RESULT_NOT_AUTHORIZED", "エラー: アクセス要求はオブジェクトで許可されていません" },
	                { "ERROR.RESULT_NOT_AVAIL", "エラー: オブジェクトが使用可能でありません"},
	                { "ERROR.RESULT_UNSUPPORTED", "エラー: アクセス要求はオブジェクトでサポートされていません"},
	                { "ERROR.RESULT_NOT_ACCESSABLE", "エラー: オブジェクトをアクセスできません"},
	                { "ERROR.RESULT_ENCRYPT_FAILED", "エラー: 暗号化されたオブジェクトへのアクセスに失敗しました"},
	                { "exec.err.NoAuth", "エラー: ユーザー {0} はコマンド {1} の実行を許可されていません。\n"},
	                { "exec.err.InvalidUsr", "エラー: ユーザーには Director スーパーユーザー特権が必要です: {0}\n"},
	                { "exec.err.InvalidCmd", "エラー: 無効なコマンドまたは無効なバンドルとコマンドの組み合わせ。\n"},
	                { "exec.err.InvalidPkg", "エラー: 無効な CLI クライアント通信。\n"},
	                { "exec.err.CmdFailed", "エラー: コマンドが実行中に終了しました。\n"},
	                { "exec.err.InvalidCode", "エラー: コマンド実行によって使用される無効および予約済み戻りコード。\n"},
	                { "CLI_HELP.1", "{0} コマンドライン・インターフェース・ヘルプ"},
	                { "CLI_HELP.2", "{0} サーバーにより、リモート・クライアントによる"},
	                { "CLI_HELP.3", "バンドル・コマンドの実行が可能になります。  実行は、バンドル"},
	                { "CLI_HELP.4", "およびコマンドを、そのコマンドで必要な引数と一緒に選択する"},
	                { "CLI_HELP.5", "ことにより行われます。"},
	                { "CLI_HELP.6", "\n"},
	                { "CLI_HELP.7", "バンドルを選択して、以下のようにヘルプ・コマンドを実行することによって、"},
	                { "CLI_HELP.8", "バンドルごとに表示できる使用法がすべてのバンドルで提供されます。"},
	                { "CLI_HELP.9", "SelectedBundle help"},
	                { "CLI_COMMANDS.1", "cli バンドル・コマンド:"},
	                { "CLI_COMMANDS.2", "\tHelp"},
	                { "CLI_COMMANDS.3", "\tList"},
	                { "CLI_COMMANDS.4", "\tHistory"},
	                { "CLI_COMMANDS.5", "\tHistory [-c]"},
	                { "CLI_COMMANDS.6", "\tHistory [-s N]"},
	                { "BASE_LIST", "使用可能なバンドルを以下に挙げます。"},
	};
}
