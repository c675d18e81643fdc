package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * This class is the utility to list files, like the standard unix ls command.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FileFinder {
    
     
        
    private String expression;
    private String remainder;

    public static File[] listFiles(String expression) {
        FileFinder ff = new FileFinder(expression);
        return ff.listFiles();
    }

    
    private enum OPSYS {
        UNKNOWN, WIN, NONWIN
    };
    private static OPSYS thisOS = OPSYS.UNKNOWN;
    
    
    
    /**
     * Create a FileFinder
     * @param expression the filename expression, ie: /etc/init.d/eni*
     */
    public FileFinder(String expression) {
        super();
        this.expression = expression;
    }
    /**
     * taking the expression find the matching files
     * 
     * @return array of files matching the expression
     */
    public File[] listFiles() {
        // get the basedir
        File basedir = findBasedir();
        // get the list of files from the basedir
        File[] allfiles = listAllFiles(basedir);
        
        Vector<File> matches = new Vector<File>();
        // Only * becomes a wildcard (".*"); every other character is matched literally, and the
        // pattern must match the whole absolute path, e.g. "/etc/init.d/eni*" matches
        // "/etc/init.d/eniserv".
        // The pattern and each path go through the same normalization, so separators, parentheses
        // and, on Windows, drive and case line up on both sides.
        String[] parts = normalizeString(expression).split("\\*", -1);
        StringBuilder p2 = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            p2.append(i > 0 ? ".*" : "").append(Pattern.quote(parts[i]));
        }
        Pattern pattern = Pattern.compile(p2.toString(),
                Pattern.CANON_EQ);
        for (File f : allfiles) {
            if (pattern.matcher(normalizeString(f.getAbsolutePath())).matches()) {
                matches.add(f);
            }
        }
  
        File[] toReturn = new File[matches.size()];
        toReturn = matches.toArray(toReturn);
        // Sorted in File's natural path order so the result does not depend on the order in which
        // directories were listed.
        Arrays.sort(toReturn);
        return toReturn;
    }
   
    /**
     * Search for base directory from the expression(supplied with *),
     * convert to file and return
     * Also, set the remainder from the tokens following the first
     * token containing *
     * 
     * @return file conatianing base directory
     */
    private File findBasedir() {
        // convert the file separator to uniform one(as represented on linux)
        String toTokenize = expression.replace("\\", "/");
        // Delimiters come back as tokens, so the base keeps its slashes: "/etc/init.d/eni*" gives
        // "/etc/init.d/".
        StringTokenizer st = new StringTokenizer(toTokenize, "/", true);
        String toReturn = "";
        boolean done = false;
     // get the tokens out expression upto the point tokens consist *
        while (st.hasMoreTokens() && !done) {
            String elem = st.nextElement().toString();
            // Scanning stops at the first token holding *, so later directories are never part of
            // the base, even if they hold no wildcard.
            if (elem.contains("*")) {
                done = true;
            } else {
                toReturn += elem;
            }
        }
       
        remainder = null;

        while (st.hasMoreTokens()) {
            String elem = st.nextElement().toString();
            remainder += elem;
        }
        // An expression with no literal prefix, such as "eni*", is searched from the file system
        // root and matched relative to it.
        if (toReturn.equals("")) {
            expression = "/" + toTokenize;
            return new File(File.separator);
        }
        if (onWindows()) {
            return new File(toReturn.replace("/", File.separator));
        }
        return new File(toReturn);
    }

    /**
     * Returns all the files in specified directory including sub directories
     * @param directory
     * @return list of files and directories
     */
    private File[] listAllFiles(File directory) {
        Vector<File> vec = new Vector<File>();
        recurseListAllFiles(directory, vec);
        File[] toReturn = new File[vec.size()];
        vec.toArray(toReturn);
        Arrays.sort(toReturn);
        return toReturn;
    }
   /**
    * This function recursively gathers all files and directories under the dir
    * specified
    * 
    * @param file
    *            the dir in which this function should traverse
    * @param list
    *            input list of files or dir
    */
    private void recurseListAllFiles(File file, Vector<File> list) {
        // Directories are added as well, after their contents, so a pattern can return directories
        // too.
        if (file.isDirectory()) {
            File[] sub = file.listFiles();
            // listFiles returns null when the directory cannot be read
            if (sub != null) {
                for (File f : sub) {
                    recurseListAllFiles(f, list);
                }
            }
        // also add the root directory to the list
            list.add(file);
        } else
        // add any file to list
            list.add(file);
    }
    /**
     * converting the string to normalized format as it will be represented on
     * LINUX if we are running on windows. on unix based systems, only
     * parentheses are replaced
     * 
     * @param s
     *            input string
     * @return normalized string
     */
    private String normalizeString(String s) {
        String first = s.replace("\\", "/");       
        // Parentheses become "." in both the pattern and the path, so "Program Files (x86)" still
        // matches itself.
        String second = first.replaceAll("\\(", ".");
        String toReturn = second.replaceAll("\\)", ".");
        if (onWindows()) {
        	// Remove the drive/root part of the path for comparisons
            if (toReturn.contains(":")) {
                // On Windows everything up to the first ":" is dropped and the case is folded, so
                // "E:\Work" and "e:/work" compare equal.
                toReturn = toReturn.substring(toReturn.indexOf(":") + 1);
            }
            toReturn = toReturn.toLowerCase();
        }
        return toReturn;
    }

    /**
     * 
     * @return true if we are on windows, else false
     */
    private boolean onWindows() {
    	// The OS check runs once and the result is kept in a static field for all instances.
    	if (thisOS == OPSYS.UNKNOWN) {
    		String osname = System.getProperty("os.name").toUpperCase(Locale.ENGLISH);
    		if (osname.contains("WINDOWS")) {
    			thisOS = OPSYS.WIN;
    		} else {
    			thisOS = OPSYS.NONWIN;
    		}
    	}
    	return (thisOS == OPSYS.WIN);
    }

    /**
     * Local testing.
     * @param args - filename expression
     */
    public static void main(String[] args) {
        String exp = "e:\\Program Files\\ibm/rad/work*";
        if (args.length > 0) {
            exp = args[0];
            System.out.println("FileFinder on " + exp);
            File f = new File(exp);
            if (f.exists()) {
                System.out.println("File Exists : " + f);
            } else {
                System.out.println("File does not exist");
            }
        }

        FileFinder ff = new FileFinder(exp);
        File[] files = ff.listFiles();
        for (File f : files) {
            System.out.println(f.getAbsolutePath());
        }
        System.out.println("done");
    }
}
