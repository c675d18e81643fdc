/*
 * Prints an 8-byte value taken from the MD5 digest of the command-line arguments joined into one
 * phrase. The 16-byte digest is folded in half first, and a marker text is printed instead if MD5
 * or UTF-8 is unavailable.
 */
package com.syrerio.twg.alertmgr.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class DoHashTxt16
{
	public static void main(String[] args)
	{
		// Join the arguments with single spaces; "{space}" stands for a literal space.
		StringBuffer sb = new StringBuffer();
		boolean last_non_space = false;
		for (int i=0;i<args.length;i++)
		{
			if (args[i].equals("{space}"))
			{
				sb.append(' ');
				last_non_space = false;
			}
			else
			{
				// A separator goes in only between two ordinary arguments. So a, {space}, b yield
				// "a b", and {space}, a yields " a".
				if (last_non_space)
				{
					sb.append(' ');
				}
				sb.append(args[i]);
				last_non_space = true;
			}
		}
		String txt = sb.toString();
		try
		{
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.reset();
			md5.update(txt.getBytes("UTF8"));
			byte[] dig = md5.digest();
			// Fold the 16-byte digest into 8 bytes.
			dig[0] ^= dig[8];
			// Each of the first eight bytes is XORed with the byte eight places later, e.g. 0x0F
			// and 0xF0 give 0xFF, and the upper half is then ignored.
			dig[1] ^= dig[9];
			dig[2] ^= dig[10];
			dig[3] ^= dig[11];
			dig[4] ^= dig[12];
			dig[5] ^= dig[13];
			dig[6] ^= dig[14];
			dig[7] ^= dig[15];
			// Only bytes 0 to 7, which now hold the folded value, are converted to text.
			txt = IntelByteBuffer.BytesToString(dig,0,8);
		}
		catch (NoSuchAlgorithmException nsax)
		{
			txt = "MD5-not-supported";
		}
		catch (UnsupportedEncodingException uex)
		{
			txt = "UTF8-not-supported";
		}

		System.out.println(txt);
	}
}
