package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.services.monitor.IMonPath;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.api.TWGMonPath;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * IMonPath backed by a TWGMonPath. The levels are ordered and 0 based, and the locale lives in the
 * wrapped path.
 */
public class USMSMonPath implements IMonPath
{
  private TWGMonPath iPath;
  private int version = 0;

  public USMSMonPath()
  {
    this.iPath = new TWGMonPath();
  }

  /**
   * Levels are added in list order; a null list throws NullPointerException.
   */
  public USMSMonPath(List<String> path)
  {
    this.iPath = new TWGMonPath();

    Iterator<String> i = path.iterator();

    while(i.hasNext())
    {
      String s = i.next();
      this.iPath.addLevel(s);
    }
  }

  /**
   * Clones the argument so this wrapper does not share the caller's TWGMonPath.
   */
  USMSMonPath(TWGMonPath path)
  {
    this.iPath = (TWGMonPath)path.clone();
  }

  /**
   * Add a level to the current path.
   *
   * @param pathMember The string of the next level of the path to add.
   */
  public IMonPath addLevel (String pathMember)
  {
    iPath.addLevel(pathMember);
    // Returns this so calls can be chained.
    return this;
  }

  /**
   * Get the current number of levels in the path.
   *
   * @return The number of levels in the path.
   */
  public int getLevels()
  {
    return iPath.getLevels();
  }

  /**
   * Get a requested level from path.
   *
   * @param level The level to be retrieved. 0 based
   * @return The string at the requested level
   * @see getLevels
   */
  public String getLevel (int level)
  {
    return iPath.getLevel(level);
  }

  /**
   * Clone this object
   *
   * @return The cloned object
   */
  @Override
  public Object clone()
  {
    // Rebuilds the copy level by level, then copies the version and a clone of the locale.
    // getLocale() must not be null here, because it is cloned.
    USMSMonPath newPath = new USMSMonPath();

    for (int i = 0; i < getLevels(); i++)
    {
      newPath.addLevel (getLevel(i));
    }

    newPath.version = this.version;
    newPath.setLocale((Locale)getLocale().clone());
    return newPath;
  }

  /**
   * Compares two paths for equality.
   *
   * @param that The other path for comparison
   * @return A boolean indicating if the paths are equal
   */
  public boolean equals (IMonPath that)
  {
    boolean match = true;

    if (getLevels() == that.getLevels())
    {
      for (int index = 0; index < this.getLevels(); index += 1)
      {
        if (!this.getLevel(index).equals(that.getLevel(index)))
        {
          match = false;
          break;
        }
      }
    }
    else
      match = false;

    return match;
  }

  /**
   * This sets the locale based on the input string.. In JAVA, this is
   * generally "LANGUAGE_COUNTRY_VARIANT" or "EN" or "en_US" (although this may
   * not be accurate). The search should at the level found.  See invoking
   * method for details.
   *
   * @param localeStr The string to obtain the locale from
   */
  public void setLocale (String localeStr)
  {
      iPath.setLocale(localeStr);
  }

  /**
   * This sets the path to be re-relationalized to the
   * input locale passed.
   *
   * @param locale The new Locale to use
   */
  public void setLocale (Locale locale)
  {
    iPath.setLocale(locale);
  }

  /**
   * Get the locale assocaited with this class
   *
   * @return Locale of the current class
   */
  public Locale getLocale()
  {
    return iPath.getLocale();
  }

  /**
   * Return the path as an array of Strings. Note the path is translated if 
   * possible.
   *
   * @return String[]
   */
  public String[] toArray()
  {
    String[] result = new String[getLevels() ];

    for (int i = 0; i < getLevels(); i += 1)
    {
      result[i] = getLevel(i);
    }

    return result;
  }

  @Override
  public String toString()
  {
      return (iPath.toString());
  }

  /**
   * Converts any IMonPath to the API form. Null gives null, and the locale is set before the
   * levels are copied.
   */
  static TWGMonPath toApiPath(IMonPath path)
  {
    TWGMonPath result = null;

    if (path != null)
    {
      result = new TWGMonPath();
      result.setLocale(path.getLocale());

      for (int i = 0; i < path.getLevels(); i += 1)
      {
        result.addLevel(path.getLevel(i));
      }
    }

    return result;
  }

  /**
   * Copies only the levels; the locale is not carried into the attribute path.
   */
  static TWGMonAttributePath getMonitorPath(TWGMonPath apiPath)
  {
     TWGMonAttributePath result = null;

     if (apiPath != null)
     {
        result = new TWGMonAttributePath();

        for (int i = 0; i < apiPath.getLevels(); i += 1)
        {
           result.addLevelToPath(apiPath.getLevel(i));
        }
     }

     return result;
  }
}
