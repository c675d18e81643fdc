package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.ibm.sysmgmt.utils.Copyright;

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
 * A representation of a package in terms of its parts that need to
 * go to the file on disk. This class also allows you to input a
 * package file and break it up into its keywords and file entries.
 *
 */
@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor Ltd. 2007, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor Ltd.


""")
public class TWGPackageDefinition {
  private static final int INITIAL_SIZE = 100;

	private ArrayList/*<TWGPackageDefinition.FileEntry>*/ files;
	public TWGPkgCfg keywords;


	/**
	 * This count is only used to presize the buffer in toString. It does not need to be exact, and
	 * replaceFile and direct edits through getFiles do not update it.
	 */
	private int stringSize = 0;

  public TWGPackageDefinition() {
    this.files = new ArrayList/*<TWGPackageDefinition.FileEntry>*/(INITIAL_SIZE);
		this.keywords = new TWGPkgCfg();
	}

	/**
	 * Create a Package Definition from the given parts.
	 * Files is a vector of entries in the formatted pkg def string form.
	 */
	public TWGPackageDefinition(TWGPkgCfg cfg, Vector/*<String>*/ files) {
    this.files = new ArrayList/*<TWGPackageDefinition.FileEntry>*/(INITIAL_SIZE);
		this.keywords = cfg;
		for (int i = 0; i < files.size(); i++) {
			addFile(files.get(i).toString());
		}
	}


	/**
	 * Lines up to and including the first line that starts with '%' go to the keyword parser. File
	 * entries follow until the next '%' line or the end of input. toString writes "%\n" after the
	 * keywords and "%\n%\n" after the entries, so the last '%' line is never read. Blank lines
	 * are skipped.
	 */
	public TWGPackageDefinition(InputStream is)
	throws IOException {
	    BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF8"));

		StringWriter stwr = new StringWriter();
		try {
			String tmp = null;
			//first read until a line that starts with a %
			do {
				tmp = br.readLine();

				if (tmp != null)
					stwr.write(tmp  + "\n");
			} while (tmp != null && !tmp.trim().startsWith("%"));

			keywords = new TWGPkgCfg(new ByteArrayInputStream(stwr.toString().getBytes("UTF8")));

			 files = new ArrayList/*<TWGPackageDefinition.FileEntry>*/();

			while (true) {
				tmp = br.readLine();
				if (tmp != null && tmp.trim().length() == 0)
					continue;
				if (tmp == null || tmp.trim().charAt(0) == '%') {
					break;
				} else {
					addFile(tmp);
				}

			}
		} finally {
			if (br != null) {
				br.close();
			}
		}
	}

	/**
	 * Parses the same layout as the InputStream constructor, but from text that is already
	 * decoded.
	 */
	public TWGPackageDefinition(String text)
	throws IOException {
		BufferedReader br = new BufferedReader(new StringReader(text));

		StringWriter stwr = new StringWriter();
		try {
			String tmp = null;
			//first read until a line that starts with a %
			do {
				tmp = br.readLine();

				if (tmp != null)
					stwr.write(tmp  + "\n");
			} while (tmp != null && !tmp.trim().startsWith("%"));

			keywords = new TWGPkgCfg(new ByteArrayInputStream(stwr.toString().getBytes("UTF8")));

			 files = new ArrayList/*<TWGPackageDefinition.FileEntry>*/();

			while (true) {
				tmp = br.readLine();
				if (tmp != null && tmp.trim().length() == 0)
					continue;
				if (tmp == null || tmp.trim().charAt(0) == '%') {
					break;
				} else {
					addFile(tmp);
				}

			}
		} finally {
			if (br != null) {
				br.close();
			}
		}
	}

	/**
	 * Add a file entry given the file entry's source and destination
	 */
	public void addFile(String source, String dest) {
		stringSize += source.length() + dest.length() + 6;
		files.add(new FileEntry(source, dest));
	}

	/**
	 * Add a FileEntry given the formatted pkg def string
	 */
	public void addFile(String pkgDefString)
	throws IllegalArgumentException {
		stringSize += pkgDefString.length();
		files.add(new FileEntry(pkgDefString));
	}

	/**
	 * Replace a file in the package given that
	 * the destination is the same
	 */
	public void replaceFile(String source, String dest)  {
		// Only the first entry whose destination matches is changed. If none matches, a new entry
		// is appended.
		for (int i = 0; i < files.size(); i++) {
			if (((FileEntry)files.get(i)).dest.equals(dest)) {
				((FileEntry)files.get(i)).source = source;
				return;
			}
		}
		addFile(source, dest);

	}
	/**
	 * Get the file entries
	 */
	public ArrayList/*<TWGPackageDefinition.FileEntry>*/ getFiles() {
		return files;
	}

	/**
	 * Returns the keywords followed by the file entries in package file format
	 */
	public String toString(){
		System.out.println("NumFiles=" + files.size());
		StringBuffer pkg = new StringBuffer(keywords.toString() + "%\n");
		pkg.ensureCapacity(pkg.length() + stringSize + 6);
		for (int i = 0; i < files.size(); i++) {
			pkg.append(((FileEntry)files.get(i)).toString());
			pkg.append('\n');
		}
		pkg.append("%\n%\n");
		return pkg.toString();
	}

	/**
	 * This class represents the individual file that goes into a package as a source
	 * and destination.
	 */
	public static class FileEntry {
		/**
		 * The source file or directory
		 */
		public String source;

		/**
		 * The directory or the file to be copied to
		 */
		public String dest;

		/**
		 * Create a File Entry given the source (file or directory) and the destination directory or file
		 */
		public FileEntry(String source, String dest) {
			this.source = source;
			this.dest = dest;
		}

		/**
		 * Create a FileEntry given a formatted string.  If it is not formatted properly, this
		 * constructor throws an IllegalArgumentException.  The valid formatting is:
		 * "source" d="destination"
		 */
		public FileEntry(String pkgDefString) throws IllegalArgumentException{
			// Splits on an unquoted "d=". Quote marks only toggle quoting and are dropped.
			// Example: "C:/a b" d="/opt/x" gives source C:/a b and dest /opt/x. A 'd' without '='
			// after it, or any "d=" inside quotes, stays part of the text.
			char[] ch = pkgDefString.toCharArray();
			ArrayList/*<String>*/ tokens = new ArrayList/*<String>*/();
			boolean inQuotes = false;
			String tmp = "";
			for (int i = 0; i < ch.length; i++) {
				if(ch[i] == '"') {
					inQuotes = !inQuotes;
				} else if(ch[i] == 'd' && !inQuotes) {
					if (i+1 == ch.length || ch[i+1] != '=') {
						tmp += ch[i];
					} else {
						i++;
						tokens.add(tmp.trim());
						tmp = "";
					}
				} else {
					tmp += ch[i];
				}
			}
			tokens.add(tmp.trim());

			// A missing unquoted "d=", or more than one, produces a token count other than two.
			if (tokens.size() != 2){
				throw new IllegalArgumentException();
			}
			source = (String)tokens.get(0);
			dest = (String)tokens.get(1);
		}

		public String toString() {
			return "\"" + source + "\" d=\"" + dest + "\"";
		}
	}
  /** Given a keyword value as it exists in a configuration file with enclosing
   *  quotes, etc, return it as it is to be displayed in the table.
   * @param val The keyword value as it exists in a configuration file
   * @return The keyword value as it is to be displayed in the table.
   */
  public static String prepValForDisplay(String val){
    StringBuffer toReturn = new StringBuffer();
    char[] ca = val.toCharArray();
    boolean inQuotes = false;
    boolean inEscape = false;
    // A backslash is dropped and the character after it is kept, even if that character is a
    // quote. Unescaped quotes are removed. Example: "a \"b\"" becomes a "b", and \\ becomes \.
    for (int i = 0; i < ca.length; i++){
      if (ca[i] == '"'){
        if (inEscape){
          toReturn.append(ca[i]);
          inEscape = false;
        }else{
          inQuotes = !inQuotes;
        }
      }else if(ca[i] == '\\' && !inEscape){
        inEscape = true;
      }else {
        toReturn.append(ca[i]);
        inEscape = false;
      }
    }
    return toReturn.toString();
  }

  /** Given a string which contains a list of values separated by commas, splits
   *  them into individual values.  A comma inside quotes does not split the value.
   * @param value the string to be split into multiple values around the commas
   * @return a vector containing the multiple values
   */
  public static Vector/*<String>*/ parseKeywordValue(String value){
    Vector/*<String>*/ tokens = new Vector/*<String>*/();
    char[] ca = value.toCharArray();
    boolean inQuotes = false;
    StringBuffer curToken = new StringBuffer();
    // A quote right after a backslash is kept, and so is the backslash. Commas inside quotes do
    // not split. Example: a,"b,c",d gives a / b,c / d.
    for (int i = 0; i < ca.length; i++){
      if (ca[i] == '"'){
        if (i == 0 || ca[i-1] != '\\'){
          inQuotes = !inQuotes;
        }else{
          curToken.append(ca[i]);
        }
      }else if (ca[i] == ','){
        if (inQuotes){
          curToken.append(ca[i]);
        }else{
          tokens.addElement(curToken.toString());
          curToken.setLength(0);
        }
      }else{
        curToken.append(ca[i]);
      }
    }
    // If the last character that was parsed wasn't a comma, we've got one token
    // that shouldn't be lost.
    if (ca.length > 0){
      tokens.addElement(curToken.toString());
    }
    return tokens;
  }

  /** Returns true if the given value of a string based keyword does not include an
   * invalid (unescaped '#', '%') character
   * @param val The value of a string based keyword that needs to be validated
   * @return true if the value of the given keyword is valid or else false
   */
  public static boolean validateStringValue(String val){
    if (val == null) {
      return true;
    }
    // Every '#' and every '%' is examined. A character at index 0 cannot be escaped,
    // so it always fails.
    for (int i = val.indexOf('#'); i != -1; i = val.indexOf('#', i+1)){
      if (i == 0 || val.charAt(i-1) != '\\') {
        return false;
      }
    }
    for (int i = val.indexOf('%'); i != -1; i = val.indexOf('%', i+1)){
      if (i == 0 || val.charAt(i-1) != '\\'){
        return false;
      }
    }
    return true;
  }

  /** Returns true if the given value of a "path" keyword does not include an
   * invalid (unescaped '#', '%') character and is a path in the 8.3 dos filesystem
   * @param val The value of a "path" keyword that needs to be validated
   * @param enfDos set to true if the path should be in 8.3 dos filesystem or false if
   * this value shouldn't be enforced
   * @return true if the value is valid or else false
   */
  public static boolean validatePathValue(String val, boolean enfDos){
    boolean rc = true;
    if (val == null || val.length() == 0){
      return true;
    }
    // First make sure that it contains no invalid characters
    rc = validateStringValue(val);
    // If it contains no invalid characters and ensuring 8.3 dos...
    if (rc && enfDos && !val.startsWith("//")){
      // Test to ensure that it's an 8.3 valid path or filename
      StringTokenizer names = new StringTokenizer(val, ",");
      while (names.hasMoreTokens()){
        val = names.nextToken();
        // Get the filename portion of the name
        int index = val.lastIndexOf('/');
        // Only names with at most one "." are checked
        StringTokenizer st = new StringTokenizer(val.substring(index+1), ".");
        // A name with no tokens, such as one ending in '/' or made only of dots, is not checked.
        if (st.countTokens() > 0 && st.countTokens() <= 2){
          // Make sure its name is 8 characters or less and has no spaces
          String tmp = st.nextToken();
          if (tmp.length() > 8 || tmp.indexOf(' ') != -1){
            rc = false;
          }else if (st.hasMoreTokens()){
            // An extension longer than 3 characters or containing a space fails
            tmp = st.nextToken();
            if (tmp.length() > 3 || tmp.indexOf(' ') != -1){
              rc = false;
            }
          }
        }
      }
    }
    return rc;
  }

  /** Returns a string representation of a list of values separated by commas
   *  prepared for storage in a configuration file
   * @param values The vector of keyword values that need to be prepared
   * @return a string representation of the keyword values suitable for storage
   * in a configuration file
   */
  public static String prepareList(Vector/*<String>*/ values){
    // The capacity is only an estimate of about 8 characters per value.
    StringBuffer rc = new StringBuffer(values.size() * 8);
    for (int i = 0; i < values.size(); i++){
      rc.append(prepareValue((String)values.elementAt(i)));
      if (i+1 < values.size()){
        rc.append(",");
      }
    }
    return rc.toString();
  }
  /** Returns a string representation of the keyword value
   *  prepared for storage in a configuration file
   * @param s The keyword value that needs to be prepared
   * @return a string representation of the keyword value suitable for storage
   * in a configuration file
   */
  public static String prepareValue(String s)
  {
    StringBuffer sb = new StringBuffer(s);
    char[] ch = s.toCharArray();

    // The loop runs backwards so that each insert at i only shifts characters that have already
    // been processed. Example: a"b becomes a\"b.
    for (int i = ch.length - 1; i >= 0; --i) {
      if ((ch[i] == '\\') || (ch[i] == '"') || (ch[i] == '\'') ||
        (ch[i] == '%') || (ch[i] == '#')) {
        sb.insert(i, '\\');
      }
    }
    // Quote the string if it contains any spaces or commas
    if (s.indexOf(" ") != -1 || s.indexOf(",") != -1) {
      sb.insert(0, '\"');
      sb.append('\"');
    }

    return sb.toString ();
  }
}
