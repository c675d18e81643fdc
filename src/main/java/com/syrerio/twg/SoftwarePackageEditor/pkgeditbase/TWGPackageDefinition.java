/*
 * Holds a software package definition: a keyword header handled by TWGPkgCfg and an ordered list
 * of source/destination file entries. The text constructors read lines up to and including the
 * first line whose trimmed text starts with %, pass them to TWGPkgCfg, then parse each later
 * non-blank line as a FileEntry until the next %-line or the end. toString writes that layout
 * back, ending with two % lines. The static helpers escape, quote, split and check keyword values
 * under the quoting rules of this format.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class to abstract out the package definition of a software package.
 *
 */
public class TWGPackageDefinition
{
    private static final int INITIAL_SIZE = 100;
    private ArrayList files;
    /**
     * Running estimate of the written length of the entries; toString uses it only as a capacity
     * hint, so replaceFile leaving it unchanged affects only buffer growth.
     */
    private int stringSize = 0;
    public TWGPkgCfg keywords;

    public TWGPackageDefinition()
    {
        files = new ArrayList(INITIAL_SIZE);
        keywords = new TWGPkgCfg();
    }

    /**
     * Each element's toString must be an entry line such as "a" d="b", otherwise addFile throws
     * IllegalArgumentException partway through the loop; cfg is kept by reference.
     */
    public TWGPackageDefinition(TWGPkgCfg cfg, Vector files)
    {
        this.files = new ArrayList(INITIAL_SIZE);
        keywords = cfg;
        for(int i = 0; i < files.size(); i++)
            addFile(files.get(i).toString());
    }

    public TWGPackageDefinition(InputStream input) throws IOException
    {
        BufferedReader br = new BufferedReader(new InputStreamReader(input, "UTF8"));
        StringWriter stwr = new StringWriter();
        String tmp;
        try
        {
            // The %-line that ends the header is itself written into the header text before the
            // loop stops; input with no %-line sends everything to TWGPkgCfg and leaves the entry
            // list empty.
            do
            {
                tmp = br.readLine();
                if(tmp != null)
                    stwr.write(tmp + "\n");
            } while(tmp != null && !tmp.trim().startsWith("%"));
            // TWGPkgCfg is built from a stream, so the collected header is re-encoded as UTF-8
            // bytes.
            keywords = new TWGPkgCfg(new ByteArrayInputStream(stwr.toString().getBytes("UTF8")));

            files = new ArrayList();
            // Blank lines are skipped; reading stops at the end or at the first line whose trimmed
            // text starts with %, and lines after it are left unread.
            while(true)
            {
                tmp = br.readLine();
                if(tmp != null && tmp.trim().length() == 0)
                    continue;
                if(tmp != null && tmp.trim().charAt(0) != '%')
                    addFile(tmp);
                else
                    break;
            }
        }
        finally
        {
            if (br!=null)
            {
                br.close();
            }
        }
    }

    /**
     * Same parse as the stream constructor, but over text already in memory, so no charset
     * decoding happens on input.
     */
    public TWGPackageDefinition(String text) throws IOException
    {
        BufferedReader br = new BufferedReader(new StringReader(text));
        StringWriter stwr = new StringWriter();
        String tmp;
        try
        {
            do
            {
                tmp = br.readLine();
                if(tmp != null)
                    stwr.write(tmp + "\n");
            } while(tmp != null && !tmp.trim().startsWith("%"));
            keywords = new TWGPkgCfg(new ByteArrayInputStream(stwr.toString().getBytes("UTF8")));

            files = new ArrayList();
            while(true)
            {
                tmp = br.readLine();
                if(tmp != null && tmp.trim().length() == 0)
                    continue;
                if(tmp != null && tmp.trim().charAt(0) != '%')
                    addFile(tmp);
                else
                    break;
            }
        }
        finally
        {
            if (br!=null)
            {
                br.close();
            }
        }
    }

    /**
     * Adds both path lengths plus 6 to the capacity estimate for the quotes and d= separator added
     * on output.
     */
    public void addFile(String source, String dest)
    {
        stringSize += source.length() + dest.length() + 6;
        files.add(new FileEntry(source, dest));
    }

