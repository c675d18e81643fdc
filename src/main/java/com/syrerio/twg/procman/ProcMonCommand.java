package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Describes a command dispatch packet for the Process Monitor.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProcMonCommand extends Command
{

	public static final int MONID_PROC_MONITOR = 0x4129426a;

	public static final int COMMAND_ID = 0x10d;

	public long iTarget;

	private int iSubcommand = 0;

  private int outputSize = 0;

  private int rc = 0;

  private boolean parsed = false;

  private byte[] outputData;

  private long indicator;

	/**
	 * Creates a new ProcMonCommand.
	 * 
	 * @param component component name where the file resides.
	 * @param path file path relative to the component.
	 */
	ProcMonCommand(
		String	component,
		String	path,
                byte server[],
		int		subcommand,
		byte[]	data)
	{
		// Let Command deal with the required attributes defined in JRAS
		super(ProcMonCommand.COMMAND_ID);

		// Assume the English locale.
		String lang = "en_US";

		// Save the subcomamnd.
		iSubcommand = subcommand;

		// The offset of various components in the command data
		int post_lang = 11;
		// Skips the count and the two offset words (3 x 4 bytes), so 11 + 12 = 23. If component
		// has a length of 3, second_name is 23 + 3 + 1 = 27.
		int first_name = post_lang + 4 + 4 + 4;
		int second_name = first_name +
			IntelByteBuffer.GetCompUnicodeLength(component) + 1;
		int path_size = second_name +
			IntelByteBuffer.GetCompUnicodeLength(path) + 1;

		// The command-dependent buffer we will insert as an input parameter
		IntelByteBuffer AttrPath = new IntelByteBuffer(path_size);

		// Build the command data needed to dispatch the command.
		// This consists of the language, a count (two) and 2 strings.
		AttrPath.WriteLONG(path_size);
		// post_lang is fixed at 11, so it fits only the hard-coded lang. Recompute it if the
		// language string changes.
		AttrPath.WriteCHAR(1);
		AttrPath.WriteCompUnicode(lang);
		// Jump to the fixed offset rather than relying on where the language string ended.
		AttrPath.SetOffset(post_lang);
		AttrPath.WriteLONG(2);
		AttrPath.WriteLONG(first_name);
		AttrPath.WriteLONG(second_name);
		AttrPath.WriteCompUnicode(component);
		AttrPath.SetOffset(second_name);
		AttrPath.WriteCompUnicode(path);

		// Add this as the first input parm
		AddInputParm(AttrPath.GetBuffer());

		// The rest of this is just to form independent data.
		//		int					- Total size of the buffer
		//		byte				- Indicator (2)
		//		int					- Indster return code (0 for input)
		//		int					- Size of subcommand data (data length + 4)
		//		int					- Input offset
		//      byte[]              - target system as an 8 byte char array
		//		Subcommand:
		//			int				- Subcommand ID
		//			byte[]			- Subcommand data

		// This is the offset in the independent buffer where subcommand data begins
		int indep_size = 25;

		// Total size of independent data
		IntelByteBuffer AttrIndepCmd =
		  new IntelByteBuffer(indep_size + data.length + 4);

		// Data is ordered per structure definitions above
		AttrIndepCmd.WriteLONG(indep_size + data.length + 4);
		// The header is 4+1+4+4+4+8 = 25 bytes, matching indep_size. With a 10-byte data array the
		// total is 25 + 10 + 4 = 39.
		AttrIndepCmd.WriteCHAR(2);
		AttrIndepCmd.WriteLONG(0);
		// The +4 counts the subcommand ID written ahead of data.
		AttrIndepCmd.WriteLONG(data.length+4);
		AttrIndepCmd.WriteLONG(indep_size);
        // A shorter server name is zero-padded and a longer one truncated, so the subcommand
        // always starts at offset 25.
        if (server.length != 8)  {
            // Pad or truncate the target system to exactly 8 bytes
            byte[] temp = new byte[8];
            System.arraycopy(server, 0, temp, 0, Math.min(server.length, temp.length));
            AttrIndepCmd.WriteCHARArray(temp);
        }
        else {
          AttrIndepCmd.WriteCHARArray(server);
        }
		AttrIndepCmd.WriteLONG(subcommand);
		AttrIndepCmd.WriteCHARArray(data);

		// Add the independent parameters.
		AddInputParm(AttrIndepCmd.GetBuffer());
	}

	public int getSubcommand()
	{
		return iSubcommand;
	}

  /**
   * Only stored for the caller. It is never written into either input buffer.
   */
  public void setPrivateIndicator( long ind ) {
    indicator = ind;
  }

  public long getPrivateIndicator() {
    return indicator;
  }

	/**
	 * Reads output parm 0 using the same 25-byte header layout as the independent input. The data
	 * length comes from the total size, not from outputSize.
	 */
	private void parseOutputData() {
		IntelByteBuffer temp = new IntelByteBuffer(OutputParm(0));
		// Temporary holders
		int size; // size of byte array
		byte[] server; // 8 byte server name place holder
        size = temp.ReadLONG(0);

		temp.ReadCHAR(4); // ident
		rc = temp.ReadLONG(5);
		outputSize = temp.ReadLONG(9);
		temp.ReadLONG(13); // offset
        server = temp.ReadCHARArray(17, 8);
		outputData = temp.ReadCHARArray(25, size - 25);
        server = null;
        parsed = true;
        
	}

	/**
	 * The first getter call parses. With no output parm it returns 0 and leaves parsed false, so a
	 * later call parses once output has arrived.
	 */
	public int getOutputDataSize() {
		if(parsed)
			return outputSize;
		else {
			if((NumOutputParms() > 0) && !parsed) {
				parseOutputData();
				return outputSize;
			} else
				return 0;
		}
	}

	/**
	 * Returns null, not an empty array, until an output parm exists.
	 */
	public byte[] getOutputData() {
		if(parsed)
			return outputData;
		else {
			if(NumOutputParms() > 0 && !parsed) {
				parseOutputData();
				return outputData;
			} else
				return null;
		}
	}

	/**
	 * 0 is returned both for success and when no output has arrived yet.
	 */
	public int getRC() {
		if(parsed)
			return rc;
		else if (!parsed && NumOutputParms() > 0){
      parseOutputData();
      return rc;
    } else
      return 0;
	}
}
