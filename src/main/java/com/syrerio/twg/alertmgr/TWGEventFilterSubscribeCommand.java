/*
 * Builds the request sent to TWGEventServer with a caller-supplied 64-bit code as its only input
 * parameter, and decodes the reply after the command has run. Output parameter 0 holds the filter
 * count in its first four bytes, and parameters 1 through that count each hold one serialized
 * filter.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGEventFilterSubscribeCommand extends Command {


    public TWGEventFilterSubscribeCommand(long cmdCode) {
		super(168427782L);
        SetDestinationAddress("TWGEventServer");
        byte buf[] = new byte[8];
        IntelByteBuffer.WriteLong64(buf, cmdCode, 0);
        AttachInputParm(buf);
    }

	/**
	 * Returns 0 if the command failed or produced no output.
	 */
	public int getNumFilters() {
		if(ReturnCode() == 0 && NumOutputParms() != 0) {
			return(IntelByteBuffer.ReadLONG(OutputParm(0), 0));
		}

		return(0);
	}

	/**
	 * Returns null on failure or with fewer than two output parameters; otherwise it builds one
	 * filter per counted parameter, so a count of 0 gives an empty array.
	 */
	public TWGEventFilter[] getFilters() {
		if(ReturnCode() == 0 && NumOutputParms() >= 2) {
			int cnt = IntelByteBuffer.ReadLONG(OutputParm(0), 0);
			TWGEventFilter filters[] = new TWGEventFilter[cnt];

			// an empty last output parameter marks the current filter format
			if(OutputParmLength(NumOutputParms()-1) == 0) {

				for(int i=0; i<cnt; ++i) {
					filters[i] = TWGEventFilter.newEventFilter(new IntelByteBuffer(OutputParm(i+1)));
				}
			}
			else {
				// uses early style filters, converted to simple filters
				for(int i=0; i<cnt; ++i) {
					// Each old record is read as a TWGEarlyEventFilter and wrapped in a
					// TWGSimpleEventFilter, so callers get the same array type either way.
					TWGEarlyEventFilter old = new TWGEarlyEventFilter(new IntelByteBuffer(OutputParm(i+1)));
					filters[i] = new TWGSimpleEventFilter(old);
				}
			}

			return(filters);
		}

		return(null);
	}

}
