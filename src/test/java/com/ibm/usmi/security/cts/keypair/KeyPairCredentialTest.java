/*
 * Round-trips an RSA key pair through KeyPairCredential's byte form and checks that the user name
 * and both encoded keys come back unchanged.
 */
package com.ibm.usmi.security.cts.keypair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import org.junit.Test;

public class KeyPairCredentialTest
{
  /** A stored SSH key pair (its keys sealed under the cipher) reads back whole. */
  @Test
  public void storedKeyPairReadsBack() throws Exception
  {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    // Any RSA key size would do here, because the check compares encoded bytes and never the key
    // size.
    g.initialize(1024);
    KeyPair kp = g.generateKeyPair();
    // The inner credential is written out by toBytes and the outer constructor parses those bytes,
    // so every assertion below checks only what the byte form carried.
    KeyPairCredential back = new KeyPairCredential(new KeyPairCredential("host1", "user1", kp).toBytes());
    assertEquals("user1", back.getUsername());
    // Comparing getEncoded bytes checks the key material itself rather than object identity.
    assertArrayEquals(kp.getPrivate().getEncoded(), back.getSSHKeyPair().getPrivate().getEncoded());
    assertArrayEquals(kp.getPublic().getEncoded(), back.getSSHKeyPair().getPublic().getEncoded());
  }
}
