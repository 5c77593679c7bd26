package ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul;

/**
 * A repository interface for operations grouping together SubsSelectedInfoAccessService
 * and an inheriting interface named SubsSelectedInfoAccessService inheriting from the Operations
 * Interface; these facilitate the mapping of CORBA onto Java.
 */
public interface SubsSelectedInfoAccessService extends ch.selberix.sis.corba.idl.SubsSelectedInfoAccessServiceModul.SubsSelectedInfoAccessServiceOperations,ch.selberix.sis.corba.idl.SubsInfoAccessServiceModul.SubsInfoAccessService {
}
