/*
 * Marshals AttributValueStruct arrays as the IDL alias AttributValueList, an unbounded sequence of
 * that struct. write emits the element count as an unsigned long and then each struct through
 * AttributValueStructHelper, and read takes them back in the same order. insert and extract carry
 * that same encoding into and out of a CORBA Any, and both rely on type(), which builds the alias
 * TypeCode once and keeps it in a static field.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttributValueListHelper
{
  /**
   * Stays null until the first type() call fills it; later calls reuse it.
   */
  private static TypeCode typeCode = null;
  /**
   * Sets the Any's type, writes the array into a fresh stream, then loads the Any from that
   * stream's input side.
   */
  public static void insert (Any a, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] that)
  {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] extract (Any a)
  {
    // equivalent ignores alias names, so an Any typed as another alias of the same sequence, such
    // as AttributValues_t, also passes this check.
    if (!a.type ().equivalent (type ()))
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    if (typeCode == null)
      {
        TypeCode tmpType = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStructHelper.type ();
        // A bound of 0 makes the sequence unbounded.
        tmpType = _orb().create_sequence_tc(0,tmpType);
        tmpType = _orb().create_alias_tc(id(),"AttributValueList",tmpType);
        typeCode = tmpType;
      }
    return typeCode;
  }

	public static ORB _orb() {
       // ORB.init() without arguments returns the singleton ORB, which serves here only to build
       // TypeCodes.
       return ORB.init();
	}


  public static String id ()
  {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/AttributValueList:1.0";
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] read (InputStream istream)
  {
    ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct value[] = null;
    // The count comes first on the wire; a count of 0 yields an empty array, not null.
    int _len0 = istream.read_ulong ();
    value = new ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[_len0];
    try
      {
        // The result of content_type() is unused, and a BadKind from it is caught silently,
        // leaving the array slots null.
        type().content_type();
        for (int _o1 = 0;_o1 < value.length; ++_o1)
          value[_o1] = ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStructHelper.read (istream);
      }
    catch( BadKind e )
      {
      }
    return value;
  }

  public static void write (OutputStream ostream, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct[] value)
  {
    // value must be non-null because its length is read first; for example, two structs are
    // written as count 2 followed by six strings.
    ostream.write_ulong (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStructHelper.write (ostream, value[_i0]);
  }

}
