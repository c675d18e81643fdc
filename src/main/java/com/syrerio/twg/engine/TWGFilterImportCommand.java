package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

@Copyright("""


Licensed Materials - Property of Acme Systems

(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Acme Systems


""") 

/**
 * Import command defined and used to send filter Import requests to the Engine process.
 *     Input Parms added by the constructors:
 *        InputParm(1) = byte[] containing 4 bytes with the sub-command
 *                       (SUB_COMMAND_ANALYSE or SUB_COMMAND_IMPORT).
 *        InputParm(2) = the import filename with the entire path (UTF-8), or
 *                       the bytes of a local filter file.
 *        InputParm(3) = Import Function Set: a count followed by one int for each
 *                       filter in the import file representing the Import
 *                       Function.  1=Add, 2=Update, 3=Skip 
 *        InputParm(4) = a flag (1 = present) followed by the Table of Contents
 *                       you are expecting to see in the import file.
 *        InputParm(5) = the local import filename (UTF-8); only when a local
 *                       filter file is sent.
 **/
public class TWGFilterImportCommand extends TWGServerCommand
{
    public static final String COMMAND_IDENTIFIER = "tivoli.engine.import.filters";
    public static final int SUB_COMMAND_UNINITIALIZED = 0;
    public static final int SUB_COMMAND_ANALYSE = 1;
    public static final int SUB_COMMAND_IMPORT = 2;

    /***
     * Constructor for importing filters from the server filters directory.
     * @param subCommand int containing either SUB_COMMAND_ANALYSE or SUB_COMMAND_IMPORT
     *                       indicating what type of import request 
     * @param importFilename String filterPath representing the full path of the import file
     * @param importFunctionSet int[]
     *                      always create it, 0-n indexes
     * @param expectedTOC TWGFilterImportExportTOC containing the expected table of contents
     *                      NULL is acceptable for the Analyse sub-command
     */
    public TWGFilterImportCommand(int subCommand,
                                  String importFilename,
	                              int[] importFunctionSet,
	                              TWGFilterImportExportTOC expectedTOC)
    {
        super(COMMAND_IDENTIFIER);
        
        int    iBBLength = 0;
        IntelByteBuffer iBB = null;
        
        TWGRas.entry(4L, "TWGFilterImportCommand.TWGFilterImportCommand");

        // Bad parameters are only logged, not thrown. The command is then left with no input
        // parms, and the static getters return their defaults: SUB_COMMAND_UNINITIALIZED, "", an
        // empty array and null.
        if ((importFilename == null) ||
            (importFilename.length() == 0)||
            ((subCommand != SUB_COMMAND_ANALYSE) && 
             (subCommand != SUB_COMMAND_IMPORT)) ||
            ((subCommand == SUB_COMMAND_IMPORT) && 
             (importFunctionSet == null)) ||
            ((subCommand == SUB_COMMAND_IMPORT) && 
                    (expectedTOC == null)) ) 
        {
            TWGRas.error(4L, "TWGFilterImportCommand.TWGFilterImportCommand"
            		+ "    Bad parameters.  "
                    + "Sub-command: " + getSubCommandAsString(subCommand)
                    + "    Import filename: '" + importFilename + "'"
                    + "\n    Import function set: " + 
                    getImportFunctionSetAsString(importFunctionSet));
        } 
        else 
        {	
        	// byte[] 1 - sub-command
        	iBB = new IntelByteBuffer(4);
    	    // Each input parm is a separate byte array, and readers find them by position. The
    	    // sub-command is a single 4-byte int.
    	    iBB.WriteLONG(subCommand);
    	    this.AddInputParm(iBB.GetBuffer());

	        // byte[] 2 - import filename with entire path
            iBBLength = IntelByteBuffer.GetUTF8Length(importFilename);
            
            // The buffer is sized to the exact UTF-8 length of the name, so WriteUTF8 fills it
            // completely.
            iBB = new IntelByteBuffer(iBBLength);
    	    iBB.WriteUTF8(importFilename);
    	    this.AddInputParm(iBB.GetBuffer());
	        
    	    // byte[] 3 - import function set int[]
            if (importFunctionSet != null) 
            {    
                // The size is a 4-byte count plus 4 bytes per entry. For example, 3 entries give 4
                // + 4 * 3 = 16 bytes.
                iBBLength = 4 + 4 * importFunctionSet.length;
                iBB = new IntelByteBuffer(iBBLength);
                iBB.WriteLONG(importFunctionSet.length);
                iBB.WriteLONGArray(importFunctionSet);
                this.AddInputParm(iBB.GetBuffer());
            } 
            else 
            {
                // A null set still sends a count of 0, so the TOC stays in the same parm position
                // for readers.
                iBB = new IntelByteBuffer(4);
                iBB.WriteLONG(0);
                this.AddInputParm(iBB.GetBuffer());
            }	        

	        // byte[] 4 - toc
	        if (expectedTOC != null)
	        {
		        // The size is a 4-byte present flag plus the TOC's own serialized size.
		        iBBLength = 4 + expectedTOC.getIntelByteBufferSize();
	            iBB = new IntelByteBuffer(iBBLength);
	            iBB.WriteLONG(1);
	            expectedTOC.writeIntelByteBuffer(iBB);
	            this.AddInputParm(iBB.GetBuffer());	
	        }
	        else
	        {
	            // A flag of 0 with no TOC bytes makes getExpectedTOC return null.
	            iBB = new IntelByteBuffer(4);
	            iBB.WriteLONG(0);
	            this.AddInputParm(iBB.GetBuffer());
	        }
		}

        TWGRas.exit(4L, "TWGFilterImportCommand.TWGFilterImportCommand");

    }
    
