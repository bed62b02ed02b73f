/*
 * Holds a snapshot of one issue-tracker project: identifying strings, issue counts per workflow
 * state, open-issue counts per priority, open issues per assignee, and locators for three
 * generated charts. The full constructor builds the superclass identity string from name, base
 * url, key and project url only, so two snapshots that differ only in their counts get the same
 * string. Two values are derived rather than stored: the total issue count, summed from the five
 * state counts, and the number of assignees, taken from the size of the assignee list. There are
 * no setters; everything is fixed at construction.
 */
package hu.galbevel.kosmos.model;

import java.util.List;
import java.util.Map;

/**
 * {@link JiraProject} entry DTO.
 *
 */
public class JiraProject extends Identified {
  /** Project's name. */
  private String name;
  /** Project's base url. */
  private String url;
  /** Project's identifier (key). */
  private String key;
  /** Project's url. */
  private String projectUrl;
  /** Project's description. */
  private String description;
  /** Project's lead. */
  private String lead;

  /** Number of total open issues. */
  private int openIssues;
  /** Number of total in progress issues. */
  private int codingInProgressIssues;
  /** Number of total reopened issues. */
  private int reopenedIssues;
  /** Number of total resolved issues. */
  private int resolvedIssues;
  /** Number of total closed issues. */
  private int closedIssues;

  // Open issues per priority
  private int blockerOpenIssues = 0;
  /**
   * The explicit zeros match Java's default for int; the constructor overwrites all six, and the
   * empty constructor leaves them zero.
   */
  private int criticalOpenIssues = 0;
  private int majorOpenIssues = 0;
  private int minorOpenIssues = 0;
  private int trivialOpenIssues = 0;
  private int optionalOpenIssues = 0;

  /** {@link List} of assignee names and the number of open issues. */
  private List<Map.Entry<String, Integer>> openIssuesPerAssignee;
  /** {@link ZoomableImageLocator} to the generated issues per status chart. */
  private ZoomableImageLocator issuesPerStatusChartLocator;
  /** {@link ZoomableImageLocator} to the generated open issues per priority chart. */
  private ZoomableImageLocator openIssuesPerPriorityChartLocator;
  /** {@link ZoomableImageLocator} to the generated open issues per assignee chart. */
  private ZoomableImageLocator openIssuesPerAssigneeChartLocator;

  /**
   * Creates an empty {@link JiraProject}.
   */
  public JiraProject() {
    // Leaves all references null and all counts zero, so getTotalIssues returns 0 while
    // getOpenIssueAssignees throws NullPointerException, because the assignee list is null.
    super(null);
  }

