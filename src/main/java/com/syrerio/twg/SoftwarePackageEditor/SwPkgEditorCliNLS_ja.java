/*
 * Supplies the Japanese text for the impuapkg command line, which java.util.ResourceBundle serves
 * when the requested locale is Japanese. ListResourceBundle obtains the table through getContents
 * and looks up each message by its key string. Each key therefore has to match the key that
 * callers and the other locale bundles use for the same message. Error, status and help texts take
 * positional arguments such as {0} and {1}.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Japanese messages for the impuapkg command line.
 * */

public class SwPkgEditorCliNLS_ja extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first builds its key lookup and then keeps that
	 * lookup, so the table is read once per bundle instance rather than on each getString.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, and the same object comes back on every call.
		return contents;
	}

	/**
	 * Japanese word order differs from the argument order. In invalidRspFile and
	 * invalidInstallFile the package {1} is written before the file {0}, so the arguments
	 * ("resp.rsp", "pkgA") still give パッケージ pkgA の応答ファイル resp.rsp. Argument positions decide where
	 * each value lands, not the order of the text. The man page header repeats {0} three times,
	 * and one argument fills every occurrence. The help texts keep the option names and the words
	 * filename and language untranslated, and the exit-code list gives 0, 1 and 50 through 53 as
	 * in the Italian bundle.
	 */
	private static final Object[][] contents = {

			{"impuapkg.error.duplicatePkg", "エラー - ソフトウェア・パッケージ {0} はすでにインポートされています。\n重複は許可されません。"},
			{"impuapkg.error.noSilentInstallCmd", "エラー - パッケージ {0} に、インストールのために必要な不在インストール・コマンドが指定されていません。"},
			{"ibmuapkg.error.noSeverityField", "エラー - パッケージ {0} で、重大度フィールドが XML に指定されていません。"},
			{"ibmuapkg.error.noInstallDirectory", "エラー - パッケージ {0} で、ペイロードへのパス (installDirectory) が XML ファイルに指定されていません。"},
			{"ibmuapkg.error.noVersion", "エラー - パッケージ {0} で、バージョン・フィールドが XML に指定されていません。"},
			{"impuapkg.error.invalidRspFile", "エラー - パッケージ {1} の応答ファイル {0} が見つかりませんでした。"},
			{"ibmuapkg.error.noRebootField", "エラー - パッケージ {0} で、リブート・フィールドが XML に指定されていません。"},
			{"impuapkg.error.invalidTargetOS",  "エラー - パッケージ {0} によって指定されているターゲット・オペレーティング・システムが無効です。"},
			{"impuapkg.error.noTargetOS", "エラー - パッケージ {0} に、ターゲットになるときのオペレーティング・システムが指定されていません。"},
			{"impuapkg.error.noApplicableMachineTypes", "エラー - パッケージ {0} で、適用できるマシン・タイプが XML に指定されていません。"},
			{"impuapkg.error.invalidInstallFile", "エラー - パッケージ {1} のインストール・ファイル {0} が見つかりませんでした。"},

			{"impuapkg.error.categoryCreate", "エラー - カテゴリー {0} を作成できませんでした。"},
			{"impuapkg.error.pkgImportFailure", "エラー - 1 つ以上のパッケージまたはカテゴリーのインポート中にエラー。"},
			{"impuapkg.error.IOError", "エラー - パッケージのインポート中に入出力エラーが発生しました。"},
			{"impuapkg.error.genError", "エラー - パッケージのインポート中に一般エラーが発生しました。"},
			{"impuapkg.error.commError", "エラー - サーバーと通信できませんでした。"},

			{"impuapkg.status.importingPkg", "ソフトウェア・パッケージ {0} をインポートしています"},
			{"impuapkg.status.pkgImportSuccess", "すべてのパッケージが正常にインポートされました"},
			{"impuapkg.status.siPkgFound", "SI パッケージが見つかりました"},
			{"impuapkg.status.siPkgNotFound", "SI パッケージが存在しません"},
			{"impuapkg.status.creatingCat", "ソフトウェア・パッケージ・カテゴリー {0} を作成しています"},
			{"impuapkg.status.checkForSIpkg", "SI パッケージの存在をチェックしています"},
			{"impuapkg.status.validatingInput", "入力ファイル {0} を検査しています"},
			{"impuapkg.status.done", "完了!\n"},

			{"impuapkg.manpage.header", "\n" +
					"impuapkg コマンド\n" +
					"\n" +
					"目的:\n" +
					"       impuapkg - {0} 更新アシスタント・パッケージをインポートします。\n" +
					"\n" +
					"構文:\n" +
					"       dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" + 
					"                       -x | --XML filename [-r | --response filename]\n" +
					"\n" +
					"説明:\n" +
					"       impuapkg コマンドは、{0} 更新アシスタント・パッケージをインポートします。\n" +
					"       {0} 更新アシスタント・パッケージは、xSeries 更新パッケージまたは\n" + 
					"       ソリューション・インストール (SI) パッケージのいずれかです。\n" +
					"\n" +
					"オペランド:\n" +
					"       -x | --XML filename\n" +
					"       このコマンドに必要な入力は、xSeries 更新パッケージ XML ファイルの\n" + 
					"       名前、SI パッケージの配置記述子、または SI パッケージを構成する \n" + 
					"       jar/zip ファイルの名前です。\n" +
					"       \n" +
					"       この入力は、ファイルの完全修飾パス、またはこのコマンドの実行元\n" + 
					"       であるロケーションへの相対パスのいずれかです。\n" +
					"\n" +
					"       [-r | --response filename]\n" +
					"       このオプションの入力は、パッケージのインポート時に使用される\n" + 
					"       代替応答ファイルです。\n" +
					"       この入力は、ファイルの完全修飾パス、またはこのコマンドの実行元\n" + 
					"       であるロケーションへの相対パスのいずれかです。\n" +
					"\n" +
					"オプション:"
			},

			{"impuapkg.manpage.exitCodes", "\n" +
					"終了時の状況:\n" +
					"       成功 = 0\n" +
					"       使用法エラー = 1\n" +
					"       無効なパッケージ = 50\n" +
					"       パッケージでセキュリティー検査に失敗 = 51\n" +
					"       無効な入力ファイル = 52\n" +
					"       パッケージのインポート中に障害 = 53\n" +
			""},

			{"impuapkg.usage", "\n" + 
					"使用法: dircli impuapkg [-h | -? | --help] [-v] [-L language]\n" +
					"                       -x | --XML filename [-r | --response filename]\n" + 
					"\n" +                     
					"       -x | --XML\n" +    
					"              必要な入力 (XML ファイル)\n" +
					"       -r | --response\n" +                 
					"              オプションの入力 (代替応答ファイル)\n" +
					"       -v | --verbose\n" +
					"              詳細メッセージを標準出力に書き込みます。\n" +
					"       -L | --lang language\n" +
					"              コマンドの実行に使用するロケールを指定します。\n" +
					"       -h | -?\n" +
					"              要約ヘルプをリストします。\n" +
					"       --help\n" +
					"              詳細ヘルプをリストします。(man ページと同等)\n"
			}
	};

}
