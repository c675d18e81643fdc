package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.PasswordBasedCipher;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads password and alias information from the "key.credential" file
 * (or an alternate credential file) in the keystore directory.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Systems\n\n(C) Copyright Sample Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Systems.\n\n\n")
public class ListCertificateCredential
{
	private static final String UTF_8 = "UTF-8";
	private byte[] decryptedPwd = null;
	private byte[] decryptedAlias = null;
	private String credentialFileName = "key.credential";
	
	/**
	 * main for test purpose only
	 * 
	 * @param args
	 */
	public static void main(String[] args) 
	{
		ListCertificateCredential lcc = new ListCertificateCredential();
		if (lcc.load()) 
		{
			System.out.println("From file : Password : " + lcc.getPassword());
			System.out.println("From file : Alias : " + lcc.getAlias());
		} 
		else 
		{
			System.out.println("File could not found");
		}
	}
	
	public ListCertificateCredential()
	{}

	/**
	 * Constructor. This allows use of an alternate file for credential information.
	 */
	public ListCertificateCredential(String credentialFile)
	{
		credentialFileName = credentialFile;
	}

	/**
	 * This method reads the password and alias from the credential file.
	 * 
	 * return boolean - true if load of password and alias is successful.
	 */
	public boolean load() 
	{
		try 
		{
			// we are using very weak password to protect password and alias data.
			char cipherPassword[] = { 'P', 'L', 'A', 'C', 'E', 'H', 'L', 'D' };
			String keystoredir = TWGEnvironment.getDataDirectory()
					+ File.separator + "cim" + File.separator;
			keystoredir += "keystore" + File.separator;
			File credential = new File(keystoredir + credentialFileName);
			byte[] encryptedPwdBytes = null;
			byte[] encryptedAliasBytes = null;
			if (!credential.exists()) {
				return false;
			}
			RandomAccessFile handle = new RandomAccessFile(credential, "r");
			try
			{
				int length = handle.read();
				if (length < 0) {
					return false;
				}
				encryptedPwdBytes = new byte[length];
				handle.read(encryptedPwdBytes, 0, length);
				length = handle.read();
				if (length < 0) {
					return false;
				}
				encryptedAliasBytes = new byte[length];
				handle.read(encryptedAliasBytes, 0, length);
			}
			finally
			{
				handle.close();
			}

			// decrypting data
			decryptedPwd = PasswordBasedCipher.decrypt(encryptedPwdBytes, 0,
					encryptedPwdBytes.length, cipherPassword);
			decryptedAlias = PasswordBasedCipher.decrypt(encryptedAliasBytes, 0,
					encryptedAliasBytes.length, cipherPassword);
			return true;

		} 
		catch (IOException ioe) 
		{
			return false;
		}
	}

	/**
	 * This method returns password for "keystore"
	 * 
	 * @return String -  password for "keystore".
	 */
	public String getPassword() {
		if (decryptedPwd == null) {
			return null;
		} 
		else 
		{
			return new String(decryptedPwd);
		}
	}

	/**
	 * This method returns alias to retrieve private and public keys from "keystore"
	 * 
	 * @return String 
	 */
	public String getAlias() 
	{
		if (decryptedAlias == null) {
			return null;
		} 
		else 
		{
			return new String(decryptedAlias);
		}
	}
}
