package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * This class is used to generate the Required Attribute Missing Extension
 */
final class RequiredAttributeMissingExtension extends Extension
{
   /**
    * Reference to the object used to configure SLP Engine.
    */
   private static final Configuration CONFIGURATION = Configuration
                                                           .getInstance();

   /**
    * Flag set to true if at high debug logging is enabled.
    */
   private static final boolean DEBUG_HIGH = CONFIGURATION
                                                   .isDebugHighEnabled();

    /**
    * The Service Type Template Name/Version value for the request.
    */
   private String templateNameVersion;

   /**
    * The attribute tags specified for the seek.
    */
   private List attributeTags = new ArrayList();

   /*************************************************************************
    *                               METHODS                                 *
    *************************************************************************/

   /**
    * Constructs an instance of this class.
    */
   protected RequiredAttributeMissingExtension()
   {
      // Leaves templateNameVersion null and attributeTags empty until read fills them.
      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .entering("RequiredAttributeMissingExtension", "<init>");
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .exiting("RequiredAttributeMissingExtension", "<init>");
      }
   }

   /**
    * Constructs an instance of this class.
    *
    * @param templateNameVersion The Service Type Template Name/Version value
    *                            is used as the value for the field.
    *
    * @param attributeTags The list of attribute tags to be used as the value
    *                      for this field.
    *
    * @throws ServiceLocationException Throws a message format exception if
    *                                  the attribute tags are not valid.
    *
    * @exception NullPointerException If either parameter is null.
    */
   RequiredAttributeMissingExtension( String templateNameVersion,
                                      List attributeTags )
      throws ServiceLocationException
   {
      // The same value is passed for every instance of this class. The superclass's read and write
      // handle it.
      super( (short) 1 );

      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .entering("RequiredAttributeMissingExtension", "<init>",
                         new Object[]{templateNameVersion, attributeTags});
      }

      // Both arguments are checked before any field is set.
      if(templateNameVersion == null) {
         throw new NullPointerException("templateNameVersion is null");
      }

      // A null list would otherwise fail inside verifyAttributeTags with a less specific error.
      if ( attributeTags == null)
      { throw new NullPointerException("attributeTags is null"); }

      // verify that the attribute tags is a list of Strings
      verifyAttributeTags( attributeTags );

      // populate fields with provided values
      this.templateNameVersion = templateNameVersion;
      // Copies the tags, so later changes to the caller's list do not affect this extension.
      this.attributeTags.addAll( attributeTags );

      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .exiting("RequiredAttributeMissingExtension", "<init>");
      }
   }

   /**
    * Parses the object values contained in the field from a buffer.
    *
    * @param buffer The buffer from which to read the object value.
    *
    * @exception IOException          If a requested byte cannot be read from
    *                                 this buffer.
    *
    * @exception MessageFormatException If the string could not be parsed.
    */
   protected void read( MessageInputStream buffer )
      throws IOException, MessageFormatException
   {
      // The superclass part comes first on the wire. This order must mirror write.
      super.read(buffer);

      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .entering("RequiredAttributeMissingExtension", "read");
      }
      // parse fields from buffer
      templateNameVersion = buffer.readString();
      // readString unescapes, pairing with the escaping writeString used in write. readList
      // appends to the existing list rather than replacing it, so calling read twice accumulates
      // tags.
      buffer.readList(attributeTags);

      // verify the list of attribute tags
      verifyAttributeTags(attributeTags);

      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .exiting("RequiredAttributeMissingExtension", "read");
      }
   }

   /**
    * Writes this extension, followed by its field values, to the specified
    * buffer.
    *
    * @param buffer The buffer to which to write the field contents.
    *
    * @exception IOException If the buffer cannot be written.
    */
   protected void write(MessageOutputStream buffer) throws IOException
   {
      // Writes the superclass part first, in the same order read expects.
      super.write(buffer);
      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .entering("RequiredAttributeMissingExtension", "write");
      }
      // write fields to buffer
      buffer.writeString(this.templateNameVersion);
      // Each tag is escaped separately and comma-joined. A null list is written as empty.
      buffer.writeList(this.attributeTags);

       if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .exiting("RequiredAttributeMissingExtension", "write");
      }
   }

   /**
    * Returns the service type template name/version of this field.
    *
    * @return The service type template name/version of this field.
    */
   String getTemplateNameVersion()
   {
      return templateNameVersion;
   }

   /**
    * Returns the list of attribute tags specified in the Extension.
    *
    * @return The list of attribute tags specified in the Extension.
    */
   List getAttributeTags()
   {
      // A read-only view that reflects later reads into this instance.
      return Collections
               .unmodifiableList(attributeTags);
   }

   /**
    * Returns a string representation of this Extension field.
    *
    * @return A string representation of this Extension field.
    */
   public String toString()
   {
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append(super.toString());

      stringBuffer.append("  template name/version ............. ");
      stringBuffer.append(templateNameVersion);
      stringBuffer.append("\n  attribute tags .................... ");
      stringBuffer.append(attributeTags);
      stringBuffer.append("\n");

      return stringBuffer.toString();
   }

   /**
    * Verifies that the specified list only contains strings that are valid
    * attribute tags as defined by RFC 2608.
    *
    * @param list A list to verify.
    *
    * @exception MessageFormatException If an illegal tag is contained in the
    *                                   specified list.
    */
   static void verifyAttributeTags(List list)
      throws MessageFormatException
   {
      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .entering("RequiredAttributeMissingExtension",
                         "verifyAttributeTags",
                         list);
      }
      // A null list throws NullPointerException. The first invalid element stops the check.
      for (Iterator iterator = list.iterator(); iterator.hasNext(); )
      {
         Object object = iterator.next();

         // Checked before the type test, because the error message below calls getClass, which
         // would fail on null.
         if (object == null)
         { throw new MessageFormatException("list contains null object"); }

         if (!(object instanceof String))
            { throw new MessageFormatException("list contains non-String " +
              "object " + object.getClass().getName()); }

         String tag = (String) object;
         Attribute.verifyTag(tag);
      }

      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp")
               .exiting("RequiredAttributeMissingExtension",
                        "verifyAttributeTags");
      }
   }

   /**
    * This class cannot be deserialized with an
    * <code>ObjectInputStream</code>.
    *
    * @param objectInputStream This parameter is thrown away.
    *
    * @exception IOException Thrown when an attempt is made to deserialize
    *                        using <code>readObject</code>.
    */
   private final void readObject(ObjectInputStream objectInputStream)
      throws IOException
   {
      throw new IOException("object cannot be deserialized");
   }

   /**
    * This class cannot be serialized with an
    * <code>ObjectOutputStream</code>.
    *
    * @param objectOutputStream This parameter is thrown away.
    *
    * @exception IOException Thrown when an attempt is made to serialize using
    *                        <code>writeObject</code>.
    */
   private final void writeObject(ObjectOutputStream objectOutputStream)
      throws IOException
   {
      throw new IOException("object cannot be serialized");
   }
}
