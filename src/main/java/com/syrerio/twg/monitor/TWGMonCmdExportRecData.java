package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

/**
 * Command used to request the export of REC DATA to a file.
 */

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class TWGMonCmdExportRecData extends TWGMonCmdTargeted
	implements Serializable, TWGByteStreamable
{

	static final long serialVersionUID = -6157746116466057276L;

	/**
	 * Version used to create ByteStreams
	 * @see IntelByteBuffer
	 */
	private static final int CURRENT_BYTESTREAM_VERSION = 1;

	/**
	 * The version number of this instantiated command
	 */
	private int version = CURRENT_BYTESTREAM_VERSION;

	/**
	 * The programaticPath of REC DATA to export.
	 */
	private TWGMonAttributePath programaticPath = null;

	/**
	 * The moid of REC DATA to export.
	 */
	private long moid = 0;

	/**
	 * The start time of REC DATA to export.
	 */
	private Date startTime = null;

	/**
	 * The filepath of REC DATA to export.
	 */
	private String filepath = null;

	/**
	 * The filename of the file to export.
	 */
	private String filename = null;

	/**
	 * The filetype of the file to export
	 */
	private String filetype = null;

    /**
     * Constructor.<BR>
     *
     * @param progPath the programmatic path for REC DATA to export
     * @param moid the moid of REC DATA to save
     * @param startTime the start time of REC DATA to save
     * @param filepath the filepath of File Export
     * @param filename the filename of File Export.
     * @param filetype the filetype of File Export
     */
	public TWGMonCmdExportRecData(TWGMonAttributePath progPath,
		long moid,
		Date startTime,
		String filepath,
		String filename,
		String filetype)
	{
		// progPath and startTime must be non-null. Sizing, writing and toString all dereference
		// them.
		this.programaticPath = progPath;
		this.moid = moid;
		this.startTime = startTime;
		this.filepath = filepath;
		this.filename = filename;
		this.filetype = filetype;
	}

	/**
	 * Constructor from a byte stream.<BR>
	 *
	 * @param iBuf - IntelByteBuffer to construct object from
	 * @exception TWGByteStreamException if object cannot be streamed
	 */
	public TWGMonCmdExportRecData(IntelByteBuffer iBuf)
		throws TWGByteStreamException
	{
		super(iBuf);

		// The offset is read before the length, so finalOffset is the block end as the writer
		// measured it from the length field.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();

		// Any version of 1 or more uses the version-1 layout. Lower values are logged and thrown
		// before more is read.
		if (version >= 1) {
			moid = iBuf.ReadLong64();
			// Rebuilt from epoch milliseconds, as written by the writer.
			startTime = new Date( iBuf.ReadLong64());
			// The three strings arrive in path, name, type order. Reading them in another order
			// swaps their values without any error.
			filepath = iBuf.ReadCompUnicode();
			filename = iBuf.ReadCompUnicode();
			filetype = iBuf.ReadCompUnicode();

			// read in the member variables
			programaticPath = new TWGMonAttributePath( iBuf );
			// Skips trailing bytes a newer version may have added.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdExportRecData: Unsupported version = "
				+version
				+" Expecting version = "
				+CURRENT_BYTESTREAM_VERSION;

			TWGRas.error(512L, message);
			throw new TWGByteStreamException( message );
		}
	}


	///////////////// TWGByteStreamable implementation ///////////////////////
	@Override
	public int getIntelByteBufferSize()
	{
		// After the superclass part, 24 fixed bytes (length, version, moid, start time). Then
		// comes each string's compressed-Unicode length and the path size. This must track the
		// writer exactly.
		int offset = 0;

		offset += super.getIntelByteBufferSize();

		// the following are shared by ALL TWGByteStreamables

		// object length
		offset += 4;

		// version number
		offset += 4;

		// moid
		offset += 8;

		// startTime
		offset += 8;

		// filepath
		offset += IntelByteBuffer.GetCompUnicodeLength( filepath );

		// filename
		offset += IntelByteBuffer.GetCompUnicodeLength( filename );

		// filetype
		offset += IntelByteBuffer.GetCompUnicodeLength( filetype );

		// programaticPath
		offset += programaticPath.getIntelByteBufferSize();

		return offset;
	}

	/**
	 * Field order is moid, start time, filepath, filename, filetype, path. The reading constructor
	 * follows the same order.
	 */
	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		super.writeIntelByteBuffer(iBuf);

		// get a marker for the length of the object
		int initOffset = iBuf.GetOffset();
		// Reserves the length slot until all fields are written.
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		iBuf.WriteLong64( moid );

		iBuf.WriteLong64( startTime.getTime());

		iBuf.WriteCompUnicode( filepath );

		iBuf.WriteCompUnicode( filename );

		iBuf.WriteCompUnicode( filetype );

		programaticPath.writeIntelByteBuffer(iBuf);

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// Back-filled at the reserved slot, counting its own 4 bytes.
		iBuf.WriteLONG( (finalOffset - initOffset), initOffset);

		return iBuf;
	}


	//////////////// end TWGByteStreamable implementation //////////////////////

	/**
     * Gets the programaticPath of the REC DATA to export
     *
     * @return programaticPath of the REC DATA
     */
	public TWGMonAttributePath getProgramaticPath()
	{
		return programaticPath;
	}

	/**
     * Gets the moid of the REC DATA to export
     *
     * @return moid  of the REC DATA
     */
	public long getMOID()
	{
		return moid;
	}

	/**
     * Gets the startTime of the REC DATA to export
     *
     * @return startTime  of the REC DATA
     */
	public Date getStartDate()
	{
		// Returns the stored Date itself, so caller changes affect this command.
		return startTime;
	}

	/**
     * Gets the filepath of the REC DATA to export
     *
     * @return the filepath
     */
	public String getFilePath()
	{
		return filepath;
	}

	/**
     * Gets the filename of the REC DATA to export
     *
     * @return the filename
     */
	public String getFileName()
	{
		return filename;
	}

	/**
     * Gets the filetype of the REC DATA to export
     *
     * @return the filetype
     */
	public String getFileType()
	{
		return filetype;
	}

	/**
     * Returns a string represtation of this object.
 	 * 
	 * @return The string representation
     */
	@Override
	public String toString()
	{
		// Null strings print as "null", but programaticPath and startTime must be set or this
		// throws.
		String outStr = "moid=" + moid
			+ ", attribute path=" + programaticPath.toString()
			+ ", startTime=" + startTime.toString()
			+ ", filepath=" + filepath
			+ ", filename=" + filename
			+ ", filetype=" + filetype;

		return outStr;
	}

}
