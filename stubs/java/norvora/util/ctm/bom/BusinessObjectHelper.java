// Stand-in for the host platform's business object XML helper (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds and reads the XML form of a business object:
 *
 * <pre>
 * &lt;BusinessObject type="Evidence Broker" key="101"&gt;
 *   &lt;BusinessObjectHeader&gt;
 *     &lt;DependentBusinessObject type="Codetable" key="RecordStatusCode"/&gt; ...
 *   &lt;/BusinessObjectHeader&gt;
 *   &lt;BusinessObjectBody&gt;
 *     &lt;EvidenceBrokerConfig class="(entity interface)"&gt;
 *       &lt;Row struct="(details struct)"&gt;
 *         &lt;recordStatus&gt;RST1&lt;/recordStatus&gt; ...
 *       &lt;/Row&gt;
 *     &lt;/EvidenceBrokerConfig&gt;
 *   &lt;/BusinessObjectBody&gt;
 * &lt;/BusinessObject&gt;
 * </pre>
 *
 * Field values are written as text: numbers and booleans as Java prints them, dates in ISO form;
 * a null field is left out, and fields of other types cannot be written.
 */
public class BusinessObjectHelper {

  /** The name of the body element. */
  public static final String kBody = "BusinessObjectBody";

  private static final String kRow = "Row";

  /**
   * Makes the business object element the document's root, with the header elements (dependency
   * headers, then the others, which may be null) and the body.
   */
  public Document constructBusinessObjectXML(final Document document,
    final BusinessObjectIdentifier boIdentifier, final List<Element> dependencyHeaderInfoList,
    final List<Element> otherHeaderInfoList, final Element boBody) {
    final Element root = document.createElement("BusinessObject");
    root.setAttribute("type", boIdentifier.getBusinessObjectType().get());
    root.setAttribute("key", boIdentifier.getBusinessObjectKey().get());
    final Element header = document.createElement("BusinessObjectHeader");
    for (final List<Element> infos : List.of(nonNull(dependencyHeaderInfoList),
      nonNull(otherHeaderInfoList))) {
      for (final Element info : infos) {
        header.appendChild(info);
      }
    }
    root.appendChild(header);
    root.appendChild(boBody);
    if (document.getDocumentElement() != null) {
      document.replaceChild(root, document.getDocumentElement());
    } else {
      document.appendChild(root);
    }
    return document;
  }

  private static List<Element> nonNull(final List<Element> elements) {
    return elements == null ? List.of() : elements;
  }

  /** One element named after the entity, holding a row element for each details struct. */
  public Element constructEntityXML(final List<?> dtlsList, final String entityName,
    final String className, final Document document) {
    final Element entity = document.createElement(entityName);
    entity.setAttribute("class", className);
    for (final Object dtls : dtlsList) {
      final Element row = document.createElement(kRow);
      row.setAttribute("struct", dtls.getClass().getName());
      for (final Field field : Struct.fields(dtls.getClass())) {
        final Object value = get(field, dtls);
        if (value != null) {
          final Element element = document.createElement(field.getName());
          element.setTextContent(value.toString());
          row.appendChild(element);
        }
      }
      entity.appendChild(row);
    }
    return entity;
  }

  /** The details structs of an element made by {@link #constructEntityXML}. */
  public List<Object> readEntityXML(final Element entity) {
    final List<Object> result = new ArrayList<>();
    for (final Element row : children(entity)) {
      try {
        final Object dtls =
          Class.forName(row.getAttribute("struct")).getDeclaredConstructor().newInstance();
        for (final Element value : children(row)) {
          final Field field = dtls.getClass().getField(value.getTagName());
          field.set(dtls, parse(field.getType(), value.getTextContent()));
        }
        result.add(dtls);
      } catch (final ReflectiveOperationException e) {
        throw new IllegalStateException("Unreadable row of " + entity.getTagName(), e);
      }
    }
    return result;
  }

  /** The child elements of an element, in order. */
  public static List<Element> children(final Element parent) {
    final List<Element> result = new ArrayList<>();
    for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
      if (node instanceof Element) {
        result.add((Element) node);
      }
    }
    return result;
  }

  private static Object get(final Field field, final Object dtls) {
    try {
      final Object value = field.get(dtls);
      if (value == null || value instanceof String || value instanceof Number
        || value instanceof Boolean || value instanceof Date || value instanceof DateTime) {
        return value;
      }
      throw new IllegalStateException("No text form for field " + field.getName());
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Object parse(final Class<?> type, final String text) {
    if (type == String.class) {
      return text;
    } else if (type == long.class) {
      return Long.parseLong(text);
    } else if (type == int.class) {
      return Integer.parseInt(text);
    } else if (type == short.class) {
      return Short.parseShort(text);
    } else if (type == boolean.class) {
      return Boolean.parseBoolean(text);
    } else if (type == double.class) {
      return Double.parseDouble(text);
    } else if (type == Date.class) {
      return new Date(LocalDate.parse(text));
    } else if (type == DateTime.class) {
      return new DateTime(LocalDateTime.parse(text));
    }
    throw new IllegalStateException("No text form for " + type.getName());
  }
}
