package com.syrerio.twg.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntSortSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/*
 * This class generates the online help TOC based on information in .TOC files in specified directory
 * It calls into an abstract method to write out the linear text.  The caller is responsible for implementing
 * the methods and properties off this abstract class.  That allows the text format to be generated as desired.
 */
@Copyright("\n" +
"\n"+
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
"\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n" +
"\n" +
"\n")

public abstract class GenerateTOC
{

    // Information about this format run
    private Locale our_loc;
    private String toc_directory;
	private Properties toc_props=new Properties();
 
 	// TOC is stored internally in a hastable so it can easily be manipulated before output is generated
	class TOCEntry {
		String toc_string;		//  string to display for this level
		String link;			//  link text (if done with a link)
		Hashtable subentry;  	// this holds TOCEntries as needed for a sub-level, by first header string
		int weight;				// weight for sorting this header
	}
	/**
	 * Keyed by the label after translation, so entries with the same translated label from
	 * different .TOC files merge into one node.
	 */
	private Hashtable toc=new Hashtable();		//  top-level TOC.  [toc_string -> [TOCEntry]], level 0

   	public GenerateTOC(Locale loc,String toc_dir) {
		our_loc=loc;
		toc_directory=toc_dir;
	}


   	// Specify the stream and the generate*() methods are called to write the data, in a linear fashion
   	//   - if headers/footers are needed by format, the output constructor may specify the header text
   	public void generate(OutputStream out) throws IOException,GenerateTOCException
	{
		OutputStreamWriter outwriter=new OutputStreamWriter(out, getJavaEncoding());
		generate(outwriter);
	}
   	public void generate(Writer outwriter) throws IOException,GenerateTOCException
	{
		// Parse the .TOC properties files in the toc directory and merge each one into the TOC tree

		File fn=new File(toc_directory);
		if (!fn.isDirectory()) {
			String err="Error: " + toc_directory + " is not valid directory";
			throw new IOException(err);
		}
		String dirlist[]=fn.list();
		for(int i=0; i<dirlist.length; i++) {
			// The suffix match ignores case. File.list() gives no fixed order, and later files
			// overwrite links, weights and plain properties.
			if (dirlist[i].toUpperCase().endsWith(".TOC")) {
				File f=new File(toc_directory,dirlist[i]);
				Properties eprop=null;
				try {
					FileInputStream fis=new FileInputStream(f);
					try {
						eprop=new Properties();
						eprop.load(fis);
					} finally {
						fis.close();
					}
				} catch(IOException iox) {
					// Error reading file, pass it on to the caller
					eprop=null;
					// One unreadable file aborts the whole run before any output is written.
					throw iox;
				}
				if (eprop!=null) {
					processProperties(eprop);
				}
			}
		}

		// Format and write the results
		generateHeader(outwriter);
		generateTOC(outwriter);
		generateFooter(outwriter);
		// Closing the writer also closes the stream passed to generate(OutputStream).
		outwriter.close();
	}

	/*
	 * These are implemented via subclasses to generate the output format
	 */
	public abstract void generateHeader(Writer out) throws IOException;
	public abstract void generateFooter(Writer out) throws IOException;
	public abstract void generateTOCStart(Writer out,String tocString, String link, int level, int lev[]) throws IOException;
	public abstract void generateTOCEnd(Writer out,String tocString, String link, int level, int lev[]) throws IOException;
	public abstract String getJavaEncoding();


	/* Accessors */
	public Locale getLocale() { return our_loc; }
	public String getTOCDirectory() { return toc_directory; }
	public String getTOCProperty(String prop_id) { return toc_props.getProperty(prop_id); }

