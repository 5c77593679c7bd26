/*
 * Mutable Streamable box for one AttributValueStruct, so it can travel as a CORBA out or inout
 * parameter; reading, writing and the TypeCode all go through AttributValueStructHelper.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AttributValueStructHolder implements Streamable
{
  /**
   * Null until set or read in; writing while null fails once the helper reaches for the struct's
   * fields.
   */
  public ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct value = null;

  public AttributValueStructHolder ()
  {
  }

  public AttributValueStructHolder (ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStructHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStructHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStructHelper.type ();
  }

}
