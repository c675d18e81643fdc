package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;

/**
 * An IPC security module (such as TWGIPCSecMod01), loaded by TWGIPCSecurityModuleManager: it
 * bids for a link, tests a peer's bid, answers a challenge, tests the peer's response, and serves
 * the SecMgr service's module commands.
 */
public interface TWGIPCSecurityModule
{
  void Initialize(boolean is_server) throws TWGIPCSecurityModuleException;

  void Terminate() throws TWGIPCSecurityModuleException;

  byte[] GetBid(String sn_name, int sn_id, byte[] sn_uid, String net, String addr);

  int TestBid(String net, String addr, byte[] bidblk, IntelByteBuffer chalblk, StringValueSet privSet);

  byte[] ProcessChallenge(String sn_name, int sn_id, byte[] sn_uid, String net, String addr, byte[] chalblk);

  int TestResponse(String net, String addr, byte[] rspblk, IntelByteBuffer chalblk, StringValueSet privSet);

  long CommandRequest(long cmdcode, byte[] input, IntelByteBuffer output);
}
