/*
 * Turns the text of a BAROC class file into tokens, then parses those tokens by recursive descent
 * into TecEnumeration and TecEventDefinition objects, which it adds to the BarocData given at
 * construction. tokenize fills two parallel lists: token kinds with their line numbers, and token
 * images. pos marks the current token, and kind, next, expect and skip read and advance that
 * cursor. processFile must tokenize before any parsing method runs. Each call starts a fresh token
 * list but adds to the same BarocData.
 */
package com.syrerio.twg.tec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Reads BAROC class files into a BarocData: enumerations
 * (ENUMERATION name value keyword; ... END) and event classes
 * (TEC_CLASS : name [ISA parent | ISA [parent, ...]] [DEFINES { slot: [SINGLE|LIST_OF] type [, facet = value]...; ... }]; END),
 * where the facets are default, parse, dup_detect and reverse. Comments run from # to the end of
 * the line or stand between slash-star and star-slash.
 */
public class BarocFileParser implements BarocFileParserConstants
{
    /**
     * Every processFile call adds its definitions here.
     */
    private final BarocData barocData;

    /**
     * Each element is {kind, line}; element i matches image i in images.
     */
    private List<int[]> kinds;
    private List<String> images;
    /**
     * Index of the current token; kind() and expect() read it, next() advances it.
     */
    private int pos;
    private String fileName;

    public BarocFileParser(BarocData barocData)
    {
        this.barocData = barocData;
    }

