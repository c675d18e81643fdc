package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.NLSEncoding;
import com.syrerio.twg.log.TWGRas;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * !*****************************************************************************
 * This class is used to save a DOM tree to a file or to a connection.
 */
@Copyright("\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 1999, 2011"+
		" All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"+
		"disclosure restricted by GSA ADP Schedule Contract with\n"+
		"IBM Corp.\n\n\n")
public class DOMTreeBuilder 
{
    
    /** String representing the beginning of the XML document tag <?xml */
    public static final String XML_LEFT_TAG = "<?xml ";
    /** String representing the ending of the XML document tag ?> */
    public static final String XML_RIGHT_TAG = " ?>\n";
    /** String representing the version of the XML specification */
    public static final String XML_VERSION = "version=\"1.0\"";
    /** String representing the encoding of the document */
    public static final String XML_ENCODING = "encoding=\"";

    
	/**
	 * !*************************************************************************
	 * Method to print DOM tree to out FileWriter object. 
	 * <ul>
	 * <li>Create a FileWriter object bound to the file or OutputStream to store the XML.</li>
	 * <li>You must flush the FileWriter and close it yourself after calling this method
	 * if save to file.</li>
	 * <li>Handle FileNotFoundException in this method or one at a higher level
	 * if creating a new FileWriter object</li>
	 * <li>Handle IOException in this method or one at a higher level</li>
	 * <li>The top level node of the "root" object should be the Document node</li>
	 * </ul>
	 * 
	 * @param node 		The top level node of the document tree
	 * @param out		The FileWriter bound to a file or OutputStream to write to
	 **/
	public void printDOMTree(Node node, FileWriter out) 
	{
		// This is the same as passing a null locale and a null encoding name, so the header names
		// the encoding for the default locale.
		printDOMTree(node, out, null);
	}

    /**
     * !*************************************************************************
     * Method to print DOM tree to out FileWriter object. The locale is used to
     * find the encoding that is used and place in the head tag.
     * <ul>
     * <li>Create a FileWriter object bound to the file or OutputStream to store the XML.</li>
     * <li>You must flush the FileWriter and close it yourself after calling this method
     * if save to file.</li>
     * <li>Handle FileNotFoundException in this method or one at a higher level
     * if creating a new FileWriter object</li>
     * <li>Handle IOException in this method or one at a higher level</li>
     * <li>Handle UnsupportedEncodingException in this method or one at a higher level</li>
     * <li>The top level node of the "root" object should be the Document node</li>
     * </ul>
     * @param node      The top level node of the document tree
     * @param out       The FileWriter bound to a file or OutputStream to write to
     * @param loc       The Locale the string is in, can be null
     **/
    public void printDOMTree(Node node, FileWriter out, Locale loc) 
    {
        printDOMTree(node, out, loc, null);
    }
    
