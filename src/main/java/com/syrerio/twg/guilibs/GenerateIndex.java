package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpSubResources;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.libs.LocalizedStringSortSet;
import com.syrerio.twg.libs.StringValueSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * GenerateIndex is an abstract class which generates an index.
 * It is up the sub classes to implement this abstract class accordingly.
 */
public abstract class GenerateIndex {
	private Locale our_loc;
	private String index_directory;
	private Properties indx_props = new Properties();
	private Hashtable index = new Hashtable();
	private String section_list = null;
	private StringValueSet keywords = new StringValueSet();

	private RuleBasedCollator collator = null;

	// Resolves product specific substitutions
    private TWGHelpSubResources sisResources = null;

	private final String NLS_BUNDLE_NAME = "index.nls_bundle";

	
	/**
	 *	Class IndexEntry
	 *
	 */
	class IndexEntry {
		/**
		 *	String is the text of the entry
		 */
		String index_string;

		/**
		 *	String is the URI the link would be
		 */
		String link;

		Hashtable subentry;
	}


	/**
	 * GenerateIndex constructor
	 *
	 * @param loc Locale
	 * @param ind_dir Directory, where all the index are stored
	 */
	public GenerateIndex(Locale loc, String ind_dir) {
		our_loc = loc;
		index_directory = ind_dir;
		sisResources = new TWGHelpSubResources(TWGMainGUI.getProductInfo());

		// Sorting follows the collation rules of our_loc. The cast assumes
		// the locale's Collator is a RuleBasedCollator.
		Collator coll = Collator.getInstance(our_loc);

		String rulestr = ((RuleBasedCollator)coll).getRules();
		// Empty, so the rebuilt collator has exactly the default rules. Appending rules here
		// changes both entry order and section breaks.
		String addRulesStr = "";
		int decompositionValue = Collator.CANONICAL_DECOMPOSITION ;
		// PRIMARY strength ignores case and accents, so "a", "A" and "á" compare equal and fall
		// into one section.
		int strengthValue = Collator.PRIMARY;

		rulestr = ((RuleBasedCollator)coll).getRules();
		try {
			collator = new RuleBasedCollator(rulestr + addRulesStr);
			collator.setDecomposition(decompositionValue);
			collator.setStrength(strengthValue);
		}
		catch (ParseException px) {
			// On a rule parse failure the default instance is used as is, with its own strength
			// and decomposition.
			collator =  (RuleBasedCollator)coll;
			System.out.println("Error amending collator");
		}
		catch (IllegalArgumentException iax) {
			System.out.println("Error setting collator strength");
		}

	}


	/**
	 * Generates the index and wirtes it to the OutputStream out.
	 *
	 *@param OutputStream out
	 *@exception java.io.IOException OS exceptions.
	 *@exception GenerateIndexException Found invalid data while generating the index.
	 */
	public void generate(OutputStream out)  throws java.io.IOException, GenerateIndexException {
		// An encoding name the JVM does not support fails here with an IOException before any file
		// is read.
		OutputStreamWriter outwriter =  new  OutputStreamWriter(out, getJavaEncoding());
		generate(outwriter);
	}


	/**
	 * Generates the index and wirtes it to the Writer out.
	 *
	 *@param Writer out
	 *@exception java.io.IOException OS exceptions.
	 *@exception GenerateIndexException Found invalid data while generating the index.
	 */
	public void generate(Writer outwriter)  throws java.io.IOException, GenerateIndexException {
		File fn;
		fn = new File(index_directory);
		if ( !fn.isDirectory() ) {
			String err = "Error: " + index_directory + " is not valid directory";
			throw new java.io.IOException(err);
		}
		// Files are processed in listing order, which is unspecified. When labels repeat, a later
		// file's link overrides an earlier one, and the same holds for plain properties.
		String[] dirlist = fn.list();

		for ( int i=0; i< dirlist.length; i++) {

			// The extension match ignores case, so "a.idx" and "A.IDX" both qualify.
			if ( dirlist[i].toUpperCase().endsWith(".IDX") ) {
				File f;
				f = new File(index_directory,dirlist[i]);

				// read the file and process the property list.
				Properties eprop = null;
				try {
					FileInputStream fis = new FileInputStream(f);
					try {
						eprop = new Properties();
						eprop.load(fis);
					}
					finally {
						fis.close();
					}
				}
				catch (java.io.IOException iox) {
					eprop = null;
					// Any unreadable .idx file aborts the whole run before anything is written.
					throw iox;
				}


				// check the keyword list in index.keywords.
				// if it does not match do not process the file.
				if ( eprop != null && isKeywordMatch(eprop.getProperty("index.keywords")) ) {
					processProperties(eprop);
				}
			}
		}

		// section_list stays null until this runs, so it must come before the header and the body.
		generateLetterList();
		generateHeader(outwriter);
		generateIndex(outwriter);
		generateFooter(outwriter);

		// Closing the writer also closes the stream passed to generate(OutputStream).
		outwriter.close();
	}


