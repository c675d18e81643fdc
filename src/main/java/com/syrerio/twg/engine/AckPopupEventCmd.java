package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * The <code>AckPopupEventCmd</code> class is used to send a request to the
 * TWGServer to acknowledge one or more popup events.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AckPopupEventCmd extends Command
{
   /**
    * Constructs an <code>AckPopupEventCmd</code>.
    * 
    * @param evt_obj_id the PopupEventObjectID
    * to be acknowledged.
    */
   public AckPopupEventCmd(long evt_obj_id) {
     super(8211L);
     SetDestinationAddress("TWGServer");
     // Eight bytes per ID. The array constructor below uses the same layout, one 8-byte slot per
     // ID in order.
     byte[] buf = new byte[8];
     IntelByteBuffer.WriteLong64(buf,evt_obj_id,0);
     AttachInputParm(buf);
   }
   
   /**
    * Constructs an <code>AckPopupEventCmd</code>.
    * 
    * @param evt_obj_ids a list of PopupEventObjectIDs
    * to be acknowledged.
    */
   public AckPopupEventCmd(long[] evt_obj_ids) {
     super(8211L);
     SetDestinationAddress("TWGServer");
     // An empty array gives a zero-length parameter; a null array throws NullPointerException
     // here.
     byte[] buf = new byte[8*evt_obj_ids.length];
     IntelByteBuffer.WriteLong64Array(buf,evt_obj_ids,0);
     AttachInputParm(buf);
   }
}
