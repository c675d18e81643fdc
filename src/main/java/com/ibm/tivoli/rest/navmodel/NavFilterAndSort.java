/*
 * Parses a condition into clauses of {propertyId, operator, value} and a sort into property ids,
 * each with a descending flag. apply keeps the items of a list that meet every clause and then
 * sorts them, reading each value through the ValueReader the caller supplies. A value is compared
 * as a number or boolean when the item's value is a Number or Boolean and the other text parses;
 * otherwise both are compared as text, ignoring case. The three result counts start at -1 and
 * change only through their setters.
 */
package com.ibm.tivoli.rest.navmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The condition and sort query parameters of a list request, and the counts of its result.
 * <p>
 * A condition is one or more clauses joined by "&&", each "propertyId op value" with op one of
 * ==, !=, <=, >=, <, >, = (equal) or ~= (contains, ignoring case); values compare as numbers
 * where both sides are numbers, else as text. A sort is a comma-separated list of property ids,
 * each with an optional leading "-" for descending order.
 */
public class NavFilterAndSort
{
   /** Reads the value of a property of an item. */
   public interface ValueReader<T>
   {
      /**
       * This is called once per clause per item while filtering, and twice per sort key for each
       * comparison while sorting.
       */
      Object getValue(T item, String propertyId);
   }

   private static final String[] OPERATORS = { "==", "!=", "<=", ">=", "~=", "<", ">", "=" };

   /**
    * Each entry is {propertyId, operator, value}, with the value already stripped of one pair of
    * quotes.
    */
   private final List<String[]> m_clauses = new ArrayList<String[]>();
   private final List<String> m_sortIds = new ArrayList<String>();
   /**
    * This list runs parallel to m_sortIds: entry i tells whether sort key i is descending.
    */
   private final List<Boolean> m_sortDescending = new ArrayList<Boolean>();

   /**
    * A value of -1 means the count has not been set.
    */
   private int m_filteredCount = -1;
   private int m_totalCount = -1;
   private int m_availableCount = -1;

   /** No condition, no sort. */
   public NavFilterAndSort()
   {
   }

   public NavFilterAndSort(String condition, String sort) throws NavFilterAndSortException
   {
      if (condition != null && condition.trim().length() > 0)
      {
         // The split ignores quotes, so a quoted value that holds "&&" is split as well.
         for (String clause : condition.split("&&"))
         {
            m_clauses.add(parseClause(clause.trim()));
         }
      }
      if (sort != null && sort.trim().length() > 0)
      {
         for (String key : sort.split(","))
         {
            key = key.trim();
            // A leading "+" is dropped like "-" but keeps the key ascending. For example,
            // "-severity, +label" sorts by severity descending, then by label ascending.
            boolean descending = key.startsWith("-");
            if (descending || key.startsWith("+"))
            {
               key = key.substring(1).trim();
            }
            // This catches an empty piece such as the middle one in "a,,b". A trailing comma gives
            // no empty piece, because split drops trailing empty strings.
            if (key.length() == 0)
            {
               throw new NavFilterAndSortException("empty sort key in '" + sort + "'");
            }
            m_sortIds.add(key);
            m_sortDescending.add(descending);
         }
      }
   }

   private static String[] parseClause(String clause) throws NavFilterAndSortException
   {
      int best = -1;
      String bestOp = null;
      for (String op : OPERATORS)
      {
         int i = clause.indexOf(op);
         // i > 0 requires a property id before the operator. When two operators start at the same
         // place, the longer one wins: in "a<=3" both "<" and "<=" start at 1, and "<=" is taken.
         if (i > 0 && (best < 0 || i < best || (i == best && op.length() > bestOp.length())))
         {
            best = i;
            bestOp = op;
         }
      }
      // This is also reached for an empty clause, such as a blank between two "&&".
      if (best < 0)
      {
         throw new NavFilterAndSortException("no operator in condition '" + clause + "'");
      }
      String id = clause.substring(0, best).trim();
      String value = clause.substring(best + bestOp.length()).trim();
      // One pair of matching single or double quotes is stripped, so "name == 'web 1'" gives the
      // value web 1. The length check leaves a lone quote character as it is.
      if (value.length() > 1 && (value.startsWith("'") && value.endsWith("'") || value.startsWith("\"") && value.endsWith("\"")))
      {
         value = value.substring(1, value.length() - 1);
      }
      return new String[] { id, bestOp, value };
   }

   public boolean isFilterActive()
   {
      return !m_clauses.isEmpty();
   }