	/**
	 *	Tool to generate the header of the index file
	 */
	public abstract void generateHeader(Writer out)  throws java.io.IOException;


	/**
	 *	Tool to generate the footre of the index file
	 */
	public abstract void generateFooter(Writer out)  throws java.io.IOException;


	/**
	 *	Tool to generate the "rows" for each given entry
	 */
	public abstract void generateIndexStart(Writer out, String index_string, String link, int level) throws java.io.IOException;


	/**
	 *	Tool to terminate the "rows" for each given entry
	 */
	public abstract void generateIndexEnd(Writer out, String index_string, String link, int level) throws java.io.IOException;


	/**
	 * Return the Locale used.
	 */
	public Locale getLocale() {
		return our_loc;
	}


	/**
	 * Return the directory where index property files (.idx)
	 * are stored.
	 */
	public String getIndexDirectory() {
		return index_directory;
	}


	/**
	 *	Returns the Java Encoding used by the subclass.
	 */
	public abstract String getJavaEncoding();


	/**
	 * Return the value associated with the given id (property id).
	 *
	 *@param id ex: "foo.bar"
	 */
	public String getIndexProperty(String id) {
		return indx_props.getProperty(id);
	}


	/**
	 *	Tool to get the index string pertaining to a givine char
	 */
	public abstract void generateIndexSection(Writer out, char section) throws java.io.IOException;


	/**
	 * Process the given Property object. This would add any index
	 * properties after localizing them.
	 * @param eprop Java Propery object to add.
	 */
	public void processProperties(Properties eprop) throws GenerateIndexException {

		// first handle the top level Properties.
		Enumeration aEnum = eprop.keys();
		while ( aEnum.hasMoreElements() ) {
			String k = (String)aEnum.nextElement();
			if ( !k.startsWith("index.") )	{
				// Only keys outside "index." are copied verbatim. Index keys reach indx_props only
				// through the title handling below.
				indx_props.put(k,eprop.getProperty(k));
			}
		}

		String nlsBundleName  = eprop.getProperty(NLS_BUNDLE_NAME);
		ResourceBundle rb = null;

		if ( nlsBundleName != null ) {
			try {
				rb = ResourceBundle.getBundle(nlsBundleName, our_loc);
			}

			catch (MissingResourceException mrx) {
				// rb stays null, so every label from this file is used unlocalized.
				System.out.println("Error loading '"+nlsBundleName+"' resources");
			}
		}

		String val = getNLSProperty(eprop,nlsBundleName, rb, "index.help.title");
		// Titles are kept only for this one bundle name. Files naming another bundle never supply
		// titles.
		if ( (val != null) && "com.syrerio.twg.console.IndexNLS".equals(nlsBundleName) ) 
			indx_props.put("index.help.title",val); 

		val = getNLSProperty(eprop,nlsBundleName, rb, "index.help.title2");
		if ( (val != null) && "com.syrerio.twg.console.IndexNLS".equals(nlsBundleName) ) 
			indx_props.put("index.help.title2",val); 

		processPropertiesSubtree(eprop, "index.", null, nlsBundleName, rb );
	}


