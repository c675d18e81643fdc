package com.syrerio.twg.tec;

import java.util.ListResourceBundle;

/**
 * Beside most entries, a trailing line comment shows the escaped value as readable text. It is
 * only a note: the compiler uses the escaped string. Whenever a value is changed, the comment must
 * be changed with it, or the two will silently disagree.
 */
public class TecEventObserverBundle_ja extends ListResourceBundle
{
	/**
	 * The layout differs from the other bundles: tabs indent the rows, and many rows put their
	 * closing brace on the next line so that the readable comment can follow it. The last row also
	 * closes the whole array, so a row added after it needs the braces moved.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static table from which ListResourceBundle builds its key lookup map.
		return contents;
	}

	//===========================================================================

	private static final Object[][] contents =
	{
			{"LOG_RESOURCE_LABEL",  "\u6B20\u843D\u30EA\u30BD\u30FC\u30B9"
			},             // "欠落リソース"
			{"LOG_MISSING_ITEM",  "\u5FC5\u8981\u306A\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u307E\u305F\u306F\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"
			},  // "必要なディレクトリーまたはファイルが見つかりませんでした。"
			{"LOG_PARSE_ERROR",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u306E\u89E3\u6790\u5931\u6557"},          // "ルール・ベースの解析失敗"
			{"RBDirLabel",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u306E\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u3002"
			},   // "ルール・ベースのディレクトリー。"
			{"LOG_FILENAME_LABEL",  "\u30D5\u30A1\u30A4\u30EB\u540D"},                     // "ファイル名"
			{"TEC_SERVER_PREF_TAB",  "TEC \u30A4\u30D9\u30F3\u30C8\u30FB\u30AA\u30D6\u30B6\u30FC\u30D0\u30FC"
			},            // "TEC イベント・オブザーバー"
			{"LOG_DETAIL_LABEL",  "\u30A8\u30E9\u30FC\u8A73\u7D30"},                     // "エラー詳細"
			{"LOG_DIRECTORY_LABEL",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC"
			},             // "ルール・ベース・ディレクトリー"
			{"LOG_FIX_ACTION2",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u306E\u518D\u30B3\u30F3\u30D1\u30A4\u30EB\u3092\u8A66\u884C\u3057\u3001\u30A8\u30E9\u30FC\u307E\u305F\u306F\u8B66\u544A\u306E\u72B6\u614B\u3092\u8A02\u6B63\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
			},                // "ルール・ベースの再コンパイルを試行し、エラーまたは警告の状態を訂正してください。"
			{"LOG_FIX_ACTION1",  "\u3059\u3079\u3066\u306E\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u3068\u30D5\u30A1\u30A4\u30EB\u306B\u5BFE\u3057\u3066\u9069\u5207\u306A\u30A2\u30AF\u30BB\u30B9\u6A29\u304C\u30B5\u30FC\u30D0\u30FC\u306B\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
			},                                 // "すべてのディレクトリーとファイルに対して適切なアクセス権がサーバーにあることを確認してください。"
			{"LOG_MISSING_BAROC",  ".load_classes \u3067 root.baroc \u307E\u305F\u306F tec.baroc \u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002"
			},// ".load_classes で root.baroc または tec.baroc が欠落しています。"
			{"PortsLabel",  "1 \u3064\u4EE5\u4E0A\u306E\u30DD\u30FC\u30C8\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u8907\u6570\u306E\u5834\u5408\u306F\u3001\u30B9\u30DA\u30FC\u30B9\u3067\u533A\u5207\u3063\u3066\u304F\u3060\u3055\u3044\u3002"
			},// "1 つ以上のポートを入力してください。複数の場合は、スペースで区切ってください。"
			{"LOG_TIME_LABEL",  "\u6642\u523B"},                         // "時刻"
			{"RBNameLabel",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u306E\u540D\u524D\u3002"
			},         // "ルール・ベースの名前。"
			{"LOG_SEPERATOR",
			"--------------------------------------------------------------------------------"
			},
			{"LOG_VALIDATION_ERROR",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u306E\u59A5\u5F53\u6027\u691C\u67FB\u5931\u6557"
			},             // "ルール・ベースの妥当性検査失敗"
			{"RuleBase",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9"},             // "ルール・ベース"
			{"LOG_PARSED_OKAY",  "\u30EB\u30FC\u30EB\u30FB\u30D9\u30FC\u30B9\u304C\u59A5\u5F53\u6027\u691C\u67FB\u3068\u89E3\u6790\u691C\u67FB\u306B\u5408\u683C\u3057\u307E\u3057\u305F\u3002"
			},  // "ルール・ベースが妥当性検査と解析検査に合格しました。"
			{"Ports",  "\u30DD\u30FC\u30C8"}};                            // "ポート"
}
