/*
 * Encodes and decodes a GrantDecisionStruct as a 32-bit IDL long followed by a string: write sends
 * mDecisionCode and then mDecisionInfo, and read fills a new struct in that order. type() builds
 * the two-member struct TypeCode once and caches it in a static field. insert and extract wrap the
 * same encoding in a CORBA Any, and extract demands an exact TypeCode match.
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

public class GrantDecisionStructHelper
{
  /**
   * Null until the first type() call builds the struct TypeCode.
   */
  private static TypeCode typeCode = null;
  public static void insert (Any a, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct that)
  {
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct extract (Any a)
  {
    // equal demands an exact TypeCode match, member names included, which is stricter than the
    // equivalent check used by the sequence helpers.
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    return read (a.create_input_stream ());
  }

  public static TypeCode type ()
  {
    if (typeCode == null)
      {
        StructMember[] _members = new StructMember[2];
        // tk_long is the 32-bit IDL long, which matches the Java int field and the read_long and
        // write_long calls below.
        TypeCode _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_long);
        _members[0] = new StructMember( "mDecisionCode", _tcOf_members0, null);
        TypeCode _tcOf_members1 = _orb().get_primitive_tc(TCKind.tk_string);
        _members[1] = new StructMember( "mDecisionInfo", _tcOf_members1, null);
        typeCode = _orb().create_struct_tc(id(),"GrantDecisionStruct", _members);
      }
    return typeCode;
  }

	public static ORB _orb() {
       return ORB.init();
	}


  public static String id ()
  {
    return "IDL:ch/selberix/sis/corba/idl/SubsInfoAccessServiceModul/GrantDecisionStruct:1.0";
  }

  public static ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct read (InputStream istream)
  {
    ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct value = new ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct ();
    // Order must mirror write: first the code, then the info text.
    value.mDecisionCode = istream.read_long ();
    value.mDecisionInfo = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.GrantDecisionStruct value)
  {
    // A code of 0 and an info text are sent as one long and then one string, with no length prefix
    // for the struct itself.
    ostream.write_long (value.mDecisionCode);
    ostream.write_string (value.mDecisionInfo);
  }

}
