// Stand-in for the host platform's pre-commit business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

/**
 * Declares the relationships (for example, fields that hold code-table codes) that are resolved
 * before an upserted business object is committed.
 */
public interface PreCommitActionBOM extends BusinessObjectModule {
}
