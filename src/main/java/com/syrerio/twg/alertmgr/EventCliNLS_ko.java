/*
 * Supplies Korean text for the event command-line tool; a ResourceBundle lookup for a Korean
 * locale resolves to this class through its _ko suffix. Keys it lacks fall through to the parent
 * bundle that the lookup links in, or raise MissingResourceException when no bundle in the chain
 * has them.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * This class is the native language support for EventCli in Korean
 */
public class EventCliNLS_ko extends ListResourceBundle
{
  /**
   * Here the AM/PM and true/false values are Korean words, so code that prints them shows Korean
   * text. Keys must match exactly, case included, the ones the tool asks for; a misspelled key is
   * never reported here and only fails at lookup.
   */
  private static final Object[][] contents =
  {
    { "LISTING.TYPE", "이벤트 유형." },
    { "LISTING.CATEGORY", "카테고리...." },
    { "LISTING.SEVERITY", "심각도......" },
    { "LISTING.DATE", "날짜........" },
    { "LISTING.TIME", "시간........" },
    { "LISTING.TIME_AM", "오전" },
    { "LISTING.TIME_PM", "오후" },
    { "LISTING.SENDER", "송신기......" },
    { "LISTING.SYSNAME", "시스템......" },
    { "LISTING.TEXT", "텍스트......" },
    { "LISTING.EVT.NAME", "이름........" },
    { "LISTING.EVT.KEY", "키.........." },
    { "LISTING.EVT.LOG", "로깅........" },
    { "LISTING.EVT.READONLY", "읽기 전용..." },
    { "LISTING.EVT.RUN", "실행 가능..." },
    { "LISTING.GROUP", "그룹........" },
    { "LISTING.TRUE", "참" },
    { "LISTING.FALSE", "거짓" },
    { "TITLE", "이벤트 CLI 번들" },
    { "CLI_COMMANDS.1", "번들 명령 목록:" },
    { "CLI_COMMANDS.2", "	Help" },
    { "CLI_COMMANDS.3", "	List" },
    { "CLI_COMMANDS.4", "	ListFilters [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.5", "	ListEventTypes" },
    { "CLI_COMMANDS.6", "	ListEvents [-r|-report|-t|-terse] [-f filterName]" },
    { "CLI_COMMANDS.7", "	           [-h hours] [system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.8", "	ListEventActionPlans [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.9", "	ListEventActions [-r|-report|-t|-terse]" },
    { "CLI_COMMANDS.10", "	CreateEventActionPlan <PlanName>" },
    { "CLI_COMMANDS.11", "	                      [-f filterName(1) ActionName(1)...ActionName(N)]" },
    { "CLI_COMMANDS.12", "	                      [-f filterName(N) ActionName(1)...ActionName(N)]" },
    { "CLI_COMMANDS.13", "	ApplyEventActionPlan <PlanName>" },
    { "CLI_COMMANDS.14", "	               [-s system-oid(1)...system-oid(N)]" },
    { "CLI_COMMANDS.15", "	               [-g group-oid(1)...group-oid(N)]" },
    { "ERROR.SYNTAX", "오류: 명령 구문이 올바르지 않습니다." },
    { "ERROR.NOTHING_TO_DO", "오류: 수행할 것이 없습니다." },
    { "ERROR.FILTER_RTRV", "오류: 필터 데이터 오류" },
    { "ERROR.NO_FILTER", "오류: 필터가 없습니다." },
    { "ERROR.NO_SYSTEM", "오류: 시스템이 없습니다." },
    { "ERROR.NO_GROUP", "오류: 그룹이 없습니다." },
    { "ERROR.NO_PLAN", "오류: 계획이 없습니다." },
    { "ERROR.NO_ACTION", "오류: 조치가 없습니다." },
    { "ERROR.NUMFORMAT", "오류: 숫자 입력 형식 오류" },
    { "ERROR.DUP_EVENTACTIONPLAN", "오류: 이벤트 조치 계획 이름이 중복되었습니다." },
    { "ERROR.ACTION_NOT_RUNNABLE", "오류: 조치가 사용 전에 콘솔에서 사용자 정의되어야 합니다." },
    { "EMPTY_RTRV", "사용 가능한 이벤트 없음" },
  };

  /**
   * The base class calls this lazily to build its lookup map, so edits to the array after the
   * first lookup would not be seen.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
