package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.NLSEncoding;
import com.syrerio.twg.log.TWGRas;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class DOMTreeBuilder {

	public static final String XML_LEFT_TAG = "<?xml ";
	public static final String XML_RIGHT_TAG = " ?>\n";
	public static final String XML_VERSION = "version=\"1.0\"";
	public static final String XML_ENCODING = "encoding=\"";

	/*
	 * Prints a Node (and its children) to a file in the xml format.
	 *
	 *	@param node Node to print.
	 *  @param out FileWriter of the file to print the node to.
	 */
	public void printDOMTree(Node node, FileWriter out) {

		// Passes a null locale, so the declaration names the default locale's encoding.
		printDOMTree(node, out, null);
	}

	/*
	 * Prints a Node (and its children) to a file in the xml format.
	 *
	 *	@param node Node to print.
	 *  @param file Name of the file to print the node to.
	 */
	public void printDOMTreeFile(Node node, String file, Locale loc) {

		try {

			// The writer and the XML declaration take their encoding from the same locale, so the
			// declared encoding matches the bytes. Errors are logged, not thrown.
			String encodingString=null;
			if (loc != null)
				encodingString = NLSEncoding.getEncoding(loc);
			else
				encodingString = NLSEncoding.getEncoding(Locale.getDefault());


			FileOutputStream fos = new FileOutputStream(file);
			try {
				OutputStreamWriter out = new OutputStreamWriter(fos, encodingString);

				printDOMTreeEncoded(node, out, loc);

				out.flush();
				fos.flush();
				out.close();
			}
			finally {
				fos.close();
			}

		}
		catch(FileNotFoundException fnfe) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): FileNotFoundException thrown", fnfe);
		}
		catch(UnsupportedEncodingException uee) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): UnsupportedEncodingException thrown", uee);
		}
		catch(IOException ioe) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): IOException thrown", ioe);
		}
	}

	/*
	 * Prints a Node (and its children) to a file in the xml format.
	 *
	 *	@param node Node to print.
	 *  @param out OutputStreamWriter of the file to print the node to.
	 */
	private void printDOMTreeEncoded(Node node, OutputStreamWriter out, Locale loc) {

		int type;

		try {

			type = node.getNodeType();

			switch (type) {

			case Node.ATTRIBUTE_NODE:
				// logic handled by ELEMENT section
				break;

			case Node.CDATA_SECTION_NODE:
				out.write("<![CDATA[");
				out.write(node.getNodeValue());
				out.write("]]>");
				break;

			case Node.DOCUMENT_NODE:
				// For document nodes, write out the XML version and encoding
				// stuff, and start the recursion from the root element.
				StringBuffer sb = new StringBuffer();
				// Produces a declaration such as <?xml version="1.0" encoding="UTF-8" ?> followed
				// by a newline.
				sb.append(XML_LEFT_TAG).append(XML_VERSION).append(" ").append(XML_ENCODING);
				if (loc != null)
					sb.append(NLSEncoding.getEncoding(loc));
				else
					sb.append(NLSEncoding.getEncoding(Locale.getDefault()));
				sb.append("\"").append(XML_RIGHT_TAG);

				out.write(sb.toString());
				sb = null;

				// Only the document element is written, so a doctype or other top-level nodes do
				// not appear.
				printDOMTreeEncoded(((Document)node).getDocumentElement(), out, loc);
				break;

			// Fragments, doctypes, entities and notations produce no output.
			case Node.DOCUMENT_FRAGMENT_NODE:
				break;

			case Node.DOCUMENT_TYPE_NODE:
				break;

			case Node.ELEMENT_NODE:
				out.write("<");
				out.write(node.getNodeName());
				NamedNodeMap attrs = node.getAttributes();

				// write off the attribute nodes of the ELEMENT node as
				// ATTRIBUTE nodes have nothing to write from the recursion
				// down the tree
				for (int i = 0; i < attrs.getLength(); i++) {
					Node attr = attrs.item(i);
					String outStr = " " + attr.getNodeName() + "=\"" + com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(attr.getNodeValue()) + "\"";

					out.write(outStr);
				}
				out.write(">\n");

				// recursive point
				NodeList children = node.getChildNodes();
				if (children != null) {
					int len = children.getLength();
					for (int i = 0; i < len; i++) {
						printDOMTreeEncoded(children.item(i), out, loc);
					}
				}
				break;

			case Node.ENTITY_NODE:
				break;

			case Node.ENTITY_REFERENCE_NODE:
				out.write("&");
				out.write(node.getNodeName());
				out.write(";");
				break;

			case Node.NOTATION_NODE:
				break;

			case Node.PROCESSING_INSTRUCTION_NODE:
				out.write("<?");
				out.write(node.getNodeName());
				String data = node.getNodeValue();
				{
					out.write(" ");
					out.write(data);
				}
				out.write("?>");
				break;

			case Node.TEXT_NODE:
				out.write(com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(node.getNodeValue()));
				break;
			}

			// The closing tag goes after the switch so that it follows all the children. An
			// element comes out as <a>\n, then its children, then \n</a>\n.
			if (type == Node.ELEMENT_NODE) {
				out.write("\n");
				out.write("</");
				out.write(node.getNodeName());
				out.write(">\n");
			}
		}
		catch(IOException e) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): IOException thrown", e);
		}
		catch(NullPointerException e) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): NullPointerException thrown", e);
		}
	}

	/*
	 * Prints a Node (and its children) to a file in the xml format.
	 *
	 *	@param node Node to print.
	 *  @param out FileWriter to print the node to.
	 */
	public void printDOMTree(Node node, FileWriter out, Locale loc) {

		printDOMTree(node, out, loc, null);
	}

	/*
	 * Prints a Node (and its children) to a file in the xml format.
	 *
	 *	@param node Node to print.
	 *  @param out FileWriter to print the node to.
	 */
	public void printDOMTree(Node node, FileWriter out, Locale loc, String strloc) {

		int type;

		try {

			type = node.getNodeType();

			switch (type) {

			case Node.ATTRIBUTE_NODE:
				// logic handled by ELEMENT section
				break;

			case Node.CDATA_SECTION_NODE:
				out.write("<![CDATA[");
				out.write(node.getNodeValue());
				out.write("]]>");
				break;

			case Node.DOCUMENT_NODE:
				// For document nodes, write out the XML version and encoding
				// stuff, and start the recursion from the root element.
				StringBuffer sb = new StringBuffer();
				sb.append(XML_LEFT_TAG).append(XML_VERSION).append(" ").append(XML_ENCODING);
				if (strloc == null) {
					if (loc != null)
						sb.append(NLSEncoding.getEncoding(loc));
					else
						sb.append(NLSEncoding.getEncoding(Locale.getDefault()));
				}
				else
					sb.append(strloc);
				sb.append("\"").append(XML_RIGHT_TAG);

				out.write(sb.toString());
				sb = null;

				// Children go through the two-argument overload. Locale and strloc matter only for
				// the document node, so dropping them changes nothing below it.
				printDOMTree(((Document)node).getDocumentElement(), out);
				break;

			case Node.DOCUMENT_FRAGMENT_NODE:
				break;

			case Node.DOCUMENT_TYPE_NODE:
				break;

			case Node.ELEMENT_NODE:
				out.write("<");
				out.write(node.getNodeName());
				NamedNodeMap attrs = node.getAttributes();

				// write off the attribute nodes of the ELEMENT node as
				// ATTRIBUTE nodes have nothing to write from the recursion
				// down the tree
				for (int i = 0; i < attrs.getLength(); i++) {
					Node attr = attrs.item(i);
					String outStr = " " + attr.getNodeName() + "=\"" + com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(attr.getNodeValue()) + "\"";

					out.write(outStr);
				}
				out.write(">\n");

				// recursive point
				NodeList children = node.getChildNodes();
				if (children != null) {
					int len = children.getLength();
					for (int i = 0; i < len; i++) {
						printDOMTree(children.item(i), out);
					}
				}
				break;

			case Node.ENTITY_NODE:
				break;

			case Node.ENTITY_REFERENCE_NODE:
				out.write("&");
				out.write(node.getNodeName());
				out.write(";");
				break;

			case Node.NOTATION_NODE:
				break;

			case Node.PROCESSING_INSTRUCTION_NODE:
				out.write("<?");
				out.write(node.getNodeName());
				String data = node.getNodeValue();
				{
					out.write(" ");
					out.write(data);
				}
				out.write("?>");
				break;

			case Node.TEXT_NODE:
				out.write(com.syrerio.twg.guilibs.DOMTreeBuilder.escapeXml(node.getNodeValue()));
				break;
			}

			if (type == Node.ELEMENT_NODE) {
				out.write("\n");
				out.write("</");
				out.write(node.getNodeName());
				out.write(">\n");
			}
		}
		catch(IOException e) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): IOException thrown", e);
		}
		catch(NullPointerException e) {
			TWGRas.debug(524288L, "DOMTreeBuilder(): NullPointerException thrown", e);
		}
	}
}