    /***
     * Constructor for importing filters from a local filter file.
     * @param subCommand int containing either SUB_COMMAND_ANALYSE or SUB_COMMAND_IMPORT
     *                       indicating what type of import request 
     * @param localFileBytes byte[] containing the contents of the local filter file
     * @param importFunctionSet int[]
     *                      always create it, 0-n indexes
     * @param expectedTOC TWGFilterImportExportTOC containing the expected table of contents
     *                      NULL is acceptable for the Analyse sub-command
     * @param localImportFilename Name of the local file
     */
    public TWGFilterImportCommand(int subCommand,
                                  byte[] localFileBytes,
                                  int[] importFunctionSet,
                                  TWGFilterImportExportTOC expectedTOC,
                                  String localImportFilename)
    {
        super(COMMAND_IDENTIFIER);
        
        int    iBBLength = 0;
        IntelByteBuffer iBB = null;
        
        TWGRas.entry(4L, "TWGFilterImportCommand.TWGFilterImportCommand");

        if ((localFileBytes == null) || 
            (localImportFilename == null) ||
            (localImportFilename.length() == 0)||
            ((subCommand != SUB_COMMAND_ANALYSE) && 
             (subCommand != SUB_COMMAND_IMPORT)) ||
            ((subCommand == SUB_COMMAND_IMPORT) && 
             (importFunctionSet == null)) ||
            ((subCommand == SUB_COMMAND_IMPORT) && 
                    (expectedTOC == null)) ) 
        {
            TWGRas.error(4L, "TWGFilterImportCommand.TWGFilterImportCommand"
            		+ "    Bad parameters.  "
                    + "Sub-command: " + getSubCommandAsString(subCommand)
                    + "    Local file byte[] length: '"
                    + (localFileBytes == null ? "null" : String.valueOf(localFileBytes.length)) + "'"
                    + "\n    Import function set: " + 
                    getImportFunctionSetAsString(importFunctionSet));
        } 
        else 
        {	
        	// byte[] 1 - sub-command	        
        	iBB = new IntelByteBuffer(4);
    	    iBB.WriteLONG(subCommand);
    	    this.AddInputParm(iBB.GetBuffer());

            // byte[] 2 - local filter file byte array
            iBB = new IntelByteBuffer(localFileBytes);
    	    this.AddInputParm(iBB.GetBuffer());
	        
    	    // byte[] 3 - import function set int[]
            if (importFunctionSet != null) 
            {    
                iBBLength = 4 + 4 * importFunctionSet.length;
                iBB = new IntelByteBuffer(iBBLength);
                iBB.WriteLONG(importFunctionSet.length);
                iBB.WriteLONGArray(importFunctionSet);
                this.AddInputParm(iBB.GetBuffer());
            } 
            else 
            {
                iBB = new IntelByteBuffer(4);
                iBB.WriteLONG(0);
                this.AddInputParm(iBB.GetBuffer());
            }	        

	        // byte[] 4 - toc
	        if (expectedTOC != null)
	        {
		        iBBLength = 4 + expectedTOC.getIntelByteBufferSize();
	            iBB = new IntelByteBuffer(iBBLength);
	            iBB.WriteLONG(1);
	            expectedTOC.writeIntelByteBuffer(iBB);
	            this.AddInputParm(iBB.GetBuffer());	
	        }
	        else
	        {
	            iBB = new IntelByteBuffer(4);
	            iBB.WriteLONG(0);
	            this.AddInputParm(iBB.GetBuffer());
	        }
	        
	        // byte[] 5 - local import filename
	        iBBLength = IntelByteBuffer.GetUTF8Length(localImportFilename);
            iBB = new IntelByteBuffer(iBBLength);
    	    iBB.WriteUTF8(localImportFilename);
    	    this.AddInputParm(iBB.GetBuffer());
		}

        TWGRas.exit(4L, "TWGFilterImportCommand.TWGFilterImportCommand");

    }
    
