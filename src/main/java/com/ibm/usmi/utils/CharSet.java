package com.ibm.usmi.utils;

/**
 * Rejects strings that contain any character listed in invalidChars.
 */
public class CharSet
{
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Acme Works\n" +
		"(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with Acme Works";

  /**
   * The characters that are rejected. The exception message lists all of them, in this order.
   */
  private static char[] invalidChars = {'<', '>', ';' , '&'};

  /**
   * checkValidCharacters ensures that none of the illegal characters
   * specified in the invalidChars array are contained in the test String.
   * If any of the illegal characters are found, an exception is thrown.
   *
   * @param test
   */
  public static void checkValidCharacters(String test) throws ExceptionInvalidChar
  {
    // skip if nothing to test
    if (test == null || test.length() == 0)
    {
      // Null and empty strings always pass.
      return;
    }

    // test for each invalid character
    for (int i = 0; i < invalidChars.length; i++)
    {
      int ch = invalidChars[i];

      // if the character is in the test string, then throw an exception
      if (test.indexOf(ch) > -1)
      {
        // format the list of invalid characters for the message
        StringBuffer invChars = new StringBuffer();

        // The message lists every invalid character, not only the ones found, e.g. "<>;&".
        for (int j = 0; j < invalidChars.length; j++)
        {
          invChars = invChars.append(invalidChars[j]);
        }

        // throw the exception
        throw new ExceptionInvalidChar(invChars.toString());
      }
    }

    // otherwise, don't throw an exception
  }

  public static void main(String[] args)
  {
    try
    {
      // '%' is not in the list, so this call does not throw and nothing is printed.
      checkValidCharacters("%test");
    }
    catch (Exception e)
    {
      System.out.println("Exception: " + e.getMessage());
    }

  }
}
