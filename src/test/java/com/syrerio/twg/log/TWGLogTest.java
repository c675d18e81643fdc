/*
 * Tests job logs. A TWGLog writes messages and a definitions file, and the tracker finds the log
 * by name. A bookmark records how far a reader has got, so each read continues from there, even
 * after the bookmark is flattened and restored. A second test checks how a stored message fills
 * its placeholder from its runtime values.
 */
package com.syrerio.twg.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.TWGByteArrayInputStr;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Properties;

import org.junit.Test;

public class TWGLogTest
{
  @Test
  public void messagesAreReadFromTheBookmarkOn() throws Exception
  {
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    TWGLog log = new TWGLog("jobtest", false);
    // Definitions are written between openDefine and closeDefine, and end up as "name = value"
    // lines in jobtest.def, checked at the end.
    log.openDefine();
    log.define("jobLabel", "Inventory");
    log.closeDefine();
    log.write("first", 4L, 1, 0);
    log.write("second", 4L, 1, 0);

    TWGLogBookmark bm = new TWGLogBookmark();
    // The second argument caps the read at one message; the bookmark moves past "first".
    Vect v = TWGLogTracker.find("jobtest").read(bm, 1);
    assertEquals(1, v.size());
    assertEquals("first", ((TWGLogMsg) v.elementAt(0)).text());
    // Without a cap, the read returns the rest from the bookmark, after which it counts as fully
    // read.
    v = TWGLogTracker.find("jobtest").read(bm);
    assertEquals("second", ((TWGLogMsg) v.elementAt(0)).text());
    assertTrue(bm.isFullyRead());
    log.write("third", 4L, 1, 0);
    TWGLogBookmark copy = new TWGLogBookmark();
    // The restored copy keeps the position after "second", so it reads only the newly written
    // "third".
    copy.unflatten(bm.flatten());
    assertEquals("third", ((TWGLogMsg) TWGLogTracker.find("jobtest").read(copy).elementAt(0)).text());
    log.close();

    File def = new File(TWGEnvironment.getDataDirectory(), "jobtest.def");
    assertEquals("jobLabel = Inventory\n", new String(Files.readAllBytes(def.toPath()), StandardCharsets.UTF_8));
  }

  /** A runtime value beyond the message's placeholders is appended as given, even with a brace in it. */
  @Test
  public void surplusValueWithBraceIsAppended() throws Exception
  {
    byte[] b = new TWGLogMsg(4L, 1, 0, 0, (short) 0, "copied {0}|a{b|c.txt").toByteArray();
    TWGLogMsg m = new TWGLogMsg(new TWGByteArrayInputStr(b), Locale.US, new Properties());
    // The expected text shows the template's only placeholder filled with c.txt, and the other
    // value, a{b, kept after a bar.
    assertEquals("copied c.txt|a{b", m.text());
  }
}