    /**
     * Get the import sub-command from the Command object
     * @param command TWGServerCommand object from which you wish to get the import
     *          sub-command
     * @return sub-command int, SUB_COMMAND_UNINITIALIZED if not present
     */
    public static int getSubCommand(Command command)
    {
        int subCommand = SUB_COMMAND_UNINITIALIZED;
        
        // The parm count is checked before reading. A command built from bad parameters has no
        // parms and yields SUB_COMMAND_UNINITIALIZED.
        if (command.NumInputParms() > 1)
        {
            IntelByteBuffer iBB = new IntelByteBuffer(command.InputParm(1));
            subCommand = iBB.ReadLONG();
        }
        
        return subCommand;
    }
    
    /**
     * Get the import filename from the Command object
     * @param command TWGServerCommand object from which you wish to get the import
     *          filename
     * @return import filename String
     */
    static String getImportFilename(Command command)
    {
        String importFilename = "";
        
        if (command.NumInputParms() > 2)
        {
            IntelByteBuffer iBB = new IntelByteBuffer(command.InputParm(2));
            importFilename = iBB.ReadUTF8();
        }
        
        return importFilename;
    }
    
    /**
     * Get the local file byte array from the Command object
     * @param command TWGServerCommand object from which you wish to get the
     *          local file bytes
     * @return local file byte[]
     */
    static byte[] getLocalFileBytes(Command command)
    {
        byte[] localFileBytes = null;
        
        if (command.NumInputParms() > 2)
        {
            IntelByteBuffer iBB = new IntelByteBuffer(command.InputParm(2));
            // The whole slot is returned unparsed. Here it is file content, not a UTF-8 name.
            localFileBytes = iBB.GetBuffer();
        }
        
        return localFileBytes;
    }
    
    /**
     * Get the local import filename from the Command object
     * @param command TWGServerCommand object from which you wish to get the import
     *          filename
     * @return import filename String
     */
    static String getLocalImportFilename(Command command)
    {
        String localImportFilename = "";
        
        if (command.NumInputParms() > 5)
        {
            IntelByteBuffer iBB = new IntelByteBuffer(command.InputParm(5));
            localImportFilename = iBB.ReadUTF8();
        }
        
        return localImportFilename;
    }

