/*
 * Provides millisecond duration constants that the model classes use to convert ages into hours
 * and days. It also provides lookup of an Identified item in a collection by integer id. The
 * String overload parses the id first and reports a parse failure as "not found" by returning
 * null.
 */
package hu.galbevel.kosmos.model;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains some common helper methods for model classes.
 *
 */
public class ModelUtils {
  /** Our logger. */
  private static final Log log = LogFactory.getLog(ModelUtils.class);

  /** Milliseconds in an hour. */
  public static final long MILLIS_PER_HOUR = 1000l * 60l * 60l;
  /** Milliseconds in a day. */
  public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;
  /** Milliseconds in a week. */
  public static final long MILLIS_PER_WEEK = MILLIS_PER_DAY * 7;
  /** Milliseconds in a month. NB!: Assuming 31 days for months. */
  public static final long MILLIS_PER_MONTH = MILLIS_PER_DAY * 31;

  /**
   * Utility classes should not have public constructors.
   */
  protected ModelUtils() {
  }

  /**
   * Finds an {@link Identified} object inside a {@link Collection} using the specified identifier.
   *
   * @param items the {@link Collection} which should be searched for the {@link Identified} instance.
   * @param id the identifier to search by.
   * @return the searched {@link Identified} object, or {@code null} if not found
   */
  public static Identified findInCollection(Collection<? extends Identified> items, int id) {
    // Scans in the collection's iteration order and returns the first match, so with duplicate ids
    // only the first is found. An empty collection gives null, and a null collection throws
    // NullPointerException.
    for (Identified checked : items) {
      if (checked.getId() == id) {
        return checked;
      }
    }

    return null;
  }

  /**
   * Finds an {@link Identified} object inside a {@link Collection} using the specified identifier.
   * Since it takes a {@link String} parameter, it forwards the call to
   * {@link ModelUtils#findInCollection(Collection, int)} after conversion.
   *
   * @param items the {@link Collection} which should be searched for the {@link Identified} instance.
   * @param id the identifier to search by.
   * @return the searched {@link Identified} object, or {@code null} if not found
   */
  public static Identified findInCollection(Collection<? extends Identified> items, String id) {
    // The initial 0 is never used for the lookup; every parse failure returns before reaching the
    // call below.
    int idInt = 0;

    try {
      // Accepts an optional sign and decimal digits, e.g. "42" gives 42. Empty text, whitespace, a
      // null id, non-digits such as "4x", or values outside the int range all throw
      // NumberFormatException.
      idInt = Integer.parseInt(id);
    } catch (NumberFormatException ex) {
      // The failure is logged at error level and then turned into a null result, so callers cannot
      // tell a bad id from an absent one.
      log.error(ex);

      // Invalid number provided
      return null;
    }

    return ModelUtils.findInCollection(items, idInt);
  }
}
