/*
 * Lists files and directories whose absolute paths match an expression in which each '*' stands
 * for any run of characters, and returns them sorted. listFiles has findBasedir take the path
 * elements before the first one holding a star, gathers everything under that directory, turns the
 * expression into an anchored regular expression and keeps each path that matches in full.
 * Expression and paths pass through the same normalizeString step, so on Windows the drive prefix
 * and letter case don't affect matching. The Windows check runs once and is cached in a static
 * field shared by all instances.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FileFinder
{

    private String expression;
    private String remainder;

    public static File[] listFiles(String expression)
    {
        FileFinder ff = new FileFinder(expression);
        return ff.listFiles();
    }
    
    private enum OPSYS {UNKNOWN, WIN, NONWIN};
    /**
     * Set by the first onWindows call and reused from then on.
     */
    private static OPSYS thisOS = OPSYS.UNKNOWN;

    public FileFinder(String expression) 
    {
        this.expression = expression;
    }

    public File[] listFiles()
    {
        File basedir = findBasedir();
        File[] allfiles = listAllFiles(basedir);
        Vector<File> matches = new Vector<File>();
        
        // Only '*' is translated, and '.*' also crosses separators, so "/a/b*" matches
        // "/a/bx/y/z". Every other character is matched literally.
        String[] parts = normalizeString(expression).split("\\*", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++)
        {
            if (i > 0)
                sb.append(".*");
            // Quoting keeps every other character literal, so "x.log" does not match "xylog".
            sb.append(Pattern.quote(parts[i]));
        }
        String p = sb.toString();
        
        // CANON_EQ lets composed and decomposed forms of the same accented character match each
        // other.
        Pattern pattern = Pattern.compile(p, Pattern.CANON_EQ);

        for (File f : allfiles)
        {
            // matches() must cover the whole path, so an expression must be absolute or start with
            // '*' to match anything; on Windows "e:\\Program Files\\ibm/rad/work*" becomes
            // "/program files/ibm/rad/work*" and matches the normalized "/program
            // files/ibm/rad/workspace".
            if (pattern.matcher(normalizeString(f.getAbsolutePath())).matches())
            {
                matches.add(f);
            }
        }

        File[] toReturn = new File[matches.size()];
        toReturn = matches.toArray(toReturn);
        Arrays.sort(toReturn);
        
        return toReturn;
    }
    
    // The base directory is the part of the expression before the first element containing a wildcard
    private File findBasedir()
    {
        String toTokenize = expression.replace("\\", "/");
        // Returning the delimiters as tokens keeps the separators in the rebuilt prefix:
        // "e:/Program Files/ibm/rad/work*" yields "e:/Program Files/ibm/rad/", trailing slash
        // included.
        StringTokenizer st = new StringTokenizer(toTokenize, "/", true);
        
        String toReturn = "";
        boolean done = false;
        
        while (st.hasMoreTokens() && !done)
        {
            String elem = (String)st.nextElement();
            if (elem.contains("*"))
            {
                done = true;
            }
            else
            {
                toReturn += elem;
            }
        }
        
        remainder = null;
        while (st.hasMoreTokens())
        {
            String elem = (String)st.nextElement();
            remainder += elem;
        }
        
        // An expression whose first element holds a star, such as "*.log", leaves no prefix, so
        // the walk starts at the filesystem root.
        if (toReturn.equals(""))
            return new File(File.separator);
        else
            if (onWindows())
                return new File(toReturn.replace("/", File.separator));
            else
                return new File(toReturn);
    }
    
    private File[] listAllFiles(File directory)
    {
        Vector<File> vec = new Vector<File>();
        
        recurseListAllFiles(directory, vec);
        
        File[] toReturn = new File[vec.size()];
        vec.toArray(toReturn);
        Arrays.sort(toReturn);
        return toReturn;
    }
    
    private void recurseListAllFiles(File file, Vector<File> list)
    {
        // Directories are added after their contents, and a null from listFiles skips the
        // children. A base that isn't a directory, even a missing one, is still added, so
        // "/x/none" with no star comes back as the one result.
        if (file.isDirectory()) 
        {
            File[] sub = file.listFiles();
            if (sub != null)
            {
                for (File f : sub)
                {
                    recurseListAllFiles(f, list);
                }
            }
            list.add(file);
        } 
        else 
        {
            list.add(file);
        }
    }
    
    private String normalizeString(String s)
    {
        String toReturn = s.replace("\\", "/");
        
        if (onWindows())
        {
            // Backslashes become '/', everything up to the first ':' is dropped and the rest
            // lowercased, so "C:\\Temp\\A.TXT" becomes "/temp/a.txt".
            if (toReturn.contains(":"))
                toReturn = toReturn.substring(toReturn.indexOf(":") + 1);
            
            toReturn = toReturn.toLowerCase();
        }
        
        return toReturn;
    }

    private boolean onWindows() 
    {
        if (thisOS == OPSYS.UNKNOWN)
        {
            // Locale.ENGLISH keeps the uppercasing independent of the default locale.
            String osname = System.getProperty("os.name").toUpperCase(Locale.ENGLISH);
            if (osname.contains("WINDOWS"))
                thisOS = OPSYS.WIN;
            else
                thisOS = OPSYS.NONWIN;
        }
        return (thisOS == OPSYS.WIN);
    }
    
    public static void main(String[] args)
    {
        FileFinder ff = new FileFinder("e:\\Program Files\\ibm/rad/work*");
        
        File[] files = ff.listFiles();
        for (File f : files)
        {
            System.out.println(f.getAbsolutePath());
        }
        
        System.out.println("done");
    }
}