  /**
   * Creates a new {@link JiraProject} entry.
   *
   * @param name the project's name.
   * @param url the project's base url.
   * @param key the project's identifier (key).
   * @param projectUrl the project's url.
   * @param description the project's description.
   * @param lead the project's lead.
   * @param openIssues the number of total open issues.
   * @param codingInProgressIssues  the number of total in progress issues.
   * @param reopenedIssues  the number of total reopened issues.
   * @param resolvedIssues  the number of total resolved issues.
   * @param closedIssues  the number of total closed issues.
   * @param blockerOpenIssues the number of open blocker issues.
   * @param criticalOpenIssues the number of open critical issues.
   * @param majorOpenIssues the number of open major issues.
   * @param minorOpenIssues the number of open minor issues.
   * @param trivialOpenIssues the number of open trivial issues.
   * @param optionalOpenIssues the number of open optional issues.
   * @param openIssuesPerAssignee the {@link List} of assignee names and the number of open issues.
   * @param issuesPerStatusChartLocator {@link ZoomableImageLocator} to the generated issues per status chart.
   * @param openIssuesPerPriorityChartLocator {@link ZoomableImageLocator} to the generated open issues per priority chart.
   * @param openIssuesPerAssigneeChartLocator {@link ZoomableImageLocator} to the generated open issues per assignee chart.
   */
  public JiraProject(String name,
                     String url,
                     String key,
                     String projectUrl,
                     String description,
                     String lead,
                     int openIssues,
                     int codingInProgressIssues,
                     int reopenedIssues,
                     int resolvedIssues,
                     int closedIssues,
                     int blockerOpenIssues,
                     int criticalOpenIssues,
                     int majorOpenIssues,
                     int minorOpenIssues,
                     int trivialOpenIssues,
                     int optionalOpenIssues,
                     List<Map.Entry<String, Integer>> openIssuesPerAssignee,
                     ZoomableImageLocator issuesPerStatusChartLocator,
                     ZoomableImageLocator openIssuesPerPriorityChartLocator,
                     ZoomableImageLocator openIssuesPerAssigneeChartLocator) {
    // Example: name "A", url "u", key "K", projectUrl "p" give "AuKp". A null piece becomes the
    // text "null". Description, lead and all counts take no part in this string.
    super(name + url + key + projectUrl);

    this.name = name;
    this.url = url;
    this.key = key;
    this.projectUrl = projectUrl;
    this.description = description;
    this.lead = lead;
    // The five state counts are stored independently; nothing here checks that they agree with the
    // per-priority counts or with the per-assignee list.
    this.openIssues = openIssues;
    this.codingInProgressIssues = codingInProgressIssues;
    this.reopenedIssues = reopenedIssues;
    this.resolvedIssues = resolvedIssues;
    this.closedIssues = closedIssues;
    // Nothing checks that the six per-priority counts sum to openIssues; each is stored exactly as
    // passed.
    this.blockerOpenIssues = blockerOpenIssues;
    this.criticalOpenIssues = criticalOpenIssues;
    this.majorOpenIssues = majorOpenIssues;
    this.minorOpenIssues = minorOpenIssues;
    this.trivialOpenIssues = trivialOpenIssues;
    this.optionalOpenIssues = optionalOpenIssues;
    // Stored by reference in the order given; getOpenIssuesPerAssignee returns this same list, and
    // getOpenIssueAssignees counts its entries.
    this.openIssuesPerAssignee = openIssuesPerAssignee;
    this.issuesPerStatusChartLocator = issuesPerStatusChartLocator;
    this.openIssuesPerPriorityChartLocator = openIssuesPerPriorityChartLocator;
    this.openIssuesPerAssigneeChartLocator = openIssuesPerAssigneeChartLocator;
  }

  /**
   * Returns the project's name.
   *
   * @return the project's name.
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the project's base url.
   *
   * @return the project's base url.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Returns the project's identifier (key).
   *
   * @return the project's identifier (key).
   */
  public String getKey() {
    return key;
  }

  /**
   * Returns the project's url.
   *
   * @return the project's url.
   */
  public String getProjectUrl() {
    return projectUrl;
  }

  /**
   * Returns the project's description.
   *
   * @return the project's description.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Returns the project's lead.
   *
   * @return the project's lead.
   */
  public String getLead() {
    return lead;
  }

  /**
   * Returns the number of total assignees having open issues.
   *
   * @return the number of total assignees having open issues.
   */
  public int getOpenIssueAssignees() {
    // Counts entries, not issues: a list of ("a", 3) and ("b", 1) gives 2, not 4. It goes through
    // the getter, so a null list throws NullPointerException.
    return getOpenIssuesPerAssignee().size();
  }

  /**
   * Returns the number of total open issues.
   *
   * @return the number of total open issues.
   */
  public int getOpenIssues() {
    return openIssues;
  }

  /**
   * Returns the number of issues in coding in progress state.
   *
   * @return the number of issues in coding in progress state.
   */
  public int getCodingInProgressIssues() {
    return codingInProgressIssues;
  }

  /**
   * Returns the number of issues in reopened state.
   *
   * @return the number of issues in reopened state.
   */
  public int getReopenedIssues() {
    return reopenedIssues;
  }

