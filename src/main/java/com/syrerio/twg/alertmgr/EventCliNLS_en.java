/*
 * Supplies the English strings for the event command-line tool: padded listing labels, numbered
 * help lines, error messages, AM/PM markers and true/false words, all looked up by key.
 * ResourceBundle.getBundle picks this class for English locales. The class holds one static array
 * that ListResourceBundle turns into a map on first use.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_en" suffix is the locale part of the bundle name, so this class answers lookups made for
 * English.
 */
public class EventCliNLS_en  extends ListResourceBundle {

  /**
   * Hands back the static array itself, not a copy. Its rows are read only when the bundle loads
   * them into its lookup map.
   */
  public Object[][] getContents() {return contents;}
  /**
   * Every LISTING label is twelve characters wide. For example, "Category...." is 8 letters plus 4
   * dots and "Date........" is 4 letters plus 8 dots, so the values that follow the labels start
   * at the same width. The help text runs from CLI_COMMANDS.1 to CLI_COMMANDS.15. Keys 7, 11, 12,
   * 14 and 15 hold only bracketed options behind a tab and spaces, so they read as continuation
   * lines of the command above them.
   */
  private static final Object[][] contents =
  {{"LISTING.CATEGORY", "Category...."},
          {"LISTING.DATE",     "Date........"},
          {"LISTING.EVT.READONLY", "Read Only..."},
          {"LISTING.SYSNAME",  "System......"},
          {"LISTING.TYPE",     "Event Type.."},
		  {"LISTING.TIME_AM",  "AM"},
          {"LISTING.EVT.LOG",  "Logging....."}, {"CLI_COMMANDS.15",   "\t                     [-g group-oid(1)...group-oid(N)]"},
		  {"ERROR.NO_PLAN",    "Error: plan not found"},{"CLI_COMMANDS.14",   "\t                     [-s system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.13",   "\tApplyEventActionPlan <PlanName>"},{"LISTING.TIME_PM",  "PM"},
		  {"CLI_COMMANDS.12",   "\t                      [-f filterName(N) ActionName(1)...ActionName(N)]"},
		  {"ERROR.NO_FILTER",  "Error: filter not found"},
		  {"CLI_COMMANDS.11",   "\t                      [-f filterName(1) ActionName(1)...ActionName(N)]"},
		  {"LISTING.FALSE",     "false"},
		  {"CLI_COMMANDS.10",   "\tCreateEventActionPlan <PlanName>"},
		  {"LISTING.TRUE",             "true"},
          {"ERROR.DUP_EVENTACTIONPLAN", "Error: event action plan name is a duplicate"},
          {"LISTING.EVT.KEY",     "Key........."},
          {"LISTING.EVT.RUN",  "Runnable...."},
		  {"ERROR.NO_SYSTEM",  "Error: system not found"},
          {"ERROR.NUMFORMAT",  "Error: number input format error"},
		  {"CLI_COMMANDS.9",   "\tListEventActions [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.8",   "\tListEventActionPlans [-r|-report|-t|-terse]"},
		  {"CLI_COMMANDS.7",   "\t           [-h hours] [system-oid(1)...system-oid(N)]"},
		  {"CLI_COMMANDS.6",   "\tListEvents [-r|-report|-t|-terse] [-f filterName]"},
		  {"CLI_COMMANDS.5",   "\tListEventTypes"},
		  {"ERROR.FILTER_RTRV",    "Error: filter data error"},
   		  {"LISTING.TEXT",     "Text........"},
		  {"CLI_COMMANDS.4",   "\tListFilters [-r|-report|-t|-terse]"},
		  {"ERROR.NOTHING_TO_DO",      "Error: nothing to do"},
		  {"CLI_COMMANDS.3",   "\tList"},
		  {"ERROR.NO_ACTION",  "Error: action not found"},
		  {"CLI_COMMANDS.2",   "\tHelp"},
		  {"TITLE",  "Event CLI Bundle"},
   		  {"CLI_COMMANDS.1",   "Bundle command List:"},
		  {"LISTING.SENDER",  "Sender......"},
		  {"EMPTY_RTRV",   "No available events"},
		  {"ERROR.ACTION_NOT_RUNNABLE",        "Error: action must be customized on console before use"},
		  {"LISTING.EVT.NAME",    "Name........"},
		  {"ERROR.SYNTAX",     "Error: command syntax incorrect"},
		  {"LISTING.SEVERITY", "Severity...."},
		  {"LISTING.GROUP", "Group......."},
		  {"ERROR.NO_GROUP",    "Error: group not found"},
		  {"LISTING.TIME",      "Time........"}};
}
