/*
 * Stores a value starting with two spaces into a byte array and loads it into a fresh
 * TWGEventSysVarFile, expecting the leading spaces back.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class TWGEventSysVarFileTest
{
  @Test
  public void leadingSpacesSurviveStoreAndLoad() throws Exception
  {
    TWGEventSysVarFile saved = new TWGEventSysVarFile();
    saved.put("str.motd", "  two spaces first");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    saved.store(out, null);

    TWGEventSysVarFile loaded = new TWGEventSysVarFile();
    // A new instance means the value can only come from the stored bytes.
    loaded.load(new ByteArrayInputStream(out.toByteArray()));
    assertEquals("  two spaces first", loaded.getProperty("str.motd"));
  }
}
