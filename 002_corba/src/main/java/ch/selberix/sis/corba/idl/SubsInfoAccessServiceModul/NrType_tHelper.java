/*
 * Marshals NrType_t, an IDL alias of a 32-bit long, as a plain Java int. read and write move the
 * value through a stream, type builds the alias type code on first use, and insert and extract put
 * the value into or take it out of a CORBA Any under that type code.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public class NrType_tHelper {

  public static void insert(org.omg.CORBA.Any any, int that) {
    any.type(type());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
   }
 
 
  public static int extract(org.omg.CORBA.Any any) {
    // equivalent looks through aliases, so an Any typed as a bare long is accepted here as well.
    if(!any.type().equivalent(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
    }
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    int that = read(in);
    return that;
  }
  private static org.omg.CORBA.TypeCode _tc;

  public static org.omg.CORBA.TypeCode type() {
    // Cached after the first call; concurrent first calls may each build an equal type code before
    // one is kept.
    if(_tc == null) {
      org.omg.CORBA.TypeCode _member;
      _member = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _tc = _orb().create_alias_tc(NrType_tHelper.id(), "NrType_t", _member);
    }
    return _tc;
  }

  public static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
 
  public static String id() {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/NrType_t:1.0";
  } 

  public static int read(org.omg.CORBA.portable.InputStream in) {
    int that = 0;
    that = in.read_long();
    return that;
  } 

  public static void write(org.omg.CORBA.portable.OutputStream out, int that) {
    out.write_long(that);
  } 
}
