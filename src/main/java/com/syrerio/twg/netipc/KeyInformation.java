package com.syrerio.twg.netipc;

/**
 * The key that a KeyManager keeps for one UID: the session key agreed by Diffie-Hellman
 * (DHKeyManager) or, in SymmetricKeyInformation, a symmetric cipher key.
 */
public class KeyInformation
{
  private byte[] key = null;

  protected KeyInformation()
  {
  }

  protected KeyInformation(byte[] key)
  {
    setKey(key);
  }

  protected void setKey(byte[] key)
  {
    this.key = key;
  }

  protected byte[] getKey()
  {
    return key;
  }
}
