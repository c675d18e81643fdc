package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * SECMGR_UPDATE_ENCRYPTION_SETTINGS_CMD (0x0306) to the SecMgr service: input 0 is the
 * sub-command byte (1 change the encryption flag and cipher, 2 new key for one agent,
 * 3 refresh all keys), input 1 the 32-bit cipher, input 2 the agent's 64-bit UID (type 2 only).
 */
public class UpdateEncryptionSettingsCmd extends Command
{
  public UpdateEncryptionSettingsCmd(int type, int cipher)
  {
    super(0x0306);
    SetDestinationAddress("SecMgr");
    AttachInputParm(new byte[] { (byte) type });
    byte[] buf = new byte[4];
    IntelByteBuffer.WriteLONG(buf, cipher, 0);
    AttachInputParm(buf);
  }

  /** A new symmetric key for the agent with this UID (SECMGR_CREATE_NEW_KEY_FLAG). */
  public UpdateEncryptionSettingsCmd(long uid)
  {
    this(2, 0);
    byte[] buf = new byte[8];
    IntelByteBuffer.WriteLong64(buf, uid, 0);
    AttachInputParm(buf);
  }
}
