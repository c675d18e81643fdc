package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

/**
 * An Engine class to represent a sent command to perform a filter export.
 * 
 * The parameters to pass to the server-side command
 * are a <code>LongValueSet</code> of filter MO IDs and a String containing
 * an export filename.
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGFilterExportCommand extends TWGServerCommand {
	
	/** The command identifier */
	public static final String COMMAND_IDENTIFIER 
		= "tivoli.engine.export.filters";

	
	/**
	 * Constructor with filter details for building command parameters.
	 * 
	 * @param foidSet    The <code>LongValueSet</code> containing filter IDs.
	 * @param exportFilename   The full pathname of an export file.
	 */
	public TWGFilterExportCommand(LongValueSet foidSet, String exportFilename) {
		
		// Command name
		super(COMMAND_IDENTIFIER);

		// Command parameters
		int IBBLength = 0;
		IntelByteBuffer IBB = null;
		
		TWGRas.entryH(4L,
				"TWGFilterExportCommand.TWGFilterExportCommand");
		// If either argument is null, only an error is logged and no parameters are added, so the
		// getters later return null.
		if (foidSet != null && exportFilename != null) {

			
			// The LongValueSet is written as parameter 1.
			IBBLength = IntelByteBuffer.GetLongValueSetLength(foidSet);
			// The buffer is sized exactly for the value, so GetBuffer() holds nothing extra.
			IBB = new IntelByteBuffer(IBBLength);
			IBB.WriteLongValueSet(foidSet);
			this.AddInputParm(IBB.GetBuffer());

			
			// The export filename is written as parameter 2.
			IBBLength = IntelByteBuffer.GetUTF8Length(exportFilename);
			IBB = new IntelByteBuffer(IBBLength);
			IBB.WriteUTF8(exportFilename);
			this.AddInputParm(IBB.GetBuffer());
			
		} else {
			TWGRas.error(4L,
					"TWGFilterExportCommand.TWGFilterExportCommand" +
					"    Parameters cannot be null.");
		}
		
		TWGRas.exitH(4L,
				"TWGFilterExportCommand.TWGFilterExportCommand");
	}
	
	/**
	 * Constructor with filter details for building command parameters.
	 * 
	 * @param foidSet    The <code>LongValueSet</code> containing filter IDs.
	 * @param exportFilename   The full pathname of an export file.
	 * @param localFlag  Not used; a zero CHAR is always written.
	 */
	public TWGFilterExportCommand(LongValueSet foidSet, String exportFilename,
			boolean localFlag) {
		
		// Command name
		super(COMMAND_IDENTIFIER);

		// Command parameters
		int IBBLength = 0;
		IntelByteBuffer IBB = null;
		
		TWGRas.entryH(4L,
				"TWGFilterExportCommand.TWGFilterExportCommand");
		// If either argument is null, only an error is logged and no parameters are added, so the
		// getters later return null.
		if (foidSet != null && exportFilename != null) {

			
			// The LongValueSet is written as parameter 1.
			IBBLength = IntelByteBuffer.GetLongValueSetLength(foidSet);
			IBB = new IntelByteBuffer(IBBLength);
			IBB.WriteLongValueSet(foidSet);
			this.AddInputParm(IBB.GetBuffer());

			
			// The export filename is written as parameter 2.
			IBBLength = IntelByteBuffer.GetUTF8Length(exportFilename);
			IBB = new IntelByteBuffer(IBBLength);
			IBB.WriteUTF8(exportFilename);
			this.AddInputParm(IBB.GetBuffer());
			
			// A zero CHAR is written as parameter 3.
			IBBLength = 1;
			IBB = new IntelByteBuffer(IBBLength);
			// localFlag is ignored. The third parameter is always a single zero CHAR.
			IBB.WriteCHAR(0);
			this.AddInputParm(IBB.GetBuffer());
			
		} else {
			TWGRas.error(4L,
					"TWGFilterExportCommand.TWGFilterExportCommand" +
					"    Parameters cannot be null.");
		}
		
		TWGRas.exitH(4L,
				"TWGFilterExportCommand.TWGFilterExportCommand");
	}
	
	
	/**
	 * Retrieve a value stored at parameter number 1.
	 * 
	 * @return  A <code>LongValueSet</code> containing filter IDs.
	 */
	static LongValueSet getFoidSet(Command command) {
		LongValueSet foidSet = null;
		// The getters read indexes 1 and 2, so the parameters added by the constructors follow one
		// at index 0. The count check yields null for a command built with null arguments.
		if (command.NumInputParms() > 1) {
			IntelByteBuffer IBB = 
				new IntelByteBuffer(command.InputParm(1));
			foidSet = IBB.ReadLongValueSet();
		}
		return foidSet;
	}

	
	/**
	 * Retrieve a value stored at parameter number 2.
	 * 
	 * @return  The String containing the export file's name.
	 */
	static String getExportFilename(Command command) {
		String exportFilename = null;
		// Needs at least three input parameters and returns null otherwise.
		if (command.NumInputParms() > 2) {
			IntelByteBuffer IBB = 
				new IntelByteBuffer(command.InputParm(2));
			exportFilename = IBB.ReadUTF8();
		}
		return exportFilename;
	}
	
	
}
