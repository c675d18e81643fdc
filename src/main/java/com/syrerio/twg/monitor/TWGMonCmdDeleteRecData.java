package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Date;

/**
 * Command used to request the deletion of REC DATA.
 */

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class TWGMonCmdDeleteRecData extends TWGMonCmdTargeted 
	implements Serializable, TWGByteStreamable
{

	static final long serialVersionUID = -4799595062636171101L;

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
	 * The programaticPath of REC DATA to delete.
	 */
	private TWGMonAttributePath programaticPath = null;

	/**
	 * The moid of REC DATA to delete.
	 */
	private long moid = 0;

	/**
	 * The start time of REC DATA to delete.
	 */
	private Date startTime = null;

    /**
     * Constructor.<BR>
     *
     * @param progPath the programaticPath of REC DATA to delete
     * @param moid the moid of REC DATA to delete
     * @param startTime the start time of REC DATA to delete
     */
    public TWGMonCmdDeleteRecData( 
		TWGMonAttributePath progPath, 
		long moid, 
		Date startTime )
    {
  		// progPath and startTime must be non-null. Sizing, writing and toString dereference both.
  		this.programaticPath = progPath;
		this.moid = moid;
		this.startTime = startTime;
	}

	/**
	 * Constructor from a byte stream.<BR>
	 *
	 * @param iBuf - IntelByteBuffer to construct object from
	 * @exception TWGByteStreamException if object cannot be streamed 
	 */
	public TWGMonCmdDeleteRecData(IntelByteBuffer iBuf) 
		throws TWGByteStreamException
	{
		super(iBuf);

		// The offset is taken before the length is read, so finalOffset is the block end exactly
		// as the writer measured it.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();

		// Versions 1 and up use the version-1 layout. Anything lower is logged and thrown before
		// more is read.
		if (version >= 1) {
			moid = iBuf.ReadLong64();
			// The time travels as milliseconds since the epoch, so the rebuilt Date matches the
			// sent one to the millisecond.
			startTime = new Date( iBuf.ReadLong64());
			// read in the member variables
			programaticPath = new TWGMonAttributePath( iBuf );
			// Skips trailing bytes a newer version may have added.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdDeleteRecData: Unsupported version = "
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
		// After the superclass part the fixed fields take 24 bytes: 4 length, 4 version, 8 moid
		// and 8 start time. The path then adds its own size.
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

		// programaticPath
		offset += programaticPath.getIntelByteBufferSize();

		return offset;
	}

	/**
	 * Field order moid, start time, path must match the reading constructor.
	 */
	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
	{
		super.writeIntelByteBuffer(iBuf);

		// get a marker for the length of the object
		int initOffset = iBuf.GetOffset();
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		iBuf.WriteLong64( moid );

		iBuf.WriteLong64( startTime.getTime());

		programaticPath.writeIntelByteBuffer(iBuf);

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// Back-fills the length, including its own 4 bytes. With a 16-byte path it is 24+16 = 40.
		iBuf.WriteLONG( (finalOffset - initOffset), initOffset);

		return iBuf;
	}


	//////////////// end TWGByteStreamable implementation //////////////////////

	/**
     * Gets the programaticPath of the REC DATA to delete
     *
     * @return programaticPath of the REC DATA
     */
	public TWGMonAttributePath getProgramaticPath()
	{
		return programaticPath;
	}

	/**
     * Gets the moid of the REC DATA to delete
     *
     * @return moid  of the REC DATA
     */
	public long getMOID()
	{
		return moid;
	}

	/**
     * Gets the startTime of the REC DATA to delete
     *
     * @return startTime  of the REC DATA
     */
	public Date getStartDate()
	{
		// Returns the stored Date itself, so changes made by the caller alter this command.
		return startTime;
	}

	/**
     * Returns a string represtation of this object.
 	 * 
	 * @return The string representation
     */
	@Override
	public String toString()
	{
		String outStr = "moid=" + moid
			+ ", path=" + programaticPath.toString()
			+ ", startTime=" + startTime.toString()
			;

		return outStr;
	}

}
