package com.syrerio.twg.guilibs;

import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;

import java.io.UTFDataFormatException;

/**
 * This class contains the necessary state variables
 *   for use during a find object operation.  This includes
 *   the find choices and the find options.<p>
 *
 *@see com.syrerio.twg.guilibs.TWGFindObjectDialog
 *@see com.syrerio.twg.guilibs.TWGFindObjectEvent
 */
public class TWGFindParameters
 {
  /**
   * Consider case when matching.
   */
  public final static int MATCH_CASE            = 0x0001;

  /**
   * When true, match on partial word pattern.
   * When false, match on entire pattern.
   */
  public final static int MATCH_PARTIAL         = 0x0002;

  /**
   * If true, will continue searching when the data is exhausted.
   */
  public final static int WRAP_AT_BEGIN_END     = 0x0004;

  /**
   * If true, will search in a forward fashion.
   * If false, will search in a backward fashion.
   */
  public final static int SEARCH_FORWARD        = 0x0008;

  /**
   * If true, will only match against strings that start with the specified
   * pattern.
   */
  public final static int STARTS_WITH           = 0x0010;

  /**
   * Default case is case insensitive and forward search with wrap
   * and match any pattern on partial strings.
   */
  public final static int FIND_DEFAULTS         = MATCH_PARTIAL | WRAP_AT_BEGIN_END | SEARCH_FORWARD;

  /**
   * Maximum number of search choices to remember.
   */
  private final static int MAX_CHOICES          = 10;

  /*
   * Find object choices.
   */
  private String ivFindChoices[]        = new String[MAX_CHOICES];

  /*
   * Current find options flag.
   */
  private int ivFindOptions            = FIND_DEFAULTS;

  /*
   * Number of remembered find choices.
   */
  private int ivChoiceCount = 0;

  /**
   * Add this choice to the front of the list of choices.
   *
   *@param findText  the text to add
   */
  public void addChoice(String findText)
   { 
    // This keeps the history newest first, free of duplicates, and at most MAX_CHOICES long.
    // findText must not be null, since equals() is called on it. The match is case sensitive, so
    // "Abc" and "abc" are both kept.
    boolean found = false; 
    int      i;

    // See if the string exists.
    for(i = 0; i < ivChoiceCount && !found; i++)
     {
      if(findText.equals(ivFindChoices[i]))
       found = true;
     }

    if(found)
     {
      // The loop increments i after a match, so i ends one past it. A match at index 3 gives i =
      // 4: entries 0 to 2 shift to 1 to 3 over the old copy, then the text goes to index 0. i == 1
      // means it is already first.
      if(i == 1)
          return;

      // Move previous items back one and stuff current into base position
      System.arraycopy(ivFindChoices, 0, ivFindChoices, 1, i-1);
      ivFindChoices[0] = findText;
     } 
    else
     {
      if(ivChoiceCount > 0)
       {
        // A full list is cut to 9 entries so the shift stays inside the array, dropping the
        // oldest. The increment below brings the count back to 10.
        if(ivChoiceCount > MAX_CHOICES - 1)
            ivChoiceCount = MAX_CHOICES - 1 ;

        // Move previous items back one and stuff current into base position
        System.arraycopy(ivFindChoices, 0, ivFindChoices, 1, ivChoiceCount);
       }

      ivFindChoices[0] = findText;
      ivChoiceCount++;
     }
   }

  /**
   * Gets a previous find object choice.
   *
   *@param index  the position of the choice
   *@return the requested choice
   */
  public String getChoice(int index)
   { return (index >= 0 && index < MAX_CHOICES) ? ivFindChoices[index] : null; }

  /**
   * Gets the number of find choices.
   * @return the number of choices that are available
   */
  public int getChoiceCount()
   { return ivChoiceCount; }

  /**
   * Turns on or off match case criteria.
   *
   *@param   matchCase  The value to set
   */
  public void setCaseSensitiveSearch(boolean matchCase)
   {
    // Only this one bit changes; the other options keep their values.
    if(matchCase)
        ivFindOptions |= MATCH_CASE;
    else
        ivFindOptions &= ~MATCH_CASE;
   }

  /**
   * Query the current state of the match case.
   *
   *@return  true if we are performing case sensitive searches
   *         false otherwise
   */
  public boolean isCaseSensitiveSearch()
   { return (ivFindOptions & MATCH_CASE) > 0 ? true : false; }

  /**
   * Turns on or off match partial word criteria.
   *
   *@param   matchPartial  The value to set
   */
  public void setPartialMatch(boolean matchPartial)
   {
    if(matchPartial)
        ivFindOptions |= MATCH_PARTIAL;
    else
        ivFindOptions &= ~MATCH_PARTIAL;
   }

  /**
   * Query the current state of the partial word match.
   *
   *@return  true if we are performing a partial word search
   *         false otherwise
   */
  public boolean isPartialWordSearch()
   { return (ivFindOptions & MATCH_PARTIAL) > 0 ? true : false; }

  /**
   * Turns on or off search wrap.
   *
   *@param   wrapIt  The value to set
   */
  public void setWrapState(boolean wrapIt)
   {
    if(wrapIt)
        ivFindOptions |= WRAP_AT_BEGIN_END;
    else
        ivFindOptions &= ~WRAP_AT_BEGIN_END;
   }

  /**
   * Determines if we wrap when the beginning or end of list is encountered.
   *
   *@return  true if the wrap option is on
   *         false otherwise
   */
  public boolean isWrapOn()
   { return (ivFindOptions & WRAP_AT_BEGIN_END) > 0 ? true : false; }

  /**
   * Set the current state of the search direction.
   *
   *@param   direction  The value to set
   */
  public void setSearchDirection(boolean direction)
   {
    if(direction)
        ivFindOptions |= SEARCH_FORWARD;
    else
        ivFindOptions &= ~SEARCH_FORWARD;
   }

  /**
   * Determines whether the search direction is in the forward direction.
   *
   *@return  true if searching in the forward direction
   *         false otherwise
   */
  public boolean isForwardSearch()
   { return (ivFindOptions & SEARCH_FORWARD) > 0 ? true : false; }

  /**
   * Sets the state of the match string with prefix option.
   *
   *@param   startsWith  The value to set
   */
  public void setMatchPrefix(boolean startsWith)
   {
    if(startsWith)
        ivFindOptions |= STARTS_WITH;
    else
        ivFindOptions &= ~STARTS_WITH;
   }

  /**
   * Determines whether the string to search is tested for a prefix match.
   *
   *@return  true if string begins with this prefix
   *         false otherwise
   */
  public boolean isMatchPrefix()
   { return (ivFindOptions & STARTS_WITH) > 0 ? true : false; }

  /**
   * Create a byte array from the data.
   *
   *@return the flattened object
   */
  public byte[] flatten()
   {
    TWGByteArrayOutputStream bos = new TWGByteArrayOutputStream();

    // The layout is the options, then the count, then count UTF strings. unflatten() reads them
    // back in this same order.
    bos.writeInt(ivFindOptions);
    bos.writeInt(ivChoiceCount);

    // Write out the list of choices which can be of different sizes
    for(int i = 0; i < ivChoiceCount; i++)
        bos.writeUTF(ivFindChoices[i]);

    return bos.toByteArray();
   }

  /**
   * Restore the state of this object from a flattened byte array.
   *
   *@param buf  the flattened object
   */
  public void unflatten(byte[] buf)
   {   
    TWGByteArrayInputStream bis = new TWGByteArrayInputStream(buf);

    ivFindOptions = bis.readInt();
    // The count is taken as stored. The buffer must come from flatten(), which never writes more
    // than MAX_CHOICES choices.
    ivChoiceCount = bis.readInt();

    // Read in the list of choices which can be of different sizes
    for(int i = 0; i < ivChoiceCount; i++)
     {
      // A malformed string leaves a null slot, but it still counts as a choice.
      try
       { ivFindChoices[i] = bis.readUTF(); }
      catch(UTFDataFormatException udfx)
       { ivFindChoices[i] = null; }
     }    
   }

  /**
   * Prints out a string describing this object.
   *
   *@return  a string describing contents of this object
   */
  public String toString()
   {
    StringBuffer buf = new StringBuffer();

    buf.append(getClass().getName());
    buf.append(" [ count=" + ivChoiceCount);

    // Write out the list of choices which can be of different sizes
    for(int i = 0; i < ivChoiceCount; i++)
        buf.append(" " + ivFindChoices[i] + " ");

    buf.append(" Wrap=" + isWrapOn());
    buf.append(" Partial=" + isPartialWordSearch());
    buf.append(" CaseSnstv=" + isCaseSensitiveSearch());
    buf.append(" Forward=" + isForwardSearch());
    buf.append(" Start=" + isMatchPrefix() + " ]\n");

    return buf.toString();
   }

 }
