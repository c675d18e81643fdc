package com.syrerio.twg.guilibs;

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

/**
 * Writes a DOM tree out as XML text. Only document, element, entity reference, CDATA, text and
 * processing-instruction nodes produce output; other node types are written as nothing.
 */
public class DOMTreeBuilder 
{
	public static final String XML_LEFT_TAG = "<?xml ";
    public static final String XML_RIGHT_TAG = " ?>\n";
    public static final String XML_VERSION = "version=\"1.0\"";
    public static final String XML_ENCODING = "encoding=\"";
	
	/** The text with &, <, > and " as their XML entities. */
	public static String escapeXml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '&') sb.append("&amp;");
			else if (c == '<') sb.append("&lt;");
			else if (c == '>') sb.append("&gt;");
			else if (c == '"') sb.append("&quot;");
			else sb.append(c);
		}
		return sb.toString();
	}

	public void printDOMTree(Node node,FileWriter out)
	{
		// With no locale, the declaration names the default locale's encoding. Child nodes are
		// also written through this overload.
		printDOMTree(node,out,null);
	}
	
	/**
	 * Prints out the encoded information form the DOM tree to a specified file
	 * @param node - The node to print out the DOM tree from (ex. Document node)
	 * @param file - The file to print out the DOM tree information to
	 * @param loc - Locale to write out Encoding information
	 */
    public void printDOMTreeFile(Node node, String file,Locale loc)    {
    	try {
    		String encodingString = null;
    		// The writer's encoding and the encoding named in the XML declaration come from the
    		// same locale, so the declaration matches the bytes written.
    		if (loc != null)
    			encodingString = NLSEncoding.getEncoding(loc);
    		else
    			encodingString = NLSEncoding.getEncoding(Locale.getDefault());
    		FileOutputStream fos = new FileOutputStream(file);
    		try {
    			OutputStreamWriter out = new OutputStreamWriter(fos, encodingString);
    			printDOMTreeEncoded(node, out, loc);
    			out.flush(); fos.flush();
    			out.close();
    		} finally {
    			fos.close();
    		}
		} catch (FileNotFoundException e)
		{
			// Failures are logged and not thrown, so the caller cannot tell whether the file was
			// written.
			TWGRas.debug(524288L,"DOMTreeBuilder(): FileNotFoundException thrown",e);
		}
		catch (UnsupportedEncodingException e)
		{
			TWGRas.debug(524288L,"DOMTreeBuilder(): UnsupportedEncodingException thrown",e);
		} 
		catch (IOException e)
		{
			TWGRas.debug(524288L,"DOMTreeBuilder(): IOException thrown",e);
		}
    	
    }
    
    /**
     * Private method to support printing out the DOM Tree of a node to a specified
     * OutputStreamWriter with Encoding properly set
     * @param node - The node to print out the DOM tree from (ex. Document node)
	 * @param out - The writer to print the DOM tree information to
     * @param loc - The Locale to be specified for the Encoding information
     */
     private void printDOMTreeEncoded(Node node, OutputStreamWriter out, Locale loc){
    	
    	try{
			// The declaration is written only for a document node. loc is passed down the
			// recursion unchanged.
			int type = node.getNodeType();
			switch (type) {
			case Node.DOCUMENT_NODE: {
			    // Create a StringBuffer to hold the XML_TAG and XML info given out the tag
			    StringBuffer sb = new StringBuffer();
			    sb.append(XML_LEFT_TAG);  
			    sb.append(XML_VERSION);
			    sb.append(" "); //add the extra space to the left of encoding
			    sb.append(XML_ENCODING);
			    // put the xml encoding in the tag
			    if (loc != null)
			    	sb.append(NLSEncoding.getEncoding(loc)); 
			    else{
			    	// if locale null, use defaultLocale
			    	sb.append(NLSEncoding.getEncoding(Locale.getDefault())); 
			    }
			    sb.append("\"");   
			    sb.append(XML_RIGHT_TAG);
			    out.write(sb.toString());
			    sb = null; //make null to free space 
			    printDOMTreeEncoded(((Document) node).getDocumentElement(), out,loc);
			    break;
			  }
			case Node.ELEMENT_NODE: {
			    out.write("<");
			    out.write(node.getNodeName());
			    // print out the attrs and values for a node
			    NamedNodeMap attrs = node.getAttributes();
			    for (int i = 0; i < attrs.getLength(); i++) {
			      Node attr = attrs.item(i);
			      String outStr = 
			    	  " " +             // space before element
			          attr.getNodeName() +
			          "=\""+
			    	  escapeXml(attr.getNodeValue()) + 
			          "\"";        // quote each element
			      out.write(outStr);
			    }
                // A newline follows every start tag and precedes every end tag. An empty element a
                // is written as "<a>", a blank line, then "</a>".
                out.write(">\n");
			    // recurse on each child
			    NodeList children = node.getChildNodes();
			    if (children != null) {
			      int len = children.getLength();
			      for (int i = 0; i < len; i++)
			      {
			    	  printDOMTreeEncoded(children.item(i), out, loc);
			      }
			    }
			    break;
			  }
			case Node.ENTITY_REFERENCE_NODE: {
			    out.write("&");
			    out.write(node.getNodeName());
			    out.write(";");
			    break;
			  }
			case Node.CDATA_SECTION_NODE: {
			    out.write("<![CDATA[");
			    out.write(node.getNodeValue());
			    out.write("]]>");
			    break;
			  }
			case Node.TEXT_NODE: {
			    //Print out the Encoded Text here
				out.write(escapeXml(node.getNodeValue()));
			    break;
			  }
			case Node.PROCESSING_INSTRUCTION_NODE: {
			    out.write("<?");
			    out.write(node.getNodeName());
			    String data = node.getNodeValue();
			    { 
			      // A space is always written before the data, even when the data is empty.
			      out.write(" ");
			      out.write(data);
			    }
			    out.write("?>");
			    break;
			  }
			} 

			if (type == Node.ELEMENT_NODE) {
			    //Ensures that a newline is always out put before the ending tag
				out.write("\n");
			    out.write("</");
			    out.write(node.getNodeName());
			    out.write(">\n");
			}
    	} catch (IOException e)
		{
			TWGRas.debug(524288L,"DOMTreeBuilder(): IOException thrown",e);
		} catch (NullPointerException e){
			TWGRas.debug(524288L,"DOMTreeBuilder(): NullPointerException thrown",e);
		}
    }
    
    
    /**
     * Prints out the DOM Tree of a node to a specified FileWriter with Encoding properly set
     * @param node - The node to print out the DOM tree from (ex. Document node)
     * @param out - The FileWriter to print the parsed node information to
     * @param loc - The Locale to be specified for the Encoding information
     */
    public void printDOMTree(Node node,FileWriter out, Locale loc){
    	printDOMTree(node, out, loc, null);
    }
    
    
    /**
     * Prints out the DOM Tree of a node to a specified FileWriter with Encoding properly set
     * @param node - The node to print out the DOM tree from (ex. Document node)
     * @param out - The FileWriter to print the parsed node information to
     * @param loc - The Locale to be specified for the Encoding information
     * @param strloc - The encoding name to use.  Will ignore loc if set; otherwise, use loc.  If loc and strloc are set to null, then use default.
     */
    public void printDOMTree(Node node, FileWriter out, Locale loc, String strloc) 
    {
        try {
          int type = node.getNodeType();
          switch (type) {
          case Node.DOCUMENT_NODE: {
              // Create a StringBuffer to hold the XML_TAG and XML info given out the tag
              StringBuffer sb = new StringBuffer();
              sb.append(XML_LEFT_TAG);  
              sb.append(XML_VERSION);
              sb.append(" "); //add the extra space to the left of encoding
              sb.append(XML_ENCODING);
              // put the xml encoding in the tag
              if (strloc == null)
              {
                  if(loc != null)
                	sb.append(NLSEncoding.getEncoding(loc)); 
                  else{
                      // if locale null, use defaultLocale
	            	sb.append(NLSEncoding.getEncoding(Locale.getDefault())); 
	              }
              }
              else
              {
                  sb.append(strloc);
              }
              sb.append("\"");   
              sb.append(XML_RIGHT_TAG);
              out.write(sb.toString());
              sb = null; //make null to free space 
              // Descendants go through the two-argument overload, so loc and strloc affect only
              // the declaration.
              printDOMTree(((Document) node).getDocumentElement(), out);
              break;
            }
          case Node.ELEMENT_NODE: {
              out.write("<");
              out.write(node.getNodeName());
              // print out the attrs and values for a node
              NamedNodeMap attrs = node.getAttributes();
              for (int i = 0; i < attrs.getLength(); i++) {
                Node attr = attrs.item(i);
                String outStr = 
                    " " +             // space before element
                    attr.getNodeName() +
                    "=\""+
                    escapeXml(attr.getNodeValue()) + 
                    "\"";        // quote each element
                out.write(outStr);
              }
              out.write(">\n");
              // recurse on each child
              NodeList children = node.getChildNodes();
              if (children != null) {
                int len = children.getLength();
                for (int i = 0; i < len; i++)
                  printDOMTree(children.item(i), out);
              }
              break;
            }
          case Node.ENTITY_REFERENCE_NODE: {
              out.write("&");
              out.write(node.getNodeName());
              out.write(";");
              break;
            }
          case Node.CDATA_SECTION_NODE: {
              out.write("<![CDATA[");
              out.write(node.getNodeValue());
              out.write("]]>");
              break;
            }
          case Node.TEXT_NODE: {
          	  //Print out the Encoded Text here
              out.write(escapeXml(node.getNodeValue()));
              break;
            }
          case Node.PROCESSING_INSTRUCTION_NODE: {
              out.write("<?");
              out.write(node.getNodeName());
              String data = node.getNodeValue();
              { 
                out.write(" ");
                out.write(data);
              }
              out.write("?>");
              break;
            }
          } 

          if (type == Node.ELEMENT_NODE) {
        	    //Ensures that a newline is always out put before the ending tag
                out.write("\n");
                out.write("</");
                out.write(node.getNodeName());
                out.write(">\n");
          }
		} catch (IOException e)
		{
			TWGRas.debug(524288L,"DOMTreeBuilder(): IOException thrown",e);
		} catch (NullPointerException e){
			// A failure is logged and skips only the rest of this node's output. The caller's loop
			// carries on with the next sibling.
			TWGRas.debug(524288L,"DOMTreeBuilder(): NullPointerException thrown",e);
		}
    }
}
