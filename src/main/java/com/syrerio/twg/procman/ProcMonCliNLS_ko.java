package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for a Korean locale through the _ko suffix on the
 * ProcMonCliNLS base name. Keys not present here fall through to the parent bundle, if any.
 */
public class ProcMonCliNLS_ko extends ListResourceBundle {
  /**
   * Called by ListResourceBundle when it loads its map. Each row must hold a non-null key and a
   * non-null value, or that load fails with a NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Hands out the shared static array directly, without copying it.
    return contents;
  }

  /**
   * Each entry pairs an exact, case-sensitive key with its text. The odd spelling
   * ERROR.INVAILID_TASKID is part of the key and must match the callers' string. Here TRUE and
   * FALSE map to capitalized "True" and "False", unlike the lowercase values in the Japanese and
   * Italian bundles. If a key appeared twice, only one of its values would survive in the lookup
   * map.
   */
  private static final Object[][] contents = {
    {"STOP", "\uc815\uc9c0:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"EXP.CREATE", //$NON-NLS-1$
    "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"}, //$NON-NLS-1$
    {"TIMEOUT", "\uc2dc\uac04\uc885\ub8cc(\ucd08):"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NUMFORMAT", "\uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 ID \ud615\uc2dd\uc785\ub2c8\ub2e4."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NO_DATA", "\uc624\ub958: \ud0dc\uc2a4\ud06c\uac00 \ube44\uc5b4\uc788\uc74c"}, //$NON-NLS-1$
    {"ERROR.TASK_CREATION_FAILED", //$NON-NLS-1$
    "\uc624\ub958: \ud0dc\uc2a4\ud06c \uc791\uc131\uc5d0 \uc2e4\ud328"}, //$NON-NLS-1$
    {"ERROR.NOT_PROCMON_TASK", "\uc624\ub958: \ud0dc\uc2a4\ud06c\uac00 \ud504\ub85c\uc138\uc2a4 \ubaa8\ub2c8\ud130\uac00 \uc544\ub2d8"}, //$NON-NLS-1$
    {"ERROR.RESOURCE_ERROR", "\uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc790\uc6d0 \ub4f1\ub85d\uc815\ubcf4"}, //$NON-NLS-1$
    {"ERROR.MISSING_RESOURCES", //$NON-NLS-1$
    "\uc624\ub958: \ub204\ub77d\ub418\uac70\ub098 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc790\uc6d0 \ud30c\uc77c"}, //$NON-NLS-1$
    {"ERROR.INVAILID_TASKID", "\uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \ud0dc\uc2a4\ud06c ID"}, //$NON-NLS-1$
    {"NAME", "\uc774\ub984......."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYNTAX", "\uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uba85\ub839 \uad6c\ubb38\uc785\ub2c8\ub2e4."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TRUE", "True"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SECTIME_FORMAT", //$NON-NLS-1$
    "\uc624\ub958: \ucd08 \uc2dc\uac04 \uac12 \ud3ec\ub9f7 \uc624\ub958"}, //$NON-NLS-1$
    {"ERROR.ID", "\uc624\ub958: \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 ID"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"APPS", "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ID", "\ud0dc\uc2a4\ud06c-OID..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.ACCESS_DENIED", "\uc624\ub958: \uc2dc\uc2a4\ud15c\uc5d0 \uc561\uc138\uc2a4\uac00 \uac70\ubd80\ub428"}, //$NON-NLS-1$
    {"ERROR.DEFAULT", "\uc624\ub958: \uc870\uce58\uc5d0 \uc2e4\ud328"},
    {"EMPTY_RTRV", //$NON-NLS-1$
    "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud504\ub85c\uc138\uc2a4 \ubaa8\ub2c8\ud130 \ud0dc\uc2a4\ud06c\uac00 \uc5c6\uc74c"}, //$NON-NLS-1$
    {"CLI_COMMANDS.6", //$NON-NLS-1$
    "\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>"}, //$NON-NLS-1$
    {"CLI_COMMANDS.5", //$NON-NLS-1$
    "\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>"}, //$NON-NLS-1$
    {"ERROR.SYS_NOT_FOUND", "\uc624\ub958: \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."}, //$NON-NLS-1$
    {"CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.3", "\tList"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TITLE", "\ud504\ub85c\uc138\uc2a4 \ubaa8\ub2c8\ud130 CLI \ubc88\ub4e4 \uc0ac\uc6a9\ubc95"}, //$NON-NLS-1$
    {"CLI_COMMANDS.2", "\tHelp"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.1", "\uba85\ub839 \ubaa9\ub85d:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"FAIL", "\uc2e4\ud328:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.UID_PWORD_FORMAT", "\uc624\ub958: \uc0ac\uc6a9\uc790 ID \uc5c6\uc774 \uc554\ud638\ub97c \uc9c0\uc815\ud568"}, //$NON-NLS-1$
    {"FALSE", "False"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"START", "\uc2dc\uc791:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.APPLY_FAILED", //$NON-NLS-1$
    "\uc624\ub958: \uc2dc\uc2a4\ud15c\uc73c\ub85c \ud0dc\uc2a4\ud06c \uc801\uc6a9 \uc2e4\ud328"}, //$NON-NLS-1$
    {"ERROR.OBJ", "\uc624\ub958: \ucc98\ub9ac\ub41c \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc624\ube0c\uc81d\ud2b8"}, //$NON-NLS-1$
    {"ERROR.SYS_TYPE_INVALID", "\uc624\ub958: \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 \uc870\uce58\uc785\ub2c8\ub2e4."} //$NON-NLS-1$
      };
}
