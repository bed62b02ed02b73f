/*
 * Holds a snapshot of one source repository: location, latest revision, creation date, the commit
 * list, commit and committer counts over several time windows, size figures, per-type, per-author
 * and per-file tallies, and five chart locators. The full constructor builds the superclass
 * identity string from location, revision and the date of the first commit in the list. Element 0
 * of the commit list is treated as the most recent commit, both for that string and for the
 * latest-touch age, so callers must supply the list newest first. Ages and the activity ratio are
 * computed from the current clock at call time.
 */
package hu.galbevel.kosmos.model;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * ScmRepository entry DTO.
 *
 */
public class SvnRepository extends Identified {
  /** The location of the repository. */
  private String location;
  /** Latest revision number. */
  private long revision;
  /** Date when the repository has been created. */
  private Date createdDate;

  /** The {@link List} of commits, the latest one first. */
  public List<ScmRepositoryChange> commits;
  /** Total number of commits. */
  private int commitsTotal;
  /** Number of commits today. */
  private int commitsToday;
  /** Number of commits in last 7 days. */
  private int commitsLast7Days;
  /** Number of commits in last 31 days. */
  private int commitsLast31Days;

  /** Total number of committers. */
  private int committersTotal;
  /** Number of committers today. */
  private int committersToday;
  /** Number of committers in last 7 days. */
  private int committersLast7Days;
  /** Number of committers in last 31 days. */
  private int committersLast31Days;

  /** Files per file type {@link ZoomableImageLocator}. */
  private ZoomableImageLocator filesPerFileTypeChartLocator;
  /** Commits per author {@link ZoomableImageLocator}. */
  private ZoomableImageLocator commitsPerAuthorChartLocator;
  /** Commits per file {@link ZoomableImageLocator}. */
  private ZoomableImageLocator commitsPerFileChartLocator;
  /** Commits per week {@link ZoomableImageLocator}. */
  private ZoomableImageLocator commitsPerWeekChartLocator;
  /** Activity chart {@link ZoomableImageLocator}. */
  private ZoomableImageLocator repoEntriesPerWeekChartLocator;

  /** The number of directories in the repository. */
  private int dirs;

  /** The number of files in the repository. */
  private int files;

  /** The total file size in bytes in the repository. */
  private int totalFileSize;

  /** The {@link List} of file types and the number of files in the repository. */
  private List<Map.Entry<String, Integer>> filesPerFileType;

  /** The {@link List} of authors and the number of commits in the repository. */
  private List<Map.Entry<String, Integer>> commitsPerAuthor;

  /** The {@link List} of files and the number of commits to them. */
  private List<Map.Entry<String, Integer>> commitsPerFile;

  /**
   * Creates an empty {@link SvnRepository} DTO.
   */
  public SvnRepository() {
    // Leaves all references null and all counts zero; getAge, getLatestTouchAge,
    // getLatestTouchAgeInDays, getActivity and toString all throw NullPointerException on such an
    // instance.
    super(null);
  }

