// Stand-in for the host platform's business object module utilities (stubs/, not the module's own code).
package norvora.core.bom.impl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Helpers shared by the business object modules. */
public final class BOMUtils {

  private BOMUtils() {
  }

  /**
   * One DependentBusinessObject header element (attributes type and key) for each business object
   * that the given dependent module, built by the injector, names for the identifier; ordered by
   * type, then key.
   */
  public static List<Element> constructDependencyBOHeaderInfo(
    final Class<? extends DependentBOM> dependentBOMClass,
    final BusinessObjectIdentifier boIdentifier, final Document document)
    throws AppException, InformationalException {
    final List<BusinessObjectIdentifier> dependents = new ArrayList<>(GuiceWrapper.getInjector()
      .getInstance(dependentBOMClass).getDependentBusinessObjectIdentifiers(boIdentifier));
    dependents.sort(Comparator.comparing((BusinessObjectIdentifier id) ->
      id.getBusinessObjectType().get()).thenComparing(id -> id.getBusinessObjectKey().get()));
    final List<Element> result = new ArrayList<>();
    for (final BusinessObjectIdentifier dependent : dependents) {
      final Element element = document.createElement("DependentBusinessObject");
      element.setAttribute("type", dependent.getBusinessObjectType().get());
      element.setAttribute("key", dependent.getBusinessObjectKey().get());
      result.add(element);
    }
    return result;
  }

  /** Keeps a key struct in the map under its class, replacing any earlier key of that class. */
  public static void storePrimaryKeyObject(final Map<String, Object> sharedDataMap,
    final Object key) {
    sharedDataMap.put(key.getClass().getName(), key);
  }

  /** The key struct of the class kept by {@link #storePrimaryKeyObject}; null when none is. */
  public static Object retreivePrimaryKeyObject(final Map<String, Object> sharedDataMap,
    final Class<?> keyClass) {
    return sharedDataMap.get(keyClass.getName());
  }
}
