/*
 * Converts between CORBA object references and the SubsSelectedInfoAccessService Java type. read
 * takes a generic reference from a stream and passes it to narrow. narrow returns null for null,
 * casts references already of this type, and wraps references whose target answers _is_a for this
 * id in a new stub sharing their delegate. It rejects anything else with BAD_PARAM. insert and
 * extract carry references inside an Any, using the interface TypeCode that type builds once and
 * caches.
 */
package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

/**
 * Helper class for : SubsSelectedInfoAccessService
 */
public class SubsSelectedInfoAccessServiceHelper{

   static private org.omg.CORBA.TypeCode _type;

   static public void insert(org.omg.CORBA.Any any, ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService value) {
      any.type(type());
      org.omg.CORBA.portable.OutputStream _stream = any.create_output_stream();
      write(_stream, value);
      // read_value loads the marshalled reference back into the Any, so the Any then holds both
      // the value and the TypeCode.
      any.read_value(_stream.create_input_stream(), type());
   }
   
   static public ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService extract(org.omg.CORBA.Any any) {
      // Uses strict equal, so the Any must carry exactly this interface TypeCode.
      if (! any.type().equal(type()))
         throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
      return read(any.create_input_stream());
   }
   
   static public org.omg.CORBA.TypeCode type() {
      if (_type == null) {
         _type = _orb().create_interface_tc(id(), "SubsSelectedInfoAccessService");
      }
      return _type;
   }
   
   static public org.omg.CORBA.ORB _orb() {
 	    
 	      return org.omg.CORBA.ORB.init();
 	      
 	     
   }

   static public String id() {
      return "IDL:ch/selberix/sis/corba/idl/SubsSelectedInfoAccessServiceModul/SubsSelectedInfoAccessService:1.0";
   }

   static public ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService read(org.omg.CORBA.portable.InputStream _stream) {
      // The reference is read as a generic object and then checked and converted by narrow.
      return narrow(_stream.read_Object());
   }

   static public void write(org.omg.CORBA.portable.OutputStream _stream, ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService value) {
      _stream.write_Object(value);
   }

   static public ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService narrow(org.omg.CORBA.Object _obj)
      throws org.omg.CORBA.BAD_PARAM {
      if(_obj == null)
         return null;
      if(_obj instanceof ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService)
         return (ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessService)_obj;
      // _is_a may need to ask the target object about the repository id, so narrowing a foreign
      // reference can cost a remote call.
      if(_obj._is_a(id())) {
         _SubsSelectedInfoAccessServiceStub _ref = new _SubsSelectedInfoAccessServiceStub();
         // The new stub takes over the original reference's delegate, so both address the same
         // target.
         _ref._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
         return _ref;
      }
      // Reached for non-null references that neither implement this interface nor confirm its
      // repository id.
      throw new org.omg.CORBA.BAD_PARAM();
   }

}
