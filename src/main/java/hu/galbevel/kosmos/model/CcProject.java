/*
 * Holds the outcome of one project's latest build: name, result url, label, status code,
 * timestamp, duration text, test counts, per-test entries and a chart locator. The full
 * constructor builds the superclass identity string from name, label and timestamp; the empty
 * constructor passes null. Beyond plain getters, it derives succeeded tests, success rate and
 * build age from the stored counts and the current clock, converting age to hours through
 * ModelUtils.MILLIS_PER_HOUR. There are no setters, so every value is fixed when the object is
 * constructed.
 */
package hu.galbevel.kosmos.model;

import java.util.Date;
import java.util.List;

/**
 * {@link CcProject} entry DTO.
 *
 */
public class CcProject extends Identified {
  /** Project name. */
  private String name;
  /** Last build url. */
  private String buildResultUrl;
  /** Last build label. */
  private String buildLabel; // eg. 5
  /** Last build status. */
  private int status; // eg. 0
  /** Last build timestamp. */
  private Date timestamp;
  /** Number of modifications. */
  private int modifications; // eg. 2
  /** Last build time. */
  private String buildTime; // eg. 00m 28s
  /** Total number of tests. */
  private int tests;
  /** Number of failed tests. */
  private int failures;
  /** Number of errored tests. */
  private int errors;
  /** {@link List} of {@link CcTest}.*/
  private List<CcTest> testCases;
  /** {@link ZoomableImageLocator} to the generated test chart. */
  private ZoomableImageLocator testsPerCategoryChartLocator;

  /**
   * Creates an empty {@link CcProject}.
   */
  public CcProject() {
    // Leaves every reference null and every count zero, so getSuccessRate returns 0, but
    // getLastBuildAge and getLastBuildAgeInHours throw NullPointerException because timestamp is
    // null.
    super(null);
  }

  /**
   *
   * Creates a new {@link CcProject} entry DTO.
   *
   * @param name the project name.
   * @param buildResultUrl the last build url.
   * @param buildLabel the last build label. eg. 5
   * @param status the last build status. eg. 0
   * @param timestamp the last build timestamp.
   * @param modifications the number of modifications. eg. 2
   * @param buildTime the last build time. eg. 00m 28s
   * @param tests number of total tests. eg. 26
   * @param errors number of total errors. eg. 0
   * @param failures number of total failures. eg. 0
   * @param testCases {@link List} of {@link CcTest}.
   * @param testsPerCategoryChartLocator {@link ZoomableImageLocator} to the generated test stats chart.
   */
  public CcProject(String name,
                   String buildResultUrl,
                   String buildLabel,
                   int status,
                   Date timestamp,
                   int modifications,
                   String buildTime,
                   int tests,
                   int errors,
                   int failures,
                   List<CcTest> testCases,
                   ZoomableImageLocator testsPerCategoryChartLocator) {
    // Timestamp must be non-null because getTime() is called here. Example: name "core", label
    // "5", timestamp millis 1000 give "core51000"; a null name or label is concatenated as the
    // text "null".
    super(name + buildLabel + timestamp.getTime());

    this.name = name;
    this.buildResultUrl = buildResultUrl;
    this.buildLabel = buildLabel;
    this.status = status;
    this.timestamp = timestamp;
    this.modifications = modifications;
    this.buildTime = buildTime;
    this.tests = tests;
    this.errors = errors;
    this.failures = failures;
    // The list reference is stored as given, and getTestCases returns that same reference.
    this.testCases = testCases;
    this.testsPerCategoryChartLocator = testsPerCategoryChartLocator;
  }

  /**
   * Returns the cruise control project name.
   *
   * @return the cruise control project name.
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the last build url.
   *
   * @return the last build url.
   */
  public String getBuildResultUrl() {
    return buildResultUrl;
  }

  /**
   * Returns the last build label.
   *
   * @return the last build label.
   */
  public String getBuildLabel() {
    return buildLabel;
  }

  /**
   * Returns the last build status.
   *
   * @return the last build status.
   */
  public int getStatus() {
    return status;
  }

  /**
   * Returns the last build timestamp.
   *
   * @return the last build timestamp.
   */
  public Date getTimestamp() {
    return timestamp;
  }

  /**
   * Returns the number of modifications in the last build.
   *
   * @return the number of modifications in the last build.
   */
  public int getModifications() {
    return modifications;
  }

  /**
   * Returns the last build length.
   *
   * @return the last build length.
   */
  public String getBuildTime() {
    return buildTime;
  }

  /**
   * Returns the number of total tests in the last build.
   *
   * @return the number of total tests in the last build.
   */
  public int getTests() {
    return tests;
  }

  /**
   * Returns the number of succeeded tests: total_tests - failures - errors.
   *
   * @return the number of succeeded tests.
   */
  public int getTestsSucceded() {
    // Plain subtraction of the stored counts, e.g. 26 tests with 1 failure and 2 errors gives 23.
    return tests - failures - errors;
  }

  /**
   * Returns the number of failures in the last build.
   *
   * @return the number of failures in the last build.
   */
  public int getFailures() {
    return failures;
  }

  /**
   * Returns the number of errors in the last build.
   *
   * @return the number of errors in the last build.
   */
  public int getErrors() {
    return errors;
  }

  /**
   * Returns the {@link List} of {@link CcTest}'s.
   *
   * @return the {@link List} of {@link CcTest}'s.
   */
  public List<CcTest> getTestCases() {
    return testCases;
  }

  /**
   * Returns the {@link ZoomableImageLocator} to the generated test stats chart.
   *
   * @return the {@link ZoomableImageLocator} to the generated test stats chart.
   */
  public ZoomableImageLocator getTestsPerCategoryChartLocator() {
    return testsPerCategoryChartLocator;
  }

  /**
   * Calculates the success rate (total_tests - failures - errors) / total_tests.
   *
   * @return the success rate.
   */
  public double getSuccessRate() {
    // With zero tests, double division would give NaN (0.0/0), so 0 is returned instead.
    if (tests == 0) {
      return 0d;
    }

    // The cast makes this a double division; integer division would truncate every rate below 100%
    // to 0. Example: 23 / 26 is about 0.885.
    return (double) getTestsSucceded() / tests;
  }

  /**
   * Returns the age of the build in milliseconds.
   *
   * @return the age of the build in milliseconds.
   */
  public long getLastBuildAge() {
    // Measured against the wall clock at call time, so repeated calls grow; a timestamp in the
    // future yields a negative age.
    return new Date().getTime() - timestamp.getTime();
  }

  /**
   * Returns the age of the build in hours.
   *
   * @return the age of the build in hours.
   */
  public long getLastBuildAgeInHours() {
    // Integer division truncates, e.g. 5,400,000 ms / 3,600,000 gives 1 hour.
    return getLastBuildAge() / ModelUtils.MILLIS_PER_HOUR;
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // The counts print as tests/failures/errors, e.g. "26/1/2", and the locator prints through its
    // own toString.
    return String.format(
      "%s, %s, %s, %s, %d, %s, %d/%d/%d, %s",
      name, buildLabel, status, timestamp, modifications, buildTime, tests, failures, errors, testsPerCategoryChartLocator);
  }

}
