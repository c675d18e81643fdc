package com.ibm.usmi.console.lic.framework;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the user name and password that a launching program hands the console on its command
 * line. The two sides agree on a secret by Diffie-Hellman: init takes the launcher's public key
 * (X.509, base 64) and the console's private key (PKCS#8, base 64); the AES key is the first 16
 * bytes of the SHA-256 of the shared secret, and each value is AES (ECB, PKCS5 padding) in base
 * 64 of its UTF-8 text.
 */
public class DHCryptoManager
{
   private static DHCryptoManager ivInstance = null;

   private SecretKeySpec ivKey = null;

   private DHCryptoManager()
   {
   }

   public static synchronized DHCryptoManager getInstance()
   {
      if (ivInstance == null)
         ivInstance = new DHCryptoManager();
      return ivInstance;
   }

   public void init(String publicKey, String privateKey) throws GeneralSecurityException
   {
      try
      {
         KeyFactory kf = KeyFactory.getInstance("DH");
         PublicKey pub = kf.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
         PrivateKey priv = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
         KeyAgreement ka = KeyAgreement.getInstance("DH");
         ka.init(priv);
         ka.doPhase(pub, true);
         byte[] secret = MessageDigest.getInstance("SHA-256").digest(ka.generateSecret());
         ivKey = new SecretKeySpec(Arrays.copyOf(secret, 16), "AES");
      }
      catch (IllegalArgumentException iae)
      {
         throw new GeneralSecurityException("Key is not base 64", iae);
      }
   }

   public String decrypt(String encrypted) throws GeneralSecurityException, UnsupportedEncodingException
   {
      if (ivKey == null)
         throw new GeneralSecurityException("DHCryptoManager not initialized");
      Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
      c.init(Cipher.DECRYPT_MODE, ivKey);
      try
      {
         return new String(c.doFinal(Base64.getDecoder().decode(encrypted)), "UTF-8");
      }
      catch (IllegalArgumentException iae)
      {
         throw new GeneralSecurityException("Value is not base 64", iae);
      }
   }
}