	/**
	 *	Process the index in the property
	 */
	private void processPropertiesSubtree(Properties eprop, String subtree, IndexEntry idx, String nlsBundleName, ResourceBundle rb ) throws GenerateIndexException {
		Hashtable ind_ht = null;
		// A null idx means the top level, which writes into the root table.
		if ( idx == null )
			ind_ht = index;

		// Numbering starts at 1 and stops at the first missing label. With index.1, index.2 and
		// index.4, entry 4 is never read. A keyword mismatch does not stop the scan.
		for (int i=1; eprop.getProperty(subtree+i+".label") != null; i++) {
			if ( isKeywordMatch(eprop.getProperty(subtree+i+".keywords")) ) {
				String indx_base =  subtree+i;
				if ( ind_ht == null && idx != null ) {
					// subentry is created only when a child passes the keyword check, so leaf
					// entries keep it null.
					if ( idx.subentry == null )
						idx.subentry = new Hashtable();
					ind_ht = idx.subentry;
				}
				String lbl = getNLSProperty(eprop, nlsBundleName, rb, indx_base+".label");
				// Entries are keyed by the localized label. The same label from several files
				// merges into one entry and combines their children.
				IndexEntry indx = (IndexEntry)ind_ht.get(lbl);
				if ( indx == null ) {
					indx = new IndexEntry();
					indx.index_string = lbl;
					ind_ht.put(lbl,indx);
				}

				// check for link.
				String link = eprop.getProperty(indx_base+".link");
				// A missing link never clears a link set earlier.
				if ( link != null ) {
					indx.link = link;
				}
				// "index.3" recurses with prefix "index.3.", which reads "index.3.1.label" and the
				// keys after it.
				processPropertiesSubtree(eprop,indx_base+".",indx, nlsBundleName, rb);
			}
		}
	}


	/**
	 *	Localize the property against the given resource
	 */

	private String getNLSProperty(Properties prop, String nlsBundleName, ResourceBundle nls, String prop_id) {
		String val = null;
		
		val  = prop.getProperty(prop_id);
		if ( val == null )
			return null;

		if ( nls != null ) {

			try {
				val = NLSUtilities.getNLSString(nlsBundleName,nls,val);
				int si = val.indexOf("%");
				int ei = 0;
				boolean missingRes = false;
				String macroStr = null;
				String subStr = null;

				// Product macros are written %name%. In "Open %X% now", si=5 and ei=1, so the
				// value becomes "Open " + substitution + " now". The scan restarts at the first
				// remaining %.
				while((si != -1) && (missingRes == false)){
				
					macroStr = val.substring(si+1);
					ei = macroStr.indexOf("%");
					
					if(ei != -1) {
	
						macroStr = macroStr.substring(0,ei);
						
						try {
							subStr = NLSUtilities.getNLSString(sisResources,macroStr);
							if(subStr != null)
								val = val.substring(0,si) + subStr + val.substring(si+ei+2);
							else
								break;
							//Recalculate the % after substitution
							si = val.indexOf("%");	
						} catch (MissingResourceException mrx0) {
							// A missing macro stops substitution, and the rest of the text stays
							// literal.
							missingRes = true;
							System.out.println("Unable to find product substitution resource "+macroStr);
						}
					}//end if entire brackets
					else {
						// no closing %, nothing more to substitute
						break;
					}
				}//end while
			} catch (MissingResourceException mrx) {
			}
		}

		return val;
	}

	/**
	 * This counter is shared by both cookedWrite methods, so string and char writes count toward
	 * the same flush.
	 */
	int write_counter=0;


	/**
	 *	Write the given string to the output stream
	 */
	public void cookedWrite(Writer out, String txt) throws IOException {
		out.write(txt);
		write_counter +=txt.length();
		// For example, two 600-character writes reach 1200 and trigger a flush.
		if ( write_counter > 1024 ) {
			write_counter = 0;
			out.flush();
		}
	}


	/**
	 * Write the given char to the output stream out.
	 *
	 */
	public void cookedWrite(Writer out, char ch) throws IOException {
		out.write(ch);
		write_counter++;
		if ( write_counter > 2048 ) {
			write_counter = 0;
			out.flush();
		}
	}


	/**
	 * Generate the index for all the index in index hashtable.
	 */
	private void generateIndex(Writer out) throws java.io.IOException {
		generateSubtreeIndex(out,index,0);
	}


