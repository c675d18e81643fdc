package com.syrerio.twg.SoftwarePackageEditor.pkg;

import com.syrerio.twg.SoftwarePackageEditor.PkgUtilities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class represents a program to run as part of a software package, either before
 * or after installing or removing the product payload.
 */
public class PkgProgram implements Cloneable, Serializable
{
    /**
     * The item delimiter for package file fields (only used in spliced strings of values).
     */
    public final static char DELIMITER = ',';
    
    /**
     * The default separator character separating path elements.
     */
    public final static char DEFAULT_SEPARATOR = '\\';
    
    /**
     * The command used to run the program.
     */
    protected String path;

    /**
     * The command-line arguments for the program.
     */
    protected String args;

    /**
     * The separator character for this program path.
     */
    protected char separator;

    /**
     * Main constructor (no arguments).
     * @see #PkgProgram(String,String)
     */
    public PkgProgram()
    {
        this(null, null, DEFAULT_SEPARATOR);
    }
    
    /**
     * Main constructor.
     * @param path The path to the program.
     * @param args The command-line arguments for the program.
     * @see #path
     * @see #args
     */
    public PkgProgram(String path, String args)
    {
        this(path, args, DEFAULT_SEPARATOR);
    }
    
    /**
     * Assigns values for this object, initializing all instance fields.
     * @param path The path to the program.
     * @param args The command-line arguments for the program.
     * @param sep The separator character for this program's path. 
     * @see #path
     * @see #args
     * @see #separator
     */
    public PkgProgram(String path, String args, char sep)
    {
        setPath(path);
        setArgs(args);
        separator = sep;
    }

    /**
     * Initializes the instance fields by examining a string of the form [path] [arg1] [arg2]
     * etc.
     * @param prog The program string.
     * @param sep The separator character for this program's path. 
     * @see #path
     * @see #args
     */
    public PkgProgram(String prog, char sep)
    {
        int s, q; // Postion of the first space (non-quoted), quote char.

        s = prog.indexOf(' ');
        if (s == -1)
        {
            // See if we are dealing with just the path.

            path = prog;
            args = "";
        }
        else
        {
            // Assign default values.

            q = prog.indexOf('"', 1);
            if ((prog.charAt(0) == '"') && (q != -1))
            {
                // Let's assume a quoted path.

                path = prog.substring(0, q + 1);
                args = prog.substring(((q + 1 < prog.length()) && (prog.charAt(q + 1) == ' ')) ? q + 2 : q + 1, prog.length());
            }
            else
            {
                // Just split it by space.

                path = prog.substring(0, s);
                args = prog.substring(s + 1, prog.length());
            }
        }
        separator = sep;
        return;
    }

    /**
     * Alternate constructor that indicates this object is being loaded from a storage format.
     * @param path The path to the program.
     * @param args The command-line arguments for the program.
     * @param sep The separator character for this program's path. 
     * @param stored A boolean indicating whether these values are from the data store.
     * @see #PkgProgram(String,String,char)
     * @see #path
     * @see #args
     */
    private PkgProgram(String path, String args, char sep, boolean stored)
    {
        this(path, args, sep);

        // Replace any slashes with backslashes.
        
        if (stored)
        {
            if (this.path.startsWith("//"))
                this.path = this.path.replace('/', '\\');
            else
                this.path = this.path.replace('/', separator);
        }
        return;
    }
    
    /**
     * Retrieves the program path.
     * @return This object's program path.
     * @see #path
     */
    public String getPath()
    {
        return path;
    }

    /**
     * Assigns the installation/removal program path.
     * @param newPath The new installation/removal program path.
     * @see #path
     */
    public void setPath(String newPath)
    {
        path = newPath != null ? newPath : "";
        return;
    }

    /**
     * Retrieves the program command-line arguments.  This method does not return the path
     * used to store the program paths and arguments in TWGInstall/Remove.cfg format.  In
     * order to accomplish this, use <code>PkgProgram.parse(String,String)</code>.
     * @return This object's program command-line arguments.
     * @see #args
     * @see #parse(String,String,char)
     */
    public String getArgs()
    {
        return args;
    }