  /**
   * Creates a new {@link SvnRepository} DTO.
   *
   * @param location the Repository's location
   * @param revision the latest revision number
   * @param createdDate the {@link Date} the repository was created
   * @param commits the {@link List} of commits
   * @param commitsTotal the total number of commits
   * @param commitsToday the total number of commits in this day
   * @param commitsLast7Days the total number of commits in last 7 days
   * @param commitsLast31Days the total number of commits in last 31 days
   * @param committersTotal the total number of committers
   * @param committersToday the total number of committers in this day
   * @param committersLast7Days the total number of committers in last 7 days
   * @param committersLast31Days the total number of committers in last 31 days
   * @param filesPerFileTypeChartLocator the {@link ZoomableImageLocator} of the generated files per file type chart
   * @param commitsPerAuthorChartLocator the {@link ZoomableImageLocator} of the generated commits per author chart
   * @param commitsPerFileChartLocator the {@link ZoomableImageLocator} of the generated commits per file chart
   * @param commitsPerWeekChartLocator the {@link ZoomableImageLocator} of the generated commits per week chart
   * @param repoEntriesPerWeekChartLocator the {@link ZoomableImageLocator} of the generated repo entries per week chart
   * @param dirs the total number of directories in the repository
   * @param files the total number of files in the repository
   * @param totalFileSize the total number of file size in bytes in the repository
   * @param filesPerFileType the {@link List} of file types and the number of files in the repository
   * @param commitsPerAuthor the {@link List} of authors and the number of commits in the repository
   * @param commitsPerFile the {@link List} of files and the number of commits to them
   */
  public SvnRepository(String location,
                       long revision,
                       Date createdDate,
                       List<ScmRepositoryChange> commits,
                       int commitsTotal,
                       int commitsToday,
                       int commitsLast7Days,
                       int commitsLast31Days,
                       int committersTotal,
                       int committersToday,
                       int committersLast7Days,
                       int committersLast31Days,
                       ZoomableImageLocator filesPerFileTypeChartLocator,
                       ZoomableImageLocator commitsPerAuthorChartLocator,
                       ZoomableImageLocator commitsPerFileChartLocator,
                       ZoomableImageLocator commitsPerWeekChartLocator,
                       ZoomableImageLocator repoEntriesPerWeekChartLocator,
                       int dirs,
                       int files,
                       int totalFileSize,
                       List<Map.Entry<String, Integer>> filesPerFileType,
                       List<Map.Entry<String, Integer>> commitsPerAuthor,
                       List<Map.Entry<String, Integer>> commitsPerFile) {
    // Commits must be non-null and non-empty: an empty list throws IndexOutOfBoundsException
    // before any field is set. The date text comes from Date.toString, which uses the default time
    // zone, so the same data can produce different strings under different zones. Example:
    // location "r" and revision 120 give "r120" followed by that date text.
    super(location + revision + commits.get(0).getDate());
    this.location = location;
    this.revision = revision;
    this.createdDate = createdDate;
    // The list is stored by reference and is also reachable through the public commits field, so
    // later changes to it affect getLatestTouchAge and toString.
    this.commits = commits;
    // Stored independently of commits.size(); getActivity uses this count, not the length of the
    // list.
    this.commitsTotal = commitsTotal;
    this.commitsToday = commitsToday;
    this.commitsLast7Days = commitsLast7Days;
    this.commitsLast31Days = commitsLast31Days;
    this.committersTotal = committersTotal;
    this.committersToday = committersToday;
    this.committersLast7Days = committersLast7Days;
    this.committersLast31Days = committersLast31Days;
    this.filesPerFileTypeChartLocator = filesPerFileTypeChartLocator;
    this.commitsPerAuthorChartLocator = commitsPerAuthorChartLocator;
    this.commitsPerFileChartLocator = commitsPerFileChartLocator;
    this.commitsPerWeekChartLocator = commitsPerWeekChartLocator;
    this.repoEntriesPerWeekChartLocator = repoEntriesPerWeekChartLocator;
    this.dirs = dirs;
    this.files = files;
    this.totalFileSize = totalFileSize;
    this.filesPerFileType = filesPerFileType;
    this.commitsPerAuthor = commitsPerAuthor;
    this.commitsPerFile = commitsPerFile;
  }

  /**
   * Returns the repository location.
   *
   * @return the repository location.
   */
  public String getLocation() {
    return location;
  }

  /**
   * Returns the latest revision number.
   *
   * @return the latest revision number.
   */
  public long getRevision() {
    return revision;
  }

  /**
   * Returns the {@link Date} the repository was created.
   *
   * @return the {@link Date} the repository was created.
   */
  public Date getCreatedDate() {
    return createdDate;
  }

  /**
   * Returns the {@link List} of commits.
   *
   * @return the {@link List} of commits.
   */
  public List<ScmRepositoryChange> getCommits() {
    return commits;
  }

  /**
   * Returns the total number of commits.
   *
   * @return the total number of commits.
   */
  public int getCommitsTotal() {
    return commitsTotal;
  }

  /**
   * Returns the total number of commits in this day.
   *
   * @return the total number of commits in this day.
   */
  public int getCommitsToday() {
    return commitsToday;
  }

  /**
   * Returns the total number of commits in last 7 days.
   *
   * @return the total number of commits in last 7 days.
   */
  public int getCommitsLast7Days() {
    return commitsLast7Days;
  }

  /**
   * Returns the total number of commits in last 31 days.
   *
   * @return the total number of commits in last 31 days.
   */
  public int getCommitsLast31Days() {
    return commitsLast31Days;
  }

  /**
   * Returns the total number of committers.
   *
   * @return the total number of committers.
   */
  public int getCommittersTotal() {
    return committersTotal;
  }

  /**
   * Returns the total number of committers in this day.
   *
   * @return the total number of committers in this day.
   */
  public int getCommittersToday() {
    return committersToday;
  }

  /**
   * Returns the total number of committers in last 7 days.
   *
   * @return the total number of committers in last 7 days.
   */
  public int getCommittersLast7Days() {
    return committersLast7Days;
  }

  /**
   * Returns the total number of committers in last 31 days.
   *
   * @return the total number of committers in last 31 days.
   */
  public int getCommittersLast31Days() {
    return committersLast31Days;
  }

  /**
   * Returns the files per file type chart {@link ZoomableImageLocator}.
   *
   * @return the files per file type chart {@link ZoomableImageLocator}.
   */
  public ZoomableImageLocator getFilesPerFileTypeChartLocator() {
    return filesPerFileTypeChartLocator;
  }

  /**
   * Returns the commits per author chart {@link ZoomableImageLocator}.
   *
   * @return the commits per author chart {@link ZoomableImageLocator}.
   */
  public ZoomableImageLocator getCommitsPerAuthorChartLocator() {
    return commitsPerAuthorChartLocator;
  }

