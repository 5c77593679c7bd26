/*
 * IDL struct carrying one attribute name, its value and a descriptive text, held in three public
 * String fields that start null.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.CORBA.portable.IDLEntity;

public final class AttributValueStruct implements IDLEntity
{

  /**
  * Der Attributname
  */
  public String mAttribute = null;

  /**
  * Der Wert
  */
  public String mValue = null;

  /**
  * Der beschreibende Wert
  */
  public String mValueDescription = null;

  public AttributValueStruct ()
  {
  } // ctor

  /**
   * Stores the three references as given, without checks.
   */
  public AttributValueStruct (String _mAttribute, String _mValue, String _mValueDescription)
  {
    mAttribute = _mAttribute;
    mValue = _mValue;
    mValueDescription = _mValueDescription;
  } // ctor

} // class AttributValueStruct
