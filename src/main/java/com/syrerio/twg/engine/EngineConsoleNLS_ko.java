/*
 * Supplies Korean text for the engine console, and ResourceBundle.getBundle selects it for a
 * Korean locale through the _ko suffix on the class name. It defines the same keys as the Japanese
 * table, grouped by the panel or dialog that uses them. A lookup from the console therefore
 * resolves here when the locale is Korean, and falls back to the parent bundle for any key not
 * listed.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * This class provides Korean resources for the engine console
 */
public class EngineConsoleNLS_ko extends ListResourceBundle
{
   /**
    * Rows are key/value pairs copied into ListResourceBundle's lookup map on first use, so each
    * key and value must be non-null. The addobject.goodrslt.msg value is four adjacent literals
    * joined at compile time. The third literal ends in a space rather than \n, so the message
    * shows its last two sentences on one line, with {0} kept inside the third literal.
    */
   private static final Object[][] contents =
   {
      //mofconfig panel
      { "mofconfig.label.autoadd", "서버에 접속하는 알 수 없는 에이전트 자동 추가" },
      { "mofconfig.label.autoclientsecure", "비보안 시스템 자동 보안" },
      { "mofconfig.label.autodiscperiod", "자동 발견 기간(시간)" },
      { "mofconfig.label.autopingperiod", "존재 확인 기간(분)" },
      { "mofconfig.label.disabled", "사용 불가능" },
      { "mofconfig.label.autodiscperiod.accessibleDesc",
         "관리할 SNMP 장치를 자동으로 발견하는 시도 사이의 시간 간격(시간)입니다." },
      { "mofconfig.label.autopingperiod.accessibleDesc",
         "관리하는 각 SNMP 장치의 상태를 확인하는 시도 사이의 시간 간격(분)입니다." },

      { "mofconfig.accessibleDesc.autoadd",
        "이 상자를 선택하여 서버에 접속하는 알 수 없는 {0}을(를) 그룹 내용 분할창에 자동 추가하도록 서버에 지시하십시오." },
      { "mofconfig.accessibleDesc.autoclientsecure",
        "이 상자를 선택하여 서버에서 찾아 관리할 수 있는 비보안 {0}을(를) 자동 보안하도록 서버에 지시하십시오." },
      { "mofconfig.accessibleDesc.autodiscperiod",
        "서버에서 관리할 기타 {0}을(를) 자동으로 발견하는 횟수를 이 콤보 상자에서 선택하십시오." },
      { "mofconfig.accessibleDesc.autopingperiod",
        "서버에서 관리할 수 있는 {0}의 상태를 확인하는 횟수를 이 콤보 상자에서 선택하십시오." },
      { "mofconfig.accessibleDesc.clientpanel",
        "이 패널을 사용하면 {0}에서 발견, 존재 유무 확인 및 자동 보안 기본 설정을 지정할 수 있습니다." },
      //AddClientPanel(console)
      { "addpanel.field.address.AccDesc",
        "이 필드에 네트워크 주소를 입력하십시오." },
      { "addpanel.field.sysname.AccDesc",
        "이 필드에 시스템 이름을 입력하십시오." },
      { "addpanel.combo.protocol.AccDesc",
        "이 콤보 상자에서 네트워크 프로토콜을 선택하십시오." },
      { "addpanel.err.title", "서버 통신 오류" },
      { "addpanel.err.msg",
        "지원되는 네트워크 프로토콜에 액세스하는 중\n" +
        "통신 오류가 발생합니다." },
      { "addpanel.label.address", "네트워크 주소 *" },
      { "addpanel.label.protocol", "네트워크 프로토콜 *" },
      { "addpanel.label.note", "* 표시는 필수 필드를 나타냄" },
      { "addpanel.label.sysname", "시스템 이름" },
      { "addpanel.indicator.ready", "준비" },
      { "addpanel.indicator.searching", "검색 중..." },
      { "addpanel.indicator.protocols", "프로토콜 판별 중..." },
      // the info message that tells the user how long it takes
      // for the new system to show. IMPORTANT: preserve the
      // {0}!!
      { "addobject.goodrslt.msg",
      "새 시스템 추가 요청을 완료했습니다.\n" +
      "새 시스템이 현재 온라인이 아니고\n" +
      "{0} 에이전트를 실행하지 않는 경우 " +
      "새 시스템이 즉시 나타나지 않을 수 있습니다." },
      { "addobject.badaddrrslt.msg",
      "새 시스템에 제공된 주소가 올바르지 않습니다." },
      { "addobject.badothrrslt.msg",
      "새 시스템을 추가하는 중 오류가 발생했습니다.\n" +
      "시스템이 추가되지 않습니다." },
      { "addobject.goodrslt.title", "추가 완료" },
      { "addobject.badaddrrslt.title", "올바르지 않은 주소 오류" },
      { "addobject.badothrrslt.title", "시스템 추가 오류" },
      //servprefs restart message
      { "servprefs.message.restart", "콘솔 연결에서 변경한 사항은\n서버를 재시작할 때까지 적용되지 않습니다." },
      { "servprefs.message.noconn", "TCP 및 SSL 연결이 모두 사용 불가능하면 콘솔을\n서버에 연결할 수 없습니다." },
      { "servprefs.title.restart", "재시작 필요" },
      { "servprefs.title.noconn", "구성된 연결 없음" },

      //ServerLinkPrefsPanel
     { "servlinkprefs.label.tcpcon", "비보안 TCP 콘솔 연결을 허용합니다." },
     { "servlinkprefs.label.sslcon", "보안 SSL 콘솔 연결을 허용합니다." },
     { "servlinkprefs.label.tabtooltip",
       "이 탭을 사용하면 콘솔 연결을 구성할 수 있습니다." },
     { "servlinkprefs.title.border", "콘솔 연결" },
     { "servlinkprefs.title.panel", "연결" },
   };

   /**
    * Overrides ListResourceBundle's abstract method so that key lookups and parent fallback are
    * handled by the base class rather than here.
    */
   public Object[][] getContents()
   {
      // Hands back the static table itself, which all instances of this bundle share.
      return contents;
   }
}
