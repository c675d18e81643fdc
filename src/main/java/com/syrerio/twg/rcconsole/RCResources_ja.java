/*
 * Supplies Japanese display text for the remote control console as key-value pairs, for
 * `ResourceBundle` lookup under a Japanese locale. Keys not listed here are looked up in whatever
 * parent bundle `ResourceBundle.getBundle` attaches. The values include menu labels, error and
 * prompt messages, refresh speed names, key-combination names and accessibility descriptions.
 * Several of the values are templates or fragments that the caller must fill in or join before
 * showing them.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * Found by the `_ja` suffix on the bundle's base name. `ListResourceBundle` turns the pairs from
 * `getContents` into a lookup map the first time a key is requested, so the class keeps no state
 * of its own beyond the static array.
 */
public class RCResources_ja extends ListResourceBundle {

	/**
	 * Each call returns the same static array rather than a new one. `ListResourceBundle` reads it
	 * when it builds its map. A null key or a null value in any pair makes that loading throw
	 * `NullPointerException`. If a key appears twice, the later pair replaces the earlier one in
	 * the map.
	 */
	@Override
	public Object[][] getContents() {
		// The array is a static field, so it is filled during class initialization, before any
		// instance can call this method, even though the field is declared below it.
		return contents;
	}

	/**
	 * Each row is exactly {key, value}. Values written as `"a" + "b"` are joined at compile time
	 * into one constant, and embedded `\n` gives a line break in the shown message. Values holding
	 * `{0}` or `{1}` are `MessageFormat` patterns: for example,
	 * `MessageFormat.format(getString("RCImagePanelAccessibleDesc"), "host1")` puts `host1` in
	 * place of `{0}`. `RCKeyboard1` ends with `(` and `RCKeyboard2` begins with `)`, so a caller
	 * that joins them around a keyboard name, as in `RCKeyboard1 + name + RCKeyboard2`, gets that
	 * name in parentheses inside one sentence. Keys with the `image.desc.` prefix pair a
	 * description with an image path.
	 */
	static final private Object[][] contents = { 
		 { "RCKnockTimeout",					"画面アクセス許可がタイムアウト。" }
		,{ "RCKnockReject",									"画面アクセス許可が拒否されました。" }
		,{ "RCTimeoutExpired",						"自動タイムアウトが満了しました。" }
		,{ "RCConnect",									"接続しています..." }
		,{ "RCSaveSessionTitle",									"セッションの別名保存..." }
		,{ "RCSaveSessionMessage",					"セッション・ログ・ファイルの記述名を入力してください。" }
		,{ "RCConfirmTitle",															"確認" }
		,{ "RCClientEnded", 						"リモート制御セッションは終了しました。" }
		,{ "RCTimeoutError",								"通信がタイムアウトになりました。" }
		,{ "RCRequestMessage",		"別のユーザーが制御を要求しています。  " +
											"要求を受け入れますか?" }
		,{ "RCJavaError", 									"リモート制御コンソールが必要な Java リソースを割り振ることができませんでした。" }
		,{ "RCTransportError", 						"通信エラーが発生しました。" }
		,{ "RCConnectError", 				"リモート制御サービスは接続できませんでした。" }
		,{ "RCClientFailed", 						"ターゲット・システムでリモート制御サービスを開始できませんでした。" }
		,{ "RCConnectMaxSessionsError", 	"許容できるセッションの最大数を超えているため、" +
											"リモート制御サービスを接続できませんでした。" }
		,{ "RCRequestDenied", 				"制御要求が拒否されたか、あるいはターゲット・システムが" +
											"セッション変更を強制しました。" }
		,{ "RCAgentInUseError",		"要求されたエージェントは、すでに他のサーバーが" +
											"使用中です。" }
		,{ "RCSelfControl",			"リモート制御サービスは、自身の制御をサポートしていません。" }
		,{ "RCLogSessionError", 					"サーバーでのディスク書き込みエラーによりセッション・ロギングが終了しました。\n" +
										"サーバーに十分な使用可能ハード・ディスク・スペースがあることを確認してください。" }
		,{ "RCDuplicateError",						"その名前のログはすでに存在します。" }
		,{ "RCImproperChars",		"ログ名のいくつかの文字がファイル・システムと競合しています。" }
		,{ "RCCorruptFileError", 		"ログ・ファイルが壊れています。" }
		,{ "RCLogCreationError", 				"ログ作成エラー。" }
		,{ "RCDeleteError", 							"ログを削除できません。" }
		,{ "RCDeleteConfirm", 			"選択したログを削除しますか?" }
		,{ "RCUnknown",							"不明" }
		,{ "RCRequestControl",				"制御を要求しています..." }
		,{ "RCRequestBusy",					"別のコンソールが現在制御を要求しています。" }
		,{ "RCSession", 											"セッション" }
		,{ "RCFile", 												"ファイル" }
		,{ "RCFast", 												"高速" }
		,{ "RCMedium", 												"中" }
		,{ "RCSlow", 												"低速" }
		,{ "RCFastest", 											"最高速" }
		,{ "RCEdit", 												"編集" }
		,{ "RCHelp", 												"ヘルプ" }
		,{ "RCUser", 												"ユーザー" }
		,{ "RCActions", 											"アクション" }
		,{ "RCRefresh", 										"リフレッシュ速度" }
		,{ "RCRefreshSettings", 								"リフレッシュ速度間隔設定" }
		,{ "RCKeyboard1",					"クライアント・キーボード情報 (" }
		,{ "RCKeyboard2",					") がサーバーに見つかりませんでした。\nデフォルトの US101 キーボード情報が使用されます。" }
		,{ "RCTransfer",							"クリップボードの転送" }
		,{ "RCExit", 												"クローズ" }
		,{ "RCDelete", 												"削除" }
		,{ "RCMonitor", 											"モニター" }
		,{ "RCSuspend", 											"中断" }
		,{ "RCActive", 												"アクティブ" }
		,{ "RCCtrlAltDel", 											"Ctrl+Alt+Del" }
		,{ "RCAltTab", 												"Alt+Tab" }
		,{ "RCCtrlEsc", 											"Ctrl+Esc" }
		,{ "RCAltEsc", 												"Alt+Esc" }
		,{ "RCAbout", 											"製品情報" }
		,{ "RCDescription", "リモート・システムへのフルスクリーン・アクセスを確立します。" }
		,{ "extension.name","リモート制御サポート"}
		,{ "extension.vendor", "IBM" }
		,{ "image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "リモート制御アイコン" }
		,{ "image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "リモート制御アイコン" }
		,{ "image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "リモート制御アイコン" }
		,{ "RCConsoleTitle",										"リモート制御" }
		,{ "RCSessionPlayerTitle",								"リモート制御セッション・プレイヤー" }
		,{ "RCIndex",												"索引" }
		,{ "RCContents",											"目次" }
		,{ "RCStartLog",								"セッション・ロギングの開始..." }
		,{ "RCStopLog",								"セッション・ロギングの停止" }
		,{ "RCPlay",												"再生" }
		,{ "RCPause",												"休止" }
		,{ "RCStop",												"停止" }
		,{ "RCKeys", 												"キーストローク" }
		,{ "RCErrorTitle", 											"エラー" }
		,{ "RCSlowAccessibleDesc", 		"「低速」をクリックして、このリフレッシュ速度を選択します。" }
		,{ "RCMediumAccessibleDesc", 	"「中速」をクリックして、このリフレッシュ速度を選択します。" }
		,{ "RCFastAccessibleDesc", 		"「高速」をクリックして、このリフレッシュ速度を選択します。" }
		,{ "RCFastestAccessibleDesc", 	"「最高速」をクリックして、このリフレッシュ速度を選択します。" }
		,{ "RCImagePanelAccessibleDesc", 	"管理対象システム {0} からデスクトップのイメージを表示します。" }
		,{ "RCStartLogAccessibleDesc", 		"「セッション・ロギングの開始...」を押して、このセッションの画面イメージ記録を開始します。" }
		,{ "RCSuspendAccessibleDesc", 		"「中断」を押して中断制御状態を起動します。" }
		,{ "RCPauseAccessibleDesc", 		"「休止」を押して記録を休止します。" }
		,{ "RCStopAccessibleDesc", 		"「停止」を押して記録を停止します。" }
		,{ "RCStopLogAccessibleDesc", 		"「セッション・ロギングの停止...」を押して、このセッションの画面イメージ記録を停止します。" }
		,{ "RCPlayAccessibleDesc", 		"「再生」を押して記録を開始します。" }
		,{ "RCTransferAccessibleDesc", 		"「クリップボードの転送」を押して、管理コンソールから管理対象システムへのコピーを行います。" }
		,{ "RCMonitorAccessibleDesc", 		"「モニター」を押してモニター制御状態を起動します。" }
		,{ "RCActiveAccessibleDesc", 		"「アクティブ」を押してアクティブ制御を要求します。" }
		,{ "RCAltTabAccessibleDesc", 		"Alt+Tab を押して、このキーの組み合わせをリモート制御セッションに送信します。" }
		,{ "RCCtrlAltDelAccessibleDesc", 		"Ctrl+Alt+Del を押して、このキーの組み合わせをリモート制御セッションに送信します。" }
		,{ "RCCtrlEscAccessibleDesc", 		"Ctrl+Esc を押して、このキーの組み合わせをリモート制御セッションに送信します。" }
		,{ "RCAltEscAccessibleDesc", 		"Alt+Esc を押して、このキーの組み合わせをリモート制御セッションに送信します。" }
		,{ "RCTimeout", 	"自動タイムアウト" }
		,{ "RCTimeoutAccessibleDesc", 		"自動タイムアウトの設定を構成するために使用します。" }
		,{ "RCConsoleTimeout", 			"リモート制御コンソールがアクティブでないときの接続終了まで" }
		,{ "RCConsoleTimeoutAccessibleDesc", 		"このボックスをチェックすると、リモート制御コンソールがアクティブでないときには接続を終了します。" }
		,{ "RCConsoleTimeoutSpinnerAccessibleName", 		"自動タイムアウト構成 (分)" }
		,{ "RCConsoleTimeoutSpinnerAccessibleDesc", 		"タイムアウト値 (分) を選択または入力します。" }
		,{ "RCMinutes", 			"分" }
		,{ "RCStateComboBoxAccessibleName",							"セッション状態セレクター" }
		,{ "RCStateComboBoxAccessibleDesc",						"開始中セッションのデフォルト状態を選択します。" }
		,{ "RCMinutesAccessibleDesc", 						"タイムアウト単位は分で指定されます。" }
		,{ "RCSeconds", 						"秒。" }
		,{ "RCConsoles",							"コンソール・リスト" }
		,{ "RCConsolesAccessibleDesc",		"コンソール・リストを押して、このシステムを使用するリモート・セッションを持つコンソールのリストを表示します。" }
		,{ "RCConsoleList",							"Remote Control コンソール・リスト" }
		,{ "RCConsoleListTableAccessibleDesc",		"{1} を使用するリモート・セッションを持つすべての {0} コンソールのリストを表示します。" }
		,{ "RCDefaultStateTitle",											"セッション開始状態" }
		,{ "RCDefaultStateTitleComboAccessibleName",		"セッション開始状態設定" }
		,{ "RCDefaultStateTitleComboAccessibleDesc",		"必要なセッション開始状態を選択します。" }
		,{ "RCDefaultStateTitleAccessibleDesc",								"セッション開始状態設定を構成するために使用します。" }
		,{ "RCDefaultState",										"エージェント接続時のデフォルト・セッションの状態" }
		,{ "RCDefaultStateAccessibleDesc",				"エージェントに接続する場合に使用するデフォルトのセッション状態です。" }
	};
}
