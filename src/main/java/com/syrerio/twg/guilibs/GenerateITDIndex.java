package com.syrerio.twg.guilibs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import javax.swing.JLabel;

/**
 * GenerateITDIndex is used to generate an HTML index file.
 * The index will have the following format:
 *
 * <PRE>
 *    A B C D ...
 *       Apple
 *          Aardvark
 *       Banana
 *          Book
 *             Shelf
 *       Cat
 *          CD
 *          Carousel
 *             Cara
 *             Carol
 * </PRE>
 * <p>
 * where A, B, C ... are section tags, and each line is an index entry.
 */
 
public class GenerateITDIndex extends GenerateIndex
{
	public static final String CHAR_SET = "utf-8";
	private String non_sp_blank = "&nbsp;";
	private String non_sp_sep = "&nbsp;";
	private String index_title = null;
	private String sectlist;

    /**
    * Construct a new GenerateITDIndex object to generate an ITD index for the specified
    * locale and index directory.
    *
    * @param loc Locale to generate index for.
    * @param ind_dir Index directory.
    */
	public GenerateITDIndex(Locale loc, String ind_dir)
	{
		super(loc, ind_dir);
	}

	/**
	* Generate the header for the index.
	*
	* @param out Writer to output the header to.
	*/

	public void generateHeader(Writer out) throws IOException
	{
		//
		// If the default font on this system is bigger than 20 points,
		// use a bigger title font.
		//
		JLabel jlb = new JLabel();
		// Reads the size of the default Swing label font; a size above 20 moves the title from 6
		// to 7.
		int fontSize = jlb.getFont().getSize();
		int titleSize = 6;
		if (fontSize > 20)
			titleSize = 7;
		// Section links use one size below the title, so 5 normally and 6 with large fonts.
		int linkSize = titleSize - 1;

		out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">\r\n");
		out.write("<HTML>\r\n");
		out.write("<HEAD>\r\n");
		// The declared charset is whatever getJavaEncoding returns, so overriding that method
		// changes this tag.
		out.write("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=");
		out.write(getJavaEncoding());
		out.write("\">\r\n");
		out.write("<TITLE>");
		cookedWrite(out, getIndexProperty("index.help.title"));
		out.write("</TITLE>\r\n");
		out.write("</HEAD>\r\n");
		out.write("<BODY>\r\n\r\n");
		out.write("<font size=" + titleSize + "><b>\r\n");
		out.write("<A NAME=\"Index\"></A>\r\n");
		cookedWrite(out, getProductIndexTitle());
		out.write("</b></font>\r\n\r\n");

		//
		// For Traditional Chinese on these platforms, use plain characters
		// instead of &nbsp; entities as blanks and separators.
		//
		Locale loc = getLocale();
		// Either test is enough: an os.name of "Windows NT", or an os.version of "4.0" on any
		// system. These fields stay changed for later sections and entries, so this header must be
		// written before them.
		if (loc.getLanguage().equals("zh") &&
		    loc.getCountry().equals("TW") &&
		    (System.getProperty("os.name").equals("Windows NT") ||
			System.getProperty("os.version").equals("4.0")))
		{
			non_sp_blank="-";
			non_sp_sep=" ";
		}

		out.write("<P><P>\n");
		out.write(non_sp_sep);

		// sectlist is first set here, and generateIndexSection reads it, so the header has to come
		// before any section.
		sectlist = getSectionList();

