package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;

/**
 * <code>TWGMonCmdGetAttrAlias</code> is used to get an attribute path aliases
 * from a <code>TWGMonAttributePath</code>.
 * 
 * @see com.syrerio.twg.monitor.TWGMonAttributePath
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n" + "\n")
public class TWGMonCmdGetAttrAlias extends TWGMonCmdTargeted implements
        Serializable, TWGByteStreamable {

    /**
     * Kept fixed so that Java serialized forms stay compatible across builds of this class.
     */
    static final long serialVersionUID = 6847863243227707349L;

    private static final int CURRENT_BYTESTREAM_VERSION = 1;

    private int version = CURRENT_BYTESTREAM_VERSION;

    // underlying alias path
    private TWGMonAttributePath aliasPath = null;

    /**
     * Creates a <code>TWGMonCmdGetAttrAlias</code> command for the
     * programatic attribute path supplied.
     * 
     * @param aliasPath
     *            the <code>TWGMonAttributPath</code> to be used.
     */
    public TWGMonCmdGetAttrAlias(TWGMonAttributePath aliasPath) {

        // The path is kept by reference. Sizing and writing call into aliasPath, so it must not be
        // null by then.
        this.aliasPath = aliasPath;
    }

    /**
     * Raw IntelByteBuffer construction.
     * 
     * @param iBuf
     *            the raw IntelByte buffer that we process from
     */
    public TWGMonCmdGetAttrAlias(IntelByteBuffer iBuf)
            throws TWGByteStreamException {

        // invoke the superclass constructor with the provided IntelByteBuffer
        // so that it can perform its work before this constructor executes
        super(iBuf);

        // GetOffset runs before ReadLONG, so finalOffset counts from the start of the length
        // field. The written length includes those 4 bytes.
        int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

        // read the version
        version = iBuf.ReadLONG();

        // Later versions are accepted too; only the version 1 path is read.
        if (version >= 1) {

            // Version 1 or afterwards
            aliasPath = new TWGMonAttributePath(iBuf);

            // Skips any bytes a newer writer put after the path, so the buffer is aligned for the
            // next item.
            iBuf.SetOffset(finalOffset);
            return;

        } else {

            // Version unsupported
            String message = "TWGMonCmdGetAttrAlias Unsupported version = "
                    + version + " Expecting version = "
                    + CURRENT_BYTESTREAM_VERSION;
            TWGRas.error(512L, message);
            throw new TWGByteStreamException(message);
        }

    }

    /**
     * <code>getIntelByteBufferSize</code>
     * 
     * Returns the number of bytes this object needs in an IntelByteBuffer.
     * 
     * @return the size in bytes.
     */
    @Override
    public int getIntelByteBufferSize() {

        // start with the superclass size
        int offset = 0;
        offset += super.getIntelByteBufferSize();

        // this object's size is length + version plus alias path size
        offset += 4;
        // This is the version. The fixed part is 4 + 4 = 8 bytes, plus whatever the path reports
        // for itself.
        offset += 4;

        offset += aliasPath.getIntelByteBufferSize();

        return offset;

    }

    /**
     * Method to marshall contents of this class into the supplied buffer.
     */
    @Override
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {

        // let the superclass write its part first
        super.writeIntelByteBuffer(iBuf);

        // leave room for the length, which is filled in at the end
        int initOffset = iBuf.GetOffset();
        // Skips the 4-byte length slot, which is filled in once the size is known.
        iBuf.SetOffset(initOffset + 4);
        iBuf.WriteLONG(version);

        aliasPath.writeIntelByteBuffer(iBuf);

        // The length is finalOffset - initOffset and includes the 4-byte slot, matching how the
        // reader adds it to its start offset.
        int finalOffset = iBuf.GetOffset();

        // write the actual length at the start of the buffer for this object
        iBuf.WriteLONG((finalOffset - initOffset), initOffset);

        return iBuf;

    }

    /**
     * Default accessor method.
     * 
     * @return the alias path for this command object.
     */
    public TWGMonAttributePath getProgramaticAliasPath() {
        return aliasPath;
    }

}
