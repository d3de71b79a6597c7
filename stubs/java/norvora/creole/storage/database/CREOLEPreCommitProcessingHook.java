// Stand-in for the host platform's pre-commit hook point (stubs/, not the module's own code).
package norvora.creole.storage.database;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Work to do just before a transaction commits. Every hook in the injector's
 * {@code Set<CREOLEPreCommitProcessingHook>} runs in the transaction, before its outermost commit;
 * a hook that throws rolls the transaction back.
 */
public interface CREOLEPreCommitProcessingHook {

  void preCommit() throws AppException, InformationalException;
}
