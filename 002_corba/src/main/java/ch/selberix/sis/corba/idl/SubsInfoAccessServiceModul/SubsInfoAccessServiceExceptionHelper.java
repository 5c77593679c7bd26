/*
 * Marshals SubsInfoAccessServiceException as a CORBA user exception. write sends the repository
 * id, then the reason code as an unsigned long, then the reason string, and read consumes them in
 * that same order. type builds and caches an exception type code with those two members, and
 * insert and extract carry the exception inside a CORBA Any.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public class SubsInfoAccessServiceExceptionHelper {

  public static void insert(org.omg.CORBA.Any any, SubsInfoAccessServiceException that) {
    any.type(type());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
   }
 
 
  public static SubsInfoAccessServiceException extract(org.omg.CORBA.Any any) {
    // equal, unlike equivalent, requires the Any's type code to match this one exactly, names
    // included.
    if(!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
    }
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    SubsInfoAccessServiceException that = read(in);
    return that;
  }
  private static org.omg.CORBA.TypeCode _tc;

  public static org.omg.CORBA.TypeCode type() {
    if(_tc == null) {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      // The reason code is declared unsigned while the Java field is a signed int, so a code above
      // Integer.MAX_VALUE reads back as a negative number.
      org.omg.CORBA.TypeCode _tcOf_members0 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
      _members[0] = new org.omg.CORBA.StructMember("fReasonCode", _tcOf_members0, null);
      org.omg.CORBA.TypeCode _tcOf_members1 = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      _members[1] = new org.omg.CORBA.StructMember("fReason", _tcOf_members1, null);
      _tc = _orb().create_exception_tc(SubsInfoAccessServiceExceptionHelper.id(), "SubsInfoAccessServiceException", _members);
    }
    return _tc;
  }

  public static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
 
  public static String id() {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/SubsInfoAccessServiceException:1.0";
  } 

  public static SubsInfoAccessServiceException read(org.omg.CORBA.portable.InputStream in) {
    // the leading repository id is read and skipped
    in.read_string();
    // The no-argument constructor is used, so a decoded exception's message is just the repository
    // id.
    SubsInfoAccessServiceException that = new SubsInfoAccessServiceException();
    that.fReasonCode = in.read_ulong();
    that.fReason = in.read_string();
    return that;
  } 

  public static void write(org.omg.CORBA.portable.OutputStream out, SubsInfoAccessServiceException that) {
    out.write_string(id());
    out.write_ulong(that.fReasonCode);
    out.write_string(that.fReason);
  } 
}
