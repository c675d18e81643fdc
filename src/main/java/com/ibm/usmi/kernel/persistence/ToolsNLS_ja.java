/*
 * Supplies the Japanese-locale message table for a set of command-line tools that save, restore
 * and reset a server's data and database and that start, stop and report the server's state. Each
 * message key is a public string constant whose value equals its own name, and `getContents` hands
 * the key/text pairs to the `ListResourceBundle` machinery. `ResourceBundle` lookup finds this
 * class through the `_ja` suffix on the bundle's base name. Some texts hold `MessageFormat`
 * placeholders and others hold `Formatter` specifiers, so the caller must format each text in the
 * matching style.
 */
package com.ibm.usmi.kernel.persistence;

import java.util.ListResourceBundle;

/**
 * Being a `ListResourceBundle`, the class only has to supply the pair array, and inherited
 * `getString` or `getObject` looks keys up in it. A key missing here falls back to a parent bundle
 * if one is set, or else the lookup throws `MissingResourceException`.
 */
public class ToolsNLS_ja extends ListResourceBundle {
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" + " (5698-FRA) " + "(C) Copyright IBM Corp. (2000). All Rights Reserved";
	/**
	 * Matches the package plus class name exactly, so it must be changed by hand if the class is
	 * moved or renamed.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.persistence.ToolsNLS_ja";
    /**
     * Every key constant from here down is spelled the same as its value. Code that passes the
     * constant instead of a literal turns a mistyped key into a compile error rather than a
     * runtime `MissingResourceException`. A new message needs both a constant here and a row in
     * `CONTENTS`.
     */
    public static final String areyousure = "areyousure";
    public static final String badarguments = "badarguments";
    public static final String cachefail = "cachefail";
    public static final String cfgdbcmd = "cfgdbcmd";
    public static final String checkstatus = "checkstatus";
    public static final String cncdata = "cncdata";
    public static final String cndall = "cndall";
    public static final String cndallreset = "cndallreset";
    public static final String cndf = "cndf";
    public static final String cnfdd = "cnfdd";
    public static final String cnff = "cnff";
    public static final String cnfrest = "cnfrest";
    public static final String copyfail = "copyfail";
    public static final String dberrclean = "dberrclean";
    public static final String dberrnsa = "dberrnsa";
    public static final String dbnotsave = "dbnotsave";
    public static final String filenotfound = "filenotfound";
    public static final String helpmessage = "helpmessage";
    public static final String ioe = "ioe";
    public static final String ioerestore = "ioerestore";
    public static final String isrunning = "isrunning";
    public static final String jpaclean = "jpaclean";
    public static final String noparent = "noparent";
    public static final String norestdir = "norestdir";
    public static final String nosave = "nosave";
    public static final String noservice = "noservice";
    public static final String nostartscript = "nostartscript";
    public static final String nosupportonwpar = "nosupportonwpar";
    public static final String options = "options";
    public static final String rescollfail = "rescollfail";
    public static final String save = "save";
    public static final String servicefail = "servicefail";
    public static final String success = "success";
    public static final String usmsrest = "usmsrest";
    public static final String notcomingup = "notcomingup";
    public static final String unexpectedfail = "unexpectedfail";
    public static final String startingprocess = "startingprocess";
    public static final String failedtostart = "failedtostart";
    public static final String shuttingdown = "shuttingdown";
    public static final String comingup = "comingup";
    public static final String notstarted = "notstarted";
    public static final String restartfail = "restartfail";
    public static final String starting = "starting";
    public static final String restarting = "restarting";
    public static final String isstoppednow = "isstoppednow";
    public static final String isrunningnow = "isrunningnow";
    public static final String shutdownforce = "shutdownforce";
	/**
	 * Returns the static array itself rather than a copy. `ListResourceBundle` reads it on first
	 * lookup to build its key map. Every row must be a two-element `{key, value}` pair with
	 * neither part null, or that loading throws `NullPointerException`.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	/**
	 * Rows using `{0}` or `{1}` are `MessageFormat` patterns; for example, formatting `cndf` with
	 * `"a.txt"` yields `ファイル a.txt を削除できませんでした。`. Rows using `%s` or `%1$s` are `String.format`
	 * patterns: `%1$s` names the first argument, so `unexpectedfail` repeats one argument twice.
	 * In contrast, `nostartscript` has three plain `%s` specifiers and needs three arguments, or
	 * `String.format` throws `MissingFormatArgumentException`. An apostrophe added to a
	 * `MessageFormat` row would be read as a quote character and would have to be doubled.
	 */
	private static final Object[][] CONTENTS = { { areyousure, "この操作により IBM Systems Director データベースおよびサーバーがインストール時の状態に戻ります。 " +
"続行するには、「はい」の場合は \"1\" を、「いいえ」の場合は \"0\" を入力します。" }, 
		{ badarguments, "無効な引数が渡されました\n" + "詳細については smreset -h を入力してください" }, 
		{ cachefail, "リストア: リソース・キャッシングに失敗しました: {0}" }, 
		{ cfgdbcmd, "cfgdbcmd からの戻りコードは %s です" }, 
		{ checkstatus, "開始プロセスには時間がかかる場合があります。 smstatus を使用して、サーバーがアクティブかどうかを確認してください" }, 
		{ cncdata, "コピーできなかったデータ・ファイルがあります。 復元操作を取り消します。" }, 
		{ cndall, "削除できなかったデータ・ファイルがあります。 復元操作を取り消します。" }, 
		{ cndallreset, "削除できなかったデータ・ファイルがあります。 リセット操作を取り消します。" }, 
		{ cndf, "ファイル {0} を削除できませんでした。" }, 
		{ cnfdd, "データ・ディレクトリーが見つかりませんでした。 リセットは失敗しました。" }, 
		{ cnff, "リストア: ファイル {0} が見つかりませんでした。" }, 
		{ cnfrest, "restore save.* ファイルが見つかりませんでした。" }, 
		{ copyfail, "データのコピーに失敗しました。 保存操作を取り消します。" }, 
		{ dberrclean, "データベースを消去しようとしたときにエラーが発生しました。" }, 
		{ dberrnsa, "データベースを消去しようとしたときにエラーが発生しました。 サービスは使用できません。" }, 
		{ dbnotsave, "データベース・コレクションは保存されませんでした。" }, 
		{ filenotfound, "保存: ファイル {0} が見つかりませんでした。" }, 
		{ helpmessage, "構文: smreset [-h | -? | --help] [-l] [-noprompt]\n" + 
"-h | -? | --help はヘルプ・メッセージを表示します。\n" + 
"-l はログ・メッセージをコンソールに表示します。\n" + 
"-noprompt は確認プロンプトを使用不可にします。\n" + 
"smreset は、IBM Systems Director のデータベースおよびサーバーのパーシスタンスをインストール時の状態に戻します。" }, 
		{ ioe, "保存: 入出力例外: {0}" }, 
		{ ioerestore, "リストア: 入出力例外: {0}" }, 
		{ isrunning, "サーバーが稼働中です。 このユーティリティーを使用する前に、サーバーをシャットダウンし、必要であればデータベースもシャットダウンしてください。" }, 
		{ jpaclean, "JPA データベースのクリーンアップ中です" }, 
		{ noparent, "restore ファイルの親ディレクトリーがありません。" }, 
		{ norestdir, "restore ディレクトリーが見つかりませんでした。" }, 
		{ nosave, "保存ファイルが指定されませんでした。" }, 
		{ noservice, "キャッシング・サービスが見つかりませんでした。 データは保存されていません。" }, 
		{ nostartscript, "%s が /etc/init.d または /etc/rc.d/init.d に見つからないか、\n%s に実行権限がありません。\n%s を開始できません。" },
		{ nosupportonwpar, "IBM Systems Director は WPAR ではサポートされていません"}, 
		{ options, "次の大括弧内のオプションを使用するか、または保存ファイルへの絶対パスを入力してください。" }, 
		{ rescollfail, "リストア: リソースの収集に失敗しました: {0}" }, 
		{ save, "[save.{0}] が {1} を実行しました。" }, 
		{ servicefail, "保存: リソースのキャッシングに失敗しました: {0}" }, 
		{ success, "リセットが正常に完了しました。" }, 
		{ usmsrest, "usmsrestore [savefile]" }, 
		{ notcomingup, "%1$s が起動中であるか、または開始されていません。" }, 
		{ unexpectedfail, "%1$s は、すでに開始済みであるか、予期せず失敗しました。%1$s を開始できなかった場合、smstop を実行してからサーバーの再起動を試行します。" }, 
		{ startingprocess, "開始プロセスには時間がかかる場合があります。 smstatus を使用して、サーバーがアクティブかどうかを確認してください。" }, 
		{ failedtostart, "%1$s を開始できませんでした。" }, 
		{ shuttingdown, "%1$s をシャットダウン中です..." }, 
		{ comingup, "%1$s を起動中です。「smstop -f」を使用して強制的にシャットダウンします。" }, 
		{ notstarted, "%1$s は開始されていません。" }, 
		{ restartfail, "%1$s を再起動できませんでした。" }, 
		{ starting, "%1$s を開始しています..." }, 
		{ restarting, "%1$s を再起動中です" }, 
		{ isstoppednow, "%1$s は停止されました。" }, 
		{ isrunningnow, "%1$s は既に開始されています。smstatus を使用して、サーバーがアクティブかどうかを確認してください。" }, 
		{ shutdownforce, "%1$s のシャットダウンに失敗しました。-f フラグを使用して強制的にシャットダウンしてください。" }, 
	};
}
