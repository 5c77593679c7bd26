/*
 * Holds one SubsInfoAccessServiceException for CORBA out or inout values;
 * SubsInfoAccessServiceExceptionHelper does the stream work and supplies the type code, so _write
 * sends the repository id before the two fields.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public final class SubsInfoAccessServiceExceptionHolder implements org.omg.CORBA.portable.Streamable {
  public SubsInfoAccessServiceException value;

  public SubsInfoAccessServiceExceptionHolder() {
  }

  public SubsInfoAccessServiceExceptionHolder(SubsInfoAccessServiceException initialValue) {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i) {
    value = SubsInfoAccessServiceExceptionHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o) {
    SubsInfoAccessServiceExceptionHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return SubsInfoAccessServiceExceptionHelper.type();
  }
}
