/*
 * Static file helpers that take the caller's Logger, trace entry and exit at FINER, and report
 * problems through a boolean result or a log entry instead of throwing. They work out a file's
 * directory prefix, copy one file into another, and write a list of strings to a file that does
 * not exist yet. A command-line entry turns any text file into Java source that declares string
 * constants. The class name in mClassName is their only shared state, and it is used only as the
 * source class in trace records.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class SchemaUtil
{
	public static String mClassName=SchemaUtil.class.getName();
	/**
	 * This is to get the directory String of the given file, ending with a separator
	 * @param file
	 * @return String path String.
	 */
	public static String getPathString(File file, Logger logger){
		if (logger.isLoggable(Level.FINER)){
			logger.entering(mClassName, "getPathString", file.getName());
		}
		String pathStr= "";
		String abPath = file.getAbsolutePath();
		String path = file.getPath();
		String parent = file.getParent();
		// A null parent means the path has no directory part. For example, a bare "a.xsd" whose
		// absolute path is "/work/a.xsd" is found at index 6, and substring(0,6) gives "/work/",
		// so this branch also ends with a separator.
		if (parent== null){
		     StringBuffer bf = new StringBuffer(abPath);
		     int idx = bf.lastIndexOf(path);
		     pathStr = bf.substring(0,idx);
		}else
			pathStr = parent + File.separatorChar;
		if (logger.isLoggable(Level.FINER)){
			logger.exiting(mClassName, "getPathString", pathStr + " parent=" + parent);
		}
		return pathStr;
		
		
		
	}
	/**
	 *   To copy the source file to the destination file.
	 *   **/
		public static boolean copyfile(String srcFile, String destFile, Logger logger){
			if (logger.isLoggable(Level.FINER)){
				logger.entering(mClassName, "copyfile", "srcFile=" + srcFile + " destFile=" + destFile);
			}
			boolean success = false;
			InputStream in = null;
			OutputStream out = null;
			try{           
				File f1 = new File(srcFile);
				File f2 = new File(destFile);
				in = new FileInputStream(f1);
				out = new FileOutputStream(f2);
				byte[] buf = new byte[1024];
				int len;
				// Only len bytes are written because the last read usually fills just part of the
				// 1024-byte buffer.
				while ((len = in.read(buf)) > 0){
					out.write(buf, 0, len);
				}
				in.close();
				out.close();
				// Success is set only after both streams close without error. The finally block
				// closes them again so they are released when an exception skips these lines, and
				// closing an already closed file stream has no effect.
				success = true;
			}
			catch(FileNotFoundException ex){
				logger.severe( ex.getMessage() + " in the specified directory.");
			}
			catch(IOException e){
				logger.severe(e.getMessage());      
			}
			finally{
				try{ if (in != null) in.close(); }catch(IOException e){ }
				try{ if (out != null) out.close(); }catch(IOException e){ }
			}
			if (logger.isLoggable(Level.FINER)){
				logger.exiting(mClassName, "copyfile", success);
			}
			return success;
		}
		/**
		 *  to write the content Strings to the file, only if it does not exist yet
		 *  */
		public static boolean createfileOnlyNotExist(String fileName, List<String> content, Logger logger){
			if (logger.isLoggable(Level.FINER)){
				logger.entering(mClassName, "copyfileOnlyNotExist", fileName);
			}
			boolean success = false;

			File f2 = new File(fileName);       	        
			// A file that already exists counts as success, and its content is left untouched.
			boolean exists = f2.exists();
			if (!exists){

				System.out.println("the file or directory you are searching does not exist : " + exists);
				try{           

					if (logger.isLoggable(Level.FINER)){
						logger.finest("write file:" + f2.getName());
					}
					OutputStream out = new FileOutputStream(f2);
					PrintStream print = new PrintStream(out);
					Iterator<String> cIt = content.iterator();
					while(cIt.hasNext()){
						// The strings are printed with print, not println, so the caller must put
						// in any line breaks.
						print.print(cIt.next());
					}
					// PrintStream does not throw IOException while printing, so write errors after
					// the stream opens do not reach the catch blocks below and still return true.
					print.close();
					out.close();
					success = true;
				}
				catch(FileNotFoundException ex){
					logger.severe(ex.getMessage() + " FileNotFoundException ");
				}
				catch(IOException e){
					logger.severe(e.getMessage());      
				}
			}else{
				if (logger.isLoggable(Level.FINER)){
					logger.finest("Did not write the file, it already exist : " + f2.getName());
				}
				success = true;
			}
			if (logger.isLoggable(Level.FINER)){
				logger.exiting(mClassName, "copyfileOnlyNotExist", success);
			}
			return success;
		}
		/**
		 *  writes the lines of the file as Java String constants to fileName.txt,
		 *  starting a new constant every 60 lines
		 *  */
		public static void printFileStr(String fileName, String varName){
			File f1 = new File(fileName);
	        BufferedReader reader = null;
	        PrintStream print = null;
			try {
				reader = new BufferedReader(new FileReader(f1));
				// The line starts non-null so that the loop runs. The XML declaration is only
				// echoed to the console and is never written to the output file.
				String line = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
				System.out.println(line);
				File f2 = new File(fileName + ".txt");
				OutputStream out = new FileOutputStream(f2);
				print = new PrintStream(out);
				int idx = 1;
				int cnt = 1;
				// For example, varName "schema" gives the declaration "public static String
				// SCHEMA_1 = ".
				String varline = "public static String " + varName.toUpperCase() + "_" + idx + " = "; 
				print.println(varline);
				System.out.println(varline);
				while (line != null){
					line =reader.readLine();
					if (line == null) break;
					line = "\"" + line.replace("\"", "\\\"");
					System.out.println(line);
					// Each source line becomes a quoted literal ending in \n" +, so consecutive
					// lines join into one string expression.
					print.println(line + "\\n" + "\" +");
					cnt++;
					// cnt starts at 1 and reaches 61 after the 60th line, so each constant holds
					// 60 lines before a new numbered one begins.
					if (cnt > 60){
						// The empty literal ends the trailing + chain, which makes the declaration
						// valid.
						print.println("\"\";");
						idx++;
						cnt = 1;
						varline = "public static String " + varName.toUpperCase() + "_" + idx + " = "; 
						print.println(varline);
						System.out.println(varline);
					}
				}
				// The last constant is closed the same way. When the line count is an exact
				// multiple of 60, this leaves a final constant that holds only "".
				print.println("\"\";");
				reader.close();
				print.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (print != null) print.close();
				try { if (reader != null) reader.close(); } catch (IOException e) { }
			}
		}
		/**
		 * args[0] is the source file and args[1] is the constant name prefix. Output goes to
		 * args[0] plus ".txt".
		 */
		public static void main(String[] args){
			printFileStr(args[0], args[1]);
		}
	
}