  /**
   * Returns the number of issues in resolved state.
   *
   * @return the number of issues in resolved state.
   */
  public int getResolvedIssues() {
    return resolvedIssues;
  }

  /**
   * Returns the number of issues in closed state.
   *
   * @return the number of issues in closed state.
   */
  public int getClosedIssues() {
    return closedIssues;
  }

  /**
   * Returns the number of open blocker issues.
   *
   * @return the number of open blocker issues.
   */
  public int getBlockerOpenIssues() {
    return blockerOpenIssues;
  }

  /**
   * Returns the number of open critical issues.
   *
   * @return the number of open critical issues.
   */
  public int getCriticalOpenIssues() {
    return criticalOpenIssues;
  }

  /**
   * Returns the number of open major issues.
   *
   * @return the number of open major issues.
   */
  public int getMajorOpenIssues() {
    return majorOpenIssues;
  }

  /**
   * Returns the number of open minor issues.
   *
   * @return the number of open minor issues.
   */
  public int getMinorOpenIssues() {
    return minorOpenIssues;
  }

  /**
   * Returns the number of open trivial issues.
   *
   * @return the number of open trivial issues.
   */
  public int getTrivialOpenIssues() {
    return trivialOpenIssues;
  }

  /**
   * Returns the number of open optional issues.
   *
   * @return the number of open optional issues.
   */
  public int getOptionalOpenIssues() {
    return optionalOpenIssues;
  }

  /**
   * Returns the {@link List} containing the assignee names as keys and issue numbers as values.
   *
   * @return the {@link List} containing the assignee names as keys and issue numbers as values.
   */
  public List<Map.Entry<String, Integer>> getOpenIssuesPerAssignee() {
    return openIssuesPerAssignee;
  }

  /**
   * Returns the {@link ZoomableImageLocator} to the generated issues per status chart.
   *
   * @return the {@link ZoomableImageLocator} to the generated issues per status chart.
   */
  public ZoomableImageLocator getIssuesPerStatusChartLocator() {
    return issuesPerStatusChartLocator;
  }

  /**
   * Returns the {@link ZoomableImageLocator} to the generated open issues per priority chart.
   *
   * @return the {@link ZoomableImageLocator} to the generated open issues per priority chart.
   */
  public ZoomableImageLocator getOpenIssuesPerPriorityChartLocator() {
    return openIssuesPerPriorityChartLocator;
  }

  /**
   * Returns the {@link ZoomableImageLocator} to the generated open issues per assignee chart.
   *
   * @return the {@link ZoomableImageLocator} to the generated open issues per assignee chart.
   */
  public ZoomableImageLocator getOpenIssuesPerAssigneeChartLocator() {
    return openIssuesPerAssigneeChartLocator;
  }

  /**
   * Returns the total number of issues.
   *
   * @return the total number of issues.
   */
  public int getTotalIssues() {
    // Sums the five state counts only, e.g. open 4 + in progress 2 + reopened 1 + resolved 3 +
    // closed 10 gives 20. The per-priority counts are not added in.
    return getOpenIssues() + getCodingInProgressIssues() + getReopenedIssues() + getResolvedIssues() + getClosedIssues();
  }

  /**
   * {@inheritDoc}
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Output order: identity strings, then the five state counts joined by slashes, then the six
    // priority counts joined by slashes, then the assignee list via List.toString, then the three
    // locators via their own toString.
    return String.format(
      "%s [%s] (%s), %s, %s, %s, %d/%d/%d/%d/%d, %d/%d/%d/%d/%d/%d, %s, %s, %s, %s",
        name, url, key, projectUrl, description, lead,
        openIssues, codingInProgressIssues, reopenedIssues, resolvedIssues, closedIssues,
        blockerOpenIssues, criticalOpenIssues, majorOpenIssues, minorOpenIssues, trivialOpenIssues, optionalOpenIssues,
        openIssuesPerAssignee,
        issuesPerStatusChartLocator, openIssuesPerPriorityChartLocator, openIssuesPerAssigneeChartLocator
      );
  }
}
