/*
 * Carries a String[] for NumberList_t out or inout values, with stream reads, writes and the type
 * code handled by NumberList_tHelper; _read replaces the held array.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public final class NumberList_tHolder implements org.omg.CORBA.portable.Streamable {
  public String[] value;

  public NumberList_tHolder() {
  }

  public NumberList_tHolder(String[] initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = NumberList_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    NumberList_tHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return NumberList_tHelper.type();
  }
}
