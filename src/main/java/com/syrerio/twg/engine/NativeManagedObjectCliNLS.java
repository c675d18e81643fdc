/*
 * Holds the English texts of the native managed object command line as one static key/value array:
 * boolean words, the command list, error messages, listing labels padded with dots, object state
 * names and the usage title. getContents hands this array to ListResourceBundle, which builds its
 * key lookup from it. A language table with the same keys overrides each text, and a key that
 * table lacks falls through to this one.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Base table of the native managed object bundle texts (English), found when no table of the asked language exists.
 * Its keys are those of the NativeManagedObjectCliNLS_* tables.
 */
public class NativeManagedObjectCliNLS extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs a key and fills its lookup map from the
    * rows. The array itself is returned, not a copy, so callers must not change it.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a key followed by its text, and no key or text may be null.
    * ResourceBundle.getString throws MissingResourceException for a key found in no table of the
    * chain.
    */
   static private final Object[][] contents = {
      { "BOOLEAN_FALSE", "false" },
      { "BOOLEAN_TRUE", "true" },
      { "CLI_COMMANDS.1", "Commands of the native bundle:" },
      { "CLI_COMMANDS.2", "\tHelp" },
      { "CLI_COMMANDS.3", "\tList" },
      { "CLI_COMMANDS.4", "\tStartDiscovery" },
      { "CLI_COMMANDS.5", "\tListSystems [-r|-report|-t|-terse]" },
      { "CLI_COMMANDS.6", "\tAddSystem <System_name> <Protocol> <Address>" },
      { "ERROR.DEL_EXP", "Error: Deletion failed for the system" },
      { "ERROR.FAILED", "Error: The request failed" },
      { "ERROR.NOT_NMO", "Error: The system is not native" },
      { "ERROR.NUMFORMAT", "Error: ID format not valid" },
      { "ERROR.PROTOCOL_ADDR", "Error: Incorrect protocol or address" },
      { "ERROR.RESULT_UNSUPPORTED", "Error: Access requests not supported by the object" },
      { "ERROR.SYNTAX", "Error: Command syntax not valid" },
      { "ERROR.SYS_NOT_FOUND", "Error: System not found" },
      { "FAIL", "failure" },
      { "LISTING.ACCESS", "Access denied ..............." },
      { "LISTING.AGTVER", "Agent version ..............." },
      { "LISTING.HOSTNAME", "Host name ..................." },
      { "LISTING.IP", "IP address .................." },
      { "LISTING.MAC", "MAC address ................." },
      { "LISTING.NAME", "System name ................." },
      { "LISTING.OID", "Object ID (oid) ................." },
      { "LISTING.OS", "Operating system ............" },
      { "LISTING.OSMAJOR", "Version number .............." },
      { "LISTING.OSMINOR", "Release number .............." },
      { "LISTING.STATE", "State ............................" },
      { "LISTING.UID", "Unique ID (uid) ............." },
      { "LISTING.UUID", "Universally unique ID (uuid)." },
      { "MO_STATE.0", "Unknown" },
      { "MO_STATE.1", "Indeterminate" },
      { "MO_STATE.2", "Offline (Error)" },
      { "MO_STATE.3", "Offline" },
      { "MO_STATE.4", "Online (Error)" },
      { "MO_STATE.5", "Online" },
      { "MO_STATE.6", "Unlicensed" },
      { "SUCCESS", "success" },
      { "TITLE", "Syntax of the native system command-line bundle" },
      { "USAGE.1", "This bundle provides native system management commands." },
   };
}