	/**
	 * !*************************************************************************
	 * Method to print DOM tree to out FileWriter object. The locale is used to
	 * find the encoding that is used and place in the head tag.
     * <ul>
     * <li>Create a FileWriter object bound to the file or OutputStream to store the XML.</li>
     * <li>You must flush the FileWriter and close it yourself after calling this method
     * if save to file.</li>
     * <li>Handle FileNotFoundException in this method or one at a higher level
     * if creating a new FileWriter object</li>
     * <li>Handle IOException in this method or one at a higher level</li>
     * <li>Handle UnsupportedEncodingException in this method or one at a higher level</li>
     * <li>The top level node of the "root" object should be the Document node</li>
     * </ul>
	 * 
	 * @param node 		The top level node of the document tree
	 * @param out		The FileWriter bound to a file or OutputStream to write to
	 * @param loc	  	The Locale the string is in, can be null
	 * @param strloc	The encoding to use in the xml, can be null
	 **/
    public void printDOMTree(Node node, FileWriter out, Locale loc, String strloc) 
    {
        // IOException and NullPointerException are caught inside every call, including the
        // recursive ones. A failure in one child is logged at debug level and printing goes on
        // with the next sibling. The caller never sees the error, and the output may be
        // incomplete.
        try 
		{
            int type = node.getNodeType(); 
            // Comment, document type and any other node types not listed here match no case and
            // write nothing.
            switch (type) 
			{
            case Node.DOCUMENT_NODE: 
                {
                    StringBuffer sb = new StringBuffer();
                    sb.append(XML_LEFT_TAG);
                    sb.append(XML_VERSION);
                    sb.append(" ");
                    sb.append(XML_ENCODING);
					// An explicit encoding name wins over the locale, and with neither given the
					// default locale decides. For example, with loc and strloc both null the first
					// line is <?xml version="1.0" encoding="E" ?>, where E is NLSEncoding's name
					// for the default locale. The header only declares this encoding; the
					// characters are encoded by whatever encoding out was created with, so the two
					// can differ.
					if (strloc == null)
					{
                        if (loc != null)
                            sb.append(NLSEncoding.getEncoding(loc));
                        else
                            sb.append(NLSEncoding.getEncoding(Locale.getDefault()));
                    }
                    else
                        sb.append(strloc);
                    sb.append("\"");
                    sb.append(XML_RIGHT_TAG);
                    out.write(sb.toString());
                    sb = null;
                    // Only the document element is printed, through the two-argument overload.
                    // Other children of the Document node, such as processing instructions before
                    // the root, are not written.
                    printDOMTree(((Document)node).getDocumentElement(), out);
                    break;
                }// end of case Node.DOCUMENT_NODE

            case Node.ELEMENT_NODE: 
                {
                    out.write("<");
                    out.write(node.getNodeName());
                    NamedNodeMap attrs = node.getAttributes();
    
                    for (int i = 0; i < attrs.getLength(); i++) 
					{
                        Node attr = attrs.item(i);
                        String outStr = " " + attr.getNodeName() + "=\"" + com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(attr.getNodeValue()) + "\"";
                        out.write(outStr);
                     }   // end of for
                    // A newline follows every start tag and another comes before every end tag, so
                    // text content gains line breaks around it when the output is read back.
                    out.write(">\n");
    
                    // recurse on each child
                    NodeList children = node.getChildNodes();
                    if (children != null) 
					{
                        int len = children.getLength();
                        for (int i = 0; i < len; i++) 
						{
                            // Children are printed through the two-argument overload, so loc and
                            // strloc are not passed down. They only affect the Document case
                            // anyway.
                            printDOMTree(children.item(i), out);
                        }   // end of for
                    }   // end of if
                    break;
                }   // end of case Node.ELEMENT_NODE
    
                // Entity references are written back as &name; rather than as their replacement
                // text.
                case Node.ENTITY_REFERENCE_NODE: 
					{
						out.write("&");
						out.write(node.getNodeName());
						out.write(";");
						break;
					}	// end of case Node.ENTITY_REFERENCE_NODE
    
                case Node.CDATA_SECTION_NODE: 
					{
						out.write("<![CDATA[");
						out.write(node.getNodeValue());
						out.write("]]>");
						break;
					}	// end of case Node.CDATA_SECTION_NODE
    
                case Node.TEXT_NODE: 
					{
						out.write(com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(node.getNodeValue()));
						break;
					}
    
                case Node.PROCESSING_INSTRUCTION_NODE: 
					{
						out.write("<?");
						out.write(node.getNodeName());
						String data = node.getNodeValue();
						{
							out.write(" ");
							out.write(data);
						}
						out.write("?>");
						break;
					}	// end of case Node.PROCESSING_INSTRUCTION_NODE	
            }   // end of switch
    
            // The end tag is written after the switch so that it follows all child output; only
            // elements get one.
            if (type == Node.ELEMENT_NODE) 
			{
                out.write("\n");
                out.write("</");
                out.write(node.getNodeName());
                out.write(">\n");
            }   // end of if
        }   // end of try
		catch(java.io.IOException e)
		{
			TWGRas.debug(524288L, "DOMTreeBuilder(): IOException thrown", e);
		}	// end of catch(IOException)
		catch(java.lang.NullPointerException e)
		{
			TWGRas.debug(524288L, "DOMTreeBuilder(): NullPointerException thrown", e);
		}
    }   // end of printDOMTree(Node, FileWriter, Locale, String)


    /**
     * !************************************************************************
     * Method to print the DOM tree to the file with encoding specified by the loc
     * @param node      The node to start processing from, normally the document node
     * @param file      The file to save the xml to
     * @param loc       The Locale to encode the xml with
     **/
    public void printDOMTreeFile( Node node, String file, Locale loc )
    {
        // The writer's encoding and the declared encoding come from the same locale, so in this
        // path the header matches the bytes that are written.
        try
        {
            String encodingString = null;
            if (loc != null)
                encodingString = NLSEncoding.getEncoding(loc);
            else
                encodingString = NLSEncoding.getEncoding(Locale.getDefault());
            FileOutputStream fos = new FileOutputStream(file);
            try
            {
                // An encoding name the JVM does not support throws UnsupportedEncodingException
                // here. By then the FileOutputStream above has already created or truncated the file.
                OutputStreamWriter out = new OutputStreamWriter(fos, encodingString);
                printDOMTreeEncoded( node, out, loc);
                out.flush();
                fos.flush();
                // The writer is closed before the stream it wraps.
                out.close();
            }
            finally
            {
                fos.close();
            }
        }
        catch (java.io.FileNotFoundException fnfe)
        {
            TWGRas.debug(524288L, "DOMTreeBuilder(): FileNotFoundException thrown", fnfe);
        }
        catch (java.io.UnsupportedEncodingException uee)
        {
            TWGRas.debug(524288L, "DOMTreeBuilder(): UnsupportedEncodingException thrown", uee);
        }
        catch (java.io.IOException ioe)
        {
            TWGRas.debug(524288L, "DOMTreeBuilder(): IOException thrown", ioe);
        }
    }


