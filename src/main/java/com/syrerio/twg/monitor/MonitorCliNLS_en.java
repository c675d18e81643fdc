/*
 * English text for the monitor command line, held as a ListResourceBundle in which each contents
 * row pairs a lookup key with its message. A key missing here is looked for in any parent bundle,
 * and getString throws MissingResourceException when none has it.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_en extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle instantiates the class by reflection, which needs this public
   * no-argument constructor.
   */
  public MonitorCliNLS_en() {
    }

  /**
   * Row order is free because lookup goes by key. NAME ("Name.........") and ID ("Task-oid.....")
   * are each 13 characters long, 4 + 9 and 8 + 5, so the labels line up.
   */
  public Object[][] getContents() {
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "Error: id format invalid" },
   { "EMPTY_RTRV.RMT", "No resource monitor threshold tasks available" },
   { "NAME", "Name........." },
   { "ERROR.SYNTAX", "Error: invalid command syntax" },
   { "ERROR.NO_GROUP", "Error: group not found" },
   { "ID", "Task-oid....." },
   { "CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <task-oid>" },
   { "ERROR.SYS_NOT_FOUND", "Error: system not found" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "Monitor CLI Bundle Usage" },
   { "CLI_COMMANDS.2", "\tHelp" },
   { "CLI_COMMANDS.1", "Command List:" },
   { "ERROR.NOTHING_TO_DO", "Error: nothing to do" },
   { "ERROR.NO_SYSTEM", "Error: system not found" },
   { "ERROR.APPLY_FAILED", "Error: threshold apply failed" },
   { "ERROR.SYS_TYPE_INVALID", "Error: action invalid for system" },
   { "ERROR.THRESH_ID", "Error: invalid resource monitor threshold id" }
  };

}
