package com.ibm.usmi.backupRestore.utilities;

import java.util.StringTokenizer;

/** Provides utilities to deal with path strings */
@com.ibm.sysmgmt.utils.Copyright(
        "\n\nLicensed Materials - Property of Example Co.\n\n"+
        "(C) Copyright Example Co. 2003, 2011 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Example Co.\n\n\n"
)
public class PathHelper {
    /**
     * Returns the path with a slash on the end. It always adds a forward slash.
     * Remember, windows will accept forward slashes for paths, so using forward
     * slashes is fine.
     * 
     * @return The path with a slash on the end. Will uphold existing end slash.
     */
    public static String addEndSlash(String path) {
        // Null stays null, and an empty path becomes "/". For example, "a/b" gives "a/b/", while
        // "c:\dir\" is returned unchanged. An existing backslash is kept as it is.
        if (path == null) {
            return null;
        } else if (path.length() == 0) {
            return "/";
        }

        char lastChar = path.charAt(path.length() - 1);

        if (lastChar == '/' || lastChar == '\\') {
            return path;
        } else {
            return path + '/';
        }
    }

    /**
     * Add Start slash is very similar to Add End Slash. This function adds a
     * leading forward slash to the string.
     * 
     * @return The path with a slash on the front. Will uphold existing start
     *         slash.
     */
    public static String addStartSlash(String path) {
        // For example, "tmp" gives "/tmp". A leading backslash also counts as a slash, so it is
        // left alone.
        if (path == null) {
            return null;
        } else if (path.length() == 0) {
            return "/";
        }

        char firstChar = path.charAt(0);

        if (firstChar == '/' || firstChar == '\\') {
            return path;
        } else {
            return '/' + path;
        }
    }

    /**
     * This function takes a string and removes all the instances of
     * start-slashes (a maximum of potentially every character but at least
     * none). Starting slashes can represent either back or forward slashes.
     * 
     * @return The same string passed to this function minus the start slashes.
     */
    public static String trimEndSlashes(String path) {
        if (path == null) {
            return null;
        }

        // Strips leading slashes of either kind. For example, "//\a/b/" gives "a/b/", and "///"
        // gives "".
        while (path.length() > 0
                && (path.charAt(0) == '/' || path.charAt(0) == '\\')) {
            path = path.substring(1);
        }

        return path;
    }

    /**
     * Removes all trailing slashes, back or forward, from the string.
     * 
     * @return The same string passed to this function minus the trailing
     *         slashes.
     */
    public static String trimStartSlashes(String path) {
        if (path == null) {
            return null;
        }

        // Strips trailing slashes of either kind. For example, "/a/b\//" gives "/a/b".
        while (path.length() > 0
                && (path.charAt(path.length() - 1) == '/' || path
                        .charAt(path.length() - 1) == '\\')) {
            path = path.substring(0, path.length() - 1);
        }

        return path;
    }

    /**
     * Uses trim start and end functions to remove all leading and trailing
     * slashes from the path passed. This returns the semantics those functions
     * provide.
     * 
     * @see trimStartSlashes
     * @see trimEndSlashes
     */
    public static String trimSlashes(String path) {
        // Removes both leading and trailing slashes. For example, "\\a/b//" gives "a/b".
        return trimEndSlashes(trimStartSlashes(path));
    }

    /**
     * Takes a path and removes all instances of a character.
     * 
     * @return The string passed in with all instances of the "charToRemove"
     *         character removed.
     */
    public static String removeChar(String path, char charToRemove) {
        if (path == null) {
            return null;
        }

        // The char is used as the delimiter, so runs of it vanish. For example, removing '.' from
        // "a..b.c" gives "abc".
        StringTokenizer st = new StringTokenizer(path, String
                .valueOf(charToRemove));
        StringBuffer sb = new StringBuffer(path.length());

        while (st.hasMoreTokens()) {
            sb.append(st.nextToken());
        }

        return sb.toString();
    }

    /**
     * This functions takes a string path and guarantees that every slash will be
     * a forward slash. This is convenient on windows systems because
     * forward slashes work there as well.
     * 
     * @return The same string passed in with only Forward slashes.
     */
    public static String onlyForwardSlash(String path) {
        if (path == null) {
            return null;
        }

        // For example, "C:\tmp\x" gives "C:/tmp/x".
        return path.replace('\\', '/');
    }

    /**
     * Guarantees that only backward slashes will be used in the string.
     * 
     * @return same string with only back slashes
     * @see onlyForwardSlash
     */
    public static String onlyBackwardSlash(String path) {
        if (path == null) {
            return null;
        }

        return path.replace('/', '\\');
    }