	/**
	 * generateSubTree
	 */
	private void generateSubtreeIndex(Writer out, Hashtable subelements, int level) throws java.io.IOException {
		// Starting from '\0' lets the first non-empty entry open a section.
		Character cur_sectionCh = new Character('\0');

		LocalizedStringSortSet sort = new LocalizedStringSortSet(collator);
		// insert the elements and objects into this set.
		Enumeration aEnum = subelements.keys();
		while ( aEnum.hasMoreElements() ) {
			String k = (String)aEnum.nextElement();
			sort.InsertValue(k,subelements.get(k));
		}

		// get the sorted elements
		Object elem[] = sort.GetObjects();

		for (int i=0; i<elem.length;i++) {
			IndexEntry ie = (IndexEntry)elem[i];

			// ie can be null.
			if ( ie != null && ie.index_string.length() > 0 ) {
				Character ch = new Character(ie.index_string.charAt(0));

				// at the top level, start a new section when the first letter changes.
				if ( level == 0 && collator.compare(ch.toString(), cur_sectionCh.toString()) > 0 ) {
					cur_sectionCh = ch;
					generateIndexSection(out,Character.toUpperCase(ch.charValue()));
				}

				// Start and end bracket the recursive children, so a subclass can nest its output
				// by level.
				generateIndexStart(out,ie.index_string,ie.link, level);

				if ( ie.subentry != null ) {
					generateSubtreeIndex(out,ie.subentry, level+1);
				}

				generateIndexEnd(out,ie.index_string,ie.link, level);
			}
		}
	}


	/**
	 * Helper method to generate the letter section for the index.
	 */
	private void generateLetterList() {
		StringBuffer list = new StringBuffer();
		Character cur_sectionCh = new Character('\0');

		LocalizedStringSortSet sort = new LocalizedStringSortSet(collator);
		// insert the elements and objects into this set.
		Enumeration aEnum = index.keys();
		int count = 0;
		while ( aEnum.hasMoreElements() ) {
			String k = (String)aEnum.nextElement();
			IndexEntry cie = (IndexEntry)index.get(k);
			sort.InsertValue(k,index.get(k));
			count++;
		}

		// get the sorted elements
		Object elem[] = sort.GetObjects();

		for (int i=0; i<elem.length;i++) {
			IndexEntry ie = (IndexEntry)elem[i];
          // An empty label cannot give a section letter, so it is reported and then skipped both
          // here and in the body.
          if(ie != null && ie.index_string.length() == 0) 
              System.out.println("ERROR-Check index.nls and main.idx: GenerateIndex finds element containing an empty string with link "+ie.link+" element number "+ i);

			if ( ie != null && ie.index_string.length() > 0 ) {
				Character ch = new Character(ie.index_string.charAt(0));
				if ( collator.compare(ch.toString(), cur_sectionCh.toString()) > 0 ) {
					cur_sectionCh = ch;
					list.append(Character.toUpperCase(ch.charValue()));
				}
			}
		}

		section_list = list.toString();

	}


	/**
	 * Returns the list of Letters for the Section.
	 * Ex: A B C D E F G H ....
	 */
	public String getSectionList() {
		return section_list;
	}


	/**
	 * Sets the Active keywords for this index.
	 * Only those properties that match this set of keywords
	 * will get processed "as an index".
	 * @param keywds String[] keywords
	 */
	public void setActiveKeywords(String[] keywds) {
		if ( keywds != null )
			this.keywords = new StringValueSet(keywds, 0, keywds.length);
		else
			this.keywords = new StringValueSet();
	}


	/**
	 *	Checks the given keyword list against the active keywords.
	 *	A keyword prefixed with "!" must not be active; all others must be.
	 */
	public boolean isKeywordMatch(String keywordsProp) {

		// Entries without a keywords property always match. An empty string has no tokens and
		// matches too.
		if ( keywordsProp == null )
			return true;

		StringTokenizer st = new StringTokenizer(keywordsProp, " ,\r\n\t");
		while ( st.hasMoreTokens() ) {
			String tok = st.nextToken();

			// For example, "admin, !web" matches the active set {admin}, fails with {admin, web},
			// and fails with {}.
			if ( tok.startsWith("!") ) {
				if ( keywords.Find(tok.substring(1)) != -1 )
					return false;

			}
			else if ( keywords.Find(tok) == -1 ) {
				return false;
			}
		}

		return true;
	}
}
