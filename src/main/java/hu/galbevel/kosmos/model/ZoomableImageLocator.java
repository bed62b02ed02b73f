/*
 * Pairs the low- and high-resolution urls of one chart image. Both urls are fixed at construction,
 * with no setters. The toString form is what the owning model objects embed when they print their
 * chart locators.
 */
package hu.galbevel.kosmos.model;

/**
 * Contains locator urls referring to images.
 *
 */
public class ZoomableImageLocator {
  /** Low resolution image url. */
  private String loresUrl;
  /** High resolution image url. */
  private String hiresUrl;

  /**
   * Creates a new {@link ZoomableImageLocator} entry.
   *
   * @param loresUrl the url of the low resolution chart image.
   * @param hiresUrl the url of the high resolution chart image.
   */
  public ZoomableImageLocator(String loresUrl, String hiresUrl) {
    this.loresUrl = loresUrl;
    this.hiresUrl = hiresUrl;
  }

  /**
   * Returns the url of the high resolution chart image.
   *
   * @return the url of the high resolution chart image.
   */
  public String getHiresUrl() {
    return hiresUrl;
  }

  /**
   * Returns the url of the low resolution chart image.
   *
   * @return the url of the low resolution chart image.
   */
  public String getLoresUrl() {
    return loresUrl;
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Example: urls "a" and "b" print as "L:[a] H:[b]"; a null url prints as "null" inside the
    // brackets.
    return String.format("L:[%s] H:[%s]", loresUrl, hiresUrl);
  }
}
