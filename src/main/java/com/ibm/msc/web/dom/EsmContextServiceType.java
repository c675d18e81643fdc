package com.ibm.msc.web.dom;

/**
 * Associates a key with a EsmServiceType. This is the xml
 * representation of a context element with keys and its ServiceType.
 * <pre>
 *     &lt;ContextServiceType&gt;
 * (+) Key
 * (+) serviceType
 *     &lt;/ContextServiceType&gt;
 * </pre>
 * <p>
 * @see com.ibm.msc.web.dom.EsmContext
 * @see com.ibm.msc.web.dom.EsmKey
 * @see com.ibm.msc.web.dom.EsmServiceType
 * @see com.ibm.msc.web.dom.EsmContextParameterLong
 */
public class EsmContextServiceType extends EsmContext
{
   public static final String COPYRIGHT =
      "Licensed Materials - Property of Sample Vendor\n"
        + "5724-I01\n"
        + "5733-VE1\n"
        + "5765-G28\n"
        + "(C) Copyright Sample Vendor 2000, 2004.  All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure"
        + "restricted by GSA ADP Schedule Contract with Sample Vendor";

   /**
    * Null when no ServiceType directly followed the first child in the parsed element, or when set
    * so. Output then holds only the context element.
    */
   private EsmServiceType m_serviceType = null;

   /**
    * Constructs a ContextServiceType context element object.
    * <p>
    * @param key         Associated key
    * @param serviceType ServiceType for this context.
    * <p>
    * @see com.ibm.msc.web.dom.EsmKey
    * @see com.ibm.msc.web.dom.EsmServiceType
    */
   public EsmContextServiceType(EsmKey key, EsmServiceType serviceType)
   {
      super("ContextServiceType", key);
      m_serviceType = serviceType;
   }

   /**
    * Constructs a ContextServiceType object from a W3C Element.
    * <p>
    * @param context  W3C Element to use as source
    */
   public EsmContextServiceType(org.w3c.dom.Element context)
   {
      super("ContextServiceType");
      fromW3cElement(context);
   }

   /**
    * Populates the ContextServiceType object from a W3C element.
    * <p>
    * @param context A W3C Element representing an SPML ContextServiceType
    */
   public void fromW3cElement(org.w3c.dom.Element context)
   {
      super.fromW3cElement(context);

      // skip the Key
      org.w3c.dom.Node child = context.getFirstChild();
      // get next ServiceType or null
      child = child.getNextSibling();

      // Parsing is positional: the first child node is assumed to be the Key, and only its
      // immediate next sibling may be the ServiceType. Intervening nodes such as whitespace text,
      // or a different name, give null. A context element with no child nodes fails on the
      // getNextSibling call.
      if ((child != null) && (child.getNodeName().equals("ServiceType")))
      {
         m_serviceType  = new EsmServiceType((org.w3c.dom.Element) child);
      }
      else
      {
         // Reset explicitly so a repeated populate does not retain a previous service type.
         m_serviceType = null;
      }
   }

   /**
    * Create a W3C Element representation of this object.
    * The W3CDocument is passed in.
    * <p>
    * @param doc                   W3C Document to use as source;
    * @param docGenerationVersion  Document generation version
    * @param locale                Locale
    * @param contextAction         Document type / action
    * @param clone                 true/false
    * <p>
    * @return W3C Element representing this object
    */
   protected org.w3c.dom.Element toW3cElement(org.w3c.dom.Document doc,
                                              float docGenerationVersion,
                                              java.util.Locale locale,
                                              int contextAction,
                                              boolean clone)
   {
      // Create the context element
      org.w3c.dom.Element context = super.toW3cElement(doc,
                                                       docGenerationVersion,
                                                       locale,
                                                       contextAction,
                                                       clone);
      // Add the ServiceType if present
      if (m_serviceType != null)
      {
         // Appended after the element built by the super call, matching the
         // first-child-then-ServiceType order that fromW3cElement expects.
         context.appendChild(m_serviceType.toW3cElement(doc,
                                                        docGenerationVersion,
                                                        locale,
                                                        contextAction,
                                                        clone));
      }
      return context;
   }

   /**
    * Access the ServiceType for this context.
    * <p>
    *
    * @return The EsmServiceType within this EsmContextServiceType object.
    * <p>
    * @see com.ibm.msc.web.dom.EsmServiceType
    * @see com.ibm.msc.web.dom.EsmContextServiceType#setServiceType
    */
   public EsmServiceType getServiceType()
   {
      return m_serviceType;
   }

   /**
    * Replace the ServiceType for this context.
    * <p>
    *
    * @param serviceType The EsmServiceType for this EsmContextServiceType object.
    * <p>
    * @see com.ibm.msc.web.dom.EsmServiceType
    * @see com.ibm.msc.web.dom.EsmContextServiceType#getServiceType
    */
   public void setServiceType(EsmServiceType serviceType)
   {
      m_serviceType = serviceType;
   }

   /**
    * Creates a deep copy of this object.
    * The cloned object contains the same key and serviceType.
    * <p>
    *
    * @return a copy, with a cloned EsmServiceType
    * <p>
    * @see com.ibm.msc.web.dom.EsmServiceType#clone
    */
   public Object clone()
      throws java.lang.CloneNotSupportedException
   {
      EsmContextServiceType copy = null;
      // The shallow super.clone() shares m_serviceType. Cloning it keeps edits to the copy's
      // service type from reaching the original. Null stays null.
      copy = (EsmContextServiceType)super.clone();
      if (m_serviceType != null)
      {
         copy.setServiceType((EsmServiceType)m_serviceType.clone());
      }
      return copy;
   }

   /**
    * Produces an indented "deep" representation of this object.
    * <p>
    * @param padding Additional white space padding
    * <p>
    *
    * @return a trace representation
    * <p>
    * @see com.ibm.msc.web.dom.EsmServiceType#toTraceString
    */
   protected String toTraceString(java.lang.String padding)
   {
      StringBuffer strBuff = new StringBuffer();
      String length = "    ";
      // Always add the length so that things line up.
      String padding1 = padding + length;

      strBuff.append(padding + m_tag + " {" + "\r\n");
      // The second brace uses the outer padding. For example, padding "  " puts both opening lines
      // and the closing brace at 2 spaces and the nested key, service type and toString lines at
      // 6.
      strBuff.append(padding + "{" + "\r\n");
      if (m_key != null)
      {
         strBuff.append(m_key.toTraceString(padding1) + "\r\n");
      }
      if (m_serviceType != null)
      {
         strBuff.append(m_serviceType.toTraceString(padding1) + "\r\n");
      }
      strBuff.append(padding1 + "toString (" + toString() + ")" + "\r\n");
      strBuff.append(padding + "}");
      return strBuff.toString();
   }
}