   public boolean isSortActive()
   {
      return !m_sortIds.isEmpty();
   }

   public boolean isInvolvedInFilter(String propertyId)
   {
      for (String[] clause : m_clauses)
      {
         if (clause[0].equals(propertyId))
         {
            return true;
         }
      }
      return false;
   }

   public boolean isInvolvedInSort(String propertyId)
   {
      return m_sortIds.contains(propertyId);
   }

   /** The items that meet the condition, in the sort's order (a new list; the given one stays). */
   public <T> List<T> apply(List<T> items, ValueReader<T> reader)
   {
      List<T> result = new ArrayList<T>(items.size());
      for (T item : items)
      {
         if (matches(item, reader))
         {
            result.add(item);
         }
      }
      // Collections.sort is stable, so items that are equal on every sort key keep their filtered
      // order.
      if (isSortActive())
      {
         Collections.sort(result, comparator(reader));
      }
      return result;
   }

   private <T> boolean matches(T item, ValueReader<T> reader)
   {
      for (String[] clause : m_clauses)
      {
         Object value = reader.getValue(item, clause[0]);
         String op = clause[1];
         if (op.equals("~="))
         {
            // A contains test ignores case, and a null value never matches, whatever the clause's
            // value is.
            if (value == null || !value.toString().toLowerCase().contains(clause[2].toLowerCase()))
            {
               return false;
            }
            continue;
         }
         // A null value counts as equal to an empty value or the text "null", and as less than
         // anything else. So "x != null" keeps the items that have a value, and "x < 5" also keeps
         // the items that have none.
         int c = value == null ? (clause[2].length() == 0 || clause[2].equals("null") ? 0 : -1) : compare(value, clause[2]);
         // The last branch stands for ">=", since every other operator is tested before it.
         boolean ok = op.equals("==") || op.equals("=") ? c == 0 : op.equals("!=") ? c != 0 : op.equals("<") ? c < 0
                  : op.equals(">") ? c > 0 : op.equals("<=") ? c <= 0 : c >= 0;
         if (!ok)
         {
            return false;
         }
      }
      return true;
   }

   private <T> Comparator<T> comparator(final ValueReader<T> reader)
   {
      return new Comparator<T>()
      {
         public int compare(T a, T b)
         {
            for (int i = 0; i < m_sortIds.size(); i++)
            {
               Object va = reader.getValue(a, m_sortIds.get(i));
               Object vb = reader.getValue(b, m_sortIds.get(i));
               // Nulls sort last in ascending order and first in descending order. The second
               // value is turned into text, so a numeric first value still compares as a number
               // when that text parses.
               int c = va == null ? (vb == null ? 0 : 1) : vb == null ? -1 : NavFilterAndSort.compare(va, vb.toString());
               if (c != 0)
               {
                  // Each later key only breaks ties left by the earlier ones.
                  return m_sortDescending.get(i) ? -c : c;
               }
            }
            return 0;
         }
      };
   }

   private static int compare(Object value, String other)
   {
      // Only the item's own value decides whether the numeric path is tried. For example, the
      // number 10 against "9" compares as 10.0 > 9.0, but the text "10" against "9" compares as
      // text and comes first.
      if (value instanceof Number || value instanceof Boolean)
      {
         try
         {
            if (value instanceof Boolean)
            {
               // Boolean.parseBoolean never throws: any text other than "true" in any case reads
               // as false.
               return Boolean.compare((Boolean) value, Boolean.parseBoolean(other));
            }
            // Text that is not a number throws here and falls through to the text comparison
            // below.
            return Double.compare(((Number) value).doubleValue(), Double.parseDouble(other));
         }
         catch (NumberFormatException nfe)
         {
            // compared as text below
         }
      }
      // Because case is ignored, "abc" equals "ABC" for == and sorts next to it.
      return value.toString().compareToIgnoreCase(other);
   }

   public int getResultsFilteredCount()
   {
      return m_filteredCount;
   }

   /**
    * Nothing in this class reads these counts; they only carry values for the caller.
    */
   public void setResultsFilteredCount(int count)
   {
      m_filteredCount = count;
   }

   public int getResultsTotalCount()
   {
      return m_totalCount;
   }

   public void setResultsTotalCount(int count)
   {
      m_totalCount = count;
   }

   public int getResultsAvailableCount()
   {
      return m_availableCount;
   }

   public void setResultsAvailableCount(int count)
   {
      m_availableCount = count;
   }
}
