/*
 * Supplies Japanese text for an SMTP email-sending action, keyed by the identifiers that its
 * callers look up. ResourceBundle.getBundle chooses this class for a Japanese locale because of
 * the _ja suffix on the base bundle name, and keys missing here fall back to the parent bundle.
 * Lookups go through the inherited getObject and getString, which read the table returned by
 * getContents. The table holds field labels, accessibility names and descriptions, status and
 * error messages, and text for a set of SMTP reply codes.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key handling, caching and parent chaining all come from
 * ListResourceBundle.
 */
public class TWGSMTPActionHandlerNLS_ja extends ListResourceBundle{

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it on
     * the first lookup to build its key map and then caches that map, so later changes to the
     * array would not be seen.
     */
    public Object[][] getContents(){
        return(contents);
    }

    /**
     * Each row is a key followed by its value. Row order does not matter because lookup is by key,
     * and a key listed twice would have its later row replace the earlier one in the built map. A
     * null key or value makes the first lookup throw NullPointerException. MESSAGE_EXCEPTION,
     * ADDRESS_EXCEPTION and UNKNOWN_HOST contain a {0} argument slot in MessageFormat syntax. In
     * the SMTP code messages, <domain>, <forward-path> and <CRLF> are plain text, not slots. For
     * example, key SMTP550 holds the text for reply code 550.
     */
    private static final Object[][] contents={
                    {"SEVERITY","重大度"}
                    ,{"SMTP354","SMTP 戻りコード 354: メール入力の開始: <CRLF>.<CRLF> で終わっています"}
                    ,{"PORT","ポート"}
                    ,{"SMTP_PORT.accessible.name","電子メール (SMTP) ポート"}
                    ,{"SMTP_DEST_ADDR","電子メール・アドレス (例えば name@company.com)"}
                    ,{"POST_COMPLETE","電子メールは正常に送信されました。"}
                    ,{"IO_EXCEPTION","SMTP サーバーに接続できませんでした。"}
                    ,{"SMTP221","SMTP 戻りコード 221: <domain> サービスが伝送チャネルをクローズしています"}
                   ,{"SMTP220","SMTP 戻りコード 220: <domain> サービス作動可能"}
                   ,{"SMTP251","SMTP 戻りコード 251: ユーザーはローカルではありません: <forward-path> に転送"}
                   ,{"SMTP250","SMTP 戻りコード 250: 要求されたメール・アクションに問題なし、完了"}
                   ,{"DATE", "日付"}
                   ,{"SENDER_NAME", "送信側名"}
                   ,{"MAILTO.accessible.description","関連するイベントの発生時にこの電子メール・メッセージの送信先となるユーザーの電子メール・アドレスを指定します。 電子メール・アドレスは 1 つのみ指定できます。"}
                   ,{"SMTP_HOST","電子メール (SMTP) サーバー"}
                   ,{"SMTP_CODE","SMTP 戻りコード:"}
                   ,{"SMTP_SUBJECT.accessible.description","電子メールの件名 (トピック) を指定します。 通常、このトピックは、電子メール・アプリケーションが電子メールを受信したときにその電子メールを識別するために表示されます。 イベント・データ置換変数を使用すれば、このアクションに関連付けられたイベントのテキストを組み込むことができます。"}
                   ,{"TYPE","タイプ"}
                   ,{"SMTP_HOST.accessible.name","電子メール (SMTP) サーバー"}
                   ,{"SMTP_DEST_ADDR.accessible.description","関連するイベントの発生時にこの電子メール・メッセージの送信先となるユーザーの電子メール・アドレスを指定します。 "}
                   ,{"SMTP_SUBJECT.accessible.name","メッセージの件名"}
                   ,{"SMTP_BODY.accessible.description","電子メール・メッセージのテキストを指定します。 イベント・データ置換変数を使用すれば、このアクションに関連付けられたイベントのテキストを組み込むことができます。 改行するには、Enter を押します。"}
                   ,{"SMTP_BODY.accessible.name","メッセージの本文"}
                   ,{"SMTP504","SMTP 戻りコード 504: コマンド・パラメーターはインプリメントされていません"}
                   ,{"SMTP503","SMTP 戻りコード 503: 不正なコマンドのシーケンス"}
                   ,{"SMTP214","SMTP 戻りコード 214: ヘルプ・メッセージ"}
                   ,{"SMTP502","SMTP 戻りコード 502: コマンドはインプリメントされていません"}
                   ,{"SMTP501","SMTP 戻りコード 501: パラメーターまたは引数で構文エラー"}
                   ,{"SMTP500","SMTP 戻りコード 500: 構文エラー、コマンドを認識できません"}
                   ,{"SMTP211","SMTP 戻りコード 211: システム状況、またはシステム・ヘルプ応答"}
                   ,{"SMTP_HOST.accessible.description","電子メールを送付するために組織によって使用される Simple Mail Transfer Protocol (SMTP) サーバーのホスト名または IP アドレスを指定します。"}
                   ,{"REPLYTO","返信先アドレス (例えば自分の電子メール・アドレス)"}
                   ,{"MESSAGE_EXCEPTION","メッセージ送信エラー: {0}"}
                   ,{"SMTPHOST","SMTP サーバー"}
                    ,{"MO_NAME", "システム名"}
                   ,{"ADDRESS_EXCEPTION","無効なアドレス: {0}"}
                   ,{"SMTP_REPLYTO.accessible.description","この電子メール・メッセージの受信者が返信できる電子メール・アドレスを指定します。 電子メール・アドレスは 1 つのみ指定できます。"}
                   ,{"SMTP_ACTION_TITLE","電子メールの送信 (インターネット SMTP)"}
                   ,{"SMTP_BODY","メッセージの本文"}
                   ,{"SMTP_PORT.accessible.description","電子メール・メッセージを送付するために割り当てられているポート番号を指定します。 デフォルト値は 25 です。 所属する組織で異なるポートが使用されている場合は、このフィールドにその値を入力してください。"}
                   ,{"MAILTO.accessible.name","送信先電子メール・アドレス"}
                   ,{"UNKNOWN_HOST", "不明ホスト: {0}"}
                   ,{"SENDER_PATH", "送信側パス"}
                   ,{"MOBILE_EMAIL_ACTION_TITLE","電子メールを携帯電話に送信"}
                   ,{"SMTP_DEST_ADDR.accessible.name","電子メール・アドレス (例えば name@company.com)"}
                   ,{"SMTP554","SMTP 戻りコード 554: トランザクション障害"}
                   ,{"MESSAGE_SENT","メッセージは正常に送信されました。"}
                   ,{"SMTP553","SMTP 戻りコード 553: 要求されたアクションは行われません: メールボックス名は許可されていません"}
                   ,{"TIME_OUT","SMTP サーバーは要求を完了しませんでした。"}
                   ,{"SMTP552","SMTP 戻りコード 552: 要求されたメール・アクションは打ち切られました: ストレージ割り振りを超過しました"}
                   ,{"SMTP551","SMTP 戻りコード 551: ユーザーはローカルではありません: <forward-path> を試してください"}
                   ,{"SMTP550","SMTP 戻りコード 550: 要求されたアクションは行われません: メールボックス使用不可"}
                   ,{"SMTP_REPLYTO","返信先電子メール・アドレス"}
                   ,{"MAILTO","送信先電子メール・アドレス"}
                   ,{"SMTP_REPLYTO.accessible.name","返信先電子メール・アドレス"}
                   ,{"TEXT","イベント・テキスト"}
                   ,{"SMTP_PORT","電子メール (SMTP) ポート"}
                   ,{"SMTP421","SMTP 戻りコード 421: <domain> サービス使用不可、伝送チャネルをクローズしています"}
                   ,{"SMTP452","SMTP 戻りコード 452: 要求されたアクションは行われません: システム・ストレージが不十分"}
                   ,{"SMTP_SUBJECT","メッセージの件名"}
                   ,{"SMTP451","SMTP 戻りコード 451: 要求されたアクションが打ち切られました: ローカル・エラーの処理中です"}
                   ,{"SMTP450","SMTP 戻りコード 450: 要求されたメール・アクションは行われません: メールボックス使用不可"}
                   };

}