    /**
     * Assigns the installation/removal program command-line arguments.  This method assigns the
     * component, not the unified path and arguments as stored in TWGInstall/Remove.cfg.  In order
     * to accomplish this, use <code>PkgProgram.parse(String,String)</code>.
     * @param newArgs The new installation/removal program command-line arguments.
     * @see #args
     * @see #parse(String,String,char)
     */
    public void setArgs(String newArgs)
    {
        args = newArgs != null ? newArgs : "";
        return;
    }

    /**
     * Determines whether this program is using a UNC directory path.
     * @return <code>true</code> if this is a UNC path; <code>false</code> otherwise.
     * @see #path
     */
    public boolean isUNC()
    {
        return path.startsWith("\\\\");
    }
    
    /**
     * Compares two PkgProgram objects together to determine whether they are identical.
     * @param obj Another object being compared to this one.
     * @return <code>true</code> if the programs' paths and arguments are the same; <code>false</code>
     * if they are not.
     * @see #getPath
     * @see #getArgs
     */
    public boolean equals(Object obj)
    {
        PkgProgram p;

        if ((obj != null) && obj.getClass().equals(getClass()))
        {
            p = (PkgProgram)obj;
            return path.equals(p.path) && args.equals(p.args);
        }
        return false;
    }

    /**
     * Computes a hash code consistent with <code>equals</code>.
     * @return A hash code based on the program path and arguments.
     * @see #equals(Object)
     */
    public int hashCode()
    {
        return path.hashCode() * 31 + args.hashCode();
    }

    /**
     * Retrieves a string value for the current package path ready to be written to a storage file (such as
     * TWGPackageDefinition.cfg).
     * @return A normalized string value of this instance, ready to be stored.
     * @see #path
     * @see PkgUtilities#escape(String,boolean)
     */
    public String toStorePath()
    {
        String rc = path.replace('\\', '/');

        if (rc.startsWith("\\\\"))
            rc = rc.replace('\\', '/');
        return PkgUtilities.escape(rc, false);
    }

	/**
	 * Retrieves a string value for the current program command-line arguments ready to be written to a storage file
	 * (such as TWGPackageDefinition.cfg).
	 * @return A normalized string value of this instance, ready to be stored.
	 * @see #args
	 * @see PkgUtilities#escape(String,boolean)
	 */
	public String toStoreArgs()
	{
		return PkgUtilities.escape(args, false);
	}
    
    /**
     * Retrieves a string value for the current program path and command-line arguments.
     * @return A string value of this object in the form (<code>path</code>)[<i>space</i>(<code>args</code>)].
     * @see #path
     * @see #args
     */
    public String toString()
    {
        if (args.length() == 0)
            return path;
        return path + ' ' + args;
    }

    /**
     * Parses parallel strings of stored program paths and command-line arguments.
     * @param path The stored program paths.
     * @param args The stored program command-line arguments.
     * @param sep The separator character for boths paths.  This character must be the same for both paths, which must
     *            be parallel.
     * @return A list of <code>PkgProgram</code> values for the program paths and command-line arguments.
     * @see #PkgProgram(String,String,char)
     * @see #path
     * @see #args
     */
    public static ArrayList parse(String path, String args, char sep)
    {
        ArrayList results = new ArrayList();

        parse(results, path, args, sep);
        return results;
    }

    /**
     * Parses parallel strings of stored program paths and command-line arguments.
     * @param results The list to store program data.
     * @param path The stored program paths.
     * @param args The stored program command-line arguments.
     * @param sep The separator character separating the elements of the paths.  This is assumed
     *            to be the same for both.
     * @see #PkgProgram(String,String,char)
     * @see #path
     * @see #args
     */
    public static void parse(ArrayList results, String path, String args, char sep)
    {
        Tokenizer pst = new Tokenizer(path, '\u0006');
        Tokenizer ast = new Tokenizer(args, '\u0006');

        while (pst.hasMoreTokens())
            results.add(new PkgProgram(pst.nextToken(), ast.nextToken(), sep, true));
        return;
    }
} // End PkgProgram class.