    /**
     * !*************************************************************************
     * Method to print the DOM tree to the OutputStreamWriter with encoding 
     * specified by the loc.
     * @param node      The node to start processing from, normally the document node
     * @param out       The Writer to use to write the xml too, cannot be null
     * @param loc       The Locale to encode the xml with
     **/
    private void printDOMTreeEncoded( Node node, OutputStreamWriter out, Locale loc)
    {
        // This is the same walk as printDOMTree, but the locale is passed to every recursive
        // call.
        try
        {
            int type = node.getNodeType(); 
            switch (type) 
            {
            case Node.DOCUMENT_NODE: 
                {
                    StringBuffer sb = new StringBuffer();
                    sb.append(XML_LEFT_TAG);
                    sb.append(XML_VERSION);
                    sb.append(" ");
                    sb.append(XML_ENCODING);
                    // No encoding-name override exists here, so the declared encoding always
                    // follows loc or the default locale, as the writer's did in printDOMTreeFile.
                    if (loc != null)
                        sb.append(NLSEncoding.getEncoding(loc));
                    else
                        sb.append(NLSEncoding.getEncoding(Locale.getDefault()));
                    sb.append("\"");
                    sb.append(XML_RIGHT_TAG);
                    out.write(sb.toString());
                    sb = null;
                    printDOMTreeEncoded(((Document)node).getDocumentElement(), out, loc);
                    break;
                }// end of case Node.DOCUMENT_NODE

            case Node.ELEMENT_NODE: 
                {
                    out.write("<");
                    out.write(node.getNodeName());
                    NamedNodeMap attrs = node.getAttributes();
    
                    for (int i = 0; i < attrs.getLength(); i++) 
                    {
                        Node attr = attrs.item(i);
                        String outStr = " " + attr.getNodeName() + "=\"" + 
                                com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(attr.getNodeValue()) + "\"";
                        out.write(outStr);
                     }   // end of for
                    out.write(">\n");
    
                    // recurse on each child
                    NodeList children = node.getChildNodes();
                    if (children != null) 
                    {
                        int len = children.getLength();
                        for (int i = 0; i < len; i++) 
                        {
                            printDOMTreeEncoded(children.item(i), out, loc);
                        }   // end of for
                    }   // end of if
                    break;
                }   // end of case Node.ELEMENT_NODE
    
                case Node.ENTITY_REFERENCE_NODE: 
                    {
                        out.write("&");
                        out.write(node.getNodeName());
                        out.write(";");
                        break;
                    }   // end of case Node.ENTITY_REFERENCE_NODE
    
                case Node.CDATA_SECTION_NODE: 
                    {
                        out.write("<![CDATA[");
                        out.write(node.getNodeValue());
                        out.write("]]>");
                        break;
                    }   // end of case Node.CDATA_SECTION_NODE
    
                case Node.TEXT_NODE: 
                    {
                        out.write(com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(node.getNodeValue()));
                        break;
                    }
    
                case Node.PROCESSING_INSTRUCTION_NODE: 
                    {
                        out.write("<?");
                        out.write(node.getNodeName());
                        String data = node.getNodeValue();
                        {
                            out.write(" ");
                            out.write(data);
                        }
                        out.write("?>");
                        break;
                    }   // end of case Node.PROCESSING_INSTRUCTION_NODE   
            }   // end of switch
    
            if (type == Node.ELEMENT_NODE) 
            {
                out.write("\n");
                out.write("</");
                out.write(node.getNodeName());
                out.write(">\n");
            }   // end of if
        }   // end of try
        catch(java.io.IOException e)
        {
            TWGRas.debug(524288L, "DOMTreeBuilder(): IOException thrown", e);
        }   // end of catch(IOException)
        catch(java.lang.NullPointerException e)
        {
            TWGRas.debug(524288L, "DOMTreeBuilder(): NullPointerException thrown", e);
        }
    }   // end of printDOMTreeEncoded(Node, OutputStreamWriter, Locale)


}
