package com.ibm.msc.web.dom;

/**
 * Encapsulates a <ContextList> element within a document whose
 * DocumentType is always <b>ContextListDocument</b>.
 * <pre>
 *     &lt;ContextListDocument&gt;
 * (if) ContextList
 *     &lt;/ContextListDocument&gt;
 * </pre>
 * <p>
 * @see com.ibm.msc.web.dom.EsmDocument
 * @see com.ibm.msc.web.dom.EsmContextList
 */

public class EsmContextListDocument extends EsmDocument implements Cloneable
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
    * Null means the document has no ContextList. Serialization then emits only the root element,
    * and the two key lookups below must not be called.
    */
   private EsmContextList m_contextList = null;

   /**
    * Constructs a ContextListDocument object of documentType "ContextListDocument".
    * With no EsmContextList.
    */
   public EsmContextListDocument()
   {
      super("ContextListDocument");
      m_contextList = null;
   }

   /**
    * Constructs a ContextListDocument object with an EsmContextList.
    * Sets DocumentType to "ContextListDocument".
    * <p>
    * @param   contextList An EsmContextList for this document
    */
   public EsmContextListDocument(EsmContextList contextList)
   {
      super("ContextListDocument");
      m_contextList = contextList;
   }

   /**
    * Constructs a ContextListDocument object from a W3C Document.
    * Sets DocumentType to "ContextListDocument".
    * <p>
    * @param doc A W3C Document
    */
   public EsmContextListDocument(org.w3c.dom.Document doc)
   {
      super("ContextListDocument");
      fromW3cDocument(doc);
   }

   /**
    * Constructs a ContextListDocument object from a W3C Element
    * Sets DocumentType to "ContextListDocument".
    * <p>
    * @param context A W3C Element representing an SPML ContextListDocument
    */
   public EsmContextListDocument(org.w3c.dom.Element context)
   {
      super("ContextListDocument");
      fromW3cElement(context);
   }

   /**
    * Populates the ContextListDocument object from a W3C element.
    * <p>
    * @param context A W3C Element representing an SPML ContextListDocument
    */
   public void fromW3cElement(org.w3c.dom.Element context)
   {
      super.fromW3cElement(context);
      org.w3c.dom.Node child = context.getFirstChild();
      // Every child named ContextList is parsed, so if several are present the last one wins. If
      // none is present, the list already held is kept rather than cleared.
      while (child != null)
      {
         if (child.getNodeName().equals("ContextList"))
         {
            m_contextList = new EsmContextList((org.w3c.dom.Element) child);
         }
         child = child.getNextSibling();
      }
   }

   /**
    * Creates a W3C Document from this document object using the
    * specific SPML version, Locale, and operation.
    * <p>
    * Works on a clone of this object, which is flagged as a clone.
    * <p>
    * @param   docGenerationVersion  Document generation version
    * @param   locale                Locale
    * @param   contextAction         Document type / action
    * <p>
    * @return a W3C Document representing this object, or null if cloning fails
    * <p>
    * @see com.ibm.msc.web.dom.EsmDocument#toW3cDocument
    */
   public org.w3c.dom.Document toW3cDocument(float docGenerationVersion,
                                             java.util.Locale locale,
                                             int contextAction)
   {
      Object document = null;
      try
      {
         // Serializes a deep copy and passes true to flag it as a clone, so whatever the
         // serializer touches is not this object's state.
         document =  (EsmContextListDocument)clone();
      }
      catch (java.lang.CloneNotSupportedException doNotCare)
      {
         document = null;
      }
      if (document != null)
      {
         // Set defaults and initialize W3C source document and element
         return ((EsmContextListDocument)document).toW3cDocument(docGenerationVersion,
                                                                 locale,
                                                                 contextAction,
                                                                 true);
      }
      // Reached only when clone() throws CloneNotSupportedException; callers must allow for a null
      // document.
      return null;
   }

   /**
    * Creates a W3C Document from this document object using the
    * specific SPML version, Locale, and operation.
    * <p>
    * @param   docGenerationVersion  Document generation version
    * @param   locale                Locale
    * @param   contextAction         Document type / action
    * @param   clone                 true/false
    * <p>
    * @return a W3C Document representing this object
    * <p>
    * @see com.ibm.msc.web.dom.EsmDocument#toW3cDocument
    */
   protected org.w3c.dom.Document toW3cDocument(float docGenerationVersion,
                                                java.util.Locale locale,
                                                int contextAction,
                                                boolean clone)
   {
      // Create source document and root element
      org.w3c.dom.Document source = super.toW3cDocument(docGenerationVersion,
                                                    locale,
                                                    contextAction,
                                                    clone);

      // The base class builds the root element. The ContextList becomes its child, appended after
      // anything the base already added.
      org.w3c.dom.Element root = source.getDocumentElement();
      // Have a context list
      if (m_contextList != null)
      {
         root.appendChild(m_contextList.toW3cElement(source,
                                                     docGenerationVersion,
                                                     locale,
                                                     contextAction,
                                                     clone));
      }
      return source;
   }

   /**
    * Access the context by key identity.
    * <p>
    * @param   keyIdentity The key identity id to look for
    * @return The EsmContext containing the specified key identity. Null, if not found.
    * <p>
    * @see com.ibm.msc.web.dom.EsmContextList#getContextByKeyIdentityId
    */
   public EsmContext getContextByKeyIdentityId(int keyIdentity)
   {
      // Requires a context list to be set. m_contextList is dereferenced without a null check, so
      // calling this on a document built with no list throws NullPointerException.
      return m_contextList.getContextByKeyIdentityId(keyIdentity);
   }

   /**
    * Access the context by key.
    * <p>
    * @param   keyId The key id to look for
    * @return The EsmContext containing the specified key.  Null if not found.
    * <p>
    * @see com.ibm.msc.web.dom.EsmContextList#getContextByKeyId
    */
   public EsmContext getContextByKeyId(String keyId)
   {
      // Same precondition as the key identity lookup: a context list must be set.
      return m_contextList.getContextByKeyId(keyId);
   }

   /**
    * Access the EsmContextList for this document.
    * <p>
    * @return EsmContextList for the document.
    * <p>
    * @see com.ibm.msc.web.dom.EsmContextList
    */
   public EsmContextList getContextList()
   {
      return m_contextList;
   }

   /**
    * Replace the EsmContextList for this document.
    * <p>
    * @param contextList The EsmContextList to use for this Document.
    * <p>
    * @see com.ibm.msc.web.dom.EsmContextList
    */
   public void setContextList(EsmContextList contextList)
   {
      m_contextList = contextList;
   }

   /**
    * Makes a deep clone.
    * <p>
    * @return a copy with duplicate contexts.
    * <p>
    * @see com.ibm.msc.web.dom.EsmDocument#clone
    * @see com.ibm.msc.web.dom.EsmContextList#clone
    */
   public Object clone()
      throws java.lang.CloneNotSupportedException
   {
      EsmContextListDocument copy = null;
      // super.clone() copies the m_contextList reference. Replacing it with a clone keeps the
      // copy's contexts independent of the original's. A null list stays null.
      copy = (EsmContextListDocument)super.clone();
      if (m_contextList != null)
      {
         copy.setContextList((EsmContextList)m_contextList.clone());
      }
      return copy;
   }

   /**
    * Produces an indented "deep" representation of this object.
    * <p>
    * @return a trace representation of this ContextList
    */
   public String toTraceString()
   {
      // A top-level trace starts with no indent.
      return toTraceString("");
   }

   /**
    * Produces an indented "deep" representation of this object.
    * <p>
    * Creates {@code padding = padding + "    "} for nested items.
    * <p>
    * @return a trace representation of this ContextList document
    */
   protected String toTraceString(java.lang.String padding)
   {
      StringBuffer strBuff = new StringBuffer();
      String length = "    ";
      // Always add the length so that things line up.
      String padding1 = padding + length;
      strBuff.append(padding + "EsmContextListDocument {" + "\r\n");
      if (m_contextList != null)
      {
         strBuff.append(m_contextList.toTraceString(padding1) + "\r\n");
      }
      strBuff.append(padding1 + "toString (" + toString() + ")" + "\r\n");
      strBuff.append(padding + "}");
      return strBuff.toString();
   }
}
