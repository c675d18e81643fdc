package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The attribute list extension (id 0x0002): in a service request, empty, it asks for the
 * attributes of each service found; in the reply, one per URL entry, it carries that URL's
 * attribute list and authentication blocks.
 */
final class AttributeListExtension extends Extension
{
   private String url = "";
   private final List attributes = new ArrayList();
   private final List authenticationBlocks = new ArrayList();

   AttributeListExtension()
   {
   }

   /** A null URL or list stands for an empty one, the form a request sends. */
   AttributeListExtension(String url, List attributes, List authenticationBlocks)
   {
      super(EXTENSION_ID_ATTRIBUTE_LIST);
      if (url != null) this.url = url;
      if (attributes != null) this.attributes.addAll(attributes);
      if (authenticationBlocks != null) this.authenticationBlocks.addAll(authenticationBlocks);
   }

   protected void read(MessageInputStream buffer) throws IOException, MessageFormatException
   {
      super.read(buffer);
      url = buffer.readUrl();
      buffer.readAttributeList(attributes);
      int count = buffer.readUnsignedByte();
      for (int i = 0; i < count; i++)
      {
         AuthenticationBlock authenticationBlock = new AuthenticationBlock();
         authenticationBlock.read(buffer);
         authenticationBlocks.add(authenticationBlock);
      }
   }

   protected void write(MessageOutputStream buffer) throws IOException
   {
      super.write(buffer);
      buffer.writeUrl(url);
      buffer.writeAttributeList(attributes);
      buffer.writeByte(authenticationBlocks.size());
      for (Iterator i = authenticationBlocks.iterator(); i.hasNext();)
      {
         ((AuthenticationBlock) i.next()).write(buffer);
      }
   }

   String getUrl()
   {
      return url;
   }

   List getAttributes()
   {
      return Collections.unmodifiableList(attributes);
   }

   public String toString()
   {
      return super.toString() + ", url = " + url + ", attributes = " + attributes;
   }
}