  /**
   * Returns the commits per file chart {@link ZoomableImageLocator}.
   *
   * @return the commits per file chart {@link ZoomableImageLocator}.
   */
  public ZoomableImageLocator getCommitsPerFileChartLocator() {
    return commitsPerFileChartLocator;
  }

  /**
   * Returns the commits per week chart {@link ZoomableImageLocator}.
   *
   * @return the commits per week chart {@link ZoomableImageLocator}.
   */
  public ZoomableImageLocator getCommitsPerWeekChartLocator() {
    return commitsPerWeekChartLocator;
  }

  /**
   * Returns the repo entries per week chart {@link ZoomableImageLocator}.
   *
   * @return the repo entries per week chart {@link ZoomableImageLocator}.
   */
  public ZoomableImageLocator getRepoEntriesPerWeekChartLocator() {
    return repoEntriesPerWeekChartLocator;
  }

  /**
   * Returns the total number of directories in the repository.
   *
   * @return the total number of directories in the repository.
   */
  public int getDirs() {
    return dirs;
  }

  /**
   * Returns the total number of files in the repository.
   *
   * @return the total number of files in the repository.
   */
  public int getFiles() {
    return files;
  }

  /**
   * Returns the total file size in bytes in the repository.
   *
   * @return the total file size in bytes in the repository.
   */
  public int getTotalFileSize() {
    return totalFileSize;
  }

  /**
   * Returns the {@link List} of file types and the number of files in the repository.
   *
   * @return the {@link List} of file types and the number of files in the repository.
   */
  public List<Map.Entry<String, Integer>> getFilesPerFileType() {
    return filesPerFileType;
  }

  /**
   * Returns the {@link List} of authors and the number of commits in the repository.
   *
   * @return the {@link List} of authors and the number of commits in the repository.
   */
  public List<Map.Entry<String, Integer>> getCommitsPerAuthor() {
    return commitsPerAuthor;
  }

  /**
   * Returns the {@link List} of files and the number of commits to them.
   *
   * @return the {@link List} of files and the number of commits to them.
   */
  public List<Map.Entry<String, Integer>> getCommitsPerFile() {
    return commitsPerFile;
  }

  /**
   * Returns the amount of time (in milliseconds), ellapsed since the repository was created.
   *
   * @return the amount of time (in milliseconds), ellapsed since the repository was created.
   */
  public long getAge() {
    // Milliseconds from the creation date to now; createdDate must be non-null.
    return (new Date().getTime() - createdDate.getTime());
  }

  /**
   * Returns the amount of time (in milliseconds), ellapsed since last commit.
   *
   * @return the amount of time (in milliseconds), ellapsed since last commit.
   */
  public long getLatestTouchAge() {
    // Takes element 0 as the latest commit, following the newest-first order; an empty list throws
    // IndexOutOfBoundsException.
    return (new Date().getTime() - commits.get(0).getDate().getTime());
  }

  /**
   * Returns the amount of days, ellapsed since last commit.
   *
   * @return the amount of days, ellapsed since last commit.
   */
  public long getLatestTouchAgeInDays() {
    // Truncating division, e.g. 3.5 days of milliseconds gives 3.
    return getLatestTouchAge() / ModelUtils.MILLIS_PER_DAY;
  }

  /**
   * Returns the relative activity of the project:
   * ({@link #getCommitsLast7Days()} / week) / ({@link #getCommitsTotal()} / {@link #getAge()}).
   *
   * @return the relative activity of the project.
   */
  public double getActivity() {
    // Gives the lifetime average in commits per millisecond, using the stored total rather than
    // the list size.
    double commitsAverage = (double) getCommitsTotal() / getAge();

    // With a stored total of zero the average is 0, and dividing by it below would give infinity
    // or NaN, so 0 is returned instead.
    if (commitsAverage == 0d) {
      return 0d;
    }

    // Evaluated left to right as the last-7-day rate per millisecond divided by the lifetime rate.
    // Example: 1000 commits over 100 weeks averages 10 per week; 20 commits in the last 7 days
    // gives 20 / 10 = 2.0, so values above 1 mean more activity than average.
    return (double) getCommitsLast7Days() / ModelUtils.MILLIS_PER_WEEK / commitsAverage;
  }

  /**
   * {@inheritDoc}
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Prints the number of commits rather than the list itself. The committer counts and the
    // files-per-type locator are not printed; dirs/files are joined by a slash and followed by the
    // total size.
    return String.format(
      "%s %s %s %d %d/%d/%d/%d %s %s %s %s %d/%d %d",
        location, revision, createdDate, commits.size(),
        commitsTotal, commitsToday, commitsLast7Days, commitsLast31Days,
        commitsPerAuthorChartLocator, commitsPerFileChartLocator, commitsPerWeekChartLocator, repoEntriesPerWeekChartLocator,
        dirs, files, totalFileSize
      );
  }

}
