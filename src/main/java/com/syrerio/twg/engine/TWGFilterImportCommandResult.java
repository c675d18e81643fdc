package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The reply of a filter import phase (1 analyse, 2 import), attached to the command as output
 * parms: 0 the phase, the same-server flag (1 or 0) and the file's table of contents, which the
 * import phase must send back; 1 the import file name (UTF-8); then one parm per filter: its
 * title and the title of its duplicate (UTF-8, empty when not known), the last update of both
 * (ms), its disposition, its age against the duplicate and the import function's result.
 */
public class TWGFilterImportCommandResult
{
	private final int phase;
	private final String importFilename;
	private final boolean sameServer;
	private final TWGFilterImportExportTOC toc;
	private final IntelByteBuffer[] filterData;

	public TWGFilterImportCommandResult (int phase, String importFilename, boolean sameServer, TWGFilterImportExportTOC toc)
	{
		this.phase = phase;
		this.importFilename = importFilename;
		this.sameServer = sameServer;
		this.toc = toc;
		this.filterData = new IntelByteBuffer[toc.getFilterCount ()];
	}

	/** The analysis of the filter at index. */
	public void addFilterData (int index, String title, String titleDuplicate, long dateLastUpdated,
	                           long dateLastUpdatedDuplicate, int disposition, int ageRelationship)
	{
		addFilterData (index, title, titleDuplicate, dateLastUpdated, dateLastUpdatedDuplicate,
		               disposition, ageRelationship, TWGFilterImportExport.IMPORT_RC_UNINITIALIZED);
	}

	/** The analysis or import result of the filter at index. */
	public void addFilterData (int index, String title, String titleDuplicate, long dateLastUpdated,
	                           long dateLastUpdatedDuplicate, int disposition, int ageRelationship, int functionResult)
	{
		title = (title == null) ? "" : title;
		titleDuplicate = (titleDuplicate == null) ? "" : titleDuplicate;
		IntelByteBuffer iBB = new IntelByteBuffer (IntelByteBuffer.GetUTF8Length (title)
		                                           + IntelByteBuffer.GetUTF8Length (titleDuplicate) + 8 + 8 + 4 + 4 + 4);
		iBB.WriteUTF8 (title);
		iBB.WriteUTF8 (titleDuplicate);
		iBB.WriteLong64 (dateLastUpdated);
		iBB.WriteLong64 (dateLastUpdatedDuplicate);
		iBB.WriteLONG (disposition);
		iBB.WriteLONG (ageRelationship);
		iBB.WriteLONG (functionResult);
		filterData[index] = iBB;
	}

	public void attachToCommand (Command command)
	{
		IntelByteBuffer iBB = new IntelByteBuffer (4 + 4 + toc.getIntelByteBufferSize ());
		iBB.WriteLONG (phase);
		iBB.WriteLONG (sameServer ? 1 : 0);
		toc.writeIntelByteBuffer (iBB);
		command.AddOutputParm (iBB.GetBuffer ());
		iBB = new IntelByteBuffer (IntelByteBuffer.GetUTF8Length (importFilename));
		iBB.WriteUTF8 (importFilename);
		command.AddOutputParm (iBB.GetBuffer ());
		for (int i = 0; i < filterData.length; i++)
			command.AddOutputParm (filterData[i] != null ? filterData[i].GetBuffer () : new byte[0]);
	}

	public String toString ()
	{
		int done = 0;
		for (int i = 0; i < filterData.length; i++)
			if (filterData[i] != null)
				done++;
		return "Phase: " + phase + "    File: '" + importFilename + "'    Same server: " + sameServer
		       + "    Filters with results: " + done + " of " + filterData.length + "\n    TOC: " + toc;
	}
}
