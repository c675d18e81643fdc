/*
 * Defines the integer token kinds and the lexical state for a parser of class-definition files
 * with keywords such as TEC_CLASS, ISA and ENUMERATION. The kinds index into tokenImage to give
 * each kind's display text.
 */
package com.syrerio.twg.tec;

public interface BarocFileParserConstants {

  /**
   * Kinds 1 to 6 get no constant here; their images are a space, tab, newline and carriage return
   * (1 to 4) and placeholder texts (5 and 6).
   */
  int EOF                                 = 0;
  int LSQGLYBRACH                         = 7;
  int RSQGLYBRACH                         = 8;
  int LPAREN                              = 9;
  int RPAREN                              = 10;
  int LSQBRACH                            = 11;
  int RSQBRACH                            = 12;
  int COMMA                               = 13;
  int DOT                                 = 14;
  int COLON                               = 15;
  int SEMICOLON                           = 16;
  int EQUALS_SIGN                         = 17;
  int MINUS                               = 18;
  /**
   * Keyword kinds 19 to 33 each match their quoted word in tokenImage; for example, index 19 is
   * "TEC_CLASS", and 30 to 33 are lowercase words.
   */
  int TEC_CLASS                           = 19;
  int ISA                                 = 20;
  int ENUMERATION                         = 21;
  int END                                 = 22;
  int DEFINES                             = 23;
  /**
   * INTEGER_TOK (24) is the keyword INTEGER, while INTEGER (34) is the literal kind; STRING_TOK
   * and STRING are split the same way.
   */
  int INTEGER_TOK                         = 24;
  int INT32                               = 25;
  int REAL                                = 26;
  int STRING_TOK                          = 27;
  int LIST_OF                             = 28;
  int SINGLE                              = 29;
  int PARSE                               = 30;
  int REVERSE                             = 31;
  int DEFAULT_TOK                         = 32;
  int DUP_DETECT                          = 33;
  int INTEGER                             = 34;
  int FLOAT                               = 35;
  int EXPONENT                            = 36;
  int STRING                              = 37;
  int VAR                                 = 38;
  int NAME                                = 39;

  /**
   * DEFAULT is lexical state 0, not a token kind, so it is separate from DEFAULT_TOK (32) and from
   * EOF.
   */
  int DEFAULT                             = 0;

  /**
   * Holds 41 entries; index 40 has no named constant.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "<token of kind 5>",
    "<token of kind 6>",
    "\"{\"",
    "\"}\"",
    "\"(\"",
    "\")\"",
    "\"[\"",
    "\"]\"",
    "\",\"",
    "\".\"",
    "\":\"",
    "\";\"",
    "\"=\"",
    "\"-\"",
    "\"TEC_CLASS\"",
    "\"ISA\"",
    "\"ENUMERATION\"",
    "\"END\"",
    "\"DEFINES\"",
    "\"INTEGER\"",
    "\"INT32\"",
    "\"REAL\"",
    "\"STRING\"",
    "\"LIST_OF\"",
    "\"SINGLE\"",
    "\"parse\"",
    "\"reverse\"",
    "\"default\"",
    "\"dup_detect\"",
    "<INTEGER>",
    "<FLOAT>",
    "<EXPONENT>",
    "<STRING>",
    "<VAR>",
    "<NAME>",
    "\"\\u001a\"",
  };

}
