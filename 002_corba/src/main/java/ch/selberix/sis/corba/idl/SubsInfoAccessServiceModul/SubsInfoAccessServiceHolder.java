/*
 * Holds one SubsInfoAccessService reference for CORBA out or inout values; _read narrows the
 * incoming reference through SubsInfoAccessServiceHelper, while _write sends it as a plain object
 * reference.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public final class SubsInfoAccessServiceHolder implements org.omg.CORBA.portable.Streamable{
  public SubsInfoAccessService value;
  
  public SubsInfoAccessServiceHolder() {
  }

  public SubsInfoAccessServiceHolder(SubsInfoAccessService initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = SubsInfoAccessServiceHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    SubsInfoAccessServiceHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode  _type() {
    return SubsInfoAccessServiceHelper.type();
  }
}