    /**
     * Returns the directory of the path passed in. If the path passed in ends
     * with a slash then the same path is sent back (though no analysis
     * is done to see if the path is, in fact, a directory).
     */
    public static String getDirectoryNameFromPath(String path) {
        if (path == null) {
            return null;
        }

        // Examples: "/tmp/a.txt" gives "/tmp/", "/tmp/" is returned as is, and "a.txt" with no
        // directory gives null. Whitespace is trimmed first.
        path = path.trim();

        String fileName = getFileNameFromPath(path);

        if (fileName == null || fileName.length() == 0) {
            return path;
        } else if (fileName.length() == path.length()) {
            return null;
        } else {
            return path.substring(0, path.length() - fileName.length());
        }
    }

    /**
     * Returns the filename from the supplied path.
     * 
     * @param path
     *            File path (could be only a file and have no path)
     * @return A <code>String</code> with the filename or <code>null</code> if no
     *         filename was supplied.
     */
    public static String getFileNameFromPath(String path) {
        if (path == null) {
            return null;
        }

        path = path.trim();

        if (path.length() == 0) {
            return null;
        }

        // Position of the last slash of either kind
        int lastSlashAt = Math.max(path.lastIndexOf('\\'), path
                .lastIndexOf('/'));

        // if the last slash is at the end of the string then there is no file
        // there.
        if (lastSlashAt == path.length() - 1) {
            // A trailing slash means there is no file name, so "/tmp/" gives null.
            return null;
        }

        if (lastSlashAt != -1) {
            return path.substring(lastSlashAt + 1);
        } else {
            // If there were no slashes, then return the string.
            return path;
        }
    }

    /** 
     * Returns just the extension from the provided filename or NULL if
     * not found. 
     * */
    public static String getExtensionFromPath(String path){
        if (path == null) {
            return null;
        }

        path = path.trim();

        if (path.length() == 0) {
            return null;
        }

         // Only the file name part is searched, so a dot in a directory ("dir.d/file") gives null.
         // "a.tar.gz" gives "gz", and "file." gives "".
         String fileName = getFileNameFromPath(path);
         if (fileName == null)
        	 return null;
         int dotAt = fileName.lastIndexOf('.');
         if(dotAt >= 0)
        	 return fileName.substring(dotAt+1);
         else
        	 return null;
    }

    /**
     * Returns the name passed in without its trailing extension.
     * 
     * @param fileName
     *            The name to strip the extension from.
     * @return A string containing everything before the last dot, or the
     *         name unchanged if it has no dot.
     */
    public static String stripExtension(String fileName) {
        if (fileName == null) {
            return null;
        }

        // Removes only the last extension. For example, "archive.tar.gz" gives "archive.tar", and
        // "README" is returned unchanged.
        int dotAt = fileName.lastIndexOf('.');
        if (dotAt >= 0) {
            return fileName.substring(0, dotAt);
        } else {
            return fileName;
        }
    }

    /**
     * This function provides a modified path that escapes spaces as "\ "
     * characters. Note that this function will have to be changed if one wanted
     * to support \t or \b.
     * 
     * @return modified version of the path that is "\ " escaped and surrounded
     *         by quotes, or the path unchanged if it has no spaces.
     */
    public static String escapeSpaces(String path) {
        if (path == null) {
            return null;
        }

        // Every space is escaped, including consecutive, leading and trailing ones.
        // For example, "my  dir" gives "\"my\\ \\ dir\"".
        StringTokenizer st = new StringTokenizer(path, " ", true);
        StringBuffer sb = new StringBuffer(path.length());

        sb.append('"');

        boolean firstToken = true;
        boolean foundSpaces = false;

        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token.equals(" ")) {
                sb.append("\\ ");
            } else {
                if (!firstToken) {
                    foundSpaces = true;
                }
                sb.append(token);

                firstToken = false;
            }
        }

        sb.append('"');

        // With no inner space, the original string is returned unquoted and untrimmed.
        if (foundSpaces) {
            return sb.toString();
        } else {
            return path;
        }
    }

    /**
     * Assembles a file name for unix. If a directory path is supplied, it is
     * trimmed, given an end slash and forward slashes only, and prepended to
     * the trimmed file name.
     * 
     * @param path
     *            the directory to prepend; ignored if null or empty.
     * @param fileName
     *            the file name.
     * @return The trimmed file name, prefixed with the path if one is given.
     * @throws Exception
     *             If the file name is null or empty.
     */
    public static String normalizeUnixFileName(String path, String fileName)
            throws Exception {
        // The exception message is the rejected file name itself, which is null or blank.
        if (fileName == null || fileName.trim().length() == 0) {
            throw new Exception(fileName);
        }

        fileName = fileName.trim();

        // Path supplied - prepend it.
        if (path != null && path.trim().length() > 0) {
            // Only the path gets forward slashes, and the file name is kept as given. For example,
            // (" C:\tmp ", "a.txt") gives "C:/tmp/a.txt".
            path = addEndSlash(path.trim());
            path = onlyForwardSlash(path);
            fileName = path + fileName;
        }

        return fileName;
    }

    /** Strips the file URL prefix */
    public static String stripFileURLPrefix(String path)
    {
    	if(path.startsWith("file:"))
    	{
    		return path.substring(5);
    	} else {
    		return path;
    	}
    }


}