    /**
     * Get the import function set from the Command object
     * @param command TWGCommand object from which you wish to get the import
     *          function set
     * @return import function set int[]
     */
    static int[] getImportFunctionSet(Command command)
    {
        int[] importFunctionSet = null;
        
        // Pull out the byte[] of import function set requests
        if (command.NumInputParms() > 3)
        {
			byte[] functionSetBytes = command.InputParm(3);
			IntelByteBuffer iBB = new IntelByteBuffer(functionSetBytes);

			// First INT is the size of the import function set
			int size = iBB.ReadLONG();
			
			// The count must be non-negative and fit in the bytes after it. For example, a 16-byte
			// parm allows at most (16 - 4) / 4 = 3 entries. A larger count gives an empty array
			// instead of reading past the end.
			if ((size < 0) || (size > (functionSetBytes.length - 4) / 4))
			{
				TWGRas.error(4L, "TWGFilterImportCommand.getImportFunctionSet"
						+ "    Invalid import function set size: " + size);
				importFunctionSet = new int[0];
			}
			else
			{
				// Then read that large list of INTs
				importFunctionSet = iBB.ReadLONGArray(size);
			}
        }
        else
        {
        	// An absent parm also yields an empty array, so callers never receive null.
        	importFunctionSet = new int[0];
        }
        
        return importFunctionSet;
    }
    
    /**
     * Get the TWGFilterImportExportTOC from the Command object if one exists.
     * @param command TWGCommand object from which you wish to get the expected
     *          table of contents
     * @return expected TWGFilterImportExportTOC, or null if none was sent
     */
    static TWGFilterImportExportTOC getExpectedTOC(Command command)
    {
        TWGFilterImportExportTOC expectedTOC = null;
        
        // Pull out the byte[] containing the expected TOC
        if (command.NumInputParms() > 4)
        {
			IntelByteBuffer iBB = new IntelByteBuffer(command.InputParm(4));
			
			// First INT is a flag to tell us if there is a  TOC is present or not
			boolean tocExists = (iBB.ReadLONG() == 1);
			
			// If the TOC was included, then create the TOC object
			if (tocExists)
			{
            	// The TOC is read from the same buffer, starting just after the flag.
            	expectedTOC = new TWGFilterImportExportTOC(iBB); 
			}
        }
        
        return expectedTOC;
    }
    
    /***
     * Returns the Command's sub-command integer as a String value
     * @param subCommand
     * @return The sub command integer as a String value
     */
    public static String getSubCommandAsString(int subCommand)
    {
        String rcString = null;
        
        if (subCommand == SUB_COMMAND_ANALYSE)
        {
            rcString = "Analyse";
        }
        else if (subCommand == SUB_COMMAND_IMPORT)
        {
            rcString = "Import";
        }
        else if (subCommand == SUB_COMMAND_UNINITIALIZED)
        {
            rcString = "null";
        }
        else
        {
            rcString = "Undefined.  #: " + subCommand;
        }
               
        return rcString;
        
    }
    
    /***
     * Returns the Import Function Set as a String value.
     * @param importFunctionSet
     * @return The Import Function Set as a String value.
     */
    public static String getImportFunctionSetAsString(int[] importFunctionSet)
    {
        String rcString = "";
        
        if (importFunctionSet != null)
        {
		    for (int i = 0; i < importFunctionSet.length; i++)
		    {
		        // Five entries are printed per line, each prefixed with its index. For example,
		        // index 5 starts the second line.
		        if (i%5 == 0)
		        {
		            rcString += "\n     ";
		        }
		        
			    // Codes 1, 2 and 3 are Add, Update and Skip as listed in the class description. A
			    // 0 is shown as null, and any other value as Unknown.
			    if (importFunctionSet[i] == 1)
			    {
			        rcString += i + ".Add     ";
			    }
			    else if (importFunctionSet[i] == 2)
			    {
			        rcString += i + ".Update  ";
			    }
			    else if (importFunctionSet[i] == 3)
			    {
			        rcString += i + ".Skip    ";
			    }
			    else if (importFunctionSet[i] == 0)
			    {
			        rcString += i + ".null    ";
			    }
			    else
			    {
			        rcString += i + ".Unknown(" + importFunctionSet[i] + ")   ";
			    }
		    }
		    // An empty array yields just "\n", which differs from the "null" returned for a null
		    // array.
		    rcString += "\n";
        }
        else
        {
            rcString = "null";
        }
        
        return rcString;
    }
}