		// Anchors are numbered by position in sectlist and must match the names in
		// generateIndexSection.
		for (int i=0; i<sectlist.length(); i++)
			out.write(" <a href=\"#section" + i +
				"\"><font size=" + linkSize + ">" +
				sectlist.charAt(i) + "</font></a>" +
				non_sp_sep + "\n");
	}

	/**
	* Generate the footer for the index.
	*
	* @param out Writer to output the footer to.
	*/

	public void generateFooter(Writer out) throws IOException
	{
		out.write("\r\n</BODY>\r\n</HTML>\r\n");
	}

	/**
	* Generate a section (title) for a group of index entries.
	*
	* @param out Writer to output the section to.
	* @param ch Section tag for the index entries in the section.
	*/

	public void generateIndexSection(Writer out, char ch) throws IOException
	{
		int i;

		out.write("<!-- "); for (i=0;i<80;i++) cookedWrite(out, ch); out.write(" -->\r\n");
		// indexOf returns the first position, so a repeated tag links to its first occurrence. A
		// tag not in sectlist gets "section-1", which no header link targets.
		out.write("<P></P><h2><A name=\"section" + sectlist.indexOf(ch) +
				"\"><TABLE><TR><TD bgcolor=lightblue><B>");
		out.write(non_sp_blank);
		cookedWrite(out, ch);
		out.write(non_sp_blank);
		out.write("</B></TD></TR></TABLE></A>\r\n");
		out.write("</H2>\n<!-- "); for (i=0;i<80;i++) cookedWrite(out, ch);
		out.write(" -->\r\n");
	}

	/**
	* Get the Java character encoding used to generate this file.
	*
	* @return String Name of Java character encoding.
	*/

	public String getJavaEncoding()
	{
		return CHAR_SET;
	}

	/**
	* Write an index entry, indented by its level and linked if a link is given.
	*
	* @param out   Handle to the HTML file to output to.
	* @param ind   The index entry text.
	* @param lnk   A HTML link target. If non-null the user can click on the index entry to go to the
	*               corresponding help page.
	* @param level Nesting level of the index entry.
	*/
	    
	public void generateIndexStart(Writer out, String ind, String lnk, int level) throws IOException
	{
		int i;
		
		out.write("<br>");
		
		// Three blanks per level, so level 2 gives six "&nbsp;" entities, or six '-' characters
		// under the substitution.
		for (i=0; i<3*level; i++)
		    out.write(non_sp_blank);
		    
		if (lnk != null) {
			out.write("<A HREF=\"");
			// The link is written without cookedWrite, so it must already be valid inside the
			// quoted HREF.
			out.write(lnk);
			out.write("\">");
		}
		cookedWrite(out, ind);
		if (lnk != null)
			out.write("</A>\r\n");
		else
			out.write("\r\n");
	}

	/**
	* Nothing is written at the end of an index entry.
	*
	* @param out   Handle to the HTML file to output to.
	* @param ind   The index entry text.
	* @param lnk   A HTML link target.
	* @param level Nesting level of the index entry.
	*/
	    
	public void generateIndexEnd(Writer out, String ind, String lnk, int level) throws IOException
	{
	}

	/**
	* Main routine for the ITD Index generator.
	*
	* @param args Command line arguments.
	*/

	public static void main(String args[])
	{
		// Exit codes: 1 for bad usage, 2 for a write failure, 3 for a generation failure, 0 for
		// success.
		if (args.length < 4)
		{
			System.out.println("GenerateITDIndex <lang> <country> <index_dir> <output-filename>");
			System.exit(1);
		}

		Locale loc = new Locale(args[0], args[1]);

		try
		{
			FileOutputStream f = new FileOutputStream(args[3]);	
			GenerateITDIndex ind = new GenerateITDIndex(loc, args[2]);
			ind.generate(f);
			f.close();
		}
		catch (IOException iox)
		{
			System.out.println("Error writing index : " + iox);
			System.exit(2);
		}
		catch (GenerateIndexException gix)
		{
			System.out.println("Error generating index : " + gix);
			System.exit(3);
		}

		System.out.println("Index successfully generated");
		System.exit(0);
	}
	
	/**
	* return the product index title
	*/
	public String getProductIndexTitle()	
	{
		// With no title set, or after it is set to null, the index.help.title2 property is used.
		if (index_title == null)
			return getIndexProperty("index.help.title2");
		else
			return index_title;	    
	}
	    
	/** 
	* set the index title that generateHeader prints out
	*/
	public void setProductIndexTitle(String new_idx_title)
	{
		index_title = new_idx_title;	    
	}
}
