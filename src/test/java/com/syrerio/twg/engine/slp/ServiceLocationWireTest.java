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
}
