/*
 * Marshals NumberList_t, an alias of an unbounded string sequence, as a Java String[]. write sends
 * the element count followed by each string, read takes them back in the same order, type caches
 * the alias type code, and insert and extract carry values inside a CORBA Any.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

public class NumberList_tHelper {

  public static void insert(org.omg.CORBA.Any any, String[] that) {
    any.type(type());
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
   }
 
 
  public static String[] extract(org.omg.CORBA.Any any) {
    if(!any.type().equivalent(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
    }
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    String[] that = read(in);
    return that;
  }
  private static org.omg.CORBA.TypeCode _tc;

  public static org.omg.CORBA.TypeCode type() {
    if(_tc == null) {
      org.omg.CORBA.TypeCode _member;
      _member = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      // Bound 0 makes the sequence unbounded.
      _member = _orb().create_sequence_tc(0, _member);
      _tc = _orb().create_alias_tc(NumberList_tHelper.id(), "NumberList_t", _member);
    }
    return _tc;
  }
  public static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
 
  public static String id() {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/NumberList_t:1.0";
  } 

  public static String[] read(org.omg.CORBA.portable.InputStream in) {
    String[] that;
    // The count arrives as an unsigned long held in a Java int, so counts above Integer.MAX_VALUE
    // come out negative and are rejected below.
    int size = in.read_ulong();
    if (size < 0) {
      throw new org.omg.CORBA.MARSHAL("Invalid sequence length: " + size);
    }
    // Initial capacity is capped at 64, so a large declared count allocates nothing up front; for
    // size 1000 the list starts at 64 and grows only as strings are actually read.
    java.util.ArrayList list = new java.util.ArrayList(Math.min(size, 64));
    try {
      type().content_type();
      for (int i=0; i<size; i++) {
        list.add(in.read_string());
      }
    } catch(org.omg.CORBA.TypeCodePackage.BadKind e) {
      //shouldn't happen 
    }
    that = (String[]) list.toArray(new String[list.size()]);
    return that;
  } 

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] that) {
    // An empty array writes only a zero count and no strings.
    out.write_ulong(that.length);
    for (int i=0; i<that.length; i++) {
      out.write_string(that[i]);
    }
  } 
}
