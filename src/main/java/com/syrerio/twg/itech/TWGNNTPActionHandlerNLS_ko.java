/*
 * Holds the Korean texts for the same NNTP post action under the same keys. getBundle chooses it
 * for any ko locale, ko_KR included, unless a more specific bundle exists.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Keys absent here resolve through the parent, the base TWGNNTPActionHandlerNLS bundle, when it
 * exists.
 */
public class TWGNNTPActionHandlerNLS_ko extends ListResourceBundle
{
    /**
     * Hands back the shared static table unchanged. The order of the rows does not matter, because
     * ListResourceBundle loads them into a hash map keyed by the first column.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * A key ending in .accessible.name carries a field's short label, and one ending in
     * .accessible.description carries its longer help text, so NNTP_PORT and
     * NNTP_PORT.accessible.name share the same text. If a key were repeated, only its last row
     * would be kept.
     */
    private static final Object[][] contents =
    {
{ "MO_NAME", "시스템 이름" },
{ "NNTP_NNTPHOST.accessible.name", "뉴스 호스트" },
{ "NNTP_PORT", "포트" },
{ "IO_EXCEPTION", "NNTP 서버에 연결하지 못했습니다." },
{ "NNTP_NNTPHOST.accessible.description", "뉴스 그룹(예: news.server.com)에 액세스하기 위해 조직에서 사용하는 뉴스 서버의 도메인 이름 시스템(DNS) 이름을 지정합니다." },
{ "NNTP_ACTION_TITLE", "뉴스 그룹(NNTP)에 게시" },
{ "TIME_OUT", "NNTP 서버가 요청을 완료하지 못했습니다." },
{ "NNTP_BODY", "뉴스 게시 본문" },
{ "DATE", "Date" },
{ "POST_COMPLETE", "뉴스 게시가 완료되었습니다." },
{ "NNTP_PORT.accessible.description", "뉴스 그룹 필드에 지정한 뉴스 그룹에 통신을 라우트하는 데 사용되는 포트를 지정합니다. 기본값은 119입니다." },
{ "NNTP_PORT.accessible.name", "포트" },
{ "NNTP_REPLYTO", "회신 주소(예: 사용자의 전자 우편 주소)" },
{ "NNTP_SUBJECT.accessible.name", "뉴스 게시 주제" },
{ "NNTP_NEWSGROUP", "뉴스 그룹" },
{ "NNTP_NEWSGROUP.accessible.name", "뉴스 그룹" },
{ "SENDER_PATH", "보내는 사람 경로" },
{ "UNKNOWN_HOST", "알 수 없는 호스트: {0}" },
{ "NNTP_REPLYTO.accessible.name", "회신 주소(예: 사용자의 전자 우편 주소)" },
{ "NNTP_SUBJECT.accessible.description", "메시지 주제(또는 제목)를 지정합니다. 일반적으로 주제는 메시지의 내용(또는 본문)을 식별하는 데 사용됩니다. 이 필드에 이벤트 데이터 대체 변수를 사용할 수 있습니다." },
{ "NNTP240", "NNTP 리턴 코드 240: 기사가 게시됨" },
{ "NNTP_NNTPHOST", "뉴스 호스트" },
{ "NNTP_SUBJECT", "뉴스 게시 주제" },
{ "TYPE", "유형" },
{ "NNTP441", "NNTP 리턴 코드 441: 게시에 실패함" },
{ "NNTP440", "NNTP 리턴 코드 440: 게시가 허용되지 않음" },
{ "NNTP_BODY.accessible.description", "메시지 텍스트를 표시합니다. 이 필드에 이벤트 데이터 대체 변수를 사용할 수 있습니다. 줄을 바꾸려면 Enter를 누르십시오." },
{ "NNTP_CODE", "NNTP 리턴 코드" },
{ "NNTP_REPLYTO.accessible.description", "게시된 메시지에 대한 응답이 송신된 전자 우편 주소를 지정합니다. 하나의 전자 우편 주소만 지정할 수 있습니다." },
{ "NO_SUBJECT", "이벤트가 생성한 뉴스 게시" },
{ "SEVERITY", "심각도" },
{ "SENDER_NAME", "보내는 사람 이름" },
{ "TEXT", "이벤트 텍스트" },
{ "NNTP_NEWSGROUP.accessible.description", "이 메시지가 게시된 뉴스 그룹의 이름을 지정합니다." },
{ "NNTP_BODY.accessible.name", "뉴스 게시 본문" }
    };

}
