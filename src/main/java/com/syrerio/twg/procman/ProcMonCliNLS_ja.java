package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Japanese locale because of the _ja suffix on
 * the ProcMonCliNLS base name. A key missing from this table is looked up in the parent bundle, if
 * one is set, rather than failing here.
 */
public class ProcMonCliNLS_ja extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when it loads its lookup map and copies every pair into it. A
   * null key or null value in the table would make that load throw a NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself, not a copy, so every lookup map is built from this one
    // table.
    return contents;
  }

  /**
   * Each row is {key, value}. Keys are matched exactly and case-sensitively, so
   * ERROR.INVAILID_TASKID must keep this spelling to match the string that callers pass. Row order
   * does not affect lookup, but a repeated key would leave only one of its values. In EXP.CREATE,
   * "Notepad.exe+f30" follows the <exeName[+fN]> form from CLI_COMMANDS.5 with N = 30, and
   * "vs.exe+s+e+f45" uses all three options together. CLI_COMMANDS.2 through .6 each begin with a
   * tab character.
   */
  private static final Object[][] contents = {
    {"STOP", "\u505c\u6b62:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"EXP.CREATE", //$NON-NLS-1$
    "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"}, //$NON-NLS-1$
    {"TIMEOUT", "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8 (\u79d2):"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NUMFORMAT", "\u30a8\u30e9\u30fc: ID \u306e\u5f62\u5f0f\u304c\u7121\u52b9"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NO_DATA", "\u30a8\u30e9\u30fc: \u30bf\u30b9\u30af\u304c\u7a7a\u3067\u3059"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.TASK_CREATION_FAILED", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30bf\u30b9\u30af\u4f5c\u6210\u304c\u5931\u6557\u3057\u307e\u3057\u305f"}, //$NON-NLS-1$
    {"ERROR.NOT_PROCMON_TASK", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30bf\u30b9\u30af\u306f\u30d7\u30ed\u30bb\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093"}, //$NON-NLS-1$
    {"ERROR.RESOURCE_ERROR", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30ea\u30bd\u30fc\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u304c\u7121\u52b9\u3067\u3059"}, //$NON-NLS-1$
    {"ERROR.MISSING_RESOURCES", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u6b20\u843d\u3057\u3066\u3044\u308b\u304b\u7121\u52b9\u306a\u30ea\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb"}, //$NON-NLS-1$
    {"ERROR.INVAILID_TASKID", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30bf\u30b9\u30af ID \u304c\u7121\u52b9\u3067\u3059"}, //$NON-NLS-1$
    {"NAME", "\u540d\u524d......."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYNTAX", "\u30a8\u30e9\u30fc: \u7121\u52b9\u306a\u30b3\u30de\u30f3\u30c9\u69cb\u6587"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TRUE", "true"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SECTIME_FORMAT", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u6642\u9593\u306e\u5024 seconds \u306e\u5f62\u5f0f\u30a8\u30e9\u30fc"}, //$NON-NLS-1$
    {"ERROR.ID", "\u30a8\u30e9\u30fc: \u7121\u52b9 ID"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"APPS", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ID", "\u30bf\u30b9\u30af oid..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.ACCESS_DENIED", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f"}, //$NON-NLS-1$
    {"ERROR.DEFAULT", "\u30a8\u30e9\u30fc: \u30a2\u30af\u30b7\u30e7\u30f3\u969c\u5bb3"},
    {"EMPTY_RTRV", //$NON-NLS-1$
    "\u4f7f\u7528\u53ef\u80fd\u306a\u30d7\u30ed\u30bb\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u30fb\u30bf\u30b9\u30af\u306f\u3042\u308a\u307e\u305b\u3093"}, //$NON-NLS-1$
    {"CLI_COMMANDS.6", //$NON-NLS-1$
    "\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>"}, //$NON-NLS-1$
    {"CLI_COMMANDS.5", //$NON-NLS-1$
    "\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>"}, //$NON-NLS-1$
    {"ERROR.SYS_NOT_FOUND", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30b7\u30b9\u30c6\u30e0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093"}, //$NON-NLS-1$
    {"CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.3", "\tList"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TITLE", "\u30d7\u30ed\u30bb\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc CLI \u30d0\u30f3\u30c9\u30eb\u306e\u4f7f\u7528\u6cd5"}, //$NON-NLS-1$
    {"CLI_COMMANDS.2", "\tHelp"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.1", "\u30b3\u30de\u30f3\u30c9\u30fb\u30ea\u30b9\u30c8:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"FAIL", "\u969c\u5bb3:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.UID_PWORD_FORMAT", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30e6\u30fc\u30b6\u30fc ID \u306a\u3057\u3067\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f"}, //$NON-NLS-1$
    {"FALSE", "false"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"START", "\u958b\u59cb:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.APPLY_FAILED", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u30bf\u30b9\u30af\u9069\u7528\u304c\u5931\u6557\u3057\u307e\u3057\u305f"}, //$NON-NLS-1$
    {"ERROR.OBJ", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u7121\u52b9\u306a\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u51e6\u7406\u3055\u308c\u307e\u3057\u305f"}, //$NON-NLS-1$
    {"ERROR.SYS_TYPE_INVALID", //$NON-NLS-1$
    "\u30a8\u30e9\u30fc: \u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u7121\u52b9\u3067\u3059"} //$NON-NLS-1$
      };
}
