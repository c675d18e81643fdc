package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

/**
 * This command is sent to the TWGServer to request that a set of managed
 * objects be secured or unsecured. The result for each object is returned
 * as one of the TWGSecureRequestListener status constants.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGSecureUnsecureObjectsCmd extends Command
{
   private LongValueSet set;
   
   /**
    * Code 8225 unsecures and 8224 secures. With 3 objects the time-out is 15000 + 3 × 15000 =
    * 60000.
    */
   public TWGSecureUnsecureObjectsCmd( LongValueSet moids, boolean do_unsec )
   {
      super (do_unsec ? 8225L : 8224L );
      set = new LongValueSet(moids);
      byte[] data = new byte[IntelByteBuffer.GetLongValueSetLength( moids )];
      IntelByteBuffer.WriteLongValueSet( data, moids, 0 );
      AttachInputParm(data);
      SetDestinationAddress(TWGServerCommand.TWGSERVERNAME);      
      //
      // The time out grows with the number of objects in the request.
      //
      SetTimeOut(15000 + 15000 * moids.Length());
   }
   
   /*
    * The result will always return a value, if not found through the 
    * search, the INVALID value is returned. Otherwise it is one of the
    * TWGSecureRequestListener status constants.
    */
   public int getResultByOID( long oid )
   {
      // Result positions follow the order of the kept set, which must match the order written to
      // the input parameter.
      int index = set.Find(oid);
      if ( index < 0 )
         return TWGSecureRequestListener.INVALID;
      
      // Output 0 holds one byte per object in set order. A reply shorter than the set gives
      // INVALID for the missing positions.
      if ( index < OutputParmLength(0) )
         return OutputParm(0)[index];
      else
         return TWGSecureRequestListener.INVALID;
   }
   
   /*
    * This returns the copy of the target set made in the constructor.
    */
   public LongValueSet getTargets()
   {
      return set;
   }
   
   /*
    * Test to see whether this command was to secure the objects or unsecure
    * the objects.
    */
   public boolean wasSecureObjectRequest()
   {
      return CommandCode() == 8224L;
   }
}
