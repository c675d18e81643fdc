package com.ibm.sysmgmt.core.transform;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the mapping expressions of the transformations into operation trees: a function call
 * {@code fn:name(arg, ...)} or a literal. Arguments are nested calls, quoted text ("..." or
 * '...') or bare text up to the next top-level comma or closing parenthesis, trimmed. An
 * expression wrapped whole in double quotes is read without them.
 */
public class TransformationControlLexer
{
   /** A node of a parsed expression. */
   public static class Operation
   {
      public static final int LITERAL = 0;
      public static final int FUNCTION = 1;

      public int type;

      Operation(int type)
      {
         this.type = type;
      }
   }

   /** A literal value. */
   public static class Literal extends Operation
   {
      public String literal;

      public Literal(String literal)
      {
         super(LITERAL);
         this.literal = literal;
      }
   }

   /** A function call: the name without its "fn:" prefix and the parameter operations. */
   public static class Function extends Operation
   {
      public String methodName;
      public List methodParms = new ArrayList();

      public Function(String methodName)
      {
         super(FUNCTION);
         this.methodName = methodName;
      }
   }

   private final String text;
   private int pos;

   private TransformationControlLexer(String text)
   {
      this.text = text;
   }

   public static Operation parseExpression(String expression) throws TransformationException
   {
      String s = expression.trim();
      if (s.length() > 1 && s.startsWith("\"fn") && s.endsWith("\""))
         s = s.substring(1, s.length() - 1);
      TransformationControlLexer lexer = new TransformationControlLexer(s);
      Operation op = lexer.term();
      lexer.skipBlanks();
      if (lexer.pos < s.length())
         throw new TransformationException("Unexpected text at " + lexer.pos + " in " + expression);
      return op;
   }

   private Operation term() throws TransformationException
   {
      skipBlanks();
      if (text.startsWith("fn:", pos))
      {
         int open = text.indexOf('(', pos);
         if (open < 0)
            throw new TransformationException("Missing '(' after function at " + pos + " in " + text);
         Function function = new Function(text.substring(pos + 3, open).trim());
         pos = open + 1;
         skipBlanks();
         if (peek() == ')')
         {
            pos++;
            return function;
         }
         while (true)
         {
            function.methodParms.add(term());
            skipBlanks();
            char c = peek();
            pos++;
            if (c == ')')
               return function;
            if (c != ',')
               throw new TransformationException("Expected ',' or ')' at " + (pos - 1) + " in " + text);
         }
      }
      char c = peek();
      if (c == '"' || c == '\'')
      {
         int end = text.indexOf(c, pos + 1);
         if (end < 0)
            throw new TransformationException("Unterminated quote at " + pos + " in " + text);
         String literal = text.substring(pos + 1, end);
         pos = end + 1;
         return new Literal(literal);
      }
      int start = pos;
      int depth = 0;
      for (; pos < text.length(); pos++)
      {
         char d = text.charAt(pos);
         if (d == '(')
            depth++;
         else if (d == ')' && depth-- == 0 || d == ',' && depth == 0)
            break;
      }
      return new Literal(text.substring(start, pos).trim());
   }

   private char peek()
   {
      return pos < text.length() ? text.charAt(pos) : '\0';
   }

   private void skipBlanks()
   {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
         pos++;
   }
}
