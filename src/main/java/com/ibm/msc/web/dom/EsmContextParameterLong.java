package com.ibm.msc.web.dom;

/**
 * Associates a key with a EsmParameterLong. This is the xml
 * representation of a context element with a ParameterLong.
 * <pre>
 *     &lt;ContextParameterLong&gt;
 * (+) Key
 * (+) ParameterLong
 *     &lt;/ContextParameterLong&gt;
 * </pre>
 * <p>
 * @see com.ibm.msc.web.dom.EsmContext
 * @see com.ibm.msc.web.dom.EsmKey
 * @see com.ibm.msc.web.dom.EsmParameterLong
 */

public class EsmContextParameterLong extends EsmContext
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
    * Null when the parsed element had no ParameterLong in the expected position or when set so.
    * Serialization then writes only the context element.
    */
   private EsmParameterLong m_paramLong = null;

   /**
    * Constructs a ContextParameterLong context element object.
    * <p>
    * @param key       Associated key
    * @param paramLong EsmParameterLong for this context.
    * <p>
    * @see com.ibm.msc.web.dom.EsmKey
    * @see com.ibm.msc.web.dom.EsmParameterLong
    */
   public EsmContextParameterLong(EsmKey key, EsmParameterLong paramLong)
   {
      super("ContextParameterLong", key);
      m_paramLong = paramLong;
   }

   /**
    * Constructs a ContextParameterLong object from a W3C Element.
    * <p>
    * @param context  W3C Element
    */
   public EsmContextParameterLong(org.w3c.dom.Element context)
   {
      super("ContextParameterLong");
      fromW3cElement(context);
   }

   /**
    * Populates the ContextParameterLong object from a W3C element.
    * <p>
    * @param context A W3C Element representing an SPML ContextParameterLong
    */
   public void fromW3cElement(org.w3c.dom.Element context)
   {
      super.fromW3cElement(context);

      // skip the left over Key
      org.w3c.dom.Node child = context.getFirstChild();
      // get next element or null
      child = child.getNextSibling();
      // Only the node right after the first child is inspected, and the first child is taken to be
      // the Key. Any other node between them, such as whitespace text, or a different name leaves
      // the parameter null. The element must have at least one child node, since getNextSibling is
      // called on the first child.
      if ((child != null) && (child.getNodeName().equals("ParameterLong")))
      {
         m_paramLong  = new EsmParameterLong((org.w3c.dom.Element)child);
      }
      else
      {
         // Clearing explicitly means re-populating an existing object never keeps an earlier
         // parameter.
         m_paramLong = null;
      }
   }

   /**
    * Create a W3C representation of this object.
    * <p>
    * The W3CDocument is passed in.
    * <p>
    * @param doc                     W3C Document
    * @param docGenerationVersion    Document generation version
    * @param locale                  Locale
    * @param contextAction           Document type / action
    * @param clone                   true/false
    * <p>
    * @return W3C Element representing this context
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
      // Add ParameterLong to context
      if (m_paramLong != null)
      {
         // Appended after whatever the super call produced, keeping the order fromW3cElement reads
         // back: first child, then ParameterLong.
         context.appendChild(m_paramLong.toW3cElement(doc,
                                                      docGenerationVersion,
                                                      locale,
                                                      contextAction,
                                                      clone));
      }
      return context;
   }

   /**
    * Access the ParameterLong for this context.
    * <p>
    *
    * @return The EsmParameterLong within this EsmContextParameterLong object. Null if not set.
    * <p>
    * @see com.ibm.msc.web.dom.EsmParameterLong
    * @see com.ibm.msc.web.dom.EsmContextParameterLong#setParamLong
    */
   public EsmParameterLong getParamLong()
   {
      return m_paramLong;
   }

   /**
    * Replace the ParameterLong for this context.
    * <p>
    *
    * @param paramLong The EsmParameterLong for this EsmContextParameterLong object.
    * <p>
    * @see com.ibm.msc.web.dom.EsmParameterLong
    * @see com.ibm.msc.web.dom.EsmContextParameterLong#getParamLong
    */
   public void setParamLong(EsmParameterLong paramLong)
   {
      m_paramLong = paramLong;
   }

   /**
    * Makes a deep copy the same key and paramLong.
    * <p>
    * @return a copy, with a cloned EsmParameterLong
    * <p>
    * @see com.ibm.msc.web.dom.EsmContext#clone
    * @see com.ibm.msc.web.dom.EsmParameterLong#clone
    */
   public Object clone()
      throws java.lang.CloneNotSupportedException
   {
      EsmContextParameterLong copy = null;
      // super.clone() leaves the copy sharing m_paramLong with the original, so it is cloned
      // separately. How the key is copied is decided by EsmContext.clone.
      copy = (EsmContextParameterLong)super.clone();
      if (m_paramLong != null)
      {
         copy.setParamLong((EsmParameterLong)m_paramLong.clone());
      }
      return copy;
   }

   /**
    * Produces an indented "deep" representation of this object.
    *
    * @return a trace representation of this context
    * <p>
    * @see com.ibm.msc.web.dom.EsmParameterLong#toTraceString
    */
   protected String toTraceString(java.lang.String padding)
   {
      StringBuffer strBuff = new StringBuffer();
      String length = "    ";
      // Always add the length so that things line up.
      String padding1 = padding + length;

      strBuff.append(padding + m_tag + " {" + "\r\n");
      // This brace line uses the outer padding, not padding1. With padding "", the tag line and
      // this brace sit at column 0 and the key, parameter and toString lines at column 4.
      strBuff.append(padding + "{" + "\r\n");
      if (m_key != null)
      {
         strBuff.append(m_key.toTraceString(padding1) + "\r\n");
      }
      if (m_paramLong != null)
      {
         strBuff.append(m_paramLong.toTraceString(padding1) + "\r\n");
      }
      strBuff.append(padding1 + "toString (" + toString() + ")" + "\r\n");
      strBuff.append(padding + "}");
      return strBuff.toString();
   }
}
