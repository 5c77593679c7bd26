/*
 * Converts between generic CORBA object references and the SubsInfoAccessService type. read and
 * write move references on a stream, narrow checks a reference's type and wraps it when needed,
 * type caches an interface type code, and insert and extract carry a reference inside a CORBA Any.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public class SubsInfoAccessServiceHelper {

  public static void insert(org.omg.CORBA.Any any, SubsInfoAccessService that) {
    any.type(type());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
   }
 
 
  public static SubsInfoAccessService extract(org.omg.CORBA.Any any) {
    if(!any.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
    }
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    SubsInfoAccessService that = read(in);
    return that;
  }
  private static org.omg.CORBA.TypeCode _tc;

  public static org.omg.CORBA.TypeCode type() {
    if(_tc == null) {
      _tc = _orb().create_interface_tc(SubsInfoAccessServiceHelper.id(), "SubsInfoAccessService");
    }
    return _tc;
  }

  public static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
 
  public static String id() {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/SubsInfoAccessService:1.0";
  } 

  public static SubsInfoAccessService read(org.omg.CORBA.portable.InputStream in) {
    // Every reference read here goes through narrow, so a null reference comes back null and one
    // of another type raises BAD_PARAM.
    return narrow(in.read_Object());
  } 

  public static void write(org.omg.CORBA.portable.OutputStream out, SubsInfoAccessService that) {
    out.write_Object(that);
  } 

  public static SubsInfoAccessService narrow(org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM {
    if(obj == null) {
      return null;
    } else if(obj instanceof SubsInfoAccessService) {
      return (SubsInfoAccessService)obj;
    } else if(obj._is_a(id())) {
      _SubsInfoAccessServiceStub stub = new _SubsInfoAccessServiceStub();
      ((_SubsInfoAccessServiceStub)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  } 
}
