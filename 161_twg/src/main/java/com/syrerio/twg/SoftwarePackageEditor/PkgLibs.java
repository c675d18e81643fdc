/*
 * Static helpers for the package editor: a password encoding that runs UTF-8 bytes through
 * ProcManCrypt and keeps the result as text, backslash escaping and double-quote wrapping with
 * their inverses, an option scanner for command strings, and message lookup with the key as
 * fallback. encrypt turns cipher bytes into text with bytesToString. decrypt reads text back two
 * hexadecimal characters per byte through stringToBytes and charToByte. escape and escapeList pair
 * with unescape, and quote pairs with unquote. The only mutable state is the bundle cached on
 * first use.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.procman.ProcManCrypt;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class PkgLibs
{
private PkgLibs() { }

//---------------------------------------------------------------------
// binary string to byte string
//---------------------------------------------------------------------
public static String
bytesToString(byte[] buf)
{
    return IntelByteBuffer.BytesToString(buf, 0, buf.length).trim();
}

//---------------------------------------------------------------------
// char to byte
//---------------------------------------------------------------------
public static byte
charToByte(char c)
{
    // Range checks run in ascending order, so each needs only an upper bound: '7' gives 7, and 'C'
    // and 'c' both give 12. Only characters above 'f' return -1.
    if (c <= '9')
        return (byte)(c - '0');

    if (c <= 'F')
        return (byte)(c - 'A' + 10);

    if (c <= 'f')
        return (byte)(c - 'a' + 10);

    return -1;
}

//---------------------------------------------------------------------
// decrypt
//---------------------------------------------------------------------
public static String
decrypt(String passwd)
{
    // Empty input comes back unchanged. Otherwise the hex pairs become bytes, ProcManCrypt
    // decrypts them, and the result is read as UTF-8 from offset 0. No trim is done here, unlike
    // in encrypt.
    if (passwd.length() == 0)
        return passwd;
    else
        return IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(stringToBytes(passwd)), 0);
}

//---------------------------------------------------------------------
// encrypt
//---------------------------------------------------------------------
public static String
encrypt(String passwd)
{
    // Trimming first drops surrounding spaces and turns an all-blank password into the empty
    // string, which, as in decrypt, is returned without encryption.
    passwd = passwd.trim();

    if (passwd.length() == 0)
        return passwd;
    else
        return bytesToString(ProcManCrypt.encrypt(IntelByteBuffer.GetUTF8(passwd)));
}

//---------------------------------------------------------------------
// escape characters that need escaping.
//---------------------------------------------------------------------
public static final char[] DEFAULT_CHARS_TO_ESCAPE =
{
    '\\', '"', '\'', '%', '#', ','
};

//---------------------------------------------------------------------
// escape characters that need escaping.
//---------------------------------------------------------------------
public static String
escape(String s)
{
    return PkgLibs.escape(s,DEFAULT_CHARS_TO_ESCAPE);
}

//---------------------------------------------------------------------
// escape characters that need escaping.
//---------------------------------------------------------------------
public static String
escape(String s, char chars[])
{
    if(s.length()==0)
        return s;
    StringBuffer buf=new StringBuffer(s);
    // The loop walks from the end so an insert at i only shifts characters already handled;
    // walking forward would meet the same character again at i+1 and never finish. Example: a,b
    // becomes a\,b, and one backslash becomes two.
    for(int i=buf.length()-1;i>=0;i--){
        char ch=buf.charAt(i);
        for(int j=0;j<chars.length;j++){
            if(ch==chars[j]){
                buf.insert(i, '\\');
                break;
            }
        }
    }
    return buf.toString();
}

//---------------------------------------------------------------------
// escape characters that need escaping.
//---------------------------------------------------------------------
public static final char[] DEFAULT_CHARS_TO_ESCAPE_LIST =
{
    '\\', '"', '\'', '%', '#'
};

//---------------------------------------------------------------------
// escape characters that need escaping.
//---------------------------------------------------------------------
public static String
escapeList(String s)
{
    // This is the same as escape without the comma, so commas stay unescaped.
    return PkgLibs.escape(s,DEFAULT_CHARS_TO_ESCAPE_LIST);
}


//---------------------------------------------------------------------
// get directory used for agent temp files.
//---------------------------------------------------------------------
public static String getAgentTempDirectory()
{
    return "../.swdagent";
}

//---------------------------------------------------------------------
// scan for option
//---------------------------------------------------------------------
public static String
getopt(String path, String opt)
{
    int i = path.indexOf(opt);
    if (i == -1)
        return null;

    // The value starts one character after the option, skipping one separator, and ends before the
    // next space found from beg+1, or at the end of the string. Example: "run -d /tmp -v" with
    // "-d" gives i=4, beg=7, end=11, so the result is "/tmp". Math.min keeps beg in range when the
    // option ends the string, which yields "".
    int beg = Math.min(i + opt.length() + 1, path.length());
    int end = path.indexOf(' ', beg + 1);
    if (end == -1)
        end = path.length();

    return path.substring(beg, end);
}

//---------------------------------------------------------------------
// quote
//---------------------------------------------------------------------
public static String
quote(String s)
{
    // Embedded quotes are not escaped. unquote(quote(s)) still returns s, because unquote removes
    // only one quote at each end.
    StringBuffer buf = new StringBuffer(s.length()+2);
    return buf.append('"').append(s).append('"').toString();
}

//---------------------------------------------------------------------
// encode a string into a byte[]
//---------------------------------------------------------------------
public static byte[]
stringToBytes(String str)
{
    // Each byte is built from two characters, high nibble first: "1F" gives (1<<4)+15 = 31, and
    // "FF" gives 255, which the byte cast stores as -1. The length must be even; with an odd
    // length, charAt(i+1) runs past the end and throws.
    byte[] rc = new byte[str.length()/2];
    for (int i=0, j=0; i < str.length(); i +=2, j++)
        rc[j] = (byte)(((PkgLibs.charToByte(str.charAt(i)))<<4) + PkgLibs.charToByte(str.charAt(i+1)));
    return rc;
}

//---------------------------------------------------------------------
// remove escape characters in a string.
//---------------------------------------------------------------------
public static String
unescape(String s)
{
    int i, len;
    if (s.length() == 0)
        return s;

    len = s.length();

    StringBuffer buf=new StringBuffer(len);
    boolean inEscape = false;
    for (i = 0; i < len; i++) {
        // A backslash that is not itself escaped is dropped and makes the next character literal.
        // So a\,b becomes a,b, two backslashes become one, and a trailing lone backslash vanishes.
        // This undoes escape for any character set.
        if( (s.charAt(i) == '\\') && (!inEscape)) {
            inEscape = true;
            continue;
        }

        buf.append(s.charAt(i));
        inEscape = false;
    }
    return buf.toString();
}

//---------------------------------------------------------------------
// removes quotes from a string.
//---------------------------------------------------------------------
public static String
unquote(String s)
{
    int beg, end;
    if (s.length() == 0)
        return s;

    beg = (s.charAt(0) == '"')?1:0;
    // Each end is checked separately, so a quote on only one side is stripped too. The length>1
    // test makes a lone quote give "" instead of calling substring(1, 0), which would throw.
    end = (s.length() > 1 && s.charAt(s.length()-1) == '"')?s.length()-1:s.length();

    return s.substring(beg, end);
}

// for resource bundles
private static ResourceBundle _bundle = null;

private static final String RESOURCE_BUNDLE_NAME =
        "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";

public static ResourceBundle getBundle()
{
    // The bundle is loaded for the default locale and cached. A failed load leaves _bundle null,
    // so every later call tries the load again.
    if (_bundle == null)
    {
        try
        {
            _bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        catch (MissingResourceException mrx)
        {
            _bundle = null;
        }
    }
    return _bundle;
}

public static ResourceBundle getGeneralBundle()
{
    return null;
}

public static String getBundleName()
{
    return RESOURCE_BUNDLE_NAME;
}

public static String getString(String ID)
{
    String name = null;
    try
    {
         if (getBundle() == null)
         {
             throw(new MissingResourceException(ID,null,ID));
         }
         name = getBundle().getString(ID);
    }
    catch (MissingResourceException exception)
    {
         if (getBundle() == null)
         {
             System.out.println("PkgLibs.getString: unable to get string for key "
                                + ID + " from resource bundle " + RESOURCE_BUNDLE_NAME
                                + ". Resource bundle is null.");
         }
         else if (RESOURCE_BUNDLE_NAME != null)
         {
             System.out.println("PkgLibs.getString: unable to get string for key "
                                + ID + " from resource bundle " + RESOURCE_BUNDLE_NAME);
         }
         else
         {
             System.out.println("PkgLibs.getString: unable to get string for key "
                                + ID + " from resource bundle "
                                + getBundle().getClass().getName());
         }
         exception.printStackTrace();
         // After the message and stack trace are printed, the key itself is returned in place of
         // the message text.
         name = ID;
    } // catch

    return name;
} // getString
}
