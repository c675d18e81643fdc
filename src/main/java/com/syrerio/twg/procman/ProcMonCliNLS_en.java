/*
 * Holds the English text for ProcMonCli, row for row equal to the base ProcMonCliNLS table.
 * ResourceBundle picks this class ahead of the base for English locales, including the Locale.US
 * retry in ProcMonCli.getBundle. An English wording change therefore has to be made here as well
 * as in the base table, or English users keep the old text.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * The _en suffix on the LanguageBundle base name matches this class to any locale whose language
 * is English.
 */
public class ProcMonCliNLS_en extends ListResourceBundle {

	/**
	 * Same keys and values as the base table. Label values such as NAME, ID, START and TIMEOUT
	 * have data appended directly after them, and CLI_COMMANDS.1 to .6 must stay consecutive
	 * because list stops at the first missing number. Keys must match the getString arguments
	 * exactly, spelling included, or getString falls back to the base table for that key.
	 */
	static private final Object[][] contents = { 
			{ "STOP", "Stop:" },                                                                        /* 00 */
			{ "EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s" }, 						/* 01 */
			{ "TIMEOUT", "Timeout(sec):" },                                                     		/* 02 */
			{ "ERROR.NUMFORMAT", "Error: id format invalid" },                                           	/* 03 */
			{ "ERROR.NO_DATA", "Error: task is empty" },                                              		/* 04 */
			{ "ERROR.TASK_CREATION_FAILED", "Error: task creation failed" },                              	/* 05 */
			{ "ERROR.NOT_PROCMON_TASK", "Error: task is not a process monitor" },            				/* 06 */
			{ "ERROR.RESOURCE_ERROR", "Error: resource property invalid" },               					/* 07 */
			{ "ERROR.MISSING_RESOURCES", "Error: missing or invalid resource file" },            			/* 08 */
			{ "ERROR.INVAILID_TASKID", "Error: task id is invalid" },					                    /* 09 */
			{ "NAME", "name......." },                                                          		/* 10 */
			{ "ERROR.SYNTAX", "Error: invalid command syntax" },                                 			/* 11 */
			{ "TRUE", "true" },                                                                 		/* 12 */
			{ "ERROR.SECTIME_FORMAT", "Error: seconds time value format error" },                          	/*
																													 * 13
																													 * */
			{ "ERROR.ID", "Error: invalid id" },                                                 		/* 14 */
			{ "APPS", "Applications:" },                                                        		/* 15 */
			{ "ID", "task-oid..." },                                                            		/* 16 */
			{ "ERROR.ACCESS_DENIED", "Error: access denied to system" },										/* 17 */			
			{ "ERROR.DEFAULT", "Error: action failure" },															/* 18 */
			{ "EMPTY_RTRV", "No available process monitor tasks" },												/* 19 */
			{ "CLI_COMMANDS.6", "\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>" },				/* 20 */         
			{ "CLI_COMMANDS.5", "\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>" }, 		/* 21 */
			{ "ERROR.SYS_NOT_FOUND", "Error: system not found" }, 												/* 22 */				
			{ "CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]" },										/* 23 */					
			{ "CLI_COMMANDS.3", "\tList" },											                				/* 24 */                 
			{ "TITLE", "Process Monitor CLI Bundle Usage" },												/* 25 */	
			{ "CLI_COMMANDS.2", "\tHelp" },                                						  				/* 26 */
			{ "CLI_COMMANDS.1", "Command List:" },                                						  		/* 27 */						         
			{ "FAIL", "Fail:" },                                                                				/* 28 */
			{ "ERROR.UID_PWORD_FORMAT", "Error: password specified without a user id" },          				/* 29 */
			{ "FALSE", "false" },                                                                				/* 30 */
			{ "START", "Start:" },                                                              				/* 31 */
			{ "ERROR.APPLY_FAILED", "Error: task apply failed to system" },               						/* 32 */
			{ "ERROR.OBJ", "Error: invalid object procesed" },													/* 33 */	
			{ "ERROR.SYS_TYPE_INVALID", "Error: action invalid for system" },		           				/* 34 */
	};

	/**
	 * Gives the contents of this bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, which ListResourceBundle reads once to build its key
		// lookup for English requests.
		return contents;
	}

}