	// Merge set of properties which represent the same tree structure into our TOC.
	public void processProperties(Properties eprop) throws GenerateTOCException { 

		// Copy over non-toc.* properties
		Enumeration aEnum=eprop.keys();
		while(aEnum.hasMoreElements()) {
			String k=(String)aEnum.nextElement();
			// Non-toc.* keys are kept for subclasses through getTOCProperty; a later file
			// overwrites the same key.
			if (!k.startsWith("toc.")) {
				toc_props.put(k,eprop.getProperty(k));
			}
		}
		String nls=eprop.getProperty("toc.nls_bundle");
		ResourceBundle rb=null;
		if (nls!=null) {
			try {
				rb=ResourceBundle.getBundle(nls, our_loc);
			} catch(MissingResourceException mrx) {
				// Without the bundle, labels and titles stay as written in the file.
				System.out.println("Error loading '" + nls + "' resources");
				// Error loading NLS, print warning and continue
			}
		}
		// Copy over the (translated) help titles
		String val=getNLSProperty(eprop,rb,"toc.help.title");
		if (val!=null) {
			toc_props.put("toc.help.title",val);
		}
		val=getNLSProperty(eprop,rb,"toc.help.title2");
		if (val!=null) {
			toc_props.put("toc.help.title2",val);
		}

		processSubtreeProperties(eprop,"toc.",null,rb);
	}
	public void processSubtreeProperties(Properties eprop,String prefix, TOCEntry parent_toc, ResourceBundle rb)  throws GenerateTOCException { 
		Hashtable toc_ht=null;
		if (parent_toc==null) {
			// Start at the top-level toc
			toc_ht=toc;
		}
		// Numbering starts at 1 and stops at the first missing label. With .1, .2 and .4 present,
		// .4 is never read.
		for(int i=1; eprop.getProperty(prefix + i + ".label")!=null; i++) {
			String toc_base=prefix+i;

			// Initialize the toc_ht;
			if ((toc_ht==null)&&(parent_toc!=null)) {
				if (parent_toc.subentry==null) {
					parent_toc.subentry=new Hashtable();
				}
				toc_ht=parent_toc.subentry;
			}

			// Add entry
			String lbl=getNLSProperty(eprop,rb,toc_base+".label");
			TOCEntry toce=(TOCEntry)toc_ht.get(lbl);
			if (toce==null) {
				toce=new TOCEntry();
				toce.toc_string=lbl;
				toc_ht.put(lbl,toce);
			}

			// Add/overwrite link
			String link=eprop.getProperty(toc_base+".link");
			if (link!=null) {
				toce.link=link;
			}
			// Add/overwrite weight
			String weight=eprop.getProperty(toc_base+".weight");
			// Reset on every visit: a later file that omits .weight, or gives a non-numeric one,
			// leaves 0.
			toce.weight=0;
			if (weight!=null) {
				try {
					toce.weight=Integer.parseInt(weight);
				} catch(NumberFormatException nfx) {
					// Error: Invalid weight value
					System.out.println("Invalid weight in " + toc_base +  ".weight = "  + weight);
				}
			}

			// Process sub-props
			processSubtreeProperties(eprop,toc_base+".",toce,rb);
		}
	}

	private String getNLSProperty(Properties prop, ResourceBundle nls, String prop_id) {
		String val=prop.getProperty(prop_id);
		if (val==null) {
			return null;
		}
		if (nls!=null) {
			try {
				// The property value is the bundle key; if the bundle lacks it, the raw value is
				// used as the text.
				val=nls.getString(val);
			} catch(MissingResourceException mrx) {
			}
		}
		return val;
	}

	/**
	 * A hook that subclasses can override to escape text for their format.
	 */
	public void cookedWrite(Writer out, String txt) throws IOException {
		out.write(txt);
	}

	public void cookedWrite(Writer out, char ch) throws IOException {
		out.write(ch);
	}

	// This generates a TOC with indicies, with start/stop being customized by the abstract generation functions
	//    This does depth-first traversal of entire TOC data structure
	private void generateTOC(Writer out) throws IOException {
		// Holds the 1-based position at each depth, so nesting deeper than 32 levels throws an
		// index error. Only lev[0..level] is current; deeper slots keep values from earlier
		// siblings.
		int lev[] = new int[32];
		generateSubtreeTOC(out,toc,0,lev);
	}
	private void generateSubtreeTOC(Writer out,Hashtable subtree,int level,int lev[]) throws IOException {
		// Generate this subtree
		// Sort header elements by weight
		IntSortSet sort=new IntSortSet();
		Enumeration aEnum=subtree.elements();
		while(aEnum.hasMoreElements()) {
			TOCEntry t=(TOCEntry)aEnum.nextElement();
			sort.InsertValue(t.weight,t);
		}
		Object elem[]=sort.GetObjects();
		int i;
		for(i=0; i<elem.length; i++) {
			// For the third child of the second top-level entry, lev[0]=2 and lev[1]=3.
			lev[level]=i+1;

			TOCEntry te=(TOCEntry)elem[i];

			// print header for this entry
			generateTOCStart(out,te.toc_string,te.link,level,lev);

			// if there are any sub-entries then print those (recursively)
			if (te.subentry!=null) {
				generateSubtreeTOC(out,te.subentry,level+1,lev);
			}
			// print out end for footer
			generateTOCEnd(out,te.toc_string,te.link,level,lev);
		}
	}

}
