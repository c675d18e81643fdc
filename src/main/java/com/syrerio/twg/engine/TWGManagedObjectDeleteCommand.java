package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * Command asking "TWGServer" to delete a set of managed objects. The reply holds one result byte
 * per object, read by position.
 */
public class TWGManagedObjectDeleteCommand extends Command
{
    public final static byte DELETE_OBJECT_SUCCESS = (byte)0;
    public final static byte DELETE_OBJECT_INVALID_OBJ_ID =        (byte)1;    
    public final static byte DELETE_OBJECT_INVALID_OBJ_TYPE =      (byte)2;
    public final static byte DELETE_OBJECT_UNDELETABLE =           (byte)3;
    public final static byte DELETE_OBJECT_DELETE_ERROR            =(byte)4;

    /**
     * Ctor for TWGManagedObjectDeleteCommand class
     *
     * @param       mo_ids the LongValueSet that indicates which objects to delete
     */
    public TWGManagedObjectDeleteCommand( LongValueSet mo_ids )
    {
        // 8200 is the command ID handed to Command; the receiver must use the same ID.
        super( 8200L );

        SetDestinationAddress( "TWGServer" );
        
        byte[] buf = new byte[IntelByteBuffer.GetLongValueSetLength(mo_ids)];
        IntelByteBuffer.WriteLongValueSet(buf, mo_ids, 0);
        AttachInputParm(buf);
    }
    
    /*
     * @return the results of the delete operation.
     */
    public byte getDeleteResultCode(int moidIndex)
    {
        byte[] p = OutputParm(0);
        
        // A missing reply or an index at or past its end yields DELETE_OBJECT_INVALID_OBJ_ID,
        // never success. A negative index passes this check and throws
        // ArrayIndexOutOfBoundsException.
        if (p != null && p.length > moidIndex) {
            return p[moidIndex];
        } else {
            // no result returned.  This is a problem.  So return error.
            return DELETE_OBJECT_INVALID_OBJ_ID;
        }
    }
    
}
