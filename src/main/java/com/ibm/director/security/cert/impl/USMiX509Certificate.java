/*
 * Wraps an X509Certificate together with an alias and a revoked flag that is fixed at
 * construction. It gives fingerprints of the certificate's DER encoding as uppercase hex byte
 * pairs joined by colons. isEqual compares serial number, issuer name and MD5 fingerprint. Errors
 * are logged through the logger of USMiKeyCertMgmtService.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.IX509Certificate;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.logging.Level;

public class USMiX509Certificate implements IX509Certificate {

    /**
     * Replaceable through setX509Cert; the fingerprint methods read it at call time.
     */
    X509Certificate cert;
	/**
	 * Set only by the constructor, so it is not recomputed when setX509Cert swaps the certificate.
	 */
	private boolean isRevoked;
    private static final String CLASS_NAME = USMiX509Certificate.class.getName();

    /**
     * @return the cert
     */
    @Override
    public X509Certificate getX509Cert() {
        return cert;
    }

    /**
     * @param cert the cert to set
     */
    @Override
    public void setX509Cert(X509Certificate cert) {
        this.cert = cert;
    }

    /**
     * @return the alias
     */
    @Override
    public String getAlias() {
        return alias;
    }

    /**
     * @param alias the alias to set
     */
    @Override
    public void setAlias(String alias) {
        this.alias = alias;
    }

    String alias;
    
    public USMiX509Certificate(X509Certificate cert,String alias, boolean isRevoked) {
        this.cert = cert;
        this.alias = alias;
		this.isRevoked = isRevoked;
    }

	@Override
	public boolean isRevoked() {
		return isRevoked;
	}
	
    

    /**
     * returns the SHA1 fingerprint of the certificate.
     */
	@Override
	public String getSHA1FingerPrint() {
		String methodName = "getSHA1FingerPrint";
        byte[] fp = null;
        try {
            // The digest covers the bytes from getEncoded, the certificate's DER form.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.update(cert.getEncoded());
            fp = md.digest();
        } catch (NoSuchAlgorithmException e) {
        	USMiKeyCertMgmtService.logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e.getLocalizedMessage());
        } catch (CertificateEncodingException e) {
        	USMiKeyCertMgmtService.logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e.getLocalizedMessage());
        }
        // SHA-1 yields 20 bytes, which become 20 hex pairs with 19 colons, 59 characters in all.
        return toHexString(fp);        
	}
	
	@Override
	public String getMD5FingerPrint() {
		String methodName = "getSHA1FingerPrint";
        byte[] fp = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(cert.getEncoded());
            fp = md.digest();
        } catch (NoSuchAlgorithmException e) {
        	USMiKeyCertMgmtService.logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e.getLocalizedMessage());
        } catch (CertificateEncodingException e) {
        	USMiKeyCertMgmtService.logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e.getLocalizedMessage());
        }
        // MD5 yields 16 bytes, which become a 47-character string.
        return toHexString(fp);
	}
        
    /**
     * Same digest as getMD5FingerPrint(), but for any certificate; isEqual uses it to hash the
     * other side.
     */
    private String getMD5FingerPrint(X509Certificate cert) {
        String methodName = "getSHA1FingerPrint";
        byte[] fp = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(cert.getEncoded());
            fp = md.digest();
        } catch (NoSuchAlgorithmException e) {
            USMiKeyCertMgmtService.logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e.getLocalizedMessage());
        } catch (CertificateEncodingException e) {
            USMiKeyCertMgmtService.logger.logp(Level.SEVERE, CLASS_NAME, methodName, e.getLocalizedMessage(), e.getLocalizedMessage());
        }
        return toHexString(fp);
    }
    
/**
 * Convert Byte Array to Hex String.
 */	
	 private String toHexString(byte[] data) {
	        // A colon goes between pairs but not after the last one. Example: {0x0A, (byte)0xFF}
	        // gives "0A:FF", and an empty array gives "".
	        StringBuffer buffer = new StringBuffer();
	        int length = data.length;
	        for (int index = 0; index < length; index++) {
	            byte2hex(data[index], buffer);
	            if (index < (length-1)) {
	                buffer.append(":");
	            }
	        }
	        return buffer.toString();
	    }
	    
	    /**
	     * Convert Byte to 2 Digit Hex Value
	     */
	    private void byte2hex(byte b, StringBuffer buffer) {
	        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7','8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	        // Masking keeps only the byte's own bits after int promotion. Example: byte -1 becomes
	        // int -1; & 0xf0 gives 0xF0, and >> 4 gives 15, 'F'; the low nibble is also 15, so the
	        // result is "FF".
	        int high = ((b & 0xf0) >> 4);
	        int low = (b & 0x0f);
	        buffer.append(hexDigits[high]);
	        buffer.append(hexDigits[low]);
	    }

    /**
     * Returns true if serial number, issuer DN and MD5 fingerprint
     * are equal, otherwise returns false. 
     */
	
	@Override
	public boolean isEqual(X509Certificate otherCert){
		// && short-circuits, so both MD5 digests are computed only when serial and issuer name
		// already match.
		if(this.cert.getSerialNumber().equals(otherCert.getSerialNumber()) &&
				this.cert.getIssuerDN().getName().equals(otherCert.getIssuerDN().getName()) &&
				getMD5FingerPrint().equals(getMD5FingerPrint(otherCert))){
			return true;
		} 
		return false;
	}
}