    /**
     * Adds the enumerations and classes of the file to the BarocData.
     */
    public void processFile(String fileName) throws ParseException
    {
        String text;
        try
        {
            // ISO-8859-1 maps every byte to one char, so no byte sequence can fail to decode.
            text = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.ISO_8859_1);
        }
        catch (IOException ioe)
        {
            throw new ParseException(fileName + ": " + ioe);
        }
        // Set before tokenize because tokenizer errors already name the file.
        this.fileName = fileName;
        tokenize(text);
        // Each pass consumes one whole definition, up to the EOF token that tokenize appends.
        while (kind() != EOF)
        {
            if (kind() == ENUMERATION)
                enumeration();
            else if (kind() == TEC_CLASS)
                tecClass();
            else
                throw error("ENUMERATION or TEC_CLASS");
        }
    }

    private void enumeration() throws ParseException
    {
        next();
        TecEnumeration e = new TecEnumeration(expect(NAME));
        while (kind() != END)
        {
            // A negative value is two tokens, MINUS and INTEGER, joined here, so "- 3" and "-3"
            // both give "-3".
            String value = kind() == MINUS ? "-" + skip(MINUS, INTEGER) : expect(INTEGER);
            // Quotes are removed, so 'High' and High give the same entry.
            e.addValue(kind() == STRING ? unquote(next()) : expect(NAME), value);
            expect(SEMICOLON);
        }
        next();
        barocData.addEnumeration(e);
    }

    private void tecClass() throws ParseException
    {
        next();
        expect(COLON);
        TecEventDefinition def = new TecEventDefinition(expect(NAME));
        if (kind() == ISA)
        {
            next();
            if (kind() == LSQBRACH)
            {
                // The first pass consumes '[' and each later pass a ',', so ISA [A, B] adds A then
                // B; an empty list fails at expect(NAME).
                do
                {
                    next();
                    def.addSuperClass(expect(NAME));
                }
                while (kind() == COMMA);
                expect(RSQBRACH);
            }
            else
                def.addSuperClass(expect(NAME));
        }
        if (kind() == DEFINES)
        {
            next();
            expect(LSQGLYBRACH);
            while (kind() != RSQGLYBRACH)
                slot(def);
            next();
        }
        // A class definition ends with ';' and then END, whether or not it has slots.
        expect(SEMICOLON);
        expect(END);
        barocData.addEventDefinition(def);
    }

    private void slot(TecEventDefinition def) throws ParseException
    {
        String name = expect(NAME);
        expect(COLON);
        TecSlotDefinition slot;
        int k = kind();
        // A separator or facet straight after the colon means no type was given, and the slot is
        // made from the class name alone.
        if (k == COMMA || k == SEMICOLON || k == DEFAULT_TOK || k == PARSE || k == DUP_DETECT || k == REVERSE)
            slot = new TecSlotDefinition(def.getName(), name);
        else
        {
            // Without SINGLE or LIST_OF the slot is single-valued.
            String complex = "SINGLE";
            if (k == SINGLE || k == LIST_OF)
                complex = next();
            k = kind();
            if (k != INTEGER_TOK && k != INT32 && k != REAL && k != STRING_TOK && k != NAME)
                throw error("a slot type");
            String type = next();
            // A plain name as the type names an enumeration: "sev: SEVERITY" gives kind
            // ENUMERATION, type SEVERITY and enumeration name SEVERITY, while "tags: LIST_OF
            // SEVERITY" keeps LIST_OF. REAL is passed as FLOAT; other types keep their keyword
            // text.
            boolean enumerated = k == NAME;
            slot = new TecSlotDefinition(def, name, enumerated && complex.equals("SINGLE") ? "ENUMERATION" : complex,
                                         k == REAL ? "FLOAT" : type);
            if (enumerated)
                slot.setDataTypeEnumerationName(type);
        }
        // Amounts to "not at ';' or EOF"; commas between facets are optional.
        while (kind() == COMMA || (kind() != SEMICOLON && kind() != EOF))
        {
            if (kind() == COMMA)
                next();
            // A facet that is a plain name has its value read and then dropped; any other unlisted
            // token fails below.
            int facet = kind();
            String facetName = next();
            expect(EQUALS_SIGN);
            // value() also sets listValue, which must be read before the next call resets it.
            List<String> values = value();
            if (facet == DEFAULT_TOK)
            {
                // Whether the value was bracketed decides here, not its size: "[a]" becomes a
                // one-element array, while "a" becomes a single value.
                if (listValue == null)
                    slot.setDefaultValue(values.get(0));
                else
                    slot.setDefaultValues(values.toArray(new String[values.size()]));
            }
            else if (facet == PARSE)
                slot.setParseable(values.get(0));
            else if (facet == DUP_DETECT)
                slot.setDupDetect(values.get(0));
            else if (facet == REVERSE)
                slot.setReversible(values.get(0));
            else if (facet != NAME)
                throw new ParseException(fileName + ": unknown slot facet " + facetName);
        }
        expect(SEMICOLON);
        def.addSlotDefinition(slot);
    }

    /** the last list read by value(), to tell [x] from x */
    private List<String> listValue;

    private List<String> value() throws ParseException
    {
        List<String> values = new ArrayList<String>();
        // Cleared first so a bare value after a list is not taken for one.
        listValue = null;
        if (kind() == LSQBRACH)
        {
            next();
            while (kind() != RSQBRACH)
            {
                values.add(atom());
                // The loop tests for ']' before the next atom, so a trailing comma is accepted:
                // [a,] gives [a].
                if (kind() == COMMA)
                    next();
                else if (kind() != RSQBRACH)
                    throw error("',' or ']'");
            }
            next();
            listValue = values;
        }
        else
            values.add(atom());
        return values;
    }

    private String atom() throws ParseException
    {
        int k = kind();
        if (k == MINUS)
            return "-" + skip(MINUS, kind() == FLOAT ? FLOAT : INTEGER);
        if (k == STRING)
            return unquote(next());
        // Keywords between TEC_CLASS and DUP_DETECT are allowed as values and come back as their
        // own text; && binds tighter than ||.
        if (k == INTEGER || k == FLOAT || k >= TEC_CLASS && k <= DUP_DETECT || k == NAME)
            return next();
        throw error("a value");
    }

    private static String unquote(String s)
    {
        // The first character is the quote used, and the tokenizer ends the image with the same
        // one; a doubled quote inside becomes one, so 'it''s' gives it's.
        char q = s.charAt(0);
        return s.substring(1, s.length() - 1).replace("" + q + q, "" + q);
    }

    private int kind()
    {
        return kinds.get(pos)[0];
    }

    private String next()
    {
        return images.get(pos++);
    }

    private String skip(int first, int second) throws ParseException
    {
        expect(first);
        return expect(second);
    }

    private String expect(int kind) throws ParseException
    {
        if (kind() != kind)
            throw error(tokenImage[kind]);
        return next();
    }

    private ParseException error(String expected)
    {
        // Reports the line and text of the current token, or "<EOF>" at the end of input.
        return new ParseException(fileName + ": line " + kinds.get(pos)[1] + ": found " + (kind() == EOF ? "<EOF>" : "\"" + images.get(pos) + "\"") + ", expected " + expected);
    }

    private void tokenize(String s) throws ParseException
    {
        kinds = new ArrayList<int[]>();
        images = new ArrayList<String>();
        pos = 0;
        int line = 1;
        int i = 0;
        while (i < s.length())
        {
            char c = s.charAt(i);
            int start = i;
            // Counted before the branches; a '#' comment stops just before its newline, so that
            // newline is counted on the next pass.
            if (c == '\n')
                line++;
            if (Character.isWhitespace(c) || c == '\u001a')
                i++;
            else if (c == '#')
                while (i < s.length() && s.charAt(i) != '\n')
                    i++;
            else if (s.startsWith("/*", i))
            {
                int end = s.indexOf("*/", i + 2);
                if (end < 0)
                    throw new ParseException(fileName + ": line " + line + ": comment not closed");
                line += s.substring(i, end).split("\n", -1).length - 1;
                i = end + 2;
            }
            else if (c == '\'' || c == '"')
            {
                // a doubled quote stands for one quote inside the string
                for (i++; i < s.length() && (s.charAt(i) != c || s.startsWith("" + c + c, i)); i++)
                {
                    // For 'a''b', at the first quote of the pair i moves on once here and once in
                    // the loop header, landing on b; the image keeps both quotes for unquote to
                    // halve.
                    if (s.charAt(i) == c)
                        i++;
                    else if (s.charAt(i) == '\n')
                        line++;
                }
                // Steps past the closing quote; reaching the end instead means the string was
                // never closed.
                if (i++ >= s.length())
                    throw new ParseException(fileName + ": line " + line + ": string not closed");
                // The line stored is the one where the string ends.
                add(STRING, s.substring(start, i), line);
            }
            else if (Character.isDigit(c))
            {
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.' || s.charAt(i) == 'e' || s.charAt(i) == 'E'))
                    i++;
                String image = s.substring(start, i);
                // Signs are never part of a number: "42" is INTEGER, "2.5" and "1e3" are FLOAT.
                add(image.matches("\\d+") ? INTEGER : FLOAT, image, line);
            }
            else if (Character.isLetter(c) || c == '_')
            {
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
                    i++;
                String image = s.substring(start, i);
                int kind = NAME;
                // A word is a keyword only if its quoted form matches the image of a kind from
                // TEC_CLASS to DUP_DETECT exactly, case included.
                for (int k = TEC_CLASS; k <= DUP_DETECT; k++)
                    if (tokenImage[k].equals("\"" + image + "\""))
                        kind = k;
                add(kind, image, line);
            }
            else
            {
                // The character's position is added to LSQGLYBRACH, so the twelve punctuation
                // kinds must follow LSQGLYBRACH in this order: '[' becomes LSQGLYBRACH + 4.
                int kind = "{}()[],.:;=-".indexOf(c);
                if (kind < 0)
                    throw new ParseException(fileName + ": line " + line + ": unexpected character '" + c + "'");
                add(LSQGLYBRACH + kind, String.valueOf(c), line);
                i++;
            }
        }
        // The closing EOF token gives kind() something to report once the text is used up.
        add(EOF, "", line);
    }

    private void add(int kind, String image, int line)
    {
        kinds.add(new int[] { kind, line });
        images.add(image);
    }
}
