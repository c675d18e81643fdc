package com.syrerio.twg.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class TWGHelpDisplayUtilitiesTest
{
  /** Removing a character keeps the text after its last occurrence. */
  @Test
  public void filteringACharacterKeepsTheTextAfterIt()
  {
    assertEquals("abc", TWGHelpDisplayUtilities.filterOutChar("a,b,c", ','));
  }

  /** Text after the last carriage return stays in the converted string. */
  @Test
  public void convertingCarriageReturnsKeepsTheLastLine()
  {
    assertEquals("a\nb\nc", TWGHelpDisplayUtilities.convertCrLfToLfAndCrToLf("a\r\nb\rc"));
  }

  /** A word that overflows the line and ends with a newline still goes to a line of its own. */
  @Test
  public void anOverflowingWordBeforeANewlineIsWrapped()
  {
    char[] first = new char[95];
    Arrays.fill(first, 'x');
    String wrapped = TWGHelpDisplayUtilities.wrapLine(new String(first) + " yyyyyyyyyy\nz");
    for (String line : wrapped.split("\n"))
      assertTrue(line, line.length() <= 100);
    assertTrue(wrapped, wrapped.endsWith("yyyyyyyyyy\nz"));
  }
}
