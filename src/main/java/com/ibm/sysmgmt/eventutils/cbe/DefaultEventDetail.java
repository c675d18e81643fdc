/*
 * Builds event detail entries for the superclass by pairing an ID with a typed value of byte,
 * char, short, int, long, boolean, float, double, byte array, String or Date. The two-argument
 * constructors pass null for label, label locale and reference, while the five-argument ones
 * forward everything unchanged. Overload resolution on the value's static type picks the
 * constructor, and with it the superclass constructor.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEventDetail;

import java.util.Date;
import java.util.Locale;

@Copyright("Example Corp.")
public class DefaultEventDetail extends TWGEventDetail
{
  private static final long serialVersionUID = 1L;

  
  public DefaultEventDetail(String id, byte data)
  {
    // Casting null to Locale gives that argument the static type Locale, so only superclass
    // constructors with a Locale in that place match.
    super(id, null, (Locale)null, null, data);
  }


  /**
   * A char literal such as 'A' picks this constructor, but 'A' + 1 has type int and picks the int
   * one.
   */
  public DefaultEventDetail(String id, char data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, short data)
  {
    super(id, null, (Locale)null, null, data);
  }


  /**
   * Integer literals land here unless suffixed or cast: 5 picks this one, 5L the long one and
   * (short) 5 the short one.
   */
  public DefaultEventDetail(String id, int data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, long data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, boolean data)
  {
    super(id, null, (Locale)null, null, data);
  }

  
  /**
   * A literal like 1.5 is a double and selects the double constructor; 1.5f is needed to reach
   * this one.
   */
  public DefaultEventDetail(String id, float data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, double data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, byte[] data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, String data)
  {
    super(id, null, (Locale)null, null, data);
  }


  public DefaultEventDetail(String id, java.util.Date data)
  {
    super(id, null, (Locale)null, null, data);
  }


  /**
   * Label, locale and reference pass through as given, null included, with no check here.
   */
  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, byte data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, char data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, short data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, int data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, long data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, boolean data)
  {
    super(id, label, labelLocale, reference, data);
  }

  
  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, float data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, double data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, byte[] data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, String data)
  {
    super(id, label, labelLocale, reference, data);
  }


  public DefaultEventDetail(String id, String label, java.util.Locale labelLocale, String reference, java.util.Date data)
  {
    super(id, label, labelLocale, reference, data);
  }
}