    /**
     * The raw line length, quotes included, is counted first; a line that does not split into
     * exactly two parts then throws and the list is left unchanged.
     */
    public void addFile(String pkgDefString) throws IllegalArgumentException
    {
        stringSize += pkgDefString.length();
        files.add(new FileEntry(pkgDefString));
    }

    /**
     * Matches on destination: the first entry with an equal dest gets the new source in place and
     * keeps its position; with no match a new entry is appended.
     */
    public void replaceFile(String source, String dest)
    {
        for(int i = 0; i < files.size(); i++)
        {
            if( ((FileEntry)files.get(i)).dest.equals(dest))
            {
                ((FileEntry)files.get(i)).source = source;
                return;
            }
        }

        addFile(source,dest);
    }

    /**
     * Returns the live list, so changes made by callers change this definition and what toString
     * writes.
     */
    public ArrayList getFiles()
    {
        return files;
    }

    /**
     * Also prints the entry count to standard output on each call.
     */
    public String toString()
    {
        System.out.println("NumFiles=" + files.size());

        StringBuffer pkg = new StringBuffer(keywords.toString() + "%\n");

        pkg.ensureCapacity(pkg.length() + stringSize + 6);
        for(int i=0; i < files.size(); i++)
        {
            pkg.append(((FileEntry)files.get(i)).toString());
            pkg.append('\n');
        }

        // One entry gives the header, a % line, the line "a" d="b", then two more % lines.
        pkg.append("%\n%\n");

        return pkg.toString();
    }

    public static class FileEntry
    {
        public String source;
        public String dest;

        public FileEntry(String source, String dest)
        {
            this.source = source;
            this.dest = dest;
        }

        /**
         * Splits the line at each d= found outside double quotes; quote characters are dropped and
         * both parts trimmed, so "a b" d="c" gives a b and c. A d not followed by = stays as text,
         * so an unquoted dir survives.
         */
        public FileEntry(String pkgDefString) throws IllegalArgumentException
        {
            char[] ch = pkgDefString.toCharArray();
            ArrayList tokens = new ArrayList();
            boolean inQuotes = false;
            String tmp = "";

            for(int i=0; i < ch.length; i++)
            {
                if(ch[i] == '"')
                    inQuotes = !inQuotes;
                else if(ch[i] == 'd' && !inQuotes)
                {
                    if((i + 1 == ch.length) || ch[i + 1] != '=')
                        tmp += ch[i];
                    else
                    {
                        i++;
                        tokens.add(tmp.trim());
                        tmp = "";
                    }
                }
                else
                    tmp += ch[i];
            }

            tokens.add(tmp.trim());

            // No d= gives one part and two or more give three or more; both are rejected.
            if(tokens.size() != 2)
                throw new IllegalArgumentException();

            source = (String)tokens.get(0);
            dest = (String)tokens.get(1);
        }

        public String toString()
        {
            return '"' + source + "\" d=\"" + dest + '"';
        }
    }

    /**
     * Drops unescaped double quotes and replaces each backslash escape with the escaped character:
     * "a \"b\"" displays as a "b", and \\ becomes \.
     */
    public static String prepValForDisplay(String val)
    {
        StringBuffer toReturn = new StringBuffer();

        char[] ca = val.toCharArray();

        boolean inQuotes = false;
        boolean inEscape = false;
        for(int i = 0; i < ca.length; i++)
        {
            if(ca[i] == '"')
            {
                if(inEscape)
                {
                    toReturn.append(ca[i]);
                    inEscape = false;
                }
                else
                    inQuotes = !inQuotes;
            }
            else if(ca[i] == '\\' && !inEscape)
                inEscape = true;
            else
            {
                toReturn.append(ca[i]);
                inEscape = false;
            }
        }

        return toReturn.toString();
    }


    /**
     * A quote not preceded by a backslash toggles quoting and is dropped; an escaped quote is kept
     * with its backslash. a,"b,c",d gives a, b,c and d; a trailing comma yields a final empty
     * token, and an empty value yields none.
     */
    public static Vector parseKeywordValue(String value)
    {
        Vector tokens = new Vector();

        char[] ca = value.toCharArray();

        boolean inQuotes = false;
        StringBuffer curToken = new StringBuffer();

        for(int i = 0; i < ca.length; i++)
        {
            if(ca[i] == '"' && (i == 0 || ca[i-1] != '\\'))
                inQuotes = !inQuotes;
            else if(ca[i] == ',' && !inQuotes)
            {
                tokens.addElement(curToken.toString());
                curToken.setLength(0);
            }
            else
                curToken.append(ca[i]);
        }

        if(ca.length > 0)
            tokens.addElement(curToken.toString());

        return tokens;
    }

