package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * UpdateNonNativeAccountPasswordCmd command class.
 */
@Copyright("")
public class UpdateNonNativeAccountPasswordCmd extends Command
{
   /**
    * The return code we get back for success.
    */
   public static final long RC_SUCCESS = 0x00000000;
   /**
    * The return code we get back for the caller providing a bad parameter.
    */
   public static final long RC_BAD_PARM = 0x00000002;
   /**
    * The return code we get back if the specified account could not be found.
    */
   public static final long RC_BAD_ACCOUNT = 0x00000003;
   /**
    * The return code we get back for an error during the update.
    */
   public static final long RC_ERROR_UPDATING = 0x00000004;
   /**
    * The return code we get back if the old password doesn't match the stored password.
    */
   public static final long RC_BAD_PASSWORD = 0x00000005;

   /**
    * Constructor.
    *
    * @param uid The user ID
    * @param oldpwd The old (current) password
    * @param newpwd The new password
    */
   public UpdateNonNativeAccountPasswordCmd( String uid, String oldpwd, String newpwd )
   {
      super(8222L);

      SetDestinationAddress( "TWGServer" );

      // Three input parameters are attached in a fixed order: user ID, old password, new password.
      byte buf[] = new byte[IntelByteBuffer.GetCompUnicodeLength(uid)];
      IntelByteBuffer.WriteCompUnicode( buf, uid, 0 );
      AttachInputParm( buf );

      // A null password is replaced with an empty string so the length and write calls always get
      // a string. The user ID is passed as given.
      if ( oldpwd == null )
         oldpwd = "";
      buf = new byte[IntelByteBuffer.GetCompUnicodeLength(oldpwd)];
      IntelByteBuffer.WriteCompUnicode( buf, oldpwd, 0 );
      AttachInputParm( buf );

      if ( newpwd == null )
         newpwd = "";
      buf = new byte[IntelByteBuffer.GetCompUnicodeLength(newpwd)];
      IntelByteBuffer.WriteCompUnicode( buf, newpwd, 0 );
      AttachInputParm( buf );
   }
}
