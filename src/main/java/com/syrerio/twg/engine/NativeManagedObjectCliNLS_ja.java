/*
 * Gives the Japanese strings for the native-system command line, loaded through
 * ResourceBundle.getBundle for a Japanese locale. ListResourceBundle turns the table from
 * getContents into a key lookup. getString then returns the text for a key, or falls back to the
 * parent bundle when the key is absent.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeManagedObjectCliNLS_ja extends ListResourceBundle {
    /**
     * All values are String literals, so getString can return them without a cast failure. The
     * BOOLEAN keys keep the English words true and false. The CLI_COMMANDS.6 placeholders are in
     * English, while the headings, errors, labels and state names are in Japanese.
     */
    private static final Object contents[][] = {
        {"BOOLEAN_FALSE", "false"},
        {"BOOLEAN_TRUE", "true"},
        {"CLI_COMMANDS.1",
         "ネイティブ・バンドル・コマンド・リスト:"},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.6", "\tAddSystem <SystemName> <Protocol> <Address>"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.4", "\tStartDiscovery"},
        {"ERROR.DEL_EXP", "エラー: システムに対する削除が失敗しました"},
        {"ERROR.FAILED", "エラー: 要求が失敗しました"},
        {"ERROR.NOT_NMO", "エラー: システムがネイティブではありません"},
        {"ERROR.NUMFORMAT", "エラー: ID の形式が無効"},
        {"ERROR.PROTOCOL_ADDR", "エラー: 無効なプロトコルまたはアドレス"},
        {"ERROR.RESULT_UNSUPPORTED",
         "エラー: アクセス要求はオブジェクトでサポートされていません"},
        {"ERROR.SYNTAX", "エラー: 無効なコマンド構文"},
        {"ERROR.SYS_NOT_FOUND", "エラー: システムが見つかりません"},
        {"FAIL", "失敗"},
        {"LISTING.ACCESS", "アクセス否認 ................"},
        {"LISTING.AGTVER", "エージェント・バージョン....."},
        {"LISTING.HOSTNAME", "ホスト名 ...................."},
        {"LISTING.IP", "IP アドレス.................."},
        {"LISTING.MAC", "MAC アドレス................."},
        {"LISTING.NAME", "システム名  ................."},
        {"LISTING.OID", "オブジェクト ID (oid)........"},
        {"LISTING.OS", "オペレーティング・システム..."},
        {"LISTING.OSMAJOR", "OS メジャー・バージョン......"},
        {"LISTING.OSMINOR", "OS マイナー・バージョン......"},
        {"LISTING.STATE", "状態 ........................"},
        {"LISTING.UID", "固有 ID (uid) ..............."},
        {"LISTING.UUID", "汎用固有 ID (uuid)..........."},
        {"MO_STATE.0", "不明"},
        {"MO_STATE.1", "不確定"},
        {"MO_STATE.2", "オフライン (エラー)"},
        {"MO_STATE.3", "オフライン"},
        {"MO_STATE.4", "オンライン (エラー)"},
        {"MO_STATE.5", "オンライン"},
        {"MO_STATE.6", "ライセンスなし"},
        {"SUCCESS", "成功"},
        {"TITLE",
         "ネイティブ・システム CLI バンドルの使用法"},
        {"USAGE.1",
         "このバンドルは、ネイティブ・システムの管理コマンドを提供します。"}
    };

    /**
     * Returns the shared static table that the superclass reads once to build its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }

}