    /**
     * 50\% passes while 50% and #x fail, since a character at index 0 has nothing before it to
     * escape it; null counts as valid.
     */
    public static boolean validateStringValue(String val)
    {
        // A # or % that is not escaped with \ makes the value invalid
        if(val == null) return true;

        boolean rc = true;

        // Every # and every % is examined.
        for(int i = val.indexOf('#'); i != -1; i = val.indexOf('#', i + 1))
            if(i == 0 || val.charAt(i - 1) != '\\')
                rc = false;

        for(int i = val.indexOf('%'); i != -1; i = val.indexOf('%', i + 1))
            if(i == 0 || val.charAt(i - 1) != '\\')
                rc = false;

        return rc;
    }

    /**
     * With enfDos false only the # and % check applies. Otherwise each comma-separated name, cut
     * after its last /, needs a base of at most 8 characters and an extension of at most 3,
     * neither with a space: dir/readme.txt passes, a/b.html fails on its four-letter extension.
     */
    public static boolean validatePathValue(String val, boolean enfDos)
    {
        // This is a special case.  If val is null or the length() == 0
        // that is OK.  Return true.
        if(val == null || val.length() == 0)
            return true;

        boolean rc = validateStringValue(val);

        if(rc && enfDos)
        {
            // val could consist of multiple names, so break them out
            // and check each name individually
            //
            // NOTE : if validateStringValue returns true we do not
            // need to worry about taking \ into account
            //
            // NOTE2: we need to allow UNC paths, so we just won't go in
            // to the DOS enforcement if they start with //
            //
            if(!val.startsWith("//"))
            {
                StringTokenizer names = new StringTokenizer(val, ",");
                while(names.hasMoreTokens())
                {
                    val = names.nextToken();

                    // We need to chop off the parent directories because that is ok
                    int index = val.lastIndexOf('/');

                    // A name ending in / or made only of dots gives no tokens and is not checked.
                    StringTokenizer st = new StringTokenizer(val.substring(index + 1), ".");

                    // Names with more than one period are not checked
                    if(st.countTokens() > 0 && st.countTokens() <= 2)
                    {
                        String tmp = st.nextToken();

                        // If the first token has a name length > 8, we can't accept it
                        if(tmp.length() > 8 || tmp.indexOf(' ') != -1)
                            rc = false;
                        else if(st.hasMoreTokens())
                        {
                            tmp = st.nextToken();

                            // The last token has length > 3 if extension exists, we can't accept it
                            if(tmp.length() > 3 || tmp.indexOf(' ') != -1)
                                rc = false;
                        }
                    }
                }
            }
        }

        return rc;
    }

    /**
     * Joins the escaped form of each value with commas; each element must be a String or the cast
     * throws, and an empty Vector gives an empty string.
     */
    public static String prepareList(Vector values)
    {
        StringBuffer rc = new StringBuffer(values.size() * 8);

        for(int i=0; i < values.size(); i++)
        {
           rc.append(prepareValue((String)values.elementAt(i)));

           if( (i + 1) < values.size() )
              rc.append(",");
        }

        return rc.toString();
    }

    /**
     * Puts a backslash before each \, ", ', % and #, then wraps the value in quotes when the
     * original has a space or comma: 50% off becomes "50\% off".
     */
    public static String prepareValue(String s)
    {
        StringBuffer sb = new StringBuffer(s);

        char[] ch = s.toCharArray();

        // Walking from the end means each insert at i shifts only characters already handled, so
        // positions in ch still match sb.
        for(int i = (ch.length - 1); i >= 0; i--)
            if(ch[i] == '\\' || ch[i] == '"' || ch[i] == '\'' || ch[i] == '%' || ch[i] == '#')
                sb.insert(i, '\\');

        if( s.indexOf(" ") != -1 || s.indexOf(",") != -1)
        {
            sb.insert(0, '"');
            sb.append('"');
        }

        return sb.toString();
    }
}
