/*
 * Wraps one mutable GrantDecisionStruct so it can travel as a CORBA out or inout value; reading,
 * writing and the type code are all handed to GrantDecisionStructHelper, and _read replaces the
 * held value.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public final class GrantDecisionStructHolder implements  org.omg.CORBA.portable.Streamable{
  public GrantDecisionStruct value;
  
  public GrantDecisionStructHolder() {
  }

  public GrantDecisionStructHolder(GrantDecisionStruct initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = GrantDecisionStructHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    GrantDecisionStructHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode  _type() {
    return GrantDecisionStructHelper.type();
    
  }
  
}
