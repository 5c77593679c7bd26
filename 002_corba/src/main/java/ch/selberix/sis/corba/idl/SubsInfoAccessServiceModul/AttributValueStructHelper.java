/*
 * Encodes and decodes one AttributValueStruct. write sends mAttribute, mValue and
 * mValueDescription as three consecutive strings, and read fills a fresh struct in that same
 * order. type() builds the struct TypeCode once and caches it, and its member names and order
 * match that sequence. insert and extract wrap the same encoding in a CORBA Any.
 */
package ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AttributValueStructHelper
{
  /**
   * Null until the first type() call; the list helpers also read it through type() when they build
   * their sequence TypeCodes.
   */
  private static TypeCode typeCode = null;
  public static void insert (Any a, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct that)
  {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct extract (Any a)
  {
    // Uses equal rather than equivalent, so the Any's TypeCode must match exactly, names included.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    if (typeCode == null)
      {
        // The three members follow the order used by read and write; a change to one of them must
        // be made in all three.
        StructMember[] _members = new StructMember[3];
        TypeCode _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_string);
        _members[0] = new StructMember( "mAttribute", _tcOf_members0, null);
        TypeCode _tcOf_members1 = _orb().get_primitive_tc(TCKind.tk_string);
        _members[1] = new StructMember( "mValue", _tcOf_members1, null);
        TypeCode _tcOf_members2 = _orb().get_primitive_tc(TCKind.tk_string);
        _members[2] = new StructMember( "mValueDescription", _tcOf_members2, null);
        // id() becomes the repository ID inside the TypeCode, so both ends must agree on it.
        typeCode = _orb().create_struct_tc(id(),"AttributValueStruct", _members);
      }
    return typeCode;
  }

	public static ORB _orb() {
       return ORB.init();
	}


  public static String id ()
  {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/AttributValueStruct:1.0";
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct read (InputStream istream)
  {
    ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct value = new ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct ();
    // Read order mirrors write below: mAttribute, then mValue, then mValueDescription.
    value.mAttribute = istream.read_string ();
    value.mValue = istream.read_string ();
    value.mValueDescription = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.AttributValueStruct value)
  {
    // Each field is written as a CORBA string, so the struct travels as exactly three strings with
    // no count in front.
    ostream.write_string (value.mAttribute);
    ostream.write_string (value.mValue);
    ostream.write_string (value.mValueDescription);
  }

}
