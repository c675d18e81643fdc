package com.syrerio.twg.libs;

/** Told what becomes of the links that a gateway accepted. */
public interface TWGIPCDataLinkListener
{
  /** The logon failed; code is one of the TWGIPCDataLink.LOGON_ codes. */
  void TWGIPCLinkFailed(TWGIPCDataLink lnk, String usr, byte code);
  /** The user logged on and the link carries commands. */
  void TWGIPCLinkStarted(TWGIPCDataLink lnk);
  /** The link of a logged-on user has ended. */
  void TWGIPCLinkTerminated(TWGIPCDataLink lnk);
}
