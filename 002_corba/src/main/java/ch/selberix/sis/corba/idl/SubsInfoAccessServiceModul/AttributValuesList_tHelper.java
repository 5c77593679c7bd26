/*
 * Marshals two-dimensional AttributValueStruct arrays as AttributValuesList_t, an unbounded
 * sequence whose elements are AttributValues_t sequences. write emits the outer count and then
 * hands each row to AttributValues_tHelper, which writes its own count and structs, and read
 * mirrors this. The wire form is therefore nested length-prefixed lists. type() builds the
 * TypeCode once on top of AttributValues_tHelper.type() and caches it.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttributValuesList_tHelper
{
  /**
   * Null until type() first builds the nested sequence TypeCode.
   */
  private static TypeCode typeCode = null;
  public static void insert (Any a, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] that)
  {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] extract (Any a)
  {
    // equivalent ignores aliases, so any sequence of sequences of the same struct passes, whatever
    // its alias names.
    if (!a.type ().equivalent (type ()))
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    if (typeCode == null)
      {
        TypeCode tmpType = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValues_tHelper.type ();
        // Bound 0 makes the outer sequence unbounded; the inner one is unbounded as well.
        tmpType = _orb().create_sequence_tc(0,tmpType);
        tmpType = _orb().create_alias_tc(id(),"AttributValuesList_t",tmpType);
        typeCode = tmpType;
      }
    return typeCode;
  }

	public static ORB _orb() {
       return ORB.init();
	}


  public static String id ()
  {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/AttributValuesList_t:1.0";
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] read (InputStream istream)
  {
    ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct value[][] = null;
    // Only the outer dimension is allocated here, and each row gets its own length from the inner
    // read, so rows may differ in size; rows of 2 and 0 structs arrive as 2, then 2 and six
    // strings, then 0.
    int _len0 = istream.read_ulong ();
    value = new ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[_len0][];
    try
      {
        // The content_type() result is unused; a BadKind is swallowed and leaves the rows null.
        type().content_type();
        for (int _o1 = 0;_o1 < value.length; ++_o1)
          value[_o1] = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValues_tHelper.read (istream);
      }
    catch( BadKind e )
      {
      }
    return value;
  }

  public static void write (OutputStream ostream, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[][] value)
  {
    // Both the outer array and every row must be non-null, since the inner helper reads each row's
    // length.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValues_tHelper.write (ostream, value[_i0]);
  }

}
