package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class TWGFilterImportExport  implements TWGServerCommandHandler
{
	private class FilterDuplicationResults
	{
		int ageRelationship = 0;
		int filterDisposition = 0;
		TWGFilter existingFilter = null;
	};

	private class CommandElement implements QueueElement
	{
		private Command	command			= null;
		private String	commandID		= null;
		private TWGFilterImportExport xiParent	= null;

		/*--------------------------------------------------------------------*/
		/* Method:       CommandElement()                                     */
		/* Description:  Constructor                                          */
		/* Parameters:   String, Command, TWGFilterImportExport               */
		/* Return value:                                                      */
		/*--------------------------------------------------------------------*/
		public CommandElement (String commandID, Command command, TWGFilterImportExport xiParent)
		{
			TWGRas.entryExit (4, "TWGFilterImportExport.CommandElement: Command identifier = '" + commandID + "'");

			this.commandID	= commandID;
			this.command	= command;
			this.xiParent	= xiParent;
		}

		/*--------------------------------------------------------------------*/
		/* Method:       finalize()                                           */
		/* Description:  An object' finilize() method                         */
		/* Parameters:   none                                                 */
		/* Return value: none                                                 */
		/*--------------------------------------------------------------------*/
		protected void finalize ()
			throws Throwable
		{
			TWGRas.entryExitH (4, "TWGFilterImportExport.CommandElement.finalize");

			command = null;
			commandID = null;
			xiParent = null;

			super.finalize ();
		}

		/*--------------------------------------------------------------------*/
		/* Method:       process()                                            */
		/* Description:  Each object placed on the command queue will be       */
		/*               posted by use of this method.  Boiler Plate for one  */
		/*               more API command.                                    */
		/* Parameters:   int                                                  */
		/* Return value: none                                                 */
		/*--------------------------------------------------------------------*/
		public void process (int queueType)
		{
			TWGRas.entry (4, "TWGFilterImportExport.CommandElement.process: command identifier = '" + commandID + "'");

			//************************ Handle the several commands we support **/
			if (commandID.equals ("tivoli.engine.export.filters"))
				xiParent.performFilterExport (command);
			else if (commandID.equals ("tivoli.engine.import.filters"))
				xiParent.performFilterImport (command);
			else
				command.SetReturnCode (RC_INVALID_COMMAND_CODE);

			//**************************************** Send the reply out now **/
			try
			{
				TWGServerServiceNode.GetServiceNode ().SendPostponedReply (command);
			}
			catch (ServiceNodeException exception)
			{
				TWGRas.error (4, "TWGFilterImportExport.CommandElement.process: Exception: " + exception);
			}

			//******************************************************** Fine & go **/
			TWGRas.exit (4, "TWGFilterImportExport.CommandElement.process");

		} // process ()

	} // TWGFilterImportExport.CommandElement


	public static final String CLASSNAME = "com.syrerio.twg.engine.TWGFilterImportExport";

	//********************************************************************
	// This identifies a valid export file
	//    Do not change the value unless you change the file format!
	//******************************************************************** */
	private static final int FILTER_IMPORT_EXPORT_FILE_SIGNATURE	=  0x23456789; // 591751049

	//********************************************************************
	// Temporary files used when the import/export file data is passed
	// with the command instead of a server-side file name.
	//******************************************************************** */
	public static final String LOCAL_IMPORT_FILENAME	= TWGEnvironment.getTempDataDirectory () + File.separator + "fltr_imp.tmp";
	public static final String LOCAL_EXPORT_FILENAME	= TWGEnvironment.getTempDataDirectory () + File.separator + "fltr_exp.tmp";

	//********************************************************************
	// These are the several possible return codes used on the two
	//    filter import/export commands
	//******************************************************************** */
	public static final long RC_UNINITIALIZED				= 0;
	public static final long RC_OK							= 1;
	public static final long RC_INVALID_COMMAND_CODE		= 2;
	public static final long RC_INVALID_SUBCOMMAND_CODE	= 3;
	public static final long RC_PARAMETER_OMITTED			= 4;
	public static final long RC_SOME_FILTERS_NOT_FOUND	= 5;
	public static final long RC_ALL_FILTERS_NOT_FOUND		= 6;
	public static final long RC_FILENAME_NOT_VALID			= 7;
	public static final long RC_FILE_SECURITY_VIOLATION	= 8;
	public static final long RC_EXPORT_FILE_CREATION_ERROR= 9;
	public static final long RC_IMPORT_FILE_READ_ERROR		= 10;
	public static final long RC_IMPORT_FILE_CHANGED		= 11;
	public static final long RC_IMPORT_FILE_BAD_FUNCTION_CODE = 12;
	public static final long RC_IMPORT_PERSISTENT_SAVE_ERROR = 13;

	//**********************************************************************
	// These are the possible value for the filter disposition result
	//**********************************************************************
	public static final int FILTER_DISP_UNINITIALIZED	= 0;
	public static final int FILTER_DISP_ERRANT			= 1;
	public static final int FILTER_DISP_OK					= 2;
	public static final int FILTER_DISP_DUPLICATE		= 3;
	public static final int FILTER_DISP_DATABASE			= 4;
	public static final int FILTER_DISP_TASK				= 5;

	//**********************************************************************
	// These are the possible value for the age relationship result
	//**********************************************************************
	public static final int IMPORT_AGE_UNINITIALIZED	= 0;
	public static final int IMPORT_AGE_SAME				= 1;
	public static final int IMPORT_AGE_NEWER				= 2;
	public static final int IMPORT_AGE_OLDER				= 3;
	public static final int IMPORT_AGE_NA					= 4;

	//**********************************************************************
	// These are the possible value for the import function values
	//**********************************************************************
	public static final int IMPORT_FUNCTION_UNINITIALIZED	= 0;
	public static final int IMPORT_FUNCTION_ADD					= 1;
	public static final int IMPORT_FUNCTION_UPDATE				= 2;
	public static final int IMPORT_FUNCTION_SKIP					= 3;
	public static final int IMPORT_FUNCTION_NOP					= 4;

	//**********************************************************************
	// These are the possible value for the import result values
	//**********************************************************************
	public static final int IMPORT_RC_UNINITIALIZED			= 0;
	public static final int IMPORT_RC_ADDED					= 1;
	public static final int IMPORT_RC_UPDATED					= 2;
	public static final int IMPORT_RC_SKIPPED					= 3;
	public static final int IMPORT_RC_SKIPPED_NAME_ERROR	= 4;
	public static final int IMPORT_RC_SKIPPED_SYS_ERROR	= 5;
	public static final int IMPORT_RC_SKIPPED_UPDATE_TARGET_ERROR	= 6;
	public static final int IMPORT_RC_NOT_SPECIFIED			= 7;

	//**********************************************************************
	// These are the default import functions
	//**********************************************************************
	public static final int IMPORT_DEFAULT_FUNCTION_DUPLICATE		= IMPORT_FUNCTION_ADD;
	public static final int IMPORT_DEFAULT_FUNCTION_NON_DUPLICATE	= IMPORT_FUNCTION_ADD;
	public static final int IMPORT_DEFAULT_FUNCTION_ERRANT			= IMPORT_FUNCTION_SKIP;

	//**********************************************************************
	// These are the import functions that we may choose assign dependent
	//    on the result of the analysis phase
	//**********************************************************************
	public static final int IMPORT_DEFAULT_FUNCTION_RESULT_ERRANT	= IMPORT_FUNCTION_SKIP;


	private static QueueBatch commandQueue = null;


	/*------------------------------------------------------------------------*/
	/* Method:       TWGFilterImportExport()                                  */
	/* Description:  Constructor                                              */
	/* Parameters:                                                            */
	/* Return value: none                                                     */
	/*------------------------------------------------------------------------*/
	public TWGFilterImportExport ()
	{
		commandQueue = new QueueBatch ("Group Import/Export queue", 1, true, 30 * 1000);

		// ... Register the two filter import/export commands
		TWGServerServiceNode.RegisterServerCommandHandler ("tivoli.engine.export.filters", this);
		TWGServerServiceNode.RegisterServerCommandHandler ("tivoli.engine.import.filters", this);

	} // TWGFilterImportExport.TWGFilterImportExport ()


	/*------------------------------------------------------------------------*/
	/* Method:       ServerCommandReceived()                                  */
	/* Description:  postpones the reply and enqueues the command.            */
	/*               This call is executed in the context of the service node.*/
	/* Parameters:   String, Command                                          */
	/* Return value: none                                                     */
	/*------------------------------------------------------------------------*/
	public void ServerCommandReceived (String commandIdentifier, Command command)
	{

		TWGRas.entry (4, "TWGFilterImportExport.ServerCommandReceived:   Command identifier: \"" + commandIdentifier + "\"");

		command.PostponeReply ();

		CommandElement observerCommand = new CommandElement (commandIdentifier, command, this);

		commandQueue.enqueue (observerCommand);

		TWGRas.exit (4, "TWGFilterImportExport.ServerCommandReceived");

	} // TWGFilterImportExport.ServerCommandReceived ()


	/*------------------------------------------------------------------------*/
	/* Method:       performFilterExport()                                    */
	/* Description:  Performs an online filter export.                        */
	/* Parameters:   Command                                                  */
	/* Return value: none                                                     */
	/*------------------------------------------------------------------------*/
	public void performFilterExport (Command command)
	{
		LongValueSet  foidSet  = null,
		              foidSetSkipped = null;
		String        exportFilename = null;
		long  foid         = 0;
		DataStore     exportFile = null;
		boolean previousFileDeleted = false;
		boolean       error    = false;
		long          commandRC  = RC_OK;
		TWGFilter     fo = null;
		IntelByteBuffer iBB1   = null;
		int           fileRecIndex = 0;
		TWGFilterImportExportTOC  fileTOC = null;
		int           i,
		              xpCnt = 0;
		boolean       local = false;
		
		//************************************************ We now begin... **/
		TWGRas.entry (4, "TWGFilterImportExport.performFilterExport");

		foidSetSkipped = new LongValueSet ();
		//*********************************** Test for the existence of a parm **/
		if (command.NumInputParms () < 2)
		{
			commandRC = RC_PARAMETER_OMITTED;
			error = true;
			TWGRas.debug (4, "TWGFilterImportExport.performFilterExport   Command parameter omitted.");
		}
		else
		{
			//*********************************** More than 3 parameters means a local export **/
    			if (command.NumInputParms () > 3)
    				local = true;
		
			foidSet = TWGFilterExportCommand.getFoidSet (command);

            if (local)
            	exportFilename = LOCAL_EXPORT_FILENAME;
            else
            	exportFilename = asPlatformPath(TWGFilterExportCommand.getExportFilename(command));

			try
			{
				File tmpFile = new File(exportFilename);
				
				if(tmpFile.isDirectory()  || !tmpFile.isAbsolute())
				{
					commandRC = RC_FILENAME_NOT_VALID;
					error = true;
				}
				else
				{
					previousFileDeleted = tmpFile.delete();
					if (previousFileDeleted)
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport   Export file: \"" + exportFilename + "\"  already exists. It will be overwritten.");
					else
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport   Export file: \"" + exportFilename + "\"  does not exist. It will be created.");
					
					exportFile = new DataStore (exportFilename, FILTER_IMPORT_EXPORT_FILE_SIGNATURE, true, false);
					
					fileTOC = new TWGFilterImportExportTOC ();
					fileTOC.flush (exportFile);

					//**************************************** Begin exporting ... **/
					for (i = 0;  i < foidSet.Length ();  i++)
					{
						foid = foidSet.GetValue (i);

						//**************************** Verify object eligibility **/
						Object foObj = TWGObject.FindObject (foid);
						fo = (foObj instanceof TWGFilter) ? (TWGFilter)foObj : null;
						if (fo == null  ||  !(fo instanceof TWGFilter))
						{
							foidSetSkipped.InsertValue (foid);
							TWGRas.debug (4, "TWGFilterImportExport.performFilterExport  Skipping FOID: " + foid);
							continue;
						}

						//******************************* Obtain object data blob **/
						iBB1 = new IntelByteBuffer (fo.getSaveDataBuffer ());

						//******************************* Now write it to file... **/
						fileRecIndex = fileTOC.getNewFilterIndex ();
						exportFile.addUpdate (fileRecIndex,  iBB1.GetBuffer (), iBB1.GetBuffer ().length);

						xpCnt += 1;
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport"
						    + "  Exporting filter... "
						    + "\n     Name: \"" + fo.getName() + "\""
						    + "    ID_String: \"" + fo.getIDString() + "\""
						    + "    Type: " + fo.getType()
						    + "    RecIndex: " + fileRecIndex + "    FOID: " + foid
						    + "\n     GUID: \"" + fo.getGUID() );
					}
					//*********************************** Test for set elements being missing **/
					if (foidSetSkipped.Length () != 0)
					{
						//************************** Was the entire set missing ? **/
						if (foidSetSkipped.Length () == foidSet.Length ())
						{
							commandRC = RC_ALL_FILTERS_NOT_FOUND;
						}
						else
						{
							commandRC = RC_SOME_FILTERS_NOT_FOUND;
							
							//************************** Save second LongValueSet object and add to parms **/
							iBB1 = new IntelByteBuffer (IntelByteBuffer.GetLongValueSetLength (foidSetSkipped));
							iBB1.WriteLongValueSet (foidSetSkipped);
							command.AddOutputParm (iBB1.GetBuffer ());
						}
					}
				} // else okay tmpFile
			} // try 
			catch (SecurityException sx)
			{
				commandRC = RC_FILE_SECURITY_VIOLATION;
				error = true;
				TWGRas.debug (4, "TWGFilterImportExport.performFilterExport   File access denied. File: \n" + exportFilename + "\"");
			}
			catch (NullPointerException npx)
			{
				commandRC = RC_FILENAME_NOT_VALID;
				error = true;
				TWGRas.debug (4, "TWGFilterImportExport.performFilterExport   Export filename cannot be null.");
			}
			catch (DataStoreException dsx)
			{
				commandRC = RC_EXPORT_FILE_CREATION_ERROR;
				error = true;
				TWGRas.debug (4, "TWGFilterImportExport.performFilterExport"
				               + "   Export file could not be created. File: \"" + exportFilename + "\"", dsx);
			}
			catch (TWGPersistentObjectSaveException pose)
			{
				commandRC = RC_EXPORT_FILE_CREATION_ERROR;
				error = true;
				TWGRas.debug (4, "TWGFilterImportExport.performFilterExport"
				               + "   Export file could not be created. File: \"" + exportFilename + "\"", pose);
			}
			finally
			{
				try
				{
					if (exportFile != null)
					{
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport   Flushing and closing export file. File: '" + exportFilename + "'");
						// flush the TOC prior to closing the file
						fileTOC.flush (exportFile);
						exportFile.close ();
						if (local && !error)
						{
							iBB1 = new IntelByteBuffer(1);
							iBB1.WriteCHAR('\u0000');
							command.AddOutputParm (iBB1.GetBuffer ());

							FileInputStream fis = new FileInputStream(exportFilename);
							byte[] localFileBytes = new byte[fis.available()];
							fis.read(localFileBytes);
							iBB1 = new IntelByteBuffer(localFileBytes);
							command.AddOutputParm (iBB1.GetBuffer ());
							fis.close();
							deleteTempFile (true);
						}
					}
				}
				catch (DataStoreException dsx)
				{
					if (!error)
					{
						commandRC = RC_EXPORT_FILE_CREATION_ERROR;
						error = true;

						try { exportFile.close (); }  catch (DataStoreException dsx2) {};
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport"
						               + "   Export file could not be closed down properly. File: '" + exportFilename + "'", dsx);
					}
				}
				catch (FileNotFoundException fnfe)
					{
						commandRC = RC_EXPORT_FILE_CREATION_ERROR;
						error = true;
	
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport"
						               + "   Export file could not be created. File: \"" + exportFilename + "\"", fnfe);
					}
					catch (IOException ioe)
					{
						commandRC = RC_EXPORT_FILE_CREATION_ERROR;
						error = true;
	
						TWGRas.debug (4, "TWGFilterImportExport.performFilterExport"
						               + "   Export file could not be created. File: \"" + exportFilename + "\"", ioe);
					}
			} // finally
			if (error && exportFile != null)
			{
				// The export file could have been created and not complete
				//   in which case we want to delete it.
				File tmpFile = new File(exportFilename);
				if (!tmpFile.isDirectory() && tmpFile.isAbsolute())
				{
					previousFileDeleted = tmpFile.delete();
					tmpFile = null;
				}
			}
		} // else okay foIDSet & filename
		command.SetReturnCode (commandRC);

		TWGRas.exit (4, "TWGFilterImportExport.performFilterExport"
		              + "   Error ocurred: " + error + "\n     Total filters exported: "
		              + ((foidSet == null ? 0 : foidSet.Length ()) - foidSetSkipped.Length ())
		              + "    Total filters skipped: " + foidSetSkipped.Length ());

	} // TWGFilterImportExport.performFilterExport()

	/*------------------------------------------------------------------------*/
	/* Method:       performFilterImport()                                    */
	/* Description:  Performs an online filter import.                        */
	/* Parameters:   Command                                                  */
	/* Return value: none                                                     */
	/*------------------------------------------------------------------------*/
	public void performFilterImport (Command command)
	{
		String        importFilename = null;
		int           subCommandCode = 0;

		TWGRas.entry (4, "TWGFilterImportExport.performFilterImport");
		//************************************************ Set success RC **/
		command.SetReturnCode (RC_OK);

		//******************************* Confirm primary parameter present **/
		if (command.NumInputParms () > 3)
		{
			//************************************ Obtain sub-command code **/
			subCommandCode = TWGFilterImportCommand.getSubCommand (command);
			switch (subCommandCode)
			{
				case 1:
					performFilterImportPhaseAnalyse (command);
					break;

				case 2:
					performFilterImportPhaseImport (command);
					break;

				default:
					command.SetReturnCode (RC_INVALID_SUBCOMMAND_CODE);
					TWGRas.debug (4, "TWGFilterImportExport.performFilterImport"
					               + "   Invalid sub-command code: " + TWGFilterImportCommand.getSubCommandAsString (subCommandCode));
					break;
			}
		}
		else
			command.SetReturnCode (RC_PARAMETER_OMITTED);

		TWGRas.exit (4, "TWGFilterImportExport.performFilterImport");

	} // TWGFilterImportExport.performFilterImport ()


	/*------------------------------------------------------------------------*/
	/* Method:       performFilterImportPhaseAnalyse()                        */
	/* Description:  Performs the ANALYSE phase of the filter import.         */
	/* Parameters:   Command                                                  */
	/* Return value: none                                                     */
	/*------------------------------------------------------------------------*/
	public void performFilterImportPhaseAnalyse (Command command)
	{
		String        importFilename = null;
		String        titleDuplicate = "";
		DataStore     importFile     = null;
		TWGFilterImportExportTOC  fileTOC = null;
		TWGFilter[]   filterSet      = null;
		TWGFilter     filter         = null;
		boolean       sameServer     = false;
		long          localServerUID = 0;
		int           filterDisposition = 0;
		int           ageRelationship   = 0;
		long          lastUpdateDuplicate = 0;
		FilterDuplicationResults  dupResults = null;
		int           i;
		boolean       local = false;
		Locale        consoleLocale = null;

		
		//************************************************ We now begin... **/
		TWGRas.entry (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse");

		try
		{
			//************************************************ Set success RC **/
			command.SetReturnCode (RC_OK);
			consoleLocale = getConsoleLocale (command);
			//************************* Store transferred file data in the local temp file **/
			if (command.NumInputParms () > 5)
			{
   				byte[] localFileBytes = TWGFilterImportCommand.getLocalFileBytes (command);
   				FileOutputStream fos = new FileOutputStream(LOCAL_IMPORT_FILENAME);
   				fos.write(localFileBytes);
   				fos.close();
				importFilename = LOCAL_IMPORT_FILENAME;
				local = true;
			}
			else
				importFilename = asPlatformPath (TWGFilterImportCommand.getImportFilename (command));

			//*************************************** Obtain the import file data **/
			importFile = new DataStore (importFilename, FILTER_IMPORT_EXPORT_FILE_SIGNATURE, true, true);
			//*************************************** Read the table of contents **/
			fileTOC = new TWGFilterImportExportTOC (importFile);

			if (local)
				importFilename = TWGFilterImportCommand.getLocalImportFilename (command);
	
			TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
			               + "     Import file: '" + importFilename + "'" + "\n      TOC: " + fileTOC);

			//******************************* Read in the set of filters **/
			filterSet  = readFilterSet (importFile, fileTOC);

			//*************************************** Verify the local server UID **/
			localServerUID = TWGFilter.getLocalUniqueID        ();
			sameServer     = (localServerUID == fileTOC.getServerUID ());

			//************************************ Create result of the analysis **/
			TWGFilterImportCommandResult commandResult = new TWGFilterImportCommandResult (1, importFilename, sameServer, fileTOC);
			for (i = 0;  i < filterSet.length;  i++)
			{
				titleDuplicate = "";
				filter = filterSet[i];
				TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse   Processing filter: " + i + " )  Title: '" + filter.getName () + "'");
				filterDisposition = FILTER_DISP_OK;

				//******************************************* Filter verification **/
				switch (filter.getType ())
				{
					case 0:
						filterDisposition = analyseDynamicFilter (filter);
						break;

					case 3:
						filterDisposition = analyseTaskFilter (filter);
						break;

					default:
						filterDisposition = FILTER_DISP_ERRANT;
				}

				//************************************** Is there a duplicate in db ? **/
				if (filterDisposition == FILTER_DISP_OK)
				{
					dupResults = analyseFilterDuplication (filter);
  
					filterDisposition    = dupResults.filterDisposition;
					ageRelationship      = dupResults.ageRelationship;
	
					//** Initialize existing filter date & title only where necessary **/
					if (filterDisposition == FILTER_DISP_OK)
						lastUpdateDuplicate = System.currentTimeMillis        ();
					else
					{
						lastUpdateDuplicate = dupResults.existingFilter.getDateLastUpdated ().getTime ();
						titleDuplicate      = dupResults.existingFilter.getName (consoleLocale);
					}
				}
				else
				{
					ageRelationship = IMPORT_AGE_NA;
					lastUpdateDuplicate = System.currentTimeMillis        ();
				}

				commandResult.addFilterData (i,
				                             filter.getName (consoleLocale),
				                             titleDuplicate,
				                             filter.getDateLastUpdated ().getTime (),
				                             lastUpdateDuplicate,
				                             filterDisposition,
				                             ageRelationship);

			}

			TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
			               + "    \n     Analysis complete. Results: " + commandResult);

			commandResult.attachToCommand (command);
		}
		catch (FileNotFoundException fnfe)
		{
			command.SetReturnCode (RC_IMPORT_FILE_READ_ERROR);
			TWGRas.error (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
					               + "\n    Import file could not be read.  Filename: " + importFilename);
		}
		catch (IOException ioe)
		{
			command.SetReturnCode (RC_IMPORT_FILE_READ_ERROR);
			TWGRas.error (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
					               + "\n    Import file could not be read.  Filename: " + importFilename);
		}
		catch (DataStoreException dsx)
		{
			command.SetReturnCode (RC_IMPORT_FILE_READ_ERROR);

			TWGRas.error (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
					               + "\n    Import file could not be read.  Filename: " + importFilename);
		}
		finally
		{
			try
			{
				if (importFile != null)
				{
					TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse   Closing import file. File: '" + importFilename + "'");
					importFile.close ();
				}
				if (local && command.ReturnCode() != RC_OK)
				{
					deleteTempFile (false);
				}
			}
			catch (DataStoreException dsx)
			{
				TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
				               + "   Import file could not be closed properly. File: '" + importFilename + "'", dsx);
			}
		}
		TWGRas.exit (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
		              + "    Comand RC: " + getCommandRCAsString (command.ReturnCode ()));

	} // TWGFilterImportExport.performFilterImportPhaseAnalyse ()


	/*------------------------------------------------------------------------*/
	/* Method:       performFilterImportPhaseImport()                         */
	/* Description:  Performs the IMPORT phase of the filter import.          */
	/* Parameters:   Command                                                  */
	/* Return value: none                                                     */
	/*------------------------------------------------------------------------*/
	public void performFilterImportPhaseImport (Command command)
	{
		String        importFilename = null;
		DataStore     importFile     = null;
		TWGFilterImportExportTOC  fileTOC = null;
		TWGFilterImportExportTOC  expectedTOC = null;
		TWGFilter     importFilter   = null;
		TWGFilter     existingFilter = null;
		boolean       sameServer     = false;
		boolean       newNameFound   = false;
		long          localServerUID = 0;
		FilterDuplicationResults  dupResults = null;
		int[]         importFunctionSet = null;
		int           importFunction    = 0;
		String        newTitle       = null;
		int           i;
		boolean       local = false;
		Locale        consoleLocale = null;

		TWGRas.entry (4, "TWGFilterImportExport.performFilterImportPhaseImport");

		try
		{
			//************************************************ Set success RC **/
			command.SetReturnCode (RC_OK);
			consoleLocale = getConsoleLocale(command);
			//******************** Use the local temp file for transferred file data **/
			if (command.NumInputParms () > 5)
			{
				importFilename = LOCAL_IMPORT_FILENAME;
				local = true;
			}
			else
				importFilename = asPlatformPath (TWGFilterImportCommand.getImportFilename (command));

			//************************ Obtain the expected table of contents **/
			expectedTOC       = TWGFilterImportCommand.getExpectedTOC        (command);
			//*************************************** Obtain the import file data **/
			importFile        = new DataStore (importFilename, FILTER_IMPORT_EXPORT_FILE_SIGNATURE, true, true);

			if (local)
				importFilename = TWGFilterImportCommand.getLocalImportFilename (command);

			//*************************************** Read the table of contents **/
			fileTOC           = new TWGFilterImportExportTOC (importFile);
			importFunctionSet = TWGFilterImportCommand.getImportFunctionSet (command);
	
			//********************* Verify the file still matches the analysed one **/
			TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseImport"
			               + "\n    Expected TOC GUID: " + expectedTOC.getGUID ()
			               + "\n    File     TOC GUID: " + fileTOC.getGUID ());
			if (importFunctionSet.length != fileTOC.getFilterCount ()  ||
			    !expectedTOC.getGUID ().equals (fileTOC.getGUID ()))
			{
				//***************************************** Should not occur !! **/
				command.SetReturnCode (RC_IMPORT_FILE_CHANGED);
				throw new TWGFilterImportExportException ("Import file changed between analysis and import phase." + "\n    Filename: '" + importFilename + "'" + "\n    Expecting GUID: " + expectedTOC.getGUID ()
				                           + "\n    Expecting " + importFunctionSet.length + " entries."
				                           + "\n    Table of contents as follows..." + fileTOC);
			}
			//*************************************** Verify import function codes **/
			for (i = 0;  i < importFunctionSet.length;  i++)
				if (importFunctionSet[i] != IMPORT_FUNCTION_ADD    &&
				    importFunctionSet[i] != IMPORT_FUNCTION_UPDATE &&
				    importFunctionSet[i] != IMPORT_FUNCTION_NOP    &&
				    importFunctionSet[i] != IMPORT_FUNCTION_SKIP)
				{
					command.SetReturnCode (RC_IMPORT_FILE_BAD_FUNCTION_CODE);
					throw new TWGFilterImportExportException ("Import function set contains an unsupported command code."
					               + "\n    Code: " + importFunctionSet[i] + "    at index: " + i
					               + "\n    Filename: '" + importFilename + "'"
					               + "\n    Table of contents as follows..." + fileTOC);
				}

			//*************************************** Verify the local server UID **/
			localServerUID = TWGFilter.getLocalUniqueID        ();
			sameServer     = (localServerUID == fileTOC.getServerUID ());

			//************************************ Create result of the import **/
			TWGFilterImportCommandResult commandResult = new TWGFilterImportCommandResult (2, importFilename, sameServer, fileTOC);

			for (i = 0;  i < importFunctionSet.length;  i++)
			{
				// Default to a system error result
				int    functionResult = IMPORT_RC_SKIPPED_SYS_ERROR;
				importFunction  = importFunctionSet[i];

				switch (importFunction)
				{
					//************************************************** Import as new Filter **/
					case IMPORT_FUNCTION_ADD:
						importFilter = readFilter (importFile, i, false, false, true);
						//******************************** Check for a duplicate GUID **/
						dupResults = analyseFilterDuplication (importFilter);
						importFilter = readFilter (importFile, i, true, true, true);
						if (dupResults.filterDisposition == FILTER_DISP_DUPLICATE)
						{
							TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseImport"
							               + "    Assigning new 'group unique ID' to filter.");
							importFilter.setGUID (null);
						}

						functionResult = IMPORT_RC_ADDED;
						importFilter.makeTitleUnique (consoleLocale);
						try
						{
							importFilter.save ();
						}
						catch (TWGPersistentObjectSaveException posx)
						{
							command.SetReturnCode (RC_IMPORT_PERSISTENT_SAVE_ERROR);
							functionResult = IMPORT_RC_SKIPPED_SYS_ERROR;
							throw new TWGFilterImportExportException ("Added filter could not be saved to persistent data store."
							               + "    Filter name: '"  + importFilter + "'"
							               + "\n    Filename: '"      + importFilename    + "'"
							               + "\n    Table of contents as follows..." + fileTOC, posx);
						}
						break;

					//************************************** Update existing filter w/ same GUID **/
					case IMPORT_FUNCTION_UPDATE:
						importFilter = readFilter (importFile, i, false, false, false);
						dupResults   = analyseFilterDuplication (importFilter);
						existingFilter = dupResults.existingFilter;
						if (dupResults.filterDisposition != FILTER_DISP_OK)
							existingFilter.copyFrom (importFilter);
						else
						{

							importFilter = readFilter (importFile, i, true, true, true);
							existingFilter = importFilter;
						}

						functionResult = IMPORT_RC_UPDATED;
						existingFilter.makeTitleUnique (consoleLocale);
						try
						{
							existingFilter.save ();
						}
						catch (TWGPersistentObjectSaveException posx)
						{
							command.SetReturnCode (RC_IMPORT_PERSISTENT_SAVE_ERROR);
							functionResult = IMPORT_RC_SKIPPED_SYS_ERROR;
							throw new TWGFilterImportExportException ("Updated filter could not be saved to persistent data store."
							               + "    Filter name: '"  + existingFilter + "'"
							               + "\n    Filename: '"      + importFilename       + "'"
							               + "\n    Table of contents as follows..." + fileTOC, posx);
						}
						break;

					//****************************************************** No operation for now **/
					case IMPORT_FUNCTION_SKIP:
						functionResult = IMPORT_RC_SKIPPED;
						break;

					//*************************************************** Return no-op ack for now **/
					case IMPORT_FUNCTION_NOP:
						functionResult = IMPORT_RC_NOT_SPECIFIED;
						break;

					//**************************************** Should never occur ... !!! **/
					default:
						command.SetReturnCode (RC_IMPORT_FILE_BAD_FUNCTION_CODE);
						throw new TWGFilterImportExportException ("Import function set contains an unsupported command code."
						               + "\n    Code: " + importFunctionSet[i] + "    at index: " + i
						               + "\n    Filename: '" + importFilename + "'"
						               + "\n    Table of contents as follows..." + fileTOC);
				}

				/* Record the function result for this filter */
				commandResult.addFilterData (i,
                                 null,	// title
                                 null,	// duplicate title
                                 0,     // date last updated filter
                                 0,     // date last updated duplicate
                                 0,     // filter disposition
                                 0,     // filter age relationship (same, newer, older)
                                 functionResult);
			}

			commandResult.attachToCommand (command);
		}
		catch (DataStoreException dsx)
		{
			command.SetReturnCode (RC_IMPORT_FILE_READ_ERROR);
			TWGRas.error (4, "TWGFilterImportExport.performFilterImportPhaseImport"
					               + "\n    Import file could not be read.  Filename: '" + importFilename + "'", dsx);
		}
		catch (TWGFilterImportExportException iex)
		{
			TWGRas.error (4, "TWGFilterImportExport.performFilterImportPhaseAnalyse"
			               + "    Import file error.\n" + iex);
		}
		finally
		{
			try
			{
				if (importFile != null)
				{
					TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseImport"
					               + "   Closing import file. File: '" + importFilename + "'");
					importFile.close ();
					//*********************************** Remove the local temp file after a failed import **/
					if (local && command.ReturnCode() != RC_OK)
					{
						deleteTempFile (false);
					}

				}
			}
			catch (DataStoreException dsx)
			{
				TWGRas.debug (4, "TWGFilterImportExport.performFilterImportPhaseImport"
				               + "   Import file could not be closed properly. File: '" + importFilename + "'", dsx);
			}
		}
		TWGRas.exit (4, "TWGFilterImportExport.performFilterImportPhaseImport");
		
	} // TWGFilterImportExport.performFilterImportPhaseImport()

	/**
	 * Creates a public copy of a filter from its saved data and marks
	 * the copy as requiring a save.  An active copy is reported to the
	 * consoles as updated.
	 * 
	 * @param oldFilter -- Original TWGFilter to be copied.
	 * 
	 * @return TWGFilter -- The public copy of the filter.
	 * @throws TWGPersistentObjectSaveException 
	 * @throws TWGPersistentObjectRestoreException
	 */
	TWGFilter makeFilterPublic (TWGFilter oldFilter)
		throws TWGPersistentObjectSaveException, TWGPersistentObjectRestoreException
	{
		byte[]    oldFilterBlob = oldFilter.getSaveDataBuffer();
		TWGFilter newFilter = new TWGFilter();
		
		newFilter.restoreDataFromBuffer(oldFilterBlob, true, true, true);
		newFilter.UpdateShadowVersion();
		newFilter.setSaveRequired();
		
		if (newFilter.isActive())
			TWGActiveConsole.objectUpdated(newFilter);
		
		return newFilter;
	} // makeFilterPublic()

	/*
	 * Obtain the console locale for this server command.
	 * 
	 * @param command
	 * @return Locale - Java Locale object for the console of the server command OR default locale.
	 */
	public static Locale getConsoleLocale( Command command )
	{
	    TWGUser usr = null;
	    Locale localeRC = null;
	    String sLoc = null;
	
	    TWGActiveConsole ac = TWGActiveConsole.getConsole( command );
	    if( ac != null )
	        usr = ac.getUser();
	    
	    if( usr != null )
	    {
	        sLoc = usr.getLocale();
	        
	        if( sLoc.length() < 4 )
	            sLoc = (sLoc + "    ").substring(0,4);
	            
	        localeRC = new Locale( sLoc.substring(0,2), sLoc.substring(2,4) );
	    }
	    else
	        localeRC = Locale.getDefault();
	    
	    return localeRC;
	} // getConsoleLocale()

	/**
	 * Looks up an existing filter with the same group unique ID (GUID)
	 * and determines the age relationship to it.
	 * 
	 * @param filter - to be analyzed
	 * @return FilterDuplicationResults
	 */
	FilterDuplicationResults analyseFilterDuplication (TWGFilter filter)
	{
		FilterDuplicationResults results = new FilterDuplicationResults ();

		TWGRas.entry (4, TWGFilterImportExport.CLASSNAME + ".analyseFilterDuplication");

		//*************************************** Set age to default disposition **/
		results.ageRelationship = IMPORT_AGE_NA;
		results.filterDisposition = FILTER_DISP_OK;


		//*************************** Look up duplicate filter using group UID **/
		results.existingFilter = TWGFilter.findByGUID (filter.getGUID ());

		if ( results.existingFilter != null)
		{
			results.filterDisposition = FILTER_DISP_DUPLICATE;
			results.ageRelationship = getFilterAgeRelationship( filter, results.existingFilter);
		}

		TWGRas.exit (4, TWGFilterImportExport.CLASSNAME + ".analyseFilterDuplication     \n"
		               + "  Results...  Filter disposition: " + getFilterDispositionAsString (results.filterDisposition)
		               + "   Age relationship: " + getFilterAgeRelationshipAsString (results.ageRelationship));

		return results;

	} // TWGFilterImportExport.analyseFilterDuplication()

	/**
	 * Determine the age relationship (IMPORT_AGE_SAME, IMPORT_AGE_NEWER, IMPORT_AGE_OLDER
	 * or IMPORT_AGE_NA) based on the last update date stored on both of the items to be compared.
	 * 
	 * @param filter1 - null gives IMPORT_AGE_NA
	 * @param filter2 - null gives IMPORT_AGE_NA
	 * @return int
	 */
	int getFilterAgeRelationship (TWGFilter filter1, TWGFilter filter2)
	{
		int ageRelationship = IMPORT_AGE_SAME;

		if (filter1 != null  &&  filter2 != null)
		{
			if  (filter1.getDateLastUpdated ().before (filter2.getDateLastUpdated ()))
				ageRelationship = IMPORT_AGE_OLDER;
			else if (filter1.getDateLastUpdated ().after (filter2.getDateLastUpdated ()))
				ageRelationship = IMPORT_AGE_NEWER;
		}
		else
			ageRelationship = IMPORT_AGE_NA;

		return ageRelationship;

	} // TWGFilterImportExport.getFilterAgeRelationship()


	/*------------------------------------------------------------------------*/
	/* Method:       getFilterAgeRelationshipAsString()                       */
	/* Description:  obtains desription of a filter antiquity relationship    */
	/*               based on a program constant.                             */
	/* Parameters:   int                                                      */
	/* Return value: String                                                   */
	/*------------------------------------------------------------------------*/ 
	public static String getFilterAgeRelationshipAsString (int c)
	{
		String rcString = null;

		switch (c)
		{
			case IMPORT_AGE_UNINITIALIZED:		rcString = "null";			break;
			case IMPORT_AGE_SAME:				rcString = "SAME";			break;
			case IMPORT_AGE_NEWER:				rcString = "NEWER";			break;
			case IMPORT_AGE_OLDER:				rcString = "OLDER";			break;
			case IMPORT_AGE_NA:					rcString = "N/A";			break;

			default:							rcString = "Undefined: " + c;break;
		}

		return rcString;

	} // TWGFilterImportExport.getFilterAgeRelationshipAsString ()


	/*------------------------------------------------------------------------*/
	/* Method:       getFilterDispositionAsString()                           */
	/* Description:  obtains desription of a filter disposition based on a    */
	/*               program constant.                                        */
	/* Parameters:   int                                                      */
	/* Return value: String                                                   */
	/*------------------------------------------------------------------------*/ 
	public static String getFilterDispositionAsString (int c)
	{
		String rcString = null;

		switch (c)
		{
			case FILTER_DISP_UNINITIALIZED:		rcString = "null";			break;
			case FILTER_DISP_ERRANT:			rcString = "ERRANT";		break;
			case FILTER_DISP_OK:				rcString = "OK";			break;
			case FILTER_DISP_DUPLICATE:			rcString = "DUPLICATE";		break;
			case FILTER_DISP_DATABASE:			rcString = "DATABASE";		break;
			case FILTER_DISP_TASK:				rcString = "TASK";			break;

			default:							rcString = "Undefined: " + c;break;
		}

		return rcString;

	} // TWGFilterImportExport.getFilterDispositionAsString ()


	/*------------------------------------------------------------------------*/
	/* Method:       getFunctionRCAsString()                                  */
	/* Description:  obtains desription of a function return code for a       */
	/*               particular filter operation based on a program constant. */
	/* Parameters:   int                                                      */
	/* Return value: String                                                   */
	/*------------------------------------------------------------------------*/ 
	public static String getFunctionRCAsString (int c)
	{
		String rcString = null;

		switch (c)
		{
			case IMPORT_RC_UNINITIALIZED:	rcString = "null";					break;
			case IMPORT_RC_ADDED:			rcString = "Added";					break;
			case IMPORT_RC_UPDATED:			rcString = "Updated";				break;
			case IMPORT_RC_SKIPPED:			rcString = "Skipped";				break;
			case IMPORT_RC_SKIPPED_NAME_ERROR:	rcString = "Skipped - Name Error";	break;
			case IMPORT_RC_SKIPPED_SYS_ERROR:	rcString = "Skipped - System Error";break;
			case IMPORT_RC_SKIPPED_UPDATE_TARGET_ERROR:	rcString = "Skipped - Update Target Error";	break;
			case IMPORT_RC_NOT_SPECIFIED:	rcString = "Not Specified";			break;

			default:						rcString = "Undefined: " + c;		break;
		}

		return rcString;

	} // TWGFilterImportExport.getFunctionRCAsString ()

	/*------------------------------------------------------------------------*/
	/* Method:       getImportFunctionAsString()                              */
	/* Description:  obtains desription of an import function based on a      */
	/*               program constant.                                        */
	/* Parameters:   int                                                      */
	/* Return value: String                                                   */
	/*------------------------------------------------------------------------*/
	public static String getImportFunctionAsString (int c)
	{
		String rcString = null;

		switch (c)
		{
			case IMPORT_FUNCTION_UNINITIALIZED:	rcString = "null";			break;
			case IMPORT_FUNCTION_ADD:			rcString = "Add";			break;
			case IMPORT_FUNCTION_UPDATE:		rcString = "Update";		break;
			case IMPORT_FUNCTION_SKIP:			rcString = "Skip";			break;
			case IMPORT_FUNCTION_NOP:			rcString = "NOP";			break;

			default:							rcString = "Undefined: " + c;break;
		}

		return rcString;

	} // TWGFilterImportExport.getImportFunctionAsString ()


	/*------------------------------------------------------------------------*/
	/* Method:       analyseDynamicFilter()                                   */
	/* Description:  Performs import checks of a dynamic filter.              */
	/* Parameters:   TWGFilter                                                */
	/* Return value: int                                                      */
	/*------------------------------------------------------------------------*/
	int analyseDynamicFilter (TWGFilter filter)
	{
		int  filterDisposition = FILTER_DISP_OK;

		TWGRas.entry (4, TWGFilterImportExport.CLASSNAME + ".analyseDynamicFilter");

		//*************************************** Verify the dynamic filter **/
		if (!filter.verify ())
			filterDisposition = FILTER_DISP_DATABASE;

		TWGRas.exit (4, TWGFilterImportExport.CLASSNAME + ".analyseDynamicFilter"
		               + "     Filter name: '" + filter.getName ()
		               + "'    Filter disposition: " + getFilterDispositionAsString (filterDisposition));

		return filterDisposition;

	} // TWGFilterImportExport.analyseDynamicFilter ()


	/*------------------------------------------------------------------------*/
	/* Method:       analyseTaskFilter ()                                     */
	/* Description:  Performs import checks of a task filter.                 */
	/* Parameters:   TWGFilter                                                */
	/* Return value: int                                                      */
	/*------------------------------------------------------------------------*/
	int analyseTaskFilter (TWGFilter filter)
	{
		int      filterDisposition = FILTER_DISP_OK;
		String[] filterTaskIDs     = null;

		TWGRas.entry (4, TWGFilterImportExport.CLASSNAME + ".analyseTaskFilter");

		filterTaskIDs = filter.getTaskIDs ().GetValues ();

		//*************************** Every task ID must name a known task **/
		for (int i = 0;  i < filterTaskIDs.length;  i++)
			if (TWGTask.getTask (filterTaskIDs[i]) == null)
			{
				filterDisposition = FILTER_DISP_TASK;
				break;
			}

		TWGRas.exit (4, TWGFilterImportExport.CLASSNAME + ".analyseTaskFilter"
		               + "     Filter name: '" + filter.getName ()
		               + "'    Filter disposition: " + getFilterDispositionAsString (filterDisposition));

		return filterDisposition;

	} // TWGFilterImportExport.analyseTaskFilter ()


	/*------------------------------------------------------------------------*/
	/* Method:       readDataStoreRecord()                                    */
	/* Description:  obtains bytes for a particular data store record index.  */
	/* Parameters:   DataStore, int                                           */
	/* Return value: byte[]                                                   */
	/*------------------------------------------------------------------------*/
	public static byte[] readDataStoreRecord (DataStore ds,  int index)
		throws DataStoreException
	{
		//************************** Obtain filter blob given current index **/
		if (index < 1  ||  index > ds.highestKey ())
		{
			TWGRas.error (4, "TWGFilterImportExport.readDataStoreRecord    Index out-of-bounds.  Index: " + index);
			throw new DataStoreException ("Index out-of-bounds.   Index: " + index);
		}

		return ds.read (new long[] { index })[0];

	} // TWGFilterImportExport.readDataStoreRecord ()


	private TWGFilter[] readFilterSet (DataStore importFile,  TWGFilterImportExportTOC  fileTOC)
		throws DataStoreException
	{
		byte[]         filterBlob = null;
		TWGFilter[]    resultFilterSet = new TWGFilter[fileTOC.getFilterCount ()];

		for (int i = 0;  i < resultFilterSet.length;  i++)
			resultFilterSet[i] = readFilter (importFile, i, false, false, false);

		return resultFilterSet;

	} // TWGFilterImportExport.readFilterSet ()


	private TWGFilter readFilter (DataStore importFile,  int index,  boolean makePublic, boolean reportErrors, boolean makeIDStringUnique)
		throws DataStoreException
	{
		byte[] filterBlob = null;

		//** Obtain filter blob given current index **/
		filterBlob = readDataStoreRecord (importFile, TWGFilterImportExportTOC.getFilterRecordIndex (index));
		//** Create a new filter object using the data stored in the index record **/
		TWGFilter newFilter = new TWGFilter ();
		try
		{
			newFilter.restoreDataFromBuffer (filterBlob, makePublic, reportErrors, makeIDStringUnique);

			TWGRas.debug (4, "TWGFilterImportExport.readFilter    Reading index: " + index
			               + "\n       Filter Name: '"    + newFilter.getName ()
			               + "'     GUID: '" + newFilter.getGUID () + "'");

			return newFilter;
		}
		catch (TWGPersistentObjectRestoreException porx)
		{
			TWGRas.error (4, TWGFilterImportExport.CLASSNAME + ".readFilter"
			               + "    Error restoring filter from import file at index: " + index, porx);
			throw new DataStoreException ("Error restoring filter from import file at index: " + index, porx);
		}

	} // TWGFilterImportExport.readFilter ()

	/*------------------------------------------------------------------------*/
	/* Method:       getCommandRCAsString()                                   */
	/* Description:  obtains desription of a the command return code value    */
	/*               based on a program constant.                             */
	/* Parameters:   long                                                     */
	/* Return value: String                                                   */
	/*------------------------------------------------------------------------*/
	public static String getCommandRCAsString (long rc)
	{
		String rcString = null;

		if      (rc == RC_OK)
			rcString = "Okay";
		else if (rc == RC_INVALID_COMMAND_CODE)
			rcString = "Invalid Command Code";
		else if (rc == RC_INVALID_SUBCOMMAND_CODE)
			rcString = "Invalid Sub-command Code";
		else if (rc == RC_PARAMETER_OMITTED)
			rcString = "Missing Parameter";
		else if (rc == RC_SOME_FILTERS_NOT_FOUND)
			rcString = "Some export filters not found.";
		else if (rc == RC_ALL_FILTERS_NOT_FOUND)
			rcString = "All export filters not found.";
		else if (rc == RC_FILENAME_NOT_VALID)
			rcString = "Filename Not Valid.";
		else if (rc == RC_FILE_SECURITY_VIOLATION)
			rcString = "File Security Violation.";
		else if (rc == RC_EXPORT_FILE_CREATION_ERROR)
			rcString = "File Creation Error.";
		else if (rc == RC_IMPORT_FILE_READ_ERROR)
			rcString = "Import file could not be read.";
		else if (rc == RC_IMPORT_FILE_CHANGED)
			rcString = "Import file changed between phases.";
		else if (rc == RC_IMPORT_FILE_BAD_FUNCTION_CODE)
			rcString = "Invalid import function code.";
		else if (rc == RC_IMPORT_PERSISTENT_SAVE_ERROR)
			rcString = "ITD Persistent datastore save error.";
		else
			rcString = "Undefined Return Code  #: " + rc;

		return rcString;

	} // TWGFilterImportExport.getCommandRCAsString ()

	// Utility method to replace the back-/forward-slash with platform-specific path separator.
   public static String asPlatformPath(String path)
   {
	   if ( File.separatorChar != '/'  )
		   path = path.replace('/', File.separatorChar);
	   if ( File.separatorChar != '\\' )
		   path = path.replace('\\', File.separatorChar);
			  
	   return path;
   } // asPlatformPath
   
	/**
	 *	Deletes the temporary file used for
	 *	import or export operations.
	 */
	public void deleteTempFile( boolean export )
	{
	   File tempFile = null;
	   
		if ( export )
			tempFile = new File( LOCAL_EXPORT_FILENAME );
		else
			tempFile = new File( LOCAL_IMPORT_FILENAME );

		if ( tempFile.exists() )
			tempFile.delete();
		
	} // deleteTempFile

} // class TWGFilterImportExport
