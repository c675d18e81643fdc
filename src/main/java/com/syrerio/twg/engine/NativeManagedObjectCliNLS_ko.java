/*
 * Supplies the Korean strings for the native-system command line. Callers reach it through
 * ResourceBundle.getBundle with a Korean locale and read its entries with getString.
 * ListResourceBundle serves those entries from the table that getContents returns, and it defers
 * any key not found here to the parent bundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeManagedObjectCliNLS_ko extends ListResourceBundle {
    /**
     * Unlike the Japanese and Italian bundles, BOOLEAN_FALSE and BOOLEAN_TRUE are translated words
     * here. The CLI_COMMANDS.6 placeholders stay in English. Lookup ignores row order, so the
     * CLI_COMMANDS rows need not appear in numeric order.
     */
    private static final Object contents[][] = {
        {"BOOLEAN_FALSE", "거짓"},
        {"BOOLEAN_TRUE", "참"},
        {"CLI_COMMANDS.1", "기본 번들 명령 목록:"},
        {"CLI_COMMANDS.2", "\tHelp"},
        {"CLI_COMMANDS.6", "\tAddSystem <SystemName> <Protocol> <Address>"},
        {"CLI_COMMANDS.3", "\tList"},
        {"CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]"},
        {"CLI_COMMANDS.4", "\tStartDiscovery"},
        {"ERROR.DEL_EXP", "오류: 시스템에 대해 삭제가 실패했습니다."},
        {"ERROR.FAILED", "오류: 요청에 실패했습니다."},
        {"ERROR.NOT_NMO", "오류: 시스템이 기본이 아닙니다."},
        {"ERROR.NUMFORMAT", "오류: 올바르지 않은 ID 형식입니다."},
        {"ERROR.PROTOCOL_ADDR", "오류: 올바르지 않은 프로토콜 또는 주소"},
        {"ERROR.RESULT_UNSUPPORTED",
         "오류: 오브젝트에서 액세스 요청을 지원하지 않습니다."},
        {"ERROR.SYNTAX", "오류: 올바르지 않은 명령 구문입니다."},
        {"ERROR.SYS_NOT_FOUND", "오류: 시스템이 없습니다."},
        {"FAIL", "실패"},
        {"LISTING.ACCESS", "액세스 거부됨 ..............."},
        {"LISTING.AGTVER", "에이전트 버전 ..............."},
        {"LISTING.HOSTNAME", "호스트 이름 ................."},
        {"LISTING.IP", "IP 주소 ....................."},
        {"LISTING.MAC", "MAC 주소 ...................."},
        {"LISTING.NAME", "시스템 이름 ................."},
        {"LISTING.OID", "오브젝트 ID(oid) ..........."},
        {"LISTING.OS", "운영 체제 ..................."},
        {"LISTING.OSMAJOR", "OS 주 버전 .................."},
        {"LISTING.OSMINOR", "OS 부 버전 .................."},
        {"LISTING.STATE", "상태 ........................"},
        {"LISTING.UID", "고유 ID(uid) ..............."},
        {"LISTING.UUID", "범용 고유 ID(uuid) ........."},
        {"MO_STATE.0", "알 수 없음"},
        {"MO_STATE.1", "확실하지 않음"},
        {"MO_STATE.2", "오프라인(오류)"},
        {"MO_STATE.3", "오프라인"},
        {"MO_STATE.4", "온라인(오류)"},
        {"MO_STATE.5", "온라인"},
        {"MO_STATE.6", "라이센스 없음"},
        {"SUCCESS", "성공"},
        {"TITLE", "기본 시스템 CLI 번들 사용법"},
        {"USAGE.1", "이 번들은 기본 시스템 관리 명령을 제공합니다."}
    };

    /**
     * Passes the static table to the superclass, which reads it on the first lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

}
