package com.syrerio.twg.tec;

/**
 * A BAROC class file, or the classes it defines, do not hold together.
 */
public class ParseException extends Exception
{
    public ParseException()
    {
    }

    public ParseException(String message)
    {
        super(message);
    }
}
