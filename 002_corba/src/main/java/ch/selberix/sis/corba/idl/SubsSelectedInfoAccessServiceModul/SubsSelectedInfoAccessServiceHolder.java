/*
 * Wraps a SubsSelectedInfoAccessService reference in a mutable value field, so it can be filled in
 * by the callee as an out or inout argument. _read, _write and _type all delegate to
 * SubsSelectedInfoAccessServiceHelper.
 */
package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

/**
 * Holder class for the CORBA Interface SubsSelectedInfoAccessService
 */
public final class SubsSelectedInfoAccessServiceHolder implements org.omg.CORBA.portable.Streamable
{

   /**
    * Null until set by the second constructor or by _read.
    */
   public SubsSelectedInfoAccessService value;

   public SubsSelectedInfoAccessServiceHolder ()
   {
   }
 //---------------------------------------------------------------
   public SubsSelectedInfoAccessServiceHolder (SubsSelectedInfoAccessService   initial)
   {
      value = initial;
   }

 //---------------------------------------------------------------
   public void _read (org.omg.CORBA.portable.InputStream i)
   {
      // Replaces value with the narrowed reference; a nil reference on the stream yields null.
      value = SubsSelectedInfoAccessServiceHelper.read(i);
   }
 //---------------------------------------------------------------
   public void _write(org.omg.CORBA.portable.OutputStream o)
   {
      SubsSelectedInfoAccessServiceHelper.write(o,value);
   }
 //---------------------------------------------------------------
   public org.omg.CORBA.TypeCode _type()
   {
      return SubsSelectedInfoAccessServiceHelper.type();
   }
}
