/*
 * Base of the model objects that can be looked up by id. A subclass hands its identity string,
 * built from its identifying fields, to the constructor; the id is that string's hash code, so
 * equal strings give equal ids, and a null string gives the id 0.
 */
package hu.galbevel.kosmos.model;

import java.util.Objects;

/**
 * An object that has an integer identifier, derived from its identity string.
 *
 */
public class Identified {
  /** The identifier derived from the identity string. */
  private final int id;

  /**
   * Creates a new {@link Identified} object.
   *
   * @param identity the identity string the id is derived from, may be {@code null}.
   */
  public Identified(String identity) {
    this.id = Objects.hashCode(identity);
  }

  /**
   * Returns the identifier.
   *
   * @return the identifier.
   */
  public int getId() {
    return id;
  }
}
