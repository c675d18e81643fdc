package com.syrerio.twg.engine.slp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ServiceLocationWireTest
{
  /** A reply's attribute list extension reaches the user agent with its URL and attributes. */
  @Test
  public void attributeListExtensionReadsBackWhatWasWritten() throws Exception
  {
    List attributes = Arrays.asList(new Attribute("port", Integer.valueOf(9510)), new Attribute("secure"));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new AttributeListExtension("service:test://127.0.0.1", attributes, null).write(new MessageOutputStream(bytes));
    byte[] b = bytes.toByteArray();

    Extension read = Extension.valueOf(b, 0, b.length);
    assertTrue(read instanceof AttributeListExtension);
    AttributeListExtension ale = (AttributeListExtension) read;
    assertEquals("service:test://127.0.0.1", ale.getUrl());
    assertEquals(Attribute.toString(attributes), Attribute.toString(ale.getAttributes()));
  }

  /** A message of another protocol version is refused with the VER_NOT_SUPPORTED code. */
  @Test
  public void otherVersionIsRefused()
  {
    byte[] header = new byte[16];
    header[0] = 1;
    try {
      Message.valueOf(header, 0, header.length);
      fail();
    } catch (VersionNotSupportedException e) {
      assertEquals(9, e.getErrorCode());
    } catch (MessageFormatException e) {
      fail(e.toString());
    }
  }

  /** A message that lies after other bytes in its buffer still reads its extensions. */
  @Test
  public void extensionOfMessageAtNonzeroOffset() throws Exception
  {
    ServiceRequest request = new ServiceRequest("service:test", Arrays.asList("DEFAULT"), null, null);
    request.addExtension(new AttributeListExtension("service:test://127.0.0.1", Arrays.asList(new Attribute("secure")), null));
    byte[] b = request.toByteArray();
    byte[] buffer = new byte[b.length + 7];
    System.arraycopy(b, 0, buffer, 7, b.length);

    Message read = Message.valueOf(buffer, 7, b.length);
    assertEquals(0, read.parseErrorCode);
    assertEquals(1, read.getExtensions().size());
    assertTrue(read.getExtensions().get(0) instanceof AttributeListExtension);
  }

  /** A URL without a path keeps a slash inside an attribute value out of its host and port. */
  @Test
  public void slashInAttributeOfUrlWithoutPath() throws Exception
  {
    ServiceUrl url = new ServiceUrl("service:directory-agent://127.0.0.1:9000;path=a/b");
    assertEquals(9000, url.getPort());
    assertEquals("127.0.0.1", url.getAddress().getHostAddress());
  }
}
