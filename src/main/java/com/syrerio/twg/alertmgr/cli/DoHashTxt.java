/*
 * Prints an MD5 hash of the command-line arguments joined into one phrase, or a fixed marker text
 * when MD5 or UTF-8 is unavailable.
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
public class DoHashTxt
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
				// A separator goes in only between two ordinary arguments. So the arguments a,
				// {space}, b yield "a b", and {space}, a yields " a".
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
			// All 16 digest bytes are turned into printable text by IntelByteBuffer.
			txt = IntelByteBuffer.BytesToString(dig,0,16);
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
