/*
 * Static string helpers for the package editor: backslash escaping and unescaping, double-quote
 * wrapping, option lookup in a command string, hex-pair parsing into bytes, password encryption
 * and decryption through ProcManCrypt, and cached resource bundle lookups. The escape, quote and
 * unquote helpers are independent of each other. decrypt relies on stringToBytes and charToByte to
 * turn its text input back into bytes before decrypting.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.procman.ProcManCrypt;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class PkgLibs
{
    /**
     * The list variant leaves out ',', so escapeList does not escape commas.
     */
    public static final char[] DEFAULT_CHARS_TO_ESCAPE = {'\\', '"', '\'', '%', '#', ','};
    public static final char[] DEFAULT_CHARS_TO_ESCAPE_LIST = {'\\', '"', '\'', '%', '#'};

    private PkgLibs()
    {
    }

    public static String bytesToString(byte[] buf)
    {
        return IntelByteBuffer.BytesToString(buf, 0, buf.length).trim();
    }

    public static byte charToByte(char c)
    {
        // Maps one hex digit to its value by range: '0'-'9' give 0-9, 'A'-'F' and 'a'-'f' give
        // 10-15, and anything above 'f' gives the byte 0xFF.
        if (c <= '9')
            return (byte)(c - '0');
        else if (c <= 'F')
            return (byte)((c - 'A') + 0x0A);
        else if (c <= 'f')
            return (byte)((c - 'a') + 0x0A);
        else
            return (byte)0xFF;
    }

    public static String decrypt(String passwd)
    {
        // Empty input is returned unchanged. Otherwise the text is read as hex digit pairs,
        // decrypted, and the resulting bytes are decoded as UTF-8 from offset 0.
        if (passwd.length() == 0)
            return passwd;

        return IntelByteBuffer.ReadUTF8(ProcManCrypt.decrypt(stringToBytes(passwd)), 0);
    }

    public static String encrypt(String passwd)
    {
        // Surrounding whitespace is stripped before encryption, and an all-blank password becomes
        // the empty string rather than ciphertext.
        passwd = passwd.trim();

        if (passwd.length() == 0)
            return passwd;

        return bytesToString(ProcManCrypt.encrypt(IntelByteBuffer.GetUTF8(passwd)));
    }

    public static String escape(String s)
    {
        return escape(s, DEFAULT_CHARS_TO_ESCAPE);
    }

    public static String escape(String s, char[] chars)
    {
        if (s.length() == 0)
        {
            return s;
        }

        StringBuffer buf = new StringBuffer(s);

        // Walking from the end means each inserted backslash shifts only characters already
        // visited, so index i stays valid; for example, "a,b" becomes "a\,b".
        for (int i = buf.length() - 1; i >= 0; i--)
        {
            char ch = buf.charAt(i);

            for (int j = 0; j < chars.length; j++)
            {
                if (ch == chars[j])
                {
                    buf.insert(i, '\\');
                    break;
                }
            }
        }

        return buf.toString();
    }

    public static String escapeList(String s)
    {
        return escape(s, DEFAULT_CHARS_TO_ESCAPE_LIST);
    }

    public static String getAgentTempDirectory()
    {
        return "../.swdagent";
    }

    public static String getopt(String path, String opt)
    {
        // Matches the first occurrence of opt anywhere in path. The value starts one character
        // after the option and runs to the next space. For "-a foo -b bar" and "-b", i is 7, beg
        // is 10 and no space follows, so "bar" is returned.
        int i = path.indexOf(opt);

        if (i == -1)
        {
            return null;
        }

        int beg = Math.min(i + opt.length() + 1, path.length());
        int end = path.indexOf(' ', beg + 1);

        if (end == -1)
            end = path.length();

        return path.substring(beg, end);
    }

    public static String quote(String s)
    {
        StringBuffer buf = new StringBuffer(s.length() + 2);

        return buf.append('"').append(s).append('"').toString();
    }

    public static byte[] stringToBytes(String str)
    {
        // Each pair of hex digits becomes one byte, so the input needs an even length; an odd
        // length fails when the missing partner of the last digit is read. For example, "1F" gives
        // (1 << 4) + 15 = 31, and "FF" gives 255, which is stored as -1.
        int len = str.length() / 2;
        byte[] rc = new byte[len];
        int i = 0;
        int j = 0;

        while (i < str.length())
        {
            rc[j] = (byte)((charToByte(str.charAt(i)) << 4) + (charToByte(str.charAt(i + 1))));

            i += 2;
            j++;
        }

        return rc;
    }

    public static String unescape(String s)
    {
        if (s.length() == 0)
        {
            return s;
        }

        final char BACKSLASH = '\\';
        final int len = s.length();
        StringBuffer buf = new StringBuffer(len);
        boolean inEscape = false;

        for (int i = 0; i < len; i++)
        {
            // A backslash is dropped and the next character is copied literally, even if that
            // character is another backslash, so the text a\\b becomes a\b. A trailing lone
            // backslash is dropped.
            if (s.charAt(i) == BACKSLASH && !inEscape)
                inEscape = true;
            else
            {
                buf.append(s.charAt(i));
                inEscape = false;
            }
        }

        return buf.toString();
    }

    public static String unquote(String s)
    {
        if (s.length() == 0)
        {
            return s;
        }

        final char QUOTE = '"';
        // Each quote is removed only where it is present. A lone quote character yields an empty
        // string, because both beg and end are then 1.
        final int beg = s.charAt(0) == QUOTE ? 1 : 0;
        final int end = s.length() > 1 && s.charAt(s.length() - 1) == QUOTE ? s.length() - 1 : s.length();

        return s.substring(beg, end);
    }

    private static ResourceBundle _bundle = null;
    private static ResourceBundle _generalBundle = null;
    private static final String RESOURCE_BUNDLE_NAME = "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS";
    private static final String GENERAL_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.guilibs.GeneralResources";

    public static ResourceBundle getBundle()
    {
        // The bundle is cached after the first successful lookup. A failed lookup leaves it null,
        // so the next call tries again.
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
        if (_generalBundle == null)
        {
            try
            {
                _generalBundle = ResourceBundle.getBundle(GENERAL_RESOURCE_BUNDLE_NAME);
            }
            catch (MissingResourceException mrx)
            {
                _generalBundle = null;
            }
        }

        return _generalBundle;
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
            // A null bundle is sent into the same catch path as a missing key. Either way the key
            // is logged with a stack trace and returned as the display string.
            if ((getBundle() == null))
                throw new MissingResourceException(ID, null, ID);
            else
                name = getBundle().getString(ID);
        }
        catch (MissingResourceException exception)
        {
            if ((getBundle() == null))
                System.out.println("PkgLibs.getString: unable to get string for key " + ID + " from resource bundle " + getBundleName() + ". Resource bundle is null.");
            else
                if ((getBundleName() != null))
                    System.out.println("PkgLibs.getString: unable to get string for key " + ID + " from resource bundle " + getBundleName());
                else
                    System.out.println("PkgLibs.getString: unable to get string for key " + ID + " from resource bundle " + getBundle().getClass().getName());

            exception.printStackTrace();
            name = ID;
        }

        return name;
    }
}
