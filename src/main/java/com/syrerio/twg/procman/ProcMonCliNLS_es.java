/*
 * Holds the Spanish text for ProcMonCli under the same keys as the base ProcMonCliNLS table.
 * ResourceBundle.getBundle selects it for Spanish locales and answers any key missing here from
 * the base table, its parent. The command names inside the syntax lines stay unchanged, so users
 * still type ApplyPMTask, CreatePMTask and ListPMTasks.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the LanguageBundle base name is what matches this class to Spanish locales.
 */
public class ProcMonCliNLS_es extends ListResourceBundle
{
	/**
	 * Keys mirror the base table row for row. Accented values such as Detención and válido need
	 * the compiler's source encoding to match the file. TRUE and FALSE become verdadero and falso
	 * after the Inicio:, Detención: and Error: labels. FAIL reads Error:, like the prefix of each
	 * error message. The placeholders in CLI_COMMANDS.5 and .6 are translated while the command
	 * words are not, and CLI_COMMANDS.1 to .6 must stay consecutive for list.
	 */
	static private final Object[][] contents =
	{ 
	{ "STOP", "Detención:" },                                                                						/* 00 */
	{ "EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s" }, 								/* 01 */
	{ "TIMEOUT", "Tiempo excedido (seg):" },                                                    		/* 02 */
	{ "ERROR.NUMFORMAT", "Error: formato de ID no válido" },                                           				/* 03 */
	{ "ERROR.NO_DATA", "Error: la tarea está vacía" },                                              						/* 04 */
	{ "ERROR.TASK_CREATION_FAILED", "Error: ha fallado la creación de tareas" },                              /* 05 */
	{ "ERROR.NOT_PROCMON_TASK", "Error: la tarea no es un supervisor de procesos" },            							/* 06 */
	{ "ERROR.RESOURCE_ERROR", "Error: propiedad de recurso no válida" },               							/* 07 */
	{ "ERROR.MISSING_RESOURCES", "Error: falta archivo de recursos o no es válido" },            						/* 08 */
	{ "ERROR.INVAILID_TASKID", "Error: id de tarea no es válido" },					                    			/* 09 */
	{ "NAME", "nombre......." },                                                          						/* 10 */
	{ "ERROR.SYNTAX", "Error: sintaxis de mandato no válida" },                                 						/* 11 */
	{ "TRUE", "verdadero" },                                                                 						/* 12 */
	{ "ERROR.SECTIME_FORMAT", "Error: error en formato de valor de tiempo en segundos" },                          				/* 13 */
	{ "ERROR.ID", "Error: ID no válido" },                                                 						/* 14 */
	{ "APPS", "Aplicaciones:" },                                                        							/* 15 */
	{ "ID", "oid-tarea..." },                                                            						/* 16 */
	{ "ERROR.ACCESS_DENIED", "Error: acceso denegado al sistema" },												/* 17 */			
	{ "ERROR.DEFAULT", "Error: error de acción" },																	/* 18 */
	{ "EMPTY_RTRV", "No hay ninguna tarea de supervisor de procesos disponible" },																/* 19 */
	{ "CLI_COMMANDS.6", "\tApplyPMTask <oid-tarea> <oid-sistema(1)> ... <oid-sistema(N)>" },									/* 20 */         
	{ "CLI_COMMANDS.5", "\tCreatePMTask <nombre> <nombrePrograma[+s][+e][+fN]> ... <nombreExe[+s][+e][+fN]>" }, 					/* 21 */
	{ "ERROR.SYS_NOT_FOUND", "Error: sistema no encontrado" }, 																/* 22 */				
	{ "CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]" },															/* 23 */	
	{ "CLI_COMMANDS.3", "\tList" },											                								/* 24 */                 
	{ "TITLE", "Uso del paquete de CLI del supervisor de procesos" },															/* 25 */	
	{ "CLI_COMMANDS.2", "\tHelp" },                                						  								/* 26 */
	{ "CLI_COMMANDS.1", "Lista de mandatos:" },                                						  										/* 27 */						         
	{ "FAIL", "Error:" },                                                                							/* 28 */
	{ "ERROR.UID_PWORD_FORMAT", "Error: contraseña especificada sin un id de usuario" },          										/* 29 */
	{ "FALSE", "falso" },                                                                							/* 30 */
	{ "START", "Inicio:" },                                                              							/* 31 */
	{ "ERROR.APPLY_FAILED", "Error: aplicación de tarea errónea en sistema" },               				/* 32 */
	{ "ERROR.OBJ", "Error: objeto procesado no válido" },							/* 33 */	
	{ "ERROR.SYS_TYPE_INVALID", "Error: acción no válida para el sistema" },		           								/* 34 */
	};

	/**
	 * Gives the contents of this bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, which ListResourceBundle reads once to build its key
		// lookup for Spanish requests.
		return contents;
	}
}
