package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * Used to request the deletion of a previously
 * registered programmatic alias
 */
@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n"
)
public class TWGMonCmdDelAttrAlias extends TWGMonCmdTargeted
	implements Serializable, TWGByteStreamable
{

	/**
	 * Pinned so Java serialization stays compatible; change it only when the serialized form
	 * changes.
	 */
	static final long serialVersionUID = -8471493034959165101L;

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
	 * The path that is aliased
	 */
	private TWGMonAttributePath aliasPath = null;

	/**
	 * flag indicating if just the tree is being deleted or a single alias
	 */
	private boolean tree = false;

    /**
     * Constructor.<BR>
     *
     * @param aliasPath - path to the aliased CMA class, instance and attribute
     */
	public TWGMonCmdDelAttrAlias(TWGMonAttributePath aliasPath)
	{
		// tree stays false, so this asks to remove the single alias only. aliasPath must be set
		// before the command is sized or written, since both call into it.
		this.aliasPath = aliasPath;
		this.tree = false;
	}

    /**
     * Constructor.<BR>
     *
     * @param aliasPath - path to the aliased CMA class, instance and attribute
     * @param tree - true to delete the tree associated with this
     * alias.
     */
	public TWGMonCmdDelAttrAlias(TWGMonAttributePath aliasPath, boolean tree)
	{
		this.aliasPath = aliasPath;
		this.tree = tree;
	}

	/**
	 * Constructor from a byte stream.<BR>
	 *
	 * @param iBuf - IntelByteBuffer to construct object from
	 * @exception TWGByteStreamException if object cannot be streamed 
	 */
	public TWGMonCmdDelAttrAlias(IntelByteBuffer iBuf) 
		throws TWGByteStreamException
	{
		super(iBuf);

		// GetOffset() runs before ReadLONG(), so finalOffset is measured from the start of the
		// length field, the same point the writer used as initOffset.
		int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		version = iBuf.ReadLONG();
		// Any version of 1 or more is read with the version-1 layout. Lower values are logged and
		// rejected before anything else is read.
		if (version >= 1) {
			// Only a byte equal to 1 gives true; the writer emits 1 or 0.
			tree = (iBuf.ReadCHAR() == 1);
			aliasPath = new TWGMonAttributePath( iBuf );
			// Skips any trailing bytes a newer writer appended after the path.
			iBuf.SetOffset( finalOffset );

		} else {

			String message = "TWGMonCmdDelAttrAlias: Unsupported version = "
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
		// Must equal what writeIntelByteBuffer emits: superclass part, 4 length, 4 version, 1 tree
		// flag, then the path.
		int offset = 0;

		offset += super.getIntelByteBufferSize();

		// the following are shared by ALL TWGByteStreamables
		// object length
		offset += 4;
		// version number
		offset += 4;

		// tree
		offset += 1;
		// aliasPath
		offset += aliasPath.getIntelByteBufferSize();

		return offset;
	}

	/**
	 * Layout after the superclass part is length, version, tree, path. The reading constructor
	 * consumes it in this order, so reorder both together.
	 */
	@Override
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) 
	{
		super.writeIntelByteBuffer(iBuf);

		// get a marker for the length of the object
		int initOffset = iBuf.GetOffset();
		// Reserves 4 bytes for the length, which is only known once the fields are written.
		iBuf.SetOffset(initOffset+4);

		// the following are shared by ALL TWGByteStreamables
		iBuf.WriteLONG(version);

		// tree
		iBuf.WriteCHAR((tree ? 1 : 0));

		// aliasPath
		aliasPath.writeIntelByteBuffer(iBuf);

		// put in the final length
		int finalOffset = iBuf.GetOffset();
		// Back-filled at the reserved slot and counting the slot itself; a 10-byte path gives
		// 4+4+1+10 = 19.
		iBuf.WriteLONG( (finalOffset - initOffset), initOffset);

		return iBuf;
	}
	//////////////// end TWGByteStreamable implementation //////////////////////

    /**
     * Get the programmatic alias path.<BR>
     *
     * @return aliasPath
     */
	public TWGMonAttributePath getProgramaticAliasPath()
	{
		return aliasPath;
	}

    /**
     * Get the tree flag.<BR>
     *
     * @return tree
     */
    public boolean getTree()
    {
        return tree;
    }
    
}
